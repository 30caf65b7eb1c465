/*
 * Holds the fields of a reply's quoted message (two 64-bit ids, a name string, an int type, raw
 * byte content and a second id string) as an immutable proto3 message, together with any
 * unrecognised wire bytes kept in unknownFields. The companion ADAPTER converts between instances
 * and the wire format: encodedSize and both encode methods skip any field equal to its default,
 * and decode starts from the defaults and overwrites them tag by tag. Because unknown tags are
 * captured on decode and written back on encode, a message with newer fields round-trips without
 * losing them.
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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * The constructor defaults are the proto3 identity values, so a field left at its default is never
 * written, and a field absent from the input decodes back to the same value; for example, msg_id =
 * 0 produces no tag-1 bytes at all.
 */
class ReplyMessageContent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "msgId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val msg_id: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "senderId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val sender_id: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "senderName",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val sender_name: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "msgType",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val msg_type: Int = 0,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val content: ByteString = ByteString.EMPTY,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "clientMsgId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val client_msg_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReplyMessageContent, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin callers; make changed instances with
   * copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Every argument defaults to the current value, so unknownFields carry over unless replaced
   * explicitly; redact relies on this to clear only that one field.
   */
  fun copy(
    msg_id: Long = this.msg_id,
    sender_id: Long = this.sender_id,
    sender_name: String = this.sender_name,
    msg_type: Int = this.msg_type,
    content: ByteString = this.content,
    client_msg_id: String = this.client_msg_id,
    unknownFields: ByteString = this.unknownFields,
  ): ReplyMessageContent = ReplyMessageContent(msg_id, sender_id, sender_name, msg_type, content,
      client_msg_id, unknownFields)

  /**
   * unknownFields take part in equality, so two messages with identical known fields but different
   * unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReplyMessageContent) return false
    if (unknownFields != other.unknownFields) return false
    if (msg_id != other.msg_id) return false
    if (sender_id != other.sender_id) return false
    if (sender_name != other.sender_name) return false
    if (msg_type != other.msg_type) return false
    if (content != other.content) return false
    if (client_msg_id != other.client_msg_id) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 means not yet computed, so a hash
   * that happens to come out as 0 is recomputed on every call. Each step multiplies by 37 and adds
   * the next field's hash, wrapping silently on Int overflow.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + msg_id.hashCode()
      result = result * 37 + sender_id.hashCode()
      result = result * 37 + sender_name.hashCode()
      result = result * 37 + msg_type.hashCode()
      result = result * 37 + content.hashCode()
      result = result * 37 + client_msg_id.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Both strings go through sanitize, content uses ByteString's own string form, and unknownFields
   * are left out of the output.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "msg_id=$msg_id"
    result += "sender_id=$sender_id"
    result += "sender_name=${sanitize(sender_name)}"
    result += "msg_type=$msg_type"
    result += "content=$content"
    result += "client_msg_id=${sanitize(client_msg_id)}"
    return result.joinToString(prefix = "ReplyMessageContent{", separator = ", ", postfix = "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * The adapter uses LENGTH_DELIMITED encoding, so when this message is nested in another, its
     * bytes are written behind a length prefix.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ReplyMessageContent> = object :
        ProtoAdapter<ReplyMessageContent>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReplyMessageContent::class, 
      "type.googleapis.com/ReplyMessageContent", 
      Syntax.PROTO_3, 
      null, 
      "group_chat.proto"
    ) {
      // This must test exactly the same conditions as encode, or a length prefix computed from it
      // will not match the bytes actually written. For example, msg_id = 5 adds 2 bytes, one for
      // the tag-1 key and one for the varint 5, while a negative msg_id adds 11, because negative
      // int64 values always take a 10-byte varint.
      override fun encodedSize(value: ReplyMessageContent): Int {
        var size = value.unknownFields.size
        if (value.msg_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.msg_id)
        if (value.sender_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.sender_id)
        if (value.sender_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.sender_name)
        if (value.msg_type != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.msg_type)
        if (value.content != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(5,
            value.content)
        if (value.client_msg_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6,
            value.client_msg_id)
        return size
      }

      // Fields are written in ascending tag order, and unknown fields are appended last.
      override fun encode(writer: ProtoWriter, value: ReplyMessageContent) {
        if (value.msg_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.msg_id)
        if (value.sender_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.sender_id)
        if (value.sender_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sender_name)
        if (value.msg_type != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.msg_type)
        if (value.content != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 5,
            value.content)
        if (value.client_msg_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 6,
            value.client_msg_id)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end, so the steps run in reverse to produce
      // the same byte order as the forward encode: known tags 1 to 6 first, unknown bytes last.
      override fun encode(writer: ReverseProtoWriter, value: ReplyMessageContent) {
        writer.writeBytes(value.unknownFields)
        if (value.client_msg_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 6,
            value.client_msg_id)
        if (value.content != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 5,
            value.content)
        if (value.msg_type != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.msg_type)
        if (value.sender_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sender_name)
        if (value.sender_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.sender_id)
        if (value.msg_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.msg_id)
      }

      // If a tag repeats in the input, the last value read wins. Any tag other than 1 to 6 is
      // handed to readUnknownField, and forEachTag returns those collected bytes as unknownFields.
      override fun decode(reader: ProtoReader): ReplyMessageContent {
        var msg_id: Long = 0L
        var sender_id: Long = 0L
        var sender_name: String = ""
        var msg_type: Int = 0
        var content: ByteString = ByteString.EMPTY
        var client_msg_id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> msg_id = ProtoAdapter.INT64.decode(reader)
            2 -> sender_id = ProtoAdapter.INT64.decode(reader)
            3 -> sender_name = ProtoAdapter.STRING.decode(reader)
            4 -> msg_type = ProtoAdapter.INT32.decode(reader)
            5 -> content = ProtoAdapter.BYTES.decode(reader)
            6 -> client_msg_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ReplyMessageContent(
          msg_id = msg_id,
          sender_id = sender_id,
          sender_name = sender_name,
          msg_type = msg_type,
          content = content,
          client_msg_id = client_msg_id,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are dropped; every known field, content included, is kept unchanged.
      override fun redact(value: ReplyMessageContent): ReplyMessageContent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
