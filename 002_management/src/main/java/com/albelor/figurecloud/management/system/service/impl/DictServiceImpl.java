/*
 * Implements DictService as a thin layer over DictMapper. Nearly every method forwards its
 * arguments unchanged. Only the paged search adds logic: it starts a PageHelper page of the fixed
 * PagesStatic size just before the query. Dictionary types are read as the entries whose parent
 * code is TYPE_PARENT_CODE.
 */
package com.albelor.figurecloud.management.system.service.impl;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.albelor.figurecloud.management.system.bean.Dict;
import com.albelor.figurecloud.management.system.bean.PagesStatic;
import com.albelor.figurecloud.management.system.mapper.DictMapper;
import com.albelor.figurecloud.management.system.service.DictService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DictServiceImpl implements DictService {

    @Autowired
    private DictMapper dictMapper;

    /**
     * Parent code that marks an entry as a dictionary type rather than a value under a type.
     */
    private static final String TYPE_PARENT_CODE = "-1";

    @Override
    public Page<Dict> queryByCondition(String keyWord, String parentCode, Integer pageNo) {
        // startPage pages only the next query on this thread, so it must come directly before the
        // mapper call. pageNo is unboxed to int here, so it must not be null.
        PageHelper.startPage(pageNo,PagesStatic.PAGES_SIZE);
        return dictMapper.queryByCondition(keyWord,parentCode);
    }

    @Override
    public int insertDict(Dict dict) {
        return dictMapper.insertSelective(dict);
    }

    @Override
    public int updateDict(Dict dict) {
        return dictMapper.updateByPrimaryKeySelective(dict);
    }

    @Override
    public List<Dict> findDictsByParentCode(String parentCode) {
        return dictMapper.findDictsByParentCode(parentCode);
    }

    @Override
    public List<Dict> listDictByParentCodeList(List<String> parentCodeList) {
        return dictMapper.listDictByParentCodeList(parentCodeList);
    }

    @Override
    public Dict findDictById(Integer id) {
        return dictMapper.findDictById(id);
    }


    @Override
    public List<Dict> findDictTypeAll() {
        // Types are fetched through the ordinary parent-code query, using "-1" as the parent.
        return dictMapper.findDictsByParentCode(TYPE_PARENT_CODE);
    }

    @Override
    public Dict queryDictByCode(String code) {
        return dictMapper.queryDictByCode(code);
    }

    @Override
    public int deleteByIds(Integer[] ids) {
        return dictMapper.deleteByIds(ids);
    }

    @Override
    public List<Dict> findAll() {
        return dictMapper.findAll();
    }
}
