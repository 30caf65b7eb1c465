/*
 * Defines an immutable protobuf message with eleven fields: six int32 values (field numbers 1 to 5
 * and 11) and five UTF-8 strings (numbers 6 to 10). Instances come either from Builder, whose
 * buildPartial copies each builder field into a new message, or from the private parsing
 * constructor that PARSER calls, which reads tagged fields until end of input and keeps
 * unrecognized ones in unknownFields. writeTo and getSerializedSize walk the same fields in the
 * same order and skip zero ints and empty strings, so the reported size matches the bytes written.
 * String fields hold either a String or a ByteString, and the accessors convert lazily and cache
 * the converted form back into the field. The descriptor and field-accessor table come from Room
 * and are needed for reflective access.
 */
package com.norrira.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Field values are fixed once construction or parsing ends; only the cached string forms,
 * memoizedSize and memoizedHashCode change afterwards, so all changes go through Builder.
 */
public final class Message10108 extends GeneratedMessageV3 implements Message10108OrBuilder {

	private static final long serialVersionUID = 0L;
	
	/**
	 * The field-number constants are used by hashCode, while writeTo, getSerializedSize and the
	 * parsing constructor use the same numbers as literals, so a renumbering must change every
	 * place.
	 */
	public static final int CODE_FIELD_NUMBER = 1;

	/**
	 * Zero is the default; a zero value is never written by writeTo and compares equal to an
	 * absent field.
	 */
	private int code_;

	public int getCode() {
		return code_;
	}
	
	public static final int ID_FIELD_NUMBER = 2;

	private int id_;

	public int getId() {
		return id_;
	}
	
	public static final int NUM_FIELD_NUMBER = 3;

	private int num_;

	public int getNum() {
		return num_;
	}
	
	public static final int THRESHOLD_FIELD_NUMBER = 4;

	private int threshold_;

	public int getThreshold() {
		return threshold_;
	}
	
	public static final int EFFID_FIELD_NUMBER = 5;

	private int effid_;

	public int getEffid() {
		return effid_;
	}

	public static final int URL_FIELD_NUMBER = 6;

	/**
	 * Holds either a String or a ByteString with the same text; volatile so a cached conversion
	 * written by one thread is seen by others, and a race only repeats the conversion.
	 */
	private volatile Object url_;

	/**
	 * A ByteString arrives from parsing or setUrlBytes; it is decoded as UTF-8 once and the String
	 * replaces it, so later calls return it directly.
	 */
	public String getUrl() {
		final Object ref = url_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			final ByteString bs = (ByteString) ref;
			final String s = bs.toStringUtf8();
			url_ = s;
			return s;
		}
	}

	/**
	 * The reverse of getUrl: a String is encoded once and the ByteString is cached, so repeated
	 * serialization does not re-encode.
	 */
	public ByteString getUrlBytes() {
		final Object ref = url_;
		if (ref instanceof String) {
			final ByteString b = ByteString.copyFromUtf8((String) ref);
			url_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}
	
	public static final int NAME_FIELD_NUMBER = 7;

	/**
	 * Uses the same String-or-ByteString caching scheme as url_, as do coopName_, arName_ and
	 * arCoopName_.
	 */
	private volatile Object name_;

	public String getName() {
		final Object ref = name_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			final ByteString bs = (ByteString) ref;
			final String s = bs.toStringUtf8();
			name_ = s;
			return s;
		}
	}

	public ByteString getNameBytes() {
		final Object ref = name_;
		if (ref instanceof String) {
			final ByteString b = ByteString.copyFromUtf8((String) ref);
			name_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	public static final int COOPNAME_FIELD_NUMBER = 8;

	private volatile Object coopName_;

	public String getCoopName() {
		final Object ref = coopName_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			final ByteString bs = (ByteString) ref;
			final String s = bs.toStringUtf8();
			coopName_ = s;
			return s;
		}
	}

	public ByteString getCoopNameBytes() {
		final Object ref = coopName_;
		if (ref instanceof String) {
			final ByteString b = ByteString.copyFromUtf8((String) ref);
			coopName_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}
	
	public static final int ARNAME_FIELD_NUMBER = 9;

	private volatile Object arName_;

	public String getArName() {
		final Object ref = arName_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			final ByteString bs = (ByteString) ref;
			final String s = bs.toStringUtf8();
			arName_ = s;
			return s;
		}
	}

	public ByteString getArNameBytes() {
		final Object ref = arName_;
		if (ref instanceof String) {
			final ByteString b = ByteString.copyFromUtf8((String) ref);
			arName_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}
	
	public static final int ARCOOPNAME_FIELD_NUMBER = 10;

	private volatile Object arCoopName_;

	public String getArCoopName() {
		final Object ref = arCoopName_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			final ByteString bs = (ByteString) ref;
			final String s = bs.toStringUtf8();
			arCoopName_ = s;
			return s;
		}
	}

	public ByteString getArCoopNameBytes() {
		final Object ref = arCoopName_;
		if (ref instanceof String) {
			final ByteString b = ByteString.copyFromUtf8((String) ref);
			arCoopName_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	public static final int REMAINDER_FIELD_NUMBER = 11;

	private int remainder_;

	public int getRemainder() {
		return remainder_;
	}
	
	/**
	 * -1 means not yet checked, 1 means initialized and 0 means not; with no required fields the
	 * first call always stores 1.
	 */
	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized == 1)
			return true;
		if (isInitialized == 0)
			return false;

		memoizedIsInitialized = 1;
		return true;
	}

	/**
	 * Fields are written in ascending field-number order and default values are skipped; unknown
	 * fields go last so data from a newer schema survives a parse-and-write round trip.
	 */
	@Override
	public void writeTo(CodedOutputStream output) throws IOException {
		if (code_ != 0) {
			output.writeInt32(1, code_);
		}
		if (id_ != 0) {
			output.writeInt32(2, id_);
		}
		if (num_ != 0) {
			output.writeInt32(3, num_);
		}
		if (threshold_ != 0) {
			output.writeInt32(4, threshold_);
		}
		if (effid_ != 0) {
			output.writeInt32(5, effid_);
		}
		// isStringEmpty checks either stored form without converting it, so no String or
		// ByteString is built for an empty field.
		if (!isStringEmpty(url_)) {
			writeString(output, 6, url_);
		}
		if (!isStringEmpty(name_)) {
			writeString(output, 7, name_);
		}
		if (!isStringEmpty(coopName_)) {
			writeString(output, 8, coopName_);
		}
		if (!isStringEmpty(arName_)) {
			writeString(output, 9, arName_);
		}
		if (!isStringEmpty(arCoopName_)) {
			writeString(output, 10, arCoopName_);
		}
		if (remainder_ != 0) {
			output.writeInt32(11, remainder_);
		}
		unknownFields.writeTo(output);
	}

	/**
	 * memoizedSize of -1 means not computed; caching is sound because field values cannot change
	 * after construction. Example: code_ = 150 alone costs computeInt32Size(1, 150) = 1 tag byte
	 * plus 2 varint bytes = 3, and a negative int32 always takes 10 varint bytes.
	 */
	@Override
	public int getSerializedSize() {
		int size = memoizedSize;
		if (size != -1)
			return size;

		size = 0;
		if (code_ != 0) {
			size += CodedOutputStream.computeInt32Size(1, code_);
		}
		if (id_ != 0) {
			size += CodedOutputStream.computeInt32Size(2, id_);
		}
		if (num_ != 0) {
			size += CodedOutputStream.computeInt32Size(3, num_);
		}
		if (threshold_ != 0) {
			size += CodedOutputStream.computeInt32Size(4, threshold_);
		}
		if (effid_ != 0) {
			size += CodedOutputStream.computeInt32Size(5, effid_);
		}
		if (!isStringEmpty(url_)) {
			size += computeStringSize(6, url_);
		}
		if (!isStringEmpty(name_)) {
			size += computeStringSize(7, name_);
		}
		if (!isStringEmpty(coopName_)) {
			size += computeStringSize(8, coopName_);
		}
		if (!isStringEmpty(arName_)) {
			size += computeStringSize(9, arName_);
		}
		if (!isStringEmpty(arCoopName_)) {
			size += computeStringSize(10, arCoopName_);
		}
		if (remainder_ != 0) {
			size += CodedOutputStream.computeInt32Size(11, remainder_);
		}
		// Must match writeTo exactly, including unknown fields, or length-delimited output built
		// from this size would be misframed.
		size += unknownFields.getSerializedSize();
		memoizedSize = size;
		return size;
	}

	/**
	 * Strings are compared through the getters, so a message holding a ByteString equals one
	 * holding the same text as a String; as a side effect the getters cache decoded forms on both
	 * messages.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof Message10108)) {
			// Non-Message10108 arguments fall back to the library's descriptor-based comparison
			// instead of returning false directly.
			return super.equals(obj);
		}
		final Message10108 other = (Message10108) obj;

		boolean result = true;
		result = result && (getCode() == other.getCode());
		result = result && (getId() == other.getId());
		result = result && (getNum() == other.getNum());
		result = result && (getThreshold() == other.getThreshold());
		result = result && (getEffid() == other.getEffid());
		result = result && getUrl().equals(other.getUrl());
		result = result && getName().equals(other.getName());
		result = result && getCoopName().equals(other.getCoopName());
		result = result && getArName().equals(other.getArName());
		result = result && getArCoopName().equals(other.getArCoopName());
		result = result && (getRemainder() == other.getRemainder());
		result = result && unknownFields.equals(other.unknownFields);
		return result;
	}

	/**
	 * 0 marks an uncomputed hash, so a message whose hash really is 0 recomputes it on every call.
	 */
	@Override
	public int hashCode() {
		if (memoizedHashCode != 0) {
			return memoizedHashCode;
		}
		int hash = 41;
		// Mixing each field number with its value makes the same value in different fields hash
		// differently; the same fields plus unknownFields are used as in equals, keeping the two
		// consistent.
		hash = (19 * hash) + getDescriptor().hashCode();
		hash = (37 * hash) + CODE_FIELD_NUMBER;
		hash = (53 * hash) + getCode();
		hash = (37 * hash) + ID_FIELD_NUMBER;
		hash = (53 * hash) + getId();
		hash = (37 * hash) + NUM_FIELD_NUMBER;
		hash = (53 * hash) + getNum();
		hash = (37 * hash) + THRESHOLD_FIELD_NUMBER;
		hash = (53 * hash) + getThreshold();
		hash = (37 * hash) + EFFID_FIELD_NUMBER;
		hash = (53 * hash) + getEffid();
		hash = (37 * hash) + URL_FIELD_NUMBER;
		hash = (53 * hash) + getUrl().hashCode();
		hash = (37 * hash) + NAME_FIELD_NUMBER;
		hash = (53 * hash) + getName().hashCode();
		hash = (37 * hash) + COOPNAME_FIELD_NUMBER;
		hash = (53 * hash) + getCoopName().hashCode();
		hash = (37 * hash) + ARNAME_FIELD_NUMBER;
		hash = (53 * hash) + getArName().hashCode();
		hash = (37 * hash) + ARCOOPNAME_FIELD_NUMBER;
		hash = (53 * hash) + getArCoopName().hashCode();
		hash = (37 * hash) + REMAINDER_FIELD_NUMBER;
		hash = (53 * hash) + getRemainder();
		hash = (29 * hash) + unknownFields.hashCode();
		memoizedHashCode = hash;
		return hash;
	}

	/**
	 * Every parseFrom overload delegates to PARSER, which builds the message through the parsing
	 * constructor and rejects malformed input with InvalidProtocolBufferException.
	 */
	public static Message10108 parseFrom(final ByteString data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static Message10108 parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static Message10108 parseFrom(final byte[] data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static Message10108 parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	/**
	 * The InputStream and CodedInputStream variants let plain IOExceptions from the stream surface
	 * as IOException instead of wrapping them.
	 */
	public static Message10108 parseFrom(final InputStream input) throws IOException {
		return GeneratedMessageV3.parseWithIOException(PARSER, input);
	}

	public static Message10108 parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
		return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
	}

	public static Message10108 parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static Message10108 parseFrom(final ByteBuffer data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	/**
	 * Reads a varint length prefix first and parses only that many bytes, so several messages can
	 * be read one after another from one stream.
	 */
	public static Message10108 parseDelimitedFrom(final InputStream input) throws IOException {
		return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
	}

	public static Message10108 parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
		return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
	}

	public static Message10108 parseFrom(final CodedInputStream input) throws IOException {
		return GeneratedMessageV3.parseWithIOException(PARSER, input);
	}

	public static Message10108 parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
		return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
	}

	@Override
	public Builder newBuilderForType() {
		return newBuilder();
	}

	public static Builder newBuilder() {
		// Returns a fresh, empty Builder, because toBuilder on the default instance skips the
		// merge.
		return DEFAULT_INSTANCE.toBuilder();
	}

	public static Builder newBuilder(final Message10108 prototype) {
		// Merging follows the proto3 rule in mergeFrom, so zero or empty fields of prototype leave
		// the new builder's defaults unchanged.
		return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
	}

	@Override
	public Builder toBuilder() {
		// The default instance has only default values, so merging it would change nothing and is
		// skipped.
		return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
	}

	@Override
	public Builder newBuilderForType(final BuilderParent parent) {
		// The parent is told of changes through onChanged, letting an enclosing builder invalidate
		// its cached state.
		final Builder builder = new Builder(parent);
		return builder;
	}

	@Override
	public Object newInstance(final UnusedPrivateParameter unused) {
		// Used by the library's reflection to create an empty instance; the no-arg constructor
		// sets every string to "".
		return new Message10108();
	}

	/**
	 * super(builder) takes the builder's unknown fields; buildPartial copies the declared fields
	 * after this returns.
	 */
	private Message10108(final GeneratedMessageV3.Builder<?> builder) {
		super(builder);
	}

	/**
	 * Mutable counterpart of the message; each setter and clear method calls onChanged and returns
	 * this so calls can be chained.
	 */
	public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements Message10108OrBuilder {
		
		private int code_;

		@Override
		protected FieldAccessorTable internalGetFieldAccessorTable() {
			// ensureFieldAccessorsInitialized binds the reflective accessor table to these two
			// classes on first use, so reflective setField and getField work.
			return Room.internal_static_roomuser_Message10108_fieldAccessorTable.ensureFieldAccessorsInitialized(Message10108.class, Builder.class);
		}

		public int getCode() {
			return code_;
		}
		
		private int id_;

		public int getId() {
			return id_;
		}
		
		private int num_;

		public int getNum() {
			return num_;
		}
		
		private int threshold_;

		public int getThreshold() {
			return threshold_;
		}
		
		private int effid_;

		public int getEffid() {
			return effid_;
		}
		
		/**
		 * Starts as "" to match the message default; the getters cast without null checks, so this
		 * field must never be null.
		 */
		private Object url_ = "";
		
		public String getUrl() {
			final Object ref = url_;
			if (!(ref instanceof String)) {
				final ByteString bs = (ByteString) ref;
				final String s = bs.toStringUtf8();
				url_ = s;
				return s;
			} else {
				return (String) ref;
			}
		}

		public ByteString getUrlBytes() {
			final Object ref = url_;
			if (ref instanceof String) {
				final ByteString b = ByteString.copyFromUtf8((String) ref);
				url_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}
		
		/**
		 * Null is rejected because the getters cast the stored value to String or ByteString and
		 * would fail later.
		 */
		public Builder setUrl(final String value) {
			if (value == null) {
				throw new NullPointerException();
			}

			url_ = value;
			onChanged();
			return this;
		}

		public Builder setUrlBytes(final ByteString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			// Throws IllegalArgumentException on invalid UTF-8, so a later getUrl decode is
			// lossless and serialization stays valid.
			checkByteStringIsUtf8(value);

			url_ = value;
			onChanged();
			return this;
		}

		public Builder clearUrl() {
			// Resets to the default instance's value, which the private constructor sets to "".
			url_ = getDefaultInstance().getUrl();
			onChanged();
			return this;
		}
		
		private Object name_ = "";
		
		public String getName() {
			final Object ref = name_;
			if (!(ref instanceof String)) {
				final ByteString bs = (ByteString) ref;
				final String s = bs.toStringUtf8();
				name_ = s;
				return s;
			} else {
				return (String) ref;
			}
		}

		public ByteString getNameBytes() {
			final Object ref = name_;
			if (ref instanceof String) {
				final ByteString b = ByteString.copyFromUtf8((String) ref);
				name_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}
		
		public Builder setName(final String value) {
			if (value == null) {
				throw new NullPointerException();
			}

			name_ = value;
			onChanged();
			return this;
		}

		public Builder setNameBytes(final ByteString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			checkByteStringIsUtf8(value);

			name_ = value;
			onChanged();
			return this;
		}

		public Builder clearName() {
			name_ = getDefaultInstance().getName();
			onChanged();
			return this;
		}
		
		private Object coopName_ = "";
		
		public String getCoopName() {
			final Object ref = coopName_;
			if (!(ref instanceof String)) {
				final ByteString bs = (ByteString) ref;
				final String s = bs.toStringUtf8();
				coopName_ = s;
				return s;
			} else {
				return (String) ref;
			}
		}

		public ByteString getCoopNameBytes() {
			final Object ref = coopName_;
			if (ref instanceof String) {
				final ByteString b = ByteString.copyFromUtf8((String) ref);
				coopName_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}
		
		public Builder setCoopName(final String value) {
			if (value == null) {
				throw new NullPointerException();
			}

			coopName_ = value;
			onChanged();
			return this;
		}

		public Builder setCoopNameBytes(final ByteString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			checkByteStringIsUtf8(value);

			coopName_ = value;
			onChanged();
			return this;
		}

		public Builder clearCoopName() {
			coopName_ = getDefaultInstance().getCoopName();
			onChanged();
			return this;
		}
		
		private Object arName_ = "";
		
		public String getArName() {
			final Object ref = arName_;
			if (!(ref instanceof String)) {
				final ByteString bs = (ByteString) ref;
				final String s = bs.toStringUtf8();
				arName_ = s;
				return s;
			} else {
				return (String) ref;
			}
		}

		public ByteString getArNameBytes() {
			final Object ref = arName_;
			if (ref instanceof String) {
				final ByteString b = ByteString.copyFromUtf8((String) ref);
				arName_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}
		
		public Builder setArName(final String value) {
			if (value == null) {
				throw new NullPointerException();
			}

			arName_ = value;
			onChanged();
			return this;
		}

		public Builder setArNameBytes(final ByteString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			checkByteStringIsUtf8(value);

			arName_ = value;
			onChanged();
			return this;

		}

		public Builder clearArName() {
			arName_ = getDefaultInstance().getArName();
			onChanged();
			return this;
		}
		
		private Object arCoopName_ = "";
		
		public String getArCoopName() {
			final Object ref = arCoopName_;
			if (!(ref instanceof String)) {
				final ByteString bs = (ByteString) ref;
				final String s = bs.toStringUtf8();
				arCoopName_ = s;
				return s;
			} else {
				return (String) ref;
			}
		}

		public ByteString getArCoopNameBytes() {
			final Object ref = arCoopName_;
			if (ref instanceof String) {
				final ByteString b = ByteString.copyFromUtf8((String) ref);
				arCoopName_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}
		
		public Builder setArCoopName(final String value) {
			if (value == null) {
				throw new NullPointerException();
			}

			arCoopName_ = value;
			onChanged();
			return this;
		}

		public Builder setArCoopNameBytes(final ByteString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			checkByteStringIsUtf8(value);

			arCoopName_ = value;
			onChanged();
			return this;
		}

		public Builder clearArCoopName() {
			arCoopName_ = getDefaultInstance().getArCoopName();
			onChanged();
			return this;
		}
		
		private int remainder_;

		public int getRemainder() {
			return remainder_;
		}
		
		/**
		 * Like all int setters here, any value is accepted, including negatives, which serialize
		 * as 10-byte varints.
		 */
		public Builder setRemainder(final int value) {
			remainder_ = value;
			onChanged();
			return this;

		}

		public Builder clearRemainder() {
			remainder_ = 0;
			onChanged();
			return this;
		}
		
		private Builder() {
			// Both constructors call this, but with no message-typed fields there are no nested
			// field builders to create.
			maybeForceBuilderInitialization();
		}

		private Builder(final BuilderParent parent) {
			super(parent);
			maybeForceBuilderInitialization();
		}

		private void maybeForceBuilderInitialization() {
			if (GeneratedMessageV3.alwaysUseFieldBuilders) {
			}
		}

		/**
		 * super.clear drops unknown fields; the values set here must match those in the message's
		 * no-arg constructor so a cleared builder builds an all-default message.
		 */
		@Override
		public Builder clear() {
			super.clear();
			code_ = 0;
			id_ = 0;
			num_ = 0;
			threshold_ = 0;
			effid_ = 0;
			url_ = "";
			name_ = "";
			coopName_ = "";
			arName_ = "";
			arCoopName_ = "";
			remainder_ = 0;
			return this;
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return Room.internal_static_roomuser_Message10108_descriptor;
		}

		@Override
		public Descriptors.Descriptor getDescriptorForType() {
			return Room.internal_static_roomuser_Message10108_descriptor;
		}

		@Override
		public Message10108 getDefaultInstanceForType() {
			return Message10108.getDefaultInstance();
		}

		/**
		 * A new message has memoizedIsInitialized -1 and no required fields, so isInitialized
		 * returns true and build never throws here.
		 */
		@Override
		public Message10108 build() {
			final Message10108 result = buildPartial();
			if (!result.isInitialized()) {
				throw newUninitializedMessageException(result);
			}
			return result;
		}

		/**
		 * References are copied without conversion; String and ByteString are immutable, so
		 * sharing them between builder and message is sound. onBuilt marks the builder clean for
		 * its parent.
		 */
		@Override
		public Message10108 buildPartial() {
			final Message10108 result = new Message10108(this);
			result.code_ = code_;
			result.id_ = id_;
			result.num_ = num_;
			result.threshold_ = threshold_;
			result.effid_ = effid_;
			result.url_ = url_;
			result.name_ = name_;
			result.coopName_ = coopName_;
			result.arName_ = arName_;
			result.arCoopName_ = arCoopName_;
			result.remainder_ = remainder_;
			onBuilt();
			return result;
		}

		/**
		 * These overrides only call super, narrowing the return type to Builder for chaining.
		 */
		@Override
		public Builder clone() {
			return super.clone();
		}

		@Override
		public Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
			return super.setField(field, value);
		}

		@Override
		public Builder clearField(final Descriptors.FieldDescriptor field) {
			return super.clearField(field);
		}

		@Override
		public Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
			return super.clearOneof(oneof);
		}

		@Override
		public Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
			return super.setRepeatedField(field, index, value);
		}

		@Override
		public Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
			return super.addRepeatedField(field, value);
		}

		@Override
		public Builder mergeFrom(final Message other) {
			// Another Message10108 takes the typed fast path; any other Message is merged
			// reflectively by the library using field descriptors.
			if (other instanceof Message10108) {
				return mergeFrom((Message10108) other);
			} else {
				super.mergeFrom(other);
				return this;
			}
		}

		/**
		 * Proto3 merge: only non-zero ints and non-empty strings overwrite. Example: this builder
		 * has code 5; merging code 0 keeps 5, merging code 7 gives 7. So a merge can never reset a
		 * field to its default.
		 */
		public Builder mergeFrom(final Message10108 other) {
			// Identity check against the default instance avoids walking eleven fields that are
			// all defaults.
			if (other == Message10108.getDefaultInstance()) {
				return this;
			}
			if (other.getCode() != 0) {
				setCode(other.getCode());
			}
			if (other.getId() != 0) {
				setId(other.getId());
			}
			if (other.getNum() != 0) {
				setNum(other.getNum());
			}
			if (other.getThreshold() != 0) {
				setThreshold(other.getThreshold());
			}
			if (other.getEffid() != 0) {
				setEffid(other.getEffid());
			}
			// The raw String or ByteString reference is copied, skipping a UTF-8 round trip;
			// getUrl may decode and cache on other first.
			if (!other.getUrl().isEmpty()) {
				url_ = other.url_;
				onChanged();
			}
			if (!other.getName().isEmpty()) {
				name_ = other.name_;
				onChanged();
			}
			if (!other.getCoopName().isEmpty()) {
				coopName_ = other.coopName_;
				onChanged();
			}
			if (!other.getArName().isEmpty()) {
				arName_ = other.arName_;
				onChanged();
			}
			if (!other.getArCoopName().isEmpty()) {
				arCoopName_ = other.arCoopName_;
				onChanged();
			}
			if (other.getRemainder() != 0) {
				setRemainder(other.getRemainder());
			}
			mergeUnknownFields(other.unknownFields);
			onChanged();
			return this;
		}

		@Override
		public final boolean isInitialized() {
			return true;
		}

		@Override
		public Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
			// On a parse error the partly parsed message is still merged in the finally block
			// before the exception leaves, so fields read before the failure are kept.
			Message10108 parsedMessage = null;
			try {
				parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
			} catch (final InvalidProtocolBufferException e) {
				parsedMessage = (Message10108) e.getUnfinishedMessage();
				// unwrapIOException rethrows the underlying IOException when the failure came from
				// the stream, not from malformed data.
				throw e.unwrapIOException();
			} finally {
				if (parsedMessage != null) {
					mergeFrom(parsedMessage);
				}
			}
			return this;
		}

		public Builder setCode(final int value) {

			code_ = value;
			onChanged();
			return this;

		}

		public Builder clearCode() {

			code_ = 0;
			onChanged();
			return this;
		}

		public Builder setId(final int value) {

			id_ = value;
			onChanged();
			return this;

		}

		public Builder clearId() {

			id_ = 0;
			onChanged();
			return this;
		}

		public Builder setNum(final int value) {

			num_ = value;
			onChanged();
			return this;

		}

		public Builder clearNum() {

			num_ = 0;
			onChanged();
			return this;
		}

		public Builder setThreshold(final int value) {

			threshold_ = value;
			onChanged();
			return this;

		}
		
		public Builder clearThreshold() {

			threshold_ = 0;
			onChanged();
			return this;
		}

		public Builder setEffid(final int value) {

			effid_ = value;
			onChanged();
			return this;

		}
		
		public Builder clearEffid() {

			effid_ = 0;
			onChanged();
			return this;
		}
	}
	
	@Override
	public Message10108 getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * Created once in the static initializer with all-zero ints and empty strings; identity
	 * comparisons in toBuilder and mergeFrom depend on it being the only such shared instance.
	 */
	private static final Message10108 DEFAULT_INSTANCE;

	static {
		DEFAULT_INSTANCE = new Message10108();
	}

	public static Message10108 getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}
	
	/**
	 * Each parse creates a new message through the parsing constructor, so PARSER holds no
	 * per-parse state and is shared.
	 */
	private static final Parser<Message10108> PARSER = new AbstractParser<Message10108>() {
		@Override
		public Message10108 parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return new Message10108(input, extensionRegistry);
		}
	};

	public static Parser<Message10108> parser() {
		return PARSER;
	}

	@Override
	public Parser<Message10108> getParserForType() {
		return PARSER;
	}
	
	/**
	 * Strings start as "" so that getters and isStringEmpty never see null; int fields default to
	 * 0.
	 */
	private Message10108() {
		url_ = "";
		name_ = "";
		coopName_ = "";
		arName_ = "";
		arCoopName_ = "";
	}

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return unknownFields;
	}

	/**
	 * Reads tags until readTag returns 0 at end of input. A tag is field number shifted left by 3
	 * plus wire type: 8 is field 1 as varint, 50 is field 6 as length-delimited. If a field
	 * appears twice, the later value wins.
	 */
	private Message10108(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		this();
		// The registry is required even though it only serves parseUnknownField; null is rejected
		// before any input is read.
		if (extensionRegistry == null) {
			throw new NullPointerException();
		}
		final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
		try {
			boolean done = false;
			while (!done) {
				final int tag = input.readTag();
				switch (tag) {
				case 0:
					done = true;
					break;
				// The position of default among the case labels does not affect matching.
				// parseUnknownField stores the field in unknownFields and returns false on an
				// end-group tag, which ends the loop.
				default: {
					if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
						done = true;
					}
					break;
				}
				case 8: {
					code_ = input.readInt32();
					break;
				}
				case 16: {
					id_ = input.readInt32();
					break;
				}
				case 24: {
					num_ = input.readInt32();
					break;
				}
				case 32: {
					threshold_ = input.readInt32();
					break;
				}
				case 40: {
					effid_ = input.readInt32();
					break;
				}
				case 50: {
					
					// Rejects invalid UTF-8 with InvalidProtocolBufferException, so the stored
					// String always matches the wire bytes.
					url_ = input.readStringRequireUtf8();
					break;
				}
				case 58: {
					
					name_ = input.readStringRequireUtf8();
					break;
				}
				case 66: {
					
					coopName_ = input.readStringRequireUtf8();
					break;
				}
				case 74: {
					
					arName_ = input.readStringRequireUtf8();
					break;
				}
				case 82: {
					
					arCoopName_ = input.readStringRequireUtf8();
					break;
				}
				// 88 is field 11 with wire type 0, the varint encoding used for int32.
				case 88: {
					remainder_ = input.readInt32();
					break;
				}
				}
			}
		} catch (final InvalidProtocolBufferException e) {
			// The partly filled message is attached so callers such as Builder.mergeFrom can keep
			// the fields read before the error.
			throw e.setUnfinishedMessage(this);
		} catch (final IOException e) {
			throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
		} finally {
			// Runs on success and on failure, so even an unfinished message has a built
			// unknownFields set and never a null one.
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}

	/**
	 * Static access to the same descriptor that Builder.getDescriptor returns, held by Room.
	 */
	public static final Descriptors.Descriptor getDescriptor() {
		return Room.internal_static_roomuser_Message10108_descriptor;
	}

	@Override
	public FieldAccessorTable internalGetFieldAccessorTable() {
		return Room.internal_static_roomuser_Message10108_fieldAccessorTable.ensureFieldAccessorsInitialized(Message10108.class, Builder.class);
	}
}
