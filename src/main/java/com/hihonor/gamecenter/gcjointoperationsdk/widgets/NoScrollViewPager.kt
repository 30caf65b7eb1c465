/*
 * A ViewPager whose swipe paging is off by default. While scrollable is false, both touch hooks
 * return false, so the pager neither intercepts nor consumes touches, and they pass to its
 * children or parent.
 */
package com.hihonor.gamecenter.gcjointoperationsdk.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScrollViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewPager(context, attrs) {
    /**
     * 是否可以左右滑动切换
     */
    private var scrollable = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollable) {
            super.onInterceptTouchEvent(ev)
        } else {
            scrollable
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollable) super.onTouchEvent(ev) else scrollable
    }

    /**
     * Enabling this hands touches back to ViewPager's normal swipe handling.
     */
    fun setScrollable(isScroll: Boolean) {
        scrollable = isScroll
    }
}
