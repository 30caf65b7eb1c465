/*
 * Response holder pairing a Version payload with an int result code and an untyped message.
 * Because resultMsg is declared as Object, callers must inspect or cast it, and data may be null.
 */
package com.norrira.yallagames.entity;

public class VersionInfo {

    private Version data;
    private int resultCode;
    private Object resultMsg;

    public Version getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Object getResultMsg() {
        return resultMsg;
    }

    public void setData(Version data) {
        this.data = data;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg(Object resultMsg) {
        this.resultMsg = resultMsg;
    }
}
