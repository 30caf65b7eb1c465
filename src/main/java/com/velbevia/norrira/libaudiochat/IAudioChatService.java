/*
 * Contract that every audio chat engine wrapper meets and through which AudioChatManager drives
 * the engine without knowing its type. The manager itself relies on only a few members: initialize
 * once per new instance, resetConfig on every fetch, getSdkVersion for logging,
 * setEnableSpeakerphone for headset changes and muteAllRemoteAudio for phone calls.
 * EmptyAudioChatService shows that an implementation may return 0, false or null and keep no
 * state.
 */
package com.velbevia.norrira.libaudiochat;

import android.content.Context;

import com.velbevia.norrira.libaudiochat.event.IAudioChatCallback;
import com.velbevia.norrira.libaudiochat.model.AudioChatChannelParameter;

public interface IAudioChatService {
    void register(IAudioChatCallback audioChatCallback);

    void unregister(IAudioChatCallback audioChatCallback);

    /**
     * The manager calls this once per instance, before caching it, with the context and debug flag
     * from initializeParameter.
     */
    void initialize(Context mContext, boolean isDebug);

    void setDefaultAudioRoutetoSpeakerphone(boolean isDefaultAudioRoutetoSpeakerphone);

    /**
     * The manager only logs this value, and an implementation may return null.
     */
    String getSdkVersion();

    int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle);

    int stopAudioMixing();

    int pauseAudioMixing();

    int resumeAudioMixing();

    int adjustAudioMixingVolume(int volume);

    int getAudioMixingPlayoutVolume();

    int getAudioMixingDuration();

    int getAudioMixingCurrentPosition();

    int setAudioMixingPosition(int pos);

    void joinChannel(AudioChatChannelParameter audioChatChannelParameter, boolean isJoinChannel);

    void leaveChannel();

    void destroy();

    void setAudioChatCallback(IAudioChatCallback audioChatCallback);

    boolean isInChannel(long liveRoomId);

    void setInChannel(long liveRoomId, boolean isInChannel);

    /**
     * The headset handler passes the negation of the plugged flag, so plugging in turns the
     * speakerphone off.
     */
    void setEnableSpeakerphone(boolean enable);

    int disableVideo();

    int enableVideo();

    int enableAudio();

    void onMic();

    void offMic();

    boolean isSpeakerphoneEnabled();

    int disableAudio();

    // fasle收听远程音频，否则不收听远程音频流。
    void muteRemoteAudio(int uid, boolean mute);

    /**
     * The manager passes true while the phone rings or is off-hook and false once the call state
     * returns to idle.
     */
    void muteAllRemoteAudio(boolean mute);

    void muteLocalAudio(boolean mute);

    int setExternalAudioSource(boolean enable, int sampleRate, int channels);

    int setLogFilter(int filter);

    int setLogFile(String filePath);

    int setLogFileSize(int fileSizeInKBytes);

    void setParameters(String parameters);

    String getParameter(String parameters);

    int pushExternalAudioFrame(byte[] data, long timestamp);

    int setLocalVoiceChanger(int voiceChanger);

    int setLocalVoiceReverbPreset(int reverbPreset);

    int setLocalVoiceEqualization(int bandFrequency, int bandGain);

    int renewToken(String token);

    int setLocalVoicePitch(double pitch);

    /**
     * Called by the manager on every getAudioChatService call, both for new instances and for
     * cached ones.
     */
    void resetConfig();

    int startAudioRecording(String filePath, int quality, int sampleRate);

    int stopAudioRecording();

    int setAudioProfile(int profile, int scenario);

    int adjustUserPlaybackSignalVolume(int uid, int volume);

    /** Switches the engine's AI noise suppression. */
    void enableDenoise(boolean enabled);
}
