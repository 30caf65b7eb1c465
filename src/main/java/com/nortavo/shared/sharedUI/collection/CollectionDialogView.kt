/*
 * The frame that a collection dialog is placed in; it fills its container.
 */
package com.nortavo.shared.sharedUI.collection

import android.widget.FrameLayout
import app.core.LoginView2
import app.core.NoneView
import app.layout.base.BaseContainer
import selvoto.frame.AttrChain
import selvoto.frame.FrameViewGroup

class CollectionDialogView : LoginView2 {

    var main: BaseContainer<AttrChain, FrameLayout> = FrameViewGroup(-1, -1) {
        FrameViewGroup.Config("fl_main")
    }

    override fun createSelvoTo(): NoneView = main
}
