/*
 * Holds five int32 values (id, price, timeLong, promotionPrice, limitDays) and converts them to
 * and from the protobuf wire format. Bytes come in through the static parseFrom methods, which all
 * go through PARSER into the private stream constructor. A Builder collects values, and
 * buildPartial copies them into a new message. Zero is the default for every field: it is never
 * written, and merging skips it. Serialized size and hash code are computed once and cached, since
 * a built message's fields are not changed afterwards. Descriptor and reflection tables come from
 * Api.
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Implements the same read interface as its Builder, so code that only reads the five values can
 * take either one.
 */
public final class INRoomSpecialPriceData extends GeneratedMessageV3 implements INRoomSpecialPriceDataOrBuilder {
   /**
    * Field numbers 1 to 5 also fix the tags the parser matches: tag = number << 3 with wire type
    * 0, so id is 8 and limitDays is 40.
    */
   public static final int ID_FIELD_NUMBER = 1;
   private int id_;
   public static final int PRICE_FIELD_NUMBER = 2;
   private int price_;
   public static final int TIMELONG_FIELD_NUMBER = 3;
   private int timeLong_;
   public static final int PROMOTIONPRICE_FIELD_NUMBER = 4;
   private int promotionPrice_;
   public static final int LIMITDAYS_FIELD_NUMBER = 5;
   private int limitDays_;
   /**
    * -1 means not yet checked; isInitialized stores 1 on its first call.
    */
   private byte memoizedIsInitialized = -1;
   private static final long serialVersionUID = 0L;
   /**
    * Shared all-zero instance, returned as the default and used as the starting point of
    * newBuilder.
    */
   private static final INRoomSpecialPriceData DEFAULT_INSTANCE = new INRoomSpecialPriceData();
   /**
    * Single parser for this type: parsePartialFrom hands the stream to the private constructor,
    * and the inherited parseFrom methods then check the result before returning it.
    */
   private static final Parser<INRoomSpecialPriceData> PARSER = new AbstractParser<INRoomSpecialPriceData>() {
      public INRoomSpecialPriceData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new INRoomSpecialPriceData(input, extensionRegistry);
      }
   };

   /**
    * Used by buildPartial; the builder's field values are copied in afterwards, not here.
    */
   private INRoomSpecialPriceData(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
   }

   /**
    * Leaves every field at zero; used for DEFAULT_INSTANCE, newInstance and as the first step of
    * parsing.
    */
   private INRoomSpecialPriceData() {
   }

   /**
    * No field is required, so the first call turns the -1 marker into 1 and every call returns
    * true; because of this, build never throws for this type.
    */
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if(isInitialized == 1) {
         return true;
      } else if(isInitialized == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new INRoomSpecialPriceData();
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Reads tags until tag 0 (end of input) or an end-group tag. Each known tag overwrites its
    * field, so when a field appears twice the last value wins, and fields missing from the input
    * stay zero. Unknown tags are kept in unknownFields, so writing the message out again does not
    * drop them.
    */
   private INRoomSpecialPriceData(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected before any byte is read.
      if(extensionRegistry == null) {
         throw new NullPointerException();
      } else {
         boolean done = false;
         UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

         try {
            while(!done) {
               // Example: bytes 0x18 0x05 give tag 24 = (3 << 3) | 0, so timeLong_ becomes 5.
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 8:
                  this.id_ = input.readInt32();
                  break;
               case 16:
                  this.price_ = input.readInt32();
                  break;
               case 24:
                  this.timeLong_ = input.readInt32();
                  break;
               case 32:
                  this.promotionPrice_ = input.readInt32();
                  break;
               case 40:
                  this.limitDays_ = input.readInt32();
                  break;
               default:
                  // parseUnknownField returns false for an end-group tag, which ends this message.
                  if(!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels on the exception, so a caller such as
            // Builder.mergeFrom can still keep the fields read before the error.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            // Plain I/O errors are wrapped so that the constructor throws a single checked
            // exception type.
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
         } finally {
            // Runs on success and failure alike, so the unfinished message attached to an
            // exception still has its unknown fields set.
            this.unknownFields = unknownFieldsBuilder.build();
            this.makeExtensionsImmutable();
         }

      }
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return Api.internal_static_roomWebApi_INRoomSpecialPriceData_descriptor;
   }

   public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // Binds the reflective field accessors to this class and its Builder on first use; later
      // calls reuse the same table.
      return Api.internal_static_roomWebApi_INRoomSpecialPriceData_fieldAccessorTable.ensureFieldAccessorsInitialized(INRoomSpecialPriceData.class, INRoomSpecialPriceData.Builder.class);
   }

   public int getId() {
      return this.id_;
   }

   public int getPrice() {
      return this.price_;
   }

   public int getTimeLong() {
      return this.timeLong_;
   }

   public int getPromotionPrice() {
      return this.promotionPrice_;
   }

   public int getLimitDays() {
      return this.limitDays_;
   }

   /**
    * Fields are written in field-number order and only when non-zero, so a message whose five
    * values are all zero writes only its unknown fields, which may be nothing at all.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      if(this.id_ != 0) {
         output.writeInt32(1, this.id_);
      }

      if(this.price_ != 0) {
         output.writeInt32(2, this.price_);
      }

      if(this.timeLong_ != 0) {
         output.writeInt32(3, this.timeLong_);
      }

      if(this.promotionPrice_ != 0) {
         output.writeInt32(4, this.promotionPrice_);
      }

      if(this.limitDays_ != 0) {
         output.writeInt32(5, this.limitDays_);
      }

      this.unknownFields.writeTo(output);
   }

   /**
    * memoizedSize is -1 until the first call and then holds the result; the fields do not change
    * after construction, so the cached value stays correct.
    */
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if(size != -1) {
         return size;
      } else {
         size = 0;
         if(this.id_ != 0) {
            // Each term is tag plus varint: id_ = 150 costs 1 tag byte plus 2 value bytes, so 3 in
            // total. A negative value is sign-extended and costs 10 value bytes.
            size += CodedOutputStream.computeInt32Size(1, this.id_);
         }

         if(this.price_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, this.price_);
         }

         if(this.timeLong_ != 0) {
            size += CodedOutputStream.computeInt32Size(3, this.timeLong_);
         }

         if(this.promotionPrice_ != 0) {
            size += CodedOutputStream.computeInt32Size(4, this.promotionPrice_);
         }

         if(this.limitDays_ != 0) {
            size += CodedOutputStream.computeInt32Size(5, this.limitDays_);
         }

         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Objects of another type fall back to the inherited comparison. Otherwise all five values and
    * the unknown fields must match.
    */
   public boolean equals(Object obj) {
      if(obj == this) {
         return true;
      } else if(!(obj instanceof INRoomSpecialPriceData)) {
         return super.equals(obj);
      } else {
         INRoomSpecialPriceData other = (INRoomSpecialPriceData)obj;
         if(this.getId() != other.getId()) {
            return false;
         } else if(this.getPrice() != other.getPrice()) {
            return false;
         } else if(this.getTimeLong() != other.getTimeLong()) {
            return false;
         } else if(this.getPromotionPrice() != other.getPromotionPrice()) {
            return false;
         } else if(this.getLimitDays() != other.getLimitDays()) {
            return false;
         } else {
            return this.unknownFields.equals(other.unknownFields);
         }
      }
   }

   /**
    * 0 marks a hash that has not been computed, so a hash that happens to come out as 0 is
    * recomputed on every call. The descriptor hash and each field number are mixed in along with
    * the values, and unknown fields are included, matching what equals compares.
    */
   public int hashCode() {
      int hash = this.memoizedHashCode;
      if(hash != 0) {
         return hash;
      } else {
         hash = 41;
         hash = 19 * hash + getDescriptor().hashCode();
         hash = 37 * hash + 1;
         hash = 53 * hash + this.getId();
         hash = 37 * hash + 2;
         hash = 53 * hash + this.getPrice();
         hash = 37 * hash + 3;
         hash = 53 * hash + this.getTimeLong();
         hash = 37 * hash + 4;
         hash = 53 * hash + this.getPromotionPrice();
         hash = 37 * hash + 5;
         hash = 53 * hash + this.getLimitDays();
         hash = 29 * hash + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   /**
    * The ByteBuffer, ByteString and byte-array forms report every failure as
    * InvalidProtocolBufferException.
    */
   public static INRoomSpecialPriceData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static INRoomSpecialPriceData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static INRoomSpecialPriceData parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static INRoomSpecialPriceData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static INRoomSpecialPriceData parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static INRoomSpecialPriceData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   /**
    * The stream forms go through parseWithIOException, which rethrows a real I/O error as
    * IOException rather than as a parse error.
    */
   public static INRoomSpecialPriceData parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static INRoomSpecialPriceData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix first and parses only that many bytes, so several messages can
    * follow one another on one stream.
    */
   public static INRoomSpecialPriceData parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static INRoomSpecialPriceData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static INRoomSpecialPriceData parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static INRoomSpecialPriceData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public INRoomSpecialPriceData.Builder newBuilderForType() {
      return newBuilder();
   }

   /**
    * Starts from the all-zero instance, so a new builder has every field at zero.
    */
   public static INRoomSpecialPriceData.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   /**
    * Copies every non-zero value from prototype; zero values in the prototype equal the defaults
    * anyway.
    */
   public static INRoomSpecialPriceData.Builder newBuilder(INRoomSpecialPriceData prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   public INRoomSpecialPriceData.Builder toBuilder() {
      // The default instance has nothing to merge, so it gets a plain empty builder.
      return this == DEFAULT_INSTANCE?new INRoomSpecialPriceData.Builder():(new INRoomSpecialPriceData.Builder()).mergeFrom(this);
   }

   /**
    * Builder tied to a parent, which the setters notify through onChanged when this message is
    * nested inside another builder.
    */
   public INRoomSpecialPriceData.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      INRoomSpecialPriceData.Builder builder = new INRoomSpecialPriceData.Builder(parent);
      return builder;
   }

   public static INRoomSpecialPriceData getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<INRoomSpecialPriceData> parser() {
      return PARSER;
   }

   public Parser<INRoomSpecialPriceData> getParserForType() {
      return PARSER;
   }

   public INRoomSpecialPriceData getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Mutable counterpart that holds its own copy of the five values; nothing reaches a message
    * until buildPartial copies them.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<INRoomSpecialPriceData.Builder> implements INRoomSpecialPriceDataOrBuilder {
      private int id_;
      private int price_;
      private int timeLong_;
      private int promotionPrice_;
      private int limitDays_;

      public static final Descriptors.Descriptor getDescriptor() {
         return Api.internal_static_roomWebApi_INRoomSpecialPriceData_descriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return Api.internal_static_roomWebApi_INRoomSpecialPriceData_fieldAccessorTable.ensureFieldAccessorsInitialized(INRoomSpecialPriceData.class, INRoomSpecialPriceData.Builder.class);
      }

      private Builder() {
         this.maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
         super(parent);
         this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
         if(INRoomSpecialPriceData.alwaysUseFieldBuilders) {
            ;
         }

      }

      /**
       * Resets the builder's own fields and, through super.clear, its unknown fields.
       */
      public INRoomSpecialPriceData.Builder clear() {
         super.clear();
         this.id_ = 0;
         this.price_ = 0;
         this.timeLong_ = 0;
         this.promotionPrice_ = 0;
         this.limitDays_ = 0;
         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return Api.internal_static_roomWebApi_INRoomSpecialPriceData_descriptor;
      }

      public INRoomSpecialPriceData getDefaultInstanceForType() {
         return INRoomSpecialPriceData.getDefaultInstance();
      }

      /**
       * isInitialized always returns true here, so this never throws and behaves like
       * buildPartial.
       */
      public INRoomSpecialPriceData build() {
         INRoomSpecialPriceData result = this.buildPartial();
         if(!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      /**
       * Each call makes a new message, so later setter calls do not affect messages already built.
       */
      public INRoomSpecialPriceData buildPartial() {
         INRoomSpecialPriceData result = new INRoomSpecialPriceData(this);
         result.id_ = this.id_;
         result.price_ = this.price_;
         result.timeLong_ = this.timeLong_;
         result.promotionPrice_ = this.promotionPrice_;
         result.limitDays_ = this.limitDays_;
         this.onBuilt();
         return result;
      }

      public INRoomSpecialPriceData.Builder clone() {
         return super.clone();
      }

      public INRoomSpecialPriceData.Builder setField(Descriptors.FieldDescriptor field, Object value) {
         return super.setField(field, value);
      }

      public INRoomSpecialPriceData.Builder clearField(Descriptors.FieldDescriptor field) {
         return super.clearField(field);
      }

      public INRoomSpecialPriceData.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return super.clearOneof(oneof);
      }

      public INRoomSpecialPriceData.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return super.setRepeatedField(field, index, value);
      }

      public INRoomSpecialPriceData.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return super.addRepeatedField(field, value);
      }

      /**
       * Messages of another type go to the reflective merge in the superclass.
       */
      public INRoomSpecialPriceData.Builder mergeFrom(com.google.protobuf.Message other) {
         if(other instanceof INRoomSpecialPriceData) {
            return this.mergeFrom((INRoomSpecialPriceData)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * Only non-zero values overwrite, so merging can never reset a field to zero. Example: a
       * builder with price 30 merged with a message whose price is 0 keeps 30, but merged with
       * price 45 it becomes 45. Unknown fields are merged in, then onChanged notifies any parent.
       */
      public INRoomSpecialPriceData.Builder mergeFrom(INRoomSpecialPriceData other) {
         if(other == INRoomSpecialPriceData.getDefaultInstance()) {
            return this;
         } else {
            if(other.getId() != 0) {
               this.setId(other.getId());
            }

            if(other.getPrice() != 0) {
               this.setPrice(other.getPrice());
            }

            if(other.getTimeLong() != 0) {
               this.setTimeLong(other.getTimeLong());
            }

            if(other.getPromotionPrice() != 0) {
               this.setPromotionPrice(other.getPromotionPrice());
            }

            if(other.getLimitDays() != 0) {
               this.setLimitDays(other.getLimitDays());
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
       * On a parse error, the partial message is taken from the exception and merged in by the
       * finally block before the error is rethrown, so the builder keeps whatever was read.
       * unwrapIOException rethrows an underlying IOException in its own form.
       */
      public INRoomSpecialPriceData.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         INRoomSpecialPriceData parsedMessage = null;

         try {
            parsedMessage = INRoomSpecialPriceData.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            parsedMessage = (INRoomSpecialPriceData)e.getUnfinishedMessage();
            throw e.unwrapIOException();
         } finally {
            if(parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }

      public int getId() {
         return this.id_;
      }

      /**
       * Setters store the value as given, including zero or negative values, and call onChanged so
       * a parent builder sees the change.
       */
      public INRoomSpecialPriceData.Builder setId(int value) {
         this.id_ = value;
         this.onChanged();
         return this;
      }

      /**
       * Clearing is the same as setting zero, which is also the value the wire format leaves out.
       */
      public INRoomSpecialPriceData.Builder clearId() {
         this.id_ = 0;
         this.onChanged();
         return this;
      }

      public int getPrice() {
         return this.price_;
      }

      public INRoomSpecialPriceData.Builder setPrice(int value) {
         this.price_ = value;
         this.onChanged();
         return this;
      }

      public INRoomSpecialPriceData.Builder clearPrice() {
         this.price_ = 0;
         this.onChanged();
         return this;
      }

      public int getTimeLong() {
         return this.timeLong_;
      }

      public INRoomSpecialPriceData.Builder setTimeLong(int value) {
         this.timeLong_ = value;
         this.onChanged();
         return this;
      }

      public INRoomSpecialPriceData.Builder clearTimeLong() {
         this.timeLong_ = 0;
         this.onChanged();
         return this;
      }

      public int getPromotionPrice() {
         return this.promotionPrice_;
      }

      public INRoomSpecialPriceData.Builder setPromotionPrice(int value) {
         this.promotionPrice_ = value;
         this.onChanged();
         return this;
      }

      public INRoomSpecialPriceData.Builder clearPromotionPrice() {
         this.promotionPrice_ = 0;
         this.onChanged();
         return this;
      }

      public int getLimitDays() {
         return this.limitDays_;
      }

      public INRoomSpecialPriceData.Builder setLimitDays(int value) {
         this.limitDays_ = value;
         this.onChanged();
         return this;
      }

      public INRoomSpecialPriceData.Builder clearLimitDays() {
         this.limitDays_ = 0;
         this.onChanged();
         return this;
      }

      public final INRoomSpecialPriceData.Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return super.setUnknownFields(unknownFields);
      }

      public final INRoomSpecialPriceData.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return super.mergeUnknownFields(unknownFields);
      }
   }
}
