/*
 * API result for a shop purchase, carrying a currency value and an expiration time as longs, with
 * accessors only.
 */
package com.norrira.games.events.entity;

import com.norrira.games.common.entity.BaseApiResult;

public class RegressionShopBuyResult extends BaseApiResult {

    /**
     * Package-private, so code in this package can also read and write these fields directly, not
     * only through the accessors.
     */
    long retCurrency;
    long expirationTime;

    public long getExpirationTime() {
        return expirationTime;
    }

    public long getRetCurrency() {
        return retCurrency;
    }

    public void setExpirationTime(long expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setRetCurrency(long retCurrency) {
        this.retCurrency = retCurrency;
    }
}
