/*
 * Defines an immutable proto3 request message that carries two int64 values, clientConfigVersion
 * and seasonId, along with the Wire ProtoAdapter that converts it to and from the wire format.
 * Decoding walks each tag, stores known tags into locals and gathers the rest as unknownFields,
 * then builds one message. Encoding writes only the non-zero fields plus the retained unknown
 * bytes, through either a forward or a reverse writer. encodedSize has to count exactly what both
 * encode methods write. Neither field is nullable, so callers see 0 both for a field that was
 * unset and for one explicitly set to zero.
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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Both fields default to 0L. Because of OMIT_IDENTITY, a value of 0L is left off the wire and
 * reads back as 0L.
 */
public class GetCollectionBookConfigRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val clientConfigVersion: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val seasonId: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetCollectionBookConfigRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This method always throws AssertionError, and the HIDDEN level hides it from Kotlin callers,
   * who use copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Any argument that is omitted keeps the current value, including the retained unknownFields.
   */
  public fun copy(
    clientConfigVersion: Long = this.clientConfigVersion,
    seasonId: Long = this.seasonId,
    unknownFields: ByteString = this.unknownFields,
  ): GetCollectionBookConfigRequest = GetCollectionBookConfigRequest(clientConfigVersion,
      seasonId, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetCollectionBookConfigRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (clientConfigVersion != other.clientConfigVersion) return false
    if (seasonId != other.seasonId) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // A stored 0 marks the hash as not yet computed. A real hash of 0 is therefore recomputed on
    // each call, but it is never wrong.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + clientConfigVersion.hashCode()
      // Long.hashCode mixes the high and low 32 bits, so values that differ only in their upper
      // half still change the hash.
      result = result * 37 + seasonId.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """clientConfigVersion=$clientConfigVersion"""
    // Both fields print even when they are zero, so a default request renders as
    // GetCollectionBookConfigRequest{clientConfigVersion=0, seasonId=0}.
    result += """seasonId=$seasonId"""
    return result.joinToString(prefix = "GetCollectionBookConfigRequest{", separator = ", ",
        postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetCollectionBookConfigRequest> = object :
        ProtoAdapter<GetCollectionBookConfigRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetCollectionBookConfigRequest::class, 
      "type.googleapis.com/GetCollectionBookConfigRequest", 
      Syntax.PROTO_3, 
      null, 
      "collection_book.proto"
    ) {
      override fun encodedSize(`value`: GetCollectionBookConfigRequest): Int {
        var size = value.unknownFields.size
        // Each non-zero field costs one tag byte plus its varint. For example, seasonId 5 takes 2
        // bytes, while any negative value takes 11 bytes because an int64 varint sign-extends to
        // ten bytes.
        if (value.clientConfigVersion != 0L) size +=
            ProtoAdapter.INT64.encodedSizeWithTag(1, value.clientConfigVersion)
        if (value.seasonId != 0L) size +=
            ProtoAdapter.INT64.encodedSizeWithTag(2, value.seasonId)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetCollectionBookConfigRequest) {
        if (value.clientConfigVersion != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1,
            value.clientConfigVersion)
        if (value.seasonId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.seasonId)
        // Unknown bytes are written after the known fields, so the output keeps tag order 1, 2
        // followed by whatever was retained.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: GetCollectionBookConfigRequest) {
        // The reverse writer builds the buffer from the end, so the steps run in the opposite
        // order, unknown bytes then seasonId then clientConfigVersion, to produce the same layout
        // as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.seasonId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.seasonId)
        if (value.clientConfigVersion != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1,
            value.clientConfigVersion)
      }

      override fun decode(reader: ProtoReader): GetCollectionBookConfigRequest {
        var clientConfigVersion: Long = 0L
        var seasonId: Long = 0L
        // forEachTag consumes the whole message and returns the bytes gathered by
        // readUnknownField. A tag seen twice keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> clientConfigVersion = ProtoAdapter.INT64.decode(reader)
            2 -> seasonId = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetCollectionBookConfigRequest(
          clientConfigVersion = clientConfigVersion,
          seasonId = seasonId,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped, and both numeric fields are copied unchanged.
      override fun redact(`value`: GetCollectionBookConfigRequest): GetCollectionBookConfigRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
