/*
 * Reports hall socket, frame-rate and room-entry metrics through MetricRecorder, each under its
 * own custom Scene name. Two atomic counters track how many pre-connect and real sockets are open:
 * connect calls increment and disconnect calls decrement, so callers must pair them or the logged
 * counts drift. The counts appear only in log lines. Socket events always send 0.0 as the metric
 * value, so the event and its attributes carry the meaning. The restart-app reports leave both
 * counters untouched.
 */
package com.norrira.ludochat.techtrace.metric

import com.raldelor.logtools.LogTools
import com.common.support.apm.otlp.biz.entity.CommonParams
import com.common.support.apm.otlp.biz.entity.Scene
import com.norrira.ludochat.techtrace.metric.base.MetricRecorder
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * As a singleton, the counters are shared by all callers, and AtomicInteger keeps concurrent
 * updates from being lost.
 */
object HallMetrics {
    /**
     * Class.toString gives a value such as "class
     * com.norrira.ludochat.techtrace.metric.HallMetrics".
     */
    private val logTag = this::class.java.toString()

    /**
     * 预连接计数
     */
    private val preSocketCount = AtomicInteger(0)

    /**
     * 真实连接计数
     */
    private val realSocketCount = AtomicInteger(0)

    /**
     * 大厅预连接socket
     */
    fun reportPreConnectSocket(battery: Int, isCharging: Boolean) {
        // The increment runs before logging so the logged count includes this connection; counts
        // are not clamped.
        preSocketCount.getAndIncrement()
        // The count is read again with get(), so another thread's change can show up here.
        LogTools.logInfo(
            logTag
        ) {
            "call reportPreConnectSocket, count = ${preSocketCount.get()}, battery = $battery, isCharging = $isCharging"
        }
        // Battery becomes a percent string, for example 42 becomes "42%", and charging is sent as
        // "1" or "0".
        MetricRecorder.recordRoomCustomizeMetric(
            0.0,
            CommonParams(Scene.Custom("room.socket.pre.conn")),
            mapOf("battery" to "$battery%", "charging" to if (isCharging) "1" else "0")
        )
    }

    /**
     * 大厅FPS
     */
    fun reportFrame(fps: Double, tag: String) {
        // Unlike the socket reports, the measured fps itself is the metric value, with the page
        // tag as its only attribute.
        MetricRecorder.recordRoomCustomizeMetric(
            fps,
            CommonParams(Scene.Custom("room_frame")),
            mapOf("page" to tag)
        )
    }

    /**
     * 重启应用时上报预连接断开
     */
    fun reportDisconnectOnRestartApp(connectTime: String) {
        LogTools.logInfo(logTag) {
            "call reportDisconnectOnRestartApp"
        }
        // connectTime is passed unchanged as the connect.time attribute.
        MetricRecorder.recordRoomCustomizeMetric(
            0.0,
            CommonParams(Scene.Custom("room.socket.pre.disconn.restartapp")),
            mapOf("connect.time" to connectTime)
        )
    }

    /**
     * 重启应用时上报真实连接断开
     */
    fun reportDisconnectRealOnRestartApp(connectTime: String) {
        LogTools.logInfo(logTag) {
            "call reportDisconnectRealOnRestartApp"
        }
        MetricRecorder.recordRoomCustomizeMetric(
            0.0,
            CommonParams(Scene.Custom("room.socket.real.restartapp")),
            mapOf("connect.time" to connectTime)
        )
    }

    /**
     * 断开预备socket
     */
    fun reportDisconnectPreSocket() {
        // This decrement is not floored, so a disconnect without a prior connect logs -1.
        preSocketCount.getAndDecrement()
        LogTools.logInfo(logTag) {
            "call reportDisconnectPreSocket, count = ${preSocketCount.get()}"
        }
        // No attribute map is passed for disconnect events.
        MetricRecorder.recordRoomCustomizeMetric(
            0.0,
            CommonParams(Scene.Custom("room.socket.pre.disconn"))
        )
    }

    /**
     * 真实Socket断开
     */
    fun reportDisconnectRealSocket() {
        // This mirrors reportRealConnectSocket; unpaired calls drive the count negative.
        realSocketCount.getAndDecrement()
        LogTools.logInfo(logTag) {
            "call reportDisconnectRealSocket, count = ${realSocketCount.get()}"
        }
        MetricRecorder.recordRoomCustomizeMetric(
            0.0,
            CommonParams(Scene.Custom("room.socket.real.disconn"))
        )
    }

    /**
     * 上报首次进入房间的时间间隔，超过一天视为无效
     */
    fun reportFirstEnterRoomInChatInterval(duration: Long) {
        LogTools.logInfo(logTag) {
            "call reportFirstEnterRoomInChatInterval, duration = $duration"
        }
        // One day is 86,400,000 ms. Only larger values are dropped, so exactly one day or a
        // negative duration is still recorded.
        if (duration > TimeUnit.DAYS.toMillis(1)) {
            LogTools.warn(logTag) {
                "reportFirstEnterRoomInChatInterval invalid value, duration = $duration"
            }
            return
        }
        // The millisecond duration is sent as a Double metric value.
        MetricRecorder.recordRoomCustomizeMetric(
            duration.toDouble(),
            CommonParams(Scene.Custom("room.first.enter"))
        )
    }

    /**
     * 真实Socket链接上
     */
    fun reportRealConnectSocket() {
        // The increment runs before the log line so the logged count includes this connection.
        realSocketCount.getAndIncrement()
        LogTools.logInfo(
            logTag
        ) {
            "call reportRealConnectSocket, count = ${realSocketCount.get()}"
        }
        MetricRecorder.recordRoomCustomizeMetric(
            0.0,
            CommonParams(Scene.Custom("room.socket.real.conn"))
        )
    }
}
