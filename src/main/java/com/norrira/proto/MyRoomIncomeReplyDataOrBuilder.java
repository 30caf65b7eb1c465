/*
 * Declares read accessors, extending MessageOrBuilder, for a list of MyRoomIncomeReplyDataItem
 * entries and a single long additionalData. The list can be read whole, by index, by count, or as
 * OrBuilder views.
 */
package com.norrira.proto;

public interface MyRoomIncomeReplyDataOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  java.util.List<MyRoomIncomeReplyDataItem> 
      getDataList();
  MyRoomIncomeReplyDataItem getData(int index);
  int getDataCount();
  java.util.List<? extends MyRoomIncomeReplyDataItemOrBuilder> 
      getDataOrBuilderList();
  MyRoomIncomeReplyDataItemOrBuilder getDataOrBuilder(
      int index);

  /**
   * <pre>
   * 额外数据
   * </pre>
   *
   * @return The additionalData.
   */
  long getAdditionalData();
}
