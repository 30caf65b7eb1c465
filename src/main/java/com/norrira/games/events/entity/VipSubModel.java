/*
 * Pairs a VIP product with the account's VIP state, which may be null. Both the constructor and
 * setAccountVipInfo stamp the account's local last-received time with the current server time in
 * seconds, but only when the info is non-null and isIsReceivedByDay returns true.
 */
package com.norrira.games.events.entity;

import app.util2.ServerTimeUtils;

public class VipSubModel {
    public VipProductInfo vipProductInfo;
    public AccountVipInfo accountVipInfo;//可能会为null


    public VipSubModel(VipProductInfo vipProductInfo, AccountVipInfo accountVipInfo){
        this.vipProductInfo = vipProductInfo;
        this.accountVipInfo = accountVipInfo;
        // Without the null check, building a model for an account with no VIP info would throw a
        // NullPointerException.
        if (accountVipInfo != null && accountVipInfo.isIsReceivedByDay()){
            accountVipInfo.setLocalLastReceivedTime(ServerTimeUtils.currentServerTimeSeconds());
        }
    }

    public AccountVipInfo getAccountVipInfo() {
        return accountVipInfo;
    }

    public VipProductInfo getVipProductInfo() {
        return vipProductInfo;
    }

    /**
     * The stamp is applied before the assignment and is rewritten on every call with qualifying
     * info, while assigning the public field directly skips it.
     */
    public void setAccountVipInfo(AccountVipInfo accountVipInfo) {
        if (accountVipInfo != null && accountVipInfo.isIsReceivedByDay()){
            accountVipInfo.setLocalLastReceivedTime(ServerTimeUtils.currentServerTimeSeconds());
        }
        this.accountVipInfo = accountVipInfo;
    }

    public void setVipProductInfo(VipProductInfo vipProductInfo) {
        this.vipProductInfo = vipProductInfo;
    }
}
