/*
 * Fixes the generic BaseResult payload type to AchievementRankData.
 */
package com.norrira.games.rank.entity;

import com.norrira.games.common.entity.BaseResult;

public class AchievementRankResult extends BaseResult<AchievementRankData> {
}
