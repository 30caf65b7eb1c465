package com.norrira.proto;

import com.google.protobuf.ByteString;

/**
 * Read-only view of Message10007, shared by the message and its builder. user, gift, touser,
 * pkscore and user_gift_score are message fields, so call hasX first. getX on an unset one returns
 * the default instance rather than null, and user_gift_score is documented as possibly empty. The
 * other fields have no presence. An unset comboid reads as an empty string, an unset isbagift,
 * iseffectsgift or code reads as 0, and private reads false, each the same as an explicit default.
 * balance is int64 and returns a long; narrowing it to int loses data above 2147483647. Fields are
 * matched by number on the wire, so a new field must not reuse a number a sender already uses for
 * something else.
 */
public interface Message10007OrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.norrira.proto.Message10007)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <pre>
   * 送礼者信息
   * </pre>
   *
   * <code>.com.norrira.proto.UserModel user = 1;</code>
   * @return Whether the user field is set.
   */
  boolean hasUser();
  /**
   * <pre>
   * 送礼者信息
   * </pre>
   *
   * <code>.com.norrira.proto.UserModel user = 1;</code>
   * @return The user.
   */
  UserModel getUser();
  /**
   * <pre>
   * 送礼者信息
   * </pre>
   *
   * <code>.com.norrira.proto.UserModel user = 1;</code>
   */
  UserModelOrBuilder getUserOrBuilder();

  /**
   * <pre>
   * 消息id
   * </pre>
   *
   * <code>string msgid = 2;</code>
   * @return The msgid.
   */
  String getMsgid();
  /**
   * <pre>
   * 消息id
   * </pre>
   *
   * <code>string msgid = 2;</code>
   * @return The bytes for msgid.
   */
  ByteString
      getMsgidBytes();

  /**
   * <pre>
   * 礼物信息
   * </pre>
   *
   * <code>.com.norrira.proto.GiftView gift = 3;</code>
   * @return Whether the gift field is set.
   */
  boolean hasGift();
  /**
   * <pre>
   * 礼物信息
   * </pre>
   *
   * <code>.com.norrira.proto.GiftView gift = 3;</code>
   * @return The gift.
   */
  GiftView getGift();
  /**
   * <pre>
   * 礼物信息
   * </pre>
   *
   * <code>.com.norrira.proto.GiftView gift = 3;</code>
   */
  GiftViewOrBuilder getGiftOrBuilder();

  /**
   * <pre>
   * 接收者信息
   * </pre>
   *
   * <code>.com.norrira.proto.UserModel touser = 4;</code>
   * @return Whether the touser field is set.
   */
  boolean hasTouser();
  /**
   * <pre>
   * 接收者信息
   * </pre>
   *
   * <code>.com.norrira.proto.UserModel touser = 4;</code>
   * @return The touser.
   */
  UserModel getTouser();
  /**
   * <pre>
   * 接收者信息
   * </pre>
   *
   * <code>.com.norrira.proto.UserModel touser = 4;</code>
   */
  UserModelOrBuilder getTouserOrBuilder();

  /**
   * <pre>
   * 通过code判断，不能发送/发言速度过快
   * </pre>
   *
   * <code>int32 code = 6;</code>
   * @return The code.
   */
  int getCode();

  /**
   * <pre>
   * 连击id
   * </pre>
   *
   * <code>string comboid = 7;</code>
   * @return The comboid.
   */
  String getComboid();
  /**
   * <pre>
   * 连击id
   * </pre>
   *
   * <code>string comboid = 7;</code>
   * @return The bytes for comboid.
   */
  ByteString
      getComboidBytes();

  /**
   * <pre>
   * pk信息，做个标记，useCoeff: 0是老版本pk,  1是新版本pk
   * </pre>
   *
   * <code>.com.norrira.proto.PKUserScore pkscore = 8;</code>
   * @return Whether the pkscore field is set.
   */
  boolean hasPkscore();
  /**
   * <pre>
   * pk信息，做个标记，useCoeff: 0是老版本pk,  1是新版本pk
   * </pre>
   *
   * <code>.com.norrira.proto.PKUserScore pkscore = 8;</code>
   * @return The pkscore.
   */
  PKUserScore getPkscore();
  /**
   * <pre>
   * pk信息，做个标记，useCoeff: 0是老版本pk,  1是新版本pk
   * </pre>
   *
   * <code>.com.norrira.proto.PKUserScore pkscore = 8;</code>
   */
  PKUserScoreOrBuilder getPkscoreOrBuilder();

  /**
   * <pre>
   * 是否是背包礼物
   * </pre>
   *
   * <code>int32 isbagift = 9;</code>
   * @return The isbagift.
   */
  int getIsbagift();

  /**
   * <pre>
   * 经验值
   * </pre>
   *
   * <code>int64 balance = 10;</code>
   * @return The balance.
   */
  long getBalance();

  /**
   * <pre>
   * 是否是魔法盒礼物
   * </pre>
   *
   * <code>bool private = 11;</code>
   * @return The private.
   */
  boolean getPrivate();

  /**
   * <pre>
   * 当前用户在PK或心愿单的礼物贡献榜统计, 可空
   * </pre>
   *
   * <code>.com.norrira.proto.GiftScorerUserScore user_gift_score = 12;</code>
   * @return Whether the userGiftScore field is set.
   */
  boolean hasUserGiftScore();
  /**
   * <pre>
   * 当前用户在PK或心愿单的礼物贡献榜统计, 可空
   * </pre>
   *
   * <code>.com.norrira.proto.GiftScorerUserScore user_gift_score = 12;</code>
   * @return The userGiftScore.
   */
  GiftScorerUserScore getUserGiftScore();
  /**
   * <pre>
   * 当前用户在PK或心愿单的礼物贡献榜统计, 可空
   * </pre>
   *
   * <code>.com.norrira.proto.GiftScorerUserScore user_gift_score = 12;</code>
   */
  GiftScorerUserScoreOrBuilder getUserGiftScoreOrBuilder();

  /**
   * <pre>
   * 是否是特效礼物
   * </pre>
   *
   * <code>int32 iseffectsgift = 13;</code>
   * @return The iseffectsgift.
   */
  int getIseffectsgift();
}
