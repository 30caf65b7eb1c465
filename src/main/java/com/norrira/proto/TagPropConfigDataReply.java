/*
 * Holds a read-only protobuf message with an int config type, two UTF-8 text fields and a repeated
 * list of TagPropConfigListDetailReply messages, together with a mutable Builder that assembles
 * it. Wire data comes in through the static parseFrom overloads, which all go through PARSER into
 * the private stream constructor; programmatic values go through Builder setters and then build or
 * buildPartial. Both text fields are stored as Object and switch lazily between String and
 * ByteString, caching whichever form was last asked for. Inside the Builder, the repeated field
 * lives either in a plain list guarded by bit 0 of bitField0_ or, once nested builders are needed,
 * in a RepeatedFieldBuilderV3, and every list accessor first checks which of the two is active.
 * Serialization leaves out zero and empty scalars, and the serialized size and the hash code are
 * both memoized.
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Instances are created only by the private constructors, which are reached through PARSER,
 * Builder.buildPartial and DEFAULT_INSTANCE; callers read values through the getters declared by
 * TagPropConfigDataReplyOrBuilder.
 */
public final class TagPropConfigDataReply extends GeneratedMessageV3 implements TagPropConfigDataReplyOrBuilder {
  private static final long serialVersionUID = 0L;

  public static final int CONFIGTYPE_FIELD_NUMBER = 1;
  /**
   * Zero is the default value, and writeTo leaves it out of the output.
   */
  private int configType_;

  public static final int TAGENNAME_FIELD_NUMBER = 2;
  /**
   * Holds either a String or a ByteString of the same text; the getters convert between the two
   * and store the result back, and volatile makes that swap visible to other threads. A race
   * between threads only repeats the conversion.
   */
  private volatile Object tagEnName_;

  public static final int TAGARBNAME_FIELD_NUMBER = 3;
  /**
   * Same dual String/ByteString storage and caching as tagEnName_.
   */
  private volatile Object tagArbName_;

  public static final int PROPCONFS_FIELD_NUMBER = 4;
  /**
   * After parsing or building, this is either the shared empty list or an unmodifiable list, so a
   * list returned by the getters cannot change the message.
   */
  private List<TagPropConfigListDetailReply> propConfs_;

  /**
   * -1 means not yet checked, 1 means initialized and 0 means not; the message has no required
   * fields, so only 1 is ever stored.
   */
  private byte memoizedIsInitialized = -1;

  /**
   * Used by buildPartial, which copies the declared field values into the new object after this
   * returns.
   */
  private TagPropConfigDataReply(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Sets empty defaults so that absent fields read as "" and as an empty list, never null;
   * DEFAULT_INSTANCE and the parsing constructor both start from here.
   */
  private TagPropConfigDataReply() {
    tagEnName_ = "";
    tagArbName_ = "";
    propConfs_ = Collections.emptyList();
  }

  /**
   * Called by the protobuf runtime when it needs a blank instance; it returns one with only the
   * default values.
   */
  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(UnusedPrivateParameter unused) {
    return new TagPropConfigDataReply();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  // Reads fields from the wire; unrecognised tags are kept as unknown fields.
  private TagPropConfigDataReply(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs the default constructor first so any field missing from the input keeps its default.
    this();
    // The registry is checked before any bytes are read, so a null registry fails without
    // consuming input.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0 records whether propConfs_ has already been replaced by a fresh ArrayList during this
    // parse, because the default empty list cannot be added to.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        // A tag is (field number << 3) | wire type: 8 is field 1 as a varint; 18, 26 and 34 are
        // fields 2, 3 and 4 as length-delimited; 0 marks the end of input.
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8: {

            // If field 1 occurs more than once, each read overwrites the last, so the final value
            // wins.
            configType_ = input.readInt32();
            break;
          }
          case 18: {
            // readStringRequireUtf8 throws InvalidProtocolBufferException on invalid UTF-8, so
            // malformed text aborts the whole parse instead of being stored.
            String s = input.readStringRequireUtf8();

            tagEnName_ = s;
            break;
          }
          case 26: {
            String s = input.readStringRequireUtf8();

            tagArbName_ = s;
            break;
          }
          case 34: {
            // The list is created only when the first field-4 element arrives, so a message with
            // no elements keeps the shared empty list.
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              propConfs_ = new ArrayList<TagPropConfigListDetailReply>();
              mutable_bitField0_ |= 0x00000001;
            }
            // Each field-4 record appends one element in wire order, and the nested message is
            // parsed with the same extension registry.
            propConfs_.add(
                input.readMessage(TagPropConfigListDetailReply.parser(), extensionRegistry));
            break;
          }
          default: {
            // A false return from parseUnknownField ends the loop the same way tag 0 does;
            // otherwise the field's bytes are kept in unknownFields so writeTo can emit them
            // again.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches this partly filled object to the exception so that Builder.mergeFrom can still
      // merge whatever was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O errors are wrapped, so this constructor only ever throws
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // The finally block runs on both success and failure, so even the partial message handed out
      // through an exception has an unmodifiable list and built unknown fields.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        propConfs_ = Collections.unmodifiableList(propConfs_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return Api.internal_static_roomWebApi_TagPropConfigDataReply_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the reflective accessors to this class and to Builder
    // on the first call; later calls return the table that is already set up.
    return Api.internal_static_roomWebApi_TagPropConfigDataReply_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            TagPropConfigDataReply.class, Builder.class);
  }

  @Override
  public int getConfigType() {
    return configType_;
  }

  @Override
  public String getTagEnName() {
    // Parsing stores a String directly, so the ByteString branch is reached only after
    // getTagEnNameBytes or a Builder setTagEnNameBytes; the bytes are decoded once and the String
    // is cached.
    Object ref = tagEnName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      tagEnName_ = s;
      return s;
    }
  }

  @Override
  public ByteString getTagEnNameBytes() {
    // This is the reverse conversion: the UTF-8 bytes are encoded once and cached, so the stored
    // form follows whichever getter was called last while both forms stay equal.
    Object ref = tagEnName_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      tagEnName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  @Override
  public String getTagArbName() {
    // Uses the same decode-and-cache path as getTagEnName.
    Object ref = tagArbName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      tagArbName_ = s;
      return s;
    }
  }

  @Override
  public ByteString getTagArbNameBytes() {
    // Uses the same encode-and-cache path as getTagEnNameBytes.
    Object ref = tagArbName_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      tagArbName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  @Override
  public List<TagPropConfigListDetailReply> getPropConfsList() {
    // Returns the stored list itself without copying; it is unmodifiable or empty, as noted on the
    // field.
    return propConfs_;
  }

  @Override
  public List<? extends TagPropConfigListDetailReplyOrBuilder>
      getPropConfsOrBuilderList() {
    // Returns the same list, typed through the OrBuilder interface; the wildcard allows this
    // without a copy.
    return propConfs_;
  }

  @Override
  public int getPropConfsCount() {
    return propConfs_.size();
  }

  @Override
  public TagPropConfigListDetailReply getPropConfs(int index) {
    // Throws IndexOutOfBoundsException for any index outside 0 to getPropConfsCount() - 1.
    return propConfs_.get(index);
  }

  @Override
  public TagPropConfigListDetailReplyOrBuilder getPropConfsOrBuilder(
      int index) {
    return propConfs_.get(index);
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    // There are no required fields to verify, so the first call records 1 and every later call
    // returns early.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Following proto3 rules, zero is not written, and a reader sees an absent field as 0, so a
    // round trip gives the same value.
    if (configType_ != 0) {
      output.writeInt32(1, configType_);
    }
    // isStringEmpty accepts both the String and the ByteString form, so an empty name is skipped
    // whichever form is stored.
    if (!isStringEmpty(tagEnName_)) {
      writeString(output, 2, tagEnName_);
    }
    if (!isStringEmpty(tagArbName_)) {
      writeString(output, 3, tagArbName_);
    }
    // Each element is written as its own field-4 record in list order, which is exactly how the
    // parsing constructor rebuilds the list.
    for (int i = 0; i < propConfs_.size(); i++) {
      output.writeMessage(4, propConfs_.get(i));
    }
    // Unknown fields are written last, so data this class does not recognise survives a
    // parse-then-write cycle.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet; the message does not change after it is built,
    // so the cached value stays valid.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (configType_ != 0) {
      // This is one tag byte plus the varint length: configType_ = 5 gives 1 + 1 = 2 bytes, while
      // -1 gives 1 + 10 = 11, because negative int32 values are sign-extended to 10 bytes.
      size += CodedOutputStream
        .computeInt32Size(1, configType_);
    }
    if (!isStringEmpty(tagEnName_)) {
      size += computeStringSize(2, tagEnName_);
    }
    if (!isStringEmpty(tagArbName_)) {
      size += computeStringSize(3, tagArbName_);
    }
    // Each element adds its tag, a length prefix and the nested message's own size, matching what
    // writeMessage emits.
    for (int i = 0; i < propConfs_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(4, propConfs_.get(i));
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
    if (!(obj instanceof TagPropConfigDataReply)) {
      // An object that is not this message type is passed to the superclass comparison.
      return super.equals(obj);
    }
    TagPropConfigDataReply other = (TagPropConfigDataReply) obj;

    if (getConfigType()
        != other.getConfigType()) {
      return false;
    }
    // Comparing through the getters compares decoded text, so a String and a ByteString holding
    // the same text count as equal.
    if (!getTagEnName()
        .equals(other.getTagEnName())) {
      return false;
    }
    if (!getTagArbName()
        .equals(other.getTagArbName())) {
      return false;
    }
    // List equality compares element by element and depends on order.
    if (!getPropConfsList()
        .equals(other.getPropConfsList())) {
      return false;
    }
    // Unknown fields also count, so two messages that differ only in unrecognised data are not
    // equal.
    if (!unknownFields.equals(other.unknownFields)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed; a hash that really is 0 is simply recomputed on each call, which
    // is still correct.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Each field mixes in its number times 37 and then its value times 53; the descriptor is mixed
    // in first, so equal values in different message types hash differently.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + CONFIGTYPE_FIELD_NUMBER;
    hash = (53 * hash) + getConfigType();
    hash = (37 * hash) + TAGENNAME_FIELD_NUMBER;
    hash = (53 * hash) + getTagEnName().hashCode();
    hash = (37 * hash) + TAGARBNAME_FIELD_NUMBER;
    hash = (53 * hash) + getTagArbName().hashCode();
    // An empty list adds nothing, which keeps the hash consistent with equals, where two empty
    // lists compare equal.
    if (getPropConfsCount() > 0) {
      hash = (37 * hash) + PROPCONFS_FIELD_NUMBER;
      hash = (53 * hash) + getPropConfsList().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static TagPropConfigDataReply parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Every byte-based overload goes through PARSER and reports bad input as
    // InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }
  public static TagPropConfigDataReply parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TagPropConfigDataReply parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TagPropConfigDataReply parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TagPropConfigDataReply parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TagPropConfigDataReply parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TagPropConfigDataReply parseFrom(InputStream input)
      throws IOException {
    // Stream-based overloads go through parseWithIOException, which lets a plain IOException from
    // the stream pass through unwrapped.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static TagPropConfigDataReply parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static TagPropConfigDataReply parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix and then exactly that many bytes, so several messages can be
    // read one after another from one stream; it returns null if the stream is already at its end.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static TagPropConfigDataReply parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static TagPropConfigDataReply parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static TagPropConfigDataReply parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // toBuilder on the default instance gives a fresh, empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TagPropConfigDataReply prototype) {
    // Copies only the prototype's non-default values, following the rules of
    // mergeFrom(TagPropConfigDataReply).
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so the merge is skipped for it.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // A builder with a parent reports its changes to that parent, which is how it is used when
    // nested inside another message's builder.
    Builder builder = new Builder(parent);
    return builder;
  }

  /**
   * Keeps its own copy of each field; bit 0 of bitField0_ set means propConfs_ is a private
   * ArrayList that the builder may change in place, and clear means it may be shared with a built
   * message.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements

      TagPropConfigDataReplyOrBuilder {

    public static final Descriptors.Descriptor
        getDescriptor() {
      return Api.internal_static_roomWebApi_TagPropConfigDataReply_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Api.internal_static_roomWebApi_TagPropConfigDataReply_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              TagPropConfigDataReply.class, Builder.class);
    }

    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * When the runtime's alwaysUseFieldBuilders flag is set, the repeated field switches to its
     * field builder right away instead of on first use.
     */
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        getPropConfsFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      // Restores every default; the list either drops back to the shared empty list with its
      // ownership bit cleared, or the field builder is emptied in place.
      super.clear();
      configType_ = 0;

      tagEnName_ = "";

      tagArbName_ = "";

      if (propConfsBuilder_ == null) {
        propConfs_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        propConfsBuilder_.clear();
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Api.internal_static_roomWebApi_TagPropConfigDataReply_descriptor;
    }

    @Override
    public TagPropConfigDataReply getDefaultInstanceForType() {
      return TagPropConfigDataReply.getDefaultInstance();
    }

    @Override
    public TagPropConfigDataReply build() {
      // isInitialized on this message returns true, so build cannot throw for missing fields here.
      TagPropConfigDataReply result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public TagPropConfigDataReply buildPartial() {
      TagPropConfigDataReply result = new TagPropConfigDataReply(this);
      result.configType_ = configType_;
      result.tagEnName_ = tagEnName_;
      result.tagArbName_ = tagArbName_;
      // When the builder owns a mutable list, the list is sealed as unmodifiable and handed to the
      // result, and the ownership bit is cleared so that the next builder edit copies it first and
      // leaves the built message untouched.
      if (propConfsBuilder_ == null) {
        if (((bitField0_ & 0x00000001) != 0)) {
          propConfs_ = Collections.unmodifiableList(propConfs_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.propConfs_ = propConfs_;
      } else {
        result.propConfs_ = propConfsBuilder_.build();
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
      // A message of any other type falls back to the superclass's reflective merge.
      if (other instanceof TagPropConfigDataReply) {
        return mergeFrom((TagPropConfigDataReply)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(TagPropConfigDataReply other) {
      // Identity check shortcut: the default instance holds only defaults, so merging it changes
      // nothing.
      if (other == TagPropConfigDataReply.getDefaultInstance()) return this;
      // Merging follows proto3 rules: scalars and strings are taken from other only when they are
      // non-default, and repeated elements are appended.
      if (other.getConfigType() != 0) {
        setConfigType(other.getConfigType());
      }
      if (!other.getTagEnName().isEmpty()) {
        // Copies the stored form, String or ByteString, as it is, so no conversion happens during
        // the merge.
        tagEnName_ = other.tagEnName_;
        onChanged();
      }
      if (!other.getTagArbName().isEmpty()) {
        tagArbName_ = other.tagArbName_;
        onChanged();
      }
      if (propConfsBuilder_ == null) {
        if (!other.propConfs_.isEmpty()) {
          // An empty builder list simply shares other's unmodifiable list with the bit cleared;
          // for example, after merging two elements, adding a third first copies them into a new
          // ArrayList.
          if (propConfs_.isEmpty()) {
            propConfs_ = other.propConfs_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensurePropConfsIsMutable();
            propConfs_.addAll(other.propConfs_);
          }
          onChanged();
        }
      } else {
        if (!other.propConfs_.isEmpty()) {
          // An empty field builder is disposed of and replaced by the shared list, and it is
          // created again only if alwaysUseFieldBuilders is set.
          if (propConfsBuilder_.isEmpty()) {
            propConfsBuilder_.dispose();
            propConfsBuilder_ = null;
            propConfs_ = other.propConfs_;
            bitField0_ = (bitField0_ & ~0x00000001);
            propConfsBuilder_ =
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getPropConfsFieldBuilder() : null;
          } else {
            propConfsBuilder_.addAllMessages(other.propConfs_);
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

    // Merges whatever was parsed, even when parsing fails part way.
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      TagPropConfigDataReply parsedMessage = null;
      try {
        // parsePartialFrom does not check isInitialized, so any well-formed input is accepted.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On failure, the unfinished message is merged in the finally block before the exception
        // leaves; unwrapIOException rethrows the underlying IOException when one caused the
        // failure.
        parsedMessage = (TagPropConfigDataReply) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Only bit 0 is used, marking ownership of the mutable propConfs_ list.
     */
    private int bitField0_;

    private int configType_ ;
    @Override
    public int getConfigType() {
      return configType_;
    }
    /**
     * Any int is accepted, including 0, which writeTo then leaves out.
     */
    public Builder setConfigType(int value) {
      
      configType_ = value;
      onChanged();
      return this;
    }
    public Builder clearConfigType() {
      
      configType_ = 0;
      onChanged();
      return this;
    }

    private Object tagEnName_ = "";
    @Override
    public String getTagEnName() {
      Object ref = tagEnName_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        tagEnName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    @Override
    public ByteString
        getTagEnNameBytes() {
      Object ref = tagEnName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        tagEnName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setTagEnName(
        String value) {
      // Null is rejected; to reset the field, call clearTagEnName instead.
      if (value == null) {
    throw new NullPointerException();
  }
  
      tagEnName_ = value;
      onChanged();
      return this;
    }
    public Builder clearTagEnName() {
      
      // Resets to the default instance's value, which is the empty string.
      tagEnName_ = getDefaultInstance().getTagEnName();
      onChanged();
      return this;
    }
    public Builder setTagEnNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // checkByteStringIsUtf8 throws IllegalArgumentException for invalid UTF-8, so the stored bytes
  // can always be decoded by getTagEnName.
  checkByteStringIsUtf8(value);
      
      tagEnName_ = value;
      onChanged();
      return this;
    }

    private Object tagArbName_ = "";
    @Override
    public String getTagArbName() {
      Object ref = tagArbName_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        tagArbName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    @Override
    public ByteString
        getTagArbNameBytes() {
      Object ref = tagArbName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        tagArbName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setTagArbName(
        String value) {
      // Same null rule as setTagEnName.
      if (value == null) {
    throw new NullPointerException();
  }
  
      tagArbName_ = value;
      onChanged();
      return this;
    }
    public Builder clearTagArbName() {
      
      tagArbName_ = getDefaultInstance().getTagArbName();
      onChanged();
      return this;
    }
    public Builder setTagArbNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as setTagEnNameBytes.
  checkByteStringIsUtf8(value);
      
      tagArbName_ = value;
      onChanged();
      return this;
    }

    private List<TagPropConfigListDetailReply> propConfs_ =
      Collections.emptyList();
    /**
     * Copy-on-write: the first mutation copies the current list, which may be shared or
     * unmodifiable, into a new ArrayList and sets the bit; later calls reuse that copy.
     */
    private void ensurePropConfsIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        propConfs_ = new ArrayList<TagPropConfigListDetailReply>(propConfs_);
        bitField0_ |= 0x00000001;
       }
    }

    /**
     * This stays null until getPropConfsFieldBuilder runs; after that it owns the elements and
     * propConfs_ is null, which is why every list accessor branches on it.
     */
    private RepeatedFieldBuilderV3<
        TagPropConfigListDetailReply, TagPropConfigListDetailReply.Builder, TagPropConfigListDetailReplyOrBuilder> propConfsBuilder_;

    @Override
    public List<TagPropConfigListDetailReply> getPropConfsList() {
      if (propConfsBuilder_ == null) {
        // The list is wrapped read-only so callers cannot change it without going through
        // ensurePropConfsIsMutable.
        return Collections.unmodifiableList(propConfs_);
      } else {
        return propConfsBuilder_.getMessageList();
      }
    }
    @Override
    public int getPropConfsCount() {
      if (propConfsBuilder_ == null) {
        return propConfs_.size();
      } else {
        return propConfsBuilder_.getCount();
      }
    }
    @Override
    public TagPropConfigListDetailReply getPropConfs(int index) {
      if (propConfsBuilder_ == null) {
        return propConfs_.get(index);
      } else {
        return propConfsBuilder_.getMessage(index);
      }
    }
    public Builder setPropConfs(
        int index, TagPropConfigListDetailReply value) {
      if (propConfsBuilder_ == null) {
        // In list mode the null check happens here; in field-builder mode the value goes straight
        // to setMessage.
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePropConfsIsMutable();
        propConfs_.set(index, value);
        onChanged();
      } else {
        propConfsBuilder_.setMessage(index, value);
      }
      return this;
    }
    public Builder setPropConfs(
        int index, TagPropConfigListDetailReply.Builder builderForValue) {
      if (propConfsBuilder_ == null) {
        ensurePropConfsIsMutable();
        // build() takes a snapshot, so later changes to builderForValue do not show up in this
        // list.
        propConfs_.set(index, builderForValue.build());
        onChanged();
      } else {
        propConfsBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    public Builder addPropConfs(TagPropConfigListDetailReply value) {
      if (propConfsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePropConfsIsMutable();
        propConfs_.add(value);
        onChanged();
      } else {
        propConfsBuilder_.addMessage(value);
      }
      return this;
    }
    public Builder addPropConfs(
        int index, TagPropConfigListDetailReply value) {
      if (propConfsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePropConfsIsMutable();
        propConfs_.add(index, value);
        onChanged();
      } else {
        propConfsBuilder_.addMessage(index, value);
      }
      return this;
    }
    public Builder addPropConfs(
        TagPropConfigListDetailReply.Builder builderForValue) {
      if (propConfsBuilder_ == null) {
        ensurePropConfsIsMutable();
        propConfs_.add(builderForValue.build());
        onChanged();
      } else {
        propConfsBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    public Builder addPropConfs(
        int index, TagPropConfigListDetailReply.Builder builderForValue) {
      if (propConfsBuilder_ == null) {
        ensurePropConfsIsMutable();
        propConfs_.add(index, builderForValue.build());
        onChanged();
      } else {
        propConfsBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    public Builder addAllPropConfs(
        Iterable<? extends TagPropConfigListDetailReply> values) {
      if (propConfsBuilder_ == null) {
        ensurePropConfsIsMutable();
        // Appends every element of values to the owned list, in iteration order.
        AbstractMessageLite.Builder.addAll(
            values, propConfs_);
        onChanged();
      } else {
        propConfsBuilder_.addAllMessages(values);
      }
      return this;
    }
    public Builder clearPropConfs() {
      if (propConfsBuilder_ == null) {
        // Drops back to the shared empty list and gives up ownership instead of clearing a list
        // that might be shared.
        propConfs_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        propConfsBuilder_.clear();
      }
      return this;
    }
    public Builder removePropConfs(int index) {
      if (propConfsBuilder_ == null) {
        ensurePropConfsIsMutable();
        propConfs_.remove(index);
        onChanged();
      } else {
        propConfsBuilder_.remove(index);
      }
      return this;
    }
    public TagPropConfigListDetailReply.Builder getPropConfsBuilder(
        int index) {
      // Switches this builder to field-builder mode for good; edits made on the returned element
      // builder appear in the next built message.
      return getPropConfsFieldBuilder().getBuilder(index);
    }
    @Override
    public TagPropConfigListDetailReplyOrBuilder getPropConfsOrBuilder(
        int index) {
      if (propConfsBuilder_ == null) {
        return propConfs_.get(index);  } else {
        return propConfsBuilder_.getMessageOrBuilder(index);
      }
    }
    @Override
    public List<? extends TagPropConfigListDetailReplyOrBuilder>
         getPropConfsOrBuilderList() {
      if (propConfsBuilder_ != null) {
        return propConfsBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(propConfs_);
      }
    }
    public TagPropConfigListDetailReply.Builder addPropConfsBuilder() {
      // Appends a new element that starts from the default instance and returns its builder so it
      // can be edited in place.
      return getPropConfsFieldBuilder().addBuilder(
          TagPropConfigListDetailReply.getDefaultInstance());
    }
    public TagPropConfigListDetailReply.Builder addPropConfsBuilder(
        int index) {
      return getPropConfsFieldBuilder().addBuilder(
          index, TagPropConfigListDetailReply.getDefaultInstance());
    }
    public List<TagPropConfigListDetailReply.Builder>
         getPropConfsBuilderList() {
      return getPropConfsFieldBuilder().getBuilderList();
    }
    // Switches the repeated field over to a field builder on first use.
    private RepeatedFieldBuilderV3<
        TagPropConfigListDetailReply, TagPropConfigListDetailReply.Builder, TagPropConfigListDetailReplyOrBuilder>
        getPropConfsFieldBuilder() {
      if (propConfsBuilder_ == null) {
        // Passes the current list, whether this builder owns it, the parent used for change
        // notifications and the clean state; propConfs_ is then nulled so no path can read the
        // stale list.
        propConfsBuilder_ = new RepeatedFieldBuilderV3<
            TagPropConfigListDetailReply, TagPropConfigListDetailReply.Builder, TagPropConfigListDetailReplyOrBuilder>(
                propConfs_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        propConfs_ = null;
      }
      return propConfsBuilder_;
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

  private static final TagPropConfigDataReply DEFAULT_INSTANCE;
  static {
    // Built once when the class loads and shared by every caller of getDefaultInstance.
    DEFAULT_INSTANCE = new TagPropConfigDataReply();
  }

  public static TagPropConfigDataReply getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<TagPropConfigDataReply>
      PARSER = new AbstractParser<TagPropConfigDataReply>() {
    @Override
    public TagPropConfigDataReply parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse creates a new object through the stream constructor; every parseFrom overload
      // ends up here.
      return new TagPropConfigDataReply(input, extensionRegistry);
    }
  };

  public static Parser<TagPropConfigDataReply> parser() {
    return PARSER;
  }

  @Override
  public Parser<TagPropConfigDataReply> getParserForType() {
    return PARSER;
  }

  @Override
  public TagPropConfigDataReply getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
