/*
 * Spaces grid items evenly from GridLayoutManager span data, so items spanning several columns,
 * full width included, get consistent insets. Column gaps are split by span index and mirrored for
 * right-to-left layout. Top spacing goes on rows after the adapter's header count, and on that
 * first row only when gridShowFirst is set. Other layout managers get the default zero offsets.
 */
package com.norrira.ludochat.view.recyclerview.recyclerviewflexibledivider

import android.graphics.Rect
import com.norrira.ludochat.utils.dpToPxInt
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
/**
 * 等宽高的grid装饰器，特殊处理横杠item占满情况。
 */
class GridSpacingDecoration(
    private val columnSpacing: Int, //px 水平间距
    private val rowSpacing: Int, //px 垂直间距
    private val gridShowFirst: Boolean = false, //grid首行是否需要加topSpacing.默认否
) : RecyclerView.ItemDecoration() {

    companion object {
        const val ROOM_LIST_PAGE_GRID_SPACING_SIZE_DP = 14

        /**
         * The custom getter builds a new decoration on every access, with both spacings at 14 dp
         * converted by dpToPxInt.
         */
        val ROOM_LIST_PAGE_GRID_SPACING_DECORATION
            get() = GridSpacingDecoration(
                columnSpacing = dpToPxInt(ROOM_LIST_PAGE_GRID_SPACING_SIZE_DP),
                rowSpacing = dpToPxInt(ROOM_LIST_PAGE_GRID_SPACING_SIZE_DP),
            )
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val layoutManager = parent.layoutManager
        if (layoutManager !is GridLayoutManager) {
            super.getItemOffsets(outRect, view, parent, state)
            return
        }

        val spanSizeLookup = layoutManager.spanSizeLookup
        val spanCount = layoutManager.spanCount
        val position = parent.getChildAdapterPosition(view)
        // A negative position, meaning the view has no adapter position, leaves the rect
        // untouched.
        if (position < 0) {
            return
        }
        val spanSize = spanSizeLookup.getSpanSize(position)
        if (spanSize > spanCount) {
            return
        }

        val columnIndex = spanSizeLookup.getSpanIndex(position, spanCount)
        val rowIndex = spanSizeLookup.getSpanGroupIndex(position, spanCount)
        val isRTL = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
        // For example, with spanCount 4 and spacing 40, an item at span index 1 with span size 2
        // gets left 40*1/4 = 10 and right 40*(4-3)/4 = 10. A full-width item gets 0 on both sides.
        val leftProportion = columnSpacing * columnIndex / spanCount
        val rightProportion =
            columnSpacing * (spanCount - (columnIndex + spanSize)) / spanCount
        if (isRTL) {
            outRect.right = leftProportion
            outRect.left = rightProportion
        } else {
            outRect.left = leftProportion
            outRect.right = rightProportion
        }

        val headNum = (parent.adapter as? BaseQuickAdapter<*, *>)?.headerLayoutCount ?: 0

        // rowIndex counts span groups from zero, so rows below headerLayoutCount get no top
        // spacing.
        if (rowIndex == headNum) {
            if (gridShowFirst) {
                outRect.top = rowSpacing
            }
        } else if (rowIndex > headNum) {
            outRect.top = rowSpacing
        }
    }
}
