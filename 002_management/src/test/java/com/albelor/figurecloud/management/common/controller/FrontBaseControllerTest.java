/*
 * Exercises FrontBaseController through an anonymous subclass created with new, outside Spring, so
 * its LogService is set by hand. log is checked to record the signed-in user and the client
 * address from the shared mock request, and showTypeTree to return one root with four type
 * children.
 */
package com.albelor.figurecloud.management.common.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.albelor.figurecloud.management.ManagementTest;
import com.albelor.figurecloud.management.system.bean.Log;
import com.albelor.figurecloud.management.system.bean.ZtreeNode;
import com.albelor.figurecloud.management.system.model.LogQuery;
import com.albelor.figurecloud.management.system.service.LogService;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpServletRequest;

class FrontBaseControllerTest extends ManagementTest {

    private final FrontBaseController controller = new FrontBaseController() { };

    @Autowired
    private LogService logService;
    @Autowired
    private MockHttpServletRequest request;

    private Log logAndRead(String content) {
        // The controller is not a bean and gets no injection, so the service is assigned directly,
        // which is possible because the test shares the controller's package.
        controller.logService = logService;
        controller.log("role", "add", content);
        LogQuery query = new LogQuery();
        query.setKeyword(content);
        // Reads back by the unique content keyword; get(0) relies on the entry just written being
        // the newest match.
        return logService.listLog(query).get(0);
    }

    @Test
    void logWritesTheUserNameAndTheFirstForwardedAddress() {
        signIn("fb-user");
        request.addHeader("X-Forwarded-For", "127.0.0.9, 127.0.0.8");
        Log log = logAndRead("fb-forwarded");
        assertEquals("fb-user", log.getUserName());
        assertEquals("127.0.0.9", log.getIp());
        assertEquals("add", log.getAction());
    }

    @Test
    void logTakesTheRemoteAddressWithoutAGateway() {
        // No forwarded header here, so the logged address must be the remote address.
        request.setRemoteAddr("127.0.0.7");
        assertEquals("127.0.0.7", logAndRead("fb-remote").getIp());
    }

    @Test
    void showTypeTreeGivesTheRootWithOneChildPerType() {
        ZtreeNode root = controller.showTypeTree().get(0);
        assertEquals("全部", root.getName());
        List<ZtreeNode> children = root.getChildren();
        assertEquals(4, children.size());
        assertEquals("11", children.get(0).getId());
        assertEquals("我的反馈", children.get(3).getName());
        assertEquals("3", children.get(3).getValue());
    }
}
