package com.norrira.games.rank.entity;

import com.norrira.games.common.entity.BaseApiResult;

import java.util.List;

/**
 * Adds the years that have celebrity rewards to the common API result fields.
 */
public class CelebrityRewardYears extends BaseApiResult {
    List<Integer> years;

    public List<Integer> getYears() {
        return years;
    }
}
