/*
 * Carries one flag, couponUseSuccess, which stays false until setCouponUseSuccess sets it.
 */
package com.norrira.games.shop.bean;

public class CouponBuyResult {
    boolean couponUseSuccess;

    public boolean isCouponUseSuccess() {
        return couponUseSuccess;
    }

    public void setCouponUseSuccess(boolean couponUseSuccess) {
        this.couponUseSuccess = couponUseSuccess;
    }
}
