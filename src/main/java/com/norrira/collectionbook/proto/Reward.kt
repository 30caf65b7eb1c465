/*
 * Holds one reward record as an immutable proto3 message and converts it to and from the protobuf
 * wire format through the shared ADAPTER in its companion object. Nineteen typed fields and a byte
 * string of unrecognised fields make up each value. equals, hashCode, toString and copy all read
 * the same fields in tag order. decode rebuilds a Reward from bytes, and the two encode overloads
 * write it back, with encodedSize predicting the byte count first. Every field keeps proto3
 * identity rules: a value equal to its default is never written and comes back as that default
 * when absent.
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
 * Each constructor property maps to one protobuf tag from 1 to 19 through its WireField
 * annotation, and OMIT_IDENTITY means a field left at its default (zero, empty string, false or
 * REWARD_TYPE_UNSPECIFIED) takes no bytes on the wire. Because of this, a field set explicitly to
 * its default cannot be told apart from one never set. unknownFields carries raw bytes for tags
 * this class does not read, so they survive a decode and re-encode round trip.
 */
class Reward(
    @field:WireField(
        tag = 1,
        adapter = "com.norrira.collectionbook.proto.RewardType#ADAPTER",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val type: RewardType = RewardType.REWARD_TYPE_UNSPECIFIED,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val num: Int = 0,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        schemaIndex = 2,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val rewardId: Int = 0,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 3,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val enName: String = "",
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 4,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val arName: String = "",
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 5,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val url: String = "",
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 6,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val gifUrl: String = "",
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 7,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val videoUrl: String = "",
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        schemaIndex = 8,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val days: Int = 0,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        schemaIndex = 9,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val quality: Int = 0,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 10,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val enContent: String = "",
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 11,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val arContent: String = "",
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        schemaIndex = 12,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val ActivityId: Int = 0,
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        schemaIndex = 13,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val mirror: Boolean = false,
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 14,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val gifAr: String = "",
    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 15,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val fragmentImageUrl: String = "",
    @field:WireField(
        tag = 17,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 16,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val urlAr: String = "",
    @field:WireField(
        tag = 18,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        schemaIndex = 17,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val sort: Int = 0,
    @field:WireField(
        tag = 19,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        schemaIndex = 18,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val skinType: Int = 0,
    unknownFields: ByteString = ByteString.Companion.EMPTY,
) : Message<Reward, Nothing>(ADAPTER, unknownFields) {
    // Hidden from Kotlin callers so they build changed instances with copy instead of a builder.
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    // Always throws, so any Java-style builder path fails at runtime rather than returning a
    // partial object.
    public override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Two rewards are equal only when the unknown field bytes and all nineteen fields match, so
    // two messages with the same known values but different unrecognised tags are not equal.
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Reward) return false
        // Compared first, before the per-field checks, so a mismatch in preserved unknown bytes
        // ends the comparison early.
        if (unknownFields != other.unknownFields) return false
        if (type != other.type) return false
        if (num != other.num) return false
        if (rewardId != other.rewardId) return false
        if (enName != other.enName) return false
        if (arName != other.arName) return false
        if (url != other.url) return false
        if (gifUrl != other.gifUrl) return false
        if (videoUrl != other.videoUrl) return false
        if (days != other.days) return false
        if (quality != other.quality) return false
        if (enContent != other.enContent) return false
        if (arContent != other.arContent) return false
        if (ActivityId != other.ActivityId) return false
        if (mirror != other.mirror) return false
        if (gifAr != other.gifAr) return false
        if (fragmentImageUrl != other.fragmentImageUrl) return false
        if (urlAr != other.urlAr) return false
        if (sort != other.sort) return false
        if (skinType != other.skinType) return false
        return true
    }

    // The result is cached in the hashCode slot that Message provides, with 0 meaning "not yet
    // computed".
    public override fun hashCode(): Int {
        var result = super.hashCode
        // If a message's real hash happens to be exactly 0, this branch runs again on every call;
        // the answer stays correct but is not cached.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, wrapping on Int overflow.
            // For example, starting from 0 with an empty unknownFields hash, a type hash of h
            // gives 0 * 37 + h = h, and num = 2 then gives h * 37 + 2.
            result = result * 37 + type.hashCode()
            result = result * 37 + num.hashCode()
            result = result * 37 + rewardId.hashCode()
            result = result * 37 + enName.hashCode()
            result = result * 37 + arName.hashCode()
            result = result * 37 + url.hashCode()
            result = result * 37 + gifUrl.hashCode()
            result = result * 37 + videoUrl.hashCode()
            result = result * 37 + days.hashCode()
            result = result * 37 + quality.hashCode()
            result = result * 37 + enContent.hashCode()
            result = result * 37 + arContent.hashCode()
            result = result * 37 + ActivityId.hashCode()
            result = result * 37 + mirror.hashCode()
            result = result * 37 + gifAr.hashCode()
            result = result * 37 + fragmentImageUrl.hashCode()
            result = result * 37 + urlAr.hashCode()
            result = result * 37 + sort.hashCode()
            result = result * 37 + skinType.hashCode()
            // Stored only after all fields are folded in; this is sound because every field is a
            // val, so the hash cannot go stale.
            super.hashCode = result
        }
        return result
    }

    // Prints every field, defaults included, in tag order as "Reward{type=..., num=0, ...}".
    // String fields pass through sanitize first, while numbers, the enum and the Boolean are
    // printed as they are.
    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """type=$type"""
        result += """num=$num"""
        result += """rewardId=$rewardId"""
        result += """enName=${sanitize(enName)}"""
        result += """arName=${sanitize(arName)}"""
        result += """url=${sanitize(url)}"""
        result += """gifUrl=${sanitize(gifUrl)}"""
        result += """videoUrl=${sanitize(videoUrl)}"""
        result += """days=$days"""
        result += """quality=$quality"""
        result += """enContent=${sanitize(enContent)}"""
        result += """arContent=${sanitize(arContent)}"""
        result += """ActivityId=$ActivityId"""
        result += """mirror=$mirror"""
        result += """gifAr=${sanitize(gifAr)}"""
        result += """fragmentImageUrl=${sanitize(fragmentImageUrl)}"""
        result += """urlAr=${sanitize(urlAr)}"""
        result += """sort=$sort"""
        result += """skinType=$skinType"""
        return result.joinToString(prefix = "Reward{", separator = ", ", postfix = "}")
    }

    // Every parameter defaults to the current value, so a call like copy(num = 3) changes only num
    // and keeps unknownFields too. redact uses this to replace just the unknown bytes.
    public fun copy(
        type: RewardType = this.type,
        num: Int = this.num,
        rewardId: Int = this.rewardId,
        enName: String = this.enName,
        arName: String = this.arName,
        url: String = this.url,
        gifUrl: String = this.gifUrl,
        videoUrl: String = this.videoUrl,
        days: Int = this.days,
        quality: Int = this.quality,
        enContent: String = this.enContent,
        arContent: String = this.arContent,
        ActivityId: Int = this.ActivityId,
        mirror: Boolean = this.mirror,
        gifAr: String = this.gifAr,
        fragmentImageUrl: String = this.fragmentImageUrl,
        urlAr: String = this.urlAr,
        sort: Int = this.sort,
        skinType: Int = this.skinType,
        unknownFields: ByteString = this.unknownFields,
    ): Reward = Reward(
        type = type,
        num = num,
        rewardId = rewardId,
        enName = enName,
        arName = arName,
        url = url,
        gifUrl = gifUrl,
        videoUrl = videoUrl,
        days = days,
        quality = quality,
        enContent = enContent,
        arContent = arContent,
        ActivityId = ActivityId,
        mirror = mirror,
        gifAr = gifAr,
        fragmentImageUrl = fragmentImageUrl,
        urlAr = urlAr,
        sort = sort,
        skinType = skinType,
        unknownFields = unknownFields
    )

    // ADAPTER is the single codec for this type; the constructor also hands it to Message, which
    // is how the base class finds it.
    public companion object {
        // Exposed as a plain static field so Java code and Wire's reflective lookups can reach it
        // without going through the companion.
        @JvmField
        public val ADAPTER: ProtoAdapter<Reward> = object : ProtoAdapter<Reward>(
            FieldEncoding.LENGTH_DELIMITED, 
            Reward::class, 
            "type.googleapis.com/Reward", 
            Syntax.PROTO_3, 
            null, 
            "collection_book.proto"
        ) {
            // Must skip exactly the same default values that encode skips, otherwise a length
            // prefix written for this message inside another would not match the bytes written.
            // Each present field costs its key plus its payload: num = 5 under tag 2 costs one key
            // byte and one varint byte, 2 in all; enName "abc" under tag 4 costs key, length and
            // three bytes, 5 in all. Tags 16 to 19 need a two-byte key because the key value (tag
            // shifted left by 3, plus the wire type) is at least 128.
            public override fun encodedSize(`value`: Reward): Int {
                // Unknown bytes are counted as they stand, since they are copied back out
                // unchanged.
                var size = value.unknownFields.size
                if (value.type != RewardType.REWARD_TYPE_UNSPECIFIED) size += RewardType.ADAPTER.encodedSizeWithTag(1, value.type)
                if (value.num != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.num)
                if (value.rewardId != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.rewardId)
                if (value.enName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.enName)
                if (value.arName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.arName)
                if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.url)
                if (value.gifUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.gifUrl)
                if (value.videoUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.videoUrl)
                if (value.days != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(9, value.days)
                if (value.quality != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(10, value.quality)
                if (value.enContent != "") size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.enContent)
                if (value.arContent != "") size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.arContent)
                if (value.ActivityId != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(13, value.ActivityId)
                // A false Boolean is the identity value and adds nothing; true costs one key byte
                // plus one value byte.
                if (value.mirror != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(14, value.mirror)
                if (value.gifAr != "") size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.gifAr)
                if (value.fragmentImageUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.fragmentImageUrl)
                if (value.urlAr != "") size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.urlAr)
                if (value.sort != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(18, value.sort)
                if (value.skinType != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(19, value.skinType)
                return size
            }

            // The forward writer emits fields in ascending tag order and then appends the
            // preserved unknown bytes, so any unknown tags always follow the known ones in the
            // output.
            public override fun encode(writer: ProtoWriter, `value`: Reward) {
                if (value.type != RewardType.REWARD_TYPE_UNSPECIFIED) RewardType.ADAPTER.encodeWithTag(writer, 1, value.type)
                if (value.num != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.num)
                if (value.rewardId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.rewardId)
                if (value.enName != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.enName)
                if (value.arName != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.arName)
                if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.url)
                if (value.gifUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.gifUrl)
                if (value.videoUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.videoUrl)
                if (value.days != 0) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.days)
                if (value.quality != 0) ProtoAdapter.INT32.encodeWithTag(writer, 10, value.quality)
                if (value.enContent != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.enContent)
                if (value.arContent != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, value.arContent)
                if (value.ActivityId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 13, value.ActivityId)
                if (value.mirror != false) ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.mirror)
                if (value.gifAr != "") ProtoAdapter.STRING.encodeWithTag(writer, 15, value.gifAr)
                if (value.fragmentImageUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 16, value.fragmentImageUrl)
                if (value.urlAr != "") ProtoAdapter.STRING.encodeWithTag(writer, 17, value.urlAr)
                if (value.sort != 0) ProtoAdapter.INT32.encodeWithTag(writer, 18, value.sort)
                if (value.skinType != 0) ProtoAdapter.INT32.encodeWithTag(writer, 19, value.skinType)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds output from the end backwards, so the calls run in the
            // opposite order to the forward encode. unknownFields is written first here and so
            // lands last, and tag 1 is written last and so lands first, giving the same byte
            // layout as the forward path.
            public override fun encode(writer: ReverseProtoWriter, `value`: Reward) {
                writer.writeBytes(value.unknownFields)
                if (value.skinType != 0) ProtoAdapter.INT32.encodeWithTag(writer, 19, value.skinType)
                if (value.sort != 0) ProtoAdapter.INT32.encodeWithTag(writer, 18, value.sort)
                if (value.urlAr != "") ProtoAdapter.STRING.encodeWithTag(writer, 17, value.urlAr)
                if (value.fragmentImageUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 16, value.fragmentImageUrl)
                if (value.gifAr != "") ProtoAdapter.STRING.encodeWithTag(writer, 15, value.gifAr)
                if (value.mirror != false) ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.mirror)
                if (value.ActivityId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 13, value.ActivityId)
                if (value.arContent != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, value.arContent)
                if (value.enContent != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.enContent)
                if (value.quality != 0) ProtoAdapter.INT32.encodeWithTag(writer, 10, value.quality)
                if (value.days != 0) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.days)
                if (value.videoUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.videoUrl)
                if (value.gifUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.gifUrl)
                if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.url)
                if (value.arName != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.arName)
                if (value.enName != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.enName)
                if (value.rewardId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.rewardId)
                if (value.num != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.num)
                if (value.type != RewardType.REWARD_TYPE_UNSPECIFIED) RewardType.ADAPTER.encodeWithTag(writer, 1, value.type)
            }

            // Every local starts at its proto3 default, so any tag missing from the input leaves
            // that default in the built message.
            public override fun decode(reader: ProtoReader): Reward {
                var type: RewardType = RewardType.REWARD_TYPE_UNSPECIFIED
                var num: Int = 0
                var rewardId: Int = 0
                var enName: String = ""
                var arName: String = ""
                var url: String = ""
                var gifUrl: String = ""
                var videoUrl: String = ""
                var days: Int = 0
                var quality: Int = 0
                var enContent: String = ""
                var arContent: String = ""
                var ActivityId: Int = 0
                var mirror: Boolean = false
                var gifAr: String = ""
                var fragmentImageUrl: String = ""
                var urlAr: String = ""
                var sort: Int = 0
                var skinType: Int = 0
                // forEachTag reads one key at a time and calls the block for each tag. It returns
                // the bytes of every field the block passed to readUnknownField or
                // addUnknownField, which become the new message's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If the wire number has no matching RewardType constant, the exception is
                        // caught. The raw number is kept as an unknown varint field under tag 1 so
                        // it is written back out later, and type keeps whatever value it held
                        // before this tag.
                        1 -> try {
                            type = RewardType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // A repeated tag simply overwrites the earlier value, so with two
                        // occurrences of tag 2 the last one read wins.
                        2 -> num = ProtoAdapter.INT32.decode(reader)
                        3 -> rewardId = ProtoAdapter.INT32.decode(reader)
                        4 -> enName = ProtoAdapter.STRING.decode(reader)
                        5 -> arName = ProtoAdapter.STRING.decode(reader)
                        6 -> url = ProtoAdapter.STRING.decode(reader)
                        7 -> gifUrl = ProtoAdapter.STRING.decode(reader)
                        8 -> videoUrl = ProtoAdapter.STRING.decode(reader)
                        9 -> days = ProtoAdapter.INT32.decode(reader)
                        10 -> quality = ProtoAdapter.INT32.decode(reader)
                        11 -> enContent = ProtoAdapter.STRING.decode(reader)
                        12 -> arContent = ProtoAdapter.STRING.decode(reader)
                        13 -> ActivityId = ProtoAdapter.INT32.decode(reader)
                        // BOOL decoding reads a varint, where any non-zero value gives true.
                        14 -> mirror = ProtoAdapter.BOOL.decode(reader)
                        15 -> gifAr = ProtoAdapter.STRING.decode(reader)
                        16 -> fragmentImageUrl = ProtoAdapter.STRING.decode(reader)
                        17 -> urlAr = ProtoAdapter.STRING.decode(reader)
                        18 -> sort = ProtoAdapter.INT32.decode(reader)
                        19 -> skinType = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Built only after the whole input is consumed, since unknownFields is not known
                // until forEachTag returns.
                return Reward(
                    type = type,
                    num = num,
                    rewardId = rewardId,
                    enName = enName,
                    arName = arName,
                    url = url,
                    gifUrl = gifUrl,
                    videoUrl = videoUrl,
                    days = days,
                    quality = quality,
                    enContent = enContent,
                    arContent = arContent,
                    ActivityId = ActivityId,
                    mirror = mirror,
                    gifAr = gifAr,
                    fragmentImageUrl = fragmentImageUrl,
                    urlAr = urlAr,
                    sort = sort,
                    skinType = skinType,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are cleared. None of the nineteen fields is marked redacted,
            // so every known value, including the URLs and text, appears unchanged in the result.
            public override fun redact(`value`: Reward): Reward = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Fixed at 0 so Java serialization sees one stable version number for this class.
        private const val serialVersionUID: Long = 0L
    }
}
