/*
 * Shows the message for a login request that failed at the network level, once the proxy host
 * refresh started by LoginCallback.onNetWorkFailed reports back.
 */
package com.norrira.yallagames.login.password;

import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.yallagames.R;

import app.util2.NetworkMonitor;

import tracking.LoadingDialog;
import tracking.ToastUtil;

/**
 * Listener for network error scenarios.
 */
public class NetworkErrorListener implements ProxyHostManager.ProxyCallback {
    public final LoginCallback callback;

    public NetworkErrorListener(LoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success) {
        // The refresh result is ignored; the text depends only on whether the device has a
        // connection now, and the loading dialog is dismissed in both cases.
        if (!NetworkMonitor.isNetworkConnected(LoginView.getOwnerContext(callback.loginView))) {
            ToastUtil.showShort(callback.loginView.getResources().getString(R.string.network_service));
        } else {
            ToastUtil.showShort(callback.loginView.getResources().getString(R.string.network_error));
        }
        LoadingDialog.dismissLoading();
    }
}
