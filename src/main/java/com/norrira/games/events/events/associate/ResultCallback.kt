/*
 * Passes only the SVGA playback finish to the fragment, calling showResultAnimation with the view
 * and text it was built with; the other callbacks do nothing.
 */
package com.norrira.games.events.events.associate

import com.norrira.games.common.view.svga.LudoSVGAView
import com.opensource.svgaplayer.SVGACallback

class ResultCallback(
    private val fragment: AssociateFragment, private val svgaView: LudoSVGAView, private val text: String
) : SVGACallback {

    override fun onRepeat() {

    }

    override fun onFinished() {
        fragment.showResultAnimation(svgaView, text)
    }

    override fun onPause() {

    }

    override fun onStep(frame: Int, percentage: Double) {

    }

}
