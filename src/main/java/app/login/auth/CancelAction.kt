/*
 * Reports that the user canceled through the owner's result handler, as code -1002 with a fixed
 * message.
 */
package app.login.auth

import com.peldaren.support.platform.login.bean.AuthResponse
import login.WebViewLoader

class CancelAction(private val owner: WebViewLoader) : () -> Unit {
    override fun invoke() {
        owner.resultHandler.callbackWith(AuthResponse.create(code = -1002, message = "Auth Canceled"))
    }
}
