/*
 * Lays out five ItemRhythmDrawable bars side by side and draws them as one rhythm indicator. Each
 * bar gets this object as its callback, so a bar's invalidation during its animation becomes this
 * drawable's own invalidation. Setting bounds splits them into bars itemWith pixels wide,
 * separated by itemSpacing and sharing the full height. Alpha, the color filter, start and pause
 * are passed on to every bar.
 */
package com.norrira.ludochat.view.drawable

import android.graphics.Canvas
import com.norrira.ludochat.utils.dpToPxInt
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import com.norrira.ludochat.ext_fun.dpToPx
class RhythmDrawable : Drawable(), Drawable.Callback {

    // 一个节点间距
    private val itemSpacing = dpToPxInt(1)

    // 一个节点的宽度

    var itemWith = 1.5f.dpToPx().toInt()

    // 一个节点的高度
    private val itemHeight = dpToPxInt(10)


    /**
     * Starting fill fractions, one per bar; the array's size sets the bar count.
     */
    private var lineArray = floatArrayOf(0.6f, 0.8f, 0.9f, 0.4f, 0.2f)


    val rhythmDrawableList: List<ItemRhythmDrawable> = lineArray.mapIndexed { index, _ ->
        ItemRhythmDrawable(
            itemWith,
            itemHeight,
            lineArray[index]
        ).also {
            it.callback = this@RhythmDrawable
        }
    }

    /**
     * Bars are placed left to right from rect.left; with itemWith 3 px and spacing 2 px they cover
     * 0–3, 5–8, 10–13, 15–18 and 20–23. Bars past rect.right are still placed there.
     */
    private fun updateBounds(rect: Rect = bounds) {
        if (rhythmDrawableList.isNotEmpty()) {
            var l = rect.left
            rhythmDrawableList.forEach {
                val r = l + itemWith
                it.setBounds(l, rect.top, r, rect.bottom)
                l = r + itemSpacing
            }
        }

    }


    override fun draw(canvas: Canvas) {
        rhythmDrawableList.forEach {
            it.draw(canvas)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun setAlpha(alpha: Int) {
        rhythmDrawableList.forEach {
            it.setAlpha(alpha)
        }
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        rhythmDrawableList.forEach {
            it.setColorFilter(colorFilter)
        }
    }

    override fun getIntrinsicWidth(): Int {
        // Four gaps plus the bars' bound widths. Before bounds are set the bars report 0, so
        // itemWith per bar is used instead.
        return itemSpacing * (rhythmDrawableList.size - 1) + (rhythmDrawableList.sumOf {
            it.intrinsicWidth
        }.takeIf { it > 0 } ?: (itemWith * rhythmDrawableList.size))
    }

    override fun getIntrinsicHeight(): Int {
        return itemHeight
    }

    /**
     * Bars animate on their own, so without this forwarding their percent changes would not reach
     * the host view.
     */
    override fun invalidateDrawable(who: Drawable) {
        invalidateSelf()
    }

    /**
     * Left empty because the bars run their motion through an animator, not through scheduleSelf.
     */
    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // 绘制范围改变时重新计算节点范围
        updateBounds(bounds)
    }

    /**
     * Each bar starts from its own fill fraction, so the bars move out of phase.
     */
    fun startAnimator() {
        rhythmDrawableList.forEach {
            it.startAnimator()
        }
    }

    fun pauseAnimator() {
        rhythmDrawableList.forEach {
            it.pauseAnimator()
        }
    }

}
