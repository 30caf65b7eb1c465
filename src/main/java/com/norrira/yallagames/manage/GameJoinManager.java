package com.norrira.yallagames.manage;

import android.app.Activity;

import com.norrira.protobuf.HallProtobuf;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.collection.view.LoginCallback;
import app.lobby.ui.LobbyCallback;
import tracker.ActivityTracker;

/**
 * Joining the hall: the hall socket login done by GameLoginManager, the callbacks waiting for its
 * response, and the matches offered for rejoining.
 */
public class GameJoinManager implements LoginCallback {

    public final List<LobbyCallback> callbacks = new CopyOnWriteArrayList<>();

    public static GameJoinManager getInstance() {
        return Holder.instance;
    }

    public boolean isLoggedIn() {
        return GameLoginManager.getInstance().isConnected();
    }

    public boolean isNotConnected() {
        return !GameLoginManager.getInstance().isConnected();
    }

    public boolean isJoining() {
        return GameLoginManager.getInstance().loginInProgress;
    }

    public int getJoinCount() {
        return callbacks.size();
    }

    public void login() {
        showJoinDialog(false, ActivityTracker.getInstance().getTopActivity());
    }

    /**
     * Logs in to the hall on the given activity, with a loading dialog when asked; once logged in
     * GameLoginManager opens the hall.
     */
    public void showJoinDialog(boolean showLoading, Activity activity) {
        GameLoginManager.getInstance().login(showLoading, activity);
        GameLoginManager.getInstance().addListener(this);
    }

    public void addCallback(LobbyCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(LobbyCallback callback) {
        callbacks.remove(callback);
    }

    public void joinMatch(HallProtobuf.MatchInfo matchInfo, boolean fromLogin, boolean fromPush) {
        GameLoginManager.getInstance().handleMatchInfo(matchInfo, fromLogin, fromPush);
    }

    /**
     * Loads the game resources' download config ahead of the first game.
     */
    public void preloadAssets() {
        GameAssetPackDownloadManager.getInstance().loadDownloadConfig();
    }

    /**
     * Drops the callbacks left waiting from an earlier start.
     */
    public void preload() {
        callbacks.clear();
    }

    /**
     * The splash shows again well after the process start: the hall session of before is dropped
     * so that the login starts anew.
     */
    public void refresh() {
        GameLoginManager.getInstance().release();
    }

    /**
     * A fresh start: no hall login is left marked as running.
     */
    public void cancelPending() {
        GameLoginManager.getInstance().setLoginInProgress(false);
    }

    public void cancelJoin() {
        GameLoginManager.getInstance().sendLeaveGame();
    }

    /**
     * Drops the hall session and the waiting callbacks.
     */
    public void clear() {
        callbacks.clear();
        GameLoginManager.getInstance().release();
    }

    @Override
    public void handleLoginSuccess(HallProtobuf.LoginResponse loginResponse) {
        for (LobbyCallback callback : callbacks) {
            callback.onLoginResponse(loginResponse);
        }
    }

    @Override
    public void handleLoginError(int errorCode) {
    }

    @Override
    public void onLoginFinished() {
        for (LobbyCallback callback : callbacks) {
            callback.onRefreshComplete();
        }
    }

    public static class Holder {
        public static GameJoinManager instance = new GameJoinManager();
    }
}
