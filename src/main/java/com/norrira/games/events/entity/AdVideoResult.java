/*
 * Holds the state of a video-ad reward offer: an ad id, an open flag, two counters, the per-item
 * reward infos and a sort value. All fields are package-private with plain accessors.
 */
package com.norrira.games.events.entity;

import java.util.List;

public class AdVideoResult {
    String adId;
    /**
     * This flag is written by setAdOpen and, in this class, can be read only by direct field
     * access from this package.
     */
    boolean adOpen;
    int receiveCount;
    /**
     * The list is stored as passed and is null until setRewardInfos is called.
     */
    List<VideoAdItemInfo> rewardInfos;
    int sort;
    int todayCount;

    public String getAdId() {
        return adId;
    }

    public int getReceiveCount() {
        return receiveCount;
    }

    public List<VideoAdItemInfo> getRewardInfos() {
        return rewardInfos;
    }

    public int getSort() {
        return sort;
    }

    public int getTodayCount() {
        return todayCount;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdOpen(boolean adOpen) {
        this.adOpen = adOpen;
    }

    public void setReceiveCount(int receiveCount) {
        this.receiveCount = receiveCount;
    }

    public void setRewardInfos(List<VideoAdItemInfo> rewardInfos) {
        this.rewardInfos = rewardInfos;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTodayCount(int todayCount) {
        this.todayCount = todayCount;
    }
}
