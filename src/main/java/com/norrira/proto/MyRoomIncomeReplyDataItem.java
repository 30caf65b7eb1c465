/*
 * Holds one record of five numeric fields, two int32 and three int64, and converts it to and from
 * the protobuf wire format. Parsing goes through PARSER into the private stream constructor, which
 * reads tags until the input ends, fills the matching field and keeps any unrecognized data in
 * unknownFields. A built instance has no setters, so isInitialized, getSerializedSize and hashCode
 * can cache their results. Changes go through the nested Builder. It keeps its own copy of the
 * five fields, merges in only nonzero values from other messages or streams, and copies all five
 * into a new instance in buildPartial.
 */
package com.norrira.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Protobuf type {@code com.norrira.proto.MyRoomIncomeReplyDataItem}
 */
public final class MyRoomIncomeReplyDataItem extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.norrira.proto.MyRoomIncomeReplyDataItem)
        MyRoomIncomeReplyDataItemOrBuilder {
private static final long serialVersionUID = 0L;
  // Use MyRoomIncomeReplyDataItem.newBuilder() to construct.
  private MyRoomIncomeReplyDataItem(GeneratedMessageV3.Builder<?> builder) {
    // The superclass constructor takes the unknown fields from the builder. The five field values
    // are not copied here; buildPartial assigns them straight after this call.
    super(builder);
  }
  /**
   * Leaves all five fields at zero. DEFAULT_INSTANCE and newInstance use it directly, and the
   * stream constructor calls it before reading.
   */
  private MyRoomIncomeReplyDataItem() {
  }

  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(
    UnusedPrivateParameter unused) {
    // Reflective creation hook from the base class; it hands back a fresh all-zero message, not
    // DEFAULT_INSTANCE.
    return new MyRoomIncomeReplyDataItem();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reached only through PARSER.parsePartialFrom. It fills the fields in place, so a tag that
   * appears twice leaves the last value read.
   */
  private MyRoomIncomeReplyDataItem(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // Rejects a null registry before any bytes are read, even when the input holds no unknown
    // fields that would need it.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left by three, OR'd with the wire type. readTag
        // returns 0 once the input is used up, which is what ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0 = 8. Likewise 16, 24, 32 and
          // 40 are fields 2 to 5, all varints.
          case 8: {

            incomeType_ = input.readInt32();
            break;
          }
          case 16: {

            incomeRoomId_ = input.readInt64();
            break;
          }
          case 24: {

            incomeAmount_ = input.readInt64();
            break;
          }
          case 32: {

            incomeState_ = input.readInt32();
            break;
          }
          case 40: {

            getTime_ = input.readInt64();
            break;
          }
          // Any other tag, including a known field number sent with an unexpected wire type, is
          // kept in unknownFields and written back out by writeTo. A false result, for example on
          // an end-group tag, stops the loop.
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
      // Attaches the partly filled message so callers such as Builder.mergeFrom can still recover
      // the fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped so that every failure leaves this constructor as
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so even a partial message carries a built, immutable
      // unknown-field set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return Api.internal_static_roomWebApi_MyRoomIncomeReplyDataItem_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the reflection accessors to this class and Builder on first use; later calls return
    // the table already bound.
    return Api.internal_static_roomWebApi_MyRoomIncomeReplyDataItem_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            MyRoomIncomeReplyDataItem.class, Builder.class);
  }

  /**
   * Each *_FIELD_NUMBER constant matches the number that writeTo uses and the number inside the
   * parse tags, and hashCode mixes these constants in.
   */
  public static final int INCOMETYPE_FIELD_NUMBER = 1;
  private int incomeType_;
  /**
   * <pre>
   * 类型
   * </pre>
   *
   * <code>int32 incomeType = 1;</code>
   * @return The incomeType.
   */
  @Override
  public int getIncomeType() {
    return incomeType_;
  }

  public static final int INCOMEROOMID_FIELD_NUMBER = 2;
  private long incomeRoomId_;
  /**
   * <pre>
   * 房间Id
   * </pre>
   *
   * <code>int64 incomeRoomId = 2;</code>
   * @return The incomeRoomId.
   */
  @Override
  public long getIncomeRoomId() {
    return incomeRoomId_;
  }

  public static final int INCOMEAMOUNT_FIELD_NUMBER = 3;
  private long incomeAmount_;
  /**
   * <pre>
   * 金额
   * </pre>
   *
   * <code>int64 incomeAmount = 3;</code>
   * @return The incomeAmount.
   */
  @Override
  public long getIncomeAmount() {
    return incomeAmount_;
  }

  public static final int INCOMESTATE_FIELD_NUMBER = 4;
  private int incomeState_;
  /**
   * <code>int32 incomeState = 4;</code>
   * @return The incomeState.
   */
  @Override
  public int getIncomeState() {
    return incomeState_;
  }

  public static final int GETTIME_FIELD_NUMBER = 5;
  private long getTime_;
  /**
   * <code>int64 getTime = 5;</code>
   * @return The getTime.
   */
  @Override
  public long getGetTime() {
    return getTime_;
  }

  /**
   * Cache for isInitialized: -1 not yet computed, 0 false, 1 true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // The message declares no required fields, so the check can only succeed; it is cached as 1.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Zero values are skipped, so an all-zero message with no unknown fields writes zero bytes.
    // Fields go out in number order, 1 to 5.
    if (incomeType_ != 0) {
      output.writeInt32(1, incomeType_);
    }
    if (incomeRoomId_ != 0L) {
      output.writeInt64(2, incomeRoomId_);
    }
    if (incomeAmount_ != 0L) {
      output.writeInt64(3, incomeAmount_);
    }
    if (incomeState_ != 0) {
      output.writeInt32(4, incomeState_);
    }
    if (getTime_ != 0L) {
      output.writeInt64(5, getTime_);
    }
    // Unknown fields go last, after the known ones, so data from a wider schema survives a parse
    // and re-write.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until computed. The fields can't change after construction, so the first
    // result stays valid.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each term is tag bytes plus varint bytes. For example, incomeType_ = 1 adds 1 + 1 = 2, and
    // incomeRoomId_ = 300 adds 1 + 2 = 3. A negative int32 is sign-extended to a 10-byte varint,
    // so incomeType_ = -1 adds 11.
    if (incomeType_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, incomeType_);
    }
    if (incomeRoomId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, incomeRoomId_);
    }
    if (incomeAmount_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(3, incomeAmount_);
    }
    if (incomeState_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(4, incomeState_);
    }
    if (getTime_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(5, getTime_);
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
    // Other types are compared by the superclass's general equality rather than answered false
    // here.
    if (!(obj instanceof MyRoomIncomeReplyDataItem)) {
      return super.equals(obj);
    }
    MyRoomIncomeReplyDataItem other = (MyRoomIncomeReplyDataItem) obj;

    // Fields are compared by value, and unknown fields take part too. Two messages with equal
    // known fields but different unrecognized data are therefore not equal.
    if (getIncomeType()
        != other.getIncomeType()) return false;
    if (getIncomeRoomId()
        != other.getIncomeRoomId()) return false;
    if (getIncomeAmount()
        != other.getIncomeAmount()) return false;
    if (getIncomeState()
        != other.getIncomeState()) return false;
    if (getGetTime()
        != other.getGetTime()) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not computed yet. A hash that itself comes out as 0 is recomputed on each call, with
    // the same result.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // The descriptor is mixed in first, then each field's number before its value.
    // Internal.hashLong folds the 64-bit fields to int, and unknown fields come last, in step with
    // equals.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + INCOMETYPE_FIELD_NUMBER;
    hash = (53 * hash) + getIncomeType();
    hash = (37 * hash) + INCOMEROOMID_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getIncomeRoomId());
    hash = (37 * hash) + INCOMEAMOUNT_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getIncomeAmount());
    hash = (37 * hash) + INCOMESTATE_FIELD_NUMBER;
    hash = (53 * hash) + getIncomeState();
    hash = (37 * hash) + GETTIME_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getGetTime());
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each byte-based overload parses the whole input as one message and throws
   * InvalidProtocolBufferException on malformed data.
   */
  public static MyRoomIncomeReplyDataItem parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MyRoomIncomeReplyDataItem parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MyRoomIncomeReplyDataItem parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MyRoomIncomeReplyDataItem parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MyRoomIncomeReplyDataItem parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MyRoomIncomeReplyDataItem parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Stream overloads read until end of stream and report failures as IOException.
   */
  public static MyRoomIncomeReplyDataItem parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static MyRoomIncomeReplyDataItem parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can be read
   * one after another from one stream.
   */
  public static MyRoomIncomeReplyDataItem parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static MyRoomIncomeReplyDataItem parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static MyRoomIncomeReplyDataItem parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static MyRoomIncomeReplyDataItem parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starts from the all-zero default, which toBuilder turns into a fresh empty Builder.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(MyRoomIncomeReplyDataItem prototype) {
    // Merge copies only nonzero fields, which here gives the same values as prototype because the
    // new builder starts at zero.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so it skips the merge.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // A builder given a parent reports its changes through onChanged so the enclosing builder can
    // notice them.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.norrira.proto.MyRoomIncomeReplyDataItem}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.norrira.proto.MyRoomIncomeReplyDataItem)
      MyRoomIncomeReplyDataItemOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return Api.internal_static_roomWebApi_MyRoomIncomeReplyDataItem_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Api.internal_static_roomWebApi_MyRoomIncomeReplyDataItem_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              MyRoomIncomeReplyDataItem.class, Builder.class);
    }

    // Construct using MyRoomIncomeReplyDataItem.newBuilder()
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
      // super.clear() resets the unknown fields. The five lines below put every field back to the
      // zero that writeTo skips.
      super.clear();
      incomeType_ = 0;

      incomeRoomId_ = 0L;

      incomeAmount_ = 0L;

      incomeState_ = 0;

      getTime_ = 0L;

      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return Api.internal_static_roomWebApi_MyRoomIncomeReplyDataItem_descriptor;
    }

    @Override
    public MyRoomIncomeReplyDataItem getDefaultInstanceForType() {
      return MyRoomIncomeReplyDataItem.getDefaultInstance();
    }

    @Override
    public MyRoomIncomeReplyDataItem build() {
      // isInitialized always returns true here, so build differs from buildPartial only in name.
      MyRoomIncomeReplyDataItem result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public MyRoomIncomeReplyDataItem buildPartial() {
      // Copies all five fields, zeros included. Later changes to this builder do not reach the
      // returned message.
      MyRoomIncomeReplyDataItem result = new MyRoomIncomeReplyDataItem(this);
      result.incomeType_ = incomeType_;
      result.incomeRoomId_ = incomeRoomId_;
      result.incomeAmount_ = incomeAmount_;
      result.incomeState_ = incomeState_;
      result.getTime_ = getTime_;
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
      // Messages of this exact class take the field-by-field path below; any other message falls
      // back to the superclass's descriptor-based merge.
      if (other instanceof MyRoomIncomeReplyDataItem) {
        return mergeFrom((MyRoomIncomeReplyDataItem)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(MyRoomIncomeReplyDataItem other) {
      // Merging the default instance changes nothing, not even the change notification.
      if (other == MyRoomIncomeReplyDataItem.getDefaultInstance()) return this;
      // A field is copied only when nonzero, so a zero in other can't clear a value. With a
      // builder holding incomeType 5, merging other with incomeType 0 leaves 5.
      if (other.getIncomeType() != 0) {
        setIncomeType(other.getIncomeType());
      }
      if (other.getIncomeRoomId() != 0L) {
        setIncomeRoomId(other.getIncomeRoomId());
      }
      if (other.getIncomeAmount() != 0L) {
        setIncomeAmount(other.getIncomeAmount());
      }
      if (other.getIncomeState() != 0) {
        setIncomeState(other.getIncomeState());
      }
      if (other.getGetTime() != 0L) {
        setGetTime(other.getGetTime());
      }
      // Unknown fields from other are combined with this builder's own rather than replacing them.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No field is required, so a builder is always buildable.
      return true;
    }

    @Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      MyRoomIncomeReplyDataItem parsedMessage = null;
      try {
        // Parses into a separate message and then merges it, so the builder takes the same
        // nonzero-only rules as mergeFrom(message).
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error the fields read so far are still merged in the finally block before the
        // error is rethrown. unwrapIOException hands back an underlying IOException when there is
        // one.
        parsedMessage = (MyRoomIncomeReplyDataItem) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Builder-side copy of field 1. It is independent of any message already built, and
     * buildPartial copies it over.
     */
    private int incomeType_ ;
    /**
     * <pre>
     * 类型
     * </pre>
     *
     * <code>int32 incomeType = 1;</code>
     * @return The incomeType.
     */
    @Override
    public int getIncomeType() {
      return incomeType_;
    }
    /**
     * <pre>
     * 类型
     * </pre>
     *
     * <code>int32 incomeType = 1;</code>
     * @param value The incomeType to set.
     * @return This builder for chaining.
     */
    public Builder clearIncomeType() {
      incomeType_ = 0;
      onChanged();
      return this;
    }

    /**
     * Accepts any int, 0 included. A value of 0 is then left out by writeTo and ignored by a later
     * mergeFrom into another builder.
     */
    public Builder setIncomeType(int value) {
      
      incomeType_ = value;
      // Notifies a parent builder, if there is one, that this builder's content changed.
      onChanged();
      return this;
    }

    private long incomeRoomId_ ;
    /**
     * <pre>
     * 房间Id
     * </pre>
     *
     * <code>int64 incomeRoomId = 2;</code>
     * @return The incomeRoomId.
     */
    @Override
    public long getIncomeRoomId() {
      return incomeRoomId_;
    }
    /**
     * <pre>
     * 房间Id
     * </pre>
     *
     * <code>int64 incomeRoomId = 2;</code>
     * @param value The incomeRoomId to set.
     * @return This builder for chaining.
     */
    public Builder clearIncomeRoomId() {
        incomeRoomId_ = 0L;
        onChanged();
        return this;
    }

    public Builder setIncomeRoomId(long value) {
      
      incomeRoomId_ = value;
      onChanged();
      return this;
    }

    private long incomeAmount_ ;
    /**
     * <pre>
     * 金额
     * </pre>
     *
     * <code>int64 incomeAmount = 3;</code>
     * @return The incomeAmount.
     */
    @Override
    public long getIncomeAmount() {
      return incomeAmount_;
    }
    /**
     * <pre>
     * 金额
     * </pre>
     *
     * <code>int64 incomeAmount = 3;</code>
     * @param value The incomeAmount to set.
     * @return This builder for chaining.
     */
    public Builder clearIncomeAmount() {
        incomeAmount_ = 0L;
        onChanged();
        return this;
    }

    public Builder setIncomeAmount(long value) {
      
      incomeAmount_ = value;
      onChanged();
      return this;
    }

    private int incomeState_ ;
    /**
     * <code>int32 incomeState = 4;</code>
     * @return The incomeState.
     */
    @Override
    public int getIncomeState() {
      return incomeState_;
    }
    /**
     * <code>int32 incomeState = 4;</code>
     * @param value The incomeState to set.
     * @return This builder for chaining.
     */
    public Builder clearIncomeState() {
        incomeState_ = 0;
        onChanged();
        return this;
    }

    public Builder setIncomeState(int value) {
      
      incomeState_ = value;
      onChanged();
      return this;
    }

    private long getTime_ ;
    /**
     * <code>int64 getTime = 5;</code>
     * @return The getTime.
     */
    @Override
    public long getGetTime() {
      return getTime_;
    }
    /**
     * <code>int64 getTime = 5;</code>
     * @param value The getTime to set.
     * @return This builder for chaining.
     */
    public Builder clearGetTime() {
        getTime_ = 0L;
        onChanged();
        return this;
    }

    public Builder setGetTime(long value) {
      
      getTime_ = value;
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


    // @@protoc_insertion_point(builder_scope:com.norrira.proto.MyRoomIncomeReplyDataItem)
  }

  // @@protoc_insertion_point(class_scope:com.norrira.proto.MyRoomIncomeReplyDataItem)
  private static final MyRoomIncomeReplyDataItem DEFAULT_INSTANCE;
  static {
    // Created once at class load with every field zero. getDefaultInstance, newBuilder and the
    // merge shortcut all compare against or start from this one object.
    DEFAULT_INSTANCE = new MyRoomIncomeReplyDataItem();
  }

  public static MyRoomIncomeReplyDataItem getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<MyRoomIncomeReplyDataItem>
      PARSER = new AbstractParser<MyRoomIncomeReplyDataItem>() {
    @Override
    public MyRoomIncomeReplyDataItem parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Builds a new message through the stream constructor. Because isInitialized is always true,
      // the checked parse paths never reject the result.
      return new MyRoomIncomeReplyDataItem(input, extensionRegistry);
    }
  };

  /**
   * One shared, stateless parser instance; parser, getParserForType and every parseFrom overload
   * use it.
   */
  public static Parser<MyRoomIncomeReplyDataItem> parser() {
    return PARSER;
  }

  @Override
  public Parser<MyRoomIncomeReplyDataItem> getParserForType() {
    return PARSER;
  }

  @Override
  public MyRoomIncomeReplyDataItem getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
