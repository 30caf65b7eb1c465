package com.norrira.proto;

import com.google.protobuf.ByteString;

/**
 * Read access shared by GetGuideRoomReplyData and its Builder, so code that only reads fields can
 * take either one. Strings come as text or as UTF-8 bytes.
 */
public interface GetGuideRoomReplyDataOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.norrira.proto.GetGuideRoomReplyData)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>int64 barId = 1;</code>
   * @return The barId.
   */
  long getBarId();

  /**
   * <code>int64 barIdx = 2;</code>
   * @return The barIdx.
   */
  long getBarIdx();

  /**
   * <code>string barName = 3;</code>
   * @return The barName.
   */
  String getBarName();
  /**
   * <code>string barName = 3;</code>
   * @return The bytes for barName.
   */
  ByteString
      getBarNameBytes();

  /**
   * <code>int32 barLevel = 4;</code>
   * @return The barLevel.
   */
  int getBarLevel();

  /**
   * <code>string roomServerIP = 5;</code>
   * @return The roomServerIP.
   */
  String getRoomServerIP();
  /**
   * <code>string roomServerIP = 5;</code>
   * @return The bytes for roomServerIP.
   */
  ByteString
      getRoomServerIPBytes();
}
