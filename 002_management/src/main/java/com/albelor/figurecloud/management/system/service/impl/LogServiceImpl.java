/*
 * Implements LogService over LogMapper. Listing starts a PageHelper page before the mapper query.
 * Saving adds the current time before the insert.
 */
package com.albelor.figurecloud.management.system.service.impl;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.albelor.figurecloud.management.system.bean.Log;
import com.albelor.figurecloud.management.system.bean.PagesStatic;
import com.albelor.figurecloud.management.system.mapper.LogMapper;
import com.albelor.figurecloud.management.system.model.LogQuery;
import com.albelor.figurecloud.management.system.service.LogService;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LogServiceImpl implements LogService {
    @Autowired
    public LogMapper logMapper;

    @Override
    public Page<Log> listLog(LogQuery logQuery) {
        // A null page number falls back to page 1. startPage must run right before listLog so that
        // this query is the one paged.
        PageHelper.startPage(logQuery.getPageNo()==null?1:logQuery.getPageNo(), PagesStatic.PAGES_SIZE);
        return logMapper.listLog(logQuery);
    }

    @Override
    public void save(String userName, String ip, String model, String action, String content) {
        // The timestamp is taken here, at save time, not supplied by the caller.
        logMapper.save(userName, ip, model, action, content,new Date());
    }
}
