/*
 * Holds one group chat message as an immutable value and converts it to and from the protobuf
 * binary format in proto3 style. The companion ADAPTER does all of the wire work: encodedSize adds
 * up the bytes of each non-default field plus any retained unknown bytes, the two encode methods
 * write the same fields in opposite orders for forward and reverse writers, and decode reads tags
 * in any order into a new instance. A field equal to its zero value (0, empty bytes or an empty
 * string) is skipped on encode and comes back as that default on decode, so a zero value cannot be
 * told apart from an absent one. Tags this class does not know are kept in unknownFields and
 * written again on encode.
 */
package com.nortavo.groupchat.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.squareup.wire.internal.sanitize

import java.io.IOException

import kotlin.DeprecationLevel

import okio.ByteString

/**
 * Each tag number identifies its field in the encoded bytes, so changing a tag or its adapter type
 * stops existing encoded data from decoding into the same fields. The constructor hands ADAPTER
 * and the unknown bytes to Message.
 */
public class GroupMessage(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = OMIT_IDENTITY,
    jsonName = "groupId",
    schemaIndex = 0,
  )
  public val group_id: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val seq: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = OMIT_IDENTITY,
    jsonName = "senderId",
    schemaIndex = 2,
  )
  public val sender_id: Long = 0L,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = OMIT_IDENTITY,
    jsonName = "msgType",
    schemaIndex = 3,
  )
  public val msg_type: Int = 0,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val content: ByteString = ByteString.EMPTY,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = OMIT_IDENTITY,
    jsonName = "msgId",
    schemaIndex = 5,
  )
  public val msg_id: Long = 0L,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = OMIT_IDENTITY,
    jsonName = "createdAt",
    schemaIndex = 6,
  )
  public val created_at: Long = 0L,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = OMIT_IDENTITY,
    jsonName = "clientMsgId",
    schemaIndex = 7,
  )
  public val client_msg_id: String = "",
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = OMIT_IDENTITY,
    jsonName = "senderNickname",
    schemaIndex = 8,
  )
  public val sender_nickname: String = "",
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = OMIT_IDENTITY,
    jsonName = "privacyWordFlag",
    schemaIndex = 9,
  )
  public val privacy_word_flag: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GroupMessage, Nothing>(ADAPTER, unknownFields) {
  // Returns a new instance with only the named fields replaced. unknownFields is carried over by
  // default, so a copy still re-encodes any unrecognized tags unless the caller passes
  // ByteString.EMPTY, as redact does.
  public fun copy(
    group_id: Long = this.group_id,
    seq: Long = this.seq,
    sender_id: Long = this.sender_id,
    msg_type: Int = this.msg_type,
    content: ByteString = this.content,
    msg_id: Long = this.msg_id,
    created_at: Long = this.created_at,
    client_msg_id: String = this.client_msg_id,
    sender_nickname: String = this.sender_nickname,
    privacy_word_flag: Int = this.privacy_word_flag,
    unknownFields: ByteString = this.unknownFields,
  ): GroupMessage = GroupMessage(group_id, seq, sender_id, msg_type, content, msg_id, created_at,
      client_msg_id, sender_nickname, privacy_word_flag, unknownFields)

  // unknownFields is compared first, so two messages decoded from bytes that differ only in an
  // unrecognized tag are not equal, even when every named field matches.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GroupMessage) return false
    if (unknownFields != other.unknownFields) return false
    if (group_id != other.group_id) return false
    if (seq != other.seq) return false
    if (sender_id != other.sender_id) return false
    if (msg_type != other.msg_type) return false
    if (content != other.content) return false
    if (msg_id != other.msg_id) return false
    if (created_at != other.created_at) return false
    if (client_msg_id != other.client_msg_id) return false
    if (sender_nickname != other.sender_nickname) return false
    if (privacy_word_flag != other.privacy_word_flag) return false
    return true
  }

  // The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
  // message whose combined hash really is 0 is recomputed on every call but still gives the same
  // value. Each step multiplies by 37 before adding the next field's hash, so field order affects
  // the result.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + group_id.hashCode()
      result = result * 37 + seq.hashCode()
      result = result * 37 + sender_id.hashCode()
      result = result * 37 + msg_type.hashCode()
      result = result * 37 + content.hashCode()
      result = result * 37 + msg_id.hashCode()
      result = result * 37 + created_at.hashCode()
      result = result * 37 + client_msg_id.hashCode()
      result = result * 37 + sender_nickname.hashCode()
      result = result * 37 + privacy_word_flag.hashCode()
      hashCode = result
    }
    return result
  }

  // Builds "GroupMessage{group_id=..., seq=..., ...}" with one name=value entry per field. The two
  // string fields pass through sanitize, content prints in ByteString's own form, and
  // unknownFields is left out.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """group_id=$group_id"""
    result += """seq=$seq"""
    result += """sender_id=$sender_id"""
    result += """msg_type=$msg_type"""
    result += """content=$content"""
    result += """msg_id=$msg_id"""
    result += """created_at=$created_at"""
    result += """client_msg_id=${sanitize(client_msg_id)}"""
    result += """sender_nickname=${sanitize(sender_nickname)}"""
    result += """privacy_word_flag=$privacy_word_flag"""
    return result.joinToString(prefix = "GroupMessage{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // This call always throws AssertionError and is hidden from Kotlin callers. Instances are made
  // through the constructor or copy instead.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public companion object {
    // JvmField exposes ADAPTER as a static field to Java callers. LENGTH_DELIMITED means a nested
    // message is written as a length prefix followed by its bytes. The type URL and the proto file
    // name identify the schema this adapter belongs to.
    @JvmField
    public val ADAPTER: ProtoAdapter<GroupMessage> = object : ProtoAdapter<GroupMessage>(
      FieldEncoding.LENGTH_DELIMITED, 
      GroupMessage::class, 
      "type.googleapis.com/GroupMessage", 
      PROTO_3, 
      null, 
      "group_chat.proto"
    ) {
      // The total must match exactly what encode writes, because a length-prefixed write depends
      // on this size. For example, a message with only group_id = 5 needs 2 bytes: one key byte
      // for tag 1 and one varint byte for 5. A negative INT64 or INT32 value takes the full
      // 10-byte varint.
      override fun encodedSize(value: GroupMessage): Int {
        var size = value.unknownFields.size
        if (value.group_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.group_id)
        if (value.seq != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.seq)
        if (value.sender_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.sender_id)
        if (value.msg_type != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.msg_type)
        if (value.content != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(5,
            value.content)
        if (value.msg_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.msg_id)
        if (value.created_at != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(7,
            value.created_at)
        if (value.client_msg_id != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(8, value.client_msg_id)
        if (value.sender_nickname != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(9, value.sender_nickname)
        if (value.privacy_word_flag != 0) size +=
            ProtoAdapter.INT32.encodedSizeWithTag(10, value.privacy_word_flag)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: GroupMessage) {
        // Writes the fields in ascending tag order and appends the unknown bytes last, skipping
        // every field that holds its default value.
        if (value.group_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.group_id)
        if (value.seq != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.seq)
        if (value.sender_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.sender_id)
        if (value.msg_type != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.msg_type)
        if (value.content != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 5,
            value.content)
        if (value.msg_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.msg_id)
        if (value.created_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.created_at)
        if (value.client_msg_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
            value.client_msg_id)
        if (value.sender_nickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 9,
            value.sender_nickname)
        if (value.privacy_word_flag != 0) ProtoAdapter.INT32.encodeWithTag(writer, 10,
            value.privacy_word_flag)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: GroupMessage) {
        // A ReverseProtoWriter fills its output from the end backwards, so the unknown bytes go
        // first and the tags in descending order. The finished bytes then match the layout of the
        // forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.privacy_word_flag != 0) ProtoAdapter.INT32.encodeWithTag(writer, 10,
            value.privacy_word_flag)
        if (value.sender_nickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 9,
            value.sender_nickname)
        if (value.client_msg_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
            value.client_msg_id)
        if (value.created_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.created_at)
        if (value.msg_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.msg_id)
        if (value.content != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 5,
            value.content)
        if (value.msg_type != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.msg_type)
        if (value.sender_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.sender_id)
        if (value.seq != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.seq)
        if (value.group_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.group_id)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): GroupMessage {
        // Each local starts at its default, so a tag missing from the input leaves the proto3 zero
        // value in the result.
        var group_id: Long = 0L
        var seq: Long = 0L
        var sender_id: Long = 0L
        var msg_type: Int = 0
        var content: ByteString = ByteString.EMPTY
        var msg_id: Long = 0L
        var created_at: Long = 0L
        var client_msg_id: String = ""
        var sender_nickname: String = ""
        var privacy_word_flag: Int = 0
        // forEachTag reads each field key in turn and returns the bytes of the fields sent to
        // readUnknownField. If a known tag appears more than once, the later value overwrites the
        // earlier one. Unrecognized tags are kept rather than dropped, so they survive a decode
        // followed by an encode.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> group_id = ProtoAdapter.INT64.decode(reader)
            2 -> seq = ProtoAdapter.INT64.decode(reader)
            3 -> sender_id = ProtoAdapter.INT64.decode(reader)
            4 -> msg_type = ProtoAdapter.INT32.decode(reader)
            5 -> content = ProtoAdapter.BYTES.decode(reader)
            6 -> msg_id = ProtoAdapter.INT64.decode(reader)
            7 -> created_at = ProtoAdapter.INT64.decode(reader)
            8 -> client_msg_id = ProtoAdapter.STRING.decode(reader)
            9 -> sender_nickname = ProtoAdapter.STRING.decode(reader)
            10 -> privacy_word_flag = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments tie each decoded local to its matching constructor parameter.
        return GroupMessage(
          group_id = group_id,
          seq = seq,
          sender_id = sender_id,
          msg_type = msg_type,
          content = content,
          msg_id = msg_id,
          created_at = created_at,
          client_msg_id = client_msg_id,
          sender_nickname = sender_nickname,
          privacy_word_flag = privacy_word_flag,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared. Every named field, including content and sender_nickname,
      // is returned unchanged.
      override fun redact(value: GroupMessage): GroupMessage = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Serialization version identifier for instances of this class.
    private const val serialVersionUID: Long = 0L
  }
}
