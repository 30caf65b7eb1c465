/*
 * Holds one protocol buffers message made of three repeated lists of ActivityListReplyItem (fields
 * 1 to 3), one optional ActivityListReplyItem (field 4), and any fields it does not recognise.
 * Bytes come in through the static parseFrom methods, which pass through PARSER to the stream
 * constructor; that constructor fills the lists and then freezes them, so a finished message never
 * changes and can cache its size and hash. The nested Builder creates or edits values. Its lists
 * are shared until the first write copies them, or they are handed over to field builders for
 * nested editing, and buildPartial moves the builder's state into a new message. writeTo and
 * getSerializedSize emit and measure the same bytes: fields 1, 2, 3 and 4 in that order, then the
 * unknown fields.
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
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ActivityListReplyData extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.norrira.proto.ActivityListReplyData)
    ActivityListReplyDataOrBuilder {
private static final long serialVersionUID = 0L;
  // Use ActivityListReplyData.newBuilder() to construct.
  private ActivityListReplyData(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Starts every list as the shared empty list and leaves permitIcon_ null. DEFAULT_INSTANCE,
   * newInstance and the stream constructor all begin here, so the list getters never see null.
   */
  private ActivityListReplyData() {
    dataTop_ = java.util.Collections.emptyList();
    dataRight_ = java.util.Collections.emptyList();
    dataRightCarousel_ = java.util.Collections.emptyList();
  }

  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(
      UnusedPrivateParameter unused) {
    // Gives the runtime a blank instance with empty lists. Because the parameter type is private
    // to the runtime, outside code cannot call this.
    return new ActivityListReplyData();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tags until it gets tag 0 (end of input) or parseUnknownField reports an end-group tag. A
   * tag is (field number << 3) | wire type. The four length-delimited fields therefore arrive as
   * 10, 18, 26 and 34, for example 1 << 3 | 2 = 10. Repeated fields are appended in the order they
   * appear on the wire.
   */
  private ActivityListReplyData(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // Throws NullPointerException here when no registry is passed, before any bytes are consumed.
    extensionRegistry.getClass();
    // Bits 0x1, 0x2 and 0x4 record whether dataTop_, dataRight_ and dataRightCarousel_ have been
    // replaced by a fresh ArrayList. Until a bit is set, that field still points at the shared
    // empty list that this() assigned, which must never be added to.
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
          case 10: {
            // The first occurrence of field 1 swaps the shared empty list for a private ArrayList;
            // later occurrences only append. Example: three tag-10 records in a row produce a
            // three-item list in the order they were read.
            if (((mutable_bitField0_ & 0x00000001) == 0)) {
              dataTop_ =
                  new ArrayList<ActivityListReplyItem>();
              mutable_bitField0_ |= 0x00000001;
            }
            dataTop_.add(
                input.readMessage(ActivityListReplyItem.parser(), extensionRegistry));
            break;
          }
          // Tag 18 is field 2 (2 << 3 | 2). It is handled exactly like dataTop_, using bit 0x2.
          case 18: {
            if (((mutable_bitField0_ & 0x00000002) == 0)) {
              dataRight_ =
                  new ArrayList<ActivityListReplyItem>();
              mutable_bitField0_ |= 0x00000002;
            }
            dataRight_.add(
                input.readMessage(ActivityListReplyItem.parser(), extensionRegistry));
            break;
          }
          // Tag 26 is field 3 (3 << 3 | 2), using bit 0x4.
          case 26: {
            if (((mutable_bitField0_ & 0x00000004) == 0)) {
              dataRightCarousel_ =
                  new ArrayList<ActivityListReplyItem>();
              mutable_bitField0_ |= 0x00000004;
            }
            dataRightCarousel_.add(
                input.readMessage(ActivityListReplyItem.parser(), extensionRegistry));
            break;
          }
          // Field 4 holds a single message, but it may appear on the wire more than once. A later
          // occurrence is merged into the earlier one instead of replacing it, so subfields set
          // only in the earlier copy survive.
          case 34: {
            ActivityListReplyItem.Builder subBuilder = null;
            if (permitIcon_ != null) {
              subBuilder = permitIcon_.toBuilder();
            }
            permitIcon_ = input.readMessage(ActivityListReplyItem.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(permitIcon_);
              permitIcon_ = subBuilder.buildPartial();
            }

            break;
          }
          default: {
            // Unrecognised tags are stored together with their values so writeTo can emit them
            // again. A false return means an end-group tag closed this message, which stops the
            // loop.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly read message so callers such as Builder.mergeFrom can still recover
      // the fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O failures are wrapped so this constructor only throws
      // InvalidProtocolBufferException, and it still carries the partial message.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // This block runs on both success and failure, so even a partial message never exposes a
      // mutable list. A list whose bit is clear is still the shared empty list and needs no
      // wrapping.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        dataTop_ = java.util.Collections.unmodifiableList(dataTop_);
      }
      if (((mutable_bitField0_ & 0x00000002) != 0)) {
        dataRight_ = java.util.Collections.unmodifiableList(dataRight_);
      }
      if (((mutable_bitField0_ & 0x00000004) != 0)) {
        dataRightCarousel_ = java.util.Collections.unmodifiableList(dataRightCarousel_);
      }
      // Unknown fields are frozen here as well, so a partial message attached to an exception
      // carries them too.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // Api holds the descriptor for fields 1 to 4. hashCode also mixes this descriptor in, so two
    // types with equal field values still hash differently.
    return Api.internal_static_roomWebApi_ActivityListReplyData_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the reflection accessors for this class and its Builder the first time they are
    // needed. Reflective calls such as getField and setField go through this table.
    return Api.internal_static_roomWebApi_ActivityListReplyData_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ActivityListReplyData.class, ActivityListReplyData.Builder.class);
  }

  /**
   * The same numbers appear as literals in writeTo and getSerializedSize, and inside tags 10, 18,
   * 26 and 34 in the stream constructor, so a change to one has to be made in all of them.
   */
  public static final int DATATOP_FIELD_NUMBER = 1;
  /**
   * Never null. It is either the shared empty list or an unmodifiable list, set by a constructor
   * or by Builder.buildPartial.
   */
  private List<ActivityListReplyItem> dataTop_;
  /**
   * <code>repeated .roomWebApi.ActivityListReplyItem dataTop = 1;</code>
   */
  @Override
  public List<ActivityListReplyItem> getDataTopList() {
    // Returns the stored list itself rather than a copy. That list cannot be modified, so callers
    // cannot alter the message through it.
    return dataTop_;
  }
  /**
   * <code>repeated .roomWebApi.ActivityListReplyItem dataTop = 1;</code>
   */
  @Override
  public List<? extends ActivityListReplyItemOrBuilder> 
      getDataTopOrBuilderList() {
    // Returns the same list typed as the read-only interface, so messages and builders can be read
    // through one API.
    return dataTop_;
  }
  /**
   * <code>repeated .roomWebApi.ActivityListReplyItem dataTop = 1;</code>
   */
  @Override
  public int getDataTopCount() {
    // Zero for an absent field; an empty list and a missing field 1 are the same thing on the
    // wire.
    return dataTop_.size();
  }
  /**
   * <code>repeated .roomWebApi.ActivityListReplyItem dataTop = 1;</code>
   */
  @Override
  public ActivityListReplyItem getDataTop(int index) {
    // Throws IndexOutOfBoundsException for any index outside 0 to getDataTopCount() − 1.
    return dataTop_.get(index);
  }
  /**
   * <code>repeated .roomWebApi.ActivityListReplyItem dataTop = 1;</code>
   */
  @Override
  public ActivityListReplyItemOrBuilder getDataTopOrBuilder(
      int index) {
    return dataTop_.get(index);
  }

  public static final int DATARIGHT_FIELD_NUMBER = 2;
  /**
   * Same rules as dataTop_: never null, and unmodifiable once the message is built.
   */
  private List<ActivityListReplyItem> dataRight_;
  /**
   * <code>repeated .roomWebApi.ActivityListReplyItem dataRight = 2;</code>
   */
  @Override
  public List<ActivityListReplyItem> getDataRightList() {
    return dataRight_;
  }
  /**
   * <code>repeated .roomWebApi.ActivityListReplyItem dataRight = 2;</code>
   */
  @Override
  public List<? extends ActivityListReplyItemOrBuilder> 
      getDataRightOrBuilderList() {
    return dataRight_;
  }
  /**
   * <code>repeated .roomWebApi.ActivityListReplyItem dataRight = 2;</code>
   */
  @Override
  public int getDataRightCount() {
    return dataRight_.size();
  }
  /**
   * <code>repeated .roomWebApi.ActivityListReplyItem dataRight = 2;</code>
   */
  @Override
  public ActivityListReplyItem getDataRight(int index) {
    return dataRight_.get(index);
  }
  /**
   * <code>repeated .roomWebApi.ActivityListReplyItem dataRight = 2;</code>
   */
  @Override
  public ActivityListReplyItemOrBuilder getDataRightOrBuilder(
      int index) {
    return dataRight_.get(index);
  }

  public static final int DATARIGHTCAROUSEL_FIELD_NUMBER = 3;
  /**
   * Same rules as dataTop_: never null, and unmodifiable once the message is built.
   */
  private List<ActivityListReplyItem> dataRightCarousel_;
  /**
   * <code>repeated .roomWebApi.ActivityListReplyItem dataRightCarousel = 3;</code>
   */
  @Override
  public List<ActivityListReplyItem> getDataRightCarouselList() {
    return dataRightCarousel_;
  }
  /**
   * <code>repeated .roomWebApi.ActivityListReplyItem dataRightCarousel = 3;</code>
   */
  @Override
  public List<? extends ActivityListReplyItemOrBuilder> 
      getDataRightCarouselOrBuilderList() {
    return dataRightCarousel_;
  }
  /**
   * <code>repeated .roomWebApi.ActivityListReplyItem dataRightCarousel = 3;</code>
   */
  @Override
  public int getDataRightCarouselCount() {
    return dataRightCarousel_.size();
  }
  /**
   * <code>repeated .roomWebApi.ActivityListReplyItem dataRightCarousel = 3;</code>
   */
  @Override
  public ActivityListReplyItem getDataRightCarousel(int index) {
    return dataRightCarousel_.get(index);
  }
  /**
   * <code>repeated .roomWebApi.ActivityListReplyItem dataRightCarousel = 3;</code>
   */
  @Override
  public ActivityListReplyItemOrBuilder getDataRightCarouselOrBuilder(
      int index) {
    return dataRightCarousel_.get(index);
  }

  public static final int PERMITICON_FIELD_NUMBER = 4;
  /**
   * Null means field 4 is absent. The getter returns the default item in that case, so only
   * hasPermitIcon can tell "absent" apart from "set to an empty item".
   */
  private ActivityListReplyItem permitIcon_;
  /**
   * <code>.roomWebApi.ActivityListReplyItem permitIcon = 4;</code>
   * @return Whether the permitIcon field is set.
   */
  @Override
  public boolean hasPermitIcon() {
    return permitIcon_ != null;
  }
  /**
   * <code>.roomWebApi.ActivityListReplyItem permitIcon = 4;</code>
   * @return The permitIcon.
   */
  @Override
  public ActivityListReplyItem getPermitIcon() {
    return permitIcon_ == null ? ActivityListReplyItem.getDefaultInstance() : permitIcon_;
  }
  /**
   * <code>.roomWebApi.ActivityListReplyItem permitIcon = 4;</code>
   */
  @Override
  public ActivityListReplyItemOrBuilder getPermitIconOrBuilder() {
    // A built message holds no nested builders, so the read-only view is simply the value or the
    // default item.
    return getPermitIcon();
  }

  /**
   * −1 means not yet checked, 0 means false and 1 means true. Nothing in this message is checked,
   * so the first call stores 1 and every later call returns true.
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
                      throws IOException {
    // Writes fields in number order and list items in list order, each as a tag plus a
    // length-prefixed nested message. getSerializedSize has to count exactly these bytes, because
    // an enclosing message writes that count as this message's length.
    for (int i = 0; i < dataTop_.size(); i++) {
      output.writeMessage(1, dataTop_.get(i));
    }
    for (int i = 0; i < dataRight_.size(); i++) {
      output.writeMessage(2, dataRight_.get(i));
    }
    for (int i = 0; i < dataRightCarousel_.size(); i++) {
      output.writeMessage(3, dataRightCarousel_.get(i));
    }
    if (permitIcon_ != null) {
      // Only an explicitly set item is written; an absent field 4 adds no bytes at all.
      output.writeMessage(4, getPermitIcon());
    }
    // Appends the unknown fields read earlier, so parsing and rewriting keeps data this class does
    // not model.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at −1. The message never changes, so the first total computed stays
    // valid for every later call.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < dataTop_.size(); i++) {
      // computeMessageSize counts the tag, the length prefix and the body. Example: an item whose
      // body is 5 bytes costs 1 tag byte (10) + 1 length byte + 5 = 7 bytes.
      size += CodedOutputStream
        .computeMessageSize(1, dataTop_.get(i));
    }
    for (int i = 0; i < dataRight_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(2, dataRight_.get(i));
    }
    for (int i = 0; i < dataRightCarousel_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(3, dataRightCarousel_.get(i));
    }
    if (permitIcon_ != null) {
      size += CodedOutputStream
        .computeMessageSize(4, getPermitIcon());
    }
    // Includes the unknown fields so the total matches what writeTo emits.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof ActivityListReplyData)) {
      // An object of another type goes to the superclass comparison instead of being rejected
      // here.
      return super.equals(obj);
    }
    ActivityListReplyData other = (ActivityListReplyData) obj;

    // Lists compare item by item in order, so the same items in a different order are not equal.
    if (!getDataTopList()
        .equals(other.getDataTopList())) return false;
    if (!getDataRightList()
        .equals(other.getDataRightList())) return false;
    if (!getDataRightCarouselList()
        .equals(other.getDataRightCarouselList())) return false;
    // Presence is compared first, so an absent permitIcon and one set to the default item are not
    // equal.
    if (hasPermitIcon() != other.hasPermitIcon()) return false;
    if (hasPermitIcon()) {
      if (!getPermitIcon()
          .equals(other.getPermitIcon())) return false;
    }
    // Unknown fields count too: two messages with the same modelled fields but different extra
    // bytes are not equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not computed yet. The message never changes, so the cached value stays valid.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes in the descriptor, then, for each non-empty list or set item, its field number and
    // value, then the unknown fields. Example: the default instance hashes to 29 × (19 × 41 +
    // descriptor hash) + unknown-field hash. Skipping empty lists matches equals, where an empty
    // list and an absent one look the same.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (getDataTopCount() > 0) {
      hash = (37 * hash) + DATATOP_FIELD_NUMBER;
      hash = (53 * hash) + getDataTopList().hashCode();
    }
    if (getDataRightCount() > 0) {
      hash = (37 * hash) + DATARIGHT_FIELD_NUMBER;
      hash = (53 * hash) + getDataRightList().hashCode();
    }
    if (getDataRightCarouselCount() > 0) {
      hash = (37 * hash) + DATARIGHTCAROUSEL_FIELD_NUMBER;
      hash = (53 * hash) + getDataRightCarouselList().hashCode();
    }
    // Unlike the lists, permitIcon is mixed in whenever it is set, even to the default item, which
    // matches the presence check in equals.
    if (hasPermitIcon()) {
      hash = (37 * hash) + PERMITICON_FIELD_NUMBER;
      hash = (53 * hash) + getPermitIcon().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static ActivityListReplyData parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    // The ByteBuffer, ByteString and byte-array overloads all go through PARSER. It reads the
    // whole input as one message and reports malformed data as InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }
  public static ActivityListReplyData parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ActivityListReplyData parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ActivityListReplyData parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ActivityListReplyData parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ActivityListReplyData parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ActivityListReplyData parseFrom(java.io.InputStream input)
      throws IOException {
    // The stream overloads use parseWithIOException, so a plain read failure reaches the caller as
    // its original IOException instead of a wrapped one.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ActivityListReplyData parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static ActivityListReplyData parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then exactly that many bytes, so several messages can
    // follow one another on one stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static ActivityListReplyData parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static ActivityListReplyData parseFrom(
      CodedInputStream input)
      throws IOException {
    // With a CodedInputStream the caller controls position and limits; parsing stops at tag 0 or
    // at the stream's current limit.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ActivityListReplyData parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Goes through toBuilder on DEFAULT_INSTANCE, which hands back a blank Builder without merging
    // anything.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ActivityListReplyData prototype) {
    // Copies prototype's fields into a blank builder through mergeFrom. The lists are shared, not
    // copied, until the builder first writes to them.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Merging the default instance would change nothing, so a plain new Builder is enough in that
    // case.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // Used when this message is edited as a child of another builder; changes here are reported to
    // that parent through onChanged.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.norrira.proto.ActivityListReplyData}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.norrira.proto.ActivityListReplyData)
      ActivityListReplyDataOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Api.internal_static_roomWebApi_ActivityListReplyData_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Api.internal_static_roomWebApi_ActivityListReplyData_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ActivityListReplyData.class, ActivityListReplyData.Builder.class);
    }

    // Construct using com.norrira.proto.ActivityListReplyData.newBuilder()
    private Builder() {
      // When the runtime forces field builders, the three list builders are created up front.
      // Otherwise each is created only when a nested builder is first requested.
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
        getDataTopFieldBuilder();
        getDataRightFieldBuilder();
        getDataRightCarouselFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      // The superclass clears the unknown fields; the statements below reset each declared field.
      super.clear();
      // A list owned by a field builder is cleared in place and the field builder is kept.
      if (dataTopBuilder_ == null) {
        dataTop_ = java.util.Collections.emptyList();
        // Clearing the bit marks the list as shared, so the next write makes a copy instead of
        // adding to the constant empty list.
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        dataTopBuilder_.clear();
      }
      if (dataRightBuilder_ == null) {
        dataRight_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
      } else {
        dataRightBuilder_.clear();
      }
      if (dataRightCarouselBuilder_ == null) {
        dataRightCarousel_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
      } else {
        dataRightCarouselBuilder_.clear();
      }
      // The permitIcon builder is dropped rather than cleared, so hasPermitIcon returns false
      // afterwards.
      if (permitIconBuilder_ == null) {
        permitIcon_ = null;
      } else {
        permitIcon_ = null;
        permitIconBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Api.internal_static_roomWebApi_ActivityListReplyData_descriptor;
    }

    @Override
    public ActivityListReplyData getDefaultInstanceForType() {
      return ActivityListReplyData.getDefaultInstance();
    }

    @Override
    public ActivityListReplyData build() {
      // isInitialized on this message returns true, so build never throws here and gives the same
      // result as buildPartial.
      ActivityListReplyData result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public ActivityListReplyData buildPartial() {
      // Hands the builder's lists to the new message without copying them. Each owned list is
      // wrapped as unmodifiable and its bit is cleared, so a later write to this builder copies
      // first and cannot change the message already built.
      ActivityListReplyData result = new ActivityListReplyData(this);
      int from_bitField0_ = bitField0_;
      if (dataTopBuilder_ == null) {
        if (((bitField0_ & 0x00000001) != 0)) {
          dataTop_ = java.util.Collections.unmodifiableList(dataTop_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.dataTop_ = dataTop_;
      } else {
        // With a field builder, build() turns each nested builder into a finished item and returns
        // an immutable list.
        result.dataTop_ = dataTopBuilder_.build();
      }
      if (dataRightBuilder_ == null) {
        if (((bitField0_ & 0x00000002) != 0)) {
          dataRight_ = java.util.Collections.unmodifiableList(dataRight_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.dataRight_ = dataRight_;
      } else {
        result.dataRight_ = dataRightBuilder_.build();
      }
      if (dataRightCarouselBuilder_ == null) {
        if (((bitField0_ & 0x00000004) != 0)) {
          dataRightCarousel_ = java.util.Collections.unmodifiableList(dataRightCarousel_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.dataRightCarousel_ = dataRightCarousel_;
      } else {
        result.dataRightCarousel_ = dataRightCarouselBuilder_.build();
      }
      // With a field builder, its current value is built here. Otherwise the stored value is
      // passed on, and null there means field 4 stays absent.
      if (permitIconBuilder_ == null) {
        result.permitIcon_ = permitIcon_;
      } else {
        result.permitIcon_ = permitIconBuilder_.build();
      }
      // Marks this builder clean, so its next change notifies a parent builder again.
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
      // A message of this same type takes the typed path below; any other message goes to the
      // reflective superclass merge.
      if (other instanceof ActivityListReplyData) {
        return mergeFrom((ActivityListReplyData)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(ActivityListReplyData other) {
      // Merging the default instance changes nothing, so the method returns early without calling
      // onChanged.
      if (other == ActivityListReplyData.getDefaultInstance()) return this;
      // Repeated fields are appended, this builder's items first. Example: this builder holds [a]
      // and other holds [b, c]; the list becomes a private copy [a, b, c]. When this list is
      // empty, it adopts other's immutable list directly and clears the bit, which puts off the
      // copy until the next write.
      if (dataTopBuilder_ == null) {
        if (!other.dataTop_.isEmpty()) {
          if (dataTop_.isEmpty()) {
            dataTop_ = other.dataTop_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureDataTopIsMutable();
            dataTop_.addAll(other.dataTop_);
          }
          onChanged();
        }
      } else {
        if (!other.dataTop_.isEmpty()) {
          // An empty field builder is discarded so other's list can be shared directly. It is
          // recreated at once only when the runtime forces field builders.
          if (dataTopBuilder_.isEmpty()) {
            dataTopBuilder_.dispose();
            dataTopBuilder_ = null;
            dataTop_ = other.dataTop_;
            bitField0_ = (bitField0_ & ~0x00000001);
            dataTopBuilder_ = 
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getDataTopFieldBuilder() : null;
          } else {
            // A non-empty field builder appends other's items after its own.
            dataTopBuilder_.addAllMessages(other.dataTop_);
          }
        }
      }
      // dataRight_ merges exactly like dataTop_, using bit 0x2.
      if (dataRightBuilder_ == null) {
        if (!other.dataRight_.isEmpty()) {
          if (dataRight_.isEmpty()) {
            dataRight_ = other.dataRight_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureDataRightIsMutable();
            dataRight_.addAll(other.dataRight_);
          }
          onChanged();
        }
      } else {
        if (!other.dataRight_.isEmpty()) {
          if (dataRightBuilder_.isEmpty()) {
            dataRightBuilder_.dispose();
            dataRightBuilder_ = null;
            dataRight_ = other.dataRight_;
            bitField0_ = (bitField0_ & ~0x00000002);
            dataRightBuilder_ = 
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getDataRightFieldBuilder() : null;
          } else {
            dataRightBuilder_.addAllMessages(other.dataRight_);
          }
        }
      }
      // dataRightCarousel_ merges exactly like dataTop_, using bit 0x4.
      if (dataRightCarouselBuilder_ == null) {
        if (!other.dataRightCarousel_.isEmpty()) {
          if (dataRightCarousel_.isEmpty()) {
            dataRightCarousel_ = other.dataRightCarousel_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureDataRightCarouselIsMutable();
            dataRightCarousel_.addAll(other.dataRightCarousel_);
          }
          onChanged();
        }
      } else {
        if (!other.dataRightCarousel_.isEmpty()) {
          if (dataRightCarouselBuilder_.isEmpty()) {
            dataRightCarouselBuilder_.dispose();
            dataRightCarouselBuilder_ = null;
            dataRightCarousel_ = other.dataRightCarousel_;
            bitField0_ = (bitField0_ & ~0x00000004);
            dataRightCarouselBuilder_ = 
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getDataRightCarouselFieldBuilder() : null;
          } else {
            dataRightCarouselBuilder_.addAllMessages(other.dataRightCarousel_);
          }
        }
      }
      if (other.hasPermitIcon()) {
        // permitIcon is merged field by field into any existing value rather than replacing it.
        mergePermitIcon(other.getPermitIcon());
      }
      // Unknown fields from other are merged in as well, and onChanged then notifies any parent
      // once for the whole merge.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No field is required, so a builder can always be built.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      ActivityListReplyData parsedMessage = null;
      try {
        // Parses a complete message first and then merges it in, so repeated fields are appended
        // to what the builder already holds.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error, the finally block still merges the partly read message before the
        // error is rethrown. unwrapIOException turns a wrapped I/O failure back into its original
        // IOException.
        parsedMessage = (ActivityListReplyData) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bits 0x1, 0x2 and 0x4 mean that dataTop_, dataRight_ or dataRightCarousel_ is a private
     * ArrayList this builder may change. A clear bit means the list may be shared with a message
     * or with the empty constant, so it must be copied before any write.
     */
    private int bitField0_;

    /**
     * Holds the items only while dataTopBuilder_ is null. Once a field builder exists it owns the
     * items and this field is null.
     */
    private List<ActivityListReplyItem> dataTop_ =
      java.util.Collections.emptyList();
    /**
     * Copy on write: the first change after sharing copies the list once, and later changes reuse
     * that copy.
     */
    private void ensureDataTopIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        dataTop_ = new ArrayList<ActivityListReplyItem>(dataTop_);
        bitField0_ |= 0x00000001;
       }
    }

    /**
     * Created lazily by getDataTopFieldBuilder. From then on every dataTop method below delegates
     * to it.
     */
    private RepeatedFieldBuilderV3<
        ActivityListReplyItem, ActivityListReplyItem.Builder, ActivityListReplyItemOrBuilder> dataTopBuilder_;

    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataTop = 1;</code>
     */
    public List<ActivityListReplyItem> getDataTopList() {
      if (dataTopBuilder_ == null) {
        // A read-only view, so callers cannot change the list without going through the bit
        // bookkeeping.
        return java.util.Collections.unmodifiableList(dataTop_);
      } else {
        return dataTopBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataTop = 1;</code>
     */
    public int getDataTopCount() {
      if (dataTopBuilder_ == null) {
        return dataTop_.size();
      } else {
        return dataTopBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataTop = 1;</code>
     */
    public ActivityListReplyItem getDataTop(int index) {
      if (dataTopBuilder_ == null) {
        return dataTop_.get(index);
      } else {
        return dataTopBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataTop = 1;</code>
     */
    public Builder setDataTop(
        int index, ActivityListReplyItem value) {
      if (dataTopBuilder_ == null) {
        // Rejects null before touching the list, so a failed call leaves the field unchanged.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDataTopIsMutable();
        dataTop_.set(index, value);
        // onChanged tells a parent builder, if there is one, that this builder is dirty.
        onChanged();
      } else {
        dataTopBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataTop = 1;</code>
     */
    public Builder setDataTop(
        int index, ActivityListReplyItem.Builder builderForValue) {
      if (dataTopBuilder_ == null) {
        ensureDataTopIsMutable();
        // The nested builder's current state is built now; later edits to builderForValue are not
        // seen here.
        dataTop_.set(index, builderForValue.build());
        onChanged();
      } else {
        dataTopBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataTop = 1;</code>
     */
    public Builder addDataTop(ActivityListReplyItem value) {
      if (dataTopBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDataTopIsMutable();
        dataTop_.add(value);
        onChanged();
      } else {
        dataTopBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataTop = 1;</code>
     */
    public Builder addDataTop(
        int index, ActivityListReplyItem value) {
      if (dataTopBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDataTopIsMutable();
        // Inserts at index and shifts later items up. An index equal to the count appends, and
        // anything larger throws.
        dataTop_.add(index, value);
        onChanged();
      } else {
        dataTopBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataTop = 1;</code>
     */
    public Builder addDataTop(
        ActivityListReplyItem.Builder builderForValue) {
      if (dataTopBuilder_ == null) {
        ensureDataTopIsMutable();
        dataTop_.add(builderForValue.build());
        onChanged();
      } else {
        dataTopBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataTop = 1;</code>
     */
    public Builder addDataTop(
        int index, ActivityListReplyItem.Builder builderForValue) {
      if (dataTopBuilder_ == null) {
        ensureDataTopIsMutable();
        dataTop_.add(index, builderForValue.build());
        onChanged();
      } else {
        dataTopBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataTop = 1;</code>
     */
    public Builder addAllDataTop(
        Iterable<? extends ActivityListReplyItem> values) {
      if (dataTopBuilder_ == null) {
        ensureDataTopIsMutable();
        // Copies every value into the owned list and rejects null elements with
        // NullPointerException.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, dataTop_);
        onChanged();
      } else {
        dataTopBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataTop = 1;</code>
     */
    public Builder clearDataTop() {
      if (dataTopBuilder_ == null) {
        // Points back at the shared empty list instead of clearing in place, because the current
        // list may be shared with a built message.
        dataTop_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        dataTopBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataTop = 1;</code>
     */
    public Builder removeDataTop(int index) {
      if (dataTopBuilder_ == null) {
        ensureDataTopIsMutable();
        // Removes by position and shifts later items down; an index out of range throws.
        dataTop_.remove(index);
        onChanged();
      } else {
        dataTopBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataTop = 1;</code>
     */
    public ActivityListReplyItem.Builder getDataTopBuilder(
        int index) {
      // Switches to the field builder for good, so edits made through the returned builder show up
      // in the next build.
      return getDataTopFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataTop = 1;</code>
     */
    public ActivityListReplyItemOrBuilder getDataTopOrBuilder(
        int index) {
      if (dataTopBuilder_ == null) {
        return dataTop_.get(index);  } else {
        return dataTopBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataTop = 1;</code>
     */
    public List<? extends ActivityListReplyItemOrBuilder> 
         getDataTopOrBuilderList() {
      if (dataTopBuilder_ != null) {
        return dataTopBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(dataTop_);
      }
    }
    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataTop = 1;</code>
     */
    public ActivityListReplyItem.Builder addDataTopBuilder() {
      // Appends a new default item and returns its builder; edits to that builder become the item
      // when this message is built.
      return getDataTopFieldBuilder().addBuilder(
          ActivityListReplyItem.getDefaultInstance());
    }
    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataTop = 1;</code>
     */
    public ActivityListReplyItem.Builder addDataTopBuilder(
        int index) {
      return getDataTopFieldBuilder().addBuilder(
          index, ActivityListReplyItem.getDefaultInstance());
    }
    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataTop = 1;</code>
     */
    public List<ActivityListReplyItem.Builder> 
         getDataTopBuilderList() {
      return getDataTopFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        ActivityListReplyItem, ActivityListReplyItem.Builder, ActivityListReplyItemOrBuilder> 
        getDataTopFieldBuilder() {
      if (dataTopBuilder_ == null) {
        // Moves dataTop_ into a new field builder and passes along whether the list is privately
        // owned, so the field builder knows whether it must copy before changing it.
        dataTopBuilder_ = new RepeatedFieldBuilderV3<
            ActivityListReplyItem, ActivityListReplyItem.Builder, ActivityListReplyItemOrBuilder>(
                dataTop_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        // Nulled so that no method reads the old list after the field builder has taken over.
        dataTop_ = null;
      }
      return dataTopBuilder_;
    }

    /**
     * Mirrors dataTop_ for field 2, with bit 0x2 and dataRightBuilder_ taking the place of bit 0x1
     * and dataTopBuilder_.
     */
    private List<ActivityListReplyItem> dataRight_ =
      java.util.Collections.emptyList();
    private void ensureDataRightIsMutable() {
      // Copies only while bit 0x2 is clear, so a list shared from a message or from the empty
      // constant is never changed.
      if (!((bitField0_ & 0x00000002) != 0)) {
        dataRight_ = new ArrayList<ActivityListReplyItem>(dataRight_);
        bitField0_ |= 0x00000002;
       }
    }

    private RepeatedFieldBuilderV3<
        ActivityListReplyItem, ActivityListReplyItem.Builder, ActivityListReplyItemOrBuilder> dataRightBuilder_;

    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataRight = 2;</code>
     */
    public List<ActivityListReplyItem> getDataRightList() {
      if (dataRightBuilder_ == null) {
        return java.util.Collections.unmodifiableList(dataRight_);
      } else {
        return dataRightBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataRight = 2;</code>
     */
    public int getDataRightCount() {
      if (dataRightBuilder_ == null) {
        return dataRight_.size();
      } else {
        return dataRightBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataRight = 2;</code>
     */
    public ActivityListReplyItem getDataRight(int index) {
      if (dataRightBuilder_ == null) {
        return dataRight_.get(index);
      } else {
        return dataRightBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataRight = 2;</code>
     */
    public Builder setDataRight(
        int index, ActivityListReplyItem value) {
      // As with dataTop, null is rejected before the list is copied or changed.
      if (dataRightBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDataRightIsMutable();
        dataRight_.set(index, value);
        onChanged();
      } else {
        dataRightBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataRight = 2;</code>
     */
    public Builder setDataRight(
        int index, ActivityListReplyItem.Builder builderForValue) {
      if (dataRightBuilder_ == null) {
        ensureDataRightIsMutable();
        dataRight_.set(index, builderForValue.build());
        onChanged();
      } else {
        dataRightBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataRight = 2;</code>
     */
    public Builder addDataRight(ActivityListReplyItem value) {
      if (dataRightBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDataRightIsMutable();
        dataRight_.add(value);
        onChanged();
      } else {
        dataRightBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataRight = 2;</code>
     */
    public Builder addDataRight(
        int index, ActivityListReplyItem value) {
      if (dataRightBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDataRightIsMutable();
        dataRight_.add(index, value);
        onChanged();
      } else {
        dataRightBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataRight = 2;</code>
     */
    public Builder addDataRight(
        ActivityListReplyItem.Builder builderForValue) {
      if (dataRightBuilder_ == null) {
        ensureDataRightIsMutable();
        dataRight_.add(builderForValue.build());
        onChanged();
      } else {
        dataRightBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataRight = 2;</code>
     */
    public Builder addDataRight(
        int index, ActivityListReplyItem.Builder builderForValue) {
      if (dataRightBuilder_ == null) {
        ensureDataRightIsMutable();
        dataRight_.add(index, builderForValue.build());
        onChanged();
      } else {
        dataRightBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataRight = 2;</code>
     */
    public Builder addAllDataRight(
        Iterable<? extends ActivityListReplyItem> values) {
      if (dataRightBuilder_ == null) {
        ensureDataRightIsMutable();
        // Adds each value to the owned list and rejects null elements.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, dataRight_);
        onChanged();
      } else {
        dataRightBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataRight = 2;</code>
     */
    public Builder clearDataRight() {
      if (dataRightBuilder_ == null) {
        // Resets to the shared empty list and clears bit 0x2, so the next write copies again.
        dataRight_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
      } else {
        dataRightBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataRight = 2;</code>
     */
    public Builder removeDataRight(int index) {
      if (dataRightBuilder_ == null) {
        ensureDataRightIsMutable();
        dataRight_.remove(index);
        onChanged();
      } else {
        dataRightBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataRight = 2;</code>
     */
    public ActivityListReplyItem.Builder getDataRightBuilder(
        int index) {
      // Creating the field builder here moves the current dataRight_ items into it.
      return getDataRightFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataRight = 2;</code>
     */
    public ActivityListReplyItemOrBuilder getDataRightOrBuilder(
        int index) {
      if (dataRightBuilder_ == null) {
        return dataRight_.get(index);  } else {
        return dataRightBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataRight = 2;</code>
     */
    public List<? extends ActivityListReplyItemOrBuilder> 
         getDataRightOrBuilderList() {
      if (dataRightBuilder_ != null) {
        return dataRightBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(dataRight_);
      }
    }
    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataRight = 2;</code>
     */
    public ActivityListReplyItem.Builder addDataRightBuilder() {
      return getDataRightFieldBuilder().addBuilder(
          ActivityListReplyItem.getDefaultInstance());
    }
    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataRight = 2;</code>
     */
    public ActivityListReplyItem.Builder addDataRightBuilder(
        int index) {
      return getDataRightFieldBuilder().addBuilder(
          index, ActivityListReplyItem.getDefaultInstance());
    }
    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataRight = 2;</code>
     */
    public List<ActivityListReplyItem.Builder> 
         getDataRightBuilderList() {
      return getDataRightFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        ActivityListReplyItem, ActivityListReplyItem.Builder, ActivityListReplyItemOrBuilder> 
        getDataRightFieldBuilder() {
      if (dataRightBuilder_ == null) {
        // Same handover as getDataTopFieldBuilder, passing bit 0x2 as the ownership flag.
        dataRightBuilder_ = new RepeatedFieldBuilderV3<
            ActivityListReplyItem, ActivityListReplyItem.Builder, ActivityListReplyItemOrBuilder>(
                dataRight_,
                ((bitField0_ & 0x00000002) != 0),
                getParentForChildren(),
                isClean());
        dataRight_ = null;
      }
      return dataRightBuilder_;
    }

    /**
     * Mirrors dataTop_ for field 3, with bit 0x4 and dataRightCarouselBuilder_.
     */
    private List<ActivityListReplyItem> dataRightCarousel_ =
      java.util.Collections.emptyList();
    private void ensureDataRightCarouselIsMutable() {
      // The first write after sharing copies the list, so the built message's list stays
      // untouched.
      if (!((bitField0_ & 0x00000004) != 0)) {
        dataRightCarousel_ = new ArrayList<ActivityListReplyItem>(dataRightCarousel_);
        bitField0_ |= 0x00000004;
       }
    }

    private RepeatedFieldBuilderV3<
        ActivityListReplyItem, ActivityListReplyItem.Builder, ActivityListReplyItemOrBuilder> dataRightCarouselBuilder_;

    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataRightCarousel = 3;</code>
     */
    public List<ActivityListReplyItem> getDataRightCarouselList() {
      if (dataRightCarouselBuilder_ == null) {
        return java.util.Collections.unmodifiableList(dataRightCarousel_);
      } else {
        return dataRightCarouselBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataRightCarousel = 3;</code>
     */
    public int getDataRightCarouselCount() {
      if (dataRightCarouselBuilder_ == null) {
        return dataRightCarousel_.size();
      } else {
        return dataRightCarouselBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataRightCarousel = 3;</code>
     */
    public ActivityListReplyItem getDataRightCarousel(int index) {
      if (dataRightCarouselBuilder_ == null) {
        return dataRightCarousel_.get(index);
      } else {
        return dataRightCarouselBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataRightCarousel = 3;</code>
     */
    public Builder setDataRightCarousel(
        int index, ActivityListReplyItem value) {
      // Rejects null before the list is copied or changed.
      if (dataRightCarouselBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDataRightCarouselIsMutable();
        dataRightCarousel_.set(index, value);
        onChanged();
      } else {
        dataRightCarouselBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataRightCarousel = 3;</code>
     */
    public Builder setDataRightCarousel(
        int index, ActivityListReplyItem.Builder builderForValue) {
      if (dataRightCarouselBuilder_ == null) {
        ensureDataRightCarouselIsMutable();
        dataRightCarousel_.set(index, builderForValue.build());
        onChanged();
      } else {
        dataRightCarouselBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataRightCarousel = 3;</code>
     */
    public Builder addDataRightCarousel(ActivityListReplyItem value) {
      if (dataRightCarouselBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDataRightCarouselIsMutable();
        dataRightCarousel_.add(value);
        onChanged();
      } else {
        dataRightCarouselBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataRightCarousel = 3;</code>
     */
    public Builder addDataRightCarousel(
        int index, ActivityListReplyItem value) {
      if (dataRightCarouselBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDataRightCarouselIsMutable();
        dataRightCarousel_.add(index, value);
        onChanged();
      } else {
        dataRightCarouselBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataRightCarousel = 3;</code>
     */
    public Builder addDataRightCarousel(
        ActivityListReplyItem.Builder builderForValue) {
      if (dataRightCarouselBuilder_ == null) {
        ensureDataRightCarouselIsMutable();
        dataRightCarousel_.add(builderForValue.build());
        onChanged();
      } else {
        dataRightCarouselBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataRightCarousel = 3;</code>
     */
    public Builder addDataRightCarousel(
        int index, ActivityListReplyItem.Builder builderForValue) {
      if (dataRightCarouselBuilder_ == null) {
        ensureDataRightCarouselIsMutable();
        // Builds the nested builder's current state before inserting it at index.
        dataRightCarousel_.add(index, builderForValue.build());
        onChanged();
      } else {
        dataRightCarouselBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataRightCarousel = 3;</code>
     */
    public Builder addAllDataRightCarousel(
        Iterable<? extends ActivityListReplyItem> values) {
      if (dataRightCarouselBuilder_ == null) {
        ensureDataRightCarouselIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, dataRightCarousel_);
        onChanged();
      } else {
        dataRightCarouselBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataRightCarousel = 3;</code>
     */
    public Builder clearDataRightCarousel() {
      if (dataRightCarouselBuilder_ == null) {
        // Resets to the shared empty list and clears bit 0x4 instead of clearing a list that may
        // be shared.
        dataRightCarousel_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
      } else {
        dataRightCarouselBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataRightCarousel = 3;</code>
     */
    public Builder removeDataRightCarousel(int index) {
      if (dataRightCarouselBuilder_ == null) {
        ensureDataRightCarouselIsMutable();
        dataRightCarousel_.remove(index);
        onChanged();
      } else {
        dataRightCarouselBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataRightCarousel = 3;</code>
     */
    public ActivityListReplyItem.Builder getDataRightCarouselBuilder(
        int index) {
      return getDataRightCarouselFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataRightCarousel = 3;</code>
     */
    public ActivityListReplyItemOrBuilder getDataRightCarouselOrBuilder(
        int index) {
      if (dataRightCarouselBuilder_ == null) {
        return dataRightCarousel_.get(index);  } else {
        return dataRightCarouselBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataRightCarousel = 3;</code>
     */
    public List<? extends ActivityListReplyItemOrBuilder> 
         getDataRightCarouselOrBuilderList() {
      if (dataRightCarouselBuilder_ != null) {
        return dataRightCarouselBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(dataRightCarousel_);
      }
    }
    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataRightCarousel = 3;</code>
     */
    public ActivityListReplyItem.Builder addDataRightCarouselBuilder() {
      return getDataRightCarouselFieldBuilder().addBuilder(
          ActivityListReplyItem.getDefaultInstance());
    }
    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataRightCarousel = 3;</code>
     */
    public ActivityListReplyItem.Builder addDataRightCarouselBuilder(
        int index) {
      return getDataRightCarouselFieldBuilder().addBuilder(
          index, ActivityListReplyItem.getDefaultInstance());
    }
    /**
     * <code>repeated .roomWebApi.ActivityListReplyItem dataRightCarousel = 3;</code>
     */
    public List<ActivityListReplyItem.Builder> 
         getDataRightCarouselBuilderList() {
      return getDataRightCarouselFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        ActivityListReplyItem, ActivityListReplyItem.Builder, ActivityListReplyItemOrBuilder> 
        getDataRightCarouselFieldBuilder() {
      if (dataRightCarouselBuilder_ == null) {
        // Same handover as the other list fields, passing bit 0x4 as the ownership flag;
        // dataRightCarousel_ is nulled afterwards.
        dataRightCarouselBuilder_ = new RepeatedFieldBuilderV3<
            ActivityListReplyItem, ActivityListReplyItem.Builder, ActivityListReplyItemOrBuilder>(
                dataRightCarousel_,
                ((bitField0_ & 0x00000004) != 0),
                getParentForChildren(),
                isClean());
        dataRightCarousel_ = null;
      }
      return dataRightCarouselBuilder_;
    }

    /**
     * Holds the value only while permitIconBuilder_ is null. Once the single field builder exists
     * it owns the value and this field is null.
     */
    private ActivityListReplyItem permitIcon_;
    private SingleFieldBuilderV3<
        ActivityListReplyItem, ActivityListReplyItem.Builder, ActivityListReplyItemOrBuilder> permitIconBuilder_;
    /**
     * <code>.roomWebApi.ActivityListReplyItem permitIcon = 4;</code>
     * @return Whether the permitIcon field is set.
     */
    public boolean hasPermitIcon() {
      // Also true once a field builder exists, even if it holds only the default item;
      // getPermitIconBuilder on its own is enough to make this return true.
      return permitIconBuilder_ != null || permitIcon_ != null;
    }
    /**
     * <code>.roomWebApi.ActivityListReplyItem permitIcon = 4;</code>
     * @return The permitIcon.
     */
    public ActivityListReplyItem getPermitIcon() {
      if (permitIconBuilder_ == null) {
        return permitIcon_ == null ? ActivityListReplyItem.getDefaultInstance() : permitIcon_;
      } else {
        return permitIconBuilder_.getMessage();
      }
    }
    /**
     * <code>.roomWebApi.ActivityListReplyItem permitIcon = 4;</code>
     */
    public Builder setPermitIcon(ActivityListReplyItem value) {
      if (permitIconBuilder_ == null) {
        // Null is rejected here; clearPermitIcon is the way to make field 4 absent.
        if (value == null) {
          throw new NullPointerException();
        }
        permitIcon_ = value;
        onChanged();
      } else {
        permitIconBuilder_.setMessage(value);
      }
      return this;
    }
    /**
     * <code>.roomWebApi.ActivityListReplyItem permitIcon = 4;</code>
     */
    public Builder setPermitIcon(
        ActivityListReplyItem.Builder builderForValue) {
      if (permitIconBuilder_ == null) {
        permitIcon_ = builderForValue.build();
        onChanged();
      } else {
        permitIconBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>.roomWebApi.ActivityListReplyItem permitIcon = 4;</code>
     */
    public Builder mergePermitIcon(ActivityListReplyItem value) {
      // With an existing value, fields set in value overwrite single fields and append to repeated
      // ones. With no existing value, value is stored as it is. Example: existing item with one
      // subfield set, merged with a value that sets another, gives an item with both.
      if (permitIconBuilder_ == null) {
        if (permitIcon_ != null) {
          permitIcon_ =
            ActivityListReplyItem.newBuilder(permitIcon_).mergeFrom(value).buildPartial();
        } else {
          permitIcon_ = value;
        }
        onChanged();
      } else {
        permitIconBuilder_.mergeFrom(value);
      }
      return this;
    }
    /**
     * <code>.roomWebApi.ActivityListReplyItem permitIcon = 4;</code>
     */
    public Builder clearPermitIcon() {
      // Both branches leave no value and no builder behind, so hasPermitIcon returns false
      // afterwards.
      if (permitIconBuilder_ == null) {
        permitIcon_ = null;
        onChanged();
      } else {
        permitIcon_ = null;
        permitIconBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.roomWebApi.ActivityListReplyItem permitIcon = 4;</code>
     */
    public ActivityListReplyItem.Builder getPermitIconBuilder() {
      
      // Marks the builder changed up front, because the caller will edit the returned nested
      // builder directly.
      onChanged();
      return getPermitIconFieldBuilder().getBuilder();
    }
    /**
     * <code>.roomWebApi.ActivityListReplyItem permitIcon = 4;</code>
     */
    public ActivityListReplyItemOrBuilder getPermitIconOrBuilder() {
      if (permitIconBuilder_ != null) {
        return permitIconBuilder_.getMessageOrBuilder();
      } else {
        return permitIcon_ == null ?
            ActivityListReplyItem.getDefaultInstance() : permitIcon_;
      }
    }
    /**
     * <code>.roomWebApi.ActivityListReplyItem permitIcon = 4;</code>
     */
    private SingleFieldBuilderV3<
        ActivityListReplyItem, ActivityListReplyItem.Builder, ActivityListReplyItemOrBuilder> 
        getPermitIconFieldBuilder() {
      if (permitIconBuilder_ == null) {
        // Seeds the single field builder with the current value, or with the default item when
        // none is set, then nulls permitIcon_ so the field builder is the only holder.
        permitIconBuilder_ = new SingleFieldBuilderV3<
            ActivityListReplyItem, ActivityListReplyItem.Builder, ActivityListReplyItemOrBuilder>(
                getPermitIcon(),
                getParentForChildren(),
                isClean());
        permitIcon_ = null;
      }
      return permitIconBuilder_;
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


    // @@protoc_insertion_point(builder_scope:com.norrira.proto.ActivityListReplyData)
  }

  // @@protoc_insertion_point(class_scope:com.norrira.proto.ActivityListReplyData)
  private static final ActivityListReplyData DEFAULT_INSTANCE;
  static {
    // Built by the no-argument constructor, so it has empty lists, no permitIcon and no unknown
    // fields. newBuilder starts from it, and getDefaultInstanceForType returns it.
    DEFAULT_INSTANCE = new ActivityListReplyData();
  }

  public static ActivityListReplyData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * parsePartialFrom does no initialization check itself; AbstractParser's parseFrom adds that
   * check, and here it passes every time.
   */
  private static final Parser<ActivityListReplyData>
      PARSER = new AbstractParser<ActivityListReplyData>() {
    @Override
    public ActivityListReplyData parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new ActivityListReplyData(input, extensionRegistry);
    }
  };

  public static Parser<ActivityListReplyData> parser() {
    // Enclosing messages use this to read an embedded message of this type, just as this class
    // reads ActivityListReplyItem through its parser().
    return PARSER;
  }

  @Override
  public Parser<ActivityListReplyData> getParserForType() {
    return PARSER;
  }

  @Override
  public ActivityListReplyData getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
