/*
 * Finishes a registration attempt that failed at the HTTP level, once the proxy host list refresh
 * reports back. It closes the loading dialog and shows a toast, and ignores the refresh result.
 * Code 429 gets its own string; any other code is appended, so 500 gives "(AH500)".
 */
package com.norrira.yallagames.login.password;

import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.yallagames.R;

import tracking.LoadingDialog;
import tracking.ToastUtil;

class SetPasswordView$RegisterCallback$HttpFailHandler implements ProxyHostManager.ProxyCallback {
    private final SetPasswordView$RegisterCallback owner;
    private final int errorCode;

    SetPasswordView$RegisterCallback$HttpFailHandler(SetPasswordView$RegisterCallback owner, int errorCode) {
        this.owner = owner;
        this.errorCode = errorCode;
    }

    @Override
    public void onResult(boolean result) {
        LoadingDialog.dismissLoading();
        if (errorCode == 429) {
            ToastUtil.showShort(owner.passwordView.getResources().getString(R.string.login_error_429_failed_try_again));
        } else {
            ToastUtil.showShort(owner.passwordView.getResources().getString(R.string.loginfail) + "(AH" + errorCode + ")");
        }
    }
}
