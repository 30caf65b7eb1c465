/*
 * A proto3 message that holds a chest type, a needed star count and a list of Reward entries,
 * along with the raw bytes of any fields it does not recognise. The companion ADAPTER sizes,
 * encodes, decodes and redacts it, reading tags 1, 3 and 4 and keeping every other tag as unknown
 * bytes so they survive a decode and re-encode. Equality and hashCode cover all fields, including
 * those unknown bytes.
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
import kotlin.DeprecationLevel
import okio.ByteString

class StarChestConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val chestType: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val needStarCount: Long = 0L,
  rewards: List<Reward> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<StarChestConfig, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 4,
    adapter = "com.norrira.collectionbook.proto.Reward#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  /**
   * The rewards list is declared in the body rather than as a constructor property, so this
   * declaration carries its WireField annotation with the REPEATED label for tag 4.
   */
  val rewards: List<Reward> = immutableCopyOf("rewards", rewards)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, and it is hidden from Kotlin callers, so use copy to derive a changed instance.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Any field not passed keeps its current value, including unknownFields.
   */
  fun copy(
    chestType: Long = this.chestType,
    needStarCount: Long = this.needStarCount,
    rewards: List<Reward> = this.rewards,
    unknownFields: ByteString = this.unknownFields,
  ): StarChestConfig = StarChestConfig(chestType, needStarCount, rewards, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if(other !is StarChestConfig) return false
    if(unknownFields != other.unknownFields) return false
    if(chestType != other.chestType) return false
    if(needStarCount != other.needStarCount) return false
    if(rewards != other.rewards) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class treats a cached value of 0 as not yet computed, so a hash that really comes
    // out as 0 is recomputed on every call.
    var result = super.hashCode
    if(result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + chestType.hashCode()
      result = result * 37 + needStarCount.hashCode()
      result = result * 37 + rewards.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = buildList {
      add("chestType=$chestType")
      add("needStarCount=$needStarCount")
      // The scalars are always printed, even when they are 0, but an empty rewards list is left
      // out.
      if (rewards.isNotEmpty()) add("rewards=$rewards")
    }
    return result.joinToString(prefix = "StarChestConfig{", separator = ", ", postfix = "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<StarChestConfig> = object : ProtoAdapter<StarChestConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      StarChestConfig::class, 
      "type.googleapis.com/StarChestConfig", 
      Syntax.PROTO_3, 
      null, 
      "collection_book.proto"
    ) {
      override fun encodedSize(value: StarChestConfig): Int {
        var size = value.unknownFields.size
        // Zero scalars are not written under OMIT_IDENTITY, so they add no size; chestType = 5
        // adds 2 bytes, one for the tag key and one for the varint.
        if(value.chestType != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.chestType)
        if(value.needStarCount != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.needStarCount)
        size += Reward.ADAPTER.asRepeated().encodedSizeWithTag(4, value.rewards)
        return size
      }

      override fun encode(writer: ProtoWriter, value: StarChestConfig) {
        if(value.chestType != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.chestType)
        if(value.needStarCount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.needStarCount)
        Reward.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.rewards)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the fields are written in the mirror
      // order of the forward encode to produce the same bytes.
      override fun encode(writer: ReverseProtoWriter, value: StarChestConfig) {
        writer.writeBytes(value.unknownFields)
        Reward.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.rewards)
        if(value.needStarCount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.needStarCount)
        if(value.chestType != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.chestType)
      }

      override fun decode(reader: ProtoReader): StarChestConfig {
        // An absent tag leaves its default of 0. A scalar tag that repeats overwrites the earlier
        // value, so the last one wins, while each tag 4 entry is appended in order.
        var chestType: Long = 0L
        var needStarCount: Long = 0L
        val rewards = mutableListOf<Reward>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> chestType = ProtoAdapter.INT64.decode(reader)
            3 -> needStarCount = ProtoAdapter.INT64.decode(reader)
            4 -> rewards.add(Reward.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return StarChestConfig(
          chestType = chestType,
          needStarCount = needStarCount,
          rewards = rewards,
          unknownFields = unknownFields
        )
      }

      // Redaction drops all unknown bytes and redacts each reward through Reward.ADAPTER, but it
      // keeps chestType and needStarCount as they are.
      override fun redact(value: StarChestConfig): StarChestConfig = value.copy(
        rewards = value.rewards.redactElements(Reward.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
