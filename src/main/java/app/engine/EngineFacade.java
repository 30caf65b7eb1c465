/*
 * Holds one process-wide MediaEngine behind a singleton and forwards lifecycle, sizing, option and
 * command calls to it. initEngine must run first: it builds a PlayerEngine for type 1 or a
 * CocosEngine for type 2 and stores it in the shared engine field. Every other method silently
 * does nothing while that field is null. Only invokeEngine and initEngine catch exceptions; they
 * print the stack trace instead of propagating it.
 */
package app.engine;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.norrira.engine.cocos.CocosEngine;

import engineconfig.EngineType;

import engineapi.ApiClientFactory;
import engineapi.MediaEngine;
import engineapi.AppContext;
import engineapi.EngineOptions;

import playerengine.PlayerEngine;

/**
 * Singleton wrapper that forwards calls to the current {@link MediaEngine}, if one has been created.
 */
public class EngineFacade {

    private EngineFacade() {
    }

    /**
     * The nested holder class makes the single instance get created when getInstance first touches
     * InstanceHolder, following Java's one-time class-initialisation rules.
     */
    public static class InstanceHolder {
        public static EngineFacade instance = new EngineFacade();
    }

    public static EngineFacade getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * This field is public and mutable, so callers can read or replace the engine directly. A null
     * value means no engine exists and turns every forwarding method into a no-op.
     */
    public MediaEngine engine;

    // ---- Delegation helpers -------------------------------------------------

    public void resume() {
        if (engine == null) {
            return;
        }
        engine.onResume();
    }

    /**
     * Exceptions from the engine's invoke are caught and printed, so a failed call returns
     * normally and the caller gets no signal of failure.
     */
    public void invokeEngine(Object module, String method, Object payload) {
        if (engine != null) {
            try {
                engine.invoke(module, method, payload);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setOption(String key, String value) {
        if (engine == null) {
            return;
        }
        engine.setOption(key, value);
    }

    /**
     * create, start, resume, pause, stop and destroy map one-to-one onto the engine's lifecycle
     * callbacks; the facade itself enforces no order between them.
     */
    public void create(Activity activity, Bundle args) {
        if (engine != null) {
            engine.onCreate(activity, args);
        }
    }

    public void activate() {
        if (engine != null) {
            engine.activate();
        }
    }

    public void destroy() {
        if (engine == null) {
            return;
        }
        engine.onDestroy();
    }

    public void release() {
        if (engine != null) {
            engine.release();
        }
    }

    public void pause() {
        if (engine == null) {
            return;
        }
        engine.onPause();
    }

    public void start() {
        if (engine == null) {
            return;
        }
        engine.onStart();
    }

    public void stop() {
        if (engine == null) {
            return;
        }
        engine.onStop();
    }

    public void attach(Context context, EngineOptions options) {
        if (engine != null) {
            engine.attach(context, options);
        }
    }

    public void setSize(int width, int height) {
        if (engine != null) {
            engine.setSize(width, height);
        }
    }

    public void resetEngine() {
        if (engine == null) {
            return;
        }
        engine.reset();
    }

    public void sendCommand(String command) {
        if (engine == null) {
            return;
        }
        engine.sendCommand(command);
    }

    /**
     * Initializes the backing engine implementation: type 1 uses {@link PlayerEngine}, type 2 {@link CocosEngine}.
     */
    public void initEngine(Context context, int type, EngineType module) {
        // The two checks are separate ifs rather than else-if. Any type other than 1 or 2 leaves
        // the engine field unchanged, including an engine created earlier.
        if (type == 1) {
            try {
                // The new engine is assigned before init runs; if init throws, the field is
                // cleared so later calls are not forwarded to an uninitialised engine.
                engine = new PlayerEngine(context);
                engine.init(module);
            } catch (Exception e) {
                e.printStackTrace();
                engine = null;
            }
        }
        if (type == 2) {
            try {
                engine = new CocosEngine(context);
                engine.init(module);
            } catch (Exception e) {
                e.printStackTrace();
                engine = null;
            }
        }
    }

    public void setMode(int mode) {
        if (engine == null) {
            return;
        }
        engine.setMode(mode);
    }

    public void setListener(ApiClientFactory listener) {
        if (engine == null) {
            return;
        }
        engine.setListener(listener);
    }

    public void setMuted(boolean muted) {
        if (engine != null) {
            engine.setMuted(muted);
        }
    }

    public void setCallback(AppContext callback) {
        if (engine != null) {
            engine.setCallback(callback);
        }
    }

    public void setLooping(boolean repeat) {
        if (engine == null) {
            return;
        }
        engine.setLooping(repeat);
    }
}
