/*
 * Passes an error code from the web flow to the owner's result handler, as a response that carries
 * only that code.
 */
package app.login.auth

import com.peldaren.support.platform.login.bean.AuthResponse
import com.peldaren.support.platform.login.bean.ErrorCodeBean
import login.WebViewLoader

class ErrorCodeAction(private val owner: WebViewLoader) : (ErrorCodeBean) -> Unit {
    override fun invoke(bean: ErrorCodeBean) {
        owner.resultHandler.callbackWith(AuthResponse.create(code = bean.errorCode))
    }
}
