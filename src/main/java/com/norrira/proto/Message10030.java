/*
 * Holds one protocol buffers message with an int32 code, a UserModel and a RoomView submessage, a
 * repeated UserModel list, a packed repeated int32 list and three int64 fields, and converts it to
 * and from the wire format. Bytes come in through the static parseFrom methods or PARSER. These
 * run the private stream constructor tag by tag and freeze both lists at the end. The nested
 * Builder assembles or merges values, and buildPartial hands them to a new instance. writeTo calls
 * getSerializedSize first because that call caches the packed list length that writeTo then emits,
 * and unknown fields read from input are kept and written back out.
 */
package com.norrira.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;

/**
 * Protobuf type {@code com.norrira.proto.Message10030}
 */
public final class Message10030 extends
		GeneratedMessageV3 implements
		// @@protoc_insertion_point(message_implements:com.norrira.proto.Message10030)
		Message10030OrBuilder {
	// Use Message10030.newBuilder() to construct.
	private Message10030(GeneratedMessageV3.Builder<?> builder) {
		// Fields are not copied here; Builder.buildPartial assigns each field on the new result
		// right after this call.
		super(builder);
	}
	/**
	 * Starts both repeated fields as empty lists so a freshly constructed message has non-null
	 * lists; the parsing constructor and the default instance both begin from this state.
	 */
	private Message10030() {
		miclist_ = java.util.Collections.emptyList();
		miclockedlist_ = emptyIntList();
	}
	
	@Override
	@SuppressWarnings({"unused"})
	public Object newInstance(
			UnusedPrivateParameter unused) {
		// Returns a fresh instance from the no-arg constructor, with zero scalars, null
		// submessages and empty lists.
		return new Message10030();
	}
	
	@Override
	public final UnknownFieldSet
	getUnknownFields() {
		// Holds fields whose tags the parsing switch does not handle; writeTo re-emits them, and
		// equals and hashCode include them.
		return this.unknownFields;
	}
	private Message10030(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		// Reads tags until the end of input (tag 0) or an end-group tag. A tag is (field number <<
		// 3) | wire type, so tag 8 is field 1 as a varint and tag 18 is field 2 length-delimited.
		this();
		// The registry is checked up front so a null argument fails before any bytes are consumed.
		if (extensionRegistry == null) {
			throw new NullPointerException();
		}
		// Bit 0x1 records that miclist_ was replaced by a fresh ArrayList, and bit 0x2 that
		// miclockedlist_ was replaced by a new IntList; the finally block freezes only the lists
		// whose bit is set.
		int mutable_bitField0_ = 0;
		UnknownFieldSet.Builder unknownFields =
				UnknownFieldSet.newBuilder();
		try {
			boolean done = false;
			while (!done) {
				int tag = input.readTag();
				switch (tag) {
					case 0:
						done = true;
						break;
					case 8: {
						
						code_ = input.readInt32();
						break;
					}
					case 18: {
						// When field 2 appears more than once, the later occurrence is merged into
						// the earlier one rather than replacing it: the earlier value becomes a
						// builder, the new one is parsed, and it is merged on top.
						UserModel.Builder subBuilder = null;
						if (user_ != null) {
							subBuilder = user_.toBuilder();
						}
						user_ = input.readMessage(UserModel.parser(), extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(user_);
							user_ = subBuilder.buildPartial();
						}
						
						break;
					}
					case 26: {
						// Same merge-on-repeat rule as field 2, applied to the RoomView in field 3
						// (tag 26).
						RoomView.Builder subBuilder = null;
						if (room_ != null) {
							subBuilder = room_.toBuilder();
						}
						room_ = input.readMessage(RoomView.parser(), extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(room_);
							room_ = subBuilder.buildPartial();
						}
						
						break;
					}
					case 34: {
						// The first element of field 4 (tag 34) swaps the shared empty list for a
						// private ArrayList; later elements append to it in input order.
						if (!((mutable_bitField0_ & 0x00000001) != 0)) {
							miclist_ = new java.util.ArrayList<UserModel>();
							mutable_bitField0_ |= 0x00000001;
						}
						miclist_.add(
								input.readMessage(UserModel.parser(), extensionRegistry));
						break;
					}
					case 40: {
						// Tag 40 is field 5 sent unpacked, one varint per tag; the list is
						// allocated on the first value.
						if (!((mutable_bitField0_ & 0x00000002) != 0)) {
							miclockedlist_ = newIntList();
							mutable_bitField0_ |= 0x00000002;
						}
						miclockedlist_.addInt(input.readInt32());
						break;
					}
					case 42: {
						// Tag 42 is field 5 in packed form: a byte length, then varints back to
						// back. pushLimit bounds reading to that length so the loop stops at the
						// end of the block, and popLimit restores the outer limit.
						int length = input.readRawVarint32();
						int limit = input.pushLimit(length);
						// An empty packed block (length 0) leaves the shared empty list in place
						// instead of allocating one.
						if (!((mutable_bitField0_ & 0x00000002) != 0) && input.getBytesUntilLimit() > 0) {
							miclockedlist_ = newIntList();
							mutable_bitField0_ |= 0x00000002;
						}
						while (input.getBytesUntilLimit() > 0) {
							miclockedlist_.addInt(input.readInt32());
						}
						input.popLimit(limit);
						break;
					}
					case 48: {
						
						// Tags 48, 56 and 64 are fields 6, 7 and 8 read as varint int64 values; a
						// later occurrence overwrites an earlier one.
						coin_ = input.readInt64();
						break;
					}
					case 56: {
						
						diamond_ = input.readInt64();
						break;
					}
					case 64: {
						
						singlenum_ = input.readInt64();
						break;
					}
					default: {
						// parseUnknownField stores unrecognised fields in unknownFields; it
						// returns false on an end-group tag, which ends the loop like tag 0.
						if (!parseUnknownField(
								input, unknownFields, extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			// Attaching this partially filled message lets callers recover the fields read before
			// the failure.
			throw e.setUnfinishedMessage(this);
		} catch (java.io.IOException e) {
			// Other I/O errors are wrapped so that read failures all surface as
			// InvalidProtocolBufferException with the partial message attached.
			throw new InvalidProtocolBufferException(
					e).setUnfinishedMessage(this);
		} finally {
			// Runs on success and on failure, so even a partial message exposes read-only lists
			// and a built unknown field set.
			if (((mutable_bitField0_ & 0x00000001) != 0)) {
				miclist_ = java.util.Collections.unmodifiableList(miclist_);
			}
			if (((mutable_bitField0_ & 0x00000002) != 0)) {
				miclockedlist_.makeImmutable();
			}
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}
	public static final com.google.protobuf.Descriptors.Descriptor
	getDescriptor() {
		return Room.internal_static_roomuser_Message10030_descriptor;
	}
	
	@Override
	public FieldAccessorTable
	internalGetFieldAccessorTable() {
		// Binds the reflective field accessors to this class and its Builder on first use.
		return Room.internal_static_roomuser_Message10030_fieldAccessorTable
				.ensureFieldAccessorsInitialized(
						Message10030.class, Builder.class);
	}
	
	public static final int CODE_FIELD_NUMBER = 1;
	private int code_;
	/**
	 * <pre>
	 * 코드
	 * </pre>
	 *
	 * <code>int32 code = 1;</code>
	 * @return The code.
	 */
	@Override
	public int getCode() {
		return code_;
	}
	
	public static final int USER_FIELD_NUMBER = 2;
	private UserModel user_;
	/**
	 * <pre>
	 * 유저
	 * </pre>
	 *
	 * <code>.roomuser.UserModel user = 2;</code>
	 * @return Whether the user field is set.
	 */
	@Override
	public boolean hasUser() {
		// Presence is tracked by null: a user set to an empty UserModel still counts as present,
		// while an absent one reads back from getUser as UserModel.getDefaultInstance().
		return user_ != null;
	}
	/**
	 * <pre>
	 * 유저
	 * </pre>
	 *
	 * <code>.roomuser.UserModel user = 2;</code>
	 * @return The user.
	 */
	@Override
	public UserModel getUser() {
		return user_ == null ? UserModel.getDefaultInstance() : user_;
	}
	/**
	 * <pre>
	 * 유저
	 * </pre>
	 *
	 * <code>.roomuser.UserModel user = 2;</code>
	 */
	@Override
	public UserModelOrBuilder getUserOrBuilder() {
		return getUser();
	}
	
	public static final int ROOM_FIELD_NUMBER = 3;
	private RoomView room_;
	/**
	 * <pre>
	 * 방
	 * </pre>
	 *
	 * <code>.roomuser.RoomView room = 3;</code>
	 * @return Whether the room field is set.
	 */
	@Override
	public boolean hasRoom() {
		// Same presence rule as the user field, applied to room_.
		return room_ != null;
	}
	/**
	 * <pre>
	 * 방
	 * </pre>
	 *
	 * <code>.roomuser.RoomView room = 3;</code>
	 * @return The room.
	 */
	@Override
	public RoomView getRoom() {
		return room_ == null ? RoomView.getDefaultInstance() : room_;
	}
	/**
	 * <pre>
	 * 방
	 * </pre>
	 *
	 * <code>.roomuser.RoomView room = 3;</code>
	 */
	@Override
	public RoomViewOrBuilder getRoomOrBuilder() {
		return getRoom();
	}
	
	public static final int MICLIST_FIELD_NUMBER = 4;
	private List<UserModel> miclist_;
	/**
	 * <pre>
	 * mic 유저 목록
	 * </pre>
	 *
	 * <code>repeated .roomuser.UserModel miclist = 4;</code>
	 */
	@Override
	public List<UserModel> getMiclistList() {
		// The stored list is returned directly, without a copy.
		return miclist_;
	}
	/**
	 * <pre>
	 * mic 유저 목록
	 * </pre>
	 *
	 * <code>repeated .roomuser.UserModel miclist = 4;</code>
	 */
	@Override
	public List<? extends UserModelOrBuilder>
	getMiclistOrBuilderList() {
		return miclist_;
	}
	/**
	 * <pre>
	 * mic 유저 목록
	 * </pre>
	 *
	 * <code>repeated .roomuser.UserModel miclist = 4;</code>
	 */
	@Override
	public int getMiclistCount() {
		return miclist_.size();
	}
	/**
	 * <pre>
	 * mic 유저 목록
	 * </pre>
	 *
	 * <code>repeated .roomuser.UserModel miclist = 4;</code>
	 */
	@Override
	public UserModel getMiclist(int index) {
		return miclist_.get(index);
	}
	/**
	 * <pre>
	 * mic 유저 목록
	 * </pre>
	 *
	 * <code>repeated .roomuser.UserModel miclist = 4;</code>
	 */
	@Override
	public UserModelOrBuilder getMiclistOrBuilder(
			int index) {
		return miclist_.get(index);
	}
	
	public static final int MICLOCKEDLIST_FIELD_NUMBER = 5;
	/**
	 * Kept as a primitive IntList; getMiclockedlistList exposes it as List<Integer>, while
	 * getMiclockedlist(index) reads an int without boxing.
	 */
	private Internal.IntList miclockedlist_;
	/**
	 * <pre>
	 * mic잠김 위치목록
	 * </pre>
	 *
	 * <code>repeated int32 miclockedlist = 5;</code>
	 * @return A list containing the miclockedlist.
	 */
	@Override
	public List<Integer>
	getMiclockedlistList() {
		return miclockedlist_;
	}
	/**
	 * <pre>
	 * mic잠김 위치목록
	 * </pre>
	 *
	 * <code>repeated int32 miclockedlist = 5;</code>
	 * @return The count of miclockedlist.
	 */
	public int getMiclockedlistCount() {
		return miclockedlist_.size();
	}
	/**
	 * <pre>
	 * mic잠김 위치목록
	 * </pre>
	 *
	 * <code>repeated int32 miclockedlist = 5;</code>
	 * @param index The index of the element to return.
	 * @return The miclockedlist at the given index.
	 */
	public int getMiclockedlist(int index) {
		return miclockedlist_.getInt(index);
	}
	/**
	 * Byte length of the packed miclockedlist payload. getSerializedSize writes it and writeTo
	 * reads it; it stays -1 until the size is first computed.
	 */
	private int miclockedlistMemoizedSerializedSize = -1;
	
	public static final int COIN_FIELD_NUMBER = 6;
	private long coin_;
	/**
	 * <pre>
	 * 코인수
	 * </pre>
	 *
	 * <code>int64 coin = 6;</code>
	 * @return The coin.
	 */
	@Override
	public long getCoin() {
		return coin_;
	}
	
	public static final int DIAMOND_FIELD_NUMBER = 7;
	private long diamond_;
	/**
	 * <pre>
	 * 다이아수
	 * </pre>
	 *
	 * <code>int64 diamond = 7;</code>
	 * @return The diamond.
	 */
	@Override
	public long getDiamond() {
		return diamond_;
	}
	
	public static final int SINGLENUM_FIELD_NUMBER = 8;
	private long singlenum_;
	/**
	 * <code>int64 singlenum = 8;</code>
	 * @return The singlenum.
	 */
	@Override
	public long getSinglenum() {
		return singlenum_;
	}
	
	/**
	 * Three-state cache: -1 not yet checked, 0 false, 1 true.
	 */
	private byte memoizedIsInitialized = -1;
	@Override
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized == 1) return true;
		if (isInitialized == 0) return false;
		
		// No field of this message carries a requirement, so the first check stores and returns
		// true.
		memoizedIsInitialized = 1;
		return true;
	}
	
	@Override
	public void writeTo(CodedOutputStream output)
			throws java.io.IOException {
		// Called for its side effect: it fills miclockedlistMemoizedSerializedSize, which the
		// packed length below needs.
		getSerializedSize();
		if (code_ != 0) {
			output.writeInt32(1, code_);
		}
		if (user_ != null) {
			output.writeMessage(2, getUser());
		}
		if (room_ != null) {
			output.writeMessage(3, getRoom());
		}
		// Each element of field 4 is written as its own tag 34 record, in list order.
		for (int i = 0; i < miclist_.size(); i++) {
			output.writeMessage(4, miclist_.get(i));
		}
		// Packed field 5 is written only when non-empty: tag 42 ((5 << 3) | 2) as a raw varint,
		// then the payload length, then the values without tags.
		if (getMiclockedlistList().size() > 0) {
			output.writeUInt32NoTag(42);
			output.writeUInt32NoTag(miclockedlistMemoizedSerializedSize);
		}
		for (int i = 0; i < miclockedlist_.size(); i++) {
			output.writeInt32NoTag(miclockedlist_.getInt(i));
		}
		if (coin_ != 0L) {
			output.writeInt64(6, coin_);
		}
		if (diamond_ != 0L) {
			output.writeInt64(7, diamond_);
		}
		if (singlenum_ != 0L) {
			output.writeInt64(8, singlenum_);
		}
		// Unknown fields go last, after all known fields.
		unknownFields.writeTo(output);
	}
	
	@Override
	public int getSerializedSize() {
		// memoizedSize is -1 until computed; the fields do not change after construction, so the
		// first result is reused.
		int size = memoizedSize;
		if (size != -1) return size;
		
		size = 0;
		// Scalars equal to zero are skipped here and in writeTo, so they add no bytes; code 150,
		// for example, costs 1 tag byte plus 2 varint bytes, 3 in all.
		if (code_ != 0) {
			size += CodedOutputStream
					.computeInt32Size(1, code_);
		}
		if (user_ != null) {
			size += CodedOutputStream
					.computeMessageSize(2, getUser());
		}
		if (room_ != null) {
			size += CodedOutputStream
					.computeMessageSize(3, getRoom());
		}
		for (int i = 0; i < miclist_.size(); i++) {
			size += CodedOutputStream
					.computeMessageSize(4, miclist_.get(i));
		}
		{
			// Sums the varint size of each value; [1, 300] gives 1 + 2 = 3 payload bytes, and each
			// negative int32 takes 10 bytes.
			int dataSize = 0;
			for (int i = 0; i < miclockedlist_.size(); i++) {
				dataSize += CodedOutputStream
						.computeInt32SizeNoTag(miclockedlist_.getInt(i));
			}
			size += dataSize;
			// A non-empty list adds one byte for tag 42 and the varint size of the payload length,
			// so [1, 300] totals 3 + 1 + 1 = 5 bytes.
			if (!getMiclockedlistList().isEmpty()) {
				size += 1;
				size += CodedOutputStream
						.computeInt32SizeNoTag(dataSize);
			}
			// Stored even when the list is empty; writeTo then skips the header anyway.
			miclockedlistMemoizedSerializedSize = dataSize;
		}
		if (coin_ != 0L) {
			size += CodedOutputStream
					.computeInt64Size(6, coin_);
		}
		if (diamond_ != 0L) {
			size += CodedOutputStream
					.computeInt64Size(7, diamond_);
		}
		if (singlenum_ != 0L) {
			size += CodedOutputStream
					.computeInt64Size(8, singlenum_);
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
		// Objects of other classes are passed to the superclass comparison rather than rejected
		// here.
		if (!(obj instanceof Message10030)) {
			return super.equals(obj);
		}
		Message10030 other = (Message10030) obj;
		
		if (getCode()
				!= other.getCode()) return false;
		// Presence is compared before content, so an unset user does not equal one set to an empty
		// UserModel, even though getUser returns equal values for both.
		if (hasUser() != other.hasUser()) return false;
		if (hasUser()) {
			if (!getUser()
					.equals(other.getUser())) return false;
		}
		if (hasRoom() != other.hasRoom()) return false;
		if (hasRoom()) {
			if (!getRoom()
					.equals(other.getRoom())) return false;
		}
		// Lists compare element by element in order, so the same users in a different order are
		// unequal.
		if (!getMiclistList()
				.equals(other.getMiclistList())) return false;
		if (!getMiclockedlistList()
				.equals(other.getMiclockedlistList())) return false;
		// Scalars have no presence, so an unset coin and an explicit 0 compare equal.
		if (getCoin()
				!= other.getCoin()) return false;
		if (getDiamond()
				!= other.getDiamond()) return false;
		if (getSinglenum()
				!= other.getSinglenum()) return false;
		if (!unknownFields.equals(other.unknownFields)) return false;
		return true;
	}
	
	@Override
	public int hashCode() {
		// Zero marks an uncomputed hash; the result is cached after the first call.
		if (memoizedHashCode != 0) {
			return memoizedHashCode;
		}
		int hash = 41;
		// Each field mixes in its field number and then its value, so the same value in different
		// fields hashes differently. Submessages and lists are included only when set or
		// non-empty.
		hash = (19 * hash) + getDescriptor().hashCode();
		hash = (37 * hash) + CODE_FIELD_NUMBER;
		hash = (53 * hash) + getCode();
		if (hasUser()) {
			hash = (37 * hash) + USER_FIELD_NUMBER;
			hash = (53 * hash) + getUser().hashCode();
		}
		if (hasRoom()) {
			hash = (37 * hash) + ROOM_FIELD_NUMBER;
			hash = (53 * hash) + getRoom().hashCode();
		}
		if (getMiclistCount() > 0) {
			hash = (37 * hash) + MICLIST_FIELD_NUMBER;
			hash = (53 * hash) + getMiclistList().hashCode();
		}
		if (getMiclockedlistCount() > 0) {
			hash = (37 * hash) + MICLOCKEDLIST_FIELD_NUMBER;
			hash = (53 * hash) + getMiclockedlistList().hashCode();
		}
		// The three int64 fields are always mixed in through Internal.hashLong, even when zero.
		hash = (37 * hash) + COIN_FIELD_NUMBER;
		hash = (53 * hash) + Internal.hashLong(
				getCoin());
		hash = (37 * hash) + DIAMOND_FIELD_NUMBER;
		hash = (53 * hash) + Internal.hashLong(
				getDiamond());
		hash = (37 * hash) + SINGLENUM_FIELD_NUMBER;
		hash = (53 * hash) + Internal.hashLong(
				getSinglenum());
		// Unknown fields also contribute, as they do to equality.
		hash = (29 * hash) + unknownFields.hashCode();
		memoizedHashCode = hash;
		return hash;
	}
	
	public static Message10030 parseFrom(
			java.nio.ByteBuffer data)
			throws InvalidProtocolBufferException {
		// All byte-source overloads go through PARSER, which runs the parsing constructor.
		return PARSER.parseFrom(data);
	}
	public static Message10030 parseFrom(
			java.nio.ByteBuffer data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	public static Message10030 parseFrom(
			ByteString data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	public static Message10030 parseFrom(
			ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	public static Message10030 parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	public static Message10030 parseFrom(
			byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	public static Message10030 parseFrom(java.io.InputStream input)
			throws java.io.IOException {
		// The stream overloads are declared to throw IOException and go through
		// parseWithIOException rather than calling PARSER directly.
		return GeneratedMessageV3
				.parseWithIOException(PARSER, input);
	}
	public static Message10030 parseFrom(
			java.io.InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return GeneratedMessageV3
				.parseWithIOException(PARSER, input, extensionRegistry);
	}
	public static Message10030 parseDelimitedFrom(java.io.InputStream input)
			throws java.io.IOException {
		// The delimited forms read a varint length first and then parse exactly that many bytes,
		// so several messages can follow one another on one stream.
		return GeneratedMessageV3
				.parseDelimitedWithIOException(PARSER, input);
	}
	public static Message10030 parseDelimitedFrom(
			java.io.InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return GeneratedMessageV3
				.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
	}
	public static Message10030 parseFrom(
			CodedInputStream input)
			throws java.io.IOException {
		return GeneratedMessageV3
				.parseWithIOException(PARSER, input);
	}
	public static Message10030 parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return GeneratedMessageV3
				.parseWithIOException(PARSER, input, extensionRegistry);
	}
	
	@Override
	public Builder newBuilderForType() { return newBuilder(); }
	public static Builder newBuilder() {
		// Starting from the default instance yields a fresh empty Builder through toBuilder.
		return DEFAULT_INSTANCE.toBuilder();
	}
	public static Builder newBuilder(Message10030 prototype) {
		// Copies the prototype's set fields into a new empty builder by merging.
		return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
	}
	@Override
	public Builder toBuilder() {
		// The default instance has nothing to merge, so a plain new Builder is returned; any other
		// instance is merged into one.
		return this == DEFAULT_INSTANCE
				? new Builder() : new Builder().mergeFrom(this);
	}
	
	@Override
	public Builder newBuilderForType(
			BuilderParent parent) {
		// The parent is passed to the superclass so that edits in this builder can mark the
		// enclosing builder as changed.
		Builder builder = new Builder(parent);
		return builder;
	}
	/**
	 * Protobuf type {@code com.norrira.proto.Message10030}
	 */
	public static final class Builder extends
			GeneratedMessageV3.Builder<Builder> implements
			// @@protoc_insertion_point(builder_implements:com.norrira.proto.Message10030)
			Message10030OrBuilder {
		public static final com.google.protobuf.Descriptors.Descriptor
		getDescriptor() {
			return Room.internal_static_roomuser_Message10030_descriptor;
		}
		
		@Override
		public FieldAccessorTable
		internalGetFieldAccessorTable() {
			return Room.internal_static_roomuser_Message10030_fieldAccessorTable
					.ensureFieldAccessorsInitialized(
							Message10030.class, Builder.class);
		}
		
		// Construct using Message10030.newBuilder()
		private Builder() {
			maybeForceBuilderInitialization();
		}
		
		private Builder(
				BuilderParent parent) {
			super(parent);
			maybeForceBuilderInitialization();
		}
		/**
		 * When alwaysUseFieldBuilders is on, the miclist field builder is created eagerly; the
		 * user and room builders are still created only on demand.
		 */
		private void maybeForceBuilderInitialization() {
			if (com.google.protobuf.GeneratedMessageV3
					.alwaysUseFieldBuilders) {
				getMiclistFieldBuilder();
			}
		}
		@Override
		public Builder clear() {
			// Resets every field to its default. An active user or room field builder is dropped,
			// while an active miclist builder is cleared and kept.
			super.clear();
			code_ = 0;
			
			if (userBuilder_ == null) {
				user_ = null;
			} else {
				user_ = null;
				userBuilder_ = null;
			}
			if (roomBuilder_ == null) {
				room_ = null;
			} else {
				room_ = null;
				roomBuilder_ = null;
			}
			if (miclistBuilder_ == null) {
				miclist_ = java.util.Collections.emptyList();
				bitField0_ = (bitField0_ & ~0x00000001);
			} else {
				miclistBuilder_.clear();
			}
			// Field 5 goes back to the shared empty list and bit 0x2 is cleared, so the next edit
			// copies again.
			miclockedlist_ = emptyIntList();
			bitField0_ = (bitField0_ & ~0x00000002);
			coin_ = 0L;
			
			diamond_ = 0L;
			
			singlenum_ = 0L;
			
			return this;
		}
		
		@Override
		public com.google.protobuf.Descriptors.Descriptor
		getDescriptorForType() {
			return Room.internal_static_roomuser_Message10030_descriptor;
		}
		
		@Override
		public Message10030 getDefaultInstanceForType() {
			return Message10030.getDefaultInstance();
		}
		
		@Override
		public Message10030 build() {
			// This builder's isInitialized always returns true, so build returns the same result
			// as buildPartial.
			Message10030 result = buildPartial();
			if (!result.isInitialized()) {
				throw newUninitializedMessageException(result);
			}
			return result;
		}
		
		@Override
		public Message10030 buildPartial() {
			// Each field is copied onto the new message; any field builder in use is built first.
			Message10030 result = new Message10030(this);
			result.code_ = code_;
			if (userBuilder_ == null) {
				result.user_ = user_;
			} else {
				result.user_ = userBuilder_.build();
			}
			if (roomBuilder_ == null) {
				result.room_ = room_;
			} else {
				result.room_ = roomBuilder_.build();
			}
			if (miclistBuilder_ == null) {
				// A private mutable list is made unmodifiable and its bit cleared before it is
				// shared with the result. A later edit on this builder then copies the list
				// instead of changing the built message.
				if (((bitField0_ & 0x00000001) != 0)) {
					miclist_ = java.util.Collections.unmodifiableList(miclist_);
					bitField0_ = (bitField0_ & ~0x00000001);
				}
				result.miclist_ = miclist_;
			} else {
				result.miclist_ = miclistBuilder_.build();
			}
			if (((bitField0_ & 0x00000002) != 0)) {
				// Same hand-off for field 5: freeze the IntList, clear bit 0x2 and share it.
				miclockedlist_.makeImmutable();
				bitField0_ = (bitField0_ & ~0x00000002);
			}
			result.miclockedlist_ = miclockedlist_;
			result.coin_ = coin_;
			result.diamond_ = diamond_;
			result.singlenum_ = singlenum_;
			onBuilt();
			return result;
		}
		
		@Override
		public Builder clone() {
			return super.clone();
		}
		@Override
		public Builder setField(
				com.google.protobuf.Descriptors.FieldDescriptor field,
				Object value) {
			return super.setField(field, value);
		}
		@Override
		public Builder clearField(
				com.google.protobuf.Descriptors.FieldDescriptor field) {
			return super.clearField(field);
		}
		@Override
		public Builder clearOneof(
				com.google.protobuf.Descriptors.OneofDescriptor oneof) {
			return super.clearOneof(oneof);
		}
		@Override
		public Builder setRepeatedField(
				com.google.protobuf.Descriptors.FieldDescriptor field,
				int index, Object value) {
			return super.setRepeatedField(field, index, value);
		}
		@Override
		public Builder addRepeatedField(
				com.google.protobuf.Descriptors.FieldDescriptor field,
				Object value) {
			return super.addRepeatedField(field, value);
		}
		@Override
		public Builder mergeFrom(com.google.protobuf.Message other) {
			// Another Message10030 takes the typed merge; any other message type goes through the
			// reflective superclass merge.
			if (other instanceof Message10030) {
				return mergeFrom((Message10030)other);
			} else {
				super.mergeFrom(other);
				return this;
			}
		}
		
		public Builder mergeFrom(Message10030 other) {
			// Merging the default instance changes nothing, so it returns early.
			if (other == Message10030.getDefaultInstance()) return this;
			// Zero scalars in other count as unset and never overwrite a value here.
			if (other.getCode() != 0) {
				setCode(other.getCode());
			}
			// Submessages merge field by field into any existing value rather than replacing it.
			if (other.hasUser()) {
				mergeUser(other.getUser());
			}
			if (other.hasRoom()) {
				mergeRoom(other.getRoom());
			}
			if (miclistBuilder_ == null) {
				if (!other.miclist_.isEmpty()) {
					// If this list is empty, other's list is adopted without copying and bit 0x1
					// is cleared so the list is copied before any edit. Otherwise a private copy
					// receives the appended elements; merging [A, B] into [C] gives [C, A, B].
					if (miclist_.isEmpty()) {
						miclist_ = other.miclist_;
						bitField0_ = (bitField0_ & ~0x00000001);
					} else {
						ensureMiclistIsMutable();
						miclist_.addAll(other.miclist_);
					}
					onChanged();
				}
			} else {
				if (!other.miclist_.isEmpty()) {
					// An empty field builder is discarded so that other's list can be adopted
					// directly, as in list mode; the field builder is recreated only when
					// alwaysUseFieldBuilders forces it.
					if (miclistBuilder_.isEmpty()) {
						miclistBuilder_.dispose();
						miclistBuilder_ = null;
						miclist_ = other.miclist_;
						bitField0_ = (bitField0_ & ~0x00000001);
						miclistBuilder_ =
								com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
										getMiclistFieldBuilder() : null;
					} else {
						miclistBuilder_.addAllMessages(other.miclist_);
					}
				}
			}
			// Field 5 follows the same adopt-or-append rule, using bit 0x2.
			if (!other.miclockedlist_.isEmpty()) {
				if (miclockedlist_.isEmpty()) {
					miclockedlist_ = other.miclockedlist_;
					bitField0_ = (bitField0_ & ~0x00000002);
				} else {
					ensureMiclockedlistIsMutable();
					miclockedlist_.addAll(other.miclockedlist_);
				}
				onChanged();
			}
			if (other.getCoin() != 0L) {
				setCoin(other.getCoin());
			}
			if (other.getDiamond() != 0L) {
				setDiamond(other.getDiamond());
			}
			if (other.getSinglenum() != 0L) {
				setSinglenum(other.getSinglenum());
			}
			// Unknown fields from both messages are combined.
			this.mergeUnknownFields(other.unknownFields);
			onChanged();
			return this;
		}
		
		@Override
		public final boolean isInitialized() {
			// No field carries a requirement, so any builder can be built.
			return true;
		}
		
		@Override
		public Builder mergeFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			Message10030 parsedMessage = null;
			try {
				// Parses a whole message from the stream first and only then merges it into this
				// builder.
				parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
			} catch (InvalidProtocolBufferException e) {
				// On failure, the finally block still merges the fields read so far before the
				// exception is rethrown, so the builder may be left partly updated.
				parsedMessage = (Message10030) e.getUnfinishedMessage();
				throw e.unwrapIOException();
			} finally {
				if (parsedMessage != null) {
					mergeFrom(parsedMessage);
				}
			}
			return this;
		}
		/**
		 * Bit 0x1 means miclist_ is a mutable ArrayList owned by this builder, and bit 0x2 means
		 * the same for miclockedlist_. With a bit clear, that list may be shared with a built or
		 * merged message and is copied before the first change.
		 */
		private int bitField0_;
		
		private int code_ ;
		/**
		 * <pre>
		 * 코드
		 * </pre>
		 *
		 * <code>int32 code = 1;</code>
		 * @return The code.
		 */
		@Override
		public int getCode() {
			return code_;
		}
		/**
		 * <pre>
		 * 코드
		 * </pre>
		 *
		 * <code>int32 code = 1;</code>
		 * @param value The code to set.
		 * @return This builder for chaining.
		 */
		public Builder setCode(int value) {
			
			code_ = value;
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 * 코드
		 * </pre>
		 *
		 * <code>int32 code = 1;</code>
		 * @return This builder for chaining.
		 */
		public Builder clearCode() {
			
			code_ = 0;
			onChanged();
			return this;
		}
		
		private UserModel user_;
		private SingleFieldBuilderV3<
				UserModel, UserModel.Builder, UserModelOrBuilder> userBuilder_;
		/**
		 * <pre>
		 * 유저
		 * </pre>
		 *
		 * <code>.roomuser.UserModel user = 2;</code>
		 * @return Whether the user field is set.
		 */
		public boolean hasUser() {
			// True once a field builder exists, even if it holds only the default value, or when
			// user_ is set.
			return userBuilder_ != null || user_ != null;
		}
		/**
		 * <pre>
		 * 유저
		 * </pre>
		 *
		 * <code>.roomuser.UserModel user = 2;</code>
		 * @return The user.
		 */
		public UserModel getUser() {
			if (userBuilder_ == null) {
				return user_ == null ? UserModel.getDefaultInstance() : user_;
			} else {
				return userBuilder_.getMessage();
			}
		}
		/**
		 * <pre>
		 * 유저
		 * </pre>
		 *
		 * <code>.roomuser.UserModel user = 2;</code>
		 */
		public Builder setUser(UserModel value) {
			// Without a field builder the value is stored directly and null is rejected; with one,
			// the value is handed to the field builder.
			if (userBuilder_ == null) {
				if (value == null) {
					throw new NullPointerException();
				}
				user_ = value;
				onChanged();
			} else {
				userBuilder_.setMessage(value);
			}
			
			return this;
		}
		/**
		 * <pre>
		 * 유저
		 * </pre>
		 *
		 * <code>.roomuser.UserModel user = 2;</code>
		 */
		public Builder setUser(
				UserModel.Builder builderForValue) {
			if (userBuilder_ == null) {
				// Stores the built value, not the builder, so later edits to builderForValue do
				// not reach this field.
				user_ = builderForValue.build();
				onChanged();
			} else {
				userBuilder_.setMessage(builderForValue.build());
			}
			
			return this;
		}
		/**
		 * <pre>
		 * 유저
		 * </pre>
		 *
		 * <code>.roomuser.UserModel user = 2;</code>
		 */
		public Builder mergeUser(UserModel value) {
			if (userBuilder_ == null) {
				// If a user is already set, value's set fields are merged onto a copy of it;
				// otherwise value is taken as is.
				if (user_ != null) {
					user_ =
							UserModel.newBuilder(user_).mergeFrom(value).buildPartial();
				} else {
					user_ = value;
				}
				onChanged();
			} else {
				userBuilder_.mergeFrom(value);
			}
			
			return this;
		}
		/**
		 * <pre>
		 * 유저
		 * </pre>
		 *
		 * <code>.roomuser.UserModel user = 2;</code>
		 */
		public Builder clearUser() {
			// In field builder mode the field builder itself is dropped, so the next access starts
			// fresh from null.
			if (userBuilder_ == null) {
				user_ = null;
				onChanged();
			} else {
				user_ = null;
				userBuilder_ = null;
			}
			
			return this;
		}
		/**
		 * <pre>
		 * 유저
		 * </pre>
		 *
		 * <code>.roomuser.UserModel user = 2;</code>
		 */
		public UserModel.Builder getUserBuilder() {
			
			// Switches field 2 into field builder mode; edits made through the returned builder
			// are then seen by getUser and buildPartial.
			onChanged();
			return getUserFieldBuilder().getBuilder();
		}
		/**
		 * <pre>
		 * 유저
		 * </pre>
		 *
		 * <code>.roomuser.UserModel user = 2;</code>
		 */
		public UserModelOrBuilder getUserOrBuilder() {
			// Prefers the live field builder view so that edits not yet built are visible.
			if (userBuilder_ != null) {
				return userBuilder_.getMessageOrBuilder();
			} else {
				return user_ == null ?
						UserModel.getDefaultInstance() : user_;
			}
		}
		/**
		 * <pre>
		 * 유저
		 * </pre>
		 *
		 * <code>.roomuser.UserModel user = 2;</code>
		 */
		private SingleFieldBuilderV3<
				UserModel, UserModel.Builder, UserModelOrBuilder>
		getUserFieldBuilder() {
			// Created lazily and seeded with the current value; user_ is then set to null so the
			// field builder is the only holder of the value.
			if (userBuilder_ == null) {
				userBuilder_ = new SingleFieldBuilderV3<
						UserModel, UserModel.Builder, UserModelOrBuilder>(
						getUser(),
						getParentForChildren(),
						isClean());
				user_ = null;
			}
			return userBuilder_;
		}
		
		private RoomView room_;
		private SingleFieldBuilderV3<
				RoomView, RoomView.Builder, RoomViewOrBuilder> roomBuilder_;
		/**
		 * <pre>
		 * 방
		 * </pre>
		 *
		 * <code>.roomuser.RoomView room = 3;</code>
		 * @return Whether the room field is set.
		 */
		public boolean hasRoom() {
			return roomBuilder_ != null || room_ != null;
		}
		/**
		 * <pre>
		 * 방
		 * </pre>
		 *
		 * <code>.roomuser.RoomView room = 3;</code>
		 * @return The room.
		 */
		public RoomView getRoom() {
			if (roomBuilder_ == null) {
				return room_ == null ? RoomView.getDefaultInstance() : room_;
			} else {
				return roomBuilder_.getMessage();
			}
		}
		/**
		 * <pre>
		 * 방
		 * </pre>
		 *
		 * <code>.roomuser.RoomView room = 3;</code>
		 */
		public Builder setRoom(RoomView value) {
			// Room setters, merge and clear follow the same two-mode rules as the user methods
			// above, using roomBuilder_ and room_.
			if (roomBuilder_ == null) {
				if (value == null) {
					throw new NullPointerException();
				}
				room_ = value;
				onChanged();
			} else {
				roomBuilder_.setMessage(value);
			}
			
			return this;
		}
		/**
		 * <pre>
		 * 방
		 * </pre>
		 *
		 * <code>.roomuser.RoomView room = 3;</code>
		 */
		public Builder setRoom(
				RoomView.Builder builderForValue) {
			if (roomBuilder_ == null) {
				room_ = builderForValue.build();
				onChanged();
			} else {
				roomBuilder_.setMessage(builderForValue.build());
			}
			
			return this;
		}
		/**
		 * <pre>
		 * 방
		 * </pre>
		 *
		 * <code>.roomuser.RoomView room = 3;</code>
		 */
		public Builder mergeRoom(RoomView value) {
			if (roomBuilder_ == null) {
				if (room_ != null) {
					room_ =
							RoomView.newBuilder(room_).mergeFrom(value).buildPartial();
				} else {
					room_ = value;
				}
				onChanged();
			} else {
				roomBuilder_.mergeFrom(value);
			}
			
			return this;
		}
		/**
		 * <pre>
		 * 방
		 * </pre>
		 *
		 * <code>.roomuser.RoomView room = 3;</code>
		 */
		public Builder clearRoom() {
			if (roomBuilder_ == null) {
				room_ = null;
				onChanged();
			} else {
				room_ = null;
				roomBuilder_ = null;
			}
			
			return this;
		}
		/**
		 * <pre>
		 * 방
		 * </pre>
		 *
		 * <code>.roomuser.RoomView room = 3;</code>
		 */
		public RoomView.Builder getRoomBuilder() {
			
			onChanged();
			return getRoomFieldBuilder().getBuilder();
		}
		/**
		 * <pre>
		 * 방
		 * </pre>
		 *
		 * <code>.roomuser.RoomView room = 3;</code>
		 */
		public RoomViewOrBuilder getRoomOrBuilder() {
			if (roomBuilder_ != null) {
				return roomBuilder_.getMessageOrBuilder();
			} else {
				return room_ == null ?
						RoomView.getDefaultInstance() : room_;
			}
		}
		/**
		 * <pre>
		 * 방
		 * </pre>
		 *
		 * <code>.roomuser.RoomView room = 3;</code>
		 */
		private SingleFieldBuilderV3<
				RoomView, RoomView.Builder, RoomViewOrBuilder>
		getRoomFieldBuilder() {
			// Lazy creation as for the user field builder; room_ is nulled once the field builder
			// holds the value.
			if (roomBuilder_ == null) {
				roomBuilder_ = new SingleFieldBuilderV3<
						RoomView, RoomView.Builder, RoomViewOrBuilder>(
						getRoom(),
						getParentForChildren(),
						isClean());
				room_ = null;
			}
			return roomBuilder_;
		}
		
		/**
		 * Starts as the shared immutable empty list; ensureMiclistIsMutable copies it into an
		 * ArrayList before the first change.
		 */
		private List<UserModel> miclist_ =
				java.util.Collections.emptyList();
		private void ensureMiclistIsMutable() {
			// Copies at most once: after bit 0x1 is set the list is already private and is
			// modified in place.
			if (!((bitField0_ & 0x00000001) != 0)) {
				miclist_ = new java.util.ArrayList<UserModel>(miclist_);
				bitField0_ |= 0x00000001;
			}
		}
		
		/**
		 * While non-null, this holds field 4 and miclist_ is null, so every miclist accessor
		 * checks it first.
		 */
		private RepeatedFieldBuilderV3<
				UserModel, UserModel.Builder, UserModelOrBuilder> miclistBuilder_;
		
		/**
		 * <pre>
		 * mic 유저 목록
		 * </pre>
		 *
		 * <code>repeated .roomuser.UserModel miclist = 4;</code>
		 */
		public List<UserModel> getMiclistList() {
			if (miclistBuilder_ == null) {
				// Wrapped so callers cannot edit the builder's private list directly.
				return java.util.Collections.unmodifiableList(miclist_);
			} else {
				return miclistBuilder_.getMessageList();
			}
		}
		/**
		 * <pre>
		 * mic 유저 목록
		 * </pre>
		 *
		 * <code>repeated .roomuser.UserModel miclist = 4;</code>
		 */
		public int getMiclistCount() {
			if (miclistBuilder_ == null) {
				return miclist_.size();
			} else {
				return miclistBuilder_.getCount();
			}
		}
		/**
		 * <pre>
		 * mic 유저 목록
		 * </pre>
		 *
		 * <code>repeated .roomuser.UserModel miclist = 4;</code>
		 */
		public UserModel getMiclist(int index) {
			if (miclistBuilder_ == null) {
				return miclist_.get(index);
			} else {
				return miclistBuilder_.getMessage(index);
			}
		}
		/**
		 * <pre>
		 * mic 유저 목록
		 * </pre>
		 *
		 * <code>repeated .roomuser.UserModel miclist = 4;</code>
		 */
		public Builder setMiclist(
				int index, UserModel value) {
			if (miclistBuilder_ == null) {
				// In list mode null elements are rejected before the copy is made.
				if (value == null) {
					throw new NullPointerException();
				}
				ensureMiclistIsMutable();
				miclist_.set(index, value);
				onChanged();
			} else {
				miclistBuilder_.setMessage(index, value);
			}
			return this;
		}
		/**
		 * <pre>
		 * mic 유저 목록
		 * </pre>
		 *
		 * <code>repeated .roomuser.UserModel miclist = 4;</code>
		 */
		public Builder setMiclist(
				int index, UserModel.Builder builderForValue) {
			if (miclistBuilder_ == null) {
				ensureMiclistIsMutable();
				miclist_.set(index, builderForValue.build());
				onChanged();
			} else {
				miclistBuilder_.setMessage(index, builderForValue.build());
			}
			return this;
		}
		/**
		 * <pre>
		 * mic 유저 목록
		 * </pre>
		 *
		 * <code>repeated .roomuser.UserModel miclist = 4;</code>
		 */
		public Builder addMiclist(UserModel value) {
			if (miclistBuilder_ == null) {
				if (value == null) {
					throw new NullPointerException();
				}
				ensureMiclistIsMutable();
				miclist_.add(value);
				onChanged();
			} else {
				miclistBuilder_.addMessage(value);
			}
			return this;
		}
		/**
		 * <pre>
		 * mic 유저 목록
		 * </pre>
		 *
		 * <code>repeated .roomuser.UserModel miclist = 4;</code>
		 */
		public Builder addMiclist(
				int index, UserModel value) {
			if (miclistBuilder_ == null) {
				if (value == null) {
					throw new NullPointerException();
				}
				ensureMiclistIsMutable();
				miclist_.add(index, value);
				onChanged();
			} else {
				miclistBuilder_.addMessage(index, value);
			}
			return this;
		}
		/**
		 * <pre>
		 * mic 유저 목록
		 * </pre>
		 *
		 * <code>repeated .roomuser.UserModel miclist = 4;</code>
		 */
		public Builder addMiclist(
				UserModel.Builder builderForValue) {
			if (miclistBuilder_ == null) {
				ensureMiclistIsMutable();
				miclist_.add(builderForValue.build());
				onChanged();
			} else {
				miclistBuilder_.addMessage(builderForValue.build());
			}
			return this;
		}
		/**
		 * <pre>
		 * mic 유저 목록
		 * </pre>
		 *
		 * <code>repeated .roomuser.UserModel miclist = 4;</code>
		 */
		public Builder addMiclist(
				int index, UserModel.Builder builderForValue) {
			if (miclistBuilder_ == null) {
				ensureMiclistIsMutable();
				miclist_.add(index, builderForValue.build());
				onChanged();
			} else {
				miclistBuilder_.addMessage(index, builderForValue.build());
			}
			return this;
		}
		/**
		 * <pre>
		 * mic 유저 목록
		 * </pre>
		 *
		 * <code>repeated .roomuser.UserModel miclist = 4;</code>
		 */
		public Builder addAllMiclist(
				Iterable<? extends UserModel> values) {
			if (miclistBuilder_ == null) {
				ensureMiclistIsMutable();
				// Appends all values, in iteration order, to the private copy.
				com.google.protobuf.AbstractMessageLite.Builder.addAll(
						values, miclist_);
				onChanged();
			} else {
				miclistBuilder_.addAllMessages(values);
			}
			return this;
		}
		/**
		 * <pre>
		 * mic 유저 목록
		 * </pre>
		 *
		 * <code>repeated .roomuser.UserModel miclist = 4;</code>
		 */
		public Builder clearMiclist() {
			if (miclistBuilder_ == null) {
				// List mode returns to the shared empty list; field builder mode empties the field
				// builder and stays in that mode.
				miclist_ = java.util.Collections.emptyList();
				bitField0_ = (bitField0_ & ~0x00000001);
				onChanged();
			} else {
				miclistBuilder_.clear();
			}
			return this;
		}
		/**
		 * <pre>
		 * mic 유저 목록
		 * </pre>
		 *
		 * <code>repeated .roomuser.UserModel miclist = 4;</code>
		 */
		public Builder removeMiclist(int index) {
			if (miclistBuilder_ == null) {
				// The list is copied before removal, so a list shared with a built message is left
				// untouched.
				ensureMiclistIsMutable();
				miclist_.remove(index);
				onChanged();
			} else {
				miclistBuilder_.remove(index);
			}
			return this;
		}
		/**
		 * <pre>
		 * mic 유저 목록
		 * </pre>
		 *
		 * <code>repeated .roomuser.UserModel miclist = 4;</code>
		 */
		public UserModel.Builder getMiclistBuilder(
				int index) {
			// Forces field 4 into field builder mode, after which miclist_ is no longer used.
			return getMiclistFieldBuilder().getBuilder(index);
		}
		/**
		 * <pre>
		 * mic 유저 목록
		 * </pre>
		 *
		 * <code>repeated .roomuser.UserModel miclist = 4;</code>
		 */
		public UserModelOrBuilder getMiclistOrBuilder(
				int index) {
			if (miclistBuilder_ == null) {
				return miclist_.get(index);  } else {
				return miclistBuilder_.getMessageOrBuilder(index);
			}
		}
		/**
		 * <pre>
		 * mic 유저 목록
		 * </pre>
		 *
		 * <code>repeated .roomuser.UserModel miclist = 4;</code>
		 */
		public List<? extends UserModelOrBuilder>
		getMiclistOrBuilderList() {
			if (miclistBuilder_ != null) {
				return miclistBuilder_.getMessageOrBuilderList();
			} else {
				return java.util.Collections.unmodifiableList(miclist_);
			}
		}
		/**
		 * <pre>
		 * mic 유저 목록
		 * </pre>
		 *
		 * <code>repeated .roomuser.UserModel miclist = 4;</code>
		 */
		public UserModel.Builder addMiclistBuilder() {
			// Appends a new default UserModel element and returns its builder for editing in
			// place.
			return getMiclistFieldBuilder().addBuilder(
					UserModel.getDefaultInstance());
		}
		/**
		 * <pre>
		 * mic 유저 목록
		 * </pre>
		 *
		 * <code>repeated .roomuser.UserModel miclist = 4;</code>
		 */
		public UserModel.Builder addMiclistBuilder(
				int index) {
			return getMiclistFieldBuilder().addBuilder(
					index, UserModel.getDefaultInstance());
		}
		/**
		 * <pre>
		 * mic 유저 목록
		 * </pre>
		 *
		 * <code>repeated .roomuser.UserModel miclist = 4;</code>
		 */
		public List<UserModel.Builder>
		getMiclistBuilderList() {
			return getMiclistFieldBuilder().getBuilderList();
		}
		private RepeatedFieldBuilderV3<
				UserModel, UserModel.Builder, UserModelOrBuilder>
		getMiclistFieldBuilder() {
			if (miclistBuilder_ == null) {
				// The bit tells the field builder whether the list it receives is already a
				// private mutable copy; miclist_ is then nulled because the field builder owns the
				// elements.
				miclistBuilder_ = new RepeatedFieldBuilderV3<
						UserModel, UserModel.Builder, UserModelOrBuilder>(
						miclist_,
						((bitField0_ & 0x00000001) != 0),
						getParentForChildren(),
						isClean());
				miclist_ = null;
			}
			return miclistBuilder_;
		}
		
		/**
		 * Starts as the shared empty IntList; ensureMiclockedlistIsMutable replaces it with a
		 * mutable copy on the first change.
		 */
		private Internal.IntList miclockedlist_ = emptyIntList();
		private void ensureMiclockedlistIsMutable() {
			if (!((bitField0_ & 0x00000002) != 0)) {
				miclockedlist_ = mutableCopy(miclockedlist_);
				bitField0_ |= 0x00000002;
			}
		}
		/**
		 * <pre>
		 * mic잠김 위치목록
		 * </pre>
		 *
		 * <code>repeated int32 miclockedlist = 5;</code>
		 * @return A list containing the miclockedlist.
		 */
		public List<Integer>
		getMiclockedlistList() {
			// A private mutable list is wrapped before being returned. With bit 0x2 clear, the
			// list is the empty default or one shared from a merged message, and it is returned as
			// is.
			if (((bitField0_ & 0x00000002) != 0)) {
				return java.util.Collections.unmodifiableList(miclockedlist_);
			} else {
				return miclockedlist_;
			}
		}
		/**
		 * <pre>
		 * mic잠김 위치목록
		 * </pre>
		 *
		 * <code>repeated int32 miclockedlist = 5;</code>
		 * @return The count of miclockedlist.
		 */
		public int getMiclockedlistCount() {
			return miclockedlist_.size();
		}
		/**
		 * <pre>
		 * mic잠김 위치목록
		 * </pre>
		 *
		 * <code>repeated int32 miclockedlist = 5;</code>
		 * @param index The index of the element to return.
		 * @return The miclockedlist at the given index.
		 */
		public int getMiclockedlist(int index) {
			return miclockedlist_.getInt(index);
		}
		/**
		 * <pre>
		 * mic잠김 위치목록
		 * </pre>
		 *
		 * <code>repeated int32 miclockedlist = 5;</code>
		 * @param index The index to set the value at.
		 * @param value The miclockedlist to set.
		 * @return This builder for chaining.
		 */
		public Builder setMiclockedlist(
				int index, int value) {
			// The copy comes first so that a list shared with a built message is never changed in
			// place.
			ensureMiclockedlistIsMutable();
			miclockedlist_.setInt(index, value);
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 * mic잠김 위치목록
		 * </pre>
		 *
		 * <code>repeated int32 miclockedlist = 5;</code>
		 * @param value The miclockedlist to add.
		 * @return This builder for chaining.
		 */
		public Builder addMiclockedlist(int value) {
			ensureMiclockedlistIsMutable();
			miclockedlist_.addInt(value);
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 * mic잠김 위치목록
		 * </pre>
		 *
		 * <code>repeated int32 miclockedlist = 5;</code>
		 * @param values The miclockedlist to add.
		 * @return This builder for chaining.
		 */
		public Builder addAllMiclockedlist(
				Iterable<? extends Integer> values) {
			ensureMiclockedlistIsMutable();
			com.google.protobuf.AbstractMessageLite.Builder.addAll(
					values, miclockedlist_);
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 * mic잠김 위치목록
		 * </pre>
		 *
		 * <code>repeated int32 miclockedlist = 5;</code>
		 * @return This builder for chaining.
		 */
		public Builder clearMiclockedlist() {
			// Replaced with the shared empty list rather than cleared in place, because the old
			// list may be shared with a built message.
			miclockedlist_ = emptyIntList();
			bitField0_ = (bitField0_ & ~0x00000002);
			onChanged();
			return this;
		}
		
		private long coin_ ;
		/**
		 * <pre>
		 * 코인수
		 * </pre>
		 *
		 * <code>int64 coin = 6;</code>
		 * @return The coin.
		 */
		@Override
		public long getCoin() {
			return coin_;
		}
		/**
		 * <pre>
		 * 코인수
		 * </pre>
		 *
		 * <code>int64 coin = 6;</code>
		 * @param value The coin to set.
		 * @return This builder for chaining.
		 */
		public Builder setCoin(long value) {
			
			// Any value is stored, including 0, which then counts as unset when serialized or
			// merged.
			coin_ = value;
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 * 코인수
		 * </pre>
		 *
		 * <code>int64 coin = 6;</code>
		 * @return This builder for chaining.
		 */
		public Builder clearCoin() {
			
			coin_ = 0L;
			onChanged();
			return this;
		}
		
		private long diamond_ ;
		/**
		 * <pre>
		 * 다이아수
		 * </pre>
		 *
		 * <code>int64 diamond = 7;</code>
		 * @return The diamond.
		 */
		@Override
		public long getDiamond() {
			return diamond_;
		}
		/**
		 * <pre>
		 * 다이아수
		 * </pre>
		 *
		 * <code>int64 diamond = 7;</code>
		 * @param value The diamond to set.
		 * @return This builder for chaining.
		 */
		public Builder setDiamond(long value) {
			
			diamond_ = value;
			onChanged();
			return this;
		}
		/**
		 * <pre>
		 * 다이아수
		 * </pre>
		 *
		 * <code>int64 diamond = 7;</code>
		 * @return This builder for chaining.
		 */
		public Builder clearDiamond() {
			
			diamond_ = 0L;
			onChanged();
			return this;
		}
		
		private long singlenum_ ;
		/**
		 * <code>int64 singlenum = 8;</code>
		 * @return The singlenum.
		 */
		@Override
		public long getSinglenum() {
			return singlenum_;
		}
		/**
		 * <code>int64 singlenum = 8;</code>
		 * @param value The singlenum to set.
		 * @return This builder for chaining.
		 */
		public Builder setSinglenum(long value) {
			
			singlenum_ = value;
			onChanged();
			return this;
		}
		/**
		 * <code>int64 singlenum = 8;</code>
		 * @return This builder for chaining.
		 */
		public Builder clearSinglenum() {
			
			singlenum_ = 0L;
			onChanged();
			return this;
		}
		@Override
		public final Builder setUnknownFields(
				final UnknownFieldSet unknownFields) {
			// Delegates to the superclass; the override only narrows the return type to Builder
			// for chaining.
			return super.setUnknownFields(unknownFields);
		}
		
		@Override
		public final Builder mergeUnknownFields(
				final UnknownFieldSet unknownFields) {
			// Combines the given set with the existing unknown fields; same narrowing of the
			// return type.
			return super.mergeUnknownFields(unknownFields);
		}
		
		// @@protoc_insertion_point(builder_scope:com.norrira.proto.Message10030)
	}
	
	// @@protoc_insertion_point(class_scope:com.norrira.proto.Message10030)
	private static final Message10030 DEFAULT_INSTANCE;
	static {
		// Built with the no-arg constructor, so every field is zero, null or empty;
		// getDefaultInstance and the newBuilder methods all start from it.
		DEFAULT_INSTANCE = new Message10030();
	}
	
	public static Message10030 getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}
	
	private static final Parser<Message10030>
			PARSER = new AbstractParser<Message10030>() {
		@Override
		public Message10030 parsePartialFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			// Each parse creates a new message through the stream constructor, which attaches the
			// partial message to the exception if reading fails.
			return new Message10030(input, extensionRegistry);
		}
	};
	
	public static Parser<Message10030> parser() {
		// A single PARSER instance is shared by every caller, including all the parseFrom
		// overloads.
		return PARSER;
	}
	
	@Override
	public Parser<Message10030> getParserForType() {
		return PARSER;
	}
	
	@Override
	public Message10030 getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}
	
}
