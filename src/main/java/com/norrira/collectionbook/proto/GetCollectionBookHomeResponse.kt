/*
 * Holds the reply for the collection book home screen as an immutable proto3 message with a status
 * code, two text fields and an optional nested CollectionBookHome, and turns it into wire bytes
 * and back. The companion ADAPTER does all the byte work. encodedSize and both encode methods skip
 * any field still at its default (0, empty string or null), so a default field costs no bytes.
 * decode starts from those same defaults and fills in whatever tags arrive. Tags it does not
 * recognise are kept in unknownFields and written back out, so equals, hashCode and redact all
 * have to account for those bytes.
 */
package com.norrira.collectionbook.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * 图鉴首页接口返回
 */
public class GetCollectionBookHomeResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val status: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val tips: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.norrira.collectionbook.proto.CollectionBookHome#ADAPTER",
    schemaIndex = 2,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val home: CollectionBookHome? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val arTips: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetCollectionBookHomeResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This always throws, and it is hidden from Kotlin callers; use copy to derive a changed message
   * instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Each parameter defaults to the current value, so copy(tips = "x") changes only tips and still
   * carries over home and the unknown bytes.
   */
  public fun copy(
    status: Int = this.status,
    tips: String = this.tips,
    home: CollectionBookHome? = this.home,
    arTips: String = this.arTips,
    unknownFields: ByteString = this.unknownFields,
  ): GetCollectionBookHomeResponse = GetCollectionBookHomeResponse(status, tips, home, arTips,
      unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetCollectionBookHomeResponse) return false
    // Unknown bytes take part in equality, so two replies with identical visible fields but
    // different unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (tips != other.tips) return false
    if (home != other.home) return false
    if (arTips != other.arTips) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose hash really works out to 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The fields are folded in with the multiplier 37 in declaration order, giving
      // ((((u*37+status)*37+tips)*37+home)*37+arTips), with a null home counting as 0.
      result = result * 37 + status.hashCode()
      result = result * 37 + tips.hashCode()
      result = result * 37 + (home?.hashCode() ?: 0)
      result = result * 37 + arTips.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // status is always printed, even at 0, but home is left out entirely when null.
    result += "status=$status"
    result += "tips=${sanitize(tips)}"
    if (home != null) result += "home=$home"
    result += "arTips=${sanitize(arTips)}"
    return result.joinToString(prefix = "GetCollectionBookHomeResponse{", separator = ", ", postfix =
        "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetCollectionBookHomeResponse> = object :
        ProtoAdapter<GetCollectionBookHomeResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetCollectionBookHomeResponse::class, 
      "type.googleapis.com/GetCollectionBookHomeResponse", 
      Syntax.PROTO_3, 
      null, 
      "collection_book.proto"
    ) {
      public override
          fun encodedSize(`value`: GetCollectionBookHomeResponse): Int {
        // The count starts from the unknown bytes because both encode methods append them
        // unchanged.
        var size = value.unknownFields.size
        // For example, status 0, empty tips, null home, empty arTips and no unknown fields give a
        // size of 0, an empty encoding.
        if (value.status != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.status)
        if (value.tips != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.tips)
        if (value.home != null) size += CollectionBookHome.ADAPTER.encodedSizeWithTag(3, value.home)
        if (value.arTips != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.arTips)
        return size
      }

      public override
          fun encode(writer: com.squareup.wire.ProtoWriter, `value`: GetCollectionBookHomeResponse):
          Unit {
        // Fields are written in ascending tag order, followed by the preserved unknown bytes.
        if (value.status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.status)
        if (value.tips != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tips)
        if (value.home != null) CollectionBookHome.ADAPTER.encodeWithTag(writer, 3, value.home)
        if (value.arTips != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.arTips)
        writer.writeBytes(value.unknownFields)
      }

      public override
          fun encode(writer: com.squareup.wire.ReverseProtoWriter,
          `value`: GetCollectionBookHomeResponse): Unit {
        // ReverseProtoWriter fills its output from the end, so the steps run backwards: unknown
        // bytes first, then tags 4 down to 1. The bytes come out in the same order as the forward
        // encode.
        writer.writeBytes(value.unknownFields)
        if (value.arTips != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.arTips)
        if (value.home != null) CollectionBookHome.ADAPTER.encodeWithTag(writer, 3, value.home)
        if (value.tips != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tips)
        if (value.status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.status)
      }

      public override
          fun decode(reader: com.squareup.wire.ProtoReader): GetCollectionBookHomeResponse {
        var status: Int = 0
        var tips: String = ""
        var home: CollectionBookHome? = null
        var arTips: String = ""
        // forEachTag visits each field and returns the unrecognised ones as a ByteString. Because
        // every case assigns, a tag seen twice keeps only its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ProtoAdapter.INT32.decode(reader)
            2 -> tips = ProtoAdapter.STRING.decode(reader)
            3 -> home = CollectionBookHome.ADAPTER.decode(reader)
            4 -> arTips = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetCollectionBookHomeResponse(
          status = status,
          tips = tips,
          home = home,
          arTips = arTips,
          unknownFields = unknownFields
        )
      }

      public override
          // Only the nested home is passed through its own redaction, and the unknown bytes are
          // dropped; status and both strings stay as they are.
          fun redact(`value`: GetCollectionBookHomeResponse): GetCollectionBookHomeResponse =
          value.copy(
        home = value.home?.let(CollectionBookHome.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
