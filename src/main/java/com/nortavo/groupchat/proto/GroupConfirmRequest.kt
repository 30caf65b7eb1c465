/*
 * Carries a confirm request made of two 64-bit values, group_id and target_seq, under proto3 rules
 * where 0 is the default. A zero field is never written, and a missing field decodes as 0. The
 * companion ADAPTER computes the size, writes and reads these two fields with tags 1 and 2, and
 * keeps unrecognized tags as raw bytes. Equality, hash and copy treat the two longs and the
 * unknown bytes as the whole value. In JSON the fields are named groupId and targetSeq.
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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 *群消息确认请求
 */
public class GroupConfirmRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "groupId",
    schemaIndex = 0,
  )
  public val group_id: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "targetSeq",
    schemaIndex = 1,
  )
  public val target_seq: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GroupConfirmRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This always throws AssertionError; build changed values with copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * No check is made here, so any Long values, negative ones included, are accepted.
   */
  public fun copy(
    group_id: Long = this.group_id,
    target_seq: Long = this.target_seq,
    unknownFields: ByteString = this.unknownFields,
  ): GroupConfirmRequest = GroupConfirmRequest(group_id, target_seq, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GroupConfirmRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (group_id != other.group_id) return false
    if (target_seq != other.target_seq) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Long.hashCode folds the high and low 32 bits together, so group_id 1 contributes 1.
      result = result * 37 + group_id.hashCode()
      result = result * 37 + target_seq.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Both fields are printed even when 0, for example GroupConfirmRequest{group_id=0,
   * target_seq=0}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """group_id=${group_id}"""
    result += """target_seq=${target_seq}"""
    return result.joinToString(prefix = "GroupConfirmRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GroupConfirmRequest> = object :
        ProtoAdapter<GroupConfirmRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GroupConfirmRequest::class, 
      "type.googleapis.com/GroupConfirmRequest", 
      Syntax.PROTO_3, 
      null, 
      "group_chat.proto"
    ) {
      public override fun encodedSize(`value`: GroupConfirmRequest): Int {
        var size = value.unknownFields.size
        // The zero checks must match those in both encode methods, or the size would not match the
        // bytes written. For example, group_id 1 costs 2 bytes (tag byte plus one varint byte). A
        // negative value costs 11, because INT64 writes it as a 10-byte varint.
        if (value.group_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.group_id)
        if (value.target_seq != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2,
            value.target_seq)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GroupConfirmRequest) {
        if (value.group_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.group_id)
        // A zero field writes nothing, so the decoded value is 0 either way.
        if (value.target_seq != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.target_seq)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds output back to front, so the fields are written in the opposite
      // order to give tag 1 first in the final bytes.
      public override fun encode(writer: ReverseProtoWriter, `value`: GroupConfirmRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.target_seq != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.target_seq)
        if (value.group_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.group_id)
      }

      // A missing tag leaves its local at 0, so an absent field and an explicit 0 decode to the
      // same value. If a tag repeats, the last value wins.
      public override fun decode(reader: ProtoReader): GroupConfirmRequest {
        var group_id: Long = 0L
        var target_seq: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> group_id = ProtoAdapter.INT64.decode(reader)
            2 -> target_seq = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GroupConfirmRequest(
          group_id = group_id,
          target_seq = target_seq,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; group_id and target_seq are kept unchanged.
      public override fun redact(`value`: GroupConfirmRequest): GroupConfirmRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
