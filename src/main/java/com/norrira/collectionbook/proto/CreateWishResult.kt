/*
 * Carries the outcome of creating a wish as three 64-bit numbers and a wish id, stored as an
 * immutable proto3 message that the companion ADAPTER sizes, writes, reads and redacts. As in the
 * response that embeds it, encoding leaves out any field equal to 0 or the empty string, and
 * decoding fills absent tags with those same defaults. Unrecognised tags are held in
 * unknownFields, so they survive a decode and re-encode round trip. Equality, hashing and copy all
 * take unknownFields into account alongside the four declared fields.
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

class CreateWishResult(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val wishCooldownEnd: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val serverNow: Long = 0L,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val wishId: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val wishExpireTime: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CreateWishResult, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Hidden from Kotlin and always throws AssertionError; derive changed instances with copy
     * instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Any argument left out keeps this message's value, including its unknown bytes.
     */
    fun copy(
        wishCooldownEnd: Long = this.wishCooldownEnd,
        serverNow: Long = this.serverNow,
        wishId: String = this.wishId,
        wishExpireTime: Long = this.wishExpireTime,
        unknownFields: ByteString = this.unknownFields,
    ): CreateWishResult = CreateWishResult(wishCooldownEnd, serverNow, wishId, wishExpireTime, unknownFields)

    /**
     * Unknown bytes are compared before the declared fields, so two messages that differ only in
     * unrecognised tags are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CreateWishResult) return false
        if (unknownFields != other.unknownFields) return false
        if (wishCooldownEnd != other.wishCooldownEnd) return false
        if (serverNow != other.serverNow) return false
        if (wishId != other.wishId) return false
        if (wishExpireTime != other.wishExpireTime) return false
        return true
    }

    /**
     * Each Long is folded in through Long.hashCode, the xor of its high and low 32 bits, and the
     * running total is multiplied by 37 before each step. The result is cached in the base class,
     * where 0 marks an empty cache, so a hash of exactly 0 is recomputed each time.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + wishCooldownEnd.hashCode()
            result = result * 37 + serverNow.hashCode()
            result = result * 37 + wishId.hashCode()
            result = result * 37 + wishExpireTime.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * All four fields always appear, even at their defaults, and only wishId passes through
     * sanitize.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "wishCooldownEnd=$wishCooldownEnd"
        result += "serverNow=$serverNow"
        result += "wishId=${sanitize(wishId)}"
        result += "wishExpireTime=$wishExpireTime"
        return result.joinToString(prefix = "CreateWishResult{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CreateWishResult> = object : ProtoAdapter<CreateWishResult>(
            FieldEncoding.LENGTH_DELIMITED, 
            CreateWishResult::class, 
            "type.googleapis.com/CreateWishResult", 
            Syntax.PROTO_3, 
            null, 
            "collection_book.proto"
        ) {
            // Returns the byte count that encode will write. Example: serverNow=300 costs 3 bytes
            // (one tag byte plus the two-byte varint for 300), while a negative value costs 11
            // because an INT64 varint of a negative number takes ten bytes. A message with all
            // defaults and no unknown bytes sizes to 0.
            override fun encodedSize(value: CreateWishResult): Int {
                var size = value.unknownFields.size
                if (value.wishCooldownEnd != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.wishCooldownEnd)
                if (value.serverNow != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.serverNow)
                if (value.wishId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.wishId)
                if (value.wishExpireTime != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.wishExpireTime)
                return size
            }

            // Fields go out in ascending tag order with the unknown bytes last, and the reverse
            // encode below reproduces that layout.
            override fun encode(writer: ProtoWriter, value: CreateWishResult) {
                if (value.wishCooldownEnd != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.wishCooldownEnd)
                if (value.serverNow != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.serverNow)
                if (value.wishId != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.wishId)
                if (value.wishExpireTime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.wishExpireTime)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer takes the fields last to first.
            override fun encode(writer: ReverseProtoWriter, value: CreateWishResult) {
                // Writing the unknown bytes first puts them at the end of the finished output,
                // which matches the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.wishExpireTime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.wishExpireTime)
                if (value.wishId != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.wishId)
                if (value.serverNow != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.serverNow)
                if (value.wishCooldownEnd != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.wishCooldownEnd)
            }

            // Tags may arrive in any order, and a tag seen more than once keeps its last value.
            // Any tag other than 1 to 4 is copied into the returned unknownFields instead of being
            // rejected.
            override fun decode(reader: ProtoReader): CreateWishResult {
                var wishCooldownEnd = 0L
                var serverNow = 0L
                var wishId = ""
                var wishExpireTime = 0L
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> wishCooldownEnd = ProtoAdapter.INT64.decode(reader)
                        2 -> serverNow = ProtoAdapter.INT64.decode(reader)
                        3 -> wishId = ProtoAdapter.STRING.decode(reader)
                        4 -> wishExpireTime = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CreateWishResult(wishCooldownEnd, serverNow, wishId, wishExpireTime, unknownFields)
            }

            // Keeps all four fields and only drops the unknown bytes; CreateCardWishResponse's
            // redact calls this for its nested result.
            override fun redact(value: CreateWishResult): CreateWishResult = value.copy(unknownFields = ByteString.EMPTY)
        }
        /**
         * Fixes the Java serialization version of this class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
