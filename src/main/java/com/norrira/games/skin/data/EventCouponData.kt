/*
 * Serializable coupon record that toCoupon converts into an EventCouponInfo, with the expiry
 * turned into milliseconds.
 */
package com.norrira.games.skin.data

import com.norrira.games.service.entity.EventCouponInfo
import java.io.Serializable
import kotlin.ranges.coerceAtLeast

data class EventCouponData(
    /**
     * 卷id
     */
    val recordId: Int,
    /**
     * 卷类型
     */
    val couponType: Int,
    /**
     * 卷值
     */
    val couponVal: Int,
    /**
     * 过期时间 秒
     */
    val expireTimeSpan: Long,
    /**
     * 对应活动的id
     */
    val couponConfigId: Int,
    /**
     * 0：省钱 1：直减金币
     */
    val couponValType: Int,
    /**
     * 是否是刚投放的券
     */
    val newCoupon: Boolean
) : Serializable {
    fun toCoupon(): EventCouponInfo {
        // The fifth argument is 100 minus couponVal when couponValType is 0, and 0 otherwise. The
        // sixth is couponVal, floored at 0, when couponValType is 1, and 0 otherwise. For example,
        // type 0 with value 20 gives 80 and 0, and any other type gives 0 for both.
        return EventCouponInfo(
            recordId,
            couponType,
            newCoupon,            false,
            100 - if (couponValType == 0) couponVal else 100,
            (if (couponValType == 1) couponVal else 0).coerceAtLeast(0),
            expireTimeSpan*1000
        )
    }
}
