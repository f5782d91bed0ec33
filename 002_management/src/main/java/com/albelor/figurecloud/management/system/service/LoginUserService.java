/*
 * User account operations: paged keyword search, add and edit, batch delete from comma-separated
 * ids, and role links kept as comma-joined id strings. The tests show editUserRoleByUser replacing
 * a user's roles while insertUserRole appends to them.
 */
package com.albelor.figurecloud.management.system.service;

import com.github.pagehelper.Page;
import com.albelor.figurecloud.management.system.bean.LoginUser;

public interface LoginUserService {

    Page<LoginUser> getUserList(LoginUser user, String keyword);

    LoginUser getUserById(Integer id);

    int editLoginUser(LoginUser loginUser);

    int editUserRoleByUser(LoginUser loginUser);

    int insertUserRole(LoginUser loginUser);

    int addLoginUser(LoginUser loginUser);

    int delBatch(String ids);

    int delUserRoles(String ids);

    int checkRepeatLoginName(LoginUser loginUser);

    int checkRepeatPoliceNum(LoginUser loginUser);

    /**
     * Gives an empty string, not null, for a user without roles, and joins like "2,5,9" otherwise.
     */
    String getUserRoleIdsByUserId(Integer id);
}
