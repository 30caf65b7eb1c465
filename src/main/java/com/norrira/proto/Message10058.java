/*
 * Message10058 is an immutable protobuf message carrying one repeated field, number 1, of
 * UserModel entries, plus a nested Builder that assembles it and a static PARSER that reads it
 * from the wire. Every parseFrom overload goes through PARSER to the private stream constructor,
 * which appends each field-1 entry to a list and then freezes it. The Builder keeps the entries in
 * one of two places: a plain list whose ownership is tracked by bit 0 of bitField0_, or a
 * RepeatedFieldBuilderV3 once one has been requested. buildPartial hands the current entries to a
 * new message. writeTo and getSerializedSize emit each entry as field 1, followed by any unknown
 * fields.
 */
package com.norrira.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.List;

public final class Message10058 extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.norrira.proto.Message10058)
    Message10058OrBuilder {
  private static final long serialVersionUID = 0L;
  // Use Message10058.newBuilder() to construct.
  private Message10058(GeneratedMessageV3.Builder<?> builder) {
    // The list field is not set here; buildPartial assigns changeuserinfos_ on the new instance
    // right after this constructor returns.
    super(builder);
  }
  private Message10058() {
    // Starting from an empty list rather than null means the default instance, and any stream
    // without a field-1 tag, still answer size and get calls.
    changeuserinfos_ = java.util.Collections.emptyList();
  }

  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(
      UnusedPrivateParameter unused) {
    return new Message10058();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  private Message10058(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Running the no-argument constructor first leaves the list empty, so input that holds only
    // unknown fields parses to a message with zero entries.
    this();
    // A null registry is rejected before any bytes are read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0 records that changeuserinfos_ has been replaced by a fresh ArrayList; the initial
    // empty list cannot be added to.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of input, which is the case that stops the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 is field number 1 shifted left by three, with wire type 2 (length-delimited) in
          // the low bits: (1 << 3) | 2 = 10.
          case 10: {
            // The list is allocated only on the first field-1 entry, so a message with no entries
            // never allocates one.
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              changeuserinfos_ = new java.util.ArrayList<UserModel>();
              mutable_bitField0_ |= 0x00000001;
            }
            // Each occurrence of the tag appends one element, so repeated entries build up in the
            // order they appear on the wire.
            changeuserinfos_.add(
                input.readMessage(UserModel.parser(), extensionRegistry));
            break;
          }
          // Other tags are kept in unknownFields so that serializing the message again writes them
          // back. A false return from parseUnknownField ends the loop.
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
      // The partly read message is attached to the exception so callers such as Builder.mergeFrom
      // can recover the entries read so far.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped so this constructor only ever throws
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // This finally block runs on success and on failure, so even an unfinished message ends up
      // with an unmodifiable list and built unknown fields.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        changeuserinfos_ = java.util.Collections.unmodifiableList(changeuserinfos_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return Room.internal_static_roomuser_Message10058_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The accessor table is bound to this class and Builder when first used; reflective field
    // access such as setField depends on it.
    return Room.internal_static_roomuser_Message10058_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Message10058.class, Builder.class);
  }

  public static final int CHANGEUSERINFOS_FIELD_NUMBER = 1;
  /**
   * Never null. The getters return this list itself, so it has to stay unmodified for as long as
   * the message exists.
   */
  private List<UserModel> changeuserinfos_;
  /**
   * <pre>
   *变更用户信息
   * </pre>
   */
  @Override
  public List<UserModel> getChangeuserinfosList() {
    return changeuserinfos_;
  }
  /**
   * <pre>
   *变更用户信息
   * </pre>
   */
  @Override
  public List<? extends UserModelOrBuilder>
      getChangeuserinfosOrBuilderList() {
    return changeuserinfos_;
  }
  /**
   * <pre>
   *变更用户信息
   * </pre>
   */
  @Override
  public int getChangeuserinfosCount() {
    return changeuserinfos_.size();
  }
  /**
   * <pre>
   *变更用户信息
   * </pre>
   */
  @Override
  public UserModel getChangeuserinfos(int index) {
    // An index outside 0 to count minus 1 throws IndexOutOfBoundsException from the list.
    return changeuserinfos_.get(index);
  }
  /**
   * <pre>
   *变更用户信息
   * </pre>
   */
  @Override
  public UserModelOrBuilder getChangeuserinfosOrBuilder(
      int index) {
    return changeuserinfos_.get(index);
  }

  /**
   * The cache uses -1 for not yet checked, 1 for initialized and 0 for not initialized.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // There are no required fields to check, so the first call caches 1 and every call returns
    // true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Entries are written in list order, each as a length-delimited field 1, and unknown fields
    // follow. Parsing the result gives back the same order.
    for (int i = 0; i < changeuserinfos_.size(); i++) {
      output.writeMessage(1, changeuserinfos_.get(i));
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // A memoizedSize of -1 means the size has not been computed yet. Caching is sound because the
    // message cannot change after construction.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < changeuserinfos_.size(); i++) {
      // computeMessageSize counts the tag byte, the varint length prefix and the encoded entry.
      // For example, a 5-byte entry adds 1 + 1 + 5 = 7.
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, changeuserinfos_.get(i));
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
    if (!(obj instanceof Message10058)) {
      // Objects of other types are handed to the superclass comparison instead of returning false
      // here.
      return super.equals(obj);
    }
    Message10058 other = (Message10058) obj;

    // List equality depends on order, so two messages with the same entries in a different order
    // are not equal.
    if (!getChangeuserinfosList()
        .equals(other.getChangeuserinfosList())) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero means not yet computed, so a hash that actually comes out as 0 is recomputed on every
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // An empty list adds nothing to the hash. This matches equals, under which all empty lists are
    // equal.
    if (getChangeuserinfosCount() > 0) {
      hash = (37 * hash) + CHANGEUSERINFOS_FIELD_NUMBER;
      hash = (53 * hash) + getChangeuserinfosList().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static Message10058 parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // The byte-array, ByteBuffer and ByteString overloads report malformed input as
    // InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }
  public static Message10058 parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Message10058 parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Message10058 parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Message10058 parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Message10058 parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Message10058 parseFrom(java.io.InputStream input)
      throws IOException {
    // The stream overloads go through parseWithIOException, so I/O failures reach the caller as
    // IOException.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static Message10058 parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * The delimited variants read a varint length prefix first, so several messages written back to
   * back can be read one at a time from the same stream.
   */
  public static Message10058 parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static Message10058 parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static Message10058 parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static Message10058 parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Calling toBuilder on the default instance takes its shortcut and returns a fresh, empty
    // Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Message10058 prototype) {
    // The prototype's entries are merged into an empty builder, which ends up holding the
    // prototype's list.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Merging the empty default instance would add nothing, so a bare Builder is returned for it.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is stored so that edits made through this builder can notify an enclosing
    // builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.norrira.proto.Message10058}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.norrira.proto.Message10058)
      Message10058OrBuilder {
    /**
     * Bit 0 set means changeuserinfos_ is an ArrayList owned by this builder. Clear means the list
     * may be shared, either the empty list or another message's list, and has to be copied before
     * any write.
     */
    private int bitField0_;
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return Room.internal_static_roomuser_Message10058_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Room.internal_static_roomuser_Message10058_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Message10058.class, Builder.class);
    }

    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When the library flag alwaysUseFieldBuilders is set, the field builder is created at once;
      // otherwise it is created only on first request.
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        getChangeuserinfosFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      // In list mode, clearing swaps in the shared empty list and drops ownership. In
      // field-builder mode, the field builder empties itself.
      if (changeuserinfosBuilder_ == null) {
        changeuserinfos_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        changeuserinfosBuilder_.clear();
      }
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return Room.internal_static_roomuser_Message10058_descriptor;
    }

    @Override
    public Message10058 getDefaultInstanceForType() {
      return Message10058.getDefaultInstance();
    }

    @Override
    public Message10058 build() {
      Message10058 result = buildPartial();
      // isInitialized always returns true for this type, so this exception is never thrown for it.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public Message10058 buildPartial() {
      Message10058 result = new Message10058(this);
      int from_bitField0_ = bitField0_;
      if (changeuserinfosBuilder_ == null) {
        // The list is frozen and ownership dropped because the built message now holds it. The
        // builder's next edit then copies the list instead of changing the message.
        if (((bitField0_ & 0x00000001) != 0)) {
          changeuserinfos_ = java.util.Collections.unmodifiableList(changeuserinfos_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.changeuserinfos_ = changeuserinfos_;
      } else {
        // In field-builder mode, the built list comes from the RepeatedFieldBuilderV3.
        result.changeuserinfos_ = changeuserinfosBuilder_.build();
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
      if (other instanceof Message10058) {
        return mergeFrom((Message10058)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(Message10058 other) {
      // Merging the default instance returns at once, before the change notification.
      if (other == Message10058.getDefaultInstance()) return this;
      if (changeuserinfosBuilder_ == null) {
        if (!other.changeuserinfos_.isEmpty()) {
          // When this builder has no entries, the other message's list is taken over without
          // copying and bit 0 is cleared. For example, an empty builder merged with a three-entry
          // message shares that list, and adding a fourth entry first copies it into a new
          // four-element ArrayList.
          if (changeuserinfos_.isEmpty()) {
            changeuserinfos_ = other.changeuserinfos_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            // With existing entries, the other message's entries are appended after them in their
            // own order.
            ensureChangeuserinfosIsMutable();
            changeuserinfos_.addAll(other.changeuserinfos_);
          }
          onChanged();
        }
      } else {
        if (!other.changeuserinfos_.isEmpty()) {
          // An empty field builder is disposed of and the other list is adopted directly, the same
          // way as in list mode. A field builder is created again only when alwaysUseFieldBuilders
          // is set.
          if (changeuserinfosBuilder_.isEmpty()) {
            changeuserinfosBuilder_.dispose();
            changeuserinfosBuilder_ = null;
            changeuserinfos_ = other.changeuserinfos_;
            bitField0_ = (bitField0_ & ~0x00000001);
            changeuserinfosBuilder_ =
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getChangeuserinfosFieldBuilder() : null;
          } else {
            changeuserinfosBuilder_.addAllMessages(other.changeuserinfos_);
          }
        }
      }
      // Unknown fields are merged as well, so fields this type does not declare survive the merge.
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
      Message10058 parsedMessage = null;
      try {
        // The whole input is parsed into a separate message first and then merged, so fields are
        // not applied to this builder one at a time.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On failure, the partial message is merged by the finally block before the exception is
        // rethrown, so the entries read before the error stay in the builder.
        parsedMessage = (Message10058) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private List<UserModel> changeuserinfos_ =
      java.util.Collections.emptyList();
    /**
     * Copy-on-write: a shared list is copied into a new ArrayList once, and bit 0 is set so later
     * edits reuse that copy.
     */
    private void ensureChangeuserinfosIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        changeuserinfos_ = new java.util.ArrayList<UserModel>(changeuserinfos_);
        bitField0_ |= 0x00000001;
       }
    }

    /**
     * Once this is non-null, changeuserinfos_ is set to null and every accessor goes through the
     * field builder from then on.
     */
    private com.google.protobuf.RepeatedFieldBuilderV3<
        UserModel, UserModel.Builder, UserModelOrBuilder> changeuserinfosBuilder_;

    /**
     * <pre>
     *变更用户信息
     * </pre>
     */
    public List<UserModel> getChangeuserinfosList() {
      if (changeuserinfosBuilder_ == null) {
        // Callers get a read-only view, so edits have to go through the builder methods that keep
        // bit 0 correct.
        return java.util.Collections.unmodifiableList(changeuserinfos_);
      } else {
        return changeuserinfosBuilder_.getMessageList();
      }
    }
    /**
     * <pre>
     *变更用户信息
     * </pre>
     */
    public int getChangeuserinfosCount() {
      if (changeuserinfosBuilder_ == null) {
        return changeuserinfos_.size();
      } else {
        return changeuserinfosBuilder_.getCount();
      }
    }
    /**
     * <pre>
     *变更用户信息
     * </pre>
     */
    public UserModel getChangeuserinfos(int index) {
      if (changeuserinfosBuilder_ == null) {
        return changeuserinfos_.get(index);
      } else {
        return changeuserinfosBuilder_.getMessage(index);
      }
    }
    /**
     * <pre>
     *变更用户信息
     * </pre>
     */
    public Builder setChangeuserinfos(
        int index, UserModel value) {
      if (changeuserinfosBuilder_ == null) {
        // A null value is rejected before the list is copied or changed.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureChangeuserinfosIsMutable();
        changeuserinfos_.set(index, value);
        onChanged();
      } else {
        changeuserinfosBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     *变更用户信息
     * </pre>
     */
    public Builder setChangeuserinfos(
        int index, UserModel.Builder builderForValue) {
      if (changeuserinfosBuilder_ == null) {
        ensureChangeuserinfosIsMutable();
        // The entry is built at call time, so later changes to builderForValue do not reach this
        // list.
        changeuserinfos_.set(index, builderForValue.build());
        onChanged();
      } else {
        changeuserinfosBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     *变更用户信息
     * </pre>
     */
    public Builder addChangeuserinfos(UserModel value) {
      if (changeuserinfosBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureChangeuserinfosIsMutable();
        changeuserinfos_.add(value);
        onChanged();
      } else {
        changeuserinfosBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <pre>
     *变更用户信息
     * </pre>
     */
    public Builder addChangeuserinfos(
        int index, UserModel value) {
      if (changeuserinfosBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureChangeuserinfosIsMutable();
        changeuserinfos_.add(index, value);
        onChanged();
      } else {
        changeuserinfosBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     *变更用户信息
     * </pre>
     */
    public Builder addChangeuserinfos(
        UserModel.Builder builderForValue) {
      if (changeuserinfosBuilder_ == null) {
        ensureChangeuserinfosIsMutable();
        changeuserinfos_.add(builderForValue.build());
        onChanged();
      } else {
        changeuserinfosBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     *变更用户信息
     * </pre>
     */
    public Builder addChangeuserinfos(
        int index, UserModel.Builder builderForValue) {
      if (changeuserinfosBuilder_ == null) {
        ensureChangeuserinfosIsMutable();
        changeuserinfos_.add(index, builderForValue.build());
        onChanged();
      } else {
        changeuserinfosBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     *变更用户信息
     * </pre>
     */
    public Builder addAllChangeuserinfos(
        Iterable<? extends UserModel> values) {
      if (changeuserinfosBuilder_ == null) {
        ensureChangeuserinfosIsMutable();
        // The entries are appended to the owned copy in the order the Iterable returns them.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, changeuserinfos_);
        onChanged();
      } else {
        changeuserinfosBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <pre>
     *变更用户信息
     * </pre>
     */
    public Builder clearChangeuserinfos() {
      if (changeuserinfosBuilder_ == null) {
        changeuserinfos_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        changeuserinfosBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     *变更用户信息
     * </pre>
     */
    public Builder removeChangeuserinfos(int index) {
      if (changeuserinfosBuilder_ == null) {
        ensureChangeuserinfosIsMutable();
        changeuserinfos_.remove(index);
        onChanged();
      } else {
        changeuserinfosBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <pre>
     *变更用户信息
     * </pre>
     */
    public UserModel.Builder getChangeuserinfosBuilder(
        int index) {
      // Asking for an entry builder switches this builder into field-builder mode for good.
      return getChangeuserinfosFieldBuilder().getBuilder(index);
    }
    /**
     * <pre>
     *变更用户信息
     * </pre>
     */
    public UserModelOrBuilder getChangeuserinfosOrBuilder(
        int index) {
      if (changeuserinfosBuilder_ == null) {
        return changeuserinfos_.get(index);
      } else {
        return changeuserinfosBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <pre>
     *变更用户信息
     * </pre>
     */
    public List<? extends UserModelOrBuilder>
         getChangeuserinfosOrBuilderList() {
      if (changeuserinfosBuilder_ != null) {
        return changeuserinfosBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(changeuserinfos_);
      }
    }
    /**
     * <pre>
     *变更用户信息
     * </pre>
     */
    public UserModel.Builder addChangeuserinfosBuilder() {
      // A default UserModel is appended and its builder is returned for filling in. Edits made
      // through that builder appear in the next build.
      return getChangeuserinfosFieldBuilder().addBuilder(
          UserModel.getDefaultInstance());
    }
    /**
     * <pre>
     *变更用户信息
     * </pre>
     */
    public UserModel.Builder addChangeuserinfosBuilder(
        int index) {
      return getChangeuserinfosFieldBuilder().addBuilder(
          index, UserModel.getDefaultInstance());
    }
    /**
     * <pre>
     *变更用户信息
     * </pre>
     */
    public List<UserModel.Builder>
         getChangeuserinfosBuilderList() {
      return getChangeuserinfosFieldBuilder().getBuilderList();
    }
    private com.google.protobuf.RepeatedFieldBuilderV3<
        UserModel, UserModel.Builder, UserModelOrBuilder>
        getChangeuserinfosFieldBuilder() {
      if (changeuserinfosBuilder_ == null) {
        // The field builder receives the current list together with whether this builder owns it,
        // so it can copy a shared list before writing.
        changeuserinfosBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
            UserModel, UserModel.Builder, UserModelOrBuilder>(
                changeuserinfos_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        // The plain list is set to null so that no path can read entries that are now held by the
        // field builder.
        changeuserinfos_ = null;
      }
      return changeuserinfosBuilder_;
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


    // @@protoc_insertion_point(builder_scope:com.norrira.proto.Message10058)
  }

  // @@protoc_insertion_point(class_scope:com.norrira.proto.Message10058)
  private static final Message10058 DEFAULT_INSTANCE;
  static {
    // The default instance is the shared empty message: its list is empty and its unknown fields
    // come from the no-argument constructor.
    DEFAULT_INSTANCE = new Message10058();
  }

  public static Message10058 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<Message10058>
      PARSER = new com.google.protobuf.AbstractParser<Message10058>() {
    @Override
    public Message10058 parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new Message10058(input, extensionRegistry);
    }
  };

  public static com.google.protobuf.Parser<Message10058> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<Message10058> getParserForType() {
    return PARSER;
  }

  @Override
  public Message10058 getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
