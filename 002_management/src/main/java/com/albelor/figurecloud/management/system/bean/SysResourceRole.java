/*
 * One role-to-resource link row, pairing a role id with a resource id.
 */
package com.albelor.figurecloud.management.system.bean;

import lombok.Data;

/**
 * 资源角色关联
 */
@Data
public class SysResourceRole {

    private Integer sysRoleId;
    private Integer sysResourceId;
}
