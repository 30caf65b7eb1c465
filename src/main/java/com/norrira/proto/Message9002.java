/*
 * Defines an immutable protocol buffer message with nine fields, numbered 1 to 9, and the Builder
 * that assembles it. It holds scalar ints and longs, an optional nested UserModel, a repeated
 * string list, a repeated Vote list, a packed list of longs and a title string. Bytes come in
 * through the parseFrom overloads, which hand off to PARSER, and PARSER drives the streaming
 * constructor through a tag loop. Builder keeps values in mutable fields and lists, and
 * buildPartial moves them into a fresh message. Bit flags in both classes record which lists the
 * owner may still change in place. writeTo first relies on getSerializedSize to fill in the cached
 * packed-list length.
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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.util.Collections;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class Message9002 extends GeneratedMessageV3 implements Message9002OrBuilder {
   /**
    * Instance created by the no-argument constructor, so every field holds its empty value.
    * toBuilder and mergeFrom compare against it by identity to skip needless copying.
    */
   private static final Message9002 DEFAULT_INSTANCE = new Message9002();
   /**
    * Every parse entry point goes through this parser. parsePartialFrom runs the streaming
    * constructor, so no step checks required fields here.
    */
   private static final Parser<Message9002> PARSER = new AbstractParser<Message9002>() {
      public Message9002 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new Message9002(input, extensionRegistry);
      }
   };
   public static final int VOTESTATE_FIELD_NUMBER = 1;
   private int votestate_;
   private long lefttime_;
   public static final int VOTETYPE_FIELD_NUMBER = 8;
   private int votetype_;
   public static final int STARTUSER_FIELD_NUMBER = 2;
   private UserModel startuser_;
   public static final int VOTERSTEXT_FIELD_NUMBER = 3;
   /**
    * Each entry is kept either as a String or as UTF-8 bytes and is converted on first access.
    * parseFrom installs an unmodifiable view once parsing ends.
    */
   private LazyStringList voterstext_;
   public static final int VOTERES_FIELD_NUMBER = 4;
   private List<Vote> voteres_;
   public static final int PARTICIPANTS_FIELD_NUMBER = 5;
   private Internal.LongList participants_;
   /**
    * Byte length of the packed participants payload, not counting its tag and length prefix. It is
    * -1 until getSerializedSize computes it, and writeTo reads it when writing the length prefix.
    */
   private int participantsMemoizedSerializedSize;
   public static final int LEFTTIME_FIELD_NUMBER = 6;
   public static final int VOTEMODE_FIELD_NUMBER = 7;
   private int votemode_;
   public static final int TITLE_FIELD_NUMBER = 9;
   /**
    * Holds either a String or a ByteString. The getters swap in the converted form and cache it.
    * The field is volatile so the cached swap is seen by other threads.
    */
   private volatile Object title_;
   /**
    * Tri-state cache: -1 means not yet checked and 1 means initialized. isInitialized sets it to 1
    * on first call.
    */
   private byte memoizedIsInitialized;
   private static final long serialVersionUID = 0L;

   public static Message9002 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static Message9002 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static Message9002 parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static Message9002 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static Message9002 parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static Message9002 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   /**
    * parseWithIOException unwraps an InvalidProtocolBufferException that wraps a stream failure,
    * so callers see the underlying IOException.
    */
   public static Message9002 parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static Message9002 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix first and then parses exactly that many bytes. This lets several
    * messages be read one after another from one stream.
    */
   public static Message9002 parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static Message9002 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static Message9002 parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static Message9002 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public Builder newBuilderForType() {
      return newBuilder();
   }

   public static Builder newBuilder() {
      // Starts from the default instance, so toBuilder takes its shortcut and returns an empty
      // Builder.
      return DEFAULT_INSTANCE.toBuilder();
   }

   public static Builder newBuilder(Message9002 prototype) {
      // Copies only the prototype's non-default values into a new empty Builder, following the
      // rules of mergeFrom(Message9002).
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   public Builder toBuilder() {
      // The default instance has nothing worth merging, so a bare Builder is returned for it. Any
      // other instance is merged field by field.
      return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
   }

   public Builder newBuilderForType(BuilderParent parent) {
      // The parent Builder is passed on so that edits in this nested Builder are reported to the
      // enclosing one.
      Builder builder = new Builder(parent);
      return builder;
   }

   public static Message9002 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<Message9002> parser() {
      return PARSER;
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return Room.internal_static_roomuser_Message9002_descriptor;
   }

   public int getVotestate() {
      return this.votestate_;
   }

   public long getLefttime() {
      return this.lefttime_;
   }

   public int getVotetype() {
      return this.votetype_;
   }

   public boolean hasStartuser() {
      return this.startuser_ != null;
   }

   public UserModel getStartuser() {
      // Returns UserModel's default instance when the field is absent. Callers must use
      // hasStartuser to tell an absent field from an empty one.
      return this.startuser_ == null ? UserModel.getDefaultInstance() : this.startuser_;
   }

   public UserModelOrBuilder getStartuserOrBuilder() {
      return this.getStartuser();
   }

   public ProtocolStringList getVoterstextList() {
      // Returns the internal list itself. After parsing it is an unmodifiable view, and when the
      // field is absent it is the shared LazyStringArrayList.EMPTY.
      return this.voterstext_;
   }

   public int getVoterstextCount() {
      return this.voterstext_.size();
   }

   public String getVoterstext(int index) {
      return this.voterstext_.get(index);
   }

   public ByteString getVoterstextBytes(int index) {
      // LazyStringList returns the stored bytes directly, or encodes the String form as UTF-8 and
      // keeps that encoding.
      return this.voterstext_.getByteString(index);
   }

   public List<Vote> getVoteresList() {
      return this.voteres_;
   }

   public List<? extends VoteOrBuilder> getVoteresOrBuilderList() {
      return this.voteres_;
   }

   public int getVoteresCount() {
      return this.voteres_.size();
   }

   public Vote getVoteres(int index) {
      return this.voteres_.get(index);
   }

   public VoteOrBuilder getVoteresOrBuilder(int index) {
      return (VoteOrBuilder)this.voteres_.get(index);
   }

   public List<Long> getParticipantsList() {
      return this.participants_;
   }

   public int getParticipantsCount() {
      return this.participants_.size();
   }

   public long getParticipants(int index) {
      return this.participants_.getLong(index);
   }

   public int getVotemode() {
      return this.votemode_;
   }

   public String getTitle() {
      // After parsing, title_ holds a String from readStringRequireUtf8. A ByteString comes only
      // from Builder.setTitleBytes through buildPartial. Either way, the decoded String replaces
      // it so the decoding happens once.
      Object ref = this.title_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.title_ = s;
         return s;
      }
   }

   public ByteString getTitleBytes() {
      // The reverse cache of getTitle. The UTF-8 encoding replaces the String, so repeated
      // serialization does not encode it again.
      Object ref = this.title_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.title_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public FieldAccessorTable internalGetFieldAccessorTable() {
      return Room.internal_static_roomuser_Message9002_fieldAccessorTable.ensureFieldAccessorsInitialized(Message9002.class, Builder.class);
   }

   /**
    * Used only by buildPartial, which copies every field value in after this returns. The -1
    * markers force the size and initialization caches to be recomputed.
    */
   private Message9002(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.participantsMemoizedSerializedSize = -1;
      this.memoizedIsInitialized = -1;
   }

   /**
    * Sets the empty values that the getters and the size code depend on, so the list fields and
    * title_ are not left null.
    */
   private Message9002() {
      this.participantsMemoizedSerializedSize = -1;
      this.memoizedIsInitialized = -1;
      this.voterstext_ = LazyStringArrayList.EMPTY;
      this.voteres_ = Collections.emptyList();
      this.participants_ = emptyLongList();
      this.title_ = "";
   }

   public Object newInstance(UnusedPrivateParameter unused) {
      return new Message9002();
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Reads tags until end of input. Each known field goes into its member, and everything else
    * goes into unknownFields. Scalar fields seen twice keep the last value, repeated fields add to
    * their lists, and a repeated field 2 is merged.
    */
   private Message9002(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      // Checked before any reading starts, so a missing registry fails before any input is
      // consumed.
      if (extensionRegistry == null) {
         throw new NullPointerException();
      }
      // Bit 1 covers voterstext_, bit 2 voteres_ and bit 4 participants_. A set bit means this
      // constructor has swapped the shared empty list for its own mutable list, which the finally
      // block then freezes.
      int mutable_bitField0_ = 0;
      com.google.protobuf.UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

      try {
         boolean done = false;

         while(!done) {
            // A tag is the field number shifted left by three plus the wire type. For example, 26
            // is 3 << 3 | 2, field 3 length-delimited, and 40 is 5 << 3 | 0, field 5 as a single
            // varint.
            int tag = input.readTag();
            switch(tag) {
            // readTag returns 0 at the end of input, which ends the loop normally.
            case 0:
               done = true;
               break;
            case 8:
               this.votestate_ = input.readInt32();
               break;
            case 18:
               // When field 2 appears more than once, the new occurrence is merged into the
               // earlier value instead of replacing it. If the first value has a nested UserModel,
               // the second value's fields are layered over it.
               UserModel.Builder subBuilder = null;
               if (this.startuser_ != null) {
                  subBuilder = this.startuser_.toBuilder();
               }

               this.startuser_ = input.readMessage(UserModel.parser(), extensionRegistry);
               if (subBuilder != null) {
                  subBuilder.mergeFrom(this.startuser_);
                  this.startuser_ = subBuilder.buildPartial();
               }
               break;
            case 26:
               String s = input.readStringRequireUtf8();
               // The first string swaps the shared immutable EMPTY list for a fresh one. Later
               // strings append to that same list.
               if ((mutable_bitField0_ & 1) == 0) {
                  this.voterstext_ = new LazyStringArrayList();
                  mutable_bitField0_ |= 1;
               }

               this.voterstext_.add(s);
               break;
            case 34:
               if ((mutable_bitField0_ & 2) == 0) {
                  this.voteres_ = new ArrayList();
                  mutable_bitField0_ |= 2;
               }

               this.voteres_.add(input.readMessage(Vote.parser(), extensionRegistry));
               break;
            // Unpacked form of field 5: one varint per tag. The packed form under case 42 feeds
            // the same list, so a stream mixing both forms gives one combined list in wire order.
            case 40:
               if ((mutable_bitField0_ & 4) == 0) {
                  this.participants_ = newLongList();
                  mutable_bitField0_ |= 4;
               }

               this.participants_.addLong(input.readInt64());
               break;
            case 42:
               // packed encoding of participants
               int length = input.readRawVarint32();
               // Limits reads to the payload's length. For example, a length of 3 holds the values
               // 1 (one byte) and 300 (two bytes), and the inner loop stops once those three bytes
               // are used.
               int limit = input.pushLimit(length);
               // A zero-length packed payload allocates nothing and leaves any earlier list as it
               // was.
               if ((mutable_bitField0_ & 4) == 0 && input.getBytesUntilLimit() > 0) {
                  this.participants_ = newLongList();
                  mutable_bitField0_ |= 4;
               }

               while(input.getBytesUntilLimit() > 0) {
                  this.participants_.addLong(input.readInt64());
               }

               // Restores the outer limit so the tag loop goes on reading the rest of the message.
               input.popLimit(limit);
               break;
            case 48:
               this.lefttime_ = input.readInt64();
               break;
            case 56:
               this.votemode_ = input.readInt32();
               break;
            case 64:
               this.votetype_ = input.readInt32();
               break;
            case 74:
               this.title_ = input.readStringRequireUtf8();
               break;
            default:
               // Unknown tags are kept so they can be written out again unchanged. A false result,
               // as for an end-group tag, stops parsing.
               if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                  done = true;
               }
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // Attaches the partly filled message so that callers such as Builder.mergeFrom can still
         // keep what was read.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
      } finally {
         // Runs even when parsing fails, so the message handed out through the exception has
         // frozen lists and a built unknown-field set.
         if ((mutable_bitField0_ & 1) != 0) {
            this.voterstext_ = this.voterstext_.getUnmodifiableView();
         }

         if ((mutable_bitField0_ & 2) != 0) {
            this.voteres_ = Collections.unmodifiableList(this.voteres_);
         }

         if ((mutable_bitField0_ & 4) != 0) {
            this.participants_.makeImmutable();
         }

         this.unknownFields = unknownFields.build();
         this.makeExtensionsImmutable();
      }

   }

   public final boolean isInitialized() {
      // This message has no required fields, so the first call caches 1 and returns true.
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

   public void writeTo(CodedOutputStream output) throws IOException {
      // computes participantsMemoizedSerializedSize used for the packed field below
      this.getSerializedSize();
      // Zero scalars are skipped, as proto3 does for default values. Fields are written in
      // ascending number order, with unknown fields last.
      if (this.votestate_ != 0) {
         output.writeInt32(1, this.votestate_);
      }

      if (this.startuser_ != null) {
         output.writeMessage(2, this.getStartuser());
      }

      // getRaw passes the stored form, String or bytes, so writeString can avoid converting it
      // again.
      for(int i = 0; i < this.voterstext_.size(); ++i) {
         writeString(output, 3, this.voterstext_.getRaw(i));
      }

      for(int i = 0; i < this.voteres_.size(); ++i) {
         output.writeMessage(4, this.voteres_.get(i));
      }

      // Writes tag 42 (field 5, length-delimited) and the byte length cached by the
      // getSerializedSize call above. An empty list writes nothing for field 5.
      if (this.getParticipantsList().size() > 0) {
         output.writeUInt32NoTag(42);
         output.writeUInt32NoTag(this.participantsMemoizedSerializedSize);
      }

      // Values follow the length prefix with no tags of their own; on an empty list the loop
      // writes nothing.
      for(int i = 0; i < this.participants_.size(); ++i) {
         output.writeInt64NoTag(this.participants_.getLong(i));
      }

      if (this.lefttime_ != 0L) {
         output.writeInt64(6, this.lefttime_);
      }

      if (this.votemode_ != 0) {
         output.writeInt32(7, this.votemode_);
      }

      if (this.votetype_ != 0) {
         output.writeInt32(8, this.votetype_);
      }

      // isStringEmpty handles both the String and ByteString forms of title_.
      if (!isStringEmpty(this.title_)) {
         writeString(output, 9, this.title_);
      }

      this.unknownFields.writeTo(output);
   }

   public int getSerializedSize() {
      // The result is cached in memoizedSize, and -1 means it has not been computed. The message
      // is immutable, so a computed size stays correct.
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (this.votestate_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, this.votestate_);
         }

         if (this.startuser_ != null) {
            size += CodedOutputStream.computeMessageSize(2, this.getStartuser());
         }

         int dataSize = 0;
         // computeStringSizeNoTag counts the length prefix plus the UTF-8 bytes. For example, "ab"
         // costs 1 + 2 = 3 bytes.
         for(int i = 0; i < this.voterstext_.size(); ++i) {
            dataSize += computeStringSizeNoTag(this.voterstext_.getRaw(i));
         }

         size += dataSize;
         // one tag byte per string
         size += this.getVoterstextList().size();

         for(int i = 0; i < this.voteres_.size(); ++i) {
            // computeMessageSize includes the tag, the length prefix and the nested Vote's own
            // size.
            size += CodedOutputStream.computeMessageSize(4, this.voteres_.get(i));
         }

         dataSize = 0;
         // For participants [1, 300] the varints take 1 and 2 bytes, so dataSize is 3. Adding the
         // tag byte and the 1-byte length prefix gives 5 bytes in total.
         for(int i = 0; i < this.participants_.size(); ++i) {
            dataSize += CodedOutputStream.computeInt64SizeNoTag(this.participants_.getLong(i));
         }

         size += dataSize;
         if (!this.getParticipantsList().isEmpty()) {
            ++size;
            size += CodedOutputStream.computeInt32SizeNoTag(dataSize);
         }

         // Stored even when the list is empty (0), since writeTo reads it only after checking that
         // the list is non-empty.
         this.participantsMemoizedSerializedSize = dataSize;
         if (this.lefttime_ != 0L) {
            size += CodedOutputStream.computeInt64Size(6, this.lefttime_);
         }

         if (this.votemode_ != 0) {
            size += CodedOutputStream.computeInt32Size(7, this.votemode_);
         }

         if (this.votetype_ != 0) {
            size += CodedOutputStream.computeInt32Size(8, this.votetype_);
         }

         if (!isStringEmpty(this.title_)) {
            size += computeStringSize(9, this.title_);
         }

         // Unknown fields kept from parsing are written back, so they count toward the size.
         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   public boolean equals(Object obj) {
      // Objects of other types go to the superclass comparison. For two Message9002 objects, every
      // field is compared in number order and the first difference returns false.
      if (obj == this) {
         return true;
      } else if (!(obj instanceof Message9002)) {
         return super.equals(obj);
      } else {
         Message9002 other = (Message9002)obj;
         if (this.getVotestate() != other.getVotestate()) {
            return false;
         } else if (this.hasStartuser() != other.hasStartuser()) {
            return false;
         } else if (this.hasStartuser() && !this.getStartuser().equals(other.getStartuser())) {
            return false;
         } else if (!this.getVoterstextList().equals(other.getVoterstextList())) {
            return false;
         } else if (!this.getVoteresList().equals(other.getVoteresList())) {
            return false;
         } else if (!this.getParticipantsList().equals(other.getParticipantsList())) {
            return false;
         } else if (this.getLefttime() != other.getLefttime()) {
            return false;
         } else if (this.getVotemode() != other.getVotemode()) {
            return false;
         } else if (this.getVotetype() != other.getVotetype()) {
            return false;
         } else if (!this.getTitle().equals(other.getTitle())) {
            return false;
         } else {
            return this.unknownFields.equals(other.unknownFields);
         }
      }
   }

   public int hashCode() {
      // 0 means not yet computed. The hash mixes the descriptor with each field: 37 times the
      // running hash plus the field number, then 53 times that plus the value.
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 41;
         hash = 19 * hash + getDescriptor().hashCode();
         hash = 37 * hash + 1;
         hash = 53 * hash + this.getVotestate();
         // The nested and repeated fields add to the hash only when present. The five scalar and
         // string fields add even at their default values.
         if (this.hasStartuser()) {
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getStartuser().hashCode();
         }

         if (this.getVoterstextCount() > 0) {
            hash = 37 * hash + 3;
            hash = 53 * hash + this.getVoterstextList().hashCode();
         }

         if (this.getVoteresCount() > 0) {
            hash = 37 * hash + 4;
            hash = 53 * hash + this.getVoteresList().hashCode();
         }

         if (this.getParticipantsCount() > 0) {
            hash = 37 * hash + 5;
            hash = 53 * hash + this.getParticipantsList().hashCode();
         }

         hash = 37 * hash + 6;
         hash = 53 * hash + Internal.hashLong(this.getLefttime());
         hash = 37 * hash + 7;
         hash = 53 * hash + this.getVotemode();
         hash = 37 * hash + 8;
         hash = 53 * hash + this.getVotetype();
         hash = 37 * hash + 9;
         hash = 53 * hash + this.getTitle().hashCode();
         // Unknown fields take part, consistent with equals, which also compares them.
         hash = 29 * hash + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   public Parser<Message9002> getParserForType() {
      return PARSER;
   }

   public Message9002 getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Holds mutable field state until build or buildPartial. startuser and voteres each live either
    * in a plain field or, once a nested Builder is requested, in a field builder that replaces it.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements Message9002OrBuilder {
      /**
       * Bits 1, 2 and 4 mark that voterstext_, voteres_ and participants_, in that order, are
       * private mutable copies. A clear bit means the list may be shared with a built message and
       * must be copied before any change.
       */
      private int bitField0_;
      private int votestate_;
      private long lefttime_;
      private int votetype_;
      private UserModel startuser_;
      private SingleFieldBuilderV3<UserModel, UserModel.Builder, UserModelOrBuilder> startuserBuilder_;
      private LazyStringList voterstext_;
      private List<Vote> voteres_;
      private RepeatedFieldBuilderV3<Vote, Vote.Builder, VoteOrBuilder> voteresBuilder_;
      private Internal.LongList participants_;
      private int votemode_;
      private Object title_;

      public static final Descriptors.Descriptor getDescriptor() {
         return Room.internal_static_roomuser_Message9002_descriptor;
      }

      public FieldAccessorTable internalGetFieldAccessorTable() {
         return Room.internal_static_roomuser_Message9002_fieldAccessorTable.ensureFieldAccessorsInitialized(Message9002.class, Builder.class);
      }

      private Builder() {
         // Starts from the same empty values as the message's private constructor.
         this.voterstext_ = LazyStringArrayList.EMPTY;
         this.voteres_ = Collections.emptyList();
         this.participants_ = emptyLongList();
         this.title_ = "";
         this.maybeForceBuilderInitialization();
      }

      private Builder(BuilderParent parent) {
         super(parent);
         this.voterstext_ = LazyStringArrayList.EMPTY;
         this.voteres_ = Collections.emptyList();
         this.participants_ = emptyLongList();
         this.title_ = "";
         this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
         // When the library flag alwaysUseFieldBuilders is set, the Vote field builder is created
         // up front instead of on first request.
         if (Message9002.alwaysUseFieldBuilders) {
            this.getVoteresFieldBuilder();
         }

      }

      public Builder clear() {
         super.clear();
         this.votestate_ = 0;
         // Dropping startuserBuilder_ discards any nested Builder handed out earlier. Later edits
         // to that nested Builder no longer reach this one.
         if (this.startuserBuilder_ == null) {
            this.startuser_ = null;
         } else {
            this.startuser_ = null;
            this.startuserBuilder_ = null;
         }

         this.voterstext_ = LazyStringArrayList.EMPTY;
         // -2 clears bit 1, the voterstext_ mutable flag. -3 and -5 below clear bits 2 and 4 in
         // the same way.
         this.bitField0_ &= -2;
         if (this.voteresBuilder_ == null) {
            this.voteres_ = Collections.emptyList();
            this.bitField0_ &= -3;
         } else {
            // The field builder is emptied in place instead of discarded, so nested Builders
            // obtained from it stay attached.
            this.voteresBuilder_.clear();
         }

         this.participants_ = emptyLongList();
         this.bitField0_ &= -5;
         this.lefttime_ = 0L;
         this.votemode_ = 0;
         this.votetype_ = 0;
         this.title_ = "";
         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return Room.internal_static_roomuser_Message9002_descriptor;
      }

      public Message9002 getDefaultInstanceForType() {
         return Message9002.getDefaultInstance();
      }

      public Message9002 build() {
         Message9002 result = this.buildPartial();
         // isInitialized is always true for this message, so build behaves like buildPartial. The
         // exception path is only reached if that changes.
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      public Message9002 buildPartial() {
         // The message takes over this Builder's lists instead of copying them. Each list is
         // frozen first and its mutable bit cleared, so the next edit through this Builder copies
         // the list and the built message stays unchanged.
         Message9002 result = new Message9002(this);
         result.votestate_ = this.votestate_;
         if (this.startuserBuilder_ == null) {
            result.startuser_ = this.startuser_;
         } else {
            // build() on the field builder gives an immutable UserModel reflecting any edits made
            // through getStartuserBuilder.
            result.startuser_ = this.startuserBuilder_.build();
         }

         if ((this.bitField0_ & 1) != 0) {
            this.voterstext_ = this.voterstext_.getUnmodifiableView();
            this.bitField0_ &= -2;
         }

         result.voterstext_ = this.voterstext_;
         if (this.voteresBuilder_ == null) {
            if ((this.bitField0_ & 2) != 0) {
               this.voteres_ = Collections.unmodifiableList(this.voteres_);
               this.bitField0_ &= -3;
            }

            result.voteres_ = this.voteres_;
         } else {
            result.voteres_ = this.voteresBuilder_.build();
         }

         if ((this.bitField0_ & 4) != 0) {
            this.participants_.makeImmutable();
            this.bitField0_ &= -5;
         }

         result.participants_ = this.participants_;
         result.lefttime_ = this.lefttime_;
         result.votemode_ = this.votemode_;
         result.votetype_ = this.votetype_;
         // title_ may be a String or a ByteString; the message's getters handle both forms.
         result.title_ = this.title_;
         // onBuilt marks the Builder clean, so nested field builders stop sending change
         // notifications until the next edit.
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

      public Builder mergeFrom(com.google.protobuf.Message other) {
         // A message of this exact type uses the typed merge. Other message types fall back to the
         // generic merge, which matches fields by descriptor.
         if (other instanceof Message9002) {
            return this.mergeFrom((Message9002)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      public Builder mergeFrom(Message9002 other) {
         // Identity check: merging the default instance is a no-op and leaves the change state
         // alone.
         if (other == Message9002.getDefaultInstance()) {
            return this;
         } else {
            // Zero scalars in other are treated as unset and do not overwrite values here. For
            // example, merging votestate 0 over 5 leaves 5.
            if (other.getVotestate() != 0) {
               this.setVotestate(other.getVotestate());
            }

            if (other.hasStartuser()) {
               this.mergeStartuser(other.getStartuser());
            }

            // When this list is empty, other's immutable list is shared and the mutable bit
            // cleared, so the first later edit copies it. Otherwise the entries are appended after
            // a copy is ensured.
            if (!other.voterstext_.isEmpty()) {
               if (this.voterstext_.isEmpty()) {
                  this.voterstext_ = other.voterstext_;
                  this.bitField0_ &= -2;
               } else {
                  this.ensureVoterstextIsMutable();
                  this.voterstext_.addAll(other.voterstext_);
               }

               this.onChanged();
            }

            if (this.voteresBuilder_ == null) {
               if (!other.voteres_.isEmpty()) {
                  if (this.voteres_.isEmpty()) {
                     this.voteres_ = other.voteres_;
                     this.bitField0_ &= -3;
                  } else {
                     this.ensureVoteresIsMutable();
                     this.voteres_.addAll(other.voteres_);
                  }

                  this.onChanged();
               }
            } else if (!other.voteres_.isEmpty()) {
               // An empty field builder is dropped so that other's list can be shared directly. It
               // is recreated only when alwaysUseFieldBuilders asks for it.
               if (this.voteresBuilder_.isEmpty()) {
                  this.voteresBuilder_.dispose();
                  this.voteresBuilder_ = null;
                  this.voteres_ = other.voteres_;
                  this.bitField0_ &= -3;
                  this.voteresBuilder_ = Message9002.alwaysUseFieldBuilders ? this.getVoteresFieldBuilder() : null;
               } else {
                  // addAllMessages appends other's Vote messages to the field builder's list.
                  this.voteresBuilder_.addAllMessages(other.voteres_);
               }
            }

            if (!other.participants_.isEmpty()) {
               if (this.participants_.isEmpty()) {
                  this.participants_ = other.participants_;
                  this.bitField0_ &= -5;
               } else {
                  this.ensureParticipantsIsMutable();
                  this.participants_.addAll(other.participants_);
               }

               this.onChanged();
            }

            if (other.getLefttime() != 0L) {
               this.setLefttime(other.getLefttime());
            }

            if (other.getVotemode() != 0) {
               this.setVotemode(other.getVotemode());
            }

            if (other.getVotetype() != 0) {
               this.setVotetype(other.getVotetype());
            }

            // Only a non-empty title overwrites. The raw title_ is copied, so the stored String or
            // ByteString form is kept.
            if (!other.getTitle().isEmpty()) {
               this.title_ = other.title_;
               this.onChanged();
            }

            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
         }
      }

      public final boolean isInitialized() {
         return true;
      }

      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         // Parses a whole message first and then merges it. If parsing fails, the part already
         // read is merged in the finally block before the IOException is rethrown.
         Message9002 parsedMessage = null;

         try {
            parsedMessage = Message9002.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            parsedMessage = (Message9002)e.getUnfinishedMessage();
            // unwrapIOException rethrows the wrapped stream failure when there is one, and
            // otherwise the parse exception itself.
            throw e.unwrapIOException();
         } finally {
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }

      public int getVotestate() {
         return this.votestate_;
      }

      public Builder setVotestate(int value) {
         this.votestate_ = value;
         this.onChanged();
         return this;
      }

      public Builder clearVotestate() {
         this.votestate_ = 0;
         this.onChanged();
         return this;
      }

      public long getLefttime() {
         return this.lefttime_;
      }

      public Builder setLefttime(long value) {
         this.lefttime_ = value;
         this.onChanged();
         return this;
      }

      public Builder clearLefttime() {
         this.lefttime_ = 0L;
         this.onChanged();
         return this;
      }

      public int getVotetype() {
         return this.votetype_;
      }

      public Builder setVotetype(int value) {
         this.votetype_ = value;
         this.onChanged();
         return this;
      }

      public Builder clearVotetype() {
         this.votetype_ = 0;
         this.onChanged();
         return this;
      }

      public boolean hasStartuser() {
         // While a field builder exists the field counts as present, even if it only holds an
         // empty UserModel.
         return this.startuserBuilder_ != null || this.startuser_ != null;
      }

      public UserModel getStartuser() {
         if (this.startuserBuilder_ == null) {
            return this.startuser_ == null ? UserModel.getDefaultInstance() : this.startuser_;
         } else {
            return this.startuserBuilder_.getMessage();
         }
      }

      public Builder setStartuser(UserModel value) {
         // Without a field builder, null is rejected here. With one, the value goes to setMessage.
         if (this.startuserBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.startuser_ = value;
            this.onChanged();
         } else {
            this.startuserBuilder_.setMessage(value);
         }

         return this;
      }

      public Builder setStartuser(UserModel.Builder builderForValue) {
         if (this.startuserBuilder_ == null) {
            // The given Builder is built right away. Later changes to it do not reach this field.
            this.startuser_ = builderForValue.build();
            this.onChanged();
         } else {
            this.startuserBuilder_.setMessage(builderForValue.build());
         }

         return this;
      }

      public Builder mergeStartuser(UserModel value) {
         // Merging into an absent field stores value as is. Merging into a present field builds a
         // new UserModel with value's set fields layered over the old one.
         if (this.startuserBuilder_ == null) {
            if (this.startuser_ != null) {
               this.startuser_ = UserModel.newBuilder(this.startuser_).mergeFrom(value).buildPartial();
            } else {
               this.startuser_ = value;
            }

            this.onChanged();
         } else {
            this.startuserBuilder_.mergeFrom(value);
         }

         return this;
      }

      public Builder clearStartuser() {
         // Without a field builder, clearing notifies listeners. With one, both holders are
         // dropped together.
         if (this.startuserBuilder_ == null) {
            this.startuser_ = null;
            this.onChanged();
         } else {
            this.startuser_ = null;
            this.startuserBuilder_ = null;
         }

         return this;
      }

      public UserModel.Builder getStartuserBuilder() {
         // Marks the Builder changed before handing out the nested Builder, since the caller is
         // expected to edit it.
         this.onChanged();
         return this.getStartuserFieldBuilder().getBuilder();
      }

      public UserModelOrBuilder getStartuserOrBuilder() {
         return this.startuserBuilder_ != null ? this.startuserBuilder_.getMessageOrBuilder() : (this.startuser_ == null ? UserModel.getDefaultInstance() : this.startuser_);
      }

      private SingleFieldBuilderV3<UserModel, UserModel.Builder, UserModelOrBuilder> getStartuserFieldBuilder() {
         // Created once, seeded with the current value, or the default when absent. startuser_ is
         // nulled because the field builder now holds the only copy.
         if (this.startuserBuilder_ == null) {
            this.startuserBuilder_ = new SingleFieldBuilderV3(this.getStartuser(), this.getParentForChildren(), this.isClean());
            this.startuser_ = null;
         }

         return this.startuserBuilder_;
      }

      private void ensureVoterstextIsMutable() {
         // Copies the list, possibly the shared EMPTY or a list from a built message, into a fresh
         // LazyStringArrayList the first time it is changed.
         if ((this.bitField0_ & 1) == 0) {
            this.voterstext_ = new LazyStringArrayList(this.voterstext_);
            this.bitField0_ |= 1;
         }

      }

      public ProtocolStringList getVoterstextList() {
         // A read-only view, so callers cannot bypass the mutable bit by editing the list
         // directly.
         return this.voterstext_.getUnmodifiableView();
      }

      public int getVoterstextCount() {
         return this.voterstext_.size();
      }

      public String getVoterstext(int index) {
         return this.voterstext_.get(index);
      }

      public ByteString getVoterstextBytes(int index) {
         return this.voterstext_.getByteString(index);
      }

      public Builder setVoterstext(int index, String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.ensureVoterstextIsMutable();
            this.voterstext_.set(index, value);
            this.onChanged();
            return this;
         }
      }

      public Builder addVoterstext(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.ensureVoterstextIsMutable();
            this.voterstext_.add(value);
            this.onChanged();
            return this;
         }
      }

      public Builder addAllVoterstext(Iterable<String> values) {
         this.ensureVoterstextIsMutable();
         // The library helper appends each element and checks for nulls; the list is made mutable
         // first.
         AbstractMessageLite.Builder.addAll(values, this.voterstext_);
         this.onChanged();
         return this;
      }

      public Builder clearVoterstext() {
         this.voterstext_ = LazyStringArrayList.EMPTY;
         this.bitField0_ &= -2;
         this.onChanged();
         return this;
      }

      public Builder addVoterstextBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            // Rejects invalid UTF-8 here, because serialization writes the bytes as they are.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.ensureVoterstextIsMutable();
            this.voterstext_.add(value);
            this.onChanged();
            return this;
         }
      }

      private void ensureVoteresIsMutable() {
         // Copies the list into an ArrayList on first change, then sets bit 2 so later edits work
         // in place.
         if ((this.bitField0_ & 2) == 0) {
            this.voteres_ = new ArrayList(this.voteres_);
            this.bitField0_ |= 2;
         }

      }

      public List<Vote> getVoteresList() {
         // Reads come from whichever holder is active: the plain list, wrapped read-only, or the
         // field builder's message list.
         return this.voteresBuilder_ == null ? Collections.unmodifiableList(this.voteres_) : this.voteresBuilder_.getMessageList();
      }

      public int getVoteresCount() {
         return this.voteresBuilder_ == null ? this.voteres_.size() : this.voteresBuilder_.getCount();
      }

      public Vote getVoteres(int index) {
         return this.voteresBuilder_ == null ? this.voteres_.get(index) : this.voteresBuilder_.getMessage(index);
      }

      public Builder setVoteres(int index, Vote value) {
         if (this.voteresBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureVoteresIsMutable();
            this.voteres_.set(index, value);
            this.onChanged();
         } else {
            this.voteresBuilder_.setMessage(index, value);
         }

         return this;
      }

      public Builder setVoteres(int index, Vote.Builder builderForValue) {
         if (this.voteresBuilder_ == null) {
            this.ensureVoteresIsMutable();
            this.voteres_.set(index, builderForValue.build());
            this.onChanged();
         } else {
            this.voteresBuilder_.setMessage(index, builderForValue.build());
         }

         return this;
      }

      public Builder addVoteres(Vote value) {
         if (this.voteresBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureVoteresIsMutable();
            this.voteres_.add(value);
            this.onChanged();
         } else {
            this.voteresBuilder_.addMessage(value);
         }

         return this;
      }

      public Builder addVoteres(int index, Vote value) {
         if (this.voteresBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureVoteresIsMutable();
            this.voteres_.add(index, value);
            this.onChanged();
         } else {
            this.voteresBuilder_.addMessage(index, value);
         }

         return this;
      }

      public Builder addVoteres(Vote.Builder builderForValue) {
         if (this.voteresBuilder_ == null) {
            this.ensureVoteresIsMutable();
            this.voteres_.add(builderForValue.build());
            this.onChanged();
         } else {
            this.voteresBuilder_.addMessage(builderForValue.build());
         }

         return this;
      }

      public Builder addVoteres(int index, Vote.Builder builderForValue) {
         if (this.voteresBuilder_ == null) {
            this.ensureVoteresIsMutable();
            this.voteres_.add(index, builderForValue.build());
            this.onChanged();
         } else {
            this.voteresBuilder_.addMessage(index, builderForValue.build());
         }

         return this;
      }

      public Builder addAllVoteres(Iterable<? extends Vote> values) {
         if (this.voteresBuilder_ == null) {
            this.ensureVoteresIsMutable();
            AbstractMessageLite.Builder.addAll(values, this.voteres_);
            this.onChanged();
         } else {
            this.voteresBuilder_.addAllMessages(values);
         }

         return this;
      }

      public Builder clearVoteres() {
         if (this.voteresBuilder_ == null) {
            this.voteres_ = Collections.emptyList();
            this.bitField0_ &= -3;
            this.onChanged();
         } else {
            this.voteresBuilder_.clear();
         }

         return this;
      }

      public Builder removeVoteres(int index) {
         if (this.voteresBuilder_ == null) {
            this.ensureVoteresIsMutable();
            this.voteres_.remove(index);
            this.onChanged();
         } else {
            this.voteresBuilder_.remove(index);
         }

         return this;
      }

      public Vote.Builder getVoteresBuilder(int index) {
         // Asking for a nested Builder moves the list into the field builder for good. Later reads
         // and writes go through voteresBuilder_.
         return this.getVoteresFieldBuilder().getBuilder(index);
      }

      public VoteOrBuilder getVoteresOrBuilder(int index) {
         if (this.voteresBuilder_ == null) {
            return (VoteOrBuilder)this.voteres_.get(index);
         } else {
            return this.voteresBuilder_.getMessageOrBuilder(index);
         }
      }

      public List<? extends VoteOrBuilder> getVoteresOrBuilderList() {
         if (this.voteresBuilder_ != null) {
            return this.voteresBuilder_.getMessageOrBuilderList();
         } else {
            return Collections.unmodifiableList(this.voteres_);
         }
      }

      public Vote.Builder addVoteresBuilder() {
         // Appends a Vote Builder starting from Vote's default instance; the caller fills it in
         // afterwards.
         return this.getVoteresFieldBuilder().addBuilder(Vote.getDefaultInstance());
      }

      public Vote.Builder addVoteresBuilder(int index) {
         return this.getVoteresFieldBuilder().addBuilder(index, Vote.getDefaultInstance());
      }

      public List<Vote.Builder> getVoteresBuilderList() {
         return this.getVoteresFieldBuilder().getBuilderList();
      }

      private RepeatedFieldBuilderV3<Vote, Vote.Builder, VoteOrBuilder> getVoteresFieldBuilder() {
         if (this.voteresBuilder_ == null) {
            // The mutable bit tells the field builder whether it already owns the list or must
            // copy it before making changes. voteres_ is nulled because the field builder now
            // holds the list.
            this.voteresBuilder_ = new RepeatedFieldBuilderV3(this.voteres_, (this.bitField0_ & 2) != 0, this.getParentForChildren(), this.isClean());
            this.voteres_ = null;
         }

         return this.voteresBuilder_;
      }

      private void ensureParticipantsIsMutable() {
         if ((this.bitField0_ & 4) == 0) {
            // mutableCopy gives a growable copy of the long list, so a list shared with a built
            // message is not changed.
            this.participants_ = mutableCopy(this.participants_);
            this.bitField0_ |= 4;
         }

      }

      public List<Long> getParticipantsList() {
         // When the list is this Builder's own mutable copy it is wrapped read-only. When the bit
         // is clear the list is already immutable and is returned as is.
         return (this.bitField0_ & 4) != 0 ? Collections.unmodifiableList(this.participants_) : this.participants_;
      }

      public int getParticipantsCount() {
         return this.participants_.size();
      }

      public long getParticipants(int index) {
         return this.participants_.getLong(index);
      }

      public Builder setParticipants(int index, long value) {
         this.ensureParticipantsIsMutable();
         // setLong keeps the value as a primitive long instead of boxing it.
         this.participants_.setLong(index, value);
         this.onChanged();
         return this;
      }

      public Builder addParticipants(long value) {
         this.ensureParticipantsIsMutable();
         this.participants_.addLong(value);
         this.onChanged();
         return this;
      }

      public Builder addAllParticipants(Iterable<? extends Long> values) {
         this.ensureParticipantsIsMutable();
         AbstractMessageLite.Builder.addAll(values, this.participants_);
         this.onChanged();
         return this;
      }

      public Builder clearParticipants() {
         // Restores the shared empty list and clears bit 4, so the next add makes a fresh mutable
         // list.
         this.participants_ = emptyLongList();
         this.bitField0_ &= -5;
         this.onChanged();
         return this;
      }

      public int getVotemode() {
         return this.votemode_;
      }

      public Builder setVotemode(int value) {
         this.votemode_ = value;
         this.onChanged();
         return this;
      }

      public Builder clearVotemode() {
         this.votemode_ = 0;
         this.onChanged();
         return this;
      }

      public String getTitle() {
         Object ref = this.title_;
         // Same caching as the message's getTitle: the decoded String replaces the stored bytes.
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.title_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getTitleBytes() {
         Object ref = this.title_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.title_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public Builder setTitle(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.title_ = value;
            this.onChanged();
            return this;
         }
      }

      public Builder clearTitle() {
         // Resets to the default instance's title, the empty string set by the private
         // constructor.
         this.title_ = Message9002.getDefaultInstance().getTitle();
         this.onChanged();
         return this;
      }

      public Builder setTitleBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            // Invalid UTF-8 is rejected up front, because the bytes are later serialized without
            // another check.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.title_ = value;
            this.onChanged();
            return this;
         }
      }

      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return super.setUnknownFields(unknownFields);
      }

      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return super.mergeUnknownFields(unknownFields);
      }
   }
}
