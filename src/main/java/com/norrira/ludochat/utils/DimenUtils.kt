/*
 * Converts between dp and pixels with the system display density, adding 0.5 so that integer
 * results round to nearest.
 */
package com.norrira.ludochat.utils

import android.content.res.Resources

fun dpToPx(dp: Float): Float {
    val density = Resources.getSystem().displayMetrics.density
    return dp * density + 0.5f
}

fun dpToPxInt(dp: Int): Int = dpToPx(dp.toFloat()).toInt()

fun pxToDp(px: Int): Int {
    val density = Resources.getSystem().displayMetrics.density
    return (px / density + 0.5f).toInt()
}
