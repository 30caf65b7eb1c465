/*
 * Holds a collection-book configuration made of an optional season config (tag 1), a list of pack
 * configs (tag 2), and any unrecognised bytes kept from decoding. The companion ADAPTER does all
 * the wire work. decode reads tags in a loop and builds a new instance. encodedSize and both
 * encode methods write the same two fields plus the unknown bytes. redact returns a copy without
 * unknown fields and with the nested messages redacted. equals, hashCode and copy all include
 * unknownFields, so preserved bytes affect identity.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString
import kotlin.DeprecationLevel

/**
 * 收集册配置
 */
public class CollectionBookConfig(
  /**
   * 赛季配置
   */
  @field:WireField(
    tag = 1,
    adapter = "com.norrira.collectionbook.proto.SeasonConfig#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val season: SeasonConfig? = null,
  packList: List<PackConfig> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CollectionBookConfig, Nothing>(ADAPTER, unknownFields) {
  /**
   * 分包配置
   */
  @field:WireField(
    tag = 2,
    adapter = "com.norrira.collectionbook.proto.PackConfig#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * Stored as an immutable copy, so later changes to the list passed in do not reach this message.
   */
  public val packList: List<PackConfig> = immutableCopyOf("packList", packList)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; use copy to get a changed instance.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CollectionBookConfig) return false
    // Unknown fields count toward equality, so two messages with the same season and packs but
    // different preserved bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (season != other.season) return false
    if (packList != other.packList) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, with 0 meaning not yet computed, so a message whose
    // hash really is 0 recomputes on every call. For example, unknownFields hash h, no season and
    // packList hash p give (h*37+0)*37+p.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (season?.hashCode() ?: 0)
      result = result * 37 + packList.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null season and an empty pack list are left out, so a message with neither prints as
    // CollectionBookConfig{}.
    if (season != null) result += """season=$season"""
    if (packList.isNotEmpty()) result += """packList=$packList"""
    return result.joinToString(prefix = "CollectionBookConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Any omitted argument keeps the current value, including the unknown fields.
   */
  public fun copy(
    season: SeasonConfig? = this.season,
    packList: List<PackConfig> = this.packList,
    unknownFields: ByteString = this.unknownFields,
  ): CollectionBookConfig = CollectionBookConfig(season, packList, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CollectionBookConfig> = object :
        ProtoAdapter<CollectionBookConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      CollectionBookConfig::class, 
      "type.googleapis.com/CollectionBookConfig", 
      Syntax.PROTO_3, 
      null, 
      "collection_book.proto"
    ) {
      override fun encodedSize(value: CollectionBookConfig): Int {
        var size = value.unknownFields.size
        // The season adds size only when it is non-null, which matches the encode methods.
        if (value.season != null) size += SeasonConfig.ADAPTER.encodedSizeWithTag(1, value.season)
        size += PackConfig.ADAPTER.asRepeated().encodedSizeWithTag(2, value.packList)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CollectionBookConfig) {
        if (value.season != null) SeasonConfig.ADAPTER.encodeWithTag(writer, 1, value.season)
        PackConfig.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.packList)
        // Unknown fields are written after the known fields.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its output from the end, so the fields are written in the
      // opposite order to produce the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: CollectionBookConfig) {
        writer.writeBytes(value.unknownFields)
        PackConfig.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.packList)
        if (value.season != null) SeasonConfig.ADAPTER.encodeWithTag(writer, 1, value.season)
      }

      // Drops all unknown fields and redacts the season and each pack through their own adapters.
      override fun redact(value: CollectionBookConfig): CollectionBookConfig = value.copy(
        season = value.season?.let(SeasonConfig.ADAPTER::redact),
        packList = value.packList.redactElements(PackConfig.ADAPTER),
        unknownFields = ByteString.EMPTY
      )

      override fun decode(reader: ProtoReader): CollectionBookConfig {
        var season: SeasonConfig? = null
        val packList = mutableListOf<PackConfig>()
        val token = reader.beginMessage()
        while (true) {
          // nextTag returns -1 once this message's bytes are used up.
          when (val tag = reader.nextTag()) {
            -1 -> break
            // A repeated tag 1 overwrites the earlier value, so the last season wins, while each
            // tag 2 appends and keeps the wire order.
            1 -> season = SeasonConfig.ADAPTER.decode(reader)
            2 -> packList.add(PackConfig.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The bytes skipped by readUnknownField are gathered when the message is closed with the
        // token from beginMessage.
        return CollectionBookConfig(
          season = season,
          packList = packList,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }
    }

    private const val serialVersionUID: Long = 0L
  }
}
