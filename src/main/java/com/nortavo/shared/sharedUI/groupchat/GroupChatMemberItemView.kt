/*
 * One member in the group info page's grid of five a row: the member's head (or the add or remove
 * button in its place) with the name under it.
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

class GroupChatMemberItemView : LoginView2 {

    var avatarBg: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(46, 46) {
        RelativeGroup.RelativeGroupBuilder("rl_avatar_bg")
    }.addColumn(46, 46, RelativeAttrs.center()) {
        ImageElement.ImageElementBuilder("iv_member_avatar").setSrc("shared_default_photo_circle").setCircle(true)
    }.addColumn(46, 46, RelativeAttrs.center()) {
        ImageElement.ImageElementBuilder("iv_member_opt").gone()
    }

    var main: BaseContainer<PositionChain, FrameLayout> = LinearGroup(-1, 70) {
        LinearGroup.Builder("ll_member_item").vertical().gravityCenter()
    }.addWithInitor { avatarBg }.addStack(-1, 18) {
        StyledText.StyledTextBuilder("tv_member_name").setTextColor2("#333333").setTextSize3(11).setMaxLines2(1)
            .setGravityCenter()
    }

    override fun createSelvoTo(): NoneView = main
}
