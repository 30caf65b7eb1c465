/*
 * Holds an immutable message with five fields and converts it to and from the protobuf wire
 * format. The fields are code, numbervalue, balance, an optional nested UserModel named user, and
 * numbertype. Bytes come in through the static parseFrom and parseDelimitedFrom overloads, which
 * all use PARSER to reach the stream-reading constructor. Output goes through writeTo, whose size
 * getSerializedSize computes in advance. The nested Builder collects values, and buildPartial
 * copies them into a new instance. Scalars equal to zero and a null user count as unset, so they
 * are skipped on write and on merge.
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Fields are only assigned during construction or by Builder.buildPartial before the instance is
 * returned. This is why hashCode and getSerializedSize can cache their results in inherited memo
 * fields.
 */
public final class Message10044 extends GeneratedMessageV3 implements Message10044OrBuilder {
   private static final long serialVersionUID = 0L;
   public static final int CODE_FIELD_NUMBER = 1;
   /**
    * Field 1. Zero means unset, so it is neither written nor merged.
    */
   private int code_;
   public static final int NUMBERVALUE_FIELD_NUMBER = 2;
   private int numbervalue_;
   public static final int BALANCE_FIELD_NUMBER = 3;
   /**
    * Field 3, a 64-bit value. Zero is treated as unset, just like the int fields.
    */
   private long balance_;
   public static final int USER_FIELD_NUMBER = 4;
   /**
    * Field 4. Null means absent: hasUser reports this, and getUser hides it by returning the
    * UserModel default instance.
    */
   private UserModel user_;
   public static final int NUMBERTYPE_FIELD_NUMBER = 5;
   private int numbertype_;
   /**
    * Tri-state cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
    */
   private byte memoizedIsInitialized = -1;
   /**
    * Shared empty instance returned by getDefaultInstance. toBuilder and Builder.mergeFrom compare
    * against it by identity to skip needless copying.
    */
   private static final Message10044 DEFAULT_INSTANCE = new Message10044();
   /**
    * The single parser behind every static parse method. parsePartialFrom delegates to the stream
    * constructor.
    */
   private static final Parser<Message10044> PARSER = new AbstractParser<Message10044>() {
      public Message10044 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new Message10044(input, extensionRegistry);
      }
   };

   /**
    * Used by Builder.buildPartial, which then fills in each field directly on the result.
    */
   private Message10044(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
   }

   private Message10044() {
   }

   public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
      return new Message10044();
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Reads tag/value pairs until the input ends (tag 0) or parseUnknownField returns false. Each
    * known tag is (field number << 3) | wire type. For example, 8 = 1<<3|0 is varint code, 24 =
    * 3<<3|0 is varint balance, and 34 = 4<<3|2 is the length-delimited user.
    */
   private Message10044(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected before any bytes are read.
      if (extensionRegistry == null) {
         throw new NullPointerException();
      } else {
         com.google.protobuf.UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
         boolean done = false;

         try {
            while(!done) {
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 8:
                  this.code_ = input.readInt32();
                  break;
               case 16:
                  this.numbervalue_ = input.readInt32();
                  break;
               case 24:
                  this.balance_ = input.readInt64();
                  break;
               case 34:
                  UserModel.Builder subBuilder = null;
                  // If user already appeared earlier in the same input, the new occurrence is
                  // merged into the old one instead of replacing it. Repeated occurrences of field
                  // 4 therefore combine field by field.
                  if (this.user_ != null) {
                     subBuilder = this.user_.toBuilder();
                  }

                  this.user_ = input.readMessage(UserModel.parser(), extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.user_);
                     this.user_ = subBuilder.buildPartial();
                  }
                  break;
               case 40:
                  this.numbertype_ = input.readInt32();
                  break;
               // Unrecognised tags are kept in unknownFields, so writeTo emits them again after
               // the known fields.
               default:
                  if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message, so Builder.mergeFrom can still merge what was
            // read before the error.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            // Plain IO failures are wrapped, so every error leaving this constructor is an
            // InvalidProtocolBufferException that carries the partial message.
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
         } finally {
            // Runs on success and failure alike, so a partial message attached to an exception
            // also has its unknown fields and frozen extensions set.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
         }

      }
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return Room.internal_static_roomuser_Message10044_descriptor;
   }

   public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return Room.internal_static_roomuser_Message10044_fieldAccessorTable.ensureFieldAccessorsInitialized(Message10044.class, Builder.class);
   }

   public int getCode() {
      return this.code_;
   }

   public int getNumbervalue() {
      return this.numbervalue_;
   }

   public long getBalance() {
      return this.balance_;
   }

   public boolean hasUser() {
      return this.user_ != null;
   }

   /**
    * Never returns null. Callers that must tell an absent user from an empty one have to ask
    * hasUser.
    */
   public UserModel getUser() {
      return this.user_ == null ? UserModel.getDefaultInstance() : this.user_;
   }

   public UserModelOrBuilder getUserOrBuilder() {
      return this.getUser();
   }

   public int getNumbertype() {
      return this.numbertype_;
   }

   /**
    * No field is checked here, so the first call stores 1 and every later call returns true from
    * the cache.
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
    * Writes fields in ascending field-number order, skipping zero scalars and a null user, then
    * appends the unknown fields. A message with everything unset and no unknown fields writes zero
    * bytes.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      if (this.code_ != 0) {
         output.writeInt32(1, this.code_);
      }

      if (this.numbervalue_ != 0) {
         output.writeInt32(2, this.numbervalue_);
      }

      if (this.balance_ != 0L) {
         output.writeInt64(3, this.balance_);
      }

      if (this.user_ != null) {
         output.writeMessage(4, this.getUser());
      }

      if (this.numbertype_ != 0) {
         output.writeInt32(5, this.numbertype_);
      }

      this.unknownFields.writeTo(output);
   }

   /**
    * Mirrors writeTo field by field. Any change to what writeTo emits must be made here too, or
    * length prefixes written for nested and delimited output will disagree with the actual bytes.
    * The result is cached in memoizedSize, where -1 means not yet computed.
    */
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (this.code_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, this.code_);
         }

         if (this.numbervalue_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, this.numbervalue_);
         }

         if (this.balance_ != 0L) {
            size += CodedOutputStream.computeInt64Size(3, this.balance_);
         }

         if (this.user_ != null) {
            size += CodedOutputStream.computeMessageSize(4, this.getUser());
         }

         if (this.numbertype_ != 0) {
            size += CodedOutputStream.computeInt32Size(5, this.numbertype_);
         }

         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Compares every field and then the unknown fields, so two messages with equal known values but
    * different unknown data are not equal.
    */
   public boolean equals(final Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof Message10044)) {
         // Objects of another type fall back to the superclass comparison.
         return super.equals(obj);
      } else {
         Message10044 other = (Message10044)obj;
         if (this.getCode() != other.getCode()) {
            return false;
         } else if (this.getNumbervalue() != other.getNumbervalue()) {
            return false;
         } else if (this.getBalance() != other.getBalance()) {
            return false;
         } else if (this.hasUser() != other.hasUser()) {
            return false;
         } else if (this.hasUser() && !this.getUser().equals(other.getUser())) {
            return false;
         } else if (this.getNumbertype() != other.getNumbertype()) {
            return false;
         } else {
            return this.unknownFields.equals(other.unknownFields);
         }
      }
   }

   /**
    * Mixes in the descriptor, then each field number with its value, and finally the unknown
    * fields. As in equals, user contributes only when present. The result is cached in
    * memoizedHashCode.
    */
   public int hashCode() {
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 779;
         hash = 37 * hash + getDescriptor().hashCode();
         hash = 37 * hash + 1;
         hash = 53 * hash + this.getCode();
         hash = 37 * hash + 2;
         hash = 53 * hash + this.getNumbervalue();
         hash = 37 * hash + 3;
         // Internal.hashLong folds the 64-bit balance into an int before mixing.
         hash = 53 * hash + Internal.hashLong(this.getBalance());
         if (this.hasUser()) {
            hash = 37 * hash + 4;
            hash = 53 * hash + this.getUser().hashCode();
         }

         hash = 37 * hash + 5;
         hash = 53 * hash + this.getNumbertype();
         hash = 29 * hash + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   public static Message10044 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static Message10044 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static Message10044 parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static Message10044 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static Message10044 parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static Message10044 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   /**
    * Stream overloads go through parseWithIOException, so read failures reach the caller as
    * IOException.
    */
   public static Message10044 parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static Message10044 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix and then exactly that many bytes, so several messages can be
    * read from one stream one after another.
    */
   public static Message10044 parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static Message10044 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static Message10044 parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static Message10044 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public Builder newBuilderForType() {
      return newBuilder();
   }

   public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   /**
    * Starts from an empty builder and merges prototype in. Fields of prototype that are zero or
    * absent leave the builder's defaults unchanged.
    */
   public static Builder newBuilder(Message10044 prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   /**
    * The default instance yields a fresh empty builder directly. Any other instance is copied in
    * through mergeFrom.
    */
   public Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
   }

   /**
    * Creates a builder tied to a parent builder, so edits here are reported to that parent through
    * onChanged.
    */
   public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
   }

   public static Message10044 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public Message10044 getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<Message10044> parser() {
      return PARSER;
   }

   public Parser<Message10044> getParserForType() {
      return PARSER;
   }

   /**
    * Mutable counterpart holding the same five fields. The user value lives in user_ until
    * getUserFieldBuilder runs. After that it lives in userBuilder_, which owns it while user_
    * stays null.
    */
   public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements Message10044OrBuilder {
      private int code_;
      private int numbervalue_;
      private long balance_;
      private UserModel user_;
      /**
       * Created lazily by getUserFieldBuilder. While non-null, it is the only source of the user
       * value.
       */
      private SingleFieldBuilderV3<UserModel, com.norrira.proto.UserModel.Builder, UserModelOrBuilder> userBuilder_;
      private int numbertype_;

      public static final Descriptors.Descriptor getDescriptor() {
         return Room.internal_static_roomuser_Message10044_descriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return Room.internal_static_roomuser_Message10044_fieldAccessorTable.ensureFieldAccessorsInitialized(Message10044.class, Builder.class);
      }

      private Builder() {
         this.maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
         super(parent);
         this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
         if (Message10044.alwaysUseFieldBuilders) {
         }

      }

      /**
       * Resets every scalar to zero and drops both user_ and any nested user builder. The next
       * getUserBuilder call therefore starts from the default UserModel.
       */
      public Builder clear() {
         super.clear();
         this.code_ = 0;
         this.numbervalue_ = 0;
         this.balance_ = 0L;
         if (this.userBuilder_ == null) {
            this.user_ = null;
         } else {
            this.user_ = null;
            this.userBuilder_ = null;
         }

         this.numbertype_ = 0;
         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return Room.internal_static_roomuser_Message10044_descriptor;
      }

      public Message10044 getDefaultInstanceForType() {
         return Message10044.getDefaultInstance();
      }

      /**
       * Same as buildPartial plus the initialization check. Because isInitialized always returns
       * true for this message, the exception branch is never taken.
       */
      public Message10044 build() {
         Message10044 result = this.buildPartial();
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      /**
       * Copies each field into a new message. When a nested user builder exists, its current state
       * is built instead of reading user_.
       */
      public Message10044 buildPartial() {
         Message10044 result = new Message10044(this);
         result.code_ = this.code_;
         result.numbervalue_ = this.numbervalue_;
         result.balance_ = this.balance_;
         if (this.userBuilder_ == null) {
            result.user_ = this.user_;
         } else {
            result.user_ = this.userBuilder_.build();
         }

         result.numbertype_ = this.numbertype_;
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
       * A Message10044 takes the typed merge below. Any other message type is merged field by
       * field by the superclass.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
         if (other instanceof Message10044) {
            return this.mergeFrom((Message10044)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * Overwrites only fields that are non-zero in other, and merges user rather than replacing
       * it. For example, merging code=0, balance=7 into a builder holding code=3, balance=1 leaves
       * code=3, balance=7.
       */
      public Builder mergeFrom(Message10044 other) {
         // The default instance has nothing set, so merging it is skipped outright.
         if (other == Message10044.getDefaultInstance()) {
            return this;
         } else {
            if (other.getCode() != 0) {
               this.setCode(other.getCode());
            }

            if (other.getNumbervalue() != 0) {
               this.setNumbervalue(other.getNumbervalue());
            }

            if (other.getBalance() != 0L) {
               this.setBalance(other.getBalance());
            }

            if (other.hasUser()) {
               this.mergeUser(other.getUser());
            }

            if (other.getNumbertype() != 0) {
               this.setNumbertype(other.getNumbertype());
            }

            // Unknown fields from other are added to the builder's own rather than replacing them.
            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
         }
      }

      public final boolean isInitialized() {
         return true;
      }

      /**
       * Parses one message from input and merges it in. If parsing fails, the finally block still
       * merges whatever was read before the error, and then the exception propagates.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         Message10044 parsedMessage = null;

         try {
            parsedMessage = Message10044.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            parsedMessage = (Message10044)e.getUnfinishedMessage();
            // unwrapIOException hands back the underlying IOException when the failure came from
            // IO; otherwise it returns the parse exception itself.
            throw e.unwrapIOException();
         } finally {
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }

      public int getCode() {
         return this.code_;
      }

      public Builder setCode(int value) {
         this.code_ = value;
         this.onChanged();
         return this;
      }

      public Builder clearCode() {
         this.code_ = 0;
         this.onChanged();
         return this;
      }

      public int getNumbervalue() {
         return this.numbervalue_;
      }

      public Builder setNumbervalue(int value) {
         this.numbervalue_ = value;
         this.onChanged();
         return this;
      }

      public Builder clearNumbervalue() {
         this.numbervalue_ = 0;
         this.onChanged();
         return this;
      }

      public long getBalance() {
         return this.balance_;
      }

      public Builder setBalance(long value) {
         this.balance_ = value;
         this.onChanged();
         return this;
      }

      public Builder clearBalance() {
         this.balance_ = 0L;
         this.onChanged();
         return this;
      }

      /**
       * Presence counts the nested builder too. Merely calling getUserBuilder makes hasUser true,
       * even if nothing is set on the returned builder.
       */
      public boolean hasUser() {
         return this.userBuilder_ != null || this.user_ != null;
      }

      public UserModel getUser() {
         if (this.userBuilder_ == null) {
            return this.user_ == null ? UserModel.getDefaultInstance() : this.user_;
         } else {
            return this.userBuilder_.getMessage();
         }
      }

      /**
       * Null is checked here only on the direct path. With a nested builder present, the value
       * goes straight to setMessage.
       */
      public Builder setUser(UserModel value) {
         if (this.userBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.user_ = value;
            this.onChanged();
         } else {
            this.userBuilder_.setMessage(value);
         }

         return this;
      }

      /**
       * Builds builderForValue immediately, so later changes to that builder do not reach this
       * one.
       */
      public Builder setUser(com.norrira.proto.UserModel.Builder builderForValue) {
         if (this.userBuilder_ == null) {
            this.user_ = builderForValue.build();
            this.onChanged();
         } else {
            this.userBuilder_.setMessage(builderForValue.build());
         }

         return this;
      }

      /**
       * With an existing user, value is merged into it field by field. With none, value is stored
       * as it is. In builder mode the merge goes to userBuilder_.
       */
      public Builder mergeUser(UserModel value) {
         if (this.userBuilder_ == null) {
            if (this.user_ != null) {
               this.user_ = UserModel.newBuilder(this.user_).mergeFrom(value).buildPartial();
            } else {
               this.user_ = value;
            }

            this.onChanged();
         } else {
            this.userBuilder_.mergeFrom(value);
         }

         return this;
      }

      /**
       * Also discards the nested builder, so a UserModel.Builder obtained earlier from
       * getUserBuilder no longer affects this builder.
       */
      public Builder clearUser() {
         if (this.userBuilder_ == null) {
            this.user_ = null;
            this.onChanged();
         } else {
            this.user_ = null;
            this.userBuilder_ = null;
         }

         return this;
      }

      /**
       * Switches user into builder mode and returns a mutable nested builder. Edits made on it
       * appear in this builder's later build and buildPartial results.
       */
      public com.norrira.proto.UserModel.Builder getUserBuilder() {
         this.onChanged();
         return this.getUserFieldBuilder().getBuilder();
      }

      public UserModelOrBuilder getUserOrBuilder() {
         if (this.userBuilder_ != null) {
            return this.userBuilder_.getMessageOrBuilder();
         } else {
            return this.user_ == null ? UserModel.getDefaultInstance() : this.user_;
         }
      }

      /**
       * On first use, moves the current user value (or the default UserModel) into a new
       * SingleFieldBuilderV3 and nulls user_. From then on, all user reads and writes go through
       * userBuilder_.
       */
      private SingleFieldBuilderV3<UserModel, com.norrira.proto.UserModel.Builder, UserModelOrBuilder> getUserFieldBuilder() {
         if (this.userBuilder_ == null) {
            this.userBuilder_ = new SingleFieldBuilderV3<>(this.getUser(), this.getParentForChildren(), this.isClean());
            this.user_ = null;
         }

         return this.userBuilder_;
      }

      public int getNumbertype() {
         return this.numbertype_;
      }

      public Builder setNumbertype(int value) {
         this.numbertype_ = value;
         this.onChanged();
         return this;
      }

      public Builder clearNumbertype() {
         this.numbertype_ = 0;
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
