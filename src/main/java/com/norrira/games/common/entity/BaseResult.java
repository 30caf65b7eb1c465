/*
 * Response wrapper whose success code is 200, unlike the 0 used by BaseApiResult and ApiNetResult,
 * so an unset resultCode reads as failure.
 */
package com.norrira.games.common.entity;

public class BaseResult<T> {
    private static final int RESULT_OK = 200;
    private T data;

    private int resultCode;

    private String resultMsg;

    private String tips;

    public T getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }
    public String getTips() {
        return tips;
    }

    /**
     * Checks resultCode only; resultMsg and tips play no part.
     */
    public boolean isSuccess() {
        return this.resultCode == RESULT_OK;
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

    public void setTips(String tips) {
        this.tips = tips;
    }
}
