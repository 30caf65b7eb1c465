/*
 * Adds one tips string to the fields inherited from BaseApiResult.
 */
package com.norrira.games.shop.bean;

import com.norrira.games.common.entity.BaseApiResult;

public class UniqueIdUseData  extends BaseApiResult {
    String tips;

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
