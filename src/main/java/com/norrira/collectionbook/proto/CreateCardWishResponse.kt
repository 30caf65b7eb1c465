/*
 * Holds the reply to a card wish request as an immutable protobuf message with a numeric status,
 * two text fields and an optional nested CreateWishResult, and converts it to and from proto3 wire
 * bytes through the companion ADAPTER. Encoding skips any field still at its default (0, empty
 * string, null), and decoding restores those defaults for absent tags, so a default value and a
 * missing one cannot be told apart. Tags the class does not recognise are kept in unknownFields,
 * written back out, and included in equality and hashing. Sizing, writing, reading and redaction
 * of the nested result are delegated to CreateWishResult.ADAPTER.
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
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import okio.ByteString

class CreateCardWishResponse(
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
        adapter = "com.norrira.collectionbook.proto.CreateWishResult#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val result: CreateWishResult? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val arTips: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CreateCardWishResponse, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Kotlin callers cannot see this method; it only satisfies the Message contract and always
     * throws, so derive a changed instance with copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Plays the role of a data-class copy: each argument defaults to the current value, and
     * unknownFields is carried over unless replaced.
     */
    fun copy(
        status: Int = this.status,
        tips: String = this.tips,
        result: CreateWishResult? = this.result,
        arTips: String = this.arTips,
        unknownFields: ByteString = this.unknownFields,
    ): CreateCardWishResponse = CreateCardWishResponse(status, tips, result, arTips, unknownFields)

    /**
     * Two messages are equal only when their unknown bytes and all four fields match; result is
     * compared by its own equals, and two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CreateCardWishResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (status != other.status) return false
        if (tips != other.tips) return false
        if (result != other.result) return false
        if (arTips != other.arTips) return false
        return true
    }

    /**
     * The hash is cached in the Message base field, where 0 means not yet computed, so a message
     * whose hash works out to exactly 0 is recomputed on every call; a null result adds 0 to the
     * running total.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + status
            result = result * 37 + tips.hashCode()
            result = result * 37 + this.result.hashCode()
            result = result * 37 + arTips.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Status and both strings always appear, even at their defaults, while result is listed only
     * when it is non-null.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "status=$status"
        result += "tips=${sanitize(tips)}"
        if (this.result != null) result += "result=${this.result}"
        result += "arTips=${sanitize(arTips)}"
        return result.joinToString(prefix = "CreateCardWishResponse{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CreateCardWishResponse> = object : ProtoAdapter<CreateCardWishResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            CreateCardWishResponse::class, 
            "type.googleapis.com/CreateCardWishResponse", 
            Syntax.PROTO_3, 
            null, 
            "collection_book.proto"
        ) {
            // Must give exactly the byte count that encode writes. Example: status=1 and tips="ok"
            // take 2 bytes (tag plus a one-byte varint) and 4 bytes (tag, length, two UTF-8
            // bytes), so 6 plus any unknown bytes; a negative status costs 11 bytes because INT32
            // sign-extends to a ten-byte varint.
            override fun encodedSize(value: CreateCardWishResponse): Int {
                var size = value.unknownFields.size
                if (value.status != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.status)
                if (value.tips != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.tips)
                if (value.result != null) size += CreateWishResult.ADAPTER.encodedSizeWithTag(3, value.result)
                if (value.arTips != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.arTips)
                return size
            }

            // Writes the set fields in ascending tag order, then appends the unknown bytes
            // unchanged.
            override fun encode(writer: ProtoWriter, value: CreateCardWishResponse) {
                if (value.status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.status)
                if (value.tips != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tips)
                if (value.result != null) CreateWishResult.ADAPTER.encodeWithTag(writer, 3, value.result)
                if (value.arTips != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.arTips)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer takes the fields last to first.
            override fun encode(writer: ReverseProtoWriter, value: CreateCardWishResponse) {
                // Unknown bytes go first here so that, once the reverse writer flips the order,
                // they land after the known fields, as in the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.arTips != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.arTips)
                if (value.result != null) CreateWishResult.ADAPTER.encodeWithTag(writer, 3, value.result)
                if (value.tips != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tips)
                if (value.status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.status)
            }

            // Each local starts at its proto3 default and is overwritten whenever its tag appears,
            // so a repeated tag keeps its last value; forEachTag returns the bytes that
            // readUnknownField gathers for any other tag.
            override fun decode(reader: ProtoReader): CreateCardWishResponse {
                var status = 0
                var tips = ""
                var result: CreateWishResult? = null
                var arTips = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> status = ProtoAdapter.INT32.decode(reader)
                        2 -> tips = ProtoAdapter.STRING.decode(reader)
                        3 -> result = CreateWishResult.ADAPTER.decode(reader)
                        4 -> arTips = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CreateCardWishResponse(status, tips, result, arTips, unknownFields)
            }

            // Redacts the nested result through its own adapter and drops all unknown bytes;
            // status and the two strings are kept as they are.
            override fun redact(value: CreateCardWishResponse): CreateCardWishResponse =
                value.copy(result = value.result?.let { CreateWishResult.ADAPTER.redact(it) }, unknownFields = ByteString.EMPTY)
        }
        /**
         * Fixes the Java serialization version of this class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
