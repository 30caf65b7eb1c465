/*
 * Converts between dp, sp and pixels using the system display metrics, which describe the device
 * screen and ignore app-level resource overrides. The Int overloads round to nearest by adding 0.5
 * and then truncating. The Float overloads add the 0.5 but do not truncate.
 */
package com.norrira.ludochat.utils

import android.content.res.Resources

fun displayHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
fun displayWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

fun dp2px(dp: Int): Int {
    val scale: Float = Resources.getSystem().displayMetrics.density
    // Example: at density 2.75, 10 dp gives 27.5 + 0.5 = 28.0, which truncates to 28 px.
    return (dp * scale + 0.5f).toInt()
}

fun px2dp(px: Int): Int {
    val scale: Float = Resources.getSystem().displayMetrics.density
    return (px / scale + 0.5f).toInt()
}

fun px2sp(pxValue: Float): Int {
    // scaledDensity includes the user's font-size setting, so sp results change with that setting
    // while dp results do not.
    val fontScale: Float = Resources.getSystem().displayMetrics.scaledDensity
    return (pxValue / fontScale + 0.5f).toInt()
}

fun sp2px(spValue: Float): Int {
    val fontScale: Float = Resources.getSystem().displayMetrics.scaledDensity
    return (spValue * fontScale + 0.5f).toInt()
}

fun dp2px(dp: Float): Float {
    val scale: Float = Resources.getSystem().displayMetrics.density
    return dp * scale + 0.5f
}

fun px2dp(px: Float): Float {
    val scale: Float = Resources.getSystem().displayMetrics.density
    return px / scale + 0.5f
}
/**
 * Unlike sp2px(Float), this overload takes an Int and returns an untruncated Float.
 */
fun sp2px(spValue: Int): Float {
    val fontScale: Float = Resources.getSystem().displayMetrics.scaledDensity
    return spValue * fontScale + 0.5f
}
