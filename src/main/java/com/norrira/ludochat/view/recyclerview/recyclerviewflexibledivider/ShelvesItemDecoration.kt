/*
 * Draws a full-width divider drawable beneath each row of a multi-column list and reserves space
 * for it under every item. getItemOffsets sets the gap, and onDraw paints the drawable under the
 * children once per row, skipping the adapter's empty view.
 */
package com.norrira.ludochat.view.recyclerview.recyclerviewflexibledivider

import android.graphics.Canvas
import com.norrira.ludochat.ext_fun.dp
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getMirroredDrawable
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import androidx.core.view.children

class ShelvesItemDecoration(
    private val spanCount: Int,
) : RecyclerView.ItemDecoration() {

    /**
     * Created on first draw and then reused; only its bounds change per row.
     */
    private val dividerDrawable: Drawable by lazy {
        getMirroredDrawable(com.norrira.ludochat.R.drawable.skin_item_divider)
    }

    private val dividerHeight = 24.dp

    private val dividerTopMarginChildBottom = (-8).dp

    /**
     * One scratch rect is mutated for every row instead of being allocated per child.
     */
    private val rect = Rect(0, 0, 0, 0)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The gap is 24 dp plus -8 dp, so 16 dp. The drawn divider fills that gap and also reaches
        // 8 dp up under the item's bottom edge.
        outRect.set(0, 0, 0, dividerHeight + dividerTopMarginChildBottom)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        rect.set(0, 0, parent.width, 0)

        val baseAdapter = parent.adapter as? BaseAdapter<*>
        // Rows are detected by index among the visible children: with spanCount 3, only children
        // 0, 3 and 6 draw.
        parent.children.forEachIndexed { index, view ->
            val adapterPosition = parent.getChildAdapterPosition(view)
            val viewType = baseAdapter?.getItemViewType(adapterPosition)

            // Only the first child of each row, never the empty view or item view type 546
            if (index % spanCount != 0 || baseAdapter?.emptyView == view || viewType == 546) {
                return@forEachIndexed
            }

            rect.top = view.bottom + dividerTopMarginChildBottom
            rect.bottom = rect.top + dividerHeight
            dividerDrawable.bounds = rect
            dividerDrawable.draw(c)
        }
    }
}
