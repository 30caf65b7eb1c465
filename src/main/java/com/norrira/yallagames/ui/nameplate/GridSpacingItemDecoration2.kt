/*
 * Adds horizontal padding only on the outer edges of a grid. A one-span item in the first column
 * gets padding on its leading side, and one in the last column gets it on its trailing side. The
 * sides swap when LocaleUtils.isArabic() is true. Middle columns, items spanning more than one
 * column, and all top and bottom offsets get zero.
 */
package com.norrira.yallagames.ui.nameplate

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.util2.LocaleUtils

class GridSpacingItemDecoration2(private val padding: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The cast throws if the RecyclerView is given any layout manager other than a
        // GridLayoutManager.
        val layoutManager = parent.layoutManager as GridLayoutManager
        val adapterPosition = parent.getChildAdapterPosition(view)
        val spanSize = layoutManager.spanSizeLookup.getSpanSize(adapterPosition)
        val isArabic = LocaleUtils.isArabic()
        if (spanSize == 1) {
            // Example: with spanCount 3 and a non-Arabic locale, index 0 gets left = padding,
            // index 2 gets right = padding, and index 1 gets nothing. With spanCount 1, index 0
            // takes the first-column branch.
            val spanIndex =
                layoutManager.spanSizeLookup.getSpanIndex(adapterPosition, layoutManager.spanCount)
            if (spanIndex == 0) {
                //第一列
                if (isArabic) {
                    outRect.left = 0
                    outRect.right = padding
                } else {
                    outRect.left = padding
                    outRect.right = 0
                }
            } else if (spanIndex == layoutManager.spanCount - 1) {
                //最后一列
                if (isArabic) {
                    outRect.left = padding
                    outRect.right = 0
                } else {
                    outRect.left = 0
                    outRect.right = padding
                }
            } else {
                outRect.left = 0
                outRect.right = 0
            }
        } else {
            //占满的
            outRect.left = 0
            outRect.right = 0
        }
        outRect.top = 0
        outRect.bottom = 0
    }
}
