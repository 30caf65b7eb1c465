/*
 * Shows the message for an HTTP login failure once the proxy host refresh started by
 * LoginCallback.onHttpFail has finished, choosing it by the stored HTTP code rather than by the
 * refresh result.
 */
package com.norrira.yallagames.login.password;

import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.yallagames.R;

import tracking.EventReporter;
import tracking.LoadingDialog;
import tracking.ToastUtil;

/**
 * Listener for login errors.
 */
public class LoginErrorListener implements ProxyHostManager.ProxyCallback {
    public final LoginCallback callback;
    public final int errorCode;

    public LoginErrorListener(LoginCallback callback, int errorCode) {
        this.callback = callback;
        this.errorCode = errorCode;
    }

    @Override
    public void onResult(boolean success) {
        LoadingDialog.dismissLoading();
        // 403 and 429 get dedicated texts; any other code, for example 502, shows the generic
        // failure text followed by (AH502). The 429 branch is the only one that reports no
        // LoginFail event.
        if (errorCode == 403) {
            LoadingDialog.dismissLoading();
            ToastUtil.showShort(callback.loginView.getResources().getString(R.string.login_error_403));
            EventReporter.reportEvent("LoginFail", null);
        } else if (errorCode == 429) {
            ToastUtil.showShort(callback.loginView.getResources().getString(R.string.login_error_429_failed_try_again));
        } else {
            LoadingDialog.dismissLoading();
            ToastUtil.showShort(callback.loginView.getResources().getString(R.string.loginfail) + "(AH" + errorCode + ")");
            EventReporter.reportEvent("LoginFail", null);
        }
    }
}
