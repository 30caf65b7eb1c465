/*
 * Defines one Protocol Buffers (proto3) message with account IDs, a wish ID, a star count, two
 * names, an icon and a client config version, plus Wire's adapter that converts it to and from
 * bytes. The adapter writes a field only when it differs from its zero value or empty string, and
 * decode restores those defaults for absent tags, so an absent field and a zero field read back
 * the same. Bytes under unrecognised tags are kept in unknownFields, written out again on encode
 * and counted by equals and hashCode.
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
import kotlin.jvm.JvmField

/**
 * Immutable value type. The default of each property matches the adapter's skip rule, so a freshly
 * built instance encodes to zero bytes.
 */
class RespondCardWishValidRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  /**
   * 账号ID
   */
  public val accountId: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val wishId: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  /**
   * 目标账号ID
   */
  public val targetAccountId: Long = 0L,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  /**
   * 星级
   */
  public val star: Int = 0,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  /**
   * 名称（英文）
   */
  public val nameEn: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  /**
   * 名称（阿语）
   */
  public val nameAr: String = "",
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  /**
   * 图标
   */
  public val icon: String = "",
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  /**
   * 客户端配置版本号
   */
  public val clientConfigVersion: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RespondCardWishValidRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws, so Kotlin callers use the constructor or copy instead. The HIDDEN deprecation
  // keeps it out of reach from Kotlin source.
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Any argument left out keeps this instance's value, including unknownFields, so unrecognised
  // bytes survive a copy unless replaced explicitly.
  public fun copy(
    accountId: Long = this.accountId,
    wishId: String = this.wishId,
    targetAccountId: Long = this.targetAccountId,
    star: Int = this.star,
    nameEn: String = this.nameEn,
    nameAr: String = this.nameAr,
    icon: String = this.icon,
    clientConfigVersion: Int = this.clientConfigVersion,
    unknownFields: ByteString = this.unknownFields,
  ): RespondCardWishValidRequest =
      RespondCardWishValidRequest(accountId, wishId, targetAccountId, star, nameEn, nameAr, icon,
      clientConfigVersion, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RespondCardWishValidRequest) return false
    // Two messages with equal known fields but different unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (accountId != other.accountId) return false
    if (wishId != other.wishId) return false
    if (targetAccountId != other.targetAccountId) return false
    if (star != other.star) return false
    if (nameEn != other.nameEn) return false
    if (nameAr != other.nameAr) return false
    if (icon != other.icon) return false
    if (clientConfigVersion != other.clientConfigVersion) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in a field inherited from Message, with 0 meaning not yet computed. A
    // message whose real hash is 0 is therefore recomputed on every call, but it gets the same
    // result each time.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, in declaration order after
      // unknownFields, so reordering these lines changes every hash value.
      result = result * 37 + accountId.hashCode()
      result = result * 37 + wishId.hashCode()
      result = result * 37 + targetAccountId.hashCode()
      result = result * 37 + star.hashCode()
      result = result * 37 + nameEn.hashCode()
      result = result * 37 + nameAr.hashCode()
      result = result * 37 + icon.hashCode()
      result = result * 37 + clientConfigVersion.hashCode()
      hashCode = result
    }
    return result
  }

  // String values go through sanitize and numbers print as-is. unknownFields is left out of the
  // output.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """accountId=$accountId"""
    result += """wishId=${sanitize(wishId)}"""
    result += """targetAccountId=$targetAccountId"""
    result += """star=$star"""
    result += """nameEn=${sanitize(nameEn)}"""
    result += """nameAr=${sanitize(nameAr)}"""
    result += """icon=${sanitize(icon)}"""
    result += """clientConfigVersion=$clientConfigVersion"""
    return result.joinToString(prefix = "RespondCardWishValidRequest{", separator = ", ", postfix =
        "}")
  }

  public companion object {
    /**
     * JvmField exposes the adapter as a static field, so Java code reads it directly.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<RespondCardWishValidRequest> = object :
        ProtoAdapter<RespondCardWishValidRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      RespondCardWishValidRequest::class, 
      "type.googleapis.com/RespondCardWishValidRequest", 
      Syntax.PROTO_3, 
      null, 
      "collection_book.proto"
    ) {
      // This must add exactly the bytes the encode methods write. For example, accountId = 5 costs
      // 2 bytes (one tag key byte, one varint byte), and wishId = "ab" costs 4 (key, length, two
      // characters). A negative star costs 11, because INT32 sign-extends negatives to a 10-byte
      // varint.
      public override fun encodedSize(`value`: RespondCardWishValidRequest): Int {
        // Unknown bytes are re-emitted verbatim, so their raw length is counted as is.
        var size = value.unknownFields.size
        if (value.accountId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.accountId)
        if (value.wishId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.wishId)
        if (value.targetAccountId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3,
            value.targetAccountId)
        if (value.star != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.star)
        if (value.nameEn != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.nameEn)
        if (value.nameAr != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.nameAr)
        if (value.icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.icon)
        if (value.clientConfigVersion != 0) size +=
            ProtoAdapter.INT32.encodedSizeWithTag(8, value.clientConfigVersion)
        return size
      }

      // Fields are written in ascending tag order, and each test mirrors the matching one in
      // encodedSize. The unrecognised bytes are appended after all known fields.
      public override fun encode(writer: ProtoWriter, `value`: RespondCardWishValidRequest) {
        if (value.accountId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.accountId)
        if (value.wishId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.wishId)
        if (value.targetAccountId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3,
            value.targetAccountId)
        if (value.star != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.star)
        if (value.nameEn != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.nameEn)
        if (value.nameAr != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.nameAr)
        if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.icon)
        if (value.clientConfigVersion != 0) ProtoAdapter.INT32.encodeWithTag(writer, 8,
            value.clientConfigVersion)
        writer.writeBytes(value.unknownFields)
      }

      // This writer fills its buffer from the end backwards. The steps therefore run in reverse
      // (unknownFields first, then tag 8 down to tag 1), so the finished bytes come out in the
      // same order the forward encode produces.
      public override fun encode(writer: ReverseProtoWriter, `value`: RespondCardWishValidRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.clientConfigVersion != 0) ProtoAdapter.INT32.encodeWithTag(writer, 8,
            value.clientConfigVersion)
        if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.icon)
        if (value.nameAr != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.nameAr)
        if (value.nameEn != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.nameEn)
        if (value.star != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.star)
        if (value.targetAccountId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3,
            value.targetAccountId)
        if (value.wishId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.wishId)
        if (value.accountId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.accountId)
      }

      // Each local starts at the same default as the constructor, so a tag missing from the input
      // leaves that default in place.
      public override fun decode(reader: ProtoReader): RespondCardWishValidRequest {
        var accountId: Long = 0L
        var wishId: String = ""
        var targetAccountId: Long = 0L
        var star: Int = 0
        var nameEn: String = ""
        var nameAr: String = ""
        var icon: String = ""
        var clientConfigVersion: Int = 0
        // forEachTag loops over every field in the input and returns the bytes collected by
        // readUnknownField for tags not listed here. Those bytes are then stored so they can be
        // re-encoded.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A tag that appears more than once just reassigns its local, so the last occurrence
            // wins.
            1 -> accountId = ProtoAdapter.INT64.decode(reader)
            2 -> wishId = ProtoAdapter.STRING.decode(reader)
            3 -> targetAccountId = ProtoAdapter.INT64.decode(reader)
            4 -> star = ProtoAdapter.INT32.decode(reader)
            5 -> nameEn = ProtoAdapter.STRING.decode(reader)
            6 -> nameAr = ProtoAdapter.STRING.decode(reader)
            7 -> icon = ProtoAdapter.STRING.decode(reader)
            8 -> clientConfigVersion = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments bind each decoded local to its matching property regardless of order.
        return RespondCardWishValidRequest(
          accountId = accountId,
          wishId = wishId,
          targetAccountId = targetAccountId,
          star = star,
          nameEn = nameEn,
          nameAr = nameAr,
          icon = icon,
          clientConfigVersion = clientConfigVersion,
          unknownFields = unknownFields
        )
      }

      // No field here is marked for redaction, so only the unrecognised bytes are dropped and
      // every named field is returned unchanged.
      public override fun redact(`value`: RespondCardWishValidRequest): RespondCardWishValidRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
