/*
 * Wraps a single integer bubbleId in a protobuf message and converts it to and from bytes through
 * the companion ADAPTER. A bubbleId of 0 is never written. So an instance with no unknown fields
 * encodes to nothing, and decoding nothing gives back bubbleId 0. Any other tags read are kept in
 * unknownFields and written again after field 1.
 */
package com.nortavo.groupchat.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.DeprecationLevel
import okio.ByteString

/**
 * Extra display data sent along with a group message.
 */
class MsgExtra(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val bubbleId: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<MsgExtra, Nothing>(ADAPTER, unknownFields) {
  /**
   * Returns a new MsgExtra; bubbleId and unknownFields default to the current ones.
   */
  fun copy(
    bubbleId: Int = this.bubbleId,
    unknownFields: ByteString = this.unknownFields,
  ): MsgExtra = MsgExtra(bubbleId, unknownFields)

  /**
   * Instances with the same bubbleId but different unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MsgExtra) return false
    if (unknownFields != other.unknownFields) return false
    if (bubbleId != other.bubbleId) return false
    return true
  }

  /**
   * With unknownFields hashing to h and bubbleId 3, the hash is h*37 + 3; it is stored after the
   * first non-zero result.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + bubbleId
      hashCode = result
    }
    return result
  }

  /**
   * bubbleId is always printed, including when it is 0.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "bubbleId=$bubbleId"
    return result.joinToString(prefix = "MsgExtra{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MsgExtra> = object : ProtoAdapter<MsgExtra>(
      FieldEncoding.LENGTH_DELIMITED, 
      MsgExtra::class, 
      "type.googleapis.com/MsgExtra", 
      Syntax.PROTO_3, 
      null, 
      "group_chat.proto"
    ) {
      // bubbleId 1 takes 2 bytes, one key byte for tag 1 and one varint byte; bubbleId 0 adds
      // nothing.
      override fun encodedSize(`value`: MsgExtra): Int {
        var size = value.unknownFields.size
        if (value.bubbleId != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.bubbleId)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: MsgExtra) {
        if (value.bubbleId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.bubbleId)
        writer.writeBytes(value.unknownFields)
      }

      // If tag 1 repeats, the last value read is kept.
      override fun decode(reader: ProtoReader): MsgExtra {
        var bubbleId: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> bubbleId = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MsgExtra(
          bubbleId = bubbleId,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; bubbleId is unchanged.
      override fun redact(`value`: MsgExtra): MsgExtra = value.copy(

        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
