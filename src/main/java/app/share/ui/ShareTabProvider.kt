/*
 * Picks the share tabs for the popup by whether the target app's package is installed on the
 * device. If the lookup fails, it sets appMissing, calls setForbidden("") on the held app info,
 * puts that info on the popup state and offers only the web and link tabs. Otherwise it offers the
 * app, client, web and system tabs. Error responses from the popup manager are built as share
 * responses.
 */
package app.share.ui

import app.appHolder
import app.sdk.platform.ui.client.ClientTab
import com.peldaren.support.platform.base.BaseResp
import com.peldaren.support.platform.share.bean.ShareResponse
import popup.PopUpManager
import popup.Tab
import share.AppTab
import share.LinkTab
import share.Request
import share.SystemTab
import share.WebTab
import util.Logger

class ShareTabProvider(fragment1: ShareFragment) : PopUpManager(fragment1) {

    var appMissing: Boolean = false

    var shareFragment: ShareFragment = fragment1

    /**
     * This is null when there is no state, or when the state is not a Request.
     */
    val request: Request?
        get() = state as? Request

    override fun createErrorResponse(resultCode: Int, errorMsg: String?): BaseResp {
        return ShareResponse.createShareResponse(resultCode, errorMsg)
    }

    override fun createTabs(): ArrayList<Tab> {
        val tabs = ArrayList<Tab>()
        val context = hostContext

        val appInfo = appHolder.setForbidden

        // 未安装目标app时不走app分享
        val isAppInstalled: Boolean = try {
            // getPackageInfo throws when the package is absent, so getting past this call means
            // the app is installed.
            context.packageManager.getPackageInfo("com.peldaren.yallachat", 0)
            true
        } catch (e: Exception) {
            Logger.log("App with package name " + "com.peldaren.yallachat" + " not found")
            false
        }

        if (!isAppInstalled) {
            appMissing = true
            appInfo.setForbidden("")
            state?.appInfo = appInfo
            tabs.add(WebTab(this))
            tabs.add(LinkTab(this))
            return tabs
        }

        appMissing = false
        tabs.add(AppTab(this))
        tabs.add(ClientTab(this))
        tabs.add(WebTab(this))
        tabs.add(SystemTab(this))

        return tabs
    }

    companion object

}
