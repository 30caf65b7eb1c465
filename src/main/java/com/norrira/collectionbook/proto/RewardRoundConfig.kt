/*
 * Represents one reward round as an integer round number plus an ordered list of Reward messages,
 * with the companion ADAPTER converting it to and from protobuf bytes. roundNo is left out of the
 * encoding when it is 0, while albumRewards is written as one tag-2 record per element, and an
 * empty list adds nothing. Decoding collects tag-2 records into a list in arrival order and keeps
 * unrecognised tags in unknownFields for re-encoding. Sizing, encoding, decoding and redaction of
 * list elements all go through Reward.ADAPTER.
 */
package com.norrira.collectionbook.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString
import kotlin.jvm.JvmField

class RewardRoundConfig(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val roundNo: Int = 0,
    albumRewards: List<Reward> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<RewardRoundConfig, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        adapter = "com.norrira.collectionbook.proto.Reward#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1,
    )
    /**
     * The constructor argument is passed through immutableCopyOf along with the field name, and
     * its result is what the property exposes; decode hands its mutable list in this way.
     */
    val albumRewards: List<Reward> = immutableCopyOf("albumRewards", albumRewards)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws AssertionError and is hidden from Kotlin, so values are changed through copy.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public fun copy(
        roundNo: Int = this.roundNo,
        albumRewards: List<Reward> = this.albumRewards,
        unknownFields: ByteString = this.unknownFields,
    ): RewardRoundConfig = RewardRoundConfig(roundNo, albumRewards, unknownFields)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RewardRoundConfig) return false
        if (unknownFields != other.unknownFields) return false
        if (roundNo != other.roundNo) return false
        // List equality is checked element by element in order, so the same rewards in a different
        // order make two configs unequal.
        if (albumRewards != other.albumRewards) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = super.hashCode
        // A 0 in super.hashCode means not computed yet, so the list is hashed once per instance
        // unless the combined hash itself is 0.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + roundNo.hashCode()
            result = result * 37 + albumRewards.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """roundNo=$roundNo"""
        // roundNo is always printed, even at 0, but albumRewards only when it is non-empty; a
        // default instance prints RewardRoundConfig{roundNo=0}.
        if (albumRewards.isNotEmpty()) result += """albumRewards=$albumRewards"""
        return result.joinToString(prefix = "RewardRoundConfig{", separator = ", ", postfix = "}")
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<RewardRoundConfig> = object : ProtoAdapter<RewardRoundConfig>
                    (
            FieldEncoding.LENGTH_DELIMITED, 
            RewardRoundConfig::class, 
            "type.googleapis.com/RewardRoundConfig", 
            Syntax.PROTO_3, 
            null, 
            "collection_book.proto"
        ) {
            public override fun encodedSize(`value`: RewardRoundConfig): Int {
                var size = value.unknownFields.size
                if (value.roundNo != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.roundNo)
                // Every reward adds its own tag and length prefix. For example, two rewards that
                // each encode to 3 bytes add 2 × (1 + 1 + 3) = 10 bytes.
                size += Reward.ADAPTER.asRepeated().encodedSizeWithTag(2, value.albumRewards)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: RewardRoundConfig): Unit {
                if (value.roundNo != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.roundNo)
                Reward.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.albumRewards)
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, `value`: RewardRoundConfig): Unit {
                writer.writeBytes(value.unknownFields)
                // The order is the reverse of the forward encode, with unknown bytes first and
                // roundNo last, so the reverse writer yields the same layout.
                Reward.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.albumRewards)
                if (value.roundNo != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.roundNo)
            }

            public override fun decode(reader: ProtoReader): RewardRoundConfig {
                var roundNo: Int = 0
                val albumRewards = mutableListOf<Reward>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> roundNo = ProtoAdapter.INT32.decode(reader)
                        // Each tag-2 occurrence appends one Reward, so rewards spread through the
                        // stream accumulate rather than replace each other, unlike roundNo, where
                        // the last value wins.
                        2 -> albumRewards.add(Reward.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RewardRoundConfig(
                    roundNo = roundNo,
                    albumRewards = albumRewards,
                    unknownFields = unknownFields
                )
            }

            // Each reward is replaced by Reward.ADAPTER's redacted form and the unknown bytes are
            // dropped, while roundNo is kept.
            public override fun redact(`value`: RewardRoundConfig): RewardRoundConfig = value.copy(
                albumRewards = value.albumRewards.redactElements(Reward.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
