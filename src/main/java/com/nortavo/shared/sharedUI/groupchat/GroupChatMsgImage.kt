/*
 * An emoji (picture) message of the group chat: the time, the sender's head and name
 * (CPChatMsgView), and the picture, at the start for other players and at the end, with the send
 * status beside it, for the user's own. The native menu view lies over the picture and opens the
 * message menu on a long press.
 */
package com.nortavo.shared.sharedUI.groupchat

import android.widget.RelativeLayout
import app.component.ImageElement
import app.component.LayoutComponent
import app.component.StyledText
import app.core.LoginView2
import app.core.NoneView
import app.layout.base.BaseContainer
import app.nativeview.NativeHost
import app.ui.relative.RelativeAttrs
import app.ui.relative.RelativeGroup

class GroupChatMsgImage : LoginView2 {

    var msgViewLtr: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 0) {
        RelativeGroup.RelativeGroupBuilder("msg_view_ltr")
    }.addColumn(100, 100, RelativeAttrs.startToStart("msg_view_ltr", 0).topToTop("msg_view_ltr", 0)) {
        ImageElement.ImageElementBuilder("image_ltr").setFitCenter()
    }.addTyped(
        0, 0, "NativeMenuView",
        RelativeAttrs.startToStart("image_ltr", 0).endToEnd("image_ltr", 0).topToTop("image_ltr", 0)
            .bottomToBottom("image_ltr", 0)
    ) {
        NativeHost.NativeBuilder("native_menu_view_ltr")
    }

    var msgViewRtl: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 0) {
        RelativeGroup.RelativeGroupBuilder("msg_view_rtl").gone()
    }.addColumn(100, 100, RelativeAttrs.endToEnd("msg_view_rtl", 0).topToTop("msg_view_rtl", 0)) {
        ImageElement.ImageElementBuilder("image_rtl").setFitCenter()
    }.addColumn(16, 16, RelativeAttrs.endToStart("image_rtl", 4).centerVertical()) {
        ImageElement.ImageElementBuilder("bubble_status").gone()
    }.addTyped(
        0, 0, "NativeMenuView",
        RelativeAttrs.startToStart("image_rtl", 0).endToEnd("image_rtl", 0).topToTop("image_rtl", 0)
            .bottomToBottom("image_rtl", 0)
    ) {
        NativeHost.NativeBuilder("native_menu_view_rtl")
    }

    var main: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 0) {
        RelativeGroup.RelativeGroupBuilder("group_chat_msg_root")
    }.addStack(0, 0, RelativeAttrs.topToTop("group_chat_msg_root", 6).centerHorizontal()) {
        StyledText.StyledTextBuilder("chat_msg_time").setTextColor2("#999999").setTextSize3(11).gone()
    }.addBox(-1, 0, RelativeAttrs.topToBottom("chat_msg_time", 6)) {
        LayoutComponent.ComponentBuilder("group_chat_msg_view")
            .withComponentClass("com.nortavo.client.share.common.component.CPChatMsgView")
    }.addWithInitor(
        RelativeAttrs.topToBottom("chat_msg_time", 26).startToStart("group_chat_msg_root", 46)
            .endToEnd("group_chat_msg_root", 46)
    ) {
        msgViewLtr
    }.addWithInitor(
        RelativeAttrs.topToBottom("chat_msg_time", 26).startToStart("group_chat_msg_root", 46)
            .endToEnd("group_chat_msg_root", 46)
    ) {
        msgViewRtl
    }

    override fun createSelvoTo(): NoneView = main
}
