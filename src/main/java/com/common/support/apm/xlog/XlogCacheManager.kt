/*
 * Decides whether a log write may go ahead based on free storage, and deletes older log files when
 * space runs low. start() launches a loop that waits 30 seconds, then every five minutes caches
 * the free space of the internal data directory and the external storage path, along with today's
 * local-midnight timestamp. canWrite reads only these cached values. Some log types, and any call
 * made before the first refresh, always pass. Otherwise a volume with 500 MiB or less free rejects
 * the write and starts a background deletion of matching log files modified before today.
 */
package com.common.support.apm.xlog

import android.os.Build
import com.common.support.apm.Sailfish
import com.common.support.apm.utils.SDCardUtil
import java.io.File
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.util.Calendar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal object XlogCacheManager {

    /**
     * 500 * 1024 * 1024 = 524,288,000 bytes; canWrite needs strictly more free space than this on
     * the log's volume.
     */
    private const val MAX_AVAILABLE_SIZE = 500 * 1024 * 1024L
    private const val CHECK_GAP_MS    = 5 * 60 * 1_000L

    private var isStart = false
    private val startLock = Any()

    private val deleteLock = Any()
    private var isDeleteFile = false

    /**
     * Stays 0 until the first refresh, and canWrite treats 0 as not ready and allows the write.
     */
    private var internalAvailableSize = 0L

    private var externalAvailableSize = 0L

    private var startOfDayTimestamp = 0L

    private fun checkGap() = CHECK_GAP_MS

    private fun mustWrite(xlogType: XlogType): Boolean {
        return xlogType in
                arrayOf(XlogType.Net, XlogType.Sec, XlogType.SecTouch, XlogType.Track)
    }

    private fun getAvailableSize() {
        internalAvailableSize = SDCardUtil.getFsAvailableSize(SDCardUtil.dataDirectoryPath)
        externalAvailableSize = SDCardUtil.getFsAvailableSize(SDCardUtil.sDCardPathByEnvironment)
    }

    private fun getCurrentAvailableSize(logPath: String): Long {
        val currentAvailableSize = when {
            // The data directory is checked first, so a path containing both roots uses the
            // internal figure; a path on neither volume gets 0, which also lets the write through.
            logPath.contains(SDCardUtil.dataDirectoryPath, false) -> internalAvailableSize
            logPath.contains(SDCardUtil.sDCardPathByEnvironment, false) -> externalAvailableSize
            else -> 0L
        }
        return currentAvailableSize
    }

    private fun getStartOfDayTimestamp() {
        // Both branches give today's 00:00:00.000 in the default time zone as epoch millis; files
        // modified before this count as old.
        startOfDayTimestamp = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val zoneId = ZoneId.systemDefault()
            val date = LocalDate.now(zoneId)
            val dateTime = LocalDateTime.of(date, LocalTime.MIDNIGHT)
            dateTime.atZone(zoneId).toInstant().toEpochMilli()
        } else {
            Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }.timeInMillis
        }
    }

    private fun updateCacheInfo() {
        getAvailableSize()
        getStartOfDayTimestamp()
    }

    internal fun canWrite(xlogType: XlogType, logPath: String, namePrefix: String): Boolean {
        if (mustWrite(xlogType)) {
            return true
        }
        val currentAvailableSize = getCurrentAvailableSize(logPath)
        //not ready
        if (currentAvailableSize == 0L || startOfDayTimestamp == 0L) {
            return true
        }
        return when {
            currentAvailableSize > MAX_AVAILABLE_SIZE -> true //可用内存够了
            else -> {
                // Deletion runs asynchronously and the cached free space is only refreshed by the
                // loop, so writes keep being rejected for up to one check gap even after space is
                // freed.
                deleteRedundant(logPath,namePrefix)
                false
            }
        }
    }

    private fun deleteRedundant(logPath: String, namePrefix: String) {
        Sailfish.sailfishScope.launch {
            synchronized(deleteLock) {
                // Skips the launch if another deletion is still marked in progress.
                if (isDeleteFile) {
                    return@launch
                }
                isDeleteFile = true
                try {
                    deleteLogFilesByModifyTime(File(logPath), startOfDayTimestamp, namePrefix)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    isDeleteFile = false
                }
            }
        }
    }

    private fun deleteLogFilesByModifyTime(logs: File?, startOfDayTimestamp: Long, namePrefix: String) {
        if (startOfDayTimestamp <= 0L || logs == null || !BaseLogFileProvider.isLogsValid(logs)) {
            return
        }
        logs?.listFiles()?.forEach { file: File ->
            if (file.isFile) {
                if (file.length() <= 0) {
                    return@forEach
                }
                if (!BaseLogFileProvider.isLogFile(file,namePrefix)) {
                    return@forEach
                }
                val lastModifiedTimeInMillis = XlogFileProvider.getLastModifiedTimeInMillis(file)
                // Files modified today are kept, so if every log is from today this frees nothing.
                if (lastModifiedTimeInMillis < startOfDayTimestamp) {
                    file.delete()
                }
            }
        }
    }

    fun start() {
        Sailfish.sailfishScope.launch {
            synchronized(startLock) {
                if (isStart) {
                    return@launch
                }
                isStart = true
            }
            // Until this first refresh finishes, the cached values are 0 and canWrite allows every
            // write.
            delay(30 * 1_000L)
            while (true) {
                updateCacheInfo()
                delay(checkGap())
            }
        }
    }

}
