/*
 * One row of the shared user list (CPUserListView): the player's photo, or a group's avatar for
 * group rows, the name and ID, a send button, and the selection mark at the end with the cover
 * that locks a default-selected row.
 */
package com.nortavo.shared.sharedUI.component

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
import app.ui.relative.RelativeAttrs
import app.ui.relative.RelativeGroup

/**
 * The whole row is built inside itemRoot. main only centres that row in a 70-high frame.
 */
class UserListItemView : LoginView2 {

    /**
     * The photo and the group avatar fill the same 50 square. The avatar starts gone, so a row
     * shows the photo unless code elsewhere swaps them.
     */
    var userIcon: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(50, 50) {
        RelativeGroup.RelativeGroupBuilder("root_user_icon")
    }.addColumn(50, 50, RelativeAttrs.center()) {
        ImageElement.ImageElementBuilder("iv_avatar").setSrc("shared_default_photo").setCircle(true)
    }.addBox(50, 50, RelativeAttrs.center()) {
        LayoutComponent.ComponentBuilder("avatar_group")
            .withComponentClass("com.nortavo.client.share.module.groupchat.view.GroupAvatar").gone()
    }

    /**
     * The mark starts gone, so nothing shows at the end until it is made visible.
     */
    var select: BaseContainer<PositionChain, FrameLayout> = LinearGroup(0, -1) {
        LinearGroup.Builder("ll_select").horizontal().gravityCenter()
    }.addColumn(24, 24) {
        ImageElement.ImageElementBuilder("iv_user_selected").setSrc("shared_user_nomal").gone()
    }

    /**
     * The cover starts gone. It shares the 10-from-end spot with the selection mark and the send
     * button, and it is added after the mark, so it draws over the mark.
     */
    var userBlack: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(24, 24) {
        RelativeGroup.RelativeGroupBuilder("iv_user_black").setResName("shared_user_black").gone()
    }

    var itemRoot: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, -1) {
        RelativeGroup.RelativeGroupBuilder("fl_item_root").setResName("shared_search_user_item_bg")
    }.addWithInitor(RelativeAttrs.startToStart("fl_item_root", 10).centerVertical()) {
        userIcon
    }.addWithInitor(RelativeAttrs.endToEnd("fl_item_root", 10).centerVertical()) {
        select
    }.addWithInitor(RelativeAttrs.endToEnd("fl_item_root", 10).centerVertical()) {
        userBlack
    }.addWithInitor(RelativeAttrs.endToEnd("fl_item_root", 10).centerVertical()) {
        // The send button starts gone. It shares its place with the mark and the cover, so at most
        // one of them should be visible at a time.
        RelativeGroup(70, 30) {
            RelativeGroup.RelativeGroupBuilder("btn_send").setResName("shared_btn_yellow_send").gone()
        }.addStack(-1, -1, RelativeAttrs.center()) {
            StyledText.StyledTextBuilder("tv_send_text").setTextColor2("#A56404").setTextSize3(13.0)
                .setGravityCenter()
        }
    }.addStack(0, 0, RelativeAttrs.startToEnd("root_user_icon", 8).topToTop("root_user_icon", 4)) {
        StyledText.StyledTextBuilder("tv_player_name").setTextColor2("#333333").setTextSize3(14)
            .setMaxLines2(1).setMaxWidth2(180)
    }.addStack(0, 0, RelativeAttrs.startToEnd("root_user_icon", 8).topToBottom("tv_player_name", 4)) {
        StyledText.StyledTextBuilder("tv_player_ID").setTextColor2("#999999").setTextSize3(12).setMaxLines2(1)
    }

    /**
     * The row is 70 high, which leaves 10 above and 10 below the centred 50 icon.
     */
    var main: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 70) {
        RelativeGroup.RelativeGroupBuilder("fl_root")
    }.addWithInitor(RelativeAttrs.center()) {
        itemRoot
    }

    override fun createSelvoTo(): NoneView = main
}
