/*
 * A group's avatar with one picture: the group's own, the default one, or its only member's head.
 */
package com.nortavo.shared.sharedUI.groupchat

import android.widget.RelativeLayout
import app.component.ImageElement
import app.core.LoginView2
import app.core.NoneView
import app.layout.base.BaseContainer
import app.ui.relative.RelativeAttrs
import app.ui.relative.RelativeGroup

class GroupAvatar1View : LoginView2 {

    var main: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(50, 50) {
        RelativeGroup.RelativeGroupBuilder("avatar_1")
    }.addColumn(50, 50, RelativeAttrs.center()) {
        ImageElement.ImageElementBuilder("iv_head_1").setSrc("shared_default_photo_circle").setCircle(true)
    }

    override fun createSelvoTo(): NoneView = main
}
