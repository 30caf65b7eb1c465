/*
 * Keeps one process-wide AudioChatEngine and lets callers drive it through one shared object.
 * createEngine picks the implementation from a numeric type and stores it in the engine field.
 * Every other method forwards its arguments to that stored engine and does nothing while the field
 * is null. Calls to setupActivity, init, the lifecycle methods and the channel and audio methods
 * take effect only after createEngine succeeds; calls made earlier are dropped rather than queued.
 */
package app.engine;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.norrira.engine.cocos.CocosEngine;

import app.audio.config.AppConfig2;

import app.audio.api.AudioChatEngine;
import app.audio.api.ChatEventHandler;
import app.audio.api.ChatEventListener;
import app.audio.api.CompletionCallback;

import app.assetdownload.GameHostAdapter;

public class EngineManager {

    /**
     * The JVM initializes this nested holder class on first access. The single instance is
     * therefore built once, on the first getInstance call, and class initialization makes that
     * construction thread-safe.
     */
    public static class SingletonHolder {
        public static EngineManager instance = new EngineManager();
    }

    public static EngineManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Stays null until a createEngine call succeeds. Replacing it here does not call onDestroy or
     * reset on the engine it held before.
     */
    public AudioChatEngine engine;

    /**
     * Only types 1 and 2 build an engine, and any other value keeps the previous one. If the
     * constructor or setConfig throws, the old engine stays and the exception is only printed.
     */
    public void createEngine(Context context, int engineType, AppConfig2 appConfig2) {
        if (engineType == 1) {
            try {
                AudioChatEngine created = new GameHostAdapter(context);
                created.setConfig(appConfig2);
                engine = created;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (engineType == 2) {
            try {
                AudioChatEngine created = new CocosEngine(context);
                created.setConfig(appConfig2);
                engine = created;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setupActivity(Activity activity, Bundle savedState) {
        if (engine != null) {
            engine.setupActivity(activity, savedState);
        }
    }

    public void onResume() {
        if (engine == null) return;
        engine.onResume();
    }

    public void onStop() {
        if (engine == null) return;
        engine.onStop();
    }

    public void onStart() {
        if (engine == null) return;
        engine.onStart();
    }

    public void onDestroy() {
        if (engine == null) return;
        engine.onDestroy();
    }

    public void onPause() {
        if (engine == null) return;
        engine.onPause();
    }

    /**
     * With no engine the callback is never invoked, so a caller waiting on it is never notified.
     */
    public void init(Context context,CompletionCallback completionCallback) {
        if (engine != null) {
            engine.init(context, completionCallback);
        }
    }

    public void setParameter(String key,String value) {
        if (engine == null) return;
        engine.setParameter(key, value);
    }

    /**
     * Apart from createEngine, this is the only forwarder that catches exceptions: a failure is
     * printed and the call returns normally.
     */
    public void setJsonParameter(Object result,String jsonKey,Object jsonParam) {
        if (engine != null) {
            try {
                engine.setJsonParameter(result, jsonKey, jsonParam);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void joinChannel() {
        if (engine != null) {
            engine.joinChannel();
        }
    }

    public void setChannelKey(String channelKey) {
        if (engine == null) return;
        engine.setChannelKey(channelKey);
    }

    public void reset() {
        if (engine == null) return;
        engine.reset();
    }

    public void enableAudio() {
        if (engine != null) {
            engine.enableAudio();
        }
    }

    public void setRole(int role) {
        if (engine == null) return;
        engine.setRole(role);
    }

    public void muteLocalAudio(boolean mute) {
        if (engine != null) {
            engine.muteLocalAudio(mute);
        }
    }

    public void muteRemoteAudio(boolean muted) {
        if (engine == null) return;
        engine.muteRemoteAudio(muted);
    }

    public void setVolumeIndicator(int interval, int smooth) {
        if (engine != null) {
            engine.setVolumeIndicator(interval, smooth);
        }
    }

    /**
     * The handler goes to the engine held now. A later createEngine builds a fresh engine, and
     * this class does not register the handler on it again.
     */
    public void setEventHandler(ChatEventHandler eventHandler) {
        if (engine != null) {
            engine.setEventHandler(eventHandler);
        }
    }

    public void setChatListener(ChatEventListener listener) {
        if (engine == null) return;
        engine.setChatListener(listener);
    }

}
