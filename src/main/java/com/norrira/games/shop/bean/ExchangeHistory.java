/*
 * One past exchange: a skin type and id, a destination type and count, an exchange time, and src,
 * a map from colour key to fragment count that is read through the blue, purple and gold getters.
 */
package com.norrira.games.shop.bean;

import java.util.HashMap;

public class ExchangeHistory {
    /**
     * These fields start at nonzero defaults, which the getters return until the matching setter
     * runs; src has no setter here.
     */
    int skinType = 1;
    int destType = 3;
    int destCount = 4;
    int skinId = 5;
    HashMap<String, Integer> src;
    long exchangeTime = 6;

    /**
     * Looks up the decimal string of cls, so cls 3 reads key "3"; a null map or an absent key
     * yields 0.
     */
    private int getTypeCount(int cls) {
        if (src != null) {
            Integer count = src.get("" + cls);
            return count != null ? count : 0;
        }
        return 0;
    }

    public int getBlueCount() {
        return getTypeCount(1);
    }

    public int getDestCount() {
        return destCount;
    }

    public int getDestType() {
        return destType;
    }

    public long getExchangeTime() {
        return exchangeTime;
    }

    public int getGoldCount() {
        return getTypeCount(3);
    }

    public int getPurpleCount() {
        return getTypeCount(2);
    }

    public int getSkinId() {
        return skinId;
    }

    public int getSkinType() {
        return skinType;
    }

    public void setDestCount(int destCount) {
        this.destCount = destCount;
    }

    public void setDestType(int destType) {
        this.destType = destType;
    }

    /**
     * The int argument is widened into the long field.
     */
    public void setExchangeTime(int exchangeTime) {
        this.exchangeTime = exchangeTime;
    }

    public void setSkinId(int skinId) {
        this.skinId = skinId;
    }

    public void setSkinType(int skinType) {
        this.skinType = skinType;
    }
}
