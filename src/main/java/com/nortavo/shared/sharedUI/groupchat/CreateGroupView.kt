/*
 * The page that picks friends for a new group chat (or for adding members): a title bar with the
 * close button, a search box, the user list (CPUserListView), and a bottom bar over the list's
 * foot with the picked users' heads, a count label and the action button.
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
import app.scroll.EditTextComponent
import app.ui.relative.RelativeAttrs
import app.ui.relative.RelativeGroup
import com.sybelix.selvoto.view.list.List

/**
 * The view is built once from field initializers, and Kotlin runs them in declaration order, so
 * each part is declared above the field that takes it; main, which takes titleBar, content and
 * bottomBar, comes last.
 */
class CreateGroupView : LoginView2 {

    var titleBar: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 51) {
        // The bar's background comes from a resource; the title sits 14 up from the bar's bottom
        // and the close icon 13 up, so neither is centred in the 51 height.
        RelativeGroup.RelativeGroupBuilder("rl_title_bar").setResName("shared_chat_nav_bar").setPercent(0.5, 0.5)
    }.addStack(0, 0, RelativeAttrs.startToStart("rl_title_bar", 12).bottomToBottom("rl_title_bar", 14)) {
        StyledText.StyledTextBuilder("tv_page_title").setTextColor2("#FFFFFF").setTextSize3(15)
            .setStrokeColor2("#000000").setStrokeWidth2(1).setMaxLines2(1)
    }.addColumn(24, 24, RelativeAttrs.endToEnd("rl_title_bar", 12).bottomToBottom("rl_title_bar", 13)) {
        ImageElement.ImageElementBuilder("iv_close").setSrc("shared_page_close")
    }

    var searchBox: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 36) {
        RelativeGroup.RelativeGroupBuilder("rl_search_box").setResName("shared_search_bg").setPercent(0.5, 0.5)
    }.addColumn(20, 20, RelativeAttrs.startToStart("rl_search_box", 10).centerVertical()) {
        ImageElement.ImageElementBuilder("iv_search_icon").setSrc("shared_search_icon")
    }.addColumn(20, 20, RelativeAttrs.endToEnd("rl_search_box", 10).centerVertical()) {
        ImageElement.ImageElementBuilder("iv_search_clear").setSrc("shared_search_clear").gone()
    }.addEditText(
        0, -1,
        RelativeAttrs.startToEnd("iv_search_icon", 6).endToStart("iv_search_clear", 6).centerVertical()
    ) {
        // The field's two ends are tied to the ids iv_search_icon and iv_search_clear, 6 away from
        // each, so renaming either icon breaks the field's width.
        EditTextComponent.Builder("et_search").setTextColor("#333333").setHintColor("#999999").setTextSize(14)
            .setStartGravity()
    }

    var searchContainer: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 52) {
        RelativeGroup.RelativeGroupBuilder("rl_search_container")
    }.addWithInitor(
        RelativeAttrs.startToStart("rl_search_container", 12).endToEnd("rl_search_container", 12).centerVertical()
    ) {
        // The 36 high search box is centred in this 52 high row with 12 on each side, which leaves
        // 8 above and 8 below it.
        searchBox
    }

    var bottomBarContent: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 72) {
        RelativeGroup.RelativeGroupBuilder("rl_bottom_bar_content")
    }.addStack(0, 0, RelativeAttrs.startToStart("rl_bottom_bar_content", 12).centerVertical()) {
        // The list of picked heads runs from 8 after this label to 8 before btn_action, so its
        // width is whatever those two leave in the 72 high row.
        StyledText.StyledTextBuilder("tv_select_label").setTextColor2("#333333").setTextSize3(13)
    }.addWithInitor(RelativeAttrs.endToEnd("rl_bottom_bar_content", 12).centerVertical()) {
        // The action button is a 90 by 36 group whose yellow background is a resource; its label
        // fills the group and is centred.
        RelativeGroup(90, 36) {
            RelativeGroup.RelativeGroupBuilder("btn_action").setResName("shared_btn_yellow_send")
        }.addStack(-1, -1, RelativeAttrs.center()) {
            StyledText.StyledTextBuilder("tv_create_text").setTextColor2("#A56404").setTextSize3(14).setGravityCenter()
        }
    }.addList(
        0, 40,
        RelativeAttrs.startToEnd("tv_select_label", 8).endToStart("btn_action", 8).centerVertical()
    ) {
        // The list is laid out horizontally and is 40 high.
        List.ListBuilder("list_selected_avatars").withHorizontal()
    }

    var content: BaseContainer<PositionChain, FrameLayout> = LinearGroup(-1, 0) {
        LinearGroup.Builder("ll_content").vertical()
    }.addWithInitor {
        searchContainer
    }.addBox(-1, -1) {
        // The user list's class is named only by this string, so moving or renaming CPUserListView
        // must be matched here.
        LayoutComponent.ComponentBuilder("list_user")
            .withComponentClass("com.nortavo.client.share.common.component.CPUserListView")
    }

    var bottomBar: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 0) {
        RelativeGroup.RelativeGroupBuilder("rl_bottom_bar").setResName("shared_create_group_bottom_bar")
            .setPercent(0.5, 0.5)
    }.addWithInitor(RelativeAttrs.topToTop("rl_bottom_bar", 0)) {
        bottomBarContent
    }

    var main: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, -1) {
        RelativeGroup.RelativeGroupBuilder("rl_root").setColor("#D7EBE5")
    }.addWithInitor(RelativeAttrs.topToTop("rl_root", 0)) {
        titleBar
    }.addWithInitor(RelativeAttrs.topToBottom("rl_title_bar", 0).bottomToBottom("rl_root", 0)) {
        // content is pinned between the bottom of rl_title_bar and the bottom of rl_root, so the
        // list runs to the page's foot; bottomBar, added after it, is tied only to the bottom.
        content
    }.addWithInitor(RelativeAttrs.bottomToBottom("rl_root", 0)) {
        bottomBar
    }

    override fun createSelvoTo(): NoneView = main
}
