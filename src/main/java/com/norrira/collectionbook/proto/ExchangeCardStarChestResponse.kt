/*
 * Holds one reply as an immutable proto3 message: a status number, two text fields, a balance and
 * two repeated nested-message lists. Its companion ADAPTER converts it to and from bytes. Decoding
 * reads each tag into a local, collects any other tag as raw unknown-field bytes and builds a new
 * instance. Both encoders skip scalars at their default value and write the unknown bytes back, so
 * fields this schema lacks survive a decode and re-encode. equals, hashCode and copy all cover the
 * unknown bytes along with the declared fields.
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
import com.squareup.wire.`internal`.sanitize
import java.io.IOException
import okio.ByteString

/**
 * Scalars default to their proto3 zero values, which the adapter never writes. The two lists are
 * taken as plain parameters so the class can store copies of them below.
 */
public class ExchangeCardStarChestResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val status: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val tips: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val starBalance: Long = 0L,
  rewards: List<Reward> = emptyList(),
  packResults: List<PackOpenResult> = emptyList(),
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val arTips: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ExchangeCardStarChestResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 4,
    adapter = "com.norrira.collectionbook.proto.Reward#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
  )
  /**
   * Stores an immutable copy, so later changes to the list passed in, such as the mutable list
   * decode fills, cannot alter this message.
   */
  public val rewards: List<Reward> = immutableCopyOf("rewards", rewards)

  @field:WireField(
    tag = 5,
    adapter = "com.norrira.collectionbook.proto.PackOpenResult#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 4,
  )
  /**
   * Copied the same way as rewards; each element is written as its own tag 5 entry.
   */
  public val packResults: List<PackOpenResult> = immutableCopyOf("packResults", packResults)

  /**
   * Goes back through the constructor, so any lists passed in are copied again. Unknown fields
   * carry over unless replaced, which redact relies on.
   */
  public fun copy(
    status: Int = this.status,
    tips: String = this.tips,
    starBalance: Long = this.starBalance,
    rewards: List<Reward> = this.rewards,
    packResults: List<PackOpenResult> = this.packResults,
    arTips: String = this.arTips,
    unknownFields: ByteString = this.unknownFields,
  ): ExchangeCardStarChestResponse = ExchangeCardStarChestResponse(status, tips, starBalance,
      rewards, packResults, arTips, unknownFields)

  /**
   * Unknown-field bytes are compared first, so messages with the same declared fields but decoded
   * from payloads with different extra tags are unequal. Lists compare element by element.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ExchangeCardStarChestResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (tips != other.tips) return false
    if (starBalance != other.starBalance) return false
    if (rewards != other.rewards) return false
    if (packResults != other.packResults) return false
    if (arTips != other.arTips) return false
    return true
  }

  /**
   * Caches the result in the base class's hashCode field, with 0 meaning not yet computed. A
   * combination that really hashes to 0 is simply recomputed on each call, which gives the same
   * value because the message is immutable.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + status.hashCode()
      result = result * 37 + tips.hashCode()
      result = result * 37 + starBalance.hashCode()
      result = result * 37 + rewards.hashCode()
      result = result * 37 + packResults.hashCode()
      result = result * 37 + arTips.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Strings pass through sanitize, and empty lists are left out entirely. Unknown fields are never
   * printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """status=$status"""
    result += """tips=${sanitize(tips)}"""
    result += """starBalance=$starBalance"""
    if (rewards.isNotEmpty()) result += """rewards=$rewards"""
    if (packResults.isNotEmpty()) result += """packResults=$packResults"""
    result += """arTips=${sanitize(arTips)}"""
    return result.joinToString(prefix = "ExchangeCardStarChestResponse{", separator = ", ", postfix =
        "}")
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Kotlin callers use copy instead. The HIDDEN level hides this from them, and any call still
   * throws AssertionError.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public companion object {
    // A single adapter shared by the Message base class and by any message that nests this one.
    @JvmField
    public val ADAPTER: ProtoAdapter<ExchangeCardStarChestResponse> = object :
        ProtoAdapter<ExchangeCardStarChestResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ExchangeCardStarChestResponse::class, 
      "type.googleapis.com/ExchangeCardStarChestResponse", 
      Syntax.PROTO_3, 
      null, 
      "collection_book.proto"
    ) {
      // Must agree exactly with what encode writes, because callers use it to size length
      // prefixes. Defaults add nothing. For example, status = 3 adds 2 bytes, one key byte and one
      // varint byte. status = -1 adds 11, because negative int32 values are sign-extended to ten
      // varint bytes.
      override fun encodedSize(value: ExchangeCardStarChestResponse): Int {
        var size = value.unknownFields.size
        if (value.status != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.status)
        if (value.tips != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.tips)
        if (value.starBalance != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3,
            value.starBalance)
        // An empty list adds zero. Each element adds its key, its length prefix and its own
        // encoded size.
        size += Reward.ADAPTER.asRepeated().encodedSizeWithTag(4, value.rewards)
        size += PackOpenResult.ADAPTER.asRepeated().encodedSizeWithTag(5, value.packResults)
        if (value.arTips != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.arTips)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: ExchangeCardStarChestResponse) {
        // Writes fields in ascending tag order, then appends the unknown bytes unchanged.
        if (value.status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.status)
        if (value.tips != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tips)
        if (value.starBalance != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.starBalance)
        Reward.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.rewards)
        PackOpenResult.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.packResults)
        if (value.arTips != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.arTips)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: ExchangeCardStarChestResponse) {
        // ReverseProtoWriter fills its output from the end backward, so the steps run in the
        // opposite order. The resulting bytes match the forward encode, with unknown fields last.
        writer.writeBytes(value.unknownFields)
        if (value.arTips != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.arTips)
        PackOpenResult.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.packResults)
        Reward.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.rewards)
        if (value.starBalance != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3,
            value.starBalance)
        if (value.tips != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tips)
        if (value.status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.status)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): ExchangeCardStarChestResponse {
        // Locals start at the proto3 defaults, so a tag missing from the input leaves its default.
        var status: Int = 0
        var tips: String = ""
        var starBalance: Long = 0L
        val rewards = mutableListOf<Reward>()
        val packResults = mutableListOf<PackOpenResult>()
        var arTips: String = ""
        // Walks every tag until the message ends and returns the bytes of those passed to
        // readUnknownField. A scalar tag seen twice keeps its last value, while tags 4 and 5
        // append one element each time.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ProtoAdapter.INT32.decode(reader)
            2 -> tips = ProtoAdapter.STRING.decode(reader)
            3 -> starBalance = ProtoAdapter.INT64.decode(reader)
            4 -> rewards.add(Reward.ADAPTER.decode(reader))
            5 -> packResults.add(PackOpenResult.ADAPTER.decode(reader))
            6 -> arTips = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ExchangeCardStarChestResponse(
          status = status,
          tips = tips,
          starBalance = starBalance,
          rewards = rewards,
          packResults = packResults,
          arTips = arTips,
          unknownFields = unknownFields
        )
      }

      // Clears unknown fields and redacts each nested element through its own adapter. The scalar
      // and string fields are kept, since none of them is marked redacted.
      override fun redact(value: ExchangeCardStarChestResponse): ExchangeCardStarChestResponse =
          value.copy(
        rewards = value.rewards.redactElements(Reward.ADAPTER),
        packResults = value.packResults.redactElements(PackOpenResult.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed serial version for Java serialization of the message.
    private const val serialVersionUID: Long = 0L
  }
}
