/*
 * Adds a payload and tip text to BaseApiResult; data has no setter and is package-private.
 */
package com.norrira.games.common.entity;

public class BaseApiDataResult<T> extends BaseApiResult {
    T data;
    String tips;

    public T getData() {
        return data;
    }

    public String getTips() {
        return tips;
    }

    @Override
    public void setStatus(int status) {
        super.setStatus(status);
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
