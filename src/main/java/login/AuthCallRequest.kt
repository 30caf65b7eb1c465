package login

import core.AppInfoHolder
import com.peldaren.support.platform.login.bean.AuthRequest

//授权信息
class AuthCallRequest(var authRequest: AuthRequest) : AppInfoHolder(authRequest)
