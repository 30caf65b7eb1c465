/*
 * Holds the outcome of one verification attempt: the remaining try count, a success flag and the
 * LoginInfo account model, all plain mutable fields.
 */
package com.norrira.yallagames.entity;

import com.norrira.games.user.data.LoginInfo;

public class AccountVerificationData {

    int canTryTime;
    boolean isVerifySuccess;
    LoginInfo accountModel;

    public LoginInfo getAccountModel() {
        return accountModel;
    }

    public int getCanTryTime() {
        return canTryTime;
    }

    public boolean isVerifySuccess() {
        return isVerifySuccess;
    }

    public void setAccountModel(LoginInfo accountModel) {
        this.accountModel = accountModel;
    }

    public void setCanTryTime(int canTryTime) {
        this.canTryTime = canTryTime;
    }

    /**
     * Writes isVerifySuccess, which isVerifySuccess() reads back; accountModel stays null unless
     * it is set separately.
     */
    public void setVerifySuccess(boolean verifySuccess) {
        isVerifySuccess = verifySuccess;
    }
}
