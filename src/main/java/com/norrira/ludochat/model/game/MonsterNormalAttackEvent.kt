/*
 * Immutable value describing one normal attack: monster uuid, hit points, damage, critical flag
 * and giftNum.
 */
package com.norrira.ludochat.model.game

data class MonsterNormalAttackEvent(
    val uuid: String,
    val hp: Int,
    val leftHp: Int,
    val damage: Int,
    val critical: Boolean,
    val giftNum: Int,
)
