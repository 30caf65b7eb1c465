/*
 * A captcha callback that repeats the email code request, using the address and code type stored
 * in its ObtainCodeCallback, once verification passes. A failed captcha does nothing.
 */
package com.norrira.yallagames.ui.dialog.deleteaccount;

import tracking.CaptchaVerifier;

public class ResendCodeTask extends CaptchaVerifier.CaptchaCallback {
    public final ObtainCodeCallback callback;

    public ResendCodeTask(ObtainCodeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailed() {
    }

    @Override
    public void onVerified() {
        DeleteAccountEmailConfirmView.requestCodeFor(
                callback.view,
                callback.email,
                callback.codeType);
    }
}
