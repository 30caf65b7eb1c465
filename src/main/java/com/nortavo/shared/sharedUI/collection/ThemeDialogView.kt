/*
 * The theme dialog: the pages of the themes (ThemeCardItem) side by side in a pager, the close
 * button, and under the pages a bar with the previous and next buttons and the page number.
 */
package com.nortavo.shared.sharedUI.collection

import android.widget.RelativeLayout
import app.component.ImageElement
import app.component.StyledText
import app.core.LoginView2
import app.core.NoneView
import app.layout.base.BaseContainer
import app.pager.PagerView2
import app.ui.relative.RelativeAttrs
import app.ui.relative.RelativeGroup

/**
 * main centres the page box, pins the close button to the box's corner and hangs the bottom bar
 * under the box by the box's id, theme_page_infoView.
 */
class ThemeDialogView : LoginView2 {

    /**
     * The page number is centred. The previous and next buttons are anchored 30 before and after
     * its id, so they move outwards as the number text gets wider.
     */
    var bottom: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 50) {
        RelativeGroup.RelativeGroupBuilder("rl_bottom")
    }.addStack(0, 0, RelativeAttrs.center()) {
        StyledText.StyledTextBuilder("tv_page_indicator").setTextColor2("#FFFFFF").setTextSize3(15)
    }.addColumn(40, 40, RelativeAttrs.endToStart("tv_page_indicator", 30).centerVertical()) {
        ImageElement.ImageElementBuilder("btn_prev_page").setSrc("shared_collection_page_prev")
    }.addColumn(40, 40, RelativeAttrs.startToEnd("tv_page_indicator", 30).centerVertical()) {
        ImageElement.ImageElementBuilder("btn_next_page").setSrc("shared_collection_page_next")
    }

    /**
     * The pager fills the 345 by 520 page box, so every ThemeCardItem page gets that size.
     */
    var pageInfoView: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(345, 520) {
        RelativeGroup.RelativeGroupBuilder("theme_page_infoView").setResName("shared_theme_page_bg")
            .setPercent(0.5, 0.5)
    }.addPager(-1, -1, RelativeAttrs.center()) {
        PagerView2.PagerBuilder("theme_page_list")
    }

    var main: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, -1) {
        RelativeGroup.RelativeGroupBuilder("rl_main")
    }.addWithInitor(RelativeAttrs.center()) {
        pageInfoView
    }.addColumn(24, 24, RelativeAttrs.topToTop("theme_page_infoView", 8).endToEnd("theme_page_infoView", 8)) {
        ImageElement.ImageElementBuilder("iv_close").setSrc("shared_btn_close")
    }.addWithInitor(RelativeAttrs.topToBottom("theme_page_infoView", 6)) {
        bottom
    }

    override fun createSelvoTo(): NoneView = main
}
