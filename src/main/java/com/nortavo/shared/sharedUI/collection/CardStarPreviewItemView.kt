/*
 * One reward in the chest preview pop: the reward's picture with its count under it.
 */
package com.nortavo.shared.sharedUI.collection

import android.widget.FrameLayout
import app.component.ImageElement
import app.component.StyledText
import app.core.LoginView2
import app.core.NoneView
import app.layout.base.BaseContainer
import selvoto.frame.AttrChain
import selvoto.frame.FrameViewGroup

/**
 * Stacks the reward picture and its count in a 42 by 50 frame with no overlap: the picture takes 2
 * to 36 from the top and the 14-high count takes 36 to 50, both centered across. No picture source
 * is set here, so the image stays blank until one is given.
 */
class CardStarPreviewItemView : LoginView2 {

    var main: BaseContainer<AttrChain, FrameLayout> = FrameViewGroup(42, 50) {
        FrameViewGroup.Config("rl_pop_item_detail")
    }.addColumn(34, 34, AttrChain.top(2).addCenterX()) {
        ImageElement.ImageElementBuilder("iv_reward").setFitCenter()
    }.addStack(42, 14, AttrChain.bottom(0).addCenterX()) {
        StyledText.StyledTextBuilder("tv_reward").setTextColor2("#FFFFFF").setTextSize3(10).setGravityCenter()
    }

    override fun createSelvoTo(): NoneView = main
}
