/*
 * Holds one group chat message payload that carries either a TextContent or a FaceContent under
 * the oneof "content", plus any field bytes it did not recognize. The constructor enforces the
 * one-of rule, and every other path into an instance goes through that constructor: copy, decode
 * and redact. The companion ADAPTER converts instances to and from protobuf bytes. It computes the
 * size, writes forward or in reverse, reads tag by tag and strips unknown fields when redacting.
 * Equality and the hash cover both fields and the unknown bytes, and the hash is cached in the
 * Message base.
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
import com.squareup.wire.internal.countNonNull
import kotlin.jvm.JvmField
import okio.ByteString

/**
 *GroupChatMessageContent
 * Only one of text or image can be set at a time
 */
public class GroupChatMessageContent(
  @field:WireField(
    tag = 1,
    adapter = "com.nortavo.groupchat.proto.TextContent#ADAPTER",
    oneofName = "content",
    schemaIndex = 0,
  )
  public val text: TextContent? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.nortavo.groupchat.proto.FaceContent#ADAPTER",
    oneofName = "content",
    schemaIndex = 1,
  )
  public val image: FaceContent? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GroupChatMessageContent, Nothing>(ADAPTER, unknownFields) {
  /**
   * This check runs on every construction, decode included. A stream holding both tag 1 and tag 2
   * therefore fails with IllegalArgumentException. Both fields null is allowed.
   */
  init {
    require(countNonNull(text, image) <= 1) {
      "At most one of text, image may be non-null"
    }
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This always throws AssertionError and is hidden from Kotlin callers, so instances are changed
   * with copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * The result goes through the constructor again. So copy(text = t) on an instance whose image is
   * set throws unless the same call also passes image = null.
   */
  public fun copy(
    text: TextContent? = this.text,
    image: FaceContent? = this.image,
    unknownFields: ByteString = this.unknownFields,
  ): GroupChatMessageContent = GroupChatMessageContent(text, image, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GroupChatMessageContent) return false
    if (unknownFields != other.unknownFields) return false
    if (text != other.text) return false
    if (image != other.image) return false
    return true
  }

  public override fun hashCode(): Int {
    // The Message base stores the hash, and 0 means not yet computed. A hash that really is 0 is
    // simply recomputed on each call, with the same result.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null field adds 0. For example, with unknownFields hashing to h, text null and image
      // hashing to 5, the result is (h*37+0)*37+5.
      result = result * 37 + (text?.hashCode() ?: 0)
      result = result * 37 + (image?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Unset fields are left out, so an empty instance prints GroupChatMessageContent{}.
    if (text != null) result += """text=$text"""
    if (image != null) result += """image=$image"""
    return result.joinToString(prefix = "GroupChatMessageContent{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GroupChatMessageContent> = object :
        ProtoAdapter<GroupChatMessageContent>(
      FieldEncoding.LENGTH_DELIMITED, 
      GroupChatMessageContent::class, 
      "type.googleapis.com/GroupChatMessageContent", 
      Syntax.PROTO_3, 
      null, 
      "group_chat.proto"
    ) {
      // A null field adds no bytes here, just as encode writes nothing for it. This keeps the size
      // equal to what encode emits.
      public override fun encodedSize(`value`: GroupChatMessageContent): Int {
        var size = value.unknownFields.size
        size += TextContent.ADAPTER.encodedSizeWithTag(1, value.text)
        size += FaceContent.ADAPTER.encodedSizeWithTag(2, value.image)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GroupChatMessageContent) {
        TextContent.ADAPTER.encodeWithTag(writer, 1, value.text)
        FaceContent.ADAPTER.encodeWithTag(writer, 2, value.image)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end. Writing unknown bytes, then tag 2, then
      // tag 1 gives the same byte layout as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: GroupChatMessageContent) {
        writer.writeBytes(value.unknownFields)
        FaceContent.ADAPTER.encodeWithTag(writer, 2, value.image)
        TextContent.ADAPTER.encodeWithTag(writer, 1, value.text)
      }

      // Each tag is read in stream order. If a tag repeats, the later value replaces the earlier
      // one. Tags other than 1 and 2 are kept as raw bytes and returned by forEachTag.
      public override fun decode(reader: ProtoReader): GroupChatMessageContent {
        var text: TextContent? = null
        var image: FaceContent? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> text = TextContent.ADAPTER.decode(reader)
            2 -> image = FaceContent.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GroupChatMessageContent(
          text = text,
          image = image,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses only into the field that is set and drops all unknown bytes. Because it
      // maps existing values, the one-of rule still holds.
      public override fun redact(`value`: GroupChatMessageContent): GroupChatMessageContent =
          value.copy(
        text = value.text?.let(TextContent.ADAPTER::redact),
        image = value.image?.let(FaceContent.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
