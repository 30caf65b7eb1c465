package com.norrira.ludochat.ext_fun

import android.graphics.drawable.ColorDrawable

/** A solid colour whose intrinsic size is the divider's thickness ([width] x [height] px). */
class DividerColorDrawable(color: Int, private val width: Int, private val height: Int) : ColorDrawable(color) {
    override fun getIntrinsicWidth() = width

    override fun getIntrinsicHeight() = height
}
