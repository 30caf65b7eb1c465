package com.norrira.proto;

/**
 * hasData tells whether data was sent. getMessage and getMessageBytes read the same field, as text
 * and as bytes.
 */
public interface MyRoomIncomeReplyOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * @return The code.
   */
  int getCode();

  /**
   * @return The message.
   */
  String getMessage();
  /**
   * @return The bytes for message.
   */
  com.google.protobuf.ByteString
      getMessageBytes();

  /**
   * @return Whether the data field is set.
   */
  boolean hasData();
  /**
   * @return The data.
   */
  MyRoomIncomeReplyData getData();
  MyRoomIncomeReplyDataOrBuilder getDataOrBuilder();
}
