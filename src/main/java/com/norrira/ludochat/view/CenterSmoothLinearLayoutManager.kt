/*
 * Each smoothScrollToPosition call builds a new scroller, aims it at the requested adapter
 * position and starts it through the base class.
 */
package com.norrira.ludochat.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrira.ludochat.view.recyclerview.scroller.CenterLinearScroller

/**
 * 横向 LinearLayoutManager：smoothScrollToPosition 使用 CenterLinearScroller，
 * 滚动时长固定为 150 毫秒。
 *
 * @param context 用于创建 SmoothScroller 的上下文
 */
class CenterSmoothLinearLayoutManager(
    private val context: Context
) : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int
    ) {
        //初始化CenterScroller
        val centerSmoothScroller: CenterLinearScroller =
            object : CenterLinearScroller(context) {
                // Ignores dx, so a 10-pixel and a 2000-pixel move both report the same 150 ms.
                override fun calculateTimeForScrolling(dx: Int): Int {
                    return 150
                }
            }
        //目标位置
        centerSmoothScroller.targetPosition = position
        // startSmoothScroll hands the scroller to the RecyclerView and stops any different smooth
        // scroll that is already running.
        startSmoothScroll(centerSmoothScroller)
    }
}
