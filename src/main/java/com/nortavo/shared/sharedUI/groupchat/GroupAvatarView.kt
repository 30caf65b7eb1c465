/*
 * The frame of a group's avatar; GroupAvatar puts in it the layout for one to five heads.
 */
package com.nortavo.shared.sharedUI.groupchat

import android.widget.FrameLayout
import app.core.LoginView2
import app.core.NoneView
import app.layout.base.BaseContainer
import selvoto.frame.AttrChain
import selvoto.frame.FrameViewGroup

class GroupAvatarView : LoginView2 {

    var main: BaseContainer<AttrChain, FrameLayout> = FrameViewGroup(-1, -1) {
        FrameViewGroup.Config("fl_main")
    }

    override fun createSelvoTo(): NoneView = main
}
