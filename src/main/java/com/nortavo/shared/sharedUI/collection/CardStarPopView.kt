/*
 * The pop over a chest that previews its rewards: a row that CardStarPop fills with
 * CardStarPreviewItemView items and widens to 42 per reward.
 */
package com.nortavo.shared.sharedUI.collection

import android.widget.RelativeLayout
import app.core.LoginView2
import app.core.NoneView
import app.layout.base.BaseContainer
import app.layout.linear.LinearGroup
import app.ui.relative.RelativeAttrs
import app.ui.relative.RelativeGroup

class CardStarPopView : LoginView2 {

    var main: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(62, 60) {
        RelativeGroup.RelativeGroupBuilder("pop_root")
    }.addWithInitor(RelativeAttrs.center()) {
        LinearGroup(42, 50) {
            LinearGroup.Builder("ll_preview").horizontal().gravityCenter()
        }
    }

    override fun createSelvoTo(): NoneView = main
}
