/*
 * Holds a protobuf message with a 64-bit packId at tag 1 and a 32-bit packQuality at tag 2, plus
 * any unrecognised field bytes, and converts it to and from the wire format through the ADAPTER in
 * its companion. Instances are immutable, and copy builds changed ones. encodedSize, encode and
 * decode all follow the proto3 rule that a zero value is never written and is what a missing field
 * decodes to, so packId 0 and an absent packId cannot be told apart.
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

public class PackConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val packId: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val packQuality: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PackConfig, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, and is hidden from Kotlin callers, who make changed instances with copy
   * instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PackConfig) return false
    // Unknown field bytes take part in equality, so two messages with equal packId and packQuality
    // but different unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (packId != other.packId) return false
    if (packQuality != other.packQuality) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed, so a message that truly
    // hashes to 0 is recomputed on every call. Each step multiplies the running value by 37 before
    // adding the next field's hash.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + packId.hashCode()
      result = result * 37 + packQuality.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Unknown field bytes are left out of the text.
    result += "packId=$packId"
    result += "packQuality=$packQuality"
    return result.joinToString(prefix = "PackConfig{", separator = ", ", postfix = "}")
  }

  public fun copy(
    packId: Long = this.packId,
    packQuality: Int = this.packQuality,
    unknownFields: ByteString = this.unknownFields,
  ): PackConfig = PackConfig(packId, packQuality, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PackConfig> = object : ProtoAdapter<PackConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      PackConfig::class, 
      "type.googleapis.com/PackConfig", 
      Syntax.PROTO_3, 
      null, 
      "collection_book.proto"
    ) {
      // Must agree byte for byte with encode, because a length prefix for this message is taken
      // from this count. For example, packId 5, packQuality 0 and no unknown fields give 2: one
      // key byte for tag 1 and one varint byte for 5, with tag 2 skipped.
      override fun encodedSize(value: PackConfig): Int {
        var size = value.unknownFields.size
        if (value.packId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.packId)
        if (value.packQuality != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2,
            value.packQuality)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PackConfig) {
        if (value.packId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.packId)
        if (value.packQuality != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.packQuality)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so fields are written last to first, and
      // the bytes still come out as tag 1, tag 2, then unknown fields, the same order as the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, value: PackConfig) {
        writer.writeBytes(value.unknownFields)
        if (value.packQuality != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.packQuality)
        if (value.packId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.packId)
      }

      override fun decode(reader: ProtoReader): PackConfig {
        var packId: Long = 0L
        var packQuality: Int = 0
        // forEachTag reads to the end of the message and returns the bytes of every tag passed to
        // readUnknownField. A field absent from the input keeps its default 0, and when a tag
        // appears twice the later value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> packId = ProtoAdapter.INT64.decode(reader)
            2 -> packQuality = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PackConfig(
          packId = packId,
          packQuality = packQuality,
          unknownFields = unknownFields
        )
      }

      // Redaction drops only the unknown fields and keeps packId and packQuality unchanged.
      override fun redact(`value`: PackConfig): PackConfig = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
