package updateRoomLevelProportion

import app.config2.LogFacade

/**
 * The tag that the room's shared log lines carry: "Room" while logging is on, empty otherwise,
 * as the logger objects' tags are.
 */
object LogTagProvider {
    fun tag(): String = if (LogFacade.isLoggable()) "Room" else ""
}
