/*
 * Base for a log instance that opens one Xlog appender and routes writes and flush settings to it
 * through the returned handle. Construction first computes the directory path and then opens, and
 * both steps call the subclass overrides before any subclass init runs. An empty parentLogDir
 * turns every operation off: nothing is opened, the handle is 0, write and the setters do nothing
 * and flush returns false.
 */
package com.common.support.apm.xlog.instance

import android.annotation.SuppressLint
import com.common.support.apm.base.Env
import com.common.support.apm.nlog.NLog
import com.common.support.apm.uploader.Uploader
import com.common.support.apm.xlog.Xlog
import java.io.File

@SuppressLint("CodeNameCheck")
abstract class XlogInstance(
    private val env: Env,
    val xlogInfo: XlogInstanceFactory.XlogInfo,
    private val xlog: Xlog,
    private val parentLogDir: String,
    private val namePrefix: String,
    private val fileSizeK: Long,
    private val asyncFlushPeriodMs: Long,
) {

    //日志存储目录
    private var currentLogDirFullPath: String

    //每个实例单独持有一个上传器
    var uploader: Uploader? = null

    /**
     * Handle from xlog.open2, passed to every later xlog call on this instance.
     */
    private val instanceFd: Long

    abstract fun currentLogDirName(): String
    abstract fun namePrefixMarker(): String

    init {
        // Must run before open(), which passes this field to xlog.open2.
        currentLogDirFullPath = currentLogDirFullPath()
        instanceFd = open()
    }

    /**
     * 打开日志实例
     */
    private fun open(): Long {
        // fileSizeK is turned into bytes, so 512 becomes 524288, and the file prefix is namePrefix
        // followed by namePrefixMarker().
        return if (parentLogDir.isEmpty()) {
            0L
        } else xlog.open2(
            /* filePath = */ currentLogDirFullPath,
            /* namePrefix = */ "$namePrefix${namePrefixMarker()}",
            /* model = */ NLog.H(env),
            /* fileSize = */ 1024 * fileSizeK,
            /* asyncFlushPeriodMs = */ asyncFlushPeriodMs
        )
    }

    fun currentLogDirFullPath(): String {
        return if (parentLogDir.isEmpty()) {
            ""
        } else {
            parentLogDir + File.separator + currentLogDirName()
        }
    }

    fun flush(isSync: Boolean = true) :Boolean{
        return if (parentLogDir.isEmpty()) {
            false
        } else {
            // Returns whatever Xlog.appenderFlush reports.
            xlog.appenderFlush(instanceFd, isSync)
        }
    }

    fun setAsyncFlushBufferSize(bufferSizeInB: Long) {
        if (parentLogDir.isNotEmpty()) {
            xlog.setAsyncFlushBufferSize(instanceFd, bufferSizeInB)
        }
    }

    fun setAsyncFlushPeriod(periodMs: Long) {
        if (parentLogDir.isNotEmpty()) {
            xlog.setAsyncFlushPeriod(instanceFd, periodMs)
        }
    }

    fun write(byteArray: ByteArray) {
        if (parentLogDir.isNotEmpty()) {
            xlog.logWrite2(instanceFd, byteArray)
        }
    }
}
