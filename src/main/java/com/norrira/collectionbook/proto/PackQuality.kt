package com.norrira.collectionbook.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Quality tier of a card pack, lowest first.
 */
enum class PackQuality(
    override val value: Int,
) : WireEnum {
    PACK_QUALITY_UNSPECIFIED(0),
    GREEN(1),
    BLUE(2),
    PURPLE(3),
    ORANGE(4),
    GOLD(5);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PackQuality> = object : EnumAdapter<PackQuality>(
            PackQuality::class,
            Syntax.PROTO_3,
            PACK_QUALITY_UNSPECIFIED
        ) {
            override fun fromValue(value: Int): PackQuality? = PackQuality.fromNumber(value)
        }

        /** The constant for a wire number, or null for a number this version does not know. */
        @JvmStatic
        fun fromNumber(value: Int): PackQuality? = when (value) {
        0 -> PACK_QUALITY_UNSPECIFIED
        1 -> GREEN
        2 -> BLUE
        3 -> PURPLE
        4 -> ORANGE
        5 -> GOLD
            else -> null
        }
    }
}
