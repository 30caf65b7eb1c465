/*
 * Immutable copy of a MonsterReward message, filled field by field by MonsterReward.toModel.
 */
package com.norrira.ludochat.model.game

import com.norrira.proto.MonsterRewardType

data class MonsterRewardModel(
    val type: MonsterRewardType,
    val id: Int,
    val quality: Int,
    val days: Int,
    val photo: String,
)
