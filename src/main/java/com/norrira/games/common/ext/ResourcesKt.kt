/*
 * Top-level helpers that read colors, strings and drawables through ResourceUtils, optionally
 * giving a drawable new bounds or swapping text inside a string.
 */
package com.norrira.games.common.ext

import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.annotation.StringRes
import app.util2.ResourceUtils

fun getColor(colorId: Int):Int{
    return ResourceUtils.getColor(colorId)
}
fun getString2(strId: Int): String {
    return ResourceUtils.getString(strId)
}
fun getDrawable(drawableId: Int,outBounds: Rect? = null): Drawable {

    val drawable = ResourceUtils.getDrawable(drawableId)
    outBounds?.let {
        drawable.bounds = it
    }
    return drawable
}

fun getStringReplaced(@StringRes strId: Int, oldValue: String, newValue: String): String {
    // replace swaps every occurrence of oldValue, not just the first, and returns the string
    // unchanged when oldValue is absent.
    return ResourceUtils.getString(strId).replace(oldValue, newValue)
}
