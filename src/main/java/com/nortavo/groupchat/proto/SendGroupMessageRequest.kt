/*
 * Holds a proto3 group-message request of five scalar fields plus any unrecognised wire bytes, and
 * its companion ADAPTER turns it into and out of the protobuf wire format. Encoding skips every
 * field that equals its default (0, an empty string or empty bytes), and decoding starts each
 * field at that default and overwrites it with every matching tag it reads, so a default value and
 * an absent field look the same after a round trip. Tags the adapter does not know are kept as raw
 * bytes in unknownFields and written back out on encode. equals, hashCode and copy all take
 * unknownFields into account.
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

/**
 * Each field is labelled OMIT_IDENTITY, which means a value equal to its default is never put on
 * the wire. The adapter's size, encode and decode methods repeat these same default checks by
 * hand.
 */
public class SendGroupMessageRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "groupId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val group_id: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "clientMsgId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val client_msg_id: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val content: ByteString = ByteString.EMPTY,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "msgType",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val msg_type: Int = 0,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "originContent",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val origin_content: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SendGroupMessageRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin callers and always throws AssertionError, so any change to a message has to
   * go through copy instead.
   */
  public override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  /**
   * Every parameter defaults to the current value, so copy(msg_type = 2) changes only that field
   * and keeps the retained unknownFields as they are.
   */
  public fun copy(
    group_id: Long = this.group_id,
    client_msg_id: String = this.client_msg_id,
    content: ByteString = this.content,
    msg_type: Int = this.msg_type,
    origin_content: String = this.origin_content,
    unknownFields: ByteString = this.unknownFields,
  ): SendGroupMessageRequest = SendGroupMessageRequest(group_id, client_msg_id, content, msg_type,
      origin_content, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SendGroupMessageRequest) return false
    // unknownFields is compared first, so two requests with identical known fields but different
    // retained unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (group_id != other.group_id) return false
    if (client_msg_id != other.client_msg_id) return false
    if (content != other.content) return false
    if (msg_type != other.msg_type) return false
    if (origin_content != other.origin_content) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and a stored 0 means the hash has not
   * been computed yet. A message whose hash really works out to 0 is therefore recomputed on every
   * call.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 before adding the next field's hash, so field
      // order matters: swapping two field values usually changes the result.
      result = result * 37 + group_id.hashCode()
      result = result * 37 + client_msg_id.hashCode()
      result = result * 37 + content.hashCode()
      result = result * 37 + msg_type.hashCode()
      result = result * 37 + origin_content.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """group_id=$group_id"""
    // Both string fields pass through sanitize, while content is printed with ByteString's own
    // toString.
    result += """client_msg_id=${sanitize(client_msg_id)}"""
    result += """content=$content"""
    result += """msg_type=$msg_type"""
    result += """origin_content=${sanitize(origin_content)}"""
    return result.joinToString(prefix = "SendGroupMessageRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SendGroupMessageRequest> = object :
        ProtoAdapter<SendGroupMessageRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SendGroupMessageRequest::class, 
      "type.googleapis.com/SendGroupMessageRequest", 
      Syntax.PROTO_3, 
      null, 
      "group_chat.proto"
    ) {
      // Must stay in step with both encode methods. It adds the tagged size only for fields that
      // encode will actually write, and then adds the raw length of unknownFields.
      public override fun encodedSize(`value`: SendGroupMessageRequest): Int {
        var size = value.unknownFields.size
        if (value.group_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.group_id)
        if (value.client_msg_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.client_msg_id)
        if (value.content != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(3,
            value.content)
        if (value.msg_type != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.msg_type)
        if (value.origin_content != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5,
            value.origin_content)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: SendGroupMessageRequest) {
        if (value.group_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.group_id)
        if (value.client_msg_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.client_msg_id)
        if (value.content != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 3,
            value.content)
        if (value.msg_type != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.msg_type)
        if (value.origin_content != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
            value.origin_content)
        // Unknown fields go after the known ones here, so the output order is tags 1 to 5 and then
        // the unknown bytes.
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: SendGroupMessageRequest) {
        // This writer fills its buffer from the end backwards, so every step runs in mirror order:
        // unknown bytes first and tag 1 last. The finished bytes then match the order of the
        // forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.origin_content != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
            value.origin_content)
        if (value.msg_type != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.msg_type)
        if (value.content != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 3,
            value.content)
        if (value.client_msg_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.client_msg_id)
        if (value.group_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.group_id)
      }

      public override fun decode(reader: ProtoReader): SendGroupMessageRequest {
        var group_id: Long = 0L
        var client_msg_id: String = ""
        var content: ByteString = ByteString.EMPTY
        var msg_type: Int = 0
        var origin_content: String = ""
        // forEachTag hands back the bytes gathered by readUnknownField. If a known tag appears
        // twice, its later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> group_id = ProtoAdapter.INT64.decode(reader)
            2 -> client_msg_id = ProtoAdapter.STRING.decode(reader)
            3 -> content = ProtoAdapter.BYTES.decode(reader)
            4 -> msg_type = ProtoAdapter.INT32.decode(reader)
            5 -> origin_content = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SendGroupMessageRequest(
          group_id = group_id,
          client_msg_id = client_msg_id,
          content = content,
          msg_type = msg_type,
          origin_content = origin_content,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared. None of the five fields is marked for redaction, so all
      // their values, including content, survive redact unchanged.
      public override fun redact(`value`: SendGroupMessageRequest): SendGroupMessageRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed serialization version, so Java-serialized instances stay compatible as long as this
     * value does not change.
     */
    private const val serialVersionUID: Long = 0L
  }
}
