/*
 * The dialog that renames a group: a titled box with the close button, a subtitle, the name input
 * with its character count, and the save button. ChangeNameDialog lifts the content by padding
 * ll_content_root while the keyboard is open.
 */
package com.nortavo.shared.sharedUI.groupchat

import android.widget.RelativeLayout
import app.component.ImageElement
import app.component.StyledText
import app.core.LoginView2
import app.core.NoneView
import app.layout.base.BaseContainer
import app.layout.linear.LinearGroup
import app.scroll.EditTextComponent
import app.ui.relative.RelativeAttrs
import app.ui.relative.RelativeGroup

/**
 * The dialog is a 320 wide box with the header on top and a white panel under it, centred on the
 * screen through ll_content_root.
 */
class GroupChangeNameView : LoginView2 {

    var inputBg: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 40) {
        // The count sits 10 in from the input's end, and the edit text runs from 10 after the
        // input's start to 6 before the count, so a wider count text narrows the field.
        RelativeGroup.RelativeGroupBuilder("rl_input_bg").setResName("shared_search_bg").setPercent(0.5, 0.5)
    }.addStack(0, 0, RelativeAttrs.endToEnd("rl_input_bg", 10).centerVertical()) {
        StyledText.StyledTextBuilder("tv_char_count").setTextColor2("#999999").setTextSize3(12)
    }.addEditText(
        0, -1,
        RelativeAttrs.startToStart("rl_input_bg", 10).endToStart("tv_char_count", 6).centerVertical()
    ) {
        EditTextComponent.Builder("et_group_name").setTextColor("#333333").setTextSize(14).setStartGravity()
    }

    /**
     * The 40 high input box is centred in this 56 high row with 8 on each side, so there are 8
     * above and 8 below it as well.
     */
    var inputBgBig: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 56) {
        RelativeGroup.RelativeGroupBuilder("rl_input_bg_big")
    }.addWithInitor(
        RelativeAttrs.startToStart("rl_input_bg_big", 8).endToEnd("rl_input_bg_big", 8).centerVertical()
    ) {
        inputBg
    }

    var saveBtn: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(140, 44) {
        RelativeGroup.RelativeGroupBuilder("btn_save").setResName("shared_btn_yellow_send")
    }.addStack(-1, -1, RelativeAttrs.center()) {
        StyledText.StyledTextBuilder("tv_save").setTextColor2("#AB6E0F").setStrokeColor2("#FFF08B")
            .setStrokeWidth2(1).setTextSize3(16).setGravityCenter()
    }

    /**
     * The subtitle is 30 high and 6 from the top, the input row comes 4 under it, and the save
     * button 10 under that, centred.
     */
    var content: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 0) {
        RelativeGroup.RelativeGroupBuilder("rl_content")
    }.addStack(-1, 30, RelativeAttrs.topToTop("rl_content", 6)) {
        StyledText.StyledTextBuilder("tv_subtitle").setTextColor2("#548172").setTextSize3(14).setGravityCenter()
    }.addWithInitor(RelativeAttrs.topToBottom("tv_subtitle", 4)) {
        inputBgBig
    }.addWithInitor(RelativeAttrs.topToBottom("rl_input_bg_big", 10).centerHorizontal()) {
        saveBtn
    }

    var header: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 46) {
        RelativeGroup.RelativeGroupBuilder("rl_header")
    }.addStack(260, 0, RelativeAttrs.center()) {
        StyledText.StyledTextBuilder("tv_title").setTextColor2("#FFFFFF").setTextSize3(21.0).setGravityCenter()
    }.addColumn(24, 24, RelativeAttrs.centerVertical().endToEnd("rl_header", 9)) {
        ImageElement.ImageElementBuilder("iv_close").setSrc("shared_btn_close")
    }

    var rootBg: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(320, 0) {
        RelativeGroup.RelativeGroupBuilder("rl_root_bg").setResName("shared_image_bg_title").setPercent(0.5, 0.5)
    }.addWithInitor(RelativeAttrs.topToTop("rl_root_bg", 0)) {
        header
    }.addWithInitor(
        RelativeAttrs.topToBottom("rl_header", 0).startToStart("rl_root_bg", 4).endToEnd("rl_root_bg", 4)
    ) {
        RelativeGroup(-1, 0) {
            RelativeGroup.RelativeGroupBuilder("rl_dialog_bg_white").setColor("#FFFFFF")
        }.addWithInitor(RelativeAttrs.topToTop("rl_dialog_bg_white", 0)) {
            content
        }
    }

    /**
     * Kotlin sets the fields in the order they are declared, so header, content and rootBg come
     * before main takes them.
     */
    var main: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, -1) {
        RelativeGroup.RelativeGroupBuilder("rl_root")
    }.addWithInitor(RelativeAttrs.center()) {
        // rootBg is centred by this column and not by rl_root directly, so padding on
        // ll_content_root is what moves the box.
        LinearGroup(-1, -1) {
            LinearGroup.Builder("ll_content_root").vertical().gravityCenter()
        }.addWithInitor { rootBg }
    }

    override fun createSelvoTo(): NoneView = main
}
