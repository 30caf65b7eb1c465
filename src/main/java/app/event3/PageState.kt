/*
 * Play options plus an optional page-aware mode for the SVGA view, null when unset.
 */
package app.event3

import com.norrira.games.common.view.svga.AutoPageSVGAView

class PageState: PlayOptions() {
    /**
     * 自动监控模式
     */
    var pageMode: AutoPageSVGAView.PageAwareMode? = null
}
