/*
 * Tests the role service. Creating a role with comma-separated resIds links those resources. An
 * edit replaces the links only when resIds is not null. delBatch answers with a JsonResult: 300
 * when a selected role is held by a user or nothing is deleted, and 200 with the list URL on
 * success. A refused batch leaves every role in place. Name and code repeat checks skip the role's
 * own id.
 */
package com.albelor.figurecloud.management.system.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.albelor.figurecloud.management.ManagementTest;
import com.albelor.figurecloud.management.system.bean.LoginUser;
import com.albelor.figurecloud.management.system.bean.SysRole;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import util.web.JsonResult;

class SysRoleServiceTest extends ManagementTest {

    @Autowired
    private LoginUserService loginUserService;

    /**
     * Passes null as the code and 1 for both the third argument and the parent id; returns only
     * the id.
     */
    private Integer addResource(String name) {
        return addResource(name, null, 1, 1).getId();
    }

    @Test
    void addsARoleWithItsResourcesAndReplacesThemOnlyWhenResIdsIsGiven() {
        Integer first = addResource("ro-res-1");
        Integer second = addResource("ro-res-2");
        SysRole role = addRole("ro-add", first + "," + second);
        assertEquals(2, sysRoleService.getRoleResources(role.getId()).size());
        role.setName("ro-edited");
        // A null resIds leaves both existing links untouched after the edit.
        role.setResIds(null);
        sysRoleService.editSysRole(role);
        assertEquals(2, sysRoleService.getRoleResources(role.getId()).size());
        // A given resIds replaces the whole set, so only ro-res-2 stays linked.
        role.setResIds(String.valueOf(second));
        sysRoleService.editSysRole(role);
        assertEquals("ro-res-2", sysRoleService.getRoleResources(role.getId()).get(0).getName());
        assertEquals(1, sysRoleService.getRoleResources(role.getId()).size());
        assertEquals("ro-edited", sysRoleService.getRoleById(role.getId()).getName());
        assertTrue(sysRoleService.getAllUserdRoles().stream().anyMatch(r -> r.getId().equals(role.getId())));
        // The keyword matches part of the name, and ro-edited is the only role holding it.
        assertEquals(1, sysRoleService.getRoleList(new SysRole(), "ro-edit").getTotal());
    }

    @Test
    void deletionIsRefusedWhileAUserHoldsARoleOrWhenNothingIsDeleted() {
        SysRole used = addRole("ro-used", null);
        SysRole free = addRole("ro-free", null);
        LoginUser user = new LoginUser();
        // The user-role row needs only a user id and the role ids, so no login user row is
        // created; the link alone marks the role as held.
        user.setId(-1);
        user.setRoleIds(String.valueOf(used.getId()));
        loginUserService.insertUserRole(user);
        // One held role refuses the whole batch, so the free role is not deleted either.
        JsonResult refused = sysRoleService.delBatch(used.getId() + "," + free.getId());
        assertEquals(300, refused.getCode());
        assertEquals(free.getName(), sysRoleService.getRoleById(free.getId()).getName());
        // An id that matches no role also gives 300.
        assertEquals(300, sysRoleService.delBatch("-1").getCode());
        JsonResult deleted = sysRoleService.delBatch(String.valueOf(free.getId()));
        assertEquals(200, deleted.getCode());
        // On success the result carries the page to go to next.
        assertEquals("/role/list", deleted.getUrl());
        assertNull(sysRoleService.getRoleById(free.getId()));
    }

    @Test
    void repeatChecksSkipTheRolesOwnId() {
        // The code check below finds one match, so the inherited addRole gives this role the code
        // ro-repeat-code.
        SysRole role = addRole("ro-repeat", null);
        SysRole probe = new SysRole();
        probe.setName("ro-repeat");
        probe.setCode("ro-repeat-code");
        assertEquals(1, sysRoleService.checkRepeatName(probe));
        assertEquals(1, sysRoleService.checkRepeatCode(probe));
        probe.setId(role.getId());
        assertEquals(0, sysRoleService.checkRepeatName(probe));
        assertEquals(0, sysRoleService.checkRepeatCode(probe));
    }
}
