/*
 * Uploads a batch of log files in the background after a fixed wait, then deletes the files that
 * went up and runs a completion callback only if none failed. The public upload launches a
 * coroutine in the shared Sailfish scope, passes each file in turn to the private per-file upload,
 * and sorts the files by its Boolean result. The Uploader lifecycle methods do nothing.
 */
package com.common.support.apm.xlog.migrate

import com.common.support.apm.Sailfish
import com.common.support.apm.UploadService
import com.common.support.apm.base.SdkLogger
import com.common.support.apm.uploader.Uploader
import com.common.support.apm.utils.getFileMD5
import com.common.support.apm.xlog.XlogFileProvider
import com.common.support.networkstate.NetworkStateUtil
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class XlogMigrateUploader(
    private val appId: String,
    private val sdkLogger: SdkLogger,
    private val fileProvider: XlogFileProvider
) : Uploader {

    override fun start() {}

    override fun stop() {}

    override fun flush() {}

    private fun logD(msg: () -> String) = sdkLogger.logD { msg() }

    private fun logE(msg: () -> String) = sdkLogger.logE { msg() }

    fun upload(logFiles: List<File>, afterUploadedAll: () -> Unit) {
        Sailfish.sailfishScope.launch {
            try {
                if (logFiles.isEmpty()) {
                    logE { "XlogMigrateUploader there is no files found in the log directory." }
                    return@launch
                }

                delay(delayedTime())

                // Files upload one at a time in list order. For files a, b and c where only b
                // fails, the map is {true=[a, c], false=[b]}, so the callback is skipped and only
                // a and c are deleted.
                val uploadResult = logFiles.groupBy { upload(it) }
                // The callback runs before deletion, so if it throws, the uploaded files are not
                // deleted.
                if (uploadResult[false].isNullOrEmpty()) {
                    afterUploadedAll.invoke()
                }

                uploadResult[true]?.let { doneList ->
                    if (doneList.isNotEmpty()) fileProvider.deleteAllFiles(doneList)
                }

                logD { "XlogMigrateUploader log upload finished!" }
            } catch (throwable: Throwable) {
                // Any error, including one from the callback or from deletion, is printed and not
                // rethrown.
                throwable.printStackTrace()
            }
        }
    }

    private fun upload(file: File): Boolean {
        val context = Sailfish.contextRef.get()

        // A missing context counts as a failed upload, so the file is kept.
        if (context == null || !NetworkStateUtil.isRealConnected(context)) {
            logD { "XlogMigrateUploader log upload but network disconnected" }
            return false
        }

        // A null response, an unsuccessful response or a thrown error all return false.
        return try {
            val uploadRet =
                UploadService(appId).uploadFileLog(file = file, fileMD5 = getFileMD5(file))
            if (uploadRet == null) {
                logD { "XlogMigrateUploader log upload response null" }
                false
            } else if (!uploadRet.success) {
                logD { "XlogMigrateUploader log upload failed with ${uploadRet.code}, and error msg is ${uploadRet.message}" }
                false
            } else {
                logD { "XlogMigrateUploader log uploaded successfully" }
                true
            }
        } catch (e: Throwable) {
            logE { e.toString() }
            false
        }
    }

    private fun delayedTime(): Long {
        // The wait is given in milliseconds, so this is 30 seconds.
        return 30000L
    }
}
