/*
 * Handles the reply to a registration request sent by SetPasswordView.registerEmail. On success it
 * completes the login through LoginHandler and closes the dialog. An error code goes to a
 * GeetestVerifier, whose RetryCallback may resend the request. HTTP and network failures first
 * refresh the proxy host list and then hand off to HttpFailCallback or NetworkFailedCallback. The
 * view and password are kept so that a retry can resend the same value.
 */
package com.norrira.yallagames.login.email;

import android.text.TextUtils;

import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.yallagames.manage.GeetestVerifier;
import com.norrira.yallagames.manage.LoginHandler;

import tracking.EventReporter;
import tracking.LoadingDialog;

public class RegisterCallback extends register.RegisterCallback<LoginInfo> {

    public final SetPasswordView view;
    /**
     * This value was already encoded by CodeUtil.encode in the submit handler, so a retry resends
     * it without encoding it again.
     */
    public final String password;

    public RegisterCallback(SetPasswordView view, String password) {
        super();
        this.view = view;
        this.password = password;
    }

    @Override
    public void onSuccess(LoginInfo userInfo) {
        super.onSuccess(userInfo);
        LoadingDialog.dismissLoading();

        // 返回数据中没有邮箱时，用输入的邮箱补上
        if (userInfo != null && TextUtils.isEmpty(userInfo.getEmail())) {
            // phoneNumber is the same value that registerEmail sent as the first argument of
            // emailRegister.
            userInfo.setEmail(SetPasswordView.getPhoneNumber(view));
        }

        // 使用LoginHandler处理登录
        new LoginHandler(userInfo)
                .setCallback(new LoginSuccessListener(this))
                .proceedLogin();

        // 注册成功 上报事件
        EventReporter.logFirebaseEvent(SetPasswordView.getViewContext(view), "Sign_up_success");

        // 关闭相关窗口
        SetPasswordView.getDialog(view).dismiss();
    }

    @Override
    public void onError(int code) {
        super.onError(code);
        LoadingDialog.dismissLoading();
        GeetestVerifier verifier = new GeetestVerifier(code);
        // The timeout comes from getWaitTimes only when a parsed result exists; otherwise no
        // timeout is set here.
        if (getResult() != null) {
            verifier.setTimeout(getResult().getWaitTimes());
        }
        verifier.setListener(new RetryCallback(this, code));
        verifier.dispatch();
    }

    @Override
    public void onHttpFail(int statusCode) {
        super.onHttpFail(statusCode);
        // 重新刷新线路
        ProxyHostManager.getInstance().refreshHostList(new HttpFailCallback(this, statusCode));
    }

    @Override
    public void onNetWorkFailed() {
        super.onNetWorkFailed();
        ProxyHostManager.getInstance().refreshHostList(new NetworkFailedCallback(this));
    }

    @Override
    public void onResultReturn() {
        super.onResultReturn();

    }
}
