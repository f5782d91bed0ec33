/*
 * Resource service over SysResourcesMapper. It handles a paged child list, a tree of ZtreeObj
 * nodes, single lookups, save and edit, and batch delete. Batch delete removes the role links of
 * the resources before the resources themselves. It also returns the resource codes reachable from
 * a set of role ids, with duplicates removed. Paging starts with PageHelper just before the query.
 */
package com.albelor.figurecloud.management.system.service.impl;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.albelor.figurecloud.management.system.bean.PagesStatic;
import com.albelor.figurecloud.management.system.bean.SysResource;
import com.albelor.figurecloud.management.system.bean.ZtreeObj;
import com.albelor.figurecloud.management.system.mapper.SysResourcesMapper;
import com.albelor.figurecloud.management.system.service.SysResourcesService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SysResourcesServiceImpl implements SysResourcesService {

    @Autowired
    private SysResourcesMapper sysResourcesMapper;


    @Override
    public Page<SysResource> getResourcesList(String keyword, SysResource resource) {
        // A null page number falls back to page 1; startPage must directly precede
        // getResourcesList.
        PageHelper.startPage(resource.getPageNo()==null?1:resource.getPageNo(), PagesStatic.PAGES_SIZE);
        Map<String,Object> map = new HashMap<>();
        map.put("keyword",keyword);
        // Without a parentId, the list shows the children of resource 1. The mapper reads the map
        // keys "keyword" and "parentId".
        map.put("parentId",resource.getParentId()==null?1:resource.getParentId());
        return sysResourcesMapper.getResourcesList(map);
    }

    @Override
    public List<ZtreeObj> getTree() {
        return sysResourcesMapper.getTree();
    }


    @Override
    public SysResource getResourceById(String pId) {
        // pId must be numeric text; otherwise Integer.parseInt throws NumberFormatException.
        return sysResourcesMapper.getResourceById(Integer.parseInt(pId));
    }


    @Override
    public int save(SysResource resource) {
        return sysResourcesMapper.save(resource);
    }

    @Override
    public int editResource(SysResource resource) {
        return sysResourcesMapper.editResource(resource);
    }

//执行批量删除资源数据
    @Override
    public int delBatch(String ids) {
        String[] arr = ids.split(",");
        List<Integer> list = new ArrayList<>();
        for(String str : arr){
            list.add(Integer.parseInt(str));
        }
        // Role links are deleted before the resources. A negative count from that step returns at
        // once, and the resources stay.
        int i = sysResourcesMapper.deleteResourceRole(list);
        if(i<0){
            return i;
        }
        return sysResourcesMapper.delBath(list);
    }



    @Override
    public List<String> getResourceCodesByIds(List<Integer> roleIds) {
        List<String> list =  sysResourcesMapper.getResourceCodesByIds(roleIds);
        // Roles can share resources, so the codes may repeat. ["a","b","a"] becomes two codes.
        // HashSet keeps no order, so the result order is unspecified.
        Set<String> set = new HashSet();
        for(String str : list){
            set.add(str);
        }
        return new ArrayList(set);
    }

    @Override
    public List<SysResource> getResourcesListByRoleIds(List<Integer> roleIds) {
        return sysResourcesMapper.getResourcesListByRoleIds(roleIds);
    }

    @Override
    public int checkRepeatByName(SysResource resource) {
        return sysResourcesMapper.checkRepeatByName(resource);
    }

    @Override
    public int checkRepeatByCode(SysResource resource) {
        return sysResourcesMapper.checkRepeatByCode(resource);
    }




}
