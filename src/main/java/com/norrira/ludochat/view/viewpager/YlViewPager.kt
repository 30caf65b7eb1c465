/*
 * Provides an RTL-aware ViewPager whose paging can be switched off with setScroll(false). While
 * off, it neither intercepts nor consumes touches. Instead it records the x position at
 * ACTION_DOWN and sets isScrollOp to true once a move goes more than 50 px toward the next page:
 * rightward when the locale is Arabic, leftward otherwise. While paging is on, touches go to the
 * base pager. Exceptions thrown there are printed and treated as unhandled.
 */
package com.norrira.ludochat.view.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import app.util2.LocaleUtils
import com.booking.rtlviewpager.RtlViewPager

open class YlViewPager : RtlViewPager {


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)


    private var startX = 0

    private fun calcTranslationX(event: MotionEvent) {
        // Drag distance in raw screen pixels. For example, with a non-Arabic locale, a down at 300
        // and a move to 240 gives -60, which is below -50 and sets the flag.
        val x = event.rawX.toInt() - startX
        if (LocaleUtils.isArabic()) {
            if (x > 50) {
                // This class only ever sets the flag to true; it never resets it.
                isScrollOp.value = true
            }
        } else {
            if (x < -50) {
                // 往左滑
                isScrollOp.value = true
            }
        }
    }


    override fun canScroll(v: View, checkV: Boolean, dx: Int, x: Int, y: Int): Boolean {
        // Reporting a nested ViewPager as scrollable makes this pager leave horizontal drags over
        // it to that child.
        if (v !== this && v is ViewPager) {
            return true
        }
        return super.canScroll(v, checkV, dx, x, y)
    }

    private var isScroll = true

    fun setScroll(isScroll: Boolean) {
        this.isScroll = isScroll
    }

    /**
     * 是否滚动，或者滚动操作
     */
    var isScrollOp = MutableLiveData(false)

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return try {
            // Paging on: the base pager decides. Paging off: the gesture is only measured, and
            // false lets children receive it.
            if (isScroll) {
                super.onInterceptTouchEvent(event)
            } else {
                when (event.action) {
                    MotionEvent.ACTION_MOVE -> {
                        calcTranslationX(event)
                    }
                    MotionEvent.ACTION_DOWN -> {
                        startX = event.rawX.toInt()
                    }
                }
                false
            }
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
            false
        } catch (ex: ArrayIndexOutOfBoundsException) {
            ex.printStackTrace()
            false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return try {
            if (isScroll) {
                super.onTouchEvent(event)
            } else {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        startX = event.rawX.toInt()
                    }

                    MotionEvent.ACTION_MOVE -> {
                        calcTranslationX(event)
                    }
                }
                // Returning false while paging is off leaves the event unconsumed.
                return false
            }
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
            false
        }
    }


}
