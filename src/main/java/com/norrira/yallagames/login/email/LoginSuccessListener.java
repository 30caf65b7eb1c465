/*
 * Runs after LoginHandler finishes the login that follows a successful registration. It tells the
 * view's password-login listener of success when one is set, and does nothing when none is set.
 */
package com.norrira.yallagames.login.email;

import com.norrira.yallagames.manage.LoginHandler;

public class LoginSuccessListener implements LoginHandler.LoginCallback {
    public final RegisterCallback callback;

    public LoginSuccessListener(RegisterCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete() {
        if (SetPasswordView.getPasswordLoginListener(callback.view) != null) {
            SetPasswordView.getPasswordLoginListener(callback.view).onSuccess();
        }
    }
}
