/*
 * Satisfies AudioEngine without doing any work: every void method returns at once, every int
 * method returns 0, isRecording returns false, getErrorMessage returns an empty string and
 * getSdkVersion returns null. The class has no fields, so no call changes a later result, and any
 * listener or context passed in is dropped rather than stored.
 */
package audio;

import android.content.Context;

import app.audio.model.AudioSource;

public class NoOpAudioEngine implements AudioEngine {

    @Override
    public int getState() {
        return 0;
    }

    @Override
    public void seekEffect(long j, boolean z) {
    }

    @Override
    public int getEffectStatus(int i, int i2) {
        return 0;
    }

    @Override
    public void setMuted(boolean z) {
    }

    /**
     * Keeps no reference to the Context, so passing an Activity does not hold it in memory.
     */
    @Override
    public void initialize(Context context, boolean z) {
    }

    @Override
    public void startEffect(int i, String str, int i2, double d) {
    }

    @Override
    public int getPlaybackVolume() {
        return 0;
    }

    @Override
    public int setEffectVolume(int i, boolean z) {
        return 0;
    }

    @Override
    public void setSpeakerphoneOn(boolean z) {
    }

    @Override
    public void preloadEffect(int i, String str, int i2) {
    }

    @Override
    public void resetEngine() {
    }

    /**
     * Stays false even after setRecordingEnabled(true), since no state is recorded.
     */
    @Override
    public boolean isRecording() {
        return false;
    }

    @Override
    public void setRecordingEnabled(boolean z) {
    }

    /**
     * The listener is discarded and never called back; setAudioListener behaves the same way.
     */
    @Override
    public void setEventListener(annoForbidHolder.AudioEventListener listener) {
    }

    @Override
    public int setAudioProfile2(int i) {
        return 0;
    }

    @Override
    public int getAudioProfile() {
        return 0;
    }

    @Override
    public int configureChannel(boolean z, boolean z2) {
        return 0;
    }

    @Override
    public void setPlaybackRoute(int i, int i2) {
    }

    @Override
    public void setRole(int i) {
    }

    /**
     * Reports 0 for every channel name and flag combination without doing any work.
     */
    @Override
    public int joinChannel(String str, boolean z, boolean z2, int i2) {
        return 0;
    }

    @Override
    public int getVolume() {
        return 0;
    }

    @Override
    public void setVolume(int i) {
    }

    @Override
    public void stopRecording() {
    }

    @Override
    public int getFileDuration(String str) {
        return 0;
    }

    @Override
    public int getNetworkState() {
        return 0;
    }

    @Override
    public void setAudioListener(annoForbidHolder.AudioEventListener listener) {
    }

    @Override
    public int queryEffectState(int i) {
        return 0;
    }

    /**
     * Returns an empty string for every code, never null.
     */
    @Override
    public String getErrorMessage(int i) {
        return "";
    }

    @Override
    public int startSource(AudioSource audioSource, boolean z) {
        return 0;
    }

    @Override
    public int enableEcho(boolean z) {
        return 0;
    }

    @Override
    public void clearCache() {
    }

    @Override
    public int getLatency() {
        return 0;
    }

    /**
     * Unlike getErrorMessage, this returns null, so callers must check before using the result.
     */
    @Override
    public String getSdkVersion() {
        return null;
    }

    @Override
    public void pauseEffect(int i) {
    }

    @Override
    public void resumeEffect(int i) {
    }

    @Override
    public void stopAllEffects() {
    }

    @Override
    public void stopEffect(int i) {
    }

    @Override
    public int setBufferSize(int i) {
        return 0;
    }
}
