/*
 * Response wrapper pairing a LoginInfo payload with an int result code and an untyped message, all
 * set and read through plain accessors.
 */
package com.norrira.games.common.entity;

import com.norrira.games.user.data.LoginInfo;

public class LoginResult {

    private LoginInfo data;
    private int resultCode;
    /**
     * Typed as Object, so its runtime type must be checked before any cast.
     */
    private Object resultMsg;

    public LoginInfo getData() {
        return data;
    }

    public void setData(LoginInfo data) {
        this.data = data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public Object getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(Object resultMsg) {
        this.resultMsg = resultMsg;
    }

}
