/*
 * Carries a confirm response holding a single int32 code, where 0 is the proto3 default and is not
 * written. The companion ADAPTER computes the size, writes tag 1 only when code is nonzero, reads
 * it back and keeps any other tags as raw bytes. Equality, hash and copy cover code and the
 * unknown bytes.
 */
package com.nortavo.groupchat.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

/**
 *群消息确认响应
 */
public class GroupConfirmResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val code: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GroupConfirmResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This always throws AssertionError; use copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Any Int is accepted, since neither this method nor the constructor checks the value.
   */
  public fun copy(code: Int = this.code, unknownFields: ByteString = this.unknownFields):
      GroupConfirmResponse = GroupConfirmResponse(code, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GroupConfirmResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (code != other.code) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // An Int hashes to itself, so code is added directly. For example, with unknownFields
      // hashing to h and code 3, the result is h*37+3.
      result = result * 37 + code
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The code is printed even when 0, for example GroupConfirmResponse{code=0}.
    result += """code=${code}"""
    return result.joinToString(prefix = "GroupConfirmResponse{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GroupConfirmResponse> = object :
        ProtoAdapter<GroupConfirmResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GroupConfirmResponse::class, 
      "type.googleapis.com/GroupConfirmResponse", 
      Syntax.PROTO_3, 
      null, 
      "group_chat.proto"
    ) {
      public override fun encodedSize(`value`: GroupConfirmResponse): Int {
        var size = value.unknownFields.size
        // Zero costs nothing, matching both encode methods. Code 1 costs 2 bytes. A negative code
        // costs 11, since INT32 sign-extends it to a 10-byte varint.
        if (value.code != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.code)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GroupConfirmResponse) {
        if (value.code != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.code)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes go first here because the reverse writer fills from the end, which leaves
      // tag 1 ahead of them in the output.
      public override fun encode(writer: ReverseProtoWriter, `value`: GroupConfirmResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.code != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.code)
      }

      // A missing tag 1 leaves code at 0, the same as an explicit 0. A repeated tag keeps the last
      // value.
      public override fun decode(reader: ProtoReader): GroupConfirmResponse {
        var code: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> code = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GroupConfirmResponse(
          code = code,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps code and drops only the unknown bytes.
      public override fun redact(`value`: GroupConfirmResponse): GroupConfirmResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
