/*
 * Holds the reward list returned for an ad reward. It has no default value, so the list is null
 * until it is set.
 */
package com.norrira.games.events.entity;

import com.norrira.games.common.entity.RewardModelsBean;

import java.util.List;

public class AdRewardResult {
    List<RewardModelsBean> rewardModels;

    public List<RewardModelsBean> getRewardModels() {
        return rewardModels;
    }

    public void setRewardModels(List<RewardModelsBean> rewardModels) {
        this.rewardModels = rewardModels;
    }
}
