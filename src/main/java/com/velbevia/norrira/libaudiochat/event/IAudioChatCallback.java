/*
 * Listener for audio chat engine events: errors and warnings, channel joins, remote users joining
 * or leaving, active speaker, audio and network stats, recorded audio buffers, mixing and effect
 * playback, and connection changes.
 */
package com.velbevia.norrira.libaudiochat.event;

import com.velbevia.norrira.libaudiochat.model.AudioChatVolume;
import com.velbevia.norrira.libaudiochat.model.RemoteAudioChatStats;

public interface IAudioChatCallback {
	/**
	 * Mixing state codes; they pair with the int state taken by onAudioMixingStateChanged.
	 */
	public final static int MIXING_STATE_PLAYING = 710;
	public final static int MIXING_STATE_PAUSED = 711;
	public final static int MIXING_STATE_STOPPED = 713;
	public final static int MIXING_STATE_ERROR = 714;

	void onError(int err, int msgID, String description);

	void onJoinChannelSuccess(String channelID, long uid, int elapsed);

	void onActiveSpeaker(int uid);

	void onUserOffline(int uid, int reason);

	void onWarning(int warn);

	/**
	 * Varargs let one method carry event types that have no callback of their own, so receivers
	 * must cast each data element by type.
	 */
	void onExtraCallback(final int type, final Object... data);

	void onConnectionLost();

	void onUserJoined(final int uid, final int elapsed);

	void onRemoteAudioStats(RemoteAudioChatStats stats);

	/**
	 * The three ints describe how the recorded bytes in buffer are laid out.
	 */
	void onAudioRecordCallback(byte[] buffer, int samplesPerCall,
			int bytesPerSample, int channels);

	void onAudioMixingStateChanged(final int state);

	void onAudioEffectFinished(final int soundID);

	void onAudioVolumeIndication(int totalVolume, AudioChatVolume[] speakers,
			int speakerNumber);

	void onNetworkQuality(int uid, int txQuality, int rxQuality);

	void onNetworkTypeChanged(int type);

	void onConnectionStateChanged(int state, int reason, int unKnown);
}
