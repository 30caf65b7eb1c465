/*
 * Records a treasure box id and how many boxes are pending.
 */
package com.norrira.games.events.entity;

public class TreasureBoxInfo {
    private long boxId;
    private int boxNum; // 宝箱数量

    public long getBoxId() {
        return boxId;
    }

    public int getBoxNum() {
        return boxNum;
    }

    /**
     * Derived rather than stored: a boxNum of 3 gives true, while 0 or any negative count gives
     * false.
     */
    public boolean isNeedCollect() {
        return boxNum > 0;
    }

    public void setBoxId(long boxId) {
        this.boxId = boxId;
    }

    public void setBoxNum(int boxNum) {
        this.boxNum = boxNum;
    }
}
