/*
 * Carries a request that names a group by groupId together with the groupName to give it, and
 * converts it to and from protobuf bytes through the companion ADAPTER. encodedSize and encode
 * share one rule: groupId 0 and an empty groupName are left out. decode fills both fields from
 * whatever tags arrive and saves the rest in unknownFields. redact returns a copy without those
 * saved bytes. Because defaults are not sent, a request with an empty groupName looks the same on
 * the wire as one that never set it.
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
 * Renames a group.
 */
class ModifyGroupNameRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val groupId: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val groupName: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ModifyGroupNameRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Builds a new request; only the arguments passed change.
   */
  fun copy(
    groupId: Long = this.groupId,
    groupName: String = this.groupName,
    unknownFields: ByteString = this.unknownFields,
  ): ModifyGroupNameRequest = ModifyGroupNameRequest(groupId, groupName, unknownFields)

  /**
   * Two requests with equal groupId and groupName still differ if their unrecognised bytes differ.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ModifyGroupNameRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (groupId != other.groupId) return false
    if (groupName != other.groupName) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field after the first non-zero result. With unknownFields
   * hashing to h and groupId 5, the running value becomes h*37 + 5, and groupName's hash is then
   * folded in as (h*37 + 5)*37 + groupName.hashCode().
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + groupId.hashCode()
      result = result * 37 + groupName.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * groupName is passed through sanitize before printing; groupId is always shown, even when 0.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "groupId=$groupId"
    result += "groupName=${sanitize(groupName)}"
    return result.joinToString(prefix = "ModifyGroupNameRequest{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ModifyGroupNameRequest> = object : ProtoAdapter<ModifyGroupNameRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ModifyGroupNameRequest::class, 
      "type.googleapis.com/ModifyGroupNameRequest", 
      Syntax.PROTO_3, 
      null, 
      "group_chat.proto"
    ) {
      // For groupId 300 and groupName Team this is 1 key byte plus a 2-byte varint, then 1 key
      // byte, 1 length byte and 4 bytes, 9 in all before unknownFields are added.
      override fun encodedSize(`value`: ModifyGroupNameRequest): Int {
        var size = value.unknownFields.size
        if (value.groupId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.groupId)
        if (value.groupName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.groupName)
        return size
      }

      // This method fixes the field order, not the order in which tags were read; unknownFields
      // always go last.
      override fun encode(writer: ProtoWriter, `value`: ModifyGroupNameRequest) {
        if (value.groupId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.groupId)
        if (value.groupName != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.groupName)
        writer.writeBytes(value.unknownFields)
      }

      // Tags may arrive in any order; a repeated tag overwrites the earlier value.
      override fun decode(reader: ProtoReader): ModifyGroupNameRequest {
        var groupId: Long = 0L
        var groupName: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> groupId = ProtoAdapter.INT64.decode(reader)
            2 -> groupName = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ModifyGroupNameRequest(
          groupId = groupId,
          groupName = groupName,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are removed; groupId and groupName stay as they are.
      override fun redact(`value`: ModifyGroupNameRequest): ModifyGroupNameRequest = value.copy(

        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
