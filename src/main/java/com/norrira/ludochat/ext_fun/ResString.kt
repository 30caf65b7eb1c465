package com.norrira.ludochat.ext_fun

import androidx.annotation.StringRes
import app.util2.ResourceUtils

/**
 * A string resource, read from the top activity (so its locale applies) or else from the app.
 */
fun getString3(@StringRes resId: Int): String = ResourceUtils.getString(resId)

@JvmName("getString3Of")
fun Int.getString3(): String = getString3(this)
