/*
 * Forwards two logout events to RoomEnterReporter when the metric switch read from
 * ParamConfigReader is on, logging each call first under a class-name tag that is empty when
 * LogFacade reports logging disabled.
 */
package app.connect.timing

import app.config2.LogFacade
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.utils.paramconfig.ParamConfigReader
import jalbenix.RoomEnterReporter

object LogoutTracker {

    private val logTag = if (LogFacade.isLoggable()) this::class.java.simpleName else ""

    fun onLogoutBy1015() {
        if (!ParamConfigReader.readSailfishMetricEnabled()) return
        LogTools.logError(logTag) { "call onLogoutBy1015" }
        RoomEnterReporter.recordLogoutBy1015()
    }

    fun onLogoutByPong() {
        if (!ParamConfigReader.readSailfishMetricEnabled()) return
        LogTools.logError(logTag) { "call onLogoutByPong" }
        RoomEnterReporter.recordLogoutByPong()
    }
}
