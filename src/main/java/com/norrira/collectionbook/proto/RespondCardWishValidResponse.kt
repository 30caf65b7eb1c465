/*
 * Holds a three-field proto3 reply made of an integer status and two text tips, and converts it to
 * and from protobuf bytes through the ADAPTER in the companion object. Encoding skips any field
 * still at its default (0 or empty), and decoding fills missing fields with those same defaults,
 * so a default field and an absent one cannot be told apart. Tags this class does not recognise
 * are kept in unknownFields, written back out on encode, and counted in equality and hashing.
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
import kotlin.jvm.JvmField

class RespondCardWishValidResponse(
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
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val arTips: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<RespondCardWishValidResponse, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Calling this always throws AssertionError and it is hidden from Kotlin callers, who change
     * values through copy instead.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Any argument left out keeps this object's value, including the retained unknownFields.
     */
    public fun copy(
        status: Int = this.status,
        tips: String = this.tips,
        arTips: String = this.arTips,
        unknownFields: ByteString = this.unknownFields,
    ): RespondCardWishValidResponse = RespondCardWishValidResponse(status, tips, arTips, unknownFields)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RespondCardWishValidResponse) return false
        // unknownFields are compared as well, so two replies with equal status and tips but
        // different unrecognised tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (status != other.status) return false
        if (tips != other.tips) return false
        if (arTips != other.arTips) return false
        return true
    }

    public override fun hashCode(): Int {
        // super.hashCode caches the result, with 0 meaning not computed yet; a hash that truly
        // comes out as 0 is recomputed on every call but stays correct.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // The running value is multiplied by 37 before each field's hash is added, so field
            // order affects the result.
            result = result * 37 + status.hashCode()
            result = result * 37 + tips.hashCode()
            result = result * 37 + arTips.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """status=$status"""
        // Both strings pass through sanitize before joining, while status is printed as is;
        // unknownFields never appear in the text.
        result += """tips=${sanitize(tips)}"""
        result += """arTips=${sanitize(arTips)}"""
        return result.joinToString(prefix = "RespondCardWishValidResponse{", separator = ", ", postfix =
                "}")
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<RespondCardWishValidResponse> = object :
                ProtoAdapter<RespondCardWishValidResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            RespondCardWishValidResponse::class, 
            "type.googleapis.com/RespondCardWishValidResponse", 
            Syntax.PROTO_3, 
            null, 
            "collection_book.proto"
        ) {
            // Adds tag-plus-value sizes for non-default fields to the raw unknown bytes. For
            // example, status = 5 and tips = "ok" with nothing unknown give 2 (tag byte, one
            // varint byte) plus 4 (tag, length, two bytes), which is 6. A negative status costs 11
            // bytes because a negative int32 varint takes ten bytes.
            public override fun encodedSize(`value`: RespondCardWishValidResponse): Int {
                var size = value.unknownFields.size
                if (value.status != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.status)
                if (value.tips != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.tips)
                if (value.arTips != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.arTips)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: RespondCardWishValidResponse)
                    {
                if (value.status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.status)
                if (value.tips != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tips)
                if (value.arTips != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.arTips)
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, `value`: RespondCardWishValidResponse):
                    Unit {
                // The reverse writer fills its buffer from the end, so the steps run opposite to
                // the forward encode to produce the same layout: tag 1, tag 2, tag 3, then unknown
                // bytes.
                writer.writeBytes(value.unknownFields)
                if (value.arTips != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.arTips)
                if (value.tips != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tips)
                if (value.status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.status)
            }

            public override fun decode(reader: ProtoReader): RespondCardWishValidResponse {
                var status: Int = 0
                var tips: String = ""
                var arTips: String = ""
                // forEachTag reads every tag until the message ends and returns the bytes of all
                // tags handed to readUnknownField; if a known tag appears twice, the last value
                // read wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> status = ProtoAdapter.INT32.decode(reader)
                        2 -> tips = ProtoAdapter.STRING.decode(reader)
                        3 -> arTips = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RespondCardWishValidResponse(
                    status = status,
                    tips = tips,
                    arTips = arTips,
                    unknownFields = unknownFields
                )
            }

            // No field here is marked for redaction, so only unknownFields are dropped and status
            // and both tips are kept.
            public override fun redact(`value`: RespondCardWishValidResponse): RespondCardWishValidResponse
                    = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
