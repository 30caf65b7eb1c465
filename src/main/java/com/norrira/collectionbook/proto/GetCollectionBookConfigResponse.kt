/*
 * Holds a protobuf (proto3) response made of a status code, two text fields, a changed flag, an
 * optional nested CollectionBookConfig and a 64-bit version, and converts it to and from the wire
 * format. Instances are immutable; the companion ADAPTER measures, writes and reads the message,
 * and it skips every field that still holds its default value. Tags that decoding does not
 * recognise are kept as raw bytes in unknownFields and written back out on encode. equals,
 * hashCode and toString cover the same six fields, and unknownFields also takes part in equality
 * and hashing.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each property defaults to its proto3 zero value, and OMIT_IDENTITY keeps that value off the
 * wire, so a status of 0 and a missing status decode to the same object. config is nullable
 * because a nested message can be absent.
 */
class GetCollectionBookConfigResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val status: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val tips: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val configChanged: Boolean = false,
  @field:WireField(
    tag = 4,
    adapter = "com.norrira.collectionbook.proto.CollectionBookConfig#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val config: CollectionBookConfig? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val configVersion: Long = 0L,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val arTips: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetCollectionBookConfigResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * The new instance keeps the current unknownFields unless a replacement is passed, so
   * unrecognised bytes survive a copy.
   */
  fun copy(
    status: Int = this.status,
    tips: String = this.tips,
    configChanged: Boolean = this.configChanged,
    config: CollectionBookConfig? = this.config,
    configVersion: Long = this.configVersion,
    arTips: String = this.arTips,
    unknownFields: ByteString = this.unknownFields,
  ): GetCollectionBookConfigResponse = GetCollectionBookConfigResponse(status, tips,
      configChanged, config, configVersion, arTips, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetCollectionBookConfigResponse) return false
    // Unknown bytes are compared too, so two responses with equal fields but different
    // unrecognised data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (tips != other.tips) return false
    if (configChanged != other.configChanged) return false
    if (config != other.config) return false
    if (configVersion != other.configVersion) return false
    if (arTips != other.arTips) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a mutable cache inherited from Message, where 0 means not yet computed. Caching
    // is sound because every property is a val. A result that really is 0 is recomputed on each
    // call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + status
      result = result * 37 + tips.hashCode()
      result = result * 37 + configChanged.hashCode()
      // A null config contributes 0 to the hash.
      result = result * 37 + (config?.hashCode() ?: 0)
      result = result * 37 + configVersion.hashCode()
      result = result * 37 + arTips.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """status=$status"""
    // Both string fields are passed through sanitize before being added, while the numbers and the
    // flag are inserted as they are.
    result += """tips=${sanitize(tips)}"""
    result += """configChanged=$configChanged"""
    // A null config is left out of the text entirely, whereas every other field always appears,
    // even at its default.
    if (config != null) result += """config=$config"""
    result += """configVersion=$configVersion"""
    result += """arTips=${sanitize(arTips)}"""
    return result.joinToString(prefix = "GetCollectionBookConfigResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Hidden from Kotlin callers; if it is reached anyway, it throws an AssertionError instead of
   * returning a builder.
   */
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  companion object {
    // The message is framed as LENGTH_DELIMITED when it is nested inside another message. This
    // adapter is also what the Message superclass receives in the constructor.
    @JvmField
    val ADAPTER: ProtoAdapter<GetCollectionBookConfigResponse> = object :
        ProtoAdapter<GetCollectionBookConfigResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetCollectionBookConfigResponse::class, 
      "type.googleapis.com/GetCollectionBookConfigResponse", 
      Syntax.PROTO_3, 
      null, 
      "collection_book.proto"
    ) {
      override fun encodedSize(value: GetCollectionBookConfigResponse): Int {
        // The size starts at the raw unknown bytes, and each non-default field adds its tag and
        // value. These conditions must match encode exactly, or a length prefix will be wrong.
        // Example: a status of 5 alone adds a 1-byte key and a 1-byte varint, which is 2 bytes.
        var size = value.unknownFields.size
        if (value.status != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.status)
        if (value.tips != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.tips)
        if (value.configChanged != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3,
            value.configChanged)
        if (value.config != null) size += CollectionBookConfig.ADAPTER.encodedSizeWithTag(4,
            value.config)
        if (value.configVersion != 0L) size +=
            ProtoAdapter.INT64.encodedSizeWithTag(5, value.configVersion)
        if (value.arTips != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.arTips)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetCollectionBookConfigResponse) {
        // The forward writer emits tags in ascending order, then appends the unknown bytes last.
        if (value.status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.status)
        if (value.tips != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tips)
        if (value.configChanged != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
            value.configChanged)
        if (value.config != null) CollectionBookConfig.ADAPTER.encodeWithTag(writer, 4, value.config)
        if (value.configVersion != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5,
            value.configVersion)
        if (value.arTips != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.arTips)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: GetCollectionBookConfigResponse) {
        // The reverse writer fills the buffer back to front, so the steps run in the opposite
        // order. Unknown bytes go first so that they end up last, which gives the same byte layout
        // as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.arTips != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.arTips)
        if (value.configVersion != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5,
            value.configVersion)
        if (value.config != null) CollectionBookConfig.ADAPTER.encodeWithTag(writer, 4, value.config)
        if (value.configChanged != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
            value.configChanged)
        if (value.tips != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tips)
        if (value.status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.status)
      }

      override fun decode(reader: ProtoReader): GetCollectionBookConfigResponse {
        // The locals start at their defaults, so any tag absent from the input leaves that default
        // in place.
        var status: Int = 0
        var tips: String = ""
        var configChanged: Boolean = false
        var config: CollectionBookConfig? = null
        var configVersion: Long = 0L
        var arTips: String = ""
        // forEachTag walks every field and returns the bytes collected by readUnknownField for
        // unrecognised tags. A tag seen twice overwrites the earlier value, and for config the new
        // message replaces the old one instead of merging with it.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ProtoAdapter.INT32.decode(reader)
            2 -> tips = ProtoAdapter.STRING.decode(reader)
            3 -> configChanged = ProtoAdapter.BOOL.decode(reader)
            4 -> config = CollectionBookConfig.ADAPTER.decode(reader)
            5 -> configVersion = ProtoAdapter.INT64.decode(reader)
            6 -> arTips = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetCollectionBookConfigResponse(
          status = status,
          tips = tips,
          configChanged = configChanged,
          config = config,
          configVersion = configVersion,
          arTips = arTips,
          unknownFields = unknownFields
        )
      }

      // The nested config is redacted through its own adapter and the unknown bytes are dropped.
      // Status, the strings, the flag and the version pass through unchanged.
      override fun redact(value: GetCollectionBookConfigResponse): GetCollectionBookConfigResponse =
          value.copy(
        config = value.config?.let(CollectionBookConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
