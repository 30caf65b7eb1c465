/*
 * Draws its text in up to three passes: a depth layer shifted down by depthDy, then an outline,
 * then the fill. For each pass, StrokeGradientTextDelegate supplies the text color, which is
 * applied through super.setTextColor with invalidate blocked. Blocking invalidate stops a color
 * swap made inside onDraw from scheduling another draw. The public gradient, shadow and stroke
 * setters forward to the delegate, and layout, text and color changes are reported to it. One
 * optional listener is told of every setEnabled call.
 */
package com.norrira.ludochat.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.util.AttributeSet
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.view.textspan.GradientOrientation

@SuppressLint("AppCompatCustomView")
open class CustomStrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CustomTextView(context, attrs) {
    private var onEnabledChangeListener: ((Boolean) -> Unit)? = null
    private var textStyleDelegate: StrokeGradientTextDelegate? = null
    /**
     * True only while setTextColorForDraw runs; invalidate checks it.
     */
    private var suppressInvalidate = false

    init {
        textStyleDelegate = StrokeGradientTextDelegate(this, attrs)
    }

    /**
     * Calls super.setTextColor, which bypasses this class's setTextColor overrides, so a per-pass
     * color never reaches updateTextColors and never replaces the delegate's stored colors. The
     * finally block clears the flag even if the superclass throws, so invalidate cannot stay
     * blocked.
     */
    private fun setTextColorForDraw(colors: ColorStateList?) {
        suppressInvalidate = true
        try {
            super.setTextColor(colors)
        } finally {
            suppressInvalidate = false
        }
    }

    override fun invalidate() {
        if (suppressInvalidate) return
        super.invalidate()
    }

    fun setTextGradient(startColor: Int, endColor: Int, orientation: GradientOrientation = GradientOrientation.VERTICAL) {
        textStyleDelegate?.setTextGradient(startColor, endColor, orientation)
    }

    fun clearTextGradient() {
        textStyleDelegate?.clearTextGradient()
    }

    fun setTextShadow(color: Int, radius: Float, dx: Float, dy: Float) {
        textStyleDelegate?.setTextShadow(color, radius, dx, dy)
    }

    fun clearTextShadow() {
        textStyleDelegate?.clearTextShadow()
    }

    /**
     * The order of passes sets the stacking: depth is drawn first, the outline over it and the
     * fill last on top. finishDraw runs in the finally block even if a pass throws.
     */
    override fun onDraw(canvas: Canvas) {
        // textStyleDelegate is assigned in init, so this fallback to a single plain draw runs only
        // while it is null.
        val delegate = textStyleDelegate ?: run {
            super.onDraw(canvas)
            return
        }
        try {
            if (delegate.hasDepth) {
                // Saving and restoring the canvas keeps the depthDy shift to this pass, so the
                // outline and fill are drawn at the unshifted position.
                val saved = canvas.save()
                try {
                    canvas.translate(0f, delegate.depthDy)
                    setTextColorForDraw(delegate.prepareDepth())
                    super.onDraw(canvas)
                } finally {
                    canvas.restoreToCount(saved)
                }
            }

            if (delegate.hasStroke) {
                setTextColorForDraw(delegate.prepareOutline())
                super.onDraw(canvas)
            }

            setTextColorForDraw(delegate.prepareFill())
            super.onDraw(canvas)
        } finally {
            delegate.finishDraw()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        textStyleDelegate?.onLayoutChanged()
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        textStyleDelegate?.onTextChanged()
    }


    override fun setEnabled(enabled: Boolean) {
        // The listener runs after the superclass has applied the state, on every call, including
        // calls that do not change it.
        super.setEnabled(enabled)
        onEnabledChangeListener?.invoke(enabled)
    }

    fun setOnEnabledChangeListener(listener: (Boolean) -> Unit) {
        onEnabledChangeListener = listener
    }

    fun setStrokeColor(strokeColor: Int) {
        textStyleDelegate?.setStrokeColor(strokeColor)
    }

    fun setStrokeWidth(strokeWidth: Float) {
        textStyleDelegate?.setStrokeWidth(strokeWidth)
    }

    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        // textColors is the ColorStateList the superclass built from the int, so the delegate gets
        // a state list from both overloads.
        textStyleDelegate?.updateTextColors(textColors)
    }

    override fun setTextColor(colors: ColorStateList?) {
        super.setTextColor(colors)
        textStyleDelegate?.updateTextColors(colors)
    }
}
