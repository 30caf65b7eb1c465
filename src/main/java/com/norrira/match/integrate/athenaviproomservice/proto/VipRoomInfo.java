package com.norrira.match.integrate.athenaviproomservice.proto;

import com.google.protobuf.AbstractMessageLite;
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

import java.io.IOException;
import java.util.List;

/**
 * Protobuf type {@code VipRoomInfo}
 */
public final class VipRoomInfo extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:VipRoomInfo)
    VipRoomInfoOrBuilder {
/**
 * Instances are immutable once built or parsed. Changes go through Builder, and a changed copy is
 * made with toBuilder().
 */
private static final long serialVersionUID = 0L;
  // Use VipRoomInfo.newBuilder() to construct.
  private VipRoomInfo(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Strings start as "" and the list as the shared empty list, so getters never return null on a
   * fresh or default message.
   */
  private VipRoomInfo() {
    host_ = "";
    url_ = "";
    playerInfo_ = java.util.Collections.emptyList();
  }

  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(
      UnusedPrivateParameter unused) {
    return new VipRoomInfo();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  private VipRoomInfo(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected up front, even though this message declares no extensions.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    boolean done = false;
    int mutable_playerInfo_1 = 0;
    try {
      while (!done) {
        // Each tag is (field number << 3) | wire type. Varint fields use wire type 0 and
        // length-delimited ones use type 2. So field 1 gives 8, host (field 9) gives 9 * 8 + 2 =
        // 74, and playerInfo (field 15) gives 15 * 8 + 2 = 122. Renumbering a field in the schema
        // means changing its case label here.
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at the end of the input, which ends the loop.
          case 0:
            done = true;
            break;
          case 8: {

            roomId_ = input.readInt64();
            break;
          }
          case 16: {

            maxPlayerNum_ = input.readInt32();
            break;
          }
          case 24: {

            gamePay_ = input.readInt32();
            break;
          }
          case 32: {

            gameId_ = input.readInt32();
            break;
          }
          case 40: {

            gameType_ = input.readInt32();
            break;
          }
          case 48: {

            gameGroup_ = input.readInt32();
            break;
          }
          case 56: {

            createIdx_ = input.readInt32();
            break;
          }
          case 64: {

            serverId_ = input.readInt32();
            break;
          }
          case 74: {
            // readStringRequireUtf8 fails the whole parse on bytes that are not valid UTF-8, so
            // host and url hold decodable text after parsing.
            String s = input.readStringRequireUtf8();

            host_ = s;
            break;
          }
          case 80: {

            port_ = input.readInt32();
            break;
          }
          case 88: {

            roomStatus_ = input.readInt32();
            break;
          }
          case 96: {

            watcherNum_ = input.readInt32();
            break;
          }
          case 104: {

            visibility_ = input.readBool();
            break;
          }
          case 114: {
            String s = input.readStringRequireUtf8();

            url_ = s;
            break;
          }
          case 122: {
            // The list starts as the shared empty list from the no-arg constructor, and an
            // ArrayList is allocated only for the first element. Bit 0 of mutable_playerInfo_1
            // records this, so later elements reuse the same list and the finally block knows to
            // wrap it.
            if (!((mutable_playerInfo_1 & 0x00000001) != 0)) {
              playerInfo_ = new java.util.ArrayList<PlayerInfo>();
              mutable_playerInfo_1 |= 0x00000001;
            }
            playerInfo_.add(
                input.readMessage(PlayerInfo.parser(), extensionRegistry));
            break;
          }
          // Fields 16 and above have tags of 128 or more, which take two bytes on the wire. For
          // example, 128 (field 16, varint) is sent as 0x80 0x01.
          case 128: {

            createTime_ = input.readInt64();
            break;
          }
          case 136: {

            gameBeginTime_ = input.readInt64();
            break;
          }
          case 144: {

            roomNumber_ = input.readInt32();
            break;
          }
          case 152: {

            gameRoomId_ = input.readInt64();
            break;
          }
          case 160: {

            gameAgainstType_ = input.readInt32();
            break;
          }
          case 168: {

            creatorPrettyId_ = input.readInt64();
            break;
          }
          case 176: {

            filterPlayerNum_ = input.readInt32();
            break;
          }
          // Unlisted tags are kept in unknownFields and written back out by writeTo, so fields
          // this class does not know survive a round trip. This includes a known field number
          // arriving with a different wire type. parseUnknownField returns false on an end-group
          // tag, which also stops the loop.
          default: {
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message travels with the exception, and
      // Builder.mergeFrom(CodedInputStream, ...) reads it back with getUnfinishedMessage. Plain
      // IOExceptions are wrapped the same way, so this constructor only ever throws
      // InvalidProtocolBufferException.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // This block runs on success and on failure. Even an unfinished message carried by an
      // exception therefore has an unmodifiable player list and a built unknown-field set.
      if (((mutable_playerInfo_1 & 0x00000001) != 0)) {
        playerInfo_ = java.util.Collections.unmodifiableList(playerInfo_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return Viproom.internal_static_VipRoomInfo_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Viproom.internal_static_VipRoomInfo_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            VipRoomInfo.class, VipRoomInfo.Builder.class);
  }

  public static final int ROOMID_FIELD_NUMBER = 1;
  private long roomId_;
  /**
   * <pre>
   * room id
   * </pre>
   *
   * <code>int64 roomId = 1;</code>
   * @return The roomId.
   */
  @Override
  public long getRoomId() {
    return roomId_;
  }

  public static final int MAXPLAYERNUM_FIELD_NUMBER = 2;
  private int maxPlayerNum_;
  /**
   * <pre>
   *  Player init num
   * </pre>
   *
   * <code>int32 maxPlayerNum = 2;</code>
   * @return The maxPlayerNum.
   */
  @Override
  public int getMaxPlayerNum() {
    return maxPlayerNum_;
  }

  public static final int GAMEPAY_FIELD_NUMBER = 3;
  private int gamePay_;
  /**
   * <pre>
   * game cost
   * </pre>
   *
   * <code>int32 gamePay = 3;</code>
   * @return The gamePay.
   */
  @Override
  public int getGamePay() {
    return gamePay_;
  }

  public static final int GAMEID_FIELD_NUMBER = 4;
  private int gameId_;
  /**
   * <pre>
   *  gamesert model id
   * </pre>
   *
   * <code>int32 gameId = 4;</code>
   * @return The gameId.
   */
  @Override
  public int getGameId() {
    return gameId_;
  }

  public static final int GAMETYPE_FIELD_NUMBER = 5;
  private int gameType_;
  /**
   * <pre>
   * gamesert type
   * </pre>
   *
   * <code>int32 gameType = 5;</code>
   * @return The gameType.
   */
  @Override
  public int getGameType() {
    return gameType_;
  }

  public static final int GAMEGROUP_FIELD_NUMBER = 6;
  private int gameGroup_;
  /**
   * <pre>
   * gamesert group
   * </pre>
   *
   * <code>int32 gameGroup = 6;</code>
   * @return The gameGroup.
   */
  @Override
  public int getGameGroup() {
    return gameGroup_;
  }

  public static final int CREATEIDX_FIELD_NUMBER = 7;
  private int createIdx_;
  /**
   * <pre>
   * create app sert id
   * </pre>
   *
   * <code>int32 createIdx = 7;</code>
   * @return The createIdx.
   */
  @Override
  public int getCreateIdx() {
    return createIdx_;
  }

  public static final int SERVERID_FIELD_NUMBER = 8;
  private int serverId_;
  /**
   * <pre>
   * create ams sert id
   * </pre>
   *
   * <code>int32 serverId = 8;</code>
   * @return The serverId.
   */
  @Override
  public int getServerId() {
    return serverId_;
  }

  public static final int HOST_FIELD_NUMBER = 9;
  private volatile Object host_;
  /**
   * <pre>
   *前段服务url
   * </pre>
   *
   * <code>string host = 9;</code>
   * @return The host.
   */
  @Override
  public String getHost() {
    // host_ holds either a String or the ByteString it was read or set as. Each getter converts
    // once and caches the converted form in place. The field is volatile so another thread sees a
    // cached value fully. Two threads may both convert, and both results hold the same text.
    Object ref = host_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      host_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *前段服务url
   * </pre>
   *
   * <code>string host = 9;</code>
   * @return The bytes for host.
   */
  @Override
  public ByteString
      getHostBytes() {
    // The UTF-8 bytes are cached so that later calls return the same ByteString without encoding
    // again.
    Object ref = host_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      host_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int PORT_FIELD_NUMBER = 10;
  private int port_;
  /**
   * <pre>
   *sert端口
   * </pre>
   *
   * <code>int32 port = 10;</code>
   * @return The port.
   */
  @Override
  public int getPort() {
    return port_;
  }

  public static final int ROOMSTATUS_FIELD_NUMBER = 11;
  private int roomStatus_;
  /**
   * <pre>
   *房间状态
   * </pre>
   *
   * <code>int32 roomStatus = 11;</code>
   * @return The roomStatus.
   */
  @Override
  public int getRoomStatus() {
    return roomStatus_;
  }

  public static final int WATCHERNUM_FIELD_NUMBER = 12;
  private int watcherNum_;
  /**
   * <pre>
   *观察者数量
   * </pre>
   *
   * <code>int32 watcherNum = 12;</code>
   * @return The watcherNum.
   */
  @Override
  public int getWatcherNum() {
    return watcherNum_;
  }

  public static final int VISIBILITY_FIELD_NUMBER = 13;
  private boolean visibility_;
  /**
   * <pre>
   * 是否公开 
   * </pre>
   *
   * <code>bool visibility = 13;</code>
   * @return The visibility.
   */
  @Override
  public boolean getVisibility() {
    return visibility_;
  }

  public static final int URL_FIELD_NUMBER = 14;
  private volatile Object url_;
  /**
   * <pre>
   *房间url
   * </pre>
   *
   * <code>string url = 14;</code>
   * @return The url.
   */
  @Override
  public String getUrl() {
    Object ref = url_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      url_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *房间url
   * </pre>
   *
   * <code>string url = 14;</code>
   * @return The bytes for url.
   */
  @Override
  public ByteString
      getUrlBytes() {
    Object ref = url_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      url_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int PLAYERINFO_FIELD_NUMBER = 15;
  private List<PlayerInfo> playerInfo_;
  /**
   * <pre>
   * player  info
   * </pre>
   *
   * <code>repeated .PlayerInfo playerInfo = 15;</code>
   */
  @Override
  public List<PlayerInfo> getPlayerInfoList() {
    // The stored list is returned directly rather than copied. It is either empty or unmodifiable,
    // so callers cannot change the message through it.
    return playerInfo_;
  }
  /**
   * <pre>
   * player  info
   * </pre>
   *
   * <code>repeated .PlayerInfo playerInfo = 15;</code>
   */
  @Override
  public List<? extends PlayerInfoOrBuilder>
      getPlayerInfoOrBuilderList() {
    return playerInfo_;
  }
  /**
   * <pre>
   * player  info
   * </pre>
   *
   * <code>repeated .PlayerInfo playerInfo = 15;</code>
   */
  @Override
  public int getPlayerInfoCount() {
    return playerInfo_.size();
  }
  /**
   * <pre>
   * player  info
   * </pre>
   *
   * <code>repeated .PlayerInfo playerInfo = 15;</code>
   */
  @Override
  public PlayerInfo getPlayerInfo(int index) {
    // Valid indexes run from 0 to getPlayerInfoCount() - 1; anything else throws
    // IndexOutOfBoundsException from List.get.
    return playerInfo_.get(index);
  }
  /**
   * <pre>
   * player  info
   * </pre>
   *
   * <code>repeated .PlayerInfo playerInfo = 15;</code>
   */
  @Override
  public PlayerInfoOrBuilder getPlayerInfoOrBuilder(
      int index) {
    return playerInfo_.get(index);
  }

  public static final int CREATETIME_FIELD_NUMBER = 16;
  private long createTime_;
  /**
   * <pre>
   * create time
   * </pre>
   *
   * <code>int64 createTime = 16;</code>
   * @return The createTime.
   */
  @Override
  public long getCreateTime() {
    return createTime_;
  }

  public static final int GAMEBEGINTIME_FIELD_NUMBER = 17;
  private long gameBeginTime_;
  /**
   * <pre>
   * game begin  time
   * </pre>
   *
   * <code>int64 gameBeginTime = 17;</code>
   * @return The gameBeginTime.
   */
  @Override
  public long getGameBeginTime() {
    return gameBeginTime_;
  }

  public static final int ROOMNUMBER_FIELD_NUMBER = 18;
  private int roomNumber_;
  /**
   * <pre>
   *房号
   * </pre>
   *
   * <code>int32 roomNumber = 18;</code>
   * @return The roomNumber.
   */
  @Override
  public int getRoomNumber() {
    return roomNumber_;
  }

  public static final int GAMEROOMID_FIELD_NUMBER = 19;
  private long gameRoomId_;
  /**
   * <pre>
   *sert端roomId
   * </pre>
   *
   * <code>int64 gameRoomId = 19;</code>
   * @return The gameRoomId.
   */
  @Override
  public long getGameRoomId() {
    return gameRoomId_;
  }

  public static final int GAMEAGAINSTTYPE_FIELD_NUMBER = 20;
  private int gameAgainstType_;
  /**
   * <pre>
   *gameAgainst玩法标识
   * </pre>
   *
   * <code>int32 gameAgainstType = 20;</code>
   * @return The gameAgainstType.
   */
  @Override
  public int getGameAgainstType() {
    return gameAgainstType_;
  }

  public static final int CREATORPRETTYID_FIELD_NUMBER = 21;
  private long creatorPrettyId_;
  /**
   * <pre>
   * 房主id 靓号
   * </pre>
   *
   * <code>int64 creatorPrettyId = 21;</code>
   * @return The creatorPrettyId.
   */
  @Override
  public long getCreatorPrettyId() {
    return creatorPrettyId_;
  }

  public static final int FILTERPLAYERNUM_FIELD_NUMBER = 22;
  private int filterPlayerNum_;
  @Override
  public int getFilterPlayerNum() {
    return filterPlayerNum_;
  }

  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    // -1 means the check has not run, 1 means initialized and 0 means not. With no required
    // fields, the check always ends at true.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Under the proto3 rule, a field equal to its default (0, 0L, false, "") is not written, so a
    // reader cannot tell an explicit zero from an unset field. Fields are written in ascending
    // field number, playerInfo is written as one length-delimited record per element, and unknown
    // fields come last.
    if (roomId_ != 0L) {
      output.writeInt64(1, roomId_);
    }
    if (maxPlayerNum_ != 0) {
      output.writeInt32(2, maxPlayerNum_);
    }
    if (gamePay_ != 0) {
      output.writeInt32(3, gamePay_);
    }
    if (gameId_ != 0) {
      output.writeInt32(4, gameId_);
    }
    if (gameType_ != 0) {
      output.writeInt32(5, gameType_);
    }
    if (gameGroup_ != 0) {
      output.writeInt32(6, gameGroup_);
    }
    if (createIdx_ != 0) {
      output.writeInt32(7, createIdx_);
    }
    if (serverId_ != 0) {
      output.writeInt32(8, serverId_);
    }
    if (!GeneratedMessageV3.isStringEmpty(host_)) {
      GeneratedMessageV3.writeString(output, 9, host_);
    }
    if (port_ != 0) {
      output.writeInt32(10, port_);
    }
    if (roomStatus_ != 0) {
      output.writeInt32(11, roomStatus_);
    }
    if (watcherNum_ != 0) {
      output.writeInt32(12, watcherNum_);
    }
    if (visibility_ != false) {
      output.writeBool(13, visibility_);
    }
    if (!GeneratedMessageV3.isStringEmpty(url_)) {
      GeneratedMessageV3.writeString(output, 14, url_);
    }
    for (int i = 0; i < playerInfo_.size(); i++) {
      output.writeMessage(15, playerInfo_.get(i));
    }
    if (createTime_ != 0L) {
      output.writeInt64(16, createTime_);
    }
    if (gameBeginTime_ != 0L) {
      output.writeInt64(17, gameBeginTime_);
    }
    if (roomNumber_ != 0) {
      output.writeInt32(18, roomNumber_);
    }
    if (gameRoomId_ != 0L) {
      output.writeInt64(19, gameRoomId_);
    }
    if (gameAgainstType_ != 0) {
      output.writeInt32(20, gameAgainstType_);
    }
    if (creatorPrettyId_ != 0L) {
      output.writeInt64(21, creatorPrettyId_);
    }
    if (filterPlayerNum_ != 0) {
      output.writeInt32(22, filterPlayerNum_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet, and the result is memoized on the immutable
    // message. Each condition below must match writeTo exactly, because this size becomes the
    // length prefix when the message is nested or written delimited.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (roomId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(1, roomId_);
    }
    if (maxPlayerNum_ != 0) {
      // int32 values are written as varints, and a negative value is sign-extended to 64 bits. For
      // example, maxPlayerNum = 5 costs 2 bytes (tag plus value), while -1 costs 1 + 10 = 11.
      size += CodedOutputStream
        .computeInt32Size(2, maxPlayerNum_);
    }
    if (gamePay_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(3, gamePay_);
    }
    if (gameId_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(4, gameId_);
    }
    if (gameType_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(5, gameType_);
    }
    if (gameGroup_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(6, gameGroup_);
    }
    if (createIdx_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(7, createIdx_);
    }
    if (serverId_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(8, serverId_);
    }
    if (!GeneratedMessageV3.isStringEmpty(host_)) {
      size += GeneratedMessageV3.computeStringSize(9, host_);
    }
    if (port_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(10, port_);
    }
    if (roomStatus_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(11, roomStatus_);
    }
    if (watcherNum_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(12, watcherNum_);
    }
    if (visibility_ != false) {
      size += CodedOutputStream
        .computeBoolSize(13, visibility_);
    }
    if (!GeneratedMessageV3.isStringEmpty(url_)) {
      size += GeneratedMessageV3.computeStringSize(14, url_);
    }
    for (int i = 0; i < playerInfo_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(15, playerInfo_.get(i));
    }
    if (createTime_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(16, createTime_);
    }
    if (gameBeginTime_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(17, gameBeginTime_);
    }
    if (roomNumber_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(18, roomNumber_);
    }
    if (gameRoomId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(19, gameRoomId_);
    }
    if (gameAgainstType_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(20, gameAgainstType_);
    }
    if (creatorPrettyId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(21, creatorPrettyId_);
    }
    if (filterPlayerNum_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(22, filterPlayerNum_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Objects of any other type are passed to the superclass comparison.
    if (!(obj instanceof VipRoomInfo)) {
      return super.equals(obj);
    }
    VipRoomInfo other = (VipRoomInfo) obj;

    if (getRoomId()
        != other.getRoomId()) return false;
    if (getMaxPlayerNum()
        != other.getMaxPlayerNum()) return false;
    if (getGamePay()
        != other.getGamePay()) return false;
    if (getGameId()
        != other.getGameId()) return false;
    if (getGameType()
        != other.getGameType()) return false;
    if (getGameGroup()
        != other.getGameGroup()) return false;
    if (getCreateIdx()
        != other.getCreateIdx()) return false;
    if (getServerId()
        != other.getServerId()) return false;
    // getHost() turns a stored ByteString into a String, so comparing two messages can cache the
    // converted form on both of them.
    if (!getHost()
        .equals(other.getHost())) return false;
    if (getPort()
        != other.getPort()) return false;
    if (getRoomStatus()
        != other.getRoomStatus()) return false;
    if (getWatcherNum()
        != other.getWatcherNum()) return false;
    if (getVisibility()
        != other.getVisibility()) return false;
    if (!getUrl()
        .equals(other.getUrl())) return false;
    if (!getPlayerInfoList()
        .equals(other.getPlayerInfoList())) return false;
    if (getCreateTime()
        != other.getCreateTime()) return false;
    if (getGameBeginTime()
        != other.getGameBeginTime()) return false;
    if (getRoomNumber()
        != other.getRoomNumber()) return false;
    if (getGameRoomId()
        != other.getGameRoomId()) return false;
    if (getGameAgainstType()
        != other.getGameAgainstType()) return false;
    if (getCreatorPrettyId()
        != other.getCreatorPrettyId()) return false;
    if (getFilterPlayerNum()
        != other.getFilterPlayerNum()) return false;
    // Messages carrying different unknown fields are unequal even when every known field matches.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means the hash has not been computed yet, so a hash that happens to come out as 0 is
    // recomputed on every call. Each field number is mixed in before its value, so the same value
    // in two different fields does not give the same contribution.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + ROOMID_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getRoomId());
    hash = (37 * hash) + MAXPLAYERNUM_FIELD_NUMBER;
    hash = (53 * hash) + getMaxPlayerNum();
    hash = (37 * hash) + GAMEPAY_FIELD_NUMBER;
    hash = (53 * hash) + getGamePay();
    hash = (37 * hash) + GAMEID_FIELD_NUMBER;
    hash = (53 * hash) + getGameId();
    hash = (37 * hash) + GAMETYPE_FIELD_NUMBER;
    hash = (53 * hash) + getGameType();
    hash = (37 * hash) + GAMEGROUP_FIELD_NUMBER;
    hash = (53 * hash) + getGameGroup();
    hash = (37 * hash) + CREATEIDX_FIELD_NUMBER;
    hash = (53 * hash) + getCreateIdx();
    hash = (37 * hash) + SERVERID_FIELD_NUMBER;
    hash = (53 * hash) + getServerId();
    hash = (37 * hash) + HOST_FIELD_NUMBER;
    hash = (53 * hash) + getHost().hashCode();
    hash = (37 * hash) + PORT_FIELD_NUMBER;
    hash = (53 * hash) + getPort();
    hash = (37 * hash) + ROOMSTATUS_FIELD_NUMBER;
    hash = (53 * hash) + getRoomStatus();
    hash = (37 * hash) + WATCHERNUM_FIELD_NUMBER;
    hash = (53 * hash) + getWatcherNum();
    hash = (37 * hash) + VISIBILITY_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getVisibility());
    hash = (37 * hash) + URL_FIELD_NUMBER;
    hash = (53 * hash) + getUrl().hashCode();
    // Players contribute to the hash only when present. An empty list adds nothing, which stays
    // consistent with equals because any two empty lists compare equal.
    if (getPlayerInfoCount() > 0) {
      hash = (37 * hash) + PLAYERINFO_FIELD_NUMBER;
      hash = (53 * hash) + getPlayerInfoList().hashCode();
    }
    hash = (37 * hash) + CREATETIME_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getCreateTime());
    hash = (37 * hash) + GAMEBEGINTIME_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getGameBeginTime());
    hash = (37 * hash) + ROOMNUMBER_FIELD_NUMBER;
    hash = (53 * hash) + getRoomNumber();
    hash = (37 * hash) + GAMEROOMID_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getGameRoomId());
    hash = (37 * hash) + GAMEAGAINSTTYPE_FIELD_NUMBER;
    hash = (53 * hash) + getGameAgainstType();
    hash = (37 * hash) + CREATORPRETTYID_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getCreatorPrettyId());
    hash = (37 * hash) + FILTERPLAYERNUM_FIELD_NUMBER;
    hash = (53 * hash) + getFilterPlayerNum();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static VipRoomInfo parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static VipRoomInfo parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static VipRoomInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static VipRoomInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static VipRoomInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static VipRoomInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The stream forms report read failures as the original IOException, while the byte-array and
   * ByteString forms report only InvalidProtocolBufferException.
   */
  public static VipRoomInfo parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static VipRoomInfo parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * This reads a varint length prefix and then exactly that many bytes as one message, matching
   * writeDelimitedTo. It returns null when the stream ends before the prefix.
   */
  public static VipRoomInfo parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static VipRoomInfo parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static VipRoomInfo parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static VipRoomInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(VipRoomInfo prototype) {
    // Merging into a fresh builder copies only the prototype's non-default fields. Since a fresh
    // builder already holds the defaults, the result equals the prototype.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code VipRoomInfo}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:VipRoomInfo)
      VipRoomInfoOrBuilder {
    /**
     * Builder is mutable and has no locking, so one instance should be used from one thread at a
     * time.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Viproom.internal_static_VipRoomInfo_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Viproom.internal_static_VipRoomInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              VipRoomInfo.class, VipRoomInfo.Builder.class);
    }

    private Builder() {
      maybeForceBuilderInitialization();
    }

    /**
     * A builder with a parent is used when this message is edited as a child of another builder;
     * onChanged then reports changes upward.
     */
    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When the library flag alwaysUseFieldBuilders is set, the player list is moved into a field
      // builder at once instead of on the first call that needs one.
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        getPlayerInfoFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      roomId_ = 0L;

      maxPlayerNum_ = 0;

      gamePay_ = 0;

      gameId_ = 0;

      gameType_ = 0;

      gameGroup_ = 0;

      createIdx_ = 0;

      serverId_ = 0;

      host_ = "";

      port_ = 0;

      roomStatus_ = 0;

      watcherNum_ = 0;

      visibility_ = false;

      url_ = "";

      // A field builder, once created, is kept and only emptied. Without one, the list goes back
      // to the shared empty list and the ownership bit is cleared.
      if (playerInfoBuilder_ == null) {
        playerInfo_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        playerInfoBuilder_.clear();
      }
      createTime_ = 0L;

      gameBeginTime_ = 0L;

      roomNumber_ = 0;

      gameRoomId_ = 0L;

      gameAgainstType_ = 0;

      creatorPrettyId_ = 0L;

      filterPlayerNum_ = 0;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Viproom.internal_static_VipRoomInfo_descriptor;
    }

    @Override
    public VipRoomInfo getDefaultInstanceForType() {
      return VipRoomInfo.getDefaultInstance();
    }

    @Override
    public VipRoomInfo build() {
      VipRoomInfo result = buildPartial();
      // isInitialized is always true for this type, so build() never throws here and gives the
      // same result as buildPartial().
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public VipRoomInfo buildPartial() {
      // The superclass constructor takes the builder's unknown fields; everything else is copied
      // field by field below.
      VipRoomInfo result = new VipRoomInfo(this);
      result.roomId_ = roomId_;
      result.maxPlayerNum_ = maxPlayerNum_;
      result.gamePay_ = gamePay_;
      result.gameId_ = gameId_;
      result.gameType_ = gameType_;
      result.gameGroup_ = gameGroup_;
      result.createIdx_ = createIdx_;
      result.serverId_ = serverId_;
      result.host_ = host_;
      result.port_ = port_;
      result.roomStatus_ = roomStatus_;
      result.watcherNum_ = watcherNum_;
      result.visibility_ = visibility_;
      result.url_ = url_;
      // The list is wrapped and the ownership bit cleared so that a later edit on this builder
      // copies first. The message returned here then keeps exactly the players it had when built,
      // even though it shares the list instead of copying it.
      if (playerInfoBuilder_ == null) {
        if (((bitField0_ & 0x00000001) != 0)) {
          playerInfo_ = java.util.Collections.unmodifiableList(playerInfo_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.playerInfo_ = playerInfo_;
      } else {
        result.playerInfo_ = playerInfoBuilder_.build();
      }
      result.createTime_ = createTime_;
      result.gameBeginTime_ = gameBeginTime_;
      result.roomNumber_ = roomNumber_;
      result.gameRoomId_ = gameRoomId_;
      result.gameAgainstType_ = gameAgainstType_;
      result.creatorPrettyId_ = creatorPrettyId_;
      result.filterPlayerNum_ = filterPlayerNum_;
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof VipRoomInfo) {
        return mergeFrom((VipRoomInfo)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(VipRoomInfo other) {
      if (other == VipRoomInfo.getDefaultInstance())
        return this;
      // Scalars and strings are taken from other only when they differ from their defaults (0, 0L,
      // false, ""). A merge can therefore never reset a field to zero or empty; the clear methods
      // do that.
      if (other.getRoomId() != 0L) {
        setRoomId(other.getRoomId());
      }
      if (other.getMaxPlayerNum() != 0) {
        setMaxPlayerNum(other.getMaxPlayerNum());
      }
      if (other.getGamePay() != 0) {
        setGamePay(other.getGamePay());
      }
      if (other.getGameId() != 0) {
        setGameId(other.getGameId());
      }
      if (other.getGameType() != 0) {
        setGameType(other.getGameType());
      }
      if (other.getGameGroup() != 0) {
        setGameGroup(other.getGameGroup());
      }
      if (other.getCreateIdx() != 0) {
        setCreateIdx(other.getCreateIdx());
      }
      if (other.getServerId() != 0) {
        setServerId(other.getServerId());
      }
      if (!other.getHost().isEmpty()) {
        // The raw field is copied whether it holds a String or a ByteString, so no UTF-8
        // conversion happens during a merge.
        host_ = other.host_;
        onChanged();
      }
      if (other.getPort() != 0) {
        setPort(other.getPort());
      }
      if (other.getRoomStatus() != 0) {
        setRoomStatus(other.getRoomStatus());
      }
      if (other.getWatcherNum() != 0) {
        setWatcherNum(other.getWatcherNum());
      }
      if (other.getVisibility() != false) {
        setVisibility(other.getVisibility());
      }
      if (!other.getUrl().isEmpty()) {
        url_ = other.url_;
        onChanged();
      }
      if (playerInfoBuilder_ == null) {
        if (!other.playerInfo_.isEmpty()) {
          // When this builder has no players yet, it takes other's list as it is rather than
          // copying it. The bit is cleared so the first later edit makes a private copy. Players
          // are appended, never replaced: merging a message with two players into a builder
          // holding three gives five.
          if (playerInfo_.isEmpty()) {
            playerInfo_ = other.playerInfo_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensurePlayerInfoIsMutable();
            playerInfo_.addAll(other.playerInfo_);
          }
          onChanged();
        }
      } else {
        if (!other.playerInfo_.isEmpty()) {
          // An empty field builder is dropped so other's list can be adopted without copying. It
          // is created again only when alwaysUseFieldBuilders is set. This keeps the rule that a
          // non-null playerInfoBuilder_ owns the list.
          if (playerInfoBuilder_.isEmpty()) {
            playerInfoBuilder_.dispose();
            playerInfoBuilder_ = null;
            playerInfo_ = other.playerInfo_;
            bitField0_ = (bitField0_ & ~0x00000001);
            playerInfoBuilder_ = 
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getPlayerInfoFieldBuilder() : null;
          } else {
            playerInfoBuilder_.addAllMessages(other.playerInfo_);
          }
        }
      }
      if (other.getCreateTime() != 0L) {
        setCreateTime(other.getCreateTime());
      }
      if (other.getGameBeginTime() != 0L) {
        setGameBeginTime(other.getGameBeginTime());
      }
      if (other.getRoomNumber() != 0) {
        setRoomNumber(other.getRoomNumber());
      }
      if (other.getGameRoomId() != 0L) {
        setGameRoomId(other.getGameRoomId());
      }
      if (other.getGameAgainstType() != 0) {
        setGameAgainstType(other.getGameAgainstType());
      }
      if (other.getCreatorPrettyId() != 0L) {
        setCreatorPrettyId(other.getCreatorPrettyId());
      }
      if (other.getFilterPlayerNum() != 0) {
        setFilterPlayerNum(other.getFilterPlayerNum());
      }
      // Unknown fields from other are merged in as well. onChanged runs even when only unknown
      // fields were added.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      VipRoomInfo parsedMessage = null;
      // If parsing fails, the finally block still merges whatever fields were read before the
      // error, and then the exception is rethrown. The builder can therefore end up partly
      // updated. unwrapIOException rethrows the stream's own IOException when the failure came
      // from reading rather than from malformed data.
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (VipRoomInfo) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          // parsedMessage is null only when parsing failed before any message object existed, and
          // then there is nothing to merge.
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;

    private long roomId_ ;
    /**
     * <pre>
     * room id
     * </pre>
     *
     * <code>int64 roomId = 1;</code>
     * @return The roomId.
     */
    @Override
    public long getRoomId() {
      return roomId_;
    }
    /**
     * <pre>
     * room id
     * </pre>
     *
     * <code>int64 roomId = 1;</code>
     * @param value The roomId to set.
     * @return This builder for chaining.
     */
    public Builder setRoomId(long value) {
      
      roomId_ = value;
      // onChanged marks this builder as changed and tells a parent builder, if there is one, so
      // that a containing message picks up the new value on its next build.
      onChanged();
      return this;
    }
    /**
     * <pre>
     * room id
     * </pre>
     *
     * <code>int64 roomId = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearRoomId() {
      
      roomId_ = 0L;
      onChanged();
      return this;
    }

    private int maxPlayerNum_ ;
    /**
     * <pre>
     *  Player init num
     * </pre>
     *
     * <code>int32 maxPlayerNum = 2;</code>
     * @return The maxPlayerNum.
     */
    @Override
    public int getMaxPlayerNum() {
      return maxPlayerNum_;
    }
    /**
     * <pre>
     *  Player init num
     * </pre>
     *
     * <code>int32 maxPlayerNum = 2;</code>
     * @param value The maxPlayerNum to set.
     * @return This builder for chaining.
     */
    public Builder setMaxPlayerNum(int value) {
      
      maxPlayerNum_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *  Player init num
     * </pre>
     *
     * <code>int32 maxPlayerNum = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearMaxPlayerNum() {
      
      maxPlayerNum_ = 0;
      onChanged();
      return this;
    }

    private int gamePay_ ;
    /**
     * <pre>
     * game cost
     * </pre>
     *
     * <code>int32 gamePay = 3;</code>
     * @return The gamePay.
     */
    @Override
    public int getGamePay() {
      return gamePay_;
    }
    /**
     * <pre>
     * game cost
     * </pre>
     *
     * <code>int32 gamePay = 3;</code>
     * @param value The gamePay to set.
     * @return This builder for chaining.
     */
    public Builder setGamePay(int value) {
      
      gamePay_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * game cost
     * </pre>
     *
     * <code>int32 gamePay = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearGamePay() {
      
      gamePay_ = 0;
      onChanged();
      return this;
    }

    private int gameId_ ;
    /**
     * <pre>
     *  gamesert model id
     * </pre>
     *
     * <code>int32 gameId = 4;</code>
     * @return The gameId.
     */
    @Override
    public int getGameId() {
      return gameId_;
    }
    /**
     * <pre>
     *  gamesert model id
     * </pre>
     *
     * <code>int32 gameId = 4;</code>
     * @param value The gameId to set.
     * @return This builder for chaining.
     */
    public Builder setGameId(int value) {
      
      gameId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *  gamesert model id
     * </pre>
     *
     * <code>int32 gameId = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearGameId() {
      
      gameId_ = 0;
      onChanged();
      return this;
    }

    private int gameType_ ;
    /**
     * <pre>
     * gamesert type
     * </pre>
     *
     * <code>int32 gameType = 5;</code>
     * @return The gameType.
     */
    @Override
    public int getGameType() {
      return gameType_;
    }
    /**
     * <pre>
     * gamesert type
     * </pre>
     *
     * <code>int32 gameType = 5;</code>
     * @param value The gameType to set.
     * @return This builder for chaining.
     */
    public Builder setGameType(int value) {
      
      gameType_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * gamesert type
     * </pre>
     *
     * <code>int32 gameType = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearGameType() {
      
      gameType_ = 0;
      onChanged();
      return this;
    }

    private int gameGroup_ ;
    /**
     * <pre>
     * gamesert group
     * </pre>
     *
     * <code>int32 gameGroup = 6;</code>
     * @return The gameGroup.
     */
    @Override
    public int getGameGroup() {
      return gameGroup_;
    }
    /**
     * <pre>
     * gamesert group
     * </pre>
     *
     * <code>int32 gameGroup = 6;</code>
     * @param value The gameGroup to set.
     * @return This builder for chaining.
     */
    public Builder setGameGroup(int value) {
      
      gameGroup_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * gamesert group
     * </pre>
     *
     * <code>int32 gameGroup = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearGameGroup() {
      
      gameGroup_ = 0;
      onChanged();
      return this;
    }

    private int createIdx_ ;
    /**
     * <pre>
     * create app sert id
     * </pre>
     *
     * <code>int32 createIdx = 7;</code>
     * @return The createIdx.
     */
    @Override
    public int getCreateIdx() {
      return createIdx_;
    }
    /**
     * <pre>
     * create app sert id
     * </pre>
     *
     * <code>int32 createIdx = 7;</code>
     * @param value The createIdx to set.
     * @return This builder for chaining.
     */
    public Builder setCreateIdx(int value) {
      
      createIdx_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * create app sert id
     * </pre>
     *
     * <code>int32 createIdx = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearCreateIdx() {
      
      createIdx_ = 0;
      onChanged();
      return this;
    }

    private int serverId_ ;
    /**
     * <pre>
     * create ams sert id
     * </pre>
     *
     * <code>int32 serverId = 8;</code>
     * @return The serverId.
     */
    @Override
    public int getServerId() {
      return serverId_;
    }
    /**
     * <pre>
     * create ams sert id
     * </pre>
     *
     * <code>int32 serverId = 8;</code>
     * @param value The serverId to set.
     * @return This builder for chaining.
     */
    public Builder setServerId(int value) {
      
      serverId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * create ams sert id
     * </pre>
     *
     * <code>int32 serverId = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearServerId() {
      
      serverId_ = 0;
      onChanged();
      return this;
    }

    private Object host_ = "";
    /**
     * <pre>
     *前段服务url
     * </pre>
     *
     * <code>string host = 9;</code>
     * @return The host.
     */
    @Override
    public String getHost() {
      Object ref = host_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        host_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *前段服务url
     * </pre>
     *
     * <code>string host = 9;</code>
     * @return The bytes for host.
     */
    @Override
    public ByteString
        getHostBytes() {
      Object ref = host_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        host_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *前段服务url
     * </pre>
     *
     * <code>string host = 9;</code>
     * @param value The host to set.
     * @return This builder for chaining.
     */
    public Builder setHost(
        String value) {
      // null is rejected. Use clearHost() to empty the field.
      if (value == null) {
    throw new NullPointerException();
  }
  
      host_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *前段服务url
     * </pre>
     *
     * <code>string host = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearHost() {
      
      // The default instance's host is "", as set by the no-arg constructor, so clearing makes the
      // field stop being written by writeTo.
      host_ = getDefaultInstance().getHost();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *前段服务url
     * </pre>
     *
     * <code>string host = 9;</code>
     * @param value The bytes for host to set.
     * @return This builder for chaining.
     */
    public Builder setHostBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected here, matching what parsing requires of this
  // field.
  checkByteStringIsUtf8(value);
      
      host_ = value;
      onChanged();
      return this;
    }

    private int port_ ;
    /**
     * <pre>
     *sert端口
     * </pre>
     *
     * <code>int32 port = 10;</code>
     * @return The port.
     */
    @Override
    public int getPort() {
      return port_;
    }
    /**
     * <pre>
     *sert端口
     * </pre>
     *
     * <code>int32 port = 10;</code>
     * @param value The port to set.
     * @return This builder for chaining.
     */
    public Builder setPort(int value) {
      
      port_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *sert端口
     * </pre>
     *
     * <code>int32 port = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearPort() {
      
      port_ = 0;
      onChanged();
      return this;
    }

    private int roomStatus_ ;
    /**
     * <pre>
     *房间状态
     * </pre>
     *
     * <code>int32 roomStatus = 11;</code>
     * @return The roomStatus.
     */
    @Override
    public int getRoomStatus() {
      return roomStatus_;
    }
    /**
     * <pre>
     *房间状态
     * </pre>
     *
     * <code>int32 roomStatus = 11;</code>
     * @param value The roomStatus to set.
     * @return This builder for chaining.
     */
    public Builder setRoomStatus(int value) {
      
      roomStatus_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *房间状态
     * </pre>
     *
     * <code>int32 roomStatus = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearRoomStatus() {
      
      roomStatus_ = 0;
      onChanged();
      return this;
    }

    private int watcherNum_ ;
    /**
     * <pre>
     *观察者数量
     * </pre>
     *
     * <code>int32 watcherNum = 12;</code>
     * @return The watcherNum.
     */
    @Override
    public int getWatcherNum() {
      return watcherNum_;
    }
    /**
     * <pre>
     *观察者数量
     * </pre>
     *
     * <code>int32 watcherNum = 12;</code>
     * @param value The watcherNum to set.
     * @return This builder for chaining.
     */
    public Builder setWatcherNum(int value) {
      
      watcherNum_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *观察者数量
     * </pre>
     *
     * <code>int32 watcherNum = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearWatcherNum() {
      
      watcherNum_ = 0;
      onChanged();
      return this;
    }

    private boolean visibility_ ;
    /**
     * <pre>
     * 是否公开 
     * </pre>
     *
     * <code>bool visibility = 13;</code>
     * @return The visibility.
     */
    @Override
    public boolean getVisibility() {
      return visibility_;
    }
    /**
     * <pre>
     * 是否公开 
     * </pre>
     *
     * <code>bool visibility = 13;</code>
     * @param value The visibility to set.
     * @return This builder for chaining.
     */
    public Builder setVisibility(boolean value) {
      
      visibility_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 是否公开 
     * </pre>
     *
     * <code>bool visibility = 13;</code>
     * @return This builder for chaining.
     */
    public Builder clearVisibility() {
      
      visibility_ = false;
      onChanged();
      return this;
    }

    private Object url_ = "";
    /**
     * <pre>
     *房间url
     * </pre>
     *
     * <code>string url = 14;</code>
     * @return The url.
     */
    @Override
    public String getUrl() {
      Object ref = url_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        url_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *房间url
     * </pre>
     *
     * <code>string url = 14;</code>
     * @return The bytes for url.
     */
    @Override
    public ByteString
        getUrlBytes() {
      Object ref = url_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        url_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *房间url
     * </pre>
     *
     * <code>string url = 14;</code>
     * @param value The url to set.
     * @return This builder for chaining.
     */
    public Builder setUrl(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      url_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *房间url
     * </pre>
     *
     * <code>string url = 14;</code>
     * @return This builder for chaining.
     */
    public Builder clearUrl() {
      
      // The default url is "", so after clearing, the field is no longer written.
      url_ = getDefaultInstance().getUrl();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *房间url
     * </pre>
     *
     * <code>string url = 14;</code>
     * @param value The bytes for url to set.
     * @return This builder for chaining.
     */
    public Builder setUrlBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected here, as for host.
  checkByteStringIsUtf8(value);
      
      url_ = value;
      onChanged();
      return this;
    }

    /**
     * The list starts as the shared immutable empty list with the ownership bit clear, so nothing
     * is allocated until a player is added.
     */
    private List<PlayerInfo> playerInfo_ =
      java.util.Collections.emptyList();
    /**
     * Bit 0 of bitField0_ means playerInfo_ is an ArrayList that this builder owns. While the bit
     * is clear, the list may be Collections.emptyList(), a built message's unmodifiable list, or
     * another message's list taken by mergeFrom. So it is copied before the first change; without
     * the copy, an edit would throw or would alter a message already handed out.
     */
    private void ensurePlayerInfoIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        playerInfo_ = new java.util.ArrayList<PlayerInfo>(playerInfo_);
        bitField0_ |= 0x00000001;
       }
    }

    private RepeatedFieldBuilderV3<
        PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder> playerInfoBuilder_;

    /**
     * <pre>
     * player  info
     * </pre>
     *
     * <code>repeated .PlayerInfo playerInfo = 15;</code>
     */
    @Override
    public List<PlayerInfo> getPlayerInfoList() {
      if (playerInfoBuilder_ == null) {
        // Callers get a read-only view, and any attempt to modify it throws
        // UnsupportedOperationException.
        return java.util.Collections.unmodifiableList(playerInfo_);
      } else {
        return playerInfoBuilder_.getMessageList();
      }
    }
    /**
     * <pre>
     * player  info
     * </pre>
     *
     * <code>repeated .PlayerInfo playerInfo = 15;</code>
     */
    @Override
    public int getPlayerInfoCount() {
      if (playerInfoBuilder_ == null) {
        return playerInfo_.size();
      } else {
        return playerInfoBuilder_.getCount();
      }
    }
    /**
     * <pre>
     * player  info
     * </pre>
     *
     * <code>repeated .PlayerInfo playerInfo = 15;</code>
     */
    @Override
    public PlayerInfo getPlayerInfo(int index) {
      if (playerInfoBuilder_ == null) {
        return playerInfo_.get(index);
      } else {
        return playerInfoBuilder_.getMessage(index);
      }
    }
    /**
     * <pre>
     * player  info
     * </pre>
     *
     * <code>repeated .PlayerInfo playerInfo = 15;</code>
     */
    public Builder setPlayerInfo(
        int index, PlayerInfo value) {
      if (playerInfoBuilder_ == null) {
        // null is checked only on the plain-list path; in field-builder mode the check is left to
        // RepeatedFieldBuilderV3.
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePlayerInfoIsMutable();
        playerInfo_.set(index, value);
        onChanged();
      } else {
        playerInfoBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * player  info
     * </pre>
     *
     * <code>repeated .PlayerInfo playerInfo = 15;</code>
     */
    public Builder setPlayerInfo(
        int index, PlayerInfo.Builder builderForValue) {
      if (playerInfoBuilder_ == null) {
        ensurePlayerInfoIsMutable();
        // build() takes a snapshot of builderForValue, so later changes to that builder do not
        // show up in this list.
        playerInfo_.set(index, builderForValue.build());
        onChanged();
      } else {
        playerInfoBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * player  info
     * </pre>
     *
     * <code>repeated .PlayerInfo playerInfo = 15;</code>
     */
    public Builder addPlayerInfo(PlayerInfo value) {
      if (playerInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePlayerInfoIsMutable();
        playerInfo_.add(value);
        onChanged();
      } else {
        playerInfoBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <pre>
     * player  info
     * </pre>
     *
     * <code>repeated .PlayerInfo playerInfo = 15;</code>
     */
    public Builder addPlayerInfo(
        int index, PlayerInfo value) {
      if (playerInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePlayerInfoIsMutable();
        playerInfo_.add(index, value);
        onChanged();
      } else {
        playerInfoBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * player  info
     * </pre>
     *
     * <code>repeated .PlayerInfo playerInfo = 15;</code>
     */
    public Builder addPlayerInfo(
        PlayerInfo.Builder builderForValue) {
      if (playerInfoBuilder_ == null) {
        ensurePlayerInfoIsMutable();
        playerInfo_.add(builderForValue.build());
        onChanged();
      } else {
        playerInfoBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * player  info
     * </pre>
     *
     * <code>repeated .PlayerInfo playerInfo = 15;</code>
     */
    public Builder addPlayerInfo(
        int index, PlayerInfo.Builder builderForValue) {
      if (playerInfoBuilder_ == null) {
        ensurePlayerInfoIsMutable();
        playerInfo_.add(index, builderForValue.build());
        onChanged();
      } else {
        playerInfoBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * player  info
     * </pre>
     *
     * <code>repeated .PlayerInfo playerInfo = 15;</code>
     */
    public Builder addAllPlayerInfo(
        Iterable<? extends PlayerInfo> values) {
      // The list is made private before appending, so a list shared with a built message is never
      // touched.
      if (playerInfoBuilder_ == null) {
        ensurePlayerInfoIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, playerInfo_);
        onChanged();
      } else {
        playerInfoBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <pre>
     * player  info
     * </pre>
     *
     * <code>repeated .PlayerInfo playerInfo = 15;</code>
     */
    public Builder clearPlayerInfo() {
      if (playerInfoBuilder_ == null) {
        // The list goes back to the shared empty list, and the bit is cleared because that list
        // must not be written to.
        playerInfo_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        playerInfoBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * player  info
     * </pre>
     *
     * <code>repeated .PlayerInfo playerInfo = 15;</code>
     */
    public Builder removePlayerInfo(int index) {
      if (playerInfoBuilder_ == null) {
        ensurePlayerInfoIsMutable();
        // This is a positional remove: the players after index shift down by one.
        playerInfo_.remove(index);
        onChanged();
      } else {
        playerInfoBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <pre>
     * player  info
     * </pre>
     *
     * <code>repeated .PlayerInfo playerInfo = 15;</code>
     */
    public PlayerInfo.Builder getPlayerInfoBuilder(
        int index) {
      // Calling this switches the builder to field-builder mode for good. Edits made through the
      // returned builder then appear in the next build().
      return getPlayerInfoFieldBuilder().getBuilder(index);
    }
    /**
     * <pre>
     * player  info
     * </pre>
     *
     * <code>repeated .PlayerInfo playerInfo = 15;</code>
     */
    @Override
    public PlayerInfoOrBuilder getPlayerInfoOrBuilder(
        int index) {
      if (playerInfoBuilder_ == null) {
        return playerInfo_.get(index);  } else {
        return playerInfoBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <pre>
     * player  info
     * </pre>
     *
     * <code>repeated .PlayerInfo playerInfo = 15;</code>
     */
    @Override
    public List<? extends PlayerInfoOrBuilder>
         getPlayerInfoOrBuilderList() {
      if (playerInfoBuilder_ != null) {
        return playerInfoBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(playerInfo_);
      }
    }
    /**
     * <pre>
     * player  info
     * </pre>
     *
     * <code>repeated .PlayerInfo playerInfo = 15;</code>
     */
    public PlayerInfo.Builder addPlayerInfoBuilder() {
      // This appends a new player that starts from PlayerInfo's default instance and returns its
      // builder, switching to field-builder mode first.
      return getPlayerInfoFieldBuilder().addBuilder(
          PlayerInfo.getDefaultInstance());
    }
    /**
     * <pre>
     * player  info
     * </pre>
     *
     * <code>repeated .PlayerInfo playerInfo = 15;</code>
     */
    public PlayerInfo.Builder addPlayerInfoBuilder(
        int index) {
      return getPlayerInfoFieldBuilder().addBuilder(
          index, PlayerInfo.getDefaultInstance());
    }
    /**
     * <pre>
     * player  info
     * </pre>
     *
     * <code>repeated .PlayerInfo playerInfo = 15;</code>
     */
    public List<PlayerInfo.Builder> 
         getPlayerInfoBuilderList() {
      return getPlayerInfoFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder> 
        getPlayerInfoFieldBuilder() {
      if (playerInfoBuilder_ == null) {
        // This hands the current list and its ownership bit to a RepeatedFieldBuilderV3 and then
        // sets playerInfo_ to null. From then on, every playerInfo accessor must go through
        // playerInfoBuilder_, which is why each one branches on whether it is null. The switch
        // lasts for the builder's lifetime, because clear() only empties the field builder. The
        // one exception is mergeFrom, which drops an empty field builder when it adopts another
        // message's list.
        playerInfoBuilder_ = new RepeatedFieldBuilderV3<
            PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder>(
                playerInfo_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        playerInfo_ = null;
      }
      return playerInfoBuilder_;
    }

    private long createTime_ ;
    /**
     * <pre>
     * create time
     * </pre>
     *
     * <code>int64 createTime = 16;</code>
     * @return The createTime.
     */
    @Override
    public long getCreateTime() {
      return createTime_;
    }
    /**
     * <pre>
     * create time
     * </pre>
     *
     * <code>int64 createTime = 16;</code>
     * @param value The createTime to set.
     * @return This builder for chaining.
     */
    public Builder setCreateTime(long value) {
      
      createTime_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * create time
     * </pre>
     *
     * <code>int64 createTime = 16;</code>
     * @return This builder for chaining.
     */
    public Builder clearCreateTime() {
      
      createTime_ = 0L;
      onChanged();
      return this;
    }

    private long gameBeginTime_ ;
    /**
     * <pre>
     * game begin  time
     * </pre>
     *
     * <code>int64 gameBeginTime = 17;</code>
     * @return The gameBeginTime.
     */
    @Override
    public long getGameBeginTime() {
      return gameBeginTime_;
    }
    /**
     * <pre>
     * game begin  time
     * </pre>
     *
     * <code>int64 gameBeginTime = 17;</code>
     * @param value The gameBeginTime to set.
     * @return This builder for chaining.
     */
    public Builder setGameBeginTime(long value) {
      
      gameBeginTime_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * game begin  time
     * </pre>
     *
     * <code>int64 gameBeginTime = 17;</code>
     * @return This builder for chaining.
     */
    public Builder clearGameBeginTime() {
      
      gameBeginTime_ = 0L;
      onChanged();
      return this;
    }

    private int roomNumber_ ;
    /**
     * <pre>
     *房号
     * </pre>
     *
     * <code>int32 roomNumber = 18;</code>
     * @return The roomNumber.
     */
    @Override
    public int getRoomNumber() {
      return roomNumber_;
    }
    /**
     * <pre>
     *房号
     * </pre>
     *
     * <code>int32 roomNumber = 18;</code>
     * @param value The roomNumber to set.
     * @return This builder for chaining.
     */
    public Builder setRoomNumber(int value) {
      
      roomNumber_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *房号
     * </pre>
     *
     * <code>int32 roomNumber = 18;</code>
     * @return This builder for chaining.
     */
    public Builder clearRoomNumber() {
      
      roomNumber_ = 0;
      onChanged();
      return this;
    }

    private long gameRoomId_ ;
    /**
     * <pre>
     *sert端roomId
     * </pre>
     *
     * <code>int64 gameRoomId = 19;</code>
     * @return The gameRoomId.
     */
    @Override
    public long getGameRoomId() {
      return gameRoomId_;
    }
    /**
     * <pre>
     *sert端roomId
     * </pre>
     *
     * <code>int64 gameRoomId = 19;</code>
     * @param value The gameRoomId to set.
     * @return This builder for chaining.
     */
    public Builder setGameRoomId(long value) {
      
      gameRoomId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *sert端roomId
     * </pre>
     *
     * <code>int64 gameRoomId = 19;</code>
     * @return This builder for chaining.
     */
    public Builder clearGameRoomId() {
      
      gameRoomId_ = 0L;
      onChanged();
      return this;
    }

    private int gameAgainstType_ ;
    /**
     * <pre>
     *gameAgainst玩法标识
     * </pre>
     *
     * <code>int32 gameAgainstType = 20;</code>
     * @return The gameAgainstType.
     */
    @Override
    public int getGameAgainstType() {
      return gameAgainstType_;
    }
    /**
     * <pre>
     *gameAgainst玩法标识
     * </pre>
     *
     * <code>int32 gameAgainstType = 20;</code>
     * @param value The gameAgainstType to set.
     * @return This builder for chaining.
     */
    public Builder setGameAgainstType(int value) {
      
      gameAgainstType_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *gameAgainst玩法标识
     * </pre>
     *
     * <code>int32 gameAgainstType = 20;</code>
     * @return This builder for chaining.
     */
    public Builder clearGameAgainstType() {
      
      gameAgainstType_ = 0;
      onChanged();
      return this;
    }

    private long creatorPrettyId_ ;
    /**
     * <pre>
     * 房主id 靓号
     * </pre>
     *
     * <code>int64 creatorPrettyId = 21;</code>
     * @return The creatorPrettyId.
     */
    @Override
    public long getCreatorPrettyId() {
      return creatorPrettyId_;
    }
    /**
     * <pre>
     * 房主id 靓号
     * </pre>
     *
     * <code>int64 creatorPrettyId = 21;</code>
     * @param value The creatorPrettyId to set.
     * @return This builder for chaining.
     */
    public Builder setCreatorPrettyId(long value) {
      
      creatorPrettyId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 房主id 靓号
     * </pre>
     *
     * <code>int64 creatorPrettyId = 21;</code>
     * @return This builder for chaining.
     */
    public Builder clearCreatorPrettyId() {
      
      creatorPrettyId_ = 0L;
      onChanged();
      return this;
    }

    private int filterPlayerNum_ ;
    @Override
    public int getFilterPlayerNum() {
      return filterPlayerNum_;
    }
    public Builder setFilterPlayerNum(int value) {
      
      filterPlayerNum_ = value;
      onChanged();
      return this;
    }
    public Builder clearFilterPlayerNum() {
      
      filterPlayerNum_ = 0;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:VipRoomInfo)
  }

  // @@protoc_insertion_point(class_scope:VipRoomInfo)
  private static final VipRoomInfo DEFAULT_INSTANCE;
  static {
    // The shared default has every field at its zero value and an empty player list. mergeFrom
    // compares against it by identity to skip work.
    DEFAULT_INSTANCE = new VipRoomInfo();
  }

  public static VipRoomInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<VipRoomInfo>
      PARSER = new com.google.protobuf.AbstractParser<VipRoomInfo>() {
    @Override
    public VipRoomInfo parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Every parse creates a new message through the stream constructor, and a failed parse
      // carries the partly read message in its exception.
      return new VipRoomInfo(input, extensionRegistry);
    }
  };

  public static Parser<VipRoomInfo> parser() {
    return PARSER;
  }

  @Override
  public Parser<VipRoomInfo> getParserForType() {
    return PARSER;
  }

  @Override
  public VipRoomInfo getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
