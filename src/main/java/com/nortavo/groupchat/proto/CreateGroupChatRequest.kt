/*
 * Represents a protobuf message that holds a list of 64-bit member values, and converts it to and
 * from protobuf bytes using the Wire runtime. All encoding and decoding goes through the companion
 * ADAPTER. Encoding writes the members as one packed field with tag 1 and then re-emits any fields
 * the decoder did not recognise. Decoding gathers every tag-1 element into one list and keeps all
 * other tags as unknown-field bytes. equals and hashCode cover both the members and those retained
 * bytes, but toString shows only the members.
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
import com.squareup.wire.`internal`.immutableCopyOf
import java.io.IOException
import kotlin.ranges.coerceAtMost
import okio.ByteString

class CreateGroupChatRequest(
  members: List<Long> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CreateGroupChatRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.PACKED,
    schemaIndex = 0,
  )
  /**
   * Held as an immutable copy, so later changes to the list the caller passed in cannot change the
   * message.
   */
  val members: List<Long> = immutableCopyOf("members", members)

  public fun copy(members: List<Long> = this.members, unknownFields: ByteString =
      this.unknownFields): CreateGroupChatRequest = CreateGroupChatRequest(members,
      unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateGroupChatRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (members != other.members) return false
    return true
  }

  /**
   * The hash is cached in the base-class field, and 0 means "not yet computed". A message whose
   * hash really is 0 is therefore recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + members.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * An empty member list is left out, so a message with no members prints as
   * CreateGroupChatRequest{}.
   */
  override fun toString(): String = buildList<String> {
    if (members.isNotEmpty()) add("members=$members")
  }.joinToString(prefix = "CreateGroupChatRequest{", separator = ", ", postfix = "}")

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CreateGroupChatRequest> = object :
        ProtoAdapter<CreateGroupChatRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CreateGroupChatRequest::class, 
      "type.googleapis.com/CreateGroupChatRequest", 
      Syntax.PROTO_3, 
      null, 
      "group_chat.proto"
    ) {
      override fun encodedSize(value: CreateGroupChatRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(1, value.members)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: CreateGroupChatRequest) {
        ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 1, value.members)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds output from back to front. Unknown fields are written first here
      // so that they still come after the members, as in the forward encode.
      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: CreateGroupChatRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 1, value.members)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): CreateGroupChatRequest {
        var members: MutableList<Long>? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> {
              // The list is created on the first tag-1 element, and each later element appends to
              // it. Because the INT64 minimum is one byte, the minimum length of the next field
              // caps the element count. For example, a 10-byte field gives a capacity of 10. The
              // value is capped at Int.MAX_VALUE before toInt so it cannot overflow.
              if (members == null) {
                // Each INT64 element takes at least one byte.
                val initialCapacity = (reader.nextFieldMinLengthInBytes() / 1)
                    .coerceAtMost(Int.MAX_VALUE.toLong())
                    .toInt()
                members = ArrayList(initialCapacity)
              }
              members!!.add(ProtoAdapter.INT64.decode(reader))
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // Input with no tag-1 element decodes to an empty list, not null.
        return CreateGroupChatRequest(
          members = members ?: emptyList(),
          unknownFields = unknownFields
        )
      }

      // Only the unknown-field bytes are dropped; the members are kept as they are.
      override fun redact(value: CreateGroupChatRequest): CreateGroupChatRequest =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
