/*
 * BoolReply is an immutable protobuf message with three fields: an int32 code (field 1), a UTF-8
 * string message (field 2) and a bool data (field 3). Bytes enter through PARSER, whose stream
 * constructor reads tags until the input ends and keeps any tags it does not know in
 * unknownFields. writeTo and getSerializedSize emit only non-default fields, followed by the kept
 * unknown fields. The nested Builder holds mutable copies of the three fields, and buildPartial
 * copies them into a new message. The message field holds either a String or a ByteString and is
 * converted on demand, with the result cached.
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

public final class BoolReply extends GeneratedMessageV3 implements BoolReplyOrBuilder {
   private static final long serialVersionUID = 0L;
   /**
    * These numbers form the wire tags: field 1 with varint type gives tag 8, field 2 with
    * length-delimited type gives 18, and field 3 with varint type gives 24.
    */
   public static final int CODE_FIELD_NUMBER = 1;
   private int code;
   public static final int MESSAGE_FIELD_NUMBER = 2;
   /**
    * Holds either a String or a ByteString. getMessage and getMessageBytes replace it with
    * whichever form was last requested, so repeated reads of one form skip the conversion.
    */
   private volatile Object message;
   public static final int DATA_FIELD_NUMBER = 3;
   private boolean data;
   /**
    * -1 means not yet computed, 1 means initialized and 0 means not initialized. Nothing here ever
    * stores 0.
    */
   private byte memoizedIsInitialized;
   /**
    * Has code 0, message "" and data false. newBuilder starts from it, and toBuilder compares
    * against it by identity.
    */
   private static final BoolReply DEFAULT_INSTANCE = new BoolReply();
   /**
    * Every static parseFrom overload reaches this parser. It hands the stream to the parsing
    * constructor, which fills the message in place.
    */
   private static final Parser<BoolReply> PARSER = new AbstractParser<BoolReply>() {
      public BoolReply parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new BoolReply(input, extensionRegistry);
      }
   };

   /**
    * Used only by buildPartial, which copies the field values after this call returns.
    */
   private BoolReply(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
   }

   private BoolReply() {
      this.memoizedIsInitialized = -1;
      this.message = "";
   }

   public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new BoolReply();
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Reads tags until readTag returns 0 at end of input, or until parseUnknownField returns false,
    * which ends the loop early.
    */
   private BoolReply(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      // A null registry fails here, before any byte is read.
      if (extensionRegistry == null) {
         throw new NullPointerException();
      } else {
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

         try {
            boolean done = false;

            // each tag is (field number << 3) | wire type
            while(!done) {
               int tag = input.readTag();
               // For example, a tag of 8 is (1 << 3) | 0 and selects code. A tag of 18 is (2 << 3)
               // | 2 and selects message. A tag of 24 is (3 << 3) | 0 and selects data.
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 8:
                  // If a field appears more than once, each occurrence overwrites the last, so the
                  // final value read wins.
                  this.code = input.readInt32();
                  break;
               case 18:
                  // Input that is not valid UTF-8 throws InvalidProtocolBufferException, which is
                  // caught below.
                  String s = input.readStringRequireUtf8();
                  this.message = s;
                  break;
               case 24:
                  this.data = input.readBool();
                  break;
               default:
                  // Unrecognized tags are copied into unknownFields, so writeTo can emit them
                  // again.
                  if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // The partly filled message goes with the exception, so Builder.mergeFrom can still
            // merge the fields read before the failure.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
         } finally {
            // This runs on both success and failure, so even an unfinished message has its unknown
            // fields set.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
         }

      }
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return Api.internal_static_roomWebApi_BoolReply_descriptor;
   }

   public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return Api.internal_static_roomWebApi_BoolReply_fieldAccessorTable.ensureFieldAccessorsInitialized(BoolReply.class, Builder.class);
   }

   public int getCode() {
      return this.code;
   }

   /**
    * When the field holds bytes, they are decoded as UTF-8 once and the String is stored back in
    * their place.
    */
   public String getMessage() {
      Object ref = this.message;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.message = s;
         return s;
      }
   }

   /**
    * This is the reverse of getMessage: a String is encoded to UTF-8 once and the bytes are
    * cached.
    */
   public ByteString getMessageBytes() {
      Object ref = this.message;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.message = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public boolean getData() {
      return this.data;
   }

   /**
    * The message has no required fields, so the first call stores 1 and every call returns true.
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
    * Fields equal to their default (0, "" or false) are skipped and the rest are written in
    * field-number order. For example, code 5 with data true writes the bytes 08 05 18 01.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      if (this.code != 0) {
         output.writeInt32(1, this.code);
      }

      if (!isStringEmpty(this.message)) {
         writeString(output, 2, this.message);
      }

      if (this.data) {
         output.writeBool(3, this.data);
      }

      this.unknownFields.writeTo(output);
   }

   /**
    * A value of -1 means not yet computed. The conditions must match writeTo exactly. For code 5
    * and data true, the size is 2 + 2 = 4 bytes. A negative code takes 11 bytes: one tag byte plus
    * a sign-extended 10-byte varint.
    */
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (this.code != 0) {
            size += CodedOutputStream.computeInt32Size(1, this.code);
         }

         if (!isStringEmpty(this.message)) {
            size += computeStringSize(2, this.message);
         }

         if (this.data) {
            size += CodedOutputStream.computeBoolSize(3, this.data);
         }

         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Messages are equal when code, decoded message text, data and unknown fields all match. A
    * non-BoolReply argument is left to the superclass.
    */
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof BoolReply)) {
         return super.equals(obj);
      } else {
         BoolReply other = (BoolReply)obj;
         if (this.getCode() != other.getCode()) {
            return false;
         } else if (!this.getMessage().equals(other.getMessage())) {
            return false;
         } else if (this.getData() != other.getData()) {
            return false;
         } else {
            return this.unknownFields.equals(other.unknownFields);
         }
      }
   }

   /**
    * The hash is cached, and 0 means not yet computed, so a hash that comes out as 0 is recomputed
    * on each call. It mixes the descriptor, then each field number with its value, then the
    * unknown fields.
    */
   public int hashCode() {
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 41;
         hash = 19 * hash + getDescriptor().hashCode();
         hash = 37 * hash + 1;
         hash = 53 * hash + this.getCode();
         hash = 37 * hash + 2;
         hash = 53 * hash + this.getMessage().hashCode();
         hash = 37 * hash + 3;
         hash = 53 * hash + Internal.hashBoolean(this.getData());
         hash = 29 * hash + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   public static BoolReply parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static BoolReply parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static BoolReply parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static BoolReply parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static BoolReply parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static BoolReply parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   /**
    * The stream variants let an IOException from the stream propagate, rather than reporting it as
    * a parse failure.
    */
   public static BoolReply parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static BoolReply parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * A varint length prefix is read first, and then exactly that many bytes are parsed as one
    * message.
    */
   public static BoolReply parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static BoolReply parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static BoolReply parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static BoolReply parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public BoolReply.Builder newBuilderForType() {
      return newBuilder();
   }

   public static BoolReply.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   /**
    * Only non-default values of the prototype are merged, which gives the same result as a full
    * copy because the builder starts at the defaults.
    */
   public static BoolReply.Builder newBuilder(BoolReply prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   /**
    * For the default instance the merge is skipped, since a fresh Builder already holds the same
    * values.
    */
   public BoolReply.Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new BoolReply.Builder() : (new BoolReply.Builder()).mergeFrom(this);
   }

   /**
    * A builder created with a parent reports its changes to that parent through onChanged.
    */
   public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
   }

   public static BoolReply getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<BoolReply> parser() {
      return PARSER;
   }

   public Parser<BoolReply> getParserForType() {
      return PARSER;
   }

   public BoolReply getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Each setter and clear method calls onChanged, so a parent builder learns of edits. The
    * message field follows the same String-or-ByteString caching as the outer class.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<BoolReply.Builder> implements BoolReplyOrBuilder {
      private int code;
      private Object message;
      private boolean data;

      public static final Descriptors.Descriptor getDescriptor() {
         return Api.internal_static_roomWebApi_BoolReply_descriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return Api.internal_static_roomWebApi_BoolReply_fieldAccessorTable.ensureFieldAccessorsInitialized(BoolReply.class, BoolReply.Builder.class);
      }

      private Builder() {
         this.message = "";
         this.maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
         super(parent);
         this.message = "";
         this.maybeForceBuilderInitialization();
      }

      // no nested message fields, so there are no field builders to create
      private void maybeForceBuilderInitialization() {
         if (alwaysUseFieldBuilders) {
         }

      }

      /**
       * Resets all three fields to the defaults that writeTo skips.
       */
      public BoolReply.Builder clear() {
         super.clear();
         this.code = 0;
         this.message = "";
         this.data = false;
         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return Api.internal_static_roomWebApi_BoolReply_descriptor;
      }

      public BoolReply getDefaultInstanceForType() {
         return BoolReply.getDefaultInstance();
      }

      /**
       * isInitialized is always true here, so this never throws and returns the same result as
       * buildPartial.
       */
      public BoolReply build() {
         BoolReply result = this.buildPartial();
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      /**
       * The message field is copied as-is, whether it is a String or a ByteString. The builder
       * stays usable afterwards.
       */
      public BoolReply buildPartial() {
         BoolReply result = new BoolReply(this);
         result.code = this.code;
         result.message = this.message;
         result.data = this.data;
         this.onBuilt();
         return result;
      }

      public BoolReply.Builder clone() {
         return super.clone();
      }

      public BoolReply.Builder setField(Descriptors.FieldDescriptor field, Object value) {
         return super.setField(field, value);
      }

      public BoolReply.Builder clearField(Descriptors.FieldDescriptor field) {
         return super.clearField(field);
      }

      public BoolReply.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return super.clearOneof(oneof);
      }

      public BoolReply.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return super.setRepeatedField(field, index, value);
      }

      public BoolReply.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return super.addRepeatedField(field, value);
      }

      public final BoolReply.Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return super.setUnknownFields(unknownFields);
      }

      public final BoolReply.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return super.mergeUnknownFields(unknownFields);
      }

      /**
       * A BoolReply is merged field by field. Any other message type goes through the superclass's
       * descriptor-based merge.
       */
      public BoolReply.Builder mergeFrom(com.google.protobuf.Message other) {
         if (other instanceof BoolReply) {
            return this.mergeFrom((BoolReply)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * Only values that differ from the default overwrite the builder. For example, a builder
       * with code 7 merged with code 0 and data true keeps code 7 and sets data to true. A default
       * message cannot clear a field this way.
       */
      public BoolReply.Builder mergeFrom(BoolReply other) {
         if (other == BoolReply.getDefaultInstance()) {
            return this;
         } else {
            if (other.getCode() != 0) {
               this.setCode(other.getCode());
            }

            // getMessage decodes and caches on the other message first, so the reference copied
            // next is a String.
            if (!other.getMessage().isEmpty()) {
               this.message = other.message;
               this.onChanged();
            }

            if (other.getData()) {
               this.setData(other.getData());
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
       * The finally block merges whatever was parsed, even when parsing fails, so the fields read
       * before the error land in this builder before the exception leaves.
       */
      public BoolReply.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         BoolReply parsedMessage = null;

         try {
            parsedMessage = BoolReply.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            parsedMessage = (BoolReply)e.getUnfinishedMessage();
            // If the parse failure wraps an IOException from the stream, that original exception
            // is rethrown; otherwise the parse exception itself is.
            throw e.unwrapIOException();
         } finally {
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }

      public int getCode() {
         return this.code;
      }

      public BoolReply.Builder setCode(int value) {
         this.code = value;
         this.onChanged();
         return this;
      }

      public BoolReply.Builder clearCode() {
         this.code = 0;
         this.onChanged();
         return this;
      }

      public String getMessage() {
         Object ref = this.message;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.message = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getMessageBytes() {
         Object ref = this.message;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.message = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * A null value is rejected, because the field must always hold a String or a ByteString.
       */
      public BoolReply.Builder setMessage(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.message = value;
            this.onChanged();
            return this;
         }
      }

      /**
       * Resets to the default instance's message, the empty string, which writeTo then omits.
       */
      public BoolReply.Builder clearMessage() {
         this.message = BoolReply.getDefaultInstance().getMessage();
         this.onChanged();
         return this;
      }

      /**
       * Bytes that are not valid UTF-8 are rejected here, so getMessage can later decode them.
       */
      public BoolReply.Builder setMessageBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            checkByteStringIsUtf8(value);
            this.message = value;
            this.onChanged();
            return this;
         }
      }

      public boolean getData() {
         return this.data;
      }

      public BoolReply.Builder setData(boolean value) {
         this.data = value;
         this.onChanged();
         return this;
      }

      public BoolReply.Builder clearData() {
         this.data = false;
         this.onChanged();
         return this;
      }
   }
}
