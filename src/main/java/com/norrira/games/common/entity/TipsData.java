package com.norrira.games.common.entity;

/**
 * One tip text of the tips config list.
 */
public class TipsData {

    private String tips;

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

}
