/*
 * Holds the reply to a room-join request as a protobuf message with three scalar fields: an
 * enum-coded status number, an int32 game pay and an int64 punish end time. Bytes come in through
 * PARSER, whose parse loop fills the private fields and keeps any unrecognized tags in
 * unknownFields. writeTo and getSerializedSize emit the same fields and skip any field left at its
 * default, so defaults cost no bytes. The nested Builder keeps its own copy of the three values
 * and copies them into a new message through the static assign helpers in buildPartial. Size and
 * hash code are cached in inherited memo fields after their first use.
 */
package com.norrira.match.integrate.athenaviproomservice.proto;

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
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class JoinRoomResponse extends GeneratedMessageV3 implements JoinRoomResponseOrBuilder {
   public static final int GAMEPAY_FIELD_NUMBER = 2;
   public static final int PUNISHENDTIME_FIELD_NUMBER = 3;
   public static final int STATUS_FIELD_NUMBER = 1;
   private static final long serialVersionUID = 0L;
   /**
    * Shared all-defaults instance; toBuilder and mergeFrom compare against it by identity to skip
    * needless work.
    */
   private static final JoinRoomResponse DEFAULT_INSTANCE = new JoinRoomResponse();
   /**
    * Every parse entry point below goes through this parser, which runs the stream-reading
    * constructor with a null marker.
    */
   private static final Parser<JoinRoomResponse> PARSER = new AbstractParser<JoinRoomResponse>() {
      public JoinRoomResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new JoinRoomResponse(input, extensionRegistry, null);
      }
   };
   /**
    * Caches isInitialized: -1 means not yet checked, 1 means true, 0 means false.
    */
   private byte memoizedIsInitialized;
   /**
    * gamePay_ is int32 field 2; on the wire a negative value takes ten varint bytes, not four.
    */
   private int gamePay_;
   private long punishEndTime_;
   /**
    * Raw enum number rather than a VipStatus, so numbers this build doesn't know survive a parse
    * and a write.
    */
   private int status_;

   private JoinRoomResponse(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
   }

   public JoinRoomResponse(GeneratedMessageV3.Builder builder, ProtoStubEta marker) {
      this(builder);
   }

   private JoinRoomResponse() {
      this.memoizedIsInitialized = -1;
      this.status_ = 0;
   }

   private JoinRoomResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected at once, before any bytes are read.
      if (extensionRegistry == null) {
         throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
      try {
         boolean done = false;
         while (!done) {
            int tag = input.readTag();
            // tag = (field number << 3) | wire type
            if (tag == 0) {
               done = true;
            } else if (tag == 8) {
               this.status_ = input.readEnum();
            } else if (tag == 16) {
               this.gamePay_ = input.readInt32();
            } else if (tag == 24) {
               this.punishEndTime_ = input.readInt64();
            } else if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
               done = true;
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // Attaching this partly filled message lets Builder.mergeFrom recover the fields read
         // before the failure.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
         // Runs on failure too, so the unfinished message still carries the unknown fields
         // gathered so far.
         this.unknownFields = unknownFieldsBuilder.build();
         this.makeExtensionsImmutable();
      }
   }

   public JoinRoomResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry, ProtoStubEta marker) throws InvalidProtocolBufferException {
      this(input, extensionRegistry);
   }

   /**
    * Static accessors give Builder access to the private fields: buildPartial writes through the
    * assign methods and mergeFrom reads the raw status here.
    */
   public static int readStatusValue(JoinRoomResponse response) {
      return response.status_;
   }

   public static void assignStatus(JoinRoomResponse response, int status) {
      response.status_ = status;
   }

   public static void assignGamePay(JoinRoomResponse response, int gamePay) {
      response.gamePay_ = gamePay;
   }

   public static void assignPunishEndTime(JoinRoomResponse response, long punishEndTime) {
      response.punishEndTime_ = punishEndTime;
   }

   public static Parser parserInstance() {
      return PARSER;
   }

   public static boolean useFieldBuilders() {
      return GeneratedMessageV3.alwaysUseFieldBuilders;
   }

   public static JoinRoomResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return Viproom.internal_static_JoinRoomResponse_descriptor;
   }

   public static JoinRoomResponse.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   public static JoinRoomResponse.Builder newBuilder(JoinRoomResponse prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   public static JoinRoomResponse parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static JoinRoomResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static JoinRoomResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static JoinRoomResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static JoinRoomResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static JoinRoomResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static JoinRoomResponse parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static JoinRoomResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public static JoinRoomResponse parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static JoinRoomResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public static JoinRoomResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static JoinRoomResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static Parser<JoinRoomResponse> parser() {
      return PARSER;
   }

   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof JoinRoomResponse)) {
         // A non-JoinRoomResponse argument is passed on to the inherited comparison instead of
         // returning false.
         return super.equals(obj);
      } else {
         JoinRoomResponse other = (JoinRoomResponse)obj;
         boolean result;
         // Compares raw status numbers, so two different unrecognized values are unequal even
         // though getStatus reports UNRECOGNIZED for both.
         if (this.status_ != other.status_) {
            result = false;
         } else if (this.getGamePay() != other.getGamePay()) {
            result = false;
         } else if (this.getPunishEndTime() != other.getPunishEndTime()) {
            result = false;
         } else if (!this.unknownFields.equals(other.unknownFields)) {
            result = false;
         } else {
            result = true;
         }

         return result;
      }
   }

   public JoinRoomResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   public int getGamePay() {
      return this.gamePay_;
   }

   public Parser<JoinRoomResponse> getParserForType() {
      return PARSER;
   }

   public long getPunishEndTime() {
      return this.punishEndTime_;
   }

   public int getSerializedSize() {
      // memoizedSize starts at -1; any other value is a size already computed, which stays valid
      // because the message doesn't change after it is built.
      int memoized = this.memoizedSize;
      if (memoized != -1) {
         return memoized;
      } else {
         memoized = 0;
         int size = memoized;
         // Each field is sized only when it would be written, matching writeTo; for example
         // gamePay_ = 5 adds one tag byte plus one varint byte, 2 in all.
         if (this.status_ != VipStatus.VIP_STATUS_UNDEFINED.getNumber()) {
            size = 0 + CodedOutputStream.computeEnumSize(1, this.status_);
         }

         int partialSize = size;
         if (this.gamePay_ != 0) {
            partialSize = size + CodedOutputStream.computeInt32Size(2, this.gamePay_);
         }

         size = partialSize;
         if (this.punishEndTime_ != 0L) {
            size = partialSize + CodedOutputStream.computeInt64Size(3, this.punishEndTime_);
         }

         // Unknown fields are written back out, so their bytes count toward the size.
         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   public VipStatus getStatus() {
      // Numbers with no VipStatus constant map to UNRECOGNIZED rather than null; getStatusValue
      // still returns the raw number.
      VipStatus found = VipStatus.valueOf(this.status_);
      VipStatus status = found;
      if (found == null) {
         status = VipStatus.UNRECOGNIZED;
      }

      return status;
   }

   public int getStatusValue() {
      return this.status_;
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   public int hashCode() {
      int hash = this.memoizedHashCode;
      // Zero means not yet computed, so the hash is built once and reused.
      if (hash != 0) {
         return hash;
      } else {
         // Mixes the descriptor, then each field number with its value, then the unknown fields,
         // so equal messages under equals get equal hashes.
         hash = (779 + getDescriptor().hashCode()) * 37 + 1;
         hash = (hash * 53 + this.status_) * 37 + 2;
         hash = (hash * 53 + this.getGamePay()) * 37 + 3;
         hash = (hash * 53 + Internal.hashLong(this.getPunishEndTime())) * 29 + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return Viproom.internal_static_JoinRoomResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(JoinRoomResponse.class, JoinRoomResponse.Builder.class);
   }

   public final boolean isInitialized() {
      byte initialized = this.memoizedIsInitialized;
      // The message has no required fields, so the first check always stores and returns true.
      boolean result = true;
      if (initialized == 1) {
         return true;
      } else if (initialized == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return result;
      }
   }

   public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new JoinRoomResponse();
   }

   public JoinRoomResponse.Builder newBuilderForType() {
      return newBuilder();
   }

   public JoinRoomResponse.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      // The builder is tied to parent, so its changes are reported to the enclosing builder.
      return new JoinRoomResponse.Builder(parent, (ProtoStubEta)null);
   }

   public JoinRoomResponse.Builder toBuilder() {
      Object builder;
      // The default instance has nothing to copy, so a fresh builder is returned without merging.
      if (this == DEFAULT_INSTANCE) {
         builder = new JoinRoomResponse.Builder((ProtoStubEta)null);
      } else {
         builder = (new JoinRoomResponse.Builder((ProtoStubEta)null)).mergeFrom(this);
      }

      return (JoinRoomResponse.Builder)builder;
   }

   public void writeTo(CodedOutputStream output) throws IOException {
      // Fields equal to their defaults are left out, so an all-default message writes only its
      // unknown fields.
      if (this.status_ != VipStatus.VIP_STATUS_UNDEFINED.getNumber()) {
         output.writeEnum(1, this.status_);
      }

      if (this.gamePay_ != 0) {
         output.writeInt32(2, this.gamePay_);
      }

      if (this.punishEndTime_ != 0L) {
         output.writeInt64(3, this.punishEndTime_);
      }

      this.unknownFields.writeTo(output);
   }

   /**
    * Mutable counterpart of the message; each setter and clear method calls onChanged so a parent
    * builder learns of the edit.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<JoinRoomResponse.Builder> implements JoinRoomResponseOrBuilder {
      private int gamePay_;
      private long punishEndTime_;
      private int status_;

      private Builder() {
         this.status_ = 0;
         this.maybeForceBuilderInitialization();
      }

      public Builder(ProtoStubEta marker) {
         this();
      }

      /**
       * Used for builders nested under a parent builder; starts from the same defaults as the
       * no-argument constructor.
       */
      private Builder(GeneratedMessageV3.BuilderParent parent) {
         super(parent);
         this.status_ = 0;
         this.maybeForceBuilderInitialization();
      }

      public Builder(GeneratedMessageV3.BuilderParent parent, ProtoStubEta marker) {
         this(parent);
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return Viproom.internal_static_JoinRoomResponse_descriptor;
      }

      private void maybeForceBuilderInitialization() {
         JoinRoomResponse.useFieldBuilders();
      }

      public JoinRoomResponse.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return super.addRepeatedField(field, value);
      }

      public JoinRoomResponse build() {
         // Since isInitialized is always true here, build never throws and returns the same result
         // as buildPartial.
         JoinRoomResponse result = this.buildPartial();
         if (result.isInitialized()) {
            return result;
         } else {
            throw newUninitializedMessageException(result);
         }
      }

      public JoinRoomResponse buildPartial() {
         // A new message is built each time, so later edits to this builder don't affect messages
         // already returned.
         JoinRoomResponse result = new JoinRoomResponse(this, (ProtoStubEta)null);
         JoinRoomResponse.assignStatus(result, this.status_);
         JoinRoomResponse.assignGamePay(result, this.gamePay_);
         JoinRoomResponse.assignPunishEndTime(result, this.punishEndTime_);
         this.onBuilt();
         return result;
      }

      public JoinRoomResponse.Builder clear() {
         // Resets the inherited state, including unknown fields, before zeroing the three values.
         super.clear();
         this.status_ = 0;
         this.gamePay_ = 0;
         this.punishEndTime_ = 0L;
         return this;
      }

      public JoinRoomResponse.Builder clearField(Descriptors.FieldDescriptor field) {
         return super.clearField(field);
      }

      public JoinRoomResponse.Builder clearGamePay() {
         this.gamePay_ = 0;
         this.onChanged();
         return this;
      }

      public JoinRoomResponse.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return super.clearOneof(oneof);
      }

      public JoinRoomResponse.Builder clearPunishEndTime() {
         this.punishEndTime_ = 0L;
         this.onChanged();
         return this;
      }

      public JoinRoomResponse.Builder clearStatus() {
         this.status_ = 0;
         this.onChanged();
         return this;
      }

      public JoinRoomResponse.Builder clone() {
         return super.clone();
      }

      public JoinRoomResponse getDefaultInstanceForType() {
         return JoinRoomResponse.getDefaultInstance();
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return Viproom.internal_static_JoinRoomResponse_descriptor;
      }

      public int getGamePay() {
         return this.gamePay_;
      }

      public long getPunishEndTime() {
         return this.punishEndTime_;
      }

      public VipStatus getStatus() {
         VipStatus found = VipStatus.valueOf(this.status_);
         VipStatus status = found;
         if (found == null) {
            status = VipStatus.UNRECOGNIZED;
         }

         return status;
      }

      public int getStatusValue() {
         return this.status_;
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return Viproom.internal_static_JoinRoomResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(JoinRoomResponse.class, JoinRoomResponse.Builder.class);
      }

      /**
       * No field is required, so a builder is always ready to build.
       */
      public final boolean isInitialized() {
         return true;
      }

      public JoinRoomResponse.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         JoinRoomResponse partial = null;

         JoinRoomResponse parsed;
         try {
            // Reads the whole stream into a new message, then merges it, so fields already set
            // stay unless the stream sets them to non-default values.
            parsed = JoinRoomResponse.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            // On a parse error the fields read so far are still merged in the finally block, then
            // the underlying IOException, if any, is rethrown.
            partial = (JoinRoomResponse)e.getUnfinishedMessage();
            throw e.unwrapIOException();
         } finally {
            if (partial != null) {
               this.mergeFrom(partial);
            }

         }

         if (parsed != null) {
            this.mergeFrom(parsed);
         }

         return this;
      }

      public JoinRoomResponse.Builder mergeFrom(Message other) {
         // Messages of other types go to the inherited merge, which works field by field through
         // descriptors.
         if (other instanceof JoinRoomResponse) {
            return this.mergeFrom((JoinRoomResponse)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      public JoinRoomResponse.Builder mergeFrom(JoinRoomResponse other) {
         // Merging the default instance would change nothing, so it returns at once without
         // calling onChanged.
         if (other == JoinRoomResponse.getDefaultInstance()) {
            return this;
         } else {
            // Only non-default values overwrite: merging a message whose gamePay is 0 leaves this
            // builder's gamePay as it was.
            if (JoinRoomResponse.readStatusValue(other) != 0) {
               this.setStatusValue(other.getStatusValue());
            }

            if (other.getGamePay() != 0) {
               this.setGamePay(other.getGamePay());
            }

            if (other.getPunishEndTime() != 0L) {
               this.setPunishEndTime(other.getPunishEndTime());
            }

            // Unknown fields from other are added to those already held here rather than replacing
            // them.
            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
         }
      }

      public final JoinRoomResponse.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return super.mergeUnknownFields(unknownFields);
      }

      public JoinRoomResponse.Builder setField(Descriptors.FieldDescriptor field, Object value) {
         return super.setField(field, value);
      }

      public JoinRoomResponse.Builder setGamePay(int value) {
         this.gamePay_ = value;
         this.onChanged();
         return this;
      }

      public JoinRoomResponse.Builder setPunishEndTime(long value) {
         this.punishEndTime_ = value;
         this.onChanged();
         return this;
      }

      public JoinRoomResponse.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return super.setRepeatedField(field, index, value);
      }

      public JoinRoomResponse.Builder setStatus(VipStatus value) {
         // A null enum is rejected; to store a number with no VipStatus constant use
         // setStatusValue, which accepts any int.
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.status_ = value.getNumber();
            this.onChanged();
            return this;
         }
      }

      public JoinRoomResponse.Builder setStatusValue(int value) {
         this.status_ = value;
         this.onChanged();
         return this;
      }

      public final JoinRoomResponse.Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return super.setUnknownFields(unknownFields);
      }
   }
}
