/*
 * Holds one proto3 message of nine scalar fields (three Long ids, a star Int and five strings) and
 * the adapter that converts it to and from protobuf bytes. To write, a caller passes an instance
 * to ADAPTER: encodedSize gives the byte count, and one of the two encode methods emits every
 * field that is not at its default. To read, decode gathers tags into local variables and then
 * builds an immutable instance. Tags this class does not know are kept in unknownFields, so a
 * decode followed by an encode returns them. The only mutable state is the hash cached in the
 * inherited hashCode field.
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
 * Tags 1 through 9 map to the nine fields in order, and each field defaults to 0 or the empty
 * string. OMIT_IDENTITY means a field left at that default is not written, so after a round trip
 * an empty string and an absent field look the same. unknownFields carries the raw bytes of tags
 * that are not recognised.
 */
class CreateCardWishRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val requesterAccountId: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val targetAccountId: Long = 0L,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val cardId: Long = 0L,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val clientVersion: String = "",
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val token: String = "",
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val star: Int = 0,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    val nameEn: String = "",
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7,
    )
    val nameAr: String = "",
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8,
    )
    val icon: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CreateCardWishRequest, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    // Hidden from Kotlin. Any call, such as one from Java, throws AssertionError, so changed
    // values come only from copy.
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Returns a new instance with the named arguments replaced. unknownFields carries over unless
    // it is passed, so a copy of a decoded message keeps its unrecognised tags.
    public fun copy(
        requesterAccountId: Long = this.requesterAccountId,
        targetAccountId: Long = this.targetAccountId,
        cardId: Long = this.cardId,
        clientVersion: String = this.clientVersion,
        token: String = this.token,
        star: Int = this.star,
        nameEn: String = this.nameEn,
        nameAr: String = this.nameAr,
        icon: String = this.icon,
        unknownFields: ByteString = this.unknownFields,
    ): CreateCardWishRequest = CreateCardWishRequest(requesterAccountId, targetAccountId, cardId,
            clientVersion, token, star, nameEn, nameAr, icon, unknownFields)

    // unknownFields is compared first. Two messages with identical fields but different
    // unrecognised bytes are therefore unequal, and so are a decoded message and one built by
    // hand.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CreateCardWishRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (requesterAccountId != other.requesterAccountId) return false
        if (targetAccountId != other.targetAccountId) return false
        if (cardId != other.cardId) return false
        if (clientVersion != other.clientVersion) return false
        if (token != other.token) return false
        if (star != other.star) return false
        if (nameEn != other.nameEn) return false
        if (nameAr != other.nameAr) return false
        if (icon != other.icon) return false
        return true
    }

    // Starts from the hash of unknownFields and folds in each field as result * 37 + fieldHash,
    // then stores the total in the inherited hashCode field. Zero means the hash has not been
    // computed yet, so a message whose hash really is 0 recomputes it on each call. The result
    // stays the same because every field is immutable.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + requesterAccountId.hashCode()
            result = result * 37 + targetAccountId.hashCode()
            result = result * 37 + cardId.hashCode()
            result = result * 37 + clientVersion.hashCode()
            result = result * 37 + token.hashCode()
            // star is already an Int, so it is added as it stands; star 3 adds 3 after the
            // multiply.
            result = result * 37 + star
            result = result * 37 + nameEn.hashCode()
            result = result * 37 + nameAr.hashCode()
            result = result * 37 + icon.hashCode()
            hashCode = result
        }
        return result
    }

    // Prints each field as name=value in declaration order. Numbers appear bare and strings pass
    // through sanitize first. token is included in this output like every other field.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """requesterAccountId=$requesterAccountId"""
        result += """targetAccountId=$targetAccountId"""
        result += """cardId=$cardId"""
        result += """clientVersion=${sanitize(clientVersion)}"""
        result += """token=${sanitize(token)}"""
        result += """star=$star"""
        result += """nameEn=${sanitize(nameEn)}"""
        result += """nameAr=${sanitize(nameAr)}"""
        result += """icon=${sanitize(icon)}"""
        return result.joinToString(prefix = "CreateCardWishRequest{", separator = ", ", postfix =
                "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<CreateCardWishRequest> = object :
                ProtoAdapter<CreateCardWishRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            CreateCardWishRequest::class, 
            "type.googleapis.com/CreateCardWishRequest", 
            Syntax.PROTO_3, 
            null, 
            "collection_book.proto"
        ) {
            // Must count exactly the bytes that encode writes, using the same default checks.
            // Example: cardId 5 with everything else at its default costs 1 tag byte (3 shl 3 =
            // 24) plus 1 varint byte, 2 in total. star -1 costs 1 + 10 = 11, because negative
            // INT32 values are sign-extended to ten varint bytes.
            override fun encodedSize(`value`: CreateCardWishRequest): Int {
                var size = value.unknownFields.size
                if (value.requesterAccountId != 0L)
                    size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.requesterAccountId)
                if (value.targetAccountId != 0L)
                    size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.targetAccountId)
                if (value.cardId != 0L)
                    size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.cardId)
                if (value.clientVersion != "")
                    size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.clientVersion)
                if (value.token != "")
                    size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.token)
                if (value.star != 0)
                    size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.star)
                if (value.nameEn != "")
                    size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.nameEn)
                if (value.nameAr != "")
                    size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.nameAr)
                if (value.icon != "")
                    size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.icon)
                return size
            }

            // Writes in ascending tag order and appends unknownFields last. Any field equal to 0
            // or "" is skipped, to match encodedSize.
            override fun encode(writer: ProtoWriter, `value`: CreateCardWishRequest): Unit {
                if (value.requesterAccountId != 0L)
                    ProtoAdapter.INT64.encodeWithTag(writer, 1, value.requesterAccountId)
                if (value.targetAccountId != 0L)
                    ProtoAdapter.INT64.encodeWithTag(writer, 2, value.targetAccountId)
                if (value.cardId != 0L)
                    ProtoAdapter.INT64.encodeWithTag(writer, 3, value.cardId)
                if (value.clientVersion != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.clientVersion)
                if (value.token != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.token)
                if (value.star != 0)
                    ProtoAdapter.INT32.encodeWithTag(writer, 6, value.star)
                if (value.nameEn != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 7, value.nameEn)
                if (value.nameAr != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 8, value.nameAr)
                if (value.icon != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 9, value.icon)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end. Writing unknownFields first and
            // tags 9 down to 1 therefore gives the same byte sequence as the forward encode. If
            // the field order changes in one method, it must be mirrored here.
            override fun encode(writer: ReverseProtoWriter, `value`: CreateCardWishRequest): Unit {
                writer.writeBytes(value.unknownFields)
                if (value.icon != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 9, value.icon)
                if (value.nameAr != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 8, value.nameAr)
                if (value.nameEn != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 7, value.nameEn)
                if (value.star != 0)
                    ProtoAdapter.INT32.encodeWithTag(writer, 6, value.star)
                if (value.token != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.token)
                if (value.clientVersion != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.clientVersion)
                if (value.cardId != 0L)
                    ProtoAdapter.INT64.encodeWithTag(writer, 3, value.cardId)
                if (value.targetAccountId != 0L)
                    ProtoAdapter.INT64.encodeWithTag(writer, 2, value.targetAccountId)
                if (value.requesterAccountId != 0L)
                    ProtoAdapter.INT64.encodeWithTag(writer, 1, value.requesterAccountId)
            }

            // Each local starts at its proto3 default, so a tag missing from the input leaves 0 or
            // "".
            override fun decode(reader: ProtoReader): CreateCardWishRequest {
                var requesterAccountId: Long = 0L
                var targetAccountId: Long = 0L
                var cardId: Long = 0L
                var clientVersion: String = ""
                var token: String = ""
                var star: Int = 0
                var nameEn: String = ""
                var nameAr: String = ""
                var icon: String = ""
                // forEachTag reads tags until the message ends and returns the bytes that
                // readUnknownField collected for unmatched tags. If a tag appears twice, the later
                // value overwrites the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> requesterAccountId = ProtoAdapter.INT64.decode(reader)
                        2 -> targetAccountId = ProtoAdapter.INT64.decode(reader)
                        3 -> cardId = ProtoAdapter.INT64.decode(reader)
                        4 -> clientVersion = ProtoAdapter.STRING.decode(reader)
                        5 -> token = ProtoAdapter.STRING.decode(reader)
                        6 -> star = ProtoAdapter.INT32.decode(reader)
                        7 -> nameEn = ProtoAdapter.STRING.decode(reader)
                        8 -> nameAr = ProtoAdapter.STRING.decode(reader)
                        9 -> icon = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Built only after every tag has been read, so the instance is never seen half
                // filled.
                return CreateCardWishRequest(
                    requesterAccountId = requesterAccountId,
                    targetAccountId = targetAccountId,
                    cardId = cardId,
                    clientVersion = clientVersion,
                    token = token,
                    star = star,
                    nameEn = nameEn,
                    nameAr = nameAr,
                    icon = icon,
                    unknownFields = unknownFields
                )
            }

            // Clears only unknownFields. All nine declared fields, token included, pass through
            // unchanged because none of them is marked for redaction.
            override fun redact(`value`: CreateCardWishRequest): CreateCardWishRequest =
                    value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serial version for the message when it goes through Java serialization.
         */
        private const val serialVersionUID: Long = 0L
    }
}
