/*
 * Models a proto3 request that carries a single int64 `groupId` at tag 1, plus any unrecognised
 * tags kept as raw bytes in `unknownFields`. The companion `ADAPTER` measures, encodes and decodes
 * it, and drops `groupId` from the wire when it is 0. As a result, an explicit 0 and a missing
 * field decode to the same object. Unknown tags survive a decode/encode round trip. `equals` and
 * `hashCode` compare the id together with those bytes.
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

class ExitGroupChatRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val groupId: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ExitGroupChatRequest, Nothing>(ADAPTER, unknownFields) {
  fun copy(groupId: Long = this.groupId, unknownFields: ByteString = this.unknownFields):
      ExitGroupChatRequest = ExitGroupChatRequest(groupId, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ExitGroupChatRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (groupId != other.groupId) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited field, with 0 meaning not yet computed. An instance
    // whose hash is really 0 recomputes it each time but still returns the right value.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // `Long.hashCode` folds the 64-bit id into 32 bits, so distinct ids can share a hash.
      // `equals` still compares the full value.
      result = result * 37 + groupId.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "groupId=$groupId"
    return result.joinToString(prefix = "ExitGroupChatRequest{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ExitGroupChatRequest> = object : ProtoAdapter<ExitGroupChatRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ExitGroupChatRequest::class, 
      "type.googleapis.com/ExitGroupChatRequest", 
      Syntax.PROTO_3, 
      null, 
      "group_chat.proto"
    ) {
      override fun encodedSize(`value`: ExitGroupChatRequest): Int {
        var size = value.unknownFields.size
        // Worked size: groupId = 300 needs a 2-byte varint plus 1 key byte, so 3 bytes. Any
        // negative id takes a 10-byte varint, so 11 bytes in total.
        if (value.groupId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.groupId)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ExitGroupChatRequest) {
        if (value.groupId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.groupId)
        // Unknown bytes go after the known field, which mirrors what the reverse encoder produces.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ExitGroupChatRequest) {
        // The reverse writer fills the buffer from the end, so the unknown bytes are written first
        // here to land last in the output.
        writer.writeBytes(value.unknownFields)
        if (value.groupId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.groupId)
      }

      override fun decode(reader: ProtoReader): ExitGroupChatRequest {
        var groupId: Long = 0L
        // `groupId` starts at 0 so that a message without tag 1 yields 0. Every other tag is
        // stored in the returned unknown-field bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> groupId = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ExitGroupChatRequest(
          groupId = groupId,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps `groupId` and clears only the preserved unknown bytes.
      override fun redact(`value`: ExitGroupChatRequest): ExitGroupChatRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
