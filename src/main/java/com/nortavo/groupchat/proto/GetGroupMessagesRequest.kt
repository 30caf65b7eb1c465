/*
 * Holds a request for a group's messages: a group id, a sequence range bounded by min_seq and
 * max_seq, and a page number and size. The companion adapter sizes, encodes, decodes and redacts
 * it. Every field is skipped on the wire when it is zero, so a decoded zero cannot be told apart
 * from an absent field. Unknown tags met while decoding are kept as raw bytes and written after
 * the known fields, so a decode and encode round trip keeps them. copy, equals and hashCode cover
 * all five fields plus those unknown bytes.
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
import okio.ByteString
import kotlin.DeprecationLevel

/**
 * The tag numbers 1 to 5 in the annotations define the wire format, so changing one makes bytes
 * that were already encoded decode into the wrong field.
 */
class GetGroupMessagesRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "groupId",
    schemaIndex = 0
  )
  public val group_id: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "maxSeq",
    schemaIndex = 1
  )
  public val max_seq: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "pageNo",
    schemaIndex = 2
  )
  public val page_no: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "pageSize",
    schemaIndex = 3
  )
  public val page_size: Int = 0,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "minSeq",
    schemaIndex = 4
  )
  public val min_seq: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetGroupMessagesRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This always throws; build changed instances with copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Any argument left out keeps the current value, so copy(page_no = 2) changes only the page and
   * keeps the unknown bytes.
   */
  public fun copy(
    group_id: Long = this.group_id,
    max_seq: Long = this.max_seq,
    page_no: Int = this.page_no,
    page_size: Int = this.page_size,
    min_seq: Long = this.min_seq,
    unknownFields: ByteString = this.unknownFields,
  ): GetGroupMessagesRequest = GetGroupMessagesRequest(group_id, max_seq, page_no, page_size,
      min_seq, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetGroupMessagesRequest) return false
    // Two instances with equal fields but different preserved unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (group_id != other.group_id) return false
    if (max_seq != other.max_seq) return false
    if (page_no != other.page_no) return false
    if (page_size != other.page_size) return false
    if (min_seq != other.min_seq) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class, and 0 means not yet computed. A hash that really comes
    // out as 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + group_id.hashCode()
      result = result * 37 + max_seq.hashCode()
      result = result * 37 + page_no.hashCode()
      result = result * 37 + page_size.hashCode()
      result = result * 37 + min_seq.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * All five fields are printed even when zero, and the unknown bytes are left out.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """group_id=$group_id"""
    result += """max_seq=$max_seq"""
    result += """page_no=$page_no"""
    result += """page_size=$page_size"""
    result += """min_seq=$min_seq"""
    return result.joinToString(prefix = "GetGroupMessagesRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<GetGroupMessagesRequest> = object :
        ProtoAdapter<GetGroupMessagesRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetGroupMessagesRequest::class, 
      "type.googleapis.com/GetGroupMessagesRequest", 
      Syntax.PROTO_3, 
      null, 
      "group_chat.proto"
    ) {
      public override fun encodedSize(`value`: GetGroupMessagesRequest): Int {
        // The size starts from the preserved unknown bytes and adds only the nonzero fields. For
        // example, group_id = 5 alone adds one key byte and one varint byte, so the total is 2. A
        // negative value in either the int64 or the int32 fields takes a 10-byte varint.
        var size = value.unknownFields.size
        if (value.group_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.group_id)
        if (value.max_seq != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.max_seq)
        if (value.page_no != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.page_no)
        if (value.page_size != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.page_size)
        if (value.min_seq != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.min_seq)
        return size
      }

      // Fields are written in ascending tag order and the unknown bytes last, which matches the
      // total from encodedSize.
      public override fun encode(writer: ProtoWriter, `value`: GetGroupMessagesRequest): Unit {
        if (value.group_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.group_id)
        if (value.max_seq != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.max_seq)
        if (value.page_no != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.page_no)
        if (value.page_size != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.page_size)
        if (value.min_seq != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.min_seq)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: GetGroupMessagesRequest):
          Unit {
        // The reverse writer fills its buffer from the back. Writing the unknown bytes first and
        // the tags in descending order gives the same final byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.min_seq != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.min_seq)
        if (value.page_size != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.page_size)
        if (value.page_no != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.page_no)
        if (value.max_seq != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.max_seq)
        if (value.group_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.group_id)
      }

      public override fun decode(reader: ProtoReader): GetGroupMessagesRequest {
        var group_id: Long = 0L
        var max_seq: Long = 0L
        var page_no: Int = 0
        var page_size: Int = 0
        var min_seq: Long = 0L
        // forEachTag reads every tag and returns the bytes of the skipped ones. If a tag appears
        // more than once, its last value wins, and fields that never appear stay 0.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> group_id = ProtoAdapter.INT64.decode(reader)
            2 -> max_seq = ProtoAdapter.INT64.decode(reader)
            3 -> page_no = ProtoAdapter.INT32.decode(reader)
            4 -> page_size = ProtoAdapter.INT32.decode(reader)
            5 -> min_seq = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetGroupMessagesRequest(
          group_id = group_id,
          max_seq = max_seq,
          page_no = page_no,
          page_size = page_size,
          min_seq = min_seq,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped. No field is marked for redaction, so all five values
      // pass through unchanged.
      public override fun redact(`value`: GetGroupMessagesRequest): GetGroupMessagesRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
