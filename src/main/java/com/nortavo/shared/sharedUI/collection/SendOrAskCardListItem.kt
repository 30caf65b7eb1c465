/*
 * One user of the send-or-ask card list: the photo in its head frame, the level badge, the royal
 * and VIP badges, the name (drawn by the native RoyalText view), the online status and the send
 * button.
 */
package com.nortavo.shared.sharedUI.collection

import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.anim.Anim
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

/**
 * Kotlin runs property initializers in declaration order, and main's blocks return userIcon,
 * playerName, levelBtn, iconStack, onlineStatus and itemRoot. Keeping main as the last field means
 * those containers already exist if the blocks run while main is built.
 */
class SendOrAskCardListItem : LoginView2 {

    /**
     * The 40 photo sits under the two 52 frames, so a frame edge of (52 - 40) / 2 = 6 shows on
     * each side. The still frame is added last, so it draws over the animated frame and the photo.
     */
    var userIcon: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(52, 52) {
        RelativeGroup.RelativeGroupBuilder("root_user_icon")
    }.addColumn(40, 40, RelativeAttrs.center()) {
        ImageElement.ImageElementBuilder("iv_avatar").setSrc("shared_default_photo").setCircle(true)
    }.addGroup(52, 52, RelativeAttrs.center()) {
        // The animated frame starts gone, so only the still frame shows until code elsewhere makes
        // this one visible.
        Anim.AnimBuilder("svga_board_bg").withLoops(-1).gone()
    }.addColumn(52, 52, RelativeAttrs.center()) {
        ImageElement.ImageElementBuilder("board_bg").setSrc("shared_face_bg")
    }

    /**
     * main anchors the icon stack to this root's id, rl_level_btn_root, so renaming it moves the
     * badges.
     */
    var levelBtn: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(36, 16) {
        RelativeGroup.RelativeGroupBuilder("rl_level_btn_root")
    }.addColumn(36, 16, RelativeAttrs.center()) {
        ImageElement.ImageElementBuilder("iv_level_bg")
    }.addStack(-1, -1, RelativeAttrs.center()) {
        StyledText.StyledTextBuilder("tv_level_text").setTextColor2("#FFFFFF").setTextSize3(10).setGravityCenter()
    }

    /**
     * Both badges start gone, so this row shows nothing until one is made visible. onlineStatus is
     * placed 6 after its id, ll_icon_stack.
     */
    var iconStack: BaseContainer<PositionChain, FrameLayout> = LinearGroup(0, 20) {
        LinearGroup.Builder("ll_icon_stack").horizontal().gravityCenter()
    }.addGroup(36, 20) {
        Anim.AnimBuilder("svga_royal").withLoops(-1).gone()
    }.addGroup(36, 20) {
        Anim.AnimBuilder("svga_vip").withLoops(-1).gone()
    }

    /**
     * The send button is anchored to fl_item_root, the id of this same group, which keeps it 10
     * from the row's end.
     */
    var itemRoot: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, -1) {
        RelativeGroup.RelativeGroupBuilder("fl_item_root").setResName("shared_search_user_item_bg").setPercent(0.5, 0.5)
    }.addWithInitor(RelativeAttrs.endToEnd("fl_item_root", 10).centerVertical()) {
        RelativeGroup(70, 30) {
            RelativeGroup.RelativeGroupBuilder("btn_send").setResName("shared_btn_yellow_send")
        }.addStack(-1, -1, RelativeAttrs.center()) {
            StyledText.StyledTextBuilder("tv_send_text").setTextColor2("#A56404").setTextSize3(13.0).setGravityCenter()
        }
    }

    /**
     * The name is a native view of type "RoyalText", 150 by 20. main places the level, the badges
     * and the status relative to this row's id, ll_player_name.
     */
    var playerName: BaseContainer<PositionChain, FrameLayout> = LinearGroup(0, 20) {
        LinearGroup.Builder("ll_player_name").horizontal().gravityStart()
    }.addTyped(150, 20, "RoyalText") {
        NativeHost.NativeBuilder("tv_player_name")
    }

    /**
     * The status text is placed 4 after the dot's id, iv_online_dot, so the dot must keep that id.
     * The dot starts with the offline picture.
     */
    var onlineStatus: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(0, 16) {
        RelativeGroup.RelativeGroupBuilder("user_online_status")
    }.addColumn(8, 8, RelativeAttrs.startToStart("user_online_status", 0).centerVertical()) {
        ImageElement.ImageElementBuilder("iv_online_dot").setSrc("shared_icon_offline")
    }.addStack(0, 0, RelativeAttrs.startToEnd("iv_online_dot", 4).centerVertical()) {
        StyledText.StyledTextBuilder("tv_status_text").setTextColor2("#999999").setTextSize3(11)
    }

    /**
     * A 60-high row: the head at the start, the name line with the level and badges beside it and
     * the status under it, and the send button at the end.
     */
    var main: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 60) {
        RelativeGroup.RelativeGroupBuilder("fl_root")
    }.addWithInitor(RelativeAttrs.center()) {
        itemRoot
    }.addWithInitor(RelativeAttrs.startToStart("fl_root", 8).centerVertical()) {
        userIcon
    }.addWithInitor(RelativeAttrs.startToEnd("root_user_icon", 6).topToTop("fl_root", 10)) {
        playerName
    }.addWithInitor(RelativeAttrs.startToEnd("root_user_icon", 6).topToBottom("ll_player_name", 2)) {
        levelBtn
    }.addWithInitor(RelativeAttrs.startToEnd("rl_level_btn_root", 4).topToBottom("ll_player_name", 0)) {
        iconStack
    }.addWithInitor(RelativeAttrs.startToEnd("ll_icon_stack", 6).topToBottom("ll_player_name", 2)) {
        onlineStatus
    }

    /**
     * The root handed out is main, which holds every part built above.
     */
    override fun createSelvoTo(): NoneView = main
}
