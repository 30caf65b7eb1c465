package com.norrira.games.battle.data;

/**
 * Copy of one protobuf reward level of a championship: the level and its number.
 */
public class ChampionshipLevelInfo {

    int level;
    int num;

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
