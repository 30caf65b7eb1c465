package login.callback;

import login.model.LoginUserInfo;

/**
 * 登录用户信息回调
 *
 * 在 DefaultLoginCallback 的基础上增加 onUserInfo() 方法，
 * 用于接收用户信息数据。
 *
 * 使用方式：
 * <pre>
 * LoginSdk.authorize(type, new LoginUserCallback() {
 *     // 覆盖 onUserInfo() 即可接收用户信息
 * });
 * </pre>
 *
 * @see DefaultLoginCallback
 * @see LoginUserInfo
 */
public class LoginUserCallback extends DefaultLoginCallback {

    /**
     * 用户信息回调（空实现）
     *
     * @param userInfo 用户数据对象
     */
    public void onUserInfo(LoginUserInfo userInfo) {
    }
}
