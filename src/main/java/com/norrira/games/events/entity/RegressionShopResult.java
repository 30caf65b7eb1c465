/*
 * Holds a regression shop response on top of BaseApiResult: the goods as RegressionShopData
 * entries, the ids of owned goods and of exchanged goods, a currency amount, an integer proportion
 * and an idx. Each field has a plain getter and setter with no logic of its own.
 */
package com.norrira.games.events.entity;

import com.norrira.games.common.entity.BaseApiResult;

import java.util.List;

public class RegressionShopResult extends BaseApiResult {

    /**
     * Integer ids, the same int type that RegressionShopData.getId returns. Nothing in this class
     * checks them against goodsConfig.
     */
    List<Integer> exchangedGoodsId;
    List<Integer> ownGoodsId;
    List<RegressionShopData> goodsConfig;
    long retCurrency;
    int proportion;
    int idx;

    public List<Integer> getExchangedGoodsId() {
        return exchangedGoodsId;
    }

    public List<RegressionShopData> getGoodsConfig() {
        return goodsConfig;
    }

    public int getIdx() {
        return idx;
    }

    public List<Integer> getOwnGoodsId() {
        return ownGoodsId;
    }

    public int getProportion() {
        return proportion;
    }

    public long getRetCurrency() {
        return retCurrency;
    }

    public void setExchangedGoodsId(List<Integer> exchangedGoodsId) {
        this.exchangedGoodsId = exchangedGoodsId;
    }

    public void setGoodsConfig(List<RegressionShopData> goodsConfig) {
        this.goodsConfig = goodsConfig;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public void setOwnGoodsId(List<Integer> ownGoodsId) {
        this.ownGoodsId = ownGoodsId;
    }

    public void setProportion(int proportion) {
        this.proportion = proportion;
    }

    public void setRetCurrency(long retCurrency) {
        this.retCurrency = retCurrency;
    }
}
