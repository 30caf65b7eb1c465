/*
 * Spaces a grid whose first headerNum adapter positions are headers that get no offsets. Columns
 * share the gap as in an equal-width grid, mirrored for the Arabic locale. The first grid row also
 * gets top spacing, every grid item gets bottom spacing, and the final row uses a fixed 15 dp
 * bottom instead.
 */
package com.norrira.ludochat.view.recyclerview.recyclerviewflexibledivider

import android.graphics.Rect
import com.norrira.ludochat.utils.dpToPxInt
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util2.LocaleUtils
/**
 * grid间距装饰器，跳过头部item，最后一行使用固定底部间距。
 */
class ShadowGridSpacingItemDecoration(
    private val spanCount: Int, private val spacing: Int, private val headerNum: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val position: Int = parent.getChildAdapterPosition(view)

        if (position >= headerNum) {
            val p = position - headerNum
            val column = p % spanCount

            if (LocaleUtils.isArabic()) {
                outRect.right = column * spacing / spanCount
                outRect.left = spacing - (column + 1) * spacing / spanCount
            } else {
                outRect.left = column * spacing / spanCount
                outRect.right = spacing - (column + 1) * spacing / spanCount
            }

            if (p < spanCount) {
                outRect.top = spacing
            }
            outRect.bottom = spacing

            val adapter = parent.adapter

            val totalCount = (adapter?.itemCount ?: 0) - headerNum
            // For example, with spanCount 3, headerNum 1 and 8 items, there are 7 grid items and 1
            // in the last row, so only p 6 gets 15 dp. With 6 grid items the remainder is 0, so p
            // 3 to 5 do.
            var lastViewCount = totalCount % spanCount
            if (lastViewCount == 0) {
                lastViewCount = spanCount
            }

            if (p >= totalCount - lastViewCount) {
                outRect.bottom = dpToPxInt(15)
            }
        }
    }


}
