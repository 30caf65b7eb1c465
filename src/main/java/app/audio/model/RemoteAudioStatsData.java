package app.audio.model;

/**
 * The statistics of one remote user's audio that RtcEventListener.onRemoteAudioStats hands over.
 */
public class RemoteAudioStatsData {
}
