/*
 * Defines a protobuf message with three int32 fields (operate, round, wordid) and two UTF-8 string
 * fields (suggestion, tips), together with a mutable Builder that produces it. Incoming bytes go
 * through PARSER into the private stream constructor, which reads one tag at a time until end of
 * input and keeps fields it does not recognise. Outgoing bytes come from writeTo, and
 * getSerializedSize precomputes and caches their length. Each string field holds either a String
 * or a ByteString and converts lazily to whichever form a caller asks for, caching the result.
 * Builders fill their own copies of the fields, and buildPartial copies them into a new message
 * that callers treat as immutable.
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
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.norrira.proto.TalkGuessRequest}
 */
public final class TalkGuessRequest extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.norrira.proto.TalkGuessRequest)
    TalkGuessRequestOrBuilder {
private static final long serialVersionUID = 0L;
  // Use TalkGuessRequest.newBuilder() to construct.
  private TalkGuessRequest(GeneratedMessageV3.Builder<?> builder) {
    // The builder's base state, including its unknown fields, is handed to the base class; the
    // field values themselves are copied afterwards in buildPartial.
    super(builder);
  }
  private TalkGuessRequest() {
    // Strings start as "" rather than null, so a parsed message that never saw tag 34 or 42 still
    // returns the proto3 default from its getters.
    suggestion_ = "";
    tips_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(
      UnusedPrivateParameter unused) {
    // Lets the protobuf runtime create a blank instance reflectively; the parameter only selects
    // this overload.
    return new TalkGuessRequest();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Holds fields kept during parsing or merged in through a builder, and writeTo emits them
    // again so they survive a round trip.
    return this.unknownFields;
  }
  private TalkGuessRequest(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs the no-arg constructor first so every field starts at its default before any tag is
    // read.
    this();
    // A missing registry is rejected up front instead of failing later inside parseUnknownField.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of input, which ends the loop through case 0.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Each tag is the field number shifted left by three, ORed with the wire type; 8 is
          // field 1 with wire type 0 (varint), 16 and 24 are fields 2 and 3 the same way.
          case 8: {

            operate_ = input.readInt32();
            break;
          }
          case 16: {

            round_ = input.readInt32();
            break;
          }
          case 24: {

            wordid_ = input.readInt32();
            break;
          }
          // 34 is (4 << 3) | 2, field 4 with wire type 2 (length-delimited); readStringRequireUtf8
          // throws on invalid UTF-8 rather than storing broken text.
          case 34: {
            String s = input.readStringRequireUtf8();

            suggestion_ = s;
            break;
          }
          // 42 is (5 << 3) | 2, field 5 as a length-delimited string.
          case 42: {
            String s = input.readStringRequireUtf8();

            tips_ = s;
            break;
          }
          default: {
            // Unrecognised tags are copied into the unknown-field set; a false result means an
            // end-group tag was read, which also stops the loop.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching this partly filled message lets callers such as Builder.mergeFrom keep the
      // fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped so that every error from this constructor has the same type
      // and carries the partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so even a partial message has a usable unknown-field
      // set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // The descriptor lives in the Room class, which owns the schema for this message.
    return Room.internal_static_roomuser_TalkGuessRequest_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Reflection-based field access goes through this table; ensureFieldAccessorsInitialized binds
    // it to this class and its Builder on first use.
    return Room.internal_static_roomuser_TalkGuessRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            TalkGuessRequest.class, Builder.class);
  }

  public static final int OPERATE_FIELD_NUMBER = 1;
  private int operate_;
  /**
   * <pre>
   * 操作
   * </pre>
   *
   * <code>int32 operate = 1;</code>
   */
  public int getOperate() {
    return operate_;
  }

  public static final int ROUND_FIELD_NUMBER = 2;
  private int round_;
  /**
   * <pre>
   * 轮次
   * </pre>
   *
   * <code>int32 round = 2;</code>
   */
  public int getRound() {
    return round_;
  }

  public static final int WORDID_FIELD_NUMBER = 3;
  private int wordid_;
  /**
   * <code>int32 wordid = 3;</code>
   */
  public int getWordid() {
    return wordid_;
  }

  public static final int SUGGESTION_FIELD_NUMBER = 4;
  /**
   * Holds either a String or a ByteString; volatile makes the form cached by the getters visible
   * to other threads.
   */
  private volatile Object suggestion_;
  /**
   * <pre>
   * 建议
   * </pre>
   *
   * <code>string suggestion = 4;</code>
   */
  public String getSuggestion() {
    Object ref = suggestion_;
    // A String is returned as is; otherwise the bytes are decoded once and the decoded String
    // replaces them, so later calls skip the conversion.
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      suggestion_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * 建议
   * </pre>
   *
   * <code>string suggestion = 4;</code>
   */
  public ByteString
      getSuggestionBytes() {
    Object ref = suggestion_;
    // The reverse of getSuggestion: a String is encoded to UTF-8 once and the ByteString is
    // cached, which serialization can then reuse.
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      suggestion_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int TIPS_FIELD_NUMBER = 5;
  private volatile Object tips_;
  /**
   * <pre>
   * 提示
   * </pre>
   *
   * <code>string tips = 5;</code>
   */
  public String getTips() {
    // Same lazy String/ByteString caching as getSuggestion, applied to tips_.
    Object ref = tips_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      tips_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * 提示
   * </pre>
   *
   * <code>string tips = 5;</code>
   */
  public ByteString
      getTipsBytes() {
    // Encodes and caches tips_ as UTF-8 bytes on first request, as getSuggestionBytes does.
    Object ref = tips_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      tips_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * -1 means not yet computed, 1 true, 0 false; only 1 is ever stored, because the message has no
   * required fields.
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
    // proto3 omits default values: a 0 or "" field writes nothing, and a parser reading the result
    // sees the same default.
    if (operate_ != 0) {
      // For example, operate_ = 3 writes tag byte 8 followed by varint 3, two bytes in all.
      output.writeInt32(1, operate_);
    }
    if (round_ != 0) {
      output.writeInt32(2, round_);
    }
    if (wordid_ != 0) {
      output.writeInt32(3, wordid_);
    }
    if (!GeneratedMessageV3.isStringEmpty(suggestion_)) {
      GeneratedMessageV3.writeString(output, 4, suggestion_);
    }
    if (!GeneratedMessageV3.isStringEmpty(tips_)) {
      GeneratedMessageV3.writeString(output, 5, tips_);
    }
    // Unknown fields go last, after the known fields in field-number order.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    // -1 marks the cache as empty; the message is not changed after building, so the first
    // computed size stays valid.
    if (size != -1) return size;

    size = 0;
    if (operate_ != 0) {
      // Must skip exactly the fields writeTo skips, or the cached size would not match the bytes
      // written; computeInt32Size(1, 3) is 2, while a negative value is sign-extended to a
      // ten-byte varint, giving 11.
      size += CodedOutputStream
        .computeInt32Size(1, operate_);
    }
    if (round_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(2, round_);
    }
    if (wordid_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(3, wordid_);
    }
    if (!GeneratedMessageV3.isStringEmpty(suggestion_)) {
      // Counts the tag, the length prefix and the UTF-8 bytes, whichever form suggestion_
      // currently holds.
      size += GeneratedMessageV3.computeStringSize(4, suggestion_);
    }
    if (!GeneratedMessageV3.isStringEmpty(tips_)) {
      size += GeneratedMessageV3.computeStringSize(5, tips_);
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
    if (!(obj instanceof TalkGuessRequest)) {
      // Objects of any other type fall back to the base-class comparison.
      return super.equals(obj);
    }
    TalkGuessRequest other = (TalkGuessRequest) obj;

    if (getOperate()
        != other.getOperate()) return false;
    if (getRound()
        != other.getRound()) return false;
    if (getWordid()
        != other.getWordid()) return false;
    // Strings are compared through the decoding getters, so a value held as a String equals the
    // same text held as a ByteString.
    if (!getSuggestion()
        .equals(other.getSuggestion())) return false;
    if (!getTips()
        .equals(other.getTips())) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed; the value is cached in memoizedHashCode after the first call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Each field mixes in its field number and then its value, so equal values in different fields
    // move the hash differently.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + OPERATE_FIELD_NUMBER;
    hash = (53 * hash) + getOperate();
    hash = (37 * hash) + ROUND_FIELD_NUMBER;
    hash = (53 * hash) + getRound();
    hash = (37 * hash) + WORDID_FIELD_NUMBER;
    hash = (53 * hash) + getWordid();
    hash = (37 * hash) + SUGGESTION_FIELD_NUMBER;
    hash = (53 * hash) + getSuggestion().hashCode();
    hash = (37 * hash) + TIPS_FIELD_NUMBER;
    hash = (53 * hash) + getTips().hashCode();
    // Unknown fields count too, matching equals, which also compares them.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static TalkGuessRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Every parseFrom overload ends in PARSER and so in the private stream constructor; the
    // byte-array and buffer forms report only InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }
  public static TalkGuessRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TalkGuessRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TalkGuessRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TalkGuessRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TalkGuessRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TalkGuessRequest parseFrom(InputStream input)
      throws IOException {
    // The stream forms go through parseWithIOException so that a failure while reading the stream
    // reaches the caller as an IOException.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static TalkGuessRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static TalkGuessRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and parses only that many bytes, so several messages can
    // be read one after another from one stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static TalkGuessRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static TalkGuessRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static TalkGuessRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // The default instance's toBuilder returns an empty Builder, so a new builder starts with
    // every field at its default.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TalkGuessRequest prototype) {
    // Fields of the prototype that are set overwrite the empty builder; zero and empty fields are
    // skipped by mergeFrom.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so the merge step is skipped for it.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // A builder made with a parent reports its changes to that parent through onChanged, which
    // nested builders rely on.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.norrira.proto.TalkGuessRequest}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.norrira.proto.TalkGuessRequest)
      TalkGuessRequestOrBuilder {
    /**
     * Int fields are kept as primitives; the string fields are declared further down next to their
     * accessors.
     */
    private int operate_;
    private int round_;
    private int wordid_;

    public static final Descriptors.Descriptor
        getDescriptor() {
      return Room.internal_static_roomuser_TalkGuessRequest_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Room.internal_static_roomuser_TalkGuessRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              TalkGuessRequest.class, Builder.class);
    }

    // Construct using com.norrira.proto.TalkGuessRequest.newBuilder()
    private Builder() {
      // The if block in this method has an empty body, so the call does nothing beyond the
      // base-class constructor.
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
      // super.clear also drops any unknown fields held by the builder.
      super.clear();
      operate_ = 0;

      round_ = 0;

      wordid_ = 0;

      suggestion_ = "";

      tips_ = "";

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Room.internal_static_roomuser_TalkGuessRequest_descriptor;
    }

    @Override
    public TalkGuessRequest getDefaultInstanceForType() {
      return TalkGuessRequest.getDefaultInstance();
    }

    @Override
    public TalkGuessRequest build() {
      // build and buildPartial return the same thing here: isInitialized on a built message always
      // returns true, so the exception is never thrown.
      TalkGuessRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public TalkGuessRequest buildPartial() {
      // The private constructor takes the builder's unknown fields; the five assignments that
      // follow copy the field values, and string fields keep whichever form they hold.
      TalkGuessRequest result = new TalkGuessRequest(this);
      result.operate_ = operate_;
      result.round_ = round_;
      result.wordid_ = wordid_;
      result.suggestion_ = suggestion_;
      result.tips_ = tips_;
      // Informs the base builder that a message was produced from its current state.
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
      // Same-typed messages use the field-by-field merge below; any other message goes through the
      // reflective merge in the base class.
      if (other instanceof TalkGuessRequest) {
        return mergeFrom((TalkGuessRequest)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(TalkGuessRequest other) {
      // Merging the default instance cannot change anything, so it returns at once.
      if (other == TalkGuessRequest.getDefaultInstance()) return this;
      // Only non-default values overwrite, so a merge can never reset a field to 0 or "": merging
      // round 0 into a builder with round 5 leaves 5.
      if (other.getOperate() != 0) {
        setOperate(other.getOperate());
      }
      if (other.getRound() != 0) {
        setRound(other.getRound());
      }
      if (other.getWordid() != 0) {
        setWordid(other.getWordid());
      }
      if (!other.getSuggestion().isEmpty()) {
        // Copies the raw field, String or ByteString, without decoding it.
        suggestion_ = other.suggestion_;
        onChanged();
      }
      if (!other.getTips().isEmpty()) {
        tips_ = other.tips_;
        onChanged();
      }
      // Unknown fields are combined rather than replaced, so both sides' unknown data is kept.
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
      TalkGuessRequest parsedMessage = null;
      try {
        // parsePartialFrom parses a whole message, which is then merged so that its non-default
        // fields overwrite this builder's.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error the fields read so far are taken from the exception and still merged in
        // the finally block before the error is rethrown.
        parsedMessage = (TalkGuessRequest) e.getUnfinishedMessage();
        // unwrapIOException rethrows the underlying I/O failure if there was one, otherwise the
        // parse exception itself.
        throw e.unwrapIOException();
      } finally {
        // parsedMessage is null only if the exception carried no partial message, in which case
        // nothing is merged.
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * <pre>
     * 操作
     * </pre>
     *
     * <code>int32 operate = 1;</code>
     */
    public int getOperate() {
      return operate_;
    }
    /**
     * <pre>
     * 操作
     * </pre>
     *
     * <code>int32 operate = 1;</code>
     */
    public Builder setOperate(int value) {
      
      operate_ = value;
      // onChanged marks the builder as changed and notifies any parent builder; every setter and
      // clearer below calls it.
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 操作
     * </pre>
     *
     * <code>int32 operate = 1;</code>
     */
    public Builder clearOperate() {
      
      operate_ = 0;
      onChanged();
      return this;
    }

    /**
     * <pre>
     * 轮次
     * </pre>
     *
     * <code>int32 round = 2;</code>
     */
    public int getRound() {
      return round_;
    }
    /**
     * <pre>
     * 轮次
     * </pre>
     *
     * <code>int32 round = 2;</code>
     */
    public Builder setRound(int value) {
      
      round_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 轮次
     * </pre>
     *
     * <code>int32 round = 2;</code>
     */
    public Builder clearRound() {
      
      round_ = 0;
      onChanged();
      return this;
    }

    /**
     * <code>int32 wordid = 3;</code>
     */
    public int getWordid() {
      return wordid_;
    }
    /**
     * <code>int32 wordid = 3;</code>
     */
    public Builder setWordid(int value) {
      
      wordid_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 wordid = 3;</code>
     */
    public Builder clearWordid() {
      
      wordid_ = 0;
      onChanged();
      return this;
    }

    /**
     * Like the message field, holds either a String or a ByteString and converts lazily.
     */
    private Object suggestion_ = "";
    /**
     * <pre>
     * 建议
     * </pre>
     *
     * <code>string suggestion = 4;</code>
     */
    public String getSuggestion() {
      Object ref = suggestion_;
      // Decodes bytes once and caches the String, the same as the message's getter.
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        suggestion_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 建议
     * </pre>
     *
     * <code>string suggestion = 4;</code>
     */
    public ByteString
        getSuggestionBytes() {
      Object ref = suggestion_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        suggestion_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 建议
     * </pre>
     *
     * <code>string suggestion = 4;</code>
     */
    public Builder setSuggestion(
        String value) {
      // Null is rejected; use clearSuggestion to return to the empty default.
      if (value == null) {
    throw new NullPointerException();
  }
  
      suggestion_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 建议
     * </pre>
     *
     * <code>string suggestion = 4;</code>
     */
    public Builder clearSuggestion() {
      
      // The default instance's suggestion is "", so this resets the field to empty.
      suggestion_ = getDefaultInstance().getSuggestion();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 建议
     * </pre>
     *
     * <code>string suggestion = 4;</code>
     */
    public Builder setSuggestionBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes are checked for valid UTF-8 here, so an invalid string field cannot reach a built
  // message.
  checkByteStringIsUtf8(value);
      
      suggestion_ = value;
      onChanged();
      return this;
    }

    /**
     * Same dual String/ByteString storage as suggestion_.
     */
    private Object tips_ = "";
    /**
     * <pre>
     * 提示
     * </pre>
     *
     * <code>string tips = 5;</code>
     */
    public String getTips() {
      Object ref = tips_;
      // Decodes the bytes once and caches the resulting String.
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        tips_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 提示
     * </pre>
     *
     * <code>string tips = 5;</code>
     */
    public ByteString
        getTipsBytes() {
      Object ref = tips_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        tips_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 提示
     * </pre>
     *
     * <code>string tips = 5;</code>
     */
    public Builder setTips(
        String value) {
      // Null is rejected; clearTips resets the field instead.
      if (value == null) {
    throw new NullPointerException();
  }
  
      tips_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 提示
     * </pre>
     *
     * <code>string tips = 5;</code>
     */
    public Builder clearTips() {
      
      // Resets to the default instance's value, an empty string.
      tips_ = getDefaultInstance().getTips();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 提示
     * </pre>
     *
     * <code>string tips = 5;</code>
     */
    public Builder setTipsBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 before storing them.
  checkByteStringIsUtf8(value);
      
      tips_ = value;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Replaces the builder's whole unknown-field set, unlike mergeUnknownFields, which combines
      // them.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:com.norrira.proto.TalkGuessRequest)
  }

  // @@protoc_insertion_point(class_scope:com.norrira.proto.TalkGuessRequest)
  private static final TalkGuessRequest DEFAULT_INSTANCE;
  static {
    // Built through the no-arg constructor, so every int is 0 and every string is ""; it is the
    // shared empty message returned by getDefaultInstance.
    DEFAULT_INSTANCE = new TalkGuessRequest();
  }

  public static TalkGuessRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<TalkGuessRequest>
      PARSER = new AbstractParser<TalkGuessRequest>() {
    @Override
    public TalkGuessRequest parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // All parsing funnels through here into the private stream constructor, which holds the tag
      // loop.
      return new TalkGuessRequest(input, extensionRegistry);
    }
  };

  public static Parser<TalkGuessRequest> parser() {
    // Returns the one shared parser instance, the same one every static parseFrom overload uses.
    return PARSER;
  }

  @Override
  public Parser<TalkGuessRequest> getParserForType() {
    return PARSER;
  }

  @Override
  public TalkGuessRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
