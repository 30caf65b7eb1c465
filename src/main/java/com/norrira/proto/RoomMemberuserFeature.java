/*
 * Holds four int32 values as an immutable protocol buffer message, with a mutable Builder that
 * assembles it. Bytes become a message through PARSER, which calls the private stream constructor;
 * that constructor reads tag after tag into the fields and keeps unrecognised fields in
 * unknownFields. writeTo and getSerializedSize emit only non-zero fields plus the unknown ones,
 * and getSerializedSize and hashCode cache their results in fields inherited from the protobuf
 * base classes. Builder setters change only the builder; buildPartial copies the four values into
 * a new message, and toBuilder and newBuilder go the other way by merging a message into a fresh
 * builder.
 */
package com.norrira.proto;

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

/**
 * The four value fields are assigned only by the parsing constructor and by Builder.buildPartial,
 * before the message is handed out, so the cached size and hash stay valid for the message's
 * lifetime.
 */
public final class RoomMemberuserFeature extends GeneratedMessageV3 implements RoomMemberuserFeatureOrBuilder {
   private static final long serialVersionUID = 0L;
   /**
    * Field numbers 1 to 4 match the tags read in the parsing constructor: each tag is the field
    * number shifted left by three bits with wire type 0 (varint) in the low bits, so field 1 gives
    * 8 and field 4 gives 32.
    */
   public static final int USERROOMLEVEL_FIELD_NUMBER = 1;
   private int userRoomLevel_;
   public static final int USERROOMEMBLEM_FIELD_NUMBER = 2;
   private int userRoomEmblem_;
   public static final int USERROOMINTOROOMTIP_FIELD_NUMBER = 3;
   private int userRoomIntoRoomTip_;
   public static final int USERROOMLEVELDISPLAYTYPE_FIELD_NUMBER = 4;
   private int userRoomLevelDisplayType_;
   /**
    * Cache for isInitialized: -1 means not yet checked, 1 means initialized, 0 means not; the
    * constructors set it to -1.
    */
   private byte memoizedIsInitialized;
   /**
    * Shared all-zero instance with empty unknown fields, returned by getDefaultInstance and used
    * by toBuilder and Builder.mergeFrom as the "nothing to copy" case.
    */
   private static final RoomMemberuserFeature DEFAULT_INSTANCE = new RoomMemberuserFeature();
   /**
    * Delegates every parse to the stream constructor; all parseFrom and parseDelimitedFrom
    * overloads below route through it.
    */
   private static final Parser<RoomMemberuserFeature> PARSER = new AbstractParser<RoomMemberuserFeature>() {
      public RoomMemberuserFeature parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new RoomMemberuserFeature(input, extensionRegistry);
      }
   };

   /**
    * Used by Builder.buildPartial; the builder's unknown fields pass through super, and the caller
    * copies the four values in afterwards.
    */
   private RoomMemberuserFeature(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
   }

   /**
    * Used for DEFAULT_INSTANCE, newInstance and the start of the parsing constructor; the int
    * fields keep their Java default of 0, which matches the unset protobuf value.
    */
   private RoomMemberuserFeature() {
      this.memoizedIsInitialized = -1;
   }

   @Override
   public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new RoomMemberuserFeature();
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Reads fields until end of input or an end-group tag; a field that appears more than once
    * keeps the last value read, since each case overwrites.
    */
   private RoomMemberuserFeature(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      // A null registry fails immediately with NullPointerException, before any bytes are read.
      if (extensionRegistry == null) {
         throw new NullPointerException();
      } else {
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

         try {
            boolean done = false;

            while(!done) {
               int tag = input.readTag();
               switch(tag) {
               // readTag returns 0 when the input is exhausted.
               case 0:
                  done = true;
                  break;
               // Tag 8 is field 1 as a varint; readInt32 accepts up to ten bytes because negative
               // values are sign-extended to 64 bits on the wire.
               case 8:
                  this.userRoomLevel_ = input.readInt32();
                  break;
               case 16:
                  this.userRoomEmblem_ = input.readInt32();
                  break;
               case 24:
                  this.userRoomIntoRoomTip_ = input.readInt32();
                  break;
               case 32:
                  this.userRoomLevelDisplayType_ = input.readInt32();
                  break;
               // Any other tag, including a known field number with an unexpected wire type, is
               // stored in unknownFields so writeTo can re-emit it; parseUnknownField returns
               // false on an end-group tag, which stops the loop.
               default:
                  if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // Attaching this partly filled message lets Builder.mergeFrom recover the fields read
            // before the error.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            // Plain I/O failures are wrapped so callers see one exception type that still carries
            // the partial message.
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
         } finally {
            // Runs on success and failure alike, so a partial message carried by an exception
            // still has its unknown fields built.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
         }

      }
   }

   public static final Descriptors.Descriptor getDescriptor() {
      // Schema of the four fields, held in the Room class; used by reflection-based access and
      // mixed into hashCode.
      return Room.internal_static_roomuser_RoomMemberuserFeature_descriptor;
   }

   public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // Field accessors are set up lazily on first use, for both the message class and its
      // builder.
      return Room.internal_static_roomuser_RoomMemberuserFeature_fieldAccessorTable.ensureFieldAccessorsInitialized(RoomMemberuserFeature.class, RoomMemberuserFeature.Builder.class);
   }

   public int getUserRoomLevel() {
      return this.userRoomLevel_;
   }

   public int getUserRoomEmblem() {
      return this.userRoomEmblem_;
   }

   public int getUserRoomIntoRoomTip() {
      return this.userRoomIntoRoomTip_;
   }

   public int getUserRoomLevelDisplayType() {
      return this.userRoomLevelDisplayType_;
   }

   /**
    * No field is required, so the check always ends true; the cache only saves repeating it.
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
    * Fields equal to 0 are skipped because 0 is the value a reader assumes for an absent field; a
    * message with all four at 0 and no unknown fields writes zero bytes. Output goes in
    * field-number order, then unknown fields.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      if (this.userRoomLevel_ != 0) {
         output.writeInt32(1, this.userRoomLevel_);
      }

      if (this.userRoomEmblem_ != 0) {
         output.writeInt32(2, this.userRoomEmblem_);
      }

      if (this.userRoomIntoRoomTip_ != 0) {
         output.writeInt32(3, this.userRoomIntoRoomTip_);
      }

      if (this.userRoomLevelDisplayType_ != 0) {
         output.writeInt32(4, this.userRoomLevelDisplayType_);
      }

      this.unknownFields.writeTo(output);
   }

   /**
    * Mirrors writeTo and caches the total in memoizedSize, where -1 means not yet computed.
    * Example: userRoomLevel_ = 5 alone adds one tag byte and one value byte, giving 2; a value of
    * -1 takes ten value bytes, giving 11.
    */
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (this.userRoomLevel_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, this.userRoomLevel_);
         }

         if (this.userRoomEmblem_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, this.userRoomEmblem_);
         }

         if (this.userRoomIntoRoomTip_ != 0) {
            size += CodedOutputStream.computeInt32Size(3, this.userRoomIntoRoomTip_);
         }

         if (this.userRoomLevelDisplayType_ != 0) {
            size += CodedOutputStream.computeInt32Size(4, this.userRoomLevelDisplayType_);
         }

         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Compares the four values and the unknown fields; an object of any other type falls back to
    * the base class comparison.
    */
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof RoomMemberuserFeature)) {
         return super.equals(obj);
      } else {
         RoomMemberuserFeature other = (RoomMemberuserFeature)obj;
         if (this.getUserRoomLevel() != other.getUserRoomLevel()) {
            return false;
         } else if (this.getUserRoomEmblem() != other.getUserRoomEmblem()) {
            return false;
         } else if (this.getUserRoomIntoRoomTip() != other.getUserRoomIntoRoomTip()) {
            return false;
         } else if (this.getUserRoomLevelDisplayType() != other.getUserRoomLevelDisplayType()) {
            return false;
         } else {
            return !this.unknownFields.equals(other.unknownFields) ? false : true;
         }
      }
   }

   /**
    * Mixes the descriptor, each field number and value, and the unknown fields with fixed primes,
    * then caches the result; 0 means not cached, so a hash that happens to equal 0 is recomputed
    * on each call.
    */
   public int hashCode() {
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 41;
         hash = 19 * hash + getDescriptor().hashCode();
         hash = 37 * hash + 1;
         hash = 53 * hash + this.getUserRoomLevel();
         hash = 37 * hash + 2;
         hash = 53 * hash + this.getUserRoomEmblem();
         hash = 37 * hash + 3;
         hash = 53 * hash + this.getUserRoomIntoRoomTip();
         hash = 37 * hash + 4;
         hash = 53 * hash + this.getUserRoomLevelDisplayType();
         hash = 29 * hash + this.unknownFields.hashCode();
         return this.memoizedHashCode = hash;
      }
   }

   /**
    * All parseFrom overloads use PARSER; the ByteBuffer, ByteString and byte-array forms throw
    * InvalidProtocolBufferException on malformed input, while the stream forms may also throw
    * IOException.
    */
   public static RoomMemberuserFeature parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static RoomMemberuserFeature parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static RoomMemberuserFeature parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static RoomMemberuserFeature parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static RoomMemberuserFeature parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static RoomMemberuserFeature parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static RoomMemberuserFeature parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static RoomMemberuserFeature parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix, then exactly that many bytes, so several messages can follow
    * one another on one stream.
    */
   public static RoomMemberuserFeature parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static RoomMemberuserFeature parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static RoomMemberuserFeature parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static RoomMemberuserFeature parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public RoomMemberuserFeature.Builder newBuilderForType() {
      return newBuilder();
   }

   /**
    * Starts from the default instance, so a new builder holds all zeros.
    */
   public static RoomMemberuserFeature.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   public static RoomMemberuserFeature.Builder newBuilder(RoomMemberuserFeature prototype) {
      // Copies only the non-zero values and the unknown fields of prototype, following
      // Builder.mergeFrom.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   public RoomMemberuserFeature.Builder toBuilder() {
      // The default instance has nothing to merge, so a bare builder is returned directly.
      return this == DEFAULT_INSTANCE ? new RoomMemberuserFeature.Builder() : (new RoomMemberuserFeature.Builder()).mergeFrom(this);
   }

   public RoomMemberuserFeature.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      // The parent is notified through onChanged when this builder's setters run, for a builder
      // nested inside another message's builder.
      RoomMemberuserFeature.Builder builder = new RoomMemberuserFeature.Builder(parent);
      return builder;
   }

   public static RoomMemberuserFeature getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<RoomMemberuserFeature> parser() {
      return PARSER;
   }

   @Override
   public Parser<RoomMemberuserFeature> getParserForType() {
      return PARSER;
   }

   public RoomMemberuserFeature getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Mutable counterpart of the message; it keeps its own copies of the four values, and nothing
    * in it alters a message already built.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<RoomMemberuserFeature.Builder> implements RoomMemberuserFeatureOrBuilder {
      private int userRoomLevel_;
      private int userRoomEmblem_;
      private int userRoomIntoRoomTip_;
      private int userRoomLevelDisplayType_;

      public static final Descriptors.Descriptor getDescriptor() {
         return Room.internal_static_roomuser_RoomMemberuserFeature_descriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return Room.internal_static_roomuser_RoomMemberuserFeature_fieldAccessorTable.ensureFieldAccessorsInitialized(RoomMemberuserFeature.class, RoomMemberuserFeature.Builder.class);
      }

      private Builder() {
         this.maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
         super(parent);
         this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
         if (GeneratedMessageV3.alwaysUseFieldBuilders) {
         }

      }

      /**
       * Resets the four values to 0 and, through super, the unknown fields, leaving the builder
       * equal to a fresh one.
       */
      public RoomMemberuserFeature.Builder clear() {
         super.clear();
         this.userRoomLevel_ = 0;
         this.userRoomEmblem_ = 0;
         this.userRoomIntoRoomTip_ = 0;
         this.userRoomLevelDisplayType_ = 0;
         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return Room.internal_static_roomuser_RoomMemberuserFeature_descriptor;
      }

      public RoomMemberuserFeature getDefaultInstanceForType() {
         return RoomMemberuserFeature.getDefaultInstance();
      }

      /**
       * Since isInitialized always returns true, build never throws here and returns the same
       * result as buildPartial.
       */
      public RoomMemberuserFeature build() {
         RoomMemberuserFeature result = this.buildPartial();
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      public RoomMemberuserFeature buildPartial() {
         // Each call creates a new message, so later setter calls on this builder do not affect
         // messages already returned.
         RoomMemberuserFeature result = new RoomMemberuserFeature(this);
         result.userRoomLevel_ = this.userRoomLevel_;
         result.userRoomEmblem_ = this.userRoomEmblem_;
         result.userRoomIntoRoomTip_ = this.userRoomIntoRoomTip_;
         result.userRoomLevelDisplayType_ = this.userRoomLevelDisplayType_;
         this.onBuilt();
         return result;
      }

      public RoomMemberuserFeature.Builder clone() {
         return super.clone();
      }

      public RoomMemberuserFeature.Builder setField(Descriptors.FieldDescriptor field, Object value) {
         return super.setField(field, value);
      }

      public RoomMemberuserFeature.Builder clearField(Descriptors.FieldDescriptor field) {
         return super.clearField(field);
      }

      public RoomMemberuserFeature.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return super.clearOneof(oneof);
      }

      public RoomMemberuserFeature.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return super.setRepeatedField(field, index, value);
      }

      public RoomMemberuserFeature.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return super.addRepeatedField(field, value);
      }

      public RoomMemberuserFeature.Builder mergeFrom(com.google.protobuf.Message other) {
         // A message of this exact type takes the typed path below; any other message is merged
         // through descriptors by the base class.
         if (other instanceof RoomMemberuserFeature) {
            return this.mergeFrom((RoomMemberuserFeature)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * Only non-zero values in other overwrite this builder, so merging cannot reset a field to
       * 0. Example: with userRoomLevel 7 here, merging a message whose level is 0 keeps 7, while
       * one whose level is 3 sets 3. Use the clear methods to zero a field.
       */
      public RoomMemberuserFeature.Builder mergeFrom(RoomMemberuserFeature other) {
         if (other == RoomMemberuserFeature.getDefaultInstance()) {
            return this;
         } else {
            if (other.getUserRoomLevel() != 0) {
               this.setUserRoomLevel(other.getUserRoomLevel());
            }

            if (other.getUserRoomEmblem() != 0) {
               this.setUserRoomEmblem(other.getUserRoomEmblem());
            }

            if (other.getUserRoomIntoRoomTip() != 0) {
               this.setUserRoomIntoRoomTip(other.getUserRoomIntoRoomTip());
            }

            if (other.getUserRoomLevelDisplayType() != 0) {
               this.setUserRoomLevelDisplayType(other.getUserRoomLevelDisplayType());
            }

            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
         }
      }

      public final boolean isInitialized() {
         // Always true because the message declares no required fields.
         return true;
      }

      /**
       * Parses a whole message and merges it; if parsing fails, the finally block still merges
       * whatever was read before the error, and the exception then propagates with any underlying
       * IOException unwrapped.
       */
      public RoomMemberuserFeature.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         RoomMemberuserFeature parsedMessage = null;

         try {
            parsedMessage = RoomMemberuserFeature.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            parsedMessage = (RoomMemberuserFeature)e.getUnfinishedMessage();
            throw e.unwrapIOException();
         } finally {
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }

      public int getUserRoomLevel() {
         return this.userRoomLevel_;
      }

      /**
       * Each setter and clearer calls onChanged so a parent builder, if any, learns of the change,
       * and returns this for chaining.
       */
      public RoomMemberuserFeature.Builder setUserRoomLevel(int value) {
         this.userRoomLevel_ = value;
         this.onChanged();
         return this;
      }

      /**
       * Resetting to 0 is the same as never setting the value, since 0 is not serialized.
       */
      public RoomMemberuserFeature.Builder clearUserRoomLevel() {
         this.userRoomLevel_ = 0;
         this.onChanged();
         return this;
      }

      public int getUserRoomEmblem() {
         return this.userRoomEmblem_;
      }

      public RoomMemberuserFeature.Builder setUserRoomEmblem(int value) {
         this.userRoomEmblem_ = value;
         this.onChanged();
         return this;
      }

      public RoomMemberuserFeature.Builder clearUserRoomEmblem() {
         this.userRoomEmblem_ = 0;
         this.onChanged();
         return this;
      }

      public int getUserRoomIntoRoomTip() {
         return this.userRoomIntoRoomTip_;
      }

      public RoomMemberuserFeature.Builder setUserRoomIntoRoomTip(int value) {
         this.userRoomIntoRoomTip_ = value;
         this.onChanged();
         return this;
      }

      public RoomMemberuserFeature.Builder clearUserRoomIntoRoomTip() {
         this.userRoomIntoRoomTip_ = 0;
         this.onChanged();
         return this;
      }

      public int getUserRoomLevelDisplayType() {
         return this.userRoomLevelDisplayType_;
      }

      public RoomMemberuserFeature.Builder setUserRoomLevelDisplayType(int value) {
         this.userRoomLevelDisplayType_ = value;
         this.onChanged();
         return this;
      }

      public RoomMemberuserFeature.Builder clearUserRoomLevelDisplayType() {
         this.userRoomLevelDisplayType_ = 0;
         this.onChanged();
         return this;
      }

      /**
       * Replaces the builder's unknown fields outright; mergeUnknownFields below combines them
       * instead.
       */
      public final RoomMemberuserFeature.Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return super.setUnknownFields(unknownFields);
      }

      public final RoomMemberuserFeature.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return super.mergeUnknownFields(unknownFields);
      }
   }
}
