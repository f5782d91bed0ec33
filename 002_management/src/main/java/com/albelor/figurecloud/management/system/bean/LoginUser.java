/*
 * Login account with paging fields inherited from PageDTO, so one object serves as a record and as
 * a list query; roleIds looks like "2,5".
 */
package com.albelor.figurecloud.management.system.bean;

import com.albelor.figurecloud.management.system.model.PageDTO;

import lombok.Data;

/**
 * 登录用户,roleIds为逗号拼接的角色ID
 */
@Data
public class LoginUser extends PageDTO {

    private Integer id;
    private String loginName;
    private String password;
    private String policeNum;
    private String roleIds;
}
