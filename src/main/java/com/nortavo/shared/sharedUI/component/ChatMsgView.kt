/*
 * The sender line of a chat message: a head and a name. There are two copies, one with the head
 * at the start for other players' messages (ltr) and one with the head at the end for the user's
 * own (rtl); CPChatMsgView shows one of them.
 */
package com.nortavo.shared.sharedUI.component

import android.widget.RelativeLayout
import app.component.LayoutComponent
import app.component.StyledText
import app.core.LoginView2
import app.core.NoneView
import app.layout.base.BaseContainer
import app.ui.relative.RelativeAttrs
import app.ui.relative.RelativeGroup

class ChatMsgView : LoginView2 {

    var rootLtr: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 0) {
        RelativeGroup.RelativeGroupBuilder("root_ltr")
    }.addBox(40, 40, RelativeAttrs.startToStart("root_ltr", 0).topToTop("root_ltr", 0)) {
        LayoutComponent.ComponentBuilder("head_component_ltr")
            .withComponentClass("com.nortavo.client.share.common.component.CPHeadView")
    }.addStack(0, 0, RelativeAttrs.startToEnd("head_component_ltr", 6).topToTop("root_ltr", 0)) {
        StyledText.StyledTextBuilder("name_ltr").setTextColor2("#666666").setTextSize3(12).setMaxLines2(1)
            .setMaxWidth2(200)
    }

    var rootRtl: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 0) {
        RelativeGroup.RelativeGroupBuilder("root_rtl").gone()
    }.addBox(40, 40, RelativeAttrs.endToEnd("root_rtl", 0).topToTop("root_rtl", 0)) {
        LayoutComponent.ComponentBuilder("head_component_rtl")
            .withComponentClass("com.nortavo.client.share.common.component.CPHeadView")
    }.addStack(0, 0, RelativeAttrs.endToStart("head_component_rtl", 6).topToTop("root_rtl", 0)) {
        StyledText.StyledTextBuilder("name_rtl").setTextColor2("#666666").setTextSize3(12).setMaxLines2(1)
            .setMaxWidth2(200)
    }

    var main: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 0) {
        RelativeGroup.RelativeGroupBuilder("chat_msg_root")
    }.addWithInitor(RelativeAttrs.topToTop("chat_msg_root", 0)) {
        rootLtr
    }.addWithInitor(RelativeAttrs.topToTop("chat_msg_root", 0)) {
        rootRtl
    }

    override fun createSelvoTo(): NoneView = main
}
