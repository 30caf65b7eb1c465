/*
 * Adapts the AudioEngine interface onto a Zego live-room engine. initialize creates the engine
 * once and applies a default mode. After that, most methods forward to one engine or
 * effect-manager call, returning -1 (0 for a few) or doing nothing while no engine exists. Engine
 * events arrive at the inner EngineEventHandler, which logs them and forwards a subset to the
 * current AudioEventListener, converting types on the way. joinState is shared by seekEffect,
 * stopRecording and isRecording, and audioMode by setVolume and setPlaybackRoute. initialize must
 * run before setVolume, setPlaybackRoute or startSource, since those use the engine unchecked.
 */
package app.audio;

import android.content.Context;

import com.zego.wrapper.IZegoLiveRoomEngineEventHandler;
import com.zego.wrapper.ZegoAudioEffectManager;
import com.zego.wrapper.ZegoLiveRoomEngine;

import audio.AudioEngine;

import listener.AudioEventListener;

import model.AudioVolumeInfo;
import app.audio.model.AudioSource;

import util.Logger;
public class AudioEngineImpl implements AudioEngine {
    /**
     * Holds 0 or 1. seekEffect sets it to 1, stopRecording sets it back to 0, and isRecording
     * reads it. It is volatile so the unsynchronized write in stopRecording is seen by the
     * synchronized methods.
     */
    public volatile int joinState = 0;

    /**
     * Last playVolume given to setPlaybackRoute, which picks the device mode from it; setVolume
     * resets it to 0.
     */
    public int audioMode;

    /**
     * Target for forwarded engine events. The handler reads it at each event, so a replacement
     * applies from the next event on; while it is null, events are only logged.
     */
    public AudioEventListener listener;
    /**
     * Null until initialize; created once there and never replaced by this class.
     */
    public ZegoLiveRoomEngine engine;

    /**
     * Log tag used by the inner handler; getClass resolves at runtime, so a subclass logs under
     * its own simple name.
     */
    public final String tag = getClass().getSimpleName();
    /**
     * Creates the engine only on the first call, so repeated calls keep the existing instance and
     * its audio profile. setVolume(1) still runs every time and resets audioMode to 0.
     */
    @Override
    public void initialize(Context ctx, boolean enableDebug) {
        if (engine == null) {
            ZegoLiveRoomEngine.setLogFilter(enableDebug ? 4 : 6);
            // 0L: Zego app id placeholder
            engine = ZegoLiveRoomEngine.create(ctx,
                    0L, null, enableDebug, new EngineEventHandler());
            engine.setAudioProfile(1, 1);
        }
        // Must follow creation because setVolume dereferences engine without a null check.
        setVolume(1);
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding but not logging.
     */
    @Override
    public void setEventListener(AudioEventListener listener) {
        this.listener = listener;
    }

    /**
     * Starts playback at once with the caller's volume; the other fixed arguments match
     * preloadEffect, which differs only in its fixed volume of 100.
     */
    @Override
    public void startEffect(int effectId, String path, int loopCount, double volume) {
        if (engine != null && engine.getAudioEffectManager() != null) {
            engine.getAudioEffectManager().playEffect(effectId, path, loopCount, 1.0, 0, volume, false);
        }
    }

    @Override
    public void resumeEffect(int effectId) {
        if (engine != null && engine.getAudioEffectManager() != null) {
            engine.getAudioEffectManager().resumeEffect(effectId);
        }
    }

    /**
     * Passes profileId to setAudioMixingPosition and returns that code, or -1 without an engine.
     */
    @Override
    public int setAudioProfile2(int profileId) {
        return engine != null ? engine.setAudioMixingPosition(profileId) : -1;
    }

    @Override
    public int getAudioProfile() {
        return engine != null ? engine.disableAudio() : -1;
    }

    /**
     * Worked cases: volume 3 gives indication interval 600 and channel profile 1, volume 2 gives
     * 600 and profile 0, and any other value (including the 1 from initialize) gives 200 and
     * profile 1.
     */
    @Override
    public void setVolume(int volume) {
        audioMode = 0;
        // Device mode 4 is applied unconditionally here, whereas setPlaybackRoute chooses it only
        // for route 1.
        engine.setAudioDeviceMode(4);
        if (volume == 3) {
            engine.enableAudioVolumeIndication(600);
            engine.setChannelProfile(1);
        } else if (volume == 2) {
            engine.enableAudioVolumeIndication(600);
            engine.setChannelProfile(0);
        } else {
            engine.enableAudioVolumeIndication(200);
            engine.setChannelProfile(1);
        }
    }

    @Override
    public void setPlaybackRoute(int volume, int playVolume) {
        // Stored before branching, so a route outside 1 to 3, which changes nothing else, still
        // updates audioMode.
        audioMode = playVolume;
        if (volume == 3) {
            this.engine.enableAudioVolumeIndication(600);
            this.engine.setChannelProfile(1);
        } else if (volume == 2) {
            this.engine.enableAudioVolumeIndication(600);
            this.engine.setChannelProfile(0);
        } else if (volume == 1) {
            // Route 1 example: setPlaybackRoute(1, 2) plays at 0.3 for both volumes, selects
            // device mode 2, then indication 200 and profile 1; with playVolume 1 or 3 it selects
            // device mode 4 instead.
            setPlayVolume(0.3F, 0.3F);
            if (audioMode == 1 || audioMode == 3) {
                engine.setAudioDeviceMode(4);
            } else {
                engine.setAudioDeviceMode(2);
            }
            engine.enableAudioVolumeIndication(200);
            engine.setChannelProfile(1);
        }
    }

    /**
     * Returns 0 rather than -1 when no engine exists, like enableEcho and configureChannel.
     */
    @Override
    public int setEffectVolume(int uid, boolean volume) {
        return engine != null ? engine.muteRemoteAudioStream(uid, volume) : 0;
    }

    @Override
    public int enableEcho(boolean enabled) {
        return engine != null ? engine.muteAllRemoteAudioStreams(enabled) : 0;
    }

    @Override
    public int startSource(AudioSource source, boolean audience) {
        ensureReady();

        // The join code is returned regardless of the mute calls that follow.
        int ret = engine.joinChannel(source.getToken(), source.getChannelId(), source.getUid());
        // For an audience member the outgoing stream is muted and local capture switched off;
        // otherwise both are enabled.
        engine.muteLocalAudioStream(audience);
        engine.enableLocalAudio(!audience);
        return ret;
    }

    @Override
    public void setRecordingEnabled(boolean enabled) {
        if (engine == null) {
            return;
        }
        engine.enableVAD(enabled);
    }

    /**
     * Same mute and capture pairing as startSource, keyed on clientRole, without joining. Returns
     * the enableLocalAudio code, or 0 without an engine.
     */
    @Override
    public int configureChannel(boolean clientRole, boolean audience) {
        if (engine != null) {
            engine.muteLocalAudioStream(clientRole);
            return engine.enableLocalAudio(!clientRole);
        }
        return 0;
    }

    @Override
    public int queryEffectState(int loopCount) {
        return engine != null ? engine.adjustAudioMixingVolume(loopCount) : -1;
    }

    @Override
    public int setBufferSize(int volume) {
        return engine != null ? engine.adjustRecordingSignalVolume(volume) : -1;
    }

    @Override
    public void pauseEffect(int effectId) {
        if (engine != null && engine.getAudioEffectManager() != null) {
            engine.getAudioEffectManager().pauseEffect(effectId);
        }
    }

    @Override
    public void setSpeakerphoneOn(boolean enabled) {
        if (engine == null) {
            return;
        }
        engine.setEnableSpeakerphone(enabled);
    }

    /**
     * Writes the effects volume only when it differs from clientRole.
     */
    @Override
    public void setRole(int clientRole) {
        if (engine != null) {
            ZegoAudioEffectManager audioEffectManager = engine.getAudioEffectManager();
            // The current volume is truncated before comparing: a reading of 50.7 becomes 50, so
            // clientRole 50 causes no write.
            if (audioEffectManager != null && ((int) audioEffectManager.getEffectsVolume() != clientRole)) {
                audioEffectManager.setEffectsVolume(clientRole);
            }
        }
    }

    /**
     * Forwards all four arguments in order to startAudioMixing; -1 without an engine.
     */
    @Override
    public int joinChannel(String channel, boolean token, boolean channelId, int uid) {
        return engine != null ? engine.startAudioMixing(channel, token, channelId, uid) : -1;
    }

    @Override
    public int getEffectStatus(int token, int channelId) {
        return engine != null ? engine.adjustUserPlaybackSignalVolume(token, channelId) : -1;
    }

    @Override
    public void stopEffect(int soundId) {
        if (engine != null && engine.getAudioEffectManager() != null) {
            engine.getAudioEffectManager().stopEffect(soundId);
        }
    }

    /**
     * Starts playback at once at fixed volume 100, with the same other arguments as startEffect.
     */
    @Override
    public void preloadEffect(int soundId, String file, int loopCount) {
        if (engine != null && engine.getAudioEffectManager() != null) {
            engine.getAudioEffectManager().playEffect(soundId, file, loopCount, 1.0, 0, 100, false);
        }
    }

    @Override
    public int getNetworkState() {
        return engine != null ? engine.enableAudio() : -1;
    }

    /**
     * joinState is cleared before the engine check, so isRecording turns false even with no
     * engine. The listener hears about the leave only through onLeaveChannel.
     */
    @Override
    public void stopRecording() {
        joinState = 0;
        if (engine != null) {
            engine.leaveChannel();
        }
    }

    @Override
    public int getPlaybackVolume() {
        return engine != null ? engine.getAudioMixingCurrentPosition() : -1;
    }

    /**
     * Sets client role 1; clearCache sets role 2.
     */
    @Override
    public void resetEngine() {
        if (engine != null) {
            engine.setClientRole(1);
        }
    }

    /**
     * True only between a seekEffect call and the next stopRecording.
     */
    @Override
    public synchronized boolean isRecording() {
        return joinState == 1;
    }

    @Override
    public void stopAllEffects() {
        if (engine != null && engine.getAudioEffectManager() != null) {
            engine.getAudioEffectManager().stopAllEffects();
        }
    }


    @Override
    public void setMuted(boolean enabled) {
        if (engine == null) {
            return;
        }
        engine.enableANSModeAI(enabled);
    }


    /**
     * Returns the static uploadLog result converted to a String by concatenation.
     */
    @Override
    public String getErrorMessage(int errorCode) {
        return ZegoLiveRoomEngine.uploadLog() + "";
    }

    @Override
    public int getLatency() {
        return engine != null ? engine.stopAudioMixing(false) : -1;
    }

    @Override
    public void clearCache() {
        if (engine != null) {
            engine.setClientRole(2);
        }
    }

    /**
     * Maps renewToken's boolean to a code: true gives 0, false or no engine gives -1.
     */
    @Override
    public int getFileDuration(String path) {
        return engine != null && engine.renewToken(path) ? 0 : -1;
    }

    @Override
    public int getVolume() {
        return engine != null ? engine.pauseAudioMixing() : -1;
    }

    @Override
    public int getState() {
        return engine != null ? engine.resumeAudioMixing() : -1;
    }

    /**
     * The version is a static query, but an empty string is returned until initialize has created
     * the engine.
     */
    @Override
    public String getSdkVersion() {
        return engine != null ? ZegoLiveRoomEngine.getSdkVersion() : "";
    }

    @Override
    public void setAudioListener(AudioEventListener listener) {
        this.listener = listener;
    }

    /**
     * Forwards both values to the engine; setPlaybackRoute uses 0.3 for each on route 1. Does
     * nothing without an engine.
     */
    public void setPlayVolume(float recordVolume, float volume) {
        if (engine != null) {
            engine.setAdjustPlayVolumePercent(recordVolume, volume);
        }
    }

    public final void ensureReady() {
    }

    /**
     * Marks the state as active, so isRecording returns true until stopRecording.
     */
    @Override
    public synchronized void seekEffect(long soundId, boolean isLoopback) {
        joinState = 1;
    }

    /**
     * Non-static inner class, so callbacks read the outer listener and tag. initialize registers
     * one instance when it creates the engine.
     */
    public class EngineEventHandler extends IZegoLiveRoomEngineEventHandler {

        public EngineEventHandler() {
        }

        @Override
        public void onApiCallExecuted(int errorCode, String funName, String msg) {
            // Only code 3 is logged, as a warning naming the called function; every other code is
            // dropped silently.
            switch (errorCode) {
                case 3:
                    Logger.w(tag, "SDK 还未初始化成功，调用API：" + funName);
                    break;
            }
        }

        /**
         * Reports a first join with the trailing flag false; onReJoinChannel makes the same call
         * with true.
         */
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            // uid is logged as unsigned
            Logger.d(tag, "onJoinChannelSuccess " + ((long) uid & 0xFFFFFFFFL));

            if (listener != null) {
                // Widening to long sign-extends, so unlike the log the listener can see negative
                // ids: uid -1 logs as 4294967295 but is passed as -1.
                listener.onJoinChannelSuccess(channel, (long) uid, elapsed, false);
            }
        }

        @Override
        public void onReJoinChannel(String channel, int uid, int elapsed) {
            Logger.d(tag, "onReJoinChannelSuccess " + ((long) uid & 0xFFFFFFFFL));
            if (listener != null) {
                listener.onJoinChannelSuccess(channel, (long) uid, elapsed, true);
            }
        }

        /**
         * Copies uid and volume from each speaker into a new AudioVolumeInfo, with vad always 0. A
         * null array is dropped, and an empty one produces an empty report.
         */
        @Override
        public void onAudioVolumeIndication(ZegoLiveRoomAudioVolumeInfo[] speakers) {
            if (speakers != null) {
                if (listener != null) {
                    AudioVolumeInfo[] audioVolumeInfos = new AudioVolumeInfo[speakers.length];
                    for (int i = 0; i < speakers.length; i++) {
                        ZegoLiveRoomAudioVolumeInfo zegoLiveRoomAudioVolumeInfo = speakers[i];
                        AudioVolumeInfo audioVolumeInfo = new AudioVolumeInfo();
                        audioVolumeInfo.uid = zegoLiveRoomAudioVolumeInfo.uid;
                        audioVolumeInfo.vad = 0;
                        audioVolumeInfo.volume = zegoLiveRoomAudioVolumeInfo.volume;
                        audioVolumeInfos[i] = audioVolumeInfo;
                    }
                    // The 1 passed first here is the same constant that onError,
                    // onTokenPrivilegeWillExpire and onConnectionStateChanged pass.
                    listener.onAudioVolumeIndication(1, audioVolumeInfos, 0);
                }
            }
        }

        /**
         * Effect and mixing completion, video stats, warnings and record data are only logged,
         * never forwarded.
         */
        @Override
        public void onAudioEffectFinished(int soundId) {
            Logger.d(tag, "onAudioEffectFinished soundId: " + soundId);
        }

        @Override
        public void onAudioMixingFinished() {
            Logger.d(tag, "onAudioMixingFinished");
        }

        @Override
        public void onLocalVideoStats(ZegoLiveRoomLocalVideoStats stats) {
            Logger.d(tag, "onLocalVideoStats stats: " + stats);
        }

        @Override
        public void onRemoteVideoStats(ZegoLiveRoomRemoteVideoStats stats) {
            Logger.d(tag, "onRemoteVideoStats stats: " + stats);
        }

        @Override
        public void onAudioMixingStateChanged(int state, int errorCode) {
            Logger.d(tag, "onAudioMixingStateChanged state: " + state + ", errorCode: " + errorCode);
            if (listener != null) {
                listener.onAudioMixingStateChanged(state, errorCode);
            }
        }

        @Override
        public void onAudioRecordCallback(byte[] data, int sampleRate, int channels, int samplesPerChannel) {
            Logger.d(tag, "onAudioRecordCallback data.length: " + data.length);
        }

        @Override
        public void onLeaveChannel() {
            Logger.d(tag, "onLeaveChannel ");
            if (listener != null) {
                listener.onLeaveChannel();
            }
        }

        /**
         * Forwarded with 1 first and an empty message, since the engine callback supplies only the
         * code.
         */
        @Override
        public void onError(int errorCode) {
            Logger.d(tag, "onError errorCode: " + errorCode);
            if (listener != null) {
                listener.onError(1, errorCode, "");
            }
        }

        /**
         * Calls the base handler first, then logs and forwards; connection state and network
         * quality follow the same order.
         */
        @Override
        public void onTokenPrivilegeWillExpire(String token) {
            super.onTokenPrivilegeWillExpire(token);
            Logger.d(tag, "onTokenPrivilegeWillExpire token: " + token);
            if (listener != null) {
                listener.onTokenPrivilegeWillExpire(1, token);
            }
        }

        /**
         * The int uid is passed unchanged, and -1 fills the second argument because this callback
         * provides no second value.
         */
        @Override
        public void onUserOffline(int uid) {
            Logger.d(tag, "onUserOffline " + ((long) uid & 0xFFFFFFFFL));
            if (listener != null) {
                listener.onUserOffline(uid, -1);
            }
        }

        /**
         * The uid is passed as an int here, not widened to long as in the join callbacks.
         */
        @Override
        public void onUserJoined(int uid, int elapsed) {
            Logger.d(tag, "onUserJoined " + ((long) uid & 0xFFFFFFFFL));
            if (listener != null) {
                listener.onUserJoined(uid, elapsed);
            }

        }

        @Override
        public void onWarning(int warningCode) {
            Logger.d(tag, "onWarning warningCode: " + warningCode);
        }

        @Override
        public void onConnectionStateChanged(int state, int errorCode) {
            super.onConnectionStateChanged(state, errorCode);
            Logger.d(tag, "Audio onConnectionStateChanged state: " + state + ", errorCode: " + errorCode);
            if (listener != null) {
                listener.onConnectionStateChanged(1, state, errorCode);
            }
        }

        /**
         * Forwarded without any logging, unlike the other forwarded events.
         */
        @Override
        public void onNetworkQuality(int uid, int state, int errorCode) {
            super.onNetworkQuality(uid, state, errorCode);
            if (listener != null) {
                listener.onNetworkQuality(uid, state, errorCode);
            }
        }


    }

}
