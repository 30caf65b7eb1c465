/*
 * One picked user's head in the bottom bar of the group-creation page.
 */
package com.nortavo.shared.sharedUI.groupchat

import android.widget.RelativeLayout
import app.component.ImageElement
import app.core.LoginView2
import app.core.NoneView
import app.layout.base.BaseContainer
import app.ui.relative.RelativeAttrs
import app.ui.relative.RelativeGroup

class SelectedAvatarItemView : LoginView2 {

    /**
     * A 40 by 40 cell holds a 34 by 34 round image, centred so that (40 − 34) / 2 = 3 is left on
     * each side. The cell shows shared_default_photo_circle until another image is set.
     */
    var main: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(40, 40) {
        RelativeGroup.RelativeGroupBuilder("rl_avatar_item")
    }.addColumn(34, 34, RelativeAttrs.center()) {
        ImageElement.ImageElementBuilder("iv_selected_avatar").setSrc("shared_default_photo_circle").setCircle(true)
    }

    override fun createSelvoTo(): NoneView = main
}
