package com.norrira.ludochat.view.recyclerview.recyclerviewflexibledivider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a solid divider after each item of a list, sized per position by the builder's size or
 * sizeProvider; the last item gets one only with showLastDivider.
 */
abstract class FlexibleDividerDecoration(builder: Builder) : RecyclerView.ItemDecoration() {

    protected val sizeProvider: (Int, RecyclerView?) -> Int = builder.sizeProvider
    protected val marginStart: Int = builder.marginStart
    protected val marginEnd: Int = builder.marginEnd
    private val showLastDivider: Boolean = builder.showLastDivider
    private val paint = Paint().apply { color = builder.color }
    private val bounds = Rect()

    /** Sets the space the divider of one item takes. */
    protected abstract fun setItemOffsets(outRect: Rect, size: Int)

    /** The rectangle the divider of one laid-out child fills. */
    protected abstract fun getDividerBound(bounds: Rect, child: View, size: Int)

    private fun hasDivider(position: Int, parent: RecyclerView): Boolean {
        if (position == RecyclerView.NO_POSITION) return false
        val count = parent.adapter?.itemCount ?: 0
        return showLastDivider || position < count - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (!hasDivider(position, parent)) {
            outRect.set(0, 0, 0, 0)
            return
        }
        setItemOffsets(outRect, sizeProvider(position, parent))
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (paint.color == Color.TRANSPARENT) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (!hasDivider(position, parent)) continue
            getDividerBound(bounds, child, sizeProvider(position, parent))
            c.drawRect(bounds, paint)
        }
    }

    abstract class Builder(private val context: Context?) {
        internal var sizeProvider: (Int, RecyclerView?) -> Int = { _, _ -> DEFAULT_SIZE }
        internal var color: Int = Color.GRAY
        internal var showLastDivider = false
        internal var marginStart = 0
        internal var marginEnd = 0

        fun size(size: Int) = apply { sizeProvider = { _, _ -> size } }

        fun sizeProvider(provider: (position: Int, parent: RecyclerView?) -> Int) = apply { sizeProvider = provider }

        fun colorResId(@ColorRes colorId: Int) = apply { color = ContextCompat.getColor(checkNotNull(context), colorId) }

        fun showLastDivider(show: Boolean) = apply { showLastDivider = show }

        /** Insets the divider at its two ends: left and right for a horizontal one, top and bottom for a vertical one. */
        fun margin(start: Int, end: Int) = apply {
            marginStart = start
            marginEnd = end
        }

        abstract fun build(): FlexibleDividerDecoration
    }

    companion object {
        private const val DEFAULT_SIZE = 2
    }
}
