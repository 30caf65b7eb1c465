package com.norrira.proto;

import com.google.protobuf.ByteString;

/**
 * Read access to a reply with code, message and nested data. hasData tells an unset data field
 * apart from one set to its default.
 */
public interface GetGuideRoomReplyOrBuilder extends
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
  ByteString
      getMessageBytes();

  /**
   * @return Whether the data field is set.
   */
  boolean hasData();
  /**
   * @return The data.
   */
  GetGuideRoomReplyData getData();

  GetGuideRoomReplyDataOrBuilder getDataOrBuilder();
}
