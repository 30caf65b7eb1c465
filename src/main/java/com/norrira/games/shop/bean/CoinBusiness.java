/*
 * One trade record: an int type, a count, a long tradeTimeSpan and a typeDesc string, each
 * package-private with a plain getter and setter.
 */
package com.norrira.games.shop.bean;

public class CoinBusiness {

    int type;
    int count;
    /**
     * Stored as a long; no unit or conversion is applied here.
     */
    long tradeTimeSpan;
    String typeDesc;

    public int getCount() {
        return count;
    }

    public long getTradeTimeSpan() {
        return tradeTimeSpan;
    }

    public int getType() {
        return type;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTradeTimeSpan(long tradeTimeSpan) {
        this.tradeTimeSpan = tradeTimeSpan;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }
}
