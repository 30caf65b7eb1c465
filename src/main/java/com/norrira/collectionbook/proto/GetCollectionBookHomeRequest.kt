/*
 * Holds a protobuf (proto3) request carrying one 64-bit account id and converts it to and from the
 * wire format. The companion ADAPTER writes the id only when it is non-zero and keeps any
 * unrecognised tags as raw unknownFields, which are written back out on encode. equals and the
 * cached hashCode compare the id together with those unknown bytes.
 */
package com.norrira.collectionbook.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * accountId defaults to 0, and OMIT_IDENTITY means a 0 id is never written, so it cannot be told
 * apart from an id that was never set.
 */
class GetCollectionBookHomeRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val accountId: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetCollectionBookHomeRequest, Nothing>(ADAPTER, unknownFields) {
  fun copy(accountId: Long = this.accountId, unknownFields: ByteString = this.unknownFields):
      GetCollectionBookHomeRequest = GetCollectionBookHomeRequest(accountId, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetCollectionBookHomeRequest) return false
    // Unrecognised bytes count toward equality, so requests with the same id but different unknown
    // data differ.
    if (unknownFields != other.unknownFields) return false
    if (accountId != other.accountId) return false
    return true
  }

  override fun hashCode(): Int {
    // This reuses the cache inherited from Message, where 0 means not yet computed. If the id and
    // the unknown bytes hash to 0, the value is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + accountId.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """accountId=$accountId"""
    return result.joinToString(prefix = "GetCollectionBookHomeRequest{", separator = ", ", postfix =
        "}")
  }

  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetCollectionBookHomeRequest> = object :
        ProtoAdapter<GetCollectionBookHomeRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetCollectionBookHomeRequest::class, 
      "type.googleapis.com/GetCollectionBookHomeRequest", 
      Syntax.PROTO_3, 
      null, 
      "collection_book.proto"
    ) {
      override fun encodedSize(value: GetCollectionBookHomeRequest): Int {
        var size = value.unknownFields.size
        // Example: an id of 0 adds nothing. An id of -1 adds a 1-byte key plus a 10-byte varint,
        // because negative INT64 values always take ten bytes.
        if (value.accountId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.accountId)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetCollectionBookHomeRequest) {
        if (value.accountId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.accountId)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: GetCollectionBookHomeRequest) {
        // The steps run in reverse, unknown bytes first, so the finished buffer matches the
        // forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.accountId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.accountId)
      }

      override fun decode(reader: ProtoReader): GetCollectionBookHomeRequest {
        var accountId: Long = 0L
        // Any tag other than 1 is saved into the returned unknown bytes. If tag 1 repeats, the
        // last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> accountId = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetCollectionBookHomeRequest(
          accountId = accountId,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared, and the account id is kept as it is.
      override fun redact(value: GetCollectionBookHomeRequest): GetCollectionBookHomeRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
