/*
 * Holds one protobuf message and converts it to and from the wire format. The message has two
 * int32 counters, a bool, four repeated lists of TeamGrownFinishDtoRly sub-messages and one
 * optional WeeklyClubRatingDtoRly sub-message. Bytes come in through the static parseFrom methods,
 * which all go through PARSER into the private stream constructor. writeTo and getSerializedSize
 * walk the fields in ascending number to send them out. A built message is not changed afterwards,
 * so edits go through the nested Builder, and the message caches its serialized size and hash code
 * the first time each is asked for.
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Read side of RoomHostedPageDtoRlyOrBuilder: plain getters over fields that are only assigned
 * during construction or parsing. Equality and hashing compare field values and the preserved
 * unknown fields.
 */
public final class RoomHostedPageDtoRly extends GeneratedMessageV3 implements RoomHostedPageDtoRlyOrBuilder {
   private static final long serialVersionUID = 0L;
   /**
    * Each field-number constant matches the number inside that field's wire tag. Field 1 is read
    * from tag 8 and written with writeInt32(1, ...).
    */
   public static final int MEMBERCOUNT_FIELD_NUMBER = 1;
   /**
    * Defaults to 0, and a zero is never written, so an explicit 0 from a sender and an absent
    * field parse to the same message.
    */
   private int memberCount_;
   public static final int FINISHMEMBERCOUNT_FIELD_NUMBER = 2;
   /**
    * Repeated field 2. When absent it holds the shared immutable empty list rather than null, so
    * the getters can call size() and get() without a null check.
    */
   private List<TeamGrownFinishDtoRly> finishMemberCount_;
   public static final int YESTERDAYFINISHMEMBERCOUNT_FIELD_NUMBER = 3;
   /**
    * Repeated field 3, with the same element type and the same handling as field 2.
    */
   private List<TeamGrownFinishDtoRly> yesterdayFinishMemberCount_;
   public static final int ISOPENCHALLENGE_FIELD_NUMBER = 4;
   /**
    * Field 4; only true is ever written, so false and absent are the same.
    */
   private boolean isOpenChallenge_;
   public static final int CHALLENGESTATE_FIELD_NUMBER = 5;
   /**
    * Field 5, stored as a raw int32 with no range check: whatever the sender wrote, negatives
    * included, is kept as is.
    */
   private int challengeState_;
   public static final int FINISHCHALLENGECOUNT_FIELD_NUMBER = 6;
   /**
    * Repeated field 6, handled like field 2.
    */
   private List<TeamGrownFinishDtoRly> finishChallengeCount_;
   public static final int LASTWEEKFINISHCHALLENGECOUNT_FIELD_NUMBER = 7;
   /**
    * Repeated field 7, handled like field 2.
    */
   private List<TeamGrownFinishDtoRly> lastWeekFinishChallengeCount_;
   public static final int WEEKLYCLUBRATING_FIELD_NUMBER = 8;
   /**
    * Field 8. Null marks the sub-message as absent, which lets hasWeeklyClubRating tell an unset
    * value from a set but empty one.
    */
   private WeeklyClubRatingDtoRly weeklyClubRating_;
   /**
    * Cache for isInitialized: -1 means not yet checked, 1 means initialized, 0 means not.
    */
   private byte memoizedIsInitialized;
   /**
    * Shared empty message returned by getDefaultInstance. It is made with the no-arg constructor,
    * so its four lists are empty and field 8 is null.
    */
   private static final RoomHostedPageDtoRly DEFAULT_INSTANCE = new RoomHostedPageDtoRly();
   /**
    * The one parser behind every parseFrom overload and parser(). parsePartialFrom builds a
    * message straight from the stream, and the library's parseFrom wrappers add the initialization
    * check on top of it.
    */
   private static final Parser<RoomHostedPageDtoRly> PARSER = new AbstractParser<RoomHostedPageDtoRly>() {
      public RoomHostedPageDtoRly parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new RoomHostedPageDtoRly(input, extensionRegistry);
      }
   };

   /**
    * Used only by Builder.buildPartial, which then assigns every field itself. The base
    * constructor takes the builder's unknown fields.
    */
   private RoomHostedPageDtoRly(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
   }

   /**
    * Creates an empty message with scalars at their Java defaults and each list set to the shared
    * immutable empty list, so no ArrayList is allocated until a list actually receives an element.
    */
   private RoomHostedPageDtoRly() {
      this.memoizedIsInitialized = -1;
      this.finishMemberCount_ = Collections.emptyList();
      this.yesterdayFinishMemberCount_ = Collections.emptyList();
      this.finishChallengeCount_ = Collections.emptyList();
      this.lastWeekFinishChallengeCount_ = Collections.emptyList();
   }

   /**
    * Hook the base class calls to get a fresh empty message; the marker argument is ignored.
    */
   public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new RoomHostedPageDtoRly();
   }

   /**
    * Returns the fields the parser did not recognise, so a message that is parsed and written
    * again still carries them.
    */
   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Reads tags until end of input or an end-group tag and fills the fields in place. Running
    * this() first means any list that never appears in the input is already the empty list. A null
    * extension registry is rejected before anything is read.
    */
   private RoomHostedPageDtoRly(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
         throw new NullPointerException();
      } else {
         // Bits 1, 2, 4 and 8 record which of the four lists has been replaced by a fresh
         // ArrayList during this parse. The first element of a list allocates it, and the finally
         // block uses the same bits to decide which lists to freeze.
         int mutable_bitField0_ = 0;
         // Collects unrecognised fields. The finally block builds it into this.unknownFields
         // whether parsing ends normally or with an error.
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

         try {
            boolean done = false;

            while(!done) {
               // Each tag is (field number << 3) | wire type.
               int tag = input.readTag();
               switch(tag) {
               // readTag returns 0 at end of input, which ends the loop.
               case 0:
                  done = true;
                  break;
               // Tag 8 is field 1 with wire type 0 (varint). If the field appears twice, the
               // second assignment overwrites the first, so the last value in the stream wins.
               case 8:
                  this.memberCount_ = input.readInt32();
                  break;
               // Tag 18 is field 2 with wire type 2 (length-delimited). Each occurrence appends
               // one element, so three such records give a list of three in stream order.
               case 18:
                  // Only the first element replaces the shared empty list with a new ArrayList;
                  // later elements reuse it.
                  if ((mutable_bitField0_ & 1) == 0) {
                     this.finishMemberCount_ = new ArrayList();
                     mutable_bitField0_ |= 1;
                  }

                  this.finishMemberCount_.add(input.readMessage(TeamGrownFinishDtoRly.parser(), extensionRegistry));
                  break;
               // Tag 26 is field 3, length-delimited, appended the same way as field 2 but tracked
               // by bit 2.
               case 26:
                  if ((mutable_bitField0_ & 2) == 0) {
                     this.yesterdayFinishMemberCount_ = new ArrayList();
                     mutable_bitField0_ |= 2;
                  }

                  this.yesterdayFinishMemberCount_.add(input.readMessage(TeamGrownFinishDtoRly.parser(), extensionRegistry));
                  break;
               // Tag 32 is field 4, varint; readBool treats any nonzero varint as true.
               case 32:
                  this.isOpenChallenge_ = input.readBool();
                  break;
               // Tag 40 is field 5, varint. A negative int32 arrives as a ten-byte sign-extended
               // varint and readInt32 narrows it back to 32 bits.
               case 40:
                  this.challengeState_ = input.readInt32();
                  break;
               // Tag 50 is field 6, length-delimited, tracked by bit 4.
               case 50:
                  if ((mutable_bitField0_ & 4) == 0) {
                     this.finishChallengeCount_ = new ArrayList();
                     mutable_bitField0_ |= 4;
                  }

                  this.finishChallengeCount_.add(input.readMessage(TeamGrownFinishDtoRly.parser(), extensionRegistry));
                  break;
               // Tag 58 is field 7, length-delimited, tracked by bit 8.
               case 58:
                  if ((mutable_bitField0_ & 8) == 0) {
                     this.lastWeekFinishChallengeCount_ = new ArrayList();
                     mutable_bitField0_ |= 8;
                  }

                  this.lastWeekFinishChallengeCount_.add(input.readMessage(TeamGrownFinishDtoRly.parser(), extensionRegistry));
                  break;
               // Tag 66 is field 8, length-delimited. A second occurrence does not replace the
               // first. A builder is taken from the earlier value, the new value is merged on top
               // of it, and the result is rebuilt.
               case 66:
                  // subBuilder stays null on the first occurrence, so the freshly read value is
                  // simply kept.
                  WeeklyClubRatingDtoRly.Builder subBuilder = this.weeklyClubRating_ != null ? this.weeklyClubRating_.toBuilder() : null;
                  this.weeklyClubRating_ = input.readMessage(WeeklyClubRatingDtoRly.parser(), extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.weeklyClubRating_);
                     // buildPartial skips the initialization check, so a sub-message that is only
                     // partly filled is still kept.
                     this.weeklyClubRating_ = subBuilder.buildPartial();
                  }
                  break;
               // Any other tag goes to the unknown-field set, including a known field number sent
               // with an unexpected wire type. parseUnknownField returns false for an end-group
               // tag, which ends this message.
               default:
                  if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so a caller can recover what was read before the
            // error.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            // Other I/O failures are wrapped so callers see a single exception type, again
            // carrying the partial message.
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
         } finally {
            // This runs even on failure, so a partial message handed out through the exception
            // also has read-only lists and its unknown fields. Only lists replaced during this
            // parse need wrapping; the others are still the immutable empty list.
            if ((mutable_bitField0_ & 1) != 0) {
               this.finishMemberCount_ = Collections.unmodifiableList(this.finishMemberCount_);
            }

            if ((mutable_bitField0_ & 2) != 0) {
               this.yesterdayFinishMemberCount_ = Collections.unmodifiableList(this.yesterdayFinishMemberCount_);
            }

            if ((mutable_bitField0_ & 4) != 0) {
               this.finishChallengeCount_ = Collections.unmodifiableList(this.finishChallengeCount_);
            }

            if ((mutable_bitField0_ & 8) != 0) {
               this.lastWeekFinishChallengeCount_ = Collections.unmodifiableList(this.lastWeekFinishChallengeCount_);
            }

            this.unknownFields = unknownFields.build();
            // Lets the base class freeze its own state as the last step of construction, after
            // every field has been assigned.
            this.makeExtensionsImmutable();
         }

      }
   }

   /**
    * Descriptor of this message type, held by the Api class. hashCode mixes its hash in first, so
    * messages of different types with equal field values still tend to hash differently.
    */
   public static final Descriptors.Descriptor getDescriptor() {
      return Api.internal_static_roomWebApi_RoomHostedPageDtoRly_descriptor;
   }

   /**
    * ensureFieldAccessorsInitialized binds the reflective accessors to this class and its Builder
    * on first use; the reflective setField and getField paths depend on it.
    */
   public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return Api.internal_static_roomWebApi_RoomHostedPageDtoRly_fieldAccessorTable.ensureFieldAccessorsInitialized(RoomHostedPageDtoRly.class, RoomHostedPageDtoRly.Builder.class);
   }

   public int getMemberCount() {
      return this.memberCount_;
   }

   /**
    * Returns the stored list itself. It is read-only after construction, so callers cannot change
    * the message through it.
    */
   public List<TeamGrownFinishDtoRly> getFinishMemberCountList() {
      return this.finishMemberCount_;
   }

   /**
    * The same list, typed for the read-only interface; on a built message the elements are
    * finished messages, never builders.
    */
   public List<? extends TeamGrownFinishDtoRlyOrBuilder> getFinishMemberCountOrBuilderList() {
      return this.finishMemberCount_;
   }

   /**
    * Number of elements; 0 when field 2 was absent.
    */
   public int getFinishMemberCountCount() {
      return this.finishMemberCount_.size();
   }

   /**
    * List.get throws IndexOutOfBoundsException for any index outside 0 to count minus 1.
    */
   public TeamGrownFinishDtoRly getFinishMemberCount(int index) {
      return this.finishMemberCount_.get(index);
   }

   public TeamGrownFinishDtoRlyOrBuilder getFinishMemberCountOrBuilder(int index) {
      return (TeamGrownFinishDtoRlyOrBuilder)this.finishMemberCount_.get(index);
   }

   /**
    * Field 3 accessors follow the same pattern as the field 2 accessors above.
    */
   public List<TeamGrownFinishDtoRly> getYesterdayFinishMemberCountList() {
      return this.yesterdayFinishMemberCount_;
   }

   public List<? extends TeamGrownFinishDtoRlyOrBuilder> getYesterdayFinishMemberCountOrBuilderList() {
      return this.yesterdayFinishMemberCount_;
   }

   public int getYesterdayFinishMemberCountCount() {
      return this.yesterdayFinishMemberCount_.size();
   }

   public TeamGrownFinishDtoRly getYesterdayFinishMemberCount(int index) {
      return this.yesterdayFinishMemberCount_.get(index);
   }

   public TeamGrownFinishDtoRlyOrBuilder getYesterdayFinishMemberCountOrBuilder(int index) {
      return (TeamGrownFinishDtoRlyOrBuilder)this.yesterdayFinishMemberCount_.get(index);
   }

   /**
    * Returns false when field 4 was absent, since false is never written.
    */
   public boolean getIsOpenChallenge() {
      return this.isOpenChallenge_;
   }

   /**
    * Raw int32 as received; a 0 here means either absent or an explicit zero, and the two cannot
    * be told apart.
    */
   public int getChallengeState() {
      return this.challengeState_;
   }

   /**
    * Field 6 accessors, same pattern as field 2.
    */
   public List<TeamGrownFinishDtoRly> getFinishChallengeCountList() {
      return this.finishChallengeCount_;
   }

   public List<? extends TeamGrownFinishDtoRlyOrBuilder> getFinishChallengeCountOrBuilderList() {
      return this.finishChallengeCount_;
   }

   public int getFinishChallengeCountCount() {
      return this.finishChallengeCount_.size();
   }

   public TeamGrownFinishDtoRly getFinishChallengeCount(int index) {
      return this.finishChallengeCount_.get(index);
   }

   public TeamGrownFinishDtoRlyOrBuilder getFinishChallengeCountOrBuilder(int index) {
      return (TeamGrownFinishDtoRlyOrBuilder)this.finishChallengeCount_.get(index);
   }

   /**
    * Field 7 accessors, same pattern as field 2.
    */
   public List<TeamGrownFinishDtoRly> getLastWeekFinishChallengeCountList() {
      return this.lastWeekFinishChallengeCount_;
   }

   public List<? extends TeamGrownFinishDtoRlyOrBuilder> getLastWeekFinishChallengeCountOrBuilderList() {
      return this.lastWeekFinishChallengeCount_;
   }

   public int getLastWeekFinishChallengeCountCount() {
      return this.lastWeekFinishChallengeCount_.size();
   }

   public TeamGrownFinishDtoRly getLastWeekFinishChallengeCount(int index) {
      return this.lastWeekFinishChallengeCount_.get(index);
   }

   public TeamGrownFinishDtoRlyOrBuilder getLastWeekFinishChallengeCountOrBuilder(int index) {
      return (TeamGrownFinishDtoRlyOrBuilder)this.lastWeekFinishChallengeCount_.get(index);
   }

   /**
    * Presence check for field 8: true only when it was parsed or set, even if its content equals
    * the default.
    */
   public boolean hasWeeklyClubRating() {
      return this.weeklyClubRating_ != null;
   }

   /**
    * Never returns null: an absent field yields the shared default WeeklyClubRatingDtoRly, so use
    * hasWeeklyClubRating to tell absence from an empty value.
    */
   public WeeklyClubRatingDtoRly getWeeklyClubRating() {
      return this.weeklyClubRating_ == null ? WeeklyClubRatingDtoRly.getDefaultInstance() : this.weeklyClubRating_;
   }

   /**
    * The same object as getWeeklyClubRating, because a built message holds no nested builder.
    */
   public WeeklyClubRatingDtoRlyOrBuilder getWeeklyClubRatingOrBuilder() {
      return this.getWeeklyClubRating();
   }

   /**
    * No field of this message is required, so the first call records 1 and returns true, and later
    * calls read the cache.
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
    * Writes fields in ascending number, skipping zero ints, false and an absent sub-message, then
    * appends unknown fields. getSerializedSize must count exactly the same pieces, because
    * writeMessage on an enclosing message uses that count as this message's length prefix.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      // Zero is skipped to match the proto3 rule that a default scalar is not sent.
      if (this.memberCount_ != 0) {
         output.writeInt32(1, this.memberCount_);
      }

      int i;
      // Each element goes out as its own length-delimited record with tag 18. Elements are not
      // packed into one block, so two elements mean two records.
      for(i = 0; i < this.finishMemberCount_.size(); ++i) {
         output.writeMessage(2, this.finishMemberCount_.get(i));
      }

      for(i = 0; i < this.yesterdayFinishMemberCount_.size(); ++i) {
         output.writeMessage(3, this.yesterdayFinishMemberCount_.get(i));
      }

      // Only true is written: tag 32 followed by byte 1, two bytes in all.
      if (this.isOpenChallenge_) {
         output.writeBool(4, this.isOpenChallenge_);
      }

      // Negative values are still written; only exactly 0 is skipped.
      if (this.challengeState_ != 0) {
         output.writeInt32(5, this.challengeState_);
      }

      // Fields 6 and 7 follow the same one-record-per-element rule with tags 50 and 58.
      for(i = 0; i < this.finishChallengeCount_.size(); ++i) {
         output.writeMessage(6, this.finishChallengeCount_.get(i));
      }

      for(i = 0; i < this.lastWeekFinishChallengeCount_.size(); ++i) {
         output.writeMessage(7, this.lastWeekFinishChallengeCount_.get(i));
      }

      // The null check keeps an absent sub-message off the wire, while a set but empty one is
      // still written as tag 66 with length 0.
      if (this.weeklyClubRating_ != null) {
         output.writeMessage(8, this.getWeeklyClubRating());
      }

      // Unknown fields from parsing go last, so fields this class does not know survive a round
      // trip.
      this.unknownFields.writeTo(output);
   }

   /**
    * Byte count of writeTo's output, computed once and cached in memoizedSize, where -1 means not
    * yet computed. The cache stays valid because the message does not change after construction.
    */
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (this.memberCount_ != 0) {
            // Example: memberCount_ = 5 costs 2 bytes, one for tag 8 and one for the varint 5.
            // memberCount_ = -1 costs 11, because a negative int32 takes a ten-byte varint.
            size += CodedOutputStream.computeInt32Size(1, this.memberCount_);
         }

         int i;
         for(i = 0; i < this.finishMemberCount_.size(); ++i) {
            // Each element costs its tag byte plus the length varint plus its own size. An element
            // of 3 bytes adds 1 + 1 + 3 = 5.
            size += CodedOutputStream.computeMessageSize(2, this.finishMemberCount_.get(i));
         }

         for(i = 0; i < this.yesterdayFinishMemberCount_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(3, this.yesterdayFinishMemberCount_.get(i));
         }

         if (this.isOpenChallenge_) {
            // Always 2 when present: tag 32 and a one-byte value.
            size += CodedOutputStream.computeBoolSize(4, this.isOpenChallenge_);
         }

         if (this.challengeState_ != 0) {
            // Sized with the same int32 rule as field 1, so a negative challengeState_ costs 11
            // bytes.
            size += CodedOutputStream.computeInt32Size(5, this.challengeState_);
         }

         for(i = 0; i < this.finishChallengeCount_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(6, this.finishChallengeCount_.get(i));
         }

         for(i = 0; i < this.lastWeekFinishChallengeCount_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(7, this.lastWeekFinishChallengeCount_.get(i));
         }

         if (this.weeklyClubRating_ != null) {
            // Counts the tag, the length varint and the sub-message body, matching the
            // writeMessage call in writeTo.
            size += CodedOutputStream.computeMessageSize(8, this.getWeeklyClubRating());
         }

         // Unknown fields are counted as well, matching the last step of writeTo.
         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Compares field by field in declaration order and stops at the first difference. An object of
    * another class goes to the base class's comparison.
    */
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof RoomHostedPageDtoRly)) {
         return super.equals(obj);
      } else {
         RoomHostedPageDtoRly other = (RoomHostedPageDtoRly)obj;
         if (this.getMemberCount() != other.getMemberCount()) {
            return false;
         } else if (!this.getFinishMemberCountList().equals(other.getFinishMemberCountList())) {
            return false;
         } else if (!this.getYesterdayFinishMemberCountList().equals(other.getYesterdayFinishMemberCountList())) {
            return false;
         } else if (this.getIsOpenChallenge() != other.getIsOpenChallenge()) {
            return false;
         } else if (this.getChallengeState() != other.getChallengeState()) {
            return false;
         } else if (!this.getFinishChallengeCountList().equals(other.getFinishChallengeCountList())) {
            return false;
         } else if (!this.getLastWeekFinishChallengeCountList().equals(other.getLastWeekFinishChallengeCountList())) {
            return false;
         } else if (this.hasWeeklyClubRating() != other.hasWeeklyClubRating()) {
            return false;
         } else if (this.hasWeeklyClubRating() && !this.getWeeklyClubRating().equals(other.getWeeklyClubRating())) {
            return false;
         } else {
            // Unknown fields take part too, so two messages with equal known fields but different
            // unrecognised data are not equal.
            return this.unknownFields.equals(other.unknownFields);
         }
      }
   }

   /**
    * Cached in memoizedHashCode, where 0 means not computed. A hash that works out to exactly 0 is
    * therefore recomputed on every call.
    */
   public int hashCode() {
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         // Each field adds 37 * hash + field number and then 53 * hash + value, so the same value
         // in a different field changes the result. Example: with only memberCount 5 and h after
         // the descriptor step, field 1 gives 53 * (37 * h + 1) + 5 in int arithmetic, which may
         // wrap on overflow.
         int hash = 41;
         hash = 19 * hash + getDescriptor().hashCode();
         hash = 37 * hash + 1;
         hash = 53 * hash + this.getMemberCount();
         // A list is mixed in only when non-empty, so an empty list hashes like an absent one,
         // which agrees with equals.
         if (this.getFinishMemberCountCount() > 0) {
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getFinishMemberCountList().hashCode();
         }

         if (this.getYesterdayFinishMemberCountCount() > 0) {
            hash = 37 * hash + 3;
            hash = 53 * hash + this.getYesterdayFinishMemberCountList().hashCode();
         }

         // Scalars are always mixed in, zero or not. This still agrees with equals, since zero and
         // absent are the same value.
         hash = 37 * hash + 4;
         hash = 53 * hash + Internal.hashBoolean(this.getIsOpenChallenge());
         hash = 37 * hash + 5;
         hash = 53 * hash + this.getChallengeState();
         if (this.getFinishChallengeCountCount() > 0) {
            hash = 37 * hash + 6;
            hash = 53 * hash + this.getFinishChallengeCountList().hashCode();
         }

         if (this.getLastWeekFinishChallengeCountCount() > 0) {
            hash = 37 * hash + 7;
            hash = 53 * hash + this.getLastWeekFinishChallengeCountList().hashCode();
         }

         // Field 8 is mixed in only when present, mirroring the presence test in equals.
         if (this.hasWeeklyClubRating()) {
            hash = 37 * hash + 8;
            hash = 53 * hash + this.getWeeklyClubRating().hashCode();
         }

         // Unknown fields are mixed in last with multiplier 29.
         hash = 29 * hash + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   /**
    * Parses a whole buffer into one message. The overloads differ only in input type and in
    * whether an extension registry is passed. isInitialized is always true for this type, so these
    * fail only on malformed input.
    */
   public static RoomHostedPageDtoRly parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static RoomHostedPageDtoRly parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static RoomHostedPageDtoRly parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static RoomHostedPageDtoRly parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static RoomHostedPageDtoRly parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static RoomHostedPageDtoRly parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   /**
    * Stream overloads go through parseWithIOException, which reports read failures as a plain
    * IOException instead of InvalidProtocolBufferException.
    */
   public static RoomHostedPageDtoRly parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static RoomHostedPageDtoRly parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix and then exactly that many bytes, so several messages can follow
    * one another on the same stream. It returns null if the stream is already at its end.
    */
   public static RoomHostedPageDtoRly parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static RoomHostedPageDtoRly parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static RoomHostedPageDtoRly parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static RoomHostedPageDtoRly parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Same as newBuilder(); lets code that holds only an instance of the type get a fresh builder.
    */
   public RoomHostedPageDtoRly.Builder newBuilderForType() {
      return newBuilder();
   }

   /**
    * Starts from the default instance, which toBuilder turns into an empty Builder without any
    * merge.
    */
   public static RoomHostedPageDtoRly.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   /**
    * Copies prototype's non-default fields into a fresh Builder through mergeFrom. Zero scalars
    * and empty lists are skipped, which leaves the same defaults in place.
    */
   public static RoomHostedPageDtoRly.Builder newBuilder(RoomHostedPageDtoRly prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   /**
    * Returns a builder pre-filled with this message. Its lists are shared with this message, not
    * copied, until the builder first edits them.
    */
   public RoomHostedPageDtoRly.Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new RoomHostedPageDtoRly.Builder() : (new RoomHostedPageDtoRly.Builder()).mergeFrom(this);
   }

   /**
    * Builder attached to a parent builder, used when this message is a nested field; the parent is
    * notified of changes through onChanged.
    */
   public RoomHostedPageDtoRly.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      return new RoomHostedPageDtoRly.Builder(parent);
   }

   public static RoomHostedPageDtoRly getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Exposes PARSER so an enclosing message can parse this one as a field.
    */
   public static Parser<RoomHostedPageDtoRly> parser() {
      return PARSER;
   }

   public Parser<RoomHostedPageDtoRly> getParserForType() {
      return PARSER;
   }

   public RoomHostedPageDtoRly getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Mutable counterpart to the message. Each list field has two modes: a plain list with an
    * ownership bit in bitField0_, or a RepeatedFieldBuilderV3 once a nested builder is asked for.
    * Every accessor first checks which mode its field is in.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<RoomHostedPageDtoRly.Builder> implements RoomHostedPageDtoRlyOrBuilder {
      /**
       * Bits 1, 2, 4 and 8 mean the builder owns a private mutable ArrayList for fields 2, 3, 6
       * and 7. When a bit is clear the list may be shared with a built message or be the immutable
       * empty list, so it must be copied before any change.
       */
      private int bitField0_;
      private int memberCount_;
      private List<TeamGrownFinishDtoRly> finishMemberCount_;
      /**
       * Non-null once field 2 switches to builder mode. From then on finishMemberCount_ is null,
       * and all reads and writes go through this.
       */
      private RepeatedFieldBuilderV3<TeamGrownFinishDtoRly, TeamGrownFinishDtoRly.Builder, TeamGrownFinishDtoRlyOrBuilder> finishMemberCountBuilder_;
      private List<TeamGrownFinishDtoRly> yesterdayFinishMemberCount_;
      private RepeatedFieldBuilderV3<TeamGrownFinishDtoRly, TeamGrownFinishDtoRly.Builder, TeamGrownFinishDtoRlyOrBuilder> yesterdayFinishMemberCountBuilder_;
      private boolean isOpenChallenge_;
      private int challengeState_;
      private List<TeamGrownFinishDtoRly> finishChallengeCount_;
      private RepeatedFieldBuilderV3<TeamGrownFinishDtoRly, TeamGrownFinishDtoRly.Builder, TeamGrownFinishDtoRlyOrBuilder> finishChallengeCountBuilder_;
      private List<TeamGrownFinishDtoRly> lastWeekFinishChallengeCount_;
      private RepeatedFieldBuilderV3<TeamGrownFinishDtoRly, TeamGrownFinishDtoRly.Builder, TeamGrownFinishDtoRlyOrBuilder> lastWeekFinishChallengeCountBuilder_;
      private WeeklyClubRatingDtoRly weeklyClubRating_;
      /**
       * Same two-mode scheme for field 8: once this exists, weeklyClubRating_ is null and the
       * value lives inside the field builder.
       */
      private SingleFieldBuilderV3<WeeklyClubRatingDtoRly, WeeklyClubRatingDtoRly.Builder, WeeklyClubRatingDtoRlyOrBuilder> weeklyClubRatingBuilder_;

      public static final Descriptors.Descriptor getDescriptor() {
         return Api.internal_static_roomWebApi_RoomHostedPageDtoRly_descriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return Api.internal_static_roomWebApi_RoomHostedPageDtoRly_fieldAccessorTable.ensureFieldAccessorsInitialized(RoomHostedPageDtoRly.class, RoomHostedPageDtoRly.Builder.class);
      }

      /**
       * Lists start as the shared empty list with their bits clear, so the first edit of each one
       * allocates.
       */
      private Builder() {
         this.finishMemberCount_ = Collections.emptyList();
         this.yesterdayFinishMemberCount_ = Collections.emptyList();
         this.finishChallengeCount_ = Collections.emptyList();
         this.lastWeekFinishChallengeCount_ = Collections.emptyList();
         this.maybeForceBuilderInitialization();
      }

      /**
       * The parent receives this builder's change notifications.
       */
      private Builder(GeneratedMessageV3.BuilderParent parent) {
         super(parent);
         this.finishMemberCount_ = Collections.emptyList();
         this.yesterdayFinishMemberCount_ = Collections.emptyList();
         this.finishChallengeCount_ = Collections.emptyList();
         this.lastWeekFinishChallengeCount_ = Collections.emptyList();
         this.maybeForceBuilderInitialization();
      }

      /**
       * When the library flag alwaysUseFieldBuilders is set, all four list fields switch to
       * builder mode at once. Field 8 is not forced and switches only on the first
       * getWeeklyClubRatingBuilder call.
       */
      private void maybeForceBuilderInitialization() {
         if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            this.getFinishMemberCountFieldBuilder();
            this.getYesterdayFinishMemberCountFieldBuilder();
            this.getFinishChallengeCountFieldBuilder();
            this.getLastWeekFinishChallengeCountFieldBuilder();
         }

      }

      /**
       * Resets every field to its default and leaves the builder reusable. Lists already in
       * builder mode are emptied but stay in builder mode, while a field builder for field 8 is
       * dropped entirely.
       */
      public RoomHostedPageDtoRly.Builder clear() {
         super.clear();
         this.memberCount_ = 0;
         if (this.finishMemberCountBuilder_ == null) {
            this.finishMemberCount_ = Collections.emptyList();
            // -2 is ~1, so only bit 1 is cleared, marking the empty list as not owned. Example:
            // bitField0_ 0b1011 becomes 0b1010.
            this.bitField0_ &= -2;
         } else {
            this.finishMemberCountBuilder_.clear();
         }

         if (this.yesterdayFinishMemberCountBuilder_ == null) {
            this.yesterdayFinishMemberCount_ = Collections.emptyList();
            // -3 is ~2, clearing only bit 2.
            this.bitField0_ &= -3;
         } else {
            this.yesterdayFinishMemberCountBuilder_.clear();
         }

         this.isOpenChallenge_ = false;
         this.challengeState_ = 0;
         if (this.finishChallengeCountBuilder_ == null) {
            this.finishChallengeCount_ = Collections.emptyList();
            // -5 is ~4, clearing only bit 4.
            this.bitField0_ &= -5;
         } else {
            this.finishChallengeCountBuilder_.clear();
         }

         if (this.lastWeekFinishChallengeCountBuilder_ == null) {
            this.lastWeekFinishChallengeCount_ = Collections.emptyList();
            // -9 is ~8, clearing only bit 8.
            this.bitField0_ &= -9;
         } else {
            this.lastWeekFinishChallengeCountBuilder_.clear();
         }

         if (this.weeklyClubRatingBuilder_ == null) {
            this.weeklyClubRating_ = null;
         } else {
            this.weeklyClubRating_ = null;
            this.weeklyClubRatingBuilder_ = null;
         }

         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return Api.internal_static_roomWebApi_RoomHostedPageDtoRly_descriptor;
      }

      public RoomHostedPageDtoRly getDefaultInstanceForType() {
         return RoomHostedPageDtoRly.getDefaultInstance();
      }

      /**
       * buildPartial plus the initialization check, which never fails here because isInitialized
       * always returns true.
       */
      public RoomHostedPageDtoRly build() {
         RoomHostedPageDtoRly result = this.buildPartial();
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      /**
       * Creates the message and hands it the current values. Owned lists are wrapped read-only and
       * their bits cleared, so from then on the message and the builder share each list. A later
       * edit in the builder copies the list first, which leaves the built message unchanged.
       */
      public RoomHostedPageDtoRly buildPartial() {
         RoomHostedPageDtoRly result = new RoomHostedPageDtoRly(this);
         result.memberCount_ = this.memberCount_;
         if (this.finishMemberCountBuilder_ == null) {
            // Example: after two adds bit 1 is set. Here the ArrayList is wrapped and the bit
            // cleared. A third add later copies the two elements into a new list before appending,
            // so the message still has two.
            if ((this.bitField0_ & 1) != 0) {
               this.finishMemberCount_ = Collections.unmodifiableList(this.finishMemberCount_);
               this.bitField0_ &= -2;
            }

            result.finishMemberCount_ = this.finishMemberCount_;
         } else {
            // In builder mode the field builder produces its own read-only list of built elements.
            result.finishMemberCount_ = this.finishMemberCountBuilder_.build();
         }

         if (this.yesterdayFinishMemberCountBuilder_ == null) {
            if ((this.bitField0_ & 2) != 0) {
               this.yesterdayFinishMemberCount_ = Collections.unmodifiableList(this.yesterdayFinishMemberCount_);
               this.bitField0_ &= -3;
            }

            result.yesterdayFinishMemberCount_ = this.yesterdayFinishMemberCount_;
         } else {
            result.yesterdayFinishMemberCount_ = this.yesterdayFinishMemberCountBuilder_.build();
         }

         result.isOpenChallenge_ = this.isOpenChallenge_;
         result.challengeState_ = this.challengeState_;
         if (this.finishChallengeCountBuilder_ == null) {
            if ((this.bitField0_ & 4) != 0) {
               this.finishChallengeCount_ = Collections.unmodifiableList(this.finishChallengeCount_);
               this.bitField0_ &= -5;
            }

            result.finishChallengeCount_ = this.finishChallengeCount_;
         } else {
            result.finishChallengeCount_ = this.finishChallengeCountBuilder_.build();
         }

         if (this.lastWeekFinishChallengeCountBuilder_ == null) {
            if ((this.bitField0_ & 8) != 0) {
               this.lastWeekFinishChallengeCount_ = Collections.unmodifiableList(this.lastWeekFinishChallengeCount_);
               this.bitField0_ &= -9;
            }

            result.lastWeekFinishChallengeCount_ = this.lastWeekFinishChallengeCount_;
         } else {
            result.lastWeekFinishChallengeCount_ = this.lastWeekFinishChallengeCountBuilder_.build();
         }

         if (this.weeklyClubRatingBuilder_ == null) {
            // Plain mode hands over the stored reference as is. A null reference is read by the
            // message as an absent field 8.
            result.weeklyClubRating_ = this.weeklyClubRating_;
         } else {
            result.weeklyClubRating_ = this.weeklyClubRatingBuilder_.build();
         }

         // Marks the builder clean for the base class's change tracking now that a message has
         // been produced.
         this.onBuilt();
         return result;
      }

      /**
       * The overrides from here through addRepeatedField only narrow the return type to this
       * Builder and defer to the reflective base implementations.
       */
      public RoomHostedPageDtoRly.Builder clone() {
         return super.clone();
      }

      public RoomHostedPageDtoRly.Builder setField(Descriptors.FieldDescriptor field, Object value) {
         return super.setField(field, value);
      }

      public RoomHostedPageDtoRly.Builder clearField(Descriptors.FieldDescriptor field) {
         return super.clearField(field);
      }

      public RoomHostedPageDtoRly.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return super.clearOneof(oneof);
      }

      public RoomHostedPageDtoRly.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return super.setRepeatedField(field, index, value);
      }

      public RoomHostedPageDtoRly.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return super.addRepeatedField(field, value);
      }

      /**
       * Dispatches on the runtime type: a RoomHostedPageDtoRly takes the typed path below, and any
       * other message takes the base class's reflective merge.
       */
      public RoomHostedPageDtoRly.Builder mergeFrom(com.google.protobuf.Message other) {
         if (other instanceof RoomHostedPageDtoRly) {
            return this.mergeFrom((RoomHostedPageDtoRly)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * Merging the default instance does nothing. Nonzero scalars and true overwrite this
       * builder's values, so an other holding 0 or false never clears a value here. Lists are
       * appended after the current elements, field 8 is merged recursively, and unknown fields are
       * merged.
       */
      public RoomHostedPageDtoRly.Builder mergeFrom(RoomHostedPageDtoRly other) {
         if (other == RoomHostedPageDtoRly.getDefaultInstance()) {
            return this;
         } else {
            if (other.getMemberCount() != 0) {
               this.setMemberCount(other.getMemberCount());
            }

            if (this.finishMemberCountBuilder_ == null) {
               // Nothing happens when other's list is empty, and onChanged is not called.
               if (!other.finishMemberCount_.isEmpty()) {
                  // If this list is empty, other's read-only list is adopted by reference and the
                  // ownership bit cleared, so a later edit copies it. Otherwise the list is made
                  // owned and other's elements are appended, so [a] merged with [b, c] gives [a,
                  // b, c].
                  if (this.finishMemberCount_.isEmpty()) {
                     this.finishMemberCount_ = other.finishMemberCount_;
                     this.bitField0_ &= -2;
                  } else {
                     this.ensureFinishMemberCountIsMutable();
                     this.finishMemberCount_.addAll(other.finishMemberCount_);
                  }

                  this.onChanged();
               }
            } else if (!other.finishMemberCount_.isEmpty()) {
               // An empty field builder is discarded and the field drops back to plain mode
               // holding other's list, which avoids wrapping each element. Builder mode comes back
               // only if the library flag requires it.
               if (this.finishMemberCountBuilder_.isEmpty()) {
                  this.finishMemberCountBuilder_.dispose();
                  this.finishMemberCountBuilder_ = null;
                  this.finishMemberCount_ = other.finishMemberCount_;
                  this.bitField0_ &= -2;
                  this.finishMemberCountBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getFinishMemberCountFieldBuilder() : null;
               } else {
                  // Otherwise other's elements are appended to the field builder after the
                  // existing ones.
                  this.finishMemberCountBuilder_.addAllMessages(other.finishMemberCount_);
               }
            }

            // Field 3 follows the same rules, using bit 2.
            if (this.yesterdayFinishMemberCountBuilder_ == null) {
               if (!other.yesterdayFinishMemberCount_.isEmpty()) {
                  if (this.yesterdayFinishMemberCount_.isEmpty()) {
                     this.yesterdayFinishMemberCount_ = other.yesterdayFinishMemberCount_;
                     this.bitField0_ &= -3;
                  } else {
                     this.ensureYesterdayFinishMemberCountIsMutable();
                     this.yesterdayFinishMemberCount_.addAll(other.yesterdayFinishMemberCount_);
                  }

                  this.onChanged();
               }
            } else if (!other.yesterdayFinishMemberCount_.isEmpty()) {
               if (this.yesterdayFinishMemberCountBuilder_.isEmpty()) {
                  this.yesterdayFinishMemberCountBuilder_.dispose();
                  this.yesterdayFinishMemberCountBuilder_ = null;
                  this.yesterdayFinishMemberCount_ = other.yesterdayFinishMemberCount_;
                  this.bitField0_ &= -3;
                  this.yesterdayFinishMemberCountBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getYesterdayFinishMemberCountFieldBuilder() : null;
               } else {
                  this.yesterdayFinishMemberCountBuilder_.addAllMessages(other.yesterdayFinishMemberCount_);
               }
            }

            // Only true is copied; a false in other leaves this builder's value alone.
            if (other.getIsOpenChallenge()) {
               this.setIsOpenChallenge(other.getIsOpenChallenge());
            }

            // Same rule for field 5: only a nonzero value overwrites.
            if (other.getChallengeState() != 0) {
               this.setChallengeState(other.getChallengeState());
            }

            // Field 6 follows the same rules, using bit 4.
            if (this.finishChallengeCountBuilder_ == null) {
               if (!other.finishChallengeCount_.isEmpty()) {
                  if (this.finishChallengeCount_.isEmpty()) {
                     this.finishChallengeCount_ = other.finishChallengeCount_;
                     this.bitField0_ &= -5;
                  } else {
                     this.ensureFinishChallengeCountIsMutable();
                     this.finishChallengeCount_.addAll(other.finishChallengeCount_);
                  }

                  this.onChanged();
               }
            } else if (!other.finishChallengeCount_.isEmpty()) {
               if (this.finishChallengeCountBuilder_.isEmpty()) {
                  this.finishChallengeCountBuilder_.dispose();
                  this.finishChallengeCountBuilder_ = null;
                  this.finishChallengeCount_ = other.finishChallengeCount_;
                  this.bitField0_ &= -5;
                  this.finishChallengeCountBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getFinishChallengeCountFieldBuilder() : null;
               } else {
                  this.finishChallengeCountBuilder_.addAllMessages(other.finishChallengeCount_);
               }
            }

            // Field 7 follows the same rules, using bit 8.
            if (this.lastWeekFinishChallengeCountBuilder_ == null) {
               if (!other.lastWeekFinishChallengeCount_.isEmpty()) {
                  if (this.lastWeekFinishChallengeCount_.isEmpty()) {
                     this.lastWeekFinishChallengeCount_ = other.lastWeekFinishChallengeCount_;
                     this.bitField0_ &= -9;
                  } else {
                     this.ensureLastWeekFinishChallengeCountIsMutable();
                     this.lastWeekFinishChallengeCount_.addAll(other.lastWeekFinishChallengeCount_);
                  }

                  this.onChanged();
               }
            } else if (!other.lastWeekFinishChallengeCount_.isEmpty()) {
               if (this.lastWeekFinishChallengeCountBuilder_.isEmpty()) {
                  this.lastWeekFinishChallengeCountBuilder_.dispose();
                  this.lastWeekFinishChallengeCountBuilder_ = null;
                  this.lastWeekFinishChallengeCount_ = other.lastWeekFinishChallengeCount_;
                  this.bitField0_ &= -9;
                  this.lastWeekFinishChallengeCountBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getLastWeekFinishChallengeCountFieldBuilder() : null;
               } else {
                  this.lastWeekFinishChallengeCountBuilder_.addAllMessages(other.lastWeekFinishChallengeCount_);
               }
            }

            // An absent field 8 in other leaves this builder's value untouched; a present one is
            // merged into it rather than substituted.
            if (other.hasWeeklyClubRating()) {
               this.mergeWeeklyClubRating(other.getWeeklyClubRating());
            }

            // Unknown fields are merged, not replaced, so both sides' unrecognised data is kept.
            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
         }
      }

      /**
       * Nothing is required, so a builder can always be built.
       */
      public final boolean isInitialized() {
         return true;
      }

      /**
       * Parses a complete message and merges it into this builder. On a parse error, the finally
       * block still merges the partly read message from the exception before the error is
       * rethrown, so the builder keeps whatever was read.
       */
      public RoomHostedPageDtoRly.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         RoomHostedPageDtoRly parsedMessage = null;

         try {
            parsedMessage = RoomHostedPageDtoRly.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            parsedMessage = (RoomHostedPageDtoRly)e.getUnfinishedMessage();
            // unwrapIOException returns the underlying IOException when the failure came from the
            // stream, and otherwise the protocol exception itself.
            throw e.unwrapIOException();
         } finally {
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }

      /**
       * Copy-on-write: a list that is not owned is copied into a new ArrayList and bit 1 is set.
       * An owned list is left alone, so repeated edits copy at most once between builds.
       */
      private void ensureFinishMemberCountIsMutable() {
         if ((this.bitField0_ & 1) == 0) {
            this.finishMemberCount_ = new ArrayList(this.finishMemberCount_);
            this.bitField0_ |= 1;
         }

      }

      /**
       * In plain mode this is a read-only view of the current list, not a snapshot, so later edits
       * to an owned list show through it. In builder mode the field builder supplies the list.
       */
      public List<TeamGrownFinishDtoRly> getFinishMemberCountList() {
         return this.finishMemberCountBuilder_ == null ? Collections.unmodifiableList(this.finishMemberCount_) : this.finishMemberCountBuilder_.getMessageList();
      }

      public int getFinishMemberCountCount() {
         // Reads the size from whichever representation is live, since exactly one of the list and
         // the field builder is in use.
         return this.finishMemberCountBuilder_ == null ? this.finishMemberCount_.size() : this.finishMemberCountBuilder_.getCount();
      }

      public TeamGrownFinishDtoRly getFinishMemberCount(int index) {
         return this.finishMemberCountBuilder_ == null ? this.finishMemberCount_.get(index) : this.finishMemberCountBuilder_.getMessage(index);
      }

      /**
       * Replaces the element at index, and List.set throws for an index outside the current range.
       * In plain mode null is rejected before the list is copied, so a failed call leaves the
       * builder unchanged.
       */
      public RoomHostedPageDtoRly.Builder setFinishMemberCount(int index, TeamGrownFinishDtoRly value) {
         if (this.finishMemberCountBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureFinishMemberCountIsMutable();
            this.finishMemberCount_.set(index, value);
            this.onChanged();
         } else {
            this.finishMemberCountBuilder_.setMessage(index, value);
         }

         return this;
      }

      /**
       * The given builder is built at once, so later edits to it do not reach this list.
       */
      public RoomHostedPageDtoRly.Builder setFinishMemberCount(int index, TeamGrownFinishDtoRly.Builder builderForValue) {
         if (this.finishMemberCountBuilder_ == null) {
            this.ensureFinishMemberCountIsMutable();
            this.finishMemberCount_.set(index, builderForValue.build());
            this.onChanged();
         } else {
            this.finishMemberCountBuilder_.setMessage(index, builderForValue.build());
         }

         return this;
      }

      /**
       * Appends at the end; in plain mode null is rejected before any copy.
       */
      public RoomHostedPageDtoRly.Builder addFinishMemberCount(TeamGrownFinishDtoRly value) {
         if (this.finishMemberCountBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureFinishMemberCountIsMutable();
            this.finishMemberCount_.add(value);
            this.onChanged();
         } else {
            this.finishMemberCountBuilder_.addMessage(value);
         }

         return this;
      }

      /**
       * Inserts at index and shifts later elements right; an index equal to the size appends.
       */
      public RoomHostedPageDtoRly.Builder addFinishMemberCount(int index, TeamGrownFinishDtoRly value) {
         if (this.finishMemberCountBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureFinishMemberCountIsMutable();
            this.finishMemberCount_.add(index, value);
            this.onChanged();
         } else {
            this.finishMemberCountBuilder_.addMessage(index, value);
         }

         return this;
      }

      /**
       * Builds builderForValue immediately and appends the result.
       */
      public RoomHostedPageDtoRly.Builder addFinishMemberCount(TeamGrownFinishDtoRly.Builder builderForValue) {
         if (this.finishMemberCountBuilder_ == null) {
            this.ensureFinishMemberCountIsMutable();
            this.finishMemberCount_.add(builderForValue.build());
            this.onChanged();
         } else {
            this.finishMemberCountBuilder_.addMessage(builderForValue.build());
         }

         return this;
      }

      public RoomHostedPageDtoRly.Builder addFinishMemberCount(int index, TeamGrownFinishDtoRly.Builder builderForValue) {
         if (this.finishMemberCountBuilder_ == null) {
            this.ensureFinishMemberCountIsMutable();
            this.finishMemberCount_.add(index, builderForValue.build());
            this.onChanged();
         } else {
            this.finishMemberCountBuilder_.addMessage(index, builderForValue.build());
         }

         return this;
      }

      /**
       * Makes the list owned, then appends every element of values in iteration order through the
       * library helper.
       */
      public RoomHostedPageDtoRly.Builder addAllFinishMemberCount(Iterable<? extends TeamGrownFinishDtoRly> values) {
         if (this.finishMemberCountBuilder_ == null) {
            this.ensureFinishMemberCountIsMutable();
            AbstractMessageLite.Builder.addAll(values, this.finishMemberCount_);
            this.onChanged();
         } else {
            this.finishMemberCountBuilder_.addAllMessages(values);
         }

         return this;
      }

      /**
       * Plain mode resets to the shared empty list and clears the ownership bit. Builder mode
       * empties the field builder and stays in builder mode.
       */
      public RoomHostedPageDtoRly.Builder clearFinishMemberCount() {
         if (this.finishMemberCountBuilder_ == null) {
            this.finishMemberCount_ = Collections.emptyList();
            this.bitField0_ &= -2;
            this.onChanged();
         } else {
            this.finishMemberCountBuilder_.clear();
         }

         return this;
      }

      /**
       * Removes the element at index and shifts later ones left; throws for an index out of range.
       */
      public RoomHostedPageDtoRly.Builder removeFinishMemberCount(int index) {
         if (this.finishMemberCountBuilder_ == null) {
            this.ensureFinishMemberCountIsMutable();
            this.finishMemberCount_.remove(index);
            this.onChanged();
         } else {
            this.finishMemberCountBuilder_.remove(index);
         }

         return this;
      }

      /**
       * Switches field 2 to builder mode for good and returns a live builder for the element;
       * edits made through it appear in the next build.
       */
      public TeamGrownFinishDtoRly.Builder getFinishMemberCountBuilder(int index) {
         return this.getFinishMemberCountFieldBuilder().getBuilder(index);
      }

      /**
       * Read-only access that does not force builder mode when the field is still a plain list.
       */
      public TeamGrownFinishDtoRlyOrBuilder getFinishMemberCountOrBuilder(int index) {
         return this.finishMemberCountBuilder_ == null ? (TeamGrownFinishDtoRlyOrBuilder)this.finishMemberCount_.get(index) : this.finishMemberCountBuilder_.getMessageOrBuilder(index);
      }

      /**
       * The field builder may return builders for elements being edited; plain mode returns a
       * read-only view of the list.
       */
      public List<? extends TeamGrownFinishDtoRlyOrBuilder> getFinishMemberCountOrBuilderList() {
         return this.finishMemberCountBuilder_ != null ? this.finishMemberCountBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.finishMemberCount_);
      }

      /**
       * Appends a new default element and returns its live builder, switching the field to builder
       * mode.
       */
      public TeamGrownFinishDtoRly.Builder addFinishMemberCountBuilder() {
         return this.getFinishMemberCountFieldBuilder().addBuilder(TeamGrownFinishDtoRly.getDefaultInstance());
      }

      public TeamGrownFinishDtoRly.Builder addFinishMemberCountBuilder(int index) {
         return this.getFinishMemberCountFieldBuilder().addBuilder(index, TeamGrownFinishDtoRly.getDefaultInstance());
      }

      /**
       * Live builders for every element; calling this also forces builder mode.
       */
      public List<TeamGrownFinishDtoRly.Builder> getFinishMemberCountBuilderList() {
         return this.getFinishMemberCountFieldBuilder().getBuilderList();
      }

      /**
       * On first use, creates the field builder from the current list and tells it whether that
       * list is owned (bit 1), so it knows whether to copy before editing. The list field is then
       * set to null so only one representation is live.
       */
      private RepeatedFieldBuilderV3<TeamGrownFinishDtoRly, TeamGrownFinishDtoRly.Builder, TeamGrownFinishDtoRlyOrBuilder> getFinishMemberCountFieldBuilder() {
         if (this.finishMemberCountBuilder_ == null) {
            this.finishMemberCountBuilder_ = new RepeatedFieldBuilderV3(this.finishMemberCount_, (this.bitField0_ & 1) != 0, this.getParentForChildren(), this.isClean());
            this.finishMemberCount_ = null;
         }

         return this.finishMemberCountBuilder_;
      }

      /**
       * Same copy-on-write step for field 3, using bit 2.
       */
      private void ensureYesterdayFinishMemberCountIsMutable() {
         if ((this.bitField0_ & 2) == 0) {
            this.yesterdayFinishMemberCount_ = new ArrayList(this.yesterdayFinishMemberCount_);
            this.bitField0_ |= 2;
         }

      }

      /**
       * Field 3 builder accessors from here follow the same two-mode pattern as field 2.
       */
      public List<TeamGrownFinishDtoRly> getYesterdayFinishMemberCountList() {
         return this.yesterdayFinishMemberCountBuilder_ == null ? Collections.unmodifiableList(this.yesterdayFinishMemberCount_) : this.yesterdayFinishMemberCountBuilder_.getMessageList();
      }

      public int getYesterdayFinishMemberCountCount() {
         return this.yesterdayFinishMemberCountBuilder_ == null ? this.yesterdayFinishMemberCount_.size() : this.yesterdayFinishMemberCountBuilder_.getCount();
      }

      public TeamGrownFinishDtoRly getYesterdayFinishMemberCount(int index) {
         return this.yesterdayFinishMemberCountBuilder_ == null ? this.yesterdayFinishMemberCount_.get(index) : this.yesterdayFinishMemberCountBuilder_.getMessage(index);
      }

      /**
       * Replaces an element of field 3; null is rejected in plain mode before the list is copied.
       */
      public RoomHostedPageDtoRly.Builder setYesterdayFinishMemberCount(int index, TeamGrownFinishDtoRly value) {
         if (this.yesterdayFinishMemberCountBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureYesterdayFinishMemberCountIsMutable();
            this.yesterdayFinishMemberCount_.set(index, value);
            this.onChanged();
         } else {
            this.yesterdayFinishMemberCountBuilder_.setMessage(index, value);
         }

         return this;
      }

      public RoomHostedPageDtoRly.Builder setYesterdayFinishMemberCount(int index, TeamGrownFinishDtoRly.Builder builderForValue) {
         if (this.yesterdayFinishMemberCountBuilder_ == null) {
            this.ensureYesterdayFinishMemberCountIsMutable();
            this.yesterdayFinishMemberCount_.set(index, builderForValue.build());
            this.onChanged();
         } else {
            this.yesterdayFinishMemberCountBuilder_.setMessage(index, builderForValue.build());
         }

         return this;
      }

      public RoomHostedPageDtoRly.Builder addYesterdayFinishMemberCount(TeamGrownFinishDtoRly value) {
         if (this.yesterdayFinishMemberCountBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureYesterdayFinishMemberCountIsMutable();
            this.yesterdayFinishMemberCount_.add(value);
            this.onChanged();
         } else {
            this.yesterdayFinishMemberCountBuilder_.addMessage(value);
         }

         return this;
      }

      public RoomHostedPageDtoRly.Builder addYesterdayFinishMemberCount(int index, TeamGrownFinishDtoRly value) {
         if (this.yesterdayFinishMemberCountBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureYesterdayFinishMemberCountIsMutable();
            this.yesterdayFinishMemberCount_.add(index, value);
            this.onChanged();
         } else {
            this.yesterdayFinishMemberCountBuilder_.addMessage(index, value);
         }

         return this;
      }

      public RoomHostedPageDtoRly.Builder addYesterdayFinishMemberCount(TeamGrownFinishDtoRly.Builder builderForValue) {
         if (this.yesterdayFinishMemberCountBuilder_ == null) {
            this.ensureYesterdayFinishMemberCountIsMutable();
            this.yesterdayFinishMemberCount_.add(builderForValue.build());
            this.onChanged();
         } else {
            this.yesterdayFinishMemberCountBuilder_.addMessage(builderForValue.build());
         }

         return this;
      }

      public RoomHostedPageDtoRly.Builder addYesterdayFinishMemberCount(int index, TeamGrownFinishDtoRly.Builder builderForValue) {
         if (this.yesterdayFinishMemberCountBuilder_ == null) {
            this.ensureYesterdayFinishMemberCountIsMutable();
            this.yesterdayFinishMemberCount_.add(index, builderForValue.build());
            this.onChanged();
         } else {
            this.yesterdayFinishMemberCountBuilder_.addMessage(index, builderForValue.build());
         }

         return this;
      }

      public RoomHostedPageDtoRly.Builder addAllYesterdayFinishMemberCount(Iterable<? extends TeamGrownFinishDtoRly> values) {
         if (this.yesterdayFinishMemberCountBuilder_ == null) {
            this.ensureYesterdayFinishMemberCountIsMutable();
            AbstractMessageLite.Builder.addAll(values, this.yesterdayFinishMemberCount_);
            this.onChanged();
         } else {
            this.yesterdayFinishMemberCountBuilder_.addAllMessages(values);
         }

         return this;
      }

      /**
       * Resets field 3; builder mode stays in builder mode.
       */
      public RoomHostedPageDtoRly.Builder clearYesterdayFinishMemberCount() {
         if (this.yesterdayFinishMemberCountBuilder_ == null) {
            this.yesterdayFinishMemberCount_ = Collections.emptyList();
            this.bitField0_ &= -3;
            this.onChanged();
         } else {
            this.yesterdayFinishMemberCountBuilder_.clear();
         }

         return this;
      }

      public RoomHostedPageDtoRly.Builder removeYesterdayFinishMemberCount(int index) {
         if (this.yesterdayFinishMemberCountBuilder_ == null) {
            this.ensureYesterdayFinishMemberCountIsMutable();
            this.yesterdayFinishMemberCount_.remove(index);
            this.onChanged();
         } else {
            this.yesterdayFinishMemberCountBuilder_.remove(index);
         }

         return this;
      }

      /**
       * Forces field 3 into builder mode permanently.
       */
      public TeamGrownFinishDtoRly.Builder getYesterdayFinishMemberCountBuilder(int index) {
         return this.getYesterdayFinishMemberCountFieldBuilder().getBuilder(index);
      }

      public TeamGrownFinishDtoRlyOrBuilder getYesterdayFinishMemberCountOrBuilder(int index) {
         return this.yesterdayFinishMemberCountBuilder_ == null ? (TeamGrownFinishDtoRlyOrBuilder)this.yesterdayFinishMemberCount_.get(index) : this.yesterdayFinishMemberCountBuilder_.getMessageOrBuilder(index);
      }

      public List<? extends TeamGrownFinishDtoRlyOrBuilder> getYesterdayFinishMemberCountOrBuilderList() {
         return this.yesterdayFinishMemberCountBuilder_ != null ? this.yesterdayFinishMemberCountBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.yesterdayFinishMemberCount_);
      }

      public TeamGrownFinishDtoRly.Builder addYesterdayFinishMemberCountBuilder() {
         return this.getYesterdayFinishMemberCountFieldBuilder().addBuilder(TeamGrownFinishDtoRly.getDefaultInstance());
      }

      public TeamGrownFinishDtoRly.Builder addYesterdayFinishMemberCountBuilder(int index) {
         return this.getYesterdayFinishMemberCountFieldBuilder().addBuilder(index, TeamGrownFinishDtoRly.getDefaultInstance());
      }

      public List<TeamGrownFinishDtoRly.Builder> getYesterdayFinishMemberCountBuilderList() {
         return this.getYesterdayFinishMemberCountFieldBuilder().getBuilderList();
      }

      /**
       * Creates the field 3 builder from the current list and its bit 2 ownership flag, then sets
       * the list to null.
       */
      private RepeatedFieldBuilderV3<TeamGrownFinishDtoRly, TeamGrownFinishDtoRly.Builder, TeamGrownFinishDtoRlyOrBuilder> getYesterdayFinishMemberCountFieldBuilder() {
         if (this.yesterdayFinishMemberCountBuilder_ == null) {
            this.yesterdayFinishMemberCountBuilder_ = new RepeatedFieldBuilderV3(this.yesterdayFinishMemberCount_, (this.bitField0_ & 2) != 0, this.getParentForChildren(), this.isClean());
            this.yesterdayFinishMemberCount_ = null;
         }

         return this.yesterdayFinishMemberCountBuilder_;
      }

      public int getMemberCount() {
         return this.memberCount_;
      }

      /**
       * Setting 0 matches the serialized form of an unset field.
       */
      public RoomHostedPageDtoRly.Builder clearMemberCount() {
         this.memberCount_ = 0;
         this.onChanged();
         return this;
      }

      /**
       * Any int is accepted; 0 cannot be told apart from unset once the message is written.
       */
      public RoomHostedPageDtoRly.Builder setMemberCount(int value) {
         this.memberCount_ = value;
         this.onChanged();
         return this;
      }

      public boolean getIsOpenChallenge() {
         return this.isOpenChallenge_;
      }

      /**
       * Only true survives serialization; false is dropped as the default.
       */
      public RoomHostedPageDtoRly.Builder setIsOpenChallenge(boolean value) {
         this.isOpenChallenge_ = value;
         this.onChanged();
         return this;
      }

      public RoomHostedPageDtoRly.Builder clearIsOpenChallenge() {
         this.isOpenChallenge_ = false;
         this.onChanged();
         return this;
      }

      public int getChallengeState() {
         return this.challengeState_;
      }

      /**
       * No range check; negative values are kept and cost ten bytes on the wire.
       */
      public RoomHostedPageDtoRly.Builder setChallengeState(int value) {
         this.challengeState_ = value;
         this.onChanged();
         return this;
      }

      public RoomHostedPageDtoRly.Builder clearChallengeState() {
         this.challengeState_ = 0;
         this.onChanged();
         return this;
      }

      /**
       * Copy-on-write for field 6, using bit 4.
       */
      private void ensureFinishChallengeCountIsMutable() {
         if ((this.bitField0_ & 4) == 0) {
            this.finishChallengeCount_ = new ArrayList(this.finishChallengeCount_);
            this.bitField0_ |= 4;
         }

      }

      /**
       * Field 6 accessors follow the same two-mode pattern as field 2.
       */
      public List<TeamGrownFinishDtoRly> getFinishChallengeCountList() {
         return this.finishChallengeCountBuilder_ == null ? Collections.unmodifiableList(this.finishChallengeCount_) : this.finishChallengeCountBuilder_.getMessageList();
      }

      public int getFinishChallengeCountCount() {
         return this.finishChallengeCountBuilder_ == null ? this.finishChallengeCount_.size() : this.finishChallengeCountBuilder_.getCount();
      }

      public TeamGrownFinishDtoRly getFinishChallengeCount(int index) {
         return this.finishChallengeCountBuilder_ == null ? this.finishChallengeCount_.get(index) : this.finishChallengeCountBuilder_.getMessage(index);
      }

      public RoomHostedPageDtoRly.Builder setFinishChallengeCount(int index, TeamGrownFinishDtoRly value) {
         if (this.finishChallengeCountBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureFinishChallengeCountIsMutable();
            this.finishChallengeCount_.set(index, value);
            this.onChanged();
         } else {
            this.finishChallengeCountBuilder_.setMessage(index, value);
         }

         return this;
      }

      public RoomHostedPageDtoRly.Builder setFinishChallengeCount(int index, TeamGrownFinishDtoRly.Builder builderForValue) {
         if (this.finishChallengeCountBuilder_ == null) {
            this.ensureFinishChallengeCountIsMutable();
            this.finishChallengeCount_.set(index, builderForValue.build());
            this.onChanged();
         } else {
            this.finishChallengeCountBuilder_.setMessage(index, builderForValue.build());
         }

         return this;
      }

      public RoomHostedPageDtoRly.Builder addFinishChallengeCount(TeamGrownFinishDtoRly value) {
         if (this.finishChallengeCountBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureFinishChallengeCountIsMutable();
            this.finishChallengeCount_.add(value);
            this.onChanged();
         } else {
            this.finishChallengeCountBuilder_.addMessage(value);
         }

         return this;
      }

      public RoomHostedPageDtoRly.Builder addFinishChallengeCount(int index, TeamGrownFinishDtoRly value) {
         if (this.finishChallengeCountBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureFinishChallengeCountIsMutable();
            this.finishChallengeCount_.add(index, value);
            this.onChanged();
         } else {
            this.finishChallengeCountBuilder_.addMessage(index, value);
         }

         return this;
      }

      public RoomHostedPageDtoRly.Builder addFinishChallengeCount(TeamGrownFinishDtoRly.Builder builderForValue) {
         if (this.finishChallengeCountBuilder_ == null) {
            this.ensureFinishChallengeCountIsMutable();
            this.finishChallengeCount_.add(builderForValue.build());
            this.onChanged();
         } else {
            this.finishChallengeCountBuilder_.addMessage(builderForValue.build());
         }

         return this;
      }

      public RoomHostedPageDtoRly.Builder addFinishChallengeCount(int index, TeamGrownFinishDtoRly.Builder builderForValue) {
         if (this.finishChallengeCountBuilder_ == null) {
            this.ensureFinishChallengeCountIsMutable();
            this.finishChallengeCount_.add(index, builderForValue.build());
            this.onChanged();
         } else {
            this.finishChallengeCountBuilder_.addMessage(index, builderForValue.build());
         }

         return this;
      }

      public RoomHostedPageDtoRly.Builder addAllFinishChallengeCount(Iterable<? extends TeamGrownFinishDtoRly> values) {
         if (this.finishChallengeCountBuilder_ == null) {
            this.ensureFinishChallengeCountIsMutable();
            AbstractMessageLite.Builder.addAll(values, this.finishChallengeCount_);
            this.onChanged();
         } else {
            this.finishChallengeCountBuilder_.addAllMessages(values);
         }

         return this;
      }

      /**
       * Resets field 6; builder mode stays in builder mode.
       */
      public RoomHostedPageDtoRly.Builder clearFinishChallengeCount() {
         if (this.finishChallengeCountBuilder_ == null) {
            this.finishChallengeCount_ = Collections.emptyList();
            this.bitField0_ &= -5;
            this.onChanged();
         } else {
            this.finishChallengeCountBuilder_.clear();
         }

         return this;
      }

      public RoomHostedPageDtoRly.Builder removeFinishChallengeCount(int index) {
         if (this.finishChallengeCountBuilder_ == null) {
            this.ensureFinishChallengeCountIsMutable();
            this.finishChallengeCount_.remove(index);
            this.onChanged();
         } else {
            this.finishChallengeCountBuilder_.remove(index);
         }

         return this;
      }

      public TeamGrownFinishDtoRly.Builder getFinishChallengeCountBuilder(int index) {
         return this.getFinishChallengeCountFieldBuilder().getBuilder(index);
      }

      public TeamGrownFinishDtoRlyOrBuilder getFinishChallengeCountOrBuilder(int index) {
         return this.finishChallengeCountBuilder_ == null ? (TeamGrownFinishDtoRlyOrBuilder)this.finishChallengeCount_.get(index) : this.finishChallengeCountBuilder_.getMessageOrBuilder(index);
      }

      public List<? extends TeamGrownFinishDtoRlyOrBuilder> getFinishChallengeCountOrBuilderList() {
         return this.finishChallengeCountBuilder_ != null ? this.finishChallengeCountBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.finishChallengeCount_);
      }

      public TeamGrownFinishDtoRly.Builder addFinishChallengeCountBuilder() {
         return this.getFinishChallengeCountFieldBuilder().addBuilder(TeamGrownFinishDtoRly.getDefaultInstance());
      }

      public TeamGrownFinishDtoRly.Builder addFinishChallengeCountBuilder(int index) {
         return this.getFinishChallengeCountFieldBuilder().addBuilder(index, TeamGrownFinishDtoRly.getDefaultInstance());
      }

      public List<TeamGrownFinishDtoRly.Builder> getFinishChallengeCountBuilderList() {
         return this.getFinishChallengeCountFieldBuilder().getBuilderList();
      }

      /**
       * Creates the field 6 builder from the current list and its bit 4 ownership flag, then sets
       * the list to null.
       */
      private RepeatedFieldBuilderV3<TeamGrownFinishDtoRly, TeamGrownFinishDtoRly.Builder, TeamGrownFinishDtoRlyOrBuilder> getFinishChallengeCountFieldBuilder() {
         if (this.finishChallengeCountBuilder_ == null) {
            this.finishChallengeCountBuilder_ = new RepeatedFieldBuilderV3(this.finishChallengeCount_, (this.bitField0_ & 4) != 0, this.getParentForChildren(), this.isClean());
            this.finishChallengeCount_ = null;
         }

         return this.finishChallengeCountBuilder_;
      }

      /**
       * Copy-on-write for field 7, using bit 8.
       */
      private void ensureLastWeekFinishChallengeCountIsMutable() {
         if ((this.bitField0_ & 8) == 0) {
            this.lastWeekFinishChallengeCount_ = new ArrayList(this.lastWeekFinishChallengeCount_);
            this.bitField0_ |= 8;
         }

      }

      /**
       * Field 7 accessors follow the same two-mode pattern as field 2.
       */
      public List<TeamGrownFinishDtoRly> getLastWeekFinishChallengeCountList() {
         return this.lastWeekFinishChallengeCountBuilder_ == null ? Collections.unmodifiableList(this.lastWeekFinishChallengeCount_) : this.lastWeekFinishChallengeCountBuilder_.getMessageList();
      }

      public int getLastWeekFinishChallengeCountCount() {
         return this.lastWeekFinishChallengeCountBuilder_ == null ? this.lastWeekFinishChallengeCount_.size() : this.lastWeekFinishChallengeCountBuilder_.getCount();
      }

      public TeamGrownFinishDtoRly getLastWeekFinishChallengeCount(int index) {
         return this.lastWeekFinishChallengeCountBuilder_ == null ? this.lastWeekFinishChallengeCount_.get(index) : this.lastWeekFinishChallengeCountBuilder_.getMessage(index);
      }

      public RoomHostedPageDtoRly.Builder setLastWeekFinishChallengeCount(int index, TeamGrownFinishDtoRly value) {
         if (this.lastWeekFinishChallengeCountBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureLastWeekFinishChallengeCountIsMutable();
            this.lastWeekFinishChallengeCount_.set(index, value);
            this.onChanged();
         } else {
            this.lastWeekFinishChallengeCountBuilder_.setMessage(index, value);
         }

         return this;
      }

      public RoomHostedPageDtoRly.Builder setLastWeekFinishChallengeCount(int index, TeamGrownFinishDtoRly.Builder builderForValue) {
         if (this.lastWeekFinishChallengeCountBuilder_ == null) {
            this.ensureLastWeekFinishChallengeCountIsMutable();
            this.lastWeekFinishChallengeCount_.set(index, builderForValue.build());
            this.onChanged();
         } else {
            this.lastWeekFinishChallengeCountBuilder_.setMessage(index, builderForValue.build());
         }

         return this;
      }

      public RoomHostedPageDtoRly.Builder addLastWeekFinishChallengeCount(TeamGrownFinishDtoRly value) {
         if (this.lastWeekFinishChallengeCountBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureLastWeekFinishChallengeCountIsMutable();
            this.lastWeekFinishChallengeCount_.add(value);
            this.onChanged();
         } else {
            this.lastWeekFinishChallengeCountBuilder_.addMessage(value);
         }

         return this;
      }

      public RoomHostedPageDtoRly.Builder addLastWeekFinishChallengeCount(int index, TeamGrownFinishDtoRly value) {
         if (this.lastWeekFinishChallengeCountBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureLastWeekFinishChallengeCountIsMutable();
            this.lastWeekFinishChallengeCount_.add(index, value);
            this.onChanged();
         } else {
            this.lastWeekFinishChallengeCountBuilder_.addMessage(index, value);
         }

         return this;
      }

      public RoomHostedPageDtoRly.Builder addLastWeekFinishChallengeCount(TeamGrownFinishDtoRly.Builder builderForValue) {
         if (this.lastWeekFinishChallengeCountBuilder_ == null) {
            this.ensureLastWeekFinishChallengeCountIsMutable();
            this.lastWeekFinishChallengeCount_.add(builderForValue.build());
            this.onChanged();
         } else {
            this.lastWeekFinishChallengeCountBuilder_.addMessage(builderForValue.build());
         }

         return this;
      }

      public RoomHostedPageDtoRly.Builder addLastWeekFinishChallengeCount(int index, TeamGrownFinishDtoRly.Builder builderForValue) {
         if (this.lastWeekFinishChallengeCountBuilder_ == null) {
            this.ensureLastWeekFinishChallengeCountIsMutable();
            this.lastWeekFinishChallengeCount_.add(index, builderForValue.build());
            this.onChanged();
         } else {
            this.lastWeekFinishChallengeCountBuilder_.addMessage(index, builderForValue.build());
         }

         return this;
      }

      public RoomHostedPageDtoRly.Builder addAllLastWeekFinishChallengeCount(Iterable<? extends TeamGrownFinishDtoRly> values) {
         if (this.lastWeekFinishChallengeCountBuilder_ == null) {
            this.ensureLastWeekFinishChallengeCountIsMutable();
            AbstractMessageLite.Builder.addAll(values, this.lastWeekFinishChallengeCount_);
            this.onChanged();
         } else {
            this.lastWeekFinishChallengeCountBuilder_.addAllMessages(values);
         }

         return this;
      }

      /**
       * Resets field 7; builder mode stays in builder mode.
       */
      public RoomHostedPageDtoRly.Builder clearLastWeekFinishChallengeCount() {
         if (this.lastWeekFinishChallengeCountBuilder_ == null) {
            this.lastWeekFinishChallengeCount_ = Collections.emptyList();
            this.bitField0_ &= -9;
            this.onChanged();
         } else {
            this.lastWeekFinishChallengeCountBuilder_.clear();
         }

         return this;
      }

      public RoomHostedPageDtoRly.Builder removeLastWeekFinishChallengeCount(int index) {
         if (this.lastWeekFinishChallengeCountBuilder_ == null) {
            this.ensureLastWeekFinishChallengeCountIsMutable();
            this.lastWeekFinishChallengeCount_.remove(index);
            this.onChanged();
         } else {
            this.lastWeekFinishChallengeCountBuilder_.remove(index);
         }

         return this;
      }

      public TeamGrownFinishDtoRly.Builder getLastWeekFinishChallengeCountBuilder(int index) {
         return this.getLastWeekFinishChallengeCountFieldBuilder().getBuilder(index);
      }

      public TeamGrownFinishDtoRlyOrBuilder getLastWeekFinishChallengeCountOrBuilder(int index) {
         return this.lastWeekFinishChallengeCountBuilder_ == null ? (TeamGrownFinishDtoRlyOrBuilder)this.lastWeekFinishChallengeCount_.get(index) : this.lastWeekFinishChallengeCountBuilder_.getMessageOrBuilder(index);
      }

      public List<? extends TeamGrownFinishDtoRlyOrBuilder> getLastWeekFinishChallengeCountOrBuilderList() {
         return this.lastWeekFinishChallengeCountBuilder_ != null ? this.lastWeekFinishChallengeCountBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.lastWeekFinishChallengeCount_);
      }

      public TeamGrownFinishDtoRly.Builder addLastWeekFinishChallengeCountBuilder() {
         return this.getLastWeekFinishChallengeCountFieldBuilder().addBuilder(TeamGrownFinishDtoRly.getDefaultInstance());
      }

      public TeamGrownFinishDtoRly.Builder addLastWeekFinishChallengeCountBuilder(int index) {
         return this.getLastWeekFinishChallengeCountFieldBuilder().addBuilder(index, TeamGrownFinishDtoRly.getDefaultInstance());
      }

      public List<TeamGrownFinishDtoRly.Builder> getLastWeekFinishChallengeCountBuilderList() {
         return this.getLastWeekFinishChallengeCountFieldBuilder().getBuilderList();
      }

      /**
       * Creates the field 7 builder from the current list and its bit 8 ownership flag, then sets
       * the list to null.
       */
      private RepeatedFieldBuilderV3<TeamGrownFinishDtoRly, TeamGrownFinishDtoRly.Builder, TeamGrownFinishDtoRlyOrBuilder> getLastWeekFinishChallengeCountFieldBuilder() {
         if (this.lastWeekFinishChallengeCountBuilder_ == null) {
            this.lastWeekFinishChallengeCountBuilder_ = new RepeatedFieldBuilderV3(this.lastWeekFinishChallengeCount_, (this.bitField0_ & 8) != 0, this.getParentForChildren(), this.isClean());
            this.lastWeekFinishChallengeCount_ = null;
         }

         return this.lastWeekFinishChallengeCountBuilder_;
      }

      /**
       * True if a sub-message was set or a field builder exists. Calling
       * getWeeklyClubRatingBuilder alone makes this true even when nothing was set, because the
       * field builder is seeded with the default instance.
       */
      public boolean hasWeeklyClubRating() {
         return this.weeklyClubRatingBuilder_ != null || this.weeklyClubRating_ != null;
      }

      /**
       * Reads from the field builder when one exists, otherwise the stored value, falling back to
       * the shared default.
       */
      public WeeklyClubRatingDtoRly getWeeklyClubRating() {
         if (this.weeklyClubRatingBuilder_ == null) {
            return this.weeklyClubRating_ == null ? WeeklyClubRatingDtoRly.getDefaultInstance() : this.weeklyClubRating_;
         } else {
            return this.weeklyClubRatingBuilder_.getMessage();
         }
      }

      /**
       * Replaces any earlier value outright; in plain mode null is rejected.
       */
      public RoomHostedPageDtoRly.Builder setWeeklyClubRating(WeeklyClubRatingDtoRly value) {
         if (this.weeklyClubRatingBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.weeklyClubRating_ = value;
            this.onChanged();
         } else {
            this.weeklyClubRatingBuilder_.setMessage(value);
         }

         return this;
      }

      /**
       * Stores the built result of builderForValue, so later edits to that builder are not seen.
       */
      public RoomHostedPageDtoRly.Builder setWeeklyClubRating(WeeklyClubRatingDtoRly.Builder builderForValue) {
         if (this.weeklyClubRatingBuilder_ == null) {
            this.weeklyClubRating_ = builderForValue.build();
            this.onChanged();
         } else {
            this.weeklyClubRatingBuilder_.setMessage(builderForValue.build());
         }

         return this;
      }

      /**
       * If a value is already stored, value's set fields are merged into a copy of it and rebuilt
       * with buildPartial; otherwise value is taken as is. In builder mode the merge goes into the
       * live field builder.
       */
      public RoomHostedPageDtoRly.Builder mergeWeeklyClubRating(WeeklyClubRatingDtoRly value) {
         if (this.weeklyClubRatingBuilder_ == null) {
            if (this.weeklyClubRating_ != null) {
               this.weeklyClubRating_ = WeeklyClubRatingDtoRly.newBuilder(this.weeklyClubRating_).mergeFrom(value).buildPartial();
            } else {
               this.weeklyClubRating_ = value;
            }

            this.onChanged();
         } else {
            this.weeklyClubRatingBuilder_.mergeFrom(value);
         }

         return this;
      }

      /**
       * Drops both the stored value and any field builder, so hasWeeklyClubRating becomes false.
       */
      public RoomHostedPageDtoRly.Builder clearWeeklyClubRating() {
         if (this.weeklyClubRatingBuilder_ == null) {
            this.weeklyClubRating_ = null;
            this.onChanged();
         } else {
            this.weeklyClubRating_ = null;
            this.weeklyClubRatingBuilder_ = null;
         }

         return this;
      }

      /**
       * Sends a change notification, then switches field 8 to builder mode and returns the live
       * nested builder.
       */
      public WeeklyClubRatingDtoRly.Builder getWeeklyClubRatingBuilder() {
         this.onChanged();
         return this.getWeeklyClubRatingFieldBuilder().getBuilder();
      }

      /**
       * Never null; reads the live field builder if there is one.
       */
      public WeeklyClubRatingDtoRlyOrBuilder getWeeklyClubRatingOrBuilder() {
         if (this.weeklyClubRatingBuilder_ != null) {
            return this.weeklyClubRatingBuilder_.getMessageOrBuilder();
         } else {
            return this.weeklyClubRating_ == null ? WeeklyClubRatingDtoRly.getDefaultInstance() : this.weeklyClubRating_;
         }
      }

      /**
       * Seeds the field builder with the current value or the default instance, then sets the
       * stored value to null so the field builder is its only holder.
       */
      private SingleFieldBuilderV3<WeeklyClubRatingDtoRly, WeeklyClubRatingDtoRly.Builder, WeeklyClubRatingDtoRlyOrBuilder> getWeeklyClubRatingFieldBuilder() {
         if (this.weeklyClubRatingBuilder_ == null) {
            this.weeklyClubRatingBuilder_ = new SingleFieldBuilderV3(this.getWeeklyClubRating(), this.getParentForChildren(), this.isClean());
            this.weeklyClubRating_ = null;
         }

         return this.weeklyClubRatingBuilder_;
      }

      /**
       * Replaces, rather than merges, the unknown fields carried into the next build.
       */
      public final RoomHostedPageDtoRly.Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return super.setUnknownFields(unknownFields);
      }

      /**
       * Merges the given unknown fields into the builder's own, so fields already present are
       * kept.
       */
      public final RoomHostedPageDtoRly.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return super.mergeUnknownFields(unknownFields);
      }
   }
}
