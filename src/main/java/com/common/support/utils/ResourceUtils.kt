package com.common.support.utils

import android.content.Context
import android.graphics.drawable.Drawable
import roomAnnoEnabledState.ResourceCompat

@JvmOverloads
fun color(colorId: Int, context: Context = Utils.app): Int {
    return ResourceCompat.getColor(context, colorId)
}

@JvmOverloads
fun drawable(drawableId: Int, context: Context = Utils.app): Drawable? {
    return ResourceCompat.getDrawable(context, drawableId)
}

@JvmOverloads
fun string(stringId: Int, context: Context = Utils.app): String = context.resources.getString(stringId)
