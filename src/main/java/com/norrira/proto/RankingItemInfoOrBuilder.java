package com.norrira.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Numeric getters return 0 when a field was not sent. Where 0 carries a meaning in its own
 * comment, such as vipVisible (hidden) or nameAnimation (default name), the receiver cannot tell
 * that meaning from absence. Field numbers jump from 20 to 22, so 21 is unused. Fields are
 * identified on the wire by number, not by name, so renumbering any of them breaks reading of data
 * already encoded. Each string field also has a Bytes getter that returns its UTF-8 form.
 * medalData comes back as an empty list when no medals were sent.
 */
public interface RankingItemInfoOrBuilder extends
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
   * <code>string imageUrl = 3;</code>
   * @return The imageUrl.
   */
  String getImageUrl();
  /**
   * <pre>
   * 头像地址
   * </pre>
   *
   * <code>string imageUrl = 3;</code>
   * @return The bytes for imageUrl.
   */
  ByteString
      getImageUrlBytes();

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
   * roomServerip
   * </pre>
   *
   * <code>string roomServerip = 7;</code>
   * @return The roomServerip.
   */
  String getRoomServerip();
  /**
   * <pre>
   * roomServerip
   * </pre>
   *
   * <code>string roomServerip = 7;</code>
   * @return The bytes for roomServerip.
   */
  ByteString
      getRoomServeripBytes();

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
   *  VIP是否显示 1表示显示0表示不显示
   * </pre>
   *
   * <code>int32 vipVisible = 12;</code>
   * @return The vipVisible.
   */
  int getVipVisible();

  /**
   * <pre>
   * 麦位 1，2，3,4...30,31主麦 
   * </pre>
   *
   * <code>int32 micType = 13;</code>
   * @return The micType.
   */
  int getMicType();

  /**
   * <pre>
   * 主麦时是否开麦中，1是开，2是闭
   * </pre>
   *
   * <code>int32 subMicType = 14;</code>
   * @return The subMicType.
   */
  int getSubMicType();

  /**
   * <pre>
   * 勋章信息
   * </pre>
   *
   * <code>repeated .roomWebApi.MedalData medalData = 15;</code>
   */
  List<MedalData> 
      getMedalDataList();
  /**
   * <pre>
   * 勋章信息
   * </pre>
   *
   * <code>repeated .roomWebApi.MedalData medalData = 15;</code>
   */
  MedalData getMedalData(int index);
  /**
   * <pre>
   * 勋章信息
   * </pre>
   *
   * <code>repeated .roomWebApi.MedalData medalData = 15;</code>
   */
  int getMedalDataCount();
  /**
   * <pre>
   * 勋章信息
   * </pre>
   *
   * <code>repeated .roomWebApi.MedalData medalData = 15;</code>
   */
  List<? extends MedalDataOrBuilder> 
      getMedalDataOrBuilderList();
  /**
   * <pre>
   * 勋章信息
   * </pre>
   *
   * <code>repeated .roomWebApi.MedalData medalData = 15;</code>
   */
  MedalDataOrBuilder getMedalDataOrBuilder(
      int index);

  /**
   * <pre>
   * 不计入排名的金币(钻石)收益
   * </pre>
   *
   * <code>int32 goldNum = 16;</code>
   * @return The goldNum.
   */
  int getGoldNum();

  /**
   * <pre>
   * 音浪等级
   * </pre>
   *
   * <code>int32 barLevel = 17;</code>
   * @return The barLevel.
   */
  int getBarLevel();

  /**
   * <pre>
   * 皇室等级
   * </pre>
   *
   * <code>int32 royalLevel = 18;</code>
   * @return The royalLevel.
   */
  int getRoyalLevel();

  /**
   * <code>int32 ludoSurfing = 19;</code>
   * @return The ludoSurfing.
   */
  int getLudoSurfing();

  /**
   * <pre>
   * 用户头像挂件
   * </pre>
   *
   * <code>int32 headframeId = 20;</code>
   * @return The headframeId.
   */
  int getHeadframeId();

  /**
   * <pre>
   * 主题背景id
   * </pre>
   *
   * <code>int32 themeId = 22;</code>
   * @return The themeId.
   */
  int getThemeId();

  /**
   * <pre>
   *主题来源 0无，1商店(免费)，2商店(购买)，3背包使用，4礼物背包
   * </pre>
   *
   * <code>int32 themeSource = 23;</code>
   * @return The themeSource.
   */
  int getThemeSource();

  /**
   * <pre>
   * 周星礼物套装id
   * </pre>
   *
   * <code>int32 topicSuit = 24;</code>
   * @return The topicSuit.
   */
  int getTopicSuit();

  /**
   * <pre>
   *用户名称动效ID 0：默认用户名称
   * </pre>
   *
   * <code>int32 nameAnimation = 25;</code>
   * @return The nameAnimation.
   */
  int getNameAnimation();
}
