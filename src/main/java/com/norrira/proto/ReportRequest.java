/*
 * Holds one report request as an immutable protocol-buffer message with eleven scalar and string
 * fields plus an optional nested VideoInfoData, and a mutable Builder that assembles it. Bytes
 * come in through the static parseFrom methods, which hand a CodedInputStream to PARSER, whose
 * parsePartialFrom runs the private parsing constructor one tag at a time. writeTo and
 * getSerializedSize turn the fields back into bytes and skip any known field still at its default.
 * Builder.buildPartial copies the builder's fields into a new message, and toBuilder or mergeFrom
 * copies the other way. String fields are kept as either a String or a UTF-8 ByteString, converted
 * lazily and cached in whichever form was last asked for.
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
 * 
 *上报Request
 *
 *
 * Protobuf type {@code com.norrira.proto.ReportRequest}
 */
public final class ReportRequest extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.norrira.proto.ReportRequest)
        ReportRequestOrBuilder {
private static final long serialVersionUID = 0L;
  // Use ReportRequest.newBuilder() to construct.
  private ReportRequest(GeneratedMessageV3.Builder<?> builder) {
    // The base class takes the builder's unknown fields. buildPartial then copies each known field
    // into the new object after this returns.
    super(builder);
  }
  private ReportRequest() {
    // String fields start as empty strings rather than null because the getters cast any
    // non-String value to ByteString and would fail on null. Both the parsing constructor and
    // DEFAULT_INSTANCE rely on this.
    content_ = "";
    chatInfo_ = "";
    activityDescribe_ = "";
    posterImgUrl_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(
      UnusedPrivateParameter unused) {
    // Lets the library's reflection-based machinery create a blank instance. The
    // UnusedPrivateParameter argument only keeps outside code from calling it.
    return new ReportRequest();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Holds the tags the parsing constructor did not recognise, so writeTo can emit them again
    // after a parse and keep the round trip intact.
    return this.unknownFields;
  }
  private ReportRequest(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs the no-argument constructor first, so every string field absent from the input still
    // holds "".
    this();
    // A missing registry is refused before any byte is read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // Each tag packs the field number and the wire type as (number << 3) | type. For example,
        // 8 is field 1 as a varint, and 34 is field 4 as a length-delimited value (4 << 3 | 2).
        int tag = input.readTag();
        switch (tag) {
          // readTag yields 0 once the input is exhausted, which ends the loop normally.
          case 0:
            done = true;
            break;
          case 8: {

            // If a scalar field appears more than once, each occurrence overwrites the previous
            // one, so the last value read wins.
            sources_ = input.readInt32();
            break;
          }
          case 16: {

            sourceid_ = input.readInt64();
            break;
          }
          case 24: {

            type_ = input.readInt32();
            break;
          }
          case 34: {
            // readStringRequireUtf8 fails the parse on malformed UTF-8. After parsing, string
            // fields therefore hold valid text as String objects.
            String s = input.readStringRequireUtf8();

            content_ = s;
            break;
          }
          case 40: {

            moudle_ = input.readInt32();
            break;
          }
          case 50: {
            String s = input.readStringRequireUtf8();

            chatInfo_ = s;
            break;
          }
          case 56: {

            activityId_ = input.readInt64();
            break;
          }
          case 64: {

            officialPoster_ = input.readInt32();
            break;
          }
          case 74: {
            String s = input.readStringRequireUtf8();

            activityDescribe_ = s;
            break;
          }
          case 82: {
            String s = input.readStringRequireUtf8();

            posterImgUrl_ = s;
            break;
          }
          case 88: {

            otherWebType_ = input.readInt32();
            break;
          }
          case 98: {
            VideoInfoData.Builder subBuilder = null;
            // If field 12 appears more than once, the earlier value is held in subBuilder and the
            // new one is merged into it. Later occurrences therefore refine the nested message
            // instead of replacing it.
            if (videoinfo_ != null) {
              subBuilder = videoinfo_.toBuilder();
            }
            // Field 12 uses tag 98, which is 12 << 3 with wire type 2, a length-prefixed nested
            // message.
            videoinfo_ = input.readMessage(VideoInfoData.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(videoinfo_);
              videoinfo_ = subBuilder.buildPartial();
            }

            break;
          }
          default: {
            // Unrecognised tags are stored in unknownFields. If parseUnknownField returns false,
            // the loop ends as though the input had ended.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partially filled message is attached to the exception, so Builder.mergeFrom can still
      // keep the fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Any other I/O error is wrapped, so this constructor only throws
      // InvalidProtocolBufferException, which again carries the partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // This runs on success and on failure alike, so the unfinished message attached to an
      // exception also carries the unknown fields collected up to that point.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // The descriptor is kept in the Api class. Reflective access uses it, and it is the first
    // value mixed into hashCode.
    return Api.internal_static_roomWebApi_ReportRequest_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the descriptor's fields to this class and its Builder,
    // which is what makes reflective getField and setField calls work.
    return Api.internal_static_roomWebApi_ReportRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ReportRequest.class, Builder.class);
  }

  /**
   * Each *_FIELD_NUMBER constant is the number the field carries on the wire. writeTo,
   * getSerializedSize and hashCode use the same numbers, so changing one breaks compatibility with
   * bytes that were already written.
   */
  public static final int SOURCES_FIELD_NUMBER = 1;
  private int sources_;
  /**
   * <code>int32 sources = 1;</code>
   * @return The sources.
   */
  @Override
  public int getSources() {
    return sources_;
  }

  public static final int SOURCEID_FIELD_NUMBER = 2;
  private long sourceid_;
  /**
   * <code>int64 sourceid = 2;</code>
   * @return The sourceid.
   */
  @Override
  public long getSourceid() {
    return sourceid_;
  }

  public static final int TYPE_FIELD_NUMBER = 3;
  private int type_;
  /**
   * <code>int32 type = 3;</code>
   * @return The type.
   */
  @Override
  public int getType() {
    return type_;
  }

  public static final int CONTENT_FIELD_NUMBER = 4;
  /**
   * Holds either a String or a ByteString of UTF-8 bytes. It is volatile so that a conversion
   * cached by one thread is seen whole by others. If two readers convert at once, each stores an
   * equal value, so the work is only repeated.
   */
  private volatile Object content_;
  /**
   * <code>string content = 4;</code>
   * @return The content.
   */
  @Override
  public String getContent() {
    // Returns the String form. The first call after bytes were stored decodes them and caches the
    // result, so later calls skip the decode.
    Object ref = content_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      content_ = s;
      return s;
    }
  }
  /**
   * <code>string content = 4;</code>
   * @return The bytes for content.
   */
  @Override
  public ByteString
      getContentBytes() {
    Object ref = content_;
    if (ref instanceof String) {
      // Encodes the string to UTF-8 once and caches the ByteString in place of the String. A later
      // getContent call therefore decodes it again, and alternating the two getters converts every
      // time.
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      content_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int MOUDLE_FIELD_NUMBER = 5;
  private int moudle_;
  /**
   * <code>int32 moudle = 5;</code>
   * @return The moudle.
   */
  @Override
  public int getMoudle() {
    return moudle_;
  }

  public static final int CHATINFO_FIELD_NUMBER = 6;
  /**
   * Uses the same String-or-ByteString storage and lazy conversion as content_.
   */
  private volatile Object chatInfo_;
  /**
   * <code>string chatInfo = 6;</code>
   * @return The chatInfo.
   */
  @Override
  public String getChatInfo() {
    Object ref = chatInfo_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      chatInfo_ = s;
      return s;
    }
  }
  /**
   * <code>string chatInfo = 6;</code>
   * @return The bytes for chatInfo.
   */
  @Override
  public ByteString
      getChatInfoBytes() {
    Object ref = chatInfo_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      chatInfo_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ACTIVITYID_FIELD_NUMBER = 7;
  private long activityId_;
  /**
   * <code>int64 activityId = 7;</code>
   * @return The activityId.
   */
  @Override
  public long getActivityId() {
    return activityId_;
  }

  public static final int OFFICIALPOSTER_FIELD_NUMBER = 8;
  private int officialPoster_;
  /**
   * <code>int32 officialPoster = 8;</code>
   * @return The officialPoster.
   */
  @Override
  public int getOfficialPoster() {
    return officialPoster_;
  }

  public static final int ACTIVITYDESCRIBE_FIELD_NUMBER = 9;
  /**
   * Uses the same String-or-ByteString storage and lazy conversion as content_.
   */
  private volatile Object activityDescribe_;
  /**
   * <code>string activityDescribe = 9;</code>
   * @return The activityDescribe.
   */
  @Override
  public String getActivityDescribe() {
    Object ref = activityDescribe_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      activityDescribe_ = s;
      return s;
    }
  }
  /**
   * <code>string activityDescribe = 9;</code>
   * @return The bytes for activityDescribe.
   */
  @Override
  public ByteString
      getActivityDescribeBytes() {
    Object ref = activityDescribe_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      activityDescribe_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int POSTERIMGURL_FIELD_NUMBER = 10;
  /**
   * Uses the same String-or-ByteString storage and lazy conversion as content_.
   */
  private volatile Object posterImgUrl_;
  /**
   * <code>string posterImgUrl = 10;</code>
   * @return The posterImgUrl.
   */
  @Override
  public String getPosterImgUrl() {
    Object ref = posterImgUrl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      posterImgUrl_ = s;
      return s;
    }
  }
  /**
   * <code>string posterImgUrl = 10;</code>
   * @return The bytes for posterImgUrl.
   */
  @Override
  public ByteString
      getPosterImgUrlBytes() {
    Object ref = posterImgUrl_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      posterImgUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int OTHERWEBTYPE_FIELD_NUMBER = 11;
  private int otherWebType_;
  /**
   * <code>int32 otherWebType = 11;</code>
   * @return The otherWebType.
   */
  @Override
  public int getOtherWebType() {
    return otherWebType_;
  }

  public static final int VIDEOINFO_FIELD_NUMBER = 12;
  /**
   * Null means field 12 is absent. getVideoinfo then returns the shared default instance, so
   * hasVideoinfo is the only way to tell an absent field from one set to an empty VideoInfoData.
   */
  private VideoInfoData videoinfo_;
  /**
   * <code>.roomWebApi.VideoInfoData videoinfo = 12;</code>
   * @return Whether the videoinfo field is set.
   */
  @Override
  public boolean hasVideoinfo() {
    return videoinfo_ != null;
  }
  /**
   * <code>.roomWebApi.VideoInfoData videoinfo = 12;</code>
   * @return The videoinfo.
   */
  @Override
  public VideoInfoData getVideoinfo() {
    return videoinfo_ == null ? VideoInfoData.getDefaultInstance() : videoinfo_;
  }
  /**
   * <code>.roomWebApi.VideoInfoData videoinfo = 12;</code>
   */
  @Override
  public VideoInfoDataOrBuilder getVideoinfoOrBuilder() {
    // An immutable message serves as its own read-only view, so the getter's result is returned
    // directly.
    return getVideoinfo();
  }

  /**
   * Caches the result of isInitialized: -1 means not yet computed, 1 means true and 0 means false.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field of this type is required, so the check always succeeds and is recorded as 1.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in ascending number order, and only when they differ from their default
    // (0, 0L, an empty string or a null message). A message with every field at its default
    // therefore writes nothing but its unknown fields.
    if (sources_ != 0) {
      output.writeInt32(1, sources_);
    }
    if (sourceid_ != 0L) {
      output.writeInt64(2, sourceid_);
    }
    if (type_ != 0) {
      output.writeInt32(3, type_);
    }
    // isStringEmpty and writeString accept either the String or the ByteString form of the field,
    // so writing does not force a conversion.
    if (!GeneratedMessageV3.isStringEmpty(content_)) {
      GeneratedMessageV3.writeString(output, 4, content_);
    }
    if (moudle_ != 0) {
      output.writeInt32(5, moudle_);
    }
    if (!GeneratedMessageV3.isStringEmpty(chatInfo_)) {
      GeneratedMessageV3.writeString(output, 6, chatInfo_);
    }
    if (activityId_ != 0L) {
      output.writeInt64(7, activityId_);
    }
    if (officialPoster_ != 0) {
      output.writeInt32(8, officialPoster_);
    }
    if (!GeneratedMessageV3.isStringEmpty(activityDescribe_)) {
      GeneratedMessageV3.writeString(output, 9, activityDescribe_);
    }
    if (!GeneratedMessageV3.isStringEmpty(posterImgUrl_)) {
      GeneratedMessageV3.writeString(output, 10, posterImgUrl_);
    }
    if (otherWebType_ != 0) {
      output.writeInt32(11, otherWebType_);
    }
    if (videoinfo_ != null) {
      // getVideoinfo returns videoinfo_ itself here, because the null case was just excluded.
      output.writeMessage(12, getVideoinfo());
    }
    // Unknown fields kept from parsing are written last, after all known fields.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until the first call. Because the message is immutable, the total is
    // computed once and then reused.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each condition here must mirror writeTo exactly, or a length prefix computed from this size
    // will disagree with the bytes actually written. For example, sources_ = 150 costs 1 tag byte
    // plus a 2-byte varint, 3 in all. A negative int32 is sign-extended to a 10-byte varint, so
    // sources_ = -1 costs 11.
    if (sources_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, sources_);
    }
    if (sourceid_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, sourceid_);
    }
    if (type_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(3, type_);
    }
    if (!GeneratedMessageV3.isStringEmpty(content_)) {
      // A string costs its tag, a length varint and its UTF-8 bytes. For example, content "hi"
      // costs 1 + 1 + 2 = 4 bytes.
      size += GeneratedMessageV3.computeStringSize(4, content_);
    }
    if (moudle_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(5, moudle_);
    }
    if (!GeneratedMessageV3.isStringEmpty(chatInfo_)) {
      size += GeneratedMessageV3.computeStringSize(6, chatInfo_);
    }
    if (activityId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(7, activityId_);
    }
    if (officialPoster_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(8, officialPoster_);
    }
    if (!GeneratedMessageV3.isStringEmpty(activityDescribe_)) {
      size += GeneratedMessageV3.computeStringSize(9, activityDescribe_);
    }
    if (!GeneratedMessageV3.isStringEmpty(posterImgUrl_)) {
      size += GeneratedMessageV3.computeStringSize(10, posterImgUrl_);
    }
    if (otherWebType_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(11, otherWebType_);
    }
    if (videoinfo_ != null) {
      // A nested message costs its tag, a length varint and the nested message's own serialized
      // size.
      size += CodedOutputStream
        .computeMessageSize(12, getVideoinfo());
    }
    // The unknown fields add their own encoded size, matching what writeTo appends at the end.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Equality compares field values rather than how they are stored. The string getters decode to
    // String, so content held as a ByteString equals the same text held as a String.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof ReportRequest)) {
      // Any object that is not a ReportRequest falls back to the base class's comparison.
      return super.equals(obj);
    }
    ReportRequest other = (ReportRequest) obj;

    if (getSources()
        != other.getSources()) return false;
    if (getSourceid()
        != other.getSourceid()) return false;
    if (getType()
        != other.getType()) return false;
    if (!getContent()
        .equals(other.getContent())) return false;
    if (getMoudle()
        != other.getMoudle()) return false;
    if (!getChatInfo()
        .equals(other.getChatInfo())) return false;
    if (getActivityId()
        != other.getActivityId()) return false;
    if (getOfficialPoster()
        != other.getOfficialPoster()) return false;
    if (!getActivityDescribe()
        .equals(other.getActivityDescribe())) return false;
    if (!getPosterImgUrl()
        .equals(other.getPosterImgUrl())) return false;
    if (getOtherWebType()
        != other.getOtherWebType()) return false;
    // videoinfo is compared by presence first. An absent field therefore differs from one set to
    // an empty VideoInfoData, even though both read back as the default.
    if (hasVideoinfo() != other.hasVideoinfo()) return false;
    if (hasVideoinfo()) {
      if (!getVideoinfo()
          .equals(other.getVideoinfo())) return false;
    }
    // Unknown fields count too, so two messages with equal known fields but different unparsed
    // tags are not equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // memoizedHashCode is 0 until a hash has been computed. A hash that works out to exactly 0 is
    // simply recomputed on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each field mixes in its number times 37 and its value times 53, so the same value in
    // different fields gives a different hash. 64-bit fields are folded to an int by
    // Internal.hashLong. videoinfo is mixed in only when present, which matches equals.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + SOURCES_FIELD_NUMBER;
    hash = (53 * hash) + getSources();
    hash = (37 * hash) + SOURCEID_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getSourceid());
    hash = (37 * hash) + TYPE_FIELD_NUMBER;
    hash = (53 * hash) + getType();
    hash = (37 * hash) + CONTENT_FIELD_NUMBER;
    hash = (53 * hash) + getContent().hashCode();
    hash = (37 * hash) + MOUDLE_FIELD_NUMBER;
    hash = (53 * hash) + getMoudle();
    hash = (37 * hash) + CHATINFO_FIELD_NUMBER;
    hash = (53 * hash) + getChatInfo().hashCode();
    hash = (37 * hash) + ACTIVITYID_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getActivityId());
    hash = (37 * hash) + OFFICIALPOSTER_FIELD_NUMBER;
    hash = (53 * hash) + getOfficialPoster();
    hash = (37 * hash) + ACTIVITYDESCRIBE_FIELD_NUMBER;
    hash = (53 * hash) + getActivityDescribe().hashCode();
    hash = (37 * hash) + POSTERIMGURL_FIELD_NUMBER;
    hash = (53 * hash) + getPosterImgUrl().hashCode();
    hash = (37 * hash) + OTHERWEBTYPE_FIELD_NUMBER;
    hash = (53 * hash) + getOtherWebType();
    if (hasVideoinfo()) {
      hash = (37 * hash) + VIDEOINFO_FIELD_NUMBER;
      hash = (53 * hash) + getVideoinfo().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static ReportRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Every byte-based parseFrom overload delegates to PARSER, which throws
    // InvalidProtocolBufferException when the bytes are malformed or cut short.
    return PARSER.parseFrom(data);
  }
  public static ReportRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ReportRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ReportRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ReportRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ReportRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ReportRequest parseFrom(InputStream input)
      throws IOException {
    // The InputStream and CodedInputStream variants declare IOException, so read errors from the
    // stream reach the caller as IOException rather than wrapped.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ReportRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static ReportRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix and then exactly that many bytes, so several messages can be
    // read one after another from a single stream. It returns null if the stream is already at its
    // end.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static ReportRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static ReportRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ReportRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starting from DEFAULT_INSTANCE.toBuilder() yields a bare Builder with every field at its
    // default.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ReportRequest prototype) {
    // Copies the prototype's non-default fields into a fresh builder through the typed mergeFrom.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so a bare Builder is returned and the merge is
    // skipped.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is kept so that changes made through this builder can be reported upward through
    // onChanged.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * 上报Request
   * </pre>
   *
   * Protobuf type {@code com.norrira.proto.ReportRequest}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.norrira.proto.ReportRequest)
      ReportRequestOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Api.internal_static_roomWebApi_ReportRequest_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Api.internal_static_roomWebApi_ReportRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ReportRequest.class, Builder.class);
    }

    // Construct using com.norrira.proto.ReportRequest.newBuilder()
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
      // Resets every field to the value the default instance reports. It also drops any nested
      // videoinfo builder, so later calls start again with videoinfo_ as the only storage.
      super.clear();
      sources_ = 0;

      sourceid_ = 0L;

      type_ = 0;

      content_ = "";

      moudle_ = 0;

      chatInfo_ = "";

      activityId_ = 0L;

      officialPoster_ = 0;

      activityDescribe_ = "";

      posterImgUrl_ = "";

      otherWebType_ = 0;

      if (videoinfoBuilder_ == null) {
        videoinfo_ = null;
      } else {
        videoinfo_ = null;
        videoinfoBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Api.internal_static_roomWebApi_ReportRequest_descriptor;
    }

    @Override
    public ReportRequest getDefaultInstanceForType() {
      return ReportRequest.getDefaultInstance();
    }

    @Override
    public ReportRequest build() {
      // isInitialized always returns true for this type, so build never throws here and returns
      // the same message buildPartial would.
      ReportRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public ReportRequest buildPartial() {
      // Copies by reference. String fields may pass over in ByteString form, and the message
      // converts them lazily when asked.
      ReportRequest result = new ReportRequest(this);
      result.sources_ = sources_;
      result.sourceid_ = sourceid_;
      result.type_ = type_;
      result.content_ = content_;
      result.moudle_ = moudle_;
      result.chatInfo_ = chatInfo_;
      result.activityId_ = activityId_;
      result.officialPoster_ = officialPoster_;
      result.activityDescribe_ = activityDescribe_;
      result.posterImgUrl_ = posterImgUrl_;
      result.otherWebType_ = otherWebType_;
      if (videoinfoBuilder_ == null) {
        result.videoinfo_ = videoinfo_;
      } else {
        // When a nested builder is in use, it is built now so that the message receives a finished
        // VideoInfoData.
        result.videoinfo_ = videoinfoBuilder_.build();
      }
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      // This override and those that follow only narrow the return type to Builder, so calls can
      // be chained without casts.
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
      // A ReportRequest takes the typed merge below. Any other message is merged field by field
      // through reflection in the base class.
      if (other instanceof ReportRequest) {
        return mergeFrom((ReportRequest)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(ReportRequest other) {
      // Merging the default instance would change nothing, so the method returns at once.
      if (other == ReportRequest.getDefaultInstance()) return this;
      // Scalars and strings are copied only when the source holds a non-default value, so a merge
      // can never reset a field. For example, with sources 5 here and 0 in other, sources stays 5,
      // while 7 in other would overwrite it.
      if (other.getSources() != 0) {
        setSources(other.getSources());
      }
      if (other.getSourceid() != 0L) {
        setSourceid(other.getSourceid());
      }
      if (other.getType() != 0) {
        setType(other.getType());
      }
      if (!other.getContent().isEmpty()) {
        // The raw field is copied, keeping whichever String or ByteString form other holds, so the
        // merge performs no conversion.
        content_ = other.content_;
        onChanged();
      }
      if (other.getMoudle() != 0) {
        setMoudle(other.getMoudle());
      }
      if (!other.getChatInfo().isEmpty()) {
        chatInfo_ = other.chatInfo_;
        onChanged();
      }
      if (other.getActivityId() != 0L) {
        setActivityId(other.getActivityId());
      }
      if (other.getOfficialPoster() != 0) {
        setOfficialPoster(other.getOfficialPoster());
      }
      if (!other.getActivityDescribe().isEmpty()) {
        activityDescribe_ = other.activityDescribe_;
        onChanged();
      }
      if (!other.getPosterImgUrl().isEmpty()) {
        posterImgUrl_ = other.posterImgUrl_;
        onChanged();
      }
      if (other.getOtherWebType() != 0) {
        setOtherWebType(other.getOtherWebType());
      }
      if (other.hasVideoinfo()) {
        // videoinfo is merged recursively rather than replaced, combining its fields with any that
        // are already set.
        mergeVideoinfo(other.getVideoinfo());
      }
      // Unknown fields from other are added to this builder's own unknown fields.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No field of this type is required, so a builder is always ready to build.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      ReportRequest parsedMessage = null;
      try {
        // parsePartialFrom runs the message's parsing constructor over the stream.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error, the fields read before the failure are recovered from the unfinished
        // message. The finally block merges them into this builder before the exception leaves.
        parsedMessage = (ReportRequest) e.getUnfinishedMessage();
        // unwrapIOException rethrows the underlying IOException when the failure came from the
        // stream itself.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * The builder keeps its own copy of each field, and buildPartial copies these into the
     * message.
     */
    private int sources_ ;
    /**
     * <code>int32 sources = 1;</code>
     * @return The sources.
     */
    @Override
    public int getSources() {
      return sources_;
    }
    /**
     * <code>int32 sources = 1;</code>
     * @param value The sources to set.
     * @return This builder for chaining.
     */
    public Builder setSources(int value) {
      
      // Zero is stored like any other value. Because zero is the default, writeTo will then leave
      // the field out.
      sources_ = value;
      // onChanged lets a parent builder, if there is one, know that this builder changed.
      onChanged();
      return this;
    }
    /**
     * <code>int32 sources = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearSources() {
      
      sources_ = 0;
      onChanged();
      return this;
    }

    private long sourceid_ ;
    /**
     * <code>int64 sourceid = 2;</code>
     * @return The sourceid.
     */
    @Override
    public long getSourceid() {
      return sourceid_;
    }
    /**
     * <code>int64 sourceid = 2;</code>
     * @param value The sourceid to set.
     * @return This builder for chaining.
     */
    public Builder setSourceid(long value) {
      
      sourceid_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 sourceid = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearSourceid() {
      
      sourceid_ = 0L;
      onChanged();
      return this;
    }

    private int type_ ;
    /**
     * <code>int32 type = 3;</code>
     * @return The type.
     */
    @Override
    public int getType() {
      return type_;
    }
    /**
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
     * <code>int32 type = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearType() {
      
      type_ = 0;
      onChanged();
      return this;
    }

    /**
     * Uses the same String-or-ByteString storage as in the message, starting from the empty
     * default.
     */
    private Object content_ = "";
    /**
     * <code>string content = 4;</code>
     * @return The content.
     */
    public String getContent() {
      Object ref = content_;
      // Decodes and caches the String form when the builder holds bytes, for example after
      // setContentBytes or after merging a message that held bytes.
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        content_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string content = 4;</code>
     * @return The bytes for content.
     */
    public ByteString
        getContentBytes() {
      Object ref = content_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        content_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string content = 4;</code>
     * @param value The content to set.
     * @return This builder for chaining.
     */
    public Builder setContent(
        String value) {
      // Null is refused. clearContent returns the field to the empty default instead.
      if (value == null) {
    throw new NullPointerException();
  }
  
      content_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string content = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearContent() {
      
      // The default instance's content is the empty string set by its no-argument constructor.
      content_ = getDefaultInstance().getContent();
      onChanged();
      return this;
    }
    /**
     * <code>string content = 4;</code>
     * @param value The bytes for content to set.
     * @return This builder for chaining.
     */
    public Builder setContentBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected before they are stored, so getContent can always
  // decode whatever was kept.
  checkByteStringIsUtf8(value);
      
      content_ = value;
      onChanged();
      return this;
    }

    private int moudle_ ;
    /**
     * <code>int32 moudle = 5;</code>
     * @return The moudle.
     */
    @Override
    public int getMoudle() {
      return moudle_;
    }
    /**
     * <code>int32 moudle = 5;</code>
     * @param value The moudle to set.
     * @return This builder for chaining.
     */
    public Builder setMoudle(int value) {
      
      moudle_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 moudle = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearMoudle() {
      
      moudle_ = 0;
      onChanged();
      return this;
    }

    private Object chatInfo_ = "";
    /**
     * <code>string chatInfo = 6;</code>
     * @return The chatInfo.
     */
    public String getChatInfo() {
      Object ref = chatInfo_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        chatInfo_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string chatInfo = 6;</code>
     * @return The bytes for chatInfo.
     */
    public ByteString
        getChatInfoBytes() {
      Object ref = chatInfo_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        chatInfo_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string chatInfo = 6;</code>
     * @param value The chatInfo to set.
     * @return This builder for chaining.
     */
    public Builder setChatInfo(
        String value) {
      // Null is refused here, just as in setContent.
      if (value == null) {
    throw new NullPointerException();
  }
  
      chatInfo_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string chatInfo = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearChatInfo() {
      
      chatInfo_ = getDefaultInstance().getChatInfo();
      onChanged();
      return this;
    }
    /**
     * <code>string chatInfo = 6;</code>
     * @param value The bytes for chatInfo to set.
     * @return This builder for chaining.
     */
    public Builder setChatInfoBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects invalid UTF-8 before storing, for the same reason as in setContentBytes.
  checkByteStringIsUtf8(value);
      
      chatInfo_ = value;
      onChanged();
      return this;
    }

    private long activityId_ ;
    /**
     * <code>int64 activityId = 7;</code>
     * @return The activityId.
     */
    @Override
    public long getActivityId() {
      return activityId_;
    }
    /**
     * <code>int64 activityId = 7;</code>
     * @param value The activityId to set.
     * @return This builder for chaining.
     */
    public Builder setActivityId(long value) {
      
      activityId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 activityId = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearActivityId() {
      
      activityId_ = 0L;
      onChanged();
      return this;
    }

    private int officialPoster_ ;
    /**
     * <code>int32 officialPoster = 8;</code>
     * @return The officialPoster.
     */
    @Override
    public int getOfficialPoster() {
      return officialPoster_;
    }
    /**
     * <code>int32 officialPoster = 8;</code>
     * @param value The officialPoster to set.
     * @return This builder for chaining.
     */
    public Builder setOfficialPoster(int value) {
      
      officialPoster_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 officialPoster = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearOfficialPoster() {
      
      officialPoster_ = 0;
      onChanged();
      return this;
    }

    private Object activityDescribe_ = "";
    /**
     * <code>string activityDescribe = 9;</code>
     * @return The activityDescribe.
     */
    public String getActivityDescribe() {
      Object ref = activityDescribe_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        activityDescribe_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string activityDescribe = 9;</code>
     * @return The bytes for activityDescribe.
     */
    public ByteString
        getActivityDescribeBytes() {
      Object ref = activityDescribe_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        activityDescribe_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string activityDescribe = 9;</code>
     * @param value The activityDescribe to set.
     * @return This builder for chaining.
     */
    public Builder setActivityDescribe(
        String value) {
      // Null is refused. clearActivityDescribe returns the field to the empty default.
      if (value == null) {
    throw new NullPointerException();
  }
  
      activityDescribe_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string activityDescribe = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearActivityDescribe() {
      
      activityDescribe_ = getDefaultInstance().getActivityDescribe();
      onChanged();
      return this;
    }
    /**
     * <code>string activityDescribe = 9;</code>
     * @param value The bytes for activityDescribe to set.
     * @return This builder for chaining.
     */
    public Builder setActivityDescribeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      activityDescribe_ = value;
      onChanged();
      return this;
    }

    private Object posterImgUrl_ = "";
    /**
     * <code>string posterImgUrl = 10;</code>
     * @return The posterImgUrl.
     */
    public String getPosterImgUrl() {
      Object ref = posterImgUrl_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        posterImgUrl_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string posterImgUrl = 10;</code>
     * @return The bytes for posterImgUrl.
     */
    public ByteString
        getPosterImgUrlBytes() {
      Object ref = posterImgUrl_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        posterImgUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string posterImgUrl = 10;</code>
     * @param value The posterImgUrl to set.
     * @return This builder for chaining.
     */
    public Builder setPosterImgUrl(
        String value) {
      // Null is refused. clearPosterImgUrl returns the field to the empty default.
      if (value == null) {
    throw new NullPointerException();
  }
  
      posterImgUrl_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string posterImgUrl = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearPosterImgUrl() {
      
      posterImgUrl_ = getDefaultInstance().getPosterImgUrl();
      onChanged();
      return this;
    }
    /**
     * <code>string posterImgUrl = 10;</code>
     * @param value The bytes for posterImgUrl to set.
     * @return This builder for chaining.
     */
    public Builder setPosterImgUrlBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      posterImgUrl_ = value;
      onChanged();
      return this;
    }

    private int otherWebType_ ;
    /**
     * <code>int32 otherWebType = 11;</code>
     * @return The otherWebType.
     */
    @Override
    public int getOtherWebType() {
      return otherWebType_;
    }
    /**
     * <code>int32 otherWebType = 11;</code>
     * @param value The otherWebType to set.
     * @return This builder for chaining.
     */
    public Builder setOtherWebType(int value) {
      
      otherWebType_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 otherWebType = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearOtherWebType() {
      
      otherWebType_ = 0;
      onChanged();
      return this;
    }

    /**
     * The nested field is stored in one of two places. It is in videoinfo_ while no nested builder
     * exists, and in videoinfoBuilder_ once getVideoinfoBuilder has been called, after which
     * videoinfo_ is kept null.
     */
    private VideoInfoData videoinfo_;
    private SingleFieldBuilderV3<
        VideoInfoData, VideoInfoData.Builder, VideoInfoDataOrBuilder> videoinfoBuilder_;
    /**
     * <code>.roomWebApi.VideoInfoData videoinfo = 12;</code>
     * @return Whether the videoinfo field is set.
     */
    public boolean hasVideoinfo() {
      // This becomes true as soon as a nested builder exists, even if nothing has been set through
      // it yet.
      return videoinfoBuilder_ != null || videoinfo_ != null;
    }
    /**
     * <code>.roomWebApi.VideoInfoData videoinfo = 12;</code>
     * @return The videoinfo.
     */
    public VideoInfoData getVideoinfo() {
      if (videoinfoBuilder_ == null) {
        return videoinfo_ == null ? VideoInfoData.getDefaultInstance() : videoinfo_;
      } else {
        // In builder mode, getMessage returns the nested builder's current state as a message.
        return videoinfoBuilder_.getMessage();
      }
    }
    /**
     * <code>.roomWebApi.VideoInfoData videoinfo = 12;</code>
     */
    public Builder setVideoinfo(VideoInfoData value) {
      if (videoinfoBuilder_ == null) {
        if (value == null) {
          // In plain-field mode a null value is refused. clearVideoinfo is the way to remove the
          // field.
          throw new NullPointerException();
        }
        videoinfo_ = value;
        onChanged();
      } else {
        videoinfoBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.roomWebApi.VideoInfoData videoinfo = 12;</code>
     */
    public Builder setVideoinfo(
        VideoInfoData.Builder builderForValue) {
      if (videoinfoBuilder_ == null) {
        // The supplied builder is built immediately, so later changes to it do not reach this
        // builder.
        videoinfo_ = builderForValue.build();
        onChanged();
      } else {
        videoinfoBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.roomWebApi.VideoInfoData videoinfo = 12;</code>
     */
    public Builder mergeVideoinfo(VideoInfoData value) {
      if (videoinfoBuilder_ == null) {
        if (videoinfo_ != null) {
          // An existing value is combined with value field by field. When no value exists yet,
          // value is taken as it is.
          videoinfo_ =
            VideoInfoData.newBuilder(videoinfo_).mergeFrom(value).buildPartial();
        } else {
          videoinfo_ = value;
        }
        onChanged();
      } else {
        // In builder mode, the nested builder performs the merge itself.
        videoinfoBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.roomWebApi.VideoInfoData videoinfo = 12;</code>
     */
    public Builder clearVideoinfo() {
      if (videoinfoBuilder_ == null) {
        videoinfo_ = null;
        onChanged();
      } else {
        // Dropping the nested builder returns the field to plain-field mode with nothing set.
        videoinfo_ = null;
        videoinfoBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.roomWebApi.VideoInfoData videoinfo = 12;</code>
     */
    public VideoInfoData.Builder getVideoinfoBuilder() {
      
      onChanged();
      // On its first call this switches to builder mode, then returns a live builder. Edits made
      // to it show up in this builder's getVideoinfo and in the next build.
      return getVideoinfoFieldBuilder().getBuilder();
    }
    /**
     * <code>.roomWebApi.VideoInfoData videoinfo = 12;</code>
     */
    public VideoInfoDataOrBuilder getVideoinfoOrBuilder() {
      if (videoinfoBuilder_ != null) {
        // Returns the live nested builder's view when one exists, otherwise the stored message or
        // the default instance.
        return videoinfoBuilder_.getMessageOrBuilder();
      } else {
        return videoinfo_ == null ?
            VideoInfoData.getDefaultInstance() : videoinfo_;
      }
    }
    /**
     * <code>.roomWebApi.VideoInfoData videoinfo = 12;</code>
     */
    private SingleFieldBuilderV3<
        VideoInfoData, VideoInfoData.Builder, VideoInfoDataOrBuilder>
        getVideoinfoFieldBuilder() {
      if (videoinfoBuilder_ == null) {
        // The new field builder starts from the current value, or from the default when none is
        // set. This builder is its parent, so nested edits mark this builder as changed.
        // videoinfo_ is then cleared so the value is stored in only one place.
        videoinfoBuilder_ = new SingleFieldBuilderV3<
            VideoInfoData, VideoInfoData.Builder, VideoInfoDataOrBuilder>(
                getVideoinfo(),
                getParentForChildren(),
                isClean());
        videoinfo_ = null;
      }
      return videoinfoBuilder_;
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


    // @@protoc_insertion_point(builder_scope:com.norrira.proto.ReportRequest)
  }

  // @@protoc_insertion_point(class_scope:com.norrira.proto.ReportRequest)
  private static final ReportRequest DEFAULT_INSTANCE;
  static {
    // Built with the no-argument constructor, so every string is "", every number is 0 and
    // videoinfo_ is null. newBuilder, toBuilder and the typed mergeFrom compare against it or
    // start from it.
    DEFAULT_INSTANCE = new ReportRequest();
  }

  public static ReportRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<ReportRequest>
      PARSER = new AbstractParser<ReportRequest>() {
    @Override
    public ReportRequest parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse creates a new message through the parsing constructor. On failure, the partial
      // message travels on the thrown exception.
      return new ReportRequest(input, extensionRegistry);
    }
  };

  public static Parser<ReportRequest> parser() {
    // Returns the shared PARSER instance, the same one every parseFrom method here uses.
    return PARSER;
  }

  @Override
  public Parser<ReportRequest> getParserForType() {
    return PARSER;
  }

  @Override
  public ReportRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
