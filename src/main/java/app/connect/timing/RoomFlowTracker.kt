/*
 * Times the stages of entering a room and hands each stage duration to RoomEnterReporter, all
 * gated by the metric switch from ParamConfigReader. onClickEnterRoom opens a trace, clears the
 * stage timestamps and stamps the root time; start hooks stamp the clock and end hooks subtract
 * that stamp, report, and reset it to 0 so a repeated end call is skipped. Start hooks taking
 * isPre only stamp when it matches the mode fixed at click time. A failed socket connect or login,
 * onRTCJoinChannelEnd, or onShowUIFinish closes the trace, after which most hooks return early.
 */
package app.connect.timing

import app.config2.LogFacade
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.utils.paramconfig.ParamConfigReader
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import jalbenix.RoomEnterReporter

object RoomFlowTracker {

    private val logTag = if (LogFacade.isLoggable()) this::class.java.simpleName else ""

    // 房间流程追踪状态
    private var currentRoomId: String = ""
    /**
     * Set by onClickEnterRoom and cleared on a failed connect or login and by either terminal
     * hook; most stage hooks do nothing while it is false.
     */
    private val traceActive = AtomicBoolean(false)

    // 时间戳记录
    private val connectSocketStartTime = AtomicLong(0)
    /**
     * A value of 0 means the stage has not started; end hooks test for <= 0 to skip duplicate or
     * out-of-order calls.
     */
    private val loginRequestTime = AtomicLong(0)
    private val loginResponseTime = AtomicLong(0)
    private val dismissLoadingTime = AtomicLong(0)
    private val rtcJoinStartTime = AtomicLong(0)
    /**
     * Only onClickEnterRoom writes this, so both total-duration reports measure from the most
     * recent click.
     */
    private val rootStartTime = AtomicLong(0)

    // 阶段标识：true=预处理阶段，false=进房阶段
    private val isPreMode = AtomicBoolean(false)

    // 埋点开始处理进房UI渲染计时
    private val uiPrepareStartTime = AtomicLong(0)

    /**
     * 检查当前状态监控
     */
    fun reportSocketCheck(
        roomId: Long,
        isPre: Boolean,
        isSocketConnected: Boolean
    ) {
        if (!ParamConfigReader.readSailfishMetricEnabled()) return
        LogTools.logError(logTag) {
            "call onCheckSocket roomId = $roomId, " +
                "isPreMode = $isPre, isSocketConnected = $isSocketConnected"
        }
        // Unlike the staged hooks this report ignores traceActive and is sent whenever the metric
        // switch is on.
        RoomEnterReporter.recordRoomCheckSocket(
            roomId.toString(), isPre, isSocketConnected
        )
    }

    /**
     * socket连接结束
     */
    fun reportConnectSocketEnd(isSuccess: Boolean) {

        if (!ParamConfigReader.readSailfishMetricEnabled()) return

        LogTools.logError(logTag) { "call onConnectSocketEnd isSuccess = $isSuccess" }

        if (!traceActive.get()) {
            LogTools.logError(logTag) { "onConnectSocketEnd ignore, because not in trace" }
            return
        }

        // 检查开始标记是否有效，防止重复调用
        if (connectSocketStartTime.get() <= 0) {
            LogTools.logError(logTag) { "onConnectSocketEnd ignore" }
            return
        }

        // Milliseconds since onConnectSocketStart, e.g. a stamp of 1000 and a clock of 1450
        // reports 450; clearing the stamp makes a second call return at the check above.
        val duration = System.currentTimeMillis() - connectSocketStartTime.get()
        connectSocketStartTime.set(0)

        // The same constant 3.6E6 is passed as the threshold argument to every report in this
        // object.
        RoomEnterReporter.recordSocketConn(
            duration = duration,
            roomId = currentRoomId,
            isSuccess = isSuccess,
            lessThanThreshold = 3.6E6,
            isPreMode = isPreMode.get()
        )

        // Only a failed connect ends the trace; a successful one leaves it open for the login and
        // RTC stages.
        if (!isSuccess) {
            traceActive.set(false)
        }
    }

    //setction:进房流程

    // 1. 点击进房入口
    fun onClickEnterRoom(roomId: Long, isPre: Boolean) {
        if (!ParamConfigReader.readSailfishMetricEnabled()) return
        LogTools.logError(logTag) { "call onClickEnterRoom" }

        // Every stage stamp is reset so values left from an earlier room cannot be subtracted into
        // this room's durations; uiPrepareStartTime is restamped by onUiPrepareStart below.
        traceActive.set(true)
        currentRoomId = roomId.toString()
        connectSocketStartTime.set(0)
        loginRequestTime.set(0)
        loginResponseTime.set(0)
        dismissLoadingTime.set(0)
        rtcJoinStartTime.set(0)
        // Fixes the phase for the whole trace; later hooks compare their own isPre against it and
        // ignore mismatches.
        isPreMode.set(isPre)
        rootStartTime.set(System.currentTimeMillis())

        // Runs after traceActive and isPreMode are set from the same isPre, so the UI timer passes
        // both of its checks.
        onUiPrepareStart(roomId, isPre)
    }


    /**
     * 2. 预处理阶段-建立socket连接
     */
    fun onConnectSocketStart(isPre: Boolean) {
        if (!ParamConfigReader.readSailfishMetricEnabled()) return
        LogTools.logError(logTag) { "call onConnectSocketStart, isPreMode = $isPre" }

        if (!traceActive.get()) {
            // Clearing the stamp here means a following reportConnectSocketEnd sees 0 and reports
            // nothing.
            connectSocketStartTime.set(0)
            LogTools.logError(logTag) { "onConnectSocketStart ignore, because not in trace" }
            return
        }

        // 检查阶段一致性，不一致就不处理
        if (isPreMode.get() != isPre) {
            connectSocketStartTime.set(0)
            LogTools.logError(logTag) { "onConnectSocketStart ignore, because isPreMode not match" }
            return
        }

        connectSocketStartTime.set(System.currentTimeMillis())
    }

    /**
     * 3. 预处理阶段-请求登录
     */
    fun onSendLoginRequest(isPre: Boolean) {
        if (!ParamConfigReader.readSailfishMetricEnabled()) return
        LogTools.logError(logTag) { "call onSendLoginRequest" }

        if (!traceActive.get()) {
            loginRequestTime.set(0)
            LogTools.logError(logTag) { "onSendLoginRequest ignore, because not in trace" }
            return
        }

        // 检查阶段一致性，不一致就不处理
        if (isPreMode.get() != isPre) {
            loginRequestTime.set(0)
            LogTools.logError(logTag) { "onSendLoginRequest ignore, because isPreMode not match" }
            return
        }

        loginRequestTime.set(System.currentTimeMillis())
    }

    /**
     * 4. 收到login返回
     */
    fun onReceiveLoginResponse(isSuccess: Boolean, errorCode: Int) {
        if (!ParamConfigReader.readSailfishMetricEnabled()) return
        LogTools.logError(logTag) { "call onReceiveLoginResponse" }

        if (!traceActive.get()) {
            loginResponseTime.set(0)
            LogTools.logError(logTag) { "onReceiveLoginResponse ignore, because not in trace" }
            return
        }

        // Without a stamped request there is nothing to subtract from, so no login duration is
        // reported.
        if (loginRequestTime.get() <= 0) {
            LogTools.logError(logTag) { "onReceiveLoginResponse ignore" }
            return
        }

        // Kept after a successful login because onRTCJoinChannelStart measures the login-to-RTC
        // gap from this stamp.
        loginResponseTime.set(System.currentTimeMillis())

        val duration = loginResponseTime.get() - loginRequestTime.get()
        loginRequestTime.set(0)    // 重置，防止重复调用

        RoomEnterReporter.recordRoomLogin(
            duration,
            currentRoomId, isSuccess, errorCode,
            3.6E6, isPreMode.get()
        )

        // A failed login closes the trace and clears the response stamp, so onRTCJoinChannelStart
        // returns at its first check.
        if (!isSuccess) {
            traceActive.set(false)
            loginResponseTime.set(0)
        }
    }

    /**
     * 5. 关闭loading
     */
    fun onDismissLoading() {
        if (!ParamConfigReader.readSailfishMetricEnabled()) return
        LogTools.logError(logTag) { "call onDismissLoading" }

        if (!traceActive.get()) {
            dismissLoadingTime.set(0)
            LogTools.logError(logTag) { "onDismissLoading ignore, because not in trace" }
            return
        }

        // This stamp is the start point onShowUIFinish measures the UI duration from; there is no
        // isPre check here.
        dismissLoadingTime.set(System.currentTimeMillis())
    }

    /**
     * 6. RTC开始加入频道
     */
    fun onRTCJoinChannelStart(isPre: Boolean) {
        if (!ParamConfigReader.readSailfishMetricEnabled()) return
        LogTools.logError(logTag) { "call onRTCJoinChannelStart" }

        // This check comes before the traceActive check, so with no stamped login response the
        // method returns without touching rtcJoinStartTime.
        if (loginResponseTime.get() <= 0) {
            LogTools.logError(logTag) { "onRTCJoinChannelStart ignore, because no request login" }
            return
        }

        if (!traceActive.get()) {
            rtcJoinStartTime.set(0)
            LogTools.logError(logTag) { "onRTCJoinChannelStart ignore, because not in trace" }
            return
        }

        // [阶段一致性检查] 不一致则不处理
        if (isPreMode.get() != isPre) {
            rtcJoinStartTime.set(0)
            LogTools.logError(logTag) { "onRTCJoinChannelStart ignore, because isPreMode not match" }
            return
        }

        // Stamped before the report so onRTCJoinChannelEnd can time the join itself.
        rtcJoinStartTime.set(System.currentTimeMillis())

        // E.g. response at 2000 and clock at 2300 gives 300; clearing the stamp makes a second
        // call return at the first check.
        val duration = System.currentTimeMillis() - loginResponseTime.get()
        loginResponseTime.set(0)
        RoomEnterReporter.recordLoginToRtc(
            duration, currentRoomId,
            3.6E6, isPreMode.get()
        )
    }

    /**
     * 7. RTC加入频道结束
     */
    fun onRTCJoinChannelEnd(isSuccess: Boolean, audioType: Int) {
        if (!ParamConfigReader.readSailfishMetricEnabled()) return
        LogTools.logError(logTag) { "call onRTCJoinChannelEnd isSuccess = $isSuccess, audioType = $audioType" }
        // The trace is closed before the duplicate check, so this ends it even when nothing is
        // reported.
        traceActive.set(false)

        // 检查开始标记是否有效，防止重复调用
        if (rtcJoinStartTime.get() <= 0) {
            LogTools.logError(logTag) { "onRTCJoinChannelEnd ignore, because repeat" }
            return
        }
        // With a click at 10000, join start at 12000 and clock at 12500, rtcDuration is 500 and
        // totalDuration 2500.
        val rtcDuration = System.currentTimeMillis() - rtcJoinStartTime.get()
        rtcJoinStartTime.set(0)

        val totalDuration = System.currentTimeMillis() - rootStartTime.get()
        RoomEnterReporter.recordRoomRtc(
            rtcDuration, currentRoomId, isSuccess,
            audioType, 3.6E6, isPreMode.get()
        )
        // Passes true where onShowUIFinish passes false; otherwise the two total reports take the
        // same kind of arguments.
        RoomEnterReporter.recordRoomTotal(
            totalDuration,
            true, currentRoomId,
            3.6E6, isPreMode.get()
        )
    }


    //section:进房UI渲染

    /**
     * 自己的进场展示出现，结束进房UI计时
     */
    fun onSelfEnterRunwayShow() {
        if (!ParamConfigReader.readSailfishMetricEnabled()) return
        LogTools.logError(logTag) { "call onSelfEnterRunwayShow" }
        // Delegates entirely to onShowUIFinish, which checks the metric switch again.
        onShowUIFinish()
    }

    // 开始处理进房UI渲染计时
    fun onUiPrepareStart(roomId: Long, isPre: Boolean) {
        if (!ParamConfigReader.readSailfishMetricEnabled()) return
        LogTools.logError(logTag) { "call onUiPrepareStart, roomId = $roomId, isPreMode = $isPre" }

        if (!traceActive.get()) {
            // Clearing the stamp here makes a later onUiPrepareEnd skip reporting.
            uiPrepareStartTime.set(0)
            LogTools.logError(logTag) { "onUiPrepareStart ignore, because not in trace" }
            return
        }

        // [阶段一致性检查] 不一致则不处理
        if (isPreMode.get() != isPre) {
            uiPrepareStartTime.set(0)
            LogTools.logError(logTag) { "onUiPrepareStart ignore, because isPreMode not match" }
            return
        }

        uiPrepareStartTime.set(System.currentTimeMillis())
    }

    // 进房UI渲染结束
    fun onUiPrepareEnd() {
        if (!ParamConfigReader.readSailfishMetricEnabled()) return
        LogTools.logError(logTag) { "call onUiPrepareEnd " }

        if (!traceActive.get()) {
            LogTools.logError(logTag) { "onUiPrepareEnd ignore, because not in trace" }
            return
        }

        // With no stamped start, for example after a mode mismatch, no view-prepare duration is
        // sent.
        if (uiPrepareStartTime.get() <= 0) {
            LogTools.logError(logTag) { "onUiPrepareEnd ignore" }
            return
        }


        // E.g. a start stamp of 5000 and a clock of 5800 reports 800, and clearing the stamp stops
        // a repeated end call from reporting again.
        val duration = System.currentTimeMillis() - uiPrepareStartTime.get()
        uiPrepareStartTime.set(0)
        RoomEnterReporter.recordViewPrepare(
            duration, currentRoomId,
            3.6E6, isPreMode.get()
        )
    }

    /**
     * 进房UI展示完成：上报UI耗时和进房总耗时
     */

    fun onShowUIFinish() {
        if (!ParamConfigReader.readSailfishMetricEnabled()) return
        // traceActive is not read here; whether anything is reported depends only on
        // dismissLoadingTime having been stamped.
        traceActive.set(false)

        // 检查开始标记是否有效，防止重复调用
        if (dismissLoadingTime.get() <= 0) {
            LogTools.logError(logTag) { "onShowUIFinish ignore, because repeat" }
            return
        }
        // E.g. loading dismissed at 9000, clock at 9400 and click at 7000 give a UI duration of
        // 400 and a total of 2400.
        val uiDuration = System.currentTimeMillis() - dismissLoadingTime.get()
        dismissLoadingTime.set(0)

        val totalDuration = System.currentTimeMillis() - rootStartTime.get()
        RoomEnterReporter.recordRoomUi(
            uiDuration, currentRoomId,
            3.6E6, isPreMode.get()
        )
        RoomEnterReporter.recordRoomTotal(
            totalDuration,
            false, currentRoomId,
            3.6E6, isPreMode.get()
        )
    }

}
