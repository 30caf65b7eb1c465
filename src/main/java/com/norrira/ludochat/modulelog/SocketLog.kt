/*
 * Emits room socket log entries only when logging is enabled, printing each as JSON and handing it
 * to the logger.
 */
package com.norrira.ludochat.modulelog

import com.raldelor.logtools.LogTools
import com.norrira.games.service.entity.SocketLogEntity
import app.util2.JsonUtils
import common.ListState

object SocketLog {
    fun log(logGet: () -> SocketLogEntity) {
        if (!ListState.isLogEnabled()) return
        // The entry is built lazily, so the lambda never runs while logging is off.
        logGet.invoke().apply {
            logType = "Room"
            LogTools.print("SocketLogTag") {
                "===========================================\n" + JsonUtils.toJson(this)
            }
            ListState.getLogger()?.saveSocketLog(this)
        }
    }
}
