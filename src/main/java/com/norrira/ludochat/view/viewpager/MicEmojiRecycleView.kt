/*
 * A RecyclerView that owns a preview popup. When a touch is released or cancelled, it closes the
 * popup, allows scrolling again and lets the parent intercept touches. While canScroll is false,
 * it takes every other event itself and stops the parent from intercepting.
 */
package com.norrira.ludochat.view.viewpager

import android.content.Context
import android.view.MotionEvent
import com.norrira.ludochat.view.ViewPage2ChildRecyclerView

class MicEmojiRecycleView(context: Context) : ViewPage2ChildRecyclerView(context) {

    val micEmojiPreviewPopup by lazy {
        MicEmojiPreviewPopup(context = context)
    }
    /**
     * When false, touch events are consumed here and never reach RecyclerView's own scrolling.
     */
    var canScroll = true

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_UP || ev?.action == MotionEvent.ACTION_CANCEL) {
            micEmojiPreviewPopup.dismiss()
            canScroll = true
            // Gives touch interception back to the parent after a gesture ends.
            parent.requestDisallowInterceptTouchEvent(false)

        } else if (!canScroll) {
            parent.requestDisallowInterceptTouchEvent(true) //当前事件由当前View来处理
            return true
        }
        return super.dispatchTouchEvent(ev)
    }
}
