/*
 * Holds one group's batch of messages, with its sequence and counter values, as an immutable
 * proto3 message, and converts it to and from protobuf bytes through the companion ADAPTER.
 * Decoding gathers tags into locals and then builds one instance, while both encoders write only
 * non-zero scalars, every message and the retained unknown bytes. The forward and reverse encoders
 * produce the same field order, and encodedSize must agree with them byte for byte. Equality and
 * hashing cover unknownFields as well as all five fields, and the hash is cached after it is first
 * computed.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * The four scalars use OMIT_IDENTITY, so a value of 0 is never written and decodes back to 0; an
 * explicit zero and an absent field cannot be told apart.
 */
class GroupMessagesBatchItem(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "groupId",
        schemaIndex = 0,
    )
    val group_id: Long = 0L,
    messages: List<GroupMessage> = emptyList(),
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "newSeq",
        schemaIndex = 2,
    )
    val new_seq: Long = 0L,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "unreadCount",
        schemaIndex = 3,
    )
    val unread_count: Int = 0,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "inGroup",
        schemaIndex = 4,
    )
    val in_group: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GroupMessagesBatchItem, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        adapter = "com.nortavo.groupchat.proto.GroupMessage#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1,
    )
    /**
     * The constructor argument passes through immutableCopyOf before it is stored, and both copy()
     * and decode() rely on this rather than copying the list themselves.
     */
    public val messages: List<GroupMessage> = immutableCopyOf("messages", messages)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws an AssertionError and is hidden from Kotlin callers; use copy() to derive a
     * changed instance.
     */
    public override fun newBuilder(): Nothing = throw
          AssertionError("Builders are deprecated and only available in a javaInterop build; " +
          "see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Checks unknownFields first, so two messages with equal known fields but different preserved
     * unknown bytes are not equal; the messages lists compare element by element through
     * GroupMessage.equals.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GroupMessagesBatchItem) return false
        if (unknownFields != other.unknownFields) return false
        if (group_id != other.group_id) return false
        if (messages != other.messages) return false
        if (new_seq != other.new_seq) return false
        if (unread_count != other.unread_count) return false
        if (in_group != other.in_group) return false
        return true
    }

    public override fun hashCode(): Int {
        // super.hashCode acts as a cache where 0 means not yet computed, so a hash that really
        // comes out as 0 is recomputed on every call. Each field folds in as result * 37 + field
        // hash, in declaration order.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + group_id.hashCode()
            result = result * 37 + messages.hashCode()
            result = result * 37 + new_seq.hashCode()
            result = result * 37 + unread_count.hashCode()
            result = result * 37 + in_group.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        // The messages list appears only when it is non-empty, while the scalars are always shown,
        // even at 0; unknownFields are never shown.
        val result = mutableListOf<String>()
        result += """group_id=$group_id"""
        if (messages.isNotEmpty()) result +=
            """messages=$messages"""
        result += """new_seq=$new_seq"""
        result += """unread_count=$unread_count"""
        result += """in_group=$in_group"""
        return result.joinToString(prefix = "GroupMessagesBatchItem{", separator = ", ", postfix =
              "}")
    }

    /**
     * Goes through the constructor, so a replacement messages list is passed through
     * immutableCopyOf again.
     */
    public fun copy(
        group_id: Long = this.group_id,
        messages: List<GroupMessage> = this.messages,
        new_seq: Long = this.new_seq,
        unread_count: Int = this.unread_count,
        in_group: Int = this.in_group,
        unknownFields: ByteString = this.unknownFields,
    ): GroupMessagesBatchItem = GroupMessagesBatchItem(group_id, messages, new_seq, unread_count,
        in_group, unknownFields)

    public companion object {
        // Handles this type as a length-delimited proto3 message from group_chat.proto.
        @JvmField
        public val ADAPTER: ProtoAdapter<GroupMessagesBatchItem> = object :
            ProtoAdapter<GroupMessagesBatchItem>(
            FieldEncoding.LENGTH_DELIMITED, 
            GroupMessagesBatchItem::class, 
            "type.googleapis.com/GroupMessagesBatchItem", 
            Syntax.PROTO_3, 
            null, 
            "group_chat.proto"
        ) {
            // Uses the same zero checks as encode, so the size matches the bytes actually written.
            // For example, group_id = 5 adds 2 bytes: one key byte for tag 1 and one varint byte
            // for 5.
            public override fun encodedSize(`value`: GroupMessagesBatchItem): Int {
                var size = value.unknownFields.size
                if (value.group_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1,
                    value.group_id)
                // An empty list adds nothing; each element counts as its own tag-2 record with a
                // length prefix.
                size += GroupMessage.ADAPTER.asRepeated().encodedSizeWithTag(2, value.messages)
                if (value.new_seq != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3,
                    value.new_seq)
                if (value.unread_count != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4,
                    value.unread_count)
                if (value.in_group != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(5,
                    value.in_group)
                return size
            }

            // Writes the fields in ascending tag order and then appends the unknown bytes, so
            // fields read from an unknown tag are kept through re-encoding.
            public override fun encode(writer: ProtoWriter, `value`: GroupMessagesBatchItem) {
                if (value.group_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1,
                    value.group_id)
                GroupMessage.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.messages)
                if (value.new_seq != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.new_seq)
                if (value.unread_count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4,
                    value.unread_count)
                if (value.in_group != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.in_group)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its output from back to front, so these steps mirror the
            // forward encoder: writing the unknown bytes first places them last. Any new field
            // must go in mirrored order.
            public override fun encode(writer: ReverseProtoWriter, `value`: GroupMessagesBatchItem) {
                writer.writeBytes(value.unknownFields)
                if (value.in_group != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.in_group)
                if (value.unread_count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4,
                    value.unread_count)
                if (value.new_seq != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.new_seq)
                GroupMessage.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.messages)
                if (value.group_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1,
                    value.group_id)
            }

            public override fun decode(reader: ProtoReader): GroupMessagesBatchItem {
                // The locals start at proto3 defaults, so any tag that is missing yields 0 or an
                // empty list.
                var group_id: Long = 0L
                val messages = mutableListOf<GroupMessage>()
                var new_seq: Long = 0L
                var unread_count: Int = 0
                var in_group: Int = 0
                // forEachTag returns the bytes saved by readUnknownField. If a scalar tag appears
                // more than once, the last value wins, while each tag-2 record appends one
                // message.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> group_id = ProtoAdapter.INT64.decode(reader)
                        2 -> messages.add(GroupMessage.ADAPTER.decode(reader))
                        3 -> new_seq = ProtoAdapter.INT64.decode(reader)
                        4 -> unread_count = ProtoAdapter.INT32.decode(reader)
                        5 -> in_group = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GroupMessagesBatchItem(
                    group_id = group_id,
                    messages = messages,
                    new_seq = new_seq,
                    unread_count = unread_count,
                    in_group = in_group,
                    unknownFields = unknownFields
                )
            }

            // Clears unknownFields and redacts each message through GroupMessage.ADAPTER;
            // group_id, new_seq, unread_count and in_group are kept unchanged.
            public override fun redact(`value`: GroupMessagesBatchItem): GroupMessagesBatchItem =
                value.copy(
                messages = value.messages.redactElements(GroupMessage.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        // Fixes the serialization version of this class at 0.
        private const val serialVersionUID: Long = 0L
    }
}
