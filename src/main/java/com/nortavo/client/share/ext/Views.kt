/*
 * Adds a throttled click handler to any IView: every tap plays the click sound, but block runs
 * only if time milliseconds have passed since the last accepted tap, on the monotonic clock.
 */
package com.nortavo.client.share.ext

import com.nortavo.client.share.base.playClickAudio
import com.nortavo.client.share.platform.DEFAULT_CLICK_DELAY_TIME
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.inf.OnClickListener
import kotlin.time.ComparableTimeMark
import kotlin.time.TimeSource

/**
 * Click event with dynamic delay
 *
 * @param time 执行点击事件的最小间隔
 */
inline fun <T : IView> T.singleClick(
    time: Long = DEFAULT_CLICK_DELAY_TIME,
    crossinline block: (T) -> Unit
) = setOnClickListener(object : OnClickListener {
    private var lastMark: ComparableTimeMark? = null

    override fun onClick(iView: IView) {
        //点击反馈音效
        playClickAudio()
        val currentMark = TimeSource.Monotonic.markNow()
        lastMark?.let {
            // A dropped tap returns before lastMark is updated, so rapid taps never push the
            // window forward.
            if ((currentMark - it).inWholeMilliseconds < time) return
        }
        lastMark = currentMark
        block(this@singleClick)
    }
})
