/*
 * Uploads log files, one request per file, and then deletes or tags the ones that succeeded.
 * upload() runs the optional beforeUpload hook, then lists log files only when the policy allows
 * reporting. Each file goes through the private upload(file), which needs a live context and a
 * real network connection. The per-file results drive the monitor metrics and the cleanup of
 * succeeded files. Any throwable is caught and printed, so callers never see an exception.
 */
package com.common.support.apm.uploader

import com.common.support.apm.MonitorManager
import com.common.support.apm.Sailfish
import com.common.support.apm.UploadService
import com.common.support.apm.base.SdkLogger
import com.common.support.apm.configuration.Configuration
import com.common.support.apm.utils.getFileMD5
import com.common.support.apm.xlog.XlogFileProvider
import com.common.support.networkstate.NetworkStateUtil
import java.io.File

internal abstract class BaseLogFileUploader(
    val appId: String,
    val sdkLogger: SdkLogger,
    private val logDir: String,
    logCacheDir: String,
    namePrefix: String,
    val logPolicy: () -> Configuration.LogCategoryPolicy,
    private val isDeleteLogWhenUploadSucceeded: Boolean,
    private var beforeUpload: (() -> Unit)? = null
) : Uploader {

    private val fileProvider: XlogFileProvider = XlogFileProvider(
        File(logDir),
        logCacheDir,
        namePrefix
    )

    fun logD(msg: () -> String) {
        sdkLogger.logD { msg() }
    }

    fun logE(msg: () -> String) {
        sdkLogger.logE { msg() }
    }

    final override fun upload() {
        try {
            beforeUpload?.invoke()
            // Any report type other than 1 gives an empty list, which takes the same path as an
            // empty directory: an error log only, with no metrics update.
            val logDirList = if (logPolicy().logReportType == 1) {
                this.fileProvider.queryAllLogFiles()
            } else {
                emptyList()
            }
            if (logDirList.isEmpty()) {
                logE { "There is no files found in the log directory($logDir)." }
            } else {
                // Each file is uploaded in turn inside the key selector, so grouping on its
                // Boolean result both sends the files and sorts them; three files with one failure
                // give two under true and one under false.
                val resultMap = logDirList.groupBy(
                    keySelector = { file ->
                        upload(file)
                    }
                )
                // A key is absent when no file had that result, so either list can be null.
                val successList = resultMap[true]
                val failedList = resultMap[false]
                // 更新上传统计
                MonitorManager(appId).updateUploadOperatorDataMetric(
                    uploadTotal = logDirList.size,
                    uploadFailed = failedList?.size ?: 0
                )
                if (!successList.isNullOrEmpty()) {
                    if (isDeleteLogWhenUploadSucceeded) {
                        // 删除文件
                        fileProvider.deleteAllFiles(successList)
                    } else {
                        // 添加标记，标记该文件已经被上传过
                        fileProvider.allFilesAddUploadedTag(successList)
                    }
                }
                logD { "Log upload finished!" }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun upload(file: File): Boolean {
        val context = Sailfish.contextRef.get()
        // With no context or no real connection, the file counts as failed and no request is sent.
        return if (context != null && NetworkStateUtil.isRealConnected(context)) {
            try {
                val response = UploadService(appId)
                    .uploadFileLog(file, getFileMD5(file))
                // A null response is counted as a failed upload, the same as a response whose
                // success flag is false.
                if (response == null) {
                    logD { "Log upload response null" }
                    false
                } else {
                    if (!response.success) {
                        logD {
                            "Log upload failed with ${response.code}, " +
                                    "and error msg is ${response.message}"
                        }
                    } else {
                        logD { "Log uploaded successfully" }
                    }
                    response.success
                }
            } catch (e: Throwable) {
                logE { e.toString() }
                false
            }
        } else {
            logD { "Log upload but network disconnected" }
            false
        }
    }

}
