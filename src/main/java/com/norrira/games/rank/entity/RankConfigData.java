/*
 * Holds a ranking reward configuration response: a result code and message, then a list of
 * per-segment entries, each mapping rank ranges to lists of rewards. The data is nested
 * RankConfigData to RankConfigItem by segmentId, then RankInnerConfigItem by rank range, then
 * RankMoneyConfig per reward. The classes only store and return values and check nothing about
 * ranges or lists.
 */
package com.norrira.games.rank.entity;

import java.util.List;

public class RankConfigData {
    private int resultCode;
    private String resultMsg;
    /**
     * Null until setData is called; getData returns the same list reference that was stored.
     */
    private List<RankConfigItem> data;

    public List<RankConfigItem> getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setData(List<RankConfigItem> data) {
        this.data = data;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    /**
     * Declared without static, so an instance needs an enclosing RankConfigData, as in outer.new
     * RankConfigItem().
     */
    public class RankConfigItem{
        private int segmentId;
        private List<RankInnerConfigItem> rewardRankList;

        public List<RankInnerConfigItem> getRewardRankList() {
            return rewardRankList;
        }

        public int getSegmentId() {
            return segmentId;
        }

        public void setRewardRankList(List<RankInnerConfigItem> rewardRankList) {
            this.rewardRankList = rewardRankList;
        }

        public void setSegmentId(int segmentId) {
            this.segmentId = segmentId;
        }
    }

    /**
     * Also non-static, so it needs an outer instance; minRank and maxRank are stored as given,
     * with no check that one is below the other.
     */
    public class RankInnerConfigItem{
        private int maxRank;

        private int minRank;

        private  List<RankMoneyConfig> rewardModels;


        public int getMaxRank() {
            return maxRank;
        }

        public int getMinRank() {
            return minRank;
        }

        /**
         * Exposes the rewardModels field under the name reward.
         */
        public List<RankMoneyConfig> getReward() {
            return rewardModels;
        }

        public void setMaxRank(int maxRank) {
            this.maxRank = maxRank;
        }

        public void setMinRank(int minRank) {
            this.minRank = minRank;
        }

        public void setReward(List<RankMoneyConfig> reward) {
            this.rewardModels = reward;
        }
    }

    /**
     * Four plain ints for one reward; an unset field reads as 0, the same as an explicit zero.
     */
    public class RankMoneyConfig{
        private  int rewardCount;

        private  int rewardSort;

        private  int rewardType;

        private int rewardValue;

        public int getRewardCount() {
            return rewardCount;
        }

        public int getRewardSort() {
            return rewardSort;
        }

        public int getRewardType() {
            return rewardType;
        }

        public int getRewardValue() {
            return rewardValue;
        }

        public void setRewardCount(int rewardCount) {
            this.rewardCount = rewardCount;
        }

        public void setRewardSort(int rewardSort) {
            this.rewardSort = rewardSort;
        }

        public void setRewardType(int rewardType) {
            this.rewardType = rewardType;
        }

        public void setRewardValue(int rewardValue) {
            this.rewardValue = rewardValue;
        }
    }

}
