package com.common.support.apm.xlog

import java.io.File
import java.io.FileOutputStream
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * Appends log lines to files: one instance per folder and name prefix, each line written as its
 * length (4 bytes, big-endian) and its bytes, into "<prefix>_<yyyyMMdd>[_n].xlog", a new file
 * starting once one reaches the instance's size. In async mode lines are buffered and flushed by
 * size, by period or on appenderFlush; in sync mode each line is written at once.
 */
class Xlog {

    private class Instance(
        val dir: File,
        val namePrefix: String,
        val mode: Int,
        val fileSize: Long,
        @Volatile var flushPeriodMs: Long
    ) {
        val buffer = ByteArrayOutputStream()
        @Volatile var bufferSize: Long = DEFAULT_BUFFER_SIZE
        var lastFlushMs = System.currentTimeMillis()
    }

    private val instances = ConcurrentHashMap<Long, Instance>()

    fun open2(filePath: String, namePrefix: String, mode: Int, fileSize: Long, asyncFlushPeriodMs: Long): Long {
        val dir = File(filePath)
        dir.mkdirs()
        val fd = nextFd.incrementAndGet()
        instances[fd] = Instance(dir, namePrefix, mode, fileSize, asyncFlushPeriodMs)
        return fd
    }

    fun logWrite2(fd: Long, log: ByteArray) {
        val instance = instances[fd] ?: return
        synchronized(instance) {
            DataOutputStream(instance.buffer).apply {
                writeInt(log.size)
                write(log)
            }
            val now = System.currentTimeMillis()
            if (instance.mode == MODE_SYNC || instance.buffer.size() >= instance.bufferSize ||
                now - instance.lastFlushMs >= instance.flushPeriodMs
            ) {
                flush(instance)
            }
        }
    }

    fun appenderFlush(fd: Long, isSync: Boolean): Boolean {
        val instance = instances[fd] ?: return false
        return synchronized(instance) { flush(instance) }
    }

    fun setAsyncFlushBufferSize(fd: Long, bufferSizeInB: Long) {
        instances[fd]?.bufferSize = bufferSizeInB
    }

    fun setAsyncFlushPeriod(fd: Long, periodMs: Long) {
        instances[fd]?.flushPeriodMs = periodMs
    }

    /**
     * Flushes and closes every instance opened with this name prefix.
     */
    fun releaseXlogInstance(namePrefix: String) {
        instances.entries.filter { it.value.namePrefix == namePrefix }.forEach {
            synchronized(it.value) { flush(it.value) }
            instances.remove(it.key)
        }
    }

    private fun flush(instance: Instance): Boolean {
        instance.lastFlushMs = System.currentTimeMillis()
        if (instance.buffer.size() == 0) return true
        return try {
            instance.dir.mkdirs()
            FileOutputStream(currentFile(instance), true).use { instance.buffer.writeTo(it) }
            instance.buffer.reset()
            true
        } catch (e: Exception) {
            false
        }
    }

    private fun currentFile(instance: Instance): File {
        val day = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
        var index = 0
        while (true) {
            val suffix = if (index == 0) "" else "_$index"
            val file = File(instance.dir, "${instance.namePrefix}_$day$suffix$LOG_FILE_SUFFIX")
            if (!file.exists() || file.length() < instance.fileSize) return file
            index++
        }
    }

    companion object {
        const val MODE_ASYNC = 0
        const val MODE_SYNC = 1
        private const val LOG_FILE_SUFFIX = ".xlog"
        private const val DEFAULT_BUFFER_SIZE = 150 * 1024L
        private val nextFd = AtomicLong()

        /**
         * Lines are written by this class itself, so there is no native library to load.
         */
        @JvmStatic
        fun loadLib() {
        }

        @JvmStatic
        fun initXlog() {
        }
    }
}
