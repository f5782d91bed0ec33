/*
 * Dictionary entry mapped to the sys_dict table.
 */
package com.albelor.figurecloud.management.system.bean;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * 字典
 */
@Data
@Table(name = "sys_dict")
public class Dict {

    /**
     * Identity generation means the id exists only after an insert, which the tests read back from
     * the inserted object.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;
    private String name;
    private String code;
    private String parentCode;
}
