/*
 * One user-to-role link row, pairing a login user id with a role id.
 */
package com.albelor.figurecloud.management.system.bean;

import lombok.Data;

/**
 * 用户角色关联
 */
@Data
public class LoginUserRole {

    private Integer sysLoginUserId;
    private Integer sysRoleId;
}
