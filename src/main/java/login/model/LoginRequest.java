/*
 * Mutable record of one login request and its outcome: the operation and login type, a parameter
 * map, a message, and success and cancelled flags.
 */
package login.model;

import com.norrira.games.user.login.bean.OperateType;
import com.norrira.games.user.login.sdk.LoginType;

import java.util.Map;

public class LoginRequest {

    public OperateType operateType;
    /**
     * setParams stores the caller's map reference, so later changes to that map show through
     * getParams.
     */
    public Map<String, Object> params;
    public String message;
    public LoginType loginType;
    /**
     * success and cancelled both start false and are set independently, and nothing here keeps
     * them from both being true.
     */
    public boolean success;
    public boolean cancelled;
    public boolean webAuth;
    public boolean silent;

    public void setOperateType(OperateType operateType) {
        this.operateType = operateType;
    }

    public LoginType getLoginType() {
        return loginType;
    }


    public OperateType getOperateType() {
        return operateType;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setLoginType(LoginType loginType) {
        this.loginType = loginType;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isWebAuth() {
        return webAuth;
    }

    public void setWebAuth(boolean webAuth) {
        this.webAuth = webAuth;
    }

    public boolean isSilent() {
        return silent;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }
}
