/*
 * Reports a click for event 20125. It builds the room event parameters, sends them to the event
 * reporter, and logs the same call asynchronously under the room tracking tag. The scope argument
 * is not used.
 */
package com.norrira.ludochat.ui.dialog

import bindfb.BindFbScope
import tracking.EventReporter
import com.norrira.ludochat.utils.LogUtils
import com.norrira.ludochat.utils.ReportClickCall
import com.norrira.ludochat.utils.roomEventParams

object FunCenterReportClickTwo : (BindFbScope) -> Unit {
    override fun invoke(p1: BindFbScope) {
        val param = roomEventParams(20125)
        EventReporter.report(20125, null, param)
        LogUtils.logAsync("ROOM_TRACKING", true, ReportClickCall(20125, null, param))
    }
}
