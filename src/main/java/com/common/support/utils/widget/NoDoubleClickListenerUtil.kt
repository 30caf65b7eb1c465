/*
 * Runs the action only when more than delayTime ms have passed since the last accepted call; all
 * callers share one timestamp.
 */
package com.common.support.utils.widget

import kotlin.math.abs

object NoDoubleClickListenerUtil {

    private const val DEFAULT_DELAY_TIME: Long = 500

    private var lastItemClickTime: Long = 0

    fun onNoDoubleClick(
        delayTime: Long = DEFAULT_DELAY_TIME,
        invoke: () -> Unit
    ) {
        val time = System.currentTimeMillis()
        if (abs(time - lastItemClickTime) > delayTime) {
            lastItemClickTime = time
            invoke.invoke()
        }
    }
}
