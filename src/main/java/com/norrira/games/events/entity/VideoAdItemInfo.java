/*
 * Describes one reward entry for watching a video ad: its icon and preview addresses, title,
 * reward type and value, watch count and whether the reward was received. The fields have
 * package-private access and plain accessors with no checks.
 */
package com.norrira.games.events.entity;

public class VideoAdItemInfo {
    String icon;// 图标地址
    boolean isReceived; // 是否领取
    String previewUrl;
    /**
     * rewardType and rewardValue are stored as a pair of ints, and this class applies no meaning
     * or range to either one.
     */
    int rewardType;
    int rewardValue;
    String title;
    /**
     * watchCount is kept apart from isReceived, and nothing here sets the received flag from the
     * count.
     */
    int watchCount;

    public String getIcon() {
        return icon;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public int getRewardType() {
        return rewardType;
    }

    public int getRewardValue() {
        return rewardValue;
    }

    public String getTitle() {
        return title;
    }

    public int getWatchCount() {
        return watchCount;
    }

    public boolean isReceived() {
        return isReceived;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    /**
     * setReceived drops the field's is prefix, while the getter isReceived keeps it.
     */
    public void setReceived(boolean received) {
        isReceived = received;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public void setRewardValue(int rewardValue) {
        this.rewardValue = rewardValue;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWatchCount(int watchCount) {
        this.watchCount = watchCount;
    }
}
