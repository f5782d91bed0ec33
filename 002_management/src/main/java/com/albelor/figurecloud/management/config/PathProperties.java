/*
 * Holds the two path segments that ApplicationConfig joins into the base path, filled by @Value
 * placeholders and exposed through getters and setters.
 */
package com.albelor.figurecloud.management.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 读取路径属性配置
 */
@ConfigurationProperties
public class PathProperties {

    /**
     * This placeholder has no default, so startup fails if albelor.path.zuul-path is not set.
     */
    @Value("${albelor.path.zuul-path}")
    private String zuulPath;

    /**
     * Like zuulPath, this is filled from spring.application.name with no default, so the service's
     * own name becomes the second path segment.
     */
    @Value("${spring.application.name}")
    private String applicationPath;

    public String getZuulPath() {
        return zuulPath;
    }

    public void setZuulPath(String zuulPath) {
        this.zuulPath = zuulPath;
    }

    public String getApplicationPath() {
        return applicationPath;
    }

    public void setApplicationPath(String applicationPath) {
        this.applicationPath = applicationPath;
    }
}
