/*
 * Coupon list helpers: whether a list holds a new coupon for a game type, and whether a type code
 * is a ludo code.
 */
@file:JvmName("EventCouponInfoKt")

package com.norrira.games.service.entity

import java.util.Objects

/**
 * For a ludo type (TYPE_LUDO or codes 1 to 4), any new coupon counts, general ones included; for
 * other types new general coupons are ignored. Coupon types are not otherwise matched against
 * realCouponType.
 */
fun List<EventCouponInfo>.hasNewCoupon(realCouponType: Int): Boolean {
    if (Objects.nonNull(this) && this.isEmpty()) {
        return false
    }
    for (coupon in this) {
        if (coupon.run {
                if (realCouponType.isLudoCoupon()) {
                    isNew
                } else {
                    isNew && type != EventCouponInfo.TYPE_GENERAL
                }
            }) {
            return true
        }
    }
    return false
}

fun Int.isLudoCoupon(): Boolean {
    return this == EventCouponInfo.TYPE_LUDO || this == EventCouponInfo.TYPE_LUDO_DICE
            || this == EventCouponInfo.TYPE_LUDO_TOKEN ||
            this == EventCouponInfo.TYPE_LUDO_BUBBLE || this == EventCouponInfo.TYPE_LUDO_THEME
}
