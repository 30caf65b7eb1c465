/*
 * Adds grid gaps to RecyclerView items after the first headerNum adapter positions, which get no
 * offsets. Side spacing is split so each column loses the same width. The first data row also gets
 * top spacing, and every data item gets bottom spacing.
 */
package com.norrira.ludochat.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util2.LocaleUtils

class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val headerNum: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // 跳过头部视图
        if (position < headerNum) {
            // A view with no adapter position (-1) also exits here when headerNum is zero or more.
            return
        }
        // 实际数据项的位置（减去头部数量）
        val dataPosition = position - headerNum
        val column = dataPosition % spanCount
        if (LocaleUtils.isArabic()) {
            // Arabic layouts mirror the offsets. For example, with spanCount 3 and spacing 30,
            // column 0 gets 0 on its leading side and 20 on its trailing side, column 1 gets 10
            // and 10, and column 2 gets 20 and 0.
            outRect.right = column * spacing / spanCount
            outRect.left = spacing - (column + 1) * spacing / spanCount
        } else {
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
        }
        if (dataPosition < spanCount) {
            outRect.top = spacing
        }
        outRect.bottom = spacing
    }
}
