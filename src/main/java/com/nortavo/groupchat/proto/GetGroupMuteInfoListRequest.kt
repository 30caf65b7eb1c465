/*
 * Holds a request message carrying a list of 64-bit group IDs, plus the adapter that converts it
 * to and from proto3 bytes. The IDs are written as one packed field under tag 1: a single tag and
 * length followed by the values back to back. Decoding builds the list lazily and pre-sizes it
 * from the field's byte length. The class keeps an immutable copy of the IDs, and equality,
 * hashing and redaction all treat unknown-field bytes as part of the message.
 */
package com.nortavo.groupchat.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString
import kotlin.DeprecationLevel

class GetGroupMuteInfoListRequest(
    groupIds: List<Long> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GetGroupMuteInfoListRequest, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.PACKED,
        schemaIndex = 0
    )
    /**
     * The list is copied at construction, so the message does not change if the caller's list
     * does.
     */
    val groupIds: List<Long> = immutableCopyOf("groupIds", groupIds)

    fun copy(groupIds: List<Long> = this.groupIds, unknownFields: ByteString = this.unknownFields):
            GetGroupMuteInfoListRequest = GetGroupMuteInfoListRequest(groupIds, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetGroupMuteInfoListRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (groupIds != other.groupIds) return false
        return true
    }

    /**
     * The hash is cached once computed, with 0 standing for "not cached". A list whose combined
     * hash is 0 is recomputed on each call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + groupIds.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list prints as GetGroupMuteInfoListRequest{}.
        if (groupIds.isNotEmpty()) result += "groupIds=$groupIds"
        return result.joinToString(prefix = "GetGroupMuteInfoListRequest{", separator = ", ", postfix = "}")
    }

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetGroupMuteInfoListRequest> = object : ProtoAdapter<GetGroupMuteInfoListRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetGroupMuteInfoListRequest::class, 
            "type.googleapis.com/GetGroupMuteInfoListRequest", 
            Syntax.PROTO_3, 
            null, 
            "group_chat.proto"
        ) {
            override fun encodedSize(`value`: GetGroupMuteInfoListRequest): Int {
                var size = value.unknownFields.size
                // The packed size covers one tag, a length prefix and every varint value. An empty
                // list contributes 0 bytes, matching encode, which writes nothing for it.
                size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(1, value.groupIds)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: GetGroupMuteInfoListRequest) {
                ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 1, value.groupIds)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: GetGroupMuteInfoListRequest) {
                writer.writeBytes(value.unknownFields)
                // The unknown bytes go in first because the reverse writer prepends, which leaves
                // them after tag 1 in the output, just as in the forward encode.
                ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 1, value.groupIds)
            }

            override fun decode(reader: ProtoReader): GetGroupMuteInfoListRequest {
                // The list stays null until tag 1 is seen, so a request without IDs allocates no
                // list and ends as an empty list.
                var groupIds: MutableList<Long>? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> {
                            if (groupIds == null) {
                                // Pre-size from the remaining field bytes; each value takes at least one byte.
                                val initialCapacity = (reader.nextFieldMinLengthInBytes() / 1)
                                    .coerceAtMost(Int.MAX_VALUE.toLong())
                                    .toInt()
                                groupIds = ArrayList(initialCapacity)
                            }
                            // Each visit to tag 1 decodes one ID and appends it, so the IDs keep
                            // their wire order.
                            groupIds!!.add(ProtoAdapter.INT64.decode(reader))
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetGroupMuteInfoListRequest(
                    groupIds = groupIds ?: emptyList(),
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are removed. The group IDs are returned as they were.
            override fun redact(`value`: GetGroupMuteInfoListRequest): GetGroupMuteInfoListRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
