/*
 * Defines an immutable proto3 response holding an int status, two text fields and a repeated list
 * of Reward messages, with a Wire ProtoAdapter that sizes, encodes, decodes and redacts it. Scalar
 * fields equal to 0 or "" are omitted on the wire and come back as those defaults on decode.
 * Unrecognized tags are kept in unknownFields and written after the known fields. The Reward list
 * relies on Reward.ADAPTER for its elements, both when encoding and when redacting, and toString
 * runs the text fields through sanitize while leaving out an empty list.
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
import kotlin.DeprecationLevel
import okio.ByteString

class ClaimThemeRewardResponse(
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
  rewardList: List<Reward> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val arTips: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ClaimThemeRewardResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 3,
    adapter = "com.norrira.collectionbook.proto.Reward#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  /**
   * This property lives in the class body rather than the constructor so that the constructor
   * argument can first pass through immutableCopyOf. The string argument names the field for that
   * helper. decode hands over its own mutableListOf here.
   */
  val rewardList: List<Reward> = immutableCopyOf("rewardList", rewardList)

  fun copy(
    status: Int = this.status,
    tips: String = this.tips,
    rewardList: List<Reward> = this.rewardList,
    arTips: String = this.arTips,
    unknownFields: ByteString = this.unknownFields,
  ): ClaimThemeRewardResponse = ClaimThemeRewardResponse(status, tips, rewardList, arTips,
      unknownFields)

  @Deprecated(message = "Shouldn't be used in Kotlin",
              level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClaimThemeRewardResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (tips != other.tips) return false
    // List equality compares elements pairwise using Reward.equals, so the same rewards in a
    // different order make the two responses unequal.
    if (rewardList != other.rewardList) return false
    if (arTips != other.arTips) return false
    return true
  }

  /**
   * The hash is cached in the inherited field, with 0 meaning "not computed". Each of the five
   * parts is folded in with a factor of 37, in declaration order after unknownFields.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + status.hashCode()
    result = result * 37 + tips.hashCode()
    result = result * 37 + rewardList.hashCode()
    result = result * 37 + arTips.hashCode()
    hashCode = result
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """status=$status"""
    result += """tips=${sanitize(tips)}"""
    // An empty list is omitted entirely, while status and both text fields always appear, even at
    // their defaults, for example "status=0".
    if (rewardList.isNotEmpty()) result += """rewardList=$rewardList"""
    result += """arTips=${sanitize(arTips)}"""
    return result.joinToString(prefix = "ClaimThemeRewardResponse{", separator = ", ", postfix =
        "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ClaimThemeRewardResponse> = object : ProtoAdapter<ClaimThemeRewardResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ClaimThemeRewardResponse::class, 
      "type.googleapis.com/ClaimThemeRewardResponse", 
      Syntax.PROTO_3, 
      null, 
      "collection_book.proto"
    ) {
      override fun encodedSize(value: ClaimThemeRewardResponse): Int {
        var size = value.unknownFields.size
        if (value.status != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.status)
        if (value.tips != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.tips)
        // A repeated message field is never packed, so each Reward becomes its own tag-3
        // length-delimited record. An empty list adds 0 bytes, which is why this line has no
        // guard, unlike the scalar fields.
        size += Reward.ADAPTER.asRepeated().encodedSizeWithTag(3, value.rewardList)
        if (value.arTips != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.arTips)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ClaimThemeRewardResponse) {
        if (value.status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.status)
        if (value.tips != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tips)
        Reward.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.rewardList)
        if (value.arTips != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.arTips)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ClaimThemeRewardResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.arTips != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.arTips)
        // Reverse writing lays out fields from last to first, so this order gives the same bytes
        // as the forward encode: 1, 2, 3, 4, then unknown. Reward.ADAPTER.asRepeated handles
        // element order on its own.
        Reward.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.rewardList)
        if (value.tips != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tips)
        if (value.status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.status)
      }

      override fun decode(reader: ProtoReader): ClaimThemeRewardResponse {
        var status: Int = 0
        var tips: String = ""
        val rewardList = mutableListOf<Reward>()
        var arTips: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ProtoAdapter.INT32.decode(reader)
            2 -> tips = ProtoAdapter.STRING.decode(reader)
            // Each tag-3 occurrence appends one decoded Reward, keeping the order of arrival. By
            // contrast, repeated tags 1, 2 or 4 overwrite the earlier value, so the last one wins.
            3 -> rewardList.add(Reward.ADAPTER.decode(reader))
            4 -> arTips = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ClaimThemeRewardResponse(
          status = status,
          tips = tips,
          rewardList = rewardList,
          arTips = arTips,
          unknownFields = unknownFields
        )
      }

      // Every Reward is passed to Reward.ADAPTER for redaction and unknown bytes are dropped.
      // status, tips and arTips are kept unchanged.
      override fun redact(value: ClaimThemeRewardResponse): ClaimThemeRewardResponse = value.copy(
        rewardList = value.rewardList.redactElements(Reward.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
