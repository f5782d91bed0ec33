package com.albelor.figurecloud.management.system.mapper;

import com.github.pagehelper.Page;
import com.albelor.figurecloud.management.system.bean.LoginUser;
import com.albelor.figurecloud.management.system.bean.LoginUserRole;

import java.util.List;

/**
 * The first two queries return PageHelper Pages and are meant to run right after
 * PageHelper.startPage. delUserRoles takes user ids and removes every role link of those users.
 * getUserRoleIdsByUserId returns raw ids, which the service joins into a comma-separated string.
 */
public interface LoginUserMapper {

    /**
     * 根据条件查询登录人员列表
     * @param loginUser
     * @return
     */
    Page<LoginUser> queryByCondition(LoginUser loginUser);

    /**
     * 根据用户条件查询
     *
     * @param param
     * @return
     */
    Page<LoginUser> getUserList(String param);

    /**
     * 根据用户ID获取用户
     *
     * @param id
     * @return
     */
    LoginUser getUserById(Integer id);

    /**
     * 修改登录人员
     *
     * @param loginUser
     * @return
     */
    int editLoginUser(LoginUser loginUser);

    /**
     * 修改用户角色
     *
     * @param loginUser
     * @return
     */
    int editUserRoleByUser(LoginUser loginUser);

    /**
     * 添加用户角色
     *
     * @param list
     * @return
     */
    int insertUserRole(List<LoginUserRole> list);

    /**
     * 添加登录人员
     *
     * @param loginUser
     * @return
     */
    int addLoginUser(LoginUser loginUser);

    /**
     * 批量删除登入用户
     *
     * @param list
     * @return
     */
    int delBatch(List<Integer> list);

    /**
     * 删除用户角色
     *
     * @param list
     * @return
     */
    int delUserRoles(List<Integer> list);

    /**
     * 校验登录名是否重复
     *
     * @param loginUser
     * @return
     */
    int checkRepeatLoginName(LoginUser loginUser);

    /**
     * 校验警号是否重复
     *
     * @param loginUser
     * @return
     */
    int checkRepeatPoliceNum(LoginUser loginUser);

    /**
     * 根据用户id 获取角色id
     *
     * @param id
     * @return
     */
    List<Integer> getUserRoleIdsByUserId(Integer id);
}
