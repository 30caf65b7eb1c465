/*
 * Builds a centred, vertical button on a yellow background holding two stacked labels: a main text
 * and a price with a diamond icon at its end. Both constructors build the same children.
 * `setConfirm` fills in the text, shows or hides the price line, and sets or clears the click
 * listener.
 */
package com.norrira.ludochat.view

import android.content.Context
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.isNull
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.setEndDrawable
import com.norrira.ludochat.ext_fun.setStrokeText
import com.norrira.ludochat.ext_fun.showView

class ConfirmView :LinearLayout {

    /**
     * Main label.
     */
    private val textView: TextView
    /**
     * Price label; its diamond icon is sized from its own text height.
     */
    private val diamondTextView: TextView

    /**
     * Constructor for code; the two-argument constructor repeats the same build, so any layout
     * change must be made in both.
     */
    constructor(context: Context) : super(context) {
        setBackgroundResource(R.drawable.room_btn_yellow_bg)
        gravity = Gravity.CENTER
        orientation = VERTICAL

        //add1 text
        textView = CustomTextView(context).apply {
            setTextColor(getColor(R.color.color_a72))
            textSize = 15f
            // Only a starting value; `setConfirm` overwrites it.
            text = getString3(R.string.yes)//yes
            gravity = Gravity.CENTER
        }
        addView(textView)
        // Read only after `addView`, because `LinearLayout` supplies default layout params when
        // adding a child; before that the params are null.
        textView.layoutParams.apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }.let {
            textView.setLayoutParams(it)
        }

        //add2 diamond text
        diamondTextView = CustomTextView(context).apply {
            setTextColor(getColor(R.color.color_a72))
            textSize = 13f
            gravity = Gravity.CENTER
            val rect = Rect()
            // Measures "2000" with the 13f paint to get a glyph height. The icon takes that
            // height, and its width keeps the drawable's aspect ratio. For example, a 10px text
            // height and a 40×20 drawable give a 20px width; the `1f` keeps the division in
            // floating point.
            paint.getTextBounds("2000", 0, 4, rect)
            val drawable = context?.getDrawable(R.drawable.room_diamonds_join)?.apply {
            val width = (rect.height() * 1f * this.intrinsicWidth / this.intrinsicHeight).toInt()
                setBounds(0, 0, width, rect.height())
            }
            setEndDrawable(drawable)
        }
        addView(diamondTextView)
        diamondTextView.layoutParams.apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }.let {
            diamondTextView.setLayoutParams(it)
        }
    }

    /**
     * XML-inflation constructor; the attribute set is passed to super but not read here.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        setBackgroundResource(R.drawable.room_btn_yellow_bg)
        gravity = Gravity.CENTER
        orientation = VERTICAL

        //add1 text
        textView = CustomTextView(context).apply {
            setTextColor(getColor(R.color.color_a72))
            textSize = 15f
            text = getString3(R.string.yes)//yes
            gravity = Gravity.CENTER
        }
        addView(textView)
        textView.layoutParams.apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }.let {
            textView.setLayoutParams(it)
        }

        //add2 diamond text
        diamondTextView = CustomTextView(context).apply {
            setTextColor(getColor(R.color.color_a72))
            textSize = 13f
            gravity = Gravity.CENTER
            val rect = Rect()
            paint.getTextBounds("2000", 0, 4, rect)
            val drawable = context?.getDrawable(R.drawable.room_diamonds_join)?.apply {
            val width = (rect.height() * 1f * this.intrinsicWidth / this.intrinsicHeight).toInt()
                setBounds(0, 0, width, rect.height())
            }
            setEndDrawable(drawable)
        }
        addView(diamondTextView)
        diamondTextView.layoutParams.apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }.let {
            diamondTextView.setLayoutParams(it)
        }

    }

    /**
     * If price does not exist the price view is hidden
     */
    fun setConfirm(
        text: String = getString3(R.string.room_OK),
        price: Long? = null,
        onclick: ((View) -> Unit)? = null,
    ){
        // Only null hides the price; 0 is shown as "0", and 2000 as "2000".
        if (price.isNull)
            diamondTextView.hideView()
        else {
            // Price and main text share the same 1dp stroke styling; `showView` brings the price
            // back if an earlier call hid it.
            diamondTextView.setStrokeText(
                price.toString(),
                context.dpToPx(1f),
                textColor = getColor(R.color.room_color_FFF08B),
                strokeColor = getColor(R.color.color_a72)
            )
            diamondTextView.showView()
        }
        textView.setStrokeText(
            text,
            context.dpToPx(1f),
            textColor = getColor(R.color.room_color_FFF08B),
            strokeColor = getColor(R.color.color_a72)
        )
        // A null `onclick` installs a null listener, which removes any listener set by an earlier
        // call.
        setOnClickListener(onclick?.let { click ->
            View.OnClickListener { view -> click.invoke(view) }
        })
    }

}
