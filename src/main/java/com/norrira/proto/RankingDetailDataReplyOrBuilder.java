package com.norrira.proto;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * items and lastHourItems are repeated and come back as empty lists when nothing was sent. bottom
 * is a message field and so has presence: hasBottom distinguishes set from unset, while getBottom
 * returns a default instance rather than null. rankingLen has no presence, so an unset value reads
 * as 0. It is not tied to the size of either list, so set each one separately. The OrBuilder
 * variants let a Builder return sub-builders without building them.
 */
public interface RankingDetailDataReplyOrBuilder extends
    MessageOrBuilder {

  /**
   * <pre>
   * 前50名
   * </pre>
   *
   * <code>repeated .roomWebApi.RankingItemInfo items = 1;</code>
   */
  List<RankingItemInfo>
      getItemsList();
  /**
   * <pre>
   * 前50名
   * </pre>
   *
   * <code>repeated .roomWebApi.RankingItemInfo items = 1;</code>
   */
  RankingItemInfo getItems(int index);
  /**
   * <pre>
   * 前50名
   * </pre>
   *
   * <code>repeated .roomWebApi.RankingItemInfo items = 1;</code>
   */
  int getItemsCount();
  /**
   * <pre>
   * 前50名
   * </pre>
   *
   * <code>repeated .roomWebApi.RankingItemInfo items = 1;</code>
   */
  List<? extends RankingItemInfoOrBuilder>
      getItemsOrBuilderList();
  /**
   * <pre>
   * 前50名
   * </pre>
   *
   * <code>repeated .roomWebApi.RankingItemInfo items = 1;</code>
   */
  RankingItemInfoOrBuilder getItemsOrBuilder(
      int index);

  /**
   * <pre>
   *RankingLen榜单数量
   * </pre>
   *
   * <code>int32 rankingLen = 2;</code>
   * @return The rankingLen.
   */
  int getRankingLen();

  /**
   * <pre>
   * 上一期前50名
   * </pre>
   *
   * <code>repeated .roomWebApi.RankingItemInfo lastHourItems = 3;</code>
   */
  List<RankingItemInfo>
      getLastHourItemsList();
  /**
   * <pre>
   * 上一期前50名
   * </pre>
   *
   * <code>repeated .roomWebApi.RankingItemInfo lastHourItems = 3;</code>
   */
  RankingItemInfo getLastHourItems(int index);
  /**
   * <pre>
   * 上一期前50名
   * </pre>
   *
   * <code>repeated .roomWebApi.RankingItemInfo lastHourItems = 3;</code>
   */
  int getLastHourItemsCount();
  /**
   * <pre>
   * 上一期前50名
   * </pre>
   *
   * <code>repeated .roomWebApi.RankingItemInfo lastHourItems = 3;</code>
   */
  List<? extends RankingItemInfoOrBuilder>
      getLastHourItemsOrBuilderList();
  /**
   * <pre>
   * 上一期前50名
   * </pre>
   *
   * <code>repeated .roomWebApi.RankingItemInfo lastHourItems = 3;</code>
   */
  RankingItemInfoOrBuilder getLastHourItemsOrBuilder(
      int index);

  /**
   * <pre>
   * 底部数据
   * </pre>
   *
   * <code>.roomWebApi.RankingItemInfo bottom = 4;</code>
   * @return Whether the bottom field is set.
   */
  boolean hasBottom();
  /**
   * <pre>
   * 底部数据
   * </pre>
   *
   * <code>.roomWebApi.RankingItemInfo bottom = 4;</code>
   * @return The bottom.
   */
  RankingItemInfo getBottom();
  /**
   * <pre>
   * 底部数据
   * </pre>
   *
   * <code>.roomWebApi.RankingItemInfo bottom = 4;</code>
   */
  RankingItemInfoOrBuilder getBottomOrBuilder();
}
