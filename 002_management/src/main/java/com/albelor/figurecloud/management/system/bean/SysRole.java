/*
 * Role with paging fields from PageDTO, so it doubles as a list query; resIds is written as, for
 * example, "12,13".
 */
package com.albelor.figurecloud.management.system.bean;

import com.albelor.figurecloud.management.system.model.PageDTO;

import lombok.Data;

/**
 * 角色,resIds为逗号拼接的资源ID
 */
@Data
public class SysRole extends PageDTO {

    private Integer id;
    private String name;
    private String code;
    private String resIds;
}
