/*
 * Describes one group member with a numeric user_id, name, headImg, role, pretty_id and join_time,
 * and carries it to and from protobuf bytes. The companion ADAPTER writes fields 1 to 6 in tag
 * order, leaving out any zero number or empty string, then appends unknownFields. decode accepts
 * the tags in any order and keeps whatever it does not recognise. Because defaults are never
 * written, a member with every field at its default encodes to no bytes beyond its unknown fields.
 * copy, equals and the cached hashCode all cover the same six fields plus unknownFields.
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
 * One member of a group chat as the server lists it.
 */
class GroupMemberData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val user_id: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val name: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val headImg: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val role: Long = 0L,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val pretty_id: Long = 0L,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val join_time: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GroupMemberData, Nothing>(ADAPTER, unknownFields) {
  /**
   * Any parameter not given keeps the current value; passing unknownFields = ByteString.EMPTY
   * drops the preserved unrecognised bytes from the copy.
   */
  fun copy(
    user_id: Long = this.user_id,
    name: String = this.name,
    headImg: String = this.headImg,
    role: Long = this.role,
    pretty_id: Long = this.pretty_id,
    join_time: Long = this.join_time,
    unknownFields: ByteString = this.unknownFields,
  ): GroupMemberData = GroupMemberData(user_id, name, headImg, role, pretty_id, join_time, unknownFields)

  /**
   * Compares unknownFields first, then the six fields in declaration order, and returns false at
   * the first difference.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GroupMemberData) return false
    if (unknownFields != other.unknownFields) return false
    if (user_id != other.user_id) return false
    if (name != other.name) return false
    if (headImg != other.headImg) return false
    if (role != other.role) return false
    if (pretty_id != other.pretty_id) return false
    if (join_time != other.join_time) return false
    return true
  }

  /**
   * Computed once and stored in the inherited hashCode field, where a stored 0 counts as not yet
   * computed. Long fields contribute through Long.hashCode, which XORs the high 32 bits into the
   * low ones. So user_id 4294967296 and user_id 1 both contribute 1 at this step.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + user_id.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + headImg.hashCode()
      result = result * 37 + role.hashCode()
      result = result * 37 + pretty_id.hashCode()
      result = result * 37 + join_time.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * name and headImg pass through sanitize; the numeric fields print as plain numbers, and every
   * field appears even at its default.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "user_id=$user_id"
    result += "name=${sanitize(name)}"
    result += "headImg=${sanitize(headImg)}"
    result += "role=$role"
    result += "pretty_id=$pretty_id"
    result += "join_time=$join_time"
    return result.joinToString(prefix = "GroupMemberData{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Cannot be called from Kotlin and throws AssertionError if reached some other way.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GroupMemberData> = object : ProtoAdapter<GroupMemberData>(
      FieldEncoding.LENGTH_DELIMITED, 
      GroupMemberData::class, 
      "type.googleapis.com/GroupMemberData", 
      Syntax.PROTO_3, 
      null, 
      "group_chat.proto"
    ) {
      // Each INT64 is a varint. A negative Long costs 10 bytes plus its key byte, while 300 costs
      // 2 plus 1. Every check here mirrors one in encode, so the computed size matches the bytes
      // written.
      override fun encodedSize(`value`: GroupMemberData): Int {
        var size = value.unknownFields.size
        if (value.user_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.user_id)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        if (value.headImg != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.headImg)
        if (value.role != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.role)
        if (value.pretty_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.pretty_id)
        if (value.join_time != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.join_time)
        return size
      }

      // Writes tags 1 to 6 in order and only then the saved unknownFields, so re-encoding a
      // decoded member moves any unknown fields to the end.
      override fun encode(writer: ProtoWriter, `value`: GroupMemberData) {
        if (value.user_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.user_id)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.headImg != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.headImg)
        if (value.role != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.role)
        if (value.pretty_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.pretty_id)
        if (value.join_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.join_time)
        writer.writeBytes(value.unknownFields)
      }

      // Each local starts at its field's default. A tag seen twice keeps its last value. Any other
      // tag goes through readUnknownField into the ByteString that forEachTag returns.
      override fun decode(reader: ProtoReader): GroupMemberData {
        var user_id: Long = 0L
        var name: String = ""
        var headImg: String = ""
        var role: Long = 0L
        var pretty_id: Long = 0L
        var join_time: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> user_id = ProtoAdapter.INT64.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            3 -> headImg = ProtoAdapter.STRING.decode(reader)
            4 -> role = ProtoAdapter.INT64.decode(reader)
            5 -> pretty_id = ProtoAdapter.INT64.decode(reader)
            6 -> join_time = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GroupMemberData(
          user_id = user_id,
          name = name,
          headImg = headImg,
          role = role,
          pretty_id = pretty_id,
          join_time = join_time,
          unknownFields = unknownFields
        )
      }

      // There are no nested messages here, so redaction only empties unknownFields and keeps all
      // six fields unchanged.
      override fun redact(`value`: GroupMemberData): GroupMemberData = value.copy(

        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
