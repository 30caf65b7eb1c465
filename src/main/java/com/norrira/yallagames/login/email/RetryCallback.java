/*
 * Decides, after the Geetest check that follows a registration error, whether to resend the
 * registration or to show the error.
 */
package com.norrira.yallagames.login.email;

import com.norrira.yallagames.R;
import com.norrira.yallagames.manage.GeetestVerifier;

import app.util2.ResourceUtils;

import app.loginui.LoginErrorHandler;

import tracking.LoadingDialog;
import tracking.ToastUtil;

public class RetryCallback implements GeetestVerifier.VerifyCallback {
    public final RegisterCallback callback;
    public final int errorCode;

    public RetryCallback(RegisterCallback callback, int errorCode) {
        this.callback = callback;
        this.errorCode = errorCode;
    }

    @Override
    public void onResult(boolean verified) {
        // attemptCount is already 1 after the first request, because registerEmail increments it.
        // The request is therefore resent at counts 1, 2 and 3, which gives at most three retries
        // and four requests per submit.
        if (verified && callback.view.attemptCount < 4) {
            if (SetPasswordView.getDialog(callback.view) != null) {
                LoadingDialog.showLoading(SetPasswordView.getDialog(callback.view).getDialogActivity(), ResourceUtils.getString(R.string.in_the_load));
                LoadingDialog.resumeLoading();
            }
            SetPasswordView.callRegister(callback.view, callback.password);
        } else {
            // When showErrorMessage returns false, a generic toast is used instead; code 105, for
            // example, appends "(A105)" to the loginfail text.
            if (!LoginErrorHandler.showErrorMessage(errorCode)) {
                ToastUtil.showShort(callback.view.getResources().getString(R.string.loginfail)+ "(A" + errorCode+")");
            }
        }
    }
}
