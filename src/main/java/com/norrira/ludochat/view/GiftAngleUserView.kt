/*
 * An image view that paints an optional foreground drawable, read from the rank_fore_ground XML
 * attribute, over its whole area after the normal image. The drawable's own padding becomes the
 * view's padding, so the picture is inset inside the frame while the frame covers the full bounds.
 */
package com.norrira.ludochat.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.norrira.ludochat.R

class GiftAngleUserView(context: Context, attr: AttributeSet)
    : AppCompatImageView(context, attr) {

    var rankForeGround:Drawable? = null
        set(value) {
            field = value
            // The foreground is painted in draw(), so a new value needs a redraw to appear.
            invalidate()
        }

    init {
        applyAttrs(attr)
    }

    private fun applyAttrs(attrs: AttributeSet?) {
        attrs ?: return

        context.obtainStyledAttributes(attrs, R.styleable.GiftAngleUserView, 0, 0)
                .run {
                    rankForeGround = getDrawable(R.styleable.GiftAngleUserView_rank_fore_ground)
                    //Picture size = clip size + padding size
                    if (rankForeGround != null) Rect().let {
                        rankForeGround?.getPadding(it)
                        setPadding(it.left, it.top, it.right, it.bottom)
                    }
                    // recycle() must run after the last attribute read, or the TypedArray is never
                    // returned to the pool.
                    recycle()
                }

    }


    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        //Draw a top Drawable
        rankForeGround?.setBounds(0, 0, width, height)
        rankForeGround?.draw(canvas)
    }
}
