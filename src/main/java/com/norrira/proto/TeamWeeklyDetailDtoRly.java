/*
 * Holds one immutable message of twelve scalar fields and converts it to and from the protobuf
 * wire format. Decoding runs through the static PARSER into the private stream constructor, which
 * reads tags until end of input and stores any unrecognised field in an unknown-field set.
 * Encoding in writeTo and getSerializedSize skips every field left at zero or the empty string.
 * New values are assembled in the nested Builder: buildPartial copies all twelve fields into a
 * fresh instance, while mergeFrom copies only non-default ones. The three string fields are each
 * held as either a String or a ByteString and are converted to the other form on demand, with the
 * result cached.
 */
package com.norrira.proto;

import com.google.protobuf.AbstractMessage;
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

/**
 * Protobuf type {@code com.norrira.proto.TeamWeeklyDetailDtoRly}
 */
public  final class TeamWeeklyDetailDtoRly extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.norrira.proto.TeamWeeklyDetailDtoRly)
    TeamWeeklyDetailDtoRlyOrBuilder {
private static final long serialVersionUID = 0L;
  // Use TeamWeeklyDetailDtoRly.newBuilder() to construct.
  private TeamWeeklyDetailDtoRly(GeneratedMessageV3.Builder<?> builder) {
    // Only base state such as the builder's unknown fields is taken here; buildPartial assigns the
    // twelve field values right after this constructor returns.
    super(builder);
  }
  private TeamWeeklyDetailDtoRly() {
    // String fields start as "" so no getter ever meets null; numeric fields keep Java's zero
    // default. Both DEFAULT_INSTANCE and stream parsing start from this state.
    roomName_ = "";
    barImage_ = "";
    roomServerIP_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(
      UnusedPrivateParameter unused) {
    // Called by the protobuf runtime when it needs a blank instance; the parameter exists only to
    // give this override a distinct signature.
    return new TeamWeeklyDetailDtoRly();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Filled by the parsing constructor with every tag that matched none of the known cases, so
    // those bytes survive a parse and re-encode.
    return this.unknownFields;
  }
  private TeamWeeklyDetailDtoRly(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs the no-arg constructor first so any field missing from the input keeps its default
    // rather than null.
    this();
    // No known field uses the registry, but it is handed to parseUnknownField, so a null one is
    // rejected before any byte is read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag packs the field number and wire type as (number << 3) | type, and readTag returns
        // 0 at end of input. For example, 26 = (3 << 3) | 2 is field 3 with a length-delimited
        // payload.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Case order inside a switch has no effect, so this default still catches only unmatched
          // tags. parseUnknownField returns false on an end-group tag, which ends the loop;
          // otherwise it stores the field in unknownFields.
          default: {
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // 8 = (1 << 3) | 0, field 1 as a varint. If a tag repeats, the later value overwrites
          // the earlier one, which holds for every case here.
          case 8: {

            fNo_ = input.readInt32();
            break;
          }
          case 16: {

            // 16 = (2 << 3) | 0; readInt64 reads the full 64-bit varint with no truncation.
            roomId_ = input.readInt64();
            break;
          }
          case 26: {
            // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed UTF-8, so a
            // bad string aborts the whole parse instead of storing garbled text.
            String s = input.readStringRequireUtf8();

            roomName_ = s;
            break;
          }
          case 34: {
            String s = input.readStringRequireUtf8();

            barImage_ = s;
            break;
          }
          case 40: {

            // 40 = (5 << 3) | 0; the int64 cases for fields 2, 5 and 7 differ only in their
            // target.
            fTotalScore_ = input.readInt64();
            break;
          }
          case 50: {
            // 50 = (6 << 3) | 2, a length-delimited string, checked for UTF-8 like fields 3 and 4.
            String s = input.readStringRequireUtf8();

            roomServerIP_ = s;
            break;
          }
          case 56: {

            idx_ = input.readInt64();
            break;
          }
          case 64: {

            // Fields 8 to 12 are int32 varints with tags 64, 72, 80, 88 and 96, each equal to the
            // field number times 8.
            micType_ = input.readInt32();
            break;
          }
          case 72: {

            tenMicType_ = input.readInt32();
            break;
          }
          case 80: {

            themeId_ = input.readInt32();
            break;
          }
          case 88: {

            themeSource_ = input.readInt32();
            break;
          }
          case 96: {

            isTopicSuit_ = input.readInt32();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled instance to the exception so a caller such as Builder.mergeFrom
      // can keep the fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Any other I/O error is wrapped the same way, so callers see a single exception type that
      // still carries the partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // The finally block runs on both success and failure, so the unknown fields gathered so far
      // are always built and attached to this instance.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // The message and its Builder return the same descriptor held by Api, and reflection and
    // hashCode both rely on it.
    return Api.internal_static_roomWebApi_TeamWeeklyDetailDtoRly_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the reflective accessors for this class and its Builder on first use; later calls
    // return the already prepared table.
    return Api.internal_static_roomWebApi_TeamWeeklyDetailDtoRly_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            TeamWeeklyDetailDtoRly.class, Builder.class);
  }

  /**
   * Each field-number constant matches the number used in the parse tags and write calls, and
   * hashCode mixes them in.
   */
  public static final int FNO_FIELD_NUMBER = 1;
  private int fNo_;
  /**
   * <code>int32 fNo = 1;</code>
   * @return The fNo.
   */
  @Override
  public int getFNo() {
    return fNo_;
  }

  public static final int ROOMID_FIELD_NUMBER = 2;
  private long roomId_;
  /**
   * <code>int64 roomId = 2;</code>
   * @return The roomId.
   */
  @Override
  public long getRoomId() {
    return roomId_;
  }

  public static final int ROOMNAME_FIELD_NUMBER = 3;
  /**
   * Holds either a String or a ByteString. The two getters below swap in whichever form was last
   * asked for, and volatile makes that swap visible to other threads. A race between threads only
   * stores equal content.
   */
  private volatile Object roomName_;
  /**
   * <code>string roomName = 3;</code>
   * @return The roomName.
   */
  @Override
  public String getRoomName() {
    // When the stored value is still the parsed ByteString, it is decoded once and the String
    // replaces it, so later calls skip the decoding.
    Object ref = roomName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      roomName_ = s;
      return s;
    }
  }
  /**
   * <code>string roomName = 3;</code>
   * @return The bytes for roomName.
   */
  @Override
  public ByteString
      getRoomNameBytes() {
    Object ref = roomName_;
    if (ref instanceof String) {
      // Encodes the String once and caches the bytes. A following getRoomName decodes them again,
      // so alternating the two getters re-converts each time.
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      roomName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int BARIMAGE_FIELD_NUMBER = 4;
  private volatile Object barImage_;
  /**
   * <code>string barImage = 4;</code>
   * @return The barImage.
   */
  @Override
  public String getBarImage() {
    // Same lazy String and ByteString swap as roomName, applied to barImage_.
    Object ref = barImage_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      barImage_ = s;
      return s;
    }
  }
  /**
   * <code>string barImage = 4;</code>
   * @return The bytes for barImage.
   */
  @Override
  public ByteString
      getBarImageBytes() {
    Object ref = barImage_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      barImage_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int FTOTALSCORE_FIELD_NUMBER = 5;
  private long fTotalScore_;
  /**
   * <code>int64 fTotalScore = 5;</code>
   * @return The fTotalScore.
   */
  @Override
  public long getFTotalScore() {
    return fTotalScore_;
  }

  public static final int ROOMSERVERIP_FIELD_NUMBER = 6;
  /**
   * Follows the same dual-form storage and conversion rules as roomName_.
   */
  private volatile Object roomServerIP_;
  /**
   * <pre>
   *房间所在服务ip
   * </pre>
   *
   * <code>string roomServerIP = 6;</code>
   * @return The roomServerIP.
   */
  @Override
  public String getRoomServerIP() {
    Object ref = roomServerIP_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      roomServerIP_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *房间所在服务ip
   * </pre>
   *
   * <code>string roomServerIP = 6;</code>
   * @return The bytes for roomServerIP.
   */
  @Override
  public ByteString
      getRoomServerIPBytes() {
    Object ref = roomServerIP_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      roomServerIP_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int IDX_FIELD_NUMBER = 7;
  private long idx_;
  /**
   * <pre>
   *序号
   * </pre>
   *
   * <code>int64 idx = 7;</code>
   * @return The idx.
   */
  @Override
  public long getIdx() {
    return idx_;
  }

  public static final int MICTYPE_FIELD_NUMBER = 8;
  private int micType_;
  /**
   * <code>int32 micType = 8;</code>
   * @return The micType.
   */
  @Override
  public int getMicType() {
    return micType_;
  }

  public static final int TENMICTYPE_FIELD_NUMBER = 9;
  private int tenMicType_;
  /**
   * <code>int32 tenMicType = 9;</code>
   * @return The tenMicType.
   */
  @Override
  public int getTenMicType() {
    return tenMicType_;
  }

  public static final int THEMEID_FIELD_NUMBER = 10;
  private int themeId_;
  /**
   * <pre>
   * 房间皮肤id
   * </pre>
   *
   * <code>int32 themeId = 10;</code>
   * @return The themeId.
   */
  @Override
  public int getThemeId() {
    return themeId_;
  }

  public static final int THEMESOURCE_FIELD_NUMBER = 11;
  private int themeSource_;
  /**
   * <code>int32 themeSource = 11;</code>
   * @return The themeSource.
   */
  @Override
  public int getThemeSource() {
    return themeSource_;
  }

  public static final int ISTOPICSUIT_FIELD_NUMBER = 12;
  private int isTopicSuit_;
  /**
   * <pre>
   * 专题皮肤
   * </pre>
   *
   * <code>int32 isTopicSuit = 12;</code>
   * @return The isTopicSuit.
   */
  @Override
  public int getIsTopicSuit() {
    return isTopicSuit_;
  }

  /**
   * Memo values are -1 for not yet checked, 1 for true and 0 for false. No field here is required,
   * so the first check stores 1 and every call returns true.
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
    // Fields are written in ascending number order, and any field equal to zero is omitted, so a
    // reader sees the same value through the default. Unknown fields go last.
    if (fNo_ != 0) {
      output.writeInt32(1, fNo_);
    }
    if (roomId_ != 0L) {
      output.writeInt64(2, roomId_);
    }
    // isStringEmpty accepts either stored form, so the check forces no conversion; an empty
    // string, like a zero number, writes nothing.
    if (!GeneratedMessageV3.isStringEmpty(roomName_)) {
      GeneratedMessageV3.writeString(output, 3, roomName_);
    }
    if (!GeneratedMessageV3.isStringEmpty(barImage_)) {
      GeneratedMessageV3.writeString(output, 4, barImage_);
    }
    if (fTotalScore_ != 0L) {
      output.writeInt64(5, fTotalScore_);
    }
    if (!GeneratedMessageV3.isStringEmpty(roomServerIP_)) {
      GeneratedMessageV3.writeString(output, 6, roomServerIP_);
    }
    if (idx_ != 0L) {
      output.writeInt64(7, idx_);
    }
    if (micType_ != 0) {
      output.writeInt32(8, micType_);
    }
    if (tenMicType_ != 0) {
      output.writeInt32(9, tenMicType_);
    }
    if (themeId_ != 0) {
      output.writeInt32(10, themeId_);
    }
    if (themeSource_ != 0) {
      output.writeInt32(11, themeSource_);
    }
    if (isTopicSuit_ != 0) {
      output.writeInt32(12, isTopicSuit_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed. Caching is valid because the field values never change after
    // construction, and switching a string's form does not change its encoded length.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each condition mirrors writeTo so the total matches the bytes actually written. For example,
    // fNo = 5 costs 2 bytes (one tag byte, one varint byte), while fNo = -1 costs 11, since a
    // negative int32 is sign-extended to a ten-byte varint.
    if (fNo_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, fNo_);
    }
    if (roomId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, roomId_);
    }
    if (!GeneratedMessageV3.isStringEmpty(roomName_)) {
      size += GeneratedMessageV3.computeStringSize(3, roomName_);
    }
    if (!GeneratedMessageV3.isStringEmpty(barImage_)) {
      size += GeneratedMessageV3.computeStringSize(4, barImage_);
    }
    if (fTotalScore_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(5, fTotalScore_);
    }
    if (!GeneratedMessageV3.isStringEmpty(roomServerIP_)) {
      size += GeneratedMessageV3.computeStringSize(6, roomServerIP_);
    }
    if (idx_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(7, idx_);
    }
    if (micType_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(8, micType_);
    }
    if (tenMicType_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(9, tenMicType_);
    }
    if (themeId_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(10, themeId_);
    }
    if (themeSource_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(11, themeSource_);
    }
    if (isTopicSuit_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(12, isTopicSuit_);
    }
    // Unknown fields are counted too, since writeTo re-emits them.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // For an object of another type, the base class makes the decision instead of a plain false.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof TeamWeeklyDetailDtoRly)) {
      return super.equals(obj);
    }
    TeamWeeklyDetailDtoRly other = (TeamWeeklyDetailDtoRly) obj;

    if (getFNo()
        != other.getFNo()) return false;
    if (getRoomId()
        != other.getRoomId()) return false;
    // Comparing through the getters decodes both sides to String, so a String and a ByteString
    // with the same text count as equal.
    if (!getRoomName()
        .equals(other.getRoomName())) return false;
    if (!getBarImage()
        .equals(other.getBarImage())) return false;
    if (getFTotalScore()
        != other.getFTotalScore()) return false;
    if (!getRoomServerIP()
        .equals(other.getRoomServerIP())) return false;
    if (getIdx()
        != other.getIdx()) return false;
    if (getMicType()
        != other.getMicType()) return false;
    if (getTenMicType()
        != other.getTenMicType()) return false;
    if (getThemeId()
        != other.getThemeId()) return false;
    if (getThemeSource()
        != other.getThemeSource()) return false;
    if (getIsTopicSuit()
        != other.getIsTopicSuit()) return false;
    // Unknown fields take part too, so two messages that differ only in unrecognised data are not
    // equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 marks not yet computed. A hash that really comes out as 0 is therefore recomputed on every
    // call, but the result stays the same.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // The descriptor hash and each field number are mixed in with the value. As a result, equal
    // values in different fields, or in another message type, are unlikely to give the same hash.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + FNO_FIELD_NUMBER;
    hash = (53 * hash) + getFNo();
    hash = (37 * hash) + ROOMID_FIELD_NUMBER;
    // hashLong folds the 64-bit value into an int, so both halves affect the hash.
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        getRoomId());
    hash = (37 * hash) + ROOMNAME_FIELD_NUMBER;
    hash = (53 * hash) + getRoomName().hashCode();
    hash = (37 * hash) + BARIMAGE_FIELD_NUMBER;
    hash = (53 * hash) + getBarImage().hashCode();
    hash = (37 * hash) + FTOTALSCORE_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        getFTotalScore());
    hash = (37 * hash) + ROOMSERVERIP_FIELD_NUMBER;
    hash = (53 * hash) + getRoomServerIP().hashCode();
    hash = (37 * hash) + IDX_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        getIdx());
    hash = (37 * hash) + MICTYPE_FIELD_NUMBER;
    hash = (53 * hash) + getMicType();
    hash = (37 * hash) + TENMICTYPE_FIELD_NUMBER;
    hash = (53 * hash) + getTenMicType();
    hash = (37 * hash) + THEMEID_FIELD_NUMBER;
    hash = (53 * hash) + getThemeId();
    hash = (37 * hash) + THEMESOURCE_FIELD_NUMBER;
    hash = (53 * hash) + getThemeSource();
    hash = (37 * hash) + ISTOPICSUIT_FIELD_NUMBER;
    hash = (53 * hash) + getIsTopicSuit();
    // Unknown fields enter the hash because equals compares them.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static TeamWeeklyDetailDtoRly parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // The byte-source overloads delegate straight to PARSER and report bad input as
    // InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }
  public static TeamWeeklyDetailDtoRly parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TeamWeeklyDetailDtoRly parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TeamWeeklyDetailDtoRly parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TeamWeeklyDetailDtoRly parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TeamWeeklyDetailDtoRly parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TeamWeeklyDetailDtoRly parseFrom(InputStream input)
      throws IOException {
    // The stream overloads use parseWithIOException, so an underlying read error reaches the
    // caller as the plain IOException rather than a wrapped one.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static TeamWeeklyDetailDtoRly parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static TeamWeeklyDetailDtoRly parseDelimitedFrom(InputStream input)
      throws IOException {
    // The delimited form first reads a varint length, then parses exactly that many bytes. This
    // lets several messages share one stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static TeamWeeklyDetailDtoRly parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static TeamWeeklyDetailDtoRly parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static TeamWeeklyDetailDtoRly parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // DEFAULT_INSTANCE.toBuilder takes the shortcut below, so a new builder starts empty with no
    // merge step.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TeamWeeklyDetailDtoRly prototype) {
    // Copies only the prototype's non-default fields, following the rules of mergeFrom.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Any instance other than the default is merged into a fresh builder, which copies its
    // non-zero, non-empty fields and its unknown fields.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // The parent receives change notifications when this builder sits inside an enclosing
    // message's builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.norrira.proto.TeamWeeklyDetailDtoRly}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.norrira.proto.TeamWeeklyDetailDtoRly)
      TeamWeeklyDetailDtoRlyOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Api.internal_static_roomWebApi_TeamWeeklyDetailDtoRly_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Api.internal_static_roomWebApi_TeamWeeklyDetailDtoRly_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              TeamWeeklyDetailDtoRly.class, Builder.class);
    }

    // Construct using TeamWeeklyDetailDtoRly.newBuilder()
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
      // Resets every field to the same defaults as the message's no-arg constructor; super.clear
      // also drops the unknown fields.
      super.clear();
      fNo_ = 0;

      roomId_ = 0L;

      roomName_ = "";

      barImage_ = "";

      fTotalScore_ = 0L;

      roomServerIP_ = "";

      idx_ = 0L;

      micType_ = 0;

      tenMicType_ = 0;

      themeId_ = 0;

      themeSource_ = 0;

      isTopicSuit_ = 0;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Api.internal_static_roomWebApi_TeamWeeklyDetailDtoRly_descriptor;
    }

    @Override
    public TeamWeeklyDetailDtoRly getDefaultInstanceForType() {
      return TeamWeeklyDetailDtoRly.getDefaultInstance();
    }

    @Override
    public TeamWeeklyDetailDtoRly build() {
      // isInitialized is always true for this type, so build returns the same result as
      // buildPartial.
      TeamWeeklyDetailDtoRly result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public TeamWeeklyDetailDtoRly buildPartial() {
      // The stored references are shared, not copied, and both String and ByteString are
      // immutable, so later setter calls on this builder do not affect the result. onBuilt tells
      // the base builder a message was produced.
      TeamWeeklyDetailDtoRly result = new TeamWeeklyDetailDtoRly(this);
      result.fNo_ = fNo_;
      result.roomId_ = roomId_;
      result.roomName_ = roomName_;
      result.barImage_ = barImage_;
      result.fTotalScore_ = fTotalScore_;
      result.roomServerIP_ = roomServerIP_;
      result.idx_ = idx_;
      result.micType_ = micType_;
      result.tenMicType_ = tenMicType_;
      result.themeId_ = themeId_;
      result.themeSource_ = themeSource_;
      result.isTopicSuit_ = isTopicSuit_;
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
        int index,
        Object value) {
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
      // A message of this exact type takes the typed path below; any other Message is merged
      // reflectively by the base class.
      if (other instanceof TeamWeeklyDetailDtoRly) {
        return mergeFrom((TeamWeeklyDetailDtoRly)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(TeamWeeklyDetailDtoRly other) {
      // Merging the default instance would change nothing, so an identity check returns early.
      if (other == TeamWeeklyDetailDtoRly.getDefaultInstance()) return this;
      // Only non-zero or non-empty values are copied. For example, with builder fNo = 7 and
      // other.fNo = 0, the result keeps 7, so a merge cannot reset a field to its default.
      if (other.getFNo() != 0) {
        setFNo(other.getFNo());
      }
      if (other.getRoomId() != 0L) {
        setRoomId(other.getRoomId());
      }
      if (!other.getRoomName().isEmpty()) {
        // The raw stored object is copied so it keeps its cached form. The emptiness test above,
        // though, may already have decoded other's field to a String.
        roomName_ = other.roomName_;
        onChanged();
      }
      if (!other.getBarImage().isEmpty()) {
        barImage_ = other.barImage_;
        onChanged();
      }
      if (other.getFTotalScore() != 0L) {
        setFTotalScore(other.getFTotalScore());
      }
      if (!other.getRoomServerIP().isEmpty()) {
        roomServerIP_ = other.roomServerIP_;
        onChanged();
      }
      if (other.getIdx() != 0L) {
        setIdx(other.getIdx());
      }
      if (other.getMicType() != 0) {
        setMicType(other.getMicType());
      }
      if (other.getTenMicType() != 0) {
        setTenMicType(other.getTenMicType());
      }
      if (other.getThemeId() != 0) {
        setThemeId(other.getThemeId());
      }
      if (other.getThemeSource() != 0) {
        setThemeSource(other.getThemeSource());
      }
      if (other.getIsTopicSuit() != 0) {
        setIsTopicSuit(other.getIsTopicSuit());
      }
      // Unknown fields from both sides are combined, then a single change notification is sent.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No field is required, so a builder is always complete.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      TeamWeeklyDetailDtoRly parsedMessage = null;
      try {
        // Parses a whole message first and merges afterwards. If the parse fails, the partial
        // message is still merged in the finally block before the exception leaves, so fields read
        // before the error stay in this builder.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (TeamWeeklyDetailDtoRly) e.getUnfinishedMessage();
        // unwrapIOException returns the original IOException when the failure was a read error;
        // otherwise the parse exception itself is thrown.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * The builder's fields mirror the message's but are not volatile. Their values move into a
     * message only through buildPartial.
     */
    private int fNo_ ;
    /**
     * <code>int32 fNo = 1;</code>
     * @return The fNo.
     */
    @Override
    public int getFNo() {
      return fNo_;
    }
    /**
     * <code>int32 fNo = 1;</code>
     * @param value The fNo to set.
     * @return This builder for chaining.
     */
    public Builder setFNo(int value) {
      
      fNo_ = value;
      // onChanged marks the builder as changed and informs any parent builder; every setter and
      // clear method calls it.
      onChanged();
      return this;
    }
    /**
     * <code>int32 fNo = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearFNo() {
      
      fNo_ = 0;
      onChanged();
      return this;
    }

    private long roomId_ ;
    /**
     * <code>int64 roomId = 2;</code>
     * @return The roomId.
     */
    @Override
    public long getRoomId() {
      return roomId_;
    }
    /**
     * <code>int64 roomId = 2;</code>
     * @param value The roomId to set.
     * @return This builder for chaining.
     */
    public Builder setRoomId(long value) {
      
      roomId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 roomId = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearRoomId() {
      
      roomId_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Like the message's field, this holds either a String or a ByteString, starting as "".
     */
    private Object roomName_ = "";
    /**
     * <code>string roomName = 3;</code>
     * @return The roomName.
     */
    @Override
    public String getRoomName() {
      Object ref = roomName_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        roomName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string roomName = 3;</code>
     * @return The bytes for roomName.
     */
    @Override
    public ByteString
        getRoomNameBytes() {
      Object ref = roomName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        roomName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string roomName = 3;</code>
     * @param value The roomName to set.
     * @return This builder for chaining.
     */
    public Builder setRoomName(
        String value) {
      // null is rejected, but "" is accepted and has the same effect as clearRoomName, since an
      // empty string is never written.
      if (value == null) {
    throw new NullPointerException();
  }
  
      roomName_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string roomName = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearRoomName() {
      
      // Takes the value from the default instance, which is "" as set by the no-arg constructor.
      roomName_ = getDefaultInstance().getRoomName();
      onChanged();
      return this;
    }
    /**
     * <code>string roomName = 3;</code>
     * @param value The bytes for roomName to set.
     * @return This builder for chaining.
     */
    public Builder setRoomNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Throws if the bytes are not valid UTF-8. Every stored ByteString therefore decodes cleanly
  // later, the same rule the parser enforces.
  checkByteStringIsUtf8(value);
      
      roomName_ = value;
      onChanged();
      return this;
    }

    private Object barImage_ = "";
    /**
     * <code>string barImage = 4;</code>
     * @return The barImage.
     */
    @Override
    public String getBarImage() {
      Object ref = barImage_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        barImage_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string barImage = 4;</code>
     * @return The bytes for barImage.
     */
    @Override
    public ByteString
        getBarImageBytes() {
      Object ref = barImage_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        barImage_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string barImage = 4;</code>
     * @param value The barImage to set.
     * @return This builder for chaining.
     */
    public Builder setBarImage(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      // Same null rule as setRoomName.
      barImage_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string barImage = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearBarImage() {
      
      barImage_ = getDefaultInstance().getBarImage();
      onChanged();
      return this;
    }
    /**
     * <code>string barImage = 4;</code>
     * @param value The bytes for barImage to set.
     * @return This builder for chaining.
     */
    public Builder setBarImageBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as setRoomNameBytes, applied to barImage.
  checkByteStringIsUtf8(value);
      
      barImage_ = value;
      onChanged();
      return this;
    }

    private long fTotalScore_ ;
    /**
     * <code>int64 fTotalScore = 5;</code>
     * @return The fTotalScore.
     */
    @Override
    public long getFTotalScore() {
      return fTotalScore_;
    }
    /**
     * <code>int64 fTotalScore = 5;</code>
     * @param value The fTotalScore to set.
     * @return This builder for chaining.
     */
    public Builder setFTotalScore(long value) {
      
      fTotalScore_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 fTotalScore = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearFTotalScore() {
      
      fTotalScore_ = 0L;
      onChanged();
      return this;
    }

    private Object roomServerIP_ = "";
    /**
     * <pre>
     *房间所在服务ip
     * </pre>
     *
     * <code>string roomServerIP = 6;</code>
     * @return The roomServerIP.
     */
    @Override
    public String getRoomServerIP() {
      Object ref = roomServerIP_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        roomServerIP_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *房间所在服务ip
     * </pre>
     *
     * <code>string roomServerIP = 6;</code>
     * @return The bytes for roomServerIP.
     */
    @Override
    public ByteString
        getRoomServerIPBytes() {
      Object ref = roomServerIP_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        roomServerIP_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *房间所在服务ip
     * </pre>
     *
     * <code>string roomServerIP = 6;</code>
     * @param value The roomServerIP to set.
     * @return This builder for chaining.
     */
    public Builder setRoomServerIP(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      // Same null rule as the other string setters; an empty value is omitted on write.
      roomServerIP_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *房间所在服务ip
     * </pre>
     *
     * <code>string roomServerIP = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearRoomServerIP() {
      
      roomServerIP_ = getDefaultInstance().getRoomServerIP();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *房间所在服务ip
     * </pre>
     *
     * <code>string roomServerIP = 6;</code>
     * @param value The bytes for roomServerIP to set.
     * @return This builder for chaining.
     */
    public Builder setRoomServerIPBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as the other byte setters.
  checkByteStringIsUtf8(value);
      
      roomServerIP_ = value;
      onChanged();
      return this;
    }

    private long idx_ ;
    /**
     * <pre>
     *序号
     * </pre>
     *
     * <code>int64 idx = 7;</code>
     * @return The idx.
     */
    @Override
    public long getIdx() {
      return idx_;
    }
    /**
     * <pre>
     *序号
     * </pre>
     *
     * <code>int64 idx = 7;</code>
     * @param value The idx to set.
     * @return This builder for chaining.
     */
    public Builder setIdx(long value) {
      
      // Any long is accepted, including negatives and zero, and zero is omitted when written.
      idx_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *序号
     * </pre>
     *
     * <code>int64 idx = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearIdx() {
      
      idx_ = 0L;
      onChanged();
      return this;
    }

    private int micType_ ;
    /**
     * <code>int32 micType = 8;</code>
     * @return The micType.
     */
    @Override
    public int getMicType() {
      return micType_;
    }
    /**
     * <code>int32 micType = 8;</code>
     * @param value The micType to set.
     * @return This builder for chaining.
     */
    public Builder setMicType(int value) {
      
      // No range check is made, so any int is stored as given; a negative value still costs ten
      // varint bytes when written.
      micType_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 micType = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearMicType() {
      
      micType_ = 0;
      onChanged();
      return this;
    }

    private int tenMicType_ ;
    /**
     * <code>int32 tenMicType = 9;</code>
     * @return The tenMicType.
     */
    @Override
    public int getTenMicType() {
      return tenMicType_;
    }
    /**
     * <code>int32 tenMicType = 9;</code>
     * @param value The tenMicType to set.
     * @return This builder for chaining.
     */
    public Builder setTenMicType(int value) {
      
      tenMicType_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 tenMicType = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearTenMicType() {
      
      tenMicType_ = 0;
      onChanged();
      return this;
    }

    private int themeId_ ;
    /**
     * <pre>
     * 房间皮肤id
     * </pre>
     *
     * <code>int32 themeId = 10;</code>
     * @return The themeId.
     */
    @Override
    public int getThemeId() {
      return themeId_;
    }
    /**
     * <pre>
     * 房间皮肤id
     * </pre>
     *
     * <code>int32 themeId = 10;</code>
     * @param value The themeId to set.
     * @return This builder for chaining.
     */
    public Builder setThemeId(int value) {
      
      themeId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 房间皮肤id
     * </pre>
     *
     * <code>int32 themeId = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearThemeId() {
      
      themeId_ = 0;
      onChanged();
      return this;
    }

    private int themeSource_ ;
    /**
     * <code>int32 themeSource = 11;</code>
     * @return The themeSource.
     */
    @Override
    public int getThemeSource() {
      return themeSource_;
    }
    /**
     * <code>int32 themeSource = 11;</code>
     * @param value The themeSource to set.
     * @return This builder for chaining.
     */
    public Builder setThemeSource(int value) {
      
      themeSource_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 themeSource = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearThemeSource() {
      
      themeSource_ = 0;
      onChanged();
      return this;
    }

    private int isTopicSuit_ ;
    /**
     * <pre>
     * 专题皮肤
     * </pre>
     *
     * <code>int32 isTopicSuit = 12;</code>
     * @return The isTopicSuit.
     */
    @Override
    public int getIsTopicSuit() {
      return isTopicSuit_;
    }
    /**
     * <pre>
     * 专题皮肤
     * </pre>
     *
     * <code>int32 isTopicSuit = 12;</code>
     * @param value The isTopicSuit to set.
     * @return This builder for chaining.
     */
    public Builder setIsTopicSuit(int value) {
      
      isTopicSuit_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 专题皮肤
     * </pre>
     *
     * <code>int32 isTopicSuit = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsTopicSuit() {
      
      isTopicSuit_ = 0;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Declared final so subclasses cannot change how unknown fields are replaced; it only
      // delegates.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Also final; it combines the given set with the builder's existing unknown fields through
      // the base class.
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:com.norrira.proto.TeamWeeklyDetailDtoRly)
  }

  // @@protoc_insertion_point(class_scope:com.norrira.proto.TeamWeeklyDetailDtoRly)
  private static final TeamWeeklyDetailDtoRly DEFAULT_INSTANCE;
  static {
    // Built once with the no-arg constructor, so every field holds its default. It serves as the
    // merge baseline, the clear value and the shortcut case in toBuilder.
    DEFAULT_INSTANCE = new TeamWeeklyDetailDtoRly();
  }

  public static TeamWeeklyDetailDtoRly getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<TeamWeeklyDetailDtoRly>
      PARSER = new AbstractParser<TeamWeeklyDetailDtoRly>() {
    @Override
    public TeamWeeklyDetailDtoRly parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each call builds a new instance through the stream constructor. AbstractParser's parseFrom
      // methods then run the initialization check, which always passes for this type.
      return new TeamWeeklyDetailDtoRly(input, extensionRegistry);
    }
  };

  /**
   * Gives callers the shared parser, for example to read delimited messages or to parse with an
   * extension registry.
   */
  public static Parser<TeamWeeklyDetailDtoRly> parser() {
    return PARSER;
  }

  @Override
  public Parser<TeamWeeklyDetailDtoRly> getParserForType() {
    return PARSER;
  }

  @Override
  public TeamWeeklyDetailDtoRly getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
