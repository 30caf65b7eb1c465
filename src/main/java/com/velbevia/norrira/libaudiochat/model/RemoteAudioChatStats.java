package com.velbevia.norrira.libaudiochat.model;

/**
 * Receive statistics of one remote user's audio, as the RTC engine reports them.
 */
public class RemoteAudioChatStats {
	public int uid;
	public int quality;
	public int networkTransportDelay;
	public int jitterBufferDelay;
	public int audioLossRate;
	public int numChannels;
	public int receivedSampleRate;
	public int receivedBitrate;
	public int totalFrozenTime;
	public int frozenRate;
}
