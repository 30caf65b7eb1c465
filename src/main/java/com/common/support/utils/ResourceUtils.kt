/*
 * Looks up colors, drawables and strings by resource id, with Utils.app as the default Context;
 * @JvmOverloads gives Java callers the id-only form.
 */
package com.common.support.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

@JvmOverloads
fun color(colorId: Int, context: Context = Utils.app): Int {
    return ContextCompat.getColor(context, colorId)
}

@JvmOverloads
fun drawable(drawableId: Int, context: Context = Utils.app): Drawable? {
    return ContextCompat.getDrawable(context, drawableId)
}

@JvmOverloads
fun string(stringId: Int, context: Context = Utils.app): String = context.resources.getString(stringId)
