/*
 * Operation log service: paged listing by query, and saving an entry whose time the caller does
 * not supply.
 */
package com.albelor.figurecloud.management.system.service;

import com.github.pagehelper.Page;
import com.albelor.figurecloud.management.system.bean.Log;
import com.albelor.figurecloud.management.system.model.LogQuery;

import org.springframework.stereotype.Service;

@Service
public interface LogService {

    Page<Log> listLog(LogQuery logQuery);

    //添加日志
    void save(String userName, String ip, String model, String action, String content);

}
