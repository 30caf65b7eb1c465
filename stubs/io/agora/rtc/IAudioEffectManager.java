/*
 * Stand-in for the Agora RTC SDK 3.x (RTC audio), which no registry serves: sound effects. There
 * is no audio output here; an effect "plays" at once.
 */
package io.agora.rtc;

import java.util.HashSet;
import java.util.Set;

public class IAudioEffectManager {
    private final Set<Integer> paused = new HashSet<>();
    private double effectsVolume = 100;

    public double getEffectsVolume() {
        return effectsVolume;
    }

    public int setEffectsVolume(double volume) {
        effectsVolume = volume;
        return 0;
    }

    public int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain,
                          boolean publish) {
        return filePath == null || filePath.isEmpty() ? -1 : 0;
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
