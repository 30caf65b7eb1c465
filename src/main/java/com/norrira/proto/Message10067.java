/*
 * Defines a protocol buffer message with five fields: an int32 code, an int64 balance, a single
 * UserModel user, a repeated UserModel touser and an int32 isbagheadwear. Bytes come in through
 * PARSER, which runs the private stream constructor to fill the fields tag by tag. writeTo and
 * getSerializedSize turn the fields back into bytes and skip zero scalars and an unset user. The
 * nested Builder holds mutable copies of the fields, and buildPartial copies them into a new
 * message that has no setters. The message caches its size, hash and initialization result,
 * because its fields never change after construction.
 */
package com.norrira.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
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
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Protobuf type {@code com.norrira.proto.Message10067}
 */
public final class Message10067 extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.norrira.proto.Message10067)
    Message10067OrBuilder {
private static final long serialVersionUID = 0L;
  // Use Message10067.newBuilder() to construct.
  private Message10067(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Starts touser_ as the shared empty list so the list accessors never see null. The scalars stay
   * 0 and user_ stays null, which means unset. DEFAULT_INSTANCE is built with this constructor,
   * and the stream constructor calls it as its first step.
   */
  private Message10067() {
    touser_ = java.util.Collections.emptyList();
  }

  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(
      UnusedPrivateParameter unused) {
    return new Message10067();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tags until readTag returns 0 or parseUnknownField reports a group end. Each known tag is
   * the field number times 8 plus the wire type: code is 1*8+0 = 8, user is 3*8+2 = 26 and touser
   * is 4*8+2 = 34.
   */
  private Message10067(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // The registry must be non-null even though no extension fields are read here, so a null
    // argument fails before any byte is consumed.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    boolean done = false;
    // Bit 0x1 records that touser_ has been swapped for a fresh ArrayList during this parse, so
    // the shared empty list from the no-arg constructor is never appended to.
    int mutable_bitField0_ = 0;
    try {
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8: {

            // A scalar that appears more than once is overwritten, so the last value on the wire
            // wins.
            code_ = input.readInt32();
            break;
          }
          case 16: {

            balance_ = input.readInt64();
            break;
          }
          // When user appears more than once, the later copy is merged onto the earlier one
          // through toBuilder and mergeFrom instead of replacing it.
          case 26: {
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
          case 34: {
            // The first touser record allocates the list and later records append to it, so
            // elements keep their wire order.
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              touser_ = new java.util.ArrayList<UserModel>();
              mutable_bitField0_ |= 0x00000001;
            }
            touser_.add(
                input.readMessage(UserModel.parser(), extensionRegistry));
            break;
          }
          case 40: {

            isbagheadwear_ = input.readInt32();
            break;
          }
          // Unrecognised tags are kept in unknownFields, and writeTo emits them again. A false
          // return means an end-group tag was met, and the loop stops.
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
      // Attaches the partly filled message so a caller can recover what was read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // The finally block runs on success and on failure, so even an unfinished message gets a
      // read-only touser_ and a built unknown-field set. Without the bit, touser_ is still the
      // empty list from the constructor and needs no wrapping.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        touser_ = java.util.Collections.unmodifiableList(touser_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Room.internal_static_roomuser_Message10067_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the reflective accessor table to this class and its Builder before returning it.
    return Room.internal_static_roomuser_Message10067_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Message10067.class, Builder.class);
  }

  /**
   * The field-number constants are mixed into hashCode together with each field value.
   */
  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;
  /**
   * <code>int32 code = 1;</code>
   * @return The code.
   */
  @Override
  public int getCode() {
    return code_;
  }

  public static final int BALANCE_FIELD_NUMBER = 2;
  private long balance_;
  /**
   * <code>int64 balance = 2;</code>
   * @return The balance.
   */
  @Override
  public long getBalance() {
    return balance_;
  }

  public static final int USER_FIELD_NUMBER = 3;
  private UserModel user_;
  /**
   * <code>.roomuser.UserModel user = 3;</code>
   * @return Whether the user field is set.
   */
  @Override
  public boolean hasUser() {
    // Presence of user is tracked by null, whereas a scalar at 0 can't be told apart from one
    // never set.
    return user_ != null;
  }
  /**
   * <code>.roomuser.UserModel user = 3;</code>
   * @return The user.
   */
  @Override
  public UserModel getUser() {
    // Never returns null: an absent user reads as UserModel's default instance, so only hasUser
    // tells absent from default.
    return user_ == null ? UserModel.getDefaultInstance() : user_;
  }
  /**
   * <code>.roomuser.UserModel user = 3;</code>
   */
  @Override
  public UserModelOrBuilder getUserOrBuilder() {
    return getUser();
  }

  public static final int TOUSER_FIELD_NUMBER = 4;
  private List<UserModel> touser_;
  /**
   * <code>repeated .roomuser.UserModel touser = 4;</code>
   */
  @Override
  public List<UserModel> getTouserList() {
    // Returns the internal list without copying it, so callers must not try to modify it.
    return touser_;
  }
  /**
   * <code>repeated .roomuser.UserModel touser = 4;</code>
   */
  @Override
  public List<? extends UserModelOrBuilder>
      getTouserOrBuilderList() {
    return touser_;
  }
  /**
   * <code>repeated .roomuser.UserModel touser = 4;</code>
   */
  @Override
  public int getTouserCount() {
    return touser_.size();
  }
  /**
   * <code>repeated .roomuser.UserModel touser = 4;</code>
   */
  @Override
  public UserModel getTouser(int index) {
    return touser_.get(index);
  }
  /**
   * <code>repeated .roomuser.UserModel touser = 4;</code>
   */
  @Override
  public UserModelOrBuilder getTouserOrBuilder(
      int index) {
    return touser_.get(index);
  }

  public static final int ISBAGHEADWEAR_FIELD_NUMBER = 5;
  private int isbagheadwear_;
  /**
   * <code>int32 isbagheadwear = 5;</code>
   * @return The isbagheadwear.
   */
  @Override
  public int getIsbagheadwear() {
    return isbagheadwear_;
  }

  /**
   * Holds -1 until computed, then 1 for true or 0 for false.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field here is required, so the first call stores 1 and every call returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Zero scalars are not written. A message with code 0, balance 0 and isbagheadwear 0 emits
    // bytes only for user, the touser elements and any unknown fields. Fields go out in ascending
    // field-number order, with unknown fields last.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (balance_ != 0L) {
      output.writeInt64(2, balance_);
    }
    if (user_ != null) {
      output.writeMessage(3, getUser());
    }
    // Each touser element is written as its own field-4 record, even an element that equals the
    // default.
    for (int i = 0; i < touser_.size(); i++) {
      output.writeMessage(4, touser_.get(i));
    }
    if (isbagheadwear_ != 0) {
      output.writeInt32(5, isbagheadwear_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // A memoizedSize of -1 means not yet computed. The message has no setters, so a cached size
    // stays valid. The checks below must match writeTo exactly, or the length prefixes an
    // enclosing message writes would disagree with the bytes actually emitted.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (code_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, code_);
    }
    if (balance_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, balance_);
    }
    if (user_ != null) {
      size += CodedOutputStream
        .computeMessageSize(3, getUser());
    }
    for (int i = 0; i < touser_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(4, touser_.get(i));
    }
    if (isbagheadwear_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(5, isbagheadwear_);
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
    // Any object that is not a Message10067 is handed to the superclass comparison.
    if (!(obj instanceof Message10067)) {
      return super.equals(obj);
    }
    Message10067 other = (Message10067) obj;

    if (getCode()
        != other.getCode()) return false;
    if (getBalance()
        != other.getBalance()) return false;
    // Presence is compared first, so an unset user and a user set to the default instance make two
    // messages unequal.
    if (hasUser() != other.hasUser()) return false;
    if (hasUser()) {
      if (!getUser()
          .equals(other.getUser())) return false;
    }
    // Lists compare element by element in order, so the same users in a different order are not
    // equal.
    if (!getTouserList()
        .equals(other.getTouserList())) return false;
    if (getIsbagheadwear()
        != other.getIsbagheadwear()) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A stored 0 means not computed. A hash that really comes out as 0 is therefore recomputed on
    // every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // The descriptor, then each field number and value, are folded in with different multipliers.
    // Scalars always contribute, even at 0, while user and touser contribute only when present or
    // non-empty, in line with equals.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + CODE_FIELD_NUMBER;
    hash = (53 * hash) + getCode();
    hash = (37 * hash) + BALANCE_FIELD_NUMBER;
    // Internal.hashLong folds the 64-bit balance into an int.
    hash = (53 * hash) + Internal.hashLong(
        getBalance());
    if (hasUser()) {
      hash = (37 * hash) + USER_FIELD_NUMBER;
      hash = (53 * hash) + getUser().hashCode();
    }
    if (getTouserCount() > 0) {
      hash = (37 * hash) + TOUSER_FIELD_NUMBER;
      hash = (53 * hash) + getTouserList().hashCode();
    }
    hash = (37 * hash) + ISBAGHEADWEAR_FIELD_NUMBER;
    hash = (53 * hash) + getIsbagheadwear();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * The byte-based overloads delegate to PARSER and report malformed input as
   * InvalidProtocolBufferException.
   */
  public static Message10067 parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Message10067 parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Message10067 parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Message10067 parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Message10067 parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Message10067 parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The stream overloads go through parseWithIOException, so a failure of the stream itself
   * reaches the caller as IOException.
   */
  public static Message10067 parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static Message10067 parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * The delimited form first reads a varint length, then parses exactly that many bytes, so
   * several messages can share one stream.
   */
  public static Message10067 parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static Message10067 parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static Message10067 parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static Message10067 parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starting from DEFAULT_INSTANCE takes the toBuilder shortcut below and yields an empty
    // Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Message10067 prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance skips mergeFrom, since merging all-default fields would change nothing.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // The parent receives change notifications when this builder is nested inside another builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.norrira.proto.Message10067}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.norrira.proto.Message10067)
      Message10067OrBuilder {
    /**
     * The Builder keeps user and touser in one of two forms: a plain value or list, or a field
     * builder. Once a field builder is created, the plain field is set to null and every later
     * access goes through the field builder.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Room.internal_static_roomuser_Message10067_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Room.internal_static_roomuser_Message10067_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Message10067.class, Builder.class);
    }

    // Construct using com.norrira.proto.Message10067.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // alwaysUseFieldBuilders is a library switch. When it is on, the touser field builder is
      // created eagerly instead of on first demand.
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        getTouserFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      // Resets every field to its default. For user, the field builder is dropped outright. For
      // touser, an existing field builder is cleared in place and kept.
      super.clear();
      code_ = 0;

      balance_ = 0L;

      if (userBuilder_ == null) {
        user_ = null;
      } else {
        user_ = null;
        userBuilder_ = null;
      }
      // With no field builder, touser_ goes back to the shared empty list and the owned bit is
      // cleared, so the next add allocates a fresh list.
      if (touserBuilder_ == null) {
        touser_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        touserBuilder_.clear();
      }
      isbagheadwear_ = 0;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Room.internal_static_roomuser_Message10067_descriptor;
    }

    @Override
    public Message10067 getDefaultInstanceForType() {
      return Message10067.getDefaultInstance();
    }

    @Override
    public Message10067 build() {
      // isInitialized is always true for this type, so build returns the same result as
      // buildPartial and never throws here.
      Message10067 result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public Message10067 buildPartial() {
      // Copies the builder's current values into a new message. The builder stays usable
      // afterwards.
      Message10067 result = new Message10067(this);
      result.code_ = code_;
      result.balance_ = balance_;
      if (userBuilder_ == null) {
        result.user_ = user_;
      } else {
        result.user_ = userBuilder_.build();
      }
      if (touserBuilder_ == null) {
        // The owned list is wrapped read-only and the bit cleared, so the message and the builder
        // share one read-only list. For example, after addTouser(a) and buildPartial, a later
        // addTouser(b) copies the list to [a, b] through ensureTouserIsMutable, and the built
        // message still sees [a].
        if (((bitField0_ & 0x00000001) != 0)) {
          touser_ = java.util.Collections.unmodifiableList(touser_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.touser_ = touser_;
      } else {
        // In field-builder mode the touser list comes from touserBuilder_.build() instead of the
        // plain list.
        result.touser_ = touserBuilder_.build();
      }
      result.isbagheadwear_ = isbagheadwear_;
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
      // A Message10067 takes the typed merge below. Any other message goes through the reflective
      // merge of the superclass.
      if (other instanceof Message10067) {
        return mergeFrom((Message10067)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(Message10067 other) {
      // Merging the default instance is a no-op and returns at once.
      if (other == Message10067.getDefaultInstance()) return this;
      // A scalar is copied only when it is non-zero in other. If this code is 5 and other's is 0,
      // code stays 5.
      if (other.getCode() != 0) {
        setCode(other.getCode());
      }
      if (other.getBalance() != 0L) {
        setBalance(other.getBalance());
      }
      // user is merged field by field into any existing value rather than replaced.
      if (other.hasUser()) {
        mergeUser(other.getUser());
      }
      if (touserBuilder_ == null) {
        // If this list is empty, other's list is adopted by reference and the owned bit is
        // cleared, so a later add copies it first instead of changing other's list. Otherwise
        // other's elements are appended: [a] merged with [b, c] gives [a, b, c].
        if (!other.touser_.isEmpty()) {
          if (touser_.isEmpty()) {
            touser_ = other.touser_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureTouserIsMutable();
            touser_.addAll(other.touser_);
          }
          onChanged();
        }
      } else {
        if (!other.touser_.isEmpty()) {
          // An empty field builder is discarded in favour of other's list. A new field builder is
          // created only when alwaysUseFieldBuilders is on.
          if (touserBuilder_.isEmpty()) {
            touserBuilder_.dispose();
            touserBuilder_ = null;
            touser_ = other.touser_;
            bitField0_ = (bitField0_ & ~0x00000001);
            touserBuilder_ =
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getTouserFieldBuilder() : null;
          } else {
            touserBuilder_.addAllMessages(other.touser_);
          }
        }
      }
      if (other.getIsbagheadwear() != 0) {
        setIsbagheadwear(other.getIsbagheadwear());
      }
      // Unknown fields from other are merged as well, so they survive a round trip through the
      // builder.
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
      Message10067 parsedMessage = null;
      try {
        // Parses into a separate message first, then merges it in. If parsing fails, the finally
        // block still merges the part read before the error, and then the exception propagates.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (Message10067) e.getUnfinishedMessage();
        // Rethrows the underlying IOException when the parse failure wrapped one; otherwise the
        // protobuf exception itself is thrown.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0x1 is set while touser_ is an ArrayList this builder owns and may modify. It is clear
     * while touser_ is the empty list or a list shared with a message.
     */
    private int bitField0_;

    private int code_ ;
    /**
     * <code>int32 code = 1;</code>
     * @return The code.
     */
    @Override
    public int getCode() {
      return code_;
    }
    /**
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
     * <code>int32 code = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearCode() {
      
      code_ = 0;
      onChanged();
      return this;
    }

    private long balance_ ;
    /**
     * <code>int64 balance = 2;</code>
     * @return The balance.
     */
    @Override
    public long getBalance() {
      return balance_;
    }
    /**
     * <code>int64 balance = 2;</code>
     * @param value The balance to set.
     * @return This builder for chaining.
     */
    public Builder setBalance(long value) {
      
      balance_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 balance = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearBalance() {
      
      balance_ = 0L;
      onChanged();
      return this;
    }

    private com.norrira.proto.UserModel user_;
    private com.google.protobuf.SingleFieldBuilderV3<
            com.norrira.proto.UserModel, com.norrira.proto.UserModel.Builder, com.norrira.proto.UserModelOrBuilder> userBuilder_;
    /**
     * <code>.roomuser.UserModel user = 3;</code>
     * @return Whether the user field is set.
     */
    public boolean hasUser() {
      // A field builder counts as presence. Calling getUserBuilder makes hasUser true even when no
      // value was ever set.
      return userBuilder_ != null || user_ != null;
    }
    /**
     * <code>.roomuser.UserModel user = 3;</code>
     * @return The user.
     */
    public com.norrira.proto.UserModel getUser() {
      if (userBuilder_ == null) {
        return user_ == null ? com.norrira.proto.UserModel.getDefaultInstance() : user_;
      } else {
        return userBuilder_.getMessage();
      }
    }
    /**
     * <code>.roomuser.UserModel user = 3;</code>
     */
    public Builder setUser(com.norrira.proto.UserModel value) {
      // On the plain path a null value is rejected at once with NullPointerException.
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
     * <code>.roomuser.UserModel user = 3;</code>
     */
    public Builder setUser(
        com.norrira.proto.UserModel.Builder builderForValue) {
      // The given builder is built at the time of this call, so later edits to it are not seen
      // here.
      if (userBuilder_ == null) {
        user_ = builderForValue.build();
        onChanged();
      } else {
        userBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.roomuser.UserModel user = 3;</code>
     */
    public Builder mergeUser(com.norrira.proto.UserModel value) {
      // With an existing user, value's fields are merged on top of it through a temporary builder,
      // using buildPartial so no initialization check runs. With no existing user, value is stored
      // as it is.
      if (userBuilder_ == null) {
        if (user_ != null) {
          user_ =
            com.norrira.proto.UserModel.newBuilder(user_).mergeFrom(value).buildPartial();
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
     * <code>.roomuser.UserModel user = 3;</code>
     */
    public Builder clearUser() {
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
     * <code>.roomuser.UserModel user = 3;</code>
     */
    public com.norrira.proto.UserModel.Builder getUserBuilder() {
      
      // Switches user to field-builder mode and marks this builder changed, because the returned
      // builder may be edited in place.
      onChanged();
      return getUserFieldBuilder().getBuilder();
    }
    /**
     * <code>.roomuser.UserModel user = 3;</code>
     */
    public com.norrira.proto.UserModelOrBuilder getUserOrBuilder() {
      if (userBuilder_ != null) {
        return userBuilder_.getMessageOrBuilder();
      } else {
        return user_ == null ?
            com.norrira.proto.UserModel.getDefaultInstance() : user_;
      }
    }
    /**
     * <code>.roomuser.UserModel user = 3;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
            com.norrira.proto.UserModel, com.norrira.proto.UserModel.Builder, com.norrira.proto.UserModelOrBuilder>
        getUserFieldBuilder() {
      // Seeds the field builder with the current user (the default instance if unset), then nulls
      // user_. From then on userBuilder_ is the only copy, until clearUser or clear drops it.
      if (userBuilder_ == null) {
        userBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.norrira.proto.UserModel, com.norrira.proto.UserModel.Builder, com.norrira.proto.UserModelOrBuilder>(
                getUser(),
                getParentForChildren(),
                isClean());
        user_ = null;
      }
      return userBuilder_;
    }

    private List<UserModel> touser_ =
      java.util.Collections.emptyList();
    /**
     * Copies touser_ into a new ArrayList the first time it is changed, whatever it held before:
     * the empty list, a list from a built message or one adopted by mergeFrom. Later changes skip
     * the copy while the bit stays set.
     */
    private void ensureTouserIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        touser_ = new java.util.ArrayList<UserModel>(touser_);
        bitField0_ |= 0x00000001;
      }
    }

    private com.google.protobuf.RepeatedFieldBuilderV3<
            UserModel, UserModel.Builder, UserModelOrBuilder> touserBuilder_;

    /**
     * <code>repeated .roomuser.UserModel touser = 4;</code>
     */
    public List<UserModel> getTouserList() {
      if (touserBuilder_ == null) {
        // Returns a read-only view, so changes must go through the set, add and remove methods.
        return java.util.Collections.unmodifiableList(touser_);
      } else {
        return touserBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .roomuser.UserModel touser = 4;</code>
     */
    public int getTouserCount() {
      if (touserBuilder_ == null) {
        return touser_.size();
      } else {
        return touserBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .roomuser.UserModel touser = 4;</code>
     */
    public UserModel getTouser(int index) {
      if (touserBuilder_ == null) {
        return touser_.get(index);
      } else {
        return touserBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .roomuser.UserModel touser = 4;</code>
     */
    public Builder setTouser(
        int index, UserModel value) {
      // On the plain path a null value is rejected. The index must lie inside the current list, or
      // the list's set throws IndexOutOfBoundsException.
      if (touserBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTouserIsMutable();
        touser_.set(index, value);
        onChanged();
      } else {
        touserBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .roomuser.UserModel touser = 4;</code>
     */
    public Builder setTouser(
        int index, UserModel.Builder builderForValue) {
      if (touserBuilder_ == null) {
        ensureTouserIsMutable();
        touser_.set(index, builderForValue.build());
        onChanged();
      } else {
        touserBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .roomuser.UserModel touser = 4;</code>
     */
    public Builder addTouser(UserModel value) {
      if (touserBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTouserIsMutable();
        touser_.add(value);
        onChanged();
      } else {
        touserBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .roomuser.UserModel touser = 4;</code>
     */
    public Builder addTouser(
        int index, UserModel value) {
      if (touserBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTouserIsMutable();
        touser_.add(index, value);
        onChanged();
      } else {
        touserBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .roomuser.UserModel touser = 4;</code>
     */
    public Builder addTouser(
        UserModel.Builder builderForValue) {
      if (touserBuilder_ == null) {
        ensureTouserIsMutable();
        touser_.add(builderForValue.build());
        onChanged();
      } else {
        touserBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .roomuser.UserModel touser = 4;</code>
     */
    public Builder addTouser(
        int index, UserModel.Builder builderForValue) {
      if (touserBuilder_ == null) {
        ensureTouserIsMutable();
        touser_.add(index, builderForValue.build());
        onChanged();
      } else {
        touserBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .roomuser.UserModel touser = 4;</code>
     */
    public Builder addAllTouser(
        Iterable<? extends UserModel> values) {
      if (touserBuilder_ == null) {
        ensureTouserIsMutable();
        // The library helper appends each element of values to the list made mutable just above.
        AbstractMessageLite.Builder.addAll(
            values, touser_);
        onChanged();
      } else {
        touserBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .roomuser.UserModel touser = 4;</code>
     */
    public Builder clearTouser() {
      if (touserBuilder_ == null) {
        // Goes back to the shared empty list and clears the owned bit, so a later add allocates a
        // fresh list instead of writing to the shared one.
        touser_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        touserBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .roomuser.UserModel touser = 4;</code>
     */
    public Builder removeTouser(int index) {
      if (touserBuilder_ == null) {
        ensureTouserIsMutable();
        touser_.remove(index);
        onChanged();
      } else {
        touserBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .roomuser.UserModel touser = 4;</code>
     */
    public UserModel.Builder getTouserBuilder(
        int index) {
      // Moves touser into field-builder mode for good, so the element can be edited through the
      // returned builder.
      return getTouserFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .roomuser.UserModel touser = 4;</code>
     */
    public UserModelOrBuilder getTouserOrBuilder(
        int index) {
      if (touserBuilder_ == null) {
        return touser_.get(index);  } else {
        return touserBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .roomuser.UserModel touser = 4;</code>
     */
    public List<? extends UserModelOrBuilder>
         getTouserOrBuilderList() {
      if (touserBuilder_ != null) {
        return touserBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(touser_);
      }
    }
    /**
     * <code>repeated .roomuser.UserModel touser = 4;</code>
     */
    public UserModel.Builder addTouserBuilder() {
      // Appends a new element that starts as the default UserModel and returns its builder for
      // editing in place.
      return getTouserFieldBuilder().addBuilder(
          UserModel.getDefaultInstance());
    }
    /**
     * <code>repeated .roomuser.UserModel touser = 4;</code>
     */
    public UserModel.Builder addTouserBuilder(
        int index) {
      return getTouserFieldBuilder().addBuilder(
          index, UserModel.getDefaultInstance());
    }
    /**
     * <code>repeated .roomuser.UserModel touser = 4;</code>
     */
    public List<UserModel.Builder>
         getTouserBuilderList() {
      return getTouserFieldBuilder().getBuilderList();
    }
    private com.google.protobuf.RepeatedFieldBuilderV3<
            UserModel, UserModel.Builder, UserModelOrBuilder>
        getTouserFieldBuilder() {
      if (touserBuilder_ == null) {
        // Hands the current list to the field builder together with the owned flag, which tells it
        // whether it may modify that list directly. touser_ is then set to null, so only the field
        // builder holds the elements.
        touserBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
            UserModel, UserModel.Builder, UserModelOrBuilder>(
                touser_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        touser_ = null;
      }
      return touserBuilder_;
    }

    private int isbagheadwear_ ;
    /**
     * <code>int32 isbagheadwear = 5;</code>
     * @return The isbagheadwear.
     */
    @Override
    public int getIsbagheadwear() {
      return isbagheadwear_;
    }
    /**
     * <code>int32 isbagheadwear = 5;</code>
     * @param value The isbagheadwear to set.
     * @return This builder for chaining.
     */
    public Builder setIsbagheadwear(int value) {
      
      isbagheadwear_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 isbagheadwear = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsbagheadwear() {
      
      isbagheadwear_ = 0;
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


    // @@protoc_insertion_point(builder_scope:com.norrira.proto.Message10067)
  }

  // @@protoc_insertion_point(class_scope:com.norrira.proto.Message10067)
  private static final Message10067 DEFAULT_INSTANCE;
  static {
    // Built with the no-arg constructor, so every scalar is 0, user is unset and touser is empty.
    // getDefaultInstance returns it, and newBuilder starts from it.
    DEFAULT_INSTANCE = new Message10067();
  }

  public static Message10067 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * A single parser instance is shared by every parseFrom overload. The AbstractParser base
   * supplies the other input forms and routes them to parsePartialFrom.
   */
  private static final Parser<Message10067>
      PARSER = new AbstractParser<Message10067>() {
    @Override
    public Message10067 parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // All parsing happens in the stream constructor, which attaches the unfinished message to
      // any exception it throws.
      return new Message10067(input, extensionRegistry);
    }
  };

  public static Parser<Message10067> parser() {
    return PARSER;
  }

  @Override
  public Parser<Message10067> getParserForType() {
    return PARSER;
  }

  @Override
  public Message10067 getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
