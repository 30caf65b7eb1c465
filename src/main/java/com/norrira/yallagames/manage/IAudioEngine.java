package com.norrira.yallagames.manage;

import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.user.data.LoginInfo;

import app.session.UserManager;

/**
 * Logs in again with the login info kept from the last start: its token and host config are
 * applied as after a fresh login, and the listener then continues to the hall.
 */
public class IAudioEngine {

    public static IAudioEngine getInstance() {
        return Holder.instance;
    }

    public void loginWithInfo(LoginInfo loginInfo, OnLoginListener listener) {
        UserManager.getInstance().setAccessToken(loginInfo.getToken());
        ProxyHostManager.getInstance().updateHosts(loginInfo.getHostConfig());
        if (listener != null) {
            listener.onComplete();
        }
    }

    public interface OnLoginListener {
        void onComplete();
    }

    public static class Holder {
        public static IAudioEngine instance = new IAudioEngine();
    }
}
