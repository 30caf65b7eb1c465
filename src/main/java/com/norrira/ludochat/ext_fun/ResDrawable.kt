package com.norrira.ludochat.ext_fun

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import app.util2.ResourceUtils

/**
 * A drawable resource, read the same way as getString3: from the top activity, or else from the app.
 */
fun getDrawable(@DrawableRes resId: Int): Drawable = ResourceUtils.getDrawable(resId)
