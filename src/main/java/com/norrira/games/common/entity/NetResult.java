/*
 * Wraps an API response as a status code, a message and a payload of type T, all filled in through
 * setters.
 */
package com.norrira.games.common.entity;

/**
 * 网络API返回结果
 */

public class NetResult<T> {

    private static final int RESULT_OK = 200;

    private int resultCode;

    private String resultMsg;

    private T data;

    public T getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    /**
     * True only for code 200. A new instance has code 0 and so reports failure.
     */
    public boolean isSuccess() {
        return resultCode == RESULT_OK;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}
