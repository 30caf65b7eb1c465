/*
 * Adds a small "see log" button inside a draggable SlideFingerView and forwards its clicks to
 * callViewClick, with the button as the clicked view. Dragging works the same as in the parent.
 */
package com.norrira.games.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import com.example.common.R
import anim.DragListener

class SeeLogView(context: Context, attributeSet: AttributeSet?) :
    SlideFingerView(context, attributeSet) {
    var callViewClick: View.OnClickListener? = null

    init {
        val logButton: Button = Button(context)
        logButton.textSize = 12f
        logButton.setTextColor(ContextCompat.getColor(context, R.color.color_f86868))
        logButton.text = "see log"
        logButton.setOnClickListener {
            // With no listener set, the click is dropped.
            callViewClick?.onClick(logButton)
        }
        addView(logButton)
    }


    var onLogViewDragListener: LogViewDragListener? = null
        set(value) {}

    override fun onDragging(dx: Float, dy: Float) {
        super.onDragging(dx, dy)
    }

    open class LogViewDragListener : DragListener {
    }
}
