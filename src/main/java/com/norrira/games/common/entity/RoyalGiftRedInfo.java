/*
 * Red-dot flag for one gift idx, with start and end times. setInfo sets all four fields at once,
 * and no check ties startTime to endTime.
 */
package com.norrira.games.common.entity;

public class RoyalGiftRedInfo {
    private boolean isRed;
    private int idx;
    private long startTime;
    private long endTime;

    public long getEndTime() {
        return endTime;
    }

    public int getIdx() {
        return idx;
    }

    public long getStartTime() {
        return startTime;
    }

    public boolean isRed() {
        return isRed;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setInfo(int idx, boolean isRed, long startTime, long endTime) {
        this.idx = idx;
        this.isRed = isRed;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public void setRed(boolean red) {
        isRed = red;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
