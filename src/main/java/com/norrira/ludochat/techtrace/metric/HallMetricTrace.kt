/*
 * Reports hall and room socket lifecycle events, first room entry time and room frame values as
 * custom metrics through TraceMetricRecorder, each under its own Scene.Custom name. Connect and
 * disconnect reports also move two in-process AtomicInteger counters, which in this object are
 * read only for log lines. The two restart reports are sent from a coroutine after a five-second
 * delay, while every other report is recorded on the caller's thread.
 */
package com.norrira.ludochat.techtrace.metric

import com.common.support.apm.otlp.biz.entity.CommonParams
import com.common.support.apm.otlp.biz.entity.Scene
import com.norrira.ludochat.utils.TraceLogger
import metrics.trace.TraceMetricRecorder
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object HallMetricTrace {
    private val TAG = HallMetricTrace::class.java.toString()

    /**
     * Net count of pre-connect reports minus pre-disconnect reports in this process; nothing keeps
     * it at or above zero, so two disconnect reports with no connect leave -2.
     */
    private val preConnectCount = AtomicInteger(0)
    private val realConnectCount = AtomicInteger(0)

    fun reportPreConnectSocket(battery: Int, isCharging: Boolean) {
        preConnectCount.getAndIncrement()
        // The counter is read again after the increment, so under concurrent calls the logged
        // count can include other threads' changes.
        TraceLogger.log(TAG) { "call reportPreConnectSocket, count = ${preConnectCount.get()}, battery = $battery, isCharging = $isCharging" }
        // The value is fixed at 0.0, so the event is carried by its scene name; battery goes out
        // as a percent string, e.g. 80 becomes "80%", and charging as "1" or "0".
        TraceMetricRecorder.recordCustomizeMetric(
            value = 0.0,
            commonParams = CommonParams(scene = Scene.Custom("room.socket.pre.conn")),
            extra = mapOf("battery" to "${battery}%",
                "charging" to if (isCharging) "1" else "0")
        )
    }

    fun reportDisconnectPreSocket() {
        preConnectCount.getAndDecrement()
        TraceLogger.log(TAG) { "call reportDisconnectPreSocket, count = ${preConnectCount.get()}" }

        TraceMetricRecorder.recordCustomizeMetric(
            value = 0.0,
            commonParams = CommonParams(scene = Scene.Custom("room.socket.pre.disconn")),
            extra = null
        )
    }

    fun reportRealConnectSocket() {
        realConnectCount.getAndIncrement()
        TraceLogger.log(TAG) { "call reportRealConnectSocket, count = ${realConnectCount.get()}" }

        TraceMetricRecorder.recordCustomizeMetric(
            value = 0.0,
            commonParams = CommonParams(scene = Scene.Custom("room.socket.real.conn")),
            extra = null
        )
    }

    fun reportDisconnectRealSocket() {
        realConnectCount.getAndDecrement()
        TraceLogger.log(TAG) { "call reportDisconnectRealSocket, count = ${realConnectCount.get()}" }

        TraceMetricRecorder.recordCustomizeMetric(
            value = 0.0,
            commonParams = CommonParams(scene = Scene.Custom("room.socket.real.disconn")),
            extra = null
        )
    }

    /**
     * 启动App后, 等待5s, 上报预连接断开
     */
    fun reportDisconnectOnRestartApp() {
        TraceLogger.log(TAG) { "call reportDisconnectOnRestartApp" }
        // Each call starts a new coroutine on the IO dispatcher and returns at once; the log above
        // is written immediately, and the metric is recorded about five seconds later.
        MainScope().launch(Dispatchers.IO) {
            delay(5_000)
            TraceMetricRecorder.recordCustomizeMetric(
                value = 0.0,
                commonParams = CommonParams(scene = Scene.Custom("room.socket.pre.disconn.restartapp")),
                extra = null
            )
        }
    }

    /**
     * 启动App后, 等待5s, 上报真实连接断开
     */
    fun reportDisconnectRealOnRestartApp() {
        TraceLogger.log(TAG) { "call reportDisconnectRealOnRestartApp" }
        // Same delayed pattern as reportDisconnectOnRestartApp, under the real-connection restart
        // scene.
        MainScope().launch(Dispatchers.IO) {
            delay(5_000)
            TraceMetricRecorder.recordCustomizeMetric(
                value = 0.0,
                commonParams = CommonParams(scene = Scene.Custom("room.socket.real.restartapp")),
                extra = null
            )
        }
    }

    fun reportFirstEnterRoomInChatInterval(duration: Long) {
        TraceLogger.log(TAG) { "call reportFirstEnterRoomInChatInterval, duration = $duration" }
        // 24*60*60*1000 is 86,400,000, one day if duration is in milliseconds; e.g. 90,000,000 is
        // logged as a warning and dropped, while zero and negative values are still recorded.
        if (duration > 24 * 60 * 60 * 1000) {
            TraceLogger.warn(TAG) { "reportFirstEnterRoomInChatInterval invalid value, duration = $duration" }
            return
        }
        TraceMetricRecorder.recordCustomizeMetric(
            value = duration.toDouble(),
            commonParams = CommonParams(scene = Scene.Custom("room.first.enter")),
            extra = null
        )
    }

    /**
     * Unlike the other reporters this writes no log line; tag is sent as the page attribute with
     * the raw value.
     */
    fun reportRoomFrame(value: Double, tag: String) {

        TraceMetricRecorder.recordCustomizeMetric(
            value = value,
            commonParams = CommonParams(scene = Scene.Custom("room_frame")),
            extra = mapOf("page" to tag))
    }
}
