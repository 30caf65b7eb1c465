/*
 * Asks for event banner state with one 64-bit account id at tag 1, as an immutable proto3 message.
 * The companion ADAPTER sizes, writes, reads and redacts it. accountId is left out of the bytes
 * whenever it is 0, so a default request with no unknown fields encodes to nothing. Unrecognised
 * tags read by decode are kept in unknownFields and written back by both encode paths.
 */
package com.norrira.collectionbook.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import okio.ByteString

public class GetEventBannerStateRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val accountId: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetEventBannerStateRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Omitted arguments keep their current values, including the unknown bytes.
   */
  public fun copy(accountId: Long = this.accountId, unknownFields: ByteString =
      this.unknownFields): GetEventBannerStateRequest = GetEventBannerStateRequest(accountId,
      unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetEventBannerStateRequest) return false
    // Unknown bytes count toward equality, so equal ids alone do not make two requests equal.
    if (unknownFields != other.unknownFields) return false
    if (accountId != other.accountId) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited field, with 0 meaning not computed yet; it is
    // unknownFields' hash times 37 plus the id's hash.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + accountId.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The id is printed even when it is 0.
    result += "accountId=$accountId"
    return result.joinToString(prefix = "GetEventBannerStateRequest{", separator = ", ", postfix =
        "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetEventBannerStateRequest> = object :
        ProtoAdapter<GetEventBannerStateRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetEventBannerStateRequest::class, 
      "type.googleapis.com/GetEventBannerStateRequest", 
      Syntax.PROTO_3, 
      null, 
      "collection_book.proto"
    ) {
      public override fun encodedSize(`value`: GetEventBannerStateRequest): Int {
        var size = value.unknownFields.size
        // INT64 uses a varint after a one-byte key. For example, id 300 takes 1 + 2 = 3 bytes,
        // while any negative id takes 1 + 10 = 11 bytes.
        if (value.accountId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1,
            value.accountId)
        return size
      }

      public override
          fun encode(writer: com.squareup.wire.ProtoWriter, `value`: GetEventBannerStateRequest):
          Unit {
        // The id is written before the unknown bytes, matching the order the reverse path
        // produces.
        if (value.accountId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.accountId)
        writer.writeBytes(value.unknownFields)
      }

      public override
          fun encode(writer: com.squareup.wire.ReverseProtoWriter,
          `value`: GetEventBannerStateRequest): Unit {
        // The reverse writer builds output from the end, so the unknown bytes are pushed first to
        // land after the id.
        writer.writeBytes(value.unknownFields)
        if (value.accountId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.accountId)
      }

      public override
          fun decode(reader: com.squareup.wire.ProtoReader): GetEventBannerStateRequest {
        var accountId: Long = 0L
        // A repeated tag 1 keeps its last value, and any other tag is collected into
        // unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> accountId = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetEventBannerStateRequest(
          accountId = accountId,
          unknownFields = unknownFields
        )
      }

      public override
          // Redaction only clears the unknown bytes; accountId is kept unchanged.
          fun redact(`value`: GetEventBannerStateRequest): GetEventBannerStateRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
