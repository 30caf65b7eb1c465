/*
 * Extension functions that debounce clicks per view by storing the last accepted time in that
 * view's tag. clickWithTrigger and doubleClick set a listener that runs the block only when
 * clickEnable passes, and the Group overload applies this to each referenced view.
 */
@file:JvmName("MultiTouchClickListenerKt")

package com.norrira.ludochat.view.listener

import android.view.View
import androidx.constraintlayout.widget.Group
import com.norrira.ludochat.R
import com.norrira.ludochat.utils.InputClickExclusive
import kotlin.math.abs

const val DEFAULT_DELAY_TIME = 600L
/**
 * The getter reads -1 when no tag is set, so the first click on a view always passes.
 */
private var <T : View> T.triggerLastTime: Long
    set(value) {
        setTag(R.id.room_click_trigger_time_id, value)
    }
    get() = if (getTag(R.id.room_click_trigger_time_id) != null) getTag(R.id.room_click_trigger_time_id) as Long else -1


/**
 * @param triggerDelay 延迟时间
 * @return  是否触发了事件
 */
private fun <T : View> T.clickEnable(triggerDelay: Long): Boolean {
    val currentTime = System.currentTimeMillis()
    // The test is >=, so with 600 ms, clicks at 1000 and 1600 both pass. Because of abs, a clock
    // that moved backwards by at least the delay also passes.
    if (abs(currentTime - triggerLastTime) >= triggerDelay) {
        triggerLastTime = currentTime
        InputClickExclusive.recordOtherClick(currentTime)
        return true
    }
    return false
}
/**
 * 扩展点击事件
 */
fun <T : View> T.clickWithTrigger(time: Long = DEFAULT_DELAY_TIME, block: (T) -> Unit) {

    setOnClickListener {
        if (clickEnable(time)) {
            block(this)
        }
    }
}

/**
 * 扩展点击事件
 */
fun View.doubleClick(time: Long = DEFAULT_DELAY_TIME, block: () -> Unit) {
    setOnClickListener {
        if (clickEnable(time)) {
            block()
        }
    }
}

fun Group.clickWithTrigger(time: Long = DEFAULT_DELAY_TIME, block: (View) -> Unit) {
    // 为 Group 引用的每个 View 设置防抖点击
    this.rootView.run {
        // Ids not found from the root view are skipped. Each found view keeps its own window.
        referencedIds.forEach { id ->
            findViewById<View>(id)?.clickWithTrigger(time, block)
        }
    }
}
