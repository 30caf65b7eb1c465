/*
 * Traces the phases of entering a room (prepare, socket connect, login, RTC) by forwarding each
 * start and end event to the one active EnterRoomTracerCallback held in callback. startEnterRoom
 * creates the root span and opens the prepare phase. Later phase calls act on whichever trace is
 * current and do nothing when none is. Each public method logs first and then checks the remote
 * tracer switch, so with the switch off, events are logged but never traced. A trace is reported
 * and dropped when a new one starts, when a socket connect fails, when a login fails for a reason
 * other than a password-room error, after RTC ends, or on cancel. Separately, login start and end
 * times feed enterDuration whether or not tracing is enabled.
 */
package app.room.trace

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.utils.paramconfig.ParamConfigReader
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.jvm.Volatile

object EnterRoomTracer2 {

    /**
     * Volatile makes a trace set on one thread visible to the others; null means no trace is
     * active, and every phase event is then dropped.
     */
    @Volatile
    private var callback: EnterRoomTracerCallback? = null

    /**
     * Login start time in epoch milliseconds; -1 means no login is being timed, and endLogin
     * resets it to -1 after each use.
     */
    private var enterStartTime: Long = -1L

    /**
     * Last measured login time in milliseconds, or -1 when endLogin ran without a preceding
     * startLogin; collectors see only the latest value.
     */
    val enterDuration = MutableStateFlow(-1L)

    fun startEnterRoom(roomId: Long, isPreConnect: Boolean) {
        LogTools.logDebug("SailfishEnterRoomTracer") { describeStartEnterRoom(roomId, isPreConnect) }

        // 收敛点：参数下发管控
        if (!ParamConfigReader.readSailfishTracerEnabled()) {
            return
        }

        // A new root span replaces any previous trace, which is reported first.
        val rootSpan = EnterRoomTracer()
        rootSpan.startRootSpan(roomId, isPreConnect)
        callback?.report()
        callback = rootSpan

        // Opens the prepare phase on the new root span at once; the string startPrepare returns is
        // dropped here.
        startPrepare(roomId, isPreConnect)
    }

    fun startPrepare(roomId: Long, isPreConnect: Boolean): String? {
        LogTools.logDebug("SailfishEnterRoomTracer") { describeStartPrepare(roomId, isPreConnect) }

        if (!ParamConfigReader.readSailfishTracerEnabled()) {
            return null
        }
        // Null when no trace is active or the switch is off; otherwise whatever the callback
        // returns is passed on to the caller.
        return callback?.onStartPrepare(roomId, isPreConnect)
    }

    fun endPrepare(roomId: Long) {
        LogTools.logDebug("SailfishEnterRoomTracer") { describeEndPrepare(roomId) }

        // 收敛点：参数下发管控
        if (!ParamConfigReader.readSailfishTracerEnabled()) {
            return
        }

        callback?.onEndPrepare(roomId)
    }

    fun startSocketConnect(
        roomId: Long,
        isProxy: Boolean,
        isPreMode: Boolean,
        currentState: String,
        url: String
    ) {
        LogTools.logDebug("SailfishEnterRoomTracer") {
            describeStartSocketConnect(
                roomId,
                isProxy,
                isPreMode,
                currentState,
                url,
            )
        }

        // 收敛点：参数下发管控
        if (!ParamConfigReader.readSailfishTracerEnabled()) {
            return
        }

        callback?.onStartSocketConnect(
            roomId, isProxy, isPreMode, currentState, url,
        )
    }

    fun endSocketConnect(successState: Boolean) {
        LogTools.logDebug("SailfishEnterRoomTracer") { describeEndSocketConnect(successState) }

        // 收敛点：参数下发管控
        if (!ParamConfigReader.readSailfishTracerEnabled()) {
            return
        }

        // Comparing with true treats both a missing trace and a false answer from the callback as
        // a no-op.
        if (callback?.onEndSocketConnect(successState) == true) {
            // Only a failed connect ends the trace; on success the trace stays open for the login
            // and RTC phases.
            if (!successState) {
                callback?.report()
                callback = null
            }
        }
    }

    fun startRtc(roomId: Long, isPreMode: Boolean, audioType: Int): String? {
        LogTools.logDebug("SailfishEnterRoomTracer") { describeStartRtc(roomId, isPreMode, audioType) }

        if (!ParamConfigReader.readSailfishTracerEnabled()) {
            return null
        }
        // Null when no trace is active or the switch is off; otherwise the callback's string is
        // handed back unchanged.
        return callback?.onStartRtc(roomId, isPreMode, audioType)
    }

    fun endRtc(successState: Boolean, errorCode: Int = 0) {
        LogTools.logDebug("SailfishEnterRoomTracer") { describeEndRtc(successState, errorCode) }

        // 收敛点：参数下发管控
        if (!ParamConfigReader.readSailfishTracerEnabled()) {
            return
        }

        // The trace ends and is reported after RTC, whether or not an RTC span was open.
        val current = callback ?: return
        // The Boolean result is ignored; the report below runs either way.
        current.shouldFinishRtc(successState, errorCode)
        current.report()
        callback = null
    }

    fun startLogin(roomId: Long, isProxy: Boolean, isPreMode: Boolean): String? {
        LogTools.logDebug("SailfishEnterRoomTracer") { describeStartLogin(roomId, isProxy, isPreMode) }

        // Recorded before the switch check, so enterDuration is measured even when tracing is off.
        enterStartTime = System.currentTimeMillis()

        if (!ParamConfigReader.readSailfishTracerEnabled()) {
            return null
        }
        return callback?.onStartLogin(roomId, isProxy, isPreMode)
    }

    fun endLogin(successState: Boolean, errorCode: Int = 0, isPwdRoomError: Boolean = false) {
        LogTools.logDebug("SailfishEnterRoomTracer") { describeEndLogin(successState, errorCode, isPwdRoomError) }

        // Example: startLogin at 1000 and endLogin at 1350 publish 350; an endLogin with no
        // startLogin since the previous endLogin publishes -1.
        if (enterStartTime > 0) {
            val endTime = System.currentTimeMillis()
            enterDuration.value = endTime - enterStartTime
        } else {
            enterDuration.value = -1L
        }
        // Reset so that a repeated endLogin cannot reuse an old start time.
        enterStartTime = -1L

        // 收敛点：参数下发管控
        if (!ParamConfigReader.readSailfishTracerEnabled()) {
            return
        }

        if (callback?.onEndLogin(successState, errorCode) == true) {
            // A password-room failure keeps the trace open, so a later login attempt continues the
            // same trace; any other failure reports and closes it.
            if (!successState && !isPwdRoomError) {
                callback?.report()
                callback = null
            }
        }
    }

    fun cancelEnterRoom() {
        LogTools.logDebug("SailfishEnterRoomTracer") { describeCancelTrace() }

        // 收敛点：参数下发管控
        if (!ParamConfigReader.readSailfishTracerEnabled()) {
            return
        }

        // Reports the partial trace as it stands; with the switch off, the trace stays in place.
        callback?.report()
        callback = null
    }

    fun getTraceInfo(): String? {
        // Not gated by the switch; null when no trace is active.
        return callback?.getTraceInfo()
    }

    /**
     * Message builders, called only inside the lambdas passed to LogTools.logDebug; each writes
     * the event name followed by its arguments as name=value pairs.
     */
    private fun describeStartEnterRoom(roomId: Long, isPreConnect: Boolean): String = buildString {
        append("startEnterRoom: roomId=")
        append(roomId)
        append(", isPreConnect=")
        append(isPreConnect)
    }

    private fun describeStartPrepare(roomId: Long, isPreConnect: Boolean): String = buildString {
        append("startParepare: roomId=")
        append(roomId)
        append(", isPreConnect=")
        append(isPreConnect)
    }

    private fun describeEndPrepare(roomId: Long): String = buildString {
        append("endPrepare: roomId=")
        append(roomId)
    }

    private fun describeStartSocketConnect(
        roomId: Long,
        isProxy: Boolean,
        isPreMode: Boolean,
        currentState: String,
        url: String,
    ): String = buildString {
        append("startSocketConnect: roomId=")
        append(roomId)
        append(", isProxy=")
        append(isProxy)
        append(", isPreMode=")
        append(isPreMode)
        append(", socketState=")
        append(currentState)
        append(", url=")
        append(url)
    }

    private fun describeEndSocketConnect(successState: Boolean): String = buildString {
        append("endSocketConnect: successState=")
        append(successState)
    }

    private fun describeStartRtc(
        roomId: Long,
        isPreMode: Boolean,
        audioType: Int,
    ): String = buildString {
        append("startRTC: roomId=")
        append(roomId)
        append(", isPreMode=")
        append(isPreMode)
        append(", audioType=")
        append(audioType)
    }

    private fun describeEndRtc(
        successState: Boolean,
        errorCode: Int,
    ): String = buildString {
        append("endRTC: successState=")
        append(successState)
        append(", errorCode=")
        append(errorCode)
    }

    private fun describeStartLogin(
        roomId: Long,
        isProxy: Boolean,
        isPreMode: Boolean,
    ): String = buildString {
        append("startLogin: roomId=")
        append(roomId)
        append(", isProxy=")
        append(isProxy)
        append(", isPreMode=")
        append(isPreMode)
    }

    private fun describeEndLogin(
        successState: Boolean,
        errorCode: Int,
        isPwdRoomError: Boolean,
    ): String = buildString {
        append("endLogin: successState=")
        append(successState)
        append(", errorCode=")
        append(errorCode)
        append(", isPwdRoomError=")
        append(isPwdRoomError)
    }

    private fun describeCancelTrace(): String = "cancel enter room trace"
}
