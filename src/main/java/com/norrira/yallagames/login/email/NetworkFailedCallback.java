/*
 * Ends the network-failure path of email registration after the proxy host list refresh. It only
 * closes the loading dialog and shows no message, whatever the connected result is.
 */
package com.norrira.yallagames.login.email;

import com.norrira.games.common.manager.ProxyHostManager;

import tracking.LoadingDialog;

public class NetworkFailedCallback implements ProxyHostManager.ProxyCallback {
    public final RegisterCallback callback;

    public NetworkFailedCallback(RegisterCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean connected) {
        LoadingDialog.dismissLoading();
    }
}
