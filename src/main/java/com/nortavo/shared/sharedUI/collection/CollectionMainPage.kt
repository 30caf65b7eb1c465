/*
 * The collection page: the close button and the user's star count over the top picture, the
 * album block (its title with the rule button, the tips, the rewards for completing the album, the
 * collect progress, the collect button and the time left), and the list of themes under it.
 */
package com.nortavo.shared.sharedUI.collection

import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.component.ImageElement
import app.component.ProgressWidget
import app.component.ScrollElement
import app.component.StyledText
import app.core.LoginView2
import app.core.NoneView
import app.layout.base.BaseContainer
import app.layout.linear.LinearGroup
import app.layout.linear.PositionChain
import app.ui.relative.RelativeAttrs
import app.ui.relative.RelativeGroup
import com.sybelix.selvoto.view.list.List
import selvoto.frame.AttrChain
import selvoto.frame.FrameViewGroup

/**
 * Builds the page from fields, smallest first: star, rewards, title and time are placed into
 * magicCollection or main by reference, so each must be declared above the field that uses it.
 * main holds the top picture, close button, star count, album block and theme list, linked by
 * string ids such as "fl_star" and "rl_magic_collection". Renaming an id means changing every
 * constraint that names it. createSelvoTo hands main to the framework.
 */
class CollectionMainPage : LoginView2 {

    var star: BaseContainer<AttrChain, FrameLayout> = FrameViewGroup(100, 32) {
        FrameViewGroup.Config("fl_star").setResName("shared_top_star_num_bg")
    }.addStack(-1, -1, AttrChain.center()) {
        StyledText.StyledTextBuilder("tv_star_num").setTextColor2("#FFFFFF").setTextSize3(15).setGravityCenter()
    }

    // CollectionPage sets the row 64 wide per reward and fills it with ItemCollectRewardView items.
    var rewards: BaseContainer<PositionChain, FrameLayout> = LinearGroup(0, 64) {
        LinearGroup.Builder("ll_rewards").horizontal().gravityStart()
    }

    var title: BaseContainer<PositionChain, FrameLayout> = LinearGroup(0, 40) {
        LinearGroup.Builder("ll_title").horizontal().gravityCenter()
    }.addColumn(180, 40) {
        ImageElement.ImageElementBuilder("iv_magic_title").setSrc("shared_magic_collection_title").setFitCenter()
    }.addColumn(24, 24) {
        ImageElement.ImageElementBuilder("iv_magic_question").setSrc("shared_magic_collection_question")
    }

    var time: BaseContainer<AttrChain, FrameLayout> = FrameViewGroup(0, 24) {
        FrameViewGroup.Config("fl_time").setResName("shared_left_time_bg")
    }.addStack(0, 0, AttrChain.center()) {
        StyledText.StyledTextBuilder("tv_time_left").setTextColor2("#FFFFFF").setTextSize3(12)
            .setPadding2(0, 0, 8, 8)
    }

    var magicCollection: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 250) {
        RelativeGroup.RelativeGroupBuilder("rl_magic_collection").setResName("shared_magic_collection_bg")
    }.addWithInitor(RelativeAttrs.topToTop("rl_magic_collection", 6).centerHorizontal()) {
        title
    }.addStack(320, 0, RelativeAttrs.topToBottom("ll_title", 2).centerHorizontal()) {
        StyledText.StyledTextBuilder("tv_magic_tips").setTextColor2("#FFFFFF").setTextSize3(12).setGravityCenter()
    }.addColumn(330, 70, RelativeAttrs.topToBottom("tv_magic_tips", 6).centerHorizontal()) {
        ImageElement.ImageElementBuilder("scroll_bg").setSrc("shared_bg_magic_collection_rewards")
    }.addLinear(320, 64, RelativeAttrs.topToTop("scroll_bg", 3).centerHorizontal()) {
        ScrollElement.ScrollElementBuilder("scroll_magic_reward_list").setShowMode().setScrollBarsDisabled()
            .setChild(rewards)
    }.addFlow(240, 20, RelativeAttrs.topToBottom("scroll_bg", 10).centerHorizontal()) {
        ProgressWidget.Builder("collect_process").setImageName("shared_collection_process")
            .setResName("shared_bg_process")
    }.addStack(240, 20, RelativeAttrs.topToBottom("scroll_bg", 10).centerHorizontal()) {
        StyledText.StyledTextBuilder("tv_process").setTextColor2("#FFFFFF").setTextSize3(12).setGravityCenter()
    }.addColumn(30, 30, RelativeAttrs.endToEnd("collect_process", -10).topToBottom("scroll_bg", 5)) {
        ImageElement.ImageElementBuilder("iv_process_icon").setSrc("shared_process_icon")
    }.addStack(120, 40, RelativeAttrs.topToBottom("collect_process", 8).centerHorizontal()) {
        // Built hidden, 8 under the bar and centered across.
        StyledText.StyledTextBuilder("btn_collect").setTextColor2("#AB6E0F").setStrokeColor2("#FFF08B")
            .setStrokeWidth2(1).setTextSize3(16).setGravityCenter().gone()
    }.addWithInitor(RelativeAttrs.bottomToBottom("rl_magic_collection", 8).centerHorizontal()) {
        // Pinned 8 above the album block's bottom, so its place does not depend on the heights of
        // the rows above it.
        time
    }

    var main: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, -1) {
        RelativeGroup.RelativeGroupBuilder("rl_main").setColor("#D7EBE5")
    }.addColumn(-1, 200, RelativeAttrs.topToTop("rl_main", 0)) {
        // No source is set here, so the top picture stays blank until one is given.
        ImageElement.ImageElementBuilder("iv_bg_top")
    }.addColumn(24, 24, RelativeAttrs.topToTop("rl_main", 12).endToEnd("rl_main", 12)) {
        ImageElement.ImageElementBuilder("iv_close").setSrc("shared_page_close")
    }.addWithInitor(RelativeAttrs.topToTop("rl_main", 8).startToStart("rl_main", 12)) {
        star
    }.addWithInitor(RelativeAttrs.topToBottom("fl_star", 8)) {
        magicCollection
    }.addColumn(-1, 0, RelativeAttrs.topToBottom("rl_magic_collection", 0).bottomToBottom("rl_main", 0)) {
        ImageElement.ImageElementBuilder("bg_iv_list").setSrc("shared_collection_theme_list_bg")
    }.addList(-1, 0, RelativeAttrs.topToBottom("rl_magic_collection", 0).bottomToBottom("rl_main", 0)) {
        List.ListBuilder("theme_list")
    }

    override fun createSelvoTo(): NoneView = main
}
