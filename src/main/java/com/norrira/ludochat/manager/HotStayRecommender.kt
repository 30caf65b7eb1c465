/*
 * Decides whether to show a hot stay recommendation once a page has stayed visible for 60 seconds,
 * and publishes show or hide states through recommendStateFlow. pageVisible starts a delayed job
 * that runs showHotRecommendUi. That method checks a per-day remaining count, waits for gateway
 * login to finish, fetches a RoomLoginModel and, only if all of that succeeds, spends one count
 * and emits a show state. close and pageHide cancel the pending jobs and emit a hide state. The
 * count and the last show time are read and written through RoomSp, so every instance shares them,
 * and the daily reset compares the last show time with the current time.
 */
package com.norrira.ludochat.manager

import com.hihonor.iap.sdk.ha1
import com.hihonor.iap.sdk.il
import com.hihonor.iap.sdk.DebugLogger
import com.hihonor.iap.sdk.rr0
import com.hihonor.iap.sdk.sr0
import com.hihonor.iap.sdk.tr0
import com.hihonor.iap.sdk.ur0
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomLoginModel
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.storage.sp.RoomSp
import com.norrira.ludochat.utils.ParamConfigProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import java.util.Calendar
import java.util.Date
import kotlin.math.min
import com.norrira.ludochat.network.needsGatewayRetry

/**
 * 热停推荐基础策略：管理每日展示次数和页面可见性状态。
 *
 * scope: 内部使用传入的 CoroutineScope 管理协程生命周期
 */
class HotStayRecommender(private val scope: CoroutineScope) {

    private val logTag = "HotStayRecommender"
    
    // 页面可见状态延迟任务（60秒）
    private var pageVisibleJob: Job? = null
    /**
     * Every pageVisible call restarts this full 60,000 ms wait, so showing needs one unbroken
     * visible stretch.
     */
    private val visibleDelayMillis = 60_000L // 每次可见多久才弹

    private var hotStayJob: Job? = null

    private val maxRequestTimes = 10

    companion object

    private val recommendState : MutableStateFlow<ur0> = MutableStateFlow<ur0>(sr0.OooO00o)

    /**
     * 暴露给外部订阅的状态流：
     * - sr0.OooO00o: 初始状态
     * - tr0: 展示热停
     * - rr0: 隐藏热停
     */
    val recommendStateFlow: Flow<ur0>
        get() = recommendState

    internal val eventFlow = MutableSharedFlow<Int>()
    val hideEventFlow: Flow<Int>
        get() = eventFlow

    init {
        // On the first run the stored value is negative, so it is set to now. The first
        // dealRemainingTime then sees the same day and keeps the initialised count.
        if (lastShowTime < 0L) {
            lastShowTime = System.currentTimeMillis()
        }
    }

    // ----------------- 剩余可展示次数管理 -----------------
    private val maxRemainingTime: Int
        get() = ParamConfigProvider.hotStayMaxTimes

    // 持久化的剩余可展示次数，小于 0 表示未初始化
    private var remainingTime: Int
        get() = RoomSp.hotStayRemainingTime
        set(value) {
            // Each assignment writes straight through to RoomSp, so every read of remainingTime
            // returns the last value written.
            RoomSp.hotStayRemainingTime = value
        }

    /**
     * 返回当前房间对应的登录信息（仅在展示时非空）。
     */
    fun getRoomLoginModel(): RoomLoginModel? {
        return (recommendState.value as? tr0)?.OooO0O0()
    }
    private var lastShowTime:Long
        get() = RoomSp.hotStayLastShowTime
        set(value) {
            RoomSp.hotStayLastShowTime = value
        }

    private fun isSameDay(timeA: Long, timeB: Long): Boolean {
        // A zero last time counts as the same day, so no daily reset happens.
        if (timeA == 0L) return true
        val calendarA = Calendar.getInstance().apply { time = Date(timeA) }
        val calendarB = Calendar.getInstance().apply { time = Date(timeB) }
        // Days are compared by era, year and day of year in the default Calendar's time zone. For
        // example, 23:59 and 00:01 on the next day count as different days.
        return !(calendarA[Calendar.ERA] != calendarB[Calendar.ERA] || calendarA[Calendar.YEAR] != calendarB[Calendar.YEAR] || calendarA[Calendar.DAY_OF_YEAR] != calendarB[Calendar.DAY_OF_YEAR])
    }
    /**
     * 执行关闭：ignoreToday 时当天不再展示（次数置0），并通知 UI 隐藏。
     */
    fun close(ignoreToday: Boolean = false, anim:Boolean = true) {
        DebugLogger.logDebug(logTag, "close call ignoreToday:$ignoreToday")
        if (ignoreToday) {
            // A stored 0 blocks showing for the rest of the day, because dealRemainingTime keeps
            // the smaller value. On a later calendar day it is replaced by maxTime.
            remainingTime = 0
        }
        // Cancelling both jobs stops a pending 60-second wait from reaching showHotRecommendUi. It
        // also cancels any running hotStayJob.
        pageVisibleJob?.cancel()
        hotStayJob?.cancel()
        // The hide state is emitted in a new coroutine, so close returns before the state changes.
        scope.launch {
            DebugLogger.logDebug(logTag, "close call hotStayRecommendFlow emit HotRecommendHide")
            recommendState.emit(rr0(anim))
        }
    }

    // ----------------- 策略判断 -----------------
    /**
     * 计算并保存当天剩余可展示次数。
     */
    private fun dealRemainingTime(): Int {
        var time = remainingTime
        val maxTime = maxRemainingTime
        DebugLogger.logDebug(logTag, "dealRemainingTime call remainingTime:$time maxTime:$maxTime")
        if(time<0){
            DebugLogger.logDebug(logTag, "dealRemainingTime remainingTime < 0")
            // A negative stored count means none has been set yet, so the configured maximum is
            // used. With stored -1 and max 3, time becomes 3.
            time = maxTime
        }else if(maxTime>0){
            DebugLogger.logDebug(logTag, "dealRemainingTime min(remainingTime, maxTime)")
            // A lowered config caps the stored count: stored 5 with max 3 gives 3. When max is 0
            // or less, the stored count is kept as is.
            time  = min(time,maxTime)
        }
        val now = System.currentTimeMillis()
        val last = lastShowTime
        val isSameDay = isSameDay(last, now)
        DebugLogger.logDebug(logTag, "dealRemainingTime isSameDay:$isSameDay")
        // On a new day the count resets to maxTime whatever is stored. The result is saved so
        // later reads agree with it.
        val endTime = if (isSameDay) { time } else { maxTime }
        remainingTime = endTime
        return  endTime
    }

    /**
     * 判断热停预判断功能是否开启
     */
    private fun isPreJudgeEnabled(): Boolean {
        val ret = il.OooO().OooO0O0().o00o00Oo()
        return ret
    }

    // ----------------- 页面可见性处理 -----------------
    /**
     * Activity/Window 可见时调用：启动 60 秒延迟任务。
     */
    fun pageVisible() {
        DebugLogger.logDebug(logTag, "pageVisible call")
        // A repeated visible call replaces the earlier wait instead of adding a second one.
        pageVisibleJob?.cancel()
        pageVisibleJob = scope.launch {
            delay(visibleDelayMillis)   // 真正停留 60 秒
            // The launched coroutine's own scope is passed on, so the hot stay job started later
            // becomes its child.
            showHotRecommendUi(this)
        }
    }

    /**
     * Activity/Window 不可见时调用：取消任务并隐藏推荐。
     */
    fun pageHide() {
        DebugLogger.logDebug(logTag, "pageHide call")
        close()
    }

    private suspend fun showHotRecommendUi(scope: CoroutineScope) {
        DebugLogger.logDebug(logTag, "showHotRecommendUi call")
        val time = dealRemainingTime()
        // Showing needs at least one remaining count and the pre-judge check turned off. The
        // gateway request below still runs either way.
        var shouldShow = time>0 &&!isPreJudgeEnabled()
        var model: RoomLoginModel? = null

        // 等待网关初始化完成，必要时刷新网关登录后再请求推荐房间
        val key = ""
        val ensureMode = false
        val gatewayRetryTime = 1

        suspend fun syncEnsureGateway(): ApiResponse<RoomLoginModel> {
            DebugLogger.logDebug("SyncApi", "syncEnsureGateway($key) gatewayRetryTime:$gatewayRetryTime")
            // A gateway refresh happens only when no gateway login info exists. A failed refresh
            // is returned as a response that copies its code, message and apiError, with no data.
            if (AccountManager.getGatewayLoginModel() == null) {
                DebugLogger.logDebug("SyncApi", "syncEnsureGateway($key) gatewayLoginInfo == null next try refreshGatewayLogin")
                val loginGatewayResponse = GatewayLoginOperate.refreshGatewayLogin(gatewayRetryTime)
                if (!loginGatewayResponse.isSuccess) {
                    DebugLogger.logDebug("SyncApi", "syncEnsureGateway($key) loginGatewayResponse fail return")
                    return ApiResponse<RoomLoginModel>(loginGatewayResponse.code, loginGatewayResponse.message, null).apply {
                        apiError = loginGatewayResponse.apiError
                    }
                }
            }
            // Wrapping the call lets the loop call syncPremiseGatewayAction again on each attempt.
            val apiSyncAction: suspend () -> ApiResponse<RoomLoginModel> = {
                syncPremiseGatewayAction(key)
            }
            var response = ApiResponse.empty<RoomLoginModel>()
            val mainLoopTime = 2
            var requestTimes = 0
            // There are at most two attempts, with one gateway refresh between them. For example,
            // fail, then refresh (requestTimes is 1), then fail again (requestTimes is 2, no
            // refresh), and the second response is returned.
            while (requestTimes < mainLoopTime) {
                DebugLogger.logDebug("SyncApi", "syncEnsureGateway($key) apiSyncAction.invoke requestTimes:$requestTimes mainLoopTime:$mainLoopTime")
                response = apiSyncAction()
                // Any response not failed by the gateway is returned at once, whether it succeeded
                // or not.
                if (!needsGatewayRetry(response)) {
                    DebugLogger.logDebug("SyncApi", "syncEnsureGateway($key) response.notFailByGateway code:${response.code}")
                    return response
                }
                DebugLogger.logDebug("SyncApi", "syncEnsureGateway($key) response.failByGateway code:${response.code}")
                if (++requestTimes != mainLoopTime) {
                    GatewayLoginOperate.refreshGatewayLogin(gatewayRetryTime)
                }
            }
            DebugLogger.logDebug("SyncApi", "syncEnsureGateway($key) return response code:${response.code}")
            return response
        }

        DebugLogger.logDebug("SyncApi", "syncPremiseGateway($key)")
        // Waits up to 10,000 ms for the first value from initCompleteFlow. A timeout gives null.
        val gatewayCompleteState = withTimeoutOrNull(10_000L) {
            GatewayLoginOperate.initCompleteFlow().first()
        }
        DebugLogger.logDebug("SyncApi", "syncPremiseGateway($key) gatewayCompleteState first value:$gatewayCompleteState")
        val response: ApiResponse<RoomLoginModel> = when (gatewayCompleteState) {
            is GatewayLoginOperate.StateIdle, GatewayLoginOperate.StateNone -> ApiResponse.empty()
            is GatewayLoginOperate.StateSuccess -> {
                DebugLogger.logDebug("SyncApi", "syncPremiseGateway($key) initCompleteFlow collect: StateSuccess")
                syncEnsureGateway()
            }
            is GatewayLoginOperate.StateFailed -> {
                DebugLogger.logDebug("SyncApi", "syncPremiseGateway($key) initCompleteFlow collect: StateFailed")
                // ensureMode is false here, so a failed init returns its own code, message and
                // apiError instead of retrying.
                if (ensureMode) {
                    syncEnsureGateway()
                } else {
                    val failedResponse = gatewayCompleteState.response
                    ApiResponse<RoomLoginModel>(failedResponse.code, failedResponse.message, null).apply {
                        apiError = failedResponse.apiError
                    }
                }
            }
            null -> {
                if (ensureMode) {
                    DebugLogger.logDebug("SyncApi", "syncPremiseGateway($key) time out call syncEnsureGateway() by ensureMode")
                    syncEnsureGateway()
                } else {
                    DebugLogger.logDebug("SyncApi", "syncPremiseGateway($key) suspend collect time out")
                    ApiResponse.timeout()
                }
            }
        }
        // Only a healthy response supplies the model. Any other response leaves it null, which
        // stops the show.
        if (response.isHealthy) {
            model = response.data
        }
        shouldShow = shouldShow&&model != null
        ha1.OooO00o.OooO00o(logTag) { "showHotRecommendUi shouldShow:$shouldShow time:$time model:$model" }
        if(!shouldShow){
            return
        }
        // The count is spent before the show is emitted, and never goes below 0. For example,
        // dealRemainingTime saves 3 and this step stores 2.
        if(remainingTime > 0){
            remainingTime = remainingTime-1
        }
        // Recording the show time here keeps later same-day checks on today's count.
        lastShowTime = System.currentTimeMillis()
        // 启动热停任务
        hotStayJob?.cancel()
        hotStayJob = scope.launch {
            // This runs as a child of the page-visible coroutine, so cancelling pageVisibleJob
            // also cancels it.
            showHotStay(this@HotStayRecommender)
        }
        DebugLogger.logDebug(logTag, "showHotRecommendUi hotStayRecommendFlow HotRecommendShow")
        // The show state is emitted last, after the count, the show time and the job have been
        // updated.
        recommendState.emit(tr0(false,model?: return))
    }

}
