/*
 * A ValueAnimator whose isCancelBroadcastAnimation turns true once cancel runs, so end listeners
 * can tell a cancel from a natural finish.
 */
package com.norrira.ludochat.view.anim

import android.animation.ValueAnimator

class BroadcastValueAnimator : ValueAnimator() {

    // 自定广播动画标识
    var isCancelBroadcastAnimation = false

    override fun cancel() {
        isCancelBroadcastAnimation = true
        super.cancel()
    }

    companion object {
        fun create(vararg values: Float): BroadcastValueAnimator {
            return BroadcastValueAnimator().apply { setFloatValues(*values) }
        }
    }
}
