/*
 * Holds a chat request of five scalar fields (talker, room id, chat text, client version, game id)
 * and converts it to and from the protocol buffer wire format. Every parseFrom overload reaches
 * PARSER, which runs the stream constructor to read tags until input ends. writeTo and
 * getSerializedSize both skip fields that hold their default value. New values are assembled in
 * the nested Builder: buildPartial copies its fields into a fresh instance, and toBuilder and
 * mergeFrom carry values back the other way.
 */
package com.norrira.match.integrate.athenaviproomservice.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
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

@SuppressWarnings("all")
public final class ChatRequest extends GeneratedMessageV3 implements ChatRequestOrBuilder {
  /**
   * Empty message with every field at its default. toBuilder and Builder.mergeFrom check for it by
   * identity and take a shortcut.
   */
  private static final ChatRequest DEFAULT_INSTANCE = new ChatRequest();
  /**
   * parsePartialFrom simply runs the stream constructor, so all decoding rules live there.
   */
  private static final Parser<ChatRequest> PARSER = new AbstractParser<ChatRequest>() {
    public ChatRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return new ChatRequest(input, extensionRegistry);
    }
  };
  /**
   * These numbers match the wire tags read in the constructor and are also mixed into hashCode.
   */
  public static final int CHATMSG_FIELD_NUMBER = 3;
  public static final int CLIENTVERSION_FIELD_NUMBER = 4;
  public static final int GAMEID_FIELD_NUMBER = 5;
  public static final int ROOMID_FIELD_NUMBER = 2;
  public static final int TALKER_FIELD_NUMBER = 1;
  private static final long serialVersionUID = 0L;
  /**
   * Holds either a String or a UTF-8 ByteString; the two getters swap it to whichever form was
   * last asked for. It is volatile, so a converted value written by one thread is seen whole by
   * others.
   */
  private volatile Object chatMsg_;
  private int clientVersion_;
  private int gameId_;
  /**
   * -1 means not yet computed, 1 means true and 0 means false.
   */
  private byte memoizedIsInitialized = -1;
  private int talker_;
  private long roomId_;

  /**
   * Leaves every field at its Java default; buildPartial assigns the real values right after.
   */
  private ChatRequest(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Starting the text as an empty string means the getters and isStringEmpty never meet null; the
   * numeric fields start at zero.
   */
  private ChatRequest() {
    chatMsg_ = "";
  }

  private ChatRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected before any bytes are read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Fields with unknown tags are gathered here so that writeTo can emit them again unchanged.
    com.google.protobuf.UnknownFieldSet.Builder unknownFields2 = com.google.protobuf.UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        // A tag is (field number << 3) | wire type. Varint fields 1, 2, 4 and 5 give 8, 16, 32 and
        // 40. The length-delimited text field 3 gives 3*8+2 = 26. If a tag repeats, the later
        // value overwrites the earlier one.
        switch (tag) {
          // Tag 0 is what readTag returns at end of input.
          case 0: {
            done = true;
            break;
          }
          default: {
            // parseUnknownField returns false on an end-group tag, which ends this message.
            if (!parseUnknownField(input, unknownFields2,extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 8: {
            talker_ = input.readInt32();
            break;
          }
          case 16: {
            roomId_ = input.readInt64();
            break;
          }
          case 26: {
            // Invalid UTF-8 throws InvalidProtocolBufferException here, so the text is always
            // stored as a decoded String.
            String s = input.readStringRequireUtf8();
            chatMsg_ = s;
            break;
          }
          case 32: {
            clientVersion_ = input.readInt32();
            break;
          }
          case 40: {
            gameId_ = input.readInt32();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching the half-filled message lets Builder.mergeFrom keep the fields read before the
      // error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O failures are wrapped so callers catch one exception type that still carries the
      // partial message.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // This runs on failure too, so even an unfinished message has a non-null unknown field set.
      unknownFields = unknownFields2.build();
      makeExtensionsImmutable();
    }
  }

  public static ChatRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(bytes);
  }

  public static ChatRequest parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(bytes, extensionRegistry);
  }

  public static ChatRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(byteString);
  }

  public static ChatRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(byteString, extensionRegistry);
  }

  public static ChatRequest parseFrom(InputStream input) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static ChatRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix first, so several messages can follow each other on one stream.
   */
  public static ChatRequest parseDelimitedFrom(InputStream input) throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }

  public static ChatRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static ChatRequest parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static ChatRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static ChatRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return Viproom.internal_static_ChatRequest_descriptor;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(ChatRequest prototype) {
    // Merging copies only the prototype's non-default fields into an empty builder.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static ChatRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(byteBuffer);
  }

  public static ChatRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(byteBuffer, extensionRegistry);
  }

  public static Parser<ChatRequest> parser() {
    return PARSER;
  }

  /**
   * Compares field by field plus unknown fields; any other object type is handed to the superclass
   * comparison.
   */
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ChatRequest)) {
      return super.equals(obj);
    }
    ChatRequest other = (ChatRequest) obj;

    if (getTalker() != other.getTalker()) {
      return false;
    }
    if (getRoomId() != other.getRoomId()) {
      return false;
    }
    // Going through getChatMsg means a String and a ByteString holding the same text compare
    // equal.
    if (!getChatMsg().equals(other.getChatMsg())) {
      return false;
    }
    if (getClientVersion() != other.getClientVersion()) {
      return false;
    }
    if (getGameId() != other.getGameId()) {
      return false;
    }
    if (!unknownFields.equals(other.unknownFields)) {
      return false;
    }
    return true;
  }

  /**
   * The first call after parsing or setChatMsgBytes decodes the bytes once and caches the String,
   * so later calls skip decoding.
   */
  public String getChatMsg() {
    Object ref = chatMsg_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      chatMsg_ = s;
      return s;
    }
  }

  /**
   * Encodes the String once and caches the bytes. Calling both getters alternately converts every
   * time.
   */
  public ByteString getChatMsgBytes() {
    Object ref = chatMsg_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      chatMsg_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public int getClientVersion() {
    return clientVersion_;
  }

  public ChatRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  public int getGameId() {
    return gameId_;
  }

  public Parser<ChatRequest> getParserForType() {
    return PARSER;
  }

  public long getRoomId() {
    return roomId_;
  }

  public int getSerializedSize() {
    // memoizedSize is -1 until the first call. The cached size stays valid because field values
    // never change after construction.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    // Defaults add nothing, matching writeTo. For example, talker 5 costs 2 bytes (a 1-byte tag
    // plus a 1-byte varint), while a negative talker costs 11 because a negative int32 is written
    // as a 10-byte varint.
    if (talker_ != 0) {
      size += CodedOutputStream.computeInt32Size(1, talker_);
    }
    if (roomId_ != 0L) {
      size += CodedOutputStream.computeInt64Size(2, roomId_);
    }
    if (!GeneratedMessageV3.isStringEmpty(chatMsg_)) {
      size += GeneratedMessageV3.computeStringSize(3, chatMsg_);
    }
    if (clientVersion_ != 0) {
      size += CodedOutputStream.computeInt32Size(4, clientVersion_);
    }
    if (gameId_ != 0) {
      size += CodedOutputStream.computeInt32Size(5, gameId_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  public int getTalker() {
    return talker_;
  }

  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  public int hashCode() {
    // Zero means not computed yet, so a hash that works out to exactly 0 is recomputed on every
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes in the descriptor, then each field number followed by its value, using the same
    // getters as equals, so equal messages hash equally.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + TALKER_FIELD_NUMBER;
    hash = (53 * hash) + getTalker();
    hash = (37 * hash) + ROOMID_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(getRoomId());
    hash = (37 * hash) + CHATMSG_FIELD_NUMBER;
    hash = (53 * hash) + getChatMsg().hashCode();
    hash = (37 * hash) + CLIENTVERSION_FIELD_NUMBER;
    hash = (53 * hash) + getClientVersion();
    hash = (37 * hash) + GAMEID_FIELD_NUMBER;
    hash = (53 * hash) + getGameId();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return Viproom.internal_static_ChatRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(ChatRequest.class, Builder.class);
  }

  /**
   * No field is required, so past the memo check this always stores and returns true.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    memoizedIsInitialized = 1;
    return true;
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    return new Builder(parent);
  }

  /**
   * Lets the protobuf runtime create empty instances by reflection.
   */
  public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new ChatRequest();
  }

  public Builder toBuilder() {
    // The default instance has nothing to copy, so it skips the merge.
    return (this == DEFAULT_INSTANCE) ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Writes in field-number order and omits default values. A message with all defaults and no
   * unknown fields writes zero bytes.
   */
  public void writeTo(CodedOutputStream output) throws IOException {
    if (talker_ != 0) {
      output.writeInt32(1, talker_);
    }
    if (roomId_ != 0L) {
      output.writeInt64(2, roomId_);
    }
    // isStringEmpty checks emptiness in either stored form without converting it.
    if (!GeneratedMessageV3.isStringEmpty(chatMsg_)) {
      GeneratedMessageV3.writeString(output, 3, chatMsg_);
    }
    if (clientVersion_ != 0) {
      output.writeInt32(4, clientVersion_);
    }
    if (gameId_ != 0) {
      output.writeInt32(5, gameId_);
    }
    unknownFields.writeTo(output);
  }

  /**
   * Mutable counterpart of the message. Each setter calls onChanged so that any parent builder
   * learns of the edit.
   */
  public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ChatRequestOrBuilder {
    /**
     * Uses the same String-or-ByteString scheme as the message field.
     */
    private Object chatMsg_ = "";
    private int clientVersion_;
    private int gameId_;
    private long roomId_;
    private int talker_;

    public static final Descriptors.Descriptor getDescriptor() {
      return Viproom.internal_static_ChatRequest_descriptor;
    }

    /**
     * There are no nested message fields, so nothing is created here; the flag is only read.
     */
    private void maybeForceBuilderInitialization() {
      boolean unused = alwaysUseFieldBuilders;
    }

    public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return super.addRepeatedField(field, value);
    }

    /**
     * ChatRequest.isInitialized always returns true, so this check never throws for this type.
     */
    public ChatRequest build() {
      ChatRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    public ChatRequest buildPartial() {
      // Sharing the chatMsg_ reference is fine because both String and ByteString are immutable.
      ChatRequest result = new ChatRequest(this);
      result.talker_ = talker_;
      result.roomId_ = roomId_;
      result.chatMsg_ = chatMsg_;
      result.clientVersion_ = clientVersion_;
      result.gameId_ = gameId_;
      onBuilt();
      return result;
    }

    /**
     * Resets every field to the value DEFAULT_INSTANCE holds.
     */
    public Builder clear() {
      super.clear();
      talker_ = 0;

      roomId_ = 0L;

      chatMsg_ = "";

      clientVersion_ = 0;

      gameId_ = 0;

      return this;
    }

    public Builder clearChatMsg() {

      // This is the empty string the no-argument constructor set.
      chatMsg_ = ChatRequest.getDefaultInstance().getChatMsg();
      onChanged();
      return this;
    }

    public Builder clearClientVersion() {

      clientVersion_ = 0;
      onChanged();
      return this;
    }

    public Builder clearField(Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }

    public Builder clearGameId() {

      gameId_ = 0;
      onChanged();
      return this;
    }

    public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }

    public Builder clearRoomId() {

      roomId_ = 0L;
      onChanged();
      return this;
    }

    public Builder clearTalker() {

      talker_ = 0;
      onChanged();
      return this;
    }

    public Builder clone() {
      return super.clone();
    }

    public ChatRequest getDefaultInstanceForType() {
      return ChatRequest.getDefaultInstance();
    }

    public Descriptors.Descriptor getDescriptorForType() {
      return Viproom.internal_static_ChatRequest_descriptor;
    }

    public String getChatMsg() {
      Object ref = chatMsg_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        chatMsg_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }

    public ByteString getChatMsgBytes() {
      Object ref = chatMsg_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        chatMsg_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public int getClientVersion() {
      return clientVersion_;
    }

    public int getGameId() {
      return gameId_;
    }

    public long getRoomId() {
      return roomId_;
    }

    public int getTalker() {
      return talker_;
    }

    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return Viproom.internal_static_ChatRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(ChatRequest.class, Builder.class);
    }

    /**
     * No field is required, so a builder can always be built.
     */
    public final boolean isInitialized() {
      return true;
    }

    public Builder mergeFrom(Message other) {
      // A ChatRequest takes the typed, field-by-field path; any other Message goes through the
      // superclass's descriptor-based merge.
      if (other instanceof ChatRequest) {
        return mergeFrom((ChatRequest) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(ChatRequest other) {
      if (other == ChatRequest.getDefaultInstance()) {
        return this;
      }
      // Only non-default values overwrite. For example, a builder with talker 7 merged with a
      // message whose talker is 0 keeps 7, so merging can never reset a field to zero.
      if (other.getTalker() != 0) {
        setTalker(other.getTalker());
      }
      if (other.getRoomId() != 0L) {
        setRoomId(other.getRoomId());
      }
      if (!other.getChatMsg().isEmpty()) {
        // Copies the stored reference directly so that neither form is converted.
        chatMsg_ = other.chatMsg_;
        onChanged();
      }
      if (other.getClientVersion() != 0) {
        setClientVersion(other.getClientVersion());
      }
      if (other.getGameId() != 0) {
        setGameId(other.getGameId());
      }
      this.mergeUnknownFields(other.unknownFields);
      // Listeners are notified even when no field changed.
      onChanged();
      return this;
    }

    /**
     * If parsing fails partway, the finally block still merges the fields read so far, and then
     * the exception propagates.
     */
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      ChatRequest parsedMessage = null;
      try {
        parsedMessage = ChatRequest.parser().parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (ChatRequest) e.getUnfinishedMessage();
        // unwrapIOException brings back the original IOException when the parse error wrapped one.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    public final Builder mergeUnknownFields(final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    public Builder setChatMsg(String value) {
      // A null value is rejected; clearChatMsg resets the text to empty instead.
      if (value == null) {
        throw new NullPointerException();
      }

      chatMsg_ = value;
      onChanged();
      return this;
    }

    public Builder setChatMsgBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // checkByteStringIsUtf8 throws IllegalArgumentException on invalid UTF-8, so getChatMsg can
      // later decode the bytes as valid text.
      AbstractMessageLite.checkByteStringIsUtf8(value);

      chatMsg_ = value;
      onChanged();
      return this;
    }

    public Builder setClientVersion(int value) {

      clientVersion_ = value;
      onChanged();
      return this;
    }

    public Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return super.setField(field, value);
    }

    public Builder setGameId(int value) {

      gameId_ = value;
      onChanged();
      return this;
    }

    public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }

    public Builder setRoomId(long value) {

      roomId_ = value;
      onChanged();
      return this;
    }

    public Builder setTalker(int value) {

      talker_ = value;
      onChanged();
      return this;
    }

    public final Builder setUnknownFields(final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    private Builder() {
      maybeForceBuilderInitialization();
    }

    /**
     * The parent passed here is the one that onChanged notifies.
     */
    private Builder(BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
  }
}
