/*
 * Defines an immutable message with four fields: a gift URL string (field 1), a gift count int32
 * (field 2) and two image URL strings (fields 3 and 4), plus any unknown fields read from the
 * wire. Bytes come in through PARSER, which runs the private stream constructor, and every static
 * parseFrom overload hands its input to PARSER. Values go out through writeTo and
 * getSerializedSize, which both skip fields that hold their default (empty string or zero). The
 * nested Builder keeps its own mutable copies of the four fields; buildPartial copies them into a
 * new message, and toBuilder or mergeFrom carry values back. Each string field is held as either a
 * String or a ByteString, and a getter that needs the other form converts it and caches the
 * result.
 */
package com.norrira.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class GetCreateRoomRewardReplyData extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.norrira.proto.GetCreateRoomRewardReplyData)
    GetCreateRoomRewardReplyDataOrBuilder {
private static final long serialVersionUID = 0L;
  // Use GetCreateRoomRewardReplyData.newBuilder() to construct.
  private GetCreateRoomRewardReplyData(GeneratedMessageV3.Builder<?> builder) {
    // buildPartial assigns all four fields right after this call; until then the three string
    // fields are null, unlike the no-argument constructor, which sets them to empty strings.
    super(builder);
  }
  /**
   * Empty strings (and the implicit 0 for the count) are the values a field has when it is absent
   * on the wire; DEFAULT_INSTANCE, newInstance and the parsing constructor all start from this
   * state.
   */
  private GetCreateRoomRewardReplyData() {
    rewardGiftUrl_ = "";
    firstRewardImgUrl_ = "";
    secondRewardImgUrl_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(
      UnusedPrivateParameter unused) {
    // Returns a fresh empty message with the same field values as DEFAULT_INSTANCE; the parameter
    // is ignored.
    return new GetCreateRoomRewardReplyData();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Holds tags this class does not recognise, collected while parsing, so that writeTo sends
    // them back out unchanged.
    return unknownFields;
  }
  private GetCreateRoomRewardReplyData(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Starting from the empty defaults means any field missing from the input keeps its empty
    // value instead of staying null.
    this();
    // A null registry is rejected before any bytes are read, even though no case below looks up an
    // extension.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // Each tag packs the field number and wire type as (number << 3) | type: 10 is field 1
        // length-delimited, 16 is field 2 varint, 26 is field 3 and 34 is field 4, both
        // length-delimited.
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at the end of the input, which is the normal way this loop ends.
          case 0:
            done = true;
            break;
          default: {
            // Any tag not listed below is copied into unknownFields; parseUnknownField returns
            // false on an end-group tag, which also stops the loop. The position of default among
            // the cases does not affect which case matches.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes that are not
            // valid UTF-8, so a parsed string field always holds decodable text.
            String s = input.readStringRequireUtf8();

            // If the same field number appears twice, the later value overwrites the earlier one.
            rewardGiftUrl_ = s;
            break;
          }
          case 16: {

            // The value is a varint; a negative int32 arrives as a ten-byte varint and is cut back
            // to 32 bits here.
            rewardGiftCount_ = input.readInt32();
            break;
          }
          case 26: {
            String s = input.readStringRequireUtf8();

            firstRewardImgUrl_ = s;
            break;
          }
          case 34: {
            String s = input.readStringRequireUtf8();

            secondRewardImgUrl_ = s;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching this partly filled object lets Builder.mergeFrom keep the fields that were read
      // before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped so the constructor throws only
      // InvalidProtocolBufferException, again with the partial message attached.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so the unfinished message handed to the exception
      // also has its unknown fields set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    // The descriptor lives in the Api class; hashCode mixes it into every hash it computes.
    return Api.internal_static_roomWebApi_GetCreateRoomRewardReplyData_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the reflection table to this class and its Builder the first time it is asked for;
    // reflective setField and getField calls go through it.
    return Api.internal_static_roomWebApi_GetCreateRoomRewardReplyData_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            GetCreateRoomRewardReplyData.class, Builder.class);
  }

  /**
   * Field numbers used by hashCode; number 1 here corresponds to tag 10 in the parsing loop.
   */
  public static final int REWARDGIFTURL_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString. The getters below replace one form with the other and
   * cache it, and volatile makes that cached form visible to other threads; two threads converting
   * at once just store equal values.
   */
  private volatile Object rewardGiftUrl_;
  /**
   * <pre>
   * 奖励礼物的url
   * </pre>
   *
   * <code>string rewardGiftUrl = 1;</code>
   * @return The rewardGiftUrl.
   */
  @Override
  public String getRewardGiftUrl() {
    // A ByteString shows up here when the builder was given bytes through setRewardGiftUrlBytes,
    // or after getRewardGiftUrlBytes cached the encoded form.
    Object ref = rewardGiftUrl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      // Caching the decoded String means later calls skip the UTF-8 decode until the bytes getter
      // swaps the form back.
      rewardGiftUrl_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * 奖励礼物的url
   * </pre>
   *
   * <code>string rewardGiftUrl = 1;</code>
   * @return The bytes for rewardGiftUrl.
   */
  @Override
  public ByteString
      getRewardGiftUrlBytes() {
    Object ref = rewardGiftUrl_;
    if (ref instanceof String) {
      // Encodes once and caches, so repeated calls return the same ByteString without encoding
      // again.
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      rewardGiftUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int REWARDGIFTCOUNT_FIELD_NUMBER = 2;
  /**
   * Defaults to 0, and a 0 count is left out of the serialized form.
   */
  private int rewardGiftCount_;
  /**
   * <pre>
   * 奖励礼物的数量
   * </pre>
   *
   * <code>int32 rewardGiftCount = 2;</code>
   * @return The rewardGiftCount.
   */
  @Override
  public int getRewardGiftCount() {
    return rewardGiftCount_;
  }

  public static final int FIRSTREWARDIMGURL_FIELD_NUMBER = 3;
  private volatile Object firstRewardImgUrl_;
  /**
   * <pre>
   * 第一图片的展示url
   * </pre>
   *
   * <code>string firstRewardImgUrl = 3;</code>
   * @return The firstRewardImgUrl.
   */
  @Override
  public String getFirstRewardImgUrl() {
    // Same lazy String/ByteString swap as for the gift URL, applied to field 3.
    Object ref = firstRewardImgUrl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      firstRewardImgUrl_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * 第一图片的展示url
   * </pre>
   *
   * <code>string firstRewardImgUrl = 3;</code>
   * @return The bytes for firstRewardImgUrl.
   */
  @Override
  public ByteString
      getFirstRewardImgUrlBytes() {
    // Encodes and caches field 3 so the next bytes call returns the stored ByteString directly.
    Object ref = firstRewardImgUrl_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      firstRewardImgUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int SECONDREWARDIMGURL_FIELD_NUMBER = 4;
  private volatile Object secondRewardImgUrl_;
  /**
   * <pre>
   * 第二张图片的展示url
   * </pre>
   *
   * <code>string secondRewardImgUrl = 4;</code>
   * @return The secondRewardImgUrl.
   */
  @Override
  public String getSecondRewardImgUrl() {
    // Same lazy decode for field 4; the decoded String replaces the ByteString in the field.
    Object ref = secondRewardImgUrl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      secondRewardImgUrl_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * 第二张图片的展示url
   * </pre>
   *
   * <code>string secondRewardImgUrl = 4;</code>
   * @return The bytes for secondRewardImgUrl.
   */
  @Override
  public ByteString
      getSecondRewardImgUrlBytes() {
    // Encodes field 4 once and keeps the ByteString for later calls.
    Object ref = secondRewardImgUrl_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      secondRewardImgUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * -1 means not yet checked, 0 means missing required fields, 1 means complete.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // The message has no required fields, so the first check stores 1 and every later call returns
    // true straight away.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // isStringEmpty accepts either stored form; empty strings are skipped, so a message holding
    // only defaults writes nothing except its unknown fields.
    if (!GeneratedMessageV3.isStringEmpty(rewardGiftUrl_)) {
      // Writes the tag, a length prefix and the UTF-8 bytes of whichever form is stored.
      GeneratedMessageV3.writeString(output, 1, rewardGiftUrl_);
    }
    if (rewardGiftCount_ != 0) {
      // A negative count takes ten bytes for its value because int32 is sign-extended to a 64-bit
      // varint.
      output.writeInt32(2, rewardGiftCount_);
    }
    if (!GeneratedMessageV3.isStringEmpty(firstRewardImgUrl_)) {
      GeneratedMessageV3.writeString(output, 3, firstRewardImgUrl_);
    }
    if (!GeneratedMessageV3.isStringEmpty(secondRewardImgUrl_)) {
      GeneratedMessageV3.writeString(output, 4, secondRewardImgUrl_);
    }
    // Unknown fields go last, after the known fields in ascending number order.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet. Caching works because a built message's fields
    // are not reassigned except for String/ByteString swaps, which leave the encoded size
    // unchanged.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!GeneratedMessageV3.isStringEmpty(rewardGiftUrl_)) {
      // Example: "abc" in field 1 costs 1 tag byte, 1 length byte and 3 data bytes, giving 5.
      size += GeneratedMessageV3.computeStringSize(1, rewardGiftUrl_);
    }
    if (rewardGiftCount_ != 0) {
      // Example: a count of 5 costs 1 tag byte plus 1 value byte, giving 2; a count of -1 costs 1
      // plus 10, giving 11.
      size += CodedOutputStream
        .computeInt32Size(2, rewardGiftCount_);
    }
    if (!GeneratedMessageV3.isStringEmpty(firstRewardImgUrl_)) {
      size += GeneratedMessageV3.computeStringSize(3, firstRewardImgUrl_);
    }
    if (!GeneratedMessageV3.isStringEmpty(secondRewardImgUrl_)) {
      size += GeneratedMessageV3.computeStringSize(4, secondRewardImgUrl_);
    }
    // Adds the bytes that writeTo emits for unknown fields, so the total matches what writeTo
    // actually writes.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Compares through the getters, so a String and a ByteString holding the same text count as
    // equal.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof GetCreateRoomRewardReplyData)) {
      // An object of a different type goes to the base-class comparison instead of returning false
      // here.
      return super.equals(obj);
    }
    GetCreateRoomRewardReplyData other = (GetCreateRoomRewardReplyData) obj;

    if (!getRewardGiftUrl()
        .equals(other.getRewardGiftUrl())) return false;
    if (getRewardGiftCount()
        != other.getRewardGiftCount()) return false;
    if (!getFirstRewardImgUrl()
        .equals(other.getFirstRewardImgUrl())) return false;
    if (!getSecondRewardImgUrl()
        .equals(other.getSecondRewardImgUrl())) return false;
    // Two messages with equal known fields still differ if they carried different unknown fields.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed; a hash that happens to work out to 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each field number and value is mixed in with different multipliers, so swapping values
    // between fields changes the hash. The fields used are the same ones equals compares, which
    // keeps equal messages at equal hashes.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + REWARDGIFTURL_FIELD_NUMBER;
    hash = (53 * hash) + getRewardGiftUrl().hashCode();
    hash = (37 * hash) + REWARDGIFTCOUNT_FIELD_NUMBER;
    // The int count is added directly as its own hash.
    hash = (53 * hash) + getRewardGiftCount();
    hash = (37 * hash) + FIRSTREWARDIMGURL_FIELD_NUMBER;
    hash = (53 * hash) + getFirstRewardImgUrl().hashCode();
    hash = (37 * hash) + SECONDREWARDIMGURL_FIELD_NUMBER;
    hash = (53 * hash) + getSecondRewardImgUrl().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static GetCreateRoomRewardReplyData parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Every overload below goes through the shared PARSER; the byte-source versions report bad
    // input as InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }
  public static GetCreateRoomRewardReplyData parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static GetCreateRoomRewardReplyData parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static GetCreateRoomRewardReplyData parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static GetCreateRoomRewardReplyData parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static GetCreateRoomRewardReplyData parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static GetCreateRoomRewardReplyData parseFrom(java.io.InputStream input)
      throws IOException {
    // parseWithIOException rethrows an underlying stream failure as the original IOException
    // instead of the wrapped parsing error.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static GetCreateRoomRewardReplyData parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static GetCreateRoomRewardReplyData parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then only that many bytes, so several messages can
    // follow one another on one stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static GetCreateRoomRewardReplyData parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static GetCreateRoomRewardReplyData parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static GetCreateRoomRewardReplyData parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // toBuilder on the default instance yields a plain new Builder holding empty defaults.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetCreateRoomRewardReplyData prototype) {
    // Only non-default fields of the prototype are copied in, following the rules of the typed
    // mergeFrom.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Merging the default instance would copy nothing, so that case skips the merge.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is told about changes to this builder, which matters when it is nested inside
    // another builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * createRoom的回复
   * </pre>
   *
   * Protobuf type {@code com.norrira.proto.GetCreateRoomRewardReplyData}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.norrira.proto.GetCreateRoomRewardReplyData)
      GetCreateRoomRewardReplyDataOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Returns the same descriptor as the message class, so reflection on a builder sees the same
      // fields.
      return Api.internal_static_roomWebApi_GetCreateRoomRewardReplyData_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Api.internal_static_roomWebApi_GetCreateRoomRewardReplyData_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              GetCreateRoomRewardReplyData.class, Builder.class);
    }

    // Construct using com.norrira.proto.GetCreateRoomRewardReplyData.newBuilder()
    private Builder() {
      // Field-builder setup has nothing to do here because none of the four fields is a message
      // type.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // The body is empty: with no message-typed fields there are no nested field builders to
      // create.
      if (GeneratedMessageV3.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // Resets to the same empty values the message's no-argument constructor sets.
      super.clear();
      rewardGiftUrl_ = "";

      rewardGiftCount_ = 0;

      firstRewardImgUrl_ = "";

      secondRewardImgUrl_ = "";

      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return Api.internal_static_roomWebApi_GetCreateRoomRewardReplyData_descriptor;
    }

    @Override
    public GetCreateRoomRewardReplyData getDefaultInstanceForType() {
      return GetCreateRoomRewardReplyData.getDefaultInstance();
    }

    @Override
    public GetCreateRoomRewardReplyData build() {
      // isInitialized on the result is always true for this message, so this path throws no
      // uninitialized-message exception.
      GetCreateRoomRewardReplyData result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public GetCreateRoomRewardReplyData buildPartial() {
      // Copies references, so later setter calls on this builder replace its own fields and leave
      // the built message as it is.
      GetCreateRoomRewardReplyData result = new GetCreateRoomRewardReplyData(this);
      result.rewardGiftUrl_ = rewardGiftUrl_;
      result.rewardGiftCount_ = rewardGiftCount_;
      result.firstRewardImgUrl_ = firstRewardImgUrl_;
      result.secondRewardImgUrl_ = secondRewardImgUrl_;
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    @Override
    public Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // A message of this exact type takes the typed merge below; anything else is merged field by
      // field through reflection in the base class.
      if (other instanceof GetCreateRoomRewardReplyData) {
        return mergeFrom((GetCreateRoomRewardReplyData)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(GetCreateRoomRewardReplyData other) {
      // Only an identity check: a separate message that merely equals the default still goes
      // through the field checks, which copy nothing.
      if (other == GetCreateRoomRewardReplyData.getDefaultInstance()) return this;
      // Only non-empty strings and non-zero counts overwrite, so a merge cannot clear a field:
      // merging a count of 0 onto a builder holding 3 leaves 3.
      if (!other.getRewardGiftUrl().isEmpty()) {
        // Copies the stored object as it is, String or ByteString, so no encoding or decoding
        // happens during the merge.
        rewardGiftUrl_ = other.rewardGiftUrl_;
        onChanged();
      }
      if (other.getRewardGiftCount() != 0) {
        setRewardGiftCount(other.getRewardGiftCount());
      }
      if (!other.getFirstRewardImgUrl().isEmpty()) {
        firstRewardImgUrl_ = other.firstRewardImgUrl_;
        onChanged();
      }
      if (!other.getSecondRewardImgUrl().isEmpty()) {
        secondRewardImgUrl_ = other.secondRewardImgUrl_;
        onChanged();
      }
      // Unknown fields from both sides are combined rather than replaced.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // With no required fields the builder is complete in every state.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      GetCreateRoomRewardReplyData parsedMessage = null;
      try {
        // parsePartialFrom runs the message's parsing constructor, skipping the initialization
        // check.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // The partly read message is taken from the exception and merged in the finally block
        // before the error propagates, so fields read before the failure stay in this builder.
        parsedMessage = (GetCreateRoomRewardReplyData) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Builder fields start from the same empty defaults as the message.
     */
    private Object rewardGiftUrl_ = "";
    /**
     * <pre>
     * 奖励礼物的url
     * </pre>
     *
     * <code>string rewardGiftUrl = 1;</code>
     * @return The rewardGiftUrl.
     */
    public String getRewardGiftUrl() {
      // Same lazy decode as the message getter; the builder's field holds a ByteString after
      // setRewardGiftUrlBytes.
      Object ref = rewardGiftUrl_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        rewardGiftUrl_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 奖励礼物的url
     * </pre>
     *
     * <code>string rewardGiftUrl = 1;</code>
     * @return The bytes for rewardGiftUrl.
     */
    public ByteString
        getRewardGiftUrlBytes() {
      Object ref = rewardGiftUrl_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        rewardGiftUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 奖励礼物的url
     * </pre>
     *
     * <code>string rewardGiftUrl = 1;</code>
     * @param value The rewardGiftUrl to set.
     * @return This builder for chaining.
     */
    public Builder setRewardGiftUrl(
        String value) {
      // Null is rejected; an empty string is accepted and means the field is left out when
      // serialized.
      if (value == null) {
    throw new NullPointerException();
  }
  
      rewardGiftUrl_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 奖励礼物的url
     * </pre>
     *
     * <code>string rewardGiftUrl = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearRewardGiftUrl() {
      
      // The default instance holds "", so this resets the field to empty.
      rewardGiftUrl_ = getDefaultInstance().getRewardGiftUrl();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 奖励礼物的url
     * </pre>
     *
     * <code>string rewardGiftUrl = 1;</code>
     * @param value The bytes for rewardGiftUrl to set.
     * @return This builder for chaining.
     */
    public Builder setRewardGiftUrlBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // checkByteStringIsUtf8 throws IllegalArgumentException on invalid UTF-8, keeping the same rule
  // the parser enforces with readStringRequireUtf8.
  checkByteStringIsUtf8(value);
      
      rewardGiftUrl_ = value;
      onChanged();
      return this;
    }

    private int rewardGiftCount_ ;
    /**
     * <pre>
     * 奖励礼物的数量
     * </pre>
     *
     * <code>int32 rewardGiftCount = 2;</code>
     * @return The rewardGiftCount.
     */
    @Override
    public int getRewardGiftCount() {
      return rewardGiftCount_;
    }
    /**
     * <pre>
     * 奖励礼物的数量
     * </pre>
     *
     * <code>int32 rewardGiftCount = 2;</code>
     * @param value The rewardGiftCount to set.
     * @return This builder for chaining.
     */
    public Builder setRewardGiftCount(int value) {
      
      // Any int is accepted, negatives included; only 0 is dropped when serialized.
      rewardGiftCount_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 奖励礼物的数量
     * </pre>
     *
     * <code>int32 rewardGiftCount = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearRewardGiftCount() {
      
      // 0 is the default, so a cleared count is not written.
      rewardGiftCount_ = 0;
      onChanged();
      return this;
    }

    private Object firstRewardImgUrl_ = "";
    /**
     * <pre>
     * 第一图片的展示url
     * </pre>
     *
     * <code>string firstRewardImgUrl = 3;</code>
     * @return The firstRewardImgUrl.
     */
    public String getFirstRewardImgUrl() {
      // Decodes field 3 once and caches the String in the builder.
      Object ref = firstRewardImgUrl_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        firstRewardImgUrl_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 第一图片的展示url
     * </pre>
     *
     * <code>string firstRewardImgUrl = 3;</code>
     * @return The bytes for firstRewardImgUrl.
     */
    public ByteString
        getFirstRewardImgUrlBytes() {
      Object ref = firstRewardImgUrl_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        firstRewardImgUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 第一图片的展示url
     * </pre>
     *
     * <code>string firstRewardImgUrl = 3;</code>
     * @param value The firstRewardImgUrl to set.
     * @return This builder for chaining.
     */
    public Builder setFirstRewardImgUrl(
        String value) {
      // Null is rejected here the same way as for the other string fields.
      if (value == null) {
    throw new NullPointerException();
  }
  
      firstRewardImgUrl_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 第一图片的展示url
     * </pre>
     *
     * <code>string firstRewardImgUrl = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearFirstRewardImgUrl() {
      
      firstRewardImgUrl_ = getDefaultInstance().getFirstRewardImgUrl();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 第一图片的展示url
     * </pre>
     *
     * <code>string firstRewardImgUrl = 3;</code>
     * @param value The bytes for firstRewardImgUrl to set.
     * @return This builder for chaining.
     */
    public Builder setFirstRewardImgUrlBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes for field 3 must be valid UTF-8 or an exception is thrown before the field changes.
  checkByteStringIsUtf8(value);
      
      firstRewardImgUrl_ = value;
      onChanged();
      return this;
    }

    private Object secondRewardImgUrl_ = "";
    /**
     * <pre>
     * 第二张图片的展示url
     * </pre>
     *
     * <code>string secondRewardImgUrl = 4;</code>
     * @return The secondRewardImgUrl.
     */
    public String getSecondRewardImgUrl() {
      // Decodes field 4 once and caches the String in the builder.
      Object ref = secondRewardImgUrl_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        secondRewardImgUrl_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 第二张图片的展示url
     * </pre>
     *
     * <code>string secondRewardImgUrl = 4;</code>
     * @return The bytes for secondRewardImgUrl.
     */
    public ByteString
        getSecondRewardImgUrlBytes() {
      Object ref = secondRewardImgUrl_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        secondRewardImgUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 第二张图片的展示url
     * </pre>
     *
     * <code>string secondRewardImgUrl = 4;</code>
     * @param value The secondRewardImgUrl to set.
     * @return This builder for chaining.
     */
    public Builder setSecondRewardImgUrl(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      secondRewardImgUrl_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 第二张图片的展示url
     * </pre>
     *
     * <code>string secondRewardImgUrl = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearSecondRewardImgUrl() {
      
      // Resets field 4 to the default instance's empty string.
      secondRewardImgUrl_ = getDefaultInstance().getSecondRewardImgUrl();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 第二张图片的展示url
     * </pre>
     *
     * <code>string secondRewardImgUrl = 4;</code>
     * @param value The bytes for secondRewardImgUrl to set.
     * @return This builder for chaining.
     */
    public Builder setSecondRewardImgUrlBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects invalid UTF-8 for field 4 before storing the bytes.
  checkByteStringIsUtf8(value);
      
      secondRewardImgUrl_ = value;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Only narrows the return type to Builder; the base class does the work.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:com.norrira.proto.GetCreateRoomRewardReplyData)
  }

  // @@protoc_insertion_point(class_scope:com.norrira.proto.GetCreateRoomRewardReplyData)
  private static final GetCreateRoomRewardReplyData DEFAULT_INSTANCE;
  static {
    // A single shared empty message, built once when the class loads, which the builders and merge
    // checks compare against.
    DEFAULT_INSTANCE = new GetCreateRoomRewardReplyData();
  }

  public static GetCreateRoomRewardReplyData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The one parser shared by all parseFrom overloads, mergeFrom and parser(); each call builds a
   * new message from the stream.
   */
  private static final Parser<GetCreateRoomRewardReplyData>
      PARSER = new AbstractParser<GetCreateRoomRewardReplyData>() {
    @Override
    public GetCreateRoomRewardReplyData parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        // Builds the message straight from the stream without checking initialization; the base
        // parser's parseFrom methods do that check afterwards.
        return new GetCreateRoomRewardReplyData(input, extensionRegistry);
    }
  };

  public static Parser<GetCreateRoomRewardReplyData> parser() {
    // Returns the same shared instance that getParserForType returns.
    return PARSER;
  }

  @Override
  public Parser<GetCreateRoomRewardReplyData> getParserForType() {
    return PARSER;
  }

  @Override
  public GetCreateRoomRewardReplyData getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
