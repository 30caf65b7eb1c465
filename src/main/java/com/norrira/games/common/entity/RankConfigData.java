/*
 * Holds a ranking reward config reply: a result code and message plus a list of segment items.
 * Each segment item holds rank bands, and each band holds reward entries that two lookup methods
 * search by reward type. All three nested classes are non-static inner classes, so creating one
 * with new needs an enclosing RankConfigData instance.
 */
package com.norrira.games.common.entity;

import java.util.List;

public class RankConfigData {


    private List<RankConfigItem> data;

    private int resultCode;

    private String resultMsg;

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
     * One segment, given by segmentId, with its list of rank bands.
     */
    public class RankConfigItem {
        private List<RankInnerConfigItem> rewardRankList;
        private int segmentId;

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
     * One rank band from minRank to maxRank and its rewards; the list is stored in the field
     * rewardModels but its accessors are named getReward and setReward.
     */
    public class RankInnerConfigItem {
        private int maxRank;

        private int minRank;

        private List<RankMoneyConfig> rewardModels;


        /**
         * Scans the rewards in list order and returns the first entry of type 24; returns null
         * when the list is null, empty or has no such entry.
         */
        public RankMoneyConfig getCollectPackageReward() {
            if (rewardModels != null && rewardModels.size() > 0) {
                for (RankMoneyConfig model : rewardModels) {
                    if (model.getRewardType() == 24) {//24表示收集册礼包类型
                        return model;
                    }
                }
            }
            return null;
        }

        public int getMaxRank() {
            return maxRank;
        }

        public int getMinRank() {
            return minRank;
        }

        /**
         * Returns the first entry whose type is 1 or 2, the same values as
         * RewardModelsBean.TYPE_COIN and TYPE_DIAMONDS; for entry types [24, 2, 1] it returns the
         * type 2 entry, and it returns null on a null, empty or unmatched list.
         */
        public RankMoneyConfig getMoneyReward() {
            if (rewardModels != null && rewardModels.size() > 0) {
                for (RankMoneyConfig model : rewardModels) {
                    if (model.getRewardType() == 1 || model.getRewardType() == 2) {
                        return model;
                    }
                }
            }
            return null;
        }

        /**
         * Hands back the held list itself, so changes made through it change what the two lookups
         * above find.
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
     * One reward entry; rewardType is the value the band lookups match on.
     */
    public class RankMoneyConfig {
        private int rewardCount;

        private int rewardSort;

        private int rewardType;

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
