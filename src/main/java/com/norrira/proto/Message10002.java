/*
 * Message10002 is an immutable protocol buffer message that carries an int32 code, a repeated list
 * of UserModel entries and an int32 online value, and its nested Builder is used to construct it.
 * Bytes enter through the static parseFrom methods, which hand off to PARSER. PARSER's
 * parsePartialFrom runs the stream constructor, which reads tags field by field and then freezes
 * the user list. Output goes through writeTo and getSerializedSize, which skip zero scalars and
 * keep the same field order. The Builder keeps users either as a plain list guarded by bit 0 of
 * bitField0_ or inside a RepeatedFieldBuilderV3 once nested-builder access happens, and
 * buildPartial copies whichever store is active into a new message.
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
import java.util.Objects;

public final class Message10002 extends GeneratedMessageV3 implements Message10002OrBuilder {
   /**
    * Field numbers from the schema. The wire tags matched in the stream constructor are these
    * numbers shifted left by three and combined with the wire type.
    */
   public static final int CODE_FIELD_NUMBER = 1;
   public static final int USERS_FIELD_NUMBER = 2;
   public static final int ONLINE_FIELD_NUMBER = 3;
   private static final long serialVersionUID = 0L;
   private int code_;
   /**
    * Holds either the shared empty list or an unmodifiable list built during parsing or by the
    * Builder, so getters can hand it out directly.
    */
   private List<UserModel> users_;
   private int online_;
   /**
    * Caches the result of isInitialized, where -1 means not yet computed and 1 means true.
    */
   private byte memoizedIsInitialized;
   /**
    * Shared empty message returned by getDefaultInstance. toBuilder and Builder.mergeFrom compare
    * against it by identity to skip needless work.
    */
   private static final Message10002 DEFAULT_INSTANCE = new Message10002();
   /**
    * Every static parseFrom overload uses this parser. It builds through the stream constructor,
    * so on a failure the partly filled message travels with the exception.
    */
   private static final Parser<Message10002> PARSER = new AbstractParser<Message10002>() {
      public Message10002 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new Message10002(input, extensionRegistry);
      }
   };

   /**
    * Only Builder.buildPartial calls this constructor, and it assigns every field right after the
    * call.
    */
   private Message10002(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
   }

   /**
    * Starts with an empty immutable users list, so a message with no users never holds null.
    */
   private Message10002() {
      this.memoizedIsInitialized = -1;
      this.users_ = Collections.emptyList();
   }

   public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new Message10002();
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Reads tags until end of input (tag 0) or until parseUnknownField reports an end-group tag.
    * Fields it doesn't recognise are kept in unknownFields so they are written back out by
    * writeTo.
    */
   private Message10002(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      Objects.requireNonNull(extensionRegistry);
      com.google.protobuf.UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      // Becomes true at the first user read, so later users append to the same ArrayList instead
      // of replacing it.
      boolean mutable_users_ = false;

      try {
         boolean done = false;

         while(true) {
            while(!done) {
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               // Tag 8 is field 1 with the varint wire type. A repeated occurrence overwrites the
               // earlier code, so the last value wins.
               case 8:
                  this.code_ = input.readInt32();
                  break;
               // Tag 18 is field 2, length-delimited. Each occurrence adds one UserModel, so
               // duplicates are kept in stream order.
               case 18:
                  if (!(mutable_users_ & true)) {
                     this.users_ = new ArrayList();
                     mutable_users_ = mutable_users_ | true;
                  }

                  this.users_.add(input.readMessage(UserModel.parser(), extensionRegistry));
                  break;
               // Tag 24 is field 3, varint. As with code, the last occurrence wins.
               case 24:
                  this.online_ = input.readInt32();
                  break;
               default:
                  // A false result from parseUnknownField means an end-group tag was read, and
                  // that ends this message.
                  if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            }

            return;
         }
      } catch (InvalidProtocolBufferException e) {
         // Attaching the partly filled message lets Builder.mergeFrom still merge the fields read
         // before the failure.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         // Plain I/O failures are wrapped, so this constructor only throws
         // InvalidProtocolBufferException.
         throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
      } finally {
         // Runs on success and on failure alike, so the users list and unknown fields are frozen
         // even in the unfinished message attached to an exception.
         if (mutable_users_ & true) {
            this.users_ = Collections.unmodifiableList(this.users_);
         }

         this.unknownFields = unknownFields.build();
         this.makeExtensionsImmutable();
      }

   }

   /**
    * Returns the schema descriptor held by Room, which is used for reflection and also mixed into
    * hashCode.
    */
   public static final Descriptors.Descriptor getDescriptor() {
      return Room.internal_static_roomuser_Message10002_descriptor;
   }

   public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return Room.internal_static_roomuser_Message10002_fieldAccessorTable.ensureFieldAccessorsInitialized(Message10002.class, Builder.class);
   }

   public int getCode() {
      return this.code_;
   }

   /**
    * Returns the internal list itself. Because it is unmodifiable, callers cannot alter the
    * message through it.
    */
   public List<UserModel> getUsersList() {
      return this.users_;
   }

   public List<? extends UserModelOrBuilder> getUsersOrBuilderList() {
      return this.users_;
   }

   public int getUsersCount() {
      return this.users_.size();
   }

   public UserModel getUsers(int index) {
      return this.users_.get(index);
   }

   public UserModelOrBuilder getUsersOrBuilder(int index) {
      return (UserModelOrBuilder)this.users_.get(index);
   }

   public int getOnline() {
      return this.online_;
   }

   /**
    * The message declares no required fields, so the first call stores 1 and returns true.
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
    * Scalars equal to zero are left out. Each user is written in list order as a length-delimited
    * field 2, and unknown fields come last. The field order matches getSerializedSize.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      if (this.code_ != 0) {
         output.writeInt32(1, this.code_);
      }

      for(int i = 0; i < this.users_.size(); ++i) {
         output.writeMessage(2, this.users_.get(i));
      }

      if (this.online_ != 0) {
         output.writeInt32(3, this.online_);
      }

      this.unknownFields.writeTo(output);
   }

   /**
    * Computes the byte count once and caches it in memoizedSize, which stays valid because the
    * message cannot change. For example, code 5 alone costs 2 bytes: one tag byte plus one varint
    * byte.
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

         for(int i = 0; i < this.users_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(2, this.users_.get(i));
         }

         if (this.online_ != 0) {
            size += CodedOutputStream.computeInt32Size(3, this.online_);
         }

         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Compares code, users, online and then unknown fields in that order. An argument of any other
    * type falls back to the base class comparison.
    */
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof Message10002)) {
         return super.equals(obj);
      } else {
         Message10002 other = (Message10002)obj;
         if (this.getCode() != other.getCode()) {
            return false;
         } else if (!this.getUsersList().equals(other.getUsersList())) {
            return false;
         } else if (this.getOnline() != other.getOnline()) {
            return false;
         } else {
            return this.unknownFields.equals(other.unknownFields);
         }
      }
   }

   /**
    * Mixes in the descriptor, each field number and value, and the unknown fields, then caches the
    * result in memoizedHashCode. The users part is added only when the list is non-empty. A hash
    * that comes out as 0 is recomputed on every call, because 0 means not cached.
    */
   public int hashCode() {
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 41;
         hash = 19 * hash + getDescriptor().hashCode();
         hash = 37 * hash + 1;
         hash = 53 * hash + this.getCode();
         if (this.getUsersCount() > 0) {
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getUsersList().hashCode();
         }

         hash = 37 * hash + 3;
         hash = 53 * hash + this.getOnline();
         hash = 29 * hash + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   /**
    * The byte-based overloads throw InvalidProtocolBufferException. The stream-based ones go
    * through parseWithIOException so they can pass the underlying IOException through.
    */
   public static Message10002 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static Message10002 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static Message10002 parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static Message10002 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static Message10002 parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static Message10002 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static Message10002 parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static Message10002 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix and then exactly that many bytes, which lets several messages
    * share one stream.
    */
   public static Message10002 parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static Message10002 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static Message10002 parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static Message10002 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public Builder newBuilderForType() {
      return newBuilder();
   }

   public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   public static Builder newBuilder(Message10002 prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   /**
    * The default instance holds no data, so its builder starts fresh without a merge.
    */
   public Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
   }

   /**
    * Creates a builder attached to a parent builder, so edits made here notify the parent.
    */
   public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
   }

   public static Message10002 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<Message10002> parser() {
      return PARSER;
   }

   public Parser<Message10002> getParserForType() {
      return PARSER;
   }

   public Message10002 getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Mutable counterpart used to assemble a Message10002. Setters return this for chaining and
    * call onChanged so that a parent builder, if there is one, sees the edit.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements Message10002OrBuilder {
      /**
       * Bit 0 set means users_ is a private ArrayList owned by this builder. Bit 0 clear means
       * users_ may be shared, either as the empty list or as another message's list, and must be
       * copied before any mutation.
       */
      private int bitField0_;
      private int code_;
      private List<UserModel> users_;
      /**
       * Stays null until nested-builder access is needed. Once created it owns the users and
       * users_ is set to null, which is why each users method branches on this field.
       */
      private RepeatedFieldBuilderV3<UserModel, UserModel.Builder, UserModelOrBuilder> usersBuilder_;
      private int online_;

      public static final Descriptors.Descriptor getDescriptor() {
         return Room.internal_static_roomuser_Message10002_descriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return Room.internal_static_roomuser_Message10002_fieldAccessorTable.ensureFieldAccessorsInitialized(Message10002.class, Message10002.Builder.class);
      }

      private Builder() {
         this.users_ = Collections.emptyList();
         this.maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
         super(parent);
         this.users_ = Collections.emptyList();
         this.maybeForceBuilderInitialization();
      }

      /**
       * When the base-class switch alwaysUseFieldBuilders is on, the users field builder is
       * created up front instead of on first use.
       */
      private void maybeForceBuilderInitialization() {
         if (Message10002.alwaysUseFieldBuilders) {
            this.getUsersFieldBuilder();
         }

      }

      /**
       * Resets each field to its default. The &= -2 clears bit 0, so the next mutation copies
       * rather than writing into the shared empty list.
       */
      public Builder clear() {
         super.clear();
         this.code_ = 0;
         if (this.usersBuilder_ == null) {
            this.users_ = Collections.emptyList();
            this.bitField0_ &= -2;
         } else {
            this.usersBuilder_.clear();
         }

         this.online_ = 0;
         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return Room.internal_static_roomuser_Message10002_descriptor;
      }

      public Message10002 getDefaultInstanceForType() {
         return Message10002.getDefaultInstance();
      }

      /**
       * isInitialized is true for this type, so build returns the same result as buildPartial.
       */
      public Message10002 build() {
         Message10002 result = this.buildPartial();
         if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      /**
       * Freezes the builder's list and clears bit 0 before sharing it with the result, so a later
       * edit to the builder copies first and cannot change the built message. For example, after
       * addUsers(a) bit 0 is 1; buildPartial wraps the list and sets bit 0 to 0, and a following
       * addUsers(b) then makes a new ArrayList.
       */
      public Message10002 buildPartial() {
         Message10002 result = new Message10002(this);
         result.code_ = this.code_;
         if (this.usersBuilder_ == null) {
            if ((this.bitField0_ & 1) != 0) {
               this.users_ = Collections.unmodifiableList(this.users_);
               this.bitField0_ &= -2;
            }

            result.users_ = this.users_;
         } else {
            result.users_ = this.usersBuilder_.build();
         }

         result.online_ = this.online_;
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
       * Takes the typed path for a Message10002 and uses the reflective base merge for any other
       * message type.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
         if (other instanceof Message10002) {
            return this.mergeFrom((Message10002)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * Nonzero scalars from other replace ours, while zero scalars in other leave ours unchanged.
       * Users from other are appended after ours, and unknown fields are merged.
       */
      public Builder mergeFrom(Message10002 other) {
         if (other == Message10002.getDefaultInstance()) {
            return this;
         } else {
            if (other.getCode() != 0) {
               this.setCode(other.getCode());
            }

            if (this.usersBuilder_ == null) {
               if (!other.users_.isEmpty()) {
                  // When our list is empty, other's unmodifiable list is shared instead of copied,
                  // and bit 0 is cleared so the next edit copies it first.
                  if (this.users_.isEmpty()) {
                     this.users_ = other.users_;
                     this.bitField0_ &= -2;
                  } else {
                     this.ensureUsersIsMutable();
                     this.users_.addAll(other.users_);
                  }

                  this.onChanged();
               }
            } else if (!other.users_.isEmpty()) {
               // An empty field builder is dropped and other's list is shared directly. The field
               // builder is recreated only if field builders are forced on.
               if (this.usersBuilder_.isEmpty()) {
                  this.usersBuilder_.dispose();
                  this.usersBuilder_ = null;
                  this.users_ = other.users_;
                  this.bitField0_ &= -2;
                  this.usersBuilder_ = Message10002.alwaysUseFieldBuilders ? this.getUsersFieldBuilder() : null;
               } else {
                  this.usersBuilder_.addAllMessages(other.users_);
               }
            }

            if (other.getOnline() != 0) {
               this.setOnline(other.getOnline());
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
       * Whatever was parsed before an error is still merged in the finally block. The error is
       * then rethrown, unwrapped to its IOException when it wraps one.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         Message10002 parsedMessage = null;

         try {
            parsedMessage = Message10002.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            parsedMessage = (Message10002)e.getUnfinishedMessage();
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

      /**
       * Zero is accepted, but it makes the field vanish from serialized output because writeTo
       * skips it.
       */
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

      /**
       * Copy-on-write: the first mutation after sharing copies users_ into a fresh ArrayList and
       * sets bit 0, and later mutations reuse that list.
       */
      private void ensureUsersIsMutable() {
         if ((this.bitField0_ & 1) == 0) {
            this.users_ = new ArrayList(this.users_);
            this.bitField0_ |= 1;
         }

      }

      public List<UserModel> getUsersList() {
         return this.usersBuilder_ == null ? Collections.unmodifiableList(this.users_) : this.usersBuilder_.getMessageList();
      }

      public int getUsersCount() {
         return this.usersBuilder_ == null ? this.users_.size() : this.usersBuilder_.getCount();
      }

      public UserModel getUsers(int index) {
         return this.usersBuilder_ == null ? this.users_.get(index) : this.usersBuilder_.getMessage(index);
      }

      /**
       * In list mode, a null value is rejected with NullPointerException before the list is
       * touched. An out-of-range index throws from List.set.
       */
      public Builder setUsers(int index, UserModel value) {
         if (this.usersBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureUsersIsMutable();
            this.users_.set(index, value);
            this.onChanged();
         } else {
            this.usersBuilder_.setMessage(index, value);
         }

         return this;
      }

      /**
       * The given UserModel.Builder is built at once, so later changes to that builder don't reach
       * this list.
       */
      public Builder setUsers(int index, UserModel.Builder builderForValue) {
         if (this.usersBuilder_ == null) {
            this.ensureUsersIsMutable();
            this.users_.set(index, builderForValue.build());
            this.onChanged();
         } else {
            this.usersBuilder_.setMessage(index, builderForValue.build());
         }

         return this;
      }

      public Builder addUsers(UserModel value) {
         if (this.usersBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureUsersIsMutable();
            this.users_.add(value);
            this.onChanged();
         } else {
            this.usersBuilder_.addMessage(value);
         }

         return this;
      }

      public Builder addUsers(int index, UserModel value) {
         if (this.usersBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureUsersIsMutable();
            this.users_.add(index, value);
            this.onChanged();
         } else {
            this.usersBuilder_.addMessage(index, value);
         }

         return this;
      }

      public Builder addUsers(UserModel.Builder builderForValue) {
         if (this.usersBuilder_ == null) {
            this.ensureUsersIsMutable();
            this.users_.add(builderForValue.build());
            this.onChanged();
         } else {
            this.usersBuilder_.addMessage(builderForValue.build());
         }

         return this;
      }

      public Builder addUsers(int index, UserModel.Builder builderForValue) {
         if (this.usersBuilder_ == null) {
            this.ensureUsersIsMutable();
            this.users_.add(index, builderForValue.build());
            this.onChanged();
         } else {
            this.usersBuilder_.addMessage(index, builderForValue.build());
         }

         return this;
      }

      public Builder addAllUsers(Iterable<? extends UserModel> values) {
         if (this.usersBuilder_ == null) {
            this.ensureUsersIsMutable();
            AbstractMessageLite.Builder.addAll(values, this.users_);
            this.onChanged();
         } else {
            this.usersBuilder_.addAllMessages(values);
         }

         return this;
      }

      /**
       * Switches back to the shared empty list rather than clearing in place, so a list shared
       * with a built message is left untouched.
       */
      public Builder clearUsers() {
         if (this.usersBuilder_ == null) {
            this.users_ = Collections.emptyList();
            this.bitField0_ &= -2;
            this.onChanged();
         } else {
            this.usersBuilder_.clear();
         }

         return this;
      }

      /**
       * Copies a shared list before removing, so a built message that holds the old list is
       * unaffected.
       */
      public Builder removeUsers(int index) {
         if (this.usersBuilder_ == null) {
            this.ensureUsersIsMutable();
            this.users_.remove(index);
            this.onChanged();
         } else {
            this.usersBuilder_.remove(index);
         }

         return this;
      }

      /**
       * Moves users storage into the field builder if it isn't there already, so edits made
       * through the returned builder show up in the next built message.
       */
      public UserModel.Builder getUsersBuilder(int index) {
         return this.getUsersFieldBuilder().getBuilder(index);
      }

      public UserModelOrBuilder getUsersOrBuilder(int index) {
         return this.usersBuilder_ == null ? (UserModelOrBuilder)this.users_.get(index) : this.usersBuilder_.getMessageOrBuilder(index);
      }

      public List<? extends UserModelOrBuilder> getUsersOrBuilderList() {
         return this.usersBuilder_ != null ? this.usersBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.users_);
      }

      /**
       * Appends a default UserModel and returns its builder for in-place editing.
       */
      public UserModel.Builder addUsersBuilder() {
         return this.getUsersFieldBuilder().addBuilder(UserModel.getDefaultInstance());
      }

      public UserModel.Builder addUsersBuilder(int index) {
         return this.getUsersFieldBuilder().addBuilder(index, UserModel.getDefaultInstance());
      }

      public List<UserModel.Builder> getUsersBuilderList() {
         return this.getUsersFieldBuilder().getBuilderList();
      }

      /**
       * Hands the current list to RepeatedFieldBuilderV3 together with whether bit 0 marks it as
       * private. It then nulls users_, so later access goes through the field builder.
       */
      private RepeatedFieldBuilderV3<UserModel, UserModel.Builder, UserModelOrBuilder> getUsersFieldBuilder() {
         if (this.usersBuilder_ == null) {
            this.usersBuilder_ = new RepeatedFieldBuilderV3<>(this.users_, (this.bitField0_ & 1) != 0, this.getParentForChildren(), this.isClean());
            this.users_ = null;
         }

         return this.usersBuilder_;
      }

      public int getOnline() {
         return this.online_;
      }

      /**
       * As with setCode, zero is stored here, but writeTo omits it.
       */
      public Builder setOnline(int value) {
        
         this.online_ = value;
         this.onChanged();
         return this;
      }

      public Builder clearOnline() {
         this.online_ = 0;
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
