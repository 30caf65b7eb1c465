/*
 * Holds a protobuf message with five fields (an int32, two UTF-8 strings, a repeated int64 list
 * and an int64) plus any unknown fields read from the wire. Every static parse method goes through
 * PARSER into the private stream constructor, which reads tags until the input ends and then
 * freezes the list and the unknown fields. writeTo calls getSerializedSize first, so it can reuse
 * the packed byte length of the list that the size pass memoizes. Builder collects values and
 * hands its list to the built message by freezing it; bitField0_ makes the builder copy the list
 * before its next change. Both string fields are held as either String or ByteString and converted
 * on first access.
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

import java.util.Collections;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class TopMsgRequest extends GeneratedMessageV3 implements TopMsgRequestOrBuilder {
   /**
    * Message with every field at its default. toBuilder checks for it to skip merging, and
    * mergeFrom(TopMsgRequest) returns at once when given it.
    */
   private static final TopMsgRequest DEFAULT_INSTANCE = new TopMsgRequest();
   /**
    * Shared parser behind every parseFrom and parseDelimitedFrom. Each parse builds a new message
    * through the stream constructor, which attaches the partly read message to any
    * InvalidProtocolBufferException it throws.
    */
   private static final Parser<TopMsgRequest> PARSER = new AbstractParser<TopMsgRequest>() {
      @Override
      public TopMsgRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new TopMsgRequest(input, extensionRegistry);
      }
   };
   /**
    * The parser's case labels come from these numbers as number << 3 | wire type: field 1 as a
    * varint gives tag 8, and field 2 as length-delimited gives 2 << 3 | 2 = 18.
    */
   public static final int REPLYMSGTYPE_FIELD_NUMBER = 1;
   private int replymsgtype_;
   public static final int REPLYMSGCONTENT_FIELD_NUMBER = 2;
   /**
    * Holds either a String or a ByteString. The getters swap one form for the other on read, so
    * the field is volatile even though the message is otherwise immutable.
    */
   private volatile Object replymsgcontent_;
   public static final int REPLYMSGID_FIELD_NUMBER = 3;
   private volatile Object replymsgid_;
   public static final int REPLYMSGAITEUSERIDS_FIELD_NUMBER = 4;
   /**
    * Starts as the shared empty list and is made immutable once parsing finishes, so it is never
    * appended to after construction.
    */
   private Internal.LongList replymsgaiteuserids_;
   /**
    * Byte length of the packed field 4 payload, which is the sum of the varint sizes without the
    * tag or length prefix. getSerializedSize sets it and writeTo reads it; it is -1 until the size
    * has been computed.
    */
   private int replymsgaiteuseridsMemoizedSerializedSize;
   public static final int TOPMSGUID_FIELD_NUMBER = 5;
   private long topmsguid_;
   /**
    * Memo for isInitialized: -1 means not yet checked, 1 means true and 0 means false.
    */
   private byte memoizedIsInitialized;
   private static final long serialVersionUID = 0L;

   /**
    * Fields are left unset here; buildPartial assigns them right after this constructor returns.
    */
   private TopMsgRequest(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.replymsgaiteuseridsMemoizedSerializedSize = -1;
      this.memoizedIsInitialized = -1;
   }

   /**
    * Strings start empty and the list starts as the shared empty list; the int and long fields
    * keep Java's zero, which matches the protobuf defaults.
    */
   private TopMsgRequest() {
      this.replymsgaiteuseridsMemoizedSerializedSize = -1;
      this.memoizedIsInitialized = -1;
      this.replymsgcontent_ = "";
      this.replymsgid_ = "";
      this.replymsgaiteuserids_ = GeneratedMessageV3.emptyLongList();
   }

   public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new TopMsgRequest();
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   private TopMsgRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      // Calling getClass throws NullPointerException on a null registry before any input is read.
      extensionRegistry.getClass();
      boolean done = false;
      // The starting list is the shared empty list, which cannot be appended to. This flag records
      // whether it has already been replaced by a fresh growable list.
      boolean idsMutable = false;
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

      try {
         // Loops until readTag returns 0 at end of input, or until parseUnknownField returns false
         // on an end-group tag. When a scalar or string field appears more than once, the last
         // value read wins.
         while(!done) {
            int tag = input.readTag();
            int oldLimit;
            switch(tag) {
            case 0:
               done = true;
               break;
            case 8:
               this.replymsgtype_ = input.readInt32();
               break;
            case 18:
               // Input that is not valid UTF-8 raises InvalidProtocolBufferException here instead
               // of being stored.
               this.replymsgcontent_ = input.readStringRequireUtf8();
               break;
            case 26:
               this.replymsgid_ = input.readStringRequireUtf8();
               break;
            // Tag 32 is field 4 with wire type 0, so each occurrence carries a single value.
            case 32:
               // unpacked repeated int64
               if (!idsMutable) {
                  this.replymsgaiteuserids_ = GeneratedMessageV3.newLongList();
                  idsMutable = true;
               }

               this.replymsgaiteuserids_.addLong(input.readInt64());
               break;
            case 34:
               // packed repeated int64
               oldLimit = input.pushLimit(input.readRawVarint32());
               if (!idsMutable && input.getBytesUntilLimit() > 0) {
                  this.replymsgaiteuserids_ = GeneratedMessageV3.newLongList();
                  idsMutable = true;
               }

               while(input.getBytesUntilLimit() > 0) {
                  this.replymsgaiteuserids_.addLong(input.readInt64());
               }

               // Restores the enclosing limit so that tags after the packed block can be read.
               input.popLimit(oldLimit);
               break;
            case 40:
               this.topmsguid_ = input.readInt64();
               break;
            default:
               // Unknown tags are stored in unknownFieldsBuilder and written back out by writeTo.
               if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                  done = true;
               }
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // Attaches this partly filled object so that callers such as Builder.mergeFrom can still
         // merge the fields read before the error.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
      } finally {
         // This runs on both success and failure, so even a partial message ends up with a frozen
         // list and a built unknown-field set.
         if (idsMutable) {
            this.replymsgaiteuserids_.makeImmutable();
         }

         this.unknownFields = unknownFieldsBuilder.build();
         this.makeExtensionsImmutable();
      }

   }

   public static final Descriptors.Descriptor getDescriptor() {
      return Room.internal_static_roomuser_TopMsgRequest_descriptor;
   }

   public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return Room.internal_static_roomuser_TopMsgRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(TopMsgRequest.class, Builder.class);
   }

   public int getReplymsgtype() {
      return this.replymsgtype_;
   }

   /**
    * Decodes a ByteString as UTF-8 once and caches the resulting String in the field, so later
    * calls return it directly.
    */
   public String getReplymsgcontent() {
      Object ref = this.replymsgcontent_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bytes = (ByteString)ref;
         String s = bytes.toStringUtf8();
         this.replymsgcontent_ = s;
         return s;
      }
   }

   /**
    * Encodes a String to UTF-8 once and caches the ByteString, which serialization can then reuse.
    */
   public ByteString getReplymsgcontentBytes() {
      Object ref = this.replymsgcontent_;
      if (ref instanceof String) {
         ByteString bytes = ByteString.copyFromUtf8((String)ref);
         this.replymsgcontent_ = bytes;
         return bytes;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Same lazy conversion as getReplymsgcontent, applied to the id field.
    */
   public String getReplymsgid() {
      Object ref = this.replymsgid_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bytes = (ByteString)ref;
         String s = bytes.toStringUtf8();
         this.replymsgid_ = s;
         return s;
      }
   }

   public ByteString getReplymsgidBytes() {
      Object ref = this.replymsgid_;
      if (ref instanceof String) {
         ByteString bytes = ByteString.copyFromUtf8((String)ref);
         this.replymsgid_ = bytes;
         return bytes;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Returns the internal list itself; it is already immutable after parsing or building.
    */
   public List<Long> getReplymsgaiteuseridsList() {
      return this.replymsgaiteuserids_;
   }

   public int getReplymsgaiteuseridsCount() {
      return this.replymsgaiteuserids_.size();
   }

   public long getReplymsgaiteuserids(int index) {
      return this.replymsgaiteuserids_.getLong(index);
   }

   public long getTopmsguid() {
      return this.topmsguid_;
   }

   /**
    * No field is checked here, so the first call stores 1 and returns true.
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

   public void writeTo(CodedOutputStream output) throws IOException {
      // Called for its side effect: it fills replymsgaiteuseridsMemoizedSerializedSize, which the
      // length prefix below needs.
      this.getSerializedSize();
      // Fields are written in field-number order, and fields holding their default (0 or an empty
      // string) are left out.
      if (this.replymsgtype_ != 0) {
         output.writeInt32(1, this.replymsgtype_);
      }

      if (!GeneratedMessageV3.isStringEmpty(this.replymsgcontent_)) {
         GeneratedMessageV3.writeString(output, 2, this.replymsgcontent_);
      }

      if (!GeneratedMessageV3.isStringEmpty(this.replymsgid_)) {
         GeneratedMessageV3.writeString(output, 3, this.replymsgid_);
      }

      int i;
      if (this.getReplymsgaiteuseridsList().size() > 0) {
         // 34 is field 4 with wire type 2, followed by the payload length. For [1, 300] this
         // writes 34, then 3 (one byte for 1 plus two for 300), then the varints.
         output.writeUInt32NoTag(34);
         output.writeUInt32NoTag(this.replymsgaiteuseridsMemoizedSerializedSize);
      }

      // An empty list makes the loop run zero times, so nothing is written for field 4.
      for(i = 0; i < this.replymsgaiteuserids_.size(); ++i) {
         output.writeInt64NoTag(this.replymsgaiteuserids_.getLong(i));
      }

      if (this.topmsguid_ != 0L) {
         output.writeInt64(5, this.topmsguid_);
      }

      this.unknownFields.writeTo(output);
   }

   /**
    * memoizedSize is -1 until the first call. Because the message does not change, the result is
    * cached once and reused.
    */
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (this.replymsgtype_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, this.replymsgtype_);
         }

         if (!GeneratedMessageV3.isStringEmpty(this.replymsgcontent_)) {
            size += GeneratedMessageV3.computeStringSize(2, this.replymsgcontent_);
         }

         if (!GeneratedMessageV3.isStringEmpty(this.replymsgid_)) {
            size += GeneratedMessageV3.computeStringSize(3, this.replymsgid_);
         }

         // For [1, 300], dataSize is 1 + 2 = 3 and the field adds 3 + 1 + 1 = 5 bytes in total. A
         // negative int64 costs 10 bytes.
         int dataSize = 0;

         for(int i = 0; i < this.replymsgaiteuserids_.size(); ++i) {
            long value = this.replymsgaiteuserids_.getLong(i);
            dataSize += CodedOutputStream.computeInt64SizeNoTag(value);
         }

         size += dataSize;
         if (!this.getReplymsgaiteuseridsList().isEmpty()) {
            // Adds one byte because tag 34 fits in a single varint byte.
            ++size;
            size += CodedOutputStream.computeInt32SizeNoTag(dataSize);
         }

         // Stored even when the list is empty, in which case it is 0; writeTo relies on this
         // value.
         this.replymsgaiteuseridsMemoizedSerializedSize = dataSize;
         if (this.topmsguid_ != 0L) {
            int topmsguidSize = CodedOutputStream.computeInt64Size(5, this.topmsguid_);
            size += topmsguidSize;
         }

         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Strings are compared as decoded values, so the same text held as a String and as a ByteString
    * compares equal. An object of another type is passed to super.equals.
    */
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof TopMsgRequest)) {
         return super.equals(obj);
      } else {
         TopMsgRequest other = (TopMsgRequest)obj;
         if (this.getReplymsgtype() != other.getReplymsgtype()) {
            return false;
         } else if (!this.getReplymsgcontent().equals(other.getReplymsgcontent())) {
            return false;
         } else if (!this.getReplymsgid().equals(other.getReplymsgid())) {
            return false;
         } else if (!this.getReplymsgaiteuseridsList().equals(other.getReplymsgaiteuseridsList())) {
            return false;
         } else if (this.getTopmsguid() != other.getTopmsguid()) {
            return false;
         } else {
            return this.unknownFields.equals(other.unknownFields);
         }
      }
   }

   /**
    * A memo of 0 means not yet computed, so a hash that comes out as exactly 0 is recomputed on
    * every call. Field 4 is folded in only when it is non-empty; every other field is always
    * folded in.
    */
   public int hashCode() {
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 41;
         hash = 19 * hash + getDescriptor().hashCode();
         hash = 37 * hash + 1;
         hash = 53 * hash + this.getReplymsgtype();
         hash = 37 * hash + 2;
         hash = 53 * hash + this.getReplymsgcontent().hashCode();
         hash = 37 * hash + 3;
         hash = 53 * hash + this.getReplymsgid().hashCode();
         if (this.getReplymsgaiteuseridsCount() > 0) {
            hash = 37 * hash + 4;
            hash = 53 * hash + this.getReplymsgaiteuseridsList().hashCode();
         }

         hash = 37 * hash + 5;
         hash = 53 * hash + Internal.hashLong(this.getTopmsguid());
         hash = 29 * hash + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   /**
    * The ByteBuffer, ByteString and byte[] forms report errors as InvalidProtocolBufferException
    * directly from PARSER.
    */
   public static TopMsgRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static TopMsgRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static TopMsgRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static TopMsgRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static TopMsgRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static TopMsgRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   /**
    * Stream forms use parseWithIOException, so read errors reach the caller as IOException.
    */
   public static TopMsgRequest parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static TopMsgRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix first and parses only that many bytes, which allows several
    * messages to be read from one stream.
    */
   public static TopMsgRequest parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static TopMsgRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static TopMsgRequest parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static TopMsgRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public Builder newBuilderForType() {
      return newBuilder();
   }

   public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   /**
    * Fields that hold their default in the prototype are skipped by mergeFrom and stay at the
    * builder's defaults.
    */
   public static Builder newBuilder(TopMsgRequest prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   public Builder toBuilder() {
      // The default instance needs no merge, because a new Builder already holds every default.
      return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
   }

   public Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      // The parent is told about changes, which is how this builder works when nested inside
      // another builder.
      Builder builder = new Builder(parent);
      return builder;
   }

   public static TopMsgRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<TopMsgRequest> parser() {
      return PARSER;
   }

   public Parser<TopMsgRequest> getParserForType() {
      return PARSER;
   }

   public TopMsgRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements TopMsgRequestOrBuilder {
      /**
       * Bit 0 (value 1) is set only while replymsgaiteuserids_ is a mutable list that this builder
       * alone owns.
       */
      private int bitField0_;
      private int replymsgtype_;
      private Object replymsgcontent_;
      private Object replymsgid_;
      private Internal.LongList replymsgaiteuserids_;
      private long topmsguid_;

      public static final Descriptors.Descriptor getDescriptor() {
         return Room.internal_static_roomuser_TopMsgRequest_descriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return Room.internal_static_roomuser_TopMsgRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(TopMsgRequest.class, Builder.class);
      }

      private Builder() {
         this.replymsgcontent_ = "";
         this.replymsgid_ = "";
         this.replymsgaiteuserids_ = GeneratedMessageV3.emptyLongList();
         this.maybeForceBuilderInitialization();
      }

      private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
         super(parent);
         this.replymsgcontent_ = "";
         this.replymsgid_ = "";
         this.replymsgaiteuserids_ = GeneratedMessageV3.emptyLongList();
         this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
         if (GeneratedMessageV3.alwaysUseFieldBuilders) {
         }

      }

      public Builder clear() {
         super.clear();
         this.replymsgtype_ = 0;
         this.replymsgcontent_ = "";
         this.replymsgid_ = "";
         this.replymsgaiteuserids_ = GeneratedMessageV3.emptyLongList();
         // -2 has every bit set except bit 0, so this clears only the ownership bit, because the
         // list is once more the shared empty list.
         this.bitField0_ &= -2;
         this.topmsguid_ = 0L;
         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return Room.internal_static_roomuser_TopMsgRequest_descriptor;
      }

      public TopMsgRequest getDefaultInstanceForType() {
         return TopMsgRequest.getDefaultInstance();
      }

      public TopMsgRequest build() {
         // Validation happens after building, so an invalid result raises an uninitialized-message
         // exception instead of being returned.
         TopMsgRequest result = this.buildPartial();
         if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      public TopMsgRequest buildPartial() {
         // String fields are passed by reference, since both String and ByteString are immutable.
         TopMsgRequest result = new TopMsgRequest(this);
         result.replymsgtype_ = this.replymsgtype_;
         result.replymsgcontent_ = this.replymsgcontent_;
         result.replymsgid_ = this.replymsgid_;
         // When the builder owns the list, it freezes it and gives up ownership. The message and
         // the builder then share one frozen list, and the next mutation in the builder makes a
         // copy through ensureReplymsgaiteuseridsIsMutable instead of changing the built message.
         if ((this.bitField0_ & 1) != 0) {
            this.replymsgaiteuserids_.makeImmutable();
            this.bitField0_ &= -2;
         }

         result.replymsgaiteuserids_ = this.replymsgaiteuserids_;
         result.topmsguid_ = this.topmsguid_;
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
       * Takes the typed path for this message type and falls back to reflective merging for any
       * other message.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
         if (other instanceof TopMsgRequest) {
            return this.mergeFrom((TopMsgRequest)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      public Builder mergeFrom(TopMsgRequest other) {
         if (other == TopMsgRequest.getDefaultInstance()) {
            return this;
         } else {
            // Scalars and strings are overwritten only when the other message's value is not the
            // default, so a merge cannot reset a field to 0 or an empty string.
            if (other.getReplymsgtype() != 0) {
               this.setReplymsgtype(other.getReplymsgtype());
            }

            if (!other.getReplymsgcontent().isEmpty()) {
               // Copies the stored form, String or ByteString, unchanged, which avoids a second
               // conversion.
               this.replymsgcontent_ = other.replymsgcontent_;
               this.onChanged();
            }

            if (!other.getReplymsgid().isEmpty()) {
               this.replymsgid_ = other.replymsgid_;
               this.onChanged();
            }

            // Lists are appended. For example, [1] merged with [2, 3] gives [1, 2, 3]. When this
            // list is empty, the other list is adopted by reference and the ownership bit is
            // cleared, so any later change copies it first.
            if (!other.replymsgaiteuserids_.isEmpty()) {
               if (this.replymsgaiteuserids_.isEmpty()) {
                  this.replymsgaiteuserids_ = other.replymsgaiteuserids_;
                  this.bitField0_ &= -2;
               } else {
                  this.ensureReplymsgaiteuseridsIsMutable();
                  this.replymsgaiteuserids_.addAll(other.replymsgaiteuserids_);
               }

               this.onChanged();
            }

            if (other.getTopmsguid() != 0L) {
               this.setTopmsguid(other.getTopmsguid());
            }

            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
         }
      }

      public final boolean isInitialized() {
         return true;
      }

      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         // Stays null only if parsing fails without leaving a partial message.
         TopMsgRequest parsedMessage = null;

         try {
            parsedMessage = TopMsgRequest.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            // The partly read message is merged in the finally block before the unwrapped
            // exception propagates, so the builder keeps the fields that were read before the
            // error.
            parsedMessage = (TopMsgRequest)e.getUnfinishedMessage();
            throw e.unwrapIOException();
         } finally {
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }

      public int getReplymsgtype() {
         return this.replymsgtype_;
      }

      public Builder setReplymsgtype(int value) {
         this.replymsgtype_ = value;
         this.onChanged();
         return this;
      }

      public Builder clearReplymsgtype() {
         this.replymsgtype_ = 0;
         this.onChanged();
         return this;
      }

      public String getReplymsgcontent() {
         Object ref = this.replymsgcontent_;
         if (!(ref instanceof String)) {
            ByteString bytes = (ByteString)ref;
            String s = bytes.toStringUtf8();
            this.replymsgcontent_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getReplymsgcontentBytes() {
         Object ref = this.replymsgcontent_;
         if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)ref);
            this.replymsgcontent_ = bytes;
            return bytes;
         } else {
            return (ByteString)ref;
         }
      }

      public Builder setReplymsgcontent(String value) {
         // Null is rejected; use clearReplymsgcontent to reset the field instead.
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.replymsgcontent_ = value;
            this.onChanged();
            return this;
         }
      }

      public Builder clearReplymsgcontent() {
         // Resets the field to the default instance's value, which is an empty string.
         this.replymsgcontent_ = TopMsgRequest.getDefaultInstance().getReplymsgcontent();
         this.onChanged();
         return this;
      }

      public Builder setReplymsgcontentBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            // Bytes that are not valid UTF-8 are rejected before they are stored.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.replymsgcontent_ = value;
            this.onChanged();
            return this;
         }
      }

      public String getReplymsgid() {
         Object ref = this.replymsgid_;
         if (!(ref instanceof String)) {
            ByteString bytes = (ByteString)ref;
            String s = bytes.toStringUtf8();
            this.replymsgid_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getReplymsgidBytes() {
         Object ref = this.replymsgid_;
         if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)ref);
            this.replymsgid_ = bytes;
            return bytes;
         } else {
            return (ByteString)ref;
         }
      }

      public Builder setReplymsgid(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.replymsgid_ = value;
            this.onChanged();
            return this;
         }
      }

      public Builder clearReplymsgid() {
         // Resets the field to the default instance's value, which is an empty string.
         this.replymsgid_ = TopMsgRequest.getDefaultInstance().getReplymsgid();
         this.onChanged();
         return this;
      }

      public Builder setReplymsgidBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            // Bytes that are not valid UTF-8 are rejected before they are stored.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.replymsgid_ = value;
            this.onChanged();
            return this;
         }
      }

      /**
       * Copy-on-write: the first change after building, clearing or adopting a list copies it into
       * a private growable list and sets bit 0.
       */
      private void ensureReplymsgaiteuseridsIsMutable() {
         if ((this.bitField0_ & 1) == 0) {
            this.replymsgaiteuserids_ = GeneratedMessageV3.mutableCopy(this.replymsgaiteuserids_);
            this.bitField0_ |= 1;
         }

      }

      public List<Long> getReplymsgaiteuseridsList() {
         // An owned list is returned wrapped as unmodifiable, so callers cannot change it without
         // going through the builder's onChanged. Otherwise the shared list is returned as is.
         return (this.bitField0_ & 1) != 0 ? Collections.unmodifiableList(this.replymsgaiteuserids_) : this.replymsgaiteuserids_;
      }

      public int getReplymsgaiteuseridsCount() {
         return this.replymsgaiteuserids_.size();
      }

      public long getReplymsgaiteuserids(int index) {
         return this.replymsgaiteuserids_.getLong(index);
      }

      public Builder setReplymsgaiteuserids(int index, long value) {
         // The copy is made before the write, so a list shared with a built message is never
         // changed.
         this.ensureReplymsgaiteuseridsIsMutable();
         this.replymsgaiteuserids_.setLong(index, value);
         this.onChanged();
         return this;
      }

      public Builder addReplymsgaiteuserids(long value) {
         this.ensureReplymsgaiteuseridsIsMutable();
         this.replymsgaiteuserids_.addLong(value);
         this.onChanged();
         return this;
      }

      public Builder addAllReplymsgaiteuserids(Iterable<? extends Long> values) {
         // Takes ownership first, so that the values are appended to this builder's private copy.
         this.ensureReplymsgaiteuseridsIsMutable();
         AbstractMessageLite.Builder.addAll(values, this.replymsgaiteuserids_);
         this.onChanged();
         return this;
      }

      public Builder clearReplymsgaiteuserids() {
         // Drops the owned list for the shared empty one and clears bit 0 to match.
         this.replymsgaiteuserids_ = GeneratedMessageV3.emptyLongList();
         this.bitField0_ &= -2;
         this.onChanged();
         return this;
      }

      public long getTopmsguid() {
         return this.topmsguid_;
      }

      public Builder setTopmsguid(long value) {
         this.topmsguid_ = value;
         this.onChanged();
         return this;
      }

      public Builder clearTopmsguid() {
         this.topmsguid_ = 0L;
         this.onChanged();
         return this;
      }

      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return super.setUnknownFields(unknownFields);
      }

      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return super.mergeUnknownFields(unknownFields);
      }
   }
}
