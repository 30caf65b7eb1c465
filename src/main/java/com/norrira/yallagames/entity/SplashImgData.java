/*
 * Holds a status code and a list of SplashLogoBean entries, and reports success when status is 0.
 */
package com.norrira.yallagames.entity;

import com.norrira.games.common.entity.SplashLogoBean;

import java.util.List;

public class SplashImgData {

    private int status;
    private List<SplashLogoBean> imgList;

    public int getStatus() {
        return status;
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

    public boolean isSuccess(){
        // True only for status 0. The list is not checked, so it may be null or empty even on
        // success.
        return status==0;
    }
}
