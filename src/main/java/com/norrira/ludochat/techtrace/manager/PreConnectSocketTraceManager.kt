/*
 * Turns chat-tab, room, foreground and background events into a pre-connect socket trace,
 * reporting a connect metric with battery level and charging state, and a delayed disconnect
 * metric. Each public report method returns at once unless the remote config flag is on, then
 * consults inChatTab to decide between preConnectSocket and disconnectPreSocket. A pending
 * five-minute disconnect coroutine is held in disconnectJob and is cancelled by any later connect,
 * so quick leave-and-return cycles produce no disconnect report. preConnected stops a second
 * connect report until a disconnect has fired, while RoomSp keeps a persisted copy so a cold start
 * can report a disconnect that never fired.
 */
package com.norrira.ludochat.techtrace.manager

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import com.norrira.ludochat.ext_fun.getAppContext
import com.norrira.ludochat.service.RoomLiveDataSource
import app.room.control.RoomHookController
import com.norrira.ludochat.storage.sp.RoomSp
import com.norrira.ludochat.techtrace.metric.HallMetricTrace
import com.norrira.ludochat.utils.ParamConfigProvider
import com.norrira.ludochat.utils.TraceLogger
import debug.DebugFlags
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// 预连接Socket状态追踪管理类
object PreConnectSocketTraceManager {

    private val TAG = PreConnectSocketTraceManager::class.java.toString()

    // 当前是否在聊天tab
    private val inChatTab = AtomicBoolean(false)

    // 当前是否已经上报了pre connect socket
    private val preConnected = AtomicBoolean(false)

    // 冷启动断开流程是否已经执行过
    private var disconnectReportedOnRestart = false

    // disconnect socket计时器，300s
    private var disconnectJob: Job? = null

    // 进入聊天Tab的时间，用于计算从进入tab到进入大房的时间间隔
    private val chatTabEnterTime = AtomicLong(0)

    /**
     * Only the first call while outside the tab reports a connect and stamps the entry time, so a
     * repeated enter keeps the original timestamp for the interval metric.
     */
    fun reportEnterChatTab() {
        if (!ParamConfigProvider.isSailfishPreSocketOpen) return
        TraceLogger.i(TAG) { "call reportEnterChatTab" }
        if (inChatTab.get()) {
            TraceLogger.i(TAG) { "reportEnterChatTab ignore" }
            return
        }
        preConnectSocket()
        inChatTab.set(true)
        chatTabEnterTime.set(System.currentTimeMillis())
    }

    /**
     * Leaving a room only schedules a disconnect when the user is outside the chat tab, because
     * the tab itself keeps the connection wanted.
     */
    fun reportLeaveRoom() {
        if (!ParamConfigProvider.isSailfishPreSocketOpen) return
        TraceLogger.i(TAG) { "call reportLeaveRoom" }
        if (inChatTab.get()) {
            TraceLogger.i(TAG) { "reportLeaveRoom ignore" }
            return
        }
        disconnectPreSocket()
    }

    /**
     * Entering a room from outside the chat tab needs its own connect report; inside the tab one
     * was already made on entry.
     */
    fun reportEnterRoom() {

        if (!ParamConfigProvider.isSailfishPreSocketOpen) return
        TraceLogger.i(TAG) { "call reportEnterRoom" }
        if (inChatTab.get()) {
            // 在聊天tab时已经进行了拉长连接，因此跳过
            TraceLogger.i(TAG) { "reportEnterRoom ignore" }
            return
        }
        preConnectSocket()
    }

    /**
     * The flag is cleared before the hook check, so even while a room stays active the next
     * reportEnterChatTab is treated as a fresh entry.
     */
    fun reportLeaveChatTab() {
        if (!ParamConfigProvider.isSailfishPreSocketOpen) return
        TraceLogger.i(TAG) { "call reportLeaveChatTab" }
        if (!inChatTab.get()) {
            TraceLogger.i(TAG) { "reportLeaveChatTab ignore, because not in chat tab" }
            return
        }
        inChatTab.set(false)

        if (RoomHookController.isRoomActive()) {
            // 挂机不走此路径
            TraceLogger.i(TAG) { "reportLeaveChatTab ignore, because on hook" }
            return
        }
        disconnectPreSocket()
    }

    /**
     * Foreground and background only matter while inside the chat tab, and inChatTab is not
     * changed here, so leaving the tab later still works normally.
     */
    fun reportAppToForeground() {
        if (!ParamConfigProvider.isSailfishPreSocketOpen) return
        TraceLogger.i(TAG) { "call reportAppToForeground" }
        if (!inChatTab.get()) {
            TraceLogger.i(TAG) {"app to foreground but not in chat tab, ignore"}
            return
        }
        preConnectSocket()
    }

    fun reportAppToBackground() {
        if (!ParamConfigProvider.isSailfishPreSocketOpen) return
        TraceLogger.i(TAG) { "call reportAppToBackground" }
        if (!inChatTab.get()) {
            TraceLogger.i(TAG) { "reportAppToBack ignore" }
            return
        }
        disconnectPreSocket()
    }

    /**
     * disconnectReportedOnRestart is in memory only, so it resets with each process and allows one
     * check per launch.
     */
    fun reportDisconnectOnRestartApp() {
        if (!ParamConfigProvider.isSailfishPreSocketOpen) return
        TraceLogger.i(TAG) { "call reportDisconnectOnRestartApp" }
        // 冷启动应该只上一次
        if (disconnectReportedOnRestart) {
            TraceLogger.i(TAG) { "reportDisconnectOnRestartApp ignore, because only once" }
            return
        }
        disconnectReportedOnRestart = true
        // 只有需要的时候才上，否则不必走冷启动断开流程了
        if (!RoomSp.isPreConnectSocketConnected) {
            TraceLogger.i(TAG) { "reportDisconnectOnRestartApp ignore, because no need" }
            return
        }
        // Clearing the persisted flag before reporting keeps the next launch from reporting this
        // same stale connection again.
        RoomSp.isPreConnectSocketConnected = false
        HallMetricTrace.reportDisconnectOnRestartApp()
    }

    /**
     * Measures time from entering the chat tab to the first room entry within that visit.
     */
    fun reportFirstEnterRoomInChatInterval() {
        if (!ParamConfigProvider.isSailfishPreSocketOpen) return
        TraceLogger.i(TAG) { "call reportFirstEnterRoomInChatInterval" }
        val lastEnterTabTime = chatTabEnterTime.get()
        // Zero marks an already reported visit. Example: tab entered at 1000 ms and room entered
        // at 4500 ms gives an interval of 3500, then the time resets to 0 so later rooms in the
        // same visit are skipped.
        if (lastEnterTabTime <= 0) {
            TraceLogger.i(TAG) { "reportFirstEnterRoomInChatInterval ignore, already report" }
            return
        }
        if (!inChatTab.get()) {
            TraceLogger.i(TAG) { "reportFirstEnterRoomInChatInterval ignore, not in chat tab" }
            return
        }
        val interval = System.currentTimeMillis() - lastEnterTabTime
        chatTabEnterTime.set(0)
        HallMetricTrace.reportFirstEnterRoomInChatInterval(interval)
    }

    /**
     * Only debug builds catch failures and return 0, while release builds let an exception
     * propagate to the caller.
     */
    private fun getBatteryCapacity(): Int {
        return if (DebugFlags.DEBUG) try {
            val bm = getAppContext().getSystemService(Context.BATTERY_SERVICE) as BatteryManager
            bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        } catch (e: Throwable) {
            0
        } else {
            val bm = getAppContext().getSystemService(Context.BATTERY_SERVICE) as BatteryManager
            bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        }
    }

    // 获取是否在充电状态
    private fun isCharging(): Boolean {
        return if (DebugFlags.DEBUG) try {
            val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            val intent = getAppContext().registerReceiver(null, filter)
            // With no sticky battery intent the status falls back to -1, which matches neither
            // status and yields false; a full battery counts as charging.
            val status = intent?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1
            status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
        } catch (e: Throwable) {
            false
        } else {
            val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            val intent = getAppContext().registerReceiver(null, filter)
            val status = intent?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1
            status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
        }
    }

    /**
     * The lock matches the one taken by the disconnect coroutine, so a connect and a delayed
     * disconnect cannot interleave their flag updates.
     */
    @Synchronized
    private fun preConnectSocket() {
        // Cancelling first means a new connect always drops a pending disconnect, even when no
        // connect report is needed.
        disconnectJob?.cancel()
        disconnectJob = null
        // 已经上报了pre connect socket，直接返回
        if (preConnected.get()) {
            TraceLogger.i(TAG) { "pre connect socket but is already connected, ignore" }
            return
        }
        val batteryCapacity = getBatteryCapacity()
        val charging = isCharging()
        HallMetricTrace.reportPreConnectSocket(batteryCapacity, charging)
        preConnected.set(true)
        // The persisted copy lets reportDisconnectOnRestartApp detect a connection left open when
        // the process died.
        RoomSp.isPreConnectSocketConnected = true
    }

    private fun disconnectPreSocket() {
        if (!ParamConfigProvider.isSailfishPreSocketOpen) return
        // 如果disconnect计时器正在运行，直接返回
        if (disconnectJob?.isActive == true) {
            TraceLogger.i(TAG) { "disconnect socket is already running, ignore" }
            return
        }
        disconnectJob?.cancel()
        disconnectJob = MainScope().launch(Dispatchers.IO) {
            delay(300_000L)
            synchronized(this@PreConnectSocketTraceManager) {
                // isActive is checked again under the lock because a connect may cancel the job
                // after its delay ended; the report is also skipped while the user is in a room or
                // no connect is outstanding.
                if (isActive && RoomLiveDataSource.isInRoom.value != true && preConnected.get()) {
                    RoomSp.isPreConnectSocketConnected = false
                    preConnected.set(false)
                    HallMetricTrace.reportDisconnectPreSocket()
                }
            }
        }
    }

}
