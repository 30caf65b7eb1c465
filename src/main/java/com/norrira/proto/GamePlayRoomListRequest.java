/*
 * Holds an immutable request of five numeric fields (a 64-bit userid and four 32-bit ints: region,
 * countryid, pageindex and gamePlayType) and converts it to and from the protobuf wire format.
 * Bytes come in through the static parseFrom methods, which hand them to PARSER, and PARSER runs
 * the stream constructor tag by tag. Values go out through writeTo, which getSerializedSize sizes
 * in advance. Fields are set only on the nested Builder: newBuilder or toBuilder create one,
 * setters change it, and build copies its fields into a new message. Zero-valued fields are never
 * written, so a zero and an absent field read back alike, while unrecognized tags are kept and
 * written back out.
 */
package com.norrira.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class GamePlayRoomListRequest extends
		GeneratedMessageV3 implements
		// @@protoc_insertion_point(message_implements:com.norrira.proto.GamePlayRoomListRequest)
		GamePlayRoomListRequestOrBuilder {
			private static final long serialVersionUID = 0L;
			// Use GamePlayRoomListRequest.newBuilder() to construct.
			private GamePlayRoomListRequest(GeneratedMessageV3.Builder<?> builder) {
				// The fields stay zero here, and buildPartial assigns each one right after this
				// call.
				super(builder);
			}
			/**
			 * Leaves every field at zero. It serves for DEFAULT_INSTANCE, for newInstance and as
			 * the starting state for parsing.
			 */
			private GamePlayRoomListRequest() {
			}

			@Override
			@SuppressWarnings({"unused"})
			public Object newInstance(
					UnusedPrivateParameter unused) {
				// Returns a fresh all-zero message when the library needs a blank instance of this
				// type.
				return new GamePlayRoomListRequest();
			}

			@Override
			public final UnknownFieldSet
			getUnknownFields() {
				return this.unknownFields;
			}
			private GamePlayRoomListRequest(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				this();
				// Throws NullPointerException before any byte is read if no registry is passed.
				Objects.requireNonNull(extensionRegistry);
				UnknownFieldSet.Builder unknownFields =
						UnknownFieldSet.newBuilder();
				try {
					boolean done = false;
					while (!done) {
						// readTag returns 0 at the end of input or at the end of a length-limited
						// region, and case 0 then ends the loop.
						int tag = input.readTag();
						switch (tag) {
						case 0:
							done = true;
							break;
						// A tag is the field number shifted left three bits, OR the wire type.
						// Varint fields have wire type 0, so field 1 is 8, field 2 is 16 and so on
						// up to field 5 at 40. A known field number arriving with another wire
						// type, such as 10 for field 1 length-delimited, falls to default instead.
						case 8: {

							// A field that appears more than once keeps its last value, because
							// each read overwrites the one before.
							userid_ = input.readInt64();
							break;
						}
						case 16: {

							region_ = input.readInt32();
							break;
						}
						case 24: {

							countryid_ = input.readInt32();
							break;
						}
						case 32: {

							pageindex_ = input.readInt32();
							break;
						}
						case 40: {

							gamePlayType_ = input.readInt32();
							break;
						}
						default: {
							// parseUnknownField stores the field in unknownFields and returns
							// false only for an end-group tag, which stops the loop.
							if (!parseUnknownField(
									input, unknownFields, extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
						}
					}
				} catch (InvalidProtocolBufferException e) {
					// Attaches the fields read so far, so Builder.mergeFrom can still recover
					// them.
					throw e.setUnfinishedMessage(this);
				} catch (IOException e) {
					// Wraps plain I/O failures so callers see a single exception type that still
					// carries the partial message.
					throw new InvalidProtocolBufferException(e)
					.setUnfinishedMessage(this);
				} finally {
					// Runs on success and on failure, so even an unfinished message has its
					// unknown fields set.
					this.unknownFields = unknownFields.build();
					makeExtensionsImmutable();
				}
			}
			public static final Descriptors.Descriptor
			getDescriptor() {
				return Api.internal_static_roomWebApi_GamePlayRoomListRequest_descriptor;
			}

			@Override
			public FieldAccessorTable
			internalGetFieldAccessorTable() {
				// ensureFieldAccessorsInitialized binds the reflective accessors to this class and
				// Builder on first use and returns the same table afterwards.
				return Api.internal_static_roomWebApi_GamePlayRoomListRequest_fieldAccessorTable
						.ensureFieldAccessorsInitialized(
								GamePlayRoomListRequest.class, Builder.class);
			}

			/**
			 * Each field number constant must match its case tag in the parser: tag = number × 8
			 * for these varint fields.
			 */
			public static final int USERID_FIELD_NUMBER = 1;
			private long userid_;/**
			 * <pre>
			 *当前请求用户
			 * </pre>
			 *
			 * <code>int64 userid = 1;</code>
			 */
			public long getUserid() {
				return userid_;
			}

			public static final int REGION_FIELD_NUMBER = 2;
			private int region_;/**
			 * <pre>
			 *当前区域id
			 * </pre>
			 *
			 * <code>int32 region = 2;</code>
			 */
			public int getRegion() {
				return region_;
			}

			public static final int COUNTRYID_FIELD_NUMBER = 3;
			private int countryid_;/**
			 * <code>int32 countryid = 3;</code>
			 */
			public int getCountryid() {
				return countryid_;
			}

			public static final int PAGEINDEX_FIELD_NUMBER = 4;
			private int pageindex_;/**
			 * <pre>
			 *第几页
			 * </pre>
			 *
			 * <code>int32 pageindex = 4;</code>
			 */
			public int getPageindex() {
				return pageindex_;
			}

			public static final int GAMEPLAYTYPE_FIELD_NUMBER = 5;
			private int gamePlayType_;/**
			 * <code>int32 gamePlayType = 5;</code>
			 */
			public int getGamePlayType() {
				return gamePlayType_;
			}

			/**
			 * Holds -1 when the check has not run yet, 1 for true and 0 for false.
			 */
			private byte memoizedIsInitialized = -1;
			@Override
			public final boolean isInitialized() {
				byte isInitialized = memoizedIsInitialized;
				if (isInitialized == 1) return true;
				if (isInitialized == 0) return false;

				// No field is required, so there is nothing to fail and true is cached.
				memoizedIsInitialized = 1;
				return true;
			}

			@Override
			public void writeTo(CodedOutputStream output)
					throws IOException {
				// Zero is the proto3 default and is skipped. A message with all fields zero and no
				// unknown fields writes no bytes at all.
				if (userid_ != 0L) {
					output.writeInt64(1, userid_);
				}
				if (region_ != 0) {
					// A negative int32 is sign-extended to a 10-byte varint, so a region of -1
					// costs 11 bytes with its tag.
					output.writeInt32(2, region_);
				}
				if (countryid_ != 0) {
					output.writeInt32(3, countryid_);
				}
				if (pageindex_ != 0) {
					output.writeInt32(4, pageindex_);
				}
				if (gamePlayType_ != 0) {
					output.writeInt32(5, gamePlayType_);
				}
				// Unknown fields are written last, after the known ones, in the order they were
				// read.
				unknownFields.writeTo(output);
			}

			@Override
			public int getSerializedSize() {
				// memoizedSize is -1 until the first computation. Fields never change after
				// construction, so the cached value stays valid.
				int size = memoizedSize;
				if (size != -1) return size;

				size = 0;
				// For example, userid 300 alone gives 1 tag byte plus 2 varint bytes, a size of 3.
				// These checks must mirror writeTo, or a written length prefix would not match the
				// bytes that follow.
				if (userid_ != 0L) {
					size += CodedOutputStream
							.computeInt64Size(1, userid_);
				}
				if (region_ != 0) {
					size += CodedOutputStream
							.computeInt32Size(2, region_);
				}
				if (countryid_ != 0) {
					size += CodedOutputStream
							.computeInt32Size(3, countryid_);
				}
				if (pageindex_ != 0) {
					size += CodedOutputStream
							.computeInt32Size(4, pageindex_);
				}
				if (gamePlayType_ != 0) {
					size += CodedOutputStream
							.computeInt32Size(5, gamePlayType_);
				}
				size += unknownFields.getSerializedSize();
				memoizedSize = size;
				return size;
			}

			@Override
			public boolean equals(final Object obj) {
				if (obj == this) {
					return true;
				}
				if (!(obj instanceof GamePlayRoomListRequest)) {
					// A Message of another type falls back to the superclass comparison.
					return super.equals(obj);
				}
				GamePlayRoomListRequest other = (GamePlayRoomListRequest) obj;

				if (getUserid()
						!= other.getUserid()) return false;
				if (getRegion()
						!= other.getRegion()) return false;
				if (getCountryid()
						!= other.getCountryid()) return false;
				if (getPageindex()
						!= other.getPageindex()) return false;
				if (getGamePlayType()
						!= other.getGamePlayType()) return false;
				// Unknown fields count too, so two messages with equal known fields but different
				// unrecognized bytes are not equal.
				if (!unknownFields.equals(other.unknownFields)) return false;
				return true;
			}

			@Override
			public int hashCode() {
				// A value of 0 means the hash is not computed yet. A hash that is itself 0 is
				// recomputed on each call, with the same result.
				if (memoizedHashCode != 0) {
					return memoizedHashCode;
				}
				int hash = 41;
				// Mixes in the descriptor, then each field number and its value, which are the
				// same inputs equals compares, so equal messages get equal hashes.
				hash = (19 * hash) + getDescriptor().hashCode();
				hash = (37 * hash) + USERID_FIELD_NUMBER;
				// hashLong folds the 64-bit userid into an int.
				hash = (53 * hash) + Internal.hashLong(
						getUserid());
				hash = (37 * hash) + REGION_FIELD_NUMBER;
				hash = (53 * hash) + getRegion();
				hash = (37 * hash) + COUNTRYID_FIELD_NUMBER;
				hash = (53 * hash) + getCountryid();
				hash = (37 * hash) + PAGEINDEX_FIELD_NUMBER;
				hash = (53 * hash) + getPageindex();
				hash = (37 * hash) + GAMEPLAYTYPE_FIELD_NUMBER;
				hash = (53 * hash) + getGamePlayType();
				hash = (29 * hash) + unknownFields.hashCode();
				memoizedHashCode = hash;
				return hash;
			}

			public static GamePlayRoomListRequest parseFrom(
					java.nio.ByteBuffer data)
					throws InvalidProtocolBufferException {
				// Every parseFrom overload delegates to PARSER, which builds the message through
				// the stream constructor. The byte-based overloads throw only
				// InvalidProtocolBufferException.
				return PARSER.parseFrom(data);
			}
			public static GamePlayRoomListRequest parseFrom(
					java.nio.ByteBuffer data,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return PARSER.parseFrom(data, extensionRegistry);
			}
			public static GamePlayRoomListRequest parseFrom(
					ByteString data)
					throws InvalidProtocolBufferException {
				return PARSER.parseFrom(data);
			}
			public static GamePlayRoomListRequest parseFrom(
					ByteString data,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return PARSER.parseFrom(data, extensionRegistry);
			}
			public static GamePlayRoomListRequest parseFrom(byte[] data)
					throws InvalidProtocolBufferException {
				return PARSER.parseFrom(data);
			}
			public static GamePlayRoomListRequest parseFrom(
					byte[] data,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return PARSER.parseFrom(data, extensionRegistry);
			}
			public static GamePlayRoomListRequest parseFrom(InputStream input)
					throws IOException {
				// The InputStream and CodedInputStream overloads go through parseWithIOException,
				// so a plain I/O failure surfaces as IOException rather than as a wrapped protobuf
				// error.
				return GeneratedMessageV3
						.parseWithIOException(PARSER, input);
			}
			public static GamePlayRoomListRequest parseFrom(
					InputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws IOException {
				return GeneratedMessageV3
						.parseWithIOException(PARSER, input, extensionRegistry);
			}

			public static GamePlayRoomListRequest parseDelimitedFrom(InputStream input)
					throws IOException {
				// Reads a varint length prefix first and parses only that many bytes, so several
				// messages can follow one another on one stream.
				return GeneratedMessageV3
						.parseDelimitedWithIOException(PARSER, input);
			}
			public static GamePlayRoomListRequest parseDelimitedFrom(
					InputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws IOException {
				return GeneratedMessageV3
						.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
			}
			public static GamePlayRoomListRequest parseFrom(
					CodedInputStream input)
					throws IOException {
				return GeneratedMessageV3
						.parseWithIOException(PARSER, input);
			}
			public static GamePlayRoomListRequest parseFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws IOException {
				return GeneratedMessageV3
						.parseWithIOException(PARSER, input, extensionRegistry);
			}

			@Override
			public Builder newBuilderForType() { return newBuilder(); }
			public static Builder newBuilder() {
				// Starts from the all-zero default, which toBuilder turns into an empty Builder.
				return DEFAULT_INSTANCE.toBuilder();
			}
			public static Builder newBuilder(GamePlayRoomListRequest prototype) {
				// Copies only the prototype's nonzero fields and its unknown fields.
				return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
			}
			@Override
			public Builder toBuilder() {
				// The default instance has nothing to copy, so the merge is skipped for it.
				return this == DEFAULT_INSTANCE
						? new Builder() : new Builder().mergeFrom(this);
			}

			@Override
			public Builder newBuilderForType(
					BuilderParent parent) {
				// A builder created with a parent notifies that parent through onChanged whenever
				// a setter runs.
				return new Builder(parent);
			}

			/**
			 * Protobuf type {@code com.norrira.proto.GamePlayRoomListRequest}
			 */
			public static final class Builder extends
			GeneratedMessageV3.Builder<Builder> implements
			// @@protoc_insertion_point(builder_implements:com.norrira.proto.GamePlayRoomListRequest)
			GamePlayRoomListRequestOrBuilder {
				public static final Descriptors.Descriptor
				getDescriptor() {
					return Api.internal_static_roomWebApi_GamePlayRoomListRequest_descriptor;
				}

				@Override
				public FieldAccessorTable
				internalGetFieldAccessorTable() {
					return Api.internal_static_roomWebApi_GamePlayRoomListRequest_fieldAccessorTable
							.ensureFieldAccessorsInitialized(
									GamePlayRoomListRequest.class, Builder.class);
				}

				// Construct using com.norrira.proto.GamePlayRoomListRequest.newBuilder()
				private Builder() {
					maybeForceBuilderInitialization();
				}

				private Builder(
						BuilderParent parent) {
					super(parent);
					maybeForceBuilderInitialization();
				}
				private void maybeForceBuilderInitialization() {
					if (GeneratedMessageV3
							.alwaysUseFieldBuilders) {
					}
				}
				@Override
				public Builder clear() {
					// super.clear also drops unknown fields, and each field then returns to zero,
					// matching the default instance.
					super.clear();
					userid_ = 0L;

					region_ = 0;

					countryid_ = 0;

					pageindex_ = 0;

					gamePlayType_ = 0;

					return this;
				}

				@Override
				public Descriptors.Descriptor
				getDescriptorForType() {
					return Api.internal_static_roomWebApi_GamePlayRoomListRequest_descriptor;
				}

				@Override
				public GamePlayRoomListRequest getDefaultInstanceForType() {
					return GamePlayRoomListRequest.getDefaultInstance();
				}

				@Override
				public GamePlayRoomListRequest build() {
					// isInitialized returns true for this type, so the uninitialized-message
					// exception is not reached.
					GamePlayRoomListRequest result = buildPartial();
					if (!result.isInitialized()) {
						throw newUninitializedMessageException(result);
					}
					return result;
				}

				@Override
				public GamePlayRoomListRequest buildPartial() {
					// Copies each builder field into the new message. The values are primitives,
					// so later setter calls on the builder do not reach a message already built.
					GamePlayRoomListRequest result = new GamePlayRoomListRequest(this);
					result.userid_ = userid_;
					result.region_ = region_;
					result.countryid_ = countryid_;
					result.pageindex_ = pageindex_;
					result.gamePlayType_ = gamePlayType_;
					onBuilt();
					return result;
				}

				@Override
				public Builder clone() {
					return super.clone();
				}
				@Override
				public Builder setField(
						Descriptors.FieldDescriptor field,
						Object value) {
					return super.setField(field, value);
				}
				@Override
				public Builder clearField(
						Descriptors.FieldDescriptor field) {
					return super.clearField(field);
				}
				@Override
				public Builder clearOneof(
						Descriptors.OneofDescriptor oneof) {
					return super.clearOneof(oneof);
				}
				@Override
				public Builder setRepeatedField(
						Descriptors.FieldDescriptor field,
						int index, Object value) {
					return super.setRepeatedField(field, index, value);
				}
				@Override
				public Builder addRepeatedField(
						Descriptors.FieldDescriptor field,
						Object value) {
					return super.addRepeatedField(field, value);
				}
				@Override
				public Builder mergeFrom(com.google.protobuf.Message other) {
					// A message of another type is merged field by field through the superclass's
					// reflective path.
					if (other instanceof GamePlayRoomListRequest) {
						return mergeFrom((GamePlayRoomListRequest)other);
					} else {
						super.mergeFrom(other);
						return this;
					}
				}

				public Builder mergeFrom(GamePlayRoomListRequest other) {
					// Merging the default instance changes nothing, so this returns at once
					// without calling onChanged.
					if (other == GamePlayRoomListRequest.getDefaultInstance()) return this;
					// Only nonzero values are copied, so a zero in other never clears a value set
					// here: merging region 0 onto region 7 keeps 7.
					if (other.getUserid() != 0L) {
						setUserid(other.getUserid());
					}
					if (other.getRegion() != 0) {
						setRegion(other.getRegion());
					}
					if (other.getCountryid() != 0) {
						setCountryid(other.getCountryid());
					}
					if (other.getPageindex() != 0) {
						setPageindex(other.getPageindex());
					}
					if (other.getGamePlayType() != 0) {
						setGamePlayType(other.getGamePlayType());
					}
					// Adds the unknown fields from other to this builder's set.
					this.mergeUnknownFields(other.unknownFields);
					onChanged();
					return this;
				}

				@Override
				public final boolean isInitialized() {
					return true;
				}

				@Override
				public Builder mergeFrom(
						CodedInputStream input,
						ExtensionRegistryLite extensionRegistry)
						throws IOException {
					GamePlayRoomListRequest parsedMessage = null;
					try {
						parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
					} catch (InvalidProtocolBufferException e) {
						// On failure, the fields read before the error are taken from the
						// exception and merged in the finally block. The error is then rethrown,
						// with any underlying IOException unwrapped.
						parsedMessage = (GamePlayRoomListRequest) e.getUnfinishedMessage();
						throw e.unwrapIOException();
					} finally {
						if (parsedMessage != null) {
							// This merge follows the same nonzero-only rule, so a partial parse
							// cannot zero out a field already set.
							mergeFrom(parsedMessage);
						}
					}
					return this;
				}

				private long userid_ ;
				/**
				 * <pre>
				 *当前请求用户
				 * </pre>
				 *
				 * <code>int64 userid = 1;</code>
				 */
				public long getUserid() {
					return userid_;
				}/**
				 * <pre>
				 *当前请求用户
				 * </pre>
				 *
				 * <code>int64 userid = 1;</code>
				 */
				public Builder setUserid(long value) {

					// Accepts any long. Setting 0 has the same wire effect as clearUserid, since
					// zero is not serialized.
					userid_ = value;
					// onChanged tells a parent builder, if there is one, that this builder's
					// content changed. Every setter and clear method here does the same.
					onChanged();
					return this;
				}/**
				 * <pre>
				 *当前请求用户
				 * </pre>
				 *
				 * <code>int64 userid = 1;</code>
				 */
				public Builder clearUserid() {

					userid_ = 0L;
					onChanged();
					return this;
				}

				private int region_ ;
				/**
				 * <pre>
				 *当前区域id
				 * </pre>
				 *
				 * <code>int32 region = 2;</code>
				 */
				public int getRegion() {
					return region_;
				}/**
				 * <pre>
				 *当前区域id
				 * </pre>
				 *
				 * <code>int32 region = 2;</code>
				 */
				public Builder setRegion(int value) {

					// Negative region values are accepted, but each costs 10 varint bytes on the
					// wire.
					region_ = value;
					onChanged();
					return this;
				}/**
				 * <pre>
				 *当前区域id
				 * </pre>
				 *
				 * <code>int32 region = 2;</code>
				 */
				public Builder clearRegion() {

					region_ = 0;
					onChanged();
					return this;
				}

				private int countryid_ ;
				/**
				 * <code>int32 countryid = 3;</code>
				 */
				public int getCountryid() {
					return countryid_;
				}/**
				 * <code>int32 countryid = 3;</code>
				 */
				public Builder setCountryid(int value) {

					countryid_ = value;
					onChanged();
					return this;
				}/**
				 * <code>int32 countryid = 3;</code>
				 */
				public Builder clearCountryid() {

					countryid_ = 0;
					onChanged();
					return this;
				}

				private int pageindex_ ;
				/**
				 * <pre>
				 *第几页
				 * </pre>
				 *
				 * <code>int32 pageindex = 4;</code>
				 */
				public int getPageindex() {
					return pageindex_;
				}/**
				 * <pre>
				 *第几页
				 * </pre>
				 *
				 * <code>int32 pageindex = 4;</code>
				 */
				public Builder setPageindex(int value) {

					// There is no range check, so 0 and negative page numbers are stored as given.
					// A 0 is not written out and reads back as 0.
					pageindex_ = value;
					onChanged();
					return this;
				}/**
				 * <pre>
				 *第几页
				 * </pre>
				 *
				 * <code>int32 pageindex = 4;</code>
				 */
				public Builder clearPageindex() {

					pageindex_ = 0;
					onChanged();
					return this;
				}

				private int gamePlayType_ ;
				/**
				 * <code>int32 gamePlayType = 5;</code>
				 */
				public int getGamePlayType() {
					return gamePlayType_;
				}/**
				 * <code>int32 gamePlayType = 5;</code>
				 */
				public Builder setGamePlayType(int value) {

					gamePlayType_ = value;
					onChanged();
					return this;
				}/**
				 * <code>int32 gamePlayType = 5;</code>
				 */
				public Builder clearGamePlayType() {

					gamePlayType_ = 0;
					onChanged();
					return this;
				}
				@Override
				public final Builder setUnknownFields(
						final UnknownFieldSet unknownFields) {
					return super.setUnknownFields(unknownFields);
				}

				@Override
				public final Builder mergeUnknownFields(
						final UnknownFieldSet unknownFields) {
					return super.mergeUnknownFields(unknownFields);
				}

				// @@protoc_insertion_point(builder_scope:com.norrira.proto.GamePlayRoomListRequest)
			}

			// @@protoc_insertion_point(class_scope:com.norrira.proto.GamePlayRoomListRequest)
			private static final GamePlayRoomListRequest DEFAULT_INSTANCE;
			static {
				// Created once when the class loads, with every field zero. newBuilder, toBuilder
				// and mergeFrom compare against this exact instance.
				DEFAULT_INSTANCE = new GamePlayRoomListRequest();
			}

			public static GamePlayRoomListRequest getDefaultInstance() {
				return DEFAULT_INSTANCE;
			}

			private static final Parser<GamePlayRoomListRequest>
			PARSER = new com.google.protobuf.AbstractParser<GamePlayRoomListRequest>() {
				@Override
				public GamePlayRoomListRequest parsePartialFrom(
						CodedInputStream input,
						ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
					// Parses without the initialization check. The library's parseFrom runs that
					// check afterwards.
					return new GamePlayRoomListRequest(input, extensionRegistry);
				}
			};

			public static Parser<GamePlayRoomListRequest> parser() {
				return PARSER;
			}

			@Override
			public Parser<GamePlayRoomListRequest> getParserForType() {
				// Returns the same single PARSER instance as parser().
				return PARSER;
			}

			@Override
			public GamePlayRoomListRequest getDefaultInstanceForType() {
				return DEFAULT_INSTANCE;
			}

}
