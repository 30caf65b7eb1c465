/*
 * Holds an index plus an optional coupon type list and coupon id map.
 */
package com.norrira.games.skin.data

data class CancelRedDot(val idx: Int, val couponType: List<Int>? = null, val couponId: Map<Int, Int>? = null)
