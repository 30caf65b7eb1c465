/*
 * Defines a protobuf reply message made of an optional "bottom" RankingItemInfo, two repeated
 * RankingItemInfo lists (items and lastHourItems) and an int32 ranking length, plus any unknown
 * fields kept from the input. Bytes come in through the static parseFrom methods, which all go
 * through PARSER to the private stream constructor that fills the fields tag by tag. writeTo and
 * getSerializedSize walk the same fields in field-number order to encode them. The nested Builder
 * holds mutable state and keeps each message field either as a plain value or list or as a lazily
 * created field builder. buildPartial copies that state into a new message, which is never changed
 * afterwards, so its size and hash can be cached.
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.util.Collections;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * The default instance has no bottom, two empty lists and a zero ranking length, and every new
 * builder starts from it.
 */
public final class RankingDetailDataReply extends GeneratedMessageV3 implements RankingDetailDataReplyOrBuilder {
   private static final long serialVersionUID = 0L;
   public static final int BOTTOM_FIELD_NUMBER = 1;
   /**
    * Null means the bottom field is absent; the getters below substitute RankingItemInfo's default
    * instance, so callers use hasBottom to tell absence from an empty value.
    */
   private RankingItemInfo bottom_;
   public static final int ITEMS_FIELD_NUMBER = 2;
   /**
    * Holds either Collections.emptyList or a list wrapped as unmodifiable by the parser or by
    * buildPartial, so no caller can change a message's lists.
    */
   private List<RankingItemInfo> items_;
   public static final int LASTHOURITEMS_FIELD_NUMBER = 3;
   private List<RankingItemInfo> lastHourItems_;
   public static final int RANKINGLEN_FIELD_NUMBER = 4;
   /**
    * Zero is both the default and the "not set" value: writeTo skips it, so a message with
    * rankingLen 0 encodes no field 4 at all.
    */
   private int rankingLen_;
   /**
    * Tri-state cache: -1 means not yet checked, 1 means initialized and 0 means not initialized.
    */
   private byte memoizedIsInitialized;
   private static final RankingDetailDataReply DEFAULT_INSTANCE = new RankingDetailDataReply();
   /**
    * Parsing always builds through the stream constructor; the library parse helpers wrap this
    * method with end-of-message and initialization checks.
    */
   private static final Parser<RankingDetailDataReply> PARSER = new AbstractParser<RankingDetailDataReply>() {
      public RankingDetailDataReply parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new RankingDetailDataReply(input, extensionRegistry);
      }
   };

   /**
    * Leaves every field at its Java default; buildPartial assigns them right after this
    * constructor returns.
    */
   private RankingDetailDataReply(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
   }

   /**
    * Starts the lists as shared empty lists, so a parsed message with no items allocates no
    * ArrayList.
    */
   private RankingDetailDataReply() {
      this.memoizedIsInitialized = -1;
      this.items_ = Collections.emptyList();
      this.lastHourItems_ = Collections.emptyList();
   }

   public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new RankingDetailDataReply();
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Reads tags until the end of input and stores each known field, keeping unrecognized ones in
    * unknownFields; a null registry is rejected before any byte is read.
    */
   private RankingDetailDataReply(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
         throw new NullPointerException();
      } else {
         // Bit 1 records that items_ was replaced by a fresh ArrayList, and bit 2 does the same
         // for lastHourItems_, so the finally block wraps only lists that were actually created.
         int mutable_bitField0_ = 0;
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

         try {
            boolean done = false;

            while(!done) {
               // A tag is (fieldNumber << 3) | wireType, and readTag returns 0 at the end of
               // input, which ends the loop through case 0.
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited embedded
               // message.
               case 10:
                  RankingItemInfo.Builder subBuilder = null;
                  // When bottom appears more than once in the input, the later occurrence is
                  // merged into the earlier one instead of replacing it, which is protobuf's rule
                  // for repeated singular message fields.
                  if (this.bottom_ != null) {
                     subBuilder = this.bottom_.toBuilder();
                  }

                  this.bottom_ = input.readMessage(RankingItemInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.bottom_);
                     this.bottom_ = subBuilder.buildPartial();
                  }
                  continue;
               // Tag 18 is field 2 with wire type 2 (2 << 3 | 2); each occurrence appends one
               // element, so input order is kept.
               case 18:
                  if ((mutable_bitField0_ & 1) == 0) {
                     this.items_ = new ArrayList();
                     mutable_bitField0_ |= 1;
                  }

                  this.items_.add(input.readMessage(RankingItemInfo.parser(), extensionRegistry));
                  break;
               // Tag 26 is field 3 with wire type 2 (3 << 3 | 2), appended to lastHourItems in
               // input order.
               case 26:
                  if ((mutable_bitField0_ & 2) == 0) {
                     this.lastHourItems_ = new ArrayList();
                     mutable_bitField0_ |= 2;
                  }

                  this.lastHourItems_.add(input.readMessage(RankingItemInfo.parser(), extensionRegistry));
                  break;
               // Tag 32 is field 4 with wire type 0 (4 << 3 | 0), a varint; if it appears twice,
               // the last value wins.
               case 32:
                  this.rankingLen_ = input.readInt32();
                  break;
               // Unrecognized tags are kept in unknownFields so writeTo can emit them again;
               // parseUnknownField returns false on an end-group tag, which stops the loop.
               default:
                  if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // Attaching this half-filled message lets Builder.mergeFrom recover whatever was
            // parsed before the error.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            // Plain I/O failures are rewrapped so that every parse failure reaches callers as
            // InvalidProtocolBufferException carrying the partial message.
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
         } finally {
            if ((mutable_bitField0_ & 1) != 0) {
               this.items_ = Collections.unmodifiableList(this.items_);
            }

            if ((mutable_bitField0_ & 2) != 0) {
               this.lastHourItems_ = Collections.unmodifiableList(this.lastHourItems_);
            }

            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
         }
      }
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return Api.internal_static_roomWebApi_RankingDetailDataReply_descriptor;
   }

   public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return Api.internal_static_roomWebApi_RankingDetailDataReply_fieldAccessorTable.ensureFieldAccessorsInitialized(RankingDetailDataReply.class, RankingDetailDataReply.Builder.class);
   }

   public boolean hasBottom() {
      return this.bottom_ != null;
   }

   /**
    * Never returns null; an absent bottom reads as RankingItemInfo's default instance.
    */
   public RankingItemInfo getBottom() {
      return this.bottom_ == null ? RankingItemInfo.getDefaultInstance() : this.bottom_;
   }

   public RankingItemInfoOrBuilder getBottomOrBuilder() {
      return this.getBottom();
   }

   /**
    * The returned list cannot be modified; it is either empty or wrapped as unmodifiable during
    * parsing or building.
    */
   public List<RankingItemInfo> getItemsList() {
      return this.items_;
   }

   public List<? extends RankingItemInfoOrBuilder> getItemsOrBuilderList() {
      return this.items_;
   }

   public int getItemsCount() {
      return this.items_.size();
   }

   public RankingItemInfo getItems(int index) {
      return this.items_.get(index);
   }

   public RankingItemInfoOrBuilder getItemsOrBuilder(int index) {
      // The cast only widens RankingItemInfo to its OrBuilder interface; it cannot fail.
      return (RankingItemInfoOrBuilder)this.items_.get(index);
   }

   public List<RankingItemInfo> getLastHourItemsList() {
      return this.lastHourItems_;
   }

   public List<? extends RankingItemInfoOrBuilder> getLastHourItemsOrBuilderList() {
      return this.lastHourItems_;
   }

   public int getLastHourItemsCount() {
      return this.lastHourItems_.size();
   }

   public RankingItemInfo getLastHourItems(int index) {
      return this.lastHourItems_.get(index);
   }

   public RankingItemInfoOrBuilder getLastHourItemsOrBuilder(int index) {
      return (RankingItemInfoOrBuilder)this.lastHourItems_.get(index);
   }

   public int getRankingLen() {
      return this.rankingLen_;
   }

   /**
    * No field is required, so the first call stores 1 and every call returns true; nothing in this
    * class ever stores 0.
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
    * Writes fields in field-number order: bottom only when present, every list element as its own
    * field 2 or 3 record, and rankingLen only when non-zero, followed by the preserved unknown
    * fields.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      if (this.bottom_ != null) {
         output.writeMessage(1, this.getBottom());
      }

      for(int i = 0; i < this.items_.size(); ++i) {
         output.writeMessage(2, this.items_.get(i));
      }

      for(int i = 0; i < this.lastHourItems_.size(); ++i) {
         output.writeMessage(3, this.lastHourItems_.get(i));
      }

      if (this.rankingLen_ != 0) {
         output.writeInt32(4, this.rankingLen_);
      }

      this.unknownFields.writeTo(output);
   }

   /**
    * Caching is sound because the message never changes after construction; -1 in memoizedSize
    * means the size has not been computed yet.
    */
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (this.bottom_ != null) {
            // Each message record costs a tag, a varint length and the body; a bottom whose
            // encoded body is 5 bytes adds 1 + 1 + 5 = 7 bytes.
            size += CodedOutputStream.computeMessageSize(1, this.getBottom());
         }

         for(int i = 0; i < this.items_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(2, this.items_.get(i));
         }

         for(int i = 0; i < this.lastHourItems_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(3, this.lastHourItems_.get(i));
         }

         if (this.rankingLen_ != 0) {
            // For example, rankingLen 300 costs 1 tag byte plus a 2-byte varint, so 3 bytes; a
            // negative value is sign-extended to a 10-byte varint, so it costs 11 bytes.
            size += CodedOutputStream.computeInt32Size(4, this.rankingLen_);
         }

         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Two messages are equal when both have or both lack a bottom (and equal bottoms if present),
    * their lists match element by element in order, and rankingLen and unknown fields match.
    */
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof RankingDetailDataReply)) {
         // Objects of other types are left to the superclass comparison instead of simply
         // returning false.
         return super.equals(obj);
      } else {
         RankingDetailDataReply other = (RankingDetailDataReply)obj;
         boolean result = true;
         result = result && this.hasBottom() == other.hasBottom();
         if (this.hasBottom()) {
            result = result && this.getBottom().equals(other.getBottom());
         }

         result = result && this.getItemsList().equals(other.getItemsList());
         result = result && this.getLastHourItemsList().equals(other.getLastHourItemsList());
         result = result && this.getRankingLen() == other.getRankingLen();
         result = result && this.unknownFields.equals(other.unknownFields);
         return result;
      }
   }

   /**
    * The result is cached in memoizedHashCode, but 0 also means "not computed", so a hash that
    * really comes out as 0 is recomputed on every call.
    */
   public int hashCode() {
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 41;
         // Mixing in the descriptor's hash keeps messages of different types with the same field
         // values from hashing alike.
         hash = 19 * hash + getDescriptor().hashCode();
         if (this.hasBottom()) {
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getBottom().hashCode();
         }

         // Empty lists add nothing, while rankingLen below is mixed in even when it is zero; this
         // matches equals, since empty lists compare equal.
         if (this.getItemsCount() > 0) {
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getItemsList().hashCode();
         }

         if (this.getLastHourItemsCount() > 0) {
            hash = 37 * hash + 3;
            hash = 53 * hash + this.getLastHourItemsList().hashCode();
         }

         hash = 37 * hash + 4;
         hash = 53 * hash + this.getRankingLen();
         hash = 29 * hash + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   /**
    * Every parseFrom overload routes through PARSER; the ones without a registry parse with an
    * empty extension registry.
    */
   public static RankingDetailDataReply parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static RankingDetailDataReply parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static RankingDetailDataReply parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static RankingDetailDataReply parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static RankingDetailDataReply parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static RankingDetailDataReply parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   /**
    * The InputStream and CodedInputStream overloads report read failures as IOException rather
    * than wrapping them as InvalidProtocolBufferException.
    */
   public static RankingDetailDataReply parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static RankingDetailDataReply parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix first and then exactly that many bytes as one message, so
    * several messages can follow one another on a single stream.
    */
   public static RankingDetailDataReply parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static RankingDetailDataReply parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static RankingDetailDataReply parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static RankingDetailDataReply parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public RankingDetailDataReply.Builder newBuilderForType() {
      return newBuilder();
   }

   /**
    * Since toBuilder special-cases the default instance, this yields a fresh empty builder with no
    * merge work.
    */
   public static RankingDetailDataReply.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   /**
    * Starts empty and then merges the prototype, so the builder begins with the prototype's field
    * values.
    */
   public static RankingDetailDataReply.Builder newBuilder(RankingDetailDataReply prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   public RankingDetailDataReply.Builder toBuilder() {
      // Merging the default instance would add nothing, so it gets a plain new builder; any other
      // message is merged into the new builder.
      return this == DEFAULT_INSTANCE ? new RankingDetailDataReply.Builder() : (new RankingDetailDataReply.Builder()).mergeFrom(this);
   }

   /**
    * A builder made with a parent reports its changes to that parent, which lets nested builders
    * keep an enclosing builder's state current.
    */
   public RankingDetailDataReply.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      RankingDetailDataReply.Builder builder = new RankingDetailDataReply.Builder(parent);
      return builder;
   }

   public static RankingDetailDataReply getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<RankingDetailDataReply> parser() {
      return PARSER;
   }

   public Parser<RankingDetailDataReply> getParserForType() {
      return PARSER;
   }

   public RankingDetailDataReply getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Each message field lives in exactly one place at a time: the plain value or list, or its
    * field builder once created, because creating a field builder sets the plain field to null.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<RankingDetailDataReply.Builder> implements RankingDetailDataReplyOrBuilder {
      /**
       * Bit 1 means items_ is an ArrayList owned by this builder, and bit 2 means the same for
       * lastHourItems_; when a bit is clear, that list may be shared with a built message or be
       * the empty list, and it must be copied before any change.
       */
      private int bitField0_;
      private RankingItemInfo bottom_;
      /**
       * Once created, this becomes the only holder of the bottom value and bottom_ stays null.
       */
      private SingleFieldBuilderV3<RankingItemInfo, RankingItemInfo.Builder, RankingItemInfoOrBuilder> bottomBuilder_;
      private List<RankingItemInfo> items_;
      private RepeatedFieldBuilderV3<RankingItemInfo, RankingItemInfo.Builder, RankingItemInfoOrBuilder> itemsBuilder_;
      private List<RankingItemInfo> lastHourItems_;
      private RepeatedFieldBuilderV3<RankingItemInfo, RankingItemInfo.Builder, RankingItemInfoOrBuilder> lastHourItemsBuilder_;
      private int rankingLen_;

      public static final Descriptors.Descriptor getDescriptor() {
         return Api.internal_static_roomWebApi_RankingDetailDataReply_descriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return Api.internal_static_roomWebApi_RankingDetailDataReply_fieldAccessorTable.ensureFieldAccessorsInitialized(RankingDetailDataReply.class, RankingDetailDataReply.Builder.class);
      }

      private Builder() {
         this.items_ = Collections.emptyList();
         this.lastHourItems_ = Collections.emptyList();
         this.maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
         super(parent);
         this.items_ = Collections.emptyList();
         this.lastHourItems_ = Collections.emptyList();
         this.maybeForceBuilderInitialization();
      }

      /**
       * alwaysUseFieldBuilders is a flag of the protobuf runtime; when it is set, the
       * repeated-field builders are created at once instead of on first demand.
       */
      private void maybeForceBuilderInitialization() {
         if (RankingDetailDataReply.alwaysUseFieldBuilders) {
            this.getItemsFieldBuilder();
            this.getLastHourItemsFieldBuilder();
         }

      }

      /**
       * Resets every field to its default; lists backed by field builders are emptied in place,
       * while plain lists go back to the shared empty list with their ownership bit cleared.
       */
      public RankingDetailDataReply.Builder clear() {
         super.clear();
         // Both branches null bottom_, and an existing bottom field builder is dropped rather than
         // cleared.
         if (this.bottomBuilder_ == null) {
            this.bottom_ = null;
         } else {
            this.bottom_ = null;
            this.bottomBuilder_ = null;
         }

         if (this.itemsBuilder_ == null) {
            this.items_ = Collections.emptyList();
            // -2 is ~1, which clears only bit 1, so the next edit to items_ copies the shared
            // empty list first.
            this.bitField0_ &= -2;
         } else {
            this.itemsBuilder_.clear();
         }

         if (this.lastHourItemsBuilder_ == null) {
            this.lastHourItems_ = Collections.emptyList();
            // -3 is ~2, which clears only the lastHourItems_ ownership bit.
            this.bitField0_ &= -3;
         } else {
            this.lastHourItemsBuilder_.clear();
         }

         this.rankingLen_ = 0;
         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return Api.internal_static_roomWebApi_RankingDetailDataReply_descriptor;
      }

      public RankingDetailDataReply getDefaultInstanceForType() {
         return RankingDetailDataReply.getDefaultInstance();
      }

      /**
       * This message type's isInitialized returns true, so build never throws here and returns the
       * same result as buildPartial.
       */
      public RankingDetailDataReply build() {
         RankingDetailDataReply result = this.buildPartial();
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      /**
       * Copies the current state into a new message; plain lists are handed over after being
       * wrapped as unmodifiable, and field-builder lists are built into immutable lists.
       */
      public RankingDetailDataReply buildPartial() {
         RankingDetailDataReply result = new RankingDetailDataReply(this);
         if (this.bottomBuilder_ == null) {
            result.bottom_ = this.bottom_;
         } else {
            result.bottom_ = this.bottomBuilder_.build();
         }

         if (this.itemsBuilder_ == null) {
            // After the list is handed to the message, its ownership bit is cleared, so a later
            // addItems on this builder copies the list instead of changing one the built message
            // now holds.
            if ((this.bitField0_ & 1) != 0) {
               this.items_ = Collections.unmodifiableList(this.items_);
               this.bitField0_ &= -2;
            }

            result.items_ = this.items_;
         } else {
            result.items_ = this.itemsBuilder_.build();
         }

         if (this.lastHourItemsBuilder_ == null) {
            if ((this.bitField0_ & 2) != 0) {
               this.lastHourItems_ = Collections.unmodifiableList(this.lastHourItems_);
               this.bitField0_ &= -3;
            }

            result.lastHourItems_ = this.lastHourItems_;
         } else {
            result.lastHourItems_ = this.lastHourItemsBuilder_.build();
         }

         result.rankingLen_ = this.rankingLen_;
         // Tells the builder base that a message was built from the current state.
         this.onBuilt();
         return result;
      }

      public RankingDetailDataReply.Builder clone() {
         return super.clone();
      }

      public RankingDetailDataReply.Builder setField(Descriptors.FieldDescriptor field, Object value) {
         return super.setField(field, value);
      }

      public RankingDetailDataReply.Builder clearField(Descriptors.FieldDescriptor field) {
         return super.clearField(field);
      }

      public RankingDetailDataReply.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return super.clearOneof(oneof);
      }

      public RankingDetailDataReply.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return super.setRepeatedField(field, index, value);
      }

      public RankingDetailDataReply.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return super.addRepeatedField(field, value);
      }

      /**
       * Any other message type is merged field by field through the descriptor-based path of the
       * superclass.
       */
      public RankingDetailDataReply.Builder mergeFrom(com.google.protobuf.Message other) {
         if (other instanceof RankingDetailDataReply) {
            return this.mergeFrom((RankingDetailDataReply)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * Merge rules: bottom is merged recursively, list elements from other are appended after
       * this builder's, rankingLen is taken only when other's is non-zero, and unknown fields are
       * merged. For example, with this rankingLen 5, other's 0 leaves 5, while other's 7 gives 7.
       */
      public RankingDetailDataReply.Builder mergeFrom(RankingDetailDataReply other) {
         if (other == RankingDetailDataReply.getDefaultInstance()) {
            return this;
         } else {
            if (other.hasBottom()) {
               this.mergeBottom(other.getBottom());
            }

            if (this.itemsBuilder_ == null) {
               if (!other.items_.isEmpty()) {
                  // When this list is empty, other's list is shared instead of copied, and
                  // clearing the ownership bit makes any later edit copy it first.
                  if (this.items_.isEmpty()) {
                     this.items_ = other.items_;
                     this.bitField0_ &= -2;
                  } else {
                     this.ensureItemsIsMutable();
                     this.items_.addAll(other.items_);
                  }

                  this.onChanged();
               }
            } else if (!other.items_.isEmpty()) {
               // An empty field builder is thrown away and replaced by other's list, avoiding a
               // builder per element; it is recreated at once only when alwaysUseFieldBuilders is
               // set.
               if (this.itemsBuilder_.isEmpty()) {
                  this.itemsBuilder_.dispose();
                  this.itemsBuilder_ = null;
                  this.items_ = other.items_;
                  this.bitField0_ &= -2;
                  this.itemsBuilder_ = RankingDetailDataReply.alwaysUseFieldBuilders ? this.getItemsFieldBuilder() : null;
               } else {
                  this.itemsBuilder_.addAllMessages(other.items_);
               }
            }

            if (this.lastHourItemsBuilder_ == null) {
               if (!other.lastHourItems_.isEmpty()) {
                  // Same sharing rule as items: an empty list takes other's list by reference,
                  // with bit 2 cleared so that edits copy first.
                  if (this.lastHourItems_.isEmpty()) {
                     this.lastHourItems_ = other.lastHourItems_;
                     this.bitField0_ &= -3;
                  } else {
                     this.ensureLastHourItemsIsMutable();
                     this.lastHourItems_.addAll(other.lastHourItems_);
                  }

                  this.onChanged();
               }
            } else if (!other.lastHourItems_.isEmpty()) {
               if (this.lastHourItemsBuilder_.isEmpty()) {
                  this.lastHourItemsBuilder_.dispose();
                  this.lastHourItemsBuilder_ = null;
                  this.lastHourItems_ = other.lastHourItems_;
                  this.bitField0_ &= -3;
                  this.lastHourItemsBuilder_ = RankingDetailDataReply.alwaysUseFieldBuilders ? this.getLastHourItemsFieldBuilder() : null;
               } else {
                  this.lastHourItemsBuilder_.addAllMessages(other.lastHourItems_);
               }
            }

            if (other.getRankingLen() != 0) {
               this.setRankingLen(other.getRankingLen());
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
       * Parses a whole message from the stream and merges it into this builder; merging in finally
       * means the fields read before a parse error are kept even though the error is rethrown.
       */
      public RankingDetailDataReply.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         RankingDetailDataReply parsedMessage = null;

         try {
            parsedMessage = RankingDetailDataReply.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            parsedMessage = (RankingDetailDataReply)e.getUnfinishedMessage();
            // unwrapIOException gives back the original IOException when the failure came from the
            // stream, so callers see the same exception type as the stream threw.
            throw e.unwrapIOException();
         } finally {
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }

      /**
       * Copy-on-write: while bit 1 is clear, items_ may be shared, so it is replaced by a private
       * ArrayList copy before the first change.
       */
      private void ensureItemsIsMutable() {
         if ((this.bitField0_ & 1) == 0) {
            this.items_ = new ArrayList(this.items_);
            this.bitField0_ |= 1;
         }

      }

      public boolean hasBottom() {
         // Reports true as soon as a bottom field builder exists, even if that builder still holds
         // an empty default value.
         return this.bottomBuilder_ != null || this.bottom_ != null;
      }

      public RankingItemInfo getBottom() {
         if (this.bottomBuilder_ == null) {
            return this.bottom_ == null ? RankingItemInfo.getDefaultInstance() : this.bottom_;
         } else {
            return this.bottomBuilder_.getMessage();
         }
      }

      /**
       * A null value is rejected with NullPointerException before anything changes on the plain
       * path; otherwise the value is handed to the field builder.
       */
      public RankingDetailDataReply.Builder setBottom(RankingItemInfo value) {
         if (this.bottomBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.bottom_ = value;
            this.onChanged();
         } else {
            this.bottomBuilder_.setMessage(value);
         }

         return this;
      }

      /**
       * The given builder is built at once, so later changes to it do not reach this builder.
       */
      public RankingDetailDataReply.Builder setBottom(RankingItemInfo.Builder builderForValue) {
         if (this.bottomBuilder_ == null) {
            this.bottom_ = builderForValue.build();
            this.onChanged();
         } else {
            this.bottomBuilder_.setMessage(builderForValue.build());
         }

         return this;
      }

      /**
       * With an existing bottom, value's set fields are merged over it into a new RankingItemInfo;
       * with no bottom, value is adopted as it is.
       */
      public RankingDetailDataReply.Builder mergeBottom(RankingItemInfo value) {
         if (this.bottomBuilder_ == null) {
            if (this.bottom_ != null) {
               this.bottom_ = RankingItemInfo.newBuilder(this.bottom_).mergeFrom(value).buildPartial();
            } else {
               this.bottom_ = value;
            }

            this.onChanged();
         } else {
            this.bottomBuilder_.mergeFrom(value);
         }

         return this;
      }

      public RankingDetailDataReply.Builder clearBottom() {
         if (this.bottomBuilder_ == null) {
            this.bottom_ = null;
            this.onChanged();
         } else {
            this.bottom_ = null;
            this.bottomBuilder_ = null;
         }

         return this;
      }

      /**
       * Switches bottom to its field builder and returns the nested builder, so later edits
       * through it show up in this builder's bottom and count as changes here.
       */
      public RankingItemInfo.Builder getBottomBuilder() {
         this.onChanged();
         return this.getBottomFieldBuilder().getBuilder();
      }

      public RankingItemInfoOrBuilder getBottomOrBuilder() {
         if (this.bottomBuilder_ != null) {
            return this.bottomBuilder_.getMessageOrBuilder();
         } else {
            return this.bottom_ == null ? RankingItemInfo.getDefaultInstance() : this.bottom_;
         }
      }

      private SingleFieldBuilderV3<RankingItemInfo, RankingItemInfo.Builder, RankingItemInfoOrBuilder> getBottomFieldBuilder() {
         if (this.bottomBuilder_ == null) {
            // The field builder is seeded with the current bottom, or the default instance if
            // there is none, and bottom_ is nulled so the field builder is the only holder.
            this.bottomBuilder_ = new SingleFieldBuilderV3(this.getBottom(), this.getParentForChildren(), this.isClean());
            this.bottom_ = null;
         }

         return this.bottomBuilder_;
      }

      /**
       * Without a field builder, callers get an unmodifiable view, so they must use the builder's
       * mutators to change the list.
       */
      public List<RankingItemInfo> getItemsList() {
         return this.itemsBuilder_ == null ? Collections.unmodifiableList(this.items_) : this.itemsBuilder_.getMessageList();
      }

      public int getItemsCount() {
         return this.itemsBuilder_ == null ? this.items_.size() : this.itemsBuilder_.getCount();
      }

      public RankingItemInfo getItems(int index) {
         return this.itemsBuilder_ == null ? this.items_.get(index) : this.itemsBuilder_.getMessage(index);
      }

      /**
       * The index must lie in 0..count-1, or the list's set throws IndexOutOfBoundsException; null
       * is rejected before the list is copied.
       */
      public RankingDetailDataReply.Builder setItems(int index, RankingItemInfo value) {
         if (this.itemsBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureItemsIsMutable();
            this.items_.set(index, value);
            this.onChanged();
         } else {
            this.itemsBuilder_.setMessage(index, value);
         }

         return this;
      }

      public RankingDetailDataReply.Builder setItems(int index, RankingItemInfo.Builder builderForValue) {
         if (this.itemsBuilder_ == null) {
            this.ensureItemsIsMutable();
            // The given builder is built at once, so later edits to it are not reflected in this
            // list.
            this.items_.set(index, builderForValue.build());
            this.onChanged();
         } else {
            this.itemsBuilder_.setMessage(index, builderForValue.build());
         }

         return this;
      }

      /**
       * Copies the list first if it is shared, then appends; the message built next sees the new
       * element at the end.
       */
      public RankingDetailDataReply.Builder addItems(RankingItemInfo value) {
         if (this.itemsBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureItemsIsMutable();
            this.items_.add(value);
            this.onChanged();
         } else {
            this.itemsBuilder_.addMessage(value);
         }

         return this;
      }

      /**
       * Inserting shifts later elements right; index may equal the current count to append.
       */
      public RankingDetailDataReply.Builder addItems(int index, RankingItemInfo value) {
         if (this.itemsBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureItemsIsMutable();
            this.items_.add(index, value);
            this.onChanged();
         } else {
            this.itemsBuilder_.addMessage(index, value);
         }

         return this;
      }

      public RankingDetailDataReply.Builder addItems(RankingItemInfo.Builder builderForValue) {
         if (this.itemsBuilder_ == null) {
            this.ensureItemsIsMutable();
            this.items_.add(builderForValue.build());
            this.onChanged();
         } else {
            this.itemsBuilder_.addMessage(builderForValue.build());
         }

         return this;
      }

      public RankingDetailDataReply.Builder addItems(int index, RankingItemInfo.Builder builderForValue) {
         if (this.itemsBuilder_ == null) {
            this.ensureItemsIsMutable();
            this.items_.add(index, builderForValue.build());
            this.onChanged();
         } else {
            this.itemsBuilder_.addMessage(index, builderForValue.build());
         }

         return this;
      }

      /**
       * Appends every element in iteration order after making the list private.
       */
      public RankingDetailDataReply.Builder addAllItems(Iterable<? extends RankingItemInfo> values) {
         if (this.itemsBuilder_ == null) {
            this.ensureItemsIsMutable();
            AbstractMessageLite.Builder.addAll(values, this.items_);
            this.onChanged();
         } else {
            this.itemsBuilder_.addAllMessages(values);
         }

         return this;
      }

      /**
       * Drops the elements by swapping in the shared empty list rather than clearing the old one,
       * which may be shared with a built message.
       */
      public RankingDetailDataReply.Builder clearItems() {
         if (this.itemsBuilder_ == null) {
            this.items_ = Collections.emptyList();
            this.bitField0_ &= -2;
            this.onChanged();
         } else {
            this.itemsBuilder_.clear();
         }

         return this;
      }

      /**
       * Removing shifts later elements left by one; a shared list is copied first so built
       * messages keep their elements.
       */
      public RankingDetailDataReply.Builder removeItems(int index) {
         if (this.itemsBuilder_ == null) {
            this.ensureItemsIsMutable();
            this.items_.remove(index);
            this.onChanged();
         } else {
            this.itemsBuilder_.remove(index);
         }

         return this;
      }

      /**
       * Forces the switch to the repeated field builder and returns a nested builder for the
       * element at index, whose edits show up in this builder.
       */
      public RankingItemInfo.Builder getItemsBuilder(int index) {
         return this.getItemsFieldBuilder().getBuilder(index);
      }

      public RankingItemInfoOrBuilder getItemsOrBuilder(int index) {
         return this.itemsBuilder_ == null ? (RankingItemInfoOrBuilder)this.items_.get(index) : this.itemsBuilder_.getMessageOrBuilder(index);
      }

      public List<? extends RankingItemInfoOrBuilder> getItemsOrBuilderList() {
         return this.itemsBuilder_ != null ? this.itemsBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.items_);
      }

      /**
       * Appends a default-valued element and returns its builder, so the new element is filled in
       * through that builder.
       */
      public RankingItemInfo.Builder addItemsBuilder() {
         return this.getItemsFieldBuilder().addBuilder(RankingItemInfo.getDefaultInstance());
      }

      public RankingItemInfo.Builder addItemsBuilder(int index) {
         return this.getItemsFieldBuilder().addBuilder(index, RankingItemInfo.getDefaultInstance());
      }

      public List<RankingItemInfo.Builder> getItemsBuilderList() {
         return this.getItemsFieldBuilder().getBuilderList();
      }

      private RepeatedFieldBuilderV3<RankingItemInfo, RankingItemInfo.Builder, RankingItemInfoOrBuilder> getItemsFieldBuilder() {
         if (this.itemsBuilder_ == null) {
            // The ownership flag tells the field builder whether it may change the handed-over
            // list itself or must copy it first; items_ is nulled so the field builder is the only
            // holder.
            this.itemsBuilder_ = new RepeatedFieldBuilderV3(this.items_, (this.bitField0_ & 1) != 0, this.getParentForChildren(), this.isClean());
            this.items_ = null;
         }

         return this.itemsBuilder_;
      }

      /**
       * Copy-on-write for lastHourItems_, controlled by bit 2 of bitField0_ in the same way that
       * bit 1 controls items_.
       */
      private void ensureLastHourItemsIsMutable() {
         if ((this.bitField0_ & 2) == 0) {
            this.lastHourItems_ = new ArrayList(this.lastHourItems_);
            this.bitField0_ |= 2;
         }

      }

      /**
       * Unmodifiable view of the plain list, or the field builder's message list once a field
       * builder exists.
       */
      public List<RankingItemInfo> getLastHourItemsList() {
         return this.lastHourItemsBuilder_ == null ? Collections.unmodifiableList(this.lastHourItems_) : this.lastHourItemsBuilder_.getMessageList();
      }

      public int getLastHourItemsCount() {
         return this.lastHourItemsBuilder_ == null ? this.lastHourItems_.size() : this.lastHourItemsBuilder_.getCount();
      }

      public RankingItemInfo getLastHourItems(int index) {
         return this.lastHourItemsBuilder_ == null ? this.lastHourItems_.get(index) : this.lastHourItemsBuilder_.getMessage(index);
      }

      /**
       * The index must lie in 0..count-1; a null value throws before the list is copied.
       */
      public RankingDetailDataReply.Builder setLastHourItems(int index, RankingItemInfo value) {
         if (this.lastHourItemsBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureLastHourItemsIsMutable();
            this.lastHourItems_.set(index, value);
            this.onChanged();
         } else {
            this.lastHourItemsBuilder_.setMessage(index, value);
         }

         return this;
      }

      public RankingDetailDataReply.Builder setLastHourItems(int index, RankingItemInfo.Builder builderForValue) {
         if (this.lastHourItemsBuilder_ == null) {
            this.ensureLastHourItemsIsMutable();
            this.lastHourItems_.set(index, builderForValue.build());
            this.onChanged();
         } else {
            this.lastHourItemsBuilder_.setMessage(index, builderForValue.build());
         }

         return this;
      }

      /**
       * Appends after making lastHourItems_ private, so messages already built keep their own
       * list.
       */
      public RankingDetailDataReply.Builder addLastHourItems(RankingItemInfo value) {
         if (this.lastHourItemsBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureLastHourItemsIsMutable();
            this.lastHourItems_.add(value);
            this.onChanged();
         } else {
            this.lastHourItemsBuilder_.addMessage(value);
         }

         return this;
      }

      public RankingDetailDataReply.Builder addLastHourItems(int index, RankingItemInfo value) {
         if (this.lastHourItemsBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureLastHourItemsIsMutable();
            this.lastHourItems_.add(index, value);
            this.onChanged();
         } else {
            this.lastHourItemsBuilder_.addMessage(index, value);
         }

         return this;
      }

      public RankingDetailDataReply.Builder addLastHourItems(RankingItemInfo.Builder builderForValue) {
         if (this.lastHourItemsBuilder_ == null) {
            this.ensureLastHourItemsIsMutable();
            this.lastHourItems_.add(builderForValue.build());
            this.onChanged();
         } else {
            this.lastHourItemsBuilder_.addMessage(builderForValue.build());
         }

         return this;
      }

      public RankingDetailDataReply.Builder addLastHourItems(int index, RankingItemInfo.Builder builderForValue) {
         if (this.lastHourItemsBuilder_ == null) {
            this.ensureLastHourItemsIsMutable();
            this.lastHourItems_.add(index, builderForValue.build());
            this.onChanged();
         } else {
            this.lastHourItemsBuilder_.addMessage(index, builderForValue.build());
         }

         return this;
      }

      /**
       * Appends every element in iteration order after making lastHourItems_ private.
       */
      public RankingDetailDataReply.Builder addAllLastHourItems(Iterable<? extends RankingItemInfo> values) {
         if (this.lastHourItemsBuilder_ == null) {
            this.ensureLastHourItemsIsMutable();
            AbstractMessageLite.Builder.addAll(values, this.lastHourItems_);
            this.onChanged();
         } else {
            this.lastHourItemsBuilder_.addAllMessages(values);
         }

         return this;
      }

      /**
       * Swaps in the shared empty list and clears bit 2 rather than emptying a list a built
       * message may hold.
       */
      public RankingDetailDataReply.Builder clearLastHourItems() {
         if (this.lastHourItemsBuilder_ == null) {
            this.lastHourItems_ = Collections.emptyList();
            this.bitField0_ &= -3;
            this.onChanged();
         } else {
            this.lastHourItemsBuilder_.clear();
         }

         return this;
      }

      public RankingDetailDataReply.Builder removeLastHourItems(int index) {
         if (this.lastHourItemsBuilder_ == null) {
            this.ensureLastHourItemsIsMutable();
            this.lastHourItems_.remove(index);
            this.onChanged();
         } else {
            this.lastHourItemsBuilder_.remove(index);
         }

         return this;
      }

      /**
       * Forces the switch to the repeated field builder for lastHourItems and returns the builder
       * of one element.
       */
      public RankingItemInfo.Builder getLastHourItemsBuilder(int index) {
         return this.getLastHourItemsFieldBuilder().getBuilder(index);
      }

      public RankingItemInfoOrBuilder getLastHourItemsOrBuilder(int index) {
         return this.lastHourItemsBuilder_ == null ? (RankingItemInfoOrBuilder)this.lastHourItems_.get(index) : this.lastHourItemsBuilder_.getMessageOrBuilder(index);
      }

      public List<? extends RankingItemInfoOrBuilder> getLastHourItemsOrBuilderList() {
         return this.lastHourItemsBuilder_ != null ? this.lastHourItemsBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.lastHourItems_);
      }

      /**
       * Appends a default-valued element to lastHourItems and returns its builder for filling in.
       */
      public RankingItemInfo.Builder addLastHourItemsBuilder() {
         return this.getLastHourItemsFieldBuilder().addBuilder(RankingItemInfo.getDefaultInstance());
      }

      public RankingItemInfo.Builder addLastHourItemsBuilder(int index) {
         return this.getLastHourItemsFieldBuilder().addBuilder(index, RankingItemInfo.getDefaultInstance());
      }

      public List<RankingItemInfo.Builder> getLastHourItemsBuilderList() {
         return this.getLastHourItemsFieldBuilder().getBuilderList();
      }

      private RepeatedFieldBuilderV3<RankingItemInfo, RankingItemInfo.Builder, RankingItemInfoOrBuilder> getLastHourItemsFieldBuilder() {
         if (this.lastHourItemsBuilder_ == null) {
            // Passes bit 2 as the ownership flag and nulls lastHourItems_, so the field builder
            // becomes the only holder of the list.
            this.lastHourItemsBuilder_ = new RepeatedFieldBuilderV3(this.lastHourItems_, (this.bitField0_ & 2) != 0, this.getParentForChildren(), this.isClean());
            this.lastHourItems_ = null;
         }

         return this.lastHourItemsBuilder_;
      }

      public int getRankingLen() {
         return this.rankingLen_;
      }

      /**
       * Any int is accepted, but zero is treated as unset when encoding and merging, and negative
       * values cost 10 varint bytes on the wire.
       */
      public RankingDetailDataReply.Builder setRankingLen(int value) {
         this.rankingLen_ = value;
         this.onChanged();
         return this;
      }

      public RankingDetailDataReply.Builder clearRankingLen() {
         this.rankingLen_ = 0;
         this.onChanged();
         return this;
      }

      /**
       * Replaces all unknown fields, while mergeUnknownFields below combines the given set with
       * the existing one.
       */
      public final RankingDetailDataReply.Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return super.setUnknownFields(unknownFields);
      }

      public final RankingDetailDataReply.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return super.mergeUnknownFields(unknownFields);
      }
   }
}
