/*
 * Forwards user-manager callbacks: a plain info change goes to GameWebViewProvider, while user
 * switches and login-aware info changes go to UserInfoNotifier with this listener passed as the
 * source.
 */
package com.norrira.games.common.view.webview;

import com.norrira.games.user.data.GameUser;

import app.session.UserInfoNotifier;
import app.session.UserManager;

public final class GameUserChangeListener implements UserManager.UserInfoListener {
    @Override
    public final void onUserInfoChange(GameUser user) {
        GameWebViewProvider.onUserChanged(user);
    }

    @Override
    public void onUserSwitched(GameUser user) {
        UserInfoNotifier.notifyUserSwitched(this, user);
    }

    @Override
    public void onUserInfoChange(GameUser user, boolean isLogin) {
        UserInfoNotifier.notifyUserInfoChanged(this, user, isLogin);
    }
}
