/*
 * Defines a protobuf message with three scalar fields, an int32 index, an int64 room id and an
 * enum status code, together with its Builder. Parsing runs from the static PARSER into the
 * private stream constructor, which reads tags until end of input and keeps unmatched tags in
 * unknownFields. Serialization through writeTo and getSerializedSize skips any field that holds
 * its default value. The Builder keeps its own copies of the three fields and copies them into a
 * fresh message in buildPartial through the static assign helpers. The descriptor and the accessor
 * table both come from Viproomservice.
 */
package com.norrira.athenaviproomservice.proto;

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
import com.norrira.match.integrate.athenaviproomservice.proto.VipStatus;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TyrVipRoomPushedErrorResponse extends GeneratedMessageV3 implements TyrVipRoomPushedErrorResponseOrBuilder {
   private static final long serialVersionUID = 0L;
   /**
    * Caches the isInitialized answer: -1 means not yet computed and 1 means true; every
    * constructor starts it at -1.
    */
   private byte memoizedIsInitialized;
   /**
    * Wire field numbers. Each tag read in the parse loop is (field number << 3) | wire type, so
    * field 1 sent as a varint arrives as tag 8.
    */
   public static final int IDX_FIELD_NUMBER = 1;
   private int idx_;
   public static final int ROOMID_FIELD_NUMBER = 2;
   private long roomId_;
   public static final int CODE_FIELD_NUMBER = 3;
   /**
    * Stores the raw enum number rather than a VipStatus, so numbers that VipStatus lacks survive
    * parsing and re-serialization; getCode maps such numbers to UNRECOGNIZED.
    */
   private int code_;
   /**
    * Shared all-default message built in the static block; newBuilder starts from it, and
    * Builder.mergeFrom returns early when handed it.
    */
   private static final TyrVipRoomPushedErrorResponse DEFAULT_INSTANCE;
   /**
    * Parser that delegates to the private stream constructor; every parseFrom and
    * parseDelimitedFrom overload goes through it.
    */
   private static final Parser<TyrVipRoomPushedErrorResponse> PARSER;

   // The marker argument is unused; it only selects this constructor.
   public TyrVipRoomPushedErrorResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry, ResourceUtil marker) throws InvalidProtocolBufferException {
      // Delegates to the private parsing constructor, so it throws the same
      // InvalidProtocolBufferException with the partial message attached.
      this(input, extensionRegistry);
   }

   // The marker argument is unused; it only selects this constructor.
   public TyrVipRoomPushedErrorResponse(GeneratedMessageV3.Builder builder, ResourceUtil marker) {
      this(builder);
   }

   /**
    * Constructor used by buildPartial; the base constructor takes its state from the builder, and
    * the three field values are filled in afterwards by the assign helpers.
    */
   private TyrVipRoomPushedErrorResponse(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.code_ = 0;
   }

   /**
    * Gives all-default fields; used for DEFAULT_INSTANCE, for newInstance and as the first step of
    * parsing.
    */
   private TyrVipRoomPushedErrorResponse() {
      this.memoizedIsInitialized = -1;
      this.code_ = 0;
   }

   @Override
   public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new TyrVipRoomPushedErrorResponse();
   }

   @Override
   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Reads fields in any order. A field number that appears twice overwrites its earlier value, so
    * the last occurrence wins.
    */
   private TyrVipRoomPushedErrorResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected before any bytes are read.
      if (extensionRegistry == null) {
         throw new NullPointerException();
      } else {
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
         boolean done = false;

         try {
            while(!done) {
               // readTag returns 0 at end of input, which ends the loop through case 0.
               int tag = input.readTag();
               switch (tag) {
                  case 0:
                     done = true;
                     break;
                  // Tag 8 is field 1 as a varint.
                  case 8:
                     this.idx_ = input.readInt32();
                     break;
                  // Tag 16 is field 2 as a varint; readInt64 keeps all 64 bits.
                  case 16:
                     this.roomId_ = input.readInt64();
                     break;
                  // Tag 24 is field 3; the raw number is stored even when VipStatus has no
                  // constant for it.
                  case 24:
                     this.code_ = input.readEnum();
                     break;
                  // Any other tag, including a known field number sent with an unexpected wire
                  // type, is kept in unknownFields. parseUnknownField returns false for an
                  // end-group tag, which stops the loop.
                  default:
                     if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                     }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // Attaches this partly filled message so that callers such as Builder.mergeFrom can
            // still merge what was read before the failure.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            // Plain IO errors are wrapped, so this constructor only throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
         } finally {
            // Runs on failure too, so the unfinished message attached above still carries the
            // unknown fields read so far.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
         }
      }
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return Viproomservice.internal_static_TyrVipRoomPushedErrorResponse_descriptor;
   }

   @Override
   public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // The table is bound lazily to this class and its Builder, which enables reflective get and
      // set by field descriptor.
      return Viproomservice.internal_static_TyrVipRoomPushedErrorResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(TyrVipRoomPushedErrorResponse.class, TyrVipRoomPushedErrorResponse.Builder.class);
   }

   @Override
   public int getIdx() {
      return this.idx_;
   }

   @Override
   public long getRoomId() {
      return this.roomId_;
   }

   @Override
   public int getCodeValue() {
      return this.code_;
   }

   @Override
   public VipStatus getCode() {
      // valueOf returns null for numbers that have no VipStatus constant; such numbers map to
      // UNRECOGNIZED, while getCodeValue still returns the raw number.
      VipStatus result = VipStatus.valueOf(this.code_);
      return result == null ? VipStatus.UNRECOGNIZED : result;
   }

   @Override
   public final boolean isInitialized() {
      // With no required fields, the first call records 1 and returns true, and later calls return
      // the cached value.
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      // A zero value is not written, so the default instance serializes to zero bytes, and idx 5
      // alone serializes to two bytes: one tag byte plus one varint byte.
      if (this.idx_ != 0) {
         output.writeInt32(1, this.idx_);
      }

      if (this.roomId_ != 0L) {
         output.writeInt64(2, this.roomId_);
      }

      // The code is omitted when it equals the number of VIP_STATUS_UNDEFINED.
      if (this.code_ != VipStatus.VIP_STATUS_UNDEFINED.getNumber()) {
         output.writeEnum(3, this.code_);
      }

      // Unknown fields go last, so bytes kept during parsing are passed through when the message
      // is written again.
      this.unknownFields.writeTo(output);
   }

   @Override
   public int getSerializedSize() {
      // The size is computed once and then cached. It follows the same skip rules as writeTo, so
      // length prefixes match the bytes actually written; for example, idx 5 alone gives 2.
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (this.idx_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, this.idx_);
         }

         if (this.roomId_ != 0L) {
            size += CodedOutputStream.computeInt64Size(2, this.roomId_);
         }

         if (this.code_ != VipStatus.VIP_STATUS_UNDEFINED.getNumber()) {
            size += CodedOutputStream.computeEnumSize(3, this.code_);
         }

         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   @Override
   public boolean equals(Object obj) {
      // The raw code numbers are compared rather than the mapped VipStatus values, so two
      // unrecognised codes with different numbers are not equal.
      if (obj == this) {
         return true;
      } else if (!(obj instanceof TyrVipRoomPushedErrorResponse)) {
         // An object of any other type falls back to the base class comparison.
         return super.equals(obj);
      } else {
         TyrVipRoomPushedErrorResponse other = (TyrVipRoomPushedErrorResponse)obj;
         if (this.getIdx() != other.getIdx()) {
            return false;
         } else if (this.getRoomId() != other.getRoomId()) {
            return false;
         } else if (this.code_ != other.code_) {
            return false;
         } else {
            return this.unknownFields.equals(other.unknownFields);
         }
      }
   }

   @Override
   public int hashCode() {
      // Zero means the hash is not yet computed, so a hash that happens to equal 0 is recomputed
      // on every call.
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         // Mixes the descriptor, each field number and each value using fixed multipliers. It
         // reads the same raw values that equals compares, so equal messages get equal hashes.
         int hash = 779;
         hash += getDescriptor().hashCode();
         hash = 37 * hash + 1;
         hash = 53 * hash + this.getIdx();
         hash = 37 * hash + 2;
         hash = 53 * hash + Internal.hashLong(this.getRoomId());
         hash = 37 * hash + 3;
         hash = 53 * hash + this.code_;
         hash = 29 * hash + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   /**
    * The byte-array, ByteString and ByteBuffer overloads report malformed input as
    * InvalidProtocolBufferException; the stream overloads below can also raise plain IOException.
    */
   public static TyrVipRoomPushedErrorResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static TyrVipRoomPushedErrorResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static TyrVipRoomPushedErrorResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static TyrVipRoomPushedErrorResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static TyrVipRoomPushedErrorResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static TyrVipRoomPushedErrorResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static TyrVipRoomPushedErrorResponse parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static TyrVipRoomPushedErrorResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix first and then only that many bytes, so several messages can sit
    * back to back on one stream.
    */
   public static TyrVipRoomPushedErrorResponse parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static TyrVipRoomPushedErrorResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static TyrVipRoomPushedErrorResponse parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static TyrVipRoomPushedErrorResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   @Override
   public TyrVipRoomPushedErrorResponse.Builder newBuilderForType() {
      return newBuilder();
   }

   public static TyrVipRoomPushedErrorResponse.Builder newBuilder() {
      // toBuilder on the default instance skips the merge and returns an empty Builder.
      return DEFAULT_INSTANCE.toBuilder();
   }

   public static TyrVipRoomPushedErrorResponse.Builder newBuilder(TyrVipRoomPushedErrorResponse prototype) {
      // Starts from an empty builder and then merges the prototype, which copies only its non-zero
      // fields and its unknown fields.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   @Override
   public TyrVipRoomPushedErrorResponse.Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new TyrVipRoomPushedErrorResponse.Builder() : (new TyrVipRoomPushedErrorResponse.Builder()).mergeFrom(this);
   }

   @Override
   public TyrVipRoomPushedErrorResponse.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      // Used when this message is nested inside another builder; the parent is handed to the base
      // Builder.
      TyrVipRoomPushedErrorResponse.Builder builder = new TyrVipRoomPushedErrorResponse.Builder(parent);
      return builder;
   }

   public static TyrVipRoomPushedErrorResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<TyrVipRoomPushedErrorResponse> parser() {
      return PARSER;
   }

   @Override
   public Parser<TyrVipRoomPushedErrorResponse> getParserForType() {
      return PARSER;
   }

   @Override
   public TyrVipRoomPushedErrorResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   // Field accessors used by the builder.
   public static int codeOf(TyrVipRoomPushedErrorResponse response) {
      // Returns the stored number directly, without the VipStatus mapping.
      return response.code_;
   }

   /**
    * These setters write straight into a message instance and leave the cached size and hash
    * untouched; buildPartial calls them on a new instance before either value is computed.
    */
   public static void assignCode(TyrVipRoomPushedErrorResponse response, int code) {
      response.code_ = code;
   }

   public static void assignIdx(TyrVipRoomPushedErrorResponse response, int idx) {
      response.idx_ = idx;
   }

   public static void assignRoomId(TyrVipRoomPushedErrorResponse response, long roomId) {
      response.roomId_ = roomId;
   }

   /**
    * Returns the same PARSER with its generic type erased.
    */
   public static Parser rawParser() {
      return PARSER;
   }

   /**
    * Reads the protobuf runtime flag; the Builder calls this and discards the result, because none
    * of the three fields is a nested message that would need a field builder.
    */
   public static boolean usesFieldBuilders() {
      return GeneratedMessageV3.alwaysUseFieldBuilders;
   }

   static {
      // The default instance is created before the parser, and both exist once the class has been
      // initialised.
      DEFAULT_INSTANCE = new TyrVipRoomPushedErrorResponse();
      PARSER = new AbstractParser<TyrVipRoomPushedErrorResponse>() {
         @Override
         public TyrVipRoomPushedErrorResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // parsePartialFrom skips the initialized check. The checking parse methods of
            // AbstractParser add that check, and it always passes for this message.
            return new TyrVipRoomPushedErrorResponse(input, extensionRegistry);
         }
      };
   }

   /**
    * Mutable builder holding its own copies of the three fields. build and buildPartial copy them
    * into a new message, so changes made to the builder later do not reach messages already built.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<TyrVipRoomPushedErrorResponse.Builder> implements TyrVipRoomPushedErrorResponseOrBuilder {
      private int idx_;
      private long roomId_;
      private int code_;

      public static final Descriptors.Descriptor getDescriptor() {
         return Viproomservice.internal_static_TyrVipRoomPushedErrorResponse_descriptor;
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return Viproomservice.internal_static_TyrVipRoomPushedErrorResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(TyrVipRoomPushedErrorResponse.class, TyrVipRoomPushedErrorResponse.Builder.class);
      }

      private Builder() {
         this.code_ = 0;
         // Only reads the runtime flag; it sets nothing up for this message.
         this.maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
         super(parent);
         this.code_ = 0;
         this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
         TyrVipRoomPushedErrorResponse.usesFieldBuilders();
      }

      @Override
      public TyrVipRoomPushedErrorResponse.Builder clear() {
         // Resets the base state, such as unknown fields, before zeroing each field.
         super.clear();
         this.idx_ = 0;
         this.roomId_ = 0L;
         this.code_ = 0;
         return this;
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
         return Viproomservice.internal_static_TyrVipRoomPushedErrorResponse_descriptor;
      }

      @Override
      public TyrVipRoomPushedErrorResponse getDefaultInstanceForType() {
         return TyrVipRoomPushedErrorResponse.getDefaultInstance();
      }

      @Override
      public TyrVipRoomPushedErrorResponse build() {
         // isInitialized on the result always returns true here, so build does the same as
         // buildPartial and does not throw.
         TyrVipRoomPushedErrorResponse result = this.buildPartial();
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      @Override
      public TyrVipRoomPushedErrorResponse buildPartial() {
         // Builds the message from this builder, which carries the unknown fields, then copies
         // idx, room id and code in through the assign helpers; onBuilt lets the base class react
         // to the build.
         TyrVipRoomPushedErrorResponse result = new TyrVipRoomPushedErrorResponse(this);
         TyrVipRoomPushedErrorResponse.assignIdx(result, this.idx_);
         TyrVipRoomPushedErrorResponse.assignRoomId(result, this.roomId_);
         TyrVipRoomPushedErrorResponse.assignCode(result, this.code_);
         this.onBuilt();
         return result;
      }

      @Override
      public TyrVipRoomPushedErrorResponse.Builder clone() {
         // This override and those down to mergeUnknownFields only narrow the return type to this
         // Builder so that calls can be chained.
         return super.clone();
      }

      @Override
      public TyrVipRoomPushedErrorResponse.Builder setField(Descriptors.FieldDescriptor field, Object value) {
         return super.setField(field, value);
      }

      @Override
      public TyrVipRoomPushedErrorResponse.Builder clearField(Descriptors.FieldDescriptor field) {
         return super.clearField(field);
      }

      @Override
      public TyrVipRoomPushedErrorResponse.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return super.clearOneof(oneof);
      }

      @Override
      public TyrVipRoomPushedErrorResponse.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return super.setRepeatedField(field, index, value);
      }

      @Override
      public TyrVipRoomPushedErrorResponse.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return super.addRepeatedField(field, value);
      }

      @Override
      public final TyrVipRoomPushedErrorResponse.Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return super.setUnknownFields(unknownFields);
      }

      @Override
      public final TyrVipRoomPushedErrorResponse.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public TyrVipRoomPushedErrorResponse.Builder mergeFrom(Message other) {
         // A message of this exact type takes the field-by-field path; any other Message is merged
         // reflectively by the base class.
         if (other instanceof TyrVipRoomPushedErrorResponse) {
            return this.mergeFrom((TyrVipRoomPushedErrorResponse)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      public TyrVipRoomPushedErrorResponse.Builder mergeFrom(TyrVipRoomPushedErrorResponse other) {
         // Merging the shared default instance changes nothing and skips onChanged.
         if (other == TyrVipRoomPushedErrorResponse.getDefaultInstance()) {
            return this;
         } else {
            // Only non-zero values overwrite, so a zero in other never clears a value set here.
            // For example, merging idx 0 and roomId 7 into a builder holding idx 3 leaves idx 3
            // and roomId 7.
            if (other.getIdx() != 0) {
               this.setIdx(other.getIdx());
            }

            if (other.getRoomId() != 0L) {
               this.setRoomId(other.getRoomId());
            }

            // Tests the raw number against 0, which also covers numbers that VipStatus does not
            // define.
            if (TyrVipRoomPushedErrorResponse.codeOf(other) != 0) {
               this.setCodeValue(other.getCodeValue());
            }

            // Unknown fields are merged into those already held, not replaced.
            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
         }
      }

      @Override
      public final boolean isInitialized() {
         // There are no required fields, so every builder counts as complete.
         return true;
      }

      @Override
      public TyrVipRoomPushedErrorResponse.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         TyrVipRoomPushedErrorResponse parsedMessage = null;

         try {
            // If parsing fails, the partial message taken from the exception is still merged in
            // the finally block before the error is rethrown, so fields read before the error stay
            // in this builder.
            parsedMessage = TyrVipRoomPushedErrorResponse.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            parsedMessage = (TyrVipRoomPushedErrorResponse)e.getUnfinishedMessage();
            // unwrapIOException rethrows the underlying IOException when one caused the failure,
            // and otherwise the protocol exception itself.
            throw e.unwrapIOException();
         } finally {
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }

      @Override
      public int getIdx() {
         return this.idx_;
      }

      /**
       * Each setter and clear method calls onChanged so that a parent builder, if there is one, is
       * told about the change.
       */
      public TyrVipRoomPushedErrorResponse.Builder setIdx(int value) {
         this.idx_ = value;
         this.onChanged();
         return this;
      }

      public TyrVipRoomPushedErrorResponse.Builder clearIdx() {
         this.idx_ = 0;
         this.onChanged();
         return this;
      }

      @Override
      public long getRoomId() {
         return this.roomId_;
      }

      public TyrVipRoomPushedErrorResponse.Builder setRoomId(long value) {
         this.roomId_ = value;
         this.onChanged();
         return this;
      }

      public TyrVipRoomPushedErrorResponse.Builder clearRoomId() {
         this.roomId_ = 0L;
         this.onChanged();
         return this;
      }

      @Override
      public int getCodeValue() {
         return this.code_;
      }

      /**
       * Accepts any int, including numbers with no VipStatus constant; getCode then returns
       * UNRECOGNIZED.
       */
      public TyrVipRoomPushedErrorResponse.Builder setCodeValue(int value) {
         this.code_ = value;
         this.onChanged();
         return this;
      }

      @Override
      public VipStatus getCode() {
         // Uses the same null-to-UNRECOGNIZED mapping as the message's own getter.
         VipStatus result = VipStatus.valueOf(this.code_);
         return result == null ? VipStatus.UNRECOGNIZED : result;
      }

      public TyrVipRoomPushedErrorResponse.Builder setCode(VipStatus value) {
         // Null is rejected before the number is read.
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.code_ = value.getNumber();
            this.onChanged();
            return this;
         }
      }

      public TyrVipRoomPushedErrorResponse.Builder clearCode() {
         this.code_ = 0;
         this.onChanged();
         return this;
      }

      // The marker argument is unused; it only selects this constructor.
      public Builder(GeneratedMessageV3.BuilderParent parent, ResourceUtil marker) {
         this(parent);
      }

      // The marker argument is unused; it only selects this constructor.
      public Builder(ResourceUtil marker) {
         this();
      }
   }
}
