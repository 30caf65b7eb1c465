/*
 * Holds a proto3 message with a status code, a tips string, a balance and a list of
 * StarChestConfig entries, and turns it into protobuf bytes and back through the ADAPTER in its
 * companion object. Decoding walks each tag of the input, keeps the last value seen for each
 * scalar field, appends every tag-4 entry to the list and gathers unrecognised tags into
 * unknownFields so they are written back out unchanged. Encoding skips scalar fields that equal
 * their default (0, empty string, 0L), so such values and absent fields decode the same way.
 * newBuilder cannot be used; copy makes changed instances.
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

public class GetCardStarPageResponse(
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
  /**
   * 用户当前卡片星币
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val cardStarBalance: Long = 0L,
  chestList: List<StarChestConfig> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetCardStarPageResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 4,
    adapter = "com.norrira.collectionbook.proto.StarChestConfig#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
  )
  /**
   * Declared in the body rather than the constructor so the incoming list can go through
   * immutableCopyOf before it is stored; each element travels as its own tag-4 entry.
   */
  public val chestList: List<StarChestConfig> = immutableCopyOf("chestList", chestList)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetCardStarPageResponse) return false
    // unknownFields take part in equality, so two messages with the same known fields but
    // different unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (tips != other.tips) return false
    if (cardStarBalance != other.cardStarBalance) return false
    if (chestList != other.chestList) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is the cached field inherited from Message, and 0 means not yet computed, so a
    // message whose hash really is 0 is recomputed on every call; each field is folded in with
    // multiplier 37, e.g. unknown-bytes hash h and status 2 give h*37+2 before tips is added.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + status
      result = result * 37 + tips.hashCode()
      result = result * 37 + cardStarBalance.hashCode()
      result = result * 37 + chestList.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """status=$status"""
    result += """tips=${sanitize(tips)}"""
    result += """cardStarBalance=$cardStarBalance"""
    // An empty chestList is left out of the text while the scalars always appear; tips goes
    // through sanitize first.
    if (chestList.isNotEmpty()) result += """chestList=$chestList"""
    return result.joinToString(prefix = "GetCardStarPageResponse{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin callers and always throws AssertionError; use copy instead.
   */
  override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Any argument left out keeps this instance's value, and the list goes through immutableCopyOf
   * again in the new instance.
   */
  public fun copy(
    status: Int = this.status,
    tips: String = this.tips,
    cardStarBalance: Long = this.cardStarBalance,
    chestList: List<StarChestConfig> = this.chestList,
    unknownFields: ByteString = this.unknownFields,
  ): GetCardStarPageResponse = GetCardStarPageResponse(status, tips, cardStarBalance, chestList,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetCardStarPageResponse> = object :
        ProtoAdapter<GetCardStarPageResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetCardStarPageResponse::class, 
      "type.googleapis.com/GetCardStarPageResponse", 
      PROTO_3, 
      null, 
      "collection_book.proto"
    ) {
      // Must match what encode writes byte for byte, so it applies the same default-skipping
      // rules; an empty chestList adds no bytes.
      override fun encodedSize(value: GetCardStarPageResponse): Int {
        var size = value.unknownFields.size
        if (value.status != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.status)
        if (value.tips != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.tips)
        if (value.cardStarBalance != 0L) size +=
            ProtoAdapter.INT64.encodedSizeWithTag(3, value.cardStarBalance)
        size += StarChestConfig.ADAPTER.asRepeated().encodedSizeWithTag(4, value.chestList)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetCardStarPageResponse) {
        if (value.status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.status)
        if (value.tips != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tips)
        if (value.cardStarBalance != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3,
            value.cardStarBalance)
        StarChestConfig.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.chestList)
        writer.writeBytes(value.unknownFields)
      }

      // Writes fields in the opposite order from the forward encode, unknown bytes first and tag 1
      // last, because ReverseProtoWriter fills its buffer from the end; the resulting bytes still
      // read tags 1, 2, 3, 4 followed by the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: GetCardStarPageResponse) {
        writer.writeBytes(value.unknownFields)
        StarChestConfig.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.chestList)
        if (value.cardStarBalance != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3,
            value.cardStarBalance)
        if (value.tips != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tips)
        if (value.status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.status)
      }

      override fun decode(reader: ProtoReader): GetCardStarPageResponse {
        var status: Int = 0
        var tips: String = ""
        var cardStarBalance: Long = 0L
        val chestList = mutableListOf<StarChestConfig>()
        // forEachTag returns the bytes of every tag passed to readUnknownField; a repeated scalar
        // tag overwrites the earlier value, so the last occurrence wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ProtoAdapter.INT32.decode(reader)
            2 -> tips = ProtoAdapter.STRING.decode(reader)
            3 -> cardStarBalance = ProtoAdapter.INT64.decode(reader)
            4 -> chestList.add(StarChestConfig.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GetCardStarPageResponse(
          status = status,
          tips = tips,
          cardStarBalance = cardStarBalance,
          chestList = chestList,
          unknownFields = unknownFields
        )
      }

      // Clears unknownFields and redacts each chest entry with its own adapter; status, tips and
      // cardStarBalance are kept as they are.
      override fun redact(value: GetCardStarPageResponse): GetCardStarPageResponse = value.copy(
        chestList = value.chestList.redactElements(StarChestConfig.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
