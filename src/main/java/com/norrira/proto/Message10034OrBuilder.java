package com.norrira.proto;

import com.google.protobuf.ByteString;

/**
 * Implemented by both Message10034 and its Builder, so read-only code can accept either. The Bytes
 * getters return the UTF-8 encoding of the matching string.
 */
public interface Message10034OrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>int32 code = 1;</code>
   * @return The code.
   */
  int getCode();

  /**
   * <code>string background = 2;</code>
   * @return The background.
   */
  String getBackground();
  /**
   * <code>string background = 2;</code>
   * @return The bytes for background.
   */
  ByteString
      getBackgroundBytes();

  /**
   * <code>string gifbk = 3;</code>
   * @return The gifbk.
   */
  String getGifbk();
  /**
   * <code>string gifbk = 3;</code>
   * @return The bytes for gifbk.
   */
  ByteString
      getGifbkBytes();

  /**
   * <code>int32 isTopicSuit = 4;</code>
   * @return The isTopicSuit.
   */
  int getIsTopicSuit();

  /**
   * <code>int32 themeid = 5;</code>
   * @return The themeid.
   */
  int getThemeid();

  /**
   * <pre>
   *主题背景类型
   * </pre>
   *
   * <code>int32 bgtype = 6;</code>
   * @return The bgtype.
   */
  int getBgtype();
}
