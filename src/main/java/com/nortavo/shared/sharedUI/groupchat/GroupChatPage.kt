/*
 * Declares the group chat screen as a tree of layout nodes: a nav bar on top, a tool bar with the
 * text input at the bottom, the chat list between them, and hidden tips and input overlays on the
 * bottom edge. Each property builds one subtree with RelativeGroup or LinearGroup.
 * Children are placed by rules that name other nodes by their id strings, so an id and every rule
 * citing it must change together. createSelvoTo joins the subtrees into the root node. Subtrees used
 * by others are declared first because Kotlin runs property initializers in declaration order.
 */
package com.nortavo.shared.sharedUI.groupchat

import android.widget.FrameLayout
import android.widget.RelativeLayout

import app.component.ImageElement
import app.component.StyledText
import app.core.LoginView2
import app.core.NoneView

import app.layout.base.BaseContainer

import app.layout.linear.LinearGroup
import app.layout.linear.PositionChain

import app.nativeview.NativeHost
import app.ui.relative.RelativeAttrs
import app.ui.relative.RelativeGroup
import com.sybelix.selvoto.view.list.List

class GroupChatPage : LoginView2 {
    /**
     * A 40 by 40 touch area with a 24 by 24 icon centered in it; its id close_btn is what nav_line
     * is placed against in navBar.
     */
    var closeBtn: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(40, 40) {
        RelativeGroup.RelativeGroupBuilder("close_btn")
    }.addColumn(24, 24, RelativeAttrs.center()) {
        ImageElement.ImageElementBuilder("shared_chat_close").setSrc("shared_page_close")
    }

    var moreBtn: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(40, 40) {
        RelativeGroup.RelativeGroupBuilder("more_btn")
    }.addColumn(33, 9, RelativeAttrs.center()) {
        ImageElement.ImageElementBuilder("shared_chat_more").setSrc("shared_chat_more")
    }

    // 导航条
    var navBar: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 51) {
        // The right-hand items are chained right to left: closeBtn sits at the right edge,
        // nav_line goes left of close_btn, and moreBtn goes 3 left of nav_line, so each position
        // depends on the item before it.
        RelativeGroup.RelativeGroupBuilder("nav_bar").setResName("shared_chat_nav_bar").setPercent(0.5, 0.5)
    }
        // 顶部标题
        .addWithInitor(RelativeAttrs.startToStart("nav_bar", 12).bottomToBottom("nav_bar", 0)) {
            RelativeGroup(270, 50) {
                RelativeGroup.RelativeGroupBuilder("nav_title_container")
            }.addStack(0, 0, RelativeAttrs.startToStart("nav_title_container", 0).centerVertical()) {
                // The title is capped at one line and 220 wide, and nav_title_num is placed 3 to
                // its right, so the count follows the title's actual width.
                StyledText.StyledTextBuilder("nav_title").setTextColor2("#FFFFFF").setTextSize3(15).setStrokeColor2("#000000")
                    .setStrokeWidth2(1).setMaxLines2(1).setMaxWidth2(220)
            }.addStack(0, 0, RelativeAttrs.startToEnd("nav_title", 3).centerVertical()) {
                StyledText.StyledTextBuilder("nav_title_num").setTextColor2("#FFFFFF").setTextSize3(15).setStrokeColor2("#000000")
                    .setStrokeWidth2(1).setMaxWidth2(50)
            }
        }
        //导航条功能按钮
        .addWithInitor(RelativeAttrs.endToEnd("nav_bar", 0).bottomToBottom("nav_bar", 5)) { closeBtn }
        .addColumn(3, 36, RelativeAttrs.endToStart("close_btn", 0).bottomToBottom("nav_bar", 7)) {
            ImageElement.ImageElementBuilder("nav_line").setSrc("shared_chat_nav_line")
        }
        .addWithInitor(RelativeAttrs.endToStart("nav_line", 3).bottomToBottom("nav_bar", 5)) { moreBtn }

    /**
     * Declared above toolBar because toolBar's initializer refers to it, and input_text is placed
     * against its emoji_btn id.
     */
    var emojiBtn: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(32, 32) {
        RelativeGroup.RelativeGroupBuilder("emoji_btn").setResName("shared_chat_emoji_bg")
    }.addColumn(24, 24, RelativeAttrs.center()) {
        ImageElement.ImageElementBuilder("shared_chat_emoji").setSrc("shared_chat_emoji")
    }

    var toolBar: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 60) {
        RelativeGroup.RelativeGroupBuilder("tool_bar").setResName("shared_chat_tool_bar_bg").setPercent(0.5, 0.5)
    }.addWithInitor(RelativeAttrs.centerHorizontal().topToTop("tool_bar", 18)) {
        RelativeGroup(340, 32) {
            RelativeGroup.RelativeGroupBuilder("shared_chat_input_bg").setResName("shared_chat_input_bg")
                .setPercent(0.5, 0.5)
        }.addWithInitor(RelativeAttrs.centerVertical().endToEnd("shared_chat_input_bg", 0)) { emojiBtn }
            .addTyped(
                0, 0, "NativeTextView",
                RelativeAttrs.startToStart("shared_chat_input_bg", 10).endToStart("emoji_btn", 6).centerVertical()
            ) {
                // Given 0 by 0, this view takes its width from its rules: it spans from 10 inside
                // the input background's left edge to 6 short of emoji_btn.
                NativeHost.NativeBuilder("input_text")
            }
    }

    var tipsView: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 60) {
        // Starts hidden and, in createSelvoTo, is pinned to the same bottom edge as toolBar.
        RelativeGroup.RelativeGroupBuilder("tips_view").setColor("#D7EBE5").gone()
    }.addWithInitor(RelativeAttrs.topToTop("tips_view", 0).startToStart("tips_view", 0).endToEnd("tips_view", 0)) {
        RelativeGroup(0, 60) {
            // Width 0 is set by sizeToChildren over tips_icon and tips_text, so the row is as wide
            // as the 16-wide icon, the 3 gap and the text, which is capped at 300.
            RelativeGroup.RelativeGroupBuilder("tips_view_content").setHorizontal("tips_icon", "tips_text")
        }.addColumn(16, 16, RelativeAttrs.startToStart("tips_view_content", 0).centerVertical()) {
            ImageElement.ImageElementBuilder("tips_icon")
        }.addStack(0, 60, RelativeAttrs.startToEnd("tips_icon", 3).centerVertical()) {
            StyledText.StyledTextBuilder("tips_text").setTextColor2("#A7D4C8").setTextSize3(12.0).setMaxWidth2(300.0).setGravityCenter()
        }
    }

    var replyView: BaseContainer<PositionChain, FrameLayout> = LinearGroup(210, 0) {
        // Children stack vertically in the order they are added; reply_text and reply_image both
        // start hidden, so only reply_name shows until one of them is revealed.
        LinearGroup.Builder("reply_view").setColor("#F5F5F5").vertical().gravityStart()
    }.addStack(0, 18) {
        StyledText.StyledTextBuilder("reply_name").setTextSize3(10).setTextColor2("#666666").setMaxLines2(1).setMaxWidth2(200)
    }.addTyped(200, 0, "NativeTextView") {
        NativeHost.NativeBuilder("reply_text").gone()
    }.addColumn(0, 0) {
        ImageElement.ImageElementBuilder("reply_image").setFitCenter().gone()
    }

    var replyBar: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 0) {
        // Height 0 with top and bottom rules 8 from its edges lets the bar's height follow
        // replyView with 8 above and below.
        RelativeGroup.RelativeGroupBuilder("reply_bar").setColor("#F5F5F5").gone()
    }.addWithInitor(
        RelativeAttrs.startToStart("reply_bar", 12).topToTop("reply_bar", 8).bottomToBottom("reply_bar", 8)
    ) {
        replyView
    }.addColumn(40, 40, RelativeAttrs.endToEnd("reply_bar", 0).centerVertical()) {
        // The 40 by 40 image with 10 padding on every side leaves 20 by 20 for the icon while
        // keeping the larger tap area.
        ImageElement.ImageElementBuilder("reply_close_btn").setSrc("shared_close_btn").setPadding2(10, 10, 10, 10)
    }

    var relaybarLinear: BaseContainer<PositionChain, FrameLayout> = LinearGroup(-1, 0) {
        // Wraps replyBar so that native_input_view can be placed below ll_relay_bar_container.
        LinearGroup.Builder("ll_relay_bar_container").vertical()
    }.addWithInitor { replyBar }

    var inputBar: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 0) {
        RelativeGroup.RelativeGroupBuilder("input_bar").setColor("#D7EBE5").gone()
    }.addWithInitor(RelativeAttrs.topToTop("input_bar", 0).startToStart("input_bar", 0).endToEnd("input_bar", 0)) {
        relaybarLinear
    }.addTyped(
        -1, 0, "NativeInputView",
        RelativeAttrs.topToBottom("ll_relay_bar_container", 0).bottomToBottom("input_bar", 0)
    ) {
        // Placed below the reply container and down to the bar's bottom, this view fills whatever
        // height the reply bar leaves.
        NativeHost.NativeBuilder("native_input_view")
    }

    /**
     * chat_list has height 0 and is stretched between the bottom of nav_bar and the top of
     * tool_bar. tipsView and inputBar share toolBar's bottom edge but start hidden.
     */
    override fun createSelvoTo(): NoneView = RelativeGroup(-1, -1) {
        RelativeGroup.RelativeGroupBuilder("group_chat_page").setColor("#D7EBE5")
    }
        .addWithInitor(RelativeAttrs.topToTop("group_chat_page", 0).startToStart("group_chat_page", 0).endToEnd("group_chat_page", 0)) { navBar }
        .addWithInitor(RelativeAttrs.bottomToBottom("group_chat_page", 0).startToStart("group_chat_page", 0).endToEnd("group_chat_page", 0)) { toolBar }
        .addList(-1, 0, RelativeAttrs.topToBottom("nav_bar", 0).bottomToTop("tool_bar", 0)) {
            List.ListBuilder("chat_list")
        }
        .addWithInitor(RelativeAttrs.bottomToBottom("group_chat_page", 0).startToStart("group_chat_page", 0).endToEnd("group_chat_page", 0)) { tipsView }
        .addWithInitor(RelativeAttrs.bottomToBottom("group_chat_page", 0).startToStart("group_chat_page", 0).endToEnd("group_chat_page", 0)) { inputBar }
}
