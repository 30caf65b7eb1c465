/*
 * Defines an immutable proto3 message with nine scalar fields plus preserved unknown bytes, and
 * the Wire ProtoAdapter that turns it into protobuf wire bytes and back. Encoding skips any field
 * equal to its default (0, 0L, empty string, false), and decoding starts from those same defaults,
 * so an omitted field and a default field read back identically. equals, hashCode and toString
 * cover every known field; equals and hashCode also cover the unknown bytes, and hashCode caches
 * its result in the base class. redact returns a copy with only the unknown bytes cleared.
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
import java.io.IOException

// Wire message for card configuration
class CardConfig(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val cardId: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val themeId: Long = 0L,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val cardNameEn: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val cardNameAr: String = "",
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val cardImage: String = "",
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5
    )
    val placeholderImage: String = "",
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6
    )
    val starLevel: Int = 0,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7
    )
    val isGoldCard: Boolean = false,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8
    )
    val sortNo: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<CardConfig, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    // Builders are not supported here: any call throws AssertionError, and the HIDDEN deprecation
    // keeps Kotlin callers from seeing it, so changes go through copy instead.
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Unknown fields take part in equality, so two instances with the same nine values but
    // different preserved unknown bytes are not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CardConfig) return false
        if (unknownFields != other.unknownFields) return false
        if (cardId != other.cardId) return false
        if (themeId != other.themeId) return false
        if (cardNameEn != other.cardNameEn) return false
        if (cardNameAr != other.cardNameAr) return false
        if (cardImage != other.cardImage) return false
        if (placeholderImage != other.placeholderImage) return false
        if (starLevel != other.starLevel) return false
        if (isGoldCard != other.isGoldCard) return false
        return sortNo == other.sortNo
    }

    override fun hashCode(): Int {
        // A cached value of 0 means the hash has not been computed yet; if the real hash happens
        // to be 0 it is simply recomputed on every call, which is still correct.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step folds in one field as result * 37 + fieldHash, in declaration order; Int
            // overflow just wraps, so large values are harmless.
            result = result * 37 + cardId.hashCode()
            result = result * 37 + themeId.hashCode()
            result = result * 37 + cardNameEn.hashCode()
            result = result * 37 + cardNameAr.hashCode()
            result = result * 37 + cardImage.hashCode()
            result = result * 37 + placeholderImage.hashCode()
            // Int fields are added as their own value, which is the same as their hashCode.
            result = result * 37 + starLevel
            result = result * 37 + isGoldCard.hashCode()
            result = result * 37 + sortNo
            // Storing the result is only sound because every field is a val, so the hash can never
            // go stale.
            super.hashCode = result
        }
        return result
    }

    // Unknown fields are left out of the text, so two unequal instances can print the same string.
    override fun toString(): String {
        val result = ArrayList<String>()
        result += "cardId=$cardId"
        result += "themeId=$themeId"
        // String values pass through sanitize before being joined, so their text is escaped rather
        // than printed raw inside the comma-separated list.
        result += "cardNameEn=${sanitize(cardNameEn)}"
        result += "cardNameAr=${sanitize(cardNameAr)}"
        result += "cardImage=${sanitize(cardImage)}"
        result += "placeholderImage=${sanitize(placeholderImage)}"
        result += "starLevel=$starLevel"
        result += "isGoldCard=$isGoldCard"
        result += "sortNo=$sortNo"
        return result.joinToString(prefix = "CardConfig{", separator = ", ", postfix = "}")
    }

    // Every parameter defaults to the current value, so copy(starLevel = 3) changes one field and
    // keeps all others, including the unknown bytes.
    fun copy(
        cardId: Long = this.cardId,
        themeId: Long = this.themeId,
        cardNameEn: String = this.cardNameEn,
        cardNameAr: String = this.cardNameAr,
        cardImage: String = this.cardImage,
        placeholderImage: String = this.placeholderImage,
        starLevel: Int = this.starLevel,
        isGoldCard: Boolean = this.isGoldCard,
        sortNo: Int = this.sortNo,
        unknownFields: ByteString = this.unknownFields
    ): CardConfig = CardConfig(
        cardId, themeId, cardNameEn, cardNameAr, cardImage, placeholderImage, starLevel,
        isGoldCard, sortNo, unknownFields
    )

    companion object {
        // @JvmField exposes ADAPTER as a plain static field rather than through a getter.
        @JvmField
        val ADAPTER: ProtoAdapter<CardConfig> = object : ProtoAdapter<CardConfig>(
            FieldEncoding.LENGTH_DELIMITED,
            CardConfig::class,
            "type.googleapis.com/CardConfig",
            Syntax.PROTO_3,
            null,
            "collection_book.proto"
        ) {
            // This size must match exactly what encode writes, so it uses the same skip
            // conditions; a mismatch would corrupt length prefixes when this message is nested.
            // Example: cardId = 5 adds 2 bytes, one for the tag-1 key and one for the varint 5.
            override fun encodedSize(value: CardConfig): Int {
                var size = value.unknownFields.size
                if (value.cardId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.cardId)
                if (value.themeId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.themeId)
                if (value.cardNameEn != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.cardNameEn)
                if (value.cardNameAr != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.cardNameAr)
                if (value.cardImage != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.cardImage)
                if (value.placeholderImage != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.placeholderImage)
                // A negative INT32 is sign-extended to a 10-byte varint, so starLevel = -1 costs
                // 11 bytes with its key.
                if (value.starLevel != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.starLevel)
                if (value.isGoldCard) size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.isGoldCard)
                if (value.sortNo != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(9, value.sortNo)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: CardConfig) {
                // The forward writer emits fields in ascending tag order and appends the preserved
                // unknown bytes last.
                if (value.cardId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.cardId)
                if (value.themeId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.themeId)
                if (value.cardNameEn != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.cardNameEn)
                if (value.cardNameAr != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.cardNameAr)
                if (value.cardImage != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.cardImage)
                if (value.placeholderImage != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.placeholderImage)
                if (value.starLevel != 0) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.starLevel)
                if (value.isGoldCard) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.isGoldCard)
                if (value.sortNo != 0) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.sortNo)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun encode(writer: ReverseProtoWriter, value: CardConfig) {
                // The reverse writer builds the output from the end backwards, so writing unknown
                // bytes first and tags 9 down to 1 produces the same layout as the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.sortNo != 0) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.sortNo)
                if (value.isGoldCard) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.isGoldCard)
                if (value.starLevel != 0) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.starLevel)
                if (value.placeholderImage != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.placeholderImage)
                if (value.cardImage != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.cardImage)
                if (value.cardNameAr != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.cardNameAr)
                if (value.cardNameEn != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.cardNameEn)
                if (value.themeId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.themeId)
                if (value.cardId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.cardId)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): CardConfig {
                // Locals start at the proto3 defaults so that tags missing from the input leave
                // default values.
                var cardId = 0L
                var themeId = 0L
                var cardNameEn = ""
                var cardNameAr = ""
                var cardImage = ""
                var placeholderImage = ""
                var starLevel = 0
                var isGoldCard = false
                var sortNo = 0

                // The token from beginMessage marks where this message's unknown-field collection
                // starts and must be passed back to endMessageAndGetUnknownFields.
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // nextTag returns -1 once the message's bytes are exhausted, which ends the
                    // loop.
                    if (tag == -1) break
                    // Tags outside 1 to 9 go to readUnknownField, which keeps their bytes so they
                    // survive a decode and re-encode round trip; a repeated known tag simply
                    // overwrites the earlier value, so the last one wins.
                    when (tag) {
                        1 -> cardId = ProtoAdapter.INT64.decode(reader)
                        2 -> themeId = ProtoAdapter.INT64.decode(reader)
                        3 -> cardNameEn = ProtoAdapter.STRING.decode(reader)
                        4 -> cardNameAr = ProtoAdapter.STRING.decode(reader)
                        5 -> cardImage = ProtoAdapter.STRING.decode(reader)
                        6 -> placeholderImage = ProtoAdapter.STRING.decode(reader)
                        7 -> starLevel = ProtoAdapter.INT32.decode(reader)
                        8 -> isGoldCard = ProtoAdapter.BOOL.decode(reader)
                        9 -> sortNo = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The unknown bytes are collected only after the loop, once every tag has been
                // read.
                return CardConfig(
                    cardId = cardId,
                    themeId = themeId,
                    cardNameEn = cardNameEn,
                    cardNameAr = cardNameAr,
                    cardImage = cardImage,
                    placeholderImage = placeholderImage,
                    starLevel = starLevel,
                    isGoldCard = isGoldCard,
                    sortNo = sortNo,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            override fun redact(value: CardConfig): CardConfig {
                // Since no field here is marked redacted, redaction only drops the unknown bytes
                // and keeps all nine known values.
                return value.copy(unknownFields = ByteString.EMPTY)
            }
        }

        // Fixed serialization version for Java serialization of this message class.
        private const val serialVersionUID: Long = 0L
    }
}
