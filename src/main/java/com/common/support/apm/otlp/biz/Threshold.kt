/*
 * Represents numeric bounds as a sealed family of one-value and two-value thresholds and tests a
 * number against one. isThresholdValid first rejects any value that is not Int, Long, Float or
 * Double. It then picks the branch for the threshold's subtype and combines compareValue signs,
 * and compareValue compares Float and Double as BigDecimal.
 */
package com.common.support.apm.otlp.biz

/**
 * Covariant in T, so a Threshold<Int> can be passed where a Threshold<Number> is expected.
 */
sealed class Threshold<out T> {
    data class GreaterThan<T>(val value: T) : Threshold<T>()
    data class GreaterThanOrEqual<T>(val value: T) : Threshold<T>()
    data class LessThan<T>(val value: T) : Threshold<T>()
    data class LessThanOrEqual<T>(val value: T) : Threshold<T>()

    // 一些常见的阈值边界情况
    data class BetweenInclusive<T>(val min: T, val max: T) : Threshold<T>() // 闭区间 [min, max]
    /**
     * For example, min 10 and max 20 accept 10 and 19 but not 20.
     */
    data class GreaterThanOrEqualMinAndLessThanMax<T>(val min: T, val max: T) : Threshold<T>() // 左闭右开区间 [min, max)
    data class GreaterThanMinAndLessThanOrEqualMax<T>(val min: T, val max: T) : Threshold<T>() // 左开右闭区间 (min, max]
    /**
     * Matches only values strictly below min or strictly above max, so both bounds themselves are
     * rejected.
     */
    data class Exclusive<T>(val min: T, val max: T) : Threshold<T>() // 区间 [min, max] 之外
}

/**
 * The casts rely on b having the same runtime type as a, which the shared T normally ensures.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Comparable<T>> compareValue(a: T, b: T): Int {
    return when (a) {
        is Int -> a.compareTo(b as Int)
        is Long -> a.compareTo(b as Long)
        is Float -> a.toBigDecimal().compareTo((b as Float).toBigDecimal())
        is Double -> a.toBigDecimal().compareTo((b as Double).toBigDecimal())
        else -> 0 // 非数值类型视为相等
    }
}

fun <T : Comparable<T>> isThresholdValid(num: T, threshold: Threshold<T>): Boolean {
    // 检查输入参数是否为有效数值类型
    val isValidNumber = num is Int || num is Long || num is Float || num is Double
    // Short, Byte, BigDecimal and other Comparable types return false here before any comparison.
    if (!isValidNumber) return false

    // Each two-bound branch also requires min strictly below max, so bounds such as 5 and 5, or
    // swapped bounds, never match for any num.
    return when (threshold) {
        is Threshold.GreaterThan -> {
            compareValue(num, threshold.value) > 0
        }

        is Threshold.GreaterThanOrEqual -> {
            compareValue(num, threshold.value) >= 0
        }

        is Threshold.LessThan -> {
            compareValue(num, threshold.value) < 0
        }

        is Threshold.LessThanOrEqual -> {
            compareValue(num, threshold.value) <= 0
        }

        is Threshold.BetweenInclusive -> {
            // 闭区间 [min, max]
            compareValue(threshold.min, threshold.max) < 0 &&
                    compareValue(num, threshold.min) >= 0 &&
                    compareValue(num, threshold.max) <= 0
        }

        is Threshold.GreaterThanOrEqualMinAndLessThanMax -> {
            // 左闭右开区间 [min, max)
            compareValue(threshold.min, threshold.max) < 0 &&
                    compareValue(num, threshold.min) >= 0 &&
                    compareValue(num, threshold.max) < 0
        }

        is Threshold.GreaterThanMinAndLessThanOrEqualMax -> {
            // 左开右闭区间 (min, max]
            compareValue(threshold.min, threshold.max) < 0 &&
                    compareValue(num, threshold.min) > 0 &&
                    compareValue(num, threshold.max) <= 0
        }

        is Threshold.Exclusive -> {
            // 小于 min 或大于 max
            compareValue(threshold.min, threshold.max) < 0 &&
                    (compareValue(num, threshold.min) < 0 ||
                            compareValue(num, threshold.max) > 0)
        }
    }
}
