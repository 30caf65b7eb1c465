package com.norrira.ludochat.view.svga

import com.opensource.svgaplayer.SVGACallback

/**
 * An SVGACallback whose events do nothing; callers override only the events they need.
 */
open class SimpleSVGACallback : SVGACallback {
    override fun onPause() {}

    override fun onFinished() {}

    override fun onRepeat() {}

    override fun onStep(frame: Int, percentage: Double) {}
}
