/*
 * Lombok @Data bean carrying a requested page number.
 */
package com.albelor.figurecloud.management.system.model;

import lombok.Data;

@Data
public class PageDTO {

    /**
     * 页码
     */
    private Integer pageNo;
}
