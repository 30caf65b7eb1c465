/*
 * Pairs a game module number with a game type number; both ints default to 0 and have plain
 * accessors with no checks.
 */
package com.norrira.games.battle.data;

/**
 * <p>Description  : 其它游戏.</p>
 */
public class OtherGameGuileInfo {

    private int gameModule;
    private int gameType;

    public int getGameModule() {
        return gameModule;
    }

    public int getGameType() {
        return gameType;
    }

    public void setGameModule(int gameModule) {
        this.gameModule = gameModule;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }
}
