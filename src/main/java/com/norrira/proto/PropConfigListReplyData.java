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
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.norrira.proto.PropConfigListReplyData}
 */
public final class PropConfigListReplyData extends
        GeneratedMessageV3 implements
        PropConfigListReplyDataOrBuilder {
private static final long serialVersionUID = 0L;
  // Use PropConfigListReplyData.newBuilder() to construct.
  private PropConfigListReplyData(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * String fields start as "" so the string getters never return null. Numeric and boolean fields
   * start at Java's 0 and false, which match the proto3 defaults.
   */
  private PropConfigListReplyData() {
    name_ = "";
    imageUrl_ = "";
    hintMsg_ = "";
    previewSfxUrl_ = "";
    labelUrl_ = "";
    arbicName_ = "";
    micPreviewsfxUrl_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(
      UnusedPrivateParameter unused) {
    // Creates an empty instance with every field at its default.
    return new PropConfigListReplyData();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  private PropConfigListReplyData(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Starts from the defaults, so any field absent from the input keeps its default value.
    this();
    // The registry is checked before any byte is read, so a null argument fails at once rather
    // than partway through unknown-field handling.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      // Reads tag after tag until the input ends or a group-end tag appears. Each tag is the field
      // number shifted left three bits plus the wire type, so field 1 as a varint is (1 << 3) | 0
      // = 8, and field 2 as a length-delimited string is (2 << 3) | 2 = 18.
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 only at the end of input, which ends the loop. An empty input
          // therefore yields a message with every field at its default.
          case 0:
            done = true;
            break;
          case 8: {

            // When the same field appears more than once, each occurrence overwrites the previous
            // one, so the last value on the wire wins.
            propId_ = input.readInt32();
            break;
          }
          case 18: {
            // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed UTF-8
            // rather than substituting characters. A parsed string field therefore always holds
            // valid text.
            String s = input.readStringRequireUtf8();

            name_ = s;
            break;
          }
          case 24: {

            type_ = input.readInt32();
            break;
          }
          case 32: {

            price_ = input.readInt32();
            break;
          }
          case 40: {

            state_ = input.readInt32();
            break;
          }
          case 50: {
            String s = input.readStringRequireUtf8();

            imageUrl_ = s;
            break;
          }
          case 56: {

            sort_ = input.readInt32();
            break;
          }
          case 64: {

            hot_ = input.readInt32();
            break;
          }
          case 72: {

            week_ = input.readInt32();
            break;
          }
          case 80: {

            propType_ = input.readInt32();
            break;
          }
          case 88: {

            region_ = input.readInt32();
            break;
          }
          case 96: {

            v_ = input.readInt32();
            break;
          }
          case 106: {
            String s = input.readStringRequireUtf8();

            hintMsg_ = s;
            break;
          }
          case 114: {
            String s = input.readStringRequireUtf8();

            previewSfxUrl_ = s;
            break;
          }
          case 120: {

            specialType_ = input.readInt32();
            break;
          }
          // Field 16 with wire type 2 gives (16 << 3) | 2 = 130. From field 16 on, the tag exceeds
          // seven bits and takes two bytes on the wire.
          case 130: {
            String s = input.readStringRequireUtf8();

            labelUrl_ = s;
            break;
          }
          case 138: {
            String s = input.readStringRequireUtf8();

            arbicName_ = s;
            break;
          }
          case 144: {

            // readBool treats any non-zero varint as true.
            isCombo_ = input.readBool();
            break;
          }
          // The known tags jump from 144 (field 18) to 168 (field 21). Tags for fields 19 and 20,
          // such as 152 or 160, take the default branch and are kept as unknown fields.
          case 168: {

            month_ = input.readInt32();
            break;
          }
          case 176: {

            customType_ = input.readInt32();
            break;
          }
          case 184: {

            enBannerId_ = input.readInt32();
            break;
          }
          case 192: {

            arBannerId_ = input.readInt32();
            break;
          }
          case 200: {

            isMicProp_ = input.readInt32();
            break;
          }
          case 210: {
            String s = input.readStringRequireUtf8();

            micPreviewsfxUrl_ = s;
            break;
          }
          // Any tag without a case lands here. That includes a known field number sent with a
          // different wire type, such as field 1 as tag 10. Its bytes go into unknownFields so
          // they survive a parse and re-serialize. A false return means an end-group tag was read,
          // and parsing stops there.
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
      // The partly filled message is attached to the exception. Callers such as Builder.mergeFrom
      // can then still recover the fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O failures are wrapped, so this constructor only ever throws
      // InvalidProtocolBufferException, and the partial message still travels with it.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // This runs on success and failure alike. The unfinished message attached to an exception
      // therefore also carries the unknown fields collected so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Api.internal_static_roomWebApi_PropConfigListReplyData_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the reflection accessors on first use. The message and
    // its builder share this one table.
    return Api.internal_static_roomWebApi_PropConfigListReplyData_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            PropConfigListReplyData.class, PropConfigListReplyData.Builder.class);
  }

  public static final int PROPID_FIELD_NUMBER = 1;
  private int propId_;
  /**
   * <pre>
   *道具Id
   * </pre>
   *
   * <code>int32 propId = 1;</code>
   * @return The propId.
   */
  @Override
  public int getPropId() {
    return propId_;
  }

  public static final int NAME_FIELD_NUMBER = 2;
  /**
   * Holds either a String or a ByteString. The parser stores a String, setNameBytes stores a
   * ByteString, and the accessors swap in whichever form was last requested. volatile makes the
   * swapped-in value visible to other threads, and a racing conversion can only produce an equal
   * value.
   */
  private volatile Object name_;
  /**
   * <pre>
   *道具名称
   * </pre>
   *
   * <code>string name = 2;</code>
   * @return The name.
   */
  @Override
  public String getName() {
    // Decodes the ByteString once and caches the resulting String in name_, so later calls return
    // the cached object.
    Object ref = name_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      name_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *道具名称
   * </pre>
   *
   * <code>string name = 2;</code>
   * @return The bytes for name.
   */
  @Override
  public ByteString
      getNameBytes() {
    // Encodes to UTF-8 once and caches the ByteString in place of the String. A following getName
    // decodes again, so alternating calls convert every time.
    Object ref = name_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      name_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int TYPE_FIELD_NUMBER = 3;
  private int type_;
  /**
   * <pre>
   *道具类型
   * </pre>
   *
   * <code>int32 type = 3;</code>
   * @return The type.
   */
  @Override
  public int getType() {
    return type_;
  }

  public static final int PRICE_FIELD_NUMBER = 4;
  private int price_;
  /**
   * <pre>
   *道具价格
   * </pre>
   *
   * <code>int32 price = 4;</code>
   * @return The price.
   */
  @Override
  public int getPrice() {
    return price_;
  }

  public static final int STATE_FIELD_NUMBER = 5;
  private int state_;
  /**
   * <pre>
   *道具状态
   * </pre>
   *
   * <code>int32 state = 5;</code>
   * @return The state.
   */
  @Override
  public int getState() {
    return state_;
  }

  public static final int IMAGEURL_FIELD_NUMBER = 6;
  /**
   * Uses the same String/ByteString caching as name_.
   */
  private volatile Object imageUrl_;
  /**
   * <pre>
   *图片url
   * </pre>
   *
   * <code>string imageUrl = 6;</code>
   * @return The imageUrl.
   */
  @Override
  public String getImageUrl() {
    Object ref = imageUrl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      imageUrl_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *图片url
   * </pre>
   *
   * <code>string imageUrl = 6;</code>
   * @return The bytes for imageUrl.
   */
  @Override
  public ByteString
      getImageUrlBytes() {
    Object ref = imageUrl_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      imageUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int SORT_FIELD_NUMBER = 7;
  private int sort_;
  /**
   * <pre>
   *排序
   * </pre>
   *
   * <code>int32 sort = 7;</code>
   * @return The sort.
   */
  @Override
  public int getSort() {
    return sort_;
  }

  public static final int HOT_FIELD_NUMBER = 8;
  /**
   * Declared int32 rather than bool, so every non-zero value is kept and written as it is, and 1
   * and 2 stay distinct.
   */
  private int hot_;
  /**
   * <pre>
   *是否热禮
   * </pre>
   *
   * <code>int32 hot = 8;</code>
   * @return The hot.
   */
  @Override
  public int getHot() {
    return hot_;
  }

  public static final int WEEK_FIELD_NUMBER = 9;
  private int week_;
  /**
   * <pre>
   *是否返回周礼物
   * </pre>
   *
   * <code>int32 week = 9;</code>
   * @return The week.
   */
  @Override
  public int getWeek() {
    return week_;
  }

  public static final int PROPTYPE_FIELD_NUMBER = 10;
  private int propType_;
  /**
   * <pre>
   *道具分类
   * </pre>
   *
   * <code>int32 propType = 10;</code>
   * @return The propType.
   */
  @Override
  public int getPropType() {
    return propType_;
  }

  public static final int REGION_FIELD_NUMBER = 11;
  private int region_;
  /**
   * <pre>
   //国家地址
   * </pre>
   *
   * <code>int32 region = 11;</code>
   * @return The region.
   */
  @Override
  public int getRegion() {
    return region_;
  }

  public static final int V_FIELD_NUMBER = 12;
  private int v_;
  /**
   * <pre>
   //装饰版本号
   * </pre>
   *
   * <code>int32 v = 12;</code>
   * @return The v.
   */
  @Override
  public int getV() {
    return v_;
  }

  public static final int HINTMSG_FIELD_NUMBER = 13;
  /**
   * Uses the same String/ByteString caching as name_.
   */
  private volatile Object hintMsg_;
  /**
   * <pre>
   //使用期限的提示
   * </pre>
   *
   * <code>string hintMsg = 13;</code>
   * @return The hintMsg.
   */
  @Override
  public String getHintMsg() {
    Object ref = hintMsg_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      hintMsg_ = s;
      return s;
    }
  }
  /**
   * <pre>
   //使用期限的提示
   * </pre>
   *
   * <code>string hintMsg = 13;</code>
   * @return The bytes for hintMsg.
   */
  @Override
  public ByteString
      getHintMsgBytes() {
    Object ref = hintMsg_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      hintMsg_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int PREVIEWSFXURL_FIELD_NUMBER = 14;
  /**
   * Uses the same String/ByteString caching as name_.
   */
  private volatile Object previewSfxUrl_;
  /**
   * <pre>
   //预览特效接口
   * </pre>
   *
   * <code>string previewSfxUrl = 14;</code>
   * @return The previewSfxUrl.
   */
  @Override
  public String getPreviewSfxUrl() {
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
   //预览特效接口
   * </pre>
   *
   * <code>string previewSfxUrl = 14;</code>
   * @return The bytes for previewSfxUrl.
   */
  @Override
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

  public static final int SPECIALTYPE_FIELD_NUMBER = 15;
  private int specialType_;
  /**
   * <pre>
   //特殊道具类型
   * </pre>
   *
   * <code>int32 specialType = 15;</code>
   * @return The specialType.
   */
  @Override
  public int getSpecialType() {
    return specialType_;
  }

  public static final int LABELURL_FIELD_NUMBER = 16;
  /**
   * Uses the same String/ByteString caching as name_.
   */
  private volatile Object labelUrl_;
  /**
   * <pre>
   //标签
   * </pre>
   *
   * <code>string labelUrl = 16;</code>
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
   //标签
   * </pre>
   *
   * <code>string labelUrl = 16;</code>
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

  public static final int ARBICNAME_FIELD_NUMBER = 17;
  /**
   * Uses the same String/ByteString caching as name_.
   */
  private volatile Object arbicName_;
  /**
   * <pre>
   //道具阿拉伯名
   * </pre>
   *
   * <code>string arbicName = 17;</code>
   * @return The arbicName.
   */
  @Override
  public String getArbicName() {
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
   * <pre>
   //道具阿拉伯名
   * </pre>
   *
   * <code>string arbicName = 17;</code>
   * @return The bytes for arbicName.
   */
  @Override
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

  public static final int ISCOMBO_FIELD_NUMBER = 18;
  private boolean isCombo_;
  /**
   * <pre>
   //是否可连击
   * </pre>
   *
   * <code>bool isCombo = 18;</code>
   * @return The isCombo.
   */
  @Override
  public boolean getIsCombo() {
    return isCombo_;
  }

  public static final int MONTH_FIELD_NUMBER = 21;
  private int month_;
  /**
   * <pre>
   * 是否返回月礼物
   * </pre>
   *
   * <code>int32 month = 21;</code>
   * @return The month.
   */
  @Override
  public int getMonth() {
    return month_;
  }

  public static final int CUSTOMTYPE_FIELD_NUMBER = 22;
  private int customType_;
  /**
   * <pre>
   * 显示逻辑控制
   * </pre>
   *
   * <code>int32 customType = 22;</code>
   * @return The customType.
   */
  @Override
  public int getCustomType() {
    return customType_;
  }

  public static final int ENBANNERID_FIELD_NUMBER = 23;
  private int enBannerId_;
  /**
   * <pre>
   * 英文banner图片
   * </pre>
   *
   * <code>int32 enBannerId = 23;</code>
   * @return The enBannerId.
   */
  @Override
  public int getEnBannerId() {
    return enBannerId_;
  }

  public static final int ARBANNERID_FIELD_NUMBER = 24;
  private int arBannerId_;
  /**
   * <pre>
   * 阿语banner图片
   * </pre>
   *
   * <code>int32 arBannerId = 24;</code>
   * @return The arBannerId.
   */
  @Override
  public int getArBannerId() {
    return arBannerId_;
  }

  public static final int ISMICPROP_FIELD_NUMBER = 25;
  /**
   * Declared int32 rather than bool, so every non-zero value is kept and written as it is.
   */
  private int isMicProp_;
  /**
   * <pre>
   * 是否是上麦特效
   * </pre>
   *
   * <code>int32 isMicProp = 25;</code>
   * @return The isMicProp.
   */
  @Override
  public int getIsMicProp() {
    return isMicProp_;
  }

  public static final int MICPREVIEWSFXURL_FIELD_NUMBER = 26;
  /**
   * Uses the same String/ByteString caching as name_.
   */
  private volatile Object micPreviewsfxUrl_;
  /**
   * <pre>
   //上麦预览特效接口
   * </pre>
   *
   * <code>string micPreviewsfxUrl = 26;</code>
   * @return The micPreviewsfxUrl.
   */
  @Override
  public String getMicPreviewsfxUrl() {
    Object ref = micPreviewsfxUrl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      micPreviewsfxUrl_ = s;
      return s;
    }
  }
  /**
   * <pre>
   //上麦预览特效接口
   * </pre>
   *
   * <code>string micPreviewsfxUrl = 26;</code>
   * @return The bytes for micPreviewsfxUrl.
   */
  @Override
  public ByteString
      getMicPreviewsfxUrlBytes() {
    Object ref = micPreviewsfxUrl_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      micPreviewsfxUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    // Memoized, with -1 meaning not yet checked. No field of this message is required, so the
    // check always ends at true and is cached as 1.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Proto3 scalars are written only when they differ from their default, so 0, false and "" cost
    // no bytes and read back as those same defaults. Fields go out in ascending field-number
    // order, and getSerializedSize must count exactly the same fields.
    if (propId_ != 0) {
      output.writeInt32(1, propId_);
    }
    if (!GeneratedMessageV3.isStringEmpty(name_)) {
      GeneratedMessageV3.writeString(output, 2, name_);
    }
    if (type_ != 0) {
      output.writeInt32(3, type_);
    }
    if (price_ != 0) {
      output.writeInt32(4, price_);
    }
    if (state_ != 0) {
      output.writeInt32(5, state_);
    }
    if (!GeneratedMessageV3.isStringEmpty(imageUrl_)) {
      GeneratedMessageV3.writeString(output, 6, imageUrl_);
    }
    if (sort_ != 0) {
      output.writeInt32(7, sort_);
    }
    if (hot_ != 0) {
      output.writeInt32(8, hot_);
    }
    if (week_ != 0) {
      output.writeInt32(9, week_);
    }
    if (propType_ != 0) {
      output.writeInt32(10, propType_);
    }
    if (region_ != 0) {
      output.writeInt32(11, region_);
    }
    if (v_ != 0) {
      output.writeInt32(12, v_);
    }
    if (!GeneratedMessageV3.isStringEmpty(hintMsg_)) {
      GeneratedMessageV3.writeString(output, 13, hintMsg_);
    }
    if (!GeneratedMessageV3.isStringEmpty(previewSfxUrl_)) {
      GeneratedMessageV3.writeString(output, 14, previewSfxUrl_);
    }
    if (specialType_ != 0) {
      output.writeInt32(15, specialType_);
    }
    if (!GeneratedMessageV3.isStringEmpty(labelUrl_)) {
      GeneratedMessageV3.writeString(output, 16, labelUrl_);
    }
    if (!GeneratedMessageV3.isStringEmpty(arbicName_)) {
      GeneratedMessageV3.writeString(output, 17, arbicName_);
    }
    // false is the default and is never written.
    if (isCombo_ != false) {
      output.writeBool(18, isCombo_);
    }
    if (month_ != 0) {
      output.writeInt32(21, month_);
    }
    if (customType_ != 0) {
      output.writeInt32(22, customType_);
    }
    if (enBannerId_ != 0) {
      output.writeInt32(23, enBannerId_);
    }
    if (arBannerId_ != 0) {
      output.writeInt32(24, arBannerId_);
    }
    if (isMicProp_ != 0) {
      output.writeInt32(25, isMicProp_);
    }
    if (!GeneratedMessageV3.isStringEmpty(micPreviewsfxUrl_)) {
      GeneratedMessageV3.writeString(output, 26, micPreviewsfxUrl_);
    }
    // Unknown fields kept from parsing are written last, after every known field.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // The size is cached in memoizedSize, with -1 meaning not yet computed. Reusing it is only
    // correct because a built message never changes.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // For example, propId = 150 costs 1 tag byte plus 2 varint bytes, 3 bytes in all. A negative
    // int32 such as price = -1 is sign-extended to a 10-byte varint, 11 bytes in all.
    if (propId_ != 0) {
      size += CodedOutputStream.computeInt32Size(1, propId_);
    }
    if (!GeneratedMessageV3.isStringEmpty(name_)) {
      // computeStringSize counts the tag, a varint length prefix and the UTF-8 bytes, so a 5-byte
      // name costs 1 + 1 + 5 = 7 bytes.
      size += GeneratedMessageV3.computeStringSize(2, name_);
    }
    if (type_ != 0) {
      size += CodedOutputStream.computeInt32Size(3, type_);
    }
    if (price_ != 0) {
      size += CodedOutputStream.computeInt32Size(4, price_);
    }
    if (state_ != 0) {
      size += CodedOutputStream.computeInt32Size(5, state_);
    }
    if (!GeneratedMessageV3.isStringEmpty(imageUrl_)) {
      size += GeneratedMessageV3.computeStringSize(6, imageUrl_);
    }
    if (sort_ != 0) {
      size += CodedOutputStream.computeInt32Size(7, sort_);
    }
    if (hot_ != 0) {
      size += CodedOutputStream.computeInt32Size(8, hot_);
    }
    if (week_ != 0) {
      size += CodedOutputStream.computeInt32Size(9, week_);
    }
    if (propType_ != 0) {
      size += CodedOutputStream.computeInt32Size(10, propType_);
    }
    if (region_ != 0) {
      size += CodedOutputStream.computeInt32Size(11, region_);
    }
    if (v_ != 0) {
      size += CodedOutputStream.computeInt32Size(12, v_);
    }
    if (!GeneratedMessageV3.isStringEmpty(hintMsg_)) {
      size += GeneratedMessageV3.computeStringSize(13, hintMsg_);
    }
    if (!GeneratedMessageV3.isStringEmpty(previewSfxUrl_)) {
      size += GeneratedMessageV3.computeStringSize(14, previewSfxUrl_);
    }
    if (specialType_ != 0) {
      size += CodedOutputStream.computeInt32Size(15, specialType_);
    }
    if (!GeneratedMessageV3.isStringEmpty(labelUrl_)) {
      // Tags for fields 16 and above take 2 bytes, so a 5-byte labelUrl costs 2 + 1 + 5 = 8 bytes.
      size += GeneratedMessageV3.computeStringSize(16, labelUrl_);
    }
    if (!GeneratedMessageV3.isStringEmpty(arbicName_)) {
      size += GeneratedMessageV3.computeStringSize(17, arbicName_);
    }
    if (isCombo_ != false) {
      // The tag for field 18 is 144, which needs 2 bytes, so a true isCombo costs 3 bytes.
      size += CodedOutputStream.computeBoolSize(18, isCombo_);
    }
    if (month_ != 0) {
      size += CodedOutputStream.computeInt32Size(21, month_);
    }
    if (customType_ != 0) {
      size += CodedOutputStream.computeInt32Size(22, customType_);
    }
    if (enBannerId_ != 0) {
      size += CodedOutputStream.computeInt32Size(23, enBannerId_);
    }
    if (arBannerId_ != 0) {
      size += CodedOutputStream.computeInt32Size(24, arBannerId_);
    }
    if (isMicProp_ != 0) {
      size += CodedOutputStream.computeInt32Size(25, isMicProp_);
    }
    if (!GeneratedMessageV3.isStringEmpty(micPreviewsfxUrl_)) {
      size += GeneratedMessageV3.computeStringSize(26, micPreviewsfxUrl_);
    }
    // The total must match what writeTo emits, unknown fields included. Length-delimited framing
    // of this message depends on this count.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Objects of any other type are left to the inherited comparison.
    if (!(obj instanceof PropConfigListReplyData)) {
      return super.equals(obj);
    }
    PropConfigListReplyData other = (PropConfigListReplyData) obj;

    // Compares every field by value, and strings through their decoded String form. A String and a
    // ByteString holding the same text are therefore equal.
    if (getPropId()
        != other.getPropId()) return false;
    if (!getName()
        .equals(other.getName())) return false;
    if (getType()
        != other.getType()) return false;
    if (getPrice()
        != other.getPrice()) return false;
    if (getState()
        != other.getState()) return false;
    if (!getImageUrl()
        .equals(other.getImageUrl())) return false;
    if (getSort()
        != other.getSort()) return false;
    if (getHot()
        != other.getHot()) return false;
    if (getWeek()
        != other.getWeek()) return false;
    if (getPropType()
        != other.getPropType()) return false;
    if (getRegion()
        != other.getRegion()) return false;
    if (getV()
        != other.getV()) return false;
    if (!getHintMsg()
        .equals(other.getHintMsg())) return false;
    if (!getPreviewSfxUrl()
        .equals(other.getPreviewSfxUrl())) return false;
    if (getSpecialType()
        != other.getSpecialType()) return false;
    if (!getLabelUrl()
        .equals(other.getLabelUrl())) return false;
    if (!getArbicName()
        .equals(other.getArbicName())) return false;
    if (getIsCombo()
        != other.getIsCombo()) return false;
    if (getMonth()
        != other.getMonth()) return false;
    if (getCustomType()
        != other.getCustomType()) return false;
    if (getEnBannerId()
        != other.getEnBannerId()) return false;
    if (getArBannerId()
        != other.getArBannerId()) return false;
    if (getIsMicProp()
        != other.getIsMicProp()) return false;
    if (!getMicPreviewsfxUrl()
        .equals(other.getMicPreviewsfxUrl())) return false;
    // Unknown fields count too. Two messages with identical known fields but different unknown
    // data are not equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A value of 0 means the hash has not been computed yet. A hash that really is 0 is recomputed
    // on every call, but the result stays correct.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each field number is mixed in before its value, so the same value in different fields gives
    // different hashes. Every field that equals compares is hashed here, which keeps equal
    // messages at equal hashes.
    int hash = 41;
    // Including the descriptor's hash separates messages of different types whose field values
    // happen to match.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + PROPID_FIELD_NUMBER;
    hash = (53 * hash) + getPropId();
    hash = (37 * hash) + NAME_FIELD_NUMBER;
    hash = (53 * hash) + getName().hashCode();
    hash = (37 * hash) + TYPE_FIELD_NUMBER;
    hash = (53 * hash) + getType();
    hash = (37 * hash) + PRICE_FIELD_NUMBER;
    hash = (53 * hash) + getPrice();
    hash = (37 * hash) + STATE_FIELD_NUMBER;
    hash = (53 * hash) + getState();
    hash = (37 * hash) + IMAGEURL_FIELD_NUMBER;
    hash = (53 * hash) + getImageUrl().hashCode();
    hash = (37 * hash) + SORT_FIELD_NUMBER;
    hash = (53 * hash) + getSort();
    hash = (37 * hash) + HOT_FIELD_NUMBER;
    hash = (53 * hash) + getHot();
    hash = (37 * hash) + WEEK_FIELD_NUMBER;
    hash = (53 * hash) + getWeek();
    hash = (37 * hash) + PROPTYPE_FIELD_NUMBER;
    hash = (53 * hash) + getPropType();
    hash = (37 * hash) + REGION_FIELD_NUMBER;
    hash = (53 * hash) + getRegion();
    hash = (37 * hash) + V_FIELD_NUMBER;
    hash = (53 * hash) + getV();
    hash = (37 * hash) + HINTMSG_FIELD_NUMBER;
    hash = (53 * hash) + getHintMsg().hashCode();
    hash = (37 * hash) + PREVIEWSFXURL_FIELD_NUMBER;
    hash = (53 * hash) + getPreviewSfxUrl().hashCode();
    hash = (37 * hash) + SPECIALTYPE_FIELD_NUMBER;
    hash = (53 * hash) + getSpecialType();
    hash = (37 * hash) + LABELURL_FIELD_NUMBER;
    hash = (53 * hash) + getLabelUrl().hashCode();
    hash = (37 * hash) + ARBICNAME_FIELD_NUMBER;
    hash = (53 * hash) + getArbicName().hashCode();
    hash = (37 * hash) + ISCOMBO_FIELD_NUMBER;
    // hashBoolean maps true and false to the same two constants that Boolean.hashCode uses.
    hash = (53 * hash) + Internal.hashBoolean(
        getIsCombo());
    hash = (37 * hash) + MONTH_FIELD_NUMBER;
    hash = (53 * hash) + getMonth();
    hash = (37 * hash) + CUSTOMTYPE_FIELD_NUMBER;
    hash = (53 * hash) + getCustomType();
    hash = (37 * hash) + ENBANNERID_FIELD_NUMBER;
    hash = (53 * hash) + getEnBannerId();
    hash = (37 * hash) + ARBANNERID_FIELD_NUMBER;
    hash = (53 * hash) + getArBannerId();
    hash = (37 * hash) + ISMICPROP_FIELD_NUMBER;
    hash = (53 * hash) + getIsMicProp();
    hash = (37 * hash) + MICPREVIEWSFXURL_FIELD_NUMBER;
    hash = (53 * hash) + getMicPreviewsfxUrl().hashCode();
    // Unknown fields are hashed because equals compares them.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * The byte-source overloads parse the whole input as one message and throw
   * InvalidProtocolBufferException on malformed data.
   */
  public static PropConfigListReplyData parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PropConfigListReplyData parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PropConfigListReplyData parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PropConfigListReplyData parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PropConfigListReplyData parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PropConfigListReplyData parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The stream overloads read to the end of the stream. Stream errors arrive as IOException rather
   * than being wrapped.
   */
  public static PropConfigListReplyData parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static PropConfigListReplyData parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and parses only that many bytes, so several messages can
   * follow each other on one stream. It returns null if the stream is already at its end.
   */
  public static PropConfigListReplyData parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static PropConfigListReplyData parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static PropConfigListReplyData parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static PropConfigListReplyData parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Every new builder starts from the default instance, so all its fields begin at their
    // defaults.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(PropConfigListReplyData prototype) {
    // Fields of prototype that hold defaults are not copied, which makes no difference on a fresh
    // builder.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so a plain new Builder is returned without a
    // merge.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // Changes made through this builder are reported to parent through onChanged.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.norrira.proto.PropConfigListReplyData}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      PropConfigListReplyDataOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Api.internal_static_roomWebApi_PropConfigListReplyData_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Api.internal_static_roomWebApi_PropConfigListReplyData_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              PropConfigListReplyData.class, PropConfigListReplyData.Builder.class);
    }

    // Construct using com.norrira.proto.PropConfigListReplyData.newBuilder()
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
      // Resets every field to its proto3 default. super.clear resets the unknown fields.
      super.clear();
      propId_ = 0;

      name_ = "";

      type_ = 0;

      price_ = 0;

      state_ = 0;

      imageUrl_ = "";

      sort_ = 0;

      hot_ = 0;

      week_ = 0;

      propType_ = 0;

      region_ = 0;

      v_ = 0;

      hintMsg_ = "";

      previewSfxUrl_ = "";

      specialType_ = 0;

      labelUrl_ = "";

      arbicName_ = "";

      isCombo_ = false;

      month_ = 0;

      customType_ = 0;

      enBannerId_ = 0;

      arBannerId_ = 0;

      isMicProp_ = 0;

      micPreviewsfxUrl_ = "";

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Api.internal_static_roomWebApi_PropConfigListReplyData_descriptor;
    }

    @Override
    public PropConfigListReplyData getDefaultInstanceForType() {
      return PropConfigListReplyData.getDefaultInstance();
    }

    @Override
    public PropConfigListReplyData build() {
      PropConfigListReplyData result = buildPartial();
      // isInitialized always returns true for this message, so build and buildPartial give the
      // same result here.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public PropConfigListReplyData buildPartial() {
      // Copies every field value into a new message. String fields share the same immutable String
      // or ByteString object, and a later change to the builder replaces its own reference, so it
      // does not reach this result.
      PropConfigListReplyData result = new PropConfigListReplyData(this);
      result.propId_ = propId_;
      result.name_ = name_;
      result.type_ = type_;
      result.price_ = price_;
      result.state_ = state_;
      result.imageUrl_ = imageUrl_;
      result.sort_ = sort_;
      result.hot_ = hot_;
      result.week_ = week_;
      result.propType_ = propType_;
      result.region_ = region_;
      result.v_ = v_;
      result.hintMsg_ = hintMsg_;
      result.previewSfxUrl_ = previewSfxUrl_;
      result.specialType_ = specialType_;
      result.labelUrl_ = labelUrl_;
      result.arbicName_ = arbicName_;
      result.isCombo_ = isCombo_;
      result.month_ = month_;
      result.customType_ = customType_;
      result.enBannerId_ = enBannerId_;
      result.arBannerId_ = arBannerId_;
      result.isMicProp_ = isMicProp_;
      result.micPreviewsfxUrl_ = micPreviewsfxUrl_;
      // Marks the builder clean, so the next change is reported to the parent again.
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
    public Builder mergeFrom(Message other) {
      // A message of this exact type takes the field-by-field merge below. Any other message goes
      // through the inherited descriptor-based merge.
      if (other instanceof PropConfigListReplyData) {
        return mergeFrom((PropConfigListReplyData)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Copies only the fields of other that hold a non-default value, so a merge can set values but
     * never clear them. If this builder has price 100 and other has price 0, price stays 100.
     */
    public Builder mergeFrom(PropConfigListReplyData other) {
      // Merging the shared default instance changes nothing. It is recognised by identity and
      // skipped without calling onChanged.
      if (other == PropConfigListReplyData.getDefaultInstance()) return this;
      if (other.getPropId() != 0) {
        setPropId(other.getPropId());
      }
      if (!other.getName().isEmpty()) {
        // Copies the stored form, String or ByteString, as it is, so no second conversion is
        // needed. Both forms are immutable, so the builder and other may hold the same object.
        name_ = other.name_;
        onChanged();
      }
      if (other.getType() != 0) {
        setType(other.getType());
      }
      if (other.getPrice() != 0) {
        setPrice(other.getPrice());
      }
      if (other.getState() != 0) {
        setState(other.getState());
      }
      if (!other.getImageUrl().isEmpty()) {
        imageUrl_ = other.imageUrl_;
        onChanged();
      }
      if (other.getSort() != 0) {
        setSort(other.getSort());
      }
      if (other.getHot() != 0) {
        setHot(other.getHot());
      }
      if (other.getWeek() != 0) {
        setWeek(other.getWeek());
      }
      if (other.getPropType() != 0) {
        setPropType(other.getPropType());
      }
      if (other.getRegion() != 0) {
        setRegion(other.getRegion());
      }
      if (other.getV() != 0) {
        setV(other.getV());
      }
      if (!other.getHintMsg().isEmpty()) {
        hintMsg_ = other.hintMsg_;
        onChanged();
      }
      if (!other.getPreviewSfxUrl().isEmpty()) {
        previewSfxUrl_ = other.previewSfxUrl_;
        onChanged();
      }
      if (other.getSpecialType() != 0) {
        setSpecialType(other.getSpecialType());
      }
      if (!other.getLabelUrl().isEmpty()) {
        labelUrl_ = other.labelUrl_;
        onChanged();
      }
      if (!other.getArbicName().isEmpty()) {
        arbicName_ = other.arbicName_;
        onChanged();
      }
      if (other.getIsCombo() != false) {
        setIsCombo(other.getIsCombo());
      }
      if (other.getMonth() != 0) {
        setMonth(other.getMonth());
      }
      if (other.getCustomType() != 0) {
        setCustomType(other.getCustomType());
      }
      if (other.getEnBannerId() != 0) {
        setEnBannerId(other.getEnBannerId());
      }
      if (other.getArBannerId() != 0) {
        setArBannerId(other.getArBannerId());
      }
      if (other.getIsMicProp() != 0) {
        setIsMicProp(other.getIsMicProp());
      }
      if (!other.getMicPreviewsfxUrl().isEmpty()) {
        micPreviewsfxUrl_ = other.micPreviewsfxUrl_;
        onChanged();
      }
      // The unknown fields of other are merged in as well, so they reach the built message.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // With no required fields, a builder is always complete, and build never fails for a missing
      // field.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // If parsing fails, the finally block still merges the fields read before the error, and
      // then the exception is rethrown. The builder is left holding that partial data.
      PropConfigListReplyData parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (PropConfigListReplyData) e.getUnfinishedMessage();
        // unwrapIOException rethrows the underlying IOException when the failure came from the
        // stream rather than from malformed bytes.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private int propId_ ;
    /**
     * <pre>
     *道具Id
     * </pre>
     *
     * <code>int32 propId = 1;</code>
     * @return The propId.
     */
    @Override
    public int getPropId() {
      return propId_;
    }
    /**
     * <pre>
     *道具Id
     * </pre>
     *
     * <code>int32 propId = 1;</code>
     * @param value The propId to set.
     * @return This builder for chaining.
     */
    public Builder setPropId(int value) {

      // Any int is accepted. 0 cannot be told apart from unset and is not written out.
      propId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *道具Id
     * </pre>
     *
     * <code>int32 propId = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearPropId() {

      propId_ = 0;
      onChanged();
      return this;
    }

    private Object name_ = "";
    /**
     * <pre>
     *道具名称
     * </pre>
     *
     * <code>string name = 2;</code>
     * @return The name.
     */
    public String getName() {
      // Decodes and caches the same way the message accessor does, but this builder field is not
      // volatile.
      Object ref = name_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        name_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *道具名称
     * </pre>
     *
     * <code>string name = 2;</code>
     * @return The bytes for name.
     */
    public ByteString
        getNameBytes() {
      Object ref = name_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        name_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *道具名称
     * </pre>
     *
     * <code>string name = 2;</code>
     * @param value The name to set.
     * @return This builder for chaining.
     */
    public Builder setName(
        String value) {
      // Null is rejected because a proto3 string has no null state. Pass "" or call clearName for
      // the empty value.
      if (value == null) { throw new NullPointerException(); }
      
      name_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *道具名称
     * </pre>
     *
     * <code>string name = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearName() {
      
      // The default instance's name is "", so the field ends up at its default and is left out of
      // serialized output.
      name_ = getDefaultInstance().getName();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *道具名称
     * </pre>
     *
     * <code>string name = 2;</code>
     * @param value The bytes for name to set.
     * @return This builder for chaining.
     */
    public Builder setNameBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Throws IllegalArgumentException for bytes that are not valid UTF-8, so the field can
      // always be decoded later.
      checkByteStringIsUtf8(value);
      
      name_ = value;
      onChanged();
      return this;
    }

    private int type_ ;
    /**
     * <pre>
     *道具类型
     * </pre>
     *
     * <code>int32 type = 3;</code>
     * @return The type.
     */
    @Override
    public int getType() {
      return type_;
    }
    /**
     * <pre>
     *道具类型
     * </pre>
     *
     * <code>int32 type = 3;</code>
     * @param value The type to set.
     * @return This builder for chaining.
     */
    public Builder setType(int value) {

      type_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *道具类型
     * </pre>
     *
     * <code>int32 type = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearType() {

      type_ = 0;
      onChanged();
      return this;
    }

    private int price_ ;
    /**
     * <pre>
     *道具价格
     * </pre>
     *
     * <code>int32 price = 4;</code>
     * @return The price.
     */
    @Override
    public int getPrice() {
      return price_;
    }
    /**
     * <pre>
     *道具价格
     * </pre>
     *
     * <code>int32 price = 4;</code>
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
     *道具价格
     * </pre>
     *
     * <code>int32 price = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearPrice() {

      price_ = 0;
      onChanged();
      return this;
    }

    private int state_ ;
    /**
     * <pre>
     *道具状态
     * </pre>
     *
     * <code>int32 state = 5;</code>
     * @return The state.
     */
    @Override
    public int getState() {
      return state_;
    }
    /**
     * <pre>
     *道具状态
     * </pre>
     *
     * <code>int32 state = 5;</code>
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
     *道具状态
     * </pre>
     *
     * <code>int32 state = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearState() {

      state_ = 0;
      onChanged();
      return this;
    }

    private Object imageUrl_ = "";
    /**
     * <pre>
     *图片url
     * </pre>
     *
     * <code>string imageUrl = 6;</code>
     * @return The imageUrl.
     */
    public String getImageUrl() {
      Object ref = imageUrl_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        imageUrl_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *图片url
     * </pre>
     *
     * <code>string imageUrl = 6;</code>
     * @return The bytes for imageUrl.
     */
    public ByteString
        getImageUrlBytes() {
      Object ref = imageUrl_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        imageUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *图片url
     * </pre>
     *
     * <code>string imageUrl = 6;</code>
     * @param value The imageUrl to set.
     * @return This builder for chaining.
     */
    public Builder setImageUrl(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      imageUrl_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *图片url
     * </pre>
     *
     * <code>string imageUrl = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearImageUrl() {
      
      imageUrl_ = getDefaultInstance().getImageUrl();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *图片url
     * </pre>
     *
     * <code>string imageUrl = 6;</code>
     * @param value The bytes for imageUrl to set.
     * @return This builder for chaining.
     */
    public Builder setImageUrlBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Same UTF-8 check as setNameBytes.
      checkByteStringIsUtf8(value);
      
      imageUrl_ = value;
      onChanged();
      return this;
    }

    private int sort_ ;
    /**
     * <pre>
     *排序
     * </pre>
     *
     * <code>int32 sort = 7;</code>
     * @return The sort.
     */
    @Override
    public int getSort() {
      return sort_;
    }
    /**
     * <pre>
     *排序
     * </pre>
     *
     * <code>int32 sort = 7;</code>
     * @param value The sort to set.
     * @return This builder for chaining.
     */
    public Builder setSort(int value) {

      sort_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *排序
     * </pre>
     *
     * <code>int32 sort = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearSort() {

      sort_ = 0;
      onChanged();
      return this;
    }

    private int hot_ ;
    /**
     * <pre>
     *是否热禮
     * </pre>
     *
     * <code>int32 hot = 8;</code>
     * @return The hot.
     */
    @Override
    public int getHot() {
      return hot_;
    }
    /**
     * <pre>
     *是否热禮
     * </pre>
     *
     * <code>int32 hot = 8;</code>
     * @param value The hot to set.
     * @return This builder for chaining.
     */
    public Builder setHot(int value) {

      hot_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *是否热禮
     * </pre>
     *
     * <code>int32 hot = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearHot() {

      hot_ = 0;
      onChanged();
      return this;
    }

    private int week_ ;
    /**
     * <pre>
     *是否返回周礼物
     * </pre>
     *
     * <code>int32 week = 9;</code>
     * @return The week.
     */
    @Override
    public int getWeek() {
      return week_;
    }
    /**
     * <pre>
     *是否返回周礼物
     * </pre>
     *
     * <code>int32 week = 9;</code>
     * @param value The week to set.
     * @return This builder for chaining.
     */
    public Builder setWeek(int value) {

      week_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *是否返回周礼物
     * </pre>
     *
     * <code>int32 week = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearWeek() {

      week_ = 0;
      onChanged();
      return this;
    }

    private int propType_ ;
    /**
     * <pre>
     *道具分类
     * </pre>
     *
     * <code>int32 propType = 10;</code>
     * @return The propType.
     */
    @Override
    public int getPropType() {
      return propType_;
    }
    /**
     * <pre>
     *道具分类
     * </pre>
     *
     * <code>int32 propType = 10;</code>
     * @param value The propType to set.
     * @return This builder for chaining.
     */
    public Builder setPropType(int value) {

      propType_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *道具分类
     * </pre>
     *
     * <code>int32 propType = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearPropType() {

      propType_ = 0;
      onChanged();
      return this;
    }

    private int region_ ;
    /**
     * <pre>
     //国家地址
     * </pre>
     *
     * <code>int32 region = 11;</code>
     * @return The region.
     */
    @Override
    public int getRegion() {
      return region_;
    }
    /**
     * <pre>
     //国家地址
     * </pre>
     *
     * <code>int32 region = 11;</code>
     * @param value The region to set.
     * @return This builder for chaining.
     */
    public Builder setRegion(int value) {

      region_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     //国家地址
     * </pre>
     *
     * <code>int32 region = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearRegion() {

      region_ = 0;
      onChanged();
      return this;
    }

    private int v_ ;
    /**
     * <pre>
     //装饰版本号
     * </pre>
     *
     * <code>int32 v = 12;</code>
     * @return The v.
     */
    @Override
    public int getV() {
      return v_;
    }
    /**
     * <pre>
     //装饰版本号
     * </pre>
     *
     * <code>int32 v = 12;</code>
     * @param value The v to set.
     * @return This builder for chaining.
     */
    public Builder setV(int value) {

      v_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     //装饰版本号
     * </pre>
     *
     * <code>int32 v = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearV() {

      v_ = 0;
      onChanged();
      return this;
    }

    private Object hintMsg_ = "";
    /**
     * <pre>
     //使用期限的提示
     * </pre>
     *
     * <code>string hintMsg = 13;</code>
     * @return The hintMsg.
     */
    public String getHintMsg() {
      Object ref = hintMsg_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        hintMsg_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     //使用期限的提示
     * </pre>
     *
     * <code>string hintMsg = 13;</code>
     * @return The bytes for hintMsg.
     */
    public ByteString
        getHintMsgBytes() {
      Object ref = hintMsg_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        hintMsg_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     //使用期限的提示
     * </pre>
     *
     * <code>string hintMsg = 13;</code>
     * @param value The hintMsg to set.
     * @return This builder for chaining.
     */
    public Builder setHintMsg(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      hintMsg_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     //使用期限的提示
     * </pre>
     *
     * <code>string hintMsg = 13;</code>
     * @return This builder for chaining.
     */
    public Builder clearHintMsg() {
      
      hintMsg_ = getDefaultInstance().getHintMsg();
      onChanged();
      return this;
    }
    /**
     * <pre>
     //使用期限的提示
     * </pre>
     *
     * <code>string hintMsg = 13;</code>
     * @param value The bytes for hintMsg to set.
     * @return This builder for chaining.
     */
    public Builder setHintMsgBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Same UTF-8 check as setNameBytes.
      checkByteStringIsUtf8(value);
      
      hintMsg_ = value;
      onChanged();
      return this;
    }

    private Object previewSfxUrl_ = "";
    /**
     * <pre>
     //预览特效接口
     * </pre>
     *
     * <code>string previewSfxUrl = 14;</code>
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
     //预览特效接口
     * </pre>
     *
     * <code>string previewSfxUrl = 14;</code>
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
     //预览特效接口
     * </pre>
     *
     * <code>string previewSfxUrl = 14;</code>
     * @param value The previewSfxUrl to set.
     * @return This builder for chaining.
     */
    public Builder setPreviewSfxUrl(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      previewSfxUrl_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     //预览特效接口
     * </pre>
     *
     * <code>string previewSfxUrl = 14;</code>
     * @return This builder for chaining.
     */
    public Builder clearPreviewSfxUrl() {
      
      previewSfxUrl_ = getDefaultInstance().getPreviewSfxUrl();
      onChanged();
      return this;
    }
    /**
     * <pre>
     //预览特效接口
     * </pre>
     *
     * <code>string previewSfxUrl = 14;</code>
     * @param value The bytes for previewSfxUrl to set.
     * @return This builder for chaining.
     */
    public Builder setPreviewSfxUrlBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      
      previewSfxUrl_ = value;
      onChanged();
      return this;
    }

    private int specialType_ ;
    /**
     * <pre>
     //特殊道具类型
     * </pre>
     *
     * <code>int32 specialType = 15;</code>
     * @return The specialType.
     */
    @Override
    public int getSpecialType() {
      return specialType_;
    }
    /**
     * <pre>
     //特殊道具类型
     * </pre>
     *
     * <code>int32 specialType = 15;</code>
     * @param value The specialType to set.
     * @return This builder for chaining.
     */
    public Builder setSpecialType(int value) {

      specialType_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     //特殊道具类型
     * </pre>
     *
     * <code>int32 specialType = 15;</code>
     * @return This builder for chaining.
     */
    public Builder clearSpecialType() {

      specialType_ = 0;
      onChanged();
      return this;
    }

    private Object labelUrl_ = "";
    /**
     * <pre>
     //标签
     * </pre>
     *
     * <code>string labelUrl = 16;</code>
     * @return The labelUrl.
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
     //标签
     * </pre>
     *
     * <code>string labelUrl = 16;</code>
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
     //标签
     * </pre>
     *
     * <code>string labelUrl = 16;</code>
     * @param value The labelUrl to set.
     * @return This builder for chaining.
     */
    public Builder setLabelUrl(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      labelUrl_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     //标签
     * </pre>
     *
     * <code>string labelUrl = 16;</code>
     * @return This builder for chaining.
     */
    public Builder clearLabelUrl() {
      
      labelUrl_ = getDefaultInstance().getLabelUrl();
      onChanged();
      return this;
    }
    /**
     * <pre>
     //标签
     * </pre>
     *
     * <code>string labelUrl = 16;</code>
     * @param value The bytes for labelUrl to set.
     * @return This builder for chaining.
     */
    public Builder setLabelUrlBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      
      labelUrl_ = value;
      onChanged();
      return this;
    }

    private Object arbicName_ = "";
    /**
     * <pre>
     //道具阿拉伯名
     * </pre>
     *
     * <code>string arbicName = 17;</code>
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
     * <pre>
     //道具阿拉伯名
     * </pre>
     *
     * <code>string arbicName = 17;</code>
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
     * <pre>
     //道具阿拉伯名
     * </pre>
     *
     * <code>string arbicName = 17;</code>
     * @param value The arbicName to set.
     * @return This builder for chaining.
     */
    public Builder setArbicName(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      arbicName_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     //道具阿拉伯名
     * </pre>
     *
     * <code>string arbicName = 17;</code>
     * @return This builder for chaining.
     */
    public Builder clearArbicName() {
      
      arbicName_ = getDefaultInstance().getArbicName();
      onChanged();
      return this;
    }
    /**
     * <pre>
     //道具阿拉伯名
     * </pre>
     *
     * <code>string arbicName = 17;</code>
     * @param value The bytes for arbicName to set.
     * @return This builder for chaining.
     */
    public Builder setArbicNameBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      
      arbicName_ = value;
      onChanged();
      return this;
    }

    private boolean isCombo_ ;
    /**
     * <pre>
     //是否可连击
     * </pre>
     *
     * <code>bool isCombo = 18;</code>
     * @return The isCombo.
     */
    @Override
    public boolean getIsCombo() {
      return isCombo_;
    }
    /**
     * <pre>
     //是否可连击
     * </pre>
     *
     * <code>bool isCombo = 18;</code>
     * @param value The isCombo to set.
     * @return This builder for chaining.
     */
    public Builder setIsCombo(boolean value) {

      isCombo_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     //是否可连击
     * </pre>
     *
     * <code>bool isCombo = 18;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsCombo() {

      isCombo_ = false;
      onChanged();
      return this;
    }

    private int month_ ;
    /**
     * <pre>
     * 是否返回月礼物
     * </pre>
     *
     * <code>int32 month = 21;</code>
     * @return The month.
     */
    @Override
    public int getMonth() {
      return month_;
    }
    /**
     * <pre>
     * 是否返回月礼物
     * </pre>
     *
     * <code>int32 month = 21;</code>
     * @param value The month to set.
     * @return This builder for chaining.
     */
    public Builder setMonth(int value) {

      month_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 是否返回月礼物
     * </pre>
     *
     * <code>int32 month = 21;</code>
     * @return This builder for chaining.
     */
    public Builder clearMonth() {

      month_ = 0;
      onChanged();
      return this;
    }

    private int customType_ ;
    /**
     * <pre>
     * 显示逻辑控制
     * </pre>
     *
     * <code>int32 customType = 22;</code>
     * @return The customType.
     */
    @Override
    public int getCustomType() {
      return customType_;
    }
    /**
     * <pre>
     * 显示逻辑控制
     * </pre>
     *
     * <code>int32 customType = 22;</code>
     * @param value The customType to set.
     * @return This builder for chaining.
     */
    public Builder setCustomType(int value) {

      customType_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 显示逻辑控制
     * </pre>
     *
     * <code>int32 customType = 22;</code>
     * @return This builder for chaining.
     */
    public Builder clearCustomType() {

      customType_ = 0;
      onChanged();
      return this;
    }

    private int enBannerId_ ;
    /**
     * <pre>
     * 英文banner图片
     * </pre>
     *
     * <code>int32 enBannerId = 23;</code>
     * @return The enBannerId.
     */
    @Override
    public int getEnBannerId() {
      return enBannerId_;
    }
    /**
     * <pre>
     * 英文banner图片
     * </pre>
     *
     * <code>int32 enBannerId = 23;</code>
     * @param value The enBannerId to set.
     * @return This builder for chaining.
     */
    public Builder setEnBannerId(int value) {

      enBannerId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 英文banner图片
     * </pre>
     *
     * <code>int32 enBannerId = 23;</code>
     * @return This builder for chaining.
     */
    public Builder clearEnBannerId() {

      enBannerId_ = 0;
      onChanged();
      return this;
    }

    private int arBannerId_ ;
    /**
     * <pre>
     * 阿语banner图片
     * </pre>
     *
     * <code>int32 arBannerId = 24;</code>
     * @return The arBannerId.
     */
    @Override
    public int getArBannerId() {
      return arBannerId_;
    }
    /**
     * <pre>
     * 阿语banner图片
     * </pre>
     *
     * <code>int32 arBannerId = 24;</code>
     * @param value The arBannerId to set.
     * @return This builder for chaining.
     */
    public Builder setArBannerId(int value) {

      arBannerId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 阿语banner图片
     * </pre>
     *
     * <code>int32 arBannerId = 24;</code>
     * @return This builder for chaining.
     */
    public Builder clearArBannerId() {

      arBannerId_ = 0;
      onChanged();
      return this;
    }

    private int isMicProp_ ;
    /**
     * <pre>
     * 是否是上麦特效
     * </pre>
     *
     * <code>int32 isMicProp = 25;</code>
     * @return The isMicProp.
     */
    @Override
    public int getIsMicProp() {
      return isMicProp_;
    }
    /**
     * <pre>
     * 是否是上麦特效
     * </pre>
     *
     * <code>int32 isMicProp = 25;</code>
     * @param value The isMicProp to set.
     * @return This builder for chaining.
     */
    public Builder setIsMicProp(int value) {

      isMicProp_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 是否是上麦特效
     * </pre>
     *
     * <code>int32 isMicProp = 25;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsMicProp() {

      isMicProp_ = 0;
      onChanged();
      return this;
    }

    private Object micPreviewsfxUrl_ = "";
    /**
     * <pre>
     //上麦预览特效接口
     * </pre>
     *
     * <code>string micPreviewsfxUrl = 26;</code>
     * @return The micPreviewsfxUrl.
     */
    public String getMicPreviewsfxUrl() {
      Object ref = micPreviewsfxUrl_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        micPreviewsfxUrl_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     //上麦预览特效接口
     * </pre>
     *
     * <code>string micPreviewsfxUrl = 26;</code>
     * @return The bytes for micPreviewsfxUrl.
     */
    public ByteString
        getMicPreviewsfxUrlBytes() {
      Object ref = micPreviewsfxUrl_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        micPreviewsfxUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     //上麦预览特效接口
     * </pre>
     *
     * <code>string micPreviewsfxUrl = 26;</code>
     * @param value The micPreviewsfxUrl to set.
     * @return This builder for chaining.
     */
    public Builder setMicPreviewsfxUrl(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      micPreviewsfxUrl_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     //上麦预览特效接口
     * </pre>
     *
     * <code>string micPreviewsfxUrl = 26;</code>
     * @return This builder for chaining.
     */
    public Builder clearMicPreviewsfxUrl() {
      
      micPreviewsfxUrl_ = getDefaultInstance().getMicPreviewsfxUrl();
      onChanged();
      return this;
    }
    /**
     * <pre>
     //上麦预览特效接口
     * </pre>
     *
     * <code>string micPreviewsfxUrl = 26;</code>
     * @param value The bytes for micPreviewsfxUrl to set.
     * @return This builder for chaining.
     */
    public Builder setMicPreviewsfxUrlBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      
      micPreviewsfxUrl_ = value;
      onChanged();
      return this;
    }
    /**
     * Replaces all unknown fields of the builder, while mergeUnknownFields below adds to the
     * existing ones.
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

  private static final PropConfigListReplyData DEFAULT_INSTANCE;
  static {
    // One shared instance with every field at its default. newBuilder, toBuilder, mergeFrom and
    // the clear methods all compare against it or copy from it.
    DEFAULT_INSTANCE = new PropConfigListReplyData();
  }

  public static PropConfigListReplyData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The single parser for this type. parsePartialFrom does not check isInitialized, a check that
   * would always pass for this message anyway.
   */
  private static final Parser<PropConfigListReplyData>
      PARSER = new AbstractParser<PropConfigListReplyData>() {
    @Override
    public PropConfigListReplyData parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Delegates to the tag-reading constructor, so a failure arrives as
      // InvalidProtocolBufferException carrying the partly read message.
      return new PropConfigListReplyData(input, extensionRegistry);
    }
  };

  public static Parser<PropConfigListReplyData> parser() {
    return PARSER;
  }

  @Override
  public Parser<PropConfigListReplyData> getParserForType() {
    return PARSER;
  }

  @Override
  public PropConfigListReplyData getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
