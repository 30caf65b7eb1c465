/*
 * Holds a verification outcome with the same three fields and accessors as AccountVerificationData
 * (remaining try count, success flag and LoginInfo model), but as an unrelated type, so values
 * can't be swapped between the two without copying.
 */
package com.norrira.yallagames.entity;

import com.norrira.games.user.data.LoginInfo;

public class AccountVerificationResultData {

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

    public void setVerifySuccess(boolean verifySuccess) {
        isVerifySuccess = verifySuccess;
    }
}
