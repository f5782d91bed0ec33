/*
 * Recursive tree node: each node holds string ids, a display name and value, and its own child
 * nodes.
 */
package com.albelor.figurecloud.management.system.bean;

import java.util.List;

import lombok.Data;

/**
 * 树节点
 */
@Data
public class ZtreeNode {

    private String id;
    private String pid;
    private String name;
    private String value;
    private boolean parent;
    private List<ZtreeNode> children;
}
