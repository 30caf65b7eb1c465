/*
 * Reports that the user refused through the owner's result handler, as code -1001 with a fixed
 * message.
 */
package app.login.auth

import com.peldaren.support.platform.login.bean.AuthResponse
import login.WebViewLoader

class RejectAction(private val owner: WebViewLoader) : () -> Unit {
    override fun invoke() {
        owner.resultHandler.callbackWith(AuthResponse.create(code = -1001, message = "Auth Rejected"))
    }
}
