/*
 * Reports an initialization failure to the owner's result handler, as a response that carries only
 * code -2002.
 */
package app.login.auth

import com.peldaren.support.platform.login.bean.AuthResponse
import login.WebViewLoader

class InitErrorAction(private val owner: WebViewLoader) : (String) -> Unit {
    override fun invoke(message: String) {
        owner.resultHandler.callbackWith(AuthResponse.create(code = -2002))
    }
}
