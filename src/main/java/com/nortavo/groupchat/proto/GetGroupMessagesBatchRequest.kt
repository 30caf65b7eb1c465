/*
 * Describes a paged batch pull over several groups: a repeated list of GroupBatchPullItem entries
 * plus a page number, with the adapter that sizes, writes, reads and redacts it. Each entry goes
 * out as its own tag-1 record, and page_no goes under tag 2 only when it is nonzero. Decoding
 * appends every tag-1 record in arrival order and keeps tags it does not recognize as unknown
 * bytes, which are re-emitted after the known fields.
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
import okio.ByteString

class GetGroupMessagesBatchRequest(
  groups: List<GroupBatchPullItem> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "pageNo",
    schemaIndex = 1
  )
  val page_no: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetGroupMessagesBatchRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.nortavo.groupchat.proto.GroupBatchPullItem#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  /**
   * Declared in the body rather than the constructor so that the incoming list passes through
   * immutableCopyOf before it is exposed as groups.
   */
  val groups: List<GroupBatchPullItem> = immutableCopyOf("groups", groups)

  public fun copy(
    groups: List<GroupBatchPullItem> = this.groups,
    page_no: Int = this.page_no,
    unknownFields: ByteString = this.unknownFields
  ): GetGroupMessagesBatchRequest = GetGroupMessagesBatchRequest(groups, page_no, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetGroupMessagesBatchRequest) return false
    if (unknownFields != other.unknownFields) return false
    // List equality here is element by element and depends on order, so the same items in another
    // order make the requests unequal.
    if (groups != other.groups) return false
    if (page_no != other.page_no) return false
    return true
  }

  override fun hashCode(): Int {
    // Same lazy caching as other messages: zero in hashCode means not yet computed, so a real hash
    // of zero is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + groups.hashCode()
      result = result * 37 + page_no.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty groups list is left out of the text, while page_no is always shown, even when it is
    // zero.
    if (groups.isNotEmpty()) result += "groups=$groups"
    result += "page_no=$page_no"
    return result.joinToString(prefix = "GetGroupMessagesBatchRequest{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetGroupMessagesBatchRequest> = object :
        ProtoAdapter<GetGroupMessagesBatchRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetGroupMessagesBatchRequest::class, 
      "type.googleapis.com/GetGroupMessagesBatchRequest", 
      Syntax.PROTO_3, 
      null, 
      "group_chat.proto"
    ) {
      override fun encodedSize(value: GetGroupMessagesBatchRequest): Int {
        var size = value.unknownFields.size
        // No emptiness check is needed, because an empty list adds no bytes; each element adds its
        // own tag, length prefix and body.
        size += GroupBatchPullItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.groups)
        if (value.page_no != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.page_no)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetGroupMessagesBatchRequest) {
        GroupBatchPullItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.groups)
        if (value.page_no != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.page_no)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse order again: unknown bytes first, then tag 2, then the list, so the finished
      // output reads tag 1 records, tag 2, then unknown fields, the same as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: GetGroupMessagesBatchRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.page_no != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.page_no)
        GroupBatchPullItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.groups)
      }

      override fun decode(reader: ProtoReader): GetGroupMessagesBatchRequest {
        val groups = mutableListOf<GroupBatchPullItem>()
        var page_no: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record is decoded on its own and appended, so entries keep their wire
            // order; a repeated tag 2 keeps the last value read.
            1 -> groups.add(GroupBatchPullItem.ADAPTER.decode(reader))
            2 -> page_no = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetGroupMessagesBatchRequest(
          groups = groups,
          page_no = page_no,
          unknownFields = unknownFields
        )
      }

      // Redacts each entry through GroupBatchPullItem's adapter and clears unknown bytes, while
      // page_no is kept as it is.
      override fun redact(value: GetGroupMessagesBatchRequest): GetGroupMessagesBatchRequest =
          value.copy(
        groups = value.groups.redactElements(GroupBatchPullItem.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
