/*
 * Scales its drawable to fill the view's width through an image matrix, and stretches it down to
 * the view's bottom when the scaled image is shorter. onSizeChanged reruns updateImageMatrix when
 * the width changes or the height grows.
 */
package com.norrira.yallagames.ui.dice

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.max

class AdaptiveImageView : AppCompatImageView {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }


    private val imageMatrix = Matrix()
    private var sourceRect = RectF()
    private var targetRect = RectF()
    var lastHeight = 0

    private fun init() {
        scaleType = ImageView.ScaleType.MATRIX
    }

    /**
     * The width ratio sets the target height, and FILL maps the whole image into that rect. For
     * example, a 100x200 drawable in a 300x400 view scales by 3 to 300x600, so its lower part
     * falls outside the view. In a 300x800 view the target is 300x800, so the image is stretched
     * vertically.
     */
    fun updateImageMatrix() {
        drawable?.let { drawable ->
            val drawableWidth = width.toFloat()
            val drawableHeight = height.toFloat()
            val imageWidth = drawable.intrinsicWidth.toFloat()

            // 计算缩放比例
            val scale = drawableWidth / imageWidth
            val scaledHeight = drawable.intrinsicHeight * scale
            // 确保矩阵是空的，以清除之前的任何变换
            imageMatrix.reset()

            // 设置图像缩放和定位
            sourceRect.set(0f, 0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
            targetRect.set(0f, 0f, drawableWidth, max(drawableHeight, scaledHeight))

            imageMatrix.setRectToRect(sourceRect, targetRect, Matrix.ScaleToFit.FILL)
            setImageMatrix(imageMatrix)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // If the height drops and the width stays the same, the old matrix is kept. lastHeight
        // keeps the tallest height handled so far.
        if (h > lastHeight || w != oldw) {
            lastHeight = h
            updateImageMatrix()
        }
    }
}
