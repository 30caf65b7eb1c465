/*
 * Plain holder for a championship's settings, filled field by field by
 * ChampionshipFragment.updateChampionships from the server config and kept inside each
 * ChampionshipEntity. Every field is an int that stays 0 until set.
 */
package com.norrira.games.battle.data;

public class ChampionshipConfig {

    int bonusRation;
    /**
     * Holds the protobuf enum's numeric value, not the enum itself.
     */
    int gameGroup;
    /**
     * For every entity ChampionshipFragment builds, this equals that fragment's gameId.
     */
    int gameId;
    int gameType;
    int index;
    int payMoney;

    public int getBonusRation() {
        return bonusRation;
    }

    public int getGameGroup() {
        return gameGroup;
    }

    public int getGameId() {
        return gameId;
    }

    public int getGameType() {
        return gameType;
    }

    public int getIndex() {
        return index;
    }

    public int getPayMoney() {
        return payMoney;
    }

    public void setBonusRation(int bonusRation) {
        this.bonusRation = bonusRation;
    }

    public void setGameGroup(int gameGroup) {
        this.gameGroup = gameGroup;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPayMoney(int payMoney) {
        this.payMoney = payMoney;
    }
}
