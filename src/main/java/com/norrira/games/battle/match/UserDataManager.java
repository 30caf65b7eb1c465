package com.norrira.games.battle.match;

/**
 * Holds the Domino play mode (0 classic, 1 the other modes) that the player last started a match
 * with from the Domino match page.
 */
public class UserDataManager {

    private static final UserDataManager INSTANCE = new UserDataManager();

    private int lastDominoMode;

    public static UserDataManager getInstance() {
        return INSTANCE;
    }

    public void setLastDominoMode(int lastDominoMode) {
        this.lastDominoMode = lastDominoMode;
    }
}
