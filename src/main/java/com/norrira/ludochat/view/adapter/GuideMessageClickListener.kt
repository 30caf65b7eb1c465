/*
 * Handles taps on a guide message in the room chat, with repeated taps filtered by the
 * DoubleClickGuard base. It either starts the bind flow and reports event 20025, or posts 1 or 2
 * on room bus channel "85" and logs a matching Firebase event, chosen by the guide type.
 */
package com.norrira.ludochat.view.adapter

import android.view.View
import com.norrira.ludochat.ext_fun.isRoomServiceReady
import com.norrira.ludochat.ext_fun.showBindFb
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.utils.trackRoomDuration
import app.eventbus.EventBus2
import ui.DoubleClickGuard
import tracking.EventReporter
import com.norrira.ludochat.ext_fun.isTrue

// 指导Message 的点击监听
class GuideMessageClickListener(private val guideMessage: RoomChatModel.GuideMessage) :
        DoubleClickGuard() {
        override fun onNoDoubleClick(v: View?) {
                // When isRoomServiceReady() is true the guide type is ignored and only the bind
                // flow runs.
                if (isRoomServiceReady()) {
                        showBindFb {
                                // Event 20025 is reported only from the callback handed to
                                // showBindFb, so it depends on when that function invokes it.
                                val extParam = newExtParamMap(20025)
                                EventReporter.reportEvent(20025, null, extParam)
                        }
                } else {
                        // A true result maps to value 1 with the join event; any other result maps
                        // to 2 with the follow event.
                        if (guideMessage.guideType.isTrue()) {
                                EventBus2.observeRoom("85").post(1)
                                EventReporter.logFirebaseEvent("InRoom_welcomejoin")
                        } else {
                                EventBus2.observeRoom("85").post(2)
                                EventReporter.logFirebaseEvent("InRoom_welcomefollow")
                        }
                }
        }
}
