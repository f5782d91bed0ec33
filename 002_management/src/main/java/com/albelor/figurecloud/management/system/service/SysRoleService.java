/*
 * Role operations: listing, lookups, add and edit taking resource links from the role's resIds as
 * the tests do, batch delete, and duplicate counts.
 */
package com.albelor.figurecloud.management.system.service;

import com.github.pagehelper.Page;
import com.albelor.figurecloud.management.system.bean.SysResource;
import com.albelor.figurecloud.management.system.bean.SysRole;

import java.util.List;

import util.web.JsonResult;

/**
 * 角色管理Service接口
 */
public interface SysRoleService {

    List<SysRole> getAllUserdRoles();

    Page<SysRole> getRoleList(SysRole role, String keyword);

    SysRole getRoleById(Integer id);

    List<SysResource> getRoleResources(Integer id);

    int addSysRole(SysRole role);

    int editSysRole(SysRole role);

    /**
     * Unlike the other methods, returns a JsonResult instead of a row count.
     */
    JsonResult delBatch(String ids);

    int checkRepeatName(SysRole role);

    int checkRepeatCode(SysRole role);
}
