/*
 * Confirm handler of the rebind prompt from LoginCallback.onSuccess; it finishes the login by
 * passing the saved LoginInfo to processLoginInfo, but only while the device is online.
 */
package com.norrira.yallagames.login.email;

import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.yallagames.R;

import app.util2.ResourceUtils;
import app.util2.NetworkMonitor;
import app.util2.AppContextHolder;
import tracking.ToastUtil;

public class RebindConfirmListener implements NoteDialog.ConfirmListener {
    public final LoginCallback callback;
    public final LoginInfo info;

    public RebindConfirmListener(LoginCallback callback, LoginInfo info) {
        this.callback = callback;
        this.info = info;
    }

    @Override
    public void onConfirm() {
        // Offline, only a toast appears and the login is not processed.
        if (!NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.check_connecttion));
            return;
        }
        callback.processLoginInfo(info);
    }
}
