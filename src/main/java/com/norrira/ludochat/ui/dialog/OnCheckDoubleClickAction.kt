/*
 * Handles the click by sending fixed tracking event 20123 along two paths: straight to ju, and
 * wrapped in a RoomReportClickAction under the ROOM_TRACKING key.
 */
package com.norrira.ludochat.ui.dialog

import com.hihonor.iap.sdk.ha1
import com.hihonor.iap.sdk.ju
import com.hihonor.iap.sdk.sv1
import com.norrira.ludochat.utils.RoomReportClickAction
import com.norrira.ludochat.utils.buildTrackingParams

// Reports click event 20123 and queues it on the room tracking channel.
private object OnCheckDoubleClickAction : Function1<sv1, Unit> {
    /**
     * The sv1 argument is never read, so every call reports the same event.
     */
    override fun invoke(showBindFb: sv1) {
        val eventCode = 20123
        // One values object is built and shared by both reports, so they carry identical data.
        val eventValues = buildTrackingParams(eventCode)

        ju.OooOO0o(eventCode, null, eventValues)
        RoomReportClickAction(
            eventCode = eventCode,
            eventParams = null,
            eventValues = eventValues,
        ).also {
            ha1.OooO00o.OooO00o("ROOM_TRACKING", it)
        }
    }
}
