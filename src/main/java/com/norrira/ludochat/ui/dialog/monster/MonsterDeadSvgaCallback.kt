/*
 * Ends a dead-monster SVGA playback by detaching itself from the view, hiding the view, then
 * telling the dialog via onSvgaFinished; its other callbacks do nothing.
 */
package com.norrira.ludochat.ui.dialog.monster

import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.ext_fun.hideView
import com.opensource.svgaplayer.SVGACallback

class MonsterDeadSvgaCallback(
    val view: LudoSVGAView,
    val dialog: MonsterDeadDialog
): SVGACallback {
    override fun onPause() {
    }

    override fun onFinished() {
        view.callback = null
        view.hideView()
        dialog.onSvgaFinished()
    }

    override fun onRepeat() {
    }

    override fun onStep(frame: Int, percentage: Double) {
    }

}
