/*
 * Wraps a nullable list of coupon records and maps it to EventCouponInfo values.
 */
package com.norrira.games.skin.data

import com.norrira.games.service.entity.EventCouponInfo
import java.io.Serializable

data class EventCouponResponse(
    val couponInfo: List<EventCouponData>?,
) : Serializable {
    /**
     * A null couponInfo yields an empty list.
     */
    fun toCouponList(): List<EventCouponInfo> = couponInfo?.map { it.toCoupon() } ?: listOf()
}
