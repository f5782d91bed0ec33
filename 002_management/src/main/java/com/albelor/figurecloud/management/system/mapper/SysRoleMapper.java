/*
 * MyBatis mapper for roles and role-resource links. A role's resource links are replaced by
 * clearing them with clearByRoleId and then inserting the new list, and getUsedRoleCount reports
 * how many of the listed roles users still hold.
 */
package com.albelor.figurecloud.management.system.mapper;

import com.github.pagehelper.Page;
import com.albelor.figurecloud.management.system.bean.SysResource;
import com.albelor.figurecloud.management.system.bean.SysResourceRole;
import com.albelor.figurecloud.management.system.bean.SysRole;

import java.util.List;
import java.util.Map;

public interface SysRoleMapper {

    List<SysRole> getAllUserdRoles();

    //按keyword查询角色
    Page<SysRole> getRoleList(Map<String, Object> map);

    SysRole getRoleById(Integer id);

    List<SysResource> getRoleResources(Integer id);

    //新增角色,id回填
    int addSysRole(SysRole role);

    int editSysRole(SysRole role);

    //清除角色的资源关联
    int clearByRoleId(Integer roleId);

    //添加角色的资源关联
    int changechangeRoleResources(List<SysResourceRole> list);

    //被用户使用的角色数
    int getUsedRoleCount(List<Integer> list);

    int delBatch(List<Integer> list);

    /**
     * Count roles that share the name, or the code, of the given role.
     */
    int checkRepeatName(SysRole role);

    int checkRepeatCode(SysRole role);
}
