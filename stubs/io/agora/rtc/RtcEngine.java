/*
 * Stand-in for the Agora RTC SDK 3.x (RTC audio), which no registry serves. There is no RTC
 * server or audio device here: the engine takes the settings it is given, joins and leaves channels
 * alone (reporting it to its handler on the main thread), and mixes, records and uploads nothing; it
 * keeps only what its getters give back (speakerphone, parameters, mixing volume and position).
 */
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class RtcEngine {
    private static RtcEngine instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final IRtcEngineEventHandler handler;
    private final IAudioEffectManager effects = new IAudioEffectManager();
    private final Set<String> parameters = new CopyOnWriteArraySet<>();
    private String channel;
    private boolean speakerphone = true;
    private int mixingVolume = 100;
    private int mixingPosition;
    private String mixingFile;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    /**
     * Context and app ID are ignored: no native engine starts and no app ID is checked, unlike
     * Agora's create, which can throw.
     */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler)
            throws Exception {
        instance = new RtcEngine(handler);
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.leaveChannel();
            instance = null;
        }
    }

    public static String getSdkVersion() {
        return "stand-in";
    }

    public static String getErrorDescription(int error) {
        return "error " + error;
    }

    /**
     * Events run on the main looper here; Agora raises them on its own SDK thread.
     */
    private void post(Runnable event) {
        if (handler != null) {
            main.post(event);
        }
    }

    public IAudioEffectManager getAudioEffectManager() {
        return effects;
    }

    public int setChannelProfile(int profile) {
        return 0;
    }

    public int setClientRole(int role) {
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        return 0;
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int uid) {
        if (channelName == null || channelName.isEmpty()) {
            return -2;
        }
        channel = channelName;
        // Success is posted at once with elapsed 0 and the uid as given, so uid 0 is not replaced
        // by a server-assigned one as in Agora.
        post(() -> handler.onJoinChannelSuccess(channelName, uid, 0));
        return 0;
    }

    public int leaveChannel() {
        if (channel == null) {
            return 0;
        }
        channel = null;
        post(() -> handler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats()));
        return 0;
    }

    public int renewToken(String token) {
        return channel != null && token != null && !token.isEmpty() ? 0 : -1;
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

    public int adjustPlaybackSignalVolume(int volume) {
        return 0;
    }

    public int adjustRecordingSignalVolume(int volume) {
        return 0;
    }

    public int adjustUserPlaybackSignalVolume(int uid, int volume) {
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        speakerphone = enabled;
        return 0;
    }

    public int setDefaultAudioRoutetoSpeakerphone(boolean enabled) {
        speakerphone = enabled;
        return 0;
    }

    public boolean isSpeakerphoneEnabled() {
        return speakerphone;
    }

    public int setParameters(String json) {
        parameters.add(json);
        return 0;
    }

    /**
     * Returns the whole first stored JSON mentioning the quoted name, not the parameter's value as
     * Agora does.
     */
    public String getParameter(String name, String args) {
        for (String json : parameters) {
            if (json.contains("\"" + name + "\"")) {
                return json;
            }
        }
        return null;
    }

    /** No external audio goes anywhere: the frames are refused. */
    public int setExternalAudioSource(boolean enabled, int sampleRate, int channels) {
        return 0;
    }

    public int pushExternalAudioFrame(byte[] data, long timestamp) {
        return -1;
    }

    public int setLocalVoiceChanger(int changer) {
        return 0;
    }

    public int setLocalVoicePitch(double pitch) {
        return 0;
    }

    public int setLocalVoiceReverbPreset(int preset) {
        return 0;
    }

    /** Nothing is mixed: the file is taken, and its end is reported at once. */
    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) {
        if (filePath == null || filePath.isEmpty()) {
            return -1;
        }
        mixingFile = filePath;
        mixingPosition = 0;
        post(() -> {
            handler.onAudioMixingStateChanged(713, 0);
            handler.onAudioMixingFinished();
        });
        return 0;
    }

    public int stopAudioMixing() {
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
        mixingVolume = volume;
        return 0;
    }

    public int getAudioMixingPlayoutVolume() {
        return mixingVolume;
    }

    public int setAudioMixingPosition(int positionMs) {
        mixingPosition = positionMs;
        return 0;
    }

    public int getAudioMixingCurrentPosition() {
        return mixingPosition;
    }

    /**
     * Always 0 here, not the mixing file's length.
     */
    public int getAudioMixingDuration() {
        return 0;
    }

    /** No microphone here: nothing is recorded. */
    public int startAudioRecording(String filePath, int sampleRate, int quality) {
        return -1;
    }

    public int stopAudioRecording() {
        return 0;
    }

    public int setLogFile(String path) {
        return 0;
    }

    public int setLogFileSize(int sizeKBytes) {
        return 0;
    }

    public int setLogFilter(int filter) {
        return 0;
    }

    /** Nothing to upload: no log leaves this machine. */
    public String uploadLogFile() {
        return "";
    }
}
