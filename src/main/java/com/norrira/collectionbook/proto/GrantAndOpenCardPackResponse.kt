/*
 * Holds the answer to a grant-and-open card pack call: a status code, a tips text and a list of
 * opened pack results. The companion ADAPTER does all byte encoding, size counting, decoding and
 * redaction, while the message itself only compares, hashes, prints and copies. Values equal to
 * the proto3 default (0, empty string, empty list) are left off the wire. Fields with tags other
 * than 1–3 are kept in unknownFields and written back out.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import okio.ByteString

public class GrantAndOpenCardPackResponse(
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
  packResults: List<PackOpenResult> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GrantAndOpenCardPackResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Stores an unmodifiable copy of the constructor's list, so later changes to the caller's list
   * do not reach the message. An empty list means no tag 3 record is written.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.norrira.collectionbook.proto.PackOpenResult#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  public val packResults: List<PackOpenResult> = immutableCopyOf("packResults", packResults)

  public fun copy(
    status: Int = this.status,
    tips: String = this.tips,
    packResults: List<PackOpenResult> = this.packResults,
    unknownFields: ByteString = this.unknownFields,
  ): GrantAndOpenCardPackResponse = GrantAndOpenCardPackResponse(status, tips, packResults,
      unknownFields)

  /**
   * Unknown fields count toward equality, so two responses with the same status, tips and results
   * but different unrecognised bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GrantAndOpenCardPackResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (tips != other.tips) return false
    if (packResults != other.packResults) return false
    return true
  }

  /**
   * Caches the hash in the inherited hashCode field. A result that happens to come out as 0 is
   * recomputed on every call.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + status
      result = result * 37 + tips.hashCode()
      result = result * 37 + packResults.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Always prints status and tips, even at their defaults, but leaves out packResults when the
   * list is empty; unknown fields are never shown.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """status=$status"""
    result += """tips=${sanitize(tips)}"""
    if (packResults.isNotEmpty()) result += """packResults=$packResults"""
    return result.joinToString(prefix = "GrantAndOpenCardPackResponse{", separator = ", ", postfix =
        "}")
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GrantAndOpenCardPackResponse> = object :
        ProtoAdapter<GrantAndOpenCardPackResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GrantAndOpenCardPackResponse::class, 
      "type.googleapis.com/GrantAndOpenCardPackResponse", 
      Syntax.PROTO_3, 
      null, 
      "collection_book.proto"
    ) {
      public override fun encodedSize(`value`: GrantAndOpenCardPackResponse): Int {
        var size = value.unknownFields.size
        // Example: status 5 adds 2 bytes, one key byte for tag 1 and one varint byte. A negative
        // status adds 11 bytes, because INT32 sign-extends to a 10-byte varint. Status 0 adds
        // nothing.
        if (value.status != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.status)
        if (value.tips != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.tips)
        // No empty check is needed here: the repeated adapter adds nothing for an empty list, and
        // otherwise adds one tagged, length-prefixed record per element.
        size += PackOpenResult.ADAPTER.asRepeated().encodedSizeWithTag(3, value.packResults)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GrantAndOpenCardPackResponse) {
        if (value.status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.status)
        if (value.tips != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tips)
        PackOpenResult.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.packResults)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer back to front, so the steps run opposite to the
      // forward encode to give the same bytes, with field 1 first and unknown fields last.
      public override fun encode(writer: ReverseProtoWriter, `value`: GrantAndOpenCardPackResponse):
          Unit {
        writer.writeBytes(value.unknownFields)
        PackOpenResult.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.packResults)
        if (value.tips != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tips)
        if (value.status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.status)
      }

      public override fun decode(reader: ProtoReader): GrantAndOpenCardPackResponse {
        var status: Int = 0
        var tips: String = ""
        val packResults = mutableListOf<PackOpenResult>()
        // Each tag 3 record appends one result, which keeps wire order. If tag 1 or 2 repeats, the
        // last value wins. Unrecognised tags are gathered and returned as unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ProtoAdapter.INT32.decode(reader)
            2 -> tips = ProtoAdapter.STRING.decode(reader)
            3 -> packResults.add(PackOpenResult.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GrantAndOpenCardPackResponse(
          status = status,
          tips = tips,
          packResults = packResults,
          unknownFields = unknownFields
        )
      }

      public override 
      // Keeps status and tips, redacts each pack result through its own adapter and drops the
      // unknown fields.
      fun redact(`value`: GrantAndOpenCardPackResponse): GrantAndOpenCardPackResponse = value.copy(
        packResults = value.packResults.redactElements(PackOpenResult.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
