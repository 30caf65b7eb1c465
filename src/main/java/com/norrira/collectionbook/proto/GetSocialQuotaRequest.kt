/*
 * Holds a proto3 request with one 64-bit account id and converts it to and from protobuf bytes
 * through the companion ADAPTER. An account id of 0 is the default. It is never written, and a
 * message with no tag 1 decodes to 0, so a zero id and a missing id cannot be told apart.
 * Unrecognized tags are kept in unknownFields and written back after the known field, so a decode
 * followed by an encode keeps them.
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

public class GetSocialQuotaRequest(
    accountId: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetSocialQuotaRequest, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val accountId: Long = accountId

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * The unknownFields bytes take part in equality, so requests with the same accountId but
     * different unrecognized tags are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetSocialQuotaRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (accountId != other.accountId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Long.hashCode folds the upper and lower 32 bits together, so ids that differ only in
            // their high bits still change the hash.
            result = result * 37 + accountId.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """accountId=$accountId"""
        return result.joinToString(prefix = "GetSocialQuotaRequest{", separator = ", ", postfix =
                "}")
    }

    public fun copy(accountId: Long = this.accountId, unknownFields: ByteString =
            this.unknownFields): GetSocialQuotaRequest = GetSocialQuotaRequest(accountId,
        unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GetSocialQuotaRequest> = object :
            ProtoAdapter<GetSocialQuotaRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetSocialQuotaRequest::class, 
            "type.googleapis.com/GetSocialQuotaRequest", 
            Syntax.PROTO_3, 
            null, 
            "collection_book.proto"
        ) {
            override fun encodedSize(value: GetSocialQuotaRequest): Int {
                var size = value.unknownFields.size
                // The size is the tag byte plus a varint. For example, accountId 1 gives 1 + 1 = 2
                // bytes. A negative id is sign-extended to a 10-byte varint, which gives 11 bytes.
                if (value.accountId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1,
                        value.accountId)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GetSocialQuotaRequest) {
                if (value.accountId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1,
                        value.accountId)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so writing unknownFields first
            // places them after tag 1 in the output, which is the same layout as the forward
            // encode.
            override fun encode(writer: ReverseProtoWriter, value: GetSocialQuotaRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.accountId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1,
                        value.accountId)
            }

            override fun decode(reader: ProtoReader): GetSocialQuotaRequest {
                var accountId: Long = 0L
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // When tag 1 repeats, the last value read is kept. Any other tag is
                        // buffered by readUnknownField and returned by forEachTag.
                        1 -> accountId = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetSocialQuotaRequest(
                  accountId = accountId,
                  unknownFields = unknownFields
                )
            }

            // Only the unknown fields are cleared. accountId is not marked as redacted, so it is
            // kept as is.
            override fun redact(value: GetSocialQuotaRequest): GetSocialQuotaRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
