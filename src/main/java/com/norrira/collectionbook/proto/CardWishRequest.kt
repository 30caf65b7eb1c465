/*
 * Carries a request that names a requesting account, a target account and a card, as an immutable
 * proto3 message whose ADAPTER turns it into protobuf bytes and back. All three fields are INT64
 * varints; the size, forward-encode and reverse-encode paths each skip any field that is 0, and
 * decoding restores 0 for any tag missing from the input. Unrecognised tags are carried in
 * unknownFields, so bytes the adapter does not understand are written back out unchanged when the
 * message is re-encoded.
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
import okio.ByteString

class CardWishRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val requesterAccountId: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val targetAccountId: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val cardId: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CardWishRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, since there is no builder; changes go through copy, which keeps every field not
   * passed to it.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CardWishRequest) return false
    // unknownFields is compared first, then each id; the first difference returns false.
    if (unknownFields != other.unknownFields) return false
    if (requesterAccountId != other.requesterAccountId) return false
    if (targetAccountId != other.targetAccountId) return false
    if (cardId != other.cardId) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash mixes unknownFields and the three ids with multiplier 37 and is stored in the
    // inherited hashCode field; a stored 0 is treated as not yet computed.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + requesterAccountId.hashCode()
      result = result * 37 + targetAccountId.hashCode()
      result = result * 37 + cardId.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """requesterAccountId=$requesterAccountId"""
    result += """targetAccountId=$targetAccountId"""
    result += """cardId=$cardId"""
    return result.joinToString(prefix = "CardWishRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    requesterAccountId: Long = this.requesterAccountId,
    targetAccountId: Long = this.targetAccountId,
    cardId: Long = this.cardId,
    unknownFields: ByteString = this.unknownFields,
  ): CardWishRequest = CardWishRequest(requesterAccountId, targetAccountId, cardId, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CardWishRequest> = object : ProtoAdapter<CardWishRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CardWishRequest::class, 
      "type.googleapis.com/CardWishRequest", 
      Syntax.PROTO_3, 
      null, 
      "collection_book.proto"
    ) {
      override fun encodedSize(value: CardWishRequest): Int {
        var size = value.unknownFields.size
        // An id of 0 is never written, so on the wire it cannot be told apart from an absent
        // field; requesterAccountId = 300 adds 1 tag byte plus 2 varint bytes = 3, and any
        // negative id adds the tag plus 10 bytes.
        if (value.requesterAccountId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.requesterAccountId)
        if (value.targetAccountId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.targetAccountId)
        if (value.cardId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.cardId)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CardWishRequest) {
        if (value.requesterAccountId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.requesterAccountId)
        if (value.targetAccountId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.targetAccountId)
        if (value.cardId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.cardId)
        // Unknown fields are appended after the known tags, so re-encoded output lists tags 1 to 3
        // first whatever order the input had.
        writer.writeBytes(value.unknownFields)
      }

      // Writing back to front, unknown fields first and then tags 3, 2, 1, produces the same bytes
      // as the forward encode, which keeps encodedSize valid for both writers.
      override fun encode(writer: ReverseProtoWriter, value: CardWishRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.cardId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.cardId)
        if (value.targetAccountId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.targetAccountId)
        if (value.requesterAccountId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.requesterAccountId)
      }

      override fun decode(reader: ProtoReader): CardWishRequest {
        var requesterAccountId: Long = 0L
        var targetAccountId: Long = 0L
        var cardId: Long = 0L
        // Each known tag overwrites its local, so a repeated tag keeps its last value; an unknown
        // tag is consumed by readUnknownField and its bytes are gathered into the returned
        // unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> requesterAccountId = ProtoAdapter.INT64.decode(reader)
            2 -> targetAccountId = ProtoAdapter.INT64.decode(reader)
            3 -> cardId = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CardWishRequest(
          requesterAccountId = requesterAccountId,
          targetAccountId = targetAccountId,
          cardId = cardId,
          unknownFields = unknownFields
        )
      }

      // Redaction removes only the preserved unknown bytes; the two account ids and the card id
      // are returned as they were.
      override fun redact(value: CardWishRequest): CardWishRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
