/*
 * Holds a proto3 request carrying a group id, a group name and two integer flags, and pairs it
 * with a Wire ProtoAdapter that sizes, encodes, decodes and redacts it. Callers build instances
 * with the constructor or copy and pass them to ADAPTER. ADAPTER writes only the fields that
 * differ from their zero default, followed by any unknown bytes. Decoding starts from those
 * defaults, overwrites them tag by tag, and keeps unrecognized tags in unknownFields so a round
 * trip preserves them. equals and hashCode both cover unknownFields, and the hash is cached after
 * the first call.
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
 * Every field defaults to its proto3 identity value (0 or empty string), and OMIT_IDENTITY keeps
 * such values off the wire, so a receiver cannot tell an explicit zero from a missing field.
 */
class SetGroupChatInfoRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val groupId: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val groupName: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val isownerinvitation: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val isnotdisturb: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SetGroupChatInfoRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin callers; use copy to derive a changed
   * instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields is carried over by default, so a copied request re-emits bytes this class did
   * not recognize.
   */
  public fun copy(
    groupId: Long = this.groupId,
    groupName: String = this.groupName,
    isownerinvitation: Int = this.isownerinvitation,
    isnotdisturb: Int = this.isnotdisturb,
    unknownFields: ByteString = this.unknownFields,
  ): SetGroupChatInfoRequest = SetGroupChatInfoRequest(groupId, groupName, isownerinvitation,
      isnotdisturb, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetGroupChatInfoRequest) return false
    // Unknown bytes take part in equality, so two requests with identical known fields but
    // different unrecognized data are not equal.
    if (unknownFields != other.unknownFields) return false
    return groupId == other.groupId
        && groupName == other.groupName
        && isownerinvitation == other.isownerinvitation
        && isnotdisturb == other.isnotdisturb
  }

  override fun hashCode(): Int {
    // The inherited hashCode field doubles as a cache, where 0 means not yet computed; a hash that
    // really is 0 is simply recomputed on every call with the same result.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + groupId.hashCode()
      result = result * 37 + groupName.hashCode()
      // Int fields are added as-is because an Int's hash is its own value.
      result = result * 37 + isownerinvitation
      result = result * 37 + isnotdisturb
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // All four fields are printed even at their defaults, while unknownFields is never shown.
    result += """groupId=$groupId"""
    result += """groupName=${sanitize(groupName)}"""
    result += """isownerinvitation=$isownerinvitation"""
    result += """isnotdisturb=$isnotdisturb"""
    return result.joinToString(prefix = "SetGroupChatInfoRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SetGroupChatInfoRequest> = object :
        ProtoAdapter<SetGroupChatInfoRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetGroupChatInfoRequest::class, 
      "type.googleapis.com/SetGroupChatInfoRequest", 
      Syntax.PROTO_3, 
      null, 
      "group_chat.proto"
    ) {
      // The size must match exactly what encode writes, so it uses the same zero checks; for
      // example, groupId = 5 alone costs one key byte plus one varint byte, giving 2 plus the
      // unknown bytes.
      override fun encodedSize(`value`: SetGroupChatInfoRequest): Int {
        var size = value.unknownFields.size
        if (value.groupId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.groupId)
        if (value.groupName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.groupName)
        if (value.isownerinvitation != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.isownerinvitation)
        if (value.isnotdisturb != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.isnotdisturb)
        return size
      }

      // Writes fields in ascending tag order and appends the unknown bytes last.
      override fun encode(writer: ProtoWriter, `value`: SetGroupChatInfoRequest) {
        if (value.groupId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.groupId)
        if (value.groupName != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.groupName)
        if (value.isownerinvitation != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3,
            value.isownerinvitation)
        if (value.isnotdisturb != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.isnotdisturb)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so steps run in the opposite order
      // (unknown bytes, then tag 4 down to tag 1) to give the same layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: SetGroupChatInfoRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.isnotdisturb != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.isnotdisturb)
        if (value.isownerinvitation != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3,
            value.isownerinvitation)
        if (value.groupName != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.groupName)
        if (value.groupId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.groupId)
      }

      override fun decode(reader: ProtoReader): SetGroupChatInfoRequest {
        var groupId: Long = 0L
        var groupName: String = ""
        var isownerinvitation: Int = 0
        var isnotdisturb: Int = 0
        // forEachTag loops until the message ends; if a tag appears twice the later value wins,
        // and unmatched tags are read into the ByteString it returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> groupId = ProtoAdapter.INT64.decode(reader)
            2 -> groupName = ProtoAdapter.STRING.decode(reader)
            3 -> isownerinvitation = ProtoAdapter.INT32.decode(reader)
            4 -> isnotdisturb = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetGroupChatInfoRequest(
          groupId = groupId,
          groupName = groupName,
          isownerinvitation = isownerinvitation,
          isnotdisturb = isnotdisturb,
          unknownFields = unknownFields
        )
      }

      // No field is marked for redaction, so only unknownFields is dropped and every known value
      // is kept.
      override fun redact(`value`: SetGroupChatInfoRequest): SetGroupChatInfoRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
