/*
 * Shows the message for an HTTP login failure after ProxyHostManager finishes refreshing hosts,
 * chosen by the code that LoginCallback.onHttpFail saved. The refresh result is not used.
 */
package com.norrira.yallagames.login.email;

import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.yallagames.R;

import tracking.EventReporter;
import tracking.LoadingDialog;
import tracking.ToastUtil;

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
        // Codes 403 and 429 get their own messages, and 429 is the only case that reports no
        // LoginFail event.
        if (errorCode == 403) {
            LoadingDialog.dismissLoading();
            ToastUtil.showShort(callback.loginView.getResources().getString(R.string.login_error_403));
            EventReporter.reportEvent("LoginFail", null);
        } else if (errorCode == 429) {
            ToastUtil.showShort(callback.loginView.getResources().getString(R.string.login_error_429_failed_try_again));
        } else {
            LoadingDialog.dismissLoading();
            // Other codes get the generic text with an "AH" prefix, for example 500 gives
            // "(AH500)".
            ToastUtil.showShort(callback.loginView.getResources().getString(R.string.loginfail) + "(AH" + errorCode + ")");
            EventReporter.reportEvent("LoginFail", null);
        }
    }
}
