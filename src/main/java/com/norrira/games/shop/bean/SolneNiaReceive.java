/*
 * A plain holder for count, days, rewardId, rewardType and rewardUrl, with a getter and setter for
 * each. The setters store values without checks, so zero or negative counts and days pass through.
 */
package com.norrira.games.shop.bean;

public class SolneNiaReceive {

    private int count;
    private int days;
    private long rewardId;
    private int rewardType;
    /**
     * Stays null until setRewardUrl runs, while the numeric fields default to zero.
     */
    private String rewardUrl;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public long getRewardId() {
        return rewardId;
    }

    public void setRewardId(long rewardId) {
        this.rewardId = rewardId;
    }

    public int getRewardType() {
        return rewardType;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public String getRewardUrl() {
        return rewardUrl;
    }

    public void setRewardUrl(String rewardUrl) {
        this.rewardUrl = rewardUrl;
    }
}
