/*
 * Holds a protobuf 3 record of a 64-bit group id, two lists of 64-bit user ids, an int action type
 * and a group name, and converts it to and from wire bytes. Both lists use packed encoding, so
 * each is written as one length-delimited run of varints. On decode, each list grows from values
 * read one at a time and is allocated when its tag first appears. The companion ADAPTER handles
 * sizing, forward and reverse encoding, decode and redact. Copy, equals, hashCode and toString all
 * work on the same stored values, including unknown field bytes.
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
import com.squareup.wire.internal.sanitize
import kotlin.DeprecationLevel
import okio.ByteString

/**
 * suessUserId and failUserId are plain constructor parameters here. The stored list properties
 * below are built from them through immutableCopyOf, while the other fields are stored directly.
 */
class CreateGroupChatReplyData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val groupId: Long = 0L,
  suessUserId: List<Long> = emptyList(),
  failUserId: List<Long> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val actionType: Int = 0,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val groupName: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CreateGroupChatReplyData, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.PACKED,
    schemaIndex = 1,
  )
  /**
   * Tag 2 is PACKED, so the whole list sits in one field. For example, [1, 2] becomes a tag byte,
   * a length byte of 2 and one varint byte per value, 4 bytes in all.
   */
  val suessUserId: List<Long> = immutableCopyOf("suessUserId", suessUserId)

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.PACKED,
    schemaIndex = 2,
  )
  val failUserId: List<Long> = immutableCopyOf("failUserId", failUserId)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; use the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Passing the current lists back into the constructor runs them through immutableCopyOf again.
   */
  fun copy(
    groupId: Long = this.groupId,
    suessUserId: List<Long> = this.suessUserId,
    failUserId: List<Long> = this.failUserId,
    actionType: Int = this.actionType,
    groupName: String = this.groupName,
    unknownFields: ByteString = this.unknownFields,
  ): CreateGroupChatReplyData = CreateGroupChatReplyData(groupId, suessUserId, failUserId,
      actionType, groupName, unknownFields)

  /**
   * Lists compare element by element in order, so the same ids in a different order make two
   * records unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateGroupChatReplyData) return false
    if (unknownFields != other.unknownFields) return false
    if (groupId != other.groupId) return false
    if (suessUserId != other.suessUserId) return false
    if (failUserId != other.failUserId) return false
    if (actionType != other.actionType) return false
    if (groupName != other.groupName) return false
    return true
  }

  override fun hashCode(): Int {
    // Uses the hash cached in the Message base, where 0 means uncomputed. A record whose hash is 0
    // is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + groupId.hashCode()
      result = result * 37 + suessUserId.hashCode()
      result = result * 37 + failUserId.hashCode()
      result = result * 37 + actionType
      result = result * 37 + groupName.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """groupId=$groupId"""
    // Empty lists are left out of the text. groupId, actionType and groupName are always printed,
    // the name after sanitize.
    if (suessUserId.isNotEmpty()) result += """suessUserId=$suessUserId"""
    if (failUserId.isNotEmpty()) result += """failUserId=$failUserId"""
    result += """actionType=$actionType"""
    result += """groupName=${sanitize(groupName)}"""
    return result.joinToString(prefix = "CreateGroupChatReplyData{", separator = ", ", postfix =
        "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CreateGroupChatReplyData> = object :
        ProtoAdapter<CreateGroupChatReplyData>(
      FieldEncoding.LENGTH_DELIMITED, 
      CreateGroupChatReplyData::class, 
      "type.googleapis.com/CreateGroupChatReplyData", 
      Syntax.PROTO_3, 
      null, 
      "group_chat.proto"
    ) {
      // Must agree with encode: scalars at their default add nothing, and so does an empty packed
      // list. A negative groupId such as -1 costs a tag byte plus a 10-byte varint, 11 bytes,
      // because int64 varints sign-extend.
      override fun encodedSize(`value`: CreateGroupChatReplyData): Int {
        var size = value.unknownFields.size
        if (value.groupId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.groupId)
        size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(2, value.suessUserId)
        size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(3, value.failUserId)
        if (value.actionType != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.actionType)
        if (value.groupName != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(5, value.groupName)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CreateGroupChatReplyData) {
        if (value.groupId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.groupId)
        ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 2, value.suessUserId)
        ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 3, value.failUserId)
        if (value.actionType != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.actionType)
        if (value.groupName != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.groupName)
        writer.writeBytes(value.unknownFields)
      }

      // Writes back to front in reverse tag order, unknown fields first. This gives the same bytes
      // as the forward encode, with tag 1 first and unknown fields last.
      override fun encode(writer: ReverseProtoWriter, `value`: CreateGroupChatReplyData) {
        writer.writeBytes(value.unknownFields)
        if (value.groupName != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.groupName)
        if (value.actionType != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.actionType)
        ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 3, value.failUserId)
        ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 2, value.suessUserId)
        if (value.groupId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.groupId)
      }

      override fun decode(reader: ProtoReader): CreateGroupChatReplyData {
        var groupId: Long = 0L
        var suessUserId: MutableList<Long>? = null
        var failUserId: MutableList<Long>? = null
        var actionType: Int = 0
        var groupName: String = ""
        // Each tag 2 or 3 callback yields one id, whether the input was packed or one value per
        // field. Both layouts land in the same list, and several runs of the same tag append in
        // order.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> groupId = ProtoAdapter.INT64.decode(reader)
            2 -> {
              // The list is allocated only on its first value. A record with no tag 2 keeps null
              // here and ends up with an empty list.
              if (suessUserId == null) {
                // Presize from the remaining field bytes, at least one byte per value
                val initialCapacity = (reader.nextFieldMinLengthInBytes() / 1)
                    .coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
                suessUserId = ArrayList(initialCapacity)
              }
              suessUserId!!.add(ProtoAdapter.INT64.decode(reader))
            }
            3 -> {
              if (failUserId == null) {
                // Same presizing as for tag 2, with coerceAtMost capping the count at
                // Int.MAX_VALUE so the conversion to Int cannot overflow.
                val initialCapacity = (reader.nextFieldMinLengthInBytes() / 1)
                    .coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
                failUserId = ArrayList(initialCapacity)
              }
              failUserId!!.add(ProtoAdapter.INT64.decode(reader))
            }
            4 -> actionType = ProtoAdapter.INT32.decode(reader)
            5 -> groupName = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Absent lists become empty lists, and scalars missing from the input keep their defaults.
        return CreateGroupChatReplyData(
          groupId = groupId,
          suessUserId = suessUserId ?: emptyList(),
          failUserId = failUserId ?: emptyList(),
          actionType = actionType,
          groupName = groupName,
          unknownFields = unknownFields
        )
      }

      // No field here is redacted, so the result keeps every value and loses only the unknown
      // field bytes.
      override fun redact(`value`: CreateGroupChatReplyData): CreateGroupChatReplyData =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
