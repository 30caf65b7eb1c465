/*
 * Debounces clicks for one listener instance. onClick passes a click to onMultiTouchClick only if
 * more than minClickDelayTime ms have passed since the last accepted click, and reports each
 * accepted click to InputClickExclusive.
 */
package com.norrira.ludochat.view.listener

import android.view.View
import com.norrira.ludochat.utils.InputClickExclusive

/**
 * 防抖点击处理
 */
abstract class MultiTouchClickListener @JvmOverloads constructor(
        private var minClickDelayTime: Long = 600L
) : View.OnClickListener {
    /**
     * Starts at 0, so the first click passes. It changes only on accepted clicks, so ignored taps
     * do not extend the window.
     */
    private var lastClickTime: Long = 0

    override fun onClick(currentView: View) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastClickTime > minClickDelayTime) {
            lastClickTime = currentTimeMillis
            InputClickExclusive.recordOtherClick(currentTimeMillis)
            onMultiTouchClick(currentView)
        }
    }

    abstract fun onMultiTouchClick(view: View)
}
