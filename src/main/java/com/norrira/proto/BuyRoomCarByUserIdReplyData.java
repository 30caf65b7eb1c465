/*
 * Holds a protobuf reply with a 64-bit balance as field 1 and a 32-bit leftDays as field 2. It
 * also keeps any unrecognised fields, so they survive a parse and re-serialise round trip. Parsing
 * goes through PARSER into the stream constructor, which reads tags until end of input. The nested
 * Builder collects values, and buildPartial copies them into a new instance. writeTo and
 * getSerializedSize skip zero-valued fields, so both must apply the same rules. The size, hash and
 * initialised state are cached on the instance, which is immutable once built.
 */
package com.norrira.proto;

import com.google.protobuf.AbstractMessage;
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

public final class BuyRoomCarByUserIdReplyData extends GeneratedMessageV3 implements BuyRoomCarByUserIdReplyDataOrBuilder {
  public static final int BALANCE_FIELD_NUMBER = 1;
  
  public static final int LEFTDAYS_FIELD_NUMBER = 2;
  
  private static final long serialVersionUID = 0L;
  
  /**
   * Shared all-zero instance. toBuilder and Builder.mergeFrom compare against it by identity to
   * skip needless work.
   */
  private static final BuyRoomCarByUserIdReplyData DEFAULT_INSTANCE = new BuyRoomCarByUserIdReplyData();
  
  /**
   * Every static parseFrom and parseDelimitedFrom overload funnels into this parser, which builds
   * the message through the stream constructor.
   */
  private static final Parser<BuyRoomCarByUserIdReplyData> PARSER = new AbstractParser<BuyRoomCarByUserIdReplyData>() {
      public BuyRoomCarByUserIdReplyData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new BuyRoomCarByUserIdReplyData(input, extensionRegistry);
      }
    };
  
  /**
   * Cache for isInitialized: -1 means not yet computed and 1 means initialised. Nothing in this
   * class ever stores 0.
   */
  private byte memoizedIsInitialized = -1;
  
  private int leftDays_;
  
  private long balance_;
  
  private BuyRoomCarByUserIdReplyData() {}
  
  private BuyRoomCarByUserIdReplyData(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  
  /**
   * Reads fields from the stream until tag 0, which marks end of input, or until parseUnknownField
   * returns false. A field that appears twice keeps its last value.
   */
  private BuyRoomCarByUserIdReplyData(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    this();
    // Throws NullPointerException for a null registry before any bytes are consumed.
    extensionRegistry.getClass();
    UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
    boolean done = false;
    try {
      while (!done) {
        int tag = input.readTag();
        if (tag != 0) {
          // A tag is (fieldNumber << 3) | wireType. Tag 8 is (1 << 3) | 0, which is balance as a
          // varint. Tag 16 is (2 << 3) | 0, which is leftDays as a varint.
          if (tag != 8) {
            if (tag != 16) {
              // Unrecognised tags are copied into the unknown-field builder. A false return stops
              // the loop.
              if (parseUnknownField(input, builder, extensionRegistry, tag))
                continue; 
              done = true;
              continue;
            } 
            this.leftDays_ = input.readInt32();
            continue;
          } 
          this.balance_ = input.readInt64();
          continue;
        } 
        done = true;
      } 
    } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
      // Attaching the partly filled message lets callers such as Builder.mergeFrom keep the fields
      // read before the error.
      throw invalidProtocolBufferException.setUnfinishedMessage(this);
    } catch (IOException iOException) {
      throw (new InvalidProtocolBufferException(iOException)).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so unknownFields is never left unset even on a message
      // handed back through an exception.
      this.unknownFields = builder.build();
      makeExtensionsImmutable();
    } 
  }
  
  public static BuyRoomCarByUserIdReplyData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  public static final Descriptors.Descriptor getDescriptor() {
    return Api.internal_static_roomWebApi_BuyRoomCarByUserIdReplyData_descriptor;
  }
  
  public static Builder newBuilder() {
    // Going through toBuilder on the default instance returns a fresh empty Builder without a
    // merge.
    return DEFAULT_INSTANCE.toBuilder();
  }
  
  public static Builder newBuilder(BuyRoomCarByUserIdReplyData prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  
  public static Parser<BuyRoomCarByUserIdReplyData> parser() {
    return PARSER;
  }
  
  public static BuyRoomCarByUserIdReplyData parseDelimitedFrom(InputStream input) throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }
  
  public static BuyRoomCarByUserIdReplyData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  
  public static BuyRoomCarByUserIdReplyData parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  
  public static BuyRoomCarByUserIdReplyData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  
  public static BuyRoomCarByUserIdReplyData parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  
  public static BuyRoomCarByUserIdReplyData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }
  
  public static BuyRoomCarByUserIdReplyData parseFrom(InputStream input) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  
  public static BuyRoomCarByUserIdReplyData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }
  
  public static BuyRoomCarByUserIdReplyData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  
  public static BuyRoomCarByUserIdReplyData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  
  public static BuyRoomCarByUserIdReplyData parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  
  public static BuyRoomCarByUserIdReplyData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  
  public boolean equals(Object obj) {
    if (obj == this)
      return true; 
    // Objects of another type are left to the superclass comparison. Same-type messages are equal
    // only when balance, leftDays and the unknown fields all match.
    if (!(obj instanceof BuyRoomCarByUserIdReplyData))
      return super.equals(obj); 
    BuyRoomCarByUserIdReplyData other = (BuyRoomCarByUserIdReplyData)obj;
    return (getBalance() != other.getBalance()) ? false : ((getLeftDays() != other.getLeftDays()) ? false : this.unknownFields.equals(other.unknownFields));
  }
  
  public long getBalance() {
    return this.balance_;
  }
  
  public BuyRoomCarByUserIdReplyData getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
  
  public int getLeftDays() {
    return this.leftDays_;
  }
  
  public Parser<BuyRoomCarByUserIdReplyData> getParserForType() {
    return PARSER;
  }
  
  /**
   * memoizedSize of -1 means not yet computed. Example: with balance 300 and leftDays 5, field 1
   * costs 1 tag byte plus 2 varint bytes, so 3. Field 2 costs 1 plus 1, so 2. The total is 5 plus
   * the unknown fields.
   */
  public int getSerializedSize() {
    int size = this.memoizedSize;
    if (size != -1)
      return size; 
    size = 0;
    long balance = this.balance_;
    // Zero values are omitted, matching writeTo. A message with both fields at zero and no unknown
    // fields has size 0.
    if (balance != 0L)
      size = 0 + CodedOutputStream.computeInt64Size(1, balance); 
    int leftDays = this.leftDays_;
    if (leftDays != 0)
      size += CodedOutputStream.computeInt32Size(2, leftDays); 
    size += this.unknownFields.getSerializedSize();
    this.memoizedSize = size;
    return size;
  }
  
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  
  /**
   * A cached value of 0 means not yet computed. A hash that happens to equal 0 is therefore
   * recomputed on every call.
   */
  public int hashCode() {
    int hash = this.memoizedHashCode;
    if (hash != 0)
      return hash; 
    // Mixes in the descriptor, each field number and each value, so the hash follows the same
    // fields that equals compares.
    hash = (((((779 + getDescriptor().hashCode()) * 37 + 1) * 53 + Internal.hashLong(getBalance())) * 37 + 2) * 53 + getLeftDays()) * 29 + this.unknownFields.hashCode();
    this.memoizedHashCode = hash;
    return hash;
  }
  
  public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return Api.internal_static_roomWebApi_BuyRoomCarByUserIdReplyData_fieldAccessorTable.ensureFieldAccessorsInitialized(BuyRoomCarByUserIdReplyData.class, Builder.class);
  }
  
  /**
   * There are no required fields, so the first call caches 1 and every call returns true.
   */
  public final boolean isInitialized() {
    byte initialized = this.memoizedIsInitialized;
    if (initialized == 1)
      return true; 
    if (initialized == 0)
      return false; 
    this.memoizedIsInitialized = 1;
    return true;
  }
  
  public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new BuyRoomCarByUserIdReplyData();
  }
  
  public Builder newBuilderForType() {
    return newBuilder();
  }
  
  public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    return new Builder(parent);
  }
  
  /**
   * The default instance has nothing to copy. Any other instance is merged into a new builder,
   * which copies only its non-zero fields and unknown fields.
   */
  public Builder toBuilder() {
    if (this == DEFAULT_INSTANCE)
      return new Builder(); 
    return new Builder().mergeFrom(this);
  }
  
  /**
   * Fields are written in ascending field number, and only when non-zero, which keeps the output
   * byte count equal to getSerializedSize.
   */
  public void writeTo(CodedOutputStream output) throws IOException {
    long balance = this.balance_;
    if (balance != 0L)
      output.writeInt64(1, balance); 
    int leftDays = this.leftDays_;
    if (leftDays != 0)
      output.writeInt32(2, leftDays); 
    this.unknownFields.writeTo(output);
  }
  
  /**
   * Mutable counterpart of the message. Setters and clearers call onChanged, and buildPartial
   * snapshots the current values into a new immutable message.
   */
  public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements BuyRoomCarByUserIdReplyDataOrBuilder {
    private long balance_;
    
    private int leftDays_;
    
    public static final Descriptors.Descriptor getDescriptor() {
      return Api.internal_static_roomWebApi_BuyRoomCarByUserIdReplyData_descriptor;
    }
    
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3.alwaysUseFieldBuilders) {}
    }
    
    public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return super.addRepeatedField(field, value);
    }
    
    /**
     * Since isInitialized always returns true, this never reaches the uninitialised-message
     * exception.
     */
    public BuyRoomCarByUserIdReplyData build() {
      BuyRoomCarByUserIdReplyData result = buildPartial();
      if (result.isInitialized())
        return result; 
      throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }
    
    public BuyRoomCarByUserIdReplyData buildPartial() {
      // The builder-taking constructor lets the superclass take the builder's unknown fields,
      // while the two values are copied explicitly just after.
      BuyRoomCarByUserIdReplyData result = new BuyRoomCarByUserIdReplyData(this);
      result.balance_ = this.balance_;
      result.leftDays_ = this.leftDays_;
      onBuilt();
      return result;
    }
    
    /**
     * Resets both values to zero after the superclass clears its own state, such as unknown
     * fields.
     */
    public Builder clear() {
      super.clear();
      this.balance_ = 0L;
      this.leftDays_ = 0;
      return this;
    }
    
    public Builder clearBalance() {
      this.balance_ = 0L;
      onChanged();
      return this;
    }
    
    public Builder clearField(Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    
    public Builder clearLeftDays() {
      this.leftDays_ = 0;
      onChanged();
      return this;
    }
    
    public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    
    public Builder clone() {
      return super.clone();
    }
    
    public BuyRoomCarByUserIdReplyData getDefaultInstanceForType() {
      return BuyRoomCarByUserIdReplyData.getDefaultInstance();
    }
    
    public long getBalance() {
      return this.balance_;
    }
    
    public Descriptors.Descriptor getDescriptorForType() {
      return Api.internal_static_roomWebApi_BuyRoomCarByUserIdReplyData_descriptor;
    }
    
    public int getLeftDays() {
      return this.leftDays_;
    }
    
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return Api.internal_static_roomWebApi_BuyRoomCarByUserIdReplyData_fieldAccessorTable.ensureFieldAccessorsInitialized(BuyRoomCarByUserIdReplyData.class, Builder.class);
    }
    
    public final boolean isInitialized() {
      return true;
    }
    
    /**
     * Same-type messages take the field-by-field path below. Any other Message falls back to
     * descriptor-based merging in the superclass.
     */
    public Builder mergeFrom(Message other) {
      if (other instanceof BuyRoomCarByUserIdReplyData)
        return mergeFrom((BuyRoomCarByUserIdReplyData)other); 
      super.mergeFrom(other);
      return this;
    }
    
    /**
     * Only non-zero values overwrite, so a zero in other cannot clear a value already set.
     * Example: a builder with balance 50 merged with balance 0 and leftDays 3 ends with balance 50
     * and leftDays 3.
     */
    public Builder mergeFrom(BuyRoomCarByUserIdReplyData other) {
      // The default instance carries nothing, so skipping it avoids a needless onChanged.
      if (other == BuyRoomCarByUserIdReplyData.getDefaultInstance())
        return this; 
      if (other.getBalance() != 0L)
        setBalance(other.getBalance()); 
      if (other.getLeftDays() != 0)
        setLeftDays(other.getLeftDays()); 
      mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }
    
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      BuyRoomCarByUserIdReplyData parsedMessage = null;
      try {
        parsedMessage = BuyRoomCarByUserIdReplyData.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
        // Recovers the fields read before the failure so the finally block can merge them.
        parsedMessage = (BuyRoomCarByUserIdReplyData)invalidProtocolBufferException.getUnfinishedMessage();
        // If the failure wrapped an IOException, that exception is rethrown instead.
        throw invalidProtocolBufferException.unwrapIOException();
      } finally {
        // Merge whatever was read, including a partial message on failure.
        if (parsedMessage != null)
          mergeFrom(parsedMessage); 
      } 
      return this;
    }
    
    /**
     * onChanged notifies a parent builder, if one was given, that this builder's content changed.
     */
    public Builder setBalance(long value) {
      this.balance_ = value;
      onChanged();
      return this;
    }
    
    public Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return super.setField(field, value);
    }
    
    public Builder setLeftDays(int value) {
      this.leftDays_ = value;
      onChanged();
      return this;
    }
    
    public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    
    public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }
    
    public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }
    
    private Builder() {
      maybeForceBuilderInitialization();
    }
    
    /**
     * Used through newBuilderForType(parent) when this builder is nested in another, so changes
     * are reported to that parent.
     */
    private Builder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
  }
}
