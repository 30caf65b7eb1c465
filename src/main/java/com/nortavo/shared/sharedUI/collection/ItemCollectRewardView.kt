/*
 * One reward of the album-complete rewards on the collection page: the reward in its bubble, its
 * count, and the light that plays when the album is first seen full. Each is 61 wide, which with
 * the 3 before it fills the 64 that CollectionPage gives every reward.
 */
package com.nortavo.shared.sharedUI.collection

import android.widget.RelativeLayout
import app.anim.Anim
import app.component.ImageElement
import app.component.StyledText
import app.core.LoginView2
import app.core.NoneView
import app.layout.base.BaseContainer
import app.ui.relative.RelativeAttrs
import app.ui.relative.RelativeGroup

class ItemCollectRewardView : LoginView2 {

    var main: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(61, 61) {
        RelativeGroup.RelativeGroupBuilder("rl_rewards_main").setResName("shared_common_regard_bubble_ic")
    }.addGroup(61, 61, RelativeAttrs.center()) {
        Anim.AnimBuilder("reward_light").gone()
    }.addColumn(44, 44, RelativeAttrs.center()) {
        ImageElement.ImageElementBuilder("iv_rewards").setFitCenter()
    }.addStack(0, 0, RelativeAttrs.bottomToBottom("rl_rewards_main", 2).endToEnd("rl_rewards_main", 4)) {
        StyledText.StyledTextBuilder("tv_rewards_num").setTextColor2("#FFFFFF").setTextSize3(10)
            .setStrokeColor2("#000000").setStrokeWidth2(1)
    }

    override fun createSelvoTo(): NoneView = main
}
