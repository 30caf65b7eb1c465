package com.norrira.ludochat.ext_fun

import android.content.Context
import android.content.res.Resources
import com.norrira.ludochat.utils.dpToPxInt

/** This many dp in whole pixels, rounded to the nearest pixel. */
val Int.dp: Int
    get() = dpToPxInt(this)

/** This many dp in pixels. */
val Float.dp: Float
    get() = this * Resources.getSystem().displayMetrics.density

/** [value] dp in pixels, with this context's density. */
fun Context.dp(value: Float): Float = dpToPx(value)
