/*
 * Describes which picture of which group to set, as an immutable value that the companion ADAPTER
 * turns into protobuf bytes and back. id, upType and imageUrl are each written only when they
 * differ from 0, 0 and the empty string. Decoding starts from those defaults, fills in whatever
 * tags arrive and keeps unrecognized ones as unknown fields. Because defaults are not written, a
 * request with id 0 looks the same on the wire as one that never set id.
 */
package com.nortavo.groupchat.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.DeprecationLevel
import okio.ByteString

/**
 * Sets an uploaded picture on a group; upType tells which picture.
 */
class UploadFinishHandleRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val id: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val upType: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val imageUrl: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UploadFinishHandleRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Changes any subset of the three values in a new request; the rest, unknown fields included,
   * come from this one.
   */
  fun copy(
    id: Long = this.id,
    upType: Int = this.upType,
    imageUrl: String = this.imageUrl,
    unknownFields: ByteString = this.unknownFields,
  ): UploadFinishHandleRequest = UploadFinishHandleRequest(id, upType, imageUrl, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UploadFinishHandleRequest) return false
    // Unknown fields take part in the comparison, so a decoded request and a hand-built one with
    // equal values can still differ.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (upType != other.upType) return false
    if (imageUrl != other.imageUrl) return false
    return true
  }

  override fun hashCode(): Int {
    // id contributes through Long.hashCode, which folds its high and low 32 bits together, and
    // upType is added as it is. The result is cached, and a result of 0 is recomputed on each
    // call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + upType
      result = result * 37 + imageUrl.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "id=$id"
    result += "upType=$upType"
    // Only imageUrl goes through sanitize; id and upType print as plain numbers.
    result += "imageUrl=${sanitize(imageUrl)}"
    return result.joinToString(prefix = "UploadFinishHandleRequest{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError; Kotlin code builds requests with the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UploadFinishHandleRequest> = object : ProtoAdapter<UploadFinishHandleRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      UploadFinishHandleRequest::class, 
      "type.googleapis.com/UploadFinishHandleRequest", 
      Syntax.PROTO_3, 
      null, 
      "group_chat.proto"
    ) {
      override fun encodedSize(`value`: UploadFinishHandleRequest): Int {
        var size = value.unknownFields.size
        // Mirrors encode field by field. Example: id = 300, upType = 2 and an empty imageUrl give
        // the INT64 tag plus a 2-byte varint (3 bytes) and the INT32 tag plus 1 byte (2 bytes).
        // That is 5 in all with no unknown fields.
        if (value.id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.id)
        if (value.upType != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.upType)
        if (value.imageUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.imageUrl)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: UploadFinishHandleRequest) {
        if (value.id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id)
        if (value.upType != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.upType)
        if (value.imageUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.imageUrl)
        // Unknown fields are appended last, as they were read.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UploadFinishHandleRequest {
        var id: Long = 0L
        var upType: Int = 0
        var imageUrl: String = ""
        // Tags may arrive in any order, and a repeated tag keeps its last value. Tags other than 1
        // to 3 go to readUnknownField and come back from forEachTag as the unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.INT64.decode(reader)
            2 -> upType = ProtoAdapter.INT32.decode(reader)
            3 -> imageUrl = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UploadFinishHandleRequest(
          id = id,
          upType = upType,
          imageUrl = imageUrl,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are stripped; id, upType and imageUrl stay in the result.
      override fun redact(`value`: UploadFinishHandleRequest): UploadFinishHandleRequest = value.copy(

        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
