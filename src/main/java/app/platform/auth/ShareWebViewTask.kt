/*
 * Shows the share web page by inflating a browser from the share fragment's view stub on the main
 * thread. It wires the browser's init-error, close and outside-jump actions to this task and loads
 * the download page URL from the environment hosts. If there is no request, it delivers -2002
 * instead.
 */
package app.platform.auth

import app.platform.base.BaseTask
import app.share.channel.CancelledResponseAction
import app.share.channel.InitErrorAction
import app.share.channel.JumpOutsideHandler
import app.share.channel.LogErrorAction
import app.share.channel.ShareChannelProvider
import com.peldaren.support.platform.YCSDKOpenKit
import com.peldaren.support.platform.base.IEnv
import com.peldaren.support.platform.base.web.WebBrowser
import com.peldaren.support.platform.share.bean.ShareResponse

class ShareWebViewTask(private val shareClient: ShareChannelProvider) : BaseTask() {

    private fun inflateWebBrowser(task: ShareWebViewTask) {
        // The dialog listener is notified before the request is checked, so it hears of the show
        // even when a missing request ends in -2002.
        task.shareClient.dialogListener?.onDialogShow()
        task.shareClient.getRequest()?.let {
            val fragment = task.shareClient.fragment
            val webBrowser = fragment.webViewStub.inflate() as WebBrowser
            webBrowser.setOnInitErrorAction(InitErrorAction(task))
            webBrowser.setOnCloseClickAction(CancelledResponseAction(task))
            webBrowser.setErrorHandler(LogErrorAction.instance)
            webBrowser.setJumpOutsideHandler(JumpOutsideHandler(task))
            webBrowser.loadUrl(IEnv.impl().hosts.downLoadH5())
            // The inflated browser is stored on the fragment after it has been configured and told
            // to load.
            fragment.webBrowser = webBrowser
        } ?: task.shareClient.deliver(ShareResponse.createShareResponse(-2002))
    }

    override fun execute() {
        // Inflating and configuring views must happen on the Android main thread, hence the
        // dispatch.
        YCSDKOpenKit.dispatchToMain {
            inflateWebBrowser(this)
        }
    }
}
