/*
 * Carries a username, password and client mode; Jackson builds it through the annotated
 * constructor, and with no setters the values cannot be changed afterwards.
 */
package com.albelor.figurecloud.auth.exposure.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 登陆请求模型
 *
 */
public class LoginRequest {

  /**
   * 用户名
   */
  private String username;
  /**
   * 密码
   */
  private String password;

  /**
   * 登陆模式
   */
  private LoginMode mode;

  public LoginMode getMode() {
    return mode;
  }

  /**
   * 构造函数
   *
   * @param username 用户名
   * @param password 密码
   * @param mode     登陆模式
   */
  @JsonCreator
  public LoginRequest(
      @JsonProperty(value = "username") String username,
      @JsonProperty(value = "password") String password,
      @JsonProperty(value = "mode") LoginMode mode

  ) {
    // Values are stored as given, with no null or empty checks, so a JSON body lacking a property
    // leaves that field null.
    this.username = username;
    this.password = password;
    this.mode = mode;
  }

  public String getUsername() {
    return this.username;
  }

  public String getPassword() {
    return this.password;
  }
}
