/*
 * Stand-in for the Cocos game engine adapter (engine type 2 of EngineManager). The engine itself is
 * not part of this build: this adapter keeps the config and listeners, reports itself ready and
 * renders nothing.
 */
package com.norrira.engine.cocos;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import app.audio.api.AudioChatEngine;
import app.audio.api.ChatEventHandler;
import app.audio.api.ChatEventListener;
import app.audio.api.CompletionCallback;
import app.audio.config.AppConfig2;

/**
 * Keeps the context, config, chat listener and event handler, and renders nothing. setupActivity
 * reports onReady to the listener. init completes its callback at once. onDestroy reports
 * onClosed. setRole passes the role on as a status change. Every other call does nothing.
 */
public class CocosEngine implements AudioChatEngine {
    public Context context;
    public AppConfig2 config;
    public ChatEventListener listener;
    public ChatEventHandler eventHandler;

    public CocosEngine(Context context) {
        this.context = context;
    }

    @Override public void setChatListener(ChatEventListener listener) {
        this.listener = listener;
    }

    @Override public void setConfig(AppConfig2 config) {
        this.config = config;
    }

    @Override public void setEventHandler(ChatEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    @Override public void setupActivity(Activity activity, Bundle savedInstanceState) {
        if (listener != null) {
            listener.onReady();
        }
    }

    /** No resources to prepare: completes at once. */
    @Override public void init(Context context, CompletionCallback callback) {
        if (callback != null) {
            callback.onComplete();
        }
    }

    @Override public void joinChannel() {
    }

    @Override public void onResume() {
    }

    @Override public void onPause() {
    }

    @Override public void onDestroy() {
        if (listener != null) {
            listener.onClosed();
        }
    }

    @Override public void reset() {
    }

    @Override public void setVolumeIndicator(int interval, int smooth) {
    }

    @Override public void muteLocalAudio(boolean mute) {
    }

    @Override public void muteRemoteAudio(boolean mute) {
    }

    @Override public void enableAudio() {
    }

    @Override public void setRole(int role) {
        if (listener != null) {
            listener.onStatusChanged(role);
        }
    }

    @Override public void onStart() {
    }

    @Override public void onStop() {
    }

    @Override public void setChannelKey(String channelKey) {
    }

    @Override public void setParameter(String key, String value) {
    }

    @Override public void setJsonParameter(Object object, String key, Object value) {
    }
}
