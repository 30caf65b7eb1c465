package com.norrira.proto;

/**
 * Read-only view shared by the item and its Builder, so code can read either one without building.
 * Unset fields read as 0.
 */
public interface MyRoomIncomeReplyDataItemOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.norrira.proto.MyRoomIncomeReplyDataItem)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <pre>
   * 类型
   * </pre>
   *
   * <code>int32 incomeType = 1;</code>
   * @return The incomeType.
   */
  int getIncomeType();

  /**
   * <pre>
   * 房间Id
   * </pre>
   *
   * <code>int64 incomeRoomId = 2;</code>
   * @return The incomeRoomId.
   */
  long getIncomeRoomId();

  /**
   * <pre>
   * 金额
   * </pre>
   *
   * <code>int64 incomeAmount = 3;</code>
   * @return The incomeAmount.
   */
  long getIncomeAmount();

  /**
   * <code>int32 incomeState = 4;</code>
   * @return The incomeState.
   */
  int getIncomeState();

  /**
   * <code>int64 getTime = 5;</code>
   * @return The getTime.
   */
  long getGetTime();
}
