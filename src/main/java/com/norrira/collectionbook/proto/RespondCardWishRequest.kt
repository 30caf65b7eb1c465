/*
 * Defines an immutable protobuf message with nine proto3 scalar fields, plus the Wire adapter that
 * sizes, encodes, decodes and redacts it. Any field still at its zero value (0 or "") is left out
 * of the bytes, and decoding fills absent tags with those same zero values, so defaults survive a
 * round trip. Tags the adapter does not know are kept as raw bytes in unknownFields and written
 * back after the known fields. The class and its ADAPTER refer to each other, so the Message base
 * gets the adapter through the constructor and uses it to serialize.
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
import kotlin.DeprecationLevel

/**
 * Each constructor parameter's WireField tag must match the number used in encodedSize, both
 * encode methods and decode. Changing a tag in only one of those places makes the bytes disagree
 * with the declared schema.
 */
class RespondCardWishRequest(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
  val accountId: Long = 0L,
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
  val wishId: String = "",
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
  val targetAccountId: Long = 0L,
  @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3)
  val clientVersion: String = "",
  @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY, schemaIndex = 4)
  val token: String = "",
  @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.OMIT_IDENTITY, schemaIndex = 5)
  val star: Int = 0,
  @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY, schemaIndex = 6)
  val nameEn: String = "",
  @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY, schemaIndex = 7)
  val nameAr: String = "",
  @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY, schemaIndex = 8)
  val icon: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<RespondCardWishRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  // Hidden from Kotlin callers and always throws AssertionError when reached, so changes to a
  // message go through copy instead.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Builds a new instance, and any argument left out keeps this instance's value, including the
  // raw unknownFields bytes.
  fun copy(
    accountId: Long = this.accountId,
    wishId: String = this.wishId,
    targetAccountId: Long = this.targetAccountId,
    clientVersion: String = this.clientVersion,
    token: String = this.token,
    star: Int = this.star,
    nameEn: String = this.nameEn,
    nameAr: String = this.nameAr,
    icon: String = this.icon,
    unknownFields: ByteString = this.unknownFields
  ): RespondCardWishRequest = RespondCardWishRequest(accountId, wishId, targetAccountId,
      clientVersion, token, star, nameEn, nameAr, icon, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RespondCardWishRequest) return false
    // unknownFields takes part in equality, so two messages with the same nine fields still differ
    // if they decoded different unrecognised tags.
    if (unknownFields != other.unknownFields) return false
    if (accountId != other.accountId) return false
    if (wishId != other.wishId) return false
    if (targetAccountId != other.targetAccountId) return false
    if (clientVersion != other.clientVersion) return false
    if (token != other.token) return false
    if (star != other.star) return false
    if (nameEn != other.nameEn) return false
    if (nameAr != other.nameAr) return false
    if (icon != other.icon) return false
    return true
  }

  override fun hashCode(): Int {
    // The hashCode property inherited from Message caches the result, and zero means "not computed
    // yet". A hash that really comes out as 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + accountId.hashCode()
      result = result * 37 + wishId.hashCode()
      result = result * 37 + targetAccountId.hashCode()
      result = result * 37 + clientVersion.hashCode()
      result = result * 37 + token.hashCode()
      // star is already an Int, so it is added directly instead of through hashCode().
      result = result * 37 + star
      result = result * 37 + nameEn.hashCode()
      result = result * 37 + nameAr.hashCode()
      result = result * 37 + icon.hashCode()
      hashCode = result
    }
    return result
  }

  // Every string field goes through Wire's sanitize before it is joined, while numbers are printed
  // as they are.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """accountId=$accountId"""
    result += """wishId=${sanitize(wishId)}"""
    result += """targetAccountId=$targetAccountId"""
    result += """clientVersion=${sanitize(clientVersion)}"""
    result += """token=${sanitize(token)}"""
    result += """star=$star"""
    result += """nameEn=${sanitize(nameEn)}"""
    result += """nameAr=${sanitize(nameAr)}"""
    result += """icon=${sanitize(icon)}"""
    return result.joinToString(prefix = "RespondCardWishRequest{", separator = ", ", postfix = "}")
  }

  companion object {
    /**
     * JvmField exposes ADAPTER as a static field for Java callers. The Message constructor also
     * receives it, which is how encode and toByteArray on an instance reach this object.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<RespondCardWishRequest> = object :
        ProtoAdapter<RespondCardWishRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      RespondCardWishRequest::class, 
      "type.googleapis.com/RespondCardWishRequest", 
      Syntax.PROTO_3, 
      null, 
      "collection_book.proto"
    ) {
      override fun encodedSize(`value`: RespondCardWishRequest): Int {
        // The size starts with the raw unknown bytes, because both encode methods write them out
        // unchanged.
        var size = value.unknownFields.size
        if (value.accountId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1,
            value.accountId)
        // Skipped fields add nothing. For example, accountId = 5 and wishId = "ab" add 2 bytes
        // (key plus varint) and 4 bytes (key, length, two chars), giving 6 plus the unknown bytes.
        if (value.wishId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.wishId)
        if (value.targetAccountId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3,
            value.targetAccountId)
        if (value.clientVersion != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.clientVersion)
        if (value.token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.token)
        // INT32 uses plain varints, so a negative star costs 10 bytes under the usual protobuf
        // encoding.
        if (value.star != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.star)
        if (value.nameEn != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.nameEn)
        if (value.nameAr != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.nameAr)
        if (value.icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.icon)
        return size
      }

      // Writes fields in ascending tag order, and each is guarded by the same zero-value test used
      // in encodedSize so the two always agree.
      override fun encode(writer: ProtoWriter, `value`: RespondCardWishRequest) {
        if (value.accountId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.accountId)
        if (value.wishId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.wishId)
        if (value.targetAccountId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3,
            value.targetAccountId)
        if (value.clientVersion != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.clientVersion)
        if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.token)
        if (value.star != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.star)
        if (value.nameEn != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.nameEn)
        if (value.nameAr != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.nameAr)
        if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.icon)
        // Unknown fields go last, after every known tag.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output from the end backwards, so the calls run in the
      // opposite order to the forward encode. The finished bytes are the same: tags 1 to 9, then
      // the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: RespondCardWishRequest) {
        // Written first here so that it ends up last in the output.
        writer.writeBytes(value.unknownFields)
        if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.icon)
        if (value.nameAr != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.nameAr)
        if (value.nameEn != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.nameEn)
        if (value.star != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.star)
        if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.token)
        if (value.clientVersion != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.clientVersion)
        if (value.targetAccountId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3,
            value.targetAccountId)
        if (value.wishId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.wishId)
        if (value.accountId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.accountId)
      }

      // Starts every local at its proto3 default, so any tag missing from the input leaves that
      // field at 0 or "".
      override fun decode(reader: ProtoReader): RespondCardWishRequest {
        var accountId: Long = 0L
        var wishId: String = ""
        var targetAccountId: Long = 0L
        var clientVersion: String = ""
        var token: String = ""
        var star: Int = 0
        var nameEn: String = ""
        var nameAr: String = ""
        var icon: String = ""
        // forEachTag reads until the message ends and returns whatever readUnknownField gathered.
        // An empty input gives all defaults and empty unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Assignment means that if a tag appears more than once, the last occurrence wins.
            1 -> accountId = ProtoAdapter.INT64.decode(reader)
            2 -> wishId = ProtoAdapter.STRING.decode(reader)
            3 -> targetAccountId = ProtoAdapter.INT64.decode(reader)
            4 -> clientVersion = ProtoAdapter.STRING.decode(reader)
            5 -> token = ProtoAdapter.STRING.decode(reader)
            6 -> star = ProtoAdapter.INT32.decode(reader)
            7 -> nameEn = ProtoAdapter.STRING.decode(reader)
            8 -> nameAr = ProtoAdapter.STRING.decode(reader)
            9 -> icon = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments tie each decoded local to its own parameter, whatever order the
        // constructor declares them in.
        return RespondCardWishRequest(
          accountId = accountId,
          wishId = wishId,
          targetAccountId = targetAccountId,
          clientVersion = clientVersion,
          token = token,
          star = star,
          nameEn = nameEn,
          nameAr = nameAr,
          icon = icon,
          unknownFields = unknownFields
        )
      }

      // Returns a copy with only unknownFields cleared. All nine declared fields are carried over
      // unchanged, because none of them is marked for redaction.
      override fun redact(`value`: RespondCardWishRequest): RespondCardWishRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Message is Serializable, and this fixes the serial version so it is not computed from the
     * class shape.
     */
    private const val serialVersionUID: Long = 0L
  }
}
