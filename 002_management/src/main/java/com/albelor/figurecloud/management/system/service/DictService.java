/*
 * Dictionary operations: paged search, insert, update, delete by ids, and lookups by id, by code,
 * by one parent code or by a list of parent codes.
 */
package com.albelor.figurecloud.management.system.service;

import com.github.pagehelper.Page;
import com.albelor.figurecloud.management.system.bean.Dict;

import java.util.List;

public interface DictService {
    /**
     * Implementations return one page; pageNo picks which page.
     */
    Page<Dict> queryByCondition(String keyWord, String parentCode, Integer pageNo);

    int insertDict(Dict dict);

    int updateDict(Dict dict);

    List<Dict> findDictsByParentCode(String parentCode);

    int deleteByIds(Integer[] ids);

    List<Dict> findDictTypeAll();

    Dict queryDictByCode(String code);

    List<Dict> listDictByParentCodeList(List<String> parentCodeList);

    Dict findDictById(Integer id);

    List<Dict> findAll();

}
