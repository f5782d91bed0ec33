/*
 * Log list query: a keyword filter plus the paging fields inherited from PageDTO.
 */
package com.albelor.figurecloud.management.system.model;

import lombok.Data;

/**
 * 日志查询条件
 */
@Data
public class LogQuery extends PageDTO {

    private String keyword;
}
