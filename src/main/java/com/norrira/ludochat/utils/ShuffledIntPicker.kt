/*
 * Hands out values from range in random order, with no repeats within a round, by shuffling part
 * of values in place on each call. A round yields size minus pickCount values, after which the
 * cursor resets and the whole array is drawn from again.
 */
package com.norrira.ludochat.utils

import kotlin.random.Random

/**
 * Description:
 * 生成一组整数值序列，并在可控范围内进行乱序输出
 * @param range 指定取值的范围
 * @param notExcludeCount 排除不参与乱序的最大数量
 */
class ShuffledIntPicker(val range: IntRange, notExcludeCount: Int) {

    private val values = IntArray(range.last - range.first + 1) { index -> range.first + index }
    private val pickCount = notExcludeCount.coerceAtMost(values.size)
    // values 中下一个待交换位置的下标
    private var cursor = 0

    /**
     * Example: range 1..5 with notExcludeCount 2 yields three distinct values, and the fourth call
     * resets and starts a new round. A count equal to the size resets on every call, so values may
     * repeat.
     */
    fun next() = if (cursor > values.size - 1 - pickCount) reset().run {
        val indexToPick = Random.nextInt(cursor, values.size)
        val result = values[indexToPick]
        // Swapping the pick into the cursor slot keeps only unpicked values from the cursor
        // onward, so a round never repeats a value.
        values[indexToPick] = values[cursor]
        values[cursor] = result
        cursor++
        result
    }
    else {
        val indexToPick = Random.nextInt(cursor, values.size)
        val result = values[indexToPick]
        values[indexToPick] = values[cursor]
        values[cursor] = result
        cursor++
        result
    }

    fun reset() {
        cursor = 0
    }
}
