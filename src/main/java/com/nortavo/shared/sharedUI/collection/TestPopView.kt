/*
 * Builds a 100 by 100 frame that stacks a centered 30-square icon image under a centered custom
 * component of the frame's full size, and returns that frame as its UI.
 */
package com.nortavo.shared.sharedUI.collection

import android.widget.FrameLayout
import app.component.ImageElement
import app.component.LayoutComponent
import app.core.LoginView2
import app.core.NoneView
import app.layout.base.BaseContainer
import selvoto.frame.AttrChain
import selvoto.frame.FrameViewGroup

class TestPopView : LoginView2 {

        var main: BaseContainer<AttrChain, FrameLayout> = FrameViewGroup(100, 100) { FrameViewGroup.Config("fl_main") }
                .addColumn(30, 30, AttrChain.center()) {
                        ImageElement.ImageElementBuilder("iv_image").setSrc("shared_search_icon")
                }
                .addBox(100, 100, AttrChain.center()) {
                        // The component is named by a fully qualified class-name string, so the
                        // compiler does not check it and renaming or moving that class leaves this
                        // reference unchanged.
                        LayoutComponent.ComponentBuilder("head_component").withComponentClass("com.nortavo.client.share.common.component.CPHeadView")
                }

    override fun createSelvoTo(): NoneView = main
}
