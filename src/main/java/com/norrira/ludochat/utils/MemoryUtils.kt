/*
 * Answers the performance and memory questions that callers use to decide how much work to do. The
 * tier checks combine a stored preference with the device zoom scale from DeviceInfo2. isLowMemory
 * runs three checks in order and returns true at the first sign of pressure: the system low-memory
 * flag, then Java heap headroom, then this process's share of device RAM.
 */
package com.norrira.ludochat.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Debug
import android.os.SystemClock
import app.domain.config.CachePrefs
import app.util2.DeviceInfo2
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.ext_fun.isTrue

object MemoryUtils {
    fun isLowPerformance(): Boolean {
        // True when the stored flag is 1, or when the device is low-end, which itself requires the
        // flag to be 0.
        return CachePrefs.isOpenCatonSp == 1 || this.isLowEndDevice
    }

    fun isBelowPerformanceTier(): Boolean {
        return DeviceInfo2.getZoomScale() <= 4.0f
    }

    val isLowEndDevice: Boolean
        get() = DeviceInfo2.getZoomScale() <= 2.0f && CachePrefs.isOpenCatonSp == 0


    fun Context.isLowMemory(): Boolean {
        try {
            val startTime = SystemClock.elapsedRealtime()
            val am = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val sysInfo = ActivityManager.MemoryInfo()
            am.getMemoryInfo(sysInfo)
            LogTools.logDebug("MemoryUtil") { " sysInfo.lowMemory:" + sysInfo.lowMemory + " " }
            if (sysInfo.lowMemory) {
                return true
            }

            val rt = Runtime.getRuntime()
            val maxMem = rt.maxMemory()
            val totalMem = rt.totalMemory()
            val freeMem = rt.freeMemory()
            val usedJava = totalMem - freeMem
            val maxMb = maxMem / 1024.0 / 1024.0
            // Free space is measured against the heap limit, not the current heap size. With a 256
            // MB limit and 240 MB used, 16 MB is free, which is below 24 MB, so the result is
            // true.
            val freeMb = maxMb - usedJava / 1024.0 / 1024.0
            if (maxMb > 0) {
                val freeRatio = freeMb / maxMb
                LogTools.logDebug("MemoryUtil") { " javaMaxMb:" + maxMb + "  javaFreeMb:" + freeMb + "  freeRatio:" + freeRatio }
                if (freeRatio <= 0.10 || freeMb <= 24) {
                    return true
                }
            }
            val mi = Debug.MemoryInfo()
            Debug.getMemoryInfo(mi)
            // totalPss is reported in kilobytes, so it is multiplied by 1024 to compare with
            // totalMem in bytes. A share of 0.7 or more of device RAM counts as low.
            val totalPss = mi.totalPss.toLong() * 1024
            val deviceTotal = sysInfo.totalMem
            if (deviceTotal > 0) {
                val ratio = totalPss.toDouble() / deviceTotal.toDouble()
                LogTools.logDebug("MemoryUtil") { " totalPssBytes:" + totalPss + "  deviceTotalMemBytes:" + deviceTotal + " ratio:" + ratio }
                if (ratio >= 0.7) {
                    return true
                }
            }

            LogTools.logDebug("MemoryUtil") { " calculate cost: ${SystemClock.elapsedRealtime() - startTime}ms " }
        } catch (e: Throwable) {

        }

        // This is also reached when any check throws, and the result is then "not low".
        return false
    }
}
