/*
 * Holds one received reward as plain data: image URL, reward type, activity reward type, value and
 * quality. Getters and setters only, and it is marked Serializable.
 */
package com.norrira.games.events.entity;

import java.io.Serializable;

public class PassReceiveInfo implements Serializable {

    private String rewardImgUrl;
    //奖励类型 1:金币 2:钻石 3:魅力值
    private int rewardType;
    //活动奖励类型  1:装扮 2:表情包 3:背包
    private int rewardTypeValue;
    //奖励数量 (金币, 钻石, 魅力值)
    // rewardTypeValue=1时代表背包ID
    // rewardTypeValue=2时代表表情包ID
    // rewardTypeValue=3时代表头像框、气泡、进房、countId档位
    private int rewardValue;
    //装扮动作类型
    private int rewardValueQuality;

    public String getRewardImgUrl() {
        return rewardImgUrl;
    }

    public int getRewardType() {
        return rewardType;
    }

    public int getRewardTypeValue() {
        return rewardTypeValue;
    }

    /**
     * The meaning of this number depends on rewardTypeValue, as the field notes describe, so
     * callers must read both fields together.
     */
    public int getRewardValue() {
        return rewardValue;
    }

    public int getRewardValueQuality() {
        return rewardValueQuality;
    }

    public void setRewardImgUrl(String rewardImgUrl) {
        this.rewardImgUrl = rewardImgUrl;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public void setRewardTypeValue(int rewardTypeValue) {
        this.rewardTypeValue = rewardTypeValue;
    }

    public void setRewardValue(int rewardValue) {
        this.rewardValue = rewardValue;
    }

    public void setRewardValueQuality(int rewardValueQuality) {
        this.rewardValueQuality = rewardValueQuality;
    }
}
