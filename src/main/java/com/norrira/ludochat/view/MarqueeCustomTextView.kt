/*
 * Extends CustomTextView and makes isFocused always return true, so any focus-dependent behaviour
 * in the base view acts as if it were focused.
 */
package com.norrira.ludochat.view

import android.content.Context
import android.util.AttributeSet

/**
 * 只获取焦点的TextView
 */
class MarqueeCustomTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        style: Int = 0
) : com.norrira.games.common.view.CustomTextView(context, attrs, style) {
    override fun isFocused(): Boolean {
        return true
    }
}
