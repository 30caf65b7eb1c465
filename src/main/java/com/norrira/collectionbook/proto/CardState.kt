/*
 * Holds one card's state (an id, an owned count and a flag) as an immutable proto3 message and
 * converts it to and from protobuf bytes through the ADAPTER in its companion. Size calculation,
 * encoding and decoding share one rule: a field equal to its default (0, 0, false) is left out of
 * the bytes, and decoding leaves any absent field at that default. Tags the adapter does not know
 * are kept as raw bytes in unknownFields, so they survive a decode and re-encode and take part in
 * equality and hashing.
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

class CardState(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val cardId: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val ownedCount: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val isNew: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CardState, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError; the hidden deprecation keeps it out of reach from Kotlin, so new
   * values come from the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CardState) return false
    // Unknown fields count toward equality, so two values with the same card fields but different
    // preserved extra bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (cardId != other.cardId) return false
    if (ownedCount != other.ownedCount) return false
    if (isNew != other.isNew) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a cache held by the Message base; 0 means not yet computed, so a value whose
    // real hash is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + cardId.hashCode()
      result = result * 37 + ownedCount
      result = result * 37 + isNew.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """cardId=$cardId"""
    result += """ownedCount=$ownedCount"""
    result += """isNew=$isNew"""
    return result.joinToString(prefix = "CardState{", separator = ", ", postfix = "}")
  }

  fun copy(
    cardId: Long = this.cardId,
    ownedCount: Int = this.ownedCount,
    isNew: Boolean = this.isNew,
    unknownFields: ByteString = this.unknownFields,
  ): CardState = CardState(cardId, ownedCount, isNew, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CardState> = object : ProtoAdapter<CardState>(
      FieldEncoding.LENGTH_DELIMITED, 
      CardState::class, 
      "type.googleapis.com/CardState", 
      Syntax.PROTO_3, 
      null, 
      "collection_book.proto"
    ) {
      override fun encodedSize(value: CardState): Int {
        var size = value.unknownFields.size
        // Each present field costs a one-byte tag plus its varint: cardId = 5 adds 1 + 1 = 2
        // bytes, while a negative ownedCount adds the tag plus 10 bytes because INT32
        // sign-extends.
        if (value.cardId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.cardId)
        if (value.ownedCount != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.ownedCount)
        if (value.isNew != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isNew)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CardState) {
        if (value.cardId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.cardId)
        if (value.ownedCount != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ownedCount)
        if (value.isNew != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isNew)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so writing unknown fields first and then
      // tags 3, 2, 1 yields the same byte order as the forward encode: tags 1, 2, 3, then unknown
      // fields.
      override fun encode(writer: ReverseProtoWriter, value: CardState) {
        writer.writeBytes(value.unknownFields)
        if (value.isNew != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isNew)
        if (value.ownedCount != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ownedCount)
        if (value.cardId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.cardId)
      }

      override fun decode(reader: ProtoReader): CardState {
        var cardId: Long = 0L
        var ownedCount: Int = 0
        var isNew: Boolean = false
        // forEachTag reads to the end of the message and returns the bytes of every field handed
        // to readUnknownField; a repeated known tag overwrites its local, so the last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> cardId = ProtoAdapter.INT64.decode(reader)
            2 -> ownedCount = ProtoAdapter.INT32.decode(reader)
            3 -> isNew = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CardState(
          cardId = cardId,
          ownedCount = ownedCount,
          isNew = isNew,
          unknownFields = unknownFields
        )
      }

      // Only the preserved unknown bytes are dropped; none of the three fields is marked for
      // redaction, so their values stay.
      override fun redact(value: CardState): CardState = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
