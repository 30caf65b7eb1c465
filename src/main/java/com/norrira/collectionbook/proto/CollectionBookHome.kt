/*
 * Holds one snapshot of the collection book home screen as an immutable proto3 message: season and
 * round state, cooldown end and server time, album progress and reward flags, a star balance, a
 * theme list and an optional social quota. The companion ADAPTER converts it to and from bytes.
 * Both encode overloads and encodedSize write a scalar only when it differs from its zero value,
 * decode rebuilds an instance tag by tag and keeps unrecognized tags in unknownFields, and redact
 * clears nested and unknown data. equals, hashCode, toString and copy all cover the same eleven
 * fields plus unknown bytes.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * === Collection Book 首页 ===
 */
public class CollectionBookHome(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val seasonId: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val seasonStatus: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val currentRound: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val cooldownEnd: Long = 0L,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val serverNow: Long = 0L,
  /**
   * 相簿进度
   */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val albumCollectedCount: Int = 0,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val albumRewardClaimable: Boolean = false,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  public val albumRewardClaimed: Boolean = false,
  /**
   * 星币余额
   */
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  public val cardStarBalance: Long = 0L,
  themeList: List<ThemeState> = emptyList(),
  @field:WireField(
    tag = 11,
    adapter = "com.norrira.collectionbook.proto.SocialQuota#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 10,
  )
  public val quota: SocialQuota? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CollectionBookHome, Nothing>(ADAPTER, unknownFields) {
  /**
   * 主题列表
   */
  @field:WireField(
    tag = 10,
    adapter = "com.norrira.collectionbook.proto.ThemeState#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 9,
  )
  // themeList is declared in the body rather than in the constructor, so the stored value is
  // whatever immutableCopyOf returns and not the caller's argument. decode passes its mutable
  // working list here.
  public val themeList: List<ThemeState> = immutableCopyOf("themeList", themeList)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // newBuilder is hidden from Kotlin callers and always throws AssertionError. Use copy to change
  // a value.
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  // unknownFields is compared first, then each field in declaration order, stopping at the first
  // mismatch. Two messages with identical fields but different retained unknown bytes are
  // therefore unequal.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CollectionBookHome) return false
    if (unknownFields != other.unknownFields) return false
    if (seasonId != other.seasonId) return false
    if (seasonStatus != other.seasonStatus) return false
    if (currentRound != other.currentRound) return false
    if (cooldownEnd != other.cooldownEnd) return false
    if (serverNow != other.serverNow) return false
    if (albumCollectedCount != other.albumCollectedCount) return false
    if (albumRewardClaimable != other.albumRewardClaimable) return false
    if (albumRewardClaimed != other.albumRewardClaimed) return false
    if (cardStarBalance != other.cardStarBalance) return false
    if (themeList != other.themeList) return false
    if (quota != other.quota) return false
    return true
  }

  // The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed", so a
  // message whose hash really is 0 is recomputed on every call. Each step multiplies by 37 and
  // adds the next field's hash, and Int fields are added directly. For example, a seasonStatus of
  // 2 adds 2 and is then multiplied by 37 nine more times. Int overflow wraps silently.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + seasonId.hashCode()
      result = result * 37 + seasonStatus
      result = result * 37 + currentRound
      result = result * 37 + cooldownEnd.hashCode()
      result = result * 37 + serverNow.hashCode()
      result = result * 37 + albumCollectedCount
      result = result * 37 + albumRewardClaimable.hashCode()
      result = result * 37 + albumRewardClaimed.hashCode()
      result = result * 37 + cardStarBalance.hashCode()
      result = result * 37 + themeList.hashCode()
      // A null quota contributes 0, so null and absent hash the same.
      result = result * 37 + (quota?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // All nine scalars are listed even when zero. themeList and quota appear only when non-empty or
  // non-null, and unknownFields is never printed. A default instance prints every scalar as 0 or
  // false between "CollectionBookHome{" and "}".
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """seasonId=$seasonId"""
    result += """seasonStatus=$seasonStatus"""
    result += """currentRound=$currentRound"""
    result += """cooldownEnd=$cooldownEnd"""
    result += """serverNow=$serverNow"""
    result += """albumCollectedCount=$albumCollectedCount"""
    result += """albumRewardClaimable=$albumRewardClaimable"""
    result += """albumRewardClaimed=$albumRewardClaimed"""
    result += """cardStarBalance=$cardStarBalance"""
    if (themeList.isNotEmpty()) result += """themeList=$themeList"""
    if (quota != null) result += """quota=$quota"""
    return result.joinToString(prefix = "CollectionBookHome{", separator = ", ", postfix = "}")
  }

  // Every parameter defaults to the current value, so copy(cardStarBalance = 5L) changes only the
  // balance. The result goes through the constructor, so the theme list passes through
  // immutableCopyOf again.
  public fun copy(
    seasonId: Long = this.seasonId,
    seasonStatus: Int = this.seasonStatus,
    currentRound: Int = this.currentRound,
    cooldownEnd: Long = this.cooldownEnd,
    serverNow: Long = this.serverNow,
    albumCollectedCount: Int = this.albumCollectedCount,
    albumRewardClaimable: Boolean = this.albumRewardClaimable,
    albumRewardClaimed: Boolean = this.albumRewardClaimed,
    cardStarBalance: Long = this.cardStarBalance,
    themeList: List<ThemeState> = this.themeList,
    quota: SocialQuota? = this.quota,
    unknownFields: ByteString = this.unknownFields,
  ): CollectionBookHome = CollectionBookHome(seasonId, seasonStatus, currentRound,
      cooldownEnd, serverNow, albumCollectedCount, albumRewardClaimable,
      albumRewardClaimed, cardStarBalance, themeList, quota, unknownFields)

  // ADAPTER is exposed to Java as a static field through JvmField. Its proto3 syntax matches the
  // rule used below that zero-valued scalars are not written.
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CollectionBookHome> = object :
        ProtoAdapter<CollectionBookHome>(
      FieldEncoding.LENGTH_DELIMITED, 
      CollectionBookHome::class, 
      "type.googleapis.com/CollectionBookHome", 
      Syntax.PROTO_3, 
      null, 
      "collection_book.proto"
    ) {
      // The size must match, byte for byte, what the encode overloads write. The checks here
      // mirror theirs exactly, so a parent message's length prefix agrees with the bytes that
      // follow. Example: with only seasonId = 1 set, the result is 2, one byte for the tag-1 key
      // and one for the varint 1, plus the length of any unknown bytes.
      public override fun encodedSize(`value`: CollectionBookHome): Int {
        var size = value.unknownFields.size
        if (value.seasonId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.seasonId)
        if (value.seasonStatus != 0) size +=
            ProtoAdapter.INT32.encodedSizeWithTag(2, value.seasonStatus)
        if (value.currentRound != 0) size +=
            ProtoAdapter.INT32.encodedSizeWithTag(3, value.currentRound)
        if (value.cooldownEnd != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4,
            value.cooldownEnd)
        if (value.serverNow != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5,
            value.serverNow)
        if (value.albumCollectedCount != 0) size +=
            ProtoAdapter.INT32.encodedSizeWithTag(6, value.albumCollectedCount)
        if (value.albumRewardClaimable != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(7, value.albumRewardClaimable)
        if (value.albumRewardClaimed != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(8, value.albumRewardClaimed)
        if (value.cardStarBalance != 0L) size +=
            ProtoAdapter.INT64.encodedSizeWithTag(9, value.cardStarBalance)
        // The repeated adapter is called even for an empty list. Each element becomes its own
        // tag-10 entry, so an empty themeList adds 0.
        size +=ThemeState.ADAPTER.asRepeated().encodedSizeWithTag(10, value.themeList)
        if (value.quota != null) size +=
            SocialQuota.ADAPTER.encodedSizeWithTag(11, value.quota)
        return size
      }

      // The forward writer emits fields in ascending tag order and appends the retained unknown
      // bytes last, so fields this class does not know survive a decode-then-encode round trip.
      public override fun encode(writer: ProtoWriter, `value`: CollectionBookHome): Unit {
        if (value.seasonId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.seasonId)
        if (value.seasonStatus != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2,
            value.seasonStatus)
        if (value.currentRound != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3,
            value.currentRound)
        if (value.cooldownEnd != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4,
            value.cooldownEnd)
        if (value.serverNow != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.serverNow)
        if (value.albumCollectedCount != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6,
            value.albumCollectedCount)
        if (value.albumRewardClaimable != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7,
            value.albumRewardClaimable)
        if (value.albumRewardClaimed != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8,
            value.albumRewardClaimed)
        if (value.cardStarBalance != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 9,
            value.cardStarBalance)
        // Each theme is written separately under tag 10, in list order, which is the order decode
        // appends them back.
        ThemeState.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.themeList)
        if (value.quota != null) SocialQuota.ADAPTER.encodeWithTag(writer, 11, value.quota)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds output from the end backwards, so these calls run in exactly the
      // reverse order of the forward encode. The finished bytes have the same layout: tag 1 first,
      // tag 11 next to last, unknown bytes at the end.
      public override fun encode(writer: ReverseProtoWriter, `value`: CollectionBookHome): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.quota != null) SocialQuota.ADAPTER.encodeWithTag(writer, 11, value.quota)
        ThemeState.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.themeList)
        if (value.cardStarBalance != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 9,
            value.cardStarBalance)
        if (value.albumRewardClaimed != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8,
            value.albumRewardClaimed)
        if (value.albumRewardClaimable != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7,
            value.albumRewardClaimable)
        if (value.albumCollectedCount != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6,
            value.albumCollectedCount)
        if (value.serverNow != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.serverNow)
        if (value.cooldownEnd != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4,
            value.cooldownEnd)
        if (value.currentRound != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3,
            value.currentRound)
        if (value.seasonStatus != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2,
            value.seasonStatus)
        if (value.seasonId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.seasonId)
      }

      // Every local starts at its proto3 default, so a tag missing from the input leaves that
      // field at zero, false, empty or null.
      public override fun decode(reader: ProtoReader): CollectionBookHome {
        var seasonId: Long = 0L
        var seasonStatus: Int = 0
        var currentRound: Int = 0
        var cooldownEnd: Long = 0L
        var serverNow: Long = 0L
        var albumCollectedCount: Int = 0
        var albumRewardClaimable: Boolean = false
        var albumRewardClaimed: Boolean = false
        var cardStarBalance: Long = 0L
        val themeList = mutableListOf<ThemeState>()
        var quota: SocialQuota? = null
        // forEachTag calls the block once per field on the wire and returns the bytes gathered by
        // readUnknownField. Tags other than 1 to 11 are therefore kept, not dropped.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a scalar tag appears more than once, the later value overwrites the earlier one.
            1 -> seasonId = ProtoAdapter.INT64.decode(reader)
            2 -> seasonStatus = ProtoAdapter.INT32.decode(reader)
            3 -> currentRound = ProtoAdapter.INT32.decode(reader)
            4 -> cooldownEnd = ProtoAdapter.INT64.decode(reader)
            5 -> serverNow = ProtoAdapter.INT64.decode(reader)
            6 -> albumCollectedCount = ProtoAdapter.INT32.decode(reader)
            7 -> albumRewardClaimable = ProtoAdapter.BOOL.decode(reader)
            8 -> albumRewardClaimed = ProtoAdapter.BOOL.decode(reader)
            9 -> cardStarBalance = ProtoAdapter.INT64.decode(reader)
            // Unlike the scalars, each tag-10 occurrence is appended, so repeated entries
            // accumulate in wire order.
            10 -> themeList.add(ThemeState.ADAPTER.decode(reader))
            // A second tag-11 entry replaces the first SocialQuota rather than merging with it.
            11 -> quota = SocialQuota.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // themeList is handed over as the mutable local, and the constructor's immutableCopyOf
        // step produces the stored list.
        return CollectionBookHome(
          seasonId = seasonId,
          seasonStatus = seasonStatus,
          currentRound = currentRound,
          cooldownEnd = cooldownEnd,
          serverNow = serverNow,
          albumCollectedCount = albumCollectedCount,
          albumRewardClaimable = albumRewardClaimable,
          albumRewardClaimed = albumRewardClaimed,
          cardStarBalance = cardStarBalance,
          themeList = themeList,
          quota = quota,
          unknownFields = unknownFields
        )
      }

      // Scalar fields are kept unchanged. Only each theme and the quota pass through their own
      // adapters' redact, and a null quota stays null. unknownFields is replaced with empty bytes,
      // because fields this class does not know cannot be checked for sensitive content.
      public override fun redact(`value`: CollectionBookHome): CollectionBookHome = value.copy(
        themeList = value.themeList.redactElements(ThemeState.ADAPTER),
        quota = value.quota?.let(SocialQuota.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed version identifier used by Java serialization for this message class.
    private const val serialVersionUID: Long = 0L
  }
}
