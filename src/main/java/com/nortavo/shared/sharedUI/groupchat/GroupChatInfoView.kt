/*
 * The group info page: a nav bar with the close button and the title, and under it the cards: the
 * members card (one of three lists, for one, two or three rows of five members, and the "view
 * more" row) that GroupInfoPage follows with the owner's or the member's settings card.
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
import app.ui.relative.RelativeAttrs
import app.ui.relative.RelativeGroup
import com.sybelix.selvoto.view.list.List

/**
 * The three member lists are 70, 140 and 210 high, that is one, two and three rows of 70, the
 * height of a member item; only list_members1 starts shown, and the other two start gone.
 */
class GroupChatInfoView : LoginView2 {

    /**
     * The click target is this 40 square group with the id iv_close, which holds its 24 icon in
     * the middle and is aligned to the nav bar's end with no margin.
     */
    var closeBtn: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(40, 40) {
        RelativeGroup.RelativeGroupBuilder("iv_close")
    }.addColumn(24, 24, RelativeAttrs.center()) {
        ImageElement.ImageElementBuilder("shared_chat_close").setSrc("shared_page_close")
    }

    /**
     * The title starts 12 from the bar's start, sits 14 up from its bottom and keeps to one line.
     */
    var navBar: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 51) {
        RelativeGroup.RelativeGroupBuilder("rl_nav_bar").setResName("shared_chat_nav_bar").setPercent(0.5, 0.5)
    }.addStack(0, 0, RelativeAttrs.startToStart("rl_nav_bar", 12).bottomToBottom("rl_nav_bar", 14)) {
        StyledText.StyledTextBuilder("tv_nav_title").setTextColor2("#FFFFFF").setTextSize3(15)
            .setStrokeColor2("#000000").setStrokeWidth2(1).setMaxLines2(1)
    }.addWithInitor(RelativeAttrs.endToEnd("rl_nav_bar", 0).bottomToBottom("rl_nav_bar", 5)) {
        closeBtn
    }

    /**
     * The white card stacks the lists and then the 40 high view more row, in the order they are
     * added.
     */
    var memberCard: BaseContainer<PositionChain, FrameLayout> = LinearGroup(-1, 0) {
        LinearGroup.Builder("ll_member_card").setColor("#FFFFFF").vertical()
    }.addList(-1, 70) {
        List.ListBuilder("list_members1")
    }.addList(-1, 140) {
        List.ListBuilder("list_members2").gone()
    }.addList(-1, 210) {
        List.ListBuilder("list_members3").gone()
    }.addWithInitor {
        RelativeGroup(-1, 40) {
            RelativeGroup.RelativeGroupBuilder("rl_view_more_row")
        }.addColumn(12, 12, RelativeAttrs.endToEnd("rl_view_more_row", 12).centerVertical()) {
            ImageElement.ImageElementBuilder("iv_view_more_arrow").setSrc("shared_setting_triangle_ic")
        }.addStack(0, 0, RelativeAttrs.endToStart("iv_view_more_arrow", 4).centerVertical()) {
            StyledText.StyledTextBuilder("tv_view_more").setTextColor2("#999999").setTextSize3(13)
        }
    }

    var main: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, -1) {
        RelativeGroup.RelativeGroupBuilder("rl_root").setColor("#D7EBE5")
    }.addWithInitor(RelativeAttrs.topToTop("rl_root", 0)) {
        navBar
    }.addWithInitor(RelativeAttrs.topToBottom("rl_nav_bar", 10).startToStart("rl_root", 12).endToEnd("rl_root", 12)) {
        LinearGroup(-1, 0) {
            LinearGroup.Builder("ll_cards_container").vertical()
        }.addWithInitor { memberCard }
    }

    override fun createSelvoTo(): NoneView = main
}
