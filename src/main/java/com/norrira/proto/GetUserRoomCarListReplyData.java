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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.norrira.proto.GetUserRoomCarListReplyData}
 */
@SuppressWarnings("unused")
public  final class  GetUserRoomCarListReplyData extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.norrira.proto.GetUserRoomCarListReplyData)
        GetUserRoomCarListReplyDataOrBuilder {
private static final long serialVersionUID = 0L;
  // Use GetUserRoomCarListReplyData.newBuilder() to construct.
  private GetUserRoomCarListReplyData(GeneratedMessageV3.Builder<?> builder) {
    // Field values are filled in afterwards by Builder.buildPartial.
    super(builder);
  }
  private GetUserRoomCarListReplyData() {
    shopName_ = "";
    picUrl_ = "";
    gifUrl_ = "";
    labelName_ = "";
    labelUrl_ = "";
    activityCopywriting_ = "";
    activeUrl_ = "";
    arGIFUrl_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(
      UnusedPrivateParameter unused) {
    // Gives an instance with every field at its default, like DEFAULT_INSTANCE.
    return new GetUserRoomCarListReplyData();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Holds fields read from the wire that this schema does not define. They are written back out
    // and take part in equals and hashCode.
    return this.unknownFields;
  }
  private GetUserRoomCarListReplyData(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Every string field is set to "" first, so a field absent from the input reads as empty,
    // never null.
    this();
    // A null registry is rejected up front, even though no case below reads from it.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // Each tag packs the field number and wire type as (number << 3) | type. A zero tag means
        // the input has ended, and each case label below stands for exactly one field.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // 8 = (1 << 3) | 0, so this is field 1 as a varint. If the same tag appears again it
          // overwrites the earlier value, so the last occurrence wins.
          case 8: {

            // readInt32 reads a varint and keeps only its low 32 bits. A negative value arrives as
            // a ten-byte varint.
            shopId_ = input.readInt32();
            break;
          }
          // 18 = (2 << 3) | 2, so this is field 2 as a length-delimited string. Bytes that are not
          // valid UTF-8 abort the whole parse with InvalidProtocolBufferException.
          case 18: {
            String s = input.readStringRequireUtf8();

            shopName_ = s;
            break;
          }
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
          case 120: {

            isObtain_ = input.readInt32();
            break;
          }
          // 128 = (16 << 3) | 0. From field 16 on, the tag no longer fits in one varint byte and
          // takes two bytes on the wire.
          case 128: {

            enabled_ = input.readInt32();
            break;
          }
          case 136: {

            limitDays_ = input.readInt32();
            break;
          }
          case 144: {

            state_ = input.readInt32();
            break;
          }
          case 154: {
            String s = input.readStringRequireUtf8();

            activityCopywriting_ = s;
            break;
          }
          case 162: {
            String s = input.readStringRequireUtf8();

            activeUrl_ = s;
            break;
          }
          case 168: {

            isMirror_ = input.readInt32();
            break;
          }
          // 178 = (22 << 3) | 2, the length-delimited form of field 22.
          case 178: {
            String s = input.readStringRequireUtf8();

            arGIFUrl_ = s;
            break;
          }
          // 184 = (23 << 3) | 0, the varint form of field 23.
          case 184: {

            activeId_ = input.readInt32();
            break;
          }
          // Tags not listed here are kept in the unknown-field set instead of failing the parse.
          // This includes a known field number sent with a different wire type, because its tag
          // differs. parseUnknownField returns false only for an end-group tag, which stops the
          // loop.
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
      // The partly filled message travels with the exception. Callers such as Builder.mergeFrom
      // can then keep the fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O errors are wrapped, so this constructor only ever throws
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // This runs on success and on failure alike, so even an unfinished message carries the
      // unknown fields collected up to that point.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Api.internal_static_roomWebApi_GetUserRoomCarListReplyData_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Reflective accessors are bound to this class and its Builder the first time they are needed.
    return Api.internal_static_roomWebApi_GetUserRoomCarListReplyData_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            GetUserRoomCarListReplyData.class, GetUserRoomCarListReplyData.Builder.class);
  }

  /**
   * Field numbers are part of the wire format and also feed hashCode. Changing one breaks
   * compatibility with data already encoded.
   */
  public static final int SHOPID_FIELD_NUMBER = 1;
  private int shopId_;
  /**
   * <pre>
   *shopid
   * </pre>
   *
   * <code>int32 shopId = 1;</code>
   * @return The shopId.
   */
  @Override
  public int getShopId() {
    return shopId_;
  }

  public static final int SHOPNAME_FIELD_NUMBER = 2;
  /**
   * This holds either a String or a UTF-8 ByteString. Each getter converts on demand and caches
   * its own form, so alternating getShopName and getShopNameBytes converts again on every call.
   * The field is volatile so a cached conversion written by one thread is seen whole by another.
   * Both forms carry the same text, so a race between threads only repeats the conversion.
   */
  private volatile Object shopName_;
  /**
   * <pre>
   *商品名称
   * </pre>
   *
   * <code>string shopName = 2;</code>
   * @return The shopName.
   */
  @Override
  public String getShopName() {
    // Parsing stores a String, so this branch is reached only after getShopNameBytes cached bytes
    // here or a builder handed over a ByteString.
    Object ref = shopName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
              (ByteString) ref;
      String s = bs.toStringUtf8();
      shopName_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *商品名称
   * </pre>
   *
   * <code>string shopName = 2;</code>
   * @return The bytes for shopName.
   */
  @Override
  public ByteString
      getShopNameBytes() {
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
  private int price_;
  /**
   * <pre>
   *價格
   * </pre>
   *
   * <code>int32 price = 3;</code>
   * @return The price.
   */
  @Override
  public int getPrice() {
    return price_;
  }

  public static final int PICURL_FIELD_NUMBER = 4;
  /**
   * Same String/ByteString caching as shopName_.
   */
  private volatile Object picUrl_;
  /**
   * <pre>
   *靜態圖
   * </pre>
   *
   * <code>string picUrl = 4;</code>
   * @return The picUrl.
   */
  @Override
  public String getPicUrl() {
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
   *靜態圖
   * </pre>
   *
   * <code>string picUrl = 4;</code>
   * @return The bytes for picUrl.
   */
  @Override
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

  public static final int GIFURL_FIELD_NUMBER = 5;
  /**
   * Same String/ByteString caching as shopName_.
   */
  private volatile Object gifUrl_;
  /**
   * <pre>
   *動態圖
   * </pre>
   *
   * <code>string gifUrl = 5;</code>
   * @return The gifUrl.
   */
  @Override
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
   *動態圖
   * </pre>
   *
   * <code>string gifUrl = 5;</code>
   * @return The bytes for gifUrl.
   */
  @Override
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
  private int timeLong_;
  /**
   * <pre>
   *時間
   * </pre>
   *
   * <code>int32 timeLong = 6;</code>
   * @return The timeLong.
   */
  @Override
  public int getTimeLong() {
    return timeLong_;
  }

  public static final int PROMOTIONPRICE_FIELD_NUMBER = 7;
  private int promotionPrice_;
  /**
   * <pre>
   *促銷價
   * </pre>
   *
   * <code>int32 promotionPrice = 7;</code>
   * @return The promotionPrice.
   */
  @Override
  public int getPromotionPrice() {
    return promotionPrice_;
  }

  public static final int CANBUY_FIELD_NUMBER = 8;
  private int canBuy_;
  /**
   * <code>int32 canBuy = 8;</code>
   * @return The canBuy.
   */
  @Override
  public int getCanBuy() {
    return canBuy_;
  }

  public static final int SHOPTYPE_FIELD_NUMBER = 9;
  private int shopType_;
  /**
   * <pre>
   *商品小类型
   * </pre>
   *
   * <code>int32 shopType = 9;</code>
   * @return The shopType.
   */
  @Override
  public int getShopType() {
    return shopType_;
  }

  public static final int SHOPTYPEEXTEND_FIELD_NUMBER = 10;
  private int shopTypeExtend_;
  /**
   * <pre>
   *大类型
   * </pre>
   *
   * <code>int32 shopTypeExtend = 10;</code>
   * @return The shopTypeExtend.
   */
  @Override
  public int getShopTypeExtend() {
    return shopTypeExtend_;
  }

  public static final int QUALITY_FIELD_NUMBER = 11;
  private int quality_;
  /**
   * <pre>
   *商品屬于未知稀有等級
   * </pre>
   *
   * <code>int32 quality = 11;</code>
   * @return The quality.
   */
  @Override
  public int getQuality() {
    return quality_;
  }

  public static final int LABELID_FIELD_NUMBER = 12;
  private int labelId_;
  /**
   * <pre>
   *角標Id
   * </pre>
   *
   * <code>int32 labelId = 12;</code>
   * @return The labelId.
   */
  @Override
  public int getLabelId() {
    return labelId_;
  }

  public static final int LABELNAME_FIELD_NUMBER = 13;
  /**
   * Same String/ByteString caching as shopName_.
   */
  private volatile Object labelName_;
  /**
   * <pre>
   *角標名稱
   * </pre>
   *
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
   * <pre>
   *角標名稱
   * </pre>
   *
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

  public static final int LABELURL_FIELD_NUMBER = 14;
  /**
   * Same String/ByteString caching as shopName_.
   */
  private volatile Object labelUrl_;
  /**
   * <pre>
   *角標URL
   * </pre>
   *
   * <code>string labelUrl = 14;</code>
   * @return The labelUrl.
   */
  @Override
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
   *角標URL
   * </pre>
   *
   * <code>string labelUrl = 14;</code>
   * @return The bytes for labelUrl.
   */
  @Override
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
  private int isObtain_;
  /**
   * <pre>
   *背包坐騎是否獲得
   * </pre>
   *
   * <code>int32 isObtain = 15;</code>
   * @return The isObtain.
   */
  @Override
  public int getIsObtain() {
    return isObtain_;
  }

  public static final int ENABLED_FIELD_NUMBER = 16;
  private int enabled_;
  /**
   * <code>int32 enabled = 16;</code>
   * @return The enabled.
   */
  @Override
  public int getEnabled() {
    return enabled_;
  }

  public static final int LIMITDAYS_FIELD_NUMBER = 17;
  private int limitDays_;
  /**
   * <pre>
   *剩余天數
   * </pre>
   *
   * <code>int32 limitDays = 17;</code>
   * @return The limitDays.
   */
  @Override
  public int getLimitDays() {
    return limitDays_;
  }

  public static final int STATE_FIELD_NUMBER = 18;
  private int state_;
  /**
   * <pre>
   *坐騎狀態
   * </pre>
   *
   * <code>int32 state = 18;</code>
   * @return The state.
   */
  @Override
  public int getState() {
    return state_;
  }

  public static final int ACTIVITYCOPYWRITING_FIELD_NUMBER = 19;
  /**
   * Same String/ByteString caching as shopName_.
   */
  private volatile Object activityCopywriting_;
  /**
   * <pre>
   *活動文案
   * </pre>
   *
   * <code>string activityCopywriting = 19;</code>
   * @return The activityCopywriting.
   */
  @Override
  public String getActivityCopywriting() {
    Object ref = activityCopywriting_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
              (ByteString) ref;
      String s = bs.toStringUtf8();
      activityCopywriting_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *活動文案
   * </pre>
   *
   * <code>string activityCopywriting = 19;</code>
   * @return The bytes for activityCopywriting.
   */
  @Override
  public ByteString
      getActivityCopywritingBytes() {
    Object ref = activityCopywriting_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      activityCopywriting_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ACTIVEURL_FIELD_NUMBER = 20;
  /**
   * Same String/ByteString caching as shopName_.
   */
  private volatile Object activeUrl_;
  /**
   * <pre>
   *活動URL
   * </pre>
   *
   * <code>string activeUrl = 20;</code>
   * @return The activeUrl.
   */
  @Override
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
   *活動URL
   * </pre>
   *
   * <code>string activeUrl = 20;</code>
   * @return The bytes for activeUrl.
   */
  @Override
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

  public static final int ISMIRROR_FIELD_NUMBER = 21;
  private int isMirror_;
  /**
   * <pre>
   *是否開啟鏡像
   * </pre>
   *
   * <code>int32 isMirror = 21;</code>
   * @return The isMirror.
   */
  @Override
  public int getIsMirror() {
    return isMirror_;
  }

  public static final int ARGIFURL_FIELD_NUMBER = 22;
  /**
   * Same String/ByteString caching as shopName_.
   */
  private volatile Object arGIFUrl_;
  /**
   * <pre>
   *AR gif
   * </pre>
   *
   * <code>string arGIFUrl = 22;</code>
   * @return The arGIFUrl.
   */
  @Override
  public String getArGIFUrl() {
    Object ref = arGIFUrl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
              (ByteString) ref;
      String s = bs.toStringUtf8();
      arGIFUrl_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *AR gif
   * </pre>
   *
   * <code>string arGIFUrl = 22;</code>
   * @return The bytes for arGIFUrl.
   */
  @Override
  public ByteString
      getArGIFUrlBytes() {
    Object ref = arGIFUrl_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      arGIFUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ACTIVEID_FIELD_NUMBER = 23;
  private int activeId_;
  /**
   * <pre>
   *活動Id
   * </pre>
   *
   * <code>int32 activeId = 23;</code>
   * @return The activeId.
   */
  @Override
  public int getActiveId() {
    return activeId_;
  }

  /**
   * -1 means not yet checked, 0 means false and 1 means true. This message has no required fields,
   * so the check always settles at 1.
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
    // Zero ints and empty strings are skipped. After a round trip, a field set to its default
    // cannot be told apart from one never set. Fields go out in ascending number order.
    if (shopId_ != 0) {
      output.writeInt32(1, shopId_);
    }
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
    if (enabled_ != 0) {
      output.writeInt32(16, enabled_);
    }
    if (limitDays_ != 0) {
      output.writeInt32(17, limitDays_);
    }
    if (state_ != 0) {
      output.writeInt32(18, state_);
    }
    if (!GeneratedMessageV3.isStringEmpty(activityCopywriting_)) {
      GeneratedMessageV3.writeString(output, 19, activityCopywriting_);
    }
    if (!GeneratedMessageV3.isStringEmpty(activeUrl_)) {
      GeneratedMessageV3.writeString(output, 20, activeUrl_);
    }
    if (isMirror_ != 0) {
      output.writeInt32(21, isMirror_);
    }
    if (!GeneratedMessageV3.isStringEmpty(arGIFUrl_)) {
      GeneratedMessageV3.writeString(output, 22, arGIFUrl_);
    }
    if (activeId_ != 0) {
      output.writeInt32(23, activeId_);
    }
    // Unknown fields are written last, so data this schema does not know survives
    // re-serialisation.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize stays -1 until the first call. Caching is valid only because a built message
    // never changes.
    int size = memoizedSize;
    if (size != -1) return size;

    // Every condition below must match writeTo exactly. Otherwise the size computed ahead of time
    // disagrees with the bytes actually written.
    size = 0;
    if (shopId_ != 0) {
      // For example, computeInt32Size(1, 150) is 1 tag byte plus 2 varint bytes, giving 3. A
      // negative value such as -1 costs 1 + 10 = 11, because int32 is sign-extended to 64 bits on
      // the wire.
      size += CodedOutputStream
        .computeInt32Size(1, shopId_);
    }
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
    if (enabled_ != 0) {
      // Field 16's tag is 128, which needs two varint bytes, so computeInt32Size(16, 1) is 2 + 1 =
      // 3.
      size += CodedOutputStream
        .computeInt32Size(16, enabled_);
    }
    if (limitDays_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(17, limitDays_);
    }
    if (state_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(18, state_);
    }
    if (!GeneratedMessageV3.isStringEmpty(activityCopywriting_)) {
      size += GeneratedMessageV3.computeStringSize(19, activityCopywriting_);
    }
    if (!GeneratedMessageV3.isStringEmpty(activeUrl_)) {
      size += GeneratedMessageV3.computeStringSize(20, activeUrl_);
    }
    if (isMirror_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(21, isMirror_);
    }
    if (!GeneratedMessageV3.isStringEmpty(arGIFUrl_)) {
      size += GeneratedMessageV3.computeStringSize(22, arGIFUrl_);
    }
    if (activeId_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(23, activeId_);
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
    // An object of another type goes to the reflective comparison in the superclass instead of
    // returning false here.
    if (!(obj instanceof GetUserRoomCarListReplyData)) {
      return super.equals(obj);
    }
    GetUserRoomCarListReplyData other = (GetUserRoomCarListReplyData) obj;

    // Fields are compared through their getters, so a String in one message and a ByteString in
    // the other still match when the text is equal.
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
    if (getEnabled()
        != other.getEnabled()) return false;
    if (getLimitDays()
        != other.getLimitDays()) return false;
    if (getState()
        != other.getState()) return false;
    if (!getActivityCopywriting()
        .equals(other.getActivityCopywriting())) return false;
    if (!getActiveUrl()
        .equals(other.getActiveUrl())) return false;
    if (getIsMirror()
        != other.getIsMirror()) return false;
    if (!getArGIFUrl()
        .equals(other.getArGIFUrl())) return false;
    if (getActiveId()
        != other.getActiveId()) return false;
    // Unknown fields take part in equality. Two messages with the same known fields but different
    // unknown data are unequal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 doubles as "not yet computed", so a message whose hash works out to exactly 0 is rehashed
    // on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each field mixes in its field number and then its value. Strings hash through their getters,
    // which keeps the result consistent with equals across String and ByteString forms.
    int hash = 41;
    // The descriptor ties the hash to this message type as well as to its field values.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + SHOPID_FIELD_NUMBER;
    hash = (53 * hash) + getShopId();
    hash = (37 * hash) + SHOPNAME_FIELD_NUMBER;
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
    hash = (37 * hash) + ENABLED_FIELD_NUMBER;
    hash = (53 * hash) + getEnabled();
    hash = (37 * hash) + LIMITDAYS_FIELD_NUMBER;
    hash = (53 * hash) + getLimitDays();
    hash = (37 * hash) + STATE_FIELD_NUMBER;
    hash = (53 * hash) + getState();
    hash = (37 * hash) + ACTIVITYCOPYWRITING_FIELD_NUMBER;
    hash = (53 * hash) + getActivityCopywriting().hashCode();
    hash = (37 * hash) + ACTIVEURL_FIELD_NUMBER;
    hash = (53 * hash) + getActiveUrl().hashCode();
    hash = (37 * hash) + ISMIRROR_FIELD_NUMBER;
    hash = (53 * hash) + getIsMirror();
    hash = (37 * hash) + ARGIFURL_FIELD_NUMBER;
    hash = (53 * hash) + getArGIFUrl().hashCode();
    hash = (37 * hash) + ACTIVEID_FIELD_NUMBER;
    hash = (53 * hash) + getActiveId();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static GetUserRoomCarListReplyData parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // The array, buffer and ByteString overloads report malformed input as
    // InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }
  public static GetUserRoomCarListReplyData parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static GetUserRoomCarListReplyData parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static GetUserRoomCarListReplyData parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static GetUserRoomCarListReplyData parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static GetUserRoomCarListReplyData parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static GetUserRoomCarListReplyData parseFrom(InputStream input)
      throws IOException {
    // The stream overloads let an underlying IOException out as it is, instead of wrapping it.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static GetUserRoomCarListReplyData parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static GetUserRoomCarListReplyData parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix and then exactly that many bytes, so several messages can share
    // one stream. It returns null when the stream is already at its end.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static GetUserRoomCarListReplyData parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static GetUserRoomCarListReplyData parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static GetUserRoomCarListReplyData parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // The default instance takes the short path in toBuilder and yields an empty Builder without
    // merging.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetUserRoomCarListReplyData prototype) {
    // Only the prototype's non-default fields are copied, following mergeFrom's rules.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Merging the default instance would only copy default values, so an empty Builder is returned
    // directly.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // This builder reports its changes to the given parent through onChanged.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.norrira.proto.GetUserRoomCarListReplyData}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.norrira.proto.GetUserRoomCarListReplyData)
      GetUserRoomCarListReplyDataOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Api.internal_static_roomWebApi_GetUserRoomCarListReplyData_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Api.internal_static_roomWebApi_GetUserRoomCarListReplyData_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              GetUserRoomCarListReplyData.class, Builder.class);
    }

    // Construct using com.norrira.proto.GetUserRoomCarListReplyData.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // The block is empty because there are no message-typed fields and so no nested field
      // builders to create.
      if (GeneratedMessageV3.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // Every field goes back to its proto3 default. String fields become "", not null, because
      // the getters cast any non-String value to ByteString.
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

      enabled_ = 0;

      limitDays_ = 0;

      state_ = 0;

      activityCopywriting_ = "";

      activeUrl_ = "";

      isMirror_ = 0;

      arGIFUrl_ = "";

      activeId_ = 0;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Api.internal_static_roomWebApi_GetUserRoomCarListReplyData_descriptor;
    }

    @Override
    public GetUserRoomCarListReplyData getDefaultInstanceForType() {
      return GetUserRoomCarListReplyData.getDefaultInstance();
    }

    @Override
    public GetUserRoomCarListReplyData build() {
      GetUserRoomCarListReplyData result = buildPartial();
      // This never throws here, because isInitialized is always true. build still keeps the check
      // that buildPartial skips.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public GetUserRoomCarListReplyData buildPartial() {
      GetUserRoomCarListReplyData result = new GetUserRoomCarListReplyData(this);
      // Values are handed over by reference. String and ByteString are immutable, so later setter
      // calls on the builder do not reach the built message.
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
      result.enabled_ = enabled_;
      result.limitDays_ = limitDays_;
      result.state_ = state_;
      result.activityCopywriting_ = activityCopywriting_;
      result.activeUrl_ = activeUrl_;
      result.isMirror_ = isMirror_;
      result.arGIFUrl_ = arGIFUrl_;
      result.activeId_ = activeId_;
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
      // A message of the same type takes the typed merge below. Any other message goes to the
      // reflective merge in the superclass.
      if (other instanceof GetUserRoomCarListReplyData) {
        return mergeFrom((GetUserRoomCarListReplyData)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(GetUserRoomCarListReplyData other) {
      // Merging the default instance changes nothing, so the method returns before onChanged is
      // called.
      if (other == GetUserRoomCarListReplyData.getDefaultInstance()) return this;
      // Only non-default values overwrite. A zero int or an empty string in other never clears a
      // field already set here, so merging cannot reset a field.
      if (other.getShopId() != 0) {
        setShopId(other.getShopId());
      }
      if (!other.getShopName().isEmpty()) {
        // The raw reference is copied and may be a String or a ByteString. The isEmpty call above
        // has already turned the value into a String in other.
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
      if (other.getEnabled() != 0) {
        setEnabled(other.getEnabled());
      }
      if (other.getLimitDays() != 0) {
        setLimitDays(other.getLimitDays());
      }
      if (other.getState() != 0) {
        setState(other.getState());
      }
      if (!other.getActivityCopywriting().isEmpty()) {
        activityCopywriting_ = other.activityCopywriting_;
        onChanged();
      }
      if (!other.getActiveUrl().isEmpty()) {
        activeUrl_ = other.activeUrl_;
        onChanged();
      }
      if (other.getIsMirror() != 0) {
        setIsMirror(other.getIsMirror());
      }
      if (!other.getArGIFUrl().isEmpty()) {
        arGIFUrl_ = other.arGIFUrl_;
        onChanged();
      }
      if (other.getActiveId() != 0) {
        setActiveId(other.getActiveId());
      }
      // Unknown fields from both messages are combined, not replaced.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // There are no required fields, so a builder is always complete.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      GetUserRoomCarListReplyData parsedMessage = null;
      try {
        // parsePartialFrom skips the initialization check; build() applies it later.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Even when parsing fails, the finally block merges whatever was read into this builder.
        // The builder therefore holds a partial result after the exception. unwrapIOException
        // rethrows the original IOException if one was wrapped.
        parsedMessage = (GetUserRoomCarListReplyData) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private int shopId_ ;
    /**
     * <pre>
     *shopid
     * </pre>
     *
     * <code>int32 shopId = 1;</code>
     * @return The shopId.
     */
    @Override
    public int getShopId() {
      return shopId_;
    }
    /**
     * <pre>
     *shopid
     * </pre>
     *
     * <code>int32 shopId = 1;</code>
     * @param value The shopId to set.
     * @return This builder for chaining.
     */
    public Builder setShopId(int value) {

      shopId_ = value;
      // onChanged tells a parent builder, if there is one, that this builder was modified.
      onChanged();
      return this;
    }
    /**
     * <pre>
     *shopid
     * </pre>
     *
     * <code>int32 shopId = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearShopId() {

      shopId_ = 0;
      onChanged();
      return this;
    }

    private Object shopName_ = "";
    /**
     * <pre>
     *商品名称
     * </pre>
     *
     * <code>string shopName = 2;</code>
     * @return The shopName.
     */
    public String getShopName() {
      // Same caching as the message getter, with the test inverted. The builder's field is not
      // volatile, so sharing a builder across threads needs outside locking.
      Object ref = shopName_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        shopName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *商品名称
     * </pre>
     *
     * <code>string shopName = 2;</code>
     * @return The bytes for shopName.
     */
    public ByteString
        getShopNameBytes() {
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
     *商品名称
     * </pre>
     *
     * <code>string shopName = 2;</code>
     * @param value The shopName to set.
     * @return This builder for chaining.
     */
    public Builder setShopName(
        String value) {
      // Null is rejected. Use clearShopName to go back to "".
      if (value == null) {
    throw new NullPointerException();
  }

      shopName_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *商品名称
     * </pre>
     *
     * <code>string shopName = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearShopName() {

      // Resets to the default instance's value, which is "".
      shopName_ = getDefaultInstance().getShopName();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *商品名称
     * </pre>
     *
     * <code>string shopName = 2;</code>
     * @param value The bytes for shopName to set.
     * @return This builder for chaining.
     */
    public Builder setShopNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected, so the later toStringUtf8 in the getters always
  // sees well-formed text.
  checkByteStringIsUtf8(value);

      shopName_ = value;
      onChanged();
      return this;
    }

    private int price_ ;
    /**
     * <pre>
     *價格
     * </pre>
     *
     * <code>int32 price = 3;</code>
     * @return The price.
     */
    @Override
    public int getPrice() {
      return price_;
    }
    /**
     * <pre>
     *價格
     * </pre>
     *
     * <code>int32 price = 3;</code>
     * @param value The price to set.
     * @return This builder for chaining.
     */
    public Builder setPrice(int value) {

      price_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *價格
     * </pre>
     *
     * <code>int32 price = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearPrice() {

      price_ = 0;
      onChanged();
      return this;
    }

    private Object picUrl_ = "";
    /**
     * <pre>
     *靜態圖
     * </pre>
     *
     * <code>string picUrl = 4;</code>
     * @return The picUrl.
     */
    public String getPicUrl() {
      Object ref = picUrl_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        picUrl_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *靜態圖
     * </pre>
     *
     * <code>string picUrl = 4;</code>
     * @return The bytes for picUrl.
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
     *靜態圖
     * </pre>
     *
     * <code>string picUrl = 4;</code>
     * @param value The picUrl to set.
     * @return This builder for chaining.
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
     *靜態圖
     * </pre>
     *
     * <code>string picUrl = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearPicUrl() {

      picUrl_ = getDefaultInstance().getPicUrl();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *靜態圖
     * </pre>
     *
     * <code>string picUrl = 4;</code>
     * @param value The bytes for picUrl to set.
     * @return This builder for chaining.
     */
    public Builder setPicUrlBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      picUrl_ = value;
      onChanged();
      return this;
    }

    private Object gifUrl_ = "";
    /**
     * <pre>
     *動態圖
     * </pre>
     *
     * <code>string gifUrl = 5;</code>
     * @return The gifUrl.
     */
    public String getGifUrl() {
      Object ref = gifUrl_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        gifUrl_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *動態圖
     * </pre>
     *
     * <code>string gifUrl = 5;</code>
     * @return The bytes for gifUrl.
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
     *動態圖
     * </pre>
     *
     * <code>string gifUrl = 5;</code>
     * @param value The gifUrl to set.
     * @return This builder for chaining.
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
     *動態圖
     * </pre>
     *
     * <code>string gifUrl = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearGifUrl() {

      gifUrl_ = getDefaultInstance().getGifUrl();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *動態圖
     * </pre>
     *
     * <code>string gifUrl = 5;</code>
     * @param value The bytes for gifUrl to set.
     * @return This builder for chaining.
     */
    public Builder setGifUrlBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      gifUrl_ = value;
      onChanged();
      return this;
    }

    private int timeLong_ ;
    /**
     * <pre>
     *時間
     * </pre>
     *
     * <code>int32 timeLong = 6;</code>
     * @return The timeLong.
     */
    @Override
    public int getTimeLong() {
      return timeLong_;
    }
    /**
     * <pre>
     *時間
     * </pre>
     *
     * <code>int32 timeLong = 6;</code>
     * @param value The timeLong to set.
     * @return This builder for chaining.
     */
    public Builder setTimeLong(int value) {

      timeLong_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *時間
     * </pre>
     *
     * <code>int32 timeLong = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearTimeLong() {

      timeLong_ = 0;
      onChanged();
      return this;
    }

    private int promotionPrice_ ;
    /**
     * <pre>
     *促銷價
     * </pre>
     *
     * <code>int32 promotionPrice = 7;</code>
     * @return The promotionPrice.
     */
    @Override
    public int getPromotionPrice() {
      return promotionPrice_;
    }
    /**
     * <pre>
     *促銷價
     * </pre>
     *
     * <code>int32 promotionPrice = 7;</code>
     * @param value The promotionPrice to set.
     * @return This builder for chaining.
     */
    public Builder setPromotionPrice(int value) {

      promotionPrice_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *促銷價
     * </pre>
     *
     * <code>int32 promotionPrice = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearPromotionPrice() {

      promotionPrice_ = 0;
      onChanged();
      return this;
    }

    private int canBuy_ ;
    /**
     * <code>int32 canBuy = 8;</code>
     * @return The canBuy.
     */
    @Override
    public int getCanBuy() {
      return canBuy_;
    }
    /**
     * <code>int32 canBuy = 8;</code>
     * @param value The canBuy to set.
     * @return This builder for chaining.
     */
    public Builder setCanBuy(int value) {

      canBuy_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 canBuy = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearCanBuy() {

      canBuy_ = 0;
      onChanged();
      return this;
    }

    private int shopType_ ;
    /**
     * <pre>
     *商品小類型
     * </pre>
     *
     * <code>int32 shopType = 9;</code>
     * @return The shopType.
     */
    @Override
    public int getShopType() {
      return shopType_;
    }
    /**
     * <pre>
     *商品小類型
     * </pre>
     *
     * <code>int32 shopType = 9;</code>
     * @param value The shopType to set.
     * @return This builder for chaining.
     */
    public Builder setShopType(int value) {

      shopType_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *商品小類型
     * </pre>
     *
     * <code>int32 shopType = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearShopType() {

      shopType_ = 0;
      onChanged();
      return this;
    }

    private int shopTypeExtend_ ;
    /**
     * <pre>
     *大類型
     * </pre>
     *
     * <code>int32 shopTypeExtend = 10;</code>
     * @return The shopTypeExtend.
     */
    @Override
    public int getShopTypeExtend() {
      return shopTypeExtend_;
    }
    /**
     * <pre>
     *大類型
     * </pre>
     *
     * <code>int32 shopTypeExtend = 10;</code>
     * @param value The shopTypeExtend to set.
     * @return This builder for chaining.
     */
    public Builder setShopTypeExtend(int value) {

      shopTypeExtend_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *大類型
     * </pre>
     *
     * <code>int32 shopTypeExtend = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearShopTypeExtend() {

      shopTypeExtend_ = 0;
      onChanged();
      return this;
    }

    private int quality_ ;
    /**
     * <pre>
     *商品屬于未知稀有等級
     * </pre>
     *
     * <code>int32 quality = 11;</code>
     * @return The quality.
     */
    @Override
    public int getQuality() {
      return quality_;
    }
    /**
     * <pre>
     *商品屬于未知稀有等級
     * </pre>
     *
     * <code>int32 quality = 11;</code>
     * @param value The quality to set.
     * @return This builder for chaining.
     */
    public Builder setQuality(int value) {

      quality_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *商品屬于未知稀有等級
     * </pre>
     *
     * <code>int32 quality = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearQuality() {

      quality_ = 0;
      onChanged();
      return this;
    }

    private int labelId_ ;
    /**
     * <pre>
     *角標Id
     * </pre>
     *
     * <code>int32 labelId = 12;</code>
     * @return The labelId.
     */
    @Override
    public int getLabelId() {
      return labelId_;
    }
    /**
     * <pre>
     *角標Id
     * </pre>
     *
     * <code>int32 labelId = 12;</code>
     * @param value The labelId to set.
     * @return This builder for chaining.
     */
    public Builder setLabelId(int value) {

      labelId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *角標Id
     * </pre>
     *
     * <code>int32 labelId = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearLabelId() {

      labelId_ = 0;
      onChanged();
      return this;
    }

    private Object labelName_ = "";
    /**
     * <pre>
     *角標名稱
     * </pre>
     *
     * <code>string labelName = 13;</code>
     * @return The labelName.
     */
    public String getLabelName() {
      Object ref = labelName_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        labelName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *角標名稱
     * </pre>
     *
     * <code>string labelName = 13;</code>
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
     * <pre>
     *角標名稱
     * </pre>
     *
     * <code>string labelName = 13;</code>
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
     * <pre>
     *角標名稱
     * </pre>
     *
     * <code>string labelName = 13;</code>
     * @return This builder for chaining.
     */
    public Builder clearLabelName() {

      labelName_ = getDefaultInstance().getLabelName();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *角標名稱
     * </pre>
     *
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

    private Object labelUrl_ = "";
    /**
     * <pre>
     *角標URL
     * </pre>
     *
     * <code>string labelUrl = 14;</code>
     * @return The labelUrl.
     */
    public String getLabelUrl() {
      Object ref = labelUrl_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        labelUrl_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *角標URL
     * </pre>
     *
     * <code>string labelUrl = 14;</code>
     * @return The bytes for labelUrl.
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
     *角標URL
     * </pre>
     *
     * <code>string labelUrl = 14;</code>
     * @param value The labelUrl to set.
     * @return This builder for chaining.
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
     *角標URL
     * </pre>
     *
     * <code>string labelUrl = 14;</code>
     * @return This builder for chaining.
     */
    public Builder clearLabelUrl() {

      labelUrl_ = getDefaultInstance().getLabelUrl();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *角標URL
     * </pre>
     *
     * <code>string labelUrl = 14;</code>
     * @param value The bytes for labelUrl to set.
     * @return This builder for chaining.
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

    private int isObtain_ ;
    /**
     * <pre>
     *背包坐騎是否獲得
     * </pre>
     *
     * <code>int32 isObtain = 15;</code>
     * @return The isObtain.
     */
    @Override
    public int getIsObtain() {
      return isObtain_;
    }
    /**
     * <pre>
     *背包坐騎是否獲得
     * </pre>
     *
     * <code>int32 isObtain = 15;</code>
     * @param value The isObtain to set.
     * @return This builder for chaining.
     */
    public Builder setIsObtain(int value) {

      isObtain_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *背包坐騎是否獲得
     * </pre>
     *
     * <code>int32 isObtain = 15;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsObtain() {

      isObtain_ = 0;
      onChanged();
      return this;
    }

    private int enabled_ ;
    /**
     * <code>int32 enabled = 16;</code>
     * @return The enabled.
     */
    @Override
    public int getEnabled() {
      return enabled_;
    }
    /**
     * <code>int32 enabled = 16;</code>
     * @param value The enabled to set.
     * @return This builder for chaining.
     */
    public Builder setEnabled(int value) {

      enabled_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 enabled = 16;</code>
     * @return This builder for chaining.
     */
    public Builder clearEnabled() {

      enabled_ = 0;
      onChanged();
      return this;
    }

    private int limitDays_ ;
    /**
     * <pre>
     *剩余天數
     * </pre>
     *
     * <code>int32 limitDays = 17;</code>
     * @return The limitDays.
     */
    @Override
    public int getLimitDays() {
      return limitDays_;
    }
    /**
     * <pre>
     *剩余天數
     * </pre>
     *
     * <code>int32 limitDays = 17;</code>
     * @param value The limitDays to set.
     * @return This builder for chaining.
     */
    public Builder setLimitDays(int value) {

      limitDays_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *剩余天數
     * </pre>
     *
     * <code>int32 limitDays = 17;</code>
     * @return This builder for chaining.
     */
    public Builder clearLimitDays() {

      limitDays_ = 0;
      onChanged();
      return this;
    }

    private int state_ ;
    /**
     * <pre>
     *坐騎狀態
     * </pre>
     *
     * <code>int32 state = 18;</code>
     * @return The state.
     */
    @Override
    public int getState() {
      return state_;
    }
    /**
     * <pre>
     *坐騎狀態
     * </pre>
     *
     * <code>int32 state = 18;</code>
     * @param value The state to set.
     * @return This builder for chaining.
     */
    public Builder setState(int value) {

      state_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *坐騎狀態
     * </pre>
     *
     * <code>int32 state = 18;</code>
     * @return This builder for chaining.
     */
    public Builder clearState() {

      state_ = 0;
      onChanged();
      return this;
    }

    private Object activityCopywriting_ = "";
    /**
     * <pre>
     *活動文案
     * </pre>
     *
     * <code>string activityCopywriting = 19;</code>
     * @return The activityCopywriting.
     */
    public String getActivityCopywriting() {
      Object ref = activityCopywriting_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        activityCopywriting_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *活動文案
     * </pre>
     *
     * <code>string activityCopywriting = 19;</code>
     * @return The bytes for activityCopywriting.
     */
    public ByteString
        getActivityCopywritingBytes() {
      Object ref = activityCopywriting_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        activityCopywriting_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *活動文案
     * </pre>
     *
     * <code>string activityCopywriting = 19;</code>
     * @param value The activityCopywriting to set.
     * @return This builder for chaining.
     */
    public Builder setActivityCopywriting(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      activityCopywriting_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *活動文案
     * </pre>
     *
     * <code>string activityCopywriting = 19;</code>
     * @return This builder for chaining.
     */
    public Builder clearActivityCopywriting() {

      activityCopywriting_ = getDefaultInstance().getActivityCopywriting();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *活動文案
     * </pre>
     *
     * <code>string activityCopywriting = 19;</code>
     * @param value The bytes for activityCopywriting to set.
     * @return This builder for chaining.
     */
    public Builder setActivityCopywritingBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      activityCopywriting_ = value;
      onChanged();
      return this;
    }

    private Object activeUrl_ = "";
    /**
     * <pre>
     *活動URL
     * </pre>
     *
     * <code>string activeUrl = 20;</code>
     * @return The activeUrl.
     */
    public String getActiveUrl() {
      Object ref = activeUrl_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        activeUrl_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *活動URL
     * </pre>
     *
     * <code>string activeUrl = 20;</code>
     * @return The bytes for activeUrl.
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
     *活動URL
     * </pre>
     *
     * <code>string activeUrl = 20;</code>
     * @param value The activeUrl to set.
     * @return This builder for chaining.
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
     *活動URL
     * </pre>
     *
     * <code>string activeUrl = 20;</code>
     * @return This builder for chaining.
     */
    public Builder clearActiveUrl() {

      activeUrl_ = getDefaultInstance().getActiveUrl();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *活動URL
     * </pre>
     *
     * <code>string activeUrl = 20;</code>
     * @param value The bytes for activeUrl to set.
     * @return This builder for chaining.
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

    private int isMirror_ ;
    /**
     * <pre>
     *是否開啟鏡像
     * </pre>
     *
     * <code>int32 isMirror = 21;</code>
     * @return The isMirror.
     */
    @Override
    public int getIsMirror() {
      return isMirror_;
    }
    /**
     * <pre>
     *是否開啟鏡像
     * </pre>
     *
     * <code>int32 isMirror = 21;</code>
     * @param value The isMirror to set.
     * @return This builder for chaining.
     */
    public Builder setIsMirror(int value) {

      isMirror_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *是否開啟鏡像
     * </pre>
     *
     * <code>int32 isMirror = 21;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsMirror() {

      isMirror_ = 0;
      onChanged();
      return this;
    }

    private Object arGIFUrl_ = "";
    /**
     * <pre>
     *AR gif
     * </pre>
     *
     * <code>string arGIFUrl = 22;</code>
     * @return The arGIFUrl.
     */
    public String getArGIFUrl() {
      Object ref = arGIFUrl_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        arGIFUrl_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *AR gif
     * </pre>
     *
     * <code>string arGIFUrl = 22;</code>
     * @return The bytes for arGIFUrl.
     */
    public ByteString
        getArGIFUrlBytes() {
      Object ref = arGIFUrl_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        arGIFUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *AR gif
     * </pre>
     *
     * <code>string arGIFUrl = 22;</code>
     * @param value The arGIFUrl to set.
     * @return This builder for chaining.
     */
    public Builder setArGIFUrl(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      arGIFUrl_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *AR gif
     * </pre>
     *
     * <code>string arGIFUrl = 22;</code>
     * @return This builder for chaining.
     */
    public Builder clearArGIFUrl() {

      arGIFUrl_ = getDefaultInstance().getArGIFUrl();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *AR gif
     * </pre>
     *
     * <code>string arGIFUrl = 22;</code>
     * @param value The bytes for arGIFUrl to set.
     * @return This builder for chaining.
     */
    public Builder setArGIFUrlBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      arGIFUrl_ = value;
      onChanged();
      return this;
    }

    private int activeId_ ;
    /**
     * <pre>
     *活動Id
     * </pre>
     *
     * <code>int32 activeId = 23;</code>
     * @return The activeId.
     */
    @Override
    public int getActiveId() {
      return activeId_;
    }
    /**
     * <pre>
     *活動Id
     * </pre>
     *
     * <code>int32 activeId = 23;</code>
     * @param value The activeId to set.
     * @return This builder for chaining.
     */
    public Builder setActiveId(int value) {

      activeId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *活動Id
     * </pre>
     *
     * <code>int32 activeId = 23;</code>
     * @return This builder for chaining.
     */
    public Builder clearActiveId() {

      activeId_ = 0;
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


    // @@protoc_insertion_point(builder_scope:com.norrira.proto.GetUserRoomCarListReplyData)
  }

  // @@protoc_insertion_point(class_scope:com.norrira.proto.GetUserRoomCarListReplyData)
  private static final GetUserRoomCarListReplyData DEFAULT_INSTANCE;
  static {
    // Created with the no-argument constructor, so all ints are 0 and all strings are "".
    // newBuilder, toBuilder and mergeFrom compare against this instance by identity.
    DEFAULT_INSTANCE = new GetUserRoomCarListReplyData();
  }

  public static GetUserRoomCarListReplyData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<GetUserRoomCarListReplyData>
      PARSER = new AbstractParser<GetUserRoomCarListReplyData>() {
    @Override
    public GetUserRoomCarListReplyData parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse builds a fresh message through the stream constructor above.
      return new GetUserRoomCarListReplyData(input, extensionRegistry);
    }
  };

  public static Parser<GetUserRoomCarListReplyData> parser() {
    return PARSER;
  }

  @Override
  public Parser<GetUserRoomCarListReplyData> getParserForType() {
    return PARSER;
  }

  @Override
  public GetUserRoomCarListReplyData getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
