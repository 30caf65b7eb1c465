/*
 * Holds one reply record of five scalar fields: two 64-bit integers (barId, barIdx), the string
 * barName, the 32-bit barLevel and the string roomServerIP. It reads and writes them in the
 * protobuf wire format. Values arrive either through the stream-reading constructor, which PARSER
 * and every parseFrom overload use, or through the nested Builder, whose buildPartial copies its
 * fields into a fresh message. writeTo and getSerializedSize both skip fields equal to their
 * defaults (zero or empty string), so those two must stay in step. Each string field holds either
 * a String or a ByteString and switches form lazily on first access of the other kind.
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
 * Protobuf type {@code com.norrira.proto.GetGuideRoomReplyData}
 */
public final class GetGuideRoomReplyData extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.norrira.proto.GetGuideRoomReplyData)
    GetGuideRoomReplyDataOrBuilder {
private static final long serialVersionUID = 0L;
  // Use GetGuideRoomReplyData.newBuilder() to construct.
  private GetGuideRoomReplyData(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Starts both string fields at "" so the getters never meet null. The numeric fields keep Java's
   * zero defaults, which are also the values that mean unset.
   */
  private GetGuideRoomReplyData() {
    barName_ = "";
    roomServerIP_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(
      UnusedPrivateParameter unused) {
    // Gives the base class a blank instance with every field at its default.
    return new GetGuideRoomReplyData();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Builds a message by reading tags until the input ends. For a repeated field number, the later
   * value overwrites the earlier one.
   */
  private GetGuideRoomReplyData(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs the no-arg constructor first, so fields absent from the input end up as "" or zero
    // instead of null.
    this();
    // Rejects a null registry up front, even when the input has no unknown fields that would need
    // it.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag packs the field number and wire type as (number << 3) | type. For example, 8 is
        // field 1 as a varint (1<<3|0), 26 is field 3 length-delimited (3<<3|2), and 0 means the
        // input is exhausted.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8: {

            barId_ = input.readInt64();
            break;
          }
          case 16: {

            barIdx_ = input.readInt64();
            break;
          }
          case 26: {
            // Fails with InvalidProtocolBufferException when the bytes are not valid UTF-8, so the
            // String form stored here always decodes.
            String s = input.readStringRequireUtf8();

            barName_ = s;
            break;
          }
          case 32: {

            barLevel_ = input.readInt32();
            break;
          }
          case 42: {
            String s = input.readStringRequireUtf8();

            roomServerIP_ = s;
            break;
          }
          // Any tag not listed above, including known numbers with an unexpected wire type, is
          // kept in unknownFields. A false return ends the loop, as at an end-group tag.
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
      // Attaches the partly filled message so callers can see the fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike, so unknown fields read before an error are still
      // attached to the partial message.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Api.internal_static_roomWebApi_GetGuideRoomReplyData_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Api.internal_static_roomWebApi_GetGuideRoomReplyData_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            GetGuideRoomReplyData.class, Builder.class);
  }

  public static final int BARID_FIELD_NUMBER = 1;
  private long barId_;
  /**
   * <code>int64 barId = 1;</code>
   * @return The barId.
   */
  public long getBarId() {
    return barId_;
  }

  public static final int BARIDX_FIELD_NUMBER = 2;
  private long barIdx_;
  /**
   * <code>int64 barIdx = 2;</code>
   * @return The barIdx.
   */
  public long getBarIdx() {
    return barIdx_;
  }

  public static final int BARNAME_FIELD_NUMBER = 3;
  private volatile Object barName_;
  /**
   * <code>string barName = 3;</code>
   * @return The barName.
   */
  @Override
  public String getBarName() {
    // If the field holds bytes, it decodes them as UTF-8 once and stores the String back. Later
    // calls then return without decoding again.
    Object ref = barName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      // The field is volatile, so another thread reading it sees either the old ByteString or the
      // new String. Both stand for the same text.
      barName_ = s;
      return s;
    }
  }
  /**
   * <code>string barName = 3;</code>
   * @return The bytes for barName.
   */
  @Override
  public ByteString
      getBarNameBytes() {
    // This is the mirror of getBarName. It encodes the String once and stores the ByteString back,
    // so the field's form follows whichever getter ran last.
    Object ref = barName_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      barName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int BARLEVEL_FIELD_NUMBER = 4;
  private int barLevel_;
  /**
   * <code>int32 barLevel = 4;</code>
   * @return The barLevel.
   */
  public int getBarLevel() {
    return barLevel_;
  }

  public static final int ROOMSERVERIP_FIELD_NUMBER = 5;
  private volatile Object roomServerIP_;
  /**
   * <code>string roomServerIP = 5;</code>
   * @return The roomServerIP.
   */
  @Override
  public String getRoomServerIP() {
    // Decodes and caches in the same way as getBarName, but for field 5.
    Object ref = roomServerIP_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      roomServerIP_ = s;
      return s;
    }
  }
  /**
   * <code>string roomServerIP = 5;</code>
   * @return The bytes for roomServerIP.
   */
  @Override
  public ByteString
      getRoomServerIPBytes() {
    // Encodes and caches in the same way as getBarNameBytes, but for field 5.
    Object ref = roomServerIP_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      roomServerIP_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Caches the answer: -1 means not yet checked, 1 means true, 0 means false. No field here is
   * required, so the first check stores 1.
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
    // A field set to zero or an empty string writes nothing and reads back as that same default.
    // An explicit zero and an unset field therefore look the same on the wire.
    if (barId_ != 0L) {
      output.writeInt64(1, barId_);
    }
    if (barIdx_ != 0L) {
      output.writeInt64(2, barIdx_);
    }
    if (!GeneratedMessageV3.isStringEmpty(barName_)) {
      GeneratedMessageV3.writeString(output, 3, barName_);
    }
    if (barLevel_ != 0) {
      output.writeInt32(4, barLevel_);
    }
    if (!GeneratedMessageV3.isStringEmpty(roomServerIP_)) {
      GeneratedMessageV3.writeString(output, 5, roomServerIP_);
    }
    // Unknown fields are written after the known ones, so data read from a newer sender survives a
    // read-then-write round trip.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means the size has not been computed. Once computed, the cached size is returned without
    // rereading fields; none of the shown methods change the values it was computed from.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (barId_ != 0L) {
      // For example, barId = 5 costs 2 bytes: 1 tag byte and 1 varint byte.
      size += CodedOutputStream
        .computeInt64Size(1, barId_);
    }
    if (barIdx_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, barIdx_);
    }
    if (!GeneratedMessageV3.isStringEmpty(barName_)) {
      size += GeneratedMessageV3.computeStringSize(3, barName_);
    }
    if (barLevel_ != 0) {
      // A negative int32 is sign-extended to a 10-byte varint. For example, barLevel = -1 costs 11
      // bytes including the tag.
      size += CodedOutputStream
        .computeInt32Size(4, barLevel_);
    }
    if (!GeneratedMessageV3.isStringEmpty(roomServerIP_)) {
      size += GeneratedMessageV3.computeStringSize(5, roomServerIP_);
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
    if (!(obj instanceof GetGuideRoomReplyData)) {
      // Any other type is handed to the base class comparison rather than returning false
      // outright.
      return super.equals(obj);
    }
    GetGuideRoomReplyData other = (GetGuideRoomReplyData) obj;

    // Comparison goes through the getters, so a String in one message and a ByteString in the
    // other still match when their text matches.
    if (getBarId()
        != other.getBarId()) return false;
    if (getBarIdx()
        != other.getBarIdx()) return false;
    if (!getBarName()
        .equals(other.getBarName())) return false;
    if (getBarLevel()
        != other.getBarLevel()) return false;
    if (!getRoomServerIP()
        .equals(other.getRoomServerIP())) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 marks the hash as not yet computed. A message whose hash really is 0 recomputes it on
    // every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starts from the descriptor, then mixes in each field number before that field's value. Equal
    // values in different fields therefore still change the hash differently.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + BARID_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getBarId());
    hash = (37 * hash) + BARIDX_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getBarIdx());
    hash = (37 * hash) + BARNAME_FIELD_NUMBER;
    hash = (53 * hash) + getBarName().hashCode();
    hash = (37 * hash) + BARLEVEL_FIELD_NUMBER;
    hash = (53 * hash) + getBarLevel();
    hash = (37 * hash) + ROOMSERVERIP_FIELD_NUMBER;
    hash = (53 * hash) + getRoomServerIP().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Parses a whole buffer. Malformed or truncated input throws InvalidProtocolBufferException.
   */
  public static GetGuideRoomReplyData parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static GetGuideRoomReplyData parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static GetGuideRoomReplyData parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static GetGuideRoomReplyData parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static GetGuideRoomReplyData parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static GetGuideRoomReplyData parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Stream overloads go through parseWithIOException, so plain I/O failures reach the caller as
   * IOException rather than wrapped.
   */
  public static GetGuideRoomReplyData parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static GetGuideRoomReplyData parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix first and then exactly that many bytes, so several messages can
   * be read in turn from one stream.
   */
  public static GetGuideRoomReplyData parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static GetGuideRoomReplyData parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static GetGuideRoomReplyData parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static GetGuideRoomReplyData parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starting from the default instance yields a builder with every field at its default.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetGuideRoomReplyData prototype) {
    // Only the prototype's non-default fields are copied onto the empty builder.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // For the default instance there is nothing to copy, so the merge step is skipped.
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
   * Protobuf type {@code com.norrira.proto.GetGuideRoomReplyData}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.norrira.proto.GetGuideRoomReplyData)
      GetGuideRoomReplyDataOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Api.internal_static_roomWebApi_GetGuideRoomReplyData_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Api.internal_static_roomWebApi_GetGuideRoomReplyData_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              GetGuideRoomReplyData.class, Builder.class);
    }

    // Construct using com.norrira.proto.GetGuideRoomReplyData.newBuilder()
    private Builder() {
      // The guarded block is empty because this message has no nested-message fields needing
      // sub-builders.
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
      // Resets every field to the same defaults the message's no-arg constructor uses.
      super.clear();
      barId_ = 0L;

      barIdx_ = 0L;

      barName_ = "";

      barLevel_ = 0;

      roomServerIP_ = "";

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Api.internal_static_roomWebApi_GetGuideRoomReplyData_descriptor;
    }

    @Override
    public GetGuideRoomReplyData getDefaultInstanceForType() {
      return GetGuideRoomReplyData.getDefaultInstance();
    }

    @Override
    public GetGuideRoomReplyData build() {
      // isInitialized always returns true here, so this check never throws for this type.
      GetGuideRoomReplyData result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public GetGuideRoomReplyData buildPartial() {
      // Copies field references as they are, so a string field keeps whichever form, String or
      // ByteString, it has in the builder.
      GetGuideRoomReplyData result = new GetGuideRoomReplyData(this);
      result.barId_ = barId_;
      result.barIdx_ = barIdx_;
      result.barName_ = barName_;
      result.barLevel_ = barLevel_;
      result.roomServerIP_ = roomServerIP_;
      // Notifies the base class that a message was built from this builder.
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
      // A message of this exact type takes the typed merge below; any other message falls back to
      // the base class's descriptor-driven merge.
      if (other instanceof GetGuideRoomReplyData) {
        return mergeFrom((GetGuideRoomReplyData)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(GetGuideRoomReplyData other) {
      // Merging the default instance would change nothing, so it returns early.
      if (other == GetGuideRoomReplyData.getDefaultInstance()) return this;
      // A zero or empty value in other never overwrites this builder. For example, with barId 7
      // here and 0 in other, barId stays 7.
      if (other.getBarId() != 0L) {
        setBarId(other.getBarId());
      }
      if (other.getBarIdx() != 0L) {
        setBarIdx(other.getBarIdx());
      }
      if (!other.getBarName().isEmpty()) {
        // Copies the raw field, String or ByteString, so no decoding or encoding happens during
        // the merge.
        barName_ = other.barName_;
        onChanged();
      }
      if (other.getBarLevel() != 0) {
        setBarLevel(other.getBarLevel());
      }
      if (!other.getRoomServerIP().isEmpty()) {
        roomServerIP_ = other.roomServerIP_;
        onChanged();
      }
      // Unknown fields from other are merged into this builder's own.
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
      GetGuideRoomReplyData parsedMessage = null;
      try {
        // Parses without the initialized check, and the result is then merged into this builder.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Takes whatever was read before the error, so the finally block still merges those fields
        // into this builder.
        parsedMessage = (GetGuideRoomReplyData) e.getUnfinishedMessage();
        // Rethrows the underlying IOException when the failure came from the stream; otherwise it
        // rethrows the parse exception itself.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private long barId_ ;
    /**
     * <code>int64 barId = 1;</code>
     * @return The barId.
     */
    @Override
    public long getBarId() {
      return barId_;
    }
    /**
     * <code>int64 barId = 1;</code>
     * @param value The barId to set.
     * @return This builder for chaining.
     */
    public Builder setBarId(long value) {
      
      // Takes any value without checks. Setting 0 cannot be told apart from clearing the field
      // once serialized.
      barId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 barId = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearBarId() {
      
      // Resets to 0, which writeTo then leaves out of the output.
      barId_ = 0L;
      onChanged();
      return this;
    }

    private long barIdx_ ;
    /**
     * <code>int64 barIdx = 2;</code>
     * @return The barIdx.
     */
    @Override
    public long getBarIdx() {
      return barIdx_;
    }
    /**
     * <code>int64 barIdx = 2;</code>
     * @param value The barIdx to set.
     * @return This builder for chaining.
     */
    public Builder setBarIdx(long value) {
      
      // Takes any value without checks. As with barId, setting 0 is indistinguishable from
      // clearing after serialization.
      barIdx_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 barIdx = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearBarIdx() {
      
      barIdx_ = 0L;
      onChanged();
      return this;
    }

    private Object barName_ = "";
    /**
     * <code>string barName = 3;</code>
     * @return The barName.
     */
    public String getBarName() {
      // Decodes bytes set through setBarNameBytes or copied by a merge, and caches the result as a
      // String.
      Object ref = barName_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        barName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string barName = 3;</code>
     * @return The bytes for barName.
     */
    public ByteString
        getBarNameBytes() {
      // Encodes the String form once and keeps the ByteString in the field for later calls.
      Object ref = barName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        barName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string barName = 3;</code>
     * @param value The barName to set.
     * @return This builder for chaining.
     */
    public Builder setBarName(
        String value) {
      // A null name is rejected; use clearBarName to reset the field.
      if (value == null) {
    throw new NullPointerException();
  }
  
      barName_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string barName = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearBarName() {
      
      // Takes the default instance's value, which the no-arg constructor set to "".
      barName_ = getDefaultInstance().getBarName();
      onChanged();
      return this;
    }
    /**
     * <code>string barName = 3;</code>
     * @param value The bytes for barName to set.
     * @return This builder for chaining.
     */
    public Builder setBarNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Throws when the bytes are not valid UTF-8, so the later decode in getBarName gives back the
  // same text.
  checkByteStringIsUtf8(value);
      
      // The field is stored as bytes and decoded only when getBarName is called.
      barName_ = value;
      onChanged();
      return this;
    }

    private int barLevel_ ;
    /**
     * <code>int32 barLevel = 4;</code>
     * @return The barLevel.
     */
    @Override
    public int getBarLevel() {
      return barLevel_;
    }
    /**
     * <code>int32 barLevel = 4;</code>
     * @param value The barLevel to set.
     * @return This builder for chaining.
     */
    public Builder setBarLevel(int value) {
      
      // Stored without range checks. Negative values cost 10 varint bytes on the wire.
      barLevel_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 barLevel = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearBarLevel() {
      
      // Resets to 0, which is the unset value for this field.
      barLevel_ = 0;
      onChanged();
      return this;
    }

    private Object roomServerIP_ = "";
    /**
     * <code>string roomServerIP = 5;</code>
     * @return The roomServerIP.
     */
    public String getRoomServerIP() {
      // Decodes a ByteString form once and stores the resulting String back.
      Object ref = roomServerIP_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        roomServerIP_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string roomServerIP = 5;</code>
     * @return The bytes for roomServerIP.
     */
    public ByteString
        getRoomServerIPBytes() {
      // Encodes a String form once and keeps the ByteString for later calls.
      Object ref = roomServerIP_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        roomServerIP_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string roomServerIP = 5;</code>
     * @param value The roomServerIP to set.
     * @return This builder for chaining.
     */
    public Builder setRoomServerIP(
        String value) {
      // A null value is rejected; use clearRoomServerIP to reset the field.
      if (value == null) {
    throw new NullPointerException();
  }
  
      roomServerIP_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string roomServerIP = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearRoomServerIP() {
      
      // Takes the default instance's value, which is "".
      roomServerIP_ = getDefaultInstance().getRoomServerIP();
      onChanged();
      return this;
    }
    /**
     * <code>string roomServerIP = 5;</code>
     * @param value The bytes for roomServerIP to set.
     * @return This builder for chaining.
     */
    public Builder setRoomServerIPBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Throws when the bytes are not valid UTF-8, keeping the text form decodable later.
  checkByteStringIsUtf8(value);
      
      // Stored as bytes and decoded by getRoomServerIP only when it is called.
      roomServerIP_ = value;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Replaces, rather than merges, the unknown fields carried by this builder.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Combines these unknown fields with the ones the builder already holds.
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:com.norrira.proto.GetGuideRoomReplyData)
  }

  // @@protoc_insertion_point(class_scope:com.norrira.proto.GetGuideRoomReplyData)
  private static final GetGuideRoomReplyData DEFAULT_INSTANCE;
  static {
    // The shared default comes from the no-arg constructor: numbers at zero and strings at "". The
    // builder and merge methods compare against this instance to short-cut empty cases.
    DEFAULT_INSTANCE = new GetGuideRoomReplyData();
  }

  public static GetGuideRoomReplyData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Every parse path above ends here. It runs the stream-reading constructor, which throws with a
   * partial message attached when the input is bad.
   */
  private static final Parser<GetGuideRoomReplyData>
      PARSER = new AbstractParser<GetGuideRoomReplyData>() {
    @Override
    public GetGuideRoomReplyData parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new GetGuideRoomReplyData(input, extensionRegistry);
    }
  };

  /**
   * Exposes the same single PARSER instance that getParserForType returns.
   */
  public static Parser<GetGuideRoomReplyData> parser() {
    return PARSER;
  }

  @Override
  public Parser<GetGuideRoomReplyData> getParserForType() {
    return PARSER;
  }

  @Override
  public GetGuideRoomReplyData getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
