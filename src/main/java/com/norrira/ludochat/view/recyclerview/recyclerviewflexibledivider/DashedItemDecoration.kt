/*
 * Draws a dashed horizontal line under RecyclerView items and reserves matching space below each
 * one. The paint is built once from the constructor values. getItemOffsets reserves lineHeight
 * pixels at each item's bottom, and onDraw strokes the line into that gap for every attached
 * child. Both skip the adapter's last position unless drawLastItem is true, so the reserved space
 * and the drawing stay in step.
 */
package com.norrira.ludochat.view.recyclerview.recyclerviewflexibledivider

import androidx.core.content.ContextCompat
import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 虚线分隔线 - RecyclerView
 */
class DashedItemDecoration(
    context: Context,
    private val colorResId: Int,
    private val dashWidth: Float,
    private val dashGap: Float,
    private val lineHeight: Float,
    private val startMargin: Int,
    private val endMargin: Int,
    private val drawLastItem: Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * STROKE style with a DashPathEffect of {dashWidth, dashGap} at phase 0 alternates drawn and
     * empty segments, and strokeWidth sets the line thickness.
     */
    private val paint = Paint().apply {
        color = ContextCompat.getColor(context, colorResId)
        style = Paint.Style.STROKE
        strokeWidth = lineHeight
        pathEffect = DashPathEffect(floatArrayOf(dashWidth, dashGap), 0f)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0

        // 检查是否是最后一个 item 以及是否需要绘制分隔符
        if (position == itemCount - 1 && !drawLastItem) {
            outRect.set(0, 0, 0, 0)
            return
        }
        // lineHeight is truncated, so a value of 1.5f reserves only 1 pixel.
        outRect.set(0, 0, 0, lineHeight.toInt())
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The same horizontal extent is used for every row: parent padding plus the start and end
        // insets.
        val left = parent.paddingLeft + startMargin
        val right = parent.width - parent.paddingRight - endMargin

        val childCount = parent.childCount
        val itemCount = parent.adapter?.itemCount ?: 0

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)

            // 检查是否是最后一个 item 以及是否需要绘制分隔符
            if (position == itemCount - 1 && !drawLastItem) {
                continue
            }

            val params = child.layoutParams as RecyclerView.LayoutParams
            // The line sits at the child's bottom edge plus its bottom margin, which is where the
            // reserved gap begins.
            val top = (child.bottom + params.bottomMargin).toFloat()
            val bottom = top
            c.drawLine(left.toFloat(), top, right.toFloat(), bottom, paint)
        }
    }
}
