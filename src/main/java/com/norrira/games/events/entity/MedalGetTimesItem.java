/*
 * Holds a medal id and its getTimes count, with plain accessors and no derived logic.
 */
package com.norrira.games.events.entity;

public class MedalGetTimesItem {
    private long medalId;
    private int getTimes;

    public int getGetTimes() {
        return getTimes;
    }

    public long getMedalId() {
        return medalId;
    }

    public void setGetTimes(int getTimes) {
        this.getTimes = getTimes;
    }

    public void setMedalId(long medalId) {
        this.medalId = medalId;
    }
}
