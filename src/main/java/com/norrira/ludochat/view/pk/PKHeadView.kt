/*
 * An image view that paints an optional foreground drawable, read from the fore_ground styleable
 * attribute, on top of its normal content. Assigning pkForeGround triggers a redraw.
 */
package com.norrira.ludochat.view.pk

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.norrira.ludochat.R

class PKHeadView (context: Context, attr: AttributeSet) : AppCompatImageView(context, attr) {
    var pkForeGround: Drawable? = null
        set(value) {
            field = value
            invalidate()
        }
    init {
        applyAttrs(attr)
    }

    private fun applyAttrs (attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }
        context.obtainStyledAttributes(attrs, R.styleable.PKHeadView, 0, 0).run {
            pkForeGround = getDrawable(R.styleable.PKHeadView_fore_ground)
            // The typed array is recycled only after the drawable has been read from it.
            recycle()
        }
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // The bounds are reset on every draw, so the foreground follows size changes and covers
        // the whole view.
        pkForeGround?.setBounds(0, 0, width, height)
        pkForeGround?.draw(canvas)
    }
}
