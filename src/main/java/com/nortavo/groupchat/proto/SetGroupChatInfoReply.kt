/*
 * Carries the outcome of a group settings change as an immutable value and moves it into protobuf
 * bytes and back through the companion ADAPTER. A field equal to its default, 0 or the empty
 * string, is left out of the bytes. So a default reply with no unknown fields encodes to zero
 * bytes and decodes back to the defaults. Decode keeps tags it does not recognize as unknown
 * fields, and equals, hashCode and copy carry those along with code and message.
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
 * Reply to a group settings change: status code and message.
 */
class SetGroupChatInfoReply(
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
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SetGroupChatInfoReply, Nothing>(ADAPTER, unknownFields) {
  /**
   * Returns a new reply; any argument left out keeps this reply's value, unknown fields included.
   */
  fun copy(
    code: Int = this.code,
    message: String = this.message,
    unknownFields: ByteString = this.unknownFields,
  ): SetGroupChatInfoReply = SetGroupChatInfoReply(code, message, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetGroupChatInfoReply) return false
    // Two replies with the same code and message still differ if one was decoded with extra tags.
    if (unknownFields != other.unknownFields) return false
    if (code != other.code) return false
    if (message != other.message) return false
    return true
  }

  override fun hashCode(): Int {
    // Uses the hash cached on the instance, where 0 stands for not yet computed, so a reply whose
    // hash really is 0 recomputes it on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + code
      result = result * 37 + message.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "code=$code"
    result += "message=${sanitize(message)}"
    // For code = 3 and message "a" this yields SetGroupChatInfoReply{code=3, message=a}.
    return result.joinToString(prefix = "SetGroupChatInfoReply{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Throws on every call; from Kotlin, build replies with the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SetGroupChatInfoReply> = object : ProtoAdapter<SetGroupChatInfoReply>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetGroupChatInfoReply::class, 
      "type.googleapis.com/SetGroupChatInfoReply", 
      Syntax.PROTO_3, 
      null, 
      "group_chat.proto"
    ) {
      override fun encodedSize(`value`: SetGroupChatInfoReply): Int {
        var size = value.unknownFields.size
        // Adds up exactly what encode writes. Example: code = 200 needs a 2-byte varint, so 3
        // bytes with its tag. With an empty message and no unknown fields, the total is 3.
        if (value.code != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.code)
        if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SetGroupChatInfoReply) {
        if (value.code != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.code)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SetGroupChatInfoReply {
        var code: Int = 0
        var message: String = ""
        // Fields may arrive in any order, and when a tag repeats the last value wins. Tags other
        // than 1 and 2 are kept and come back from forEachTag as the unknown fields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> code = ProtoAdapter.INT32.decode(reader)
            2 -> message = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetGroupChatInfoReply(
          code = code,
          message = message,
          unknownFields = unknownFields
        )
      }

      // Nothing in code or message is marked for redaction, so only the unknown fields are
      // removed.
      override fun redact(`value`: SetGroupChatInfoReply): SetGroupChatInfoReply = value.copy(

        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
