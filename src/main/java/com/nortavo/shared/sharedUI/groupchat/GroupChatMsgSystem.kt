/*
 * A system message of the group chat: the time, and the message text drawn by the native text
 * view, centred.
 */
package com.nortavo.shared.sharedUI.groupchat

import android.widget.RelativeLayout
import app.component.StyledText
import app.core.LoginView2
import app.core.NoneView
import app.layout.base.BaseContainer
import app.nativeview.NativeHost
import app.ui.relative.RelativeAttrs
import app.ui.relative.RelativeGroup

class GroupChatMsgSystem : LoginView2 {

    var main: BaseContainer<RelativeAttrs, RelativeLayout> = RelativeGroup(-1, 0) {
        RelativeGroup.RelativeGroupBuilder("msg_system_cell")
    }.addStack(0, 0, RelativeAttrs.topToTop("msg_system_cell", 6).centerHorizontal()) {
        StyledText.StyledTextBuilder("msg_system_time").setTextColor2("#999999").setTextSize3(11)
    }.addTyped(300, 0, "NativeTextView", RelativeAttrs.topToBottom("msg_system_time", 4).centerHorizontal()) {
        NativeHost.NativeBuilder("msg_system_text")
    }

    override fun createSelvoTo(): NoneView = main
}
