/*
 * Holds one report row of four values, all given together to the constructor and each changeable
 * later through its setter. There is no no-argument constructor, so every instance starts with
 * explicit values.
 */
package com.norrira.games.battle.data;

public class OfflineReportInfo {

    private int fAccountId;
    private int fEventId;

    /**
     * Accessors keep the field's lowercase f after the prefix, as in getfAccountId.
     */
    public int getfAccountId() {
        return fAccountId;
    }

    public void setfAccountId(int fAccountId) {
        this.fAccountId = fAccountId;
    }

    public int getfEventId() {
        return fEventId;
    }

    public void setfEventId(int fEventId) {
        this.fEventId = fEventId;
    }

    public int getfCount() {
        return fCount;
    }

    public void setfCount(int fCount) {
        this.fCount = fCount;
    }

    public long getfCreateTime() {
        return fCreateTime;
    }

    public void setfCreateTime(long fCreateTime) {
        this.fCreateTime = fCreateTime;
    }

    /**
     * Declared after their accessors; field placement in the class body does not change behaviour.
     */
    private int fCount;
    private long fCreateTime;

    public OfflineReportInfo(int fAccountId, int fEventId, int fCount, long fCreateTime) {
        this.fAccountId = fAccountId;
        this.fEventId = fEventId;
        this.fCount = fCount;
        this.fCreateTime = fCreateTime;
    }
}
