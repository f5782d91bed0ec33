/*
 * Resource with paging fields from PageDTO; parentId links a child menu to its main menu, and
 * pName carries that parent's name.
 */
package com.albelor.figurecloud.management.system.bean;

import com.albelor.figurecloud.management.system.model.PageDTO;

import lombok.Data;

/**
 * 资源,type为1时是主菜单,为2时是子菜单
 */
@Data
public class SysResource extends PageDTO {

    private Integer id;
    private String name;
    private String code;
    private Integer type;
    private Integer parentId;
    /**
     * 上级资源名称
     */
    private String pName;

    /**
     * Named getpName so that Jackson derives the property name pName, the key the showChildren
     * JSON exposes.
     */
    public String getpName() {
        return pName;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }
}
