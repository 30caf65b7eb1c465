package com.norrira.ludochat.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view that always reports focus so that marquee scrolling keeps running.
 */
class MarqueeTextView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * A marquee only scrolls on a focused or selected view, so returning true keeps it scrolling.
     */
    override fun isFocused(): Boolean = true

}
