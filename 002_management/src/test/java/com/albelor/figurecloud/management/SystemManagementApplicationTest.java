/*
 * Starts the full shared context and checks that startup stores "/api/management" under the
 * servlet context attribute basePath.
 */
package com.albelor.figurecloud.management;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.servlet.ServletContext;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class SystemManagementApplicationTest extends ManagementTest {

    @Autowired
    private ServletContext servletContext;

    @Test
    void startsAgainstMariaDbAndSetsBasePath() {
        assertEquals("/api/management", servletContext.getAttribute("basePath"));
    }
}
