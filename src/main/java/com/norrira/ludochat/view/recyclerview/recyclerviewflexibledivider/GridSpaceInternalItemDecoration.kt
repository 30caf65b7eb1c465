/*
 * Splits a fixed column gap across grid cells by column so that cells keep equal width, and adds
 * row spacing above every item after the first row. getItemOffsets delegates with no position
 * shift.
 */
package com.norrira.ludochat.view.recyclerview.recyclerviewflexibledivider

import android.graphics.Rect
import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import android.view.View
import androidx.recyclerview.widget.RecyclerView
open class GridSpaceInternalItemDecoration(
    var mSpanCount: Int,
    var mRowSpacing: Int,  // 行间距
    var mColumnSpacing: Int // 列间距
) : RecyclerView.ItemDecoration() {



    fun dealItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State,spanPositionSizeFullCount: Int = 0
    ) {
        // Subtracting spanPositionSizeFullCount lets leading items be left out of the column and
        // row count.
        val position: Int = parent.getChildAdapterPosition(view) - spanPositionSizeFullCount
        val column = position % mSpanCount
        if(appNameplateFeatureEnabled){
            // With spanCount 3 and spacing 30, the else branch gives columns 0, 1 and 2 left
            // offsets of 0, 10, 20 and right offsets of 20, 10, 0, so neighbours add up to 30.
            // This branch swaps the two sides.
            outRect.left = mColumnSpacing - (column + 1) * mColumnSpacing / mSpanCount
            outRect.right = column * mColumnSpacing / mSpanCount
        }else {


            outRect.left = column * mColumnSpacing / mSpanCount

            outRect.right =
                mColumnSpacing - (column + 1) * mColumnSpacing / mSpanCount
        }
        if (position >= mSpanCount) {
            outRect.top = mRowSpacing // item top
        }
    }


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        dealItemOffsets(outRect, view, parent, state, 0)

    }
}
