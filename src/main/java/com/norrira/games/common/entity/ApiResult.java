/*
 * Adds a payload and tip text, including an optional Arabic variant, to BaseApiResult's status.
 */
package com.norrira.games.common.entity;

import android.text.TextUtils;

import app.util2.LocaleUtils;

public class ApiResult<T> extends BaseApiResult {
    T data;
    String tips;
    String arTips;

    public T getData() {
        return data;
    }

    /**
     * Returns arTips only for an Arabic locale with non-empty arTips; otherwise tips, which may be
     * null.
     */
    public String getTips() {
        String currentTips = tips;
        if (LocaleUtils.isArabic() && !TextUtils.isEmpty(arTips)) {
            currentTips = arTips;
        }
        return currentTips;
    }

    public void setArTips(String arTips) {
        this.arTips = arTips;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
