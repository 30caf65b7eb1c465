package com.norrira.collectionbook.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Where a granted card pack comes from.
 */
enum class SourceType(
    override val value: Int,
) : WireEnum {
    SOURCE_TYPE_UNSPECIFIED(0),
    FIRST_LOGIN_PACK(1);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SourceType> = object : EnumAdapter<SourceType>(
            SourceType::class,
            Syntax.PROTO_3,
            SOURCE_TYPE_UNSPECIFIED
        ) {
            override fun fromValue(value: Int): SourceType? = SourceType.fromNumber(value)
        }

        /** The constant for a wire number, or null for a number this version does not know. */
        @JvmStatic
        fun fromNumber(value: Int): SourceType? = when (value) {
        0 -> SOURCE_TYPE_UNSPECIFIED
        1 -> FIRST_LOGIN_PACK
            else -> null
        }
    }
}
