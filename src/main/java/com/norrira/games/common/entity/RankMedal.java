/*
 * Holds a medal id and its current position as a plain mutable pair with no logic of its own.
 */
package com.norrira.games.common.entity;

public class RankMedal {
    private long medalId;
    private int currentPosition;

    public int getCurrentPosition() {
        return currentPosition;
    }

    public long getMedalId() {
        return medalId;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setMedalId(long medalId) {
        this.medalId = medalId;
    }
}
