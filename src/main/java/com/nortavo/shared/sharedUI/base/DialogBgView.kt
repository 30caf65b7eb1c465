/*
 * The full-screen backdrop that every shared dialog is shown over: one frame that fills its
 * container and dims what lies under the dialog.
 */
package com.nortavo.shared.sharedUI.base

import android.widget.FrameLayout
import app.core.LoginView2
import app.core.NoneView
import app.layout.base.BaseContainer
import selvoto.frame.AttrChain
import selvoto.frame.FrameViewGroup

class DialogBgView : LoginView2 {

    var dialogBg: BaseContainer<AttrChain, FrameLayout> = FrameViewGroup(-1, -1) {
        FrameViewGroup.Config("dialogBg").setColor("#99000000")
    }

    override fun createSelvoTo(): NoneView = dialogBg
}
