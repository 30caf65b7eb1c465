/*
 * Adds a single tips string, stored as given, to whatever BaseApiResult already carries.
 */
package com.norrira.games.rank.entity;

import com.norrira.games.common.entity.BaseApiResult;

public class CelebrityRewardCollectResult extends BaseApiResult {
    String tips;

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
