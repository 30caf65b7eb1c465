/*
 * Decides whether the app runs short of memory or on a low-end device. isLowMemoryEnvironment runs
 * three checks in order and returns true at the first that fires: the system low-memory flag, Java
 * heap headroom, then the process PSS share of device RAM. The device-tier checks combine the
 * total RAM from RamSpec with the value of RoomSp.isOpenCatonSp2().
 */
package com.norrira.ludochat.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Debug
import android.os.SystemClock
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.storage.sp.RoomSp
import devicemetrics.RamSpec
import featuregate.FeatureGate

object MemoryUtil {

    /**
     * 判定是否内存吃紧
     * 统合系统级内存信息与应用级堆栈与Pss信息
     */
    fun Context.isLowMemoryEnvironment(): Boolean {
        // Any Throwable, including failures from system service calls, yields false, meaning not
        // low.
        return try {
            val startTime = SystemClock.elapsedRealtime()
            val activityManager =
                getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

            // 设备级内存状态
            val sysInfo = ActivityManager.MemoryInfo().also {
                activityManager.getMemoryInfo(it)
            }
            LogTools.logDebug("MemoryUtil") {
                " sysInfo.lowMemory:" + sysInfo.lowMemory + " "
            }
            if (sysInfo.lowMemory) {
                return true
            }

            // 应用级Java堆栈内存
            val runtime = Runtime.getRuntime()
            val usedMem = runtime.totalMemory() - runtime.freeMemory()
            val maxMem = runtime.maxMemory()

            val javaMaxMb = maxMem / 1024.0 / 1024.0
            // Free space is measured against maxMemory rather than totalMemory, so heap not yet
            // allocated counts as free. For example, max 256 MB with 240 MB used gives 16 MB free,
            // which trips the 24 MB floor.
            val javaFreeMb = javaMaxMb - usedMem / 1024.0 / 1024.0
            if (javaMaxMb > 0) {
                val javaFreeRatio = javaFreeMb / javaMaxMb

                LogTools.logDebug("MemoryUtil") {
                    " javaMaxMb:" + javaMaxMb + "  javaFreeMb:" + javaFreeMb + "  freeRatio:" + javaFreeRatio
                }
                if (javaFreeRatio <= 0.10 || javaFreeMb <= 24.0) {
                    return true
                }
            }

            // 应用级Pss总内存
            val memInfo = Debug.MemoryInfo()
            Debug.getMemoryInfo(memInfo)

            // totalPss is in kilobytes and is converted to bytes to match totalMem.
            val totalPssBytes = memInfo.totalPss * 1024L
            val totalMemBytes = sysInfo.totalMem

            if (totalMemBytes > 0) {
                val ratio = totalPssBytes.toDouble() / totalMemBytes.toDouble()

                LogTools.logDebug("MemoryUtil") {
                    " totalPssBytes:" + totalPssBytes + "  deviceTotalMemBytes:" + totalMemBytes + " ratio:" + ratio
                }
                // For example, 1.5 GB PSS on a 2 GB device gives a ratio of 0.75, which returns
                // true.
                if (ratio >= 0.70) {
                    return true
                }
            }
            // The cost is only logged when every check passes, because early returns skip this
            // line.
            LogTools.logDebug("MemoryUtil") {
                " calculate cost: " + (SystemClock.elapsedRealtime() - startTime) + "ms "
            }
            false
        } catch (_: Throwable) {
            false
        }
    }

    fun isLowRamDevice(): Boolean {
        // Returns true only when total RAM is 2 GB or less and the RoomSp value is 0.
        return RamSpec.totalRamGb() <= 2F && RoomSp.isOpenCatonSp2() == 0
    }

    fun isLowPerformanceMode(): Boolean {
        return FeatureGate.isEnabled(RoomSp.isOpenCatonSp2())
                || isLowRamDevice()
    }

    fun isMidRamDevice(): Boolean {
        // Also true for devices of 2 GB or less, so it overlaps with isLowRamDevice.
        return RamSpec.totalRamGb() <= 4F
    }
}
