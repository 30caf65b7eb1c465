package com.norrira.ludochat.ext_fun

import android.widget.ImageView
import com.opensource.svgaplayer.SVGAImageView

/**
 * Fits the animation into the width just set on the view: the view becomes a square of that width
 * and the SVGA is scaled inside it, centred, keeping its aspect ratio.
 */
fun SVGAImageView.fitSvgaView() {
    layoutParams?.let { it.height = it.width }
    scaleType = ImageView.ScaleType.FIT_CENTER
    requestLayout()
}
