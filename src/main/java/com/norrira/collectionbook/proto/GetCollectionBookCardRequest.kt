/*
 * Carries an account id and a card id as a proto3 message and maps it to and from protobuf bytes
 * through the companion ADAPTER. Both fields are left off the wire when zero, so a zero id and a
 * missing one both decode to 0; unrecognised tags are kept in unknownFields and written back after
 * the known ones. equals and hashCode cover the two ids plus those unknown bytes, and copy stands
 * in for newBuilder, which always throws.
 */
package com.norrira.collectionbook.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import okio.ByteString

public class GetCollectionBookCardRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val accountId: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val cardId: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetCollectionBookCardRequest, Nothing>(ADAPTER, unknownFields) {
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetCollectionBookCardRequest) return false
    // Unknown bytes count toward equality, so matching ids alone are not enough for two requests
    // to be equal.
    if (unknownFields != other.unknownFields) return false
    if (accountId != other.accountId) return false
    if (cardId != other.cardId) return false
    return true
  }

  override fun hashCode(): Int {
    // Computed once and cached in the inherited hashCode field, with 0 meaning not computed;
    // accountId goes through Long.hashCode, which folds its upper and lower 32 bits together,
    // while cardId is added directly after multiplying by 37.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + accountId.hashCode()
      result = result * 37 + cardId
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """accountId=$accountId"""
    result += """cardId=$cardId"""
    return result.joinToString(prefix = "GetCollectionBookCardRequest{", separator = ", ", postfix =
        "}")
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Omitted arguments keep this instance's values, including its unknown bytes.
   */
  public fun copy(
    accountId: Long = this.accountId,
    cardId: Int = this.cardId,
    unknownFields: ByteString = this.unknownFields,
  ): GetCollectionBookCardRequest = GetCollectionBookCardRequest(accountId, cardId, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetCollectionBookCardRequest> = object :
        ProtoAdapter<GetCollectionBookCardRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetCollectionBookCardRequest::class, 
      "type.googleapis.com/GetCollectionBookCardRequest", 
      PROTO_3, 
      null, 
      "collection_book.proto"
    ) {
      // Example: accountId 0 and cardId 5 with no unknown bytes gives 2, one tag byte plus one
      // varint byte, because the zero accountId is skipped.
      override fun encodedSize(value: GetCollectionBookCardRequest): Int {
        var size = value.unknownFields.size
        if (value.accountId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.accountId)
        if (value.cardId != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.cardId)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetCollectionBookCardRequest) {
        if (value.accountId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.accountId)
        if (value.cardId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.cardId)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse order of the forward encode, since ReverseProtoWriter writes from the end; the
      // output still reads tag 1, tag 2, then the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: GetCollectionBookCardRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.cardId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.cardId)
        if (value.accountId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.accountId)
      }

      override fun decode(reader: ProtoReader): GetCollectionBookCardRequest {
        var accountId: Long = 0L
        var cardId: Int = 0
        // Tags other than 1 and 2 are read through readUnknownField and end up in the returned
        // unknownFields; a repeated tag 1 or 2 keeps the last value read.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> accountId = ProtoAdapter.INT64.decode(reader)
            2 -> cardId = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetCollectionBookCardRequest(
          accountId = accountId,
          cardId = cardId,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; both ids are kept as they are.
      override fun redact(value: GetCollectionBookCardRequest): GetCollectionBookCardRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
