/*
 * Organization mapped to the sys_organization table; its id comes from the database identity
 * column and is set only after an insert.
 */
package com.albelor.figurecloud.management.system.bean;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * 组织机构,delFlag为1时已删除
 */
@Data
@Table(name = "sys_organization")
public class SysOrganization {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;
    private String name;
    private Integer delFlag;
}
