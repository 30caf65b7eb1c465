/*
 * Adapts the AudioChatEngine interface to GameHost and the GameUpdater singleton. Settings that
 * arrive before setupActivity are kept in fields and copied into the host created there; settings
 * that arrive later are forwarded to the existing host. Lifecycle and script calls do nothing
 * until a host exists, while download, version and preparation requests go straight to
 * GameUpdater.
 */
package app.assetdownload;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import layaair.game.browser.ExportJavaFunction;

import app.audio.api.AudioChatEngine;
import app.audio.api.ChatEventHandler;
import app.audio.api.ChatEventListener;
import app.audio.api.CompletionCallback;
import app.audio.config.AppConfig2;

public class GameHostAdapter implements AudioChatEngine {
    public ChatEventListener listener;
    public AppConfig2 config;
    public Context context;
    public GameHost gameHost;
    public ChatEventHandler storage;

    public GameHostAdapter(Context context) {

        this.context = context;
        // The context is registered with GameEnvironment at construction, before any other call.
        GameEnvironment.setContext(context);
    }

    @Override public void setEventHandler(ChatEventHandler eventHandler) {
        this.storage = eventHandler;
        GameUpdater.getInstance().setConfig( storage);
    }

    /**
     * config must not be null, since its build type is read first; the environment, an existing
     * host and GameUpdater's device info all receive the same object.
     */
    @Override public void setConfig(AppConfig2  config) {
        GameEnvironment.setBuildType(config.getBuildType());
        this.config =config;
        if (gameHost!=null){
            gameHost.setConfig(config);

        }
        GameUpdater.getInstance().setDeviceInfo(this.config);
    }




    @Override public void setRole(int role) {
        // Nothing happens without a listener. Every role is reported through onStatusChanged; role
        // 200 also enables runJs on the host and then fires onLeave.
        if(listener!=null){
            listener.onStatusChanged(role);
            if(role==200){
                if(gameHost!=null){
                    gameHost.setJsReady(true);
                }
                listener.onLeave();
            }
        }

    }

    @Override public void setJsonParameter(Object Container, String method, Object params) {
        // Sends params back to the script side under the given method name.
        ExportJavaFunction.CallBackToJS(Container,method,params);
    }

    @Override public void enableAudio() {

    }

    @Override public void setParameter(String url, String mD5Url) {

        // Both URLs are passed to GameUpdater in the same order.
        GameUpdater.getInstance().downloadUpdate(url,mD5Url);
    }

    @Override public void muteLocalAudio(boolean local) {

    }

    @Override public void setVolumeIndicator(int mUpdateInterval, int enitity) {

    }

    @Override public void setChatListener(ChatEventListener listener) {
        // Stored for a later setupActivity and also pushed to a host that already exists.
        this.listener=listener;
        if(gameHost!=null){
            gameHost.setListener(listener);
        }
    }

    @Override public void setupActivity(Activity activity, Bundle savedInstanceState) {
        // Copies the stored config and listener into a new GameHost and starts it, so setConfig
        // has to come first. A previous host is not destroyed here; scheduleStart tears down the
        // static instance if a launch is still active.
        gameHost = new GameHost(activity);
        gameHost.setConfig(this.config);
        gameHost.setListener(this.listener);
        gameHost.startGame(activity);
    }


    @Override public void init(Context context, CompletionCallback  complet) {

        // The context argument is ignored; only the callback reaches prepareGame.
        GameUpdater.getInstance().prepareGame(complet);
    }

    @Override public void joinChannel() {

    }

    @Override public void setChannelKey(String channelKey) {
        if(gameHost!=null){
            // The key is run as a script, and it is dropped until setRole(200) has marked JS
            // ready.
            gameHost.runJs(channelKey);
        }

    }

    @Override public void muteRemoteAudio(boolean local) {
    }

    @Override public void onDestroy() {

        // Lifecycle calls are dropped until setupActivity has created a host.
        if(gameHost!=null){
            gameHost.onDestroyGame();
        }
    }

    @Override public void onPause() {
        if(gameHost!=null){
            gameHost.onPause();
        }
    }

    @Override public void onResume() {
        if(gameHost!=null){
            gameHost.onResume();
        }
    }

    @Override public void onStart() {

    }

    @Override public void onStop() {
        if(gameHost!=null){
            gameHost.onStop();
        }
    }

    @Override public void reset() {
        // Clears the updater's stored versions and leaves the running host untouched.
        GameUpdater.getInstance().clearVersions();
    }


}
