/*
 * The dialog that confirms leaving or disbanding a group: a title, the description, and the
 * cancel and disband buttons side by side, centred over a full-screen root.
 */
package com.nortavo.shared.sharedUI.groupchat

import android.widget.RelativeLayout
import app.component.StyledText
import app.core.LoginView2
import app.core.NoneView
import app.layout.base.BaseContainer
import app.ui.relative.RelativeAttrs
import app.ui.relative.RelativeGroup

class GroupDisbandView : LoginView2 {

    /**
     * The cancel and disband buttons are each 120 by 44 and differ only in image and text colour.
     * The disband button uses the same image and colour as the OK button of GroupChatTipsView.
     */
    var cancelBtn: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(120, 44) {
        RelativeGroup.RelativeGroupBuilder("btn_cancel").setResName("shared_btn_green_bg")
    }.addStack(-1, -1, RelativeAttrs.center()) {
        StyledText.StyledTextBuilder("tv_cancel").setTextColor2("#FFFFFF").setTextSize3(16).setGravityCenter()
    }

    var disbandBtn: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(120, 44) {
        RelativeGroup.RelativeGroupBuilder("btn_disband").setResName("shared_btn_yellow_send")
    }.addStack(-1, -1, RelativeAttrs.center()) {
        StyledText.StyledTextBuilder("tv_disband").setTextColor2("#A56404").setTextSize3(16).setGravityCenter()
    }

    /**
     * This is the same 300 by 220 panel as the tips dialog, with tv_desc_primary for the text. The
     * buttons sit 20 in from each side and 16 above the bottom, so 300 − 2×20 − 2×120 leaves a gap
     * of 20 between them.
     */
    var dialog: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(300, 220) {
        RelativeGroup.RelativeGroupBuilder("rl_dialog").setResName("shared_note_tips_dialog_bg").setPercent(0.5, 0.5)
    }.addStack(-1, 46, RelativeAttrs.topToTop("rl_dialog", 0)) {
        StyledText.StyledTextBuilder("tv_title").setTextColor2("#FFFFFF").setTextSize3(18).setGravityCenter()
    }.addStack(260, 0, RelativeAttrs.topToBottom("tv_title", 10).centerHorizontal()) {
        StyledText.StyledTextBuilder("tv_desc_primary").setTextColor2("#548172").setTextSize3(14).setGravityCenter()
    }.addWithInitor(RelativeAttrs.bottomToBottom("rl_dialog", 16).startToStart("rl_dialog", 20)) {
        cancelBtn
    }.addWithInitor(RelativeAttrs.bottomToBottom("rl_dialog", 16).endToEnd("rl_dialog", 20)) {
        disbandBtn
    }

    /**
     * The root only centres the dialog. The buttons anchor to rl_dialog, so that id must stay as
     * it is.
     */
    var main: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, -1) {
        RelativeGroup.RelativeGroupBuilder("rl_root")
    }.addWithInitor(RelativeAttrs.center()) {
        dialog
    }

    override fun createSelvoTo(): NoneView = main
}
