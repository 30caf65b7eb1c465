/*
 * Holds the reply to a group chat info request as an immutable protobuf message, and converts it
 * to and from the proto3 wire format through the Wire library. The constructor takes twelve fields
 * plus the raw bytes of any tags it does not recognise. The companion ADAPTER sizes, writes, reads
 * and redacts instances, and equals, hashCode and toString cover the same fields. Encoding leaves
 * out each scalar field that holds its proto3 default, and decoding starts every field from that
 * default, so a default value round-trips as an absent field. A changed value is made with copy,
 * since newBuilder only throws.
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
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Tags 1 to 12 are each used once. groupMembers (tag 11) is a plain constructor parameter whose
 * annotated property is declared in the body, so the stored list can be built from it first.
 * OMIT_IDENTITY marks the fields that are not written while they equal their default.
 */
class GetGroupChatInfoReplyData(
  /**
   * 群 id
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val groupId: Long = 0L,
  /**
   * 群名称
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val groupName: String = "",
  /**
   * 群头像
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val groupAvatar: String = "",
  /**
   * 群成员最大数
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val groupMemberLimit: Int = 0,
  /**
   * 群成员数
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  val groupMemberCount: Int = 0,
  /**
   * 群设置
   */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5
  )
  val isownerinvitation: Int = 0,
  /**
   * 群状态
   */
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6
  )
  val groupStatus: Int = 0,
  /**
   * 禁言结束时间
   */
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7
  )
  val muteendtime: Long = 0L,
  /**
   * 群主的userId
   */
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8
  )
  val ownerId: Long = 0L,
  /**
   * 当前用户禁言结束时间
   */
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9
  )
  val userMuteendtime: Long = 0L,
  groupMembers: List<GroupMemberData> = emptyList(),
  /**
   * 是否消息免打扰
   */
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 11
  )
  val isnotdisturb: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetGroupChatInfoReplyData, Nothing>(ADAPTER, unknownFields) {
  /**
   * 群成员列表
   */
  @field:WireField(
    tag = 11,
    adapter = "com.nortavo.groupchat.proto.GroupMemberData#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 10
  )
  // The list is stored through immutableCopyOf, so the decoder's mutable list, or a list a caller
  // keeps changing, does not appear in the message.
  val groupMembers: List<GroupMemberData> = immutableCopyOf("groupMembers", groupMembers)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  // This always throws an AssertionError and is hidden from Kotlin callers; use copy to change
  // fields.
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  // Two messages are equal only when every field and the preserved unknown bytes match.
  // groupMembers is compared element by element through GroupMemberData's own equals.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetGroupChatInfoReplyData) return false
    // Unknown fields take part in equality, so two messages decoded from input that differs only
    // in unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (groupId != other.groupId) return false
    if (groupName != other.groupName) return false
    if (groupAvatar != other.groupAvatar) return false
    if (groupMemberLimit != other.groupMemberLimit) return false
    if (groupMemberCount != other.groupMemberCount) return false
    if (isownerinvitation != other.isownerinvitation) return false
    if (groupStatus != other.groupStatus) return false
    if (muteendtime != other.muteendtime) return false
    if (ownerId != other.ownerId) return false
    if (userMuteendtime != other.userMuteendtime) return false
    if (groupMembers != other.groupMembers) return false
    if (isnotdisturb != other.isnotdisturb) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode here is the cached field inherited from Message, which stays 0 until the first
    // computation.
    var result = hashCode
    // A result that happens to be 0 is never cached, so such a message is rehashed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + groupId.hashCode()
      result = result * 37 + groupName.hashCode()
      result = result * 37 + groupAvatar.hashCode()
      // Int fields are added as they are, while Long and Boolean fields go through their hashCode.
      // For example, groupMemberLimit = 5 adds 5 after the running result is multiplied by 37.
      result = result * 37 + groupMemberLimit
      result = result * 37 + groupMemberCount
      result = result * 37 + isownerinvitation
      result = result * 37 + groupStatus
      result = result * 37 + muteendtime.hashCode()
      result = result * 37 + ownerId.hashCode()
      result = result * 37 + userMuteendtime.hashCode()
      result = result * 37 + groupMembers.hashCode()
      result = result * 37 + isnotdisturb.hashCode()
      hashCode = result
    }
    return result
  }

  // Builds text such as GetGroupChatInfoReplyData{groupId=7, groupName=..., ...}, listing fields
  // in tag order.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """groupId=$groupId"""
    // String values pass through sanitize so that separator characters inside them cannot be
    // mistaken for the field layout.
    result += """groupName=${sanitize(groupName)}"""
    result += """groupAvatar=${sanitize(groupAvatar)}"""
    result += """groupMemberLimit=$groupMemberLimit"""
    result += """groupMemberCount=$groupMemberCount"""
    result += """isownerinvitation=$isownerinvitation"""
    result += """groupStatus=$groupStatus"""
    result += """muteendtime=$muteendtime"""
    result += """ownerId=$ownerId"""
    result += """userMuteendtime=$userMuteendtime"""
    // An empty member list is left out of the text entirely, while the other fields always appear,
    // even at their defaults.
    if (groupMembers.isNotEmpty()) result += """groupMembers=$groupMembers"""
    result += """isnotdisturb=$isnotdisturb"""
    return result.joinToString(prefix = "GetGroupChatInfoReplyData{", separator = ", ", postfix =
        "}")
  }

  // Any argument left out keeps the current value. The result goes back through the constructor,
  // so a new groupMembers list is copied again.
  fun copy(
    groupId: Long = this.groupId,
    groupName: String = this.groupName,
    groupAvatar: String = this.groupAvatar,
    groupMemberLimit: Int = this.groupMemberLimit,
    groupMemberCount: Int = this.groupMemberCount,
    isownerinvitation: Int = this.isownerinvitation,
    groupStatus: Int = this.groupStatus,
    muteendtime: Long = this.muteendtime,
    ownerId: Long = this.ownerId,
    userMuteendtime: Long = this.userMuteendtime,
    groupMembers: List<GroupMemberData> = this.groupMembers,
    isnotdisturb: Boolean = this.isnotdisturb,
    unknownFields: ByteString = this.unknownFields
  ): GetGroupChatInfoReplyData = GetGroupChatInfoReplyData(groupId, groupName, groupAvatar,
      groupMemberLimit, groupMemberCount, isownerinvitation, groupStatus, muteendtime, ownerId,
      userMuteendtime, groupMembers, isnotdisturb, unknownFields)

  companion object {
    // JvmField exposes ADAPTER to Java as a static field. The WireField annotations of other
    // messages name it as GroupChatInfoReplyData#ADAPTER when they hold this type.
    @JvmField
    val ADAPTER: ProtoAdapter<GetGroupChatInfoReplyData> = object :
        ProtoAdapter<GetGroupChatInfoReplyData>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetGroupChatInfoReplyData::class, 
      "type.googleapis.com/GetGroupChatInfoReplyData", 
      Syntax.PROTO_3, 
      null, 
      "group_chat.proto"
    ) {
      // The returned size must agree byte for byte with what encode writes, because an enclosing
      // message writes this length before the body. For example, groupId = 1 adds one key byte and
      // one varint byte, which is 2. groupName = "ab" adds a key, a length byte and two bytes,
      // which is 4.
      override fun encodedSize(value: GetGroupChatInfoReplyData): Int {
        // Preserved unknown bytes are counted first because both encoders write them back out
        // unchanged.
        var size = value.unknownFields.size
        // Each size check repeats the default test used in encode. A negative INT32 such as a
        // groupStatus of -1 still counts 10 varint bytes plus its key, as protobuf sign-extends
        // it.
        if (value.groupId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.groupId)
        if (value.groupName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.groupName)
        if (value.groupAvatar != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(3, value.groupAvatar)
        if (value.groupMemberLimit != 0) size +=
            ProtoAdapter.INT32.encodedSizeWithTag(4, value.groupMemberLimit)
        if (value.groupMemberCount != 0) size +=
            ProtoAdapter.INT32.encodedSizeWithTag(5, value.groupMemberCount)
        if (value.isownerinvitation != 0) size +=
            ProtoAdapter.INT32.encodedSizeWithTag(6, value.isownerinvitation)
        if (value.groupStatus != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.groupStatus)
        if (value.muteendtime != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(8,
            value.muteendtime)
        if (value.ownerId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(9, value.ownerId)
        if (value.userMuteendtime != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(10,
            value.userMuteendtime)
        // The repeated field adds nothing for an empty list and otherwise one key and length
        // prefix per member, so it needs no default test.
        size += GroupMemberData.ADAPTER.asRepeated().encodedSizeWithTag(11, value.groupMembers)
        if (value.isnotdisturb != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(12,
            value.isnotdisturb)
        return size
      }

      // Writes the fields in ascending tag order, skipping defaults, and then appends the unknown
      // bytes.
      override fun encode(writer: ProtoWriter, value: GetGroupChatInfoReplyData) {
        if (value.groupId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.groupId)
        if (value.groupName != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.groupName)
        if (value.groupAvatar != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.groupAvatar)
        if (value.groupMemberLimit != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4,
            value.groupMemberLimit)
        if (value.groupMemberCount != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5,
            value.groupMemberCount)
        if (value.isownerinvitation != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6,
            value.isownerinvitation)
        if (value.groupStatus != 0) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.groupStatus)
        if (value.muteendtime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.muteendtime)
        if (value.ownerId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 9, value.ownerId)
        if (value.userMuteendtime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 10,
            value.userMuteendtime)
        // Each member becomes its own tag 11 entry, in list order.
        GroupMemberData.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.groupMembers)
        if (value.isnotdisturb != false) ProtoAdapter.BOOL.encodeWithTag(writer, 12,
            value.isnotdisturb)
        // Unknown bytes go last, after every known field, so data the decoder skipped is passed on
        // unchanged.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run in the opposite order
      // to the forward encoder. This makes the output bytes come out the same.
      override fun encode(writer: ReverseProtoWriter, value: GetGroupChatInfoReplyData) {
        // Written first here so that the unknown bytes end up after every known field in the final
        // output.
        writer.writeBytes(value.unknownFields)
        if (value.isnotdisturb != false) ProtoAdapter.BOOL.encodeWithTag(writer, 12,
            value.isnotdisturb)
        GroupMemberData.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.groupMembers)
        if (value.userMuteendtime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 10,
            value.userMuteendtime)
        if (value.ownerId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 9, value.ownerId)
        if (value.muteendtime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.muteendtime)
        if (value.groupStatus != 0) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.groupStatus)
        if (value.isownerinvitation != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6,
            value.isownerinvitation)
        if (value.groupMemberCount != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5,
            value.groupMemberCount)
        if (value.groupMemberLimit != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4,
            value.groupMemberLimit)
        if (value.groupAvatar != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.groupAvatar)
        if (value.groupName != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.groupName)
        if (value.groupId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.groupId)
      }

      // Reads tags in the order they arrive. An absent tag leaves its field at the default, and a
      // scalar tag that appears more than once keeps its last value.
      override fun decode(reader: ProtoReader): GetGroupChatInfoReplyData {
        var groupId: Long = 0L
        var groupName: String = ""
        var groupAvatar: String = ""
        var groupMemberLimit: Int = 0
        var groupMemberCount: Int = 0
        var isownerinvitation: Int = 0
        var groupStatus: Int = 0
        var muteendtime: Long = 0L
        var ownerId: Long = 0L
        var userMuteendtime: Long = 0L
        // A mutable list collects the members as they are read, and the constructor then takes its
        // immutable copy.
        val groupMembers = mutableListOf<GroupMemberData>()
        var isnotdisturb: Boolean = false
        // forEachTag loops until the message ends and returns the bytes that readUnknownField kept
        // for unlisted tags.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> groupId = ProtoAdapter.INT64.decode(reader)
            2 -> groupName = ProtoAdapter.STRING.decode(reader)
            3 -> groupAvatar = ProtoAdapter.STRING.decode(reader)
            4 -> groupMemberLimit = ProtoAdapter.INT32.decode(reader)
            5 -> groupMemberCount = ProtoAdapter.INT32.decode(reader)
            6 -> isownerinvitation = ProtoAdapter.INT32.decode(reader)
            7 -> groupStatus = ProtoAdapter.INT32.decode(reader)
            8 -> muteendtime = ProtoAdapter.INT64.decode(reader)
            9 -> ownerId = ProtoAdapter.INT64.decode(reader)
            10 -> userMuteendtime = ProtoAdapter.INT64.decode(reader)
            // Every occurrence of tag 11 appends one decoded member, so entries keep their wire
            // order and duplicates are kept.
            11 -> groupMembers.add(GroupMemberData.ADAPTER.decode(reader))
            12 -> isnotdisturb = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The constructor rebuilds the message from the gathered values, and the collected unknown
        // bytes become its unknownFields.
        return GetGroupChatInfoReplyData(
          groupId = groupId,
          groupName = groupName,
          groupAvatar = groupAvatar,
          groupMemberLimit = groupMemberLimit,
          groupMemberCount = groupMemberCount,
          isownerinvitation = isownerinvitation,
          groupStatus = groupStatus,
          muteendtime = muteendtime,
          ownerId = ownerId,
          userMuteendtime = userMuteendtime,
          groupMembers = groupMembers,
          isnotdisturb = isnotdisturb,
          unknownFields = unknownFields
        )
      }

      // Each member is redacted through GroupMemberData.ADAPTER and the unknown bytes are dropped.
      // The scalar fields, none of which is marked redacted, are kept as they are.
      override fun redact(value: GetGroupChatInfoReplyData): GetGroupChatInfoReplyData =
          value.copy(
        groupMembers = value.groupMembers.redactElements(GroupMemberData.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Java serialization reads this as the class's version identifier, and it is fixed at 0.
    private const val serialVersionUID: Long = 0L
  }
}
