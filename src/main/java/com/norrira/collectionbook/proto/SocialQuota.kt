/*
 * SocialQuota is an immutable proto3 message of eight Int counters and two Long values, and the
 * companion ADAPTER converts it to and from the protobuf wire format. Encoding writes only
 * non-zero fields, so zero costs no bytes and decodes back to the zero default. Fields with tags
 * this class does not know are kept as raw bytes in unknownFields and written back after the known
 * ones. encodedSize must skip exactly the zero fields that both encode overloads skip, and the
 * forward and reverse writers emit the same fields in mirrored order. equals and hashCode cover
 * every field plus unknownFields, and hashCode caches its result once computed.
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

/**
 * 社交配額
 */
public class SocialQuota(
  giftDailyTotal: Int = 0,
  giftDailyRemain: Int = 0,
  giftMonthlyTotal: Int = 0,
  giftMonthlyRemain: Int = 0,
  wishCooldownEnd: Long = 0L,
  serverNow: Long = 0L,
  receiveDailyTotal: Int = 0,
  receiveDailyRemain: Int = 0,
  receiveMonthlyTotal: Int = 0,
  receiveMonthlyRemain: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SocialQuota, Nothing>(ADAPTER, unknownFields) {
  /**
   * Each property's annotation binds it to a wire tag and a scalar adapter. OMIT_IDENTITY means
   * the proto3 default of 0 is never written, which matches the != 0 checks in the adapter.
   * schemaIndex follows declaration order, and tags run 1 to 10 with no gaps.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  /**
   * INT32 values are varint-encoded, so a negative count is sign-extended and takes 10 bytes on
   * the wire, while small non-negative counts take one byte.
   */
  public val giftDailyTotal: Int = giftDailyTotal

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val giftDailyRemain: Int = giftDailyRemain

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val giftMonthlyTotal: Int = giftMonthlyTotal

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val giftMonthlyRemain: Int = giftMonthlyRemain

  /**
   * Tags 5 and 6 use INT64, a plain varint with no zigzag step, so a negative Long also costs 10
   * bytes.
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val wishCooldownEnd: Long = wishCooldownEnd

  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val serverNow: Long = serverNow

  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val receiveDailyTotal: Int = receiveDailyTotal

  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  public val receiveDailyRemain: Int = receiveDailyRemain

  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  public val receiveMonthlyTotal: Int = receiveMonthlyTotal

  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9,
  )
  public val receiveMonthlyRemain: Int = receiveMonthlyRemain

  /**
   * Omitted arguments keep the current values, including unknownFields, so a copy that changes one
   * counter still re-encodes any fields this class does not recognize; redact relies on this to
   * clear only unknownFields.
   */
  public fun copy(
    giftDailyTotal: Int = this.giftDailyTotal,
    giftDailyRemain: Int = this.giftDailyRemain,
    giftMonthlyTotal: Int = this.giftMonthlyTotal,
    giftMonthlyRemain: Int = this.giftMonthlyRemain,
    wishCooldownEnd: Long = this.wishCooldownEnd,
    serverNow: Long = this.serverNow,
    receiveDailyTotal: Int = this.receiveDailyTotal,
    receiveDailyRemain: Int = this.receiveDailyRemain,
    receiveMonthlyTotal: Int = this.receiveMonthlyTotal,
    receiveMonthlyRemain: Int = this.receiveMonthlyRemain,
    unknownFields: ByteString = this.unknownFields
  ): SocialQuota = SocialQuota(giftDailyTotal, giftDailyRemain, giftMonthlyTotal,
      giftMonthlyRemain, wishCooldownEnd, serverNow, receiveDailyTotal,
      receiveDailyRemain, receiveMonthlyTotal, receiveMonthlyRemain, unknownFields)

  /**
   * unknownFields is compared first, so two messages with identical known values but different
   * unrecognized bytes are unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SocialQuota) return false
    if (unknownFields != other.unknownFields) return false
    if (giftDailyTotal != other.giftDailyTotal) return false
    if (giftDailyRemain != other.giftDailyRemain) return false
    if (giftMonthlyTotal != other.giftMonthlyTotal) return false
    if (giftMonthlyRemain != other.giftMonthlyRemain) return false
    if (wishCooldownEnd != other.wishCooldownEnd) return false
    if (serverNow != other.serverNow) return false
    if (receiveDailyTotal != other.receiveDailyTotal) return false
    if (receiveDailyRemain != other.receiveDailyRemain) return false
    if (receiveMonthlyTotal != other.receiveMonthlyTotal) return false
    if (receiveMonthlyRemain != other.receiveMonthlyRemain) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode is a cache field on Message in which 0 means "not yet computed". A combined
    // hash that happens to equal 0 is therefore recomputed on every call, but the result is the
    // same.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field. For example, a running value of 10
      // followed by giftDailyTotal 2 gives 10 * 37 + 2 = 372. Int overflow simply wraps.
      result = result * 37 + giftDailyTotal
      result = result * 37 + giftDailyRemain
      result = result * 37 + giftMonthlyTotal
      result = result * 37 + giftMonthlyRemain
      // Long.hashCode folds the high and low 32 bits with XOR, so 1L and (1L shl 32) both hash to
      // 1.
      result = result * 37 + wishCooldownEnd.hashCode()
      result = result * 37 + serverNow.hashCode()
      result = result * 37 + receiveDailyTotal
      result = result * 37 + receiveDailyRemain
      result = result * 37 + receiveMonthlyTotal
      result = result * 37 + receiveMonthlyRemain
      super.hashCode = result
    }
    return result
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * The method throws on every call and is hidden from Kotlin callers; build changed instances
   * with copy instead.
   */
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Every field is printed even when it is 0, and unknownFields is left out, giving text like
   * SocialQuota{giftDailyTotal=3, giftDailyRemain=1, ...}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """giftDailyTotal=$giftDailyTotal"""
    result += """giftDailyRemain=$giftDailyRemain"""
    result += """giftMonthlyTotal=$giftMonthlyTotal"""
    result += """giftMonthlyRemain=$giftMonthlyRemain"""
    result += """wishCooldownEnd=$wishCooldownEnd"""
    result += """serverNow=$serverNow"""
    result += """receiveDailyTotal=$receiveDailyTotal"""
    result += """receiveDailyRemain=$receiveDailyRemain"""
    result += """receiveMonthlyTotal=$receiveMonthlyTotal"""
    result += """receiveMonthlyRemain=$receiveMonthlyRemain"""
    return result.joinToString(prefix = "SocialQuota{", separator = ", ", postfix = "}")
  }

  public companion object {
    /**
     * LENGTH_DELIMITED is how this message is framed when nested in another message. The type URL,
     * PROTO_3 syntax and the source name collection_book.proto describe the schema, and no
     * identity value is supplied.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<SocialQuota> = object : ProtoAdapter<SocialQuota>(
      FieldEncoding.LENGTH_DELIMITED, 
      SocialQuota::class, 
      "type.googleapis.com/SocialQuota", 
      Syntax.PROTO_3, 
      null,
      "collection_book.proto"
    ) {
      // The size starts at the byte length of unknownFields, because both encode overloads write
      // those bytes verbatim. Each non-zero field then adds its tag plus its varint length. For
      // example, giftDailyTotal = 5 adds 1 + 1 = 2 bytes, and serverNow = 300 adds 1 + 2 = 3
      // bytes. If a condition here drifts from the ones in encode, the length prefix written for
      // nested messages will not match the bytes actually written.
      public override fun encodedSize(`value`: SocialQuota): Int {
        var size = value.unknownFields.size
        if (value.giftDailyTotal != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1,
            value.giftDailyTotal)
        if (value.giftDailyRemain != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2,
            value.giftDailyRemain)
        if (value.giftMonthlyTotal != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3,
            value.giftMonthlyTotal)
        if (value.giftMonthlyRemain != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4,
            value.giftMonthlyRemain)
        if (value.wishCooldownEnd != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5,
            value.wishCooldownEnd)
        if (value.serverNow != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(6,
            value.serverNow)
        if (value.receiveDailyTotal != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(7,
            value.receiveDailyTotal)
        if (value.receiveDailyRemain != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(8,
            value.receiveDailyRemain)
        if (value.receiveMonthlyTotal != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(9,
            value.receiveMonthlyTotal)
        if (value.receiveMonthlyRemain != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(10,
            value.receiveMonthlyRemain)
        return size
      }

      // The forward writer emits known fields in ascending tag order and then appends
      // unknownFields. Fields read from unknown tags therefore end up after the known ones even if
      // they appeared earlier in the input.
      public override fun encode(writer: ProtoWriter, `value`: SocialQuota) {
        if (value.giftDailyTotal != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1,
            value.giftDailyTotal)
        if (value.giftDailyRemain != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2,
            value.giftDailyRemain)
        if (value.giftMonthlyTotal != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3,
            value.giftMonthlyTotal)
        if (value.giftMonthlyRemain != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4,
            value.giftMonthlyRemain)
        if (value.wishCooldownEnd != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5,
            value.wishCooldownEnd)
        if (value.serverNow != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.serverNow)
        if (value.receiveDailyTotal != 0) ProtoAdapter.INT32.encodeWithTag(writer, 7,
            value.receiveDailyTotal)
        if (value.receiveDailyRemain != 0) ProtoAdapter.INT32.encodeWithTag(writer, 8,
            value.receiveDailyRemain)
        if (value.receiveMonthlyTotal != 0) ProtoAdapter.INT32.encodeWithTag(writer, 9,
            value.receiveMonthlyTotal)
        if (value.receiveMonthlyRemain != 0) ProtoAdapter.INT32.encodeWithTag(writer, 10,
            value.receiveMonthlyRemain)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends each write, so writing unknownFields first and the tags from
      // 10 down to 1 produces the same byte sequence as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: SocialQuota) {
        writer.writeBytes(value.unknownFields)
        if (value.receiveMonthlyRemain != 0) ProtoAdapter.INT32.encodeWithTag(writer, 10,
            value.receiveMonthlyRemain)
        if (value.receiveMonthlyTotal != 0) ProtoAdapter.INT32.encodeWithTag(writer, 9,
            value.receiveMonthlyTotal)
        if (value.receiveDailyRemain != 0) ProtoAdapter.INT32.encodeWithTag(writer, 8,
            value.receiveDailyRemain)
        if (value.receiveDailyTotal != 0) ProtoAdapter.INT32.encodeWithTag(writer, 7,
            value.receiveDailyTotal)
        if (value.serverNow != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.serverNow)
        if (value.wishCooldownEnd != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5,
            value.wishCooldownEnd)
        if (value.giftMonthlyRemain != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4,
            value.giftMonthlyRemain)
        if (value.giftMonthlyTotal != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3,
            value.giftMonthlyTotal)
        if (value.giftDailyRemain != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2,
            value.giftDailyRemain)
        if (value.giftDailyTotal != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1,
            value.giftDailyTotal)
      }

      // Every local starts at its zero default, so a field absent from the input stays 0, matching
      // what encode omits.
      public override fun decode(reader: ProtoReader): SocialQuota {
        var giftDailyTotal: Int = 0
        var giftDailyRemain: Int = 0
        var giftMonthlyTotal: Int = 0
        var giftMonthlyRemain: Int = 0
        var wishCooldownEnd: Long = 0L
        var serverNow: Long = 0L
        var receiveDailyTotal: Int = 0
        var receiveDailyRemain: Int = 0
        var receiveMonthlyTotal: Int = 0
        var receiveMonthlyRemain: Int = 0
        // forEachTag reads tags until the end of this message and returns the bytes that
        // readUnknownField collected. If the same known tag appears twice, the later assignment
        // overwrites the earlier one, so the last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> giftDailyTotal = ProtoAdapter.INT32.decode(reader)
            2 -> giftDailyRemain = ProtoAdapter.INT32.decode(reader)
            3 -> giftMonthlyTotal = ProtoAdapter.INT32.decode(reader)
            4 -> giftMonthlyRemain = ProtoAdapter.INT32.decode(reader)
            5 -> wishCooldownEnd = ProtoAdapter.INT64.decode(reader)
            6 -> serverNow = ProtoAdapter.INT64.decode(reader)
            7 -> receiveDailyTotal = ProtoAdapter.INT32.decode(reader)
            8 -> receiveDailyRemain = ProtoAdapter.INT32.decode(reader)
            9 -> receiveMonthlyTotal = ProtoAdapter.INT32.decode(reader)
            10 -> receiveMonthlyRemain = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The message is built only after the whole input has been read, so a truncated or
        // malformed stream fails inside forEachTag and no partial SocialQuota is returned.
        return SocialQuota(
          giftDailyTotal = giftDailyTotal,
          giftDailyRemain = giftDailyRemain,
          giftMonthlyTotal = giftMonthlyTotal,
          giftMonthlyRemain = giftMonthlyRemain,
          wishCooldownEnd = wishCooldownEnd,
          serverNow = serverNow,
          receiveDailyTotal = receiveDailyTotal,
          receiveDailyRemain = receiveDailyRemain,
          receiveMonthlyTotal = receiveMonthlyTotal,
          receiveMonthlyRemain = receiveMonthlyRemain,
          unknownFields = unknownFields
        )
      }

      // No field is marked as redacted, so redaction keeps all ten values and only drops the
      // unrecognized bytes.
      public override fun redact(`value`: SocialQuota): SocialQuota = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * This is a fixed serialization version identifier for the class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
