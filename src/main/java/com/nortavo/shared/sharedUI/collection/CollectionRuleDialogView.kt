/*
 * The rules of the collection: the season's title picture, then three rows of rule pictures with
 * their descriptions, and a line telling that a tap closes the dialog.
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
 * Builds three 90-high rule rows as fields, stacks them under a title picture in the 330-wide
 * content block, and centers that block in the root, with the close button in the root's top end
 * corner. Each row anchors its pictures to its own edges by id and stretches the description
 * between them, so row and picture ids must match the constraints that name them. createSelvoTo
 * hands main to the framework.
 */
class CollectionRuleDialogView : LoginView2 {

    var topRow: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 90) {
        RelativeGroup.RelativeGroupBuilder("rl_top_row")
    }.addColumn(80, 80, RelativeAttrs.startToStart("rl_top_row", 10).centerVertical()) {
        ImageElement.ImageElementBuilder("iv_rule_1").setSrc("shared_collect_rule_1")
    }.addStack(0, 0, RelativeAttrs.startToEnd("iv_rule_1", 10).endToEnd("rl_top_row", 10).centerVertical()) {
        StyledText.StyledTextBuilder("tv_desc_1").setTextColor2("#FFFFFF").setTextSize3(13)
    }

    var midRow: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 90) {
        RelativeGroup.RelativeGroupBuilder("rl_mid_row")
    }.addColumn(60, 80, RelativeAttrs.startToStart("rl_mid_row", 10).centerVertical()) {
        ImageElement.ImageElementBuilder("iv_rule_2").setSrc("shared_collect_rule_2")
    }.addColumn(30, 30, RelativeAttrs.startToEnd("iv_rule_2", 4).centerVertical()) {
        ImageElement.ImageElementBuilder("iv_rule_3").setSrc("shared_collect_rule_3")
    }.addColumn(60, 80, RelativeAttrs.endToEnd("rl_mid_row", 10).centerVertical()) {
        ImageElement.ImageElementBuilder("iv_rule_4").setSrc("shared_collect_rule_4")
    }.addStack(0, 0, RelativeAttrs.startToEnd("iv_rule_3", 6).endToStart("iv_rule_4", 6).centerVertical()) {
        StyledText.StyledTextBuilder("tv_desc_2").setTextColor2("#FFFFFF").setTextSize3(13)
    }

    var bottomRow: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 90) {
        RelativeGroup.RelativeGroupBuilder("rl_bottom_row")
    }.addColumn(80, 80, RelativeAttrs.startToStart("rl_bottom_row", 10).centerVertical()) {
        ImageElement.ImageElementBuilder("iv_rule_5").setSrc("shared_collect_rule_5")
    }.addStack(0, 0, RelativeAttrs.startToEnd("iv_rule_5", 10).endToEnd("rl_bottom_row", 10).centerVertical()) {
        StyledText.StyledTextBuilder("tv_desc_3").setTextColor2("#FFFFFF").setTextSize3(13)
    }

    var content: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(330, 0) {
        RelativeGroup.RelativeGroupBuilder("rl_content")
    }.addColumn(260, 60, RelativeAttrs.topToTop("rl_content", 0).centerHorizontal()) {
        // No source is set here, so the title picture stays blank until one is given.
        ImageElement.ImageElementBuilder("iv_title").setFitCenter()
    }.addWithInitor(RelativeAttrs.topToBottom("iv_title", 6)) {
        topRow
    }.addWithInitor(RelativeAttrs.topToBottom("rl_top_row", 0)) {
        midRow
    }.addWithInitor(RelativeAttrs.topToBottom("rl_mid_row", 0)) {
        bottomRow
    }.addStack(-1, 0, RelativeAttrs.topToBottom("rl_bottom_row", 10).centerHorizontal()) {
        StyledText.StyledTextBuilder("tv_tap_tips").setTextColor2("#FFFFFF").setTextSize3(12).setGravityCenter()
    }

    var main: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, -1) {
        RelativeGroup.RelativeGroupBuilder("rl_root")
    }.addWithInitor(RelativeAttrs.center()) {
        content
    }.addColumn(24, 24, RelativeAttrs.topToTop("rl_root", 12).endToEnd("rl_root", 12)) {
        ImageElement.ImageElementBuilder("iv_close").setSrc("shared_btn_close")
    }

    override fun createSelvoTo(): NoneView = main
}
