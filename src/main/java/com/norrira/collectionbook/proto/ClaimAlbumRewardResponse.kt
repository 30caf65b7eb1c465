/*
 * Models the response to an album reward claim as a proto3 message: a status code, two text
 * fields, a round number, and two lists of Reward. Its companion ADAPTER serializes and parses it,
 * handing each list element to Reward.ADAPTER. Scalar fields follow proto3 default omission, so 0
 * and "" are skipped on encode and restored as defaults on decode. The decode step gathers
 * repeated elements into mutable lists, which the constructor passes through immutableCopyOf
 * before storing them. Unrecognised tags are kept in unknownFields. Those bytes are dropped only
 * by redact.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * status, tips, claimedRound and arTips use OMIT_IDENTITY, so their defaults of 0 and "" are
 * indistinguishable from an absent field after a round trip.
 */
class ClaimAlbumRewardResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val status: Int = 0,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val tips: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val claimedRound: Int = 0,
    rewards: List<Reward> = emptyList(),
    themeRewards: List<Reward> = emptyList(),
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val arTips: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ClaimAlbumRewardResponse, Nothing>(ADAPTER, unknownFields) {
    /**
     * The repeated fields are declared in the body rather than as constructor properties, so the
     * constructor argument can be passed through immutableCopyOf under the field's name.
     */
    @field:WireField(
        tag = 4,
        adapter = "com.norrira.collectionbook.proto.Reward#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 3,
    )
    val rewards: List<Reward> = immutableCopyOf("rewards", rewards)

    @field:WireField(
        tag = 5,
        adapter = "com.norrira.collectionbook.proto.Reward#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 4,
    )
    /**
     * Tag 5 uses the same Reward type as tag 4 but is kept as a separate list. Elements are never
     * mixed between the two lists on encode or decode.
     */
    val themeRewards: List<Reward> = immutableCopyOf("themeRewards", themeRewards)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * List comparison is element-wise and order-sensitive, so the same rewards in a different
     * order make two responses unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ClaimAlbumRewardResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (status != other.status) return false
        if (tips != other.tips) return false
        if (claimedRound != other.claimedRound) return false
        if (rewards != other.rewards) return false
        if (themeRewards != other.themeRewards) return false
        if (arTips != other.arTips) return false
        return true
    }

    /**
     * The result is computed once and stored in the base field. Each field hash is folded in with
     * multiplier 37, in declaration order after unknownFields.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + status.hashCode()
            result = result * 37 + tips.hashCode()
            result = result * 37 + claimedRound.hashCode()
            result = result * 37 + rewards.hashCode()
            result = result * 37 + themeRewards.hashCode()
            result = result * 37 + arTips.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * String fields go through sanitize before being printed. The lists appear only when
     * non-empty; for example, a response with no rewards prints only status, tips, claimedRound
     * and arTips.
     */
    override fun toString(): String =
        mutableListOf<String>().apply {
            add("status=$status")
            add("tips=${sanitize(tips)}")
            add("claimedRound=$claimedRound")
            if (rewards.isNotEmpty()) add("rewards=$rewards")
            if (themeRewards.isNotEmpty()) add("themeRewards=$themeRewards")
            add("arTips=${sanitize(arTips)}")
        }.joinToString(prefix = "ClaimAlbumRewardResponse{", separator = ", ", postfix = "}")

    /**
     * The lists given here go back through the constructor, so they receive the same
     * immutableCopyOf treatment as a new instance.
     */
    fun copy(
        status: Int = this.status,
        tips: String = this.tips,
        claimedRound: Int = this.claimedRound,
        rewards: List<Reward> = this.rewards,
        themeRewards: List<Reward> = this.themeRewards,
        arTips: String = this.arTips,
        unknownFields: ByteString = this.unknownFields,
    ): ClaimAlbumRewardResponse =
        ClaimAlbumRewardResponse(status, tips, claimedRound, rewards, themeRewards, arTips, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ClaimAlbumRewardResponse> =
            object : ProtoAdapter<ClaimAlbumRewardResponse>(
                FieldEncoding.LENGTH_DELIMITED,
                ClaimAlbumRewardResponse::class,
                "type.googleapis.com/ClaimAlbumRewardResponse",
                Syntax.PROTO_3,
                null,
                "collection_book.proto"
            ) {
                // Scalars are counted only when they differ from their default. Each list adds the
                // tagged size of every element, and an empty list adds nothing. For example,
                // status = 1 with all other fields default and no unknown bytes gives a key byte
                // plus a varint byte, so 2.
                override fun encodedSize(`value`: ClaimAlbumRewardResponse): Int {
                    var size = value.unknownFields.size
                    if (value.status != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.status)
                    if (value.tips != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.tips)
                    if (value.claimedRound != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.claimedRound)
                    size += Reward.ADAPTER.asRepeated().encodedSizeWithTag(4, value.rewards)
                    size += Reward.ADAPTER.asRepeated().encodedSizeWithTag(5, value.themeRewards)
                    if (value.arTips != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.arTips)
                    return size
                }

                // Fields are written in tag order 1 to 6, and the retained unknown bytes are
                // written last.
                override fun encode(writer: ProtoWriter, `value`: ClaimAlbumRewardResponse) {
                    if (value.status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.status)
                    if (value.tips != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tips)
                    if (value.claimedRound != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.claimedRound)
                    Reward.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.rewards)
                    Reward.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.themeRewards)
                    if (value.arTips != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.arTips)
                    writer.writeBytes(value.unknownFields)
                }

                // The order is the exact reverse of the forward encoder, because this writer
                // prepends. The resulting bytes therefore come out in the same order: tags 1 to 6,
                // then unknownFields.
                override fun encode(writer: ReverseProtoWriter, `value`: ClaimAlbumRewardResponse) {
                    writer.writeBytes(value.unknownFields)
                    if (value.arTips != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.arTips)
                    Reward.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.themeRewards)
                    Reward.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.rewards)
                    if (value.claimedRound != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.claimedRound)
                    if (value.tips != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tips)
                    if (value.status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.status)
                }

                // Each scalar keeps the last value seen for its tag. Lists start empty and grow by
                // one element per occurrence, so wire order is preserved.
                override fun decode(reader: ProtoReader): ClaimAlbumRewardResponse {
                    var status: Int = 0
                    var tips: String = ""
                    var claimedRound: Int = 0
                    val rewards = mutableListOf<Reward>()
                    val themeRewards = mutableListOf<Reward>()
                    var arTips: String = ""
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> status = ProtoAdapter.INT32.decode(reader)
                            2 -> tips = ProtoAdapter.STRING.decode(reader)
                            3 -> claimedRound = ProtoAdapter.INT32.decode(reader)
                            // Each tag 4 entry is a single length-delimited Reward decoded by its
                            // own adapter and appended to the list.
                            4 -> rewards.add(Reward.ADAPTER.decode(reader))
                            5 -> themeRewards.add(Reward.ADAPTER.decode(reader))
                            6 -> arTips = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return ClaimAlbumRewardResponse(
                        status = status,
                        tips = tips,
                        claimedRound = claimedRound,
                        rewards = rewards,
                        themeRewards = themeRewards,
                        arTips = arTips,
                        unknownFields = unknownFields
                    )
                }

                // Each Reward in both lists is redacted through Reward.ADAPTER, and unknown bytes
                // are cleared. The four scalar fields are copied unchanged.
                override fun redact(`value`: ClaimAlbumRewardResponse): ClaimAlbumRewardResponse =
                    value.copy(
                        rewards = value.rewards.redactElements(Reward.ADAPTER),
                        themeRewards = value.themeRewards.redactElements(Reward.ADAPTER),
                        unknownFields = ByteString.EMPTY
                    )
            }

        // The companion holds the fixed serialization version id used for Java serialization of
        // this message type.
        private const val serialVersionUID: Long = 0L
    }
}
