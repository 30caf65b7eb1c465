/*
 * No-op IAudioChatService that keeps no state: void methods do nothing, int methods return 0,
 * boolean methods return false and String methods return null. AudioChatManager returns it when no
 * context has been set and builds it for any audioType other than 0 or 1. Callers can therefore
 * invoke the full interface without null checks, but no call has any audio effect.
 */
package com.velbevia.norrira.libaudiochat;

import android.content.Context;

import com.velbevia.norrira.libaudiochat.event.IAudioChatCallback;
import com.velbevia.norrira.libaudiochat.model.AudioChatChannelParameter;

/**
 * Has no fields, so every instance behaves the same and one can be shared freely.
 */
public class EmptyAudioChatService implements IAudioChatService {

    @Override
    public void register(IAudioChatCallback callback) {

    }

    @Override
    public void unregister(IAudioChatCallback callback) {

    }

    /**
     * The manager calls this once before caching the instance; the context is not kept.
     */
    @Override
    public void initialize(Context context, boolean isDebug) {

    }

    @Override
    public void setDefaultAudioRoutetoSpeakerphone(boolean isDefaultAudioRoutetoSpeakerphone) {

    }

    @Override
    public String getSdkVersion() {
        // The manager appends this to its log line, and Java string concatenation turns the null
        // into the text "null" rather than throwing.
        return null;
    }

    @Override
    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) {
        // Returns 0 without checking the path or any arguments; the other mixing calls below also
        // return a fixed 0.
        return 0;
    }

    @Override
    public int stopAudioMixing() {
        return 0;
    }

    @Override
    public int pauseAudioMixing() {
        return 0;
    }

    @Override
    public int resumeAudioMixing() {
        return 0;
    }

    @Override
    public int adjustAudioMixingVolume(int volume) {
        return 0;
    }

    @Override
    public int getAudioMixingPlayoutVolume() {
        return 0;
    }

    @Override
    public int getAudioMixingDuration() {
        return 0;
    }

    @Override
    public int getAudioMixingCurrentPosition() {
        return 0;
    }

    @Override
    public int setAudioMixingPosition(int pos) {
        return 0;
    }

    @Override
    public void joinChannel(AudioChatChannelParameter audioChatChannelParameter, boolean isJoinChannel) {

    }

    @Override
    public void leaveChannel() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void setAudioChatCallback(IAudioChatCallback audioChatCallback) {

    }

    @Override
    public boolean isInChannel(long liveRoomId) {
        // Always false for any room id, because setInChannel below stores nothing, so reads never
        // reflect earlier writes.
        return false;
    }

    @Override
    public void setInChannel(long liveRoomId, boolean isInChannel) {

    }

    @Override
    public void setEnableSpeakerphone(boolean enable) {

    }

    @Override
    public int disableVideo() {
        return 0;
    }

    @Override
    public int enableVideo() {
        return 0;
    }

    @Override
    public int enableAudio() {
        return 0;
    }

    @Override
    public void onMic() {

    }

    @Override
    public void offMic() {

    }

    @Override
    public boolean isSpeakerphoneEnabled() {
        // Returns false even after setEnableSpeakerphone(true), which the headset handler may call
        // on this instance.
        return false;
    }

    @Override
    public int disableAudio() {
        return 0;
    }

    @Override
    public void muteRemoteAudio(int uid, boolean isMute) {

    }

    @Override
    public void muteAllRemoteAudio(boolean isMute) {

    }

    @Override
    public void muteLocalAudio(boolean isMute) {

    }

    @Override
    public int setExternalAudioSource(boolean enable, int sampleRate, int channels) {
        return 0;
    }

    @Override
    public int setLogFilter(int filter) {
        return 0;
    }

    @Override
    public int setLogFile(String filePath) {
        return 0;
    }

    @Override
    public int setLogFileSize(int fileSizeInKBytes) {
        return 0;
    }

    @Override
    public void setParameters(String parameters) {

    }

    @Override
    public String getParameter(String parameters) {
        // Returns null for any key, so callers that parse the result must handle null.
        return null;
    }

    @Override
    public int pushExternalAudioFrame(byte[] data, long timestamp) {
        // The array is never read, so a null or empty buffer is accepted and still yields 0.
        return 0;
    }

    @Override
    public int setLocalVoiceChanger(int voiceChanger) {
        return 0;
    }

    @Override
    public int setLocalVoiceEqualization(int bandFrequency, int bandGain) {
        return 0;
    }

    @Override
    public int setLocalVoiceReverbPreset(int reverbPreset) {
        return 0;
    }

    @Override
    public int renewToken(String token) {
        return 0;
    }

    @Override
    public int setLocalVoicePitch(double pitch) {
        return 0;
    }

    @Override
    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    @Override
    public int adjustUserPlaybackSignalVolume(int uid, int volume) {
        return 0;
    }

    @Override
    public void enableDenoise(boolean enabled) {
    }

    /**
     * The manager calls this on every getAudioChatService call, cache hits included; here there is
     * nothing to reset.
     */
    @Override
    public void resetConfig() {

    }

    @Override
    public int startAudioRecording(String filePath, int quality, int sampleRate) {
        return 0;
    }

    @Override
    public int stopAudioRecording() {
        return 0;
    }
}
