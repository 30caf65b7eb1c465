/*
 * Handles the outcome of a captcha check: once verification passes, it asks the same SignUpView to
 * resend the code with the SendCodeCallback's stored number and type.
 */
package com.norrira.yallagames.login.password;

import tracking.CaptchaVerifier;

public class ResendCodeCallback extends CaptchaVerifier.CaptchaCallback {
    public final SendCodeCallback sendCodeCallback;

    public ResendCodeCallback(SendCodeCallback sendCodeCallback) {
        this.sendCodeCallback = sendCodeCallback;
    }

    @Override
    public void onVerified() {
        sendCodeCallback.signUpView.sendPhoneCode(sendCodeCallback.phoneNumber, sendCodeCallback.codeType);
    }

    @Override
    public void onFailed() {

    }
}
