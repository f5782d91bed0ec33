/*
 * Flat resource-tree entry; the parent link is the pId field rather than nesting.
 */
package com.albelor.figurecloud.management.system.bean;

import lombok.Data;

/**
 * 资源树节点
 */
@Data
public class ZtreeObj {

    private Integer id;
    private Integer pId;
    private String name;
}
