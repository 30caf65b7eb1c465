/*
 * Holds a protobuf message with two int64 scalars (a version and a version time), a repeated list
 * of InitShopConfigReplyDataItem messages, and any unknown fields read from the wire. Bytes come
 * in through the static parseFrom methods, which hand off to PARSER, which runs the private stream
 * constructor; that constructor fills the fields and makes the item list read-only. New messages
 * are assembled in the nested Builder, which keeps its items either in a plain list or in a
 * RepeatedFieldBuilderV3 and copies its state into a fresh message in buildPartial. writeTo and
 * getSerializedSize skip zero scalars and walk the items in list order, and both the size and the
 * hash code are cached after the first computation.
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.List;

/**
 * Protobuf type {@code com.norrira.proto.InitShopConfigReplyData}
 */
public final class InitShopConfigReplyData extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.norrira.proto.InitShopConfigReplyData)
    InitShopConfigReplyDataOrBuilder {
private static final long serialVersionUID = 0L;
  // Use InitShopConfigReplyData.newBuilder() to construct.
  private InitShopConfigReplyData(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  private InitShopConfigReplyData() {
    // Starts with the shared empty list so a message with no items never holds null; the default
    // instance and every parse begin from this state.
    versionData_ = java.util.Collections.emptyList();
  }

  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(
      UnusedPrivateParameter unused) {
    return new InitShopConfigReplyData();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  private InitShopConfigReplyData(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Calling this() first gives versionData_ its empty-list start; a field-3 tag replaces it only
    // when at least one item actually arrives.
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0x1 records that versionData_ has been swapped for a fresh ArrayList during this parse,
    // so later items append to that list and the finally block knows it must be wrapped.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of input; any other tag packs the field number and wire
        // type as (field << 3) | type.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0 = 8.
          case 8: {

            version_ = input.readInt64();
            break;
          }
          // Tag 16 is field 2 with wire type 0: (2 << 3) | 0 = 16.
          case 16: {

            versionTime_ = input.readInt64();
            break;
          }
          // Tag 26 is field 3 with wire type 2 (length-delimited): (3 << 3) | 2 = 26; each
          // occurrence appends one item, so repeated tags accumulate instead of overwriting.
          case 26: {
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              versionData_ = new java.util.ArrayList<InitShopConfigReplyDataItem>();
              mutable_bitField0_ |= 0x00000001;
            }
            versionData_.add(
                input.readMessage(InitShopConfigReplyDataItem.parser(), extensionRegistry));
            break;
          }
          // Every other tag, including a known field number arriving with an unexpected wire type,
          // is kept in unknownFields; parseUnknownField returns false on an end-group tag, which
          // ends the loop.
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
      // Attaches the partly filled message so a caller such as Builder.mergeFrom can still merge
      // whatever was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Stream errors are wrapped so callers of the parser only see
      // InvalidProtocolBufferException, still carrying the partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike, so even the partial message handed out with an
      // exception has a read-only list and built unknown fields.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        versionData_ = java.util.Collections.unmodifiableList(versionData_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // The descriptor and accessor table live in Api's static tables; the Builder returns the same
    // descriptor, so reflection sees one type for both.
    return Api.internal_static_roomWebApi_InitShopConfigReplyData_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Api.internal_static_roomWebApi_InitShopConfigReplyData_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            InitShopConfigReplyData.class, Builder.class);
  }

  public static final int VERSION_FIELD_NUMBER = 1;
  private long version_;
  /**
   * <pre>
   *版本号
   * </pre>
   *
   * <code>int64 version = 1;</code>
   * @return The version.
   */
  @Override
  public long getVersion() {
    return version_;
  }

  public static final int VERSIONTIME_FIELD_NUMBER = 2;
  private long versionTime_;
  /**
   * <pre>
   *版本时间
   * </pre>
   *
   * <code>int64 versionTime = 2;</code>
   * @return The versionTime.
   */
  @Override
  public long getVersionTime() {
    return versionTime_;
  }

  public static final int VERSIONDATA_FIELD_NUMBER = 3;
  private List<InitShopConfigReplyDataItem> versionData_;
  /**
   * <pre>
   *具体数据
   * </pre>
   *
   * <code>repeated .roomWebApi.InitShopConfigReplyDataItem versionData = 3;</code>
   */
  @Override
  public List<InitShopConfigReplyDataItem> getVersionDataList() {
    // Returns the stored list without copying; the parse constructor and buildPartial store
    // read-only lists here, so callers cannot change a message through it.
    return versionData_;
  }
  /**
   * <pre>
   *具体数据
   * </pre>
   *
   * <code>repeated .roomWebApi.InitShopConfigReplyDataItem versionData = 3;</code>
   */
  @Override
  public List<? extends InitShopConfigReplyDataItemOrBuilder>
      getVersionDataOrBuilderList() {
    return versionData_;
  }
  /**
   * <pre>
   *具体数据
   * </pre>
   *
   * <code>repeated .roomWebApi.InitShopConfigReplyDataItem versionData = 3;</code>
   */
  @Override
  public int getVersionDataCount() {
    // An empty message reports 0 here, since versionData_ is never null in a built or parsed
    // message.
    return versionData_.size();
  }
  /**
   * <pre>
   *具体数据
   * </pre>
   *
   * <code>repeated .roomWebApi.InitShopConfigReplyDataItem versionData = 3;</code>
   */
  @Override
  public InitShopConfigReplyDataItem getVersionData(int index) {
    // Follows List.get, so an index outside 0 to count minus 1 throws IndexOutOfBoundsException.
    return versionData_.get(index);
  }
  /**
   * <pre>
   *具体数据
   * </pre>
   *
   * <code>repeated .roomWebApi.InitShopConfigReplyDataItem versionData = 3;</code>
   */
  @Override
  public InitShopConfigReplyDataItemOrBuilder getVersionDataOrBuilder(
      int index) {
    return versionData_.get(index);
  }

  /**
   * Caches the check as -1 for not yet computed, 0 for false and 1 for true; with no required
   * fields the check here always settles on true.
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
    // Zero scalars are not written, so a default version costs no bytes and reads back as 0 on the
    // other side.
    if (version_ != 0L) {
      output.writeInt64(1, version_);
    }
    if (versionTime_ != 0L) {
      output.writeInt64(2, versionTime_);
    }
    // Each item is written as its own field-3 record in list order, which matches how the parser
    // appends them and keeps order across a round trip.
    for (int i = 0; i < versionData_.size(); i++) {
      output.writeMessage(3, versionData_.get(i));
    }
    // Unknown fields go out after the known ones, so fields this code does not recognize survive a
    // parse and re-serialize.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1 in the base class, so the first call computes and later calls
    // reuse the result; this is sound because a built message does not change.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (version_ != 0L) {
      // Worked size: version 5 takes 1 tag byte plus 1 varint byte, giving 2; a negative version
      // is sign-extended to a 10-byte varint, giving 11.
      size += CodedOutputStream
        .computeInt64Size(1, version_);
    }
    if (versionTime_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, versionTime_);
    }
    for (int i = 0; i < versionData_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(3, versionData_.get(i));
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
    // Objects of another type fall back to the base-class comparison instead of returning false
    // directly.
    if (!(obj instanceof InitShopConfigReplyData)) {
      return super.equals(obj);
    }
    InitShopConfigReplyData other = (InitShopConfigReplyData) obj;

    if (getVersion()
        != other.getVersion()) return false;
    if (getVersionTime()
        != other.getVersionTime()) return false;
    // List.equals compares item by item in order, so the same items in a different order make two
    // messages unequal.
    if (!getVersionDataList()
        .equals(other.getVersionDataList())) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 stands for not yet computed, so a hash that really equals 0 is recomputed on every call
    // but is still correct.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixes in the descriptor, then each field number before its value, so equal values in
    // different fields hash differently.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + VERSION_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getVersion());
    hash = (37 * hash) + VERSIONTIME_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getVersionTime());
    // An empty item list adds nothing, while the two scalars are mixed in even when zero; this
    // stays consistent with equals because empty lists compare equal.
    if (getVersionDataCount() > 0) {
      hash = (37 * hash) + VERSIONDATA_FIELD_NUMBER;
      hash = (53 * hash) + getVersionDataList().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static InitShopConfigReplyData parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    // The byte-based parseFrom variants throw InvalidProtocolBufferException on malformed input;
    // none of them checks for trailing data beyond what the stream holds.
    return PARSER.parseFrom(data);
  }
  public static InitShopConfigReplyData parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static InitShopConfigReplyData parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static InitShopConfigReplyData parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static InitShopConfigReplyData parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static InitShopConfigReplyData parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static InitShopConfigReplyData parseFrom(java.io.InputStream input)
      throws IOException {
    // The InputStream and CodedInputStream variants go through parseWithIOException so a plain I/O
    // error reaches the caller as IOException instead of a protobuf exception.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static InitShopConfigReplyData parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can be read
   * back to back from one stream; it returns null when the stream is already at its end.
   */
  public static InitShopConfigReplyData parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static InitShopConfigReplyData parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static InitShopConfigReplyData parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static InitShopConfigReplyData parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // toBuilder on the default instance yields a blank Builder, so newBuilder never copies
    // anything.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(InitShopConfigReplyData prototype) {
    // Starts blank and merges the prototype, so only its non-zero scalars, its items and its
    // unknown fields are carried over.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Merging the default instance would copy nothing, so it is skipped by identity.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // A builder made with a parent reports its changes upward through onChanged, so an enclosing
    // builder sees edits made here.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.norrira.proto.InitShopConfigReplyData}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.norrira.proto.InitShopConfigReplyData)
      InitShopConfigReplyDataOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Api.internal_static_roomWebApi_InitShopConfigReplyData_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Api.internal_static_roomWebApi_InitShopConfigReplyData_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              InitShopConfigReplyData.class, Builder.class);
    }

    // Construct using com.norrira.proto.InitShopConfigReplyData.newBuilder()
    private Builder() {
      // With the global alwaysUseFieldBuilders flag set, the item list is moved into a
      // RepeatedFieldBuilderV3 at once instead of on first builder access.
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
        getVersionDataFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      version_ = 0L;

      versionTime_ = 0L;

      // Items live in one of two places: versionData_ while versionDataBuilder_ is null, otherwise
      // inside versionDataBuilder_, with versionData_ set to null; every list method here branches
      // on this.
      if (versionDataBuilder_ == null) {
        versionData_ = java.util.Collections.emptyList();
        // Clearing the bit marks the list as not privately owned, so the next edit copies it
        // before changing anything.
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        versionDataBuilder_.clear();
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Api.internal_static_roomWebApi_InitShopConfigReplyData_descriptor;
    }

    @Override
    public InitShopConfigReplyData getDefaultInstanceForType() {
      return InitShopConfigReplyData.getDefaultInstance();
    }

    @Override
    public InitShopConfigReplyData build() {
      // With this message's isInitialized always ending up true, the exception below is never
      // thrown for this type.
      InitShopConfigReplyData result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public InitShopConfigReplyData buildPartial() {
      InitShopConfigReplyData result = new InitShopConfigReplyData(this);
      result.version_ = version_;
      result.versionTime_ = versionTime_;
      if (versionDataBuilder_ == null) {
        // When the builder owns a mutable ArrayList, it is wrapped read-only and the bit is
        // cleared; the new message and the builder then share it, and any later builder edit
        // copies first, leaving the built message unchanged.
        if (((bitField0_ & 0x00000001) != 0)) {
          versionData_ = java.util.Collections.unmodifiableList(versionData_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.versionData_ = versionData_;
      } else {
        // The field builder produces a list of built items, so builders taken from
        // getVersionDataBuilder are frozen into the result at this point.
        result.versionData_ = versionDataBuilder_.build();
      }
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
      // A message of this exact type takes the field-aware merge below; any other message type
      // goes through the reflective base-class merge.
      if (other instanceof InitShopConfigReplyData) {
        return mergeFrom((InitShopConfigReplyData)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(InitShopConfigReplyData other) {
      // Merging the default instance changes nothing, so it returns early by identity.
      if (other == InitShopConfigReplyData.getDefaultInstance()) return this;
      // Zero scalars in other never overwrite: a builder holding version 7 keeps 7 when merged
      // with version 0, and becomes 9 when merged with version 9.
      if (other.getVersion() != 0L) {
        setVersion(other.getVersion());
      }
      if (other.getVersionTime() != 0L) {
        setVersionTime(other.getVersionTime());
      }
      if (versionDataBuilder_ == null) {
        if (!other.versionData_.isEmpty()) {
          // If this builder has no items yet, it adopts other's read-only list without copying and
          // clears the bit, so a later edit copies it first.
          if (versionData_.isEmpty()) {
            versionData_ = other.versionData_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            // Otherwise the items are appended after the existing ones: [a] merged with [b, c]
            // gives [a, b, c].
            ensureVersionDataIsMutable();
            versionData_.addAll(other.versionData_);
          }
          onChanged();
        }
      } else {
        if (!other.versionData_.isEmpty()) {
          // An empty field builder is discarded and other's list is adopted directly, and a field
          // builder is recreated only when the global flag requires one.
          if (versionDataBuilder_.isEmpty()) {
            versionDataBuilder_.dispose();
            versionDataBuilder_ = null;
            versionData_ = other.versionData_;
            bitField0_ = (bitField0_ & ~0x00000001);
            versionDataBuilder_ =
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getVersionDataFieldBuilder() : null;
          } else {
            versionDataBuilder_.addAllMessages(other.versionData_);
          }
        }
      }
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
      InitShopConfigReplyData parsedMessage = null;
      try {
        // parsePartialFrom does not check initialization; on success the parsed message is merged
        // in the finally block.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On failure, whatever was read before the error is merged by the finally block before
        // rethrowing; unwrapIOException rethrows the underlying IOException when the failure came
        // from the stream.
        parsedMessage = (InitShopConfigReplyData) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0x1 means versionData_ is an ArrayList owned only by this builder; when clear, the list
     * may be the empty list or shared with a message and must be copied before any edit.
     */
    private int bitField0_;

    private long version_ ;
    /**
     * <pre>
     *版本号
     * </pre>
     *
     * <code>int64 version = 1;</code>
     * @return The version.
     */
    @Override
    public long getVersion() {
      return version_;
    }
    /**
     * <pre>
     *版本号
     * </pre>
     *
     * <code>int64 version = 1;</code>
     * @param value The version to set.
     * @return This builder for chaining.
     */
    public Builder setVersion(long value) {

      // Any long is accepted; 0 is the same as unset and is not serialized.
      version_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *版本号
     * </pre>
     *
     * <code>int64 version = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearVersion() {

      version_ = 0L;
      onChanged();
      return this;
    }

    private long versionTime_ ;
    /**
     * <pre>
     *版本时间
     * </pre>
     *
     * <code>int64 versionTime = 2;</code>
     * @return The versionTime.
     */
    @Override
    public long getVersionTime() {
      return versionTime_;
    }
    /**
     * <pre>
     *版本时间
     * </pre>
     *
     * <code>int64 versionTime = 2;</code>
     * @param value The versionTime to set.
     * @return This builder for chaining.
     */
    public Builder setVersionTime(long value) {

      // Same rule as version: no validation, and 0 is not written out.
      versionTime_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *版本时间
     * </pre>
     *
     * <code>int64 versionTime = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearVersionTime() {

      versionTime_ = 0L;
      onChanged();
      return this;
    }

    private List<InitShopConfigReplyDataItem> versionData_ =
      java.util.Collections.emptyList();
    /**
     * Copy-on-write: the first edit after sharing copies into a new ArrayList and sets the bit,
     * and later edits reuse it; callers use this only while versionDataBuilder_ is null.
     */
    private void ensureVersionDataIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        versionData_ = new java.util.ArrayList<InitShopConfigReplyDataItem>(versionData_);
        bitField0_ |= 0x00000001;
      }
    }

    /**
     * Null until first needed; once created it owns the items and versionData_ is set to null.
     */
    private RepeatedFieldBuilderV3<
        InitShopConfigReplyDataItem, InitShopConfigReplyDataItem.Builder, InitShopConfigReplyDataItemOrBuilder> versionDataBuilder_;

    /**
     * <pre>
     *具体数据
     * </pre>
     *
     * <code>repeated .roomWebApi.InitShopConfigReplyDataItem versionData = 3;</code>
     */
    @Override
    public List<InitShopConfigReplyDataItem> getVersionDataList() {
      if (versionDataBuilder_ == null) {
        // An unmodifiable view over the live list, so later edits to this builder show through a
        // view taken earlier.
        return java.util.Collections.unmodifiableList(versionData_);
      } else {
        return versionDataBuilder_.getMessageList();
      }
    }
    /**
     * <pre>
     *具体数据
     * </pre>
     *
     * <code>repeated .roomWebApi.InitShopConfigReplyDataItem versionData = 3;</code>
     */
    @Override
    public int getVersionDataCount() {
      if (versionDataBuilder_ == null) {
        return versionData_.size();
      } else {
        return versionDataBuilder_.getCount();
      }
    }
    /**
     * <pre>
     *具体数据
     * </pre>
     *
     * <code>repeated .roomWebApi.InitShopConfigReplyDataItem versionData = 3;</code>
     */
    @Override
    public InitShopConfigReplyDataItem getVersionData(int index) {
      if (versionDataBuilder_ == null) {
        return versionData_.get(index);
      } else {
        return versionDataBuilder_.getMessage(index);
      }
    }
    /**
     * <pre>
     *具体数据
     * </pre>
     *
     * <code>repeated .roomWebApi.InitShopConfigReplyDataItem versionData = 3;</code>
     */
    public Builder setVersionData(
        int index, InitShopConfigReplyDataItem value) {
      if (versionDataBuilder_ == null) {
        // Null is rejected before the list is copied or touched, so list mode never stores a null
        // item.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureVersionDataIsMutable();
        versionData_.set(index, value);
        onChanged();
      } else {
        versionDataBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     *具体数据
     * </pre>
     *
     * <code>repeated .roomWebApi.InitShopConfigReplyDataItem versionData = 3;</code>
     */
    public Builder setVersionData(
        int index, InitShopConfigReplyDataItem.Builder builderForValue) {
      if (versionDataBuilder_ == null) {
        ensureVersionDataIsMutable();
        // builderForValue is built at this moment, so later changes to that builder do not reach
        // the stored item.
        versionData_.set(index, builderForValue.build());
        onChanged();
      } else {
        versionDataBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     *具体数据
     * </pre>
     *
     * <code>repeated .roomWebApi.InitShopConfigReplyDataItem versionData = 3;</code>
     */
    public Builder addVersionData(InitShopConfigReplyDataItem value) {
      if (versionDataBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureVersionDataIsMutable();
        versionData_.add(value);
        onChanged();
      } else {
        versionDataBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <pre>
     *具体数据
     * </pre>
     *
     * <code>repeated .roomWebApi.InitShopConfigReplyDataItem versionData = 3;</code>
     */
    public Builder addVersionData(
        int index, InitShopConfigReplyDataItem value) {
      if (versionDataBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureVersionDataIsMutable();
        // Inserting shifts later items one place right; an index equal to the count appends, and a
        // larger one throws.
        versionData_.add(index, value);
        onChanged();
      } else {
        versionDataBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     *具体数据
     * </pre>
     *
     * <code>repeated .roomWebApi.InitShopConfigReplyDataItem versionData = 3;</code>
     */
    public Builder addVersionData(
        InitShopConfigReplyDataItem.Builder builderForValue) {
      if (versionDataBuilder_ == null) {
        ensureVersionDataIsMutable();
        versionData_.add(builderForValue.build());
        onChanged();
      } else {
        versionDataBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     *具体数据
     * </pre>
     *
     * <code>repeated .roomWebApi.InitShopConfigReplyDataItem versionData = 3;</code>
     */
    public Builder addVersionData(
        int index, InitShopConfigReplyDataItem.Builder builderForValue) {
      if (versionDataBuilder_ == null) {
        ensureVersionDataIsMutable();
        versionData_.add(index, builderForValue.build());
        onChanged();
      } else {
        versionDataBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     *具体数据
     * </pre>
     *
     * <code>repeated .roomWebApi.InitShopConfigReplyDataItem versionData = 3;</code>
     */
    public Builder addAllVersionData(
        Iterable<? extends InitShopConfigReplyDataItem> values) {
      if (versionDataBuilder_ == null) {
        ensureVersionDataIsMutable();
        // Appends the values in iteration order after the existing items.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, versionData_);
        onChanged();
      } else {
        versionDataBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <pre>
     *具体数据
     * </pre>
     *
     * <code>repeated .roomWebApi.InitShopConfigReplyDataItem versionData = 3;</code>
     */
    public Builder clearVersionData() {
      if (versionDataBuilder_ == null) {
        // Drops the list instead of clearing it in place, so a list shared with a built message is
        // left untouched.
        versionData_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        versionDataBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     *具体数据
     * </pre>
     *
     * <code>repeated .roomWebApi.InitShopConfigReplyDataItem versionData = 3;</code>
     */
    public Builder removeVersionData(int index) {
      if (versionDataBuilder_ == null) {
        ensureVersionDataIsMutable();
        // Removing shifts later items one place left; an out-of-range index throws.
        versionData_.remove(index);
        onChanged();
      } else {
        versionDataBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <pre>
     *具体数据
     * </pre>
     *
     * <code>repeated .roomWebApi.InitShopConfigReplyDataItem versionData = 3;</code>
     */
    public InitShopConfigReplyDataItem.Builder getVersionDataBuilder(
        int index) {
      // Switches the builder into field-builder mode, and the returned builder edits that item in
      // place until the next build.
      return getVersionDataFieldBuilder().getBuilder(index);
    }
    /**
     * <pre>
     *具体数据
     * </pre>
     *
     * <code>repeated .roomWebApi.InitShopConfigReplyDataItem versionData = 3;</code>
     */
    @Override
    public InitShopConfigReplyDataItemOrBuilder getVersionDataOrBuilder(
        int index) {
      if (versionDataBuilder_ == null) {
        return versionData_.get(index);  } else {
        return versionDataBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <pre>
     *具体数据
     * </pre>
     *
     * <code>repeated .roomWebApi.InitShopConfigReplyDataItem versionData = 3;</code>
     */
    @Override
    public List<? extends InitShopConfigReplyDataItemOrBuilder>
         getVersionDataOrBuilderList() {
      if (versionDataBuilder_ != null) {
        return versionDataBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(versionData_);
      }
    }
    /**
     * <pre>
     *具体数据
     * </pre>
     *
     * <code>repeated .roomWebApi.InitShopConfigReplyDataItem versionData = 3;</code>
     */
    public InitShopConfigReplyDataItem.Builder addVersionDataBuilder() {
      // Appends a default item and returns its builder; its edits appear in the next build.
      return getVersionDataFieldBuilder().addBuilder(
          InitShopConfigReplyDataItem.getDefaultInstance());
    }
    /**
     * <pre>
     *具体数据
     * </pre>
     *
     * <code>repeated .roomWebApi.InitShopConfigReplyDataItem versionData = 3;</code>
     */
    public InitShopConfigReplyDataItem.Builder addVersionDataBuilder(
        int index) {
      return getVersionDataFieldBuilder().addBuilder(
          index, InitShopConfigReplyDataItem.getDefaultInstance());
    }
    /**
     * <pre>
     *具体数据
     * </pre>
     *
     * <code>repeated .roomWebApi.InitShopConfigReplyDataItem versionData = 3;</code>
     */
    public List<InitShopConfigReplyDataItem.Builder>
         getVersionDataBuilderList() {
      return getVersionDataFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        InitShopConfigReplyDataItem, InitShopConfigReplyDataItem.Builder, InitShopConfigReplyDataItemOrBuilder>
        getVersionDataFieldBuilder() {
      if (versionDataBuilder_ == null) {
        // Hands the current list, whether this builder owns it, the parent for change notices and
        // the clean state to the field builder, then nulls versionData_ so every later access goes
        // through the field builder.
        versionDataBuilder_ = new RepeatedFieldBuilderV3<
            InitShopConfigReplyDataItem, InitShopConfigReplyDataItem.Builder, InitShopConfigReplyDataItemOrBuilder>(
                versionData_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        versionData_ = null;
      }
      return versionDataBuilder_;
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


    // @@protoc_insertion_point(builder_scope:com.norrira.proto.InitShopConfigReplyData)
  }

  // @@protoc_insertion_point(class_scope:com.norrira.proto.InitShopConfigReplyData)
  private static final InitShopConfigReplyData DEFAULT_INSTANCE;
  static {
    // The shared default has version 0, version time 0 and an empty item list, and is what
    // newBuilder and getDefaultInstance start from.
    DEFAULT_INSTANCE = new InitShopConfigReplyData();
  }

  public static InitShopConfigReplyData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<InitShopConfigReplyData>
      PARSER = new AbstractParser<InitShopConfigReplyData>() {
    @Override
    public InitShopConfigReplyData parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse makes a new message through the stream constructor, whose exceptions carry the
      // partial message.
      return new InitShopConfigReplyData(input, extensionRegistry);
    }
  };

  public static Parser<InitShopConfigReplyData> parser() {
    return PARSER;
  }

  @Override
  public Parser<InitShopConfigReplyData> getParserForType() {
    return PARSER;
  }

  @Override
  public InitShopConfigReplyData getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
