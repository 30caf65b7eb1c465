/*
 * Holds a protobuf message that pairs a 64-bit packId (tag 1) with a 32-bit quantity (tag 2) and
 * keeps any unrecognised tags as raw bytes, with the companion ADAPTER doing all reading and
 * writing. A field equal to 0 is left off the wire, and decoding restores 0 for any tag that is
 * absent, so a round trip keeps every value. Unknown bytes are written back after the known
 * fields, which lets messages from a newer schema pass through without loss.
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

public class PackInfo(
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
  public val quantity: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PackInfo, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, and Kotlin code cannot call it, so changed instances come from copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PackInfo) return false
    // Comparing unknownFields first makes messages that differ only in unrecognised tags unequal.
    if (unknownFields != other.unknownFields) return false
    if (packId != other.packId) return false
    if (quantity != other.quantity) return false
    return true
  }

  override fun hashCode(): Int {
    // A cached value of 0 is treated as not computed yet. Otherwise the hash is unknownFields'
    // hash, times 37 plus packId's hash, times 37 plus quantity's hash, and the result is stored
    // for later calls.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + packId.hashCode()
      result = result * 37 + quantity.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "packId=$packId"
    result += "quantity=$quantity"
    return result.joinToString(prefix = "PackInfo{", separator = ", ", postfix = "}")
  }

  public fun copy(
    packId: Long = this.packId,
    quantity: Int = this.quantity,
    unknownFields: ByteString = this.unknownFields,
  ): PackInfo = PackInfo(packId, quantity, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PackInfo> = object : ProtoAdapter<PackInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      PackInfo::class, 
      "type.googleapis.com/PackInfo", 
      Syntax.PROTO_3, 
      null, 
      "collection_book.proto"
    ) {
      override fun encodedSize(value: PackInfo): Int {
        var size = value.unknownFields.size
        if (value.packId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.packId)
        // Must match what encode writes. A negative quantity is sign-extended as an INT32 varint,
        // so it takes ten bytes plus one key byte, while quantity 3 takes two bytes in total.
        if (value.quantity != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.quantity)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PackInfo) {
        if (value.packId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.packId)
        if (value.quantity != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.quantity)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so writing unknown fields, then tag 2, then tag 1 yields the
      // same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: PackInfo) {
        writer.writeBytes(value.unknownFields)
        if (value.quantity != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.quantity)
        if (value.packId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.packId)
      }

      override fun decode(reader: ProtoReader): PackInfo {
        var packId: Long = 0L
        var quantity: Int = 0
        // Every tag other than 1 and 2 is copied into the returned unknown field bytes. A repeated
        // tag overwrites the earlier value, and a missing one leaves 0.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> packId = ProtoAdapter.INT64.decode(reader)
            2 -> quantity = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PackInfo(
          packId = packId,
          quantity = quantity,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are stripped, and packId and quantity stay as they are.
      override fun redact(`value`: PackInfo): PackInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
