/*
 * Holds one reply record of two 64-bit integers, eight UTF-8 strings and seven 32-bit integers,
 * and converts it to and from the protocol buffers wire format. Bytes come in through the static
 * parseFrom overloads, which all go through PARSER into the private stream constructor; values go
 * out through writeTo, whose skip conditions getSerializedSize must match exactly. New values are
 * assembled in the nested Builder, whose setters, merges and clears change its own copies of every
 * field until buildPartial copies them into a fresh message. String fields are stored as either a
 * String or a ByteString, and the getters convert lazily and cache the converted form in the same
 * field.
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
 * Immutable message with seventeen scalar fields. Create it with Builder or one of the parseFrom
 * methods. Zero and empty values are treated as absent both on the wire and in merges.
 */
public final class RapidIntoRoomInfoReplyData extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.norrira.proto.RapidIntoRoomInfoReplyData)
        RapidIntoRoomInfoReplyDataOrBuilder {
private static final long serialVersionUID = 0L;
  // Use RapidIntoRoomInfoReplyData.newBuilder() to construct.
  private RapidIntoRoomInfoReplyData(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets every string field to "" so getters and writeTo never see null; the numeric fields start
   * at zero by Java default. DEFAULT_INSTANCE, newInstance and the stream constructor all start
   * from here.
   */
  private RapidIntoRoomInfoReplyData() {
    barName_ = "";
    barImage_ = "";
    sessionId_ = "";
    password_ = "";
    recallName_ = "";
    pwdFreeToken_ = "";
    requestId_ = "";
    roomServerIp_ = "";
  }

  /**
   * Hook the protobuf runtime uses to create an empty instance reflectively; the result has the
   * same all-default values as DEFAULT_INSTANCE but is a separate object.
   */
  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(
      UnusedPrivateParameter unused) {
    return new RapidIntoRoomInfoReplyData();
  }

  /**
   * Returns the tags the parser did not recognise, kept so that writeTo re-emits them and equals
   * and hashCode take them into account.
   */
  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tag after tag until end of input, storing each known field and passing everything else
   * to the unknown-field set. A field that appears twice keeps its last value, because each case
   * simply overwrites the field.
   */
  private RapidIntoRoomInfoReplyData(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Starts from the defaults so any field missing from the input reads as zero or empty.
    this();
    // A null registry is rejected even though this message declares no extensions.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 once the input is exhausted, which is what the first case uses to
        // stop.
        int tag = input.readTag();
        switch (tag) {
          // Each tag is the field number shifted left three bits, ORed with the wire type: 8 is
          // field 1 with type 0 (varint), and 26 is field 3 with type 2 (length-delimited).
          case 0:
            done = true;
            break;
          case 8: {

            barId_ = input.readInt64();
            break;
          }
          case 16: {

            barIdx_ = input.readInt64();
            break;
          }
          case 26: {
            // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes that are not
            // valid UTF-8, so a decoded string field always holds a String.
            String s = input.readStringRequireUtf8();

            barName_ = s;
            break;
          }
          case 34: {
            String s = input.readStringRequireUtf8();

            barImage_ = s;
            break;
          }
          case 42: {
            String s = input.readStringRequireUtf8();

            sessionId_ = s;
            break;
          }
          // 106 is 13 << 3 | 2, so this is field 13; cases are matched by tag value, so their
          // order in the switch does not matter.
          case 106: {
            String s = input.readStringRequireUtf8();

            password_ = s;
            break;
          }
          case 122: {
            String s = input.readStringRequireUtf8();

            recallName_ = s;
            break;
          }
          // Field numbers from 16 upward need a two-byte tag varint: 130 is 16 << 3 | 2 and 138 is
          // 17 << 3 | 2.
          case 130: {
            String s = input.readStringRequireUtf8();

            pwdFreeToken_ = s;
            break;
          }
          case 138: {
            String s = input.readStringRequireUtf8();

            requestId_ = s;
            break;
          }
          // 50 is 6 << 3 | 2, the room server address string.
          case 50: {
            String s = input.readStringRequireUtf8();

            roomServerIp_ = s;
            break;
          }
          case 56: {

            onlineNum_ = input.readInt32();
            break;
          }
          // 112 is 14 << 3 | 0, a varint, read here as a 32-bit int.
          case 112: {

            sourcePath_ = input.readInt32();
            break;
          }
          case 64: {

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
          // parseUnknownField stores the unrecognised tag and its value in unknownFields; it
          // returns false on an end-group tag, which ends the loop.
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
      // Attaches what was read so far so that a caller such as Builder.mergeFrom can keep the
      // partial data before rethrowing.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Any other I/O failure is wrapped so callers see a single exception type, still carrying
      // the partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on failure as well, so even an unfinished message has a built, immutable
      // unknown-field set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  /**
   * Schema descriptor kept in Api; hashCode mixes its hash in, and reflective field access is
   * driven by it.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Api.internal_static_roomWebApi_RapidIntoRoomInfoReplyData_descriptor;
  }

  /**
   * Maps descriptor fields to the getters and setters for reflective access;
   * ensureFieldAccessorsInitialized fills the table lazily on first use.
   */
  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Api.internal_static_roomWebApi_RapidIntoRoomInfoReplyData_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            RapidIntoRoomInfoReplyData.class, RapidIntoRoomInfoReplyData.Builder.class);
  }

  /**
   * Field number constants match the numbers writeTo and getSerializedSize use, and hashCode mixes
   * them in.
   */
  public static final int BARID_FIELD_NUMBER = 1;
  private long barId_;
  
  public long getBarId() {
    return barId_;
  }

  public static final int BARIDX_FIELD_NUMBER = 2;
  private long barIdx_;
  
  public long getBarIdx() {
    return barIdx_;
  }

  public static final int BARNAME_FIELD_NUMBER = 3;
  /**
   * Holds either a String or a ByteString; volatile so the form cached by a getter is published to
   * other threads.
   */
  private volatile Object barName_;
  
  /**
   * Returns the String form; if a ByteString is stored, it is decoded as UTF-8 and the String
   * replaces it in the field, so later calls skip the decode.
   */
  public String getBarName() {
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
   * Mirror of getBarName: encodes a stored String to UTF-8 and caches the ByteString. Alternating
   * calls to the two getters convert again each time, since each one overwrites the other's cached
   * form.
   */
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

  public static final int BARIMAGE_FIELD_NUMBER = 4;
  private volatile Object barImage_;
  
  public String getBarImage() {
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
   * Field numbers for five more strings; note they sit at 13, 15, 16 and 17, not next to 5.
   */
  public static final int SESSIONID_FIELD_NUMBER = 5;
  public static final int PASSWORD_FIELD_NUMBER = 13;
  public static final int RECALLNAME_FIELD_NUMBER = 15;
  public static final int PWDFREETOKEN_FIELD_NUMBER = 16;
  public static final int REQUESTID_FIELD_NUMBER = 17;
  /**
   * Each of these five uses the same String-or-ByteString storage as barName_.
   */
  private volatile Object sessionId_;
  private volatile Object password_;
  private volatile Object recallName_;
  private volatile Object pwdFreeToken_;
  private volatile Object requestId_;
  
  /**
   * Same lazy decode-and-cache as getBarName.
   */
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
  
  public String getPassword() {
    Object ref = password_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      password_ = s;
      return s;
    }
  }
  
  public String getRecallName() {
    Object ref = recallName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      recallName_ = s;
      return s;
    }
  }
  
  public String getPwdFreeToken() {
    Object ref = pwdFreeToken_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      pwdFreeToken_ = s;
      return s;
    }
  }
  
  public String getRequestId() {
    Object ref = requestId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      requestId_ = s;
      return s;
    }
  }
  
  /**
   * Same lazy encode-and-cache as getBarNameBytes; the remaining Bytes getters below follow the
   * pattern too.
   */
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

  public ByteString
      getPasswordBytes() {
    Object ref = password_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      password_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public ByteString
      getRecallNameBytes() {
    Object ref = recallName_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      recallName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public ByteString
      getPwdFreeTokenBytes() {
    Object ref = pwdFreeToken_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      pwdFreeToken_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public ByteString
      getRequestIdBytes() {
    Object ref = requestId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      requestId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ROOMSERVERIP_FIELD_NUMBER = 6;
  /**
   * Same String-or-ByteString storage as barName_.
   */
  private volatile Object roomServerIp_;
  
  public String getRoomServerIp() {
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
   * Field 14 is declared here beside field 7, but the wire format is keyed only by number, so
   * declaration order has no effect.
   */
  public static final int ONLINENUM_FIELD_NUMBER = 7;
  public static final int SOURCEPATH_FIELD_NUMBER = 14;
  private int onlineNum_;
  private int sourcePath_;
  
  public int getOnlineNum() {
    return onlineNum_;
  }

  public int getSourcePath() {
    return sourcePath_;
  }

  public static final int MICTYPE_FIELD_NUMBER = 8;
  private int micType_;
  
  public int getMicType() {
    return micType_;
  }

  public static final int TENMICTYPE_FIELD_NUMBER = 9;
  private int tenMicType_;
  
  public int getTenMicType() {
    return tenMicType_;
  }

  public static final int THEMEID_FIELD_NUMBER = 10;
  private int themeId_;
  
  public int getThemeId() {
    return themeId_;
  }

  public static final int THEMESOURCE_FIELD_NUMBER = 11;
  private int themeSource_;
  
  public int getThemeSource() {
    return themeSource_;
  }

  public static final int ISTOPICSUIT_FIELD_NUMBER = 12;
  private int isTopicSuit_;
  
  public int getIsTopicSuit() {
    return isTopicSuit_;
  }

  /**
   * Caches the isInitialized result: -1 not yet computed, 1 true, 0 false.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * With no required fields there is nothing to check, so the first call stores 1 and every call
   * returns true.
   */
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes each field only when it differs from zero or empty, in the order listed rather than by
   * field number; the parser dispatches on tags, so any order reads back the same. Unknown fields
   * are appended last.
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
    // isStringEmpty accepts either stored form, so no String-to-bytes conversion is needed just to
    // test emptiness.
    if (!GeneratedMessageV3.isStringEmpty(barName_)) {
      GeneratedMessageV3.writeString(output, 3, barName_);
    }
    if (!GeneratedMessageV3.isStringEmpty(barImage_)) {
      GeneratedMessageV3.writeString(output, 4, barImage_);
    }
    if (!GeneratedMessageV3.isStringEmpty(sessionId_)) {
      GeneratedMessageV3.writeString(output, 5, sessionId_);
    }
    if (!GeneratedMessageV3.isStringEmpty(password_)) {
      GeneratedMessageV3.writeString(output, 13, password_);
    }
    if (!GeneratedMessageV3.isStringEmpty(recallName_)) {
      GeneratedMessageV3.writeString(output, 15, recallName_);
    }
    if (!GeneratedMessageV3.isStringEmpty(pwdFreeToken_)) {
      GeneratedMessageV3.writeString(output, 16, pwdFreeToken_);
    }
    if (!GeneratedMessageV3.isStringEmpty(requestId_)) {
      GeneratedMessageV3.writeString(output, 17, requestId_);
    }
    if (!GeneratedMessageV3.isStringEmpty(roomServerIp_)) {
      GeneratedMessageV3.writeString(output, 6, roomServerIp_);
    }
    if (onlineNum_ != 0) {
      output.writeInt32(7, onlineNum_);
    }
    if (sourcePath_ != 0) {
      output.writeInt32(14, sourcePath_);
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

  /**
   * Sums what writeTo will emit; it must skip exactly the fields writeTo skips, or length prefixes
   * written from this size would not match the bytes. For example barId_ = 300 adds 1 tag byte
   * plus 2 varint bytes, giving 3.
   */
  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until first computed; the message cannot change afterwards, so the cached
    // value stays correct.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (barId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(1, barId_);
    }
    if (barIdx_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, barIdx_);
    }
    if (!GeneratedMessageV3.isStringEmpty(barName_)) {
      size += GeneratedMessageV3.computeStringSize(3, barName_);
    }
    if (!GeneratedMessageV3.isStringEmpty(barImage_)) {
      size += GeneratedMessageV3.computeStringSize(4, barImage_);
    }
    if (!GeneratedMessageV3.isStringEmpty(sessionId_)) {
      size += GeneratedMessageV3.computeStringSize(5, sessionId_);
    }
    if (!GeneratedMessageV3.isStringEmpty(password_)) {
      size += GeneratedMessageV3.computeStringSize(13, password_);
    }
    if (!GeneratedMessageV3.isStringEmpty(recallName_)) {
      size += GeneratedMessageV3.computeStringSize(15, recallName_);
    }
    if (!GeneratedMessageV3.isStringEmpty(pwdFreeToken_)) {
      size += GeneratedMessageV3.computeStringSize(16, pwdFreeToken_);
    }
    if (!GeneratedMessageV3.isStringEmpty(requestId_)) {
      size += GeneratedMessageV3.computeStringSize(17, requestId_);
    }
    if (!GeneratedMessageV3.isStringEmpty(roomServerIp_)) {
      size += GeneratedMessageV3.computeStringSize(6, roomServerIp_);
    }
    // int32 varints sign-extend negatives to 64 bits, so onlineNum_ = -1 costs 1 tag byte plus 10
    // value bytes, 11 in total.
    if (onlineNum_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(7, onlineNum_);
    }
    if (sourcePath_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(14, sourcePath_);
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
    // Unknown fields count too, because writeTo re-emits them.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * Compares every field through its getter, so a String and a ByteString holding the same text
   * compare equal; any other type goes to the superclass comparison.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof RapidIntoRoomInfoReplyData)) {
      return super.equals(obj);
    }
    RapidIntoRoomInfoReplyData other = 
        (RapidIntoRoomInfoReplyData) obj;

    if (getBarId()
        != other.getBarId()) return false;
    if (getBarIdx()
        != other.getBarIdx()) return false;
    if (!getBarName()
        .equals(other.getBarName())) return false;
    if (!getBarImage()
        .equals(other.getBarImage())) return false;
    if (!getSessionId()
        .equals(other.getSessionId())) return false;
    if (!getPassword()
        .equals(other.getPassword())) return false;
    if (!getRecallName()
        .equals(other.getRecallName())) return false;
    if (!getPwdFreeToken()
        .equals(other.getPwdFreeToken())) return false;
    if (!getRequestId()
        .equals(other.getRequestId())) return false;
    if (!getRoomServerIp()
        .equals(other.getRoomServerIp())) return false;
    if (getOnlineNum()
        != other.getOnlineNum()) return false;
    if (getSourcePath()
        != other.getSourcePath()) return false;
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
    // Two messages with equal known fields still differ if one carries unrecognised tags the other
    // lacks.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  /**
   * Mixes each field number with its value, so the same value in two different fields hashes
   * differently. It uses the same getters and unknown fields as equals, keeping the two
   * consistent.
   */
  @Override
  public int hashCode() {
    // 0 means not yet computed, so a hash that happens to come out as 0 is recomputed on every
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + BARID_FIELD_NUMBER;
    // Internal.hashLong folds the 64-bit value into an int by XORing its high and low halves.
    hash = (53 * hash) + Internal.hashLong(
        getBarId());
    hash = (37 * hash) + BARIDX_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getBarIdx());
    hash = (37 * hash) + BARNAME_FIELD_NUMBER;
    hash = (53 * hash) + getBarName().hashCode();
    hash = (37 * hash) + BARIMAGE_FIELD_NUMBER;
    hash = (53 * hash) + getBarImage().hashCode();
    hash = (37 * hash) + SESSIONID_FIELD_NUMBER;
    hash = (53 * hash) + getSessionId().hashCode();
    hash = (37 * hash) + PASSWORD_FIELD_NUMBER;
    hash = (53 * hash) + getPassword().hashCode();
    hash = (37 * hash) + RECALLNAME_FIELD_NUMBER;
    hash = (53 * hash) + getRecallName().hashCode();
    hash = (37 * hash) + PWDFREETOKEN_FIELD_NUMBER;
    hash = (53 * hash) + getPwdFreeToken().hashCode();
    hash = (37 * hash) + REQUESTID_FIELD_NUMBER;
    hash = (53 * hash) + getRequestId().hashCode();
    hash = (37 * hash) + ROOMSERVERIP_FIELD_NUMBER;
    hash = (53 * hash) + getRoomServerIp().hashCode();
    hash = (37 * hash) + ONLINENUM_FIELD_NUMBER;
    hash = (53 * hash) + getOnlineNum();
    hash = (37 * hash) + SOURCEPATH_FIELD_NUMBER;
    hash = (53 * hash) + getSourcePath();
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
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each parseFrom overload delegates to PARSER and throws InvalidProtocolBufferException on
   * malformed input.
   */
  public static RapidIntoRoomInfoReplyData parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RapidIntoRoomInfoReplyData parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RapidIntoRoomInfoReplyData parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RapidIntoRoomInfoReplyData parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RapidIntoRoomInfoReplyData parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RapidIntoRoomInfoReplyData parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Stream overloads go through parseWithIOException so that a failure of the stream itself
   * surfaces as a plain IOException.
   */
  public static RapidIntoRoomInfoReplyData parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static RapidIntoRoomInfoReplyData parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can share
   * one stream; returns null if the stream is already at its end.
   */
  public static RapidIntoRoomInfoReplyData parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static RapidIntoRoomInfoReplyData parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static RapidIntoRoomInfoReplyData parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static RapidIntoRoomInfoReplyData parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * DEFAULT_INSTANCE.toBuilder takes the short path and returns an empty Builder.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Merging skips zero and empty fields, but the builder starts empty as well, so the result holds
   * the same values as the prototype.
   */
  public static Builder newBuilder(RapidIntoRoomInfoReplyData prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  /**
   * The shared default instance has nothing to copy, so it gets a bare Builder; any other message
   * is merged into a new one.
   */
  @Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * The parent receives change notifications through onChanged when this builder is nested inside
   * another builder.
   */
  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  
  /**
   * Mutable holder for the same seventeen values; every setter and clear calls onChanged so a
   * parent builder learns of the change. Values stay private to the builder until buildPartial
   * copies them into a message.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.norrira.proto.RapidIntoRoomInfoReplyData)
      RapidIntoRoomInfoReplyDataOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Api.internal_static_roomWebApi_RapidIntoRoomInfoReplyData_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Api.internal_static_roomWebApi_RapidIntoRoomInfoReplyData_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              RapidIntoRoomInfoReplyData.class, RapidIntoRoomInfoReplyData.Builder.class);
    }

    /**
     * Created only through newBuilder, toBuilder and newBuilderForType.
     */
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * This message has no nested message fields, so there are no field builders to create and the
     * body is empty.
     */
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    /**
     * Restores every field to its default; super.clear also drops any unknown fields gathered so
     * far.
     */
    @Override
    public Builder clear() {
      super.clear();
      
      barId_ = 0L;

      barIdx_ = 0L;

      barName_ = "";

      barImage_ = "";

      sessionId_ = "";
      password_ = "";
      recallName_ = "";
      pwdFreeToken_ = "";
      requestId_ = "";

      roomServerIp_ = "";

      onlineNum_ = 0;
      sourcePath_ = 0;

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
      return Api.internal_static_roomWebApi_RapidIntoRoomInfoReplyData_descriptor;
    }

    @Override
    public RapidIntoRoomInfoReplyData getDefaultInstanceForType() {
      return RapidIntoRoomInfoReplyData.getDefaultInstance();
    }

    /**
     * isInitialized is always true for this type, so in practice build returns the buildPartial
     * result unchanged.
     */
    @Override
    public RapidIntoRoomInfoReplyData build() {
      RapidIntoRoomInfoReplyData result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies each value into a new message; string fields share the stored String or ByteString
     * object, and both are immutable, so later setter calls replace the builder's reference
     * without touching the message.
     */
    @Override
    public RapidIntoRoomInfoReplyData buildPartial() {
      RapidIntoRoomInfoReplyData result = new RapidIntoRoomInfoReplyData(this);
      result.barId_ = barId_;
      result.barIdx_ = barIdx_;
      result.barName_ = barName_;
      result.barImage_ = barImage_;
      result.sessionId_ = sessionId_;
      result.password_ = password_;
      result.recallName_ = recallName_;
      result.pwdFreeToken_ = pwdFreeToken_;
      result.requestId_ = requestId_;
      result.roomServerIp_ = roomServerIp_;
      result.onlineNum_ = onlineNum_;
      result.sourcePath_ = sourcePath_;
      result.micType_ = micType_;
      result.tenMicType_ = tenMicType_;
      result.themeId_ = themeId_;
      result.themeSource_ = themeSource_;
      result.isTopicSuit_ = isTopicSuit_;
      // Lets the base class reset its change tracking now that a message has been produced.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    /**
     * These reflective overrides only delegate to the base class, returning Builder so calls can
     * be chained.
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
     * Same-type messages take the field-by-field merge below; any other message is merged
     * reflectively by the base class, which rejects messages of a different descriptor.
     */
    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof RapidIntoRoomInfoReplyData) {
        return mergeFrom((RapidIntoRoomInfoReplyData)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Overwrites a field only when the other message holds a non-zero or non-empty value. For
     * example, with barId_ = 5 here, merging barId 0 keeps 5 while merging barId 7 gives 7; a
     * merge can therefore never clear a field.
     */
    public Builder mergeFrom(RapidIntoRoomInfoReplyData other) {
      // Identity check: the shared default instance holds only defaults and no unknown fields, so
      // there is nothing to do.
      if (other == RapidIntoRoomInfoReplyData.getDefaultInstance()) return this;
      if (other.getBarId() != 0L) {
        setBarId(other.getBarId());
      }
      if (other.getBarIdx() != 0L) {
        setBarIdx(other.getBarIdx());
      }
      if (!other.getBarName()
          .isEmpty()) {
        // The raw stored object is copied, so no UTF-8 conversion happens here; the isEmpty test
        // above may still convert and cache the other message's field.
        barName_ = other.barName_;
        onChanged();
      }
      if (!other.getBarImage()
          .isEmpty()) {
        barImage_ = other.barImage_;
        onChanged();
      }
      if (!other.getSessionId()
          .isEmpty()) {
        sessionId_ = other.sessionId_;
        onChanged();
      }
      if (!other.getPassword()
          .isEmpty()) {
        password_ = other.password_;
        onChanged();
      }
      if (!other.getRecallName()
          .isEmpty()) {
        recallName_ = other.recallName_;
        onChanged();
      }
      if (!other.getPwdFreeToken()
          .isEmpty()) {
        pwdFreeToken_ = other.pwdFreeToken_;
        onChanged();
      }
      if (!other.getRequestId()
          .isEmpty()) {
        requestId_ = other.requestId_;
        onChanged();
      }
      if (!other.getRoomServerIp()
          .isEmpty()) {
        roomServerIp_ = other.roomServerIp_;
        onChanged();
      }
      if (other.getOnlineNum() != 0) {
        setOnlineNum(other.getOnlineNum());
      }
      if (other.getSourcePath() != 0) {
        setSourcePath(other.getSourcePath());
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
      // Unknown fields from the other message are added to those already held rather than
      // replacing them.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses a whole message first, then merges it. On failure the partially read message is still
     * merged in the finally block before the exception propagates, so the builder keeps whatever
     * fields were read.
     */
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      RapidIntoRoomInfoReplyData parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (RapidIntoRoomInfoReplyData) e.getUnfinishedMessage();
        // unwrapIOException rethrows the underlying I/O failure when the parse error was only a
        // wrapper for it.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private long barId_ ;
    
    public long getBarId() {
      return barId_;
    }
    
    /**
     * Any value is accepted, including 0, which writeTo will then leave out.
     */
    public Builder setBarId(long value) {
      
      barId_ = value;
      onChanged();
      return this;
    }
    
    public Builder clearBarId() {
      
      barId_ = 0L;
      onChanged();
      return this;
    }

    private long barIdx_ ;
    
    public long getBarIdx() {
      return barIdx_;
    }
    
    public Builder setBarIdx(long value) {
      
      barIdx_ = value;
      onChanged();
      return this;
    }
    
    public Builder clearBarIdx() {
      
      barIdx_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Builder copy of the String-or-ByteString field; starts as "" so it is never null.
     */
    private Object barName_ = "";
    
    /**
     * Same lazy decode-and-cache as the message getter, with the branch order swapped.
     */
    public String getBarName() {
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
     * Null is rejected, but "" is accepted and serialises exactly as if the field had been
     * cleared.
     */
    public Builder setBarName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      barName_ = value;
      onChanged();
      return this;
    }
    
    /**
     * Takes the value from the default instance, which is "".
     */
    public Builder clearBarName() {
      
      barName_ = getDefaultInstance().getBarName();
      onChanged();
      return this;
    }
    
    /**
     * checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid UTF-8, so
     * later String decoding of this field loses nothing.
     */
    public Builder setBarNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      barName_ = value;
      onChanged();
      return this;
    }

    private Object barImage_ = "";
    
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
    
    public Builder setBarImage(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      barImage_ = value;
      onChanged();
      return this;
    }
    
    public Builder clearBarImage() {
      
      barImage_ = getDefaultInstance().getBarImage();
      onChanged();
      return this;
    }
    
    public Builder setBarImageBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      barImage_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copies of five string fields, each starting as "" and using the same dual storage as
     * barName_.
     */
    private Object sessionId_ = "";
    private Object password_ = "";
    private Object recallName_ = "";
    private Object pwdFreeToken_ = "";
    private Object requestId_ = "";
    
    /**
     * Each of these five getters decodes a stored ByteString once and caches the String.
     */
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
    
    public String getPassword() {
      Object ref = password_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        password_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    
    public String getRecallName() {
      Object ref = recallName_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        recallName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    
    public String getPwdFreeToken() {
      Object ref = pwdFreeToken_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        pwdFreeToken_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    
    public String getRequestId() {
      Object ref = requestId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        requestId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    
    /**
     * Each of these five encodes a stored String once and caches the ByteString.
     */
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
    
    public ByteString
        getPasswordBytes() {
      Object ref = password_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        password_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    public ByteString
        getRecallNameBytes() {
      Object ref = recallName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        recallName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    public ByteString
        getPwdFreeTokenBytes() {
      Object ref = pwdFreeToken_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        pwdFreeToken_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    public ByteString
        getRequestIdBytes() {
      Object ref = requestId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        requestId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    /**
     * Each of these five setters rejects null and stores the String directly without encoding it.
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
    
    public Builder setPassword(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      password_ = value;
      onChanged();
      return this;
    }
    
    public Builder setRecallName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      recallName_ = value;
      onChanged();
      return this;
    }
    
    public Builder setPwdFreeToken(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      pwdFreeToken_ = value;
      onChanged();
      return this;
    }
    
    public Builder setRequestId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      requestId_ = value;
      onChanged();
      return this;
    }
    
    /**
     * Each of these five resets its field to the default instance's value, "".
     */
    public Builder clearSessionId() {
      
      sessionId_ = getDefaultInstance().getSessionId();
      onChanged();
      return this;
    }
    
    public Builder clearPassword() {
      
      password_ = getDefaultInstance().getPassword();
      onChanged();
      return this;
    }
    
    public Builder clearRecallName() {
      
      recallName_ = getDefaultInstance().getRecallName();
      onChanged();
      return this;
    }
    
    public Builder clearPwdFreeToken() {
      
      pwdFreeToken_ = getDefaultInstance().getPwdFreeToken();
      onChanged();
      return this;
    }
    
    public Builder clearRequestId() {
      
      requestId_ = getDefaultInstance().getRequestId();
      onChanged();
      return this;
    }
    
    /**
     * Each of these five checks the bytes are valid UTF-8 before storing them, throwing
     * IllegalArgumentException otherwise.
     */
    public Builder setSessionIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      sessionId_ = value;
      onChanged();
      return this;
    }

    public Builder setPasswordBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      password_ = value;
      onChanged();
      return this;
    }

    public Builder setRecallNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      recallName_ = value;
      onChanged();
      return this;
    }

    public Builder setPwdFreeTokenBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      pwdFreeToken_ = value;
      onChanged();
      return this;
    }

    public Builder setRequestIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      requestId_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of the room server string, starting as "".
     */
    private Object roomServerIp_ = "";
    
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
     * Rejects null; "" is accepted and leaves the field off the wire.
     */
    public Builder setRoomServerIp(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      roomServerIp_ = value;
      onChanged();
      return this;
    }
    
    public Builder clearRoomServerIp() {
      
      roomServerIp_ = getDefaultInstance().getRoomServerIp();
      onChanged();
      return this;
    }
    
    /**
     * Same UTF-8 check as the other Bytes setters.
     */
    public Builder setRoomServerIpBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      roomServerIp_ = value;
      onChanged();
      return this;
    }

    private int onlineNum_ ;
    private int sourcePath_ ;
    
    public int getOnlineNum() {
      return onlineNum_;
    }
    
    public int getSourcePath() {
      return sourcePath_;
    }
    
    /**
     * Negative values are stored as given; on the wire each one costs ten varint bytes.
     */
    public Builder setOnlineNum(int value) {
      
      onlineNum_ = value;
      onChanged();
      return this;
    }
    
    /**
     * Zero is stored but, like clearSourcePath, leaves the field out of the output.
     */
    public Builder setSourcePath(int value) {
      
      sourcePath_ = value;
      onChanged();
      return this;
    }
    
    public Builder clearOnlineNum() {
      
      onlineNum_ = 0;
      onChanged();
      return this;
    }

    public Builder clearSourcePath() {
      
      sourcePath_ = 0;
      onChanged();
      return this;
    }

    private int micType_ ;
    
    public int getMicType() {
      return micType_;
    }
    
    /**
     * Any int value is stored unchanged; only 0 is left out when serialising.
     */
    public Builder setMicType(int value) {
      
      micType_ = value;
      onChanged();
      return this;
    }
    
    public Builder clearMicType() {
      
      micType_ = 0;
      onChanged();
      return this;
    }

    private int tenMicType_ ;
    
    public int getTenMicType() {
      return tenMicType_;
    }
    
    /**
     * Any int value is stored unchanged; only 0 is left out when serialising.
     */
    public Builder setTenMicType(int value) {
      
      tenMicType_ = value;
      onChanged();
      return this;
    }
    
    public Builder clearTenMicType() {
      
      tenMicType_ = 0;
      onChanged();
      return this;
    }

    private int themeId_ ;
    
    public int getThemeId() {
      return themeId_;
    }
    
    /**
     * Any int value is stored unchanged; only 0 is left out when serialising.
     */
    public Builder setThemeId(int value) {
      
      themeId_ = value;
      onChanged();
      return this;
    }
    
    public Builder clearThemeId() {
      
      themeId_ = 0;
      onChanged();
      return this;
    }

    private int themeSource_ ;
    
    public int getThemeSource() {
      return themeSource_;
    }
    
    /**
     * Any int value is stored unchanged; only 0 is left out when serialising.
     */
    public Builder setThemeSource(int value) {
      
      themeSource_ = value;
      onChanged();
      return this;
    }
    
    public Builder clearThemeSource() {
      
      themeSource_ = 0;
      onChanged();
      return this;
    }

    private int isTopicSuit_ ;
    
    public int getIsTopicSuit() {
      return isTopicSuit_;
    }
    
    /**
     * Stored as a plain int, so any value passes through unchanged; only 0 is left out when
     * serialising.
     */
    public Builder setIsTopicSuit(int value) {
      
      isTopicSuit_ = value;
      onChanged();
      return this;
    }
    
    public Builder clearIsTopicSuit() {
      
      isTopicSuit_ = 0;
      onChanged();
      return this;
    }
    /**
     * Replaces the whole unknown-field set rather than adding to it, unlike mergeUnknownFields
     * below.
     */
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


    // @@protoc_insertion_point(builder_scope:com.norrira.proto.RapidIntoRoomInfoReplyData)
  }

  // @@protoc_insertion_point(class_scope:com.norrira.proto.RapidIntoRoomInfoReplyData)
  private static final RapidIntoRoomInfoReplyData DEFAULT_INSTANCE;
  static {
    // Built once with the no-argument constructor, so every field is zero or "".
    DEFAULT_INSTANCE = new RapidIntoRoomInfoReplyData();
  }

  /**
   * Shared singleton; mergeFrom and toBuilder compare against it by identity, so it must never be
   * replaced.
   */
  public static RapidIntoRoomInfoReplyData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * parsePartialFrom is the single point that constructs messages from bytes; AbstractParser
   * builds the other parse entry points on top of it.
   */
  private static final Parser<RapidIntoRoomInfoReplyData>
      PARSER = new AbstractParser<RapidIntoRoomInfoReplyData>() {
    @Override
    public RapidIntoRoomInfoReplyData parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Delegates to the stream constructor, which records partial results on failure.
      return new RapidIntoRoomInfoReplyData(input, extensionRegistry);
    }
  };

  /**
   * Same object as getParserForType, for callers that only know the class.
   */
  public static Parser<RapidIntoRoomInfoReplyData> parser() {
    return PARSER;
  }

  @Override
  public Parser<RapidIntoRoomInfoReplyData> getParserForType() {
    return PARSER;
  }

  /**
   * Returns the same singleton as getDefaultInstance.
   */
  @Override
  public RapidIntoRoomInfoReplyData getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
