/*
 * Holds a protobuf message with an int32 code (field 1), a repeated UserModel list (field 2) and
 * an int32 listType (field 3), and converts it to and from the wire format. Bytes enter through
 * PARSER, whose parsePartialFrom runs the streaming constructor; that constructor fills the fields
 * tag by tag and then freezes the users list. The nested Builder keeps users either in a plain
 * list or, once a nested-builder call is made, in a RepeatedFieldBuilderV3, and buildPartial
 * copies whichever one holds the data into a new message. writeTo and getSerializedSize both skip
 * zero scalars and handle fields 1, 2, 3 and then unknown fields, so the memoized size matches the
 * bytes written.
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

import java.util.Collections;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class Message10003 extends GeneratedMessageV3 implements Message10003OrBuilder {
   public static final int CODE_FIELD_NUMBER = 1;
   /**
    * The parser matches whole tags, where tag = number << 3 | wire type: code is 1<<3|0 = 8, users
    * is 2<<3|2 = 18 and listType is 3<<3|0 = 24.
    */
   public static final int LISTTYPE_FIELD_NUMBER = 3;
   public static final int USERS_FIELD_NUMBER = 2;
   private static final long serialVersionUID = 0L;
   /**
    * Shared empty instance with code and listType 0 and no users; toBuilder and Builder.mergeFrom
    * compare against it by identity to skip work.
    */
   private static final Message10003 DEFAULT_INSTANCE = new Message10003();
   /**
    * Every static parseFrom and parseDelimitedFrom goes through this parser, which builds the
    * message with the streaming constructor.
    */
   private static final Parser<Message10003> PARSER = new AbstractParser<Message10003>() {
      public Message10003 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new Message10003(input, extensionRegistry);
      }
   };
   private int code_;
   private int listType_;
   /**
    * -1 means not yet computed and 1 means true; isInitialized fills it on first use.
    */
   private byte memoizedIsInitialized;
   /**
    * Treated as read-only once construction ends: the shared empty list by default, an
    * unmodifiable wrapper after parsing, or the list handed over by the builder.
    */
   private List<UserModel> users_;

   private Message10003() {
      this.memoizedIsInitialized = -1;
      this.users_ = Collections.emptyList();
   }

   /**
    * Requires a non-null registry; this() runs first so users_ starts as the shared empty list and
    * memoizedIsInitialized as -1.
    */
   private Message10003(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
         throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
      boolean done = false;

      // Reads tags until end of input or a tag that ends this message
      try {
         while (!done) {
            int tag = input.readTag();
            if (tag == 0) {
               done = true;
            } else if (tag != 8) {
               if (tag != 18) {
                  if (tag != 24) {
                     if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        done = true;
                     }
                  } else {
                     this.listType_ = input.readInt32();
                  }
               } else {
                  // The list starts as the immutable empty list, so the first user swaps in an
                  // ArrayList; later users reuse it, which the instanceof test detects.
                  if (!(this.users_ instanceof ArrayList)) {
                     this.users_ = new ArrayList<>();
                  }

                  this.users_.add(input.readMessage(UserModel.parser(), extensionRegistry));
               }
            } else {
               this.code_ = input.readInt32();
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // Attaching the partly filled message lets Builder.mergeFrom still merge what was read
         // before the error.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         // Other I/O failures are wrapped so that callers of this constructor only see
         // InvalidProtocolBufferException.
         throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
      } finally {
         // Runs on success and on failure, so even an unfinished message exposes a read-only users
         // list and the unknown fields gathered so far.
         if (this.users_ instanceof ArrayList) {
            this.users_ = Collections.unmodifiableList(this.users_);
         }

         this.unknownFields = unknownFieldsBuilder.build();
         this.makeExtensionsImmutable();
      }
   }

   /**
    * Used by Builder.buildPartial; the superclass takes the builder's unknown fields, and
    * buildPartial then copies the three declared fields itself.
    */
   private Message10003(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
   }

   public static Message10003 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return Room.internal_static_roomuser_Message10003_descriptor;
   }

   /**
    * Starts from the default instance, which toBuilder turns into a fresh empty Builder without
    * any merge.
    */
   public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   /**
    * The prototype's values are merged under Builder.mergeFrom's rules, so its zero scalars leave
    * nothing set.
    */
   public static Builder newBuilder(Message10003 prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   /**
    * Reads a varint length prefix and then exactly that many bytes, so several messages can be
    * read one after another from one stream.
    */
   public static Message10003 parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static Message10003 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static Message10003 parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static Message10003 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   /**
    * IOExceptions from the stream reach the caller as they are, not wrapped as
    * InvalidProtocolBufferException.
    */
   public static Message10003 parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static Message10003 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public static Message10003 parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static Message10003 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public static Message10003 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static Message10003 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static Message10003 parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static Message10003 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static Parser<Message10003> parser() {
      return PARSER;
   }

   /**
    * Compares field by field, unknown fields included, so two messages with equal known values but
    * different unknown bytes are unequal; objects of another type fall back to the superclass
    * comparison.
    */
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof Message10003)) {
         return super.equals(obj);
      } else {
         Message10003 other = (Message10003)obj;
         return this.getCode() == other.getCode() && this.getUsersList().equals(other.getUsersList()) && this.getListType() == other.getListType() && this.unknownFields.equals(other.unknownFields);
      }
   }

   public int getCode() {
      return this.code_;
   }

   public Message10003 getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   public int getListType() {
      return this.listType_;
   }

   public Parser<Message10003> getParserForType() {
      return PARSER;
   }

   /**
    * Computed once and cached in memoizedSize, which is -1 until set; caching holds because no
    * field changes after construction. For code 150 and nothing else: tag 8 takes one byte and 150
    * needs a two-byte varint, so the size is 3.
    */
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         int code = this.code_;
         // Zero is the proto3 default and is not written, so it adds nothing here; writeTo makes
         // the same skip.
         if (code != 0) {
            size = CodedOutputStream.computeInt32Size(1, code);
         } else {
            size = 0;
         }

         for(int i = 0; i < this.users_.size(); ++i) {
            // Each user costs one tag byte, a length varint and the user's own serialized bytes.
            size += CodedOutputStream.computeMessageSize(2, this.users_.get(i));
         }

         int listType = this.listType_;
         if (listType != 0) {
            size += CodedOutputStream.computeInt32Size(3, listType);
         }

         // Unknown fields read during parsing are counted and written back out, so they survive a
         // parse and reserialize round trip.
         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * An index outside 0 to count-1 throws IndexOutOfBoundsException from the list.
    */
   public UserModel getUsers(int index) {
      return this.users_.get(index);
   }

   public int getUsersCount() {
      return this.users_.size();
   }

   public List<UserModel> getUsersList() {
      return this.users_;
   }

   /**
    * The elements are UserModel instances, which serve as their own read-only views.
    */
   public UserModelOrBuilder getUsersOrBuilder(int index) {
      return this.users_.get(index);
   }

   public List<? extends UserModelOrBuilder> getUsersOrBuilderList() {
      return this.users_;
   }

   /**
    * Cached in memoizedHashCode with 0 meaning not computed, so a hash that happens to be 0 is
    * recomputed on each call. Each field mixes in its number (times 37) and then its value (times
    * 53); users count only when non-empty, and unknown fields come last with a factor of 29.
    */
   public int hashCode() {
      int hash = this.memoizedHashCode;
      if (hash != 0) {
         return hash;
      } else {
         hash = 779 + getDescriptor().hashCode();
         hash = (hash * 37 + 1) * 53 + this.getCode();
         if (this.getUsersCount() > 0) {
            hash = (hash * 37 + 2) * 53 + this.getUsersList().hashCode();
         }

         hash = ((hash * 37 + 3) * 53 + this.getListType()) * 29 + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   /**
    * Binds the reflection accessors for this message and its Builder on first use; the Builder's
    * copy of this method passes the same two classes.
    */
   public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return Room.internal_static_roomuser_Message10003_fieldAccessorTable.ensureFieldAccessorsInitialized(Message10003.class, Builder.class);
   }

   /**
    * No field here carries a requirement, so the first call stores 1 and every call returns true.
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

   public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new Message10003();
   }

   public Builder newBuilderForType() {
      return newBuilder();
   }

   /**
    * The parent is notified through onChanged when this builder is edited.
    */
   public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
   }

   /**
    * The default instance has nothing to copy, so it skips mergeFrom.
    */
   public Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
   }

   /**
    * Writes the same fields getSerializedSize counts, so a buffer sized from it receives exactly
    * that many bytes.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      int code = this.code_;
      if (code != 0) {
         output.writeInt32(1, code);
      }

      for(int i = 0; i < this.users_.size(); ++i) {
         output.writeMessage(2, this.users_.get(i));
      }

      int listType = this.listType_;
      if (listType != 0) {
         output.writeInt32(3, listType);
      }

      this.unknownFields.writeTo(output);
   }

   /**
    * Mutable counterpart; users live in exactly one place at a time: users_ while usersBuilder_ is
    * null, or usersBuilder_ after getUsersFieldBuilder moves them there and sets users_ to null.
    * Each users method checks usersBuilder_ first for that reason.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements Message10003OrBuilder {
      /**
       * Bit value 1 set means users_ is this builder's own ArrayList and may be changed; clear
       * means it may be shared (the empty list or another message's list) and must be copied
       * first.
       */
      private int bitField0_;
      private int code_;
      private int listType_;
      private RepeatedFieldBuilderV3<UserModel, UserModel.Builder, UserModelOrBuilder> usersBuilder_;
      private List<UserModel> users_ = Collections.emptyList();

      private Builder() {
         this.maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
         super(parent);
         this.maybeForceBuilderInitialization();
      }

      /**
       * Copy-on-write: after mergeFrom adopts another message's list of 2 users, the next addUsers
       * copies those 2 into a new ArrayList and sets the bit, leaving the message's list
       * untouched.
       */
      private void ensureUsersIsMutable() {
         if ((this.bitField0_ & 1) == 0) {
            this.users_ = new ArrayList<>(this.users_);
            this.bitField0_ |= 1;
         }

      }

      public static final Descriptors.Descriptor getDescriptor() {
         return Room.internal_static_roomuser_Message10003_descriptor;
      }

      /**
       * Hands over the current list and whether this builder owns it, then sets users_ to null;
       * from then on the RepeatedFieldBuilderV3 is the only holder of the users.
       */
      private RepeatedFieldBuilderV3<UserModel, UserModel.Builder, UserModelOrBuilder> getUsersFieldBuilder() {
         if (this.usersBuilder_ == null) {
            this.usersBuilder_ = new RepeatedFieldBuilderV3<>(this.users_, (this.bitField0_ & 1) != 0, this.getParentForChildren(), this.isClean());
            this.users_ = null;
         }

         return this.usersBuilder_;
      }

      /**
       * Under alwaysUseFieldBuilders a builder starts directly in nested-builder mode.
       */
      private void maybeForceBuilderInitialization() {
         if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            this.getUsersFieldBuilder();
         }

      }

      /**
       * In list mode the list is made mutable before appending and onChanged is called here; in
       * builder mode the field builder receives the values instead.
       */
      public Builder addAllUsers(Iterable<? extends UserModel> values) {
         RepeatedFieldBuilderV3<UserModel, UserModel.Builder, UserModelOrBuilder> usersBuilder = this.usersBuilder_;
         if (usersBuilder == null) {
            this.ensureUsersIsMutable();
            AbstractMessageLite.Builder.addAll(values, this.users_);
            this.onChanged();
         } else {
            usersBuilder.addAllMessages(values);
         }

         return this;
      }

      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return super.addRepeatedField(field, value);
      }

      /**
       * builderForValue.build() runs now, so later edits to that builder do not reach this list.
       */
      public Builder addUsers(int index, UserModel.Builder builderForValue) {
         RepeatedFieldBuilderV3<UserModel, UserModel.Builder, UserModelOrBuilder> usersBuilder = this.usersBuilder_;
         if (usersBuilder == null) {
            this.ensureUsersIsMutable();
            this.users_.add(index, builderForValue.build());
            this.onChanged();
         } else {
            usersBuilder.addMessage(index, builderForValue.build());
         }

         return this;
      }

      public Builder addUsers(int index, UserModel value) {
         RepeatedFieldBuilderV3<UserModel, UserModel.Builder, UserModelOrBuilder> usersBuilder = this.usersBuilder_;
         if (usersBuilder == null) {
            // value.getClass() throws NullPointerException for a null value before the list is
            // touched.
            value.getClass();
            this.ensureUsersIsMutable();
            this.users_.add(index, value);
            this.onChanged();
         } else {
            usersBuilder.addMessage(index, value);
         }

         return this;
      }

      public Builder addUsers(UserModel.Builder builderForValue) {
         RepeatedFieldBuilderV3<UserModel, UserModel.Builder, UserModelOrBuilder> usersBuilder = this.usersBuilder_;
         if (usersBuilder == null) {
            this.ensureUsersIsMutable();
            this.users_.add(builderForValue.build());
            this.onChanged();
         } else {
            usersBuilder.addMessage(builderForValue.build());
         }

         return this;
      }

      public Builder addUsers(UserModel value) {
         RepeatedFieldBuilderV3<UserModel, UserModel.Builder, UserModelOrBuilder> usersBuilder = this.usersBuilder_;
         if (usersBuilder == null) {
            value.getClass();
            this.ensureUsersIsMutable();
            this.users_.add(value);
            this.onChanged();
         } else {
            usersBuilder.addMessage(value);
         }

         return this;
      }

      /**
       * Switches to builder mode and appends a builder seeded with UserModel's default instance;
       * the returned builder stays live, so edits to it appear in later build calls.
       */
      public UserModel.Builder addUsersBuilder() {
         return this.getUsersFieldBuilder().addBuilder(UserModel.getDefaultInstance());
      }

      public UserModel.Builder addUsersBuilder(int index) {
         return this.getUsersFieldBuilder().addBuilder(index, UserModel.getDefaultInstance());
      }

      /**
       * isInitialized on the result returns true, so this returns the buildPartial result.
       */
      public Message10003 build() {
         Message10003 result = this.buildPartial();
         if (result.isInitialized()) {
            return result;
         } else {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
         }
      }

      /**
       * In list mode users_ is frozen and the ownership bit cleared, so the message and the
       * builder share one unmodifiable list and the next builder edit copies it rather than
       * changing the built message.
       */
      public Message10003 buildPartial() {
         Message10003 result = new Message10003(this);
         result.code_ = this.code_;
         RepeatedFieldBuilderV3<UserModel, UserModel.Builder, UserModelOrBuilder> usersBuilder = this.usersBuilder_;
         if (usersBuilder == null) {
            if ((this.bitField0_ & 1) != 0) {
               this.users_ = Collections.unmodifiableList(this.users_);
               this.bitField0_ &= -2;
            }

            result.users_ = this.users_;
         } else {
            result.users_ = usersBuilder.build();
         }

         result.listType_ = this.listType_;
         this.onBuilt();
         return result;
      }

      /**
       * In list mode the list is replaced rather than emptied, since it may already belong to a
       * built message.
       */
      public Builder clear() {
         super.clear();
         this.code_ = 0;
         RepeatedFieldBuilderV3<UserModel, UserModel.Builder, UserModelOrBuilder> usersBuilder = this.usersBuilder_;
         if (usersBuilder == null) {
            this.users_ = Collections.emptyList();
            this.bitField0_ &= -2;
         } else {
            usersBuilder.clear();
         }

         this.listType_ = 0;
         return this;
      }

      public Builder clearCode() {
         this.code_ = 0;
         this.onChanged();
         return this;
      }

      public Builder clearField(Descriptors.FieldDescriptor field) {
         return super.clearField(field);
      }

      public Builder clearListType() {
         this.listType_ = 0;
         this.onChanged();
         return this;
      }

      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return super.clearOneof(oneof);
      }

      public Builder clearUsers() {
         RepeatedFieldBuilderV3<UserModel, UserModel.Builder, UserModelOrBuilder> usersBuilder = this.usersBuilder_;
         if (usersBuilder == null) {
            this.users_ = Collections.emptyList();
            this.bitField0_ &= -2;
            this.onChanged();
         } else {
            usersBuilder.clear();
         }

         return this;
      }

      public Builder clone() {
         return super.clone();
      }

      public int getCode() {
         return this.code_;
      }

      public Message10003 getDefaultInstanceForType() {
         return Message10003.getDefaultInstance();
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return Room.internal_static_roomuser_Message10003_descriptor;
      }

      public int getListType() {
         return this.listType_;
      }

      public UserModel getUsers(int index) {
         RepeatedFieldBuilderV3<UserModel, UserModel.Builder, UserModelOrBuilder> usersBuilder = this.usersBuilder_;
         return usersBuilder == null ? this.users_.get(index) : usersBuilder.getMessage(index);
      }

      public UserModel.Builder getUsersBuilder(int index) {
         return this.getUsersFieldBuilder().getBuilder(index);
      }

      public List<UserModel.Builder> getUsersBuilderList() {
         return this.getUsersFieldBuilder().getBuilderList();
      }

      public int getUsersCount() {
         RepeatedFieldBuilderV3<UserModel, UserModel.Builder, UserModelOrBuilder> usersBuilder = this.usersBuilder_;
         return usersBuilder == null ? this.users_.size() : usersBuilder.getCount();
      }

      public List<UserModel> getUsersList() {
         RepeatedFieldBuilderV3<UserModel, UserModel.Builder, UserModelOrBuilder> usersBuilder = this.usersBuilder_;
         // Wrapped so callers cannot change users_ without going through the ownership bit.
         return usersBuilder == null ? Collections.unmodifiableList(this.users_) : usersBuilder.getMessageList();
      }

      public UserModelOrBuilder getUsersOrBuilder(int index) {
         RepeatedFieldBuilderV3<UserModel, UserModel.Builder, UserModelOrBuilder> usersBuilder = this.usersBuilder_;
         return usersBuilder == null ? this.users_.get(index) : usersBuilder.getMessageOrBuilder(index);
      }

      public List<? extends UserModelOrBuilder> getUsersOrBuilderList() {
         RepeatedFieldBuilderV3<UserModel, UserModel.Builder, UserModelOrBuilder> usersBuilder = this.usersBuilder_;
         if (usersBuilder != null) {
            return usersBuilder.getMessageOrBuilderList();
         }
         return Collections.unmodifiableList(this.users_);
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return Room.internal_static_roomuser_Message10003_fieldAccessorTable.ensureFieldAccessorsInitialized(Message10003.class, Builder.class);
      }

      public final boolean isInitialized() {
         return true;
      }

      /**
       * The same type goes to the typed merge; any other message goes through the descriptor-based
       * merge in the superclass.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
         if (other instanceof Message10003) {
            return this.mergeFrom((Message10003)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * On a parse error the partial message is still merged in the finally block, and then the
       * exception propagates, unwrapped to its underlying IOException where there is one.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         Message10003 parsedMessage = null;

         try {
            parsedMessage = Message10003.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            parsedMessage = (Message10003)e.getUnfinishedMessage();
            throw e.unwrapIOException();
         } finally {
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }

      /**
       * Scalars are copied only when non-zero, so merging a message whose code is 0 keeps this
       * builder's code; users are appended, not replaced.
       */
      public Builder mergeFrom(Message10003 other) {
         if (other == Message10003.getDefaultInstance()) {
            return this;
         } else {
            if (other.getCode() != 0) {
               this.setCode(other.getCode());
            }

            if (this.usersBuilder_ == null) {
               if (!other.users_.isEmpty()) {
                  // The other message's list is immutable, so it is adopted without copying; the
                  // cleared bit makes any later edit copy it first.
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
               // An empty field builder is dropped so the other list can be adopted as it is; a
               // field builder is recreated only under alwaysUseFieldBuilders.
               if (this.usersBuilder_.isEmpty()) {
                  this.usersBuilder_.dispose();
                  this.usersBuilder_ = null;
                  this.users_ = other.users_;
                  this.bitField0_ &= -2;
                  RepeatedFieldBuilderV3<UserModel, UserModel.Builder, UserModelOrBuilder> usersBuilder;
                  if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                     usersBuilder = this.getUsersFieldBuilder();
                  } else {
                     usersBuilder = null;
                  }

                  this.usersBuilder_ = usersBuilder;
               } else {
                  this.usersBuilder_.addAllMessages(other.users_);
               }
            }

            if (other.getListType() != 0) {
               this.setListType(other.getListType());
            }

            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
         }
      }

      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return super.mergeUnknownFields(unknownFields);
      }

      /**
       * Later users shift down by one; in list mode an out-of-range index throws
       * IndexOutOfBoundsException.
       */
      public Builder removeUsers(int index) {
         RepeatedFieldBuilderV3<UserModel, UserModel.Builder, UserModelOrBuilder> usersBuilder = this.usersBuilder_;
         if (usersBuilder == null) {
            this.ensureUsersIsMutable();
            this.users_.remove(index);
            this.onChanged();
         } else {
            usersBuilder.remove(index);
         }

         return this;
      }

      /**
       * Any int is accepted; 0 leaves the field off the wire.
       */
      public Builder setCode(int value) {
         this.code_ = value;
         this.onChanged();
         return this;
      }

      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
         return super.setField(field, value);
      }

      public Builder setListType(int value) {
         this.listType_ = value;
         this.onChanged();
         return this;
      }

      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return super.setRepeatedField(field, index, value);
      }

      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return super.setUnknownFields(unknownFields);
      }

      /**
       * Replaces an existing element; the index must already exist, because set does not append.
       */
      public Builder setUsers(int index, UserModel.Builder builderForValue) {
         RepeatedFieldBuilderV3<UserModel, UserModel.Builder, UserModelOrBuilder> usersBuilder = this.usersBuilder_;
         if (usersBuilder == null) {
            this.ensureUsersIsMutable();
            this.users_.set(index, builderForValue.build());
            this.onChanged();
         } else {
            usersBuilder.setMessage(index, builderForValue.build());
         }

         return this;
      }

      public Builder setUsers(int index, UserModel value) {
         RepeatedFieldBuilderV3<UserModel, UserModel.Builder, UserModelOrBuilder> usersBuilder = this.usersBuilder_;
         if (usersBuilder == null) {
            value.getClass();
            this.ensureUsersIsMutable();
            this.users_.set(index, value);
            this.onChanged();
         } else {
            usersBuilder.setMessage(index, value);
         }

         return this;
      }
   }
}
