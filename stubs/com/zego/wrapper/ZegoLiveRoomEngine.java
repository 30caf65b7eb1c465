/*
 * Stand-in for the Zego LiveRoom wrapper SDK (RTC audio), which no registry serves. There is no RTC
 * server or audio device here: the engine takes the settings it is given, joins and leaves channels
 * alone (reporting success to its handler on the main thread), and mixes and records nothing; it
 * keeps only what its getters give back (speakerphone, mixing position).
 */
package com.zego.wrapper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zego.wrapper.callback.ZegoLiveRoomEngineDestroyCompletionCallback;

public class ZegoLiveRoomEngine {
    private static ZegoLiveRoomEngine instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final IZegoLiveRoomEngineEventHandler handler;
    private final ZegoAudioEffectManager effects = new ZegoAudioEffectManager(this);
    private String channel;
    private boolean speakerphone = true;
    private int mixingPosition;
    private String mixingFile;

    interface Event {
        void raise(IZegoLiveRoomEngineEventHandler handler);
    }

    private ZegoLiveRoomEngine(IZegoLiveRoomEngineEventHandler handler) {
        this.handler = handler;
    }

    /**
     * The context, app id, app sign and test flag are ignored, whereas the Zego SDK uses them to
     * set up its engine.
     */
    public static synchronized ZegoLiveRoomEngine create(Context context, long appId, Object appSign, boolean isTestEnv,
                                                         IZegoLiveRoomEngineEventHandler handler) {
        instance = new ZegoLiveRoomEngine(handler);
        return instance;
    }

    public static synchronized void destroy(ZegoLiveRoomEngineDestroyCompletionCallback callback) {
        if (instance != null) {
            instance.leaveChannel();
            instance = null;
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::onDestroyCompletion);
        }
    }

    /**
     * Gives fixed text, not the SDK's real version number.
     */
    public static String getSdkVersion() {
        return "stand-in";
    }

    public static int setLogFile(String path) {
        return 0;
    }

    public static int setLogFileSize(long size) {
        return 0;
    }

    public static int setLogFilter(int filter) {
        return 0;
    }

    /** Nothing to upload: no log leaves this machine. */
    public static int uploadLog() {
        return -1;
    }

    void post(Event event) {
        if (handler != null) {
            main.post(() -> event.raise(handler));
        }
    }

    public ZegoAudioEffectManager getAudioEffectManager() {
        return effects;
    }

    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    public int setChannelProfile(int profile) {
        return 0;
    }

    public int setClientRole(int role) {
        return 0;
    }

    public int setAudioDeviceMode(int mode) {
        return 0;
    }

    public int setParameters(String parameters) {
        return 0;
    }

    public int enableAudioVolumeIndication(int intervalMs) {
        return 0;
    }

    public int joinChannel(String token, String channelName, int uid) {
        return joinChannel(token, channelName, (long) uid);
    }

    public int joinChannel(String token, String channelName, long uid) {
        if (channelName == null || channelName.isEmpty()) {
            return -2;
        }
        channel = channelName;
        post(h -> {
            h.onJoinChannelSuccess(channelName, (int) uid, 0);
            h.onJoinChannelSuccess(channelName, uid, 0);
        });
        return 0;
    }

    public int leaveChannel() {
        if (channel == null) {
            return 0;
        }
        channel = null;
        post(IZegoLiveRoomEngineEventHandler::onLeaveChannel);
        return 0;
    }

    public boolean renewToken(String token) {
        return channel != null && token != null && !token.isEmpty();
    }

    public int enableAudio() {
        return 0;
    }

    public int disableAudio() {
        return 0;
    }

    public int enableVideo() {
        return 0;
    }

    public int disableVideo() {
        return 0;
    }

    public int enableLocalAudio(boolean enabled) {
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        return 0;
    }

    public int muteRemoteAudioStream(int uid, boolean muted) {
        return 0;
    }

    public int adjustUserPlaybackSignalVolume(int uid, int volume) {
        return 0;
    }

    public int adjustRecordingSignalVolume(int volume) {
        return 0;
    }

    public int setAdjustPlayVolumePercent(float left, float right) {
        return 0;
    }

    public int enableVAD(boolean enabled) {
        return 0;
    }

    public int enableANSModeAI(boolean enabled) {
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        speakerphone = enabled;
        return 0;
    }

    public int setDefaultAudioRouteToSpeakerphone(boolean enabled) {
        speakerphone = enabled;
        return 0;
    }

    public boolean isSpeakerphoneEnabled() {
        return speakerphone;
    }

    public int setLocalVoicePitch(double pitch) {
        return 0;
    }

    public int setLocalVoiceReverb(int type, int value) {
        return 0;
    }

    public int setReverbParam(float roomSize, float reverberance, float damping, float dryWetRatio) {
        return 0;
    }

    public int resetReverbParam() {
        return 0;
    }

    /** Nothing is mixed: the file is taken, and its end is reported at once. */
    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) {
        if (filePath == null || filePath.isEmpty()) {
            return -1;
        }
        mixingFile = filePath;
        mixingPosition = 0;
        post(h -> {
            h.onAudioMixingStateChanged(710, 0);
            h.onAudioMixingFinished();
        });
        return 0;
    }

    public int stopAudioMixing(boolean notify) {
        mixingFile = null;
        return 0;
    }

    public int pauseAudioMixing() {
        return mixingFile == null ? -1 : 0;
    }

    public int resumeAudioMixing() {
        return mixingFile == null ? -1 : 0;
    }

    public int adjustAudioMixingVolume(int volume) {
        return 0;
    }

    public int setAudioMixingPosition(int positionMs) {
        mixingPosition = positionMs;
        return 0;
    }

    /**
     * Gives back only the last position passed to setAudioMixingPosition, or zero after
     * startAudioMixing. In the Zego SDK the position advances while the file plays.
     */
    public int getAudioMixingCurrentPosition() {
        return mixingPosition;
    }

    /**
     * Always zero here, whereas the Zego SDK gives the mixing file's length in milliseconds.
     */
    public int getAudioMixingDuration() {
        return 0;
    }

    /** No microphone here: nothing is recorded. */
    public int startAudioRecording(String filePath, int quality) {
        return -1;
    }

    public int stopAudioRecording() {
        return 0;
    }
}
