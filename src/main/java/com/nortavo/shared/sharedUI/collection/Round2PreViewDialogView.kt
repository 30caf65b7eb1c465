/*
 * The preview of the collection's next round: a title bar with the close button, the round's
 * cards picture with its instruction, a tip line and the continue button.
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
 * Builds the header, card area and white block as fields, nests them into dialogBg with the tip
 * line and the continue button under the white block, and centers dialogBg in main. The title bar
 * has the same ids and sizes as CardStarDialogView's, with the close button 9 from the end. Ids
 * tie each part to the one above it, so changing an id means changing the constraints that name
 * it. createSelvoTo hands main to the framework.
 */
class Round2PreViewDialogView : LoginView2 {

    var header: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 46) {
        RelativeGroup.RelativeGroupBuilder("rl_header")
    }.addStack(260, 0, RelativeAttrs.center()) {
        StyledText.StyledTextBuilder("tv_title").setTextColor2("#FFFFFF").setTextSize3(21.0).setGravityCenter()
    }.addColumn(24, 24, RelativeAttrs.centerVertical().endToEnd("rl_header", 9)) {
        ImageElement.ImageElementBuilder("iv_close").setSrc("shared_btn_close")
    }

    var cardsArea: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 0) {
        RelativeGroup.RelativeGroupBuilder("rl_cards_area")
    }.addColumn(300, 150, RelativeAttrs.topToTop("rl_cards_area", 10).centerHorizontal()) {
        ImageElement.ImageElementBuilder("iv_cards").setFitCenter()
    }.addStack(300, 0, RelativeAttrs.topToBottom("iv_cards", 6).centerHorizontal()) {
        StyledText.StyledTextBuilder("tv_instruction").setTextColor2("#548172").setTextSize3(13.0).setGravityCenter()
    }

    var dialogBgWhite: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 0) {
        RelativeGroup.RelativeGroupBuilder("rl_dialog_bg_white").setColor("#FFFFFF")
    }.addWithInitor(RelativeAttrs.topToTop("rl_dialog_bg_white", 0)) {
        cardsArea
    }

    /**
     * Unlike the card-star dialog's fixed 420, the height here is 0; the white block is inset 4 on
     * both sides below the 46-high header.
     */
    var dialogBg: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(345, 0) {
        RelativeGroup.RelativeGroupBuilder("rl_dialog_bg").setResName("shared_image_bg_title").setPercent(0.5, 0.5)
    }.addWithInitor(RelativeAttrs.topToTop("rl_dialog_bg", 0)) {
        header
    }.addWithInitor(
        RelativeAttrs.topToBottom("rl_header", 0).startToStart("rl_dialog_bg", 4).endToEnd("rl_dialog_bg", 4)
    ) {
        dialogBgWhite
    }.addStack(320, 0, RelativeAttrs.topToBottom("rl_dialog_bg_white", 8).centerHorizontal()) {
        StyledText.StyledTextBuilder("tv_pre_tips").setTextColor2("#548172").setTextSize3(13.0).setGravityCenter()
    }.addStack(140, 44, RelativeAttrs.topToBottom("tv_pre_tips", 8).centerHorizontal()) {
        StyledText.StyledTextBuilder("btn_continue").setResName("shared_btn_yellow_send").setTextColor2("#A56404")
            .setTextSize3(17.0).setGravityCenter()
    }

    var main: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, -1) {
        RelativeGroup.RelativeGroupBuilder("rl_root")
    }.addWithInitor(RelativeAttrs.center()) {
        dialogBg
    }

    override fun createSelvoTo(): NoneView = main
}
