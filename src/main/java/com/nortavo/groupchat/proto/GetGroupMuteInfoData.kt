/*
 * Holds one group's mute record (id, status, mute end time, name and avatar) as an immutable
 * proto3 message and supplies the Wire adapter that turns it into protobuf bytes and back. The
 * class carries the values plus any unknown bytes, and the companion ADAPTER does the sizing,
 * forward and reverse encoding, decoding and redaction. A field equal to its default (0 or the
 * empty string) is skipped on write and comes back as that default on read, so a default value and
 * an absent field look the same. Tags the decoder does not know are kept and written back out
 * unchanged.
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
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import okio.ByteString

public class GetGroupMuteInfoData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val groupId: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val groupStatus: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val groupMuteendTime: Long = 0L,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val groupName: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val groupAvatar: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetGroupMuteInfoData, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin callers and throws an AssertionError if reached, so build changed instances
   * with the constructor or copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Each parameter defaults to the current value, so copy(groupName = "x") changes only the name;
   * the retained unknown bytes carry over unless replaced.
   */
  public fun copy(
    groupId: Long = this.groupId,
    groupStatus: Int = this.groupStatus,
    groupMuteendTime: Long = this.groupMuteendTime,
    groupName: String = this.groupName,
    groupAvatar: String = this.groupAvatar,
    unknownFields: ByteString = this.unknownFields,
  ): GetGroupMuteInfoData = GetGroupMuteInfoData(groupId, groupStatus, groupMuteendTime, groupName, groupAvatar, unknownFields)

  /**
   * Retained unknown bytes take part in the comparison, so two messages with the same five fields
   * but different unknown data are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetGroupMuteInfoData) return false
    if (unknownFields != other.unknownFields) return false
    if (groupId != other.groupId) return false
    if (groupStatus != other.groupStatus) return false
    if (groupMuteendTime != other.groupMuteendTime) return false
    if (groupName != other.groupName) return false
    if (groupAvatar != other.groupAvatar) return false
    return true
  }

  public override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose hash works out to exactly 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + groupId.hashCode()
      // The Int status is added as is, while the Long and String fields go through their own
      // hashCode.
      result = result * 37 + groupStatus
      result = result * 37 + groupMuteendTime.hashCode()
      result = result * 37 + groupName.hashCode()
      result = result * 37 + groupAvatar.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Both strings pass through sanitize before they are joined; unknown bytes are not shown.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """groupId=$groupId"""
    result += """groupStatus=$groupStatus"""
    result += """groupMuteendTime=$groupMuteendTime"""
    result += """groupName=${sanitize(groupName)}"""
    result += """groupAvatar=${sanitize(groupAvatar)}"""
    return result.joinToString(prefix = "GetGroupMuteInfoData{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetGroupMuteInfoData> = object : ProtoAdapter<GetGroupMuteInfoData>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetGroupMuteInfoData::class, 
      "type.googleapis.com/GetGroupMuteInfoData", 
      Syntax.PROTO_3, 
      null, 
      "group_chat.proto"
    ) {
      // Has to agree byte for byte with encode, including which defaults are skipped. For example,
      // with only groupId = 5 set the result is 2 (one key byte and one varint byte) plus the
      // unknown bytes. A negative groupStatus costs 11 bytes, because INT32 writes negative values
      // as ten-byte varints.
      public override fun encodedSize(`value`: GetGroupMuteInfoData): Int {
        var size = value.unknownFields.size
        if (value.groupId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.groupId)
        if (value.groupStatus != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.groupStatus)
        if (value.groupMuteendTime != 0L)
            size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.groupMuteendTime)
        if (value.groupName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.groupName)
        if (value.groupAvatar != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5,
            value.groupAvatar)
        return size
      }

      // Writes the set fields in ascending tag order and appends the retained unknown bytes last.
      public override fun encode(writer: ProtoWriter, `value`: GetGroupMuteInfoData) {
        if (value.groupId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.groupId)
        if (value.groupStatus != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.groupStatus)
        if (value.groupMuteendTime != 0L)
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.groupMuteendTime)
        if (value.groupName != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.groupName)
        if (value.groupAvatar != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.groupAvatar)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run backwards (unknown
      // bytes first, then tags 5 down to 1) to give the same byte order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: GetGroupMuteInfoData) {
        writer.writeBytes(value.unknownFields)
        if (value.groupAvatar != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.groupAvatar)
        if (value.groupName != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.groupName)
        if (value.groupMuteendTime != 0L)
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.groupMuteendTime)
        if (value.groupStatus != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.groupStatus)
        if (value.groupId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.groupId)
      }

      // Each local starts at its default, so any tag missing from the input leaves that default.
      // If a tag appears twice, the later value overwrites the earlier one.
      public override fun decode(reader: ProtoReader): GetGroupMuteInfoData {
        var groupId: Long = 0L
        var groupStatus: Int = 0
        var groupMuteendTime: Long = 0L
        var groupName: String = ""
        var groupAvatar: String = ""
        // forEachTag runs the block once per tag and returns the bytes of every tag passed to
        // readUnknownField; these become the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> groupId = ProtoAdapter.INT64.decode(reader)
            2 -> groupStatus = ProtoAdapter.INT32.decode(reader)
            3 -> groupMuteendTime = ProtoAdapter.INT64.decode(reader)
            4 -> groupName = ProtoAdapter.STRING.decode(reader)
            5 -> groupAvatar = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetGroupMuteInfoData(
          groupId = groupId,
          groupStatus = groupStatus,
          groupMuteendTime = groupMuteendTime,
          groupName = groupName,
          groupAvatar = groupAvatar,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; all five fields, including name and avatar, are kept
      // as they are.
      public override fun redact(`value`: GetGroupMuteInfoData): GetGroupMuteInfoData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
