/*
 * Holds one protobuf message with three int32 fields, an optional UserModel and two repeated
 * sub-message lists, and converts it to and from the wire format. Bytes enter through the static
 * parseFrom methods, which pass through PARSER to the private stream constructor; that constructor
 * fills the fields tag by tag and then freezes the lists. The finished message is immutable:
 * readers use the getters, and writeTo sends the fields back out, with getSerializedSize caching
 * the encoded length. The nested Builder holds a mutable copy of the fields. For each message
 * field it keeps either a plain value or list, or a nested field builder created on demand.
 * buildPartial shares the builder's lists with the message it returns and relies on copy-on-write
 * to keep the two apart afterwards.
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Zero in an int field means absent. writeTo omits it and mergeFrom does not copy it, so a sender
 * cannot tell 0 apart from unset.
 */
public final class Message10085 extends GeneratedMessageV3 implements Message10085OrBuilder {
   private static final long serialVersionUID = 0L;
   /**
    * Each *_FIELD_NUMBER constant equals the number used in writeTo, getSerializedSize, hashCode
    * and the parse loop's tags. Changing one alters the wire format for every peer.
    */
   public static final int CODE_FIELD_NUMBER = 1;
   private int code_;
   public static final int TOTAL_FIELD_NUMBER = 2;
   private int total_;
   public static final int USER_FIELD_NUMBER = 3;
   /**
    * Null means field 3 was never set. hasUser tests for null, and getUser substitutes the default
    * instance so that callers never receive null.
    */
   private UserModel user_;
   public static final int CHOSENUSERS_FIELD_NUMBER = 4;
   /**
    * Holds either the shared empty list or an unmodifiable list set by the parser or by
    * Builder.buildPartial. It is read-only once the message exists.
    */
   private List<UserModel> chosenUsers_;
   public static final int BGUSERS_FIELD_NUMBER = 5;
   private List<PropCenterLuckyDrawBgUser> bgUsers_;
   public static final int USERTYPE_FIELD_NUMBER = 6;
   private int userType_;
   /**
    * Starts at -1, meaning not yet checked. isInitialized then caches its answer here as 1.
    */
   private byte memoizedIsInitialized = -1;
   /**
    * An all-default message with zero ints, no user and empty lists. newBuilder, toBuilder and
    * Builder.mergeFrom compare against this exact object to skip needless work.
    */
   private static final Message10085 DEFAULT_INSTANCE = new Message10085();
   /**
    * A single stateless parser shared by every parseFrom overload. Each parse builds a fresh
    * message through the stream constructor.
    */
   private static final Parser<Message10085> PARSER = new AbstractParser<Message10085>() {
      public Message10085 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new Message10085(input, extensionRegistry);
      }
   };

   /**
    * Used by Builder.buildPartial, which then copies each field into the new object. The super
    * call takes over the builder's unknown fields.
    */
   private Message10085(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
   }

   /**
    * Both lists start as the shared empty list so that getters and loops never meet null. The ints
    * stay 0 and user_ stays null.
    */
   private Message10085() {
      this.chosenUsers_ = Collections.emptyList();
      this.bgUsers_ = Collections.emptyList();
   }

   /**
    * Returns a new empty message rather than DEFAULT_INSTANCE, so the caller gets its own object.
    */
   @Override
   public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new Message10085();
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Reads tags until readTag returns 0 at end of input, or until parseUnknownField returns false,
    * for example at an end-group tag. Each tag is the field number shifted left three bits plus
    * the wire type. For example, 26 = (3 << 3) | 2 is field 3, length-delimited, and 48 = (6 << 3)
    * | 0 is field 6, varint. A null registry is rejected before any byte is read.
    */
   private Message10085(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
         throw new NullPointerException();
      } else {
         // Bit 1 marks that chosenUsers_ has been replaced by a private ArrayList, and bit 2 marks
         // the same for bgUsers_. The first element of each field creates its list, and the
         // finally block uses the bits to know which lists to freeze.
         int mutable_bitField0_ = 0;
         // Collects fields whose numbers are not handled below, so that writeTo can emit them
         // again unchanged.
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

         try {
            boolean done = false;

            while(!done) {
               int tag = input.readTag();
               switch(tag) {
               // A zero tag signals end of input; no valid field uses number 0.
               case 0:
                  done = true;
                  break;
               // Tag 8 = (1 << 3) | 0, a varint. If field 1 appears twice, the second value
               // overwrites the first, so the last value on the wire wins.
               case 8:
                  this.code_ = input.readInt32();
                  break;
               case 16:
                  this.total_ = input.readInt32();
                  break;
               // Tag 26 is field 3 as a length-delimited message. If field 3 already appeared, the
               // new occurrence is merged into the earlier one instead of replacing it, as the
               // protobuf format prescribes for repeated singular message fields.
               case 26:
                  UserModel.Builder subBuilder = null;
                  if (this.user_ != null) {
                     subBuilder = this.user_.toBuilder();
                  }

                  this.user_ = input.readMessage(UserModel.parser(), extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.user_);
                     this.user_ = subBuilder.buildPartial();
                  }
                  break;
               // Tag 34 = (4 << 3) | 2. Each occurrence appends one user, so the order on the wire
               // is the order in the list.
               case 34:
                  if ((mutable_bitField0_ & 1) == 0) {
                     this.chosenUsers_ = new ArrayList<>();
                     mutable_bitField0_ |= 1;
                  }

                  this.chosenUsers_.add(input.readMessage(UserModel.parser(), extensionRegistry));
                  break;
               // Tag 42 = (5 << 3) | 2. It is handled like field 4, but uses bit 2 and parses
               // PropCenterLuckyDrawBgUser.
               case 42:
                  if ((mutable_bitField0_ & 2) == 0) {
                     this.bgUsers_ = new ArrayList<>();
                     mutable_bitField0_ |= 2;
                  }

                  this.bgUsers_.add(input.readMessage(PropCenterLuckyDrawBgUser.parser(), extensionRegistry));
                  break;
               // Tag 48 is field 6 as a varint. Negative values arrive as 10-byte sign-extended
               // varints and are read back as the same int.
               case 48:
                  this.userType_ = input.readInt32();
                  break;
               // An unrecognised tag is stored in unknownFields. A false return, which happens at
               // an end-group tag, stops the loop without an error.
               default:
                  if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception, so that Builder.mergeFrom can
            // still merge whatever was read before the failure.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            // Plain I/O errors are wrapped so that this constructor only ever throws
            // InvalidProtocolBufferException.
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
         } finally {
            if ((mutable_bitField0_ & 1) != 0) {
               this.chosenUsers_ = Collections.unmodifiableList(this.chosenUsers_);
            }

            if ((mutable_bitField0_ & 2) != 0) {
               this.bgUsers_ = Collections.unmodifiableList(this.bgUsers_);
            }

            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
         }

      }
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return Room.internal_static_roomuser_Message10085_descriptor;
   }

   /**
    * Supplies the reflection accessors used by the descriptor-based setField, getField and generic
    * merge paths. They are set up on the first call.
    */
   public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return Room.internal_static_roomuser_Message10085_fieldAccessorTable.ensureFieldAccessorsInitialized(Message10085.class, Message10085.Builder.class);
   }

   /**
    * Returns 0 both when field 1 was sent as 0 and when it was absent, because writeTo never
    * writes 0.
    */
   public int getCode() {
      return this.code_;
   }

   public int getTotal() {
      return this.total_;
   }

   /**
    * This is the only way to tell an unset user from one equal to the default instance, since
    * getUser returns a default in both cases.
    */
   public boolean hasUser() {
      return this.user_ != null;
   }

   public UserModel getUser() {
      return this.user_ == null ? UserModel.getDefaultInstance() : this.user_;
   }

   public UserModelOrBuilder getUserOrBuilder() {
      return this.getUser();
   }

   /**
    * Returns the internal list itself rather than a copy. Because that list is unmodifiable,
    * callers cannot change the message through it.
    */
   public List<UserModel> getChosenUsersList() {
      return this.chosenUsers_;
   }

   public List<? extends UserModelOrBuilder> getChosenUsersOrBuilderList() {
      return this.chosenUsers_;
   }

   public int getChosenUsersCount() {
      return this.chosenUsers_.size();
   }

   /**
    * An index outside 0 to count-1 makes the list throw IndexOutOfBoundsException.
    */
   public UserModel getChosenUsers(int index) {
      return this.chosenUsers_.get(index);
   }

   public UserModelOrBuilder getChosenUsersOrBuilder(int index) {
      return this.chosenUsers_.get(index);
   }

   public List<PropCenterLuckyDrawBgUser> getBgUsersList() {
      return this.bgUsers_;
   }

   public List<? extends PropCenterLuckyDrawBgUserOrBuilder> getBgUsersOrBuilderList() {
      return this.bgUsers_;
   }

   public int getBgUsersCount() {
      return this.bgUsers_.size();
   }

   public PropCenterLuckyDrawBgUser getBgUsers(int index) {
      return this.bgUsers_.get(index);
   }

   public PropCenterLuckyDrawBgUserOrBuilder getBgUsersOrBuilder(int index) {
      return this.bgUsers_.get(index);
   }

   public int getUserType() {
      return this.userType_;
   }

   /**
    * No field is required, so nothing is checked. The first call stores 1, and each later call
    * returns the cached true.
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
    * Writes the fields in field-number order. It skips ints equal to 0 and an unset user, and
    * writes each list element as its own field-4 or field-5 record. Unknown fields kept from
    * parsing are appended last. Any change here must be mirrored in getSerializedSize.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      if (this.code_ != 0) {
         output.writeInt32(1, this.code_);
      }

      if (this.total_ != 0) {
         output.writeInt32(2, this.total_);
      }

      if (this.user_ != null) {
         output.writeMessage(3, this.getUser());
      }

      for(int i = 0; i < this.chosenUsers_.size(); ++i) {
         output.writeMessage(4, this.chosenUsers_.get(i));
      }

      for(int i = 0; i < this.bgUsers_.size(); ++i) {
         output.writeMessage(5, this.bgUsers_.get(i));
      }

      if (this.userType_ != 0) {
         output.writeInt32(6, this.userType_);
      }

      this.unknownFields.writeTo(output);
   }

   /**
    * Cached in the inherited memoizedSize field, which starts at -1. The cache stays valid because
    * the message never changes. It applies the same skip rules as writeTo. For example, code_ = 5
    * costs 2 bytes (one tag byte and one varint byte), while code_ = -1 costs 11 bytes, because
    * negative int32 values are sign-extended to a 10-byte varint.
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

         if (this.total_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, this.total_);
         }

         if (this.user_ != null) {
            size += CodedOutputStream.computeMessageSize(3, this.getUser());
         }

         for(int i = 0; i < this.chosenUsers_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(4, this.chosenUsers_.get(i));
         }

         for(int i = 0; i < this.bgUsers_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(5, this.bgUsers_.get(i));
         }

         if (this.userType_ != 0) {
            size += CodedOutputStream.computeInt32Size(6, this.userType_);
         }

         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Compares the same values that writeTo would send, plus unknown fields. hasUser is compared
    * first, so a user set to the default instance is not equal to no user. Arguments of any other
    * type go to the superclass comparison.
    */
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof Message10085)) {
         return super.equals(obj);
      } else {
         Message10085 other = (Message10085)obj;
         if (this.getCode() != other.getCode()) {
            return false;
         } else if (this.getTotal() != other.getTotal()) {
            return false;
         } else if (this.hasUser() != other.hasUser()) {
            return false;
         } else if (this.hasUser() && !this.getUser().equals(other.getUser())) {
            return false;
         } else if (!this.getChosenUsersList().equals(other.getChosenUsersList())) {
            return false;
         } else if (!this.getBgUsersList().equals(other.getBgUsersList())) {
            return false;
         } else if (this.getUserType() != other.getUserType()) {
            return false;
         } else {
            return this.unknownFields.equals(other.unknownFields);
         }
      }
   }

   /**
    * Mixes the descriptor with each field number and value, using fixed multipliers. The user and
    * the lists are mixed in only when present, while the int fields are mixed in even when 0. The
    * result is cached in memoizedHashCode, but a computed hash of exactly 0 cannot be cached and
    * is recomputed on every call.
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
         hash = 53 * hash + this.getTotal();
         if (this.hasUser()) {
            hash = 37 * hash + 3;
            hash = 53 * hash + this.getUser().hashCode();
         }

         if (this.getChosenUsersCount() > 0) {
            hash = 37 * hash + 4;
            hash = 53 * hash + this.getChosenUsersList().hashCode();
         }

         if (this.getBgUsersCount() > 0) {
            hash = 37 * hash + 5;
            hash = 53 * hash + this.getBgUsersList().hashCode();
         }

         hash = 37 * hash + 6;
         hash = 53 * hash + this.getUserType();
         hash = 29 * hash + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   /**
    * All parseFrom overloads reject malformed bytes with InvalidProtocolBufferException. The
    * overloads without a registry parse with an empty one, so extensions stay unknown fields.
    */
   public static Message10085 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static Message10085 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static Message10085 parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static Message10085 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static Message10085 parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static Message10085 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   /**
    * parseWithIOException unwraps stream failures, so a plain I/O error surfaces as IOException
    * rather than as a protocol error.
    */
   public static Message10085 parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static Message10085 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix and then exactly that many bytes, so several messages can follow
    * one another in a single stream.
    */
   public static Message10085 parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static Message10085 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static Message10085 parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static Message10085 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public Message10085.Builder newBuilderForType() {
      return newBuilder();
   }

   /**
    * toBuilder on DEFAULT_INSTANCE skips merging, so this returns an empty Builder.
    */
   public static Message10085.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   /**
    * Copies only the prototype's non-default values, following the rules of Builder.mergeFrom.
    */
   public static Message10085.Builder newBuilder(Message10085 prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   /**
    * For any other message, the new builder starts as a merged copy; lists may be shared until the
    * builder's first write.
    */
   public Message10085.Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new Message10085.Builder() : (new Message10085.Builder()).mergeFrom(this);
   }

   /**
    * Creates a builder nested under a parent builder, so that its onChanged calls can notify that
    * parent.
    */
   public Message10085.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      Message10085.Builder builder = new Message10085.Builder(parent);
      return builder;
   }

   public static Message10085 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<Message10085> parser() {
      return PARSER;
   }

   public Parser<Message10085> getParserForType() {
      return PARSER;
   }

   public Message10085 getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   /**
    * The mutable counterpart of the message. Each message field lives either as a plain value or
    * list, or, once a nested builder is requested, inside a SingleFieldBuilderV3 or
    * RepeatedFieldBuilderV3. Accessors check the *Builder_ field first, because the plain field is
    * nulled when the field builder takes over.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<Message10085.Builder> implements Message10085OrBuilder {
      /**
       * Bit 1 means chosenUsers_ is a private ArrayList this builder may modify, and bit 2 means
       * the same for bgUsers_. A clear bit means the list may be shared with a message or be the
       * empty constant, so it must be copied before any write.
       */
      private int bitField0_;
      private int code_;
      private int total_;
      private UserModel user_;
      private SingleFieldBuilderV3<UserModel, UserModel.Builder, UserModelOrBuilder> userBuilder_;
      private List<UserModel> chosenUsers_;
      private RepeatedFieldBuilderV3<UserModel, UserModel.Builder, UserModelOrBuilder> chosenUsersBuilder_;
      private List<PropCenterLuckyDrawBgUser> bgUsers_;
      private RepeatedFieldBuilderV3<PropCenterLuckyDrawBgUser, PropCenterLuckyDrawBgUser.Builder, PropCenterLuckyDrawBgUserOrBuilder> bgUsersBuilder_;
      private int userType_;

      public static final Descriptors.Descriptor getDescriptor() {
         return Room.internal_static_roomuser_Message10085_descriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return Room.internal_static_roomuser_Message10085_fieldAccessorTable.ensureFieldAccessorsInitialized(Message10085.class, Message10085.Builder.class);
      }

      private Builder() {
         this.chosenUsers_ = Collections.emptyList();
         this.bgUsers_ = Collections.emptyList();
         this.maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
         super(parent);
         this.chosenUsers_ = Collections.emptyList();
         this.bgUsers_ = Collections.emptyList();
         this.maybeForceBuilderInitialization();
      }

      /**
       * The list field builders are created up front only when the library's
       * alwaysUseFieldBuilders flag is set. Otherwise they appear on the first builder-style call.
       */
      private void maybeForceBuilderInitialization() {
         if (Message10085.alwaysUseFieldBuilders) {
            this.getChosenUsersFieldBuilder();
            this.getBgUsersFieldBuilder();
         }

      }

      /**
       * Resets every field to its default. The masks -2 and -3 are ~1 and ~2, which clear the
       * ownership bits so that the next write starts a fresh list. An existing user field builder
       * is dropped, while existing list field builders are kept and emptied.
       */
      public Message10085.Builder clear() {
         super.clear();
         this.code_ = 0;
         this.total_ = 0;
         if (this.userBuilder_ == null) {
            this.user_ = null;
         } else {
            this.user_ = null;
            this.userBuilder_ = null;
         }

         if (this.chosenUsersBuilder_ == null) {
            this.chosenUsers_ = Collections.emptyList();
            this.bitField0_ &= -2;
         } else {
            this.chosenUsersBuilder_.clear();
         }

         if (this.bgUsersBuilder_ == null) {
            this.bgUsers_ = Collections.emptyList();
            this.bitField0_ &= -3;
         } else {
            this.bgUsersBuilder_.clear();
         }

         this.userType_ = 0;
         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return Room.internal_static_roomuser_Message10085_descriptor;
      }

      public Message10085 getDefaultInstanceForType() {
         return Message10085.getDefaultInstance();
      }

      /**
       * Runs buildPartial and then the isInitialized check. Since the message's isInitialized
       * finds no required field here, the exception branch is not reached for this type.
       */
      public Message10085 build() {
         Message10085 result = this.buildPartial();
         if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      /**
       * Copies the fields into a new message and hands the lists over without copying. The
       * builder's own ArrayList is wrapped read-only and its bit is cleared, so the builder and
       * the message share it, and the next builder write copies it first. For example, add A,
       * build, then add B: the built message still holds [A] while the builder holds [A, B].
       */
      public Message10085 buildPartial() {
         Message10085 result = new Message10085(this);
         result.code_ = this.code_;
         result.total_ = this.total_;
         if (this.userBuilder_ == null) {
            result.user_ = this.user_;
         } else {
            result.user_ = this.userBuilder_.build();
         }

         if (this.chosenUsersBuilder_ == null) {
            if ((this.bitField0_ & 1) != 0) {
               this.chosenUsers_ = Collections.unmodifiableList(this.chosenUsers_);
               this.bitField0_ &= -2;
            }

            result.chosenUsers_ = this.chosenUsers_;
         } else {
            result.chosenUsers_ = this.chosenUsersBuilder_.build();
         }

         if (this.bgUsersBuilder_ == null) {
            if ((this.bitField0_ & 2) != 0) {
               this.bgUsers_ = Collections.unmodifiableList(this.bgUsers_);
               this.bitField0_ &= -3;
            }

            result.bgUsers_ = this.bgUsers_;
         } else {
            result.bgUsers_ = this.bgUsersBuilder_.build();
         }

         result.userType_ = this.userType_;
         this.onBuilt();
         return result;
      }

      public Message10085.Builder clone() {
         return super.clone();
      }

      public Message10085.Builder setField(Descriptors.FieldDescriptor field, Object value) {
         return super.setField(field, value);
      }

      public Message10085.Builder clearField(Descriptors.FieldDescriptor field) {
         return super.clearField(field);
      }

      public Message10085.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return super.clearOneof(oneof);
      }

      public Message10085.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return super.setRepeatedField(field, index, value);
      }

      public Message10085.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return super.addRepeatedField(field, value);
      }

      /**
       * Messages of any other type fall back to the superclass's descriptor-based merge.
       */
      public Message10085.Builder mergeFrom(com.google.protobuf.Message other) {
         if (other instanceof Message10085) {
            return this.mergeFrom((Message10085)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * Non-zero ints overwrite, a present user is merged field by field, list elements are
       * appended after existing ones, and unknown fields are merged. The default instance carries
       * nothing, so it returns at once.
       */
      public Message10085.Builder mergeFrom(Message10085 other) {
         if (other == Message10085.getDefaultInstance()) {
            return this;
         } else {
            if (other.getCode() != 0) {
               this.setCode(other.getCode());
            }

            if (other.getTotal() != 0) {
               this.setTotal(other.getTotal());
            }

            if (other.hasUser()) {
               this.mergeUser(other.getUser());
            }

            // If this list is empty, the other message's read-only list is adopted as is and
            // marked shared by clearing bit 1. Otherwise, the list is first copied into a private
            // ArrayList and then appended to.
            if (this.chosenUsersBuilder_ == null) {
               if (!other.chosenUsers_.isEmpty()) {
                  if (this.chosenUsers_.isEmpty()) {
                     this.chosenUsers_ = other.chosenUsers_;
                     this.bitField0_ &= -2;
                  } else {
                     this.ensureChosenUsersIsMutable();
                     this.chosenUsers_.addAll(other.chosenUsers_);
                  }

                  this.onChanged();
               }
            } else if (!other.chosenUsers_.isEmpty()) {
               // An empty field builder is discarded in favour of adopting the other list
               // directly. It is recreated at once only under the alwaysUseFieldBuilders flag.
               if (this.chosenUsersBuilder_.isEmpty()) {
                  this.chosenUsersBuilder_.dispose();
                  this.chosenUsersBuilder_ = null;
                  this.chosenUsers_ = other.chosenUsers_;
                  this.bitField0_ &= -2;
                  this.chosenUsersBuilder_ = Message10085.alwaysUseFieldBuilders ? this.getChosenUsersFieldBuilder() : null;
               } else {
                  this.chosenUsersBuilder_.addAllMessages(other.chosenUsers_);
               }
            }

            // Same adopt-or-append logic as for chosenUsers, using bit 2.
            if (this.bgUsersBuilder_ == null) {
               if (!other.bgUsers_.isEmpty()) {
                  if (this.bgUsers_.isEmpty()) {
                     this.bgUsers_ = other.bgUsers_;
                     this.bitField0_ &= -3;
                  } else {
                     this.ensureBgUsersIsMutable();
                     this.bgUsers_.addAll(other.bgUsers_);
                  }

                  this.onChanged();
               }
            } else if (!other.bgUsers_.isEmpty()) {
               if (this.bgUsersBuilder_.isEmpty()) {
                  this.bgUsersBuilder_.dispose();
                  this.bgUsersBuilder_ = null;
                  this.bgUsers_ = other.bgUsers_;
                  this.bitField0_ &= -3;
                  this.bgUsersBuilder_ = Message10085.alwaysUseFieldBuilders ? this.getBgUsersFieldBuilder() : null;
               } else {
                  this.bgUsersBuilder_.addAllMessages(other.bgUsers_);
               }
            }

            if (other.getUserType() != 0) {
               this.setUserType(other.getUserType());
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
       * Parses a whole message first and only then merges it. On a parse error, the fields read
       * before the failure are still merged in the finally block before the exception is rethrown,
       * so the builder can be left partly updated.
       */
      public Message10085.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         Message10085 parsedMessage = null;

         try {
            parsedMessage = Message10085.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            parsedMessage = (Message10085)e.getUnfinishedMessage();
            // unwrapIOException returns the original IOException when the failure came from the
            // stream rather than from malformed data.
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

      public Message10085.Builder setCode(int value) {
         this.code_ = value;
         this.onChanged();
         return this;
      }

      public Message10085.Builder clearCode() {
         this.code_ = 0;
         this.onChanged();
         return this;
      }

      public int getTotal() {
         return this.total_;
      }

      public Message10085.Builder setTotal(int value) {
         this.total_ = value;
         this.onChanged();
         return this;
      }

      public Message10085.Builder clearTotal() {
         this.total_ = 0;
         this.onChanged();
         return this;
      }

      /**
       * Becomes true as soon as a user field builder exists, even if getUserBuilder created it and
       * it was never filled.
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
       * Replaces the whole user, unlike mergeUser. In the plain path, null is rejected with
       * NullPointerException.
       */
      public Message10085.Builder setUser(UserModel value) {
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
       * The given builder is built immediately, so later changes to it do not reach this message.
       */
      public Message10085.Builder setUser(UserModel.Builder builderForValue) {
         if (this.userBuilder_ == null) {
            this.user_ = builderForValue.build();
            this.onChanged();
         } else {
            this.userBuilder_.setMessage(builderForValue.build());
         }

         return this;
      }

      /**
       * If a user is already present, value's set fields are merged onto it through a temporary
       * UserModel builder. If none is present, value is stored as is.
       */
      public Message10085.Builder mergeUser(UserModel value) {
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

      public Message10085.Builder clearUser() {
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
       * Switches field 3 into builder mode and returns the live nested builder. Edits made through
       * it show up in getUser and in the next buildPartial.
       */
      public UserModel.Builder getUserBuilder() {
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
       * Created only once and seeded with the current user, or the default instance if none is
       * set. Afterwards user_ is nulled and every read goes through userBuilder_.
       */
      private SingleFieldBuilderV3<UserModel, UserModel.Builder, UserModelOrBuilder> getUserFieldBuilder() {
         if (this.userBuilder_ == null) {
            this.userBuilder_ = new SingleFieldBuilderV3<>(this.getUser(), this.getParentForChildren(), this.isClean());
            this.user_ = null;
         }

         return this.userBuilder_;
      }

      /**
       * Copy-on-write. When bit 1 is clear, the list may be shared with a built message, another
       * message or the empty constant, so it is copied into a new ArrayList before any change.
       */
      private void ensureChosenUsersIsMutable() {
         if ((this.bitField0_ & 1) == 0) {
            this.chosenUsers_ = new ArrayList<>(this.chosenUsers_);
            this.bitField0_ |= 1;
         }

      }

      /**
       * Wraps the list read-only so that callers cannot change it behind the ownership bit.
       */
      public List<UserModel> getChosenUsersList() {
         return this.chosenUsersBuilder_ == null ? Collections.unmodifiableList(this.chosenUsers_) : this.chosenUsersBuilder_.getMessageList();
      }

      public int getChosenUsersCount() {
         return this.chosenUsersBuilder_ == null ? this.chosenUsers_.size() : this.chosenUsersBuilder_.getCount();
      }

      public UserModel getChosenUsers(int index) {
         return this.chosenUsersBuilder_ == null ? this.chosenUsers_.get(index) : this.chosenUsersBuilder_.getMessage(index);
      }

      /**
       * The index must lie within the current size, or the list throws IndexOutOfBoundsException.
       * In the plain path, null values are rejected.
       */
      public Message10085.Builder setChosenUsers(int index, UserModel value) {
         if (this.chosenUsersBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureChosenUsersIsMutable();
            this.chosenUsers_.set(index, value);
            this.onChanged();
         } else {
            this.chosenUsersBuilder_.setMessage(index, value);
         }

         return this;
      }

      public Message10085.Builder setChosenUsers(int index, UserModel.Builder builderForValue) {
         if (this.chosenUsersBuilder_ == null) {
            this.ensureChosenUsersIsMutable();
            this.chosenUsers_.set(index, builderForValue.build());
            this.onChanged();
         } else {
            this.chosenUsersBuilder_.setMessage(index, builderForValue.build());
         }

         return this;
      }

      /**
       * Appends to the end. A null value is rejected before the list is copied or changed.
       */
      public Message10085.Builder addChosenUsers(UserModel value) {
         if (this.chosenUsersBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureChosenUsersIsMutable();
            this.chosenUsers_.add(value);
            this.onChanged();
         } else {
            this.chosenUsersBuilder_.addMessage(value);
         }

         return this;
      }

      public Message10085.Builder addChosenUsers(int index, UserModel value) {
         if (this.chosenUsersBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureChosenUsersIsMutable();
            this.chosenUsers_.add(index, value);
            this.onChanged();
         } else {
            this.chosenUsersBuilder_.addMessage(index, value);
         }

         return this;
      }

      public Message10085.Builder addChosenUsers(UserModel.Builder builderForValue) {
         if (this.chosenUsersBuilder_ == null) {
            this.ensureChosenUsersIsMutable();
            this.chosenUsers_.add(builderForValue.build());
            this.onChanged();
         } else {
            this.chosenUsersBuilder_.addMessage(builderForValue.build());
         }

         return this;
      }

      public Message10085.Builder addChosenUsers(int index, UserModel.Builder builderForValue) {
         if (this.chosenUsersBuilder_ == null) {
            this.ensureChosenUsersIsMutable();
            this.chosenUsers_.add(index, builderForValue.build());
            this.onChanged();
         } else {
            this.chosenUsersBuilder_.addMessage(index, builderForValue.build());
         }

         return this;
      }

      /**
       * Appends the elements in iteration order through the library helper, which rejects null
       * elements.
       */
      public Message10085.Builder addAllChosenUsers(Iterable<? extends UserModel> values) {
         if (this.chosenUsersBuilder_ == null) {
            this.ensureChosenUsersIsMutable();
            AbstractMessageLite.Builder.addAll(values, this.chosenUsers_);
            this.onChanged();
         } else {
            this.chosenUsersBuilder_.addAllMessages(values);
         }

         return this;
      }

      /**
       * Swaps in the shared empty list instead of emptying the old one, because the old list may
       * belong to a built message.
       */
      public Message10085.Builder clearChosenUsers() {
         if (this.chosenUsersBuilder_ == null) {
            this.chosenUsers_ = Collections.emptyList();
            this.bitField0_ &= -2;
            this.onChanged();
         } else {
            this.chosenUsersBuilder_.clear();
         }

         return this;
      }

      /**
       * Shifts later elements down by one. The index must lie within 0 to count-1.
       */
      public Message10085.Builder removeChosenUsers(int index) {
         if (this.chosenUsersBuilder_ == null) {
            this.ensureChosenUsersIsMutable();
            this.chosenUsers_.remove(index);
            this.onChanged();
         } else {
            this.chosenUsersBuilder_.remove(index);
         }

         return this;
      }

      /**
       * Moves field 4 into builder mode permanently and returns a live builder for that element.
       */
      public UserModel.Builder getChosenUsersBuilder(int index) {
         return this.getChosenUsersFieldBuilder().getBuilder(index);
      }

      public UserModelOrBuilder getChosenUsersOrBuilder(int index) {
         return this.chosenUsersBuilder_ == null ? this.chosenUsers_.get(index) : this.chosenUsersBuilder_.getMessageOrBuilder(index);
      }

      public List<? extends UserModelOrBuilder> getChosenUsersOrBuilderList() {
         return this.chosenUsersBuilder_ != null ? this.chosenUsersBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.chosenUsers_);
      }

      /**
       * Appends a default UserModel and returns its builder, so the element exists even if it is
       * never edited.
       */
      public UserModel.Builder addChosenUsersBuilder() {
         return this.getChosenUsersFieldBuilder().addBuilder(UserModel.getDefaultInstance());
      }

      public UserModel.Builder addChosenUsersBuilder(int index) {
         return this.getChosenUsersFieldBuilder().addBuilder(index, UserModel.getDefaultInstance());
      }

      public List<UserModel.Builder> getChosenUsersBuilderList() {
         return this.getChosenUsersFieldBuilder().getBuilderList();
      }

      /**
       * Passes the current list and its ownership bit to the repeated field builder, which then
       * manages the elements. chosenUsers_ becomes null, so from then on every list accessor above
       * takes the builder branch.
       */
      private RepeatedFieldBuilderV3<UserModel, UserModel.Builder, UserModelOrBuilder> getChosenUsersFieldBuilder() {
         if (this.chosenUsersBuilder_ == null) {
            this.chosenUsersBuilder_ = new RepeatedFieldBuilderV3<>(this.chosenUsers_, (this.bitField0_ & 1) != 0, this.getParentForChildren(), this.isClean());
            this.chosenUsers_ = null;
         }

         return this.chosenUsersBuilder_;
      }

      /**
       * Copy-on-write for bgUsers_, guarded by bit 2 in the same way as chosenUsers_ is guarded by
       * bit 1.
       */
      private void ensureBgUsersIsMutable() {
         if ((this.bitField0_ & 2) == 0) {
            this.bgUsers_ = new ArrayList<>(this.bgUsers_);
            this.bitField0_ |= 2;
         }

      }

      public List<PropCenterLuckyDrawBgUser> getBgUsersList() {
         // Returns a read-only view in the plain path, or the field builder's current message
         // list.
         return this.bgUsersBuilder_ == null ? Collections.unmodifiableList(this.bgUsers_) : this.bgUsersBuilder_.getMessageList();
      }

      public int getBgUsersCount() {
         return this.bgUsersBuilder_ == null ? this.bgUsers_.size() : this.bgUsersBuilder_.getCount();
      }

      public PropCenterLuckyDrawBgUser getBgUsers(int index) {
         return this.bgUsersBuilder_ == null ? this.bgUsers_.get(index) : this.bgUsersBuilder_.getMessage(index);
      }

      public Message10085.Builder setBgUsers(int index, PropCenterLuckyDrawBgUser value) {
         if (this.bgUsersBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureBgUsersIsMutable();
            this.bgUsers_.set(index, value);
            this.onChanged();
         } else {
            this.bgUsersBuilder_.setMessage(index, value);
         }

         return this;
      }

      public Message10085.Builder setBgUsers(int index, PropCenterLuckyDrawBgUser.Builder builderForValue) {
         if (this.bgUsersBuilder_ == null) {
            this.ensureBgUsersIsMutable();
            this.bgUsers_.set(index, builderForValue.build());
            this.onChanged();
         } else {
            this.bgUsersBuilder_.setMessage(index, builderForValue.build());
         }

         return this;
      }

      /**
       * Appends to the end. In the plain path, null is rejected before the list is touched.
       */
      public Message10085.Builder addBgUsers(PropCenterLuckyDrawBgUser value) {
         if (this.bgUsersBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureBgUsersIsMutable();
            this.bgUsers_.add(value);
            this.onChanged();
         } else {
            this.bgUsersBuilder_.addMessage(value);
         }

         return this;
      }

      public Message10085.Builder addBgUsers(int index, PropCenterLuckyDrawBgUser value) {
         if (this.bgUsersBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureBgUsersIsMutable();
            this.bgUsers_.add(index, value);
            this.onChanged();
         } else {
            this.bgUsersBuilder_.addMessage(index, value);
         }

         return this;
      }

      public Message10085.Builder addBgUsers(PropCenterLuckyDrawBgUser.Builder builderForValue) {
         if (this.bgUsersBuilder_ == null) {
            this.ensureBgUsersIsMutable();
            this.bgUsers_.add(builderForValue.build());
            this.onChanged();
         } else {
            this.bgUsersBuilder_.addMessage(builderForValue.build());
         }

         return this;
      }

      public Message10085.Builder addBgUsers(int index, PropCenterLuckyDrawBgUser.Builder builderForValue) {
         if (this.bgUsersBuilder_ == null) {
            this.ensureBgUsersIsMutable();
            this.bgUsers_.add(index, builderForValue.build());
            this.onChanged();
         } else {
            this.bgUsersBuilder_.addMessage(index, builderForValue.build());
         }

         return this;
      }

      public Message10085.Builder addAllBgUsers(Iterable<? extends PropCenterLuckyDrawBgUser> values) {
         if (this.bgUsersBuilder_ == null) {
            this.ensureBgUsersIsMutable();
            AbstractMessageLite.Builder.addAll(values, this.bgUsers_);
            this.onChanged();
         } else {
            this.bgUsersBuilder_.addAllMessages(values);
         }

         return this;
      }

      /**
       * Replaces the list with the shared empty list and clears bit 2, so a list held by a built
       * message is left intact.
       */
      public Message10085.Builder clearBgUsers() {
         if (this.bgUsersBuilder_ == null) {
            this.bgUsers_ = Collections.emptyList();
            this.bitField0_ &= -3;
            this.onChanged();
         } else {
            this.bgUsersBuilder_.clear();
         }

         return this;
      }

      public Message10085.Builder removeBgUsers(int index) {
         if (this.bgUsersBuilder_ == null) {
            this.ensureBgUsersIsMutable();
            this.bgUsers_.remove(index);
            this.onChanged();
         } else {
            this.bgUsersBuilder_.remove(index);
         }

         return this;
      }

      public PropCenterLuckyDrawBgUser.Builder getBgUsersBuilder(int index) {
         return this.getBgUsersFieldBuilder().getBuilder(index);
      }

      public PropCenterLuckyDrawBgUserOrBuilder getBgUsersOrBuilder(int index) {
         return this.bgUsersBuilder_ == null ? this.bgUsers_.get(index) : this.bgUsersBuilder_.getMessageOrBuilder(index);
      }

      public List<? extends PropCenterLuckyDrawBgUserOrBuilder> getBgUsersOrBuilderList() {
         return this.bgUsersBuilder_ != null ? this.bgUsersBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.bgUsers_);
      }

      public PropCenterLuckyDrawBgUser.Builder addBgUsersBuilder() {
         return this.getBgUsersFieldBuilder().addBuilder(PropCenterLuckyDrawBgUser.getDefaultInstance());
      }

      public PropCenterLuckyDrawBgUser.Builder addBgUsersBuilder(int index) {
         return this.getBgUsersFieldBuilder().addBuilder(index, PropCenterLuckyDrawBgUser.getDefaultInstance());
      }

      public List<PropCenterLuckyDrawBgUser.Builder> getBgUsersBuilderList() {
         return this.getBgUsersFieldBuilder().getBuilderList();
      }

      /**
       * Hands bgUsers_ and bit 2 over to the repeated field builder and then nulls the plain list,
       * so all later bgUsers access uses the builder.
       */
      private RepeatedFieldBuilderV3<PropCenterLuckyDrawBgUser, PropCenterLuckyDrawBgUser.Builder, PropCenterLuckyDrawBgUserOrBuilder> getBgUsersFieldBuilder() {
         if (this.bgUsersBuilder_ == null) {
            this.bgUsersBuilder_ = new RepeatedFieldBuilderV3<>(this.bgUsers_, (this.bitField0_ & 2) != 0, this.getParentForChildren(), this.isClean());
            this.bgUsers_ = null;
         }

         return this.bgUsersBuilder_;
      }

      public int getUserType() {
         return this.userType_;
      }

      /**
       * Setting 0 has the same effect as clearUserType: writeTo skips it, and mergeFrom does not
       * copy it into another builder.
       */
      public Message10085.Builder setUserType(int value) {
         this.userType_ = value;
         this.onChanged();
         return this;
      }

      public Message10085.Builder clearUserType() {
         this.userType_ = 0;
         this.onChanged();
         return this;
      }

      /**
       * Overridden only to narrow the return type to this Builder so that calls can be chained.
       */
      public final Message10085.Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return super.setUnknownFields(unknownFields);
      }

      public final Message10085.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return super.mergeUnknownFields(unknownFields);
      }
   }
}
