/*
 * Holds two mutable values, lastDeleteTime and verifyType, through plain getters and setters that
 * store any value without checks; both stay zero until set.
 */
package com.norrira.yallagames.entity;

public class AccountActivationData {

    long lastDeleteTime;
    int verifyType;

    public long getLastDeleteTime() {
        return lastDeleteTime;
    }

    public int getVerifyType() {
        return verifyType;
    }

    public void setLastDeleteTime(long lastDeleteTime) {
        this.lastDeleteTime = lastDeleteTime;
    }

    public void setVerifyType(int verifyType) {
        this.verifyType = verifyType;
    }
}
