/*
 * Carries one result flag from paying an order; it stays false unless setCouponUseSuccess(true) is
 * called.
 */
package com.norrira.games.common.entity;

public class OrderPayResult {
    private boolean couponUseSuccess;//优惠券使用成功标记

    public boolean isCouponUseSuccess() {
        return couponUseSuccess;
    }

    public void setCouponUseSuccess(boolean couponUseSuccess) {
        this.couponUseSuccess = couponUseSuccess;
    }
}
