/*
 * Holds an immutable protobuf message with twelve fields (32-bit and 64-bit integers, four enums
 * stored as raw numbers, and one nested PlayerInfo), together with a mutable Builder that
 * assembles it. Data comes in either through the private parsing constructor, which PARSER calls
 * for every static parseFrom overload, or through Builder setters followed by buildPartial, which
 * copies the builder's fields into a new instance. Going out, writeTo and getSerializedSize visit
 * the same fields in field-number order and skip default values, and the size and hash are cached
 * in inherited memo fields. Enum fields keep their raw numbers, so values with no matching
 * constant survive a parse-and-write round trip.
 */
package com.norrira.athenaviproomservice.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageV3;
import com.norrira.match.integrate.athenaviproomservice.proto.PlayerInfo;
import com.norrira.match.integrate.athenaviproomservice.proto.PlayerInfoOrBuilder;
import com.norrira.match.integrate.athenaviproomservice.proto.VipStatus;

/**
 * Once built or parsed, instances are not changed by any method here, which is what makes caching
 * the serialized size and hash code valid; equals and hashCode cover every field plus the unknown
 * fields.
 */
public final class TyrJackaRooVipRoomInviteResponse extends GeneratedMessageV3
    implements TyrJackaRooVipRoomInviteResponseOrBuilder {
  private static final long serialVersionUID = 0L;
  /**
   * The base constructor takes the builder's unknown fields; the field values themselves are
   * copied in afterwards by Builder.buildPartial.
   */
  private TyrJackaRooVipRoomInviteResponse(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets the four enum fields to 0 and leaves the numeric fields at Java's zero and player_ at
   * null; this is the state of DEFAULT_INSTANCE and the starting state before parsing.
   */
  private TyrJackaRooVipRoomInviteResponse() {
    result_ = 0;
    code_ = 0;
    gameType_ = 0;
    gameGroup_ = 0;
    gameAgainstType_ = 0;
  }

  /**
   * Lets the protobuf runtime create an empty instance without calling the private constructor
   * directly.
   */
  @java.lang.Override
  @SuppressWarnings({"unused"})
  public java.lang.Object newInstance(
      UnusedPrivateParameter unused) {
    return new TyrJackaRooVipRoomInviteResponse();
  }

  @java.lang.Override
  public final com.google.protobuf.UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tags until readTag returns 0 at end of input or parseUnknownField returns false on an
   * end-group tag. Each tag is field number times 8 plus the wire type, so 8 is field 1 as a
   * varint and 50 is field 6 (6*8 + 2) as a length-delimited message. If a scalar field appears
   * more than once, the last value read wins.
   */
  private TyrJackaRooVipRoomInviteResponse(
      CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    this();
    // A null registry is rejected before any input is read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Unrecognized fields are gathered here and attached in the finally block, so a partly parsed
    // message handed back on error still carries them.
    com.google.protobuf.UnknownFieldSet.Builder unknownFields =
        com.google.protobuf.UnknownFieldSet.newBuilder();
    boolean done = false;
    try {
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 marks the end of the input and stops the loop.
          case 0:
            done = true;
            break;
          case 8: {

            playerNum_ = input.readInt32();
            break;
          }
          case 16: {
            // readEnum is not checked against the enum constants: a number such as 99 is stored as
            // it is, getResultValue returns 99 and getResult returns UNRECOGNIZED.
            int rawValue = input.readEnum();

            result_ = rawValue;
            break;
          }
          case 24: {
            int rawValue = input.readEnum();

            code_ = rawValue;
            break;
          }
          case 32: {

            inviteIdx_ = input.readInt32();
            break;
          }
          case 40: {

            roomid_ = input.readInt64();
            break;
          }
          case 50: {
            // A second occurrence of field 6 is merged into the PlayerInfo already read instead of
            // replacing it: the existing value is turned into a builder, the new one is merged
            // over it, and the result is stored.
            PlayerInfo.Builder subBuilder = null;
            if (player_ != null) {
              subBuilder = player_.toBuilder();
            }
            player_ = input.readMessage(PlayerInfo.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(player_);
              player_ = subBuilder.buildPartial();
            }

            break;
          }
          case 56: {

            gamePay_ = input.readInt32();
            break;
          }
          case 64: {

            gameId_ = input.readInt32();
            break;
          }
          case 72: {
            int rawValue = input.readEnum();

            gameType_ = rawValue;
            break;
          }
          case 80: {
            int rawValue = input.readEnum();

            gameGroup_ = rawValue;
            break;
          }
          case 88: {

            roomid2_ = input.readInt64();
            break;
          }
          case 96: {
            int rawValue = input.readEnum();

            gameAgainstType_ = rawValue;
            break;
          }
          // Any other tag, for example field 13 as a varint (tag 104), is kept in unknownFields so
          // that writeTo can emit it again unchanged.
          default: {
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // The exception carries the partly built message, so Builder.mergeFrom can still merge the
      // fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Other I/O failures are wrapped in the protobuf exception type so callers only need to
      // handle one checked type from parsing.
      throw new com.google.protobuf.InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so the unknown fields are always attached.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return Viproomservice.internal_static_TyrJackaRooVipRoomInviteResponse_descriptor;
  }

  /**
   * The accessor table drives reflective field access; ensureFieldAccessorsInitialized binds it to
   * this class and its Builder.
   */
  @java.lang.Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Viproomservice.internal_static_TyrJackaRooVipRoomInviteResponse_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            TyrJackaRooVipRoomInviteResponse.class, Builder.class);
  }

  /**
   * Field numbers match the parsing switch, where the tag is the number times 8 plus the wire type
   * (field 1 as a varint gives tag 8).
   */
  public static final int PLAYERNUM_FIELD_NUMBER = 1;
  private int playerNum_;

  public int getPlayerNum() {
    return playerNum_;
  }

  public static final int RESULT_FIELD_NUMBER = 2;
  private int result_;

  public int getResultValue() {
    return result_;
  }

  /**
   * valueOf returns null for a number with no constant, which is mapped to UNRECOGNIZED;
   * getResultValue still returns the raw number.
   */
  public TyrOperateResult getResult() {
    @SuppressWarnings("deprecation")
    TyrOperateResult result = TyrOperateResult.valueOf(result_);
    return result == null ? TyrOperateResult.UNRECOGNIZED : result;
  }

  public static final int CODE_FIELD_NUMBER = 3;
  private int code_;

  public int getCodeValue() {
    return code_;
  }

  public VipStatus getCode() {
    @SuppressWarnings("deprecation")
    VipStatus result = VipStatus.valueOf(code_);
    return result == null ? VipStatus.UNRECOGNIZED : result;
  }

  public static final int INVITEIDX_FIELD_NUMBER = 4;
  private int inviteIdx_;

  public int getInviteIdx() {
    return inviteIdx_;
  }

  public static final int ROOMID_FIELD_NUMBER = 5;
  private long roomid_;

  public long getRoomid() {
    return roomid_;
  }

  public static final int PLAYER_FIELD_NUMBER = 6;
  private PlayerInfo player_;

  /**
   * Only the nested message has presence tracking; for the scalar and enum fields, an unset value
   * cannot be told apart from zero.
   */
  public boolean hasPlayer() {
    return player_ != null;
  }

  /**
   * Never returns null: when the field is absent, it returns the shared PlayerInfo default
   * instance.
   */
  public PlayerInfo getPlayer() {
    return player_ == null ? PlayerInfo.getDefaultInstance() : player_;
  }

  public PlayerInfoOrBuilder getPlayerOrBuilder() {
    return getPlayer();
  }

  public static final int GAMEPAY_FIELD_NUMBER = 7;
  private int gamePay_;

  public int getGamePay() {
    return gamePay_;
  }

  public static final int GAMEID_FIELD_NUMBER = 8;
  private int gameId_;

  public int getGameId() {
    return gameId_;
  }

  public static final int GAMETYPE_FIELD_NUMBER = 9;
  private int gameType_;

  public int getGameTypeValue() {
    return gameType_;
  }

  public TyrGameType getGameType() {
    @SuppressWarnings("deprecation")
    TyrGameType result = TyrGameType.valueOf(gameType_);
    return result == null ? TyrGameType.UNRECOGNIZED : result;
  }

  public static final int GAMEGROUP_FIELD_NUMBER = 10;
  private int gameGroup_;

  public int getGameGroupValue() {
    return gameGroup_;
  }

  public TyrGameGroup getGameGroup() {
    @SuppressWarnings("deprecation")
    TyrGameGroup result = TyrGameGroup.valueOf(gameGroup_);
    return result == null ? TyrGameGroup.UNRECOGNIZED : result;
  }

  public static final int ROOMID2_FIELD_NUMBER = 11;
  private long roomid2_;

  public long getRoomid2() {
    return roomid2_;
  }

  public static final int GAMEAGAINSTTYPE_FIELD_NUMBER = 12;
  private int gameAgainstType_;

  public int getGameAgainstTypeValue() {
    return gameAgainstType_;
  }

  public TyrGameAgainstType getGameAgainstType() {
    @SuppressWarnings("deprecation")
    TyrGameAgainstType result = TyrGameAgainstType.valueOf(gameAgainstType_);
    return result == null ? TyrGameAgainstType.UNRECOGNIZED : result;
  }

  /**
   * Holds -1 while unknown, 1 for true and 0 for false; since this message checks no required
   * fields, the first call stores 1 and every later call returns true.
   */
  private byte memoizedIsInitialized = -1;
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    if (playerNum_ != 0) {
      output.writeInt32(1, playerNum_);
    }
    if (result_ != TyrOperateResult.TYR_FAILED.getNumber()) {
      output.writeEnum(2, result_);
    }
    if (code_ != VipStatus.VIP_STATUS_UNDEFINED.getNumber()) {
      output.writeEnum(3, code_);
    }
    if (inviteIdx_ != 0) {
      output.writeInt32(4, inviteIdx_);
    }
    if (roomid_ != 0L) {
      output.writeInt64(5, roomid_);
    }
    if (player_ != null) {
      output.writeMessage(6, getPlayer());
    }
    if (gamePay_ != 0) {
      output.writeInt32(7, gamePay_);
    }
    if (gameId_ != 0) {
      output.writeInt32(8, gameId_);
    }
    if (gameType_ != TyrGameType.TYR_NORMAL.getNumber()) {
      output.writeEnum(9, gameType_);
    }
    if (gameGroup_ != TyrGameGroup.TYR_SPORTS_MODE.getNumber()) {
      output.writeEnum(10, gameGroup_);
    }
    if (roomid2_ != 0L) {
      output.writeInt64(11, roomid2_);
    }
    if (gameAgainstType_ != TyrGameAgainstType.TYR_MELEE.getNumber()) {
      output.writeEnum(12, gameAgainstType_);
    }
    unknownFields.writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (playerNum_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, playerNum_);
    }
    if (result_ != TyrOperateResult.TYR_FAILED.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(2, result_);
    }
    if (code_ != VipStatus.VIP_STATUS_UNDEFINED.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(3, code_);
    }
    if (inviteIdx_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(4, inviteIdx_);
    }
    if (roomid_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(5, roomid_);
    }
    if (player_ != null) {
      size += CodedOutputStream
        .computeMessageSize(6, getPlayer());
    }
    if (gamePay_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(7, gamePay_);
    }
    if (gameId_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(8, gameId_);
    }
    if (gameType_ != TyrGameType.TYR_NORMAL.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(9, gameType_);
    }
    if (gameGroup_ != TyrGameGroup.TYR_SPORTS_MODE.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(10, gameGroup_);
    }
    if (roomid2_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(11, roomid2_);
    }
    if (gameAgainstType_ != TyrGameAgainstType.TYR_MELEE.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(12, gameAgainstType_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public boolean equals(final java.lang.Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof TyrJackaRooVipRoomInviteResponse)) {
      return super.equals(obj);
    }
    TyrJackaRooVipRoomInviteResponse other = (TyrJackaRooVipRoomInviteResponse) obj;

    if (getPlayerNum()
        != other.getPlayerNum()) return false;
    if (result_ != other.result_) return false;
    if (code_ != other.code_) return false;
    if (getInviteIdx()
        != other.getInviteIdx()) return false;
    if (getRoomid()
        != other.getRoomid()) return false;
    if (hasPlayer() != other.hasPlayer()) return false;
    if (hasPlayer()) {
      if (!getPlayer()
          .equals(other.getPlayer())) return false;
    }
    if (getGamePay()
        != other.getGamePay()) return false;
    if (getGameId()
        != other.getGameId()) return false;
    if (gameType_ != other.gameType_) return false;
    if (gameGroup_ != other.gameGroup_) return false;
    if (getRoomid2()
        != other.getRoomid2()) return false;
    if (gameAgainstType_ != other.gameAgainstType_) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @java.lang.Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + PLAYERNUM_FIELD_NUMBER;
    hash = (53 * hash) + getPlayerNum();
    hash = (37 * hash) + RESULT_FIELD_NUMBER;
    hash = (53 * hash) + result_;
    hash = (37 * hash) + CODE_FIELD_NUMBER;
    hash = (53 * hash) + code_;
    hash = (37 * hash) + INVITEIDX_FIELD_NUMBER;
    hash = (53 * hash) + getInviteIdx();
    hash = (37 * hash) + ROOMID_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        getRoomid());
    if (hasPlayer()) {
      hash = (37 * hash) + PLAYER_FIELD_NUMBER;
      hash = (53 * hash) + getPlayer().hashCode();
    }
    hash = (37 * hash) + GAMEPAY_FIELD_NUMBER;
    hash = (53 * hash) + getGamePay();
    hash = (37 * hash) + GAMEID_FIELD_NUMBER;
    hash = (53 * hash) + getGameId();
    hash = (37 * hash) + GAMETYPE_FIELD_NUMBER;
    hash = (53 * hash) + gameType_;
    hash = (37 * hash) + GAMEGROUP_FIELD_NUMBER;
    hash = (53 * hash) + gameGroup_;
    hash = (37 * hash) + ROOMID2_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        getRoomid2());
    hash = (37 * hash) + GAMEAGAINSTTYPE_FIELD_NUMBER;
    hash = (53 * hash) + gameAgainstType_;
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every byte-source overload delegates to PARSER and reports malformed input as
   * InvalidProtocolBufferException.
   */
  public static TyrJackaRooVipRoomInviteResponse parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TyrJackaRooVipRoomInviteResponse parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TyrJackaRooVipRoomInviteResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TyrJackaRooVipRoomInviteResponse parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TyrJackaRooVipRoomInviteResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TyrJackaRooVipRoomInviteResponse parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The stream overloads go through parseWithIOException, which lets plain IOException from the
   * stream pass through to the caller.
   */
  public static TyrJackaRooVipRoomInviteResponse parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static TyrJackaRooVipRoomInviteResponse parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix first and then exactly that many bytes, so several messages can
   * be read one after another from one stream.
   */
  public static TyrJackaRooVipRoomInviteResponse parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static TyrJackaRooVipRoomInviteResponse parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static TyrJackaRooVipRoomInviteResponse parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static TyrJackaRooVipRoomInviteResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @java.lang.Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starts from the default instance, so the builder begins with every field at its default.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TyrJackaRooVipRoomInviteResponse prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @java.lang.Override
  public Builder toBuilder() {
    // The default instance gets an empty Builder directly because merging it would change nothing.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @java.lang.Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Mutable counterpart of the message; every setter and clear method calls onChanged so that a
   * parent builder holding this one is told about edits.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      TyrJackaRooVipRoomInviteResponseOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return Viproomservice.internal_static_TyrJackaRooVipRoomInviteResponse_descriptor;
    }

    @java.lang.Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Viproomservice.internal_static_TyrJackaRooVipRoomInviteResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              TyrJackaRooVipRoomInviteResponse.class, Builder.class);
    }

    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @java.lang.Override
    public Builder clear() {
      super.clear();
      playerNum_ = 0;

      result_ = 0;

      code_ = 0;

      inviteIdx_ = 0;

      roomid_ = 0L;

      if (playerBuilder_ == null) {
        player_ = null;
      } else {
        player_ = null;
        playerBuilder_ = null;
      }
      gamePay_ = 0;

      gameId_ = 0;

      gameType_ = 0;

      gameGroup_ = 0;

      roomid2_ = 0L;

      gameAgainstType_ = 0;

      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return Viproomservice.internal_static_TyrJackaRooVipRoomInviteResponse_descriptor;
    }

    @java.lang.Override
    public TyrJackaRooVipRoomInviteResponse getDefaultInstanceForType() {
      return TyrJackaRooVipRoomInviteResponse.getDefaultInstance();
    }

    @java.lang.Override
    public TyrJackaRooVipRoomInviteResponse build() {
      TyrJackaRooVipRoomInviteResponse result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public TyrJackaRooVipRoomInviteResponse buildPartial() {
      TyrJackaRooVipRoomInviteResponse result = new TyrJackaRooVipRoomInviteResponse(this);
      result.playerNum_ = playerNum_;
      result.result_ = result_;
      result.code_ = code_;
      result.inviteIdx_ = inviteIdx_;
      result.roomid_ = roomid_;
      if (playerBuilder_ == null) {
        result.player_ = player_;
      } else {
        result.player_ = playerBuilder_.build();
      }
      result.gamePay_ = gamePay_;
      result.gameId_ = gameId_;
      result.gameType_ = gameType_;
      result.gameGroup_ = gameGroup_;
      result.roomid2_ = roomid2_;
      result.gameAgainstType_ = gameAgainstType_;
      onBuilt();
      return result;
    }

    @java.lang.Override
    public Builder clone() {
      return super.clone();
    }
    @java.lang.Override
    public Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @java.lang.Override
    public Builder clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @java.lang.Override
    public Builder clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @java.lang.Override
    public Builder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @java.lang.Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @java.lang.Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof TyrJackaRooVipRoomInviteResponse) {
        return mergeFrom((TyrJackaRooVipRoomInviteResponse)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Only non-default values in other overwrite this builder, so a zero can never clear an
     * existing value: with this gameId 5, other gameId 0 leaves 5 and other gameId 7 gives 7.
     * player is merged field by field rather than replaced, and unknown fields are appended. The
     * default instance is detected by identity and skipped.
     */
    public Builder mergeFrom(TyrJackaRooVipRoomInviteResponse other) {
      if (other == TyrJackaRooVipRoomInviteResponse.getDefaultInstance()) return this;
      if (other.getPlayerNum() != 0) {
        setPlayerNum(other.getPlayerNum());
      }
      if (other.result_ != 0) {
        setResultValue(other.getResultValue());
      }
      if (other.code_ != 0) {
        setCodeValue(other.getCodeValue());
      }
      if (other.getInviteIdx() != 0) {
        setInviteIdx(other.getInviteIdx());
      }
      if (other.getRoomid() != 0L) {
        setRoomid(other.getRoomid());
      }
      if (other.hasPlayer()) {
        mergePlayer(other.getPlayer());
      }
      if (other.getGamePay() != 0) {
        setGamePay(other.getGamePay());
      }
      if (other.getGameId() != 0) {
        setGameId(other.getGameId());
      }
      if (other.gameType_ != 0) {
        setGameTypeValue(other.getGameTypeValue());
      }
      if (other.gameGroup_ != 0) {
        setGameGroupValue(other.getGameGroupValue());
      }
      if (other.getRoomid2() != 0L) {
        setRoomid2(other.getRoomid2());
      }
      if (other.gameAgainstType_ != 0) {
        setGameAgainstTypeValue(other.getGameAgainstTypeValue());
      }
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @java.lang.Override
    public final boolean isInitialized() {
      return true;
    }

    @java.lang.Override
    public Builder mergeFrom(
        CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      TyrJackaRooVipRoomInviteResponse parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        parsedMessage = (TyrJackaRooVipRoomInviteResponse) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private int playerNum_ ;
    
    public int getPlayerNum() {
      return playerNum_;
    }
    
    /**
     * Accepts any int, including negatives; only zero is left out when writing.
     */
    public Builder setPlayerNum(int value) {
      
      playerNum_ = value;
      onChanged();
      return this;
    }
    
    public Builder clearPlayerNum() {
      
      playerNum_ = 0;
      onChanged();
      return this;
    }

    private int result_ = 0;
    
    public int getResultValue() {
      return result_;
    }
    
    /**
     * Accepts any number, including one with no TyrOperateResult constant, which getResult then
     * reports as UNRECOGNIZED.
     */
    public Builder setResultValue(int value) {
      result_ = value;
      onChanged();
      return this;
    }
    
    public TyrOperateResult getResult() {
      @SuppressWarnings("deprecation")
      TyrOperateResult result = TyrOperateResult.valueOf(result_);
      return result == null ? TyrOperateResult.UNRECOGNIZED : result;
    }
    
    /**
     * Null is rejected; the stored value is the constant's number, the same form that parsing
     * produces.
     */
    public Builder setResult(TyrOperateResult value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      result_ = value.getNumber();
      onChanged();
      return this;
    }
    
    /**
     * Restores 0, the value the no-argument constructor uses.
     */
    public Builder clearResult() {
      
      result_ = 0;
      onChanged();
      return this;
    }

    private int code_ = 0;
    
    public int getCodeValue() {
      return code_;
    }
    
    /**
     * Accepts any number without checking it, just as parsing does.
     */
    public Builder setCodeValue(int value) {
      code_ = value;
      onChanged();
      return this;
    }
    
    public VipStatus getCode() {
      @SuppressWarnings("deprecation")
      VipStatus result = VipStatus.valueOf(code_);
      return result == null ? VipStatus.UNRECOGNIZED : result;
    }
    
    public Builder setCode(VipStatus value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      code_ = value.getNumber();
      onChanged();
      return this;
    }
    
    public Builder clearCode() {
      
      code_ = 0;
      onChanged();
      return this;
    }

    private int inviteIdx_ ;
    
    public int getInviteIdx() {
      return inviteIdx_;
    }
    
    public Builder setInviteIdx(int value) {
      
      inviteIdx_ = value;
      onChanged();
      return this;
    }
    
    public Builder clearInviteIdx() {
      
      inviteIdx_ = 0;
      onChanged();
      return this;
    }

    private long roomid_ ;
    
    public long getRoomid() {
      return roomid_;
    }
    
    public Builder setRoomid(long value) {
      
      roomid_ = value;
      onChanged();
      return this;
    }
    
    public Builder clearRoomid() {
      
      roomid_ = 0L;
      onChanged();
      return this;
    }

    /**
     * player is held in one of two ways: as a plain message in player_, or inside playerBuilder_
     * once a nested builder has been requested. Once the builder exists, player_ stays null and
     * the builder owns the value.
     */
    private PlayerInfo player_;
    private com.google.protobuf.SingleFieldBuilderV3<
        PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder> playerBuilder_;
    
    public boolean hasPlayer() {
      // Present if either form holds a value, so a player builder requested but never edited still
      // counts as present.
      return playerBuilder_ != null || player_ != null;
    }
    
    public PlayerInfo getPlayer() {
      if (playerBuilder_ == null) {
        return player_ == null ? PlayerInfo.getDefaultInstance() : player_;
      } else {
        return playerBuilder_.getMessage();
      }
    }
    
    /**
     * In plain mode, null is rejected here; in builder mode, the value is passed to the field
     * builder instead.
     */
    public Builder setPlayer(PlayerInfo value) {
      if (playerBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        player_ = value;
        onChanged();
      } else {
        playerBuilder_.setMessage(value);
      }

      return this;
    }
    
    /**
     * The given builder is built at once, so later edits to it do not reach this message.
     */
    public Builder setPlayer(
        PlayerInfo.Builder builderForValue) {
      if (playerBuilder_ == null) {
        player_ = builderForValue.build();
        onChanged();
      } else {
        playerBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    
    public Builder mergePlayer(PlayerInfo value) {
      // If a player is already set, the new value is merged field by field over a copy of it;
      // otherwise the given value is taken as it is.
      if (playerBuilder_ == null) {
        if (player_ != null) {
          player_ =
            PlayerInfo.newBuilder(player_).mergeFrom(value).buildPartial();
        } else {
          player_ = value;
        }
        onChanged();
      } else {
        playerBuilder_.mergeFrom(value);
      }

      return this;
    }
    
    public Builder clearPlayer() {
      // In builder mode, the field builder is discarded as well, which returns the field to plain
      // mode with no value.
      if (playerBuilder_ == null) {
        player_ = null;
        onChanged();
      } else {
        player_ = null;
        playerBuilder_ = null;
      }

      return this;
    }
    
    /**
     * Switches the field to builder mode, creating the field builder if needed; edits made through
     * the returned builder show up in later getPlayer and buildPartial calls.
     */
    public PlayerInfo.Builder getPlayerBuilder() {
      
      onChanged();
      return getPlayerFieldBuilder().getBuilder();
    }
    
    /**
     * Returns a live view in builder mode, and in plain mode the stored message or the default
     * instance, never null.
     */
    public PlayerInfoOrBuilder getPlayerOrBuilder() {
      if (playerBuilder_ != null) {
        return playerBuilder_.getMessageOrBuilder();
      } else {
        return player_ == null ?
            PlayerInfo.getDefaultInstance() : player_;
      }
    }
    
    private com.google.protobuf.SingleFieldBuilderV3<
        PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder> 
        getPlayerFieldBuilder() {
      if (playerBuilder_ == null) {
        playerBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder>(
                getPlayer(),
                getParentForChildren(),
                isClean());
        player_ = null;
      }
      return playerBuilder_;
    }

    private int gamePay_ ;
    
    public int getGamePay() {
      return gamePay_;
    }
    
    public Builder setGamePay(int value) {
      
      gamePay_ = value;
      onChanged();
      return this;
    }
    
    public Builder clearGamePay() {
      
      gamePay_ = 0;
      onChanged();
      return this;
    }

    private int gameId_ ;
    
    public int getGameId() {
      return gameId_;
    }
    
    public Builder setGameId(int value) {
      
      gameId_ = value;
      onChanged();
      return this;
    }
    
    public Builder clearGameId() {
      
      gameId_ = 0;
      onChanged();
      return this;
    }

    private int gameType_ = 0;
    
    public int getGameTypeValue() {
      return gameType_;
    }
    
    /**
     * Stores any number as it is, so a value from a newer enum definition can be copied through
     * without loss.
     */
    public Builder setGameTypeValue(int value) {
      gameType_ = value;
      onChanged();
      return this;
    }
    
    public TyrGameType getGameType() {
      @SuppressWarnings("deprecation")
      TyrGameType result = TyrGameType.valueOf(gameType_);
      return result == null ? TyrGameType.UNRECOGNIZED : result;
    }
    
    /**
     * Null is rejected; otherwise the constant's number is stored, the same form that parsing
     * fills in.
     */
    public Builder setGameType(TyrGameType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      gameType_ = value.getNumber();
      onChanged();
      return this;
    }
    
    public Builder clearGameType() {
      
      gameType_ = 0;
      onChanged();
      return this;
    }

    private int gameGroup_ = 0;
    
    public int getGameGroupValue() {
      return gameGroup_;
    }
    
    /**
     * Accepts numbers with no TyrGameGroup constant; getGameGroup maps those to UNRECOGNIZED.
     */
    public Builder setGameGroupValue(int value) {
      gameGroup_ = value;
      onChanged();
      return this;
    }
    
    public TyrGameGroup getGameGroup() {
      @SuppressWarnings("deprecation")
      TyrGameGroup result = TyrGameGroup.valueOf(gameGroup_);
      return result == null ? TyrGameGroup.UNRECOGNIZED : result;
    }
    
    public Builder setGameGroup(TyrGameGroup value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      gameGroup_ = value.getNumber();
      onChanged();
      return this;
    }
    
    public Builder clearGameGroup() {
      
      gameGroup_ = 0;
      onChanged();
      return this;
    }

    private long roomid2_ ;
    
    public long getRoomid2() {
      return roomid2_;
    }
    
    public Builder setRoomid2(long value) {
      
      roomid2_ = value;
      onChanged();
      return this;
    }
    
    public Builder clearRoomid2() {
      
      roomid2_ = 0L;
      onChanged();
      return this;
    }

    private int gameAgainstType_ = 0;
    
    public int getGameAgainstTypeValue() {
      return gameAgainstType_;
    }
    
    /**
     * Like the other raw enum setters, this does not check the number against TyrGameAgainstType.
     */
    public Builder setGameAgainstTypeValue(int value) {
      gameAgainstType_ = value;
      onChanged();
      return this;
    }
    
    public TyrGameAgainstType getGameAgainstType() {
      @SuppressWarnings("deprecation")
      TyrGameAgainstType result = TyrGameAgainstType.valueOf(gameAgainstType_);
      return result == null ? TyrGameAgainstType.UNRECOGNIZED : result;
    }
    
    public Builder setGameAgainstType(TyrGameAgainstType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      gameAgainstType_ = value.getNumber();
      onChanged();
      return this;
    }
    
    public Builder clearGameAgainstType() {
      
      gameAgainstType_ = 0;
      onChanged();
      return this;
    }
    @java.lang.Override
    public final Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @java.lang.Override
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }
  }
  @java.lang.Override
  public TyrJackaRooVipRoomInviteResponse getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }


  /**
   * Created once in the static initializer with every field at its default; mergeFrom and
   * toBuilder recognize it by identity to skip unnecessary work.
   */
  private static final TyrJackaRooVipRoomInviteResponse DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TyrJackaRooVipRoomInviteResponse();
  }

  public static TyrJackaRooVipRoomInviteResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Every parse entry point ends here: parsePartialFrom runs the parsing constructor, whose
   * exceptions carry the partly built message.
   */
  private static final com.google.protobuf.Parser<TyrJackaRooVipRoomInviteResponse>
      PARSER = new com.google.protobuf.AbstractParser<TyrJackaRooVipRoomInviteResponse>() {
    @java.lang.Override
    public TyrJackaRooVipRoomInviteResponse parsePartialFrom(
        CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return new TyrJackaRooVipRoomInviteResponse(input, extensionRegistry);
    }
  };

  public static com.google.protobuf.Parser<TyrJackaRooVipRoomInviteResponse> parser() {
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<TyrJackaRooVipRoomInviteResponse> getParserForType() {
    return PARSER;
  }

}
