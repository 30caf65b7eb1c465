/*
 * The card-star exchange dialog: a title bar with the close button, the instruction area, the
 * user's star balance, and the list of chests (CardStarBoxItemView rows).
 */
package com.nortavo.shared.sharedUI.collection

import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.component.ImageElement
import app.component.StyledText
import app.core.LoginView2
import app.core.NoneView
import app.layout.base.BaseContainer
import app.layout.linear.LinearGroup
import app.layout.linear.PositionChain
import app.ui.relative.RelativeAttrs
import app.ui.relative.RelativeGroup
import com.sybelix.selvoto.view.list.List

/**
 * Builds the whole dialog once, as nested containers held in fields, and hands the outermost one
 * to the framework through createSelvoTo. Small blocks are built first and then placed into larger
 * ones by field reference: tempBalance and balance go into balanceRoot, cardsArea and balanceRoot
 * into the white block, and header, white block and content background into dialogBg, which main
 * centers. Children are placed relative to each other through the string ids given to their
 * builders, so an id and every constraint naming it must be changed together.
 */
class CardStarDialogView : LoginView2 {

    /**
     * At 345 wide, the 260-wide title is centered at 42.5 to 302.5 and the close button sits at
     * 312 to 336, 9 from the end, so the two stay apart.
     */
    var header: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 46) {
        RelativeGroup.RelativeGroupBuilder("rl_header")
    }.addStack(260, 0, RelativeAttrs.center()) {
        StyledText.StyledTextBuilder("tv_title").setTextColor2("#FFFFFF").setTextSize3(21.0).setGravityCenter()
    }.addColumn(24, 24, RelativeAttrs.centerVertical().endToEnd("rl_header", 9)) {
        ImageElement.ImageElementBuilder("iv_close").setSrc("shared_btn_close")
    }

    var cardsArea: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 60) {
        RelativeGroup.RelativeGroupBuilder("rl_cards_area")
    }.addStack(-1, -1, RelativeAttrs.center()) {
        StyledText.StyledTextBuilder("tv_instruction").setTextColor2("#548172").setTextSize3(13.0)
            .setGravityCenter().setPadding2(0, 0, 10, 10)
    }

    /**
     * Declared above balanceRoot because Kotlin runs property initializers in declaration order,
     * and balanceRoot's blocks read this field and balance.
     */
    var tempBalance: BaseContainer<PositionChain, FrameLayout> = LinearGroup(0, -1) {
        LinearGroup.Builder("temp_balance").horizontal().gravityCenter()
    }.addStack(0, 0) {
        StyledText.StyledTextBuilder("tv_you_have").setTextColor2("#548172").setTextSize3(15.0)
    }

    var balance: BaseContainer<PositionChain, FrameLayout> = LinearGroup(0, -1) {
        LinearGroup.Builder("rl_balance").horizontal().gravityCenter()
    }.addColumn(24, 24) {
        ImageElement.ImageElementBuilder("iv_star_icon").setSrc("shared_top_star_icon")
    }.addStack(0, 0) {
        StyledText.StyledTextBuilder("tv_balance_value").setTextColor2("#A55D10").setTextSize3(22.0)
    }

    /**
     * tempBalance sits 16 from the start and balance follows 6 after its end, both centered
     * vertically in the 40-high row; the "temp_balance" in the second constraint must match the id
     * given to tempBalance's builder.
     */
    var balanceRoot: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 40) {
        RelativeGroup.RelativeGroupBuilder("rl_balance_root")
    }.addWithInitor(RelativeAttrs.startToStart("rl_balance_root", 16).centerVertical()) {
        tempBalance
    }.addWithInitor(RelativeAttrs.startToEnd("temp_balance", 6).centerVertical()) {
        balance
    }

    /**
     * Every constraint of the list names "rl_dialog_content_bg", the group's own id, so renaming
     * the group means renaming all four.
     */
    var contentBg: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 0) {
        RelativeGroup.RelativeGroupBuilder("rl_dialog_content_bg")
    }.addColumn(-1, -1, RelativeAttrs.center()) {
        ImageElement.ImageElementBuilder("rl_dialog_content_bg_temp").setSrc("shared_image_bg_content")
    }.addList(
        -1, -1,
        RelativeAttrs.topToTop("rl_dialog_content_bg", 6).bottomToBottom("rl_dialog_content_bg", 6)
            .startToStart("rl_dialog_content_bg", 6).endToEnd("rl_dialog_content_bg", 6)
    ) {
        // The chest list lies over the content background, inset 6 on every side.
        List.ListBuilder("chest_box_list")
    }

    var dialogBgWhite: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 0) {
        RelativeGroup.RelativeGroupBuilder("rl_dialog_bg_white").setColor("#FFFFFF")
    }.addWithInitor(RelativeAttrs.topToTop("rl_dialog_bg_white", 0)) {
        cardsArea
    }.addWithInitor(RelativeAttrs.topToBottom("rl_cards_area", 0)) {
        balanceRoot
    }

    /**
     * At 345 by 420, with the white block and content inset 4 from both sides and content ending
     * 10 above the bottom, content is 337 wide and its list 337 - 6 - 6 = 325 wide.
     */
    var dialogBg: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(345, 420) {
        RelativeGroup.RelativeGroupBuilder("rl_dialog_bg").setResName("shared_image_bg_title").setPercent(0.5, 0.5)
    }.addWithInitor(RelativeAttrs.topToTop("rl_dialog_bg", 0)) {
        header
    }.addWithInitor(
        RelativeAttrs.topToBottom("rl_header", 0).startToStart("rl_dialog_bg", 4).endToEnd("rl_dialog_bg", 4)
    ) {
        dialogBgWhite
    }.addWithInitor(
        RelativeAttrs.topToBottom("rl_dialog_bg_white", 0).startToStart("rl_dialog_bg", 4)
            .endToEnd("rl_dialog_bg", 4).bottomToBottom("rl_dialog_bg", 10)
    ) {
        contentBg
    }

    var main: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, -1) {
        RelativeGroup.RelativeGroupBuilder("rl_root")
    }.addWithInitor(RelativeAttrs.center()) {
        dialogBg
    }

    override fun createSelvoTo(): NoneView = main
}
