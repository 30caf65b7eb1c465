package ludo.roomtrace

/**
 * 单次进房追踪会话。
 *
 * Session 维护：
 * - 一条完整进房链路的Trace 状态
 * - 单个 RoomId / PreConnect 维度
 * - Session 内的 root/child spans
 * - Session 的 traceParentId
 *
 * 不持有的业务状态：
 * - 不维护登录成功次数等业务状态机计数器
 */
interface RoomTraceSession {
    /** 进房准备逻辑 start span */
    fun startPrepare(roomId: Long, isPreMode: Boolean): String?

    /** 进房准备逻辑 end span */
    fun endPrepare(roomId: Long): Boolean

    /** WebSocket连接 start span */
    fun startSocketConnect(
        roomId: Long,
        isProxy: Boolean,
        isPreMode: Boolean,
        currentState: String,
        url: String,
    ): String?

    /** WebSocket连接 end span */
    fun endSocketConnect(successState: Boolean): Boolean

    /** 用户登录进房 end span */
    fun endLogin(successState: Boolean, errorCode: Int): Boolean

    /** 用户登录进房 start span */
    fun startLogin(roomId: Long, isProxy: Boolean, isPreMode: Boolean): String?

    /** RTC start span */
    fun startRTC(roomId: Long, isPreMode: Boolean, audioType: Int): String?

    /** RTC end span */
    fun endRTC(successState: Boolean, errorCode: Int): Boolean

    /** 取消Trace */
    fun cancel()

    /** 获取TraceParent */
    fun getTraceParentId(): String?
}
