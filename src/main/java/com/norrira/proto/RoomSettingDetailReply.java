/*
 * Holds six scalar values (four int32, one string and one int64) as an immutable protobuf message
 * with a mutable Builder, and converts them to and from the protobuf wire format. Every parseFrom
 * and parseDelimitedFrom overload goes through PARSER. PARSER runs the private stream constructor,
 * which fills fields tag by tag and keeps unrecognised tags in unknownFields. Writing goes through
 * writeTo and getSerializedSize, which skip any field that holds its zero or empty default. The
 * Builder gathers values from setters or mergeFrom, and buildPartial copies them into a new
 * message. Both classes take their descriptor and reflection table from static fields of Api.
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
 * Protobuf type {@code com.norrira.proto.RoomSettingDetailReply}
 */
public  final class RoomSettingDetailReply extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.norrira.proto.RoomSettingDetailReply)
    RoomSettingDetailReplyOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use RoomSettingDetailReply.newBuilder() to construct.
  private RoomSettingDetailReply(GeneratedMessageV3.Builder<?> builder) {
    // Used only by Builder.buildPartial, which assigns the field values afterwards; super(builder)
    // takes the builder's unknown fields.
    super(builder);
  }
  private RoomSettingDetailReply() {
    // The numeric fields already start at Java's zero defaults; only the string needs an explicit
    // empty value, which the default instance and clearWelcomeMsg then expose.
    welcomeMsg_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(
      UnusedPrivateParameter unused) {
    // Gives the base class a fresh empty message when it creates instances reflectively; the
    // parameter only marks the call as internal.
    return new RoomSettingDetailReply();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Holds tags the parser did not recognise, so re-serialising the message writes them back out.
    return this.unknownFields;
  }
  private RoomSettingDetailReply(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Calling this() first means a stream without field 4 leaves welcomeMsg_ as an empty string
    // rather than null.
    this();
    // A null registry fails at once, before any byte is read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // Each tag packs the field number and wire type as number * 8 + type, and readTag returns
        // 0 at end of input. For example, 34 is 4 * 8 + 2 (field 4, length-delimited), while 8,
        // 16, 24, 40 and 48 are fields 1, 2, 3, 5 and 6 as varints.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8: {

            // If a field appears more than once in the stream, each read overwrites the previous
            // one, so the last occurrence wins.
            roomMemberAutoClean_ = input.readInt32();
            break;
          }
          case 16: {

            fMessageTracing_ = input.readInt32();
            break;
          }
          case 24: {

            waterfall_ = input.readInt32();
            break;
          }
          case 34: {
            // Bytes that are not valid UTF-8 raise InvalidProtocolBufferException, so after a
            // successful parse welcomeMsg_ holds a decoded String.
            String s = input.readStringRequireUtf8();

            welcomeMsg_ = s;
            break;
          }
          case 40: {

            welcomeMsgState_ = input.readInt32();
            break;
          }
          case 48: {

            welcomeMsgNextEditableTime_ = input.readInt64();
            break;
          }
          default: {
            // Other tags are kept in unknownFields, including a known field number sent with a
            // different wire type (for example tag 9 for field 1). A false result, as for an
            // end-group tag, stops the loop.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching the partly filled message lets callers such as Builder.mergeFrom keep what was
      // read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain IO errors are wrapped, so every failure leaves this constructor as
      // InvalidProtocolBufferException carrying the partial message.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so the unfinished message attached to an exception also
      // has its unknown fields set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Api.internal_static_roomWebApi_RoomSettingDetailReply_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the reflection accessors to this class and Builder on first use; descriptor-based
    // calls such as setField and clearField go through this table.
    return Api.internal_static_roomWebApi_RoomSettingDetailReply_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            RoomSettingDetailReply.class, Builder.class);
  }

  /**
   * These numbers match the tags in the parsing switch (number * 8 + wire type) and are mixed into
   * hashCode.
   */
  public static final int ROOMMEMBERAUTOCLEAN_FIELD_NUMBER = 1;
  private int roomMemberAutoClean_;
  /**
   * <code>int32 roomMemberAutoClean = 1;</code>
   * @return The roomMemberAutoClean.
   */
  @Override
  public int getRoomMemberAutoClean() {
    return roomMemberAutoClean_;
  }

  public static final int FMESSAGETRACING_FIELD_NUMBER = 2;
  private int fMessageTracing_;
  /**
   * <code>int32 fMessageTracing = 2;</code>
   * @return The fMessageTracing.
   */
  @Override
  public int getFMessageTracing() {
    return fMessageTracing_;
  }

  public static final int WATERFALL_FIELD_NUMBER = 3;
  private int waterfall_;
  /**
   * <code>int32 waterfall = 3;</code>
   * @return The waterfall.
   */
  @Override
  public int getWaterfall() {
    return waterfall_;
  }

  public static final int WELCOMEMSG_FIELD_NUMBER = 4;
  /**
   * Holds either a String or its UTF-8 ByteString. Each getter converts on demand and stores the
   * converted form back, and volatile makes the swapped reference visible to other threads.
   */
  private volatile Object welcomeMsg_;
  /**
   * <code>string welcomeMsg = 4;</code>
   * @return The welcomeMsg.
   */
  @Override
  public String getWelcomeMsg() {
    // The decoded String replaces the bytes, so later calls skip decoding; equals and hashCode
    // read the field through this getter.
    Object ref = welcomeMsg_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      welcomeMsg_ = s;
      return s;
    }
  }
  /**
   * <code>string welcomeMsg = 4;</code>
   * @return The bytes for welcomeMsg.
   */
  @Override
  public ByteString
      getWelcomeMsgBytes() {
    Object ref = welcomeMsg_;
    if (ref instanceof String) {
      // Encodes once and keeps the bytes; a later getWelcomeMsg call decodes them into a String
      // again.
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      welcomeMsg_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int WELCOMEMSGSTATE_FIELD_NUMBER = 5;
  private int welcomeMsgState_;
  /**
   * <code>int32 welcomeMsgState = 5;</code>
   * @return The welcomeMsgState.
   */
  @Override
  public int getWelcomeMsgState() {
    return welcomeMsgState_;
  }

  public static final int WELCOMEMSGNEXTEDITABLETIME_FIELD_NUMBER = 6;
  private long welcomeMsgNextEditableTime_;
  /**
   * <code>int64 welcomeMsgNextEditableTime = 6;</code>
   * @return The welcomeMsgNextEditableTime.
   */
  @Override
  public long getWelcomeMsgNextEditableTime() {
    return welcomeMsgNextEditableTime_;
  }

  /**
   * -1 means not yet checked, 1 true and 0 false. With no required fields the check always passes
   * and stores 1.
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
    // Zero and empty values are left out, so a field set explicitly to its default looks the same
    // on the wire as one never set. Fields are written in number order, followed by the unknown
    // fields.
    if (roomMemberAutoClean_ != 0) {
      output.writeInt32(1, roomMemberAutoClean_);
    }
    if (fMessageTracing_ != 0) {
      output.writeInt32(2, fMessageTracing_);
    }
    if (waterfall_ != 0) {
      output.writeInt32(3, waterfall_);
    }
    if (!GeneratedMessageV3.isStringEmpty(welcomeMsg_)) {
      GeneratedMessageV3.writeString(output, 4, welcomeMsg_);
    }
    if (welcomeMsgState_ != 0) {
      output.writeInt32(5, welcomeMsgState_);
    }
    if (welcomeMsgNextEditableTime_ != 0L) {
      output.writeInt64(6, welcomeMsgNextEditableTime_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed; because the message is immutable, the first result is cached in
    // memoizedSize.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each term is the tag size plus the value size. For example, roomMemberAutoClean_ = 5 adds 2
    // bytes (one tag byte, one varint byte). A value of -1 adds 11, because a negative int32 is
    // sign-extended to a ten-byte varint.
    if (roomMemberAutoClean_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, roomMemberAutoClean_);
    }
    if (fMessageTracing_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(2, fMessageTracing_);
    }
    if (waterfall_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(3, waterfall_);
    }
    // Counts the tag, a varint length and the UTF-8 bytes; a five-character ASCII message adds 1 +
    // 1 + 5 = 7.
    if (!GeneratedMessageV3.isStringEmpty(welcomeMsg_)) {
      size += GeneratedMessageV3.computeStringSize(4, welcomeMsg_);
    }
    if (welcomeMsgState_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(5, welcomeMsgState_);
    }
    if (welcomeMsgNextEditableTime_ != 0L) {
      // For example, 300 needs two varint bytes, so with the tag byte this adds 3.
      size += CodedOutputStream
        .computeInt64Size(6, welcomeMsgNextEditableTime_);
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
    if (!(obj instanceof RoomSettingDetailReply)) {
      // Objects of other types go to the base comparison instead of returning false directly.
      return super.equals(obj);
    }
    RoomSettingDetailReply other = (RoomSettingDetailReply) obj;

    if (getRoomMemberAutoClean()
        != other.getRoomMemberAutoClean()) return false;
    if (getFMessageTracing()
        != other.getFMessageTracing()) return false;
    if (getWaterfall()
        != other.getWaterfall()) return false;
    // Compares decoded strings, so a String in one message and the same UTF-8 bytes in the other
    // still count as equal.
    if (!getWelcomeMsg()
        .equals(other.getWelcomeMsg())) return false;
    if (getWelcomeMsgState()
        != other.getWelcomeMsgState()) return false;
    if (getWelcomeMsgNextEditableTime()
        != other.getWelcomeMsgNextEditableTime()) return false;
    // Two messages that differ only in unrecognised tags are not equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 marks the hash as not yet computed. The hash mixes in the descriptor, then each field
    // number followed by its value, then the unknown fields.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + ROOMMEMBERAUTOCLEAN_FIELD_NUMBER;
    hash = (53 * hash) + getRoomMemberAutoClean();
    hash = (37 * hash) + FMESSAGETRACING_FIELD_NUMBER;
    hash = (53 * hash) + getFMessageTracing();
    hash = (37 * hash) + WATERFALL_FIELD_NUMBER;
    hash = (53 * hash) + getWaterfall();
    hash = (37 * hash) + WELCOMEMSG_FIELD_NUMBER;
    hash = (53 * hash) + getWelcomeMsg().hashCode();
    hash = (37 * hash) + WELCOMEMSGSTATE_FIELD_NUMBER;
    hash = (53 * hash) + getWelcomeMsgState();
    hash = (37 * hash) + WELCOMEMSGNEXTEDITABLETIME_FIELD_NUMBER;
    // hashLong folds the 64-bit value into an int by XOR-ing its high and low halves.
    hash = (53 * hash) + Internal.hashLong(
        getWelcomeMsgNextEditableTime());
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static RoomSettingDetailReply parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Each overload hands its input to PARSER, which throws InvalidProtocolBufferException on
    // malformed data; since no field is required, any well-formed input yields a message.
    return PARSER.parseFrom(data);
  }
  public static RoomSettingDetailReply parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RoomSettingDetailReply parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RoomSettingDetailReply parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RoomSettingDetailReply parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RoomSettingDetailReply parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RoomSettingDetailReply parseFrom(InputStream input)
      throws IOException {
    // The stream variants report read errors as plain IOException instead of the wrapped parse
    // exception.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static RoomSettingDetailReply parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static RoomSettingDetailReply parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix and parses only that many bytes, so several messages can be
    // read one after another from the same stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static RoomSettingDetailReply parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static RoomSettingDetailReply parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static RoomSettingDetailReply parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // toBuilder on the default instance returns an empty Builder without merging anything.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(RoomSettingDetailReply prototype) {
    // Copies only the prototype's non-default fields and its unknown fields into the new Builder.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so it skips mergeFrom.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // Used when this message is edited inside an enclosing builder, which is told of changes
    // through onChanged.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.norrira.proto.RoomSettingDetailReply}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.norrira.proto.RoomSettingDetailReply)
      RoomSettingDetailReplyOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Api.internal_static_roomWebApi_RoomSettingDetailReply_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Api.internal_static_roomWebApi_RoomSettingDetailReply_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              RoomSettingDetailReply.class, Builder.class);
    }

    // Construct using com.norrira.proto.RoomSettingDetailReply.newBuilder()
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
      // super.clear drops the unknown fields; each field then returns to the value the default
      // instance holds.
      super.clear();
      roomMemberAutoClean_ = 0;

      fMessageTracing_ = 0;

      waterfall_ = 0;

      welcomeMsg_ = "";

      welcomeMsgState_ = 0;

      welcomeMsgNextEditableTime_ = 0L;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Api.internal_static_roomWebApi_RoomSettingDetailReply_descriptor;
    }

    @Override
    public RoomSettingDetailReply getDefaultInstanceForType() {
      return RoomSettingDetailReply.getDefaultInstance();
    }

    @Override
    public RoomSettingDetailReply build() {
      // isInitialized always returns true for this type, so build never throws and gives the same
      // result as buildPartial.
      RoomSettingDetailReply result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public RoomSettingDetailReply buildPartial() {
      // The constructor passes on the builder's unknown fields. welcomeMsg_ is handed over as is,
      // String or ByteString, and both are immutable.
      RoomSettingDetailReply result = new RoomSettingDetailReply(this);
      result.roomMemberAutoClean_ = roomMemberAutoClean_;
      result.fMessageTracing_ = fMessageTracing_;
      result.waterfall_ = waterfall_;
      result.welcomeMsg_ = welcomeMsg_;
      result.welcomeMsgState_ = welcomeMsgState_;
      result.welcomeMsgNextEditableTime_ = welcomeMsgNextEditableTime_;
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
      // Messages of this type use the field-by-field merge below; any other Message goes through
      // the descriptor-based merge in the base class.
      if (other instanceof RoomSettingDetailReply) {
        return mergeFrom((RoomSettingDetailReply)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(RoomSettingDetailReply other) {
      // Merging the default instance does nothing. Only non-default values overwrite, so a merge
      // can never reset a field: a builder with waterfall 7, merged with a message whose waterfall
      // is 0, keeps 7.
      if (other == RoomSettingDetailReply.getDefaultInstance()) return this;
      if (other.getRoomMemberAutoClean() != 0) {
        setRoomMemberAutoClean(other.getRoomMemberAutoClean());
      }
      if (other.getFMessageTracing() != 0) {
        setFMessageTracing(other.getFMessageTracing());
      }
      if (other.getWaterfall() != 0) {
        setWaterfall(other.getWaterfall());
      }
      if (!other.getWelcomeMsg().isEmpty()) {
        // Copies the raw reference instead of going through setWelcomeMsg, so onChanged has to be
        // called here directly.
        welcomeMsg_ = other.welcomeMsg_;
        onChanged();
      }
      if (other.getWelcomeMsgState() != 0) {
        setWelcomeMsgState(other.getWelcomeMsgState());
      }
      if (other.getWelcomeMsgNextEditableTime() != 0L) {
        setWelcomeMsgNextEditableTime(other.getWelcomeMsgNextEditableTime());
      }
      // Unknown fields from both sides are combined, not replaced.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No field is required, so a builder is complete in every state.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      RoomSettingDetailReply parsedMessage = null;
      try {
        // On success PARSER returns a complete message; on failure the exception still carries the
        // fields read so far.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (RoomSettingDetailReply) e.getUnfinishedMessage();
        // Rethrows the underlying IOException when the parse error came from one, and otherwise
        // the parse exception itself.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          // Runs even when parsing fails, so fields read before the error are merged into this
          // builder before the exception propagates.
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private int roomMemberAutoClean_ ;
    /**
     * <code>int32 roomMemberAutoClean = 1;</code>
     * @return The roomMemberAutoClean.
     */
    @Override
    public int getRoomMemberAutoClean() {
      return roomMemberAutoClean_;
    }
    /**
     * <code>int32 roomMemberAutoClean = 1;</code>
     * @param value The roomMemberAutoClean to set.
     * @return This builder for chaining.
     */
    public Builder setRoomMemberAutoClean(int value) {
      
      // Any int32 is accepted, and every setter and clearer calls onChanged so an enclosing
      // builder learns of the edit.
      roomMemberAutoClean_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 roomMemberAutoClean = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearRoomMemberAutoClean() {
      
      roomMemberAutoClean_ = 0;
      onChanged();
      return this;
    }

    private int fMessageTracing_ ;
    /**
     * <code>int32 fMessageTracing = 2;</code>
     * @return The fMessageTracing.
     */
    @Override
    public int getFMessageTracing() {
      return fMessageTracing_;
    }
    /**
     * <code>int32 fMessageTracing = 2;</code>
     * @param value The fMessageTracing to set.
     * @return This builder for chaining.
     */
    public Builder setFMessageTracing(int value) {
      
      fMessageTracing_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 fMessageTracing = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearFMessageTracing() {
      
      fMessageTracing_ = 0;
      onChanged();
      return this;
    }

    private int waterfall_ ;
    /**
     * <code>int32 waterfall = 3;</code>
     * @return The waterfall.
     */
    @Override
    public int getWaterfall() {
      return waterfall_;
    }
    /**
     * <code>int32 waterfall = 3;</code>
     * @param value The waterfall to set.
     * @return This builder for chaining.
     */
    public Builder setWaterfall(int value) {
      
      waterfall_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 waterfall = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearWaterfall() {
      
      waterfall_ = 0;
      onChanged();
      return this;
    }

    /**
     * Starts empty and, like the message field, holds either a String or a ByteString; the getters
     * below convert between the two and keep the converted form.
     */
    private Object welcomeMsg_ = "";
    /**
     * <code>string welcomeMsg = 4;</code>
     * @return The welcomeMsg.
     */
    @Override
    public String getWelcomeMsg() {
      Object ref = welcomeMsg_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        welcomeMsg_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string welcomeMsg = 4;</code>
     * @return The bytes for welcomeMsg.
     */
    @Override
    public ByteString
        getWelcomeMsgBytes() {
      Object ref = welcomeMsg_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        welcomeMsg_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string welcomeMsg = 4;</code>
     * @param value The welcomeMsg to set.
     * @return This builder for chaining.
     */
    public Builder setWelcomeMsg(
        String value) {
      // Null is rejected. An empty string is allowed and equals the default, so writeTo will leave
      // it out.
      if (value == null) {
    throw new NullPointerException();
  }
  
      welcomeMsg_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string welcomeMsg = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearWelcomeMsg() {
      
      // Restores the default instance's value, the empty string set in the no-argument
      // constructor.
      welcomeMsg_ = getDefaultInstance().getWelcomeMsg();
      onChanged();
      return this;
    }
    /**
     * <code>string welcomeMsg = 4;</code>
     * @param value The bytes for welcomeMsg to set.
     * @return This builder for chaining.
     */
    public Builder setWelcomeMsgBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 throw IllegalArgumentException, so getWelcomeMsg can decode
  // whatever is stored here.
  checkByteStringIsUtf8(value);
      
      welcomeMsg_ = value;
      onChanged();
      return this;
    }

    private int welcomeMsgState_ ;
    /**
     * <code>int32 welcomeMsgState = 5;</code>
     * @return The welcomeMsgState.
     */
    @Override
    public int getWelcomeMsgState() {
      return welcomeMsgState_;
    }
    /**
     * <code>int32 welcomeMsgState = 5;</code>
     * @param value The welcomeMsgState to set.
     * @return This builder for chaining.
     */
    public Builder setWelcomeMsgState(int value) {
      
      welcomeMsgState_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 welcomeMsgState = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearWelcomeMsgState() {
      
      welcomeMsgState_ = 0;
      onChanged();
      return this;
    }

    private long welcomeMsgNextEditableTime_ ;
    /**
     * <code>int64 welcomeMsgNextEditableTime = 6;</code>
     * @return The welcomeMsgNextEditableTime.
     */
    @Override
    public long getWelcomeMsgNextEditableTime() {
      return welcomeMsgNextEditableTime_;
    }
    /**
     * <code>int64 welcomeMsgNextEditableTime = 6;</code>
     * @param value The welcomeMsgNextEditableTime to set.
     * @return This builder for chaining.
     */
    public Builder setWelcomeMsgNextEditableTime(long value) {
      
      // Any long is accepted; a negative value costs ten varint bytes when written.
      welcomeMsgNextEditableTime_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 welcomeMsgNextEditableTime = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearWelcomeMsgNextEditableTime() {
      
      welcomeMsgNextEditableTime_ = 0L;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Unknown fields set here reach the built message through its builder-taking constructor.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:com.norrira.proto.RoomSettingDetailReply)
  }

  // @@protoc_insertion_point(class_scope:com.norrira.proto.RoomSettingDetailReply)
  private static final RoomSettingDetailReply DEFAULT_INSTANCE;
  static {
    // Created once, when the class loads, with all fields at their defaults; toBuilder and
    // mergeFrom compare against this one object by identity.
    DEFAULT_INSTANCE = new RoomSettingDetailReply();
  }

  public static RoomSettingDetailReply getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<RoomSettingDetailReply>
      PARSER = new AbstractParser<RoomSettingDetailReply>() {
    @Override
    public RoomSettingDetailReply parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Runs the stream-reading constructor without the isInitialized check; AbstractParser's
      // parseFrom methods apply that check afterwards.
      return new RoomSettingDetailReply(input, extensionRegistry);
    }
  };

  public static Parser<RoomSettingDetailReply> parser() {
    return PARSER;
  }

  @Override
  public Parser<RoomSettingDetailReply> getParserForType() {
    return PARSER;
  }

  @Override
  public RoomSettingDetailReply getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
