/*
 * Computes a final price from an original price, an optional promotion price and an optional
 * percentage coupon.
 */
package com.norrira.ludochat.utils

import com.norrira.games.service.entity.EventCouponInfo
import kotlin.math.floor

object CouponPriceCalculator {

    fun calculateDiscountedPrice(price: Int, coupon: EventCouponInfo?): Int {
        if (coupon == null || coupon.discountPercent <= 0 || coupon.discountPercent > 100) {
            return price
        }
        // Rounds down. For example, price 999 with 15 percent off gives floor(849.15) = 849. A
        // percent outside 1..100 leaves the price unchanged.
        val discounted = floor(price * ((100 - coupon.discountPercent) / 100.0)).toInt()
        return discounted.coerceAtLeast(0)
    }

    fun resolvePrice(originalPrice: Int, promotionPrice: Int, canUseCoupon: Boolean, coupon: EventCouponInfo?): Int {
        // A promotion price outside 0..originalPrice, such as a negative one, is ignored in favour
        // of the original.
        val basePrice = if (promotionPrice in 0..originalPrice) promotionPrice else originalPrice
        return if (canUseCoupon && coupon != null) {
            calculateDiscountedPrice(basePrice, coupon)
        } else {
            basePrice
        }
    }
}
