package com.norrira.ludochat.view

import android.content.Context
import android.util.AttributeSet

/** An AutoPageGifRoundRectImageView drawn as a circle. */
class AutoPageGifCircleImageView(context: Context, attrs: AttributeSet?) : AutoPageGifRoundRectImageView(context, attrs) {

    init {
        isCircle = true
    }
}
