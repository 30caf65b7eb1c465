/*
 * Models a proto3 message with an optional nested `MsgExtra` at tag 1, a string `url` at tag 2 and
 * a bool `isRemote` at tag 3, with unrecognised tags kept in `unknownFields`. The companion
 * `ADAPTER` omits `url` when it is "" and `isRemote` when it is false. It writes `extra` whenever
 * it is non-null, so null is the only way to leave it out. Nested work is delegated to
 * `MsgExtra.ADAPTER` for sizing, encoding, decoding and redaction. `equals`, `hashCode` and
 * `toString` treat a null `extra` as its own case.
 */
package com.nortavo.groupchat.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.DeprecationLevel

class FaceContent(
  @field:WireField(
    tag = 1,
    adapter = "com.nortavo.groupchat.proto.MsgExtra#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val extra: MsgExtra? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val url: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val isRemote: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<FaceContent, Nothing>(ADAPTER, unknownFields) {
  fun copy(
    extra: MsgExtra? = this.extra,
    url: String = this.url,
    isRemote: Boolean = this.isRemote,
    unknownFields: ByteString = this.unknownFields,
  ): FaceContent = FaceContent(extra, url, isRemote, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FaceContent) return false
    if (unknownFields != other.unknownFields) return false
    if (extra != other.extra) return false
    if (url != other.url) return false
    if (isRemote != other.isRemote) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited field once computed; 0 means not yet computed. This is
    // valid because all properties are immutable.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null `extra` contributes 0 to the hash, so it does not throw.
      result = result * 37 + (extra?.hashCode() ?: 0)
      result = result * 37 + url.hashCode()
      result = result * 37 + isRemote.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // `extra` is listed only when present, while `url` and `isRemote` are always shown, even at
    // their defaults.
    if (extra != null) result += "extra=$extra"
    result += "url=${sanitize(url)}"
    result += "isRemote=$isRemote"
    return result.joinToString(prefix = "FaceContent{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FaceContent> = object : ProtoAdapter<FaceContent>(
      FieldEncoding.LENGTH_DELIMITED, 
      FaceContent::class, 
      "type.googleapis.com/FaceContent", 
      Syntax.PROTO_3, 
      null, 
      "group_chat.proto"
    ) {
      override fun encodedSize(`value`: FaceContent): Int {
        var size = value.unknownFields.size
        // A non-null `extra` is counted even when all its own fields are defaults: one key byte, a
        // length prefix and its body. An empty `MsgExtra` with no unknown bytes therefore still
        // adds 2 bytes.
        if (value.extra != null) size += MsgExtra.ADAPTER.encodedSizeWithTag(1, value.extra)
        if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
        // When `isRemote` is true it adds 2 bytes: the key for tag 3 and a single 1 byte.
        if (value.isRemote != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isRemote)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: FaceContent) {
        if (value.extra != null) MsgExtra.ADAPTER.encodeWithTag(writer, 1, value.extra)
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
        if (value.isRemote != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isRemote)
        // Known fields are written in tag order 1, 2, 3, followed by the preserved unknown bytes.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: FaceContent) {
        // The reverse writer fills from the end, so the tags are written in the order 3, 2, 1
        // after the unknown bytes. The output matches the forward `encode`.
        writer.writeBytes(value.unknownFields)
        if (value.isRemote != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isRemote)
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
        if (value.extra != null) MsgExtra.ADAPTER.encodeWithTag(writer, 1, value.extra)
      }

      override fun decode(reader: ProtoReader): FaceContent {
        var extra: MsgExtra? = null
        var url: String = ""
        var isRemote: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // The nested message is decoded by its own adapter. A repeated tag 1 replaces the
            // previously decoded `extra`.
            1 -> extra = MsgExtra.ADAPTER.decode(reader)
            2 -> url = ProtoAdapter.STRING.decode(reader)
            3 -> isRemote = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FaceContent(
          extra = extra,
          url = url,
          isRemote = isRemote,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into `extra` through `MsgExtra.ADAPTER` when it is present, keeps a
      // null `extra` as null, leaves `url` and `isRemote` unchanged, and clears the unknown bytes.
      override fun redact(`value`: FaceContent): FaceContent = value.copy(
        extra = value.extra?.let(MsgExtra.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
