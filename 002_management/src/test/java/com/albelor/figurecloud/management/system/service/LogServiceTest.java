package com.albelor.figurecloud.management.system.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.github.pagehelper.Page;
import com.albelor.figurecloud.management.ManagementTest;
import com.albelor.figurecloud.management.system.bean.Log;
import com.albelor.figurecloud.management.system.model.LogQuery;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Saves three log entries and pages them by keyword: only the two whose content holds "lg-" match,
 * the later one comes first, and save fills createTime.
 */
class LogServiceTest extends ManagementTest {

    @Autowired
    private LogService logService;

    @Test
    void savesStampedEntriesAndPagesThemNewestFirstByKeyword() {
        logService.save("lg-user", "127.0.0.1", "role", "add", "lg-first");
        logService.save("lg-user", "127.0.0.1", "role", "delete", "lg-second");
        logService.save("someone", "127.0.0.1", "role", "add", "other");
        LogQuery query = new LogQuery();
        query.setKeyword("lg-");
        Page<Log> page = logService.listLog(query);
        assertEquals(2, page.getTotal());
        // lg-second was saved after lg-first, so it leads the page.
        assertEquals("lg-second", page.get(0).getContent());
        assertEquals("lg-first", page.get(1).getContent());
        assertNotNull(page.get(0).getCreateTime());
    }
}
