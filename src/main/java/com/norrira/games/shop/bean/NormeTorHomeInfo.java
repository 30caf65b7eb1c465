/*
 * Holds the shop home data in plain fields: a list of NormeTorItem entries, two long coin balances
 * and the next refresh time kept as text. There is no logic here. Each getter returns its field
 * exactly as the setter stored it, and items and nextRefreshTime stay null until their setters
 * run.
 */
package com.norrira.games.shop.bean;

import java.util.List;

public class NormeTorHomeInfo {
    private String nextRefreshTime;

    private long wealthCoin;
    private long nowYearWealthCoin;

    private List<NormeTorItem> items;

    public List<NormeTorItem> getItems() {
        return items;
    }

    public String getNextRefreshTime() {
        return nextRefreshTime;
    }

    public long getNowYearWealthCoin() {
        return nowYearWealthCoin;
    }

    public long getWealthCoin() {
        return wealthCoin;
    }

    public void setItems(List<NormeTorItem> items) {
        this.items = items;
    }

    public void setNextRefreshTime(String nextRefreshTime) {
        this.nextRefreshTime = nextRefreshTime;
    }

    public void setNowYearWealthCoin(long nowYearWealthCoin) {
        this.nowYearWealthCoin = nowYearWealthCoin;
    }

    public void setWealthCoin(long wealthCoin) {
        this.wealthCoin = wealthCoin;
    }
}
