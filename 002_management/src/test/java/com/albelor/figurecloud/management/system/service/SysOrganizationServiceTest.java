/*
 * Tests the organization service against rows inserted directly through the mapper, one with
 * delFlag 0 and one with delFlag 1. The used-organization list must hold only the first of the
 * two. The name list must give names without filling delFlag. A lookup by id must still find the
 * row flagged 1.
 */
package com.albelor.figurecloud.management.system.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.albelor.figurecloud.management.ManagementTest;
import com.albelor.figurecloud.management.system.bean.SysOrganization;
import com.albelor.figurecloud.management.system.mapper.SysOrganizationMapper;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class SysOrganizationServiceTest extends ManagementTest {

    @Autowired
    private SysOrganizationService sysOrganizationService;
    @Autowired
    private SysOrganizationMapper sysOrganizationMapper;

    /**
     * Goes around the service. The tests read getId from the returned object, so they rely on
     * insert filling in the generated id.
     */
    private SysOrganization addOrganization(String name, Integer delFlag) {
        SysOrganization organization = new SysOrganization();
        organization.setName(name);
        organization.setDelFlag(delFlag);
        sysOrganizationMapper.insert(organization);
        return organization;
    }

    @Test
    void listsTheOrganizationsNotMarkedDeleted() {
        SysOrganization used = addOrganization("og-used", 0);
        SysOrganization deleted = addOrganization("og-deleted", 1);
        List<SysOrganization> all = sysOrganizationService.getAllUsedOrg();
        // Counting only the two rows added here keeps other rows in the table out of the check; a
        // count of 1 means the row with delFlag 1 was left out.
        assertEquals(1, all.stream().filter(o -> o.getId().equals(used.getId()) || o.getId().equals(deleted.getId())).count());
        SysOrganization name = sysOrganizationService.getOrganizationName().stream()
                .filter(o -> o.getId().equals(used.getId())).findFirst().get();
        assertEquals("og-used", name.getName());
        // The stored delFlag is 0, so a null here shows that getOrganizationName loads the name
        // without that column.
        assertNull(name.getDelFlag());
        // Lookup by id ignores the delete flag.
        assertEquals("og-deleted", sysOrganizationService.getOrganizationById(deleted.getId()).getName());
    }
}
