/*
 * Holds an immutable proto3 message with a 64-bit mute end time and a list of GetGroupMuteInfoData
 * entries, and the companion ADAPTER that sizes, writes, reads and redacts it. The constructor
 * stores an immutable copy of the list. equals, hashCode and toString all work from the same
 * values: the time, the list and the raw unknown-field bytes. The adapter hands each list element
 * to GetGroupMuteInfoData.ADAPTER. Bytes under tags it does not know are kept, so writing the
 * message again reproduces them.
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
import com.squareup.wire.internal.redactElements
import okio.ByteString
import kotlin.DeprecationLevel

class GetGroupMuteInfoListReplyData(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val userMuteendtime: Long = 0L,
    data_: List<GetGroupMuteInfoData> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GetGroupMuteInfoListReplyData, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        adapter = "com.nortavo.groupchat.proto.GetGroupMuteInfoData#ADAPTER",
        label = WireField.Label.REPEATED,
        declaredName = "data",
        schemaIndex = 1
    )
    /**
     * Schema name is "data". The stored list is a copy, so later changes to the caller's list do
     * not reach the message.
     */
    val data_: List<GetGroupMuteInfoData> = immutableCopyOf("data_", data_)

    /**
     * Any argument left out keeps the current value, and a passed list is copied again by the
     * constructor.
     */
    fun copy(
        userMuteendtime: Long = this.userMuteendtime,
        data_: List<GetGroupMuteInfoData> = this.data_,
        unknownFields: ByteString = this.unknownFields
    ): GetGroupMuteInfoListReplyData = GetGroupMuteInfoListReplyData(userMuteendtime, data_, unknownFields)

    /**
     * Unknown bytes count toward equality, so two messages with the same time and list are still
     * unequal if they carry different unrecognized fields.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetGroupMuteInfoListReplyData) return false
        if (unknownFields != other.unknownFields) return false
        if (userMuteendtime != other.userMuteendtime) return false
        if (data_ != other.data_) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, and 0 means "not yet computed". A
        // message whose real hash is 0 is therefore recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + userMuteendtime.hashCode()
            result = result * 37 + data_.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The time is always printed, even when it is 0, while the list is printed only when
        // non-empty. For example, time 5 with no entries prints
        // GetGroupMuteInfoListReplyData{userMuteendtime=5}.
        result += "userMuteendtime=$userMuteendtime"
        if (data_.isNotEmpty()) result += "data_=$data_"
        return result.joinToString(prefix = "GetGroupMuteInfoListReplyData{", separator = ", ", postfix = "}")
    }

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Always throws, and is hidden from Kotlin callers. Build changed values with copy instead.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetGroupMuteInfoListReplyData> = object : ProtoAdapter<GetGroupMuteInfoListReplyData>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetGroupMuteInfoListReplyData::class, 
            "type.googleapis.com/GetGroupMuteInfoListReplyData", 
            Syntax.PROTO_3, 
            null, 
            "group_chat.proto"
        ) {
            // Must match encode byte for byte. The size is the unknown bytes, plus tag 1 only when
            // non-zero, plus a tag and length-prefixed body for every list element. An empty list
            // adds nothing.
            override fun encodedSize(`value`: GetGroupMuteInfoListReplyData): Int {
                var size = value.unknownFields.size
                if (value.userMuteendtime != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.userMuteendtime)
                size += GetGroupMuteInfoData.ADAPTER.asRepeated().encodedSizeWithTag(2, value.data_)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: GetGroupMuteInfoListReplyData) {
                if (value.userMuteendtime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.userMuteendtime)
                GetGroupMuteInfoData.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.data_)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds output from the end, so it writes the unknown bytes first
            // and tag 1 last. The result has the same order as the forward encode: 1, 2, then
            // unknown bytes.
            override fun encode(writer: ReverseProtoWriter, `value`: GetGroupMuteInfoListReplyData) {
                writer.writeBytes(value.unknownFields)
                GetGroupMuteInfoData.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.data_)
                if (value.userMuteendtime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.userMuteendtime)
            }

            override fun decode(reader: ProtoReader): GetGroupMuteInfoListReplyData {
                var userMuteendtime: Long = 0L
                val data_ = mutableListOf<GetGroupMuteInfoData>()
                // If tag 1 appears more than once, the last value wins. Each tag 2 appends one
                // decoded element in arrival order. Other tags are read as unknown and returned by
                // forEachTag as raw bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> userMuteendtime = ProtoAdapter.INT64.decode(reader)
                        2 -> data_.add(GetGroupMuteInfoData.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetGroupMuteInfoListReplyData(
                    userMuteendtime = userMuteendtime,
                    data_ = data_,
                    unknownFields = unknownFields
                )
            }

            // Each entry is redacted through its own adapter, and the unknown bytes are dropped.
            // The time is passed through unchanged.
            override fun redact(`value`: GetGroupMuteInfoListReplyData): GetGroupMuteInfoListReplyData = value.copy(
                data_ = value.data_.redactElements(GetGroupMuteInfoData.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
