/*
 * Adapts the Agora RTC engine to the app's EffectsController interface so that callers work only
 * through that interface. bindContext must run first: it builds the shared RtcEngine and applies
 * scene 1, and every other method checks for a null engine and then returns -1, 0, "" or does
 * nothing. Call-scene and role settings are kept in the fields audioScene and clientRole.
 * release and flush read those fields later to choose broadcaster or audience. SDK
 * callbacks arrive in the inner EngineEventHandler, which copies SDK data into the app's own types
 * and forwards it to the listener that is current at that moment.
 */
package app.audio.agora;

import android.content.Context;
import android.util.Log;

import io.agora.rtc.IAudioEffectManager;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

import app.audio.EffectsController;

import app.rtc.callback.RtcEventListener;

import app.audio.model.AudioChatChannelParameter;
import app.audio.model.AudioChatVolume;
import app.audio.model.RemoteAudioStatsData;
import app.audio.model.RtcStatsData;

import util.Logger;

/**
 * Many interface methods are backed by unrelated SDK calls, such as getState returning
 * the mixing position. To see what a method really does, read the SDK call inside it, not its
 * name.
 */
public class AgoraAudioEngine implements EffectsController {
    public final String tag = getClass().getSimpleName();
    public RtcEngine rtcEngine;
    public RtcEventListener listener;
    public EngineEventHandler eventHandler = null;
    /**
     * 0:未加入频道1.已加入频道
     */
    public volatile int joinState = 0;

    /**
     * 场景
     */
    public int audioScene = 1;

    /**
     * 客户端角色
     */
    public int clientRole;

    public AgoraAudioEngine() {

    }

    @Override
    public void bindContext(Context context, boolean interactive) {
        // Any exception from create is printed and swallowed, which leaves rtcEngine null. Every
        // later call then falls through its null check.
        try {
            // The handler is made once and reused, so calling bindContext again hands the same
            // listener-forwarding object to the new engine.
            if (eventHandler == null){
                eventHandler = new EngineEventHandler();
            }
            rtcEngine = RtcEngine.create(context.getApplicationContext(), "YOUR_AGORA_APP_ID", eventHandler);
            // Applies scene 1 defaults and resets clientRole to 0. After that, release can
            // promote the user to broadcaster.
            setTimeout(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startEffect(int i, String s, int i1, double v) {
        if (rtcEngine != null && rtcEngine.getAudioEffectManager() != null) {
            // Plays effect i from path s with loop count i1, pitch 1, pan 0 and gain v, and does
            // not publish it to the channel.
            rtcEngine.getAudioEffectManager().playEffect(i, s, i1, 1, 0, v, false);
        }
    }

    @Override
    public int getState() {
        if (rtcEngine != null) {
            // Returns the audio-mixing playback position, not a volume, or -1 when there is no
            // engine.
            return rtcEngine.getAudioMixingCurrentPosition();
        }
        return -1;
    }

    @Override
    public void setActive(boolean speakerphoneOn) {
        if (rtcEngine != null) {
            rtcEngine.setEnableSpeakerphone(speakerphoneOn);
        }
    }

    @Override
    public void configure(int i, String s, int i1) {
        if (rtcEngine != null && rtcEngine.getAudioEffectManager() != null) {
            // Plays the effect right away, the same way startEffect does, but at a fixed gain of
            // 100.
            rtcEngine.getAudioEffectManager().playEffect(i, s, i1, 1, 0, 100, false);
        }
    }

    @Override
    public void release() {
        // Only scene 1 with role 0 or 3 switches to broadcaster. Any other role or scene leaves
        // the current SDK role unchanged.
        if (rtcEngine != null && audioScene == 1) {
            if (clientRole == 0
                    || clientRole == 3) {
                rtcEngine.setClientRole(io.agora.rtc.Constants.CLIENT_ROLE_BROADCASTER);
            }
        }
    }

    @Override
    public synchronized boolean isReady() {
        return joinState == 1;
    }

    @Override
    public void setLooping(boolean recordingEnabled) {

    }

    @Override
    public void setListener(RtcEventListener listener) {
        this.listener = listener;
    }

    @Override
    public int getEffectId(int profile) {
        if (rtcEngine != null) {
            // The profile value is passed on as a mixing position; the SDK's return code, or -1
            // with no engine, goes back to the caller.
            return rtcEngine.setAudioMixingPosition(profile);
        }
        return -1;
    }

    @Override
    public int getVolume() {
        if (rtcEngine != null) {
            // Disables audio on the engine and returns the SDK result. getPosition is the call
            // that turns it back on.
            return rtcEngine.disableAudio();
        }
        return -1;
    }

    @Override
    public int applyOption(boolean lowLatency) {
        if (rtcEngine != null) {
            // With lowLatency true the local stream is muted and the local audio module is
            // switched off, false reverses both; the enableLocalAudio code is returned. With no
            // engine the method returns 0.
            rtcEngine.muteLocalAudioStream(lowLatency);
            return rtcEngine.enableLocalAudio(!lowLatency);
        }
        return 0;
    }

    @Override
    public void setRange(int type, int clientRole) {
        if (rtcEngine != null) {
            // The scene and role are stored only when an engine exists, so release and
            // flush do not see values set before bindContext.
            audioScene = type;
            this.clientRole = clientRole;
            if (type == 1) {
                rtcEngine.setDefaultAudioRoutetoSpeakerphone(true);
                // In scene 1, roles other than 1 and 2 get the live-broadcasting profile with
                // playback boosted to 135. Roles 1 and 2 get communication at 100. Both paths
                // report volume every 1000 ms with voice-activity detection.
                if (clientRole != 1
                        && clientRole != 2) {
                    rtcEngine.setChannelProfile(io.agora.rtc.Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
                    rtcEngine.setAudioProfile(1, 3);
                    rtcEngine.adjustPlaybackSignalVolume(135);
                } else {
                    rtcEngine.setChannelProfile(io.agora.rtc.Constants.CHANNEL_PROFILE_COMMUNICATION);
                    rtcEngine.setAudioProfile(1, 1);
                    rtcEngine.adjustPlaybackSignalVolume(100);
                }
                rtcEngine.enableAudioVolumeIndication(1000, 3, true);
            } else if (type == 2 || type == 3) {
                rtcEngine.setChannelProfile(io.agora.rtc.Constants.CHANNEL_PROFILE_COMMUNICATION);
                rtcEngine.setAudioProfile(io.agora.rtc.Constants.AUDIO_PROFILE_DEFAULT, io.agora.rtc.Constants.AUDIO_SCENARIO_DEFAULT);
                rtcEngine.enableAudioVolumeIndication(600, 3, false);
                rtcEngine.setDefaultAudioRoutetoSpeakerphone(true);
            }
        }
    }

    @Override
    public void setPriority(int clientRole) {
        if (rtcEngine != null) {
            IAudioEffectManager audioEffectMgr = rtcEngine.getAudioEffectManager();
            if (audioEffectMgr != null) {
                // Truncates the SDK's double effects volume to an int before comparing. For
                // example, 49.7 becomes 49, so a clientRole of 49 skips the update.
                int curValue = (int) audioEffectMgr.getEffectsVolume();
                if (curValue != clientRole) {
                    // clientRole is used as the effects volume here, not as a role.
                    audioEffectMgr.setEffectsVolume(clientRole);
                }
            }
        }
    }

    @Override
    public int playFile(String s, boolean b, boolean b1, int i) {
        if (rtcEngine != null) {
            // Starts mixing file s with the given flags and cycle count, and returns the SDK code.
            return rtcEngine.startAudioMixing(s, b, b1, i);
        }
        return -1;
    }

    @Override
    public int getStatus() {
        if (rtcEngine != null) {
            // Pauses audio mixing; getCount resumes it and getChannelCount stops it.
            return rtcEngine.pauseAudioMixing();
        }
        return -1;
    }

    @Override
    public void setTimeout(int audioScene) {
        if (rtcEngine != null) {
            this.audioScene = audioScene;
            this.clientRole = 0;
            if (audioScene == 1) {
                rtcEngine.setDefaultAudioRoutetoSpeakerphone(true);
                rtcEngine.setChannelProfile(io.agora.rtc.Constants.CHANNEL_PROFILE_COMMUNICATION);
                // Unlike setRange, scene 1 here always uses the communication profile and
                // does not adjust the playback signal volume.
                rtcEngine.setAudioProfile(1, 1);
                rtcEngine.enableAudioVolumeIndication(1000, 3, true);
            } else if (audioScene == 2 || audioScene == 3) {
                rtcEngine.setChannelProfile(io.agora.rtc.Constants.CHANNEL_PROFILE_COMMUNICATION);
                rtcEngine.setAudioProfile(io.agora.rtc.Constants.AUDIO_PROFILE_DEFAULT, io.agora.rtc.Constants.AUDIO_SCENARIO_DEFAULT);
                rtcEngine.enableAudioVolumeIndication(600, 3, false);
                rtcEngine.setDefaultAudioRoutetoSpeakerphone(true);
            }
        }
    }

    @Override
    public void reset() {
        // joinState is cleared before leaving, so isReady reports false even when no engine
        // exists.
        joinState = 0;
        if (rtcEngine != null) {
            rtcEngine.leaveChannel();
        }
    }

    @Override
    public int loadFile(String s) {
        if (rtcEngine != null) {
            // Passes s to the engine as a new token and returns the SDK code.
            return rtcEngine.renewToken(s);
        }
        return -1;
    }

    @Override
    public int getPosition() {
        if (rtcEngine != null) {
            return rtcEngine.enableAudio();
        }
        return -1;
    }

    @Override
    public void setCompletionListener(RtcEventListener listener) {
        // Detaches the current listener, so every handler callback stops forwarding until
        // setListener is called again.
        this.listener = null;
    }

    @Override
    public int getLength(int i) {
        if (rtcEngine != null) {
            return rtcEngine.adjustAudioMixingVolume(i);
        }
        return -1;
    }

    @Override
    public int getCount() {
        if (rtcEngine != null) {
            return rtcEngine.resumeAudioMixing();
        }
        return -1;
    }

    @Override
    public synchronized void scheduleEffect(long l, boolean b) {
        // Sets the joined flag read by isReady. This is the only place in the class that sets
        // it to 1.
        this.joinState = 1;
    }

    @Override
    public String describeError(int state) {
        if (rtcEngine != null) {
            // Returns the SDK's upload-log result. The state argument is ignored, and "-1" is
            // returned without an engine.
            return rtcEngine.uploadLogFile();
        }
        return "-1";
    }

    @Override
    public int queryParam(int effectId, int playbackPosition) {
        if (rtcEngine != null) {
            return rtcEngine.adjustUserPlaybackSignalVolume(effectId, playbackPosition);
        }
        return -1;
    }

    @Override
    public void attach(boolean mute) {
        if (rtcEngine == null) {
            return;
        }
        // Keeps noise suppression switched on whatever the mute flag is. mute only picks the
        // suppression mode: 2 when true, 0 when false.
        rtcEngine.setParameters("{\"che.audio.enable.ns\": " + true + "}");
        int n = mute ? 2 : 0;
        rtcEngine.setParameters("{\"che.audio.ns.mode\": " + n + "}");
        rtcEngine.setParameters("{\"che.audio.enable.nsng\": " + true + "}");
    }

    @Override
    public int addSource(AudioChatChannelParameter audio, boolean b) {
        if (rtcEngine != null) {
            // getUid is parsed through its string form, so a value that does not fit an int throws
            // NumberFormatException out to the caller. The optional info is passed as a string.
            int state = rtcEngine.joinChannel(audio.getChannelKey(), audio.getChannelName(), String.valueOf(audio.getExtraObj1()), Integer.parseInt(String.valueOf(audio.getUserID())));
            Log.e("King", "joinChannel result =>" + state);
            return state;
        }
        return 0;
    }

    @Override
    public int resolveMode(boolean enabled) {
        if (rtcEngine != null) {
            // Mutes or unmutes every remote stream, and returns 0 when there is no engine.
            return rtcEngine.muteAllRemoteAudioStreams(enabled);
        }
        return 0;
    }

    @Override
    public void flush() {
        // Mirrors release: the same scene and role check, but it demotes the user to audience.
        if (rtcEngine != null && audioScene == 1) {
            if (clientRole == 0
                    || clientRole == 3) {
                rtcEngine.setClientRole(io.agora.rtc.Constants.CLIENT_ROLE_AUDIENCE);
            }
        }
    }

    @Override
    public int getChannelCount() {
        if (rtcEngine != null) {
            return rtcEngine.stopAudioMixing();
        }
        return -1;
    }

    @Override
    public int findIndex(int volume) {
        if (rtcEngine != null) {
            return rtcEngine.adjustRecordingSignalVolume(volume);
        }
        return -1;
    }

    @Override
    public String getSdkVersion() {
        if (rtcEngine != null) {
            // The version is static on RtcEngine but is reported only after bindContext has
            // succeeded.
            return RtcEngine.getSdkVersion();
        }
        return "";
    }

    @Override
    public void pauseEffect(int index) {
        if (rtcEngine != null && rtcEngine.getAudioEffectManager() != null) {
            rtcEngine.getAudioEffectManager().pauseEffect(index);
        }
    }

    @Override
    public void resumeEffect(int index) {
        if (rtcEngine != null && rtcEngine.getAudioEffectManager() != null) {
            rtcEngine.getAudioEffectManager().resumeEffect(index);
        }
    }

    @Override
    public void stopAllEffects() {
        if (rtcEngine != null && rtcEngine.getAudioEffectManager() != null) {
            rtcEngine.getAudioEffectManager().stopAllEffects();
        }
    }

    @Override
    public void stopEffect(int index) {
        if (rtcEngine != null && rtcEngine.getAudioEffectManager() != null) {
            rtcEngine.getAudioEffectManager().stopEffect(index);
        }
    }

    @Override
    public int registerEffect(int uid, boolean muted) {
        if (rtcEngine != null) {
            // Mutes or unmutes one remote user's stream, identified by uid.
            return rtcEngine.muteRemoteAudioStream(uid, muted);
        }
        return 0;
    }

    /**
     * A non-static inner class, so each callback reads the outer listener field at the moment it
     * fires. Every forward is skipped while the listener is null.
     */
    public class EngineEventHandler extends IRtcEngineEventHandler {
        public final String className = EngineEventHandler.class.getSimpleName();

        @Override
        public void onAudioMixingFinished() {

        }

        @Override
        public void onAudioMixingStateChanged(int state, int reason) {
            super.onAudioMixingStateChanged(state, reason);
            if (listener != null) {
                listener.onAudioMixingStateChanged(state, reason);
            }
        }

        @Override
        public void onAudioQuality(int uid, int quality, short delay, short lost) {

        }

        @Override
        public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
            try {
                // If there are no speakers or no listener, nothing is copied. Exceptions from the
                // copy or from the listener are logged, not rethrown.
                if (speakers == null || listener == null) {
                    return;
                }
                // The app's own volume holder, not the SDK's inherited AudioVolumeInfo
                AudioChatVolume[] audioVolumeInfos = new AudioChatVolume[speakers.length];
                for (int i = 0; i < speakers.length; i++) {
                    io.agora.rtc.IRtcEngineEventHandler.AudioVolumeInfo speaker = speakers[i];
                    AudioChatVolume audioInfo = new AudioChatVolume();
                    audioInfo.uid = speaker.uid;
                    audioInfo.vad = speaker.vad;
                    audioInfo.volume = speaker.volume;
                    audioVolumeInfos[i] = audioInfo;
                }
                // The leading 0 is passed unchanged to the listener; only the speaker array and
                // the total volume come from the SDK.
                listener.onAudioVolume(0, audioVolumeInfos, totalVolume);
            } catch (Exception e) {
                Logger.e(className, "onAudioVolumeIndication Exception:" + e.getMessage());
            }

        }

        @Override
        public void onConnectionInterrupted() {
            Log.e(className, "onConnectionInterrupted");
        }

        @Override
        public void onConnectionLost() {
            Log.e(className, "onConnectionLost");
            if (listener != null) {
                listener.onConnectionLost();
            }
        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {
            if (listener != null) {
                // State and reason are passed through with a leading 0, the same value the other
                // forwards use.
                listener.onConnectionStateChanged(0, state, reason);
            }
        }

        @Override
        public void onError(int error) {
            Log.e(className, "onError " + error);
            if (listener != null) {
                listener.onError(0, error, RtcEngine.getErrorDescription(error));
            }
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            // Masking with 0xFFFFFFFFL logs the uid as unsigned. For example, -1 logs as
            // 4294967295, but the listener still gets the raw int.
            Log.e(className, "onJoinChannelSuccess " + channel + " " + (uid & 0xFFFFFFFFL) + " " + elapsed);
            if (listener != null) {
                // false marks a first join; onRejoinChannelSuccess calls the same listener method
                // with true.
                listener.onJoinChannelSuccess(channel, uid, elapsed, false);
            }
        }

        @Override
        public void onLastmileQuality(int quality) {
            Log.e(className, "onLastmileQuality " + quality);
        }

        @Override
        public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
            Logger.d(className, "onLeaveChannel ");
            if (listener != null) {
                listener.onLeaveChannel();
            }
        }

        @Override
        public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
            super.onNetworkQuality(uid, txQuality, rxQuality);
            if (listener != null) {
                listener.onNetworkQuality(uid, txQuality, rxQuality);
            }
        }

        @Override
        public void onNetworkTypeChanged(int type) {
            super.onNetworkTypeChanged(type);
            if (listener != null) {
                listener.onNetworkTypeChanged(type);
            }
        }

        @Override
        public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
            Log.e(className, "onRejoinChannelSuccess " + channel + " " + (uid & 0xFFFFFFFFL) + " " + elapsed);
            if (listener != null) {
                listener.onJoinChannelSuccess(channel, uid, elapsed, true);
            }
        }

        @Override
        public void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats stat) {
            // Always logged, even with no listener; the copy into RemoteAudioStatsData happens only
            // when a listener exists.
            Logger.i("onRemoteAudioStats", "uid:" + stat.uid + "/quality:" + stat.quality + "/audioLossRate:" + stat.audioLossRate + "/networkTransportDelay:" + stat.networkTransportDelay + "/jitterBufferDelay:" + stat.jitterBufferDelay);
            if (listener != null) {
                RemoteAudioStatsData remoteAudioStats = new RemoteAudioStatsData();
                remoteAudioStats.uid = stat.uid;
                remoteAudioStats.quality = stat.quality;
                remoteAudioStats.networkTransportDelay = stat.networkTransportDelay;
                remoteAudioStats.jitterBufferDelay = stat.jitterBufferDelay;
                remoteAudioStats.audioLossRate = stat.audioLossRate;
                remoteAudioStats.numChannels = stat.numChannels;
                remoteAudioStats.receivedSampleRate = stat.receivedSampleRate;
                remoteAudioStats.receivedBitrate = stat.receivedBitrate;
                remoteAudioStats.totalFrozenTime = stat.totalFrozenTime;
                remoteAudioStats.frozenRate = stat.frozenRate;
                listener.onRemoteAudioStats(remoteAudioStats);
            }
        }

        @Override
        public void onRtcStats(IRtcEngineEventHandler.RtcStats stats) {
            if (listener != null) {
                // Copies each SDK statistic field one by one into RtcStatsData, so the listener
                // never holds the SDK object.
                RtcStatsData status = new RtcStatsData();
                status.totalDuration = stats.totalDuration;
                status.txBytes = stats.txBytes;
                status.rxBytes = stats.rxBytes;
                status.txAudioBytes = stats.txAudioBytes;
                status.txVideoBytes = stats.txVideoBytes;
                status.rxAudioBytes = stats.rxAudioBytes;
                status.rxVideoBytes = stats.rxVideoBytes;
                status.txKBitRate = stats.txKBitRate;
                status.rxKBitRate = stats.rxKBitRate;
                status.txAudioKBitRate = stats.txAudioKBitRate;
                status.rxAudioKBitRate = stats.rxAudioKBitRate;
                status.txVideoKBitRate = stats.txVideoKBitRate;
                status.rxVideoKBitRate = stats.rxVideoKBitRate;
                status.users = stats.users;
                status.lastmileDelay = stats.lastmileDelay;
                status.txPacketLossRate = stats.txPacketLossRate;
                status.rxPacketLossRate = stats.rxPacketLossRate;
                status.cpuTotalUsage = stats.cpuTotalUsage;
                status.cpuAppUsage = stats.cpuAppUsage;
                status.gatewayRtt = stats.gatewayRtt;
                status.memoryAppUsageRatio = stats.memoryAppUsageRatio;
                status.memoryTotalUsageRatio = stats.memoryTotalUsageRatio;
                status.memoryAppUsageInKbytes = stats.memoryAppUsageInKbytes;
                listener.onRtcStats(status);
            }
        }

        @Override
        public void onTokenPrivilegeWillExpire(String token) {
            super.onTokenPrivilegeWillExpire(token);
            Logger.d(className, "onTokenPrivilegeWillExpire");
            if (listener != null) {
                // The listener gets the expiring token; renewing it goes through loadFile,
                // which calls renewToken.
                listener.onTokenWillExpire(0, token);
            }
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            Logger.d(className, "onUserJoined " + (uid & 0xFFFFFFFFL));
            if (listener != null) {
                listener.onUserJoined(uid, elapsed);
            }
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            // The uid is logged unsigned, and the reason is passed through unchanged.
            Logger.d(className, "onUserOffline " + (uid & 0xFFFFFFFFL) + " " + reason);
            if (listener != null) {
                listener.onUserOffline(uid, reason);
            }
        }

        @Override
        public void onWarning(int warn) {
            // Warnings are both logged and forwarded. Unlike onError, no description is looked up.
            Log.e(className, "onWarning " + warn);
            if (listener != null) {
                listener.onWarning(warn);
            }
        }
    }
}
