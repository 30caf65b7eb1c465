/*
 * Shows the H5 authorization page for an AuthSession. execute posts initWebView to the main
 * thread, which inflates the WebBrowser from the login view's stub and wires its init-error,
 * close, error-reporting and JavaBridge hooks back to this task and the session's presenter. The
 * URL comes from the configured host, or from the environment's default H5 host when none is set,
 * and the browser is then kept on loginView.webView.
 */
package login

import core.BaseTask
import bridge.JavaBridge
import app.login.auth.AuthCodeCallback
import app.login.auth.AuthSession
import app.login.auth.CancelAction
import app.login.auth.ErrorCodeAction
import app.login.auth.ErrorReporter
import app.login.auth.InitErrorAction
import app.login.auth.RejectAction
import com.peldaren.support.platform.YCSDKOpenKit
import com.peldaren.support.platform.base.IEnv
import com.peldaren.support.platform.base.web.WebBrowser
import com.peldaren.support.platform.login.bean.AuthResponse

//展示H5授权页面
class WebViewLoader(var loginClient: AuthSession) : BaseTask() {

    private fun initWebView() {
        //关闭召唤框弹窗
        loginClient.dialogListener?.onDismiss()
        // Without a presenter the bridge cannot be built, so the session gets error -2002 and the
        // stub is never inflated.
        if (loginClient.presenter() == null) {
            loginClient.runTask(AuthResponse.error(code = -2002))
            return
        }
        val presenter = loginClient.presenter()!!
        val inflater = loginClient.loginView.webViewStub
        val impl = inflater.inflate() as WebBrowser
        impl.setOnInitErrorAction(InitErrorAction(this))
        impl.setOnCloseClickAction(CancelAction(this))
        impl.setErrorHandler(ErrorReporter)
        impl.addJavaBridge(
            JavaBridge(
                presenter,
                impl,
                AuthCodeCallback(presenter, this),
                RejectAction(this),
                ErrorCodeAction(this)
            )
        )
        //加载h5页面
        val host = YCSDKOpenKit.getHost()
        // An empty host is treated like null and falls back to the default H5 host.
        if (host == null || host.isEmpty()) {
            impl.loadUrl(IEnv.impl().hosts.h5())
        } else {
            impl.loadUrl("https://$host")
        }
        loginClient.loginView.webView = impl
    }

    //执行任务
    override fun execute() {
        YCSDKOpenKit.dispatchToMain { this.initWebView() }
    }

}
