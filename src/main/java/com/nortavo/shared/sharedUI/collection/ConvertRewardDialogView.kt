/*
 * The result of opening card packs: the packs on the "from" panel, the gold and diamonds they
 * turned into on the "to" panel, an arrow between them, a tip line and the confirm button.
 */
package com.nortavo.shared.sharedUI.collection

import android.widget.RelativeLayout
import app.component.ImageElement
import app.component.StyledText
import app.core.LoginView2
import app.core.NoneView
import app.layout.base.BaseContainer
import app.layout.linear.LinearGroup
import app.ui.relative.RelativeAttrs
import app.ui.relative.RelativeGroup

/**
 * Builds the from and to panels as fields and places them over a background picture in the 345 by
 * 300 root, with an arrow, a tip line and the confirm button around them. Positions come from ids
 * such as "rl_from", "iv_reward" and "ll_gold", so those ids and the constraints naming them must
 * change together. createSelvoTo hands main to the framework.
 */
class ConvertRewardDialogView : LoginView2 {

    var from: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(140, 150) {
        RelativeGroup.RelativeGroupBuilder("rl_from").setResName("shared_convert_reward_from")
    }.addWithInitor(RelativeAttrs.topToTop("rl_from", 30).centerHorizontal()) {
        // ConvertRewardDialog fills the row with overlapping 50 by 70 pack pictures.
        LinearGroup(0, 70) {
            LinearGroup.Builder("ll_packet").horizontal().gravityStart()
        }
    }.addStack(-1, 0, RelativeAttrs.topToTop("rl_from", 6).centerHorizontal()) {
        StyledText.StyledTextBuilder("tv_name").setTextColor2("#FFFFFF").setTextSize3(14).setGravityCenter()
    }.addStack(0, 0, RelativeAttrs.bottomToBottom("rl_from", 10).centerHorizontal()) {
        StyledText.StyledTextBuilder("tv_packet_num").setTextColor2("#FFFFFF").setTextSize3(16)
    }

    var to: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(140, 150) {
        RelativeGroup.RelativeGroupBuilder("rl_to").setResName("shared_convert_reward_to")
    }.addColumn(70, 70, RelativeAttrs.topToTop("rl_to", 20).centerHorizontal()) {
        ImageElement.ImageElementBuilder("iv_reward").setFitCenter()
    }.addWithInitor(RelativeAttrs.topToBottom("iv_reward", 4).centerHorizontal()) {
        LinearGroup(0, 24) {
            LinearGroup.Builder("ll_gold").horizontal().gravityCenter()
        }.addStack(0, 0) {
            StyledText.StyledTextBuilder("tv_gold_num").setTextColor2("#FFFFFF").setTextSize3(14)
        }
    }.addWithInitor(RelativeAttrs.topToBottom("ll_gold", 0).centerHorizontal()) {
        LinearGroup(0, 24) {
            LinearGroup.Builder("ll_diamond").horizontal().gravityCenter()
        }.addStack(0, 0) {
            StyledText.StyledTextBuilder("tv_diamond_num").setTextColor2("#FFFFFF").setTextSize3(14)
        }
    }

    var main: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(345, 300) {
        RelativeGroup.RelativeGroupBuilder("rl_root")
    }.addColumn(-1, -1, RelativeAttrs.center()) {
        ImageElement.ImageElementBuilder("iv_bg").setSrc("shared_convert_reward_bg")
    }.addWithInitor(RelativeAttrs.topToTop("rl_root", 30).startToStart("rl_root", 20)) {
        from
    }.addWithInitor(RelativeAttrs.topToTop("rl_root", 30).endToEnd("rl_root", 20)) {
        to
    }.addColumn(36, 24, RelativeAttrs.centerHorizontal().topToTop("rl_root", 93)) {
        ImageElement.ImageElementBuilder("iv_arrow").setSrc("shared_reward_convert_arrow")
    }.addWithInitor(RelativeAttrs.bottomToBottom("rl_root", 16).centerHorizontal()) {
        RelativeGroup(140, 44) {
            RelativeGroup.RelativeGroupBuilder("btn_confirm").setResName("shared_btn_yellow_send")
        }
    }.addStack(-1, 0, RelativeAttrs.topToBottom("rl_from", 10).centerHorizontal()) {
        StyledText.StyledTextBuilder("tv_tips").setTextColor2("#FFFFFF").setTextSize3(12).setGravityCenter()
    }

    override fun createSelvoTo(): NoneView = main
}
