package com.norrira.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * The fields here resemble RankingItemInfo's, but their numbers differ (medalData is 13 here and
 * 15 there; goldNum is 14 here and 16 there). Bytes encoded as one type therefore cannot be parsed
 * as the other, and copying between them has to go field by field. Several getter names also
 * differ in case, for example getImageurl, getRoomserverip and getBarlevel, so the two interfaces
 * cannot be swapped. Numbers 19 and 20 are unused, and unset numeric fields read as 0.
 */
public interface RankingListOrBuilder extends
    MessageOrBuilder {

  /**
   * <pre>
   * id
   * </pre>
   *
   * <code>int64 id = 1;</code>
   * @return The id.
   */
  long getId();

  /**
   * <pre>
   * 名字
   * </pre>
   *
   * <code>string name = 2;</code>
   * @return The name.
   */
  String getName();
  /**
   * <pre>
   * 名字
   * </pre>
   *
   * <code>string name = 2;</code>
   * @return The bytes for name.
   */
  ByteString
      getNameBytes();

  /**
   * <pre>
   * 头像地址
   * </pre>
   *
   * <code>string imageurl = 3;</code>
   * @return The imageurl.
   */
  String getImageurl();
  /**
   * <pre>
   * 头像地址
   * </pre>
   *
   * <code>string imageurl = 3;</code>
   * @return The bytes for imageurl.
   */
  ByteString
      getImageurlBytes();

  /**
   * <pre>
   * 级别
   * </pre>
   *
   * <code>int32 level = 4;</code>
   * @return The level.
   */
  int getLevel();

  /**
   * <pre>
   * 排名
   * </pre>
   *
   * <code>int32 number = 5;</code>
   * @return The number.
   */
  int getNumber();

  /**
   * <pre>
   * 数量
   * </pre>
   *
   * <code>int32 num = 6;</code>
   * @return The num.
   */
  int getNum();

  /**
   * <pre>
   * RoomServerip
   * </pre>
   *
   * <code>string roomServerip = 7;</code>
   * @return The roomServerip.
   */
  String getRoomserverip();
  /**
   * <pre>
   * RoomServerip
   * </pre>
   *
   * <code>string roomServerip = 7;</code>
   * @return The bytes for roomServerip.
   */
  ByteString
      getRoomserveripBytes();

  /**
   * <pre>
   *   性别
   * </pre>
   *
   * <code>int32 sex = 8;</code>
   * @return The sex.
   */
  int getSex();

  /**
   * <pre>
   *   国家
   * </pre>
   *
   * <code>int32 countryId = 9;</code>
   * @return The countryId.
   */
  int getCountryId();

  /**
   * <pre>
   * 可见性
   * </pre>
   *
   * <code>int32 visibility = 10;</code>
   * @return The visibility.
   */
  int getVisibility();

  /**
   * <pre>
   *   VIP
   * </pre>
   *
   * <code>int32 vip = 11;</code>
   * @return The vip.
   */
  int getVip();

  /**
   * <pre>
   *   VIP是否显示
   * </pre>
   *
   * <code>int32 vipVisible = 12;</code>
   * @return The vipVisible.
   */
  int getVipVisible();

  /**
   * <pre>
   * 勋章信息
   * </pre>
   *
   * <code>repeated .roomWebApi.MedalData medalData = 13;</code>
   */
  List<MedalData> 
      getMedalDataList();
  /**
   * <pre>
   * 勋章信息
   * </pre>
   *
   * <code>repeated .roomWebApi.MedalData medalData = 13;</code>
   */
  MedalData getMedalData(int index);
  /**
   * <pre>
   * 勋章信息
   * </pre>
   *
   * <code>repeated .roomWebApi.MedalData medalData = 13;</code>
   */
  int getMedalDataCount();
  /**
   * <pre>
   * 勋章信息
   * </pre>
   *
   * <code>repeated .roomWebApi.MedalData medalData = 13;</code>
   */
  List<? extends MedalDataOrBuilder> 
      getMedalDataOrBuilderList();
  /**
   * <pre>
   * 勋章信息
   * </pre>
   *
   * <code>repeated .roomWebApi.MedalData medalData = 13;</code>
   */
  MedalDataOrBuilder getMedalDataOrBuilder(
      int index);

  /**
   * <pre>
   * 不计入排名的金币(钻石)收益
   * </pre>
   *
   * <code>int32 goldNum = 14;</code>
   * @return The goldNum.
   */
  int getGoldNum();

  /**
   * <pre>
   * 音浪等级
   * </pre>
   *
   * <code>int32 barlevel = 15;</code>
   * @return The barlevel.
   */
  int getBarlevel();

  /**
   * <pre>
   * 皇室等级
   * </pre>
   *
   * <code>int32 royalLevel = 16;</code>
   * @return The royalLevel.
   */
  int getRoyalLevel();

  /**
   * <pre>
   * 桌游排位
   * </pre>
   *
   * <code>int32 ludoSurfing = 17;</code>
   * @return The ludoSurfing.
   */
  int getLudoSurfing();

  /**
   * <pre>
   * 用户头像挂件
   * </pre>
   *
   * <code>int32 headframeId = 18;</code>
   * @return The headframeId.
   */
  int getHeadframeId();

  /**
   * <pre>
   *用户名称动效ID 0：默认用户名称
   * </pre>
   *
   * <code>int32 nameAnimation = 21;</code>
   * @return The nameAnimation.
   */
  int getNameAnimation();
}
