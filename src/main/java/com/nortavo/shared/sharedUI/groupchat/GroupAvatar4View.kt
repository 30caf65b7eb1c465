/*
 * A group's avatar with 4 members' heads: two on top and two under them.
 */
package com.nortavo.shared.sharedUI.groupchat

import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.component.ImageElement
import app.core.LoginView2
import app.core.NoneView
import app.layout.base.BaseContainer
import app.layout.linear.LinearGroup
import app.layout.linear.PositionChain
import app.ui.relative.RelativeAttrs
import app.ui.relative.RelativeGroup

/**
 * Two rows of two 25 by 25 heads make a 50 by 50 square, which fills the 50 by 50 frame with no
 * gap.
 */
class GroupAvatar4View : LoginView2 {

    /**
     * The heads are numbered start to end in the top row and then in the bottom row, from
     * iv_head_1 to iv_head_4.
     */
    var topRow: BaseContainer<PositionChain, FrameLayout> = LinearGroup(0, 25) {
        LinearGroup.Builder("ll_head_top").horizontal().gravityCenter()
    }.addColumn(25, 25) {
        ImageElement.ImageElementBuilder("iv_head_1").setSrc("shared_default_photo_circle").setCircle(true)
    }.addColumn(25, 25) {
        ImageElement.ImageElementBuilder("iv_head_2").setSrc("shared_default_photo_circle").setCircle(true)
    }

    var bottomRow: BaseContainer<PositionChain, FrameLayout> = LinearGroup(0, 25) {
        LinearGroup.Builder("ll_head_bottom").horizontal().gravityCenter()
    }.addColumn(25, 25) {
        ImageElement.ImageElementBuilder("iv_head_3").setSrc("shared_default_photo_circle").setCircle(true)
    }.addColumn(25, 25) {
        ImageElement.ImageElementBuilder("iv_head_4").setSrc("shared_default_photo_circle").setCircle(true)
    }

    var heads: BaseContainer<PositionChain, FrameLayout> = LinearGroup(0, 0) {
        LinearGroup.Builder("ll_head").vertical().gravityCenter()
    }.addWithInitor { topRow }.addWithInitor { bottomRow }

    var main: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(50, 50) {
        RelativeGroup.RelativeGroupBuilder("avatar_4")
    }.addWithInitor(RelativeAttrs.center()) {
        // heads is centred in the frame, but at exactly 50 by 50 it leaves no margin.
        heads
    }

    override fun createSelvoTo(): NoneView = main
}
