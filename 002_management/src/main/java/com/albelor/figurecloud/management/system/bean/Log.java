/*
 * One operation-log entry: who acted, from which address, on which model with which action and
 * content, and when.
 */
package com.albelor.figurecloud.management.system.bean;

import java.util.Date;

import lombok.Data;

/**
 * 操作日志
 */
@Data
public class Log {

    private Integer id;
    private String userName;
    private String ip;
    private String model;
    private String action;
    private String content;
    private Date createTime;
}
