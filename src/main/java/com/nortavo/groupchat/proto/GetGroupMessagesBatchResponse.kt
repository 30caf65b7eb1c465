/*
 * Holds a proto3 reply with a status code, a list of GroupMessagesBatchItem entries and three
 * paging counts, and converts it to and from protobuf bytes through the Wire ADAPTER in its
 * companion object. Decoding reads tags into local variables and then builds the object in one
 * constructor call, while encoding writes only scalars that are not 0, followed by the list
 * entries. Bytes under unrecognised tags are kept in unknownFields and written back out, so they
 * survive a decode and re-encode. Instances are changed only through copy, because newBuilder
 * always throws.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every Int field is OMIT_IDENTITY, so a value of 0 is never written, and a decoded 0 looks the
 * same as a field that was absent.
 */
class GetGroupMessagesBatchResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val code: Int = 0,
  items: List<GroupMessagesBatchItem> = emptyList(),
  /**
   * 총 그룹 개수
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "totalGroupCount",
    schemaIndex = 2,
  )
  val total_group_count: Int = 0,
  /**
   * 남은 그룹 개수
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "remainingGroupCount",
    schemaIndex = 3,
  )
  val remaining_group_count: Int = 0,
  /**
   * 현재 페이지 번호
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "currentPage",
    schemaIndex = 4,
  )
  val current_page: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetGroupMessagesBatchResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Each tag 2 record on the wire becomes one element here, in wire order, and an empty list
   * writes no bytes.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.nortavo.groupchat.proto.GroupMessagesBatchItem#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  val items: List<GroupMessagesBatchItem> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This always throws, so new values are made with copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields is compared as well, so two replies with equal known fields but different
   * unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetGroupMessagesBatchResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (code != other.code) return false
    if (items != other.items) return false
    if (total_group_count != other.total_group_count) return false
    if (remaining_group_count != other.remaining_group_count) return false
    if (current_page != other.current_page) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed; a mix
    // that really comes to 0 is therefore worked out again on every call. Each step multiplies by
    // 37 and adds the next field, and Int overflow wraps silently.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + code
      result = result * 37 + items.hashCode()
      result = result * 37 + total_group_count
      result = result * 37 + remaining_group_count
      result = result * 37 + current_page
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // items is left out when it is empty, while the three counts and code are always printed, even
    // at 0; unknownFields is never printed.
    val result = mutableListOf<String>()
    result += """code=$code"""
    if (items.isNotEmpty()) result += """items=$items"""
    result += """total_group_count=$total_group_count"""
    result += """remaining_group_count=$remaining_group_count"""
    result += """current_page=$current_page"""
    return result.joinToString(prefix = "GetGroupMessagesBatchResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    code: Int = this.code,
    items: List<GroupMessagesBatchItem> = this.items,
    total_group_count: Int = this.total_group_count,
    remaining_group_count: Int = this.remaining_group_count,
    current_page: Int = this.current_page,
    unknownFields: ByteString = this.unknownFields,
  ): GetGroupMessagesBatchResponse =
      GetGroupMessagesBatchResponse(code, items, total_group_count, remaining_group_count,
      current_page, unknownFields)

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetGroupMessagesBatchResponse> = object :
        ProtoAdapter<GetGroupMessagesBatchResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetGroupMessagesBatchResponse::class, 
      "type.googleapis.com/GetGroupMessagesBatchResponse", 
      Syntax.PROTO_3, 
      null, 
      "group_chat.proto"
    ) {
      // This must equal the byte count that encode writes. For example, code = 5 adds 2 bytes: one
      // key byte (tag 1 shifted left by 3, varint type) plus one varint byte. A negative int32
      // takes 10 varint bytes.
      override fun encodedSize(`value`: GetGroupMessagesBatchResponse): Int {
        var size = value.unknownFields.size
        if (value.code != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.code)
        size += GroupMessagesBatchItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.items)
        if (value.total_group_count != 0) size +=
            ProtoAdapter.INT32.encodedSizeWithTag(3, value.total_group_count)
        if (value.remaining_group_count != 0) size +=
            ProtoAdapter.INT32.encodedSizeWithTag(4, value.remaining_group_count)
        if (value.current_page != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(5,
            value.current_page)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetGroupMessagesBatchResponse) {
        // The forward writer emits fields in tag order 1 to 5, with the preserved unknown bytes
        // last.
        if (value.code != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.code)
        GroupMessagesBatchItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.items)
        if (value.total_group_count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3,
            value.total_group_count)
        if (value.remaining_group_count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4,
            value.remaining_group_count)
        if (value.current_page != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.current_page)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds the output from back to front, so these steps run in the
      // opposite order to give the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: GetGroupMessagesBatchResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.current_page != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.current_page)
        if (value.remaining_group_count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4,
            value.remaining_group_count)
        if (value.total_group_count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3,
            value.total_group_count)
        GroupMessagesBatchItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.items)
        if (value.code != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.code)
      }

      override fun decode(reader: ProtoReader): GetGroupMessagesBatchResponse {
        var code: Int = 0
        val items = mutableListOf<GroupMessagesBatchItem>()
        var total_group_count: Int = 0
        var remaining_group_count: Int = 0
        var current_page: Int = 0
        // The loop runs once per tag on the wire. Tags 1 and 3 to 5 keep the last value seen if
        // they repeat, tag 2 appends each entry, and any other tag is saved into the returned
        // unknown bytes.
        val unknownFields = reader.forEachTag { tag ->when (tag) {
          1 -> code = ProtoAdapter.INT32.decode(reader)
          2 -> items.add(GroupMessagesBatchItem.ADAPTER.decode(reader))
          3 -> total_group_count = ProtoAdapter.INT32.decode(reader)
          4 -> remaining_group_count = ProtoAdapter.INT32.decode(reader)
          5 -> current_page = ProtoAdapter.INT32.decode(reader)
          else -> reader.readUnknownField(tag)
        }
        }
        // Fields that never appeared keep their 0 or empty defaults from above.
        return GetGroupMessagesBatchResponse(
          code = code,
          items = items,
          total_group_count = total_group_count,
          remaining_group_count = remaining_group_count,
          current_page = current_page,
          unknownFields = unknownFields
        )
      }

      // Each item is redacted through its own adapter and the unknown bytes are dropped, while
      // code and the counts stay unchanged.
      override fun redact(`value`: GetGroupMessagesBatchResponse): GetGroupMessagesBatchResponse =
          value.copy(
        items = value.items.redactElements(GroupMessagesBatchItem.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // The value 0 is fixed here, so serialized forms do not depend on an automatically computed
    // class version.
    private const val serialVersionUID: Long = 0L
  }
}
