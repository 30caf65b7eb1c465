/*
 * Holds one immutable message with four scalar fields (code, selfrecieved, upttime, sumamount) and
 * a repeated list of RankUserView entries, and converts it to and from the protocol buffers wire
 * format. Every static parseFrom overload goes through PARSER, whose parsePartialFrom runs the
 * stream-reading constructor. The nested Builder keeps field values either in plain fields or, for
 * the list, in a lazily created RepeatedFieldBuilderV3. buildPartial copies those values into a
 * new message. Serialization skips fields that hold default values, and the serialized size and
 * hash code are cached after the first computation because the message never changes.
 */
package com.norrira.proto;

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
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RevDiamondWeeklistResp extends GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.norrira.proto.RevDiamondWeeklistResp)
    RevDiamondWeeklistRespOrBuilder {
private static final long serialVersionUID = 0L;
  // Use RevDiamondWeeklistResp.newBuilder() to construct.
  private RevDiamondWeeklistResp(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Numeric fields keep Java's zero defaults. Only the string and list need explicit empty values,
   * so DEFAULT_INSTANCE and the start of the parsing constructor both see an all-default message
   * with a non-null list.
   */
  private RevDiamondWeeklistResp() {
    upttime_ = "";
    datausers_ = Collections.emptyList();
  }

  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(
      UnusedPrivateParameter unused) {
    // Returns a fresh all-default message. The unused parameter serves only to select this
    // override.
    return new RevDiamondWeeklistResp();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tags until readTag returns 0 at end of input, or until parseUnknownField reports that
   * the message ends. Each tag is the field number shifted left by three bits, OR'ed with the wire
   * type. Known tags set fields, and every other tag is kept in unknownFields so it survives
   * re-serialization.
   */
  private RevDiamondWeeklistResp(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // The null registry is rejected up front, even though only the nested list elements use it.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0x1 records that this parse replaced the shared empty list with a fresh ArrayList, so
    // the finally block knows whether the list needs wrapping.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // 8 = field 1 << 3 | wire type 0 (varint).
          case 8: {
            code_ = input.readInt32();
            break;
          }
          // 16 = field 2 << 3 | wire type 0.
          case 16: {
            selfrecieved_ = input.readInt32();
            break;
          }
          // 26 = field 3 << 3 | wire type 2 (length-delimited). readStringRequireUtf8 throws
          // InvalidProtocolBufferException on malformed UTF-8.
          case 26: {
            upttime_ = input.readStringRequireUtf8();
            break;
          }
          // 32 = field 4 << 3 | wire type 0.
          case 32: {
            sumamount_ = input.readInt64();
            break;
          }
          // 42 = field 5 << 3 | wire type 2. Each occurrence appends one element, so the entries
          // keep their wire order. The ArrayList is created only on the first element, so input
          // without field 5 keeps the shared empty list.
          case 42: {
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              datausers_ = new ArrayList<RankUserView>();
              mutable_bitField0_ |= 0x00000001;
            }
            datausers_.add(
                input.readMessage(RankUserView.parser(), extensionRegistry));
            break;
          }
          // Unrecognised tags are stored rather than dropped. A false result stops the loop just
          // as tag 0 does.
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
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // This runs on success and on failure alike. Even an unfinished message therefore exposes
      // only an unmodifiable list and a built unknown-field set.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        datausers_ = Collections.unmodifiableList(datausers_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  /**
   * The message and its Builder return the same descriptor, held in a static field of Room.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Room.internal_static_roomuser_RevDiamondWeeklistResp_descriptor;
  }

  /**
   * The accessor table is bound lazily to this class and Builder on first use. It backs the
   * descriptor-based setField and getField calls.
   */
  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Room.internal_static_roomuser_RevDiamondWeeklistResp_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            RevDiamondWeeklistResp.class, Builder.class);
  }

  /**
   * Each field-number constant matches the number encoded in the parsing tags. For example,
   * CODE_FIELD_NUMBER 1 gives tag 8.
   */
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

  public static final int SELFRECIEVED_FIELD_NUMBER = 2;
  private int selfrecieved_;
  /**
   * <code>int32 selfrecieved = 2;</code>
   * @return The selfrecieved.
   */
  @Override
  public int getSelfrecieved() {
    return selfrecieved_;
  }

  public static final int UPTTIME_FIELD_NUMBER = 3;
  /**
   * Holds either a String or a ByteString. Both getters swap the stored form in place. The field
   * is volatile so that another thread reading it sees one complete object of either type.
   */
  private volatile Object upttime_;
  /**
   * <code>string upttime = 3;</code>
   * @return The upttime.
   */
  @Override
  public String getUpttime() {
    // After parsing, the field holds the bytes read. The first call decodes them once and stores
    // the String, so later calls skip the decode.
    Object ref = upttime_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      upttime_ = s;
      return s;
    }
  }
  /**
   * <code>string upttime = 3;</code>
   * @return The bytes for upttime.
   */
  @Override
  public ByteString
      getUpttimeBytes() {
    // This is the mirror of getUpttime. A String is encoded once and the bytes are stored, so
    // repeated calls return the same ByteString.
    Object ref = upttime_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      upttime_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int SUMAMOUNT_FIELD_NUMBER = 4;
  private long sumamount_;
  /**
   * <code>int64 sumamount = 4;</code>
   * @return The sumamount.
   */
  @Override
  public long getSumamount() {
    return sumamount_;
  }

  public static final int DATAUSERS_FIELD_NUMBER = 5;
  /**
   * Never null on a message. It is the shared empty list, the wrapped list from parsing, or
   * whatever buildPartial handed over.
   */
  private List<RankUserView> datausers_;
  /**
   * <pre>
   *用户列表
   * </pre>
   *
   * <code>repeated .roomuser.RankUserView datausers = 5;</code>
   */
  @Override
  public List<RankUserView> getDatausersList() {
    // Callers get the message's own list object, not a copy.
    return datausers_;
  }
  /**
   * <pre>
   *用户列表
   * </pre>
   *
   * <code>repeated .roomuser.RankUserView datausers = 5;</code>
   */
  @Override
  public List<? extends RankUserViewOrBuilder>
      getDatausersOrBuilderList() {
    // The same list object is returned, viewed through the OrBuilder interface.
    return datausers_;
  }
  /**
   * <pre>
   *用户列表
   * </pre>
   *
   * <code>repeated .roomuser.RankUserView datausers = 5;</code>
   */
  @Override
  public int getDatausersCount() {
    return datausers_.size();
  }
  /**
   * <pre>
   *用户列表
   * </pre>
   *
   * <code>repeated .roomuser.RankUserView datausers = 5;</code>
   */
  @Override
  public RankUserView getDatausers(int index) {
    // An index outside 0 to count − 1 throws IndexOutOfBoundsException from the list.
    return datausers_.get(index);
  }
  /**
   * <pre>
   *用户列表
   * </pre>
   *
   * <code>repeated .roomuser.RankUserView datausers = 5;</code>
   */
  @Override
  public RankUserViewOrBuilder getDatausersOrBuilder(
      int index) {
    return datausers_.get(index);
  }

  /**
   * Values are −1 for not yet computed and 1 for initialized. No path here stores 0, and the
   * message has no required fields, so isInitialized returns true.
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

  /**
   * Fields are written in field-number order, each skipped while at its default (0, 0L or an empty
   * string). Each list element becomes its own field-5 entry, so an empty list writes nothing.
   * Unknown fields are written last, so an all-default message emits only those.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (selfrecieved_ != 0) {
      output.writeInt32(2, selfrecieved_);
    }
    if (!isStringEmpty(upttime_)) {
      GeneratedMessageV3.writeString(output, 3, upttime_);
    }
    if (sumamount_ != 0L) {
      output.writeInt64(4, sumamount_);
    }
    for (int i = 0; i < datausers_.size(); i++) {
      output.writeMessage(5, datausers_.get(i));
    }
    unknownFields.writeTo(output);
  }

  /**
   * The total must match writeTo byte for byte. memoizedSize is −1 until computed. For example,
   * with only code_ = 1 set, computeInt32Size(1, 1) is 1 tag byte plus 1 value byte, giving 2.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (code_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, code_);
    }
    if (selfrecieved_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(2, selfrecieved_);
    }
    if (!isStringEmpty(upttime_)) {
      size += GeneratedMessageV3.computeStringSize(3, upttime_);
    }
    if (sumamount_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(4, sumamount_);
    }
    for (int i = 0; i < datausers_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(5, datausers_.get(i));
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * Non-matching types fall back to super.equals. The strings are compared through getUpttime, so
   * a String on one side and a ByteString on the other still compare by text. Unknown fields must
   * match too.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof RevDiamondWeeklistResp)) {
      return super.equals(obj);
    }
    RevDiamondWeeklistResp other = (RevDiamondWeeklistResp) obj;

    if (getCode()
        != other.getCode()) return false;
    if (getSelfrecieved()
        != other.getSelfrecieved()) return false;
    if (!getUpttime()
        .equals(other.getUpttime())) return false;
    if (getSumamount()
        != other.getSumamount()) return false;
    if (!getDatausersList()
        .equals(other.getDatausersList())) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  /**
   * memoizedHashCode 0 means not yet computed. The hash starts at 41 and folds in the descriptor,
   * giving 19 × 41 + descriptor hash = 779 + descriptor hash. Each field then mixes in 37 × hash +
   * field number and 53 × hash + value.
   */
  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + CODE_FIELD_NUMBER;
    hash = (53 * hash) + getCode();
    hash = (37 * hash) + SELFRECIEVED_FIELD_NUMBER;
    hash = (53 * hash) + getSelfrecieved();
    hash = (37 * hash) + UPTTIME_FIELD_NUMBER;
    hash = (53 * hash) + getUpttime().hashCode();
    hash = (37 * hash) + SUMAMOUNT_FIELD_NUMBER;
    // Internal.hashLong folds the 64-bit value into an int by XOR-ing its high and low halves.
    hash = (53 * hash) + Internal.hashLong(
        getSumamount());
    // The list is mixed in only when non-empty, so an empty list hashes the same as an unset
    // field.
    if (getDatausersCount() > 0) {
      hash = (37 * hash) + DATAUSERS_FIELD_NUMBER;
      hash = (53 * hash) + getDatausersList().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every overload below delegates to PARSER. The InputStream and CodedInputStream forms go
   * through parseWithIOException, so stream failures reach the caller as IOException rather than
   * wrapped.
   */
  public static RevDiamondWeeklistResp parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RevDiamondWeeklistResp parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RevDiamondWeeklistResp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RevDiamondWeeklistResp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RevDiamondWeeklistResp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RevDiamondWeeklistResp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RevDiamondWeeklistResp parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static RevDiamondWeeklistResp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix first, then exactly that many bytes. This lets several messages
   * follow one another on one stream.
   */
  public static RevDiamondWeeklistResp parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static RevDiamondWeeklistResp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static RevDiamondWeeklistResp parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static RevDiamondWeeklistResp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * toBuilder on DEFAULT_INSTANCE yields an empty Builder.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Only the prototype's non-default fields and its list entries are copied into the empty
   * builder, which still reproduces its content.
   */
  public static Builder newBuilder(RevDiamondWeeklistResp prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Merging the default instance would copy nothing, so a bare Builder is returned directly.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // A builder with a parent reports its changes to that parent. This lets it be edited in place
    // inside an enclosing builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   *钻石 周榜 
   * </pre>
   *
   * Protobuf type {@code com.norrira.proto.RevDiamondWeeklistResp}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.norrira.proto.RevDiamondWeeklistResp)
      RevDiamondWeeklistRespOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Room.internal_static_roomuser_RevDiamondWeeklistResp_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Room.internal_static_roomuser_RevDiamondWeeklistResp_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              RevDiamondWeeklistResp.class, Builder.class);
    }

    // Construct using com.norrira.proto.RevDiamondWeeklistResp.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * When the library-wide alwaysUseFieldBuilders flag is set, the list's field builder is
     * created at once. Otherwise it is created only when a method such as getDatausersBuilder
     * needs it.
     */
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        getDatausersFieldBuilder();
      }
    }
    /**
     * Scalars and the string return to their defaults. The list is either replaced by the shared
     * empty list, with the ownership bit dropped, or cleared inside the field builder if one
     * exists.
     */
    @Override
    public Builder clear() {
      super.clear();
      code_ = 0;

      selfrecieved_ = 0;

      upttime_ = "";

      sumamount_ = 0L;

      if (datausersBuilder_ == null) {
        datausers_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        datausersBuilder_.clear();
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Room.internal_static_roomuser_RevDiamondWeeklistResp_descriptor;
    }

    @Override
    public RevDiamondWeeklistResp getDefaultInstanceForType() {
      return RevDiamondWeeklistResp.getDefaultInstance();
    }

    @Override
    public RevDiamondWeeklistResp build() {
      // isInitialized on the message always returns true here, so build never throws for missing
      // fields.
      RevDiamondWeeklistResp result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Scalars and the string object are copied directly. If the builder owns a mutable ArrayList
     * (bit 0x1), it is wrapped unmodifiable and the bit is cleared, so the message and builder
     * then share one read-only list. Any later builder edit copies the list first through
     * ensureDatausersIsMutable, leaving the built message unchanged.
     */
    @Override
    public RevDiamondWeeklistResp buildPartial() {
      RevDiamondWeeklistResp result = new RevDiamondWeeklistResp(this);
      result.code_ = code_;
      result.selfrecieved_ = selfrecieved_;
      result.upttime_ = upttime_;
      result.sumamount_ = sumamount_;
      if (datausersBuilder_ == null) {
        if (((bitField0_ & 0x00000001) != 0)) {
          datausers_ = Collections.unmodifiableList(datausers_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.datausers_ = datausers_;
      } else {
        result.datausers_ = datausersBuilder_.build();
      }
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      // This override and those below only narrow the return type to Builder for chaining, and
      // delegate to the superclass.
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
      // Messages of the same type take the typed merge. Any other Message goes through the
      // superclass's descriptor-based merge.
      if (other instanceof RevDiamondWeeklistResp) {
        return mergeFrom((RevDiamondWeeklistResp)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Scalars and the string overwrite only when the other value is non-default, so a 0 or empty
     * value in other never clears this builder. For example, if this code is 5 and other's is 0,
     * code stays 5; if other's is 7, code becomes 7. List entries from other are appended after
     * the existing ones.
     */
    public Builder mergeFrom(RevDiamondWeeklistResp other) {
      if (other == RevDiamondWeeklistResp.getDefaultInstance()) return this;
      if (other.getCode() != 0) {
        setCode(other.getCode());
      }
      if (other.getSelfrecieved() != 0) {
        setSelfrecieved(other.getSelfrecieved());
      }
      if (!other.getUpttime().isEmpty()) {
        // Copies the raw stored object, String or ByteString, without converting it.
        upttime_ = other.upttime_;
        onChanged();
      }
      if (other.getSumamount() != 0L) {
        setSumamount(other.getSumamount());
      }
      // If this list is empty, other's list is adopted by reference and the ownership bit is
      // cleared. A later edit here then copies the list first instead of changing other's list.
      if (datausersBuilder_ == null) {
        if (!other.datausers_.isEmpty()) {
          if (datausers_.isEmpty()) {
            datausers_ = other.datausers_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureDatausersIsMutable();
            datausers_.addAll(other.datausers_);
          }
          onChanged();
        }
      } else {
        if (!other.datausers_.isEmpty()) {
          // An empty field builder is discarded so the other list can be adopted by reference as
          // above. It is recreated immediately only when alwaysUseFieldBuilders is set.
          if (datausersBuilder_.isEmpty()) {
            datausersBuilder_.dispose();
            datausersBuilder_ = null;
            datausers_ = other.datausers_;
            bitField0_ = (bitField0_ & ~0x00000001);
            datausersBuilder_ = 
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getDatausersFieldBuilder() : null;
          } else {
            datausersBuilder_.addAllMessages(other.datausers_);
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
      // On a parse error, the unfinished message is recovered, and the finally block still merges
      // the fields read before the error. The error is then rethrown, unwrapped to the underlying
      // IOException when one caused it.
      RevDiamondWeeklistResp parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (RevDiamondWeeklistResp) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0x1 means datausers_ is an ArrayList owned solely by this builder and may be mutated. It
     * is cleared whenever the list is shared or immutable.
     */
    private int bitField0_;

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
    public Builder setCode(int value) {
      
      code_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 code = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearCode() {
      
      code_ = 0;
      onChanged();
      return this;
    }

    private int selfrecieved_ ;
    /**
     * <code>int32 selfrecieved = 2;</code>
     * @return The selfrecieved.
     */
    @Override
    public int getSelfrecieved() {
      return selfrecieved_;
    }
    /**
     * <code>int32 selfrecieved = 2;</code>
     * @param value The selfrecieved to set.
     * @return This builder for chaining.
     */
    public Builder setSelfrecieved(int value) {
      
      selfrecieved_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 selfrecieved = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearSelfrecieved() {
      
      selfrecieved_ = 0;
      onChanged();
      return this;
    }

    /**
     * Uses the same String-or-ByteString dual storage as the message field, starting at the empty
     * string.
     */
    private Object upttime_ = "";
    /**
     * <code>string upttime = 3;</code>
     * @return The upttime.
     */
    public String getUpttime() {
      Object ref = upttime_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        upttime_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string upttime = 3;</code>
     * @return The bytes for upttime.
     */
    public ByteString
        getUpttimeBytes() {
      Object ref = upttime_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        upttime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string upttime = 3;</code>
     * @param value The upttime to set.
     * @return This builder for chaining.
     */
    public Builder setUpttime(
        String value) {
      // Null is rejected. clearUpttime is the way back to the default.
      if (value == null) {
    throw new NullPointerException();
  }
  
      upttime_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string upttime = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearUpttime() {
      
      // Takes the default instance's value, which is the empty string.
      upttime_ = getDefaultInstance().getUpttime();
      onChanged();
      return this;
    }
    /**
     * <code>string upttime = 3;</code>
     * @param value The bytes for upttime to set.
     * @return This builder for chaining.
     */
    public Builder setUpttimeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Malformed UTF-8 throws IllegalArgumentException, so field 3 always holds decodable text.
  checkByteStringIsUtf8(value);
      
      upttime_ = value;
      onChanged();
      return this;
    }

    private long sumamount_ ;
    /**
     * <code>int64 sumamount = 4;</code>
     * @return The sumamount.
     */
    @Override
    public long getSumamount() {
      return sumamount_;
    }
    /**
     * <code>int64 sumamount = 4;</code>
     * @param value The sumamount to set.
     * @return This builder for chaining.
     */
    public Builder setSumamount(long value) {
      
      sumamount_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 sumamount = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearSumamount() {
      
      sumamount_ = 0L;
      onChanged();
      return this;
    }

    private List<RankUserView> datausers_ =
      Collections.emptyList();
    /**
     * Copy-on-write for the list. The first mutation copies the current elements into a new
     * ArrayList and sets the bit, and later mutations reuse that copy. For example, after
     * mergeFrom adopts another message's three-element list, addDatausers copies those three
     * entries and then appends, leaving the other message untouched.
     */
    private void ensureDatausersIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        datausers_ = new ArrayList<RankUserView>(datausers_);
        bitField0_ |= 0x00000001;
       }
    }

    /**
     * Null until getDatausersFieldBuilder creates it. From then on it holds the elements and
     * datausers_ is null, which is why each list method branches on which of the two is active.
     */
    private RepeatedFieldBuilderV3<
        RankUserView, RankUserView.Builder, RankUserViewOrBuilder> datausersBuilder_;

    /**
     * <pre>
     *用户列表
     * </pre>
     *
     * <code>repeated .roomuser.RankUserView datausers = 5;</code>
     */
    public List<RankUserView> getDatausersList() {
      if (datausersBuilder_ == null) {
        // The wrapper stops callers from editing the list directly and bypassing
        // ensureDatausersIsMutable and onChanged.
        return Collections.unmodifiableList(datausers_);
      } else {
        return datausersBuilder_.getMessageList();
      }
    }
    /**
     * <pre>
     *用户列表
     * </pre>
     *
     * <code>repeated .roomuser.RankUserView datausers = 5;</code>
     */
    public int getDatausersCount() {
      if (datausersBuilder_ == null) {
        return datausers_.size();
      } else {
        return datausersBuilder_.getCount();
      }
    }
    /**
     * <pre>
     *用户列表
     * </pre>
     *
     * <code>repeated .roomuser.RankUserView datausers = 5;</code>
     */
    public RankUserView getDatausers(int index) {
      if (datausersBuilder_ == null) {
        return datausers_.get(index);
      } else {
        return datausersBuilder_.getMessage(index);
      }
    }
    /**
     * <pre>
     *用户列表
     * </pre>
     *
     * <code>repeated .roomuser.RankUserView datausers = 5;</code>
     */
    public Builder setDatausers(
        int index, RankUserView value) {
      // In plain-list mode, null is checked here before the list is copied or changed.
      if (datausersBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDatausersIsMutable();
        datausers_.set(index, value);
        onChanged();
      } else {
        datausersBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     *用户列表
     * </pre>
     *
     * <code>repeated .roomuser.RankUserView datausers = 5;</code>
     */
    public Builder setDatausers(
        int index, RankUserView.Builder builderForValue) {
      if (datausersBuilder_ == null) {
        ensureDatausersIsMutable();
        // The element is a snapshot taken by build(), so later edits to builderForValue do not
        // reach the list.
        datausers_.set(index, builderForValue.build());
        onChanged();
      } else {
        datausersBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     *用户列表
     * </pre>
     *
     * <code>repeated .roomuser.RankUserView datausers = 5;</code>
     */
    public Builder addDatausers(RankUserView value) {
      if (datausersBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDatausersIsMutable();
        datausers_.add(value);
        onChanged();
      } else {
        datausersBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <pre>
     *用户列表
     * </pre>
     *
     * <code>repeated .roomuser.RankUserView datausers = 5;</code>
     */
    public Builder addDatausers(
        int index, RankUserView value) {
      if (datausersBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDatausersIsMutable();
        datausers_.add(index, value);
        onChanged();
      } else {
        datausersBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     *用户列表
     * </pre>
     *
     * <code>repeated .roomuser.RankUserView datausers = 5;</code>
     */
    public Builder addDatausers(
        RankUserView.Builder builderForValue) {
      if (datausersBuilder_ == null) {
        ensureDatausersIsMutable();
        datausers_.add(builderForValue.build());
        onChanged();
      } else {
        datausersBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     *用户列表
     * </pre>
     *
     * <code>repeated .roomuser.RankUserView datausers = 5;</code>
     */
    public Builder addDatausers(
        int index, RankUserView.Builder builderForValue) {
      if (datausersBuilder_ == null) {
        ensureDatausersIsMutable();
        datausers_.add(index, builderForValue.build());
        onChanged();
      } else {
        datausersBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     *用户列表
     * </pre>
     *
     * <code>repeated .roomuser.RankUserView datausers = 5;</code>
     */
    public Builder addAllDatausers(
        Iterable<? extends RankUserView> values) {
      if (datausersBuilder_ == null) {
        ensureDatausersIsMutable();
        // Each value is appended in iteration order after the existing entries.
        AbstractMessageLite.Builder.addAll(
            values, datausers_);
        onChanged();
      } else {
        datausersBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <pre>
     *用户列表
     * </pre>
     *
     * <code>repeated .roomuser.RankUserView datausers = 5;</code>
     */
    public Builder clearDatausers() {
      if (datausersBuilder_ == null) {
        // Replaces the list with the shared empty list rather than clearing it, since the current
        // list may be shared with a built message.
        datausers_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        datausersBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     *用户列表
     * </pre>
     *
     * <code>repeated .roomuser.RankUserView datausers = 5;</code>
     */
    public Builder removeDatausers(int index) {
      if (datausersBuilder_ == null) {
        ensureDatausersIsMutable();
        // Later elements shift down one place, so the indices held by callers past this point
        // change.
        datausers_.remove(index);
        onChanged();
      } else {
        datausersBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <pre>
     *用户列表
     * </pre>
     *
     * <code>repeated .roomuser.RankUserView datausers = 5;</code>
     */
    public RankUserView.Builder getDatausersBuilder(
        int index) {
      // Forces the switch to field-builder mode. Edits made through the returned builder then
      // appear in this list and in what buildPartial produces.
      return getDatausersFieldBuilder().getBuilder(index);
    }
    /**
     * <pre>
     *用户列表
     * </pre>
     *
     * <code>repeated .roomuser.RankUserView datausers = 5;</code>
     */
    public RankUserViewOrBuilder getDatausersOrBuilder(
        int index) {
      if (datausersBuilder_ == null) {
        return datausers_.get(index);  } else {
        return datausersBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <pre>
     *用户列表
     * </pre>
     *
     * <code>repeated .roomuser.RankUserView datausers = 5;</code>
     */
    public List<? extends RankUserViewOrBuilder>
         getDatausersOrBuilderList() {
      if (datausersBuilder_ != null) {
        return datausersBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(datausers_);
      }
    }
    /**
     * <pre>
     *用户列表
     * </pre>
     *
     * <code>repeated .roomuser.RankUserView datausers = 5;</code>
     */
    public RankUserView.Builder addDatausersBuilder() {
      // Appends a default element and returns its builder for in-place editing. This also switches
      // the list to field-builder mode.
      return getDatausersFieldBuilder().addBuilder(
          RankUserView.getDefaultInstance());
    }
    /**
     * <pre>
     *用户列表
     * </pre>
     *
     * <code>repeated .roomuser.RankUserView datausers = 5;</code>
     */
    public RankUserView.Builder addDatausersBuilder(
        int index) {
      return getDatausersFieldBuilder().addBuilder(
          index, RankUserView.getDefaultInstance());
    }
    /**
     * <pre>
     *用户列表
     * </pre>
     *
     * <code>repeated .roomuser.RankUserView datausers = 5;</code>
     */
    public List<RankUserView.Builder>
         getDatausersBuilderList() {
      return getDatausersFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        RankUserView, RankUserView.Builder, RankUserViewOrBuilder>
        getDatausersFieldBuilder() {
      // The first call hands the current list and its ownership bit to RepeatedFieldBuilderV3,
      // along with the parent and clean state so changes propagate. datausers_ is set to null so
      // the two stores are never used side by side.
      if (datausersBuilder_ == null) {
        datausersBuilder_ = new RepeatedFieldBuilderV3<
            RankUserView, RankUserView.Builder, RankUserViewOrBuilder>(
                datausers_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        datausers_ = null;
      }
      return datausersBuilder_;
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


    // @@protoc_insertion_point(builder_scope:com.norrira.proto.RevDiamondWeeklistResp)
  }

  // @@protoc_insertion_point(class_scope:com.norrira.proto.RevDiamondWeeklistResp)
  private static final RevDiamondWeeklistResp DEFAULT_INSTANCE;
  static {
    // The shared all-default message. mergeFrom and toBuilder compare against it by identity as a
    // shortcut.
    DEFAULT_INSTANCE = new RevDiamondWeeklistResp();
  }

  public static RevDiamondWeeklistResp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The parser holds no state, so one instance serves all parsing. Each call builds a new message
   * through the stream-reading constructor.
   */
  private static final Parser<RevDiamondWeeklistResp>
      PARSER = new AbstractParser<RevDiamondWeeklistResp>() {
    @Override
    public RevDiamondWeeklistResp parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new RevDiamondWeeklistResp(input, extensionRegistry);
    }
  };

  public static Parser<RevDiamondWeeklistResp> parser() {
    return PARSER;
  }

  @Override
  public Parser<RevDiamondWeeklistResp> getParserForType() {
    return PARSER;
  }

  @Override
  public RevDiamondWeeklistResp getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
