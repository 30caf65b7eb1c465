/*
 * Smooth-scrolls a list so that the target item ends up centred instead of at an edge. Once the
 * target view is laid out, onTargetFound picks an OrientationHelper for the scroll axis. It then
 * takes the gap between the item's centre and the container's centre and passes it to the scroll
 * action with a decelerating interpolator.
 */
package com.norrira.ludochat.view.recyclerview.scroller

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表特定项自动居中滚动的 LinearSmoothScroller
 */
open class CenterLinearScroller constructor(
    context: Context
) : LinearSmoothScroller(context) {

    /**
     * child 居中需要滚动的距离
     */
    private fun distanceToCenter(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View,
        helper: OrientationHelper
    ): Int {
        // Decorated values include item decorations. For example, a start of 100 and a size of 200
        // give a centre of 200. With no padding and 1000 total space the container centre is 500,
        // so the result is -300, which scrolls back 300 px.
        val childCenter = helper.getDecoratedStart(targetView) + helper.getDecoratedMeasurement(targetView) / 2
        val containerCenter = if (layoutManager.clipToPadding) {
            // RecyclerView 本身获取的 width 不包含 paddings，容易忽略这一点
            helper.startAfterPadding + helper.totalSpace / 2
        } else {
            // Without clipping, the centre is taken over the full extent, padding included.
            helper.end / 2
        }
        return childCenter - containerCenter
    }

    private fun getOrientationHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper? {
        return if (layoutManager.canScrollVertically()) {
            // 滚动方向若为竖直方向
            OrientationHelper.createVerticalHelper(layoutManager)
        } else if (layoutManager.canScrollHorizontally()) {
            // 滚动方向若为水平方向
            OrientationHelper.createHorizontalHelper(layoutManager)
        } else null
    }

    override fun onTargetFound(targetView: View, state: RecyclerView.State, action: RecyclerView.SmoothScroller.Action) {
        val layoutManager = layoutManager!!
        val orientationHelper = getOrientationHelper(layoutManager)
        // The layout manager must scroll in at least one direction; otherwise the helper is null
        // and this line throws.
        val dy = distanceToCenter(layoutManager, targetView, orientationHelper!!)
        val time = calculateTimeForDeceleration(dy)
        // A zero distance gives zero time, so an already-centred target leaves the action
        // untouched.
        if (time > 0) {
            if (layoutManager.canScrollVertically()) {
                action.update(0, dy, time, mDecelerateInterpolator)
            } else {
                action.update(dy, 0, time, mDecelerateInterpolator)
            }
        }
    }
}
