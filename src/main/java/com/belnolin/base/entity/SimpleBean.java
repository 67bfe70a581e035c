/*
 * Holds a String id and an Integer flag. The flag can be null, which is distinct from 0.
 */
package com.belnolin.base.entity;

public class SimpleBean {
  private String idStr;
  private Integer isRealAuth;

  public String getIdStr() {
    return idStr;
  }

  public void setIdStr(String idStr) {
    this.idStr = idStr;
  }

  public Integer getIsRealAuth() {
    return isRealAuth;
  }

  public void setIsRealAuth(Integer isRealAuth) {
    this.isRealAuth = isRealAuth;
  }
}
