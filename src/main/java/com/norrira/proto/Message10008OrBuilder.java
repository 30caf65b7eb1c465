package com.norrira.proto;

import com.google.protobuf.ByteString;

/**
 * Read-only view of Message10008, shared by the message and its builder. user, room, touser,
 * blind_box, monster, pkscore, user_gift_score and diamondview are message fields with presence.
 * For any of them, getX on an unset field returns the default instance, never null, so hasX is the
 * only test. Per its own comment, an absent diamondview marks an ordinary gift. Branch on
 * hasDiamondview, not on a null check of getDiamondview, which would never take the ordinary-gift
 * path. custom_gift_detail may be empty, and an index at or past getCustomGiftDetailCount throws
 * IndexOutOfBoundsException. Scalars have no presence. Unset horntype, isbagift or code read as 0,
 * private reads false, and balance reads 0L. Because balance is int64, keep it in a long; casting
 * to int overflows past 2147483647. The parser matches fields by number, not name. A field added
 * here must take a number no sender has used for another meaning, or existing payloads would parse
 * into it.
 */
public interface Message10008OrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.norrira.proto.Message10008)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <pre>
   * 打赏着信息
   * </pre>
   *
   * <code>.com.norrira.proto.UserModel user = 1;</code>
   * @return Whether the user field is set.
   */
  boolean hasUser();
  /**
   * <pre>
   * 打赏着信息
   * </pre>
   *
   * <code>.com.norrira.proto.UserModel user = 1;</code>
   * @return The user.
   */
  UserModel getUser();
  /**
   * <pre>
   * 打赏着信息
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
   * 房间信息
   * </pre>
   *
   * <code>.com.norrira.proto.RoomView room = 3;</code>
   * @return Whether the room field is set.
   */
  boolean hasRoom();
  /**
   * <pre>
   * 房间信息
   * </pre>
   *
   * <code>.com.norrira.proto.RoomView room = 3;</code>
   * @return The room.
   */
  RoomView getRoom();
  /**
   * <pre>
   * 房间信息
   * </pre>
   *
   * <code>.com.norrira.proto.RoomView room = 3;</code>
   */
  RoomViewOrBuilder getRoomOrBuilder();

  /**
   * <pre>
   * 接收礼物者信息
   * </pre>
   *
   * <code>.com.norrira.proto.UserModel touser = 4;</code>
   * @return Whether the touser field is set.
   */
  boolean hasTouser();
  /**
   * <pre>
   * 接收礼物者信息
   * </pre>
   *
   * <code>.com.norrira.proto.UserModel touser = 4;</code>
   * @return The touser.
   */
  UserModel getTouser();
  /**
   * <pre>
   * 接收礼物者信息
   * </pre>
   *
   * <code>.com.norrira.proto.UserModel touser = 4;</code>
   */
  UserModelOrBuilder getTouserOrBuilder();

  /**
   * <pre>
   * 房间礼物列表
   * </pre>
   *
   * <code>repeated .com.norrira.proto.CustomGiftInfo custom_gift_detail = 5;</code>
   */
  java.util.List<CustomGiftInfo> 
      getCustomGiftDetailList();
  /**
   * <pre>
   * 房间礼物列表
   * </pre>
   *
   * <code>repeated .com.norrira.proto.CustomGiftInfo custom_gift_detail = 5;</code>
   */
  CustomGiftInfo getCustomGiftDetail(int index);
  /**
   * <pre>
   * 房间礼物列表
   * </pre>
   *
   * <code>repeated .com.norrira.proto.CustomGiftInfo custom_gift_detail = 5;</code>
   */
  int getCustomGiftDetailCount();
  /**
   * <pre>
   * 房间礼物列表
   * </pre>
   *
   * <code>repeated .com.norrira.proto.CustomGiftInfo custom_gift_detail = 5;</code>
   */
  java.util.List<? extends CustomGiftInfoOrBuilder> 
      getCustomGiftDetailOrBuilderList();
  /**
   * <pre>
   * 房间礼物列表
   * </pre>
   *
   * <code>repeated .com.norrira.proto.CustomGiftInfo custom_gift_detail = 5;</code>
   */
  CustomGiftInfoOrBuilder getCustomGiftDetailOrBuilder(
      int index);

  /**
   * <pre>
   * 通过code判断，不能发送/发言速度过快
   * </pre>
   *
   * <code>int32 code = 7;</code>
   * @return The code.
   */
  int getCode();

  /**
   * <pre>
   * 是否是魔法盒礼物
   * </pre>
   *
   * <code>bool private = 8;</code>
   * @return The private.
   */
  boolean getPrivate();

  /**
   * <pre>
   * 魔法盒信息
   * </pre>
   *
   * <code>.com.norrira.proto.PelnoVelGift blind_box = 9;</code>
   * @return Whether the pelnoVel field is set.
   */
  boolean hasPelnoVel();
  /**
   * <pre>
   * 魔法盒信息
   * </pre>
   *
   * <code>.com.norrira.proto.PelnoVelGift blind_box = 9;</code>
   * @return The pelnoVel.
   */
  PelnoVelGift getPelnoVel();
  /**
   * <pre>
   * 魔法盒信息
   * </pre>
   *
   * <code>.com.norrira.proto.PelnoVelGift blind_box = 9;</code>
   */
  PelnoVelGiftOrBuilder getPelnoVelOrBuilder();

  /**
   * <pre>
   * 礼物类型
   * </pre>
   *
   * <code>int32 horntype = 10;</code>
   * @return The horntype.
   */
  int getHorntype();

  /**
   * <pre>
   * 是否是背包礼物
   * </pre>
   *
   * <code>int32 isbagift = 12;</code>
   * @return The isbagift.
   */
  int getIsbagift();

  /**
   * <pre>
   * 经验值
   * </pre>
   *
   * <code>int64 balance = 14;</code>
   * @return The balance.
   */
  long getBalance();

  /**
   * <pre>
   * 打怪结果-攻打怪兽
   * </pre>
   *
   * <code>.com.norrira.proto.MonsterAttackInfo monster = 15;</code>
   * @return Whether the monster field is set.
   */
  boolean hasMonster();
  /**
   * <pre>
   * 打怪结果-攻打怪兽
   * </pre>
   *
   * <code>.com.norrira.proto.MonsterAttackInfo monster = 15;</code>
   * @return The monster.
   */
  MonsterAttackInfo getMonster();
  /**
   * <pre>
   * 打怪结果-攻打怪兽
   * </pre>
   *
   * <code>.com.norrira.proto.MonsterAttackInfo monster = 15;</code>
   */
  MonsterAttackInfoOrBuilder getMonsterOrBuilder();

  /**
   * <pre>
   * pk信息，做个标记，useCoeff: 0是老版本pk,  1是新版本pk
   * </pre>
   *
   * <code>.com.norrira.proto.PKUserScore pkscore = 16;</code>
   * @return Whether the pkscore field is set.
   */
  boolean hasPkscore();
  /**
   * <pre>
   * pk信息，做个标记，useCoeff: 0是老版本pk,  1是新版本pk
   * </pre>
   *
   * <code>.com.norrira.proto.PKUserScore pkscore = 16;</code>
   * @return The pkscore.
   */
  PKUserScore getPkscore();
  /**
   * <pre>
   * pk信息，做个标记，useCoeff: 0是老版本pk,  1是新版本pk
   * </pre>
   *
   * <code>.com.norrira.proto.PKUserScore pkscore = 16;</code>
   */
  PKUserScoreOrBuilder getPkscoreOrBuilder();

  /**
   * <pre>
   *当前用户在PK或心愿单的礼物贡献榜统计
   * </pre>
   *
   * <code>.com.norrira.proto.GiftScorerUserScore user_gift_score = 17;</code>
   * @return Whether the userGiftScore field is set.
   */
  boolean hasUserGiftScore();
  /**
   * <pre>
   *当前用户在PK或心愿单的礼物贡献榜统计
   * </pre>
   *
   * <code>.com.norrira.proto.GiftScorerUserScore user_gift_score = 17;</code>
   * @return The userGiftScore.
   */
  GiftScorerUserScore getUserGiftScore();
  /**
   * <pre>
   *当前用户在PK或心愿单的礼物贡献榜统计
   * </pre>
   *
   * <code>.com.norrira.proto.GiftScorerUserScore user_gift_score = 17;</code>
   */
  GiftScorerUserScoreOrBuilder getUserGiftScoreOrBuilder();

  /**
   * <pre>
   * 钻石打赏信息（为空就为普通礼物
   * </pre>
   *
   * @return Whether the diamondview field is set.
   */
  boolean hasDiamondview();
  /**
   * <pre>
   * 钻石打赏信息（为空就为普通礼物
   * </pre>
   *
   * @return The diamondview.
   */
  DiamondView getDiamondview();
  /**
   * <pre>
   * 钻石打赏信息（为空就为普通礼物
   * </pre>
   */
  DiamondViewOrBuilder getDiamondviewOrBuilder();
}
