/*
 * Asks for a list of member ids to be removed from the group given by groupId, and converts that
 * request to and from protobuf bytes. groupId is an ordinary constructor field, while members is a
 * repeated INT64 stored as a separate property and written in packed form under tag 2. The
 * companion ADAPTER sizes and writes both fields by the same rules, and decode gathers every tag-2
 * value into one list before building the request.
 */
package com.nortavo.groupchat.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import kotlin.DeprecationLevel
import okio.ByteString

/**
 * Removes members from a group.
 */
class RemoveGroupMemberRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val groupId: Long = 0L,
  members: List<Long> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RemoveGroupMemberRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * The PACKED label means all ids go out as one length-prefixed run of varints under a single tag
   * 2 key, instead of one key per id.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.PACKED,
    schemaIndex = 1,
  )
  /**
   * The stored value is whatever immutableCopyOf returns for the constructor argument, and equals,
   * hashCode, toString and the adapter all read this property.
   */
  val members: List<Long> = immutableCopyOf("members", members)

  /**
   * Passes members back through the constructor, so the copy's list goes through immutableCopyOf
   * again.
   */
  fun copy(
    groupId: Long = this.groupId,
    members: List<Long> = this.members,
    unknownFields: ByteString = this.unknownFields,
  ): RemoveGroupMemberRequest = RemoveGroupMemberRequest(groupId, members, unknownFields)

  /**
   * List equality depends on order, so members [1, 2] and [2, 1] make different requests.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RemoveGroupMemberRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (groupId != other.groupId) return false
    if (members != other.members) return false
    return true
  }

  /**
   * members contributes its List.hashCode; the result is kept in the inherited hashCode field
   * unless it is 0.
   */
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

  /**
   * groupId is always shown; members is shown only when the list is not empty.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "groupId=$groupId"
    if (members.isNotEmpty()) result += "members=$members"
    return result.joinToString(prefix = "RemoveGroupMemberRequest{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RemoveGroupMemberRequest> = object : ProtoAdapter<RemoveGroupMemberRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      RemoveGroupMemberRequest::class, 
      "type.googleapis.com/RemoveGroupMemberRequest", 
      Syntax.PROTO_3, 
      null, 
      "group_chat.proto"
    ) {
      // The packed size is added with no emptiness check here, and encode makes the same call, so
      // size and bytes agree. For members [1, 300]: 1 key byte, 1 length byte and 3 payload bytes,
      // 5 in all.
      override fun encodedSize(`value`: RemoveGroupMemberRequest): Int {
        var size = value.unknownFields.size
        if (value.groupId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.groupId)
        size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(2, value.members)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: RemoveGroupMemberRequest) {
        if (value.groupId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.groupId)
        ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 2, value.members)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): RemoveGroupMemberRequest {
        var groupId: Long = 0L
        val members = mutableListOf<Long>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> groupId = ProtoAdapter.INT64.decode(reader)
            // tryDecode appends the values read for tag 2 to members, so runs accumulate: [1, 2]
            // followed later by [3] gives [1, 2, 3].
            2 -> ProtoAdapter.INT64.tryDecode(reader, members)
            else -> reader.readUnknownField(tag)
          }
        }
        return RemoveGroupMemberRequest(
          groupId = groupId,
          members = members,
          unknownFields = unknownFields
        )
      }

      // Both groupId and members are kept; only unknownFields are cleared.
      override fun redact(`value`: RemoveGroupMemberRequest): RemoveGroupMemberRequest = value.copy(

        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
