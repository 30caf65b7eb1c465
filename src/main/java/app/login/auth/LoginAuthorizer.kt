/*
 * A dialog for login that supplies the login request-code offset and the cancellation response,
 * shared through a single lazily created instance.
 */
package app.login.auth

import base.BaseDialog
import com.peldaren.support.platform.base.BaseResp
import com.peldaren.support.platform.callback.YCSDKCallbackManagerImpl
import com.peldaren.support.platform.login.bean.AuthResponse

class LoginAuthorizer : BaseDialog() {
    override fun requestCode(): Int = YCSDKCallbackManagerImpl.RequestCodeOffset.Login.getOffset()
    override fun buildCancelResponse(): BaseResp = AuthResponse.create(code = -1002, message = "Auth Canceled")

    companion object {
        // Synchronized lazy initialization builds the instance only once, even when several
        // threads read it first.
        val lazyInstance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            LoginAuthorizer()
        }
    }
}
