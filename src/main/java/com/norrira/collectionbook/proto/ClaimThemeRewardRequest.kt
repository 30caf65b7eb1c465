/*
 * Defines an immutable proto3 message that carries two 64-bit ids, together with a Wire
 * ProtoAdapter that sizes, encodes, decodes and redacts it. A field equal to 0 is left off the
 * wire, and decode restores a missing field as 0, so the two cannot be told apart. Tags the
 * adapter does not recognize are collected into unknownFields and written back after the known
 * fields, so a decode followed by an encode keeps them. encodedSize must match encode byte for
 * byte, which is why both test the same conditions for each field.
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

class ClaimThemeRewardRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val accountId: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val themeId: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ClaimThemeRewardRequest, Nothing>(ADAPTER, unknownFields) {

  fun copy(
    accountId: Long = this.accountId,
    themeId: Long = this.themeId,
    unknownFields: ByteString = this.unknownFields,
  ): ClaimThemeRewardRequest = ClaimThemeRewardRequest(accountId, themeId, unknownFields)

  @Deprecated(message = "Shouldn't be used in Kotlin",
              level = DeprecationLevel.HIDDEN)
  /**
   * Builders are not offered here, so this always throws AssertionError; to change one field, call
   * copy with a named argument.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClaimThemeRewardRequest) return false
    // Unknown bytes take part in equality, so two requests with the same ids but different
    // preserved unknown tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (accountId != other.accountId) return false
    if (themeId != other.themeId) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, where 0 means "not yet computed". A
    // hash that really is 0 is therefore recomputed on every call, which is harmless. Example with
    // unknown hash h, accountId 1 and themeId 2: (h*37+1)*37+2.
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + accountId.hashCode()
    result = result * 37 + themeId.hashCode()
    hashCode = result
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """accountId=$accountId"""
    result += """themeId=$themeId"""
    return result.joinToString(prefix = "ClaimThemeRewardRequest{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ClaimThemeRewardRequest> = object : ProtoAdapter<ClaimThemeRewardRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ClaimThemeRewardRequest::class, 
      "type.googleapis.com/ClaimThemeRewardRequest", 
      Syntax.PROTO_3, 
      null, 
      "collection_book.proto"
    ) {
      override fun encodedSize(value: ClaimThemeRewardRequest): Int {
        var size = value.unknownFields.size
        // Each field costs a one-byte key plus a varint. accountId 5 adds 2 bytes, while a
        // negative id adds 11 because a negative INT64 varint is always 10 bytes.
        if (value.accountId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.accountId)
        if (value.themeId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.themeId)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ClaimThemeRewardRequest) {
        if (value.accountId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.accountId)
        if (value.themeId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.themeId)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end. Writing unknownFields first, then field
      // 2, then field 1 yields the same layout as the forward encode: 1, 2, unknown.
      override fun encode(writer: ReverseProtoWriter, value: ClaimThemeRewardRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.themeId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.themeId)
        if (value.accountId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.accountId)
      }

      override fun decode(reader: ProtoReader): ClaimThemeRewardRequest {
        var accountId: Long = 0L
        var themeId: Long = 0L
        // The lambda runs once per tag read. If a tag repeats, the last value wins. Bytes skipped
        // by readUnknownField come back as the ByteString that forEachTag returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> accountId = ProtoAdapter.INT64.decode(reader)
            2 -> themeId = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ClaimThemeRewardRequest(
          accountId = accountId,
          themeId = themeId,
          unknownFields = unknownFields
        )
      }

      // Neither id is marked for redaction, so only the unknown bytes are dropped and both ids are
      // kept as they are.
      override fun redact(value: ClaimThemeRewardRequest): ClaimThemeRewardRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
