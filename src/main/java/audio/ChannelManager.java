package audio;

/**
 * The audio channel of a game room and its engine. Only the room's voice feedback reads the
 * engine here, and none is made in this build until a game room sets one up.
 */
public final class ChannelManager {

    private static final ChannelManager INSTANCE = new ChannelManager();

    private AudioEngine audioEngine;

    public static ChannelManager getInstance() {
        return INSTANCE;
    }

    /** The channel's engine, or null while no channel was set up. */
    public AudioEngine getAudioEngine() {
        return audioEngine;
    }
}
