package com.albelor.figurecloud.management.system.client;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 基础图库客户端
 */
@Component
@FeignClient(value = "backstage")
@RequestMapping("base_gallery")
public interface BaseGalleryClient {

    /**
     * Sends the argument as request parameter test to the backstage service and returns the
     * response body as a String; as a handler of this service it answers with that body.
     */
    @GetMapping("test")
    @ResponseBody
    String test(@RequestParam String test);
}
