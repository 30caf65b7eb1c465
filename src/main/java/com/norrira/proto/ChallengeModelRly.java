/*
 * Holds an immutable record of three int32 values, two strings and an ordered list of
 * ChallengeModelDetailRly entries, with a wire-format parser and a mutable Builder. Data enters
 * either through the static parseFrom overloads, which all go through PARSER to the private stream
 * constructor that reads tags until the input ends, or through Builder setters followed by build
 * or buildPartial, which copy the builder's fields into a fresh instance. Each string is stored as
 * an Object holding either a String or a ByteString and is converted lazily, with the converted
 * form cached. writeTo skips zero ints and empty strings, while getSerializedSize and hashCode
 * memoize their results in inherited fields. The Builder keeps the list either as a plain list,
 * with its ownership tracked by bit 0 of bitField0_, or inside a RepeatedFieldBuilderV3 once a
 * nested builder is requested, and every list method branches on which form is live.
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

/**
 * Protobuf type {@code com.norrira.proto.ChallengeModelRly}
 */
public final class ChallengeModelRly extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.norrira.proto.ChallengeModelRly)
    ChallengeModelRlyOrBuilder {
private static final long serialVersionUID = 0L;
  // Use ChallengeModelRly.newBuilder() to construct.
  private ChallengeModelRly(GeneratedMessageV3.Builder<?> builder) {
    // Only superclass state comes from the builder here; Builder.buildPartial assigns every field
    // value right after this constructor returns.
    super(builder);
  }
  private ChallengeModelRly() {
    // Strings start empty and the list starts as an immutable empty list, so getters never return
    // null; the int fields keep Java's default of 0, which is also the proto3 default.
    taskName_ = "";
    taskImgUrl_ = "";
    levelDto_ = Collections.emptyList();
  }

  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(
      UnusedPrivateParameter unused) {
    // Returns a blank instance with all defaults, built by the no-argument constructor.
    return new ChallengeModelRly();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads fields until tag 0. A tag is the field number times 8 plus the wire type: 8 is field 1
   * as a varint, 16 is field 2, 26 is field 3 length-delimited (3*8+2), 34 is field 4, 40 is field
   * 5 as a varint, and 50 is field 6 length-delimited.
   */
  private ChallengeModelRly(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Running the default constructor first means any field absent from the input keeps its
    // default value.
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    boolean done = false;
    // Tracks whether levelDto_ has been swapped for a fresh ArrayList. The default from this() is
    // an immutable empty list that cannot be appended to.
    boolean mutable_levelDto = false;
    try {
      while (!done) {
        // readTag returns 0 once the input is exhausted, and that value ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8: {

            // If the same scalar tag appears more than once, each read overwrites the previous
            // one, so the last occurrence wins.
            challengeState_ = input.readInt32();
            break;
          }
          case 16: {

            countDown_ = input.readInt32();
            break;
          }
          case 26: {
            // Invalid UTF-8 throws InvalidProtocolBufferException here instead of storing
            // malformed text.
            java.lang.String s = input.readStringRequireUtf8();

            taskName_ = s;
            break;
          }
          case 34: {
            java.lang.String s = input.readStringRequireUtf8();

            taskImgUrl_ = s;
            break;
          }
          case 40: {

            progressValue_ = input.readInt32();
            break;
          }
          case 50: {
            // The list is allocated only on the first entry. Later entries append in wire order,
            // and duplicate entries are kept.
            if (!mutable_levelDto) {
              levelDto_ = new ArrayList<ChallengeModelDetailRly>();
              mutable_levelDto = true;
            }
            levelDto_.add(
                input.readMessage(ChallengeModelDetailRly.parser(), extensionRegistry));
            break;
          }
          default: {
            // Unrecognized tags are kept in unknownFields so they survive a later writeTo. A false
            // result stops parsing.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching the partly filled message lets callers such as Builder.mergeFrom recover the
      // fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Other I/O failures are wrapped so this constructor throws only
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // The finally block runs on failure too, so even the unfinished message handed out through
      // setUnfinishedMessage has a read-only list and its unknown fields set.
      if (mutable_levelDto) {
        levelDto_ = Collections.unmodifiableList(levelDto_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // This schema descriptor is mixed into hashCode and backs the reflection-based accessors.
    return Api.internal_static_roomWebApi_ChallengeModelRly_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The accessor table is initialized on first use, binding the descriptor's fields to this
    // class and its Builder.
    return Api.internal_static_roomWebApi_ChallengeModelRly_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ChallengeModelRly.class, ChallengeModelRly.Builder.class);
  }

  /**
   * These field numbers are the ones encoded into the wire tags read by the stream constructor and
   * written by writeTo.
   */
  public static final int CHALLENGESTATE_FIELD_NUMBER = 1;
  private int challengeState_;
  /**
   * <pre>
   *挑战状态
   * </pre>
   *
   * <code>int32 challengeState = 1;</code>
   * @return The challengeState.
   */
  @Override
  public int getChallengeState() {
    return challengeState_;
  }

  public static final int COUNTDOWN_FIELD_NUMBER = 2;
  private int countDown_;
  /**
   * <pre>
   *倒计时
   * </pre>
   *
   * <code>int32 countDown = 2;</code>
   * @return The countDown.
   */
  @Override
  public int getCountDown() {
    return countDown_;
  }

  public static final int TASKNAME_FIELD_NUMBER = 3;
  /**
   * Holds either a String or a ByteString. Both forms stand for the same text, so concurrent
   * caching writes from the two getters are interchangeable, and volatile makes a cached form
   * visible across threads.
   */
  private volatile Object taskName_;
  /**
   * <pre>
   *任务名称
   * </pre>
   *
   * <code>string taskName = 3;</code>
   * @return The taskName.
   */
  @Override
  public String getTaskName() {
    // The field is read once into a local because another thread may swap its form between the
    // check and the cast.
    Object ref = taskName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      // The decoded String replaces the bytes. Alternating calls to getTaskName and
      // getTaskNameBytes convert each time, because each call caches only its own form.
      String s = bs.toStringUtf8();
      taskName_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *任务名称
   * </pre>
   *
   * <code>string taskName = 3;</code>
   * @return The bytes for taskName.
   */
  @Override
  public ByteString
      getTaskNameBytes() {
    Object ref = taskName_;
    if (ref instanceof String) {
      // Encodes the String to UTF-8 once and caches the bytes, which writeTo and getSerializedSize
      // can then use directly.
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      taskName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int TASKIMGURL_FIELD_NUMBER = 4;
  private volatile Object taskImgUrl_;
  /**
   * <pre>
   *任务图片
   * </pre>
   *
   * <code>string taskImgUrl = 4;</code>
   * @return The taskImgUrl.
   */
  @Override
  public String getTaskImgUrl() {
    // Works like getTaskName: it decodes a ByteString on first access and caches the resulting
    // String.
    Object ref = taskImgUrl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      taskImgUrl_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *任务图片
   * </pre>
   *
   * <code>string taskImgUrl = 4;</code>
   * @return The bytes for taskImgUrl.
   */
  @Override
  public ByteString
      getTaskImgUrlBytes() {
    // Works like getTaskNameBytes: it encodes to UTF-8 and caches the bytes.
    Object ref = taskImgUrl_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      taskImgUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int PROGRESSVALUE_FIELD_NUMBER = 5;
  private int progressValue_;
  /**
   * <pre>
   *进度值
   * </pre>
   *
   * <code>int32 progressValue = 5;</code>
   * @return The progressValue.
   */
  @Override
  public int getProgressValue() {
    return progressValue_;
  }

  public static final int LEVELDTO_FIELD_NUMBER = 6;
  /**
   * Never null and never modified after construction. It is either an empty or unmodifiable list,
   * a list shared from another message through Builder.mergeFrom, or the list built by the field
   * builder.
   */
  private List<ChallengeModelDetailRly> levelDto_;
  /**
   * <pre>
   *等级list
   * </pre>
   *
   * <code>repeated .roomWebApi.ChallengeModelDetailRly levelDto = 6;</code>
   */
  @Override
  public List<ChallengeModelDetailRly> getLevelDtoList() {
    // Returns the stored list itself, without a copy, since it cannot be modified.
    return levelDto_;
  }
  /**
   * <pre>
   *等级list
   * </pre>
   *
   * <code>repeated .roomWebApi.ChallengeModelDetailRly levelDto = 6;</code>
   */
  @Override
  public List<? extends ChallengeModelDetailRlyOrBuilder>
      getLevelDtoOrBuilderList() {
    return levelDto_;
  }
  /**
   * <pre>
   *等级list
   * </pre>
   *
   * <code>repeated .roomWebApi.ChallengeModelDetailRly levelDto = 6;</code>
   */
  @Override
  public int getLevelDtoCount() {
    return levelDto_.size();
  }
  /**
   * <pre>
   *等级list
   * </pre>
   *
   * <code>repeated .roomWebApi.ChallengeModelDetailRly levelDto = 6;</code>
   */
  @Override
  public ChallengeModelDetailRly getLevelDto(int index) {
    // An out-of-range index throws IndexOutOfBoundsException from the list.
    return levelDto_.get(index);
  }
  /**
   * <pre>
   *等级list
   * </pre>
   *
   * <code>repeated .roomWebApi.ChallengeModelDetailRly levelDto = 6;</code>
   */
  @Override
  public ChallengeModelDetailRlyOrBuilder getLevelDtoOrBuilder(
      int index) {
    return levelDto_.get(index);
  }

  /**
   * -1 means not yet checked, 1 means initialized and 0 means not. This type has no required
   * fields, so the check always settles on 1.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Follows proto3 defaults: a zero int is not written, and a reader sees an absent field as 0,
    // so round trips keep the value. Fields are written in ascending number order.
    if (challengeState_ != 0) {
      output.writeInt32(1, challengeState_);
    }
    if (countDown_ != 0) {
      output.writeInt32(2, countDown_);
    }
    // isStringEmpty accepts both stored forms, so a cached ByteString is written without being
    // decoded.
    if (!isStringEmpty(taskName_)) {
      GeneratedMessageV3.writeString(output, 3, taskName_);
    }
    if (!isStringEmpty(taskImgUrl_)) {
      GeneratedMessageV3.writeString(output, 4, taskImgUrl_);
    }
    if (progressValue_ != 0) {
      output.writeInt32(5, progressValue_);
    }
    // Each entry becomes its own tag-50 length-delimited record, in list order. An empty list
    // writes nothing.
    for (int i = 0; i < levelDto_.size(); i++) {
      output.writeMessage(6, levelDto_.get(i));
    }
    // Unknown fields are written last so that data from a newer schema is passed along unchanged.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet. Caching is valid because fields do not change
    // after construction.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (challengeState_ != 0) {
      // The size is one tag byte plus the varint. For example, challengeState_ = 1 costs 1 + 1 = 2
      // bytes, while -1 costs 1 + 10 = 11 bytes, because negative int32 values are sign-extended
      // to 64 bits.
      size += CodedOutputStream
        .computeInt32Size(1, challengeState_);
    }
    if (countDown_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(2, countDown_);
    }
    if (!isStringEmpty(taskName_)) {
      size += GeneratedMessageV3.computeStringSize(3, taskName_);
    }
    if (!isStringEmpty(taskImgUrl_)) {
      size += GeneratedMessageV3.computeStringSize(4, taskImgUrl_);
    }
    if (progressValue_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(5, progressValue_);
    }
    for (int i = 0; i < levelDto_.size(); i++) {
      // Each entry's size covers its tag, its length prefix and the nested message's own size.
      size += CodedOutputStream
        .computeMessageSize(6, levelDto_.get(i));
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
    if (!(obj instanceof ChallengeModelRly)) {
      // Other types are handed to the superclass comparison.
      return super.equals(obj);
    }
    ChallengeModelRly other = (ChallengeModelRly) obj;

    // Comparing through the getters means a String on one side and a ByteString on the other still
    // compare as decoded text.
    if (getChallengeState()
        != other.getChallengeState()) return false;
    if (getCountDown()
        != other.getCountDown()) return false;
    if (!getTaskName()
        .equals(other.getTaskName())) return false;
    if (!getTaskImgUrl()
        .equals(other.getTaskImgUrl())) return false;
    if (getProgressValue()
        != other.getProgressValue()) return false;
    // List equality is element by element, in order, so the same entries in a different order are
    // not equal.
    if (!getLevelDtoList()
        .equals(other.getLevelDtoList())) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed. A hash that really comes out as 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // The descriptor hash separates this type from other message types with equal field values.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + CHALLENGESTATE_FIELD_NUMBER;
    hash = (53 * hash) + getChallengeState();
    hash = (37 * hash) + COUNTDOWN_FIELD_NUMBER;
    hash = (53 * hash) + getCountDown();
    hash = (37 * hash) + TASKNAME_FIELD_NUMBER;
    hash = (53 * hash) + getTaskName().hashCode();
    hash = (37 * hash) + TASKIMGURL_FIELD_NUMBER;
    hash = (53 * hash) + getTaskImgUrl().hashCode();
    hash = (37 * hash) + PROGRESSVALUE_FIELD_NUMBER;
    hash = (53 * hash) + getProgressValue();
    // An empty list adds nothing, so an empty list and a list absent from the wire hash the same,
    // in line with equals.
    if (getLevelDtoCount() > 0) {
      hash = (37 * hash) + LEVELDTO_FIELD_NUMBER;
      hash = (53 * hash) + getLevelDtoList().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static ChallengeModelRly parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    // All byte-based overloads delegate to PARSER and throw InvalidProtocolBufferException on
    // malformed input.
    return PARSER.parseFrom(data);
  }
  public static ChallengeModelRly parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ChallengeModelRly parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ChallengeModelRly parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ChallengeModelRly parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ChallengeModelRly parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ChallengeModelRly parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    // The stream overloads go through parseWithIOException so that an underlying IOException
    // surfaces as itself and not wrapped.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ChallengeModelRly parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static ChallengeModelRly parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first, then exactly that many bytes, so several messages can be
    // read one after another from a single stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static ChallengeModelRly parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static ChallengeModelRly parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ChallengeModelRly parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // The default instance's toBuilder takes the branch that skips merging, so the result is a
    // Builder with every field at its default.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ChallengeModelRly prototype) {
    // Merging copies only the prototype's non-default fields into the fresh builder.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Merging the default instance would copy nothing, so that case skips mergeFrom.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // The parent receives change notifications when this builder is nested inside another
    // message's builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.norrira.proto.ChallengeModelRly}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.norrira.proto.ChallengeModelRly)
      ChallengeModelRlyOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Api.internal_static_roomWebApi_ChallengeModelRly_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Api.internal_static_roomWebApi_ChallengeModelRly_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ChallengeModelRly.class, ChallengeModelRly.Builder.class);
    }

    // Construct using ChallengeModelRly.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When the library flag alwaysUseFieldBuilders is set, the list moves into its field builder
      // immediately, so every list method takes the field-builder branch.
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        getLevelDtoFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      // Resets each field to its proto3 default. The bit is cleared because the empty list is
      // immutable, so the next list edit must make a copy.
      super.clear();
      challengeState_ = 0;

      countDown_ = 0;

      taskName_ = "";

      taskImgUrl_ = "";

      progressValue_ = 0;

      if (levelDtoBuilder_ == null) {
        levelDto_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        levelDtoBuilder_.clear();
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Api.internal_static_roomWebApi_ChallengeModelRly_descriptor;
    }

    @Override
    public ChallengeModelRly getDefaultInstanceForType() {
      return ChallengeModelRly.getDefaultInstance();
    }

    @Override
    public ChallengeModelRly build() {
      // The message's isInitialized always ends up true for this type, so build never throws the
      // uninitialized exception here.
      ChallengeModelRly result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public ChallengeModelRly buildPartial() {
      // Strings are copied as their stored Object, so a cached String or ByteString form carries
      // over to the message.
      ChallengeModelRly result = new ChallengeModelRly(this);
      result.challengeState_ = challengeState_;
      result.countDown_ = countDown_;
      result.taskName_ = taskName_;
      result.taskImgUrl_ = taskImgUrl_;
      result.progressValue_ = progressValue_;
      if (levelDtoBuilder_ == null) {
        // Wrapping the owned list and clearing the bit means a later edit on this builder copies
        // the list first, instead of changing the list the built message now shares.
        if (((bitField0_ & 0x00000001) != 0)) {
          levelDto_ = Collections.unmodifiableList(levelDto_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.levelDto_ = levelDto_;
      } else {
        result.levelDto_ = levelDtoBuilder_.build();
      }
      // onBuilt lets the base builder know a message was produced from its current state.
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
      // A ChallengeModelRly goes to the typed merge below. Other message types use the
      // superclass's reflection-based merge.
      if (other instanceof ChallengeModelRly) {
        return mergeFrom((ChallengeModelRly)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(ChallengeModelRly other) {
      // The default instance has nothing non-default to copy, so it is returned early.
      if (other == ChallengeModelRly.getDefaultInstance()) return this;
      // Only non-zero values are copied, so a merge can never reset a field to 0. For example, a
      // builder holding 5 merged with 0 still holds 5.
      if (other.getChallengeState() != 0) {
        setChallengeState(other.getChallengeState());
      }
      if (other.getCountDown() != 0) {
        setCountDown(other.getCountDown());
      }
      if (!other.getTaskName().isEmpty()) {
        // Copies the raw stored form and skips any conversion. The getter called above has already
        // cached a String in other.
        taskName_ = other.taskName_;
        onChanged();
      }
      if (!other.getTaskImgUrl().isEmpty()) {
        taskImgUrl_ = other.taskImgUrl_;
        onChanged();
      }
      if (other.getProgressValue() != 0) {
        setProgressValue(other.getProgressValue());
      }
      if (levelDtoBuilder_ == null) {
        // If this builder's list is empty, it shares the other message's immutable list and clears
        // the bit, so the first edit copies it. Otherwise it appends, and merging [a] with [b,c]
        // gives [a,b,c].
        if (!other.levelDto_.isEmpty()) {
          if (levelDto_.isEmpty()) {
            levelDto_ = other.levelDto_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureLevelDtoIsMutable();
            levelDto_.addAll(other.levelDto_);
          }
          onChanged();
        }
      } else {
        if (!other.levelDto_.isEmpty()) {
          // An empty field builder is discarded in favour of the shared list, and it is recreated
          // only when alwaysUseFieldBuilders is set.
          if (levelDtoBuilder_.isEmpty()) {
            levelDtoBuilder_.dispose();
            levelDtoBuilder_ = null;
            levelDto_ = other.levelDto_;
            bitField0_ = (bitField0_ & ~0x00000001);
            levelDtoBuilder_ = 
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getLevelDtoFieldBuilder() : null;
          } else {
            levelDtoBuilder_.addAllMessages(other.levelDto_);
          }
        }
      }
      // Unknown fields from the other message are merged in as well, so they survive a rebuild.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No field is required, so any builder state can be built.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // Parses into a new message and merges it. On failure, the finally block still merges the
      // partly read message before the exception propagates, so the fields read before the error
      // land in this builder.
      ChallengeModelRly parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (ChallengeModelRly) e.getUnfinishedMessage();
        // unwrapIOException rethrows the underlying IOException when one caused the failure.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0x1 set means levelDto_ is a private ArrayList that this builder may modify. Clear means
     * the list may be shared or immutable and must be copied before any edit.
     */
    private int bitField0_;

    private int challengeState_ ;
    /**
     * <pre>
     *挑战状态
     * </pre>
     *
     * <code>int32 challengeState = 1;</code>
     * @return The challengeState.
     */
    @Override
    public int getChallengeState() {
      return challengeState_;
    }
    /**
     * <pre>
     *挑战状态
     * </pre>
     *
     * <code>int32 challengeState = 1;</code>
     * @param value The challengeState to set.
     * @return This builder for chaining.
     */
    public Builder setChallengeState(int value) {
      
      challengeState_ = value;
      // onChanged notifies the parent builder, if any, and marks cached built state as stale.
      onChanged();
      return this;
    }
    /**
     * <pre>
     *挑战状态
     * </pre>
     *
     * <code>int32 challengeState = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearChallengeState() {
      
      challengeState_ = 0;
      onChanged();
      return this;
    }

    private int countDown_ ;
    /**
     * <pre>
     *倒计时
     * </pre>
     *
     * <code>int32 countDown = 2;</code>
     * @return The countDown.
     */
    @Override
    public int getCountDown() {
      return countDown_;
    }
    /**
     * <pre>
     *倒计时
     * </pre>
     *
     * <code>int32 countDown = 2;</code>
     * @param value The countDown to set.
     * @return This builder for chaining.
     */
    public Builder setCountDown(int value) {
      
      countDown_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *倒计时
     * </pre>
     *
     * <code>int32 countDown = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearCountDown() {
      
      countDown_ = 0;
      onChanged();
      return this;
    }

    /**
     * Holds a String or a ByteString, like the message field, and starts empty.
     */
    private Object taskName_ = "";
    /**
     * <pre>
     *任务名称
     * </pre>
     *
     * <code>string taskName = 3;</code>
     * @return The taskName.
     */
    public String getTaskName() {
      Object ref = taskName_;
      // Decodes a ByteString stored by setTaskNameBytes or by a merge, and caches the resulting
      // String.
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        taskName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *任务名称
     * </pre>
     *
     * <code>string taskName = 3;</code>
     * @return The bytes for taskName.
     */
    public ByteString
        getTaskNameBytes() {
      Object ref = taskName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        taskName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *任务名称
     * </pre>
     *
     * <code>string taskName = 3;</code>
     * @param value The taskName to set.
     * @return This builder for chaining.
     */
    public Builder setTaskName(
        String value) {
      // A null value is rejected. Use clearTaskName to reset the field to empty.
      if (value == null) {
    throw new NullPointerException();
  }
  
      taskName_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *任务名称
     * </pre>
     *
     * <code>string taskName = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearTaskName() {
      
      // Resets to the default instance's value, which is the empty string set in its constructor.
      taskName_ = getDefaultInstance().getTaskName();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *任务名称
     * </pre>
     *
     * <code>string taskName = 3;</code>
     * @param value The bytes for taskName to set.
     * @return This builder for chaining.
     */
    public Builder setTaskNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected with an exception before they can be stored.
  checkByteStringIsUtf8(value);
      
      taskName_ = value;
      onChanged();
      return this;
    }

    /**
     * Holds a String or a ByteString and starts empty. It follows the same conversion and
     * validation rules as taskName_.
     */
    private Object taskImgUrl_ = "";
    /**
     * <pre>
     *任务图片
     * </pre>
     *
     * <code>string taskImgUrl = 4;</code>
     * @return The taskImgUrl.
     */
    public String getTaskImgUrl() {
      Object ref = taskImgUrl_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        taskImgUrl_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *任务图片
     * </pre>
     *
     * <code>string taskImgUrl = 4;</code>
     * @return The bytes for taskImgUrl.
     */
    public ByteString
        getTaskImgUrlBytes() {
      Object ref = taskImgUrl_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        taskImgUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *任务图片
     * </pre>
     *
     * <code>string taskImgUrl = 4;</code>
     * @param value The taskImgUrl to set.
     * @return This builder for chaining.
     */
    public Builder setTaskImgUrl(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      taskImgUrl_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *任务图片
     * </pre>
     *
     * <code>string taskImgUrl = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearTaskImgUrl() {
      
      // Resets to the default instance's value, which is the empty string.
      taskImgUrl_ = getDefaultInstance().getTaskImgUrl();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *任务图片
     * </pre>
     *
     * <code>string taskImgUrl = 4;</code>
     * @param value The bytes for taskImgUrl to set.
     * @return This builder for chaining.
     */
    public Builder setTaskImgUrlBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8, matching the check the parser applies on input.
  checkByteStringIsUtf8(value);
      
      taskImgUrl_ = value;
      onChanged();
      return this;
    }

    private int progressValue_ ;
    /**
     * <pre>
     *进度值
     * </pre>
     *
     * <code>int32 progressValue = 5;</code>
     * @return The progressValue.
     */
    @Override
    public int getProgressValue() {
      return progressValue_;
    }
    /**
     * <pre>
     *进度值
     * </pre>
     *
     * <code>int32 progressValue = 5;</code>
     * @param value The progressValue to set.
     * @return This builder for chaining.
     */
    public Builder setProgressValue(int value) {
      
      progressValue_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *进度值
     * </pre>
     *
     * <code>int32 progressValue = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearProgressValue() {
      
      progressValue_ = 0;
      onChanged();
      return this;
    }

    /**
     * Starts as the shared immutable empty list with bit 0 clear, so the first edit makes a
     * private copy.
     */
    private List<ChallengeModelDetailRly> levelDto_ =
      Collections.emptyList();
    private void ensureLevelDtoIsMutable() {
      // Copy-on-write: the current contents move into a new ArrayList once, and later calls do
      // nothing until the bit is cleared again.
      if (!((bitField0_ & 0x00000001) != 0)) {
        levelDto_ = new ArrayList<ChallengeModelDetailRly>(levelDto_);
        bitField0_ |= 0x00000001;
       }
    }

    /**
     * When this is non-null it owns the entries and levelDto_ is null, so every list method has to
     * check it first.
     */
    private RepeatedFieldBuilderV3<
        ChallengeModelDetailRly, ChallengeModelDetailRly.Builder, ChallengeModelDetailRlyOrBuilder> levelDtoBuilder_;

    /**
     * <pre>
     *等级list
     * </pre>
     *
     * <code>repeated .roomWebApi.ChallengeModelDetailRly levelDto = 6;</code>
     */
    public List<ChallengeModelDetailRly> getLevelDtoList() {
      if (levelDtoBuilder_ == null) {
        // The read-only wrapper stops callers from editing the builder's list directly.
        return Collections.unmodifiableList(levelDto_);
      } else {
        return levelDtoBuilder_.getMessageList();
      }
    }
    /**
     * <pre>
     *等级list
     * </pre>
     *
     * <code>repeated .roomWebApi.ChallengeModelDetailRly levelDto = 6;</code>
     */
    public int getLevelDtoCount() {
      if (levelDtoBuilder_ == null) {
        return levelDto_.size();
      } else {
        return levelDtoBuilder_.getCount();
      }
    }
    /**
     * <pre>
     *等级list
     * </pre>
     *
     * <code>repeated .roomWebApi.ChallengeModelDetailRly levelDto = 6;</code>
     */
    public ChallengeModelDetailRly getLevelDto(int index) {
      if (levelDtoBuilder_ == null) {
        return levelDto_.get(index);
      } else {
        return levelDtoBuilder_.getMessage(index);
      }
    }
    /**
     * <pre>
     *等级list
     * </pre>
     *
     * <code>repeated .roomWebApi.ChallengeModelDetailRly levelDto = 6;</code>
     */
    public Builder setLevelDto(
        int index, ChallengeModelDetailRly value) {
      if (levelDtoBuilder_ == null) {
        // The null check only guards the plain-list path. In the other branch the value is handed
        // straight to the field builder.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureLevelDtoIsMutable();
        levelDto_.set(index, value);
        onChanged();
      } else {
        levelDtoBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     *等级list
     * </pre>
     *
     * <code>repeated .roomWebApi.ChallengeModelDetailRly levelDto = 6;</code>
     */
    public Builder setLevelDto(
        int index, ChallengeModelDetailRly.Builder builderForValue) {
      if (levelDtoBuilder_ == null) {
        ensureLevelDtoIsMutable();
        // build() takes a snapshot, so later edits to builderForValue do not change the stored
        // entry.
        levelDto_.set(index, builderForValue.build());
        onChanged();
      } else {
        levelDtoBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     *等级list
     * </pre>
     *
     * <code>repeated .roomWebApi.ChallengeModelDetailRly levelDto = 6;</code>
     */
    public Builder addLevelDto(ChallengeModelDetailRly value) {
      if (levelDtoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureLevelDtoIsMutable();
        levelDto_.add(value);
        onChanged();
      } else {
        levelDtoBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <pre>
     *等级list
     * </pre>
     *
     * <code>repeated .roomWebApi.ChallengeModelDetailRly levelDto = 6;</code>
     */
    public Builder addLevelDto(
        int index, ChallengeModelDetailRly value) {
      if (levelDtoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureLevelDtoIsMutable();
        levelDto_.add(index, value);
        onChanged();
      } else {
        levelDtoBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     *等级list
     * </pre>
     *
     * <code>repeated .roomWebApi.ChallengeModelDetailRly levelDto = 6;</code>
     */
    public Builder addLevelDto(
        ChallengeModelDetailRly.Builder builderForValue) {
      if (levelDtoBuilder_ == null) {
        ensureLevelDtoIsMutable();
        levelDto_.add(builderForValue.build());
        onChanged();
      } else {
        levelDtoBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     *等级list
     * </pre>
     *
     * <code>repeated .roomWebApi.ChallengeModelDetailRly levelDto = 6;</code>
     */
    public Builder addLevelDto(
        int index, ChallengeModelDetailRly.Builder builderForValue) {
      if (levelDtoBuilder_ == null) {
        ensureLevelDtoIsMutable();
        levelDto_.add(index, builderForValue.build());
        onChanged();
      } else {
        levelDtoBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     *等级list
     * </pre>
     *
     * <code>repeated .roomWebApi.ChallengeModelDetailRly levelDto = 6;</code>
     */
    public Builder addAllLevelDto(
        Iterable<? extends ChallengeModelDetailRly> values) {
      if (levelDtoBuilder_ == null) {
        ensureLevelDtoIsMutable();
        // Adds every element to the now-private list, and a null element is rejected with an
        // exception.
        AbstractMessageLite.Builder.addAll(
            values, levelDto_);
        onChanged();
      } else {
        levelDtoBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <pre>
     *等级list
     * </pre>
     *
     * <code>repeated .roomWebApi.ChallengeModelDetailRly levelDto = 6;</code>
     */
    public Builder clearLevelDto() {
      if (levelDtoBuilder_ == null) {
        // Drops the list instead of emptying it in place, because it may be shared with a built
        // message.
        levelDto_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        levelDtoBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     *等级list
     * </pre>
     *
     * <code>repeated .roomWebApi.ChallengeModelDetailRly levelDto = 6;</code>
     */
    public Builder removeLevelDto(int index) {
      if (levelDtoBuilder_ == null) {
        ensureLevelDtoIsMutable();
        // The private copy is made first, so the removal cannot affect a message built earlier.
        levelDto_.remove(index);
        onChanged();
      } else {
        levelDtoBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <pre>
     *等级list
     * </pre>
     *
     * <code>repeated .roomWebApi.ChallengeModelDetailRly levelDto = 6;</code>
     */
    public ChallengeModelDetailRly.Builder getLevelDtoBuilder(
        int index) {
      // Switches this builder permanently into field-builder mode, and returns a nested builder
      // whose edits show up in the next build.
      return getLevelDtoFieldBuilder().getBuilder(index);
    }
    /**
     * <pre>
     *等级list
     * </pre>
     *
     * <code>repeated .roomWebApi.ChallengeModelDetailRly levelDto = 6;</code>
     */
    public ChallengeModelDetailRlyOrBuilder getLevelDtoOrBuilder(
        int index) {
      if (levelDtoBuilder_ == null) {
        return levelDto_.get(index);  } else {
        return levelDtoBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <pre>
     *等级list
     * </pre>
     *
     * <code>repeated .roomWebApi.ChallengeModelDetailRly levelDto = 6;</code>
     */
    public List<? extends ChallengeModelDetailRlyOrBuilder>
         getLevelDtoOrBuilderList() {
      if (levelDtoBuilder_ != null) {
        return levelDtoBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(levelDto_);
      }
    }
    /**
     * <pre>
     *等级list
     * </pre>
     *
     * <code>repeated .roomWebApi.ChallengeModelDetailRly levelDto = 6;</code>
     */
    public ChallengeModelDetailRly.Builder addLevelDtoBuilder() {
      // Appends a default-valued entry and returns its builder, so the entry is filled in by
      // editing that builder.
      return getLevelDtoFieldBuilder().addBuilder(
          ChallengeModelDetailRly.getDefaultInstance());
    }
    /**
     * <pre>
     *等级list
     * </pre>
     *
     * <code>repeated .roomWebApi.ChallengeModelDetailRly levelDto = 6;</code>
     */
    public ChallengeModelDetailRly.Builder addLevelDtoBuilder(
        int index) {
      return getLevelDtoFieldBuilder().addBuilder(
          index, ChallengeModelDetailRly.getDefaultInstance());
    }
    /**
     * <pre>
     *等级list
     * </pre>
     *
     * <code>repeated .roomWebApi.ChallengeModelDetailRly levelDto = 6;</code>
     */
    public List<ChallengeModelDetailRly.Builder>
         getLevelDtoBuilderList() {
      return getLevelDtoFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        ChallengeModelDetailRly, ChallengeModelDetailRly.Builder, ChallengeModelDetailRlyOrBuilder>
        getLevelDtoFieldBuilder() {
      // The field builder is created once and receives the current list, whether this builder owns
      // it (bit 0), the parent and the clean state. levelDto_ is then set to null, leaving the
      // field builder as the only holder of the entries.
      if (levelDtoBuilder_ == null) {
        levelDtoBuilder_ = new RepeatedFieldBuilderV3<
            ChallengeModelDetailRly, ChallengeModelDetailRly.Builder, ChallengeModelDetailRlyOrBuilder>(
                levelDto_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        levelDto_ = null;
      }
      return levelDtoBuilder_;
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


    // @@protoc_insertion_point(builder_scope:com.norrira.proto.ChallengeModelRly)
  }

  // @@protoc_insertion_point(class_scope:com.norrira.proto.ChallengeModelRly)
  private static final ChallengeModelRly DEFAULT_INSTANCE;
  static {
    // Created once during class initialization with every field at its default. newBuilder and the
    // identity checks in toBuilder and mergeFrom compare against this instance.
    DEFAULT_INSTANCE = new ChallengeModelRly();
  }

  public static ChallengeModelRly getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<ChallengeModelRly>
      PARSER = new AbstractParser<ChallengeModelRly>() {
    @Override
    public ChallengeModelRly parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Every parse path ends here. parsePartialFrom runs the stream constructor without an
      // initialization check, which is never needed for this type.
      return new ChallengeModelRly(input, extensionRegistry);
    }
  };

  public static Parser<ChallengeModelRly> parser() {
    return PARSER;
  }

  @Override
  public Parser<ChallengeModelRly> getParserForType() {
    // Returns the same shared parser as parser(). It holds no state, so one instance serves every
    // call.
    return PARSER;
  }

  @Override
  public ChallengeModelRly getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
