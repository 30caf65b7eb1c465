/*
 * Holds one reply record of bar and room details as an immutable protobuf message, with string,
 * int32, bool, repeated and nested message fields, plus a mutable Builder for making or changing
 * copies. Bytes come in through PARSER, whose parsePartialFrom runs the private stream
 * constructor: it reads tag after tag, fills the matching field and keeps any tag it has no case
 * for as an unknown field. writeTo and getSerializedSize walk the same fields in the same sequence
 * and skip any field that holds its default, so the two must always be edited together. The
 * Builder keeps its own copy of every field, with bitField0_ marking which repeated lists it owns;
 * buildPartial hands that state to a new message, and mergeFrom overlays only non-default values.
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

/**
 * <pre>
 *吧阐述
 * </pre>
 *
 * Protobuf type {@code com.norrira.proto.BarSearchReplyData}
 */
public final class BarSearchReplyData extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.norrira.proto.BarSearchReplyData)
        BarSearchReplyDataOrBuilder {
private static final long serialVersionUID = 0L;
  // Use BarSearchReplyData.newBuilder() to construct.
  private BarSearchReplyData(GeneratedMessageV3.Builder<?> builder) {
    // Only Builder.buildPartial calls this, and it assigns every field right after the call; the
    // base class takes the builder's unknown fields here.
    super(builder);
  }
  /**
   * Every string starts as "" and both lists as the shared immutable empty list, so no string or
   * list field is ever null; ints and the bool keep Java's zero defaults and roomTagData_ stays
   * null, which means absent. DEFAULT_INSTANCE and the parsing constructor both start from this
   * state.
   */
  private BarSearchReplyData() {
    barid_ = "";
    baridx_ = "";
    bartype_ = "";
    barname_ = "";
    barlevel_ = "";
    barimage_ = "";
    roomserverip_ = "";
    onlinenum_ = "";
    notice_ = "";
    labelName_ = "";
    sessionid_ = "";
    activityTagNameEn_ = "";
    activityTagNameAr_ = "";
    gameCenterPicUrl_ = "";
    recallName_ = "";
    countryid_ = "";
    ownMedals_ = "";
    medalData_ = java.util.Collections.emptyList();
    friendList_ = java.util.Collections.emptyList();
  }

  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(
      UnusedPrivateParameter unused) {
    // Returns a fresh message in the all-default state; the parameter carries no data and is never
    // read.
    return new BarSearchReplyData();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Holds the tags the parser met but had no case for, or those a builder carried; writeTo
    // appends them last, and equals, hashCode and getSerializedSize all include them.
    return this.unknownFields;
  }
  private BarSearchReplyData(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // this() runs first so any field absent from the input keeps its default instead of being
    // null.
    this();
    // A null registry is refused before any byte is read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Local bit set for this parse only: 0x1 means medalData_ was replaced by a fresh ArrayList,
    // 0x2 the same for friendList_. The finally block reads it to know which lists to wrap
    // read-only.
    int mutable_bitField0_ = 0;
    // Gathers every tag that has no case below; it is frozen into this.unknownFields in the
    // finally block even when parsing fails.
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // Each tag is the field number shifted left three bits OR'ed with the wire type, so case
        // 10 is field 1 (1 * 8 = 8, plus wire type 2 for length-delimited) and case 104 is field
        // 13 with wire type 0 (13 * 8 = 104, varint). readTag returns 0 at the end of the input.
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 means the input is exhausted and the message is complete.
          case 0:
            done = true;
            break;
          case 10: {
            // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes that are not
            // valid UTF-8, so a parsed string is valid text. If the same tag appears twice, the
            // later value overwrites the earlier one; the last occurrence wins.
            java.lang.String s = input.readStringRequireUtf8();

            barid_ = s;
            break;
          }
          case 18: {
            java.lang.String s = input.readStringRequireUtf8();

            baridx_ = s;
            break;
          }
          case 26: {
            java.lang.String s = input.readStringRequireUtf8();

            bartype_ = s;
            break;
          }
          case 34: {
            java.lang.String s = input.readStringRequireUtf8();

            barname_ = s;
            break;
          }
          case 42: {
            java.lang.String s = input.readStringRequireUtf8();

            barlevel_ = s;
            break;
          }
          case 50: {
            java.lang.String s = input.readStringRequireUtf8();

            barimage_ = s;
            break;
          }
          case 58: {
            java.lang.String s = input.readStringRequireUtf8();

            roomserverip_ = s;
            break;
          }
          case 66: {
            java.lang.String s = input.readStringRequireUtf8();

            onlinenum_ = s;
            break;
          }
          case 74: {
            java.lang.String s = input.readStringRequireUtf8();

            notice_ = s;
            break;
          }
          // Tag 90 is field 11 (11 * 8 + 2); field 10 is an int and is handled further down under
          // tag 80.
          case 90: {
            java.lang.String s = input.readStringRequireUtf8();

            labelName_ = s;
            break;
          }
          // Tag 234 is field 29 (29 * 8 = 232, plus 2); any field numbered 16 or more needs a
          // two-byte tag on the wire. The cases are not in field order, and the switch matches
          // each tag on its own, so arrival order does not matter.
          case 234: {
            java.lang.String s = input.readStringRequireUtf8();

            sessionid_ = s;
            break;
          }
          // Tag 274 = field 34 (34 * 8 + 2); 282, 306 and 314 below follow the same rule for
          // fields 35, 38 and 39.
          case 274: {
            java.lang.String s = input.readStringRequireUtf8();

            activityTagNameEn_ = s;
            break;
          }
          case 282: {
            java.lang.String s = input.readStringRequireUtf8();

            activityTagNameAr_ = s;
            break;
          }
          case 306: {
            java.lang.String s = input.readStringRequireUtf8();

            gameCenterPicUrl_ = s;
            break;
          }
          case 314: {
            java.lang.String s = input.readStringRequireUtf8();

            recallName_ = s;
            break;
          }
          // Tag 98 is field 12 (12 * 8 + 2); its case sitting after fields 29 to 39 has no effect
          // on decoding.
          case 98: {
            java.lang.String s = input.readStringRequireUtf8();

            countryid_ = s;
            break;
          }
          // Tag 104 = field 13, wire type 0. readInt32 reads a varint and keeps its low 32 bits,
          // so a negative value arrives as a ten-byte varint and still decodes to the same int.
          case 104: {

            isofficial_ = input.readInt32();
            break;
          }
          // Tag 80 = field 10 (10 * 8 + 0), read as a varint like the other ints.
          case 80: {

            istop_ = input.readInt32();
            break;
          }
          case 112: {

            isencrypt_ = input.readInt32();
            break;
          }
          case 120: {

            ludosurfing_ = input.readInt32();
            break;
          }
          // Tag 128 = field 16, the first field here whose tag takes two bytes (128 needs eight
          // bits).
          case 128: {

            markType_ = input.readInt32();
            break;
          }
          // Tag 138 = field 17 with wire type 2 (17 * 8 = 136, plus 2), a string like the others.
          case 138: {
            java.lang.String s = input.readStringRequireUtf8();

            ownMedals_ = s;
            break;
          }
          case 144: {

            micType_ = input.readInt32();
            break;
          }
          case 152: {

            tenMicType_ = input.readInt32();
            break;
          }
          case 160: {

            themeId_ = input.readInt32();
            break;
          }
          case 170: {
            // Tag 170 = field 21, length-delimited. On the first element the shared empty list is
            // swapped for a new ArrayList and bit 0x1 set, so later elements append to that list;
            // each element is parsed as a nested SearchMedalData with the same registry.
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              medalData_ = new java.util.ArrayList<SearchMedalData>();
              mutable_bitField0_ |= 0x00000001;
            }
            medalData_.add(
                input.readMessage(SearchMedalData.parser(), extensionRegistry));
            break;
          }
          case 226: {
            // Tag 226 = field 28 (28 * 8 + 2); same first-element pattern as medalData_, using bit
            // 0x2. Elements keep the order they arrive in.
            if (!((mutable_bitField0_ & 0x00000002) != 0)) {
              friendList_ = new java.util.ArrayList<FriendInfo>();
              mutable_bitField0_ |= 0x00000002;
            }
            friendList_.add(
                input.readMessage(FriendInfo.parser(), extensionRegistry));
            break;
          }
          // Tag 176 = field 22, varint; the int cases from here to 216 cover fields 22 to 27 at 8
          // apart.
          case 176: {

            themeSource_ = input.readInt32();
            break;
          }
          case 184: {

            isTopicSuit_ = input.readInt32();
            break;
          }
          case 192: {

            fLockType_ = input.readInt32();
            break;
          }
          // Tag 248 = field 31 with wire type 0; readBool treats any nonzero varint as true.
          case 248: {

            isCustomSetTop_ = input.readBool();
            break;
          }
          case 200: {

            ifsupergroup_ = input.readInt32();
            break;
          }
          case 208: {

            clubRating_ = input.readInt32();
            break;
          }
          case 216: {

            friendNums_ = input.readInt32();
            break;
          }
          case 240: {

            roomSignType_ = input.readInt32();
            break;
          }
          case 264: {

            fWaterFall_ = input.readInt32();
            break;
          }
          case 258: {
            // Tag 258 = field 32 (32 * 8 + 2). If this field was already seen, the earlier
            // RoomTagData becomes a builder and the new one is merged into it instead of replacing
            // it, as protobuf does for a repeated singular message; buildPartial keeps the merged
            // value without an initialization check.
            RoomTagData.Builder subBuilder = null;
            if (roomTagData_ != null) {
              subBuilder = roomTagData_.toBuilder();
            }
            roomTagData_ = input.readMessage(RoomTagData.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(roomTagData_);
              roomTagData_ = subBuilder.buildPartial();
            }
            break;
          }
          case 288: {

            // Tag 288 = field 36, varint.
            friendListType_ = input.readInt32();
            break;
          }
          case 296: {

            // Tag 296 = field 37, varint; the last known field in this switch.
            type_ = input.readInt32();
            break;
          }
          default: {
            // Any other tag is copied into unknownFields; parseUnknownField returns false on an
            // end-group tag, which also stops the loop.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching this half-filled message lets callers such as Builder.mergeFrom recover the
      // fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O errors are wrapped so every caller sees one exception type, again with the
      // partial message attached.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike: lists created during this parse are wrapped read-only,
      // so neither a finished nor a partial message can be changed through them. A list that never
      // got an element is still the shared empty list and needs no wrap.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        medalData_ = java.util.Collections.unmodifiableList(medalData_);
      }
      if (((mutable_bitField0_ & 0x00000002) != 0)) {
        friendList_ = java.util.Collections.unmodifiableList(friendList_);
      }
      // Unknown fields are frozen into an immutable set before the message is handed out.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // The descriptor is held by the Api class; reflection uses it, and hashCode uses its hash as a
    // seed.
    return Api.internal_static_roomWebApi_BarSearchReplyData_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the reflective accessors to this class and its Builder
    // on first use; later calls reuse the same table.
    return Api.internal_static_roomWebApi_BarSearchReplyData_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            BarSearchReplyData.class, BarSearchReplyData.Builder.class);
  }

  /**
   * The FIELD_NUMBER constants are also mixed into hashCode, so renumbering a field changes both
   * the wire format and every hash value.
   */
  public static final int BARID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a UTF-8 ByteString: the parser stores a String, while buildPartial
   * can pass on a ByteString from setBaridBytes. volatile makes each cached conversion visible to
   * other threads; two threads converting at once both produce equal values, so the race costs
   * only work.
   */
  private volatile Object barid_;
  /**
   * <pre>
   *吧id
   * </pre>
   *
   * <code>string barid = 1;</code>
   * @return The barid.
   */
  @Override
  public String getBarid() {
    // A ByteString is decoded once and the String cached back into the field, so later calls skip
    // decoding; the bytes were already checked as UTF-8 when parsed or set.
    Object ref = barid_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      barid_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *吧id
   * </pre>
   *
   * <code>string barid = 1;</code>
   * @return The bytes for barid.
   */
  @Override
  public ByteString
      getBaridBytes() {
    Object ref = barid_;
    if (ref instanceof String) {
      // The reverse cache: a String is encoded once and the ByteString replaces it, so repeated
      // calls reuse the bytes. Both forms hold the same text, so the flip is invisible to
      // getBarid.
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      barid_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Field 2 arrives under tag 18 (2 * 8 + 2, length-delimited) and, like barid_, is never null
   * after construction.
   */
  public static final int BARIDX_FIELD_NUMBER = 2;
  private volatile Object baridx_;
  /**
   * <pre>
   *吧官方号
   * </pre>
   *
   * <code>string baridx = 2;</code>
   * @return The baridx.
   */
  @Override
  public String getBaridx() {
    // Lazy String view, cached in baridx_ after the first decode; returns "" when the field was
    // never set.
    Object ref = baridx_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      baridx_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *吧官方号
   * </pre>
   *
   * <code>string baridx = 2;</code>
   * @return The bytes for baridx.
   */
  @Override
  public ByteString
      getBaridxBytes() {
    Object ref = baridx_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      baridx_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int BARTYPE_FIELD_NUMBER = 3;
  /**
   * Tag 26 (3 * 8 + 2) on the wire; storage follows the same String-or-ByteString rule described
   * at barid_.
   */
  private volatile Object bartype_;
  /**
   * <pre>
   *吧类型
   * </pre>
   *
   * <code>string bartype = 3;</code>
   * @return The bartype.
   */
  @Override
  public String getBartype() {
    Object ref = bartype_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      bartype_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *吧类型
   * </pre>
   *
   * <code>string bartype = 3;</code>
   * @return The bytes for bartype.
   */
  @Override
  public ByteString
      getBartypeBytes() {
    // Calling this then getBartype then this again converts each time, because each getter
    // overwrites the cached form the other one left.
    Object ref = bartype_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      bartype_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int BARNAME_FIELD_NUMBER = 4;
  /**
   * Tag 34 = field 4 (4 * 8 + 2); written fourth by writeTo.
   */
  private volatile Object barname_;
  /**
   * <pre>
   *吧名称
   * </pre>
   *
   * <code>string barname = 4;</code>
   * @return The barname.
   */
  @Override
  public String getBarname() {
    // Decodes and caches exactly as getBarid does; the returned String is shared, which is fine
    // since Strings are immutable.
    Object ref = barname_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      barname_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *吧名称
   * </pre>
   *
   * <code>string barname = 4;</code>
   * @return The bytes for barname.
   */
  @Override
  public ByteString
      getBarnameBytes() {
    Object ref = barname_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      barname_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int BARLEVEL_FIELD_NUMBER = 5;
  /**
   * Tag 42 = field 5; it is a string on the wire, so equals compares any number-like content as
   * text: "5" and "05" are unequal.
   */
  private volatile Object barlevel_;
  /**
   * <pre>
   *吧等级
   * </pre>
   *
   * <code>string barlevel = 5;</code>
   * @return The barlevel.
   */
  @Override
  public String getBarlevel() {
    Object ref = barlevel_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      barlevel_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *吧等级
   * </pre>
   *
   * <code>string barlevel = 5;</code>
   * @return The bytes for barlevel.
   */
  @Override
  public ByteString
      getBarlevelBytes() {
    Object ref = barlevel_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      barlevel_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int BARIMAGE_FIELD_NUMBER = 6;
  /**
   * Tag 50 = field 6; stored as plain text with no format check.
   */
  private volatile Object barimage_;
  /**
   * <pre>
   *吧图像
   * </pre>
   *
   * <code>string barimage = 6;</code>
   * @return The barimage.
   */
  @Override
  public String getBarimage() {
    Object ref = barimage_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      barimage_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *吧图像
   * </pre>
   *
   * <code>string barimage = 6;</code>
   * @return The bytes for barimage.
   */
  @Override
  public ByteString
      getBarimageBytes() {
    Object ref = barimage_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      barimage_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ROOMSERVERIP_FIELD_NUMBER = 7;
  /**
   * Tag 58 = field 7; the value is kept as given, with no parsing or validation of its contents.
   */
  private volatile Object roomserverip_;
  /**
   * <pre>
   *房间服务器地址
   * </pre>
   *
   * <code>string roomserverip = 7;</code>
   * @return The roomserverip.
   */
  @Override
  public String getRoomserverip() {
    Object ref = roomserverip_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      roomserverip_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *房间服务器地址
   * </pre>
   *
   * <code>string roomserverip = 7;</code>
   * @return The bytes for roomserverip.
   */
  @Override
  public ByteString
      getRoomserveripBytes() {
    Object ref = roomserverip_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      roomserverip_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ONLINENUM_FIELD_NUMBER = 8;
  /**
   * Tag 66 = field 8; held as a string, so no numeric range applies and "" is its unset state.
   */
  private volatile Object onlinenum_;
  /**
   * <pre>
   *吧在线人数
   * </pre>
   *
   * <code>string onlinenum = 8;</code>
   * @return The onlinenum.
   */
  @Override
  public String getOnlinenum() {
    Object ref = onlinenum_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      onlinenum_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *吧在线人数
   * </pre>
   *
   * <code>string onlinenum = 8;</code>
   * @return The bytes for onlinenum.
   */
  @Override
  public ByteString
      getOnlinenumBytes() {
    Object ref = onlinenum_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      onlinenum_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int NOTICE_FIELD_NUMBER = 9;
  /**
   * Tag 74 = field 9; like every field numbered 1 to 15, its tag fits in one byte.
   */
  private volatile Object notice_;
  /**
   * <pre>
   *通告
   * </pre>
   *
   * <code>string notice = 9;</code>
   * @return The notice.
   */
  @Override
  public String getNotice() {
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
   * <pre>
   *通告
   * </pre>
   *
   * <code>string notice = 9;</code>
   * @return The bytes for notice.
   */
  @Override
  public ByteString
      getNoticeBytes() {
    Object ref = notice_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      notice_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * These six strings use tags 90, 234, 274, 282, 306 and 314 (field * 8 + 2).
   */
  public static final int LABELNAME_FIELD_NUMBER = 11;
  public static final int SESSIONID_FIELD_NUMBER = 29;
  public static final int ACTIVITYTAGNAMEEN_FIELD_NUMBER = 34;
  public static final int ACTIVITYTAGNAMEAR_FIELD_NUMBER = 35;
  public static final int GAMECENTERPICURL_FIELD_NUMBER = 38;
  public static final int RECALLNAME_FIELD_NUMBER = 39;
  /**
   * Each of these six storage fields follows the String-or-ByteString rule of barid_ and starts as
   * "" in the private constructor.
   */
  private volatile Object labelName_;
  private volatile Object sessionid_;
  private volatile Object activityTagNameEn_;
  private volatile Object activityTagNameAr_;
  private volatile Object gameCenterPicUrl_;
  private volatile Object recallName_;
  /**
   * <pre>
   *标签名称
   * </pre>
   *
   * <code>string labelName = 11;</code>
   * @return The labelName.
   */
  @Override
  public String getLabelName() {
    // Same lazy decode and cache as getBarid, for field 11.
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
  @Override
  public String getSessionid() {
    // getSessionid and the four getters after it repeat the decode-and-cache pattern for fields
    // 29, 34, 35, 38 and 39, each touching only its own field.
    Object ref = sessionid_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      sessionid_ = s;
      return s;
    }
  }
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
  @Override
  public String getGameCenterPicUrl() {
    Object ref = gameCenterPicUrl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      gameCenterPicUrl_ = s;
      return s;
    }
  }
  @Override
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
  /**
   * <pre>
   *标签名称
   * </pre>
   *
   * <code>string labelName = 11;</code>
   * @return The bytes for labelName.
   */
  @Override
  public ByteString
      getLabelNameBytes() {
    // The ByteString getters for these six fields cache the encoded form back into the field, as
    // getBaridBytes does.
    Object ref = labelName_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      labelName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  @Override
  public ByteString
      getSessionidBytes() {
    // Encodes only while the field still holds a String; once cached, the same ByteString object
    // is returned on every call.
    Object ref = sessionid_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      sessionid_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  @Override
  public ByteString
      getActivityTagNameEnBytes() {
    Object ref = activityTagNameEn_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      activityTagNameEn_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  @Override
  public ByteString
      getActivityTagNameArBytes() {
    Object ref = activityTagNameAr_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      activityTagNameAr_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  @Override
  public ByteString
      getGameCenterPicUrlBytes() {
    Object ref = gameCenterPicUrl_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      gameCenterPicUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  @Override
  public ByteString
      getRecallNameBytes() {
    Object ref = recallName_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      recallName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int COUNTRYID_FIELD_NUMBER = 12;
  /**
   * Tag 98 = field 12; writeTo emits it after fields 29 to 39 even though its number is lower.
   */
  private volatile Object countryid_;
  /**
   * <pre>
   *国家id,地区id
   * </pre>
   *
   * <code>string countryid = 12;</code>
   * @return The countryid.
   */
  @Override
  public String getCountryid() {
    // Decodes and caches as getBarid does; "" when unset.
    Object ref = countryid_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      countryid_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *国家id,地区id
   * </pre>
   *
   * <code>string countryid = 12;</code>
   * @return The bytes for countryid.
   */
  @Override
  public ByteString
      getCountryidBytes() {
    Object ref = countryid_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      countryid_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Tags are 104, 80 and 112 for fields 13, 10 and 14; 0 means unset as well as zero, since
   * writeTo omits zeros.
   */
  public static final int ISOFFICIAL_FIELD_NUMBER = 13;
  public static final int ISTOP_FIELD_NUMBER = 10;
  public static final int ISENCRYPT_FIELD_NUMBER = 14;
  /**
   * Plain ints need no caching; equals and hashCode use them directly.
   */
  private int isofficial_;
  private int istop_;
  private int isencrypt_;
  /**
   * <pre>
   *是否官方
   * </pre>
   *
   * <code>int32 isofficial = 13;</code>
   * @return The isofficial.
   */
  @Override
  public int getIsofficial() {
    return isofficial_;
  }

  @Override
  public int getIstop() {
    return istop_;
  }

  @Override
  public int getIsencrypt() {
    return isencrypt_;
  }

  public static final int LUDOSURFING_FIELD_NUMBER = 15;
  /**
   * Tag 120 = field 15, the highest field number whose tag still fits in one byte.
   */
  private int ludosurfing_;
  /**
   * <code>int32 ludosurfing = 15;</code>
   * @return The ludosurfing.
   */
  @Override
  public int getLudosurfing() {
    return ludosurfing_;
  }

  public static final int MARKTYPE_FIELD_NUMBER = 16;
  /**
   * Tag 128 = field 16, the first with a two-byte tag.
   */
  private int markType_;
  /**
   * <code>int32 markType = 16;</code>
   * @return The markType.
   */
  @Override
  public int getMarkType() {
    return markType_;
  }

  public static final int OWNMEDALS_FIELD_NUMBER = 17;
  /**
   * Tag 138 = field 17; a string, with the same storage rule as barid_.
   */
  private volatile Object ownMedals_;
  /**
   * <pre>
   *自己勋章
   * </pre>
   *
   * <code>string ownMedals = 17;</code>
   * @return The ownMedals.
   */
  @Override
  public String getOwnMedals() {
    // Same decode-and-cache as getBarid.
    Object ref = ownMedals_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      ownMedals_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *自己勋章
   * </pre>
   *
   * <code>string ownMedals = 17;</code>
   * @return The bytes for ownMedals.
   */
  @Override
  public ByteString
      getOwnMedalsBytes() {
    Object ref = ownMedals_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      ownMedals_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int MICTYPE_FIELD_NUMBER = 18;
  /**
   * Tag 144 = field 18, varint.
   */
  private int micType_;
  /**
   * <pre>
   *语音
   * </pre>
   *
   * <code>int32 micType = 18;</code>
   * @return The micType.
   */
  @Override
  public int getMicType() {
    return micType_;
  }

  public static final int TENMICTYPE_FIELD_NUMBER = 19;
  /**
   * Tag 152 = field 19, varint.
   */
  private int tenMicType_;
  /**
   * <code>int32 tenMicType = 19;</code>
   * @return The tenMicType.
   */
  @Override
  public int getTenMicType() {
    return tenMicType_;
  }

  public static final int THEMEID_FIELD_NUMBER = 20;
  /**
   * Tag 160 = field 20, varint.
   */
  private int themeId_;
  /**
   * <pre>
   *房间专题id
   * </pre>
   *
   * <code>int32 themeId = 20;</code>
   * @return The themeId.
   */
  @Override
  public int getThemeId() {
    return themeId_;
  }

  /**
   * Tags 170 and 226 (field * 8 + 2), one record per element.
   */
  public static final int MEDALDATA_FIELD_NUMBER = 21;
  public static final int FRIENDLIST_FIELD_NUMBER = 28;
  /**
   * Never null in a message: they start as the shared empty list and are replaced only by the
   * parser or by buildPartial, each time with a read-only list.
   */
  private java.util.List<SearchMedalData> medalData_;
  private java.util.List<FriendInfo> friendList_;
  /**
   * <pre>
   *勋章结构
   * </pre>
   *
   * <code>repeated .roomWebApi.SearchMedalData medalData = 21;</code>
   */
  @Override
  public java.util.List<SearchMedalData> getMedalDataList() {
    // Returns the internal list without copying; it is read-only, so callers cannot change the
    // message through it.
    return medalData_;
  }
  @Override
  public java.util.List<FriendInfo> getFriendListList() {
    return friendList_;
  }
  /**
   * <pre>
   *勋章结构
   * </pre>
   *
   * <code>repeated .roomWebApi.SearchMedalData medalData = 21;</code>
   */
  @Override
  public java.util.List<? extends SearchMedalDataOrBuilder> 
      getMedalDataOrBuilderList() {
    // The same list as getMedalDataList; each element is a built message, which is its own
    // OrBuilder view.
    return medalData_;
  }
  @Override
  public java.util.List<? extends FriendInfoOrBuilder> 
      getFriendListOrBuilderList() {
    return friendList_;
  }
  /**
   * <pre>
   *勋章结构
   * </pre>
   *
   * <code>repeated .roomWebApi.SearchMedalData medalData = 21;</code>
   */
  @Override
  public int getMedalDataCount() {
    // 0 for a message that never received an element.
    return medalData_.size();
  }
  @Override
  public int getFriendListCount() {
    return friendList_.size();
  }
  /**
   * <pre>
   *勋章结构
   * </pre>
   *
   * <code>repeated .roomWebApi.SearchMedalData medalData = 21;</code>
   */
  @Override
  public SearchMedalData getMedalData(int index) {
    // List.get throws IndexOutOfBoundsException for an index outside 0 to count - 1.
    return medalData_.get(index);
  }
  @Override
  public FriendInfo getFriendList(int index) {
    return friendList_.get(index);
  }
  /**
   * <pre>
   *勋章结构
   * </pre>
   *
   * <code>repeated .roomWebApi.SearchMedalData medalData = 21;</code>
   */
  @Override
  public SearchMedalDataOrBuilder getMedalDataOrBuilder(
      int index) {
    // Same element as getMedalData; the OrBuilder return type lets builder code share this
    // signature.
    return medalData_.get(index);
  }

  @Override
  public FriendInfoOrBuilder getFriendListOrBuilder(
      int index) {
    return friendList_.get(index);
  }

  public static final int THEMESOURCE_FIELD_NUMBER = 22;
  /**
   * Tag 176 = field 22, varint.
   */
  private int themeSource_;
  /**
   * <pre>
   * 主题来源
   * </pre>
   *
   * <code>int32 themeSource = 22;</code>
   * @return The themeSource.
   */
  @Override
  public int getThemeSource() {
    return themeSource_;
  }

  public static final int ISTOPICSUIT_FIELD_NUMBER = 23;
  /**
   * Tag 184 = field 23, varint; an int, so it can hold more than two states.
   */
  private int isTopicSuit_;
  /**
   * <pre>
   * 是否跟随主题
   * </pre>
   *
   * <code>int32 isTopicSuit = 23;</code>
   * @return The isTopicSuit.
   */
  @Override
  public int getIsTopicSuit() {
    return isTopicSuit_;
  }

  /**
   * Tags for these fields: 24 is 192, 31 is 248, 25 is 200, 26 is 208, 27 is 216, 30 is 240, 33 is
   * 264, and 32 is 258 with wire type 2 since it is a nested message.
   */
  public static final int FLOCKTYPE_FIELD_NUMBER = 24;
  public static final int ISCUSTOMSETTOP_FIELD_NUMBER = 31;
  public static final int IFSUPERGROUP_FIELD_NUMBER = 25;
  public static final int CLUBRATING_FIELD_NUMBER = 26;
  public static final int FRIENDNUMS_FIELD_NUMBER = 27;
  public static final int ROOMSIGNTYPE_FIELD_NUMBER = 30;
  public static final int FWATERFALL_FIELD_NUMBER = 33;
  public static final int ROOMTAGDATA_FIELD_NUMBER = 32;
  /**
   * null means absent; hasRoomTagData tests exactly that, while getRoomTagData substitutes the
   * default instance so callers never see null.
   */
  private RoomTagData roomTagData_;
  @Override
  public boolean hasRoomTagData() {
    return roomTagData_ != null;
  }
  @Override
  public RoomTagData getRoomTagData() {
    // An absent field reads as the default instance, so read the value only after hasRoomTagData
    // when presence matters.
    return roomTagData_ == null ? RoomTagData.getDefaultInstance() : roomTagData_;
  }
  @Override
  public RoomTagDataOrBuilder getRoomTagDataOrBuilder() {
    // A built message is its own OrBuilder, so this returns the same object as getRoomTagData.
    return getRoomTagData();
  }

  /**
   * Tags 288 and 296 (field * 8 + 0).
   */
  public static final int FRIENDLISTTYPE_FIELD_NUMBER = 36;
  public static final int TYPE_FIELD_NUMBER = 37;
  private int fLockType_;
  /**
   * The only bool field; writeTo emits it only when true.
   */
  private boolean isCustomSetTop_;
  private int ifsupergroup_;
  private int clubRating_;
  private int friendNums_;
  private int roomSignType_;
  private int fWaterFall_;
  private int friendListType_;
  private int type_;
  /**
   * <code>int32 fLockType = 24;</code>
   * @return The fLockType.
   */
  @Override
  public int getFLockType() {
    // Plain stored value; 0 when unset or absent from the input.
    return fLockType_;
  }

  @Override
  public boolean getIsCustomSetTop() {
    return isCustomSetTop_;
  }

  @Override
  public int getIfsupergroup() {
    return ifsupergroup_;
  }

  @Override
  public int getClubRating() {
    return clubRating_;
  }

  @Override
  public int getFriendNums() {
    return friendNums_;
  }

  @Override
  public int getRoomSignType() {
    return roomSignType_;
  }

  @Override
  public int getFWaterFall() {
    return fWaterFall_;
  }

  @Override
  public int getFriendListType() {
    return friendListType_;
  }

  @Override
  public int getType() {
    return type_;
  }

  /**
   * Memo for isInitialized: -1 not yet checked, 1 complete, 0 incomplete. No path here stores 0,
   * since the message has no required fields, so the check always ends true.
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
    // Empty strings are skipped; isStringEmpty accepts both the String and the ByteString form. A
    // field set to "" leaves nothing on the wire and reads back as "".
    if (!isStringEmpty(barid_)) {
      // writeString writes whichever form the field holds, encoding a String to UTF-8 as it goes,
      // and does not change the stored form.
      GeneratedMessageV3.writeString(output, 1, barid_);
    }
    if (!isStringEmpty(baridx_)) {
      GeneratedMessageV3.writeString(output, 2, baridx_);
    }
    if (!isStringEmpty(bartype_)) {
      GeneratedMessageV3.writeString(output, 3, bartype_);
    }
    if (!isStringEmpty(barname_)) {
      GeneratedMessageV3.writeString(output, 4, barname_);
    }
    if (!isStringEmpty(barlevel_)) {
      GeneratedMessageV3.writeString(output, 5, barlevel_);
    }
    if (!isStringEmpty(barimage_)) {
      GeneratedMessageV3.writeString(output, 6, barimage_);
    }
    if (!isStringEmpty(roomserverip_)) {
      GeneratedMessageV3.writeString(output, 7, roomserverip_);
    }
    if (!isStringEmpty(onlinenum_)) {
      GeneratedMessageV3.writeString(output, 8, onlinenum_);
    }
    if (!isStringEmpty(notice_)) {
      GeneratedMessageV3.writeString(output, 9, notice_);
    }
    if (!isStringEmpty(labelName_)) {
      GeneratedMessageV3.writeString(output, 11, labelName_);
    }
    // Fields are written in this sequence rather than by ascending number, for example 29 to 39
    // before 12; the parser matches each tag on its own, so the output decodes the same.
    // getSerializedSize follows the same sequence.
    if (!isStringEmpty(sessionid_)) {
      GeneratedMessageV3.writeString(output, 29, sessionid_);
    }
    if (!isStringEmpty(activityTagNameEn_)) {
      GeneratedMessageV3.writeString(output, 34, activityTagNameEn_);
    }
    if (!isStringEmpty(activityTagNameAr_)) {
      GeneratedMessageV3.writeString(output, 35, activityTagNameAr_);
    }
    if (!isStringEmpty(gameCenterPicUrl_)) {
      GeneratedMessageV3.writeString(output, 38, gameCenterPicUrl_);
    }
    if (!isStringEmpty(recallName_)) {
      GeneratedMessageV3.writeString(output, 39, recallName_);
    }
    if (!isStringEmpty(countryid_)) {
      GeneratedMessageV3.writeString(output, 12, countryid_);
    }
    // Zero ints are skipped, so a value set to 0 cannot be told apart from one never set.
    if (isofficial_ != 0) {
      output.writeInt32(13, isofficial_);
    }
    if (istop_ != 0) {
      output.writeInt32(10, istop_);
    }
    if (isencrypt_ != 0) {
      output.writeInt32(14, isencrypt_);
    }
    if (ludosurfing_ != 0) {
      output.writeInt32(15, ludosurfing_);
    }
    if (markType_ != 0) {
      output.writeInt32(16, markType_);
    }
    if (!isStringEmpty(ownMedals_)) {
      GeneratedMessageV3.writeString(output, 17, ownMedals_);
    }
    if (micType_ != 0) {
      output.writeInt32(18, micType_);
    }
    if (tenMicType_ != 0) {
      output.writeInt32(19, tenMicType_);
    }
    if (themeId_ != 0) {
      output.writeInt32(20, themeId_);
    }
    // Each element becomes its own length-delimited record with tag 21, in list order; an empty
    // list writes nothing.
    for (int i = 0; i < medalData_.size(); i++) {
      output.writeMessage(21, medalData_.get(i));
    }
    for (int i = 0; i < friendList_.size(); i++) {
      output.writeMessage(28, friendList_.get(i));
    }
    if (themeSource_ != 0) {
      output.writeInt32(22, themeSource_);
    }
    if (isTopicSuit_ != 0) {
      output.writeInt32(23, isTopicSuit_);
    }
    if (fLockType_ != 0) {
      output.writeInt32(24, fLockType_);
    }
    // Written only when true, as one tag byte plus one value byte.
    if (isCustomSetTop_) {
      output.writeBool(31, isCustomSetTop_);
    }
    if (ifsupergroup_ != 0) {
      output.writeInt32(25, ifsupergroup_);
    }
    if (clubRating_ != 0) {
      output.writeInt32(26, clubRating_);
    }
    if (friendNums_ != 0) {
      output.writeInt32(27, friendNums_);
    }
    if (roomSignType_ != 0) {
      output.writeInt32(30, roomSignType_);
    }
    if (fWaterFall_ != 0) {
      output.writeInt32(33, fWaterFall_);
    }
    // Written whenever present, even if every nested field is default, so presence survives a
    // round trip; getRoomTagData returns roomTagData_ itself here since it is non-null.
    if (roomTagData_ != null) {
      output.writeMessage(32, getRoomTagData());
    }
    if (friendListType_ != 0) {
      output.writeInt32(36, friendListType_);
    }
    if (type_ != 0) {
      output.writeInt32(37, type_);
    }
    // Unknown fields go last, so data for fields this class has no case for is passed through on
    // re-serialization.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until computed; caching is valid because a built message never changes.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each term mirrors one branch of writeTo with the same skip rule; a field added to one method
    // but not the other would make the size disagree with the bytes written.
    if (!isStringEmpty(barid_)) {
      size += GeneratedMessageV3.computeStringSize(1, barid_);
    }
    if (!isStringEmpty(baridx_)) {
      size += GeneratedMessageV3.computeStringSize(2, baridx_);
    }
    if (!isStringEmpty(bartype_)) {
      size += GeneratedMessageV3.computeStringSize(3, bartype_);
    }
    if (!isStringEmpty(barname_)) {
      size += GeneratedMessageV3.computeStringSize(4, barname_);
    }
    if (!isStringEmpty(barlevel_)) {
      size += GeneratedMessageV3.computeStringSize(5, barlevel_);
    }
    if (!isStringEmpty(barimage_)) {
      size += GeneratedMessageV3.computeStringSize(6, barimage_);
    }
    if (!isStringEmpty(roomserverip_)) {
      size += GeneratedMessageV3.computeStringSize(7, roomserverip_);
    }
    if (!isStringEmpty(onlinenum_)) {
      size += GeneratedMessageV3.computeStringSize(8, onlinenum_);
    }
    if (!isStringEmpty(notice_)) {
      size += GeneratedMessageV3.computeStringSize(9, notice_);
    }
    if (!isStringEmpty(labelName_)) {
      size += GeneratedMessageV3.computeStringSize(11, labelName_);
    }
    if (!isStringEmpty(sessionid_)) {
      size += GeneratedMessageV3.computeStringSize(29, sessionid_);
    }
    if (!isStringEmpty(activityTagNameEn_)) {
      size += GeneratedMessageV3.computeStringSize(34, activityTagNameEn_);
    }
    if (!isStringEmpty(activityTagNameAr_)) {
      size += GeneratedMessageV3.computeStringSize(35, activityTagNameAr_);
    }
    if (!isStringEmpty(gameCenterPicUrl_)) {
      size += GeneratedMessageV3.computeStringSize(38, gameCenterPicUrl_);
    }
    if (!isStringEmpty(recallName_)) {
      size += GeneratedMessageV3.computeStringSize(39, recallName_);
    }
    if (!isStringEmpty(countryid_)) {
      size += GeneratedMessageV3.computeStringSize(12, countryid_);
    }
    if (isofficial_ != 0) {
      // computeInt32Size counts the tag plus the varint: isofficial_ = 5 costs 1 tag byte (104
      // fits in seven bits) and 1 value byte, 2 in all, while any negative value costs 1 + 10.
      size += CodedOutputStream
        .computeInt32Size(13, isofficial_);
    }
    if (istop_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(10, istop_);
    }
    if (isencrypt_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(14, isencrypt_);
    }
    if (ludosurfing_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(15, ludosurfing_);
    }
    if (markType_ != 0) {
      // Tag 128 takes two bytes, so markType_ = 1 costs 3 bytes, one more than the same value in a
      // field numbered 15 or below.
      size += CodedOutputStream
        .computeInt32Size(16, markType_);
    }
    if (!isStringEmpty(ownMedals_)) {
      size += GeneratedMessageV3.computeStringSize(17, ownMedals_);
    }
    if (micType_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(18, micType_);
    }
    if (tenMicType_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(19, tenMicType_);
    }
    if (themeId_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(20, themeId_);
    }
    for (int i = 0; i < medalData_.size(); i++) {
      // computeMessageSize adds the tag, the length prefix and the element's own
      // getSerializedSize, for each element.
      size += CodedOutputStream
        .computeMessageSize(21, medalData_.get(i));
    }
    for (int i = 0; i < friendList_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(28, friendList_.get(i));
    }
    if (themeSource_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(22, themeSource_);
    }
    if (isTopicSuit_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(23, isTopicSuit_);
    }
    if (fLockType_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(24, fLockType_);
    }
    if (isCustomSetTop_) {
      size += CodedOutputStream
        .computeBoolSize(31, isCustomSetTop_);
    }
    if (ifsupergroup_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(25, ifsupergroup_);
    }
    if (clubRating_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(26, clubRating_);
    }
    if (friendNums_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(27, friendNums_);
    }
    if (roomSignType_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(30, roomSignType_);
    }
    if (fWaterFall_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(33, fWaterFall_);
    }
    if (roomTagData_ != null) {
      // The nested message's size is computed, and cached, by that message itself.
      size += CodedOutputStream
        .computeMessageSize(32, getRoomTagData());
    }
    if (friendListType_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(36, friendListType_);
    }
    if (type_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(37, type_);
    }
    // Unknown fields are counted so the cached total matches what writeTo emits.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Another type falls back to the base comparison instead of returning false outright.
    if (!(obj instanceof BarSearchReplyData)) {
      return super.equals(obj);
    }
    BarSearchReplyData other = (BarSearchReplyData) obj;

    // Strings are compared through the getters, so a String on one side and a ByteString on the
    // other still compare by text; the getters may convert and cache as a side effect.
    if (!getBarid()
        .equals(other.getBarid())) return false;
    if (!getBaridx()
        .equals(other.getBaridx())) return false;
    if (!getBartype()
        .equals(other.getBartype())) return false;
    if (!getBarname()
        .equals(other.getBarname())) return false;
    if (!getBarlevel()
        .equals(other.getBarlevel())) return false;
    if (!getBarimage()
        .equals(other.getBarimage())) return false;
    if (!getRoomserverip()
        .equals(other.getRoomserverip())) return false;
    if (!getOnlinenum()
        .equals(other.getOnlinenum())) return false;
    if (!getNotice()
        .equals(other.getNotice())) return false;
    if (!getLabelName()
        .equals(other.getLabelName())) return false;
    if (!getSessionid()
        .equals(other.getSessionid())) return false;
    if (!getActivityTagNameEn()
        .equals(other.getActivityTagNameEn())) return false;
    if (!getActivityTagNameAr()
        .equals(other.getActivityTagNameAr())) return false;
    if (!getGameCenterPicUrl()
        .equals(other.getGameCenterPicUrl())) return false;
    if (!getRecallName()
        .equals(other.getRecallName())) return false;
    if (!getCountryid()
        .equals(other.getCountryid())) return false;
    // Ints compare by value; 0 and unset are the same state.
    if (getIsofficial()
        != other.getIsofficial()) return false;
    if (getIstop()
        != other.getIstop()) return false;
    if (getIsencrypt()
        != other.getIsencrypt()) return false;
    if (getLudosurfing()
        != other.getLudosurfing()) return false;
    if (getMarkType()
        != other.getMarkType()) return false;
    if (!getOwnMedals()
        .equals(other.getOwnMedals())) return false;
    if (getMicType()
        != other.getMicType()) return false;
    if (getTenMicType()
        != other.getTenMicType()) return false;
    if (getThemeId()
        != other.getThemeId()) return false;
    // List equality is element by element in order, so the same medals in a different order are
    // unequal.
    if (!getMedalDataList()
        .equals(other.getMedalDataList())) return false;
    if (!getFriendListList()
        .equals(other.getFriendListList())) return false;
    if (getThemeSource()
        != other.getThemeSource()) return false;
    if (getIsTopicSuit()
        != other.getIsTopicSuit()) return false;
    if (getFLockType()
        != other.getFLockType()) return false;
    // Booleans compare directly; false and unset are the same state.
    if (getIsCustomSetTop()
        != other.getIsCustomSetTop()) return false;
    if (getIfsupergroup()
        != other.getIfsupergroup()) return false;
    if (getClubRating()
        != other.getClubRating()) return false;
    if (getFriendNums()
        != other.getFriendNums()) return false;
    if (getRoomSignType()
        != other.getRoomSignType()) return false;
    if (getFWaterFall()
        != other.getFWaterFall()) return false;
    // Presence is compared before content: an absent RoomTagData and a present but all-default one
    // are unequal, since hasRoomTagData differs.
    if (hasRoomTagData() != other.hasRoomTagData()) return false;
    if (hasRoomTagData()) {
      if (!getRoomTagData()
          .equals(other.getRoomTagData())) return false;
    }
    if (getFriendListType()
        != other.getFriendListType()) return false;
    if (getType()
        != other.getType()) return false;
    // Unknown fields take part, so two messages agreeing on every known field can still differ.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed; a hash that happens to come out as 0 is recomputed on every call
    // but stays correct.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each field adds 37 * hash + field number, then 53 * hash + value, so equal values in
    // different fields mix differently; the seed 41 and the descriptor's hash separate this type
    // from other message types.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + BARID_FIELD_NUMBER;
    hash = (53 * hash) + getBarid().hashCode();
    hash = (37 * hash) + BARIDX_FIELD_NUMBER;
    hash = (53 * hash) + getBaridx().hashCode();
    hash = (37 * hash) + BARTYPE_FIELD_NUMBER;
    hash = (53 * hash) + getBartype().hashCode();
    hash = (37 * hash) + BARNAME_FIELD_NUMBER;
    hash = (53 * hash) + getBarname().hashCode();
    hash = (37 * hash) + BARLEVEL_FIELD_NUMBER;
    hash = (53 * hash) + getBarlevel().hashCode();
    hash = (37 * hash) + BARIMAGE_FIELD_NUMBER;
    hash = (53 * hash) + getBarimage().hashCode();
    hash = (37 * hash) + ROOMSERVERIP_FIELD_NUMBER;
    hash = (53 * hash) + getRoomserverip().hashCode();
    hash = (37 * hash) + ONLINENUM_FIELD_NUMBER;
    hash = (53 * hash) + getOnlinenum().hashCode();
    hash = (37 * hash) + NOTICE_FIELD_NUMBER;
    hash = (53 * hash) + getNotice().hashCode();
    hash = (37 * hash) + LABELNAME_FIELD_NUMBER;
    hash = (53 * hash) + getLabelName().hashCode();
    hash = (37 * hash) + SESSIONID_FIELD_NUMBER;
    hash = (53 * hash) + getSessionid().hashCode();
    hash = (37 * hash) + ACTIVITYTAGNAMEEN_FIELD_NUMBER;
    hash = (53 * hash) + getActivityTagNameEn().hashCode();
    hash = (37 * hash) + ACTIVITYTAGNAMEAR_FIELD_NUMBER;
    hash = (53 * hash) + getActivityTagNameAr().hashCode();
    hash = (37 * hash) + GAMECENTERPICURL_FIELD_NUMBER;
    hash = (53 * hash) + getGameCenterPicUrl().hashCode();
    hash = (37 * hash) + RECALLNAME_FIELD_NUMBER;
    hash = (53 * hash) + getRecallName().hashCode();
    hash = (37 * hash) + COUNTRYID_FIELD_NUMBER;
    hash = (53 * hash) + getCountryid().hashCode();
    hash = (37 * hash) + ISOFFICIAL_FIELD_NUMBER;
    // Ints enter the hash as their own value; 0 still goes through both multiplications, which
    // keeps the hash consistent with equals.
    hash = (53 * hash) + getIsofficial();
    hash = (37 * hash) + ISTOP_FIELD_NUMBER;
    hash = (53 * hash) + getIstop();
    hash = (37 * hash) + ISENCRYPT_FIELD_NUMBER;
    hash = (53 * hash) + getIsencrypt();
    hash = (37 * hash) + LUDOSURFING_FIELD_NUMBER;
    hash = (53 * hash) + getLudosurfing();
    hash = (37 * hash) + MARKTYPE_FIELD_NUMBER;
    hash = (53 * hash) + getMarkType();
    hash = (37 * hash) + OWNMEDALS_FIELD_NUMBER;
    hash = (53 * hash) + getOwnMedals().hashCode();
    hash = (37 * hash) + MICTYPE_FIELD_NUMBER;
    hash = (53 * hash) + getMicType();
    hash = (37 * hash) + TENMICTYPE_FIELD_NUMBER;
    hash = (53 * hash) + getTenMicType();
    hash = (37 * hash) + THEMEID_FIELD_NUMBER;
    hash = (53 * hash) + getThemeId();
    // Empty lists, and below an absent RoomTagData, add nothing, matching equals, for which two
    // empty lists are equal.
    if (getMedalDataCount() > 0) {
      hash = (37 * hash) + MEDALDATA_FIELD_NUMBER;
      hash = (53 * hash) + getMedalDataList().hashCode();
    }
    if (getFriendListCount() > 0) {
      hash = (37 * hash) + FRIENDLIST_FIELD_NUMBER;
      hash = (53 * hash) + getFriendListList().hashCode();
    }
    hash = (37 * hash) + THEMESOURCE_FIELD_NUMBER;
    hash = (53 * hash) + getThemeSource();
    hash = (37 * hash) + ISTOPICSUIT_FIELD_NUMBER;
    hash = (53 * hash) + getIsTopicSuit();
    hash = (37 * hash) + FLOCKTYPE_FIELD_NUMBER;
    hash = (53 * hash) + getFLockType();
    hash = (37 * hash) + ISCUSTOMSETTOP_FIELD_NUMBER;
    // Internal.hashBoolean maps each bool value to its own fixed int before mixing.
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(getIsCustomSetTop());
    hash = (37 * hash) + IFSUPERGROUP_FIELD_NUMBER;
    hash = (53 * hash) + getIfsupergroup();
    hash = (37 * hash) + CLUBRATING_FIELD_NUMBER;
    hash = (53 * hash) + getClubRating();
    hash = (37 * hash) + FRIENDNUMS_FIELD_NUMBER;
    hash = (53 * hash) + getFriendNums();
    hash = (37 * hash) + ROOMSIGNTYPE_FIELD_NUMBER;
    hash = (53 * hash) + getRoomSignType();
    hash = (37 * hash) + FWATERFALL_FIELD_NUMBER;
    hash = (53 * hash) + getFWaterFall();
    if (hasRoomTagData()) {
      hash = (37 * hash) + ROOMTAGDATA_FIELD_NUMBER;
      hash = (53 * hash) + getRoomTagData().hashCode();
    }
    hash = (37 * hash) + FRIENDLISTTYPE_FIELD_NUMBER;
    hash = (53 * hash) + getFriendListType();
    hash = (37 * hash) + TYPE_FIELD_NUMBER;
    hash = (53 * hash) + getType();
    // Unknown fields mix in last with multiplier 29, and the total is cached in memoizedHashCode.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static BarSearchReplyData parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Each overload hands the whole input to PARSER, which runs the stream constructor and then
    // checks initialization; malformed data throws InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }
  public static BarSearchReplyData parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // The registry is passed through to nested message parsing; the constructor refuses null.
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BarSearchReplyData parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BarSearchReplyData parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BarSearchReplyData parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BarSearchReplyData parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BarSearchReplyData parseFrom(java.io.InputStream input)
      throws IOException {
    // The stream variants use parseWithIOException, so a real read failure surfaces as IOException
    // instead of a protocol error.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static BarSearchReplyData parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static BarSearchReplyData parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    // Reads a varint length first and parses only that many bytes, so several messages can share
    // one stream; returns null if the stream is already at its end.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static BarSearchReplyData parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static BarSearchReplyData parseFrom(
      CodedInputStream input)
      throws IOException {
    // Reads from the stream's current position up to its end or limit.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static BarSearchReplyData parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // DEFAULT_INSTANCE.toBuilder returns an empty Builder without a merge.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(BarSearchReplyData prototype) {
    // Copies every non-default field of prototype into a new builder through the typed mergeFrom.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The identity test skips a pointless merge of all-default values; any other message is copied
    // field by field.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // A builder made with a parent reports its changes to that parent, which is how nested
    // builders keep an enclosing builder up to date.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   *吧阐述
   * </pre>
   *
   * Protobuf type {@code com.norrira.proto.BarSearchReplyData}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.norrira.proto.BarSearchReplyData)
      BarSearchReplyDataOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Same descriptor as the message class.
      return Api.internal_static_roomWebApi_BarSearchReplyData_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds reflective access to this Builder class on first use.
      return Api.internal_static_roomWebApi_BarSearchReplyData_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              BarSearchReplyData.class, Builder.class);
    }

    // Construct using com.norrira.proto.BarSearchReplyData.newBuilder()
    private Builder() {
      // Builders for the two lists are created up front only when the library's
      // alwaysUseFieldBuilders flag is set; otherwise they appear on the first nested-builder
      // request.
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
        // Both list field builders are forced here; roomTagData's is not and is still created
        // lazily.
        getMedalDataFieldBuilder();
        getFriendListFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      // super.clear drops the unknown fields; each field is then reset to the value the message's
      // private constructor gives it.
      super.clear();
      barid_ = "";

      baridx_ = "";

      bartype_ = "";

      barname_ = "";

      barlevel_ = "";

      barimage_ = "";

      roomserverip_ = "";

      onlinenum_ = "";

      notice_ = "";


      labelName_ = "";
      sessionid_ = "";
      activityTagNameEn_ = "";
      activityTagNameAr_ = "";
      gameCenterPicUrl_ = "";
      recallName_ = "";

      countryid_ = "";

      isofficial_ = 0;
      istop_ = 0;
      isencrypt_ = 0;


      ludosurfing_ = 0;

      markType_ = 0;

      ownMedals_ = "";

      micType_ = 0;

      tenMicType_ = 0;

      themeId_ = 0;

      // Without a field builder the list is replaced by the shared empty list and the ownership
      // bit cleared, so the next add copies first; with one, that builder empties itself and stays
      // in use.
      if (medalDataBuilder_ == null) {
        medalData_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        medalDataBuilder_.clear();
      }
      if (friendListBuilder_ == null) {
        friendList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
      } else {
        friendListBuilder_.clear();
      }
      themeSource_ = 0;

      isTopicSuit_ = 0;

      fLockType_ = 0;
      isCustomSetTop_ = false;
      ifsupergroup_ = 0;
      clubRating_ = 0;
      friendNums_ = 0;
      roomSignType_ = 0;
      fWaterFall_ = 0;
      // Both branches leave roomTagData_ null; an existing SingleFieldBuilderV3 is dropped, so any
      // RoomTagData.Builder handed out earlier no longer feeds this builder.
      if (roomTagDataBuilder_ == null) {
        roomTagData_ = null;
      } else {
        roomTagData_ = null;
        roomTagDataBuilder_ = null;
      }
      friendListType_ = 0;
      type_ = 0;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Api.internal_static_roomWebApi_BarSearchReplyData_descriptor;
    }

    @Override
    public BarSearchReplyData getDefaultInstanceForType() {
      return BarSearchReplyData.getDefaultInstance();
    }

    @Override
    public BarSearchReplyData build() {
      BarSearchReplyData result = buildPartial();
      // isInitialized on the result is always true here, as the message has no required fields, so
      // build and buildPartial return the same thing.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public BarSearchReplyData buildPartial() {
      // Fields are copied by reference; strings carry over in whichever form, String or
      // ByteString, the builder holds.
      BarSearchReplyData result = new BarSearchReplyData(this);
      result.barid_ = barid_;
      result.baridx_ = baridx_;
      result.bartype_ = bartype_;
      result.barname_ = barname_;
      result.barlevel_ = barlevel_;
      result.barimage_ = barimage_;
      result.roomserverip_ = roomserverip_;
      result.onlinenum_ = onlinenum_;
      result.notice_ = notice_;
      result.labelName_ = labelName_;
      result.sessionid_ = sessionid_;
      result.activityTagNameEn_ = activityTagNameEn_;
      result.activityTagNameAr_ = activityTagNameAr_;
      result.gameCenterPicUrl_ = gameCenterPicUrl_;
      result.recallName_ = recallName_;
      result.countryid_ = countryid_;
      result.isofficial_ = isofficial_;
      result.istop_ = istop_;
      result.isencrypt_ = isencrypt_;
      result.ludosurfing_ = ludosurfing_;
      result.markType_ = markType_;
      result.ownMedals_ = ownMedals_;
      result.micType_ = micType_;
      result.tenMicType_ = tenMicType_;
      result.themeId_ = themeId_;
      if (medalDataBuilder_ == null) {
        // An owned mutable list is wrapped read-only and handed to the result, and the ownership
        // bit is cleared, so the next builder edit copies the list instead of changing the built
        // message.
        if (((bitField0_ & 0x00000001) != 0)) {
          medalData_ = java.util.Collections.unmodifiableList(medalData_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.medalData_ = medalData_;
      } else {
        // With a field builder, build returns a read-only snapshot of the element messages.
        result.medalData_ = medalDataBuilder_.build();
      }
      if (friendListBuilder_ == null) {
        if (((bitField0_ & 0x00000002) != 0)) {
          friendList_ = java.util.Collections.unmodifiableList(friendList_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.friendList_ = friendList_;
      } else {
        result.friendList_ = friendListBuilder_.build();
      }
      result.themeSource_ = themeSource_;
      result.isTopicSuit_ = isTopicSuit_;
      result.fLockType_ = fLockType_;
      result.isCustomSetTop_ = isCustomSetTop_;
      result.ifsupergroup_ = ifsupergroup_;
      result.clubRating_ = clubRating_;
      result.friendNums_ = friendNums_;
      result.roomSignType_ = roomSignType_;
      result.fWaterFall_ = fWaterFall_;
      // A field builder, when present, is asked to build the nested message; otherwise the stored
      // reference, possibly null, passes through.
      if (roomTagDataBuilder_ == null) {
        result.roomTagData_ = roomTagData_;
      } else {
        result.roomTagData_ = roomTagDataBuilder_.build();
      }
      result.friendListType_ = friendListType_;
      result.type_ = type_;
      // onBuilt marks the builder clean, so its next change is reported to a parent builder again.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      // These overrides only narrow the return type to Builder; the behaviour is the base class's
      // reflective field handling.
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
      // Same-type messages take the typed path below; any other message is merged by reflection in
      // the base class.
      if (other instanceof BarSearchReplyData) {
        return mergeFrom((BarSearchReplyData)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(BarSearchReplyData other) {
      // Merging the default instance changes nothing, so it returns at once without marking the
      // builder changed.
      if (other == BarSearchReplyData.getDefaultInstance()) return this;
      // Non-empty strings overwrite and empty ones leave the builder's value alone, so a merge
      // cannot clear a string. The raw field is copied, leaving a ByteString unconverted.
      if (!other.getBarid().isEmpty()) {
        barid_ = other.barid_;
        onChanged();
      }
      if (!other.getBaridx().isEmpty()) {
        baridx_ = other.baridx_;
        onChanged();
      }
      if (!other.getBartype().isEmpty()) {
        bartype_ = other.bartype_;
        onChanged();
      }
      if (!other.getBarname().isEmpty()) {
        barname_ = other.barname_;
        onChanged();
      }
      if (!other.getBarlevel().isEmpty()) {
        barlevel_ = other.barlevel_;
        onChanged();
      }
      if (!other.getBarimage().isEmpty()) {
        barimage_ = other.barimage_;
        onChanged();
      }
      if (!other.getRoomserverip().isEmpty()) {
        roomserverip_ = other.roomserverip_;
        onChanged();
      }
      if (!other.getOnlinenum().isEmpty()) {
        onlinenum_ = other.onlinenum_;
        onChanged();
      }
      if (!other.getNotice().isEmpty()) {
        notice_ = other.notice_;
        onChanged();
      }
      if (!other.getLabelName().isEmpty()) {
        labelName_ = other.labelName_;
        onChanged();
      }
      if (!other.getSessionid().isEmpty()) {
        sessionid_ = other.sessionid_;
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
      if (!other.getGameCenterPicUrl().isEmpty()) {
        gameCenterPicUrl_ = other.gameCenterPicUrl_;
        onChanged();
      }
      if (!other.getRecallName().isEmpty()) {
        recallName_ = other.recallName_;
        onChanged();
      }
      if (!other.getCountryid().isEmpty()) {
        countryid_ = other.countryid_;
        onChanged();
      }
      // Nonzero ints overwrite through the setters, which also call onChanged; a 0 in other never
      // clears a value. Example: builder istop 3 merged with other istop 0 stays 3; merged with 5
      // it becomes 5.
      if (other.getIsofficial() != 0) {
        setIsofficial(other.getIsofficial());
      }
      if (other.getIstop() != 0) {
        setIstop(other.getIstop());
      }
      if (other.getIsencrypt() != 0) {
        setIsencrypt(other.getIsencrypt());
      }
      if (other.getLudosurfing() != 0) {
        setLudosurfing(other.getLudosurfing());
      }
      if (other.getMarkType() != 0) {
        setMarkType(other.getMarkType());
      }
      if (!other.getOwnMedals().isEmpty()) {
        ownMedals_ = other.ownMedals_;
        onChanged();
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
      if (medalDataBuilder_ == null) {
        // Lists append. If this builder's list is empty it just points at other's read-only list
        // and clears the ownership bit, so a later edit copies first; otherwise it makes its own
        // list mutable and adds other's elements after its own.
        if (!other.medalData_.isEmpty()) {
          if (medalData_.isEmpty()) {
            medalData_ = other.medalData_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureMedalDataIsMutable();
            medalData_.addAll(other.medalData_);
          }
          onChanged();
        }
      } else {
        // A field builder holding no elements is disposed and replaced by a reference to other's
        // list, then recreated only if alwaysUseFieldBuilders is set; a non-empty one appends
        // other's messages.
        if (!other.medalData_.isEmpty()) {
          if (medalDataBuilder_.isEmpty()) {
            medalDataBuilder_.dispose();
            medalDataBuilder_ = null;
            medalData_ = other.medalData_;
            bitField0_ = (bitField0_ & ~0x00000001);
            medalDataBuilder_ = 
              GeneratedMessageV3.alwaysUseFieldBuilders
                 ? getMedalDataFieldBuilder() : null;
          } else {
            medalDataBuilder_.addAllMessages(other.medalData_);
          }
        }
      }
      if (friendListBuilder_ == null) {
        // Same append-or-share rule as medalData_, with bit 0x2.
        if (!other.friendList_.isEmpty()) {
          if (friendList_.isEmpty()) {
            friendList_ = other.friendList_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureFriendListIsMutable();
            friendList_.addAll(other.friendList_);
          }
          onChanged();
        }
      } else {
        if (!other.friendList_.isEmpty()) {
          if (friendListBuilder_.isEmpty()) {
            friendListBuilder_.dispose();
            friendListBuilder_ = null;
            friendList_ = other.friendList_;
            bitField0_ = (bitField0_ & ~0x00000002);
            friendListBuilder_ = 
              GeneratedMessageV3.alwaysUseFieldBuilders
                 ? getFriendListFieldBuilder() : null;
          } else {
            friendListBuilder_.addAllMessages(other.friendList_);
          }
        }
      }
      if (other.getThemeSource() != 0) {
        setThemeSource(other.getThemeSource());
      }
      if (other.getIsTopicSuit() != 0) {
        setIsTopicSuit(other.getIsTopicSuit());
      }
      if (other.getFLockType() != 0) {
        setFLockType(other.getFLockType());
      }
      // Only true overwrites; a false in other never clears isCustomSetTop.
      if (other.getIsCustomSetTop()) {
        setIsCustomSetTop(other.getIsCustomSetTop());
      }
      if (other.getIfsupergroup() != 0) {
        setIfsupergroup(other.getIfsupergroup());
      }
      if (other.getClubRating() != 0) {
        setClubRating(other.getClubRating());
      }
      if (other.getFriendNums() != 0) {
        setFriendNums(other.getFriendNums());
      }
      if (other.getRoomSignType() != 0) {
        setRoomSignType(other.getRoomSignType());
      }
      if (other.getFWaterFall() != 0) {
        setFWaterFall(other.getFWaterFall());
      }
      // RoomTagData is merged field by field instead of replaced, and only when other has it.
      if (other.hasRoomTagData()) {
        mergeRoomTagData(other.getRoomTagData());
      }
      if (other.getFriendListType() != 0) {
        setFriendListType(other.getFriendListType());
      }
      if (other.getType() != 0) {
        setType(other.getType());
      }
      // Unknown fields from other are appended; onChanged then runs once more for the whole merge.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No required fields, so a builder is always complete.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // Parses a whole message first and merges it in the finally block; on failure the fields
      // read before the error are still merged, then the exception, unwrapped to its underlying
      // IOException when there is one, is rethrown.
      BarSearchReplyData parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (BarSearchReplyData) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0x1: medalData_ is a mutable ArrayList owned by this builder; bit 0x2: the same for
     * friendList_. A clear bit means the list may be shared and must be copied before any change.
     */
    private int bitField0_;

    /**
     * Builder strings also hold a String or a ByteString, but are plain fields without volatile.
     */
    private Object barid_ = "";
    /**
     * <pre>
     *吧id
     * </pre>
     *
     * <code>string barid = 1;</code>
     * @return The barid.
     */
    public String getBarid() {
      // Same caching as the message getter, with the type test inverted.
      Object ref = barid_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        barid_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *吧id
     * </pre>
     *
     * <code>string barid = 1;</code>
     * @return The bytes for barid.
     */
    public ByteString
        getBaridBytes() {
      Object ref = barid_;
      if (ref instanceof String) {
        // The encoded form replaces the String, so buildPartial will pass the ByteString to the
        // message.
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        barid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *吧id
     * </pre>
     *
     * <code>string barid = 1;</code>
     * @param value The barid to set.
     * @return This builder for chaining.
     */
    public Builder setBarid(
        String value) {
      // Null is refused; "" is accepted and behaves like clearing, since empty strings are not
      // written.
      if (value == null) {
    throw new NullPointerException();
  }
  
      barid_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *吧id
     * </pre>
     *
     * <code>string barid = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearBarid() {
      
      // Reads the default instance's value instead of repeating the literal, so it stays in step
      // with the private constructor.
      barid_ = getDefaultInstance().getBarid();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *吧id
     * </pre>
     *
     * <code>string barid = 1;</code>
     * @param value The bytes for barid to set.
     * @return This builder for chaining.
     */
    public Builder setBaridBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // checkByteStringIsUtf8 rejects bytes that are not valid UTF-8, keeping the rule the parser
  // applies; accepted bytes are stored without decoding.
  checkByteStringIsUtf8(value);
      
      barid_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 2; buildPartial passes whichever form it holds to the message.
     */
    private Object baridx_ = "";
    /**
     * <pre>
     *吧官方号
     * </pre>
     *
     * <code>string baridx = 2;</code>
     * @return The baridx.
     */
    public String getBaridx() {
      Object ref = baridx_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        baridx_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *吧官方号
     * </pre>
     *
     * <code>string baridx = 2;</code>
     * @return The bytes for baridx.
     */
    public ByteString
        getBaridxBytes() {
      Object ref = baridx_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        baridx_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *吧官方号
     * </pre>
     *
     * <code>string baridx = 2;</code>
     * @param value The baridx to set.
     * @return This builder for chaining.
     */
    public Builder setBaridx(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      // Overwrites any earlier value, including one copied in by mergeFrom.
      baridx_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *吧官方号
     * </pre>
     *
     * <code>string baridx = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearBaridx() {
      
      baridx_ = getDefaultInstance().getBaridx();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *吧官方号
     * </pre>
     *
     * <code>string baridx = 2;</code>
     * @param value The bytes for baridx to set.
     * @return This builder for chaining.
     */
    public Builder setBaridxBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      baridx_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 3, with the same setter, clear and bytes-setter trio as barid_.
     */
    private Object bartype_ = "";
    /**
     * <pre>
     *吧类型
     * </pre>
     *
     * <code>string bartype = 3;</code>
     * @return The bartype.
     */
    public String getBartype() {
      Object ref = bartype_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        bartype_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *吧类型
     * </pre>
     *
     * <code>string bartype = 3;</code>
     * @return The bytes for bartype.
     */
    public ByteString
        getBartypeBytes() {
      Object ref = bartype_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        bartype_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *吧类型
     * </pre>
     *
     * <code>string bartype = 3;</code>
     * @param value The bartype to set.
     * @return This builder for chaining.
     */
    public Builder setBartype(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      bartype_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *吧类型
     * </pre>
     *
     * <code>string bartype = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearBartype() {
      
      // After this the builder reads "" and writeTo on a built message emits nothing for field 3.
      bartype_ = getDefaultInstance().getBartype();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *吧类型
     * </pre>
     *
     * <code>string bartype = 3;</code>
     * @param value The bytes for bartype to set.
     * @return This builder for chaining.
     */
    public Builder setBartypeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      bartype_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 4; no length limit is applied anywhere on the way to the wire.
     */
    private Object barname_ = "";
    /**
     * <pre>
     *吧名称
     * </pre>
     *
     * <code>string barname = 4;</code>
     * @return The barname.
     */
    public String getBarname() {
      Object ref = barname_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        barname_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *吧名称
     * </pre>
     *
     * <code>string barname = 4;</code>
     * @return The bytes for barname.
     */
    public ByteString
        getBarnameBytes() {
      Object ref = barname_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        barname_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *吧名称
     * </pre>
     *
     * <code>string barname = 4;</code>
     * @param value The barname to set.
     * @return This builder for chaining.
     */
    public Builder setBarname(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      barname_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *吧名称
     * </pre>
     *
     * <code>string barname = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearBarname() {
      
      barname_ = getDefaultInstance().getBarname();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *吧名称
     * </pre>
     *
     * <code>string barname = 4;</code>
     * @param value The bytes for barname to set.
     * @return This builder for chaining.
     */
    public Builder setBarnameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as setBaridBytes; invalid bytes leave the field unchanged.
  checkByteStringIsUtf8(value);
      
      barname_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 5; held as text, so setBarlevel accepts any string.
     */
    private Object barlevel_ = "";
    /**
     * <pre>
     *吧等级
     * </pre>
     *
     * <code>string barlevel = 5;</code>
     * @return The barlevel.
     */
    public String getBarlevel() {
      Object ref = barlevel_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        barlevel_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *吧等级
     * </pre>
     *
     * <code>string barlevel = 5;</code>
     * @return The bytes for barlevel.
     */
    public ByteString
        getBarlevelBytes() {
      Object ref = barlevel_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        barlevel_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *吧等级
     * </pre>
     *
     * <code>string barlevel = 5;</code>
     * @param value The barlevel to set.
     * @return This builder for chaining.
     */
    public Builder setBarlevel(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      barlevel_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *吧等级
     * </pre>
     *
     * <code>string barlevel = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearBarlevel() {
      
      barlevel_ = getDefaultInstance().getBarlevel();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *吧等级
     * </pre>
     *
     * <code>string barlevel = 5;</code>
     * @param value The bytes for barlevel to set.
     * @return This builder for chaining.
     */
    public Builder setBarlevelBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      barlevel_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 6.
     */
    private Object barimage_ = "";
    /**
     * <pre>
     *吧图像
     * </pre>
     *
     * <code>string barimage = 6;</code>
     * @return The barimage.
     */
    public String getBarimage() {
      Object ref = barimage_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        barimage_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *吧图像
     * </pre>
     *
     * <code>string barimage = 6;</code>
     * @return The bytes for barimage.
     */
    public ByteString
        getBarimageBytes() {
      Object ref = barimage_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        barimage_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *吧图像
     * </pre>
     *
     * <code>string barimage = 6;</code>
     * @param value The barimage to set.
     * @return This builder for chaining.
     */
    public Builder setBarimage(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      barimage_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *吧图像
     * </pre>
     *
     * <code>string barimage = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearBarimage() {
      
      barimage_ = getDefaultInstance().getBarimage();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *吧图像
     * </pre>
     *
     * <code>string barimage = 6;</code>
     * @param value The bytes for barimage to set.
     * @return This builder for chaining.
     */
    public Builder setBarimageBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      barimage_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 7; stored as given with no format check.
     */
    private Object roomserverip_ = "";
    /**
     * <pre>
     *房间服务器地址
     * </pre>
     *
     * <code>string roomserverip = 7;</code>
     * @return The roomserverip.
     */
    public String getRoomserverip() {
      Object ref = roomserverip_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        roomserverip_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *房间服务器地址
     * </pre>
     *
     * <code>string roomserverip = 7;</code>
     * @return The bytes for roomserverip.
     */
    public ByteString
        getRoomserveripBytes() {
      Object ref = roomserverip_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        roomserverip_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *房间服务器地址
     * </pre>
     *
     * <code>string roomserverip = 7;</code>
     * @param value The roomserverip to set.
     * @return This builder for chaining.
     */
    public Builder setRoomserverip(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      roomserverip_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *房间服务器地址
     * </pre>
     *
     * <code>string roomserverip = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearRoomserverip() {
      
      roomserverip_ = getDefaultInstance().getRoomserverip();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *房间服务器地址
     * </pre>
     *
     * <code>string roomserverip = 7;</code>
     * @param value The bytes for roomserverip to set.
     * @return This builder for chaining.
     */
    public Builder setRoomserveripBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      roomserverip_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 8; a string, so numeric validation is left to callers.
     */
    private Object onlinenum_ = "";
    /**
     * <pre>
     *吧在线人数
     * </pre>
     *
     * <code>string onlinenum = 8;</code>
     * @return The onlinenum.
     */
    public String getOnlinenum() {
      Object ref = onlinenum_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        onlinenum_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *吧在线人数
     * </pre>
     *
     * <code>string onlinenum = 8;</code>
     * @return The bytes for onlinenum.
     */
    public ByteString
        getOnlinenumBytes() {
      Object ref = onlinenum_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        onlinenum_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *吧在线人数
     * </pre>
     *
     * <code>string onlinenum = 8;</code>
     * @param value The onlinenum to set.
     * @return This builder for chaining.
     */
    public Builder setOnlinenum(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      onlinenum_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *吧在线人数
     * </pre>
     *
     * <code>string onlinenum = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearOnlinenum() {
      
      onlinenum_ = getDefaultInstance().getOnlinenum();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *吧在线人数
     * </pre>
     *
     * <code>string onlinenum = 8;</code>
     * @param value The bytes for onlinenum to set.
     * @return This builder for chaining.
     */
    public Builder setOnlinenumBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      onlinenum_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 9.
     */
    private Object notice_ = "";
    /**
     * <pre>
     *通告
     * </pre>
     *
     * <code>string notice = 9;</code>
     * @return The notice.
     */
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
     * <pre>
     *通告
     * </pre>
     *
     * <code>string notice = 9;</code>
     * @return The bytes for notice.
     */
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
     * <pre>
     *通告
     * </pre>
     *
     * <code>string notice = 9;</code>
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
     * <pre>
     *通告
     * </pre>
     *
     * <code>string notice = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearNotice() {
      
      notice_ = getDefaultInstance().getNotice();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *通告
     * </pre>
     *
     * <code>string notice = 9;</code>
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

    /**
     * Builder copies of fields 11, 29, 34, 35, 38 and 39, each starting as "".
     */
    private Object labelName_ = "";
    private Object sessionid_ = "";
    private Object activityTagNameEn_ = "";
    private Object activityTagNameAr_ = "";
    private Object gameCenterPicUrl_ = "";
    private Object recallName_ = "";
    /**
     * <pre>
     *标签名称
     * </pre>
     *
     * <code>string labelName = 11;</code>
     * @return The labelName.
     */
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
     * getSessionid and the four getters after it decode and cache only their own field, as
     * getLabelName does.
     */
    public String getSessionid() {
      Object ref = sessionid_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        sessionid_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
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
    public String getGameCenterPicUrl() {
      Object ref = gameCenterPicUrl_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        gameCenterPicUrl_ = s;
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
    /**
     * <pre>
     *标签名称
     * </pre>
     *
     * <code>string labelName = 11;</code>
     * @return The bytes for labelName.
     */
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
     * These ByteString getters cache the encoded form, so the next buildPartial passes bytes to
     * the message.
     */
    public ByteString
        getSessionidBytes() {
      Object ref = sessionid_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        sessionid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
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
    public ByteString
        getGameCenterPicUrlBytes() {
      Object ref = gameCenterPicUrl_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        gameCenterPicUrl_ = b;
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
    /**
     * <pre>
     *标签名称
     * </pre>
     *
     * <code>string labelName = 11;</code>
     * @param value The labelName to set.
     * @return This builder for chaining.
     */
    public Builder setLabelName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      labelName_ = value;
      onChanged();
      return this;
    }
    /**
     * setSessionid and the four setters after it follow setLabelName's null rule; none checks
     * content or length.
     */
    public Builder setSessionid(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      sessionid_ = value;
      onChanged();
      return this;
    }
    public Builder setActivityTagNameEn(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      activityTagNameEn_ = value;
      onChanged();
      return this;
    }
    public Builder setActivityTagNameAr(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      activityTagNameAr_ = value;
      onChanged();
      return this;
    }
    public Builder setGameCenterPicUrl(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      gameCenterPicUrl_ = value;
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
    /**
     * <pre>
     *标签名称
     * </pre>
     *
     * <code>string labelName = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearLabelName() {
      
      labelName_ = getDefaultInstance().getLabelName();
      onChanged();
      return this;
    }
    /**
     * Each clear method below resets its own field to the default instance's value and calls
     * onChanged.
     */
    public Builder clearSessionid() {
      
      sessionid_ = getDefaultInstance().getSessionid();
      onChanged();
      return this;
    }
    public Builder clearActivityTagNameEn() {
      
      activityTagNameEn_ = getDefaultInstance().getActivityTagNameEn();
      onChanged();
      return this;
    }
    public Builder clearActivityTagNameAr() {
      
      activityTagNameAr_ = getDefaultInstance().getActivityTagNameAr();
      onChanged();
      return this;
    }
    public Builder clearGameCenterPicUrl() {
      
      gameCenterPicUrl_ = getDefaultInstance().getGameCenterPicUrl();
      onChanged();
      return this;
    }
    public Builder clearRecallName() {
      
      recallName_ = getDefaultInstance().getRecallName();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *标签名称
     * </pre>
     *
     * <code>string labelName = 11;</code>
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

    /**
     * These bytes setters keep the UTF-8 rule of setLabelNameBytes, so the parser will accept what
     * the message later writes.
     */
    public Builder setSessionidBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      sessionid_ = value;
      onChanged();
      return this;
    }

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

    public Builder setGameCenterPicUrlBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      gameCenterPicUrl_ = value;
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

    /**
     * Builder copy of field 12.
     */
    private Object countryid_ = "";
    /**
     * <pre>
     *国家id,地区id
     * </pre>
     *
     * <code>string countryid = 12;</code>
     * @return The countryid.
     */
    public String getCountryid() {
      Object ref = countryid_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        countryid_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *国家id,地区id
     * </pre>
     *
     * <code>string countryid = 12;</code>
     * @return The bytes for countryid.
     */
    public ByteString
        getCountryidBytes() {
      Object ref = countryid_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        countryid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *国家id,地区id
     * </pre>
     *
     * <code>string countryid = 12;</code>
     * @param value The countryid to set.
     * @return This builder for chaining.
     */
    public Builder setCountryid(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      countryid_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *国家id,地区id
     * </pre>
     *
     * <code>string countryid = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearCountryid() {
      
      // Resets only countryid_; other fields keep their values.
      countryid_ = getDefaultInstance().getCountryid();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *国家id,地区id
     * </pre>
     *
     * <code>string countryid = 12;</code>
     * @param value The bytes for countryid to set.
     * @return This builder for chaining.
     */
    public Builder setCountryidBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      countryid_ = value;
      onChanged();
      return this;
    }

    /**
     * Plain ints for fields 13, 10 and 14, starting at 0.
     */
    private int isofficial_ ;
    private int istop_ ;
    private int isencrypt_ ;
    /**
     * <pre>
     *是否官方
     * </pre>
     *
     * <code>int32 isofficial = 13;</code>
     * @return The isofficial.
     */
    @Override
    public int getIsofficial() {
      return isofficial_;
    }
    @Override
    public int getIstop() {
      return istop_;
    }
    @Override
    public int getIsencrypt() {
      return isencrypt_;
    }
    /**
     * <pre>
     *是否官方
     * </pre>
     *
     * <code>int32 isofficial = 13;</code>
     * @param value The isofficial to set.
     * @return This builder for chaining.
     */
    public Builder setIsofficial(int value) {
      
      isofficial_ = value;
      onChanged();
      return this;
    }
    /**
     * Any int is accepted, negatives included; there is no range check.
     */
    public Builder setIstop(int value) {
      
      istop_ = value;
      onChanged();
      return this;
    }
    public Builder setIsencrypt(int value) {
      
      isencrypt_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *是否官方
     * </pre>
     *
     * <code>int32 isofficial = 13;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsofficial() {
      
      // Resets to 0, the same value an unset field reads as; writeTo will then omit field 13.
      isofficial_ = 0;
      onChanged();
      return this;
    }

    public Builder clearIstop() {
      
      istop_ = 0;
      onChanged();
      return this;
    }

    public Builder clearIsencrypt() {
      
      isencrypt_ = 0;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 15.
     */
    private int ludosurfing_ ;
    /**
     * <code>int32 ludosurfing = 15;</code>
     * @return The ludosurfing.
     */
    @Override
    public int getLudosurfing() {
      return ludosurfing_;
    }
    /**
     * <code>int32 ludosurfing = 15;</code>
     * @param value The ludosurfing to set.
     * @return This builder for chaining.
     */
    public Builder setLudosurfing(int value) {
      
      // Any int, negative included; a negative value costs ten varint bytes on the wire.
      ludosurfing_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 ludosurfing = 15;</code>
     * @return This builder for chaining.
     */
    public Builder clearLudosurfing() {
      
      ludosurfing_ = 0;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 16, with its two-byte tag.
     */
    private int markType_ ;
    /**
     * <code>int32 markType = 16;</code>
     * @return The markType.
     */
    @Override
    public int getMarkType() {
      return markType_;
    }
    /**
     * <code>int32 markType = 16;</code>
     * @param value The markType to set.
     * @return This builder for chaining.
     */
    public Builder setMarkType(int value) {
      
      markType_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 markType = 16;</code>
     * @return This builder for chaining.
     */
    public Builder clearMarkType() {
      
      markType_ = 0;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 17, a string under the same String-or-ByteString rule.
     */
    private Object ownMedals_ = "";
    /**
     * <pre>
     *自己勋章
     * </pre>
     *
     * <code>string ownMedals = 17;</code>
     * @return The ownMedals.
     */
    public String getOwnMedals() {
      Object ref = ownMedals_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        ownMedals_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *自己勋章
     * </pre>
     *
     * <code>string ownMedals = 17;</code>
     * @return The bytes for ownMedals.
     */
    public ByteString
        getOwnMedalsBytes() {
      Object ref = ownMedals_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        ownMedals_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *自己勋章
     * </pre>
     *
     * <code>string ownMedals = 17;</code>
     * @param value The ownMedals to set.
     * @return This builder for chaining.
     */
    public Builder setOwnMedals(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      ownMedals_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *自己勋章
     * </pre>
     *
     * <code>string ownMedals = 17;</code>
     * @return This builder for chaining.
     */
    public Builder clearOwnMedals() {
      
      ownMedals_ = getDefaultInstance().getOwnMedals();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *自己勋章
     * </pre>
     *
     * <code>string ownMedals = 17;</code>
     * @param value The bytes for ownMedals to set.
     * @return This builder for chaining.
     */
    public Builder setOwnMedalsBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as the other bytes setters.
  checkByteStringIsUtf8(value);
      
      ownMedals_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 18.
     */
    private int micType_ ;
    /**
     * <pre>
     *语音
     * </pre>
     *
     * <code>int32 micType = 18;</code>
     * @return The micType.
     */
    @Override
    public int getMicType() {
      return micType_;
    }
    /**
     * <pre>
     *语音
     * </pre>
     *
     * <code>int32 micType = 18;</code>
     * @param value The micType to set.
     * @return This builder for chaining.
     */
    public Builder setMicType(int value) {
      
      micType_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *语音
     * </pre>
     *
     * <code>int32 micType = 18;</code>
     * @return This builder for chaining.
     */
    public Builder clearMicType() {
      
      micType_ = 0;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 19.
     */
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

    /**
     * Builder copy of field 20.
     */
    private int themeId_ ;
    /**
     * <pre>
     *房间专题id
     * </pre>
     *
     * <code>int32 themeId = 20;</code>
     * @return The themeId.
     */
    @Override
    public int getThemeId() {
      return themeId_;
    }
    /**
     * <pre>
     *房间专题id
     * </pre>
     *
     * <code>int32 themeId = 20;</code>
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
     *房间专题id
     * </pre>
     *
     * <code>int32 themeId = 20;</code>
     * @return This builder for chaining.
     */
    public Builder clearThemeId() {
      
      themeId_ = 0;
      onChanged();
      return this;
    }

    /**
     * Both lists begin as the shared immutable empty list with their ownership bits clear, so the
     * first change copies them.
     */
    private java.util.List<SearchMedalData> medalData_ =
      java.util.Collections.emptyList();
    private java.util.List<FriendInfo> friendList_ =
      java.util.Collections.emptyList();
    private void ensureMedalDataIsMutable() {
      // Copy on write: if the bit is clear, the current list, which may be the empty list or
      // another message's read-only list, is copied into a new ArrayList and the bit set. Example:
      // after mergeFrom shares other's list of 3 medals, addMedalData copies those 3 and appends a
      // fourth, leaving other untouched.
      if (!((bitField0_ & 0x00000001) != 0)) {
        medalData_ = new java.util.ArrayList<SearchMedalData>(medalData_);
        bitField0_ |= 0x00000001;
       }
    }

    private void ensureFriendListIsMutable() {
      // Same copy-on-write rule for friendList_, with bit 0x2.
      if (!((bitField0_ & 0x00000002) != 0)) {
        friendList_ = new java.util.ArrayList<FriendInfo>(friendList_);
        bitField0_ |= 0x00000002;
       }
    }

    /**
     * Created only when a nested builder view is requested; once it exists, medalData_ is null and
     * every accessor below routes through it.
     */
    private RepeatedFieldBuilderV3<
        SearchMedalData, SearchMedalData.Builder, SearchMedalDataOrBuilder> medalDataBuilder_;
    private RepeatedFieldBuilderV3<
        FriendInfo, FriendInfo.Builder, FriendInfoOrBuilder> friendListBuilder_;

    /**
     * <pre>
     *勋章结构
     * </pre>
     *
     * <code>repeated .roomWebApi.SearchMedalData medalData = 21;</code>
     */
    public java.util.List<SearchMedalData> getMedalDataList() {
      if (medalDataBuilder_ == null) {
        // A read-only view over the builder's list; if that list is owned, later builder edits
        // show through the view.
        return java.util.Collections.unmodifiableList(medalData_);
      } else {
        return medalDataBuilder_.getMessageList();
      }
    }
    public java.util.List<FriendInfo> getFriendListList() {
      if (friendListBuilder_ == null) {
        return java.util.Collections.unmodifiableList(friendList_);
      } else {
        return friendListBuilder_.getMessageList();
      }
    }
    /**
     * <pre>
     *勋章结构
     * </pre>
     *
     * <code>repeated .roomWebApi.SearchMedalData medalData = 21;</code>
     */
    public int getMedalDataCount() {
      if (medalDataBuilder_ == null) {
        // Counts whichever store is active: the plain list or the field builder.
        return medalData_.size();
      } else {
        return medalDataBuilder_.getCount();
      }
    }
    public int getFriendListCount() {
      if (friendListBuilder_ == null) {
        return friendList_.size();
      } else {
        return friendListBuilder_.getCount();
      }
    }
    /**
     * <pre>
     *勋章结构
     * </pre>
     *
     * <code>repeated .roomWebApi.SearchMedalData medalData = 21;</code>
     */
    public SearchMedalData getMedalData(int index) {
      if (medalDataBuilder_ == null) {
        return medalData_.get(index);
      } else {
        return medalDataBuilder_.getMessage(index);
      }
    }
    public FriendInfo getFriendList(int index) {
      if (friendListBuilder_ == null) {
        return friendList_.get(index);
      } else {
        return friendListBuilder_.getMessage(index);
      }
    }
    /**
     * <pre>
     *勋章结构
     * </pre>
     *
     * <code>repeated .roomWebApi.SearchMedalData medalData = 21;</code>
     */
    public Builder setMedalData(
        int index, SearchMedalData value) {
      if (medalDataBuilder_ == null) {
        // Null is refused on the plain list path; the field builder path passes value straight to
        // setMessage.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMedalDataIsMutable();
        // set replaces an existing position, so index must lie in 0 to count - 1.
        medalData_.set(index, value);
        onChanged();
      } else {
        medalDataBuilder_.setMessage(index, value);
      }
      return this;
    }
    public Builder setFriendList(
        int index, FriendInfo value) {
      if (friendListBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFriendListIsMutable();
        friendList_.set(index, value);
        onChanged();
      } else {
        friendListBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     *勋章结构
     * </pre>
     *
     * <code>repeated .roomWebApi.SearchMedalData medalData = 21;</code>
     */
    public Builder setMedalData(
        int index, SearchMedalData.Builder builderForValue) {
      if (medalDataBuilder_ == null) {
        ensureMedalDataIsMutable();
        // builderForValue is built at call time; later changes to that builder do not reach this
        // list.
        medalData_.set(index, builderForValue.build());
        onChanged();
      } else {
        medalDataBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    public Builder setFriendList(
        int index, FriendInfo.Builder builderForValue) {
      if (friendListBuilder_ == null) {
        ensureFriendListIsMutable();
        friendList_.set(index, builderForValue.build());
        onChanged();
      } else {
        friendListBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     *勋章结构
     * </pre>
     *
     * <code>repeated .roomWebApi.SearchMedalData medalData = 21;</code>
     */
    public Builder addMedalData(SearchMedalData value) {
      if (medalDataBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMedalDataIsMutable();
        // Appends at the end, after making the list mutable if it was shared.
        medalData_.add(value);
        onChanged();
      } else {
        medalDataBuilder_.addMessage(value);
      }
      return this;
    }
    public Builder addFriendList(FriendInfo value) {
      if (friendListBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFriendListIsMutable();
        friendList_.add(value);
        onChanged();
      } else {
        friendListBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <pre>
     *勋章结构
     * </pre>
     *
     * <code>repeated .roomWebApi.SearchMedalData medalData = 21;</code>
     */
    public Builder addMedalData(
        int index, SearchMedalData value) {
      if (medalDataBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMedalDataIsMutable();
        // Inserts and shifts later elements up; index may equal count to append.
        medalData_.add(index, value);
        onChanged();
      } else {
        medalDataBuilder_.addMessage(index, value);
      }
      return this;
    }
    public Builder addFriendList(
        int index, FriendInfo value) {
      if (friendListBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFriendListIsMutable();
        friendList_.add(index, value);
        onChanged();
      } else {
        friendListBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     *勋章结构
     * </pre>
     *
     * <code>repeated .roomWebApi.SearchMedalData medalData = 21;</code>
     */
    public Builder addMedalData(
        SearchMedalData.Builder builderForValue) {
      if (medalDataBuilder_ == null) {
        ensureMedalDataIsMutable();
        medalData_.add(builderForValue.build());
        onChanged();
      } else {
        medalDataBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    public Builder addFriendList(
        FriendInfo.Builder builderForValue) {
      if (friendListBuilder_ == null) {
        ensureFriendListIsMutable();
        friendList_.add(builderForValue.build());
        onChanged();
      } else {
        friendListBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     *勋章结构
     * </pre>
     *
     * <code>repeated .roomWebApi.SearchMedalData medalData = 21;</code>
     */
    public Builder addMedalData(
        int index, SearchMedalData.Builder builderForValue) {
      if (medalDataBuilder_ == null) {
        ensureMedalDataIsMutable();
        medalData_.add(index, builderForValue.build());
        onChanged();
      } else {
        medalDataBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    public Builder addFriendList(
        int index, FriendInfo.Builder builderForValue) {
      if (friendListBuilder_ == null) {
        ensureFriendListIsMutable();
        friendList_.add(index, builderForValue.build());
        onChanged();
      } else {
        friendListBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     *勋章结构
     * </pre>
     *
     * <code>repeated .roomWebApi.SearchMedalData medalData = 21;</code>
     */
    public Builder addAllMedalData(
        Iterable<? extends SearchMedalData> values) {
      if (medalDataBuilder_ == null) {
        ensureMedalDataIsMutable();
        // Adds each value in iteration order; a null element throws NullPointerException.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, medalData_);
        onChanged();
      } else {
        medalDataBuilder_.addAllMessages(values);
      }
      return this;
    }
    public Builder addAllFriendList(
        Iterable<? extends FriendInfo> values) {
      if (friendListBuilder_ == null) {
        ensureFriendListIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, friendList_);
        onChanged();
      } else {
        friendListBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <pre>
     *勋章结构
     * </pre>
     *
     * <code>repeated .roomWebApi.SearchMedalData medalData = 21;</code>
     */
    public Builder clearMedalData() {
      if (medalDataBuilder_ == null) {
        // Swaps in the shared empty list instead of emptying the old one, because the old list may
        // belong to a built message.
        medalData_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        medalDataBuilder_.clear();
      }
      return this;
    }
    public Builder clearFriendList() {
      if (friendListBuilder_ == null) {
        friendList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
      } else {
        friendListBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     *勋章结构
     * </pre>
     *
     * <code>repeated .roomWebApi.SearchMedalData medalData = 21;</code>
     */
    public Builder removeMedalData(int index) {
      if (medalDataBuilder_ == null) {
        ensureMedalDataIsMutable();
        // Removes by index and shifts later elements down; the list is copied first if it was
        // shared.
        medalData_.remove(index);
        onChanged();
      } else {
        medalDataBuilder_.remove(index);
      }
      return this;
    }
    public Builder removeFriendList(int index) {
      if (friendListBuilder_ == null) {
        ensureFriendListIsMutable();
        friendList_.remove(index);
        onChanged();
      } else {
        friendListBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <pre>
     *勋章结构
     * </pre>
     *
     * <code>repeated .roomWebApi.SearchMedalData medalData = 21;</code>
     */
    public SearchMedalData.Builder getMedalDataBuilder(
        int index) {
      // Asking for an element builder switches storage to the field builder, after which
      // medalData_ is null.
      return getMedalDataFieldBuilder().getBuilder(index);
    }
    public FriendInfo.Builder getFriendListBuilder(
        int index) {
      return getFriendListFieldBuilder().getBuilder(index);
    }
    /**
     * <pre>
     *勋章结构
     * </pre>
     *
     * <code>repeated .roomWebApi.SearchMedalData medalData = 21;</code>
     */
    public SearchMedalDataOrBuilder getMedalDataOrBuilder(
        int index) {
      if (medalDataBuilder_ == null) {
        return medalData_.get(index);  } else {
        return medalDataBuilder_.getMessageOrBuilder(index);
      }
    }
    public FriendInfoOrBuilder getFriendListOrBuilder(
        int index) {
      if (friendListBuilder_ == null) {
        return friendList_.get(index);  } else {
        return friendListBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <pre>
     *勋章结构
     * </pre>
     *
     * <code>repeated .roomWebApi.SearchMedalData medalData = 21;</code>
     */
    public java.util.List<? extends SearchMedalDataOrBuilder> 
         getMedalDataOrBuilderList() {
      if (medalDataBuilder_ != null) {
        return medalDataBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(medalData_);
      }
    }
    public java.util.List<? extends FriendInfoOrBuilder> 
         getFriendListOrBuilderList() {
      if (friendListBuilder_ != null) {
        return friendListBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(friendList_);
      }
    }
    /**
     * <pre>
     *勋章结构
     * </pre>
     *
     * <code>repeated .roomWebApi.SearchMedalData medalData = 21;</code>
     */
    public SearchMedalData.Builder addMedalDataBuilder() {
      // Appends an element started from the default instance and returns its builder; edits to
      // that builder show up in this builder's list.
      return getMedalDataFieldBuilder().addBuilder(
          SearchMedalData.getDefaultInstance());
    }
    public FriendInfo.Builder addFriendListBuilder() {
      return getFriendListFieldBuilder().addBuilder(
          FriendInfo.getDefaultInstance());
    }
    /**
     * <pre>
     *勋章结构
     * </pre>
     *
     * <code>repeated .roomWebApi.SearchMedalData medalData = 21;</code>
     */
    public SearchMedalData.Builder addMedalDataBuilder(
        int index) {
      return getMedalDataFieldBuilder().addBuilder(
          index, SearchMedalData.getDefaultInstance());
    }
    public FriendInfo.Builder addFriendListBuilder(
        int index) {
      return getFriendListFieldBuilder().addBuilder(
          index, FriendInfo.getDefaultInstance());
    }
    /**
     * <pre>
     *勋章结构
     * </pre>
     *
     * <code>repeated .roomWebApi.SearchMedalData medalData = 21;</code>
     */
    public java.util.List<SearchMedalData.Builder> 
         getMedalDataBuilderList() {
      return getMedalDataFieldBuilder().getBuilderList();
    }
    public java.util.List<FriendInfo.Builder> 
         getFriendListBuilderList() {
      return getFriendListFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        SearchMedalData, SearchMedalData.Builder, SearchMedalDataOrBuilder> 
        getMedalDataFieldBuilder() {
      if (medalDataBuilder_ == null) {
        // The field builder is seeded with the current list and told whether the list is owned, so
        // it copies a shared one before changing it; getParentForChildren links nested changes
        // back to this builder, and isClean says whether to report them.
        medalDataBuilder_ = new RepeatedFieldBuilderV3<
            SearchMedalData, SearchMedalData.Builder, SearchMedalDataOrBuilder>(
                medalData_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        // Nulled so no code keeps using the list after ownership moved to the field builder.
        medalData_ = null;
      }
      return medalDataBuilder_;
    }

    private RepeatedFieldBuilderV3<
        FriendInfo, FriendInfo.Builder, FriendInfoOrBuilder> 
        getFriendListFieldBuilder() {
      if (friendListBuilder_ == null) {
        friendListBuilder_ = new RepeatedFieldBuilderV3<
            FriendInfo, FriendInfo.Builder, FriendInfoOrBuilder>(
                friendList_,
                ((bitField0_ & 0x00000002) != 0),
                getParentForChildren(),
                isClean());
        // Same hand-over as for medalData_.
        friendList_ = null;
      }
      return friendListBuilder_;
    }

    /**
     * Builder copy of field 22.
     */
    private int themeSource_ ;
    /**
     * <pre>
     * 主题来源
     * </pre>
     *
     * <code>int32 themeSource = 22;</code>
     * @return The themeSource.
     */
    @Override
    public int getThemeSource() {
      return themeSource_;
    }
    /**
     * <pre>
     * 主题来源
     * </pre>
     *
     * <code>int32 themeSource = 22;</code>
     * @param value The themeSource to set.
     * @return This builder for chaining.
     */
    public Builder setThemeSource(int value) {
      
      themeSource_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 主题来源
     * </pre>
     *
     * <code>int32 themeSource = 22;</code>
     * @return This builder for chaining.
     */
    public Builder clearThemeSource() {
      
      themeSource_ = 0;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 23.
     */
    private int isTopicSuit_ ;
    /**
     * <pre>
     * 是否跟随主题
     * </pre>
     *
     * <code>int32 isTopicSuit = 23;</code>
     * @return The isTopicSuit.
     */
    @Override
    public int getIsTopicSuit() {
      return isTopicSuit_;
    }
    /**
     * <pre>
     * 是否跟随主题
     * </pre>
     *
     * <code>int32 isTopicSuit = 23;</code>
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
     * 是否跟随主题
     * </pre>
     *
     * <code>int32 isTopicSuit = 23;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsTopicSuit() {
      
      isTopicSuit_ = 0;
      onChanged();
      return this;
    }

    /**
     * Builder copies of fields 24 to 37; roomTagData_ and roomTagDataBuilder_ never both hold the
     * value, since creating the field builder nulls roomTagData_.
     */
    private int fLockType_ ;
    private boolean isCustomSetTop_ ;
    private int ifsupergroup_ ;
    private int clubRating_ ;
    private int friendNums_ ;
    private int roomSignType_ ;
    private int fWaterFall_ ;
    private RoomTagData roomTagData_;
    private SingleFieldBuilderV3<
        RoomTagData, RoomTagData.Builder, RoomTagDataOrBuilder> roomTagDataBuilder_;
    private int friendListType_ ;
    private int type_ ;
    /**
     * <code>int32 fLockType = 24;</code>
     * @return The fLockType.
     */
    @Override
    public int getFLockType() {
      return fLockType_;
    }
    @Override
    public boolean getIsCustomSetTop() {
      return isCustomSetTop_;
    }
    @Override
    public int getIfsupergroup() {
      return ifsupergroup_;
    }
    @Override
    public int getClubRating() {
      return clubRating_;
    }
    @Override
    public int getFriendNums() {
      return friendNums_;
    }
    @Override
    public int getRoomSignType() {
      return roomSignType_;
    }
    @Override
    public int getFWaterFall() {
      return fWaterFall_;
    }
    @Override
    public int getFriendListType() {
      return friendListType_;
    }
    @Override
    public int getType() {
      return type_;
    }
    /**
     * <code>int32 fLockType = 24;</code>
     * @param value The fLockType to set.
     * @return This builder for chaining.
     */
    public Builder setFLockType(int value) {
      
      // Any int accepted; writeTo omits it again if set to 0.
      fLockType_ = value;
      onChanged();
      return this;
    }
    public Builder setIsCustomSetTop(boolean value) {
      
      // Setting false equals clearing, as writeTo only emits true.
      isCustomSetTop_ = value;
      onChanged();
      return this;
    }
    public Builder setIfsupergroup(int value) {
      
      ifsupergroup_ = value;
      onChanged();
      return this;
    }
    public Builder setClubRating(int value) {
      
      clubRating_ = value;
      onChanged();
      return this;
    }
    public Builder setFriendNums(int value) {
      
      friendNums_ = value;
      onChanged();
      return this;
    }
    public Builder setRoomSignType(int value) {
      
      roomSignType_ = value;
      onChanged();
      return this;
    }
    public Builder setFWaterFall(int value) {
      
      fWaterFall_ = value;
      onChanged();
      return this;
    }
    public Builder setFriendListType(int value) {
      
      friendListType_ = value;
      onChanged();
      return this;
    }
    public Builder setType(int value) {
      
      type_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 fLockType = 24;</code>
     * @return This builder for chaining.
     */
    public Builder clearFLockType() {
      
      fLockType_ = 0;
      onChanged();
      return this;
    }
    public Builder clearIsCustomSetTop() {
      
      isCustomSetTop_ = false;
      onChanged();
      return this;
    }
    public Builder clearIfsupergroup() {
      
      ifsupergroup_ = 0;
      onChanged();
      return this;
    }
    public Builder clearClubRating() {
      
      clubRating_ = 0;
      onChanged();
      return this;
    }
    public Builder clearFriendNums() {
      
      friendNums_ = 0;
      onChanged();
      return this;
    }
    public Builder clearRoomSignType() {
      
      roomSignType_ = 0;
      onChanged();
      return this;
    }
    public Builder clearFWaterFall() {
      
      fWaterFall_ = 0;
      onChanged();
      return this;
    }
    public boolean hasRoomTagData() {
      // Presence turns true once a field builder exists, even if nothing was set on it, because
      // getRoomTagDataBuilder creates one seeded with the default.
      return roomTagDataBuilder_ != null || roomTagData_ != null;
    }
    public RoomTagData getRoomTagData() {
      if (roomTagDataBuilder_ == null) {
        return roomTagData_ == null ? RoomTagData.getDefaultInstance() : roomTagData_;
      } else {
        // Through the field builder this builds the current nested value.
        return roomTagDataBuilder_.getMessage();
      }
    }
    public Builder setRoomTagData(RoomTagData value) {
      if (roomTagDataBuilder_ == null) {
        // Null is refused on the plain path; the value replaces any earlier one instead of
        // merging.
        if (value == null) {
          throw new NullPointerException();
        }
        roomTagData_ = value;
        onChanged();
      } else {
        roomTagDataBuilder_.setMessage(value);
      }
      return this;
    }
    public Builder setRoomTagData(
        RoomTagData.Builder builderForValue) {
      if (roomTagDataBuilder_ == null) {
        // The given builder is built now; later edits to it are not seen here.
        roomTagData_ = builderForValue.build();
        onChanged();
      } else {
        roomTagDataBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    public Builder mergeRoomTagData(RoomTagData value) {
      if (roomTagDataBuilder_ == null) {
        // With an existing value, the two are merged through a temporary builder, value's set
        // fields winning; with none, value is taken as the reference.
        if (roomTagData_ != null) {
          roomTagData_ =
            RoomTagData.newBuilder(roomTagData_).mergeFrom(value).buildPartial();
        } else {
          roomTagData_ = value;
        }
        onChanged();
      } else {
        roomTagDataBuilder_.mergeFrom(value);
      }
      return this;
    }
    public Builder clearRoomTagData() {
      if (roomTagDataBuilder_ == null) {
        // Without a field builder only the reference is dropped; with one, the builder is
        // discarded too, so earlier handed-out nested builders are cut off.
        roomTagData_ = null;
        onChanged();
      } else {
        roomTagData_ = null;
        roomTagDataBuilder_ = null;
      }
      return this;
    }
    public RoomTagData.Builder getRoomTagDataBuilder() {
      // onChanged runs before handing out the nested builder, since the caller may change the
      // field through it; the first call creates the field builder from the current value.
      onChanged();
      return getRoomTagDataFieldBuilder().getBuilder();
    }
    public RoomTagDataOrBuilder getRoomTagDataOrBuilder() {
      if (roomTagDataBuilder_ != null) {
        // Returns the live nested builder view when one exists, so reads reflect unbuilt edits.
        return roomTagDataBuilder_.getMessageOrBuilder();
      } else {
        return roomTagData_ == null ?
            RoomTagData.getDefaultInstance() : roomTagData_;
      }
    }
    private SingleFieldBuilderV3<
        RoomTagData, RoomTagData.Builder, RoomTagDataOrBuilder> 
        getRoomTagDataFieldBuilder() {
      if (roomTagDataBuilder_ == null) {
        // Seeded with getRoomTagData, so an absent field starts as a builder of the default
        // instance, and hasRoomTagData reads true from then on.
        roomTagDataBuilder_ = new SingleFieldBuilderV3<
            RoomTagData, RoomTagData.Builder, RoomTagDataOrBuilder>(
                getRoomTagData(),
                getParentForChildren(),
                isClean());
        // From here on the field builder alone holds the value.
        roomTagData_ = null;
      }
      return roomTagDataBuilder_;
    }

    public Builder clearFriendListType() {
      
      friendListType_ = 0;
      onChanged();
      return this;
    }
    public Builder clearType() {
      
      type_ = 0;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Narrows the return type only.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:com.norrira.proto.BarSearchReplyData)
  }

  // @@protoc_insertion_point(class_scope:com.norrira.proto.BarSearchReplyData)
  private static final BarSearchReplyData DEFAULT_INSTANCE;
  static {
    // The single all-default instance, built through the private constructor; newBuilder,
    // toBuilder's identity check, mergeFrom's early return and the clear methods compare with it
    // or read from it.
    DEFAULT_INSTANCE = new BarSearchReplyData();
  }

  public static BarSearchReplyData getDefaultInstance() {
    // The same object on every call; never changed, since messages are immutable.
    return DEFAULT_INSTANCE;
  }

  private static final Parser<BarSearchReplyData>
      PARSER = new AbstractParser<BarSearchReplyData>() {
    @Override
    public BarSearchReplyData parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // On failure the half-read message travels with the thrown exception.
      return new BarSearchReplyData(input, extensionRegistry);
    }
  };

  public static Parser<BarSearchReplyData> parser() {
    // The same instance returned by getParserForType.
    return PARSER;
  }

  @Override
  public Parser<BarSearchReplyData> getParserForType() {
    return PARSER;
  }

  @Override
  public BarSearchReplyData getDefaultInstanceForType() {
    // Same object as getDefaultInstance.
    return DEFAULT_INSTANCE;
  }

}
