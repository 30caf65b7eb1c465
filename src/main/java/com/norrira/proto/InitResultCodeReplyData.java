/*
 * Defines a protobuf message with two int32 fields (code, scope) and two UTF-8 string fields, plus
 * its Builder. Bytes enter through PARSER, whose parsing constructor reads tags until end of input
 * and keeps fields it does not recognise in unknownFields. writeTo and getSerializedSize emit the
 * same fields back in field-number order, skipping zero and empty values. Each string field holds
 * either a String or a ByteString and converts lazily between the two, caching the result.
 * Builders gather values and buildPartial copies them into a new message, while mergeFrom
 * overwrites only with non-default values.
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class InitResultCodeReplyData extends GeneratedMessageV3 implements InitResultCodeReplyDataOrBuilder {
   private static final long serialVersionUID = 0L;
   public static final int CODE_FIELD_NUMBER = 1;
   private int code_;
   public static final int MESSGEEN_FIELD_NUMBER = 2;
   /**
    * Holds either a String or a UTF-8 ByteString; volatile so the form cached by one getter call
    * is visible to other threads.
    */
   private volatile Object messgeEn_;
   public static final int MESSGEME_FIELD_NUMBER = 3;
   private volatile Object messgeME_;
   public static final int SCOPE_FIELD_NUMBER = 4;
   private int scope_;
   /**
    * Caches isInitialized: -1 means not yet computed and 1 means initialized.
    */
   private byte memoizedIsInitialized = -1;
   /**
    * Shared empty message returned by getDefaultInstance; toBuilder and Builder.mergeFrom compare
    * against it by identity.
    */
   private static final InitResultCodeReplyData DEFAULT_INSTANCE = new InitResultCodeReplyData();
   /**
    * Parser behind every parseFrom overload: parsePartialFrom goes through the stream constructor,
    * and the AbstractParser parseFrom methods add the initialization check on top.
    */
   private static final Parser<InitResultCodeReplyData> PARSER = new AbstractParser<InitResultCodeReplyData>() {
      @Override
      public InitResultCodeReplyData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new InitResultCodeReplyData(input, extensionRegistry);
      }
   };

   /**
    * Used by Builder.buildPartial, which then copies the builder's field values into the new
    * instance.
    */
   private InitResultCodeReplyData(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
   }

   /**
    * Sets default values; scope_ keeps Java's int default of 0.
    */
   private InitResultCodeReplyData() {
      this.code_ = 0;
      this.messgeEn_ = "";
      this.messgeME_ = "";
   }

   @Override
   public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new InitResultCodeReplyData();
   }

   @Override
   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Stream-parsing constructor: it starts from defaults via this() and overwrites a field each
    * time its tag appears, so a repeated tag leaves the last value read.
    */
   private InitResultCodeReplyData(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected before any bytes are read.
      if (extensionRegistry == null) {
         throw new NullPointerException();
      } else {
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

         try {
            boolean done = false;

            // The loop ends on tag 0, which readTag returns at end of input, or when
            // parseUnknownField reports an end-group tag.
            while(!done) {
               // Each tag is fieldNumber << 3 | wireType: 8 is field 1 as a varint (1<<3|0), 18 is
               // field 2 length-delimited (2<<3|2), 26 is field 3 (3<<3|2) and 32 is field 4 as a
               // varint (4<<3|0).
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 8:
                  this.code_ = input.readInt32();
                  break;
               case 18:
                  // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed
                  // UTF-8, so only valid text is stored.
                  String s = input.readStringRequireUtf8();
                  this.messgeEn_ = s;
                  break;
               case 26:
                  String s2 = input.readStringRequireUtf8();
                  this.messgeME_ = s2;
                  break;
               case 32:
                  this.scope_ = input.readInt32();
                  break;
               default:
                  // Any other tag, including a known field number with an unexpected wire type, is
                  // kept in unknownFields so it survives re-serialization.
                  if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so callers such as Builder.mergeFrom can recover
            // the fields read before the error.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            // Plain I/O failures are wrapped so that every failure leaves this constructor as
            // InvalidProtocolBufferException.
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
         } finally {
            // Runs on success and on failure alike, so even a partial message has its unknown
            // fields built and frozen.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
         }

      }
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return Api.internal_static_roomWebApi_InitResultCodeReplyData_descriptor;
   }

   @Override
   public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // Binds the reflective accessor table to this class and its Builder before it is used for
      // descriptor-based field access.
      return Api.internal_static_roomWebApi_InitResultCodeReplyData_fieldAccessorTable.ensureFieldAccessorsInitialized(InitResultCodeReplyData.class, InitResultCodeReplyData.Builder.class);
   }

   @Override
   public int getCode() {
      return this.code_;
   }

   @Override
   public int getScope() {
      return this.scope_;
   }

   @Override
   public String getMessgeEn() {
      // A stored ByteString is decoded once and the String cached, so later calls take the String
      // branch.
      Object ref = this.messgeEn_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.messgeEn_ = s;
         return s;
      }
   }

   @Override
   public ByteString getMessgeEnBytes() {
      // The reverse of getMessgeEn: a String is encoded to UTF-8 once and the ByteString is kept
      // for later calls.
      Object ref = this.messgeEn_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.messgeEn_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public String getMessgeME() {
      // Same lazy String caching as getMessgeEn, for field 3.
      Object ref = this.messgeME_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.messgeME_ = s;
         return s;
      }
   }

   @Override
   public ByteString getMessgeMEBytes() {
      // Same lazy byte caching as getMessgeEnBytes, for field 3.
      Object ref = this.messgeME_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.messgeME_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public final boolean isInitialized() {
      // No field is required, so the first call records 1 and later calls return the cached true.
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
      // Zero and empty values are not written, matching proto3 defaults; a reader that finds no
      // tag assumes the default anyway.
      if (this.code_ != 0) {
         output.writeInt32(1, this.code_);
      }

      if (!GeneratedMessageV3.isStringEmpty(this.messgeEn_)) {
         // writeString accepts either stored form, String or ByteString, and writes tag 18, a
         // length and the UTF-8 bytes.
         GeneratedMessageV3.writeString(output, 2, this.messgeEn_);
      }

      if (!GeneratedMessageV3.isStringEmpty(this.messgeME_)) {
         GeneratedMessageV3.writeString(output, 3, this.messgeME_);
      }

      if (this.scope_ != 0) {
         output.writeInt32(4, this.scope_);
      }

      // Unknown fields go after the known ones, so bytes this class could not interpret are passed
      // on unchanged.
      this.unknownFields.writeTo(output);
   }

   @Override
   public int getSerializedSize() {
      // A memoizedSize of -1 marks the size as not computed; the message does not change after
      // construction, so the first result stays valid.
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (this.code_ != 0) {
            // Tag byte plus varint: code_ = 5 adds 1 + 1 = 2 bytes, while a negative value such as
            // -1 is sign-extended to 10 varint bytes and adds 11.
            size += CodedOutputStream.computeInt32Size(1, this.code_);
         }

         if (!GeneratedMessageV3.isStringEmpty(this.messgeEn_)) {
            // Tag, length varint and UTF-8 bytes: a 3-character ASCII string adds 1 + 1 + 3 = 5
            // bytes.
            size += GeneratedMessageV3.computeStringSize(2, this.messgeEn_);
         }

         if (!GeneratedMessageV3.isStringEmpty(this.messgeME_)) {
            size += GeneratedMessageV3.computeStringSize(3, this.messgeME_);
         }

         if (this.scope_ != 0) {
            size += CodedOutputStream.computeInt32Size(4, this.scope_);
         }

         size += this.unknownFields.getSerializedSize();
         return this.memoizedSize = size;
      }
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof InitResultCodeReplyData)) {
         // An object of another type is passed to the superclass comparison instead of being
         // rejected here.
         return super.equals(obj);
      } else {
         InitResultCodeReplyData other = (InitResultCodeReplyData)obj;
         // Fields are compared through their getters, so a side holding a ByteString and a side
         // holding a String still compare by decoded text.
         if (this.getCode() != other.getCode()) {
            return false;
         } else if (!this.getMessgeEn().equals(other.getMessgeEn())) {
            return false;
         } else if (!this.getMessgeME().equals(other.getMessgeME())) {
            return false;
         } else if (this.getScope() != other.getScope()) {
            return false;
         } else {
            // Unknown fields count too, so two messages with equal known fields but different
            // unrecognised bytes are unequal.
            return this.unknownFields.equals(other.unknownFields);
         }
      }
   }

   @Override
   public int hashCode() {
      // 0 marks the hash as not computed; if the computed hash happens to be 0 it is recomputed on
      // each call.
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         // Mixes in the descriptor, then each field number times 37 and its value times 53, and
         // finally the unknown fields times 29; the string terms use String.hashCode, consistent
         // with equals comparing decoded text.
         int hash = 779;
         hash = 37 * hash + getDescriptor().hashCode();
         hash = 37 * hash + 1;
         hash = 53 * hash + this.getCode();
         hash = 37 * hash + 2;
         hash = 53 * hash + this.getMessgeEn().hashCode();
         hash = 37 * hash + 3;
         hash = 53 * hash + this.getMessgeME().hashCode();
         hash = 37 * hash + 4;
         hash = 53 * hash + this.getScope();
         hash = 29 * hash + this.unknownFields.hashCode();
         return this.memoizedHashCode = hash;
      }
   }

   /**
    * The ByteBuffer, ByteString and byte[] overloads go straight to PARSER and throw
    * InvalidProtocolBufferException on bad input.
    */
   public static InitResultCodeReplyData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static InitResultCodeReplyData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static InitResultCodeReplyData parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static InitResultCodeReplyData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static InitResultCodeReplyData parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static InitResultCodeReplyData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   /**
    * The stream overloads use parseWithIOException so that underlying I/O errors surface as
    * IOException rather than as wrapped protocol errors.
    */
   public static InitResultCodeReplyData parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static InitResultCodeReplyData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix and then exactly that many bytes, so several messages can follow
    * one another on one stream.
    */
   public static InitResultCodeReplyData parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static InitResultCodeReplyData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static InitResultCodeReplyData parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static InitResultCodeReplyData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   @Override
   public InitResultCodeReplyData.Builder newBuilderForType() {
      return newBuilder();
   }

   public static InitResultCodeReplyData.Builder newBuilder() {
      // toBuilder on the default instance yields an empty Builder.
      return DEFAULT_INSTANCE.toBuilder();
   }

   public static InitResultCodeReplyData.Builder newBuilder(InitResultCodeReplyData prototype) {
      // Copies only the prototype's non-default fields, following Builder.mergeFrom.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   @Override
   public InitResultCodeReplyData.Builder toBuilder() {
      // Merging is skipped for the default instance, since all its fields are already at their
      // defaults.
      return this == DEFAULT_INSTANCE ? new InitResultCodeReplyData.Builder() : (new InitResultCodeReplyData.Builder()).mergeFrom(this);
   }

   @Override
   public InitResultCodeReplyData.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      // The parent is notified through onChanged whenever this builder is edited, which serves
      // builders nested inside another builder.
      InitResultCodeReplyData.Builder builder = new InitResultCodeReplyData.Builder(parent);
      return builder;
   }

   public static InitResultCodeReplyData getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<InitResultCodeReplyData> parser() {
      return PARSER;
   }

   @Override
   public Parser<InitResultCodeReplyData> getParserForType() {
      return PARSER;
   }

   @Override
   public InitResultCodeReplyData getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Mutable companion of the message: setters change fields and call onChanged, build and
    * buildPartial copy the current values into a new message, and mergeFrom folds in another
    * message or parsed bytes.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<InitResultCodeReplyData.Builder> implements InitResultCodeReplyDataOrBuilder {
      private int code_;
      /**
       * Like the message's fields, holds either a String or a ByteString, converted lazily by the
       * getters.
       */
      private Object messgeEn_;
      private Object messgeME_;
      private int scope_;

      public static final Descriptors.Descriptor getDescriptor() {
         return Api.internal_static_roomWebApi_InitResultCodeReplyData_descriptor;
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return Api.internal_static_roomWebApi_InitResultCodeReplyData_fieldAccessorTable.ensureFieldAccessorsInitialized(InitResultCodeReplyData.class, InitResultCodeReplyData.Builder.class);
      }

      private Builder() {
         this.messgeEn_ = "";
         this.messgeME_ = "";
         this.maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
         super(parent);
         this.messgeEn_ = "";
         this.messgeME_ = "";
         this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
         if (GeneratedMessageV3.alwaysUseFieldBuilders) {
         }

      }

      @Override
      public InitResultCodeReplyData.Builder clear() {
         // super.clear resets the unknown fields, and the lines below set each of this builder's
         // own fields back to its default.
         super.clear();
         this.code_ = 0;
         this.messgeEn_ = "";
         this.messgeME_ = "";
         this.scope_ = 0;
         return this;
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
         return Api.internal_static_roomWebApi_InitResultCodeReplyData_descriptor;
      }

      @Override
      public InitResultCodeReplyData getDefaultInstanceForType() {
         return InitResultCodeReplyData.getDefaultInstance();
      }

      @Override
      public InitResultCodeReplyData build() {
         // isInitialized only ever yields true here, so build returns exactly what buildPartial
         // produced.
         InitResultCodeReplyData result = this.buildPartial();
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      @Override
      public InitResultCodeReplyData buildPartial() {
         // Fields are copied by reference and a string field keeps whichever form the builder
         // holds; ints are copied by value and String and ByteString never change, so later
         // builder edits do not reach the built message.
         InitResultCodeReplyData result = new InitResultCodeReplyData(this);
         result.code_ = this.code_;
         result.messgeEn_ = this.messgeEn_;
         result.messgeME_ = this.messgeME_;
         result.scope_ = this.scope_;
         this.onBuilt();
         return result;
      }

      @Override
      public InitResultCodeReplyData.Builder clone() {
         return super.clone();
      }

      @Override
      public InitResultCodeReplyData.Builder setField(Descriptors.FieldDescriptor field, Object value) {
         return super.setField(field, value);
      }

      @Override
      public InitResultCodeReplyData.Builder clearField(Descriptors.FieldDescriptor field) {
         return super.clearField(field);
      }

      @Override
      public InitResultCodeReplyData.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return super.clearOneof(oneof);
      }

      @Override
      public InitResultCodeReplyData.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return super.setRepeatedField(field, index, value);
      }

      @Override
      public InitResultCodeReplyData.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return super.addRepeatedField(field, value);
      }

      @Override
      public InitResultCodeReplyData.Builder mergeFrom(com.google.protobuf.Message other) {
         // A message of this exact type takes the typed merge below; any other Message goes
         // through the reflective superclass merge.
         if (other instanceof InitResultCodeReplyData) {
            return this.mergeFrom((InitResultCodeReplyData)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      public InitResultCodeReplyData.Builder mergeFrom(InitResultCodeReplyData other) {
         // Merging the default instance would change nothing, so the method returns at once.
         if (other == InitResultCodeReplyData.getDefaultInstance()) {
            return this;
         } else {
            // Only non-default values overwrite: merging code 0 into a builder holding 7 leaves 7,
            // so a merge can never reset a field to zero or empty.
            if (other.getCode() != 0) {
               this.setCode(other.getCode());
            }

            if (!other.getMessgeEn().isEmpty()) {
               // The stored form is copied directly, so no String/ByteString conversion takes
               // place.
               this.messgeEn_ = other.messgeEn_;
               this.onChanged();
            }

            if (!other.getMessgeME().isEmpty()) {
               this.messgeME_ = other.messgeME_;
               this.onChanged();
            }

            if (other.getScope() != 0) {
               this.setScope(other.getScope());
            }

            // Unknown fields are combined with the builder's own set rather than replacing it.
            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
         }
      }

      @Override
      public final boolean isInitialized() {
         // There are no required fields, so a builder is always ready to build.
         return true;
      }

      @Override
      public InitResultCodeReplyData.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         InitResultCodeReplyData parsedMessage = null;

         try {
            // Parses a whole message from the stream and merges it in the finally block.
            parsedMessage = InitResultCodeReplyData.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            // On a parse error the fields read so far are still merged by the finally block before
            // the exception propagates; unwrapIOException rethrows the underlying IOException when
            // there is one.
            parsedMessage = (InitResultCodeReplyData)e.getUnfinishedMessage();
            throw e.unwrapIOException();
         } finally {
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }

      @Override
      public int getCode() {
         return this.code_;
      }

      /**
       * Any int is accepted; 0 is the default and is left out on serialization.
       */
      public InitResultCodeReplyData.Builder setCode(int value) {
         this.code_ = value;
         this.onChanged();
         return this;
      }

      public InitResultCodeReplyData.Builder clearCode() {
         this.code_ = 0;
         this.onChanged();
         return this;
      }

      @Override
      public int getScope() {
         return this.scope_;
      }

      public InitResultCodeReplyData.Builder setScope(int value) {
         this.scope_ = value;
         this.onChanged();
         return this;
      }

      public InitResultCodeReplyData.Builder clearScope() {
         this.scope_ = 0;
         this.onChanged();
         return this;
      }

      @Override
      public String getMessgeEn() {
         // Same lazy ByteString-to-String caching as the message getter.
         Object ref = this.messgeEn_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.messgeEn_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      @Override
      public ByteString getMessgeEnBytes() {
         Object ref = this.messgeEn_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.messgeEn_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Null is rejected; an empty string is allowed and has the same effect as clearing the
       * field.
       */
      public InitResultCodeReplyData.Builder setMessgeEn(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.messgeEn_ = value;
            this.onChanged();
            return this;
         }
      }

      public InitResultCodeReplyData.Builder clearMessgeEn() {
         // Resets to the default instance's value, the empty string.
         this.messgeEn_ = InitResultCodeReplyData.getDefaultInstance().getMessgeEn();
         this.onChanged();
         return this;
      }

      public InitResultCodeReplyData.Builder setMessgeEnBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            // Throws IllegalArgumentException if the bytes are not valid UTF-8, so getMessgeEn can
            // always decode the field.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.messgeEn_ = value;
            this.onChanged();
            return this;
         }
      }

      @Override
      public String getMessgeME() {
         Object ref = this.messgeME_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.messgeME_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      @Override
      public ByteString getMessgeMEBytes() {
         Object ref = this.messgeME_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.messgeME_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Same null rule as setMessgeEn.
       */
      public InitResultCodeReplyData.Builder setMessgeME(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.messgeME_ = value;
            this.onChanged();
            return this;
         }
      }

      public InitResultCodeReplyData.Builder clearMessgeME() {
         // Same as clearMessgeEn, for field 3.
         this.messgeME_ = InitResultCodeReplyData.getDefaultInstance().getMessgeME();
         this.onChanged();
         return this;
      }

      public InitResultCodeReplyData.Builder setMessgeMEBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            // Same UTF-8 check as setMessgeEnBytes.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.messgeME_ = value;
            this.onChanged();
            return this;
         }
      }

      @Override
      public final InitResultCodeReplyData.Builder setUnknownFields(UnknownFieldSet unknownFields) {
         // Replaces the whole unknown-field set, whereas mergeUnknownFields below combines it with
         // the existing set.
         return super.setUnknownFields(unknownFields);
      }

      @Override
      public final InitResultCodeReplyData.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return super.mergeUnknownFields(unknownFields);
      }
   }
}
