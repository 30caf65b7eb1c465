/*
 * Mutable result record for one login operation, carrying its type, message, success flag, return
 * code and an untyped user info object, plus a handled flag.
 */
package login.model;

import com.norrira.games.user.login.bean.OperateType;
import com.norrira.games.user.login.sdk.LoginType;

public class LoginInfo2 {
    public OperateType operateType;

    public LoginType loginType;

    public String message;

    public boolean operateSuccess = false;// 操作成功还是失败
    /**
     * There is no setter for returnCode or message, so they are written only through the public
     * fields, and returnCode stays 0 unless a caller sets it.
     */
    public int returnCode;// 返回状态码
    public Object userInfo;

    public boolean handled = false;

    public Object getUserInfo() {
        return userInfo;
    }

    public void setHandled(boolean handled) {
        this.handled = handled;
    }

    public void setLoginType(LoginType loginType) {
        this.loginType = loginType;
    }

    public void setOperateSuccess(boolean operateSuccess) {
        this.operateSuccess = operateSuccess;
    }

    public void setUserInfo(Object userInfo) {
        this.userInfo = userInfo;
    }

    public void setOperateType(OperateType operateType) {
        this.operateType = operateType;
    }

    /**
     * The text is labelled LoginInfo and leaves out loginType and handled.
     */
    @Override
    public String toString() {
        return "LoginInfo{" +
                "mOperateType=" + operateType +
                ", isOperateSuccess=" + operateSuccess +
                ", msg='" + message + '\'' +
                ", mReturnCode=" + returnCode +
                ", mUserInfo=" + userInfo +
                '}';
    }
}
