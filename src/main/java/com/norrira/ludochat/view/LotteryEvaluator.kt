/*
 * Returns a random list entry for each frame and endValue only at fraction 1. An empty list
 * throws.
 */
package com.norrira.ludochat.view

import android.animation.TypeEvaluator

class LotteryEvaluator(val list: List<String>) : TypeEvaluator<String> {
    override fun evaluate(fraction: Float, startValue: String, endValue: String): String {
        return if (fraction == 1f) {
            endValue
        } else list.random()
    }
}
