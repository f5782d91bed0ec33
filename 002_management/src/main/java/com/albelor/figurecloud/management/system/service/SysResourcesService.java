/*
 * Service over resources: paged keyword lists, the flat resource tree, single lookups, save and
 * edit, batch delete from a comma-separated id string, lookups by role ids, and duplicate counts.
 */
package com.albelor.figurecloud.management.system.service;

import com.github.pagehelper.Page;
import com.albelor.figurecloud.management.system.bean.SysResource;
import com.albelor.figurecloud.management.system.bean.ZtreeObj;

import java.util.List;

public interface SysResourcesService {

    Page<SysResource> getResourcesList(String keyword, SysResource resource);

    List<ZtreeObj> getTree();

    /**
     * Takes the id as a String, unlike the mapper's Integer.
     */
    SysResource getResourceById(String pId);

    int save(SysResource resource);

    int editResource(SysResource resource);

    int delBatch(String ids);

    List<String> getResourceCodesByIds(List<Integer> roleIds);

    List<SysResource> getResourcesListByRoleIds(List<Integer> roleIds);

    int checkRepeatByName(SysResource resource);

    int checkRepeatByCode(SysResource resource);
}
