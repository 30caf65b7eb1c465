/*
 * Declares the group chat screen as a tree of layout nodes: a nav bar on top, a tool bar with the
 * text input at the bottom, the chat list between them, and hidden tips and input overlays on the
 * bottom edge. Each property builds one subtree with ComponentBuilder or LinearLayoutNode.
 * Children are placed by rules that name other nodes by their id strings, so an id and every rule
 * citing it must change together. createSelvoTo joins the subtrees into the root node. Subtrees used
 * by others are declared first because Kotlin runs property initializers in declaration order.
 */
package com.nortavo.shared.sharedUI.groupchat

import android.widget.FrameLayout
import android.widget.RelativeLayout

import core.AnyUINode
import core.RewardDialog
import core.ServiceKey

import config.AppConfig2

import linear.ActivityEntry
import linear.LinearLayoutNode

import relative.ComponentBuilder
import relative.EventBus

class GroupChatPage : ServiceKey {
    /**
     * A 40 by 40 touch area with a 24 by 24 icon centered in it; its id close_btn is what nav_line
     * is placed against in navBar.
     */
    var closeBtn: AppConfig2<EventBus, RelativeLayout> = ComponentBuilder(40, 40) {
        RewardDialog.relativeLayout("close_btn")
    }.addImage(24, 24, arrayOf(EventBus.centerInParent())) {
        RewardDialog.image("shared_chat_close").src("shared_page_close")
    }

    var moreBtn: AppConfig2<EventBus, RelativeLayout> = ComponentBuilder(40, 40) {
        RewardDialog.relativeLayout("more_btn")
    }.addImage(33, 9, arrayOf(EventBus.centerInParent())) {
        RewardDialog.image("shared_chat_more").src("shared_chat_more")
    }

    // 导航条
    var navBar: AppConfig2<EventBus, RelativeLayout> = ComponentBuilder(-1, 51) {
        // The right-hand items are chained right to left: closeBtn sits at the right edge,
        // nav_line goes left of close_btn, and moreBtn goes 3 left of nav_line, so each position
        // depends on the item before it.
        RewardDialog.relativeLayout("nav_bar").backgroundImage("shared_chat_nav_bar").backgroundStretch(0.5, 0.5)
    }
        // 顶部标题
        .addChild(arrayOf(EventBus.alignLeft("nav_bar", 12).andAlignBottom("nav_bar", 0))) {
            ComponentBuilder(270, 50) {
                RewardDialog.relativeLayout("nav_title_container")
            }.addText(0, 0, arrayOf(EventBus.alignLeft("nav_title_container", 0).andCenterVertical())) {
                // The title is capped at one line and 220 wide, and nav_title_num is placed 3 to
                // its right, so the count follows the title's actual width.
                RewardDialog.text("nav_title").textColor("#FFFFFF").textSize(15).bold().strokeColor("#000000")
                    .strokeWidth(1).maxLines(1).maxWidth(220)
            }.addText(0, 0, arrayOf(EventBus.toRightOf("nav_title", 3).andCenterVertical())) {
                RewardDialog.text("nav_title_num").textColor("#FFFFFF").textSize(15).bold().strokeColor("#000000")
                    .strokeWidth(1).maxWidth(50)
            }
        }
        //导航条功能按钮
        .addChild(arrayOf(EventBus.alignRight("nav_bar", 0).andAlignBottom("nav_bar", 5))) { closeBtn }
        .addImage(3, 36, arrayOf(EventBus.toLeftOf("close_btn", 0).andAlignBottom("nav_bar", 7))) {
            RewardDialog.image("nav_line").src("shared_chat_nav_line")
        }
        .addChild(arrayOf(EventBus.toLeftOf("nav_line", 3).andAlignBottom("nav_bar", 5))) { moreBtn }

    /**
     * Declared above toolBar because toolBar's initializer refers to it, and input_text is placed
     * against its emoji_btn id.
     */
    var emojiBtn: AppConfig2<EventBus, RelativeLayout> = ComponentBuilder(32, 32) {
        RewardDialog.relativeLayout("emoji_btn").backgroundImage("shared_chat_emoji_bg").clipBackground(true)
    }.addImage(24, 24, arrayOf(EventBus.centerInParent())) {
        RewardDialog.image("shared_chat_emoji").src("shared_chat_emoji")
    }

    var toolBar: AppConfig2<EventBus, RelativeLayout> = ComponentBuilder(-1, 60) {
        RewardDialog.relativeLayout("tool_bar").backgroundImage("shared_chat_tool_bar_bg").backgroundStretch(0.5, 0.5)
    }.addChild(arrayOf(EventBus.centerHorizontal().andAlignTop("tool_bar", 18))) {
        ComponentBuilder(340, 32) {
            RewardDialog.relativeLayout("shared_chat_input_bg").backgroundImage("shared_chat_input_bg")
                .backgroundStretch(0.5, 0.5)
        }.addChild(arrayOf(EventBus.centerVertical().andAlignRight("shared_chat_input_bg", 0))) { emojiBtn }
            .addNative(
                0, 0, "NativeTextView",
                arrayOf(EventBus.alignLeft("shared_chat_input_bg", 10).andToLeftOf("emoji_btn", 6).andCenterVertical())
            ) {
                // Given 0 by 0, this view takes its width from its rules: it spans from 10 inside
                // the input background's left edge to 6 short of emoji_btn.
                RewardDialog.nativeView("input_text")
            }
    }

    var tipsView: AppConfig2<EventBus, RelativeLayout> = ComponentBuilder(-1, 60) {
        // Starts hidden and, in createSelvoTo, is pinned to the same bottom edge as toolBar.
        RewardDialog.relativeLayout("tips_view").backgroundColor("#D7EBE5").hidden()
    }.addChild(arrayOf(EventBus.alignTop("tips_view", 0).andMatchWidth())) {
        ComponentBuilder(0, 60) {
            // Width 0 is set by sizeToChildren over tips_icon and tips_text, so the row is as wide
            // as the 16-wide icon, the 3 gap and the text, which is capped at 300.
            RewardDialog.relativeLayout("tips_view_content").sizeToChildren("tips_icon", "tips_text")
        }.addImage(16, 16, arrayOf(EventBus.alignLeft("tips_view_content", 0).andCenterVertical())) {
            RewardDialog.image("tips_icon")
        }.addText(0, 60, arrayOf(EventBus.toRightOf("tips_icon", 3).andCenterVertical())) {
            RewardDialog.text("tips_text").textColor("#A7D4C8").textSize(12.0).maxWidth(300.0).alpha(0.6).centerText()
        }
    }

    var replyView: AppConfig2<ActivityEntry, FrameLayout> = LinearLayoutNode(210, 0) {
        // Children stack vertically in position order 0, 1, 2; reply_text and reply_image both
        // start hidden, so only reply_name shows until one of them is revealed.
        RewardDialog.linearLayout("reply_view").backgroundColor("#F5F5F5").vertical().wrapContent().contentGravity(1)
    }.addText(0, 18, arrayOf(ActivityEntry.position(0))) {
        RewardDialog.text("reply_name").textSize(10).textColor("#666666").bold().maxLines(1).maxWidth(200).bold()
    }.addNative(200, 0, "NativeTextView", arrayOf(ActivityEntry.position(1))) {
        RewardDialog.nativeView("reply_text").hidden()
    }.addImage(0, 0, arrayOf(ActivityEntry.position(2))) {
        RewardDialog.image("reply_image").fitCenter().hidden()
    }

    var replyBar: AppConfig2<EventBus, RelativeLayout> = ComponentBuilder(-1, 0) {
        // Height 0 with top and bottom rules 8 from its edges lets the bar's height follow
        // replyView with 8 above and below.
        RewardDialog.relativeLayout("reply_bar").backgroundColor("#F5F5F5").hidden()
    }.addChild(
        arrayOf(EventBus.alignLeft("reply_bar", 12).andAlignTop("reply_bar", 8).andAlignBottom("reply_bar", 8))
    ) {
        replyView
    }.addImage(40, 40, arrayOf(EventBus.alignRight("reply_bar", 0).andCenterVertical())) {
        // The 40 by 40 image with 10 padding on every side leaves 20 by 20 for the icon while
        // keeping the larger tap area.
        RewardDialog.image("reply_close_btn").src("shared_close_btn").padding(10, 10, 10, 10)
    }

    var relaybarLinear: AppConfig2<ActivityEntry, FrameLayout> = LinearLayoutNode(-1, 0) {
        // Wraps replyBar so that native_input_view can be placed below ll_relay_bar_container.
        RewardDialog.linearLayout("ll_relay_bar_container").vertical()
    }.addChild(arrayOf(ActivityEntry.gravity(0))) { replyBar }

    var inputBar: AppConfig2<EventBus, RelativeLayout> = ComponentBuilder(-1, 0) {
        RewardDialog.relativeLayout("input_bar").backgroundColor("#D7EBE5").hidden()
    }.addChild(arrayOf(EventBus.alignTop("input_bar", 0).andMatchWidth())) {
        relaybarLinear
    }.addNative(
        -1, 0, "NativeInputView",
        arrayOf(EventBus.below("ll_relay_bar_container", 0).andAlignBottom("input_bar", 0))
    ) {
        // Placed below the reply container and down to the bar's bottom, this view fills whatever
        // height the reply bar leaves.
        RewardDialog.nativeView("native_input_view")
    }

    /**
     * chat_list has height 0 and is stretched between the bottom of nav_bar and the top of
     * tool_bar. tipsView and inputBar share toolBar's bottom edge but start hidden.
     */
    override fun createSelvoTo(): AnyUINode = ComponentBuilder(-1, -1) {
        RewardDialog.relativeLayout("group_chat_page").backgroundColor("#D7EBE5")
    }
        .addChild(arrayOf(EventBus.alignTop("group_chat_page", 0).andMatchWidth())) { navBar }
        .addChild(arrayOf(EventBus.alignBottom("group_chat_page", 0).andMatchWidth())) { toolBar }
        .addList(-1, 0, arrayOf(EventBus.below("nav_bar", 0).andAbove("tool_bar", 0))) {
            RewardDialog.list("chat_list")
        }
        .addChild(arrayOf(EventBus.alignBottom("group_chat_page", 0).andMatchWidth())) { tipsView }
        .addChild(arrayOf(EventBus.alignBottom("group_chat_page", 0).andMatchWidth())) { inputBar }
}
