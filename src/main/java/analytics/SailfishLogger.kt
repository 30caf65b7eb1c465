/*
 * Sends tagged messages at warn, info, debug or verbose level to the Sailfish APM engine as custom
 * log records. Each record carries app, account, network, room and host details. When LogFacade
 * allows it, the message is also sent to LogTools. Every public level method goes through the
 * private write method. That method runs the message block, then looks up the engine by the app id
 * stored in preferences. If no engine is found, it skips the remote record. Any exception inside
 * write is logged; debug builds rethrow it, and other builds swallow it.
 */
package analytics

import android.util.Log
import com.norrira.ludochat.ext_fun.currentContext
import com.raldelor.logtools.LogTools
import com.common.support.apm.Sailfish
import com.common.support.apm.SailfishEngine
import com.common.support.sailfish_commons.logmodels.CustomLogModel
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.network.HostConfig2
import app.util2.NetworkMonitor
import app.room.RoomRepo
import preconnect.PreConnectProvider
import app.game.ServiceRegistry
import app.config2.LogFacade
import io.opentelemetry.context.Context

object SailfishLogger {
    private fun exceptionMessage(e: Exception): String {
        return "SailfishLog.write exception: ${e.message}"
    }

    fun warn(tag: RoomTag2, messageBlock: () -> String) {
        write(tag, Log.WARN, null, messageBlock)
    }

    fun info(tag: RoomTag2, messageBlock: () -> String) {
        write(tag, Log.INFO, null, messageBlock)
    }

    fun debug(tag: RoomTag2, messageBlock: () -> String) {
        write(tag, Log.DEBUG, null, messageBlock)
    }

    fun verbose(tag: RoomTag2, messageBlock: () -> String) {
        write(tag, Log.VERBOSE, null, messageBlock)
    }

    /**
     * The public methods always pass a null otlpContext, which is handed to writeCustomLog
     * unchanged.
     */
    private fun write(tag: RoomTag2, level: Int = Log.DEBUG, otlpContext: Context? = null, messageBlock: () -> String) {
        try {
            // The block runs here, once, for the remote record. LogTools later receives the block
            // itself rather than this string.
            val message = messageBlock()
            val engine: SailfishEngine? = Sailfish.getInstanceOrNull(
                ServiceRegistry.getInstance().preferences.sailfishAppId
            )
            engine?.let { sailfish ->
                val log = CustomLogModel().apply {
                    time = System.currentTimeMillis().toString()
                    this.tag = tag.value
                    this.message = message
                    networkType = NetworkMonitor.describeNetworkType()
                    isNetworkAvailable = NetworkMonitor.isNetworkConnected(currentContext)
                    addParams("appVersionCode", ServiceRegistry.getInstance().preferences.getAppVersion().toString())
                    addParams("room_uid", AccountManager.selfIdx.toString())
                    addParams("http_ip", HostConfig2.apiUrl)
                    // room_id and socket_pre_mode are added only while a room platform session
                    // exists.
                    RoomRepo.platform?.let { session ->
                        addParams("room_id", session.getSessionId())
                        addParams("socket_pre_mode", session.preSocketMode)
                    }
                    addParams("socket_enable", PreConnectProvider.getPreConnectState().isPreConnectEnabled())
                    addParams("socket_ip", HostConfig2.mineLorUrl)
                    addParams("file_host", HostConfig2.host3000)
                }
                sailfish.writeCustomLog(otlpContext, log, level)
            }
            // Local logging does not depend on the engine, so it still happens when no Sailfish
            // instance is found.
            if (LogFacade.isLoggable()) {
                LogTools.logDebug(tag.value, messageBlock)
            }
        } catch (e: Exception) {
            LogTools.logInfo(tag.value) {
                exceptionMessage(e)
            }
            // In debug builds the exception is rethrown to the caller after logging.
            if (isDebugBuild()) {
                throw e
            }
            // the failure is captured and discarded
            runCatching { throw e }
        }
    }
}
