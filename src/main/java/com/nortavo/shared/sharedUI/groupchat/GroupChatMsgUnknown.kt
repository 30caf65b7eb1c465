/*
 * A message of a kind this version cannot show: the time, the sender's head and name
 * (CPChatMsgView), and a bubble with a line saying so.
 */
package com.nortavo.shared.sharedUI.groupchat

import android.widget.RelativeLayout
import app.component.LayoutComponent
import app.component.StyledText
import app.core.LoginView2
import app.core.NoneView
import app.layout.base.BaseContainer
import app.ui.relative.RelativeAttrs
import app.ui.relative.RelativeGroup

class GroupChatMsgUnknown : LoginView2 {

    /**
     * The time and CPChatMsgView use the same ids, sizes and offsets as in GroupChatMsgTextAnd.
     */
    var main: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 0) {
        RelativeGroup.RelativeGroupBuilder("group_chat_msg_root")
    }.addStack(0, 0, RelativeAttrs.topToTop("group_chat_msg_root", 6).centerHorizontal()) {
        StyledText.StyledTextBuilder("chat_msg_time").setTextColor2("#999999").setTextSize3(11).gone()
    }.addBox(-1, 0, RelativeAttrs.topToBottom("chat_msg_time", 6)) {
        LayoutComponent.ComponentBuilder("group_chat_msg_view")
            .withComponentClass("com.nortavo.client.share.common.component.CPChatMsgView")
    }.addStack(
        0, 0,
        RelativeAttrs.topToBottom("chat_msg_time", 26).startToStart("group_chat_msg_root", 46)
    ) {
        // The notice is anchored only at the start, 46 in and 26 below the time, with a max width
        // of 240. It has the same padding as the text bubbles but no bubble image. Unlike the
        // time, it starts visible.
        StyledText.StyledTextBuilder("sys_text").setTextColor2("#333333").setTextSize3(14).setMaxWidth2(240)
            .setPadding2(8, 8, 12, 12)
    }

    override fun createSelvoTo(): NoneView = main
}
