/*
 * Registers a Thymeleaf dialect with the default prefix "auth" and precedence 1000. Its only
 * processor is AuthElementTagProcessor, so templates can use auth:check attributes.
 */
package com.albelor.figurecloud.management.common.thymeleaf;

import java.util.HashSet;
import java.util.Set;

import org.springframework.stereotype.Component;
import org.thymeleaf.dialect.AbstractProcessorDialect;
import org.thymeleaf.processor.IProcessor;

/**
 * <b>Description:</b><br>
 *自定义thymeleaf模板方言
 */
@Component
public class AuthDialect extends AbstractProcessorDialect {
    private static final String DIALECT_NAME = "Dialect";

    public AuthDialect() {
        super(DIALECT_NAME, "auth", 1000);
    }

    @Override
    public Set<IProcessor> getProcessors(String dialectPrefix) {
        final Set<IProcessor> processors = new HashSet<>();
        // Uses the prefix Thymeleaf hands in, so the attribute name follows any prefix override.
        processors.add(new AuthElementTagProcessor(dialectPrefix));
        return processors;
    }
}
