package app.audio.model;

/**
 * The statistics of a voice channel that RtcEventListener.onRtcStats hands over.
 */
public class RtcStatsData {
}
