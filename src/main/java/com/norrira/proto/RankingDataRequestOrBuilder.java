package com.norrira.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * RankingDataRequest and its Builder share this read view. Getters return 0 or "" for unset fields
 * and never null, so callers cannot tell "unset" from "zero".
 */
public interface RankingDataRequestOrBuilder extends
    MessageOrBuilder {

  /**
   * <pre>
   * 房间id
   * </pre>
   *
   * <code>int64 roomID = 1;</code>
   * @return The roomID.
   */
  long getRoomID();

  /**
   * <pre>
   * 榜单类型1:周星榜 2：月星榜 
   * </pre>
   *
   * <code>int32 sType = 2;</code>
   * @return The sType.
   */
  int getSType();

  /**
   * <pre>
   * 榜单周期 0：前一周期 1：当前周期
   * </pre>
   *
   * <code>int32 sCycle = 3;</code>
   * @return The sCycle.
   */
  int getSCycle();

  /**
   * <pre>
   * 榜单周期字符串，周为当前周的第一天日期：格式YYMMDD;月为月份：格式YYMM
   * </pre>
   *
   * <code>string cycleStr = 4;</code>
   * @return The cycleStr.
   */
  String getCycleStr();
  /**
   * <pre>
   * 榜单周期字符串，周为当前周的第一天日期：格式YYMMDD;月为月份：格式YYMM
   * </pre>
   *
   * <code>string cycleStr = 4;</code>
   * @return The bytes for cycleStr.
   */
  ByteString
      getCycleStrBytes();
}
