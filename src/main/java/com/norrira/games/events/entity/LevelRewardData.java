/*
 * Holds one level's reward entry: the level number, whether it has been received, and its list of
 * RewardsBean items, each with two image URLs, a minimum and maximum count, type fields and a
 * quality value. Neither class has logic beyond field access. setRewards stores the list reference
 * and getRewards returns that same reference, so a change a caller makes to the returned list
 * shows up in this object.
 */
package com.norrira.games.events.entity;

import java.util.List;

public class LevelRewardData {

    /**
     * 0 until set; setLevel takes any int without a range check.
     */
    private int level;
    private boolean isReceived;
    /**
     * Null until setRewards is called, so a caller that loops over getRewards must handle null.
     */
    private List<RewardsBean> rewards;


    public int getLevel() {
        return level;
    }

    public List<RewardsBean> getRewards() {
        return rewards;
    }

    /**
     * Reports the isReceived field, which is false until setIsReceived changes it.
     */
    public boolean isIsReceived() {
        return isReceived;
    }

    public void setIsReceived(boolean isReceived) {
        this.isReceived = isReceived;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setRewards(List<RewardsBean> rewards) {
        this.rewards = rewards;
    }

    /**
     * Static, so a RewardsBean can be built and filled on its own, without an enclosing
     * LevelRewardData.
     */
    public static class RewardsBean {

        /**
         * Both URL fields stay null until their setters are called.
         */
        private String rewardFragmentImageUrl;
        private String rewardImgUrl;
        /**
         * Nothing here checks that rewardMinCount is at most rewardMaxCount; both take any int as
         * given.
         */
        private int rewardMaxCount;
        private int rewardMinCount;
        private int rewardType;
        private int rewardTypeValue;
        private int rewardValueQuality;

        public String getRewardFragmentImageUrl() {
            return rewardFragmentImageUrl;
        }

        public String getRewardImgUrl() {
            return rewardImgUrl;
        }

        public int getRewardMaxCount() {
            return rewardMaxCount;
        }

        public int getRewardMinCount() {
            return rewardMinCount;
        }

        public int getRewardType() {
            return rewardType;
        }

        public int getRewardTypeValue() {
            return rewardTypeValue;
        }

        public int getRewardValueQuality() {
            return rewardValueQuality;
        }

        public void setRewardFragmentImageUrl(String rewardFragmentImageUrl) {
            this.rewardFragmentImageUrl = rewardFragmentImageUrl;
        }

        public void setRewardImgUrl(String rewardImgUrl) {
            this.rewardImgUrl = rewardImgUrl;
        }

        public void setRewardMaxCount(int rewardMaxCount) {
            this.rewardMaxCount = rewardMaxCount;
        }

        public void setRewardMinCount(int rewardMinCount) {
            this.rewardMinCount = rewardMinCount;
        }

        public void setRewardType(int rewardType) {
            this.rewardType = rewardType;
        }

        public void setRewardTypeValue(int rewardTypeValue) {
            this.rewardTypeValue = rewardTypeValue;
        }

        public void setRewardValueQuality(int rewardValueQuality) {
            this.rewardValueQuality = rewardValueQuality;
        }
    }
}
