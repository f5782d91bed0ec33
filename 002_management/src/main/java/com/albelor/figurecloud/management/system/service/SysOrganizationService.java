/*
 * Organization lookups: undeleted organizations, one by id, and organization names.
 */
package com.albelor.figurecloud.management.system.service;

import com.albelor.figurecloud.management.system.bean.SysOrganization;

import java.util.List;

public interface SysOrganizationService {

    /**
     * 获取未被删除的数据
     * @return
     */
    List<SysOrganization> getAllUsedOrg();

    SysOrganization getOrganizationById(Integer id);

    List<SysOrganization> getOrganizationName();
}
