/*
 * Holds the outcome of opening a pack as an immutable protobuf message: a pack id, the card
 * results, an auto-conversion flag and the rewards from that conversion. The companion ADAPTER
 * sizes, encodes, decodes and redacts instances, while equals, hashCode and toString work over the
 * same four fields plus any unknown fields kept from decoding. Decoding fills mutable lists, and
 * the constructor copies them into immutable lists before the instance is returned. Scalar fields
 * at their defaults (0 and false) are left off the wire, so a decoded message cannot tell an
 * absent field from one set to its default.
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
import kotlin.DeprecationLevel
import okio.ByteString

/**
 * unknownFields carries the raw bytes of tags this class does not recognise, so they survive a
 * decode followed by an encode.
 */
class PackOpenResult(
    packId: Long = 0,
    resultCards: List<PackCardResult> = emptyList(),
    autoConverted: Boolean = false,
    convertRewards: List<Reward> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PackOpenResult, Nothing>(ADAPTER, unknownFields) {
    /**
     * With OMIT_IDENTITY a packId of 0 is never written, and a message without tag 1 decodes back
     * to 0.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val packId: Long = packId

    @field:WireField(
        tag = 2,
        adapter = "com.norrira.collectionbook.proto.PackCardResult#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1,
    )
    /**
     * immutableCopyOf copies the caller's list, so later changes to the list passed in do not
     * reach this message.
     */
    val resultCards: List<PackCardResult> = immutableCopyOf("resultCards", resultCards)

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val autoConverted: Boolean = autoConverted

    @field:WireField(
        tag = 4,
        adapter = "com.norrira.collectionbook.proto.Reward#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 3,
    )
    val convertRewards: List<Reward> = immutableCopyOf("convertRewards", convertRewards)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Hidden from Kotlin callers and throws AssertionError if reached from elsewhere; copy is the
     * way to derive a changed message.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Goes through the constructor, so list arguments are copied again and the new message shares
     * no mutable list with the caller.
     */
    fun copy(
        packId: Long = this.packId,
        resultCards: List<PackCardResult> = this.resultCards,
        autoConverted: Boolean = this.autoConverted,
        convertRewards: List<Reward> = this.convertRewards,
        unknownFields: ByteString = this.unknownFields,
    ): PackOpenResult = PackOpenResult(packId, resultCards, autoConverted, convertRewards, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PackOpenResult) return false
        // Unknown fields take part in equality, so two messages with identical known fields but
        // different preserved unknown bytes are unequal.
        if (unknownFields != other.unknownFields) return false
        if (packId != other.packId) return false
        if (resultCards != other.resultCards) return false
        if (autoConverted != other.autoConverted) return false
        if (convertRewards != other.convertRewards) return false
        return true
    }

    override fun hashCode(): Int {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed; a hash
        // that really is 0 is recomputed on every call. Each field folds in as result * 37 + field
        // hash, starting from the unknown bytes' hash.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + packId.hashCode()
            result = result * 37 + resultCards.hashCode()
            result = result * 37 + autoConverted.hashCode()
            result = result * 37 + convertRewards.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Empty lists are left out of the text, but packId and autoConverted are always printed, e.g.
     * PackOpenResult{packId=0, autoConverted=false}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """packId=$packId"""
        if (resultCards.isNotEmpty()) result += """resultCards=$resultCards"""
        result += """autoConverted=$autoConverted"""
        if (convertRewards.isNotEmpty()) result += """convertRewards=$convertRewards"""
        return result.joinToString(prefix = "PackOpenResult{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PackOpenResult> = object : ProtoAdapter<PackOpenResult>(
            FieldEncoding.LENGTH_DELIMITED,
            PackOpenResult::class,
            "type.googleapis.com/PackOpenResult",
            Syntax.PROTO_3,
            null,
            "collection_book.proto"
        ) {
            // Must agree byte for byte with encode, so it applies the same skips for 0 and false;
            // the repeated adapters add one tagged entry per element and nothing for an empty
            // list.
            override fun encodedSize(`value`: PackOpenResult): Int {
                var size = value.unknownFields.size
                if (value.packId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.packId)
                size += PackCardResult.ADAPTER.asRepeated().encodedSizeWithTag(2, value.resultCards)
                if (value.autoConverted != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.autoConverted)
                size += Reward.ADAPTER.asRepeated().encodedSizeWithTag(4, value.convertRewards)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: PackOpenResult) {
                if (value.packId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.packId)
                PackCardResult.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.resultCards)
                if (value.autoConverted != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.autoConverted)
                Reward.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.convertRewards)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so fields are written in reverse
            // with unknownFields first, giving the same final byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: PackOpenResult) {
                writer.writeBytes(value.unknownFields)
                Reward.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.convertRewards)
                if (value.autoConverted != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.autoConverted)
                PackCardResult.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.resultCards)
                if (value.packId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.packId)
            }

            override fun decode(reader: ProtoReader): PackOpenResult {
                var packId: Long = 0L
                val resultCards = mutableListOf<PackCardResult>()
                var autoConverted: Boolean = false
                val convertRewards = mutableListOf<Reward>()
                // forEachTag reads tags until the message ends and returns the bytes gathered by
                // readUnknownField. A repeated tag 1 or 3 keeps the last value, while tags 2 and 4
                // append in arrival order.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> packId = ProtoAdapter.INT64.decode(reader)
                        2 -> resultCards.add(PackCardResult.ADAPTER.decode(reader))
                        3 -> autoConverted = ProtoAdapter.BOOL.decode(reader)
                        4 -> convertRewards.add(Reward.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PackOpenResult(
                    packId = packId,
                    resultCards = resultCards,
                    autoConverted = autoConverted,
                    convertRewards = convertRewards,
                    unknownFields = unknownFields
                )
            }

            // Each list element is redacted by its own adapter and the unknown bytes are dropped;
            // packId and autoConverted are kept as they are.
            override fun redact(`value`: PackOpenResult): PackOpenResult {
                return value.copy(
                    resultCards = value.resultCards.redactElements(PackCardResult.ADAPTER),
                    convertRewards = value.convertRewards.redactElements(Reward.ADAPTER),
                    unknownFields = ByteString.EMPTY
                )
            }
        }

        private const val serialVersionUID: Long = 0L
    }
}
