/*
 * Maps the protobuf Monster and MonsterReward messages to the model classes field by field. A
 * monster whose uuid is empty or whitespace becomes null, so callers see no monster.
 */
@file:JvmName("MonsterGameKt")

package com.norrira.ludochat.model.game

import com.norrira.proto.Monster
import com.norrira.proto.MonsterReward

fun Monster.toModelOrNull(): MonsterModel? {
    return if (uuid.isBlank()) null else MonsterModel(
        uuid = uuid,
        enName = enName,
        arName = arName,
        photo = photo,
        svgaUrl = svgaUrl,
        winUrl = winUrl,
        hp = hp,
        leftHp = leftHp
    )
}

fun MonsterReward.toModel(): MonsterRewardModel {
    return MonsterRewardModel(
        type = type,
        id = id,
        quality = quality,
        days = days,
        photo = photo
    )
}
