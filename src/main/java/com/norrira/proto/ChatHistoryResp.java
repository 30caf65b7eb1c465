/*
 * Holds a response with an int32 code, two int64 ids (userId, roomId) and a repeated list of
 * ChatHistory entries, and converts it to and from the protobuf wire format. Parsing goes through
 * the static PARSER, which runs the stream constructor; that constructor reads tags until the end
 * of input and then makes the list read-only. A message's fields are private and are set only
 * while it is parsed or built; callers make changes through the nested Builder. The Builder keeps
 * the list as a plain list, with bit 0x1 of bitField0_ marking whether it owns that list, or in a
 * RepeatedFieldBuilderV3 once one is requested. Output omits scalars equal to 0, and size and hash
 * are cached after the first call.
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * 聊天历史
 * </pre>
 *
 * Protobuf type {@code com.norrira.proto.ChatHistoryResp}
 */
public final class ChatHistoryResp extends
    GeneratedMessageV3 implements
    ChatHistoryRespOrBuilder {
private static final long serialVersionUID = 0L;
  // Use ChatHistoryResp.newBuilder() to construct.
  private ChatHistoryResp(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Produces the empty state: scalars 0 and the shared empty list. DEFAULT_INSTANCE uses it, and
   * the stream constructor calls it first so that fields missing from the input stay at these
   * values.
   */
  private ChatHistoryResp() {
    his_ = java.util.Collections.emptyList();
  }

  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(
      UnusedPrivateParameter unused) {
    return new ChatHistoryResp();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  private ChatHistoryResp(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0x1 records whether his_ was swapped for a fresh ArrayList during this parse, so the
    // finally block wraps only that list. If no field-4 entry arrives, his_ stays the shared empty
    // list from this().
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        // A tag is (field number << 3) | wire type: 8 is field 1 as a varint, 16 is field 2, 24 is
        // field 3, and 34 = (4 << 3) | 2 is field 4 as a length-delimited nested message. Tag 0
        // means the input has ended.
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8: {

            code_ = input.readInt32();
            break;
          }
          case 16: {

            userId_ = input.readInt64();
            break;
          }
          case 24: {

            roomId_ = input.readInt64();
            break;
          }
          case 34: {
            // The first field-4 entry replaces the immutable empty list with an ArrayList, and
            // later entries append to it, so the list keeps the order of the wire.
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              his_ = new ArrayList<ChatHistory>();
              mutable_bitField0_ |= 0x00000001;
            }
            his_.add(
                input.readMessage(ChatHistory.parser(), extensionRegistry));
            break;
          }
          // Unrecognised tags are kept in unknownFields and written back out by writeTo.
          // parseUnknownField returns false on an end-group tag, which stops the loop.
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
      // The partly filled message is attached to the exception.
      // Builder.mergeFrom(CodedInputStream, ExtensionRegistryLite) takes it back with
      // getUnfinishedMessage and merges the fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // This runs on failure too, so the unfinished message attached above also gets a read-only
      // list and a built unknown-field set.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        his_ = java.util.Collections.unmodifiableList(his_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Room.internal_static_roomuser_ChatHistoryResp_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Room.internal_static_roomuser_ChatHistoryResp_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ChatHistoryResp.class, ChatHistoryResp.Builder.class);
  }

  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;
  /**
   * <pre>
   * 拉取结果标识
   * </pre>
   *
   * <code>int32 code = 1;</code>
   * @return The code.
   */
  @Override
  public int getCode() {
    return code_;
  }

  public static final int USERID_FIELD_NUMBER = 2;
  private long userId_;
  /**
   * <pre>
   * 用户Id
   * </pre>
   *
   * <code>int64 userId = 2;</code>
   * @return The userId.
   */
  @Override
  public long getUserId() {
    return userId_;
  }

  public static final int ROOMID_FIELD_NUMBER = 3;
  private long roomId_;
  /**
   * <pre>
   * 房间Id
   * </pre>
   *
   * <code>int64 roomId = 3;</code>
   * @return The roomId.
   */
  @Override
  public long getRoomId() {
    return roomId_;
  }

  public static final int HIS_FIELD_NUMBER = 4;
  /**
   * Before a message is returned, the parse constructor or Builder.buildPartial puts a read-only
   * list here. The getters return this object directly, and getHisOrBuilderList returns the same
   * list under the OrBuilder element type.
   */
  private List<ChatHistory> his_;
  /**
   * <code>repeated .roomuser.ChatHistory his = 4;</code>
   */
  @Override
  public List<ChatHistory> getHisList() {
    return his_;
  }
  /**
   * <code>repeated .roomuser.ChatHistory his = 4;</code>
   */
  @Override
  public List<? extends ChatHistoryOrBuilder>
      getHisOrBuilderList() {
    return his_;
  }
  /**
   * <code>repeated .roomuser.ChatHistory his = 4;</code>
   */
  @Override
  public int getHisCount() {
    return his_.size();
  }
  /**
   * <code>repeated .roomuser.ChatHistory his = 4;</code>
   */
  @Override
  public ChatHistory getHis(int index) {
    return his_.get(index);
  }
  /**
   * <code>repeated .roomuser.ChatHistory his = 4;</code>
   */
  @Override
  public ChatHistoryOrBuilder getHisOrBuilder(
      int index) {
    return his_.get(index);
  }

  /**
   * -1 means not yet checked, 1 means initialized and 0 means not. The type has no required
   * fields, so the first call stores 1 and every call returns true.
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
                      throws java.io.IOException {
    // Scalars equal to 0 are left out, and a reader that finds a field missing gets 0 back, so
    // values survive a round trip. Fields are written in field-number order, followed by any
    // unknown fields kept from parsing.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (userId_ != 0L) {
      output.writeInt64(2, userId_);
    }
    if (roomId_ != 0L) {
      output.writeInt64(3, roomId_);
    }
    for (int i = 0; i < his_.size(); i++) {
      output.writeMessage(4, his_.get(i));
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet. The terms below must match writeTo condition
    // for condition, because the result is used for length prefixes. Example: with only code_ = 1
    // set, the tag takes 1 byte and the varint takes 1 byte, giving 2.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (code_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, code_);
    }
    if (userId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, userId_);
    }
    if (roomId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(3, roomId_);
    }
    for (int i = 0; i < his_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(4, his_.get(i));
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
    // An object of a different type is compared by the superclass instead of being rejected here.
    if (!(obj instanceof ChatHistoryResp)) {
      return super.equals(obj);
    }
    ChatHistoryResp other = (ChatHistoryResp) obj;

    if (getCode()
        != other.getCode()) return false;
    if (getUserId()
        != other.getUserId()) return false;
    if (getRoomId()
        != other.getRoomId()) return false;
    if (!getHisList()
        .equals(other.getHisList())) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed. Each field mixes in its field number and then its value. The list
    // counts only when it is non-empty, so an empty list adds nothing. A hash that happens to come
    // out as 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + CODE_FIELD_NUMBER;
    hash = (53 * hash) + getCode();
    hash = (37 * hash) + USERID_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getUserId());
    hash = (37 * hash) + ROOMID_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getRoomId());
    if (getHisCount() > 0) {
      hash = (37 * hash) + HIS_FIELD_NUMBER;
      hash = (53 * hash) + getHisList().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parse entry point delegates to PARSER. The overloads for ByteBuffer, ByteString and
   * byte[] report bad input as InvalidProtocolBufferException. The stream overloads below declare
   * IOException, and parseWithIOException passes the underlying I/O failure through.
   */
  public static ChatHistoryResp parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ChatHistoryResp parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ChatHistoryResp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ChatHistoryResp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ChatHistoryResp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ChatHistoryResp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ChatHistoryResp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ChatHistoryResp parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * The delimited form first reads a varint length and then parses exactly that many bytes, so
   * several messages can be read one after another from the same stream.
   */
  public static ChatHistoryResp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static ChatHistoryResp parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static ChatHistoryResp parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ChatHistoryResp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // For the default instance, toBuilder gives a fresh Builder without merging, so this is the
    // cheapest way to obtain an empty builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ChatHistoryResp prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Merging the default instance would change nothing, because mergeFrom returns early for it,
    // so this check only skips that work.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // A builder with a parent is used when this message is edited as a nested field. Its onChanged
    // calls then notify the enclosing builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * 聊天历史
   * </pre>
   *
   * Protobuf type {@code com.norrira.proto.ChatHistoryResp}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      ChatHistoryRespOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Room.internal_static_roomuser_ChatHistoryResp_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Room.internal_static_roomuser_ChatHistoryResp_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ChatHistoryResp.class, ChatHistoryResp.Builder.class);
    }

    // Construct using ChatHistoryResp.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When the library flag alwaysUseFieldBuilders is set, the list builder is created at once,
      // which moves his_ into hisBuilder_ for the life of this Builder.
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        getHisFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      code_ = 0;

      userId_ = 0L;

      roomId_ = 0L;

      // Without a field builder, the list goes back to the shared empty list and the ownership bit
      // is cleared. The next add then copies the list instead of writing into the shared one.
      if (hisBuilder_ == null) {
        his_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        hisBuilder_.clear();
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Room.internal_static_roomuser_ChatHistoryResp_descriptor;
    }

    @Override
    public ChatHistoryResp getDefaultInstanceForType() {
      return ChatHistoryResp.getDefaultInstance();
    }

    @Override
    public ChatHistoryResp build() {
      ChatHistoryResp result = buildPartial();
      // isInitialized is always true for this type, so build returns the same result as
      // buildPartial.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public ChatHistoryResp buildPartial() {
      ChatHistoryResp result = new ChatHistoryResp(this);
      result.code_ = code_;
      result.userId_ = userId_;
      result.roomId_ = roomId_;
      if (hisBuilder_ == null) {
        // The owned list is wrapped read-only and the ownership bit is cleared, so the new message
        // and this Builder share one list object. A later edit on the Builder goes through
        // ensureHisIsMutable, which copies the list first, and so the built message never changes.
        if (((bitField0_ & 0x00000001) != 0)) {
          his_ = java.util.Collections.unmodifiableList(his_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.his_ = his_;
      } else {
        result.his_ = hisBuilder_.build();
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
    public Builder mergeFrom(Message other) {
      // A message of the same type uses the typed field-by-field merge below. Any other Message
      // goes through the reflective merge in the superclass.
      if (other instanceof ChatHistoryResp) {
        return mergeFrom((ChatHistoryResp)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(ChatHistoryResp other) {
      // Scalars are overwritten only when other's value is non-zero, so a merge can never set a
      // field back to 0. Example: the builder has code 5; merging code 0 leaves 5, and merging
      // code 7 gives 7. List entries are appended.
      if (other == ChatHistoryResp.getDefaultInstance()) return this;
      if (other.getCode() != 0) {
        setCode(other.getCode());
      }
      if (other.getUserId() != 0L) {
        setUserId(other.getUserId());
      }
      if (other.getRoomId() != 0L) {
        setRoomId(other.getRoomId());
      }
      if (hisBuilder_ == null) {
        if (!other.his_.isEmpty()) {
          // An empty builder list takes other's read-only list without copying, and the ownership
          // bit is cleared, so the next edit copies that list before changing it.
          if (his_.isEmpty()) {
            his_ = other.his_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureHisIsMutable();
            his_.addAll(other.his_);
          }
          onChanged();
        }
      } else {
        if (!other.his_.isEmpty()) {
          // An empty field builder is thrown away and replaced by other's list. A new field
          // builder is created only if alwaysUseFieldBuilders is set.
          if (hisBuilder_.isEmpty()) {
            hisBuilder_.dispose();
            hisBuilder_ = null;
            his_ = other.his_;
            bitField0_ = (bitField0_ & ~0x00000001);
            hisBuilder_ =
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getHisFieldBuilder() : null;
          } else {
            hisBuilder_.addAllMessages(other.his_);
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
        throws java.io.IOException {
      // The input is parsed into a separate message and then merged in. The finally block merges
      // whatever was parsed even when parsing fails, so the builder keeps the fields read before
      // the error. The exception still propagates, unwrapped to its IOException cause when it has
      // one.
      ChatHistoryResp parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (ChatHistoryResp) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0x1 means his_ is an ArrayList owned by this builder that may be changed in place. When
     * the bit is clear, his_ may be shared: the empty list, a built message's list or another
     * message's list.
     */
    private int bitField0_;

    private int code_ ;
    /**
     * <pre>
     * 拉取结果标识
     * </pre>
     *
     * <code>int32 code = 1;</code>
     * @return The code.
     */
    @Override
    public int getCode() {
      return code_;
    }
    /**
     * <pre>
     * 拉取结果标识
     * </pre>
     *
     * <code>int32 code = 1;</code>
     * @param value The code to set.
     * @return This builder for chaining.
     */
    public Builder setCode(int value) {
      
      code_ = value;
      // onChanged marks this builder as modified and tells a parent builder, if there is one, so
      // the parent rebuilds its nested copy.
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 拉取结果标识
     * </pre>
     *
     * <code>int32 code = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearCode() {
      
      // After reset to 0, writeTo leaves the field out entirely.
      code_ = 0;
      onChanged();
      return this;
    }

    private long userId_ ;
    /**
     * <pre>
     * 用户Id
     * </pre>
     *
     * <code>int64 userId = 2;</code>
     * @return The userId.
     */
    @Override
    public long getUserId() {
      return userId_;
    }
    /**
     * <pre>
     * 用户Id
     * </pre>
     *
     * <code>int64 userId = 2;</code>
     * @param value The userId to set.
     * @return This builder for chaining.
     */
    public Builder setUserId(long value) {
      
      userId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 用户Id
     * </pre>
     *
     * <code>int64 userId = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearUserId() {
      
      userId_ = 0L;
      onChanged();
      return this;
    }

    private long roomId_ ;
    /**
     * <pre>
     * 房间Id
     * </pre>
     *
     * <code>int64 roomId = 3;</code>
     * @return The roomId.
     */
    @Override
    public long getRoomId() {
      return roomId_;
    }
    /**
     * <pre>
     * 房间Id
     * </pre>
     *
     * <code>int64 roomId = 3;</code>
     * @param value The roomId to set.
     * @return This builder for chaining.
     */
    public Builder setRoomId(long value) {
      
      roomId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 房间Id
     * </pre>
     *
     * <code>int64 roomId = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearRoomId() {
      
      roomId_ = 0L;
      onChanged();
      return this;
    }

    private List<ChatHistory> his_ =
      java.util.Collections.emptyList();
    /**
     * This is copy-on-write. The first change after build, clear or a list adoption copies the
     * current entries into a new ArrayList and sets the ownership bit; later changes reuse that
     * copy.
     */
    private void ensureHisIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        his_ = new ArrayList<ChatHistory>(his_);
        bitField0_ |= 0x00000001;
       }
    }

    /**
     * Once this field builder exists, it holds the list and his_ is null. Each list method below
     * checks it first and uses it instead of his_.
     */
    private RepeatedFieldBuilderV3<
        ChatHistory, ChatHistory.Builder, ChatHistoryOrBuilder> hisBuilder_;

    /**
     * <code>repeated .roomuser.ChatHistory his = 4;</code>
     */
    public List<ChatHistory> getHisList() {
      if (hisBuilder_ == null) {
        return java.util.Collections.unmodifiableList(his_);
      } else {
        return hisBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .roomuser.ChatHistory his = 4;</code>
     */
    public int getHisCount() {
      if (hisBuilder_ == null) {
        return his_.size();
      } else {
        return hisBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .roomuser.ChatHistory his = 4;</code>
     */
    public ChatHistory getHis(int index) {
      if (hisBuilder_ == null) {
        return his_.get(index);
      } else {
        return hisBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .roomuser.ChatHistory his = 4;</code>
     */
    public Builder setHis(
        int index, ChatHistory value) {
      if (hisBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureHisIsMutable();
        his_.set(index, value);
        onChanged();
      } else {
        hisBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .roomuser.ChatHistory his = 4;</code>
     */
    public Builder setHis(
        int index, ChatHistory.Builder builderForValue) {
      if (hisBuilder_ == null) {
        ensureHisIsMutable();
        his_.set(index, builderForValue.build());
        onChanged();
      } else {
        hisBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .roomuser.ChatHistory his = 4;</code>
     */
    public Builder addHis(ChatHistory value) {
      if (hisBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureHisIsMutable();
        his_.add(value);
        onChanged();
      } else {
        hisBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .roomuser.ChatHistory his = 4;</code>
     */
    public Builder addHis(
        int index, ChatHistory value) {
      if (hisBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureHisIsMutable();
        his_.add(index, value);
        onChanged();
      } else {
        hisBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .roomuser.ChatHistory his = 4;</code>
     */
    public Builder addHis(
        ChatHistory.Builder builderForValue) {
      if (hisBuilder_ == null) {
        ensureHisIsMutable();
        his_.add(builderForValue.build());
        onChanged();
      } else {
        hisBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .roomuser.ChatHistory his = 4;</code>
     */
    public Builder addHis(
        int index, ChatHistory.Builder builderForValue) {
      if (hisBuilder_ == null) {
        ensureHisIsMutable();
        his_.add(index, builderForValue.build());
        onChanged();
      } else {
        hisBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .roomuser.ChatHistory his = 4;</code>
     */
    public Builder addAllHis(
        Iterable<? extends ChatHistory> values) {
      if (hisBuilder_ == null) {
        ensureHisIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, his_);
        onChanged();
      } else {
        hisBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .roomuser.ChatHistory his = 4;</code>
     */
    public Builder clearHis() {
      if (hisBuilder_ == null) {
        his_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        hisBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .roomuser.ChatHistory his = 4;</code>
     */
    public Builder removeHis(int index) {
      if (hisBuilder_ == null) {
        ensureHisIsMutable();
        his_.remove(index);
        onChanged();
      } else {
        hisBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .roomuser.ChatHistory his = 4;</code>
     */
    public ChatHistory.Builder getHisBuilder(
        int index) {
      // Requesting an element builder switches the list to the field builder for good. Later
      // calls, including buildPartial, read the list from there.
      return getHisFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .roomuser.ChatHistory his = 4;</code>
     */
    public ChatHistoryOrBuilder getHisOrBuilder(
        int index) {
      if (hisBuilder_ == null) {
        return his_.get(index);
      } else {
        return hisBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .roomuser.ChatHistory his = 4;</code>
     */
    public List<? extends ChatHistoryOrBuilder>
         getHisOrBuilderList() {
      if (hisBuilder_ != null) {
        return hisBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(his_);
      }
    }
    /**
     * <code>repeated .roomuser.ChatHistory his = 4;</code>
     */
    public ChatHistory.Builder addHisBuilder() {
      // The new element starts as the default ChatHistory, and it is appended to the field builder
      // in place. Edits made through the returned builder appear in the list without a set call.
      return getHisFieldBuilder().addBuilder(
          ChatHistory.getDefaultInstance());
    }
    /**
     * <code>repeated .roomuser.ChatHistory his = 4;</code>
     */
    public ChatHistory.Builder addHisBuilder(
        int index) {
      return getHisFieldBuilder().addBuilder(
          index, ChatHistory.getDefaultInstance());
    }
    /**
     * <code>repeated .roomuser.ChatHistory his = 4;</code>
     */
    public List<ChatHistory.Builder>
         getHisBuilderList() {
      return getHisFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        ChatHistory, ChatHistory.Builder, ChatHistoryOrBuilder>
        getHisFieldBuilder() {
      if (hisBuilder_ == null) {
        // The field builder receives the current list, whether this builder owns that list (so it
        // knows whether to copy before writing), the parent link for change notices and the
        // current clean state.
        hisBuilder_ = new RepeatedFieldBuilderV3<
            ChatHistory, ChatHistory.Builder, ChatHistoryOrBuilder>(
                his_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        // Cleared so that no code path reads a stale plain list after the field builder has taken
        // over.
        his_ = null;
      }
      return hisBuilder_;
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

  private static final ChatHistoryResp DEFAULT_INSTANCE;
  static {
    // This is the empty message. getDefaultInstance returns it, and mergeFrom and toBuilder test
    // against it by identity to skip needless work.
    DEFAULT_INSTANCE = new ChatHistoryResp();
  }

  public static ChatHistoryResp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<ChatHistoryResp>
      PARSER = new AbstractParser<ChatHistoryResp>() {
    @Override
    public ChatHistoryResp parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new ChatHistoryResp(input, extensionRegistry);
    }
  };

  public static Parser<ChatHistoryResp> parser() {
    return PARSER;
  }

  @Override
  public Parser<ChatHistoryResp> getParserForType() {
    return PARSER;
  }

  @Override
  public ChatHistoryResp getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
