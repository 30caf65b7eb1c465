/*
 * Defines an immutable protobuf message that holds an int32 status and an optional CardState,
 * along with the Wire ProtoAdapter that sizes, encodes, decodes and redacts it. Decoding reads
 * tags one by one into locals and builds a single message at the end. Encoding writes the fields
 * back out through either a forward or a reverse writer, and both writers skip fields that hold
 * their default value. Tags the adapter does not recognize are kept as unknownFields bytes and
 * written back on encode, so they survive a round trip. equals and hashCode take unknownFields
 * into account along with both fields, and hashCode caches its result in the base Message.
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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * status defaults to 0 and cardState defaults to null. OMIT_IDENTITY keeps these defaults off the
 * wire, so after decoding, an absent field cannot be told apart from one set to its default.
 */
public class GetCollectionBookCardResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val status: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.norrira.collectionbook.proto.CardState#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val cardState: CardState? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetCollectionBookCardResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This method always throws. Kotlin callers derive changed values with copy instead, and the
   * HIDDEN level keeps the method out of reach from Kotlin source.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    status: Int = this.status,
    cardState: CardState? = this.cardState,
    unknownFields: ByteString = this.unknownFields,
  ): GetCollectionBookCardResponse = GetCollectionBookCardResponse(status, cardState, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetCollectionBookCardResponse) return false
    // Two messages with equal status and cardState still compare unequal if their retained unknown
    // bytes differ.
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (cardState != other.cardState) return false
    return true
  }

  override fun hashCode(): Int {
    // A cached value of 0 means the hash has not been computed yet. If the real hash happens to be
    // 0, it is recomputed on every call, and the result stays correct.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field folds in with multiplier 37. For example, a running value r combined with
      // status 5 becomes r*37+5.
      result = result * 37 + status.hashCode()
      result = result * 37 + (cardState?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """status=$status"""
    // status is always printed, even when it is 0, but cardState appears only when it is non-null.
    if (cardState != null) result += """cardState=$cardState"""
    return result.joinToString(prefix = "GetCollectionBookCardResponse{", separator = ", ", postfix
        = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetCollectionBookCardResponse> = object :
        ProtoAdapter<GetCollectionBookCardResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetCollectionBookCardResponse::class, 
      "type.googleapis.com/GetCollectionBookCardResponse", 
      Syntax.PROTO_3, 
      null, 
      "collection_book.proto"
    ) {
      override fun encodedSize(`value`: GetCollectionBookCardResponse): Int {
        var size = value.unknownFields.size
        // A zero status adds no bytes, matching encode, which skips it. The size computed here
        // must equal exactly what encode writes.
        if (value.status != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.status)
        if (value.cardState != null) size += CardState.ADAPTER.encodedSizeWithTag(2, value.cardState)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetCollectionBookCardResponse) {
        if (value.status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.status)
        if (value.cardState != null) CardState.ADAPTER.encodeWithTag(writer, 2, value.cardState)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: GetCollectionBookCardResponse) {
        // The reverse writer fills the buffer from the end, so writing unknown bytes, then tag 2,
        // then tag 1 produces the same layout as the forward encode: tag 1, tag 2, unknown bytes.
        writer.writeBytes(value.unknownFields)
        if (value.cardState != null) CardState.ADAPTER.encodeWithTag(writer, 2, value.cardState)
        if (value.status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.status)
      }

      override fun decode(reader: ProtoReader): GetCollectionBookCardResponse {
        var status: Int = 0
        var cardState: CardState? = null
        // forEachTag reads to the end of the message and returns the bytes collected by
        // readUnknownField. If a tag appears twice, the later value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ProtoAdapter.INT32.decode(reader)
            2 -> cardState = CardState.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetCollectionBookCardResponse(
          status = status,
          cardState = cardState,
          unknownFields = unknownFields
        )
      }

      // Clears the retained unknown bytes and passes the nested cardState through its own
      // adapter's redact. status is copied unchanged.
      override fun redact(`value`: GetCollectionBookCardResponse): GetCollectionBookCardResponse =
          value.copy(
        cardState = value.cardState?.let(CardState.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
