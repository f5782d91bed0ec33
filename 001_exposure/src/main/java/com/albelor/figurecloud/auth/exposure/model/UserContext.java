/*
 * Holds a user's name, login mode, organization id and granted authorities, and turns the
 * authorities into plain role strings when written as JSON and back when read. The static create
 * method is the public way to build one.
 */
package com.albelor.figurecloud.auth.exposure.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonSetter;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 用户上下文
 *
 */
public class UserContext {

  private final String username;
  private final LoginMode mode;
  private final Integer organizationId;

  public LoginMode getMode() {
    return mode;
  }

  public Integer getOrganizationId() {
    return organizationId;
  }

  private UserContext() {
    this.username = null;
    this.mode = null;
    this.organizationId = null;
  }

  private UserContext(String username, LoginMode mode, Integer organizationId,
                      List<GrantedAuthority> authorities) {
    this.username = username;
    this.mode = mode;
    this.organizationId = organizationId;
    this.authorities = authorities;
  }


  public static UserContext create(String username, LoginMode mode, Integer organizationId,
                                   List<GrantedAuthority> authorities) {
    // StringUtils.isEmpty counts both null and "" as empty, so either throws; mode, organizationId
    // and authorities are not checked.
    if (StringUtils.isEmpty(username)) {
      throw new IllegalArgumentException("用户名为空");
    } else {
      return new UserContext(username, mode, organizationId, authorities);
    }
  }

  /**
   * Not final, unlike the other fields, because setRoles replaces it after construction.
   */
  private List<GrantedAuthority> authorities;

  public String getUsername() {
    return this.username;
  }

  /**
   * 用户权限
   */
  public List<String> getRoles() {
    // For example, authorities [ROLE_ADMIN] give ["ROLE_ADMIN"]; a null or empty list gives a new
    // empty list, not null.
    return !CollectionUtils.isEmpty(this.authorities) ? this.authorities.stream().map((item) -> {
      return item.getAuthority();
    }).collect(Collectors.toList()) : new ArrayList<>();
  }

  @JsonSetter("roles")
  public void setRoles(List<String> roles) {
    // Replaces the whole list; a null argument throws NullPointerException because stream is
    // called on it directly.
    this.authorities = roles.stream().map((item) -> {
      return new SimpleGrantedAuthority(item);
    }).collect(Collectors.toList());
  }

  /**
   * Hidden from JSON so authorities appear only as the strings from getRoles.
   */
  @JsonIgnore
  public List<GrantedAuthority> getAuthorities() {
    return this.authorities;
  }

  @Override
  public String toString() {
    return "UserContext(username=" + this.getUsername() + ", mode=" + getMode()
        + ", organizationId=" + getOrganizationId() + ", authorities=" + this.getAuthorities() + ")";
  }
}
