/*
 * Models a text message body made of an optional MsgExtra, a text string and an optional
 * ReplyMessageContent, with a Wire ProtoAdapter for proto3. Nested messages use null for "absent",
 * and null nested messages and empty text are skipped on write. Nested fields are sized, encoded,
 * decoded and redacted by delegating to MsgExtra.ADAPTER and ReplyMessageContent.ADAPTER.
 * Unrecognized tags are kept in unknownFields so re-encoding preserves them.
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
import okio.ByteString

/**
 * extra and reply are nullable rather than defaulted, so an absent nested message stays
 * distinguishable from an empty one.
 */
class TextContent(
  @field:WireField(
    tag = 1,
    adapter = "com.nortavo.groupchat.proto.MsgExtra#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val extra: MsgExtra? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val text: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.nortavo.groupchat.proto.ReplyMessageContent#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val reply: ReplyMessageContent? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TextContent, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Nested messages are shared by reference rather than rebuilt, and unknownFields carries over
   * unless replaced.
   */
  public fun copy(
    extra: MsgExtra? = this.extra,
    text: String = this.text,
    reply: ReplyMessageContent? = this.reply,
    unknownFields: ByteString = this.unknownFields,
  ): TextContent = TextContent(extra, text, reply, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TextContent) return false
    // Nested comparison relies on MsgExtra and ReplyMessageContent equality, and unknown bytes
    // must match too.
    if (unknownFields != other.unknownFields) return false
    return extra == other.extra
        && text == other.text
        && reply == other.reply
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A missing nested message adds 0 before the next multiply by 37.
      result = result * 37 + (extra?.hashCode() ?: 0)
      result = result * 37 + text.hashCode()
      result = result * 37 + (reply?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null nested messages are left out of the output, but text is always printed, even when
    // empty.
    if (extra != null) result += """extra=$extra"""
    result += """text=${sanitize(text)}"""
    if (reply != null) result += """reply=$reply"""
    return result.joinToString(prefix = "TextContent{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TextContent> = object : ProtoAdapter<TextContent>(
      FieldEncoding.LENGTH_DELIMITED, 
      TextContent::class, 
      "type.googleapis.com/TextContent", 
      Syntax.PROTO_3, 
      null, 
      "group_chat.proto"
    ) {
      // Nested sizes come from each type's own adapter and include the length prefix; for example,
      // text "hi" alone takes a key byte, a length byte and two data bytes, so 4.
      override fun encodedSize(`value`: TextContent): Int {
        var size = value.unknownFields.size
        if (value.extra != null) size += MsgExtra.ADAPTER.encodedSizeWithTag(1, value.extra)
        if (value.text != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.text)
        if (value.reply != null) size += ReplyMessageContent.ADAPTER.encodedSizeWithTag(3,
            value.reply)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TextContent) {
        if (value.extra != null) MsgExtra.ADAPTER.encodeWithTag(writer, 1, value.extra)
        if (value.text != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text)
        if (value.reply != null) ReplyMessageContent.ADAPTER.encodeWithTag(writer, 3, value.reply)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encode in reverse (unknown bytes, then tag 3, 2, 1) because the
      // reverse writer builds output back to front.
      override fun encode(writer: ReverseProtoWriter, `value`: TextContent) {
        writer.writeBytes(value.unknownFields)
        if (value.reply != null) ReplyMessageContent.ADAPTER.encodeWithTag(writer, 3, value.reply)
        if (value.text != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text)
        if (value.extra != null) MsgExtra.ADAPTER.encodeWithTag(writer, 1, value.extra)
      }

      override fun decode(reader: ProtoReader): TextContent {
        var extra: MsgExtra? = null
        var text: String = ""
        var reply: ReplyMessageContent? = null
        // A repeated tag 3 or tag 1 replaces the earlier decoded message instead of combining with
        // it, and unmatched tags are collected into unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> extra = MsgExtra.ADAPTER.decode(reader)
            2 -> text = ProtoAdapter.STRING.decode(reader)
            3 -> reply = ReplyMessageContent.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TextContent(
          extra = extra,
          text = text,
          reply = reply,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into each present nested message through its adapter and drops unknown
      // bytes, while text is kept as-is.
      override fun redact(`value`: TextContent): TextContent = value.copy(
        extra = value.extra?.let(MsgExtra.ADAPTER::redact),
        reply = value.reply?.let(ReplyMessageContent.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
