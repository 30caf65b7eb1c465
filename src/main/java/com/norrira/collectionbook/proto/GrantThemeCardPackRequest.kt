/*
 * Holds a proto3 request carrying account, theme and pack ids plus a quantity, and converts it to
 * and from protobuf wire bytes through the companion ADAPTER. Every field is an integer whose zero
 * value is never written. encodedSize and both encode methods therefore share the same non-zero
 * checks, and decode turns any missing field back into 0. Unrecognized tags survive a decode and
 * re-encode through unknownFields.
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

/**
 * 指定包裹发放 请求
 */
public class GrantThemeCardPackRequest(
  /**
   * 目标用户
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val accountId: Long = 0L,
  /**
   * 目标主题
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val themeId: Long = 0L,
  /**
   * 目标包ID
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val packId: Long = 0L,
  /**
   * 数量
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val quantity: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GrantThemeCardPackRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin, and any call throws AssertionError, so values are built with the
   * constructor or copy instead.
   */
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    accountId: Long = this.accountId,
    themeId: Long = this.themeId,
    packId: Long = this.packId,
    quantity: Int = this.quantity,
    unknownFields: ByteString = this.unknownFields,
  ): GrantThemeCardPackRequest = GrantThemeCardPackRequest(accountId, themeId, packId, quantity,
      unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GrantThemeCardPackRequest) return false
    // This is checked before the id fields, so requests that match on all four values but carried
    // different unknown tags are unequal.
    if (unknownFields != other.unknownFields) return false
    if (accountId != other.accountId) return false
    if (themeId != other.themeId) return false
    if (packId != other.packId) return false
    if (quantity != other.quantity) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class, where 0 marks a value not yet computed, so a result of
    // exactly 0 is rebuilt on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each Long hashes as its upper and lower 32 bits XORed together, so an accountId of 5
      // contributes 5 before the next multiply by 37.
      result = result * 37 + accountId.hashCode()
      result = result * 37 + themeId.hashCode()
      result = result * 37 + packId.hashCode()
      result = result * 37 + quantity.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // All four values are printed, zeros included, unlike the encoding, which drops them.
    result += """accountId=$accountId"""
    result += """themeId=$themeId"""
    result += """packId=$packId"""
    result += """quantity=$quantity"""
    return result.joinToString(prefix = "GrantThemeCardPackRequest{", separator = ", ", postfix =
        "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GrantThemeCardPackRequest> = object :
        ProtoAdapter<GrantThemeCardPackRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GrantThemeCardPackRequest::class, 
      "type.googleapis.com/GrantThemeCardPackRequest", 
      Syntax.PROTO_3, 
      null, 
      "collection_book.proto"
    ) {
      // Each non-zero field costs one key byte plus its varint, so accountId 300 adds 1 + 2 = 3
      // bytes. A negative value is sign-extended to a 10-byte varint, so quantity -1 adds 11.
      public override fun encodedSize(`value`: GrantThemeCardPackRequest): Int {
        var size = value.unknownFields.size
        if (value.accountId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.accountId)
        if (value.themeId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.themeId)
        if (value.packId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.packId)
        if (value.quantity != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.quantity)
        return size
      }

      // Writes tags 1 to 4 in order and then the saved unknown bytes, under the same non-zero
      // checks as encodedSize, so the length prefix matches the bytes written.
      public override fun encode(writer: ProtoWriter, `value`: GrantThemeCardPackRequest): Unit {
        if (value.accountId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.accountId)
        if (value.themeId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.themeId)
        if (value.packId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.packId)
        if (value.quantity != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.quantity)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: GrantThemeCardPackRequest):
          Unit {
        // The reverse writer builds from the end, so the unknown bytes go first and tag 1 goes
        // last, yielding the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.quantity != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.quantity)
        if (value.packId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.packId)
        if (value.themeId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.themeId)
        if (value.accountId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.accountId)
      }

      public override fun decode(reader: ProtoReader): GrantThemeCardPackRequest {
        var accountId: Long = 0L
        var themeId: Long = 0L
        var packId: Long = 0L
        var quantity: Int = 0
        // Absent fields stay 0, and tags outside 1 to 4 go through readUnknownField and come back
        // as the unknownFields bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> accountId = ProtoAdapter.INT64.decode(reader)
            2 -> themeId = ProtoAdapter.INT64.decode(reader)
            3 -> packId = ProtoAdapter.INT64.decode(reader)
            // A repeated tag replaces the earlier value, so the last quantity on the wire wins.
            4 -> quantity = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GrantThemeCardPackRequest(
          accountId = accountId,
          themeId = themeId,
          packId = packId,
          quantity = quantity,
          unknownFields = unknownFields
        )
      }

      // No field is marked for redaction, so only unknownFields is cleared and all ids and the
      // quantity are kept.
      public override fun redact(`value`: GrantThemeCardPackRequest): GrantThemeCardPackRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
