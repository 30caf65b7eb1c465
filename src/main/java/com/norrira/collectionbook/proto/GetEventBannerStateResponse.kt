/*
 * Holds a proto3 response made of a status code, two text fields and an optional nested
 * EventBannerState, and converts it to and from protobuf bytes through the Wire library. The
 * companion ADAPTER does all of the conversion. Its encodedSize and both encode methods skip any
 * field left at its default (0, empty string or null), and decode starts every field at that same
 * default, so an absent field and a default one read back equal. Tags the decoder does not know
 * are kept in unknownFields and written back after the known fields, so the message can be
 * re-encoded without losing them. Instances are immutable, and copy builds changed versions.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

public class GetEventBannerStateResponse(
    status: Int = 0,
    tips: String = "",
    bannerState: EventBannerState? = null,
    arTips: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetEventBannerStateResponse, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val status: Int = status

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    public val tips: String = tips

    /**
     * Unlike the scalar fields, the nested message has no default value: null means tag 3 was
     * absent, and a null field is neither encoded nor printed.
     */
    @field:WireField(
        tag = 3,
        adapter = "com.norrira.collectionbook.proto.EventBannerState#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    public val bannerState: EventBannerState? = bannerState

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    public val arTips: String = arTips

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * This call always throws, so changed instances have to be built with copy.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Equality includes the raw unknownFields bytes, so two responses with the same four known
     * fields but different unrecognized tags are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetEventBannerStateResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (status != other.status) return false
        if (tips != other.tips) return false
        if (bannerState != other.bannerState) return false
        if (arTips != other.arTips) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result, and 0 means the hash is not computed yet. A hash that
        // really comes out as 0 is recomputed on every call, which gives the same value because
        // the fields cannot change.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + status
            result = result * 37 + tips.hashCode()
            result = result * 37 + (bannerState?.hashCode() ?: 0)
            result = result * 37 + arTips.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """status=$status"""
        // Wire's sanitize escapes characters such as commas and braces in the text, so the text
        // cannot be mistaken for the separators and braces of this string.
        result += """tips=${sanitize(tips)}"""
        if (bannerState != null) result += """bannerState=$bannerState"""
        result += """arTips=${sanitize(arTips)}"""
        return result.joinToString(prefix = "GetEventBannerStateResponse{", separator = ", ",
            postfix = "}")
    }

    public fun copy(
        status: Int = this.status,
        tips: String = this.tips,
        bannerState: EventBannerState? = this.bannerState,
        arTips: String = this.arTips,
        unknownFields: ByteString = this.unknownFields,
    ): GetEventBannerStateResponse = GetEventBannerStateResponse(status, tips, bannerState, arTips,
        unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GetEventBannerStateResponse> = object :
            ProtoAdapter<GetEventBannerStateResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetEventBannerStateResponse::class, 
            "type.googleapis.com/GetEventBannerStateResponse", 
            Syntax.PROTO_3, 
            null, 
            "collection_book.proto"
        ) {
            // The size must equal exactly what encode writes, because it becomes the length prefix
            // when this message is nested inside another.
            override fun encodedSize(value: GetEventBannerStateResponse): Int {
                var size = value.unknownFields.size
                if (value.status != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1,
                        value.status)
                if (value.tips != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.tips)
                if (value.bannerState != null) size +=
                        EventBannerState.ADAPTER.encodedSizeWithTag(3, value.bannerState)
                if (value.arTips != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
                        value.arTips)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GetEventBannerStateResponse) {
                // Fields are written in tag order 1 to 4, and the preserved unknown bytes follow
                // them.
                if (value.status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.status)
                if (value.tips != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tips)
                if (value.bannerState != null)
                        EventBannerState.ADAPTER.encodeWithTag(writer, 3, value.bannerState)
                if (value.arTips != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.arTips)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end backwards, so these steps run in
            // the opposite order of the forward encode. The output is the same byte layout, with
            // unknownFields last.
            override fun encode(writer: ReverseProtoWriter, value: GetEventBannerStateResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.arTips != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.arTips)
                if (value.bannerState != null)
                        EventBannerState.ADAPTER.encodeWithTag(writer, 3, value.bannerState)
                if (value.tips != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tips)
                if (value.status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.status)
            }

            override fun decode(reader: ProtoReader): GetEventBannerStateResponse {
                var status: Int = 0
                var tips: String = ""
                var bannerState: EventBannerState? = null
                var arTips: String = ""
                // Each match overwrites the local variable, so if a tag occurs more than once the
                // last value decoded is kept. forEachTag returns the bytes gathered by
                // readUnknownField as unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> status = ProtoAdapter.INT32.decode(reader)
                        2 -> tips = ProtoAdapter.STRING.decode(reader)
                        3 -> bannerState = EventBannerState.ADAPTER.decode(reader)
                        4 -> arTips = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetEventBannerStateResponse(
                  status = status,
                  tips = tips,
                  bannerState = bannerState,
                  arTips = arTips,
                  unknownFields = unknownFields
                )
            }

            // Unrecognized bytes are dropped and the nested banner is passed through its own
            // redact. status, tips and arTips are copied unchanged because none of them is marked
            // as redacted.
            override fun redact(value: GetEventBannerStateResponse): GetEventBannerStateResponse =
                    value.copy(
                bannerState = value.bannerState?.let(EventBannerState.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
