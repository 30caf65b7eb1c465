/*
 * Holds one wire message of thirteen fields (three numbers, three UTF-8 strings, five single
 * nested messages and two lists of nested messages) and converts it to and from the protobuf
 * binary format. Bytes come in through the static PARSER, which runs the private stream
 * constructor; that constructor fills fields tag by tag and then freezes the lists. writeTo and
 * getSerializedSize walk the same fields in number order and skip any field left at its default.
 * Changes are made through the nested Builder, whose buildPartial copies its state into a new
 * message. Both classes keep each string as either a String or a ByteString and swap the form
 * lazily in the getters.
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
 * Implements the same read interface as its Builder, so code that only reads fields can take
 * either a finished message or a builder still being filled.
 */
public final class Message10102 extends GeneratedMessageV3 implements Message10102OrBuilder {
   /**
    * Fixed serial version; the base class handles serialization of the actual bytes.
    */
   private static final long serialVersionUID = 0L;
   public static final int CODE_FIELD_NUMBER = 1;
   /**
    * Field 1, written as a varint; 0 is the default and is left off the wire.
    */
   private int code_;
   public static final int BOXID_FIELD_NUMBER = 2;
   /**
    * Field 2, an int32 like code_, with 0 meaning it is not written.
    */
   private int boxid_;
   public static final int BALANCE_FIELD_NUMBER = 3;
   /**
    * Field 3, an int64; 0L is the default and is not written.
    */
   private long balance_;
   public static final int MSGID_FIELD_NUMBER = 4;
   /**
    * Field 4. Holds either a String or a ByteString, whichever form was last asked for. It is
    * volatile so that the lazy swap done by the getters is visible to other threads.
    */
   private volatile Object msgid_;
   public static final int BOXURL_FIELD_NUMBER = 5;
   /**
    * Field 5, stored in the same String-or-ByteString form as msgid_.
    */
   private volatile Object boxurl_;
   public static final int BOXICON_FIELD_NUMBER = 6;
   /**
    * Field 6, stored in the same String-or-ByteString form as msgid_.
    */
   private volatile Object boxicon_;
   public static final int ROOM_FIELD_NUMBER = 7;
   /**
    * Field 7. Null means absent, which hasRoom reports; getRoom substitutes the default instance.
    */
   private RoomView room_;
   public static final int USER_FIELD_NUMBER = 8;
   /**
    * Field 8. Null means absent.
    */
   private UserModel user_;
   public static final int TOUSER_FIELD_NUMBER = 9;
   /**
    * Field 9, the same UserModel type as user_ but a separate field number and presence.
    */
   private UserModel touser_;
   public static final int GIFTS_FIELD_NUMBER = 10;
   /**
    * Field 10, a repeated message. After construction it is the shared empty list, an unmodifiable
    * wrapper, or a list taken from a builder, so readers cannot change it through the getters.
    */
   private List<GiftBoxGiftInfo> gifts_;
   public static final int BOXKVINFOS_FIELD_NUMBER = 11;
   /**
    * Field 11, a repeated message handled like gifts_ but tracked by the second bit in the parse
    * and builder bit fields.
    */
   private List<CustomGiftKVInfo> boxKVInfos_;
   public static final int USERGIFTSCORE_FIELD_NUMBER = 12;
   /**
    * Field 12. Null means absent.
    */
   private GiftScorerUserScore userGiftScore_;
   public static final int PKSCORE_FIELD_NUMBER = 13;
   /**
    * Field 13. Null means absent.
    */
   private PKUserScore pkscore_;
   /**
    * Cache for isInitialized: -1 means not yet computed and 1 means computed as initialized.
    */
   private byte memoizedIsInitialized = -1;
   /**
    * All-defaults instance. newBuilder starts from it, toBuilder checks for it, and the typed
    * mergeFrom returns early when handed it.
    */
   private static final Message10102 DEFAULT_INSTANCE = new Message10102();
   /**
    * The one parser for this type. Every static parseFrom overload and
    * Builder.mergeFrom(CodedInputStream) go through it, and it just runs the stream constructor.
    */
   private static final Parser<Message10102> PARSER = new AbstractParser<Message10102>() {
      public Message10102 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new Message10102(input, extensionRegistry);
      }
   };

   /**
    * Used only by Builder.buildPartial, which assigns every field right after this returns, so
    * fields stay unset until then.
    */
   private Message10102(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
   }

   /**
    * Sets the field defaults: empty strings and empty lists instead of null. The stream
    * constructor calls this first, so a field absent from the input keeps these values.
    */
   private Message10102() {
      this.code_ = 0;
      this.boxid_ = 0;
      this.balance_ = 0L;
      this.msgid_ = "";
      this.boxurl_ = "";
      this.boxicon_ = "";
      this.gifts_ = Collections.emptyList();
      this.boxKVInfos_ = Collections.emptyList();
   }

   /**
    * No field is validated, so the first call stores 1 and returns true, and later calls return
    * the cached 1.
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
    * Hook the protobuf runtime uses to make a fresh, empty instance of this type.
    */
   public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new Message10102();
   }

   /**
    * Returns the tags this class did not recognise during parsing, kept so they can be written
    * back out unchanged.
    */
   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Reads tags until the input ends. Each tag is the field number shifted left by three, OR'd
    * with the wire type: for example 34 = (4 << 3) | 2 is field 4 as a length-delimited string.
    * mutable_bitField0_ records which list fields have been swapped for a private ArrayList. Bit 1
    * is gifts_ and bit 2 is boxKVInfos_.
    */
   private Message10102(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected before any byte is read.
      if (extensionRegistry == null) {
         throw new NullPointerException();
      } else {
         int mutable_bitField0_ = 0;
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
         boolean done = false;

         try {
            while(!done) {
               // readTag returns 0 at the end of the input, which case 0 turns into the loop exit.
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = true;
                  continue;
               // Tag 8 = (1 << 3) | 0: field 1 as a varint.
               case 8:
                  this.code_ = input.readInt32();
                  continue;
               // Tag 16 = (2 << 3) | 0: field 2 as a varint. A repeated occurrence overwrites the
               // earlier value.
               case 16:
                  this.boxid_ = input.readInt32();
                  continue;
               // Tag 24 = (3 << 3) | 0: field 3 as a 64-bit varint.
               case 24:
                  this.balance_ = input.readInt64();
                  continue;
               // Tag 34 is field 4, length-delimited. readStringRequireUtf8 throws
               // InvalidProtocolBufferException on bytes that are not valid UTF-8, and that lands
               // in the catch below.
               case 34:
                  this.msgid_ = input.readStringRequireUtf8();
                  continue;
               // Tag 42 = (5 << 3) | 2: field 5 as a UTF-8 string.
               case 42:
                  this.boxurl_ = input.readStringRequireUtf8();
                  continue;
               // Tag 50 = (6 << 3) | 2: field 6 as a UTF-8 string.
               case 50:
                  this.boxicon_ = input.readStringRequireUtf8();
                  continue;
               // Tag 58 = (7 << 3) | 2. If field 7 appears more than once, the earlier value is
               // turned into a builder and the new one is merged onto it, rather than the second
               // replacing the first.
               case 58: {
                  RoomView.Builder subBuilder = null;
                  if (this.room_ != null) {
                     subBuilder = this.room_.toBuilder();
                  }

                  this.room_ = input.readMessage(RoomView.parser(), extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.room_);
                     this.room_ = subBuilder.buildPartial();
                  }
                  continue;
               }
               // Tag 66 is field 8, with the same merge-on-repeat handling as field 7.
               case 66: {
                  UserModel.Builder subBuilder = null;
                  if (this.user_ != null) {
                     subBuilder = this.user_.toBuilder();
                  }

                  this.user_ = input.readMessage(UserModel.parser(), extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.user_);
                     this.user_ = subBuilder.buildPartial();
                  }
                  continue;
               }
               // Tag 74 is field 9, parsed with the UserModel parser like field 8 but stored
               // separately.
               case 74: {
                  UserModel.Builder subBuilder = null;
                  if (this.touser_ != null) {
                     subBuilder = this.touser_.toBuilder();
                  }

                  this.touser_ = input.readMessage(UserModel.parser(), extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.touser_);
                     this.touser_ = subBuilder.buildPartial();
                  }
                  continue;
               }
               // Tag 82 is field 10. The first element replaces the shared empty list with a new
               // ArrayList and sets bit 1, so later elements append to that same list.
               case 82:
                  if ((mutable_bitField0_ & 1) == 0) {
                     this.gifts_ = new ArrayList();
                     mutable_bitField0_ |= 1;
                  }

                  this.gifts_.add(input.readMessage(GiftBoxGiftInfo.parser(), extensionRegistry));
                  continue;
               // Tag 90 is field 11. Bit 2 plays the role bit 1 plays for gifts_.
               case 90:
                  if ((mutable_bitField0_ & 2) == 0) {
                     this.boxKVInfos_ = new ArrayList();
                     mutable_bitField0_ |= 2;
                  }

                  this.boxKVInfos_.add(input.readMessage(CustomGiftKVInfo.parser(), extensionRegistry));
                  continue;
               // Tag 98 = (12 << 3) | 2: field 12, merged on repeat like the other single
               // messages.
               case 98: {
                  GiftScorerUserScore.Builder subBuilder = null;
                  if (this.userGiftScore_ != null) {
                     subBuilder = this.userGiftScore_.toBuilder();
                  }

                  this.userGiftScore_ = input.readMessage(GiftScorerUserScore.parser(), extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.userGiftScore_);
                     this.userGiftScore_ = subBuilder.buildPartial();
                  }
                  continue;
               }
               // Tag 106 = (13 << 3) | 2: field 13, merged on repeat.
               case 106: {
                  PKUserScore.Builder subBuilder = null;
                  if (this.pkscore_ != null) {
                     subBuilder = this.pkscore_.toBuilder();
                  }

                  this.pkscore_ = input.readMessage(PKUserScore.parser(), extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.pkscore_);
                     this.pkscore_ = subBuilder.buildPartial();
                  }
                  continue;
               }
               // An unrecognised tag is kept in unknownFields. parseUnknownField returns false
               // when it meets an end-group tag, and that ends the loop the way tag 0 does.
               default:
                  if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception, so a caller such as
            // Builder.mergeFrom can still use the fields read before the error.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            // Other I/O errors are wrapped so every failure leaves as
            // InvalidProtocolBufferException carrying the partial message.
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
         } finally {
            if ((mutable_bitField0_ & 1) != 0) {
               this.gifts_ = Collections.unmodifiableList(this.gifts_);
            }

            if ((mutable_bitField0_ & 2) != 0) {
               this.boxKVInfos_ = Collections.unmodifiableList(this.boxKVInfos_);
            }

            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
         }
      }
   }

   /**
    * The descriptor is kept as a static on Room and shared with the Builder and with
    * getDescriptorForType.
    */
   public static final Descriptors.Descriptor getDescriptor() {
      return Room.internal_static_roomuser_Message10102_descriptor;
   }

   /**
    * Lets reflective field access map descriptor fields onto this class and its Builder. The table
    * is filled on first use.
    */
   public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return Room.internal_static_roomuser_Message10102_fieldAccessorTable.ensureFieldAccessorsInitialized(Message10102.class, Message10102.Builder.class);
   }

   public int getCode() {
      return this.code_;
   }

   public int getBoxid() {
      return this.boxid_;
   }

   public long getBalance() {
      return this.balance_;
   }

   /**
    * A parse leaves a ByteString here. The first call decodes it as UTF-8 and stores the String,
    * so later calls skip the decode.
    */
   public String getMsgid() {
      Object ref = this.msgid_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         String s = ((ByteString)ref).toStringUtf8();
         this.msgid_ = s;
         return s;
      }
   }

   /**
    * The reverse of getMsgid: encodes a stored String once and caches the bytes, which
    * serialization can then reuse.
    */
   public ByteString getMsgidBytes() {
      Object ref = this.msgid_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.msgid_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Same lazy String caching as getMsgid, for field 5.
    */
   public String getBoxurl() {
      Object ref = this.boxurl_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         String s = ((ByteString)ref).toStringUtf8();
         this.boxurl_ = s;
         return s;
      }
   }

   /**
    * Same lazy byte caching as getMsgidBytes, for field 5.
    */
   public ByteString getBoxurlBytes() {
      Object ref = this.boxurl_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.boxurl_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Same lazy String caching as getMsgid, for field 6.
    */
   public String getBoxicon() {
      Object ref = this.boxicon_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         String s = ((ByteString)ref).toStringUtf8();
         this.boxicon_ = s;
         return s;
      }
   }

   /**
    * Same lazy byte caching as getMsgidBytes, for field 6.
    */
   public ByteString getBoxiconBytes() {
      Object ref = this.boxicon_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.boxicon_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Presence is judged only by null. A room that was sent but holds only default values still
    * counts as present.
    */
   public boolean hasRoom() {
      return this.room_ != null;
   }

   /**
    * Returns the shared default instance when unset, so callers can read sub-fields without a null
    * check and use hasRoom to tell the two cases apart.
    */
   public RoomView getRoom() {
      return this.room_ == null ? RoomView.getDefaultInstance() : this.room_;
   }

   /**
    * On a built message the message itself serves as its own read view.
    */
   public RoomViewOrBuilder getRoomOrBuilder() {
      return this.getRoom();
   }

   /**
    * True only when field 8 was parsed, set or merged.
    */
   public boolean hasUser() {
      return this.user_ != null;
   }

   /**
    * Falls back to the shared UserModel default when field 8 is absent.
    */
   public UserModel getUser() {
      return this.user_ == null ? UserModel.getDefaultInstance() : this.user_;
   }

   public UserModelOrBuilder getUserOrBuilder() {
      return this.getUser();
   }

   /**
    * Presence of field 9, independent of field 8.
    */
   public boolean hasTouser() {
      return this.touser_ != null;
   }

   /**
    * Falls back to the shared UserModel default when field 9 is absent.
    */
   public UserModel getTouser() {
      return this.touser_ == null ? UserModel.getDefaultInstance() : this.touser_;
   }

   public UserModelOrBuilder getTouserOrBuilder() {
      return this.getTouser();
   }

   /**
    * Returns the stored list without copying. It is unmodifiable or the shared empty list, so
    * callers cannot alter the message through it.
    */
   public List<GiftBoxGiftInfo> getGiftsList() {
      return this.gifts_;
   }

   /**
    * The same list seen through the read-only interface type.
    */
   public List<? extends GiftBoxGiftInfoOrBuilder> getGiftsOrBuilderList() {
      return this.gifts_;
   }

   public int getGiftsCount() {
      return this.gifts_.size();
   }

   /**
    * Throws IndexOutOfBoundsException from the list when index is outside 0 to getGiftsCount() -
    * 1.
    */
   public GiftBoxGiftInfo getGifts(int index) {
      return this.gifts_.get(index);
   }

   public GiftBoxGiftInfoOrBuilder getGiftsOrBuilder(int index) {
      return this.gifts_.get(index);
   }

   /**
    * Returns the stored list without copying, as getGiftsList does.
    */
   public List<CustomGiftKVInfo> getBoxKVInfosList() {
      return this.boxKVInfos_;
   }

   public List<? extends CustomGiftKVInfoOrBuilder> getBoxKVInfosOrBuilderList() {
      return this.boxKVInfos_;
   }

   public int getBoxKVInfosCount() {
      return this.boxKVInfos_.size();
   }

   /**
    * Index bounds as for getGifts, against getBoxKVInfosCount().
    */
   public CustomGiftKVInfo getBoxKVInfos(int index) {
      return this.boxKVInfos_.get(index);
   }

   public CustomGiftKVInfoOrBuilder getBoxKVInfosOrBuilder(int index) {
      return this.boxKVInfos_.get(index);
   }

   /**
    * Presence of field 12, by null check.
    */
   public boolean hasUserGiftScore() {
      return this.userGiftScore_ != null;
   }

   /**
    * Falls back to the shared GiftScorerUserScore default when field 12 is absent.
    */
   public GiftScorerUserScore getUserGiftScore() {
      return this.userGiftScore_ == null ? GiftScorerUserScore.getDefaultInstance() : this.userGiftScore_;
   }

   public GiftScorerUserScoreOrBuilder getUserGiftScoreOrBuilder() {
      return this.getUserGiftScore();
   }

   /**
    * Presence of field 13, by null check.
    */
   public boolean hasPkscore() {
      return this.pkscore_ != null;
   }

   /**
    * Falls back to the shared PKUserScore default when field 13 is absent.
    */
   public PKUserScore getPkscore() {
      return this.pkscore_ == null ? PKUserScore.getDefaultInstance() : this.pkscore_;
   }

   public PKUserScoreOrBuilder getPkscoreOrBuilder() {
      return this.getPkscore();
   }

   /**
    * Writes the fields in number order and leaves out defaults (0, empty string, null message).
    * Each list element becomes its own tagged entry. This method must write exactly what
    * getSerializedSize counts, because callers size buffers from that value.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      if (this.code_ != 0) {
         output.writeInt32(1, this.code_);
      }

      if (this.boxid_ != 0) {
         output.writeInt32(2, this.boxid_);
      }

      if (this.balance_ != 0L) {
         output.writeInt64(3, this.balance_);
      }

      // isStringEmpty accepts either stored form, so no String-to-bytes conversion is forced just
      // to test for emptiness.
      if (!isStringEmpty(this.msgid_)) {
         writeString(output, 4, this.msgid_);
      }

      if (!isStringEmpty(this.boxurl_)) {
         writeString(output, 5, this.boxurl_);
      }

      if (!isStringEmpty(this.boxicon_)) {
         writeString(output, 6, this.boxicon_);
      }

      // Tests the raw field and not hasRoom's result through getRoom. Either way, an unset room is
      // skipped rather than written as an empty message.
      if (this.room_ != null) {
         output.writeMessage(7, this.getRoom());
      }

      if (this.user_ != null) {
         output.writeMessage(8, this.getUser());
      }

      if (this.touser_ != null) {
         output.writeMessage(9, this.getTouser());
      }

      int i;
      // An empty list writes nothing. With three gifts, three separate field-10 records are
      // written.
      for(i = 0; i < this.gifts_.size(); ++i) {
         output.writeMessage(10, this.gifts_.get(i));
      }

      for(i = 0; i < this.boxKVInfos_.size(); ++i) {
         output.writeMessage(11, this.boxKVInfos_.get(i));
      }

      if (this.userGiftScore_ != null) {
         output.writeMessage(12, this.getUserGiftScore());
      }

      if (this.pkscore_ != null) {
         output.writeMessage(13, this.getPkscore());
      }

      // Unknown fields kept from parsing go last, so a message read and written again keeps tags
      // this class does not know.
      this.unknownFields.writeTo(output);
   }

   /**
    * memoizedSize is -1 until the first call and then caches the total. For example, code_ = 5
    * with every other field at its default gives 1 tag byte + 1 varint byte = 2. A negative code_
    * such as -1 is sign-extended to 10 varint bytes, giving 11.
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

         if (this.boxid_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, this.boxid_);
         }

         if (this.balance_ != 0L) {
            size += CodedOutputStream.computeInt64Size(3, this.balance_);
         }

         // computeStringSize covers the tag, the length prefix and the UTF-8 bytes, in whichever
         // form the field is stored.
         if (!isStringEmpty(this.msgid_)) {
            size += computeStringSize(4, this.msgid_);
         }

         if (!isStringEmpty(this.boxurl_)) {
            size += computeStringSize(5, this.boxurl_);
         }

         if (!isStringEmpty(this.boxicon_)) {
            size += computeStringSize(6, this.boxicon_);
         }

         // Message sizes include the length prefix, so each nested message must itself report a
         // correct size.
         if (this.room_ != null) {
            size += CodedOutputStream.computeMessageSize(7, this.getRoom());
         }

         if (this.user_ != null) {
            size += CodedOutputStream.computeMessageSize(8, this.getUser());
         }

         if (this.touser_ != null) {
            size += CodedOutputStream.computeMessageSize(9, this.getTouser());
         }

         int i;
         // Adds one tag-plus-length-plus-body size per element, matching the loop in writeTo.
         for(i = 0; i < this.gifts_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(10, this.gifts_.get(i));
         }

         for(i = 0; i < this.boxKVInfos_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(11, this.boxKVInfos_.get(i));
         }

         if (this.userGiftScore_ != null) {
            size += CodedOutputStream.computeMessageSize(12, this.getUserGiftScore());
         }

         if (this.pkscore_ != null) {
            size += CodedOutputStream.computeMessageSize(13, this.getPkscore());
         }

         // Counts unknown fields too, because writeTo emits them.
         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Compares field by field. An object that is not a Message10102 is left to the base class's
    * descriptor-based comparison. For single messages, presence is compared first, so an absent
    * field and one set to its default are not equal. Lists compare element by element in order.
    */
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof Message10102)) {
         return super.equals(obj);
      } else {
         Message10102 other = (Message10102)obj;
         boolean result = true;
         result = result && this.getCode() == other.getCode();
         result = result && this.getBoxid() == other.getBoxid();
         result = result && this.getBalance() == other.getBalance();
         // Compares decoded Strings, so two messages that store the same text in different forms
         // (String or bytes) still count as equal.
         result = result && this.getMsgid().equals(other.getMsgid());
         result = result && this.getBoxurl().equals(other.getBoxurl());
         result = result && this.getBoxicon().equals(other.getBoxicon());
         result = result && this.hasRoom() == other.hasRoom();
         if (this.hasRoom()) {
            result = result && this.getRoom().equals(other.getRoom());
         }

         result = result && this.hasUser() == other.hasUser();
         if (this.hasUser()) {
            result = result && this.getUser().equals(other.getUser());
         }

         result = result && this.hasTouser() == other.hasTouser();
         if (this.hasTouser()) {
            result = result && this.getTouser().equals(other.getTouser());
         }

         result = result && this.getGiftsList().equals(other.getGiftsList());
         result = result && this.getBoxKVInfosList().equals(other.getBoxKVInfosList());
         result = result && this.hasUserGiftScore() == other.hasUserGiftScore();
         if (this.hasUserGiftScore()) {
            result = result && this.getUserGiftScore().equals(other.getUserGiftScore());
         }

         result = result && this.hasPkscore() == other.hasPkscore();
         if (this.hasPkscore()) {
            result = result && this.getPkscore().equals(other.getPkscore());
         }

         // Unknown fields take part in equality, so two messages that differ only in unrecognised
         // tags are not equal.
         result = result && this.unknownFields.equals(other.unknownFields);
         return result;
      }
   }

   /**
    * 0 means not yet computed. The hash starts at 41, folds in the descriptor, and then folds each
    * field in as hash = 37 * hash + number followed by hash = 53 * hash + value. For example, with
    * code_ = 5 the step from h is 53 * (37 * h + 1) + 5.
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
         hash = 53 * hash + this.getBoxid();
         hash = 37 * hash + 3;
         // hashLong folds the 64-bit value into an int by XOR-ing its high and low halves.
         hash = 53 * hash + Internal.hashLong(this.getBalance());
         hash = 37 * hash + 4;
         hash = 53 * hash + this.getMsgid().hashCode();
         hash = 37 * hash + 5;
         hash = 53 * hash + this.getBoxurl().hashCode();
         hash = 37 * hash + 6;
         hash = 53 * hash + this.getBoxicon().hashCode();
         // Single messages and lists join the hash only when present or non-empty, so messages
         // that equals treats as equal hash the same.
         if (this.hasRoom()) {
            hash = 37 * hash + 7;
            hash = 53 * hash + this.getRoom().hashCode();
         }

         if (this.hasUser()) {
            hash = 37 * hash + 8;
            hash = 53 * hash + this.getUser().hashCode();
         }

         if (this.hasTouser()) {
            hash = 37 * hash + 9;
            hash = 53 * hash + this.getTouser().hashCode();
         }

         if (this.getGiftsCount() > 0) {
            hash = 37 * hash + 10;
            hash = 53 * hash + this.getGiftsList().hashCode();
         }

         if (this.getBoxKVInfosCount() > 0) {
            hash = 37 * hash + 11;
            hash = 53 * hash + this.getBoxKVInfosList().hashCode();
         }

         if (this.hasUserGiftScore()) {
            hash = 37 * hash + 12;
            hash = 53 * hash + this.getUserGiftScore().hashCode();
         }

         if (this.hasPkscore()) {
            hash = 37 * hash + 13;
            hash = 53 * hash + this.getPkscore().hashCode();
         }

         // Unknown fields join the hash, consistent with equals.
         hash = 29 * hash + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   /**
    * The in-memory overloads (ByteBuffer, ByteString, byte[]) report bad data as
    * InvalidProtocolBufferException. They also run the parser's initialization check, which always
    * passes for this type.
    */
   public static Message10102 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static Message10102 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static Message10102 parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static Message10102 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static Message10102 parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static Message10102 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   /**
    * The stream overloads use parseWithIOException so that a failure of the underlying stream
    * surfaces as its original IOException instead of a wrapped one.
    */
   public static Message10102 parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static Message10102 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix first and then exactly that many bytes, so several messages can
    * be read one after another from one stream.
    */
   public static Message10102 parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static Message10102 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Parses from an already-positioned coded stream. No length prefix is read.
    */
   public static Message10102 parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static Message10102 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Returns an empty builder, the same as the static newBuilder.
    */
   public Message10102.Builder newBuilderForType() {
      return newBuilder();
   }

   /**
    * The default instance has nothing to merge, so this gives an empty builder.
    */
   public static Message10102.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   /**
    * Copies the prototype through mergeFrom, so only its non-default fields are carried over, and
    * they land on an otherwise empty builder.
    */
   public static Message10102.Builder newBuilder(Message10102 prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   /**
    * The default instance skips the merge because there is nothing to copy. Any other instance is
    * merged into a new builder, and the builder shares the message's lists until they are edited.
    */
   public Message10102.Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new Message10102.Builder() : (new Message10102.Builder()).mergeFrom(this);
   }

   /**
    * Used when this message sits inside a parent builder; the parent lets changes in the child
    * mark the parent as changed.
    */
   public Message10102.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      Message10102.Builder builder = new Message10102.Builder(parent);
      return builder;
   }

   public static Message10102 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<Message10102> parser() {
      return PARSER;
   }

   public Parser<Message10102> getParserForType() {
      return PARSER;
   }

   public Message10102 getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Mutable counterpart of the message. Each single message field lives either in its plain field
    * or in its field builder, and once the field builder exists the plain field is set to null.
    * The bits of bitField0_ mark whether each list is an ArrayList this builder owns and may edit
    * in place.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<Message10102.Builder> implements Message10102OrBuilder {
      /**
       * Bit 1: gifts_ is owned and mutable. Bit 2: boxKVInfos_ is owned and mutable. A clear bit
       * means the list may be shared with a message and must be copied before it is changed.
       */
      private int bitField0_;
      private int code_;
      private int boxid_;
      private long balance_;
      private Object msgid_;
      private Object boxurl_;
      private Object boxicon_;
      private RoomView room_;
      /**
       * Non-null once a nested builder for field 7 has been asked for. From then on it holds the
       * field and room_ stays null.
       */
      private SingleFieldBuilderV3<RoomView, RoomView.Builder, RoomViewOrBuilder> roomBuilder_;
      private UserModel user_;
      private SingleFieldBuilderV3<UserModel, UserModel.Builder, UserModelOrBuilder> userBuilder_;
      private UserModel touser_;
      private SingleFieldBuilderV3<UserModel, UserModel.Builder, UserModelOrBuilder> touserBuilder_;
      private List<GiftBoxGiftInfo> gifts_;
      /**
       * Non-null once element builders for field 10 are needed. It then owns the list and gifts_
       * is null.
       */
      private RepeatedFieldBuilderV3<GiftBoxGiftInfo, GiftBoxGiftInfo.Builder, GiftBoxGiftInfoOrBuilder> giftsBuilder_;
      private List<CustomGiftKVInfo> boxKVInfos_;
      /**
       * Non-null once element builders for field 11 are needed. It then owns the list and
       * boxKVInfos_ is null.
       */
      private RepeatedFieldBuilderV3<CustomGiftKVInfo, CustomGiftKVInfo.Builder, CustomGiftKVInfoOrBuilder> boxKVInfosBuilder_;
      private GiftScorerUserScore userGiftScore_;
      private SingleFieldBuilderV3<GiftScorerUserScore, GiftScorerUserScore.Builder, GiftScorerUserScoreOrBuilder> userGiftScoreBuilder_;
      private PKUserScore pkscore_;
      private SingleFieldBuilderV3<PKUserScore, PKUserScore.Builder, PKUserScoreOrBuilder> pkscoreBuilder_;

      public static final Descriptors.Descriptor getDescriptor() {
         return Room.internal_static_roomuser_Message10102_descriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return Room.internal_static_roomuser_Message10102_fieldAccessorTable.ensureFieldAccessorsInitialized(Message10102.class, Message10102.Builder.class);
      }

      /**
       * Starts from the same defaults as the message's empty constructor. The numeric fields are
       * left at Java's zero.
       */
      private Builder() {
         this.msgid_ = "";
         this.boxurl_ = "";
         this.boxicon_ = "";
         this.gifts_ = Collections.emptyList();
         this.boxKVInfos_ = Collections.emptyList();
         this.maybeForceBuilderInitialization();
      }

      /**
       * Like the no-argument constructor, but registers a parent to notify when this builder
       * changes.
       */
      private Builder(GeneratedMessageV3.BuilderParent parent) {
         super(parent);
         this.msgid_ = "";
         this.boxurl_ = "";
         this.boxicon_ = "";
         this.gifts_ = Collections.emptyList();
         this.boxKVInfos_ = Collections.emptyList();
         this.maybeForceBuilderInitialization();
      }

      /**
       * When the runtime flag alwaysUseFieldBuilders is set, both list field builders are created
       * at once rather than on first use.
       */
      private void maybeForceBuilderInitialization() {
         if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            this.getGiftsFieldBuilder();
            this.getBoxKVInfosFieldBuilder();
         }

      }

      /**
       * Returns every field to its default. Single-message field builders are dropped, so the next
       * access starts from a plain null. List field builders are kept and emptied.
       */
      public Message10102.Builder clear() {
         super.clear();
         this.code_ = 0;
         this.boxid_ = 0;
         this.balance_ = 0L;
         this.msgid_ = "";
         this.boxurl_ = "";
         this.boxicon_ = "";
         if (this.roomBuilder_ == null) {
            this.room_ = null;
         } else {
            this.room_ = null;
            this.roomBuilder_ = null;
         }

         if (this.userBuilder_ == null) {
            this.user_ = null;
         } else {
            this.user_ = null;
            this.userBuilder_ = null;
         }

         if (this.touserBuilder_ == null) {
            this.touser_ = null;
         } else {
            this.touser_ = null;
            this.touserBuilder_ = null;
         }

         if (this.giftsBuilder_ == null) {
            this.gifts_ = Collections.emptyList();
            // -2 is every bit except bit 1, so this clears only the gifts ownership bit: for
            // example 3 & -2 = 2.
            this.bitField0_ &= -2;
         } else {
            this.giftsBuilder_.clear();
         }

         if (this.boxKVInfosBuilder_ == null) {
            this.boxKVInfos_ = Collections.emptyList();
            // -3 is every bit except bit 2, so this clears only the boxKVInfos ownership bit.
            this.bitField0_ &= -3;
         } else {
            this.boxKVInfosBuilder_.clear();
         }

         if (this.userGiftScoreBuilder_ == null) {
            this.userGiftScore_ = null;
         } else {
            this.userGiftScore_ = null;
            this.userGiftScoreBuilder_ = null;
         }

         if (this.pkscoreBuilder_ == null) {
            this.pkscore_ = null;
         } else {
            this.pkscore_ = null;
            this.pkscoreBuilder_ = null;
         }

         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return Room.internal_static_roomuser_Message10102_descriptor;
      }

      public Message10102 getDefaultInstanceForType() {
         return Message10102.getDefaultInstance();
      }

      /**
       * Same as buildPartial plus the initialization check. That check passes for this type, so no
       * exception comes from here.
       */
      public Message10102 build() {
         Message10102 result = this.buildPartial();
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      /**
       * Copies each field into a new message. A field held in a field builder is built from it,
       * otherwise the plain value is passed across. Strings keep whatever form they are in, so no
       * conversion happens here.
       */
      public Message10102 buildPartial() {
         Message10102 result = new Message10102(this);
         result.code_ = this.code_;
         result.boxid_ = this.boxid_;
         result.balance_ = this.balance_;
         result.msgid_ = this.msgid_;
         result.boxurl_ = this.boxurl_;
         result.boxicon_ = this.boxicon_;
         if (this.roomBuilder_ == null) {
            result.room_ = this.room_;
         } else {
            result.room_ = this.roomBuilder_.build();
         }

         if (this.userBuilder_ == null) {
            result.user_ = this.user_;
         } else {
            result.user_ = this.userBuilder_.build();
         }

         if (this.touserBuilder_ == null) {
            result.touser_ = this.touser_;
         } else {
            result.touser_ = this.touserBuilder_.build();
         }

         // A list this builder owns is wrapped unmodifiable and handed to the message, and its
         // ownership bit is cleared. The next edit on this builder then copies the list first, so
         // the built message never sees later changes.
         if (this.giftsBuilder_ == null) {
            if ((this.bitField0_ & 1) == 1) {
               this.gifts_ = Collections.unmodifiableList(this.gifts_);
               this.bitField0_ &= -2;
            }

            result.gifts_ = this.gifts_;
         } else {
            result.gifts_ = this.giftsBuilder_.build();
         }

         if (this.boxKVInfosBuilder_ == null) {
            if ((this.bitField0_ & 2) == 2) {
               this.boxKVInfos_ = Collections.unmodifiableList(this.boxKVInfos_);
               this.bitField0_ &= -3;
            }

            result.boxKVInfos_ = this.boxKVInfos_;
         } else {
            result.boxKVInfos_ = this.boxKVInfosBuilder_.build();
         }

         if (this.userGiftScoreBuilder_ == null) {
            result.userGiftScore_ = this.userGiftScore_;
         } else {
            result.userGiftScore_ = this.userGiftScoreBuilder_.build();
         }

         if (this.pkscoreBuilder_ == null) {
            result.pkscore_ = this.pkscore_;
         } else {
            result.pkscore_ = this.pkscoreBuilder_.build();
         }

         // Notifies the base builder that a message was built from it.
         this.onBuilt();
         return result;
      }

      public Message10102.Builder clone() {
         return super.clone();
      }

      /**
       * Reflective setters pass straight to the base class and are overridden only to return this
       * type.
       */
      public Message10102.Builder setField(Descriptors.FieldDescriptor field, Object value) {
         return super.setField(field, value);
      }

      public Message10102.Builder clearField(Descriptors.FieldDescriptor field) {
         return super.clearField(field);
      }

      public Message10102.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return super.clearOneof(oneof);
      }

      public Message10102.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return super.setRepeatedField(field, index, value);
      }

      public Message10102.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return super.addRepeatedField(field, value);
      }

      /**
       * Merges a message of the same type through the typed path below. Any other message type is
       * merged reflectively by the base class, field descriptor by field descriptor.
       */
      public Message10102.Builder mergeFrom(com.google.protobuf.Message other) {
         if (other instanceof Message10102) {
            return this.mergeFrom((Message10102)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * Only non-default values in other take effect, so merging can never reset a field here to
       * zero or empty. Single messages are merged recursively, lists are appended, and unknown
       * fields are combined.
       */
      public Message10102.Builder mergeFrom(Message10102 other) {
         if (other == Message10102.getDefaultInstance()) {
            return this;
         } else {
            if (other.getCode() != 0) {
               this.setCode(other.getCode());
            }

            if (other.getBoxid() != 0) {
               this.setBoxid(other.getBoxid());
            }

            if (other.getBalance() != 0L) {
               this.setBalance(other.getBalance());
            }

            // The isEmpty check decodes other's string if needed. The stored reference is then
            // copied as is, without another conversion.
            if (!other.getMsgid().isEmpty()) {
               this.msgid_ = other.msgid_;
               this.onChanged();
            }

            if (!other.getBoxurl().isEmpty()) {
               this.boxurl_ = other.boxurl_;
               this.onChanged();
            }

            if (!other.getBoxicon().isEmpty()) {
               this.boxicon_ = other.boxicon_;
               this.onChanged();
            }

            if (other.hasRoom()) {
               this.mergeRoom(other.getRoom());
            }

            if (other.hasUser()) {
               this.mergeUser(other.getUser());
            }

            if (other.hasTouser()) {
               this.mergeTouser(other.getTouser());
            }

            // If this builder's list is empty, it simply takes other's frozen list and clears its
            // own ownership bit, so the copy is put off until the next edit. Otherwise the list is
            // made owned and other's elements are appended.
            if (this.giftsBuilder_ == null) {
               if (!other.gifts_.isEmpty()) {
                  if (this.gifts_.isEmpty()) {
                     this.gifts_ = other.gifts_;
                     this.bitField0_ &= -2;
                  } else {
                     this.ensureGiftsIsMutable();
                     this.gifts_.addAll(other.gifts_);
                  }

                  this.onChanged();
               }
            } else if (!other.gifts_.isEmpty()) {
               // An empty field builder is thrown away so that other's list can be shared the same
               // cheap way. It is recreated only under the alwaysUseFieldBuilders flag.
               if (this.giftsBuilder_.isEmpty()) {
                  this.giftsBuilder_.dispose();
                  this.giftsBuilder_ = null;
                  this.gifts_ = other.gifts_;
                  this.bitField0_ &= -2;
                  this.giftsBuilder_ = Message10102.alwaysUseFieldBuilders ? this.getGiftsFieldBuilder() : null;
               } else {
                  this.giftsBuilder_.addAllMessages(other.gifts_);
               }
            }

            // Same sharing-or-appending rule as for gifts, using bit 2.
            if (this.boxKVInfosBuilder_ == null) {
               if (!other.boxKVInfos_.isEmpty()) {
                  if (this.boxKVInfos_.isEmpty()) {
                     this.boxKVInfos_ = other.boxKVInfos_;
                     this.bitField0_ &= -3;
                  } else {
                     this.ensureBoxKVInfosIsMutable();
                     this.boxKVInfos_.addAll(other.boxKVInfos_);
                  }

                  this.onChanged();
               }
            } else if (!other.boxKVInfos_.isEmpty()) {
               if (this.boxKVInfosBuilder_.isEmpty()) {
                  this.boxKVInfosBuilder_.dispose();
                  this.boxKVInfosBuilder_ = null;
                  this.boxKVInfos_ = other.boxKVInfos_;
                  this.bitField0_ &= -3;
                  this.boxKVInfosBuilder_ = Message10102.alwaysUseFieldBuilders ? this.getBoxKVInfosFieldBuilder() : null;
               } else {
                  this.boxKVInfosBuilder_.addAllMessages(other.boxKVInfos_);
               }
            }

            if (other.hasUserGiftScore()) {
               this.mergeUserGiftScore(other.getUserGiftScore());
            }

            if (other.hasPkscore()) {
               this.mergePkscore(other.getPkscore());
            }

            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
         }
      }

      /**
       * The builder reports initialized, matching the message, so build() does not reject a
       * builder in any state.
       */
      public final boolean isInitialized() {
         return true;
      }

      /**
       * Parses a whole message, then merges it into this builder. If parsing fails, the partial
       * message attached to the exception is still merged in the finally block before the error is
       * rethrown. Fields read before the bad byte are therefore kept.
       */
      public Message10102.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         Message10102 parsedMessage = null;

         try {
            parsedMessage = Message10102.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            parsedMessage = (Message10102)e.getUnfinishedMessage();
            // unwrapIOException returns the original IOException when the parse error was wrapping
            // one, and the parse error itself otherwise.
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

      /**
       * Any int is accepted. Setting 0 is the same as clearing, since 0 is not written.
       */
      public Message10102.Builder setCode(int value) {
         this.code_ = value;
         this.onChanged();
         return this;
      }

      public Message10102.Builder clearCode() {
         this.code_ = 0;
         this.onChanged();
         return this;
      }

      public int getBoxid() {
         return this.boxid_;
      }

      public Message10102.Builder setBoxid(int value) {
         this.boxid_ = value;
         this.onChanged();
         return this;
      }

      public Message10102.Builder clearBoxid() {
         this.boxid_ = 0;
         this.onChanged();
         return this;
      }

      public long getBalance() {
         return this.balance_;
      }

      /**
       * Any long is accepted. 0L is not written.
       */
      public Message10102.Builder setBalance(long value) {
         this.balance_ = value;
         this.onChanged();
         return this;
      }

      public Message10102.Builder clearBalance() {
         this.balance_ = 0L;
         this.onChanged();
         return this;
      }

      /**
       * Same lazy decode-and-cache as the message's getMsgid. A ByteString set through
       * setMsgidBytes, or taken from a parsed message, is decoded on first read.
       */
      public String getMsgid() {
         Object ref = this.msgid_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.msgid_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getMsgidBytes() {
         Object ref = this.msgid_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.msgid_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Rejects null. The empty string is accepted and leaves field 4 off the wire.
       */
      public Message10102.Builder setMsgid(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.msgid_ = value;
            this.onChanged();
            return this;
         }
      }

      /**
       * Resets to the default instance's value, the empty string.
       */
      public Message10102.Builder clearMsgid() {
         this.msgid_ = Message10102.getDefaultInstance().getMsgid();
         this.onChanged();
         return this;
      }

      /**
       * Stores the bytes without decoding, after checkByteStringIsUtf8 rejects bytes that are not
       * valid UTF-8 with an IllegalArgumentException.
       */
      public Message10102.Builder setMsgidBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            checkByteStringIsUtf8(value);
            this.msgid_ = value;
            this.onChanged();
            return this;
         }
      }

      public String getBoxurl() {
         Object ref = this.boxurl_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.boxurl_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getBoxurlBytes() {
         Object ref = this.boxurl_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.boxurl_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Rejects null, like setMsgid.
       */
      public Message10102.Builder setBoxurl(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.boxurl_ = value;
            this.onChanged();
            return this;
         }
      }

      public Message10102.Builder clearBoxurl() {
         this.boxurl_ = Message10102.getDefaultInstance().getBoxurl();
         this.onChanged();
         return this;
      }

      /**
       * Validates UTF-8 before storing, like setMsgidBytes.
       */
      public Message10102.Builder setBoxurlBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            checkByteStringIsUtf8(value);
            this.boxurl_ = value;
            this.onChanged();
            return this;
         }
      }

      public String getBoxicon() {
         Object ref = this.boxicon_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.boxicon_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getBoxiconBytes() {
         Object ref = this.boxicon_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.boxicon_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Rejects null, like setMsgid.
       */
      public Message10102.Builder setBoxicon(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.boxicon_ = value;
            this.onChanged();
            return this;
         }
      }

      public Message10102.Builder clearBoxicon() {
         this.boxicon_ = Message10102.getDefaultInstance().getBoxicon();
         this.onChanged();
         return this;
      }

      /**
       * Validates UTF-8 before storing, like setMsgidBytes.
       */
      public Message10102.Builder setBoxiconBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            checkByteStringIsUtf8(value);
            this.boxicon_ = value;
            this.onChanged();
            return this;
         }
      }

      /**
       * True if a field builder exists, even one holding only defaults. Calling getRoomBuilder
       * alone is enough to make the field present and so written on build.
       */
      public boolean hasRoom() {
         return this.roomBuilder_ != null || this.room_ != null;
      }

      /**
       * Reads from whichever holder is live. The field builder's getMessage builds the current
       * nested state.
       */
      public RoomView getRoom() {
         if (this.roomBuilder_ == null) {
            return this.room_ == null ? RoomView.getDefaultInstance() : this.room_;
         } else {
            return this.roomBuilder_.getMessage();
         }
      }

      /**
       * Without a field builder, null is refused here. With one, the value replaces the field
       * builder's content.
       */
      public Message10102.Builder setRoom(RoomView value) {
         if (this.roomBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.room_ = value;
            this.onChanged();
         } else {
            this.roomBuilder_.setMessage(value);
         }

         return this;
      }

      /**
       * Builds the given builder immediately. Later changes to that builder do not reach this
       * field.
       */
      public Message10102.Builder setRoom(RoomView.Builder builderForValue) {
         if (this.roomBuilder_ == null) {
            this.room_ = builderForValue.build();
            this.onChanged();
         } else {
            this.roomBuilder_.setMessage(builderForValue.build());
         }

         return this;
      }

      /**
       * When a room is already set, the two are merged into a fresh message (the value's
       * non-default fields win). When none is set, the value is taken as is.
       */
      public Message10102.Builder mergeRoom(RoomView value) {
         if (this.roomBuilder_ == null) {
            if (this.room_ != null) {
               this.room_ = RoomView.newBuilder(this.room_).mergeFrom(value).buildPartial();
            } else {
               this.room_ = value;
            }

            this.onChanged();
         } else {
            this.roomBuilder_.mergeFrom(value);
         }

         return this;
      }

      /**
       * Drops both the value and any field builder, so hasRoom becomes false and the next
       * getRoomBuilder starts from the default.
       */
      public Message10102.Builder clearRoom() {
         if (this.roomBuilder_ == null) {
            this.room_ = null;
            this.onChanged();
         } else {
            this.room_ = null;
            this.roomBuilder_ = null;
         }

         return this;
      }

      /**
       * Switches the field to builder mode, creating the field builder from the current value if
       * needed. Edits to the returned builder show up in this builder.
       */
      public RoomView.Builder getRoomBuilder() {
         this.onChanged();
         return this.getRoomFieldBuilder().getBuilder();
      }

      /**
       * Returns a read view without building. With a field builder live, that view can be the
       * nested builder itself.
       */
      public RoomViewOrBuilder getRoomOrBuilder() {
         if (this.roomBuilder_ != null) {
            return this.roomBuilder_.getMessageOrBuilder();
         } else {
            return this.room_ == null ? RoomView.getDefaultInstance() : this.room_;
         }
      }

      /**
       * Creates the field builder at most once, seeded with the current room or the default. room_
       * is then nulled, so the field builder is the single holder from here on.
       */
      private SingleFieldBuilderV3<RoomView, RoomView.Builder, RoomViewOrBuilder> getRoomFieldBuilder() {
         if (this.roomBuilder_ == null) {
            this.roomBuilder_ = new SingleFieldBuilderV3(this.getRoom(), this.getParentForChildren(), this.isClean());
            this.room_ = null;
         }

         return this.roomBuilder_;
      }

      /**
       * Presence by either holder, as hasRoom; getUserBuilder alone makes it true.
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
       * Null is refused only while no field builder exists.
       */
      public Message10102.Builder setUser(UserModel value) {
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

      public Message10102.Builder setUser(UserModel.Builder builderForValue) {
         if (this.userBuilder_ == null) {
            this.user_ = builderForValue.build();
            this.onChanged();
         } else {
            this.userBuilder_.setMessage(builderForValue.build());
         }

         return this;
      }

      /**
       * Merges into an existing user, or adopts the value when none is set.
       */
      public Message10102.Builder mergeUser(UserModel value) {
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

      /**
       * Clears both holders, so the field is absent afterwards.
       */
      public Message10102.Builder clearUser() {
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
       * Switches field 8 to builder mode and returns the nested builder.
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
       * Seeds the field builder with the current user and nulls user_.
       */
      private SingleFieldBuilderV3<UserModel, UserModel.Builder, UserModelOrBuilder> getUserFieldBuilder() {
         if (this.userBuilder_ == null) {
            this.userBuilder_ = new SingleFieldBuilderV3(this.getUser(), this.getParentForChildren(), this.isClean());
            this.user_ = null;
         }

         return this.userBuilder_;
      }

      /**
       * Presence of field 9, tracked apart from field 8 even though both hold UserModel.
       */
      public boolean hasTouser() {
         return this.touserBuilder_ != null || this.touser_ != null;
      }

      public UserModel getTouser() {
         if (this.touserBuilder_ == null) {
            return this.touser_ == null ? UserModel.getDefaultInstance() : this.touser_;
         } else {
            return this.touserBuilder_.getMessage();
         }
      }

      /**
       * Null is refused only while no field builder exists.
       */
      public Message10102.Builder setTouser(UserModel value) {
         if (this.touserBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.touser_ = value;
            this.onChanged();
         } else {
            this.touserBuilder_.setMessage(value);
         }

         return this;
      }

      public Message10102.Builder setTouser(UserModel.Builder builderForValue) {
         if (this.touserBuilder_ == null) {
            this.touser_ = builderForValue.build();
            this.onChanged();
         } else {
            this.touserBuilder_.setMessage(builderForValue.build());
         }

         return this;
      }

      /**
       * Merges into the existing touser or adopts the value.
       */
      public Message10102.Builder mergeTouser(UserModel value) {
         if (this.touserBuilder_ == null) {
            if (this.touser_ != null) {
               this.touser_ = UserModel.newBuilder(this.touser_).mergeFrom(value).buildPartial();
            } else {
               this.touser_ = value;
            }

            this.onChanged();
         } else {
            this.touserBuilder_.mergeFrom(value);
         }

         return this;
      }

      /**
       * Clears both holders of field 9.
       */
      public Message10102.Builder clearTouser() {
         if (this.touserBuilder_ == null) {
            this.touser_ = null;
            this.onChanged();
         } else {
            this.touser_ = null;
            this.touserBuilder_ = null;
         }

         return this;
      }

      /**
       * Switches field 9 to builder mode and returns the nested builder.
       */
      public UserModel.Builder getTouserBuilder() {
         this.onChanged();
         return this.getTouserFieldBuilder().getBuilder();
      }

      public UserModelOrBuilder getTouserOrBuilder() {
         if (this.touserBuilder_ != null) {
            return this.touserBuilder_.getMessageOrBuilder();
         } else {
            return this.touser_ == null ? UserModel.getDefaultInstance() : this.touser_;
         }
      }

      /**
       * Seeds from the current touser and nulls touser_.
       */
      private SingleFieldBuilderV3<UserModel, UserModel.Builder, UserModelOrBuilder> getTouserFieldBuilder() {
         if (this.touserBuilder_ == null) {
            this.touserBuilder_ = new SingleFieldBuilderV3(this.getTouser(), this.getParentForChildren(), this.isClean());
            this.touser_ = null;
         }

         return this.touserBuilder_;
      }

      /**
       * A clear bit 1 means gifts_ may be a shared empty list or a list taken from a message. It
       * is copied into a new ArrayList before any edit. For example, after mergeFrom adopts
       * another message's list, the first addGifts copies it instead of changing that message.
       */
      private void ensureGiftsIsMutable() {
         if ((this.bitField0_ & 1) == 0) {
            this.gifts_ = new ArrayList(this.gifts_);
            this.bitField0_ |= 1;
         }

      }

      /**
       * Returns an unmodifiable view, so callers cannot skip ensureGiftsIsMutable and change a
       * shared list.
       */
      public List<GiftBoxGiftInfo> getGiftsList() {
         return this.giftsBuilder_ == null ? Collections.unmodifiableList(this.gifts_) : this.giftsBuilder_.getMessageList();
      }

      public int getGiftsCount() {
         return this.giftsBuilder_ == null ? this.gifts_.size() : this.giftsBuilder_.getCount();
      }

      public GiftBoxGiftInfo getGifts(int index) {
         return this.giftsBuilder_ == null ? this.gifts_.get(index) : this.giftsBuilder_.getMessage(index);
      }

      /**
       * Null is checked only on the plain path. An index outside the current size makes the list
       * throw IndexOutOfBoundsException.
       */
      public Message10102.Builder setGifts(int index, GiftBoxGiftInfo value) {
         if (this.giftsBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureGiftsIsMutable();
            this.gifts_.set(index, value);
            this.onChanged();
         } else {
            this.giftsBuilder_.setMessage(index, value);
         }

         return this;
      }

      /**
       * Builds the given element builder at once and stores the result.
       */
      public Message10102.Builder setGifts(int index, GiftBoxGiftInfo.Builder builderForValue) {
         if (this.giftsBuilder_ == null) {
            this.ensureGiftsIsMutable();
            this.gifts_.set(index, builderForValue.build());
            this.onChanged();
         } else {
            this.giftsBuilder_.setMessage(index, builderForValue.build());
         }

         return this;
      }

      /**
       * Appends after making the list owned. With a field builder live, the element goes into it
       * instead.
       */
      public Message10102.Builder addGifts(GiftBoxGiftInfo value) {
         if (this.giftsBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureGiftsIsMutable();
            this.gifts_.add(value);
            this.onChanged();
         } else {
            this.giftsBuilder_.addMessage(value);
         }

         return this;
      }

      /**
       * Inserts at index, shifting later elements. index may equal the size, which appends.
       */
      public Message10102.Builder addGifts(int index, GiftBoxGiftInfo value) {
         if (this.giftsBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureGiftsIsMutable();
            this.gifts_.add(index, value);
            this.onChanged();
         } else {
            this.giftsBuilder_.addMessage(index, value);
         }

         return this;
      }

      public Message10102.Builder addGifts(GiftBoxGiftInfo.Builder builderForValue) {
         if (this.giftsBuilder_ == null) {
            this.ensureGiftsIsMutable();
            this.gifts_.add(builderForValue.build());
            this.onChanged();
         } else {
            this.giftsBuilder_.addMessage(builderForValue.build());
         }

         return this;
      }

      public Message10102.Builder addGifts(int index, GiftBoxGiftInfo.Builder builderForValue) {
         if (this.giftsBuilder_ == null) {
            this.ensureGiftsIsMutable();
            this.gifts_.add(index, builderForValue.build());
            this.onChanged();
         } else {
            this.giftsBuilder_.addMessage(index, builderForValue.build());
         }

         return this;
      }

      /**
       * Makes the list owned and copies every value in. Nested builders are left untouched.
       */
      public Message10102.Builder addAllGifts(Iterable<? extends GiftBoxGiftInfo> values) {
         if (this.giftsBuilder_ == null) {
            this.ensureGiftsIsMutable();
            AbstractMessageLite.Builder.addAll(values, this.gifts_);
            this.onChanged();
         } else {
            this.giftsBuilder_.addAllMessages(values);
         }

         return this;
      }

      /**
       * Swaps in the shared empty list and clears the ownership bit instead of emptying the old
       * list, which may be shared.
       */
      public Message10102.Builder clearGifts() {
         if (this.giftsBuilder_ == null) {
            this.gifts_ = Collections.emptyList();
            this.bitField0_ &= -2;
            this.onChanged();
         } else {
            this.giftsBuilder_.clear();
         }

         return this;
      }

      /**
       * Removes one element after making the list owned, shifting later elements down.
       */
      public Message10102.Builder removeGifts(int index) {
         if (this.giftsBuilder_ == null) {
            this.ensureGiftsIsMutable();
            this.gifts_.remove(index);
            this.onChanged();
         } else {
            this.giftsBuilder_.remove(index);
         }

         return this;
      }

      /**
       * Switches the list to builder mode, after which every list operation goes through
       * giftsBuilder_.
       */
      public GiftBoxGiftInfo.Builder getGiftsBuilder(int index) {
         return this.getGiftsFieldBuilder().getBuilder(index);
      }

      public GiftBoxGiftInfoOrBuilder getGiftsOrBuilder(int index) {
         return this.giftsBuilder_ == null ? (GiftBoxGiftInfoOrBuilder)this.gifts_.get(index) : this.giftsBuilder_.getMessageOrBuilder(index);
      }

      public List<? extends GiftBoxGiftInfoOrBuilder> getGiftsOrBuilderList() {
         return this.giftsBuilder_ != null ? this.giftsBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.gifts_);
      }

      /**
       * Appends a default element and returns its builder, so the element can be filled in place.
       */
      public GiftBoxGiftInfo.Builder addGiftsBuilder() {
         return this.getGiftsFieldBuilder().addBuilder(GiftBoxGiftInfo.getDefaultInstance());
      }

      public GiftBoxGiftInfo.Builder addGiftsBuilder(int index) {
         return this.getGiftsFieldBuilder().addBuilder(index, GiftBoxGiftInfo.getDefaultInstance());
      }

      public List<GiftBoxGiftInfo.Builder> getGiftsBuilderList() {
         return this.getGiftsFieldBuilder().getBuilderList();
      }

      /**
       * Created once. It is told whether the current list is owned, so it copies before changing a
       * shared one. gifts_ is then nulled because the field builder now holds the elements.
       */
      private RepeatedFieldBuilderV3<GiftBoxGiftInfo, GiftBoxGiftInfo.Builder, GiftBoxGiftInfoOrBuilder> getGiftsFieldBuilder() {
         if (this.giftsBuilder_ == null) {
            this.giftsBuilder_ = new RepeatedFieldBuilderV3(this.gifts_, (this.bitField0_ & 1) == 1, this.getParentForChildren(), this.isClean());
            this.gifts_ = null;
         }

         return this.giftsBuilder_;
      }

      /**
       * Copy-before-edit for boxKVInfos_, keyed on bit 2, as ensureGiftsIsMutable is on bit 1.
       */
      private void ensureBoxKVInfosIsMutable() {
         if ((this.bitField0_ & 2) == 0) {
            this.boxKVInfos_ = new ArrayList(this.boxKVInfos_);
            this.bitField0_ |= 2;
         }

      }

      /**
       * Unmodifiable view, for the same reason as getGiftsList.
       */
      public List<CustomGiftKVInfo> getBoxKVInfosList() {
         return this.boxKVInfosBuilder_ == null ? Collections.unmodifiableList(this.boxKVInfos_) : this.boxKVInfosBuilder_.getMessageList();
      }

      public int getBoxKVInfosCount() {
         return this.boxKVInfosBuilder_ == null ? this.boxKVInfos_.size() : this.boxKVInfosBuilder_.getCount();
      }

      public CustomGiftKVInfo getBoxKVInfos(int index) {
         return this.boxKVInfosBuilder_ == null ? this.boxKVInfos_.get(index) : this.boxKVInfosBuilder_.getMessage(index);
      }

      /**
       * Null checked only on the plain path; index must be within the current size.
       */
      public Message10102.Builder setBoxKVInfos(int index, CustomGiftKVInfo value) {
         if (this.boxKVInfosBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureBoxKVInfosIsMutable();
            this.boxKVInfos_.set(index, value);
            this.onChanged();
         } else {
            this.boxKVInfosBuilder_.setMessage(index, value);
         }

         return this;
      }

      public Message10102.Builder setBoxKVInfos(int index, CustomGiftKVInfo.Builder builderForValue) {
         if (this.boxKVInfosBuilder_ == null) {
            this.ensureBoxKVInfosIsMutable();
            this.boxKVInfos_.set(index, builderForValue.build());
            this.onChanged();
         } else {
            this.boxKVInfosBuilder_.setMessage(index, builderForValue.build());
         }

         return this;
      }

      /**
       * Appends after making the list owned.
       */
      public Message10102.Builder addBoxKVInfos(CustomGiftKVInfo value) {
         if (this.boxKVInfosBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureBoxKVInfosIsMutable();
            this.boxKVInfos_.add(value);
            this.onChanged();
         } else {
            this.boxKVInfosBuilder_.addMessage(value);
         }

         return this;
      }

      public Message10102.Builder addBoxKVInfos(int index, CustomGiftKVInfo value) {
         if (this.boxKVInfosBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureBoxKVInfosIsMutable();
            this.boxKVInfos_.add(index, value);
            this.onChanged();
         } else {
            this.boxKVInfosBuilder_.addMessage(index, value);
         }

         return this;
      }

      public Message10102.Builder addBoxKVInfos(CustomGiftKVInfo.Builder builderForValue) {
         if (this.boxKVInfosBuilder_ == null) {
            this.ensureBoxKVInfosIsMutable();
            this.boxKVInfos_.add(builderForValue.build());
            this.onChanged();
         } else {
            this.boxKVInfosBuilder_.addMessage(builderForValue.build());
         }

         return this;
      }

      public Message10102.Builder addBoxKVInfos(int index, CustomGiftKVInfo.Builder builderForValue) {
         if (this.boxKVInfosBuilder_ == null) {
            this.ensureBoxKVInfosIsMutable();
            this.boxKVInfos_.add(index, builderForValue.build());
            this.onChanged();
         } else {
            this.boxKVInfosBuilder_.addMessage(index, builderForValue.build());
         }

         return this;
      }

      /**
       * Bulk append after making the list owned.
       */
      public Message10102.Builder addAllBoxKVInfos(Iterable<? extends CustomGiftKVInfo> values) {
         if (this.boxKVInfosBuilder_ == null) {
            this.ensureBoxKVInfosIsMutable();
            AbstractMessageLite.Builder.addAll(values, this.boxKVInfos_);
            this.onChanged();
         } else {
            this.boxKVInfosBuilder_.addAllMessages(values);
         }

         return this;
      }

      /**
       * Resets to the shared empty list and clears bit 2.
       */
      public Message10102.Builder clearBoxKVInfos() {
         if (this.boxKVInfosBuilder_ == null) {
            this.boxKVInfos_ = Collections.emptyList();
            this.bitField0_ &= -3;
            this.onChanged();
         } else {
            this.boxKVInfosBuilder_.clear();
         }

         return this;
      }

      /**
       * Removes one element after making the list owned.
       */
      public Message10102.Builder removeBoxKVInfos(int index) {
         if (this.boxKVInfosBuilder_ == null) {
            this.ensureBoxKVInfosIsMutable();
            this.boxKVInfos_.remove(index);
            this.onChanged();
         } else {
            this.boxKVInfosBuilder_.remove(index);
         }

         return this;
      }

      /**
       * Switches field 11 to builder mode.
       */
      public CustomGiftKVInfo.Builder getBoxKVInfosBuilder(int index) {
         return this.getBoxKVInfosFieldBuilder().getBuilder(index);
      }

      public CustomGiftKVInfoOrBuilder getBoxKVInfosOrBuilder(int index) {
         return this.boxKVInfosBuilder_ == null ? (CustomGiftKVInfoOrBuilder)this.boxKVInfos_.get(index) : this.boxKVInfosBuilder_.getMessageOrBuilder(index);
      }

      public List<? extends CustomGiftKVInfoOrBuilder> getBoxKVInfosOrBuilderList() {
         return this.boxKVInfosBuilder_ != null ? this.boxKVInfosBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.boxKVInfos_);
      }

      /**
       * Appends a default element and returns its builder.
       */
      public CustomGiftKVInfo.Builder addBoxKVInfosBuilder() {
         return this.getBoxKVInfosFieldBuilder().addBuilder(CustomGiftKVInfo.getDefaultInstance());
      }

      public CustomGiftKVInfo.Builder addBoxKVInfosBuilder(int index) {
         return this.getBoxKVInfosFieldBuilder().addBuilder(index, CustomGiftKVInfo.getDefaultInstance());
      }

      public List<CustomGiftKVInfo.Builder> getBoxKVInfosBuilderList() {
         return this.getBoxKVInfosFieldBuilder().getBuilderList();
      }

      /**
       * Created once, told whether the list is owned, and then boxKVInfos_ is nulled.
       */
      private RepeatedFieldBuilderV3<CustomGiftKVInfo, CustomGiftKVInfo.Builder, CustomGiftKVInfoOrBuilder> getBoxKVInfosFieldBuilder() {
         if (this.boxKVInfosBuilder_ == null) {
            this.boxKVInfosBuilder_ = new RepeatedFieldBuilderV3(this.boxKVInfos_, (this.bitField0_ & 2) == 2, this.getParentForChildren(), this.isClean());
            this.boxKVInfos_ = null;
         }

         return this.boxKVInfosBuilder_;
      }

      /**
       * Presence of field 12 by either holder.
       */
      public boolean hasUserGiftScore() {
         return this.userGiftScoreBuilder_ != null || this.userGiftScore_ != null;
      }

      public GiftScorerUserScore getUserGiftScore() {
         if (this.userGiftScoreBuilder_ == null) {
            return this.userGiftScore_ == null ? GiftScorerUserScore.getDefaultInstance() : this.userGiftScore_;
         } else {
            return this.userGiftScoreBuilder_.getMessage();
         }
      }

      /**
       * Null is refused only while no field builder exists.
       */
      public Message10102.Builder setUserGiftScore(GiftScorerUserScore value) {
         if (this.userGiftScoreBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.userGiftScore_ = value;
            this.onChanged();
         } else {
            this.userGiftScoreBuilder_.setMessage(value);
         }

         return this;
      }

      public Message10102.Builder setUserGiftScore(GiftScorerUserScore.Builder builderForValue) {
         if (this.userGiftScoreBuilder_ == null) {
            this.userGiftScore_ = builderForValue.build();
            this.onChanged();
         } else {
            this.userGiftScoreBuilder_.setMessage(builderForValue.build());
         }

         return this;
      }

      /**
       * Merges into the existing score or adopts the value.
       */
      public Message10102.Builder mergeUserGiftScore(GiftScorerUserScore value) {
         if (this.userGiftScoreBuilder_ == null) {
            if (this.userGiftScore_ != null) {
               this.userGiftScore_ = GiftScorerUserScore.newBuilder(this.userGiftScore_).mergeFrom(value).buildPartial();
            } else {
               this.userGiftScore_ = value;
            }

            this.onChanged();
         } else {
            this.userGiftScoreBuilder_.mergeFrom(value);
         }

         return this;
      }

      /**
       * Clears both holders of field 12.
       */
      public Message10102.Builder clearUserGiftScore() {
         if (this.userGiftScoreBuilder_ == null) {
            this.userGiftScore_ = null;
            this.onChanged();
         } else {
            this.userGiftScore_ = null;
            this.userGiftScoreBuilder_ = null;
         }

         return this;
      }

      /**
       * Switches field 12 to builder mode.
       */
      public GiftScorerUserScore.Builder getUserGiftScoreBuilder() {
         this.onChanged();
         return this.getUserGiftScoreFieldBuilder().getBuilder();
      }

      public GiftScorerUserScoreOrBuilder getUserGiftScoreOrBuilder() {
         if (this.userGiftScoreBuilder_ != null) {
            return this.userGiftScoreBuilder_.getMessageOrBuilder();
         } else {
            return this.userGiftScore_ == null ? GiftScorerUserScore.getDefaultInstance() : this.userGiftScore_;
         }
      }

      /**
       * Seeds from the current value and nulls userGiftScore_.
       */
      private SingleFieldBuilderV3<GiftScorerUserScore, GiftScorerUserScore.Builder, GiftScorerUserScoreOrBuilder> getUserGiftScoreFieldBuilder() {
         if (this.userGiftScoreBuilder_ == null) {
            this.userGiftScoreBuilder_ = new SingleFieldBuilderV3(this.getUserGiftScore(), this.getParentForChildren(), this.isClean());
            this.userGiftScore_ = null;
         }

         return this.userGiftScoreBuilder_;
      }

      /**
       * Presence of field 13 by either holder.
       */
      public boolean hasPkscore() {
         return this.pkscoreBuilder_ != null || this.pkscore_ != null;
      }

      public PKUserScore getPkscore() {
         if (this.pkscoreBuilder_ == null) {
            return this.pkscore_ == null ? PKUserScore.getDefaultInstance() : this.pkscore_;
         } else {
            return this.pkscoreBuilder_.getMessage();
         }
      }

      /**
       * Null is refused only while no field builder exists.
       */
      public Message10102.Builder setPkscore(PKUserScore value) {
         if (this.pkscoreBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.pkscore_ = value;
            this.onChanged();
         } else {
            this.pkscoreBuilder_.setMessage(value);
         }

         return this;
      }

      public Message10102.Builder setPkscore(PKUserScore.Builder builderForValue) {
         if (this.pkscoreBuilder_ == null) {
            this.pkscore_ = builderForValue.build();
            this.onChanged();
         } else {
            this.pkscoreBuilder_.setMessage(builderForValue.build());
         }

         return this;
      }

      /**
       * Merges into the existing score or adopts the value.
       */
      public Message10102.Builder mergePkscore(PKUserScore value) {
         if (this.pkscoreBuilder_ == null) {
            if (this.pkscore_ != null) {
               this.pkscore_ = PKUserScore.newBuilder(this.pkscore_).mergeFrom(value).buildPartial();
            } else {
               this.pkscore_ = value;
            }

            this.onChanged();
         } else {
            this.pkscoreBuilder_.mergeFrom(value);
         }

         return this;
      }

      /**
       * Clears both holders of field 13.
       */
      public Message10102.Builder clearPkscore() {
         if (this.pkscoreBuilder_ == null) {
            this.pkscore_ = null;
            this.onChanged();
         } else {
            this.pkscore_ = null;
            this.pkscoreBuilder_ = null;
         }

         return this;
      }

      /**
       * Switches field 13 to builder mode.
       */
      public PKUserScore.Builder getPkscoreBuilder() {
         this.onChanged();
         return this.getPkscoreFieldBuilder().getBuilder();
      }

      public PKUserScoreOrBuilder getPkscoreOrBuilder() {
         if (this.pkscoreBuilder_ != null) {
            return this.pkscoreBuilder_.getMessageOrBuilder();
         } else {
            return this.pkscore_ == null ? PKUserScore.getDefaultInstance() : this.pkscore_;
         }
      }

      /**
       * Seeds from the current value and nulls pkscore_.
       */
      private SingleFieldBuilderV3<PKUserScore, PKUserScore.Builder, PKUserScoreOrBuilder> getPkscoreFieldBuilder() {
         if (this.pkscoreBuilder_ == null) {
            this.pkscoreBuilder_ = new SingleFieldBuilderV3(this.getPkscore(), this.getParentForChildren(), this.isClean());
            this.pkscore_ = null;
         }

         return this.pkscoreBuilder_;
      }

      /**
       * Replaces all unknown fields at once. The result is written after the known fields on
       * serialization.
       */
      public final Message10102.Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return super.setUnknownFields(unknownFields);
      }

      /**
       * Combines the given unknown fields with those already held. mergeFrom uses this to carry
       * other's unknown fields over.
       */
      public final Message10102.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return super.mergeUnknownFields(unknownFields);
      }
   }
}
