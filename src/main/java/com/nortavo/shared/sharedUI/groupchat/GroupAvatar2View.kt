/*
 * A group's avatar with two members' heads side by side.
 */
package com.nortavo.shared.sharedUI.groupchat

import android.widget.RelativeLayout
import app.component.ImageElement
import app.core.LoginView2
import app.core.NoneView
import app.layout.base.BaseContainer
import app.layout.linear.LinearGroup
import app.ui.relative.RelativeAttrs
import app.ui.relative.RelativeGroup

/**
 * Two 25 wide heads in one row make 50, the full width of the 50 by 50 frame; the row is 25 high
 * and centred, leaving 12.5 above and 12.5 below.
 */
class GroupAvatar2View : LoginView2 {

    var main: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(50, 50) {
        RelativeGroup.RelativeGroupBuilder("avatar_2")
    }.addWithInitor(RelativeAttrs.center()) {
        LinearGroup(0, 25) {
            LinearGroup.Builder("ll_head_2").horizontal().gravityCenter()
        }.addColumn(25, 25) {
            // Both heads show the default circle photo until a member's picture is set on
            // iv_head_1 and iv_head_2.
            ImageElement.ImageElementBuilder("iv_head_1").setSrc("shared_default_photo_circle").setCircle(true)
        }.addColumn(25, 25) {
            ImageElement.ImageElementBuilder("iv_head_2").setSrc("shared_default_photo_circle").setCircle(true)
        }
    }

    override fun createSelvoTo(): NoneView = main
}
