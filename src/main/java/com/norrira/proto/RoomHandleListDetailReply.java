/*
 * Defines an immutable protocol buffer message with flat scalar and string fields, two repeated
 * sub-message lists and one optional sub-message, plus the mutable Builder that produces it. Bytes
 * come in through PARSER, whose stream constructor reads tag after tag into the fields and freezes
 * the lists at the end. Messages go out through writeTo, whose byte count getSerializedSize
 * computes in advance and caches. Builder collects values through setters, merges or its own
 * stream parse, and buildPartial hands its fields to a new message, sharing list and string
 * objects rather than copying them. String fields hold either a String or a UTF-8 ByteString and
 * convert lazily when read, keeping the converted form. Descriptors and reflection tables come
 * from the Api class and must agree with the field number constants declared here.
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
import com.google.protobuf.Internal;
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
 * Immutable reply message with 43 fields numbered 1 to 43. Scalars default to zero, strings to
 * empty, lists to empty, and roomTagData to absent. Getters never return null. Instances come from
 * Builder or from PARSER.
 */
public final class RoomHandleListDetailReply extends GeneratedMessageV3 implements RoomHandleListDetailReplyOrBuilder {
   private static final long serialVersionUID = 0L;
   /**
    * Each FIELD_NUMBER constant is the wire field number used in tags. The parse switch matches
    * tag = number × 8 + wire type, so field 1 (varint, wire type 0) arrives as tag 8 and field 4
    * (length-delimited, wire type 2) arrives as tag 34.
    */
   public static final int BARID_FIELD_NUMBER = 1;
   private long barId_;
   public static final int BARIDX_FIELD_NUMBER = 2;
   private long barIdx_;
   public static final int BARTYPE_FIELD_NUMBER = 3;
   private int barType_;
   public static final int BARNAME_FIELD_NUMBER = 4;
   /**
    * Holds either a String or a ByteString. The getters replace it with whichever form was last
    * requested, and volatile makes that replacement visible to other threads reading the same
    * message.
    */
   private volatile Object barName_;
   public static final int BARLEVEL_FIELD_NUMBER = 5;
   private int barLevel_;
   public static final int BARIMAGE_FIELD_NUMBER = 6;
   private volatile Object barImage_;
   public static final int LIVESTATE_FIELD_NUMBER = 7;
   private int liveState_;
   public static final int ISENCRYPT_FIELD_NUMBER = 8;
   private int isEncrypt_;
   public static final int ONLINENUM_FIELD_NUMBER = 9;
   private int onlineNum_;
   public static final int NOTICE_FIELD_NUMBER = 10;
   private volatile Object notice_;
   public static final int ISTOP_FIELD_NUMBER = 11;
   private int isTop_;
   public static final int HEATNOW_FIELD_NUMBER = 12;
   private int heatNow_;
   public static final int COUNTRYID_FIELD_NUMBER = 13;
   private int countryId_;
   public static final int ISOFFICIAL_FIELD_NUMBER = 14;
   private int isOfficial_;
   public static final int LABELNAME_FIELD_NUMBER = 15;
   private volatile Object labelName_;
   public static final int ROOMSERVERIP_FIELD_NUMBER = 16;
   private volatile Object roomServerIp_;
   public static final int SESSIONID_FIELD_NUMBER = 17;
   private volatile Object sessionId_;
   public static final int IFSUPERGROUP_FIELD_NUMBER = 18;
   private int ifsuperGroup_;
   public static final int SUBSCRIPT_FIELD_NUMBER = 19;
   private int subscript_;
   public static final int MARKTYPE_FIELD_NUMBER = 20;
   private int markType_;
   public static final int OWNMEDALS_FIELD_NUMBER = 21;
   private volatile Object ownMedals_;
   public static final int ROOMSIGNTYPE_FIELD_NUMBER = 22;
   private int roomSignType_;
   public static final int ACTIVITYTAGNAMEEN_FIELD_NUMBER = 23;
   private volatile Object activityTagNameEn_;
   public static final int ACTIVITYTAGNAMEAR_FIELD_NUMBER = 24;
   private volatile Object activityTagNameAr_;
   public static final int FRIENDLIST_FIELD_NUMBER = 25;
   /**
    * Outside the stream constructor this holds the shared empty list or a list that the parse and
    * build paths have already frozen, so the getters below can return it without wrapping.
    */
   private List<FriendInfo> friendList_;
   public static final int FRIENDNUMS_FIELD_NUMBER = 26;
   private int friendNums_;
   public static final int GAMECENTERPICURL_FIELD_NUMBER = 27;
   private volatile Object gameCenterPicUrl_;
   public static final int MICTYPE_FIELD_NUMBER = 28;
   private int micType_;
   public static final int TENMICTYPE_FIELD_NUMBER = 29;
   private int tenMicType_;
   public static final int THEMEID_FIELD_NUMBER = 30;
   private int themeId_;
   public static final int RECALLNAME_FIELD_NUMBER = 31;
   private volatile Object recallName_;
   public static final int ISCUSTOMSETTOP_FIELD_NUMBER = 32;
   /**
    * Field 43 is declared next to field 32. writeTo, getSerializedSize, equals, hashCode and
    * mergeFrom also handle it right after field 32, so in the output stream it sits between fields
    * 32 and 33 rather than last.
    */
   public static final int ISSUPPORT_FIELD_NUMBER = 43;
   private boolean isCustomSetTop_;
   private boolean isSupport_;
   public static final int MEDALDATA_FIELD_NUMBER = 33;
   private List<MedalData> medalData_;
   public static final int THEMESOURCE_FIELD_NUMBER = 34;
   private int themeSource_;
   public static final int ISTOPICSUIT_FIELD_NUMBER = 35;
   private int isTopicSuit_;
   public static final int ROOMTAGDATA_FIELD_NUMBER = 36;
   /**
    * Null means the field is absent. hasRoomTagData tests exactly this, and getRoomTagData
    * substitutes the default instance, so the getter never returns null.
    */
   private RoomTagData roomTagData_;
   public static final int CLUBRATING_FIELD_NUMBER = 37;
   private int clubRating_;
   public static final int FLOCKTYPE_FIELD_NUMBER = 38;
   private int fLockType_;
   public static final int FWATERFALL_FIELD_NUMBER = 39;
   public static final int LUDOSURFING_FIELD_NUMBER = 40;
   public static final int FRIENDLISTTYPE_FIELD_NUMBER = 41;
   public static final int TYPE_FIELD_NUMBER = 42;
   private int fWaterFall_;
   private int ludosurfing_;
   private int friendListType_;
   private int type_;
   /**
    * -1 means not yet checked and 1 means checked. isInitialized is the only method that reads it,
    * and its first call writes 1.
    */
   private byte memoizedIsInitialized;
   /**
    * Shared instance with all defaults, built by the no-argument constructor. toBuilder and
    * Builder.mergeFrom compare against it by identity so they can skip their work.
    */
   private static final RoomHandleListDetailReply DEFAULT_INSTANCE = new RoomHandleListDetailReply();
   /**
    * Every static parseFrom overload and Builder.mergeFrom(CodedInputStream) go through this
    * parser, which runs the stream constructor. The partial form skips the initialization check,
    * which could not fail here anyway because isInitialized ends true on every call.
    */
   private static final Parser<RoomHandleListDetailReply> PARSER = new AbstractParser<RoomHandleListDetailReply>() {
      public RoomHandleListDetailReply parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new RoomHandleListDetailReply(input, extensionRegistry);
      }
   };

   /**
    * Used by Builder.buildPartial, which assigns every field right after this call. The string
    * fields are left unset here because buildPartial overwrites all of them.
    */
   private RoomHandleListDetailReply(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
   }

   /**
    * Sets non-null defaults for strings and lists. Numbers and booleans rely on Java's zero
    * defaults, and roomTagData_ stays null. The stream constructor calls this first, so any field
    * missing from the input keeps these values.
    */
   private RoomHandleListDetailReply() {
      this.memoizedIsInitialized = -1;
      this.barName_ = "";
      this.barImage_ = "";
      this.notice_ = "";
      this.labelName_ = "";
      this.roomServerIp_ = "";
      this.sessionId_ = "";
      this.ownMedals_ = "";
      this.activityTagNameEn_ = "";
      this.activityTagNameAr_ = "";
      this.friendList_ = Collections.emptyList();
      this.gameCenterPicUrl_ = "";
      this.recallName_ = "";
      this.medalData_ = Collections.emptyList();
   }

   /**
    * Hook the protobuf runtime calls to obtain a fresh empty instance. The parameter type only
    * limits who can call it.
    */
   public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new RoomHandleListDetailReply();
   }

   /**
    * Returns the set filled by the default branch of the parse loop, or the set carried over from
    * a builder. writeTo and getSerializedSize emit it after the known fields, so unrecognised data
    * survives a round trip.
    */
   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Reads fields until tag 0 (end of input) or an end-group tag. A scalar or string seen twice
    * keeps its last value, and each repeated element is appended in stream order. A second
    * roomTagData occurrence is merged into the first. On failure, the partly filled object travels
    * with the exception.
    */
   private RoomHandleListDetailReply(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected up front rather than failing later inside a nested readMessage
      // call.
      if (extensionRegistry == null) {
         throw new NullPointerException();
      } else {
         boolean done = false;
         // bit 1: friendList_ made mutable, bit 2: medalData_ made mutable
         int mutable_bitField0_ = 0;
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

         try {
            label280:
            while(!done) {
               // readTag returns 0 at the end of the input. Any other value encodes field number
               // and wire type; for example, 130 = 16 × 8 + 2 is field 16 as a length-delimited
               // string. Tags of 128 and above take two bytes on the wire.
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 8:
                  this.barId_ = input.readInt64();
                  break;
               case 16:
                  this.barIdx_ = input.readInt64();
                  break;
               case 24:
                  this.barType_ = input.readInt32();
                  break;
               case 34:
                  // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes that are
                  // not valid UTF-8. As a result, every string field this constructor fills holds
                  // a String, not a ByteString.
                  this.barName_ = input.readStringRequireUtf8();
                  break;
               case 40:
                  this.barLevel_ = input.readInt32();
                  break;
               case 50:
                  this.barImage_ = input.readStringRequireUtf8();
                  break;
               case 56:
                  this.liveState_ = input.readInt32();
                  break;
               case 64:
                  this.isEncrypt_ = input.readInt32();
                  break;
               case 72:
                  this.onlineNum_ = input.readInt32();
                  break;
               case 82:
                  this.notice_ = input.readStringRequireUtf8();
                  break;
               case 88:
                  this.isTop_ = input.readInt32();
                  break;
               case 96:
                  this.heatNow_ = input.readInt32();
                  break;
               case 104:
                  this.countryId_ = input.readInt32();
                  break;
               case 112:
                  this.isOfficial_ = input.readInt32();
                  break;
               case 122:
                  this.labelName_ = input.readStringRequireUtf8();
                  break;
               case 130:
                  this.roomServerIp_ = input.readStringRequireUtf8();
                  break;
               case 138:
                  this.sessionId_ = input.readStringRequireUtf8();
                  break;
               case 144:
                  this.ifsuperGroup_ = input.readInt32();
                  break;
               case 152:
                  this.subscript_ = input.readInt32();
                  break;
               case 160:
                  this.markType_ = input.readInt32();
                  break;
               case 170:
                  this.ownMedals_ = input.readStringRequireUtf8();
                  break;
               case 176:
                  this.roomSignType_ = input.readInt32();
                  break;
               case 186:
                  this.activityTagNameEn_ = input.readStringRequireUtf8();
                  break;
               case 194:
                  this.activityTagNameAr_ = input.readStringRequireUtf8();
                  break;
               case 202:
                  // The first friendList element replaces the shared empty list with a private
                  // ArrayList and records that in bit 1, so the finally block knows to freeze it.
                  // Later elements reuse the same list.
                  if ((mutable_bitField0_ & 1) == 0) {
                     this.friendList_ = new ArrayList<>();
                     mutable_bitField0_ |= 1;
                  }

                  // Each element is a nested length-delimited message parsed by FriendInfo's own
                  // parser with the same registry. Tag 202 is 25 × 8 + 2.
                  this.friendList_.add(input.readMessage(FriendInfo.parser(), extensionRegistry));
                  break;
               case 208:
                  this.friendNums_ = input.readInt32();
                  break;
               case 218:
                  this.gameCenterPicUrl_ = input.readStringRequireUtf8();
                  break;
               case 224:
                  this.micType_ = input.readInt32();
                  break;
               case 232:
                  this.tenMicType_ = input.readInt32();
                  break;
               case 240:
                  this.themeId_ = input.readInt32();
                  break;
               case 250:
                  this.recallName_ = input.readStringRequireUtf8();
                  break;
               case 256:
                  // Tag 256 is 32 × 8 + 0, a varint boolean. readBool treats any non-zero varint
                  // as true.
                  this.isCustomSetTop_ = input.readBool();
                  break;
               case 344:
                  // Tag 344 is 43 × 8 + 0. Placing it in the switch between fields 32 and 33 has
                  // no effect on matching, because the switch dispatches on the exact tag value.
                  this.isSupport_ = input.readBool();
                  break;
               case 266:
                  if ((mutable_bitField0_ & 2) == 0) {
                     this.medalData_ = new ArrayList<>();
                     mutable_bitField0_ |= 2;
                  }

                  this.medalData_.add(input.readMessage(MedalData.parser(), extensionRegistry));
                  break;
               case 272:
                  this.themeSource_ = input.readInt32();
                  break;
               case 280:
                  this.isTopicSuit_ = input.readInt32();
                  break;
               case 290:
                  // If roomTagData appeared earlier in the stream, its current value is turned
                  // into a builder. The new occurrence is then merged into it instead of replacing
                  // it, following the protobuf rule for a singular message field that appears more
                  // than once.
                  RoomTagData.Builder subBuilder = null;
                  if (this.roomTagData_ != null) {
                     subBuilder = this.roomTagData_.toBuilder();
                  }

                  this.roomTagData_ = input.readMessage(RoomTagData.parser(), extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.roomTagData_);
                     // buildPartial is used because the merged sub-message is not checked for
                     // required fields at this point.
                     this.roomTagData_ = subBuilder.buildPartial();
                  }
                  break;
               case 296:
                  this.clubRating_ = input.readInt32();
                  break;
               case 304:
                  this.fLockType_ = input.readInt32();
                  break;
               case 312:
                  this.fWaterFall_ = input.readInt32();
                  break;
               case 320:
                  this.ludosurfing_ = input.readInt32();
                  break;
               case 328:
                  this.friendListType_ = input.readInt32();
                  break;
               case 336:
                  this.type_ = input.readInt32();
                  break;
               default:
                  // Unrecognised tags are stored in unknownFields so they survive
                  // re-serialisation. A false return means an end-group tag was met, which ends
                  // this message.
                  boolean tmp = parseUnknownField(input, unknownFields, extensionRegistry, tag);
                  if (!tmp) {
                     done = true;
                  }
                  // Jumps to the next loop test, which has the same effect as the break statements
                  // used by the other cases.
                  continue label280;
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // setUnfinishedMessage attaches this partly built object.
            // Builder.mergeFrom(CodedInputStream) retrieves it to merge whatever was read before
            // the failure.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            // Plain I/O failures are wrapped so that callers see a single exception type, which
            // also carries the partial message.
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
         } finally {
            // Runs on both success and failure. The lists are frozen and the unknown fields built
            // either way, so even the partial message attached to an exception cannot be modified
            // through its lists.
            if ((mutable_bitField0_ & 1) != 0) {
               this.friendList_ = Collections.unmodifiableList(this.friendList_);
            }

            if ((mutable_bitField0_ & 2) != 0) {
               this.medalData_ = Collections.unmodifiableList(this.medalData_);
            }

            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
         }

      }
   }

   /**
    * The descriptor comes from the Api class. It seeds hashCode and backs the reflective accessor
    * table.
    */
   public static final Descriptors.Descriptor getDescriptor() {
      return Api.internal_static_roomWebApi_RoomHandleListDetailReply_descriptor;
   }

   /**
    * ensureFieldAccessorsInitialized binds the descriptor's fields by name to this class's and
    * Builder's accessor methods on first use. Renaming a getter or setter here therefore breaks
    * reflective access.
    */
   public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return Api.internal_static_roomWebApi_RoomHandleListDetailReply_fieldAccessorTable.ensureFieldAccessorsInitialized(RoomHandleListDetailReply.class, RoomHandleListDetailReply.Builder.class);
   }

   public long getBarId() {
      return this.barId_;
   }

   public long getBarIdx() {
      return this.barIdx_;
   }

   public int getBarType() {
      return this.barType_;
   }

   /**
    * If the field holds a ByteString, this decodes it as UTF-8 and stores the String back, so
    * later calls return it directly. Every string getter in this class follows the same pattern.
    */
   public String getBarName() {
      Object ref = this.barName_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.barName_ = s;
         return s;
      }
   }

   /**
    * The reverse conversion: the String is encoded to UTF-8 once and the ByteString is kept.
    * Repeated calls to one getter convert only once, but alternating between the String and bytes
    * getters converts on every switch.
    */
   public ByteString getBarNameBytes() {
      Object ref = this.barName_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.barName_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public int getBarLevel() {
      return this.barLevel_;
   }

   public String getBarImage() {
      Object ref = this.barImage_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.barImage_ = s;
         return s;
      }
   }

   public ByteString getBarImageBytes() {
      Object ref = this.barImage_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.barImage_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public int getLiveState() {
      return this.liveState_;
   }

   public int getIsEncrypt() {
      return this.isEncrypt_;
   }

   public int getOnlineNum() {
      return this.onlineNum_;
   }

   public String getNotice() {
      Object ref = this.notice_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.notice_ = s;
         return s;
      }
   }

   public ByteString getNoticeBytes() {
      Object ref = this.notice_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.notice_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public int getIsTop() {
      return this.isTop_;
   }

   public int getHeatNow() {
      return this.heatNow_;
   }

   public int getCountryId() {
      return this.countryId_;
   }

   public int getIsOfficial() {
      return this.isOfficial_;
   }

   public String getLabelName() {
      Object ref = this.labelName_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.labelName_ = s;
         return s;
      }
   }

   public ByteString getLabelNameBytes() {
      Object ref = this.labelName_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.labelName_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public String getRoomServerIp() {
      Object ref = this.roomServerIp_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.roomServerIp_ = s;
         return s;
      }
   }

   public ByteString getRoomServerIpBytes() {
      Object ref = this.roomServerIp_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.roomServerIp_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public String getSessionId() {
      Object ref = this.sessionId_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.sessionId_ = s;
         return s;
      }
   }

   public ByteString getSessionIdBytes() {
      Object ref = this.sessionId_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.sessionId_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public int getIfsuperGroup() {
      return this.ifsuperGroup_;
   }

   public int getSubscript() {
      return this.subscript_;
   }

   public int getMarkType() {
      return this.markType_;
   }

   public String getOwnMedals() {
      Object ref = this.ownMedals_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.ownMedals_ = s;
         return s;
      }
   }

   public ByteString getOwnMedalsBytes() {
      Object ref = this.ownMedals_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.ownMedals_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public int getRoomSignType() {
      return this.roomSignType_;
   }

   public String getActivityTagNameEn() {
      Object ref = this.activityTagNameEn_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.activityTagNameEn_ = s;
         return s;
      }
   }

   public ByteString getActivityTagNameEnBytes() {
      Object ref = this.activityTagNameEn_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.activityTagNameEn_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public String getActivityTagNameAr() {
      Object ref = this.activityTagNameAr_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.activityTagNameAr_ = s;
         return s;
      }
   }

   public ByteString getActivityTagNameArBytes() {
      Object ref = this.activityTagNameAr_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.activityTagNameAr_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Returns the stored list directly, without copying or wrapping it on each call.
    */
   public List<FriendInfo> getFriendListList() {
      return this.friendList_;
   }

   /**
    * The same list object, typed through its read-only interface.
    */
   public List<? extends FriendInfoOrBuilder> getFriendListOrBuilderList() {
      return this.friendList_;
   }

   public int getFriendListCount() {
      return this.friendList_.size();
   }

   /**
    * List.get throws IndexOutOfBoundsException for any index outside 0 to getFriendListCount() -
    * 1.
    */
   public FriendInfo getFriendList(int index) {
      return this.friendList_.get(index);
   }

   public FriendInfoOrBuilder getFriendListOrBuilder(int index) {
      return this.friendList_.get(index);
   }

   public int getFriendNums() {
      return this.friendNums_;
   }

   public String getGameCenterPicUrl() {
      Object ref = this.gameCenterPicUrl_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.gameCenterPicUrl_ = s;
         return s;
      }
   }

   public ByteString getGameCenterPicUrlBytes() {
      Object ref = this.gameCenterPicUrl_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.gameCenterPicUrl_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public int getMicType() {
      return this.micType_;
   }

   public int getTenMicType() {
      return this.tenMicType_;
   }

   public int getThemeId() {
      return this.themeId_;
   }

   public String getRecallName() {
      Object ref = this.recallName_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.recallName_ = s;
         return s;
      }
   }

   public ByteString getRecallNameBytes() {
      Object ref = this.recallName_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.recallName_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public boolean getIsCustomSetTop() {
      return this.isCustomSetTop_;
   }

   public boolean getIsSupport() {
      return this.isSupport_;
   }

   public List<MedalData> getMedalDataList() {
      return this.medalData_;
   }

   public List<? extends MedalDataOrBuilder> getMedalDataOrBuilderList() {
      return this.medalData_;
   }

   public int getMedalDataCount() {
      return this.medalData_.size();
   }

   public MedalData getMedalData(int index) {
      return this.medalData_.get(index);
   }

   public MedalDataOrBuilder getMedalDataOrBuilder(int index) {
      return this.medalData_.get(index);
   }

   public int getThemeSource() {
      return this.themeSource_;
   }

   public int getIsTopicSuit() {
      return this.isTopicSuit_;
   }

   /**
    * Presence is tracked only for this message-typed field. For scalars and strings, a zero or
    * empty value cannot be told apart from an absent one.
    */
   public boolean hasRoomTagData() {
      return this.roomTagData_ != null;
   }

   /**
    * An absent field reads as the default RoomTagData, so callers can chain getters without a null
    * check.
    */
   public RoomTagData getRoomTagData() {
      return this.roomTagData_ == null ? RoomTagData.getDefaultInstance() : this.roomTagData_;
   }

   public RoomTagDataOrBuilder getRoomTagDataOrBuilder() {
      return this.getRoomTagData();
   }

   public int getClubRating() {
      return this.clubRating_;
   }

   public int getFLockType() {
      return this.fLockType_;
   }

   public int getFWaterFall() {
      return this.fWaterFall_;
   }

   public int getLudosurfing() {
      return this.ludosurfing_;
   }

   public int getFriendListType() {
      return this.friendListType_;
   }

   public int getType() {
      return this.type_;
   }

   /**
    * No field is required, so there is nothing to verify. The first call moves the cache from -1
    * to 1, and every call returns true. The 0 branch is not reached, because nothing in this class
    * stores 0.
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
    * Writes the fields in the order below, skipping zero numbers, false booleans and empty
    * strings. A default-valued field therefore takes no bytes and reads back as its default.
    * Repeated elements are written one by one under the same field number, and unknown fields are
    * appended last.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      if (this.barId_ != 0L) {
         output.writeInt64(1, this.barId_);
      }

      if (this.barIdx_ != 0L) {
         output.writeInt64(2, this.barIdx_);
      }

      if (this.barType_ != 0) {
         output.writeInt32(3, this.barType_);
      }

      // isStringEmpty accepts both the String and ByteString forms, and writeString encodes
      // whichever form is held without replacing the stored value.
      if (!GeneratedMessageV3.isStringEmpty(this.barName_)) {
         GeneratedMessageV3.writeString(output, 4, this.barName_);
      }

      if (this.barLevel_ != 0) {
         output.writeInt32(5, this.barLevel_);
      }

      if (!GeneratedMessageV3.isStringEmpty(this.barImage_)) {
         GeneratedMessageV3.writeString(output, 6, this.barImage_);
      }

      if (this.liveState_ != 0) {
         output.writeInt32(7, this.liveState_);
      }

      if (this.isEncrypt_ != 0) {
         output.writeInt32(8, this.isEncrypt_);
      }

      if (this.onlineNum_ != 0) {
         output.writeInt32(9, this.onlineNum_);
      }

      if (!GeneratedMessageV3.isStringEmpty(this.notice_)) {
         GeneratedMessageV3.writeString(output, 10, this.notice_);
      }

      if (this.isTop_ != 0) {
         output.writeInt32(11, this.isTop_);
      }

      if (this.heatNow_ != 0) {
         output.writeInt32(12, this.heatNow_);
      }

      if (this.countryId_ != 0) {
         output.writeInt32(13, this.countryId_);
      }

      if (this.isOfficial_ != 0) {
         output.writeInt32(14, this.isOfficial_);
      }

      if (!GeneratedMessageV3.isStringEmpty(this.labelName_)) {
         GeneratedMessageV3.writeString(output, 15, this.labelName_);
      }

      if (!GeneratedMessageV3.isStringEmpty(this.roomServerIp_)) {
         GeneratedMessageV3.writeString(output, 16, this.roomServerIp_);
      }

      if (!GeneratedMessageV3.isStringEmpty(this.sessionId_)) {
         GeneratedMessageV3.writeString(output, 17, this.sessionId_);
      }

      if (this.ifsuperGroup_ != 0) {
         output.writeInt32(18, this.ifsuperGroup_);
      }

      if (this.subscript_ != 0) {
         output.writeInt32(19, this.subscript_);
      }

      if (this.markType_ != 0) {
         output.writeInt32(20, this.markType_);
      }

      if (!GeneratedMessageV3.isStringEmpty(this.ownMedals_)) {
         GeneratedMessageV3.writeString(output, 21, this.ownMedals_);
      }

      if (this.roomSignType_ != 0) {
         output.writeInt32(22, this.roomSignType_);
      }

      if (!GeneratedMessageV3.isStringEmpty(this.activityTagNameEn_)) {
         GeneratedMessageV3.writeString(output, 23, this.activityTagNameEn_);
      }

      if (!GeneratedMessageV3.isStringEmpty(this.activityTagNameAr_)) {
         GeneratedMessageV3.writeString(output, 24, this.activityTagNameAr_);
      }

      int i;
      // An empty list writes nothing. Three friends produce three separate field-25 entries, each
      // with its own tag and length prefix.
      for(i = 0; i < this.friendList_.size(); ++i) {
         output.writeMessage(25, this.friendList_.get(i));
      }

      if (this.friendNums_ != 0) {
         output.writeInt32(26, this.friendNums_);
      }

      if (!GeneratedMessageV3.isStringEmpty(this.gameCenterPicUrl_)) {
         GeneratedMessageV3.writeString(output, 27, this.gameCenterPicUrl_);
      }

      if (this.micType_ != 0) {
         output.writeInt32(28, this.micType_);
      }

      if (this.tenMicType_ != 0) {
         output.writeInt32(29, this.tenMicType_);
      }

      if (this.themeId_ != 0) {
         output.writeInt32(30, this.themeId_);
      }

      if (!GeneratedMessageV3.isStringEmpty(this.recallName_)) {
         GeneratedMessageV3.writeString(output, 31, this.recallName_);
      }

      if (this.isCustomSetTop_) {
         output.writeBool(32, this.isCustomSetTop_);
      }

      if (this.isSupport_) {
         output.writeBool(43, this.isSupport_);
      }

      for(i = 0; i < this.medalData_.size(); ++i) {
         output.writeMessage(33, this.medalData_.get(i));
      }

      if (this.themeSource_ != 0) {
         output.writeInt32(34, this.themeSource_);
      }

      if (this.isTopicSuit_ != 0) {
         output.writeInt32(35, this.isTopicSuit_);
      }

      // A present sub-message is written even when it equals the default instance, which preserves
      // presence across a round trip. For example, an empty roomTagData still emits tag 290
      // followed by a zero length.
      if (this.roomTagData_ != null) {
         output.writeMessage(36, this.getRoomTagData());
      }

      if (this.clubRating_ != 0) {
         output.writeInt32(37, this.clubRating_);
      }

      if (this.fLockType_ != 0) {
         output.writeInt32(38, this.fLockType_);
      }

      if (this.fWaterFall_ != 0) {
         output.writeInt32(39, this.fWaterFall_);
      }

      if (this.ludosurfing_ != 0) {
         output.writeInt32(40, this.ludosurfing_);
      }

      if (this.friendListType_ != 0) {
         output.writeInt32(41, this.friendListType_);
      }

      if (this.type_ != 0) {
         output.writeInt32(42, this.type_);
      }

      // Unknown fields go last, after all known fields.
      this.unknownFields.writeTo(output);
   }

   /**
    * Computes the exact byte count writeTo will emit and caches it in memoizedSize, where -1 means
    * not yet computed. Caching is valid because the message does not change after construction.
    * Each condition here must match the one in writeTo, or the size will disagree with the bytes
    * written.
    */
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (this.barId_ != 0L) {
            // computeInt64Size counts the tag plus the varint value. Field 1 with value 5 takes 1
            // tag byte and 1 value byte, while any negative long takes 10 value bytes.
            size += CodedOutputStream.computeInt64Size(1, this.barId_);
         }

         if (this.barIdx_ != 0L) {
            size += CodedOutputStream.computeInt64Size(2, this.barIdx_);
         }

         if (this.barType_ != 0) {
            // computeInt32Size sign-extends negative values, so a negative int32 also costs 10
            // value bytes, the same as a negative int64.
            size += CodedOutputStream.computeInt32Size(3, this.barType_);
         }

         if (!GeneratedMessageV3.isStringEmpty(this.barName_)) {
            size += GeneratedMessageV3.computeStringSize(4, this.barName_);
         }

         if (this.barLevel_ != 0) {
            size += CodedOutputStream.computeInt32Size(5, this.barLevel_);
         }

         if (!GeneratedMessageV3.isStringEmpty(this.barImage_)) {
            size += GeneratedMessageV3.computeStringSize(6, this.barImage_);
         }

         if (this.liveState_ != 0) {
            size += CodedOutputStream.computeInt32Size(7, this.liveState_);
         }

         if (this.isEncrypt_ != 0) {
            size += CodedOutputStream.computeInt32Size(8, this.isEncrypt_);
         }

         if (this.onlineNum_ != 0) {
            size += CodedOutputStream.computeInt32Size(9, this.onlineNum_);
         }

         if (!GeneratedMessageV3.isStringEmpty(this.notice_)) {
            size += GeneratedMessageV3.computeStringSize(10, this.notice_);
         }

         if (this.isTop_ != 0) {
            size += CodedOutputStream.computeInt32Size(11, this.isTop_);
         }

         if (this.heatNow_ != 0) {
            size += CodedOutputStream.computeInt32Size(12, this.heatNow_);
         }

         if (this.countryId_ != 0) {
            size += CodedOutputStream.computeInt32Size(13, this.countryId_);
         }

         if (this.isOfficial_ != 0) {
            size += CodedOutputStream.computeInt32Size(14, this.isOfficial_);
         }

         if (!GeneratedMessageV3.isStringEmpty(this.labelName_)) {
            size += GeneratedMessageV3.computeStringSize(15, this.labelName_);
         }

         if (!GeneratedMessageV3.isStringEmpty(this.roomServerIp_)) {
            size += GeneratedMessageV3.computeStringSize(16, this.roomServerIp_);
         }

         if (!GeneratedMessageV3.isStringEmpty(this.sessionId_)) {
            size += GeneratedMessageV3.computeStringSize(17, this.sessionId_);
         }

         if (this.ifsuperGroup_ != 0) {
            size += CodedOutputStream.computeInt32Size(18, this.ifsuperGroup_);
         }

         if (this.subscript_ != 0) {
            size += CodedOutputStream.computeInt32Size(19, this.subscript_);
         }

         if (this.markType_ != 0) {
            size += CodedOutputStream.computeInt32Size(20, this.markType_);
         }

         if (!GeneratedMessageV3.isStringEmpty(this.ownMedals_)) {
            size += GeneratedMessageV3.computeStringSize(21, this.ownMedals_);
         }

         if (this.roomSignType_ != 0) {
            size += CodedOutputStream.computeInt32Size(22, this.roomSignType_);
         }

         if (!GeneratedMessageV3.isStringEmpty(this.activityTagNameEn_)) {
            size += GeneratedMessageV3.computeStringSize(23, this.activityTagNameEn_);
         }

         if (!GeneratedMessageV3.isStringEmpty(this.activityTagNameAr_)) {
            size += GeneratedMessageV3.computeStringSize(24, this.activityTagNameAr_);
         }

         int i;
         for(i = 0; i < this.friendList_.size(); ++i) {
            // computeMessageSize counts the tag, the length prefix and the nested message's own
            // serialized size, which that message caches in turn.
            size += CodedOutputStream.computeMessageSize(25, this.friendList_.get(i));
         }

         if (this.friendNums_ != 0) {
            size += CodedOutputStream.computeInt32Size(26, this.friendNums_);
         }

         if (!GeneratedMessageV3.isStringEmpty(this.gameCenterPicUrl_)) {
            size += GeneratedMessageV3.computeStringSize(27, this.gameCenterPicUrl_);
         }

         if (this.micType_ != 0) {
            size += CodedOutputStream.computeInt32Size(28, this.micType_);
         }

         if (this.tenMicType_ != 0) {
            size += CodedOutputStream.computeInt32Size(29, this.tenMicType_);
         }

         if (this.themeId_ != 0) {
            size += CodedOutputStream.computeInt32Size(30, this.themeId_);
         }

         if (!GeneratedMessageV3.isStringEmpty(this.recallName_)) {
            size += GeneratedMessageV3.computeStringSize(31, this.recallName_);
         }

         if (this.isCustomSetTop_) {
            size += CodedOutputStream.computeBoolSize(32, this.isCustomSetTop_);
         }

         if (this.isSupport_) {
            size += CodedOutputStream.computeBoolSize(43, this.isSupport_);
         }

         for(i = 0; i < this.medalData_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(33, this.medalData_.get(i));
         }

         if (this.themeSource_ != 0) {
            size += CodedOutputStream.computeInt32Size(34, this.themeSource_);
         }

         if (this.isTopicSuit_ != 0) {
            size += CodedOutputStream.computeInt32Size(35, this.isTopicSuit_);
         }

         if (this.roomTagData_ != null) {
            size += CodedOutputStream.computeMessageSize(36, this.getRoomTagData());
         }

         if (this.clubRating_ != 0) {
            size += CodedOutputStream.computeInt32Size(37, this.clubRating_);
         }

         if (this.fLockType_ != 0) {
            size += CodedOutputStream.computeInt32Size(38, this.fLockType_);
         }

         if (this.fWaterFall_ != 0) {
            size += CodedOutputStream.computeInt32Size(39, this.fWaterFall_);
         }

         if (this.ludosurfing_ != 0) {
            size += CodedOutputStream.computeInt32Size(40, this.ludosurfing_);
         }

         if (this.friendListType_ != 0) {
            size += CodedOutputStream.computeInt32Size(41, this.friendListType_);
         }

         if (this.type_ != 0) {
            size += CodedOutputStream.computeInt32Size(42, this.type_);
         }

         // Adds the unknown fields, mirroring the final step of writeTo.
         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Compares field by field through the getters, so the String and ByteString forms of the same
    * text compare equal after decoding. The first mismatch returns false. Unknown fields are
    * compared too, so two messages with the same known fields but different unrecognised data are
    * unequal.
    */
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof RoomHandleListDetailReply)) {
         // An object of another class is passed to the superclass comparison rather than rejected
         // outright.
         return super.equals(obj);
      } else {
         RoomHandleListDetailReply other = (RoomHandleListDetailReply)obj;
         if (this.getBarId() != other.getBarId()) {
            return false;
         } else if (this.getBarIdx() != other.getBarIdx()) {
            return false;
         } else if (this.getBarType() != other.getBarType()) {
            return false;
         } else if (!this.getBarName().equals(other.getBarName())) {
            return false;
         } else if (this.getBarLevel() != other.getBarLevel()) {
            return false;
         } else if (!this.getBarImage().equals(other.getBarImage())) {
            return false;
         } else if (this.getLiveState() != other.getLiveState()) {
            return false;
         } else if (this.getIsEncrypt() != other.getIsEncrypt()) {
            return false;
         } else if (this.getOnlineNum() != other.getOnlineNum()) {
            return false;
         } else if (!this.getNotice().equals(other.getNotice())) {
            return false;
         } else if (this.getIsTop() != other.getIsTop()) {
            return false;
         } else if (this.getHeatNow() != other.getHeatNow()) {
            return false;
         } else if (this.getCountryId() != other.getCountryId()) {
            return false;
         } else if (this.getIsOfficial() != other.getIsOfficial()) {
            return false;
         } else if (!this.getLabelName().equals(other.getLabelName())) {
            return false;
         } else if (!this.getRoomServerIp().equals(other.getRoomServerIp())) {
            return false;
         } else if (!this.getSessionId().equals(other.getSessionId())) {
            return false;
         } else if (this.getIfsuperGroup() != other.getIfsuperGroup()) {
            return false;
         } else if (this.getSubscript() != other.getSubscript()) {
            return false;
         } else if (this.getMarkType() != other.getMarkType()) {
            return false;
         } else if (!this.getOwnMedals().equals(other.getOwnMedals())) {
            return false;
         } else if (this.getRoomSignType() != other.getRoomSignType()) {
            return false;
         } else if (!this.getActivityTagNameEn().equals(other.getActivityTagNameEn())) {
            return false;
         } else if (!this.getActivityTagNameAr().equals(other.getActivityTagNameAr())) {
            return false;
         } else if (!this.getFriendListList().equals(other.getFriendListList())) {
            return false;
         } else if (this.getFriendNums() != other.getFriendNums()) {
            return false;
         } else if (!this.getGameCenterPicUrl().equals(other.getGameCenterPicUrl())) {
            return false;
         } else if (this.getMicType() != other.getMicType()) {
            return false;
         } else if (this.getTenMicType() != other.getTenMicType()) {
            return false;
         } else if (this.getThemeId() != other.getThemeId()) {
            return false;
         } else if (!this.getRecallName().equals(other.getRecallName())) {
            return false;
         } else if (this.getIsCustomSetTop() != other.getIsCustomSetTop()) {
            return false;
         } else if (this.getIsSupport() != other.getIsSupport()) {
            return false;
         } else if (!this.getMedalDataList().equals(other.getMedalDataList())) {
            return false;
         } else if (this.getThemeSource() != other.getThemeSource()) {
            return false;
         } else if (this.getIsTopicSuit() != other.getIsTopicSuit()) {
            return false;
         } else if (this.hasRoomTagData() != other.hasRoomTagData()) {
            return false;
         } else if (this.hasRoomTagData() && !this.getRoomTagData().equals(other.getRoomTagData())) {
            return false;
         } else if (this.getClubRating() != other.getClubRating()) {
            return false;
         } else if (this.getFLockType() != other.getFLockType()) {
            return false;
         } else if (this.getFWaterFall() != other.getFWaterFall()) {
            return false;
         } else if (this.getLudosurfing() != other.getLudosurfing()) {
            return false;
         } else if (this.getFriendListType() != other.getFriendListType()) {
            return false;
         } else if (this.getType() != other.getType()) {
            return false;
         } else {
            return this.unknownFields.equals(other.unknownFields);
         }
      }
   }

   /**
    * Starts from 41 and mixes in the descriptor hash. For each field, it then computes 53 × (37 ×
    * hash + field number) + field hash; the seed step alone gives 779 plus the descriptor hash.
    * The result is cached in memoizedHashCode, where 0 means not computed, so a hash that comes
    * out as exactly 0 is recomputed on every call.
    */
   public int hashCode() {
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 41;
         hash = 19 * hash + getDescriptor().hashCode();
         // Internal.hashLong folds the 64-bit value into an int by XOR-ing its upper and lower
         // halves.
         hash = 53 * (37 * hash + 1) + Internal.hashLong(this.getBarId());
         hash = 53 * (37 * hash + 2) + Internal.hashLong(this.getBarIdx());
         hash = 53 * (37 * hash + 3) + this.getBarType();
         hash = 53 * (37 * hash + 4) + this.getBarName().hashCode();
         hash = 53 * (37 * hash + 5) + this.getBarLevel();
         hash = 53 * (37 * hash + 6) + this.getBarImage().hashCode();
         hash = 53 * (37 * hash + 7) + this.getLiveState();
         hash = 53 * (37 * hash + 8) + this.getIsEncrypt();
         hash = 53 * (37 * hash + 9) + this.getOnlineNum();
         hash = 53 * (37 * hash + 10) + this.getNotice().hashCode();
         hash = 53 * (37 * hash + 11) + this.getIsTop();
         hash = 53 * (37 * hash + 12) + this.getHeatNow();
         hash = 53 * (37 * hash + 13) + this.getCountryId();
         hash = 53 * (37 * hash + 14) + this.getIsOfficial();
         hash = 53 * (37 * hash + 15) + this.getLabelName().hashCode();
         hash = 53 * (37 * hash + 16) + this.getRoomServerIp().hashCode();
         hash = 53 * (37 * hash + 17) + this.getSessionId().hashCode();
         hash = 53 * (37 * hash + 18) + this.getIfsuperGroup();
         hash = 53 * (37 * hash + 19) + this.getSubscript();
         hash = 53 * (37 * hash + 20) + this.getMarkType();
         hash = 53 * (37 * hash + 21) + this.getOwnMedals().hashCode();
         hash = 53 * (37 * hash + 22) + this.getRoomSignType();
         hash = 53 * (37 * hash + 23) + this.getActivityTagNameEn().hashCode();
         hash = 53 * (37 * hash + 24) + this.getActivityTagNameAr().hashCode();
         // An empty list is skipped entirely, as is an absent roomTagData below. Equal messages
         // still hash equally, because equals requires the same list contents and the same
         // presence.
         if (this.getFriendListCount() > 0) {
            hash = 53 * (37 * hash + 25) + this.getFriendListList().hashCode();
         }

         hash = 53 * (37 * hash + 26) + this.getFriendNums();
         hash = 53 * (37 * hash + 27) + this.getGameCenterPicUrl().hashCode();
         hash = 53 * (37 * hash + 28) + this.getMicType();
         hash = 53 * (37 * hash + 29) + this.getTenMicType();
         hash = 53 * (37 * hash + 30) + this.getThemeId();
         hash = 53 * (37 * hash + 31) + this.getRecallName().hashCode();
         // Internal.hashBoolean maps true to 1231 and false to 1237, the same values as
         // Boolean.hashCode.
         hash = 53 * (37 * hash + 32) + Internal.hashBoolean(this.getIsCustomSetTop());
         // Field 43 is mixed in right after field 32, matching its position in writeTo. Moving
         // this line changes every hash value but not equality.
         hash = 53 * (37 * hash + 43) + Internal.hashBoolean(this.getIsSupport());
         if (this.getMedalDataCount() > 0) {
            hash = 53 * (37 * hash + 33) + this.getMedalDataList().hashCode();
         }

         hash = 53 * (37 * hash + 34) + this.getThemeSource();
         hash = 53 * (37 * hash + 35) + this.getIsTopicSuit();
         if (this.hasRoomTagData()) {
            hash = 53 * (37 * hash + 36) + this.getRoomTagData().hashCode();
         }

         hash = 53 * (37 * hash + 37) + this.getClubRating();
         hash = 53 * (37 * hash + 38) + this.getFLockType();
         hash = 53 * (37 * hash + 39) + this.getFWaterFall();
         hash = 53 * (37 * hash + 40) + this.getLudosurfing();
         hash = 53 * (37 * hash + 41) + this.getFriendListType();
         hash = 53 * (37 * hash + 42) + this.getType();
         // Unknown fields enter the hash with multiplier 29, matching their part in equals.
         hash = 29 * hash + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   /**
    * Every parseFrom overload reaches PARSER, which throws InvalidProtocolBufferException on
    * malformed or truncated input. The registry variants pass the registry on to nested
    * sub-message reads.
    */
   public static RoomHandleListDetailReply parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static RoomHandleListDetailReply parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static RoomHandleListDetailReply parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static RoomHandleListDetailReply parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static RoomHandleListDetailReply parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static RoomHandleListDetailReply parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   /**
    * The stream variants go through parseWithIOException, so a plain IOException from the stream
    * reaches the caller as an IOException rather than as the protobuf exception type.
    */
   public static RoomHandleListDetailReply parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static RoomHandleListDetailReply parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix first and then exactly that many bytes, so several messages can
    * be read one after another from one stream. It returns null if the stream is already at its
    * end.
    */
   public static RoomHandleListDetailReply parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static RoomHandleListDetailReply parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static RoomHandleListDetailReply parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static RoomHandleListDetailReply parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public RoomHandleListDetailReply.Builder newBuilderForType() {
      return newBuilder();
   }

   /**
    * Calling toBuilder on the default instance yields a blank Builder without any merge step.
    */
   public static RoomHandleListDetailReply.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   /**
    * Starts blank and merges the prototype, so only the prototype's non-default values are copied
    * in.
    */
   public static RoomHandleListDetailReply.Builder newBuilder(RoomHandleListDetailReply prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   public RoomHandleListDetailReply.Builder toBuilder() {
      // Any instance other than the default starts a new Builder and merges itself into it, giving
      // an editable copy that leaves this message untouched.
      return this == DEFAULT_INSTANCE ? new RoomHandleListDetailReply.Builder() : (new RoomHandleListDetailReply.Builder()).mergeFrom(this);
   }

   public RoomHandleListDetailReply.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      // A builder created with a parent reports its edits upward through onChanged, so an
      // enclosing builder learns that its nested value changed.
      RoomHandleListDetailReply.Builder builder = new RoomHandleListDetailReply.Builder(parent);
      return builder;
   }

   /**
    * The same shared instance is returned on every call; its getters give zeros, empty strings,
    * empty lists and an absent roomTagData.
    */
   public static RoomHandleListDetailReply getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Returns the shared parser used by all static parse methods, for callers that need a Parser
    * object.
    */
   public static Parser<RoomHandleListDetailReply> parser() {
      return PARSER;
   }

   public Parser<RoomHandleListDetailReply> getParserForType() {
      return PARSER;
   }

   public RoomHandleListDetailReply getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Mutable counterpart of the message with the same fields. Each setter and clear method calls
    * onChanged, which notifies a parent builder if one was given. The two lists and roomTagData
    * can each live either as a plain value or inside a field builder, and only one of the two
    * forms holds the data at a time.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<RoomHandleListDetailReply.Builder> implements RoomHandleListDetailReplyOrBuilder {
      /**
       * Bit 1 (value 1) means friendList_ is a private ArrayList this builder may modify; bit 2
       * (value 2) means the same for medalData_. A cleared bit means the list may be shared with a
       * built message or a merged one, so it must be copied before any change.
       */
      private int bitField0_;
      private long barId_;
      private long barIdx_;
      private int barType_;
      private Object barName_;
      private int barLevel_;
      private Object barImage_;
      private int liveState_;
      private int isEncrypt_;
      private int onlineNum_;
      private Object notice_;
      private int isTop_;
      private int heatNow_;
      private int countryId_;
      private int isOfficial_;
      private Object labelName_;
      private Object roomServerIp_;
      private Object sessionId_;
      private int ifsuperGroup_;
      private int subscript_;
      private int markType_;
      private Object ownMedals_;
      private int roomSignType_;
      private Object activityTagNameEn_;
      private Object activityTagNameAr_;
      private List<FriendInfo> friendList_;
      /**
       * Created lazily by getFriendListFieldBuilder, which then sets friendList_ to null. From
       * then on, every list operation goes through this field builder instead of the plain list.
       */
      private RepeatedFieldBuilderV3<FriendInfo, FriendInfo.Builder, FriendInfoOrBuilder> friendListBuilder_;
      private int friendNums_;
      private Object gameCenterPicUrl_;
      private int micType_;
      private int tenMicType_;
      private int themeId_;
      private Object recallName_;
      private boolean isCustomSetTop_;
      private boolean isSupport_;
      private List<MedalData> medalData_;
      private RepeatedFieldBuilderV3<MedalData, MedalData.Builder, MedalDataOrBuilder> medalDataBuilder_;
      private int themeSource_;
      private int isTopicSuit_;
      private RoomTagData roomTagData_;
      /**
       * When non-null, this owns the roomTagData value and roomTagData_ is null. clear and
       * clearRoomTagData discard it.
       */
      private SingleFieldBuilderV3<RoomTagData, RoomTagData.Builder, RoomTagDataOrBuilder> roomTagDataBuilder_;
      private int clubRating_;
      private int fLockType_;
      private int fWaterFall_;
      private int ludosurfing_;
      private int friendListType_;
      private int type_;

      public static final Descriptors.Descriptor getDescriptor() {
         return Api.internal_static_roomWebApi_RoomHandleListDetailReply_descriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return Api.internal_static_roomWebApi_RoomHandleListDetailReply_fieldAccessorTable.ensureFieldAccessorsInitialized(RoomHandleListDetailReply.class, RoomHandleListDetailReply.Builder.class);
      }

      /**
       * Sets the same defaults as the message's no-argument constructor, so a fresh builder builds
       * a message equal to the default instance.
       */
      private Builder() {
         this.barName_ = "";
         this.barImage_ = "";
         this.notice_ = "";
         this.labelName_ = "";
         this.roomServerIp_ = "";
         this.sessionId_ = "";
         this.ownMedals_ = "";
         this.activityTagNameEn_ = "";
         this.activityTagNameAr_ = "";
         this.friendList_ = Collections.emptyList();
         this.gameCenterPicUrl_ = "";
         this.recallName_ = "";
         this.medalData_ = Collections.emptyList();
         this.maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
         // The parent receives change notices from onChanged once this builder has been built at
         // least once.
         super(parent);
         this.barName_ = "";
         this.barImage_ = "";
         this.notice_ = "";
         this.labelName_ = "";
         this.roomServerIp_ = "";
         this.sessionId_ = "";
         this.ownMedals_ = "";
         this.activityTagNameEn_ = "";
         this.activityTagNameAr_ = "";
         this.friendList_ = Collections.emptyList();
         this.gameCenterPicUrl_ = "";
         this.recallName_ = "";
         this.medalData_ = Collections.emptyList();
         this.maybeForceBuilderInitialization();
      }

      /**
       * alwaysUseFieldBuilders is a protobuf runtime testing switch. When it is set, both list
       * field builders are created eagerly so that the field-builder paths are the ones exercised.
       * roomTagData is not forced here.
       */
      private void maybeForceBuilderInitialization() {
         if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            this.getFriendListFieldBuilder();
            this.getMedalDataFieldBuilder();
         }

      }

      /**
       * Restores every field to its default. A plain list is replaced with the shared empty list
       * and its bit cleared (&= -2 clears bit 1, &= -3 clears bit 2). When a list field builder
       * exists, it is emptied in place and stays the owner of that list.
       */
      public RoomHandleListDetailReply.Builder clear() {
         super.clear();
         this.barId_ = 0L;
         this.barIdx_ = 0L;
         this.barType_ = 0;
         this.barName_ = "";
         this.barLevel_ = 0;
         this.barImage_ = "";
         this.liveState_ = 0;
         this.isEncrypt_ = 0;
         this.onlineNum_ = 0;
         this.notice_ = "";
         this.isTop_ = 0;
         this.heatNow_ = 0;
         this.countryId_ = 0;
         this.isOfficial_ = 0;
         this.labelName_ = "";
         this.roomServerIp_ = "";
         this.sessionId_ = "";
         this.ifsuperGroup_ = 0;
         this.subscript_ = 0;
         this.markType_ = 0;
         this.ownMedals_ = "";
         this.roomSignType_ = 0;
         this.activityTagNameEn_ = "";
         this.activityTagNameAr_ = "";
         if (this.friendListBuilder_ == null) {
            this.friendList_ = Collections.emptyList();
            this.bitField0_ &= -2;
         } else {
            this.friendListBuilder_.clear();
         }

         this.friendNums_ = 0;
         this.gameCenterPicUrl_ = "";
         this.micType_ = 0;
         this.tenMicType_ = 0;
         this.themeId_ = 0;
         this.recallName_ = "";
         this.isCustomSetTop_ = false;
         this.isSupport_ = false;
         if (this.medalDataBuilder_ == null) {
            this.medalData_ = Collections.emptyList();
            this.bitField0_ &= -3;
         } else {
            this.medalDataBuilder_.clear();
         }

         this.themeSource_ = 0;
         this.isTopicSuit_ = 0;
         // roomTagData is handled differently: its field builder is discarded outright, so a later
         // getRoomTagDataBuilder call creates a fresh one seeded with the default.
         if (this.roomTagDataBuilder_ == null) {
            this.roomTagData_ = null;
         } else {
            this.roomTagData_ = null;
            this.roomTagDataBuilder_ = null;
         }

         this.clubRating_ = 0;
         this.fLockType_ = 0;
         this.fWaterFall_ = 0;
         this.ludosurfing_ = 0;
         this.friendListType_ = 0;
         this.type_ = 0;
         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return Api.internal_static_roomWebApi_RoomHandleListDetailReply_descriptor;
      }

      public RoomHandleListDetailReply getDefaultInstanceForType() {
         return RoomHandleListDetailReply.getDefaultInstance();
      }

      /**
       * Because isInitialized returns true for this message on every call, build does not throw
       * and gives the same result as buildPartial.
       */
      public RoomHandleListDetailReply build() {
         RoomHandleListDetailReply result = this.buildPartial();
         if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      /**
       * Copies every field into a new message, passing string fields over in whatever form they
       * hold. An owned list is frozen and its bit cleared, so the message and the builder share it
       * until the next builder edit copies it. When a list field builder exists, its build()
       * supplies the list instead.
       */
      public RoomHandleListDetailReply buildPartial() {
         RoomHandleListDetailReply result = new RoomHandleListDetailReply(this);
         result.barId_ = this.barId_;
         result.barIdx_ = this.barIdx_;
         result.barType_ = this.barType_;
         result.barName_ = this.barName_;
         result.barLevel_ = this.barLevel_;
         result.barImage_ = this.barImage_;
         result.liveState_ = this.liveState_;
         result.isEncrypt_ = this.isEncrypt_;
         result.onlineNum_ = this.onlineNum_;
         result.notice_ = this.notice_;
         result.isTop_ = this.isTop_;
         result.heatNow_ = this.heatNow_;
         result.countryId_ = this.countryId_;
         result.isOfficial_ = this.isOfficial_;
         result.labelName_ = this.labelName_;
         result.roomServerIp_ = this.roomServerIp_;
         result.sessionId_ = this.sessionId_;
         result.ifsuperGroup_ = this.ifsuperGroup_;
         result.subscript_ = this.subscript_;
         result.markType_ = this.markType_;
         result.ownMedals_ = this.ownMedals_;
         result.roomSignType_ = this.roomSignType_;
         result.activityTagNameEn_ = this.activityTagNameEn_;
         result.activityTagNameAr_ = this.activityTagNameAr_;
         if (this.friendListBuilder_ == null) {
            if ((this.bitField0_ & 1) != 0) {
               // Wrapping the list instead of copying it avoids an allocation per build. Clearing
               // bit 1 on the next line is what keeps later builder edits from reaching the built
               // message.
               this.friendList_ = Collections.unmodifiableList(this.friendList_);
               this.bitField0_ &= -2;
            }

            result.friendList_ = this.friendList_;
         } else {
            result.friendList_ = this.friendListBuilder_.build();
         }

         result.friendNums_ = this.friendNums_;
         result.gameCenterPicUrl_ = this.gameCenterPicUrl_;
         result.micType_ = this.micType_;
         result.tenMicType_ = this.tenMicType_;
         result.themeId_ = this.themeId_;
         result.recallName_ = this.recallName_;
         result.isCustomSetTop_ = this.isCustomSetTop_;
         result.isSupport_ = this.isSupport_;
         if (this.medalDataBuilder_ == null) {
            if ((this.bitField0_ & 2) != 0) {
               this.medalData_ = Collections.unmodifiableList(this.medalData_);
               this.bitField0_ &= -3;
            }

            result.medalData_ = this.medalData_;
         } else {
            result.medalData_ = this.medalDataBuilder_.build();
         }

         result.themeSource_ = this.themeSource_;
         result.isTopicSuit_ = this.isTopicSuit_;
         // A roomTagData field builder, if present, supplies the value through build(). Otherwise
         // the plain field is passed over, and null stays null, meaning absent.
         if (this.roomTagDataBuilder_ == null) {
            result.roomTagData_ = this.roomTagData_;
         } else {
            result.roomTagData_ = this.roomTagDataBuilder_.build();
         }

         result.clubRating_ = this.clubRating_;
         result.fLockType_ = this.fLockType_;
         result.fWaterFall_ = this.fWaterFall_;
         result.ludosurfing_ = this.ludosurfing_;
         result.friendListType_ = this.friendListType_;
         result.type_ = this.type_;
         // onBuilt resets the change state, so the next edit notifies the parent again through
         // onChanged.
         this.onBuilt();
         return result;
      }

      public RoomHandleListDetailReply.Builder clone() {
         // Delegates to the superclass copy, narrowed to this builder type so chained calls keep
         // their type.
         return super.clone();
      }

      public RoomHandleListDetailReply.Builder setField(Descriptors.FieldDescriptor field, Object value) {
         // The reflective setters and clearers delegate to the superclass, which finds fields
         // through the accessor table bound in internalGetFieldAccessorTable.
         return super.setField(field, value);
      }

      public RoomHandleListDetailReply.Builder clearField(Descriptors.FieldDescriptor field) {
         return super.clearField(field);
      }

      public RoomHandleListDetailReply.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return super.clearOneof(oneof);
      }

      public RoomHandleListDetailReply.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return super.setRepeatedField(field, index, value);
      }

      public RoomHandleListDetailReply.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return super.addRepeatedField(field, value);
      }

      /**
       * A message of this type takes the typed merge below. Any other message is merged field by
       * field by the superclass through descriptors.
       */
      public RoomHandleListDetailReply.Builder mergeFrom(com.google.protobuf.Message other) {
         if (other instanceof RoomHandleListDetailReply) {
            return this.mergeFrom((RoomHandleListDetailReply)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * Copies only values in other that differ from the default: non-zero numbers, true booleans,
       * non-empty strings, non-empty lists and a present roomTagData. Merging therefore cannot
       * reset a field to zero or empty; the clear methods do that. Lists are appended and
       * roomTagData is merged recursively. Merging the default instance returns immediately.
       */
      public RoomHandleListDetailReply.Builder mergeFrom(RoomHandleListDetailReply other) {
         if (other == RoomHandleListDetailReply.getDefaultInstance()) {
            return this;
         } else {
            if (other.getBarId() != 0L) {
               this.setBarId(other.getBarId());
            }

            if (other.getBarIdx() != 0L) {
               this.setBarIdx(other.getBarIdx());
            }

            if (other.getBarType() != 0) {
               this.setBarType(other.getBarType());
            }

            if (!other.getBarName().isEmpty()) {
               // The raw field is copied in whichever form it holds, String or ByteString, without
               // decoding, so no conversion happens until the value is read.
               this.barName_ = other.barName_;
               this.onChanged();
            }

            if (other.getBarLevel() != 0) {
               this.setBarLevel(other.getBarLevel());
            }

            if (!other.getBarImage().isEmpty()) {
               this.barImage_ = other.barImage_;
               this.onChanged();
            }

            if (other.getLiveState() != 0) {
               this.setLiveState(other.getLiveState());
            }

            if (other.getIsEncrypt() != 0) {
               this.setIsEncrypt(other.getIsEncrypt());
            }

            if (other.getOnlineNum() != 0) {
               this.setOnlineNum(other.getOnlineNum());
            }

            if (!other.getNotice().isEmpty()) {
               this.notice_ = other.notice_;
               this.onChanged();
            }

            if (other.getIsTop() != 0) {
               this.setIsTop(other.getIsTop());
            }

            if (other.getHeatNow() != 0) {
               this.setHeatNow(other.getHeatNow());
            }

            if (other.getCountryId() != 0) {
               this.setCountryId(other.getCountryId());
            }

            if (other.getIsOfficial() != 0) {
               this.setIsOfficial(other.getIsOfficial());
            }

            if (!other.getLabelName().isEmpty()) {
               this.labelName_ = other.labelName_;
               this.onChanged();
            }

            if (!other.getRoomServerIp().isEmpty()) {
               this.roomServerIp_ = other.roomServerIp_;
               this.onChanged();
            }

            if (!other.getSessionId().isEmpty()) {
               this.sessionId_ = other.sessionId_;
               this.onChanged();
            }

            if (other.getIfsuperGroup() != 0) {
               this.setIfsuperGroup(other.getIfsuperGroup());
            }

            if (other.getSubscript() != 0) {
               this.setSubscript(other.getSubscript());
            }

            if (other.getMarkType() != 0) {
               this.setMarkType(other.getMarkType());
            }

            if (!other.getOwnMedals().isEmpty()) {
               this.ownMedals_ = other.ownMedals_;
               this.onChanged();
            }

            if (other.getRoomSignType() != 0) {
               this.setRoomSignType(other.getRoomSignType());
            }

            if (!other.getActivityTagNameEn().isEmpty()) {
               this.activityTagNameEn_ = other.activityTagNameEn_;
               this.onChanged();
            }

            if (!other.getActivityTagNameAr().isEmpty()) {
               this.activityTagNameAr_ = other.activityTagNameAr_;
               this.onChanged();
            }

            // This labelled block splits the rest of the merge in two. When the friend-list field
            // builder already holds elements, the break leaves the block, and the code after it
            // appends other's friends and merges the remaining fields with a second copy of the
            // same steps. Every other case runs through the block and returns from inside it.
            label289: {
               if (this.friendListBuilder_ == null) {
                  if (!other.friendList_.isEmpty()) {
                     // If this builder's list is empty, other's list is taken by reference and bit
                     // 1 cleared, so nothing is copied until this builder changes it. Otherwise
                     // the list is made private and other's elements are appended. For example,
                     // two friends merged into one existing friend give three elements in a fresh
                     // ArrayList.
                     if (this.friendList_.isEmpty()) {
                        this.friendList_ = other.friendList_;
                        this.bitField0_ &= -2;
                     } else {
                        this.ensureFriendListIsMutable();
                        this.friendList_.addAll(other.friendList_);
                     }

                     this.onChanged();
                  }
               } else if (!other.friendList_.isEmpty()) {
                  if (!this.friendListBuilder_.isEmpty()) {
                     break label289;
                  }

                  // An empty field builder is disposed and replaced by other's list taken by
                  // reference. The field builder is recreated only when the testing switch
                  // requires field builders.
                  this.friendListBuilder_.dispose();
                  this.friendListBuilder_ = null;
                  this.friendList_ = other.friendList_;
                  this.bitField0_ &= -2;
                  this.friendListBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getFriendListFieldBuilder() : null;
               }

               if (other.getFriendNums() != 0) {
                  this.setFriendNums(other.getFriendNums());
               }

               if (!other.getGameCenterPicUrl().isEmpty()) {
                  this.gameCenterPicUrl_ = other.gameCenterPicUrl_;
                  this.onChanged();
               }

               if (other.getMicType() != 0) {
                  this.setMicType(other.getMicType());
               }

               if (other.getTenMicType() != 0) {
                  this.setTenMicType(other.getTenMicType());
               }

               if (other.getThemeId() != 0) {
                  this.setThemeId(other.getThemeId());
               }

               if (!other.getRecallName().isEmpty()) {
                  this.recallName_ = other.recallName_;
                  this.onChanged();
               }

               if (other.getIsCustomSetTop()) {
                  this.setIsCustomSetTop(other.getIsCustomSetTop());
               }

               if (other.getIsSupport()) {
                  this.setIsSupport(other.getIsSupport());
               }

               if (this.medalDataBuilder_ == null) {
                  if (!other.medalData_.isEmpty()) {
                     if (this.medalData_.isEmpty()) {
                        this.medalData_ = other.medalData_;
                        this.bitField0_ &= -3;
                     } else {
                        this.ensureMedalDataIsMutable();
                        this.medalData_.addAll(other.medalData_);
                     }

                     this.onChanged();
                  }
               } else if (!other.medalData_.isEmpty()) {
                  // Same choice for medalData: an empty field builder is dropped in favour of
                  // other's list by reference, while a non-empty one receives other's elements
                  // through addAllMessages.
                  if (this.medalDataBuilder_.isEmpty()) {
                     this.medalDataBuilder_.dispose();
                     this.medalDataBuilder_ = null;
                     this.medalData_ = other.medalData_;
                     this.bitField0_ &= -3;
                     this.medalDataBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getMedalDataFieldBuilder() : null;
                  } else {
                     this.medalDataBuilder_.addAllMessages(other.medalData_);
                  }
               }

               if (other.getThemeSource() != 0) {
                  this.setThemeSource(other.getThemeSource());
               }

               if (other.getIsTopicSuit() != 0) {
                  this.setIsTopicSuit(other.getIsTopicSuit());
               }

               if (other.hasRoomTagData()) {
                  // Merges rather than replaces, so fields already set in this builder's
                  // roomTagData survive unless other's roomTagData sets them too.
                  this.mergeRoomTagData(other.getRoomTagData());
               }

               if (other.getClubRating() != 0) {
                  this.setClubRating(other.getClubRating());
               }

               if (other.getFLockType() != 0) {
                  this.setFLockType(other.getFLockType());
               }

               if (other.getFWaterFall() != 0) {
                  this.setFWaterFall(other.getFWaterFall());
               }

               if (other.getLudosurfing() != 0) {
                  this.setLudosurfing(other.getLudosurfing());
               }

               if (other.getFriendListType() != 0) {
                  this.setFriendListType(other.getFriendListType());
               }

               if (other.getType() != 0) {
                  this.setType(other.getType());
               }

               // Unknown fields from other are merged into this builder's set, and a final
               // onChanged notifies a parent of the whole merge.
               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }

            // Reached only through the break above, when the friend-list field builder is
            // non-empty. Other's friends are appended to it, and the remaining fields follow
            // exactly as in the labelled block.
            this.friendListBuilder_.addAllMessages(other.friendList_);
            if (other.getFriendNums() != 0) {
               this.setFriendNums(other.getFriendNums());
            }

            if (!other.getGameCenterPicUrl().isEmpty()) {
               this.gameCenterPicUrl_ = other.gameCenterPicUrl_;
               this.onChanged();
            }

            if (other.getMicType() != 0) {
               this.setMicType(other.getMicType());
            }

            if (other.getTenMicType() != 0) {
               this.setTenMicType(other.getTenMicType());
            }

            if (other.getThemeId() != 0) {
               this.setThemeId(other.getThemeId());
            }

            if (!other.getRecallName().isEmpty()) {
               this.recallName_ = other.recallName_;
               this.onChanged();
            }

            if (other.getIsCustomSetTop()) {
               this.setIsCustomSetTop(other.getIsCustomSetTop());
            }

            if (other.getIsSupport()) {
               this.setIsSupport(other.getIsSupport());
            }

            if (this.medalDataBuilder_ == null) {
               if (!other.medalData_.isEmpty()) {
                  if (this.medalData_.isEmpty()) {
                     this.medalData_ = other.medalData_;
                     this.bitField0_ &= -3;
                  } else {
                     this.ensureMedalDataIsMutable();
                     this.medalData_.addAll(other.medalData_);
                  }

                  this.onChanged();
               }
            } else if (!other.medalData_.isEmpty()) {
               if (this.medalDataBuilder_.isEmpty()) {
                  this.medalDataBuilder_.dispose();
                  this.medalDataBuilder_ = null;
                  this.medalData_ = other.medalData_;
                  this.bitField0_ &= -3;
                  this.medalDataBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getMedalDataFieldBuilder() : null;
               } else {
                  this.medalDataBuilder_.addAllMessages(other.medalData_);
               }
            }

            if (other.getThemeSource() != 0) {
               this.setThemeSource(other.getThemeSource());
            }

            if (other.getIsTopicSuit() != 0) {
               this.setIsTopicSuit(other.getIsTopicSuit());
            }

            if (other.hasRoomTagData()) {
               this.mergeRoomTagData(other.getRoomTagData());
            }

            if (other.getClubRating() != 0) {
               this.setClubRating(other.getClubRating());
            }

            if (other.getFLockType() != 0) {
               this.setFLockType(other.getFLockType());
            }

            if (other.getFWaterFall() != 0) {
               this.setFWaterFall(other.getFWaterFall());
            }

            if (other.getLudosurfing() != 0) {
               this.setLudosurfing(other.getLudosurfing());
            }

            if (other.getFriendListType() != 0) {
               this.setFriendListType(other.getFriendListType());
            }

            if (other.getType() != 0) {
               this.setType(other.getType());
            }

            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
         }
      }

      public final boolean isInitialized() {
         // The builder reports initialized without checking anything, matching the message, since
         // no field is required.
         return true;
      }

      /**
       * Parses a complete message first and then merges it into this builder. If the stream fails
       * midway, the partial message is taken from the exception and merged in the finally block
       * before the exception propagates, so data read before the error still reaches the builder.
       */
      public RoomHandleListDetailReply.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         RoomHandleListDetailReply parsedMessage = null;

         try {
            parsedMessage = RoomHandleListDetailReply.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            parsedMessage = (RoomHandleListDetailReply)e.getUnfinishedMessage();
            // unwrapIOException returns the original IOException when the protobuf exception only
            // wrapped one, so stream errors reach the caller in their first form.
            throw e.unwrapIOException();
         } finally {
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }

      public long getBarId() {
         return this.barId_;
      }

      /**
       * Numeric setters accept any value, including zero, which writeTo then omits. Each one calls
       * onChanged to notify a parent builder.
       */
      public RoomHandleListDetailReply.Builder setBarId(long value) {
         this.barId_ = value;
         this.onChanged();
         return this;
      }

      public RoomHandleListDetailReply.Builder clearBarId() {
         this.barId_ = 0L;
         this.onChanged();
         return this;
      }

      public long getBarIdx() {
         return this.barIdx_;
      }

      public RoomHandleListDetailReply.Builder setBarIdx(long value) {
         this.barIdx_ = value;
         this.onChanged();
         return this;
      }

      public RoomHandleListDetailReply.Builder clearBarIdx() {
         this.barIdx_ = 0L;
         this.onChanged();
         return this;
      }

      public int getBarType() {
         return this.barType_;
      }

      public RoomHandleListDetailReply.Builder setBarType(int value) {
         this.barType_ = value;
         this.onChanged();
         return this;
      }

      public RoomHandleListDetailReply.Builder clearBarType() {
         this.barType_ = 0;
         this.onChanged();
         return this;
      }

      /**
       * Uses the same lazy conversion as the message getter, storing the decoded String back into
       * the field.
       */
      public String getBarName() {
         Object ref = this.barName_;
         if (!(ref instanceof String)) {
            String s = ((ByteString)ref).toStringUtf8();
            this.barName_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getBarNameBytes() {
         Object ref = this.barName_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.barName_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Null is refused here; clearBarName is the way back to the empty default.
       */
      public RoomHandleListDetailReply.Builder setBarName(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.barName_ = value;
            this.onChanged();
            return this;
         }
      }

      public RoomHandleListDetailReply.Builder clearBarName() {
         // Takes the value from the default instance, which is the empty string set by its
         // constructor.
         this.barName_ = RoomHandleListDetailReply.getDefaultInstance().getBarName();
         this.onChanged();
         return this;
      }

      /**
       * checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid UTF-8.
       * This keeps the later toStringUtf8 conversion in the getters lossless.
       */
      public RoomHandleListDetailReply.Builder setBarNameBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            // The ByteString is stored as given; getBarName decodes it on first read and caches
            // the result.
            this.barName_ = value;
            this.onChanged();
            return this;
         }
      }

      public int getBarLevel() {
         return this.barLevel_;
      }

      public RoomHandleListDetailReply.Builder setBarLevel(int value) {
         this.barLevel_ = value;
         this.onChanged();
         return this;
      }

      public RoomHandleListDetailReply.Builder clearBarLevel() {
         this.barLevel_ = 0;
         this.onChanged();
         return this;
      }

      public String getBarImage() {
         Object ref = this.barImage_;
         if (!(ref instanceof String)) {
            String s = ((ByteString)ref).toStringUtf8();
            this.barImage_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getBarImageBytes() {
         Object ref = this.barImage_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.barImage_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public RoomHandleListDetailReply.Builder setBarImage(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.barImage_ = value;
            this.onChanged();
            return this;
         }
      }

      public RoomHandleListDetailReply.Builder clearBarImage() {
         this.barImage_ = RoomHandleListDetailReply.getDefaultInstance().getBarImage();
         this.onChanged();
         return this;
      }

      public RoomHandleListDetailReply.Builder setBarImageBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.barImage_ = value;
            this.onChanged();
            return this;
         }
      }

      public int getLiveState() {
         return this.liveState_;
      }

      public RoomHandleListDetailReply.Builder setLiveState(int value) {
         this.liveState_ = value;
         this.onChanged();
         return this;
      }

      public RoomHandleListDetailReply.Builder clearLiveState() {
         this.liveState_ = 0;
         this.onChanged();
         return this;
      }

      public int getIsEncrypt() {
         return this.isEncrypt_;
      }

      public RoomHandleListDetailReply.Builder setIsEncrypt(int value) {
         this.isEncrypt_ = value;
         this.onChanged();
         return this;
      }

      public RoomHandleListDetailReply.Builder clearIsEncrypt() {
         this.isEncrypt_ = 0;
         this.onChanged();
         return this;
      }

      public int getOnlineNum() {
         return this.onlineNum_;
      }

      public RoomHandleListDetailReply.Builder setOnlineNum(int value) {
         this.onlineNum_ = value;
         this.onChanged();
         return this;
      }

      public RoomHandleListDetailReply.Builder clearOnlineNum() {
         this.onlineNum_ = 0;
         this.onChanged();
         return this;
      }

      public String getNotice() {
         Object ref = this.notice_;
         if (!(ref instanceof String)) {
            String s = ((ByteString)ref).toStringUtf8();
            this.notice_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getNoticeBytes() {
         Object ref = this.notice_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.notice_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public RoomHandleListDetailReply.Builder setNotice(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.notice_ = value;
            this.onChanged();
            return this;
         }
      }

      public RoomHandleListDetailReply.Builder clearNotice() {
         this.notice_ = RoomHandleListDetailReply.getDefaultInstance().getNotice();
         this.onChanged();
         return this;
      }

      public RoomHandleListDetailReply.Builder setNoticeBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.notice_ = value;
            this.onChanged();
            return this;
         }
      }

      public int getIsTop() {
         return this.isTop_;
      }

      public RoomHandleListDetailReply.Builder setIsTop(int value) {
         this.isTop_ = value;
         this.onChanged();
         return this;
      }

      public RoomHandleListDetailReply.Builder clearIsTop() {
         this.isTop_ = 0;
         this.onChanged();
         return this;
      }

      public int getHeatNow() {
         return this.heatNow_;
      }

      public RoomHandleListDetailReply.Builder setHeatNow(int value) {
         this.heatNow_ = value;
         this.onChanged();
         return this;
      }

      public RoomHandleListDetailReply.Builder clearHeatNow() {
         this.heatNow_ = 0;
         this.onChanged();
         return this;
      }

      public int getCountryId() {
         return this.countryId_;
      }

      public RoomHandleListDetailReply.Builder setCountryId(int value) {
         this.countryId_ = value;
         this.onChanged();
         return this;
      }

      public RoomHandleListDetailReply.Builder clearCountryId() {
         this.countryId_ = 0;
         this.onChanged();
         return this;
      }

      public int getIsOfficial() {
         return this.isOfficial_;
      }

      public RoomHandleListDetailReply.Builder setIsOfficial(int value) {
         this.isOfficial_ = value;
         this.onChanged();
         return this;
      }

      public RoomHandleListDetailReply.Builder clearIsOfficial() {
         this.isOfficial_ = 0;
         this.onChanged();
         return this;
      }

      public String getLabelName() {
         Object ref = this.labelName_;
         if (!(ref instanceof String)) {
            String s = ((ByteString)ref).toStringUtf8();
            this.labelName_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getLabelNameBytes() {
         Object ref = this.labelName_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.labelName_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public RoomHandleListDetailReply.Builder setLabelName(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.labelName_ = value;
            this.onChanged();
            return this;
         }
      }

      public RoomHandleListDetailReply.Builder clearLabelName() {
         this.labelName_ = RoomHandleListDetailReply.getDefaultInstance().getLabelName();
         this.onChanged();
         return this;
      }

      public RoomHandleListDetailReply.Builder setLabelNameBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.labelName_ = value;
            this.onChanged();
            return this;
         }
      }

      public String getRoomServerIp() {
         Object ref = this.roomServerIp_;
         if (!(ref instanceof String)) {
            String s = ((ByteString)ref).toStringUtf8();
            this.roomServerIp_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getRoomServerIpBytes() {
         Object ref = this.roomServerIp_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.roomServerIp_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public RoomHandleListDetailReply.Builder setRoomServerIp(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.roomServerIp_ = value;
            this.onChanged();
            return this;
         }
      }

      public RoomHandleListDetailReply.Builder clearRoomServerIp() {
         this.roomServerIp_ = RoomHandleListDetailReply.getDefaultInstance().getRoomServerIp();
         this.onChanged();
         return this;
      }

      public RoomHandleListDetailReply.Builder setRoomServerIpBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.roomServerIp_ = value;
            this.onChanged();
            return this;
         }
      }

      public String getSessionId() {
         Object ref = this.sessionId_;
         if (!(ref instanceof String)) {
            String s = ((ByteString)ref).toStringUtf8();
            this.sessionId_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getSessionIdBytes() {
         Object ref = this.sessionId_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.sessionId_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public RoomHandleListDetailReply.Builder setSessionId(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.sessionId_ = value;
            this.onChanged();
            return this;
         }
      }

      public RoomHandleListDetailReply.Builder clearSessionId() {
         this.sessionId_ = RoomHandleListDetailReply.getDefaultInstance().getSessionId();
         this.onChanged();
         return this;
      }

      public RoomHandleListDetailReply.Builder setSessionIdBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.sessionId_ = value;
            this.onChanged();
            return this;
         }
      }

      public int getIfsuperGroup() {
         return this.ifsuperGroup_;
      }

      public RoomHandleListDetailReply.Builder setIfsuperGroup(int value) {
         this.ifsuperGroup_ = value;
         this.onChanged();
         return this;
      }

      public RoomHandleListDetailReply.Builder clearIfsuperGroup() {
         this.ifsuperGroup_ = 0;
         this.onChanged();
         return this;
      }

      public int getSubscript() {
         return this.subscript_;
      }

      public RoomHandleListDetailReply.Builder setSubscript(int value) {
         this.subscript_ = value;
         this.onChanged();
         return this;
      }

      public RoomHandleListDetailReply.Builder clearSubscript() {
         this.subscript_ = 0;
         this.onChanged();
         return this;
      }

      public int getMarkType() {
         return this.markType_;
      }

      public RoomHandleListDetailReply.Builder setMarkType(int value) {
         this.markType_ = value;
         this.onChanged();
         return this;
      }

      public RoomHandleListDetailReply.Builder clearMarkType() {
         this.markType_ = 0;
         this.onChanged();
         return this;
      }

      public String getOwnMedals() {
         Object ref = this.ownMedals_;
         if (!(ref instanceof String)) {
            String s = ((ByteString)ref).toStringUtf8();
            this.ownMedals_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getOwnMedalsBytes() {
         Object ref = this.ownMedals_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.ownMedals_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public RoomHandleListDetailReply.Builder setOwnMedals(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.ownMedals_ = value;
            this.onChanged();
            return this;
         }
      }

      public RoomHandleListDetailReply.Builder clearOwnMedals() {
         this.ownMedals_ = RoomHandleListDetailReply.getDefaultInstance().getOwnMedals();
         this.onChanged();
         return this;
      }

      public RoomHandleListDetailReply.Builder setOwnMedalsBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.ownMedals_ = value;
            this.onChanged();
            return this;
         }
      }

      public int getRoomSignType() {
         return this.roomSignType_;
      }

      public RoomHandleListDetailReply.Builder setRoomSignType(int value) {
         this.roomSignType_ = value;
         this.onChanged();
         return this;
      }

      public RoomHandleListDetailReply.Builder clearRoomSignType() {
         this.roomSignType_ = 0;
         this.onChanged();
         return this;
      }

      public String getActivityTagNameEn() {
         Object ref = this.activityTagNameEn_;
         if (!(ref instanceof String)) {
            String s = ((ByteString)ref).toStringUtf8();
            this.activityTagNameEn_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getActivityTagNameEnBytes() {
         Object ref = this.activityTagNameEn_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.activityTagNameEn_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public RoomHandleListDetailReply.Builder setActivityTagNameEn(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.activityTagNameEn_ = value;
            this.onChanged();
            return this;
         }
      }

      public RoomHandleListDetailReply.Builder clearActivityTagNameEn() {
         this.activityTagNameEn_ = RoomHandleListDetailReply.getDefaultInstance().getActivityTagNameEn();
         this.onChanged();
         return this;
      }

      public RoomHandleListDetailReply.Builder setActivityTagNameEnBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.activityTagNameEn_ = value;
            this.onChanged();
            return this;
         }
      }

      public String getActivityTagNameAr() {
         Object ref = this.activityTagNameAr_;
         if (!(ref instanceof String)) {
            String s = ((ByteString)ref).toStringUtf8();
            this.activityTagNameAr_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getActivityTagNameArBytes() {
         Object ref = this.activityTagNameAr_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.activityTagNameAr_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public RoomHandleListDetailReply.Builder setActivityTagNameAr(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.activityTagNameAr_ = value;
            this.onChanged();
            return this;
         }
      }

      public RoomHandleListDetailReply.Builder clearActivityTagNameAr() {
         this.activityTagNameAr_ = RoomHandleListDetailReply.getDefaultInstance().getActivityTagNameAr();
         this.onChanged();
         return this;
      }

      public RoomHandleListDetailReply.Builder setActivityTagNameArBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.activityTagNameAr_ = value;
            this.onChanged();
            return this;
         }
      }

      /**
       * Copies the current list into a new ArrayList on the first change after construction,
       * buildPartial, clearFriendList or a by-reference merge. After that, bit 1 stays set and no
       * further copies are made. Only the plain-list paths call it.
       */
      private void ensureFriendListIsMutable() {
         if ((this.bitField0_ & 1) == 0) {
            this.friendList_ = new ArrayList<>(this.friendList_);
            this.bitField0_ |= 1;
         }

      }

      public List<FriendInfo> getFriendListList() {
         // Wraps the plain list read-only on each call, so callers cannot change the builder
         // through the returned list. With a field builder, that builder's message list is
         // returned instead.
         return this.friendListBuilder_ == null ? Collections.unmodifiableList(this.friendList_) : this.friendListBuilder_.getMessageList();
      }

      public int getFriendListCount() {
         return this.friendListBuilder_ == null ? this.friendList_.size() : this.friendListBuilder_.getCount();
      }

      public FriendInfo getFriendList(int index) {
         return this.friendListBuilder_ == null ? this.friendList_.get(index) : this.friendListBuilder_.getMessage(index);
      }

      /**
       * On the plain-list path, null is refused before the list is made private, so a failed call
       * leaves the list unchanged.
       */
      public RoomHandleListDetailReply.Builder setFriendList(int index, FriendInfo value) {
         if (this.friendListBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureFriendListIsMutable();
            this.friendList_.set(index, value);
            this.onChanged();
         } else {
            this.friendListBuilder_.setMessage(index, value);
         }

         return this;
      }

      /**
       * The builder argument is built immediately, so later changes to builderForValue do not
       * reach this list.
       */
      public RoomHandleListDetailReply.Builder setFriendList(int index, FriendInfo.Builder builderForValue) {
         if (this.friendListBuilder_ == null) {
            this.ensureFriendListIsMutable();
            this.friendList_.set(index, builderForValue.build());
            this.onChanged();
         } else {
            this.friendListBuilder_.setMessage(index, builderForValue.build());
         }

         return this;
      }

      public RoomHandleListDetailReply.Builder addFriendList(FriendInfo value) {
         if (this.friendListBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureFriendListIsMutable();
            this.friendList_.add(value);
            this.onChanged();
         } else {
            this.friendListBuilder_.addMessage(value);
         }

         return this;
      }

      public RoomHandleListDetailReply.Builder addFriendList(int index, FriendInfo value) {
         if (this.friendListBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureFriendListIsMutable();
            this.friendList_.add(index, value);
            this.onChanged();
         } else {
            this.friendListBuilder_.addMessage(index, value);
         }

         return this;
      }

      public RoomHandleListDetailReply.Builder addFriendList(FriendInfo.Builder builderForValue) {
         if (this.friendListBuilder_ == null) {
            this.ensureFriendListIsMutable();
            this.friendList_.add(builderForValue.build());
            this.onChanged();
         } else {
            this.friendListBuilder_.addMessage(builderForValue.build());
         }

         return this;
      }

      public RoomHandleListDetailReply.Builder addFriendList(int index, FriendInfo.Builder builderForValue) {
         if (this.friendListBuilder_ == null) {
            this.ensureFriendListIsMutable();
            this.friendList_.add(index, builderForValue.build());
            this.onChanged();
         } else {
            this.friendListBuilder_.addMessage(index, builderForValue.build());
         }

         return this;
      }

      /**
       * Makes the list private first and then appends the values in iteration order. The
       * field-builder path hands them to addAllMessages.
       */
      public RoomHandleListDetailReply.Builder addAllFriendList(Iterable<? extends FriendInfo> values) {
         if (this.friendListBuilder_ == null) {
            this.ensureFriendListIsMutable();
            AbstractMessageLite.Builder.addAll(values, this.friendList_);
            this.onChanged();
         } else {
            this.friendListBuilder_.addAllMessages(values);
         }

         return this;
      }

      /**
       * Replaces the list with the shared empty list and clears bit 1 instead of emptying it in
       * place, because the current list may be shared with a built message.
       */
      public RoomHandleListDetailReply.Builder clearFriendList() {
         if (this.friendListBuilder_ == null) {
            this.friendList_ = Collections.emptyList();
            this.bitField0_ &= -2;
            this.onChanged();
         } else {
            this.friendListBuilder_.clear();
         }

         return this;
      }

      public RoomHandleListDetailReply.Builder removeFriendList(int index) {
         if (this.friendListBuilder_ == null) {
            this.ensureFriendListIsMutable();
            this.friendList_.remove(index);
            this.onChanged();
         } else {
            this.friendListBuilder_.remove(index);
         }

         return this;
      }

      /**
       * Switches the field to field-builder mode on first use. From then on, the plain-list
       * branches of the other friend-list methods are no longer taken.
       */
      public FriendInfo.Builder getFriendListBuilder(int index) {
         return this.getFriendListFieldBuilder().getBuilder(index);
      }

      public FriendInfoOrBuilder getFriendListOrBuilder(int index) {
         return this.friendListBuilder_ == null ? this.friendList_.get(index) : this.friendListBuilder_.getMessageOrBuilder(index);
      }

      public List<? extends FriendInfoOrBuilder> getFriendListOrBuilderList() {
         return this.friendListBuilder_ != null ? this.friendListBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.friendList_);
      }

      public FriendInfo.Builder addFriendListBuilder() {
         // Appends a new element seeded from FriendInfo's default instance and returns its
         // builder. Edits made through that builder appear in the list when this builder is built.
         return this.getFriendListFieldBuilder().addBuilder(FriendInfo.getDefaultInstance());
      }

      public FriendInfo.Builder addFriendListBuilder(int index) {
         return this.getFriendListFieldBuilder().addBuilder(index, FriendInfo.getDefaultInstance());
      }

      public List<FriendInfo.Builder> getFriendListBuilderList() {
         return this.getFriendListFieldBuilder().getBuilderList();
      }

      /**
       * Hands the current list and its ownership bit to a new RepeatedFieldBuilderV3, then nulls
       * friendList_ so only one of the two holds the data. The parent argument lets edits inside
       * element builders propagate onChanged upward.
       */
      private RepeatedFieldBuilderV3<FriendInfo, FriendInfo.Builder, FriendInfoOrBuilder> getFriendListFieldBuilder() {
         if (this.friendListBuilder_ == null) {
            this.friendListBuilder_ = new RepeatedFieldBuilderV3<FriendInfo, FriendInfo.Builder, FriendInfoOrBuilder>(this.friendList_, (this.bitField0_ & 1) != 0, this.getParentForChildren(), this.isClean());
            this.friendList_ = null;
         }

         return this.friendListBuilder_;
      }

      public int getFriendNums() {
         return this.friendNums_;
      }

      public RoomHandleListDetailReply.Builder setFriendNums(int value) {
         this.friendNums_ = value;
         this.onChanged();
         return this;
      }

      public RoomHandleListDetailReply.Builder clearFriendNums() {
         this.friendNums_ = 0;
         this.onChanged();
         return this;
      }

      public String getGameCenterPicUrl() {
         Object ref = this.gameCenterPicUrl_;
         if (!(ref instanceof String)) {
            String s = ((ByteString)ref).toStringUtf8();
            this.gameCenterPicUrl_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getGameCenterPicUrlBytes() {
         Object ref = this.gameCenterPicUrl_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.gameCenterPicUrl_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public RoomHandleListDetailReply.Builder setGameCenterPicUrl(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.gameCenterPicUrl_ = value;
            this.onChanged();
            return this;
         }
      }

      public RoomHandleListDetailReply.Builder clearGameCenterPicUrl() {
         this.gameCenterPicUrl_ = RoomHandleListDetailReply.getDefaultInstance().getGameCenterPicUrl();
         this.onChanged();
         return this;
      }

      public RoomHandleListDetailReply.Builder setGameCenterPicUrlBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.gameCenterPicUrl_ = value;
            this.onChanged();
            return this;
         }
      }

      public int getMicType() {
         return this.micType_;
      }

      public RoomHandleListDetailReply.Builder setMicType(int value) {
         this.micType_ = value;
         this.onChanged();
         return this;
      }

      public RoomHandleListDetailReply.Builder clearMicType() {
         this.micType_ = 0;
         this.onChanged();
         return this;
      }

      public int getTenMicType() {
         return this.tenMicType_;
      }

      public RoomHandleListDetailReply.Builder setTenMicType(int value) {
         this.tenMicType_ = value;
         this.onChanged();
         return this;
      }

      public RoomHandleListDetailReply.Builder clearTenMicType() {
         this.tenMicType_ = 0;
         this.onChanged();
         return this;
      }

      public int getThemeId() {
         return this.themeId_;
      }

      public RoomHandleListDetailReply.Builder setThemeId(int value) {
         this.themeId_ = value;
         this.onChanged();
         return this;
      }

      public RoomHandleListDetailReply.Builder clearThemeId() {
         this.themeId_ = 0;
         this.onChanged();
         return this;
      }

      public String getRecallName() {
         Object ref = this.recallName_;
         if (!(ref instanceof String)) {
            String s = ((ByteString)ref).toStringUtf8();
            this.recallName_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getRecallNameBytes() {
         Object ref = this.recallName_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.recallName_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public RoomHandleListDetailReply.Builder setRecallName(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.recallName_ = value;
            this.onChanged();
            return this;
         }
      }

      public RoomHandleListDetailReply.Builder clearRecallName() {
         this.recallName_ = RoomHandleListDetailReply.getDefaultInstance().getRecallName();
         this.onChanged();
         return this;
      }

      public RoomHandleListDetailReply.Builder setRecallNameBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.recallName_ = value;
            this.onChanged();
            return this;
         }
      }

      public boolean getIsCustomSetTop() {
         return this.isCustomSetTop_;
      }

      public boolean getIsSupport() {
         return this.isSupport_;
      }

      /**
       * Boolean setters store false as well; writeTo omits false, so a false value reads back the
       * same as unset.
       */
      public RoomHandleListDetailReply.Builder setIsCustomSetTop(boolean value) {
         this.isCustomSetTop_ = value;
         this.onChanged();
         return this;
      }

      public RoomHandleListDetailReply.Builder setIsSupport(boolean value) {
         this.isSupport_ = value;
         this.onChanged();
         return this;
      }

      public RoomHandleListDetailReply.Builder clearIsCustomSetTop() {
         this.isCustomSetTop_ = false;
         this.onChanged();
         return this;
      }

      public RoomHandleListDetailReply.Builder clearIsSupport() {
         this.isSupport_ = false;
         this.onChanged();
         return this;
      }

      /**
       * Uses the same copy-on-first-write rule as ensureFriendListIsMutable, keyed on bit 2.
       */
      private void ensureMedalDataIsMutable() {
         if ((this.bitField0_ & 2) == 0) {
            this.medalData_ = new ArrayList<>(this.medalData_);
            this.bitField0_ |= 2;
         }

      }

      /**
       * Wraps the plain list read-only on each call. With a field builder, that builder's message
       * list is returned instead.
       */
      public List<MedalData> getMedalDataList() {
         return this.medalDataBuilder_ == null ? Collections.unmodifiableList(this.medalData_) : this.medalDataBuilder_.getMessageList();
      }

      public int getMedalDataCount() {
         return this.medalDataBuilder_ == null ? this.medalData_.size() : this.medalDataBuilder_.getCount();
      }

      public MedalData getMedalData(int index) {
         return this.medalDataBuilder_ == null ? this.medalData_.get(index) : this.medalDataBuilder_.getMessage(index);
      }

      /**
       * On the plain-list path, null is refused before any copy is made, so a failed call leaves
       * medalData unchanged.
       */
      public RoomHandleListDetailReply.Builder setMedalData(int index, MedalData value) {
         if (this.medalDataBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureMedalDataIsMutable();
            this.medalData_.set(index, value);
            this.onChanged();
         } else {
            this.medalDataBuilder_.setMessage(index, value);
         }

         return this;
      }

      public RoomHandleListDetailReply.Builder setMedalData(int index, MedalData.Builder builderForValue) {
         if (this.medalDataBuilder_ == null) {
            this.ensureMedalDataIsMutable();
            this.medalData_.set(index, builderForValue.build());
            this.onChanged();
         } else {
            this.medalDataBuilder_.setMessage(index, builderForValue.build());
         }

         return this;
      }

      public RoomHandleListDetailReply.Builder addMedalData(MedalData value) {
         if (this.medalDataBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureMedalDataIsMutable();
            this.medalData_.add(value);
            this.onChanged();
         } else {
            this.medalDataBuilder_.addMessage(value);
         }

         return this;
      }

      public RoomHandleListDetailReply.Builder addMedalData(int index, MedalData value) {
         if (this.medalDataBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureMedalDataIsMutable();
            this.medalData_.add(index, value);
            this.onChanged();
         } else {
            this.medalDataBuilder_.addMessage(index, value);
         }

         return this;
      }

      public RoomHandleListDetailReply.Builder addMedalData(MedalData.Builder builderForValue) {
         if (this.medalDataBuilder_ == null) {
            this.ensureMedalDataIsMutable();
            this.medalData_.add(builderForValue.build());
            this.onChanged();
         } else {
            this.medalDataBuilder_.addMessage(builderForValue.build());
         }

         return this;
      }

      public RoomHandleListDetailReply.Builder addMedalData(int index, MedalData.Builder builderForValue) {
         if (this.medalDataBuilder_ == null) {
            this.ensureMedalDataIsMutable();
            this.medalData_.add(index, builderForValue.build());
            this.onChanged();
         } else {
            this.medalDataBuilder_.addMessage(index, builderForValue.build());
         }

         return this;
      }

      /**
       * Makes the list private first and then appends the values in iteration order, as
       * addAllFriendList does.
       */
      public RoomHandleListDetailReply.Builder addAllMedalData(Iterable<? extends MedalData> values) {
         if (this.medalDataBuilder_ == null) {
            this.ensureMedalDataIsMutable();
            AbstractMessageLite.Builder.addAll(values, this.medalData_);
            this.onChanged();
         } else {
            this.medalDataBuilder_.addAllMessages(values);
         }

         return this;
      }

      /**
       * Swaps in the shared empty list and clears bit 2 rather than emptying the current list,
       * which may be shared with a built message.
       */
      public RoomHandleListDetailReply.Builder clearMedalData() {
         if (this.medalDataBuilder_ == null) {
            this.medalData_ = Collections.emptyList();
            this.bitField0_ &= -3;
            this.onChanged();
         } else {
            this.medalDataBuilder_.clear();
         }

         return this;
      }

      public RoomHandleListDetailReply.Builder removeMedalData(int index) {
         if (this.medalDataBuilder_ == null) {
            this.ensureMedalDataIsMutable();
            this.medalData_.remove(index);
            this.onChanged();
         } else {
            this.medalDataBuilder_.remove(index);
         }

         return this;
      }

      /**
       * Forces field-builder mode for medalData on first use, after which the plain-list branches
       * are skipped.
       */
      public MedalData.Builder getMedalDataBuilder(int index) {
         return this.getMedalDataFieldBuilder().getBuilder(index);
      }

      public MedalDataOrBuilder getMedalDataOrBuilder(int index) {
         return this.medalDataBuilder_ == null ? this.medalData_.get(index) : this.medalDataBuilder_.getMessageOrBuilder(index);
      }

      public List<? extends MedalDataOrBuilder> getMedalDataOrBuilderList() {
         return this.medalDataBuilder_ != null ? this.medalDataBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.medalData_);
      }

      public MedalData.Builder addMedalDataBuilder() {
         return this.getMedalDataFieldBuilder().addBuilder(MedalData.getDefaultInstance());
      }

      public MedalData.Builder addMedalDataBuilder(int index) {
         return this.getMedalDataFieldBuilder().addBuilder(index, MedalData.getDefaultInstance());
      }

      public List<MedalData.Builder> getMedalDataBuilderList() {
         return this.getMedalDataFieldBuilder().getBuilderList();
      }

      /**
       * Moves the list and its bit-2 ownership into a new field builder and nulls medalData_, so
       * only one of the two holds the data.
       */
      private RepeatedFieldBuilderV3<MedalData, MedalData.Builder, MedalDataOrBuilder> getMedalDataFieldBuilder() {
         if (this.medalDataBuilder_ == null) {
            this.medalDataBuilder_ = new RepeatedFieldBuilderV3<MedalData, MedalData.Builder, MedalDataOrBuilder>(this.medalData_, (this.bitField0_ & 2) != 0, this.getParentForChildren(), this.isClean());
            this.medalData_ = null;
         }

         return this.medalDataBuilder_;
      }

      public int getThemeSource() {
         return this.themeSource_;
      }

      public RoomHandleListDetailReply.Builder setThemeSource(int value) {
         this.themeSource_ = value;
         this.onChanged();
         return this;
      }

      public RoomHandleListDetailReply.Builder clearThemeSource() {
         this.themeSource_ = 0;
         this.onChanged();
         return this;
      }

      public int getIsTopicSuit() {
         return this.isTopicSuit_;
      }

      public RoomHandleListDetailReply.Builder setIsTopicSuit(int value) {
         this.isTopicSuit_ = value;
         this.onChanged();
         return this;
      }

      public RoomHandleListDetailReply.Builder clearIsTopicSuit() {
         this.isTopicSuit_ = 0;
         this.onChanged();
         return this;
      }

      /**
       * Returns true once a field builder exists, even if nothing was set through it. Merely
       * calling getRoomTagDataBuilder therefore makes the field present in the built message.
       */
      public boolean hasRoomTagData() {
         return this.roomTagDataBuilder_ != null || this.roomTagData_ != null;
      }

      /**
       * Returns the default instance when the field is absent, never null.
       */
      public RoomTagData getRoomTagData() {
         if (this.roomTagDataBuilder_ == null) {
            return this.roomTagData_ == null ? RoomTagData.getDefaultInstance() : this.roomTagData_;
         } else {
            return this.roomTagDataBuilder_.getMessage();
         }
      }

      /**
       * Null is refused on the plain path. Setting a value makes the field present even if that
       * value equals the default.
       */
      public RoomHandleListDetailReply.Builder setRoomTagData(RoomTagData value) {
         if (this.roomTagDataBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.roomTagData_ = value;
            this.onChanged();
         } else {
            this.roomTagDataBuilder_.setMessage(value);
         }

         return this;
      }

      public RoomHandleListDetailReply.Builder setRoomTagData(RoomTagData.Builder builderForValue) {
         if (this.roomTagDataBuilder_ == null) {
            this.roomTagData_ = builderForValue.build();
            this.onChanged();
         } else {
            this.roomTagDataBuilder_.setMessage(builderForValue.build());
         }

         return this;
      }

      /**
       * With an existing value, a new RoomTagData is built from it with value's fields merged on
       * top. With none, value is taken as it is. For example, merging into an absent field makes
       * it present with exactly value's contents.
       */
      public RoomHandleListDetailReply.Builder mergeRoomTagData(RoomTagData value) {
         if (this.roomTagDataBuilder_ == null) {
            if (this.roomTagData_ != null) {
               this.roomTagData_ = RoomTagData.newBuilder(this.roomTagData_).mergeFrom(value).buildPartial();
            } else {
               this.roomTagData_ = value;
            }

            this.onChanged();
         } else {
            this.roomTagDataBuilder_.mergeFrom(value);
         }

         return this;
      }

      /**
       * Drops both the plain value and any field builder, which makes the field absent again.
       */
      public RoomHandleListDetailReply.Builder clearRoomTagData() {
         if (this.roomTagDataBuilder_ == null) {
            this.roomTagData_ = null;
            this.onChanged();
         } else {
            this.roomTagData_ = null;
            this.roomTagDataBuilder_ = null;
         }

         return this;
      }

      /**
       * Calls onChanged before handing out the nested builder, because the caller is expected to
       * edit it. Creating the field builder also makes hasRoomTagData true.
       */
      public RoomTagData.Builder getRoomTagDataBuilder() {
         this.onChanged();
         return this.getRoomTagDataFieldBuilder().getBuilder();
      }

      /**
       * Reads through the field builder when it exists, so uncommitted edits to the nested builder
       * are visible here.
       */
      public RoomTagDataOrBuilder getRoomTagDataOrBuilder() {
         if (this.roomTagDataBuilder_ != null) {
            return this.roomTagDataBuilder_.getMessageOrBuilder();
         } else {
            return this.roomTagData_ == null ? RoomTagData.getDefaultInstance() : this.roomTagData_;
         }
      }

      /**
       * Seeds the field builder with the current value, or the default instance if absent, then
       * nulls roomTagData_ so the field builder becomes the only holder.
       */
      private SingleFieldBuilderV3<RoomTagData, RoomTagData.Builder, RoomTagDataOrBuilder> getRoomTagDataFieldBuilder() {
         if (this.roomTagDataBuilder_ == null) {
            this.roomTagDataBuilder_ = new SingleFieldBuilderV3<RoomTagData, RoomTagData.Builder, RoomTagDataOrBuilder>(this.getRoomTagData(), this.getParentForChildren(), this.isClean());
            this.roomTagData_ = null;
         }

         return this.roomTagDataBuilder_;
      }

      public int getClubRating() {
         return this.clubRating_;
      }

      public RoomHandleListDetailReply.Builder setClubRating(int value) {
         this.clubRating_ = value;
         this.onChanged();
         return this;
      }

      public RoomHandleListDetailReply.Builder clearClubRating() {
         this.clubRating_ = 0;
         this.onChanged();
         return this;
      }

      public int getFLockType() {
         return this.fLockType_;
      }

      public RoomHandleListDetailReply.Builder setFLockType(int value) {
         this.fLockType_ = value;
         this.onChanged();
         return this;
      }

      public RoomHandleListDetailReply.Builder clearFLockType() {
         this.fLockType_ = 0;
         this.onChanged();
         return this;
      }

      public int getFWaterFall() {
         return this.fWaterFall_;
      }

      public int getLudosurfing() {
         return this.ludosurfing_;
      }

      public int getFriendListType() {
         return this.friendListType_;
      }

      public int getType() {
         return this.type_;
      }

      /**
       * Like every numeric setter, this stores any int including zero and notifies a parent
       * through onChanged.
       */
      public RoomHandleListDetailReply.Builder setFWaterFall(int value) {
         this.fWaterFall_ = value;
         this.onChanged();
         return this;
      }

      public RoomHandleListDetailReply.Builder setLudosurfing(int value) {
         this.ludosurfing_ = value;
         this.onChanged();
         return this;
      }

      public RoomHandleListDetailReply.Builder setFriendListType(int value) {
         this.friendListType_ = value;
         this.onChanged();
         return this;
      }

      public RoomHandleListDetailReply.Builder setType(int value) {
         this.type_ = value;
         this.onChanged();
         return this;
      }

      /**
       * Resets to zero, which writeTo omits, so the built message reads the same as one in which
       * the field was never set.
       */
      public RoomHandleListDetailReply.Builder clearFWaterFall() {
         this.fWaterFall_ = 0;
         this.onChanged();
         return this;
      }

      public RoomHandleListDetailReply.Builder clearLudosurfing() {
         this.ludosurfing_ = 0;
         this.onChanged();
         return this;
      }

      public RoomHandleListDetailReply.Builder clearFriendListType() {
         this.friendListType_ = 0;
         this.onChanged();
         return this;
      }

      public RoomHandleListDetailReply.Builder clearType() {
         this.type_ = 0;
         this.onChanged();
         return this;
      }

      /**
       * Replaces the unknown-field set that the next built message will carry.
       */
      public final RoomHandleListDetailReply.Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return super.setUnknownFields(unknownFields);
      }

      /**
       * Merges into the existing unknown fields, combining the values kept for each field number.
       */
      public final RoomHandleListDetailReply.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return super.mergeUnknownFields(unknownFields);
      }
   }
}
