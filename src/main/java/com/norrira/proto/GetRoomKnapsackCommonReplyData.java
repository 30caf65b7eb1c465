/*
 * Holds one immutable record of nineteen numbered fields (integers, a long, a boolean and UTF-8
 * strings) and converts it to and from the protobuf binary wire format. Bytes come in through the
 * static parseFrom methods or the Builder's stream merge. Both go through PARSER into the private
 * stream constructor, which dispatches on each tag read. Bytes go out through writeTo, whose sizes
 * getSerializedSize predicts; both visit fields in number order and skip zero, false and empty
 * values. The nested Builder keeps mutable copies of the same fields, and buildPartial copies them
 * into a fresh message. The shared DEFAULT_INSTANCE is the all-default starting point that
 * newBuilder and the clear methods go back to.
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

/**
 * Protobuf type {@code com.norrira.proto.GetRoomKnapsackCommonReplyData}
 */
public final class GetRoomKnapsackCommonReplyData extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.norrira.proto.GetRoomKnapsackCommonReplyData)
        GetRoomKnapsackCommonReplyDataOrBuilder {
private static final long serialVersionUID = 0L;
  // Use GetRoomKnapsackCommonReplyData.newBuilder() to construct.
  private GetRoomKnapsackCommonReplyData(GeneratedMessageV3.Builder<?> builder) {
    // The base constructor takes over the builder's unknown fields; buildPartial then assigns each
    // declared field on the new instance.
    super(builder);
  }
  /**
   * Every string field starts as "" so no getter ever sees null. The numeric and boolean fields
   * keep Java's 0 and false, which are also the wire defaults. Both DEFAULT_INSTANCE and the
   * parsing constructor start from this state.
   */
  private GetRoomKnapsackCommonReplyData() {
    shopName_ = "";
    shopUrl_ = "";
    expirationTime_ = "";
    createTime_ = "";
    previewSfxUrl_ = "";
    arbicName_ = "";
    enDesc_ = "";
    arDesc_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(
      UnusedPrivateParameter unused) {
    // The protobuf runtime calls this through reflection when it needs a blank instance. The
    // parameter exists only to give the method a distinct signature, and its value is ignored.
    return new GetRoomKnapsackCommonReplyData();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Fields whose tags the parsing switch did not recognise end up here. writeTo,
    // getSerializedSize, equals and hashCode all include them, so such data survives a parse and
    // reserialize round trip.
    return this.unknownFields;
  }
  private GetRoomKnapsackCommonReplyData(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Running the plain constructor first means any field missing from the input keeps its default
    // ("", 0 or false) instead of null.
    this();
    // The registry is rejected before any bytes are consumed, so a null registry never leaves the
    // stream half read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Unrecognised fields collect in this local builder and are attached to the message in the
    // finally block, even if parsing fails.
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag packs the field number and wire type as number << 3 | type. readTag returns 0 when
        // the input is exhausted, which the case 0 branch treats as the end of this message.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // This branch takes any tag not matched below, including a known field number sent with
          // an unexpected wire type. For example, field 1 as length-delimited gives tag 10, which
          // lands here and is kept as unknown. parseUnknownField returns false on an end-group
          // tag, which also stops the loop. Where default sits among the case labels does not
          // affect matching.
          default: {
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 8: {

            // Tag 8 is field 1 with wire type 0 (varint). If the field appears more than once,
            // each read overwrites the last, so the final occurrence wins.
            shopId_ = input.readInt32();
            break;
          }
          case 18: {
            // Tag 18 is field 2 with wire type 2 (length-delimited). readStringRequireUtf8 throws
            // InvalidProtocolBufferException on invalid UTF-8, so a message built by parsing
            // always holds decoded Strings.
            String s = input.readStringRequireUtf8();

            shopName_ = s;
            break;
          }
          case 26: {
            String s = input.readStringRequireUtf8();

            shopUrl_ = s;
            break;
          }
          case 32: {

            // Tag 32 is 4 << 3 | 0, a varint for the quantity field.
            shopNum_ = input.readInt32();
            break;
          }
          case 40: {

            // Tag 40 is 5 << 3 | 0. The value is read as a 64-bit varint, so timestamps beyond the
            // int range are kept whole.
            expirationTimeStamp_ = input.readInt64();
            break;
          }
          case 50: {
            // Tag 50 is 6 << 3 | 2. Like every string case, it decodes eagerly and stores the
            // String itself.
            String s = input.readStringRequireUtf8();

            expirationTime_ = s;
            break;
          }
          case 58: {
            // Tag 58 is 7 << 3 | 2, the creation-time string.
            String s = input.readStringRequireUtf8();

            createTime_ = s;
            break;
          }
          case 64: {

            // Tags 64, 72 and 80 that follow are fields 8, 9 and 10, each a varint read as int32.
            shopSource_ = input.readInt32();
            break;
          }
          case 72: {

            shopPrice_ = input.readInt32();
            break;
          }
          case 80: {

            shopType_ = input.readInt32();
            break;
          }
          case 90: {
            // Tag 90 is 11 << 3 | 2.
            String s = input.readStringRequireUtf8();

            previewSfxUrl_ = s;
            break;
          }
          case 96: {

            // Tag 96 is 12 << 3 | 0.
            propType_ = input.readInt32();
            break;
          }
          case 106: {
            // Tag 106 is 13 << 3 | 2.
            String s = input.readStringRequireUtf8();

            arbicName_ = s;
            break;
          }
          case 112: {

            // Tag 112 is 14 << 3 | 0. readBool treats any nonzero varint as true.
            isCombo_ = input.readBool();
            break;
          }
          case 120: {

            // Tag 120 is 15 << 3 | 0, the largest tag that still fits in a single varint byte.
            fEffectsType_ = input.readInt32();
            break;
          }
          case 128: {

            // Tag 128 is 16 << 3 | 0. From field 16 on, the tag needs two varint bytes, which
            // getSerializedSize accounts for.
            fGiftType_ = input.readInt32();
            break;
          }
          case 138: {
            // Tags 138 and 146 are fields 17 and 18 with wire type 2, both strings.
            String s = input.readStringRequireUtf8();

            enDesc_ = s;
            break;
          }
          case 146: {
            String s = input.readStringRequireUtf8();

            arDesc_ = s;
            break;
          }
          case 152: {

            // Tag 152 is 19 << 3 | 0, the highest field number this switch handles. Anything above
            // it goes to the default branch.
            roomPropType_ = input.readInt32();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message rides on the exception so that Builder.mergeFrom can still merge
      // what was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Any other I/O failure is wrapped into the same exception type, with the partial message
      // attached the same way.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // This runs on both success and failure, so even an unfinished message carries the unknown
      // fields seen up to the error.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // The descriptor comes from the Api class and gives the field layout used for reflection.
    // hashCode also mixes it in, so messages of different types tend to hash apart.
    return Api.internal_static_roomWebApi_GetRoomKnapsackCommonReplyData_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The accessor table is bound lazily to this class and its Builder. It backs the
    // descriptor-based field access inherited from the base class.
    return Api.internal_static_roomWebApi_GetRoomKnapsackCommonReplyData_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            GetRoomKnapsackCommonReplyData.class, Builder.class);
  }

  /**
   * These constants repeat the field numbers written literally in the parsing switch, writeTo and
   * getSerializedSize; all four places must agree.
   */
  public static final int SHOPID_FIELD_NUMBER = 1;
  private int shopId_;
  /**
   * <pre>
   *店铺id
   * </pre>
   *
   * @return The shopId.
   */
  @Override
  public int getShopId() {
    return shopId_;
  }

  public static final int SHOPNAME_FIELD_NUMBER = 2;
  /**
   * This field holds either a String or a ByteString. Each getter converts on demand and caches
   * the result back here. volatile makes a cached conversion visible to other threads. A race
   * between two readers only repeats the conversion, because both produce equal values.
   */
  private volatile Object shopName_;
  /**
   * <pre>
   *店铺名称
   * </pre>
   *
   * @return The shopName.
   */
  @Override
  public String getShopName() {
    // The field is read once into a local so that the type test and the cast act on the same
    // reference, even if another thread swaps the cached form.
    Object ref = shopName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      // A ByteString reaches this branch only through the Builder's byte setters or
      // getShopNameBytes, since parsing stores Strings. Its UTF-8 was checked on entry, so
      // decoding is lossless.
      String s = bs.toStringUtf8();
      shopName_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *店铺名称
   * </pre>
   *
   * @return The bytes for shopName.
   */
  @Override
  public ByteString
      getShopNameBytes() {
    Object ref = shopName_;
    if (ref instanceof String) {
      // The encoded bytes replace the String in the field. Later byte reads then skip re-encoding,
      // while getShopName decodes back and re-caches a String.
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      shopName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int SHOPURL_FIELD_NUMBER = 3;
  private volatile Object shopUrl_;
  /**
   * <pre>
   *店铺图片
   * </pre>
   *
   * @return The shopUrl.
   */
  @Override
  public String getShopUrl() {
    // Same String-or-bytes caching as getShopName; a call to getShopUrlBytes may have left a
    // ByteString here.
    Object ref = shopUrl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      shopUrl_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *店铺图片
   * </pre>
   *
   * @return The bytes for shopUrl.
   */
  @Override
  public ByteString
      getShopUrlBytes() {
    // After this call the field holds bytes until the next getShopUrl call switches it back.
    Object ref = shopUrl_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      shopUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int SHOPNUM_FIELD_NUMBER = 4;
  private int shopNum_;
  /**
   * <pre>
   *背包数量
   * </pre>
   *
   * @return The shopNum.
   */
  @Override
  public int getShopNum() {
    return shopNum_;
  }

  public static final int EXPIRATIONTIMESTAMP_FIELD_NUMBER = 5;
  /**
   * This is the only 64-bit field. It is written with writeInt64 and hashed through
   * Internal.hashLong, which folds the high and low 32 bits together.
   */
  private long expirationTimeStamp_;
  /**
   * <pre>
   *到期时间戳
   * </pre>
   *
   * @return The expirationTimeStamp.
   */
  @Override
  public long getExpirationTimeStamp() {
    return expirationTimeStamp_;
  }

  public static final int EXPIRATIONTIME_FIELD_NUMBER = 6;
  private volatile Object expirationTime_;
  /**
   * <pre>
   *到期时间
   * </pre>
   *
   * @return The expirationTime.
   */
  @Override
  public String getExpirationTime() {
    // Decodes and caches exactly as the other string getters do. No date parsing happens here; the
    // text is returned as stored.
    Object ref = expirationTime_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      expirationTime_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *到期时间
   * </pre>
   *
   * @return The bytes for expirationTime.
   */
  @Override
  public ByteString
      getExpirationTimeBytes() {
    // Encodes the expiration text once and keeps the bytes for later byte reads.
    Object ref = expirationTime_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      expirationTime_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int CREATETIME_FIELD_NUMBER = 7;
  private volatile Object createTime_;
  /**
   * <pre>
   *创建时间
   * </pre>
   *
   * @return The createTime.
   */
  @Override
  public String getCreateTime() {
    // Same two-form cache, here for field 7.
    Object ref = createTime_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      createTime_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *创建时间
   * </pre>
   *
   * @return The bytes for createTime.
   */
  @Override
  public ByteString
      getCreateTimeBytes() {
    // Byte form of field 7, cached in place of the String.
    Object ref = createTime_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      createTime_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int SHOPSOURCE_FIELD_NUMBER = 8;
  /**
   * Field 8 is a plain int32 with no range check. Negative values are allowed and cost ten bytes
   * on the wire.
   */
  private int shopSource_;
  /**
   * <pre>
   * 来源
   * </pre>
   *
   * @return The shopSource.
   */
  @Override
  public int getShopSource() {
    return shopSource_;
  }

  public static final int SHOPPRICE_FIELD_NUMBER = 9;
  private int shopPrice_;
  /**
   * <pre>
   *商品价格
   * </pre>
   *
   * @return The shopPrice.
   */
  @Override
  public int getShopPrice() {
    return shopPrice_;
  }

  public static final int SHOPTYPE_FIELD_NUMBER = 10;
  /**
   * Field 10 behaves like the other int32 fields: zero means unset and is never written.
   */
  private int shopType_;
  /**
   * @return The shopType.
   */
  @Override
  public int getShopType() {
    return shopType_;
  }

  public static final int PREVIEWSFXURL_FIELD_NUMBER = 11;
  private volatile Object previewSfxUrl_;
  /**
   * <pre>
   *预览动画地址
   * </pre>
   *
   * @return The previewSfxUrl.
   */
  @Override
  public String getPreviewSfxUrl() {
    // Same two-form cache for field 11.
    Object ref = previewSfxUrl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      previewSfxUrl_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *预览动画地址
   * </pre>
   *
   * @return The bytes for previewSfxUrl.
   */
  @Override
  public ByteString
      getPreviewSfxUrlBytes() {
    // Byte form of field 11, cached the same way.
    Object ref = previewSfxUrl_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      previewSfxUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int PROPTYPE_FIELD_NUMBER = 12;
  private int propType_;
  /**
   * <pre>
   *道具类型
   * </pre>
   *
   * @return The propType.
   */
  @Override
  public int getPropType() {
    return propType_;
  }

  public static final int ARBICNAME_FIELD_NUMBER = 13;
  /**
   * The field name is kept as declared. It is an ordinary UTF-8 string, field 13.
   */
  private volatile Object arbicName_;
  /**
   * @return The arbicName.
   */
  @Override
  public String getArbicName() {
    // Same conversion and caching as every other string getter.
    Object ref = arbicName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      arbicName_ = s;
      return s;
    }
  }
  /**
   * @return The bytes for arbicName.
   */
  @Override
  public ByteString
      getArbicNameBytes() {
    // Byte form of field 13, cached in place of the String.
    Object ref = arbicName_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      arbicName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ISCOMBO_FIELD_NUMBER = 14;
  /**
   * Field 14. Since false is the default, only true is ever written, as tag 112 followed by the
   * byte 1.
   */
  private boolean isCombo_;
  /**
   * <pre>
   *是否是combo特效
   * </pre>
   *
   * @return The isCombo.
   */
  @Override
  public boolean getIsCombo() {
    return isCombo_;
  }

  public static final int FEFFECTSTYPE_FIELD_NUMBER = 15;
  /**
   * Field 15, an int32 with no checks on its value.
   */
  private int fEffectsType_;
  /**
   * @return The fEffectsType.
   */
  @Override
  public int getFEffectsType() {
    return fEffectsType_;
  }

  public static final int FGIFTTYPE_FIELD_NUMBER = 16;
  private int fGiftType_;
  /**
   * <pre>
   *礼物类型
   * </pre>
   *
   * @return The fGiftType.
   */
  @Override
  public int getFGiftType() {
    return fGiftType_;
  }

  public static final int ENDESC_FIELD_NUMBER = 17;
  /**
   * Fields 17 and 18 are separate strings that share an identical existing comment. Nothing ties
   * their contents together.
   */
  private volatile Object enDesc_;
  /**
   * <pre>
   *简介
   * </pre>
   *
   * @return The enDesc.
   */
  @Override
  public String getEnDesc() {
    // Decodes and caches field 17 like the other strings.
    Object ref = enDesc_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      enDesc_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *简介
   * </pre>
   *
   * @return The bytes for enDesc.
   */
  @Override
  public ByteString
      getEnDescBytes() {
    // Byte form of field 17, cached in place of the String.
    Object ref = enDesc_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      enDesc_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ARDESC_FIELD_NUMBER = 18;
  private volatile Object arDesc_;
  /**
   * <pre>
   *简介
   * </pre>
   *
   * @return The arDesc.
   */
  @Override
  public String getArDesc() {
    // Decodes and caches field 18 like the other strings.
    Object ref = arDesc_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      arDesc_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *简介
   * </pre>
   *
   * @return The bytes for arDesc.
   */
  @Override
  public ByteString
      getArDescBytes() {
    // Byte form of field 18, cached in place of the String.
    Object ref = arDesc_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      arDesc_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ROOMPROPTYPE_FIELD_NUMBER = 19;
  /**
   * Field 19 is the highest-numbered field and the last one written by writeTo.
   */
  private int roomPropType_;
  /**
   * <pre>
   *房间道具动效类型
   * </pre>
   *
   * @return The roomPropType.
   */
  @Override
  public int getRoomPropType() {
    return roomPropType_;
  }

  /**
   * Three states: -1 means not yet checked, 0 means missing required data, 1 means complete. No
   * field here is required, so the check below always settles on 1.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // The answer is stored before returning, so later calls take the early return.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Zero, false and empty values are skipped, so a field explicitly set to its default cannot be
    // told apart from an absent one. For example, shopId_ = 5 writes the bytes 0x08 0x05, while
    // shopId_ = 0 writes nothing.
    if (shopId_ != 0) {
      output.writeInt32(1, shopId_);
    }
    // isStringEmpty accepts either the String or the ByteString form held in the field, so writing
    // never forces a conversion in the getters.
    if (!GeneratedMessageV3.isStringEmpty(shopName_)) {
      GeneratedMessageV3.writeString(output, 2, shopName_);
    }
    if (!GeneratedMessageV3.isStringEmpty(shopUrl_)) {
      GeneratedMessageV3.writeString(output, 3, shopUrl_);
    }
    if (shopNum_ != 0) {
      output.writeInt32(4, shopNum_);
    }
    if (expirationTimeStamp_ != 0L) {
      output.writeInt64(5, expirationTimeStamp_);
    }
    if (!GeneratedMessageV3.isStringEmpty(expirationTime_)) {
      GeneratedMessageV3.writeString(output, 6, expirationTime_);
    }
    if (!GeneratedMessageV3.isStringEmpty(createTime_)) {
      GeneratedMessageV3.writeString(output, 7, createTime_);
    }
    if (shopSource_ != 0) {
      output.writeInt32(8, shopSource_);
    }
    if (shopPrice_ != 0) {
      output.writeInt32(9, shopPrice_);
    }
    if (shopType_ != 0) {
      output.writeInt32(10, shopType_);
    }
    if (!GeneratedMessageV3.isStringEmpty(previewSfxUrl_)) {
      GeneratedMessageV3.writeString(output, 11, previewSfxUrl_);
    }
    if (propType_ != 0) {
      output.writeInt32(12, propType_);
    }
    if (!GeneratedMessageV3.isStringEmpty(arbicName_)) {
      GeneratedMessageV3.writeString(output, 13, arbicName_);
    }
    // Comparing against false keeps the same skip-the-default rule as the numeric fields.
    if (isCombo_ != false) {
      output.writeBool(14, isCombo_);
    }
    if (fEffectsType_ != 0) {
      output.writeInt32(15, fEffectsType_);
    }
    if (fGiftType_ != 0) {
      output.writeInt32(16, fGiftType_);
    }
    if (!GeneratedMessageV3.isStringEmpty(enDesc_)) {
      GeneratedMessageV3.writeString(output, 17, enDesc_);
    }
    if (!GeneratedMessageV3.isStringEmpty(arDesc_)) {
      GeneratedMessageV3.writeString(output, 18, arDesc_);
    }
    if (roomPropType_ != 0) {
      output.writeInt32(19, roomPropType_);
    }
    // Unknown fields go last, after the declared fields in ascending number order. Their original
    // position in the input is not preserved.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed. Because the message cannot change after construction, the first
    // result is cached and reused.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each compute call counts the tag bytes plus the value bytes. Field 1 with value 5 is 2
    // bytes. Value -1 is 11 bytes, because negative int32 values are sign-extended to a ten-byte
    // varint.
    if (shopId_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, shopId_);
    }
    // computeStringSize adds the tag, a varint length and the UTF-8 byte count.
    if (!GeneratedMessageV3.isStringEmpty(shopName_)) {
      size += GeneratedMessageV3.computeStringSize(2, shopName_);
    }
    if (!GeneratedMessageV3.isStringEmpty(shopUrl_)) {
      size += GeneratedMessageV3.computeStringSize(3, shopUrl_);
    }
    if (shopNum_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(4, shopNum_);
    }
    if (expirationTimeStamp_ != 0L) {
      // A 64-bit varint uses up to ten bytes for the value, plus one byte for this tag.
      size += CodedOutputStream
        .computeInt64Size(5, expirationTimeStamp_);
    }
    if (!GeneratedMessageV3.isStringEmpty(expirationTime_)) {
      size += GeneratedMessageV3.computeStringSize(6, expirationTime_);
    }
    if (!GeneratedMessageV3.isStringEmpty(createTime_)) {
      size += GeneratedMessageV3.computeStringSize(7, createTime_);
    }
    if (shopSource_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(8, shopSource_);
    }
    if (shopPrice_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(9, shopPrice_);
    }
    if (shopType_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(10, shopType_);
    }
    if (!GeneratedMessageV3.isStringEmpty(previewSfxUrl_)) {
      size += GeneratedMessageV3.computeStringSize(11, previewSfxUrl_);
    }
    if (propType_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(12, propType_);
    }
    if (!GeneratedMessageV3.isStringEmpty(arbicName_)) {
      size += GeneratedMessageV3.computeStringSize(13, arbicName_);
    }
    if (isCombo_ != false) {
      // A true boolean always costs 2 bytes: one for tag 112 and one for the value.
      size += CodedOutputStream
        .computeBoolSize(14, isCombo_);
    }
    if (fEffectsType_ != 0) {
      // computeInt32Size(15, v) uses one tag byte; the field 16 and 19 entries below use two.
      size += CodedOutputStream
        .computeInt32Size(15, fEffectsType_);
    }
    if (fGiftType_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(16, fGiftType_);
    }
    if (!GeneratedMessageV3.isStringEmpty(enDesc_)) {
      size += GeneratedMessageV3.computeStringSize(17, enDesc_);
    }
    if (!GeneratedMessageV3.isStringEmpty(arDesc_)) {
      size += GeneratedMessageV3.computeStringSize(18, arDesc_);
    }
    if (roomPropType_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(19, roomPropType_);
    }
    // Every condition above mirrors one in writeTo. The two methods must stay in step, or
    // length-prefixed output will be wrong.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Identity is checked first as a shortcut.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof GetRoomKnapsackCommonReplyData)) {
      // A different class, including a dynamic message of the same type, is left to the base
      // class's descriptor-based comparison.
      return super.equals(obj);
    }
    GetRoomKnapsackCommonReplyData other = (GetRoomKnapsackCommonReplyData) obj;

    // Each field is compared by value through its getter. String fields compare decoded text, so a
    // String-backed and a ByteString-backed copy with the same content are equal.
    if (getShopId()
        != other.getShopId()) return false;
    if (!getShopName()
        .equals(other.getShopName())) return false;
    if (!getShopUrl()
        .equals(other.getShopUrl())) return false;
    if (getShopNum()
        != other.getShopNum()) return false;
    if (getExpirationTimeStamp()
        != other.getExpirationTimeStamp()) return false;
    if (!getExpirationTime()
        .equals(other.getExpirationTime())) return false;
    if (!getCreateTime()
        .equals(other.getCreateTime())) return false;
    if (getShopSource()
        != other.getShopSource()) return false;
    if (getShopPrice()
        != other.getShopPrice()) return false;
    if (getShopType()
        != other.getShopType()) return false;
    if (!getPreviewSfxUrl()
        .equals(other.getPreviewSfxUrl())) return false;
    if (getPropType()
        != other.getPropType()) return false;
    if (!getArbicName()
        .equals(other.getArbicName())) return false;
    if (getIsCombo()
        != other.getIsCombo()) return false;
    if (getFEffectsType()
        != other.getFEffectsType()) return false;
    if (getFGiftType()
        != other.getFGiftType()) return false;
    if (!getEnDesc()
        .equals(other.getEnDesc())) return false;
    if (!getArDesc()
        .equals(other.getArDesc())) return false;
    if (getRoomPropType()
        != other.getRoomPropType()) return false;
    // Unknown fields count toward equality, so two messages that differ only in unrecognised data
    // are unequal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero marks "not computed". A message whose hash really works out to 0 is simply recomputed
    // on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // The seed 41 is mixed with the descriptor. Each field then folds in as hash = 37·hash +
    // number followed by hash = 53·hash + value. For example, from hash h, shopId 3 gives 53·(37·h
    // + 1) + 3. Overflow wraps silently, as int arithmetic does in Java.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + SHOPID_FIELD_NUMBER;
    hash = (53 * hash) + getShopId();
    hash = (37 * hash) + SHOPNAME_FIELD_NUMBER;
    hash = (53 * hash) + getShopName().hashCode();
    hash = (37 * hash) + SHOPURL_FIELD_NUMBER;
    hash = (53 * hash) + getShopUrl().hashCode();
    hash = (37 * hash) + SHOPNUM_FIELD_NUMBER;
    hash = (53 * hash) + getShopNum();
    hash = (37 * hash) + EXPIRATIONTIMESTAMP_FIELD_NUMBER;
    // Internal.hashLong folds the long into an int by XOR-ing its high and low halves.
    hash = (53 * hash) + Internal.hashLong(
        getExpirationTimeStamp());
    hash = (37 * hash) + EXPIRATIONTIME_FIELD_NUMBER;
    hash = (53 * hash) + getExpirationTime().hashCode();
    hash = (37 * hash) + CREATETIME_FIELD_NUMBER;
    hash = (53 * hash) + getCreateTime().hashCode();
    hash = (37 * hash) + SHOPSOURCE_FIELD_NUMBER;
    hash = (53 * hash) + getShopSource();
    hash = (37 * hash) + SHOPPRICE_FIELD_NUMBER;
    hash = (53 * hash) + getShopPrice();
    hash = (37 * hash) + SHOPTYPE_FIELD_NUMBER;
    hash = (53 * hash) + getShopType();
    hash = (37 * hash) + PREVIEWSFXURL_FIELD_NUMBER;
    hash = (53 * hash) + getPreviewSfxUrl().hashCode();
    hash = (37 * hash) + PROPTYPE_FIELD_NUMBER;
    hash = (53 * hash) + getPropType();
    hash = (37 * hash) + ARBICNAME_FIELD_NUMBER;
    hash = (53 * hash) + getArbicName().hashCode();
    hash = (37 * hash) + ISCOMBO_FIELD_NUMBER;
    // Internal.hashBoolean maps true and false to the same fixed constants that Boolean.hashCode
    // uses.
    hash = (53 * hash) + Internal.hashBoolean(
        getIsCombo());
    hash = (37 * hash) + FEFFECTSTYPE_FIELD_NUMBER;
    hash = (53 * hash) + getFEffectsType();
    hash = (37 * hash) + FGIFTTYPE_FIELD_NUMBER;
    hash = (53 * hash) + getFGiftType();
    hash = (37 * hash) + ENDESC_FIELD_NUMBER;
    hash = (53 * hash) + getEnDesc().hashCode();
    hash = (37 * hash) + ARDESC_FIELD_NUMBER;
    hash = (53 * hash) + getArDesc().hashCode();
    hash = (37 * hash) + ROOMPROPTYPE_FIELD_NUMBER;
    hash = (53 * hash) + getRoomPropType();
    // Unknown fields enter last with multiplier 29, matching their part in equals.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static GetRoomKnapsackCommonReplyData parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Every parseFrom overload hands off to PARSER, which runs the parsing constructor. Its
    // initialization check cannot fail here, so only malformed bytes cause an exception.
    return PARSER.parseFrom(data);
  }
  public static GetRoomKnapsackCommonReplyData parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // The registry is passed through to the parsing constructor, which throws NullPointerException
    // if it is null.
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static GetRoomKnapsackCommonReplyData parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static GetRoomKnapsackCommonReplyData parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static GetRoomKnapsackCommonReplyData parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static GetRoomKnapsackCommonReplyData parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static GetRoomKnapsackCommonReplyData parseFrom(InputStream input)
      throws IOException {
    // The stream variants go through parseWithIOException, so a plain read failure surfaces as
    // IOException rather than as a protocol error.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static GetRoomKnapsackCommonReplyData parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static GetRoomKnapsackCommonReplyData parseDelimitedFrom(InputStream input)
      throws IOException {
    // The delimited form first reads a varint byte count and then parses exactly that many bytes,
    // leaving the stream positioned at the next message. It returns null if the stream is already
    // at its end.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static GetRoomKnapsackCommonReplyData parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static GetRoomKnapsackCommonReplyData parseFrom(
      CodedInputStream input)
      throws IOException {
    // The CodedInputStream variant reads from the caller's current position and shares the same
    // error handling as the InputStream forms.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static GetRoomKnapsackCommonReplyData parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // This is the same as calling toBuilder on the default instance, which yields an empty
    // Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetRoomKnapsackCommonReplyData prototype) {
    // Copying a prototype is a merge into an empty builder. Only the prototype's non-default
    // fields are assigned, which leaves the same values.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so merging is skipped for it.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // The parent lets this builder report changes to an enclosing builder through onChanged.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.norrira.proto.GetRoomKnapsackCommonReplyData}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.norrira.proto.GetRoomKnapsackCommonReplyData)
      GetRoomKnapsackCommonReplyDataOrBuilder {
  public static final Descriptors.Descriptor
      getDescriptor() {
      // Returns the same descriptor as the message class, so reflective code sees one field layout
      // for both.
      return Api.internal_static_roomWebApi_GetRoomKnapsackCommonReplyData_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Api.internal_static_roomWebApi_GetRoomKnapsackCommonReplyData_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              GetRoomKnapsackCommonReplyData.class, Builder.class);
    }

    // Construct using com.norrira.proto.GetRoomKnapsackCommonReplyData.newBuilder()
    private Builder() {
      // This message has no nested message fields, so the forced-initialization check below has
      // nothing to set up.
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
      // super.clear drops unknown fields. Each declared field then goes back to the value the
      // message's no-arg constructor gives it.
      super.clear();
      shopId_ = 0;

      shopName_ = "";

      shopUrl_ = "";

      shopNum_ = 0;

      expirationTimeStamp_ = 0L;

      expirationTime_ = "";

      createTime_ = "";

      shopSource_ = 0;

      shopPrice_ = 0;

      shopType_ = 0;

      previewSfxUrl_ = "";

      propType_ = 0;

      arbicName_ = "";

      isCombo_ = false;

      fEffectsType_ = 0;

      fGiftType_ = 0;

      enDesc_ = "";

      arDesc_ = "";

      roomPropType_ = 0;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Api.internal_static_roomWebApi_GetRoomKnapsackCommonReplyData_descriptor;
    }

    @Override
    public GetRoomKnapsackCommonReplyData getDefaultInstanceForType() {
      return GetRoomKnapsackCommonReplyData.getDefaultInstance();
    }

    @Override
    public GetRoomKnapsackCommonReplyData build() {
      // build adds only the initialization check to buildPartial. That check always passes here,
      // so the exception branch is never taken.
      GetRoomKnapsackCommonReplyData result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public GetRoomKnapsackCommonReplyData buildPartial() {
      // Field values are handed over by reference. Strings and ByteStrings are immutable, so the
      // builder can keep changing without affecting the result.
      GetRoomKnapsackCommonReplyData result = new GetRoomKnapsackCommonReplyData(this);
      result.shopId_ = shopId_;
      result.shopName_ = shopName_;
      result.shopUrl_ = shopUrl_;
      result.shopNum_ = shopNum_;
      result.expirationTimeStamp_ = expirationTimeStamp_;
      result.expirationTime_ = expirationTime_;
      result.createTime_ = createTime_;
      result.shopSource_ = shopSource_;
      result.shopPrice_ = shopPrice_;
      result.shopType_ = shopType_;
      result.previewSfxUrl_ = previewSfxUrl_;
      result.propType_ = propType_;
      result.arbicName_ = arbicName_;
      result.isCombo_ = isCombo_;
      result.fEffectsType_ = fEffectsType_;
      result.fGiftType_ = fGiftType_;
      result.enDesc_ = enDesc_;
      result.arDesc_ = arDesc_;
      result.roomPropType_ = roomPropType_;
      // onBuilt lets the base class know a message has been built from this builder.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      // This and the overrides that follow only narrow the return type to Builder, so calls can be
      // chained. The work is done in the base class.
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
      // A message of this exact class takes the typed merge below. Anything else goes to the base
      // class's descriptor-driven merge.
      if (other instanceof GetRoomKnapsackCommonReplyData) {
        return mergeFrom((GetRoomKnapsackCommonReplyData)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(GetRoomKnapsackCommonReplyData other) {
      // The default instance has no non-default fields, so merging it would change nothing.
      if (other == GetRoomKnapsackCommonReplyData.getDefaultInstance()) return this;
      // Only non-default values overwrite, so a merge can never reset a field to 0, false or "".
      // For example, with this shopId 7: other 0 leaves 7, and other 9 gives 9.
      if (other.getShopId() != 0) {
        setShopId(other.getShopId());
      }
      if (!other.getShopName().isEmpty()) {
        // The raw field object is copied in whichever form it holds, String or ByteString,
        // avoiding a conversion. onChanged is called because no setter runs on this path.
        shopName_ = other.shopName_;
        onChanged();
      }
      if (!other.getShopUrl().isEmpty()) {
        shopUrl_ = other.shopUrl_;
        onChanged();
      }
      if (other.getShopNum() != 0) {
        setShopNum(other.getShopNum());
      }
      if (other.getExpirationTimeStamp() != 0L) {
        setExpirationTimeStamp(other.getExpirationTimeStamp());
      }
      if (!other.getExpirationTime().isEmpty()) {
        expirationTime_ = other.expirationTime_;
        onChanged();
      }
      if (!other.getCreateTime().isEmpty()) {
        createTime_ = other.createTime_;
        onChanged();
      }
      if (other.getShopSource() != 0) {
        setShopSource(other.getShopSource());
      }
      if (other.getShopPrice() != 0) {
        setShopPrice(other.getShopPrice());
      }
      if (other.getShopType() != 0) {
        setShopType(other.getShopType());
      }
      if (!other.getPreviewSfxUrl().isEmpty()) {
        previewSfxUrl_ = other.previewSfxUrl_;
        onChanged();
      }
      if (other.getPropType() != 0) {
        setPropType(other.getPropType());
      }
      if (!other.getArbicName().isEmpty()) {
        arbicName_ = other.arbicName_;
        onChanged();
      }
      if (other.getIsCombo() != false) {
        setIsCombo(other.getIsCombo());
      }
      if (other.getFEffectsType() != 0) {
        setFEffectsType(other.getFEffectsType());
      }
      if (other.getFGiftType() != 0) {
        setFGiftType(other.getFGiftType());
      }
      if (!other.getEnDesc().isEmpty()) {
        enDesc_ = other.enDesc_;
        onChanged();
      }
      if (!other.getArDesc().isEmpty()) {
        arDesc_ = other.arDesc_;
        onChanged();
      }
      if (other.getRoomPropType() != 0) {
        setRoomPropType(other.getRoomPropType());
      }
      // Unknown fields from the other message are added to this builder's own rather than
      // replacing them.
      this.mergeUnknownFields(other.unknownFields);
      // One more change notification covers the unknown-field merge, even when no declared field
      // changed.
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // With no required fields, a builder is complete in any state.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      GetRoomKnapsackCommonReplyData parsedMessage = null;
      try {
        // Parsing builds a separate message, which is then merged field by field into this builder
        // under the non-default rule above.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On failure, the partly read message attached to the exception is kept, so the finally
        // block still merges what was decoded. unwrapIOException then rethrows the underlying
        // IOException if one caused the failure.
        parsedMessage = (GetRoomKnapsackCommonReplyData) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Builder fields are plain and not volatile like the message's. The builder is meant for one
     * thread at a time.
     */
    private int shopId_ ;
    /**
     * <pre>
     *店铺id
     * </pre>
     *
     * @return The shopId.
     */
    @Override
    public int getShopId() {
      return shopId_;
    }
    /**
     * <pre>
     *店铺id
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder setShopId(int value) {
      
      // No range check is made; any int is accepted, including 0, which just makes the field
      // absent on the wire.
      shopId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *店铺id
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearShopId() {
      
      shopId_ = 0;
      onChanged();
      return this;
    }

    /**
     * As in the message, this holds a String or a ByteString, starting from "" so the getters
     * never see null.
     */
    private Object shopName_ = "";
    /**
     * <pre>
     *店铺名称
     * </pre>
     *
     * @return The shopName.
     */
    public String getShopName() {
      Object ref = shopName_;
      // The branch order is reversed compared with the message's getter, but the effect is the
      // same: decode once and cache the String.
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
     *店铺名称
     * </pre>
     *
     * @return The bytes for shopName.
     */
    public ByteString
        getShopNameBytes() {
      // The byte form is cached back into the builder field. buildPartial then passes it to the
      // message in that form.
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
     *店铺名称
     * </pre>
     *
     * @param value The shopName to set.
     * @return This builder for chaining.
     */
    public Builder setShopName(
        String value) {
      // null is rejected. To make the field empty, pass "" or call clearShopName.
      if (value == null) {
    throw new NullPointerException();
  }
  
      shopName_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *店铺名称
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearShopName() {
      
      // Clearing copies the default instance's value, which is "".
      shopName_ = getDefaultInstance().getShopName();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *店铺名称
     * </pre>
     *
     * @param value The bytes for shopName to set.
     * @return This builder for chaining.
     */
    public Builder setShopNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid UTF-8, so
  // later decoding is always lossless.
  checkByteStringIsUtf8(value);
      
      shopName_ = value;
      onChanged();
      return this;
    }

    private Object shopUrl_ = "";
    /**
     * <pre>
     *店铺图片
     * </pre>
     *
     * @return The shopUrl.
     */
    public String getShopUrl() {
      // Same lazy decode and cache as getShopName, for field 3.
      Object ref = shopUrl_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        shopUrl_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *店铺图片
     * </pre>
     *
     * @return The bytes for shopUrl.
     */
    public ByteString
        getShopUrlBytes() {
      Object ref = shopUrl_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        shopUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *店铺图片
     * </pre>
     *
     * @param value The shopUrl to set.
     * @return This builder for chaining.
     */
    public Builder setShopUrl(
        String value) {
      // null is rejected here too; an empty string is the way to mark the field unset.
      if (value == null) {
    throw new NullPointerException();
  }
  
      shopUrl_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *店铺图片
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearShopUrl() {
      
      // Resets to the default instance's "" rather than to null.
      shopUrl_ = getDefaultInstance().getShopUrl();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *店铺图片
     * </pre>
     *
     * @param value The bytes for shopUrl to set.
     * @return This builder for chaining.
     */
    public Builder setShopUrlBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes are validated as UTF-8 before they are stored, as in every byte setter.
  checkByteStringIsUtf8(value);
      
      shopUrl_ = value;
      onChanged();
      return this;
    }

    /**
     * Like every builder field, this starts at the message's default so an unset builder builds a
     * default message.
     */
    private int shopNum_ ;
    /**
     * <pre>
     *背包数量
     * </pre>
     *
     * @return The shopNum.
     */
    @Override
    public int getShopNum() {
      return shopNum_;
    }
    /**
     * <pre>
     *背包数量
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder setShopNum(int value) {
      
      // No range check; a negative count is stored as given.
      shopNum_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *背包数量
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearShopNum() {
      
      shopNum_ = 0;
      onChanged();
      return this;
    }

    private long expirationTimeStamp_ ;
    /**
     * <pre>
     *到期时间戳
     * </pre>
     *
     * @return The expirationTimeStamp.
     */
    @Override
    public long getExpirationTimeStamp() {
      return expirationTimeStamp_;
    }
    /**
     * <pre>
     *到期时间戳
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder setExpirationTimeStamp(long value) {
      
      // Any long is accepted; 0 is the default and is not written.
      expirationTimeStamp_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *到期时间戳
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearExpirationTimeStamp() {
      
      expirationTimeStamp_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Holds the text form of the expiration time as a String or ByteString, starting from "".
     */
    private Object expirationTime_ = "";
    /**
     * <pre>
     *到期时间
     * </pre>
     *
     * @return The expirationTime.
     */
    public String getExpirationTime() {
      Object ref = expirationTime_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        expirationTime_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *到期时间
     * </pre>
     *
     * @return The bytes for expirationTime.
     */
    public ByteString
        getExpirationTimeBytes() {
      Object ref = expirationTime_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        expirationTime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *到期时间
     * </pre>
     *
     * @param value The expirationTime to set.
     * @return This builder for chaining.
     */
    public Builder setExpirationTime(
        String value) {
      // null is rejected with NullPointerException.
      if (value == null) {
    throw new NullPointerException();
  }
  
      expirationTime_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *到期时间
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearExpirationTime() {
      
      expirationTime_ = getDefaultInstance().getExpirationTime();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *到期时间
     * </pre>
     *
     * @param value The bytes for expirationTime to set.
     * @return This builder for chaining.
     */
    public Builder setExpirationTimeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 throws before the field changes, so a failed call leaves the builder as it was.
  checkByteStringIsUtf8(value);
      
      expirationTime_ = value;
      onChanged();
      return this;
    }

    /**
     * Field 7's builder copy, in the same two-form cache as the other strings.
     */
    private Object createTime_ = "";
    /**
     * <pre>
     *创建时间
     * </pre>
     *
     * @return The createTime.
     */
    public String getCreateTime() {
      Object ref = createTime_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        createTime_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *创建时间
     * </pre>
     *
     * @return The bytes for createTime.
     */
    public ByteString
        getCreateTimeBytes() {
      Object ref = createTime_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        createTime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *创建时间
     * </pre>
     *
     * @param value The createTime to set.
     * @return This builder for chaining.
     */
    public Builder setCreateTime(
        String value) {
      // null is rejected; use clearCreateTime or "" to empty the field.
      if (value == null) {
    throw new NullPointerException();
  }
  
      createTime_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *创建时间
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearCreateTime() {
      
      createTime_ = getDefaultInstance().getCreateTime();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *创建时间
     * </pre>
     *
     * @param value The bytes for createTime to set.
     * @return This builder for chaining.
     */
    public Builder setCreateTimeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 throws before the field changes.
  checkByteStringIsUtf8(value);
      
      createTime_ = value;
      onChanged();
      return this;
    }

    private int shopSource_ ;
    /**
     * <pre>
     * 来源
     * </pre>
     *
     * @return The shopSource.
     */
    @Override
    public int getShopSource() {
      return shopSource_;
    }
    /**
     * <pre>
     * 来源
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder setShopSource(int value) {
      
      // Stored as given; the value is not checked against any set of allowed values.
      shopSource_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 来源
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearShopSource() {
      
      shopSource_ = 0;
      onChanged();
      return this;
    }

    private int shopPrice_ ;
    /**
     * <pre>
     *商品价格
     * </pre>
     *
     * @return The shopPrice.
     */
    @Override
    public int getShopPrice() {
      return shopPrice_;
    }
    /**
     * <pre>
     *商品价格
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder setShopPrice(int value) {
      
      // No sign or range check is applied to the price.
      shopPrice_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *商品价格
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearShopPrice() {
      
      shopPrice_ = 0;
      onChanged();
      return this;
    }

    private int shopType_ ;
    /**
     * @return The shopType.
     */
    @Override
    public int getShopType() {
      return shopType_;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder setShopType(int value) {
      
      // Any int is accepted for field 10.
      shopType_ = value;
      onChanged();
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearShopType() {
      
      shopType_ = 0;
      onChanged();
      return this;
    }

    /**
     * Field 11's builder copy, starting from "".
     */
    private Object previewSfxUrl_ = "";
    /**
     * <pre>
     *预览动画地址
     * </pre>
     *
     * @return The previewSfxUrl.
     */
    public String getPreviewSfxUrl() {
      Object ref = previewSfxUrl_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        previewSfxUrl_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *预览动画地址
     * </pre>
     *
     * @return The bytes for previewSfxUrl.
     */
    public ByteString
        getPreviewSfxUrlBytes() {
      Object ref = previewSfxUrl_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        previewSfxUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *预览动画地址
     * </pre>
     *
     * @param value The previewSfxUrl to set.
     * @return This builder for chaining.
     */
    public Builder setPreviewSfxUrl(
        String value) {
      // null is rejected with NullPointerException.
      if (value == null) {
    throw new NullPointerException();
  }
  
      previewSfxUrl_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *预览动画地址
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearPreviewSfxUrl() {
      
      previewSfxUrl_ = getDefaultInstance().getPreviewSfxUrl();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *预览动画地址
     * </pre>
     *
     * @param value The bytes for previewSfxUrl to set.
     * @return This builder for chaining.
     */
    public Builder setPreviewSfxUrlBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 throws before the field changes.
  checkByteStringIsUtf8(value);
      
      previewSfxUrl_ = value;
      onChanged();
      return this;
    }

    private int propType_ ;
    /**
     * <pre>
     *道具类型
     * </pre>
     *
     * @return The propType.
     */
    @Override
    public int getPropType() {
      return propType_;
    }
    /**
     * <pre>
     *道具类型
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder setPropType(int value) {
      
      // Any int is accepted for field 12.
      propType_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *道具类型
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearPropType() {
      
      propType_ = 0;
      onChanged();
      return this;
    }

    /**
     * Field 13's builder copy, starting from "".
     */
    private Object arbicName_ = "";
    /**
     * @return The arbicName.
     */
    public String getArbicName() {
      Object ref = arbicName_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        arbicName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * @return The bytes for arbicName.
     */
    public ByteString
        getArbicNameBytes() {
      Object ref = arbicName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        arbicName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * @param value The arbicName to set.
     * @return This builder for chaining.
     */
    public Builder setArbicName(
        String value) {
      // null is rejected with NullPointerException.
      if (value == null) {
    throw new NullPointerException();
  }
  
      arbicName_ = value;
      onChanged();
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearArbicName() {
      
      arbicName_ = getDefaultInstance().getArbicName();
      onChanged();
      return this;
    }
    /**
     * @param value The bytes for arbicName to set.
     * @return This builder for chaining.
     */
    public Builder setArbicNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 throws before the field changes.
  checkByteStringIsUtf8(value);
      
      arbicName_ = value;
      onChanged();
      return this;
    }

    private boolean isCombo_ ;
    /**
     * <pre>
     *是否是combo特效
     * </pre>
     *
     * @return The isCombo.
     */
    @Override
    public boolean getIsCombo() {
      return isCombo_;
    }
    /**
     * <pre>
     *是否是combo特效
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder setIsCombo(boolean value) {
      
      // Setting false has the same effect on the wire as clearing.
      isCombo_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *是否是combo特效
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearIsCombo() {
      
      isCombo_ = false;
      onChanged();
      return this;
    }

    private int fEffectsType_ ;
    /**
     * @return The fEffectsType.
     */
    @Override
    public int getFEffectsType() {
      return fEffectsType_;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder setFEffectsType(int value) {
      
      // Any int is accepted for field 15.
      fEffectsType_ = value;
      onChanged();
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearFEffectsType() {
      
      fEffectsType_ = 0;
      onChanged();
      return this;
    }

    private int fGiftType_ ;
    /**
     * <pre>
     *礼物类型
     * </pre>
     *
     * @return The fGiftType.
     */
    @Override
    public int getFGiftType() {
      return fGiftType_;
    }
    /**
     * <pre>
     *礼物类型
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder setFGiftType(int value) {
      
      // Any int is accepted for field 16.
      fGiftType_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *礼物类型
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearFGiftType() {
      
      fGiftType_ = 0;
      onChanged();
      return this;
    }

    /**
     * Field 17's builder copy, starting from "".
     */
    private Object enDesc_ = "";
    /**
     * <pre>
     *简介
     * </pre>
     *
     * @return The enDesc.
     */
    public String getEnDesc() {
      Object ref = enDesc_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        enDesc_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *简介
     * </pre>
     *
     * @return The bytes for enDesc.
     */
    public ByteString
        getEnDescBytes() {
      Object ref = enDesc_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        enDesc_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *简介
     * </pre>
     *
     * @param value The enDesc to set.
     * @return This builder for chaining.
     */
    public Builder setEnDesc(
        String value) {
      // null is rejected with NullPointerException.
      if (value == null) {
    throw new NullPointerException();
  }
  
      enDesc_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *简介
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearEnDesc() {
      
      enDesc_ = getDefaultInstance().getEnDesc();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *简介
     * </pre>
     *
     * @param value The bytes for enDesc to set.
     * @return This builder for chaining.
     */
    public Builder setEnDescBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 throws before the field changes.
  checkByteStringIsUtf8(value);
      
      enDesc_ = value;
      onChanged();
      return this;
    }

    /**
     * Field 18's builder copy, independent of field 17.
     */
    private Object arDesc_ = "";
    /**
     * <pre>
     *简介
     * </pre>
     *
     * @return The arDesc.
     */
    public String getArDesc() {
      Object ref = arDesc_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        arDesc_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *简介
     * </pre>
     *
     * @return The bytes for arDesc.
     */
    public ByteString
        getArDescBytes() {
      Object ref = arDesc_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        arDesc_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *简介
     * </pre>
     *
     * @param value The arDesc to set.
     * @return This builder for chaining.
     */
    public Builder setArDesc(
        String value) {
      // null is rejected with NullPointerException.
      if (value == null) {
    throw new NullPointerException();
  }
  
      arDesc_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *简介
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearArDesc() {
      
      arDesc_ = getDefaultInstance().getArDesc();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *简介
     * </pre>
     *
     * @param value The bytes for arDesc to set.
     * @return This builder for chaining.
     */
    public Builder setArDescBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 throws before the field changes.
  checkByteStringIsUtf8(value);
      
      arDesc_ = value;
      onChanged();
      return this;
    }

    private int roomPropType_ ;
    /**
     * <pre>
     *房间道具动效类型
     * </pre>
     *
     * @return The roomPropType.
     */
    @Override
    public int getRoomPropType() {
      return roomPropType_;
    }
    /**
     * <pre>
     *房间道具动效类型
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder setRoomPropType(int value) {
      
      // Any int is accepted for field 19.
      roomPropType_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *房间道具动效类型
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearRoomPropType() {
      
      roomPropType_ = 0;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Marked final and only narrows the return type. Replacing the set discards whatever unknown
      // fields the builder held.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Adds to the builder's existing unknown fields instead of replacing them.
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:com.norrira.proto.GetRoomKnapsackCommonReplyData)
  }

  // @@protoc_insertion_point(class_scope:com.norrira.proto.GetRoomKnapsackCommonReplyData)
  private static final GetRoomKnapsackCommonReplyData DEFAULT_INSTANCE;
  static {
    // Created once when the class loads, using the all-default constructor. It is shared by every
    // caller and never changes.
    DEFAULT_INSTANCE = new GetRoomKnapsackCommonReplyData();
  }

  public static GetRoomKnapsackCommonReplyData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<GetRoomKnapsackCommonReplyData>
      PARSER = new AbstractParser<GetRoomKnapsackCommonReplyData>() {
    @Override
    public GetRoomKnapsackCommonReplyData parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse builds a new message through the stream constructor. The inherited
      // AbstractParser methods add the buffer, stream and length-prefix handling used by the
      // static parseFrom methods.
      return new GetRoomKnapsackCommonReplyData(input, extensionRegistry);
    }
  };

  public static Parser<GetRoomKnapsackCommonReplyData> parser() {
    // This is the same PARSER instance the static parse methods use.
    return PARSER;
  }

  @Override
  public Parser<GetRoomKnapsackCommonReplyData> getParserForType() {
    // Returns the shared parser so generic code can parse this type without naming the class.
    return PARSER;
  }

  @Override
  public GetRoomKnapsackCommonReplyData getDefaultInstanceForType() {
    // Lets generic code reach the shared default instance through any message of this type.
    return DEFAULT_INSTANCE;
  }

}
