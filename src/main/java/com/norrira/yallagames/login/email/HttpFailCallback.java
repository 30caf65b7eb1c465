/*
 * Ends the HTTP-failure path of email registration once the proxy host list refresh reports back.
 * It closes the loading dialog and shows a toast whatever the connected result is.
 */
package com.norrira.yallagames.login.email;

import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.yallagames.R;

import tracking.LoadingDialog;
import tracking.ToastUtil;

public class HttpFailCallback implements ProxyHostManager.ProxyCallback {
    public final RegisterCallback callback;
    public final int statusCode;

    public HttpFailCallback(RegisterCallback callback, int statusCode) {
        this.callback = callback;
        this.statusCode = statusCode;
    }

    @Override
    public void onResult(boolean connected) {
        LoadingDialog.dismissLoading();
        // HTTP 429 gets its own message; any other status, say 500, appends "(AH500)" to the
        // loginfail text.
        if(statusCode == 429) {
            ToastUtil.showShort(callback.view.getResources().getString(R.string.login_error_429_failed_try_again));
        }else {
            ToastUtil.showShort(callback.view.getResources().getString(R.string.loginfail)+ "(AH" + statusCode+")");
        }
    }
}
