/*
 * Trade record with an int tradeType, a count, a long tradeTimeStamp and a tradeDesc string, each
 * with a getter and setter.
 */
package com.norrira.games.shop.bean;

public class DiamondBusiness {

    int tradeType;
    int count;
    long tradeTimeStamp;
    String tradeDesc;

    public int getCount() {
        return count;
    }

    public String getTradeDesc() {
        return tradeDesc;
    }

    /**
     * Returns the same field as getTradeTimeStamp, which gives this class the getter name
     * CoinBusiness uses.
     */
    public long getTradeTimeSpan() {
        return tradeTimeStamp;
    }

    public long getTradeTimeStamp() {
        return tradeTimeStamp;
    }

    public int getTradeType() {
        return tradeType;
    }

    /**
     * Returns tradeDesc, the same value getTradeDesc returns, under CoinBusiness's getter name.
     */
    public String getTypeDesc() {
        return tradeDesc;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTradeDesc(String tradeDesc) {
        this.tradeDesc = tradeDesc;
    }

    public void setTradeTimeStamp(long tradeTimeStamp) {
        this.tradeTimeStamp = tradeTimeStamp;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }
}
