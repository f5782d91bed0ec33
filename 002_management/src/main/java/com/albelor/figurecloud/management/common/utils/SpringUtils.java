/*
 * Spring calls setApplicationContext when it creates this component, and the context is kept in a
 * static field so code outside the container can look up beans by type.
 */
package com.albelor.figurecloud.management.common.utils;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * 从Spring上下文中获取bean
 */
@Component
public class SpringUtils implements ApplicationContextAware {

    /**
     * Null until the component is initialized; getBean called earlier throws NullPointerException.
     */
    private static ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext context) {
        applicationContext = context;
    }

    public static <T> T getBean(Class<T> clazz) {
        return applicationContext.getBean(clazz);
    }
}
