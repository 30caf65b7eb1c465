package com.norrira.ludochat.ext_fun

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import app.util2.ResourceUtils

/**
 * A drawable resource, read the same way as getString3: from the top activity, or else from the app.
 */
fun getDrawable(@DrawableRes resId: Int): Drawable = ResourceUtils.getDrawable(resId)

/** [getDrawable] under the name the shop pages call, beside getString3. */
fun getDrawable3(@DrawableRes resId: Int): Drawable = getDrawable(resId)

/** The drawable of this resource id: [getDrawable] as an extension (imported as getDrawableRes). */
@JvmName("getDrawableOf")
fun @receiver:DrawableRes Int.getDrawable(): Drawable = getDrawable(this)
