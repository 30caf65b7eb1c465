/*
 * Holds a reply made of an integer code, a text message and an optional nested
 * GetGroupChatInfoReplyData, and converts it to and from protobuf bytes. The companion ADAPTER
 * does all wire work. encodedSize and encode skip default-valued fields by the same rule, decode
 * rebuilds an instance tag by tag, and redact delegates the nested data to that type's own
 * adapter. Tags the adapter does not recognise are kept in unknownFields and written back after
 * the known fields, so a reply can pass through without losing them. Instances are immutable: copy
 * makes changed versions, and hashCode caches its result.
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
 * Reply to a group info request: status code, message and the group data.
 */
class GetGroupChatInfoReply(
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
    adapter = "com.nortavo.groupchat.proto.GetGroupChatInfoReplyData#ADAPTER",
    declaredName = "data",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val data_: GetGroupChatInfoReplyData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetGroupChatInfoReply, Nothing>(ADAPTER, unknownFields) {
  /**
   * Returns a new instance; any argument left out keeps this instance's value, including
   * unknownFields.
   */
  fun copy(
    code: Int = this.code,
    message: String = this.message,
    data_: GetGroupChatInfoReplyData? = this.data_,
    unknownFields: ByteString = this.unknownFields,
  ): GetGroupChatInfoReply = GetGroupChatInfoReply(code, message, data_, unknownFields)

  /**
   * unknownFields take part in equality, so two replies with the same code, message and data but
   * different unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetGroupChatInfoReply) return false
    if (unknownFields != other.unknownFields) return false
    if (code != other.code) return false
    if (message != other.message) return false
    if (data_ != other.data_) return false
    return true
  }

  /**
   * Caches the hash in the inherited hashCode field, where 0 means not yet computed; a hash that
   * really is 0 is recomputed on every call and gives the same answer. Each field folds in as
   * result*37 + value, so with unknownFields hashing to h and code 2, the second step gives h*37 +
   * 2.
   */
  override fun hashCode(): Int {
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
   * message goes through sanitize. data is listed only when present, under its declared name data
   * rather than data_.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "code=$code"
    result += "message=${sanitize(message)}"
    if (data_ != null) result += "data=$data_"
    return result.joinToString(prefix = "GetGroupChatInfoReply{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin callers and always throws AssertionError; copy is the way to derive changed
   * instances.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetGroupChatInfoReply> = object : ProtoAdapter<GetGroupChatInfoReply>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetGroupChatInfoReply::class, 
      "type.googleapis.com/GetGroupChatInfoReply", 
      Syntax.PROTO_3, 
      null, 
      "group_chat.proto"
    ) {
      // Must skip exactly the fields encode skips, or the length written for this message would
      // not match its bytes. For code 200 and message abc: 1 key byte plus a 2-byte varint, then 1
      // key byte, 1 length byte and 3 bytes, 8 in all before unknownFields.
      override fun encodedSize(`value`: GetGroupChatInfoReply): Int {
        var size = value.unknownFields.size
        if (value.code != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.code)
        if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
        if (value.data_ != null) size += GetGroupChatInfoReplyData.ADAPTER.encodedSizeWithTag(3, value.data_)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetGroupChatInfoReply) {
        if (value.code != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.code)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        if (value.data_ != null) GetGroupChatInfoReplyData.ADAPTER.encodeWithTag(writer, 3, value.data_)
        writer.writeBytes(value.unknownFields)
      }

      // A missing field keeps its default, so an absent code and an explicit 0 decode alike; if a
      // tag repeats, the later value replaces the earlier one, and that includes data.
      override fun decode(reader: ProtoReader): GetGroupChatInfoReply {
        var code: Int = 0
        var message: String = ""
        var data_: GetGroupChatInfoReplyData? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> code = ProtoAdapter.INT32.decode(reader)
            2 -> message = ProtoAdapter.STRING.decode(reader)
            3 -> data_ = GetGroupChatInfoReplyData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetGroupChatInfoReply(
          code = code,
          message = message,
          data_ = data_,
          unknownFields = unknownFields
        )
      }

      // Clears unknownFields at this level and passes data to its own adapter's redact; code and
      // message are kept as they are.
      override fun redact(`value`: GetGroupChatInfoReply): GetGroupChatInfoReply = value.copy(
        data_ = value.data_?.let(GetGroupChatInfoReplyData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
