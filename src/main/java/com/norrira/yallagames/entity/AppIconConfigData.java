/*
 * Holds one int, androidCode, which stays zero until setAndroidCode stores a value.
 */
package com.norrira.yallagames.entity;

public class AppIconConfigData {
    int androidCode = 0;

    public int getAndroidCode() {
        return androidCode;
    }

    public void setAndroidCode(int androidCode) {
        this.androidCode = androidCode;
    }
}
