/*
 * Receives the end of the shared post-login handling after a successful registration and passes it
 * on to the view's external success listener. If no listener is set, nothing happens.
 */
package com.norrira.yallagames.login.password;

import com.norrira.yallagames.manage.LoginHandler;

//======================== 注册成功回调类 ========================
final class SetPasswordView$RegisterCallback$RegisterSuccessListener implements LoginHandler.LoginCallback {
    private final SetPasswordView$RegisterCallback owner;

    SetPasswordView$RegisterCallback$RegisterSuccessListener(SetPasswordView$RegisterCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {
        // 回调外部监听
        if (owner.passwordView.passwordLoginListener != null) {
            owner.passwordView.passwordLoginListener.onSuccess();
        }
    }
}
