/*
 * A Chronometer that draws its text in up to three passes, an offset depth layer, an outline and
 * the fill, by swapping the text color before each super.onDraw. StrokeGradientTextDelegate holds
 * the style and supplies each pass's colors, then finishDraw runs after the passes. Color swaps
 * during drawing go through setTextColorForDraw, which blocks invalidate and skips the delegate.
 * The public color setters update both the view and the delegate.
 */
package com.norrira.ludochat.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.Chronometer
import com.norrira.ludochat.view.textspan.GradientOrientation

class CustomStrokeChronometer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Chronometer(context, attrs) {

    /**
     * Kotlin runs this initializer after the Chronometer constructor, so any override that
     * constructor calls sees null here; the ?. calls allow for that.
     */
    private var textStyleDelegate: StrokeGradientTextDelegate? = StrokeGradientTextDelegate(this, attrs)

    private var suppressInvalidate = false

    // Changes the draw color without triggering a redraw or updating the delegate's colors
    private fun setTextColorForDraw(colors: ColorStateList?) {
        // try/finally resets the flag even if setting the color throws.
        suppressInvalidate = true
        try {
            super.setTextColor(colors)
        } finally {
            suppressInvalidate = false
        }
    }

    fun clearTextGradient() {
        textStyleDelegate?.clearTextGradient()
    }

    fun clearTextShadow() {
        textStyleDelegate?.clearTextShadow()
    }

    override fun invalidate() {
        // Skips the redraw a color swap inside onDraw would request, which would otherwise
        // schedule a new frame on every draw.
        if (suppressInvalidate) {
            return
        }
        super.invalidate()
    }

    public override fun onDraw(canvas: Canvas) {
        val delegate = textStyleDelegate
        if (delegate == null) {
            super.onDraw(canvas)
            return
        }

        try {
            if (delegate.hasDepth) {
                // save/restoreToCount limits the depthDy shift to the depth pass.
                val save = canvas.save()
                try {
                    canvas.translate(0f, delegate.depthDy)
                    setTextColorForDraw(delegate.prepareDepth())
                    super.onDraw(canvas)
                } finally {
                    canvas.restoreToCount(save)
                }
            }

            if (delegate.hasStroke) {
                setTextColorForDraw(delegate.prepareOutline())
                super.onDraw(canvas)
            }

            // The fill is drawn last, so it sits above the depth and outline passes.
            setTextColorForDraw(delegate.prepareFill())
            super.onDraw(canvas)
        } finally {
            // Runs even if a pass throws.
            delegate.finishDraw()
        }
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        textStyleDelegate?.onLayoutChanged()
    }

    public override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        textStyleDelegate?.onTextChanged()
    }

    fun setStrokeColor(strokeColor: Int) {
        textStyleDelegate?.setStrokeColor(strokeColor)
    }

    fun setStrokeWidth(strokeWidth: Float) {
        textStyleDelegate?.setStrokeWidth(strokeWidth)
    }

    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        // textColors is read after super has turned the int into a color list, so the delegate
        // gets the same colors the view now uses.
        textStyleDelegate?.updateTextColors(textColors)
    }

    fun setTextGradient(
        startColor: Int,
        endColor: Int,
        orientation: GradientOrientation = GradientOrientation.VERTICAL
    ) {
        textStyleDelegate?.setTextGradient(startColor, endColor, orientation)
    }

    fun setTextShadow(color: Int, radius: Float, dx: Float, dy: Float) {
        textStyleDelegate?.setTextShadow(color, radius, dx, dy)
    }

    override fun setTextColor(colors: ColorStateList?) {
        super.setTextColor(colors)
        textStyleDelegate?.updateTextColors(colors)
    }
}
