/*
 * The wrapper of a theme cell of the collection page: a thin space above, then the ItemThemeView
 * that CollectionThemeAdapter adds under it.
 */
package com.nortavo.shared.sharedUI.collection

import android.widget.FrameLayout
import app.component.ImageElement
import app.core.LoginView2
import app.core.NoneView
import app.layout.base.BaseContainer
import app.layout.linear.LinearGroup
import app.layout.linear.PositionChain

class ItemThemeViewSpacer : LoginView2 {

    var main: BaseContainer<PositionChain, FrameLayout> = LinearGroup(-1, 0) {
        LinearGroup.Builder("ll_item_root").vertical()
    }.addColumn(-1, 6) {
        ImageElement.ImageElementBuilder("iv_space")
    }

    override fun createSelvoTo(): NoneView = main
}
