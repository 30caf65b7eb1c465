/*
 * Holds one record with an int32 code, two UTF-8 strings (background and gifbk) and three more
 * int32 values (isTopicSuit, themeid, bgtype), and converts it to and from the protobuf wire
 * format. Incoming bytes pass from the static parseFrom overloads or Builder.mergeFrom through
 * PARSER into the private stream-reading constructor. Outgoing bytes come from writeTo, whose
 * length getSerializedSize computes and caches. The message has no setters, so any change goes
 * through a Builder from newBuilder or toBuilder, and buildPartial copies the builder's values
 * into a new instance. Room supplies the descriptor and the reflective accessor table, and the
 * all-defaults DEFAULT_INSTANCE is the starting point for builders and the source of the values
 * the clear methods restore.
 */
package com.norrira.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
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
 * Protobuf type {@code com.norrira.proto.Message10034}
 */
public  final class Message10034 extends
        GeneratedMessageV3 implements
        Message10034OrBuilder {
private static final long serialVersionUID = 0L;
  // Use Message10034.newBuilder() to construct.
  private Message10034(GeneratedMessageV3.Builder<?> builder) {
        // Called from Builder.buildPartial, which then copies each field value into the new
        // instance itself.
        super(builder);
        }
/**
 * Both strings become empty and every int32 stays 0, which is the all-defaults state shared by
 * DEFAULT_INSTANCE and by the parsing constructor before it reads anything.
 */
private Message10034() {
        background_ = "";
        gifbk_ = "";
        }

@Override
@SuppressWarnings({"unused"})
  public Object newInstance(
          UnusedPrivateParameter unused) {
        return new Message10034();
        }

@Override
  public final UnknownFieldSet
  getUnknownFields() {
        return this.unknownFields;
        }
  /**
   * Reads fields until tag 0 (end of input) or an end-group tag; because it starts from this(),
   * any field absent on the wire keeps its default of 0 or the empty string.
   */
  private Message10034(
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
        // A tag packs field number and wire type as (number << 3) | type, so field 1 as a varint
        // is 8, field 2 as length-delimited is (2 << 3) | 2 = 18, field 3 is 26, and fields 4 to 6
        // as varints are 32, 40 and 48.
        int tag = input.readTag();
        switch (tag) {
        case 0:
        done = true;
        break;
        default: {
        // Any tag not listed, including a known field number with an unexpected wire type (field 1
        // arriving as tag 10, for example), is kept in unknownFields rather than dropped, and
        // code_ then stays 0; a false return means an end-group tag and stops the loop.
        if (!parseUnknownField(
        input, unknownFields, extensionRegistry, tag)) {
        done = true;
        }
        break;
        }
        case 8: {

        // A repeated field number overwrites the earlier value, so the last occurrence on the wire
        // wins; the same holds for every case below.
        code_ = input.readInt32();
        break;
        }
        case 18: {
        // Bytes that are not valid UTF-8 fail the whole parse with InvalidProtocolBufferException
        // instead of yielding a mangled string.
        String s = input.readStringRequireUtf8();

        background_ = s;
        break;
        }
        case 26: {
        String s = input.readStringRequireUtf8();

        gifbk_ = s;
        break;
        }
        case 32: {

        isTopicSuit_ = input.readInt32();
        break;
        }
        case 40: {

        themeid_ = input.readInt32();
        break;
        }
        case 48: {

        bgtype_ = input.readInt32();
        break;
        }
        }
        }
        } catch (InvalidProtocolBufferException e) {
        // The partly filled message travels with the exception, so Builder.mergeFrom can still
        // merge whatever was read before the failure.
        throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
        // Other I/O errors are rewrapped, so this constructor throws only
        // InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(
        e).setUnfinishedMessage(this);
        } finally {
        // Runs on success and on failure, so an unfinished message attached to an exception still
        // carries the unknown fields read so far.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
        }
        }
public static final Descriptors.Descriptor
  getDescriptor() {
        return Room.internal_static_roomuser_Message10034_descriptor;
        }

@Override
  public FieldAccessorTable
  internalGetFieldAccessorTable() {
        // The table is bound to this class and Builder the first time reflection asks for it, and
        // the same table is reused after that.
        return Room.internal_static_roomuser_Message10034_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
        Message10034.class, Builder.class);
        }

public static final int CODE_FIELD_NUMBER = 1;
  private int code_;
  /**
   * <code>int32 code = 1;</code>
   * @return The code.
   */
  @Override
  public int getCode() {
    return code_;
  }

  public static final int BACKGROUND_FIELD_NUMBER = 2;
  /**
   * Holds either a String or a UTF-8 ByteString: parsing stores a String, buildPartial may pass
   * either form, and the getters below swap the cached form on demand; volatile makes a swapped
   * reference visible to other threads.
   */
  private volatile Object background_;
  /**
   * <code>string background = 2;</code>
   * @return The background.
   */
  @Override
  public String getBackground() {
    // A ByteString is decoded once and replaced by the resulting String, so later calls skip the
    // decode; both forms hold the same text, so the swap changes nothing a caller can observe.
    Object ref = background_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      background_ = s;
      return s;
    }
  }
  /**
   * <code>string background = 2;</code>
   * @return The bytes for background.
   */
  @Override
  public ByteString
      getBackgroundBytes() {
    // The reverse swap caches the encoded bytes, and a later getBackground call decodes them back
    // again, so alternating calls keep converting.
    Object ref = background_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      background_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int GIFBK_FIELD_NUMBER = 3;
  /**
   * Uses the same String-or-ByteString scheme as background_.
   */
  private volatile Object gifbk_;
  /**
   * <code>string gifbk = 3;</code>
   * @return The gifbk.
   */
  @Override
  public String getGifbk() {
    Object ref = gifbk_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      gifbk_ = s;
      return s;
    }
  }
  /**
   * <code>string gifbk = 3;</code>
   * @return The bytes for gifbk.
   */
  @Override
  public ByteString
      getGifbkBytes() {
    Object ref = gifbk_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      gifbk_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ISTOPICSUIT_FIELD_NUMBER = 4;
  private int isTopicSuit_;
  /**
   * <code>int32 isTopicSuit = 4;</code>
   * @return The isTopicSuit.
   */
  @Override
  public int getIsTopicSuit() {
    return isTopicSuit_;
  }

  public static final int THEMEID_FIELD_NUMBER = 5;
  private int themeid_;
  /**
   * <code>int32 themeid = 5;</code>
   * @return The themeid.
   */
  @Override
  public int getThemeid() {
    return themeid_;
  }

  public static final int BGTYPE_FIELD_NUMBER = 6;
  private int bgtype_;
  /**
   * <pre>
   *主题背景类型
   * </pre>
   *
   * <code>int32 bgtype = 6;</code>
   * @return The bgtype.
   */
  @Override
  public int getBgtype() {
    return bgtype_;
  }

  /**
   * -1 means not yet checked. The type has no required fields, so the first call stores 1 and
   * returns true.
   */
  private byte memoizedIsInitialized = -1;
@Override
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

@Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Scalars equal to their default are not written, so a zero code costs no bytes and still
    // reads back as 0; fields go out in field-number order.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    // isStringEmpty and writeString accept either stored form, so no String/ByteString conversion
    // is forced here.
    if (!GeneratedMessageV3.isStringEmpty(background_)) {
      GeneratedMessageV3.writeString(output, 2, background_);
    }
    if (!GeneratedMessageV3.isStringEmpty(gifbk_)) {
      GeneratedMessageV3.writeString(output, 3, gifbk_);
    }
    if (isTopicSuit_ != 0) {
      output.writeInt32(4, isTopicSuit_);
    }
    if (themeid_ != 0) {
      output.writeInt32(5, themeid_);
    }
    if (bgtype_ != 0) {
      output.writeInt32(6, bgtype_);
    }
    // Unknown fields kept from parsing are written after the known ones, so re-serializing
    // preserves data this type does not model.
    unknownFields.writeTo(output);
  }

@Override
  public int getSerializedSize() {
    // -1 means not yet computed. The cached size stays valid because the only later changes to a
    // message are the String/ByteString swaps, which leave the encoded bytes unchanged.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (code_ != 0) {
      // Each term counts tag and value bytes: code = 150 takes 1 tag byte plus a 2-byte varint, 3
      // in total, while a negative int32 is sign-extended to a 10-byte varint, 11 in total.
      size += CodedOutputStream
        .computeInt32Size(1, code_);
    }
    if (!GeneratedMessageV3.isStringEmpty(background_)) {
      // Covers tag, length prefix and UTF-8 bytes, under the same condition writeTo uses to decide
      // whether the field is written.
      size += GeneratedMessageV3.computeStringSize(2, background_);
    }
    if (!GeneratedMessageV3.isStringEmpty(gifbk_)) {
      size += GeneratedMessageV3.computeStringSize(3, gifbk_);
    }
    if (isTopicSuit_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(4, isTopicSuit_);
    }
    if (themeid_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(5, themeid_);
    }
    if (bgtype_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(6, bgtype_);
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
    if (!(obj instanceof Message10034)) {
      // Objects of another type go to the superclass comparison instead of returning false
      // outright.
      return super.equals(obj);
    }
    Message10034 other = (Message10034) obj;

    // Strings are compared through the getters, so a String and a ByteString holding the same text
    // count as equal.
    if (getCode()
        != other.getCode()) return false;
    if (!getBackground()
        .equals(other.getBackground())) return false;
    if (!getGifbk()
        .equals(other.getGifbk())) return false;
    if (getIsTopicSuit()
        != other.getIsTopicSuit()) return false;
    if (getThemeid()
        != other.getThemeid()) return false;
    if (getBgtype()
        != other.getBgtype()) return false;
    // Unknown fields take part too, so two messages that differ only in unrecognized data are not
    // equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

@Override
  public int hashCode() {
    // 0 means not yet computed, so a hash that happens to come out as 0 is recomputed on every
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // The descriptor hash seeds the value, and each field mixes in its field number before its
    // value, so the same value in different fields contributes differently; going through the
    // getters keeps the result consistent with equals.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + CODE_FIELD_NUMBER;
    hash = (53 * hash) + getCode();
    hash = (37 * hash) + BACKGROUND_FIELD_NUMBER;
    hash = (53 * hash) + getBackground().hashCode();
    hash = (37 * hash) + GIFBK_FIELD_NUMBER;
    hash = (53 * hash) + getGifbk().hashCode();
    hash = (37 * hash) + ISTOPICSUIT_FIELD_NUMBER;
    hash = (53 * hash) + getIsTopicSuit();
    hash = (37 * hash) + THEMEID_FIELD_NUMBER;
    hash = (53 * hash) + getThemeid();
    hash = (37 * hash) + BGTYPE_FIELD_NUMBER;
    hash = (53 * hash) + getBgtype();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static Message10034 parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
    // Every byte-based overload delegates to PARSER, whose parseFrom adds an initialization check
    // to parsePartialFrom; for this type that check always passes.
    return PARSER.parseFrom(data);
  }
  public static Message10034 parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Message10034 parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Message10034 parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Message10034 parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Message10034 parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Message10034 parseFrom(InputStream input)
          throws IOException {
    // The stream overloads go through parseWithIOException, so plain I/O failures reach the caller
    // as IOException rather than InvalidProtocolBufferException.
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static Message10034 parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static Message10034 parseDelimitedFrom(InputStream input)
          throws IOException {
    // Expects a varint length prefix before the message bytes, as writeDelimitedTo produces, so
    // several messages can follow one another on one stream.
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }
  public static Message10034 parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static Message10034 parseFrom(
          CodedInputStream input)
          throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static Message10034 parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

@Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starting from the default instance means toBuilder returns a fresh Builder with no merge.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Message10034 prototype) {
    // Goes through mergeFrom, so only the prototype's non-default fields and its unknown fields
    // reach the builder.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Merging the shared empty instance would add nothing, so that merge is skipped.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // A builder with a parent notifies that parent through onChanged whenever one of its setters
    // runs.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.norrira.proto.Message10034}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      Message10034OrBuilder {
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Room.internal_static_roomuser_Message10034_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Room.internal_static_roomuser_Message10034_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Message10034.class, Builder.class);
  }

  // Construct using com.norrira.proto.Message10034.newBuilder()
  private Builder() {
    maybeForceBuilderInitialization();
  }

  private Builder(
      BuilderParent parent) {
    super(parent);
    maybeForceBuilderInitialization();
  }
  private void maybeForceBuilderInitialization() {
    // There are no message-typed fields, so nothing needs creating even when
    // alwaysUseFieldBuilders is set.
    if (GeneratedMessageV3
            .alwaysUseFieldBuilders) {
    }
  }
  @Override
  public Builder clear() {
    // super.clear runs first so the inherited unknown fields are reset as well; the values below
    // match the no-arg message constructor.
    super.clear();
    code_ = 0;

    background_ = "";

    gifbk_ = "";

    isTopicSuit_ = 0;

    themeid_ = 0;

    bgtype_ = 0;

    return this;
  }

  @Override
  public Descriptors.Descriptor
      getDescriptorForType() {
    return Room.internal_static_roomuser_Message10034_descriptor;
  }

  @Override
  public Message10034 getDefaultInstanceForType() {
    return Message10034.getDefaultInstance();
  }

  @Override
  public Message10034 build() {
    // Message10034.isInitialized always returns true, so this check never throws and build returns
    // the same result as buildPartial.
    Message10034 result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public Message10034 buildPartial() {
    // Values are copied by reference, with strings in whichever String or ByteString form the
    // builder holds, so later swaps in the message's getters do not touch the builder.
    Message10034 result = new Message10034(this);
    result.code_ = code_;
    result.background_ = background_;
    result.gifbk_ = gifbk_;
    result.isTopicSuit_ = isTopicSuit_;
    result.themeid_ = themeid_;
    result.bgtype_ = bgtype_;
    onBuilt();
    return result;
  }

  /**
   * This override and the reflective ones below only forward to the superclass, narrowing the
   * return type to Builder for chaining.
   */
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
    // Another Message10034 takes the typed path below; any other message goes through the
    // superclass's field-by-field merge.
    if (other instanceof Message10034) {
      return mergeFrom((Message10034)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public Builder mergeFrom(Message10034 other) {
    // Merging the shared empty instance changes nothing, so it returns at once.
    if (other == Message10034.getDefaultInstance()) return this;
    // Only non-default values overwrite. Merging code 0 and themeid 7 into a builder holding code
    // 5 and themeid 2 gives code 5 and themeid 7, so merging can never reset a field to 0 or to
    // the empty string.
    if (other.getCode() != 0) {
      setCode(other.getCode());
    }
    if (!other.getBackground().isEmpty()) {
      // The raw field is taken, so other's String or ByteString form is shared as it is, with no
      // further conversion.
      background_ = other.background_;
      onChanged();
    }
    if (!other.getGifbk().isEmpty()) {
      gifbk_ = other.gifbk_;
      onChanged();
    }
    if (other.getIsTopicSuit() != 0) {
      setIsTopicSuit(other.getIsTopicSuit());
    }
    if (other.getThemeid() != 0) {
      setThemeid(other.getThemeid());
    }
    if (other.getBgtype() != 0) {
      setBgtype(other.getBgtype());
    }
    // Unknown fields are combined, not replaced, so entries from both sides are kept.
    this.mergeUnknownFields(other.unknownFields);
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // With no required fields, a builder is complete in any state.
    return true;
  }

  @Override
  public Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    Message10034 parsedMessage = null;
    try {
      // Parses into a separate message first, then merges it with the rules of
      // mergeFrom(Message10034), so empty or zero values on the wire do not clear what the builder
      // already holds.
      parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // On failure the partly read message is still merged in the finally block, and the
      // exception, unwrapped to its IOException cause when it has one, is rethrown; the builder
      // keeps every field read before the error.
      parsedMessage = (Message10034) e.getUnfinishedMessage();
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
   * @return The code.
   */
  @Override
  public int getCode() {
    return code_;
  }
  /**
   * <code>int32 code = 1;</code>
   * @param value The code to set.
   * @return This builder for chaining.
   */
  public Builder clearCode() {
    code_ = 0;
    // Each clear and set method calls onChanged, so the cached message state and any parent
    // builder learn of the edit.
    onChanged();
    return this;
  }

  public Builder setCode(int value) {
    
    // Any int32 is accepted, including 0, but a 0 is left out by writeTo and ignored when merged
    // from another message.
    code_ = value;
    onChanged();
    return this;
  }

  /**
   * Uses the same String-or-ByteString scheme as the message field but without volatile, and it
   * starts as the empty string to match the message default.
   */
  private Object background_ = "";
  /**
   * <code>string background = 2;</code>
   * @return The background.
   */
  public String getBackground() {
    // A ByteString set by setBackgroundBytes or copied in by mergeFrom is decoded here, and the
    // String replaces it.
    Object ref = background_;
    if (!(ref instanceof String)) {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      background_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>string background = 2;</code>
   * @return The bytes for background.
   */
  public ByteString
      getBackgroundBytes() {
    Object ref = background_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      background_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>string background = 2;</code>
   * @param value The background to set.
   * @return This builder for chaining.
   */
  public Builder setBackground(
      String value) {
    // Rejecting null keeps background_ a non-null String or ByteString, so the casts in both
    // getters hold.
    if (value == null) {
    throw new NullPointerException();
  }
  
    background_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>string background = 2;</code>
   * @return This builder for chaining.
   */
  public Builder clearBackground() {
    
    // Restores the default instance's value, which is the empty string set by the no-arg
    // constructor.
    background_ = getDefaultInstance().getBackground();
    onChanged();
    return this;
  }
  /**
   * <code>string background = 2;</code>
   * @param value The bytes for background to set.
   * @return This builder for chaining.
   */
  public Builder setBackgroundBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected here, the same rule the parser enforces with
  // readStringRequireUtf8.
  checkByteStringIsUtf8(value);
    
    background_ = value;
    onChanged();
    return this;
  }

  /**
   * Uses the same scheme and rules as background_ in this builder.
   */
  private Object gifbk_ = "";
  /**
   * <code>string gifbk = 3;</code>
   * @return The gifbk.
   */
  public String getGifbk() {
    Object ref = gifbk_;
    if (!(ref instanceof String)) {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      gifbk_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>string gifbk = 3;</code>
   * @return The bytes for gifbk.
   */
  public ByteString
      getGifbkBytes() {
    Object ref = gifbk_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      gifbk_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>string gifbk = 3;</code>
   * @param value The gifbk to set.
   * @return This builder for chaining.
   */
  public Builder setGifbk(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    gifbk_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>string gifbk = 3;</code>
   * @return This builder for chaining.
   */
  public Builder clearGifbk() {
    
    gifbk_ = getDefaultInstance().getGifbk();
    onChanged();
    return this;
  }
  /**
   * <code>string gifbk = 3;</code>
   * @param value The bytes for gifbk to set.
   * @return This builder for chaining.
   */
  public Builder setGifbkBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Uses the same UTF-8 check as setBackgroundBytes.
  checkByteStringIsUtf8(value);
    
    gifbk_ = value;
    onChanged();
    return this;
  }

  private int isTopicSuit_ ;
  /**
   * <code>int32 isTopicSuit = 4;</code>
   * @return The isTopicSuit.
   */
  @Override
  public int getIsTopicSuit() {
    return isTopicSuit_;
  }
  /**
   * <code>int32 isTopicSuit = 4;</code>
   * @param value The isTopicSuit to set.
   * @return This builder for chaining.
   */
  public Builder clearIsTopicSuit() {
    isTopicSuit_ = 0;
    onChanged();
    return this;
  }

  public Builder setIsTopicSuit(int value) {
    
    isTopicSuit_ = value;
    onChanged();
    return this;
  }

  private int themeid_ ;
  /**
   * <code>int32 themeid = 5;</code>
   * @return The themeid.
   */
  @Override
  public int getThemeid() {
    return themeid_;
  }
  /**
   * <code>int32 themeid = 5;</code>
   * @param value The themeid to set.
   * @return This builder for chaining.
   */
  public Builder clearThemeid() {
    themeid_ = 0;
    onChanged();
    return this;
  }

  public Builder setThemeid(int value) {
    
    themeid_ = value;
    onChanged();
    return this;
  }

  private int bgtype_ ;
  /**
   * <pre>
   *主题背景类型
   * </pre>
   *
   * <code>int32 bgtype = 6;</code>
   * @return The bgtype.
   */
  @Override
  public int getBgtype() {
    return bgtype_;
  }
  /**
   * <pre>
   *主题背景类型
   * </pre>
   *
   * <code>int32 bgtype = 6;</code>
   * @param value The bgtype to set.
   * @return This builder for chaining.
   */
  public Builder clearBgtype() {
    bgtype_ = 0;
    onChanged();
    return this;
  }

  public Builder setBgtype(int value) {
    
    // No range is enforced, so any int32 is stored as given and only a nonzero value is written
    // out.
    bgtype_ = value;
    onChanged();
    return this;
  }

@Override
  public final Builder setUnknownFields(
  final UnknownFieldSet unknownFields) {
    // Both overrides only forward to the superclass; mergeFrom(Message10034) relies on
    // mergeUnknownFields to combine the two unknown-field sets.
    return super.setUnknownFields(unknownFields);
  }

@Override
  public final Builder mergeUnknownFields(
  final UnknownFieldSet unknownFields) {
    return super.mergeUnknownFields(unknownFields);
  }

  }

  private static final Message10034 DEFAULT_INSTANCE;
  static {
    // Created once in the static initializer with every field at its default, and shared by
    // getDefaultInstance, newBuilder, toBuilder and the clear methods for strings.
    DEFAULT_INSTANCE = new Message10034();
  }

  public static Message10034 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<Message10034>
    PARSER = new AbstractParser<Message10034>() {
    @Override
    public Message10034 parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
      // Each parse creates a new message through the private stream-reading constructor, which
      // reports failures with the partly read message attached.
      return new Message10034(input, extensionRegistry);
    }
  };

  public static Parser<Message10034> parser() {
    return PARSER;
  }

  @Override
  public Parser<Message10034> getParserForType() {
    return PARSER;
  }

@Override
  public Message10034 getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
