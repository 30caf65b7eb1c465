/*
 * The 1-high line between the theme rows of the collection page.
 */
package com.nortavo.shared.sharedUI.collection

import android.widget.RelativeLayout
import app.component.ImageElement
import app.core.LoginView2
import app.core.NoneView
import app.layout.base.BaseContainer
import app.ui.relative.RelativeAttrs
import app.ui.relative.RelativeGroup

/**
 * Stretches the shared divider picture over the whole container, so the line takes its size from
 * the space its parent gives this view; its layout and ids are the same as ItemThemeViewDivider's.
 */
class ItemThemeViewAndDivider : LoginView2 {

    var main: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, -1) {
        RelativeGroup.RelativeGroupBuilder("rl_divider_main")
    }.addColumn(-1, -1, RelativeAttrs.center()) {
        ImageElement.ImageElementBuilder("iv_divider").setSrc("shared_theme_view_divider")
    }

    override fun createSelvoTo(): NoneView = main
}
