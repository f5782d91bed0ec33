/*
 * Tests LoginUserService against the database in the shared rolled-back context: creating,
 * editing, finding and batch-deleting users, keyword paging over login name and police number, a
 * user's comma-joined role links, and the duplicate checks.
 */
package com.albelor.figurecloud.management.system.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.github.pagehelper.Page;
import com.albelor.figurecloud.management.ManagementTest;
import com.albelor.figurecloud.management.system.bean.LoginUser;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class LoginUserServiceTest extends ManagementTest {

    @Autowired
    private LoginUserService loginUserService;

    private LoginUser addUser(String loginName, String policeNum) {
        LoginUser user = new LoginUser();
        user.setLoginName(loginName);
        user.setPoliceNum(policeNum);
        user.setPassword("secret");
        loginUserService.addLoginUser(user);
        return user;
    }

    @Test
    void addsEditsFindsAndDeletesUsers() {
        LoginUser user = addUser("lu-add", "lu-1");
        // addLoginUser fills the generated id back into the passed object.
        assertNotNull(user.getId());
        user.setLoginName("lu-edited");
        loginUserService.editLoginUser(user);
        assertEquals("lu-edited", loginUserService.getUserById(user.getId()).getLoginName());
        LoginUser other = addUser("lu-other", "lu-2");
        // delBatch takes the ids as one comma-separated string and returns the rows deleted, 2
        // here.
        assertEquals(2, loginUserService.delBatch(user.getId() + "," + other.getId()));
        assertNull(loginUserService.getUserById(user.getId()));
    }

    @Test
    void pagesUsersWhoseLoginNameOrPoliceNumberHoldsTheKeyword() {
        for (int i = 0; i < 10; i++) {
            addUser("lu-page-" + i, "pn-" + i);
        }
        // Matches only through its police number "lu-page-x", making 11 matches with the ten
        // login-name hits.
        addUser("by-police-number", "lu-page-x");
        LoginUser query = new LoginUser();
        Page<LoginUser> first = loginUserService.getUserList(query, "lu-page-");
        assertEquals(11, first.getTotal());
        assertEquals(10, first.size());
        // At 10 per page, page 2 holds only the eleventh match.
        query.setPageNo(2);
        assertEquals("by-police-number", loginUserService.getUserList(query, "lu-page-").get(0).getLoginName());
        // A null keyword and an empty one must filter alike.
        assertEquals(loginUserService.getUserList(query, null).getTotal(), loginUserService.getUserList(query, "").getTotal());
    }

    @Test
    void replacesAddsAndDeletesTheRolesOfAUser() {
        LoginUser user = addUser("lu-roles", "lu-3");
        // A user without roles gets an empty string, not null.
        assertEquals("", loginUserService.getUserRoleIdsByUserId(user.getId()));
        user.setRoleIds("3,7");
        loginUserService.insertUserRole(user);
        user.setRoleIds("2,5");
        // Replaces the 3,7 inserted above, leaving exactly 2,5.
        loginUserService.editUserRoleByUser(user);
        assertEquals("2,5", loginUserService.getUserRoleIdsByUserId(user.getId()));
        user.setRoleIds("9");
        // insertUserRole appends, so the ids become 2,5,9.
        loginUserService.insertUserRole(user);
        assertEquals("2,5,9", loginUserService.getUserRoleIdsByUserId(user.getId()));
        // Takes user ids, not role ids, and removes all of that user's role links.
        loginUserService.delUserRoles(String.valueOf(user.getId()));
        assertEquals("", loginUserService.getUserRoleIdsByUserId(user.getId()));
    }

    @Test
    void repeatChecksSkipTheUsersOwnId() {
        LoginUser user = addUser("lu-repeat", "lu-4");
        LoginUser probe = new LoginUser();
        probe.setLoginName("lu-repeat");
        probe.setPoliceNum("lu-4");
        assertEquals(1, loginUserService.checkRepeatLoginName(probe));
        assertEquals(1, loginUserService.checkRepeatPoliceNum(probe));
        // With its own id set the probe no longer counts its own row, so editing a user does not
        // collide with itself.
        probe.setId(user.getId());
        assertEquals(0, loginUserService.checkRepeatLoginName(probe));
        assertEquals(0, loginUserService.checkRepeatPoliceNum(probe));
    }
}
