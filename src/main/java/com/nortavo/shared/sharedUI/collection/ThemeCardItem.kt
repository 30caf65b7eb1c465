/*
 * One page of the theme dialog: the header with the theme's title (or the completed title and
 * check), the theme's picture and name, its progress with the reward, the diamond reward that can
 * be claimed, and the grid of the theme's cards (ThemeCardCell).
 */
package com.nortavo.shared.sharedUI.collection

import android.widget.RelativeLayout
import app.component.ImageElement
import app.component.ProgressWidget
import app.component.StyledText
import app.core.LoginView2
import app.core.NoneView
import app.layout.base.BaseContainer
import app.ui.relative.RelativeAttrs
import app.ui.relative.RelativeGroup
import com.sybelix.selvoto.view.list.List

/**
 * main holds header, themeInfo, progressReward and diamondInfo, plus the check and the card list.
 * Its anchors refer to the ids of those parts, so those ids must not change.
 */
class ThemeCardItem : LoginView2 {

    /**
     * The 80 icon is 6 from the top of the 120-high block. The name is pinned 8 from the bottom.
     */
    var themeInfo: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(110, 120) {
        RelativeGroup.RelativeGroupBuilder("theme_info")
    }.addColumn(-1, -1, RelativeAttrs.center()) {
        ImageElement.ImageElementBuilder("theme_bg").setSrc("shared_theme_bg")
    }.addColumn(80, 80, RelativeAttrs.topToTop("theme_info", 6).centerHorizontal()) {
        ImageElement.ImageElementBuilder("theme_icon")
    }.addStack(-1, 0, RelativeAttrs.bottomToBottom("theme_info", 8).centerHorizontal()) {
        StyledText.StyledTextBuilder("theme_name").setTextColor2("#FFFFFF").setTextSize3(14).setMaxLines2(1)
            .setStrokeWidth2(1).setGravityCenter()
    }

    /**
     * The background starts gone while the icon and count are shown. The count sits 2 from the
     * bottom with a black outline over the 44 icon's area.
     */
    var diamondInfo: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(70, 70) {
        RelativeGroup.RelativeGroupBuilder("diamond_info")
    }.addColumn(-1, -1, RelativeAttrs.center()) {
        ImageElement.ImageElementBuilder("diamond_bg").setSrc("shared_theme_reward_bg").gone()
    }.addColumn(44, 44, RelativeAttrs.center()) {
        ImageElement.ImageElementBuilder("diamond_icon").setFitCenter()
    }.addStack(0, 0, RelativeAttrs.bottomToBottom("diamond_info", 2).centerHorizontal()) {
        StyledText.StyledTextBuilder("diamond_count").setTextColor2("#FFFFFF").setTextSize3(12)
            .setStrokeColor2("#000000").setStrokeWidth2(1)
    }

    /**
     * The bar and its text share one 130 by 16 box, and the text draws over the bar. The 30 reward
     * icon is at the end, so 130 + 30 fills the 160 width with no gap.
     */
    var progressReward: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(160, 30) {
        RelativeGroup.RelativeGroupBuilder("progress_reward")
    }.addFlow(130, 16, RelativeAttrs.startToStart("progress_reward", 0).centerVertical()) {
        ProgressWidget.Builder("theme_progress").setImageName("shared_theme_detail_process")
            .setResName("shared_theme_detail_process_bg")
    }.addStack(130, 16, RelativeAttrs.startToStart("progress_reward", 0).centerVertical()) {
        StyledText.StyledTextBuilder("theme_progress_text").setTextColor2("#FFFFFF").setTextSize3(11).setGravityCenter()
    }.addColumn(30, 30, RelativeAttrs.endToEnd("progress_reward", 0).centerVertical()) {
        ImageElement.ImageElementBuilder("reward_icon").setFitCenter()
    }

    /**
     * The normal title and the completed title fill the same space. The completed one starts gone,
     * so one of them shows at a time.
     */
    var header: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 40) {
        RelativeGroup.RelativeGroupBuilder("header")
    }.addColumn(-1, -1, RelativeAttrs.center()) {
        ImageElement.ImageElementBuilder("header_bg").setSrc("shared_theme_header_bg")
    }.addStack(-1, -1, RelativeAttrs.center()) {
        StyledText.StyledTextBuilder("header_title").setTextColor2("#FFFFFF").setTextSize3(16).setStrokeWidth2(1)
            .setGravityCenter()
    }.addStack(-1, -1, RelativeAttrs.center()) {
        StyledText.StyledTextBuilder("header_completed").setTextColor2("#FFFFFF").setTextSize3(16).setStrokeWidth2(1)
            .setGravityCenter().gone()
    }

    /**
     * The header runs along the top; under it the theme's block sits at the start with the
     * progress and the diamond reward beside it, and the card grid fills the rest.
     */
    var main: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, -1) {
        RelativeGroup.RelativeGroupBuilder("rl_root")
    }.addWithInitor(RelativeAttrs.topToTop("rl_root", 0)) {
        header
    }.addWithInitor(RelativeAttrs.topToBottom("header", 6).startToStart("rl_root", 10)) {
        themeInfo
    }.addWithInitor(RelativeAttrs.startToEnd("theme_info", 10).topToBottom("header", 30)) {
        progressReward
    }.addWithInitor(RelativeAttrs.endToEnd("rl_root", 10).topToBottom("header", 10)) {
        diamondInfo
    }.addColumn(30, 30, RelativeAttrs.endToEnd("rl_root", 30).topToBottom("header", 30)) {
        ImageElement.ImageElementBuilder("iv_complete_check").setSrc("shared_theme_finished").gone()
    }.addList(-1, 0, RelativeAttrs.topToBottom("theme_info", 6).bottomToBottom("rl_root", 0)) {
        List.ListBuilder("theme_card_list")
    }

    override fun createSelvoTo(): NoneView = main
}
