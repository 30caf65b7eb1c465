/*
 * Models a gift result as an immutable proto3 message holding three Int sender counters and one
 * Long star point value, along with any unrecognised bytes kept as unknownFields. The companion
 * ADAPTER handles all wire conversion: sizing, forward and reverse encoding, decoding and
 * redaction. Both encode paths skip fields equal to zero, and decode starts every field at zero,
 * so an omitted field reads back as zero. Equality and hashing take in unknownFields as well as
 * the four values, and the hash is cached after its first computation.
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
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field defaults to zero, and OMIT_IDENTITY keeps zero values off the wire, so a message
 * that decodes from no bytes equals GiftResult().
 */
public class GiftResult(
	@WireField(
		tag = 1,
		adapter = "com.squareup.wire.ProtoAdapter#INT32",
		label = WireField.Label.OMIT_IDENTITY,
		schemaIndex = 0
	)
	val senderCardExtraCount: Int = 0,
	@WireField(
		tag = 2,
		adapter = "com.squareup.wire.ProtoAdapter#INT32",
		label = WireField.Label.OMIT_IDENTITY,
		schemaIndex = 1
	)
	val senderDailyRemainCount: Int = 0,
	@WireField(
		tag = 3,
		adapter = "com.squareup.wire.ProtoAdapter#INT32",
		label = WireField.Label.OMIT_IDENTITY,
		schemaIndex = 2
	)
	val senderMonthlyRemainCount: Int = 0,
	@WireField(
		tag = 4,
		adapter = "com.squareup.wire.ProtoAdapter#INT64",
		label = WireField.Label.OMIT_IDENTITY,
		schemaIndex = 3
	)
	val senderStarPoint: Long = 0L,
	unknownFields: ByteString = ByteString.EMPTY,
) : Message<GiftResult, Nothing>(ADAPTER, unknownFields) {
	@Deprecated(
		message = "Shouldn't be used in Kotlin",
		level = DeprecationLevel.HIDDEN
	)
	/**
	 * This call always throws AssertionError and is hidden from Kotlin callers, so changed
	 * instances come from copy.
	 */
	public override fun newBuilder(): Nothing = throw
			AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

	/**
	 * Two messages with the same four counters still compare unequal if they retained different
	 * unknown bytes.
	 */
	public override fun equals(other: Any?): Boolean {
		if (other === this) return true
		if (other !is GiftResult) return false
		if (unknownFields != other.unknownFields) return false
		if (senderCardExtraCount != other.senderCardExtraCount) return false
		if (senderDailyRemainCount != other.senderDailyRemainCount) return false
		if (senderMonthlyRemainCount != other.senderMonthlyRemainCount) return false
		if (senderStarPoint != other.senderStarPoint) return false
		return true
	}

	public override fun hashCode(): Int {
		// The inherited hashCode field holds zero until the first computation, so a combination
		// whose hash really is zero is recomputed on every call.
		var result = hashCode
		if (result == 0) {
			result = unknownFields.hashCode()
			// Each step multiplies the running value by 37 before adding the next field, so
			// swapping two counter values usually changes the hash.
			result = result * 37 + senderCardExtraCount
			result = result * 37 + senderDailyRemainCount
			result = result * 37 + senderMonthlyRemainCount
			result = result * 37 + senderStarPoint.hashCode()
			hashCode = result
		}
		return result
	}

	public override fun toString(): String {
		// Zero-valued fields are still listed here even though they are omitted on the wire, and
		// unknownFields never appear.
		val result = mutableListOf<String>()
		result += """senderCardExtraCount=$senderCardExtraCount"""
		result += """senderDailyRemainCount=$senderDailyRemainCount"""
		result += """senderMonthlyRemainCount=$senderMonthlyRemainCount"""
		result += """senderStarPoint=$senderStarPoint"""
		return result.joinToString(prefix = "GiftResult{", separator = ", ", postfix = "}")
	}

	public fun copy(
		senderCardExtraCount: Int = this.senderCardExtraCount,
		senderDailyRemainCount: Int = this.senderDailyRemainCount,
		senderMonthlyRemainCount: Int = this.senderMonthlyRemainCount,
		senderStarPoint: Long = this.senderStarPoint,
		unknownFields: ByteString = this.unknownFields
	): GiftResult = GiftResult(senderCardExtraCount, senderDailyRemainCount, senderMonthlyRemainCount,
			senderStarPoint, unknownFields)

	public companion object {
		@JvmField
		public val ADAPTER: ProtoAdapter<GiftResult> = object : ProtoAdapter<GiftResult>(
			FieldEncoding.LENGTH_DELIMITED, 
			GiftResult::class, 
			"type.googleapis.com/GiftResult", 
			Syntax.PROTO_3, 
			null, 
			"collection_book.proto"
		) {
			// This must agree byte for byte with encode, so it skips zeros the same way and adds
			// the unknown bytes. For example, senderCardExtraCount = 5 adds 2 bytes, one for the
			// tag key and one for the varint, while a negative INT32 takes a 10-byte varint.
			public override fun encodedSize(value: GiftResult): Int {
				var size = value.unknownFields.size
				if (value.senderCardExtraCount != 0)
					size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.senderCardExtraCount)
				if (value.senderDailyRemainCount != 0)
					size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.senderDailyRemainCount)
				if (value.senderMonthlyRemainCount != 0)
					size += ProtoAdapter.INT32.encodedSizeWithTag(3,
						value.senderMonthlyRemainCount)
				if (value.senderStarPoint != 0L)
					size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.senderStarPoint)
				return size
			}

			@Throws(IOException::class)
			public override fun encode(writer: ProtoWriter, value: GiftResult) {
				if (value.senderCardExtraCount != 0)
					ProtoAdapter.INT32.encodeWithTag(writer, 1, value.senderCardExtraCount)
				if (value.senderDailyRemainCount != 0)
					ProtoAdapter.INT32.encodeWithTag(writer, 2, value.senderDailyRemainCount)
				if (value.senderMonthlyRemainCount != 0)
					ProtoAdapter.INT32.encodeWithTag(writer, 3, value.senderMonthlyRemainCount)
				if (value.senderStarPoint != 0L)
					ProtoAdapter.INT64.encodeWithTag(writer, 4, value.senderStarPoint)
				writer.writeBytes(value.unknownFields)
			}

			@Throws(IOException::class)
			public override fun encode(writer: ReverseProtoWriter, value: GiftResult) {
				writer.writeBytes(value.unknownFields)
				if (value.senderStarPoint != 0L)
					ProtoAdapter.INT64.encodeWithTag(writer, 4, value.senderStarPoint)
				if (value.senderMonthlyRemainCount != 0)
					ProtoAdapter.INT32.encodeWithTag(writer, 3, value.senderMonthlyRemainCount)
				if (value.senderDailyRemainCount != 0)
					ProtoAdapter.INT32.encodeWithTag(writer, 2, value.senderDailyRemainCount)
				if (value.senderCardExtraCount != 0)
					ProtoAdapter.INT32.encodeWithTag(writer, 1, value.senderCardExtraCount)
			}

			@Throws(IOException::class)
			public override fun decode(reader: ProtoReader): GiftResult {
				var senderCardExtraCount: Int = 0
				var senderDailyRemainCount: Int = 0
				var senderMonthlyRemainCount: Int = 0
				var senderStarPoint: Long = 0L
				val unknownFields = reader.forEachTag { tag ->
				when (tag) {
						1 -> senderCardExtraCount = ProtoAdapter.INT32.decode(reader)
						2 -> senderDailyRemainCount = ProtoAdapter.INT32.decode(reader)
						3 -> senderMonthlyRemainCount = ProtoAdapter.INT32.decode(reader)
						4 -> senderStarPoint = ProtoAdapter.INT64.decode(reader)
						else -> reader.readUnknownField(tag)
						}
				}
				return GiftResult(
					senderCardExtraCount = senderCardExtraCount,
					senderDailyRemainCount = senderDailyRemainCount,
					senderMonthlyRemainCount = senderMonthlyRemainCount,
					senderStarPoint = senderStarPoint,
					unknownFields = unknownFields
				)
			}

			// Only the unknown bytes are dropped, because none of the four counters is marked as
			// redacted and all of them pass through unchanged.
			public override fun redact(value: GiftResult): GiftResult = value.copy(
				unknownFields = ByteString.EMPTY
			)
		}

		// A fixed zero keeps the serialized form's version constant across builds.
		private const val serialVersionUID: Long = 0L
	}
}
