/*
 * Red-dot flag for one idx; setInfo replaces both values together so they never come from
 * different calls.
 */
package com.norrira.games.common.entity;

public class Royal5SuperRedInfo {
    private int idx;
    private boolean isRed;

    public Royal5SuperRedInfo(int idx, boolean isRed) {
        this.idx = idx;
        this.isRed = isRed;
    }

    public int getIdx() {
        return idx;
    }

    public boolean isRed() {
        return isRed;
    }

    public void setInfo(int idx, boolean isRed) {
        this.idx = idx;
        this.isRed = isRed;
    }
}
