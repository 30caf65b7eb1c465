package com.norrira.ludochat.ext_fun

import android.content.res.Resources

/** The display's width in pixels, read the same way as halfScreenWidth. */
fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

/** The display's height in pixels. */
fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
