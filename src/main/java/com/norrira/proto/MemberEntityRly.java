/*
 * Defines the protobuf message for one member's details: sixteen scalar fields (one long, twelve
 * ints, two strings and one boolean), plus any unknown fields kept from the wire. Incoming bytes
 * go through a static parseFrom method to PARSER and then to the private stream constructor, which
 * fills the fields one tag at a time. Builder is the mutable side: setters or mergeFrom fill it,
 * and build or buildPartial copies its fields into a new instance. Once built, an instance only
 * changes its cached string forms, size and hash. writeTo and getSerializedSize walk the fields in
 * the same ascending order and skip every field that holds its default value.
 */
package com.norrira.proto;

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
 * <pre>
 * 成员详情
 * </pre>
 *
 * Protobuf type {@code com.norrira.proto.MemberEntityRly}
 */
public final class MemberEntityRly extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.norrira.proto.MemberEntityRly)
        MemberEntityRlyOrBuilder {
private static final long serialVersionUID = 0L;
  // Use MemberEntityRly.newBuilder() to construct.
  private MemberEntityRly(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets both string fields to the empty string because Object fields would otherwise start as
   * null; the number fields start at zero and the boolean at false by Java rules. The default
   * instance and every parse start from this state.
   */
  private MemberEntityRly() {
    nickName_ = "";
    headUrl_ = "";
  }

  /**
   * Lets the protobuf runtime create an empty instance by reflection. The parameter only marks the
   * call as internal.
   */
  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(
          UnusedPrivateParameter unused) {
    return new MemberEntityRly();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tag and value pairs until the input ends or an end-group tag appears, storing each known
   * field as it arrives. When a field number appears twice, the later value overwrites the earlier
   * one.
   */
  private MemberEntityRly(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    this();
    // A null registry fails at once with NullPointerException, before any input is read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
            UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left three bits, OR'd with the wire type. Field 1 as a
        // varint gives 1<<3|0 = 8, and field 3 as a length-delimited string gives 3<<3|2 = 26,
        // which are the cases below.
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at the end of input, so the loop ends normally there.
          case 0:
            done = true;
            break;
          case 8: {

            userId_ = input.readInt64();
            break;
          }
          case 16: {

            positionId_ = input.readInt32();
            break;
          }
          case 26: {
            // Bytes that are not valid UTF-8 make this throw InvalidProtocolBufferException, so a
            // parsed message starts with a String in nickName_, never a ByteString.
            String s = input.readStringRequireUtf8();

            nickName_ = s;
            break;
          }
          case 34: {
            // The same UTF-8 rule applies to headUrl_.
            String s = input.readStringRequireUtf8();

            headUrl_ = s;
            break;
          }
          case 40: {

            userLevel_ = input.readInt32();
            break;
          }
          case 48: {

            vip_ = input.readInt32();
            break;
          }
          case 56: {

            sex_ = input.readInt32();
            break;
          }
          case 64: {

            // Any nonzero varint reads as true.
            isOfficial_ = input.readBool();
            break;
          }
          case 72: {

            visibility_ = input.readInt32();
            break;
          }
          case 80: {

            royalLevel_ = input.readInt32();
            break;
          }
          case 88: {

            rowNumber_ = input.readInt32();
            break;
          }
          case 96: {

            ludoSurfing_ = input.readInt32();
            break;
          }
          case 104: {

            nameAnimation_ = input.readInt32();
            break;
          }
          case 112: {

            joinedDays_ = input.readInt32();
            break;
          }
          case 120: {

            memberLevel_ = input.readInt32();
            break;
          }
          // Field 16 needs a two-byte tag, because 16<<3 = 128 does not fit in seven bits. It
          // travels as the varint bytes 0x80 0x01.
          case 128: {

            vipVisible_ = input.readInt32();
            break;
          }
          // Tags that match no case, including a known field number sent with a different wire
          // type, are kept in unknownFields so they are written out again later. parseUnknownField
          // returns false on an end-group tag, and that stops the loop.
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
      // Attaches the partly filled object to the exception, so Builder.mergeFrom can still merge
      // the fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O errors are wrapped, so this constructor throws only
      // InvalidProtocolBufferException, which the parser's signature requires.
      throw new InvalidProtocolBufferException(
              e).setUnfinishedMessage(this);
    } finally {
      // Runs after success and failure alike, so even an unfinished message carries the unknown
      // fields read so far, in immutable form.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
  getDescriptor() {
    // The descriptor lives in the Api class and describes the field names, numbers and types used
    // by reflection-based access.
    return Api.internal_static_roomWebApi_MemberEntityRly_descriptor;
  }

  @Override
  public FieldAccessorTable
  internalGetFieldAccessorTable() {
    // Binds the reflective field accessors to this class and Builder on first use. Later calls
    // return the table already bound.
    return Api.internal_static_roomWebApi_MemberEntityRly_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                    MemberEntityRly.class, Builder.class);
  }

  /**
   * These field-number constants must match the numbers in the parse cases, writeTo,
   * getSerializedSize and hashCode. Changing one alone breaks reading of bytes written before the
   * change.
   */
  public static final int USERID_FIELD_NUMBER = 1;
  private long userId_;
  /**
   * <pre>
   * 用户ID
   * </pre>
   *
   * <code>int64 userId = 1;</code>
   */
  @Override
  public long getUserId() {
    return userId_;
  }

  public static final int POSITIONID_FIELD_NUMBER = 2;
  private int positionId_;
  /**
   * <pre>
   * 所在房间位置ID
   * </pre>
   *
   * <code>int32 positionId = 2;</code>
   */
  @Override
  public int getPositionId() {
    return positionId_;
  }

  public static final int NICKNAME_FIELD_NUMBER = 3;
  /**
   * Holds either a String or a ByteString, and the two getters below swap the stored form on
   * demand. volatile makes a swap visible to other threads. Both forms carry the same text, so a
   * race only repeats a conversion.
   */
  private volatile Object nickName_;
  /**
   * <pre>
   * 用户昵称
   * </pre>
   *
   * <code>string nickName = 3;</code>
   */
  @Override
  public String getNickName() {
    Object ref = nickName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      // A ByteString is decoded once and replaced by the resulting String, so later calls take the
      // first branch.
      ByteString bs =
              (ByteString) ref;
      String s = bs.toStringUtf8();
      nickName_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * 用户昵称
   * </pre>
   *
   * <code>string nickName = 3;</code>
   */
  @Override
  public ByteString
  getNickNameBytes() {
    Object ref = nickName_;
    if (ref instanceof String) {
      // Encoding replaces the String with the ByteString. A later getNickName decodes it back, so
      // calls that alternate between the two getters keep converting.
      ByteString b =
              ByteString.copyFromUtf8(
                      (String) ref);
      nickName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int HEADURL_FIELD_NUMBER = 4;
  /**
   * Uses the same String or ByteString caching as nickName_.
   */
  private volatile Object headUrl_;
  /**
   * <pre>
   * 用户头像地址
   * </pre>
   *
   * <code>string headUrl = 4;</code>
   */
  @Override
  public String getHeadUrl() {
    Object ref = headUrl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      // Decodes once and caches the String, as getNickName does.
      ByteString bs =
              (ByteString) ref;
      String s = bs.toStringUtf8();
      headUrl_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * 用户头像地址
   * </pre>
   *
   * <code>string headUrl = 4;</code>
   */
  @Override
  public ByteString
  getHeadUrlBytes() {
    Object ref = headUrl_;
    if (ref instanceof String) {
      // Encodes once and caches the ByteString, as getNickNameBytes does.
      ByteString b =
              ByteString.copyFromUtf8(
                      (String) ref);
      headUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int USERLEVEL_FIELD_NUMBER = 5;
  private int userLevel_;
  /**
   * <pre>
   * 用户等级
   * </pre>
   *
   * <code>int32 userLevel = 5;</code>
   */
  @Override
  public int getUserLevel() {
    return userLevel_;
  }

  public static final int VIP_FIELD_NUMBER = 6;
  private int vip_;
  /**
   * <pre>
   * vip开通等级
   * </pre>
   *
   * <code>int32 vip = 6;</code>
   */
  @Override
  public int getVip() {
    return vip_;
  }

  public static final int SEX_FIELD_NUMBER = 7;
  private int sex_;
  /**
   * <pre>
   * 性别
   * </pre>
   *
   * <code>int32 sex = 7;</code>
   */
  @Override
  public int getSex() {
    return sex_;
  }

  public static final int ISOFFICIAL_FIELD_NUMBER = 8;
  private boolean isOfficial_;
  /**
   * <pre>
   * 是否是系统
   * </pre>
   *
   * <code>bool isOfficial = 8;</code>
   */
  @Override
  public boolean getIsOfficial() {
    return isOfficial_;
  }

  public static final int VISIBILITY_FIELD_NUMBER = 9;
  private int visibility_;
  /**
   * <pre>
   * 隐身
   * </pre>
   *
   * <code>int32 visibility = 9;</code>
   */
  @Override
  public int getVisibility() {
    return visibility_;
  }

  public static final int ROYALLEVEL_FIELD_NUMBER = 10;
  private int royalLevel_;
  /**
   * <code>int32 royalLevel = 10;</code>
   */
  @Override
  public int getRoyalLevel() {
    return royalLevel_;
  }

  public static final int ROWNUMBER_FIELD_NUMBER = 11;
  private int rowNumber_;
  /**
   * <code>int32 rowNumber = 11;</code>
   */
  @Override
  public int getRowNumber() {
    return rowNumber_;
  }

  public static final int LUDOSURFING_FIELD_NUMBER = 12;
  private int ludoSurfing_;
  /**
   * <code>int32 ludoSurfing = 12;</code>
   */
  @Override
  public int getLudoSurfing() {
    return ludoSurfing_;
  }

  public static final int NAMEANIMATION_FIELD_NUMBER = 13;
  private int nameAnimation_;
  /**
   * <pre>
   * 名字动画
   * </pre>
   *
   * <code>int32 nameAnimation = 13;</code>
   */
  @Override
  public int getNameAnimation() {
    return nameAnimation_;
  }

  public static final int JOINEDDAYS_FIELD_NUMBER = 14;
  private int joinedDays_;
  /**
   * <code>int32 joinedDays = 14;</code>
   */
  @Override
  public int getJoinedDays() {
    return joinedDays_;
  }

  public static final int MEMBERLEVEL_FIELD_NUMBER = 15;
  private int memberLevel_;
  /**
   * <code>int32 memberLevel = 15;</code>
   */
  @Override
  public int getMemberLevel() {
    return memberLevel_;
  }

  public static final int VIPVISIBLE_FIELD_NUMBER = 16;
  private int vipVisible_;
  /**
   * <pre>
   * VIP隐身
   * </pre>
   *
   * <code>int32 vipVisible = 16;</code>
   */
  @Override
  public int getVipVisible() {
    return vipVisible_;
  }

  /**
   * Means -1 not yet checked, 1 initialized and 0 not initialized. This message has no required
   * fields, so the check cannot fail and the first call stores 1.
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
    // A field equal to its default (0L, 0, false or the empty string) is not written. A reader
    // therefore cannot tell an unset field from one set to its default.
    if (userId_ != 0L) {
      output.writeInt64(1, userId_);
    }
    if (positionId_ != 0) {
      output.writeInt32(2, positionId_);
    }
    // isStringEmpty accepts either stored form, so the check does not force a conversion.
    if (!isStringEmpty(nickName_)) {
      GeneratedMessageV3.writeString(output, 3, nickName_);
    }
    if (!isStringEmpty(headUrl_)) {
      GeneratedMessageV3.writeString(output, 4, headUrl_);
    }
    if (userLevel_ != 0) {
      output.writeInt32(5, userLevel_);
    }
    if (vip_ != 0) {
      output.writeInt32(6, vip_);
    }
    if (sex_ != 0) {
      output.writeInt32(7, sex_);
    }
    // Only true is written, as the single varint byte 1 after tag 64.
    if (isOfficial_ != false) {
      output.writeBool(8, isOfficial_);
    }
    if (visibility_ != 0) {
      output.writeInt32(9, visibility_);
    }
    if (royalLevel_ != 0) {
      output.writeInt32(10, royalLevel_);
    }
    if (rowNumber_ != 0) {
      output.writeInt32(11, rowNumber_);
    }
    if (ludoSurfing_ != 0) {
      output.writeInt32(12, ludoSurfing_);
    }
    if (nameAnimation_ != 0) {
      output.writeInt32(13, nameAnimation_);
    }
    if (joinedDays_ != 0) {
      output.writeInt32(14, joinedDays_);
    }
    if (memberLevel_ != 0) {
      output.writeInt32(15, memberLevel_);
    }
    if (vipVisible_ != 0) {
      output.writeInt32(16, vipVisible_);
    }
    // Unknown fields go out after all known fields, so bytes kept from parsing pass through
    // unchanged.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until the first call. The fields do not change after construction, so
    // caching the total is valid. For example, userId 300 alone gives 1 tag byte plus 2 varint
    // bytes, which is 3.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (userId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(1, userId_);
    }
    // A negative int32 is sign-extended to ten varint bytes, so positionId -1 costs 1 + 10 = 11
    // bytes.
    if (positionId_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(2, positionId_);
    }
    // computeStringSize counts the tag, the length prefix and the UTF-8 bytes. nickName "ab" gives
    // 1 + 1 + 2 = 4.
    if (!isStringEmpty(nickName_)) {
      size += GeneratedMessageV3.computeStringSize(3, nickName_);
    }
    if (!isStringEmpty(headUrl_)) {
      size += GeneratedMessageV3.computeStringSize(4, headUrl_);
    }
    if (userLevel_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(5, userLevel_);
    }
    if (vip_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(6, vip_);
    }
    if (sex_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(7, sex_);
    }
    if (isOfficial_ != false) {
      size += CodedOutputStream
        .computeBoolSize(8, isOfficial_);
    }
    if (visibility_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(9, visibility_);
    }
    if (royalLevel_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(10, royalLevel_);
    }
    if (rowNumber_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(11, rowNumber_);
    }
    if (ludoSurfing_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(12, ludoSurfing_);
    }
    if (nameAnimation_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(13, nameAnimation_);
    }
    if (joinedDays_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(14, joinedDays_);
    }
    if (memberLevel_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(15, memberLevel_);
    }
    // The two-byte tag of field 16 is counted here, so vipVisible 1 costs 2 + 1 = 3 bytes.
    if (vipVisible_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(16, vipVisible_);
    }
    // Unknown fields are counted last, in the same order writeTo emits them.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Objects of any other type go to the superclass comparison.
    if (!(obj instanceof MemberEntityRly)) {
      return super.equals(obj);
    }
    MemberEntityRly other = (MemberEntityRly) obj;

    if (getUserId()
        != other.getUserId()) return false;
    if (getPositionId()
        != other.getPositionId()) return false;
    // Strings are compared as decoded text, so a String and a ByteString holding the same UTF-8
    // bytes count as equal. The call can also convert either side's stored form.
    if (!getNickName()
        .equals(other.getNickName())) return false;
    if (!getHeadUrl()
        .equals(other.getHeadUrl())) return false;
    if (getUserLevel()
        != other.getUserLevel()) return false;
    if (getVip()
        != other.getVip()) return false;
    if (getSex()
        != other.getSex()) return false;
    if (getIsOfficial()
        != other.getIsOfficial()) return false;
    if (getVisibility()
        != other.getVisibility()) return false;
    if (getRoyalLevel()
        != other.getRoyalLevel()) return false;
    if (getRowNumber()
        != other.getRowNumber()) return false;
    if (getLudoSurfing()
        != other.getLudoSurfing()) return false;
    if (getNameAnimation()
        != other.getNameAnimation()) return false;
    if (getJoinedDays()
        != other.getJoinedDays()) return false;
    if (getMemberLevel()
        != other.getMemberLevel()) return false;
    if (getVipVisible()
        != other.getVipVisible()) return false;
    // Unknown fields count too: two messages with equal known values but different leftover bytes
    // are not equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A stored 0 means the hash has not been computed. A hash that really comes out as 0 is
    // recomputed on each call but stays correct.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each field mixes in its number and then its value, so the same value in two different fields
    // changes the hash differently. Default values are mixed in as well, unlike in writeTo. The
    // getters match those used by equals, so equal messages hash alike.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + USERID_FIELD_NUMBER;
    // Internal.hashLong folds the 64-bit value into an int by XOR-ing its high and low halves.
    hash = (53 * hash) + Internal.hashLong(
        getUserId());
    hash = (37 * hash) + POSITIONID_FIELD_NUMBER;
    hash = (53 * hash) + getPositionId();
    hash = (37 * hash) + NICKNAME_FIELD_NUMBER;
    hash = (53 * hash) + getNickName().hashCode();
    hash = (37 * hash) + HEADURL_FIELD_NUMBER;
    hash = (53 * hash) + getHeadUrl().hashCode();
    hash = (37 * hash) + USERLEVEL_FIELD_NUMBER;
    hash = (53 * hash) + getUserLevel();
    hash = (37 * hash) + VIP_FIELD_NUMBER;
    hash = (53 * hash) + getVip();
    hash = (37 * hash) + SEX_FIELD_NUMBER;
    hash = (53 * hash) + getSex();
    hash = (37 * hash) + ISOFFICIAL_FIELD_NUMBER;
    // Internal.hashBoolean gives 1231 for true and 1237 for false, the same values as
    // Boolean.hashCode.
    hash = (53 * hash) + Internal.hashBoolean(
        getIsOfficial());
    hash = (37 * hash) + VISIBILITY_FIELD_NUMBER;
    hash = (53 * hash) + getVisibility();
    hash = (37 * hash) + ROYALLEVEL_FIELD_NUMBER;
    hash = (53 * hash) + getRoyalLevel();
    hash = (37 * hash) + ROWNUMBER_FIELD_NUMBER;
    hash = (53 * hash) + getRowNumber();
    hash = (37 * hash) + LUDOSURFING_FIELD_NUMBER;
    hash = (53 * hash) + getLudoSurfing();
    hash = (37 * hash) + NAMEANIMATION_FIELD_NUMBER;
    hash = (53 * hash) + getNameAnimation();
    hash = (37 * hash) + JOINEDDAYS_FIELD_NUMBER;
    hash = (53 * hash) + getJoinedDays();
    hash = (37 * hash) + MEMBERLEVEL_FIELD_NUMBER;
    hash = (53 * hash) + getMemberLevel();
    hash = (37 * hash) + VIPVISIBLE_FIELD_NUMBER;
    hash = (53 * hash) + getVipVisible();
    // Unknown fields are mixed in last, matching their part in equals.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static MemberEntityRly parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload hands its input to PARSER, which builds through the stream
    // constructor. Malformed bytes surface as InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }
  public static MemberEntityRly parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MemberEntityRly parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MemberEntityRly parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MemberEntityRly parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MemberEntityRly parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MemberEntityRly parseFrom(InputStream input)
      throws IOException {
    // Reads the stream to its end. An IOException from the stream is rethrown as it is, not
    // wrapped.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static MemberEntityRly parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static MemberEntityRly parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix and then exactly that many bytes, so several messages can
    // follow each other in one stream. Returns null if the stream is already at its end before the
    // prefix.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static MemberEntityRly parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static MemberEntityRly parseFrom(
      CodedInputStream input)
      throws IOException {
    // Reads from the current position of the CodedInputStream until tag 0 or an end-group tag.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static MemberEntityRly parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // The default instance takes the toBuilder branch that returns a fresh, empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(MemberEntityRly prototype) {
    // mergeFrom copies only the prototype's non-default fields and its unknown fields. Nothing is
    // lost, because the empty builder already holds every default.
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
    // A builder made with a parent tells that parent through onChanged when its fields change.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * 成员详情
   * </pre>
   *
   * Protobuf type {@code com.norrira.proto.MemberEntityRly}
   */
  public static final class Builder extends
          GeneratedMessageV3.Builder<Builder> implements
          // @@protoc_insertion_point(builder_implements:com.norrira.proto.MemberEntityRly)
          MemberEntityRlyOrBuilder {
    public static final Descriptors.Descriptor
    getDescriptor() {
      return Api.internal_static_roomWebApi_MemberEntityRly_descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
      return Api.internal_static_roomWebApi_MemberEntityRly_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                      MemberEntityRly.class, Builder.class);
    }

    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * The condition has an empty body because this message has no nested message fields that would
     * need field builders.
     */
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // super.clear drops the unknown fields. Each field then returns to the value a new builder
      // has, so clear followed by build equals getDefaultInstance().
      super.clear();
      userId_ = 0L;

      positionId_ = 0;

      nickName_ = "";

      headUrl_ = "";

      userLevel_ = 0;

      vip_ = 0;

      sex_ = 0;

      isOfficial_ = false;

      visibility_ = 0;

      royalLevel_ = 0;

      rowNumber_ = 0;

      ludoSurfing_ = 0;

      nameAnimation_ = 0;

      joinedDays_ = 0;

      memberLevel_ = 0;

      vipVisible_ = 0;

      return this;
    }

    @Override
    public Descriptors.Descriptor
    getDescriptorForType() {
      return Api.internal_static_roomWebApi_MemberEntityRly_descriptor;
    }

    @Override
    public MemberEntityRly getDefaultInstanceForType() {
      return MemberEntityRly.getDefaultInstance();
    }

    @Override
    public MemberEntityRly build() {
      MemberEntityRly result = buildPartial();
      // The isInitialized check always passes for this type, so build behaves the same as
      // buildPartial.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public MemberEntityRly buildPartial() {
      // Strings are copied by reference in whichever form the builder holds. Later setter calls
      // replace the builder's reference and do not reach the built message.
      MemberEntityRly result = new MemberEntityRly(this);
      result.userId_ = userId_;
      result.positionId_ = positionId_;
      result.nickName_ = nickName_;
      result.headUrl_ = headUrl_;
      result.userLevel_ = userLevel_;
      result.vip_ = vip_;
      result.sex_ = sex_;
      result.isOfficial_ = isOfficial_;
      result.visibility_ = visibility_;
      result.royalLevel_ = royalLevel_;
      result.rowNumber_ = rowNumber_;
      result.ludoSurfing_ = ludoSurfing_;
      result.nameAnimation_ = nameAnimation_;
      result.joinedDays_ = joinedDays_;
      result.memberLevel_ = memberLevel_;
      result.vipVisible_ = vipVisible_;
      // After this, the next field change calls onChanged, which notifies any parent builder
      // again.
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
      // A message of this same type takes the field-by-field path below. Any other Message type
      // falls back to the superclass merge, which works through the descriptors.
      if (other instanceof MemberEntityRly) {
        return mergeFrom((MemberEntityRly)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(MemberEntityRly other) {
      // This checks identity with the default instance only. An empty but separate instance still
      // runs through the checks below, with the same result.
      if (other == MemberEntityRly.getDefaultInstance())
        return this;
      // Only non-default values overwrite, so a merge cannot reset a field. If the builder has
      // userLevel 7 and other.userLevel is 0, userLevel stays 7; use the clear methods to reset.
      if (other.getUserId() != 0L) {
        setUserId(other.getUserId());
      }
      if (other.getPositionId() != 0) {
        setPositionId(other.getPositionId());
      }
      if (!other.getNickName().isEmpty()) {
        // Copies the raw field in its stored form and skips setNickName's null check. The
        // getNickName() call in the condition may already have turned other's field into a String.
        nickName_ = other.nickName_;
        onChanged();
      }
      if (!other.getHeadUrl().isEmpty()) {
        headUrl_ = other.headUrl_;
        onChanged();
      }
      if (other.getUserLevel() != 0) {
        setUserLevel(other.getUserLevel());
      }
      if (other.getVip() != 0) {
        setVip(other.getVip());
      }
      if (other.getSex() != 0) {
        setSex(other.getSex());
      }
      if (other.getIsOfficial() != false) {
        setIsOfficial(other.getIsOfficial());
      }
      if (other.getVisibility() != 0) {
        setVisibility(other.getVisibility());
      }
      if (other.getRoyalLevel() != 0) {
        setRoyalLevel(other.getRoyalLevel());
      }
      if (other.getRowNumber() != 0) {
        setRowNumber(other.getRowNumber());
      }
      if (other.getLudoSurfing() != 0) {
        setLudoSurfing(other.getLudoSurfing());
      }
      if (other.getNameAnimation() != 0) {
        setNameAnimation(other.getNameAnimation());
      }
      if (other.getJoinedDays() != 0) {
        setJoinedDays(other.getJoinedDays());
      }
      if (other.getMemberLevel() != 0) {
        setMemberLevel(other.getMemberLevel());
      }
      if (other.getVipVisible() != 0) {
        setVipVisible(other.getVipVisible());
      }
      // Unknown fields are merged, not replaced. onChanged runs here even when no field above
      // changed.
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
      // Parses into a temporary message and merges it in the finally block. Fields read before a
      // parse error still reach this builder before the exception leaves.
      MemberEntityRly parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (MemberEntityRly) e.getUnfinishedMessage();
        // unwrapIOException rethrows the original IOException when one caused the failure, and
        // otherwise the InvalidProtocolBufferException itself.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private long userId_ ;
    /**
     * <pre>
     * 用户ID
     * </pre>
     *
     * <code>int64 userId = 1;</code>
     */
    @Override
    public long getUserId() {
        return userId_;
    }
    /**
     * <pre>
     * 用户ID
     * </pre>
     *
     * <code>int64 userId = 1;</code>
     */
    public Builder setUserId(long value) {
      
      // Any long is accepted. 0L is then not written by writeTo and is skipped by mergeFrom, just
      // like an unset field.
      userId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 用户ID
     * </pre>
     *
     * <code>int64 userId = 1;</code>
     */
    public Builder clearUserId() {
      
      // Has the same effect as setUserId(0L).
      userId_ = 0L;
      onChanged();
      return this;
    }

    private int positionId_ ;
    /**
     * <pre>
     * 所在房间位置ID
     * </pre>
     *
     * <code>int32 positionId = 2;</code>
     */
    @Override
    public int getPositionId() {
        return positionId_;
    }
    /**
     * <pre>
     * 所在房间位置ID
     * </pre>
     *
     * <code>int32 positionId = 2;</code>
     */
    public Builder setPositionId(int value) {
      
      // No range check is made. A negative id is stored and costs ten bytes on the wire.
      positionId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 所在房间位置ID
     * </pre>
     *
     * <code>int32 positionId = 2;</code>
     */
    public Builder clearPositionId() {
      
      positionId_ = 0;
      onChanged();
      return this;
    }

    private Object nickName_ = "";
    /**
     * <pre>
     * 用户昵称
     * </pre>
     *
     * <code>string nickName = 3;</code>
     */
    public String getNickName() {
      Object ref = nickName_;
      // Decodes a ByteString once and caches the String, as the message getter does.
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        nickName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 用户昵称
     * </pre>
     *
     * <code>string nickName = 3;</code>
     */
    public ByteString
        getNickNameBytes() {
      Object ref = nickName_;
      // Encodes once and caches the ByteString. Alternating with getNickName keeps converting.
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        nickName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 用户昵称
     * </pre>
     *
     * <code>string nickName = 3;</code>
     */
    public Builder setNickName(
        String value) {
      // Null is rejected. An empty string is accepted but then counts as unset in writeTo and
      // mergeFrom.
      if (value == null) {
    throw new NullPointerException();
  }
  
      nickName_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 用户昵称
     * </pre>
     *
     * <code>string nickName = 3;</code>
     */
    public Builder clearNickName() {
      
      // Reads the empty string from the default instance.
      nickName_ = getDefaultInstance().getNickName();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 用户昵称
     * </pre>
     *
     * <code>string nickName = 3;</code>
     */
    public Builder setNickNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // checkByteStringIsUtf8 throws IllegalArgumentException for invalid UTF-8, so getNickName can
  // always decode the stored bytes.
  checkByteStringIsUtf8(value);
      
      nickName_ = value;
      onChanged();
      return this;
    }

    private Object headUrl_ = "";
    /**
     * <pre>
     * 用户头像地址
     * </pre>
     *
     * <code>string headUrl = 4;</code>
     */
    public String getHeadUrl() {
      Object ref = headUrl_;
      // Uses the same caching as getNickName.
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        headUrl_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 用户头像地址
     * </pre>
     *
     * <code>string headUrl = 4;</code>
     */
    public ByteString
        getHeadUrlBytes() {
      Object ref = headUrl_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        headUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 用户头像地址
     * </pre>
     *
     * <code>string headUrl = 4;</code>
     */
    public Builder setHeadUrl(
        String value) {
      // Null is rejected. An empty string behaves as unset when the message is written or merged.
      if (value == null) {
    throw new NullPointerException();
  }
  
      headUrl_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 用户头像地址
     * </pre>
     *
     * <code>string headUrl = 4;</code>
     */
    public Builder clearHeadUrl() {
      
      // Resets to the default instance's empty string.
      headUrl_ = getDefaultInstance().getHeadUrl();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 用户头像地址
     * </pre>
     *
     * <code>string headUrl = 4;</code>
     */
    public Builder setHeadUrlBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 before storing them, so getHeadUrl can decode them.
  checkByteStringIsUtf8(value);
      
      headUrl_ = value;
      onChanged();
      return this;
    }

    private int userLevel_ ;
    /**
     * <pre>
     * 用户等级
     * </pre>
     *
     * <code>int32 userLevel = 5;</code>
     */
    @Override
    public int getUserLevel() {
        return userLevel_;
    }
    /**
     * <pre>
     * 用户等级
     * </pre>
     *
     * <code>int32 userLevel = 5;</code>
     */
    public Builder setUserLevel(int value) {
      
      // No range check is made. A negative level is kept and costs ten bytes when written.
      userLevel_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 用户等级
     * </pre>
     *
     * <code>int32 userLevel = 5;</code>
     */
    public Builder clearUserLevel() {
      
      userLevel_ = 0;
      onChanged();
      return this;
    }

    private int vip_ ;
    /**
     * <pre>
     * vip开通等级
     * </pre>
     *
     * <code>int32 vip = 6;</code>
     */
    @Override
    public int getVip() {
        return vip_;
    }
    /**
     * <pre>
     * vip开通等级
     * </pre>
     *
     * <code>int32 vip = 6;</code>
     */
    public Builder setVip(int value) {
      
      vip_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * vip开通等级
     * </pre>
     *
     * <code>int32 vip = 6;</code>
     */
    public Builder clearVip() {
      
      vip_ = 0;
      onChanged();
      return this;
    }

    private int sex_ ;
    /**
     * <pre>
     * 性别
     * </pre>
     *
     * <code>int32 sex = 7;</code>
     */
    @Override
    public int getSex() {
        return sex_;
    }
    /**
     * <pre>
     * 性别
     * </pre>
     *
     * <code>int32 sex = 7;</code>
     */
    public Builder setSex(int value) {
      
      sex_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 性别
     * </pre>
     *
     * <code>int32 sex = 7;</code>
     */
    public Builder clearSex() {
      
      sex_ = 0;
      onChanged();
      return this;
    }

    private boolean isOfficial_ ;
    /**
     * <pre>
     * 是否是系统
     * </pre>
     *
     * <code>bool isOfficial = 8;</code>
     */
    @Override
    public boolean getIsOfficial() {
        return isOfficial_;
    }
    /**
     * <pre>
     * 是否是系统
     * </pre>
     *
     * <code>bool isOfficial = 8;</code>
     */
    public Builder setIsOfficial(boolean value) {
      
      // Setting false equals clearing: writeTo and mergeFrom both skip false.
      isOfficial_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 是否是系统
     * </pre>
     *
     * <code>bool isOfficial = 8;</code>
     */
    public Builder clearIsOfficial() {
      
      isOfficial_ = false;
      onChanged();
      return this;
    }

    private int visibility_ ;
    /**
     * <pre>
     * 隐身
     * </pre>
     *
     * <code>int32 visibility = 9;</code>
     */
    @Override
    public int getVisibility() {
        return visibility_;
    }
    /**
     * <pre>
     * 隐身
     * </pre>
     *
     * <code>int32 visibility = 9;</code>
     */
    public Builder setVisibility(int value) {
      
      // Any int is stored as given. 0 is indistinguishable from unset on the wire.
      visibility_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 隐身
     * </pre>
     *
     * <code>int32 visibility = 9;</code>
     */
    public Builder clearVisibility() {
      
      visibility_ = 0;
      onChanged();
      return this;
    }

    private int royalLevel_ ;
    /**
     * <code>int32 royalLevel = 10;</code>
     */
    @Override
    public int getRoyalLevel() {
        return royalLevel_;
    }
    /**
     * <code>int32 royalLevel = 10;</code>
     */
    public Builder setRoyalLevel(int value) {
      
      royalLevel_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 royalLevel = 10;</code>
     */
    public Builder clearRoyalLevel() {
      
      royalLevel_ = 0;
      onChanged();
      return this;
    }

    private int rowNumber_ ;
    /**
     * <code>int32 rowNumber = 11;</code>
     */
    @Override
    public int getRowNumber() {
        return rowNumber_;
    }
    /**
     * <code>int32 rowNumber = 11;</code>
     */
    public Builder setRowNumber(int value) {
      
      rowNumber_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 rowNumber = 11;</code>
     */
    public Builder clearRowNumber() {
      
      rowNumber_ = 0;
      onChanged();
      return this;
    }

    private int ludoSurfing_ ;
    /**
     * <code>int32 ludoSurfing = 12;</code>
     */
    @Override
    public int getLudoSurfing() {
        return ludoSurfing_;
    }
    /**
     * <code>int32 ludoSurfing = 12;</code>
     */
    public Builder setLudoSurfing(int value) {
      
      ludoSurfing_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 ludoSurfing = 12;</code>
     */
    public Builder clearLudoSurfing() {
      
      ludoSurfing_ = 0;
      onChanged();
      return this;
    }

    private int nameAnimation_ ;
    /**
     * <pre>
     * 名字动画
     * </pre>
     *
     * <code>int32 nameAnimation = 13;</code>
     */
    @Override
    public int getNameAnimation() {
        return nameAnimation_;
    }
    /**
     * <pre>
     * 名字动画
     * </pre>
     *
     * <code>int32 nameAnimation = 13;</code>
     */
    public Builder setNameAnimation(int value) {
      
      nameAnimation_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 名字动画
     * </pre>
     *
     * <code>int32 nameAnimation = 13;</code>
     */
    public Builder clearNameAnimation() {
      
      nameAnimation_ = 0;
      onChanged();
      return this;
    }

    private int joinedDays_ ;
    /**
     * <code>int32 joinedDays = 14;</code>
     */
    @Override
    public int getJoinedDays() {
        return joinedDays_;
    }
    /**
     * <code>int32 joinedDays = 14;</code>
     */
    public Builder setJoinedDays(int value) {
      
      joinedDays_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 joinedDays = 14;</code>
     */
    public Builder clearJoinedDays() {
      
      joinedDays_ = 0;
      onChanged();
      return this;
    }

    private int memberLevel_ ;
    /**
     * <code>int32 memberLevel = 15;</code>
     */
    @Override
    public int getMemberLevel() {
        return memberLevel_;
    }
    /**
     * <code>int32 memberLevel = 15;</code>
     */
    public Builder setMemberLevel(int value) {
      
      memberLevel_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 memberLevel = 15;</code>
     */
    public Builder clearMemberLevel() {
      
      memberLevel_ = 0;
      onChanged();
      return this;
    }

    private int vipVisible_ ;
    /**
     * <pre>
     * VIP隐身
     * </pre>
     *
     * <code>int32 vipVisible = 16;</code>
     */
    @Override
    public int getVipVisible() {
        return vipVisible_;
    }
    /**
     * <pre>
     * VIP隐身
     * </pre>
     *
     * <code>int32 vipVisible = 16;</code>
     */
    public Builder setVipVisible(int value) {
      
      // Field 16 uses a two-byte tag, so a nonzero value adds at least three bytes to the message.
      vipVisible_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * VIP隐身
     * </pre>
     *
     * <code>int32 vipVisible = 16;</code>
     */
    public Builder clearVipVisible() {
      
      vipVisible_ = 0;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Replaces all unknown fields held by this builder rather than adding to them.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Adds to the unknown fields already held. mergeFrom(MemberEntityRly) uses this for the
      // other message's unknown fields.
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:com.norrira.proto.MemberEntityRly)
  }

  // @@protoc_insertion_point(class_scope:com.norrira.proto.MemberEntityRly)
  private static final MemberEntityRly DEFAULT_INSTANCE;
  static {
    // Created once at class load with every field at its default. newBuilder, toBuilder,
    // clearNickName, clearHeadUrl and the identity check in mergeFrom all rely on this single
    // instance.
    DEFAULT_INSTANCE = new MemberEntityRly();
  }

  public static MemberEntityRly getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<MemberEntityRly>
      PARSER = new AbstractParser<MemberEntityRly>() {
    @Override
    public MemberEntityRly parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // A parse error leaves through the stream constructor's exception, with the partly read
      // message attached.
      return new MemberEntityRly(input, extensionRegistry);
    }
  };

  public static Parser<MemberEntityRly> parser() {
    // Exposes the same PARSER for code that works with messages through their Parser.
    return PARSER;
  }

  @Override
  public Parser<MemberEntityRly> getParserForType() {
    return PARSER;
  }

  @Override
  public MemberEntityRly getDefaultInstanceForType() {
    // Returns the shared empty instance; it is also the prototype that newBuilder starts from.
    return DEFAULT_INSTANCE;
  }

}
