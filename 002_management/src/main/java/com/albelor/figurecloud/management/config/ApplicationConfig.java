/*
 * Stores this service's gateway-prefixed base path in the servlet context attribute "basePath". It
 * listens to every application event but builds the value from PathProperties only once, on the
 * first event it receives.
 */
package com.albelor.figurecloud.management.config;

import javax.servlet.ServletContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.ApplicationEvent;
import org.springframework.context.ApplicationListener;
import org.springframework.stereotype.Component;

@Component
@EnableConfigurationProperties(PathProperties.class)
public class ApplicationConfig implements ApplicationListener<ApplicationEvent> {
    @Autowired
    private PathProperties pathProperties;
    @Autowired
    private ServletContext servletContext;

    private String basePath = null;


    @Override
    public void onApplicationEvent(ApplicationEvent applicationEvent){
        // After the first event, basePath is non-null, so every later event returns here.
        if (basePath != null) {
            return;
        }
        String zuulPath=pathProperties.getZuulPath();
        String  applicationPath= pathProperties.getApplicationPath();
        // With zuul path "api" and application name "management", this gives "/api/management".
        basePath = "/" + zuulPath + "/" + applicationPath;
        servletContext.setAttribute("basePath", basePath);
    }
}
