/*
 * Ties a range of ranks to the rewards granted within it.
 */
package com.norrira.games.rank.entity;

import java.util.List;

public class CelebrityRankRewardConfig {
    int maxRank;
    int minRank;

    List<CelebrityRankReward> reward;

    public int getMaxRank() {
        return maxRank;
    }

    public int getMinRank() {
        return minRank;
    }

    public List<CelebrityRankReward> getReward() {
        return reward;
    }

    {
        // The instance initializer runs before the constructor body, so a new object starts at
        // ranks 1 to 2 until the setters overwrite them.
        minRank = 1;
        maxRank = 2;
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
