/*
 * Declares a Feign client for the service registered as auth-server, so callers reach its
 * authentication endpoints as ordinary Java method calls; tokens travel in request headers and
 * login credentials in the request body.
 */
package com.albelor.figurecloud.auth.exposure.feign;

import com.albelor.figurecloud.auth.exposure.model.LoginRequest;
import com.albelor.figurecloud.auth.exposure.model.SysLoginUser;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * 认证客户端
 */
@FeignClient("auth-server")
public interface AuthClient {

  /**
   * Sends the token unchanged in the X-Authorization header and maps the JSON reply onto
   * SysLoginUser.
   */
  @RequestMapping(method = RequestMethod.GET,
      value = "/user-context", consumes = "application/json")
  SysLoginUser userContext(
      @RequestHeader(name = "X-Authorization") String token
  );


  /**
   * 刷新令牌
   *
   * @param refreshToken 刷新令牌
   * @return 访问令牌对象
   */
  @RequestMapping(method = RequestMethod.GET,
      value = "/auth/token", consumes = "application/json")
  Map<String, Object> refreshToken(
      @RequestHeader(name = "X-Refresh-Token") String refreshToken
  );

  /**
   * The parameter has no annotation, so Feign encodes it as the POST body; the reply comes back as
   * an untyped map.
   */
  @RequestMapping(method = RequestMethod.POST,
      value = "/auth/login", consumes = "application/json")
  Map<String, Object> login(LoginRequest loginRequest);
}
