/*
 * Holds a signed-in user's id, username and role ids; Lombok generates the accessors, equality and
 * toString.
 */
package com.albelor.figurecloud.auth.exposure.model;

import java.util.List;

import lombok.Data;

/**
 * 登录用户
 */
@Data
public class SysLoginUser {

  private Integer id;
  private String username;
  /**
   * 角色ID
   */
  private List<Integer> roleIds;
}
