package com.norrira.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable value object for the roomuser.UserModel message, with 37 fields numbered 1 to 37.
 * Instances come from Builder or from PARSER and do not change after construction, except for
 * cached string forms and the memoized size and hash. Equality and hashing compare field values,
 * not references.
 */
public final class UserModel extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.norrira.proto.UserModel)
    UserModelOrBuilder {

  private static final long serialVersionUID = 0L;

  // Use UserModel.newBuilder() to construct.
  private UserModel(
      GeneratedMessageV3.Builder<?> builder) {
    // The fields are copied in by Builder.buildPartial; here the base class only takes the
    // builder's unknown fields.
    super(builder);
  }

  /**
   * Every string starts as "" and every repeated field as the shared immutable empty list. Getters
   * therefore never return null, even when the encoded data omits a field.
   */
  private UserModel() {
    name_ = "";
    headphoto_ = "";
    medalinfo_ = Collections.emptyList();
    headweareurl_ = "";
    dataCardgifurl_ = "";
    userCargifurl_ = "";
    userCarStaticUrl_ = "";
    wearNameplateInfo_ = Collections.emptyList();
  }

  /**
   * Creates a blank instance for reflective use by the runtime. The parameter only keeps this
   * overload distinct and is ignored.
   */
  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(
      GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new UserModel();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Holds fields whose tags this schema does not know, so re-serializing does not drop them.
    return this.unknownFields;
  }
  /**
   * Parsing constructor used by PARSER. It reads one tag after another until the input ends. Each
   * tag is (fieldNumber << 3) | wireType, so field 1 as a varint is 8, field 3 as length-delimited
   * data is 26, and field 35 as length-delimited data is 35*8+2 = 282. A known field number with
   * an unexpected wire type, such as field 1 with tag 10, matches no case. It is then kept as an
   * unknown field and userid stays 0.
   */
  private UserModel(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // The registry is checked before any bytes are read, so a null registry fails even on empty
    // input.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0x1 marks that medalinfo_ has been replaced by a fresh ArrayList, and bit 0x2 the same
    // for wearNameplateInfo_. The finally block uses these bits to freeze only the lists created
    // here.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 is returned at end of input. An empty buffer therefore yields a message with
          // every field at its default.
          case 0:
            done = true;
            break;
          case 8: {

            // Scalars keep the last value seen, so a field repeated on the wire ends with its
            // final occurrence.
            userid_ = input.readInt64();
            break;
          }
          case 16: {

            useridx_ = input.readInt64();
            break;
          }
          case 26: {
            // readStringRequireUtf8 rejects bytes that are not valid UTF-8 with
            // InvalidProtocolBufferException, so every parsed string field holds decodable text.
            String s = input.readStringRequireUtf8();

            name_ = s;
            break;
          }
          case 32: {

            // readInt32 keeps only the low 32 bits of the varint. A negative int32 arrives as a
            // 10-byte sign-extended varint.
            sex_ = input.readInt32();
            break;
          }
          case 40: {

            level_ = input.readInt32();
            break;
          }
          case 50: {
            String s = input.readStringRequireUtf8();

            headphoto_ = s;
            break;
          }
          case 56: {

            position_ = input.readInt32();
            break;
          }
          case 64: {

            hasmic_ = input.readInt32();
            break;
          }
          case 72: {

            silenced_ = input.readInt32();
            break;
          }
          case 80: {

            prioritid_ = input.readInt64();
            break;
          }
          case 88: {

            sysrole_ = input.readInt32();
            break;
          }
          case 96: {

            headweareid_ = input.readInt32();
            break;
          }
          case 104: {

            headskinid_ = input.readInt32();
            break;
          }
          case 114: {
            // The first element replaces the shared empty list with a private ArrayList. Later
            // elements, including duplicates, are appended in wire order.
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              medalinfo_ = new ArrayList<UserMedalInfo>();
              mutable_bitField0_ |= 0x00000001;
            }
            // readMessage reads a length prefix and then the nested message, which counts against
            // the input's recursion limit.
            medalinfo_.add(
                input.readMessage(UserMedalInfo.parser(), extensionRegistry));
            break;
          }
          case 120: {

            rankday_ = input.readInt32();
            break;
          }
          case 128: {

            rankweek_ = input.readInt32();
            break;
          }
          case 136: {

            noblelevel_ = input.readInt32();
            break;
          }
          case 144: {

            sayskinid_ = input.readInt32();
            break;
          }
          case 152: {

            royallevel_ = input.readInt32();
            break;
          }
          case 162: {
            String s = input.readStringRequireUtf8();

            headweareurl_ = s;
            break;
          }
          case 168: {

            royalvisibility_ = input.readInt32();
            break;
          }
          case 176: {

            ludoSurfing_ = input.readInt32();
            break;
          }
          case 186: {
            String s = input.readStringRequireUtf8();

            dataCardgifurl_ = s;
            break;
          }
          case 194: {
            String s = input.readStringRequireUtf8();

            userCargifurl_ = s;
            break;
          }
          case 202: {
            // If field 25 occurs more than once, the later occurrence is merged into the earlier
            // one through a builder, following protobuf merge rules, rather than replacing it.
            RoomMemberuserFeature.Builder subBuilder = null;
            if (userRoomFeature_ != null) {
              subBuilder = userRoomFeature_.toBuilder();
            }
            userRoomFeature_ = input.readMessage(RoomMemberuserFeature.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(userRoomFeature_);
              userRoomFeature_ = subBuilder.buildPartial();
            }

            break;
          }
          case 210: {
            String s = input.readStringRequireUtf8();

            userCarStaticUrl_ = s;
            break;
          }
          case 216: {

            authcode_ = input.readInt32();
            break;
          }
          case 224: {

            // readBool treats any nonzero varint as true.
            isOpenMusic_ = input.readBool();
            break;
          }
          case 232: {

            isGreyUser_ = input.readBool();
            break;
          }
          case 240: {

            micWave_ = input.readInt32();
            break;
          }
          case 248: {

            nameAnimation_ = input.readInt32();
            break;
          }
          case 256: {

            inRoomSpecialId_ = input.readInt32();
            break;
          }
          case 264: {

            carIsMirror_ = input.readInt32();
            break;
          }
          case 272: {

            isShowFlame_ = input.readBool();
            break;
          }
          case 282: {
            if (!((mutable_bitField0_ & 0x00000002) != 0)) {
              wearNameplateInfo_ = new ArrayList<WearNameplateInfo>();
              mutable_bitField0_ |= 0x00000002;
            }
            wearNameplateInfo_.add(
                input.readMessage(WearNameplateInfo.parser(), extensionRegistry));
            break;
          }
          case 288: {

            managerole_ = input.readInt32();
            break;
          }
          case 296: {

            vipVisible_ = input.readInt32();
            break;
          }
          // parseUnknownField stores unrecognised fields in unknownFields. It returns false on an
          // end-group tag, which also ends this message.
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
      // The partly filled message is attached to the exception so a caller can recover the fields
      // read before the failure. Builder.mergeFrom(CodedInputStream, ...) relies on this.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O failures are wrapped in InvalidProtocolBufferException with the same partial
      // message attached.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so even the partial message attached to an exception
      // has unmodifiable lists and built unknown fields.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        medalinfo_ = Collections.unmodifiableList(medalinfo_);
      }
      if (((mutable_bitField0_ & 0x00000002) != 0)) {
        wearNameplateInfo_ = Collections.unmodifiableList(wearNameplateInfo_);
      }
      // The unknown fields are frozen once here and are then read by writeTo, equals and hashCode.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor
  getDescriptor() {
    return Room.internal_static_roomuser_UserModel_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Reflective accessors are bound to this class and Builder on first use, then reused.
    return Room.internal_static_roomuser_UserModel_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            UserModel.class, Builder.class);
  }

  /**
   * The field numbers identify each field in encoded data. Changing any *_FIELD_NUMBER value
   * breaks reading of data written before the change, and these constants also feed hashCode.
   */
  public static final int USERID_FIELD_NUMBER = 1;
  /**
   * Zero means both "set to 0" and "not set"; the encoding cannot tell them apart.
   */
  private long userid_;
  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>int64 userid = 1;</code>
   * @return The userid.
   */
  @Override
  public long getUserid() {
    return userid_;
  }

  public static final int USERIDX_FIELD_NUMBER = 2;
  private long useridx_;
  /**
   * <code>int64 useridx = 2;</code>
   * @return The useridx.
   */
  @Override
  public long getUseridx() {
    return useridx_;
  }

  public static final int NAME_FIELD_NUMBER = 3;
  /**
   * Holds either a String or a ByteString of UTF-8 bytes. The parser stores a String, and the
   * getters below convert on demand and cache the result in place. The field is volatile so a
   * cached form written by one thread is visible to others; a race only repeats the conversion.
   */
  private volatile Object name_;
  /**
   * <pre>
   *用户昵称
   * </pre>
   *
   * <code>string name = 3;</code>
   * @return The name.
   */
  @Override
  public String getName() {
    // Converts a ByteString at most once, until getNameBytes swaps it back. Alternating calls to
    // the two getters convert on every call.
    Object ref = name_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      name_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *用户昵称
   * </pre>
   *
   * <code>string name = 3;</code>
   * @return The bytes for name.
   */
  @Override
  public com.google.protobuf.ByteString
      getNameBytes() {
    // Encodes and caches the UTF-8 bytes. writeTo and getSerializedSize accept either stored form.
    Object ref = name_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      name_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int SEX_FIELD_NUMBER = 4;
  private int sex_;
  /**
   * <pre>
   *性别
   * </pre>
   *
   * <code>int32 sex = 4;</code>
   * @return The sex.
   */
  @Override
  public int getSex() {
    return sex_;
  }

  public static final int LEVEL_FIELD_NUMBER = 5;
  private int level_;
  /**
   * <pre>
   *级别
   * </pre>
   *
   * <code>int32 level = 5;</code>
   * @return The level.
   */
  @Override
  public int getLevel() {
    return level_;
  }

  public static final int HEADPHOTO_FIELD_NUMBER = 6;
  private volatile Object headphoto_;
  /**
   * <pre>
   *用户头像
   * </pre>
   *
   * <code>string headphoto = 6;</code>
   * @return The headphoto.
   */
  @Override
  public String getHeadphoto() {
    Object ref = headphoto_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      headphoto_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *用户头像
   * </pre>
   *
   * <code>string headphoto = 6;</code>
   * @return The bytes for headphoto.
   */
  @Override
  public com.google.protobuf.ByteString
      getHeadphotoBytes() {
    Object ref = headphoto_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      headphoto_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int POSITION_FIELD_NUMBER = 7;
  private int position_;
  /**
   * <pre>
   *位置
   * </pre>
   *
   * <code>int32 position = 7;</code>
   * @return The position.
   */
  @Override
  public int getPosition() {
    return position_;
  }

  public static final int HASMIC_FIELD_NUMBER = 8;
  private int hasmic_;
  /**
   * <pre>
   *是否有麦
   * </pre>
   *
   * <code>int32 hasmic = 8;</code>
   * @return The hasmic.
   */
  @Override
  public int getHasmic() {
    return hasmic_;
  }

  public static final int SILENCED_FIELD_NUMBER = 9;
  private int silenced_;
  /**
   * <pre>
   *是否禁麦
   * </pre>
   *
   * <code>int32 silenced = 9;</code>
   * @return The silenced.
   */
  @Override
  public int getSilenced() {
    return silenced_;
  }

  public static final int PRIORITID_FIELD_NUMBER = 10;
  private long prioritid_;
  /**
   * <pre>
   *用户权限ID
   * </pre>
   *
   * <code>int64 prioritid = 10;</code>
   * @return The prioritid.
   */
  @Override
  public long getPrioritid() {
    return prioritid_;
  }

  public static final int SYSROLE_FIELD_NUMBER = 11;
  private int sysrole_;
  /**
   * <pre>
   *用户角色
   * </pre>
   *
   * <code>int32 sysrole = 11;</code>
   * @return The sysrole.
   */
  @Override
  public int getSysrole() {
    return sysrole_;
  }

  public static final int HEADWEAREID_FIELD_NUMBER = 12;
  private int headweareid_;
  /**
   * <pre>
   *头饰ID
   * </pre>
   *
   * <code>int32 headweareid = 12;</code>
   * @return The headweareid.
   */
  @Override
  public int getHeadweareid() {
    return headweareid_;
  }

  public static final int HEADSKINID_FIELD_NUMBER = 13;
  private int headskinid_;
  /**
   * <pre>
   *头像框ID
   * </pre>
   *
   * <code>int32 headskinid = 13;</code>
   * @return The headskinid.
   */
  @Override
  public int getHeadskinid() {
    return headskinid_;
  }

  public static final int MEDALINFO_FIELD_NUMBER = 14;
  /**
   * The list held here is never changed after construction and may be the same object another
   * message or builder refers to. The getters return it without copying, so callers must not try
   * to modify it.
   */
  private List<UserMedalInfo> medalinfo_;
  /**
   * <pre>
   *勋章信息
   * </pre>
   *
   * <code>repeated .roomuser.UserMedalInfo medalinfo = 14;</code>
   */
  @Override
  public List<UserMedalInfo> getMedalinfoList() {
    return medalinfo_;
  }
  /**
   * <pre>
   *勋章信息
   * </pre>
   *
   * <code>repeated .roomuser.UserMedalInfo medalinfo = 14;</code>
   */
  @Override
  public List<? extends UserMedalInfoOrBuilder>
      getMedalinfoOrBuilderList() {
    return medalinfo_;
  }
  /**
   * <pre>
   *勋章信息
   * </pre>
   *
   * <code>repeated .roomuser.UserMedalInfo medalinfo = 14;</code>
   */
  @Override
  public int getMedalinfoCount() {
    return medalinfo_.size();
  }
  /**
   * <pre>
   *勋章信息
   * </pre>
   *
   * <code>repeated .roomuser.UserMedalInfo medalinfo = 14;</code>
   */
  @Override
  public UserMedalInfo getMedalinfo(int index) {
    // Throws IndexOutOfBoundsException for an index outside 0 to getMedalinfoCount() - 1.
    return medalinfo_.get(index);
  }
  /**
   * <pre>
   *勋章信息
   * </pre>
   *
   * <code>repeated .roomuser.UserMedalInfo medalinfo = 14;</code>
   */
  @Override
  public UserMedalInfoOrBuilder getMedalinfoOrBuilder(
      int index) {
    return medalinfo_.get(index);
  }

  public static final int RANKDAY_FIELD_NUMBER = 15;
  private int rankday_;
  /**
   * <pre>
   *日榜等级
   * </pre>
   *
   * <code>int32 rankday = 15;</code>
   * @return The rankday.
   */
  @Override
  public int getRankday() {
    return rankday_;
  }

  public static final int RANKWEEK_FIELD_NUMBER = 16;
  private int rankweek_;
  /**
   * <pre>
   *周榜等级
   * </pre>
   *
   * <code>int32 rankweek = 16;</code>
   * @return The rankweek.
   */
  @Override
  public int getRankweek() {
    return rankweek_;
  }

  public static final int NOBLELEVEL_FIELD_NUMBER = 17;
  private int noblelevel_;
  /**
   * <pre>
   *贵族等级
   * </pre>
   *
   * <code>int32 noblelevel = 17;</code>
   * @return The noblelevel.
   */
  @Override
  public int getNoblelevel() {
    return noblelevel_;
  }

  public static final int SAYSKINID_FIELD_NUMBER = 18;
  private int sayskinid_;
  /**
   * <pre>
   *聊天框ID
   * </pre>
   *
   * <code>int32 sayskinid = 18;</code>
   * @return The sayskinid.
   */
  @Override
  public int getSayskinid() {
    return sayskinid_;
  }

  public static final int ROYALLEVEL_FIELD_NUMBER = 19;
  private int royallevel_;
  /**
   * <pre>
   *皇室等级
   * </pre>
   *
   * <code>int32 royallevel = 19;</code>
   * @return The royallevel.
   */
  @Override
  public int getRoyallevel() {
    return royallevel_;
  }

  public static final int HEADWEAREURL_FIELD_NUMBER = 20;
  private volatile Object headweareurl_;
  /**
   * <pre>
   *头饰icon
   * </pre>
   *
   * <code>string headweareurl = 20;</code>
   * @return The headweareurl.
   */
  @Override
  public String getHeadweareurl() {
    Object ref = headweareurl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      headweareurl_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *头饰icon
   * </pre>
   *
   * <code>string headweareurl = 20;</code>
   * @return The bytes for headweareurl.
   */
  @Override
  public com.google.protobuf.ByteString
      getHeadweareurlBytes() {
    Object ref = headweareurl_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      headweareurl_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int ROYALVISIBILITY_FIELD_NUMBER = 21;
  private int royalvisibility_;
  /**
   * <pre>
   *皇室隐身等级
   * </pre>
   *
   * <code>int32 royalvisibility = 21;</code>
   * @return The royalvisibility.
   */
  @Override
  public int getRoyalvisibility() {
    return royalvisibility_;
  }

  public static final int LUDOSURFING_FIELD_NUMBER = 22;
  private int ludoSurfing_;
  /**
   * <pre>
   *冲浪等级
   * </pre>
   *
   * <code>int32 ludoSurfing = 22;</code>
   * @return The ludoSurfing.
   */
  @Override
  public int getLudoSurfing() {
    return ludoSurfing_;
  }

  public static final int DATACARDGIFURL_FIELD_NUMBER = 23;
  private volatile Object dataCardgifurl_;
  /**
   * <code>string dataCardgifurl = 23;</code>
   * @return The dataCardgifurl.
   */
  @Override
  public String getDataCardgifurl() {
    Object ref = dataCardgifurl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      dataCardgifurl_ = s;
      return s;
    }
  }
  /**
   * <code>string dataCardgifurl = 23;</code>
   * @return The bytes for dataCardgifurl.
   */
  @Override
  public com.google.protobuf.ByteString
      getDataCardgifurlBytes() {
    Object ref = dataCardgifurl_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      dataCardgifurl_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int USERCARGIFURL_FIELD_NUMBER = 24;
  private volatile Object userCargifurl_;
  /**
   * <code>string userCargifurl = 24;</code>
   * @return The userCargifurl.
   */
  @Override
  public String getUserCargifurl() {
    Object ref = userCargifurl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      userCargifurl_ = s;
      return s;
    }
  }
  /**
   * <code>string userCargifurl = 24;</code>
   * @return The bytes for userCargifurl.
   */
  @Override
  public com.google.protobuf.ByteString
      getUserCargifurlBytes() {
    Object ref = userCargifurl_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      userCargifurl_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int USERROOMFEATURE_FIELD_NUMBER = 25;
  /**
   * null means the field is absent. Presence is tracked for this message field, unlike for the
   * scalar fields.
   */
  private RoomMemberuserFeature userRoomFeature_;
  /**
   * <pre>
   *用户房间特性记录
   * </pre>
   *
   * <code>.roomuser.RoomMemberuserFeature userRoomFeature = 25;</code>
   * @return Whether the userRoomFeature field is set.
   */
  @Override
  public boolean hasUserRoomFeature() {
    return userRoomFeature_ != null;
  }
  /**
   * <pre>
   *用户房间特性记录
   * </pre>
   *
   * <code>.roomuser.RoomMemberuserFeature userRoomFeature = 25;</code>
   * @return The userRoomFeature.
   */
  @Override
  public RoomMemberuserFeature getUserRoomFeature() {
    // Returns the type's default instance when absent, so callers never see null. Use
    // hasUserRoomFeature to tell absent from set-to-default.
    return userRoomFeature_ == null ? RoomMemberuserFeature.getDefaultInstance() : userRoomFeature_;
  }
  /**
   * <pre>
   *用户房间特性记录
   * </pre>
   *
   * <code>.roomuser.RoomMemberuserFeature userRoomFeature = 25;</code>
   */
  @Override
  public RoomMemberuserFeatureOrBuilder getUserRoomFeatureOrBuilder() {
    return getUserRoomFeature();
  }

  public static final int USERCARSTATICURL_FIELD_NUMBER = 26;
  private volatile Object userCarStaticUrl_;
  /**
   * <pre>
   *用户座驾静态资源url
   * </pre>
   *
   * <code>string userCarStaticUrl = 26;</code>
   * @return The userCarStaticUrl.
   */
  @Override
  public String getUserCarStaticUrl() {
    Object ref = userCarStaticUrl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      userCarStaticUrl_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *用户座驾静态资源url
   * </pre>
   *
   * <code>string userCarStaticUrl = 26;</code>
   * @return The bytes for userCarStaticUrl.
   */
  @Override
  public com.google.protobuf.ByteString
      getUserCarStaticUrlBytes() {
    Object ref = userCarStaticUrl_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      userCarStaticUrl_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int AUTHCODE_FIELD_NUMBER = 27;
  private int authcode_;
  /**
   * <pre>
   *房管类型
   * </pre>
   *
   * <code>int32 authcode = 27;</code>
   * @return The authcode.
   */
  @Override
  public int getAuthcode() {
    return authcode_;
  }

  public static final int ISOPENMUSIC_FIELD_NUMBER = 28;
  private boolean isOpenMusic_;
  /**
   * <pre>
   *是否开启音乐
   * </pre>
   *
   * <code>bool isOpenMusic = 28;</code>
   * @return The isOpenMusic.
   */
  @Override
  public boolean getIsOpenMusic() {
    return isOpenMusic_;
  }

  public static final int ISGREYUSER_FIELD_NUMBER = 29;
  private boolean isGreyUser_;
  /**
   * <pre>
   *用户是否封禁
   * </pre>
   *
   * <code>bool isGreyUser = 29;</code>
   * @return The isGreyUser.
   */
  @Override
  public boolean getIsGreyUser() {
    return isGreyUser_;
  }

  public static final int MICWAVE_FIELD_NUMBER = 30;
  private int micWave_;
  /**
   * <pre>
   *麦位外圈
   * </pre>
   *
   * <code>int32 micWave = 30;</code>
   * @return The micWave.
   */
  @Override
  public int getMicWave() {
    return micWave_;
  }

  public static final int NAMEANIMATION_FIELD_NUMBER = 31;
  private int nameAnimation_;
  /**
   * <pre>
   *用户名动效ID
   * </pre>
   *
   * <code>int32 nameAnimation = 31;</code>
   * @return The nameAnimation.
   */
  @Override
  public int getNameAnimation() {
    return nameAnimation_;
  }

  public static final int INROOMSPECIALID_FIELD_NUMBER = 32;
  private int inRoomSpecialId_;
  /**
   * <pre>
   *房间内特权
   * </pre>
   *
   * <code>int32 inRoomSpecialId = 32;</code>
   * @return The inRoomSpecialId.
   */
  @Override
  public int getInRoomSpecialId() {
    return inRoomSpecialId_;
  }

  public static final int CARISMIRROR_FIELD_NUMBER = 33;
  private int carIsMirror_;
  /**
   * <pre>
   *车镜像
   * </pre>
   *
   * <code>int32 carIsMirror = 33;</code>
   * @return The carIsMirror.
   */
  @Override
  public int getCarIsMirror() {
    return carIsMirror_;
  }

  public static final int ISSHOWFLAME_FIELD_NUMBER = 34;
  private boolean isShowFlame_;
  /**
   * <pre>
   *是否显示火焰
   * </pre>
   *
   * <code>bool isShowFlame = 34;</code>
   * @return The isShowFlame.
   */
  @Override
  public boolean getIsShowFlame() {
    return isShowFlame_;
  }

  public static final int WEARNAMEPLATEINFO_FIELD_NUMBER = 35;
  private List<WearNameplateInfo> wearNameplateInfo_;
  /**
   * <pre>
   *用户正在佩戴的徽章
   * </pre>
   *
   * <code>repeated .roomuser.WearNameplateInfo wearNameplateInfo = 35;</code>
   */
  @Override
  public List<WearNameplateInfo> getWearNameplateInfoList() {
    // Same sharing rule as medalinfo_: the list is returned as is and must not be modified.
    return wearNameplateInfo_;
  }
  /**
   * <pre>
   *用户正在佩戴的徽章
   * </pre>
   *
   * <code>repeated .roomuser.WearNameplateInfo wearNameplateInfo = 35;</code>
   */
  @Override
  public List<? extends WearNameplateInfoOrBuilder>
      getWearNameplateInfoOrBuilderList() {
    return wearNameplateInfo_;
  }
  /**
   * <pre>
   *用户正在佩戴的徽章
   * </pre>
   *
   * <code>repeated .roomuser.WearNameplateInfo wearNameplateInfo = 35;</code>
   */
  @Override
  public int getWearNameplateInfoCount() {
    return wearNameplateInfo_.size();
  }
  /**
   * <pre>
   *用户正在佩戴的徽章
   * </pre>
   *
   * <code>repeated .roomuser.WearNameplateInfo wearNameplateInfo = 35;</code>
   */
  @Override
  public WearNameplateInfo getWearNameplateInfo(int index) {
    return wearNameplateInfo_.get(index);
  }
  /**
   * <pre>
   *用户正在佩戴的徽章
   * </pre>
   *
   * <code>repeated .roomuser.WearNameplateInfo wearNameplateInfo = 35;</code>
   */
  @Override
  public WearNameplateInfoOrBuilder getWearNameplateInfoOrBuilder(
      int index) {
    return wearNameplateInfo_.get(index);
  }

  public static final int MANAGEROLE_FIELD_NUMBER = 36;
  private int managerole_;
  /**
   * <pre>
   *管理等级
   * </pre>
   *
   * <code>int32 managerole = 36;</code>
   * @return The managerole.
   */
  @Override
  public int getManagerole() {
    return managerole_;
  }

  public static final int VIPVISIBLE_FIELD_NUMBER = 37;
  private int vipVisible_;
  /**
   * <pre>
   *vip隐身等级
   * </pre>
   *
   * <code>int32 vipVisible = 37;</code>
   * @return The vipVisible.
   */
  @Override
  public int getVipVisible() {
    return vipVisible_;
  }

  /**
   * -1 means not yet computed, 0 means false and 1 means true. The message has no required fields,
   * so the first call always stores 1.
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
   * Fields are written in ascending field-number order, each only when it differs from its
   * default, followed by the unknown fields. Every condition here must match getSerializedSize
   * exactly, or length prefixes computed from that size will be wrong.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (userid_ != 0L) {
      output.writeInt64(1, userid_);
    }
    if (useridx_ != 0L) {
      output.writeInt64(2, useridx_);
    }
    // isStringEmpty accepts either stored form, so an empty value is skipped without converting
    // it.
    if (!GeneratedMessageV3.isStringEmpty(name_)) {
      GeneratedMessageV3.writeString(output, 3, name_);
    }
    if (sex_ != 0) {
      // A negative int32 is written as a sign-extended 10-byte varint, so sex = -1 costs 11 bytes
      // with its tag.
      output.writeInt32(4, sex_);
    }
    if (level_ != 0) {
      output.writeInt32(5, level_);
    }
    if (!GeneratedMessageV3.isStringEmpty(headphoto_)) {
      GeneratedMessageV3.writeString(output, 6, headphoto_);
    }
    if (position_ != 0) {
      output.writeInt32(7, position_);
    }
    if (hasmic_ != 0) {
      output.writeInt32(8, hasmic_);
    }
    if (silenced_ != 0) {
      output.writeInt32(9, silenced_);
    }
    if (prioritid_ != 0L) {
      output.writeInt64(10, prioritid_);
    }
    if (sysrole_ != 0) {
      output.writeInt32(11, sysrole_);
    }
    if (headweareid_ != 0) {
      output.writeInt32(12, headweareid_);
    }
    if (headskinid_ != 0) {
      output.writeInt32(13, headskinid_);
    }
    // Each element is written as its own tag-plus-length record; an empty list writes nothing.
    for (int i = 0; i < medalinfo_.size(); i++) {
      output.writeMessage(14, medalinfo_.get(i));
    }
    if (rankday_ != 0) {
      output.writeInt32(15, rankday_);
    }
    if (rankweek_ != 0) {
      output.writeInt32(16, rankweek_);
    }
    if (noblelevel_ != 0) {
      output.writeInt32(17, noblelevel_);
    }
    if (sayskinid_ != 0) {
      output.writeInt32(18, sayskinid_);
    }
    if (royallevel_ != 0) {
      output.writeInt32(19, royallevel_);
    }
    if (!GeneratedMessageV3.isStringEmpty(headweareurl_)) {
      GeneratedMessageV3.writeString(output, 20, headweareurl_);
    }
    if (royalvisibility_ != 0) {
      output.writeInt32(21, royalvisibility_);
    }
    if (ludoSurfing_ != 0) {
      output.writeInt32(22, ludoSurfing_);
    }
    if (!GeneratedMessageV3.isStringEmpty(dataCardgifurl_)) {
      GeneratedMessageV3.writeString(output, 23, dataCardgifurl_);
    }
    if (!GeneratedMessageV3.isStringEmpty(userCargifurl_)) {
      GeneratedMessageV3.writeString(output, 24, userCargifurl_);
    }
    // Written whenever present, even if every field inside is default. That case encodes as the
    // 2-byte tag 202 followed by length 0.
    if (userRoomFeature_ != null) {
      output.writeMessage(25, getUserRoomFeature());
    }
    if (!GeneratedMessageV3.isStringEmpty(userCarStaticUrl_)) {
      GeneratedMessageV3.writeString(output, 26, userCarStaticUrl_);
    }
    if (authcode_ != 0) {
      output.writeInt32(27, authcode_);
    }
    // Only true is written. With field 28's 2-byte tag (28*8 = 224) plus 1 value byte, it costs 3
    // bytes.
    if (isOpenMusic_ != false) {
      output.writeBool(28, isOpenMusic_);
    }
    if (isGreyUser_ != false) {
      output.writeBool(29, isGreyUser_);
    }
    if (micWave_ != 0) {
      output.writeInt32(30, micWave_);
    }
    if (nameAnimation_ != 0) {
      output.writeInt32(31, nameAnimation_);
    }
    if (inRoomSpecialId_ != 0) {
      output.writeInt32(32, inRoomSpecialId_);
    }
    if (carIsMirror_ != 0) {
      output.writeInt32(33, carIsMirror_);
    }
    if (isShowFlame_ != false) {
      output.writeBool(34, isShowFlame_);
    }
    for (int i = 0; i < wearNameplateInfo_.size(); i++) {
      output.writeMessage(35, wearNameplateInfo_.get(i));
    }
    if (managerole_ != 0) {
      output.writeInt32(36, managerole_);
    }
    if (vipVisible_ != 0) {
      output.writeInt32(37, vipVisible_);
    }
    // Unknown fields go last, so fields this class does not know survive a parse-and-write round
    // trip.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed. The cached size stays valid because the message never changes
    // after construction.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (userid_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(1, userid_);
    }
    if (useridx_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, useridx_);
    }
    if (!GeneratedMessageV3.isStringEmpty(name_)) {
      // Worked example: name "abc" costs 1 tag byte + 1 length byte + 3 data bytes = 5.
      size += GeneratedMessageV3.computeStringSize(3, name_);
    }
    if (sex_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(4, sex_);
    }
    if (level_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(5, level_);
    }
    if (!GeneratedMessageV3.isStringEmpty(headphoto_)) {
      size += GeneratedMessageV3.computeStringSize(6, headphoto_);
    }
    if (position_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(7, position_);
    }
    if (hasmic_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(8, hasmic_);
    }
    if (silenced_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(9, silenced_);
    }
    if (prioritid_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(10, prioritid_);
    }
    if (sysrole_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(11, sysrole_);
    }
    if (headweareid_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(12, headweareid_);
    }
    if (headskinid_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(13, headskinid_);
    }
    for (int i = 0; i < medalinfo_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(14, medalinfo_.get(i));
    }
    if (rankday_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(15, rankday_);
    }
    if (rankweek_ != 0) {
      // Field numbers 16 and above need a 2-byte tag, so rankweek = 1 costs 2 + 1 = 3 bytes.
      size += CodedOutputStream
        .computeInt32Size(16, rankweek_);
    }
    if (noblelevel_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(17, noblelevel_);
    }
    if (sayskinid_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(18, sayskinid_);
    }
    if (royallevel_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(19, royallevel_);
    }
    if (!GeneratedMessageV3.isStringEmpty(headweareurl_)) {
      size += GeneratedMessageV3.computeStringSize(20, headweareurl_);
    }
    if (royalvisibility_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(21, royalvisibility_);
    }
    if (ludoSurfing_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(22, ludoSurfing_);
    }
    if (!GeneratedMessageV3.isStringEmpty(dataCardgifurl_)) {
      size += GeneratedMessageV3.computeStringSize(23, dataCardgifurl_);
    }
    if (!GeneratedMessageV3.isStringEmpty(userCargifurl_)) {
      size += GeneratedMessageV3.computeStringSize(24, userCargifurl_);
    }
    if (userRoomFeature_ != null) {
      size += CodedOutputStream
        .computeMessageSize(25, getUserRoomFeature());
    }
    if (!GeneratedMessageV3.isStringEmpty(userCarStaticUrl_)) {
      size += GeneratedMessageV3.computeStringSize(26, userCarStaticUrl_);
    }
    if (authcode_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(27, authcode_);
    }
    if (isOpenMusic_ != false) {
      size += CodedOutputStream
        .computeBoolSize(28, isOpenMusic_);
    }
    if (isGreyUser_ != false) {
      size += CodedOutputStream
        .computeBoolSize(29, isGreyUser_);
    }
    if (micWave_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(30, micWave_);
    }
    if (nameAnimation_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(31, nameAnimation_);
    }
    if (inRoomSpecialId_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(32, inRoomSpecialId_);
    }
    if (carIsMirror_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(33, carIsMirror_);
    }
    if (isShowFlame_ != false) {
      size += CodedOutputStream
        .computeBoolSize(34, isShowFlame_);
    }
    for (int i = 0; i < wearNameplateInfo_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(35, wearNameplateInfo_.get(i));
    }
    if (managerole_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(36, managerole_);
    }
    if (vipVisible_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(37, vipVisible_);
    }
    // Unknown fields count toward the size because writeTo emits them.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     // The same reference is equal without comparing fields.
     return true;
    }
    if (!(obj instanceof UserModel)) {
      // Any other type is handed to the base class equals.
      return super.equals(obj);
    }
    UserModel other = (UserModel) obj;

    // Getters are compared rather than raw fields, so a name held as a String in one instance and
    // as a ByteString in the other still compares equal.
    if (getUserid()
        != other.getUserid()) return false;
    if (getUseridx()
        != other.getUseridx()) return false;
    if (!getName()
        .equals(other.getName())) return false;
    if (getSex()
        != other.getSex()) return false;
    if (getLevel()
        != other.getLevel()) return false;
    if (!getHeadphoto()
        .equals(other.getHeadphoto())) return false;
    if (getPosition()
        != other.getPosition()) return false;
    if (getHasmic()
        != other.getHasmic()) return false;
    if (getSilenced()
        != other.getSilenced()) return false;
    if (getPrioritid()
        != other.getPrioritid()) return false;
    if (getSysrole()
        != other.getSysrole()) return false;
    if (getHeadweareid()
        != other.getHeadweareid()) return false;
    if (getHeadskinid()
        != other.getHeadskinid()) return false;
    if (!getMedalinfoList()
        .equals(other.getMedalinfoList())) return false;
    if (getRankday()
        != other.getRankday()) return false;
    if (getRankweek()
        != other.getRankweek()) return false;
    if (getNoblelevel()
        != other.getNoblelevel()) return false;
    if (getSayskinid()
        != other.getSayskinid()) return false;
    if (getRoyallevel()
        != other.getRoyallevel()) return false;
    if (!getHeadweareurl()
        .equals(other.getHeadweareurl())) return false;
    if (getRoyalvisibility()
        != other.getRoyalvisibility()) return false;
    if (getLudoSurfing()
        != other.getLudoSurfing()) return false;
    if (!getDataCardgifurl()
        .equals(other.getDataCardgifurl())) return false;
    if (!getUserCargifurl()
        .equals(other.getUserCargifurl())) return false;
    // Presence is compared first, so an absent userRoomFeature never equals one set to its default
    // instance.
    if (hasUserRoomFeature() != other.hasUserRoomFeature()) return false;
    if (hasUserRoomFeature()) {
      if (!getUserRoomFeature()
          .equals(other.getUserRoomFeature())) return false;
    }
    if (!getUserCarStaticUrl()
        .equals(other.getUserCarStaticUrl())) return false;
    if (getAuthcode()
        != other.getAuthcode()) return false;
    if (getIsOpenMusic()
        != other.getIsOpenMusic()) return false;
    if (getIsGreyUser()
        != other.getIsGreyUser()) return false;
    if (getMicWave()
        != other.getMicWave()) return false;
    if (getNameAnimation()
        != other.getNameAnimation()) return false;
    if (getInRoomSpecialId()
        != other.getInRoomSpecialId()) return false;
    if (getCarIsMirror()
        != other.getCarIsMirror()) return false;
    if (getIsShowFlame()
        != other.getIsShowFlame()) return false;
    if (!getWearNameplateInfoList()
        .equals(other.getWearNameplateInfoList())) return false;
    if (getManagerole()
        != other.getManagerole()) return false;
    if (getVipVisible()
        != other.getVipVisible()) return false;
    // Unknown fields take part, so two messages with identical known fields but different unknown
    // data are not equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed. A hash that really comes out as 0 is recomputed on each call, but
    // the result stays correct.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixing in the descriptor hash separates messages of different types that hold equal field
    // values.
    hash = (19 * hash) + getDescriptor().hashCode();
    // Each field mixes in its number and then its value, with int arithmetic wrapping on overflow.
    // Scalars are mixed in even at their default. The repeated fields and userRoomFeature are
    // mixed in only when non-empty or present, which keeps equal messages at equal hashes.
    hash = (37 * hash) + USERID_FIELD_NUMBER;
    // Internal.hashLong folds the 64-bit value into an int as (int)(v ^ (v >>> 32)).
    hash = (53 * hash) + Internal.hashLong(
        getUserid());
    hash = (37 * hash) + USERIDX_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getUseridx());
    hash = (37 * hash) + NAME_FIELD_NUMBER;
    hash = (53 * hash) + getName().hashCode();
    hash = (37 * hash) + SEX_FIELD_NUMBER;
    hash = (53 * hash) + getSex();
    hash = (37 * hash) + LEVEL_FIELD_NUMBER;
    hash = (53 * hash) + getLevel();
    hash = (37 * hash) + HEADPHOTO_FIELD_NUMBER;
    hash = (53 * hash) + getHeadphoto().hashCode();
    hash = (37 * hash) + POSITION_FIELD_NUMBER;
    hash = (53 * hash) + getPosition();
    hash = (37 * hash) + HASMIC_FIELD_NUMBER;
    hash = (53 * hash) + getHasmic();
    hash = (37 * hash) + SILENCED_FIELD_NUMBER;
    hash = (53 * hash) + getSilenced();
    hash = (37 * hash) + PRIORITID_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getPrioritid());
    hash = (37 * hash) + SYSROLE_FIELD_NUMBER;
    hash = (53 * hash) + getSysrole();
    hash = (37 * hash) + HEADWEAREID_FIELD_NUMBER;
    hash = (53 * hash) + getHeadweareid();
    hash = (37 * hash) + HEADSKINID_FIELD_NUMBER;
    hash = (53 * hash) + getHeadskinid();
    // An empty list adds nothing, matching equals, where two empty lists compare equal.
    if (getMedalinfoCount() > 0) {
      hash = (37 * hash) + MEDALINFO_FIELD_NUMBER;
      hash = (53 * hash) + getMedalinfoList().hashCode();
    }
    hash = (37 * hash) + RANKDAY_FIELD_NUMBER;
    hash = (53 * hash) + getRankday();
    hash = (37 * hash) + RANKWEEK_FIELD_NUMBER;
    hash = (53 * hash) + getRankweek();
    hash = (37 * hash) + NOBLELEVEL_FIELD_NUMBER;
    hash = (53 * hash) + getNoblelevel();
    hash = (37 * hash) + SAYSKINID_FIELD_NUMBER;
    hash = (53 * hash) + getSayskinid();
    hash = (37 * hash) + ROYALLEVEL_FIELD_NUMBER;
    hash = (53 * hash) + getRoyallevel();
    hash = (37 * hash) + HEADWEAREURL_FIELD_NUMBER;
    hash = (53 * hash) + getHeadweareurl().hashCode();
    hash = (37 * hash) + ROYALVISIBILITY_FIELD_NUMBER;
    hash = (53 * hash) + getRoyalvisibility();
    hash = (37 * hash) + LUDOSURFING_FIELD_NUMBER;
    hash = (53 * hash) + getLudoSurfing();
    hash = (37 * hash) + DATACARDGIFURL_FIELD_NUMBER;
    hash = (53 * hash) + getDataCardgifurl().hashCode();
    hash = (37 * hash) + USERCARGIFURL_FIELD_NUMBER;
    hash = (53 * hash) + getUserCargifurl().hashCode();
    if (hasUserRoomFeature()) {
      hash = (37 * hash) + USERROOMFEATURE_FIELD_NUMBER;
      hash = (53 * hash) + getUserRoomFeature().hashCode();
    }
    hash = (37 * hash) + USERCARSTATICURL_FIELD_NUMBER;
    hash = (53 * hash) + getUserCarStaticUrl().hashCode();
    hash = (37 * hash) + AUTHCODE_FIELD_NUMBER;
    hash = (53 * hash) + getAuthcode();
    hash = (37 * hash) + ISOPENMUSIC_FIELD_NUMBER;
    // Internal.hashBoolean gives 1231 for true and 1237 for false, as Boolean.hashCode does.
    hash = (53 * hash) + Internal.hashBoolean(
        getIsOpenMusic());
    hash = (37 * hash) + ISGREYUSER_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getIsGreyUser());
    hash = (37 * hash) + MICWAVE_FIELD_NUMBER;
    hash = (53 * hash) + getMicWave();
    hash = (37 * hash) + NAMEANIMATION_FIELD_NUMBER;
    hash = (53 * hash) + getNameAnimation();
    hash = (37 * hash) + INROOMSPECIALID_FIELD_NUMBER;
    hash = (53 * hash) + getInRoomSpecialId();
    hash = (37 * hash) + CARISMIRROR_FIELD_NUMBER;
    hash = (53 * hash) + getCarIsMirror();
    hash = (37 * hash) + ISSHOWFLAME_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getIsShowFlame());
    if (getWearNameplateInfoCount() > 0) {
      hash = (37 * hash) + WEARNAMEPLATEINFO_FIELD_NUMBER;
      hash = (53 * hash) + getWearNameplateInfoList().hashCode();
    }
    hash = (37 * hash) + MANAGEROLE_FIELD_NUMBER;
    hash = (53 * hash) + getManagerole();
    hash = (37 * hash) + VIPVISIBLE_FIELD_NUMBER;
    hash = (53 * hash) + getVipVisible();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom form goes through PARSER and the parsing constructor. The byte-based forms
   * throw InvalidProtocolBufferException; the stream-based forms may also pass on a plain
   * IOException from the stream.
   */
  public static UserModel parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static UserModel parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static UserModel parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static UserModel parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static UserModel parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static UserModel parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static UserModel parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static UserModel parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can follow
   * one another on one stream. Returns null if the stream is already at its end.
   */
  public static UserModel parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }
  public static UserModel parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static UserModel parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static UserModel parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // toBuilder on DEFAULT_INSTANCE returns an empty Builder without any merge.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(UserModel prototype) {
    // The merge copies only the prototype's non-default fields, which on a fresh builder gives the
    // same result as copying all of them.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so the merge is skipped.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // A builder created with a parent reports its changes to that parent, so a containing builder
    // can refresh its own state.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   *
   * 用户模型
   * </pre>
   *
   * Protobuf type {@code com.norrira.proto.UserModel}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.norrira.proto.UserModel)
      UserModelOrBuilder {
    /**
     * Builder holds a mutable copy of every field. Repeated fields and userRoomFeature are stored
     * either as plain values or, once a nested builder is requested, only in a field builder;
     * never in both at once.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Room.internal_static_roomuser_UserModel_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Room.internal_static_roomuser_UserModel_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              UserModel.class, Builder.class);
    }

    // Construct using com.norrira.proto.UserModel.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * When alwaysUseFieldBuilders is set, the nested field builders are created at once so every
     * list access goes through them. Otherwise they are created only when a nested builder is
     * first requested.
     */
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        getMedalinfoFieldBuilder();
        getWearNameplateInfoFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      // super.clear() also resets the unknown fields.
      super.clear();
      userid_ = 0L;

      useridx_ = 0L;

      name_ = "";

      sex_ = 0;

      level_ = 0;

      headphoto_ = "";

      position_ = 0;

      hasmic_ = 0;

      silenced_ = 0;

      prioritid_ = 0L;

      sysrole_ = 0;

      headweareid_ = 0;

      headskinid_ = 0;

      // Without a field builder, the list goes back to the shared empty list and bit 0x1 is
      // cleared. The next edit therefore makes a fresh copy instead of writing into that shared
      // list.
      if (medalinfoBuilder_ == null) {
        medalinfo_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        medalinfoBuilder_.clear();
      }
      rankday_ = 0;

      rankweek_ = 0;

      noblelevel_ = 0;

      sayskinid_ = 0;

      royallevel_ = 0;

      headweareurl_ = "";

      royalvisibility_ = 0;

      ludoSurfing_ = 0;

      dataCardgifurl_ = "";

      userCargifurl_ = "";

      // The nested field builder is dropped rather than cleared, so hasUserRoomFeature reports
      // false afterwards.
      if (userRoomFeatureBuilder_ == null) {
        userRoomFeature_ = null;
      } else {
        userRoomFeature_ = null;
        userRoomFeatureBuilder_ = null;
      }
      userCarStaticUrl_ = "";

      authcode_ = 0;

      isOpenMusic_ = false;

      isGreyUser_ = false;

      micWave_ = 0;

      nameAnimation_ = 0;

      inRoomSpecialId_ = 0;

      carIsMirror_ = 0;

      isShowFlame_ = false;

      if (wearNameplateInfoBuilder_ == null) {
        wearNameplateInfo_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
      } else {
        wearNameplateInfoBuilder_.clear();
      }
      managerole_ = 0;

      vipVisible_ = 0;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Room.internal_static_roomuser_UserModel_descriptor;
    }

    @Override
    public UserModel getDefaultInstanceForType() {
      return UserModel.getDefaultInstance();
    }

    @Override
    public UserModel build() {
      // build only adds the initialization check to buildPartial. With no required fields here, it
      // never throws.
      UserModel result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public UserModel buildPartial() {
      // Copies the fields into a new message without checks; the builder stays usable afterwards.
      UserModel result = new UserModel(this);
      result.userid_ = userid_;
      result.useridx_ = useridx_;
      result.name_ = name_;
      result.sex_ = sex_;
      result.level_ = level_;
      result.headphoto_ = headphoto_;
      result.position_ = position_;
      result.hasmic_ = hasmic_;
      result.silenced_ = silenced_;
      result.prioritid_ = prioritid_;
      result.sysrole_ = sysrole_;
      result.headweareid_ = headweareid_;
      result.headskinid_ = headskinid_;
      // Freezing the list and clearing bit 0x1 hands the list to the built message. A later edit
      // in this builder copies the list first, so the message already returned never changes.
      if (medalinfoBuilder_ == null) {
        if (((bitField0_ & 0x00000001) != 0)) {
          medalinfo_ = Collections.unmodifiableList(medalinfo_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.medalinfo_ = medalinfo_;
      } else {
        result.medalinfo_ = medalinfoBuilder_.build();
      }
      result.rankday_ = rankday_;
      result.rankweek_ = rankweek_;
      result.noblelevel_ = noblelevel_;
      result.sayskinid_ = sayskinid_;
      result.royallevel_ = royallevel_;
      result.headweareurl_ = headweareurl_;
      result.royalvisibility_ = royalvisibility_;
      result.ludoSurfing_ = ludoSurfing_;
      result.dataCardgifurl_ = dataCardgifurl_;
      result.userCargifurl_ = userCargifurl_;
      // Uses the nested builder's result when one exists. Otherwise it uses the stored message,
      // which may be null and then means absent.
      if (userRoomFeatureBuilder_ == null) {
        result.userRoomFeature_ = userRoomFeature_;
      } else {
        result.userRoomFeature_ = userRoomFeatureBuilder_.build();
      }
      result.userCarStaticUrl_ = userCarStaticUrl_;
      result.authcode_ = authcode_;
      result.isOpenMusic_ = isOpenMusic_;
      result.isGreyUser_ = isGreyUser_;
      result.micWave_ = micWave_;
      result.nameAnimation_ = nameAnimation_;
      result.inRoomSpecialId_ = inRoomSpecialId_;
      result.carIsMirror_ = carIsMirror_;
      result.isShowFlame_ = isShowFlame_;
      if (wearNameplateInfoBuilder_ == null) {
        if (((bitField0_ & 0x00000002) != 0)) {
          wearNameplateInfo_ = Collections.unmodifiableList(wearNameplateInfo_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.wearNameplateInfo_ = wearNameplateInfo_;
      } else {
        result.wearNameplateInfo_ = wearNameplateInfoBuilder_.build();
      }
      result.managerole_ = managerole_;
      result.vipVisible_ = vipVisible_;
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
      // UserModel instances take the typed path; any other message goes to the reflective merge in
      // the base class.
      if (other instanceof UserModel) {
        return mergeFrom((UserModel)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Follows proto3 merge rules. Scalars and strings are copied only when other holds a
     * non-default value, so a merge can never reset a field to 0, "" or false; use the clear
     * methods for that. Repeated fields append other's elements after this builder's,
     * userRoomFeature merges field by field, and unknown fields merge last.
     */
    public Builder mergeFrom(UserModel other) {
      // Merging the default instance changes nothing, so it returns before onChanged.
      if (other == UserModel.getDefaultInstance()) return this;
      if (other.getUserid() != 0L) {
        setUserid(other.getUserid());
      }
      if (other.getUseridx() != 0L) {
        setUseridx(other.getUseridx());
      }
      if (!other.getName().isEmpty()) {
        // Copies the raw stored form, String or ByteString, without converting it.
        name_ = other.name_;
        onChanged();
      }
      if (other.getSex() != 0) {
        setSex(other.getSex());
      }
      if (other.getLevel() != 0) {
        setLevel(other.getLevel());
      }
      if (!other.getHeadphoto().isEmpty()) {
        headphoto_ = other.headphoto_;
        onChanged();
      }
      if (other.getPosition() != 0) {
        setPosition(other.getPosition());
      }
      if (other.getHasmic() != 0) {
        setHasmic(other.getHasmic());
      }
      if (other.getSilenced() != 0) {
        setSilenced(other.getSilenced());
      }
      if (other.getPrioritid() != 0L) {
        setPrioritid(other.getPrioritid());
      }
      if (other.getSysrole() != 0) {
        setSysrole(other.getSysrole());
      }
      if (other.getHeadweareid() != 0) {
        setHeadweareid(other.getHeadweareid());
      }
      if (other.getHeadskinid() != 0) {
        setHeadskinid(other.getHeadskinid());
      }
      if (medalinfoBuilder_ == null) {
        if (!other.medalinfo_.isEmpty()) {
          // When this builder's list is empty, other's list is shared instead of copied and bit
          // 0x1 is cleared. The first later edit therefore copies it and never changes the other
          // message.
          if (medalinfo_.isEmpty()) {
            medalinfo_ = other.medalinfo_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureMedalinfoIsMutable();
            medalinfo_.addAll(other.medalinfo_);
          }
          onChanged();
        }
      } else {
        if (!other.medalinfo_.isEmpty()) {
          // An empty field builder is disposed and replaced by other's list in the same shared
          // form. A new field builder is created again only if alwaysUseFieldBuilders is set.
          if (medalinfoBuilder_.isEmpty()) {
            medalinfoBuilder_.dispose();
            medalinfoBuilder_ = null;
            medalinfo_ = other.medalinfo_;
            bitField0_ = (bitField0_ & ~0x00000001);
            medalinfoBuilder_ = 
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getMedalinfoFieldBuilder() : null;
          } else {
            medalinfoBuilder_.addAllMessages(other.medalinfo_);
          }
        }
      }
      if (other.getRankday() != 0) {
        setRankday(other.getRankday());
      }
      if (other.getRankweek() != 0) {
        setRankweek(other.getRankweek());
      }
      if (other.getNoblelevel() != 0) {
        setNoblelevel(other.getNoblelevel());
      }
      if (other.getSayskinid() != 0) {
        setSayskinid(other.getSayskinid());
      }
      if (other.getRoyallevel() != 0) {
        setRoyallevel(other.getRoyallevel());
      }
      if (!other.getHeadweareurl().isEmpty()) {
        headweareurl_ = other.headweareurl_;
        onChanged();
      }
      if (other.getRoyalvisibility() != 0) {
        setRoyalvisibility(other.getRoyalvisibility());
      }
      if (other.getLudoSurfing() != 0) {
        setLudoSurfing(other.getLudoSurfing());
      }
      if (!other.getDataCardgifurl().isEmpty()) {
        dataCardgifurl_ = other.dataCardgifurl_;
        onChanged();
      }
      if (!other.getUserCargifurl().isEmpty()) {
        userCargifurl_ = other.userCargifurl_;
        onChanged();
      }
      if (other.hasUserRoomFeature()) {
        mergeUserRoomFeature(other.getUserRoomFeature());
      }
      if (!other.getUserCarStaticUrl().isEmpty()) {
        userCarStaticUrl_ = other.userCarStaticUrl_;
        onChanged();
      }
      if (other.getAuthcode() != 0) {
        setAuthcode(other.getAuthcode());
      }
      if (other.getIsOpenMusic() != false) {
        setIsOpenMusic(other.getIsOpenMusic());
      }
      if (other.getIsGreyUser() != false) {
        setIsGreyUser(other.getIsGreyUser());
      }
      if (other.getMicWave() != 0) {
        setMicWave(other.getMicWave());
      }
      if (other.getNameAnimation() != 0) {
        setNameAnimation(other.getNameAnimation());
      }
      if (other.getInRoomSpecialId() != 0) {
        setInRoomSpecialId(other.getInRoomSpecialId());
      }
      if (other.getCarIsMirror() != 0) {
        setCarIsMirror(other.getCarIsMirror());
      }
      if (other.getIsShowFlame() != false) {
        setIsShowFlame(other.getIsShowFlame());
      }
      if (wearNameplateInfoBuilder_ == null) {
        if (!other.wearNameplateInfo_.isEmpty()) {
          if (wearNameplateInfo_.isEmpty()) {
            wearNameplateInfo_ = other.wearNameplateInfo_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureWearNameplateInfoIsMutable();
            wearNameplateInfo_.addAll(other.wearNameplateInfo_);
          }
          onChanged();
        }
      } else {
        if (!other.wearNameplateInfo_.isEmpty()) {
          if (wearNameplateInfoBuilder_.isEmpty()) {
            wearNameplateInfoBuilder_.dispose();
            wearNameplateInfoBuilder_ = null;
            wearNameplateInfo_ = other.wearNameplateInfo_;
            bitField0_ = (bitField0_ & ~0x00000002);
            wearNameplateInfoBuilder_ = 
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getWearNameplateInfoFieldBuilder() : null;
          } else {
            wearNameplateInfoBuilder_.addAllMessages(other.wearNameplateInfo_);
          }
        }
      }
      if (other.getManagerole() != 0) {
        setManagerole(other.getManagerole());
      }
      if (other.getVipVisible() != 0) {
        setVipVisible(other.getVipVisible());
      }
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    /**
     * No field is required, so any builder state can be built.
     */
    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses a whole UserModel and merges it in. On a parse error, the finally block still merges
     * the fields read before the failure, and then the underlying IOException is rethrown, so the
     * builder can be left partly updated.
     */
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      UserModel parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // The partial message attached by the parsing constructor; it can be null if the failure
        // came before construction began.
        parsedMessage = (UserModel) e.getUnfinishedMessage();
        // unwrapIOException returns the original IOException when one was wrapped, or else this
        // exception.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0x1 means medalinfo_ is a private ArrayList owned by this builder and may be changed in
     * place. Bit 0x2 means the same for wearNameplateInfo_. With a bit clear, the list may be
     * shared with a message or the shared empty list and must be copied before any change.
     */
    private int bitField0_;

    private long userid_ ;
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>int64 userid = 1;</code>
     * @return The userid.
     */
    @Override
    public long getUserid() {
      return userid_;
    }
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>int64 userid = 1;</code>
     * @param value The userid to set.
     * @return This builder for chaining.
     */
    public Builder setUserid(long value) {

      // Any value is accepted. 0 is kept here but is not written on the wire, so it reads back as
      // unset.
      userid_ = value;
      // onChanged lets a parent builder know that this one has changed.
      onChanged();
      return this;
    }
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>int64 userid = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearUserid() {

      userid_ = 0L;
      onChanged();
      return this;
    }

    private long useridx_ ;
    /**
     * <code>int64 useridx = 2;</code>
     * @return The useridx.
     */
    @Override
    public long getUseridx() {
      return useridx_;
    }
    /**
     * <code>int64 useridx = 2;</code>
     * @param value The useridx to set.
     * @return This builder for chaining.
     */
    public Builder setUseridx(long value) {

      useridx_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 useridx = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearUseridx() {

      useridx_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Holds either a String or a ByteString; the getters convert and cache as in the message
     * class.
     */
    private Object name_ = "";
    /**
     * <pre>
     *用户昵称
     * </pre>
     *
     * <code>string name = 3;</code>
     * @return The name.
     */
    public String getName() {
      Object ref = name_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        name_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *用户昵称
     * </pre>
     *
     * <code>string name = 3;</code>
     * @return The bytes for name.
     */
    public com.google.protobuf.ByteString
        getNameBytes() {
      Object ref = name_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        name_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <pre>
     *用户昵称
     * </pre>
     *
     * <code>string name = 3;</code>
     * @param value The name to set.
     * @return This builder for chaining.
     */
    public Builder setName(
        String value) {
      // null is rejected. "" is accepted and leaves the field out of encoded data.
      if (value == null) {
    throw new NullPointerException();
  }
  
      name_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *用户昵称
     * </pre>
     *
     * <code>string name = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearName() {
      
      // Resets to the default instance's value, which is "".
      name_ = getDefaultInstance().getName();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *用户昵称
     * </pre>
     *
     * <code>string name = 3;</code>
     * @param value The bytes for name to set.
     * @return This builder for chaining.
     */
    public Builder setNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected before they are stored, so the field always holds
  // decodable text.
  checkByteStringIsUtf8(value);
      
      name_ = value;
      onChanged();
      return this;
    }

    private int sex_ ;
    /**
     * <pre>
     *性别
     * </pre>
     *
     * <code>int32 sex = 4;</code>
     * @return The sex.
     */
    @Override
    public int getSex() {
      return sex_;
    }
    /**
     * <pre>
     *性别
     * </pre>
     *
     * <code>int32 sex = 4;</code>
     * @param value The sex to set.
     * @return This builder for chaining.
     */
    public Builder setSex(int value) {

      sex_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *性别
     * </pre>
     *
     * <code>int32 sex = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearSex() {

      sex_ = 0;
      onChanged();
      return this;
    }

    private int level_ ;
    /**
     * <pre>
     *级别
     * </pre>
     *
     * <code>int32 level = 5;</code>
     * @return The level.
     */
    @Override
    public int getLevel() {
      return level_;
    }
    /**
     * <pre>
     *级别
     * </pre>
     *
     * <code>int32 level = 5;</code>
     * @param value The level to set.
     * @return This builder for chaining.
     */
    public Builder setLevel(int value) {

      level_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *级别
     * </pre>
     *
     * <code>int32 level = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearLevel() {

      level_ = 0;
      onChanged();
      return this;
    }

    private Object headphoto_ = "";
    /**
     * <pre>
     *用户头像
     * </pre>
     *
     * <code>string headphoto = 6;</code>
     * @return The headphoto.
     */
    public String getHeadphoto() {
      Object ref = headphoto_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        headphoto_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *用户头像
     * </pre>
     *
     * <code>string headphoto = 6;</code>
     * @return The bytes for headphoto.
     */
    public com.google.protobuf.ByteString
        getHeadphotoBytes() {
      Object ref = headphoto_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        headphoto_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <pre>
     *用户头像
     * </pre>
     *
     * <code>string headphoto = 6;</code>
     * @param value The headphoto to set.
     * @return This builder for chaining.
     */
    public Builder setHeadphoto(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      headphoto_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *用户头像
     * </pre>
     *
     * <code>string headphoto = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearHeadphoto() {
      
      headphoto_ = getDefaultInstance().getHeadphoto();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *用户头像
     * </pre>
     *
     * <code>string headphoto = 6;</code>
     * @param value The bytes for headphoto to set.
     * @return This builder for chaining.
     */
    public Builder setHeadphotoBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      headphoto_ = value;
      onChanged();
      return this;
    }

    private int position_ ;
    /**
     * <pre>
     *位置
     * </pre>
     *
     * <code>int32 position = 7;</code>
     * @return The position.
     */
    @Override
    public int getPosition() {
      return position_;
    }
    /**
     * <pre>
     *位置
     * </pre>
     *
     * <code>int32 position = 7;</code>
     * @param value The position to set.
     * @return This builder for chaining.
     */
    public Builder setPosition(int value) {

      position_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *位置
     * </pre>
     *
     * <code>int32 position = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearPosition() {

      position_ = 0;
      onChanged();
      return this;
    }

    private int hasmic_ ;
    /**
     * <pre>
     *是否有麦
     * </pre>
     *
     * <code>int32 hasmic = 8;</code>
     * @return The hasmic.
     */
    @Override
    public int getHasmic() {
      return hasmic_;
    }
    /**
     * <pre>
     *是否有麦
     * </pre>
     *
     * <code>int32 hasmic = 8;</code>
     * @param value The hasmic to set.
     * @return This builder for chaining.
     */
    public Builder setHasmic(int value) {

      hasmic_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *是否有麦
     * </pre>
     *
     * <code>int32 hasmic = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearHasmic() {

      hasmic_ = 0;
      onChanged();
      return this;
    }

    private int silenced_ ;
    /**
     * <pre>
     *是否禁麦
     * </pre>
     *
     * <code>int32 silenced = 9;</code>
     * @return The silenced.
     */
    @Override
    public int getSilenced() {
      return silenced_;
    }
    /**
     * <pre>
     *是否禁麦
     * </pre>
     *
     * <code>int32 silenced = 9;</code>
     * @param value The silenced to set.
     * @return This builder for chaining.
     */
    public Builder setSilenced(int value) {

      silenced_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *是否禁麦
     * </pre>
     *
     * <code>int32 silenced = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearSilenced() {

      silenced_ = 0;
      onChanged();
      return this;
    }

    private long prioritid_ ;
    /**
     * <pre>
     *用户权限ID
     * </pre>
     *
     * <code>int64 prioritid = 10;</code>
     * @return The prioritid.
     */
    @Override
    public long getPrioritid() {
      return prioritid_;
    }
    /**
     * <pre>
     *用户权限ID
     * </pre>
     *
     * <code>int64 prioritid = 10;</code>
     * @param value The prioritid to set.
     * @return This builder for chaining.
     */
    public Builder setPrioritid(long value) {

      prioritid_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *用户权限ID
     * </pre>
     *
     * <code>int64 prioritid = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearPrioritid() {

      prioritid_ = 0L;
      onChanged();
      return this;
    }

    private int sysrole_ ;
    /**
     * <pre>
     *用户角色
     * </pre>
     *
     * <code>int32 sysrole = 11;</code>
     * @return The sysrole.
     */
    @Override
    public int getSysrole() {
      return sysrole_;
    }
    /**
     * <pre>
     *用户角色
     * </pre>
     *
     * <code>int32 sysrole = 11;</code>
     * @param value The sysrole to set.
     * @return This builder for chaining.
     */
    public Builder setSysrole(int value) {

      sysrole_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *用户角色
     * </pre>
     *
     * <code>int32 sysrole = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearSysrole() {

      sysrole_ = 0;
      onChanged();
      return this;
    }

    private int headweareid_ ;
    /**
     * <pre>
     *头饰ID
     * </pre>
     *
     * <code>int32 headweareid = 12;</code>
     * @return The headweareid.
     */
    @Override
    public int getHeadweareid() {
      return headweareid_;
    }
    /**
     * <pre>
     *头饰ID
     * </pre>
     *
     * <code>int32 headweareid = 12;</code>
     * @param value The headweareid to set.
     * @return This builder for chaining.
     */
    public Builder setHeadweareid(int value) {

      headweareid_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *头饰ID
     * </pre>
     *
     * <code>int32 headweareid = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearHeadweareid() {

      headweareid_ = 0;
      onChanged();
      return this;
    }

    private int headskinid_ ;
    /**
     * <pre>
     *头像框ID
     * </pre>
     *
     * <code>int32 headskinid = 13;</code>
     * @return The headskinid.
     */
    @Override
    public int getHeadskinid() {
      return headskinid_;
    }
    /**
     * <pre>
     *头像框ID
     * </pre>
     *
     * <code>int32 headskinid = 13;</code>
     * @param value The headskinid to set.
     * @return This builder for chaining.
     */
    public Builder setHeadskinid(int value) {

      headskinid_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *头像框ID
     * </pre>
     *
     * <code>int32 headskinid = 13;</code>
     * @return This builder for chaining.
     */
    public Builder clearHeadskinid() {

      headskinid_ = 0;
      onChanged();
      return this;
    }

    private List<UserMedalInfo> medalinfo_ = Collections.emptyList();
    /**
     * Copy-on-write. The first change after a share, a clear or a build makes a private ArrayList
     * copy and sets bit 0x1; later changes skip the copy.
     */
    private void ensureMedalinfoIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        medalinfo_ = new ArrayList<UserMedalInfo>(medalinfo_);
        bitField0_ |= 0x00000001;
      }
    }

    private RepeatedFieldBuilderV3<
        UserMedalInfo, UserMedalInfo.Builder, UserMedalInfoOrBuilder> medalinfoBuilder_;

    /**
     * <pre>
     *勋章信息
     * </pre>
     *
     * <code>repeated .roomuser.UserMedalInfo medalinfo = 14;</code>
     */
    public List<UserMedalInfo> getMedalinfoList() {
      if (medalinfoBuilder_ == null) {
        // The view wraps the current list. Later in-place edits show through it, but after a
        // copy-on-write it keeps showing the old list.
        return Collections.unmodifiableList(medalinfo_);
      } else {
        return medalinfoBuilder_.getMessageList();
      }
    }
    /**
     * <pre>
     *勋章信息
     * </pre>
     *
     * <code>repeated .roomuser.UserMedalInfo medalinfo = 14;</code>
     */
    public int getMedalinfoCount() {
      if (medalinfoBuilder_ == null) {
        return medalinfo_.size();
      } else {
        return medalinfoBuilder_.getCount();
      }
    }
    /**
     * <pre>
     *勋章信息
     * </pre>
     *
     * <code>repeated .roomuser.UserMedalInfo medalinfo = 14;</code>
     */
    public UserMedalInfo getMedalinfo(int index) {
      if (medalinfoBuilder_ == null) {
        return medalinfo_.get(index);
      } else {
        return medalinfoBuilder_.getMessage(index);
      }
    }
    /**
     * <pre>
     *勋章信息
     * </pre>
     *
     * <code>repeated .roomuser.UserMedalInfo medalinfo = 14;</code>
     */
    public Builder setMedalinfo(
        int index, UserMedalInfo value) {
      // The null check covers only plain-list mode; in field-builder mode the value goes straight
      // to medalinfoBuilder_.
      if (medalinfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMedalinfoIsMutable();
        // set throws IndexOutOfBoundsException when index is not an existing position.
        medalinfo_.set(index, value);
        onChanged();
      } else {
        medalinfoBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     *勋章信息
     * </pre>
     *
     * <code>repeated .roomuser.UserMedalInfo medalinfo = 14;</code>
     */
    public Builder setMedalinfo(
        int index, UserMedalInfo.Builder builderForValue) {
      if (medalinfoBuilder_ == null) {
        ensureMedalinfoIsMutable();
        // The nested builder is built at once, so later changes to builderForValue do not reach
        // this list.
        medalinfo_.set(index, builderForValue.build());
        onChanged();
      } else {
        medalinfoBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     *勋章信息
     * </pre>
     *
     * <code>repeated .roomuser.UserMedalInfo medalinfo = 14;</code>
     */
    public Builder addMedalinfo(UserMedalInfo value) {
      if (medalinfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMedalinfoIsMutable();
        medalinfo_.add(value);
        onChanged();
      } else {
        medalinfoBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <pre>
     *勋章信息
     * </pre>
     *
     * <code>repeated .roomuser.UserMedalInfo medalinfo = 14;</code>
     */
    public Builder addMedalinfo(
        int index, UserMedalInfo value) {
      if (medalinfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMedalinfoIsMutable();
        // index may range from 0 to getMedalinfoCount() inclusive; the element at index and those
        // after it move up by one.
        medalinfo_.add(index, value);
        onChanged();
      } else {
        medalinfoBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     *勋章信息
     * </pre>
     *
     * <code>repeated .roomuser.UserMedalInfo medalinfo = 14;</code>
     */
    public Builder addMedalinfo(
        UserMedalInfo.Builder builderForValue) {
      if (medalinfoBuilder_ == null) {
        ensureMedalinfoIsMutable();
        medalinfo_.add(builderForValue.build());
        onChanged();
      } else {
        medalinfoBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     *勋章信息
     * </pre>
     *
     * <code>repeated .roomuser.UserMedalInfo medalinfo = 14;</code>
     */
    public Builder addMedalinfo(
        int index, UserMedalInfo.Builder builderForValue) {
      if (medalinfoBuilder_ == null) {
        ensureMedalinfoIsMutable();
        medalinfo_.add(index, builderForValue.build());
        onChanged();
      } else {
        medalinfoBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     *勋章信息
     * </pre>
     *
     * <code>repeated .roomuser.UserMedalInfo medalinfo = 14;</code>
     */
    public Builder addAllMedalinfo(
        Iterable<? extends UserMedalInfo> values) {
      if (medalinfoBuilder_ == null) {
        ensureMedalinfoIsMutable();
        // A null element makes this throw NullPointerException.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, medalinfo_);
        onChanged();
      } else {
        medalinfoBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <pre>
     *勋章信息
     * </pre>
     *
     * <code>repeated .roomuser.UserMedalInfo medalinfo = 14;</code>
     */
    public Builder clearMedalinfo() {
      // Restores the shared empty list and clears bit 0x1. In field-builder mode, the nested
      // builder is emptied and kept.
      if (medalinfoBuilder_ == null) {
        medalinfo_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        medalinfoBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     *勋章信息
     * </pre>
     *
     * <code>repeated .roomuser.UserMedalInfo medalinfo = 14;</code>
     */
    public Builder removeMedalinfo(int index) {
      if (medalinfoBuilder_ == null) {
        ensureMedalinfoIsMutable();
        medalinfo_.remove(index);
        onChanged();
      } else {
        medalinfoBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <pre>
     *勋章信息
     * </pre>
     *
     * <code>repeated .roomuser.UserMedalInfo medalinfo = 14;</code>
     */
    public UserMedalInfo.Builder getMedalinfoBuilder(
        int index) {
      // Switches the field into field-builder mode. From then on medalinfo accessors go through
      // medalinfoBuilder_ and medalinfo_ stays null, until a merge disposes an empty field
      // builder.
      return getMedalinfoFieldBuilder().getBuilder(index);
    }
    /**
     * <pre>
     *勋章信息
     * </pre>
     *
     * <code>repeated .roomuser.UserMedalInfo medalinfo = 14;</code>
     */
    public UserMedalInfoOrBuilder getMedalinfoOrBuilder(
        int index) {
      if (medalinfoBuilder_ == null) {
        return medalinfo_.get(index);  } else {
        return medalinfoBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <pre>
     *勋章信息
     * </pre>
     *
     * <code>repeated .roomuser.UserMedalInfo medalinfo = 14;</code>
     */
    public List<? extends UserMedalInfoOrBuilder>
         getMedalinfoOrBuilderList() {
      if (medalinfoBuilder_ != null) {
        return medalinfoBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(medalinfo_);
      }
    }
    /**
     * <pre>
     *勋章信息
     * </pre>
     *
     * <code>repeated .roomuser.UserMedalInfo medalinfo = 14;</code>
     */
    public UserMedalInfo.Builder addMedalinfoBuilder() {
      return getMedalinfoFieldBuilder().addBuilder(
          UserMedalInfo.getDefaultInstance());
    }
    /**
     * <pre>
     *勋章信息
     * </pre>
     *
     * <code>repeated .roomuser.UserMedalInfo medalinfo = 14;</code>
     */
    public UserMedalInfo.Builder addMedalinfoBuilder(
        int index) {
      return getMedalinfoFieldBuilder().addBuilder(
          index, UserMedalInfo.getDefaultInstance());
    }
    /**
     * <pre>
     *勋章信息
     * </pre>
     *
     * <code>repeated .roomuser.UserMedalInfo medalinfo = 14;</code>
     */
    public List<UserMedalInfo.Builder>
         getMedalinfoBuilderList() {
      return getMedalinfoFieldBuilder().getBuilderList();
    }
    /**
     * The current list, and whether this builder owns it, are handed to the new
     * RepeatedFieldBuilderV3. medalinfo_ is then set to null so the plain list and the field
     * builder never both hold data.
     */
    private RepeatedFieldBuilderV3<
        UserMedalInfo, UserMedalInfo.Builder, UserMedalInfoOrBuilder>
        getMedalinfoFieldBuilder() {
      if (medalinfoBuilder_ == null) {
        medalinfoBuilder_ = new RepeatedFieldBuilderV3<
            UserMedalInfo, UserMedalInfo.Builder, UserMedalInfoOrBuilder>(
                medalinfo_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        medalinfo_ = null;
      }
      return medalinfoBuilder_;
    }

    private int rankday_ ;
    /**
     * <pre>
     *日榜等级
     * </pre>
     *
     * <code>int32 rankday = 15;</code>
     * @return The rankday.
     */
    @Override
    public int getRankday() {
      return rankday_;
    }
    /**
     * <pre>
     *日榜等级
     * </pre>
     *
     * <code>int32 rankday = 15;</code>
     * @param value The rankday to set.
     * @return This builder for chaining.
     */
    public Builder setRankday(int value) {

      rankday_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *日榜等级
     * </pre>
     *
     * <code>int32 rankday = 15;</code>
     * @return This builder for chaining.
     */
    public Builder clearRankday() {

      rankday_ = 0;
      onChanged();
      return this;
    }

    private int rankweek_ ;
    /**
     * <pre>
     *周榜等级
     * </pre>
     *
     * <code>int32 rankweek = 16;</code>
     * @return The rankweek.
     */
    @Override
    public int getRankweek() {
      return rankweek_;
    }
    /**
     * <pre>
     *周榜等级
     * </pre>
     *
     * <code>int32 rankweek = 16;</code>
     * @param value The rankweek to set.
     * @return This builder for chaining.
     */
    public Builder setRankweek(int value) {

      rankweek_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *周榜等级
     * </pre>
     *
     * <code>int32 rankweek = 16;</code>
     * @return This builder for chaining.
     */
    public Builder clearRankweek() {

      rankweek_ = 0;
      onChanged();
      return this;
    }

    private int noblelevel_ ;
    /**
     * <pre>
     *贵族等级
     * </pre>
     *
     * <code>int32 noblelevel = 17;</code>
     * @return The noblelevel.
     */
    @Override
    public int getNoblelevel() {
      return noblelevel_;
    }
    /**
     * <pre>
     *贵族等级
     * </pre>
     *
     * <code>int32 noblelevel = 17;</code>
     * @param value The noblelevel to set.
     * @return This builder for chaining.
     */
    public Builder setNoblelevel(int value) {

      noblelevel_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *贵族等级
     * </pre>
     *
     * <code>int32 noblelevel = 17;</code>
     * @return This builder for chaining.
     */
    public Builder clearNoblelevel() {

      noblelevel_ = 0;
      onChanged();
      return this;
    }

    private int sayskinid_ ;
    /**
     * <pre>
     *聊天框ID
     * </pre>
     *
     * <code>int32 sayskinid = 18;</code>
     * @return The sayskinid.
     */
    @Override
    public int getSayskinid() {
      return sayskinid_;
    }
    /**
     * <pre>
     *聊天框ID
     * </pre>
     *
     * <code>int32 sayskinid = 18;</code>
     * @param value The sayskinid to set.
     * @return This builder for chaining.
     */
    public Builder setSayskinid(int value) {

      sayskinid_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *聊天框ID
     * </pre>
     *
     * <code>int32 sayskinid = 18;</code>
     * @return This builder for chaining.
     */
    public Builder clearSayskinid() {

      sayskinid_ = 0;
      onChanged();
      return this;
    }

    private int royallevel_ ;
    /**
     * <pre>
     *皇室等级
     * </pre>
     *
     * <code>int32 royallevel = 19;</code>
     * @return The royallevel.
     */
    @Override
    public int getRoyallevel() {
      return royallevel_;
    }
    /**
     * <pre>
     *皇室等级
     * </pre>
     *
     * <code>int32 royallevel = 19;</code>
     * @param value The royallevel to set.
     * @return This builder for chaining.
     */
    public Builder setRoyallevel(int value) {

      royallevel_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *皇室等级
     * </pre>
     *
     * <code>int32 royallevel = 19;</code>
     * @return This builder for chaining.
     */
    public Builder clearRoyallevel() {

      royallevel_ = 0;
      onChanged();
      return this;
    }

    private Object headweareurl_ = "";
    /**
     * <pre>
     *头饰icon
     * </pre>
     *
     * <code>string headweareurl = 20;</code>
     * @return The headweareurl.
     */
    public String getHeadweareurl() {
      Object ref = headweareurl_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        headweareurl_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *头饰icon
     * </pre>
     *
     * <code>string headweareurl = 20;</code>
     * @return The bytes for headweareurl.
     */
    public com.google.protobuf.ByteString
        getHeadweareurlBytes() {
      Object ref = headweareurl_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        headweareurl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <pre>
     *头饰icon
     * </pre>
     *
     * <code>string headweareurl = 20;</code>
     * @param value The headweareurl to set.
     * @return This builder for chaining.
     */
    public Builder setHeadweareurl(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      headweareurl_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *头饰icon
     * </pre>
     *
     * <code>string headweareurl = 20;</code>
     * @return This builder for chaining.
     */
    public Builder clearHeadweareurl() {
      
      headweareurl_ = getDefaultInstance().getHeadweareurl();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *头饰icon
     * </pre>
     *
     * <code>string headweareurl = 20;</code>
     * @param value The bytes for headweareurl to set.
     * @return This builder for chaining.
     */
    public Builder setHeadweareurlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      headweareurl_ = value;
      onChanged();
      return this;
    }

    private int royalvisibility_ ;
    /**
     * <pre>
     *皇室隐身等级
     * </pre>
     *
     * <code>int32 royalvisibility = 21;</code>
     * @return The royalvisibility.
     */
    @Override
    public int getRoyalvisibility() {
      return royalvisibility_;
    }
    /**
     * <pre>
     *皇室隐身等级
     * </pre>
     *
     * <code>int32 royalvisibility = 21;</code>
     * @param value The royalvisibility to set.
     * @return This builder for chaining.
     */
    public Builder setRoyalvisibility(int value) {

      royalvisibility_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *皇室隐身等级
     * </pre>
     *
     * <code>int32 royalvisibility = 21;</code>
     * @return This builder for chaining.
     */
    public Builder clearRoyalvisibility() {

      royalvisibility_ = 0;
      onChanged();
      return this;
    }

    private int ludoSurfing_ ;
    /**
     * <pre>
     *冲浪等级
     * </pre>
     *
     * <code>int32 ludoSurfing = 22;</code>
     * @return The ludoSurfing.
     */
    @Override
    public int getLudoSurfing() {
      return ludoSurfing_;
    }
    /**
     * <pre>
     *冲浪等级
     * </pre>
     *
     * <code>int32 ludoSurfing = 22;</code>
     * @param value The ludoSurfing to set.
     * @return This builder for chaining.
     */
    public Builder setLudoSurfing(int value) {

      ludoSurfing_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *冲浪等级
     * </pre>
     *
     * <code>int32 ludoSurfing = 22;</code>
     * @return This builder for chaining.
     */
    public Builder clearLudoSurfing() {

      ludoSurfing_ = 0;
      onChanged();
      return this;
    }

    private Object dataCardgifurl_ = "";
    /**
     * <code>string dataCardgifurl = 23;</code>
     * @return The dataCardgifurl.
     */
    public String getDataCardgifurl() {
      Object ref = dataCardgifurl_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        dataCardgifurl_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string dataCardgifurl = 23;</code>
     * @return The bytes for dataCardgifurl.
     */
    public com.google.protobuf.ByteString
        getDataCardgifurlBytes() {
      Object ref = dataCardgifurl_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        dataCardgifurl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string dataCardgifurl = 23;</code>
     * @param value The dataCardgifurl to set.
     * @return This builder for chaining.
     */
    public Builder setDataCardgifurl(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      dataCardgifurl_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string dataCardgifurl = 23;</code>
     * @return This builder for chaining.
     */
    public Builder clearDataCardgifurl() {
      
      dataCardgifurl_ = getDefaultInstance().getDataCardgifurl();
      onChanged();
      return this;
    }
    /**
     * <code>string dataCardgifurl = 23;</code>
     * @param value The bytes for dataCardgifurl to set.
     * @return This builder for chaining.
     */
    public Builder setDataCardgifurlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      dataCardgifurl_ = value;
      onChanged();
      return this;
    }

    private Object userCargifurl_ = "";
    /**
     * <code>string userCargifurl = 24;</code>
     * @return The userCargifurl.
     */
    public String getUserCargifurl() {
      Object ref = userCargifurl_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        userCargifurl_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string userCargifurl = 24;</code>
     * @return The bytes for userCargifurl.
     */
    public com.google.protobuf.ByteString
        getUserCargifurlBytes() {
      Object ref = userCargifurl_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        userCargifurl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string userCargifurl = 24;</code>
     * @param value The userCargifurl to set.
     * @return This builder for chaining.
     */
    public Builder setUserCargifurl(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      userCargifurl_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string userCargifurl = 24;</code>
     * @return This builder for chaining.
     */
    public Builder clearUserCargifurl() {
      
      userCargifurl_ = getDefaultInstance().getUserCargifurl();
      onChanged();
      return this;
    }
    /**
     * <code>string userCargifurl = 24;</code>
     * @param value The bytes for userCargifurl to set.
     * @return This builder for chaining.
     */
    public Builder setUserCargifurlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      userCargifurl_ = value;
      onChanged();
      return this;
    }

    private RoomMemberuserFeature userRoomFeature_;
    private SingleFieldBuilderV3<
        RoomMemberuserFeature, RoomMemberuserFeature.Builder, RoomMemberuserFeatureOrBuilder> userRoomFeatureBuilder_;
    /**
     * <pre>
     *用户房间特性记录
     * </pre>
     *
     * <code>.roomuser.RoomMemberuserFeature userRoomFeature = 25;</code>
     * @return Whether the userRoomFeature field is set.
     */
    public boolean hasUserRoomFeature() {
      // True as soon as a nested builder exists, even if nothing was set on it. Calling
      // getUserRoomFeatureBuilder alone therefore makes the field present.
      return userRoomFeatureBuilder_ != null || userRoomFeature_ != null;
    }
    /**
     * <pre>
     *用户房间特性记录
     * </pre>
     *
     * <code>.roomuser.RoomMemberuserFeature userRoomFeature = 25;</code>
     * @return The userRoomFeature.
     */
    public RoomMemberuserFeature getUserRoomFeature() {
      if (userRoomFeatureBuilder_ == null) {
        return userRoomFeature_ == null ? RoomMemberuserFeature.getDefaultInstance() : userRoomFeature_;
      } else {
        return userRoomFeatureBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     *用户房间特性记录
     * </pre>
     *
     * <code>.roomuser.RoomMemberuserFeature userRoomFeature = 25;</code>
     */
    public Builder setUserRoomFeature(RoomMemberuserFeature value) {
      // The null check covers only plain mode; in field-builder mode the value goes straight to
      // userRoomFeatureBuilder_.
      if (userRoomFeatureBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        userRoomFeature_ = value;
        onChanged();
      } else {
        userRoomFeatureBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     *用户房间特性记录
     * </pre>
     *
     * <code>.roomuser.RoomMemberuserFeature userRoomFeature = 25;</code>
     */
    public Builder setUserRoomFeature(
        RoomMemberuserFeature.Builder builderForValue) {
      if (userRoomFeatureBuilder_ == null) {
        // builderForValue is built at once; later changes to it are not seen here.
        userRoomFeature_ = builderForValue.build();
        onChanged();
      } else {
        userRoomFeatureBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     *用户房间特性记录
     * </pre>
     *
     * <code>.roomuser.RoomMemberuserFeature userRoomFeature = 25;</code>
     */
    public Builder mergeUserRoomFeature(RoomMemberuserFeature value) {
      // With nothing stored, value is kept as given. Otherwise the stored message is copied and
      // value is merged into the copy, so the earlier message object is not changed.
      if (userRoomFeatureBuilder_ == null) {
        if (userRoomFeature_ != null) {
          userRoomFeature_ =
            RoomMemberuserFeature.newBuilder(userRoomFeature_).mergeFrom(value).buildPartial();
        } else {
          userRoomFeature_ = value;
        }
        onChanged();
      } else {
        userRoomFeatureBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     *用户房间特性记录
     * </pre>
     *
     * <code>.roomuser.RoomMemberuserFeature userRoomFeature = 25;</code>
     */
    public Builder clearUserRoomFeature() {
      // In field-builder mode the nested builder is dropped, so hasUserRoomFeature returns false
      // afterwards.
      if (userRoomFeatureBuilder_ == null) {
        userRoomFeature_ = null;
        onChanged();
      } else {
        userRoomFeature_ = null;
        userRoomFeatureBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     *用户房间特性记录
     * </pre>
     *
     * <code>.roomuser.RoomMemberuserFeature userRoomFeature = 25;</code>
     */
    public RoomMemberuserFeature.Builder getUserRoomFeatureBuilder() {
      
      // Handing out the nested builder makes the field present from here on, so the change is
      // signalled first.
      onChanged();
      return getUserRoomFeatureFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     *用户房间特性记录
     * </pre>
     *
     * <code>.roomuser.RoomMemberuserFeature userRoomFeature = 25;</code>
     */
    public RoomMemberuserFeatureOrBuilder getUserRoomFeatureOrBuilder() {
      if (userRoomFeatureBuilder_ != null) {
        return userRoomFeatureBuilder_.getMessageOrBuilder();
      } else {
        return userRoomFeature_ == null ?
            RoomMemberuserFeature.getDefaultInstance() : userRoomFeature_;
      }
    }
    /**
     * <pre>
     *用户房间特性记录
     * </pre>
     *
     * <code>.roomuser.RoomMemberuserFeature userRoomFeature = 25;</code>
     */
    private SingleFieldBuilderV3<
        RoomMemberuserFeature, RoomMemberuserFeature.Builder, RoomMemberuserFeatureOrBuilder>
        getUserRoomFeatureFieldBuilder() {
      // Seeds the nested builder with the current value, or with the default instance when absent.
      // userRoomFeature_ is then nulled so only the nested builder holds the value.
      if (userRoomFeatureBuilder_ == null) {
        userRoomFeatureBuilder_ = new SingleFieldBuilderV3<
            RoomMemberuserFeature, RoomMemberuserFeature.Builder, RoomMemberuserFeatureOrBuilder>(
                getUserRoomFeature(),
                getParentForChildren(),
                isClean());
        userRoomFeature_ = null;
      }
      return userRoomFeatureBuilder_;
    }

    private Object userCarStaticUrl_ = "";
    /**
     * <pre>
     *用户座驾静态资源url
     * </pre>
     *
     * <code>string userCarStaticUrl = 26;</code>
     * @return The userCarStaticUrl.
     */
    public String getUserCarStaticUrl() {
      Object ref = userCarStaticUrl_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        userCarStaticUrl_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *用户座驾静态资源url
     * </pre>
     *
     * <code>string userCarStaticUrl = 26;</code>
     * @return The bytes for userCarStaticUrl.
     */
    public com.google.protobuf.ByteString
        getUserCarStaticUrlBytes() {
      Object ref = userCarStaticUrl_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        userCarStaticUrl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <pre>
     *用户座驾静态资源url
     * </pre>
     *
     * <code>string userCarStaticUrl = 26;</code>
     * @param value The userCarStaticUrl to set.
     * @return This builder for chaining.
     */
    public Builder setUserCarStaticUrl(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      userCarStaticUrl_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *用户座驾静态资源url
     * </pre>
     *
     * <code>string userCarStaticUrl = 26;</code>
     * @return This builder for chaining.
     */
    public Builder clearUserCarStaticUrl() {
      
      userCarStaticUrl_ = getDefaultInstance().getUserCarStaticUrl();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *用户座驾静态资源url
     * </pre>
     *
     * <code>string userCarStaticUrl = 26;</code>
     * @param value The bytes for userCarStaticUrl to set.
     * @return This builder for chaining.
     */
    public Builder setUserCarStaticUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      userCarStaticUrl_ = value;
      onChanged();
      return this;
    }

    private int authcode_ ;
    /**
     * <pre>
     *房管类型
     * </pre>
     *
     * <code>int32 authcode = 27;</code>
     * @return The authcode.
     */
    @Override
    public int getAuthcode() {
      return authcode_;
    }
    /**
     * <pre>
     *房管类型
     * </pre>
     *
     * <code>int32 authcode = 27;</code>
     * @param value The authcode to set.
     * @return This builder for chaining.
     */
    public Builder setAuthcode(int value) {

      authcode_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *房管类型
     * </pre>
     *
     * <code>int32 authcode = 27;</code>
     * @return This builder for chaining.
     */
    public Builder clearAuthcode() {

      authcode_ = 0;
      onChanged();
      return this;
    }

    private boolean isOpenMusic_ ;
    /**
     * <pre>
     *是否开启音乐
     * </pre>
     *
     * <code>bool isOpenMusic = 28;</code>
     * @return The isOpenMusic.
     */
    @Override
    public boolean getIsOpenMusic() {
      return isOpenMusic_;
    }
    /**
     * <pre>
     *是否开启音乐
     * </pre>
     *
     * <code>bool isOpenMusic = 28;</code>
     * @param value The isOpenMusic to set.
     * @return This builder for chaining.
     */
    public Builder setIsOpenMusic(boolean value) {

      isOpenMusic_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *是否开启音乐
     * </pre>
     *
     * <code>bool isOpenMusic = 28;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsOpenMusic() {

      isOpenMusic_ = false;
      onChanged();
      return this;
    }

    private boolean isGreyUser_ ;
    /**
     * <pre>
     *用户是否封禁
     * </pre>
     *
     * <code>bool isGreyUser = 29;</code>
     * @return The isGreyUser.
     */
    @Override
    public boolean getIsGreyUser() {
      return isGreyUser_;
    }
    /**
     * <pre>
     *用户是否封禁
     * </pre>
     *
     * <code>bool isGreyUser = 29;</code>
     * @param value The isGreyUser to set.
     * @return This builder for chaining.
     */
    public Builder setIsGreyUser(boolean value) {

      isGreyUser_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *用户是否封禁
     * </pre>
     *
     * <code>bool isGreyUser = 29;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsGreyUser() {

      isGreyUser_ = false;
      onChanged();
      return this;
    }

    private int micWave_ ;
    /**
     * <pre>
     *麦位外圈
     * </pre>
     *
     * <code>int32 micWave = 30;</code>
     * @return The micWave.
     */
    @Override
    public int getMicWave() {
      return micWave_;
    }
    /**
     * <pre>
     *麦位外圈
     * </pre>
     *
     * <code>int32 micWave = 30;</code>
     * @param value The micWave to set.
     * @return This builder for chaining.
     */
    public Builder setMicWave(int value) {

      micWave_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *麦位外圈
     * </pre>
     *
     * <code>int32 micWave = 30;</code>
     * @return This builder for chaining.
     */
    public Builder clearMicWave() {

      micWave_ = 0;
      onChanged();
      return this;
    }

    private int nameAnimation_ ;
    /**
     * <pre>
     *用户名动效ID
     * </pre>
     *
     * <code>int32 nameAnimation = 31;</code>
     * @return The nameAnimation.
     */
    @Override
    public int getNameAnimation() {
      return nameAnimation_;
    }
    /**
     * <pre>
     *用户名动效ID
     * </pre>
     *
     * <code>int32 nameAnimation = 31;</code>
     * @param value The nameAnimation to set.
     * @return This builder for chaining.
     */
    public Builder setNameAnimation(int value) {

      nameAnimation_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *用户名动效ID
     * </pre>
     *
     * <code>int32 nameAnimation = 31;</code>
     * @return This builder for chaining.
     */
    public Builder clearNameAnimation() {

      nameAnimation_ = 0;
      onChanged();
      return this;
    }

    private int inRoomSpecialId_ ;
    /**
     * <pre>
     *房间内特权
     * </pre>
     *
     * <code>int32 inRoomSpecialId = 32;</code>
     * @return The inRoomSpecialId.
     */
    @Override
    public int getInRoomSpecialId() {
      return inRoomSpecialId_;
    }
    /**
     * <pre>
     *房间内特权
     * </pre>
     *
     * <code>int32 inRoomSpecialId = 32;</code>
     * @param value The inRoomSpecialId to set.
     * @return This builder for chaining.
     */
    public Builder setInRoomSpecialId(int value) {

      inRoomSpecialId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *房间内特权
     * </pre>
     *
     * <code>int32 inRoomSpecialId = 32;</code>
     * @return This builder for chaining.
     */
    public Builder clearInRoomSpecialId() {

      inRoomSpecialId_ = 0;
      onChanged();
      return this;
    }

    private int carIsMirror_ ;
    /**
     * <pre>
     *车镜像
     * </pre>
     *
     * <code>int32 carIsMirror = 33;</code>
     * @return The carIsMirror.
     */
    @Override
    public int getCarIsMirror() {
      return carIsMirror_;
    }
    /**
     * <pre>
     *车镜像
     * </pre>
     *
     * <code>int32 carIsMirror = 33;</code>
     * @param value The carIsMirror to set.
     * @return This builder for chaining.
     */
    public Builder setCarIsMirror(int value) {

      carIsMirror_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *车镜像
     * </pre>
     *
     * <code>int32 carIsMirror = 33;</code>
     * @return This builder for chaining.
     */
    public Builder clearCarIsMirror() {

      carIsMirror_ = 0;
      onChanged();
      return this;
    }

    private boolean isShowFlame_ ;
    /**
     * <pre>
     *是否显示火焰
     * </pre>
     *
     * <code>bool isShowFlame = 34;</code>
     * @return The isShowFlame.
     */
    @Override
    public boolean getIsShowFlame() {
      return isShowFlame_;
    }
    /**
     * <pre>
     *是否显示火焰
     * </pre>
     *
     * <code>bool isShowFlame = 34;</code>
     * @param value The isShowFlame to set.
     * @return This builder for chaining.
     */
    public Builder setIsShowFlame(boolean value) {

      isShowFlame_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *是否显示火焰
     * </pre>
     *
     * <code>bool isShowFlame = 34;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsShowFlame() {

      isShowFlame_ = false;
      onChanged();
      return this;
    }

    private List<WearNameplateInfo> wearNameplateInfo_ = Collections.emptyList();
    /**
     * Same copy-on-write rule as medalinfo_, guarded by bit 0x2.
     */
    private void ensureWearNameplateInfoIsMutable() {
      if (!((bitField0_ & 0x00000002) != 0)) {
        wearNameplateInfo_ = new ArrayList<WearNameplateInfo>(wearNameplateInfo_);
        bitField0_ |= 0x00000002;
      }
    }

    private RepeatedFieldBuilderV3<
        WearNameplateInfo, WearNameplateInfo.Builder, WearNameplateInfoOrBuilder> wearNameplateInfoBuilder_;

    /**
     * <pre>
     *用户正在佩戴的徽章
     * </pre>
     *
     * <code>repeated .roomuser.WearNameplateInfo wearNameplateInfo = 35;</code>
     */
    public List<WearNameplateInfo> getWearNameplateInfoList() {
      if (wearNameplateInfoBuilder_ == null) {
        return Collections.unmodifiableList(wearNameplateInfo_);
      } else {
        return wearNameplateInfoBuilder_.getMessageList();
      }
    }
    /**
     * <pre>
     *用户正在佩戴的徽章
     * </pre>
     *
     * <code>repeated .roomuser.WearNameplateInfo wearNameplateInfo = 35;</code>
     */
    public int getWearNameplateInfoCount() {
      if (wearNameplateInfoBuilder_ == null) {
        return wearNameplateInfo_.size();
      } else {
        return wearNameplateInfoBuilder_.getCount();
      }
    }
    /**
     * <pre>
     *用户正在佩戴的徽章
     * </pre>
     *
     * <code>repeated .roomuser.WearNameplateInfo wearNameplateInfo = 35;</code>
     */
    public WearNameplateInfo getWearNameplateInfo(int index) {
      if (wearNameplateInfoBuilder_ == null) {
        return wearNameplateInfo_.get(index);
      } else {
        return wearNameplateInfoBuilder_.getMessage(index);
      }
    }
    /**
     * <pre>
     *用户正在佩戴的徽章
     * </pre>
     *
     * <code>repeated .roomuser.WearNameplateInfo wearNameplateInfo = 35;</code>
     */
    public Builder setWearNameplateInfo(
        int index, WearNameplateInfo value) {
      if (wearNameplateInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureWearNameplateInfoIsMutable();
        wearNameplateInfo_.set(index, value);
        onChanged();
      } else {
        wearNameplateInfoBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     *用户正在佩戴的徽章
     * </pre>
     *
     * <code>repeated .roomuser.WearNameplateInfo wearNameplateInfo = 35;</code>
     */
    public Builder setWearNameplateInfo(
        int index, WearNameplateInfo.Builder builderForValue) {
      if (wearNameplateInfoBuilder_ == null) {
        ensureWearNameplateInfoIsMutable();
        wearNameplateInfo_.set(index, builderForValue.build());
        onChanged();
      } else {
        wearNameplateInfoBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     *用户正在佩戴的徽章
     * </pre>
     *
     * <code>repeated .roomuser.WearNameplateInfo wearNameplateInfo = 35;</code>
     */
    public Builder addWearNameplateInfo(WearNameplateInfo value) {
      if (wearNameplateInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureWearNameplateInfoIsMutable();
        wearNameplateInfo_.add(value);
        onChanged();
      } else {
        wearNameplateInfoBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <pre>
     *用户正在佩戴的徽章
     * </pre>
     *
     * <code>repeated .roomuser.WearNameplateInfo wearNameplateInfo = 35;</code>
     */
    public Builder addWearNameplateInfo(
        int index, WearNameplateInfo value) {
      if (wearNameplateInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureWearNameplateInfoIsMutable();
        wearNameplateInfo_.add(index, value);
        onChanged();
      } else {
        wearNameplateInfoBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     *用户正在佩戴的徽章
     * </pre>
     *
     * <code>repeated .roomuser.WearNameplateInfo wearNameplateInfo = 35;</code>
     */
    public Builder addWearNameplateInfo(
        WearNameplateInfo.Builder builderForValue) {
      if (wearNameplateInfoBuilder_ == null) {
        ensureWearNameplateInfoIsMutable();
        wearNameplateInfo_.add(builderForValue.build());
        onChanged();
      } else {
        wearNameplateInfoBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     *用户正在佩戴的徽章
     * </pre>
     *
     * <code>repeated .roomuser.WearNameplateInfo wearNameplateInfo = 35;</code>
     */
    public Builder addWearNameplateInfo(
        int index, WearNameplateInfo.Builder builderForValue) {
      if (wearNameplateInfoBuilder_ == null) {
        ensureWearNameplateInfoIsMutable();
        wearNameplateInfo_.add(index, builderForValue.build());
        onChanged();
      } else {
        wearNameplateInfoBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     *用户正在佩戴的徽章
     * </pre>
     *
     * <code>repeated .roomuser.WearNameplateInfo wearNameplateInfo = 35;</code>
     */
    public Builder addAllWearNameplateInfo(
        Iterable<? extends WearNameplateInfo> values) {
      if (wearNameplateInfoBuilder_ == null) {
        ensureWearNameplateInfoIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, wearNameplateInfo_);
        onChanged();
      } else {
        wearNameplateInfoBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <pre>
     *用户正在佩戴的徽章
     * </pre>
     *
     * <code>repeated .roomuser.WearNameplateInfo wearNameplateInfo = 35;</code>
     */
    public Builder clearWearNameplateInfo() {
      if (wearNameplateInfoBuilder_ == null) {
        wearNameplateInfo_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
      } else {
        wearNameplateInfoBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     *用户正在佩戴的徽章
     * </pre>
     *
     * <code>repeated .roomuser.WearNameplateInfo wearNameplateInfo = 35;</code>
     */
    public Builder removeWearNameplateInfo(int index) {
      if (wearNameplateInfoBuilder_ == null) {
        ensureWearNameplateInfoIsMutable();
        wearNameplateInfo_.remove(index);
        onChanged();
      } else {
        wearNameplateInfoBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <pre>
     *用户正在佩戴的徽章
     * </pre>
     *
     * <code>repeated .roomuser.WearNameplateInfo wearNameplateInfo = 35;</code>
     */
    public WearNameplateInfo.Builder getWearNameplateInfoBuilder(
        int index) {
      return getWearNameplateInfoFieldBuilder().getBuilder(index);
    }
    /**
     * <pre>
     *用户正在佩戴的徽章
     * </pre>
     *
     * <code>repeated .roomuser.WearNameplateInfo wearNameplateInfo = 35;</code>
     */
    public WearNameplateInfoOrBuilder getWearNameplateInfoOrBuilder(
        int index) {
      if (wearNameplateInfoBuilder_ == null) {
        return wearNameplateInfo_.get(index);  } else {
        return wearNameplateInfoBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <pre>
     *用户正在佩戴的徽章
     * </pre>
     *
     * <code>repeated .roomuser.WearNameplateInfo wearNameplateInfo = 35;</code>
     */
    public List<? extends WearNameplateInfoOrBuilder>
         getWearNameplateInfoOrBuilderList() {
      if (wearNameplateInfoBuilder_ != null) {
        return wearNameplateInfoBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(wearNameplateInfo_);
      }
    }
    /**
     * <pre>
     *用户正在佩戴的徽章
     * </pre>
     *
     * <code>repeated .roomuser.WearNameplateInfo wearNameplateInfo = 35;</code>
     */
    public WearNameplateInfo.Builder addWearNameplateInfoBuilder() {
      return getWearNameplateInfoFieldBuilder().addBuilder(
          WearNameplateInfo.getDefaultInstance());
    }
    /**
     * <pre>
     *用户正在佩戴的徽章
     * </pre>
     *
     * <code>repeated .roomuser.WearNameplateInfo wearNameplateInfo = 35;</code>
     */
    public WearNameplateInfo.Builder addWearNameplateInfoBuilder(
        int index) {
      return getWearNameplateInfoFieldBuilder().addBuilder(
          index, WearNameplateInfo.getDefaultInstance());
    }
    /**
     * <pre>
     *用户正在佩戴的徽章
     * </pre>
     *
     * <code>repeated .roomuser.WearNameplateInfo wearNameplateInfo = 35;</code>
     */
    public List<WearNameplateInfo.Builder>
         getWearNameplateInfoBuilderList() {
      return getWearNameplateInfoFieldBuilder().getBuilderList();
    }
    /**
     * Same hand-over as getMedalinfoFieldBuilder: the list and bit 0x2 go to the field builder,
     * and wearNameplateInfo_ is nulled.
     */
    private RepeatedFieldBuilderV3<
        WearNameplateInfo, WearNameplateInfo.Builder, WearNameplateInfoOrBuilder>
        getWearNameplateInfoFieldBuilder() {
      if (wearNameplateInfoBuilder_ == null) {
        wearNameplateInfoBuilder_ = new RepeatedFieldBuilderV3<
            WearNameplateInfo, WearNameplateInfo.Builder, WearNameplateInfoOrBuilder>(
                wearNameplateInfo_,
                ((bitField0_ & 0x00000002) != 0),
                getParentForChildren(),
                isClean());
        wearNameplateInfo_ = null;
      }
      return wearNameplateInfoBuilder_;
    }

    private int managerole_ ;
    /**
     * <pre>
     *管理等级
     * </pre>
     *
     * <code>int32 managerole = 36;</code>
     * @return The managerole.
     */
    @Override
    public int getManagerole() {
      return managerole_;
    }
    /**
     * <pre>
     *管理等级
     * </pre>
     *
     * <code>int32 managerole = 36;</code>
     * @param value The managerole to set.
     * @return This builder for chaining.
     */
    public Builder setManagerole(int value) {

      managerole_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *管理等级
     * </pre>
     *
     * <code>int32 managerole = 36;</code>
     * @return This builder for chaining.
     */
    public Builder clearManagerole() {

      managerole_ = 0;
      onChanged();
      return this;
    }

    private int vipVisible_ ;
    /**
     * <pre>
     *vip隐身等级
     * </pre>
     *
     * <code>int32 vipVisible = 37;</code>
     * @return The vipVisible.
     */
    @Override
    public int getVipVisible() {
      return vipVisible_;
    }
    /**
     * <pre>
     *vip隐身等级
     * </pre>
     *
     * <code>int32 vipVisible = 37;</code>
     * @param value The vipVisible to set.
     * @return This builder for chaining.
     */
    public Builder setVipVisible(int value) {

      vipVisible_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *vip隐身等级
     * </pre>
     *
     * <code>int32 vipVisible = 37;</code>
     * @return This builder for chaining.
     */
    public Builder clearVipVisible() {

      vipVisible_ = 0;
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


    // @@protoc_insertion_point(builder_scope:com.norrira.proto.UserModel)
  }

  // @@protoc_insertion_point(class_scope:com.norrira.proto.UserModel)
  private static final UserModel DEFAULT_INSTANCE;
  static {
    // Created once during class initialization with every field at its default. newBuilder uses it
    // as the empty prototype, and mergeFrom and toBuilder use it as an identity shortcut.
    DEFAULT_INSTANCE = new UserModel();
  }

  public static UserModel getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * parsePartialFrom does not check initialization; with no required fields, the checking parse
   * methods give the same result.
   */
  private static final Parser<UserModel>
      PARSER = new AbstractParser<UserModel>() {
    @Override
    public UserModel parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse builds a new message through the parsing constructor.
      return new UserModel(input, extensionRegistry);
    }
  };

  public static Parser<UserModel> parser() {
    return PARSER;
  }

  @Override
  public Parser<UserModel> getParserForType() {
    return PARSER;
  }

  @Override
  public UserModel getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
