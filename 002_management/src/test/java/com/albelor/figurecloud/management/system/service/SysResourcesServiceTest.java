/*
 * Tests the resource service on rows made through the inherited ManagementTest helpers. It covers
 * editing, the tree view, keyword search paged and limited by parent, and batch deletion that also
 * drops role links. It also checks lookup of resources and codes for several roles, and duplicate
 * name and code checks. The two private overloads shorten the inherited helpers.
 */
package com.albelor.figurecloud.management.system.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.pagehelper.Page;
import com.albelor.figurecloud.management.ManagementTest;
import com.albelor.figurecloud.management.system.bean.SysResource;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

class SysResourcesServiceTest extends ManagementTest {

    /**
     * Passes 2 as the third argument of the inherited four-argument helper and forwards the parent
     * id.
     */
    private SysResource addResource(String name, String code, Integer parentId) {
        return addResource(name, code, 2, parentId);
    }

    /**
     * Passes null as the first argument and returns only the new role's id; resIds is a
     * comma-separated list of resource ids.
     */
    private Integer addRole(String resIds) {
        return addRole(null, resIds).getId();
    }

    @Test
    void savesEditsFindsAndListsResourcesAsATree() {
        SysResource resource = addResource("rs-save", "rs-save", 1);
        resource.setName("rs-edited");
        sysResourcesService.editResource(resource);
        assertEquals("rs-edited", sysResourcesService.getResourceById(String.valueOf(resource.getId())).getName());
        // Tree nodes carry the parent in getPId, so the node must show both parent 1 and the
        // edited name.
        assertTrue(sysResourcesService.getTree().stream().anyMatch(node -> node.getId().equals(resource.getId())
                && node.getPId() == 1 && "rs-edited".equals(node.getName())));
    }

    @Test
    void pagesTheResourcesUnderAParentWhoseNameHoldsTheKeyword() {
        // Eleven rows, one more than the ten-row page checked below.
        for (int i = 0; i < 11; i++) {
            addResource("rs-page-" + i, null, 1);
        }
        SysResource parent = addResource("rs-parent", null, 1);
        addResource("rs-page-child", null, parent.getId());
        SysResource query = new SysResource();
        // No parentId is set, yet the total of 11 leaves out rs-page-child, which also holds the
        // keyword but sits under rs-parent. The search therefore keeps to the rows under parent 1.
        Page<SysResource> underRoot = sysResourcesService.getResourcesList("rs-page-", query);
        assertEquals(11, underRoot.getTotal());
        // getTotal counts every match, while size counts only the rows on this first page.
        assertEquals(10, underRoot.size());
        query.setParentId(parent.getId());
        // With parentId set, only the child under rs-parent matches the keyword.
        assertEquals("rs-page-child", sysResourcesService.getResourcesList("rs-page-", query).get(0).getName());
    }

    @Test
    void deletesTheRoleLinksBeforeTheResources() {
        SysResource resource = addResource("rs-delete", null, 1);
        SysResource other = addResource("rs-delete-2", null, 1);
        Integer roleId = addRole(resource.getId() + "," + other.getId());
        // delBatch takes comma-separated ids and returns how many rows it removed.
        assertEquals(2, sysResourcesService.delBatch(resource.getId() + "," + other.getId()));
        // The role that pointed at both resources must be left with no links.
        assertTrue(sysRoleService.getRoleResources(roleId).isEmpty());
        // A missing id gives null rather than an exception.
        assertNull(sysResourcesService.getResourceById(String.valueOf(resource.getId())));
    }

    @Test
    void givesTheResourcesAndEachCodeOnceForAListOfRoles() {
        SysResource shared = addResource("rs-shared", "rs-code-shared", 1);
        SysResource own = addResource("rs-own", "rs-code-own", 1);
        Integer first = addRole(shared.getId() + "," + own.getId());
        Integer second = addRole(String.valueOf(shared.getId()));
        // The first role holds both resources and the second holds only the shared one. Three
        // links give 2 codes and 2 resources, so duplicates across roles are dropped.
        assertEquals(2, sysResourcesService.getResourceCodesByIds(Arrays.asList(first, second)).size());
        assertEquals(2, sysResourcesService.getResourcesListByRoleIds(Arrays.asList(first, second)).size());
        assertEquals(Collections.singletonList("rs-code-shared"), sysResourcesService.getResourceCodesByIds(Collections.singletonList(second)));
    }

    @Test
    void repeatChecksSkipTheResourcesOwnId() {
        SysResource resource = addResource("rs-repeat", "rs-repeat-code", 1);
        SysResource probe = new SysResource();
        probe.setName("rs-repeat");
        probe.setCode("rs-repeat-code");
        // With no id set, the probe's name and its code each match the one saved row.
        assertEquals(1, sysResourcesService.checkRepeatByName(probe));
        assertEquals(1, sysResourcesService.checkRepeatByCode(probe));
        // Setting the saved row's own id excludes it, so an edit that keeps its name and code is
        // not counted as a repeat.
        probe.setId(resource.getId());
        assertEquals(0, sysResourcesService.checkRepeatByName(probe));
        assertEquals(0, sysResourcesService.checkRepeatByCode(probe));
    }
}
