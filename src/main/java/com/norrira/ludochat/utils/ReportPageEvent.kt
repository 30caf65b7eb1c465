package com.norrira.ludochat.utils

import com.raldelor.logtools.LogTools
import tracking.EventReporter

/**
 * Reports a room page event: the page's event id with the parameters that [fExtParam] puts into
 * its map, sent as the room's other events are.
 */
fun reportPageEvent(eventId: Int, fExtParam: (MutableMap<String, Any>) -> Unit = {}) {
    val extParam = newExtParamMap(eventId)
    fExtParam(extParam)
    EventReporter.reportEvent(eventId, null, extParam)
    LogTools.logDebug("ROOM_TRACKING", ReportPageSwitchLog(eventId, null, extParam))
}
