/*
 * Represents one protobuf message with thirty numbered fields: scalars, a string, three repeated
 * sub-message lists and one repeated int list. It also converts the message to and from the wire
 * format. Bytes enter through PARSER, which runs a tag-by-tag parsing constructor on a fresh
 * instance and then freezes its lists. getSerializedSize and writeTo walk the same fields in
 * number order and skip zero and empty values. Edits go through the nested Builder, which copies
 * shared lists before its first write, merges other messages field by field and hands its lists to
 * each message it builds. writeTo needs sizes that getSerializedSize caches, so it calls that
 * method first.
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
import com.google.protobuf.Message;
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
 * Value type for the message. Field values are set only by the constructors or by
 * Builder.buildPartial, so a finished instance can be shared as is. Reads go through the get
 * methods of the OrBuilder interface, which Builder also implements, so code can read either form
 * the same way.
 */
public final class InitConfigReplyData extends GeneratedMessageV3 implements InitConfigReplyDataOrBuilder {
   private static final long serialVersionUID = 0L;
   /**
    * Shared all-default instance made in the static block. newBuilder starts from it, and
    * mergeFrom(InitConfigReplyData) treats it as a source with nothing to merge, matching by
    * identity rather than by equals.
    */
   private static final InitConfigReplyData DEFAULT_INSTANCE;
   /**
    * Parser behind every static parseFrom and behind Builder.mergeFrom(CodedInputStream); its
    * parsePartialFrom runs the private parsing constructor.
    */
   private static final Parser<InitConfigReplyData> PARSER;
   /**
    * Each FIELD_NUMBER constant is the number written on the wire. The tag read back is number <<
    * 3 | wire type, so field 1 as a varint arrives as tag 8 and field 30 packed arrives as 242.
    * Changing a number here without changing the parse switch, writeTo and getSerializedSize would
    * put them out of step.
    */
   public static final int HOTRECMDLIMIT_FIELD_NUMBER = 1;
   private int hotRecmdLimit_;
   public static final int TOPMESSAGEPRICE_FIELD_NUMBER = 2;
   private int topMessagePrice_;
   public static final int REFRESHDATA_FIELD_NUMBER = 3;
   /**
    * Elements of repeated field 3 in wire order. Starts as the shared immutable empty list and is
    * replaced by a fresh list only when the parser meets the first element.
    */
   private List<RefreshCdReplyData> refreshData_;
   public static final int MUTEMONITINTERVAL_FIELD_NUMBER = 4;
   /**
    * Written as a fixed 8-byte double with wire type 1, so its tag is 4 << 3 | 1 = 33.
    */
   private double muteMonitInterval_;
   public static final int SUGGESTROOMHOUR_FIELD_NUMBER = 5;
   private int suggestRoomHour_;
   public static final int JSONMICMODE_FIELD_NUMBER = 6;
   /**
    * Holds either a String or a ByteString with the same UTF-8 text. The getters convert on demand
    * and store the converted form back. It is volatile because that swap can happen after
    * construction while other threads read the field.
    */
   private volatile Object jsonMicMode_;
   public static final int AIDENOISEISOPEN_FIELD_NUMBER = 7;
   private int aiDenoiseIsOpen_;
   public static final int AIDENOISEIFCANSET_FIELD_NUMBER = 8;
   private int aiDenoiseIfCanSet_;
   public static final int PERMITNOTICEUSERLEVEL_FIELD_NUMBER = 9;
   private int permitNoticeUserLevel_;
   public static final int MICPKMODELLEVEL_FIELD_NUMBER = 10;
   private int micPkModelLevel_;
   public static final int UPLOADTYPE_FIELD_NUMBER = 11;
   private int upLoadType_;
   public static final int WATERFALLWAITSECOND_FIELD_NUMBER = 12;
   private int waterFallWaitSecond_;
   public static final int WATERFALLISOPEN_FIELD_NUMBER = 13;
   private int waterFallIsOpen_;
   public static final int ISALLONMIC_FIELD_NUMBER = 14;
   /**
    * The only boolean field; encoded as varint 1 when true and omitted from output when false.
    */
   private boolean isAllOnMic_;
   public static final int ROOMTHEMERECOMMENDINTERVAL_FIELD_NUMBER = 15;
   private int roomThemeRecommendInterval_;
   public static final int ISSUPPORTBATTLEHOST_FIELD_NUMBER = 16;
   private int isSupportBattleHost_;
   public static final int MUTEAUDITSWITCH_FIELD_NUMBER = 17;
   private int muteAuditSwitch_;
   public static final int ISOPENPRIVATEGIFTGIVING_FIELD_NUMBER = 18;
   private int isOpenPrivateGiftGiving_;
   public static final int SENDROOMTHEMEMEMBERLEVEL_FIELD_NUMBER = 19;
   private int sendRoomThemeMemberLevel_;
   public static final int SOUNDVERSIONSWITCH_FIELD_NUMBER = 20;
   private int soundVersionSwitch_;
   public static final int H5BROWSERSWITCH_FIELD_NUMBER = 21;
   private int h5BrowserSwitch_;
   public static final int NOTROOMRECHARGE_FIELD_NUMBER = 22;
   private int notRoomRecharge_;
   public static final int PUNISHTHRESHOLDDATA_FIELD_NUMBER = 23;
   private List<MessagePunishThreshold> punishThresholdData_;
   public static final int FEATURECODE_FIELD_NUMBER = 24;
   /**
    * 64-bit varint; equals compares it directly and hashCode folds it to an int with
    * Internal.hashLong.
    */
   private long featureCode_;
   public static final int LOCKALLMICPRICE_FIELD_NUMBER = 25;
   private int lockAllMicPrice_;
   public static final int BITRATE_FIELD_NUMBER = 26;
   private int bitRate_;
   public static final int RTCQUALITYREPORTDELAY_FIELD_NUMBER = 27;
   private int rtcQualityReportDelay_;
   public static final int OPTIMIZATIONCODE_FIELD_NUMBER = 28;
   private long optimizationCode_;
   public static final int ROOMGAMELEVELCONFIGS_FIELD_NUMBER = 29;
   private List<RoomGamePlayLevelConfig> roomGameLevelConfigs_;
   public static final int RANKCOUNTLIMITOPTIONS_FIELD_NUMBER = 30;
   /**
    * Repeated int32 field 30, kept as a primitive IntList to avoid boxing. It is written packed
    * but accepted packed or unpacked on input.
    */
   private Internal.IntList rankCountLimitOptions_;
   /**
    * Byte length of the packed payload for field 30, stored by getSerializedSize and read by
    * writeTo as the length prefix; -1 until sizes are computed.
    */
   private int rankCountLimitOptionsMemoizedSerializedSize = -1;
   /**
    * Cache for isInitialized: -1 means not yet checked and 1 means initialized. Only 1 is ever
    * stored.
    */
   private byte memoizedIsInitialized = -1;

   /**
    * Used by Builder.buildPartial. The base class takes the builder's unknown fields here, and
    * buildPartial then copies each field in over the zero defaults.
    */
   private InitConfigReplyData(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
   }

   /**
    * Empty instance with every field at its zero value. The repeated fields point at shared
    * immutable empty lists, so an unset message allocates nothing for them. Also the first step of
    * the parsing constructor.
    */
   private InitConfigReplyData() {
      this.refreshData_ = Collections.emptyList();
      this.jsonMicMode_ = "";
      this.punishThresholdData_ = Collections.emptyList();
      this.roomGameLevelConfigs_ = Collections.emptyList();
      this.rankCountLimitOptions_ = emptyIntList();
   }

   /**
    * Hook the base class calls to create a blank instance; the unused parameter type only keeps
    * this overload apart from the others.
    */
   public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new InitConfigReplyData();
   }

   /**
    * Parses one message until the end of input or an end-group tag. A repeated scalar tag
    * overwrites the earlier value, and repeated fields append. Any tag the switch does not handle
    * is kept in unknownFields, so it is written back out unchanged.
    */
   private InitConfigReplyData(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected up front rather than failing later at the first sub-message
      // read.
      if (extensionRegistry == null) {
         throw new NullPointerException();
      }
      // bits mark which repeated fields were replaced by mutable lists while parsing
      int mutable_bitField0_ = 0;
      // Collects fields whose tags the switch does not handle; it is built into this.unknownFields
      // in the finally block.
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

      try {
         boolean done = false;

         // Each pass reads one tag and consumes exactly that field's value, so the stream stays
         // aligned on tag boundaries.
         while(!done) {
            // readTag returns 0 at the end of input, which ends the loop through case 0.
            int tag = input.readTag();
            switch(tag) {
            case 0:
               done = true;
               break;
            // Tag 8 = field 1 << 3 | wire type 0 (varint). A second occurrence overwrites the
            // first, so the last value wins.
            case 8:
               this.hotRecmdLimit_ = input.readInt32();
               break;
            case 16:
               this.topMessagePrice_ = input.readInt32();
               break;
            // Tag 26 = 3 << 3 | 2, a length-delimited sub-message. readMessage reads the length,
            // parses exactly that many bytes with the element parser, and the result is appended.
            case 26:
               // Bit 1 of mutable_bitField0_ records that refreshData_ now points at a private
               // ArrayList. Without it the first add would hit the immutable empty list set by
               // this().
               if ((mutable_bitField0_ & 1) == 0) {
                  this.refreshData_ = new ArrayList<>();
                  mutable_bitField0_ |= 1;
               }

               this.refreshData_.add(input.readMessage(RefreshCdReplyData.parser(), extensionRegistry));
               break;
            // Tag 33 = 4 << 3 | 1; wire type 1 carries a fixed 8-byte little-endian double.
            case 33:
               this.muteMonitInterval_ = input.readDouble();
               break;
            case 40:
               this.suggestRoomHour_ = input.readInt32();
               break;
            case 50:
               // Bytes that are not valid UTF-8 are rejected with InvalidProtocolBufferException,
               // so after parsing jsonMicMode_ holds a checked String.
               this.jsonMicMode_ = input.readStringRequireUtf8();
               break;
            case 56:
               this.aiDenoiseIsOpen_ = input.readInt32();
               break;
            case 64:
               this.aiDenoiseIfCanSet_ = input.readInt32();
               break;
            case 72:
               this.permitNoticeUserLevel_ = input.readInt32();
               break;
            case 80:
               this.micPkModelLevel_ = input.readInt32();
               break;
            case 88:
               this.upLoadType_ = input.readInt32();
               break;
            case 96:
               this.waterFallWaitSecond_ = input.readInt32();
               break;
            case 104:
               this.waterFallIsOpen_ = input.readInt32();
               break;
            // Tag 112 = 14 << 3 | 0; any nonzero varint reads as true.
            case 112:
               this.isAllOnMic_ = input.readBool();
               break;
            case 120:
               this.roomThemeRecommendInterval_ = input.readInt32();
               break;
            // From field 16 on, the tag no longer fits in 7 bits: 16 << 3 = 128 takes two varint
            // bytes on the wire, but readTag still returns it as one int.
            case 128:
               this.isSupportBattleHost_ = input.readInt32();
               break;
            case 136:
               this.muteAuditSwitch_ = input.readInt32();
               break;
            case 144:
               this.isOpenPrivateGiftGiving_ = input.readInt32();
               break;
            case 152:
               this.sendRoomThemeMemberLevel_ = input.readInt32();
               break;
            case 160:
               this.soundVersionSwitch_ = input.readInt32();
               break;
            case 168:
               this.h5BrowserSwitch_ = input.readInt32();
               break;
            case 176:
               this.notRoomRecharge_ = input.readInt32();
               break;
            // Tag 186 = 23 << 3 | 2; bit 2 guards this list the same way bit 1 guards field 3.
            case 186:
               if ((mutable_bitField0_ & 2) == 0) {
                  this.punishThresholdData_ = new ArrayList<>();
                  mutable_bitField0_ |= 2;
               }

               this.punishThresholdData_.add(input.readMessage(MessagePunishThreshold.parser(), extensionRegistry));
               break;
            case 192:
               // Tag 192 = 24 << 3 | 0, read as a signed 64-bit varint.
               this.featureCode_ = input.readInt64();
               break;
            case 200:
               this.lockAllMicPrice_ = input.readInt32();
               break;
            case 208:
               this.bitRate_ = input.readInt32();
               break;
            case 216:
               this.rtcQualityReportDelay_ = input.readInt32();
               break;
            case 224:
               this.optimizationCode_ = input.readInt64();
               break;
            // Tag 234 = 29 << 3 | 2; bit 4 guards the list for this field.
            case 234:
               if ((mutable_bitField0_ & 4) == 0) {
                  this.roomGameLevelConfigs_ = new ArrayList<>();
                  mutable_bitField0_ |= 4;
               }

               this.roomGameLevelConfigs_.add(input.readMessage(RoomGamePlayLevelConfig.parser(), extensionRegistry));
               break;
            // Tag 240 = 30 << 3 | 0 is one unpacked element. Repeated scalars may arrive this way
            // or packed, and both branches add to the same list guarded by bit 8.
            case 240:
               if ((mutable_bitField0_ & 8) == 0) {
                  this.rankCountLimitOptions_ = newIntList();
                  mutable_bitField0_ |= 8;
               }

               this.rankCountLimitOptions_.addInt(input.readInt32());
               break;
            // Tag 242 = 30 << 3 | 2 is a packed run. The varint after the tag is the run's byte
            // length, and pushLimit makes the stream report end-of-data there. For example, bytes
            // 03 01 AC 02 form a 3-byte run holding 1 and 300.
            case 242: {
               // packed encoding of rankCountLimitOptions
               int limit = input.pushLimit(input.readRawVarint32());
               // An empty run (length 0) leaves the shared empty list in place instead of
               // allocating one.
               if ((mutable_bitField0_ & 8) == 0 && input.getBytesUntilLimit() > 0) {
                  this.rankCountLimitOptions_ = newIntList();
                  mutable_bitField0_ |= 8;
               }

               // Each readInt32 consumes one varint. A varint that would cross the limit fails
               // inside readInt32 instead of reading into the next field.
               while(input.getBytesUntilLimit() > 0) {
                  this.rankCountLimitOptions_.addInt(input.readInt32());
               }

               // Restores the outer limit saved by pushLimit so parsing continues with the rest of
               // the message.
               input.popLimit(limit);
               break;
            }
            // parseUnknownField stores the field in unknownFields and returns true. It returns
            // false on an end-group tag, which ends this message.
            default:
               if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                  done = true;
               }
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // Attaches the partly filled instance to the exception, so a caller such as
         // Builder.mergeFrom(CodedInputStream) can keep the fields read before the error.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         // Other I/O failures are wrapped the same way, so callers see one exception type that
         // still carries the partial message.
         throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
      } finally {
         // Runs on success and failure alike. Each list the parser allocated is wrapped read-only,
         // so neither a finished message nor a partial one from an exception exposes a mutable
         // list.
         if ((mutable_bitField0_ & 1) != 0) {
            this.refreshData_ = Collections.unmodifiableList(this.refreshData_);
         }

         if ((mutable_bitField0_ & 2) != 0) {
            this.punishThresholdData_ = Collections.unmodifiableList(this.punishThresholdData_);
         }

         if ((mutable_bitField0_ & 4) != 0) {
            this.roomGameLevelConfigs_ = Collections.unmodifiableList(this.roomGameLevelConfigs_);
         }

         if ((mutable_bitField0_ & 8) != 0) {
            this.rankCountLimitOptions_.makeImmutable();
         }

         // Unknown fields are sealed here as well, so writeTo can append them unchanged.
         this.unknownFields = unknownFields.build();
         this.makeExtensionsImmutable();
      }
   }

   /**
    * Descriptor for this message, held in Api; used for reflection and mixed into hashCode.
    */
   public static final Descriptors.Descriptor getDescriptor() {
      return Api.internal_static_roomWebApi_InitConfigReplyData_descriptor;
   }

   /**
    * Binds reflective field access to this class and its Builder; the ensure call does the binding
    * only once.
    */
   public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return Api.internal_static_roomWebApi_InitConfigReplyData_fieldAccessorTable.ensureFieldAccessorsInitialized(InitConfigReplyData.class, InitConfigReplyData.Builder.class);
   }

   public int getHotRecmdLimit() {
      return this.hotRecmdLimit_;
   }

   public int getTopMessagePrice() {
      return this.topMessagePrice_;
   }

   /**
    * Returns the stored list without copying. Every path that stores it either wraps it read-only
    * or takes a read-only source.
    */
   public List<RefreshCdReplyData> getRefreshDataList() {
      return this.refreshData_;
   }

   /**
    * Same list object as getRefreshDataList, typed for the OrBuilder interface so message and
    * builder can be read alike.
    */
   public List<? extends RefreshCdReplyDataOrBuilder> getRefreshDataOrBuilderList() {
      return this.refreshData_;
   }

   public int getRefreshDataCount() {
      return this.refreshData_.size();
   }

   /**
    * Throws IndexOutOfBoundsException for an index outside 0 to getRefreshDataCount() - 1.
    */
   public RefreshCdReplyData getRefreshData(int index) {
      return this.refreshData_.get(index);
   }

   public RefreshCdReplyDataOrBuilder getRefreshDataOrBuilder(int index) {
      return this.refreshData_.get(index);
   }

   public double getMuteMonitInterval() {
      return this.muteMonitInterval_;
   }

   public int getSuggestRoomHour() {
      return this.suggestRoomHour_;
   }

   /**
    * If the field holds a ByteString, for example one passed to Builder.setJsonMicModeBytes, it is
    * decoded once. The String then replaces it, so later calls skip the decode.
    */
   public String getJsonMicMode() {
      Object ref = this.jsonMicMode_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.jsonMicMode_ = s;
         return s;
      }
   }

   /**
    * Mirror of getJsonMicMode: encodes a String to UTF-8 once and caches the ByteString. The two
    * getters may swap the stored form back and forth without changing the value.
    */
   public ByteString getJsonMicModeBytes() {
      Object ref = this.jsonMicMode_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.jsonMicMode_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public int getAiDenoiseIsOpen() {
      return this.aiDenoiseIsOpen_;
   }

   public int getAiDenoiseIfCanSet() {
      return this.aiDenoiseIfCanSet_;
   }

   public int getPermitNoticeUserLevel() {
      return this.permitNoticeUserLevel_;
   }

   public int getMicPkModelLevel() {
      return this.micPkModelLevel_;
   }

   public int getUpLoadType() {
      return this.upLoadType_;
   }

   public int getWaterFallWaitSecond() {
      return this.waterFallWaitSecond_;
   }

   public int getWaterFallIsOpen() {
      return this.waterFallIsOpen_;
   }

   public boolean getIsAllOnMic() {
      return this.isAllOnMic_;
   }

   public int getRoomThemeRecommendInterval() {
      return this.roomThemeRecommendInterval_;
   }

   public int getIsSupportBattleHost() {
      return this.isSupportBattleHost_;
   }

   public int getMuteAuditSwitch() {
      return this.muteAuditSwitch_;
   }

   public int getIsOpenPrivateGiftGiving() {
      return this.isOpenPrivateGiftGiving_;
   }

   public int getSendRoomThemeMemberLevel() {
      return this.sendRoomThemeMemberLevel_;
   }

   public int getSoundVersionSwitch() {
      return this.soundVersionSwitch_;
   }

   public int getH5BrowserSwitch() {
      return this.h5BrowserSwitch_;
   }

   public int getNotRoomRecharge() {
      return this.notRoomRecharge_;
   }

   public List<MessagePunishThreshold> getPunishThresholdDataList() {
      return this.punishThresholdData_;
   }

   public List<? extends MessagePunishThresholdOrBuilder> getPunishThresholdDataOrBuilderList() {
      return this.punishThresholdData_;
   }

   public int getPunishThresholdDataCount() {
      return this.punishThresholdData_.size();
   }

   public MessagePunishThreshold getPunishThresholdData(int index) {
      return this.punishThresholdData_.get(index);
   }

   public MessagePunishThresholdOrBuilder getPunishThresholdDataOrBuilder(int index) {
      return this.punishThresholdData_.get(index);
   }

   public long getFeatureCode() {
      return this.featureCode_;
   }

   public int getLockAllMicPrice() {
      return this.lockAllMicPrice_;
   }

   public int getBitRate() {
      return this.bitRate_;
   }

   public int getRtcQualityReportDelay() {
      return this.rtcQualityReportDelay_;
   }

   public long getOptimizationCode() {
      return this.optimizationCode_;
   }

   public List<RoomGamePlayLevelConfig> getRoomGameLevelConfigsList() {
      return this.roomGameLevelConfigs_;
   }

   public List<? extends RoomGamePlayLevelConfigOrBuilder> getRoomGameLevelConfigsOrBuilderList() {
      return this.roomGameLevelConfigs_;
   }

   public int getRoomGameLevelConfigsCount() {
      return this.roomGameLevelConfigs_.size();
   }

   public RoomGamePlayLevelConfig getRoomGameLevelConfigs(int index) {
      return this.roomGameLevelConfigs_.get(index);
   }

   public RoomGamePlayLevelConfigOrBuilder getRoomGameLevelConfigsOrBuilder(int index) {
      return this.roomGameLevelConfigs_.get(index);
   }

   /**
    * Returns the IntList itself as a List<Integer>, boxing each element on access;
    * getRankCountLimitOptions(int) reads the primitive without boxing.
    */
   public List<Integer> getRankCountLimitOptionsList() {
      return this.rankCountLimitOptions_;
   }

   public int getRankCountLimitOptionsCount() {
      return this.rankCountLimitOptions_.size();
   }

   public int getRankCountLimitOptions(int index) {
      return this.rankCountLimitOptions_.getInt(index);
   }

   /**
    * The first call stores 1, and 1 is the only value ever stored, so every call returns true.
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
    * Writes fields in field-number order and skips scalars equal to zero and empty strings. An
    * unset field and one set to its default therefore give the same bytes. Repeated message fields
    * write one tagged, length-prefixed entry per element.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      // Called for its side effect: it fills rankCountLimitOptionsMemoizedSerializedSize, which
      // the packed length prefix below needs.
      this.getSerializedSize();
      if (this.hotRecmdLimit_ != 0) {
         output.writeInt32(1, this.hotRecmdLimit_);
      }

      if (this.topMessagePrice_ != 0) {
         output.writeInt32(2, this.topMessagePrice_);
      }

      for(int i = 0; i < this.refreshData_.size(); ++i) {
         output.writeMessage(3, this.refreshData_.get(i));
      }

      // A double is skipped only when it compares equal to 0.0; NaN is not equal to 0.0, so it is
      // written.
      if (this.muteMonitInterval_ != 0.0D) {
         output.writeDouble(4, this.muteMonitInterval_);
      }

      if (this.suggestRoomHour_ != 0) {
         output.writeInt32(5, this.suggestRoomHour_);
      }

      // isStringEmpty accepts both the String and the ByteString form without converting either.
      if (!GeneratedMessageV3.isStringEmpty(this.jsonMicMode_)) {
         GeneratedMessageV3.writeString(output, 6, this.jsonMicMode_);
      }

      if (this.aiDenoiseIsOpen_ != 0) {
         output.writeInt32(7, this.aiDenoiseIsOpen_);
      }

      if (this.aiDenoiseIfCanSet_ != 0) {
         output.writeInt32(8, this.aiDenoiseIfCanSet_);
      }

      if (this.permitNoticeUserLevel_ != 0) {
         output.writeInt32(9, this.permitNoticeUserLevel_);
      }

      if (this.micPkModelLevel_ != 0) {
         output.writeInt32(10, this.micPkModelLevel_);
      }

      if (this.upLoadType_ != 0) {
         output.writeInt32(11, this.upLoadType_);
      }

      if (this.waterFallWaitSecond_ != 0) {
         output.writeInt32(12, this.waterFallWaitSecond_);
      }

      if (this.waterFallIsOpen_ != 0) {
         output.writeInt32(13, this.waterFallIsOpen_);
      }

      // False is the default and is not written; true goes out as varint 1.
      if (this.isAllOnMic_) {
         output.writeBool(14, this.isAllOnMic_);
      }

      if (this.roomThemeRecommendInterval_ != 0) {
         output.writeInt32(15, this.roomThemeRecommendInterval_);
      }

      if (this.isSupportBattleHost_ != 0) {
         output.writeInt32(16, this.isSupportBattleHost_);
      }

      if (this.muteAuditSwitch_ != 0) {
         output.writeInt32(17, this.muteAuditSwitch_);
      }

      if (this.isOpenPrivateGiftGiving_ != 0) {
         output.writeInt32(18, this.isOpenPrivateGiftGiving_);
      }

      if (this.sendRoomThemeMemberLevel_ != 0) {
         output.writeInt32(19, this.sendRoomThemeMemberLevel_);
      }

      if (this.soundVersionSwitch_ != 0) {
         output.writeInt32(20, this.soundVersionSwitch_);
      }

      if (this.h5BrowserSwitch_ != 0) {
         output.writeInt32(21, this.h5BrowserSwitch_);
      }

      if (this.notRoomRecharge_ != 0) {
         output.writeInt32(22, this.notRoomRecharge_);
      }

      for(int i = 0; i < this.punishThresholdData_.size(); ++i) {
         output.writeMessage(23, this.punishThresholdData_.get(i));
      }

      if (this.featureCode_ != 0L) {
         output.writeInt64(24, this.featureCode_);
      }

      if (this.lockAllMicPrice_ != 0) {
         output.writeInt32(25, this.lockAllMicPrice_);
      }

      if (this.bitRate_ != 0) {
         output.writeInt32(26, this.bitRate_);
      }

      if (this.rtcQualityReportDelay_ != 0) {
         output.writeInt32(27, this.rtcQualityReportDelay_);
      }

      if (this.optimizationCode_ != 0L) {
         output.writeInt64(28, this.optimizationCode_);
      }

      for(int i = 0; i < this.roomGameLevelConfigs_.size(); ++i) {
         output.writeMessage(29, this.roomGameLevelConfigs_.get(i));
      }

      // Packed header for field 30: tag 242 followed by the payload byte length. For elements 1
      // and 300 the payload length is 3, so the header bytes are F2 01 03.
      if (this.getRankCountLimitOptionsList().size() > 0) {
         output.writeUInt32NoTag(242);
         output.writeUInt32NoTag(this.rankCountLimitOptionsMemoizedSerializedSize);
      }

      // Writes each element as a bare varint. With an empty list the loop does nothing, which
      // matches the skipped header.
      int i = 0;

      while(i < this.rankCountLimitOptions_.size()) {
         output.writeInt32NoTag(this.rankCountLimitOptions_.getInt(i));
         ++i;
      }

      // Unknown fields kept from parsing are appended after the known ones, so they pass through
      // unchanged.
      this.unknownFields.writeTo(output);
   }

   /**
    * Computes the encoded byte count once and caches it in the inherited memoizedSize, which is -1
    * until computed. The field values do not change afterwards, so the cache stays valid.
    */
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         // Each computeXxxSize counts the tag plus the value. For example, field 1 with value 150
         // costs 1 tag byte + 2 varint bytes = 3.
         if (this.hotRecmdLimit_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, this.hotRecmdLimit_);
         }

         if (this.topMessagePrice_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, this.topMessagePrice_);
         }

         // computeMessageSize counts the tag, the length varint and the element's own serialized
         // size.
         for(int i = 0; i < this.refreshData_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(3, this.refreshData_.get(i));
         }

         if (this.muteMonitInterval_ != 0.0D) {
            size += CodedOutputStream.computeDoubleSize(4, this.muteMonitInterval_);
         }

         if (this.suggestRoomHour_ != 0) {
            size += CodedOutputStream.computeInt32Size(5, this.suggestRoomHour_);
         }

         // computeStringSize works on either stored form, counting tag, length varint and UTF-8
         // bytes.
         if (!GeneratedMessageV3.isStringEmpty(this.jsonMicMode_)) {
            size += GeneratedMessageV3.computeStringSize(6, this.jsonMicMode_);
         }

         if (this.aiDenoiseIsOpen_ != 0) {
            size += CodedOutputStream.computeInt32Size(7, this.aiDenoiseIsOpen_);
         }

         if (this.aiDenoiseIfCanSet_ != 0) {
            size += CodedOutputStream.computeInt32Size(8, this.aiDenoiseIfCanSet_);
         }

         if (this.permitNoticeUserLevel_ != 0) {
            size += CodedOutputStream.computeInt32Size(9, this.permitNoticeUserLevel_);
         }

         if (this.micPkModelLevel_ != 0) {
            size += CodedOutputStream.computeInt32Size(10, this.micPkModelLevel_);
         }

         if (this.upLoadType_ != 0) {
            size += CodedOutputStream.computeInt32Size(11, this.upLoadType_);
         }

         if (this.waterFallWaitSecond_ != 0) {
            size += CodedOutputStream.computeInt32Size(12, this.waterFallWaitSecond_);
         }

         if (this.waterFallIsOpen_ != 0) {
            size += CodedOutputStream.computeInt32Size(13, this.waterFallIsOpen_);
         }

         if (this.isAllOnMic_) {
            size += CodedOutputStream.computeBoolSize(14, this.isAllOnMic_);
         }

         if (this.roomThemeRecommendInterval_ != 0) {
            size += CodedOutputStream.computeInt32Size(15, this.roomThemeRecommendInterval_);
         }

         if (this.isSupportBattleHost_ != 0) {
            size += CodedOutputStream.computeInt32Size(16, this.isSupportBattleHost_);
         }

         if (this.muteAuditSwitch_ != 0) {
            size += CodedOutputStream.computeInt32Size(17, this.muteAuditSwitch_);
         }

         if (this.isOpenPrivateGiftGiving_ != 0) {
            size += CodedOutputStream.computeInt32Size(18, this.isOpenPrivateGiftGiving_);
         }

         if (this.sendRoomThemeMemberLevel_ != 0) {
            size += CodedOutputStream.computeInt32Size(19, this.sendRoomThemeMemberLevel_);
         }

         if (this.soundVersionSwitch_ != 0) {
            size += CodedOutputStream.computeInt32Size(20, this.soundVersionSwitch_);
         }

         if (this.h5BrowserSwitch_ != 0) {
            size += CodedOutputStream.computeInt32Size(21, this.h5BrowserSwitch_);
         }

         if (this.notRoomRecharge_ != 0) {
            size += CodedOutputStream.computeInt32Size(22, this.notRoomRecharge_);
         }

         for(int i = 0; i < this.punishThresholdData_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(23, this.punishThresholdData_.get(i));
         }

         // int64 values are varints of up to 10 bytes, and negative values take the full 10.
         if (this.featureCode_ != 0L) {
            size += CodedOutputStream.computeInt64Size(24, this.featureCode_);
         }

         if (this.lockAllMicPrice_ != 0) {
            size += CodedOutputStream.computeInt32Size(25, this.lockAllMicPrice_);
         }

         if (this.bitRate_ != 0) {
            size += CodedOutputStream.computeInt32Size(26, this.bitRate_);
         }

         if (this.rtcQualityReportDelay_ != 0) {
            size += CodedOutputStream.computeInt32Size(27, this.rtcQualityReportDelay_);
         }

         if (this.optimizationCode_ != 0L) {
            size += CodedOutputStream.computeInt64Size(28, this.optimizationCode_);
         }

         for(int i = 0; i < this.roomGameLevelConfigs_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(29, this.roomGameLevelConfigs_.get(i));
         }

         // Payload bytes of the packed field 30, summed element by element. A negative int32 is
         // sign-extended and takes 10 bytes; 1 takes 1 byte and 300 takes 2.
         int dataSize = 0;

         for(int i = 0; i < this.rankCountLimitOptions_.size(); ++i) {
            dataSize += CodedOutputStream.computeInt32SizeNoTag(this.rankCountLimitOptions_.getInt(i));
         }

         size += dataSize;
         // The header is counted only when there are elements: 2 bytes for tag 242, which needs
         // two varint bytes, plus the length varint. For elements 1 and 300 that is 3 + 2 + 1 = 6
         // bytes in all.
         if (!this.getRankCountLimitOptionsList().isEmpty()) {
            size += 2;
            size += CodedOutputStream.computeInt32SizeNoTag(dataSize);
         }

         // Stored even when dataSize is 0, because writeTo reads it for the length prefix; that is
         // why writeTo calls this method first.
         this.rankCountLimitOptionsMemoizedSerializedSize = dataSize;
         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Value equality over every field plus the unknown fields. Lists compare element by element in
    * order, and the string compares as decoded text whichever form is stored.
    */
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof InitConfigReplyData)) {
         // Objects of any other type are compared by the base class.
         return super.equals(obj);
      } else {
         InitConfigReplyData other = (InitConfigReplyData)obj;
         if (this.getHotRecmdLimit() != other.getHotRecmdLimit()) {
            return false;
         } else if (this.getTopMessagePrice() != other.getTopMessagePrice()) {
            return false;
         } else if (!this.getRefreshDataList().equals(other.getRefreshDataList())) {
            return false;
         } else if (Double.doubleToLongBits(this.getMuteMonitInterval()) != Double.doubleToLongBits(other.getMuteMonitInterval())) {
            return false;
         } else if (this.getSuggestRoomHour() != other.getSuggestRoomHour()) {
            return false;
         } else if (!this.getJsonMicMode().equals(other.getJsonMicMode())) {
            return false;
         } else if (this.getAiDenoiseIsOpen() != other.getAiDenoiseIsOpen()) {
            return false;
         } else if (this.getAiDenoiseIfCanSet() != other.getAiDenoiseIfCanSet()) {
            return false;
         } else if (this.getPermitNoticeUserLevel() != other.getPermitNoticeUserLevel()) {
            return false;
         } else if (this.getMicPkModelLevel() != other.getMicPkModelLevel()) {
            return false;
         } else if (this.getUpLoadType() != other.getUpLoadType()) {
            return false;
         } else if (this.getWaterFallWaitSecond() != other.getWaterFallWaitSecond()) {
            return false;
         } else if (this.getWaterFallIsOpen() != other.getWaterFallIsOpen()) {
            return false;
         } else if (this.getIsAllOnMic() != other.getIsAllOnMic()) {
            return false;
         } else if (this.getRoomThemeRecommendInterval() != other.getRoomThemeRecommendInterval()) {
            return false;
         } else if (this.getIsSupportBattleHost() != other.getIsSupportBattleHost()) {
            return false;
         } else if (this.getMuteAuditSwitch() != other.getMuteAuditSwitch()) {
            return false;
         } else if (this.getIsOpenPrivateGiftGiving() != other.getIsOpenPrivateGiftGiving()) {
            return false;
         } else if (this.getSendRoomThemeMemberLevel() != other.getSendRoomThemeMemberLevel()) {
            return false;
         } else if (this.getSoundVersionSwitch() != other.getSoundVersionSwitch()) {
            return false;
         } else if (this.getH5BrowserSwitch() != other.getH5BrowserSwitch()) {
            return false;
         } else if (this.getNotRoomRecharge() != other.getNotRoomRecharge()) {
            return false;
         } else if (!this.getPunishThresholdDataList().equals(other.getPunishThresholdDataList())) {
            return false;
         } else if (this.getFeatureCode() != other.getFeatureCode()) {
            return false;
         } else if (this.getLockAllMicPrice() != other.getLockAllMicPrice()) {
            return false;
         } else if (this.getBitRate() != other.getBitRate()) {
            return false;
         } else if (this.getRtcQualityReportDelay() != other.getRtcQualityReportDelay()) {
            return false;
         } else if (this.getOptimizationCode() != other.getOptimizationCode()) {
            return false;
         } else if (!this.getRoomGameLevelConfigsList().equals(other.getRoomGameLevelConfigsList())) {
            return false;
         } else if (!this.getRankCountLimitOptionsList().equals(other.getRankCountLimitOptionsList())) {
            return false;
         } else {
            // Two messages that differ only in unparsed fields are not equal.
            return this.unknownFields.equals(other.unknownFields);
         }
      }
   }

   /**
    * Hash over the descriptor and each field, cached in memoizedHashCode, where 0 marks the cache
    * as empty.
    */
   public int hashCode() {
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 41;
         // Starting from the descriptor makes messages of other types with equal field values hash
         // differently.
         hash = 19 * hash + getDescriptor().hashCode();
         // Each field mixes in its number times 37, then its value times 53, so equal values in
         // different fields contribute differently.
         hash = 37 * hash + 1;
         hash = 53 * hash + this.getHotRecmdLimit();
         hash = 37 * hash + 2;
         hash = 53 * hash + this.getTopMessagePrice();
         // Repeated fields are mixed in only when non-empty, while scalars are mixed in even at
         // zero.
         if (this.getRefreshDataCount() > 0) {
            hash = 37 * hash + 3;
            hash = 53 * hash + this.getRefreshDataList().hashCode();
         }

         hash = 37 * hash + 4;
         // Hashes the raw bit pattern of the double, matching equals.
         hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getMuteMonitInterval()));
         hash = 37 * hash + 5;
         hash = 53 * hash + this.getSuggestRoomHour();
         hash = 37 * hash + 6;
         hash = 53 * hash + this.getJsonMicMode().hashCode();
         hash = 37 * hash + 7;
         hash = 53 * hash + this.getAiDenoiseIsOpen();
         hash = 37 * hash + 8;
         hash = 53 * hash + this.getAiDenoiseIfCanSet();
         hash = 37 * hash + 9;
         hash = 53 * hash + this.getPermitNoticeUserLevel();
         hash = 37 * hash + 10;
         hash = 53 * hash + this.getMicPkModelLevel();
         hash = 37 * hash + 11;
         hash = 53 * hash + this.getUpLoadType();
         hash = 37 * hash + 12;
         hash = 53 * hash + this.getWaterFallWaitSecond();
         hash = 37 * hash + 13;
         hash = 53 * hash + this.getWaterFallIsOpen();
         hash = 37 * hash + 14;
         hash = 53 * hash + Internal.hashBoolean(this.getIsAllOnMic());
         hash = 37 * hash + 15;
         hash = 53 * hash + this.getRoomThemeRecommendInterval();
         hash = 37 * hash + 16;
         hash = 53 * hash + this.getIsSupportBattleHost();
         hash = 37 * hash + 17;
         hash = 53 * hash + this.getMuteAuditSwitch();
         hash = 37 * hash + 18;
         hash = 53 * hash + this.getIsOpenPrivateGiftGiving();
         hash = 37 * hash + 19;
         hash = 53 * hash + this.getSendRoomThemeMemberLevel();
         hash = 37 * hash + 20;
         hash = 53 * hash + this.getSoundVersionSwitch();
         hash = 37 * hash + 21;
         hash = 53 * hash + this.getH5BrowserSwitch();
         hash = 37 * hash + 22;
         hash = 53 * hash + this.getNotRoomRecharge();
         if (this.getPunishThresholdDataCount() > 0) {
            hash = 37 * hash + 23;
            hash = 53 * hash + this.getPunishThresholdDataList().hashCode();
         }

         hash = 37 * hash + 24;
         hash = 53 * hash + Internal.hashLong(this.getFeatureCode());
         hash = 37 * hash + 25;
         hash = 53 * hash + this.getLockAllMicPrice();
         hash = 37 * hash + 26;
         hash = 53 * hash + this.getBitRate();
         hash = 37 * hash + 27;
         hash = 53 * hash + this.getRtcQualityReportDelay();
         hash = 37 * hash + 28;
         hash = 53 * hash + Internal.hashLong(this.getOptimizationCode());
         if (this.getRoomGameLevelConfigsCount() > 0) {
            hash = 37 * hash + 29;
            hash = 53 * hash + this.getRoomGameLevelConfigsList().hashCode();
         }

         if (this.getRankCountLimitOptionsCount() > 0) {
            hash = 37 * hash + 30;
            hash = 53 * hash + this.getRankCountLimitOptionsList().hashCode();
         }

         // Unknown fields go in last, so they affect the hash just as they affect equals.
         hash = 29 * hash + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   /**
    * The parseFrom overloads hand the input to PARSER, which parses and then checks
    * initialization; that check passes because isInitialized returns true.
    */
   public static InitConfigReplyData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static InitConfigReplyData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static InitConfigReplyData parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static InitConfigReplyData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static InitConfigReplyData parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static InitConfigReplyData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   /**
    * The InputStream and CodedInputStream forms report stream failures as IOException instead of
    * wrapping them.
    */
   public static InitConfigReplyData parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static InitConfigReplyData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length first and then exactly that many bytes, so several messages can follow
    * one another on one stream. Returns null if the stream is already at its end.
    */
   public static InitConfigReplyData parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static InitConfigReplyData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static InitConfigReplyData parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static InitConfigReplyData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Returns a Builder with every field at its default, the same as newBuilder().
    */
   public InitConfigReplyData.Builder newBuilderForType() {
      return newBuilder();
   }

   /**
    * The default instance's toBuilder takes the shortcut below and returns an empty Builder
    * without merging.
    */
   public static InitConfigReplyData.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   /**
    * Starts empty and merges prototype in. Scalars equal to zero in prototype stay at zero, and
    * lists are shared until the first edit.
    */
   public static InitConfigReplyData.Builder newBuilder(InitConfigReplyData prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   /**
    * Non-default instances are merged into a new Builder. Their lists are adopted by reference and
    * copied only when the builder first changes them.
    */
   public InitConfigReplyData.Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new InitConfigReplyData.Builder() : (new InitConfigReplyData.Builder()).mergeFrom(this);
   }

   /**
    * Builder tied to a parent builder, used when this message is edited as a nested field; its
    * changes are reported to the parent through onChanged.
    */
   public InitConfigReplyData.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      InitConfigReplyData.Builder builder = new InitConfigReplyData.Builder(parent);
      return builder;
   }

   public static InitConfigReplyData getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<InitConfigReplyData> parser() {
      return PARSER;
   }

   public Parser<InitConfigReplyData> getParserForType() {
      return PARSER;
   }

   public InitConfigReplyData getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   static {
      // Created before PARSER, so the shared default exists before any parse or newBuilder call.
      DEFAULT_INSTANCE = new InitConfigReplyData();
      // parsePartialFrom returns the parsed message without the initialization check; the public
      // parse entry points add that check on top.
      PARSER = new AbstractParser<InitConfigReplyData>() {
         public InitConfigReplyData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new InitConfigReplyData(input, extensionRegistry);
         }
      };
   }

   /**
    * Mutable counterpart of the message. Each repeated message field lives either in a plain list
    * or, once a nested element builder is requested, in a RepeatedFieldBuilderV3, never in both.
    * Creating the field builder sets the list to null. Methods check which form is active before
    * acting.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<InitConfigReplyData.Builder> implements InitConfigReplyDataOrBuilder {
      /**
       * Bits 1, 2, 4 and 8 mark that refreshData_, punishThresholdData_, roomGameLevelConfigs_ and
       * rankCountLimitOptions_ point at a private mutable copy. When a bit is clear, the list may
       * be shared with a built or merged message and must be copied before any write.
       */
      private int bitField0_;
      private int hotRecmdLimit_;
      private int topMessagePrice_;
      private List<RefreshCdReplyData> refreshData_;
      /**
       * Null until getRefreshDataFieldBuilder runs; after that it owns the elements and
       * refreshData_ is null.
       */
      private RepeatedFieldBuilderV3<RefreshCdReplyData, RefreshCdReplyData.Builder, RefreshCdReplyDataOrBuilder> refreshDataBuilder_;
      private double muteMonitInterval_;
      private int suggestRoomHour_;
      /**
       * Same String-or-ByteString scheme as the message field; the object is passed to the built
       * message as is.
       */
      private Object jsonMicMode_;
      private int aiDenoiseIsOpen_;
      private int aiDenoiseIfCanSet_;
      private int permitNoticeUserLevel_;
      private int micPkModelLevel_;
      private int upLoadType_;
      private int waterFallWaitSecond_;
      private int waterFallIsOpen_;
      private boolean isAllOnMic_;
      private int roomThemeRecommendInterval_;
      private int isSupportBattleHost_;
      private int muteAuditSwitch_;
      private int isOpenPrivateGiftGiving_;
      private int sendRoomThemeMemberLevel_;
      private int soundVersionSwitch_;
      private int h5BrowserSwitch_;
      private int notRoomRecharge_;
      private List<MessagePunishThreshold> punishThresholdData_;
      private RepeatedFieldBuilderV3<MessagePunishThreshold, MessagePunishThreshold.Builder, MessagePunishThresholdOrBuilder> punishThresholdDataBuilder_;
      private long featureCode_;
      private int lockAllMicPrice_;
      private int bitRate_;
      private int rtcQualityReportDelay_;
      private long optimizationCode_;
      private List<RoomGamePlayLevelConfig> roomGameLevelConfigs_;
      private RepeatedFieldBuilderV3<RoomGamePlayLevelConfig, RoomGamePlayLevelConfig.Builder, RoomGamePlayLevelConfigOrBuilder> roomGameLevelConfigsBuilder_;
      /**
       * Follows the same bit-8 copy-on-write rule as the lists, but has no field-builder form.
       */
      private Internal.IntList rankCountLimitOptions_;

      public static final Descriptors.Descriptor getDescriptor() {
         return Api.internal_static_roomWebApi_InitConfigReplyData_descriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return Api.internal_static_roomWebApi_InitConfigReplyData_fieldAccessorTable.ensureFieldAccessorsInitialized(InitConfigReplyData.class, InitConfigReplyData.Builder.class);
      }

      /**
       * Starts with every field at its default and the repeated fields on shared empty lists, so
       * their mutable bits start clear.
       */
      private Builder() {
         this.refreshData_ = Collections.emptyList();
         this.jsonMicMode_ = "";
         this.punishThresholdData_ = Collections.emptyList();
         this.roomGameLevelConfigs_ = Collections.emptyList();
         this.rankCountLimitOptions_ = GeneratedMessageV3.emptyIntList();
         this.maybeForceBuilderInitialization();
      }

      /**
       * Same defaults, but registers the parent so edits here mark the parent builder as changed.
       */
      private Builder(GeneratedMessageV3.BuilderParent parent) {
         super(parent);
         this.refreshData_ = Collections.emptyList();
         this.jsonMicMode_ = "";
         this.punishThresholdData_ = Collections.emptyList();
         this.roomGameLevelConfigs_ = Collections.emptyList();
         this.rankCountLimitOptions_ = GeneratedMessageV3.emptyIntList();
         this.maybeForceBuilderInitialization();
      }

      /**
       * When the inherited alwaysUseFieldBuilders flag is on, all three field builders are created
       * at once instead of on first demand.
       */
      private void maybeForceBuilderInitialization() {
         if (InitConfigReplyData.alwaysUseFieldBuilders) {
            this.getRefreshDataFieldBuilder();
            this.getPunishThresholdDataFieldBuilder();
            this.getRoomGameLevelConfigsFieldBuilder();
         }

      }

      /**
       * Resets every field to its default. A repeated message field with a field builder is
       * cleared through that builder, which stays in use. Otherwise the field drops back to the
       * shared empty list and its mutable bit is cleared.
       */
      public InitConfigReplyData.Builder clear() {
         super.clear();
         this.hotRecmdLimit_ = 0;
         this.topMessagePrice_ = 0;
         if (this.refreshDataBuilder_ == null) {
            this.refreshData_ = Collections.emptyList();
            // -2 is ~1, so this clears bit 1 only; -3, -5 and -9 below clear bits 2, 4 and 8 the
            // same way.
            this.bitField0_ &= -2;
         } else {
            this.refreshDataBuilder_.clear();
         }

         this.muteMonitInterval_ = 0.0D;
         this.suggestRoomHour_ = 0;
         this.jsonMicMode_ = "";
         this.aiDenoiseIsOpen_ = 0;
         this.aiDenoiseIfCanSet_ = 0;
         this.permitNoticeUserLevel_ = 0;
         this.micPkModelLevel_ = 0;
         this.upLoadType_ = 0;
         this.waterFallWaitSecond_ = 0;
         this.waterFallIsOpen_ = 0;
         this.isAllOnMic_ = false;
         this.roomThemeRecommendInterval_ = 0;
         this.isSupportBattleHost_ = 0;
         this.muteAuditSwitch_ = 0;
         this.isOpenPrivateGiftGiving_ = 0;
         this.sendRoomThemeMemberLevel_ = 0;
         this.soundVersionSwitch_ = 0;
         this.h5BrowserSwitch_ = 0;
         this.notRoomRecharge_ = 0;
         if (this.punishThresholdDataBuilder_ == null) {
            this.punishThresholdData_ = Collections.emptyList();
            this.bitField0_ &= -3;
         } else {
            this.punishThresholdDataBuilder_.clear();
         }

         this.featureCode_ = 0L;
         this.lockAllMicPrice_ = 0;
         this.bitRate_ = 0;
         this.rtcQualityReportDelay_ = 0;
         this.optimizationCode_ = 0L;
         if (this.roomGameLevelConfigsBuilder_ == null) {
            this.roomGameLevelConfigs_ = Collections.emptyList();
            this.bitField0_ &= -5;
         } else {
            this.roomGameLevelConfigsBuilder_.clear();
         }

         // Replaces the list rather than emptying it, since the old list may be shared with a
         // built message.
         this.rankCountLimitOptions_ = GeneratedMessageV3.emptyIntList();
         this.bitField0_ &= -9;
         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return Api.internal_static_roomWebApi_InitConfigReplyData_descriptor;
      }

      public InitConfigReplyData getDefaultInstanceForType() {
         return InitConfigReplyData.getDefaultInstance();
      }

      /**
       * Same as buildPartial plus the initialization check, which passes because the message's
       * isInitialized returns true.
       */
      public InitConfigReplyData build() {
         InitConfigReplyData result = this.buildPartial();
         if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      /**
       * Copies every field into a new message and hands lists over without copying. A list the
       * builder owns is wrapped read-only first and its mutable bit is cleared. A later edit to
       * this builder then copies it again, and the built message never sees the change.
       */
      public InitConfigReplyData buildPartial() {
         InitConfigReplyData result = new InitConfigReplyData(this);
         result.hotRecmdLimit_ = this.hotRecmdLimit_;
         result.topMessagePrice_ = this.topMessagePrice_;
         // With no field builder the plain list is passed on; with one, its build() supplies the
         // list of built elements.
         if (this.refreshDataBuilder_ == null) {
            if ((this.bitField0_ & 1) != 0) {
               this.refreshData_ = Collections.unmodifiableList(this.refreshData_);
               this.bitField0_ &= -2;
            }

            result.refreshData_ = this.refreshData_;
         } else {
            result.refreshData_ = this.refreshDataBuilder_.build();
         }

         result.muteMonitInterval_ = this.muteMonitInterval_;
         result.suggestRoomHour_ = this.suggestRoomHour_;
         // The stored String or ByteString object is shared; both types are immutable, so nothing
         // needs copying.
         result.jsonMicMode_ = this.jsonMicMode_;
         result.aiDenoiseIsOpen_ = this.aiDenoiseIsOpen_;
         result.aiDenoiseIfCanSet_ = this.aiDenoiseIfCanSet_;
         result.permitNoticeUserLevel_ = this.permitNoticeUserLevel_;
         result.micPkModelLevel_ = this.micPkModelLevel_;
         result.upLoadType_ = this.upLoadType_;
         result.waterFallWaitSecond_ = this.waterFallWaitSecond_;
         result.waterFallIsOpen_ = this.waterFallIsOpen_;
         result.isAllOnMic_ = this.isAllOnMic_;
         result.roomThemeRecommendInterval_ = this.roomThemeRecommendInterval_;
         result.isSupportBattleHost_ = this.isSupportBattleHost_;
         result.muteAuditSwitch_ = this.muteAuditSwitch_;
         result.isOpenPrivateGiftGiving_ = this.isOpenPrivateGiftGiving_;
         result.sendRoomThemeMemberLevel_ = this.sendRoomThemeMemberLevel_;
         result.soundVersionSwitch_ = this.soundVersionSwitch_;
         result.h5BrowserSwitch_ = this.h5BrowserSwitch_;
         result.notRoomRecharge_ = this.notRoomRecharge_;
         if (this.punishThresholdDataBuilder_ == null) {
            if ((this.bitField0_ & 2) != 0) {
               this.punishThresholdData_ = Collections.unmodifiableList(this.punishThresholdData_);
               this.bitField0_ &= -3;
            }

            result.punishThresholdData_ = this.punishThresholdData_;
         } else {
            result.punishThresholdData_ = this.punishThresholdDataBuilder_.build();
         }

         result.featureCode_ = this.featureCode_;
         result.lockAllMicPrice_ = this.lockAllMicPrice_;
         result.bitRate_ = this.bitRate_;
         result.rtcQualityReportDelay_ = this.rtcQualityReportDelay_;
         result.optimizationCode_ = this.optimizationCode_;
         if (this.roomGameLevelConfigsBuilder_ == null) {
            if ((this.bitField0_ & 4) != 0) {
               this.roomGameLevelConfigs_ = Collections.unmodifiableList(this.roomGameLevelConfigs_);
               this.bitField0_ &= -5;
            }

            result.roomGameLevelConfigs_ = this.roomGameLevelConfigs_;
         } else {
            result.roomGameLevelConfigs_ = this.roomGameLevelConfigsBuilder_.build();
         }

         // makeImmutable freezes the IntList in place, so the message and builder share it until
         // the builder copies it on its next edit.
         if ((this.bitField0_ & 8) != 0) {
            this.rankCountLimitOptions_.makeImmutable();
            this.bitField0_ &= -9;
         }

         result.rankCountLimitOptions_ = this.rankCountLimitOptions_;
         // Marks the builder clean, so the next change reports to the parent builder again.
         this.onBuilt();
         return result;
      }

      /**
       * Returns a new Builder holding the same field values, produced by the base class.
       */
      public InitConfigReplyData.Builder clone() {
         return super.clone();
      }

      /**
       * The reflective setters below delegate to the base class, which uses the accessor table
       * from internalGetFieldAccessorTable.
       */
      public InitConfigReplyData.Builder setField(Descriptors.FieldDescriptor field, Object value) {
         return super.setField(field, value);
      }

      public InitConfigReplyData.Builder clearField(Descriptors.FieldDescriptor field) {
         return super.clearField(field);
      }

      public InitConfigReplyData.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return super.clearOneof(oneof);
      }

      public InitConfigReplyData.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return super.setRepeatedField(field, index, value);
      }

      public InitConfigReplyData.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return super.addRepeatedField(field, value);
      }

      /**
       * Takes the typed path for this message type; any other Message goes through the base
       * class's reflective merge.
       */
      public InitConfigReplyData.Builder mergeFrom(Message other) {
         if (other instanceof InitConfigReplyData) {
            return this.mergeFrom((InitConfigReplyData)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * Scalars and the string overwrite only when other's value is nonzero or non-empty, and
       * repeated fields append other's elements after the existing ones. Example: this has
       * hotRecmdLimit 5 and refreshData [a], and other has hotRecmdLimit 0 and refreshData [b, c].
       * The result keeps 5 and holds [a, b, c].
       */
      public InitConfigReplyData.Builder mergeFrom(InitConfigReplyData other) {
         // Identity check against the shared default, which has nothing to merge.
         if (other == InitConfigReplyData.getDefaultInstance()) {
            return this;
         } else {
            if (other.getHotRecmdLimit() != 0) {
               this.setHotRecmdLimit(other.getHotRecmdLimit());
            }

            if (other.getTopMessagePrice() != 0) {
               this.setTopMessagePrice(other.getTopMessagePrice());
            }

            // Plain-list path. An empty list here adopts other's read-only list by reference with
            // the mutable bit cleared, so nothing is copied until an edit. Otherwise the builder
            // copies its own list if needed and appends.
            if (this.refreshDataBuilder_ == null) {
               if (!other.refreshData_.isEmpty()) {
                  if (this.refreshData_.isEmpty()) {
                     this.refreshData_ = other.refreshData_;
                     this.bitField0_ &= -2;
                  } else {
                     this.ensureRefreshDataIsMutable();
                     this.refreshData_.addAll(other.refreshData_);
                  }

                  this.onChanged();
               }
            } else if (!other.refreshData_.isEmpty()) {
               if (this.refreshDataBuilder_.isEmpty()) {
                  this.refreshDataBuilder_.dispose();
                  this.refreshDataBuilder_ = null;
                  this.refreshData_ = other.refreshData_;
                  this.bitField0_ &= -2;
                  this.refreshDataBuilder_ = InitConfigReplyData.alwaysUseFieldBuilders ? this.getRefreshDataFieldBuilder() : null;
               } else {
                  this.refreshDataBuilder_.addAllMessages(other.refreshData_);
               }
            }

            if (other.getMuteMonitInterval() != 0.0D) {
               this.setMuteMonitInterval(other.getMuteMonitInterval());
            }

            if (other.getSuggestRoomHour() != 0) {
               this.setSuggestRoomHour(other.getSuggestRoomHour());
            }

            // Takes the stored object directly, so a ByteString in other stays a ByteString here.
            if (!other.getJsonMicMode().isEmpty()) {
               this.jsonMicMode_ = other.jsonMicMode_;
               this.onChanged();
            }

            if (other.getAiDenoiseIsOpen() != 0) {
               this.setAiDenoiseIsOpen(other.getAiDenoiseIsOpen());
            }

            if (other.getAiDenoiseIfCanSet() != 0) {
               this.setAiDenoiseIfCanSet(other.getAiDenoiseIfCanSet());
            }

            if (other.getPermitNoticeUserLevel() != 0) {
               this.setPermitNoticeUserLevel(other.getPermitNoticeUserLevel());
            }

            if (other.getMicPkModelLevel() != 0) {
               this.setMicPkModelLevel(other.getMicPkModelLevel());
            }

            if (other.getUpLoadType() != 0) {
               this.setUpLoadType(other.getUpLoadType());
            }

            if (other.getWaterFallWaitSecond() != 0) {
               this.setWaterFallWaitSecond(other.getWaterFallWaitSecond());
            }

            if (other.getWaterFallIsOpen() != 0) {
               this.setWaterFallIsOpen(other.getWaterFallIsOpen());
            }

            // A false value in other cannot reset a true one here, since false is the default.
            if (other.getIsAllOnMic()) {
               this.setIsAllOnMic(other.getIsAllOnMic());
            }

            if (other.getRoomThemeRecommendInterval() != 0) {
               this.setRoomThemeRecommendInterval(other.getRoomThemeRecommendInterval());
            }

            if (other.getIsSupportBattleHost() != 0) {
               this.setIsSupportBattleHost(other.getIsSupportBattleHost());
            }

            if (other.getMuteAuditSwitch() != 0) {
               this.setMuteAuditSwitch(other.getMuteAuditSwitch());
            }

            if (other.getIsOpenPrivateGiftGiving() != 0) {
               this.setIsOpenPrivateGiftGiving(other.getIsOpenPrivateGiftGiving());
            }

            if (other.getSendRoomThemeMemberLevel() != 0) {
               this.setSendRoomThemeMemberLevel(other.getSendRoomThemeMemberLevel());
            }

            if (other.getSoundVersionSwitch() != 0) {
               this.setSoundVersionSwitch(other.getSoundVersionSwitch());
            }

            if (other.getH5BrowserSwitch() != 0) {
               this.setH5BrowserSwitch(other.getH5BrowserSwitch());
            }

            if (other.getNotRoomRecharge() != 0) {
               this.setNotRoomRecharge(other.getNotRoomRecharge());
            }

            if (this.punishThresholdDataBuilder_ == null) {
               if (!other.punishThresholdData_.isEmpty()) {
                  if (this.punishThresholdData_.isEmpty()) {
                     this.punishThresholdData_ = other.punishThresholdData_;
                     this.bitField0_ &= -3;
                  } else {
                     this.ensurePunishThresholdDataIsMutable();
                     this.punishThresholdData_.addAll(other.punishThresholdData_);
                  }

                  this.onChanged();
               }
            } else if (!other.punishThresholdData_.isEmpty()) {
               if (this.punishThresholdDataBuilder_.isEmpty()) {
                  this.punishThresholdDataBuilder_.dispose();
                  this.punishThresholdDataBuilder_ = null;
                  this.punishThresholdData_ = other.punishThresholdData_;
                  this.bitField0_ &= -3;
                  this.punishThresholdDataBuilder_ = InitConfigReplyData.alwaysUseFieldBuilders ? this.getPunishThresholdDataFieldBuilder() : null;
               } else {
                  this.punishThresholdDataBuilder_.addAllMessages(other.punishThresholdData_);
               }
            }

            if (other.getFeatureCode() != 0L) {
               this.setFeatureCode(other.getFeatureCode());
            }

            if (other.getLockAllMicPrice() != 0) {
               this.setLockAllMicPrice(other.getLockAllMicPrice());
            }

            if (other.getBitRate() != 0) {
               this.setBitRate(other.getBitRate());
            }

            if (other.getRtcQualityReportDelay() != 0) {
               this.setRtcQualityReportDelay(other.getRtcQualityReportDelay());
            }

            if (other.getOptimizationCode() != 0L) {
               this.setOptimizationCode(other.getOptimizationCode());
            }

            if (this.roomGameLevelConfigsBuilder_ == null) {
               if (!other.roomGameLevelConfigs_.isEmpty()) {
                  if (this.roomGameLevelConfigs_.isEmpty()) {
                     this.roomGameLevelConfigs_ = other.roomGameLevelConfigs_;
                     this.bitField0_ &= -5;
                  } else {
                     this.ensureRoomGameLevelConfigsIsMutable();
                     this.roomGameLevelConfigs_.addAll(other.roomGameLevelConfigs_);
                  }

                  this.onChanged();
               }
            } else if (!other.roomGameLevelConfigs_.isEmpty()) {
               if (this.roomGameLevelConfigsBuilder_.isEmpty()) {
                  this.roomGameLevelConfigsBuilder_.dispose();
                  this.roomGameLevelConfigsBuilder_ = null;
                  this.roomGameLevelConfigs_ = other.roomGameLevelConfigs_;
                  this.bitField0_ &= -5;
                  this.roomGameLevelConfigsBuilder_ = InitConfigReplyData.alwaysUseFieldBuilders ? this.getRoomGameLevelConfigsFieldBuilder() : null;
               } else {
                  this.roomGameLevelConfigsBuilder_.addAllMessages(other.roomGameLevelConfigs_);
               }
            }

            // Same adopt-or-append rule for the int list. An adopted list came from a message and
            // is immutable, hence the cleared bit.
            if (!other.rankCountLimitOptions_.isEmpty()) {
               if (this.rankCountLimitOptions_.isEmpty()) {
                  this.rankCountLimitOptions_ = other.rankCountLimitOptions_;
                  this.bitField0_ &= -9;
               } else {
                  this.ensureRankCountLimitOptionsIsMutable();
                  this.rankCountLimitOptions_.addAll(other.rankCountLimitOptions_);
               }

               this.onChanged();
            }

            // Unknown fields are merged, then one onChanged reports the whole merge to any parent.
            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
         }
      }

      /**
       * A builder always reports itself ready to build.
       */
      public final boolean isInitialized() {
         return true;
      }

      /**
       * Parses into a temporary message and merges it. On a parse error the partly parsed message
       * is taken from the exception and still merged in the finally block. The error then
       * propagates, unwrapped to its IOException cause when there is one.
       */
      public InitConfigReplyData.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         InitConfigReplyData parsedMessage = null;

         try {
            parsedMessage = InitConfigReplyData.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            parsedMessage = (InitConfigReplyData)e.getUnfinishedMessage();
            throw e.unwrapIOException();
         } finally {
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }

      public int getHotRecmdLimit() {
         return this.hotRecmdLimit_;
      }

      /**
       * Each setter stores the value, calls onChanged so a parent builder learns of the change,
       * and returns this for chaining.
       */
      public InitConfigReplyData.Builder setHotRecmdLimit(int value) {
         this.hotRecmdLimit_ = value;
         this.onChanged();
         return this;
      }

      /**
       * Clearing sets 0, which gives the same bytes on the wire as never setting the field.
       */
      public InitConfigReplyData.Builder clearHotRecmdLimit() {
         this.hotRecmdLimit_ = 0;
         this.onChanged();
         return this;
      }

      public int getTopMessagePrice() {
         return this.topMessagePrice_;
      }

      public InitConfigReplyData.Builder setTopMessagePrice(int value) {
         this.topMessagePrice_ = value;
         this.onChanged();
         return this;
      }

      public InitConfigReplyData.Builder clearTopMessagePrice() {
         this.topMessagePrice_ = 0;
         this.onChanged();
         return this;
      }

      /**
       * When bit 1 is clear the list may be the shared empty list or a read-only list held by a
       * built message. It is then copied into a new ArrayList and the bit is set, so later writes
       * reuse that copy.
       */
      private void ensureRefreshDataIsMutable() {
         if ((this.bitField0_ & 1) == 0) {
            this.refreshData_ = new ArrayList(this.refreshData_);
            this.bitField0_ |= 1;
         }

      }

      /**
       * Read-only view over the live list, so later builder edits show through it; once a field
       * builder exists, it supplies the message list instead.
       */
      public List<RefreshCdReplyData> getRefreshDataList() {
         if (this.refreshDataBuilder_ == null) {
            return Collections.unmodifiableList(this.refreshData_);
         } else {
            return this.refreshDataBuilder_.getMessageList();
         }
      }

      public int getRefreshDataCount() {
         if (this.refreshDataBuilder_ == null) {
            return this.refreshData_.size();
         } else {
            return this.refreshDataBuilder_.getCount();
         }
      }

      public RefreshCdReplyData getRefreshData(int index) {
         if (this.refreshDataBuilder_ == null) {
            return this.refreshData_.get(index);
         } else {
            return this.refreshDataBuilder_.getMessage(index);
         }
      }

      /**
       * Null is rejected before the list is copied, so a failed call leaves the plain list
       * untouched.
       */
      public InitConfigReplyData.Builder setRefreshData(int index, RefreshCdReplyData value) {
         if (this.refreshDataBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureRefreshDataIsMutable();
            this.refreshData_.set(index, value);
            this.onChanged();
         } else {
            this.refreshDataBuilder_.setMessage(index, value);
         }

         return this;
      }

      /**
       * Builds builderForValue at once and stores the result, so later edits to builderForValue do
       * not reach this list.
       */
      public InitConfigReplyData.Builder setRefreshData(int index, RefreshCdReplyData.Builder builderForValue) {
         if (this.refreshDataBuilder_ == null) {
            this.ensureRefreshDataIsMutable();
            this.refreshData_.set(index, builderForValue.build());
            this.onChanged();
         } else {
            this.refreshDataBuilder_.setMessage(index, builderForValue.build());
         }

         return this;
      }

      /**
       * Appends at the end; the indexed overload below inserts and shifts later elements right.
       */
      public InitConfigReplyData.Builder addRefreshData(RefreshCdReplyData value) {
         if (this.refreshDataBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureRefreshDataIsMutable();
            this.refreshData_.add(value);
            this.onChanged();
         } else {
            this.refreshDataBuilder_.addMessage(value);
         }

         return this;
      }

      public InitConfigReplyData.Builder addRefreshData(int index, RefreshCdReplyData value) {
         if (this.refreshDataBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureRefreshDataIsMutable();
            this.refreshData_.add(index, value);
            this.onChanged();
         } else {
            this.refreshDataBuilder_.addMessage(index, value);
         }

         return this;
      }

      public InitConfigReplyData.Builder addRefreshData(RefreshCdReplyData.Builder builderForValue) {
         if (this.refreshDataBuilder_ == null) {
            this.ensureRefreshDataIsMutable();
            this.refreshData_.add(builderForValue.build());
            this.onChanged();
         } else {
            this.refreshDataBuilder_.addMessage(builderForValue.build());
         }

         return this;
      }

      public InitConfigReplyData.Builder addRefreshData(int index, RefreshCdReplyData.Builder builderForValue) {
         if (this.refreshDataBuilder_ == null) {
            this.ensureRefreshDataIsMutable();
            this.refreshData_.add(index, builderForValue.build());
            this.onChanged();
         } else {
            this.refreshDataBuilder_.addMessage(index, builderForValue.build());
         }

         return this;
      }

      /**
       * AbstractMessageLite.Builder.addAll adds the values in iteration order and rejects null
       * elements.
       */
      public InitConfigReplyData.Builder addAllRefreshData(Iterable<? extends RefreshCdReplyData> values) {
         if (this.refreshDataBuilder_ == null) {
            this.ensureRefreshDataIsMutable();
            AbstractMessageLite.Builder.addAll(values, this.refreshData_);
            this.onChanged();
         } else {
            this.refreshDataBuilder_.addAllMessages(values);
         }

         return this;
      }

      /**
       * Swaps in the shared empty list instead of emptying the old one, which may be shared.
       */
      public InitConfigReplyData.Builder clearRefreshData() {
         if (this.refreshDataBuilder_ == null) {
            this.refreshData_ = Collections.emptyList();
            this.bitField0_ &= -2;
            this.onChanged();
         } else {
            this.refreshDataBuilder_.clear();
         }

         return this;
      }

      /**
       * Removes by position and shifts later elements left.
       */
      public InitConfigReplyData.Builder removeRefreshData(int index) {
         if (this.refreshDataBuilder_ == null) {
            this.ensureRefreshDataIsMutable();
            this.refreshData_.remove(index);
            this.onChanged();
         } else {
            this.refreshDataBuilder_.remove(index);
         }

         return this;
      }

      /**
       * Switches this field to the field-builder form for good and returns a nested builder for
       * the element; edits made through it appear in the next build.
       */
      public RefreshCdReplyData.Builder getRefreshDataBuilder(int index) {
         return this.getRefreshDataFieldBuilder().getBuilder(index);
      }

      public RefreshCdReplyDataOrBuilder getRefreshDataOrBuilder(int index) {
         return this.refreshDataBuilder_ == null ? this.refreshData_.get(index) : this.refreshDataBuilder_.getMessageOrBuilder(index);
      }

      public List<? extends RefreshCdReplyDataOrBuilder> getRefreshDataOrBuilderList() {
         return this.refreshDataBuilder_ != null ? this.refreshDataBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.refreshData_);
      }

      /**
       * Appends a default element and returns its builder for in-place editing.
       */
      public RefreshCdReplyData.Builder addRefreshDataBuilder() {
         return this.getRefreshDataFieldBuilder().addBuilder(RefreshCdReplyData.getDefaultInstance());
      }

      public RefreshCdReplyData.Builder addRefreshDataBuilder(int index) {
         return this.getRefreshDataFieldBuilder().addBuilder(index, RefreshCdReplyData.getDefaultInstance());
      }

      public List<RefreshCdReplyData.Builder> getRefreshDataBuilderList() {
         return this.getRefreshDataFieldBuilder().getBuilderList();
      }

      /**
       * Moves the list into a new RepeatedFieldBuilderV3 and tells it through bit 1 whether the
       * list is already a private mutable copy. refreshData_ is then nulled, so only the field
       * builder holds the elements.
       */
      private RepeatedFieldBuilderV3<RefreshCdReplyData, RefreshCdReplyData.Builder, RefreshCdReplyDataOrBuilder> getRefreshDataFieldBuilder() {
         if (this.refreshDataBuilder_ == null) {
            this.refreshDataBuilder_ = new RepeatedFieldBuilderV3(this.refreshData_, (this.bitField0_ & 1) != 0, this.getParentForChildren(), this.isClean());
            this.refreshData_ = null;
         }

         return this.refreshDataBuilder_;
      }

      public double getMuteMonitInterval() {
         return this.muteMonitInterval_;
      }

      public InitConfigReplyData.Builder setMuteMonitInterval(double value) {
         this.muteMonitInterval_ = value;
         this.onChanged();
         return this;
      }

      public InitConfigReplyData.Builder clearMuteMonitInterval() {
         this.muteMonitInterval_ = 0.0D;
         this.onChanged();
         return this;
      }

      public int getSuggestRoomHour() {
         return this.suggestRoomHour_;
      }

      public InitConfigReplyData.Builder setSuggestRoomHour(int value) {
         this.suggestRoomHour_ = value;
         this.onChanged();
         return this;
      }

      public InitConfigReplyData.Builder clearSuggestRoomHour() {
         this.suggestRoomHour_ = 0;
         this.onChanged();
         return this;
      }

      /**
       * Same decode-and-cache behavior as the message getter.
       */
      public String getJsonMicMode() {
         Object ref = this.jsonMicMode_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.jsonMicMode_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getJsonMicModeBytes() {
         Object ref = this.jsonMicMode_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.jsonMicMode_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Null is rejected; an empty string is allowed and means the field is not written.
       */
      public InitConfigReplyData.Builder setJsonMicMode(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.jsonMicMode_ = value;
            this.onChanged();
            return this;
         }
      }

      /**
       * Resets to the default instance's value, the empty string.
       */
      public InitConfigReplyData.Builder clearJsonMicMode() {
         this.jsonMicMode_ = InitConfigReplyData.getDefaultInstance().getJsonMicMode();
         this.onChanged();
         return this;
      }

      /**
       * Checks the bytes as UTF-8 before storing them. Invalid input throws
       * IllegalArgumentException and leaves the field as it was.
       */
      public InitConfigReplyData.Builder setJsonMicModeBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.jsonMicMode_ = value;
            this.onChanged();
            return this;
         }
      }

      public int getAiDenoiseIsOpen() {
         return this.aiDenoiseIsOpen_;
      }

      public InitConfigReplyData.Builder setAiDenoiseIsOpen(int value) {
         this.aiDenoiseIsOpen_ = value;
         this.onChanged();
         return this;
      }

      public InitConfigReplyData.Builder clearAiDenoiseIsOpen() {
         this.aiDenoiseIsOpen_ = 0;
         this.onChanged();
         return this;
      }

      public int getAiDenoiseIfCanSet() {
         return this.aiDenoiseIfCanSet_;
      }

      public InitConfigReplyData.Builder setAiDenoiseIfCanSet(int value) {
         this.aiDenoiseIfCanSet_ = value;
         this.onChanged();
         return this;
      }

      public InitConfigReplyData.Builder clearAiDenoiseIfCanSet() {
         this.aiDenoiseIfCanSet_ = 0;
         this.onChanged();
         return this;
      }

      public int getPermitNoticeUserLevel() {
         return this.permitNoticeUserLevel_;
      }

      public InitConfigReplyData.Builder setPermitNoticeUserLevel(int value) {
         this.permitNoticeUserLevel_ = value;
         this.onChanged();
         return this;
      }

      public InitConfigReplyData.Builder clearPermitNoticeUserLevel() {
         this.permitNoticeUserLevel_ = 0;
         this.onChanged();
         return this;
      }

      public int getMicPkModelLevel() {
         return this.micPkModelLevel_;
      }

      public InitConfigReplyData.Builder setMicPkModelLevel(int value) {
         this.micPkModelLevel_ = value;
         this.onChanged();
         return this;
      }

      public InitConfigReplyData.Builder clearMicPkModelLevel() {
         this.micPkModelLevel_ = 0;
         this.onChanged();
         return this;
      }

      public int getUpLoadType() {
         return this.upLoadType_;
      }

      public InitConfigReplyData.Builder setUpLoadType(int value) {
         this.upLoadType_ = value;
         this.onChanged();
         return this;
      }

      public InitConfigReplyData.Builder clearUpLoadType() {
         this.upLoadType_ = 0;
         this.onChanged();
         return this;
      }

      public int getWaterFallWaitSecond() {
         return this.waterFallWaitSecond_;
      }

      public InitConfigReplyData.Builder setWaterFallWaitSecond(int value) {
         this.waterFallWaitSecond_ = value;
         this.onChanged();
         return this;
      }

      public InitConfigReplyData.Builder clearWaterFallWaitSecond() {
         this.waterFallWaitSecond_ = 0;
         this.onChanged();
         return this;
      }

      public int getWaterFallIsOpen() {
         return this.waterFallIsOpen_;
      }

      public InitConfigReplyData.Builder setWaterFallIsOpen(int value) {
         this.waterFallIsOpen_ = value;
         this.onChanged();
         return this;
      }

      public InitConfigReplyData.Builder clearWaterFallIsOpen() {
         this.waterFallIsOpen_ = 0;
         this.onChanged();
         return this;
      }

      public boolean getIsAllOnMic() {
         return this.isAllOnMic_;
      }

      public InitConfigReplyData.Builder setIsAllOnMic(boolean value) {
         this.isAllOnMic_ = value;
         this.onChanged();
         return this;
      }

      public InitConfigReplyData.Builder clearIsAllOnMic() {
         this.isAllOnMic_ = false;
         this.onChanged();
         return this;
      }

      public int getRoomThemeRecommendInterval() {
         return this.roomThemeRecommendInterval_;
      }

      public InitConfigReplyData.Builder setRoomThemeRecommendInterval(int value) {
         this.roomThemeRecommendInterval_ = value;
         this.onChanged();
         return this;
      }

      public InitConfigReplyData.Builder clearRoomThemeRecommendInterval() {
         this.roomThemeRecommendInterval_ = 0;
         this.onChanged();
         return this;
      }

      public int getIsSupportBattleHost() {
         return this.isSupportBattleHost_;
      }

      public InitConfigReplyData.Builder setIsSupportBattleHost(int value) {
         this.isSupportBattleHost_ = value;
         this.onChanged();
         return this;
      }

      public InitConfigReplyData.Builder clearIsSupportBattleHost() {
         this.isSupportBattleHost_ = 0;
         this.onChanged();
         return this;
      }

      public int getMuteAuditSwitch() {
         return this.muteAuditSwitch_;
      }

      public InitConfigReplyData.Builder setMuteAuditSwitch(int value) {
         this.muteAuditSwitch_ = value;
         this.onChanged();
         return this;
      }

      public InitConfigReplyData.Builder clearMuteAuditSwitch() {
         this.muteAuditSwitch_ = 0;
         this.onChanged();
         return this;
      }

      public int getIsOpenPrivateGiftGiving() {
         return this.isOpenPrivateGiftGiving_;
      }

      public InitConfigReplyData.Builder setIsOpenPrivateGiftGiving(int value) {
         this.isOpenPrivateGiftGiving_ = value;
         this.onChanged();
         return this;
      }

      public InitConfigReplyData.Builder clearIsOpenPrivateGiftGiving() {
         this.isOpenPrivateGiftGiving_ = 0;
         this.onChanged();
         return this;
      }

      public int getSendRoomThemeMemberLevel() {
         return this.sendRoomThemeMemberLevel_;
      }

      public InitConfigReplyData.Builder setSendRoomThemeMemberLevel(int value) {
         this.sendRoomThemeMemberLevel_ = value;
         this.onChanged();
         return this;
      }

      public InitConfigReplyData.Builder clearSendRoomThemeMemberLevel() {
         this.sendRoomThemeMemberLevel_ = 0;
         this.onChanged();
         return this;
      }

      public int getSoundVersionSwitch() {
         return this.soundVersionSwitch_;
      }

      public InitConfigReplyData.Builder setSoundVersionSwitch(int value) {
         this.soundVersionSwitch_ = value;
         this.onChanged();
         return this;
      }

      public InitConfigReplyData.Builder clearSoundVersionSwitch() {
         this.soundVersionSwitch_ = 0;
         this.onChanged();
         return this;
      }

      public int getH5BrowserSwitch() {
         return this.h5BrowserSwitch_;
      }

      public InitConfigReplyData.Builder setH5BrowserSwitch(int value) {
         this.h5BrowserSwitch_ = value;
         this.onChanged();
         return this;
      }

      public InitConfigReplyData.Builder clearH5BrowserSwitch() {
         this.h5BrowserSwitch_ = 0;
         this.onChanged();
         return this;
      }

      public int getNotRoomRecharge() {
         return this.notRoomRecharge_;
      }

      public InitConfigReplyData.Builder setNotRoomRecharge(int value) {
         this.notRoomRecharge_ = value;
         this.onChanged();
         return this;
      }

      public InitConfigReplyData.Builder clearNotRoomRecharge() {
         this.notRoomRecharge_ = 0;
         this.onChanged();
         return this;
      }

      /**
       * Same copy-on-write rule as for refreshData_, using bit 2.
       */
      private void ensurePunishThresholdDataIsMutable() {
         if ((this.bitField0_ & 2) == 0) {
            this.punishThresholdData_ = new ArrayList(this.punishThresholdData_);
            this.bitField0_ |= 2;
         }

      }

      public List<MessagePunishThreshold> getPunishThresholdDataList() {
         if (this.punishThresholdDataBuilder_ == null) {
            return Collections.unmodifiableList(this.punishThresholdData_);
         } else {
            return this.punishThresholdDataBuilder_.getMessageList();
         }
      }

      public int getPunishThresholdDataCount() {
         if (this.punishThresholdDataBuilder_ == null) {
            return this.punishThresholdData_.size();
         } else {
            return this.punishThresholdDataBuilder_.getCount();
         }
      }

      public MessagePunishThreshold getPunishThresholdData(int index) {
         if (this.punishThresholdDataBuilder_ == null) {
            return this.punishThresholdData_.get(index);
         } else {
            return this.punishThresholdDataBuilder_.getMessage(index);
         }
      }

      public InitConfigReplyData.Builder setPunishThresholdData(int index, MessagePunishThreshold value) {
         if (this.punishThresholdDataBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensurePunishThresholdDataIsMutable();
            this.punishThresholdData_.set(index, value);
            this.onChanged();
         } else {
            this.punishThresholdDataBuilder_.setMessage(index, value);
         }

         return this;
      }

      public InitConfigReplyData.Builder setPunishThresholdData(int index, MessagePunishThreshold.Builder builderForValue) {
         if (this.punishThresholdDataBuilder_ == null) {
            this.ensurePunishThresholdDataIsMutable();
            this.punishThresholdData_.set(index, builderForValue.build());
            this.onChanged();
         } else {
            this.punishThresholdDataBuilder_.setMessage(index, builderForValue.build());
         }

         return this;
      }

      /**
       * Same add, set and remove rules as the refreshData_ methods, keyed to
       * punishThresholdDataBuilder_ and bit 2.
       */
      public InitConfigReplyData.Builder addPunishThresholdData(MessagePunishThreshold value) {
         if (this.punishThresholdDataBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensurePunishThresholdDataIsMutable();
            this.punishThresholdData_.add(value);
            this.onChanged();
         } else {
            this.punishThresholdDataBuilder_.addMessage(value);
         }

         return this;
      }

      public InitConfigReplyData.Builder addPunishThresholdData(int index, MessagePunishThreshold value) {
         if (this.punishThresholdDataBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensurePunishThresholdDataIsMutable();
            this.punishThresholdData_.add(index, value);
            this.onChanged();
         } else {
            this.punishThresholdDataBuilder_.addMessage(index, value);
         }

         return this;
      }

      public InitConfigReplyData.Builder addPunishThresholdData(MessagePunishThreshold.Builder builderForValue) {
         if (this.punishThresholdDataBuilder_ == null) {
            this.ensurePunishThresholdDataIsMutable();
            this.punishThresholdData_.add(builderForValue.build());
            this.onChanged();
         } else {
            this.punishThresholdDataBuilder_.addMessage(builderForValue.build());
         }

         return this;
      }

      public InitConfigReplyData.Builder addPunishThresholdData(int index, MessagePunishThreshold.Builder builderForValue) {
         if (this.punishThresholdDataBuilder_ == null) {
            this.ensurePunishThresholdDataIsMutable();
            this.punishThresholdData_.add(index, builderForValue.build());
            this.onChanged();
         } else {
            this.punishThresholdDataBuilder_.addMessage(index, builderForValue.build());
         }

         return this;
      }

      public InitConfigReplyData.Builder addAllPunishThresholdData(Iterable<? extends MessagePunishThreshold> values) {
         if (this.punishThresholdDataBuilder_ == null) {
            this.ensurePunishThresholdDataIsMutable();
            AbstractMessageLite.Builder.addAll(values, this.punishThresholdData_);
            this.onChanged();
         } else {
            this.punishThresholdDataBuilder_.addAllMessages(values);
         }

         return this;
      }

      public InitConfigReplyData.Builder clearPunishThresholdData() {
         if (this.punishThresholdDataBuilder_ == null) {
            this.punishThresholdData_ = Collections.emptyList();
            this.bitField0_ &= -3;
            this.onChanged();
         } else {
            this.punishThresholdDataBuilder_.clear();
         }

         return this;
      }

      public InitConfigReplyData.Builder removePunishThresholdData(int index) {
         if (this.punishThresholdDataBuilder_ == null) {
            this.ensurePunishThresholdDataIsMutable();
            this.punishThresholdData_.remove(index);
            this.onChanged();
         } else {
            this.punishThresholdDataBuilder_.remove(index);
         }

         return this;
      }

      public MessagePunishThreshold.Builder getPunishThresholdDataBuilder(int index) {
         return this.getPunishThresholdDataFieldBuilder().getBuilder(index);
      }

      public MessagePunishThresholdOrBuilder getPunishThresholdDataOrBuilder(int index) {
         return this.punishThresholdDataBuilder_ == null ? this.punishThresholdData_.get(index) : this.punishThresholdDataBuilder_.getMessageOrBuilder(index);
      }

      public List<? extends MessagePunishThresholdOrBuilder> getPunishThresholdDataOrBuilderList() {
         return this.punishThresholdDataBuilder_ != null ? this.punishThresholdDataBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.punishThresholdData_);
      }

      public MessagePunishThreshold.Builder addPunishThresholdDataBuilder() {
         return this.getPunishThresholdDataFieldBuilder().addBuilder(MessagePunishThreshold.getDefaultInstance());
      }

      public MessagePunishThreshold.Builder addPunishThresholdDataBuilder(int index) {
         return this.getPunishThresholdDataFieldBuilder().addBuilder(index, MessagePunishThreshold.getDefaultInstance());
      }

      public List<MessagePunishThreshold.Builder> getPunishThresholdDataBuilderList() {
         return this.getPunishThresholdDataFieldBuilder().getBuilderList();
      }

      /**
       * Same hand-off to a field builder as getRefreshDataFieldBuilder, using bit 2.
       */
      private RepeatedFieldBuilderV3<MessagePunishThreshold, MessagePunishThreshold.Builder, MessagePunishThresholdOrBuilder> getPunishThresholdDataFieldBuilder() {
         if (this.punishThresholdDataBuilder_ == null) {
            this.punishThresholdDataBuilder_ = new RepeatedFieldBuilderV3(this.punishThresholdData_, (this.bitField0_ & 2) != 0, this.getParentForChildren(), this.isClean());
            this.punishThresholdData_ = null;
         }

         return this.punishThresholdDataBuilder_;
      }

      public long getFeatureCode() {
         return this.featureCode_;
      }

      public InitConfigReplyData.Builder setFeatureCode(long value) {
         this.featureCode_ = value;
         this.onChanged();
         return this;
      }

      public InitConfigReplyData.Builder clearFeatureCode() {
         this.featureCode_ = 0L;
         this.onChanged();
         return this;
      }

      public int getLockAllMicPrice() {
         return this.lockAllMicPrice_;
      }

      public InitConfigReplyData.Builder setLockAllMicPrice(int value) {
         this.lockAllMicPrice_ = value;
         this.onChanged();
         return this;
      }

      public InitConfigReplyData.Builder clearLockAllMicPrice() {
         this.lockAllMicPrice_ = 0;
         this.onChanged();
         return this;
      }

      public int getBitRate() {
         return this.bitRate_;
      }

      public InitConfigReplyData.Builder setBitRate(int value) {
         this.bitRate_ = value;
         this.onChanged();
         return this;
      }

      public InitConfigReplyData.Builder clearBitRate() {
         this.bitRate_ = 0;
         this.onChanged();
         return this;
      }

      public int getRtcQualityReportDelay() {
         return this.rtcQualityReportDelay_;
      }

      public InitConfigReplyData.Builder setRtcQualityReportDelay(int value) {
         this.rtcQualityReportDelay_ = value;
         this.onChanged();
         return this;
      }

      public InitConfigReplyData.Builder clearRtcQualityReportDelay() {
         this.rtcQualityReportDelay_ = 0;
         this.onChanged();
         return this;
      }

      public long getOptimizationCode() {
         return this.optimizationCode_;
      }

      public InitConfigReplyData.Builder setOptimizationCode(long value) {
         this.optimizationCode_ = value;
         this.onChanged();
         return this;
      }

      public InitConfigReplyData.Builder clearOptimizationCode() {
         this.optimizationCode_ = 0L;
         this.onChanged();
         return this;
      }

      /**
       * Copy-on-write for roomGameLevelConfigs_, using bit 4.
       */
      private void ensureRoomGameLevelConfigsIsMutable() {
         if ((this.bitField0_ & 4) == 0) {
            this.roomGameLevelConfigs_ = new ArrayList(this.roomGameLevelConfigs_);
            this.bitField0_ |= 4;
         }

      }

      public List<RoomGamePlayLevelConfig> getRoomGameLevelConfigsList() {
         if (this.roomGameLevelConfigsBuilder_ == null) {
            return Collections.unmodifiableList(this.roomGameLevelConfigs_);
         } else {
            return this.roomGameLevelConfigsBuilder_.getMessageList();
         }
      }

      public int getRoomGameLevelConfigsCount() {
         if (this.roomGameLevelConfigsBuilder_ == null) {
            return this.roomGameLevelConfigs_.size();
         } else {
            return this.roomGameLevelConfigsBuilder_.getCount();
         }
      }

      public RoomGamePlayLevelConfig getRoomGameLevelConfigs(int index) {
         if (this.roomGameLevelConfigsBuilder_ == null) {
            return this.roomGameLevelConfigs_.get(index);
         } else {
            return this.roomGameLevelConfigsBuilder_.getMessage(index);
         }
      }

      public InitConfigReplyData.Builder setRoomGameLevelConfigs(int index, RoomGamePlayLevelConfig value) {
         if (this.roomGameLevelConfigsBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureRoomGameLevelConfigsIsMutable();
            this.roomGameLevelConfigs_.set(index, value);
            this.onChanged();
         } else {
            this.roomGameLevelConfigsBuilder_.setMessage(index, value);
         }

         return this;
      }

      public InitConfigReplyData.Builder setRoomGameLevelConfigs(int index, RoomGamePlayLevelConfig.Builder builderForValue) {
         if (this.roomGameLevelConfigsBuilder_ == null) {
            this.ensureRoomGameLevelConfigsIsMutable();
            this.roomGameLevelConfigs_.set(index, builderForValue.build());
            this.onChanged();
         } else {
            this.roomGameLevelConfigsBuilder_.setMessage(index, builderForValue.build());
         }

         return this;
      }

      /**
       * Same add, set and remove rules as the refreshData_ methods, keyed to
       * roomGameLevelConfigsBuilder_ and bit 4.
       */
      public InitConfigReplyData.Builder addRoomGameLevelConfigs(RoomGamePlayLevelConfig value) {
         if (this.roomGameLevelConfigsBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureRoomGameLevelConfigsIsMutable();
            this.roomGameLevelConfigs_.add(value);
            this.onChanged();
         } else {
            this.roomGameLevelConfigsBuilder_.addMessage(value);
         }

         return this;
      }

      public InitConfigReplyData.Builder addRoomGameLevelConfigs(int index, RoomGamePlayLevelConfig value) {
         if (this.roomGameLevelConfigsBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureRoomGameLevelConfigsIsMutable();
            this.roomGameLevelConfigs_.add(index, value);
            this.onChanged();
         } else {
            this.roomGameLevelConfigsBuilder_.addMessage(index, value);
         }

         return this;
      }

      public InitConfigReplyData.Builder addRoomGameLevelConfigs(RoomGamePlayLevelConfig.Builder builderForValue) {
         if (this.roomGameLevelConfigsBuilder_ == null) {
            this.ensureRoomGameLevelConfigsIsMutable();
            this.roomGameLevelConfigs_.add(builderForValue.build());
            this.onChanged();
         } else {
            this.roomGameLevelConfigsBuilder_.addMessage(builderForValue.build());
         }

         return this;
      }

      public InitConfigReplyData.Builder addRoomGameLevelConfigs(int index, RoomGamePlayLevelConfig.Builder builderForValue) {
         if (this.roomGameLevelConfigsBuilder_ == null) {
            this.ensureRoomGameLevelConfigsIsMutable();
            this.roomGameLevelConfigs_.add(index, builderForValue.build());
            this.onChanged();
         } else {
            this.roomGameLevelConfigsBuilder_.addMessage(index, builderForValue.build());
         }

         return this;
      }

      public InitConfigReplyData.Builder addAllRoomGameLevelConfigs(Iterable<? extends RoomGamePlayLevelConfig> values) {
         if (this.roomGameLevelConfigsBuilder_ == null) {
            this.ensureRoomGameLevelConfigsIsMutable();
            AbstractMessageLite.Builder.addAll(values, this.roomGameLevelConfigs_);
            this.onChanged();
         } else {
            this.roomGameLevelConfigsBuilder_.addAllMessages(values);
         }

         return this;
      }

      public InitConfigReplyData.Builder clearRoomGameLevelConfigs() {
         if (this.roomGameLevelConfigsBuilder_ == null) {
            this.roomGameLevelConfigs_ = Collections.emptyList();
            this.bitField0_ &= -5;
            this.onChanged();
         } else {
            this.roomGameLevelConfigsBuilder_.clear();
         }

         return this;
      }

      public InitConfigReplyData.Builder removeRoomGameLevelConfigs(int index) {
         if (this.roomGameLevelConfigsBuilder_ == null) {
            this.ensureRoomGameLevelConfigsIsMutable();
            this.roomGameLevelConfigs_.remove(index);
            this.onChanged();
         } else {
            this.roomGameLevelConfigsBuilder_.remove(index);
         }

         return this;
      }

      public RoomGamePlayLevelConfig.Builder getRoomGameLevelConfigsBuilder(int index) {
         return this.getRoomGameLevelConfigsFieldBuilder().getBuilder(index);
      }

      public RoomGamePlayLevelConfigOrBuilder getRoomGameLevelConfigsOrBuilder(int index) {
         return this.roomGameLevelConfigsBuilder_ == null ? this.roomGameLevelConfigs_.get(index) : this.roomGameLevelConfigsBuilder_.getMessageOrBuilder(index);
      }

      public List<? extends RoomGamePlayLevelConfigOrBuilder> getRoomGameLevelConfigsOrBuilderList() {
         return this.roomGameLevelConfigsBuilder_ != null ? this.roomGameLevelConfigsBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.roomGameLevelConfigs_);
      }

      public RoomGamePlayLevelConfig.Builder addRoomGameLevelConfigsBuilder() {
         return this.getRoomGameLevelConfigsFieldBuilder().addBuilder(RoomGamePlayLevelConfig.getDefaultInstance());
      }

      public RoomGamePlayLevelConfig.Builder addRoomGameLevelConfigsBuilder(int index) {
         return this.getRoomGameLevelConfigsFieldBuilder().addBuilder(index, RoomGamePlayLevelConfig.getDefaultInstance());
      }

      public List<RoomGamePlayLevelConfig.Builder> getRoomGameLevelConfigsBuilderList() {
         return this.getRoomGameLevelConfigsFieldBuilder().getBuilderList();
      }

      /**
       * Same hand-off to a field builder, using bit 4.
       */
      private RepeatedFieldBuilderV3<RoomGamePlayLevelConfig, RoomGamePlayLevelConfig.Builder, RoomGamePlayLevelConfigOrBuilder> getRoomGameLevelConfigsFieldBuilder() {
         if (this.roomGameLevelConfigsBuilder_ == null) {
            this.roomGameLevelConfigsBuilder_ = new RepeatedFieldBuilderV3(this.roomGameLevelConfigs_, (this.bitField0_ & 4) != 0, this.getParentForChildren(), this.isClean());
            this.roomGameLevelConfigs_ = null;
         }

         return this.roomGameLevelConfigsBuilder_;
      }

      /**
       * mutableCopy returns a new mutable IntList holding the same ints; bit 8 then marks it as
       * owned.
       */
      private void ensureRankCountLimitOptionsIsMutable() {
         if ((this.bitField0_ & 8) == 0) {
            this.rankCountLimitOptions_ = GeneratedMessageV3.mutableCopy(this.rankCountLimitOptions_);
            this.bitField0_ |= 8;
         }

      }

      /**
       * An owned list is wrapped read-only so callers cannot edit it behind the builder. An
       * unowned one is already immutable and is returned as is.
       */
      public List<Integer> getRankCountLimitOptionsList() {
         return (this.bitField0_ & 8) != 0 ? Collections.unmodifiableList(this.rankCountLimitOptions_) : this.rankCountLimitOptions_;
      }

      public int getRankCountLimitOptionsCount() {
         return this.rankCountLimitOptions_.size();
      }

      public int getRankCountLimitOptions(int index) {
         return this.rankCountLimitOptions_.getInt(index);
      }

      /**
       * The copy happens before setInt. An out-of-range index therefore throws after the list has
       * been copied but before any element changes.
       */
      public InitConfigReplyData.Builder setRankCountLimitOptions(int index, int value) {
         this.ensureRankCountLimitOptionsIsMutable();
         this.rankCountLimitOptions_.setInt(index, value);
         this.onChanged();
         return this;
      }

      public InitConfigReplyData.Builder addRankCountLimitOptions(int value) {
         this.ensureRankCountLimitOptionsIsMutable();
         this.rankCountLimitOptions_.addInt(value);
         this.onChanged();
         return this;
      }

      /**
       * Appends every value in iteration order; null elements are rejected.
       */
      public InitConfigReplyData.Builder addAllRankCountLimitOptions(Iterable<? extends Integer> values) {
         this.ensureRankCountLimitOptionsIsMutable();
         AbstractMessageLite.Builder.addAll(values, this.rankCountLimitOptions_);
         this.onChanged();
         return this;
      }

      /**
       * Swaps in the shared empty list and clears bit 8, leaving any list shared with a built
       * message untouched.
       */
      public InitConfigReplyData.Builder clearRankCountLimitOptions() {
         this.rankCountLimitOptions_ = GeneratedMessageV3.emptyIntList();
         this.bitField0_ &= -9;
         this.onChanged();
         return this;
      }

      /**
       * Replaces the unknown fields wholesale; mergeUnknownFields below combines them instead.
       */
      public final InitConfigReplyData.Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return super.setUnknownFields(unknownFields);
      }

      public final InitConfigReplyData.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return super.mergeUnknownFields(unknownFields);
      }
   }
}
