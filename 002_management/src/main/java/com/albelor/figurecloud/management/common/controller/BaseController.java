/*
 * Gives controllers a getIp helper that reads the servlet request bound to the current thread, so
 * it only works while a request is being handled.
 */
package com.albelor.figurecloud.management.common.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class BaseController {

    /**
     * 当前请求的客户端地址,经网关时取X-Forwarded-For的第一个
     */
    protected String getIp() {
        // Spring's currentRequestAttributes throws IllegalStateException when no request is bound.
        HttpServletRequest request = ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes()).getRequest();
        String forwarded = request.getHeader("X-Forwarded-For");
        if (StringUtils.isNotBlank(forwarded)) {
            return forwarded.split(",")[0].trim();
        }
        return request.getRemoteAddr();
    }
}
