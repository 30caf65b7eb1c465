/*
 * Holds one protobuf message made of five values: an optional operator user, a list of users, a
 * mute deadline, an official flag and a group name. It converts to and from bytes through the
 * ADAPTER in its companion. encodedSize and both encode variants apply the same default-value
 * checks, so the computed size matches the bytes written. decode rebuilds an instance through the
 * constructor, and copy and redact produce new instances instead of mutating. Nested users go
 * through GroupSystemUser.ADAPTER, and unrecognised tags survive round trips in unknownFields.
 */
package com.nortavo.groupchat.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

public class GroupSystemMessageContent(
  @field:WireField(
    tag = 1,
    adapter = "com.nortavo.groupchat.proto.GroupSystemUser#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "operator",
    schemaIndex = 0,
  )
  public val operator_: GroupSystemUser? = null,
  users: List<GroupSystemUser> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "muteUntil",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val mute_until: Long = 0L,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "isOfficial",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val is_official: Boolean = false,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "groupName",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val group_name: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GroupSystemMessageContent, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.nortavo.groupchat.proto.GroupSystemUser#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * The constructor argument is stored as an unmodifiable copy, with "users" as the name used in
   * errors. Later changes to the caller's list, such as the mutable list built in decode,
   * therefore do not reach this message.
   */
  public val users: List<GroupSystemUser> = immutableCopyOf("users", users)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin callers and always throws AssertionError; derive a changed instance with
   * copy and named arguments instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    operator_: GroupSystemUser? = this.operator_,
    users: List<GroupSystemUser> = this.users,
    mute_until: Long = this.mute_until,
    is_official: Boolean = this.is_official,
    group_name: String = this.group_name,
    unknownFields: ByteString = this.unknownFields,
  ): GroupSystemMessageContent = GroupSystemMessageContent(operator_, users, mute_until,
      is_official, group_name, unknownFields)

  /**
   * unknownFields take part in equality, so two messages with identical known fields but different
   * preserved unknown bytes compare unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GroupSystemMessageContent) return false
    if (unknownFields != other.unknownFields) return false
    if (operator_ != other.operator_) return false
    if (users != other.users) return false
    if (mute_until != other.mute_until) return false
    if (is_official != other.is_official) return false
    if (group_name != other.group_name) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class field, where 0 means not yet computed, so a hash that
    // happens to be 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (operator_?.hashCode() ?: 0)
      result = result * 37 + users.hashCode()
      result = result * 37 + mute_until.hashCode()
      result = result * 37 + is_official.hashCode()
      result = result * 37 + group_name.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // operator_ is left out when null and users when empty, while the three scalars always appear
    // even at their defaults. group_name passes through sanitize before it is joined.
    if (operator_ != null) result += """operator_=$operator_"""
    if (users.isNotEmpty()) result += """users=$users"""
    result += """mute_until=$mute_until"""
    result += """is_official=$is_official"""
    result += """group_name=${sanitize(group_name)}"""
    return result.joinToString(prefix = "GroupSystemMessageContent{", separator = ", ", postfix =
        "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GroupSystemMessageContent> = object :
        ProtoAdapter<GroupSystemMessageContent>(
      FieldEncoding.LENGTH_DELIMITED, 
      GroupSystemMessageContent::class, 
      "type.googleapis.com/GroupSystemMessageContent", 
      PROTO_3, 
      null, 
      "group_chat.proto"
    ) {
      // Must agree byte for byte with encode, and scalars at their default (0, false, empty
      // string) add nothing. Examples: mute_until = 1000 adds 1 key byte plus 2 varint bytes = 3,
      // is_official = true adds 2, and group_name "abc" adds 1 key + 1 length + 3 = 5. A negative
      // mute_until costs a full 10-byte varint plus its key.
      public override fun encodedSize(`value`: GroupSystemMessageContent): Int {
        var size = value.unknownFields.size
        size += GroupSystemUser.ADAPTER.encodedSizeWithTag(1, value.operator_)
        size += GroupSystemUser.ADAPTER.asRepeated().encodedSizeWithTag(2, value.users)
        if (value.mute_until != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.mute_until)
        if (value.is_official != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4,
            value.is_official)
        if (value.group_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.group_name)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GroupSystemMessageContent): Unit {
        // A null operator_ is passed straight to the nested adapter, which writes nothing for it;
        // an empty users list likewise writes no bytes.
        GroupSystemUser.ADAPTER.encodeWithTag(writer, 1, value.operator_)
        GroupSystemUser.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.users)
        if (value.mute_until != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.mute_until)
        if (value.is_official != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_official)
        if (value.group_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.group_name)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields are emitted in descending tag
      // order with unknown fields first. The finished bytes match the forward encode, with tags
      // ascending and unknown fields last.
      public override fun encode(writer: ReverseProtoWriter, `value`: GroupSystemMessageContent):
          Unit {
        writer.writeBytes(value.unknownFields)
        if (value.group_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.group_name)
        if (value.is_official != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_official)
        if (value.mute_until != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.mute_until)
        GroupSystemUser.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.users)
        GroupSystemUser.ADAPTER.encodeWithTag(writer, 1, value.operator_)
      }

      public override fun decode(reader: ProtoReader): GroupSystemMessageContent {
        var operator_: GroupSystemUser? = null
        val users = mutableListOf<GroupSystemUser>()
        var mute_until: Long = 0L
        var is_official: Boolean = false
        var group_name: String = ""
        // forEachTag runs the lambda once per field read and returns the bytes of every tag
        // handled by the else branch. A repeated tag 1, 3, 4 or 5 overwrites the earlier value,
        // while each tag 2 appends one more user.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> operator_ = GroupSystemUser.ADAPTER.decode(reader)
            2 -> users.add(GroupSystemUser.ADAPTER.decode(reader))
            3 -> mute_until = ProtoAdapter.INT64.decode(reader)
            4 -> is_official = ProtoAdapter.BOOL.decode(reader)
            5 -> group_name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GroupSystemMessageContent(
          operator_ = operator_,
          users = users,
          mute_until = mute_until,
          is_official = is_official,
          group_name = group_name,
          unknownFields = unknownFields
        )
      }

      // Recurses into the operator and every user through the nested adapter, keeps mute_until,
      // is_official and group_name unchanged, and replaces unknownFields with empty bytes.
      public override fun redact(`value`: GroupSystemMessageContent): GroupSystemMessageContent =
          value.copy(
        operator_ = value.operator_?.let(GroupSystemUser.ADAPTER::redact),
        users = value.users.redactElements(GroupSystemUser.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
