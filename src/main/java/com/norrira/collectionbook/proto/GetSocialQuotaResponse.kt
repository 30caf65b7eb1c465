/*
 * Holds one protobuf response with a status code, two text tips and an optional SocialQuota, and
 * carries the Wire adapter that sizes, encodes, decodes and redacts it. Reading goes through
 * ADAPTER.decode, which fills locals tag by tag and then builds an immutable instance; writing
 * goes the other way through encodedSize and one of two encode methods. Fields holding their
 * default value are left out of the wire bytes. Tags the adapter does not know are kept as raw
 * bytes in unknownFields, so they survive a decode followed by an encode.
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
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.squareup.wire.internal.sanitize
import kotlin.DeprecationLevel
import okio.ByteString

/**
 * With OMIT_IDENTITY, a status of 0, an empty string or a null quota is never written, so after
 * decoding, an explicit default and an absent field look the same.
 */
class GetSocialQuotaResponse(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = OMIT_IDENTITY,
      schemaIndex = 0,
  )
  val status: Int = 0,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = OMIT_IDENTITY,
      schemaIndex = 1,
  )
  val tips: String = "",
  @field:WireField(
      tag = 3,
      adapter = "com.norrira.collectionbook.proto.SocialQuota#ADAPTER",
      label = OMIT_IDENTITY,
      schemaIndex = 2,
  )
  val quota: SocialQuota? = null,
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = OMIT_IDENTITY,
      schemaIndex = 3,
  )
  val arTips: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetSocialQuotaResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError; use copy to derive a changed instance.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Each parameter defaults to the current value, so copy(status = 2) keeps tips, quota, arTips
   * and the unknown bytes.
   */
  fun copy(
    status: Int = this.status,
    tips: String = this.tips,
    quota: SocialQuota?= this.quota,
    arTips: String = this.arTips,
    unknownFields: ByteString = this.unknownFields,
  ): GetSocialQuotaResponse = GetSocialQuotaResponse(status, tips, quota, arTips, unknownFields)

  /**
   * unknownFields is compared as well, so two messages with equal known fields but different
   * unrecognized bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetSocialQuotaResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (tips != other.tips) return false
    if (quota != other.quota) return false
    if (arTips != other.arTips) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed; a
   * message whose hash really is 0 is recomputed on every call. A null quota adds 0 before the
   * next multiply by 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + status.hashCode()
      result = result * 37 + tips.hashCode()
      result = result * 37 + (quota?.hashCode() ?: 0)
      result = result * 37 + arTips.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Both tip strings go through sanitize, quota is printed only when non-null, and unknownFields
   * is never shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """status=$status"""
    result += """tips=${sanitize(tips)}"""
    if (quota != null) result += """quota=$quota"""
    result += """arTips=${sanitize(arTips)}"""
    return result.joinToString(prefix = "GetSocialQuotaResponse{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetSocialQuotaResponse> = object :
        ProtoAdapter<GetSocialQuotaResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetSocialQuotaResponse::class, 
      "type.googleapis.com/GetSocialQuotaResponse", 
      PROTO_3, 
      null, 
      "collection_book.proto"
    ) {
      // Must agree byte for byte with encode. It starts from the size of the unknown bytes and
      // adds each field under the same non-default checks that encode uses.
      override fun encodedSize(value: GetSocialQuotaResponse): Int {
        var size = value.unknownFields.size
        if (value.status != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.status)
        if (value.tips != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(2, value.tips)
        if (value.quota != null) size += SocialQuota.ADAPTER.encodedSizeWithTag(3, value.quota)
        if (value.arTips != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(4, value.arTips)
        return size
      }

      // Writes known fields in ascending tag order, then appends the unknown bytes.
      override fun encode(writer: ProtoWriter, value: GetSocialQuotaResponse) {
        if (value.status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.status)
        if (value.tips != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tips)
        if (value.quota != null) SocialQuota.ADAPTER.encodeWithTag(writer, 3, value.quota)
        if (value.arTips != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.arTips)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills from the end, so the steps are mirrored: unknown bytes first, then
      // tags 4 down to 1. This gives the same layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: GetSocialQuotaResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.arTips != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.arTips)
        if (value.quota != null) SocialQuota.ADAPTER.encodeWithTag(writer, 3, value.quota)
        if (value.tips != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tips)
        if (value.status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.status)
      }

      // Locals start at the defaults, so missing tags keep them. If a tag appears twice, the later
      // value replaces the earlier one. Unknown tags are read by readUnknownField, and forEachTag
      // returns the collected bytes.
      override fun decode(reader: ProtoReader): GetSocialQuotaResponse {
        var status: Int = 0
        var tips: String = ""
        var quota: SocialQuota? = null
        var arTips: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ProtoAdapter.INT32.decode(reader)
            2 -> tips = ProtoAdapter.STRING.decode(reader)
            3 -> quota = SocialQuota.ADAPTER.decode(reader)
            4 -> arTips = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetSocialQuotaResponse(
          status = status,
          tips = tips,
          quota = quota,
          arTips = arTips,
          unknownFields = unknownFields
        )
      }

      // Drops the unknown bytes and redacts the nested quota through its own adapter; status and
      // both strings are kept as they are.
      override fun redact(value: GetSocialQuotaResponse): GetSocialQuotaResponse = value.copy(
        quota = value.quota?.let(SocialQuota.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
