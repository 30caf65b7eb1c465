/*
 * Carries an account id, a chest id and a config version as an immutable proto3 message, with a
 * ProtoAdapter that serializes it to protobuf bytes and parses it back. Each field equal to zero
 * is skipped on encode and restored as zero on decode, so sending zero is indistinguishable from
 * not sending the field. Unrecognized tags survive a decode and re-encode round trip through
 * unknownFields. They also take part in equality and hashing, and redact strips them.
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
import kotlin.collections.joinToString
import okio.ByteString

class ExchangeCardStarChestRequest(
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
  val chestId: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val clientConfigVersion: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ExchangeCardStarChestRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Kotlin callers should use copy instead, because calling this always throws.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Returns a new request in which any omitted argument keeps the current value, including the
   * retained unknown-field bytes.
   */
  public fun copy(
    accountId: Long = this.accountId,
    chestId: Long = this.chestId,
    clientConfigVersion: Int = this.clientConfigVersion,
    unknownFields: ByteString = this.unknownFields,
  ): ExchangeCardStarChestRequest = ExchangeCardStarChestRequest(accountId, chestId,
      clientConfigVersion, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ExchangeCardStarChestRequest) return false
    // Requests with the same three numbers but different unrecognized bytes compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (accountId != other.accountId) return false
    if (chestId != other.chestId) return false
    if (clientConfigVersion != other.clientConfigVersion) return false
    return true
  }

  public override fun hashCode(): Int {
    // The result is cached in the hashCode field inherited from Message, where 0 means not yet
    // computed, so a hash that really is 0 gets recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + accountId.hashCode()
      result = result * 37 + chestId.hashCode()
      // The Int is added as is, while each Long above contributes its hashCode, which folds its
      // high and low 32 bits together.
      result = result * 37 + clientConfigVersion
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """accountId=$accountId"""
    result += """chestId=$chestId"""
    result += """clientConfigVersion=$clientConfigVersion"""
    // unknownFields are not part of the text.
    return result.joinToString(prefix = "ExchangeCardStarChestRequest{", separator = ", ",
        postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ExchangeCardStarChestRequest> = object :
        ProtoAdapter<ExchangeCardStarChestRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      ExchangeCardStarChestRequest::class,
      "type.googleapis.com/ExchangeCardStarChestRequest",
      Syntax.PROTO_3,
      null,
      "collection_book.proto"
    ) {
      // Each nonzero field adds one tag byte plus its varint length, so accountId 300 adds 3. A
      // negative INT64 or INT32 always takes ten varint bytes.
      public override fun encodedSize(`value`: ExchangeCardStarChestRequest): Int {
        var size = value.unknownFields.size
        if (value.accountId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1,
            value.accountId)
        if (value.chestId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2,
            value.chestId)
        if (value.clientConfigVersion != 0) size +=
            ProtoAdapter.INT32.encodedSizeWithTag(3, value.clientConfigVersion)
        return size
      }

      // Fields go out in tag order, followed by the unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: ExchangeCardStarChestRequest) {
        if (value.accountId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.accountId)
        if (value.chestId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.chestId)
        if (value.clientConfigVersion != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3,
            value.clientConfigVersion)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds output from the end, so the steps are reversed to produce the
      // same byte order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter,
          `value`: ExchangeCardStarChestRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.clientConfigVersion != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3,
            value.clientConfigVersion)
        if (value.chestId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.chestId)
        if (value.accountId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.accountId)
      }

      public override fun decode(reader: ProtoReader): ExchangeCardStarChestRequest {
        // Zero starting values match the constructor defaults, so absent tags decode as 0.
        var accountId: Long = 0L
        var chestId: Long = 0L
        var clientConfigVersion: Int = 0
        // When a tag appears more than once, the last value wins. Tags other than 1 to 3 are
        // collected by readUnknownField into the returned bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> accountId = ProtoAdapter.INT64.decode(reader)
            2 -> chestId = ProtoAdapter.INT64.decode(reader)
            3 -> clientConfigVersion = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ExchangeCardStarChestRequest(
          accountId = accountId,
          chestId = chestId,
          clientConfigVersion = clientConfigVersion,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are removed, and the three numbers are kept unchanged.
      public override fun redact(`value`: ExchangeCardStarChestRequest): ExchangeCardStarChestRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
