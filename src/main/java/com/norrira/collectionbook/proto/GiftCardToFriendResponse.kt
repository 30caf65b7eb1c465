/*
 * Holds the reply to a request that gives a card to a friend, and converts it to and from protobuf
 * bytes in proto3 form. The companion ADAPTER does all the byte work: encodedSize sizes a message,
 * the two encode overloads write it, decode rebuilds one from a reader, and redact strips nested
 * messages and unknown bytes. Fields at their default value, 0, empty string or null, are never
 * written and come back as those defaults when absent. Tags the decoder does not know are kept in
 * unknownFields and written back out on encode, so they survive a round trip.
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
import com.squareup.wire.internal.sanitize

import kotlin.DeprecationLevel

import okio.ByteString

/**
 * An immutable value whose six fields map to tags 1 to 6; the two CardState fields share one
 * adapter but stay apart by tag.
 */
class GiftCardToFriendResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val status: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val tips: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.norrira.collectionbook.proto.GiftResult#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val giftResult: GiftResult? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.norrira.collectionbook.proto.CardState#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val sentCard: CardState? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val arTips: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.norrira.collectionbook.proto.CardState#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val targetCard: CardState? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GiftCardToFriendResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, so there is no builder path; build new values with the constructor or copy
   * instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Compares unknownFields as well, so two replies with equal named fields but different unknown
   * bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GiftCardToFriendResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (tips != other.tips) return false
    if (giftResult != other.giftResult) return false
    if (sentCard != other.sentCard) return false
    if (arTips != other.arTips) return false
    if (targetCard != other.targetCard) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, with 0 meaning not yet computed; a hash
   * that really comes out as 0 is recomputed on each call, which is slower but still correct.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + status
      result = result * 37 + tips.hashCode()
      result = result * 37 + (giftResult?.hashCode() ?: 0)
      result = result * 37 + (sentCard?.hashCode() ?: 0)
      result = result * 37 + arTips.hashCode()
      result = result * 37 + (targetCard?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * The status and both strings are always listed, with the strings passed through sanitize; the
   * nested messages appear only when non-null.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """status=$status"""
    result += """tips=${sanitize(tips)}"""
    if (giftResult != null) result += """giftResult=$giftResult"""
    if (sentCard != null) result += """sentCard=$sentCard"""
    result += """arTips=${sanitize(arTips)}"""
    if (targetCard != null) result += """targetCard=$targetCard"""
    return result.joinToString(prefix = "GiftCardToFriendResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Leaves unspecified fields, unknownFields included, as they are on this instance.
   */
  fun copy(
    status: Int = this.status,
    tips: String = this.tips,
    giftResult: GiftResult? = this.giftResult,
    sentCard: CardState? = this.sentCard,
    arTips: String = this.arTips,
    targetCard: CardState? = this.targetCard,
    unknownFields: ByteString = this.unknownFields,
  ): GiftCardToFriendResponse = GiftCardToFriendResponse(status, tips, giftResult, sentCard, arTips,
      targetCard, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    // Encodes the reply as a length-delimited message, named by the type URL and tied to
    // collection_book.proto.
    @JvmField
    val ADAPTER: ProtoAdapter<GiftCardToFriendResponse> = object :
        ProtoAdapter<GiftCardToFriendResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GiftCardToFriendResponse::class, 
      "type.googleapis.com/GiftCardToFriendResponse", 
      Syntax.PROTO_3, 
      null, 
      "collection_book.proto"
    ) {
      // Must skip exactly the fields that encode skips, or the sizes written for length prefixes
      // will not match the bytes; for example status 5 alone with nothing else gives 2 bytes, one
      // for the tag 1 key and one for the varint.
      override fun encodedSize(value: GiftCardToFriendResponse): Int {
        var size = value.unknownFields.size
        if (value.status != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.status)
        if (value.tips != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.tips)
        if (value.giftResult != null) size += GiftResult.ADAPTER.encodedSizeWithTag(3, value.giftResult)
        if (value.sentCard != null) size += CardState.ADAPTER.encodedSizeWithTag(4, value.sentCard)
        if (value.arTips != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.arTips)
        if (value.targetCard != null) size += CardState.ADAPTER.encodedSizeWithTag(6, value.targetCard)
        return size
      }

      // Writes tags in ascending order, 1 through 6, and appends the unknown bytes last.
      override fun encode(writer: ProtoWriter, value: GiftCardToFriendResponse) {
        if (value.status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.status)
        if (value.tips != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tips)
        if (value.giftResult != null) GiftResult.ADAPTER.encodeWithTag(writer, 3, value.giftResult)
        if (value.sentCard != null) CardState.ADAPTER.encodeWithTag(writer, 4, value.sentCard)
        if (value.arTips != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.arTips)
        if (value.targetCard != null) CardState.ADAPTER.encodeWithTag(writer, 6, value.targetCard)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the back, so the steps run in the opposite order:
      // unknown bytes first and tag 1 last. This yields the same byte layout as the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, value: GiftCardToFriendResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.targetCard != null) CardState.ADAPTER.encodeWithTag(writer, 6, value.targetCard)
        if (value.arTips != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.arTips)
        if (value.sentCard != null) CardState.ADAPTER.encodeWithTag(writer, 4, value.sentCard)
        if (value.giftResult != null) GiftResult.ADAPTER.encodeWithTag(writer, 3, value.giftResult)
        if (value.tips != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tips)
        if (value.status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.status)
      }

      // Locals start at the proto3 defaults, so any tag missing from the input leaves its field at
      // 0, an empty string or null.
      override fun decode(reader: ProtoReader): GiftCardToFriendResponse {
        var status: Int = 0
        var tips: String = ""
        var giftResult: GiftResult? = null
        var sentCard: CardState? = null
        var arTips: String = ""
        var targetCard: CardState? = null
        // A tag that appears more than once keeps its last value; for the message tags 3, 4 and 6
        // the later value replaces the earlier one and does not merge with it. Each tag outside 1
        // to 6 is read by readUnknownField and collected into the bytes this call returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ProtoAdapter.INT32.decode(reader)
            2 -> tips = ProtoAdapter.STRING.decode(reader)
            3 -> giftResult = GiftResult.ADAPTER.decode(reader)
            4 -> sentCard = CardState.ADAPTER.decode(reader)
            5 -> arTips = ProtoAdapter.STRING.decode(reader)
            6 -> targetCard = CardState.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GiftCardToFriendResponse(
          status = status,
          tips = tips,
          giftResult = giftResult,
          sentCard = sentCard,
          arTips = arTips,
          targetCard = targetCard,
          unknownFields = unknownFields
        )
      }

      // Redacts each non-null nested message through its own adapter and drops the unknown bytes,
      // but keeps status, tips and arTips unchanged.
      override fun redact(value: GiftCardToFriendResponse): GiftCardToFriendResponse = value.copy(
        giftResult = value.giftResult?.let(GiftResult.ADAPTER::redact),
        sentCard = value.sentCard?.let(CardState.ADAPTER::redact),
        targetCard = value.targetCard?.let(CardState.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
