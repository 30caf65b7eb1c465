/*
 * Lucky-number prop kinds keyed by shop sub-class codes one to three.
 */
package com.norrira.ludochat.model.props

/**
 * 吉利数类型枚举
 *
 */
enum class LuckyNumType(val shopSubClass: Int) {
    /**
     * 9数
     */
    NINE(1),
    
    /**
     * 99数
     */
    NINETY_NINE(2),
    
    /**
     * 999数
     */
    NINE_HUNDRED_NINETY_NINE(3);

    companion object {
        /**
         * Takes a nullable code: null returns early, and a value outside 1 to 3, such as 4, also
         * yields null.
         */
        fun fromValue(shopSubClass: Int?): LuckyNumType? {
            if (shopSubClass == null) return null
            return values().find { it.shopSubClass == shopSubClass }
        }
    }
}
