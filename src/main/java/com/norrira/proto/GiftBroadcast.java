/*
 * Converts a fourteen-field protobuf message (ten integers, two UTF-8 strings and two nested
 * GiftBroadcastUser messages) between its wire bytes and Java objects. Bytes come in through the
 * static parseFrom methods, which all hand off to PARSER and from there to the private stream
 * constructor. Objects go out through writeTo, whose byte count getSerializedSize computes and
 * caches. Instances never change after construction; edits go through the nested Builder, which
 * keeps its own copy of every field and copies them into a fresh message in buildPartial. Both
 * classes store each string field as either a String or a ByteString and convert it only when
 * asked, and both fall back on the shared DEFAULT_INSTANCE when starting empty.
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.norrira.proto.GiftBroadcast}
 */
public final class GiftBroadcast extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.norrira.proto.GiftBroadcast)
    GiftBroadcastOrBuilder {
private static final long serialVersionUID = 0L;
  // Use GiftBroadcast.newBuilder() to construct.
  private GiftBroadcast(GeneratedMessageV3.Builder<?> builder) {
    // Only Builder.buildPartial calls this, and it assigns every field itself right after this
    // call returns.
    super(builder);
  }
  /**
   * Sets both string fields to empty so their getters never return null. Numeric fields keep their
   * Java zero and message fields stay null, which the has-methods read as absent. DEFAULT_INSTANCE
   * and the parsing constructor both start from this state.
   */
  private GiftBroadcast() {
    roomName_ = "";
    giftImg_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(
      UnusedPrivateParameter unused) {
    // Returns a new blank instance in the same state as DEFAULT_INSTANCE, not the shared instance
    // itself.
    return new GiftBroadcast();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  private GiftBroadcast(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Starts from the empty state, so any field missing from the input keeps its default.
    this();
    // A null registry is refused before any byte is read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Collects fields whose numbers no case below handles; the finally block attaches them, so
    // they are written back out by writeTo.
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    boolean done = false;
    try {
    while (!done) {
      // Each tag packs field number and wire type as (number << 3) | type. readTag returns 0 at
      // end of input, which ends the loop.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          done = true;
          break;
        // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0 = 8. If a field appears more than
        // once, each later value overwrites the earlier one, so the last one wins.
        case 8: {

          roomid_ = input.readInt64();
          break;
        }
        case 16: {

          roomidx_ = input.readInt64();
          break;
        }
        // Tag 26 is field 3 with wire type 2 (length-delimited): 3 << 3 | 2 = 26. Invalid UTF-8
        // makes readStringRequireUtf8 throw. The decoded String is stored, so getRoomName needs no
        // later conversion.
        case 26: {
          String s = input.readStringRequireUtf8();

          roomName_ = s;
          break;
        }
        case 32: {

          giftNum_ = input.readInt32();
          break;
        }
        case 40: {

          giftType_ = input.readInt32();
          break;
        }
        case 48: {

          giftTime_ = input.readInt64();
          break;
        }
        case 58: {
          String s = input.readStringRequireUtf8();

          giftImg_ = s;
          break;
        }
        // Tag 66 is field 8, length-delimited. If sender already appeared earlier in the same
        // input, the new copy is merged into the old one instead of replacing it. Fields from both
        // copies therefore combine, and non-default values from the later copy win.
        case 66: {
          GiftBroadcastUser.Builder subBuilder = null;
          if (sender_ != null) {
            subBuilder = sender_.toBuilder();
          }
          sender_ = input.readMessage(GiftBroadcastUser.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(sender_);
            sender_ = subBuilder.buildPartial();
          }

          break;
        }
        // Field 9 (tag 74 = 9 << 3 | 2) follows the same merge rule as sender.
        case 74: {
          GiftBroadcastUser.Builder subBuilder = null;
          if (receiver_ != null) {
            subBuilder = receiver_.toBuilder();
          }
          receiver_ = input.readMessage(GiftBroadcastUser.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(receiver_);
            receiver_ = subBuilder.buildPartial();
          }

          break;
        }
        case 80: {

          mictype_ = input.readInt32();
          break;
        }
        case 88: {

          subMicType_ = input.readInt32();
          break;
        }
        case 96: {

          themeId_ = input.readInt32();
          break;
        }
        case 104: {

          isTopicSuit_ = input.readInt32();
          break;
        }
        // Tag 112 = 14 << 3 | 0 is the highest field number this message knows. Every tag up to
        // here fits in one byte because it is below 128.
        case 112: {

          themeSource_ = input.readInt32();
          break;
        }
        // Unknown tags are copied into unknownFields. parseUnknownField returns false on an
        // end-group tag, and that also stops the loop.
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
      // A parse error leaves with this partly filled message attached.
      // Builder.mergeFrom(CodedInputStream) merges that partial message before rethrowing.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O errors are wrapped in the protobuf exception type so callers see one checked
      // type, again carrying the partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs after both success and failure, so a partial message handed out above still has its
      // unknown fields set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Room.internal_static_roomuser_GiftBroadcast_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds reflective field access to this class and its Builder; the table is initialized on the
    // first call and reused after that.
    return Room.internal_static_roomuser_GiftBroadcast_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            GiftBroadcast.class, Builder.class);
  }

  /**
   * Each field number here matches a wire tag in the parsing constructor and a number passed to
   * writeTo. hashCode also mixes it in.
   */
  public static final int ROOMID_FIELD_NUMBER = 1;
  private long roomid_;
  /**
   * <pre>
   *房间ID
   * </pre>
   *
   * <code>int64 roomid = 1;</code>
   */
  public long getRoomid() {
    return roomid_;
  }

  public static final int ROOMIDX_FIELD_NUMBER = 2;
  private long roomidx_;
  /**
   * <pre>
   *自定义房间id
   * </pre>
   *
   * <code>int64 roomidx = 2;</code>
   */
  public long getRoomidx() {
    return roomidx_;
  }

  public static final int ROOMNAME_FIELD_NUMBER = 3;
  /**
   * Holds either a String or a UTF-8 ByteString. The two getters below replace it with whichever
   * form was last requested and cache that form. It is volatile so a form cached by one thread
   * becomes visible to other threads.
   */
  private volatile Object roomName_;
  /**
   * <pre>
   *房间名称
   * </pre>
   *
   * <code>string roomName = 3;</code>
   */
  public String getRoomName() {
    // Reads the field once into a local, so the type check and the cast see the same object even
    // if another thread swaps the field in between.
    Object ref = roomName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      // The decoded String replaces the ByteString, so later calls skip decoding. The message's
      // content is unchanged because both forms hold the same text.
      String s = bs.toStringUtf8();
      roomName_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *房间名称
   * </pre>
   *
   * <code>string roomName = 3;</code>
   */
  public com.google.protobuf.ByteString
      getRoomNameBytes() {
    Object ref = roomName_;
    if (ref instanceof String) {
      // Encodes once and caches the bytes for later calls. Calls that alternate between
      // getRoomName and getRoomNameBytes convert back and forth each time.
      com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      roomName_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int GIFTNUM_FIELD_NUMBER = 4;
  private int giftNum_;
  /**
   * <pre>
   *赠送数量
   * </pre>
   *
   * <code>int32 giftNum = 4;</code>
   */
  public int getGiftNum() {
    return giftNum_;
  }

  public static final int GIFTTYPE_FIELD_NUMBER = 5;
  private int giftType_;
  /**
   * <pre>
   *礼物类型
   * </pre>
   *
   * <code>int32 giftType = 5;</code>
   */
  public int getGiftType() {
    return giftType_;
  }

  public static final int GIFTTIME_FIELD_NUMBER = 6;
  private long giftTime_;
  /**
   * <pre>
   *时间
   * </pre>
   *
   * <code>int64 giftTime = 6;</code>
   */
  public long getGiftTime() {
    return giftTime_;
  }

  public static final int GIFTIMG_FIELD_NUMBER = 7;
  /**
   * Uses the same String-or-ByteString storage and caching as roomName_.
   */
  private volatile Object giftImg_;
  /**
   * <pre>
   *礼物图片
   * </pre>
   *
   * <code>string giftImg = 7;</code>
   */
  public String getGiftImg() {
    // Same lazy decode-and-cache as getRoomName.
    Object ref = giftImg_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      giftImg_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *礼物图片
   * </pre>
   *
   * <code>string giftImg = 7;</code>
   */
  public com.google.protobuf.ByteString
      getGiftImgBytes() {
    Object ref = giftImg_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      giftImg_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int SENDER_FIELD_NUMBER = 8;
  /**
   * Null means absent, which is exactly what hasSender tests. getSender substitutes the shared
   * GiftBroadcastUser default so callers never receive null.
   */
  private GiftBroadcastUser sender_;
  /**
   * <pre>
   *发送者
   * </pre>
   *
   * <code>.roomuser.GiftBroadcastUser sender = 8;</code>
   */
  public boolean hasSender() {
    return sender_ != null;
  }
  /**
   * <pre>
   *发送者
   * </pre>
   *
   * <code>.roomuser.GiftBroadcastUser sender = 8;</code>
   */
  public GiftBroadcastUser getSender() {
    return sender_ == null ? GiftBroadcastUser.getDefaultInstance() : sender_;
  }
  /**
   * <pre>
   *发送者
   * </pre>
   *
   * <code>.roomuser.GiftBroadcastUser sender = 8;</code>
   */
  public GiftBroadcastUserOrBuilder getSenderOrBuilder() {
    // An immutable message has no nested builder, so the read-only view is the message itself.
    return getSender();
  }

  public static final int RECEIVER_FIELD_NUMBER = 9;
  /**
   * Same null-means-absent rule as sender_.
   */
  private GiftBroadcastUser receiver_;
  /**
   * <pre>
   *接受者
   * </pre>
   *
   * <code>.roomuser.GiftBroadcastUser receiver = 9;</code>
   */
  public boolean hasReceiver() {
    return receiver_ != null;
  }
  /**
   * <pre>
   *接受者
   * </pre>
   *
   * <code>.roomuser.GiftBroadcastUser receiver = 9;</code>
   */
  public GiftBroadcastUser getReceiver() {
    return receiver_ == null ? GiftBroadcastUser.getDefaultInstance() : receiver_;
  }
  /**
   * <pre>
   *接受者
   * </pre>
   *
   * <code>.roomuser.GiftBroadcastUser receiver = 9;</code>
   */
  public GiftBroadcastUserOrBuilder getReceiverOrBuilder() {
    return getReceiver();
  }

  public static final int MICTYPE_FIELD_NUMBER = 10;
  private int mictype_;
  /**
   * <pre>
   *麦类型
   * </pre>
   *
   * <code>int32 mictype = 10;</code>
   */
  public int getMictype() {
    return mictype_;
  }

  public static final int SUBMICTYPE_FIELD_NUMBER = 11;
  private int subMicType_;
  /**
   * <pre>
   *子麦类型
   * </pre>
   *
   * <code>int32 subMicType = 11;</code>
   */
  public int getSubMicType() {
    return subMicType_;
  }

  public static final int THEMEID_FIELD_NUMBER = 12;
  private int themeId_;
  /**
   * <pre>
   *主题id
   * </pre>
   *
   * <code>int32 themeId = 12;</code>
   */
  public int getThemeId() {
    return themeId_;
  }

  public static final int ISTOPICSUIT_FIELD_NUMBER = 13;
  private int isTopicSuit_;
  /**
   * <pre>
   *是否为主题装
   * </pre>
   *
   * <code>int32 isTopicSuit = 13;</code>
   */
  public int getIsTopicSuit() {
    return isTopicSuit_;
  }

  public static final int THEMESOURCE_FIELD_NUMBER = 14;
  private int themeSource_;
  /**
   * <pre>
   *装饰框来源
   * </pre>
   *
   * <code>int32 themeSource = 14;</code>
   */
  public int getThemeSource() {
    return themeSource_;
  }

  /**
   * Caches the result of isInitialized: -1 means not yet checked, 0 means false, 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // This type has no required fields, so the first call records true without checking anything.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Integers equal to 0 and empty strings are skipped, so a field never set and a field set to
    // its default produce the same bytes. Fields go out in ascending number; the parser's switch
    // accepts them in any order.
    if (roomid_ != 0L) {
      output.writeInt64(1, roomid_);
    }
    if (roomidx_ != 0L) {
      output.writeInt64(2, roomidx_);
    }
    // isStringEmpty and writeString accept either stored form, so writing does not force a
    // String-to-ByteString conversion.
    if (!GeneratedMessageV3.isStringEmpty(roomName_)) {
      GeneratedMessageV3.writeString(output, 3, roomName_);
    }
    if (giftNum_ != 0) {
      output.writeInt32(4, giftNum_);
    }
    if (giftType_ != 0) {
      output.writeInt32(5, giftType_);
    }
    if (giftTime_ != 0L) {
      output.writeInt64(6, giftTime_);
    }
    if (!GeneratedMessageV3.isStringEmpty(giftImg_)) {
      GeneratedMessageV3.writeString(output, 7, giftImg_);
    }
    // Nested messages are written whenever they are present, even if every field inside them is
    // default. Presence decides, not content.
    if (sender_ != null) {
      output.writeMessage(8, getSender());
    }
    if (receiver_ != null) {
      output.writeMessage(9, getReceiver());
    }
    if (mictype_ != 0) {
      output.writeInt32(10, mictype_);
    }
    if (subMicType_ != 0) {
      output.writeInt32(11, subMicType_);
    }
    if (themeId_ != 0) {
      output.writeInt32(12, themeId_);
    }
    if (isTopicSuit_ != 0) {
      output.writeInt32(13, isTopicSuit_);
    }
    if (themeSource_ != 0) {
      output.writeInt32(14, themeSource_);
    }
    // Unknown fields collected while parsing go out last, so bytes this class does not understand
    // pass through unchanged.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1. The first call caches the result, which works because the message
    // never changes. Every condition below must match writeTo exactly. Otherwise the length prefix
    // written before a nested or delimited message would disagree with the bytes that follow it.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Example: roomid 5 costs one tag byte plus one varint byte, so 2. Roomid 300 needs two varint
    // bytes, so 3. A negative int32 or int64 is sign-extended and always costs 10 varint bytes
    // plus the tag.
    if (roomid_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(1, roomid_);
    }
    if (roomidx_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, roomidx_);
    }
    if (!GeneratedMessageV3.isStringEmpty(roomName_)) {
      size += GeneratedMessageV3.computeStringSize(3, roomName_);
    }
    if (giftNum_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(4, giftNum_);
    }
    if (giftType_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(5, giftType_);
    }
    if (giftTime_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(6, giftTime_);
    }
    if (!GeneratedMessageV3.isStringEmpty(giftImg_)) {
      size += GeneratedMessageV3.computeStringSize(7, giftImg_);
    }
    if (sender_ != null) {
      // computeMessageSize counts the tag, a varint length, and the nested message's own
      // serialized size.
      size += CodedOutputStream
        .computeMessageSize(8, getSender());
    }
    if (receiver_ != null) {
      size += CodedOutputStream
        .computeMessageSize(9, getReceiver());
    }
    if (mictype_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(10, mictype_);
    }
    if (subMicType_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(11, subMicType_);
    }
    if (themeId_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(12, themeId_);
    }
    if (isTopicSuit_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(13, isTopicSuit_);
    }
    if (themeSource_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(14, themeSource_);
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
    // Any object that is not a GiftBroadcast goes to the superclass comparison instead of the
    // field-by-field checks below.
    if (!(obj instanceof GiftBroadcast)) {
      return super.equals(obj);
    }
    GiftBroadcast other = (GiftBroadcast) obj;

    if (getRoomid()
        != other.getRoomid()) return false;
    if (getRoomidx()
        != other.getRoomidx()) return false;
    // Strings compare as decoded text, so a field stored as a String equals one stored as a
    // ByteString holding the same UTF-8 bytes.
    if (!getRoomName()
        .equals(other.getRoomName())) return false;
    if (getGiftNum()
        != other.getGiftNum()) return false;
    if (getGiftType()
        != other.getGiftType()) return false;
    if (getGiftTime()
        != other.getGiftTime()) return false;
    if (!getGiftImg()
        .equals(other.getGiftImg())) return false;
    // Presence is compared first. An absent sender and a present but all-default sender are
    // unequal, even though getSender returns equal values for both.
    if (hasSender() != other.hasSender()) return false;
    if (hasSender()) {
      if (!getSender()
          .equals(other.getSender())) return false;
    }
    if (hasReceiver() != other.hasReceiver()) return false;
    if (hasReceiver()) {
      if (!getReceiver()
          .equals(other.getReceiver())) return false;
    }
    if (getMictype()
        != other.getMictype()) return false;
    if (getSubMicType()
        != other.getSubMicType()) return false;
    if (getThemeId()
        != other.getThemeId()) return false;
    if (getIsTopicSuit()
        != other.getIsTopicSuit()) return false;
    if (getThemeSource()
        != other.getThemeSource()) return false;
    // Unknown fields count too: two messages with identical known fields but different
    // pass-through bytes are unequal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 marks a hash not yet computed. A hash that happens to be 0 is therefore recomputed on
    // every call, which still returns the right value.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each field mixes in its number (times 37) and then its value (times 53), so equal values in
    // different fields move the hash differently. Sender and receiver enter only when present,
    // mirroring equals.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + ROOMID_FIELD_NUMBER;
    // hashLong folds the 64-bit value into an int before mixing.
    hash = (53 * hash) + Internal.hashLong(
        getRoomid());
    hash = (37 * hash) + ROOMIDX_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getRoomidx());
    hash = (37 * hash) + ROOMNAME_FIELD_NUMBER;
    hash = (53 * hash) + getRoomName().hashCode();
    hash = (37 * hash) + GIFTNUM_FIELD_NUMBER;
    hash = (53 * hash) + getGiftNum();
    hash = (37 * hash) + GIFTTYPE_FIELD_NUMBER;
    hash = (53 * hash) + getGiftType();
    hash = (37 * hash) + GIFTTIME_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getGiftTime());
    hash = (37 * hash) + GIFTIMG_FIELD_NUMBER;
    hash = (53 * hash) + getGiftImg().hashCode();
    if (hasSender()) {
      hash = (37 * hash) + SENDER_FIELD_NUMBER;
      hash = (53 * hash) + getSender().hashCode();
    }
    if (hasReceiver()) {
      hash = (37 * hash) + RECEIVER_FIELD_NUMBER;
      hash = (53 * hash) + getReceiver().hashCode();
    }
    hash = (37 * hash) + MICTYPE_FIELD_NUMBER;
    hash = (53 * hash) + getMictype();
    hash = (37 * hash) + SUBMICTYPE_FIELD_NUMBER;
    hash = (53 * hash) + getSubMicType();
    hash = (37 * hash) + THEMEID_FIELD_NUMBER;
    hash = (53 * hash) + getThemeId();
    hash = (37 * hash) + ISTOPICSUIT_FIELD_NUMBER;
    hash = (53 * hash) + getIsTopicSuit();
    hash = (37 * hash) + THEMESOURCE_FIELD_NUMBER;
    hash = (53 * hash) + getThemeSource();
    // Unknown fields enter last, matching their role in equals.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom overload hands off to PARSER, which builds the message through the private
   * stream constructor. The byte-based overloads report malformed input as
   * InvalidProtocolBufferException.
   */
  public static GiftBroadcast parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static GiftBroadcast parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static GiftBroadcast parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static GiftBroadcast parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static GiftBroadcast parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static GiftBroadcast parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static GiftBroadcast parseFrom(InputStream input)
      throws IOException {
    // Stream variants go through parseWithIOException, so an I/O failure wrapped during parsing
    // reaches the caller as its original IOException.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static GiftBroadcast parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static GiftBroadcast parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then exactly that many bytes, so several messages can
    // follow one another in one stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static GiftBroadcast parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static GiftBroadcast parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static GiftBroadcast parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // toBuilder on DEFAULT_INSTANCE returns a plain new Builder, so no merge of an all-default
    // message takes place.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GiftBroadcast prototype) {
    // Copies prototype in through mergeFrom. Because the builder starts empty, transferring only
    // non-default values still reproduces prototype's content.
    return DEFAULT_INSTANCE.toBuilder()
        .mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Any instance other than the default is copied in through mergeFrom(GiftBroadcast).
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
          BuilderParent parent) {
    // A builder with a parent reports each edit upward through onChanged; this supports editing
    // this message inside an enclosing builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.norrira.proto.GiftBroadcast}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.norrira.proto.GiftBroadcast)
      GiftBroadcastOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Room.internal_static_roomuser_GiftBroadcast_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Room.internal_static_roomuser_GiftBroadcast_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              GiftBroadcast.class, Builder.class);
    }

    // Construct using com.norrira.proto.GiftBroadcast.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      // The parent passed here is the one later onChanged calls notify.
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
      // Resets every field to the same defaults as the message's no-arg constructor. Nested field
      // builders are discarded, not cleared, so a builder obtained earlier from getSenderBuilder
      // or getReceiverBuilder no longer affects this one.
      super.clear();
      roomid_ = 0L;

      roomidx_ = 0L;

      roomName_ = "";

      giftNum_ = 0;

      giftType_ = 0;

      giftTime_ = 0L;

      giftImg_ = "";

      if (senderBuilder_ == null) {
        sender_ = null;
      } else {
        sender_ = null;
        senderBuilder_ = null;
      }
      if (receiverBuilder_ == null) {
        receiver_ = null;
      } else {
        receiver_ = null;
        receiverBuilder_ = null;
      }
      mictype_ = 0;

      subMicType_ = 0;

      themeId_ = 0;

      isTopicSuit_ = 0;

      themeSource_ = 0;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Room.internal_static_roomuser_GiftBroadcast_descriptor;
    }

    @Override
    public GiftBroadcast getDefaultInstanceForType() {
      return GiftBroadcast.getDefaultInstance();
    }

    @Override
    public GiftBroadcast build() {
      // isInitialized is always true for this type, so this check never throws and build returns
      // the same as buildPartial.
      GiftBroadcast result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public GiftBroadcast buildPartial() {
      // String fields are copied in whatever form the builder holds them, String or ByteString,
      // without conversion; the message's getters convert later on demand.
      GiftBroadcast result = new GiftBroadcast(this);
      result.roomid_ = roomid_;
      result.roomidx_ = roomidx_;
      result.roomName_ = roomName_;
      result.giftNum_ = giftNum_;
      result.giftType_ = giftType_;
      result.giftTime_ = giftTime_;
      result.giftImg_ = giftImg_;
      // When a nested field builder exists it holds the current value and sender_ is null, so the
      // value must come from senderBuilder_.build().
      if (senderBuilder_ == null) {
        result.sender_ = sender_;
      } else {
        result.sender_ = senderBuilder_.build();
      }
      if (receiverBuilder_ == null) {
        result.receiver_ = receiver_;
      } else {
        result.receiver_ = receiverBuilder_.build();
      }
      result.mictype_ = mictype_;
      result.subMicType_ = subMicType_;
      result.themeId_ = themeId_;
      result.isTopicSuit_ = isTopicSuit_;
      result.themeSource_ = themeSource_;
      // Lets the base builder record that its state has been handed out into a message.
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
      // A message of this exact type takes the typed path below; any other Message is merged by
      // the superclass field by field through descriptors.
      if (other instanceof GiftBroadcast) {
        return mergeFrom((GiftBroadcast)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(GiftBroadcast other) {
      // Merging the default instance would change nothing, so the method returns early without
      // calling onChanged.
      if (other == GiftBroadcast.getDefaultInstance()) return this;
      // Only non-default values overwrite, so a merge cannot reset a field to 0 or empty; the
      // matching clear method does that. Example: merging giftNum 0 into a builder holding 7
      // leaves 7.
      if (other.getRoomid() != 0L) {
        setRoomid(other.getRoomid());
      }
      if (other.getRoomidx() != 0L) {
        setRoomidx(other.getRoomidx());
      }
      if (!other.getRoomName().isEmpty()) {
        // Copies the raw String-or-ByteString reference to avoid decoding. No setter runs here, so
        // onChanged is called directly.
        roomName_ = other.roomName_;
        onChanged();
      }
      if (other.getGiftNum() != 0) {
        setGiftNum(other.getGiftNum());
      }
      if (other.getGiftType() != 0) {
        setGiftType(other.getGiftType());
      }
      if (other.getGiftTime() != 0L) {
        setGiftTime(other.getGiftTime());
      }
      if (!other.getGiftImg().isEmpty()) {
        giftImg_ = other.giftImg_;
        onChanged();
      }
      // Sub-messages merge recursively instead of replacing, matching how the parser treats a
      // field that appears twice.
      if (other.hasSender()) {
        mergeSender(other.getSender());
      }
      if (other.hasReceiver()) {
        mergeReceiver(other.getReceiver());
      }
      if (other.getMictype() != 0) {
        setMictype(other.getMictype());
      }
      if (other.getSubMicType() != 0) {
        setSubMicType(other.getSubMicType());
      }
      if (other.getThemeId() != 0) {
        setThemeId(other.getThemeId());
      }
      if (other.getIsTopicSuit() != 0) {
        setIsTopicSuit(other.getIsTopicSuit());
      }
      if (other.getThemeSource() != 0) {
        setThemeSource(other.getThemeSource());
      }
      // Unknown fields are merged, not replaced, so pass-through bytes from both sides are kept.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // This type has no required fields, so the builder always reports itself complete.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // Parses a whole message first and merges it in one step. On a parse error the finally block
      // still merges the partial message, and the error is rethrown with any wrapped IOException
      // unwrapped. The builder therefore keeps every field read before the failure.
      GiftBroadcast parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (GiftBroadcast) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Each builder field has a setter and a clear method that change it and call onChanged, so a
     * parent builder learns of the edit.
     */
    private long roomid_ ;
    /**
     * <pre>
     *房间ID
     * </pre>
     *
     * <code>int64 roomid = 1;</code>
     */
    public long getRoomid() {
      return roomid_;
    }
    /**
     * <pre>
     *房间ID
     * </pre>
     *
     * <code>int64 roomid = 1;</code>
     */
    public Builder clearRoomid() {
      roomid_ = 0L;
      onChanged();
      return this;
    }

    public Builder setRoomid(long value) {

      // Any long is accepted, including 0; a 0 is simply omitted when serialized.
      roomid_ = value;
      onChanged();
      return this;
    }

    private long roomidx_ ;
    /**
     * <pre>
     *自定义房间id
     * </pre>
     *
     * <code>int64 roomidx = 2;</code>
     */
    public long getRoomidx() {
      return roomidx_;
    }
    /**
     * <pre>
     *自定义房间id
     * </pre>
     *
     * <code>int64 roomidx = 2;</code>
     */
    public Builder clearRoomidx() {
        roomidx_ = 0L;
        onChanged();
        return this;
    }

    public Builder setRoomidx(long value) {

      roomidx_ = value;
      onChanged();
      return this;
    }

    /**
     * Starts as the empty String and uses the same String-or-ByteString storage as the message's
     * field.
     */
    private Object roomName_ = "";
    /**
     * <pre>
     *房间名称
     * </pre>
     *
     * <code>string roomName = 3;</code>
     */
    public String getRoomName() {
      Object ref = roomName_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        roomName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *房间名称
     * </pre>
     *
     * <code>string roomName = 3;</code>
     */
    public com.google.protobuf.ByteString
        getRoomNameBytes() {
      Object ref = roomName_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        roomName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <pre>
     *房间名称
     * </pre>
     *
     * <code>string roomName = 3;</code>
     */
    public Builder clearRoomName() {
        // Takes the value from the default instance, which holds the empty string.
        roomName_ = getDefaultInstance().getRoomName();
        onChanged();
        return this;
    }

    public Builder setRoomName(
        String value) {
      // Null is refused; clearRoomName is the way to reset the field.
      if (value == null) {
    throw new NullPointerException();
  }

      roomName_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *房间名称
     * </pre>
     *
     * <code>string roomName = 3;</code>
     */
    public Builder setRoomNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected with an exception before anything is stored, so
  // the field follows the same rule the parser enforces.
  checkByteStringIsUtf8(value);

      roomName_ = value;
      onChanged();
      return this;
    }

    private int giftNum_ ;
    /**
     * <pre>
     *赠送数量
     * </pre>
     *
     * <code>int32 giftNum = 4;</code>
     */
    public int getGiftNum() {
      return giftNum_;
    }
    /**
     * <pre>
     *赠送数量
     * </pre>
     *
     * <code>int32 giftNum = 4;</code>
     */
    public Builder clearGiftNum() {
        giftNum_ = 0;
        onChanged();
        return this;
    }

    public Builder setGiftNum(int value) {

      // No range check is made; a negative value is stored as is and costs 10 varint bytes plus
      // the tag when serialized.
      giftNum_ = value;
      onChanged();
      return this;
    }

    private int giftType_ ;
    /**
     * <pre>
     *礼物类型
     * </pre>
     *
     * <code>int32 giftType = 5;</code>
     */
    public int getGiftType() {
      return giftType_;
    }
    /**
     * <pre>
     *礼物类型
     * </pre>
     *
     * <code>int32 giftType = 5;</code>
     */
    public Builder clearGiftType() {
        giftType_ = 0;
        onChanged();
        return this;
    }

    public Builder setGiftType(int value) {

      giftType_ = value;
      onChanged();
      return this;
    }

    private long giftTime_ ;
    /**
     * <pre>
     *时间
     * </pre>
     *
     * <code>int64 giftTime = 6;</code>
     */
    public long getGiftTime() {
      return giftTime_;
    }
    /**
     * <pre>
     *时间
     * </pre>
     *
     * <code>int64 giftTime = 6;</code>
     */
    public Builder clearGiftTime() {
        giftTime_ = 0L;
        onChanged();
        return this;
    }

    public Builder setGiftTime(long value) {

      giftTime_ = value;
      onChanged();
      return this;
    }

    private Object giftImg_ = "";
    /**
     * <pre>
     *礼物图片
     * </pre>
     *
     * <code>string giftImg = 7;</code>
     */
    public String getGiftImg() {
      Object ref = giftImg_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        giftImg_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *礼物图片
     * </pre>
     *
     * <code>string giftImg = 7;</code>
     */
    public com.google.protobuf.ByteString
        getGiftImgBytes() {
      Object ref = giftImg_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        giftImg_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <pre>
     *礼物图片
     * </pre>
     *
     * <code>string giftImg = 7;</code>
     */
    public Builder clearGiftImg() {
        // Resets to the default instance's value, the empty string.
        giftImg_ = getDefaultInstance().getGiftImg();
        onChanged();
        return this;
    }

    public Builder setGiftImg(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      giftImg_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *礼物图片
     * </pre>
     *
     * <code>string giftImg = 7;</code>
     */
    public Builder setGiftImgBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Applies the same UTF-8 check as setRoomNameBytes before storing.
  checkByteStringIsUtf8(value);

      giftImg_ = value;
      onChanged();
      return this;
    }

    /**
     * Either sender_ or senderBuilder_ holds the value, never both. Once getSenderFieldBuilder
     * creates the builder, sender_ is set to null and stays null until clearSender or clear drops
     * the builder.
     */
    private GiftBroadcastUser sender_;
    private SingleFieldBuilderV3<
        GiftBroadcastUser, GiftBroadcastUser.Builder, GiftBroadcastUserOrBuilder> senderBuilder_;
    /**
     * <pre>
     *发送者
     * </pre>
     *
     * <code>.roomuser.GiftBroadcastUser sender = 8;</code>
     */
    public boolean hasSender() {
      // Once a field builder exists the field counts as present, even if it holds only defaults.
      return senderBuilder_ != null || sender_ != null;
    }
    /**
     * <pre>
     *发送者
     * </pre>
     *
     * <code>.roomuser.GiftBroadcastUser sender = 8;</code>
     */
    public GiftBroadcastUser getSender() {
      if (senderBuilder_ == null) {
        return sender_ == null ? GiftBroadcastUser.getDefaultInstance() : sender_;
      } else {
        // Builds a message from the nested builder's current state.
        return senderBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     *发送者
     * </pre>
     *
     * <code>.roomuser.GiftBroadcastUser sender = 8;</code>
     */
    public Builder setSender(GiftBroadcastUser value) {
      // Without a field builder the value is stored directly. With one, the value is handed to
      // that builder, so references obtained from getSenderBuilder see the new value.
      if (senderBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        sender_ = value;
        onChanged();
      } else {
        senderBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     *发送者
     * </pre>
     *
     * <code>.roomuser.GiftBroadcastUser sender = 8;</code>
     */
    public Builder setSender(
        GiftBroadcastUser.Builder builderForValue) {
      if (senderBuilder_ == null) {
        // The passed builder is built immediately, so later edits to it do not reach this message.
        sender_ = builderForValue.build();
        onChanged();
      } else {
        senderBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     *发送者
     * </pre>
     *
     * <code>.roomuser.GiftBroadcastUser sender = 8;</code>
     */
    public Builder mergeSender(GiftBroadcastUser value) {
      // An existing sender is merged with value, and value's non-default fields win; with no
      // existing sender, value is stored as it is.
      if (senderBuilder_ == null) {
        if (sender_ != null) {
          sender_ =
            GiftBroadcastUser.newBuilder(sender_).mergeFrom(value).buildPartial();
        } else {
          sender_ = value;
        }
        onChanged();
      } else {
        senderBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     *发送者
     * </pre>
     *
     * <code>.roomuser.GiftBroadcastUser sender = 8;</code>
     */
    public Builder clearSender() {
      if (senderBuilder_ == null) {
        sender_ = null;
        onChanged();
      } else {
        // Dropping the field builder makes the field absent again, and references obtained from
        // getSenderBuilder no longer affect this builder.
        sender_ = null;
        senderBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     *发送者
     * </pre>
     *
     * <code>.roomuser.GiftBroadcastUser sender = 8;</code>
     */
    public GiftBroadcastUser.Builder getSenderBuilder() {

      // Asking for the nested builder creates the field builder, so hasSender returns true from
      // this call on even if nothing is set inside.
      onChanged();
      return getSenderFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     *发送者
     * </pre>
     *
     * <code>.roomuser.GiftBroadcastUser sender = 8;</code>
     */
    public GiftBroadcastUserOrBuilder getSenderOrBuilder() {
      // Returns the field builder's live view when one exists, otherwise the stored message or the
      // shared default.
      if (senderBuilder_ != null) {
        return senderBuilder_.getMessageOrBuilder();
      } else {
        return sender_ == null ?
            GiftBroadcastUser.getDefaultInstance() : sender_;
      }
    }
    /**
     * <pre>
     *发送者
     * </pre>
     *
     * <code>.roomuser.GiftBroadcastUser sender = 8;</code>
     */
    private SingleFieldBuilderV3<
        GiftBroadcastUser, GiftBroadcastUser.Builder, GiftBroadcastUserOrBuilder>
        getSenderFieldBuilder() {
      if (senderBuilder_ == null) {
        // The new field builder starts from the current sender or the default, reports to this
        // builder as its parent, and starts clean if this builder is clean.
        senderBuilder_ = new SingleFieldBuilderV3<
            GiftBroadcastUser, GiftBroadcastUser.Builder, GiftBroadcastUserOrBuilder>(
                getSender(),
                getParentForChildren(),
                isClean());
        // The value now lives in senderBuilder_. Setting sender_ to null keeps the either-or rule
        // that getSender and buildPartial depend on.
        sender_ = null;
      }
      return senderBuilder_;
    }

    /**
     * receiver_ and receiverBuilder_ share the value under the same either-or rule as sender_ and
     * senderBuilder_.
     */
    private GiftBroadcastUser receiver_;
    private SingleFieldBuilderV3<
        GiftBroadcastUser, GiftBroadcastUser.Builder, GiftBroadcastUserOrBuilder> receiverBuilder_;
    /**
     * <pre>
     *接受者
     * </pre>
     *
     * <code>.roomuser.GiftBroadcastUser receiver = 9;</code>
     */
    public boolean hasReceiver() {
      return receiverBuilder_ != null || receiver_ != null;
    }
    /**
     * <pre>
     *接受者
     * </pre>
     *
     * <code>.roomuser.GiftBroadcastUser receiver = 9;</code>
     */
    public GiftBroadcastUser getReceiver() {
      if (receiverBuilder_ == null) {
        return receiver_ == null ? GiftBroadcastUser.getDefaultInstance() : receiver_;
      } else {
        return receiverBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     *接受者
     * </pre>
     *
     * <code>.roomuser.GiftBroadcastUser receiver = 9;</code>
     */
    public Builder setReceiver(GiftBroadcastUser value) {
      if (receiverBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        receiver_ = value;
        onChanged();
      } else {
        receiverBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     *接受者
     * </pre>
     *
     * <code>.roomuser.GiftBroadcastUser receiver = 9;</code>
     */
    public Builder setReceiver(
        GiftBroadcastUser.Builder builderForValue) {
      if (receiverBuilder_ == null) {
        receiver_ = builderForValue.build();
        onChanged();
      } else {
        receiverBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     *接受者
     * </pre>
     *
     * <code>.roomuser.GiftBroadcastUser receiver = 9;</code>
     */
    public Builder mergeReceiver(GiftBroadcastUser value) {
      if (receiverBuilder_ == null) {
        if (receiver_ != null) {
          receiver_ =
            GiftBroadcastUser.newBuilder(receiver_).mergeFrom(value).buildPartial();
        } else {
          receiver_ = value;
        }
        onChanged();
      } else {
        receiverBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     *接受者
     * </pre>
     *
     * <code>.roomuser.GiftBroadcastUser receiver = 9;</code>
     */
    public Builder clearReceiver() {
      if (receiverBuilder_ == null) {
        receiver_ = null;
        onChanged();
      } else {
        receiver_ = null;
        receiverBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     *接受者
     * </pre>
     *
     * <code>.roomuser.GiftBroadcastUser receiver = 9;</code>
     */
    public GiftBroadcastUser.Builder getReceiverBuilder() {

      // As with getSenderBuilder, this call makes hasReceiver true from now on.
      onChanged();
      return getReceiverFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     *接受者
     * </pre>
     *
     * <code>.roomuser.GiftBroadcastUser receiver = 9;</code>
     */
    public GiftBroadcastUserOrBuilder getReceiverOrBuilder() {
      if (receiverBuilder_ != null) {
        return receiverBuilder_.getMessageOrBuilder();
      } else {
        return receiver_ == null ?
            GiftBroadcastUser.getDefaultInstance() : receiver_;
      }
    }
    /**
     * <pre>
     *接受者
     * </pre>
     *
     * <code>.roomuser.GiftBroadcastUser receiver = 9;</code>
     */
    private SingleFieldBuilderV3<
        GiftBroadcastUser, GiftBroadcastUser.Builder, GiftBroadcastUserOrBuilder>
        getReceiverFieldBuilder() {
      if (receiverBuilder_ == null) {
        receiverBuilder_ = new SingleFieldBuilderV3<
            GiftBroadcastUser, GiftBroadcastUser.Builder, GiftBroadcastUserOrBuilder>(
                getReceiver(),
                getParentForChildren(),
                isClean());
        // The value moves into receiverBuilder_, leaving receiver_ null while the field builder
        // exists.
        receiver_ = null;
      }
      return receiverBuilder_;
    }

    private int mictype_ ;
    /**
     * <pre>
     *麦类型
     * </pre>
     *
     * <code>int32 mictype = 10;</code>
     */
    public int getMictype() {
      return mictype_;
    }
    /**
     * <pre>
     *麦类型
     * </pre>
     *
     * <code>int32 mictype = 10;</code>
     */
    public Builder clearMictype() {
        mictype_ = 0;
        onChanged();
        return this;
    }

    public Builder setMictype(int value) {

      mictype_ = value;
      onChanged();
      return this;
    }

    private int subMicType_ ;
    /**
     * <pre>
     *子麦类型
     * </pre>
     *
     * <code>int32 subMicType = 11;</code>
     */
    public int getSubMicType() {
      return subMicType_;
    }
    /**
     * <pre>
     *子麦类型
     * </pre>
     *
     * <code>int32 subMicType = 11;</code>
     */
    public Builder clearSubMicType() {
        subMicType_ = 0;
        onChanged();
        return this;
    }

    public Builder setSubMicType(int value) {

      subMicType_ = value;
      onChanged();
      return this;
    }

    private int themeId_ ;
    /**
     * <pre>
     *主题id
     * </pre>
     *
     * <code>int32 themeId = 12;</code>
     */
    public int getThemeId() {
      return themeId_;
    }
    /**
     * <pre>
     *主题id
     * </pre>
     *
     * <code>int32 themeId = 12;</code>
     */
    public Builder clearThemeId() {
        themeId_ = 0;
        onChanged();
        return this;
    }

    public Builder setThemeId(int value) {

      themeId_ = value;
      onChanged();
      return this;
    }

    private int isTopicSuit_ ;
    /**
     * <pre>
     *是否为主题装
     * </pre>
     *
     * <code>int32 isTopicSuit = 13;</code>
     */
    public int getIsTopicSuit() {
      return isTopicSuit_;
    }
    /**
     * <pre>
     *是否为主题装
     * </pre>
     *
     * <code>int32 isTopicSuit = 13;</code>
     */
    public Builder clearIsTopicSuit() {
        isTopicSuit_ = 0;
        onChanged();
        return this;
    }

    public Builder setIsTopicSuit(int value) {

      isTopicSuit_ = value;
      onChanged();
      return this;
    }

    private int themeSource_ ;
    /**
     * <pre>
     *装饰框来源
     * </pre>
     *
     * <code>int32 themeSource = 14;</code>
     */
    public int getThemeSource() {
      return themeSource_;
    }
    /**
     * <pre>
     *装饰框来源
     * </pre>
     *
     * <code>int32 themeSource = 14;</code>
     */
    public Builder clearThemeSource() {
        themeSource_ = 0;
        onChanged();
        return this;
    }

    public Builder setThemeSource(int value) {

      themeSource_ = value;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Replaces the whole unknown-field set, dropping any unknown fields parsed or merged before.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Adds to the existing unknown fields instead of replacing them.
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:com.norrira.proto.GiftBroadcast)
  }

  // @@protoc_insertion_point(class_scope:com.norrira.proto.GiftBroadcast)
  private static final GiftBroadcast DEFAULT_INSTANCE;
  static {
    // Created once at class load from the no-arg constructor. newBuilder, toBuilder,
    // clearRoomName, clearGiftImg and the early return in mergeFrom all compare against it or read
    // from it.
    DEFAULT_INSTANCE = new GiftBroadcast();
  }

  public static GiftBroadcast getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<GiftBroadcast>
      PARSER = new AbstractParser<GiftBroadcast>() {
    @Override
    public GiftBroadcast parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        // Each parse creates a new message through the stream constructor. On failure the partial
        // result travels on the thrown exception.
        return new GiftBroadcast(input, extensionRegistry);
    }
  };

  public static Parser<GiftBroadcast> parser() {
    // Returns the shared PARSER that every static parse method in this class uses.
    return PARSER;
  }

  @Override
  public Parser<GiftBroadcast> getParserForType() {
    return PARSER;
  }

  @Override
  public GiftBroadcast getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
