/*
 * SeasonConfig is an immutable proto3 message for one season: ids, English and Arabic titles,
 * image URLs, time bounds and limits, plus three repeated nested configs. Its companion ADAPTER
 * turns the message into protobuf wire bytes and back. encodedSize, both encode variants and
 * decode all use the same tag numbers 1 to 15, so a change to one field's tag must be made in
 * every one of them. Unrecognised tags read from the wire are kept in unknownFields and written
 * back out on encode, so a round trip keeps them. Instances are never changed after construction;
 * copy and redact each build a new instance.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

/**
 * Scalar and string fields default to their proto3 identity values, 0 or the empty string, and
 * OMIT_IDENTITY means those values are never written to the wire. Each schemaIndex follows
 * declaration order, one lower than the tag.
 */
class SeasonConfig(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val seasonId: Long = 0L,
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val seasonTitleEn: String = "",
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val seasonTitleAr: String = "",
  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val headerImage: String = "",
  roundList: List<RewardRoundConfig> = emptyList(),
  themeList: List<ThemeConfig> = emptyList(),
  chestList: List<StarChestConfig> = emptyList(),
  @WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  val descRewardImage: String = "",
  @WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  val levelLimit: Int = 0,
  @WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9,
  )
  val seasonStartTime: Long = 0L,
  @WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 10,
  )
  val seasonEndTime: Long = 0L,
  @WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 11,
  )
  val versionLimit: Int = 0,
  @WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 12,
  )
  val seasonShowEndTime: Long = 0L,
  @WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 13,
  )
  val enTitleImgUrl: String = "",
  @WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 14,
  )
  val arTitleImgUrl: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SeasonConfig, Nothing>(ADAPTER, unknownFields) {
  // The three list parameters are plain constructor arguments, not properties; the properties
  // declared below with the same names shadow them.
  @WireField(
    tag = 5,
    adapter = "com.norrira.collectionbook.proto.RewardRoundConfig#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 4,
  )
  // immutableCopyOf receives the field name so that any error it raises names roundList; the
  // property holds what it returns, not the caller's list.
  val roundList: List<RewardRoundConfig> = immutableCopyOf("roundList", roundList)

  @WireField(
    tag = 6,
    adapter = "com.norrira.collectionbook.proto.ThemeConfig#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 5,
  )
  // Same handling as roundList, for tag 6.
  val themeList: List<ThemeConfig> = immutableCopyOf("themeList", themeList)

  @WireField(
    tag = 7,
    adapter = "com.norrira.collectionbook.proto.StarChestConfig#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 6,
  )
  // Same handling as roundList, for tag 7.
  val chestList: List<StarChestConfig> = immutableCopyOf("chestList", chestList)

  // copy builds the result through the primary constructor, so the list fields pass through
  // immutableCopyOf again. Unknown fields carry over unless a caller passes a replacement, as
  // redact does.
  fun copy(
    seasonId: Long = this.seasonId,
    seasonTitleEn: String = this.seasonTitleEn,
    seasonTitleAr: String = this.seasonTitleAr,
    headerImage: String = this.headerImage,
    roundList: List<RewardRoundConfig> = this.roundList,
    themeList: List<ThemeConfig> = this.themeList,
    chestList: List<StarChestConfig> = this.chestList,
    descRewardImage: String = this.descRewardImage,
    levelLimit: Int = this.levelLimit,
    seasonStartTime: Long = this.seasonStartTime,
    seasonEndTime: Long = this.seasonEndTime,
    versionLimit: Int = this.versionLimit,
    seasonShowEndTime: Long = this.seasonShowEndTime,
    enTitleImgUrl: String = this.enTitleImgUrl,
    arTitleImgUrl: String = this.arTitleImgUrl,
    unknownFields: ByteString = this.unknownFields,
  ): SeasonConfig = SeasonConfig(seasonId, seasonTitleEn, seasonTitleAr, headerImage, roundList,
      themeList, chestList, descRewardImage, levelLimit, seasonStartTime, seasonEndTime,
      versionLimit, seasonShowEndTime, enTitleImgUrl, arTitleImgUrl, unknownFields)

  // Equality includes unknownFields, so two messages with the same known fields but different
  // retained unknown bytes are not equal. Lists are compared element by element through their own
  // equals.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SeasonConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (seasonId != other.seasonId) return false
    if (seasonTitleEn != other.seasonTitleEn) return false
    if (seasonTitleAr != other.seasonTitleAr) return false
    if (headerImage != other.headerImage) return false
    if (roundList != other.roundList) return false
    if (themeList != other.themeList) return false
    if (chestList != other.chestList) return false
    if (descRewardImage != other.descRewardImage) return false
    if (levelLimit != other.levelLimit) return false
    if (seasonStartTime != other.seasonStartTime) return false
    if (seasonEndTime != other.seasonEndTime) return false
    if (versionLimit != other.versionLimit) return false
    if (seasonShowEndTime != other.seasonShowEndTime) return false
    if (enTitleImgUrl != other.enTitleImgUrl) return false
    if (arTitleImgUrl != other.arTitleImgUrl) return false
    return true
  }

  // The hash is cached in the inherited hashCode field, where 0 means "not yet computed". If the
  // combined value itself comes out as 0, it is recomputed on every call, but it stays correct.
  // Each step is result = result * 37 + next, so with two fields hashing to 2 and 3 after a start
  // of 1 the result is (1*37+2)*37+3 = 1446. Field order here must not change without care,
  // because the value depends on it.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + seasonId.hashCode()
      result = result * 37 + seasonTitleEn.hashCode()
      result = result * 37 + seasonTitleAr.hashCode()
      result = result * 37 + headerImage.hashCode()
      result = result * 37 + roundList.hashCode()
      result = result * 37 + themeList.hashCode()
      result = result * 37 + chestList.hashCode()
      result = result * 37 + descRewardImage.hashCode()
      result = result * 37 + levelLimit.hashCode()
      result = result * 37 + seasonStartTime.hashCode()
      result = result * 37 + seasonEndTime.hashCode()
      result = result * 37 + versionLimit.hashCode()
      result = result * 37 + seasonShowEndTime.hashCode()
      result = result * 37 + enTitleImgUrl.hashCode()
      result = result * 37 + arTitleImgUrl.hashCode()
      hashCode = result
    }
    return result
  }

  // Scalars are always printed, even when they are zero. String fields go through sanitize before
  // printing. Each list appears only when it is non-empty, so a message with no rounds has no
  // roundList entry at all.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """seasonId=$seasonId"""
    result += """seasonTitleEn=${sanitize(seasonTitleEn)}"""
    result += """seasonTitleAr=${sanitize(seasonTitleAr)}"""
    result += """headerImage=${sanitize(headerImage)}"""
    if (roundList.isNotEmpty()) result += """roundList=$roundList"""
    if (themeList.isNotEmpty()) result += """themeList=$themeList"""
    if (chestList.isNotEmpty()) result += """chestList=$chestList"""
    result += """descRewardImage=${sanitize(descRewardImage)}"""
    result += """levelLimit=$levelLimit"""
    result += """seasonStartTime=$seasonStartTime"""
    result += """seasonEndTime=$seasonEndTime"""
    result += """versionLimit=$versionLimit"""
    result += """seasonShowEndTime=$seasonShowEndTime"""
    result += """enTitleImgUrl=${sanitize(enTitleImgUrl)}"""
    result += """arTitleImgUrl=${sanitize(arTitleImgUrl)}"""
    return result.joinToString(prefix = "SeasonConfig{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Hidden from Kotlin callers. Any call, for example through Java, always throws AssertionError.
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  companion object {
    /**
     * The adapter encodes the message as a length-delimited value under the type URL shown, with
     * proto3 rules and the named .proto file as its source. Other messages that nest SeasonConfig
     * reach it through this field.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<SeasonConfig> = object : ProtoAdapter<SeasonConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      SeasonConfig::class, 
      "type.googleapis.com/SeasonConfig", 
      PROTO_3, 
      null, 
      "collection_book.proto"
    ) {
      // The size must equal the number of bytes encode writes, since writers use it for length
      // prefixes. It skips the same identity values encode skips. For example, seasonId = 1 adds 2
      // bytes (one key byte, one varint byte), while levelLimit = -1 adds 11 bytes, because a
      // negative int32 is written as a 10-byte varint. Each repeated adapter adds one tagged,
      // length-prefixed entry per element, and nothing for an empty list.
      override fun encodedSize(value: SeasonConfig): Int {
        var size = value.unknownFields.size
        if (value.seasonId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.seasonId)
        if (value.seasonTitleEn != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.seasonTitleEn)
        if (value.seasonTitleAr != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.seasonTitleAr)
        if (value.headerImage != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.headerImage)
        size += RewardRoundConfig.ADAPTER.asRepeated().encodedSizeWithTag(5, value.roundList)
        size += ThemeConfig.ADAPTER.asRepeated().encodedSizeWithTag(6, value.themeList)
        size += StarChestConfig.ADAPTER.asRepeated().encodedSizeWithTag(7, value.chestList)
        if (value.descRewardImage != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8,
            value.descRewardImage)
        if (value.levelLimit != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(9, value.levelLimit)
        if (value.seasonStartTime != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(10,
            value.seasonStartTime)
        if (value.seasonEndTime != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(11,
            value.seasonEndTime)
        if (value.versionLimit != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(12,
            value.versionLimit)
        if (value.seasonShowEndTime != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(13,
            value.seasonShowEndTime)
        if (value.enTitleImgUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(14,
            value.enTitleImgUrl)
        if (value.arTitleImgUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(15,
            value.arTitleImgUrl)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: SeasonConfig) {
        if (value.seasonId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.seasonId)
        if (value.seasonTitleEn != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.seasonTitleEn)
        if (value.seasonTitleAr != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.seasonTitleAr)
        if (value.headerImage != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.headerImage)
        RewardRoundConfig.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.roundList)
        ThemeConfig.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.themeList)
        StarChestConfig.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.chestList)
        if (value.descRewardImage != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
            value.descRewardImage)
        if (value.levelLimit != 0) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.levelLimit)
        if (value.seasonStartTime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 10,
            value.seasonStartTime)
        if (value.seasonEndTime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 11,
            value.seasonEndTime)
        if (value.versionLimit != 0) ProtoAdapter.INT32.encodeWithTag(writer, 12, value.versionLimit)
        if (value.seasonShowEndTime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 13,
            value.seasonShowEndTime)
        if (value.enTitleImgUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 14,
            value.enTitleImgUrl)
        if (value.arTitleImgUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 15,
            value.arTitleImgUrl)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: SeasonConfig) {
        writer.writeBytes(value.unknownFields)
        if (value.arTitleImgUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 15,
            value.arTitleImgUrl)
        if (value.enTitleImgUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 14,
            value.enTitleImgUrl)
        if (value.seasonShowEndTime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 13,
            value.seasonShowEndTime)
        if (value.versionLimit != 0) ProtoAdapter.INT32.encodeWithTag(writer, 12, value.versionLimit)
        if (value.seasonEndTime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 11,
            value.seasonEndTime)
        if (value.seasonStartTime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 10,
            value.seasonStartTime)
        if (value.levelLimit != 0) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.levelLimit)
        if (value.descRewardImage != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
            value.descRewardImage)
        // Repeated fields are written in reverse tag order here too, but each list's elements keep
        // their own order in the final bytes.
        StarChestConfig.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.chestList)
        ThemeConfig.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.themeList)
        RewardRoundConfig.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.roundList)
        if (value.headerImage != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.headerImage)
        if (value.seasonTitleAr != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.seasonTitleAr)
        if (value.seasonTitleEn != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.seasonTitleEn)
        if (value.seasonId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.seasonId)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): SeasonConfig {
        // These locals start at the same defaults as the constructor, so a field missing from the
        // bytes decodes to the same value an omitted identity value would.
        var seasonId: Long = 0L
        var seasonTitleEn: String = ""
        var seasonTitleAr: String = ""
        var headerImage: String = ""
        val roundList = mutableListOf<RewardRoundConfig>()
        val themeList = mutableListOf<ThemeConfig>()
        val chestList = mutableListOf<StarChestConfig>()
        var descRewardImage: String = ""
        var levelLimit: Int = 0
        var seasonStartTime: Long = 0L
        var seasonEndTime: Long = 0L
        var versionLimit: Int = 0
        var seasonShowEndTime: Long = 0L
        var enTitleImgUrl: String = ""
        var arTitleImgUrl: String = ""
        // forEachTag calls the block once per field key and returns the bytes gathered by
        // readUnknownField, which become the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // For scalar tags, a later occurrence overwrites an earlier one, so if tag 1 appears
            // twice the last value wins.
            1 -> seasonId = ProtoAdapter.INT64.decode(reader)
            2 -> seasonTitleEn = ProtoAdapter.STRING.decode(reader)
            3 -> seasonTitleAr = ProtoAdapter.STRING.decode(reader)
            4 -> headerImage = ProtoAdapter.STRING.decode(reader)
            // Each occurrence of tag 5 is one whole element. The elements are appended in wire
            // order, even when other tags fall between them.
            5 -> roundList.add(RewardRoundConfig.ADAPTER.decode(reader))
            6 -> themeList.add(ThemeConfig.ADAPTER.decode(reader))
            7 -> chestList.add(StarChestConfig.ADAPTER.decode(reader))
            8 -> descRewardImage = ProtoAdapter.STRING.decode(reader)
            9 -> levelLimit = ProtoAdapter.INT32.decode(reader)
            10 -> seasonStartTime = ProtoAdapter.INT64.decode(reader)
            11 -> seasonEndTime = ProtoAdapter.INT64.decode(reader)
            12 -> versionLimit = ProtoAdapter.INT32.decode(reader)
            13 -> seasonShowEndTime = ProtoAdapter.INT64.decode(reader)
            14 -> enTitleImgUrl = ProtoAdapter.STRING.decode(reader)
            15 -> arTitleImgUrl = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SeasonConfig(
          seasonId = seasonId,
          seasonTitleEn = seasonTitleEn,
          seasonTitleAr = seasonTitleAr,
          headerImage = headerImage,
          roundList = roundList,
          themeList = themeList,
          chestList = chestList,
          descRewardImage = descRewardImage,
          levelLimit = levelLimit,
          seasonStartTime = seasonStartTime,
          seasonEndTime = seasonEndTime,
          versionLimit = versionLimit,
          seasonShowEndTime = seasonShowEndTime,
          enTitleImgUrl = enTitleImgUrl,
          arTitleImgUrl = arTitleImgUrl,
          unknownFields = unknownFields
        )
      }

      // No scalar or string field here is marked redacted, so all of them are kept as they are.
      // Each nested list is redacted element by element through its own adapter, and unknownFields
      // is cleared, because its contents cannot be checked.
      override fun redact(value: SeasonConfig): SeasonConfig = value.copy(
        roundList = value.roundList.redactElements(RewardRoundConfig.ADAPTER),
        themeList = value.themeList.redactElements(ThemeConfig.ADAPTER),
        chestList = value.chestList.redactElements(StarChestConfig.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version id for the message class, kept in the companion.
     */
    private const val serialVersionUID: Long = 0L
  }
}
