package app.config;

import com.norrira.game.match.v2.DominoMatch;

/**
 * Holds the home page's handler for match replies that arrive on the game socket, so that a failed
 * Domino/Carrom match reaches the home page as well as the matching page. getInstance() stays
 * null while no handler is held.
 */
public final class SocketConfig {

    private static SocketConfig instance;

    public final MainHandler mainHandler;

    private SocketConfig(MainHandler mainHandler) {
        this.mainHandler = mainHandler;
    }

    public static SocketConfig getInstance() {
        return instance;
    }

    public interface MainHandler {
        void onMatchError(int code, DominoMatch.MatchResponse response);
    }
}
