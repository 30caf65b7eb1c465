/*
 * Holds one immutable record of 23 fields (two int64, thirteen int32 and eight text fields) and
 * converts it to and from the protobuf binary wire format. Bytes come in through the static
 * parseFrom overloads or Builder.mergeFrom, which all reach PARSER and from there the
 * stream-reading constructor. Values go out through writeTo, whose exact length getSerializedSize
 * computes and caches. New instances come from the nested Builder, whose mutable fields mirror the
 * message's and are copied across in one step by buildPartial. Text fields are stored as either a
 * String or a ByteString and converted lazily, on first request, to whichever form a caller asks
 * for.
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

/**
 * Protobuf type {@code com.norrira.proto.PersonalBarReplyData}
 */
public  final class PersonalBarReplyData extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.norrira.proto.PersonalBarReplyData)
    PersonalBarReplyDataOrBuilder {
  /**
   * Pins the Java serialization version identifier so it does not shift when members are added or
   * removed.
   */
  private static final long serialVersionUID = 0L;
  // Use PersonalBarReplyData.newBuilder() to construct.
  private PersonalBarReplyData(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Puts the empty string into all eight text fields; numeric fields keep Java's zero.
   * DEFAULT_INSTANCE, newInstance and the parsing constructor all start here, so a field absent
   * from the input reads as zero or empty, never null.
   */
  private PersonalBarReplyData() {
    barName_ = "";
    barImage_ = "";
    roomServerIp_ = "";
    notice_ = "";
    labelName_ = "";
    sessionId_ = "";
    activityTagNameEn_ = "";
    activityTagNameAr_ = "";
  }

  /**
   * Returns a fresh empty message rather than the shared DEFAULT_INSTANCE, so the caller gets an
   * object it may fill without touching the shared default.
   */
  @Override
  public Object newInstance(
      GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new PersonalBarReplyData();
  }

  /**
   * Holds the fields whose tags the parsing constructor did not recognise. writeTo writes them
   * back after the known fields, so data from a wider schema survives a read-modify-write pass
   * through this class.
   */
  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads one message tag by tag until the input ends. Each tag is the field number shifted left
   * three bits, plus the wire type: field 3 as a length-delimited string gives (3 << 3) | 2 = 26,
   * and field 1 as a varint gives (1 << 3) | 0 = 8. A field that appears twice keeps its last
   * value, because every case overwrites.
   */
  private PersonalBarReplyData(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Running this() first installs the empty-string defaults, so text fields missing from the
    // input stay empty rather than null.
    this();
    // The registry is passed on to parseUnknownField, so a null one is rejected before any bytes
    // are consumed.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Unrecognised fields collect in this local builder and are frozen into this.unknownFields
    // only in the finally block.
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 once the input is exhausted, which ends the loop through case 0.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8: {

            // An int64 is read whole, so ids beyond the int32 range are kept intact.
            barId_ = input.readInt64();
            break;
          }
          case 16: {

            barIdx_ = input.readInt64();
            break;
          }
          case 26: {
            // readStringRequireUtf8 rejects malformed UTF-8 with InvalidProtocolBufferException,
            // so a text field filled by parsing always holds a valid String, never raw bytes.
            String s = input.readStringRequireUtf8();

            barName_ = s;
            break;
          }
          case 32: {

            // readInt32 keeps the low 32 bits of the varint, so a negative value that was written
            // as a ten-byte varint reads back as the same negative int.
            barType_ = input.readInt32();
            break;
          }
          case 40: {

            barLevel_ = input.readInt32();
            break;
          }
          case 50: {
            String s = input.readStringRequireUtf8();

            barImage_ = s;
            break;
          }
          case 56: {

            liveState_ = input.readInt32();
            break;
          }
          case 66: {
            String s = input.readStringRequireUtf8();

            roomServerIp_ = s;
            break;
          }
          case 72: {

            onlineNum_ = input.readInt32();
            break;
          }
          case 82: {
            String s = input.readStringRequireUtf8();

            notice_ = s;
            break;
          }
          case 88: {

            countryId_ = input.readInt32();
            break;
          }
          case 96: {

            isOfficial_ = input.readInt32();
            break;
          }
          case 106: {
            String s = input.readStringRequireUtf8();

            labelName_ = s;
            break;
          }
          case 112: {

            isEncrypt_ = input.readInt32();
            break;
          }
          case 122: {
            String s = input.readStringRequireUtf8();

            sessionId_ = s;
            break;
          }
          // From field 16 on, the tag needs two varint bytes: 130 is (16 << 3) | 2 and 138 is (17
          // << 3) | 2.
          case 130: {
            String s = input.readStringRequireUtf8();

            activityTagNameEn_ = s;
            break;
          }
          case 138: {
            String s = input.readStringRequireUtf8();

            activityTagNameAr_ = s;
            break;
          }
          // 144 is (18 << 3) | 0, a varint; the cases up to 184, which is (23 << 3) | 0, follow
          // the same pattern.
          case 144: {

            micType_ = input.readInt32();
            break;
          }
          case 152: {

            tenMicType_ = input.readInt32();
            break;
          }
          case 160: {

            themeSource_ = input.readInt32();
            break;
          }
          case 168: {

            isTopicSuit_ = input.readInt32();
            break;
          }
          case 176: {

            themeId_ = input.readInt32();
            break;
          }
          case 184: {

            clubRating_ = input.readInt32();
            break;
          }
          // Every other tag lands here, including a known field number sent with an unexpected
          // wire type, since the switch matches the whole tag. parseUnknownField stores the field,
          // or returns false on an end-group tag, which also stops the loop.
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
      // Attaches this partly filled message to the exception, so a caller such as
      // Builder.mergeFrom can still merge what was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped so callers see one exception type, again carrying the
      // partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so both finished and unfinished messages carry the
      // unknown fields read so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  /**
   * The Builder returns the same schema description from its own getDescriptor, and hashCode mixes
   * this Descriptor's hash in first.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Api.internal_static_roomWebApi_PersonalBarReplyData_descriptor;
  }

  /**
   * Reflection-based access, such as the Builder's setField and clearField, goes through this
   * table. ensureFieldAccessorsInitialized binds it to this class and Builder the first time it is
   * needed.
   */
  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Api.internal_static_roomWebApi_PersonalBarReplyData_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            PersonalBarReplyData.class, Builder.class);
  }

  /**
   * Each constant matches the literal field number used in writeTo, getSerializedSize and the
   * parsing switch, and hashCode mixes the constants themselves. Changing one breaks compatibility
   * with bytes that were already written.
   */
  public static final int BARID_FIELD_NUMBER = 1;
  private long barId_;
  /**
   * <code>int64 barId = 1;</code>
   * @return The barId.
   */
  @Override
  public long getBarId() {
    return barId_;
  }

  public static final int BARIDX_FIELD_NUMBER = 2;
  private long barIdx_;
  /**
   * <code>int64 barIdx = 2;</code>
   * @return The barIdx.
   */
  @Override
  public long getBarIdx() {
    return barIdx_;
  }

  public static final int BARNAME_FIELD_NUMBER = 3;
  /**
   * Holds either a String or a ByteString carrying the same UTF-8 text. It is volatile so that a
   * form cached by one thread's getter is seen whole by other threads. The other seven text fields
   * use the same scheme.
   */
  private volatile Object barName_;
  /**
   * <code>string barName = 3;</code>
   * @return The barName.
   */
  @Override
  public String getBarName() {
    // Returns the String form. A stored ByteString is decoded once and the String is written back,
    // so later calls skip the decode; for example, bytes for "abc" set through setBarNameBytes
    // become "abc" on the first call.
    Object ref = barName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      barName_ = s;
      return s;
    }
  }
  /**
   * <code>string barName = 3;</code>
   * @return The bytes for barName.
   */
  @Override
  public ByteString
      getBarNameBytes() {
    // Works the other way round: a stored String is encoded to UTF-8 once and the ByteString is
    // kept, so repeated calls return the same instance.
    Object ref = barName_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      barName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int BARTYPE_FIELD_NUMBER = 4;
  private int barType_;
  /**
   * <code>int32 barType = 4;</code>
   * @return The barType.
   */
  @Override
  public int getBarType() {
    return barType_;
  }

  public static final int BARLEVEL_FIELD_NUMBER = 5;
  private int barLevel_;
  /**
   * <code>int32 barLevel = 5;</code>
   * @return The barLevel.
   */
  @Override
  public int getBarLevel() {
    return barLevel_;
  }

  public static final int BARIMAGE_FIELD_NUMBER = 6;
  private volatile Object barImage_;
  /**
   * <code>string barImage = 6;</code>
   * @return The barImage.
   */
  @Override
  public String getBarImage() {
    // Can never return null: the field starts empty, parsing stores non-null Strings and every
    // builder setter rejects null.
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
   * <code>string barImage = 6;</code>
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

  public static final int LIVESTATE_FIELD_NUMBER = 7;
  private int liveState_;
  /**
   * <code>int32 liveState = 7;</code>
   * @return The liveState.
   */
  @Override
  public int getLiveState() {
    return liveState_;
  }

  public static final int ROOMSERVERIP_FIELD_NUMBER = 8;
  private volatile Object roomServerIp_;
  /**
   * <code>string roomServerIp = 8;</code>
   * @return The roomServerIp.
   */
  @Override
  public String getRoomServerIp() {
    // Two threads racing through the decode may each convert the bytes, but they store equal
    // Strings, so either result is correct.
    Object ref = roomServerIp_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      roomServerIp_ = s;
      return s;
    }
  }
  /**
   * <code>string roomServerIp = 8;</code>
   * @return The bytes for roomServerIp.
   */
  @Override
  public ByteString
      getRoomServerIpBytes() {
    Object ref = roomServerIp_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      roomServerIp_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ONLINENUM_FIELD_NUMBER = 9;
  private int onlineNum_;
  /**
   * <code>int32 onlineNum = 9;</code>
   * @return The onlineNum.
   */
  @Override
  public int getOnlineNum() {
    return onlineNum_;
  }

  public static final int NOTICE_FIELD_NUMBER = 10;
  private volatile Object notice_;
  /**
   * <code>string notice = 10;</code>
   * @return The notice.
   */
  @Override
  public String getNotice() {
    // Converting here does not change equals or hashCode, which both compare the decoded String
    // form.
    Object ref = notice_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      notice_ = s;
      return s;
    }
  }
  /**
   * <code>string notice = 10;</code>
   * @return The bytes for notice.
   */
  @Override
  public ByteString
      getNoticeBytes() {
    Object ref = notice_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      notice_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int COUNTRYID_FIELD_NUMBER = 11;
  private int countryId_;
  /**
   * <code>int32 countryId = 11;</code>
   * @return The countryId.
   */
  @Override
  public int getCountryId() {
    return countryId_;
  }

  public static final int ISOFFICIAL_FIELD_NUMBER = 12;
  private int isOfficial_;
  /**
   * <code>int32 isOfficial = 12;</code>
   * @return The isOfficial.
   */
  @Override
  public int getIsOfficial() {
    return isOfficial_;
  }

  public static final int LABELNAME_FIELD_NUMBER = 13;
  private volatile Object labelName_;
  /**
   * <code>string labelName = 13;</code>
   * @return The labelName.
   */
  @Override
  public String getLabelName() {
    Object ref = labelName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      labelName_ = s;
      return s;
    }
  }
  /**
   * <code>string labelName = 13;</code>
   * @return The bytes for labelName.
   */
  @Override
  public ByteString
      getLabelNameBytes() {
    Object ref = labelName_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      labelName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ISENCRYPT_FIELD_NUMBER = 14;
  private int isEncrypt_;
  /**
   * <code>int32 isEncrypt = 14;</code>
   * @return The isEncrypt.
   */
  @Override
  public int getIsEncrypt() {
    return isEncrypt_;
  }

  public static final int SESSIONID_FIELD_NUMBER = 15;
  private volatile Object sessionId_;
  /**
   * <code>string sessionId = 15;</code>
   * @return The sessionId.
   */
  @Override
  public String getSessionId() {
    Object ref = sessionId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      sessionId_ = s;
      return s;
    }
  }
  /**
   * <code>string sessionId = 15;</code>
   * @return The bytes for sessionId.
   */
  @Override
  public ByteString
      getSessionIdBytes() {
    Object ref = sessionId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      sessionId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ACTIVITYTAGNAMEEN_FIELD_NUMBER = 16;
  private volatile Object activityTagNameEn_;
  /**
   * <code>string activityTagNameEn = 16;</code>
   * @return The activityTagNameEn.
   */
  @Override
  public String getActivityTagNameEn() {
    Object ref = activityTagNameEn_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      activityTagNameEn_ = s;
      return s;
    }
  }
  /**
   * <code>string activityTagNameEn = 16;</code>
   * @return The bytes for activityTagNameEn.
   */
  @Override
  public ByteString
      getActivityTagNameEnBytes() {
    Object ref = activityTagNameEn_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      activityTagNameEn_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ACTIVITYTAGNAMEAR_FIELD_NUMBER = 17;
  private volatile Object activityTagNameAr_;
  /**
   * <code>string activityTagNameAr = 17;</code>
   * @return The activityTagNameAr.
   */
  @Override
  public String getActivityTagNameAr() {
    Object ref = activityTagNameAr_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      activityTagNameAr_ = s;
      return s;
    }
  }
  /**
   * <code>string activityTagNameAr = 17;</code>
   * @return The bytes for activityTagNameAr.
   */
  @Override
  public ByteString
      getActivityTagNameArBytes() {
    Object ref = activityTagNameAr_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      activityTagNameAr_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int MICTYPE_FIELD_NUMBER = 18;
  private int micType_;
  /**
   * <code>int32 micType = 18;</code>
   * @return The micType.
   */
  @Override
  public int getMicType() {
    return micType_;
  }

  public static final int TENMICTYPE_FIELD_NUMBER = 19;
  private int tenMicType_;
  /**
   * <code>int32 tenMicType = 19;</code>
   * @return The tenMicType.
   */
  @Override
  public int getTenMicType() {
    return tenMicType_;
  }

  public static final int THEMESOURCE_FIELD_NUMBER = 20;
  private int themeSource_;
  /**
   * <code>int32 themeSource = 20;</code>
   * @return The themeSource.
   */
  @Override
  public int getThemeSource() {
    return themeSource_;
  }

  public static final int ISTOPICSUIT_FIELD_NUMBER = 21;
  private int isTopicSuit_;
  /**
   * <code>int32 isTopicSuit = 21;</code>
   * @return The isTopicSuit.
   */
  @Override
  public int getIsTopicSuit() {
    return isTopicSuit_;
  }

  public static final int THEMEID_FIELD_NUMBER = 22;
  private int themeId_;
  /**
   * <code>int32 themeId = 22;</code>
   * @return The themeId.
   */
  @Override
  public int getThemeId() {
    return themeId_;
  }

  public static final int CLUBRATING_FIELD_NUMBER = 23;
  private int clubRating_;
  /**
   * <code>int32 clubRating = 23;</code>
   * @return The clubRating.
   */
  @Override
  public int getClubRating() {
    return clubRating_;
  }

  /**
   * Has three states: -1 means not yet checked, 0 means known incomplete and 1 means known
   * complete. Nothing here stores 0 and no field is required, so the first call moves it to 1 and
   * every call returns true.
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

  /**
   * Writes the known fields in ascending field-number order and skips any that hold zero or the
   * empty string, then appends the unknown fields unchanged. Example: a message with only barId =
   * 5 and barName = "ab" gives the bytes 08 05 1A 02 61 62, six bytes in all, which is what
   * getSerializedSize reports.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (barId_ != 0L) {
      output.writeInt64(1, barId_);
    }
    if (barIdx_ != 0L) {
      output.writeInt64(2, barIdx_);
    }
    // isStringEmpty tests whichever form the field holds at the moment, without converting it to
    // the other.
    if (!isStringEmpty(barName_)) {
      GeneratedMessageV3.writeString(output, 3, barName_);
    }
    if (barType_ != 0) {
      output.writeInt32(4, barType_);
    }
    if (barLevel_ != 0) {
      output.writeInt32(5, barLevel_);
    }
    if (!isStringEmpty(barImage_)) {
      GeneratedMessageV3.writeString(output, 6, barImage_);
    }
    // Zero is the default and is not written, so a liveState of 0 cannot be told apart on the wire
    // from one that was never set.
    if (liveState_ != 0) {
      output.writeInt32(7, liveState_);
    }
    if (!isStringEmpty(roomServerIp_)) {
      GeneratedMessageV3.writeString(output, 8, roomServerIp_);
    }
    if (onlineNum_ != 0) {
      output.writeInt32(9, onlineNum_);
    }
    if (!isStringEmpty(notice_)) {
      GeneratedMessageV3.writeString(output, 10, notice_);
    }
    if (countryId_ != 0) {
      output.writeInt32(11, countryId_);
    }
    if (isOfficial_ != 0) {
      output.writeInt32(12, isOfficial_);
    }
    if (!isStringEmpty(labelName_)) {
      GeneratedMessageV3.writeString(output, 13, labelName_);
    }
    if (isEncrypt_ != 0) {
      output.writeInt32(14, isEncrypt_);
    }
    if (!isStringEmpty(sessionId_)) {
      GeneratedMessageV3.writeString(output, 15, sessionId_);
    }
    if (!isStringEmpty(activityTagNameEn_)) {
      GeneratedMessageV3.writeString(output, 16, activityTagNameEn_);
    }
    if (!isStringEmpty(activityTagNameAr_)) {
      GeneratedMessageV3.writeString(output, 17, activityTagNameAr_);
    }
    if (micType_ != 0) {
      output.writeInt32(18, micType_);
    }
    if (tenMicType_ != 0) {
      output.writeInt32(19, tenMicType_);
    }
    if (themeSource_ != 0) {
      output.writeInt32(20, themeSource_);
    }
    if (isTopicSuit_ != 0) {
      output.writeInt32(21, isTopicSuit_);
    }
    if (themeId_ != 0) {
      output.writeInt32(22, themeId_);
    }
    if (clubRating_ != 0) {
      output.writeInt32(23, clubRating_);
    }
    // Unknown fields go after field 23. Readers accept fields in any order, so this placement
    // affects only the byte layout.
    unknownFields.writeTo(output);
  }

  /**
   * Caches the byte count in memoizedSize, where -1 means not yet computed; the cache stays valid
   * because the message never changes after construction. Each present field costs its tag bytes
   * plus its payload: barId = 300 takes 1 tag byte and 2 varint bytes, 3 in all, and liveState =
   * -1 takes 1 + 10 = 11, because negative int32 values are sign-extended to 64 bits.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each condition here must match the one in writeTo field for field; if the two disagreed, a
    // length prefix would not match the bytes that follow it.
    if (barId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(1, barId_);
    }
    if (barIdx_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, barIdx_);
    }
    if (!isStringEmpty(barName_)) {
      size += GeneratedMessageV3.computeStringSize(3, barName_);
    }
    if (barType_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(4, barType_);
    }
    if (barLevel_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(5, barLevel_);
    }
    if (!isStringEmpty(barImage_)) {
      size += GeneratedMessageV3.computeStringSize(6, barImage_);
    }
    if (liveState_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(7, liveState_);
    }
    if (!isStringEmpty(roomServerIp_)) {
      size += GeneratedMessageV3.computeStringSize(8, roomServerIp_);
    }
    if (onlineNum_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(9, onlineNum_);
    }
    if (!isStringEmpty(notice_)) {
      size += GeneratedMessageV3.computeStringSize(10, notice_);
    }
    if (countryId_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(11, countryId_);
    }
    if (isOfficial_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(12, isOfficial_);
    }
    if (!isStringEmpty(labelName_)) {
      size += GeneratedMessageV3.computeStringSize(13, labelName_);
    }
    if (isEncrypt_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(14, isEncrypt_);
    }
    if (!isStringEmpty(sessionId_)) {
      size += GeneratedMessageV3.computeStringSize(15, sessionId_);
    }
    if (!isStringEmpty(activityTagNameEn_)) {
      // Fields 16 and 17 have two-byte tags, and computeStringSize counts both tag bytes, the
      // length varint and the UTF-8 payload.
      size += GeneratedMessageV3.computeStringSize(16, activityTagNameEn_);
    }
    if (!isStringEmpty(activityTagNameAr_)) {
      size += GeneratedMessageV3.computeStringSize(17, activityTagNameAr_);
    }
    if (micType_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(18, micType_);
    }
    if (tenMicType_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(19, tenMicType_);
    }
    if (themeSource_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(20, themeSource_);
    }
    if (isTopicSuit_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(21, isTopicSuit_);
    }
    if (themeId_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(22, themeId_);
    }
    if (clubRating_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(23, clubRating_);
    }
    // Adding the unknown fields' size keeps the total equal to what writeTo emits.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * Compares field values through the getters, so a text field held as a ByteString in one message
   * and as a String in the other is still equal when the text matches. Unknown fields take part as
   * well, so messages that differ only in unrecognised data are not equal.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // An object of any other class goes to the inherited comparison instead of returning false
    // directly.
    if (!(obj instanceof PersonalBarReplyData)) {
      return super.equals(obj);
    }
    PersonalBarReplyData other = (PersonalBarReplyData) obj;

    if (getBarId()
        != other.getBarId()) return false;
    if (getBarIdx()
        != other.getBarIdx()) return false;
    if (!getBarName()
        .equals(other.getBarName())) return false;
    if (getBarType()
        != other.getBarType()) return false;
    if (getBarLevel()
        != other.getBarLevel()) return false;
    if (!getBarImage()
        .equals(other.getBarImage())) return false;
    if (getLiveState()
        != other.getLiveState()) return false;
    if (!getRoomServerIp()
        .equals(other.getRoomServerIp())) return false;
    if (getOnlineNum()
        != other.getOnlineNum()) return false;
    if (!getNotice()
        .equals(other.getNotice())) return false;
    if (getCountryId()
        != other.getCountryId()) return false;
    if (getIsOfficial()
        != other.getIsOfficial()) return false;
    if (!getLabelName()
        .equals(other.getLabelName())) return false;
    if (getIsEncrypt()
        != other.getIsEncrypt()) return false;
    if (!getSessionId()
        .equals(other.getSessionId())) return false;
    if (!getActivityTagNameEn()
        .equals(other.getActivityTagNameEn())) return false;
    if (!getActivityTagNameAr()
        .equals(other.getActivityTagNameAr())) return false;
    if (getMicType()
        != other.getMicType()) return false;
    if (getTenMicType()
        != other.getTenMicType()) return false;
    if (getThemeSource()
        != other.getThemeSource()) return false;
    if (getIsTopicSuit()
        != other.getIsTopicSuit()) return false;
    if (getThemeId()
        != other.getThemeId()) return false;
    if (getClubRating()
        != other.getClubRating()) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  /**
   * Caches the result in memoizedHashCode, with 0 meaning not yet computed, so a hash that happens
   * to be exactly 0 is worked out again on every call. Each field adds 37 times the running hash
   * plus its number, then 53 times that plus its value. Default values are included too, so the
   * hash agrees with equals.
   */
  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixing the descriptor in first gives two message types with the same field values different
    // hashes.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + BARID_FIELD_NUMBER;
    // Internal.hashLong folds the 64 bits into an int by XOR-ing the high half with the low half;
    // for example, 1L << 32 folds to 1.
    hash = (53 * hash) + Internal.hashLong(
        getBarId());
    hash = (37 * hash) + BARIDX_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getBarIdx());
    hash = (37 * hash) + BARNAME_FIELD_NUMBER;
    // Hashing the String form may first decode and cache a stored ByteString.
    hash = (53 * hash) + getBarName().hashCode();
    hash = (37 * hash) + BARTYPE_FIELD_NUMBER;
    hash = (53 * hash) + getBarType();
    hash = (37 * hash) + BARLEVEL_FIELD_NUMBER;
    hash = (53 * hash) + getBarLevel();
    hash = (37 * hash) + BARIMAGE_FIELD_NUMBER;
    hash = (53 * hash) + getBarImage().hashCode();
    hash = (37 * hash) + LIVESTATE_FIELD_NUMBER;
    hash = (53 * hash) + getLiveState();
    hash = (37 * hash) + ROOMSERVERIP_FIELD_NUMBER;
    hash = (53 * hash) + getRoomServerIp().hashCode();
    hash = (37 * hash) + ONLINENUM_FIELD_NUMBER;
    hash = (53 * hash) + getOnlineNum();
    hash = (37 * hash) + NOTICE_FIELD_NUMBER;
    hash = (53 * hash) + getNotice().hashCode();
    hash = (37 * hash) + COUNTRYID_FIELD_NUMBER;
    hash = (53 * hash) + getCountryId();
    hash = (37 * hash) + ISOFFICIAL_FIELD_NUMBER;
    hash = (53 * hash) + getIsOfficial();
    hash = (37 * hash) + LABELNAME_FIELD_NUMBER;
    hash = (53 * hash) + getLabelName().hashCode();
    hash = (37 * hash) + ISENCRYPT_FIELD_NUMBER;
    hash = (53 * hash) + getIsEncrypt();
    hash = (37 * hash) + SESSIONID_FIELD_NUMBER;
    hash = (53 * hash) + getSessionId().hashCode();
    hash = (37 * hash) + ACTIVITYTAGNAMEEN_FIELD_NUMBER;
    hash = (53 * hash) + getActivityTagNameEn().hashCode();
    hash = (37 * hash) + ACTIVITYTAGNAMEAR_FIELD_NUMBER;
    hash = (53 * hash) + getActivityTagNameAr().hashCode();
    hash = (37 * hash) + MICTYPE_FIELD_NUMBER;
    hash = (53 * hash) + getMicType();
    hash = (37 * hash) + TENMICTYPE_FIELD_NUMBER;
    hash = (53 * hash) + getTenMicType();
    hash = (37 * hash) + THEMESOURCE_FIELD_NUMBER;
    hash = (53 * hash) + getThemeSource();
    hash = (37 * hash) + ISTOPICSUIT_FIELD_NUMBER;
    hash = (53 * hash) + getIsTopicSuit();
    hash = (37 * hash) + THEMEID_FIELD_NUMBER;
    hash = (53 * hash) + getThemeId();
    hash = (37 * hash) + CLUBRATING_FIELD_NUMBER;
    hash = (53 * hash) + getClubRating();
    // Unknown fields go in last, with multiplier 29, matching their part in equals.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * The byte-array, ByteString and ByteBuffer overloads all hand the data to PARSER, and each
   * fails with InvalidProtocolBufferException on malformed or truncated input.
   */
  public static PersonalBarReplyData parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PersonalBarReplyData parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PersonalBarReplyData parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PersonalBarReplyData parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PersonalBarReplyData parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PersonalBarReplyData parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The InputStream and CodedInputStream overloads go through parseWithIOException, which rethrows
   * stream read failures as the underlying IOException instead of wrapping them.
   */
  public static PersonalBarReplyData parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static PersonalBarReplyData parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix first, then exactly that many bytes as one message, so several
   * messages can share a stream. It returns null when the stream is already at its end.
   */
  public static PersonalBarReplyData parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }
  public static PersonalBarReplyData parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static PersonalBarReplyData parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static PersonalBarReplyData parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * DEFAULT_INSTANCE.toBuilder() yields an empty Builder, because toBuilder skips the merge for
   * the default instance.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Starts empty and merges the prototype; because mergeFrom copies only non-default fields into
   * an all-default builder, the result equals the prototype.
   */
  public static Builder newBuilder(PersonalBarReplyData prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  /**
   * The identity check against DEFAULT_INSTANCE avoids merging a message whose values are all
   * defaults.
   */
  @Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * The builder returned here is tied to a parent builder, which its onChanged calls then notify.
   */
  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.norrira.proto.PersonalBarReplyData}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.norrira.proto.PersonalBarReplyData)
      PersonalBarReplyDataOrBuilder {
    /**
     * Returns the same Descriptor as the message's static getDescriptor, so reflection on a
     * builder and on the message it builds sees one schema.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Api.internal_static_roomWebApi_PersonalBarReplyData_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Api.internal_static_roomWebApi_PersonalBarReplyData_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              PersonalBarReplyData.class, Builder.class);
    }

    /**
     * Reached through newBuilder and toBuilder; every field starts at the default given by its
     * initialiser.
     */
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
    /**
     * Resets every field to the defaults used by the field initialisers, and super.clear drops the
     * unknown fields, so the builder can be reused for a new message. A field left out here would
     * carry its old value into the next build.
     */
    @Override
    public Builder clear() {
      super.clear();
      barId_ = 0L;

      barIdx_ = 0L;

      barName_ = "";

      barType_ = 0;

      barLevel_ = 0;

      barImage_ = "";

      liveState_ = 0;

      roomServerIp_ = "";

      onlineNum_ = 0;

      notice_ = "";

      countryId_ = 0;

      isOfficial_ = 0;

      labelName_ = "";

      isEncrypt_ = 0;

      sessionId_ = "";

      activityTagNameEn_ = "";

      activityTagNameAr_ = "";

      micType_ = 0;

      tenMicType_ = 0;

      themeSource_ = 0;

      isTopicSuit_ = 0;

      themeId_ = 0;

      clubRating_ = 0;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Api.internal_static_roomWebApi_PersonalBarReplyData_descriptor;
    }

    @Override
    public PersonalBarReplyData getDefaultInstanceForType() {
      return PersonalBarReplyData.getDefaultInstance();
    }

    /**
     * isInitialized returns true for this type, so the exception branch is not taken and the
     * result equals buildPartial's.
     */
    @Override
    public PersonalBarReplyData build() {
      PersonalBarReplyData result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies each field into a new message. Text fields are copied by reference in whatever form
     * the builder holds, so a value from setXBytes reaches the message as a ByteString and is
     * decoded only when its getter first runs. Strings, ByteStrings and primitives cannot change,
     * so later edits to the builder do not reach the returned message.
     */
    @Override
    public PersonalBarReplyData buildPartial() {
      PersonalBarReplyData result = new PersonalBarReplyData(this);
      result.barId_ = barId_;
      result.barIdx_ = barIdx_;
      result.barName_ = barName_;
      result.barType_ = barType_;
      result.barLevel_ = barLevel_;
      result.barImage_ = barImage_;
      result.liveState_ = liveState_;
      result.roomServerIp_ = roomServerIp_;
      result.onlineNum_ = onlineNum_;
      result.notice_ = notice_;
      result.countryId_ = countryId_;
      result.isOfficial_ = isOfficial_;
      result.labelName_ = labelName_;
      result.isEncrypt_ = isEncrypt_;
      result.sessionId_ = sessionId_;
      result.activityTagNameEn_ = activityTagNameEn_;
      result.activityTagNameAr_ = activityTagNameAr_;
      result.micType_ = micType_;
      result.tenMicType_ = tenMicType_;
      result.themeSource_ = themeSource_;
      result.isTopicSuit_ = isTopicSuit_;
      result.themeId_ = themeId_;
      result.clubRating_ = clubRating_;
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    /**
     * These overrides only narrow the return type to Builder, so chained calls keep the concrete
     * type; the behaviour is inherited.
     */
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
    /**
     * A message of this type takes the field-by-field path below; any other Message goes through
     * the inherited reflection-based merge, which rejects a message of a different type.
     */
    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof PersonalBarReplyData) {
        return mergeFrom((PersonalBarReplyData)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Overwrites only the fields that are non-zero or non-empty in other, so a default in other
     * never clears a value already set here. Example: with barType = 3 here, an other holding 0
     * leaves 3, while an other holding 7 replaces it. Unknown fields are combined, not replaced.
     */
    public Builder mergeFrom(PersonalBarReplyData other) {
      // Merging the default instance can change nothing, so it returns at once without calling
      // onChanged.
      if (other == PersonalBarReplyData.getDefaultInstance()) return this;
      if (other.getBarId() != 0L) {
        setBarId(other.getBarId());
      }
      if (other.getBarIdx() != 0L) {
        setBarIdx(other.getBarIdx());
      }
      if (!other.getBarName().isEmpty()) {
        // Copies the other message's stored reference directly; that value is already non-null and
        // valid UTF-8, so the setter's checks are not needed.
        barName_ = other.barName_;
        onChanged();
      }
      if (other.getBarType() != 0) {
        setBarType(other.getBarType());
      }
      if (other.getBarLevel() != 0) {
        setBarLevel(other.getBarLevel());
      }
      if (!other.getBarImage().isEmpty()) {
        barImage_ = other.barImage_;
        onChanged();
      }
      if (other.getLiveState() != 0) {
        setLiveState(other.getLiveState());
      }
      if (!other.getRoomServerIp().isEmpty()) {
        roomServerIp_ = other.roomServerIp_;
        onChanged();
      }
      if (other.getOnlineNum() != 0) {
        setOnlineNum(other.getOnlineNum());
      }
      if (!other.getNotice().isEmpty()) {
        notice_ = other.notice_;
        onChanged();
      }
      if (other.getCountryId() != 0) {
        setCountryId(other.getCountryId());
      }
      if (other.getIsOfficial() != 0) {
        setIsOfficial(other.getIsOfficial());
      }
      if (!other.getLabelName().isEmpty()) {
        labelName_ = other.labelName_;
        onChanged();
      }
      if (other.getIsEncrypt() != 0) {
        setIsEncrypt(other.getIsEncrypt());
      }
      if (!other.getSessionId().isEmpty()) {
        sessionId_ = other.sessionId_;
        onChanged();
      }
      if (!other.getActivityTagNameEn().isEmpty()) {
        activityTagNameEn_ = other.activityTagNameEn_;
        onChanged();
      }
      if (!other.getActivityTagNameAr().isEmpty()) {
        activityTagNameAr_ = other.activityTagNameAr_;
        onChanged();
      }
      if (other.getMicType() != 0) {
        setMicType(other.getMicType());
      }
      if (other.getTenMicType() != 0) {
        setTenMicType(other.getTenMicType());
      }
      if (other.getThemeSource() != 0) {
        setThemeSource(other.getThemeSource());
      }
      if (other.getIsTopicSuit() != 0) {
        setIsTopicSuit(other.getIsTopicSuit());
      }
      if (other.getThemeId() != 0) {
        setThemeId(other.getThemeId());
      }
      if (other.getClubRating() != 0) {
        setClubRating(other.getClubRating());
      }
      // The closing onChanged runs even when no field was copied, as long as other is not the
      // default instance.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    /**
     * No field is required, so a builder is always complete.
     */
    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses a whole message from the stream and merges it in. On a parse error the finally block
     * still merges the fields read before the failure, so the builder already holds that partial
     * data when the exception reaches the caller. unwrapIOException rethrows the original
     * IOException when the failure came from the stream rather than from bad data.
     */
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      PersonalBarReplyData parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (PersonalBarReplyData) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * The builder's copies of the fields start at their defaults, and every setter and clear
     * method below also calls onChanged.
     */
    private long barId_ ;
    /**
     * <code>int64 barId = 1;</code>
     * @return The barId.
     */
    @Override
    public long getBarId() {
      return barId_;
    }
    /**
     * <code>int64 barId = 1;</code>
     * @param value The barId to set.
     * @return This builder for chaining.
     */
    public Builder setBarId(long value) {
      
      // Any long is accepted, zero included, and writeTo leaves a zero value out.
      barId_ = value;
      // onChanged tells the parent builder, when there is one, that this builder's contents
      // changed.
      onChanged();
      return this;
    }
    /**
     * <code>int64 barId = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearBarId() {
      
      // Going back to 0 has the same effect on the wire as never setting the field.
      barId_ = 0L;
      onChanged();
      return this;
    }

    private long barIdx_ ;
    /**
     * <code>int64 barIdx = 2;</code>
     * @return The barIdx.
     */
    @Override
    public long getBarIdx() {
      return barIdx_;
    }
    /**
     * <code>int64 barIdx = 2;</code>
     * @param value The barIdx to set.
     * @return This builder for chaining.
     */
    public Builder setBarIdx(long value) {
      
      barIdx_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 barIdx = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearBarIdx() {
      
      barIdx_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Like the message's field, this holds a String from setBarName or a ByteString from
     * setBarNameBytes; unlike the message's field, it is not volatile.
     */
    private Object barName_ = "";
    /**
     * <code>string barName = 3;</code>
     * @return The barName.
     */
    @Override
    public String getBarName() {
      // The same caching as in the message getter: a ByteString is decoded once and replaced by
      // its String.
      Object ref = barName_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        barName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string barName = 3;</code>
     * @return The bytes for barName.
     */
    @Override
    public ByteString
        getBarNameBytes() {
      Object ref = barName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        barName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string barName = 3;</code>
     * @param value The barName to set.
     * @return This builder for chaining.
     */
    public Builder setBarName(
        String value) {
      // Null is refused because the field must never hold it; the empty string stands for unset,
      // and writeTo then omits the field.
      if (value == null) {
    throw new NullPointerException();
  }
  
      barName_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string barName = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearBarName() {
      
      // Resets to the default instance's value, the empty string, rather than to null.
      barName_ = getDefaultInstance().getBarName();
      onChanged();
      return this;
    }
    /**
     * <code>string barName = 3;</code>
     * @param value The bytes for barName to set.
     * @return This builder for chaining.
     */
    public Builder setBarNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // checkByteStringIsUtf8 throws IllegalArgumentException for malformed UTF-8, so bytes that
  // parsing would reject cannot be stored here either.
  checkByteStringIsUtf8(value);
      
      barName_ = value;
      onChanged();
      return this;
    }

    private int barType_ ;
    /**
     * <code>int32 barType = 4;</code>
     * @return The barType.
     */
    @Override
    public int getBarType() {
      return barType_;
    }
    /**
     * <code>int32 barType = 4;</code>
     * @param value The barType to set.
     * @return This builder for chaining.
     */
    public Builder setBarType(int value) {
      
      // There is no range check; any int is stored as given.
      barType_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 barType = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearBarType() {
      
      barType_ = 0;
      onChanged();
      return this;
    }

    private int barLevel_ ;
    /**
     * <code>int32 barLevel = 5;</code>
     * @return The barLevel.
     */
    @Override
    public int getBarLevel() {
      return barLevel_;
    }
    /**
     * <code>int32 barLevel = 5;</code>
     * @param value The barLevel to set.
     * @return This builder for chaining.
     */
    public Builder setBarLevel(int value) {
      
      barLevel_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 barLevel = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearBarLevel() {
      
      barLevel_ = 0;
      onChanged();
      return this;
    }

    private Object barImage_ = "";
    /**
     * <code>string barImage = 6;</code>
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
     * <code>string barImage = 6;</code>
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
     * <code>string barImage = 6;</code>
     * @param value The barImage to set.
     * @return This builder for chaining.
     */
    public Builder setBarImage(
        String value) {
      // Like setBarName, a null is refused and the empty string is the way to leave the field
      // unset.
      if (value == null) {
    throw new NullPointerException();
  }
  
      barImage_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string barImage = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearBarImage() {
      
      barImage_ = getDefaultInstance().getBarImage();
      onChanged();
      return this;
    }
    /**
     * <code>string barImage = 6;</code>
     * @param value The bytes for barImage to set.
     * @return This builder for chaining.
     */
    public Builder setBarImageBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // The UTF-8 check runs before the assignment, so a rejected value leaves the old one in place.
  checkByteStringIsUtf8(value);
      
      barImage_ = value;
      onChanged();
      return this;
    }

    private int liveState_ ;
    /**
     * <code>int32 liveState = 7;</code>
     * @return The liveState.
     */
    @Override
    public int getLiveState() {
      return liveState_;
    }
    /**
     * <code>int32 liveState = 7;</code>
     * @param value The liveState to set.
     * @return This builder for chaining.
     */
    public Builder setLiveState(int value) {
      
      liveState_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 liveState = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearLiveState() {
      
      liveState_ = 0;
      onChanged();
      return this;
    }

    private Object roomServerIp_ = "";
    /**
     * <code>string roomServerIp = 8;</code>
     * @return The roomServerIp.
     */
    @Override
    public String getRoomServerIp() {
      Object ref = roomServerIp_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        roomServerIp_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string roomServerIp = 8;</code>
     * @return The bytes for roomServerIp.
     */
    @Override
    public ByteString
        getRoomServerIpBytes() {
      Object ref = roomServerIp_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        roomServerIp_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string roomServerIp = 8;</code>
     * @param value The roomServerIp to set.
     * @return This builder for chaining.
     */
    public Builder setRoomServerIp(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      // The value is stored as given, with no trimming or format check.
      roomServerIp_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string roomServerIp = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearRoomServerIp() {
      
      roomServerIp_ = getDefaultInstance().getRoomServerIp();
      onChanged();
      return this;
    }
    /**
     * <code>string roomServerIp = 8;</code>
     * @param value The bytes for roomServerIp to set.
     * @return This builder for chaining.
     */
    public Builder setRoomServerIpBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes stored here stay a ByteString until getRoomServerIp is called on the builder or on a
  // built message.
  checkByteStringIsUtf8(value);
      
      roomServerIp_ = value;
      onChanged();
      return this;
    }

    private int onlineNum_ ;
    /**
     * <code>int32 onlineNum = 9;</code>
     * @return The onlineNum.
     */
    @Override
    public int getOnlineNum() {
      return onlineNum_;
    }
    /**
     * <code>int32 onlineNum = 9;</code>
     * @param value The onlineNum to set.
     * @return This builder for chaining.
     */
    public Builder setOnlineNum(int value) {
      
      // A negative value is accepted and later costs ten varint bytes on the wire.
      onlineNum_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 onlineNum = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearOnlineNum() {
      
      onlineNum_ = 0;
      onChanged();
      return this;
    }

    private Object notice_ = "";
    /**
     * <code>string notice = 10;</code>
     * @return The notice.
     */
    @Override
    public String getNotice() {
      Object ref = notice_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        notice_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string notice = 10;</code>
     * @return The bytes for notice.
     */
    @Override
    public ByteString
        getNoticeBytes() {
      Object ref = notice_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        notice_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string notice = 10;</code>
     * @param value The notice to set.
     * @return This builder for chaining.
     */
    public Builder setNotice(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      notice_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string notice = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearNotice() {
      
      // The default instance returns the empty string here, so this is the same as setNotice("").
      notice_ = getDefaultInstance().getNotice();
      onChanged();
      return this;
    }
    /**
     * <code>string notice = 10;</code>
     * @param value The bytes for notice to set.
     * @return This builder for chaining.
     */
    public Builder setNoticeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      notice_ = value;
      onChanged();
      return this;
    }

    private int countryId_ ;
    /**
     * <code>int32 countryId = 11;</code>
     * @return The countryId.
     */
    @Override
    public int getCountryId() {
      return countryId_;
    }
    /**
     * <code>int32 countryId = 11;</code>
     * @param value The countryId to set.
     * @return This builder for chaining.
     */
    public Builder setCountryId(int value) {
      
      countryId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 countryId = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearCountryId() {
      
      countryId_ = 0;
      onChanged();
      return this;
    }

    private int isOfficial_ ;
    /**
     * <code>int32 isOfficial = 12;</code>
     * @return The isOfficial.
     */
    @Override
    public int getIsOfficial() {
      return isOfficial_;
    }
    /**
     * <code>int32 isOfficial = 12;</code>
     * @param value The isOfficial to set.
     * @return This builder for chaining.
     */
    public Builder setIsOfficial(int value) {
      
      // The value is an int, not a boolean, so any number can be stored and only zero is left out
      // by writeTo.
      isOfficial_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 isOfficial = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsOfficial() {
      
      isOfficial_ = 0;
      onChanged();
      return this;
    }

    private Object labelName_ = "";
    /**
     * <code>string labelName = 13;</code>
     * @return The labelName.
     */
    @Override
    public String getLabelName() {
      Object ref = labelName_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        labelName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string labelName = 13;</code>
     * @return The bytes for labelName.
     */
    @Override
    public ByteString
        getLabelNameBytes() {
      Object ref = labelName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        labelName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string labelName = 13;</code>
     * @param value The labelName to set.
     * @return This builder for chaining.
     */
    public Builder setLabelName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      // As with the other text setters, nothing is copied: the builder keeps the caller's String
      // reference.
      labelName_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string labelName = 13;</code>
     * @return This builder for chaining.
     */
    public Builder clearLabelName() {
      
      labelName_ = getDefaultInstance().getLabelName();
      onChanged();
      return this;
    }
    /**
     * <code>string labelName = 13;</code>
     * @param value The bytes for labelName to set.
     * @return This builder for chaining.
     */
    public Builder setLabelNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      labelName_ = value;
      onChanged();
      return this;
    }

    private int isEncrypt_ ;
    /**
     * <code>int32 isEncrypt = 14;</code>
     * @return The isEncrypt.
     */
    @Override
    public int getIsEncrypt() {
      return isEncrypt_;
    }
    /**
     * <code>int32 isEncrypt = 14;</code>
     * @param value The isEncrypt to set.
     * @return This builder for chaining.
     */
    public Builder setIsEncrypt(int value) {
      
      // isEncrypt is an int like the other numeric fields; no value is mapped or limited here.
      isEncrypt_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 isEncrypt = 14;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsEncrypt() {
      
      isEncrypt_ = 0;
      onChanged();
      return this;
    }

    private Object sessionId_ = "";
    /**
     * <code>string sessionId = 15;</code>
     * @return The sessionId.
     */
    @Override
    public String getSessionId() {
      Object ref = sessionId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        sessionId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string sessionId = 15;</code>
     * @return The bytes for sessionId.
     */
    @Override
    public ByteString
        getSessionIdBytes() {
      Object ref = sessionId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        sessionId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string sessionId = 15;</code>
     * @param value The sessionId to set.
     * @return This builder for chaining.
     */
    public Builder setSessionId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      sessionId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string sessionId = 15;</code>
     * @return This builder for chaining.
     */
    public Builder clearSessionId() {
      
      sessionId_ = getDefaultInstance().getSessionId();
      onChanged();
      return this;
    }
    /**
     * <code>string sessionId = 15;</code>
     * @param value The bytes for sessionId to set.
     * @return This builder for chaining.
     */
    public Builder setSessionIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Validating here keeps the builder's rule that every stored text value is well-formed UTF-8,
  // whichever setter put it there.
  checkByteStringIsUtf8(value);
      
      sessionId_ = value;
      onChanged();
      return this;
    }

    private Object activityTagNameEn_ = "";
    /**
     * <code>string activityTagNameEn = 16;</code>
     * @return The activityTagNameEn.
     */
    @Override
    public String getActivityTagNameEn() {
      Object ref = activityTagNameEn_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        activityTagNameEn_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string activityTagNameEn = 16;</code>
     * @return The bytes for activityTagNameEn.
     */
    @Override
    public ByteString
        getActivityTagNameEnBytes() {
      Object ref = activityTagNameEn_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        activityTagNameEn_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string activityTagNameEn = 16;</code>
     * @param value The activityTagNameEn to set.
     * @return This builder for chaining.
     */
    public Builder setActivityTagNameEn(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      // Fields 16 and 17 follow the same rules as the lower-numbered text fields; only their wire
      // tags are two bytes long.
      activityTagNameEn_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string activityTagNameEn = 16;</code>
     * @return This builder for chaining.
     */
    public Builder clearActivityTagNameEn() {
      
      activityTagNameEn_ = getDefaultInstance().getActivityTagNameEn();
      onChanged();
      return this;
    }
    /**
     * <code>string activityTagNameEn = 16;</code>
     * @param value The bytes for activityTagNameEn to set.
     * @return This builder for chaining.
     */
    public Builder setActivityTagNameEnBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      activityTagNameEn_ = value;
      onChanged();
      return this;
    }

    private Object activityTagNameAr_ = "";
    /**
     * <code>string activityTagNameAr = 17;</code>
     * @return The activityTagNameAr.
     */
    @Override
    public String getActivityTagNameAr() {
      Object ref = activityTagNameAr_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        activityTagNameAr_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string activityTagNameAr = 17;</code>
     * @return The bytes for activityTagNameAr.
     */
    @Override
    public ByteString
        getActivityTagNameArBytes() {
      Object ref = activityTagNameAr_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        activityTagNameAr_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string activityTagNameAr = 17;</code>
     * @param value The activityTagNameAr to set.
     * @return This builder for chaining.
     */
    public Builder setActivityTagNameAr(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      activityTagNameAr_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string activityTagNameAr = 17;</code>
     * @return This builder for chaining.
     */
    public Builder clearActivityTagNameAr() {
      
      // The default instance is read on each call, so this always yields the empty string.
      activityTagNameAr_ = getDefaultInstance().getActivityTagNameAr();
      onChanged();
      return this;
    }
    /**
     * <code>string activityTagNameAr = 17;</code>
     * @param value The bytes for activityTagNameAr to set.
     * @return This builder for chaining.
     */
    public Builder setActivityTagNameArBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      activityTagNameAr_ = value;
      onChanged();
      return this;
    }

    private int micType_ ;
    /**
     * <code>int32 micType = 18;</code>
     * @return The micType.
     */
    @Override
    public int getMicType() {
      return micType_;
    }
    /**
     * <code>int32 micType = 18;</code>
     * @param value The micType to set.
     * @return This builder for chaining.
     */
    public Builder setMicType(int value) {
      
      // Numeric setters never fail; the only checks in this builder are the null and UTF-8 tests
      // on text values.
      micType_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 micType = 18;</code>
     * @return This builder for chaining.
     */
    public Builder clearMicType() {
      
      micType_ = 0;
      onChanged();
      return this;
    }

    private int tenMicType_ ;
    /**
     * <code>int32 tenMicType = 19;</code>
     * @return The tenMicType.
     */
    @Override
    public int getTenMicType() {
      return tenMicType_;
    }
    /**
     * <code>int32 tenMicType = 19;</code>
     * @param value The tenMicType to set.
     * @return This builder for chaining.
     */
    public Builder setTenMicType(int value) {
      
      tenMicType_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 tenMicType = 19;</code>
     * @return This builder for chaining.
     */
    public Builder clearTenMicType() {
      
      tenMicType_ = 0;
      onChanged();
      return this;
    }

    private int themeSource_ ;
    /**
     * <code>int32 themeSource = 20;</code>
     * @return The themeSource.
     */
    @Override
    public int getThemeSource() {
      return themeSource_;
    }
    /**
     * <code>int32 themeSource = 20;</code>
     * @param value The themeSource to set.
     * @return This builder for chaining.
     */
    public Builder setThemeSource(int value) {
      
      themeSource_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 themeSource = 20;</code>
     * @return This builder for chaining.
     */
    public Builder clearThemeSource() {
      
      themeSource_ = 0;
      onChanged();
      return this;
    }

    private int isTopicSuit_ ;
    /**
     * <code>int32 isTopicSuit = 21;</code>
     * @return The isTopicSuit.
     */
    @Override
    public int getIsTopicSuit() {
      return isTopicSuit_;
    }
    /**
     * <code>int32 isTopicSuit = 21;</code>
     * @param value The isTopicSuit to set.
     * @return This builder for chaining.
     */
    public Builder setIsTopicSuit(int value) {
      
      isTopicSuit_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 isTopicSuit = 21;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsTopicSuit() {
      
      isTopicSuit_ = 0;
      onChanged();
      return this;
    }

    private int themeId_ ;
    /**
     * <code>int32 themeId = 22;</code>
     * @return The themeId.
     */
    @Override
    public int getThemeId() {
      return themeId_;
    }
    /**
     * <code>int32 themeId = 22;</code>
     * @param value The themeId to set.
     * @return This builder for chaining.
     */
    public Builder setThemeId(int value) {
      
      themeId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 themeId = 22;</code>
     * @return This builder for chaining.
     */
    public Builder clearThemeId() {
      
      themeId_ = 0;
      onChanged();
      return this;
    }

    private int clubRating_ ;
    /**
     * <code>int32 clubRating = 23;</code>
     * @return The clubRating.
     */
    @Override
    public int getClubRating() {
      return clubRating_;
    }
    /**
     * <code>int32 clubRating = 23;</code>
     * @param value The clubRating to set.
     * @return This builder for chaining.
     */
    public Builder setClubRating(int value) {
      
      // Field 23 is the highest field number, so writeTo emits it last among the known fields.
      clubRating_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 clubRating = 23;</code>
     * @return This builder for chaining.
     */
    public Builder clearClubRating() {
      
      clubRating_ = 0;
      onChanged();
      return this;
    }
    /**
     * Replaces, rather than merges, the set of unrecognised fields that the built message will
     * write back out.
     */
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    /**
     * Combines the given unknown fields with those already held; mergeFrom(PersonalBarReplyData)
     * relies on this for the other message's unrecognised data.
     */
    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:com.norrira.proto.PersonalBarReplyData)
  }

  // @@protoc_insertion_point(class_scope:com.norrira.proto.PersonalBarReplyData)
  private static final PersonalBarReplyData DEFAULT_INSTANCE;
  static {
    // A single shared empty message, created once when the class loads. newBuilder, toBuilder's
    // identity check, mergeFrom's early return and the text-field clear methods all read it, so
    // its fields must keep their defaults.
    DEFAULT_INSTANCE = new PersonalBarReplyData();
  }

  /**
   * Every call returns the same instance, so an identity comparison with it is meaningful.
   */
  public static PersonalBarReplyData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The one parser for this type: every parseFrom overload and Builder.mergeFrom end in
   * parsePartialFrom, which runs the stream-reading constructor. Partial means that no
   * required-field check is made, which for this type changes nothing.
   */
  private static final Parser<PersonalBarReplyData>
      PARSER = new AbstractParser<PersonalBarReplyData>() {
    @Override
    public PersonalBarReplyData parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new PersonalBarReplyData(input, extensionRegistry);
    }
  };

  /**
   * Returns the same PARSER that the static parse methods use, for code that parses generically.
   */
  public static Parser<PersonalBarReplyData> parser() {
    return PARSER;
  }

  @Override
  public Parser<PersonalBarReplyData> getParserForType() {
    // Returns the shared PARSER, the same object that parser() gives.
    return PARSER;
  }

  @Override
  public PersonalBarReplyData getDefaultInstanceForType() {
    // Returns the shared DEFAULT_INSTANCE, the same object that getDefaultInstance gives.
    return DEFAULT_INSTANCE;
  }

}
