/*
 * Wraps a reply as a numeric code, a message string and an optional nested
 * GetGroupMuteInfoListReplyData payload, and supplies the Wire proto3 adapter for it. The nested
 * payload is sized, encoded, decoded and redacted by handing it to
 * GetGroupMuteInfoListReplyData.ADAPTER. A code of 0 and an empty message are left off the wire.
 * The payload is left off only when it is null, so an empty but non-null payload is still written
 * under tag 3.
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
import com.squareup.wire.`internal`.sanitize
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import okio.ByteString

public class GetGroupMuteInfoListReply(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val code: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val message: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.nortavo.groupchat.proto.GetGroupMuteInfoListReplyData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "data",
    schemaIndex = 2,
  )
  public val data_: GetGroupMuteInfoListReplyData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetGroupMuteInfoListReply, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin and throws an AssertionError when called; use the constructor or copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Parameters default to the current values, and the nested payload object is reused rather than
   * rebuilt.
   */
  public fun copy(
    code: Int = this.code,
    message: String = this.message,
    data_: GetGroupMuteInfoListReplyData? = this.data_,
    unknownFields: ByteString = this.unknownFields,
  ): GetGroupMuteInfoListReply = GetGroupMuteInfoListReply(code, message, data_, unknownFields)

  /**
   * The payload is compared with ==, so two null payloads match and a null never matches a present
   * one; unknown bytes also count.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetGroupMuteInfoListReply) return false
    if (unknownFields != other.unknownFields) return false
    if (code != other.code) return false
    if (message != other.message) return false
    if (data_ != other.data_) return false
    return true
  }

  /**
   * Cached the same way as the payload's own hash, with 0 meaning not yet computed, and a null
   * payload contributes 0 to the running total.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + code
      result = result * 37 + message.hashCode()
      result = result * 37 + (data_?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * The payload appears only when present and is printed through its own toString; the message
   * string is sanitized.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """code=$code"""
    result += """message=${sanitize(message)}"""
    if (data_ != null) result += """data_=$data_"""
    return result.joinToString(prefix = "GetGroupMuteInfoListReply{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetGroupMuteInfoListReply> = object :
        ProtoAdapter<GetGroupMuteInfoListReply>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetGroupMuteInfoListReply::class, 
      "type.googleapis.com/GetGroupMuteInfoListReply", 
      Syntax.PROTO_3, 
      null, 
      "group_chat.proto"
    ) {
      // The nested adapter's encodedSizeWithTag counts the tag key, the length prefix and the
      // payload body, so this total matches what encode emits.
      public override fun encodedSize(`value`: GetGroupMuteInfoListReply): Int {
        var size = value.unknownFields.size
        if (value.code != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.code)
        if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
        if (value.data_ != null) size +=
            GetGroupMuteInfoListReplyData.ADAPTER.encodedSizeWithTag(3, value.data_)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GetGroupMuteInfoListReply) {
        if (value.code != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.code)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        if (value.data_ != null)
            GetGroupMuteInfoListReplyData.ADAPTER.encodeWithTag(writer, 3, value.data_)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encode backwards for ReverseProtoWriter, writing unknown bytes first
      // and then tags 3, 2 and 1.
      public override fun encode(writer: ReverseProtoWriter, `value`: GetGroupMuteInfoListReply) {
        writer.writeBytes(value.unknownFields)
        if (value.data_ != null)
            GetGroupMuteInfoListReplyData.ADAPTER.encodeWithTag(writer, 3, value.data_)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        if (value.code != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.code)
      }

      // Starts from the defaults and a null payload; when tag 3 is absent data_ stays null, and a
      // second tag 3 replaces the first payload instead of merging with it.
      public override fun decode(reader: ProtoReader): GetGroupMuteInfoListReply {
        var code: Int = 0
        var message: String = ""
        var data_: GetGroupMuteInfoListReplyData? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> code = ProtoAdapter.INT32.decode(reader)
            2 -> message = ProtoAdapter.STRING.decode(reader)
            3 -> data_ = GetGroupMuteInfoListReplyData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetGroupMuteInfoListReply(
          code = code,
          message = message,
          data_ = data_,
          unknownFields = unknownFields
        )
      }

      // Unlike the data message, this reply redacts recursively: a present payload goes through
      // the nested adapter's redact, a null payload stays null, and this level's unknown bytes are
      // dropped.
      public override fun redact(`value`: GetGroupMuteInfoListReply): GetGroupMuteInfoListReply =
          value.copy(
        data_ = value.data_?.let(GetGroupMuteInfoListReplyData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
