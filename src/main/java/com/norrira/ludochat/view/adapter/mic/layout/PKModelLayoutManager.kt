package com.norrira.ludochat.view.adapter.mic.layout

import androidx.recyclerview.widget.RecyclerView
import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import me.simple.lm.StackLayoutManager

// PK堆叠布局
class PKModelLayoutManager(val getPkStateTypePosition: () -> Int) : StackLayoutManager(0, appNameplateFeatureEnabled) {

    /**
     * The callback is installed here because it needs the RecyclerView that this manager is
     * attached to.
     */
    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        // The PK item is drawn last so it stays on top of the stack
        view.setChildDrawingOrderCallback { childCount, index ->
            val pkStateTypePosition = getPkStateTypePosition()
            // For example, with 4 children and the PK item at position 1, iterations 0..3 draw
            // children 0, 2, 3, 1.
            if (pkStateTypePosition < 0 || pkStateTypePosition >= childCount) index
            else if (index == childCount - 1) pkStateTypePosition
            else if (index < pkStateTypePosition) index else index + 1
        }
    }

    /**
     * Scrolling is off on both axes, so the stacked items stay in place.
     */
    override fun canScrollVertically(): Boolean = false

    override fun canScrollHorizontally(): Boolean = false
}
