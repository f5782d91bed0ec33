/*
 * Handles the check attribute in HTML templates. It evaluates the attribute as a Thymeleaf
 * expression to get a resource code, then removes the whole element unless the current user's
 * roles grant that code. Role ids are joined into a key, and each key's resource codes are kept in
 * a static map that is shared across all requests. On a miss the codes are loaded through
 * SysResourcesService. Entries are never evicted except by initAuthMap.
 */
package com.albelor.figurecloud.management.common.thymeleaf;

import com.albelor.figurecloud.management.common.utils.SpringUtils;
import com.albelor.figurecloud.management.system.service.SysResourcesService;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang.StringUtils;
import org.springframework.util.CollectionUtils;
import org.thymeleaf.IEngineConfiguration;
import org.thymeleaf.context.ITemplateContext;
import org.thymeleaf.engine.AttributeName;
import org.thymeleaf.model.IProcessableElementTag;
import org.thymeleaf.processor.element.AbstractAttributeTagProcessor;
import org.thymeleaf.processor.element.IElementTagStructureHandler;
import org.thymeleaf.standard.expression.IStandardExpression;
import org.thymeleaf.standard.expression.IStandardExpressionParser;
import org.thymeleaf.standard.expression.StandardExpressions;
import org.thymeleaf.templatemode.TemplateMode;

import util.web.UserContextUtil;

/**
 * <b>Description:</b><br>
 *自定义thymeleaf模板权限控制标签属性check;
 * 无权限访问时,删除整个标签的所有内容
 */
public class AuthElementTagProcessor extends AbstractAttributeTagProcessor {
    private static final String TAG_NAME = "check";
    private static final int PRECEDENCE = 1000;

    /**
     * Looked up from the Spring context when the class loads, so the context must be ready before
     * the first check attribute is processed.
     */
    private static SysResourcesService sysResourcesService = SpringUtils.getBean(SysResourcesService.class);
    //<逗号拼接的roleId,逗号拼接的资源代码>
    private static Map<String, String> authMap = new ConcurrentHashMap<>();

    /**
     * 在重新加载授权后应该清空缓存;
     */
    public static void initAuthMap() {
        authMap.clear();
    }

    public AuthElementTagProcessor(String dialectPrefix) {
        // Matches any element (no element name) that carries the prefixed check attribute, and the
        // final true strips that attribute from the rendered output.
        super(
                TemplateMode.HTML,
                dialectPrefix,
                null,
                false,
                TAG_NAME,
                true,
                PRECEDENCE,
                true);
    }

    @Override
    protected void doProcess(ITemplateContext context, IProcessableElementTag tag, AttributeName attributeName, String attributeValue, IElementTagStructureHandler structureHandler) {
        //attributeValue为标签属性的表达式，解析后得到资源代码

        IEngineConfiguration configuration = context.getConfiguration();

        IStandardExpressionParser parser = StandardExpressions.getExpressionParser(configuration);
        IStandardExpression expression = parser.parseExpression(context, attributeValue);
        String value  = (String)expression.execute(context);
        // For roles [3, 7] the key is "3,7"; the same roles in another order give a different key
        // and a separate cache entry.
        String roleKey = StringUtils.join(UserContextUtil.getRoleIds().toArray(), ",");

        boolean flag = true;
        String cachedCodes = authMap.get(roleKey);
        if (StringUtils.isNotEmpty(roleKey) && StringUtils.isNotEmpty(cachedCodes)) {
            flag = checkAuth(cachedCodes, value);
        } else {
            List<Integer> roleIds = UserContextUtil.getRoleIds();
            if (StringUtils.isEmpty(roleKey)) {
                //没有角色时直接移除标签
                structureHandler.removeElement();
                flag = false;
            } else {
                // An empty code list is cached as "", which fails isNotEmpty above, so such roles
                // are queried again for every tag.
                List<String> codes = sysResourcesService.getResourceCodesByIds(roleIds);
                String codesStr = StringUtils.join(codes.toArray(), ",");
                authMap.put(roleKey, codesStr);
                flag = checkAuth(codesStr, value);
            }
        }
        if (!flag) {
            structureHandler.removeElement();
        }
    }

    /**
     * 权限校验
     * @param codesStr
     * @param value
     * @return
     */
    protected static boolean checkAuth(String codesStr, String value) {
        // Matches whole codes only: with "user:add,user:del", the value "user:add" passes but
        // "user" does not.
        String[] arr = codesStr.split(",");
        return CollectionUtils.arrayToList(arr).contains(value);
    }

}
