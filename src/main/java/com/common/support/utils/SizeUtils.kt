/*
 * Converts dp and sp values to pixels with TypedValue.applyDimension and the display metrics of a
 * Context. The overloads without a Context, and the DP and SP extension properties, read
 * Utils.app, so Utils.init must run before any of them. Int variants cut the float result toward
 * zero, while Float variants return it unchanged.
 */
package com.common.support.utils

import android.content.Context
import android.util.TypedValue

/**
 * Needs Utils.init first, because reading the uninitialised lateinit app throws.
 */
fun dp2px(dpValue: Int): Int {
    return dp2px(Utils.app, dpValue)
}

fun dp2pxFloat(dpValue: Float): Float {
    return dp2pxFloat(Utils.app, dpValue)
}

fun sp2px(spValue: Int): Int {
    return sp2px(Utils.app, spValue)
}

fun sp2pxFloat(spValue: Float): Float {
    return sp2pxFloat(Utils.app, spValue)
}

/**
 * The dp value is multiplied by display density and then truncated, so 3 dp at density 1.5 gives
 * 4.5, which is returned as 4.
 */
fun dp2px(context: Context, dpValue: Int): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dpValue.toFloat(),
        context.resources.displayMetrics
    ).toInt()
}

fun dp2pxFloat(context: Context, dpValue: Float): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dpValue,
        context.resources.displayMetrics
    )
}

/**
 * An sp value also follows the user's font scale, so the result changes when that setting changes.
 */
fun sp2px(context: Context, spValue: Int): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        spValue.toFloat(),
        context.resources.displayMetrics
    ).toInt()
}

fun sp2pxFloat(context: Context, spValue: Float): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        spValue,
        context.resources.displayMetrics
    )
}

// The setters are no-ops; these properties are read-only conversions in practice.
var Int.DP: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Utils.app.resources.displayMetrics
    ).toInt()
    private set(value) {}

var Int.SP: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this.toFloat(),
        Utils.app.resources.displayMetrics
    ).toInt()
    private set(value) {}

var Float.DP: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Utils.app.resources.displayMetrics
    )
    private set(value) {}

var Float.SP: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this,
        Utils.app.resources.displayMetrics
    )
    private set(value) {}
