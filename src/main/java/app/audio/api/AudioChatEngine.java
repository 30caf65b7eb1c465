/*
 * Declares the contract for an audio chat engine. Callers give it a listener, a config and an
 * event handler, bind it to an Activity and initialise it with a completion callback. They then
 * join a channel and control audio, and forward Activity lifecycle calls to it. The interface
 * itself does not enforce any call order.
 */
package app.audio.api;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import app.audio.config.AppConfig2;

import org.json.JSONException;

public interface AudioChatEngine {

    void setChatListener(ChatEventListener listener);

    void setConfig(AppConfig2 config);

    void setEventHandler(ChatEventHandler eventHandler);

    void setupActivity(Activity activity,Bundle savedInstanceState);

    void init(Context context, CompletionCallback callback);

    void joinChannel();

    void onResume();

    void onPause();

    void onDestroy();

    void reset();

    void setVolumeIndicator(int interval, int smooth);

    void muteLocalAudio(boolean mute);

    void muteRemoteAudio(boolean mute);

    void enableAudio();

    void setRole(int role);

    void onStart();

    void onStop();

    void setChannelKey(String channelKey);

    void setParameter(String key, String value);

    void setJsonParameter(Object object, String key, Object value) throws JSONException;
}
