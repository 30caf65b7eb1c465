/*
 * Picks share tasks depending on whether a particular chat package is installed. If the package
 * lookup throws, it logs this, sets isAppMissing, reports to the game option view, makes that view
 * the request callback and returns app-status and web-view tasks. Otherwise it returns message,
 * login, app-status and share-status tasks, in that order. Errors become share responses.
 */
package app.share.channel

import client.BaseClient
import client.BaseTask
import core.AppContext
import app.login.auth.LoginTask
import app.platform.auth.AppStatusTask
import app.platform.auth.Request
import app.platform.auth.ShareMessageTask
import app.platform.auth.ShareStatusTask
import app.platform.auth.ShareWebViewTask
import app.util7.AppLogger
import com.peldaren.support.platform.base.BaseResp
import com.peldaren.support.platform.share.bean.ShareResponse

class ShareChannelProvider
/**
 * @param fragment1 The calling fragment.
 */
(fragment1: ShareFragment) : BaseClient(fragment1) {

    var fragment: ShareFragment = fragment1

    // Null when appInfo is absent or is not a Request, because the cast yields null instead of
    // throwing.
    val request: Request?
        get() {
            return appInfo as? Request
        }

    companion object

    // Reassigned on every buildShareOptions call and stays false until the first call.
    var isAppMissing = false


    override fun createResponse(error: Int, message: String?): BaseResp {
        return ShareResponse.createShareResponse(error, message)
    }

    override fun buildShareOptions(): ArrayList<BaseTask> {
        val tasks = ArrayList<BaseTask>()
        val context = context
        val gameOptionView = AppContext.gameOptionView

        try {
            // Throws when the chat app is not installed
            context.packageManager.getPackageInfo("com.peldaren.yallachat", 0)

        } catch (e: Exception) {
            AppLogger.instance.error("App with package name " + "com.peldaren.yallachat" + " not found")
            isAppMissing = true

            gameOptionView.report("")
            // Skipped when appInfo is null.
            appInfo?.callback = gameOptionView

            return tasks.apply {
                add(AppStatusTask(this@ShareChannelProvider))
                add(ShareWebViewTask(this@ShareChannelProvider))
            }
        }

        isAppMissing = false
        return tasks.apply {
            add(ShareMessageTask(this@ShareChannelProvider))
            add(LoginTask(this@ShareChannelProvider))
            add(AppStatusTask(this@ShareChannelProvider))
            add(ShareStatusTask(this@ShareChannelProvider))
        }
    }
}
