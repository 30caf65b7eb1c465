package manager;

/**
 * Remembers, for the life of the process, whether the match-switch tip of the Domino match page
 * has been shown once.
 */
public class MatchSwitchManager {

    private static final MatchSwitchManager INSTANCE = new MatchSwitchManager();

    private boolean tipShown;

    public static MatchSwitchManager getInstance() {
        return INSTANCE;
    }

    public boolean isTipShown() {
        return tipShown;
    }

    public void setTipShown(boolean tipShown) {
        this.tipShown = tipShown;
    }
}
