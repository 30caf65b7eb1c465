/*
 * Handles the outcome of one register request issued by SetPasswordView, holding the view and the
 * encoded password so that a retry can resend it. On success it closes the loading dialog, logs an
 * event, hands the login info to LoginHandler and closes the phone dialog. HTTP and network
 * failures first refresh the proxy host list and leave a handler to close the loading dialog
 * later. Server errors go through a GeetestVerifier whose result decides between a retry and a
 * message.
 */
package com.norrira.yallagames.login.password;

import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.yallagames.manage.GeetestVerifier;
import com.norrira.yallagames.manage.LoginHandler;

import register.RegisterCallback;

import tracking.EventReporter;
import tracking.LoadingDialog;

public class SetPasswordView$RegisterCallback extends RegisterCallback<LoginInfo> {
    final SetPasswordView passwordView;
    final String password;

    // 注册回调处理类，处理注册请求的成功、失败与错误重试
    public SetPasswordView$RegisterCallback(SetPasswordView passwordView, String password) {
        this.passwordView = passwordView;
        this.password = password;
    }

    @Override
    public void onHttpFail(int httpCode) {
        super.onHttpFail(httpCode);
        ProxyHostManager.getInstance().refreshHostList(new SetPasswordView$RegisterCallback$HttpFailHandler(this, httpCode));
    }

    @Override
    public void onResultReturn() {
        super.onResultReturn();
    }

    @Override
    public void onSuccess(LoginInfo loginInfo) {
        super.onSuccess(loginInfo);
        LoadingDialog.dismissLoading();
        EventReporter.logFirebaseEvent(passwordView.context, "Sign_up_success");

        // 统一的注册登录后业务处理
        new LoginHandler(loginInfo).setCallback(new SetPasswordView$RegisterCallback$RegisterSuccessListener(this)).proceedLogin();
        // The dialog is dismissed without a null check, so the view needs its dialog set before it
        // registers.
        passwordView.dialog.dismiss();
    }

    /**
     * 人机校验后按结果重试注册（有限次数）或提示错误
     */
    @Override
    public void onError(int errCode) {
        super.onError(errCode);
        LoadingDialog.dismissLoading();

        GeetestVerifier verifier = new GeetestVerifier(errCode);
        // When the response carries a result body, its wait time becomes the verifier timeout;
        // otherwise no timeout is set here.
        if (getResult() != null) {
            verifier.setTimeout(getResult().getWaitTimes());
        }
        verifier.setListener(new SetPasswordView$RegisterCallback$RegisterErrorHandler(this, errCode));
        verifier.dispatch();
    }

    @Override
    public void onNetWorkFailed() {
        super.onNetWorkFailed();
        ProxyHostManager.getInstance().refreshHostList(new SetPasswordView$RegisterCallback$NetworkFailedHandler(this));
    }
}
