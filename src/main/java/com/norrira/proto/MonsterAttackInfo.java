/*
 * Holds one monster attack record as a protobuf message: five int32 values (hp, leftHp, damage,
 * critical, effectid), a UTF-8 uuid string and a repeated list of CustomGiftKVInfo entries. Bytes
 * come in through the static parseFrom methods, which hand off to PARSER and the private stream
 * constructor. Values go out through writeTo, and getSerializedSize computes and caches their
 * encoded length. A message does not change once built; the nested Builder collects values, and
 * buildPartial copies them into a new instance and hands over the list. Descriptor and accessor
 * tables come from Room, and reflective field access depends on them.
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
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Values that were never set read back as 0, "" or an empty list, and the encoder never writes
 * them, so an unset field and a field set to its default cannot be told apart.
 */
public final class MonsterAttackInfo extends GeneratedMessageV3 implements MonsterAttackInfoOrBuilder {
   private static final long serialVersionUID = 0L;
   /**
    * Each field number becomes part of the wire tag as (number << 3) | wireType, so changing one
    * breaks compatibility with bytes that are already encoded.
    */
   public static final int HP_FIELD_NUMBER = 1;
   private int hp_;
   public static final int LEFTHP_FIELD_NUMBER = 2;
   private int leftHp_;
   public static final int DAMAGE_FIELD_NUMBER = 3;
   private int damage_;
   public static final int CRITICAL_FIELD_NUMBER = 4;
   private int critical_;
   public static final int EFFECTID_FIELD_NUMBER = 5;
   private int effectid_;
   public static final int UUID_FIELD_NUMBER = 6;
   /**
    * Holds either a String or a ByteString and switches between them lazily when read; volatile so
    * that a cached conversion done on one thread is seen by others.
    */
   private volatile Object uuid_;
   public static final int EFFECTINFO_FIELD_NUMBER = 7;
   /**
    * Set to an unmodifiable list after parsing or building, so callers that get it from
    * getEffectInfoList cannot change this message.
    */
   private List<CustomGiftKVInfo> effectInfo_;
   /**
    * Tri-state cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
    */
   private byte memoizedIsInitialized;
   private static final MonsterAttackInfo DEFAULT_INSTANCE;
   private static final Parser<MonsterAttackInfo> PARSER;

   /**
    * Used only by Builder.buildPartial, which assigns every field right after this call.
    */
   private MonsterAttackInfo(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
   }

   /**
    * Gives the defaults that encoding skips, so a message missing fields on the wire reads back as
    * 0, "" and an empty list.
    */
   private MonsterAttackInfo() {
      this.memoizedIsInitialized = -1;
      this.uuid_ = "";
      this.effectInfo_ = Collections.emptyList();
   }

   /**
    * Called reflectively by the protobuf runtime to get a blank instance of this type.
    */
   public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new MonsterAttackInfo();
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Reads tags until tag 0 (end of input) or an end-group tag, filling fields in whatever order
    * they arrive; a repeated scalar field keeps the last value read.
    */
   private MonsterAttackInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      // The registry is forwarded to nested CustomGiftKVInfo parsing, so a null one is refused
      // before any bytes are read.
      if (extensionRegistry == null) {
         throw new NullPointerException();
      } else {
         // Bit 0 records that effectInfo_ has been replaced by a private ArrayList, so the finally
         // block knows whether to wrap it.
         int mutable_bitField0_ = 0;
         com.google.protobuf.UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

         try {
            boolean done = false;

            while(true) {
               while(!done) {
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0 = 8; tags 16, 24, 32
                  // and 40 follow the same rule for fields 2 to 5.
                  case 8:
                     this.hp_ = input.readInt32();
                     break;
                  case 16:
                     this.leftHp_ = input.readInt32();
                     break;
                  case 24:
                     this.damage_ = input.readInt32();
                     break;
                  case 32:
                     this.critical_ = input.readInt32();
                     break;
                  case 40:
                     this.effectid_ = input.readInt32();
                     break;
                  // Tag 50 is field 6 with wire type 2 (length-delimited): 6 << 3 | 2 = 50;
                  // invalid UTF-8 makes the read throw.
                  case 50:
                     this.uuid_ = input.readStringRequireUtf8();
                     break;
                  // Tag 58 is field 7, length-delimited; each occurrence adds one
                  // CustomGiftKVInfo, so entries keep the order of the wire.
                  case 58:
                     // The shared empty list from the no-arg constructor cannot be added to, so a
                     // fresh ArrayList replaces it on the first entry only.
                     if ((mutable_bitField0_ & 1) == 0) {
                        this.effectInfo_ = new ArrayList();
                        mutable_bitField0_ |= 1;
                     }

                     this.effectInfo_.add(input.readMessage(CustomGiftKVInfo.parser(), extensionRegistry));
                     break;
                  // Tags this message does not know are kept in unknownFields, so re-encoding this
                  // message writes them back out again.
                  default:
                     // parseUnknownField returns false on an end-group tag, which ends this
                     // message.
                     if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                     }
                  }
               }

               return;
            }
         } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so callers such as Builder.mergeFrom can still
            // merge what was read before the failure.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
         } finally {
            if ((mutable_bitField0_ & 1) != 0) {
               this.effectInfo_ = Collections.unmodifiableList(this.effectInfo_);
            }

            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
         }

      }
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return Room.internal_static_roomuser_MonsterAttackInfo_descriptor;
   }

   /**
    * Binds the reflective accessors to this class and Builder on first use; later calls reuse the
    * table.
    */
   public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return Room.internal_static_roomuser_MonsterAttackInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(MonsterAttackInfo.class, Builder.class);
   }

   public int getHp() {
      return this.hp_;
   }

   public int getLeftHp() {
      return this.leftHp_;
   }

   public int getDamage() {
      return this.damage_;
   }

   public int getCritical() {
      return this.critical_;
   }

   public int getEffectid() {
      return this.effectid_;
   }

   /**
    * Turns parsed bytes into a String on first call and caches it in uuid_, so later calls skip
    * the UTF-8 decode.
    */
   public String getUuid() {
      Object ref = this.uuid_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.uuid_ = s;
         return s;
      }
   }

   /**
    * Mirror of getUuid: encodes a String once and caches the ByteString, so uuid_ may flip between
    * the two forms over time.
    */
   public ByteString getUuidBytes() {
      Object ref = this.uuid_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.uuid_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public List<CustomGiftKVInfo> getEffectInfoList() {
      return this.effectInfo_;
   }

   /**
    * Returns the same read-only list as getEffectInfoList, since built messages also satisfy the
    * OrBuilder interface.
    */
   public List<? extends CustomGiftKVInfoOrBuilder> getEffectInfoOrBuilderList() {
      return this.effectInfo_;
   }

   public int getEffectInfoCount() {
      return this.effectInfo_.size();
   }

   /**
    * Throws IndexOutOfBoundsException for an index outside 0 to getEffectInfoCount() - 1.
    */
   public CustomGiftKVInfo getEffectInfo(int index) {
      return this.effectInfo_.get(index);
   }

   public CustomGiftKVInfoOrBuilder getEffectInfoOrBuilder(int index) {
      return (CustomGiftKVInfoOrBuilder)this.effectInfo_.get(index);
   }

   /**
    * No field is required, so the first call always stores 1 and the value 0 is never reached
    * here.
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
    * Writes fields in number order and skips zero ints and an empty uuid, so a default instance
    * encodes as just its unknown fields.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      if (this.hp_ != 0) {
         output.writeInt32(1, this.hp_);
      }

      if (this.leftHp_ != 0) {
         output.writeInt32(2, this.leftHp_);
      }

      if (this.damage_ != 0) {
         output.writeInt32(3, this.damage_);
      }

      if (this.critical_ != 0) {
         output.writeInt32(4, this.critical_);
      }

      if (this.effectid_ != 0) {
         output.writeInt32(5, this.effectid_);
      }

      if (!GeneratedMessageV3.isStringEmpty(this.uuid_)) {
         GeneratedMessageV3.writeString(output, 6, this.uuid_);
      }

      // Each list entry is written as its own tag-7 record with a length prefix; an empty list
      // writes nothing.
      for(int i = 0; i < this.effectInfo_.size(); ++i) {
         output.writeMessage(7, this.effectInfo_.get(i));
      }

      // Unknown fields kept during parsing are written last, after all known fields.
      this.unknownFields.writeTo(output);
   }

   /**
    * memoizedSize starts at -1 in the base message class; since the message cannot change, the
    * first total is cached and reused.
    */
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (this.hp_ != 0) {
            // Size is tag bytes plus varint bytes: hp_ = 150 gives 1 + 2 = 3, while a negative
            // value always takes 1 + 10 = 11 bytes.
            size = size + CodedOutputStream.computeInt32Size(1, this.hp_);
         }

         if (this.leftHp_ != 0) {
            size = size + CodedOutputStream.computeInt32Size(2, this.leftHp_);
         }

         if (this.damage_ != 0) {
            size = size + CodedOutputStream.computeInt32Size(3, this.damage_);
         }

         if (this.critical_ != 0) {
            size = size + CodedOutputStream.computeInt32Size(4, this.critical_);
         }

         if (this.effectid_ != 0) {
            size = size + CodedOutputStream.computeInt32Size(5, this.effectid_);
         }

         if (!GeneratedMessageV3.isStringEmpty(this.uuid_)) {
            size += GeneratedMessageV3.computeStringSize(6, this.uuid_);
         }

         for(int i = 0; i < this.effectInfo_.size(); ++i) {
            // Adds the tag, the length prefix and the nested message's own size for each entry.
            size += CodedOutputStream.computeMessageSize(7, this.effectInfo_.get(i));
         }

         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Compares every field plus unknown fields; for any other message type the base class does a
    * reflective comparison.
    */
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof MonsterAttackInfo)) {
         return super.equals(obj);
      } else {
         MonsterAttackInfo other = (MonsterAttackInfo)obj;
         if (this.getHp() != other.getHp()) {
            return false;
         } else if (this.getLeftHp() != other.getLeftHp()) {
            return false;
         } else if (this.getDamage() != other.getDamage()) {
            return false;
         } else if (this.getCritical() != other.getCritical()) {
            return false;
         } else if (this.getEffectid() != other.getEffectid()) {
            return false;
         } else if (!this.getUuid().equals(other.getUuid())) {
            return false;
         } else if (!this.getEffectInfoList().equals(other.getEffectInfoList())) {
            return false;
         } else {
            return this.unknownFields.equals(other.unknownFields);
         }
      }
   }

   /**
    * A stored 0 means not yet computed, so a hash that really is 0 would be recomputed on every
    * call, with the same result.
    */
   public int hashCode() {
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 41;
         // Mixing in the descriptor keeps messages of different types with equal values from
         // hashing alike.
         hash = 19 * hash + getDescriptor().hashCode();
         hash = 37 * hash + 1;
         hash = 53 * hash + this.getHp();
         hash = 37 * hash + 2;
         hash = 53 * hash + this.getLeftHp();
         hash = 37 * hash + 3;
         hash = 53 * hash + this.getDamage();
         hash = 37 * hash + 4;
         hash = 53 * hash + this.getCritical();
         hash = 37 * hash + 5;
         hash = 53 * hash + this.getEffectid();
         hash = 37 * hash + 6;
         hash = 53 * hash + this.getUuid().hashCode();
         // The list is mixed in only when non-empty, so an empty list adds nothing, the same as
         // the missing-field default.
         if (this.getEffectInfoCount() > 0) {
            hash = 37 * hash + 7;
            hash = 53 * hash + this.getEffectInfoList().hashCode();
         }

         // Because unknown fields are hashed, two messages with equal known fields can still
         // differ in hash and equality.
         hash = 29 * hash + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   /**
    * Each parseFrom overload feeds its input to PARSER; the byte-based ones throw
    * InvalidProtocolBufferException on bad data.
    */
   public static MonsterAttackInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static MonsterAttackInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static MonsterAttackInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static MonsterAttackInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static MonsterAttackInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static MonsterAttackInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   /**
    * Stream overloads report read failures as plain IOException, not wrapped in
    * InvalidProtocolBufferException.
    */
   public static MonsterAttackInfo parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static MonsterAttackInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix first, then exactly that many bytes as one message, so several
    * messages can share a stream.
    */
   public static MonsterAttackInfo parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static MonsterAttackInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static MonsterAttackInfo parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static MonsterAttackInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public Builder newBuilderForType() {
      return newBuilder();
   }

   /**
    * Starting from DEFAULT_INSTANCE makes toBuilder return a plain empty Builder without merging
    * anything.
    */
   public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   /**
    * Copies only the prototype's non-default fields into a fresh builder, using
    * mergeFrom(MonsterAttackInfo).
    */
   public static Builder newBuilder(MonsterAttackInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   /**
    * Skipping the merge for the default instance avoids work, since it has nothing non-default to
    * copy.
    */
   public Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
   }

   /**
    * Used when this message sits inside another builder; the parent is told about changes through
    * onChanged.
    */
   public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
   }

   public static MonsterAttackInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<MonsterAttackInfo> parser() {
      return PARSER;
   }

   public Parser<MonsterAttackInfo> getParserForType() {
      return PARSER;
   }

   public MonsterAttackInfo getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   static {
      // DEFAULT_INSTANCE is set before PARSER, since newBuilder and the Builder's merge checks
      // compare against it.
      DEFAULT_INSTANCE = new MonsterAttackInfo();
      PARSER = new AbstractParser<MonsterAttackInfo>() {
         // Every parse path ends here; the private constructor does the field-by-field read.
         public MonsterAttackInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new MonsterAttackInfo(input, extensionRegistry);
         }
      };
   }

   /**
    * Keeps the repeated field in one of two modes: a plain effectInfo_ list, or effectInfoBuilder_
    * once nested builders are requested; in the second mode effectInfo_ is null and every list
    * operation goes through the field builder.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MonsterAttackInfoOrBuilder {
      /**
       * Bit 0 set means effectInfo_ is an ArrayList owned by this builder; clear means it may be
       * shared with a built message, or may be read-only, and must be copied before any change.
       */
      private int bitField0_;
      private int hp_;
      private int leftHp_;
      private int damage_;
      private int critical_;
      private int effectid_;
      private Object uuid_;
      private List<CustomGiftKVInfo> effectInfo_;
      private RepeatedFieldBuilderV3<CustomGiftKVInfo, com.norrira.proto.CustomGiftKVInfo.Builder, CustomGiftKVInfoOrBuilder> effectInfoBuilder_;

      public static final Descriptors.Descriptor getDescriptor() {
         return Room.internal_static_roomuser_MonsterAttackInfo_descriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return Room.internal_static_roomuser_MonsterAttackInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(MonsterAttackInfo.class, Builder.class);
      }

      private Builder() {
         this.uuid_ = "";
         this.effectInfo_ = Collections.emptyList();
         this.maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
         super(parent);
         this.uuid_ = "";
         this.effectInfo_ = Collections.emptyList();
         this.maybeForceBuilderInitialization();
      }

      /**
       * When the runtime flag alwaysUseFieldBuilders is set, the builder enters field-builder mode
       * at once instead of on first need.
       */
      private void maybeForceBuilderInitialization() {
         if (MonsterAttackInfo.alwaysUseFieldBuilders) {
            this.getEffectInfoFieldBuilder();
         }

      }

      /**
       * Resets every field to its default but stays in whichever list mode is current.
       */
      public Builder clear() {
         super.clear();
         this.hp_ = 0;
         this.leftHp_ = 0;
         this.damage_ = 0;
         this.critical_ = 0;
         this.effectid_ = 0;
         this.uuid_ = "";
         if (this.effectInfoBuilder_ == null) {
            this.effectInfo_ = Collections.emptyList();
            // -2 is all ones except bit 0, so this clears only the ownership bit: e.g. 0b11 & -2 =
            // 0b10.
            this.bitField0_ &= -2;
         } else {
            this.effectInfoBuilder_.clear();
         }

         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return Room.internal_static_roomuser_MonsterAttackInfo_descriptor;
      }

      public MonsterAttackInfo getDefaultInstanceForType() {
         return MonsterAttackInfo.getDefaultInstance();
      }

      /**
       * Can never throw in practice, because isInitialized always returns true for this message.
       */
      public MonsterAttackInfo build() {
         MonsterAttackInfo result = this.buildPartial();
         if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      /**
       * Copies scalars and uuid into a new message; the list is handed over, not copied.
       */
      public MonsterAttackInfo buildPartial() {
         MonsterAttackInfo result = new MonsterAttackInfo(this);
         result.hp_ = this.hp_;
         result.leftHp_ = this.leftHp_;
         result.damage_ = this.damage_;
         result.critical_ = this.critical_;
         result.effectid_ = this.effectid_;
         result.uuid_ = this.uuid_;
         // The list is wrapped read-only and the ownership bit cleared, so the next change here
         // copies it first and never alters the built message.
         if (this.effectInfoBuilder_ == null) {
            if ((this.bitField0_ & 1) != 0) {
               this.effectInfo_ = Collections.unmodifiableList(this.effectInfo_);
               this.bitField0_ &= -2;
            }

            result.effectInfo_ = this.effectInfo_;
         } else {
            // In field-builder mode the field builder turns its entries into an unmodifiable list
            // of built messages.
            result.effectInfo_ = this.effectInfoBuilder_.build();
         }

         // onBuilt marks the builder clean, so later changes report to a parent builder again.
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
       * Messages of any other type are merged reflectively by the base class, field by field,
       * through their descriptors.
       */
      public Builder mergeFrom(Message other) {
         if (other instanceof MonsterAttackInfo) {
            return this.mergeFrom((MonsterAttackInfo)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * Proto3 merge rules: only non-zero ints and a non-empty uuid overwrite, so merging cannot
       * reset a field to 0 or "", and lists are appended, not replaced.
       */
      public Builder mergeFrom(MonsterAttackInfo other) {
         if (other == MonsterAttackInfo.getDefaultInstance()) {
            return this;
         } else {
            if (other.getHp() != 0) {
               this.setHp(other.getHp());
            }

            if (other.getLeftHp() != 0) {
               this.setLeftHp(other.getLeftHp());
            }

            if (other.getDamage() != 0) {
               this.setDamage(other.getDamage());
            }

            if (other.getCritical() != 0) {
               this.setCritical(other.getCritical());
            }

            if (other.getEffectid() != 0) {
               this.setEffectid(other.getEffectid());
            }

            if (!other.getUuid().isEmpty()) {
               // Copies the raw form, String or ByteString, so no decode happens here.
               this.uuid_ = other.uuid_;
               this.onChanged();
            }

            if (this.effectInfoBuilder_ == null) {
               if (!other.effectInfo_.isEmpty()) {
                  // When this builder's list is empty, it shares the other message's read-only
                  // list instead of copying, leaving the ownership bit clear so a later add copies
                  // it first.
                  if (this.effectInfo_.isEmpty()) {
                     this.effectInfo_ = other.effectInfo_;
                     this.bitField0_ &= -2;
                  } else {
                     this.ensureEffectInfoIsMutable();
                     this.effectInfo_.addAll(other.effectInfo_);
                  }

                  this.onChanged();
               }
            } else if (!other.effectInfo_.isEmpty()) {
               // An empty field builder is thrown away and the other list is shared, as in list
               // mode; the field builder is rebuilt only if the runtime flag demands it.
               if (this.effectInfoBuilder_.isEmpty()) {
                  this.effectInfoBuilder_.dispose();
                  this.effectInfoBuilder_ = null;
                  this.effectInfo_ = other.effectInfo_;
                  this.bitField0_ &= -2;
                  this.effectInfoBuilder_ = MonsterAttackInfo.alwaysUseFieldBuilders ? this.getEffectInfoFieldBuilder() : null;
               } else {
                  this.effectInfoBuilder_.addAllMessages(other.effectInfo_);
               }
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
       * Reads a whole message from the stream, then merges it into this builder instead of
       * replacing existing values.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         MonsterAttackInfo parsedMessage = null;

         try {
            parsedMessage = MonsterAttackInfo.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            // On a parse failure, whatever was read before the error is still merged by the
            // finally block, then the underlying IOException, if any, is rethrown.
            parsedMessage = (MonsterAttackInfo)e.getUnfinishedMessage();
            throw e.unwrapIOException();
         } finally {
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }

      public int getHp() {
         return this.hp_;
      }

      public Builder setHp(int value) {
         this.hp_ = value;
         this.onChanged();
         return this;
      }

      public Builder clearHp() {
         this.hp_ = 0;
         this.onChanged();
         return this;
      }

      public int getLeftHp() {
         return this.leftHp_;
      }

      public Builder setLeftHp(int value) {
         this.leftHp_ = value;
         this.onChanged();
         return this;
      }

      public Builder clearLeftHp() {
         this.leftHp_ = 0;
         this.onChanged();
         return this;
      }

      public int getDamage() {
         return this.damage_;
      }

      public Builder setDamage(int value) {
         this.damage_ = value;
         this.onChanged();
         return this;
      }

      public Builder clearDamage() {
         this.damage_ = 0;
         this.onChanged();
         return this;
      }

      public int getCritical() {
         return this.critical_;
      }

      public Builder setCritical(int value) {
         this.critical_ = value;
         this.onChanged();
         return this;
      }

      public Builder clearCritical() {
         this.critical_ = 0;
         this.onChanged();
         return this;
      }

      public int getEffectid() {
         return this.effectid_;
      }

      public Builder setEffectid(int value) {
         this.effectid_ = value;
         this.onChanged();
         return this;
      }

      public Builder clearEffectid() {
         this.effectid_ = 0;
         this.onChanged();
         return this;
      }

      public String getUuid() {
         Object ref = this.uuid_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.uuid_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getUuidBytes() {
         Object ref = this.uuid_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.uuid_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * A null value is refused here; the uuid is stored as given and only checked for UTF-8 when
       * encoded.
       */
      public Builder setUuid(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.uuid_ = value;
            this.onChanged();
            return this;
         }
      }

      public Builder clearUuid() {
         // The default instance's uuid is the empty string set by the no-arg constructor.
         this.uuid_ = MonsterAttackInfo.getDefaultInstance().getUuid();
         this.onChanged();
         return this;
      }

      /**
       * Rejects bytes that are not valid UTF-8 with an exception, so getUuid can always decode
       * what is stored.
       */
      public Builder setUuidBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.uuid_ = value;
            this.onChanged();
            return this;
         }
      }

      /**
       * Copy-on-write: the first change after sharing or building copies the list into a new
       * ArrayList and sets bit 0; later changes reuse that copy.
       */
      private void ensureEffectInfoIsMutable() {
         if ((this.bitField0_ & 1) == 0) {
            this.effectInfo_ = new ArrayList(this.effectInfo_);
            this.bitField0_ |= 1;
         }

      }

      /**
       * In list mode returns a read-only view, so callers must use the add and remove methods to
       * change entries.
       */
      public List<CustomGiftKVInfo> getEffectInfoList() {
         return this.effectInfoBuilder_ == null ? Collections.unmodifiableList(this.effectInfo_) : this.effectInfoBuilder_.getMessageList();
      }

      public int getEffectInfoCount() {
         return this.effectInfoBuilder_ == null ? this.effectInfo_.size() : this.effectInfoBuilder_.getCount();
      }

      public CustomGiftKVInfo getEffectInfo(int index) {
         return this.effectInfoBuilder_ == null ? this.effectInfo_.get(index) : this.effectInfoBuilder_.getMessage(index);
      }

      /**
       * A null value is refused in list mode; in field-builder mode RepeatedFieldBuilderV3 does
       * its own checks.
       */
      public Builder setEffectInfo(int index, CustomGiftKVInfo value) {
         if (this.effectInfoBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureEffectInfoIsMutable();
            this.effectInfo_.set(index, value);
            this.onChanged();
         } else {
            this.effectInfoBuilder_.setMessage(index, value);
         }

         return this;
      }

      /**
       * Stores builderForValue.build() at the time of the call, so later changes to that builder
       * are not seen here.
       */
      public Builder setEffectInfo(int index, com.norrira.proto.CustomGiftKVInfo.Builder builderForValue) {
         if (this.effectInfoBuilder_ == null) {
            this.ensureEffectInfoIsMutable();
            this.effectInfo_.set(index, builderForValue.build());
            this.onChanged();
         } else {
            this.effectInfoBuilder_.setMessage(index, builderForValue.build());
         }

         return this;
      }

      public Builder addEffectInfo(CustomGiftKVInfo value) {
         if (this.effectInfoBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureEffectInfoIsMutable();
            this.effectInfo_.add(value);
            this.onChanged();
         } else {
            this.effectInfoBuilder_.addMessage(value);
         }

         return this;
      }

      public Builder addEffectInfo(int index, CustomGiftKVInfo value) {
         if (this.effectInfoBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureEffectInfoIsMutable();
            this.effectInfo_.add(index, value);
            this.onChanged();
         } else {
            this.effectInfoBuilder_.addMessage(index, value);
         }

         return this;
      }

      public Builder addEffectInfo(com.norrira.proto.CustomGiftKVInfo.Builder builderForValue) {
         if (this.effectInfoBuilder_ == null) {
            this.ensureEffectInfoIsMutable();
            this.effectInfo_.add(builderForValue.build());
            this.onChanged();
         } else {
            this.effectInfoBuilder_.addMessage(builderForValue.build());
         }

         return this;
      }

      public Builder addEffectInfo(int index, com.norrira.proto.CustomGiftKVInfo.Builder builderForValue) {
         if (this.effectInfoBuilder_ == null) {
            this.ensureEffectInfoIsMutable();
            this.effectInfo_.add(index, builderForValue.build());
            this.onChanged();
         } else {
            this.effectInfoBuilder_.addMessage(index, builderForValue.build());
         }

         return this;
      }

      /**
       * AbstractMessageLite.Builder.addAll refuses null elements; in field-builder mode the whole
       * iterable goes to the field builder.
       */
      public Builder addAllEffectInfo(Iterable<? extends CustomGiftKVInfo> values) {
         if (this.effectInfoBuilder_ == null) {
            this.ensureEffectInfoIsMutable();
            AbstractMessageLite.Builder.addAll(values, this.effectInfo_);
            this.onChanged();
         } else {
            this.effectInfoBuilder_.addAllMessages(values);
         }

         return this;
      }

      /**
       * In list mode the ownership bit is cleared, since the shared empty list cannot be changed
       * and must be replaced before the next add.
       */
      public Builder clearEffectInfo() {
         if (this.effectInfoBuilder_ == null) {
            this.effectInfo_ = Collections.emptyList();
            this.bitField0_ &= -2;
            this.onChanged();
         } else {
            this.effectInfoBuilder_.clear();
         }

         return this;
      }

      /**
       * Throws IndexOutOfBoundsException for a bad index, after the list has already been copied
       * if it was shared.
       */
      public Builder removeEffectInfo(int index) {
         if (this.effectInfoBuilder_ == null) {
            this.ensureEffectInfoIsMutable();
            this.effectInfo_.remove(index);
            this.onChanged();
         } else {
            this.effectInfoBuilder_.remove(index);
         }

         return this;
      }

      /**
       * Switches the builder into field-builder mode for good; the returned nested builder stays
       * linked, so its edits show up in this builder.
       */
      public com.norrira.proto.CustomGiftKVInfo.Builder getEffectInfoBuilder(int index) {
         return this.getEffectInfoFieldBuilder().getBuilder(index);
      }

      public CustomGiftKVInfoOrBuilder getEffectInfoOrBuilder(int index) {
         return this.effectInfoBuilder_ == null ? (CustomGiftKVInfoOrBuilder)this.effectInfo_.get(index) : this.effectInfoBuilder_.getMessageOrBuilder(index);
      }

      public List<? extends CustomGiftKVInfoOrBuilder> getEffectInfoOrBuilderList() {
         return this.effectInfoBuilder_ != null ? this.effectInfoBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.effectInfo_);
      }

      /**
       * Appends a new entry that starts as an empty CustomGiftKVInfo and returns its builder for
       * editing in place.
       */
      public com.norrira.proto.CustomGiftKVInfo.Builder addEffectInfoBuilder() {
         return this.getEffectInfoFieldBuilder().addBuilder(CustomGiftKVInfo.getDefaultInstance());
      }

      public com.norrira.proto.CustomGiftKVInfo.Builder addEffectInfoBuilder(int index) {
         return this.getEffectInfoFieldBuilder().addBuilder(index, CustomGiftKVInfo.getDefaultInstance());
      }

      public List<com.norrira.proto.CustomGiftKVInfo.Builder> getEffectInfoBuilderList() {
         return this.getEffectInfoFieldBuilder().getBuilderList();
      }

      /**
       * Created lazily; the ownership flag tells the field builder whether it may use effectInfo_
       * directly or must copy it before a change.
       */
      private RepeatedFieldBuilderV3<CustomGiftKVInfo, com.norrira.proto.CustomGiftKVInfo.Builder, CustomGiftKVInfoOrBuilder> getEffectInfoFieldBuilder() {
         if (this.effectInfoBuilder_ == null) {
            this.effectInfoBuilder_ = new RepeatedFieldBuilderV3(this.effectInfo_, (this.bitField0_ & 1) != 0, this.getParentForChildren(), this.isClean());
            // Nulled so no code path reads the old list once the field builder owns the entries.
            this.effectInfo_ = null;
         }

         return this.effectInfoBuilder_;
      }
   }
}
