/*
 * Runs after the proxy host list refresh that follows a registration network failure. It only
 * closes the loading dialog, shows no message and ignores the refresh result.
 */
package com.norrira.yallagames.login.password;

import com.norrira.games.common.manager.ProxyHostManager;

import tracking.LoadingDialog;

class SetPasswordView$RegisterCallback$NetworkFailedHandler implements ProxyHostManager.ProxyCallback {
    private final SetPasswordView$RegisterCallback owner;

    SetPasswordView$RegisterCallback$NetworkFailedHandler(SetPasswordView$RegisterCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(boolean result) {
        LoadingDialog.dismissLoading();
    }
}
