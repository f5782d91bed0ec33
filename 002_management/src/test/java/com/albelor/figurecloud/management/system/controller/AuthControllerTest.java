/*
 * Drives the auth-related pages through MockMvc: the login form, the error page with and without
 * its parameters, the index page with the menus of the signed-in user's roles, the showChildren
 * JSON, and the gallery test endpoint answered by the mocked backstage client. Menus are inserted
 * as resources of type 1 (main) and 2 (child) and attached to a role through its comma-joined
 * resIds.
 */
package com.albelor.figurecloud.management.system.controller;

import static org.hamcrest.Matchers.allOf;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.not;
import static org.mockito.Mockito.when;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.albelor.figurecloud.management.ManagementTest;
import com.albelor.figurecloud.management.system.bean.SysResource;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.web.servlet.MockMvc;

class AuthControllerTest extends ManagementTest {

    @Autowired
    private MockMvc mockMvc;

    @Test
    void loginShowsTheForm() throws Exception {
        mockMvc.perform(get("/login")).andExpect(status().isOk())
                .andExpect(content().string(allOf(containsString("name=\"username\""), containsString("name=\"password\""))));
    }

    @Test
    void errorPageShowsStatusAndMessageAndRendersWithoutThem() throws Exception {
        mockMvc.perform(get("/error-page").param("no", "404").param("msg", "gone"))
                .andExpect(content().string(allOf(containsString("<h1>404</h1>"), containsString("<p>gone</p>"))));
        // Without no and msg the page must still render with status 200.
        mockMvc.perform(get("/error-page")).andExpect(status().isOk());
    }

    /**
     * A main menu with a child menu that the user's role holds and one that it does not.
     */
    private SysResource signInWithMenus() {
        SysResource main = addResource("ix-main", null, 1, 1);
        SysResource child = addResource("ix-child", null, 2, main.getId());
        addResource("ix-not-held", null, 2, main.getId());
        // The role holds the main menu and one child, e.g. "41,42", so ix-not-held sits under the
        // same parent but must stay hidden.
        signIn("ix-user", addRole("ix-role", main.getId() + "," + child.getId()).getId());
        return main;
    }

    @Test
    void indexShowsTheUserAndTheMenusOfTheUsersRolesAndNoMenusWithoutAUser() throws Exception {
        signInWithMenus();
        // The header matches the stubbed token, so the index sees ix-user and its role's menus.
        mockMvc.perform(get("/index").header("X-Authorization", "token")).andExpect(content().string(allOf(
                containsString("ix-user"), containsString("ix-main"), containsString("ix-child"), not(containsString("ix-not-held")))));
        // Without the header the page still renders with status 200 but lists no menus.
        mockMvc.perform(get("/index")).andExpect(status().isOk()).andExpect(content().string(not(containsString("ix-main"))));
    }

    @Test
    void showChildrenGivesTheHeldChildMenusWithTheParentName() throws Exception {
        SysResource main = signInWithMenus();
        // Only held children come back: one element, with pName filled from the parent menu.
        mockMvc.perform(get("/showChildren").param("id", main.getId().toString()).header("X-Authorization", "token"))
                .andExpect(jsonPath("$.length()").value(1))
                .andExpect(jsonPath("$[0].name").value("ix-child"))
                .andExpect(jsonPath("$[0].pName").value("ix-main"));
    }

    @Test
    void baseGalleryTestAnswersThroughTheBackstageClient() throws Exception {
        // The canned answer proves the controller returns the client's reply unchanged.
        when(baseGalleryClient.test("abc")).thenReturn("backstage answer");
        mockMvc.perform(get("/base_gallery/test").param("test", "abc")).andExpect(content().string("backstage answer"));
    }
}
