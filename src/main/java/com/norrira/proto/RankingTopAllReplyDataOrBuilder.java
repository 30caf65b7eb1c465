/*
 * Read-only accessor contract shared by the ranking reply data message and its builder, covering
 * nine repeated RankingList fields, one for each pairing of a week, day or month period with
 * PerGet, PerSend or BarSend. Every field exposes the same five accessors, so callers can read
 * either a built message or a builder in progress through one type.
 */
package com.norrira.proto;

public interface RankingTopAllReplyDataOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  java.util.List<RankingList> getWeekPerGetDataList();

  /**
   * Index runs from 0 to getWeekPerGetDataCount() minus one; with a count of 3, the valid indexes
   * are 0, 1 and 2.
   */
  RankingList getWeekPerGetData(int index);

  int getWeekPerGetDataCount();

  /**
   * The OrBuilder variants return the RankingListOrBuilder view, which on a builder lets callers
   * read nested entries without building them; the wildcard list type allows either messages or
   * builders.
   */
  java.util.List<? extends RankingListOrBuilder> 
      getWeekPerGetDataOrBuilderList();

  RankingListOrBuilder getWeekPerGetDataOrBuilder(
      int index);

  java.util.List<RankingList> getWeekPerSendDataList();

  RankingList getWeekPerSendData(int index);

  int getWeekPerSendDataCount();

  java.util.List<? extends RankingListOrBuilder> 
      getWeekPerSendDataOrBuilderList();

  RankingListOrBuilder getWeekPerSendDataOrBuilder(
      int index);

  java.util.List<RankingList> getWeekBarSendDataList();

  RankingList getWeekBarSendData(int index);

  int getWeekBarSendDataCount();

  java.util.List<? extends RankingListOrBuilder> 
      getWeekBarSendDataOrBuilderList();

  RankingListOrBuilder getWeekBarSendDataOrBuilder(
      int index);

  java.util.List<RankingList> getDayPerGetDataList();

  RankingList getDayPerGetData(int index);

  int getDayPerGetDataCount();

  java.util.List<? extends RankingListOrBuilder> 
      getDayPerGetDataOrBuilderList();

  RankingListOrBuilder getDayPerGetDataOrBuilder(
      int index);

  java.util.List<RankingList> getDayPerSendDataList();

  RankingList getDayPerSendData(int index);

  int getDayPerSendDataCount();

  java.util.List<? extends RankingListOrBuilder> 
      getDayPerSendDataOrBuilderList();

  RankingListOrBuilder getDayPerSendDataOrBuilder(
      int index);

  java.util.List<RankingList> getDayBarSendDataList();

  RankingList getDayBarSendData(int index);

  int getDayBarSendDataCount();

  java.util.List<? extends RankingListOrBuilder> 
      getDayBarSendDataOrBuilderList();

  RankingListOrBuilder getDayBarSendDataOrBuilder(
      int index);

  java.util.List<RankingList> getMonthPerGetDataList();

  RankingList getMonthPerGetData(int index);

  int getMonthPerGetDataCount();

  java.util.List<? extends RankingListOrBuilder> 
      getMonthPerGetDataOrBuilderList();

  RankingListOrBuilder getMonthPerGetDataOrBuilder(
      int index);

  java.util.List<RankingList> getMonthPerSendDataList();

  RankingList getMonthPerSendData(int index);

  int getMonthPerSendDataCount();

  java.util.List<? extends RankingListOrBuilder> 
      getMonthPerSendDataOrBuilderList();

  RankingListOrBuilder getMonthPerSendDataOrBuilder(
      int index);

  java.util.List<RankingList> getMonthBarSendDataList();

  RankingList getMonthBarSendData(int index);

  int getMonthBarSendDataCount();

  java.util.List<? extends RankingListOrBuilder> 
      getMonthBarSendDataOrBuilderList();

  /**
   * The month BarSend accessors follow the same index and count rules as the week PerGet group
   * above.
   */
  RankingListOrBuilder getMonthBarSendDataOrBuilder(
      int index);
}
