/*
 * Public-field pair of a day count and the rewards listed for it.
 */
package com.norrira.games.events.entity;

import com.norrira.games.common.entity.RewardModelsBean;

import java.util.List;

public class GrandTotalReward {

    public int dayCount;
    public List<RewardModelsBean> rewardsList;
}
