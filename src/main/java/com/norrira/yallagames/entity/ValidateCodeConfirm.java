/*
 * Response holder with an int payload, an int result code and an untyped message. Because
 * resultMsg is declared as Object, callers must inspect or cast it before using it as text.
 */
package com.norrira.yallagames.entity;

public class ValidateCodeConfirm {

    private int data;
    private int resultCode;
    private Object resultMsg;

    public int getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Object getResultMsg() {
        return resultMsg;
    }

    public void setData(int data) {
        this.data = data;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg(Object resultMsg) {
        this.resultMsg = resultMsg;
    }
}
