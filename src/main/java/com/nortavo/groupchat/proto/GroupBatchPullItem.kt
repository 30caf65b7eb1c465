/*
 * Holds a message pairing a 64-bit group_id with a 64-bit seq, and the adapter that turns it into
 * and out of proto3 bytes. Both fields default to 0, and a zero value is skipped when writing. A
 * decoded message therefore cannot tell an explicit 0 from a missing field. Unrecognized tags are
 * kept as raw bytes and count in equals and hashCode. Redaction removes only those bytes.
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
import okio.ByteString
import kotlin.DeprecationLevel

class GroupBatchPullItem(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "groupId",
        schemaIndex = 0
    )
    val group_id: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val seq: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GroupBatchPullItem, Nothing>(ADAPTER, unknownFields) {
    /**
     * Any value left out stays the same, so copy(seq = 7) changes only the sequence and keeps the
     * group and unknown bytes.
     */
    fun copy(
        group_id: Long = this.group_id,
        seq: Long = this.seq,
        unknownFields: ByteString = this.unknownFields
    ): GroupBatchPullItem = GroupBatchPullItem(group_id, seq, unknownFields)

    /**
     * Unknown bytes are compared before group_id and seq, so messages differing only in
     * unrecognized fields are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GroupBatchPullItem) return false
        if (unknownFields != other.unknownFields) return false
        if (group_id != other.group_id) return false
        if (seq != other.seq) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached after the first call, with 0 meaning "not computed". The result
        // starts from the unknown bytes' hash, then folds in group_id and seq, each time
        // multiplying by 37.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + group_id.hashCode()
            result = result * 37 + seq.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Both fields are always printed, even at 0, so GroupBatchPullItem() prints
        // GroupBatchPullItem{group_id=0, seq=0}.
        result += "group_id=$group_id"
        result += "seq=$seq"
        return result.joinToString(prefix = "GroupBatchPullItem{", separator = ", ", postfix = "}")
    }

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GroupBatchPullItem> = object : ProtoAdapter<GroupBatchPullItem>(
            FieldEncoding.LENGTH_DELIMITED, 
            GroupBatchPullItem::class, 
            "type.googleapis.com/GroupBatchPullItem", 
            Syntax.PROTO_3, 
            null, 
            "group_chat.proto"
        ) {
            // Must agree with encode. A zero field adds no bytes, so a message with both fields 0
            // and no unknown bytes has size 0.
            override fun encodedSize(`value`: GroupBatchPullItem): Int {
                var size = value.unknownFields.size
                if (value.group_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.group_id)
                if (value.seq != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.seq)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: GroupBatchPullItem) {
                if (value.group_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.group_id)
                if (value.seq != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.seq)
                writer.writeBytes(value.unknownFields)
            }

            // The writes come in reverse order (unknown bytes, tag 2, tag 1) because this writer
            // prepends. The output then matches the forward order: 1, 2, unknown.
            override fun encode(writer: ReverseProtoWriter, `value`: GroupBatchPullItem) {
                writer.writeBytes(value.unknownFields)
                if (value.seq != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.seq)
                if (value.group_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.group_id)
            }

            override fun decode(reader: ProtoReader): GroupBatchPullItem {
                var group_id: Long = 0L
                var seq: Long = 0L
                // A repeated tag overwrites the earlier value. Tags other than 1 and 2 are kept as
                // unknown bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> group_id = ProtoAdapter.INT64.decode(reader)
                        2 -> seq = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GroupBatchPullItem(
                    group_id = group_id,
                    seq = seq,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are removed. group_id and seq are returned unchanged.
            override fun redact(`value`: GroupBatchPullItem): GroupBatchPullItem = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
