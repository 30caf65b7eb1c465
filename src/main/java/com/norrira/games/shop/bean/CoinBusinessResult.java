/*
 * One batch of CoinBusiness trades plus a hasNext flag; the list is returned as stored, so callers
 * get null if it was never set.
 */
package com.norrira.games.shop.bean;

import java.util.List;

public class CoinBusinessResult {

    boolean hasNext;
    List<CoinBusiness> currencyTrades;

    public List<CoinBusiness> getCurrencyTrades() {
        return currencyTrades;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setCurrencyTrades(List<CoinBusiness> currencyTrades) {
        this.currencyTrades = currencyTrades;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }
}
