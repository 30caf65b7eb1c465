/*
 * One theme of the collection page: the theme's picture and name, how many new cards it has, its
 * collect progress with the reward for completing it, and the mark of a completed theme.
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

    var processMain: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(100, 30) {
        RelativeGroup.RelativeGroupBuilder("rl_process_main")
    }.addFlow(76, 14, RelativeAttrs.startToStart("rl_process_main", 0).centerVertical()) {
        ProgressWidget.Builder("ps_theme_collect").setImageName("shared_theme_item_process")
            .setResName("shared_bg_theme_item_process")
    }.addStack(76, 14, RelativeAttrs.startToStart("rl_process_main", 0).centerVertical()) {
        StyledText.StyledTextBuilder("tv_process").setTextColor2("#FFFFFF").setTextSize3(10).setGravityCenter()
    }.addColumn(30, 30, RelativeAttrs.endToEnd("rl_process_main", 0).centerVertical()) {
        ImageElement.ImageElementBuilder("iv_reward_bg").setSrc("shared_bg_theme_item_reward")
    }.addColumn(24, 24, RelativeAttrs.endToEnd("rl_process_main", 3).centerVertical()) {
        ImageElement.ImageElementBuilder("vi_theme_reward").setFitCenter()
    }.addStack(0, 0, RelativeAttrs.endToEnd("rl_process_main", 0).bottomToBottom("rl_process_main", 0)) {
        StyledText.StyledTextBuilder("tv_rewards_num").setTextColor2("#FFFFFF").setTextSize3(9)
    }

    var complete: BaseContainer<AttrChain, FrameLayout> = FrameViewGroup(100, 30) {
        FrameViewGroup.Config("fl_complete").gone()
    }.addColumn(-1, -1, AttrChain.center()) {
        ImageElement.ImageElementBuilder("iv_complete").setSrc("shared_bg_theme_complete")
    }

    /**
     * One cell of the three-a-row theme grid, 150 high: the picture, the name under it, and at the
     * bottom the progress or, once the theme is done, the complete mark in the same place.
     */
    var main: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 150) {
        RelativeGroup.RelativeGroupBuilder("rl_main")
    }.addColumn(96, 96, RelativeAttrs.topToTop("rl_main", 0).centerHorizontal()) {
        ImageElement.ImageElementBuilder("iv_theme")
    }.addColumn(40, 40, RelativeAttrs.topToTop("iv_theme", 4).startToStart("iv_theme", 4)) {
        ImageElement.ImageElementBuilder("iv_theme_icon")
    }.addStack(0, 0, RelativeAttrs.topToTop("rl_main", 0).endToEnd("iv_theme", 0)) {
        StyledText.StyledTextBuilder("tv_new_card_num").setResName("shared_theme_red_bg").setTextColor2("#FFFFFF")
            .setTextSize3(10).setGravityCenter().setPadding2(0, 0, 4, 4).gone()
    }.addStack(-1, 20, RelativeAttrs.topToBottom("iv_theme", 2).centerHorizontal()) {
        StyledText.StyledTextBuilder("tv_name").setTextColor2("#FFFFFF").setTextSize3(13).setMaxLines2(1)
            .setGravityCenter()
    }.addWithInitor(RelativeAttrs.topToBottom("tv_name", 0).centerHorizontal()) {
        processMain
    }.addWithInitor(RelativeAttrs.topToBottom("tv_name", 0).centerHorizontal()) {
        complete
    }

    override fun createSelvoTo(): NoneView = main
}
