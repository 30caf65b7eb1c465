/*
 * ConstraintLayout that, once scrolling is switched off with setScroll(false), watches horizontal
 * drags itself and reports a swipe through isScrollOp. An ACTION_DOWN records the starting raw X,
 * and each ACTION_MOVE measures the distance from it. A drag of more than 50 px leftward, or
 * rightward under Arabic, sets the flag and lets the container intercept the gesture from its
 * children. With scrolling on, both touch methods defer unchanged to ConstraintLayout.
 */
package com.norrira.ludochat.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import app.util2.LocaleUtils

class ScrollableContainer(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Raw screen X of the latest ACTION_DOWN, written by both touch methods.
     */
    private var startX = 0

    // 是否已发生滑动，默认为false
    var isScrollOp = MutableLiveData(false)

    // 是否支持滑动，默认为true
    private var isScroll: Boolean = true


    /**
     * 计算滑动
     * @return 返回true表示可滑动
     */
    private fun calcTranslationX(event: MotionEvent): Boolean {

        // Raw coordinates measure the drag on screen. For example, DOWN at 300 and MOVE at 240
        // give -60, which passes the -50 threshold.
        val translationX = event.rawX.toInt() - startX
        if (LocaleUtils.isArabic()) {
            if (translationX > 50) {
                isScrollOp.value = true
            }
        } else {
            if (translationX < -50) {
                isScrollOp.value = true
            }
        }
        // Returns the latched flag rather than this move's result, so once isScrollOp is true
        // every later ACTION_MOVE is intercepted until a caller resets it.
        return isScrollOp.value == true
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        try {
            return if (isScroll) {
                super.onInterceptTouchEvent(event)
            } else {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        startX = event.rawX.toInt()
                        return false
                    }

                    MotionEvent.ACTION_MOVE -> {
                        // Returning true takes the rest of the gesture away from the children once
                        // a swipe has been detected.
                        return calcTranslationX(event)
                    }

                    else -> {
                        return false
                    }
                }

            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: ArrayIndexOutOfBoundsException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // After any caught exception, the event is left to the children.
        return false
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {

        try {
            return if (isScroll) {
                super.onTouchEvent(event)
            } else {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        startX = event.rawX.toInt()
                    }

                    MotionEvent.ACTION_MOVE -> {
                        calcTranslationX(event)
                    }

                    else -> {
                    }
                }
                // Always false in this mode, because the container only observes ACTION_DOWN and
                // ACTION_MOVE and never consumes them.
                return false
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        return false
    }

    fun setScroll(isScroll: Boolean) {
        this.isScroll = isScroll
    }

}
