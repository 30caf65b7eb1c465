/*
 * Represents a protobuf request that carries a single 64-bit group identifier, encoded and decoded
 * by the companion ADAPTER. A groupId of 0 is left out of the encoded bytes and comes back as 0
 * when the field is absent. Unrecognised tags are kept as raw bytes and written after the known
 * field. Those bytes are also part of equals and hashCode.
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
import java.io.IOException
import okio.ByteString

class DismissGroupChatRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val groupId: Long = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DismissGroupChatRequest, Nothing>(ADAPTER, unknownFields) {
  public fun copy(groupId: Long = this.groupId, unknownFields: ByteString =
      this.unknownFields): DismissGroupChatRequest = DismissGroupChatRequest(groupId,
      unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DismissGroupChatRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (groupId != other.groupId) return false
    return true
  }

  /**
   * Long.hashCode folds the high 32 bits into the low 32 bits. For example, groupId 1 adds 1 after
   * the unknown-field hash is multiplied by 37. The result is cached, with 0 meaning "not
   * computed".
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + groupId.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * The groupId is printed even when it is 0.
   */
  override fun toString(): String = buildList<String> {
    add("groupId=$groupId")
  }.joinToString(prefix = "DismissGroupChatRequest{", separator = ", ", postfix = "}")

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DismissGroupChatRequest> = object :
        ProtoAdapter<DismissGroupChatRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      DismissGroupChatRequest::class, 
      "type.googleapis.com/DismissGroupChatRequest", 
      Syntax.PROTO_3, 
      null, 
      "group_chat.proto"
    ) {
      override fun encodedSize(value: DismissGroupChatRequest): Int {
        var size = value.unknownFields.size
        // With groupId 0 the size is just the length of the unknown-field bytes.
        if (value.groupId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.groupId)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: DismissGroupChatRequest) {
        if (value.groupId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.groupId)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: DismissGroupChatRequest) {
        // Unknown bytes go first because this writer works from back to front, so in the output
        // they end up after tag 1.
        writer.writeBytes(value.unknownFields)
        if (value.groupId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.groupId)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): DismissGroupChatRequest {
        var groupId: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 is repeated, the last value read wins.
            1 -> groupId = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DismissGroupChatRequest(
          groupId = groupId,
          unknownFields = unknownFields
        )
      }

      // Redaction clears the unknown-field bytes and keeps groupId.
      override fun redact(value: DismissGroupChatRequest): DismissGroupChatRequest =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
