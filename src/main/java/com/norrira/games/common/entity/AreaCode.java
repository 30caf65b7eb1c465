/*
 * Response holding a list of area entries, each with a code, flag image URL, id and names,
 * alongside a result code and message.
 */
package com.norrira.games.common.entity;

import java.util.List;

public class AreaCode {

  private List<DataBean> data;
  private int resultCode;
  private String resultMsg;

  public List<DataBean> getData() {
    return data;
  }

  /**
   * These accessors, spelled Reasult, read and write the fields resultCode and resultMsg. No
   * success check is defined, so callers interpret the code themselves.
   */
  public int getReasultCode() {
    return resultCode;
  }

  public String getReasultMsg() {
    return resultMsg;
  }

  public void setData(List<DataBean> data) {
    this.data = data;
  }

  public void setReasultCode(int reasultCode) {
    this.resultCode = reasultCode;
  }

  public void setReasultMsg(String reasultMsg) {
    this.resultMsg = reasultMsg;
  }

  /**
   * One area entry; every field is independent plain data with no validation.
   */
  public static class DataBean {

    private String areaCode;
    private String flagUrl;
    private int id;
    private String name;
    private String shortName;

    public String getAreaCode() {
      return areaCode;
    }

    public String getFlagUrl() {
      return flagUrl;
    }

    public int getId() {
      return id;
    }

    public String getName() {
      return name;
    }

    public String getShortName() {
      return shortName;
    }

    public void setAreaCode(String areaCode) {
      this.areaCode = areaCode;
    }

    public void setFlagUrl(String flagUrl) {
      this.flagUrl = flagUrl;
    }

    public void setId(int id) {
      this.id = id;
    }

    public void setName(String name) {
      this.name = name;
    }

    public void setShortName(String shortName) {
      this.shortName = shortName;
    }
  }
}
