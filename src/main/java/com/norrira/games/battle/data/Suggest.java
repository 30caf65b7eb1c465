/*
 * Plain data holder for a game suggestion: a game id, a game mode and two integer lists, gameBet
 * and goldFloorsList. Each setter stores the given list reference itself and each getter returns
 * that same reference, so callers share one list; unset lists stay null.
 */
package com.norrira.games.battle.data;

import java.util.List;

public class Suggest {

    int gameId;
    int gameMode;
    List<Integer> gameBet;
    List<Integer> goldFloorsList;

    public List<Integer> getGameBet() {
        return gameBet;
    }

    public int getGameId() {
        return gameId;
    }

    public int getGameMode() {
        return gameMode;
    }

    public List<Integer> getGoldFloorsList() {
        return goldFloorsList;
    }

    public void setGameBet(List<Integer> gameBet) {
        this.gameBet = gameBet;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setGameMode(int gameMode) {
        this.gameMode = gameMode;
    }

    public void setGoldFloorsList(List<Integer> goldFloorsList) {
        this.goldFloorsList = goldFloorsList;
    }
}
