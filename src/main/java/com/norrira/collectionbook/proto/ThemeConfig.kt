/*
 * Models one theme as a proto3 message, carrying identifiers, names, an icon, two integer settings
 * and two nested lists (reward rounds and cards), with Wire doing the binary encoding. Instances
 * are immutable; changed values come from copy(), which builds a new instance through the
 * constructor. The companion ADAPTER is the single path between bytes and objects. decode reads
 * tags into local defaults and calls the constructor, while the two encode methods and encodedSize
 * skip the same zero or empty scalars so their byte counts agree. Unrecognised tags are kept in
 * unknownFields, re-emitted on encode and dropped by redact.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import java.io.IOException
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * 主题 — 一个主题对应一轮奖励列表和一套卡片列表。
 */
class ThemeConfig(
    themeId: Long = 0L,
    seasonId: Long = 0L,
    themeNo: Int = 0,
    themeNameEn: String = "",
    themeNameAr: String = "",
    themeIcon: String = "",
    themeColorTag: Int = 0,
    totalCount: Int = 0,
    roundList: List<RewardRoundConfig> = emptyList(),
    cardList: List<CardConfig> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ThemeConfig, Nothing>(ADAPTER, unknownFields) {
    /**
     * Tag 1 with OMIT_IDENTITY: a value of 0 is treated as absent and is not written, so a decoded
     * message with no tag 1 yields 0 here. The same rule applies to every scalar field below, with
     * "" as the identity for strings.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val themeId: Long = themeId

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val seasonId: Long = seasonId

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val themeNo: Int = themeNo

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val themeNameEn: String = themeNameEn

    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val themeNameAr: String = themeNameAr

    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val themeIcon: String = themeIcon

    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    val themeColorTag: Int = themeColorTag

    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7,
    )
    val totalCount: Int = totalCount

    /**
     * REPEATED, so each element is written as its own tag-9 entry rather than as one packed block;
     * an empty list writes nothing.
     */
    @field:WireField(
        tag = 9,
        adapter = "com.norrira.collectionbook.proto.RewardRoundConfig#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 8,
    )
    val roundList: List<RewardRoundConfig> = immutableCopyOf("roundList", roundList)

    @field:WireField(
        tag = 10,
        adapter = "com.norrira.collectionbook.proto.CardConfig#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 9,
    )
    val cardList: List<CardConfig> = immutableCopyOf("cardList", cardList)

    /**
     * Any argument left out keeps this instance's value, including unknownFields, so a copy keeps
     * bytes from tags this class does not know unless they are cleared explicitly.
     */
    fun copy(
        themeId: Long = this.themeId,
        seasonId: Long = this.seasonId,
        themeNo: Int = this.themeNo,
        themeNameEn: String = this.themeNameEn,
        themeNameAr: String = this.themeNameAr,
        themeIcon: String = this.themeIcon,
        themeColorTag: Int = this.themeColorTag,
        totalCount: Int = this.totalCount,
        roundList: List<RewardRoundConfig> = this.roundList,
        cardList: List<CardConfig> = this.cardList,
        unknownFields: ByteString = this.unknownFields,
    ): ThemeConfig = ThemeConfig(themeId, seasonId, themeNo, themeNameEn, themeNameAr, themeIcon,
        themeColorTag, totalCount, roundList, cardList, unknownFields)

    /**
     * unknownFields takes part in equality, so two themes with identical known fields but
     * different unrecognised bytes are not equal; the lists compare element by element, in order.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ThemeConfig) return false
        if (unknownFields != other.unknownFields) return false
        if (themeId != other.themeId) return false
        if (seasonId != other.seasonId) return false
        if (themeNo != other.themeNo) return false
        if (themeNameEn != other.themeNameEn) return false
        if (themeNameAr != other.themeNameAr) return false
        if (themeIcon != other.themeIcon) return false
        if (themeColorTag != other.themeColorTag) return false
        if (totalCount != other.totalCount) return false
        if (roundList != other.roundList) return false
        if (cardList != other.cardList) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means not yet computed. Each
     * step multiplies by 37 before adding the next field, so field order matters. For example,
     * with unknownFields hashing to h, themeId 1 and seasonId 2, the first steps give h*37+1, then
     * (h*37+1)*37+2.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + themeId.hashCode()
            result = result * 37 + seasonId.hashCode()
            result = result * 37 + themeNo.hashCode()
            result = result * 37 + themeNameEn.hashCode()
            result = result * 37 + themeNameAr.hashCode()
            result = result * 37 + themeIcon.hashCode()
            result = result * 37 + themeColorTag.hashCode()
            result = result * 37 + totalCount.hashCode()
            result = result * 37 + roundList.hashCode()
            result = result * 37 + cardList.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Scalar fields are listed even when they hold their defaults, but the two lists appear only
     * when non-empty, and strings pass through sanitize before joining. For example, a theme with
     * only themeId 7 set starts "ThemeConfig{themeId=7, seasonId=0, themeNo=0, ..." and ends
     * without any roundList or cardList entry.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """themeId=$themeId"""
        result += """seasonId=$seasonId"""
        result += """themeNo=$themeNo"""
        result += """themeNameEn=${sanitize(themeNameEn)}"""
        result += """themeNameAr=${sanitize(themeNameAr)}"""
        result += """themeIcon=${sanitize(themeIcon)}"""
        result += """themeColorTag=$themeColorTag"""
        result += """totalCount=$totalCount"""
        if (roundList.isNotEmpty()) result += """roundList=$roundList"""
        if (cardList.isNotEmpty()) result += """cardList=$cardList"""
        return result.joinToString(prefix = "ThemeConfig{", separator = ", ", postfix = "}")
    }

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Hidden from Kotlin callers and throws AssertionError on any call; use copy() instead.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    companion object {
        /**
         * Declared LENGTH_DELIMITED because a ThemeConfig nested inside another message is written
         * as a length-prefixed block; the type URL, PROTO_3 syntax and file name describe the
         * schema to Wire.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ThemeConfig> = object : ProtoAdapter<ThemeConfig>(
            FieldEncoding.LENGTH_DELIMITED, 
            ThemeConfig::class, 
            "type.googleapis.com/ThemeConfig", 
            Syntax.PROTO_3, 
            null, 
            "collection_book.proto"
        ) {
            // Must report exactly the bytes that encode writes, so it applies the same zero and ""
            // checks field by field. For example, themeId 300 alone costs 3 bytes: 1 for the tag-1
            // key and 2 for the varint 300. Unknown field bytes are added as-is.
            override fun encodedSize(`value`: ThemeConfig): Int {
                var size = value.unknownFields.size
                if (value.themeId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.themeId)
                if (value.seasonId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.seasonId)
                if (value.themeNo != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.themeNo)
                if (value.themeNameEn != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.themeNameEn)
                if (value.themeNameAr != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.themeNameAr)
                if (value.themeIcon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.themeIcon)
                if (value.themeColorTag != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.themeColorTag)
                if (value.totalCount != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.totalCount)
                // For repeated fields the size is the sum over the elements, each with its own
                // tag; an empty list adds 0.
                size += RewardRoundConfig.ADAPTER.asRepeated().encodedSizeWithTag(9, value.roundList)
                size += CardConfig.ADAPTER.asRepeated().encodedSizeWithTag(10, value.cardList)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, `value`: ThemeConfig) {
                if (value.themeId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.themeId)
                if (value.seasonId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.seasonId)
                if (value.themeNo != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.themeNo)
                if (value.themeNameEn != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.themeNameEn)
                if (value.themeNameAr != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.themeNameAr)
                if (value.themeIcon != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.themeIcon)
                if (value.themeColorTag != 0) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.themeColorTag)
                if (value.totalCount != 0) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.totalCount)
                RewardRoundConfig.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.roundList)
                CardConfig.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.cardList)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun encode(writer: ReverseProtoWriter, `value`: ThemeConfig) {
                writer.writeBytes(value.unknownFields)
                CardConfig.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.cardList)
                RewardRoundConfig.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.roundList)
                if (value.totalCount != 0) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.totalCount)
                if (value.themeColorTag != 0) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.themeColorTag)
                if (value.themeIcon != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.themeIcon)
                if (value.themeNameAr != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.themeNameAr)
                if (value.themeNameEn != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.themeNameEn)
                if (value.themeNo != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.themeNo)
                if (value.seasonId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.seasonId)
                if (value.themeId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.themeId)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): ThemeConfig {
                var themeId: Long = 0L
                var seasonId: Long = 0L
                var themeNo: Int = 0
                var themeNameEn: String = ""
                var themeNameAr: String = ""
                var themeIcon: String = ""
                var themeColorTag: Int = 0
                var totalCount: Int = 0
                val roundList = mutableListOf<RewardRoundConfig>()
                val cardList = mutableListOf<CardConfig>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> themeId = ProtoAdapter.INT64.decode(reader)
                        2 -> seasonId = ProtoAdapter.INT64.decode(reader)
                        3 -> themeNo = ProtoAdapter.INT32.decode(reader)
                        4 -> themeNameEn = ProtoAdapter.STRING.decode(reader)
                        5 -> themeNameAr = ProtoAdapter.STRING.decode(reader)
                        6 -> themeIcon = ProtoAdapter.STRING.decode(reader)
                        7 -> themeColorTag = ProtoAdapter.INT32.decode(reader)
                        8 -> totalCount = ProtoAdapter.INT32.decode(reader)
                        // Each tag-9 or tag-10 entry appends one decoded element, so list order
                        // follows the order in the input, and entries for one list may be
                        // interleaved with other tags.
                        9 -> roundList.add(RewardRoundConfig.ADAPTER.decode(reader))
                        10 -> cardList.add(CardConfig.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ThemeConfig(
                    themeId = themeId,
                    seasonId = seasonId,
                    themeNo = themeNo,
                    themeNameEn = themeNameEn,
                    themeNameAr = themeNameAr,
                    themeIcon = themeIcon,
                    themeColorTag = themeColorTag,
                    totalCount = totalCount,
                    roundList = roundList,
                    cardList = cardList,
                    unknownFields = unknownFields
                )
            }

            // Scalars are kept as they are, since none is marked redacted here. Each element of
            // both lists is redacted through its own adapter, and unknownFields is emptied because
            // its contents cannot be inspected for sensitive data.
            override fun redact(`value`: ThemeConfig): ThemeConfig = value.copy(
                roundList = value.roundList.redactElements(RewardRoundConfig.ADAPTER),
                cardList = value.cardList.redactElements(CardConfig.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed at 0 so the serialized form of ThemeConfig carries a stable version number.
         */
        private const val serialVersionUID: Long = 0L
    }
}
