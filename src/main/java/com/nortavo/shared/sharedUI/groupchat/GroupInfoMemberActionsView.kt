/*
 * A group member's settings card of the group info page: the group name row, the
 * mute-notifications row with its on and off switch of which GroupInfoPage shows one, and the
 * report and leave rows.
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

class GroupInfoMemberActionsView : LoginView2 {

    /**
     * The name row is 50 high. The label sits 12 in from the start, and the group name sits 12 in
     * from the end, on one line at most 180 wide. Unlike the owner's name row, it has no arrow.
     */
    var groupName: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 50) {
        RelativeGroup.RelativeGroupBuilder("rl_group_name")
    }.addStack(0, 0, RelativeAttrs.startToStart("rl_group_name", 12).centerVertical()) {
        StyledText.StyledTextBuilder("tv_name_label").setTextColor2("#333333").setTextSize3(14)
    }.addStack(0, 0, RelativeAttrs.endToEnd("rl_group_name", 12).centerVertical()) {
        StyledText.StyledTextBuilder("tv_group_name").setTextColor2("#999999").setTextSize3(13).setMaxLines2(1)
            .setMaxWidth2(180)
    }

    /**
     * The mute row is 60 high, ten more than the name row, to fit the label with the smaller sub
     * line stacked under it in the column at its start.
     */
    var rowMute: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 60) {
        RelativeGroup.RelativeGroupBuilder("rl_row_mute")
    }.addWithInitor(RelativeAttrs.startToStart("rl_row_mute", 12).centerVertical()) {
        LinearGroup(0, 0) {
            LinearGroup.Builder("rl_row_mute_temp_2").vertical().gravityStart()
        }.addStack(0, 0) {
            StyledText.StyledTextBuilder("tv_mute_label").setTextColor2("#333333").setTextSize3(14)
        }.addStack(0, 0) {
            StyledText.StyledTextBuilder("tv_mute_sub").setTextColor2("#999999").setTextSize3(11)
        }
    }.addWithInitor(RelativeAttrs.endToEnd("rl_row_mute", 12).centerVertical()) {
        // Both switches are 40 by 24 with a 24 by 24 icon centred. Both are pinned 12 from the end
        // and centred vertically, so they take the same spot. The open switch starts gone and the
        // close switch starts shown, so a change of state means flipping both visibilities.
        RelativeGroup(40, 24) {
            RelativeGroup.RelativeGroupBuilder("rl_notification_open").gone()
        }.addColumn(24, 24, RelativeAttrs.center()) {
            ImageElement.ImageElementBuilder("iv_notification_open").setSrc("shared_user_selected")
        }
    }.addWithInitor(RelativeAttrs.endToEnd("rl_row_mute", 12).centerVertical()) {
        RelativeGroup(40, 24) {
            RelativeGroup.RelativeGroupBuilder("rl_notification_close")
        }.addColumn(24, 24, RelativeAttrs.center()) {
            ImageElement.ImageElementBuilder("iv_notification_close").setSrc("shared_user_nomal")
        }
    }

    // The 1-high line parts the rows; its colour is all it shows.
    var settingsCard: BaseContainer<PositionChain, FrameLayout> = LinearGroup(-1, 0) {
        // Each card carries its own background colour. The top gap of 10 that main puts above each
        // card is therefore outside both cards.
        LinearGroup.Builder("rl_settings_card").setColor("#FFFFFF").vertical()
    }.addWithInitor { groupName }.addWithInitor {
        RelativeGroup(-1, 1) { RelativeGroup.RelativeGroupBuilder("v_line_group_name").setColor("#E5E5E5") }
    }.addWithInitor { rowMute }

    /**
     * The report and leave rows are 50 high each, with the label centred. The leave row uses the
     * ids rl_disband_group and tv_dismiss_label, the same ids the owner's card uses for its
     * disband row.
     */
    var reportDismiss: BaseContainer<PositionChain, FrameLayout> = LinearGroup(-1, 0) {
        LinearGroup.Builder("ll_report_dismiss").setColor("#FFFFFF").vertical()
    }.addWithInitor {
        RelativeGroup(-1, 50) {
            RelativeGroup.RelativeGroupBuilder("rl_report_group")
        }.addStack(0, 0, RelativeAttrs.center()) {
            StyledText.StyledTextBuilder("tv_report_label").setTextColor2("#333333").setTextSize3(15)
        }
    }.addWithInitor {
        RelativeGroup(-1, 50) {
            RelativeGroup.RelativeGroupBuilder("rl_disband_group")
        }.addStack(0, 0, RelativeAttrs.center()) {
            StyledText.StyledTextBuilder("tv_dismiss_label").setTextColor2("#333333").setTextSize3(15)
        }
    }

    /**
     * main stacks the two cards with a top gap of 10 before each, so the first card also sits 10
     * below the top of this view.
     */
    var main: BaseContainer<PositionChain, FrameLayout> = LinearGroup(-1, 0) {
        LinearGroup.Builder("ll_member_actions").vertical()
    }.addWithInitor(PositionChain.createTop(10)) { settingsCard }
        .addWithInitor(PositionChain.createTop(10)) { reportDismiss }

    override fun createSelvoTo(): NoneView = main
}
