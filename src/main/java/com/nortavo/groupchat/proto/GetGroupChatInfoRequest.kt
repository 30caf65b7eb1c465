/*
 * Holds one 64-bit group id as a proto3 message, with the adapter that sizes, writes, reads and
 * redacts it. Encoding skips the field when the id is zero, so a default request serializes to
 * nothing but its kept unknown bytes. Decoding gives zero for a missing field and keeps
 * unrecognized tags in unknownFields, so they survive a round trip.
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

class GetGroupChatInfoRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val groupId: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetGroupChatInfoRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Builds a new instance instead of changing this one; arguments left out keep this message's
   * values, including its unknown bytes.
   */
  public fun copy(groupId: Long = this.groupId, unknownFields: ByteString = this.unknownFields):
      GetGroupChatInfoRequest = GetGroupChatInfoRequest(groupId, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetGroupChatInfoRequest) return false
    // Unknown bytes count toward equality, so two requests with the same id but different kept
    // unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (groupId != other.groupId) return false
    return true
  }

  override fun hashCode(): Int {
    // Uses the hash cached in the inherited hashCode field, where zero means not yet computed; a
    // message whose hash comes out as exactly zero is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + groupId.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "groupId=$groupId"
    return result.joinToString(prefix = "GetGroupChatInfoRequest{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws, because this type has no builder; use the constructor or copy instead.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetGroupChatInfoRequest> = object :
        ProtoAdapter<GetGroupChatInfoRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetGroupChatInfoRequest::class, 
      "type.googleapis.com/GetGroupChatInfoRequest", 
      Syntax.PROTO_3, 
      null, 
      "group_chat.proto"
    ) {
      override fun encodedSize(value: GetGroupChatInfoRequest): Int {
        var size = value.unknownFields.size
        // Zero is skipped here just as in both encode methods, so size and output agree; for
        // example, groupId 5 costs one tag byte plus one varint byte, 2 in all, while any negative
        // id takes a 10-byte varint.
        if (value.groupId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.groupId)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetGroupChatInfoRequest) {
        if (value.groupId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.groupId)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer emits fields last to first, so unknown bytes are written first here in
      // order to end up after tag 1 in the final output.
      override fun encode(writer: ReverseProtoWriter, value: GetGroupChatInfoRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.groupId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.groupId)
      }

      override fun decode(reader: ProtoReader): GetGroupChatInfoRequest {
        var groupId: Long = 0L
        // Reads tags until the message ends and returns the bytes of every skipped tag; if tag 1
        // appears more than once, the last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> groupId = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetGroupChatInfoRequest(
          groupId = groupId,
          unknownFields = unknownFields
        )
      }

      // Keeps groupId as it is and drops only the unknown bytes.
      override fun redact(value: GetGroupChatInfoRequest): GetGroupChatInfoRequest =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
