/*
 * Spring service that hands each organization query straight to SysOrganizationMapper and returns
 * its result as is, adding no logic, caching or transactions of its own.
 */
package com.albelor.figurecloud.management.system.service.impl;

import com.albelor.figurecloud.management.system.bean.SysOrganization;
import com.albelor.figurecloud.management.system.mapper.SysOrganizationMapper;
import com.albelor.figurecloud.management.system.service.SysOrganizationService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SysOrganizationServiceImpl implements SysOrganizationService {

    /**
     * Field-injected by Spring, so the service must come from the container; created with new,
     * every method throws NullPointerException.
     */
    @Autowired
    private SysOrganizationMapper sysOrganizationMapper;

    @Override
    public List<SysOrganization> getAllUsedOrg() {
        return sysOrganizationMapper.getAllUsedOrg();
    }

    @Override
    public SysOrganization getOrganizationById(Integer id) {
        return sysOrganizationMapper.getOrganizationById(id);
    }

    @Override
    public List<SysOrganization> getOrganizationName() {
        return sysOrganizationMapper.getOrganizationName();
    }
}
