/*
 * Tracks a pre-connect state for the chat tab and rooms and reports its changes as HallMetrics
 * events. Every public entry point except checkOnRestartApp does nothing unless
 * ParamConfigProvider.isSailfishPreSocketOpen() is true. Entering marks the state connected,
 * reports battery level and charging, and persists the flag and time in RoomSp; leaving starts a
 * five-minute coroutine that clears the state unless a room is open by then. The inChatTab flag
 * decides which events act: room events are skipped inside the chat tab, and background or
 * foreground events act only inside it. On the next process start, a flag still set in RoomSp
 * becomes one disconnect-on-restart report.
 */
package com.norrira.ludochat.techtrace.metric.biz

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.ludochat.service.hook.HookManager
import com.norrira.ludochat.storage.sp.RoomSp
import com.norrira.ludochat.techtrace.metric.HallMetrics
import com.norrira.ludochat.utils.ParamConfigProvider

import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import debug.DebugFlags
import com.norrira.ludochat.ext_fun.getCurrentContext

object SailfishPreConnectSocketMetric {
    private val TAG = this::class.java.toString()

    /**
     * True between reportEnterChatTab and reportLeaveChatTab; it gates which of the other report
     * methods act.
     */
    private val inChatTab = AtomicBoolean(false)
    /**
     * Set once the pre-connect metric has been reported; it keeps preConnectSocket from reporting
     * twice until the delayed disconnect clears it.
     */
    private val preConnected = AtomicBoolean(false)

    /**
     * Time of the latest chat tab entry in epoch millis; 0 means never set or already used by
     * reportFirstEnterRoomInChatInterval.
     */
    private val enterChatTabTime = AtomicLong(0L)

    /**
     * Pending delayed disconnect, if any; preConnectSocket cancels it so that re-entering within
     * the delay keeps the connected state.
     */
    private var preConnectJob: Job? = null

    private var restartReportFlag = -1 // -1:default, 0:report, 1:no need

    /**
     * UTC time of the previous process's last pre-connect, rounded by formatRoundedTime, kept
     * until reportDisconnectOnRestartApp sends it.
     */
    private var restartTimeText = ""

    fun reportEnterChatTab() {
        if (!ParamConfigProvider.isSailfishPreSocketOpen()) return
        LogTools.logDebug(TAG) { "call reportEnterChatTab" }
        if (inChatTab.get()) {
            LogTools.logDebug(TAG) { "reportEnterChatTab ignore" }
            return
        }
        // Runs while inChatTab is still false; only the timestamp below feeds the first-room
        // interval.
        preConnectSocket()
        inChatTab.set(true)
        enterChatTabTime.set(System.currentTimeMillis())
    }

    private fun preConnectSocket() {
        // The pending disconnect is cancelled even when the state is already connected, so a
        // return within five minutes stops the scheduled reset.
        preConnectJob?.cancel()
        preConnectJob = null
        if (preConnected.get()) {
            LogTools.logDebug(TAG) { "pre connect socket but is already connected, ignore" }
            return
        }
        HallMetrics.reportPreConnectSocket(getBatteryLevel(), isCharging())
        preConnected.set(true)
        // The persisted flag survives a process kill; checkOnRestartApp reads it on the next start
        // to detect a pre-connect that never saw its disconnect.
        RoomSp.setPreConnectSocketConnected(true)
        RoomSp.setLastPreConnectSocketConnectedTime(System.currentTimeMillis())
    }

    private fun disconnectPreSocket() {
        if (!ParamConfigProvider.isSailfishPreSocketOpen()) return
        val job = preConnectJob
        // While a delay is still running, a second leave event does not restart the five-minute
        // window; it keeps counting from the first leave.
        if (job?.isActive == true) {
            LogTools.logDebug(TAG) { "disconnect socket is already running, ignore" }
            return
        }
        preConnectJob?.cancel()
        preConnectJob = MainScope().launch(Dispatchers.Main) {
            delay(5 * 60 * 1000L)
            // A null isInRoom value counts as not in a room; the reset is skipped if a room was
            // entered during the delay.
            if (RoomLiveDataSource.isInRoom.value != true && preConnected.get()) {
                RoomSp.setPreConnectSocketConnected(false)
                preConnected.set(false)
                HallMetrics.reportDisconnectPreSocket()
            }
        }
    }

    fun reportEnterRoom() {
        if (!ParamConfigProvider.isSailfishPreSocketOpen()) return
        LogTools.logDebug(TAG) { "call reportEnterRoom" }
        // While in the chat tab, the pre-connect state is driven by the tab events, so room entry
        // and exit are left alone here.
        if (inChatTab.get()) {
            LogTools.logDebug(TAG) { "reportEnterRoom ignore" }
            return
        }
        preConnectSocket()
    }

    fun reportLeaveRoom() {
        if (!ParamConfigProvider.isSailfishPreSocketOpen()) return
        LogTools.logDebug(TAG) { "call reportLeaveRoom" }
        if (inChatTab.get()) {
            LogTools.logDebug(TAG) { "reportLeaveRoom ignore" }
            return
        }
        disconnectPreSocket()
    }

    fun reportAppToBackground() {
        if (!ParamConfigProvider.isSailfishPreSocketOpen()) return
        LogTools.logDebug(TAG) { "call reportAppToBackground" }
        if (!inChatTab.get()) {
            LogTools.logDebug(TAG) { "reportAppToBack ignore" }
            return
        }
        disconnectPreSocket()
    }

    fun reportAppToForeground() {
        if (!ParamConfigProvider.isSailfishPreSocketOpen()) return
        LogTools.logDebug(TAG) { "call reportAppToForeground" }
        if (!inChatTab.get()) {
            LogTools.logDebug(TAG) { "app to foreground but not in chat tab, ignore" }
            return
        }
        preConnectSocket()
    }

    fun reportFirstEnterRoomInChatInterval() {
        if (!ParamConfigProvider.isSailfishPreSocketOpen()) return
        LogTools.logDebug(TAG) { "call reportFirstEnterRoomInChatInterval" }
        // The interval is sent only for the first room after each chat tab entry, e.g. tab entered
        // at 1000 and room at 4500 gives 3500 ms, and the field is then zeroed.
        if (enterChatTabTime.get() <= 0) {
            LogTools.logDebug(TAG) { "reportFirstEnterRoomInChatInterval ignore, already report" }
            return
        }
        if (!inChatTab.get()) {
            LogTools.logDebug(TAG) { "reportFirstEnterRoomInChatInterval ignore, not in chat tab" }
            return
        }
        val diff = System.currentTimeMillis() - enterChatTabTime.get()
        enterChatTabTime.set(0L)
        HallMetrics.reportFirstEnterRoomInChatInterval(diff)
    }

    fun reportLeaveChatTab() {
        if (!ParamConfigProvider.isSailfishPreSocketOpen()) return
        LogTools.logDebug(TAG) { "call reportLeaveChatTab" }
        if (!inChatTab.get()) {
            LogTools.logDebug(TAG) { "reportLeaveChatTab ignore, because not in chat tab" }
            return
        }
        // The tab flag is cleared before the hook check, so a hooked session still leaves the tab,
        // but no disconnect is scheduled for it.
        inChatTab.set(false)
        if (HookManager.isHooked()) {
            LogTools.logDebug(TAG) { "reportLeaveChatTab ignore, because on hook" }
            return
        }
        disconnectPreSocket()
    }

    /**
     * Has to run before reportDisconnectOnRestartApp in the same process; otherwise the flag is
     * still -1 and that report is skipped.
     */
    fun checkOnRestartApp() {
        LogTools.logDebug(TAG) {
            "checkOnRestartApp, reportOnRestartAppFlag = $restartReportFlag, sp = ${RoomSp.isPreConnectSocketConnected()}"
        }
        // Runs at most once per process, because every path below sets the flag to 0 or 1.
        if (restartReportFlag != -1) {
            LogTools.logDebug(TAG) { "checkOnRestartApp ignore, already checked" }
            return
        }
        if (RoomSp.isPreConnectSocketConnected()) {
            restartReportFlag = 0
            restartTimeText =
                formatRoundedTime(RoomSp.getLastPreConnectSocketConnectedTime())
            // The persisted flag is consumed here, so a further restart does not report the same
            // pre-connect again.
            RoomSp.setPreConnectSocketConnected(false)
        } else {
            restartReportFlag = 1
        }
    }

    fun reportDisconnectOnRestartApp() {
        if (!ParamConfigProvider.isSailfishPreSocketOpen()) return
        LogTools.logDebug(TAG) { "call reportDisconnectOnRestartApp, reportOnRestartAppFlag = $restartReportFlag" }
        if (restartReportFlag != 0) {
            LogTools.logDebug(TAG) { "reportDisconnectOnRestartApp ignore, no need" }
            return
        }
        // Set before reporting, so the restart disconnect is sent at most once per process.
        restartReportFlag = 1
        HallMetrics.reportDisconnectOnRestartApp(restartTimeText)
    }

    // Errors are only caught while DebugFlags.DEBUG is set
    private fun getBatteryLevel(): Int {
        if (DebugFlags.DEBUG) {
            try {
                val batteryManager =
                    getCurrentContext().getSystemService(Context.BATTERY_SERVICE) as BatteryManager
                // BATTERY_PROPERTY_CAPACITY is the remaining charge as a percentage.
                return batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
            } catch (e: Throwable) {
                return 0
            }
        } else {
            val batteryManager =
                getCurrentContext().getSystemService(Context.BATTERY_SERVICE) as BatteryManager
            return batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        }
    }

    private fun isCharging(): Boolean {
        if (DebugFlags.DEBUG) {
            try {
                val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
                // A null receiver returns the current sticky ACTION_BATTERY_CHANGED intent without
                // registering anything; if none is available the status falls back to -1 and the
                // result is false.
                val batteryStatus = getCurrentContext().registerReceiver(null, intentFilter)

                val status = batteryStatus?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1
                // A full battery also counts as charging, since it is reported while still on
                // power.
                return status == BatteryManager.BATTERY_STATUS_CHARGING ||
                        status == BatteryManager.BATTERY_STATUS_FULL
            } catch (e: Throwable) {
                return false
            }
        } else {
            val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            val batteryStatus = getCurrentContext().registerReceiver(null, intentFilter)

            val status = batteryStatus?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1
            return status == BatteryManager.BATTERY_STATUS_CHARGING ||
                    status == BatteryManager.BATTERY_STATUS_FULL
        }
    }

    private fun formatRoundedTime(
        timestamp: Long,
    ): String {
        if (DebugFlags.DEBUG) {
            try {
                // 超过7天，不打印
                if (System.currentTimeMillis() - timestamp >= 7 * 24 * 60 * 60 * 1000L) return ""
                val instant = Instant.ofEpochMilli(timestamp)
                val zonedDateTime = instant.atZone(ZoneOffset.UTC)

                val minute = zonedDateTime.minute
                // Integer division floors to a five-minute slot, e.g. 14:37:52 UTC becomes 14:35,
                // and seconds and nanos are then dropped.
                val roundedMinute = (minute / 5) * 5

                val roundedDateTime = zonedDateTime
                    .withMinute(roundedMinute)
                    .withSecond(0)
                    .withNano(0)
                val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
                return roundedDateTime.format(formatter)
            } catch (e: Throwable) {
                // Any failure while formatting in debug builds gives the same empty text as a
                // timestamp older than seven days.
                return ""
            }
        } else {
            // 超过7天，不打印
            if (System.currentTimeMillis() - timestamp >= 7 * 24 * 60 * 60 * 1000L) return ""
            val instant = Instant.ofEpochMilli(timestamp)
            val zonedDateTime = instant.atZone(ZoneOffset.UTC)

            val minute = zonedDateTime.minute
            val roundedMinute = (minute / 5) * 5

            val roundedDateTime = zonedDateTime
                .withMinute(roundedMinute)
                .withSecond(0)
                .withNano(0)
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
            return roundedDateTime.format(formatter)
        }
    }
}
