/*
 * Represents a protobuf reply made of an integer code and a text message, encoded and decoded by
 * the companion ADAPTER. Under proto3 rules, a zero code or an empty message is not written at
 * all. Decoding such a field gives back the default, so a missing field and a default value cannot
 * be told apart. Fields the decoder does not recognise are kept as raw bytes and written again
 * after the known fields. Those bytes also count toward equals and hashCode.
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
import java.io.IOException
import okio.ByteString

class DismissGroupChatReply(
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
) : Message<DismissGroupChatReply, Nothing>(ADAPTER, unknownFields) {
  public fun copy(
    code: Int = this.code,
    message: String = this.message,
    unknownFields: ByteString = this.unknownFields,
  ): DismissGroupChatReply = DismissGroupChatReply(code, message, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DismissGroupChatReply) return false
    if (unknownFields != other.unknownFields) return false
    if (code != other.code) return false
    if (message != other.message) return false
    return true
  }

  /**
   * The hash is cached, and 0 means "not computed". For example, with empty unknown fields, code 3
   * and message "" the hash is (h·37 + 3)·37 + 0, where h is the hash of the empty bytes.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + code
      result = result * 37 + message.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Both fields are always printed, even when they hold defaults. The message passes through
   * sanitize before it is shown.
   */
  override fun toString(): String = buildList<String> {
    add("code=$code")
    add("message=${sanitize(message)}")
  }.joinToString(prefix = "DismissGroupChatReply{", separator = ", ", postfix = "}")

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DismissGroupChatReply> = object :
        ProtoAdapter<DismissGroupChatReply>(
      FieldEncoding.LENGTH_DELIMITED, 
      DismissGroupChatReply::class, 
      "type.googleapis.com/DismissGroupChatReply", 
      Syntax.PROTO_3, 
      null, 
      "group_chat.proto"
    ) {
      override fun encodedSize(value: DismissGroupChatReply): Int {
        var size = value.unknownFields.size
        // These conditions must match the ones in both encode methods, or the computed size would
        // not equal the bytes actually written.
        if (value.code != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.code)
        if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: DismissGroupChatReply) {
        if (value.code != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.code)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: DismissGroupChatReply) {
        // Because this writer works from back to front, fields are written in reverse order:
        // unknown bytes, then tag 2, then tag 1.
        writer.writeBytes(value.unknownFields)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        if (value.code != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.code)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): DismissGroupChatReply {
        // The defaults stand in for fields missing from the input.
        var code: Int = 0
        var message: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears more than once, the last value read overwrites the earlier ones.
            1 -> code = ProtoAdapter.INT32.decode(reader)
            2 -> message = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DismissGroupChatReply(
          code = code,
          message = message,
          unknownFields = unknownFields
        )
      }

      // Redaction clears only the unknown-field bytes; code and message stay.
      override fun redact(value: DismissGroupChatReply): DismissGroupChatReply =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
