/*
 * Holds one protobuf (proto3) response as an immutable value: a code, a list of GroupMessage
 * entries, a new_seq value and the ints in_group, total_count and current_page, plus any
 * unrecognised wire bytes kept in unknownFields. The companion ADAPTER converts it to and from
 * wire form. It reads tags into local variables and builds a new instance, and it writes either
 * front to back through ProtoWriter or back to front through ReverseProtoWriter. Scalar fields
 * equal to zero are left off the wire. On decode, a missing field and a field explicitly set to
 * zero both come back as zero. hashCode caches its result in the inherited hashCode field after
 * the first computation.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * Every scalar is marked OMIT_IDENTITY and defaults to zero, so an instance built with no
 * arguments encodes only its unknownFields bytes.
 */
class GetGroupMessagesResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val code: Int = 0,
  messages: List<GroupMessage> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "newSeq",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val new_seq: Long = 0L,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "inGroup",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val in_group: Int = 0,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "totalCount",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val total_count: Int = 0,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "currentPage",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val current_page: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetGroupMessagesResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.nortavo.groupchat.proto.GroupMessage#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * This property holds the result of immutableCopyOf, not the constructor argument itself.
   * equals, hashCode, toString, copy and both encoders read this property. Each element is written
   * as its own tag-2 entry.
   */
  val messages: List<GroupMessage> = immutableCopyOf("messages", messages)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Kotlin code cannot see this method, and calling it always throws an AssertionError. Use copy
   * to derive a changed instance.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields are compared before the known fields. Two responses with identical known values
   * but different unrecognised bytes are therefore not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetGroupMessagesResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (code != other.code) return false
    if (messages != other.messages) return false
    if (new_seq != other.new_seq) return false
    if (in_group != other.in_group) return false
    if (total_count != other.total_count) return false
    if (current_page != other.current_page) return false
    return true
  }

  /**
   * A cached value of 0 means "not yet computed". A message whose hash really works out to 0 is
   * recomputed on every call, and it still returns the same number each time.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + code
      result = result * 37 + messages.hashCode()
      result = result * 37 + new_seq.hashCode()
      result = result * 37 + in_group
      result = result * 37 + total_count
      result = result * 37 + current_page
      hashCode = result
    }
    return result
  }

  /**
   * Scalars are printed even when they are zero, but messages is skipped when empty. A default
   * instance prints as GetGroupMessagesResponse{code=0, new_seq=0, in_group=0, total_count=0,
   * current_page=0}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """code=$code"""
    if (messages.isNotEmpty()) result += """messages=$messages"""
    result += """new_seq=$new_seq"""
    result += """in_group=$in_group"""
    result += """total_count=$total_count"""
    result += """current_page=$current_page"""
    return result.joinToString(prefix = "GetGroupMessagesResponse{", separator = ", ", postfix =
        "}")
  }

  /**
   * Any field not named keeps this instance's value, and the new instance goes through the
   * constructor again, so messages is passed through immutableCopyOf once more.
   */
  fun copy(
    code: Int = this.code,
    messages: List<GroupMessage> = this.messages,
    new_seq: Long = this.new_seq,
    in_group: Int = this.in_group,
    total_count: Int = this.total_count,
    current_page: Int = this.current_page,
    unknownFields: ByteString = this.unknownFields,
  ): GetGroupMessagesResponse = GetGroupMessagesResponse(code, messages, new_seq, in_group,
      total_count, current_page, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetGroupMessagesResponse> = object : ProtoAdapter<GetGroupMessagesResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetGroupMessagesResponse::class, 
      "type.googleapis.com/GetGroupMessagesResponse", 
      PROTO_3, 
      null, 
      "group_chat.proto"
    ) {
      // The total must equal the number of bytes the encode methods write. It sums the unknown
      // bytes, the tagged size of each nonzero scalar and the tagged size of each list element.
      override fun encodedSize(value: GetGroupMessagesResponse): Int {
        var size = value.unknownFields.size
        if (value.code != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.code)
        size += GroupMessage.ADAPTER.asRepeated().encodedSizeWithTag(2, value.messages)
        if (value.new_seq != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.new_seq)
        if (value.in_group != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.in_group)
        if (value.total_count != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.total_count)
        if (value.current_page != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.current_page)
        return size
      }

      // Fields go out in ascending tag order, and the unknown bytes are appended last.
      override fun encode(writer: ProtoWriter, value: GetGroupMessagesResponse) {
        if (value.code != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.code)
        GroupMessage.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.messages)
        if (value.new_seq != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.new_seq)
        if (value.in_group != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.in_group)
        if (value.total_count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.total_count)
        if (value.current_page != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.current_page)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the calls run in the opposite order
      // to the forward encode. The unknown bytes written first end up last, which gives the same
      // byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: GetGroupMessagesResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.current_page != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.current_page)
        if (value.total_count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.total_count)
        if (value.in_group != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.in_group)
        if (value.new_seq != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.new_seq)
        GroupMessage.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.messages)
        if (value.code != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.code)
      }

      // The locals start at the proto3 defaults, so an absent tag leaves zero or an empty list.
      // Each tag-2 occurrence appends one element. A scalar tag that appears twice keeps the later
      // value. Any other tag is read as an unknown field, and forEachTag returns those bytes as
      // unknownFields.
      override fun decode(reader: ProtoReader): GetGroupMessagesResponse {
        var code: Int = 0
        val messages = mutableListOf<GroupMessage>()
        var new_seq: Long = 0L
        var in_group: Int = 0
        var total_count: Int = 0
        var current_page: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> code = ProtoAdapter.INT32.decode(reader)
            2 -> messages.add(GroupMessage.ADAPTER.decode(reader))
            3 -> new_seq = ProtoAdapter.INT64.decode(reader)
            4 -> in_group = ProtoAdapter.INT32.decode(reader)
            5 -> total_count = ProtoAdapter.INT32.decode(reader)
            6 -> current_page = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetGroupMessagesResponse(
          code = code,
          messages = messages,
          new_seq = new_seq,
          in_group = in_group,
          total_count = total_count,
          current_page = current_page,
          unknownFields = unknownFields
        )
      }

      // Each GroupMessage is redacted through its own adapter and all unknown bytes are dropped.
      // The scalar fields keep their values.
      override fun redact(value: GetGroupMessagesResponse): GetGroupMessagesResponse = value.copy(
        messages = value.messages.redactElements(GroupMessage.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
