/*
 * Adapts the Agora RtcEngine to the library's IAudioChatService interface. initialize creates the
 * engine with an inner event handler and a fixed audio setup. Almost every other method forwards
 * to that engine, and returns -1, null or a default, or does nothing, while no engine exists.
 * Engine events come back through AgoraEventHandler, which copies Agora's types into the library's
 * own models and hands them to the single registered IAudioChatCallback. Per-id channel membership
 * is kept apart in a map that callers set and query, and leaveChannel clears it.
 */
package com.velbevia.norrira.libaudiochat.agora;

import android.content.Context;
import android.util.Log;
import android.util.LongSparseArray;

import com.velbevia.norrira.libaudiochat.IAudioChatService;
import com.velbevia.norrira.libaudiochat.event.IAudioChatCallback;
import com.velbevia.norrira.libaudiochat.model.AudioChatChannelParameter;
import com.velbevia.norrira.libaudiochat.model.AudioChatVolume;
import com.velbevia.norrira.libaudiochat.model.RemoteAudioChatStats;
import com.velbevia.norrira.libaudiochat.util.AudioChatLogger;
import com.norrira.yallagames.StringDecoder;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

public class AgoraAudioChatService implements IAudioChatService {

    private final String TAG = AgoraAudioChatService.class.getSimpleName();

    /**
     * Null until initialize succeeds or setRtcEngine supplies one; the null checks throughout the
     * class test this field, so a null here turns calls into no-ops or fallback results.
     */
    private RtcEngine rtcEngine;
    /**
     * Only one callback is held: register and setAudioChatCallback both overwrite it. The event
     * handler reads it afresh on each event, so a replacement takes effect from the next event on.
     */
    private IAudioChatCallback audioChatCallback;

    /**
     * Raw map from id to a Boolean flag; entries are written only by setInChannel, and
     * leaveChannel replaces the whole map rather than editing it.
     */
    private LongSparseArray isInChannel = new LongSparseArray();

    @Override
    public int adjustAudioMixingVolume(int volume) {
        // Like the other int-returning wrappers, -1 stands for "no engine"; otherwise the engine's
        // own return code passes through unchanged.
        return rtcEngine != null ? rtcEngine.adjustAudioMixingVolume(volume) : -1;
    }

    @Override
    public void destroy() {
        if (rtcEngine != null) {
            // RtcEngine.destroy is static in the SDK; the instance field is only used to decide
            // whether there is anything to tear down.
            RtcEngine.destroy();
        }
    }

    @Override
    public int disableAudio() {
        return rtcEngine != null ? rtcEngine.disableAudio() : -1;
    }

    @Override
    public int disableVideo() {
        return rtcEngine != null ? rtcEngine.disableVideo() : -1;
    }

    @Override
    public int enableAudio() {
        return rtcEngine != null ? rtcEngine.enableAudio() : -1;
    }

    @Override
    public int enableVideo() {
        return rtcEngine != null ? rtcEngine.enableVideo() : -1;
    }

    @Override
    public int getAudioMixingCurrentPosition() {
        return rtcEngine != null ? rtcEngine.getAudioMixingCurrentPosition() : -1;
    }

    @Override
    public int getAudioMixingDuration() {
        return rtcEngine != null ? rtcEngine.getAudioMixingDuration() : -1;
    }

    @Override
    public int getAudioMixingPlayoutVolume() {
        return rtcEngine != null ? rtcEngine.getAudioMixingPlayoutVolume() : -1;
    }

    @Override
    public String getParameter(String parameter) {
        // The null is passed as the SDK's second argument; with no engine the result is null
        // rather than an empty string.
        return rtcEngine != null ? rtcEngine.getParameter(parameter, null) : null;
    }

    public RtcEngine getRtcEngine() {
        return rtcEngine;
    }

    @Override
    public String getSdkVersion() {
        // getSdkVersion is static and does not need an instance, but this wrapper reports an empty
        // string until an engine exists.
        return rtcEngine != null ? RtcEngine.getSdkVersion() : "";
    }

    @Override
    public void initialize(Context context, boolean isDebug) {
        try {
            // The application context is passed so the engine does not keep a short-lived context
            // such as an Activity alive.
            rtcEngine = RtcEngine.create(context.getApplicationContext(),
                    StringDecoder.decode(""),
                    new AgoraEventHandler());
            rtcEngine.setDefaultAudioRoutetoSpeakerphone(true);
            rtcEngine.setAudioProfile(1, 1);
            // Asks the engine for volume reports every 1000 ms, smoothed over 3 reports and with
            // voice activity detection; they arrive in AgoraEventHandler.onAudioVolumeIndication.
            rtcEngine.enableAudioVolumeIndication(1000, 3, true);

        } catch (Exception e) {
            // Any failure is only printed. If create throws, rtcEngine keeps its earlier value and
            // later calls fall back to their no-engine results. If a setup step throws, the engine
            // is kept but the remaining steps are skipped.
            e.printStackTrace();
        }
    }

    @Override
    public synchronized boolean isInChannel(long id) {
        // indexOfKey is negative for an absent id, so an id that was never set reports false
        // instead of unboxing a null.
        if (isInChannel.indexOfKey(id) > -1) {
            return (Boolean) isInChannel.get(id);
        } else {
            return false;
        }
    }

    @Override
    public boolean isSpeakerphoneEnabled() {
        // Without an engine the speaker is reported as on, which matches the default route chosen
        // in initialize.
        return rtcEngine != null ? rtcEngine.isSpeakerphoneEnabled() : true;
    }

    @Override
    public void joinChannel(AudioChatChannelParameter parameter, boolean isMute) {
        if (rtcEngine != null) {
            // The extra object becomes the info string through String.valueOf, so a null extra is
            // sent as the text "null". The user ID is turned into text and parsed back, for
            // example 42L becomes "42" and then 42. A value that is not decimal or lies outside
            // int range makes Integer.parseInt throw NumberFormatException, and nothing here
            // catches it.
            int temp = rtcEngine.joinChannel(
                    parameter.getChannelKey(),
                    parameter.getChannelName(),
                    String.valueOf(parameter.getExtraObj1()),
                    Integer.parseInt(String.valueOf(parameter.getUserID())));
            // The join's return code is only logged and never returned to the caller; success is
            // reported later through onJoinChannelSuccess.
            Log.e(StringDecoder.decode(""), StringDecoder.decode("") + temp);
        }
    }

    @Override
    public void leaveChannel() {
        // The membership map is reset before the engine is told to leave, so isInChannel answers
        // false for every id even when there is no engine.
        isInChannel = new LongSparseArray();
        if (rtcEngine != null) {
            rtcEngine.leaveChannel();
        }
    }

    @Override
    public void muteAllRemoteAudio(boolean mute) {
        if (rtcEngine != null) {
            rtcEngine.muteAllRemoteAudioStreams(mute);
        }
    }

    @Override
    public void muteLocalAudio(boolean mute) {
        if (rtcEngine != null) {
            rtcEngine.muteLocalAudioStream(mute);
        }
    }

    @Override
    public void muteRemoteAudio(int uid, boolean mute) {
        if (rtcEngine != null) {
            rtcEngine.muteRemoteAudioStream(uid, mute);
        }
    }

    @Override
    public int pauseAudioMixing() {
        return rtcEngine != null ? rtcEngine.pauseAudioMixing() : -1;
    }

    @Override
    public void offMic() {

    }

    @Override
    public void onMic() {

    }

    @Override
    public int pushExternalAudioFrame(byte[] data, long timestamp) {
        return rtcEngine != null ? rtcEngine.pushExternalAudioFrame(data, timestamp) : -1;
    }

    @Override
    public void register(IAudioChatCallback callback) {
        this.audioChatCallback = callback;
    }

    @Override
    public int renewToken(String token) {
        return rtcEngine != null ? rtcEngine.renewToken(token) : -1;
    }

    @Override
    public void resetConfig() {
        // Precondition: an engine must exist, because these calls are not behind a null check. The
        // method reapplies the audio setup from initialize and adds a channel profile.
        rtcEngine.setChannelProfile(0);
        rtcEngine.setAudioProfile(1, 1);
        rtcEngine.enableAudioVolumeIndication(1000, 3, true);
    }

    @Override
    public int resumeAudioMixing() {
        return rtcEngine != null ? rtcEngine.resumeAudioMixing() : -1;
    }

    @Override
    public void setAudioChatCallback(IAudioChatCallback audioChatCallback) {
        this.audioChatCallback = audioChatCallback;
    }

    @Override
    public int setAudioMixingPosition(int pos) {
        return rtcEngine != null ? rtcEngine.setAudioMixingPosition(pos) : -1;
    }

    @Override
    public void setDefaultAudioRoutetoSpeakerphone(boolean isEnabled) {
        if (rtcEngine != null) {
            rtcEngine.setDefaultAudioRoutetoSpeakerphone(isEnabled);
        }
    }

    @Override
    public void setEnableSpeakerphone(boolean isEnabled) {
        if (rtcEngine != null) {
            rtcEngine.setEnableSpeakerphone(isEnabled);
        }
    }

    @Override
    public int setExternalAudioSource(boolean enable, int sampleRate, int channelCount) {
        return rtcEngine != null ?
                rtcEngine.setExternalAudioSource(enable, sampleRate, channelCount) : -1;
    }

    @Override
    public synchronized void setInChannel(long id, boolean isInChannel) {
        // Autoboxes the flag into the shared map; this is synchronized together with
        // isInChannel(long), so a read never overlaps this write.
        this.isInChannel.put(id, isInChannel);
    }

    @Override
    public int setLocalVoiceChanger(int voiceChanger) {
        return rtcEngine != null ?
                rtcEngine.setLocalVoiceChanger(voiceChanger) : -1;
    }

    @Override
    public int setLocalVoiceEqualization(int bandFrequency, int bandGain) {
        return 0;
    }

    @Override
    public int setLocalVoicePitch(double pitch) {
        return rtcEngine != null ? rtcEngine.setLocalVoicePitch(pitch) : -1;
    }

    @Override
    public int setAudioProfile(int profile, int scenario) {
        return rtcEngine != null ? rtcEngine.setAudioProfile(profile, scenario) : -1;
    }

    @Override
    public int adjustUserPlaybackSignalVolume(int uid, int volume) {
        return rtcEngine != null ? rtcEngine.adjustUserPlaybackSignalVolume(uid, volume) : -1;
    }

    @Override
    public void enableDenoise(boolean enabled) {
        if (rtcEngine != null) {
            // Noise suppression stays on; the flag picks its mode (2 with AI denoise, 0 without).
            rtcEngine.setParameters("{\"che.audio.enable.ns\": true}");
            rtcEngine.setParameters("{\"che.audio.ns.mode\": " + (enabled ? 2 : 0) + "}");
            rtcEngine.setParameters("{\"che.audio.enable.nsng\": true}");
        }
    }

    @Override
    public int setLocalVoiceReverbPreset(int reverbId) {
        return rtcEngine != null ? rtcEngine.setLocalVoiceReverbPreset(reverbId) : -1;
    }

    @Override
    public int setLogFile(String filePathName) {
        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + filePathName);
        // The path is logged even when there is no engine and the call returns -1.
        return rtcEngine != null ? rtcEngine.setLogFile(filePathName) : -1;
    }

    @Override
    public int setLogFileSize(int fileSizeInKBytes) {
        return rtcEngine != null ? rtcEngine.setLogFileSize(fileSizeInKBytes) : -1;
    }

    @Override
    public int setLogFilter(int filter) {
        return rtcEngine != null ? rtcEngine.setLogFilter(filter) : -1;
    }

    @Override
    public void setParameters(String parameters) {
        if (rtcEngine != null) {
            rtcEngine.setParameters(parameters);
        }
    }

    /**
     * Lets a caller supply an engine created elsewhere; such an engine reports to whatever handler
     * it was created with, not to AgoraEventHandler.
     */
    public void setRtcEngine(RtcEngine rtcEngine) {
        this.rtcEngine = rtcEngine;
    }

    @Override
    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) {
        return rtcEngine != null ? rtcEngine.startAudioMixing(filePath, loopback, replace, cycle) : -1;
    }

    @Override
    public int startAudioRecording(String filePath, int sampleRate, int quality) {
        return rtcEngine != null ?
                rtcEngine.startAudioRecording(filePath, sampleRate, quality) : -1;
    }

    @Override
    public int stopAudioMixing() {
        return rtcEngine != null ? rtcEngine.stopAudioMixing() : -1;
    }

    @Override
    public int stopAudioRecording() {
        return rtcEngine != null ? rtcEngine.stopAudioRecording() : -1;
    }

    @Override
    public void unregister(IAudioChatCallback callback) {
    }

    /**
     * An inner class, so each handler method can read the outer audioChatCallback field;
     * initialize passes an instance of it to RtcEngine.create.
     */
    private class AgoraEventHandler extends IRtcEngineEventHandler {
        private final String TAG = AgoraEventHandler.class.getSimpleName();

        @Override
        public void onAudioMixingFinished() {

        }

        @Override
        public void onAudioMixingStateChanged(int state, int errorCode) {
            super.onAudioMixingStateChanged(state, errorCode);
            if (audioChatCallback != null) {
                // Only the state is forwarded; the errorCode is not passed on.
                audioChatCallback.onAudioMixingStateChanged(state);
            }
        }

        @Override
        public void onAudioQuality(int uid, int quality, short delay, short lost) {
        }

        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
            // A null speaker array is ignored, while an empty one still gives the callback an
            // empty volume array.
            if (speakers == null) {
                return;
            }
            if (audioChatCallback != null) {
                AudioChatVolume[] volumes = new AudioChatVolume[speakers.length];
                for (int i = 0; i < speakers.length; i++) {
                    AudioVolumeInfo speaker = speakers[i];
                    AudioChatVolume volume = new AudioChatVolume();
                    volume.uid = speaker.uid;
                    volume.vad = speaker.vad;
                    volume.volume = speaker.volume;
                    volumes[i] = volume;
                }
                // The callback's first argument is always 0 here, as it is in
                // onConnectionStateChanged and onError.
                audioChatCallback.onAudioVolumeIndication(0, volumes, totalVolume);
            }
        }

        @Override
        public void onConnectionInterrupted() {
            Log.e(TAG, StringDecoder.decode(""));
        }

        @Override
        public void onConnectionLost() {
            Log.e(TAG, StringDecoder.decode(""));
            if (audioChatCallback != null) {
                audioChatCallback.onConnectionLost();
            }
        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {
            if (audioChatCallback != null) {
                audioChatCallback.onConnectionStateChanged(0, state, reason);
            }
        }

        @Override
        public void onError(int err) {
            Log.e(TAG, StringDecoder.decode("") + err);
            if (audioChatCallback != null) {
                // getErrorDescription supplies the SDK's text for the code, so the callback
                // receives both the number and its description.
                audioChatCallback.onError(0, err, RtcEngine.getErrorDescription(err));
            }
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            // the uid is logged as unsigned, but passed on sign-extended
            Log.e(TAG, StringDecoder.decode("") + channel + " " + (uid & 0xFFFFFFFFL) + " " + elapsed);
            if (audioChatCallback != null) {
                // For example, a uid of -2 is logged as 4294967294 but reaches the callback as
                // -2L.
                audioChatCallback.onJoinChannelSuccess(channel, (long) uid, elapsed);
            }
        }

        @Override
        public void onLastmileQuality(int quality) {
            Log.e(TAG, StringDecoder.decode("") + quality);
        }

        @Override
        public void onLeaveChannel(RtcStats stats) {
        }

        @Override
        public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
            super.onNetworkQuality(uid, txQuality, rxQuality);
            if (audioChatCallback != null) {
                audioChatCallback.onNetworkQuality(uid, txQuality, rxQuality);
            }
        }

        @Override
        public void onNetworkTypeChanged(int type) {
            super.onNetworkTypeChanged(type);
            if (audioChatCallback != null) {
                audioChatCallback.onNetworkTypeChanged(type);
            }
        }

        @Override
        public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
            Log.e(TAG, StringDecoder.decode("") + channel + " " + (uid & 0xFFFFFFFFL) + " " + elapsed);
            if (audioChatCallback != null) {
                // A rejoin is reported through the same onJoinChannelSuccess callback as a first
                // join, so the receiver cannot tell the two apart.
                audioChatCallback.onJoinChannelSuccess(channel, (long) uid, elapsed);
            }
        }

        @Override
        public void onRemoteAudioStats(RemoteAudioStats stats) {
            // Only five stats fields are logged, but all ten copied below reach the callback.
            AudioChatLogger.i(StringDecoder.decode(""), StringDecoder.decode("")
                    + stats.uid + StringDecoder.decode("") + stats.quality
                    + StringDecoder.decode("") + stats.audioLossRate + StringDecoder.decode("")
                    + stats.networkTransportDelay + StringDecoder.decode("")
                    + stats.jitterBufferDelay);
            if (audioChatCallback != null) {
                // Fields are copied one by one into the library's own model, so callers need no
                // Agora types.
                RemoteAudioChatStats audioStats = new RemoteAudioChatStats();
                audioStats.uid = stats.uid;
                audioStats.quality = stats.quality;
                audioStats.networkTransportDelay = stats.networkTransportDelay;
                audioStats.jitterBufferDelay = stats.jitterBufferDelay;
                audioStats.audioLossRate = stats.audioLossRate;
                audioStats.numChannels = stats.numChannels;
                audioStats.receivedSampleRate = stats.receivedSampleRate;
                audioStats.receivedBitrate = stats.receivedBitrate;
                audioStats.totalFrozenTime = stats.totalFrozenTime;
                audioStats.frozenRate = stats.frozenRate;
                audioChatCallback.onRemoteAudioStats(audioStats);
            }
        }

        @Override
        public void onRtcStats(RtcStats stats) {
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            // The uid is logged as unsigned but passed to the callback as the raw int, so negative
            // values stay negative there.
            AudioChatLogger.d(TAG, StringDecoder.decode("") + (uid & 0xFFFFFFFFL));
            if (audioChatCallback != null) {
                audioChatCallback.onUserJoined(uid, elapsed);
            }
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            // Same unsigned logging as in onUserJoined; the offline reason code is forwarded
            // unchanged.
            AudioChatLogger.d(TAG, StringDecoder.decode("") + (uid & 0xFFFFFFFFL) + " " + reason);
            if (audioChatCallback != null) {
                audioChatCallback.onUserOffline(uid, reason);
            }
        }

        @Override
        public void onWarning(int warn) {
            Log.e(TAG, StringDecoder.decode("") + warn);
            if (audioChatCallback != null) {
                audioChatCallback.onWarning(warn);
            }
        }
    }
}
