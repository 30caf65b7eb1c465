/*
 * Implements UserManager.UserInfoListener. It forwards user switches and two-argument info changes
 * to UserInfoNotifier with itself as the source, and sends the one-argument info change to
 * GameWebViewProvider.onUserChanged.
 */
package com.norrira.games.common.view.webview;

import com.norrira.games.user.data.GameUser;

import app.session.UserInfoNotifier;
import app.session.UserManager;

public final class UserChangeListener implements UserManager.UserInfoListener {

    @Override
    public void onUserSwitched(GameUser gameUser) {
        UserInfoNotifier.notifyUserSwitched(this, gameUser);
    }

    @Override
    public void onUserInfoChange(GameUser gameUser, boolean b) {
        UserInfoNotifier.notifyUserInfoChanged(this, gameUser, b);
    }

    @Override
    public final void onUserInfoChange(final GameUser user) {
        GameWebViewProvider.onUserChanged(user);
    }
}
