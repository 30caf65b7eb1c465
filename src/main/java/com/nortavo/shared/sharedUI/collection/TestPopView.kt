/*
 * Builds a 100 by 100 frame that stacks a centered 30-square icon image under a centered custom
 * component of the frame's full size, and returns that frame as its UI.
 */
package com.nortavo.shared.sharedUI.collection

import android.widget.FrameLayout
import config.AppConfig2
import uicore.ComponentSpec
import uicore.RewardDialog
import uicore.ServiceKey
import uiframe.FrameNode
import uiframe.FrameParams

class TestPopView : ServiceKey {

        var main: AppConfig2<FrameParams, FrameLayout> = FrameNode(100, 100) { RewardDialog.stack("fl_main") }
                .addImage(30, 30, FrameParams.center()) {
                        RewardDialog.image("iv_image").src("shared_search_icon")
                }
                .addCustomView(100, 100, FrameParams.center()) {
                        // The component is named by a fully qualified class-name string, so the
                        // compiler does not check it and renaming or moving that class leaves this
                        // reference unchanged.
                        RewardDialog.component("head_component").className("com.nortavo.client.share.common.component.CPHeadView")
                }

    override fun createSelvoTo(): ComponentSpec = main
}
