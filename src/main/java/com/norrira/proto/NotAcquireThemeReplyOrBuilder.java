/*
 * Declares read accessors, extending MessageOrBuilder, for an int code, a message string also
 * available as a ByteString, and a list of NotAcquireThemeData entries. The list can be read
 * whole, by index, by count, or as OrBuilder views.
 */
package com.norrira.proto;

public interface NotAcquireThemeReplyOrBuilder extends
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

  java.util.List<NotAcquireThemeData> 
      getDataList();
  NotAcquireThemeData getData(int index);
  int getDataCount();
  java.util.List<? extends NotAcquireThemeDataOrBuilder> 
      getDataOrBuilderList();
  NotAcquireThemeDataOrBuilder getDataOrBuilder(
      int index);
}
