/*
 * Models a request that carries one 64-bit account id as a proto3 message, and converts it to and
 * from protobuf bytes through the ADAPTER in its companion. Serialization goes through encodedSize
 * and one of the two encode overloads. Deserialization goes through decode, which keeps any tags
 * it does not recognise in unknownFields so they are written back out when the message is encoded
 * again. Equality and hashing cover both the id and those retained bytes.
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
import okio.ByteString

/**
 * Because of OMIT_IDENTITY, an accountId of 0 is never written, so a decoded message with no tag 1
 * also reads back as 0.
 */
class ClaimAlbumRewardRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val accountId: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ClaimAlbumRewardRequest, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws AssertionError; build changed instances with copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ClaimAlbumRewardRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (accountId != other.accountId) return false
        return true
    }

    /**
     * The hash is cached in the Message base field, with 0 meaning "not computed yet". It is the
     * unknownFields hash, then multiplied by 37 and added to the accountId hash.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + accountId.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Only accountId is printed; unknownFields never appear in the text.
     */
    override fun toString(): String =
        mutableListOf<String>()
            .apply { add("accountId=$accountId") }
            .joinToString(prefix = "ClaimAlbumRewardRequest{", separator = ", ", postfix = "}")

    fun copy(accountId: Long = this.accountId, unknownFields: ByteString = this.unknownFields): ClaimAlbumRewardRequest =
        ClaimAlbumRewardRequest(accountId, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ClaimAlbumRewardRequest> =
            object : ProtoAdapter<ClaimAlbumRewardRequest>(
                FieldEncoding.LENGTH_DELIMITED,
                ClaimAlbumRewardRequest::class,
                "type.googleapis.com/ClaimAlbumRewardRequest",
                Syntax.PROTO_3,
                null,
                "collection_book.proto",
            ) {
                // Unknown bytes are always counted; field 1 is counted only when non-zero. For
                // example, accountId = 1 adds one key byte plus one varint byte, giving 2, while
                // accountId = 0 with no unknown fields gives 0.
                override fun encodedSize(`value`: ClaimAlbumRewardRequest): Int {
                    var size = value.unknownFields.size
                    if (value.accountId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.accountId)
                    return size
                }

                override fun encode(
                    writer: ProtoWriter,
                    `value`: ClaimAlbumRewardRequest,
                ) {
                    if (value.accountId != 0L) ProtoAdapter.INT64.encodeWithTag(writer,
                        1,
                        value.accountId)
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter, `value`: ClaimAlbumRewardRequest) {
                    // The reverse writer emits bytes back to front, so writing unknownFields first
                    // puts them after field 1 in the output, matching the forward encoder.
                    writer.writeBytes(value.unknownFields)
                    if (value.accountId != 0L) ProtoAdapter.INT64.encodeWithTag(writer,
                        1,
                        value.accountId)
                }

                // Fields start at their proto3 defaults. If tag 1 appears more than once, the last
                // value wins because each occurrence overwrites accountId.
                override fun decode(reader: ProtoReader): ClaimAlbumRewardRequest {
                    var accountId: Long = 0L
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> accountId = ProtoAdapter.INT64.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return ClaimAlbumRewardRequest(
                        accountId = accountId,
                        unknownFields = unknownFields
                    )
                }

                // Only the retained unknown bytes are dropped; accountId is kept unchanged.
                override fun redact(`value`: ClaimAlbumRewardRequest): ClaimAlbumRewardRequest =
                    value.copy(
                        unknownFields = ByteString.EMPTY
                    )
            }

        private const val serialVersionUID: Long = 0L
    }
}
