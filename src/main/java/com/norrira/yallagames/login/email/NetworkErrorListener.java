/*
 * Shows a network failure message once the host refresh started by LoginCallback.onNetWorkFailed
 * finishes, with separate texts for no connection and for other errors; the refresh result is not
 * used.
 */
package com.norrira.yallagames.login.email;

import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.yallagames.R;

import app.util2.NetworkMonitor;

import tracking.LoadingDialog;
import tracking.ToastUtil;

public class NetworkErrorListener implements ProxyHostManager.ProxyCallback {
    public final LoginCallback callback;

    public NetworkErrorListener(LoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success) {
        if (!NetworkMonitor.isNetworkConnected(callback.loginView.context)) {
            ToastUtil.showShort(callback.loginView.getResources().getString(R.string.network_service));
        } else {
            ToastUtil.showShort(callback.loginView.getResources().getString(R.string.network_error));
        }
        // The spinner is dismissed in both cases, after the toast.
        LoadingDialog.dismissLoading();
    }
}
