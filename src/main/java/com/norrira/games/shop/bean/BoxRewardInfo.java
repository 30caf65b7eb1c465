/*
 * Plain holder for one reward: an id, an int type, an image URL string and localSkinQuality_, each
 * with a getter and setter and no checks or defaults beyond Java's zero and null.
 */
package com.norrira.games.shop.bean;

public class BoxRewardInfo {
    private int rewardId;
    private int rewardType;
    private String rewardImgUrl;
    private int localSkinQuality_;

    public int getLocalSkinQuality_() {
        return localSkinQuality_;
    }

    public int getRewardId() {
        return rewardId;
    }

    public String getRewardImgUrl() {
        return rewardImgUrl;
    }

    public int getRewardType() {
        return rewardType;
    }

    public void setLocalSkinQuality_(int localSkinQuality_) {
        this.localSkinQuality_ = localSkinQuality_;
    }

    public void setRewardId(int rewardId) {
        this.rewardId = rewardId;
    }

    public void setRewardImgUrl(String rewardImgUrl) {
        this.rewardImgUrl = rewardImgUrl;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }
}
