/*
 * Draws a number as a row of digit images, scaled to 0.7, placed left to right inside the
 * drawable's bounds. Assigning luckyNumberMessage turns its value into decimal digits, loads one
 * image per digit into drawableList and lays them out. The bounds overrides repeat that layout
 * whenever the bounds change. Intrinsic size, alpha and color filter come from, or are passed on
 * to, the current digit drawables.
 */
package com.norrira.ludochat.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.scaleDrawable
import com.norrira.ludochat.model.RoomChatModel
import okhttp3.internal.parseHexDigit
import androidx.core.content.ContextCompat

/**
 * 幸运数字
 */
class LuckyNumberDrawable(
    val context: Context
) : Drawable() {

    val scale = 0.7f

    private val numberList: List<Int> by lazy {
        listOf(
            R.drawable.room_lucky_number_0,
            R.drawable.room_lucky_number_1,
            R.drawable.room_lucky_number_2,
            R.drawable.room_lucky_number_3,
            R.drawable.room_lucky_number_4,
            R.drawable.room_lucky_number_5,
            R.drawable.room_lucky_number_6,
            R.drawable.room_lucky_number_7,
            R.drawable.room_lucky_number_8,
            R.drawable.room_lucky_number_9,
        )
    }

    private fun Int.toDrawable(): Drawable {
        return ContextCompat.getDrawable(context, this)!!.scaleDrawable(context, scale)
    }

    private val drawableList = mutableListOf<Drawable>()

    /**
     * The initializer writes the backing field without running the setter, so no digits exist and
     * nothing is drawn until the first assignment.
     */
    var luckyNumberMessage: RoomChatModel.LuckyNumberMessage =
        RoomChatModel.LuckyNumberMessage(0, AccountManager.getSelfDiamondLive().value ?: 0L, 1)
        set(value) {
            field = value
            // For example, 27 becomes "27" and then the digits 2 and 7.
            value.numbervalue
                .toString()
                .map { it.parseHexDigit() }
                .toList()
                .also { it.apply() }
        }

    private fun List<Int>.apply() {
        drawableList.clear()
        forEachIndexed { index, curNumbervalue ->
            if (index < 0 || index >= 3) return@forEachIndexed
            // Only values 0 to 9 map to an image; characters parsed outside that range get no
            // drawable.
            if (curNumbervalue < 0 || curNumbervalue >= numberList.size) return@forEachIndexed
            val numberVar = numberList[curNumbervalue]
            // 设置正面 num 显示图片
            drawableList.add(index, numberVar.toDrawable())
        }
        updateBounds()
        invalidateSelf()
    }

    /**
     * Each digit gets its intrinsic width and the full rect height, starting at rect.left: with
     * left 10 and widths 20 and 30, the digits span 10 to 30 and 30 to 60.
     */
    private fun updateBounds(rect: Rect = bounds) {
        if (drawableList.isEmpty()) return
        rect.left.also { curLeft ->
            drawableList.fold(curLeft) { left, drawable ->
                val right = left + drawable.intrinsicWidth
                drawable.setBounds(left, rect.top, right, rect.bottom)
                right
            }
        }
    }

    override fun draw(canvas: Canvas) {
        drawableList.forEach {
            it.draw(canvas)
        }
    }

    override fun getIntrinsicHeight(): Int {
        // With no digits this and getIntrinsicWidth fall back to the base Drawable value, which
        // reports no intrinsic size.
        return drawableList.maxOfOrNull { it.intrinsicHeight } ?: super.getIntrinsicHeight()
    }

    override fun getIntrinsicWidth(): Int {
        return drawableList.sumOf { it.intrinsicWidth }.let {
            if (it > 0) it else super.getIntrinsicWidth()
        }
    }

    /**
     * 获取单个的最大宽度
     */
    fun getSingleMaxWidth(): Int {
        return drawableList.maxOfOrNull { it.intrinsicWidth } ?: super.getIntrinsicWidth()
    }

    public override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        updateBounds(bounds)
    }

    /**
     * Alpha and color filter reach only the current digit drawables; drawables created by a later
     * assignment do not get them.
     */
    override fun setAlpha(alpha: Int) {
        drawableList.forEach {
            it.alpha = alpha
        }
    }

    override fun setBounds(bounds: Rect) {
        super.setBounds(bounds)
        updateBounds(bounds)
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        drawableList.forEach {
            it.colorFilter = colorFilter
        }
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
