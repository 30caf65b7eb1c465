/*
 * Download callbacks: subclasses must implement success and error, while taskStart, progress and
 * cancel do nothing by default.
 */
package com.hihonor.gamecenter.gcjointoperationsdk.download

import com.hihonor.gamesdk.okdownload.OooO00o_2

abstract class DownloadListener {
    abstract fun success(filePath: String)
    abstract fun error()
    open fun taskStart(task: OooO00o_2) { }
    open fun progress(task: OooO00o_2, progress: Int) { }

    open fun cancel() { }
}
