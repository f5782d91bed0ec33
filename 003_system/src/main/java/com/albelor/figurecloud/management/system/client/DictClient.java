package com.albelor.figurecloud.management.system.client;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 字典客户端
 *
 */
@FeignClient("backstage")
@RequestMapping("dict")
public interface DictClient {

}
