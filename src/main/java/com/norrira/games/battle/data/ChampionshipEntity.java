/*
 * One row of the championship list: id, bonus pool, settings, reward levels and the current
 * player's info. ChampionshipFragment builds these from a server response and caches copies of
 * lists of them per game.
 */
package com.norrira.games.battle.data;

import java.util.List;

public class ChampionshipEntity {

    long bonusPool;
    ChampionshipConfig championshipConfig;
    int id;
    /**
     * Set by the fragment to a fresh list that is non-empty, because items without levels are
     * skipped.
     */
    List<ChampionshipLevelInfo> levelInfoList;
    /**
     * Null when the response held no player info whose id equals this entity's id.
     */
    ChampionshipPlayerInfo playerInfo;

    public long getBonusPool() {
        return bonusPool;
    }

    public ChampionshipConfig getChampionshipConfig() {
        return championshipConfig;
    }

    public int getId() {
        return id;
    }

    public List<ChampionshipLevelInfo> getLevelInfoList() {
        return levelInfoList;
    }

    public ChampionshipPlayerInfo getPlayerInfo() {
        return playerInfo;
    }

    public void setBonusPool(long bonusPool) {
        this.bonusPool = bonusPool;
    }

    public void setChampionshipConfig(ChampionshipConfig championshipConfig) {
        this.championshipConfig = championshipConfig;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevelInfoList(List<ChampionshipLevelInfo> levelInfoList) {
        this.levelInfoList = levelInfoList;
    }

    public void setPlayerInfo(ChampionshipPlayerInfo playerInfo) {
        this.playerInfo = playerInfo;
    }



}
