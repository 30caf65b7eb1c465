/*
 * Logs API network entries as a separator line plus JSON under one tag, and also hands each entry
 * to the debug service when the debug tool is on.
 */
package app.log2

import app.config2.LogFacade
import com.raldelor.logtools.LogTools
import com.norrira.games.service.entity.ApiNetLogEntity
import com.norrira.ludochat.utils.toJson2
import tracking.DebugToolHelper

object ApiLogger {

    private fun formatApiLog(entity: ApiNetLogEntity): String {
        return "===========================================\n" +
                entity.toJson2()
    }

    fun logApi(logGet: () -> ApiNetLogEntity) {
        // Returning before logGet runs means the entity is never built while both switches are
        // off.
        if (!DebugToolHelper.isDebugEnabled() && !LogFacade.isLoggable()) return
        val entity = logGet()
        entity.logType = "Room"
        LogTools.logError("ApiLogTag") { formatApiLog(entity) }
        if (DebugToolHelper.isDebugEnabled()) {
            DebugToolHelper.getDebugService()?.logApiNet(entity)
        }
    }
}
