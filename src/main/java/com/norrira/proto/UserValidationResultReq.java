/*
 * Holds one request message in the protobuf wire format: two int32 fields (result, platform) and
 * four UTF-8 string fields (lotNumber, captchaOutput, passToken, genTime). Bytes come in through
 * the static parseFrom methods and PARSER, which run the private stream constructor; values set in
 * code go through Builder, whose buildPartial copies its fields into a new instance. Each string
 * field is kept as an Object that holds either a String or a ByteString, and each getter converts
 * to the form it was asked for and caches that form. Descriptor and reflection tables are looked
 * up on class Room, and both classes use the same ones.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.norrira.proto.UserValidationResultReq}
 */
public final class UserValidationResultReq extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.norrira.proto.UserValidationResultReq)
    UserValidationResultReqOrBuilder {
private static final long serialVersionUID = 0L;
  // Use UserValidationResultReq.newBuilder() to construct.
  private UserValidationResultReq(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets every string to "" so the getters never meet null, while the int fields keep Java's
   * default of 0; DEFAULT_INSTANCE and the parsing constructor both start from these values.
   */
  private UserValidationResultReq() {
    lotNumber_ = "";
    captchaOutput_ = "";
    passToken_ = "";
    genTime_ = "";
  }

  /**
   * Lets the base class create an empty instance by reflection; the parameter only picks this
   * overload.
   */
  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(
      UnusedPrivateParameter unused) {
    return new UserValidationResultReq();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads fields until the input ends. Each tag is (field number << 3) | wire type, so 8 is field
   * 1 as a varint, 16 is field 2 as a varint, and 26, 34, 42 and 50 are fields 3 to 6 as
   * length-delimited strings. Tags can come in any order, and a repeated tag overwrites the
   * earlier value.
   */
  private UserValidationResultReq(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // The registry is rejected up front, before any byte is consumed.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at end of input, which is what ends the loop in case 0.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8: {

            result_ = input.readInt32();
            break;
          }
          case 16: {

            platform_ = input.readInt32();
            break;
          }
          case 26: {
            // readStringRequireUtf8 throws on invalid UTF-8, so a parsed string field always holds
            // a String, never a ByteString.
            String s = input.readStringRequireUtf8();

            lotNumber_ = s;
            break;
          }
          case 34: {
            String s = input.readStringRequireUtf8();

            captchaOutput_ = s;
            break;
          }
          case 42: {
            String s = input.readStringRequireUtf8();

            passToken_ = s;
            break;
          }
          case 50: {
            String s = input.readStringRequireUtf8();

            genTime_ = s;
            break;
          }
          // Any other tag, such as a field from a newer schema, is stored in unknownFields so that
          // writeTo can write it back. parseUnknownField returns false on an end-group tag, which
          // also stops reading.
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
      // Attaches the partly filled message to the exception so Builder.mergeFrom can still recover
      // the fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Any other I/O failure is wrapped the same way, so callers of this constructor see only
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so even a partly parsed message has a non-null,
      // built unknownFields.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  /**
   * The descriptor is held by Room; Builder.getDescriptor and getDescriptorForType return the same
   * object.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Room.internal_static_roomuser_UserValidationResultReq_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Sets up the reflection accessors for this class and Builder on first use; later calls reuse
    // the initialized table.
    return Room.internal_static_roomuser_UserValidationResultReq_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            UserValidationResultReq.class, Builder.class);
  }

  /**
   * These field numbers match the tags read in the parsing constructor and the numbers passed in
   * writeTo, getSerializedSize and hashCode.
   */
  public static final int RESULT_FIELD_NUMBER = 1;
  private int result_;
  /**
   * <code>int32 result = 1;</code>
   * @return The result.
   */
  @Override
  public int getResult() {
    return result_;
  }

  public static final int PLATFORM_FIELD_NUMBER = 2;
  private int platform_;
  /**
   * <code>int32 platform = 2;</code>
   * @return The platform.
   */
  @Override
  public int getPlatform() {
    return platform_;
  }

  public static final int LOTNUMBER_FIELD_NUMBER = 3;
  /**
   * Holds either a String or a ByteString of UTF-8 bytes; volatile so that a form swapped in by a
   * getter is seen by other threads.
   */
  private volatile Object lotNumber_;
  /**
   * <code>string lotNumber = 3;</code>
   * @return The lotNumber.
   */
  @Override
  public String getLotNumber() {
    // If the field holds bytes, decodes them as UTF-8 and stores the String back, so later calls
    // skip the decoding.
    Object ref = lotNumber_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      lotNumber_ = s;
      return s;
    }
  }
  /**
   * <code>string lotNumber = 3;</code>
   * @return The bytes for lotNumber.
   */
  @Override
  public ByteString
      getLotNumberBytes() {
    // Encodes a String to UTF-8 and stores the ByteString back, so the field flips to byte form
    // until getLotNumber converts it again.
    Object ref = lotNumber_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      lotNumber_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int CAPTCHAOUTPUT_FIELD_NUMBER = 4;
  /**
   * Same String-or-ByteString storage as lotNumber_.
   */
  private volatile Object captchaOutput_;
  /**
   * <code>string captchaOutput = 4;</code>
   * @return The captchaOutput.
   */
  @Override
  public String getCaptchaOutput() {
    // Decodes a ByteString once and caches the String, as in getLotNumber.
    Object ref = captchaOutput_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      captchaOutput_ = s;
      return s;
    }
  }
  /**
   * <code>string captchaOutput = 4;</code>
   * @return The bytes for captchaOutput.
   */
  @Override
  public ByteString
      getCaptchaOutputBytes() {
    // Encodes and caches the ByteString, as in getLotNumberBytes.
    Object ref = captchaOutput_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      captchaOutput_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int PASSTOKEN_FIELD_NUMBER = 5;
  /**
   * Same String-or-ByteString storage as lotNumber_.
   */
  private volatile Object passToken_;
  /**
   * <code>string passToken = 5;</code>
   * @return The passToken.
   */
  @Override
  public String getPassToken() {
    // Decodes a ByteString once and caches the String, as in getLotNumber.
    Object ref = passToken_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      passToken_ = s;
      return s;
    }
  }
  /**
   * <code>string passToken = 5;</code>
   * @return The bytes for passToken.
   */
  @Override
  public ByteString
      getPassTokenBytes() {
    // Encodes and caches the ByteString, as in getLotNumberBytes.
    Object ref = passToken_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      passToken_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int GENTIME_FIELD_NUMBER = 6;
  /**
   * Same String-or-ByteString storage as lotNumber_.
   */
  private volatile Object genTime_;
  /**
   * <code>string genTime = 6;</code>
   * @return The genTime.
   */
  @Override
  public String getGenTime() {
    // Decodes a ByteString once and caches the String, as in getLotNumber.
    Object ref = genTime_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      genTime_ = s;
      return s;
    }
  }
  /**
   * <code>string genTime = 6;</code>
   * @return The bytes for genTime.
   */
  @Override
  public ByteString
      getGenTimeBytes() {
    // Encodes and caches the ByteString, as in getLotNumberBytes.
    Object ref = genTime_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      genTime_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * -1 means not yet checked, 1 true, 0 false. No field here is required, so the first call stores
   * 1 and every call returns true.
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
    // Zero ints and empty strings are skipped, so a message with all defaults and no unknown
    // fields writes zero bytes. Fields go out in ascending field-number order, with unknown fields
    // last.
    if (result_ != 0) {
      output.writeInt32(1, result_);
    }
    if (platform_ != 0) {
      output.writeInt32(2, platform_);
    }
    if (!isStringEmpty(lotNumber_)) {
      GeneratedMessageV3.writeString(output, 3, lotNumber_);
    }
    if (!isStringEmpty(captchaOutput_)) {
      GeneratedMessageV3.writeString(output, 4, captchaOutput_);
    }
    if (!isStringEmpty(passToken_)) {
      GeneratedMessageV3.writeString(output, 5, passToken_);
    }
    if (!isStringEmpty(genTime_)) {
      GeneratedMessageV3.writeString(output, 6, genTime_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until the first call and is cached after it. Example: result = 1 costs 1
    // tag byte plus 1 varint byte, which is 2, and lotNumber "abc" costs 1 tag byte, 1 length byte
    // and 3 data bytes, which is 5, so the total is 7. A negative int32 is encoded as a 10-byte
    // varint, so it costs 11 bytes.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (result_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, result_);
    }
    if (platform_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(2, platform_);
    }
    if (!isStringEmpty(lotNumber_)) {
      size += GeneratedMessageV3.computeStringSize(3, lotNumber_);
    }
    if (!isStringEmpty(captchaOutput_)) {
      size += GeneratedMessageV3.computeStringSize(4, captchaOutput_);
    }
    if (!isStringEmpty(passToken_)) {
      size += GeneratedMessageV3.computeStringSize(5, passToken_);
    }
    if (!isStringEmpty(genTime_)) {
      size += GeneratedMessageV3.computeStringSize(6, genTime_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * Compares through the String getters, so a field held as a ByteString equals the same text held
   * as a String. An object of another class is handed to super.equals.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof UserValidationResultReq)) {
      return super.equals(obj);
    }
    UserValidationResultReq other = (UserValidationResultReq) obj;

    if (getResult()
        != other.getResult()) return false;
    if (getPlatform()
        != other.getPlatform()) return false;
    if (!getLotNumber()
        .equals(other.getLotNumber())) return false;
    if (!getCaptchaOutput()
        .equals(other.getCaptchaOutput())) return false;
    if (!getPassToken()
        .equals(other.getPassToken())) return false;
    if (!getGenTime()
        .equals(other.getGenTime())) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // The hash is cached once computed, with 0 meaning not yet computed.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes in the descriptor, then each field number and its value, using different multipliers
    // so that equal values in different fields give different hashes. Strings are hashed through
    // their String form to stay consistent with equals.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + RESULT_FIELD_NUMBER;
    hash = (53 * hash) + getResult();
    hash = (37 * hash) + PLATFORM_FIELD_NUMBER;
    hash = (53 * hash) + getPlatform();
    hash = (37 * hash) + LOTNUMBER_FIELD_NUMBER;
    hash = (53 * hash) + getLotNumber().hashCode();
    hash = (37 * hash) + CAPTCHAOUTPUT_FIELD_NUMBER;
    hash = (53 * hash) + getCaptchaOutput().hashCode();
    hash = (37 * hash) + PASSTOKEN_FIELD_NUMBER;
    hash = (53 * hash) + getPassToken().hashCode();
    hash = (37 * hash) + GENTIME_FIELD_NUMBER;
    hash = (53 * hash) + getGenTime().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * All the byte-based parseFrom overloads go through PARSER. They throw
   * InvalidProtocolBufferException on malformed input, and the stream overloads below surface I/O
   * errors as IOException.
   */
  public static UserValidationResultReq parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static UserValidationResultReq parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static UserValidationResultReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static UserValidationResultReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static UserValidationResultReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static UserValidationResultReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static UserValidationResultReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static UserValidationResultReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then parses only that many bytes, so several messages
   * can follow one another on one stream.
   */
  public static UserValidationResultReq parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static UserValidationResultReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static UserValidationResultReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static UserValidationResultReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * A fresh Builder with every field at its default, because toBuilder on DEFAULT_INSTANCE skips
   * the merge.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Merges only the non-default fields of the prototype, so the result copies it except for fields
   * left at 0 or "".
   */
  public static Builder newBuilder(UserValidationResultReq prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Only a non-default instance needs its values merged into the new Builder.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Ties the new Builder to a parent builder, which onChanged then notifies when a field changes.
   */
  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.norrira.proto.UserValidationResultReq}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.norrira.proto.UserValidationResultReq)
      UserValidationResultReqOrBuilder {
    /**
     * Returns the same descriptor as the message class, so reflection on either one sees the same
     * fields.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Room.internal_static_roomuser_UserValidationResultReq_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Room.internal_static_roomuser_UserValidationResultReq_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              UserValidationResultReq.class, Builder.class);
    }

    // Construct using com.norrira.proto.UserValidationResultReq.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * This message has no message-typed fields, so the check has nothing to set up and its body is
     * empty.
     */
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    /**
     * Resets to the same defaults as the private message constructor: 0 for the ints and "" for
     * the strings.
     */
    @Override
    public Builder clear() {
      super.clear();
      result_ = 0;

      platform_ = 0;

      lotNumber_ = "";

      captchaOutput_ = "";

      passToken_ = "";

      genTime_ = "";

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Room.internal_static_roomuser_UserValidationResultReq_descriptor;
    }

    @Override
    public UserValidationResultReq getDefaultInstanceForType() {
      return UserValidationResultReq.getDefaultInstance();
    }

    /**
     * isInitialized always returns true here, so build never throws and behaves the same as
     * buildPartial.
     */
    @Override
    public UserValidationResultReq build() {
      UserValidationResultReq result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public UserValidationResultReq buildPartial() {
      // Copies each field reference as it stands, so a string held as a ByteString stays in that
      // form in the message. onBuilt then tells the base builder that a message has been built
      // from it.
      UserValidationResultReq result = new UserValidationResultReq(this);
      result.result_ = result_;
      result.platform_ = platform_;
      result.lotNumber_ = lotNumber_;
      result.captchaOutput_ = captchaOutput_;
      result.passToken_ = passToken_;
      result.genTime_ = genTime_;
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
    /**
     * A message of this exact class takes the typed, field-by-field path. Any other Message is
     * merged by the base class through reflection.
     */
    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof UserValidationResultReq) {
        return mergeFrom((UserValidationResultReq)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Only non-default values in other overwrite this builder, so a zero or empty field in other
     * can never clear a value here. Example: with result 5 here, other.result 0 leaves 5, and
     * other.result 7 sets 7. Merging the default instance returns at once.
     */
    public Builder mergeFrom(UserValidationResultReq other) {
      if (other == UserValidationResultReq.getDefaultInstance()) return this;
      if (other.getResult() != 0) {
        setResult(other.getResult());
      }
      if (other.getPlatform() != 0) {
        setPlatform(other.getPlatform());
      }
      // The emptiness check goes through other's getter, which also turns other's field into
      // String form before the raw reference is copied.
      if (!other.getLotNumber().isEmpty()) {
        lotNumber_ = other.lotNumber_;
        onChanged();
      }
      if (!other.getCaptchaOutput().isEmpty()) {
        captchaOutput_ = other.captchaOutput_;
        onChanged();
      }
      if (!other.getPassToken().isEmpty()) {
        passToken_ = other.passToken_;
        onChanged();
      }
      if (!other.getGenTime().isEmpty()) {
        genTime_ = other.genTime_;
        onChanged();
      }
      // Unknown fields from other are added to this builder's set, and onChanged notifies any
      // parent builder.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses a whole message and merges it into this builder. If parsing fails, the finally block
     * still merges the partly read message taken from the exception, so fields read before the
     * error are kept. unwrapIOException rethrows the original I/O error when one was wrapped.
     */
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      UserValidationResultReq parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (UserValidationResultReq) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Builder copy of field 1; 0 means unset and is not written when serialized.
     */
    private int result_ ;
    /**
     * <code>int32 result = 1;</code>
     * @return The result.
     */
    @Override
    public int getResult() {
      return result_;
    }
    /**
     * <code>int32 result = 1;</code>
     * @param value The result to set.
     * @return This builder for chaining.
     */
    public Builder setResult(int value) {
      
      // Any int is accepted; setting 0 has the same effect on the output as clearResult.
      result_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 result = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearResult() {
      
      result_ = 0;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 2, with the same zero-means-unset rule as result_.
     */
    private int platform_ ;
    /**
     * <code>int32 platform = 2;</code>
     * @return The platform.
     */
    @Override
    public int getPlatform() {
      return platform_;
    }
    /**
     * <code>int32 platform = 2;</code>
     * @param value The platform to set.
     * @return This builder for chaining.
     */
    public Builder setPlatform(int value) {
      
      // Any int is accepted; setting 0 has the same effect on the output as clearPlatform.
      platform_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 platform = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearPlatform() {
      
      platform_ = 0;
      onChanged();
      return this;
    }

    /**
     * Holds a String or a ByteString, as lotNumber_ does in the message class, and starts empty.
     */
    private Object lotNumber_ = "";
    /**
     * <code>string lotNumber = 3;</code>
     * @return The lotNumber.
     */
    public String getLotNumber() {
      // Decodes stored bytes once and caches the String, as the message's getLotNumber does.
      Object ref = lotNumber_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        lotNumber_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string lotNumber = 3;</code>
     * @return The bytes for lotNumber.
     */
    public ByteString
        getLotNumberBytes() {
      // Encodes a stored String once and caches the ByteString.
      Object ref = lotNumber_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        lotNumber_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string lotNumber = 3;</code>
     * @param value The lotNumber to set.
     * @return This builder for chaining.
     */
    public Builder setLotNumber(
        String value) {
      // Null is rejected here, so the field can never hold null; "" is the way to unset it.
      if (value == null) {
    throw new NullPointerException();
  }
  
      lotNumber_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string lotNumber = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearLotNumber() {
      
      // Restores the default instance's value, which is "".
      lotNumber_ = getDefaultInstance().getLotNumber();
      onChanged();
      return this;
    }
    /**
     * <code>string lotNumber = 3;</code>
     * @param value The bytes for lotNumber to set.
     * @return This builder for chaining.
     */
    public Builder setLotNumberBytes(
        ByteString value) {
      // Null is rejected, as in setLotNumber.
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 by throwing, so the getters can later decode whatever
  // was stored.
  checkByteStringIsUtf8(value);
      
      lotNumber_ = value;
      onChanged();
      return this;
    }

    /**
     * Holds a String or a ByteString and starts empty, like the builder's lotNumber_.
     */
    private Object captchaOutput_ = "";
    /**
     * <code>string captchaOutput = 4;</code>
     * @return The captchaOutput.
     */
    public String getCaptchaOutput() {
      Object ref = captchaOutput_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        captchaOutput_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string captchaOutput = 4;</code>
     * @return The bytes for captchaOutput.
     */
    public ByteString
        getCaptchaOutputBytes() {
      Object ref = captchaOutput_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        captchaOutput_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string captchaOutput = 4;</code>
     * @param value The captchaOutput to set.
     * @return This builder for chaining.
     */
    public Builder setCaptchaOutput(
        String value) {
      // Null is rejected, so the field can never hold null.
      if (value == null) {
    throw new NullPointerException();
  }
  
      captchaOutput_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string captchaOutput = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearCaptchaOutput() {
      
      // Restores the default instance's value, which is "".
      captchaOutput_ = getDefaultInstance().getCaptchaOutput();
      onChanged();
      return this;
    }
    /**
     * <code>string captchaOutput = 4;</code>
     * @param value The bytes for captchaOutput to set.
     * @return This builder for chaining.
     */
    public Builder setCaptchaOutputBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes must be valid UTF-8, as in setLotNumberBytes.
  checkByteStringIsUtf8(value);
      
      captchaOutput_ = value;
      onChanged();
      return this;
    }

    /**
     * Holds a String or a ByteString and starts empty, like the builder's lotNumber_.
     */
    private Object passToken_ = "";
    /**
     * <code>string passToken = 5;</code>
     * @return The passToken.
     */
    public String getPassToken() {
      Object ref = passToken_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        passToken_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string passToken = 5;</code>
     * @return The bytes for passToken.
     */
    public ByteString
        getPassTokenBytes() {
      Object ref = passToken_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        passToken_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string passToken = 5;</code>
     * @param value The passToken to set.
     * @return This builder for chaining.
     */
    public Builder setPassToken(
        String value) {
      // Null is rejected, so the field can never hold null.
      if (value == null) {
    throw new NullPointerException();
  }
  
      passToken_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string passToken = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearPassToken() {
      
      // Restores the default instance's value, which is "".
      passToken_ = getDefaultInstance().getPassToken();
      onChanged();
      return this;
    }
    /**
     * <code>string passToken = 5;</code>
     * @param value The bytes for passToken to set.
     * @return This builder for chaining.
     */
    public Builder setPassTokenBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes must be valid UTF-8, as in setLotNumberBytes.
  checkByteStringIsUtf8(value);
      
      passToken_ = value;
      onChanged();
      return this;
    }

    /**
     * Holds a String or a ByteString and starts empty, like the builder's lotNumber_.
     */
    private Object genTime_ = "";
    /**
     * <code>string genTime = 6;</code>
     * @return The genTime.
     */
    public String getGenTime() {
      Object ref = genTime_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        genTime_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string genTime = 6;</code>
     * @return The bytes for genTime.
     */
    public ByteString
        getGenTimeBytes() {
      Object ref = genTime_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        genTime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string genTime = 6;</code>
     * @param value The genTime to set.
     * @return This builder for chaining.
     */
    public Builder setGenTime(
        String value) {
      // Null is rejected, so the field can never hold null.
      if (value == null) {
    throw new NullPointerException();
  }
  
      genTime_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string genTime = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearGenTime() {
      
      // Restores the default instance's value, which is "".
      genTime_ = getDefaultInstance().getGenTime();
      onChanged();
      return this;
    }
    /**
     * <code>string genTime = 6;</code>
     * @param value The bytes for genTime to set.
     * @return This builder for chaining.
     */
    public Builder setGenTimeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes must be valid UTF-8, as in setLotNumberBytes.
  checkByteStringIsUtf8(value);
      
      genTime_ = value;
      onChanged();
      return this;
    }
    /**
     * Replaces the whole unknown-field set through the base builder.
     */
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    /**
     * Adds to the existing unknown-field set through the base builder; the typed mergeFrom uses
     * this for other's unknown fields.
     */
    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:com.norrira.proto.UserValidationResultReq)
  }

  // @@protoc_insertion_point(class_scope:com.norrira.proto.UserValidationResultReq)
  private static final UserValidationResultReq DEFAULT_INSTANCE;
  static {
    // One shared instance with every field at its default. newBuilder, toBuilder and typed
    // mergeFrom compare against it by identity.
    DEFAULT_INSTANCE = new UserValidationResultReq();
  }

  public static UserValidationResultReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Builds each message through the private stream constructor. The parseFrom methods inherited
   * from AbstractParser also check isInitialized, and that check always passes for this message.
   */
  private static final Parser<UserValidationResultReq>
      PARSER = new AbstractParser<UserValidationResultReq>() {
    @Override
    public UserValidationResultReq parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new UserValidationResultReq(input, extensionRegistry);
    }
  };

  /**
   * Returns the same shared PARSER that the static parseFrom methods use.
   */
  public static Parser<UserValidationResultReq> parser() {
    return PARSER;
  }

  @Override
  public Parser<UserValidationResultReq> getParserForType() {
    return PARSER;
  }

  /**
   * Returns the shared all-defaults instance, the same one that getDefaultInstance returns.
   */
  @Override
  public UserValidationResultReq getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
