/*
 * Represents one protobuf message of twenty-four int32, int64, bool and string fields and converts
 * it to and from the wire format. Bytes enter through PARSER, which runs the private stream
 * constructor: it reads tag after tag, fills the matching field and keeps unrecognised tags in
 * unknownFields so they are written back out. writeTo and getSerializedSize emit fields by
 * ascending number and skip any field at its default (zero, false or empty string), so a default
 * and an absent field give the same bytes. Values are assembled in the nested Builder and copied
 * over by buildPartial; the message offers only getters.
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
 * Protobuf type {@code com.norrira.proto.GetUserProfileCardListReplyData}
 */
public  final class GetUserProfileCardListReplyData extends
    GeneratedMessageV3 implements
    GetUserProfileCardListReplyDataOrBuilder {
private static final long serialVersionUID = 0L;
  // Use GetUserProfileCardListReplyData.newBuilder() to construct.
  private GetUserProfileCardListReplyData(GeneratedMessageV3.Builder<?> builder) {
    // Reached only from Builder.buildPartial, which assigns all twenty-four fields right after
    // this call; the superclass constructor takes over the builder's unknown fields.
    super(builder);
  }
  /**
   * Builds the empty message that serves as DEFAULT_INSTANCE, as the starting state of the parsing
   * constructor and as the result of newInstance; numeric and bool fields rely on Java's zero and
   * false defaults.
   */
  private GetUserProfileCardListReplyData() {
    // The eight string fields are declared as Object and would otherwise start as null, which the
    // getters would cast to ByteString and then fail to decode, so each starts as the empty string
    // that proto3 treats as unset.
    shopName_ = "";
    picUrl_ = "";
    gifUrl_ = "";
    labelName_ = "";
    labelUrl_ = "";
    description_ = "";
    activeUrl_ = "";
    shopTabLabel_ = "";
  }

  /**
   * Called by the protobuf runtime when it needs a fresh empty instance of this type.
   */
  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(
      UnusedPrivateParameter unused) {
    return new GetUserProfileCardListReplyData();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Holds tags the parsing constructor did not recognise, or the set the builder carried;
    // writeTo, getSerializedSize, equals and hashCode all include it.
    return this.unknownFields;
  }
  /**
   * Parses one message from input until end of input or an end-group tag; reached only through
   * PARSER.parsePartialFrom. A failure still leaves a partly filled message attached to the thrown
   * exception.
   */
  private GetUserProfileCardListReplyData(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs the no-argument constructor first so every string field starts at the empty string and
    // any field missing from the input keeps its default.
    this();
    // A null registry is rejected before any byte is consumed; the registry is otherwise only
    // passed on to parseUnknownField.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Collects unrecognised fields during the loop; it is built into unknownFields in the finally
    // block whatever the outcome.
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // Each tag is field number times eight plus wire type, so every case label below pairs one
        // field with one wire type: 0 for varints and 2 for length-delimited strings.
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at end of input, the normal way this loop stops.
          case 0:
            done = true;
            break;
          // 8 = 1 * 8 + 0: field 1 as a varint.
          case 8: {

            // If the same field number appears more than once, each later value overwrites the
            // earlier one, so the last occurrence wins.
            shopId_ = input.readInt32();
            break;
          }
          // 18 = 2 * 8 + 2: field 2 as a length-delimited string.
          case 18: {
            // Bytes that are not valid UTF-8 make this throw InvalidProtocolBufferException and
            // end the parse; valid text is stored as a String, so getShopName needs no later
            // decoding.
            String s = input.readStringRequireUtf8();

            shopName_ = s;
            break;
          }
          // 24 = 3 * 8 + 0; tags for fields 1 to 15 fit in a single varint byte.
          case 24: {

            price_ = input.readInt32();
            break;
          }
          case 34: {
            String s = input.readStringRequireUtf8();

            picUrl_ = s;
            break;
          }
          case 42: {
            String s = input.readStringRequireUtf8();

            gifUrl_ = s;
            break;
          }
          // 48 = 6 * 8 + 0.
          case 48: {

            timeLong_ = input.readInt32();
            break;
          }
          case 56: {

            promotionPrice_ = input.readInt32();
            break;
          }
          case 64: {

            canBuy_ = input.readInt32();
            break;
          }
          case 72: {

            shopType_ = input.readInt32();
            break;
          }
          case 80: {

            shopTypeExtend_ = input.readInt32();
            break;
          }
          case 88: {

            quality_ = input.readInt32();
            break;
          }
          case 96: {

            labelId_ = input.readInt32();
            break;
          }
          case 106: {
            String s = input.readStringRequireUtf8();

            labelName_ = s;
            break;
          }
          case 114: {
            String s = input.readStringRequireUtf8();

            labelUrl_ = s;
            break;
          }
          // 120 = 15 * 8 + 0, the largest single-byte tag in this message.
          case 120: {

            isObtain_ = input.readInt32();
            break;
          }
          // 128 = 16 * 8 + 0; from field 16 on the tag no longer fits in seven bits and takes two
          // varint bytes on the wire.
          case 128: {

            state_ = input.readInt32();
            break;
          }
          // 136 = 17 * 8 + 0; int64 fields share the varint wire type with int32, only the reader
          // differs.
          case 136: {

            discountExpTimestamp_ = input.readInt64();
            break;
          }
          case 144: {

            limitDays_ = input.readInt32();
            break;
          }
          case 154: {
            String s = input.readStringRequireUtf8();

            description_ = s;
            break;
          }
          case 162: {
            String s = input.readStringRequireUtf8();

            activeUrl_ = s;
            break;
          }
          case 168: {

            royalDiscountExpTimestamp_ = input.readInt64();
            break;
          }
          case 176: {

            activeId_ = input.readInt32();
            break;
          }
          // 184 = 23 * 8 + 0; readBool treats any nonzero varint as true.
          case 184: {

            activityCouponCanBeUsed_ = input.readBool();
            break;
          }
          // 194 = 24 * 8 + 2, the highest field number this message knows.
          case 194: {
            String s = input.readStringRequireUtf8();

            shopTabLabel_ = s;
            break;
          }
          // Reached for unknown field numbers and also for a known number sent with an unexpected
          // wire type, since such a tag matches no case; for example field 1 sent length-delimited
          // gives tag 10, lands here, and leaves shopId_ at 0.
          default: {
            // parseUnknownField stores or skips the field and returns false only for an end-group
            // tag, which ends this message.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so Builder.mergeFrom can still merge the fields read
      // before the error.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Other I/O failures are wrapped so callers of the parser see one exception type, again
      // carrying the partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so a partial message handed out through
      // setUnfinishedMessage never has null unknownFields.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // The descriptor comes from a static field of Api; the builder's getDescriptor and
    // getDescriptorForType return the same object.
    return Api.internal_static_roomWebApi_GetUserProfileCardListReplyData_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the reflective accessor table to this class and Builder on first use; reflection-based
    // calls such as Builder.setField go through it.
    return Api.internal_static_roomWebApi_GetUserProfileCardListReplyData_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            GetUserProfileCardListReplyData.class, Builder.class);
  }

  /**
   * Each FIELD_NUMBER constant matches the number used in writeTo and in the parser's tag cases,
   * and hashCode mixes these constants in; changing one changes the wire format.
   */
  public static final int SHOPID_FIELD_NUMBER = 1;
  /**
   * Like the other numeric fields, set only by the parsing constructor and by buildPartial.
   */
  private int shopId_;
  /**
   * <pre>
   *商店ID
   * </pre>
   *
   * <code>int32 shopId = 1;</code>
   */
  public int getShopId() {
    return shopId_;
  }

  public static final int SHOPNAME_FIELD_NUMBER = 2;
  /**
   * Holds either a String or a ByteString with the same text; volatile because the two getters
   * below write to it after construction.
   */
  private volatile Object shopName_;
  /**
   * <pre>
   *商店名称
   * </pre>
   *
   * <code>string shopName = 2;</code>
   */
  public String getShopName() {
    // Returns the text as a String, decoding a stored ByteString once and caching the result so
    // later calls take the first branch.
    Object ref = shopName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      // A ByteString is stored here only after getShopNameBytes has run on this message or when
      // the builder held a ByteString at buildPartial.
      ByteString bs =
          (ByteString) ref;
      // Stored bytes are always valid UTF-8 here: the parser, setShopNameBytes and the
      // String-to-bytes getter all produce or check valid text before storing.
      String s = bs.toStringUtf8();
      shopName_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *商店名称
   * </pre>
   *
   * <code>string shopName = 2;</code>
   */
  public ByteString
      getShopNameBytes() {
    // Returns the UTF-8 bytes, encoding a stored String once and caching the ByteString;
    // alternating calls with getShopName re-encode or re-decode each time the stored form flips.
    Object ref = shopName_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      shopName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int PRICE_FIELD_NUMBER = 3;
  /**
   * int32 values are written as plain varints, so a negative price is sign-extended to ten bytes;
   * for example -1 costs 1 tag byte plus 10 value bytes in getSerializedSize.
   */
  private int price_;
  /**
   * <pre>
   *商店原价钻石数量
   * </pre>
   *
   * <code>int32 price = 3;</code>
   */
  public int getPrice() {
    return price_;
  }

  public static final int PICURL_FIELD_NUMBER = 4;
  /**
   * Same String-or-ByteString storage as shopName_, with the same lazy switch in getPicUrl and
   * getPicUrlBytes.
   */
  private volatile Object picUrl_;
  /**
   * <pre>
   *图片地址资源
   * </pre>
   *
   * <code>string picUrl = 4;</code>
   */
  public String getPicUrl() {
    // Decodes and caches a stored ByteString; a stored String is returned as is.
    Object ref = picUrl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      picUrl_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *图片地址资源
   * </pre>
   *
   * <code>string picUrl = 4;</code>
   */
  public ByteString
      getPicUrlBytes() {
    // Encodes and caches a stored String as UTF-8 bytes.
    Object ref = picUrl_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      picUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int GIFURL_FIELD_NUMBER = 5;
  /**
   * String-or-ByteString storage like shopName_, read under tag 42 = 5 * 8 + 2.
   */
  private volatile Object gifUrl_;
  /**
   * <pre>
   *动图地址资源
   * </pre>
   *
   * <code>string gifUrl = 5;</code>
   */
  public String getGifUrl() {
    Object ref = gifUrl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      gifUrl_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *动图地址资源
   * </pre>
   *
   * <code>string gifUrl = 5;</code>
   */
  public ByteString
      getGifUrlBytes() {
    Object ref = gifUrl_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      gifUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int TIMELONG_FIELD_NUMBER = 6;
  /**
   * Plain int32 with no unit conversion anywhere in this class; the value passes through parse and
   * write unchanged.
   */
  private int timeLong_;
  /**
   * <pre>
   *在数据库的配置时长，单位天
   * </pre>
   *
   * <code>int32 timeLong = 6;</code>
   */
  public int getTimeLong() {
    return timeLong_;
  }

  public static final int PROMOTIONPRICE_FIELD_NUMBER = 7;
  private int promotionPrice_;
  /**
   * <pre>
   *商店打折钻石数量
   * </pre>
   *
   * <code>int32 promotionPrice = 7;</code>
   */
  public int getPromotionPrice() {
    return promotionPrice_;
  }

  public static final int CANBUY_FIELD_NUMBER = 8;
  /**
   * Any int32 is accepted; no code in this class restricts it to particular values.
   */
  private int canBuy_;
  /**
   * <pre>
   *是否可以购买
   * </pre>
   *
   * <code>int32 canBuy = 8;</code>
   */
  public int getCanBuy() {
    return canBuy_;
  }

  public static final int SHOPTYPE_FIELD_NUMBER = 9;
  private int shopType_;
  /**
   * <code>int32 shopType = 9;</code>
   */
  public int getShopType() {
    return shopType_;
  }

  public static final int SHOPTYPEEXTEND_FIELD_NUMBER = 10;
  private int shopTypeExtend_;
  /**
   * <code>int32 shopTypeExtend = 10;</code>
   */
  public int getShopTypeExtend() {
    return shopTypeExtend_;
  }

  public static final int QUALITY_FIELD_NUMBER = 11;
  private int quality_;
  /**
   * <pre>
   *品质(稀有度)
   * </pre>
   *
   * <code>int32 quality = 11;</code>
   */
  public int getQuality() {
    return quality_;
  }

  public static final int LABELID_FIELD_NUMBER = 12;
  private int labelId_;
  /**
   * <pre>
   *标签id
   * </pre>
   *
   * <code>int32 labelId = 12;</code>
   */
  public int getLabelId() {
    return labelId_;
  }

  public static final int LABELNAME_FIELD_NUMBER = 13;
  /**
   * String-or-ByteString storage like shopName_; field 13 keeps a one-byte tag, 106.
   */
  private volatile Object labelName_;
  /**
   * <pre>
   *标签名
   * </pre>
   *
   * <code>string labelName = 13;</code>
   */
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
   * <pre>
   *标签名
   * </pre>
   *
   * <code>string labelName = 13;</code>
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

  public static final int LABELURL_FIELD_NUMBER = 14;
  /**
   * Field 14, one-byte tag 114, same storage scheme as shopName_.
   */
  private volatile Object labelUrl_;
  /**
   * <pre>
   *标签URL
   * </pre>
   *
   * <code>string labelUrl = 14;</code>
   */
  public String getLabelUrl() {
    Object ref = labelUrl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      labelUrl_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *标签URL
   * </pre>
   *
   * <code>string labelUrl = 14;</code>
   */
  public ByteString
      getLabelUrlBytes() {
    Object ref = labelUrl_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      labelUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ISOBTAIN_FIELD_NUMBER = 15;
  /**
   * Kept as int32 rather than bool, so values other than 0 and 1 survive parsing and serialization
   * unchanged; zero is the default and is omitted from the output.
   */
  private int isObtain_;
  /**
   * <pre>
   *是否已获得 0 代表未获取 1 代表已经获得
   * </pre>
   *
   * <code>int32 isObtain = 15;</code>
   */
  public int getIsObtain() {
    return isObtain_;
  }

  public static final int STATE_FIELD_NUMBER = 16;
  /**
   * Also an int32, so its encoded size grows with its magnitude; value 1 costs two tag bytes plus
   * one value byte because field 16 needs a two-byte tag.
   */
  private int state_;
  /**
   * <pre>
   *是否可以使用 0 代表不可以使用 1 代表可以使用
   * </pre>
   *
   * <code>int32 state = 16;</code>
   */
  public int getState() {
    return state_;
  }

  public static final int DISCOUNTEXPTIMESTAMP_FIELD_NUMBER = 17;
  /**
   * int64 read with readInt64 and written with writeInt64; the whole 64-bit range round-trips, and
   * 0 is treated as unset and omitted.
   */
  private long discountExpTimestamp_;
  /**
   * <pre>
   *用户有一折卡时候 对比打折卡的过期时间戳
   * </pre>
   *
   * <code>int64 discountExpTimestamp = 17;</code>
   */
  public long getDiscountExpTimestamp() {
    return discountExpTimestamp_;
  }

  public static final int LIMITDAYS_FIELD_NUMBER = 18;
  /**
   * int32 where 0 is the default and is not written; any other value, negative included, is kept.
   */
  private int limitDays_;
  /**
   * <pre>
   *是否是限时卡片 0 代表死卡 其他代表限时卡片
   * </pre>
   *
   * <code>int32 limitDays = 18;</code>
   */
  public int getLimitDays() {
    return limitDays_;
  }

  public static final int DESCRIPTION_FIELD_NUMBER = 19;
  /**
   * Field 19, two-byte tag 154; same dual storage as shopName_.
   */
  private volatile Object description_;
  /**
   * <pre>
   *描述
   * </pre>
   *
   * <code>string description = 19;</code>
   */
  public String getDescription() {
    Object ref = description_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      description_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *描述
   * </pre>
   *
   * <code>string description = 19;</code>
   */
  public ByteString
      getDescriptionBytes() {
    Object ref = description_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      description_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ACTIVEURL_FIELD_NUMBER = 20;
  /**
   * Field 20, two-byte tag 162; same dual storage as shopName_.
   */
  private volatile Object activeUrl_;
  /**
   * <pre>
   *如果是特殊活动类型 将返回对应活动地址
   * </pre>
   *
   * <code>string activeUrl = 20;</code>
   */
  public String getActiveUrl() {
    Object ref = activeUrl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      activeUrl_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *如果是特殊活动类型 将返回对应活动地址
   * </pre>
   *
   * <code>string activeUrl = 20;</code>
   */
  public ByteString
      getActiveUrlBytes() {
    Object ref = activeUrl_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      activeUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ROYALDISCOUNTEXPTIMESTAMP_FIELD_NUMBER = 21;
  /**
   * int64 like discountExpTimestamp_, read under tag 168 = 21 * 8 + 0.
   */
  private long royalDiscountExpTimestamp_;
  /**
   * <pre>
   * 如果拥有皇家会员打折权限 过期时间
   * </pre>
   *
   * <code>int64 royalDiscountExpTimestamp = 21;</code>
   */
  public long getRoyalDiscountExpTimestamp() {
    return royalDiscountExpTimestamp_;
  }

  public static final int ACTIVEID_FIELD_NUMBER = 22;
  /**
   * int32 read under tag 176 = 22 * 8 + 0.
   */
  private int activeId_;
  /**
   * <pre>
   活动id
   * </pre>
   *
   * <code>int32 activeId = 22;</code>
   */
  public int getActiveId() {
    return activeId_;
  }

  public static final int ACTIVITYCOUPONCANBEUSED_FIELD_NUMBER = 23;
  /**
   * Only true is written; false is the default and is dropped, so a reader cannot tell an explicit
   * false from an absent field.
   */
  private boolean activityCouponCanBeUsed_;
  /**
   * <pre>
     是否可以使用活动优惠类型 true 表示可使用的优惠 false表示不可使用优惠
   * </pre>
   *
   * <code>bool activityCouponCanBeUsed = 23;</code>
   */
  public boolean getActivityCouponCanBeUsed() {
    return activityCouponCanBeUsed_;
  }

  public static final int SHOPTABLABEL_FIELD_NUMBER = 24;
  /**
   * Field 24, two-byte tag 194; it is the last field in both writeTo and getSerializedSize.
   */
  private volatile Object shopTabLabel_;
  /**
   * <pre>
   * 此卡片的 标签
   * </pre>
   *
   * <code>string shopTabLabel = 24;</code>
   */
  public String getShopTabLabel() {
    Object ref = shopTabLabel_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      shopTabLabel_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * 此卡片的 标签
   * </pre>
   *
   * <code>string shopTabLabel = 24;</code>
   */
  public ByteString
      getShopTabLabelBytes() {
    Object ref = shopTabLabel_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      shopTabLabel_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Three-state cache for isInitialized: -1 not yet checked, 1 known true, 0 known false; only 1
   * is ever stored here.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // With no required fields there is nothing to check, so the first call records true and every
    // call returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Fields go out in ascending field-number order; each write is guarded by the same default
    // test getSerializedSize uses, so the size it reports matches the bytes written here.
    if (shopId_ != 0) {
      output.writeInt32(1, shopId_);
    }
    // isStringEmpty works on either stored form, so writing does not force a String-to-ByteString
    // conversion of the field.
    if (!GeneratedMessageV3.isStringEmpty(shopName_)) {
      GeneratedMessageV3.writeString(output, 2, shopName_);
    }
    if (price_ != 0) {
      output.writeInt32(3, price_);
    }
    if (!GeneratedMessageV3.isStringEmpty(picUrl_)) {
      GeneratedMessageV3.writeString(output, 4, picUrl_);
    }
    if (!GeneratedMessageV3.isStringEmpty(gifUrl_)) {
      GeneratedMessageV3.writeString(output, 5, gifUrl_);
    }
    if (timeLong_ != 0) {
      output.writeInt32(6, timeLong_);
    }
    if (promotionPrice_ != 0) {
      output.writeInt32(7, promotionPrice_);
    }
    if (canBuy_ != 0) {
      output.writeInt32(8, canBuy_);
    }
    if (shopType_ != 0) {
      output.writeInt32(9, shopType_);
    }
    if (shopTypeExtend_ != 0) {
      output.writeInt32(10, shopTypeExtend_);
    }
    if (quality_ != 0) {
      output.writeInt32(11, quality_);
    }
    if (labelId_ != 0) {
      output.writeInt32(12, labelId_);
    }
    if (!GeneratedMessageV3.isStringEmpty(labelName_)) {
      GeneratedMessageV3.writeString(output, 13, labelName_);
    }
    if (!GeneratedMessageV3.isStringEmpty(labelUrl_)) {
      GeneratedMessageV3.writeString(output, 14, labelUrl_);
    }
    if (isObtain_ != 0) {
      output.writeInt32(15, isObtain_);
    }
    if (state_ != 0) {
      output.writeInt32(16, state_);
    }
    // Compared with 0L because the field is a long; a timestamp of exactly zero is dropped like
    // any other default.
    if (discountExpTimestamp_ != 0L) {
      output.writeInt64(17, discountExpTimestamp_);
    }
    if (limitDays_ != 0) {
      output.writeInt32(18, limitDays_);
    }
    if (!GeneratedMessageV3.isStringEmpty(description_)) {
      GeneratedMessageV3.writeString(output, 19, description_);
    }
    if (!GeneratedMessageV3.isStringEmpty(activeUrl_)) {
      GeneratedMessageV3.writeString(output, 20, activeUrl_);
    }
    if (royalDiscountExpTimestamp_ != 0L) {
      output.writeInt64(21, royalDiscountExpTimestamp_);
    }
    if (activeId_ != 0) {
      output.writeInt32(22, activeId_);
    }
    // Written only when true; getSerializedSize has the matching size term.
    if (activityCouponCanBeUsed_ != false) {
      output.writeBool(23, activityCouponCanBeUsed_);
    }
    if (!GeneratedMessageV3.isStringEmpty(shopTabLabel_)) {
      GeneratedMessageV3.writeString(output, 24, shopTabLabel_);
    }
    // Unknown fields are written after the known ones, so fields from a peer that knows more field
    // numbers come back out instead of being lost.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1; field values cannot change after construction, so the first
    // computed size is cached and reused by every later call.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Worked example: shopId_ = 150 needs two varint bytes, since 150 is above 127, plus one tag
    // byte, adding 3 to size.
    if (shopId_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, shopId_);
    }
    // computeStringSize counts tag, length prefix and UTF-8 bytes: a shopName_ of "abc" adds 1 + 1
    // + 3 = 5.
    if (!GeneratedMessageV3.isStringEmpty(shopName_)) {
      size += GeneratedMessageV3.computeStringSize(2, shopName_);
    }
    if (price_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(3, price_);
    }
    if (!GeneratedMessageV3.isStringEmpty(picUrl_)) {
      size += GeneratedMessageV3.computeStringSize(4, picUrl_);
    }
    if (!GeneratedMessageV3.isStringEmpty(gifUrl_)) {
      size += GeneratedMessageV3.computeStringSize(5, gifUrl_);
    }
    if (timeLong_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(6, timeLong_);
    }
    if (promotionPrice_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(7, promotionPrice_);
    }
    if (canBuy_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(8, canBuy_);
    }
    if (shopType_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(9, shopType_);
    }
    if (shopTypeExtend_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(10, shopTypeExtend_);
    }
    if (quality_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(11, quality_);
    }
    if (labelId_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(12, labelId_);
    }
    if (!GeneratedMessageV3.isStringEmpty(labelName_)) {
      size += GeneratedMessageV3.computeStringSize(13, labelName_);
    }
    if (!GeneratedMessageV3.isStringEmpty(labelUrl_)) {
      size += GeneratedMessageV3.computeStringSize(14, labelUrl_);
    }
    if (isObtain_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(15, isObtain_);
    }
    // From field 16 on the tag is two bytes, so state_ = 1 adds 2 + 1 = 3.
    if (state_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(16, state_);
    }
    if (discountExpTimestamp_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(17, discountExpTimestamp_);
    }
    if (limitDays_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(18, limitDays_);
    }
    if (!GeneratedMessageV3.isStringEmpty(description_)) {
      size += GeneratedMessageV3.computeStringSize(19, description_);
    }
    if (!GeneratedMessageV3.isStringEmpty(activeUrl_)) {
      size += GeneratedMessageV3.computeStringSize(20, activeUrl_);
    }
    if (royalDiscountExpTimestamp_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(21, royalDiscountExpTimestamp_);
    }
    if (activeId_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(22, activeId_);
    }
    // Field 23's tag takes two bytes and the bool one more, so a true value adds 3.
    if (activityCouponCanBeUsed_ != false) {
      size += CodedOutputStream
        .computeBoolSize(23, activityCouponCanBeUsed_);
    }
    if (!GeneratedMessageV3.isStringEmpty(shopTabLabel_)) {
      size += GeneratedMessageV3.computeStringSize(24, shopTabLabel_);
    }
    // Unknown fields are counted last, matching their position in writeTo.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Identity shortcut before the field-by-field walk.
    if (obj == this) {
     return true;
    }
    // A different message type is handed to the superclass comparison.
    if (!(obj instanceof GetUserProfileCardListReplyData)) {
      return super.equals(obj);
    }
    GetUserProfileCardListReplyData other = (GetUserProfileCardListReplyData) obj;

    // Compares through the getters, so a string stored as a ByteString on one side and a String on
    // the other still matches; each string getter may cache a decoded String as a side effect.
    if (getShopId()
        != other.getShopId()) return false;
    if (!getShopName()
        .equals(other.getShopName())) return false;
    if (getPrice()
        != other.getPrice()) return false;
    if (!getPicUrl()
        .equals(other.getPicUrl())) return false;
    if (!getGifUrl()
        .equals(other.getGifUrl())) return false;
    if (getTimeLong()
        != other.getTimeLong()) return false;
    if (getPromotionPrice()
        != other.getPromotionPrice()) return false;
    if (getCanBuy()
        != other.getCanBuy()) return false;
    if (getShopType()
        != other.getShopType()) return false;
    if (getShopTypeExtend()
        != other.getShopTypeExtend()) return false;
    if (getQuality()
        != other.getQuality()) return false;
    if (getLabelId()
        != other.getLabelId()) return false;
    if (!getLabelName()
        .equals(other.getLabelName())) return false;
    if (!getLabelUrl()
        .equals(other.getLabelUrl())) return false;
    if (getIsObtain()
        != other.getIsObtain()) return false;
    if (getState()
        != other.getState()) return false;
    if (getDiscountExpTimestamp()
        != other.getDiscountExpTimestamp()) return false;
    if (getLimitDays()
        != other.getLimitDays()) return false;
    if (!getDescription()
        .equals(other.getDescription())) return false;
    if (!getActiveUrl()
        .equals(other.getActiveUrl())) return false;
    if (getRoyalDiscountExpTimestamp()
        != other.getRoyalDiscountExpTimestamp()) return false;
    if (getActiveId()
        != other.getActiveId()) return false;
    if (getActivityCouponCanBeUsed()
        != other.getActivityCouponCanBeUsed()) return false;
    if (!getShopTabLabel()
        .equals(other.getShopTabLabel())) return false;
    // Unknown fields take part too, so two messages with equal known fields but different extra
    // fields are unequal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // memoizedHashCode starts at 0 and is cached after the first computation; a hash that happens
    // to be 0 is simply recomputed on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starts from 41 and the descriptor's hash, then for each field mixes in its number (times 37)
    // and its value (times 53), so equal values in different fields contribute differently.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + SHOPID_FIELD_NUMBER;
    hash = (53 * hash) + getShopId();
    hash = (37 * hash) + SHOPNAME_FIELD_NUMBER;
    // String fields hash through the getter's String, so the stored form does not change the
    // result and hashCode stays consistent with equals.
    hash = (53 * hash) + getShopName().hashCode();
    hash = (37 * hash) + PRICE_FIELD_NUMBER;
    hash = (53 * hash) + getPrice();
    hash = (37 * hash) + PICURL_FIELD_NUMBER;
    hash = (53 * hash) + getPicUrl().hashCode();
    hash = (37 * hash) + GIFURL_FIELD_NUMBER;
    hash = (53 * hash) + getGifUrl().hashCode();
    hash = (37 * hash) + TIMELONG_FIELD_NUMBER;
    hash = (53 * hash) + getTimeLong();
    hash = (37 * hash) + PROMOTIONPRICE_FIELD_NUMBER;
    hash = (53 * hash) + getPromotionPrice();
    hash = (37 * hash) + CANBUY_FIELD_NUMBER;
    hash = (53 * hash) + getCanBuy();
    hash = (37 * hash) + SHOPTYPE_FIELD_NUMBER;
    hash = (53 * hash) + getShopType();
    hash = (37 * hash) + SHOPTYPEEXTEND_FIELD_NUMBER;
    hash = (53 * hash) + getShopTypeExtend();
    hash = (37 * hash) + QUALITY_FIELD_NUMBER;
    hash = (53 * hash) + getQuality();
    hash = (37 * hash) + LABELID_FIELD_NUMBER;
    hash = (53 * hash) + getLabelId();
    hash = (37 * hash) + LABELNAME_FIELD_NUMBER;
    hash = (53 * hash) + getLabelName().hashCode();
    hash = (37 * hash) + LABELURL_FIELD_NUMBER;
    hash = (53 * hash) + getLabelUrl().hashCode();
    hash = (37 * hash) + ISOBTAIN_FIELD_NUMBER;
    hash = (53 * hash) + getIsObtain();
    hash = (37 * hash) + STATE_FIELD_NUMBER;
    hash = (53 * hash) + getState();
    hash = (37 * hash) + DISCOUNTEXPTIMESTAMP_FIELD_NUMBER;
    // Internal.hashLong folds the high and low 32 bits of the long into one int.
    hash = (53 * hash) + Internal.hashLong(
        getDiscountExpTimestamp());
    hash = (37 * hash) + LIMITDAYS_FIELD_NUMBER;
    hash = (53 * hash) + getLimitDays();
    hash = (37 * hash) + DESCRIPTION_FIELD_NUMBER;
    hash = (53 * hash) + getDescription().hashCode();
    hash = (37 * hash) + ACTIVEURL_FIELD_NUMBER;
    hash = (53 * hash) + getActiveUrl().hashCode();
    hash = (37 * hash) + ROYALDISCOUNTEXPTIMESTAMP_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getRoyalDiscountExpTimestamp());
    hash = (37 * hash) + ACTIVEID_FIELD_NUMBER;
    hash = (53 * hash) + getActiveId();
    hash = (37 * hash) + ACTIVITYCOUPONCANBEUSED_FIELD_NUMBER;
    // Internal.hashBoolean maps true and false to two fixed ints, as Boolean.hashCode does.
    hash = (53 * hash) + Internal.hashBoolean(
        getActivityCouponCanBeUsed());
    hash = (37 * hash) + SHOPTABLABEL_FIELD_NUMBER;
    hash = (53 * hash) + getShopTabLabel().hashCode();
    // Unknown fields are mixed in last, with multiplier 29, matching their part in equals.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static GetUserProfileCardListReplyData parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Every parseFrom overload delegates to PARSER, which runs the stream constructor and then
    // rejects a message whose isInitialized is false, which never happens for this type.
    return PARSER.parseFrom(data);
  }
  public static GetUserProfileCardListReplyData parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // The registry is passed down to parseUnknownField; a null registry makes the stream
    // constructor throw NullPointerException.
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static GetUserProfileCardListReplyData parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static GetUserProfileCardListReplyData parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static GetUserProfileCardListReplyData parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    // The array must hold exactly one message; any trailing bytes are read as more fields of the
    // same message, with later values overwriting earlier ones.
    return PARSER.parseFrom(data);
  }
  public static GetUserProfileCardListReplyData parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static GetUserProfileCardListReplyData parseFrom(InputStream input)
      throws IOException {
    // Stream overloads report read failures as IOException and read the stream to its end.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static GetUserProfileCardListReplyData parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static GetUserProfileCardListReplyData parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and parses only that many bytes, so several messages can
    // follow each other in one stream; returns null when the stream is already at its end.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static GetUserProfileCardListReplyData parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static GetUserProfileCardListReplyData parseFrom(
      CodedInputStream input)
      throws IOException {
    // Parses from a caller-owned CodedInputStream, stopping at a zero tag, the end of input or an
    // end-group tag.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static GetUserProfileCardListReplyData parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * newBuilderForType, newBuilder and toBuilder all start from DEFAULT_INSTANCE, so a fresh
   * builder has every field at its default.
   */
  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetUserProfileCardListReplyData prototype) {
    // Copies every non-default field of prototype into a fresh builder; fields at their default in
    // prototype stay at the default anyway.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to merge, so it gets a bare builder; any other message is
    // merged field by field, which reproduces it because both sides start from the same defaults.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // A parent is supplied when this builder is nested in another; its onChanged calls then reach
    // that parent.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.norrira.proto.GetUserProfileCardListReplyData}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      GetUserProfileCardListReplyDataOrBuilder {
    /**
     * Builder holds mutable copies of the same twenty-four fields; setters, clear and mergeFrom
     * change them and buildPartial copies them into a new message, so one builder can produce
     * several messages.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Api.internal_static_roomWebApi_GetUserProfileCardListReplyData_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Uses the same accessor table as the message, bound to both classes on first use.
      return Api.internal_static_roomWebApi_GetUserProfileCardListReplyData_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              GetUserProfileCardListReplyData.class, Builder.class);
    }

    // Construct using com.norrira.proto.GetUserProfileCardListReplyData.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // super.clear also drops unknown fields; the assignments below restore exactly the defaults
      // the message constructor uses, so a cleared builder builds a message equal to the default
      // instance.
      super.clear();
      shopId_ = 0;

      shopName_ = "";

      price_ = 0;

      picUrl_ = "";

      gifUrl_ = "";

      timeLong_ = 0;

      promotionPrice_ = 0;

      canBuy_ = 0;

      shopType_ = 0;

      shopTypeExtend_ = 0;

      quality_ = 0;

      labelId_ = 0;

      labelName_ = "";

      labelUrl_ = "";

      isObtain_ = 0;

      state_ = 0;

      discountExpTimestamp_ = 0L;

      limitDays_ = 0;

      description_ = "";

      activeUrl_ = "";

      royalDiscountExpTimestamp_ = 0L;

      activeId_ = 0;

      activityCouponCanBeUsed_ = false;

      shopTabLabel_ = "";

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Api.internal_static_roomWebApi_GetUserProfileCardListReplyData_descriptor;
    }

    @Override
    public GetUserProfileCardListReplyData getDefaultInstanceForType() {
      // The static DEFAULT_INSTANCE shared by all callers.
      return GetUserProfileCardListReplyData.getDefaultInstance();
    }

    @Override
    public GetUserProfileCardListReplyData build() {
      // build adds only the isInitialized check to buildPartial; since that check returns true for
      // this type, newUninitializedMessageException is never thrown here.
      GetUserProfileCardListReplyData result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public GetUserProfileCardListReplyData buildPartial() {
      // The private message constructor takes the unknown fields; the assignments then copy every
      // field, sharing the String or ByteString objects, which are immutable, so later builder
      // changes do not reach the built message.
      GetUserProfileCardListReplyData result = new GetUserProfileCardListReplyData(this);
      result.shopId_ = shopId_;
      result.shopName_ = shopName_;
      result.price_ = price_;
      result.picUrl_ = picUrl_;
      result.gifUrl_ = gifUrl_;
      result.timeLong_ = timeLong_;
      result.promotionPrice_ = promotionPrice_;
      result.canBuy_ = canBuy_;
      result.shopType_ = shopType_;
      result.shopTypeExtend_ = shopTypeExtend_;
      result.quality_ = quality_;
      result.labelId_ = labelId_;
      result.labelName_ = labelName_;
      result.labelUrl_ = labelUrl_;
      result.isObtain_ = isObtain_;
      result.state_ = state_;
      result.discountExpTimestamp_ = discountExpTimestamp_;
      result.limitDays_ = limitDays_;
      result.description_ = description_;
      result.activeUrl_ = activeUrl_;
      result.royalDiscountExpTimestamp_ = royalDiscountExpTimestamp_;
      result.activeId_ = activeId_;
      result.activityCouponCanBeUsed_ = activityCouponCanBeUsed_;
      result.shopTabLabel_ = shopTabLabel_;
      // onBuilt is the base builder's hook run after each message is produced.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      // These overrides only narrow the return type to Builder; the work happens in the
      // superclass.
      return super.clone();
    }
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      // Reflective setters such as this reach the fields through the accessor table from
      // internalGetFieldAccessorTable.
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
      // A message of this exact type takes the typed merge below; any other message goes to the
      // superclass merge.
      if (other instanceof GetUserProfileCardListReplyData) {
        return mergeFrom((GetUserProfileCardListReplyData)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(GetUserProfileCardListReplyData other) {
      // Merging the shared default instance changes nothing, so it returns at once without marking
      // the builder changed.
      if (other == GetUserProfileCardListReplyData.getDefaultInstance()) return this;
      // Only non-default values from other overwrite this builder: with price_ 10 here,
      // other.price 0 leaves 10 and other.price 5 gives 5; a default in other can never clear a
      // value already set.
      if (other.getShopId() != 0) {
        setShopId(other.getShopId());
      }
      // The emptiness test goes through getShopName, which may convert other's stored field to a
      // String; the stored object itself is then shared, not copied.
      if (!other.getShopName().isEmpty()) {
        shopName_ = other.shopName_;
        onChanged();
      }
      if (other.getPrice() != 0) {
        setPrice(other.getPrice());
      }
      if (!other.getPicUrl().isEmpty()) {
        picUrl_ = other.picUrl_;
        onChanged();
      }
      if (!other.getGifUrl().isEmpty()) {
        gifUrl_ = other.gifUrl_;
        onChanged();
      }
      if (other.getTimeLong() != 0) {
        setTimeLong(other.getTimeLong());
      }
      if (other.getPromotionPrice() != 0) {
        setPromotionPrice(other.getPromotionPrice());
      }
      if (other.getCanBuy() != 0) {
        setCanBuy(other.getCanBuy());
      }
      if (other.getShopType() != 0) {
        setShopType(other.getShopType());
      }
      if (other.getShopTypeExtend() != 0) {
        setShopTypeExtend(other.getShopTypeExtend());
      }
      if (other.getQuality() != 0) {
        setQuality(other.getQuality());
      }
      if (other.getLabelId() != 0) {
        setLabelId(other.getLabelId());
      }
      if (!other.getLabelName().isEmpty()) {
        labelName_ = other.labelName_;
        onChanged();
      }
      if (!other.getLabelUrl().isEmpty()) {
        labelUrl_ = other.labelUrl_;
        onChanged();
      }
      if (other.getIsObtain() != 0) {
        setIsObtain(other.getIsObtain());
      }
      if (other.getState() != 0) {
        setState(other.getState());
      }
      if (other.getDiscountExpTimestamp() != 0L) {
        setDiscountExpTimestamp(other.getDiscountExpTimestamp());
      }
      if (other.getLimitDays() != 0) {
        setLimitDays(other.getLimitDays());
      }
      if (!other.getDescription().isEmpty()) {
        description_ = other.description_;
        onChanged();
      }
      if (!other.getActiveUrl().isEmpty()) {
        activeUrl_ = other.activeUrl_;
        onChanged();
      }
      if (other.getRoyalDiscountExpTimestamp() != 0L) {
        setRoyalDiscountExpTimestamp(other.getRoyalDiscountExpTimestamp());
      }
      if (other.getActiveId() != 0) {
        setActiveId(other.getActiveId());
      }
      if (other.getActivityCouponCanBeUsed() != false) {
        setActivityCouponCanBeUsed(other.getActivityCouponCanBeUsed());
      }
      if (!other.getShopTabLabel().isEmpty()) {
        shopTabLabel_ = other.shopTabLabel_;
        onChanged();
      }
      // Unknown fields are merged rather than replaced, so fields from both sides are kept.
      this.mergeUnknownFields(other.unknownFields);
      // Called even when only unknown fields changed.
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
      // Parses a whole message first and merges it afterwards, so fields absent from the input
      // keep their current builder values.
      GetUserProfileCardListReplyData parsedMessage = null;
      try {
        // parsePartialFrom skips the isInitialized check, so a partial message can still be
        // merged.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error, the fields read before the failure are taken from the exception's
        // unfinished message.
        parsedMessage = (GetUserProfileCardListReplyData) e.getUnfinishedMessage();
        // unwrapIOException rethrows the underlying IOException when the error was wrapped from
        // one, otherwise the parse error itself.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          // The finally block merges whatever was parsed before the exception propagates, so a
          // failed call still leaves those fields in the builder.
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Builder-side copy of field 1, starting at 0 like the message default.
     */
    private int shopId_ ;
    /**
     * <pre>
     *商店ID
     * </pre>
     *
     * <code>int32 shopId = 1;</code>
     */
    public int getShopId() {
      return shopId_;
    }
    /**
     * <pre>
     *商店ID
     * </pre>
     *
     * <code>int32 shopId = 1;</code>
     */
    public Builder setShopId(int value) {
      
      // Setting 0 still counts as a change and is kept, but writeTo will omit it as a default.
      shopId_ = value;
      // onChanged notifies the parent builder, if one was given, that this builder's state has
      // moved on.
      onChanged();
      return this;
    }
    /**
     * <pre>
     *商店ID
     * </pre>
     *
     * <code>int32 shopId = 1;</code>
     */
    public Builder clearShopId() {
      
      shopId_ = 0;
      onChanged();
      return this;
    }

    /**
     * Like the message field it holds either a String or a ByteString; it starts as the empty
     * string so the getters below never see null.
     */
    private Object shopName_ = "";
    /**
     * <pre>
     *商店名称
     * </pre>
     *
     * <code>string shopName = 2;</code>
     */
    public String getShopName() {
      // Same lazy decode-and-cache as the message getter, with the branches in the other order.
      Object ref = shopName_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        shopName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *商店名称
     * </pre>
     *
     * <code>string shopName = 2;</code>
     */
    public ByteString
        getShopNameBytes() {
      // After this call the ByteString form is what buildPartial hands to the message.
      Object ref = shopName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        shopName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *商店名称
     * </pre>
     *
     * <code>string shopName = 2;</code>
     */
    public Builder setShopName(
        String value) {
      // Null is rejected at once; the empty string is accepted and means unset, so the field will
      // be omitted on the wire.
      if (value == null) {
    throw new NullPointerException();
  }
  
      shopName_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *商店名称
     * </pre>
     *
     * <code>string shopName = 2;</code>
     */
    public Builder clearShopName() {
      
      // Resets to the default instance's value, the empty string.
      shopName_ = getDefaultInstance().getShopName();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *商店名称
     * </pre>
     *
     * <code>string shopName = 2;</code>
     */
    public Builder setShopNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid UTF-8, so
  // the getters' later decoding always sees valid text.
  checkByteStringIsUtf8(value);
      
      shopName_ = value;
      onChanged();
      return this;
    }

    private int price_ ;
    /**
     * <pre>
     *商店原价钻石数量
     * </pre>
     *
     * <code>int32 price = 3;</code>
     */
    public int getPrice() {
      return price_;
    }
    /**
     * <pre>
     *商店原价钻石数量
     * </pre>
     *
     * <code>int32 price = 3;</code>
     */
    public Builder setPrice(int value) {
      
      // Any int is accepted, negatives included; see price_ in the message for their ten-byte
      // encoding.
      price_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *商店原价钻石数量
     * </pre>
     *
     * <code>int32 price = 3;</code>
     */
    public Builder clearPrice() {
      
      price_ = 0;
      onChanged();
      return this;
    }

    /**
     * String-or-ByteString storage with the same setter checks as shopName_.
     */
    private Object picUrl_ = "";
    /**
     * <pre>
     *图片地址资源
     * </pre>
     *
     * <code>string picUrl = 4;</code>
     */
    public String getPicUrl() {
      Object ref = picUrl_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        picUrl_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *图片地址资源
     * </pre>
     *
     * <code>string picUrl = 4;</code>
     */
    public ByteString
        getPicUrlBytes() {
      Object ref = picUrl_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        picUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *图片地址资源
     * </pre>
     *
     * <code>string picUrl = 4;</code>
     */
    public Builder setPicUrl(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      picUrl_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *图片地址资源
     * </pre>
     *
     * <code>string picUrl = 4;</code>
     */
    public Builder clearPicUrl() {
      
      picUrl_ = getDefaultInstance().getPicUrl();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *图片地址资源
     * </pre>
     *
     * <code>string picUrl = 4;</code>
     */
    public Builder setPicUrlBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as setShopNameBytes.
  checkByteStringIsUtf8(value);
      
      picUrl_ = value;
      onChanged();
      return this;
    }

    /**
     * Starts empty like the other string fields of this builder.
     */
    private Object gifUrl_ = "";
    /**
     * <pre>
     *动图地址资源
     * </pre>
     *
     * <code>string gifUrl = 5;</code>
     */
    public String getGifUrl() {
      Object ref = gifUrl_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        gifUrl_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *动图地址资源
     * </pre>
     *
     * <code>string gifUrl = 5;</code>
     */
    public ByteString
        getGifUrlBytes() {
      Object ref = gifUrl_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        gifUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *动图地址资源
     * </pre>
     *
     * <code>string gifUrl = 5;</code>
     */
    public Builder setGifUrl(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      gifUrl_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *动图地址资源
     * </pre>
     *
     * <code>string gifUrl = 5;</code>
     */
    public Builder clearGifUrl() {
      
      gifUrl_ = getDefaultInstance().getGifUrl();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *动图地址资源
     * </pre>
     *
     * <code>string gifUrl = 5;</code>
     */
    public Builder setGifUrlBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is refused here rather than at write time.
  checkByteStringIsUtf8(value);
      
      gifUrl_ = value;
      onChanged();
      return this;
    }

    /**
     * Plain int copied into the message by buildPartial.
     */
    private int timeLong_ ;
    /**
     * <pre>
     *在数据库的配置时长，单位天
     * </pre>
     *
     * <code>int32 timeLong = 6;</code>
     */
    public int getTimeLong() {
      return timeLong_;
    }
    /**
     * <pre>
     *在数据库的配置时长，单位天
     * </pre>
     *
     * <code>int32 timeLong = 6;</code>
     */
    public Builder setTimeLong(int value) {
      
      timeLong_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *在数据库的配置时长，单位天
     * </pre>
     *
     * <code>int32 timeLong = 6;</code>
     */
    public Builder clearTimeLong() {
      
      timeLong_ = 0;
      onChanged();
      return this;
    }

    private int promotionPrice_ ;
    /**
     * <pre>
     *商店打折钻石数量
     * </pre>
     *
     * <code>int32 promotionPrice = 7;</code>
     */
    public int getPromotionPrice() {
      return promotionPrice_;
    }
    /**
     * <pre>
     *商店打折钻石数量
     * </pre>
     *
     * <code>int32 promotionPrice = 7;</code>
     */
    public Builder setPromotionPrice(int value) {
      
      promotionPrice_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *商店打折钻石数量
     * </pre>
     *
     * <code>int32 promotionPrice = 7;</code>
     */
    public Builder clearPromotionPrice() {
      
      promotionPrice_ = 0;
      onChanged();
      return this;
    }

    private int canBuy_ ;
    /**
     * <pre>
     *是否可以购买
     * </pre>
     *
     * <code>int32 canBuy = 8;</code>
     */
    public int getCanBuy() {
      return canBuy_;
    }
    /**
     * <pre>
     *是否可以购买
     * </pre>
     *
     * <code>int32 canBuy = 8;</code>
     */
    public Builder setCanBuy(int value) {
      
      // Any int is stored; nothing here limits it to 0 and 1.
      canBuy_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *是否可以购买
     * </pre>
     *
     * <code>int32 canBuy = 8;</code>
     */
    public Builder clearCanBuy() {
      
      canBuy_ = 0;
      onChanged();
      return this;
    }

    /**
     * Fields 9 and 10 carry no restriction beyond int32.
     */
    private int shopType_ ;
    /**
     * <code>int32 shopType = 9;</code>
     */
    public int getShopType() {
      return shopType_;
    }
    /**
     * <code>int32 shopType = 9;</code>
     */
    public Builder setShopType(int value) {
      
      shopType_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 shopType = 9;</code>
     */
    public Builder clearShopType() {
      
      shopType_ = 0;
      onChanged();
      return this;
    }

    private int shopTypeExtend_ ;
    /**
     * <code>int32 shopTypeExtend = 10;</code>
     */
    public int getShopTypeExtend() {
      return shopTypeExtend_;
    }
    /**
     * <code>int32 shopTypeExtend = 10;</code>
     */
    public Builder setShopTypeExtend(int value) {
      
      shopTypeExtend_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 shopTypeExtend = 10;</code>
     */
    public Builder clearShopTypeExtend() {
      
      shopTypeExtend_ = 0;
      onChanged();
      return this;
    }

    private int quality_ ;
    /**
     * <pre>
     *品质(稀有度)
     * </pre>
     *
     * <code>int32 quality = 11;</code>
     */
    public int getQuality() {
      return quality_;
    }
    /**
     * <pre>
     *品质(稀有度)
     * </pre>
     *
     * <code>int32 quality = 11;</code>
     */
    public Builder setQuality(int value) {
      
      quality_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *品质(稀有度)
     * </pre>
     *
     * <code>int32 quality = 11;</code>
     */
    public Builder clearQuality() {
      
      quality_ = 0;
      onChanged();
      return this;
    }

    private int labelId_ ;
    /**
     * <pre>
     *标签id
     * </pre>
     *
     * <code>int32 labelId = 12;</code>
     */
    public int getLabelId() {
      return labelId_;
    }
    /**
     * <pre>
     *标签id
     * </pre>
     *
     * <code>int32 labelId = 12;</code>
     */
    public Builder setLabelId(int value) {
      
      labelId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *标签id
     * </pre>
     *
     * <code>int32 labelId = 12;</code>
     */
    public Builder clearLabelId() {
      
      labelId_ = 0;
      onChanged();
      return this;
    }

    /**
     * Field 13 builder storage, same scheme as shopName_.
     */
    private Object labelName_ = "";
    /**
     * <pre>
     *标签名
     * </pre>
     *
     * <code>string labelName = 13;</code>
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
     * <pre>
     *标签名
     * </pre>
     *
     * <code>string labelName = 13;</code>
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
     * <pre>
     *标签名
     * </pre>
     *
     * <code>string labelName = 13;</code>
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
     * <pre>
     *标签名
     * </pre>
     *
     * <code>string labelName = 13;</code>
     */
    public Builder clearLabelName() {
      
      labelName_ = getDefaultInstance().getLabelName();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *标签名
     * </pre>
     *
     * <code>string labelName = 13;</code>
     */
    public Builder setLabelNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // UTF-8 check as for the other string setters.
  checkByteStringIsUtf8(value);
      
      labelName_ = value;
      onChanged();
      return this;
    }

    /**
     * Field 14 builder storage, same scheme as shopName_.
     */
    private Object labelUrl_ = "";
    /**
     * <pre>
     *标签URL
     * </pre>
     *
     * <code>string labelUrl = 14;</code>
     */
    public String getLabelUrl() {
      Object ref = labelUrl_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        labelUrl_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *标签URL
     * </pre>
     *
     * <code>string labelUrl = 14;</code>
     */
    public ByteString
        getLabelUrlBytes() {
      Object ref = labelUrl_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        labelUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *标签URL
     * </pre>
     *
     * <code>string labelUrl = 14;</code>
     */
    public Builder setLabelUrl(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      labelUrl_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *标签URL
     * </pre>
     *
     * <code>string labelUrl = 14;</code>
     */
    public Builder clearLabelUrl() {
      
      labelUrl_ = getDefaultInstance().getLabelUrl();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *标签URL
     * </pre>
     *
     * <code>string labelUrl = 14;</code>
     */
    public Builder setLabelUrlBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      labelUrl_ = value;
      onChanged();
      return this;
    }

    /**
     * int kept as is; values besides 0 and 1 are accepted and written.
     */
    private int isObtain_ ;
    /**
     * <pre>
     *是否已获得 0 代表未获取 1 代表已经获得
     * </pre>
     *
     * <code>int32 isObtain = 15;</code>
     */
    public int getIsObtain() {
      return isObtain_;
    }
    /**
     * <pre>
     *是否已获得 0 代表未获取 1 代表已经获得
     * </pre>
     *
     * <code>int32 isObtain = 15;</code>
     */
    public Builder setIsObtain(int value) {
      
      isObtain_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *是否已获得 0 代表未获取 1 代表已经获得
     * </pre>
     *
     * <code>int32 isObtain = 15;</code>
     */
    public Builder clearIsObtain() {
      
      isObtain_ = 0;
      onChanged();
      return this;
    }

    private int state_ ;
    /**
     * <pre>
     *是否可以使用 0 代表不可以使用 1 代表可以使用
     * </pre>
     *
     * <code>int32 state = 16;</code>
     */
    public int getState() {
      return state_;
    }
    /**
     * <pre>
     *是否可以使用 0 代表不可以使用 1 代表可以使用
     * </pre>
     *
     * <code>int32 state = 16;</code>
     */
    public Builder setState(int value) {
      
      state_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *是否可以使用 0 代表不可以使用 1 代表可以使用
     * </pre>
     *
     * <code>int32 state = 16;</code>
     */
    public Builder clearState() {
      
      state_ = 0;
      onChanged();
      return this;
    }

    /**
     * long; setting 0L leaves the field off the wire just as clearDiscountExpTimestamp does.
     */
    private long discountExpTimestamp_ ;
    /**
     * <pre>
     *用户有一折卡时候 对比打折卡的过期时间戳
     * </pre>
     *
     * <code>int64 discountExpTimestamp = 17;</code>
     */
    public long getDiscountExpTimestamp() {
      return discountExpTimestamp_;
    }
    /**
     * <pre>
     *用户有一折卡时候 对比打折卡的过期时间戳
     * </pre>
     *
     * <code>int64 discountExpTimestamp = 17;</code>
     */
    public Builder setDiscountExpTimestamp(long value) {
      
      discountExpTimestamp_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *用户有一折卡时候 对比打折卡的过期时间戳
     * </pre>
     *
     * <code>int64 discountExpTimestamp = 17;</code>
     */
    public Builder clearDiscountExpTimestamp() {
      
      discountExpTimestamp_ = 0L;
      onChanged();
      return this;
    }

    /**
     * 0 is the default and is omitted from the output like every other zero int.
     */
    private int limitDays_ ;
    /**
     * <pre>
     *是否是限时卡片 0 代表死卡 其他代表限时卡片
     * </pre>
     *
     * <code>int32 limitDays = 18;</code>
     */
    public int getLimitDays() {
      return limitDays_;
    }
    /**
     * <pre>
     *是否是限时卡片 0 代表死卡 其他代表限时卡片
     * </pre>
     *
     * <code>int32 limitDays = 18;</code>
     */
    public Builder setLimitDays(int value) {
      
      limitDays_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *是否是限时卡片 0 代表死卡 其他代表限时卡片
     * </pre>
     *
     * <code>int32 limitDays = 18;</code>
     */
    public Builder clearLimitDays() {
      
      limitDays_ = 0;
      onChanged();
      return this;
    }

    /**
     * Field 19 builder storage, same scheme as shopName_.
     */
    private Object description_ = "";
    /**
     * <pre>
     *描述
     * </pre>
     *
     * <code>string description = 19;</code>
     */
    public String getDescription() {
      Object ref = description_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        description_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *描述
     * </pre>
     *
     * <code>string description = 19;</code>
     */
    public ByteString
        getDescriptionBytes() {
      Object ref = description_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        description_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *描述
     * </pre>
     *
     * <code>string description = 19;</code>
     */
    public Builder setDescription(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      description_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *描述
     * </pre>
     *
     * <code>string description = 19;</code>
     */
    public Builder clearDescription() {
      
      description_ = getDefaultInstance().getDescription();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *描述
     * </pre>
     *
     * <code>string description = 19;</code>
     */
    public Builder setDescriptionBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      description_ = value;
      onChanged();
      return this;
    }

    /**
     * Field 20 builder storage, same scheme as shopName_.
     */
    private Object activeUrl_ = "";
    /**
     * <pre>
     *如果是特殊活动类型 将返回对应活动地址
     * </pre>
     *
     * <code>string activeUrl = 20;</code>
     */
    public String getActiveUrl() {
      Object ref = activeUrl_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        activeUrl_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *如果是特殊活动类型 将返回对应活动地址
     * </pre>
     *
     * <code>string activeUrl = 20;</code>
     */
    public ByteString
        getActiveUrlBytes() {
      Object ref = activeUrl_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        activeUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *如果是特殊活动类型 将返回对应活动地址
     * </pre>
     *
     * <code>string activeUrl = 20;</code>
     */
    public Builder setActiveUrl(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      activeUrl_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *如果是特殊活动类型 将返回对应活动地址
     * </pre>
     *
     * <code>string activeUrl = 20;</code>
     */
    public Builder clearActiveUrl() {
      
      activeUrl_ = getDefaultInstance().getActiveUrl();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *如果是特殊活动类型 将返回对应活动地址
     * </pre>
     *
     * <code>string activeUrl = 20;</code>
     */
    public Builder setActiveUrlBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      activeUrl_ = value;
      onChanged();
      return this;
    }

    /**
     * long field 21; mergeFrom copies it only when nonzero.
     */
    private long royalDiscountExpTimestamp_ ;
    /**
     * <pre>
     * 如果拥有皇家会员打折权限 过期时间
     * </pre>
     *
     * <code>int64 royalDiscountExpTimestamp = 21;</code>
     */
    public long getRoyalDiscountExpTimestamp() {
      return royalDiscountExpTimestamp_;
    }
    /**
     * <pre>
     * 如果拥有皇家会员打折权限 过期时间
     * </pre>
     *
     * <code>int64 royalDiscountExpTimestamp = 21;</code>
     */
    public Builder setRoyalDiscountExpTimestamp(long value) {
      
      royalDiscountExpTimestamp_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 如果拥有皇家会员打折权限 过期时间
     * </pre>
     *
     * <code>int64 royalDiscountExpTimestamp = 21;</code>
     */
    public Builder clearRoyalDiscountExpTimestamp() {
      
      royalDiscountExpTimestamp_ = 0L;
      onChanged();
      return this;
    }

    /**
     * int field 22; mergeFrom copies it only when nonzero.
     */
    private int activeId_ ;
    /**
     * <pre>
     活动id
     * </pre>
     *
     * <code>int32 activeId = 22;</code>
     */
    public int getActiveId() {
      return activeId_;
    }
    /**
     * <pre>
     活动id
     * </pre>
     *
     * <code>int32 activeId = 22;</code>
     */
    public Builder setActiveId(int value) {
      
      activeId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     活动id
     * </pre>
     *
     * <code>int32 activeId = 22;</code>
     */
    public Builder clearActiveId() {
      
      activeId_ = 0;
      onChanged();
      return this;
    }

    /**
     * Starts false; mergeFrom copies a true from another message, but a false there cannot turn a
     * true here back to false.
     */
    private boolean activityCouponCanBeUsed_ ;
    /**
     * <pre>
       是否可以使用活动优惠类型 true 表示可使用的优惠 false表示不可使用优惠
     * </pre>
     *
     * <code>bool activityCouponCanBeUsed = 23;</code>
     */
    public boolean getActivityCouponCanBeUsed() {
      return activityCouponCanBeUsed_;
    }
    /**
     * <pre>
       是否可以使用活动优惠类型 true 表示可使用的优惠 false表示不可使用优惠
     * </pre>
     *
     * <code>bool activityCouponCanBeUsed = 23;</code>
     */
    public Builder setActivityCouponCanBeUsed(boolean value) {
      
      activityCouponCanBeUsed_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
       是否可以使用活动优惠类型 true 表示可使用的优惠 false表示不可使用优惠
     * </pre>
     *
     * <code>bool activityCouponCanBeUsed = 23;</code>
     */
    public Builder clearActivityCouponCanBeUsed() {
      
      // clear and this method both restore false, the value writeTo omits.
      activityCouponCanBeUsed_ = false;
      onChanged();
      return this;
    }

    /**
     * Field 24 builder storage, same scheme as shopName_.
     */
    private Object shopTabLabel_ = "";
    /**
     * <pre>
     * 此卡片的 标签
     * </pre>
     *
     * <code>string shopTabLabel = 24;</code>
     */
    public String getShopTabLabel() {
      Object ref = shopTabLabel_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        shopTabLabel_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 此卡片的 标签
     * </pre>
     *
     * <code>string shopTabLabel = 24;</code>
     */
    public ByteString
        getShopTabLabelBytes() {
      Object ref = shopTabLabel_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        shopTabLabel_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 此卡片的 标签
     * </pre>
     *
     * <code>string shopTabLabel = 24;</code>
     */
    public Builder setShopTabLabel(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      shopTabLabel_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 此卡片的 标签
     * </pre>
     *
     * <code>string shopTabLabel = 24;</code>
     */
    public Builder clearShopTabLabel() {
      
      shopTabLabel_ = getDefaultInstance().getShopTabLabel();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 此卡片的 标签
     * </pre>
     *
     * <code>string shopTabLabel = 24;</code>
     */
    public Builder setShopTabLabelBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as the other Bytes setters.
  checkByteStringIsUtf8(value);
      
      shopTabLabel_ = value;
      onChanged();
      return this;
    }
    /**
     * Replaces the builder's unknown fields outright, unlike mergeUnknownFields, which adds to
     * them; the override only narrows the return type.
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

  }

  /**
   * Shared empty message; toBuilder and the typed mergeFrom compare against it by identity to skip
   * work.
   */
  private static final GetUserProfileCardListReplyData DEFAULT_INSTANCE;
  static {
    // Built in a static initializer through the no-argument constructor, so every string field is
    // empty and every number zero.
    DEFAULT_INSTANCE = new GetUserProfileCardListReplyData();
  }

  public static GetUserProfileCardListReplyData getDefaultInstance() {
    // Returns the same object on every call.
    return DEFAULT_INSTANCE;
  }

  /**
   * Single parser shared by every parseFrom overload and by Builder.mergeFrom.
   */
  private static final Parser<GetUserProfileCardListReplyData>
      PARSER = new AbstractParser<GetUserProfileCardListReplyData>() {
    @Override
    public GetUserProfileCardListReplyData parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse makes a new message through the stream constructor; AbstractParser supplies the
      // byte-array, ByteString, stream and initialization-check wrappers around this call.
      return new GetUserProfileCardListReplyData(input, extensionRegistry);
    }
  };

  public static Parser<GetUserProfileCardListReplyData> parser() {
    // Static access to the same PARSER that getParserForType returns.
    return PARSER;
  }

  @Override
  public Parser<GetUserProfileCardListReplyData> getParserForType() {
    // Lets generic code that holds only a message instance parse more messages of the same type.
    return PARSER;
  }

  @Override
  public GetUserProfileCardListReplyData getDefaultInstanceForType() {
    // Same DEFAULT_INSTANCE as getDefaultInstance.
    return DEFAULT_INSTANCE;
  }

}
