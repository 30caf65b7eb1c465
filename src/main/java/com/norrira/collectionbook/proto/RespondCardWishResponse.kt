/*
 * Holds a proto3 message with an integer status, two text fields and three nested messages, and
 * converts it to and from protobuf bytes through the Wire library. The companion ADAPTER does all
 * the byte work. encodedSize and both encode methods write only the fields that differ from their
 * defaults. decode rebuilds an instance and keeps any tags it does not know. redact strips the
 * nested data. Every field is a val, so copy is the only way to get a changed instance.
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
import okio.ByteString

/**
 * Each field carries its wire tag. OMIT_IDENTITY means a field equal to its default (0, empty
 * string or null) is not written, so after decoding an explicit default cannot be told apart from
 * an absent field.
 */
class RespondCardWishResponse(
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
) : Message<RespondCardWishResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This method is hidden from Kotlin callers and always throws. Instances come from the
   * constructor or from copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RespondCardWishResponse) return false
    // unknownFields is part of equality, so two messages with identical known fields but different
    // unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (tips != other.tips) return false
    if (giftResult != other.giftResult) return false
    if (sentCard != other.sentCard) return false
    if (arTips != other.arTips) return false
    if (targetCard != other.targetCard) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means not yet computed. A message whose hash really
    // is 0 is therefore recomputed on every call. Caching is valid because no field can change
    // after construction.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field is folded in with multiplier 37. For example, if the unknownFields hash is h
      // and status is 2, result becomes h*37+2 before tips is added.
      result = result * 37 + status
      result = result * 37 + tips.hashCode()
      result = result * 37 + (giftResult?.hashCode() ?: 0)
      result = result * 37 + (sentCard?.hashCode() ?: 0)
      result = result * 37 + arTips.hashCode()
      result = result * 37 + (targetCard?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """status=$status"""
    // Strings pass through sanitize. Status and both strings are always printed, but null nested
    // messages are left out entirely.
    result += """tips=${sanitize(tips)}"""
    if (giftResult != null) result += """giftResult=$giftResult"""
    if (sentCard != null) result += """sentCard=$sentCard"""
    result += """arTips=${sanitize(arTips)}"""
    if (targetCard != null) result += """targetCard=$targetCard"""
    return result.joinToString(prefix = "RespondCardWishResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument that is omitted keeps the current value, including unknownFields, so a copy still
   * carries unrecognised bytes.
   */
  fun copy(
    status: Int = this.status,
    tips: String = this.tips,
    giftResult: GiftResult? = this.giftResult,
    sentCard: CardState? = this.sentCard,
    arTips: String = this.arTips,
    targetCard: CardState? = this.targetCard,
    unknownFields: ByteString = this.unknownFields,
  ): RespondCardWishResponse = RespondCardWishResponse(status, tips, giftResult, sentCard,
      arTips, targetCard, unknownFields)

  companion object {
    // This is the adapter that Message uses for all serialization. The type URL, syntax and source
    // file name are handed to Wire as metadata.
    @JvmField
    val ADAPTER: ProtoAdapter<RespondCardWishResponse> = object :
        ProtoAdapter<RespondCardWishResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      RespondCardWishResponse::class, 
      "type.googleapis.com/RespondCardWishResponse", 
      Syntax.PROTO_3, 
      null, 
      "collection_book.proto"
    ) {
      override fun encodedSize(`value`: RespondCardWishResponse): Int {
        // The size starts from the raw unknownFields length and adds tag-plus-value size for each
        // non-default field. It must skip exactly the fields that encode skips, or the computed
        // length would disagree with the bytes written.
        var size = value.unknownFields.size
        if (value.status != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.status)
        if (value.tips != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.tips)
        if (value.giftResult != null) size +=
            GiftResult.ADAPTER.encodedSizeWithTag(3, value.giftResult)
        if (value.sentCard != null) size +=
            CardState.ADAPTER.encodedSizeWithTag(4, value.sentCard)
        if (value.arTips != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.arTips)
        if (value.targetCard != null) size +=
            CardState.ADAPTER.encodedSizeWithTag(6, value.targetCard)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: RespondCardWishResponse) {
        // Fields are written in ascending tag order, and the unknown bytes are appended last.
        if (value.status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.status)
        if (value.tips != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tips)
        if (value.giftResult != null) GiftResult.ADAPTER.encodeWithTag(writer, 3,
            value.giftResult)
        if (value.sentCard != null) CardState.ADAPTER.encodeWithTag(writer, 4, value.sentCard)
        if (value.arTips != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.arTips)
        if (value.targetCard != null) CardState.ADAPTER.encodeWithTag(writer, 6,
            value.targetCard)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: RespondCardWishResponse) {
        // ReverseProtoWriter fills its buffer from the end, so the calls run backwards: unknown
        // bytes first and tag 1 last. This yields the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.targetCard != null) CardState.ADAPTER.encodeWithTag(writer, 6,
            value.targetCard)
        if (value.arTips != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.arTips)
        if (value.sentCard != null) CardState.ADAPTER.encodeWithTag(writer, 4, value.sentCard)
        if (value.giftResult != null) GiftResult.ADAPTER.encodeWithTag(writer, 3,
            value.giftResult)
        if (value.tips != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tips)
        if (value.status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.status)
      }

      override fun decode(reader: ProtoReader): RespondCardWishResponse {
        var status: Int = 0
        var tips: String = ""
        var giftResult: GiftResult? = null
        var sentCard: CardState? = null
        var arTips: String = ""
        var targetCard: CardState? = null
        // forEachTag visits each field in the input and returns the bytes of any tags not handled
        // below. A tag that appears twice simply overwrites the earlier value, so the last
        // occurrence wins. Fields that are never seen keep the defaults set above.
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
        return RespondCardWishResponse(
          status = status,
          tips = tips,
          giftResult = giftResult,
          sentCard = sentCard,
          arTips = arTips,
          targetCard = targetCard,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted through their own adapters, and unknown bytes are dropped.
      // Status, tips and arTips are copied unchanged.
      override fun redact(`value`: RespondCardWishResponse): RespondCardWishResponse = value.copy(
        giftResult = value.giftResult?.let(GiftResult.ADAPTER::redact),
        sentCard = value.sentCard?.let(CardState.ADAPTER::redact),
        targetCard = value.targetCard?.let(CardState.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // This value stays constant so that Java serialization of the class sees a single fixed
    // version.
    private const val serialVersionUID: Long = 0L
  }
}
