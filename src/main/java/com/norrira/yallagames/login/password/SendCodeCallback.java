/*
 * Reacts to the server's reply to a request for a phone verification code. Failures log an event
 * and map the server error code to a toast. One error code instead runs a captcha check, and a
 * passed check sends the code again through ResendCodeCallback. On success it restarts the view's
 * sixty-second resend countdown. It shares the view's countDownTimer field with SignUpView, and
 * only this callback creates that timer.
 */
package com.norrira.yallagames.login.password;

import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.yallagames.R;

import app.util2.ResourceUtils;

import tracking.CaptchaVerifier;
import tracking.EventReporter;
import tracking.ToastUtil;

public class SendCodeCallback extends SimpleApiResultCallback<Object> {
    /**
     * View that made the request; the callbacks read its inputs, resources and timer and write its
     * timer.
     */
    public final SignUpView signUpView;
    /**
     * Number as it was sent, after passThrough, without the area code; ResendCodeCallback reuses
     * it for the retry.
     */
    public final String phoneNumber;
    /**
     * Task type sent with the request, 1 or 5 depending on SignUpView.bind, kept so a retry sends
     * the same type.
     */
    public final int codeType;

    public SendCodeCallback(SignUpView signUpView, String phoneNumber, int codeType) {
        this.signUpView = signUpView;
        this.phoneNumber = phoneNumber;
        this.codeType = codeType;
    }

    @Override
    public void onError(int errorCode) {
        super.onError(errorCode);
        // Logged for every server-side error code before the switch, including the captcha case.
        EventReporter.logFirebaseEvent(signUpView.context, "Send_verify_code_fail");
        switch (errorCode) {
            case 302:
                ToastUtil.showShort(signUpView.getResources().getString(R.string.mobile_login_fail));
                break;
            case 303:
                ToastUtil.showShort(signUpView.getResources().getString(R.string.mobile_login_fail2));
                break;
            case 204:
                ToastUtil.showShort(signUpView.getResources().getString(R.string.parameter_error));
                break;
            case 0:
                ToastUtil.showShort(signUpView.getResources().getString(R.string.unknow_error));
                break;
            case 310:
                ToastUtil.showShort(signUpView.getResources().getString(R.string.fail_phone_number));
                break;
            case 101:
                ToastUtil.showShort(signUpView.getResources().getString(R.string.verification_code2));
                break;
            case 102:
                ToastUtil.showShort(signUpView.getResources().getString(R.string.verification_code3));
                break;
            case 333:
                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1340_118));
                break;
            case 113:
                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1370_120));
                break;
            case 106:
                ToastUtil.showShort(signUpView.getResources().getString(R.string.ValidationCodeExpriess));
                break;
            case 306:
                ToastUtil.showShort(signUpView.getResources().getString(R.string.message_sent));
                break;
            case 103:
                ToastUtil.showShort(signUpView.getResources().getString(R.string.verification_code1));
                break;
            // Rather than showing a toast, starts captcha verification on the shared
            // CaptchaVerifier; the id is the area code followed directly by the number, so "971"
            // plus a nine-digit number gives one twelve-character string.
            case 50000:
                CaptchaVerifier.getInstance().setCallback(new ResendCodeCallback(this))
                        .verifyDefault(signUpView.phoneInput.getAreaCode() + phoneNumber);
                break;
            // Any code not listed above, including negative ones, falls back to the generic
            // send-failure message.
            default:
                ToastUtil.showShort(signUpView.getResources().getString(R.string.verification_code_fail));
                break;
        }
    }

    @Override
    public void onHttpFail(final int code) {
        super.onHttpFail(code);
        ToastUtil.showShort(signUpView.getResources().getString(R.string.verification_code_fail));
    }

    @Override
    public void onNetWorkFailed() {
        super.onNetWorkFailed();
        ToastUtil.showShort(signUpView.getResources().getString(R.string.network_error));
    }

    @Override
    public void onResultReturn() {
        super.onResultReturn();
    }

    @Override
    public void onSuccess(Object data) {
        super.onSuccess(data);
        // The tracking event is reported only when the chosen send way is 1.
        if (signUpView.phoneInput.getSendWay() == 1) {
            EventReporter.trackEventCode(10275);
            EventReporter.flushPendingEvents();
        }

        // Cancels any running countdown first; otherwise two timers would both write codeButton's
        // text and state.
        if (signUpView.countDownTimer != null) {
            signUpView.countDownTimer.cancel();
            signUpView.countDownTimer = null;
        }

        // 60000 ms total with a 1000 ms tick. The inner-class syntax binds the timer to this view
        // so it can reach codeButton and phoneInput.
        signUpView.countDownTimer = signUpView.new ResendTimer(1000 * 60, 1000);
        signUpView.countDownTimer.start();

        ToastUtil.showShort(signUpView.getResources().getString(R.string.verification_code_successfully));
    }

}
