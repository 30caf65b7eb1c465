/*
 * Holds three proto3 boolean flags as an immutable message and supplies the ProtoAdapter that
 * turns it into protobuf wire bytes and back. Encoding writes only the flags that are true, so a
 * default instance serializes to nothing but its unknown-field bytes, and decoding restores false
 * for any absent tag. Tags the adapter does not recognize are kept as raw bytes in unknownFields.
 * Those bytes are written back on encode and compared in equals and hashCode, and redact drops
 * them.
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
import kotlin.collections.joinToString
import okio.ByteString

class EventBannerState(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val eventRedDot: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val bannerCollectButton: Boolean = false,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val bannerGlow: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<EventBannerState, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Kotlin callers should use copy instead, because calling this always throws.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Builds a new instance in which every argument left out keeps this message's value, including
   * the retained unknown-field bytes.
   */
  public fun copy(
    eventRedDot: Boolean = this.eventRedDot,
    bannerCollectButton: Boolean = this.bannerCollectButton,
    bannerGlow: Boolean = this.bannerGlow,
    unknownFields: ByteString = this.unknownFields,
  ): EventBannerState = EventBannerState(eventRedDot, bannerCollectButton, bannerGlow,
      unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EventBannerState) return false
    // Two messages with identical flags but different retained unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (eventRedDot != other.eventRedDot) return false
    if (bannerCollectButton != other.bannerCollectButton) return false
    if (bannerGlow != other.bannerGlow) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hashCode field inherited from Message caches the result, with 0 meaning not yet
    // computed, so a message whose hash really works out to 0 recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 before adding, so swapping two flags changes
      // the hash; Boolean.hashCode gives 1231 for true and 1237 for false.
      result = result * 37 + eventRedDot.hashCode()
      result = result * 37 + bannerCollectButton.hashCode()
      result = result * 37 + bannerGlow.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """eventRedDot=$eventRedDot"""
    result += """bannerCollectButton=$bannerCollectButton"""
    result += """bannerGlow=$bannerGlow"""
    // Produces text like EventBannerState{eventRedDot=true, bannerCollectButton=false,
    // bannerGlow=false}, with unknownFields left out.
    return result.joinToString(prefix = "EventBannerState{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EventBannerState> = object :
        ProtoAdapter<EventBannerState>(
      FieldEncoding.LENGTH_DELIMITED,
      EventBannerState::class,
      "type.googleapis.com/EventBannerState",
      Syntax.PROTO_3,
      null,
      "collection_book.proto"
    ) {
      // A flag equal to its default of false is omitted. Each true flag costs one tag byte plus
      // one value byte, so all three true with no unknown bytes gives 6.
      public override fun encodedSize(`value`: EventBannerState): Int {
        var size = value.unknownFields.size
        if (value.eventRedDot != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1,
            value.eventRedDot)
        if (value.bannerCollectButton != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(2, value.bannerCollectButton)
        if (value.bannerGlow != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3,
            value.bannerGlow)
        return size
      }

      // The forward writer emits the fields in tag order and then appends the unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: EventBannerState) {
        if (value.eventRedDot != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
            value.eventRedDot)
        if (value.bannerCollectButton != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2,
            value.bannerCollectButton)
        if (value.bannerGlow != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
            value.bannerGlow)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end backwards, so these steps run in reverse
      // order to yield the same byte layout as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: EventBannerState) {
        writer.writeBytes(value.unknownFields)
        if (value.bannerGlow != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.bannerGlow)
        if (value.bannerCollectButton != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2,
            value.bannerCollectButton)
        if (value.eventRedDot != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
            value.eventRedDot)
      }

      public override fun decode(reader: ProtoReader): EventBannerState {
        // These start values match the constructor defaults, so a tag missing from the input
        // decodes as false.
        var eventRedDot: Boolean = false
        var bannerCollectButton: Boolean = false
        var bannerGlow: Boolean = false
        // forEachTag visits every tag in the input, so a repeated tag overwrites the earlier
        // value. It returns the bytes gathered by readUnknownField for tags outside 1 to 3.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> eventRedDot = ProtoAdapter.BOOL.decode(reader)
            2 -> bannerCollectButton = ProtoAdapter.BOOL.decode(reader)
            3 -> bannerGlow = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EventBannerState(
          eventRedDot = eventRedDot,
          bannerCollectButton = bannerCollectButton,
          bannerGlow = bannerGlow,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared, and all three flags are copied unchanged.
      public override fun redact(`value`: EventBannerState): EventBannerState = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
