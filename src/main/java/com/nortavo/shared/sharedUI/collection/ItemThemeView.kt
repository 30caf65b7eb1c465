/*
 * One theme row of the collection page: the theme's picture and name, how many new cards it has,
 * its collect progress with the reward for completing it, and the mark of a completed theme.
 */
package com.nortavo.shared.sharedUI.collection

import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.component.ImageElement
import app.component.ProgressWidget
import app.component.StyledText
import app.core.LoginView2
import app.core.NoneView
import app.layout.base.BaseContainer
import app.ui.relative.RelativeAttrs
import app.ui.relative.RelativeGroup
import selvoto.frame.AttrChain
import selvoto.frame.FrameViewGroup

class ItemThemeView : LoginView2 {

    var processMain: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(200, 40) {
        RelativeGroup.RelativeGroupBuilder("rl_process_main")
    }.addFlow(160, 16, RelativeAttrs.startToStart("rl_process_main", 0).centerVertical()) {
        ProgressWidget.Builder("ps_theme_collect").setImageName("shared_theme_item_process")
            .setResName("shared_bg_theme_item_process")
    }.addStack(160, 16, RelativeAttrs.startToStart("rl_process_main", 0).centerVertical()) {
        StyledText.StyledTextBuilder("tv_process").setTextColor2("#FFFFFF").setTextSize3(11).setGravityCenter()
    }.addColumn(40, 40, RelativeAttrs.endToEnd("rl_process_main", 0).centerVertical()) {
        ImageElement.ImageElementBuilder("iv_reward_bg").setSrc("shared_bg_theme_item_reward")
    }.addColumn(30, 30, RelativeAttrs.endToEnd("rl_process_main", 5).centerVertical()) {
        ImageElement.ImageElementBuilder("vi_theme_reward").setFitCenter()
    }.addStack(0, 0, RelativeAttrs.endToEnd("rl_process_main", 0).bottomToBottom("rl_process_main", 0)) {
        StyledText.StyledTextBuilder("tv_rewards_num").setTextColor2("#FFFFFF").setTextSize3(10)
    }

    var complete: BaseContainer<AttrChain, FrameLayout> = FrameViewGroup(200, 40) {
        FrameViewGroup.Config("fl_complete").gone()
    }.addColumn(-1, -1, AttrChain.center()) {
        ImageElement.ImageElementBuilder("iv_complete").setSrc("shared_bg_theme_complete")
    }

    var main: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 100) {
        RelativeGroup.RelativeGroupBuilder("rl_main").setResName("shared_theme_bg")
    }.addColumn(80, 80, RelativeAttrs.startToStart("rl_main", 10).centerVertical()) {
        ImageElement.ImageElementBuilder("iv_theme_icon")
    }.addColumn(80, 80, RelativeAttrs.startToStart("rl_main", 10).centerVertical()) {
        ImageElement.ImageElementBuilder("iv_theme")
    }.addStack(0, 0, RelativeAttrs.startToEnd("iv_theme", 10).topToTop("rl_main", 14)) {
        StyledText.StyledTextBuilder("tv_name").setTextColor2("#FFFFFF").setTextSize3(16).setMaxLines2(1)
    }.addStack(0, 0, RelativeAttrs.startToEnd("tv_name", 6).topToTop("rl_main", 14)) {
        StyledText.StyledTextBuilder("tv_new_card_num").setTextColor2("#FFFFFF").setTextSize3(11)
            .setPadding2(0, 0, 4, 4).gone()
    }.addWithInitor(RelativeAttrs.startToEnd("iv_theme", 10).bottomToBottom("rl_main", 14)) {
        processMain
    }.addWithInitor(RelativeAttrs.startToEnd("iv_theme", 10).bottomToBottom("rl_main", 14)) {
        complete
    }

    override fun createSelvoTo(): NoneView = main
}
