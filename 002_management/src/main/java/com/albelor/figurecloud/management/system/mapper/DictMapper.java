/*
 * tk.mybatis mapper for Dict; the inherited generic Mapper supplies the standard single-table
 * statements, and the declared methods add lookups by id, code and parent code, a keyword page and
 * a batch delete.
 */
package com.albelor.figurecloud.management.system.mapper;

import com.github.pagehelper.Page;
import com.albelor.figurecloud.management.system.bean.Dict;

import java.util.List;

import org.apache.ibatis.annotations.Param;

import tk.mybatis.mapper.common.Mapper;

public interface DictMapper extends Mapper<Dict> {

    //按名称或代码的关键字查询上级代码下的字典
    Page<Dict> queryByCondition(@Param("keyWord") String keyWord, @Param("parentCode") String parentCode);

    List<Dict> findDictsByParentCode(String parentCode);

    List<Dict> listDictByParentCodeList(List<String> parentCodeList);

    Dict findDictById(Integer id);

    Dict queryDictByCode(String code);

    /**
     * Returns the number of rows removed; the tests delete two ids and expect 2.
     */
    int deleteByIds(Integer[] ids);

    List<Dict> findAll();
}
