/*
 * Models a proto3 reply that carries an int32 `code` at tag 1 and a string `message` at tag 2,
 * plus the raw bytes of any tags it does not recognise in `unknownFields`. The companion `ADAPTER`
 * does all wire work: `encodedSize`, both `encode` overloads and `decode` leave out a field that
 * equals its default (0 or ""), so such a field is absent on the wire and decodes back to the same
 * default. Unknown tags are collected on decode and written back on encode, so a round trip keeps
 * fields this class does not model. `equals` and `hashCode` cover both fields and `unknownFields`.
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

class ExitGroupChatReply(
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
) : Message<ExitGroupChatReply, Nothing>(ADAPTER, unknownFields) {
  fun copy(
    code: Int = this.code,
    message: String = this.message,
    unknownFields: ByteString = this.unknownFields,
  ): ExitGroupChatReply = ExitGroupChatReply(code, message, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ExitGroupChatReply) return false
    if (unknownFields != other.unknownFields) return false
    if (code != other.code) return false
    if (message != other.message) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited `hashCode` field, where 0 means not yet computed. A
    // value that really hashes to 0 is just recomputed on each call. Caching is valid because
    // every property is a `val`.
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
    // Only the string goes through `sanitize`; the int code is printed as is.
    result += "message=${sanitize(message)}"
    return result.joinToString(prefix = "ExitGroupChatReply{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ExitGroupChatReply> = object : ProtoAdapter<ExitGroupChatReply>(
      FieldEncoding.LENGTH_DELIMITED, 
      ExitGroupChatReply::class, 
      "type.googleapis.com/ExitGroupChatReply", 
      Syntax.PROTO_3, 
      null, 
      "group_chat.proto"
    ) {
      override fun encodedSize(`value`: ExitGroupChatReply): Int {
        var size = value.unknownFields.size
        // The size counts the tag key plus the varint. For example, code = 1 adds 2 bytes: one key
        // byte for tag 1 and one value byte. A negative int32 is sign-extended to a 10-byte
        // varint, so it adds 11 bytes.
        if (value.code != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.code)
        if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ExitGroupChatReply) {
        if (value.code != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.code)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        // The forward writer emits the known fields in tag order and then appends the preserved
        // unknown bytes.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ExitGroupChatReply) {
        // `ReverseProtoWriter` builds the output from the end backwards. The steps therefore run
        // in the opposite order (unknown bytes, then tag 2, then tag 1), giving the same byte
        // layout as the forward `encode`.
        writer.writeBytes(value.unknownFields)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        if (value.code != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.code)
      }

      override fun decode(reader: ProtoReader): ExitGroupChatReply {
        var code: Int = 0
        var message: String = ""
        // `forEachTag` reads tags until the end of this message and returns the bytes of every tag
        // handed to `readUnknownField`. If a known tag repeats, the later value overwrites the
        // earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> code = ProtoAdapter.INT32.decode(reader)
            2 -> message = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ExitGroupChatReply(
          code = code,
          message = message,
          unknownFields = unknownFields
        )
      }

      // `redact` only clears the unknown bytes; `code` and `message` are copied unchanged.
      override fun redact(`value`: ExitGroupChatReply): ExitGroupChatReply = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
