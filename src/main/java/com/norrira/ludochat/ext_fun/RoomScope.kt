/*
 * Hands out coroutine scopes and logs the app's memory use around entering and leaving a room.
 * recordEnterMemory stores the total PSS in RoomStateStore.roomTypeCode. recordExitRoomMemory
 * reads it back, logs the growth and resets it to 0, so an exit logs only after a matching enter,
 * and only once. Both run on a fresh IO scope and return at once when FeatureFlags.isEnabled() is
 * false.
 */
package com.norrira.ludochat.ext_fun

import android.os.Debug
import androidx.lifecycle.lifecycleScope
import app.room.RoomRepo
import app.util2.DeviceInfo2
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.service.RoomStateStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Returns null when no platform session is set; otherwise the scope ends with that session's
 * lifecycle.
 */
fun getActivityScope(): CoroutineScope? {
   return RoomRepo.platform?.session?.lifecycleScope
}

fun getGlobalScope(): CoroutineScope? {
    return RoomScopeHolder.getScope()
}
fun recordEnterMemory() {
    if (!FeatureFlags.isEnabled()) {
        return
    }
    CoroutineScope(Dispatchers.IO).launch {
        val memoryInfo = Debug.MemoryInfo()

	Debug.getMemoryInfo(memoryInfo)
        // totalPss is in kilobytes, so the log divides by 1024: 204800 gives 200.00 MB.
        RoomStateStore.roomTypeCode = memoryInfo.totalPss

        LogTools.logDebug("memoryLog", {
            var format = String.format("%.2f", ((RoomStateStore.roomTypeCode * 1.0f) / 1024))
            return@logDebug "进房时，APP内存占用：$format MB"
        })
    }
}
fun recordExitRoomMemory() {
    if (!FeatureFlags.isEnabled()) {
        return
    }
    if (RoomStateStore.roomTypeCode <= 0){
        return
    }
    CoroutineScope(Dispatchers.IO).launch {
        val memoryInfo = Debug.MemoryInfo()

	Debug.getMemoryInfo(memoryInfo)
        val totalPss = memoryInfo.getTotalPss()
        val totalCode = totalPss - RoomStateStore.roomTypeCode
        // Resetting here makes the check above skip a second exit call that has no new enter.
        RoomStateStore.roomTypeCode = 0

        LogTools.logDebug("memoryLog", {
            var format = String.format(Locale.ENGLISH, "%.2f", ((totalPss * 1.0f) / 1024))
            return@logDebug "退房时，APP内存占用：$format MB"
        })

        // Logged only when memory changed; the difference is negative if memory shrank.
        if (totalCode != 0) {
            val format = String.format(Locale.ENGLISH, "%.2f", ((totalCode * 1.0f) / 1024))
            LogTools.logDebug("memoryLog", {
                val format1 =
                    String.format(Locale.ENGLISH, "%.2f", ((totalPss * 100.0f) / 1024 / 1024 / DeviceInfo2.getZoomScale()))
                val format2 =
                    String.format(Locale.ENGLISH, "%.2f", (DeviceInfo2.getZoomScale()))
                val format3 =
                    String.format(Locale.ENGLISH, "%.2f", (DeviceInfo2.getFontScale()))
                val format4 =
                    String.format(
                        Locale.ENGLISH,
                        "%.2f",
                        ((DeviceInfo2.getFontScale() * 100) / DeviceInfo2.getZoomScale())
                    )
                return@logDebug "进出房，内存一共增长：$format MB\n退房时，App内存占用率：$format1%，手机总内存：$format2 GB，手机可用内存：$format3 GB，剩余可用内存率：$format4%"
            })
        }
    }
}
