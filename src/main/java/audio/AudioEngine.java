/*
 * Declares the audio operations the rest of the code calls through one type, covering engine
 * setup, effect playback, volume and routing, recording and channel joining; NoOpAudioEngine
 * implements it with empty bodies. Many methods return int, and the interface leaves the meaning
 * of those values to each implementation.
 */
package audio;

import android.content.Context;

import app.audio.model.AudioSource;

public interface AudioEngine {

    int getState();

    void seekEffect(long j, boolean z);

    int getEffectStatus(int i, int i2);

    void setMuted(boolean z);

    void initialize(Context context, boolean z);

    void startEffect(int i, String str, int i2, double d);

    int getPlaybackVolume();

    int setEffectVolume(int i, boolean z);

    void setSpeakerphoneOn(boolean z);

    void preloadEffect(int i, String str, int i2);

    void resetEngine();

    boolean isRecording();

    void setRecordingEnabled(boolean z);

    /**
     * setEventListener and setAudioListener take the same listener type; the interface does not
     * say whether one replaces the other.
     */
    void setEventListener(annoForbidHolder.AudioEventListener audioEventListener);

    int setAudioProfile2(int i);

    int getAudioProfile();

    int configureChannel(boolean z, boolean z2);

    void setPlaybackRoute(int i, int i2);

    void setRole(int i);

    int joinChannel(String str, boolean z, boolean z2, int i2);

    int getVolume();

    void setVolume(int i);

    void stopRecording();

    int getFileDuration(String str);

    int getNetworkState();

    void setAudioListener(annoForbidHolder.AudioEventListener audioEventListener);

    int queryEffectState(int i);

    String getErrorMessage(int i);

    int startSource(AudioSource audioSource, boolean z);

    int enableEcho(boolean z);

    void clearCache();

    int getLatency();

    int setBufferSize(int size);

    String getSdkVersion();

    void pauseEffect(int i);

    void resumeEffect(int i);

    void stopAllEffects();

    void stopEffect(int i);
}
