/*
 * Adapts ZegoLiveRoomEngine to the EffectsController interface. bindContext creates the engine
 * once and applies a default profile. After that, many methods forward straight to one engine or
 * effect-manager call, and give a fallback (0, -1, an empty string or nothing) while no engine
 * exists. Channel readiness is tracked apart from the engine in channelState, which scheduleEffect
 * sets and reset clears. The inner EngineEventHandler receives SDK callbacks, logs them and relays
 * several of them to the listener set through setListener. setRange, setTimeout and addSource use
 * the engine without a null check, so bindContext must run first.
 */
package app.voice.zego;

import android.content.Context;

import com.zego.wrapper.IZegoLiveRoomEngineEventHandler;
import com.zego.wrapper.ZegoAudioEffectManager;
import com.zego.wrapper.ZegoLiveRoomEngine;

import app.audio.EffectsController;

import app.rtc.callback.RtcEventListener;

import app.audio.model.AudioChatVolume;
import app.audio.model.AudioChatChannelParameter;

import app.audio.log.AudioChatLogger;

/**
 * 对接zego 语音sdk
 */
public class ZegoAudioEngine implements EffectsController {

    /**
     * Log tag for messages from this class and its handler; it comes from the runtime class, so a
     * subclass logs under its own simple name.
     */
    public final String tag = this.getClass().getSimpleName();
    /**
     * Assigned only in bindContext and never cleared here, so calls after release or reset still
     * reach the same engine.
     */
    public ZegoLiveRoomEngine engine;
    /**
     * Receiver for relayed SDK events; the handler skips relaying while it is null.
     */
    public RtcEventListener listener;
    /**
     * 0 at first and after reset, 1 after scheduleEffect; volatile so isReady sees a value another
     * thread wrote.
     */
    public volatile int channelState = 0;
    /**
     * Last mode passed to setRange, reset to 0 by setTimeout; only setRange's convertVersion 1
     * branch reads it.
     */
    public int audioMode;

    @Override
    public void setCompletionListener(RtcEventListener listener) {
        this.listener = null;
    }

    /**
     * Sets client role 1, while flush sets role 2; does nothing before bindContext.
     */
    @Override
    public void release() {
        if (engine != null) {
            engine.setClientRole(1);
        }
    }

    /**
     * Clears the ready state before leaving, so isReady turns false even when no engine exists
     * yet.
     */
    @Override
    public void reset() {
        channelState = 0;
        if (engine != null) {
            engine.leaveChannel();
        }
    }

    @Override
    public synchronized boolean isReady() {
        return channelState == 1;
    }

    @Override
    public void setListener(RtcEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void flush() {
        if (engine != null) {
            engine.setClientRole(2);
        }
    }

    /**
     * Passes which as the recording signal volume; -1 without an engine.
     */
    @Override
    public int findIndex(int which) {
        if (engine != null) {
            return engine.adjustRecordingSignalVolume(which);
        }
        return -1;
    }

    /**
     * Maps renewToken's boolean to 0 for true and -1 for false or no engine.
     */
    @Override
    public int loadFile(String url) {
        if (engine != null && engine.renewToken(url)) {
            return 0;

        }
        return -1;
    }

    /**
     * Text comes from the static uploadLog call, so it works before an engine exists and does not
     * depend on code.
     */
    @Override
    public String describeError(int code) {
        return "" + ZegoLiveRoomEngine.uploadLog();
    }

    /**
     * Only the first call creates the engine, with log filter 4 when isDebug is true and 6
     * otherwise, then audio profile 1, 1. Every call, first or not, ends with setTimeout(1), which
     * also resets audioMode to 0.
     */
    @Override
    public void bindContext(Context context, boolean isDebug) {
        if(engine==null) {
            ZegoLiveRoomEngine.setLogFilter(isDebug ? 4 : 6);
            engine = ZegoLiveRoomEngine.create(context, 2031860794L, null, isDebug, new EngineEventHandler());
            engine.setAudioProfile(1, 1);
        }
        setTimeout(1);
    }

    /**
     * Profile by convertVersion. 3 gives volume indication 600 with channel profile 1, and 2 gives
     * 600 with profile 0. 1 sets play volume percent 0.3 on both sides, picks device mode 4 for
     * audioMode 1 or 3 and 2 otherwise, then indication 200 with profile 1. Any other value only
     * stores audioMode. Example: setRange(1, 2) ends with device mode 2.
     */
    @Override
    public void setRange(int convertVersion, int audioMode1) {
        audioMode = audioMode1;
        if (convertVersion == 3) {
            engine.enableAudioVolumeIndication(600);
            engine.setChannelProfile(1);
        } else if (convertVersion == 2) {
            engine.enableAudioVolumeIndication(600);
            engine.setChannelProfile(0);
        } else if (convertVersion == 1) {
            setPlayVolumePercent(0.3f, 0.3f);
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
     * Unlike setRange, it always resets audioMode to 0 and sets device mode 4 first, and it treats
     * every value but 2 and 3 like 1. Example: setTimeout(7) gives indication 200 and channel
     * profile 1.
     */
    @Override
    public void setTimeout(int convertVersion) {
        audioMode = 0;

        engine.setAudioDeviceMode(4);
        if (convertVersion == 3) {
            engine.enableAudioVolumeIndication(600);
            engine.setChannelProfile(1);
        } else if (convertVersion == 2) {
            engine.enableAudioVolumeIndication(600);
            engine.setChannelProfile(0);
        } else {
            engine.enableAudioVolumeIndication(200);
            engine.setChannelProfile(1);
        }
    }

    /**
     * Only marks the channel ready; neither argument is read.
     */
    @Override
    public synchronized void scheduleEffect(long i, boolean count) {
        channelState = 1;
    }

    /**
     * true mutes the local stream and disables local audio, false does the reverse. The mute call
     * comes first, and only the enableLocalAudio result is returned. Without an engine it returns
     * 0, not -1.
     */
    @Override
    public int applyOption(boolean option) {
        if (engine != null) {
            if (option) {
                engine.muteLocalAudioStream(true);
                return engine.enableLocalAudio(false);

            } else {
                engine.muteLocalAudioStream(false);
                return engine.enableLocalAudio(true);
            }
        } else {
            return 0;
        }

    }

    /**
     * Mutes or unmutes one remote user; 0 without an engine, as in resolveMode.
     */
    @Override
    public int registerEffect(int uid, boolean isMute) {
        if (engine != null) {
            return engine.muteRemoteAudioStream(uid, isMute);
        }
        return 0;
    }

    @Override
    public int queryParam(int uid, int volume) {
        if (engine != null) {
            return engine.adjustUserPlaybackSignalVolume(uid, volume);
        }
        return -1;
    }

    /**
     * isSelected mutes or unmutes every remote stream at once.
     */
    @Override
    public int resolveMode(boolean isSelected) {
        if (engine != null) {
            return engine.muteAllRemoteAudioStreams(isSelected);
        }
        return 0;
    }

    /**
     * Joins with the parameter's key, name and user ID. It then applies muted to both the local
     * stream and local capture, so the user starts in the requested state. Only the join result is
     * returned, and engine must already exist.
     */
    @Override
    public int addSource(AudioChatChannelParameter channelParameter, boolean muted) {
        checkReady();
        int ret = engine.joinChannel(channelParameter.getChannelKey(), channelParameter.getChannelName(), channelParameter.getUserID());
        engine.muteLocalAudioStream(muted);
        engine.enableLocalAudio(!muted);
        return ret;
    }

    /**
     * Starts mixing url with the given flags and loop count; this and the mixing wrappers below
     * give -1 without an engine.
     */
    @Override
    public int playFile(String url, boolean isOnce, boolean mix, int loop) {
        if (engine != null) {
            return engine.startAudioMixing(url, isOnce, mix, loop);

        }
        return -1;
    }

    /**
     * The argument goes to setAudioMixingPosition.
     */
    @Override
    public int getEffectId(int volume) {
        if (engine != null) {
            return engine.setAudioMixingPosition(volume);
        }
        return -1;
    }

    /**
     * Returns the result of enableAudio.
     */
    @Override
    public int getPosition() {
        if (engine != null) {
            return engine.enableAudio();
        }
        return -1;
    }

    /**
     * Stops audio mixing, passing false, and returns that call's result.
     */
    @Override
    public int getChannelCount() {
        if (engine != null) {
            return engine.stopAudioMixing(false);
        }
        return -1;
    }

    /**
     * Disables engine audio and returns that call's result.
     */
    @Override
    public int getVolume() {
        if (engine != null) {
            return engine.disableAudio();
        }
        return -1;
    }

    /**
     * Returns the current audio mixing position.
     */
    @Override
    public int getState() {
        if (engine != null) {
            return engine.getAudioMixingCurrentPosition();
        }
        return -1;
    }

    /**
     * pos is passed as the audio mixing volume.
     */
    @Override
    public int getLength(int pos) {
        if (engine != null) {
            return engine.adjustAudioMixingVolume(pos);
        }
        return -1;
    }

    /**
     * Pauses mixing; getCount resumes it.
     */
    @Override
    public int getStatus() {
        if (engine != null) {
            return engine.pauseAudioMixing();
        }
        return -1;
    }

    @Override
    public int getCount() {
        if (engine != null) {
            return engine.resumeAudioMixing();
        }
        return -1;
    }

    /**
     * Reads the effects volume and truncates it to int, then writes only when it differs. For
     * example, a current 49.7 compares as 49, so priority 49 makes no call.
     */
    @Override
    public void setPriority(int priority) {
        if (engine != null) {
            ZegoAudioEffectManager audioEffectManager = engine.getAudioEffectManager();
            if (audioEffectManager != null) {
                int current = (int) audioEffectManager.getEffectsVolume();
                if (current != priority) {
                    audioEffectManager.setEffectsVolume(priority);
                }
            }
        }
    }

    /**
     * Like the other effect methods, does nothing when the engine or its effect manager is
     * missing.
     */
    @Override
    public void pauseEffect(int id) {
        if (engine != null) {
            ZegoAudioEffectManager audioEffectManager = engine.getAudioEffectManager();
            if (audioEffectManager != null) {
                audioEffectManager.pauseEffect(id);
            }
        }
    }

    @Override
    public void resumeEffect(int id) {
        if (engine != null) {
            ZegoAudioEffectManager audioEffectManager = engine.getAudioEffectManager();
            if (audioEffectManager != null) {
                audioEffectManager.resumeEffect(id);
            }
        }
    }

    /**
     * Turns voice activity detection on or off through enableVAD.
     */
    @Override
    public void setLooping(boolean loop) {
        if (engine != null) {
            engine.enableVAD(loop);
        }
    }

    /**
     * Switches AI noise suppression mode through enableANSModeAI.
     */
    @Override
    public void attach(boolean logLevel) {
        if (engine != null) {
            engine.enableANSModeAI(logLevel);
        }
    }

    @Override
    public void stopAllEffects() {
        if (engine != null) {
            ZegoAudioEffectManager audioEffectManager = engine.getAudioEffectManager();
            if (audioEffectManager != null) {
                audioEffectManager.stopAllEffects();
            }
        }
    }

    @Override
    public void stopEffect(int id) {
        if (engine != null) {
            ZegoAudioEffectManager audioEffectManager = engine.getAudioEffectManager();
            if (audioEffectManager != null) {
                audioEffectManager.stopEffect(id);
            }
        }
    }

    public final void checkReady() {
    }

    /**
     * Plays effect id from path at volume, with the other playEffect arguments fixed at 1.0, 0.0,
     * 100 and false.
     */
    @Override
    public void configure(int id, String path, int volume) {
        if (engine != null) {
            ZegoAudioEffectManager audioEffectManager = engine.getAudioEffectManager();
            if (audioEffectManager != null) {
                audioEffectManager.playEffect(id, path, volume, 1.0d, 0.0d, 100d, false);
            }
        }
    }

    /**
     * setRange's convertVersion 1 branch calls this with 0.3 for both sides.
     */
    public void setPlayVolumePercent(float left, float right) {
        if (engine != null) {
            engine.setAdjustPlayVolumePercent(left, right);
        }
    }

    /**
     * The version comes from a static call, yet an empty string is returned until an engine
     * exists.
     */
    @Override
    public String getSdkVersion() {
        if (engine != null) {
            return ZegoLiveRoomEngine.getSdkVersion();
        } else {
            return "";
        }
    }

    /**
     * b turns the speakerphone on or off.
     */
    @Override
    public void setActive(boolean b) {
        if (engine != null) {
            engine.setEnableSpeakerphone(b);
        }
    }

    /**
     * Inner class so its callbacks can read the outer listener and tag.
     */
    public class EngineEventHandler extends IZegoLiveRoomEngineEventHandler {

        /**
         * Logs only code 3; every other code passes silently.
         */
        @Override
        public void onApiCallExecuted(int error, String funcName, String info) {
            switch (error) {
                case 3:
                    AudioChatLogger.info(getTag(), "SDK 还未初始化成功，调用API：" + funcName);
                    break;
            }
        }

        /**
         * Relays with 1 as the first argument, the same leading value the token, error and volume
         * relays use.
         */
        @Override
        public void onConnectionStateChanged(int state, int reason) {
            super.onConnectionStateChanged(state, reason);
            AudioChatLogger.debug(getTag(), "Audio onConnectionStateChanged state: " + state + ", errorCode: " + reason);
            if (listener != null) {
                listener.onConnectionStateChanged(1, state, reason);
            }
        }

        @Override
        public void onTokenPrivilegeWillExpire(String s) {
            super.onTokenPrivilegeWillExpire(s);
            AudioChatLogger.debug(getTag(), "onTokenPrivilegeWillExpire token: " + s);
            if (listener != null) {
                listener.onTokenWillExpire(1, s);
            }
        }

        @Override
        public void onWarning(int warningCode) {
            AudioChatLogger.debug(getTag(), "onWarning warningCode: " + warningCode);
        }


        /**
         * Relays the code with an empty message.
         */
        @Override
        public void onError(int reason) {
            AudioChatLogger.debug(getTag(), "onError errorCode: " + reason);

            if (listener != null) {
                listener.onError(1, reason, "");
            }

        }

        /**
         * Effect-finished, mixing-finished, record and video-stats events are logged only, never
         * relayed.
         */
        @Override
        public void onAudioEffectFinished(int soundID) {

            AudioChatLogger.debug(getTag(), "onAudioEffectFinished soundId: " + soundID);
        }

        @Override
        public void onAudioMixingStateChanged(int state, int errorCode) {

            AudioChatLogger.debug(getTag(), "onAudioMixingStateChanged state: " + state + ", errorCode: " + errorCode);

            if (listener != null) {
                listener.onAudioMixingStateChanged(state, errorCode);
            }

        }

        @Override
        public void onAudioMixingFinished() {
            AudioChatLogger.debug(getTag(), "onAudioMixingFinished");

        }

        @Override
        public void onLocalVideoStats(ZegoLiveRoomLocalVideoStats stats) {
            AudioChatLogger.debug(getTag(), "onLocalVideoStats stats: " + stats);
        }

        /**
         * Copies each entry into a new AudioChatVolume in the same order with vad set to 0, then
         * sends the array with a trailing 0. An empty input is still sent as a zero-length array,
         * while a null input or listener sends nothing.
         */
        @Override
        public void onAudioVolumeIndication(ZegoLiveRoomAudioVolumeInfo[] volumes) {
            if (volumes != null && listener != null) {
                AudioChatVolume[] temp = new AudioChatVolume[volumes.length];
                int index = 0;
                for (ZegoLiveRoomAudioVolumeInfo volume : volumes) {
                    AudioChatVolume audioChatVolume = new AudioChatVolume();
                    audioChatVolume.uid = volume.uid;
                    audioChatVolume.vad = 0;
                    audioChatVolume.volume = volume.volume;
                    temp[index] = audioChatVolume;
                    index++;
                }
                listener.onAudioVolume(1, temp, 0);
            }

        }

        @Override
        public void onAudioRecordCallback(byte[] bytes, int dataLength, int sampleInterval, int numChannels) {

            AudioChatLogger.debug(getTag(), "onAudioRecordCallback data.length: " + bytes.length);

        }

        @Override
        public void onRemoteVideoStats(ZegoLiveRoomRemoteVideoStats stats) {
            AudioChatLogger.debug(getTag(), "onRemoteVideoStats stats: " + stats);
        }

        /**
         * Calls the base handler, then relays uid, tx and rx unchanged.
         */
        @Override
        public void onNetworkQuality(int uid, int tx, int rx) {
            super.onNetworkQuality(uid, tx, rx);
            if (listener != null) {
                listener.onNetworkQuality(uid, tx, rx);

            }
        }

        /**
         * Masking with 0xFFFFFFFFL logs uid as unsigned (for example -1 logs as 4294967295), while
         * the listener gets the raw int with rejoin flag false.
         */
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            AudioChatLogger.debug(getTag(), "onJoinChannelSuccess " + (uid & 0xFFFFFFFFL));

            if (listener != null) {
                listener.onJoinChannelSuccess(channel, uid, elapsed, false);
            }

        }

        /**
         * Reports through the same onJoinChannelSuccess as a first join, told apart by the true
         * flag.
         */
        @Override
        public void onReJoinChannel(String channel, int uid, int elapsed) {
            AudioChatLogger.debug(getTag(), "onReJoinChannelSuccess " + (uid & 0xFFFFFFFFL));
            if (listener != null) {
                listener.onJoinChannelSuccess(channel, uid, elapsed, true);
            }
        }

        @Override
        public void onUserJoined(int uid, int  reason) {
            AudioChatLogger.debug(getTag(), "onUserJoined " + (uid & 0xFFFFFFFFL));
            if (listener != null) {
                listener.onUserJoined(uid, reason);
            }

        }

        /**
         * This callback carries no reason, so -1 is passed in its place.
         */
        @Override
        public void onUserOffline(int uid) {
            AudioChatLogger.debug(getTag(), "onUserOffline " + (uid & 0xFFFFFFFFL));
            if (listener != null) {
                listener.onUserOffline(uid, -1);
            }
        }

        @Override
        public void onLeaveChannel() {
            AudioChatLogger.debug(getTag(), "onLeaveChannel ");

            if (listener != null) {
                listener.onLeaveChannel();
            }

        }
    }

    private String getTag() {
        return tag;
    }
}
