/*
 * Implements role management by passing work to SysRoleMapper: role lookups, a paged keyword
 * search, creating and editing roles with their resource links, batch deletion guarded by an
 * in-use check, and duplicate name or code counts. Add and edit share one flow: write the role
 * row, then, if a comma-separated resource-id string is present, replace that role's resource
 * links.
 */
package com.albelor.figurecloud.management.system.service.impl;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.albelor.figurecloud.management.system.bean.PagesStatic;
import com.albelor.figurecloud.management.system.bean.SysResource;
import com.albelor.figurecloud.management.system.bean.SysResourceRole;
import com.albelor.figurecloud.management.system.bean.SysRole;
import com.albelor.figurecloud.management.system.mapper.SysRoleMapper;
import com.albelor.figurecloud.management.system.service.SysRoleService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import util.web.JsonResult;

/**
 * 角色管理Service接口实现类
 */
@Service
public class SysRoleServiceImpl implements SysRoleService {
	@Autowired
	SysRoleMapper sysRoleMapper;

	@Override
	public List<SysRole> getAllUserdRoles() {
		return sysRoleMapper.getAllUserdRoles();
	}

	/**
	 * PageHelper applies paging to the next query run on the thread, so startPage must directly
	 * precede the mapper call; a null page number falls back to page 1.
	 */
	@Override
	public Page<SysRole> getRoleList(SysRole role, String keyword) {
		//分页
		PageHelper.startPage(role.getPageNo() == null ? 1 : role.getPageNo(), PagesStatic.PAGES_SIZE); //初始化分页所需要的参数
		
		Map<String,Object> map = new HashMap<>();
		map.put("keyword", keyword);
		return sysRoleMapper.getRoleList(map); //返回查询结果
	}
	
	@Override
	public SysRole getRoleById(Integer id) {
		return sysRoleMapper.getRoleById(id);
	}

	@Override
	public List<SysResource> getRoleResources(Integer id) {
		return sysRoleMapper.getRoleResources(id);
	}

	@Override
	public int addSysRole(SysRole role) {
		int i = sysRoleMapper.addSysRole(role);
		if(i < 0)
			return i;
		
		// With null or empty resIds the existing links are left alone and the row-write count is
		// returned; for "3,7" two links are built for the role's id.
		if(!StringUtils.isEmpty(role.getResIds())){
			String[] arr = role.getResIds().split(",");
			List<SysResourceRole> list = new ArrayList<>();
			for(String str : arr){
				SysResourceRole srr = new SysResourceRole();
				srr.setSysRoleId(role.getId());
				// A blank or non-numeric entry, as in "3,,7", makes parseInt throw before any link
				// is cleared.
				srr.setSysResourceId(Integer.parseInt(str));
				list.add(srr);
			}

			// Clearing first makes the new list replace the old links rather than add to them; the
			// returned count is then the insert's, not the role write's.
			sysRoleMapper.clearByRoleId(role.getId());
			return sysRoleMapper.changechangeRoleResources(list);
		}
		
		return i;
	}

	@Override
	public int editSysRole(SysRole role) {
		int i = sysRoleMapper.editSysRole(role);
		if(i < 0)
			return i;

		// Same link replacement as in addSysRole.
		if(!StringUtils.isEmpty(role.getResIds())){
			String[] arr = role.getResIds().split(",");
			List<SysResourceRole> list = new ArrayList<>();
			for(String str : arr){
				SysResourceRole srr = new SysResourceRole();
				srr.setSysRoleId(role.getId());
				srr.setSysResourceId(Integer.parseInt(str));
				list.add(srr);
			}

			sysRoleMapper.clearByRoleId(role.getId());
			return sysRoleMapper.changechangeRoleResources(list);
		}

		return i;
	}
	
	@Override
	public JsonResult delBatch(String ids){
		String[] arr = ids.split(",");
		List<Integer> list = new ArrayList<>();
		for(String str : arr){
			list.add(Integer.parseInt(str));
		}
		
		//检查选中的角色是否正在被使用
		int count = sysRoleMapper.getUsedRoleCount(list);
		// One role in use blocks the whole batch.
		if(count > 0){
			return new JsonResult(300, "\u6b63\u5728\u4f7f\u7528\u4e2d\uff0c\u65e0\u6cd5\u5220\u9664\uff01");
		}
		
		int i = sysRoleMapper.delBatch(list); //如果没有被使用，执行批量删除
		// Zero rows deleted is reported as failure.
		if(i < 1){
			return new JsonResult(300, "\u64cd\u4f5c\u5931\u8d25\uff01");
		}
		
		return new JsonResult(200, "\u64cd\u4f5c\u6210\u529f\uff01", "/role/list");
	}

	@Override
	public int checkRepeatName(SysRole role) {
		return sysRoleMapper.checkRepeatName(role);
	}

	@Override
	public int checkRepeatCode(SysRole role) {
		return sysRoleMapper.checkRepeatCode(role);
	}

}
