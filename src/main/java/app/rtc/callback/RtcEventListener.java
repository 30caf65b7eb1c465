package app.rtc.callback;

import app.audio.model.AudioChatVolume;
import app.audio.model.RemoteAudioStatsData;
import app.audio.model.RtcStatsData;

/**
 * Events of the voice (RTC) engine behind EffectsController, set through setListener and
 * setCompletionListener.
 */
public interface RtcEventListener {

    void onTokenWillExpire(int uId, String token);

    void onWarning(int result);

    void onError(int uId, int code, String msg);

    void onLeaveChannel();

    void onConnectionLost();

    void onNetworkQuality(int uid, int lastQuality, int rtt);

    void onRtcStats(RtcStatsData stats);

    void onRemoteAudioStats(RemoteAudioStatsData stats);

    void onAudioMixingStateChanged(int state, int reason);

    void onNetworkTypeChanged(int toType);

    /**
     * rejoined is true when the engine joined the channel again by itself after a reconnect.
     */
    void onJoinChannelSuccess(String channel, long uid, int elapsed, boolean rejoined);

    void onUserOffline(int uid, int reason);

    void onUserJoined(int uid, int elapsed);

    void onAudioVolume(int count, AudioChatVolume[] volumes, int totalVolume);

    /**
     * The engine's connection state changed (the engine type, its state and the reason).
     */
    void onConnectionStateChanged(int type, int state, int reason);
}
