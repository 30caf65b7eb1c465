/*
 * Splash-image response holding a status code and a list of SplashLogoBean entries to show.
 */
package com.norrira.games.common.entity;

import java.util.List;

public class SplashImgData {

  private int status;
  private List<SplashLogoBean> imgList;
  public int getStatus() {
    return status;
  }

  /**
   * Only status 0 counts as success; every other value, negatives included, is a failure.
   */
  public boolean isSuccess() {
    return status == 0;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public List<SplashLogoBean> getImgList() {
    return imgList;
  }

  public void setImgList(List<SplashLogoBean> imgList) {
    this.imgList = imgList;
  }
}
