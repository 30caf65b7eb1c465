/*
 * Concrete log instance that gives each XlogType its own subdirectory and file-name marker and,
 * for most types, an uploader. The superclass receives the policy's writeFileSizeK and a fixed
 * async flush period of 15 × 60 × 1000 = 900000 ms, which is 15 minutes. Sec and SecTouch share
 * one directory and one marker. Every type except LogNotSampled gets a NormalUploader, pointed at
 * this instance's directory and started during construction, whose callback flushes this instance.
 */
package com.common.support.apm.xlog.instance

import android.annotation.SuppressLint
import com.common.support.apm.SailfishEngineConfig
import com.common.support.apm.uploader.NormalUploader
import com.common.support.apm.xlog.Xlog
import com.common.support.apm.xlog.XlogType

@SuppressLint("CodeNameCheck")
class CommonXlogInstance(
    engineConfig: SailfishEngineConfig,
    xlogInfo: XlogInstanceFactory.XlogInfo,
    log: Xlog,
    parentLogDir: String,
    logCacheDir: String,
    namePrefix: String,
    isDeleteLogWhenUploadSucceeded: Boolean
) : XlogInstance(
    env = engineConfig.env(),
    xlogInfo = xlogInfo,
    xlog = log,
    parentLogDir = parentLogDir,
    namePrefix = namePrefix,
    fileSizeK = xlogInfo.logPolicy().writeFileSizeK,
    asyncFlushPeriodMs = 15L * 60 * 1000
) {
    companion object {
        /**
         * Appended to namePrefix to build the file name prefix passed to xlog.open2; for example,
         * prefix "app" with type Log gives "app_log".
         */
        private const val NAME_PREFIX_MARKER_LOG_NOT_SAMPLED = "_logn"
        private const val NAME_PREFIX_MARKER_LOG = "_log"
        private const val NAME_PREFIX_MARKER_SEC = "_sec"
        private const val NAME_PREFIX_MARKER_TRACK = "_track"
        private const val NAME_PREFIX_MARKER_NET = "_net"
        private const val NAME_PREFIX_MARKER_TRACE = "_trace"
        private const val NAME_PREFIX_MARKER_METRIC = "_metric"

        /**
         * Subdirectory names under parentLogDir, one per log type.
         */
        const val LOG_DIR_NAME_LOG_NOT_SAMPLED = "logn"
        const val LOG_DIR_NAME_LOG = "log"
        const val LOG_DIR_NAME_SEC = "sec"
        const val LOG_DIR_NAME_TRACK = "track"
        const val LOG_DIR_NAME_NET = "net"
        const val LOG_DIR_NAME_TRACE = "trace"
        const val LOG_DIR_NAME_METRIC = "metric"
    }

    /**
     * Called from the superclass init, so it may use only xlogInfo, which is a superclass
     * constructor property, and constants, not state declared in this class.
     */
    override fun currentLogDirName(): String = when (xlogInfo.type) {
        XlogType.LogNotSampled -> LOG_DIR_NAME_LOG_NOT_SAMPLED
        XlogType.Log -> LOG_DIR_NAME_LOG
        XlogType.Sec, XlogType.SecTouch -> LOG_DIR_NAME_SEC
        XlogType.Track -> LOG_DIR_NAME_TRACK
        XlogType.Net -> LOG_DIR_NAME_NET
        XlogType.Trace -> LOG_DIR_NAME_TRACE
        XlogType.Metric -> LOG_DIR_NAME_METRIC
    }

    override fun namePrefixMarker(): String = when (xlogInfo.type) {
        XlogType.LogNotSampled -> NAME_PREFIX_MARKER_LOG_NOT_SAMPLED
        XlogType.Log -> NAME_PREFIX_MARKER_LOG
        XlogType.Sec, XlogType.SecTouch -> NAME_PREFIX_MARKER_SEC
        XlogType.Track -> NAME_PREFIX_MARKER_TRACK
        XlogType.Net -> NAME_PREFIX_MARKER_NET
        XlogType.Trace -> NAME_PREFIX_MARKER_TRACE
        XlogType.Metric -> NAME_PREFIX_MARKER_METRIC
    }

    /**
     * Runs after the superclass init, so the directory path is already set and, when parentLogDir
     * is non-empty, the appender is already open.
     */
    init {
        if (xlogInfo.type != XlogType.LogNotSampled) {
            uploader = NormalUploader(
                engineConfig = engineConfig,
                logDir = currentLogDirFullPath(),
                logCacheDir = logCacheDir,
                namePrefix = namePrefix,
                logPolicy = xlogInfo.logPolicy,
                isDeleteLogWhenUploadSucceeded = isDeleteLogWhenUploadSucceeded
            ) {
                // Uploader callback: flushes this instance with the default synchronous flush.
                flush()
            }
            uploader?.start()
        }
    }
}
