/*
 * Holds one immutable protobuf message with seven fields: an int32 status, int64 round, winner and
 * owner ids, a repeated int64 list of user ids, and two UTF-8 strings for the winner and owner
 * names. Bytes enter through the static parseFrom overloads, which pass them to PARSER; PARSER
 * calls the private stream constructor, which reads tags until the input ends. The nested Builder
 * collects values and copies them into a new message in buildPartial. Sizes and hash codes are
 * cached on first use, so writeTo must call getSerializedSize before it writes the packed user-id
 * list. Field descriptors and reflection tables come from Room.
 */
package com.norrira.proto;

import com.google.protobuf.AbstractMessageLite;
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

import java.util.Collections;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * protobuf type {@code com.norrira.proto.Message9003}
 */
public final class Message9003 extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.norrira.proto.Message9003)
        Message9003OrBuilder {
private static final long serialVersionUID = 0L;
  // Use Message9003.newBuilder() to construct.
  private Message9003(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets the proto3 defaults: a shared empty id list and empty names, with numeric fields left at
   * zero. Both DEFAULT_INSTANCE and the parsing constructor start from this state.
   */
  private Message9003() {
    userids_ = emptyLongList();
    winnername_ = "";
    ownername_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(
      UnusedPrivateParameter unused) {
    // Gives the runtime a fresh default-valued object when it needs an empty instance of this
    // type.
    return new Message9003();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads fields from the stream in any order, and a later value for a scalar field replaces an
   * earlier one. Reading stops at tag 0, which readTag returns at end of input, or when
   * parseUnknownField reports an end-group tag.
   */
  private Message9003(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // Fails fast here, because the registry is passed on to parseUnknownField.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0 records that userids_ has been replaced by a fresh mutable list during this parse, so
    // the shared empty list is never written to.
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
          // Each case value is the field number shifted left three bits, ORed with the wire type.
          // For example, 8 = (1 << 3) | 0 is field 1 as a varint.
          case 8: {

            status_ = input.readInt32();
            break;
          }
          case 16: {

            rounduid_ = input.readInt64();
            break;
          }
          // 24 = (3 << 3) | 0 is one user id sent unpacked. The first such element swaps the
          // shared empty list for a new one.
          case 24: {
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              userids_ = newLongList();
              mutable_bitField0_ |= 0x00000001;
            }
            userids_.addLong(input.readInt64());
            break;
          }
          // 26 = (3 << 3) | 2 is the packed form: a length, then varints. For a length of 3 and
          // the bytes 01 AC 02, the ids 1 and 300 are added. Packed and unpacked runs may both
          // appear, and they append to the same list.
          case 26: {
            int length = input.readRawVarint32();
            int limit = input.pushLimit(length);
            // A new list is made only when the packed run is non-empty, so a zero-length run keeps
            // the shared empty list.
            if (!((mutable_bitField0_ & 0x00000001) != 0) && input.getBytesUntilLimit() > 0) {
              userids_ = newLongList();
              mutable_bitField0_ |= 0x00000001;
            }
            while (input.getBytesUntilLimit() > 0) {
              userids_.addLong(input.readInt64());
            }
            // Restores the outer limit saved by pushLimit so reading goes on past the packed run.
            input.popLimit(limit);
            break;
          }
          case 32: {

            winneruid_ = input.readInt64();
            break;
          }
          // 42 = (5 << 3) | 2. readStringRequireUtf8 rejects bytes that are not valid UTF-8, and
          // the decoded String is stored directly.
          case 42: {
            String s = input.readStringRequireUtf8();

            winnername_ = s;
            break;
          }
          case 48: {

            ownerid_ = input.readInt64();
            break;
          }
          case 58: {
            String s = input.readStringRequireUtf8();

            ownername_ = s;
            break;
          }
          // Unrecognized tags are kept in unknownFields, so they are written again by writeTo and
          // take part in equals.
          default: {
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the fields read so far, so a caller can get the partial message from the
      // exception.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Other I/O errors are wrapped so that callers see a single exception type carrying the
      // partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // This runs even when parsing fails, so the unfinished message carries an immutable list and
      // a built unknown-field set.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        userids_.makeImmutable();
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor
  getDescriptor() {
    return Room.internal_static_roomuser_Message9003_descriptor;
  }

  @Override
  public FieldAccessorTable
  internalGetFieldAccessorTable() {
    // Prepares the reflection accessors once, tied to this class and its Builder, before they are
    // returned.
    return Room.internal_static_roomuser_Message9003_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Message9003.class, Message9003.Builder.class);
  }

  public static final int STATUS_FIELD_NUMBER = 1;
  private int status_;
  /**
   * <code>int32 status = 1;</code>
   * @return The status.
   */
  @Override
  public int getStatus() {
    return status_;
  }

  public static final int ROUNDUID_FIELD_NUMBER = 2;
  private long rounduid_;
  /**
   * <code>int64 rounduid = 2;</code>
   * @return The rounduid.
   */
  @Override
  public long getRounduid() {
    return rounduid_;
  }

  public static final int USERIDS_FIELD_NUMBER = 3;
  private Internal.LongList userids_;
  /**
   * <code>repeated int64 userids = 3;</code>
   * @return A list containing the userids.
   */
  @Override
  public List<Long>
  getUseridsList() {
    // Returns the internal list without copying. It has been made immutable by parsing or by
    // buildPartial, or it is the shared empty list.
    return userids_;
  }
  /**
   * <code>repeated int64 userids = 3;</code>
   * @return The count of userids.
   */
  @Override
  public int getUseridsCount() {
    return userids_.size();
  }
  /**
   * <code>repeated int64 userids = 3;</code>
   * @param index The index of the element to return.
   * @return The userids at the given index.
   */
  @Override
  public long getUserids(int index) {
    return userids_.getLong(index);
  }
  /**
   * Byte length of the packed id payload, not counting its tag and length prefix. It stays at -1
   * until getSerializedSize fills it in, and writeTo reads it.
   */
  private int useridsMemoizedSerializedSize = -1;

  public static final int WINNERUID_FIELD_NUMBER = 4;
  private long winneruid_;
  /**
   * <code>int64 winneruid = 4;</code>
   * @return The winneruid.
   */
  @Override
  public long getWinneruid() {
    return winneruid_;
  }

  public static final int WINNERNAME_FIELD_NUMBER = 5;
  /**
   * Holds either a String or a UTF-8 ByteString. The getters switch it to whichever form was last
   * requested, and volatile makes that swap visible across threads.
   */
  private volatile Object winnername_;
  /**
   * <code>string winnername = 5;</code>
   * @return The winnername.
   */
  @Override
  public String getWinnername() {
    // A parsed or byte-set value is decoded on the first call, and the String is cached to avoid
    // decoding again.
    Object ref = winnername_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      winnername_ = s;
      return s;
    }
  }
  /**
   * <code>string winnername = 5;</code>
   * @return The bytes for winnername.
   */
  @Override
  public ByteString
  getWinnernameBytes() {
    // Encodes once and caches the bytes, so later size and write calls do not encode again.
    Object ref = winnername_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      winnername_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int OWNERID_FIELD_NUMBER = 6;
  private long ownerid_;
  /**
   * <pre>
   *房主id
   * </pre>
   *
   * <code>int64 ownerid = 6;</code>
   * @return The ownerid.
   */
  @Override
  public long getOwnerid() {
    return ownerid_;
  }

  public static final int OWNERNAME_FIELD_NUMBER = 7;
  private volatile Object ownername_;
  /**
   * <code>string ownername = 7;</code>
   * @return The ownername.
   */
  @Override
  public String getOwnername() {
    // Follows the same lazy decode and cache as getWinnername.
    Object ref = ownername_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      ownername_ = s;
      return s;
    }
  }
  /**
   * <code>string ownername = 7;</code>
   * @return The bytes for ownername.
   */
  @Override
  public ByteString
  getOwnernameBytes() {
    // Follows the same encode and cache as getWinnernameBytes.
    Object ref = ownername_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      ownername_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Cache where -1 means not yet checked, 0 means false and 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field is required, so the check always succeeds and the result is cached as 1.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Called for its side effect of setting useridsMemoizedSerializedSize, which the packed length
    // prefix below needs.
    getSerializedSize();
    // Scalars equal to zero and empty strings are left out, because readers treat a missing field
    // as its default.
    if (status_ != 0) {
      output.writeInt32(1, status_);
    }
    if (rounduid_ != 0L) {
      output.writeInt64(2, rounduid_);
    }
    // Writes tag 26 and the payload length once, then each id as a bare varint. An empty list
    // writes nothing at all.
    if (getUseridsList().size() > 0) {
      output.writeUInt32NoTag(26);
      output.writeUInt32NoTag(useridsMemoizedSerializedSize);
    }
    for (int i = 0; i < userids_.size(); i++) {
      output.writeInt64NoTag(userids_.getLong(i));
    }
    if (winneruid_ != 0L) {
      output.writeInt64(4, winneruid_);
    }
    if (!GeneratedMessageV3.isStringEmpty(winnername_)) {
      GeneratedMessageV3.writeString(output, 5, winnername_);
    }
    if (ownerid_ != 0L) {
      output.writeInt64(6, ownerid_);
    }
    if (!GeneratedMessageV3.isStringEmpty(ownername_)) {
      GeneratedMessageV3.writeString(output, 7, ownername_);
    }
    // Unknown fields go last, so they are kept as they were parsed.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed. The message is immutable, so the first result stays valid.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (status_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, status_);
    }
    if (rounduid_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, rounduid_);
    }
    {
      // Each id costs 1 to 10 varint bytes, and negative ids always take 10.
      int dataSize = 0;
      for (int i = 0; i < userids_.size(); i++) {
        dataSize += CodedOutputStream
          .computeInt64SizeNoTag(userids_.getLong(i));
      }
      size += dataSize;
      // The tag costs one byte, and the length prefix is a varint. For ids [1, 300], dataSize is 3
      // and the field costs 1 + 1 + 3 = 5 bytes.
      if (!getUseridsList().isEmpty()) {
        size += 1;
        size += CodedOutputStream
          .computeInt32SizeNoTag(dataSize);
      }
      // Stored even when the list is empty, which gives 0.
      useridsMemoizedSerializedSize = dataSize;
    }
    if (winneruid_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(4, winneruid_);
    }
    if (!GeneratedMessageV3.isStringEmpty(winnername_)) {
      size += GeneratedMessageV3.computeStringSize(5, winnername_);
    }
    if (ownerid_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(6, ownerid_);
    }
    if (!GeneratedMessageV3.isStringEmpty(ownername_)) {
      size += GeneratedMessageV3.computeStringSize(7, ownername_);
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
    // Objects of any other type are handed to the base class comparison.
    if (!(obj instanceof Message9003)) {
      return super.equals(obj);
    }
    Message9003 other = (Message9003) obj;

    if (getStatus()
        != other.getStatus()) return false;
    if (getRounduid()
        != other.getRounduid()) return false;
    // The lists are compared element by element in order, so the same ids in a different order are
    // not equal.
    if (!getUseridsList()
        .equals(other.getUseridsList())) return false;
    if (getWinneruid()
        != other.getWinneruid()) return false;
    // Both sides are decoded to String first, so a String value and an equal ByteString value
    // compare as equal.
    if (!getWinnername()
        .equals(other.getWinnername())) return false;
    if (getOwnerid()
        != other.getOwnerid()) return false;
    if (!getOwnername()
        .equals(other.getOwnername())) return false;
    // Two messages with the same known fields still differ if their unknown fields differ.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 stands for not yet computed, so a hash that happens to come out as 0 is recomputed on each
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Each field mixes in its field number and then its value. Hashes therefore depend on field
    // order and type, not just on the values.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + STATUS_FIELD_NUMBER;
    hash = (53 * hash) + getStatus();
    hash = (37 * hash) + ROUNDUID_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getRounduid());
    // An empty list adds nothing, so an empty list and a list that was never set hash the same.
    if (getUseridsCount() > 0) {
      hash = (37 * hash) + USERIDS_FIELD_NUMBER;
      hash = (53 * hash) + getUseridsList().hashCode();
    }
    hash = (37 * hash) + WINNERUID_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getWinneruid());
    hash = (37 * hash) + WINNERNAME_FIELD_NUMBER;
    hash = (53 * hash) + getWinnername().hashCode();
    hash = (37 * hash) + OWNERID_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getOwnerid());
    hash = (37 * hash) + OWNERNAME_FIELD_NUMBER;
    hash = (53 * hash) + getOwnername().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each parseFrom overload hands the whole input to PARSER. Invalid data raises
   * InvalidProtocolBufferException.
   */
  public static Message9003 parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Message9003 parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Message9003 parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Message9003 parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Message9003 parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Message9003 parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The stream overloads let plain IOExceptions through rather than wrapping them.
   */
  public static Message9003 parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static Message9003 parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first, then exactly that many bytes of message. This allows
   * several messages to be read one after another from one stream.
   */
  public static Message9003 parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }
  public static Message9003 parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static Message9003 parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static Message9003 parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Starts from empty and merges the prototype, so only its non-default fields are copied.
   */
  public static Builder newBuilder(Message9003 prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so it gets a bare Builder and skips the merge.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // The parent builder is told of changes through onChanged when this builder is nested inside
    // another.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * A mutable counterpart of the message. Setters mark the builder changed, and buildPartial hands
   * its current values to a new immutable message.
   */
  @SuppressWarnings("unused")
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.norrira.proto.Message9003)
      Message9003OrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Room.internal_static_roomuser_Message9003_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Room.internal_static_roomuser_Message9003_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Message9003.class, Message9003.Builder.class);
    }

    // Construct using com.norrira.proto.Message9003.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // Resets every field to its default and drops ownership of any mutable id list.
      super.clear();
      status_ = 0;

      rounduid_ = 0L;

      userids_ = emptyLongList();
      bitField0_ = (bitField0_ & ~0x00000001);
      winneruid_ = 0L;

      winnername_ = "";

      ownerid_ = 0L;

      ownername_ = "";

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Room.internal_static_roomuser_Message9003_descriptor;
    }

    @Override
    public Message9003 getDefaultInstanceForType() {
      return Message9003.getDefaultInstance();
    }

    @Override
    public Message9003 build() {
      // Because isInitialized always returns true, this never throws and works the same as
      // buildPartial.
      Message9003 result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public Message9003 buildPartial() {
      // Scalar values and string references are copied. The built message and the builder then
      // share the id list.
      Message9003 result = new Message9003(this);
      result.status_ = status_;
      result.rounduid_ = rounduid_;
      // Freezing the list and clearing the ownership bit means the next edit on this builder
      // copies the list first, leaving the built message unchanged.
      if (((bitField0_ & 0x00000001) != 0)) {
        userids_.makeImmutable();
        bitField0_ = (bitField0_ & ~0x00000001);
      }
      result.userids_ = userids_;
      result.winneruid_ = winneruid_;
      result.winnername_ = winnername_;
      result.ownerid_ = ownerid_;
      result.ownername_ = ownername_;
      // Lets the base builder know a message was built from it.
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
      // Merges of this exact type take the typed path below, and other messages go through the
      // reflective merge in the base class.
      if (other instanceof Message9003) {
        return mergeFrom((Message9003)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(Message9003 other) {
      // Merging the default instance would change nothing, so it returns early.
      if (other == Message9003.getDefaultInstance()) return this;
      // Only non-zero values are copied, so a merge can never reset a field back to zero.
      if (other.getStatus() != 0) {
        setStatus(other.getStatus());
      }
      if (other.getRounduid() != 0L) {
        setRounduid(other.getRounduid());
      }
      // An empty builder list takes the other message's list without copying, and the ownership
      // bit is cleared so later edits copy it first. Otherwise the other ids are appended after
      // the existing ones.
      if (!other.userids_.isEmpty()) {
        if (userids_.isEmpty()) {
          userids_ = other.userids_;
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          ensureUseridsIsMutable();
          userids_.addAll(other.userids_);
        }
        onChanged();
      }
      if (other.getWinneruid() != 0L) {
        setWinneruid(other.getWinneruid());
      }
      // Empty strings are skipped. The raw reference is copied, whether it holds a String or a
      // ByteString.
      if (!other.getWinnername().isEmpty()) {
        winnername_ = other.winnername_;
        onChanged();
      }
      if (other.getOwnerid() != 0L) {
        setOwnerid(other.getOwnerid());
      }
      if (!other.getOwnername().isEmpty()) {
        ownername_ = other.ownername_;
        onChanged();
      }
      // Unknown fields are merged on top of the ones the builder already holds, not replaced.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No field is required, so a builder is always ready to build.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Message9003 parsedMessage = null;
      try {
        // Parsing goes into a separate message, which is then merged into this builder.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On bad input, the fields read before the error are still merged by the finally block,
        // and then the original I/O error is rethrown.
        parsedMessage = (Message9003) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0 is set only while userids_ is a list this builder owns and may change.
     */
    private int bitField0_;

    private int status_ ;
    /**
     * <code>int32 status = 1;</code>
     * @return The status.
     */
    @Override
    public int getStatus() {
      return status_;
    }
    /**
     * <code>int32 status = 1;</code>
     * @param value The status to set.
     * @return This builder for chaining.
     */
    public Builder setStatus(int value) {
      
      // Any int is accepted, including 0, which writeTo later leaves out.
      status_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 status = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearStatus() {
      
      status_ = 0;
      onChanged();
      return this;
    }

    private long rounduid_ ;
    /**
     * <code>int64 rounduid = 2;</code>
     * @return The rounduid.
     */
    @Override
    public long getRounduid() {
      return rounduid_;
    }
    /**
     * <code>int64 rounduid = 2;</code>
     * @param value The rounduid to set.
     * @return This builder for chaining.
     */
    public Builder setRounduid(long value) {
      
      rounduid_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 rounduid = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearRounduid() {
      
      rounduid_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Starts as the shared immutable empty list and is swapped for a private copy on the first
     * edit.
     */
    private Internal.LongList userids_ = emptyLongList();
    private void ensureUseridsIsMutable() {
      // Copies only when the builder does not own the list yet, so repeated edits copy at most
      // once per build.
      if (!((bitField0_ & 0x00000001) != 0)) {
        userids_ = mutableCopy(userids_);
        bitField0_ |= 0x00000001;
       }
    }
    /**
     * <code>repeated int64 userids = 3;</code>
     * @return A list containing the userids.
     */
    public List<Long>
        getUseridsList() {
      // Owned lists are returned behind a read-only view, so callers cannot change them without
      // onChanged being called.
      return ((bitField0_ & 0x00000001) != 0) ?
               Collections.unmodifiableList(userids_) : userids_;
    }
    /**
     * <code>repeated int64 userids = 3;</code>
     * @return The count of userids.
     */
    public int getUseridsCount() {
      return userids_.size();
    }
    /**
     * <code>repeated int64 userids = 3;</code>
     * @param index The index of the element to return.
     * @return The userids at the given index.
     */
    public long getUserids(int index) {
      return userids_.getLong(index);
    }
    /**
     * <code>repeated int64 userids = 3;</code>
     * @param index The index to set the value at.
     * @param value The userids to set.
     * @return This builder for chaining.
     */
    public Builder setUserids(
        int index, long value) {
      ensureUseridsIsMutable();
      // The index must lie within the current list size.
      userids_.setLong(index, value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated int64 userids = 3;</code>
     * @param value The userids to add.
     * @return This builder for chaining.
     */
    public Builder addUserids(long value) {
      ensureUseridsIsMutable();
      userids_.addLong(value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated int64 userids = 3;</code>
     * @param values The userids to add.
     * @return This builder for chaining.
     */
    public Builder addAllUserids(
        Iterable<? extends Long> values) {
      ensureUseridsIsMutable();
      // Appends every element of values, in iteration order, after the existing ids.
      AbstractMessageLite.Builder.addAll(
          values, userids_);
      onChanged();
      return this;
    }
    /**
     * <code>repeated int64 userids = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearUserids() {
      // Goes back to the shared empty list instead of clearing in place, because a built message
      // may still share the old list.
      userids_ = emptyLongList();
      bitField0_ = (bitField0_ & ~0x00000001);
      onChanged();
      return this;
    }

    private long winneruid_ ;
    /**
     * <code>int64 winneruid = 4;</code>
     * @return The winneruid.
     */
    @Override
    public long getWinneruid() {
      return winneruid_;
    }
    /**
     * <code>int64 winneruid = 4;</code>
     * @param value The winneruid to set.
     * @return This builder for chaining.
     */
    public Builder setWinneruid(long value) {
      
      winneruid_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 winneruid = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearWinneruid() {
      
      winneruid_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Holds either a String or a ByteString, like the message field, and starts empty.
     */
    private Object winnername_ = "";
    /**
     * <code>string winnername = 5;</code>
     * @return The winnername.
     */
    public String getWinnername() {
      Object ref = winnername_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        winnername_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string winnername = 5;</code>
     * @return The bytes for winnername.
     */
    public ByteString
        getWinnernameBytes() {
      Object ref = winnername_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        winnername_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string winnername = 5;</code>
     * @param value The winnername to set.
     * @return This builder for chaining.
     */
    public Builder setWinnername(
        String value) {
      // Null is rejected. Use clearWinnername to go back to the empty default.
      if (value == null) { throw new NullPointerException(); }
      
      winnername_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string winnername = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearWinnername() {
      
      // Resets to the value held by the default instance, which the constructor sets to an empty
      // string.
      winnername_ = getDefaultInstance().getWinnername();
      onChanged();
      return this;
    }
    /**
     * <code>string winnername = 5;</code>
     * @param value The bytes for winnername to set.
     * @return This builder for chaining.
     */
    public Builder setWinnernameBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Bytes that are not valid UTF-8 are rejected here, so writeTo can only ever write valid
      // UTF-8.
      checkByteStringIsUtf8(value);
      
      winnername_ = value;
      onChanged();
      return this;
    }

    private long ownerid_ ;
    /**
     * <pre>
     *房主id
     * </pre>
     *
     * <code>int64 ownerid = 6;</code>
     * @return The ownerid.
     */
    @Override
    public long getOwnerid() {
      return ownerid_;
    }
    /**
     * <pre>
     *房主id
     * </pre>
     *
     * <code>int64 ownerid = 6;</code>
     * @param value The ownerid to set.
     * @return This builder for chaining.
     */
    public Builder setOwnerid(long value) {
      
      ownerid_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *房主id
     * </pre>
     *
     * <code>int64 ownerid = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearOwnerid() {
      
      ownerid_ = 0L;
      onChanged();
      return this;
    }

    private Object ownername_ = "";
    /**
     * <code>string ownername = 7;</code>
     * @return The ownername.
     */
    public String getOwnername() {
      Object ref = ownername_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        ownername_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string ownername = 7;</code>
     * @return The bytes for ownername.
     */
    public ByteString
        getOwnernameBytes() {
      Object ref = ownername_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        ownername_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string ownername = 7;</code>
     * @param value The ownername to set.
     * @return This builder for chaining.
     */
    public Builder setOwnername(
        String value) {
      // Null is rejected. Use clearOwnername to go back to the empty default.
      if (value == null) { throw new NullPointerException(); }
      
      ownername_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string ownername = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearOwnername() {
      
      ownername_ = getDefaultInstance().getOwnername();
      onChanged();
      return this;
    }
    /**
     * <code>string ownername = 7;</code>
     * @param value The bytes for ownername to set.
     * @return This builder for chaining.
     */
    public Builder setOwnernameBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Bytes that are not valid UTF-8 are rejected here, just as in setWinnernameBytes.
      checkByteStringIsUtf8(value);
      
      ownername_ = value;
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


    // @@protoc_insertion_point(builder_scope:com.norrira.proto.Message9003)
  }

  // @@protoc_insertion_point(class_scope:com.norrira.proto.Message9003)
  private static final Message9003 DEFAULT_INSTANCE;
  static {
    // Created once when the class loads. newBuilder, the merge shortcut and toBuilder all compare
    // against this exact object.
    DEFAULT_INSTANCE = new Message9003();
  }

  public static Message9003 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Shared by all parseFrom overloads and by Builder.mergeFrom. Each call to parsePartialFrom
   * builds a new message from the stream.
   */
  private static final Parser<Message9003>
      PARSER = new com.google.protobuf.AbstractParser<Message9003>() {
    @Override
    public Message9003 parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Partial-parse semantics: no required-field check is done here, and none is needed, because
      // no field is required.
      return new Message9003(input, extensionRegistry);
    }
  };

  public static Parser<Message9003> parser() {
    return PARSER;
  }

  @Override
  public Parser<Message9003> getParserForType() {
    return PARSER;
  }

  @Override
  public Message9003 getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
