/*
 * Defines an immutable protocol-buffer message with eight scalar fields: three integer fields
 * (propId, propNum, propTimeLong), one more integer (region) and four UTF-8 strings (propName,
 * textMsg, propUrl, textTitle). Bytes enter through the static parseFrom overloads, which go to
 * PARSER and then to the private stream constructor; that constructor decodes each tag into a
 * field and keeps unrecognised tags as unknown fields. Values are built through the nested
 * Builder, whose buildPartial copies its field values into a new message. Serialization in writeTo
 * and getSerializedSize skips any field that holds its default value, in field-number order. Size
 * and hash are computed once and cached on the instance.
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
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.norrira.proto.HallUserFlyBackReply}
 */
public final class HallUserFlyBackReply extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.norrira.proto.HallUserFlyBackReply)
        HallUserFlyBackReplyOrBuilder {
private static final long serialVersionUID = 0L;
  // Use HallUserFlyBackReply.newBuilder() to construct.
  private HallUserFlyBackReply(GeneratedMessageV3.Builder<?> builder) {
    // Leaves every field at its Java default; buildPartial assigns the real values right after
    // this constructor returns.
    super(builder);
  }
  private HallUserFlyBackReply() {
    // The string fields start as empty strings so getters and isStringEmpty never see null;
    // numeric fields stay at Java's zero, which is also their wire default. DEFAULT_INSTANCE and
    // the parsing constructor both start from this state.
    propName_ = "";
    textMsg_ = "";
    propUrl_ = "";
    textTitle_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(
      UnusedPrivateParameter unused) {
    // Called reflectively by the runtime to get a blank instance; it returns a new object each
    // time, not DEFAULT_INSTANCE.
    return new HallUserFlyBackReply();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tag/value pairs until the end of input or an end-group tag. If a field number appears
   * twice, the later value overwrites the earlier one, so the last occurrence wins.
   */
  private HallUserFlyBackReply(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // Fails fast on a null registry before anything is read, even though this message declares no
    // extensions.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Tags this class does not recognise are collected here so they survive a parse-then-serialize
    // round trip.
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag packs the field number and the wire type as number << 3 | type; readTag returns 0
        // once the input is exhausted.
        int tag = input.readTag();
        switch (tag) {
          // Zero is never a valid tag, so it marks a clean end of the message.
          case 0:
            done = true;
            break;
          // 8 is field 1 with wire type 0 (varint): 1 << 3 | 0.
          case 8: {

            propId_ = input.readInt64();
            break;
          }
          // 18 is field 2 with wire type 2 (length-delimited): 2 << 3 | 2.
          case 18: {
            // Throws InvalidProtocolBufferException when the bytes are not valid UTF-8, so a bad
            // string aborts the whole parse instead of being stored.
            String s = input.readStringRequireUtf8();

            propName_ = s;
            break;
          }
          // 24 is field 3 as a varint: 3 << 3 | 0.
          case 24: {

            propNum_ = input.readInt32();
            break;
          }
          // 32 is field 4 as a varint: 4 << 3 | 0.
          case 32: {

            propTimeLong_ = input.readInt64();
            break;
          }
          // 42 is field 5, length-delimited: 5 << 3 | 2.
          case 42: {
            String s = input.readStringRequireUtf8();

            textMsg_ = s;
            break;
          }
          // 50 is field 6, length-delimited: 6 << 3 | 2.
          case 50: {
            String s = input.readStringRequireUtf8();

            propUrl_ = s;
            break;
          }
          // 56 is field 7 as a varint: 7 << 3 | 0.
          case 56: {

            region_ = input.readInt32();
            break;
          }
          // 66 is field 8, length-delimited: 8 << 3 | 2.
          case 66: {
            String s = input.readStringRequireUtf8();

            textTitle_ = s;
            break;
          }
          // Any other tag is skipped and recorded. A known field number that arrives with an
          // unexpected wire type also lands here, because the whole tag has to match a case.
          default: {
            // parseUnknownField returns false on an end-group tag, which ends this message's loop.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the fields decoded so far, so a caller can recover the partial message from the
      // exception.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped so every parse failure surfaces as
      // InvalidProtocolBufferException carrying the partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so the partial message handed out in an exception also has
      // a usable unknown-field set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  /**
   * The schema descriptor is held by the Api class; reflection, hashCode and the builder all use
   * this same object.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Api.internal_static_roomWebApi_HallUserFlyBackReply_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The accessor table binds descriptor fields to this class's getters and the Builder's
    // setters, initialised lazily on first use.
    return Api.internal_static_roomWebApi_HallUserFlyBackReply_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            HallUserFlyBackReply.class, HallUserFlyBackReply.Builder.class);
  }

  /**
   * Field-number constants match the wire numbers in the parser switch and in writeTo, and
   * hashCode mixes them in.
   */
  public static final int PROPID_FIELD_NUMBER = 1;
  private long propId_;
  /**
   * <code>int64 propId = 1;</code>
   * @return The propId.
   */
  @Override
  public long getPropId() {
    return propId_;
  }

  public static final int PROPNAME_FIELD_NUMBER = 2;
  /**
   * Holds either a String or a UTF-8 ByteString. Each getter converts on demand and stores the
   * converted form back, so repeated calls of the same kind do not redo the conversion.
   */
  private volatile Object propName_;
  /**
   * <code>string propName = 2;</code>
   * @return The propName.
   */
  @Override
  public String getPropName() {
    // If the field still holds raw bytes from parsing, they are decoded once and the String
    // replaces them. For example, bytes 0x61 0x62 become "ab" and later calls return that String
    // directly.
    Object ref = propName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      propName_ = s;
      return s;
    }
  }
  /**
   * <code>string propName = 2;</code>
   * @return The bytes for propName.
   */
  @Override
  public ByteString
      getPropNameBytes() {
    // The reverse of getPropName: a String is encoded to UTF-8 and the ByteString is cached in its
    // place, which is the form writeTo can send without encoding again.
    Object ref = propName_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      propName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int PROPNUM_FIELD_NUMBER = 3;
  private int propNum_;
  /**
   * <code>int32 propNum = 3;</code>
   * @return The propNum.
   */
  @Override
  public int getPropNum() {
    return propNum_;
  }

  public static final int PROPTIMELONG_FIELD_NUMBER = 4;
  private long propTimeLong_;
  /**
   * <code>int64 propTimeLong = 4;</code>
   * @return The propTimeLong.
   */
  @Override
  public long getPropTimeLong() {
    return propTimeLong_;
  }

  public static final int TEXTMSG_FIELD_NUMBER = 5;
  /**
   * Same String-or-ByteString storage and caching as propName_.
   */
  private volatile Object textMsg_;
  /**
   * <code>string textMsg = 5;</code>
   * @return The textMsg.
   */
  @Override
  public String getTextMsg() {
    Object ref = textMsg_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      textMsg_ = s;
      return s;
    }
  }
  /**
   * <code>string textMsg = 5;</code>
   * @return The bytes for textMsg.
   */
  @Override
  public ByteString
      getTextMsgBytes() {
    Object ref = textMsg_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      textMsg_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int PROPURL_FIELD_NUMBER = 6;
  /**
   * Same String-or-ByteString storage and caching as propName_.
   */
  private volatile Object propUrl_;
  /**
   * <code>string propUrl = 6;</code>
   * @return The propUrl.
   */
  @Override
  public String getPropUrl() {
    Object ref = propUrl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      propUrl_ = s;
      return s;
    }
  }
  /**
   * <code>string propUrl = 6;</code>
   * @return The bytes for propUrl.
   */
  @Override
  public ByteString
      getPropUrlBytes() {
    Object ref = propUrl_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      propUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int REGION_FIELD_NUMBER = 7;
  private int region_;
  /**
   * <code>int32 region = 7;</code>
   * @return The region.
   */
  @Override
  public int getRegion() {
    return region_;
  }

  public static final int TEXTTITLE_FIELD_NUMBER = 8;
  /**
   * Same String-or-ByteString storage and caching as propName_.
   */
  private volatile Object textTitle_;
  /**
   * <code>string textTitle = 8;</code>
   * @return The textTitle.
   */
  @Override
  public String getTextTitle() {
    Object ref = textTitle_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      textTitle_ = s;
      return s;
    }
  }
  /**
   * <code>string textTitle = 8;</code>
   * @return The bytes for textTitle.
   */
  @Override
  public ByteString
      getTextTitleBytes() {
    Object ref = textTitle_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      textTitle_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Tri-state cache: -1 means not yet checked, 1 means initialized, 0 means not.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field is required, so the check always succeeds and records 1 for later calls.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in field-number order, and a field equal to its default (0 or empty) is
    // left out entirely, so a default-valued message serializes to just its unknown fields.
    if (propId_ != 0L) {
      output.writeInt64(1, propId_);
    }
    // isStringEmpty accepts either stored form, String or ByteString, so the check does not force
    // a conversion.
    if (!GeneratedMessageV3.isStringEmpty(propName_)) {
      GeneratedMessageV3.writeString(output, 2, propName_);
    }
    if (propNum_ != 0) {
      output.writeInt32(3, propNum_);
    }
    if (propTimeLong_ != 0L) {
      output.writeInt64(4, propTimeLong_);
    }
    if (!GeneratedMessageV3.isStringEmpty(textMsg_)) {
      GeneratedMessageV3.writeString(output, 5, textMsg_);
    }
    if (!GeneratedMessageV3.isStringEmpty(propUrl_)) {
      GeneratedMessageV3.writeString(output, 6, propUrl_);
    }
    if (region_ != 0) {
      output.writeInt32(7, region_);
    }
    if (!GeneratedMessageV3.isStringEmpty(textTitle_)) {
      GeneratedMessageV3.writeString(output, 8, textTitle_);
    }
    // Unknown fields kept from parsing are written after all known fields.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet. The cached value stays valid because the
    // message cannot change after it is built.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each term counts the tag plus the value. For example, propId = 5 costs 1 tag byte and 1
    // varint byte, so 2 bytes. A negative int32 such as region = -1 is sign-extended and costs 10
    // value bytes.
    if (propId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(1, propId_);
    }
    if (!GeneratedMessageV3.isStringEmpty(propName_)) {
      size += GeneratedMessageV3.computeStringSize(2, propName_);
    }
    if (propNum_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(3, propNum_);
    }
    if (propTimeLong_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(4, propTimeLong_);
    }
    if (!GeneratedMessageV3.isStringEmpty(textMsg_)) {
      size += GeneratedMessageV3.computeStringSize(5, textMsg_);
    }
    if (!GeneratedMessageV3.isStringEmpty(propUrl_)) {
      size += GeneratedMessageV3.computeStringSize(6, propUrl_);
    }
    if (region_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(7, region_);
    }
    if (!GeneratedMessageV3.isStringEmpty(textTitle_)) {
      size += GeneratedMessageV3.computeStringSize(8, textTitle_);
    }
    // The result must match exactly what writeTo emits, since callers use it to size buffers and
    // length prefixes.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // A fast path for comparing an object with itself.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof HallUserFlyBackReply)) {
      // Any other type is left to the superclass comparison, which works on descriptors and field
      // values.
      return super.equals(obj);
    }
    HallUserFlyBackReply other = (HallUserFlyBackReply) obj;

    // Strings are compared through their getters, so a String and an undecoded ByteString holding
    // the same text are equal.
    if (getPropId()
        != other.getPropId()) return false;
    if (!getPropName()
        .equals(other.getPropName())) return false;
    if (getPropNum()
        != other.getPropNum()) return false;
    if (getPropTimeLong()
        != other.getPropTimeLong()) return false;
    if (!getTextMsg()
        .equals(other.getTextMsg())) return false;
    if (!getPropUrl()
        .equals(other.getPropUrl())) return false;
    if (getRegion()
        != other.getRegion()) return false;
    if (!getTextTitle()
        .equals(other.getTextTitle())) return false;
    // Unknown fields take part in equality, so two messages with the same known fields can still
    // differ.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero means no hash has been cached yet. A hash that happens to compute to 0 is recalculated
    // on every call but keeps the same value.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixing in the descriptor separates this type from other message types that hold the same
    // values.
    hash = (19 * hash) + getDescriptor().hashCode();
    // Each field adds its number and then its value with different multipliers, so equal values in
    // different fields do not cancel out. This stays consistent with equals because both use the
    // same getters.
    hash = (37 * hash) + PROPID_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getPropId());
    hash = (37 * hash) + PROPNAME_FIELD_NUMBER;
    hash = (53 * hash) + getPropName().hashCode();
    hash = (37 * hash) + PROPNUM_FIELD_NUMBER;
    hash = (53 * hash) + getPropNum();
    hash = (37 * hash) + PROPTIMELONG_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getPropTimeLong());
    hash = (37 * hash) + TEXTMSG_FIELD_NUMBER;
    hash = (53 * hash) + getTextMsg().hashCode();
    hash = (37 * hash) + PROPURL_FIELD_NUMBER;
    hash = (53 * hash) + getPropUrl().hashCode();
    hash = (37 * hash) + REGION_FIELD_NUMBER;
    hash = (53 * hash) + getRegion();
    hash = (37 * hash) + TEXTTITLE_FIELD_NUMBER;
    hash = (53 * hash) + getTextTitle().hashCode();
    // Unknown fields are hashed too, matching their role in equals.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * All byte-array, ByteString and ByteBuffer overloads delegate to PARSER and report malformed
   * data as InvalidProtocolBufferException.
   */
  public static HallUserFlyBackReply parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static HallUserFlyBackReply parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static HallUserFlyBackReply parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static HallUserFlyBackReply parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static HallUserFlyBackReply parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static HallUserFlyBackReply parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The stream overloads use parseWithIOException, which lets real I/O errors reach the caller as
   * IOException instead of wrapping them.
   */
  public static HallUserFlyBackReply parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static HallUserFlyBackReply parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first, then exactly that many bytes, so several messages can be
   * read one after another from one stream.
   */
  public static HallUserFlyBackReply parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static HallUserFlyBackReply parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * The CodedInputStream overloads read from a stream the caller already has open, at its current
   * position.
   */
  public static HallUserFlyBackReply parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static HallUserFlyBackReply parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starting from the default instance gives a builder with every field at its default.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(HallUserFlyBackReply prototype) {
    // Copies only the non-default fields of prototype, following the rules of mergeFrom.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so it gets an empty builder without a merge.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // Used when this message is nested in another builder; the parent is passed on so its change
    // callbacks reach the outer builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.norrira.proto.HallUserFlyBackReply}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.norrira.proto.HallUserFlyBackReply)
      HallUserFlyBackReplyOrBuilder {
    /**
     * Returns the same descriptor as the message class.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Api.internal_static_roomWebApi_HallUserFlyBackReply_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Api.internal_static_roomWebApi_HallUserFlyBackReply_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              HallUserFlyBackReply.class, Builder.class);
    }

    // Construct using HallUserFlyBackReply.newBuilder()
    private Builder() {
      // Both constructors run this hook, which has nothing to do here because the message has no
      // nested message fields.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // The branch body is empty, so the flag has no effect for this type.
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // Resets each field to the same defaults the message's no-argument constructor sets, leaving
      // the builder in default-instance state.
      super.clear();
      propId_ = 0L;

      propName_ = "";

      propNum_ = 0;

      propTimeLong_ = 0L;

      textMsg_ = "";

      propUrl_ = "";

      region_ = 0;

      textTitle_ = "";

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Api.internal_static_roomWebApi_HallUserFlyBackReply_descriptor;
    }

    @Override
    public HallUserFlyBackReply getDefaultInstanceForType() {
      return HallUserFlyBackReply.getDefaultInstance();
    }

    @Override
    public HallUserFlyBackReply build() {
      // The initialization check can never fail here, since isInitialized always returns true, so
      // build and buildPartial give the same result.
      HallUserFlyBackReply result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public HallUserFlyBackReply buildPartial() {
      // String fields are copied by reference in whichever form they hold, String or ByteString;
      // both are immutable, so the message and the builder may share them.
      HallUserFlyBackReply result = new HallUserFlyBackReply(this);
      result.propId_ = propId_;
      result.propName_ = propName_;
      result.propNum_ = propNum_;
      result.propTimeLong_ = propTimeLong_;
      result.textMsg_ = textMsg_;
      result.propUrl_ = propUrl_;
      result.region_ = region_;
      result.textTitle_ = textTitle_;
      // Tells the base builder the message was built, so later changes through the builder go to
      // the builder, not to the built message.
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
      // Same-type messages take the typed fast path below; other messages fall back to reflective
      // field-by-field merging.
      if (other instanceof HallUserFlyBackReply) {
        return mergeFrom((HallUserFlyBackReply)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(HallUserFlyBackReply other) {
      // Merging the default instance changes nothing, so it returns at once.
      if (other == HallUserFlyBackReply.getDefaultInstance()) return this;
      // Proto3 merge rule: only fields that differ from their default overwrite this builder. A
      // merged message can never reset a field to 0 or to the empty string; use the clear methods
      // for that.
      if (other.getPropId() != 0L) {
        setPropId(other.getPropId());
      }
      // The raw stored object is copied, not the decoded String, which keeps an undecoded
      // ByteString undecoded.
      if (!other.getPropName().isEmpty()) {
        propName_ = other.propName_;
        onChanged();
      }
      if (other.getPropNum() != 0) {
        setPropNum(other.getPropNum());
      }
      if (other.getPropTimeLong() != 0L) {
        setPropTimeLong(other.getPropTimeLong());
      }
      if (!other.getTextMsg().isEmpty()) {
        textMsg_ = other.textMsg_;
        onChanged();
      }
      if (!other.getPropUrl().isEmpty()) {
        propUrl_ = other.propUrl_;
        onChanged();
      }
      if (other.getRegion() != 0) {
        setRegion(other.getRegion());
      }
      if (!other.getTextTitle().isEmpty()) {
        textTitle_ = other.textTitle_;
        onChanged();
      }
      // Unknown fields from both sides are combined instead of replaced.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No field is required, so a builder is always ready to build.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      HallUserFlyBackReply parsedMessage = null;
      try {
        // parsePartialFrom runs the parsing constructor, which skips the initialization check.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Fields read before the failure are kept, and the original I/O error is rethrown if there
        // was one.
        parsedMessage = (HallUserFlyBackReply) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        // Runs whether parsing succeeded or failed, so the builder holds every field that was read
        // even when an exception is thrown.
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Builder fields have the same defaults as the message fields, so a new builder builds a
     * message equal to the default instance.
     */
    private long propId_ ;
    /**
     * <code>int64 propId = 1;</code>
     * @return The propId.
     */
    @Override
    public long getPropId() {
      return propId_;
    }
    /**
     * <code>int64 propId = 1;</code>
     * @param value The propId to set.
     * @return This builder for chaining.
     */
    public Builder setPropId(long value) {
      
      // Each setter calls onChanged so a parent builder, if any, knows its cached child message is
      // out of date.
      propId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 propId = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearPropId() {
      
      // Zero is the wire default, so a cleared propId is left out of the serialized output.
      propId_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Holds either a String or a ByteString, like the message field.
     */
    private Object propName_ = "";
    /**
     * <code>string propName = 2;</code>
     * @return The propName.
     */
    public String getPropName() {
      // Decodes and caches raw bytes the first time a String is asked for.
      Object ref = propName_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        propName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string propName = 2;</code>
     * @return The bytes for propName.
     */
    public ByteString
        getPropNameBytes() {
      // Encodes and caches a String the first time bytes are asked for.
      Object ref = propName_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        propName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string propName = 2;</code>
     * @param value The propName to set.
     * @return This builder for chaining.
     */
    public Builder setPropName(
        String value) {
      // Null is rejected; use clearPropName or an empty string to unset the field.
      if (value == null) {
    throw new NullPointerException();
  }
  
      propName_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string propName = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearPropName() {
      
      // Resets to the default instance's value, the empty string.
      propName_ = getDefaultInstance().getPropName();
      onChanged();
      return this;
    }
    /**
     * <code>string propName = 2;</code>
     * @param value The bytes for propName to set.
     * @return This builder for chaining.
     */
    public Builder setPropNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Throws IllegalArgumentException for bytes that are not valid UTF-8, so invalid text never
  // reaches serialization.
  checkByteStringIsUtf8(value);
      
      propName_ = value;
      onChanged();
      return this;
    }

    private int propNum_ ;
    /**
     * <code>int32 propNum = 3;</code>
     * @return The propNum.
     */
    @Override
    public int getPropNum() {
      return propNum_;
    }
    /**
     * <code>int32 propNum = 3;</code>
     * @param value The propNum to set.
     * @return This builder for chaining.
     */
    public Builder setPropNum(int value) {
      
      // Any int value is accepted; a negative value still serializes, at 10 bytes as a varint.
      propNum_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 propNum = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearPropNum() {
      
      propNum_ = 0;
      onChanged();
      return this;
    }

    private long propTimeLong_ ;
    /**
     * <code>int64 propTimeLong = 4;</code>
     * @return The propTimeLong.
     */
    @Override
    public long getPropTimeLong() {
      return propTimeLong_;
    }
    /**
     * <code>int64 propTimeLong = 4;</code>
     * @param value The propTimeLong to set.
     * @return This builder for chaining.
     */
    public Builder setPropTimeLong(long value) {
      
      // No range check is done; the value is stored as given.
      propTimeLong_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 propTimeLong = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearPropTimeLong() {
      
      propTimeLong_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Holds either a String or a ByteString, as propName_ does.
     */
    private Object textMsg_ = "";
    /**
     * <code>string textMsg = 5;</code>
     * @return The textMsg.
     */
    public String getTextMsg() {
      Object ref = textMsg_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        textMsg_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string textMsg = 5;</code>
     * @return The bytes for textMsg.
     */
    public ByteString
        getTextMsgBytes() {
      Object ref = textMsg_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        textMsg_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string textMsg = 5;</code>
     * @param value The textMsg to set.
     * @return This builder for chaining.
     */
    public Builder setTextMsg(
        String value) {
      // Null is rejected here, as in the other string setters.
      if (value == null) {
    throw new NullPointerException();
  }
  
      textMsg_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string textMsg = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearTextMsg() {
      
      // Resets to the empty string taken from the default instance.
      textMsg_ = getDefaultInstance().getTextMsg();
      onChanged();
      return this;
    }
    /**
     * <code>string textMsg = 5;</code>
     * @param value The bytes for textMsg to set.
     * @return This builder for chaining.
     */
    public Builder setTextMsgBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not UTF-8 before storing them.
  checkByteStringIsUtf8(value);
      
      textMsg_ = value;
      onChanged();
      return this;
    }

    /**
     * Holds either a String or a ByteString, as propName_ does.
     */
    private Object propUrl_ = "";
    /**
     * <code>string propUrl = 6;</code>
     * @return The propUrl.
     */
    public String getPropUrl() {
      Object ref = propUrl_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        propUrl_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string propUrl = 6;</code>
     * @return The bytes for propUrl.
     */
    public ByteString
        getPropUrlBytes() {
      Object ref = propUrl_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        propUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string propUrl = 6;</code>
     * @param value The propUrl to set.
     * @return This builder for chaining.
     */
    public Builder setPropUrl(
        String value) {
      // Null is rejected; an empty string is allowed and means the field is left out of the
      // output.
      if (value == null) {
    throw new NullPointerException();
  }
  
      propUrl_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string propUrl = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearPropUrl() {
      
      // Resets to the empty string taken from the default instance.
      propUrl_ = getDefaultInstance().getPropUrl();
      onChanged();
      return this;
    }
    /**
     * <code>string propUrl = 6;</code>
     * @param value The bytes for propUrl to set.
     * @return This builder for chaining.
     */
    public Builder setPropUrlBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not UTF-8 before storing them.
  checkByteStringIsUtf8(value);
      
      propUrl_ = value;
      onChanged();
      return this;
    }

    private int region_ ;
    /**
     * <code>int32 region = 7;</code>
     * @return The region.
     */
    @Override
    public int getRegion() {
      return region_;
    }
    /**
     * <code>int32 region = 7;</code>
     * @param value The region to set.
     * @return This builder for chaining.
     */
    public Builder setRegion(int value) {
      
      // Stored as given; zero makes the field disappear from the serialized form.
      region_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 region = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearRegion() {
      
      region_ = 0;
      onChanged();
      return this;
    }

    /**
     * Holds either a String or a ByteString, as propName_ does.
     */
    private Object textTitle_ = "";
    /**
     * <code>string textTitle = 8;</code>
     * @return The textTitle.
     */
    public String getTextTitle() {
      Object ref = textTitle_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        textTitle_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string textTitle = 8;</code>
     * @return The bytes for textTitle.
     */
    public ByteString
        getTextTitleBytes() {
      Object ref = textTitle_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        textTitle_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string textTitle = 8;</code>
     * @param value The textTitle to set.
     * @return This builder for chaining.
     */
    public Builder setTextTitle(
        String value) {
      // Null is rejected here, as in the other string setters.
      if (value == null) {
    throw new NullPointerException();
  }
  
      textTitle_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string textTitle = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearTextTitle() {
      
      // Resets to the empty string taken from the default instance.
      textTitle_ = getDefaultInstance().getTextTitle();
      onChanged();
      return this;
    }
    /**
     * <code>string textTitle = 8;</code>
     * @param value The bytes for textTitle to set.
     * @return This builder for chaining.
     */
    public Builder setTextTitleBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not UTF-8 before storing them.
  checkByteStringIsUtf8(value);
      
      textTitle_ = value;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Replaces the builder's whole unknown-field set instead of merging into it.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Combines the given unknown fields with those already held; mergeFrom relies on this.
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:com.norrira.proto.HallUserFlyBackReply)
  }

  // @@protoc_insertion_point(class_scope:com.norrira.proto.HallUserFlyBackReply)
  private static final HallUserFlyBackReply DEFAULT_INSTANCE;
  static {
    // Built once when the class loads. Builders, merges and toBuilder compare against this exact
    // object.
    DEFAULT_INSTANCE = new HallUserFlyBackReply();
  }

  /**
   * Returns the shared instance with every field at its default, not a new copy.
   */
  public static HallUserFlyBackReply getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The single parser used by every parseFrom overload and by Builder.mergeFrom.
   */
  private static final Parser<HallUserFlyBackReply>
      PARSER = new AbstractParser<HallUserFlyBackReply>() {
    @Override
    public HallUserFlyBackReply parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Returns the message without an initialization check. The check cannot fail for this type,
      // since no field is required.
      return new HallUserFlyBackReply(input, extensionRegistry);
    }
  };

  /**
   * Exposes the same shared parser instance.
   */
  public static Parser<HallUserFlyBackReply> parser() {
    return PARSER;
  }

  @Override
  public Parser<HallUserFlyBackReply> getParserForType() {
    // The instance-level access to the shared parser, as the Message interface requires.
    return PARSER;
  }

  @Override
  public HallUserFlyBackReply getDefaultInstanceForType() {
    // Returns the same shared default instance as getDefaultInstance.
    return DEFAULT_INSTANCE;
  }

}
