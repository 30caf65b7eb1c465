/*
 * Describes one sign-in entry: its two sign-in type codes, whether it has been signed, a time
 * value, and the rewards it carries as RewardModelsBean items. Some fields are private behind
 * accessors, while others, such as the ad, resign and current-day flags, are public.
 * RewardModelsBean keeps each reward's image URLs, its type and type value, a minimum and a
 * maximum count, and a multiple stored as text.
 */
package com.norrira.games.events.entity;

import java.util.List;

public class AccountSignInTimeInfo {

    private int daySignInType;
    private int signInType;
    private boolean isSignIn;

    private long dayTimeSpan;

    private List<RewardModelsBean> rewardModels;
    /**
     * These public fields have no getters or setters in this class, so any code that uses them
     * reads and writes them directly.
     */
    public String adId;
    public boolean adOpen;
    public int useType;
    /**
     * Starts as an empty string rather than null.
     */
    public String customData = "";
    public boolean isNeedResign;
    public boolean isCurrentDay;
    /**
     * Set to false explicitly, which is also the default for a boolean field.
     */
    public boolean isTemp = false;

    private boolean isWeeklyShowType;//是否周纪录详情
    private int dayCount;//周纪录详情显示天数

    public int getDaySignInType() {
        return daySignInType;
    }

    public void setDaySignInType(int daySignInType) {
        this.daySignInType = daySignInType;
    }

    public int getSignInType() {
        return signInType;
    }

    public void setSignInType(int signInType) {
        this.signInType = signInType;
    }

    /**
     * The getter adds an is prefix to the field name, giving isIsSignIn; setIsSignIn follows the
     * same pattern.
     */
    public boolean isIsSignIn() {
        return isSignIn;
    }

    public void setIsSignIn(boolean isSignIn) {
        this.isSignIn = isSignIn;
    }

    public long getDayTimeSpan() {
        return dayTimeSpan;
    }

    public void setDayTimeSpan(long dayTimeSpan) {
        this.dayTimeSpan = dayTimeSpan;
    }

    public List<RewardModelsBean> getRewardModels() {
        return rewardModels;
    }

    public void setRewardModels(List<RewardModelsBean> rewardModels) {
        this.rewardModels = rewardModels;
    }

    public boolean isWeeklyShowType() {
        return isWeeklyShowType;
    }

    public void setWeeklyShowType(boolean weeklyShowType) {
        isWeeklyShowType = weeklyShowType;
    }

    public int getDayCount() {
        return dayCount;
    }

    public void setDayCount(int dayCount) {
        this.dayCount = dayCount;
    }

    public static class RewardModelsBean {
        private String rewardImgUrl;
        /**
         * The minimum and maximum counts are separate fields, and nothing here checks that the
         * minimum does not exceed the maximum.
         */
        private int rewardMaxCount;
        private int rewardType;
        private String rewardFragmentImageUrl;
        private int rewardTypeValue;
        private int rewardMinCount;
        /**
         * Stored as a String rather than a number, and nothing in this class parses it.
         */
        private String multiple;

        public String getRewardImgUrl() {
            return rewardImgUrl;
        }

        public void setRewardImgUrl(String rewardImgUrl) {
            this.rewardImgUrl = rewardImgUrl;
        }

        public int getRewardMaxCount() {
            return rewardMaxCount;
        }

        public void setRewardMaxCount(int rewardMaxCount) {
            this.rewardMaxCount = rewardMaxCount;
        }

        public int getRewardType() {
            return rewardType;
        }

        public void setRewardType(int rewardType) {
            this.rewardType = rewardType;
        }

        public String getRewardFragmentImageUrl() {
            return rewardFragmentImageUrl;
        }

        public void setRewardFragmentImageUrl(String rewardFragmentImageUrl) {
            this.rewardFragmentImageUrl = rewardFragmentImageUrl;
        }

        public int getRewardTypeValue() {
            return rewardTypeValue;
        }

        public void setRewardTypeValue(int rewardTypeValue) {
            this.rewardTypeValue = rewardTypeValue;
        }

        public int getRewardMinCount() {
            return rewardMinCount;
        }

        public void setRewardMinCount(int rewardMinCount) {
            this.rewardMinCount = rewardMinCount;
        }

        public String getMultiple() {
            return multiple;
        }

        public void setMultiple(String multiple) {
            this.multiple = multiple;
        }
    }
}
