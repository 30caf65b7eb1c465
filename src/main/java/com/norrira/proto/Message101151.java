/*
 * Holds a message made of one 32-bit integer, two 64-bit integers and an optional nested
 * MonsterUser, and moves it to and from the protobuf wire format. Every static parseFrom and
 * parseDelimitedFrom overload goes through PARSER to the stream constructor, which reads tags
 * until the input ends. The nested Builder collects values, and buildPartial copies them into a
 * fresh instance. No shown method changes an instance after it is returned, so writeTo,
 * getSerializedSize, equals and hashCode can all read the same stored values, and size and hash
 * can be cached after their first computation.
 */
package com.norrira.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Protobuf type {@code com.norrira.proto.Message101151}
 */
public  final class Message101151 extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.norrira.proto.Message101151)
    Message101151OrBuilder {
private static final long serialVersionUID = 0L;
  // Use Message101151.newBuilder() to construct.
  private Message101151(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets every scalar to its zero default and leaves hostUser_ null, so hasHostUser is false.
   * DEFAULT_INSTANCE, newInstance and the parsing constructor (through this()) all start from this
   * state.
   */
  private Message101151() {
    code_ = 0;
    roomid_ = 0L;
    roomidx_ = 0L;
  }

  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(
      UnusedPrivateParameter unused) {
    return new Message101151();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Each tag is the field number shifted left by three, OR the wire type. Field 1 varint is
   * (1<<3)|0 = 8, field 2 is 16 and field 3 is 24. Field 4, length-delimited, is (4<<3)|2 = 34.
   * Fields may arrive in any order, and a repeated scalar tag simply overwrites the earlier value.
   */
  private Message101151(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected before any byte is read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at the end of the input, which ends the loop normally.
          case 0:
            done = true;
            break;
          case 8: {

            code_ = input.readInt32();
            break;
          }
          case 16: {

            roomid_ = input.readInt64();
            break;
          }
          case 24: {

            roomidx_ = input.readInt64();
            break;
          }
          case 34: {
            // When field 4 occurs more than once, the later copy is merged into the earlier one
            // instead of replacing it. The earlier value is turned into a builder, the new one is
            // merged in, and buildPartial produces the combined result.
            MonsterUser.Builder subBuilder = null;
            if (hostUser_ != null) {
              subBuilder = hostUser_.toBuilder();
            }
            hostUser_ = input.readMessage(MonsterUser.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(hostUser_);
              hostUser_ = subBuilder.buildPartial();
            }

            break;
          }
          default: {
            // Unrecognised tags are kept in unknownFields so that writeTo can emit them again. A
            // false return, such as for an end-group tag, stops the loop.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message is attached to the exception, which lets Builder.mergeFrom
      // recover the fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so even an unfinished message carries the unknown
      // fields gathered so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return Room.internal_static_roomuser_Message101151_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Reflective access goes through the shared table in Room. The table is filled in on first use
    // for this class and its Builder.
    return Room.internal_static_roomuser_Message101151_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Message101151.class, Builder.class);
  }

  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;
  /**
   * <code>int32 code = 1;</code>
   */
  public int getCode() {
    return code_;
  }

  public static final int ROOMID_FIELD_NUMBER = 2;
  private long roomid_;
  /**
   * <code>int64 roomid = 2;</code>
   */
  public long getRoomid() {
    return roomid_;
  }

  public static final int ROOMIDX_FIELD_NUMBER = 3;
  private long roomidx_;
  /**
   * <code>int64 roomidx = 3;</code>
   */
  public long getRoomidx() {
    return roomidx_;
  }

  public static final int HOSTUSER_FIELD_NUMBER = 4;
  private MonsterUser hostUser_;
  /**
   * <code>MonsterUser hostUser = 4;</code>
   */
  public boolean hasHostUser() {
    return hostUser_ != null;
  }
  /**
   * <code>MonsterUser hostUser = 4;</code>
   */
  public MonsterUser getHostUser() {
    // Never returns null. When the field is unset it returns the default MonsterUser, so only
    // hasHostUser can tell an absent field from an empty one.
    return hostUser_ == null ? MonsterUser.getDefaultInstance() : hostUser_;
  }
  /**
   * <code>MonsterUser hostUser = 4;</code>
   */
  public MonsterUserOrBuilder getHostUserOrBuilder() {
    return getHostUser();
  }

  /**
   * -1 means not yet checked, 0 means false and 1 means true. Nothing here can make the check
   * fail, so the first call stores 1.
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
    // Fields are written in field-number order, and a zero scalar or an absent hostUser is
    // skipped. A zero code therefore encodes the same as an unset one. For example, code = 5 alone
    // gives the two bytes 08 05.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (roomid_ != 0L) {
      output.writeInt64(2, roomid_);
    }
    if (roomidx_ != 0L) {
      output.writeInt64(3, roomidx_);
    }
    if (hostUser_ != null) {
      output.writeMessage(4, getHostUser());
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1. After the first call the cached total is returned without
    // recomputation.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // These conditions must match writeTo exactly, or the length prefix of an enclosing message
    // would be wrong. For example, code = 5 adds 2 bytes: one for tag 8 and one for the value. A
    // negative int32 is sign-extended and takes 10 value bytes.
    if (code_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(1, code_);
    }
    if (roomid_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(2, roomid_);
    }
    if (roomidx_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(3, roomidx_);
    }
    if (hostUser_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, getHostUser());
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
    // Any other type is handed to the base class comparison.
    if (!(obj instanceof Message101151)) {
      return super.equals(obj);
    }
    Message101151 other = (Message101151) obj;

    if (getCode()
        != other.getCode()) return false;
    if (getRoomid()
        != other.getRoomid()) return false;
    if (getRoomidx()
        != other.getRoomidx()) return false;
    // Presence is compared first because getHostUser hides the difference between unset and empty.
    // Without this check, an unset field would equal one set to an empty MonsterUser.
    if (hasHostUser() != other.hasHostUser()) return false;
    if (hasHostUser()) {
      if (!getHostUser()
          .equals(other.getHostUser())) return false;
    }
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A stored 0 means not yet computed. A hash that really works out to 0 is recomputed on every
    // call but is still correct.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixes in the descriptor, then each field number and value, with different primes. hostUser
    // contributes only when present, matching equals.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + CODE_FIELD_NUMBER;
    hash = (53 * hash) + getCode();
    hash = (37 * hash) + ROOMID_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getRoomid());
    hash = (37 * hash) + ROOMIDX_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getRoomidx());
    if (hasHostUser()) {
      hash = (37 * hash) + HOSTUSER_FIELD_NUMBER;
      hash = (53 * hash) + getHostUser().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static Message101151 parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    // These parseFrom overloads differ only in the input form. Each one hands the work to PARSER,
    // and the extension registry is passed on where given.
    return PARSER.parseFrom(data);
  }
  public static Message101151 parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Message101151 parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Message101151 parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Message101151 parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Message101151 parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Message101151 parseFrom(java.io.InputStream input)
      throws IOException {
    // Stream inputs go through parseWithIOException, so stream failures surface as IOException.
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static Message101151 parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static Message101151 parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    // Reads a varint length prefix first and stops at that many bytes, which allows several
    // messages to be written back to back on one stream.
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }
  public static Message101151 parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static Message101151 parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static Message101151 parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // The default instance's toBuilder returns an empty Builder, so the new builder starts with
    // every field unset.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Message101151 prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance gets an empty Builder without merge work. Any other instance is copied
    // through mergeFrom, which copies only its nonzero scalars and a present hostUser.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is notified when this builder changes, which lets an enclosing builder track
    // edits to this nested one.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.norrira.proto.Message101151}
   */
  public static final  class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.norrira.proto.Message101151)
      Message101151OrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return Room.internal_static_roomuser_Message101151_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Room.internal_static_roomuser_Message101151_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Message101151.class, Builder.class);
    }

    // Construct using com.norrira.proto.Message101151.newBuilder()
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
      // Also drops any nested hostUser builder, so a later getHostUserBuilder starts again from an
      // unset field.
      super.clear();
      code_ = 0;

      roomid_ = 0L;

      roomidx_ = 0L;

      if (hostUserBuilder_ == null) {
        hostUser_ = null;
      } else {
        hostUser_ = null;
        hostUserBuilder_ = null;
      }
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return Room.internal_static_roomuser_Message101151_descriptor;
    }

    @Override
    public Message101151 getDefaultInstanceForType() {
      return Message101151.getDefaultInstance();
    }

    @Override
    public Message101151 build() {
      // isInitialized is always true for this type, so build behaves the same as buildPartial.
      Message101151 result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public Message101151 buildPartial() {
      Message101151 result = new Message101151(this);
      result.code_ = code_;
      result.roomid_ = roomid_;
      result.roomidx_ = roomidx_;
      // When a nested builder is active, its current state is built. Otherwise the held message,
      // which may be null, is used as is.
      if (hostUserBuilder_ == null) {
        result.hostUser_ = hostUser_;
      } else {
        result.hostUser_ = hostUserBuilder_.build();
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
      // A message of this exact type takes the typed merge. Any other message is merged
      // reflectively by the base class.
      if (other instanceof Message101151) {
        return mergeFrom((Message101151)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(Message101151 other) {
      // Merging the default instance changes nothing and skips the onChanged call.
      if (other == Message101151.getDefaultInstance()) return this;
      // Scalars are copied only when nonzero in other, so a merge can never reset a field to 0.
      // For example, with code 3 here, other.code 0 leaves 3, while other.code 7 gives 7.
      if (other.getCode() != 0) {
        setCode(other.getCode());
      }
      if (other.getRoomid() != 0L) {
        setRoomid(other.getRoomid());
      }
      if (other.getRoomidx() != 0L) {
        setRoomidx(other.getRoomidx());
      }
      if (other.hasHostUser()) {
        // hostUser is merged field by field into any existing value, not replaced.
        mergeHostUser(other.getHostUser());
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
      Message101151 parsedMessage = null;
      try {
        // Parses into a separate message and then merges it into this builder.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error the partial message is kept, and the finally block merges the fields
        // read so far before the exception propagates.
        parsedMessage = (Message101151) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private int code_ ;
    /**
     * <code>int32 code = 1;</code>
     */
    public int getCode() {
      return code_;
    }
    /**
     * <code>int32 code = 1;</code>
     */
    public Builder setCode(int value) {
      
      // Every setter and clearer calls onChanged so that a parent builder learns of the edit.
      code_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 code = 1;</code>
     */
    public Builder clearCode() {
      
      code_ = 0;
      onChanged();
      return this;
    }

    private long roomid_ ;
    /**
     * <code>int64 roomid = 2;</code>
     */
    public long getRoomid() {
      return roomid_;
    }
    /**
     * <code>int64 roomid = 2;</code>
     */
    public Builder setRoomid(long value) {
      
      roomid_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 roomid = 2;</code>
     */
    public Builder clearRoomid() {
      
      roomid_ = 0L;
      onChanged();
      return this;
    }

    private long roomidx_ ;
    /**
     * <code>int64 roomidx = 3;</code>
     */
    public long getRoomidx() {
      return roomidx_;
    }
    /**
     * <code>int64 roomidx = 3;</code>
     */
    public Builder setRoomidx(long value) {
      
      roomidx_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 roomidx = 3;</code>
     */
    public Builder clearRoomidx() {
      
      roomidx_ = 0L;
      onChanged();
      return this;
    }

    /**
     * The hostUser value lives in exactly one of two places: hostUser_ while no nested builder
     * exists, and hostUserBuilder_ once getHostUserFieldBuilder has created one.
     */
    private MonsterUser hostUser_;
    private SingleFieldBuilderV3<
        MonsterUser, MonsterUser.Builder, MonsterUserOrBuilder> hostUserBuilder_;
    /**
     * <code>MonsterUser hostUser = 4;</code>
     */
    public boolean hasHostUser() {
      // Becomes true as soon as a nested builder exists, even an empty one, and stays true until
      // clearHostUser.
      return hostUserBuilder_ != null || hostUser_ != null;
    }
    /**
     * <code>MonsterUser hostUser = 4;</code>
     */
    public MonsterUser getHostUser() {
      if (hostUserBuilder_ == null) {
        return hostUser_ == null ? MonsterUser.getDefaultInstance() : hostUser_;
      } else {
        return hostUserBuilder_.getMessage();
      }
    }
    /**
     * <code>MonsterUser hostUser = 4;</code>
     */
    public Builder setHostUser(MonsterUser value) {
      if (hostUserBuilder_ == null) {
        // A null value is rejected on the plain path. When a nested builder is active, the value
        // goes to its setMessage instead.
        if (value == null) {
          throw new NullPointerException();
        }
        hostUser_ = value;
        onChanged();
      } else {
        hostUserBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>MonsterUser hostUser = 4;</code>
     */
    public Builder setHostUser(
        MonsterUser.Builder builderForValue) {
      if (hostUserBuilder_ == null) {
        // The given builder is built at once, so later edits to it do not affect this field.
        hostUser_ = builderForValue.build();
        onChanged();
      } else {
        hostUserBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>MonsterUser hostUser = 4;</code>
     */
    public Builder mergeHostUser(MonsterUser value) {
      if (hostUserBuilder_ == null) {
        // An existing value is combined with the new one through a MonsterUser builder. With no
        // existing value, the new one is taken as is.
        if (hostUser_ != null) {
          hostUser_ =
            MonsterUser.newBuilder(hostUser_).mergeFrom(value).buildPartial();
        } else {
          hostUser_ = value;
        }
        onChanged();
      } else {
        hostUserBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>MonsterUser hostUser = 4;</code>
     */
    public Builder clearHostUser() {
      if (hostUserBuilder_ == null) {
        hostUser_ = null;
        onChanged();
      } else {
        // Both the nested builder and the held value are dropped, so hasHostUser becomes false.
        hostUser_ = null;
        hostUserBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>MonsterUser hostUser = 4;</code>
     */
    public MonsterUser.Builder getHostUserBuilder() {
      
      // Switches the field to nested-builder mode, so hasHostUser becomes true even if the
      // returned builder is never edited.
      onChanged();
      return getHostUserFieldBuilder().getBuilder();
    }
    /**
     * <code>MonsterUser hostUser = 4;</code>
     */
    public MonsterUserOrBuilder getHostUserOrBuilder() {
      if (hostUserBuilder_ != null) {
        // Gives a live view while a nested builder exists. Otherwise it gives the held message, or
        // the default instance when unset.
        return hostUserBuilder_.getMessageOrBuilder();
      } else {
        return hostUser_ == null ?
            MonsterUser.getDefaultInstance() : hostUser_;
      }
    }
    /**
     * <code>MonsterUser hostUser = 4;</code>
     */
    private SingleFieldBuilderV3<
        MonsterUser, MonsterUser.Builder, MonsterUserOrBuilder>
        getHostUserFieldBuilder() {
      if (hostUserBuilder_ == null) {
        // The nested builder is created lazily and seeded with the current value. This builder
        // acts as its parent for change notices.
        hostUserBuilder_ = new SingleFieldBuilderV3<
            MonsterUser, MonsterUser.Builder, MonsterUserOrBuilder>(
                getHostUser(),
                getParentForChildren(),
                isClean());
        // hostUser_ is cleared so that the nested builder becomes the only source of the value.
        hostUser_ = null;
      }
      return hostUserBuilder_;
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


    // @@protoc_insertion_point(builder_scope:com.norrira.proto.Message101151)
  }

  // @@protoc_insertion_point(class_scope:com.norrira.proto.Message101151)
  private static final Message101151 DEFAULT_INSTANCE;
  static {
    // The shared empty instance is created once, when the class loads. getDefaultInstance and the
    // builder factories rely on it.
    DEFAULT_INSTANCE = new Message101151();
  }

  public static Message101151 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<Message101151>
      PARSER = new AbstractParser<Message101151>() {
    @Override
    public Message101151 parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Every parse path ends here, building a new instance through the stream constructor.
      return new Message101151(input, extensionRegistry);
    }
  };

  public static Parser<Message101151> parser() {
    return PARSER;
  }

  @Override
  public Parser<Message101151> getParserForType() {
    return PARSER;
  }

  @Override
  public Message101151 getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
