/*
 * Holds one flag, androidOpenWeb, which is false unless set or parsed as true.
 */
package com.norrira.yallagames.entity;

/**
 * @brief Twitter配置开关
 */
public class TwitterOpenWebConfigData {

    boolean androidOpenWeb;

    public boolean isAndroidOpenWeb() {
        return androidOpenWeb;
    }

    public void setAndroidOpenWeb(boolean androidOpenWeb) {
        this.androidOpenWeb = androidOpenWeb;
    }
}
