/*
 * The group owner's settings card of the group info page: the group name row (which opens the
 * rename dialog), the mute-notifications and pin-chat rows, each with its on and off switch of
 * which GroupInfoPage shows one, and the disband row.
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

class GroupInfoOwnerActionsView : LoginView2 {

    /**
     * The name row is 50 high. The 12 by 12 arrow sits 12 from the end, and the group name is
     * placed 4 to the arrow's start, so renaming iv_name_arrow breaks the name's anchor. The name
     * keeps to one line at most 180 wide.
     */
    var groupName: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 50) {
        RelativeGroup.RelativeGroupBuilder("rl_group_name")
    }.addStack(0, 0, RelativeAttrs.startToStart("rl_group_name", 12).centerVertical()) {
        StyledText.StyledTextBuilder("tv_name_label").setTextColor2("#333333").setTextSize3(14)
    }.addColumn(12, 12, RelativeAttrs.endToEnd("rl_group_name", 12).centerVertical()) {
        ImageElement.ImageElementBuilder("iv_name_arrow").setSrc("shared_setting_triangle_ic")
    }.addStack(0, 0, RelativeAttrs.endToStart("iv_name_arrow", 4).centerVertical()) {
        StyledText.StyledTextBuilder("tv_group_name").setTextColor2("#999999").setTextSize3(13).setMaxLines2(1)
            .setMaxWidth2(180)
    }

    /**
     * This mute row has the same layout as the member's card: 60 high, with the label and sub line
     * stacked in a column, which is named ll_mute_temp here.
     */
    var rowMute: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 60) {
        RelativeGroup.RelativeGroupBuilder("rl_row_mute")
    }.addWithInitor(RelativeAttrs.startToStart("rl_row_mute", 12).centerVertical()) {
        LinearGroup(0, 0) {
            LinearGroup.Builder("ll_mute_temp").vertical().gravityStart()
        }.addStack(0, 0) {
            StyledText.StyledTextBuilder("tv_mute_label").setTextColor2("#333333").setTextSize3(14)
        }.addStack(0, 0) {
            StyledText.StyledTextBuilder("tv_mute_sub").setTextColor2("#999999").setTextSize3(11)
        }
    }.addWithInitor(RelativeAttrs.endToEnd("rl_row_mute", 12).centerVertical()) {
        // The open and close switches share one spot 12 from the end. Open starts gone and close
        // starts shown, so a change of state must hide one and show the other.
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

    /**
     * The pin row copies the mute row's layout under its own ids. Again, rl_pin_chat_open starts
     * gone and rl_pin_chat_close starts shown.
     */
    var rowPin: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 60) {
        RelativeGroup.RelativeGroupBuilder("rl_row_pin")
    }.addWithInitor(RelativeAttrs.startToStart("rl_row_pin", 12).centerVertical()) {
        LinearGroup(0, 0) {
            LinearGroup.Builder("ll_row_pin_temp").vertical().gravityStart()
        }.addStack(0, 0) {
            StyledText.StyledTextBuilder("tv_pin_label").setTextColor2("#333333").setTextSize3(14)
        }.addStack(0, 0) {
            StyledText.StyledTextBuilder("tv_pin_sub").setTextColor2("#999999").setTextSize3(11)
        }
    }.addWithInitor(RelativeAttrs.endToEnd("rl_row_pin", 12).centerVertical()) {
        RelativeGroup(40, 24) {
            RelativeGroup.RelativeGroupBuilder("rl_pin_chat_open").gone()
        }.addColumn(24, 24, RelativeAttrs.center()) {
            ImageElement.ImageElementBuilder("iv_pin_chat_open").setSrc("shared_user_selected")
        }
    }.addWithInitor(RelativeAttrs.endToEnd("rl_row_pin", 12).centerVertical()) {
        RelativeGroup(40, 24) {
            RelativeGroup.RelativeGroupBuilder("rl_pin_chat_close")
        }.addColumn(24, 24, RelativeAttrs.center()) {
            ImageElement.ImageElementBuilder("iv_pin_chat_close").setSrc("shared_user_nomal")
        }
    }

    // The two 1-high lines part the rows; their colour is all they show.
    var settingsCard: BaseContainer<PositionChain, FrameLayout> = LinearGroup(-1, 0) {
        // The rows run in this order: name, line, mute, line, pin. v_line_invite is the line
        // between the mute and pin rows.
        LinearGroup.Builder("rl_settings_card").setColor("#FFFFFF").vertical()
    }.addWithInitor { groupName }.addWithInitor {
        RelativeGroup(-1, 1) { RelativeGroup.RelativeGroupBuilder("v_line_group_name").setColor("#E5E5E5") }
    }.addWithInitor { rowMute }.addWithInitor {
        RelativeGroup(-1, 1) { RelativeGroup.RelativeGroupBuilder("v_line_invite").setColor("#E5E5E5") }
    }.addWithInitor { rowPin }

    /**
     * The disband row is a card of its own, 50 high with its own background and the label centred.
     * main places it 10 under the settings card.
     */
    var disbandGroup: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 50) {
        RelativeGroup.RelativeGroupBuilder("rl_disband_group").setColor("#FFFFFF")
    }.addStack(0, 0, RelativeAttrs.center()) {
        StyledText.StyledTextBuilder("tv_dismiss_label").setTextColor2("#333333").setTextSize3(15)
    }

    var main: BaseContainer<PositionChain, FrameLayout> = LinearGroup(-1, 0) {
        LinearGroup.Builder("ll_owner_actions").vertical()
    }.addWithInitor(PositionChain.createTop(10)) { settingsCard }
        .addWithInitor(PositionChain.createTop(10)) { disbandGroup }

    override fun createSelvoTo(): NoneView = main
}
