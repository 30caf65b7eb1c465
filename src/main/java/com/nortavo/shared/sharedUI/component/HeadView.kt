/*
 * A player's head: the photo, with the head frame over it, either animated (bg_head) or still
 * (iv_head_frame_static). CPHeadView shows one of the two frames at a time.
 */
package com.nortavo.shared.sharedUI.component

import android.widget.FrameLayout
import app.anim.Anim
import app.component.ImageElement
import app.core.LoginView2
import app.core.NoneView
import app.layout.base.BaseContainer
import selvoto.frame.AttrChain
import selvoto.frame.FrameViewGroup

class HeadView : LoginView2 {

    var head: BaseContainer<AttrChain, FrameLayout> = FrameViewGroup(-1, -1) {
        FrameViewGroup.Config("head")
    }.addColumn(-1, -1, AttrChain.center()) {
        ImageElement.ImageElementBuilder("iv_head").setSrc("shared_default_photo1").setCircle(true)
    }.addGroup(-1, -1, AttrChain.center()) {
        Anim.AnimBuilder("bg_head").withLoops(-1)
    }.addColumn(-1, -1, AttrChain.center()) {
        ImageElement.ImageElementBuilder("iv_head_frame_static").setSrc("shared_face_bg")
    }

    override fun createSelvoTo(): NoneView = head
}
