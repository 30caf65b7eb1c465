/*
 * Decides whether ADB debugging looks active, and detect stores the outcome on the SecModel and as
 * 1 or 0 in DetectResult.a30. Three checks run in order: the global ADB setting, a debuggable
 * property read through the shell, then a shell-based port check. The first one that fires settles
 * the answer. Shell output comes from exec and is trimmed before matching, and a null result
 * counts as not detected.
 */
package com.common.support.atd.detectors

import android.content.ContentResolver
import android.content.Context
import android.provider.Settings

import com.common.support.atd.AbstractDetector
import com.common.support.atd.DetectResult
import com.common.support.atd.YS
import com.common.support.atd.utils.exec
import com.common.support.sailfish_commons.logmodels.SecModel

import java.io.File

class AdbDetector(private val context: Context) : AbstractDetector() {

    companion object {
        private const val ADB_KEYS_PATH = ""
        private const val ADB_DEVICES_COMMAND = ""
        private const val ADB_DEVICES_MARKER = ""
        private const val ADB_PORT_COMMAND = ""
        private const val ADB_PORT_MARKER = ""
        private const val DEBUGGABLE_PROP_COMMAND = ""
        private const val ADB_STATUS_MARKER = ""
        private const val ADB_CONNECTED_MARKER = ""
    }

    private fun hasAdbKeys(): Boolean {
        return try {
            val file = File(YS.D(ADB_KEYS_PATH))
            file.exists() && file.length() > 0
        } catch (e: Throwable) {
            e.printStackTrace()
            false
        }
    }

    private fun isAdbConnected(): Boolean {
        val netOut = exec(YS.D(ADB_DEVICES_COMMAND))?.trim()
        return netOut != null &&
                (netOut.contains(YS.D(ADB_DEVICES_MARKER)) ||
                        netOut.contains(YS.D(ADB_CONNECTED_MARKER)) ||
                        netOut.contains(YS.D(ADB_STATUS_MARKER)))
    }

    /**
     * The settings lookup starts no process, so the two exec-based checks run only when it reports
     * ADB as off.
     */
    private fun isAdbDetected(context: Context): Boolean {
        if (isAdbEnabled(context.contentResolver)) {
            return true
        }
        if (isDeviceDebuggable()) {
            return true
        }
        if (isAdbPortOpen()) {
            return true
        }
        return false
    }

    private fun isAdbEnabled(contentResolver: ContentResolver): Boolean {
        // Reads Settings.Global.ADB_ENABLED with a default of 0, so a missing setting counts as
        // disabled; only the exact value 1 passes.
        return Settings.Global.getInt(contentResolver, Settings.Global.ADB_ENABLED, 0) == 1
    }

    private fun isAdbPortOpen(): Boolean {
        val netOut = exec(YS.D(ADB_PORT_COMMAND))?.trim()
        return netOut != null && (netOut.contains(YS.D(ADB_PORT_MARKER)))
    }

    private fun isDeviceDebuggable(): Boolean {
        val out = exec(YS.D(DEBUGGABLE_PROP_COMMAND))?.trim()
        // Requires the trimmed output to be exactly "1"; any other text, including null from a
        // failed exec, yields false.
        return "1" == out
    }

    override fun detect(
        sailfishSecModel: SecModel,
        resultForApi: DetectResult,
        isDynamicDetect: Boolean
    ) {
        sailfishSecModel.adb = isAdbDetected(context)
        resultForApi.a30 = if (sailfishSecModel.adb) 1 else 0

    }
}
