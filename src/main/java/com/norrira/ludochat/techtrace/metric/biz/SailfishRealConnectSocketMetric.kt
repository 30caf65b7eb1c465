/*
 * Tracks whether the real long-link socket is connected and sends connect and disconnect metrics
 * through HallMetrics only when that state changes, gated by
 * ParamConfigProvider.isSailfishPreSocketOpen. The state lives both in an in-memory atomic flag
 * and in a persisted RoomSp flag, so a later launch can see a connection that never got a
 * disconnect call. checkOnRestartApp must run before reportDisconnectRealOnRestartApp: it reads
 * and clears the persisted flag once, and arms a single report carrying a rounded timestamp.
 */
package com.norrira.ludochat.techtrace.metric.biz

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.storage.sp.RoomSp
import com.norrira.ludochat.techtrace.metric.HallMetrics
import com.norrira.ludochat.utils.ParamConfigProvider
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.atomic.AtomicBoolean
import debugconfig.RuntimeSwitches

/**
 * Sailfish上报真实长链状态
 */
object SailfishRealConnectSocketMetric {

    private val TAG = this::class.java.toString()

    // 发送时判断，状态为true时才会上报
    private val connected = AtomicBoolean(false)

    // 重启APP时激活标记
    // 值和含义：-1 未标记；0 同步Sp为true，1 同步Sp为false
    private var reportOnRestartAppFlag = -1
    // 重启APP时记录的上次连接时刻
    private var restartTime = ""

    // APP重启时检查上次的真实连接状态，Sp为true时激活该状态，否则置为1
    fun checkOnRestartApp() {
        LogTools.logDebug(TAG) { "checkOnRestartApp, reportOnRestartAppFlag = $reportOnRestartAppFlag, sp = ${RoomSp.isRealSocketConnected2}" }
        // Nothing sets the flag back to -1, so this check runs at most once per process, and it is
        // not gated by the config switch.
        if (reportOnRestartAppFlag != -1) {
            LogTools.logDebug(TAG) { "checkOnRestartApp ignore, already checked" }
            return
        }
        RoomSp.apply {
            if (isRealSocketConnected2) {
                reportOnRestartAppFlag = 0
                restartTime = formatRoundedTime(lastPreConnectSocketConnectedTime2)
                // Clearing the persisted flag means the next launch reports again only if
                // realConnectSocket stores true in between.
                setRealSocketConnected(false)
            } else {
                reportOnRestartAppFlag = 1
            }
        }
    }

    /**
     * 连接成功
     */
    fun realConnectSocket() {
        if (!ParamConfigProvider.isSailfishPreSocketOpen) {
            return
        }
        LogTools.logDebug(TAG) { "call realConnectSocket" }
        // Repeated connect calls are dropped, so the metric is sent once per
        // disconnected-to-connected change.
        if (connected.get()) {
            LogTools.logDebug(TAG) { "real connect socket but is already connected, ignore" }
            return
        }
        HallMetrics.reportRealConnectSocket()
        connected.set(true)
        RoomSp.apply {
            setRealSocketConnected(true)
            setLastRealSocketConnectedTime(System.currentTimeMillis())
        }
    }

    /**
     * 断开连接
     */
    fun realDisconnectSocket() {
        if (!ParamConfigProvider.isSailfishPreSocketOpen) {
            return
        }
        LogTools.logDebug(TAG) { "call realDisconnectSocket" }
        // A disconnect without a prior connect in this process is dropped, so no disconnect metric
        // is sent for it.
        if (!connected.get()) {
            LogTools.logDebug(TAG) { "realDisconnectSocket ignore, because repeat" }
            return
        }
        connected.set(false)
        RoomSp.setRealSocketConnected(false)

        // 上报Sailfish断开连接
        HallMetrics.reportDisconnectRealSocket()
    }

    /**
     * 时间处理：超过 7 天返回空串，否则向下取整到 5 分钟并格式化（UTC）
     */
    private fun formatRoundedTime(timestamp: Long): String {
        // In debug, any Throwable from formatting yields an empty string; in release, exceptions
        // reach the caller.
        if (RuntimeSwitches.isDebug) {
            return try {
                // The limit is 604,800,000 ms; a timestamp that old or older gives an empty
                // string, while a future timestamp gives a negative difference and is formatted.
                if (System.currentTimeMillis() - timestamp >= 7 * 24 * 60 * 60 * 1000L) {
                    return ""
                }
                Instant.ofEpochMilli(timestamp)
                    .atZone(ZoneOffset.UTC)
                    .let { zdt ->
                        // 向下取整到 5 分钟
                        val minute = (zdt.minute / 5) * 5
                        // 构造新时间
                        zdt.withMinute(minute)
                            .withSecond(0)
                            .withNano(0)
                            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
                    }
            } catch (_: Throwable) {
                ""
            }
        } else  {
            return if (System.currentTimeMillis() - timestamp >= 7 * 24 * 60 * 60 * 1000L) {
                return ""
            } else {
                Instant.ofEpochMilli(timestamp)
                    .atZone(ZoneOffset.UTC)
                    .let { zdt ->
                        // 向下取整到 5 分钟
                        val minute = (zdt.minute / 5) * 5
                        // 构造新时间
                        zdt.withMinute(minute)
                            .withSecond(0)
                            .withNano(0)
                            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
                    }
            }
        }
    }

    // 上报重启APP时Sp为true
    fun reportDisconnectRealOnRestartApp() {
        if (!ParamConfigProvider.isSailfishPreSocketOpen) {
            return
        }
        LogTools.logDebug(TAG) { "call reportDisconnectRealOnRestartApp, reportOnRestartAppFlag = $reportOnRestartAppFlag" }
        // Only flag 0 sends the report; -1 (check not yet run) and 1 skip it, and setting 1 first
        // keeps the report to a single send.
        if (reportOnRestartAppFlag != 0) {
            LogTools.logDebug(TAG) { "reportDisconnectRealOnRestartApp ignore, no need" }
            return
        }
        reportOnRestartAppFlag = 1
        HallMetrics.reportDisconnectRealOnRestartApp(restartTime)
    }

}
