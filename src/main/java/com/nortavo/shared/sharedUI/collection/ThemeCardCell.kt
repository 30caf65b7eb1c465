/*
 * One card of a theme page, a third of the row wide and 132 high: the card picture in its frame
 * with its stars, the count of spare copies, the "new" mark, and the name under the card.
 */
package com.nortavo.shared.sharedUI.collection

import android.widget.RelativeLayout
import app.component.ImageElement
import app.component.StyledText
import app.core.LoginView2
import app.core.NoneView
import app.layout.base.BaseContainer
import app.ui.relative.RelativeAttrs
import app.ui.relative.RelativeGroup

/**
 * Every part is built into fields. createSelvoTo returns main, and main takes card and
 * cardNameView.
 */
class ThemeCardCell : LoginView2 {

    var cardNameView: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(76, 22) {
        RelativeGroup.RelativeGroupBuilder("card_name_view")
    }.addColumn(-1, -1, RelativeAttrs.center()) {
        ImageElement.ImageElementBuilder("card_name_bg").setSrc("shared_card_name_bg_0")
    }.addStack(-1, -1, RelativeAttrs.center()) {
        StyledText.StyledTextBuilder("card_name").setTextColor2("#FFFFFF").setTextSize3(11).setMaxLines2(1)
            .setGravityCenter()
    }

    /**
     * The 66 by 96 picture is centred in the 76 by 106 frame, leaving 5 on each side. The frame
     * image is added after the picture, so it draws over the picture's edge.
     */
    var card: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(76, 106) {
        RelativeGroup.RelativeGroupBuilder("rl_card")
    }.addColumn(66, 96, RelativeAttrs.center()) {
        ImageElement.ImageElementBuilder("iv_card").setSrc("shared_card_loading").setCorner(8.0)
    }.addColumn(-1, -1, RelativeAttrs.center()) {
        ImageElement.ImageElementBuilder("iv_card_frame").setSrc("shared_collection_card_bg_0")
    }.addColumn(66, 16, RelativeAttrs.topToTop("rl_card", 0).centerHorizontal()) {
        ImageElement.ImageElementBuilder("iv_star")
    }.addColumn(24, 18, RelativeAttrs.bottomToBottom("rl_card", 4).endToEnd("rl_card", 4)) {
        // The spare-count background and its text share the same size and the same anchors, 4 from
        // the card's bottom and end, so the text sits on the background. Both start gone, so they
        // need to be shown together.
        ImageElement.ImageElementBuilder("iv_dup_bg").setSrc("shared_theme_num_bg").gone()
    }.addStack(24, 18, RelativeAttrs.bottomToBottom("rl_card", 4).endToEnd("rl_card", 4)) {
        StyledText.StyledTextBuilder("tv_dup").setTextColor2("#FFFFFF").setTextSize3(10).setGravityCenter().gone()
    }

    /**
     * Heights add up to 106 for the card, plus a 2 gap, plus 22 for the name, which is 130 of the
     * 132.
     */
    var main: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 132) {
        RelativeGroup.RelativeGroupBuilder("rl_root")
    }.addWithInitor(RelativeAttrs.topToTop("rl_root", 0).centerHorizontal()) {
        card
    }.addWithInitor(RelativeAttrs.topToBottom("rl_card", 2).centerHorizontal()) {
        cardNameView
    }.addColumn(30, 16, RelativeAttrs.topToTop("rl_card", 0).startToStart("rl_card", 0)) {
        ImageElement.ImageElementBuilder("iv_new").setSrc("shared_theme_new").gone()
    }

    override fun createSelvoTo(): NoneView = main
}
