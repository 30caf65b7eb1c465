/*
 * Holds an immutable proto3 message with an int status and a string tips, together with any
 * unrecognised wire bytes carried as unknownFields. The companion ADAPTER turns values into bytes
 * and back. Its size, forward-encode and reverse-encode paths all skip fields that hold their
 * default value. Equality and the cached hash also cover unknownFields, so bytes the decoder kept
 * but did not understand take part in comparisons.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

public class GrantThemeCardPackResponse(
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
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GrantThemeCardPackResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, and is hidden from Kotlin callers; build new values with the constructor or
   * copy instead.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Two responses with the same status and tips but different unknown bytes compare as unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GrantThemeCardPackResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (tips != other.tips) return false
    return true
  }

  /**
   * The hash is cached in the base class field, where 0 means not yet computed. A value whose hash
   * really is 0 is therefore recomputed on each call. For status 1 and tips "", the result is
   * (u*37+1)*37+0, where u is the hash of unknownFields.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + status.hashCode()
      result = result * 37 + tips.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Only tips goes through sanitize; unknownFields are left out of the text.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """status=$status"""
    result += """tips=${sanitize(tips)}"""
    return result.joinToString(prefix = "GrantThemeCardPackResponse{", separator = ", ", postfix =
        "}")
  }

  /**
   * Unknown bytes carry over unless replaced, so a copy re-encodes them.
   */
  public fun copy(
    status: Int = this.status,
    tips: String = this.tips,
    unknownFields: ByteString = this.unknownFields,
  ): GrantThemeCardPackResponse = GrantThemeCardPackResponse(status, tips, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GrantThemeCardPackResponse> = object :
        ProtoAdapter<GrantThemeCardPackResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GrantThemeCardPackResponse::class, 
      "type.googleapis.com/GrantThemeCardPackResponse", 
      Syntax.PROTO_3, 
      null, 
      "collection_book.proto"
    ) {
      // Must apply the same skip-if-default tests as both encode methods, or the reserved length
      // will not match the bytes written.
      public override fun encodedSize(`value`: GrantThemeCardPackResponse): Int {
        var size = value.unknownFields.size
        if (value.status != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.status)
        if (value.tips != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.tips)
        return size
      }

      // Writes tag 1, then tag 2, then the raw unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: GrantThemeCardPackResponse):
          Unit {
        if (value.status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.status)
        if (value.tips != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tips)
        writer.writeBytes(value.unknownFields)
      }

      // Fills from the end backwards, so the steps run in the opposite order and the output
      // matches the forward encoder.
      public override fun encode(writer: ReverseProtoWriter, `value`: GrantThemeCardPackResponse):
          Unit {
        writer.writeBytes(value.unknownFields)
        if (value.tips != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tips)
        if (value.status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.status)
      }

      // Fields missing from the input stay 0 and "". If a tag repeats, the last value read wins.
      // Other tags are kept by readUnknownField and returned by forEachTag.
      public override fun decode(reader: ProtoReader): GrantThemeCardPackResponse {
        var status: Int = 0
        var tips: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ProtoAdapter.INT32.decode(reader)
            2 -> tips = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GrantThemeCardPackResponse(
          status = status,
          tips = tips,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are cleared; status and tips are kept as they are.
      public override fun redact(`value`: GrantThemeCardPackResponse): GrantThemeCardPackResponse =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
