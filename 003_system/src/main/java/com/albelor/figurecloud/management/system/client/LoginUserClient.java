/*
 * A Feign client interface bound to the backstage service that declares no request methods.
 */
package com.albelor.figurecloud.management.system.client;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient("backstage")
public interface LoginUserClient {
}
