package com.albelor.figurecloud.auth.exposure.model;

/**
 * 登录的模块
 *
 */
public enum LoginMode {
  /**
   * Web端
   */
  Web,
  /**
   * Screen端
   */
  Screen,
  /**
   * 安卓手机端
   */
  Andriod,
  /**
   * 苹果手机端
   */
  Apple;
}
