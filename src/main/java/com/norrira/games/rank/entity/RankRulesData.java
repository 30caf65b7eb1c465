/*
 * Describes one reward tier: a rank range from minRank to maxRank and the rewards given for it.
 * Fields have package access, so classes in this package can read or write them without the
 * accessors. Nothing checks that minRank is not greater than maxRank.
 */
package com.norrira.games.rank.entity;

import java.util.List;

public class RankRulesData {
    int maxRank;
    int minRank;
    List<RulesReward> rewardInfos;

    public int getMaxRank() {
        return maxRank;
    }

    public int getMinRank() {
        return minRank;
    }

    public List<RulesReward> getRewardInfos() {
        return rewardInfos;
    }

    public void setMaxRank(int maxRank) {
        this.maxRank = maxRank;
    }

    public void setMinRank(int minRank) {
        this.minRank = minRank;
    }

    public void setRewardInfos(List<RulesReward> rewardInfos) {
        this.rewardInfos = rewardInfos;
    }

    /**
     * One reward entry. Its sort value is only stored here; nothing in this class orders
     * rewardInfos by it.
     */
    public static class RulesReward {
        int rewardCount;
        int rewardType;
        int rewardValue;
        int sort;
        String url;

        public int getRewardCount() {
            return rewardCount;
        }

        public int getRewardType() {
            return rewardType;
        }

        public int getRewardValue() {
            return rewardValue;
        }

        public int getSort() {
            return sort;
        }

        public String getUrl() {
            return url;
        }

        public void setRewardCount(int rewardCount) {
            this.rewardCount = rewardCount;
        }

        public void setRewardType(int rewardType) {
            this.rewardType = rewardType;
        }

        public void setRewardValue(int rewardValue) {
            this.rewardValue = rewardValue;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setUrl(String url) {
            this.url = url;
        }


    }
}
