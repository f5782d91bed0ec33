/*
 * Base for front-end controllers that adds operation logging for the current user and builds a
 * one-root type tree from the IndividulType enum.
 */
package com.albelor.figurecloud.management.common.controller;

import com.albelor.figurecloud.management.system.bean.ZtreeNode;
import com.albelor.figurecloud.management.system.enums.IndividulType;
import com.albelor.figurecloud.management.system.service.LogService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

import util.web.UserContextUtil;

public class FrontBaseController extends BaseController {

    @Autowired
    public LogService logService;

    /**
     * Saves a log entry through LogService with the user name from UserContextUtil, the IP from
     * the inherited getIp, and the caller's module, action and content.
     */
    protected void log(String model, String action, String content) {
        logService.save(UserContextUtil.getUserName(), getIp(), model, action, content);
    }

    //注意，这里的树的ID与enums有关联
    public List<ZtreeNode> showTypeTree() {
        List<ZtreeNode> listTree = new ArrayList<ZtreeNode>();
        ZtreeNode ztree = new ZtreeNode();
        ztree.setId("1");
        ztree.setPid("0");
        ztree.setName("全部");
        ztree.setParent(true);
        List<ZtreeNode> list = new ArrayList<>();
        int i = 1;
        for (IndividulType type : IndividulType.values()
        ) {
            ZtreeNode ztreeType = new ZtreeNode();
            // Ids are the root id "1" plus a 1-based counter in enum declaration order: "11", "12"
            // and so on, so a tenth type would get "110".
            ztreeType.setId("1" + i++);
            ztreeType.setName(type.getDescription());
            ztreeType.setPid("1");
            ztreeType.setValue(type.getValue().toString());
            list.add(ztreeType);
        }
        ztree.setChildren(list);
        listTree.add(ztree);
        return listTree;
    }
}
