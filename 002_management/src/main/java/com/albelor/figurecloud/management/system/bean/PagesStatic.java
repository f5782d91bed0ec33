package com.albelor.figurecloud.management.system.bean;

/**
 * 分页常量
 */
public class PagesStatic {
    /* 每页条数 */
    public static final int PAGES_SIZE = 10;
}
