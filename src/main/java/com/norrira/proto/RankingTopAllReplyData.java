/*
 * Holds nine repeated lists of RankingList entries, under field numbers 1 to 9, together with any
 * unrecognised wire data, as an immutable protobuf message, and supplies a mutable Builder that
 * assembles it. Bytes come in through the static parseFrom overloads or Builder.mergeFrom, and all
 * of them reach the shared PARSER and the private parsing constructor. writeTo and
 * getSerializedSize walk the same nine lists in field order to turn a message back into bytes. The
 * Builder keeps each list either as a plain list guarded by one bit of bitField0_ or, once nested
 * builders are requested, inside a RepeatedFieldBuilderV3. buildPartial hands those lists to a new
 * message, which caches its serialized size and hash code after the first computation.
 */
package com.norrira.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The list fields of an instance are not reassigned after construction. Each one ends up as the
 * shared empty list, a list wrapped unmodifiable at the end of parsing or building, or a list
 * taken over from another message by the Builder. The getters therefore hand out the internal
 * lists without copying them.
 */
public final class RankingTopAllReplyData extends GeneratedMessageV3 implements
    RankingTopAllReplyDataOrBuilder {

  /**
   * Declared explicitly so that the Java serialization version stays fixed when members are added
   * to or removed from the class.
   */
  private static final long serialVersionUID = 0L;

  // Use RankingTopAllReplyData.newBuilder() to construct.
  private RankingTopAllReplyData(GeneratedMessageV3.Builder<?> builder) {
    // Used only by Builder.buildPartial. The base class takes what it needs from the builder, and
    // buildPartial then assigns all nine list fields of the result itself.
    super(builder);
  }

  /**
   * Every list starts as the shared immutable empty list. The default instance keeps these lists,
   * and the parsing constructor replaces them only for fields that actually occur in the input.
   */
  private RankingTopAllReplyData() {
    dayPerSendData_ = Collections.emptyList();
    dayPerGetData_ = Collections.emptyList();
    dayBarSendData_ = Collections.emptyList();
    weekPerSendData_ = Collections.emptyList();
    weekPerGetData_ = Collections.emptyList();
    weekBarSendData_ = Collections.emptyList();
    monthPerSendData_ = Collections.emptyList();
    monthPerGetData_ = Collections.emptyList();
    monthBarSendData_ = Collections.emptyList();
  }

  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(
      UnusedPrivateParameter unused) {
    // Called by the protobuf runtime when it needs a fresh blank message. The parameter only marks
    // the call as internal and is never read.
    return new RankingTopAllReplyData();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    // A message read from data with extra fields keeps those bytes here, and writeTo emits them
    // again after the nine known fields.
    return this.unknownFields;
  }
  /**
   * Reads one message until readTag returns 0 or an end-group tag stops it. It fills the nine
   * lists and collects everything else as unknown fields. Only PARSER calls this constructor, so
   * every parse path in the class runs through here.
   */
  private RankingTopAllReplyData(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry is refused with NullPointerException straight away, even when the input
    // contains no nested messages at all.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit n-1 records that field n already has its own ArrayList in this parse, for example 0x01
    // for dayPerSendData and 0x100 for monthBarSendData. This way the first element of a field
    // allocates the list and later elements only append.
    int mutable_bitField0_ = 0;
    // Unrecognised tags are gathered here and attached to the message only in the finally block,
    // whether the parse succeeds or fails.
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag packs the field number and the wire type as (field << 3) | type. Every field of
        // this message is a length-delimited message with type 2, so field n arrives as 8n + 2.
        int tag = input.readTag();
        switch (tag) {
          // Zero is what readTag returns at the end of the input, which is the normal way a
          // top-level message finishes.
          case 0:
            done = true;
            break;
          // Any tag that matches no case goes here, including a known field sent with a different
          // wire type; for example, field 1 encoded as a varint has tag 8. parseUnknownField
          // stores the field and returns false only on an end-group tag, which then ends this
          // message.
          default: {
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is field 1, dayPerSendData, worked out as (1 << 3) | 2 = 10.
          case 10: {
            // The first occurrence replaces the shared empty list with a private ArrayList. Later
            // occurrences of the same tag keep appending in wire order, so the list order matches
            // the input order.
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              dayPerSendData_ = new java.util.ArrayList<RankingList>();
              mutable_bitField0_ |= 0x00000001;
            }
            // Each occurrence of the tag is exactly one element. readMessage reads the length
            // prefix and parses that many bytes with the RankingList parser, passing the registry
            // on.
            dayPerSendData_.add(
                input.readMessage(RankingList.parser(), extensionRegistry));
            break;
          }
          // Tag 18 is field 2, dayPerGetData: (2 << 3) | 2 = 18. Its allocation is tracked by bit
          // 0x02.
          case 18: {
            if (!((mutable_bitField0_ & 0x00000002) != 0)) {
              dayPerGetData_ = new java.util.ArrayList<RankingList>();
              mutable_bitField0_ |= 0x00000002;
            }
            dayPerGetData_.add(
                input.readMessage(RankingList.parser(), extensionRegistry));
            break;
          }
          // Tag 26 is field 3, dayBarSendData: (3 << 3) | 2 = 26. It is tracked by bit 0x04.
          case 26: {
            if (!((mutable_bitField0_ & 0x00000004) != 0)) {
              dayBarSendData_ = new java.util.ArrayList<RankingList>();
              mutable_bitField0_ |= 0x00000004;
            }
            dayBarSendData_.add(
                input.readMessage(RankingList.parser(), extensionRegistry));
            break;
          }
          // Tag 34 is field 4, weekPerSendData: (4 << 3) | 2 = 34. It is tracked by bit 0x08.
          case 34: {
            if (!((mutable_bitField0_ & 0x00000008) != 0)) {
              weekPerSendData_ = new java.util.ArrayList<RankingList>();
              mutable_bitField0_ |= 0x00000008;
            }
            weekPerSendData_.add(
                input.readMessage(RankingList.parser(), extensionRegistry));
            break;
          }
          // Tag 42 is field 5, weekPerGetData: (5 << 3) | 2 = 42. It is tracked by bit 0x10.
          case 42: {
            if (!((mutable_bitField0_ & 0x00000010) != 0)) {
              weekPerGetData_ = new java.util.ArrayList<RankingList>();
              mutable_bitField0_ |= 0x00000010;
            }
            weekPerGetData_.add(
                input.readMessage(RankingList.parser(), extensionRegistry));
            break;
          }
          // Tag 50 is field 6, weekBarSendData: (6 << 3) | 2 = 50. It is tracked by bit 0x20.
          case 50: {
            if (!((mutable_bitField0_ & 0x00000020) != 0)) {
              weekBarSendData_ = new java.util.ArrayList<RankingList>();
              mutable_bitField0_ |= 0x00000020;
            }
            weekBarSendData_.add(
                input.readMessage(RankingList.parser(), extensionRegistry));
            break;
          }
          // Tag 58 is field 7, monthPerSendData: (7 << 3) | 2 = 58. It is tracked by bit 0x40.
          case 58: {
            if (!((mutable_bitField0_ & 0x00000040) != 0)) {
              monthPerSendData_ = new java.util.ArrayList<RankingList>();
              mutable_bitField0_ |= 0x00000040;
            }
            monthPerSendData_.add(
                input.readMessage(RankingList.parser(), extensionRegistry));
            break;
          }
          // Tag 66 is field 8, monthPerGetData: (8 << 3) | 2 = 66. It is tracked by bit 0x80.
          case 66: {
            if (!((mutable_bitField0_ & 0x00000080) != 0)) {
              monthPerGetData_ = new java.util.ArrayList<RankingList>();
              mutable_bitField0_ |= 0x00000080;
            }
            monthPerGetData_.add(
                input.readMessage(RankingList.parser(), extensionRegistry));
            break;
          }
          // Tag 74 is field 9, monthBarSendData: (9 << 3) | 2 = 74. It is tracked by bit 0x100,
          // the highest bit this message uses.
          case 74: {
            if (!((mutable_bitField0_ & 0x00000100) != 0)) {
              monthBarSendData_ = new java.util.ArrayList<RankingList>();
              mutable_bitField0_ |= 0x00000100;
            }
            monthBarSendData_.add(
                input.readMessage(RankingList.parser(), extensionRegistry));
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message is attached to the exception so that callers such as
      // Builder.mergeFrom can still use what was read before the failure. The finally block below
      // runs before the exception leaves, so those lists are sealed too.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Plain I/O failures are wrapped, so every parse error leaves this constructor as
      // InvalidProtocolBufferException carrying the partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike. Only lists that were allocated get wrapped, because
      // untouched fields still hold the immutable empty list set by this().
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        dayPerSendData_ = java.util.Collections.unmodifiableList(dayPerSendData_);
      }
      if (((mutable_bitField0_ & 0x00000002) != 0)) {
        dayPerGetData_ = java.util.Collections.unmodifiableList(dayPerGetData_);
      }
      if (((mutable_bitField0_ & 0x00000004) != 0)) {
        dayBarSendData_ = java.util.Collections.unmodifiableList(dayBarSendData_);
      }
      if (((mutable_bitField0_ & 0x00000008) != 0)) {
        weekPerSendData_ = java.util.Collections.unmodifiableList(weekPerSendData_);
      }
      if (((mutable_bitField0_ & 0x00000010) != 0)) {
        weekPerGetData_ = java.util.Collections.unmodifiableList(weekPerGetData_);
      }
      if (((mutable_bitField0_ & 0x00000020) != 0)) {
        weekBarSendData_ = java.util.Collections.unmodifiableList(weekBarSendData_);
      }
      if (((mutable_bitField0_ & 0x00000040) != 0)) {
        monthPerSendData_ = java.util.Collections.unmodifiableList(monthPerSendData_);
      }
      if (((mutable_bitField0_ & 0x00000080) != 0)) {
        monthPerGetData_ = java.util.Collections.unmodifiableList(monthPerGetData_);
      }
      if (((mutable_bitField0_ & 0x00000100) != 0)) {
        monthBarSendData_ = java.util.Collections.unmodifiableList(monthBarSendData_);
      }
      // Sealed in the finally block, so a failed parse still exposes the unknown fields it had
      // collected up to the failure.
      this.unknownFields = unknownFields.build();
      // This is the base class's last step for a parsed message. It lets the base class fix any
      // extension data it tracks before the message is handed out.
      makeExtensionsImmutable();
    }
  }

  /**
   * The descriptor comes from a static table in Api. The message and its Builder return the same
   * object, so reflection-based code sees one type for both.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return Api.internal_static_roomWebApi_RankingTopAllReplyData_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // On first use, ensureFieldAccessorsInitialized binds the reflective accessors to this class
    // and to Builder. Later calls get back the table that is already prepared.
    return Api.internal_static_roomWebApi_RankingTopAllReplyData_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            RankingTopAllReplyData.class, Builder.class);
  }

  /**
   * Field numbers match the tags that are parsed and written: field n travels under tag (n << 3) |
   * 2, so field 1 becomes tag 10.
   */
  public static final int DAYPERSENDDATA_FIELD_NUMBER = 1;
  /**
   * Every construction path in this class assigns this field. It is the shared empty list when the
   * field is absent.
   */
  private List<RankingList> dayPerSendData_;
  /**
   * <code>repeated .roomWebApi.RankingList dayPerSendData = 1;</code>
   */
  @Override
  public List<RankingList> getDayPerSendDataList() {
    // The stored list is returned as it is, with no copy, so repeated calls are cheap and always
    // return the same object.
    return dayPerSendData_;
  }
  /**
   * <code>repeated .roomWebApi.RankingList dayPerSendData = 1;</code>
   */
  @Override
  public List<? extends RankingListOrBuilder>
      getDayPerSendDataOrBuilderList() {
    // The same list as the typed getter, widened to the read-only interface type. Code written
    // against RankingTopAllReplyDataOrBuilder can then treat messages and builders alike.
    return dayPerSendData_;
  }
  /**
   * <code>repeated .roomWebApi.RankingList dayPerSendData = 1;</code>
   */
  @Override
  public int getDayPerSendDataCount() {
    // Returns 0 for a field that was absent from the input, because the empty list from the
    // no-argument constructor is kept.
    return dayPerSendData_.size();
  }
  /**
   * <code>repeated .roomWebApi.RankingList dayPerSendData = 1;</code>
   */
  @Override
  public RankingList getDayPerSendData(int index) {
    // An index outside 0..count-1 throws IndexOutOfBoundsException from the underlying list.
    return dayPerSendData_.get(index);
  }
  /**
   * <code>repeated .roomWebApi.RankingList dayPerSendData = 1;</code>
   */
  @Override
  public RankingListOrBuilder getDayPerSendDataOrBuilder(
      int index) {
    // The message itself serves as its own read-only view, so the element is returned directly.
    return dayPerSendData_.get(index);
  }

  /**
   * Field 2, sent under tag 18. Its ownership bit is 0x02 both in the parse and in the Builder.
   */
  public static final int DAYPERGETDATA_FIELD_NUMBER = 2;
  private List<RankingList> dayPerGetData_;
  /**
   * <code>repeated .roomWebApi.RankingList dayPerGetData = 2;</code>
   */
  @Override
  public List<RankingList> getDayPerGetDataList() {
    return dayPerGetData_;
  }
  /**
   * <code>repeated .roomWebApi.RankingList dayPerGetData = 2;</code>
   */
  @Override
  public List<? extends RankingListOrBuilder>
      getDayPerGetDataOrBuilderList() {
    return dayPerGetData_;
  }
  /**
   * <code>repeated .roomWebApi.RankingList dayPerGetData = 2;</code>
   */
  @Override
  public int getDayPerGetDataCount() {
    // Returns 0 when no tag 18 appeared, because the parse never replaced the empty list.
    return dayPerGetData_.size();
  }
  /**
   * <code>repeated .roomWebApi.RankingList dayPerGetData = 2;</code>
   */
  @Override
  public RankingList getDayPerGetData(int index) {
    return dayPerGetData_.get(index);
  }
  /**
   * <code>repeated .roomWebApi.RankingList dayPerGetData = 2;</code>
   */
  @Override
  public RankingListOrBuilder getDayPerGetDataOrBuilder(
      int index) {
    return dayPerGetData_.get(index);
  }

  /**
   * Field 3, sent under tag 26. Its ownership bit is 0x04.
   */
  public static final int DAYBARSENDDATA_FIELD_NUMBER = 3;
  private List<RankingList> dayBarSendData_;
  /**
   * <code>repeated .roomWebApi.RankingList dayBarSendData = 3;</code>
   */
  @Override
  public List<RankingList> getDayBarSendDataList() {
    return dayBarSendData_;
  }
  /**
   * <code>repeated .roomWebApi.RankingList dayBarSendData = 3;</code>
   */
  @Override
  public List<? extends RankingListOrBuilder>
      getDayBarSendDataOrBuilderList() {
    return dayBarSendData_;
  }
  /**
   * <code>repeated .roomWebApi.RankingList dayBarSendData = 3;</code>
   */
  @Override
  public int getDayBarSendDataCount() {
    // Reads the size of the stored list directly. The size cannot change later, because the
    // message's lists are not modified after construction.
    return dayBarSendData_.size();
  }
  /**
   * <code>repeated .roomWebApi.RankingList dayBarSendData = 3;</code>
   */
  @Override
  public RankingList getDayBarSendData(int index) {
    return dayBarSendData_.get(index);
  }
  /**
   * <code>repeated .roomWebApi.RankingList dayBarSendData = 3;</code>
   */
  @Override
  public RankingListOrBuilder getDayBarSendDataOrBuilder(
      int index) {
    return dayBarSendData_.get(index);
  }

  /**
   * Field 4, sent under tag 34. Its ownership bit is 0x08.
   */
  public static final int WEEKPERSENDDATA_FIELD_NUMBER = 4;
  private List<RankingList> weekPerSendData_;
  /**
   * <code>repeated .roomWebApi.RankingList weekPerSendData = 4;</code>
   */
  @Override
  public List<RankingList> getWeekPerSendDataList() {
    return weekPerSendData_;
  }
  /**
   * <code>repeated .roomWebApi.RankingList weekPerSendData = 4;</code>
   */
  @Override
  public List<? extends RankingListOrBuilder>
      getWeekPerSendDataOrBuilderList() {
    return weekPerSendData_;
  }
  /**
   * <code>repeated .roomWebApi.RankingList weekPerSendData = 4;</code>
   */
  @Override
  public int getWeekPerSendDataCount() {
    // A count of 0 and an absent field cannot be told apart, because writeTo emits nothing for an
    // empty list.
    return weekPerSendData_.size();
  }
  /**
   * <code>repeated .roomWebApi.RankingList weekPerSendData = 4;</code>
   */
  @Override
  public RankingList getWeekPerSendData(int index) {
    return weekPerSendData_.get(index);
  }
  /**
   * <code>repeated .roomWebApi.RankingList weekPerSendData = 4;</code>
   */
  @Override
  public RankingListOrBuilder getWeekPerSendDataOrBuilder(
      int index) {
    return weekPerSendData_.get(index);
  }

  /**
   * Field 5, sent under tag 42. Its ownership bit is 0x10.
   */
  public static final int WEEKPERGETDATA_FIELD_NUMBER = 5;
  private List<RankingList> weekPerGetData_;
  /**
   * <code>repeated .roomWebApi.RankingList weekPerGetData = 5;</code>
   */
  @Override
  public List<RankingList> getWeekPerGetDataList() {
    return weekPerGetData_;
  }
  /**
   * <code>repeated .roomWebApi.RankingList weekPerGetData = 5;</code>
   */
  @Override
  public List<? extends RankingListOrBuilder>
      getWeekPerGetDataOrBuilderList() {
    return weekPerGetData_;
  }
  /**
   * <code>repeated .roomWebApi.RankingList weekPerGetData = 5;</code>
   */
  @Override
  public int getWeekPerGetDataCount() {
    return weekPerGetData_.size();
  }
  /**
   * <code>repeated .roomWebApi.RankingList weekPerGetData = 5;</code>
   */
  @Override
  public RankingList getWeekPerGetData(int index) {
    // Elements keep the order in which their tags appeared on the wire or the order in which the
    // Builder added them.
    return weekPerGetData_.get(index);
  }
  /**
   * <code>repeated .roomWebApi.RankingList weekPerGetData = 5;</code>
   */
  @Override
  public RankingListOrBuilder getWeekPerGetDataOrBuilder(
      int index) {
    return weekPerGetData_.get(index);
  }

  /**
   * Field 6, sent under tag 50. Its ownership bit is 0x20.
   */
  public static final int WEEKBARSENDDATA_FIELD_NUMBER = 6;
  private List<RankingList> weekBarSendData_;
  /**
   * <code>repeated .roomWebApi.RankingList weekBarSendData = 6;</code>
   */
  @Override
  public List<RankingList> getWeekBarSendDataList() {
    return weekBarSendData_;
  }
  /**
   * <code>repeated .roomWebApi.RankingList weekBarSendData = 6;</code>
   */
  @Override
  public List<? extends RankingListOrBuilder>
      getWeekBarSendDataOrBuilderList() {
    return weekBarSendData_;
  }
  /**
   * <code>repeated .roomWebApi.RankingList weekBarSendData = 6;</code>
   */
  @Override
  public int getWeekBarSendDataCount() {
    // Returns the size of the list that equals and hashCode also use for this field.
    return weekBarSendData_.size();
  }
  /**
   * <code>repeated .roomWebApi.RankingList weekBarSendData = 6;</code>
   */
  @Override
  public RankingList getWeekBarSendData(int index) {
    return weekBarSendData_.get(index);
  }
  /**
   * <code>repeated .roomWebApi.RankingList weekBarSendData = 6;</code>
   */
  @Override
  public RankingListOrBuilder getWeekBarSendDataOrBuilder(
      int index) {
    return weekBarSendData_.get(index);
  }

  /**
   * Field 7, sent under tag 58. Its ownership bit is 0x40.
   */
  public static final int MONTHPERSENDDATA_FIELD_NUMBER = 7;
  private List<RankingList> monthPerSendData_;
  /**
   * <code>repeated .roomWebApi.RankingList monthPerSendData = 7;</code>
   */
  @Override
  public List<RankingList> getMonthPerSendDataList() {
    return monthPerSendData_;
  }
  /**
   * <code>repeated .roomWebApi.RankingList monthPerSendData = 7;</code>
   */
  @Override
  public List<? extends RankingListOrBuilder>
      getMonthPerSendDataOrBuilderList() {
    return monthPerSendData_;
  }
  /**
   * <code>repeated .roomWebApi.RankingList monthPerSendData = 7;</code>
   */
  @Override
  public int getMonthPerSendDataCount() {
    // Returns 0 on the default instance, like the other eight counts.
    return monthPerSendData_.size();
  }
  /**
   * <code>repeated .roomWebApi.RankingList monthPerSendData = 7;</code>
   */
  @Override
  public RankingList getMonthPerSendData(int index) {
    return monthPerSendData_.get(index);
  }
  /**
   * <code>repeated .roomWebApi.RankingList monthPerSendData = 7;</code>
   */
  @Override
  public RankingListOrBuilder getMonthPerSendDataOrBuilder(
      int index) {
    return monthPerSendData_.get(index);
  }

  /**
   * Field 8, sent under tag 66. Its ownership bit is 0x80.
   */
  public static final int MONTHPERGETDATA_FIELD_NUMBER = 8;
  private List<RankingList> monthPerGetData_;
  /**
   * <code>repeated .roomWebApi.RankingList monthPerGetData = 8;</code>
   */
  @Override
  public List<RankingList> getMonthPerGetDataList() {
    return monthPerGetData_;
  }
  /**
   * <code>repeated .roomWebApi.RankingList monthPerGetData = 8;</code>
   */
  @Override
  public List<? extends RankingListOrBuilder>
      getMonthPerGetDataOrBuilderList() {
    return monthPerGetData_;
  }
  /**
   * <code>repeated .roomWebApi.RankingList monthPerGetData = 8;</code>
   */
  @Override
  public int getMonthPerGetDataCount() {
    return monthPerGetData_.size();
  }
  /**
   * <code>repeated .roomWebApi.RankingList monthPerGetData = 8;</code>
   */
  @Override
  public RankingList getMonthPerGetData(int index) {
    // A negative index or an index equal to the count fails with IndexOutOfBoundsException.
    return monthPerGetData_.get(index);
  }
  /**
   * <code>repeated .roomWebApi.RankingList monthPerGetData = 8;</code>
   */
  @Override
  public RankingListOrBuilder getMonthPerGetDataOrBuilder(
      int index) {
    return monthPerGetData_.get(index);
  }

  /**
   * Field 9, the last one, sent under tag 74. Its ownership bit is 0x100.
   */
  public static final int MONTHBARSENDDATA_FIELD_NUMBER = 9;
  private List<RankingList> monthBarSendData_;
  /**
   * <code>repeated .roomWebApi.RankingList monthBarSendData = 9;</code>
   */
  @Override
  public List<RankingList> getMonthBarSendDataList() {
    return monthBarSendData_;
  }
  /**
   * <code>repeated .roomWebApi.RankingList monthBarSendData = 9;</code>
   */
  @Override
  public List<? extends RankingListOrBuilder>
      getMonthBarSendDataOrBuilderList() {
    return monthBarSendData_;
  }
  /**
   * <code>repeated .roomWebApi.RankingList monthBarSendData = 9;</code>
   */
  @Override
  public int getMonthBarSendDataCount() {
    // Returns the size of the last list that writeTo emits before the unknown fields.
    return monthBarSendData_.size();
  }
  /**
   * <code>repeated .roomWebApi.RankingList monthBarSendData = 9;</code>
   */
  @Override
  public RankingList getMonthBarSendData(int index) {
    return monthBarSendData_.get(index);
  }
  /**
   * <code>repeated .roomWebApi.RankingList monthBarSendData = 9;</code>
   */
  @Override
  public RankingListOrBuilder getMonthBarSendDataOrBuilder(
      int index) {
    return monthBarSendData_.get(index);
  }

  /**
   * Cache for isInitialized: -1 means not yet checked, 1 means true and 0 means false.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    // No field of this message is required, so the first call stores 1 and every later call
    // returns true from the cache.
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes the fields strictly in number order 1 to 9, with each element as its own
   * length-delimited record, and then the unknown fields. getSerializedSize adds up exactly these
   * records, so the two methods must change together.
   */
  @Override
  public void writeTo(CodedOutputStream output)
      throws java.io.IOException {
    // An empty list writes nothing, so an empty field and a missing field produce identical bytes.
    for (int i = 0; i < dayPerSendData_.size(); i++) {
      // Each element goes out as tag 10, then a varint byte length, then the element's bytes.
      // Three elements produce three such records in list order.
      output.writeMessage(1, dayPerSendData_.get(i));
    }
    for (int i = 0; i < dayPerGetData_.size(); i++) {
      output.writeMessage(2, dayPerGetData_.get(i));
    }
    for (int i = 0; i < dayBarSendData_.size(); i++) {
      output.writeMessage(3, dayBarSendData_.get(i));
    }
    for (int i = 0; i < weekPerSendData_.size(); i++) {
      output.writeMessage(4, weekPerSendData_.get(i));
    }
    for (int i = 0; i < weekPerGetData_.size(); i++) {
      // Field 5 entries go out under tag 42, after all entries of fields 1 to 4 and before field
      // 6.
      output.writeMessage(5, weekPerGetData_.get(i));
    }
    for (int i = 0; i < weekBarSendData_.size(); i++) {
      output.writeMessage(6, weekBarSendData_.get(i));
    }
    for (int i = 0; i < monthPerSendData_.size(); i++) {
      output.writeMessage(7, monthPerSendData_.get(i));
    }
    for (int i = 0; i < monthPerGetData_.size(); i++) {
      output.writeMessage(8, monthPerGetData_.get(i));
    }
    for (int i = 0; i < monthBarSendData_.size(); i++) {
      // Field 9 entries are the last known records, under tag 74.
      output.writeMessage(9, monthBarSendData_.get(i));
    }
    // Unknown fields come after all known fields. A field that was unrecognised in the input can
    // therefore move relative to the known fields in a round trip.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize from the base class holds -1 until computed. The lists do not change after
    // construction, so the cached value stays valid.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    for (int i = 0; i < dayPerSendData_.size(); i++) {
      // computeMessageSize counts the tag, the length prefix and the body. For example, a 5-byte
      // element in field 1 costs 1 + 1 + 5 = 7 bytes.
      size += CodedOutputStream.computeMessageSize(1, dayPerSendData_.get(i));
    }
    for (int i = 0; i < dayPerGetData_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(2, dayPerGetData_.get(i));
    }
    for (int i = 0; i < dayBarSendData_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(3, dayBarSendData_.get(i));
    }
    for (int i = 0; i < weekPerSendData_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(4, weekPerSendData_.get(i));
    }
    for (int i = 0; i < weekPerGetData_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(5, weekPerGetData_.get(i));
    }
    for (int i = 0; i < weekBarSendData_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(6, weekBarSendData_.get(i));
    }
    for (int i = 0; i < monthPerSendData_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(7, monthPerSendData_.get(i));
    }
    for (int i = 0; i < monthPerGetData_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(8, monthPerGetData_.get(i));
    }
    for (int i = 0; i < monthBarSendData_.size(); i++) {
      // Tag 74 still fits in one byte, so the overhead per element is 1 byte of tag plus the
      // length varint. That varint is 1 byte for bodies up to 127 bytes and 2 bytes up to 16383.
      size += CodedOutputStream.computeMessageSize(9, monthBarSendData_.get(i));
    }
    // Unknown fields are counted as well, matching the final step of writeTo.
    size += unknownFields.getSerializedSize();
    // Stored only after every part is summed, so the cache never holds a partial total.
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // The same instance is always equal to itself, without comparing any list.
    if (obj == this) {
     return true;
    }
    // An object of another type is not rejected here but handed to the base class comparison.
    if (!(obj instanceof RankingTopAllReplyData)) {
      return super.equals(obj);
    }
    RankingTopAllReplyData other = (RankingTopAllReplyData) obj;

    // List equality compares element by element in order, so the same entries in a different order
    // are not equal.
    if (!getDayPerSendDataList()
        .equals(other.getDayPerSendDataList())) {
      return false;
    }
    if (!getDayPerGetDataList()
        .equals(other.getDayPerGetDataList())) {
      return false;
    }
    if (!getDayBarSendDataList()
        .equals(other.getDayBarSendDataList())) {
      return false;
    }
    if (!getWeekPerSendDataList()
        .equals(other.getWeekPerSendDataList())) {
      return false;
    }
    if (!getWeekPerGetDataList()
        .equals(other.getWeekPerGetDataList())) {
      return false;
    }
    if (!getWeekBarSendDataList()
        .equals(other.getWeekBarSendDataList())) {
      return false;
    }
    if (!getMonthPerSendDataList()
        .equals(other.getMonthPerSendDataList())) {
      return false;
    }
    if (!getMonthPerGetDataList()
        .equals(other.getMonthPerGetDataList())) {
      return false;
    }
    if (!getMonthBarSendDataList()
        .equals(other.getMonthBarSendDataList())) {
      return false;
    }
    // Unknown fields take part, so two messages with equal lists but different unrecognised data
    // are not equal.
    if (!unknownFields.equals(other.unknownFields)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // memoizedHashCode uses 0 to mean "not computed", so a hash that works out to exactly 0 is
    // computed again on each call, always giving the same value.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starts at 41 and mixes in the descriptor's hash, so different message types with equal
    // contents usually hash differently.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // Empty fields are skipped, which matches equals, where two empty lists are equal. Each
    // non-empty field adds its number and then its list hash; for field 1 a running value h
    // becomes 53 * (37 * h + 1) + listHash.
    if (getDayPerSendDataCount() > 0) {
      hash = (37 * hash) + DAYPERSENDDATA_FIELD_NUMBER;
      hash = (53 * hash) + getDayPerSendDataList().hashCode();
    }
    if (getDayPerGetDataCount() > 0) {
      hash = (37 * hash) + DAYPERGETDATA_FIELD_NUMBER;
      hash = (53 * hash) + getDayPerGetDataList().hashCode();
    }
    if (getDayBarSendDataCount() > 0) {
      hash = (37 * hash) + DAYBARSENDDATA_FIELD_NUMBER;
      hash = (53 * hash) + getDayBarSendDataList().hashCode();
    }
    if (getWeekPerSendDataCount() > 0) {
      hash = (37 * hash) + WEEKPERSENDDATA_FIELD_NUMBER;
      hash = (53 * hash) + getWeekPerSendDataList().hashCode();
    }
    if (getWeekPerGetDataCount() > 0) {
      hash = (37 * hash) + WEEKPERGETDATA_FIELD_NUMBER;
      hash = (53 * hash) + getWeekPerGetDataList().hashCode();
    }
    if (getWeekBarSendDataCount() > 0) {
      hash = (37 * hash) + WEEKBARSENDDATA_FIELD_NUMBER;
      hash = (53 * hash) + getWeekBarSendDataList().hashCode();
    }
    if (getMonthPerSendDataCount() > 0) {
      hash = (37 * hash) + MONTHPERSENDDATA_FIELD_NUMBER;
      hash = (53 * hash) + getMonthPerSendDataList().hashCode();
    }
    if (getMonthPerGetDataCount() > 0) {
      hash = (37 * hash) + MONTHPERGETDATA_FIELD_NUMBER;
      hash = (53 * hash) + getMonthPerGetDataList().hashCode();
    }
    if (getMonthBarSendDataCount() > 0) {
      hash = (37 * hash) + MONTHBARSENDDATA_FIELD_NUMBER;
      hash = (53 * hash) + getMonthBarSendDataList().hashCode();
    }
    // Unknown fields are mixed in last, because equals compares them too.
    hash = (29 * hash) + unknownFields.hashCode();
    // Cached because the message's content does not change after construction.
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * The byte-source overloads all delegate to PARSER, which builds through the parsing
   * constructor. The registry variants pass extension information down to the nested RankingList
   * parsing.
   */
  public static RankingTopAllReplyData parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  /**
   * Same as the ByteBuffer overload, with the registry forwarded to every nested readMessage call.
   */
  public static RankingTopAllReplyData parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RankingTopAllReplyData parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RankingTopAllReplyData parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The whole array is read as one message, so trailing bytes are taken to be more fields.
   */
  public static RankingTopAllReplyData parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RankingTopAllReplyData parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Stream variants go through parseWithIOException, so an I/O failure reaches the caller as
   * IOException rather than as InvalidProtocolBufferException.
   */
  public static RankingTopAllReplyData parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static RankingTopAllReplyData parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then parses only that many bytes. Several messages can
   * therefore follow one another on a single stream, which is the framing writeDelimitedTo
   * produces. At a clean end of stream it returns null.
   */
  public static RankingTopAllReplyData parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static RankingTopAllReplyData parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Parses from the coded stream's current position up to its end or its current limit.
   */
  public static RankingTopAllReplyData parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static RankingTopAllReplyData parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starts from the default instance, whose toBuilder gives a blank Builder.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * The prototype's lists are taken over by mergeFrom without copying. They are copied only when
   * the new builder first modifies that field.
   */
  public static Builder newBuilder(RankingTopAllReplyData prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to merge and skips mergeFrom. Any other message is merged
    // into a blank builder.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is told about changes when this builder is nested inside another builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.norrira.proto.RankingTopAllReplyData}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      RankingTopAllReplyDataOrBuilder {
    /**
     * Same descriptor as the message's, so a builder and the messages it builds share one type
     * description.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return Api.internal_static_roomWebApi_RankingTopAllReplyData_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds the reflection table to the same pair of classes as the message does, so both sides
      // use one accessor table.
      return Api.internal_static_roomWebApi_RankingTopAllReplyData_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              RankingTopAllReplyData.class, Builder.class);
    }

    // Construct using com.norrira.proto.RankingTopAllReplyData.newBuilder()
    private Builder() {
      // A standalone builder has no parent. Nested builders are created through the constructor
      // that takes a parent.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      // The parent is stored by the base class and later passed to each field builder through
      // getParentForChildren.
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // alwaysUseFieldBuilders is a static switch in the runtime. When it is set, all nine field
      // builders are created at once and the plain-list storage is never used.
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        getDayPerSendDataFieldBuilder();
        getDayPerGetDataFieldBuilder();
        getDayBarSendDataFieldBuilder();
        getWeekPerSendDataFieldBuilder();
        getWeekPerGetDataFieldBuilder();
        getWeekBarSendDataFieldBuilder();
        getMonthPerSendDataFieldBuilder();
        getMonthPerGetDataFieldBuilder();
        getMonthBarSendDataFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      // The base class resets the unknown fields, and the nine fields are reset below.
      super.clear();
      // In plain-list mode the field goes back to the shared empty list. In field-builder mode the
      // field builder is emptied but stays in use, so the mode does not change.
      if (dayPerSendDataBuilder_ == null) {
        dayPerSendData_ = Collections.emptyList();
        // Clearing bit 0x01 marks the empty list as shared, so the next add copies it into a new
        // ArrayList instead of writing into the immutable empty list.
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        dayPerSendDataBuilder_.clear();
      }
      if (dayPerGetDataBuilder_ == null) {
        dayPerGetData_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
      } else {
        dayPerGetDataBuilder_.clear();
      }
      if (dayBarSendDataBuilder_ == null) {
        dayBarSendData_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
      } else {
        dayBarSendDataBuilder_.clear();
      }
      if (weekPerSendDataBuilder_ == null) {
        weekPerSendData_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
      } else {
        weekPerSendDataBuilder_.clear();
      }
      if (weekPerGetDataBuilder_ == null) {
        weekPerGetData_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000010);
      } else {
        weekPerGetDataBuilder_.clear();
      }
      if (weekBarSendDataBuilder_ == null) {
        weekBarSendData_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000020);
      } else {
        weekBarSendDataBuilder_.clear();
      }
      if (monthPerSendDataBuilder_ == null) {
        monthPerSendData_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000040);
      } else {
        monthPerSendDataBuilder_.clear();
      }
      if (monthPerGetDataBuilder_ == null) {
        monthPerGetData_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000080);
      } else {
        monthPerGetDataBuilder_.clear();
      }
      if (monthBarSendDataBuilder_ == null) {
        monthBarSendData_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000100);
      } else {
        monthBarSendDataBuilder_.clear();
      }
      // Returns the same builder, so calls can be chained.
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      // Gives the same descriptor as the static getDescriptor on both classes.
      return Api.internal_static_roomWebApi_RankingTopAllReplyData_descriptor;
    }

    @Override
    public RankingTopAllReplyData getDefaultInstanceForType() {
      // The builder's default is the message's shared DEFAULT_INSTANCE.
      return RankingTopAllReplyData.getDefaultInstance();
    }

    @Override
    public RankingTopAllReplyData build() {
      // isInitialized is always true for this message, so build never throws and returns the same
      // result as buildPartial.
      RankingTopAllReplyData result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public RankingTopAllReplyData buildPartial() {
      // Each list is passed to the result as it is. When the builder owns a mutable list, which
      // means its bit is set, the list is first wrapped unmodifiable and the bit cleared, so the
      // next builder change copies instead of altering the built message. For example, add two
      // entries, build, then add a third: the first message keeps 2 entries while the builder
      // holds 3.
      RankingTopAllReplyData result = new RankingTopAllReplyData(this);
      if (dayPerSendDataBuilder_ == null) {
        // A clear bit means the list is already shared, either the empty list or one taken over
        // from another message, so it is handed over unchanged.
        if (((bitField0_ & 0x00000001) != 0)) {
          dayPerSendData_ = java.util.Collections.unmodifiableList(dayPerSendData_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.dayPerSendData_ = dayPerSendData_;
      } else {
        // In field-builder mode the field builder produces the list, and this builder can go on
        // changing the field afterwards.
        result.dayPerSendData_ = dayPerSendDataBuilder_.build();
      }
      if (dayPerGetDataBuilder_ == null) {
        if (((bitField0_ & 0x00000002) != 0)) {
          dayPerGetData_ = java.util.Collections.unmodifiableList(dayPerGetData_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.dayPerGetData_ = dayPerGetData_;
      } else {
        result.dayPerGetData_ = dayPerGetDataBuilder_.build();
      }
      if (dayBarSendDataBuilder_ == null) {
        if (((bitField0_ & 0x00000004) != 0)) {
          dayBarSendData_ = java.util.Collections.unmodifiableList(dayBarSendData_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.dayBarSendData_ = dayBarSendData_;
      } else {
        result.dayBarSendData_ = dayBarSendDataBuilder_.build();
      }
      if (weekPerSendDataBuilder_ == null) {
        if (((bitField0_ & 0x00000008) != 0)) {
          weekPerSendData_ = java.util.Collections.unmodifiableList(weekPerSendData_);
          bitField0_ = (bitField0_ & ~0x00000008);
        }
        result.weekPerSendData_ = weekPerSendData_;
      } else {
        result.weekPerSendData_ = weekPerSendDataBuilder_.build();
      }
      if (weekPerGetDataBuilder_ == null) {
        if (((bitField0_ & 0x00000010) != 0)) {
          weekPerGetData_ = java.util.Collections.unmodifiableList(weekPerGetData_);
          bitField0_ = (bitField0_ & ~0x00000010);
        }
        result.weekPerGetData_ = weekPerGetData_;
      } else {
        result.weekPerGetData_ = weekPerGetDataBuilder_.build();
      }
      if (weekBarSendDataBuilder_ == null) {
        if (((bitField0_ & 0x00000020) != 0)) {
          weekBarSendData_ = java.util.Collections.unmodifiableList(weekBarSendData_);
          bitField0_ = (bitField0_ & ~0x00000020);
        }
        result.weekBarSendData_ = weekBarSendData_;
      } else {
        result.weekBarSendData_ = weekBarSendDataBuilder_.build();
      }
      if (monthPerSendDataBuilder_ == null) {
        if (((bitField0_ & 0x00000040) != 0)) {
          monthPerSendData_ = java.util.Collections.unmodifiableList(monthPerSendData_);
          bitField0_ = (bitField0_ & ~0x00000040);
        }
        result.monthPerSendData_ = monthPerSendData_;
      } else {
        result.monthPerSendData_ = monthPerSendDataBuilder_.build();
      }
      if (monthPerGetDataBuilder_ == null) {
        if (((bitField0_ & 0x00000080) != 0)) {
          monthPerGetData_ = java.util.Collections.unmodifiableList(monthPerGetData_);
          bitField0_ = (bitField0_ & ~0x00000080);
        }
        result.monthPerGetData_ = monthPerGetData_;
      } else {
        result.monthPerGetData_ = monthPerGetDataBuilder_.build();
      }
      // The last of the nine fields, with bit 0x100. The order of these blocks does not matter,
      // because each one touches only its own list and bit.
      if (monthBarSendDataBuilder_ == null) {
        if (((bitField0_ & 0x00000100) != 0)) {
          monthBarSendData_ = java.util.Collections.unmodifiableList(monthBarSendData_);
          bitField0_ = (bitField0_ & ~0x00000100);
        }
        result.monthBarSendData_ = monthBarSendData_;
      } else {
        result.monthBarSendData_ = monthBarSendDataBuilder_.build();
      }
      // Marks the builder clean for its parent, if it has one, so the parent is notified again on
      // the next change.
      onBuilt();
      return result;
    }

    /**
     * This override and the ones up to mergeFrom only narrow the return type to Builder for
     * chaining. The work is done by the base class's reflective handling.
     */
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
      // A message of exactly this type takes the typed merge below. Any other message goes through
      // the base class's reflective merge, field by field.
      if (other instanceof RankingTopAllReplyData) {
        return mergeFrom((RankingTopAllReplyData)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(RankingTopAllReplyData other) {
      // Merging the default instance changes nothing, so the method returns before touching any
      // list or calling onChanged.
      if (other == RankingTopAllReplyData.getDefaultInstance()) return this;
      // Repeated fields merge by concatenation. With 2 entries here and 3 in other, the builder
      // ends with 5, its own entries first.
      if (dayPerSendDataBuilder_ == null) {
        if (!other.dayPerSendData_.isEmpty()) {
          if (dayPerSendData_.isEmpty()) {
            // An empty builder list simply takes other's list without copying. Clearing bit 0x01
            // marks it as shared, so a later edit copies it first and other is never changed.
            dayPerSendData_ = other.dayPerSendData_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            // Both sides are non-empty, so a private list is made before other's entries are
            // appended.
            ensureDayPerSendDataIsMutable();
            dayPerSendData_.addAll(other.dayPerSendData_);
          }
          // Reached only when other had entries for this field, so merging an empty field leaves
          // the builder unflagged.
          onChanged();
        }
      } else {
        if (!other.dayPerSendData_.isEmpty()) {
          // In field-builder mode an empty field builder is disposed of and replaced by other's
          // list. A new field builder is created only when alwaysUseFieldBuilders requires one;
          // otherwise the field goes back to plain-list mode.
          if (dayPerSendDataBuilder_.isEmpty()) {
            dayPerSendDataBuilder_.dispose();
            dayPerSendDataBuilder_ = null;
            dayPerSendData_ = other.dayPerSendData_;
            bitField0_ = (bitField0_ & ~0x00000001);
            dayPerSendDataBuilder_ =
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getDayPerSendDataFieldBuilder() : null;
          } else {
            // A non-empty field builder keeps its own entries and appends other's after them.
            dayPerSendDataBuilder_.addAllMessages(other.dayPerSendData_);
          }
        }
      }
      // Field 2 follows the same rules with bit 0x02. Only the length of other's list decides
      // whether any work is done.
      if (dayPerGetDataBuilder_ == null) {
        if (!other.dayPerGetData_.isEmpty()) {
          if (dayPerGetData_.isEmpty()) {
            dayPerGetData_ = other.dayPerGetData_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureDayPerGetDataIsMutable();
            dayPerGetData_.addAll(other.dayPerGetData_);
          }
          onChanged();
        }
      } else {
        if (!other.dayPerGetData_.isEmpty()) {
          if (dayPerGetDataBuilder_.isEmpty()) {
            dayPerGetDataBuilder_.dispose();
            dayPerGetDataBuilder_ = null;
            dayPerGetData_ = other.dayPerGetData_;
            bitField0_ = (bitField0_ & ~0x00000002);
            dayPerGetDataBuilder_ =
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getDayPerGetDataFieldBuilder() : null;
          } else {
            dayPerGetDataBuilder_.addAllMessages(other.dayPerGetData_);
          }
        }
      }
      if (dayBarSendDataBuilder_ == null) {
        if (!other.dayBarSendData_.isEmpty()) {
          if (dayBarSendData_.isEmpty()) {
            dayBarSendData_ = other.dayBarSendData_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureDayBarSendDataIsMutable();
            dayBarSendData_.addAll(other.dayBarSendData_);
          }
          onChanged();
        }
      } else {
        if (!other.dayBarSendData_.isEmpty()) {
          if (dayBarSendDataBuilder_.isEmpty()) {
            dayBarSendDataBuilder_.dispose();
            dayBarSendDataBuilder_ = null;
            dayBarSendData_ = other.dayBarSendData_;
            bitField0_ = (bitField0_ & ~0x00000004);
            dayBarSendDataBuilder_ =
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getDayBarSendDataFieldBuilder() : null;
          } else {
            dayBarSendDataBuilder_.addAllMessages(other.dayBarSendData_);
          }
        }
      }
      // Field 4, with bit 0x08. When other's list is taken over directly, a later add to
      // weekPerSendData in this builder copies it before changing it.
      if (weekPerSendDataBuilder_ == null) {
        if (!other.weekPerSendData_.isEmpty()) {
          if (weekPerSendData_.isEmpty()) {
            weekPerSendData_ = other.weekPerSendData_;
            bitField0_ = (bitField0_ & ~0x00000008);
          } else {
            ensureWeekPerSendDataIsMutable();
            weekPerSendData_.addAll(other.weekPerSendData_);
          }
          onChanged();
        }
      } else {
        if (!other.weekPerSendData_.isEmpty()) {
          if (weekPerSendDataBuilder_.isEmpty()) {
            weekPerSendDataBuilder_.dispose();
            weekPerSendDataBuilder_ = null;
            weekPerSendData_ = other.weekPerSendData_;
            bitField0_ = (bitField0_ & ~0x00000008);
            weekPerSendDataBuilder_ =
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getWeekPerSendDataFieldBuilder() : null;
          } else {
            weekPerSendDataBuilder_.addAllMessages(other.weekPerSendData_);
          }
        }
      }
      if (weekPerGetDataBuilder_ == null) {
        if (!other.weekPerGetData_.isEmpty()) {
          if (weekPerGetData_.isEmpty()) {
            weekPerGetData_ = other.weekPerGetData_;
            bitField0_ = (bitField0_ & ~0x00000010);
          } else {
            ensureWeekPerGetDataIsMutable();
            weekPerGetData_.addAll(other.weekPerGetData_);
          }
          onChanged();
        }
      } else {
        if (!other.weekPerGetData_.isEmpty()) {
          if (weekPerGetDataBuilder_.isEmpty()) {
            weekPerGetDataBuilder_.dispose();
            weekPerGetDataBuilder_ = null;
            weekPerGetData_ = other.weekPerGetData_;
            bitField0_ = (bitField0_ & ~0x00000010);
            weekPerGetDataBuilder_ =
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getWeekPerGetDataFieldBuilder() : null;
          } else {
            weekPerGetDataBuilder_.addAllMessages(other.weekPerGetData_);
          }
        }
      }
      if (weekBarSendDataBuilder_ == null) {
        if (!other.weekBarSendData_.isEmpty()) {
          if (weekBarSendData_.isEmpty()) {
            weekBarSendData_ = other.weekBarSendData_;
            bitField0_ = (bitField0_ & ~0x00000020);
          } else {
            ensureWeekBarSendDataIsMutable();
            weekBarSendData_.addAll(other.weekBarSendData_);
          }
          onChanged();
        }
      } else {
        if (!other.weekBarSendData_.isEmpty()) {
          if (weekBarSendDataBuilder_.isEmpty()) {
            weekBarSendDataBuilder_.dispose();
            weekBarSendDataBuilder_ = null;
            weekBarSendData_ = other.weekBarSendData_;
            bitField0_ = (bitField0_ & ~0x00000020);
            weekBarSendDataBuilder_ =
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getWeekBarSendDataFieldBuilder() : null;
          } else {
            weekBarSendDataBuilder_.addAllMessages(other.weekBarSendData_);
          }
        }
      }
      if (monthPerSendDataBuilder_ == null) {
        if (!other.monthPerSendData_.isEmpty()) {
          if (monthPerSendData_.isEmpty()) {
            monthPerSendData_ = other.monthPerSendData_;
            bitField0_ = (bitField0_ & ~0x00000040);
          } else {
            ensureMonthPerSendDataIsMutable();
            monthPerSendData_.addAll(other.monthPerSendData_);
          }
          onChanged();
        }
      } else {
        if (!other.monthPerSendData_.isEmpty()) {
          if (monthPerSendDataBuilder_.isEmpty()) {
            monthPerSendDataBuilder_.dispose();
            monthPerSendDataBuilder_ = null;
            monthPerSendData_ = other.monthPerSendData_;
            bitField0_ = (bitField0_ & ~0x00000040);
            monthPerSendDataBuilder_ =
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getMonthPerSendDataFieldBuilder() : null;
          } else {
            monthPerSendDataBuilder_.addAllMessages(other.monthPerSendData_);
          }
        }
      }
      if (monthPerGetDataBuilder_ == null) {
        if (!other.monthPerGetData_.isEmpty()) {
          if (monthPerGetData_.isEmpty()) {
            monthPerGetData_ = other.monthPerGetData_;
            bitField0_ = (bitField0_ & ~0x00000080);
          } else {
            ensureMonthPerGetDataIsMutable();
            monthPerGetData_.addAll(other.monthPerGetData_);
          }
          onChanged();
        }
      } else {
        if (!other.monthPerGetData_.isEmpty()) {
          if (monthPerGetDataBuilder_.isEmpty()) {
            monthPerGetDataBuilder_.dispose();
            monthPerGetDataBuilder_ = null;
            monthPerGetData_ = other.monthPerGetData_;
            bitField0_ = (bitField0_ & ~0x00000080);
            monthPerGetDataBuilder_ =
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getMonthPerGetDataFieldBuilder() : null;
          } else {
            monthPerGetDataBuilder_.addAllMessages(other.monthPerGetData_);
          }
        }
      }
      // Field 9, with bit 0x100, the last list merged.
      if (monthBarSendDataBuilder_ == null) {
        if (!other.monthBarSendData_.isEmpty()) {
          if (monthBarSendData_.isEmpty()) {
            monthBarSendData_ = other.monthBarSendData_;
            bitField0_ = (bitField0_ & ~0x00000100);
          } else {
            ensureMonthBarSendDataIsMutable();
            monthBarSendData_.addAll(other.monthBarSendData_);
          }
          onChanged();
        }
      } else {
        if (!other.monthBarSendData_.isEmpty()) {
          if (monthBarSendDataBuilder_.isEmpty()) {
            monthBarSendDataBuilder_.dispose();
            monthBarSendDataBuilder_ = null;
            monthBarSendData_ = other.monthBarSendData_;
            bitField0_ = (bitField0_ & ~0x00000100);
            monthBarSendDataBuilder_ =
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getMonthBarSendDataFieldBuilder() : null;
          } else {
            monthBarSendDataBuilder_.addAllMessages(other.monthBarSendData_);
          }
        }
      }
      // Unknown fields of other are merged into this builder's set after all nine lists.
      this.mergeUnknownFields(other.unknownFields);
      // Signals a change in every case that gets this far, including when only unknown fields came
      // from other.
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No field is required, so a builder in any state can be built.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      RankingTopAllReplyData parsedMessage = null;
      try {
        // parsePartialFrom skips the initialization check. The parsed message is merged in the
        // finally block.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error, whatever was read before the failure is still merged by the finally
        // block. Then the underlying IOException is rethrown if it caused the error, or the
        // protobuf exception otherwise.
        parsedMessage = (RankingTopAllReplyData) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          // Merging goes through the typed mergeFrom, so parsed lists are concatenated after the
          // builder's existing entries, not put in their place.
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Holds one bit per field, from 0x01 for field 1 up to 0x100 for field 9. A set bit means the
     * plain list is a private ArrayList that this builder may change in place. A clear bit means
     * the list may be shared, as the empty list, a list taken over by mergeFrom, or one already
     * handed to a built message, and it must be copied before any change.
     */
    private int bitField0_;

    /**
     * Plain-list storage, used until a field builder is created. At that point it is set to null
     * and only dayPerSendDataBuilder_ holds the data.
     */
    private List<RankingList> dayPerSendData_ =
      Collections.emptyList();
    private void ensureDayPerSendDataIsMutable() {
      // Copy-on-write: the contents are copied into a new ArrayList only when bit 0x01 is clear.
      // Many edits in a row therefore copy at most once, until the next build clears the bit
      // again.
      if (!((bitField0_ & 0x00000001) != 0)) {
        dayPerSendData_ = new ArrayList<RankingList>(dayPerSendData_);
        bitField0_ |= 0x00000001;
       }
    }

    /**
     * Stays null until element builders are requested. Once created it owns the field for the rest
     * of this builder's life, unless mergeFrom replaces an empty one.
     */
    private RepeatedFieldBuilderV3<
        RankingList, RankingList.Builder, RankingListOrBuilder> dayPerSendDataBuilder_;

    /**
     * <code>repeated .roomWebApi.RankingList dayPerSendData = 1;</code>
     */
    public List<RankingList> getDayPerSendDataList() {
      if (dayPerSendDataBuilder_ == null) {
        // Returns a wrapper, not a copy. The view shows later in-place edits while this builder
        // keeps the same ArrayList, but it does not follow a new list installed by copy-on-write
        // or clear.
        return Collections.unmodifiableList(dayPerSendData_);
      } else {
        return dayPerSendDataBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .roomWebApi.RankingList dayPerSendData = 1;</code>
     */
    public int getDayPerSendDataCount() {
      // Reads from whichever storage is active. The two modes never hold data at the same time.
      if (dayPerSendDataBuilder_ == null) {
        return dayPerSendData_.size();
      } else {
        return dayPerSendDataBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .roomWebApi.RankingList dayPerSendData = 1;</code>
     */
    public RankingList getDayPerSendData(int index) {
      if (dayPerSendDataBuilder_ == null) {
        // Reads the element straight from the list. In field-builder mode the field builder
        // supplies the current message instead.
        return dayPerSendData_.get(index);
      } else {
        return dayPerSendDataBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .roomWebApi.RankingList dayPerSendData = 1;</code>
     */
    public Builder setDayPerSendData(
        int index, RankingList value) {
      if (dayPerSendDataBuilder_ == null) {
        // Null is refused with NullPointerException before the list is touched. An index outside
        // 0..count-1 then fails in ArrayList.set after the private copy is made.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDayPerSendDataIsMutable();
        dayPerSendData_.set(index, value);
        onChanged();
      } else {
        dayPerSendDataBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList dayPerSendData = 1;</code>
     */
    public Builder setDayPerSendData(
        int index, RankingList.Builder builderForValue) {
      if (dayPerSendDataBuilder_ == null) {
        ensureDayPerSendDataIsMutable();
        // The given builder is built at call time, so changes made to it afterwards do not reach
        // this list.
        dayPerSendData_.set(index, builderForValue.build());
        onChanged();
      } else {
        dayPerSendDataBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList dayPerSendData = 1;</code>
     */
    public Builder addDayPerSendData(RankingList value) {
      if (dayPerSendDataBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDayPerSendDataIsMutable();
        // Appends at the end. Duplicates are allowed, and the same RankingList may appear several
        // times.
        dayPerSendData_.add(value);
        onChanged();
      } else {
        dayPerSendDataBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList dayPerSendData = 1;</code>
     */
    public Builder addDayPerSendData(
        int index, RankingList value) {
      if (dayPerSendDataBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDayPerSendDataIsMutable();
        // Inserts at the index and shifts later entries right. The index may equal the count,
        // which appends.
        dayPerSendData_.add(index, value);
        onChanged();
      } else {
        dayPerSendDataBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList dayPerSendData = 1;</code>
     */
    public Builder addDayPerSendData(
        RankingList.Builder builderForValue) {
      if (dayPerSendDataBuilder_ == null) {
        ensureDayPerSendDataIsMutable();
        dayPerSendData_.add(builderForValue.build());
        onChanged();
      } else {
        dayPerSendDataBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList dayPerSendData = 1;</code>
     */
    public Builder addDayPerSendData(
        int index, RankingList.Builder builderForValue) {
      if (dayPerSendDataBuilder_ == null) {
        ensureDayPerSendDataIsMutable();
        dayPerSendData_.add(index, builderForValue.build());
        onChanged();
      } else {
        dayPerSendDataBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList dayPerSendData = 1;</code>
     */
    public Builder addAllDayPerSendData(
        Iterable<? extends RankingList> values) {
      if (dayPerSendDataBuilder_ == null) {
        ensureDayPerSendDataIsMutable();
        // Appends every value in iteration order to the private list made on the line above.
        AbstractMessageLite.Builder.addAll(
            values, dayPerSendData_);
        onChanged();
      } else {
        dayPerSendDataBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList dayPerSendData = 1;</code>
     */
    public Builder clearDayPerSendData() {
      if (dayPerSendDataBuilder_ == null) {
        // Going back to the shared empty list drops the old contents at once. The cleared bit
        // forces a copy on the next edit.
        dayPerSendData_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        dayPerSendDataBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList dayPerSendData = 1;</code>
     */
    public Builder removeDayPerSendData(int index) {
      if (dayPerSendDataBuilder_ == null) {
        ensureDayPerSendDataIsMutable();
        // Removes by position and shifts later entries left. On an empty list any index throws
        // IndexOutOfBoundsException.
        dayPerSendData_.remove(index);
        onChanged();
      } else {
        dayPerSendDataBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList dayPerSendData = 1;</code>
     */
    public RankingList.Builder getDayPerSendDataBuilder(
        int index) {
      // Asking for an element builder switches the field to field-builder mode for good.
      return getDayPerSendDataFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .roomWebApi.RankingList dayPerSendData = 1;</code>
     */
    public RankingListOrBuilder getDayPerSendDataOrBuilder(
        int index) {
      if (dayPerSendDataBuilder_ == null) {
        // In plain-list mode the stored message serves as its own read-only view.
        return dayPerSendData_.get(index);  } else {
        return dayPerSendDataBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .roomWebApi.RankingList dayPerSendData = 1;</code>
     */
    public List<? extends RankingListOrBuilder>
         getDayPerSendDataOrBuilderList() {
      if (dayPerSendDataBuilder_ != null) {
        // In field-builder mode the entries may be live builders, so the view reflects edits made
        // through them.
        return dayPerSendDataBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(dayPerSendData_);
      }
    }
    /**
     * <code>repeated .roomWebApi.RankingList dayPerSendData = 1;</code>
     */
    public RankingList.Builder addDayPerSendDataBuilder() {
      // Appends a blank RankingList and returns its builder. Edits to that builder appear in this
      // field when the message is built.
      return getDayPerSendDataFieldBuilder().addBuilder(
          RankingList.getDefaultInstance());
    }
    /**
     * <code>repeated .roomWebApi.RankingList dayPerSendData = 1;</code>
     */
    public RankingList.Builder addDayPerSendDataBuilder(
        int index) {
      // Inserts the blank element at the index and shifts later ones right, as
      // addDayPerSendData(int, ...) does.
      return getDayPerSendDataFieldBuilder().addBuilder(
          index, RankingList.getDefaultInstance());
    }
    /**
     * <code>repeated .roomWebApi.RankingList dayPerSendData = 1;</code>
     */
    public List<RankingList.Builder>
         getDayPerSendDataBuilderList() {
      // Returns builders for all entries, which forces field-builder mode even for an empty field.
      return getDayPerSendDataFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        RankingList, RankingList.Builder, RankingListOrBuilder>
        getDayPerSendDataFieldBuilder() {
      if (dayPerSendDataBuilder_ == null) {
        // Created lazily from the current list, whether this builder owns that list (bit 0x01),
        // the parent to notify and whether this builder is clean. When the bit is clear, the field
        // builder treats the list as shared and copies it before its first change.
        dayPerSendDataBuilder_ = new RepeatedFieldBuilderV3<
            RankingList, RankingList.Builder, RankingListOrBuilder>(
                dayPerSendData_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        // The plain list is dropped, so the field builder is now its only keeper. Every accessor
        // checks the field builder first.
        dayPerSendData_ = null;
      }
      return dayPerSendDataBuilder_;
    }

    private List<RankingList> dayPerGetData_ =
      Collections.emptyList();
    /**
     * Copy-on-write for field 2, keyed on bit 0x02. Without the copy, an add after mergeFrom took
     * over another message's list would hit that unmodifiable list.
     */
    private void ensureDayPerGetDataIsMutable() {
      if (!((bitField0_ & 0x00000002) != 0)) {
        dayPerGetData_ = new ArrayList<RankingList>(dayPerGetData_);
        bitField0_ |= 0x00000002;
       }
    }

    /**
     * Field 2's field builder, created on demand by getDayPerGetDataFieldBuilder.
     */
    private RepeatedFieldBuilderV3<
        RankingList, RankingList.Builder, RankingListOrBuilder> dayPerGetDataBuilder_;

    /**
     * <code>repeated .roomWebApi.RankingList dayPerGetData = 2;</code>
     */
    public List<RankingList> getDayPerGetDataList() {
      // The unmodifiable view stops callers from changing the builder's ArrayList behind the
      // ownership bit's back.
      if (dayPerGetDataBuilder_ == null) {
        return Collections.unmodifiableList(dayPerGetData_);
      } else {
        return dayPerGetDataBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .roomWebApi.RankingList dayPerGetData = 2;</code>
     */
    public int getDayPerGetDataCount() {
      if (dayPerGetDataBuilder_ == null) {
        return dayPerGetData_.size();
      } else {
        return dayPerGetDataBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .roomWebApi.RankingList dayPerGetData = 2;</code>
     */
    public RankingList getDayPerGetData(int index) {
      if (dayPerGetDataBuilder_ == null) {
        return dayPerGetData_.get(index);
      } else {
        return dayPerGetDataBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .roomWebApi.RankingList dayPerGetData = 2;</code>
     */
    public Builder setDayPerGetData(
        int index, RankingList value) {
      if (dayPerGetDataBuilder_ == null) {
        // Same null rule as field 1: a null value never reaches dayPerGetData_.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDayPerGetDataIsMutable();
        dayPerGetData_.set(index, value);
        onChanged();
      } else {
        dayPerGetDataBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList dayPerGetData = 2;</code>
     */
    public Builder setDayPerGetData(
        int index, RankingList.Builder builderForValue) {
      if (dayPerGetDataBuilder_ == null) {
        ensureDayPerGetDataIsMutable();
        dayPerGetData_.set(index, builderForValue.build());
        onChanged();
      } else {
        dayPerGetDataBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList dayPerGetData = 2;</code>
     */
    public Builder addDayPerGetData(RankingList value) {
      if (dayPerGetDataBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDayPerGetDataIsMutable();
        dayPerGetData_.add(value);
        onChanged();
      } else {
        dayPerGetDataBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList dayPerGetData = 2;</code>
     */
    public Builder addDayPerGetData(
        int index, RankingList value) {
      if (dayPerGetDataBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDayPerGetDataIsMutable();
        dayPerGetData_.add(index, value);
        onChanged();
      } else {
        dayPerGetDataBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList dayPerGetData = 2;</code>
     */
    public Builder addDayPerGetData(
        RankingList.Builder builderForValue) {
      if (dayPerGetDataBuilder_ == null) {
        ensureDayPerGetDataIsMutable();
        dayPerGetData_.add(builderForValue.build());
        onChanged();
      } else {
        dayPerGetDataBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList dayPerGetData = 2;</code>
     */
    public Builder addDayPerGetData(
        int index, RankingList.Builder builderForValue) {
      if (dayPerGetDataBuilder_ == null) {
        ensureDayPerGetDataIsMutable();
        dayPerGetData_.add(index, builderForValue.build());
        onChanged();
      } else {
        dayPerGetDataBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList dayPerGetData = 2;</code>
     */
    public Builder addAllDayPerGetData(
        Iterable<? extends RankingList> values) {
      if (dayPerGetDataBuilder_ == null) {
        ensureDayPerGetDataIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, dayPerGetData_);
        onChanged();
      } else {
        dayPerGetDataBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList dayPerGetData = 2;</code>
     */
    public Builder clearDayPerGetData() {
      // Resets field 2 to the shared empty list and clears bit 0x02. In field-builder mode only
      // the entries are removed.
      if (dayPerGetDataBuilder_ == null) {
        dayPerGetData_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
      } else {
        dayPerGetDataBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList dayPerGetData = 2;</code>
     */
    public Builder removeDayPerGetData(int index) {
      if (dayPerGetDataBuilder_ == null) {
        ensureDayPerGetDataIsMutable();
        dayPerGetData_.remove(index);
        onChanged();
      } else {
        dayPerGetDataBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList dayPerGetData = 2;</code>
     */
    public RankingList.Builder getDayPerGetDataBuilder(
        int index) {
      // Like field 1, this switches field 2 permanently into field-builder mode.
      return getDayPerGetDataFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .roomWebApi.RankingList dayPerGetData = 2;</code>
     */
    public RankingListOrBuilder getDayPerGetDataOrBuilder(
        int index) {
      if (dayPerGetDataBuilder_ == null) {
        return dayPerGetData_.get(index);  } else {
        return dayPerGetDataBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .roomWebApi.RankingList dayPerGetData = 2;</code>
     */
    public List<? extends RankingListOrBuilder>
         getDayPerGetDataOrBuilderList() {
      if (dayPerGetDataBuilder_ != null) {
        return dayPerGetDataBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(dayPerGetData_);
      }
    }
    /**
     * <code>repeated .roomWebApi.RankingList dayPerGetData = 2;</code>
     */
    public RankingList.Builder addDayPerGetDataBuilder() {
      return getDayPerGetDataFieldBuilder().addBuilder(
          RankingList.getDefaultInstance());
    }
    /**
     * <code>repeated .roomWebApi.RankingList dayPerGetData = 2;</code>
     */
    public RankingList.Builder addDayPerGetDataBuilder(
        int index) {
      return getDayPerGetDataFieldBuilder().addBuilder(
          index, RankingList.getDefaultInstance());
    }
    /**
     * <code>repeated .roomWebApi.RankingList dayPerGetData = 2;</code>
     */
    public List<RankingList.Builder>
         getDayPerGetDataBuilderList() {
      return getDayPerGetDataFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        RankingList, RankingList.Builder, RankingListOrBuilder>
        getDayPerGetDataFieldBuilder() {
      if (dayPerGetDataBuilder_ == null) {
        // Field 2's ownership flag is bit 0x02. Its state is handed to the new field builder,
        // which then holds all of field 2's data.
        dayPerGetDataBuilder_ = new RepeatedFieldBuilderV3<
            RankingList, RankingList.Builder, RankingListOrBuilder>(
                dayPerGetData_,
                ((bitField0_ & 0x00000002) != 0),
                getParentForChildren(),
                isClean());
        dayPerGetData_ = null;
      }
      return dayPerGetDataBuilder_;
    }

    private List<RankingList> dayBarSendData_ =
      Collections.emptyList();
    /**
     * Copy-on-write for field 3, keyed on bit 0x04. It runs before every set, add and remove in
     * plain-list mode.
     */
    private void ensureDayBarSendDataIsMutable() {
      if (!((bitField0_ & 0x00000004) != 0)) {
        dayBarSendData_ = new ArrayList<RankingList>(dayBarSendData_);
        bitField0_ |= 0x00000004;
       }
    }

    /**
     * Field 3's field builder. While it is null, dayBarSendData_ holds the entries.
     */
    private RepeatedFieldBuilderV3<
        RankingList, RankingList.Builder, RankingListOrBuilder> dayBarSendDataBuilder_;

    /**
     * <code>repeated .roomWebApi.RankingList dayBarSendData = 3;</code>
     */
    public List<RankingList> getDayBarSendDataList() {
      if (dayBarSendDataBuilder_ == null) {
        return Collections.unmodifiableList(dayBarSendData_);
      } else {
        return dayBarSendDataBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .roomWebApi.RankingList dayBarSendData = 3;</code>
     */
    public int getDayBarSendDataCount() {
      if (dayBarSendDataBuilder_ == null) {
        return dayBarSendData_.size();
      } else {
        return dayBarSendDataBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .roomWebApi.RankingList dayBarSendData = 3;</code>
     */
    public RankingList getDayBarSendData(int index) {
      if (dayBarSendDataBuilder_ == null) {
        return dayBarSendData_.get(index);
      } else {
        return dayBarSendDataBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .roomWebApi.RankingList dayBarSendData = 3;</code>
     */
    public Builder setDayBarSendData(
        int index, RankingList value) {
      if (dayBarSendDataBuilder_ == null) {
        // Null is rejected for field 3 as for the other fields. In field-builder mode the value
        // goes to setMessage unchecked here.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDayBarSendDataIsMutable();
        dayBarSendData_.set(index, value);
        onChanged();
      } else {
        dayBarSendDataBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList dayBarSendData = 3;</code>
     */
    public Builder setDayBarSendData(
        int index, RankingList.Builder builderForValue) {
      if (dayBarSendDataBuilder_ == null) {
        ensureDayBarSendDataIsMutable();
        dayBarSendData_.set(index, builderForValue.build());
        onChanged();
      } else {
        dayBarSendDataBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList dayBarSendData = 3;</code>
     */
    public Builder addDayBarSendData(RankingList value) {
      if (dayBarSendDataBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDayBarSendDataIsMutable();
        dayBarSendData_.add(value);
        onChanged();
      } else {
        dayBarSendDataBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList dayBarSendData = 3;</code>
     */
    public Builder addDayBarSendData(
        int index, RankingList value) {
      if (dayBarSendDataBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDayBarSendDataIsMutable();
        dayBarSendData_.add(index, value);
        onChanged();
      } else {
        dayBarSendDataBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList dayBarSendData = 3;</code>
     */
    public Builder addDayBarSendData(
        RankingList.Builder builderForValue) {
      if (dayBarSendDataBuilder_ == null) {
        ensureDayBarSendDataIsMutable();
        // Builds the given builder once and stores the resulting message, so later edits to the
        // builder are not seen.
        dayBarSendData_.add(builderForValue.build());
        onChanged();
      } else {
        dayBarSendDataBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList dayBarSendData = 3;</code>
     */
    public Builder addDayBarSendData(
        int index, RankingList.Builder builderForValue) {
      if (dayBarSendDataBuilder_ == null) {
        ensureDayBarSendDataIsMutable();
        dayBarSendData_.add(index, builderForValue.build());
        onChanged();
      } else {
        dayBarSendDataBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList dayBarSendData = 3;</code>
     */
    public Builder addAllDayBarSendData(
        Iterable<? extends RankingList> values) {
      if (dayBarSendDataBuilder_ == null) {
        ensureDayBarSendDataIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, dayBarSendData_);
        onChanged();
      } else {
        dayBarSendDataBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList dayBarSendData = 3;</code>
     */
    public Builder clearDayBarSendData() {
      // Clearing field 3 also clears bit 0x04, so the next add starts from a fresh copy.
      if (dayBarSendDataBuilder_ == null) {
        dayBarSendData_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
      } else {
        dayBarSendDataBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList dayBarSendData = 3;</code>
     */
    public Builder removeDayBarSendData(int index) {
      if (dayBarSendDataBuilder_ == null) {
        ensureDayBarSendDataIsMutable();
        dayBarSendData_.remove(index);
        onChanged();
      } else {
        dayBarSendDataBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList dayBarSendData = 3;</code>
     */
    public RankingList.Builder getDayBarSendDataBuilder(
        int index) {
      return getDayBarSendDataFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .roomWebApi.RankingList dayBarSendData = 3;</code>
     */
    public RankingListOrBuilder getDayBarSendDataOrBuilder(
        int index) {
      if (dayBarSendDataBuilder_ == null) {
        return dayBarSendData_.get(index);  } else {
        return dayBarSendDataBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .roomWebApi.RankingList dayBarSendData = 3;</code>
     */
    public List<? extends RankingListOrBuilder>
         getDayBarSendDataOrBuilderList() {
      if (dayBarSendDataBuilder_ != null) {
        return dayBarSendDataBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(dayBarSendData_);
      }
    }
    /**
     * <code>repeated .roomWebApi.RankingList dayBarSendData = 3;</code>
     */
    public RankingList.Builder addDayBarSendDataBuilder() {
      return getDayBarSendDataFieldBuilder().addBuilder(
          RankingList.getDefaultInstance());
    }
    /**
     * <code>repeated .roomWebApi.RankingList dayBarSendData = 3;</code>
     */
    public RankingList.Builder addDayBarSendDataBuilder(
        int index) {
      return getDayBarSendDataFieldBuilder().addBuilder(
          index, RankingList.getDefaultInstance());
    }
    /**
     * <code>repeated .roomWebApi.RankingList dayBarSendData = 3;</code>
     */
    public List<RankingList.Builder>
         getDayBarSendDataBuilderList() {
      return getDayBarSendDataFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        RankingList, RankingList.Builder, RankingListOrBuilder>
        getDayBarSendDataFieldBuilder() {
      if (dayBarSendDataBuilder_ == null) {
        // Hands field 3's list and bit 0x04 to a new field builder. Afterwards dayBarSendData_ is
        // null.
        dayBarSendDataBuilder_ = new RepeatedFieldBuilderV3<
            RankingList, RankingList.Builder, RankingListOrBuilder>(
                dayBarSendData_,
                ((bitField0_ & 0x00000004) != 0),
                getParentForChildren(),
                isClean());
        dayBarSendData_ = null;
      }
      return dayBarSendDataBuilder_;
    }

    private List<RankingList> weekPerSendData_ =
      Collections.emptyList();
    /**
     * Copy-on-write for field 4, keyed on bit 0x08.
     */
    private void ensureWeekPerSendDataIsMutable() {
      if (!((bitField0_ & 0x00000008) != 0)) {
        weekPerSendData_ = new ArrayList<RankingList>(weekPerSendData_);
        bitField0_ |= 0x00000008;
       }
    }

    /**
     * Field 4's field builder, used once element builders are requested.
     */
    private RepeatedFieldBuilderV3<
        RankingList, RankingList.Builder, RankingListOrBuilder> weekPerSendDataBuilder_;

    /**
     * <code>repeated .roomWebApi.RankingList weekPerSendData = 4;</code>
     */
    public List<RankingList> getWeekPerSendDataList() {
      if (weekPerSendDataBuilder_ == null) {
        return Collections.unmodifiableList(weekPerSendData_);
      } else {
        return weekPerSendDataBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .roomWebApi.RankingList weekPerSendData = 4;</code>
     */
    public int getWeekPerSendDataCount() {
      if (weekPerSendDataBuilder_ == null) {
        return weekPerSendData_.size();
      } else {
        return weekPerSendDataBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .roomWebApi.RankingList weekPerSendData = 4;</code>
     */
    public RankingList getWeekPerSendData(int index) {
      if (weekPerSendDataBuilder_ == null) {
        return weekPerSendData_.get(index);
      } else {
        return weekPerSendDataBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .roomWebApi.RankingList weekPerSendData = 4;</code>
     */
    public Builder setWeekPerSendData(
        int index, RankingList value) {
      if (weekPerSendDataBuilder_ == null) {
        // Null is refused for field 4 before the private copy is made, so a rejected call leaves
        // the list unchanged.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureWeekPerSendDataIsMutable();
        weekPerSendData_.set(index, value);
        onChanged();
      } else {
        weekPerSendDataBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList weekPerSendData = 4;</code>
     */
    public Builder setWeekPerSendData(
        int index, RankingList.Builder builderForValue) {
      if (weekPerSendDataBuilder_ == null) {
        ensureWeekPerSendDataIsMutable();
        weekPerSendData_.set(index, builderForValue.build());
        onChanged();
      } else {
        weekPerSendDataBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList weekPerSendData = 4;</code>
     */
    public Builder addWeekPerSendData(RankingList value) {
      if (weekPerSendDataBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureWeekPerSendDataIsMutable();
        weekPerSendData_.add(value);
        onChanged();
      } else {
        weekPerSendDataBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList weekPerSendData = 4;</code>
     */
    public Builder addWeekPerSendData(
        int index, RankingList value) {
      if (weekPerSendDataBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureWeekPerSendDataIsMutable();
        weekPerSendData_.add(index, value);
        onChanged();
      } else {
        weekPerSendDataBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList weekPerSendData = 4;</code>
     */
    public Builder addWeekPerSendData(
        RankingList.Builder builderForValue) {
      if (weekPerSendDataBuilder_ == null) {
        ensureWeekPerSendDataIsMutable();
        weekPerSendData_.add(builderForValue.build());
        onChanged();
      } else {
        weekPerSendDataBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList weekPerSendData = 4;</code>
     */
    public Builder addWeekPerSendData(
        int index, RankingList.Builder builderForValue) {
      if (weekPerSendDataBuilder_ == null) {
        ensureWeekPerSendDataIsMutable();
        // Inserting at an index greater than the count throws IndexOutOfBoundsException after the
        // private copy is made.
        weekPerSendData_.add(index, builderForValue.build());
        onChanged();
      } else {
        weekPerSendDataBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList weekPerSendData = 4;</code>
     */
    public Builder addAllWeekPerSendData(
        Iterable<? extends RankingList> values) {
      if (weekPerSendDataBuilder_ == null) {
        ensureWeekPerSendDataIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, weekPerSendData_);
        onChanged();
      } else {
        weekPerSendDataBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList weekPerSendData = 4;</code>
     */
    public Builder clearWeekPerSendData() {
      // Resets field 4 and clears bit 0x08, or clears the field builder, which stays active.
      if (weekPerSendDataBuilder_ == null) {
        weekPerSendData_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
        onChanged();
      } else {
        weekPerSendDataBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList weekPerSendData = 4;</code>
     */
    public Builder removeWeekPerSendData(int index) {
      if (weekPerSendDataBuilder_ == null) {
        ensureWeekPerSendDataIsMutable();
        weekPerSendData_.remove(index);
        onChanged();
      } else {
        weekPerSendDataBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList weekPerSendData = 4;</code>
     */
    public RankingList.Builder getWeekPerSendDataBuilder(
        int index) {
      return getWeekPerSendDataFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .roomWebApi.RankingList weekPerSendData = 4;</code>
     */
    public RankingListOrBuilder getWeekPerSendDataOrBuilder(
        int index) {
      if (weekPerSendDataBuilder_ == null) {
        return weekPerSendData_.get(index);  } else {
        return weekPerSendDataBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .roomWebApi.RankingList weekPerSendData = 4;</code>
     */
    public List<? extends RankingListOrBuilder>
         getWeekPerSendDataOrBuilderList() {
      if (weekPerSendDataBuilder_ != null) {
        return weekPerSendDataBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(weekPerSendData_);
      }
    }
    /**
     * <code>repeated .roomWebApi.RankingList weekPerSendData = 4;</code>
     */
    public RankingList.Builder addWeekPerSendDataBuilder() {
      return getWeekPerSendDataFieldBuilder().addBuilder(
          RankingList.getDefaultInstance());
    }
    /**
     * <code>repeated .roomWebApi.RankingList weekPerSendData = 4;</code>
     */
    public RankingList.Builder addWeekPerSendDataBuilder(
        int index) {
      return getWeekPerSendDataFieldBuilder().addBuilder(
          index, RankingList.getDefaultInstance());
    }
    /**
     * <code>repeated .roomWebApi.RankingList weekPerSendData = 4;</code>
     */
    public List<RankingList.Builder>
         getWeekPerSendDataBuilderList() {
      return getWeekPerSendDataFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        RankingList, RankingList.Builder, RankingListOrBuilder>
        getWeekPerSendDataFieldBuilder() {
      if (weekPerSendDataBuilder_ == null) {
        // Hands field 4's list and bit 0x08 to the new field builder.
        weekPerSendDataBuilder_ = new RepeatedFieldBuilderV3<
            RankingList, RankingList.Builder, RankingListOrBuilder>(
                weekPerSendData_,
                ((bitField0_ & 0x00000008) != 0),
                getParentForChildren(),
                isClean());
        weekPerSendData_ = null;
      }
      return weekPerSendDataBuilder_;
    }

    private List<RankingList> weekPerGetData_ =
      Collections.emptyList();
    /**
     * Copy-on-write for field 5, keyed on bit 0x10.
     */
    private void ensureWeekPerGetDataIsMutable() {
      if (!((bitField0_ & 0x00000010) != 0)) {
        weekPerGetData_ = new ArrayList<RankingList>(weekPerGetData_);
        bitField0_ |= 0x00000010;
       }
    }

    /**
     * Field 5's field builder. Its presence decides which branch every field 5 accessor takes.
     */
    private RepeatedFieldBuilderV3<
        RankingList, RankingList.Builder, RankingListOrBuilder> weekPerGetDataBuilder_;

    /**
     * <code>repeated .roomWebApi.RankingList weekPerGetData = 5;</code>
     */
    public List<RankingList> getWeekPerGetDataList() {
      if (weekPerGetDataBuilder_ == null) {
        return Collections.unmodifiableList(weekPerGetData_);
      } else {
        return weekPerGetDataBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .roomWebApi.RankingList weekPerGetData = 5;</code>
     */
    public int getWeekPerGetDataCount() {
      if (weekPerGetDataBuilder_ == null) {
        return weekPerGetData_.size();
      } else {
        return weekPerGetDataBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .roomWebApi.RankingList weekPerGetData = 5;</code>
     */
    public RankingList getWeekPerGetData(int index) {
      if (weekPerGetDataBuilder_ == null) {
        return weekPerGetData_.get(index);
      } else {
        return weekPerGetDataBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .roomWebApi.RankingList weekPerGetData = 5;</code>
     */
    public Builder setWeekPerGetData(
        int index, RankingList value) {
      if (weekPerGetDataBuilder_ == null) {
        // Null is refused for field 5 in plain-list mode.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureWeekPerGetDataIsMutable();
        weekPerGetData_.set(index, value);
        onChanged();
      } else {
        weekPerGetDataBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList weekPerGetData = 5;</code>
     */
    public Builder setWeekPerGetData(
        int index, RankingList.Builder builderForValue) {
      if (weekPerGetDataBuilder_ == null) {
        ensureWeekPerGetDataIsMutable();
        weekPerGetData_.set(index, builderForValue.build());
        onChanged();
      } else {
        weekPerGetDataBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList weekPerGetData = 5;</code>
     */
    public Builder addWeekPerGetData(RankingList value) {
      if (weekPerGetDataBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureWeekPerGetDataIsMutable();
        weekPerGetData_.add(value);
        onChanged();
      } else {
        weekPerGetDataBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList weekPerGetData = 5;</code>
     */
    public Builder addWeekPerGetData(
        int index, RankingList value) {
      if (weekPerGetDataBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureWeekPerGetDataIsMutable();
        weekPerGetData_.add(index, value);
        onChanged();
      } else {
        weekPerGetDataBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList weekPerGetData = 5;</code>
     */
    public Builder addWeekPerGetData(
        RankingList.Builder builderForValue) {
      if (weekPerGetDataBuilder_ == null) {
        ensureWeekPerGetDataIsMutable();
        weekPerGetData_.add(builderForValue.build());
        onChanged();
      } else {
        weekPerGetDataBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList weekPerGetData = 5;</code>
     */
    public Builder addWeekPerGetData(
        int index, RankingList.Builder builderForValue) {
      if (weekPerGetDataBuilder_ == null) {
        ensureWeekPerGetDataIsMutable();
        weekPerGetData_.add(index, builderForValue.build());
        onChanged();
      } else {
        weekPerGetDataBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList weekPerGetData = 5;</code>
     */
    public Builder addAllWeekPerGetData(
        Iterable<? extends RankingList> values) {
      // The incoming values are appended after the existing field 5 entries.
      if (weekPerGetDataBuilder_ == null) {
        ensureWeekPerGetDataIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, weekPerGetData_);
        onChanged();
      } else {
        weekPerGetDataBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList weekPerGetData = 5;</code>
     */
    public Builder clearWeekPerGetData() {
      // Resets field 5 and clears bit 0x10.
      if (weekPerGetDataBuilder_ == null) {
        weekPerGetData_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000010);
        onChanged();
      } else {
        weekPerGetDataBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList weekPerGetData = 5;</code>
     */
    public Builder removeWeekPerGetData(int index) {
      if (weekPerGetDataBuilder_ == null) {
        ensureWeekPerGetDataIsMutable();
        weekPerGetData_.remove(index);
        onChanged();
      } else {
        weekPerGetDataBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList weekPerGetData = 5;</code>
     */
    public RankingList.Builder getWeekPerGetDataBuilder(
        int index) {
      return getWeekPerGetDataFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .roomWebApi.RankingList weekPerGetData = 5;</code>
     */
    public RankingListOrBuilder getWeekPerGetDataOrBuilder(
        int index) {
      if (weekPerGetDataBuilder_ == null) {
        return weekPerGetData_.get(index);  } else {
        return weekPerGetDataBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .roomWebApi.RankingList weekPerGetData = 5;</code>
     */
    public List<? extends RankingListOrBuilder>
         getWeekPerGetDataOrBuilderList() {
      if (weekPerGetDataBuilder_ != null) {
        return weekPerGetDataBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(weekPerGetData_);
      }
    }
    /**
     * <code>repeated .roomWebApi.RankingList weekPerGetData = 5;</code>
     */
    public RankingList.Builder addWeekPerGetDataBuilder() {
      return getWeekPerGetDataFieldBuilder().addBuilder(
          RankingList.getDefaultInstance());
    }
    /**
     * <code>repeated .roomWebApi.RankingList weekPerGetData = 5;</code>
     */
    public RankingList.Builder addWeekPerGetDataBuilder(
        int index) {
      return getWeekPerGetDataFieldBuilder().addBuilder(
          index, RankingList.getDefaultInstance());
    }
    /**
     * <code>repeated .roomWebApi.RankingList weekPerGetData = 5;</code>
     */
    public List<RankingList.Builder>
         getWeekPerGetDataBuilderList() {
      return getWeekPerGetDataFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        RankingList, RankingList.Builder, RankingListOrBuilder>
        getWeekPerGetDataFieldBuilder() {
      if (weekPerGetDataBuilder_ == null) {
        // Hands field 5's list and bit 0x10 to the new field builder.
        weekPerGetDataBuilder_ = new RepeatedFieldBuilderV3<
            RankingList, RankingList.Builder, RankingListOrBuilder>(
                weekPerGetData_,
                ((bitField0_ & 0x00000010) != 0),
                getParentForChildren(),
                isClean());
        weekPerGetData_ = null;
      }
      return weekPerGetDataBuilder_;
    }

    private List<RankingList> weekBarSendData_ =
      Collections.emptyList();
    /**
     * Copy-on-write for field 6, keyed on bit 0x20.
     */
    private void ensureWeekBarSendDataIsMutable() {
      if (!((bitField0_ & 0x00000020) != 0)) {
        weekBarSendData_ = new ArrayList<RankingList>(weekBarSendData_);
        bitField0_ |= 0x00000020;
       }
    }

    /**
     * Field 6's field builder, shared by all field 6 accessors once it exists.
     */
    private RepeatedFieldBuilderV3<
        RankingList, RankingList.Builder, RankingListOrBuilder> weekBarSendDataBuilder_;

    /**
     * <code>repeated .roomWebApi.RankingList weekBarSendData = 6;</code>
     */
    public List<RankingList> getWeekBarSendDataList() {
      if (weekBarSendDataBuilder_ == null) {
        return Collections.unmodifiableList(weekBarSendData_);
      } else {
        return weekBarSendDataBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .roomWebApi.RankingList weekBarSendData = 6;</code>
     */
    public int getWeekBarSendDataCount() {
      if (weekBarSendDataBuilder_ == null) {
        return weekBarSendData_.size();
      } else {
        return weekBarSendDataBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .roomWebApi.RankingList weekBarSendData = 6;</code>
     */
    public RankingList getWeekBarSendData(int index) {
      if (weekBarSendDataBuilder_ == null) {
        return weekBarSendData_.get(index);
      } else {
        return weekBarSendDataBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .roomWebApi.RankingList weekBarSendData = 6;</code>
     */
    public Builder setWeekBarSendData(
        int index, RankingList value) {
      if (weekBarSendDataBuilder_ == null) {
        // Null is refused for field 6 in plain-list mode.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureWeekBarSendDataIsMutable();
        weekBarSendData_.set(index, value);
        onChanged();
      } else {
        weekBarSendDataBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList weekBarSendData = 6;</code>
     */
    public Builder setWeekBarSendData(
        int index, RankingList.Builder builderForValue) {
      if (weekBarSendDataBuilder_ == null) {
        ensureWeekBarSendDataIsMutable();
        weekBarSendData_.set(index, builderForValue.build());
        onChanged();
      } else {
        weekBarSendDataBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList weekBarSendData = 6;</code>
     */
    public Builder addWeekBarSendData(RankingList value) {
      if (weekBarSendDataBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureWeekBarSendDataIsMutable();
        weekBarSendData_.add(value);
        onChanged();
      } else {
        weekBarSendDataBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList weekBarSendData = 6;</code>
     */
    public Builder addWeekBarSendData(
        int index, RankingList value) {
      if (weekBarSendDataBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureWeekBarSendDataIsMutable();
        weekBarSendData_.add(index, value);
        onChanged();
      } else {
        weekBarSendDataBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList weekBarSendData = 6;</code>
     */
    public Builder addWeekBarSendData(
        RankingList.Builder builderForValue) {
      if (weekBarSendDataBuilder_ == null) {
        ensureWeekBarSendDataIsMutable();
        weekBarSendData_.add(builderForValue.build());
        onChanged();
      } else {
        weekBarSendDataBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList weekBarSendData = 6;</code>
     */
    public Builder addWeekBarSendData(
        int index, RankingList.Builder builderForValue) {
      if (weekBarSendDataBuilder_ == null) {
        ensureWeekBarSendDataIsMutable();
        weekBarSendData_.add(index, builderForValue.build());
        onChanged();
      } else {
        weekBarSendDataBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList weekBarSendData = 6;</code>
     */
    public Builder addAllWeekBarSendData(
        Iterable<? extends RankingList> values) {
      if (weekBarSendDataBuilder_ == null) {
        ensureWeekBarSendDataIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, weekBarSendData_);
        onChanged();
      } else {
        weekBarSendDataBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList weekBarSendData = 6;</code>
     */
    public Builder clearWeekBarSendData() {
      if (weekBarSendDataBuilder_ == null) {
        weekBarSendData_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000020);
        onChanged();
      } else {
        weekBarSendDataBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList weekBarSendData = 6;</code>
     */
    public Builder removeWeekBarSendData(int index) {
      // Removing from field 6 first makes the list private, so a list already given to a built
      // message is not shortened.
      if (weekBarSendDataBuilder_ == null) {
        ensureWeekBarSendDataIsMutable();
        weekBarSendData_.remove(index);
        onChanged();
      } else {
        weekBarSendDataBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList weekBarSendData = 6;</code>
     */
    public RankingList.Builder getWeekBarSendDataBuilder(
        int index) {
      return getWeekBarSendDataFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .roomWebApi.RankingList weekBarSendData = 6;</code>
     */
    public RankingListOrBuilder getWeekBarSendDataOrBuilder(
        int index) {
      if (weekBarSendDataBuilder_ == null) {
        return weekBarSendData_.get(index);  } else {
        return weekBarSendDataBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .roomWebApi.RankingList weekBarSendData = 6;</code>
     */
    public List<? extends RankingListOrBuilder>
         getWeekBarSendDataOrBuilderList() {
      if (weekBarSendDataBuilder_ != null) {
        return weekBarSendDataBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(weekBarSendData_);
      }
    }
    /**
     * <code>repeated .roomWebApi.RankingList weekBarSendData = 6;</code>
     */
    public RankingList.Builder addWeekBarSendDataBuilder() {
      return getWeekBarSendDataFieldBuilder().addBuilder(
          RankingList.getDefaultInstance());
    }
    /**
     * <code>repeated .roomWebApi.RankingList weekBarSendData = 6;</code>
     */
    public RankingList.Builder addWeekBarSendDataBuilder(
        int index) {
      return getWeekBarSendDataFieldBuilder().addBuilder(
          index, RankingList.getDefaultInstance());
    }
    /**
     * <code>repeated .roomWebApi.RankingList weekBarSendData = 6;</code>
     */
    public List<RankingList.Builder>
         getWeekBarSendDataBuilderList() {
      return getWeekBarSendDataFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        RankingList, RankingList.Builder, RankingListOrBuilder>
        getWeekBarSendDataFieldBuilder() {
      if (weekBarSendDataBuilder_ == null) {
        // Hands field 6's list and bit 0x20 to the new field builder.
        weekBarSendDataBuilder_ = new RepeatedFieldBuilderV3<
            RankingList, RankingList.Builder, RankingListOrBuilder>(
                weekBarSendData_,
                ((bitField0_ & 0x00000020) != 0),
                getParentForChildren(),
                isClean());
        weekBarSendData_ = null;
      }
      return weekBarSendDataBuilder_;
    }

    private List<RankingList> monthPerSendData_ =
      Collections.emptyList();
    /**
     * Copy-on-write for field 7, keyed on bit 0x40.
     */
    private void ensureMonthPerSendDataIsMutable() {
      if (!((bitField0_ & 0x00000040) != 0)) {
        monthPerSendData_ = new ArrayList<RankingList>(monthPerSendData_);
        bitField0_ |= 0x00000040;
       }
    }

    /**
     * Field 7's field builder.
     */
    private RepeatedFieldBuilderV3<
        RankingList, RankingList.Builder, RankingListOrBuilder> monthPerSendDataBuilder_;

    /**
     * <code>repeated .roomWebApi.RankingList monthPerSendData = 7;</code>
     */
    public List<RankingList> getMonthPerSendDataList() {
      if (monthPerSendDataBuilder_ == null) {
        return Collections.unmodifiableList(monthPerSendData_);
      } else {
        return monthPerSendDataBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .roomWebApi.RankingList monthPerSendData = 7;</code>
     */
    public int getMonthPerSendDataCount() {
      if (monthPerSendDataBuilder_ == null) {
        return monthPerSendData_.size();
      } else {
        return monthPerSendDataBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .roomWebApi.RankingList monthPerSendData = 7;</code>
     */
    public RankingList getMonthPerSendData(int index) {
      if (monthPerSendDataBuilder_ == null) {
        return monthPerSendData_.get(index);
      } else {
        return monthPerSendDataBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .roomWebApi.RankingList monthPerSendData = 7;</code>
     */
    public Builder setMonthPerSendData(
        int index, RankingList value) {
      if (monthPerSendDataBuilder_ == null) {
        // Null is refused for field 7 in plain-list mode.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMonthPerSendDataIsMutable();
        monthPerSendData_.set(index, value);
        onChanged();
      } else {
        monthPerSendDataBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList monthPerSendData = 7;</code>
     */
    public Builder setMonthPerSendData(
        int index, RankingList.Builder builderForValue) {
      if (monthPerSendDataBuilder_ == null) {
        ensureMonthPerSendDataIsMutable();
        monthPerSendData_.set(index, builderForValue.build());
        onChanged();
      } else {
        monthPerSendDataBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList monthPerSendData = 7;</code>
     */
    public Builder addMonthPerSendData(RankingList value) {
      if (monthPerSendDataBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMonthPerSendDataIsMutable();
        monthPerSendData_.add(value);
        onChanged();
      } else {
        monthPerSendDataBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList monthPerSendData = 7;</code>
     */
    public Builder addMonthPerSendData(
        int index, RankingList value) {
      if (monthPerSendDataBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMonthPerSendDataIsMutable();
        monthPerSendData_.add(index, value);
        onChanged();
      } else {
        monthPerSendDataBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList monthPerSendData = 7;</code>
     */
    public Builder addMonthPerSendData(
        RankingList.Builder builderForValue) {
      if (monthPerSendDataBuilder_ == null) {
        ensureMonthPerSendDataIsMutable();
        monthPerSendData_.add(builderForValue.build());
        onChanged();
      } else {
        monthPerSendDataBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList monthPerSendData = 7;</code>
     */
    public Builder addMonthPerSendData(
        int index, RankingList.Builder builderForValue) {
      if (monthPerSendDataBuilder_ == null) {
        ensureMonthPerSendDataIsMutable();
        monthPerSendData_.add(index, builderForValue.build());
        onChanged();
      } else {
        monthPerSendDataBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList monthPerSendData = 7;</code>
     */
    public Builder addAllMonthPerSendData(
        Iterable<? extends RankingList> values) {
      if (monthPerSendDataBuilder_ == null) {
        ensureMonthPerSendDataIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, monthPerSendData_);
        onChanged();
      } else {
        monthPerSendDataBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList monthPerSendData = 7;</code>
     */
    public Builder clearMonthPerSendData() {
      // Resets field 7 and clears bit 0x40.
      if (monthPerSendDataBuilder_ == null) {
        monthPerSendData_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000040);
        onChanged();
      } else {
        monthPerSendDataBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList monthPerSendData = 7;</code>
     */
    public Builder removeMonthPerSendData(int index) {
      if (monthPerSendDataBuilder_ == null) {
        ensureMonthPerSendDataIsMutable();
        monthPerSendData_.remove(index);
        onChanged();
      } else {
        monthPerSendDataBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList monthPerSendData = 7;</code>
     */
    public RankingList.Builder getMonthPerSendDataBuilder(
        int index) {
      return getMonthPerSendDataFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .roomWebApi.RankingList monthPerSendData = 7;</code>
     */
    public RankingListOrBuilder getMonthPerSendDataOrBuilder(
        int index) {
      if (monthPerSendDataBuilder_ == null) {
        return monthPerSendData_.get(index);  } else {
        return monthPerSendDataBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .roomWebApi.RankingList monthPerSendData = 7;</code>
     */
    public List<? extends RankingListOrBuilder>
         getMonthPerSendDataOrBuilderList() {
      if (monthPerSendDataBuilder_ != null) {
        return monthPerSendDataBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(monthPerSendData_);
      }
    }
    /**
     * <code>repeated .roomWebApi.RankingList monthPerSendData = 7;</code>
     */
    public RankingList.Builder addMonthPerSendDataBuilder() {
      return getMonthPerSendDataFieldBuilder().addBuilder(
          RankingList.getDefaultInstance());
    }
    /**
     * <code>repeated .roomWebApi.RankingList monthPerSendData = 7;</code>
     */
    public RankingList.Builder addMonthPerSendDataBuilder(
        int index) {
      return getMonthPerSendDataFieldBuilder().addBuilder(
          index, RankingList.getDefaultInstance());
    }
    /**
     * <code>repeated .roomWebApi.RankingList monthPerSendData = 7;</code>
     */
    public List<RankingList.Builder>
         getMonthPerSendDataBuilderList() {
      return getMonthPerSendDataFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        RankingList, RankingList.Builder, RankingListOrBuilder>
        getMonthPerSendDataFieldBuilder() {
      if (monthPerSendDataBuilder_ == null) {
        // Hands field 7's list and bit 0x40 to the new field builder.
        monthPerSendDataBuilder_ = new RepeatedFieldBuilderV3<
            RankingList, RankingList.Builder, RankingListOrBuilder>(
                monthPerSendData_,
                ((bitField0_ & 0x00000040) != 0),
                getParentForChildren(),
                isClean());
        monthPerSendData_ = null;
      }
      return monthPerSendDataBuilder_;
    }

    private List<RankingList> monthPerGetData_ =
      Collections.emptyList();
    /**
     * Copy-on-write for field 8, keyed on bit 0x80.
     */
    private void ensureMonthPerGetDataIsMutable() {
      if (!((bitField0_ & 0x00000080) != 0)) {
        monthPerGetData_ = new ArrayList<RankingList>(monthPerGetData_);
        bitField0_ |= 0x00000080;
       }
    }

    /**
     * Field 8's field builder.
     */
    private RepeatedFieldBuilderV3<
        RankingList, RankingList.Builder, RankingListOrBuilder> monthPerGetDataBuilder_;

    /**
     * <code>repeated .roomWebApi.RankingList monthPerGetData = 8;</code>
     */
    public List<RankingList> getMonthPerGetDataList() {
      if (monthPerGetDataBuilder_ == null) {
        return Collections.unmodifiableList(monthPerGetData_);
      } else {
        return monthPerGetDataBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .roomWebApi.RankingList monthPerGetData = 8;</code>
     */
    public int getMonthPerGetDataCount() {
      if (monthPerGetDataBuilder_ == null) {
        return monthPerGetData_.size();
      } else {
        return monthPerGetDataBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .roomWebApi.RankingList monthPerGetData = 8;</code>
     */
    public RankingList getMonthPerGetData(int index) {
      if (monthPerGetDataBuilder_ == null) {
        return monthPerGetData_.get(index);
      } else {
        return monthPerGetDataBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .roomWebApi.RankingList monthPerGetData = 8;</code>
     */
    public Builder setMonthPerGetData(
        int index, RankingList value) {
      if (monthPerGetDataBuilder_ == null) {
        // Null is refused for field 8 in plain-list mode.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMonthPerGetDataIsMutable();
        monthPerGetData_.set(index, value);
        onChanged();
      } else {
        monthPerGetDataBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList monthPerGetData = 8;</code>
     */
    public Builder setMonthPerGetData(
        int index, RankingList.Builder builderForValue) {
      if (monthPerGetDataBuilder_ == null) {
        ensureMonthPerGetDataIsMutable();
        monthPerGetData_.set(index, builderForValue.build());
        onChanged();
      } else {
        monthPerGetDataBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList monthPerGetData = 8;</code>
     */
    public Builder addMonthPerGetData(RankingList value) {
      if (monthPerGetDataBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMonthPerGetDataIsMutable();
        monthPerGetData_.add(value);
        onChanged();
      } else {
        monthPerGetDataBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList monthPerGetData = 8;</code>
     */
    public Builder addMonthPerGetData(
        int index, RankingList value) {
      if (monthPerGetDataBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMonthPerGetDataIsMutable();
        monthPerGetData_.add(index, value);
        onChanged();
      } else {
        monthPerGetDataBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList monthPerGetData = 8;</code>
     */
    public Builder addMonthPerGetData(
        RankingList.Builder builderForValue) {
      if (monthPerGetDataBuilder_ == null) {
        ensureMonthPerGetDataIsMutable();
        monthPerGetData_.add(builderForValue.build());
        onChanged();
      } else {
        monthPerGetDataBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList monthPerGetData = 8;</code>
     */
    public Builder addMonthPerGetData(
        int index, RankingList.Builder builderForValue) {
      if (monthPerGetDataBuilder_ == null) {
        ensureMonthPerGetDataIsMutable();
        monthPerGetData_.add(index, builderForValue.build());
        onChanged();
      } else {
        monthPerGetDataBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList monthPerGetData = 8;</code>
     */
    public Builder addAllMonthPerGetData(
        Iterable<? extends RankingList> values) {
      if (monthPerGetDataBuilder_ == null) {
        ensureMonthPerGetDataIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, monthPerGetData_);
        onChanged();
      } else {
        monthPerGetDataBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList monthPerGetData = 8;</code>
     */
    public Builder clearMonthPerGetData() {
      // Resets field 8 and clears bit 0x80.
      if (monthPerGetDataBuilder_ == null) {
        monthPerGetData_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000080);
        onChanged();
      } else {
        monthPerGetDataBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList monthPerGetData = 8;</code>
     */
    public Builder removeMonthPerGetData(int index) {
      if (monthPerGetDataBuilder_ == null) {
        ensureMonthPerGetDataIsMutable();
        monthPerGetData_.remove(index);
        onChanged();
      } else {
        monthPerGetDataBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList monthPerGetData = 8;</code>
     */
    public RankingList.Builder getMonthPerGetDataBuilder(
        int index) {
      return getMonthPerGetDataFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .roomWebApi.RankingList monthPerGetData = 8;</code>
     */
    public RankingListOrBuilder getMonthPerGetDataOrBuilder(
        int index) {
      if (monthPerGetDataBuilder_ == null) {
        return monthPerGetData_.get(index);  } else {
        return monthPerGetDataBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .roomWebApi.RankingList monthPerGetData = 8;</code>
     */
    public List<? extends RankingListOrBuilder>
         getMonthPerGetDataOrBuilderList() {
      if (monthPerGetDataBuilder_ != null) {
        return monthPerGetDataBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(monthPerGetData_);
      }
    }
    /**
     * <code>repeated .roomWebApi.RankingList monthPerGetData = 8;</code>
     */
    public RankingList.Builder addMonthPerGetDataBuilder() {
      return getMonthPerGetDataFieldBuilder().addBuilder(
          RankingList.getDefaultInstance());
    }
    /**
     * <code>repeated .roomWebApi.RankingList monthPerGetData = 8;</code>
     */
    public RankingList.Builder addMonthPerGetDataBuilder(
        int index) {
      return getMonthPerGetDataFieldBuilder().addBuilder(
          index, RankingList.getDefaultInstance());
    }
    /**
     * <code>repeated .roomWebApi.RankingList monthPerGetData = 8;</code>
     */
    public List<RankingList.Builder>
         getMonthPerGetDataBuilderList() {
      return getMonthPerGetDataFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        RankingList, RankingList.Builder, RankingListOrBuilder>
        getMonthPerGetDataFieldBuilder() {
      if (monthPerGetDataBuilder_ == null) {
        // Hands field 8's list and bit 0x80 to the new field builder.
        monthPerGetDataBuilder_ = new RepeatedFieldBuilderV3<
            RankingList, RankingList.Builder, RankingListOrBuilder>(
                monthPerGetData_,
                ((bitField0_ & 0x00000080) != 0),
                getParentForChildren(),
                isClean());
        monthPerGetData_ = null;
      }
      return monthPerGetDataBuilder_;
    }

    private List<RankingList> monthBarSendData_ =
      Collections.emptyList();
    /**
     * Copy-on-write for field 9, keyed on bit 0x100, the highest bit in bitField0_.
     */
    private void ensureMonthBarSendDataIsMutable() {
      if (!((bitField0_ & 0x00000100) != 0)) {
        monthBarSendData_ = new ArrayList<RankingList>(monthBarSendData_);
        bitField0_ |= 0x00000100;
       }
    }

    /**
     * Field 9's field builder.
     */
    private RepeatedFieldBuilderV3<
        RankingList, RankingList.Builder, RankingListOrBuilder> monthBarSendDataBuilder_;

    /**
     * <code>repeated .roomWebApi.RankingList monthBarSendData = 9;</code>
     */
    public List<RankingList> getMonthBarSendDataList() {
      if (monthBarSendDataBuilder_ == null) {
        return Collections.unmodifiableList(monthBarSendData_);
      } else {
        return monthBarSendDataBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .roomWebApi.RankingList monthBarSendData = 9;</code>
     */
    public int getMonthBarSendDataCount() {
      if (monthBarSendDataBuilder_ == null) {
        return monthBarSendData_.size();
      } else {
        return monthBarSendDataBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .roomWebApi.RankingList monthBarSendData = 9;</code>
     */
    public RankingList getMonthBarSendData(int index) {
      if (monthBarSendDataBuilder_ == null) {
        return monthBarSendData_.get(index);
      } else {
        return monthBarSendDataBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .roomWebApi.RankingList monthBarSendData = 9;</code>
     */
    public Builder setMonthBarSendData(
        int index, RankingList value) {
      if (monthBarSendDataBuilder_ == null) {
        // Null is refused for field 9 in plain-list mode.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMonthBarSendDataIsMutable();
        monthBarSendData_.set(index, value);
        onChanged();
      } else {
        monthBarSendDataBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList monthBarSendData = 9;</code>
     */
    public Builder setMonthBarSendData(
        int index, RankingList.Builder builderForValue) {
      if (monthBarSendDataBuilder_ == null) {
        ensureMonthBarSendDataIsMutable();
        monthBarSendData_.set(index, builderForValue.build());
        onChanged();
      } else {
        monthBarSendDataBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList monthBarSendData = 9;</code>
     */
    public Builder addMonthBarSendData(RankingList value) {
      if (monthBarSendDataBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMonthBarSendDataIsMutable();
        monthBarSendData_.add(value);
        onChanged();
      } else {
        monthBarSendDataBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList monthBarSendData = 9;</code>
     */
    public Builder addMonthBarSendData(
        int index, RankingList value) {
      if (monthBarSendDataBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMonthBarSendDataIsMutable();
        monthBarSendData_.add(index, value);
        onChanged();
      } else {
        monthBarSendDataBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList monthBarSendData = 9;</code>
     */
    public Builder addMonthBarSendData(
        RankingList.Builder builderForValue) {
      if (monthBarSendDataBuilder_ == null) {
        ensureMonthBarSendDataIsMutable();
        monthBarSendData_.add(builderForValue.build());
        onChanged();
      } else {
        monthBarSendDataBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList monthBarSendData = 9;</code>
     */
    public Builder addMonthBarSendData(
        int index, RankingList.Builder builderForValue) {
      if (monthBarSendDataBuilder_ == null) {
        ensureMonthBarSendDataIsMutable();
        monthBarSendData_.add(index, builderForValue.build());
        onChanged();
      } else {
        monthBarSendDataBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList monthBarSendData = 9;</code>
     */
    public Builder addAllMonthBarSendData(
        Iterable<? extends RankingList> values) {
      if (monthBarSendDataBuilder_ == null) {
        ensureMonthBarSendDataIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, monthBarSendData_);
        onChanged();
      } else {
        monthBarSendDataBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList monthBarSendData = 9;</code>
     */
    public Builder clearMonthBarSendData() {
      // Resets field 9 and clears bit 0x100.
      if (monthBarSendDataBuilder_ == null) {
        monthBarSendData_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000100);
        onChanged();
      } else {
        monthBarSendDataBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList monthBarSendData = 9;</code>
     */
    public Builder removeMonthBarSendData(int index) {
      if (monthBarSendDataBuilder_ == null) {
        ensureMonthBarSendDataIsMutable();
        monthBarSendData_.remove(index);
        onChanged();
      } else {
        monthBarSendDataBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .roomWebApi.RankingList monthBarSendData = 9;</code>
     */
    public RankingList.Builder getMonthBarSendDataBuilder(
        int index) {
      return getMonthBarSendDataFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .roomWebApi.RankingList monthBarSendData = 9;</code>
     */
    public RankingListOrBuilder getMonthBarSendDataOrBuilder(
        int index) {
      if (monthBarSendDataBuilder_ == null) {
        return monthBarSendData_.get(index);  } else {
        return monthBarSendDataBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .roomWebApi.RankingList monthBarSendData = 9;</code>
     */
    public List<? extends RankingListOrBuilder>
         getMonthBarSendDataOrBuilderList() {
      if (monthBarSendDataBuilder_ != null) {
        return monthBarSendDataBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(monthBarSendData_);
      }
    }
    /**
     * <code>repeated .roomWebApi.RankingList monthBarSendData = 9;</code>
     */
    public RankingList.Builder addMonthBarSendDataBuilder() {
      return getMonthBarSendDataFieldBuilder().addBuilder(
          RankingList.getDefaultInstance());
    }
    /**
     * <code>repeated .roomWebApi.RankingList monthBarSendData = 9;</code>
     */
    public RankingList.Builder addMonthBarSendDataBuilder(
        int index) {
      return getMonthBarSendDataFieldBuilder().addBuilder(
          index, RankingList.getDefaultInstance());
    }
    /**
     * <code>repeated .roomWebApi.RankingList monthBarSendData = 9;</code>
     */
    public List<RankingList.Builder>
         getMonthBarSendDataBuilderList() {
      return getMonthBarSendDataFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        RankingList, RankingList.Builder, RankingListOrBuilder>
        getMonthBarSendDataFieldBuilder() {
      if (monthBarSendDataBuilder_ == null) {
        // Hands field 9's list and bit 0x100 to the new field builder, completing the nine lazy
        // field builders.
        monthBarSendDataBuilder_ = new RepeatedFieldBuilderV3<
            RankingList, RankingList.Builder, RankingListOrBuilder>(
                monthBarSendData_,
                ((bitField0_ & 0x00000100) != 0),
                getParentForChildren(),
                isClean());
        monthBarSendData_ = null;
      }
      return monthBarSendDataBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Replaces all unknown fields. Only the return type differs from the base method.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Merges the given unknown fields into the builder's existing set. Only the return type
      // differs from the base method.
      return super.mergeUnknownFields(unknownFields);
    }

  }

  private static final RankingTopAllReplyData DEFAULT_INSTANCE;
  static {
    // Built once when the class loads, with all nine lists empty. newBuilder, toBuilder and
    // mergeFrom compare against this exact instance.
    DEFAULT_INSTANCE = new RankingTopAllReplyData();
  }

  public static RankingTopAllReplyData getDefaultInstance() {
    // Always returns the same shared empty message.
    return DEFAULT_INSTANCE;
  }

  private static final Parser<RankingTopAllReplyData>
      PARSER = new AbstractParser<RankingTopAllReplyData>() {
    @Override
    public RankingTopAllReplyData parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Every parse in this class ends here. The parsing constructor does the reading, and
      // AbstractParser adds the stream handling and initialization checks around it.
      return new RankingTopAllReplyData(input, extensionRegistry);
    }
  };

  public static Parser<RankingTopAllReplyData> parser() {
    // The parser shared by all parse calls. It keeps no state between parses.
    return PARSER;
  }

  @Override
  public Parser<RankingTopAllReplyData> getParserForType() {
    // Returns the same PARSER as the static parser().
    return PARSER;
  }

  @Override
  public RankingTopAllReplyData getDefaultInstanceForType() {
    // Returns the same DEFAULT_INSTANCE as getDefaultInstance.
    return DEFAULT_INSTANCE;
  }

}
