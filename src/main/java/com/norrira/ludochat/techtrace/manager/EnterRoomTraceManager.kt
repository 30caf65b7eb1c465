/*
 * Times each phase of entering a room and reports the durations to RoomMetricTrace.
 * onClickEnterRoom opens a trace and zeroes every timestamp. Each later callback either stamps the
 * start of a phase or subtracts that stamp from the current time, clears it and records the cost.
 * A zero stamp means no phase is pending, so a finish without its start, or a repeated finish,
 * records nothing. The trace is closed by onRTCJoinChannelFinish or onShowUIFinish, and each of
 * them also reports the total since the socket connect started.
 */
package com.norrira.ludochat.techtrace.manager

import com.norrira.ludochat.techtrace.metric.RoomMetricTrace
import com.norrira.ludochat.utils.ParamConfigProvider
import com.norrira.ludochat.utils.TraceLogger
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

object EnterRoomTraceManager {

    private val logTag = EnterRoomTraceManager::class.java.toString()

    /**
     * 对应的房间ID
     */
    private var roomId: String = ""

    /**
     * 是否在监测一次用户上房流程
     */
    private val inTrace = AtomicBoolean(false)

    /**
     * 进房总耗时的计时起点，在开始连接Socket时记录
     */
    private val enterStartTime = AtomicLong(0L)

    /**
     * 开始连接Socket的时间戳
     */
    private val connectSocketStartTime = AtomicLong(0L)

    /**
     * 开始发送Login请求的时间戳
     */
    private val loginSendTime = AtomicLong(0L)

    /**
     * 收到Login请求回应的时间戳
     */
    private val loginReceiveTime = AtomicLong(0L)

    /**
     * 开始隐藏Loading的时间戳
     */
    private val dismissLoadingTime = AtomicLong(0L)

    /**
     * 开始加入RTC实时音视频频道的时间戳
     */
    private val rtcJoinStartTime = AtomicLong(0L)

    fun onClickEnterRoom(roomId: Long) {
        if (!ParamConfigProvider.isTraceEnabled()) {
            return
        }
        TraceLogger.log(logTag) { "call onClickEnterRoom" }
        // The flag is raised before the stamps are cleared; every stamp then reads zero until its
        // own start callback runs in this trace.
        inTrace.set(true)
        EnterRoomTraceManager.roomId = roomId.toString()
        // Zeroing drops stamps left over from an earlier room, so they can never be paired with
        // callbacks of this one.
        enterStartTime.set(0)
        connectSocketStartTime.set(0)
        loginSendTime.set(0)
        loginReceiveTime.set(0)
        dismissLoadingTime.set(0)
        rtcJoinStartTime.set(0)
    }

    fun onConnectSocketStart() {
        if (!ParamConfigProvider.isTraceEnabled()) {
            return
        }
        TraceLogger.log(logTag) { "call onConnectSocketStart" }
        if (!inTrace.get()) {
            connectSocketStartTime.set(0)
            TraceLogger.log(logTag) {
                "onConnectSocketStart ignore, because not in trace"
            }
            return
        }

        // The total-cost origin is the socket connect start, not the click, so time spent before
        // connecting is not counted.
        enterStartTime.set(System.currentTimeMillis())
        connectSocketStartTime.set(System.currentTimeMillis())
    }

    fun onConnectSocketFinish(isSuccess: Boolean) {
        if (!ParamConfigProvider.isTraceEnabled()) {
            return
        }
        TraceLogger.log(logTag) { "call onConnectSocketFinish isSuccess = $isSuccess" }
        if (!inTrace.get()) {
            TraceLogger.log(logTag) {
                "onConnectSocketFinish ignore, because not in trace"
            }
            return
        }

        // Catches a finish with no recorded start, and a second finish after the stamp was cleared
        // below.
        if (connectSocketStartTime.get() <= 0) {
            TraceLogger.log(logTag) {
                "onConnectSocketFinish ignore"
            }
            return
        }

        val socketCost = System.currentTimeMillis() - connectSocketStartTime.get()
        // Clearing the stamp makes a repeated finish callback stop at the guard above instead of
        // recording again.
        connectSocketStartTime.set(0)
        RoomMetricTrace.recordEnterMineLorCost(socketCost, roomId, isSuccess, 3.6E6)
    }

    fun onSendLoginRequest() {
        if (!ParamConfigProvider.isTraceEnabled()) {
            return
        }
        TraceLogger.log(logTag) { "call onSendLoginRequest" }
        if (!inTrace.get()) {
            loginSendTime.set(0)
            TraceLogger.log(logTag) {
                "onSendLoginRequest ignore, because not in trace"
            }
            return
        }

        loginSendTime.set(System.currentTimeMillis())
    }

    fun onReceiveLoginResponse() {
        if (!ParamConfigProvider.isTraceEnabled()) {
            return
        }
        TraceLogger.log(logTag) { "call onReceiveLoginResponse" }
        if (!inTrace.get()) {
            loginReceiveTime.set(0)
            TraceLogger.log(logTag) {
                "onReceiveLoginResponse ignore, because not in trace"
            }
            return
        }

        if (loginSendTime.get() <= 0) {
            TraceLogger.log(logTag) {
                "onReceiveLoginResponse ignore"
            }
            return
        }
        // The receive time is kept, not cleared, because it is also the start of the login-to-RTC
        // phase. Example: a send at 1000 ms and a receive at 1250 ms give loginCost 250.
        loginReceiveTime.set(System.currentTimeMillis())
        val loginCost = loginReceiveTime.get() - loginSendTime.get()
        loginSendTime.set(0)
        RoomMetricTrace.recordEnterRoomLoginCost(loginCost, roomId, 3.6E6)
    }

    fun onDismissLoading() {
        if (!ParamConfigProvider.isTraceEnabled()) {
            return
        }
        TraceLogger.log(logTag) { "call onDismissLoading" }
        if (!inTrace.get()) {
            dismissLoadingTime.set(0)
            TraceLogger.log(logTag) {
                "onDismissLoading ignore, because not in trace"
            }
            return
        }

        dismissLoadingTime.set(System.currentTimeMillis())
    }

    fun onRTCJoinChannelStart() {
        if (!ParamConfigProvider.isTraceEnabled()) {
            return
        }
        TraceLogger.log(logTag) { "call onRTCJoinChannelStart" }
        // This phase depends only on a pending login response stamp, not on inTrace, and it is
        // measured only once per response because the stamp is cleared below.
        if (loginReceiveTime.get() <= 0) {
            return
        }
        rtcJoinStartTime.set(System.currentTimeMillis())
        // The cost runs from the login response to the start of the RTC join.
        val cost = System.currentTimeMillis() - loginReceiveTime.get()
        loginReceiveTime.set(0)
        RoomMetricTrace.recordLoginSuccessToRTCCost(cost, roomId, 3.6E6)
    }

    fun onRTCJoinChannelFinish(isSuccess: Boolean, audioType: Int) {
        if (!ParamConfigProvider.isTraceEnabled()) {
            return
        }
        TraceLogger.log(logTag) {
            "call onRTCJoinChannelFinish isSuccess = $isSuccess, audioType = $audioType"
        }
        // The trace ends here even when the guard below returns without recording.
        inTrace.set(false)
        if (rtcJoinStartTime.get() <= 0) {
            TraceLogger.log(logTag) {
                "onRTCJoinChannelFinish ignore, because repeat"
            }
            return
        }
        val cost = System.currentTimeMillis() - rtcJoinStartTime.get()
        rtcJoinStartTime.set(0)
        // Example: a connect start at 10000 ms and an RTC finish at 13500 ms give totalCost 3500.
        // This path passes true for the total, and the UI path passes false.
        val totalCost = System.currentTimeMillis() - enterStartTime.get()
        RoomMetricTrace.recordEnterRoomRTCCost(cost, isSuccess, audioType, roomId, 3.6E6)
        RoomMetricTrace.recordEnterRoomTotalCost(totalCost, true, roomId, 3.6E6)
    }

    fun onSelfEnterRunwayShow() {
        if (!ParamConfigProvider.isTraceEnabled()) {
            return
        }
        TraceLogger.log(logTag) { "call onSelfEnterRunwayShow" }
        // The runway callback and a direct call share the same UI-finish handling.
        onShowUIFinish()
    }

    /**
     * Unlike the other callbacks, this method does not check ParamConfigProvider.isTraceEnabled
     * itself. It ends the trace and measures the UI phase from the loading dismissal.
     */
    fun onShowUIFinish() {
        inTrace.set(false)
        if (dismissLoadingTime.get() <= 0) {
            TraceLogger.log(logTag) {
                "onShowUIFinish ignore, because repeat"
            }
            return
        }
        val uiCost = System.currentTimeMillis() - dismissLoadingTime.get()
        dismissLoadingTime.set(0)
        // Both closing paths can report a total in one trace. Each one reports only if its own
        // start stamp is still set.
        val totalCost = System.currentTimeMillis() - enterStartTime.get()
        RoomMetricTrace.recordEnterRoomUICost(uiCost, roomId, 3.6E6)
        RoomMetricTrace.recordEnterRoomTotalCost(totalCost, false, roomId, 3.6E6)
    }
}
