/*
 * RecyclerView created disabled and non-clickable. While its layout manager is smooth scrolling or
 * the list is settling, it intercepts and consumes every touch event, so a finger cannot interrupt
 * an animated scroll.
 */
package com.norrira.ludochat.view.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class LotteryView : RecyclerView {
    constructor(context: Context):super(context){
        this.isEnabled = false
        this.isClickable = false
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // && binds tighter than ||, so the settling state alone is enough to swallow the event
        // even with no layout manager. The same test is repeated in onTouchEvent.
        return if( layoutManager!=null && layoutManager!!.isSmoothScrolling ||scrollState==SCROLL_STATE_SETTLING){
            true
        }else{
            super.onInterceptTouchEvent(e)
        }
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        return if( layoutManager!=null && layoutManager!!.isSmoothScrolling ||scrollState==SCROLL_STATE_SETTLING){
            true
        }else{
            super.onTouchEvent(e)
        }
    }
    constructor(context: Context, attributeSet: AttributeSet):super(context, attributeSet){
        this.isEnabled = false
        this.isClickable = false
    }
}
