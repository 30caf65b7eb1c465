/*
 * Holds an immutable proto3 message describing one card from a pack: a 64-bit card id, a flag for
 * whether the card is new, and a 64-bit star-point gain, plus unrecognised wire bytes kept in
 * unknownFields. The companion ADAPTER measures, encodes (forwards or in reverse) and decodes
 * values. Each path treats 0L and false as absent, so a result with all defaults and no unknown
 * bytes encodes to zero bytes. Equality and hashing include unknownFields.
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
import okio.ByteString
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

public class PackCardResult(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val cardId: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val isNew: Boolean = false,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val gainedStarPoint: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PackCardResult, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws an AssertionError and cannot be called from Kotlin; new values come from the
   * constructor or copy.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Checks unknownFields before the three declared fields; any difference in them makes the
   * results unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PackCardResult) return false
    if (unknownFields != other.unknownFields) return false
    if (cardId != other.cardId) return false
    if (isNew != other.isNew) return false
    if (gainedStarPoint != other.gainedStarPoint) return false
    return true
  }

  /**
   * Computed once and stored in the base class field; a hash that works out to 0 is not remembered
   * and is rebuilt on the next call. Each field is folded in as result*37 plus its own hash, in
   * tag order.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + cardId.hashCode()
      result = result * 37 + isNew.hashCode()
      result = result * 37 + gainedStarPoint.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Prints all three declared fields, even those at their defaults, and leaves out unknownFields.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """cardId=$cardId"""
    result += """isNew=$isNew"""
    result += """gainedStarPoint=$gainedStarPoint"""
    return result.joinToString(prefix = "PackCardResult{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value, including the unknown bytes.
   */
  public fun copy(
    cardId: Long = this.cardId,
    isNew: Boolean = this.isNew,
    gainedStarPoint: Long = this.gainedStarPoint,
    unknownFields: ByteString = this.unknownFields,
  ): PackCardResult = PackCardResult(cardId, isNew, gainedStarPoint, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PackCardResult> = object : ProtoAdapter<PackCardResult>(
      FieldEncoding.LENGTH_DELIMITED, 
      PackCardResult::class, 
      "type.googleapis.com/PackCardResult", 
      Syntax.PROTO_3, 
      null, 
      "collection_book.proto"
    ) {
      // For cardId 5, isNew false and gainedStarPoint 0, only tag 1 counts: one key byte plus one
      // varint byte gives 2, plus the unknown bytes. A negative INT64 takes ten varint bytes.
      public override fun encodedSize(`value`: PackCardResult): Int {
        var size = value.unknownFields.size
        if (value.cardId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.cardId)
        if (value.isNew != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.isNew)
        if (value.gainedStarPoint != 0L) size +=
            ProtoAdapter.INT64.encodedSizeWithTag(3, value.gainedStarPoint)
        return size
      }

      // Emits tags 1, 2 and 3 in order, then appends the unknown bytes unchanged.
      public override fun encode(writer: ProtoWriter, `value`: PackCardResult): Unit {
        if (value.cardId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.cardId)
        if (value.isNew != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isNew)
        if (value.gainedStarPoint != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3,
            value.gainedStarPoint)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so the steps run last-to-first to produce the same layout as
      // the forward encoder.
      public override fun encode(writer: ReverseProtoWriter, `value`: PackCardResult): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.gainedStarPoint != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3,
            value.gainedStarPoint)
        if (value.isNew != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isNew)
        if (value.cardId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.cardId)
      }

      // Starts every field at its default, so absent tags decode as 0L or false. A repeated tag
      // overwrites the earlier value. Unrecognised tags are collected by readUnknownField and come
      // back from forEachTag as unknownFields.
      public override fun decode(reader: ProtoReader): PackCardResult {
        var cardId: Long = 0L
        var isNew: Boolean = false
        var gainedStarPoint: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> cardId = ProtoAdapter.INT64.decode(reader)
            2 -> isNew = ProtoAdapter.BOOL.decode(reader)
            3 -> gainedStarPoint = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PackCardResult(
          cardId = cardId,
          isNew = isNew,
          gainedStarPoint = gainedStarPoint,
          unknownFields = unknownFields
        )
      }

      // Clears only the unknown bytes; cardId, isNew and gainedStarPoint pass through unchanged.
      public override fun redact(`value`: PackCardResult): PackCardResult = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
