/*
 * Registers a Thymeleaf dialect with the default prefix "show" and precedence 1000. It supplies
 * one ShowPubElementTagProcessor, built with whatever prefix Thymeleaf passes to getProcessors.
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
public class ShowPubDialect extends AbstractProcessorDialect {
    private static final String DIALECT_NAME = "show dialect";

    public ShowPubDialect() {
        super(DIALECT_NAME, "show", 1000);
    }

    @Override
    public Set<IProcessor> getProcessors(String dialectPrefix) {
        final Set<IProcessor> processors = new HashSet<>();
        // A new processor instance is created on each call rather than shared.
        processors.add(new ShowPubElementTagProcessor(dialectPrefix));
        return processors;
    }
}
