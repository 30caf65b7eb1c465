/*
 * API result carrying a returned coin amount; the setter takes an int, which widens into the long
 * field.
 */
package com.norrira.games.events.entity;

import com.norrira.games.common.entity.BaseApiResult;

public class RegressionCollectSuccess extends BaseApiResult {
    private long returnCoins;

    public long getReturnCoins() {
        return returnCoins;
    }

    public void setReturnCoins(int returnCoins) {
        this.returnCoins = returnCoins;
    }
}
