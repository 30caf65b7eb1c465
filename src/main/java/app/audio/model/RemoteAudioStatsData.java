package app.audio.model;

/**
 * The statistics of one remote user's audio that RtcEventListener.onRemoteAudioStats hands over.
 */
public class RemoteAudioStatsData {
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
