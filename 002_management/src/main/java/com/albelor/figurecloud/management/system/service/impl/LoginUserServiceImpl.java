/*
 * Login user service over LoginUserMapper. It converts comma-separated id strings from callers
 * into lists for the mapper, and the role id list read back into a comma-separated string. Paging
 * is started with PageHelper just before the list query. Role assignment is a replace: all role
 * rows of the user are deleted first, then the parsed role ids are inserted. The remaining methods
 * pass their arguments to the mapper and return its result.
 */
package com.albelor.figurecloud.management.system.service.impl;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.albelor.figurecloud.management.system.bean.LoginUser;
import com.albelor.figurecloud.management.system.bean.LoginUserRole;
import com.albelor.figurecloud.management.system.bean.PagesStatic;
import com.albelor.figurecloud.management.system.mapper.LoginUserMapper;
import com.albelor.figurecloud.management.system.service.LoginUserService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LoginUserServiceImpl implements LoginUserService {

    @Autowired
    private LoginUserMapper loginUserMapper;

    @Override
    public Page<LoginUser> getUserList(LoginUser user, String keyword) {
        // A null page number on the user falls back to page 1. Only the keyword reaches the query;
        // the user supplies just the page number.
        PageHelper.startPage(user.getPageNo()==null?1:user.getPageNo(), PagesStatic.PAGES_SIZE);
        return loginUserMapper.getUserList(keyword);
    }

    @Override
    public LoginUser getUserById(Integer id) {
        return loginUserMapper.getUserById(id);
    }

    @Override
    public int editLoginUser(LoginUser loginUser) {
        return loginUserMapper.editLoginUser(loginUser);
    }

    @Override
    public int editUserRoleByUser(LoginUser loginUser) {
        // roleIds "3,5" on user 7 becomes two rows: (7,3) and (7,5). An empty or non-numeric entry
        // makes Integer.parseInt throw NumberFormatException before anything is deleted.
        String[] arr = loginUser.getRoleIds().split(",");
        List<LoginUserRole> list = new ArrayList<>();
        for(String str : arr){
            LoginUserRole bean = new LoginUserRole();
            bean.setSysLoginUserId(loginUser.getId());
            bean.setSysRoleId(Integer.parseInt(str));
            list.add(bean);
        }
        List<Integer> ids = new ArrayList<>();
        ids.add(loginUser.getId());
        // The old roles are deleted only after parsing succeeds, then the new list is inserted.
        // The count returned is that of the insert alone.
        loginUserMapper.delUserRoles(ids);
        return loginUserMapper.insertUserRole(list);
    }

    @Override
    public int insertUserRole(LoginUser loginUser) {
        // Same parsing as editUserRoleByUser, but existing roles are kept. The user id must
        // already be set.
        String[] arr = loginUser.getRoleIds().split(",");
        List<LoginUserRole> list = new ArrayList<>();
        for(String str : arr){
            LoginUserRole bean = new LoginUserRole();
            bean.setSysLoginUserId(loginUser.getId());
            bean.setSysRoleId(Integer.parseInt(str));
            list.add(bean);
        }
        return loginUserMapper.insertUserRole(list);
    }

    @Override
    public int addLoginUser(LoginUser loginUser) {
        return loginUserMapper.addLoginUser(loginUser);
    }

    @Override
    public int delBatch(String ids) {
        // "4,9" yields [4, 9]; String.split drops trailing empty pieces, so "4,9," gives the same
        // list.
        String[] arr = ids.split(",");
        List<Integer> list = new ArrayList<>();
        for(String str : arr){
            list.add(Integer.parseInt(str));
        }
        return loginUserMapper.delBatch(list);
    }

    @Override
    public int delUserRoles(String ids) {
        // The ids are user ids; the mapper deletes the role rows of those users.
        String[] arr = ids.split(",");
        List<Integer> list = new ArrayList<>();
        for(String str : arr){
            list.add(Integer.parseInt(str));
        }
        return loginUserMapper.delUserRoles(list);
    }

    @Override
    public int checkRepeatLoginName(LoginUser loginUser) {
        return loginUserMapper.checkRepeatLoginName(loginUser);
    }

    @Override
    public int checkRepeatPoliceNum(LoginUser loginUser) {
        return loginUserMapper.checkRepeatPoliceNum(loginUser);
    }

    @Override
    public String getUserRoleIdsByUserId(Integer id) {
        List<Integer> list = loginUserMapper.getUserRoleIdsByUserId(id);
        // An empty list yields "". Otherwise the ids are joined, so [2, 4] becomes "2,4", the same
        // form editUserRoleByUser parses.
        String str = "";
        if(list.size()>0){
             str = StringUtils.join(list.toArray(), ",");
        }
        return str;
    }
}
