/*
 * Turns an authorization code that arrives from the web flow into a success response, sent through
 * the owner's result handler.
 */
package app.login.auth

import com.peldaren.support.platform.login.bean.AuthResponse
import com.peldaren.support.platform.login.bean.WebAuthCodeBean
import login.AuthCallRequest
import login.WebViewLoader

class AuthCodeCallback(
    private val request: AuthCallRequest,
    private val owner: WebViewLoader,
) : (WebAuthCodeBean) -> Unit {
    override fun invoke(bean: WebAuthCodeBean) {
        // Only accept a code issued for this request's state
        if (bean.state == request.authRequest.stateCode) {
            // When the state does not match, nothing is reported. When it matches, the response
            // carries code 0 and the received authorization code.
            owner.resultHandler.callbackWith(
                AuthResponse.create(
                    code = 0,
                    authorizationCode = bean.authorizationCode
                )
            )
        }
    }
}
