/*
 * Thymeleaf attribute processor that evaluates its attribute value as a standard expression,
 * treats the result as a dictionary code and replaces the element's body with the matching
 * dictionary name. The DictService it queries is fetched once, statically, from SpringUtils when
 * the class is initialized, so SpringUtils must already hold the application context by then.
 */
package com.albelor.figurecloud.management.common.thymeleaf;

import com.albelor.figurecloud.management.common.utils.SpringUtils;
import com.albelor.figurecloud.management.system.bean.Dict;
import com.albelor.figurecloud.management.system.service.DictService;

import org.thymeleaf.context.ITemplateContext;
import org.thymeleaf.engine.AttributeName;
import org.thymeleaf.model.IProcessableElementTag;
import org.thymeleaf.processor.element.AbstractAttributeTagProcessor;
import org.thymeleaf.processor.element.IElementTagStructureHandler;
import org.thymeleaf.standard.expression.IStandardExpression;
import org.thymeleaf.standard.expression.StandardExpressions;
import org.thymeleaf.templatemode.TemplateMode;

/**
 * <b>Description:</b><br>
 *自定义thymeleaf模板标签属性pub;
 * 按表达式得到的字典代码显示字典名称
 */
public class ShowPubElementTagProcessor extends AbstractAttributeTagProcessor {
    private static final String TAG_NAME = "pub";
    private static final int PRECEDENCE = 1000;

    /**
     * Resolved at class initialization; if SpringUtils has no context yet, getBean throws
     * NullPointerException and the class cannot load.
     */
    private static DictService dictService = SpringUtils.getBean(DictService.class);

    public ShowPubElementTagProcessor(String dialectPrefix) {
        // HTML mode, any element name, the prefixed attribute "pub", precedence 1000, and true so
        // the pub attribute is removed from the output.
        super(TemplateMode.HTML, dialectPrefix, null, false, TAG_NAME, true, PRECEDENCE, true);
    }

    @Override
    protected void doProcess(ITemplateContext context, IProcessableElementTag tag, AttributeName attributeName, String attributeValue, IElementTagStructureHandler structureHandler) {
        IStandardExpression expression = StandardExpressions.getExpressionParser(context.getConfiguration()).parseExpression(context, attributeValue);
        // The expression result is cast to String, so a non-String value throws
        // ClassCastException; a null result is passed on as a null code.
        Dict dict = dictService.queryDictByCode((String) expression.execute(context));
        // An unknown code yields an empty body rather than keeping the original content; false
        // keeps Thymeleaf from processing the inserted name further.
        structureHandler.setBody(dict == null ? "" : dict.getName(), false);
    }
}
