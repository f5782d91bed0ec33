package com.albelor.figurecloud.management.system.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.pagehelper.Page;
import com.albelor.figurecloud.management.ManagementTest;
import com.albelor.figurecloud.management.system.bean.Dict;

import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Checks DictService against the database inside the rolled-back transaction: lookups by id, code
 * and parent code, keyword paging under a parent, batch deletion, and updates that leave the
 * columns of null fields untouched.
 */
class DictServiceTest extends ManagementTest {

    @Autowired
    private DictService dictService;

    private Dict addDict(String name, String code, String parentCode) {
        Dict dict = new Dict();
        dict.setName(name);
        dict.setCode(code);
        dict.setParentCode(parentCode);
        dictService.insertDict(dict);
        return dict;
    }

    @Test
    void findsEntriesByIdCodeAndParentCodes() {
        // The entry with parent code "-1" is the one findDictTypeAll must return.
        Dict type = addDict("dt-type", "dt-type", "-1");
        Dict entry = addDict("dt-entry", "dt-entry", "dt-type");
        Dict otherEntry = addDict("dt-other", "dt-other", "dt-type-2");
        assertEquals("dt-entry", dictService.findDictById(entry.getId()).getName());
        assertEquals("dt-entry", dictService.queryDictByCode("dt-entry").getName());
        assertEquals(1, dictService.findDictsByParentCode("dt-type").size());
        // Children of both parents: dt-entry under dt-type and dt-other under dt-type-2, giving 2.
        assertEquals(2, dictService.listDictByParentCodeList(Arrays.asList("dt-type", "dt-type-2")).size());
        assertTrue(dictService.findDictTypeAll().stream().anyMatch(dict -> dict.getId().equals(type.getId())));
        assertTrue(dictService.findAll().stream().anyMatch(dict -> dict.getId().equals(otherEntry.getId())));
        // Returns the deleted row count, 2 for two ids; afterwards the code lookup yields null.
        assertEquals(2, dictService.deleteByIds(new Integer[]{entry.getId(), otherEntry.getId()}));
        assertNull(dictService.queryDictByCode("dt-entry"));
    }

    @Test
    void pagesTheEntriesUnderAParentWhoseNameOrCodeHoldsTheKeyword() {
        for (int i = 0; i < 10; i++) {
            addDict("dt-page-" + i, "c" + i, "dt-page");
        }
        addDict("by code", "dt-page-code", "dt-page");
        addDict("dt-page-elsewhere", "e", "dt-elsewhere");
        // The third argument is the page number. "dt-page-" matches the ten names dt-page-0 to
        // dt-page-9 plus the code dt-page-code, 11 in all; dt-page-elsewhere is left out by its
        // parent code.
        Page<Dict> first = dictService.queryByCondition("dt-page-", "dt-page", 1);
        assertEquals(11, first.getTotal());
        assertEquals(10, first.size());
        // With 10 per page, page 2 holds only the code match.
        assertEquals("by code", dictService.queryByCondition("dt-page-", "dt-page", 2).get(0).getName());
    }

    @Test
    void updateLeavesTheColumnsOfNullFieldsAsTheyAre() {
        Dict dict = addDict("dt-update", "dt-update", "dt-parent");
        Dict change = new Dict();
        change.setId(dict.getId());
        change.setName("dt-updated");
        // Only id and name are set; the null code and parentCode must not overwrite the stored
        // values.
        dictService.updateDict(change);
        Dict updated = dictService.findDictById(dict.getId());
        assertEquals("dt-updated", updated.getName());
        assertEquals("dt-update", updated.getCode());
        assertEquals("dt-parent", updated.getParentCode());
    }
}
