/*
 * Holds an immutable proto3 request of nine fields (three 64-bit ids, an int `star` and five
 * strings, tags 1 to 9) plus any bytes from tags it does not know. `equals`, `hashCode` and
 * `toString` cover every field, and `copy` builds changed instances. The companion `ADAPTER` does
 * the wire work. Its size and encode methods skip any field equal to its default (0 or the empty
 * string). `decode` starts from those defaults and overwrites them tag by tag, so a default-valued
 * field travels as absent and reads back unchanged. Unknown tags are kept in `unknownFields` and
 * written back out on encode.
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
 * Every field uses `OMIT_IDENTITY`, so an explicit 0 or "" cannot be told apart from a field that
 * was never sent. The `schemaIndex` values follow declaration order, and the tag numbers, not the
 * Kotlin names, fix the wire format.
 */
public class GiftCardToFriendRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val accountId: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val targetAccountId: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val cardId: Long = 0L,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val clientVersion: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val token: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val star: Int = 0,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val nameEn: String = "",
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  public val nameAr: String = "",
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  public val icon: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GiftCardToFriendRequest, Nothing>(ADAPTER, unknownFields) {
  // `unknownFields` is compared first, so two requests with identical named fields but different
  // retained unknown bytes are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GiftCardToFriendRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (accountId != other.accountId) return false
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

  override fun hashCode(): Int {
    // `super.hashCode` caches the result, with 0 meaning not yet computed. This is valid because
    // instances are immutable. A hash that truly works out to 0 is recomputed on each call but
    // stays correct.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The hash is folded with factor 37 in declaration order. For example, if the unknown-bytes
      // hash is h and accountId is 5, this step gives h*37 + 5, since a Long of 5 hashes to 5.
      result = result * 37 + accountId.hashCode()
      result = result * 37 + targetAccountId.hashCode()
      result = result * 37 + cardId.hashCode()
      result = result * 37 + clientVersion.hashCode()
      result = result * 37 + token.hashCode()
      result = result * 37 + star.hashCode()
      result = result * 37 + nameEn.hashCode()
      result = result * 37 + nameAr.hashCode()
      result = result * 37 + icon.hashCode()
      super.hashCode = result
    }
    return result
  }

  // String fields pass through `sanitize` before printing, while numbers print raw.
  // `unknownFields` is left out, and `token` is printed like any other field.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "accountId=$accountId"
    result += "targetAccountId=$targetAccountId"
    result += "cardId=$cardId"
    result += "clientVersion=${sanitize(clientVersion)}"
    result += "token=${sanitize(token)}"
    result += "star=$star"
    result += "nameEn=${sanitize(nameEn)}"
    result += "nameAr=${sanitize(nameAr)}"
    result += "icon=${sanitize(icon)}"
    return result.joinToString(prefix = "GiftCardToFriendRequest{", separator = ", ", postfix =
        "}")
  }

  // Hidden from Kotlin callers and always throws `AssertionError`. Use `copy` to derive a changed
  // message instead.
  @Deprecated(level = DeprecationLevel.HIDDEN, message = "Shouldn't be used in Kotlin")
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Each parameter defaults to the current value, so only named arguments change. Retained unknown
  // bytes carry over unless `unknownFields` is passed explicitly.
  public fun copy(
    accountId: Long = this.accountId,
    targetAccountId: Long = this.targetAccountId,
    cardId: Long = this.cardId,
    clientVersion: String = this.clientVersion,
    token: String = this.token,
    star: Int = this.star,
    nameEn: String = this.nameEn,
    nameAr: String = this.nameAr,
    icon: String = this.icon,
    unknownFields: ByteString = this.unknownFields,
  ): GiftCardToFriendRequest = GiftCardToFriendRequest(accountId, targetAccountId, cardId,
      clientVersion, token, star, nameEn, nameAr, icon, unknownFields)

  public companion object {
    // `LENGTH_DELIMITED` means the message is written with a length prefix when nested. The type
    // URL, proto3 syntax and the `collection_book.proto` source are metadata reported by the
    // adapter.
    @JvmField
    public val ADAPTER: ProtoAdapter<GiftCardToFriendRequest> = object :
        ProtoAdapter<GiftCardToFriendRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GiftCardToFriendRequest::class, 
      "type.googleapis.com/GiftCardToFriendRequest", 
      Syntax.PROTO_3, 
      null, 
      "collection_book.proto"
    ) {
      override fun encodedSize(`value`: GiftCardToFriendRequest): Int {
        // This must add up to exactly what `encode` writes, because writers use it for length
        // prefixes. For example, accountId = 5 adds 2 bytes: one key byte (tag 1, varint) and one
        // value byte. A negative INT64, or a negative INT32 `star`, takes 10 value bytes.
        var size = value.unknownFields.size
        if (value.accountId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.accountId)
        if (value.targetAccountId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.targetAccountId)
        if (value.cardId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.cardId)
        if (value.clientVersion != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.clientVersion)
        if (value.token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.token)
        if (value.star != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.star)
        if (value.nameEn != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.nameEn)
        if (value.nameAr != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.nameAr)
        if (value.icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.icon)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GiftCardToFriendRequest) {
        // The forward writer emits fields in ascending tag order and appends the retained unknown
        // bytes last.
        if (value.accountId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.accountId)
        if (value.targetAccountId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.targetAccountId)
        if (value.cardId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.cardId)
        if (value.clientVersion != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.clientVersion)
        if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.token)
        if (value.star != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.star)
        if (value.nameEn != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.nameEn)
        if (value.nameAr != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.nameAr)
        if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.icon)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: GiftCardToFriendRequest) {
        // `ReverseProtoWriter` fills its buffer from the end. Writing unknown bytes first and then
        // tags 9 down to 1 therefore produces the same byte layout as the forward `encode`.
        writer.writeBytes(value.unknownFields)
        if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.icon)
        if (value.nameAr != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.nameAr)
        if (value.nameEn != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.nameEn)
        if (value.star != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.star)
        if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.token)
        if (value.clientVersion != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.clientVersion)
        if (value.cardId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.cardId)
        if (value.targetAccountId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.targetAccountId)
        if (value.accountId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.accountId)
      }

      override fun decode(reader: ProtoReader): GiftCardToFriendRequest {
        // Locals start at the proto3 defaults, so any field missing from the input decodes to 0 or
        // "".
        var accountId: Long = 0L
        var targetAccountId: Long = 0L
        var cardId: Long = 0L
        var clientVersion: String = ""
        var token: String = ""
        var star: Int = 0
        var nameEn: String = ""
        var nameAr: String = ""
        var icon: String = ""
        // `forEachTag` reads until the message ends and returns the bytes gathered by
        // `readUnknownField`. If a tag appears more than once, the last value wins because each
        // match overwrites the local.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> accountId = ProtoAdapter.INT64.decode(reader)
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
        // Named arguments tie each decoded local to its field, so the constructor's parameter
        // order does not matter here.
        return GiftCardToFriendRequest(
          accountId = accountId,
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

      // Redaction only drops the unknown bytes. No field is marked redacted, so every named value,
      // `token` included, is kept.
      override fun redact(`value`: GiftCardToFriendRequest): GiftCardToFriendRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixes the serial version used when a message instance goes through Java serialization.
    private const val serialVersionUID: Long = 0L
  }
}
