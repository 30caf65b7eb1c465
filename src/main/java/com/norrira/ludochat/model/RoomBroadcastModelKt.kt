/*
 * Sorts a gift broadcast into monster-summon, big monster-attack or small monster-attack gifts by
 * its gift's type and effects flag. A null gift makes every check false.
 */
@file:JvmName("RoomBroadcastModelKt")

package com.norrira.ludochat.model

/**
 * NORMAL_GIFT and EFFECTS_GIFT are compared with iseffectsgift, and the other two with
 * giftCommonType.
 */
private const val NORMAL_GIFT = 0              //普通礼物
private const val EFFECTS_GIFT = 1             //特殊效果礼物
private const val MONSTER_ATTACK_SOCKET_GIFT_TYPE = 8   //怪物进攻大礼物
private const val MONSTER_SUMMON_SOCKET_GIFT_TYPE = 9   //召唤怪物大礼物

fun GiftBroadcastModel.isMonsterSummonGift(): Boolean {
    return gift?.giftCommonType == MONSTER_SUMMON_SOCKET_GIFT_TYPE
}

fun GiftBroadcastModel.isMonsterAttackBigGift(): Boolean {
    return gift?.giftCommonType == MONSTER_ATTACK_SOCKET_GIFT_TYPE &&
            gift?.iseffectsgift == EFFECTS_GIFT
}

fun GiftBroadcastModel.isMonsterAttackSmallGift(): Boolean {
    return gift?.giftCommonType == MONSTER_ATTACK_SOCKET_GIFT_TYPE &&
            gift?.iseffectsgift == NORMAL_GIFT
}
