package com.norrira.collectionbook.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Kind of reward a card pack or album grants.
 */
enum class RewardType(
    override val value: Int,
) : WireEnum {
    REWARD_TYPE_UNSPECIFIED(0),
    COIN(1),
    DIAMOND(2),
    SKIN_FRAGMENT(3),
    AVATAR_FRAME(4),
    PENDANT(5),
    BACKGROUND(6),
    PROFILE_CARD(7),
    ROOM_GIFT(8);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RewardType> = object : EnumAdapter<RewardType>(
            RewardType::class,
            Syntax.PROTO_3,
            REWARD_TYPE_UNSPECIFIED
        ) {
            override fun fromValue(value: Int): RewardType? = RewardType.fromNumber(value)
        }

        /** The constant for a wire number, or null for a number this version does not know. */
        @JvmStatic
        fun fromNumber(value: Int): RewardType? = when (value) {
        0 -> REWARD_TYPE_UNSPECIFIED
        1 -> COIN
        2 -> DIAMOND
        3 -> SKIN_FRAGMENT
        4 -> AVATAR_FRAME
        5 -> PENDANT
        6 -> BACKGROUND
        7 -> PROFILE_CARD
        8 -> ROOM_GIFT
            else -> null
        }
    }
}
