/*
 * Tracks, per process, whether the hall long connection is really connected, but only while
 * ParamConfigProvider.isSailfishPreSocketOpen is true. Connect and disconnect each send a metric
 * only on a state change, and mirror the state into RoomSp so it persists.
 * reportDisconnectRealOnRestartApp then reads that persisted flag to report a connection that was
 * never cleared.
 */
package com.norrira.ludochat.techtrace.manager

import com.norrira.ludochat.storage.sp.RoomSp
import com.norrira.ludochat.techtrace.metric.HallMetricTrace
import com.norrira.ludochat.utils.ParamConfigProvider
import com.norrira.ludochat.utils.TraceLogger
import java.util.concurrent.atomic.AtomicBoolean

/**
 * FileName: RealConnectSocketTraceManager
 * 大厅长连接接入真实活跃服务
 */
object RealConnectSocketTraceManager {
    private val TAG = this.javaClass.toString()
    /**
     * In-memory state for this process only; RoomSp.isRealSocketConnected holds the persisted
     * copy.
     */
    private val connected: AtomicBoolean = AtomicBoolean(false)
    private var restartReportDone = false

    fun realConnectSocket() {
        if (!ParamConfigProvider.isSailfishPreSocketOpen) {
            return
        }
        TraceLogger.log(TAG) { "call realConnectSocket" }
        // Repeated connect calls send only the first metric.
        if (connected.get()) {
            TraceLogger.log(TAG) { "real connect socket but is already connected, ignore" }
            return
        }
        HallMetricTrace.reportRealConnectSocket()
        connected.set(true)
        RoomSp.isRealSocketConnected = true
    }

    fun realDisconnectSocket() {
        if (!ParamConfigProvider.isSailfishPreSocketOpen) {
            return
        }
        TraceLogger.log(TAG) { "call realDisconnectSocket" }
        // A disconnect with no prior connect in this process sends no metric.
        if (!connected.get()) {
            return
        }
        connected.set(false)
        RoomSp.isRealSocketConnected = false
        HallMetricTrace.reportDisconnectRealSocket()
    }

    fun reportDisconnectRealOnRestartApp() {
        if (!ParamConfigProvider.isSailfishPreSocketOpen) {
            return
        }
        TraceLogger.log(TAG) { "call reportDisconnectRealOnRestartApp" }
        // 每个进程，该上报只会发送一次
        if (restartReportDone) {
            TraceLogger.log(TAG) { "reportDisconnectRealOnRestartApp ignore, because only once" }
            return
        }
        // Set before the check, so even a "no need" result uses up the single attempt.
        restartReportDone = true
        // True means the flag was set and never cleared by realDisconnectSocket.
        val realConnected = RoomSp.isRealSocketConnected
        if (!realConnected) {
            TraceLogger.log(TAG) { "reportDisconnectRealOnRestartApp ignore, because no need" }
            return
        }
        RoomSp.isRealSocketConnected = false
        HallMetricTrace.reportDisconnectRealOnRestartApp()
    }
}
