/*
 * Protocol Buffers message carrying one 64-bit integer, userid, as field 1 on the wire, plus any
 * unknown fields kept from parsing. Messages come either from the nested Builder, whose
 * buildPartial copies its mutable userid into a new immutable message, or from PARSER, whose
 * parsePartialFrom runs the stream-reading constructor. Serialization writes userid only when it
 * is nonzero, so a zero value and an absent field encode the same. Size and hash are cached in
 * fields inherited from GeneratedMessageV3 on first use, which works because the message never
 * changes after construction.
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
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class QueryUserMsgRequest extends GeneratedMessageV3 implements QueryUserMsgRequestOrBuilder {
   /**
    * Shared empty message with userid 0 and no unknown fields; newBuilder starts from it, and
    * toBuilder compares against it by identity to skip merging.
    */
   private static final QueryUserMsgRequest DEFAULT_INSTANCE = new QueryUserMsgRequest();
   /**
    * On the wire this field is tagged (1 << 3) | 0 = 8, a varint, which is the value the parse
    * loop matches.
    */
   public static final int USERID_FIELD_NUMBER = 1;
   private static final long serialVersionUID = 0L;
   private long userid_;
   /**
    * Cache for isInitialized: -1 means not yet checked and 1 means initialized; the constructors
    * set -1.
    */
   private byte memoizedIsInitialized;
   /**
    * parsePartialFrom builds the message straight from the stream constructor; the parseFrom
    * methods inherited from AbstractParser, used by every static overload below, call it.
    */
   private static final Parser<QueryUserMsgRequest> PARSER = new AbstractParser<QueryUserMsgRequest>() {
      public QueryUserMsgRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new QueryUserMsgRequest(input, extensionRegistry);
      }
   };

   /**
    * Used by Builder.buildPartial; super(builder) takes the builder's unknown fields, and the
    * caller copies userid_ afterwards.
    */
   private QueryUserMsgRequest(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
   }

   private QueryUserMsgRequest() {
      this.memoizedIsInitialized = -1;
   }

   public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new QueryUserMsgRequest();
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Reads tags until end of input (tag 0) or until parseUnknownField returns false. Field 1 as a
    * varint (tag 8) sets userid_, and a repeated occurrence overwrites the earlier one, so the
    * last value wins. Any other tag, including field 1 with a different wire type, goes into
    * unknownFields.
    */
   private QueryUserMsgRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected before any byte is read.
      if (extensionRegistry == null) {
         throw new NullPointerException();
      } else {
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
         boolean done = false;

         try {
            while(!done) {
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 8:
                  this.userid_ = input.readInt64();
                  break;
               default:
                  if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so callers such as Builder.mergeFrom can still
            // merge what was read before the error.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            // Plain I/O errors are wrapped so that every failure leaves as
            // InvalidProtocolBufferException carrying the partial message.
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
         } finally {
            // Runs on success and on failure, so a partial message attached to an exception also
            // has its unknown fields set and frozen.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
         }

      }
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return Room.internal_static_roomuser_QueryUserMsgRequest_descriptor;
   }

   public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return Room.internal_static_roomuser_QueryUserMsgRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(QueryUserMsgRequest.class, Builder.class);
   }

   public long getUserid() {
      return this.userid_;
   }

   /**
    * With no required fields to check, the first call stores 1 and returns true.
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
    * Zero is the default and is skipped, so a message with userid 0 writes only its unknown
    * fields; getSerializedSize must follow the same rule.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      if (this.userid_ != 0L) {
         output.writeInt64(1, this.userid_);
      }

      this.unknownFields.writeTo(output);
   }

   /**
    * memoizedSize starts at -1 in the base class. Example: userid 300 costs 1 tag byte plus a
    * 2-byte varint, so 3 bytes; any negative id takes a 10-byte varint, so 11 bytes.
    */
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (this.userid_ != 0L) {
            size += CodedOutputStream.computeInt64Size(1, this.userid_);
         }

         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Two messages are equal when they have the same userid and equal unknown fields; objects of
    * other types are passed to the base equals.
    */
   public boolean equals(final Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof QueryUserMsgRequest)) {
         return super.equals(obj);
      } else {
         QueryUserMsgRequest other = (QueryUserMsgRequest)obj;
         boolean result = true;
         result = result && this.getUserid() == other.getUserid();
         result = result && this.unknownFields.equals(other.unknownFields);
         return result;
      }
   }

   /**
    * Mixes the descriptor, field number 1, userid and the unknown fields. A cached 0 counts as not
    * yet computed, so a hash that comes out as 0 is recomputed on each call, but the result stays
    * the same.
    */
   public int hashCode() {
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 41;
         hash = 19 * hash + getDescriptor().hashCode();
         hash = 37 * hash + 1;
         hash = 53 * hash + Internal.hashLong(this.getUserid());
         hash = 29 * hash + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   /**
    * The ByteBuffer, ByteString and byte[] overloads report malformed data as
    * InvalidProtocolBufferException; the stream overloads below go through parseWithIOException so
    * that plain I/O failures surface as IOException.
    */
   public static QueryUserMsgRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static QueryUserMsgRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static QueryUserMsgRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static QueryUserMsgRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static QueryUserMsgRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static QueryUserMsgRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static QueryUserMsgRequest parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static QueryUserMsgRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix, then exactly that many bytes as one message, so several
    * messages can follow each other in one stream.
    */
   public static QueryUserMsgRequest parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static QueryUserMsgRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static QueryUserMsgRequest parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static QueryUserMsgRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Returns a fresh, empty Builder, because toBuilder on the default instance skips the merge.
    */
   public static QueryUserMsgRequest.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   public static QueryUserMsgRequest.Builder newBuilder(QueryUserMsgRequest prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   public QueryUserMsgRequest.Builder toBuilder() {
      // Any other message is copied into the new builder by mergeFrom, so later builder edits
      // never touch this message.
      return this == DEFAULT_INSTANCE ? new QueryUserMsgRequest.Builder() : (new QueryUserMsgRequest.Builder()).mergeFrom(this);
   }

   public QueryUserMsgRequest.Builder newBuilderForType() {
      return newBuilder();
   }

   /**
    * The builder is tied to a parent builder, as when this message is nested inside another
    * message's builder; onChanged then notifies that parent.
    */
   public QueryUserMsgRequest.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      QueryUserMsgRequest.Builder builder = new QueryUserMsgRequest.Builder(parent);
      return builder;
   }

   public static QueryUserMsgRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<QueryUserMsgRequest> parser() {
      return PARSER;
   }

   public Parser<QueryUserMsgRequest> getParserForType() {
      return PARSER;
   }

   public QueryUserMsgRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Mutable counterpart of the message; setters call onChanged and return this for chaining. The
    * builder stays usable after build because buildPartial copies userid_ into a new message.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<QueryUserMsgRequest.Builder> implements QueryUserMsgRequestOrBuilder {
      private long userid_;

      public static final Descriptors.Descriptor getDescriptor() {
         return Room.internal_static_roomuser_QueryUserMsgRequest_descriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return Room.internal_static_roomuser_QueryUserMsgRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(QueryUserMsgRequest.class, QueryUserMsgRequest.Builder.class);
      }

      private Builder() {
         this.maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
         super(parent);
         this.maybeForceBuilderInitialization();
      }

      /**
       * Only reads the global flag; with no message-typed fields there are no nested field
       * builders to create.
       */
      private void maybeForceBuilderInitialization() {
         boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
      }

      /**
       * Resets userid_ to 0, and super.clear resets the unknown fields.
       */
      public QueryUserMsgRequest.Builder clear() {
         super.clear();
         this.userid_ = 0L;
         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return Room.internal_static_roomuser_QueryUserMsgRequest_descriptor;
      }

      public QueryUserMsgRequest getDefaultInstanceForType() {
         return QueryUserMsgRequest.getDefaultInstance();
      }

      /**
       * isInitialized on this message type returns true, so build gives the same result as
       * buildPartial.
       */
      public QueryUserMsgRequest build() {
         QueryUserMsgRequest result = this.buildPartial();
         if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      public QueryUserMsgRequest buildPartial() {
         QueryUserMsgRequest result = new QueryUserMsgRequest(this);
         result.userid_ = this.userid_;
         this.onBuilt();
         return result;
      }

      public QueryUserMsgRequest.Builder clone() {
         return super.clone();
      }

      public QueryUserMsgRequest.Builder setField(Descriptors.FieldDescriptor field, Object value) {
         return super.setField(field, value);
      }

      public QueryUserMsgRequest.Builder clearField(Descriptors.FieldDescriptor field) {
         return super.clearField(field);
      }

      public QueryUserMsgRequest.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return super.clearOneof(oneof);
      }

      public QueryUserMsgRequest.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return super.setRepeatedField(field, index, value);
      }

      public QueryUserMsgRequest.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return super.addRepeatedField(field, value);
      }

      public final QueryUserMsgRequest.Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return super.setUnknownFields(unknownFields);
      }

      public final QueryUserMsgRequest.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return super.mergeUnknownFields(unknownFields);
      }

      /**
       * Messages of this type take the typed path below; other Message types fall back to the
       * reflective merge in the base class.
       */
      public QueryUserMsgRequest.Builder mergeFrom(com.google.protobuf.Message other) {
         if (other instanceof QueryUserMsgRequest) {
            return this.mergeFrom((QueryUserMsgRequest)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * Merging the default instance changes nothing. A nonzero userid overwrites this builder's
       * value and a zero one leaves it alone, since zero can't be told apart from unset. Example:
       * a builder holding 7, merged with a message holding 0, keeps 7.
       */
      public QueryUserMsgRequest.Builder mergeFrom(QueryUserMsgRequest other) {
         if (other == QueryUserMsgRequest.getDefaultInstance()) {
            return this;
         } else {
            if (other.getUserid() != 0L) {
               this.setUserid(other.getUserid());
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
       * On a parse error, the finally block still merges the partial message taken from the
       * exception before the error propagates, so fields read before the failure stay in the
       * builder.
       */
      public QueryUserMsgRequest.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         QueryUserMsgRequest parsedMessage = null;

         try {
            parsedMessage = QueryUserMsgRequest.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            parsedMessage = (QueryUserMsgRequest)e.getUnfinishedMessage();
            // unwrapIOException rethrows the underlying IOException when the stream itself failed,
            // rather than the data being malformed.
            throw e.unwrapIOException();
         } finally {
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }

      public long getUserid() {
         return this.userid_;
      }

      public QueryUserMsgRequest.Builder setUserid(long value) {
         this.userid_ = value;
         this.onChanged();
         return this;
      }

      /**
       * Resetting to 0 is the same as never setting it, so writeTo then leaves the field out.
       */
      public QueryUserMsgRequest.Builder clearUserid() {
         this.userid_ = 0L;
         this.onChanged();
         return this;
      }
   }
}
