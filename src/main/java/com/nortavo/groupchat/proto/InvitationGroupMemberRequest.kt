/*
 * Holds a proto3 request made of one int64 group id and a list of int64 member ids, and turns it
 * into protobuf bytes and back through the companion ADAPTER. The id list is written as a single
 * packed record under tag 2, and the group id is left out when it is 0. Decoding collects the tag
 * 2 values one at a time into a list that is created only once the tag appears, then passes that
 * list to the constructor, which stores an immutable copy. Unrecognized tags stay in unknownFields
 * until redact clears them.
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
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString
import java.util.ArrayList
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

/**
 * members is a plain constructor parameter rather than a property, so the stored property below
 * can hold a copy instead of the caller's list.
 */
class InvitationGroupMemberRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val groupId: Long = 0L,
  members: List<Long> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<InvitationGroupMemberRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.PACKED,
    schemaIndex = 1,
  )
  /**
   * The caller's list is copied, so later changes to it reach neither this message nor its cached
   * hash code.
   */
  val members: List<Long> = immutableCopyOf("members", members)

  public fun copy(
    groupId: Long = this.groupId,
    members: List<Long> = this.members,
    unknownFields: ByteString = this.unknownFields,
  ): InvitationGroupMemberRequest = InvitationGroupMemberRequest(groupId, members, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InvitationGroupMemberRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (groupId != other.groupId) return false
    // Lists compare element by element in order, so the same ids in a different order make the
    // requests unequal.
    if (members != other.members) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + groupId.hashCode()
      result = result * 37 + members.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """groupId=$groupId"""
    // An empty id list is left out of the text, while groupId always prints.
    if (members.isNotEmpty()) result += """members=$members"""
    return result.joinToString(prefix = "InvitationGroupMemberRequest{", separator = ", ", postfix =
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
    public val ADAPTER: ProtoAdapter<InvitationGroupMemberRequest> = object :
        ProtoAdapter<InvitationGroupMemberRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      InvitationGroupMemberRequest::class, 
      "type.googleapis.com/InvitationGroupMemberRequest", 
      Syntax.PROTO_3, 
      null, 
      "group_chat.proto"
    ) {
      public override fun encodedSize(`value`: InvitationGroupMemberRequest): Int {
        var size = value.unknownFields.size
        if (value.groupId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.groupId)
        // No guard is needed here, because the packed adapter counts nothing for an empty list,
        // which matches encode.
        size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(2, value.members)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: InvitationGroupMemberRequest): Unit {
        if (value.groupId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.groupId)
        ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 2, value.members)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter,
          `value`: InvitationGroupMemberRequest): Unit {
        writer.writeBytes(value.unknownFields)
        // Members are written before groupId so the finished bytes read groupId, then members,
        // then unknown fields, as in the forward encode.
        ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 2, value.members)
        if (value.groupId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.groupId)
      }

      public override fun decode(reader: ProtoReader): InvitationGroupMemberRequest {
        var groupId: Long = 0L
        var members: MutableList<Long>? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> groupId = ProtoAdapter.INT64.decode(reader)
            // The reader reports tag 2 once per value, whether the ids arrive packed or as
            // separate records, so each pass adds exactly one id.
            2 -> {
              if (members == null) {
                // Presize from the remaining field bytes; each packed value takes at least one byte.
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
        return InvitationGroupMemberRequest(
          groupId = groupId,
          members = members ?: listOf(),
          unknownFields = unknownFields
        )
      }

      // The group id and member ids are kept, and only the unknown bytes are dropped.
      public override fun redact(`value`: InvitationGroupMemberRequest):
          InvitationGroupMemberRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
