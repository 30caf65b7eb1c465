/*
 * Plain data holder for the rewarded-ad configuration that AdRewardManager fetches and caches,
 * with one RewardInfo per reward entry. Fields are filled only through setters or by whatever
 * builds the object from the response, and nothing is validated, so counts can be any int and
 * rewardInfos can be null.
 */
package com.norrira.games.common.ad.admob;

import java.util.List;

public class AdvertiseInfo {

    private boolean adOpen; // 是否开启领奖
    private String adId;
    /**
     * todayCount and receivedCount are stored separately; no remaining count is derived from them
     * here.
     */
    private int todayCount; // 今日可看几次
    private int receivedCount; // 今日已领多少次
    private List<RewardInfo> rewardInfos; // 奖励列表
    private int sort;

    public String getAdId() {
        return adId;
    }

    public int getReceivedCount() {
        return receivedCount;
    }

    public List<RewardInfo> getRewardInfos() {
        return rewardInfos;
    }

    public int getSort() {
        return sort;
    }

    public int getTodayCount() {
        return todayCount;
    }

    public boolean isAdOpen() {
        return adOpen;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdOpen(boolean adOpen) {
        this.adOpen = adOpen;
    }

    public void setReceivedCount(int receivedCount) {
        this.receivedCount = receivedCount;
    }

    public void setRewardInfos(List<RewardInfo> rewardInfos) {
        this.rewardInfos = rewardInfos;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTodayCount(int todayCount) {
        this.todayCount = todayCount;
    }

    /**
     * Describes a single reward entry; its fields are independent and are copied as they are, with
     * no checks between watchCount and isReceived.
     */
    public static class RewardInfo {
        private int rewardType; // 奖励类型
        private int rewardValue; // 奖励数值
        /**
         * icon and previewUrl are package-private, unlike the other fields, so code in this
         * package can read them without the getters.
         */
        String icon; // 图标
        private String title;
        private int treasureType;
        String previewUrl;
        private int watchCount; // 看几次广告可领
        private boolean isReceived;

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

        public int getTreasureType() {
            return treasureType;
        }

        public int getWatchCount() {
            return watchCount;
        }

        /**
         * The accessors are named isIsReceived and setIsReceived while the field is isReceived;
         * anything that binds by accessor name sees those names.
         */
        public boolean isIsReceived() {
            return isReceived;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIsReceived(boolean isReceived) {
            this.isReceived = isReceived;
        }

        public void setPreviewUrl(String previewUrl) {
            this.previewUrl = previewUrl;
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

        public void setTreasureType(int treasureType) {
            this.treasureType = treasureType;
        }

        public void setWatchCount(int watchCount) {
            this.watchCount = watchCount;
        }
    }
}
