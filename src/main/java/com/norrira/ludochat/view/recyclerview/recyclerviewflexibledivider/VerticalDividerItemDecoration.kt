/*
 * Gives the base decoration its geometry for a line right of each item. setItemOffsets reserves a
 * gap of the given size at the item's right edge, and getDividerBound gives the rectangle painted
 * there.
 */
package com.norrira.ludochat.view.recyclerview.recyclerviewflexibledivider

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A divider after each item of a horizontal list, on its end side. */
class VerticalDividerItemDecoration(builder: Builder) : FlexibleDividerDecoration(builder) {

    override fun setItemOffsets(outRect: Rect, size: Int) {
        outRect.set(0, 0, size, 0)
    }

    override fun getDividerBound(bounds: Rect, child: View, size: Int) {
        val params = child.layoutParams as RecyclerView.LayoutParams
        // The line follows the right margin and translationX. For example, right 300, margin 0,
        // size 2 and both margins 10 fill x 300 to 302, inset 10 from top and bottom.
        val left = child.right + params.rightMargin + child.translationX.toInt()
        bounds.set(left, child.top + marginStart, left + size, child.bottom - marginEnd)
    }

    class Builder(context: Context?) : FlexibleDividerDecoration.Builder(context) {
        override fun build() = VerticalDividerItemDecoration(this)
    }
}
