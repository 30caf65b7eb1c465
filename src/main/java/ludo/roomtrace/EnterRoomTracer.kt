/*
 * Serves as the single process-wide entry point that maps room-entry events onto one
 * RoomTraceSessionImpl at a time. startEnterRoom creates the session and opens its root and
 * prepare spans; later start and end calls forward to currentSession. A failed socket connect, a
 * failed login that is not a password-room error, or an RTC end cancels the session and drops it.
 * Every tracing call first checks ParamConfigReader.isEnterRoomTraceEnabled and does nothing when
 * it is off, while login timing into durationFlow runs regardless of that flag.
 */
package ludo.roomtrace

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.utils.paramconfig.ParamConfigReader
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 进房Trace 统一管理器。
 *
 * 作为进房追踪的唯一入口，统一持有：
 * - traceParentId 缓存机制
 * - Trace Session 生命周期管理
 * - Trace 级别事件
 *
 * 职责：
 * - 统一管理 traceParentId 存储和读取
 * - 统一协调Trace Session 生命周期
 * - 统一处理取消、异常等系统级情况
 *
 * 不负责的业务状态：
 * - 登录成功次数统计和防抖
 */
object EnterRoomTracer {
    private val TAG = "SailfishEnterRoomTracer"

    // 当前Trace Session 实例
    @Volatile
    private var currentSession: RoomTraceSession? = null

    // 耗时事件 Flow，登录结束时发射，值为耗时 ms，-1 表示未记录开始时间
    val durationFlow = MutableStateFlow<Long>(-1)

    // 上次开始登录的时间戳，用于计算耗时
    private var startTimeMillis: Long = -1

    /**
     * 获取当前Trace ID
     */
    fun getTraceParentId(): String? {
        // Null when there is no session or the session has no open socket-connect span.
        return currentSession?.getTraceParentId()
    }

    /**
     * 取消追踪
     * 系统级清理，清除当前Session
     */
    fun cancelTrace() {
        LogTools.logInfo(TAG) { "cancel enter room trace" }
        val enableTrace = ParamConfigReader.readSailfishTracerEnabled()
        if (!enableTrace) return
        currentSession?.cancel()
        currentSession = null
    }

    /**
     * 结束登录
     * @param successState 是否成功
     * @param errorCode 错误码
     * @param isPwdRoomError 是否是密码房错误（密码房错误允许重试，不终止Trace）
     */
    fun endLogin(
        successState: Boolean,
        errorCode: Int = 0,
        isPwdRoomError: Boolean = false,
    ) {
        LogTools.logInfo(TAG) {
            "endLogin: successState=$successState, errorCode=$errorCode, isPwdRoomError=$isPwdRoomError"
        }
        // 计算耗时并发射事件
        if (startTimeMillis > 0) {
            val durationMs = System.currentTimeMillis() - startTimeMillis
            durationFlow.value = durationMs
        } else {
            durationFlow.value = -1
        }
        // Reset so a repeated endLogin does not measure from the same start.
        startTimeMillis = -1

        val enableTrace = ParamConfigReader.readSailfishTracerEnabled()
        if (!enableTrace) return
        // Session handling runs only if a login span was actually open; a plain failure then
        // cancels and clears the session.
        if (currentSession?.endLogin(successState, errorCode) == true) {
            // 进房成功或密码房错误（允许重试）不终止Trace session
            if (!successState && !isPwdRoomError) {
                currentSession?.cancel()
                currentSession = null
            }
        }
    }

    /**
     * 结束准备
     */
    fun endPrepare(roomId: Long) {
        LogTools.logInfo(TAG) { "endPrepare: roomId=$roomId" }
        val enableTrace = ParamConfigReader.readSailfishTracerEnabled()
        if (!enableTrace) return
        // The result is ignored and the session stays open after the prepare step.
        currentSession?.endPrepare(roomId)
    }

    /**
     * 结束RTC
     */
    fun endRtc(
        successState: Boolean,
        errorCode: Int = 0,
    ) {
        LogTools.logInfo(TAG) {
            "endRTC: successState=$successState, errorCode=$errorCode"
        }
        val enableTrace = ParamConfigReader.readSailfishTracerEnabled()
        if (!enableTrace) return
        // RTC结束意味着进房完成（成功或失败），终止Trace Session
        currentSession?.let {
            // The session is cancelled, which ends the root span, and dropped whether or not an
            // RTC span was open.
            it.endRTC(successState, errorCode)
            it.cancel()
            currentSession = null
        }
    }

    /**
     * 开始进房（创建新的Trace Session）
     */
    fun startEnterRoom(
        roomId: Long,
        isPreConnect: Boolean,
    ) {
        LogTools.logInfo(TAG) {
            "startEnterRoom: roomId=$roomId, isPreConnect=$isPreConnect"
        }
        val enableTrace = ParamConfigReader.readSailfishTracerEnabled()
        if (!enableTrace) return
        // 创建新的Trace Session
        val session = RoomTraceSessionImpl()
        // The root span must exist before startPrepare, since the session's start methods need its
        // tracer and root span; the earlier currentSession is cancelled before it is replaced.
        session.startRootSpan(roomId, isPreConnect)
        currentSession?.cancel()
        currentSession = session
        // Goes through this object's startPrepare, so the flag is checked again and the returned
        // traceparent is discarded.
        startPrepare(roomId, isPreConnect)
    }

    /**
     * 结束WebSocket连接
     */
    fun endSocketConnect(successState: Boolean) {
        LogTools.logInfo(TAG) {
            "endSocketConnect: successState=$successState"
        }
        val enableTrace = ParamConfigReader.readSailfishTracerEnabled()
        if (!enableTrace) return
        // Only an actually open connect span counts; a failed connect cancels and clears the
        // session, while success keeps it for login and RTC.
        if (currentSession?.endSocketConnect(successState) == true) {
            if (successState == false) {
                currentSession?.cancel()
                currentSession = null
            }
        }
    }

    /**
     * 开始登录
     */
    fun startLogin(
        roomId: Long,
        isProxy: Boolean,
        isPreMode: Boolean,
    ): String? {
        LogTools.logInfo(TAG) {
            "startLogin: roomId=$roomId, isProxy=$isProxy, isPreMode=$isPreMode"
        }
        // 记录开始时间
        startTimeMillis = System.currentTimeMillis()
        // The flag is checked after the timestamp, so durationFlow still reports login time when
        // tracing is off.
        val enableTrace = ParamConfigReader.readSailfishTracerEnabled()
        if (!enableTrace) return null
        // Returns the login span's traceparent, or null when there is no session or it has no root
        // span.
        return currentSession?.startLogin(roomId, isProxy, isPreMode)
    }

    /**
     * 开始准备
     */
    fun startPrepare(
        roomId: Long,
        isPreConnect: Boolean,
    ): String? {
        LogTools.logInfo(TAG) {
            "startParepare: roomId=$roomId, isPreConnect=$isPreConnect"
        }
        val enableTrace = ParamConfigReader.readSailfishTracerEnabled()
        if (!enableTrace) return null
        return currentSession?.startPrepare(roomId, isPreConnect)
    }

    /**
     * 开始RTC
     */
    fun startRtc(
        roomId: Long,
        isPreMode: Boolean,
        audioType: Int,
    ): String? {
        LogTools.logInfo(TAG) {
            "startRTC: roomId=$roomId, isPreMode=$isPreMode, audioType=$audioType"
        }
        val enableTrace = ParamConfigReader.readSailfishTracerEnabled()
        if (!enableTrace) return null
        return currentSession?.startRTC(roomId, isPreMode, audioType)
    }

    /**
     * 开始WebSocket连接
     */
    fun startSocketConnect(
        roomId: Long,
        isProxy: Boolean,
        isPreMode: Boolean,
        currentState: String,
        url: String,
    ) {
        LogTools.logInfo(TAG) {
            "startSocketConnect: roomId=$roomId, isProxy=$isProxy, isPreMode=$isPreMode, socketState=$currentState, url=$url"
        }
        val enableTrace = ParamConfigReader.readSailfishTracerEnabled()
        if (!enableTrace) return
        // The return value is dropped; while the connect span is open, its traceparent is
        // reachable through getTraceParentId.
        currentSession?.startSocketConnect(
            roomId,
            isProxy,
            isPreMode,
            currentState,
            url,
        )
    }
}
