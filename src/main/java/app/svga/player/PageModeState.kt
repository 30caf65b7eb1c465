/*
 * Play option that carries an optional page-aware mode, which stays null until setPageMode is
 * called.
 */
package app.svga.player

import com.norrira.games.common.view.svga.AutoPageSVGAView

class PageModeState : SvgaParams() {

    private var pageMode: AutoPageSVGAView.PageAwareMode? = null

    fun getPageMode(): AutoPageSVGAView.PageAwareMode? = pageMode

    fun setPageMode(mode: AutoPageSVGAView.PageAwareMode?) {
        pageMode = mode
    }
}
