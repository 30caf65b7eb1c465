/*
 * Generic response wrapper with a payload, a numeric status and a tip; isSuccess treats status 0
 * as success, which is also the value of an unset status.
 */
package com.norrira.games.common.entity;

public class ApiNetResult<T> {
    private static final int RESULT_OK = 0;
    private T data;

    private int status;

    private String tips;

    public T getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public String getTips() {
        return tips;
    }
    public boolean isSuccess() {
        return this.status == RESULT_OK;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
