package annoForbidHolder;

/**
 * The listener an AudioEngine reports its audio events to (setEventListener, setAudioListener).
 * No engine in this build raises events on it yet, so it declares no callbacks.
 */
public interface AudioEventListener {
}
