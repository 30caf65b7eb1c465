/*
 * Stand-in for the Zego LiveRoom wrapper SDK (RTC audio), which no registry serves: sound effects.
 * There is no audio output here; an effect "plays" at once and its end is reported to the handler.
 */
package com.zego.wrapper;

import java.util.HashSet;
import java.util.Set;

public class ZegoAudioEffectManager {
    private final ZegoLiveRoomEngine engine;
    private final Set<Integer> paused = new HashSet<>();
    private double effectsVolume = 100;

    ZegoAudioEffectManager(ZegoLiveRoomEngine engine) {
        this.engine = engine;
    }

    public double getEffectsVolume() {
        return effectsVolume;
    }

    public int setEffectsVolume(double volume) {
        effectsVolume = volume;
        return 0;
    }

    public int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain,
                          boolean publish) {
        if (filePath == null || filePath.isEmpty()) {
            return -1;
        }
        engine.post(handler -> handler.onAudioEffectFinished(soundId));
        return 0;
    }

    public int pauseEffect(int soundId) {
        paused.add(soundId);
        return 0;
    }

    public int resumeEffect(int soundId) {
        return paused.remove(soundId) ? 0 : -1;
    }

    public int stopEffect(int soundId) {
        paused.remove(soundId);
        return 0;
    }

    public int stopAllEffects() {
        paused.clear();
        return 0;
    }
}
