/*
 * Represents one user as a numeric id plus a nickname and serialises it as a protobuf message
 * through the companion ADAPTER, which GroupSystemMessageContent uses for its operator and users
 * fields. encodedSize and both encode variants skip fields at their default. decode starts from
 * those defaults and fills in whichever tags arrive. Unrecognised tags are carried in
 * unknownFields and written back out unchanged.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

public class GroupSystemUser(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "userId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val user_id: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val nickname: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GroupSystemUser, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    user_id: Long = this.user_id,
    nickname: String = this.nickname,
    unknownFields: ByteString = this.unknownFields,
  ): GroupSystemUser = GroupSystemUser(user_id, nickname, unknownFields)

  /**
   * Compares unknownFields as well as user_id and nickname; equality of the containing message and
   * of its users list depends on this.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GroupSystemUser) return false
    if (unknownFields != other.unknownFields) return false
    if (user_id != other.user_id) return false
    if (nickname != other.nickname) return false
    return true
  }

  public override fun hashCode(): Int {
    // Computed once and stored in the inherited field; it folds in the same three values that
    // equals compares, so equal users hash alike.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + user_id.hashCode()
      result = result * 37 + nickname.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Both fields are always printed, even when 0 or empty, and the nickname passes through
    // sanitize first.
    result += """user_id=$user_id"""
    result += """nickname=${sanitize(nickname)}"""
    return result.joinToString(prefix = "GroupSystemUser{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GroupSystemUser> = object : ProtoAdapter<GroupSystemUser>(
      FieldEncoding.LENGTH_DELIMITED, 
      GroupSystemUser::class, 
      "type.googleapis.com/GroupSystemUser", 
      PROTO_3, 
      null, 
      "group_chat.proto"
    ) {
      // A user with id 150, nickname "Al" and no unknown fields sizes to 1 key + 2 varint bytes +
      // 1 key + 1 length + 2 characters = 7. A default user with no unknown fields sizes to 0 and
      // is encoded as an empty message.
      public override fun encodedSize(`value`: GroupSystemUser): Int {
        var size = value.unknownFields.size
        if (value.user_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.user_id)
        if (value.nickname != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GroupSystemUser): Unit {
        if (value.user_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.user_id)
        if (value.nickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname)
        writer.writeBytes(value.unknownFields)
      }

      // Writes in reverse tag order with unknown fields first, so the finished buffer reads
      // user_id, nickname, then unknown fields, as the forward encode does.
      public override fun encode(writer: ReverseProtoWriter, `value`: GroupSystemUser): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.nickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname)
        if (value.user_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.user_id)
      }

      public override fun decode(reader: ProtoReader): GroupSystemUser {
        var user_id: Long = 0L
        var nickname: String = ""
        // A later occurrence of tag 1 or 2 replaces the earlier value; any other tag is kept in
        // the returned unknown-field bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> user_id = ProtoAdapter.INT64.decode(reader)
            2 -> nickname = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GroupSystemUser(
          user_id = user_id,
          nickname = nickname,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are cleared; user_id and nickname are returned unchanged.
      public override fun redact(`value`: GroupSystemUser): GroupSystemUser = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
