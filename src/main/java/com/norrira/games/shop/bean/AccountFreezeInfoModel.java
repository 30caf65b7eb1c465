/*
 * Holds an account's unfreeze time twice, as the string unFreezeTime and the long
 * unFreezeTimeSpan, each with a plain getter and setter and no checks.
 */
package com.norrira.games.shop.bean;

public class AccountFreezeInfoModel {

    private String unFreezeTime;
    private long unFreezeTimeSpan;

    public String getUnFreezeTime() {
        return unFreezeTime;
    }

    public long getUnFreezeTimeSpan() {
        return unFreezeTimeSpan;
    }

    public void setUnFreezeTime(String unFreezeTime) {
        this.unFreezeTime = unFreezeTime;
    }

    public void setUnFreezeTimeSpan(long unFreezeTimeSpan) {
        this.unFreezeTimeSpan = unFreezeTimeSpan;
    }
}
