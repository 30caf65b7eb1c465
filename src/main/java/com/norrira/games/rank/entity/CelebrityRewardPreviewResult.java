/*
 * Returns reward previews in two lists, rankRewardHalf and rankRewardWhole, each made of
 * PreviewReward bands. Each band links a minRank to maxRank range to its rewards. Unlike
 * CelebrityRankRewardConfig, it has no initializer, so an unset band reads as 0 to 0.
 */
package com.norrira.games.rank.entity;

import com.norrira.games.common.entity.BaseApiResult;

import java.util.List;

public class CelebrityRewardPreviewResult extends BaseApiResult {
    private List<PreviewReward> rankRewardHalf;
    private List<PreviewReward> rankRewardWhole;

    public List<PreviewReward> getRankRewardHalf() {
        return rankRewardHalf;
    }

    public List<PreviewReward> getRankRewardWhole() {
        return rankRewardWhole;
    }

    public void setRankRewardHalf(List<PreviewReward> rankRewardHalf) {
        this.rankRewardHalf = rankRewardHalf;
    }

    public void setRankRewardWhole(List<PreviewReward> rankRewardWhole) {
        this.rankRewardWhole = rankRewardWhole;
    }

    /**
     * Nested static, so instances need no outer CelebrityRewardPreviewResult; the reward list is
     * returned by reference and stays null unless set.
     */
    public static class PreviewReward {
        private int maxRank;
        private int minRank;

        private List<CelebrityRankReward> reward;

        public int getMaxRank() {
            return maxRank;
        }

        public int getMinRank() {
            return minRank;
        }

        public List<CelebrityRankReward> getReward() {
            return reward;
        }

        public void setMaxRank(int maxRank) {
            this.maxRank = maxRank;
        }

        public void setMinRank(int minRank) {
            this.minRank = minRank;
        }

        public void setReward(List<CelebrityRankReward> reward) {
            this.reward = reward;
        }
    }
}
