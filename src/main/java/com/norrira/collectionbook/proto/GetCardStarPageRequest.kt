/*
 * An immutable proto3 request carrying a single account id, with a companion ADAPTER that sizes,
 * encodes, decodes and redacts it. Decoding keeps any tag other than 1 as raw unknown-field bytes,
 * which both encoders write back. An accountId of 0 is never written, so on the wire it cannot be
 * told apart from an absent field.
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
import java.io.IOException
import okio.ByteString

public class GetCardStarPageRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val accountId: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetCardStarPageRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Keeps the id and unknown fields unless they are replaced. redact uses this to drop only the
   * unknown fields.
   */
  public fun copy(accountId: Long = this.accountId, unknownFields: ByteString =
      this.unknownFields): GetCardStarPageRequest = GetCardStarPageRequest(accountId,
      unknownFields)

  /**
   * Unknown-field bytes take part, so two requests for the same account decoded from different
   * payloads can be unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetCardStarPageRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (accountId != other.accountId) return false
    return true
  }

  /**
   * Cached in the base class field, with 0 meaning not yet computed.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + accountId.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """accountId=$accountId"""
    return result.joinToString(prefix = "GetCardStarPageRequest{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetCardStarPageRequest> = object :
        ProtoAdapter<GetCardStarPageRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetCardStarPageRequest::class, 
      "type.googleapis.com/GetCardStarPageRequest", 
      Syntax.PROTO_3, 
      null, 
      "collection_book.proto"
    ) {
      // For accountId = 300 this adds 3 bytes: one key byte and two varint bytes, since 300 needs
      // nine bits. Any negative id adds 11.
      override fun encodedSize(value: GetCardStarPageRequest): Int {
        var size = value.unknownFields.size
        if (value.accountId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1,
            value.accountId)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: GetCardStarPageRequest) {
        if (value.accountId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.accountId)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: GetCardStarPageRequest) {
        // Writes in reverse order, so the output matches the forward encode with unknown bytes
        // after the id.
        writer.writeBytes(value.unknownFields)
        if (value.accountId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.accountId)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): GetCardStarPageRequest {
        var accountId: Long = 0L
        // A repeated tag 1 overwrites the earlier value, so the last id in the input wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> accountId = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetCardStarPageRequest(
          accountId = accountId,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so only the unknown fields are cleared.
      override fun redact(value: GetCardStarPageRequest): GetCardStarPageRequest =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
