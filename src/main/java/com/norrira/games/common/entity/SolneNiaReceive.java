/*
 * One holiday reward claim: reward url, count, days, reward id and type, as a plain mutable
 * holder.
 */
package com.norrira.games.common.entity;

public class SolneNiaReceive {
    private String rewardUrl;
    private int count;
    private int days;
    private long rewardId;
    /**
     * A plain int, compared by callers against their own type values.
     */
    private int rewardType;

    public int getCount() {
        return count;
    }

    public int getDays() {
        return days;
    }

    public long getRewardId() {
        return rewardId;
    }

    public int getRewardType() {
        return rewardType;
    }

    public String getRewardUrl() {
        return rewardUrl;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setRewardId(long rewardId) {
        this.rewardId = rewardId;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public void setRewardUrl(String rewardUrl) {
        this.rewardUrl = rewardUrl;
    }
}
