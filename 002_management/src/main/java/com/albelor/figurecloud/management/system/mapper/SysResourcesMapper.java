/*
 * MyBatis mapper for resources and their role links: the list query takes a map of conditions and
 * returns a PageHelper page, getTree returns flat id and pId entries, and the repeat checks return
 * counts.
 */
package com.albelor.figurecloud.management.system.mapper;

import com.github.pagehelper.Page;
import com.albelor.figurecloud.management.system.bean.SysResource;
import com.albelor.figurecloud.management.system.bean.ZtreeObj;

import java.util.List;
import java.util.Map;

public interface SysResourcesMapper {

    //按keyword和parentId查询资源
    Page<SysResource> getResourcesList(Map<String, Object> map);

    List<ZtreeObj> getTree();

    SysResource getResourceById(Integer id);

    int save(SysResource resource);

    int editResource(SysResource resource);

    //删除资源的角色关联
    int deleteResourceRole(List<Integer> list);

    /**
     * Deletes only the resources; their role links are removed by the separate deleteResourceRole
     * call.
     */
    int delBath(List<Integer> list);

    List<String> getResourceCodesByIds(List<Integer> roleIds);

    List<SysResource> getResourcesListByRoleIds(List<Integer> roleIds);

    int checkRepeatByName(SysResource resource);

    int checkRepeatByCode(SysResource resource);
}
