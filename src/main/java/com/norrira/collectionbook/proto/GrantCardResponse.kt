/*
 * Holds a proto3 response with a status code, a tips string and an optional CardState, and
 * converts it to and from protobuf wire bytes through the companion ADAPTER. encodedSize and
 * encode must skip the same default values so that the computed length matches the bytes written.
 * decode rebuilds an instance from a reader and keeps unrecognized tags in unknownFields.
 * Instances are immutable and are changed only through copy.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * 发放卡 响应
 */
public class GrantCardResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val status: Int = 0,
  /**
   * 提示文本
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val tips: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.norrira.collectionbook.proto.CardState#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val cardState: CardState? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GrantCardResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin, and any call throws AssertionError, so new values are made with the
   * constructor or copy instead.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    status: Int = this.status,
    tips: String = this.tips,
    cardState: CardState? = this.cardState,
    unknownFields: ByteString = this.unknownFields,
  ): GrantCardResponse = GrantCardResponse(status, tips, cardState, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GrantCardResponse) return false
    // Unknown fields count toward equality, so two responses with equal declared fields still
    // compare unequal if one side carried extra wire tags.
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (tips != other.tips) return false
    if (cardState != other.cardState) return false
    return true
  }

  public override fun hashCode(): Int {
    // The base class caches the hash, with 0 meaning not yet computed, so a hash that works out to
    // exactly 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + status.hashCode()
      result = result * 37 + tips.hashCode()
      // A null cardState contributes 0 to the running total.
      result = result * 37 + (cardState?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """status=$status"""
    // status is printed even when it is 0, tips goes through sanitize, and a null cardState is
    // left out entirely.
    result += """tips=${sanitize(tips)}"""
    if (cardState != null) result += """cardState=$cardState"""
    return result.joinToString(prefix = "GrantCardResponse{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GrantCardResponse> = object :
        ProtoAdapter<GrantCardResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GrantCardResponse::class, 
      "type.googleapis.com/GrantCardResponse", 
      Syntax.PROTO_3, 
      null, 
      "collection_book.proto"
    ) {
      // Default values (0, empty string, null) add no bytes, so status 0 with empty tips and no
      // cardState gives just unknownFields.size.
      public override fun encodedSize(`value`: GrantCardResponse): Int {
        var size = value.unknownFields.size
        if (value.status != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.status)
        if (value.tips != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.tips)
        if (value.cardState != null) size += CardState.ADAPTER.encodedSizeWithTag(3, value.cardState)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GrantCardResponse): Unit {
        if (value.status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.status)
        if (value.tips != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tips)
        if (value.cardState != null) CardState.ADAPTER.encodeWithTag(writer, 3, value.cardState)
        writer.writeBytes(value.unknownFields)
      }

      // This writer fills its buffer from the end, so the steps run in reverse, and the output
      // still reads tag 1 first and unknownFields last, as in the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: GrantCardResponse): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.cardState != null) CardState.ADAPTER.encodeWithTag(writer, 3, value.cardState)
        if (value.tips != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tips)
        if (value.status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.status)
      }

      public override fun decode(reader: ProtoReader): GrantCardResponse {
        var status: Int = 0
        var tips: String = ""
        var cardState: CardState? = null
        // Fields absent from the input keep the defaults above, and tags other than 1 to 3 are
        // collected by readUnknownField and returned as unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ProtoAdapter.INT32.decode(reader)
            2 -> tips = ProtoAdapter.STRING.decode(reader)
            // A repeated tag overwrites the earlier value, and cardState is included in this.
            3 -> cardState = CardState.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GrantCardResponse(
          status = status,
          tips = tips,
          cardState = cardState,
          unknownFields = unknownFields
        )
      }

      // Recurses into cardState and drops the unknown bytes, while status and tips stay unchanged.
      public override fun redact(`value`: GrantCardResponse): GrantCardResponse = value.copy(
        cardState = value.cardState?.let(CardState.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
