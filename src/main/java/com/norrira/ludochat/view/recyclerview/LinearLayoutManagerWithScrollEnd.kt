/*
 * Vertical LinearLayoutManager whose canScrollVertically reports false, so RecyclerView does not
 * scroll it by touch drags. Its smoothScrollToPosition retargets one shared
 * TopSnappedSmoothScroller, which prefers end alignment and moves slowly.
 */
package com.norrira.ludochat.view.recyclerview

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class LinearLayoutManagerWithScrollEnd(val context: Context) : LinearLayoutManager(context) {

    val topSnappedSmoothScroller = TopSnappedSmoothScroller(context)

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        topSnappedSmoothScroller.targetPosition = position
        startSmoothScroll(topSnappedSmoothScroller)
    }

    override fun canScrollVertically(): Boolean {
        return false
    }



    inner class TopSnappedSmoothScroller(context: Context) : LinearSmoothScroller(context ) {

        override fun getVerticalSnapPreference(): Int {
            // SNAP_TO_END lines the target's bottom edge up with the list's bottom edge.
            return SNAP_TO_END
        }

        override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
            return this@LinearLayoutManagerWithScrollEnd.computeScrollVectorForPosition(targetPosition)
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // This gives 240 / densityDpi milliseconds per pixel. At 480 dpi that is 0.5 ms per
            // pixel, so 1000 px takes about 500 ms, roughly ten times slower than
            // LinearSmoothScroller's default of 25 per dpi.
            return 240f / displayMetrics.densityDpi
        }

        private var startTime: Long = 0

    }


}
