/*
 * Holds one coupon and the rules for applying it. Type codes 0 and up name a concrete coupon kind,
 * while negative codes stand for a whole game group that belong() expands. discount() turns a
 * price into the price after the coupon. compareTo sorts coupons so that those expiring soonest
 * come first, and among equal expiry the general ones lead.
 */
package com.norrira.games.service.entity

import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode

import app.util2.ServerTimeUtils

data class EventCouponInfo(
    val id: Int,
    val type: Int,
    var isNew: Boolean,
    var isSelected: Boolean,
    val discountPercent: Int,
    val discountAmount: Int,
    val expireTime: Long,
) : Serializable, Comparable<EventCouponInfo> {
    companion object {
        /**
         * 通用
         */
        const val TYPE_GENERAL = 0

        /**
         * Group codes like this are not in ALL_TYPES and match concrete types only through
         * belong().
         */
        const val TYPE_LUDO = -1001

        const val TYPE_LUDO_DICE = 1
        const val TYPE_LUDO_TOKEN = 2
        const val TYPE_LUDO_THEME = 3
        const val TYPE_LUDO_BUBBLE = 4

        const val TYPE_DOMINO = -1002

        const val TYPE_DOMINO_DOMINO = 5
        const val TYPE_DOMINO_THEME = 6

        const val TYPE_JACKAROO = -1003

        const val TYPE_JACKAROO_POKER = 7
        const val TYPE_JACKAROO_THEME = 8

        /**
         * 个人资料卡
         */
        const val TYPE_PROFILE_CARD = 11

        /**
         * 聊天头像框
         */
        const val TYPE_DECOR = 12

        /**
         * 房间主题
         */
        const val TYPE_ROOM_THEME = 15

        /**
         * 入场特效
         */
        const val TYPE_ENTRY_EFFECT = 18

        /**
         * 所有的优惠券类型
         */
        val ALL_TYPES = listOf(
            TYPE_GENERAL, TYPE_LUDO_DICE, TYPE_LUDO_TOKEN,
            TYPE_LUDO_THEME, TYPE_LUDO_BUBBLE,
            TYPE_DOMINO_DOMINO, TYPE_DOMINO_THEME,
            TYPE_JACKAROO_POKER, TYPE_JACKAROO_THEME,
            TYPE_PROFILE_CARD, TYPE_DECOR,
            TYPE_ROOM_THEME, TYPE_ENTRY_EFFECT
        )

        /**
         * True when the codes are equal or when type is a group containing realType. For example,
         * belong(TYPE_DOMINO, 6) is true and belong(TYPE_LUDO_DICE, 2) is false.
         */
        @JvmStatic
        fun belong(type: Int, realType: Int): Boolean {
            if (type == realType) {
                return true
            }
            return when (type) {
                TYPE_LUDO -> realType in 1..4
                TYPE_DOMINO -> realType in listOf(TYPE_DOMINO_DOMINO, TYPE_DOMINO_THEME)
                TYPE_JACKAROO -> realType in listOf(TYPE_JACKAROO_POKER, TYPE_JACKAROO_THEME)
                else -> false
            }
        }
    }

    /**
     * A percent takes precedence over a fixed amount. Price 200 at 20 percent gives 200 × 80 / 100
     * = 160. Price 50 with amount 80 gives -30, raised to 0. With neither, the price is floored,
     * so 9.99 becomes 9.
     */
    fun discount(originPrice: Float): Int {
        val price = BigDecimal(originPrice.toDouble())
        if (isDiscountPercent) {
            return (price * BigDecimal(100 - discountPercent)).divide(BigDecimal(100))
            .setScale(0, RoundingMode.FLOOR).toInt()
        }
        if (discountAmount > 0) {
            return (price - BigDecimal(discountAmount)).setScale(0, RoundingMode.FLOOR).toInt()
                .coerceAtLeast(0)
        }
        return price.setScale(0, RoundingMode.FLOOR).toInt()
    }

    /**
     * 0 and 100 are excluded, so such coupons fall through to the fixed amount in discount().
     */
    val isDiscountPercent: Boolean
        get() = discountPercent in 1..99

    /**
     * 已经过期的
     */
    val isExpired: Boolean
        get() = ServerTimeUtils.currentServerTimeMillis() >= expireTime

    val isGeneral: Boolean
        get() = type == TYPE_GENERAL

    /**
     * An earlier expireTime sorts first; on a tie a general coupon precedes a non-general one, and
     * any other pair compares equal.
     */
    override fun compareTo(other: EventCouponInfo): Int {
        if (expireTime != other.expireTime) {
            return expireTime.compareTo(other.expireTime)
        }
        if (type == TYPE_GENERAL && other.type != TYPE_GENERAL) {
            return -1
        }
        if (type != TYPE_GENERAL && other.type == TYPE_GENERAL) {
            return 1
        }
        return 0
    }
}
