/*
 * Serves as the confirm action of the rebind prompt that LoginCallback.onSuccess shows in bind
 * mode, resuming the login with the LoginInfo the server already returned.
 */
package com.norrira.yallagames.login.password;

import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.yallagames.R;

import app.util2.AppContextHolder;
import app.util2.NetworkMonitor;
import app.util2.ResourceUtils;

import tracking.ToastUtil;

/**
 * Listener for account rebinding confirmation.
 */
public class RebindConfirmListener implements NoteDialog.ConfirmListener {
    public final LoginCallback callback;
    public final LoginInfo loginInfo;

    public RebindConfirmListener(LoginCallback callback, LoginInfo loginInfo) {
        this.callback = callback;
        this.loginInfo = loginInfo;
    }

    @Override
    public void onConfirm() {
        // Without a connection it only shows a toast and returns, so the login is not resumed and
        // LoginHandler never sees this LoginInfo.
        if (!NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.check_connecttion));
            return;
        }
        LoginCallback.proceedLogin(callback, loginInfo);
    }
}
