package com.norrira.yallagames.manage;

import com.norrira.protobuf.HallProtobuf;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.collection.view.LoginCallback;
import login.LoginListener;

/**
 * The hall's view of the hall socket kept by GameLoginManager: it connects and logs in, and hands
 * each login result to the listeners added here.
 */
public class HallSocketManager implements LoginCallback {

    public final List<LoginListener> loginListeners = new CopyOnWriteArrayList<>();

    public static HallSocketManager getInstance() {
        return Holder.instance;
    }

    public boolean isConnected() {
        return GameLoginManager.getInstance().isConnected();
    }

    public void connect() {
        GameLoginManager.getInstance().addListener(this);
        GameLoginManager.getInstance().retryLogin();
    }

    /**
     * Drops the socket session so the next connect logs in anew.
     */
    public void resetSession() {
        GameLoginManager.getInstance().release();
    }

    public void addLoginListener(LoginListener listener) {
        if (!loginListeners.contains(listener)) {
            loginListeners.add(listener);
        }
    }

    public void removeLoginListener(LoginListener listener) {
        loginListeners.remove(listener);
    }

    @Override
    public void handleLoginError(int errorCode) {
        for (LoginListener listener : loginListeners) {
            listener.onLoginFailed(errorCode);
        }
    }

    @Override
    public void handleLoginSuccess(HallProtobuf.LoginResponse loginResponse) {
        for (LoginListener listener : loginListeners) {
            listener.onLoginSuccess(loginResponse);
        }
    }

    @Override
    public void onLoginFinished() {
        for (LoginListener listener : loginListeners) {
            listener.onLoginClosed();
        }
    }

    public static class Holder {
        public static HallSocketManager instance = new HallSocketManager();
    }
}
