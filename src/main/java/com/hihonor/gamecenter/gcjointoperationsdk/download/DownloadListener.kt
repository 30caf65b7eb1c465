/*
 * Download callbacks: subclasses must implement success and error, while taskStart, progress and
 * cancel do nothing by default.
 */
package com.hihonor.gamecenter.gcjointoperationsdk.download

import com.hihonor.gamesdk.okdownload.DownloadTask

abstract class DownloadListener {
    abstract fun success(filePath: String)
    abstract fun error()
    open fun taskStart(task: DownloadTask) { }
    open fun progress(task: DownloadTask, progress: Int) { }

    open fun cancel() { }
}
