/*
 * Renders the "dialects" template and checks two custom attributes. The authorization check keeps
 * its "allowed" element only when a role of the signed-in user holds the resource code. pub shows
 * the dictionary name for a code. AuthElementTagProcessor caches role codes statically, so each
 * test clears that cache first.
 */
package com.albelor.figurecloud.management.common.thymeleaf;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.albelor.figurecloud.management.ManagementTest;
import com.albelor.figurecloud.management.system.bean.Dict;
import com.albelor.figurecloud.management.system.bean.SysRole;
import com.albelor.figurecloud.management.system.service.DictService;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.thymeleaf.ITemplateEngine;
import org.thymeleaf.context.Context;

class ThymeleafDialectTest extends ManagementTest {

    @Autowired
    private ITemplateEngine templateEngine;
    @Autowired
    private DictService dictService;

    private String render(String code, String dictCode) {
        Context context = new Context();
        context.setVariable("code", code);
        context.setVariable("dictCode", dictCode);
        // code feeds the authorization check and dictCode the pub lookup, as the tests use them.
        return templateEngine.process("dialects", context);
    }

    @BeforeEach
    void clearAuthCache() {
        // Without this, codes cached by an earlier test would leak into the next.
        AuthElementTagProcessor.initAuthMap();
    }

    @Test
    void authCheckKeepsTheElementOnlyWhenTheUsersRolesHoldTheCode() {
        // Builds a resource with code ac-held, a role holding that resource's id, and a user with
        // that role, in one chain.
        signIn("ac-user", addRole("ac-role", addResource("ac", "ac-held", 1, 1).getId().toString()).getId());
        assertTrue(render("ac-held", null).contains("allowed"));
        assertFalse(render("ac-other", null).contains("allowed"));
    }

    @Test
    void authCheckRemovesTheElementForAUserWithoutRolesAndWithoutAUser() {
        // No signIn yet, so no token is sent and no user exists.
        assertFalse(render("ac-held", null).contains("allowed"));
        signIn("ac-no-roles");
        assertFalse(render("ac-held", null).contains("allowed"));
    }

    @Test
    void initAuthMapClearsTheCachedCodesOfTheRoles() {
        SysRole role = addRole("ac-role", addResource("ac", "ac-cached", 1, 1).getId().toString());
        signIn("ac-user", role.getId());
        assertTrue(render("ac-cached", null).contains("allowed"));
        // The role now holds only ac-new in the database.
        role.setResIds(addResource("ac-2", "ac-new", 1, 1).getId().toString());
        sysRoleService.editSysRole(role);
        // Still allowed: the cached codes keep granting ac-cached until initAuthMap clears them.
        assertTrue(render("ac-cached", null).contains("allowed"));
        AuthElementTagProcessor.initAuthMap();
        assertFalse(render("ac-cached", null).contains("allowed"));
    }

    @Test
    void showPubShowsTheDictionaryNameOfTheCodeAndNothingForAnUnknownCode() {
        Dict dict = new Dict();
        dict.setName("字典名称");
        dict.setCode("sp-code");
        dictService.insertDict(dict);
        assertTrue(render(null, "sp-code").contains("<span>字典名称</span>"));
        // An unknown code still renders the span, just empty.
        assertTrue(render(null, "sp-unknown").contains("<span></span>"));
    }
}
