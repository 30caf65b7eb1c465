/*
 * Defines an immutable protobuf message carrying a 64-bit roomID, two 32-bit integers sType and
 * sCycle, and a UTF-8 string cycleStr, together with its mutable Builder and a static PARSER.
 * Bytes come in through the parseFrom overloads, which all go through PARSER to the stream-reading
 * constructor. Objects are made by setting fields on a Builder and calling build, which copies
 * them into a new message. Zero and empty values count as unset: writeTo and getSerializedSize
 * leave them out, and Builder.mergeFrom skips them. cycleStr is held as either a String or a
 * ByteString, is converted on demand, and keeps whichever form was asked for last.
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
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.norrira.proto.RankingDataRequest}
 */
public  final class RankingDataRequest extends
    GeneratedMessageV3 implements
    RankingDataRequestOrBuilder {
  private static final long serialVersionUID = 0L;

  // Use RankingDataRequest.newBuilder() to construct.
  private RankingDataRequest(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Used for DEFAULT_INSTANCE, newInstance and as the first step of parsing; cycleStr_ starts as
   * "" so an absent field 4 reads back as an empty string, while the numeric fields keep Java's
   * default of 0.
   */
  private RankingDataRequest() {
    cycleStr_ = "";
  }

  @Override
  public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
    return new RankingDataRequest();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  /**
   * Reads tag/value pairs until end of input and fills the fields directly. If a field number
   * appears more than once, the last value read wins. Fields this message does not declare are
   * kept in unknownFields, so they are written out again by writeTo.
   */
  private RankingDataRequest(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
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
          // A tag is (fieldNumber << 3) | wireType, so 8 = (1 << 3) | 0 is field 1 as a varint; 16
          // and 24 are fields 2 and 3 in the same way.
          case 8: {

            roomID_ = input.readInt64();
            break;
          }
          case 16: {

            sType_ = input.readInt32();
            break;
          }
          case 24: {

            sCycle_ = input.readInt32();
            break;
          }
          // 34 = (4 << 3) | 2 is field 4, length-delimited; readStringRequireUtf8 throws
          // InvalidProtocolBufferException on bytes that are not valid UTF-8, so cycleStr_ always
          // holds a String after parsing.
          case 34: {
            String s = input.readStringRequireUtf8();

            cycleStr_ = s;
            break;
          }
          default: {
            // parseUnknownField stores the field and returns true, or returns false on an
            // end-group tag, which also stops the loop.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so callers such as Builder.mergeFrom can recover the
      // fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs even when parsing fails, so the unfinished message attached to the exception still
      // has a built unknown-field set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
public static final Descriptors.Descriptor
    getDescriptor() {
  return Api.internal_static_roomWebApi_RankingDataRequest_descriptor;
}

@Override
public FieldAccessorTable
    internalGetFieldAccessorTable() {
  return Api.internal_static_roomWebApi_RankingDataRequest_fieldAccessorTable
      .ensureFieldAccessorsInitialized(
          RankingDataRequest.class, RankingDataRequest.Builder.class);
}

public static final int ROOMID_FIELD_NUMBER = 1;
private long roomID_;
/**
 * <pre>
 * 房间id
 * </pre>
 *
 * <code>int64 roomID = 1;</code>
 * @return The roomID.
 */
@Override
public long getRoomID() {
  return roomID_;
}

public static final int STYPE_FIELD_NUMBER = 2;
private int sType_;
/**
 * <pre>
 * 榜单类型1:周星榜 2：月星榜 
 * </pre>
 *
 * <code>int32 sType = 2;</code>
 * @return The sType.
 */
@Override
public int getSType() {
  return sType_;
}

public static final int SCYCLE_FIELD_NUMBER = 3;
private int sCycle_;
/**
 * <pre>
 * 榜单周期 0：前一周期 1：当前周期
 * </pre>
 *
 * <code>int32 sCycle = 3;</code>
 * @return The sCycle.
 */
@Override
public int getSCycle() {
  return sCycle_;
}

public static final int CYCLESTR_FIELD_NUMBER = 4;
/**
 * Holds either a String or a ByteString; volatile so that a conversion cached by one thread is
 * seen by others.
 */
private volatile Object cycleStr_;
/**
 * <pre>
 * 榜单周期字符串，周为当前周的第一天日期：格式YYMMDD;月为月份：格式YYMM
 * </pre>
 *
 * <code>string cycleStr = 4;</code>
 * @return The cycleStr.
 */
@Override
public String getCycleStr() {
  // A ByteString is decoded as UTF-8 once and the String replaces it, so later calls take the
  // instanceof fast path.
  Object ref = cycleStr_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs = 
        (ByteString) ref;
    String s = bs.toStringUtf8();
    cycleStr_ = s;
    return s;
  }
}
/**
 * <pre>
 * 榜单周期字符串，周为当前周的第一天日期：格式YYMMDD;月为月份：格式YYMM
 * </pre>
 *
 * <code>string cycleStr = 4;</code>
 * @return The bytes for cycleStr.
 */
@Override
public ByteString
    getCycleStrBytes() {
  // The reverse of getCycleStr: encodes a String once and caches the ByteString, which writeTo and
  // computeStringSize can then use directly.
  Object ref = cycleStr_;
  if (ref instanceof String) {
    ByteString b = 
        ByteString.copyFromUtf8(
            (String) ref);
    cycleStr_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

/**
 * -1 means not yet computed, 1 true, 0 false; nothing here ever stores 0, so the check always ends
 * up true.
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
  // Fields equal to 0 or "" are skipped, so a default message writes only its unknown fields;
  // fields are written in field-number order.
  if (roomID_ != 0L) {
    output.writeInt64(1, roomID_);
  }
  if (sType_ != 0) {
    output.writeInt32(2, sType_);
  }
  if (sCycle_ != 0) {
    output.writeInt32(3, sCycle_);
  }
  if (!GeneratedMessageV3.isStringEmpty(cycleStr_)) {
    GeneratedMessageV3.writeString(output, 4, cycleStr_);
  }
  unknownFields.writeTo(output);
}

@Override
public int getSerializedSize() {
  // memoizedSize is -1 until the first call; the cached size stays valid only because the
  // message's fields do not change after construction.
  int size = memoizedSize;
  if (size != -1) return size;

  size = 0;
  if (roomID_ != 0L) {
    // For roomID = 5 this adds 2 bytes (a one-byte tag 8 plus a one-byte varint 5); a negative
    // int32 in sType or sCycle is sign-extended and takes 10 varint bytes plus the tag.
    size += CodedOutputStream
      .computeInt64Size(1, roomID_);
  }
  if (sType_ != 0) {
    size += CodedOutputStream
      .computeInt32Size(2, sType_);
  }
  if (sCycle_ != 0) {
    size += CodedOutputStream
      .computeInt32Size(3, sCycle_);
  }
  if (!GeneratedMessageV3.isStringEmpty(cycleStr_)) {
    size += GeneratedMessageV3.computeStringSize(4, cycleStr_);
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
  // Any other object type is passed to the superclass comparison instead of returning false
  // directly.
  if (!(obj instanceof RankingDataRequest)) {
    return super.equals(obj);
  }
  RankingDataRequest other = (RankingDataRequest) obj;

  if (getRoomID()
      != other.getRoomID()) return false;
  if (getSType()
      != other.getSType()) return false;
  if (getSCycle()
      != other.getSCycle()) return false;
  // Compared as decoded Strings, so one side holding a ByteString and the other a String still
  // match when the text is the same.
  if (!getCycleStr()
      .equals(other.getCycleStr())) return false;
  if (!unknownFields.equals(other.unknownFields)) return false;
  return true;
}

@Override
public int hashCode() {
  // 0 means not yet computed; a hash that happens to come out as 0 is therefore recomputed on each
  // call.
  if (memoizedHashCode != 0) {
    return memoizedHashCode;
  }
  int hash = 41;
  // Mixes the descriptor, then each field number and value with fixed multipliers, so equal
  // messages (as defined by equals) give equal hashes.
  hash = (19 * hash) + getDescriptor().hashCode();
  hash = (37 * hash) + ROOMID_FIELD_NUMBER;
  hash = (53 * hash) + Internal.hashLong(
      getRoomID());
  hash = (37 * hash) + STYPE_FIELD_NUMBER;
  hash = (53 * hash) + getSType();
  hash = (37 * hash) + SCYCLE_FIELD_NUMBER;
  hash = (53 * hash) + getSCycle();
  hash = (37 * hash) + CYCLESTR_FIELD_NUMBER;
  hash = (53 * hash) + getCycleStr().hashCode();
  hash = (29 * hash) + unknownFields.hashCode();
  memoizedHashCode = hash;
  return hash;
}

public static RankingDataRequest parseFrom(
    ByteBuffer data)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data);
}
public static RankingDataRequest parseFrom(
    ByteBuffer data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data, extensionRegistry);
}
public static RankingDataRequest parseFrom(
    ByteString data)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data);
}
public static RankingDataRequest parseFrom(
    ByteString data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data, extensionRegistry);
}
public static RankingDataRequest parseFrom(byte[] data)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data);
}
public static RankingDataRequest parseFrom(
    byte[] data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data, extensionRegistry);
}
public static RankingDataRequest parseFrom(InputStream input)
    throws IOException {
  // The InputStream variants report read failures as IOException, not only
  // InvalidProtocolBufferException.
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input);
}
public static RankingDataRequest parseFrom(
    InputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input, extensionRegistry);
}
public static RankingDataRequest parseDelimitedFrom(InputStream input)
    throws IOException {
  // Reads a varint length prefix first and then parses exactly that many bytes, so several
  // messages can follow each other on one stream.
  return GeneratedMessageV3
      .parseDelimitedWithIOException(PARSER, input);
}
public static RankingDataRequest parseDelimitedFrom(
    InputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return GeneratedMessageV3
      .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
}
public static RankingDataRequest parseFrom(
    CodedInputStream input)
    throws IOException {
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input);
}
public static RankingDataRequest parseFrom(
    CodedInputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input, extensionRegistry);
}

@Override
public Builder newBuilderForType() { return newBuilder(); }
public static Builder newBuilder() {
  // The default instance's toBuilder returns an empty Builder without a merge.
  return DEFAULT_INSTANCE.toBuilder();
}
public static Builder newBuilder(RankingDataRequest prototype) {
  // Because a fresh Builder starts at all zeros, skipping zero fields in mergeFrom still gives an
  // exact copy of prototype.
  return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
}
@Override
public Builder toBuilder() {
  // Merging from DEFAULT_INSTANCE would change nothing, so it is skipped.
  return this == DEFAULT_INSTANCE
      ? new Builder() : new Builder().mergeFrom(this);
}

@Override
public Builder newBuilderForType(
    BuilderParent parent) {
  // The parent is told about changes through onChanged when this builder is nested inside another
  // builder.
  Builder builder = new Builder(parent);
  return builder;
}
/**
 * Protobuf type {@code com.norrira.proto.RankingDataRequest}
 */
public static final class Builder extends
    GeneratedMessageV3.Builder<Builder> implements
    RankingDataRequestOrBuilder {
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Api.internal_static_roomWebApi_RankingDataRequest_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Api.internal_static_roomWebApi_RankingDataRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            RankingDataRequest.class, RankingDataRequest.Builder.class);
  }

  // Construct using RankingDataRequest.newBuilder()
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
    // Resets every field to its default; cycleStr_ goes back to "" and not to a ByteString.
    super.clear();
    roomID_ = 0L;

    sType_ = 0;

    sCycle_ = 0;

    cycleStr_ = "";

    return this;
  }

  @Override
  public Descriptors.Descriptor
      getDescriptorForType() {
    return Api.internal_static_roomWebApi_RankingDataRequest_descriptor;
  }

  @Override
  public RankingDataRequest getDefaultInstanceForType() {
    return RankingDataRequest.getDefaultInstance();
  }

  @Override
  public RankingDataRequest build() {
    RankingDataRequest result = buildPartial();
    // isInitialized on the message is true in every case, so build does not throw here and behaves
    // like buildPartial.
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public RankingDataRequest buildPartial() {
    // Copies the builder's current values into a new message; later setter calls on the builder do
    // not affect it.
    RankingDataRequest result = new RankingDataRequest(this);
    result.roomID_ = roomID_;
    result.sType_ = sType_;
    result.sCycle_ = sCycle_;
    // The String or ByteString reference is shared as it is; both types are immutable, so message
    // and builder cannot change each other's value.
    result.cycleStr_ = cycleStr_;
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
    // Messages of this exact type use the typed merge below; any other Message is merged field by
    // field by the superclass through descriptors.
    if (other instanceof RankingDataRequest) {
      return mergeFrom((RankingDataRequest)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public Builder mergeFrom(RankingDataRequest other) {
    // Merging the default instance would change nothing, so it returns at once.
    if (other == RankingDataRequest.getDefaultInstance()) return this;
    // Only non-zero values overwrite: merging a message with sType 0 into a builder with sType 2
    // leaves 2, so merge can never reset a field to zero.
    if (other.getRoomID() != 0L) {
      setRoomID(other.getRoomID());
    }
    if (other.getSType() != 0) {
      setSType(other.getSType());
    }
    if (other.getSCycle() != 0) {
      setSCycle(other.getSCycle());
    }
    // The raw reference is copied, keeping whatever form (String or ByteString) the other message
    // holds at this point.
    if (!other.getCycleStr().isEmpty()) {
      cycleStr_ = other.cycleStr_;
      onChanged();
    }
    // Unknown fields are combined with the builder's own set, not replacing it.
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
    RankingDataRequest parsedMessage = null;
    try {
      // The whole input is parsed into a separate message first and then merged, so fields are
      // applied only through the mergeFrom rules above.
      parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // On a parse error the fields read so far are still merged by the finally block before the
      // exception is rethrown as an IOException.
      parsedMessage = (RankingDataRequest) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  private long roomID_ ;
  /**
   * <pre>
   * 房间id
   * </pre>
   *
   * <code>int64 roomID = 1;</code>
   * @return The roomID.
   */
  @Override
  public long getRoomID() {
    return roomID_;
  }
  /**
   * <pre>
   * 房间id
   * </pre>
   *
   * <code>int64 roomID = 1;</code>
   * @param value The roomID to set.
   * @return This builder for chaining.
   */
  public Builder setRoomID(long value) {
    
    roomID_ = value;
    // onChanged lets a parent builder, if there is one, know this builder's contents changed.
    onChanged();
    return this;
  }

  /**
   * <code>int64 roomID = 1;</code>
   * @return This builder for chaining.
   */
  public Builder clearRoomID() {
    
    roomID_ = 0L;
    onChanged();
    return this;
  }

  private int sType_ ;
  /**
   * <pre>
   * 榜单类型1:周星榜 2：月星榜 
   * </pre>
   *
   * <code>int32 sType = 2;</code>
   * @return The sType.
   */
  @Override
  public int getSType() {
    return sType_;
  }
  /**
   * <pre>
   * 榜单类型1:周星榜 2：月星榜 
   * </pre>
   *
   * <code>int32 sType = 2;</code>
   * @param value The sType to set.
   * @return This builder for chaining.
   */
  public Builder setSType(int value) {
    
    sType_ = value;
    onChanged();
    return this;
  }

  /**
   * <code>int32 sType = 2;</code>
   * @return This builder for chaining.
   */
  public Builder clearSType() {
    
    sType_ = 0;
    onChanged();
    return this;
  }

  private int sCycle_ ;
  /**
   * <pre>
   * 榜单周期 0：前一周期 1：当前周期
   * </pre>
   *
   * <code>int32 sCycle = 3;</code>
   * @return The sCycle.
   */
  @Override
  public int getSCycle() {
    return sCycle_;
  }
  /**
   * <pre>
   * 榜单周期 0：前一周期 1：当前周期
   * </pre>
   *
   * <code>int32 sCycle = 3;</code>
   * @param value The sCycle to set.
   * @return This builder for chaining.
   */
  public Builder setSCycle(int value) {
    
    sCycle_ = value;
    onChanged();
    return this;
  }

  /**
   * <code>int32 sCycle = 3;</code>
   * @return This builder for chaining.
   */
  public Builder clearSCycle() {
    
    sCycle_ = 0;
    onChanged();
    return this;
  }

  /**
   * Same String or ByteString rule as the message field; starts as "" to match the default
   * instance.
   */
  private Object cycleStr_ = "";
  /**
   * <pre>
   * 榜单周期字符串，周为当前周的第一天日期：格式YYMMDD;月为月份：格式YYMM
   * </pre>
   *
   * <code>string cycleStr = 4;</code>
   * @return The cycleStr.
   */
  @Override
  public String getCycleStr() {
    Object ref = cycleStr_;
    if (!(ref instanceof String)) {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      cycleStr_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <pre>
   * 榜单周期字符串，周为当前周的第一天日期：格式YYMMDD;月为月份：格式YYMM
   * </pre>
   *
   * <code>string cycleStr = 4;</code>
   * @return The bytes for cycleStr.
   */
  @Override
  public ByteString
      getCycleStrBytes() {
    Object ref = cycleStr_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      cycleStr_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <pre>
   * 榜单周期字符串，周为当前周的第一天日期：格式YYMMDD;月为月份：格式YYMM
   * </pre>
   *
   * <code>string cycleStr = 4;</code>
   * @param value The cycleStr to set.
   * @return This builder for chaining.
   */
  public Builder setCycleStr(
      String value) {
    // A null value is rejected here instead of being stored.
    if (value == null) {
      throw new NullPointerException();
    }
    
    cycleStr_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 榜单周期字符串，周为当前周的第一天日期：格式YYMMDD;月为月份：格式YYMM
   * </pre>
   *
   * <code>string cycleStr = 4;</code>
   * @return This builder for chaining.
   */
  public Builder clearCycleStr() {
    
    // The default instance's value is "", set by its private constructor.
    cycleStr_ = getDefaultInstance().getCycleStr();
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 榜单周期字符串，周为当前周的第一天日期：格式YYMMDD;月为月份：格式YYMM
   * </pre>
   *
   * <code>string cycleStr = 4;</code>
   * @param value The bytes for cycleStr to set.
   * @return This builder for chaining.
   */
  public Builder setCycleStrBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Throws IllegalArgumentException when the bytes are not valid UTF-8, so only valid text can be
  // serialized as field 4.
  checkByteStringIsUtf8(value);
    
    cycleStr_ = value;
    onChanged();
    return this;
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

private static final RankingDataRequest DEFAULT_INSTANCE;
static {
  // The single all-defaults instance used by getDefaultInstance, newBuilder and the equality
  // shortcuts in toBuilder and mergeFrom.
  DEFAULT_INSTANCE = new RankingDataRequest();
}

public static RankingDataRequest getDefaultInstance() {
  return DEFAULT_INSTANCE;
}

private static final Parser<RankingDataRequest>
    PARSER = new AbstractParser<RankingDataRequest>() {
  @Override
  public RankingDataRequest parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
      // Every parseFrom and parseDelimitedFrom overload ends up here; the result has not been
      // checked by isInitialized, which the calling parse methods handle.
      return new RankingDataRequest(input, extensionRegistry);
  }
};

public static Parser<RankingDataRequest> parser() {
  return PARSER;
}

@Override
public Parser<RankingDataRequest> getParserForType() {
  return PARSER;
}

@Override
public RankingDataRequest getDefaultInstanceForType() {
  return DEFAULT_INSTANCE;
}

}
