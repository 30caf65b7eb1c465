/*
 * Read-only accessors for a protobuf reply carrying a numeric code, a text message as string or
 * raw bytes, and an optional nested settings payload.
 */
package com.norrira.proto;

import com.google.protobuf.ByteString;

public interface GetRoomMoreSettingDataOrBuilder extends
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
  RoomMoreSettingReplyData getData();

  /**
   * Check hasData first, since protobuf getters return a default instance for an unset message
   * field.
   */
  RoomMoreSettingReplyDataOrBuilder getDataOrBuilder();
}
