/*
 * One cumulative sign-in entry: a day count, whether it was taken, a reward type text and a sign
 * key.
 */
package com.norrira.games.events.entity;

public class GrandTotalSignInfo {
    public int dayCount;
    public boolean isGet;
    public String rewardTypeString;
    private String keySignId;


    public int getDayCount() {
        return dayCount;
    }

    public String getKeySignId() {
        // Reads the field once and maps null to an empty string, so callers never receive null
        // from this getter.
        String keySignId = this.keySignId;
        return keySignId == null ? "" : keySignId;
    }

    public String getRewardTypeString() {
        return rewardTypeString;
    }

    public boolean isGet() {
        return isGet;
    }

    public void setDayCount(int dayCount) {
        this.dayCount = dayCount;
    }

    public void setGet(boolean get) {
        isGet = get;
    }

    public void setKeySignId(String keySignId) {
        this.keySignId = keySignId;
    }

    public void setRewardTypeString(String rewardTypeString) {
        this.rewardTypeString = rewardTypeString;
    }
}
