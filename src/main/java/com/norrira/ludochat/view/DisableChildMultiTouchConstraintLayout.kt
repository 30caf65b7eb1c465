/*
 * Consumes every touch event that carries more than one pointer without dispatching it, so
 * children receive only single-pointer events. After a second finger lands, all further events are
 * swallowed while both fingers stay down.
 */
package com.norrira.ludochat.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

class DisableChildMultiTouchConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private val TAG = "DisableChildMultiTouchContainer"
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.pointerCount > 1) {
            return true
        }

        return super.dispatchTouchEvent(event)
    }
}
