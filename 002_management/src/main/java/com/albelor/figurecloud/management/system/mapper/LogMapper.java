/*
 * MyBatis mapper for operation log records, supporting a paged list filtered by a LogQuery and
 * single-row inserts whose @Param names let the SQL bind each argument by name.
 */
package com.albelor.figurecloud.management.system.mapper;

import com.github.pagehelper.Page;
import com.albelor.figurecloud.management.system.bean.Log;
import com.albelor.figurecloud.management.system.model.LogQuery;

import java.util.Date;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface LogMapper {

    /**
     * Returns a PageHelper Page, so it is paged only when the caller calls PageHelper.startPage
     * just before it.
     */
    Page<Log> listLog(LogQuery logQuery);

    //添加日志
    void save(@Param("userName") String userName, @Param("ip") String ip, @Param("model") String model, @Param("action") String action, @Param("content") String content, @Param("createTime") Date createTime);

}
