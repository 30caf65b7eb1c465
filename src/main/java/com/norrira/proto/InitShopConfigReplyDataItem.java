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
 * Protobuf type {@code com.norrira.proto.InitShopConfigReplyDataItem}
 */
public final class InitShopConfigReplyDataItem extends
        GeneratedMessageV3 implements
        InitShopConfigReplyDataItemOrBuilder {
private static final long serialVersionUID = 0L;
  // Use InitShopConfigReplyDataItem.newBuilder() to construct.
  private InitShopConfigReplyDataItem(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Strings start empty rather than null, so getters never return null and writeTo's isStringEmpty
   * checks see "".
   */
  private InitShopConfigReplyDataItem() {
    picUrl_ = "";
    gifUrl_ = "";
    videoUrl_ = "";
    arGIFUrl_ = "";
    arPicUrl_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(
      UnusedPrivateParameter unused) {
    return new InitShopConfigReplyDataItem();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  private InitShopConfigReplyDataItem(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected before any input is read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      // A field number seen twice keeps the last value read, because each case simply overwrites
      // its field.
      while (!done) {
        // readTag returns the field number shifted left by three, ORed with the wire type, and 0
        // once the input is exhausted. The case labels below are those combined values.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0 = 8. Tags 32, 40, 48 and 64 are
          // fields 4, 5, 6 and 8 the same way, e.g. 6 << 3 | 0 = 48.
          case 8: {

            shopId_ = input.readInt32();
            break;
          }
          // Tag 18 is field 2 with wire type 2 (length-delimited): 2 << 3 | 2 = 18. The same rule
          // gives 26 for field 3, 58 for field 7, 74 for field 9 and 82 for field 10.
          case 18: {
            // readStringRequireUtf8 rejects malformed UTF-8 with InvalidProtocolBufferException,
            // so the string getters never decode invalid bytes from a parsed message.
            String s = input.readStringRequireUtf8();

            picUrl_ = s;
            break;
          }
          case 26: {
            String s = input.readStringRequireUtf8();

            gifUrl_ = s;
            break;
          }
          case 32: {

            shopLvType_ = input.readInt32();
            break;
          }
          case 40: {

            shopLvTypeExtend_ = input.readInt32();
            break;
          }
          case 48: {

            shopType_ = input.readInt32();
            break;
          }
          case 58: {
            String s = input.readStringRequireUtf8();

            videoUrl_ = s;
            break;
          }
          case 64: {

            isMirror_ = input.readInt32();
            break;
          }
          case 74: {
            String s = input.readStringRequireUtf8();

            arGIFUrl_ = s;
            break;
          }
          case 82: {
            String s = input.readStringRequireUtf8();

            arPicUrl_ = s;
            break;
          }
          // Any tag not listed is kept in unknownFields so writeTo can emit it again. That
          // includes a known field number arriving with an unexpected wire type. parseUnknownField
          // returns false on an end-group tag, which ends this message.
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
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
public static final Descriptors.Descriptor
    getDescriptor() {
  return Api.internal_static_roomWebApi_InitShopConfigReplyDataItem_descriptor;
}

@Override
public FieldAccessorTable
    internalGetFieldAccessorTable() {
  return Api.internal_static_roomWebApi_InitShopConfigReplyDataItem_fieldAccessorTable
      .ensureFieldAccessorsInitialized(
          InitShopConfigReplyDataItem.class, Builder.class);
}

public static final int SHOPID_FIELD_NUMBER = 1;
private int shopId_;
/**
 * <pre>
 *商店id
 * </pre>
 *
 * <code>int32 shopId = 1;</code>
 * @return The shopId.
 */
@Override
public int getShopId() {
  return shopId_;
}

public static final int PICURL_FIELD_NUMBER = 2;
/**
 * Holds either a String or a ByteString. Each getter converts on demand and stores the converted
 * form, so the next call of the same kind returns it directly. volatile makes the stored form
 * visible to other threads. A race only repeats the conversion, since both forms carry the same
 * text. The same applies to gifUrl_, videoUrl_, arGIFUrl_ and arPicUrl_.
 */
private volatile Object picUrl_;
/**
 * <pre>
 *商店图片
 * </pre>
 *
 * <code>string picUrl = 2;</code>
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
 *商店图片
 * </pre>
 *
 * <code>string picUrl = 2;</code>
 * @return The bytes for picUrl.
 */
@Override
public ByteString
    getPicUrlBytes() {
  // Each getter stores only its own form, so calls that alternate between getPicUrl and
  // getPicUrlBytes convert every time.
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

public static final int GIFURL_FIELD_NUMBER = 3;
private volatile Object gifUrl_;
/**
 * <pre>
 *动态商店图片地址
 * </pre>
 *
 * <code>string gifUrl = 3;</code>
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
 *动态商店图片地址
 * </pre>
 *
 * <code>string gifUrl = 3;</code>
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

public static final int SHOPLVTYPE_FIELD_NUMBER = 4;
private int shopLvType_;
/**
 * <code>int32 shopLvType = 4;</code>
 * @return The shopLvType.
 */
@Override
public int getShopLvType() {
  return shopLvType_;
}

public static final int SHOPLVTYPEEXTEND_FIELD_NUMBER = 5;
private int shopLvTypeExtend_;
/**
 * <code>int32 shopLvTypeExtend = 5;</code>
 * @return The shopLvTypeExtend.
 */
@Override
public int getShopLvTypeExtend() {
  return shopLvTypeExtend_;
}

public static final int SHOPTYPE_FIELD_NUMBER = 6;
private int shopType_;
/**
 * <code>int32 shopType = 6;</code>
 * @return The shopType.
 */
@Override
public int getShopType() {
  return shopType_;
}

public static final int VIDEOURL_FIELD_NUMBER = 7;
private volatile Object videoUrl_;
/**
 * <pre>
 *商店视频
 * </pre>
 *
 * <code>string videoUrl = 7;</code>
 * @return The videoUrl.
 */
@Override
public String getVideoUrl() {
  Object ref = videoUrl_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs =
        (ByteString) ref;
    String s = bs.toStringUtf8();
    videoUrl_ = s;
    return s;
  }
}
/**
 * <pre>
 *商店视频
 * </pre>
 *
 * <code>string videoUrl = 7;</code>
 * @return The bytes for videoUrl.
 */
@Override
public ByteString
    getVideoUrlBytes() {
  Object ref = videoUrl_;
  if (ref instanceof String) {
    ByteString b =
        ByteString.copyFromUtf8(
            (String) ref);
    videoUrl_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

public static final int ISMIRROR_FIELD_NUMBER = 8;
private int isMirror_;
/**
 * <pre>
 *是否镜像
 * </pre>
 *
 * <code>int32 isMirror = 8;</code>
 * @return The isMirror.
 */
@Override
public int getIsMirror() {
  return isMirror_;
}

public static final int ARGIFURL_FIELD_NUMBER = 9;
private volatile Object arGIFUrl_;
/**
 * <pre>
 *ar动图
 * </pre>
 *
 * <code>string arGIFUrl = 9;</code>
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
 *ar动图
 * </pre>
 *
 * <code>string arGIFUrl = 9;</code>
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

public static final int ARPICURL_FIELD_NUMBER = 10;
private volatile Object arPicUrl_;
/**
 * <pre>
 * ar图片
 * </pre>
 *
 * <code>string arPicUrl = 10;</code>
 * @return The arPicUrl.
 */
@Override
public String getArPicUrl() {
  Object ref = arPicUrl_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs =
        (ByteString) ref;
    String s = bs.toStringUtf8();
    arPicUrl_ = s;
    return s;
  }
}
/**
 * <pre>
 * ar图片
 * </pre>
 *
 * <code>string arPicUrl = 10;</code>
 * @return The bytes for arPicUrl.
 */
@Override
public ByteString
    getArPicUrlBytes() {
  Object ref = arPicUrl_;
  if (ref instanceof String) {
    ByteString b =
        ByteString.copyFromUtf8(
            (String) ref);
    arPicUrl_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

/**
 * -1 means not yet checked, 0 false, 1 true. There are no required fields, so the check always
 * ends by caching 1.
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
  // A field holding its default (0 or the empty string) is not written. On the wire a zero or
  // empty field is therefore the same as an absent one, and it reads back as the default. Fields
  // go out in field-number order, with unknown fields last.
  if (shopId_ != 0) {
    output.writeInt32(1, shopId_);
  }
  if (!isStringEmpty(picUrl_)) {
    GeneratedMessageV3.writeString(output, 2, picUrl_);
  }
  if (!isStringEmpty(gifUrl_)) {
    GeneratedMessageV3.writeString(output, 3, gifUrl_);
  }
  if (shopLvType_ != 0) {
    output.writeInt32(4, shopLvType_);
  }
  if (shopLvTypeExtend_ != 0) {
    output.writeInt32(5, shopLvTypeExtend_);
  }
  if (shopType_ != 0) {
    output.writeInt32(6, shopType_);
  }
  if (!isStringEmpty(videoUrl_)) {
    GeneratedMessageV3.writeString(output, 7, videoUrl_);
  }
  if (isMirror_ != 0) {
    output.writeInt32(8, isMirror_);
  }
  if (!isStringEmpty(arGIFUrl_)) {
    GeneratedMessageV3.writeString(output, 9, arGIFUrl_);
  }
  if (!isStringEmpty(arPicUrl_)) {
    GeneratedMessageV3.writeString(output, 10, arPicUrl_);
  }
  unknownFields.writeTo(output);
}

@Override
public int getSerializedSize() {
  // memoizedSize starts at -1, meaning not yet computed. Caching is sound because the message
  // cannot change after construction. The conditions here must mirror writeTo exactly, or a length
  // prefix written ahead of a delimited or nested copy will not match the bytes that follow.
  int size = memoizedSize;
  if (size != -1) return size;

  size = 0;
  if (shopId_ != 0) {
    // A negative int32 is sign-extended to ten varint bytes: computeInt32Size(1, -1) is 1 tag byte
    // + 10 = 11, while 300 takes 1 + 2 = 3.
    size += CodedOutputStream
      .computeInt32Size(1, shopId_);
  }
  // A string costs tag, length varint and UTF-8 bytes: "abc" in field 2 is 1 + 1 + 3 = 5 bytes.
  if (!isStringEmpty(picUrl_)) {
    size += GeneratedMessageV3.computeStringSize(2, picUrl_);
  }
  if (!isStringEmpty(gifUrl_)) {
    size += GeneratedMessageV3.computeStringSize(3, gifUrl_);
  }
  if (shopLvType_ != 0) {
    size += CodedOutputStream
      .computeInt32Size(4, shopLvType_);
  }
  if (shopLvTypeExtend_ != 0) {
    size += CodedOutputStream
      .computeInt32Size(5, shopLvTypeExtend_);
  }
  if (shopType_ != 0) {
    size += CodedOutputStream
      .computeInt32Size(6, shopType_);
  }
  if (!isStringEmpty(videoUrl_)) {
    size += GeneratedMessageV3.computeStringSize(7, videoUrl_);
  }
  if (isMirror_ != 0) {
    size += CodedOutputStream
      .computeInt32Size(8, isMirror_);
  }
  if (!isStringEmpty(arGIFUrl_)) {
    size += GeneratedMessageV3.computeStringSize(9, arGIFUrl_);
  }
  if (!isStringEmpty(arPicUrl_)) {
    size += GeneratedMessageV3.computeStringSize(10, arPicUrl_);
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
  // For any other type the decision passes to the superclass.
  if (!(obj instanceof InitShopConfigReplyDataItem)) {
    return super.equals(obj);
  }
  InitShopConfigReplyDataItem other = (InitShopConfigReplyDataItem) obj;

  // Compares through the getters, so a field held as a ByteString in one message and a String in
  // the other still compares by its text.
  if (getShopId()
      != other.getShopId()) return false;
  if (!getPicUrl()
      .equals(other.getPicUrl())) return false;
  if (!getGifUrl()
      .equals(other.getGifUrl())) return false;
  if (getShopLvType()
      != other.getShopLvType()) return false;
  if (getShopLvTypeExtend()
      != other.getShopLvTypeExtend()) return false;
  if (getShopType()
      != other.getShopType()) return false;
  if (!getVideoUrl()
      .equals(other.getVideoUrl())) return false;
  if (getIsMirror()
      != other.getIsMirror()) return false;
  if (!getArGIFUrl()
      .equals(other.getArGIFUrl())) return false;
  if (!getArPicUrl()
      .equals(other.getArPicUrl())) return false;
  // Unknown fields take part in equals and hashCode. Two messages with the same known fields but
  // different unknown data are therefore unequal.
  if (!unknownFields.equals(other.unknownFields)) return false;
  return true;
}

@Override
public int hashCode() {
  // 0 doubles as "not yet computed". A message whose hash happens to be 0 is recomputed on every
  // call, which costs time but gives the same result.
  if (memoizedHashCode != 0) {
    return memoizedHashCode;
  }
  int hash = 41;
  // Mixing in each field number before its value makes equal values in different fields contribute
  // differently. int overflow simply wraps.
  hash = (19 * hash) + getDescriptor().hashCode();
  hash = (37 * hash) + SHOPID_FIELD_NUMBER;
  hash = (53 * hash) + getShopId();
  hash = (37 * hash) + PICURL_FIELD_NUMBER;
  hash = (53 * hash) + getPicUrl().hashCode();
  hash = (37 * hash) + GIFURL_FIELD_NUMBER;
  hash = (53 * hash) + getGifUrl().hashCode();
  hash = (37 * hash) + SHOPLVTYPE_FIELD_NUMBER;
  hash = (53 * hash) + getShopLvType();
  hash = (37 * hash) + SHOPLVTYPEEXTEND_FIELD_NUMBER;
  hash = (53 * hash) + getShopLvTypeExtend();
  hash = (37 * hash) + SHOPTYPE_FIELD_NUMBER;
  hash = (53 * hash) + getShopType();
  hash = (37 * hash) + VIDEOURL_FIELD_NUMBER;
  hash = (53 * hash) + getVideoUrl().hashCode();
  hash = (37 * hash) + ISMIRROR_FIELD_NUMBER;
  hash = (53 * hash) + getIsMirror();
  hash = (37 * hash) + ARGIFURL_FIELD_NUMBER;
  hash = (53 * hash) + getArGIFUrl().hashCode();
  hash = (37 * hash) + ARPICURL_FIELD_NUMBER;
  hash = (53 * hash) + getArPicUrl().hashCode();
  hash = (29 * hash) + unknownFields.hashCode();
  memoizedHashCode = hash;
  return hash;
}

public static InitShopConfigReplyDataItem parseFrom(
    ByteBuffer data)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data);
}
public static InitShopConfigReplyDataItem parseFrom(
    ByteBuffer data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data, extensionRegistry);
}
public static InitShopConfigReplyDataItem parseFrom(
    ByteString data)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data);
}
public static InitShopConfigReplyDataItem parseFrom(
    ByteString data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data, extensionRegistry);
}
public static InitShopConfigReplyDataItem parseFrom(byte[] data)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data);
}
public static InitShopConfigReplyDataItem parseFrom(
    byte[] data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data, extensionRegistry);
}
/**
 * Unlike the byte-based overloads, the stream overloads let an IOException from the stream through
 * as is.
 */
public static InitShopConfigReplyDataItem parseFrom(InputStream input)
    throws IOException {
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input);
}
public static InitShopConfigReplyDataItem parseFrom(
    InputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input, extensionRegistry);
}
/**
 * Reads a varint length prefix, then exactly that many bytes, so several messages can share one
 * stream. Returns null if the stream is already at its end.
 */
public static InitShopConfigReplyDataItem parseDelimitedFrom(InputStream input)
    throws IOException {
  return GeneratedMessageV3
      .parseDelimitedWithIOException(PARSER, input);
}
public static InitShopConfigReplyDataItem parseDelimitedFrom(
    InputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return GeneratedMessageV3
      .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
}
public static InitShopConfigReplyDataItem parseFrom(
    CodedInputStream input)
    throws IOException {
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input);
}
public static InitShopConfigReplyDataItem parseFrom(
    CodedInputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input, extensionRegistry);
}

@Override
public Builder newBuilderForType() { return newBuilder(); }
public static Builder newBuilder() {
  return DEFAULT_INSTANCE.toBuilder();
}
/**
 * Only the prototype's non-default fields are copied, which on a fresh builder gives the same
 * result as copying all of them.
 */
public static Builder newBuilder(InitShopConfigReplyDataItem prototype) {
  return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
}
@Override
public Builder toBuilder() {
  // The default instance has nothing to copy, so a fresh Builder already equals it.
  return this == DEFAULT_INSTANCE
      ? new Builder() : new Builder().mergeFrom(this);
}

@Override
public Builder newBuilderForType(
    BuilderParent parent) {
  Builder builder = new Builder(parent);
  return builder;
}
/**
 * Protobuf type {@code com.norrira.proto.InitShopConfigReplyDataItem}
 */
public static final class Builder extends
    GeneratedMessageV3.Builder<Builder> implements
    InitShopConfigReplyDataItemOrBuilder {
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Api.internal_static_roomWebApi_InitShopConfigReplyDataItem_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Api.internal_static_roomWebApi_InitShopConfigReplyDataItem_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            InitShopConfigReplyDataItem.class, Builder.class);
  }

  // Construct using com.norrira.proto.InitShopConfigReplyDataItem.newBuilder()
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
  @Override
  public Builder clear() {
    // Resets every field to the same values the message's no-argument constructor sets.
    super.clear();
    shopId_ = 0;

    picUrl_ = "";

    gifUrl_ = "";

    shopLvType_ = 0;

    shopLvTypeExtend_ = 0;

    shopType_ = 0;

    videoUrl_ = "";

    isMirror_ = 0;

    arGIFUrl_ = "";

    arPicUrl_ = "";

    return this;
  }

  @Override
  public Descriptors.Descriptor
      getDescriptorForType() {
    return Api.internal_static_roomWebApi_InitShopConfigReplyDataItem_descriptor;
  }

  @Override
  public InitShopConfigReplyDataItem getDefaultInstanceForType() {
    return InitShopConfigReplyDataItem.getDefaultInstance();
  }

  @Override
  public InitShopConfigReplyDataItem build() {
    InitShopConfigReplyDataItem result = buildPartial();
    // isInitialized is always true for this type, so this never throws and build returns what
    // buildPartial returns.
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public InitShopConfigReplyDataItem buildPartial() {
    InitShopConfigReplyDataItem result = new InitShopConfigReplyDataItem(this);
    // Values are copied by reference. A string field may reach the message as a ByteString, which
    // its getters convert lazily.
    result.shopId_ = shopId_;
    result.picUrl_ = picUrl_;
    result.gifUrl_ = gifUrl_;
    result.shopLvType_ = shopLvType_;
    result.shopLvTypeExtend_ = shopLvTypeExtend_;
    result.shopType_ = shopType_;
    result.videoUrl_ = videoUrl_;
    result.isMirror_ = isMirror_;
    result.arGIFUrl_ = arGIFUrl_;
    result.arPicUrl_ = arPicUrl_;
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
    if (other instanceof InitShopConfigReplyDataItem) {
      return mergeFrom((InitShopConfigReplyDataItem)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  /**
   * Only non-default fields of other are copied. Merging can set a field but never reset it to 0
   * or the empty string; the clear methods do that.
   */
  public Builder mergeFrom(InitShopConfigReplyDataItem other) {
    // Every field of the shared default instance is at its default, so nothing would be copied.
    if (other == InitShopConfigReplyDataItem.getDefaultInstance()) return this;
    if (other.getShopId() != 0) {
      setShopId(other.getShopId());
    }
    if (!other.getPicUrl().isEmpty()) {
      // The stored String or ByteString is shared as is, without conversion; both kinds are
      // immutable.
      picUrl_ = other.picUrl_;
      onChanged();
    }
    if (!other.getGifUrl().isEmpty()) {
      gifUrl_ = other.gifUrl_;
      onChanged();
    }
    if (other.getShopLvType() != 0) {
      setShopLvType(other.getShopLvType());
    }
    if (other.getShopLvTypeExtend() != 0) {
      setShopLvTypeExtend(other.getShopLvTypeExtend());
    }
    if (other.getShopType() != 0) {
      setShopType(other.getShopType());
    }
    if (!other.getVideoUrl().isEmpty()) {
      videoUrl_ = other.videoUrl_;
      onChanged();
    }
    if (other.getIsMirror() != 0) {
      setIsMirror(other.getIsMirror());
    }
    if (!other.getArGIFUrl().isEmpty()) {
      arGIFUrl_ = other.arGIFUrl_;
      onChanged();
    }
    if (!other.getArPicUrl().isEmpty()) {
      arPicUrl_ = other.arPicUrl_;
      onChanged();
    }
    // Unknown fields from other are added to those already in this builder, not put in their
    // place.
    this.mergeUnknownFields(other.unknownFields);
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    InitShopConfigReplyDataItem parsedMessage = null;
    try {
      parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (InitShopConfigReplyDataItem) e.getUnfinishedMessage();
      // unwrapIOException rethrows the underlying IOException when the failure came from the
      // stream rather than from malformed data.
      throw e.unwrapIOException();
    } finally {
      // If parsing fails, the fields read before the error are still merged here. The builder
      // keeps that partial data even though the exception propagates.
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  private int shopId_ ;
  /**
   * <pre>
   *商店id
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
   *商店id
   * </pre>
   *
   * <code>int32 shopId = 1;</code>
   * @param value The shopId to set.
   * @return This builder for chaining.
   */
  public Builder setShopId(int value) {

    shopId_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   *商店id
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

  private Object picUrl_ = "";
  /**
   * <pre>
   *商店图片
   * </pre>
   *
   * <code>string picUrl = 2;</code>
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
   *商店图片
   * </pre>
   *
   * <code>string picUrl = 2;</code>
   * @return The bytes for picUrl.
   */
  public ByteString
      getPicUrlBytes() {
    Object ref = picUrl_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8(
              (String) ref);
      picUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <pre>
   *商店图片
   * </pre>
   *
   * <code>string picUrl = 2;</code>
   * @param value The picUrl to set.
   * @return This builder for chaining.
   */
  public Builder setPicUrl(
      String value) {
    // null is refused because a string field here has no null state. clearPicUrl restores the
    // empty default instead.
    if (value == null) {
    throw new NullPointerException();
  }

  picUrl_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   *商店图片
   * </pre>
   *
   * <code>string picUrl = 2;</code>
   * @return This builder for chaining.
   */
  public Builder clearPicUrl() {

    // The default instance holds the empty string, so this is the same as setting "".
    picUrl_ = getDefaultInstance().getPicUrl();
    onChanged();
    return this;
  }
  /**
   * <pre>
   *商店图片
   * </pre>
   *
   * <code>string picUrl = 2;</code>
   * @param value The bytes for picUrl to set.
   * @return This builder for chaining.
   */
  public Builder setPicUrlBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 with an IllegalArgumentException, so the field can
  // always be decoded by toStringUtf8.
  checkByteStringIsUtf8(value);

    picUrl_ = value;
    onChanged();
    return this;
  }

  private Object gifUrl_ = "";
  /**
   * <pre>
   *动态商店图片地址
   * </pre>
   *
   * <code>string gifUrl = 3;</code>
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
   *动态商店图片地址
   * </pre>
   *
   * <code>string gifUrl = 3;</code>
   * @return The bytes for gifUrl.
   */
  public ByteString
      getGifUrlBytes() {
    Object ref = gifUrl_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8(
              (String) ref);
      gifUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <pre>
   *动态商店图片地址
   * </pre>
   *
   * <code>string gifUrl = 3;</code>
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
   *动态商店图片地址
   * </pre>
   *
   * <code>string gifUrl = 3;</code>
   * @return This builder for chaining.
   */
  public Builder clearGifUrl() {

    gifUrl_ = getDefaultInstance().getGifUrl();
    onChanged();
    return this;
  }
  /**
   * <pre>
   *动态商店图片地址
   * </pre>
   *
   * <code>string gifUrl = 3;</code>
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

  private int shopLvType_ ;
  /**
   * <code>int32 shopLvType = 4;</code>
   * @return The shopLvType.
   */
  @Override
  public int getShopLvType() {
    return shopLvType_;
  }
  /**
   * <code>int32 shopLvType = 4;</code>
   * @param value The shopLvType to set.
   * @return This builder for chaining.
   */
  public Builder setShopLvType(int value) {

    shopLvType_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>int32 shopLvType = 4;</code>
   * @return This builder for chaining.
   */
  public Builder clearShopLvType() {

    shopLvType_ = 0;
    onChanged();
    return this;
  }

  private int shopLvTypeExtend_ ;
  /**
   * <code>int32 shopLvTypeExtend = 5;</code>
   * @return The shopLvTypeExtend.
   */
  @Override
  public int getShopLvTypeExtend() {
    return shopLvTypeExtend_;
  }
  /**
   * <code>int32 shopLvTypeExtend = 5;</code>
   * @param value The shopLvTypeExtend to set.
   * @return This builder for chaining.
   */
  public Builder setShopLvTypeExtend(int value) {

    shopLvTypeExtend_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>int32 shopLvTypeExtend = 5;</code>
   * @return This builder for chaining.
   */
  public Builder clearShopLvTypeExtend() {

    shopLvTypeExtend_ = 0;
    onChanged();
    return this;
  }

  private int shopType_ ;
  /**
   * <code>int32 shopType = 6;</code>
   * @return The shopType.
   */
  @Override
  public int getShopType() {
    return shopType_;
  }
  /**
   * <code>int32 shopType = 6;</code>
   * @param value The shopType to set.
   * @return This builder for chaining.
   */
  public Builder setShopType(int value) {

    shopType_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>int32 shopType = 6;</code>
   * @return This builder for chaining.
   */
  public Builder clearShopType() {

    shopType_ = 0;
    onChanged();
    return this;
  }

  private Object videoUrl_ = "";
  /**
   * <pre>
   *商店视频
   * </pre>
   *
   * <code>string videoUrl = 7;</code>
   * @return The videoUrl.
   */
  public String getVideoUrl() {
    Object ref = videoUrl_;
    if (!(ref instanceof String)) {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      videoUrl_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <pre>
   *商店视频
   * </pre>
   *
   * <code>string videoUrl = 7;</code>
   * @return The bytes for videoUrl.
   */
  public ByteString
      getVideoUrlBytes() {
    Object ref = videoUrl_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8(
              (String) ref);
      videoUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <pre>
   *商店视频
   * </pre>
   *
   * <code>string videoUrl = 7;</code>
   * @param value The videoUrl to set.
   * @return This builder for chaining.
   */
  public Builder setVideoUrl(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }

  videoUrl_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   *商店视频
   * </pre>
   *
   * <code>string videoUrl = 7;</code>
   * @return This builder for chaining.
   */
  public Builder clearVideoUrl() {

    videoUrl_ = getDefaultInstance().getVideoUrl();
    onChanged();
    return this;
  }
  /**
   * <pre>
   *商店视频
   * </pre>
   *
   * <code>string videoUrl = 7;</code>
   * @param value The bytes for videoUrl to set.
   * @return This builder for chaining.
   */
  public Builder setVideoUrlBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

    videoUrl_ = value;
    onChanged();
    return this;
  }

  private int isMirror_ ;
  /**
   * <pre>
   *是否镜像
   * </pre>
   *
   * <code>int32 isMirror = 8;</code>
   * @return The isMirror.
   */
  @Override
  public int getIsMirror() {
    return isMirror_;
  }
  /**
   * <pre>
   *是否镜像
   * </pre>
   *
   * <code>int32 isMirror = 8;</code>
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
   *是否镜像
   * </pre>
   *
   * <code>int32 isMirror = 8;</code>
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
   *ar动图
   * </pre>
   *
   * <code>string arGIFUrl = 9;</code>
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
   *ar动图
   * </pre>
   *
   * <code>string arGIFUrl = 9;</code>
   * @return The bytes for arGIFUrl.
   */
  public ByteString
      getArGIFUrlBytes() {
    Object ref = arGIFUrl_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8(
              (String) ref);
      arGIFUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <pre>
   *ar动图
   * </pre>
   *
   * <code>string arGIFUrl = 9;</code>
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
   *ar动图
   * </pre>
   *
   * <code>string arGIFUrl = 9;</code>
   * @return This builder for chaining.
   */
  public Builder clearArGIFUrl() {

    arGIFUrl_ = getDefaultInstance().getArGIFUrl();
    onChanged();
    return this;
  }
  /**
   * <pre>
   *ar动图
   * </pre>
   *
   * <code>string arGIFUrl = 9;</code>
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

  private Object arPicUrl_ = "";
  /**
   * <pre>
   * ar图片
   * </pre>
   *
   * <code>string arPicUrl = 10;</code>
   * @return The arPicUrl.
   */
  public String getArPicUrl() {
    Object ref = arPicUrl_;
    if (!(ref instanceof String)) {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      arPicUrl_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <pre>
   * ar图片
   * </pre>
   *
   * <code>string arPicUrl = 10;</code>
   * @return The bytes for arPicUrl.
   */
  public ByteString
      getArPicUrlBytes() {
    Object ref = arPicUrl_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8(
              (String) ref);
      arPicUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <pre>
   * ar图片
   * </pre>
   *
   * <code>string arPicUrl = 10;</code>
   * @param value The arPicUrl to set.
   * @return This builder for chaining.
   */
  public Builder setArPicUrl(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }

  arPicUrl_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * ar图片
   * </pre>
   *
   * <code>string arPicUrl = 10;</code>
   * @return This builder for chaining.
   */
  public Builder clearArPicUrl() {

    arPicUrl_ = getDefaultInstance().getArPicUrl();
    onChanged();
    return this;
  }
  /**
   * <pre>
   * ar图片
   * </pre>
   *
   * <code>string arPicUrl = 10;</code>
   * @param value The bytes for arPicUrl to set.
   * @return This builder for chaining.
   */
  public Builder setArPicUrlBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

    arPicUrl_ = value;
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

}

  private static final InitShopConfigReplyDataItem DEFAULT_INSTANCE;
  static {
    // Built with the no-argument constructor, so every int is 0 and every string is empty.
    // newBuilder, toBuilder and the clear methods take this as the baseline.
    DEFAULT_INSTANCE = new InitShopConfigReplyDataItem();
  }

  public static InitShopConfigReplyDataItem getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<InitShopConfigReplyDataItem>
      PARSER = new AbstractParser<InitShopConfigReplyDataItem>() {
    @Override
    public InitShopConfigReplyDataItem parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // All parse entry points end here. On bad input the constructor throws with the partly read
      // message attached.
      return new InitShopConfigReplyDataItem(input, extensionRegistry);
    }
  };

  public static Parser<InitShopConfigReplyDataItem> parser() {
    return PARSER;
  }

  @Override
  public Parser<InitShopConfigReplyDataItem> getParserForType() {
    return PARSER;
  }

  @Override
  public InitShopConfigReplyDataItem getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
