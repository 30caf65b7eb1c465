/*
 * Logs socket entries as a separator line plus JSON, and passes each entry to the debug service's
 * socket hook when the debug tool is on.
 */
package app.log2

import app.config2.LogFacade
import com.raldelor.logtools.LogTools
import com.norrira.games.service.entity.SocketLogEntity
import com.norrira.ludochat.utils.toJson2
import tracking.DebugToolHelper

object SocketLogger {

    private fun formatSocketLog(entity: SocketLogEntity): String {
        return "===========================================\n" +
                entity.toJson2()
    }

    fun logSocket(logGet: () -> SocketLogEntity) {
        // Returning before logGet runs means the entity is never built while both switches are
        // off.
        if (!DebugToolHelper.isDebugEnabled() && !LogFacade.isLoggable()) return
        val entity = logGet()
        entity.logType = "Room"
       LogTools.logError("SocketLogTag") { formatSocketLog(entity) }
        if (DebugToolHelper.isDebugEnabled()) {
            DebugToolHelper.getDebugService()?.logSocket(entity)
        }
    }
}
