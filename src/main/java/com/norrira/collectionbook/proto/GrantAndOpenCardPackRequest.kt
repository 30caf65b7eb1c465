/*
 * Holds one protobuf request that asks for card packs to be granted and opened, and converts it to
 * and from proto3 wire bytes through the Wire library. The class keeps six typed fields plus the
 * raw bytes of any fields it does not recognise. The companion ADAPTER does the sizing, encoding,
 * decoding and redaction. The size step, both encode steps and decode must agree on the same tags
 * and the same default-skipping rules, or the bytes written will not match the size reported.
 */
package com.norrira.collectionbook.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

/**
 * Запрос (выдача + открытие пакет карт)
 */
public class GrantAndOpenCardPackRequest(
    keyId: String = "",
    sourceType: SourceType = SourceType.SOURCE_TYPE_UNSPECIFIED,
    sourceId: String = "",
    accountId: Long = 0L,
    packInfo: List<PackInfo> = emptyList(),
    version: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GrantAndOpenCardPackRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 1. Under OMIT_IDENTITY an empty string is never written to the wire, so after decoding, an
   * empty value and an absent value look the same.
   */
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val keyId: String = keyId

  /**
   * Источник
   */
  @WireField(
    tag = 2,
    adapter = "com.norrira.collectionbook.proto.SourceType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  /**
   * Tag 2. SOURCE_TYPE_UNSPECIFIED is the identity value and is never written; an enum number that
   * is not recognised on decode leaves this field at UNSPECIFIED.
   */
  public val sourceType: SourceType = sourceType

  /**
   * Источник
   */
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val sourceId: String = sourceId

  /**
   * Tag 4, written as an INT64 varint. Zero is omitted on the wire, the same as an empty string.
   */
  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val accountId: Long = accountId

  @WireField(
    tag = 5,
    adapter = "com.norrira.collectionbook.proto.PackInfo#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 4,
  )
  /**
   * Tag 5, a repeated field, so it has no identity rule. An empty list simply writes no bytes, and
   * each element is encoded as its own tagged PackInfo record.
   */
  public val packInfo: List<PackInfo> = immutableCopyOf("packInfo", packInfo)

  /**
   * Версия
   */
  @WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val version: Int = version

  /**
   * Hidden from Kotlin callers. Any call that still reaches it, for example from Java, always
   * throws an AssertionError; use copy instead.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Builds a new instance that takes each field not passed from this one. Because unknownFields is
   * carried over too, unrecognised input survives a copy.
   */
  public fun copy(
    keyId: String = this.keyId,
    sourceType: SourceType = this.sourceType,
    sourceId: String = this.sourceId,
    accountId: Long = this.accountId,
    packInfo: List<PackInfo> = this.packInfo,
    version: Int = this.version,
    unknownFields: ByteString = this.unknownFields,
  ): GrantAndOpenCardPackRequest = GrantAndOpenCardPackRequest(
    keyId = keyId,
    sourceType = sourceType,
    sourceId = sourceId,
    accountId = accountId,
    packInfo = packInfo,
    version = version,
    unknownFields = unknownFields,
  )

  /**
   * unknownFields is compared first. Two requests with equal typed fields but different
   * unrecognised bytes are therefore not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GrantAndOpenCardPackRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (keyId != other.keyId) return false
    if (sourceType != other.sourceType) return false
    if (sourceId != other.sourceId) return false
    if (accountId != other.accountId) return false
    if (packInfo != other.packInfo) return false
    if (version != other.version) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning "not computed yet". A
   * request whose real hash is 0 is recomputed on every call. Each field is folded in as
   * result*37+h, so with a unknownFields hash of 1 and a keyId hash of 2, the running value is 39.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + keyId.hashCode()
      result = result * 37 + sourceType.hashCode()
      result = result * 37 + sourceId.hashCode()
      result = result * 37 + accountId.hashCode()
      result = result * 37 + packInfo.hashCode()
      result = result * 37 + version.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * String fields pass through sanitize, packInfo is listed only when it is non-empty, and
   * unknownFields never appears in the output.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """keyId=${sanitize(keyId)}"""
    result += """sourceType=$sourceType"""
    result += """sourceId=${sanitize(sourceId)}"""
    result += """accountId=$accountId"""
    if (packInfo.isNotEmpty()) result += """packInfo=$packInfo"""
    result += """version=$version"""
    return result.joinToString(prefix = "GrantAndOpenCardPackRequest{", separator = ", ", postfix =
        "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GrantAndOpenCardPackRequest> = object :
        ProtoAdapter<GrantAndOpenCardPackRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GrantAndOpenCardPackRequest::class, 
      "type.googleapis.com/GrantAndOpenCardPackRequest", 
      PROTO_3, 
      null, 
      "collection_book.proto"
    ) {
      // Each condition here mirrors the matching condition in encode. For example, a keyId of "ab"
      // adds 1 tag byte, 1 length byte and 2 data bytes, giving 4.
      override fun encodedSize(value: GrantAndOpenCardPackRequest): Int {
        var size = value.unknownFields.size
        if (value.keyId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.keyId)
        if (value.sourceType != SourceType.SOURCE_TYPE_UNSPECIFIED) size +=
            SourceType.ADAPTER.encodedSizeWithTag(2, value.sourceType)
        if (value.sourceId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.sourceId)
        if (value.accountId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.accountId)
        size += PackInfo.ADAPTER.asRepeated().encodedSizeWithTag(5, value.packInfo)
        if (value.version != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.version)
        return size
      }

      // Writes fields in ascending tag order and appends the unknown bytes last. Decode accepts
      // any order.
      override fun encode(writer: ProtoWriter, `value`: GrantAndOpenCardPackRequest) {
        if (value.keyId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.keyId)
        if (value.sourceType != SourceType.SOURCE_TYPE_UNSPECIFIED) SourceType.ADAPTER.encodeWithTag(writer, 2, value.sourceType)
        if (value.sourceId != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sourceId)
        if (value.accountId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.accountId)
        PackInfo.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.packInfo)
        if (value.version != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.version)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so it writes the steps in the opposite
      // order. The final bytes come out identical to the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: GrantAndOpenCardPackRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.version != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.version)
        PackInfo.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.packInfo)
        if (value.accountId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.accountId)
        if (value.sourceId != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sourceId)
        if (value.sourceType != SourceType.SOURCE_TYPE_UNSPECIFIED) SourceType.ADAPTER.encodeWithTag(writer, 2, value.sourceType)
        if (value.keyId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.keyId)
      }

      // Locals start at the proto3 defaults, so any tag that is missing keeps its default value.
      // If a scalar tag repeats, the last value wins, while tag 5 appends one element per
      // occurrence.
      override fun decode(reader: ProtoReader): GrantAndOpenCardPackRequest {
        var keyId: String = ""
        var sourceType: SourceType = SourceType.SOURCE_TYPE_UNSPECIFIED
        var sourceId: String = ""
        var accountId: Long = 0L
        val packInfo = mutableListOf<PackInfo>()
        var version: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> keyId = ProtoAdapter.STRING.decode(reader)
            // An enum number that is not recognised is stored back as a VARINT unknown field
            // rather than failing the whole decode. Re-encoding the request therefore still emits
            // it.
            2 -> try {
              sourceType = SourceType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> sourceId = ProtoAdapter.STRING.decode(reader)
            4 -> accountId = ProtoAdapter.INT64.decode(reader)
            5 -> packInfo.add(PackInfo.ADAPTER.decode(reader))
            6 -> version = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The unknownFields value returned by forEachTag includes both skipped tags and any
        // unrecognised enum numbers added above.
        return GrantAndOpenCardPackRequest(
          keyId = keyId,
          sourceType = sourceType,
          sourceId = sourceId,
          accountId = accountId,
          packInfo = packInfo,
          version = version,
          unknownFields = unknownFields
        )
      }

      // Only packInfo elements and the unknown bytes are changed. The ids, the source fields, the
      // account and the version are returned unchanged.
      override fun redact(`value`: GrantAndOpenCardPackRequest): GrantAndOpenCardPackRequest =
          value.copy(
        packInfo = value.packInfo.redactElements(PackInfo.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed serial version for Java serialization of this message type.
     */
    private const val serialVersionUID: Long = 0L
  }
}
