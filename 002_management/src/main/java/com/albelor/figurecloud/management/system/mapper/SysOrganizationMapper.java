/*
 * Organization mapper that inherits generic single-table operations from the tk.mybatis Mapper and
 * adds three custom queries: used organizations, one organization by id, and organization names.
 */
package com.albelor.figurecloud.management.system.mapper;

import com.albelor.figurecloud.management.system.bean.SysOrganization;

import java.util.List;

import org.apache.ibatis.annotations.Param;

import tk.mybatis.mapper.common.Mapper;

public interface SysOrganizationMapper extends Mapper<SysOrganization> {

    /**
     * 获取未被删除的部分数据
     * @return
     */
    List<SysOrganization> getAllUsedOrg();


    /**
     * 根据ID 获取部门信息
     * @param id
     * @return
     */
    SysOrganization getOrganizationById(@Param("id") Integer id);

    /**
     * 获取组织机构名称
     * @return
     */
    List<SysOrganization> getOrganizationName();
}
