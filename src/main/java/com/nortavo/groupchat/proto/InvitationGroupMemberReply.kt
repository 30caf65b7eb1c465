/*
 * Holds a proto3 reply made of an int32 code, a string message and an optional nested
 * ChangeGroupMemberReplyData, and turns it into protobuf bytes and back through the companion
 * ADAPTER, which the Message base class also receives. Encoding and sizing both skip any field
 * that holds its default (0, empty string or null), so those values cost no bytes and decode back
 * to the same defaults. Bytes with unrecognized tags are kept in unknownFields. They are written
 * back after the known fields, count toward equality and hashing, and are dropped by redact.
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
import okio.ByteString
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

/**
 * The data_ property is stored under the field name data in the schema, and unknownFields goes to
 * Message instead of being kept as a property here.
 */
class InvitationGroupMemberReply(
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
    adapter = "com.nortavo.groupchat.proto.ChangeGroupMemberReplyData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "data",
    schemaIndex = 2,
  )
  val data_: ChangeGroupMemberReplyData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<InvitationGroupMemberReply, Nothing>(ADAPTER, unknownFields) {
  public fun copy(
    code: Int = this.code,
    message: String = this.message,
    data_: ChangeGroupMemberReplyData? = this.data_,
    unknownFields: ByteString = this.unknownFields,
  ): InvitationGroupMemberReply = InvitationGroupMemberReply(code, message, data_, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InvitationGroupMemberReply) return false
    // Unknown bytes take part in equality, so two replies with the same known fields but different
    // unrecognized data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (code != other.code) return false
    if (message != other.message) return false
    if (data_ != other.data_) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // A stored 0 means the hash has not been computed yet; the sum is then built with the 37
    // multiplier and cached in the base class field, so a result that is itself 0 is recomputed on
    // every call.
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
    // The code and message always print, but data_ prints only when it is set; the message goes
    // through sanitize first.
    if (data_ != null) result += """data_=$data_"""
    return result.joinToString(prefix = "InvitationGroupMemberReply{", separator = ", ", postfix =
        "}")
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<InvitationGroupMemberReply> = object :
        ProtoAdapter<InvitationGroupMemberReply>(
      FieldEncoding.LENGTH_DELIMITED, 
      InvitationGroupMemberReply::class, 
      "type.googleapis.com/InvitationGroupMemberReply", 
      Syntax.PROTO_3, 
      null, 
      "group_chat.proto"
    ) {
      // This must match encode byte for byte, because the size can prefix this message when it is
      // nested, so each check here mirrors the one in encode.
      public override fun encodedSize(`value`: InvitationGroupMemberReply): Int {
        var size = value.unknownFields.size
        if (value.code != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.code)
        if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
        if (value.data_ != null) size += ChangeGroupMemberReplyData.ADAPTER.encodedSizeWithTag(3,
            value.data_)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: InvitationGroupMemberReply): Unit {
        if (value.code != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.code)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        if (value.data_ != null) ChangeGroupMemberReplyData.ADAPTER.encodeWithTag(writer, 3,
            value.data_)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end, so writing the unknown fields first
      // and then tags 3, 2 and 1 gives the same byte order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: InvitationGroupMemberReply):
          Unit {
        writer.writeBytes(value.unknownFields)
        if (value.data_ != null) ChangeGroupMemberReplyData.ADAPTER.encodeWithTag(writer, 3,
            value.data_)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        if (value.code != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.code)
      }

      public override fun decode(reader: ProtoReader): InvitationGroupMemberReply {
        var code: Int = 0
        var message: String = ""
        var data_: ChangeGroupMemberReplyData? = null
        // forEachTag returns the bytes of every unmatched tag gathered by readUnknownField; a
        // repeated tag overwrites the earlier value, and absent tags keep the defaults set above.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> code = ProtoAdapter.INT32.decode(reader)
            2 -> message = ProtoAdapter.STRING.decode(reader)
            3 -> data_ = ChangeGroupMemberReplyData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return InvitationGroupMemberReply(
          code = code,
          message = message,
          data_ = data_,
          unknownFields = unknownFields
        )
      }

      // Only the nested data and the unknown bytes change, and code and message pass through as
      // they are.
      public override fun redact(`value`: InvitationGroupMemberReply): InvitationGroupMemberReply =
          value.copy(
        data_ = value.data_?.let(ChangeGroupMemberReplyData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
