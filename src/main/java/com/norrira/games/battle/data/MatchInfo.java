package com.norrira.games.battle.data;

/**
 * The game a match screen asks for: game id and name, Ludo mode (gameType), stake and number of
 * players. MatchGameFragment fills it from its arguments and hands it to the match views and the
 * match presenter.
 */
public class MatchInfo {

    int gameId;
    String gameName;
    String gameType;
    int money;
    int number;

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getGameType() {
        return gameType;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
