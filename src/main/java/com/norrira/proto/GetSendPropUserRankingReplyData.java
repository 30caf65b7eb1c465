/*
 * Represents one immutable Protocol Buffers message with eight scalar fields: two 64-bit integers,
 * two UTF-8 strings and four 32-bit integers, plus a mutable Builder that assembles it. Bytes
 * enter through the static PARSER, which runs the private stream constructor to read tag after
 * tag, and leave through writeTo, which skips every field still at its zero or empty default. Each
 * string field holds either a String or a ByteString and converts lazily to whichever form a
 * getter asks for, caching the result in place. Serialized size and hash code are computed once
 * and memoized. Builders copy their fields into a fresh instance on buildPartial, so built
 * messages never change afterward.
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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Has no setters; to change a value, callers take a Builder from toBuilder and build a new
 * instance.
 */
public final class GetSendPropUserRankingReplyData extends GeneratedMessageV3 implements GetSendPropUserRankingReplyDataOrBuilder {
   private static final long serialVersionUID = 0L;
   /**
    * Tri-state cache for isInitialized: -1 means not yet checked, 1 means initialized; the only
    * value this class ever stores is 1.
    */
   private byte memoizedIsInitialized = -1;
   /**
    * Each field number feeds the wire tag read by the parser as (number << 3) | wire type, so
    * field 1 with varint type 0 appears as tag 8.
    */
   public static final int USERID_FIELD_NUMBER = 1;
   private long userId_;
   public static final int USERHEADURL_FIELD_NUMBER = 2;
   /**
    * Holds either a String or a ByteString; the getters swap the stored form in place, which is
    * why the field is volatile.
    */
   private volatile Object userHeadUrl_;
   public static final int USERNAME_FIELD_NUMBER = 3;
   private volatile Object userName_;
   public static final int TOTALAMOUNT_FIELD_NUMBER = 4;
   private long totalAmount_;
   public static final int SKINID_FIELD_NUMBER = 5;
   private int skinId_;
   public static final int ROYALLEVEL_FIELD_NUMBER = 6;
   private int royalLevel_;
   public static final int COUNTRY_FIELD_NUMBER = 7;
   private int country_;
   public static final int NAMEANIMATION_FIELD_NUMBER = 8;
   private int nameAnimation_;
   /**
    * Shared all-defaults instance; toBuilder, newBuilder and Builder.mergeFrom compare against it
    * by identity.
    */
   private static final GetSendPropUserRankingReplyData DEFAULT_INSTANCE;
   private static final Parser<GetSendPropUserRankingReplyData> PARSER;

   /**
    * The superclass takes the builder's unknown fields; the field values themselves are copied in
    * afterward by buildPartial.
    */
   private GetSendPropUserRankingReplyData(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
   }

   /**
    * Starts both strings as "" so no getter ever sees null; the numeric fields rely on Java's zero
    * defaults.
    */
   private GetSendPropUserRankingReplyData() {
      this.userHeadUrl_ = "";
      this.userName_ = "";
   }

   /**
    * Lets the library's reflection create an empty instance; the parameter only marks the
    * signature and is ignored.
    */
   public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new GetSendPropUserRankingReplyData();
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Reads fields until readTag returns 0 at end of input, or until the unknown-field handler
    * refuses a tag. A null registry throws before any byte is read.
    */
   private GetSendPropUserRankingReplyData(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
         throw new NullPointerException();
      } else {
         // Collects fields whose tags match no case below, so that writeTo can emit them again
         // unchanged.
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

         try {
            boolean done = false;

            while(true) {
               while(!done) {
                  // Returns 0 at end of input, which is the only normal way out of the loop apart
                  // from a refused unknown tag.
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  // Tag 8 is field 1 as a varint. Each case overwrites its field, so if a field
                  // repeats in the input, the last value read wins.
                  case 8:
                     this.userId_ = input.readInt64();
                     break;
                  // Tag 18 is (2 << 3) | 2, a length-delimited field; readStringRequireUtf8 throws
                  // on invalid UTF-8, which aborts the whole parse instead of storing bad text.
                  case 18:
                     this.userHeadUrl_ = input.readStringRequireUtf8();
                     break;
                  case 26:
                     this.userName_ = input.readStringRequireUtf8();
                     break;
                  // Tags 32, 40, 48, 56 and 64 are fields 4 to 8, each encoded as a varint (wire
                  // type 0).
                  case 32:
                     this.totalAmount_ = input.readInt64();
                     break;
                  case 40:
                     this.skinId_ = input.readInt32();
                     break;
                  case 48:
                     this.royalLevel_ = input.readInt32();
                     break;
                  case 56:
                     this.country_ = input.readInt32();
                     break;
                  case 64:
                     this.nameAnimation_ = input.readInt32();
                     break;
                  // Any other tag lands here, including a known field number with the wrong wire
                  // type, e.g. tag 10, which is field 1 sent length-delimited; parseUnknownField
                  // returns false on an end-group tag, which stops the loop.
                  default:
                     if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                     }
                  }
               }

               // The finally block below still runs before this return completes.
               return;
            }
         } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            // Wraps plain read errors so that the constructor only ever throws
            // InvalidProtocolBufferException.
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
         } finally {
            // Runs on success and on failure alike, so even the partial message carried by an
            // exception has its unknown fields set.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
         }

      }
   }

   /**
    * Schema description held by Api, used by reflective access and by hashCode.
    */
   public static final Descriptors.Descriptor getDescriptor() {
      return Api.internal_static_roomWebApi_GetSendPropUserRankingReplyData_descriptor;
   }

   /**
    * Binds the reflective accessors to this class and its Builder the first time they are needed.
    */
   public FieldAccessorTable internalGetFieldAccessorTable() {
      return Api.internal_static_roomWebApi_GetSendPropUserRankingReplyData_fieldAccessorTable.ensureFieldAccessorsInitialized(GetSendPropUserRankingReplyData.class, Builder.class);
   }

   public long getUserId() {
      return this.userId_;
   }

   /**
    * A ByteString, stored by a Bytes getter or by setUserHeadUrlBytes on the builder, is decoded
    * once and replaced with the String, so later calls return the cached String directly.
    */
   public String getUserHeadUrl() {
      Object ref = this.userHeadUrl_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.userHeadUrl_ = s;
         return s;
      }
   }

   /**
    * Encodes the String to UTF-8 and caches it in place, so alternating calls between the two
    * getters convert back and forth each time.
    */
   public ByteString getUserHeadUrlBytes() {
      Object ref = this.userHeadUrl_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.userHeadUrl_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Uses the same lazy String/ByteString caching as the head URL getters.
    */
   public String getUserName() {
      Object ref = this.userName_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.userName_ = s;
         return s;
      }
   }

   public ByteString getUserNameBytes() {
      Object ref = this.userName_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.userName_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public long getTotalAmount() {
      return this.totalAmount_;
   }

   public int getSkinId() {
      return this.skinId_;
   }

   public int getRoyalLevel() {
      return this.royalLevel_;
   }

   public int getCountry() {
      return this.country_;
   }

   public int getNameAnimation() {
      return this.nameAnimation_;
   }

   /**
    * With no required fields, the first call stores 1 and returns true, and every later call
    * returns true from the cache.
    */
   public final boolean isInitialized() {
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

   /**
    * Writes fields in ascending number order and omits each zero or empty one, so an all-default
    * message with no unknown fields writes zero bytes; unknown fields are appended last.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      if (this.userId_ != 0L) {
         output.writeInt64(1, this.userId_);
      }

      // isStringEmpty checks both stored forms, so writing never forces a ByteString to decode.
      if (!isStringEmpty(this.userHeadUrl_)) {
         GeneratedMessageV3.writeString(output, 2, this.userHeadUrl_);
      }

      if (!isStringEmpty(this.userName_)) {
         GeneratedMessageV3.writeString(output, 3, this.userName_);
      }

      if (this.totalAmount_ != 0L) {
         output.writeInt64(4, this.totalAmount_);
      }

      if (this.skinId_ != 0) {
         output.writeInt32(5, this.skinId_);
      }

      if (this.royalLevel_ != 0) {
         output.writeInt32(6, this.royalLevel_);
      }

      if (this.country_ != 0) {
         output.writeInt32(7, this.country_);
      }

      if (this.nameAnimation_ != 0) {
         output.writeInt32(8, this.nameAnimation_);
      }

      this.unknownFields.writeTo(output);
   }

   /**
    * Must test exactly the same conditions as writeTo, because length prefixes in delimited or
    * nested output rely on this total. For example, userId 150 costs 1 tag byte plus 2 varint
    * bytes, which is 3 bytes, while any negative int32 or int64 costs 10 varint bytes plus the
    * tag.
    */
   public int getSerializedSize() {
      // -1 means not yet computed.
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (this.userId_ != 0L) {
            size += CodedOutputStream.computeInt64Size(1, this.userId_);
         }

         if (!isStringEmpty(this.userHeadUrl_)) {
            size += GeneratedMessageV3.computeStringSize(2, this.userHeadUrl_);
         }

         if (!isStringEmpty(this.userName_)) {
            size += GeneratedMessageV3.computeStringSize(3, this.userName_);
         }

         if (this.totalAmount_ != 0L) {
            size += CodedOutputStream.computeInt64Size(4, this.totalAmount_);
         }

         if (this.skinId_ != 0) {
            size += CodedOutputStream.computeInt32Size(5, this.skinId_);
         }

         if (this.royalLevel_ != 0) {
            size += CodedOutputStream.computeInt32Size(6, this.royalLevel_);
         }

         if (this.country_ != 0) {
            size += CodedOutputStream.computeInt32Size(7, this.country_);
         }

         if (this.nameAnimation_ != 0) {
            size += CodedOutputStream.computeInt32Size(8, this.nameAnimation_);
         }

         size += this.unknownFields.getSerializedSize();
         // Safe to cache because no field changes after construction.
         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Compares strings through their getters, so a String and a ByteString holding the same text
    * count as equal. A non-matching type is handed to the superclass.
    */
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof GetSendPropUserRankingReplyData)) {
         return super.equals(obj);
      } else {
         GetSendPropUserRankingReplyData other = (GetSendPropUserRankingReplyData)obj;
         if (this.getUserId() != other.getUserId()) {
            return false;
         } else if (!this.getUserHeadUrl().equals(other.getUserHeadUrl())) {
            return false;
         } else if (!this.getUserName().equals(other.getUserName())) {
            return false;
         } else if (this.getTotalAmount() != other.getTotalAmount()) {
            return false;
         } else if (this.getSkinId() != other.getSkinId()) {
            return false;
         } else if (this.getRoyalLevel() != other.getRoyalLevel()) {
            return false;
         } else if (this.getCountry() != other.getCountry()) {
            return false;
         } else if (this.getNameAnimation() != other.getNameAnimation()) {
            return false;
         } else {
            return this.unknownFields.equals(other.unknownFields);
         }
      }
   }

   /**
    * A stored 0 means not yet computed, so a hash that happens to come out as 0 is recomputed on
    * each call. Unlike writeTo, every field is mixed in, defaults included, each field number
    * followed by its value.
    */
   public int hashCode() {
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 41;
         hash = 19 * hash + getDescriptor().hashCode();
         hash = 37 * hash + 1;
         hash = 53 * hash + Internal.hashLong(this.getUserId());
         hash = 37 * hash + 2;
         hash = 53 * hash + this.getUserHeadUrl().hashCode();
         hash = 37 * hash + 3;
         hash = 53 * hash + this.getUserName().hashCode();
         hash = 37 * hash + 4;
         hash = 53 * hash + Internal.hashLong(this.getTotalAmount());
         hash = 37 * hash + 5;
         hash = 53 * hash + this.getSkinId();
         hash = 37 * hash + 6;
         hash = 53 * hash + this.getRoyalLevel();
         hash = 37 * hash + 7;
         hash = 53 * hash + this.getCountry();
         hash = 37 * hash + 8;
         hash = 53 * hash + this.getNameAnimation();
         hash = 29 * hash + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   /**
    * The buffer, ByteString and byte-array overloads delegate to PARSER and report malformed input
    * as InvalidProtocolBufferException.
    */
   public static GetSendPropUserRankingReplyData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static GetSendPropUserRankingReplyData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static GetSendPropUserRankingReplyData parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static GetSendPropUserRankingReplyData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static GetSendPropUserRankingReplyData parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static GetSendPropUserRankingReplyData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   /**
    * The stream overloads use parseWithIOException, so a read failure reaches the caller as a
    * plain IOException rather than a wrapped protocol error.
    */
   public static GetSendPropUserRankingReplyData parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static GetSendPropUserRankingReplyData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix and then exactly that many bytes, so several messages can follow
    * one another on one stream; it returns null if the stream is already at its end.
    */
   public static GetSendPropUserRankingReplyData parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static GetSendPropUserRankingReplyData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static GetSendPropUserRankingReplyData parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static GetSendPropUserRankingReplyData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public Builder newBuilderForType() {
      return newBuilder();
   }

   /**
    * The default instance's toBuilder returns a blank Builder without merging anything.
    */
   public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   /**
    * Merges the prototype into a blank builder; since merging skips zero and empty fields, the
    * result matches the prototype field for field.
    */
   public static Builder newBuilder(GetSendPropUserRankingReplyData prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   /**
    * The identity check skips a pointless merge when there is nothing to copy.
    */
   public Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
   }

   /**
    * A builder with a parent reports its changes through onChanged to the enclosing builder.
    */
   public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
   }

   public static GetSendPropUserRankingReplyData getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<GetSendPropUserRankingReplyData> parser() {
      return PARSER;
   }

   public Parser<GetSendPropUserRankingReplyData> getParserForType() {
      return PARSER;
   }

   public GetSendPropUserRankingReplyData getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   static {
      // Must be assigned before any newBuilder call, since every builder path goes through this
      // instance.
      DEFAULT_INSTANCE = new GetSendPropUserRankingReplyData();
      // Creates each message through the stream constructor; the base parser's non-partial
      // parseFrom also checks isInitialized, which always passes here.
      PARSER = new AbstractParser<GetSendPropUserRankingReplyData>() {
         public GetSendPropUserRankingReplyData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new GetSendPropUserRankingReplyData(input, extensionRegistry);
         }
      };
   }

   /**
    * Keeps its own mutable copy of every field; built messages take the current values, and
    * changing the builder afterward does not affect them.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements GetSendPropUserRankingReplyDataOrBuilder {
      private long userId_;
      /**
       * Starts at "" to match the message defaults, so an untouched builder builds a message equal
       * to the default instance.
       */
      private Object userHeadUrl_ = "";
      private Object userName_ = "";
      private long totalAmount_;
      private int skinId_;
      private int royalLevel_;
      private int country_;
      private int nameAnimation_;

      public static final Descriptors.Descriptor getDescriptor() {
         return Api.internal_static_roomWebApi_GetSendPropUserRankingReplyData_descriptor;
      }

      public FieldAccessorTable internalGetFieldAccessorTable() {
         return Api.internal_static_roomWebApi_GetSendPropUserRankingReplyData_fieldAccessorTable.ensureFieldAccessorsInitialized(GetSendPropUserRankingReplyData.class, Builder.class);
      }

      private Builder() {
         this.maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
         super(parent);
         this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
         if (GetSendPropUserRankingReplyData.alwaysUseFieldBuilders) {
         }

      }

      /**
       * Resets every field to the default that writeTo omits; super.clear also drops collected
       * unknown fields.
       */
      public Builder clear() {
         super.clear();
         this.userId_ = 0L;
         this.userHeadUrl_ = "";
         this.userName_ = "";
         this.totalAmount_ = 0L;
         this.skinId_ = 0;
         this.royalLevel_ = 0;
         this.country_ = 0;
         this.nameAnimation_ = 0;
         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return Api.internal_static_roomWebApi_GetSendPropUserRankingReplyData_descriptor;
      }

      public GetSendPropUserRankingReplyData getDefaultInstanceForType() {
         return GetSendPropUserRankingReplyData.getDefaultInstance();
      }

      /**
       * The uninitialized branch cannot fire for this type, because isInitialized on the result
       * always returns true.
       */
      public GetSendPropUserRankingReplyData build() {
         GetSendPropUserRankingReplyData result = this.buildPartial();
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      /**
       * Copies each string in whichever form it is currently held, without converting it. onBuilt
       * records that the current state has been handed out, for builders owned by a parent.
       */
      public GetSendPropUserRankingReplyData buildPartial() {
         GetSendPropUserRankingReplyData result = new GetSendPropUserRankingReplyData(this);
         result.userId_ = this.userId_;
         result.userHeadUrl_ = this.userHeadUrl_;
         result.userName_ = this.userName_;
         result.totalAmount_ = this.totalAmount_;
         result.skinId_ = this.skinId_;
         result.royalLevel_ = this.royalLevel_;
         result.country_ = this.country_;
         result.nameAnimation_ = this.nameAnimation_;
         this.onBuilt();
         return result;
      }

      public Builder clone() {
         return super.clone();
      }

      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
         return super.setField(field, value);
      }

      public Builder clearField(Descriptors.FieldDescriptor field) {
         return super.clearField(field);
      }

      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return super.clearOneof(oneof);
      }

      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return super.setRepeatedField(field, index, value);
      }

      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return super.addRepeatedField(field, value);
      }

      /**
       * A message of this exact type takes the typed merge below; any other type goes to the
       * reflective merge in the superclass.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
         if (other instanceof GetSendPropUserRankingReplyData) {
            return this.mergeFrom((GetSendPropUserRankingReplyData)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * Copies only non-default fields from other, so a 0 or "" there cannot clear a value here.
       * For example, with this userId 7: other userId 0 leaves 7, while other userId 9 gives 9.
       * Unknown fields are combined, not replaced.
       */
      public Builder mergeFrom(GetSendPropUserRankingReplyData other) {
         // The default instance has no non-default field, so merging it would change nothing.
         if (other == GetSendPropUserRankingReplyData.getDefaultInstance()) {
            return this;
         } else {
            if (other.getUserId() != 0L) {
               this.setUserId(other.getUserId());
            }

            // Calling the getter first decodes other's stored bytes to a String and caches it
            // there, and that raw field is then shared as is.
            if (!other.getUserHeadUrl().isEmpty()) {
               this.userHeadUrl_ = other.userHeadUrl_;
               this.onChanged();
            }

            if (!other.getUserName().isEmpty()) {
               this.userName_ = other.userName_;
               this.onChanged();
            }

            if (other.getTotalAmount() != 0L) {
               this.setTotalAmount(other.getTotalAmount());
            }

            if (other.getSkinId() != 0) {
               this.setSkinId(other.getSkinId());
            }

            if (other.getRoyalLevel() != 0) {
               this.setRoyalLevel(other.getRoyalLevel());
            }

            if (other.getCountry() != 0) {
               this.setCountry(other.getCountry());
            }

            if (other.getNameAnimation() != 0) {
               this.setNameAnimation(other.getNameAnimation());
            }

            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
         }
      }

      public final boolean isInitialized() {
         return true;
      }

      /**
       * If parsing fails, the finally block still merges whatever was read before the error, and
       * then the exception propagates, so on failure the builder holds those partial fields.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         GetSendPropUserRankingReplyData parsedMessage = null;

         try {
            parsedMessage = GetSendPropUserRankingReplyData.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            parsedMessage = (GetSendPropUserRankingReplyData)e.getUnfinishedMessage();
            // Turns a wrapped read failure back into its original IOException before rethrowing.
            throw e.unwrapIOException();
         } finally {
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }

      public long getUserId() {
         return this.userId_;
      }

      /**
       * Every setter and clear method calls onChanged, so a parent builder learns of the change.
       */
      public Builder setUserId(long value) {
         this.userId_ = value;
         this.onChanged();
         return this;
      }

      public Builder clearUserId() {
         this.userId_ = 0L;
         this.onChanged();
         return this;
      }

      public String getUserHeadUrl() {
         Object ref = this.userHeadUrl_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.userHeadUrl_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getUserHeadUrlBytes() {
         Object ref = this.userHeadUrl_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.userHeadUrl_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Null is rejected with NullPointerException; to unset the field, pass "" or call
       * clearUserHeadUrl.
       */
      public Builder setUserHeadUrl(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.userHeadUrl_ = value;
            this.onChanged();
            return this;
         }
      }

      /**
       * Takes the default instance's value, which is "".
       */
      public Builder clearUserHeadUrl() {
         this.userHeadUrl_ = GetSendPropUserRankingReplyData.getDefaultInstance().getUserHeadUrl();
         this.onChanged();
         return this;
      }

      /**
       * checkByteStringIsUtf8 throws IllegalArgumentException on invalid UTF-8, so the bytes
       * stored here always decode and serialize as valid text.
       */
      public Builder setUserHeadUrlBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            checkByteStringIsUtf8(value);
            this.userHeadUrl_ = value;
            this.onChanged();
            return this;
         }
      }

      public String getUserName() {
         Object ref = this.userName_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.userName_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getUserNameBytes() {
         Object ref = this.userName_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.userName_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Rejects null in the same way as setUserHeadUrl.
       */
      public Builder setUserName(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.userName_ = value;
            this.onChanged();
            return this;
         }
      }

      /**
       * Resets to the default instance's value, which is "".
       */
      public Builder clearUserName() {
         this.userName_ = GetSendPropUserRankingReplyData.getDefaultInstance().getUserName();
         this.onChanged();
         return this;
      }

      /**
       * Validates UTF-8 before storing, in the same way as setUserHeadUrlBytes.
       */
      public Builder setUserNameBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            checkByteStringIsUtf8(value);
            this.userName_ = value;
            this.onChanged();
            return this;
         }
      }

      public long getTotalAmount() {
         return this.totalAmount_;
      }

      /**
       * Accepts any long; a negative amount still serializes, costing a 10-byte varint.
       */
      public Builder setTotalAmount(long value) {
         this.totalAmount_ = value;
         this.onChanged();
         return this;
      }

      public Builder clearTotalAmount() {
         this.totalAmount_ = 0L;
         this.onChanged();
         return this;
      }

      public int getSkinId() {
         return this.skinId_;
      }

      /**
       * Setting 0 has the same effect as clearing: writeTo omits the field and a receiver reads 0.
       */
      public Builder setSkinId(int value) {
         this.skinId_ = value;
         this.onChanged();
         return this;
      }

      public Builder clearSkinId() {
         this.skinId_ = 0;
         this.onChanged();
         return this;
      }

      public int getRoyalLevel() {
         return this.royalLevel_;
      }

      public Builder setRoyalLevel(int value) {
         this.royalLevel_ = value;
         this.onChanged();
         return this;
      }

      public Builder clearRoyalLevel() {
         this.royalLevel_ = 0;
         this.onChanged();
         return this;
      }

      public int getCountry() {
         return this.country_;
      }

      public Builder setCountry(int value) {
         this.country_ = value;
         this.onChanged();
         return this;
      }

      public Builder clearCountry() {
         this.country_ = 0;
         this.onChanged();
         return this;
      }

      public int getNameAnimation() {
         return this.nameAnimation_;
      }

      public Builder setNameAnimation(int value) {
         this.nameAnimation_ = value;
         this.onChanged();
         return this;
      }

      public Builder clearNameAnimation() {
         this.nameAnimation_ = 0;
         this.onChanged();
         return this;
      }

      /**
       * Replaces the collected unknown fields outright, while mergeUnknownFields below combines
       * them with the existing set; both return this Builder so calls can be chained.
       */
      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return super.setUnknownFields(unknownFields);
      }

      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return super.mergeUnknownFields(unknownFields);
      }
   }
}
