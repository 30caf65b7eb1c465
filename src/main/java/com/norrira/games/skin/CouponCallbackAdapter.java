/*
 * Adapts a two-argument Kotlin function to CouponListDialog's selection listener: each
 * onCouponChanged call passes the coupon info and the flag, boxed as a Boolean, to that function.
 */
package com.norrira.games.skin;

import com.norrira.games.service.entity.EventCouponInfo;

import kotlin.jvm.functions.Function2;

import app.skin.shop.CouponListDialog;

public final class CouponCallbackAdapter implements CouponListDialog.CouponSelectListener {
    public final Function2 callback;

    public CouponCallbackAdapter(Function2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onCouponChanged(EventCouponInfo eventCouponInfo, boolean isSelectChanged) {
        this.callback.invoke(eventCouponInfo, Boolean.valueOf(isSelectChanged));
    }
}
