/*
 * Response holding a list of avatar entries, each with an id and two image strings, plus a result
 * code and message.
 */
package com.norrira.games.common.entity;

import java.util.List;

public class AvatarData {

  private List<DataBean> data;
  private int resultCode;
  /**
   * Typed Object, so it holds whatever value the setter is given and callers must check or cast
   * it.
   */
  private Object resultMsg;

  public List<DataBean> getData() {
    return data;
  }

  public int getResultCode() {
    return resultCode;
  }

  public Object getResultMsg() {
    return resultMsg;
  }

  public void setData(List<DataBean> data) {
    this.data = data;
  }

  public void setResultCode(int resultCode) {
    this.resultCode = resultCode;
  }

  public void setResultMsg(Object resultMsg) {
    this.resultMsg = resultMsg;
  }

  /**
   * One selectable avatar; avatar and serverAvatar are stored separately and nothing here relates
   * them.
   */
  public static class DataBean {

    private String avatar;
    private int id;
    private String serverAvatar;

    public String getAvatar() {
      return avatar;
    }

    public int getId() {
      return id;
    }

    public String getServerAvatar() {
      return serverAvatar;
    }

    public void setAvatar(String avatar) {
      this.avatar = avatar;
    }

    public void setId(int id) {
      this.id = id;
    }

    public void setServerAvatar(String serverAvatar) {
      this.serverAvatar = serverAvatar;
    }
  }
}
