package app.audio;

import android.content.Context;
import android.util.SparseArray;

import app.audio.agora.AgoraAudioEngine;
import app.voice.zego.ZegoAudioEngine;

/**
 * Holds the voice (RTC) engine of the game rooms, one per engine type; the one set up last is
 * current. Type 0 is the Agora engine, type 1 the Zego engine, any other type the inert
 * NoOpEffectsController.
 */
public class AppContainer {

    public static final AppContainer instance = new AppContainer();

    private final SparseArray<EffectsController> controllers = new SparseArray<>();
    private EffectsController effectsController;
    private boolean debug;

    public static AppContainer getInstance() {
        return instance;
    }

    /**
     * Creates the engine of engineType on its first call and makes it current.
     */
    public synchronized void setup(Context context, boolean debug, int engineType) {
        this.debug = debug;
        EffectsController controller = controllers.get(engineType);
        if (controller == null) {
            if (engineType == 0) {
                controller = new AgoraAudioEngine();
            } else if (engineType == 1) {
                controller = new ZegoAudioEngine();
            } else {
                controller = new NoOpEffectsController();
            }
            controller.bindContext(context, debug);
            controllers.put(engineType, controller);
        }
        effectsController = controller;
    }

    /**
     * Null until setup has run.
     */
    public synchronized EffectsController getEffectsController() {
        return effectsController;
    }

    public synchronized void attachContext(Context context) {
        if (effectsController != null) {
            effectsController.bindContext(context, debug);
        }
    }

    public synchronized boolean isReady() {
        return effectsController != null && effectsController.isReady();
    }

    /**
     * Leaves the channel of the current engine.
     */
    public synchronized void reset() {
        if (effectsController != null) {
            effectsController.reset();
        }
    }
}
