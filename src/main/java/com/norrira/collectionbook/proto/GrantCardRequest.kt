/*
 * Carries a request to grant a number of copies of one card to one account, and converts it to and
 * from proto3 bytes through the companion ADAPTER. The three fields use tags 4, 5 and 6. Any other
 * tag, including 1 to 3, is kept in unknownFields and written back unchanged. A field equal to 0
 * is never written, and decoding a message without it gives 0 again, so an unset field and an
 * explicit 0 cannot be told apart.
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
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import okio.ByteString

public class GrantCardRequest(
  /**
   * 目标账号 id。
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val accountId: Long = 0L,
  /**
   * 卡牌 id。
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val cardId: Int = 0,
  /**
   * 发放张数。
   */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val quantity: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GrantCardRequest, Nothing>(ADAPTER, unknownFields) {
  public fun copy(
    accountId: Long = this.accountId,
    cardId: Int = this.cardId,
    quantity: Int = this.quantity,
    unknownFields: ByteString = this.unknownFields,
  ): GrantCardRequest = GrantCardRequest(accountId, cardId, quantity, unknownFields)

  /**
   * Unknown fields take part in the comparison, so requests with equal ids and quantity but
   * different unrecognised bytes are unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GrantCardRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (accountId != other.accountId) return false
    if (cardId != other.cardId) return false
    if (quantity != other.quantity) return false
    return true
  }

  /**
   * Computed once and stored in the inherited hashCode field. accountId goes through
   * Long.hashCode, so both halves of the 64-bit value feed the result.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + accountId.hashCode()
      result = result * 37 + cardId
      result = result * 37 + quantity
      hashCode = result
    }
    return result
  }

  /**
   * Prints all three fields even when they are 0; unknown fields are left out.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """accountId=$accountId"""
    result += """cardId=$cardId"""
    result += """quantity=$quantity"""
    return result.joinToString(prefix = "GrantCardRequest{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GrantCardRequest> = object : ProtoAdapter<GrantCardRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GrantCardRequest::class, 
      "type.googleapis.com/GrantCardRequest", 
      Syntax.PROTO_3, 
      null, 
      "collection_book.proto"
    ) {
      public override fun encodedSize(`value`: GrantCardRequest): Int {
        var size = value.unknownFields.size
        // Example: accountId 300 adds 3 bytes, one key byte for tag 4 plus a two-byte varint, and
        // quantity 1 adds 2 more. With all three fields at 0 and no unknown fields, the size is 0.
        if (value.accountId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.accountId)
        if (value.cardId != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.cardId)
        if (value.quantity != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.quantity)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GrantCardRequest) {
        if (value.accountId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.accountId)
        if (value.cardId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.cardId)
        if (value.quantity != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.quantity)
        writer.writeBytes(value.unknownFields)
      }

      // Runs back to front, so unknown fields are handed over first and tag 4 last, which yields
      // the same byte order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: GrantCardRequest): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.quantity != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.quantity)
        if (value.cardId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.cardId)
        if (value.accountId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.accountId)
      }

      public override fun decode(reader: ProtoReader): GrantCardRequest {
        var accountId: Long = 0L
        var cardId: Int = 0
        var quantity: Int = 0
        // If a tag appears more than once, its last value is kept.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            4 -> accountId = ProtoAdapter.INT64.decode(reader)
            5 -> cardId = ProtoAdapter.INT32.decode(reader)
            6 -> quantity = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GrantCardRequest(
          accountId = accountId,
          cardId = cardId,
          quantity = quantity,
          unknownFields = unknownFields
        )
      }

      // All three fields are kept; only the unknown fields are dropped.
      public override fun redact(`value`: GrantCardRequest): GrantCardRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
