/*
 * A text message of the group chat (on Android): the time, the sender's head and name
 * (CPChatMsgView), and the bubble with the quoted reply above the text. Other players' messages
 * use the ltr bubble at the start, the user's own the rtl bubble at the end with the send status
 * beside it. The native menu view lies over the text and opens the message menu on a long press.
 */
package com.nortavo.shared.sharedUI.groupchat

import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.component.ImageElement
import app.component.LayoutComponent
import app.component.StyledText
import app.core.LoginView2
import app.core.NoneView
import app.layout.base.BaseContainer
import app.layout.linear.LinearGroup
import app.layout.linear.PositionChain
import app.nativeview.NativeHost
import app.ui.relative.RelativeAttrs
import app.ui.relative.RelativeGroup
import selvoto.frame.AttrChain
import selvoto.frame.FrameViewGroup

class GroupChatMsgTextAnd : LoginView2 {

    /**
     * Kotlin runs these property initialisers from top to bottom, so each container is declared
     * after the fields its lambdas read. This quote box starts gone, and so do its text and its
     * image. A message with no quote therefore shows only its text. The name line is 18 high with
     * a max width of 200, the same 200 the quote text column is given.
     */
    var replyLtr: BaseContainer<PositionChain, FrameLayout> = LinearGroup(0, 0) {
        LinearGroup.Builder("reply_ltr").setColor("#F5F5F5").vertical().gravityStart().gone()
    }.addStack(0, 18) {
        StyledText.StyledTextBuilder("reply_name_ltr").setTextSize3(10).setTextColor2("#666666").setMaxLines2(1)
            .setMaxWidth2(200)
    }.addTyped(200, 0, "NativeTextView") {
        NativeHost.NativeBuilder("reply_text_ltr").gone()
    }.addColumn(0, 0) {
        ImageElement.ImageElementBuilder("reply_image_ltr").setFitCenter().gone()
    }

    /**
     * The menu view is anchored to all four edges of chat_msg_text_ltr, so it takes the exact box
     * of the text. Renaming either id breaks these anchors.
     */
    var msgViewLtr: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(0, 0) {
        RelativeGroup.RelativeGroupBuilder("msg_view_ltr")
    }.addTyped(0, 0, "NativeTextView", RelativeAttrs.startToStart("msg_view_ltr", 0).topToTop("msg_view_ltr", 0)) {
        NativeHost.NativeBuilder("chat_msg_text_ltr")
    }.addTyped(
        0, 0, "NativeMenuView",
        RelativeAttrs.startToStart("chat_msg_text_ltr", 0).endToEnd("chat_msg_text_ltr", 0)
            .topToTop("chat_msg_text_ltr", 0).bottomToBottom("chat_msg_text_ltr", 0)
    ) {
        NativeHost.NativeBuilder("native_menu_view_ltr")
    }

    /**
     * The start-side bubble puts the quote box above the text, in the order they are added. It
     * uses shared_chat_bubble_1, and the end-side bubble uses shared_chat_bubble_0 with the same
     * padding.
     */
    var bubbleLtr: BaseContainer<PositionChain, FrameLayout> = LinearGroup(0, 0) {
        LinearGroup.Builder("bubble_ltr").setResName("shared_chat_bubble_1").vertical().gravityStart()
            .setPadding2(8, 8, 12, 12)
    }.addWithInitor { replyLtr }.addWithInitor { msgViewLtr }

    /**
     * This is a copy of replyLtr with _rtl ids. Both bubbles sit in one tree under
     * msg_content_view, where children are anchored by id.
     */
    var replyRtl: BaseContainer<PositionChain, FrameLayout> = LinearGroup(0, 0) {
        LinearGroup.Builder("reply_rtl").setColor("#F5F5F5").vertical().gravityStart().gone()
    }.addStack(0, 18) {
        StyledText.StyledTextBuilder("reply_name_rtl").setTextSize3(10).setTextColor2("#666666").setMaxLines2(1)
            .setMaxWidth2(200)
    }.addTyped(200, 0, "NativeTextView") {
        NativeHost.NativeBuilder("reply_text_rtl").gone()
    }.addColumn(0, 0) {
        ImageElement.ImageElementBuilder("reply_image_rtl").setFitCenter().gone()
    }

    /**
     * Unlike the start side, this text sits in a frame, pinned at the start and top. The menu view
     * is given -1 by -1 and centred, so it spans the frame instead of being tied to the text's
     * edges by id.
     */
    var msgViewRtl: BaseContainer<AttrChain, FrameLayout> = FrameViewGroup(0, 0) {
        FrameViewGroup.Config("msg_view_rtl")
    }.addTyped(0, 0, "NativeTextView", AttrChain.start(0).addTop(0)) {
        NativeHost.NativeBuilder("chat_msg_text_rtl")
    }.addTyped(-1, -1, "NativeMenuView", AttrChain.center()) {
        NativeHost.NativeBuilder("native_menu_view_rtl")
    }

    var bubbleRtl: BaseContainer<PositionChain, FrameLayout> = LinearGroup(0, 0) {
        LinearGroup.Builder("bubble_rtl").setResName("shared_chat_bubble_0").vertical().gravityStart()
            .setPadding2(8, 8, 12, 12)
    }.addWithInitor { replyRtl }.addWithInitor { msgViewRtl }

    /**
     * This is the whole end-side row, and it starts gone. With width -1 it spans msg_content_view,
     * and the bubble is pinned to its end. It and bubbleLtr are both pinned to the top of
     * msg_content_view, so showing one side means hiding the other or the two overlap.
     */
    var contentRtl: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 0) {
        RelativeGroup.RelativeGroupBuilder("content_rtl").gone()
    }.addWithInitor(RelativeAttrs.endToEnd("content_rtl", 0).topToTop("content_rtl", 0)) {
        bubbleRtl
    }.addColumn(16, 16, RelativeAttrs.endToStart("bubble_rtl", 4).centerVertical()) {
        ImageElement.ImageElementBuilder("bubble_status").gone()
    }

    /**
     * This view holds both sides. At first only the start-side bubble is visible, because
     * contentRtl starts gone.
     */
    var msgContentView: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 0) {
        RelativeGroup.RelativeGroupBuilder("msg_content_view")
    }.addWithInitor(RelativeAttrs.startToStart("msg_content_view", 0).topToTop("msg_content_view", 0)) {
        bubbleLtr
    }.addWithInitor(RelativeAttrs.topToTop("msg_content_view", 0)) {
        contentRtl
    }

    /**
     * The time on top, the sender line under it, and the bubbles 46 in from both sides, past the
     * heads; the privacy flag goes under the bubble.
     */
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
        msgContentView
    }.addStack(0, 0, RelativeAttrs.topToBottom("msg_content_view", 2).startToStart("msg_content_view", 0)) {
        StyledText.StyledTextBuilder("privacy_word_flag").setTextColor2("#999999").setTextSize3(10).gone()
    }

    /**
     * This returns main. Every other container here is nested inside it, through the bubbles,
     * contentRtl and msgContentView.
     */
    override fun createSelvoTo(): NoneView = main
}
