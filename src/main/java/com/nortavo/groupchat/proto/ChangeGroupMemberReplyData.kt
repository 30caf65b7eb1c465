/*
 * Immutable proto3 message holding two packed lists of 64-bit user ids, suessUserId and
 * failUserId, plus an int32 actionType, serialized through the Wire library. The constructor
 * routes both lists through immutableCopyOf. Equality, hashing and toString cover every field
 * together with any preserved unknown bytes. The companion ADAPTER sizes, encodes, decodes and
 * redacts instances, writing tags 1 to 3 and carrying unrecognized fields through a decode and
 * encode round trip.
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

/**
 * The lists arrive as plain parameters so they can be wrapped into the read-only properties below,
 * while actionType is stored directly.
 */
class ChangeGroupMemberReplyData(
  suessUserId: List<Long> = emptyList(),
  failUserId: List<Long> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val actionType: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ChangeGroupMemberReplyData, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 1 is packed int64, so on the wire the list can be a single length-delimited run of varints
   * rather than one tag per element.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.PACKED,
    schemaIndex = 0
  )
  val suessUserId: List<Long> = immutableCopyOf("suessUserId", suessUserId)

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.PACKED,
    schemaIndex = 1
  )
  val failUserId: List<Long> = immutableCopyOf("failUserId", failUserId)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Builders are not supported here: calling newBuilder throws AssertionError, and the HIDDEN
   * deprecation keeps it out of Kotlin callers' reach, so use copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChangeGroupMemberReplyData) return false
    // Unknown fields take part in equality, so two messages with equal known fields but different
    // preserved unknown bytes compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (suessUserId != other.suessUserId) return false
    if (failUserId != other.failUserId) return false
    if (actionType != other.actionType) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a cached field from Message where 0 means not yet computed, so a result that
    // really is 0 gets recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field is folded in with multiplier 37: starting from the unknown-field hash h, the
      // field hashes a, b and c give ((h*37+a)*37+b)*37+c.
      result = result * 37 + suessUserId.hashCode()
      result = result * 37 + failUserId.hashCode()
      result = result * 37 + actionType.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists are left out of the text, but actionType is printed even when 0, e.g.
    // ChangeGroupMemberReplyData{failUserId=[7], actionType=0}.
    if (suessUserId.isNotEmpty()) result += """suessUserId=$suessUserId"""
    if (failUserId.isNotEmpty()) result += """failUserId=$failUserId"""
    result += """actionType=$actionType"""
    return result.joinToString(prefix = "ChangeGroupMemberReplyData{", separator = ", ", postfix =
        "}")
  }

  /**
   * Builds a new message with the chosen fields replaced, so any list argument passes through the
   * constructor's immutableCopyOf again.
   */
  fun copy(
    suessUserId: List<Long> = this.suessUserId,
    failUserId: List<Long> = this.failUserId,
    actionType: Int = this.actionType,
    unknownFields: ByteString = this.unknownFields,
  ): ChangeGroupMemberReplyData = ChangeGroupMemberReplyData(suessUserId, failUserId, actionType,
      unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    // Single shared adapter registered as proto3 under the type URL and source file given here;
    // each instance passes it to its Message superclass.
    @JvmField
    public val ADAPTER: ProtoAdapter<ChangeGroupMemberReplyData> = object :
        ProtoAdapter<ChangeGroupMemberReplyData>(
      FieldEncoding.LENGTH_DELIMITED, 
      ChangeGroupMemberReplyData::class, 
      "type.googleapis.com/ChangeGroupMemberReplyData", 
      Syntax.PROTO_3, 
      null, 
      "group_chat.proto"
    ) {
      // The size must match exactly what encode writes: the unknown bytes, both packed lists, and
      // actionType only when it is nonzero.
      override fun encodedSize(value: ChangeGroupMemberReplyData): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(1, value.suessUserId)
        size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(2, value.failUserId)
        // Under proto3 an actionType of 0 is not written, and decoding a message without tag 3
        // likewise yields 0.
        if (value.actionType != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3,
            value.actionType)
        return size
      }

      // The forward writer emits tags in ascending order and appends the unknown fields last.
      override fun encode(writer: ProtoWriter, value: ChangeGroupMemberReplyData) {
        ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 1, value.suessUserId)
        ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 2, value.failUserId)
        if (value.actionType != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.actionType)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from back to front, so the steps run in reverse in
      // order to produce the same byte order as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: ChangeGroupMemberReplyData) {
        writer.writeBytes(value.unknownFields)
        if (value.actionType != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.actionType)
        ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 2, value.failUserId)
        ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 1, value.suessUserId)
      }

      // Reads tags until the message ends; readUnknownField captures any tag outside 1 to 3, and
      // forEachTag returns those bytes as unknownFields.
      override fun decode(reader: ProtoReader): ChangeGroupMemberReplyData {
        var suessUserId: MutableList<Long>? = null
        var failUserId: MutableList<Long>? = null
        var actionType: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> {
              if (suessUserId == null) {
                // Each INT64 takes at least one byte, which bounds the initial capacity.
                val initialCapacity = (reader.nextFieldMinLengthInBytes() / 1)
                    .coerceAtMost(Int.MAX_VALUE.toLong())
                    .toInt()
                suessUserId = ArrayList(initialCapacity)
              }
              // Each tag-1 occurrence decodes one value and appends it, so several runs of tag 1
              // concatenate in order.
              suessUserId!!.add(ProtoAdapter.INT64.decode(reader))
            }
            2 -> {
              if (failUserId == null) {
                val initialCapacity = (reader.nextFieldMinLengthInBytes() / 1)
                    .coerceAtMost(Int.MAX_VALUE.toLong())
                    .toInt()
                failUserId = ArrayList(initialCapacity)
              }
              failUserId!!.add(ProtoAdapter.INT64.decode(reader))
            }
            // A repeated tag 3 overwrites the earlier value, so the last one read wins.
            3 -> actionType = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A list that never appeared on the wire becomes an empty list rather than null.
        return ChangeGroupMemberReplyData(
          suessUserId = suessUserId ?: emptyList(),
          failUserId = failUserId ?: emptyList(),
          actionType = actionType,
          unknownFields = unknownFields
        )
      }

      // Redaction drops only the unknown bytes and keeps the id lists and actionType unchanged.
      override fun redact(value: ChangeGroupMemberReplyData): ChangeGroupMemberReplyData = 
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
