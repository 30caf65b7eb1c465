/*
 * Holds a request with four integer fields (userid, region, countryid, pageindex) and converts it
 * to and from the protobuf wire format using the Google protobuf runtime. A message is not changed
 * after it is handed out: the private parsing constructor fills fields straight from a
 * CodedInputStream, while Builder collects values and copies them into a new instance in
 * buildPartial. writeTo and getSerializedSize must agree field by field, and both skip any field
 * equal to zero, so a zero value and an absent field look the same on the wire. Tags the parser
 * does not recognise are kept in unknownFields and written back out, so they survive a parse and
 * reserialise round trip.
 */
package com.norrira.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RoomHandleListRequest extends GeneratedMessageV3 implements RoomHandleListRequestOrBuilder {
	/**
	 * Field numbers on the wire; each is combined with wire type 0 (varint) into the tags 8, 16,
	 * 24 and 32 that the parsing constructor matches, e.g. 3 << 3 | 0 = 24.
	 */
	public static final int COUNTRYID_FIELD_NUMBER = 3;
	public static final int PAGEINDEX_FIELD_NUMBER = 4;
	public static final int REGION_FIELD_NUMBER = 2;
	public static final int USERID_FIELD_NUMBER = 1;
	private static final long serialVersionUID = 0L;
	/**
	 * Shared instance with every field zero; toBuilder and the Builder's mergeFrom compare against
	 * it by identity to skip needless copying.
	 */
	private static final RoomHandleListRequest DEFAULT_INSTANCE = new RoomHandleListRequest();
	/**
	 * Every parseFrom and parseDelimitedFrom overload ends up here: parsePartialFrom delegates to
	 * the private stream constructor, and the library's parseFrom wrappers then check
	 * isInitialized on the result.
	 */
	private static final Parser<RoomHandleListRequest> PARSER = new AbstractParser<RoomHandleListRequest>() {
		@Override
		public RoomHandleListRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return new RoomHandleListRequest(input, extensionRegistry);
		}
	};
	/**
	 * Cache for isInitialized: -1 means not yet checked, 1 true, 0 false.
	 */
	private byte memoizedIsInitialized = -1;
	private int pageindex_;
	private int countryid_;
	private int region_;
	private long userid_;

	private RoomHandleListRequest(GeneratedMessageV3.Builder<?> builder) {
		super(builder);
	}

	public static RoomHandleListRequest getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return Api.internal_static_roomWebApi_RoomHandleListRequest_descriptor;
	}

	public static Builder newBuilder() {
		return DEFAULT_INSTANCE.toBuilder();
	}

	/**
	 * Reads a varint length prefix and then only that many bytes, so several messages can be read
	 * one after another from the same stream.
	 */
	public static RoomHandleListRequest parseDelimitedFrom(InputStream input) throws IOException {
		return GeneratedMessageV3.parseDelimitedWithIOException(PARSER,
				input);
	}

	public static RoomHandleListRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static Parser<RoomHandleListRequest> parser() {
		return PARSER;
	}

	/**
	 * Two messages are equal only when all four fields and the kept unknown fields match; an
	 * object of another type falls through to the superclass comparison.
	 */
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof RoomHandleListRequest)) {
			return super.equals(obj);
		} else {
			RoomHandleListRequest other = (RoomHandleListRequest) obj;
			if (this.getUserid() != other.getUserid()) {
				return false;
			} else if (this.getRegion() != other.getRegion()) {
				return false;
			} else if (this.getCountryid() != other.getCountryid()) {
				return false;
			} else if (this.getPageindex() != other.getPageindex()) {
				return false;
			} else {
				return this.unknownFields.equals(other.unknownFields);
			}
		}
	}

	public int getCountryid() {
		return this.countryid_;
	}

	public int getPageindex() {
		return this.pageindex_;
	}

	public Parser<RoomHandleListRequest> getParserForType() {
		return PARSER;
	}

	public int getRegion() {
		return this.region_;
	}

	/**
	 * The result is cached in memoizedSize, with -1 meaning not yet computed, which stays valid
	 * because the fields are not reassigned once the message is handed out. The local size is
	 * reused to hold each field value in turn before it becomes the final total.
	 */
	public int getSerializedSize() {
		int size = this.memoizedSize;
		if (size != -1) {
			return size;
		} else {
			int total = 0;
			// Zero fields add nothing, matching writeTo. Example: userid 5 costs 2 bytes (1 tag
			// byte, 1 varint byte), region 300 costs 3 (1 tag byte, 2 varint bytes), and a
			// negative int32 field takes 10 varint bytes because it is sign-extended to 64 bits.
			long userid = this.userid_;
			if (userid != 0L) {
				total = 0 + CodedOutputStream.computeInt64Size(1, userid);
			}

			size = this.region_;
			int next = total;
			if (size != 0) {
				next = total + CodedOutputStream.computeInt32Size(2, size);
			}

			size = this.countryid_;
			total = next;
			if (size != 0) {
				total = next + CodedOutputStream.computeInt32Size(3, size);
			}

			size = this.pageindex_;
			next = total;
			if (size != 0) {
				next = total + CodedOutputStream.computeInt32Size(4, size);
			}

			// Unknown fields are counted too, because writeTo emits them after the known ones.
			size = next + this.unknownFields.getSerializedSize();
			this.memoizedSize = size;
			return size;
		}
	}

	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}

	public long getUserid() {
		return this.userid_;
	}

	/**
	 * The hash is cached in memoizedHashCode with 0 as the not-computed marker, so a hash that
	 * comes out as 0 is recomputed on each call. Each field mixes in its field number before its
	 * value, so equal values in different fields hash differently.
	 */
	public int hashCode() {
		int hash = this.memoizedHashCode;
		if (hash != 0) {
			return hash;
		} else {
			byte seed = 41;
			hash = 19 * seed + getDescriptor().hashCode();
			hash = (hash * 37 + 1) * 53 + Internal.hashLong(this.getUserid());
			hash = (hash * 37 + 2) * 53 + this.getRegion();
			hash = (hash * 37 + 3) * 53 + this.getCountryid();
			hash = ((hash * 37 + 4) * 53 + this.getPageindex()) * 29 + this.unknownFields.hashCode();
			this.memoizedHashCode = hash;
			return hash;
		}
	}

	public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
		return Api.internal_static_roomWebApi_RoomHandleListRequest_fieldAccessorTable
				.ensureFieldAccessorsInitialized(RoomHandleListRequest.class, Builder.class);
	}

	/**
	 * The message has no required fields, so the unchecked state -1 resolves to true and is cached
	 * as 1.
	 */
	public final boolean isInitialized() {
		byte initialized = this.memoizedIsInitialized;
		if (initialized == 1) {
			return true;
		} else if (initialized == 0) {
			return false;
		} else {
			this.memoizedIsInitialized = 1;
			return true;
		}
	}

	public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
		return new RoomHandleListRequest();
	}

	/**
	 * Fields are written in field-number order, and a field equal to zero is not written, so a
	 * message with all zeros and no unknown fields serialises to no bytes.
	 */
	public void writeTo(CodedOutputStream output) throws IOException {
		long userid = this.userid_;
		if (userid != 0L) {
			output.writeInt64(1, userid);
		}

		int value = this.region_;
		if (value != 0) {
			output.writeInt32(2, value);
		}

		value = this.countryid_;
		if (value != 0) {
			output.writeInt32(3, value);
		}

		value = this.pageindex_;
		if (value != 0) {
			output.writeInt32(4, value);
		}

		this.unknownFields.writeTo(output);
	}

	public static Builder newBuilder(RoomHandleListRequest prototype) {
		return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
	}

	public static RoomHandleListRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static RoomHandleListRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
	}

	public static RoomHandleListRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public RoomHandleListRequest getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * The shared zero instance has nothing to copy, so it gets a plain new Builder; any other
	 * instance is copied in through mergeFrom, which skips zero fields.
	 */
	public Builder toBuilder() {
		return this == DEFAULT_INSTANCE ? new Builder()
				: (new Builder()).mergeFrom(this);
	}

	public static RoomHandleListRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public Builder newBuilderForType() {
		return newBuilder();
	}

	private RoomHandleListRequest() {
	}

	public static RoomHandleListRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
		return new Builder(parent);
	}

	public static RoomHandleListRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	/**
	 * Reads tags until the stream ends or parseUnknownField reports an end-group tag. A field that
	 * appears more than once in the input is overwritten each time, so the last occurrence wins.
	 */
	private RoomHandleListRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		this();
		// Throws NullPointerException at once when the registry is null, before any bytes are
		// read.
		extensionRegistry.getClass();
		UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
		boolean done = false;

		try {
			while (!done) {
				try {
					// readTag returns 0 at end of input, which is how the loop normally stops.
					int tag = input.readTag();
					if (tag != 0) {
						if (tag == 8) {
							this.userid_ = input.readInt64();
						} else if (tag == 16) {
							this.region_ = input.readInt32();
						} else if (tag == 24) {
							this.countryid_ = input.readInt32();
						} else if (tag == 32) {
							this.pageindex_ = input.readInt32();
						} else if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
							done = true;
						}
					} else {
						done = true;
					}
				} catch (InvalidProtocolBufferException e) {
					// Both failure paths attach this partly filled message, so Builder.mergeFrom
					// can keep the fields that were read before the error.
					throw e.setUnfinishedMessage(this);
				} catch (IOException e) {
					throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
				}
			}
		} finally {
			// Runs on success and on failure, so the unfinished message attached to an exception
			// still has its unknownFields set.
			this.unknownFields = unknownFieldsBuilder.build();
			this.makeExtensionsImmutable();
		}

	}

	public static RoomHandleListRequest parseFrom(InputStream input) throws IOException {
		return GeneratedMessageV3.parseWithIOException(PARSER, input);
	}

	public static RoomHandleListRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
	}

	public static RoomHandleListRequest parseFrom(CodedInputStream input) throws IOException {
		return GeneratedMessageV3.parseWithIOException(PARSER, input);
	}

	public static RoomHandleListRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
	}

	public static boolean alwaysUseFieldBuilders() {
		return GeneratedMessageV3.alwaysUseFieldBuilders;
	}

	/**
	 * Mutable counterpart holding its own copies of the four fields. Setters and clear methods
	 * call onChanged so that a parent builder, if there is one, is told of the change, and
	 * buildPartial copies the values into a new message.
	 */
	public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RoomHandleListRequestOrBuilder {
		private int countryid_;
		private int pageindex_;
		private int region_;
		private long userid_;

		private Builder() {
			this.maybeForceBuilderInitialization();
		}

		private Builder(GeneratedMessageV3.BuilderParent parent) {
			super(parent);
			this.maybeForceBuilderInitialization();
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return Api.internal_static_roomWebApi_RoomHandleListRequest_descriptor;
		}

		private void maybeForceBuilderInitialization() {
			RoomHandleListRequest.alwaysUseFieldBuilders();
		}

		public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
			return super.addRepeatedField(field, value);
		}

		/**
		 * Because the message's isInitialized always returns true, build never throws here and
		 * gives the same result as buildPartial.
		 */
		public RoomHandleListRequest build() {
			RoomHandleListRequest result = this.buildPartial();
			if (result.isInitialized()) {
				return result;
			} else {
				throw newUninitializedMessageException(result);
			}
		}

		public RoomHandleListRequest buildPartial() {
			RoomHandleListRequest result = new RoomHandleListRequest(this);
			result.userid_ = this.userid_;
			result.region_ = this.region_;
			result.countryid_ = this.countryid_;
			result.pageindex_ = this.pageindex_;
			// The builder keeps its values after building, so it can be changed and built again;
			// later edits do not reach result, which holds its own copies of the primitive fields.
			this.onBuilt();
			return result;
		}

		/**
		 * super.clear resets the state the library holds, including unknown fields, before the
		 * four fields are zeroed.
		 */
		public Builder clear() {
			super.clear();
			this.userid_ = 0L;
			this.region_ = 0;
			this.countryid_ = 0;
			this.pageindex_ = 0;
			return this;
		}

		public Builder clearCountryid() {
			this.countryid_ = 0;
			this.onChanged();
			return this;
		}

		public Builder clearField(Descriptors.FieldDescriptor field) {
			return super.clearField(field);
		}

		public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
			return super.clearOneof(oneof);
		}

		public Builder clearPageindex() {
			this.pageindex_ = 0;
			this.onChanged();
			return this;
		}

		public Builder clearRegion() {
			this.region_ = 0;
			this.onChanged();
			return this;
		}

		public Builder clearUserid() {
			this.userid_ = 0L;
			this.onChanged();
			return this;
		}

		public Builder clone() {
			return super.clone();
		}

		public int getCountryid() {
			return this.countryid_;
		}

		public RoomHandleListRequest getDefaultInstanceForType() {
			return RoomHandleListRequest.getDefaultInstance();
		}

		public Descriptors.Descriptor getDescriptorForType() {
			return Api.internal_static_roomWebApi_RoomHandleListRequest_descriptor;
		}

		public int getPageindex() {
			return this.pageindex_;
		}

		public int getRegion() {
			return this.region_;
		}

		public long getUserid() {
			return this.userid_;
		}

		public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
			return Api.internal_static_roomWebApi_RoomHandleListRequest_fieldAccessorTable
					.ensureFieldAccessorsInitialized(RoomHandleListRequest.class, Builder.class);
		}

		public final boolean isInitialized() {
			return true;
		}

		public Builder mergeFrom(Message other) {
			if (other instanceof RoomHandleListRequest) {
				return this.mergeFrom((RoomHandleListRequest) other);
			} else {
				super.mergeFrom(other);
				return this;
			}
		}

		/**
		 * On a parse error the partly read message is merged into this builder in the finally
		 * block before the exception propagates, so fields read before the bad byte are kept.
		 * unwrapIOException rethrows the underlying IOException when the failure came from the
		 * stream rather than from malformed data.
		 */
		public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			RoomHandleListRequest unfinished = null;
			RoomHandleListRequest parsed;
			try {
				parsed = RoomHandleListRequest.PARSER.parsePartialFrom(input, extensionRegistry);
			} catch (InvalidProtocolBufferException e) {
				unfinished = (RoomHandleListRequest) e.getUnfinishedMessage();
				throw e.unwrapIOException();
			} finally {
				if (unfinished != null) {
					this.mergeFrom(unfinished);
				}

			}

			if (parsed != null) {
				this.mergeFrom(parsed);
			}

			return this;
		}

		/**
		 * Only non-zero fields are copied, so a zero in other never overwrites a value already set
		 * here: merging {region 0, pageindex 2} into {region 7} gives {region 7, pageindex 2}. To
		 * reset a field to zero, use its clear method.
		 */
		public Builder mergeFrom(RoomHandleListRequest other) {
			if (other == RoomHandleListRequest.getDefaultInstance()) {
				return this;
			} else {
				if (other.getUserid() != 0L) {
					this.setUserid(other.getUserid());
				}

				if (other.getRegion() != 0) {
					this.setRegion(other.getRegion());
				}

				if (other.getCountryid() != 0) {
					this.setCountryid(other.getCountryid());
				}

				if (other.getPageindex() != 0) {
					this.setPageindex(other.getPageindex());
				}

				// Unknown fields are merged, not replaced, so unknown tags from both sides are
				// kept.
				this.mergeUnknownFields(other.unknownFields);
				this.onChanged();
				return this;
			}
		}

		public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
			return super.mergeUnknownFields(unknownFields);
		}

		public Builder setCountryid(int value) {
			this.countryid_ = value;
			this.onChanged();
			return this;
		}

		public Builder setField(Descriptors.FieldDescriptor field, Object value) {
			return super.setField(field, value);
		}

		public Builder setPageindex(int value) {
			this.pageindex_ = value;
			this.onChanged();
			return this;
		}

		public Builder setRegion(int value) {
			this.region_ = value;
			this.onChanged();
			return this;
		}

		public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
			return super.setRepeatedField(field, index, value);
		}

		public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
			return super.setUnknownFields(unknownFields);
		}

		public Builder setUserid(long value) {
			this.userid_ = value;
			this.onChanged();
			return this;
		}
	}
}
