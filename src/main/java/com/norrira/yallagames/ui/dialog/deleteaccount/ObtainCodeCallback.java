/*
 * Handles the server's reply to an email code request from DeleteAccountEmailConfirmView, and
 * keeps the address and code type so the same request can be sent again. On success it starts a
 * fresh countdown on the view. Error code 50000 hands a ResendCodeTask to CaptchaVerifier, and
 * other failures show a toast. Success, error and HTTP failure do nothing visible while the view's
 * dialog is null or not showing.
 */
package com.norrira.yallagames.ui.dialog.deleteaccount;

import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.yallagames.R;

import app.loginui.LoginErrorHandler;
import app.util2.ResourceUtils;

import tracking.CaptchaVerifier;
import tracking.EventReporter;
import tracking.ToastUtil;

public class ObtainCodeCallback extends SimpleApiResultCallback<Object> {
    public final DeleteAccountEmailConfirmView view;
    public final String email;
    public final int codeType;

    public ObtainCodeCallback(DeleteAccountEmailConfirmView view, String email, int codeType) {
        this.view = view;
        this.email = email;
        this.codeType = codeType;
    }

    @Override
    public void onSuccess(Object result) {
        super.onSuccess(result);
        if (DeleteAccountEmailConfirmView.getDialog(view) != null && DeleteAccountEmailConfirmView.getDialog(view).isShowing()) {
            // Any existing timer is cancelled first, so two timers never update the button at the
            // same time.
            if (DeleteAccountEmailConfirmView.getCountDownTimer(view) != null) {
                DeleteAccountEmailConfirmView.getCountDownTimer(view).cancel();
                DeleteAccountEmailConfirmView.setCountDownTimer(view, null);
            }
            // 60000 ms counted in 1000 ms steps gives roughly sixty one-second ticks on the
            // button.
            DeleteAccountEmailConfirmView.setCountDownTimer(view, view.new CodeCountDownTimer(60000, 1000));

            DeleteAccountEmailConfirmView.getCountDownTimer(view).start();
            ToastUtil.showShort(ResourceUtils.getString(R.string.email_send_code_success));
        }
    }

    @Override
    public void onResultReturn() {
        super.onResultReturn();
    }

    @Override
    public void onNetWorkFailed() {
        super.onNetWorkFailed();
        // Unlike the other failure paths, this toast is shown whether or not the dialog is
        // visible.
        ToastUtil.showShort(view.getResources().getString(R.string.network_error));
    }

    @Override
    public void onError(int code) {
        super.onError(code);
        if (DeleteAccountEmailConfirmView.getDialog(view) != null && DeleteAccountEmailConfirmView.getDialog(view).isShowing()) {
            EventReporter.logFirebaseEvent(DeleteAccountEmailConfirmView.getViewContext(view), "Send_verify_code_fail");
            // Captcha verification needed; the code request is repeated once it passes
            if (code == 50000) {
                // ResendCodeTask later reads email and codeType back from this callback to repeat
                // the request.
                CaptchaVerifier.getInstance()
                    .setCallback(new ResendCodeTask(this))
                        .verifyDefault(email);
            } else if (!LoginErrorHandler.showErrorMessage(code)) {
                ToastUtil.showShort(view.getResources().getString(R.string.verification_code_fail));
            }
        }
    }

    @Override
    public void onHttpFail(int code) {
        super.onHttpFail(code);
        if (DeleteAccountEmailConfirmView.getDialog(view) != null && DeleteAccountEmailConfirmView.getDialog(view).isShowing()) {
            ToastUtil.showShort(view.getResources().getString(R.string.verification_code_fail));
        }
    }

}
