/*
 * The page that searches the user's friends or group chats: a nav bar with the title and the
 * close button, a search box, the two tab buttons, and under them the two result lists
 * (CPUserListView each), of which the page shows the one of the chosen tab.
 */
package com.nortavo.shared.sharedUI.groupchat

import android.widget.RelativeLayout
import app.component.ImageElement
import app.component.LayoutComponent
import app.component.StyledText
import app.core.LoginView2
import app.core.NoneView
import app.layout.base.BaseContainer
import app.scroll.EditTextComponent
import app.ui.relative.RelativeAttrs
import app.ui.relative.RelativeGroup

class SearchFriendsOrGroupChatView : LoginView2 {

    /**
     * The nav bar is 51 high on shared_chat_nav_bar. The title sits 12 from the start and 14 above
     * the bottom, on one line with a 1-wide outline. The 24 by 24 close button sits 12 from the
     * end and 13 above the bottom.
     */
    var navBar: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 51) {
        RelativeGroup.RelativeGroupBuilder("nav_bar").setResName("shared_chat_nav_bar").setPercent(0.5, 0.5)
    }.addStack(0, 0, RelativeAttrs.startToStart("nav_bar", 12).bottomToBottom("nav_bar", 14)) {
        StyledText.StyledTextBuilder("nav_title").setTextColor2("#FFFFFF").setTextSize3(15)
            .setStrokeColor2("#000000").setStrokeWidth2(1).setMaxLines2(1)
    }.addColumn(24, 24, RelativeAttrs.endToEnd("nav_bar", 12).bottomToBottom("nav_bar", 13)) {
        ImageElement.ImageElementBuilder("nav_close_btn").setSrc("shared_page_close")
    }

    /**
     * The 36-high search box has a 20 by 20 icon 10 from the start and a clear button of the same
     * size 10 from the end. The clear button starts gone.
     */
    var search: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 36) {
        RelativeGroup.RelativeGroupBuilder("rl_search").setResName("shared_search_bg").setPercent(0.5, 0.5)
    }.addColumn(20, 20, RelativeAttrs.startToStart("rl_search", 10).centerVertical()) {
        ImageElement.ImageElementBuilder("iv_search_icon").setSrc("shared_search_icon")
    }.addColumn(20, 20, RelativeAttrs.endToEnd("rl_search", 10).centerVertical()) {
        ImageElement.ImageElementBuilder("iv_search_clear").setSrc("shared_search_clear").gone()
    }.addEditText(
        0, -1,
        RelativeAttrs.startToEnd("iv_search_icon", 6).endToStart("iv_search_clear", 6).centerVertical()
    ) {
        // The edit field is 0 wide and runs from 6 past the icon to 6 before the clear button, so
        // its width comes from those two anchors. Both image ids must keep their names.
        EditTextComponent.Builder("tv_search_hint").setTextColor("#333333").setHintColor("#999999").setTextSize(14)
            .setStartGravity()
    }

    /**
     * The two tabs are 140 by 36: friend sits 12 from the start, and chat sits 8 past the end of
     * friend_btn. The friend tab starts on shared_btn_selected and the chat tab on
     * shared_btn_nomal. This matches friend_component shown and chatgroup_component gone, so
     * switching tabs means changing the images and the list visibilities together.
     */
    var centerBtns: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 40) {
        RelativeGroup.RelativeGroupBuilder("center_btns")
    }.addWithInitor(RelativeAttrs.startToStart("center_btns", 12).centerVertical()) {
        RelativeGroup(140, 36) {
            RelativeGroup.RelativeGroupBuilder("friend_btn").setResName("shared_btn_selected")
        }.addStack(-1, -1, RelativeAttrs.center()) {
            StyledText.StyledTextBuilder("friend_text").setTextSize3(14).setGravityCenter()
        }
    }.addWithInitor(RelativeAttrs.startToEnd("friend_btn", 8).centerVertical()) {
        RelativeGroup(140, 36) {
            RelativeGroup.RelativeGroupBuilder("chat_btn").setResName("shared_btn_nomal")
        }.addStack(-1, -1, RelativeAttrs.center()) {
            StyledText.StyledTextBuilder("chat_text").setTextSize3(14).setGravityCenter()
        }
    }

    /**
     * Both CPUserListView lists fill and centre in the same box, so they overlap. The chat group
     * list starts gone.
     */
    var bottomComponent: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, -1) {
        RelativeGroup.RelativeGroupBuilder("bottom_component")
    }.addBox(-1, -1, RelativeAttrs.center()) {
        LayoutComponent.ComponentBuilder("friend_component")
            .withComponentClass("com.nortavo.client.share.common.component.CPUserListView")
    }.addBox(-1, -1, RelativeAttrs.center()) {
        LayoutComponent.ComponentBuilder("chatgroup_component")
            .withComponentClass("com.nortavo.client.share.common.component.CPUserListView").gone()
    }

    /**
     * The parts are chained by id, each one 8 down: the search box under nav_bar, the tabs under
     * rl_search, and the list area under center_btns. Only the search box is inset 12 at both
     * sides.
     */
    var main: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, -1) {
        RelativeGroup.RelativeGroupBuilder("fl_main").setColor("#D7EBE5")
    }.addWithInitor(RelativeAttrs.topToTop("fl_main", 0)) {
        navBar
    }.addWithInitor(RelativeAttrs.topToBottom("nav_bar", 8).startToStart("fl_main", 12).endToEnd("fl_main", 12)) {
        search
    }.addWithInitor(RelativeAttrs.topToBottom("rl_search", 8)) {
        centerBtns
    }.addWithInitor(RelativeAttrs.topToBottom("center_btns", 8).bottomToBottom("fl_main", 0)) {
        RelativeGroup(-1, 0) {
            RelativeGroup.RelativeGroupBuilder("bottom_component_bg").setResName("shared_search_list_bg")
                .setPercent(0.5, 0.5)
        }.addWithInitor(RelativeAttrs.center()) {
            bottomComponent
        }
    }

    override fun createSelvoTo(): NoneView = main
}
