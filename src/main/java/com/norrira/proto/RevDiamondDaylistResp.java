/*
 * Holds an immutable protocol buffer message with five fields: two int32 values (field numbers 1
 * and 2), a UTF-8 string (3), an int64 (4) and a repeated list of RankUserView messages (5),
 * together with its mutable Builder. Bytes come in through the static parseFrom and
 * parseDelimitedFrom methods, which pass to PARSER, whose parsePartialFrom calls the private
 * stream constructor that reads tags until the input ends. writeTo and getSerializedSize go the
 * other way and skip every scalar that still holds its default. The Builder collects values and
 * merges other instances field by field, and buildPartial copies its state into a new instance and
 * freezes the list the two then share. The descriptor and field accessor table both come from
 * Room.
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
import com.google.protobuf.Internal;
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

/**
 * Instances offer only getters; after construction the one field that is still written is the
 * upttime_ cache, which swaps between a String and a ByteString holding the same text.
 */
public final class RevDiamondDaylistResp extends GeneratedMessageV3 implements RevDiamondDaylistRespOrBuilder {

   private static final long serialVersionUID = 0L;

   public int getCode() {
      return this.code_;
   }

   /**
    * GeneratedMessageV3 uses this table for reflective field access;
    * ensureFieldAccessorsInitialized binds the accessors to this class and its Builder on the
    * first call, and later calls return the same table.
    */
   public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return Room.internal_static_roomuser_RevDiamondDaylistResp_fieldAccessorTable.ensureFieldAccessorsInitialized(RevDiamondDaylistResp.class, RevDiamondDaylistResp.Builder.class);
   }

   private int code_;
   /**
    * Each field number combines with a wire type into the tag the parser switches on, as tag =
    * number << 3 | wireType, so field 1 as a varint gives tag 8.
    */
   public static final int CODE_FIELD_NUMBER = 1;
   private int selfrecieved_;
   public static final int SELFRECIEVED_FIELD_NUMBER = 2;
   /**
    * Holds either a String or a ByteString of the same text; volatile so a form converted by one
    * thread is visible to others, and a race between threads only repeats the conversion.
    */
   private volatile java.lang.Object upttime_;
   public static final int UPTTIME_FIELD_NUMBER = 3;
   private long sumamount_;
   public static final int SUMAMOUNT_FIELD_NUMBER = 4;
   /**
    * Is either the shared empty list or an unmodifiable list, set by the constructors or by
    * Builder.buildPartial, so callers of the getters cannot change it.
    */
   private List<RankUserView> datausers_;
   public static final int DATAUSERS_FIELD_NUMBER = 5;
   /**
    * -1 means not yet checked and 1 means initialized; isInitialized fills it on first use.
    */
   private byte memoizedIsInitialized = -1;

   public static final Descriptors.Descriptor getDescriptor() {
      return Room.internal_static_roomuser_RevDiamondDaylistResp_descriptor;
   }

   public int getSelfrecieved() {
      return this.selfrecieved_;
   }

   /**
    * Decodes a ByteString form once and caches the resulting String, so later calls return it with
    * no decoding; the bytes were already checked as UTF-8 by the parser or by setUpttimeBytes.
    */
   public String getUpttime() {
      java.lang.Object value = this.upttime_;
      if (value instanceof String) {
         return (String)value;
      } else {
         ByteString bytes = (ByteString)value;
         String str = bytes.toStringUtf8();
         this.upttime_ = str;
         return str;
      }
   }

   /**
    * Starts from an empty builder and merges the prototype, so only the prototype's non-default
    * fields and its list entries are copied.
    */
   public static Builder newBuilder(RevDiamondDaylistResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   public long getSumamount() {
      return this.sumamount_;
   }

   /**
    * The reverse of getUpttime: encodes the String as UTF-8 once and caches the ByteString for
    * later calls.
    */
   public ByteString getUpttimeBytes() {
      java.lang.Object value = this.upttime_;
      if (value instanceof String) {
         ByteString bytes = ByteString.copyFromUtf8((String)value);
         this.upttime_ = bytes;
         return bytes;
      } else {
         return (ByteString)value;
      }
   }

   public static RevDiamondDaylistResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * The superclass constructor takes what it needs from the builder; buildPartial fills in the
    * field values after this returns.
    */
   private RevDiamondDaylistResp(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
   }

   static {
	   // DEFAULT_INSTANCE is built before PARSER and has every field at its default.
	   // parsePartialFrom does not check initialization; the public parse methods of
	   // AbstractParser run that check after it returns.
	   DEFAULT_INSTANCE = new RevDiamondDaylistResp();
	   PARSER = new AbstractParser<RevDiamondDaylistResp>() {
	      public RevDiamondDaylistResp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
	         return new RevDiamondDaylistResp(input, extensionRegistry);
	      }
	   };
	}

   /**
    * Starts every message with an empty string and the shared empty list, so the getters never
    * return null, even for fields that never arrive on the wire.
    */
   private RevDiamondDaylistResp() {
      this.upttime_ = "";
      this.datausers_ = Collections.emptyList();
   }

   public static Parser<RevDiamondDaylistResp> parser() {
      return PARSER;
   }

   private RevDiamondDaylistResp(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected before any byte is read.
      if (extensionRegistry == null) {
         throw new NullPointerException();
      } else {
         int tag;
    	  boolean done = false;
         UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
         // Becomes true once datausers_ has been replaced with a private ArrayList; the finally
         // block then freezes that list.
         boolean mutableDatausers = false;

         try {
            while(!done) {
               // readTag returns 0 at the end of input. The cases follow number << 3 | wireType:
               // 8, 16 and 32 are varints for fields 1, 2 and 4, while 26 (3 << 3 | 2) and 42 (5
               // << 3 | 2) are length-delimited.
               tag = input.readTag();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 8:
                  this.code_ = input.readInt32();
                  break;
               case 16:
                  this.selfrecieved_ = input.readInt32();
                  break;
               case 26:
                  // Throws InvalidProtocolBufferException on bytes that are not valid UTF-8, so
                  // upttime_ always holds valid text.
                  String str = input.readStringRequireUtf8();
                  this.upttime_ = str;
                  break;
               case 32:
                  this.sumamount_ = input.readInt64();
                  break;
               case 42:
                  // The first tag 42 swaps the shared empty list for a new ArrayList; each later
                  // one appends, so entries keep their wire order.
                  if (!(mutableDatausers) ) {
                     this.datausers_ = new ArrayList<>();
                     mutableDatausers |= true;
                  }

                  // readMessage reads a length prefix and parses exactly that many bytes as a
                  // nested message with its own parser.
                  this.datausers_.add(input.readMessage(RankUserView.parser(), extensionRegistry));
                  break;
               default:
                  // Keeps tags it does not know in unknownFieldsBuilder so they can be written
                  // back out; a false result, returned for a group-end tag, stops the loop.
                  if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // Attaches this partly filled message to the exception, so Builder.mergeFrom can still
            // merge whatever was read before the failure.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
         } finally {
            // Runs on success and failure alike, so even a partial message carries a frozen list
            // and its unknown fields.
            if (mutableDatausers) {
               this.datausers_ = Collections.unmodifiableList(this.datausers_);
            }

            this.unknownFields = unknownFieldsBuilder.build();
            this.makeExtensionsImmutable();
         }

      }
   }

   /**
    * Creates a builder nested under the given parent, so changes made to it notify that parent
    * through onChanged.
    */
   public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
   }

   public static RevDiamondDaylistResp parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException 
   {
      return PARSER.parseFrom(data);
   }

   private static final RevDiamondDaylistResp DEFAULT_INSTANCE;
   private static final Parser<RevDiamondDaylistResp> PARSER;

   public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   public RevDiamondDaylistResp getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   public List<RankUserView> getDatausersList() {
      return this.datausers_;
   }

   public Builder toBuilder() {
      // The default instance has nothing to copy, so it skips the merge and gets a plain empty
      // builder.
      return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
   }

   /**
    * Returns the same frozen list as getDatausersList, typed as its OrBuilder interface.
    */
   public List<? extends RankUserViewOrBuilder> getDatausersOrBuilderList() {
      return this.datausers_;
   }

   public int getDatausersCount() {
      return this.datausers_.size();
   }

   /**
    * Throws IndexOutOfBoundsException unless 0 <= index < getDatausersCount().
    */
   public RankUserView getDatausers(int index) {
      return this.datausers_.get(index);
   }

   /**
    * GeneratedMessageV3 calls this to create a blank instance when it builds messages through
    * reflection.
    */
   public java.lang.Object newInstance(com.google.protobuf.GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new RevDiamondDaylistResp();
   }

   public RankUserViewOrBuilder getDatausersOrBuilder(int index) {
      return this.datausers_.get(index);
   }

   public Parser<RevDiamondDaylistResp> getParserForType() {
      return PARSER;
   }

   /**
    * Writes fields in field-number order, then any unknown fields. A scalar at its default is left
    * out, which is lossless because parsing starts every field at that same default.
    * getSerializedSize must count the same fields this writes.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      if (this.code_ != 0) {
         output.writeInt32(1, this.code_);
      }

      if (this.selfrecieved_ != 0) {
         output.writeInt32(2, this.selfrecieved_);
      }

      // isStringEmpty handles both cached forms, so the check does not force a conversion.
      if (!isStringEmpty(this.upttime_)) {
         writeString(output, 3, this.upttime_);
      }

      if (this.sumamount_ != 0L) {
         output.writeInt64(4, this.sumamount_);
      }

      // Each element is written as its own tag-5 length-delimited record; an empty list writes
      // nothing.
      for(int i = 0; i < this.datausers_.size(); ++i) {
         output.writeMessage(5, this.datausers_.get(i));
      }
      this.unknownFields.writeTo(output);
   }

   public int getSerializedSize() {
      // -1 means the size has not been computed yet; caching holds up because no field changes
      // after construction except upttime_ switching form, which keeps the same bytes.
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (this.code_ != 0) {
            // For example, code 150 costs 1 tag byte and 2 varint bytes, 3 in all; a negative
            // int32 is sign-extended to 10 varint bytes.
            size += CodedOutputStream.computeInt32Size(1, this.code_);
         }

         if (this.selfrecieved_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, this.selfrecieved_);
         }

         if (!isStringEmpty(this.upttime_)) {
            size += computeStringSize(3, this.upttime_);
         }

         if (this.sumamount_ != 0L) {
            size += CodedOutputStream.computeInt64Size(4, this.sumamount_);
         }

         for(int i = 0; i < this.datausers_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(5, this.datausers_.get(i));
         }

         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Objects of other types go to super.equals. Otherwise the fields are compared in order: the
    * string by value whatever its cached form, the list element by element, and last the unknown
    * fields.
    */
   public boolean equals(java.lang.Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof RevDiamondDaylistResp)) {
         return super.equals(obj);
      } else {
    	  RevDiamondDaylistResp other = (RevDiamondDaylistResp)obj;
         return this.getCode() != other.getCode() ? false : (this.getSelfrecieved() != other.getSelfrecieved() ? false : (!this.getUpttime().equals(other.getUpttime()) ? false : (this.getSumamount() != other.getSumamount() ? false : (!this.getDatausersList().equals(other.getDatausersList()) ? false : this.unknownFields.equals(other.unknownFields)))));
      }
   }

   public int hashCode() {
      // 0 marks the hash as not yet computed, so a hash that works out to exactly 0 is computed
      // again on each call.
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         byte seed = 41;
         // Each field number is mixed in just before its value, so the same value in different
         // fields adds differently to the hash. An empty list is skipped, which matches equals,
         // because equal messages have equal lists.
         int hash = 19 * seed + getDescriptor().hashCode();
         hash = 37 * hash + 1;
         hash = 53 * hash + this.getCode();
         hash = 37 * hash + 2;
         hash = 53 * hash + this.getSelfrecieved();
         hash = 37 * hash + 3;
         hash = 53 * hash + this.getUpttime().hashCode();
         hash = 37 * hash + 4;
         // Internal.hashLong folds the high and low 32 bits of the long together, so both halves
         // affect the hash.
         hash = 53 * hash + Internal.hashLong(this.getSumamount());
         if (this.getDatausersCount() > 0) {
            hash = 37 * hash + 5;
            hash = 53 * hash + this.getDatausersList().hashCode();
         }

         hash = 29 * hash + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   public static RevDiamondDaylistResp parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static RevDiamondDaylistResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static RevDiamondDaylistResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static RevDiamondDaylistResp parseFrom(InputStream input) throws IOException {
      // parseWithIOException passes a plain IOException from the stream through unwrapped instead
      // of wrapping it in InvalidProtocolBufferException.
      return parseWithIOException(PARSER, input);
   }

   public static RevDiamondDaylistResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseWithIOException(PARSER, input, extensionRegistry);
   }

   public static RevDiamondDaylistResp parseFrom(CodedInputStream input) throws IOException {
      return parseWithIOException(PARSER, input);
   }

   public static RevDiamondDaylistResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseWithIOException(PARSER, input, extensionRegistry);
   }

   public static RevDiamondDaylistResp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static RevDiamondDaylistResp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static RevDiamondDaylistResp parseDelimitedFrom(InputStream input) throws IOException {
      // Reads a varint length prefix first and then parses only that many bytes, so several
      // messages can follow one another on one stream; it returns null if the stream is already at
      // its end.
      return parseDelimitedWithIOException(PARSER, input);
   }

   public static RevDiamondDaylistResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * The message has no required fields, so the first call stores 1 and every call returns true.
    */
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      }
      if (isInitialized == 0) {
         return false;
      }
      this.memoizedIsInitialized = 1;
      return true;
   }
   
   /**
    * Keeps the list in exactly one of two stores: the plain datausers_ list, or datausersBuilder_
    * once nested builders are asked for, at which point datausers_ becomes null. Each list method
    * branches on which store is active.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RevDiamondDaylistRespOrBuilder {

      /**
       * Only bit 0 is used. When it is clear, datausers_ may be the shared empty list or a list
       * shared with a message, and it must be copied before any write.
       */
      private int bitField0_;
      private int code_;
      private int selfrecieved_;
      private java.lang.Object upttime_ = "";
      private long sumamount_;
      private List<RankUserView> datausers_ = Collections.emptyList();
      private RepeatedFieldBuilderV3<RankUserView, RankUserView.Builder, RankUserViewOrBuilder> datausersBuilder_;

      public static final Descriptors.Descriptor getDescriptor() {
         return Room.internal_static_roomuser_RevDiamondDaylistResp_descriptor;
      }

      // Bit 0 of bitField0_ marks datausers_ as a private mutable copy.
      private void ensureDatausersIsMutable() {
         // Copies on the first write only, so a list taken from another message by mergeFrom or
         // frozen by buildPartial is never changed in place.
         if ((this.bitField0_ & 1) == 0) {
            this.datausers_ = new ArrayList<>(this.datausers_);
            this.bitField0_ |= 1;
         }

      }

      private RepeatedFieldBuilderV3<RankUserView, RankUserView.Builder, RankUserViewOrBuilder> getDatausersFieldBuilder() {
         if (this.datausersBuilder_ == null) {
            // Hands over the current list along with whether this builder owns it, so
            // RepeatedFieldBuilderV3 copies a shared list before changing it; datausers_ is then
            // set to null so only the field builder is used.
            this.datausersBuilder_ = new RepeatedFieldBuilderV3<>(this.datausers_, (this.bitField0_ & 1) != 0, this.getParentForChildren(), this.isClean());
            this.datausers_ = null;
         }

         return this.datausersBuilder_;
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return Room.internal_static_roomuser_RevDiamondDaylistResp_fieldAccessorTable.ensureFieldAccessorsInitialized(RevDiamondDaylistResp.class, Builder.class);
      }

      private Builder() {
         // May switch straight to field-builder mode, depending on the alwaysUseFieldBuilders
         // flag.
         this.maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
         super(parent);
         this.maybeForceBuilderInitialization();
      }

      public Builder mergeFrom(com.google.protobuf.Message other) {
         // A message of this exact type takes the typed merge below; any other message goes to the
         // reflective merge in the superclass.
         if (other instanceof RevDiamondDaylistResp) {
            return this.mergeFrom((RevDiamondDaylistResp)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      public Builder addRepeatedField(Descriptors.FieldDescriptor field, java.lang.Object value) {
         return super.addRepeatedField(field, value);
      }

      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return super.clearOneof(oneof);
      }

      public Builder setUpttime(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            // onChanged marks this builder as changed and notifies a parent builder if there is
            // one.
            this.upttime_ = value;
            this.onChanged();
            return this;
         }
      }

      public int getSelfrecieved() {
         return this.selfrecieved_;
      }

      public String getUpttime() {
         java.lang.Object value = this.upttime_;
         if (!(value instanceof String)) {
            ByteString bytes = (ByteString)value;
            String str = bytes.toStringUtf8();
            this.upttime_ = str;
            return str;
         } else {
            return (String)value;
         }
      }

      /**
       * Resets every field to its default. In list mode the shared empty list comes back; -2 is
       * every bit set except bit 0, so the AND clears only the ownership bit.
       */
      public Builder clear() {
         super.clear();
         this.code_ = 0;
         this.selfrecieved_ = 0;
         this.upttime_ = "";
         this.sumamount_ = 0L;
         if (this.datausersBuilder_ == null) {
            this.datausers_ = Collections.emptyList();
            this.bitField0_ &= -2;
         } else {
            this.datausersBuilder_.clear();
         }

         return this;
      }

      public Builder clearField(Descriptors.FieldDescriptor field) {
         return super.clearField(field);
      }

      public Builder setUpttimeBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
        	  // Throws IllegalArgumentException on bytes that are not valid UTF-8, so a later
        	  // getUpttime decodes them without loss.
        	  RevDiamondDaylistResp.checkByteStringIsUtf8(value);
            this.upttime_ = value;
            this.onChanged();
            return this;
         }
      }

      public Builder setCode(int value) {
         this.code_ = value;
         this.onChanged();
         return this;
      }

      /**
       * A scalar in other overwrites this builder only when it is non-default: with code 5 here,
       * merging code 0 keeps 5, while merging code 7 gives 7. The string follows the same rule,
       * and lists are appended.
       */
      public Builder mergeFrom(RevDiamondDaylistResp other) {
         if (other == RevDiamondDaylistResp.getDefaultInstance()) {
            return this;
         } else {
            if (other.getCode() != 0) {
               this.setCode(other.getCode());
            }

            if (other.getSelfrecieved() != 0) {
               this.setSelfrecieved(other.getSelfrecieved());
            }

            if (!other.getUpttime().isEmpty()) {
               // Copies the raw cached form, String or ByteString, so no conversion happens during
               // the merge.
               this.upttime_ = other.upttime_;
               this.onChanged();
            }

            if (other.getSumamount() != 0L) {
               this.setSumamount(other.getSumamount());
            }

            if (this.datausersBuilder_ == null) {
               if (!other.datausers_.isEmpty()) {
                  // If this list is empty, other's frozen list is shared as is, with the ownership
                  // bit cleared so the next write copies it. With 2 entries here and 3 in other,
                  // the 2 are copied and the 3 appended, giving 5.
                  if (this.datausers_.isEmpty()) {
                     this.datausers_ = other.datausers_;
                     this.bitField0_ &= -2;
                  } else {
                     this.ensureDatausersIsMutable();
                     this.datausers_.addAll(other.datausers_);
                  }

                  this.onChanged();
               }
            } else if (!other.datausers_.isEmpty()) {
               // An empty field builder is dropped and other's list is adopted the same way; a new
               // field builder is made only when alwaysUseFieldBuilders asks for one.
               if (this.datausersBuilder_.isEmpty()) {
                  this.datausersBuilder_.dispose();
                  this.datausersBuilder_ = null;
                  this.datausers_ = other.datausers_;
                  this.bitField0_ &= -2;
                  this.datausersBuilder_ = alwaysUseFieldBuilders ? this.getDatausersFieldBuilder() : null;
               } else {
                  this.datausersBuilder_.addAllMessages(other.datausers_);
               }
            }

            // Unknown fields from other are merged as well, so merging keeps fields this type does
            // not know.
            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
         }
      }

      public int getCode() {
         return this.code_;
      }

      public Builder setDatausers(int index, RankUserView.Builder builderForValue) {
         if (this.datausersBuilder_ == null) {
            this.ensureDatausersIsMutable();
            // build() takes a snapshot, so later changes to builderForValue do not show up here;
            // set throws IndexOutOfBoundsException for an index outside the list.
            this.datausers_.set(index, builderForValue.build());
            this.onChanged();
         } else {
            this.datausersBuilder_.setMessage(index, builderForValue.build());
         }

         return this;
      }

      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return super.mergeUnknownFields(unknownFields);
      }

      public Builder clearSumamount() {
         this.sumamount_ = 0L;
         this.onChanged();
         return this;
      }

      public Builder addDatausers(RankUserView value) {
         if (this.datausersBuilder_ == null) {
            // The list branch checks for null itself because an ArrayList would accept it; the
            // field-builder branch hands the value straight to the field builder.
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureDatausersIsMutable();
            this.datausers_.add(value);
            this.onChanged();
         } else {
            this.datausersBuilder_.addMessage(value);
         }

         return this;
      }

      public Builder addDatausers(RankUserView.Builder builderForValue) {
         if (this.datausersBuilder_ == null) {
            this.ensureDatausersIsMutable();
            this.datausers_.add(builderForValue.build());
            this.onChanged();
         } else {
            this.datausersBuilder_.addMessage(builderForValue.build());
         }

         return this;
      }

      public Builder addAllDatausers(Iterable<? extends RankUserView> values) {
         if (this.datausersBuilder_ == null) {
            this.ensureDatausersIsMutable();
            // AbstractMessageLite.Builder.addAll rejects null elements while appending them in
            // iteration order.
            AbstractMessageLite.Builder.addAll(values, this.datausers_);
            this.onChanged();
         } else {
            this.datausersBuilder_.addAllMessages(values);
         }

         return this;
      }

      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return super.setUnknownFields(unknownFields);
      }

      public RevDiamondDaylistResp getDefaultInstanceForType() {
         return RevDiamondDaylistResp.getDefaultInstance();
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return Room.internal_static_roomuser_RevDiamondDaylistResp_descriptor;
      }

      public ByteString getUpttimeBytes() {
         java.lang.Object value = this.upttime_;
         if (value instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)value);
            this.upttime_ = bytes;
            return bytes;
         } else {
            return (ByteString)value;
         }
      }

      public Builder setSelfrecieved(int value) {
         this.selfrecieved_ = value;
         this.onChanged();
         return this;
      }

      public Builder setSumamount(long value) {
         this.sumamount_ = value;
         this.onChanged();
         return this;
      }

      public Builder clearUpttime() {
         // Takes the default instance's value, an empty string.
         this.upttime_ = RevDiamondDaylistResp.getDefaultInstance().getUpttime();
         this.onChanged();
         return this;
      }

      public Builder clearSelfrecieved() {
         this.selfrecieved_ = 0;
         this.onChanged();
         return this;
      }

      public Builder clearDatausers() {
         if (this.datausersBuilder_ == null) {
            // Goes back to the shared empty list and gives up ownership, so the next add makes a
            // fresh copy.
            this.datausers_ = Collections.emptyList();
            this.bitField0_ &= -2;
            this.onChanged();
         } else {
            this.datausersBuilder_.clear();
         }

         return this;
      }

      public List<RankUserView.Builder> getDatausersBuilderList() {
         // Switches this builder to field-builder mode for good; the plain list is not used again.
         return this.getDatausersFieldBuilder().getBuilderList();
      }

      public RankUserView getDatausers(int index) {
         // Reads from whichever store is active; both throw for an index outside the list.
         return this.datausersBuilder_ == null ? this.datausers_.get(index) : this.datausersBuilder_.getMessage(index);
      }

      public RevDiamondDaylistResp.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    	  RevDiamondDaylistResp parsedMessage = null;

         try {
            // Parses into a separate message first. If parsing fails, the partial message from the
            // exception is still merged in the finally block before the exception goes on;
            // unwrapIOException rethrows the underlying IOException when the failure came from
            // I/O.
            parsedMessage = RevDiamondDaylistResp.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            parsedMessage = (RevDiamondDaylistResp)e.getUnfinishedMessage();
            throw e.unwrapIOException();
         } finally {
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }

      public RankUserViewOrBuilder getDatausersOrBuilder(int index) {
         return this.datausersBuilder_ == null ? this.datausers_.get(index) : this.datausersBuilder_.getMessageOrBuilder(index);
      }

      public int getDatausersCount() {
         return this.datausersBuilder_ == null ? this.datausers_.size() : this.datausersBuilder_.getCount();
      }

      public List<RankUserView> getDatausersList() {
         // Returns an unmodifiable view, so callers cannot write to the list behind the ownership
         // bit.
         return this.datausersBuilder_ == null ? Collections.unmodifiableList(this.datausers_) : this.datausersBuilder_.getMessageList();
      }

      public List<? extends RankUserViewOrBuilder> getDatausersOrBuilderList() {
         return this.datausersBuilder_ != null ? this.datausersBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.datausers_);
      }

      public Builder clearCode() {
         this.code_ = 0;
         this.onChanged();
         return this;
      }

      public Builder setDatausers(int index, RankUserView value) {
         if (this.datausersBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureDatausersIsMutable();
            this.datausers_.set(index, value);
            this.onChanged();
         } else {
            this.datausersBuilder_.setMessage(index, value);
         }

         return this;
      }

      public long getSumamount() {
         return this.sumamount_;
      }

      public RevDiamondDaylistResp build() {
    	  RevDiamondDaylistResp result = this.buildPartial();
         // The message's isInitialized returns true on every path, so build returns exactly what
         // buildPartial made.
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      public Builder clone() {
         return super.clone();
      }

      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, java.lang.Object value) {
         return super.setRepeatedField(field, index, value);
      }

      public RankUserView.Builder addDatausersBuilder() {
         // Appends a default element and returns its builder; edits to that builder show up in
         // every later build.
         return this.getDatausersFieldBuilder().addBuilder(RankUserView.getDefaultInstance());
      }

      public RankUserView.Builder addDatausersBuilder(int index) {
         return this.getDatausersFieldBuilder().addBuilder(index, RankUserView.getDefaultInstance());
      }

      public Builder setField(Descriptors.FieldDescriptor field, java.lang.Object value) {
         return super.setField(field, value);
      }

      public Builder addDatausers(int index, RankUserView value) {
         if (this.datausersBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureDatausersIsMutable();
            this.datausers_.add(index, value);
            this.onChanged();
         } else {
            this.datausersBuilder_.addMessage(index, value);
         }

         return this;
      }

      public RevDiamondDaylistResp buildPartial() {
    	  RevDiamondDaylistResp result = new RevDiamondDaylistResp(this);
         result.code_ = this.code_;
         result.selfrecieved_ = this.selfrecieved_;
         // The cached string object is shared as is; both forms are immutable.
         result.upttime_ = this.upttime_;
         result.sumamount_ = this.sumamount_;
         if (this.datausersBuilder_ == null) {
            // Freezes the list and gives up ownership, so message and builder share one
            // unmodifiable list. After adding two users and building, a third add copies into a
            // new ArrayList of three, and the built message keeps its two.
            if ((this.bitField0_ & 1) != 0) {
               this.datausers_ = Collections.unmodifiableList(this.datausers_);
               this.bitField0_ &= -2;
            }

            result.datausers_ = this.datausers_;
         } else {
            // The field builder builds each nested builder and returns a list the message can
            // keep.
            result.datausers_ = this.datausersBuilder_.build();
         }
         
         // onBuilt marks the builder as unchanged, so its next change notifies the parent again.
         this.onBuilt();
         return result;
      }

      public Builder addDatausers(int index, RankUserView.Builder builderForValue) {
         if (this.datausersBuilder_ == null) {
            this.ensureDatausersIsMutable();
            this.datausers_.add(index, builderForValue.build());
            this.onChanged();
         } else {
            this.datausersBuilder_.addMessage(index, builderForValue.build());
         }

         return this;
      }

      public final boolean isInitialized() {
         // There are no required fields, so a builder is always initialized.
         return true;
      }

      public Builder removeDatausers(int index) {
         if (this.datausersBuilder_ == null) {
            this.ensureDatausersIsMutable();
            // Later elements move down one place; an index outside the list throws
            // IndexOutOfBoundsException.
            this.datausers_.remove(index);
            this.onChanged();
         } else {
            this.datausersBuilder_.remove(index);
         }

         return this;
      }

      public RankUserView.Builder getDatausersBuilder(int index) {
         return this.getDatausersFieldBuilder().getBuilder(index);
      }

      private void maybeForceBuilderInitialization() {
         // alwaysUseFieldBuilders is a static flag in GeneratedMessageV3; when set, every builder
         // starts in field-builder mode.
         if (alwaysUseFieldBuilders) {
            this.getDatausersFieldBuilder();
         }

      }
   }
   
   public Builder newBuilderForType() {
	      // Returns a fresh builder holding only defaults.
	      return newBuilder();
	   }
}
