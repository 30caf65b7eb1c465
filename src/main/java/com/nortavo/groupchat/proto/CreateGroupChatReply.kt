/*
 * Holds a protobuf 3 message made of an int code, a text message and an optional nested
 * CreateGroupChatReplyData, and converts it to and from wire bytes. The companion ADAPTER does all
 * the byte work. Sizing and both encode methods skip default values, and decode rebuilds an
 * instance from tags. Redact strips unknown fields and hands the nested data to its own adapter.
 * Instances change only through copy. Equals, hashCode and toString all read the same values,
 * including the preserved unknown field bytes.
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
import com.squareup.wire.internal.sanitize
import kotlin.DeprecationLevel
import okio.ByteString

/**
 * Tags 1 to 3 carry code, message and data. OMIT_IDENTITY means the default values count as absent
 * and are never written. Unknown bytes read by decode are kept, so re-encoding passes them on.
 */
class CreateGroupChatReply(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val code: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val message: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.nortavo.groupchat.proto.CreateGroupChatReplyData#ADAPTER",
    declaredName = "data",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val data_: CreateGroupChatReplyData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CreateGroupChatReply, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, so Kotlin callers build values with the constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    code: Int = this.code,
    message: String = this.message,
    data_: CreateGroupChatReplyData? = this.data_,
    unknownFields: ByteString = this.unknownFields,
  ): CreateGroupChatReply = CreateGroupChatReply(code, message, data_, unknownFields)

  /**
   * Equal only when unknown bytes and all three fields match. data_ uses its own equals, so two
   * null values count as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateGroupChatReply) return false
    if (unknownFields != other.unknownFields) return false
    if (code != other.code) return false
    if (this.message != other.message) return false
    if (data_ != other.data_) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is the value cached by the Message base, and 0 means not yet computed. A reply
    // whose hash works out to 0 is therefore recomputed on every call.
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

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """code=$code"""
    result += """message=${sanitize(message)}"""
    if (data_ != null) result += """data_=$data_"""
    return result.joinToString(prefix = "CreateGroupChatReply{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CreateGroupChatReply> = object :
        ProtoAdapter<CreateGroupChatReply>(
      FieldEncoding.LENGTH_DELIMITED, 
      CreateGroupChatReply::class, 
      "type.googleapis.com/CreateGroupChatReply", 
      Syntax.PROTO_3, 
      null, 
      "group_chat.proto"
    ) {
      // Must skip the same defaults that encode skips. For example, code 5 costs a tag byte plus a
      // one-byte varint, which is 2 bytes. Message "ok" costs a tag byte, a length byte and 2
      // bytes, which is 4 more. The total is 6 plus the unknown bytes.
      override fun encodedSize(`value`: CreateGroupChatReply): Int {
        var size = value.unknownFields.size
        if (value.code != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.code)
        if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
        size += CreateGroupChatReplyData.ADAPTER.encodedSizeWithTag(3, value.data_)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CreateGroupChatReply) {
        if (value.code != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.code)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        CreateGroupChatReplyData.ADAPTER.encodeWithTag(writer, 3, value.data_)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so fields go in the opposite order to the forward
      // encode. This yields the same layout: tag 1 first and unknown fields last.
      override fun encode(writer: ReverseProtoWriter, `value`: CreateGroupChatReply) {
        writer.writeBytes(value.unknownFields)
        CreateGroupChatReplyData.ADAPTER.encodeWithTag(writer, 3, value.data_)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        if (value.code != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.code)
      }

      override fun decode(reader: ProtoReader): CreateGroupChatReply {
        var code: Int = 0
        var message: String = ""
        var data_: CreateGroupChatReplyData? = null
        // forEachTag visits every tag and returns the bytes gathered by readUnknownField. A
        // repeated tag overwrites the earlier value; tag 3 is replaced, not merged.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> code = ProtoAdapter.INT32.decode(reader)
            2 -> message = ProtoAdapter.STRING.decode(reader)
            3 -> data_ = CreateGroupChatReplyData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CreateGroupChatReply(
          code = code,
          message = message,
          data_ = data_,
          unknownFields = unknownFields
        )
      }

      // code and message are kept as they are; only the nested data is redacted, and unknown
      // fields are dropped.
      override fun redact(`value`: CreateGroupChatReply): CreateGroupChatReply = value.copy(
        data_ = value.data_?.let(CreateGroupChatReplyData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
