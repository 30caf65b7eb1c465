/*
 * Collects download log lines into one string and mirrors it into a debug overlay view. show
 * builds a view seeded with everything logged so far. Every call does nothing while debug mode is
 * off.
 */
package app.download

import android.content.Context
import app.overlay.ActivityOverlay
import com.norrira.games.common.view.debugview.ResourceDownloadLogView

/**
 * 统一封装下载日志展示。
 */
object ResourceDownloadLogger : ActivityOverlay<String>() {
    private var view: ResourceDownloadLogView? =null
    private var logContent = ""
    fun hide() {
        if (!isEnabled()) return
        view?.let { detachFromActivity(it) }
        view = null
    }

    fun appendLog(content: String) {
        if (!isEnabled()) return
        // Each entry is prefixed with a newline and a space, so the text always begins with a line
        // break.
        logContent += "\n $content"
        if(logContent.isNotEmpty()){
            view?.showLog(logContent)
        }
    }
    fun show(context: Context) {
        if (!isEnabled()) return
        val applicationContext = context.applicationContext
        val view = ResourceDownloadLogView(applicationContext)
        view.initResourceDownloadLog = logContent
        attachToActivity(view)
        this.view = view
    }
}
