package com.norrira.proto;

import com.google.protobuf.ByteString;

/**
 * Read-only view shared by the message and its Builder. Each string field has both a String getter
 * and a UTF-8 ByteString getter returning the same content.
 */
public interface TalkGuessRequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.norrira.proto.TalkGuessRequest)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <pre>
   * 操作
   * </pre>
   *
   * <code>int32 operate = 1;</code>
   */
  int getOperate();

  /**
   * <pre>
   * 轮次
   * </pre>
   *
   * <code>int32 round = 2;</code>
   */
  int getRound();

  /**
   * <code>int32 wordid = 3;</code>
   */
  int getWordid();

  /**
   * <pre>
   * 建议
   * </pre>
   *
   * <code>string suggestion = 4;</code>
   */
  String getSuggestion();
  /**
   * <pre>
   * 建议
   * </pre>
   *
   * <code>string suggestion = 4;</code>
   */
  ByteString
      getSuggestionBytes();

  /**
   * <pre>
   * 提示
   * </pre>
   *
   * <code>string tips = 5;</code>
   */
  String getTips();
  /**
   * <pre>
   * 提示
   * </pre>
   *
   * <code>string tips = 5;</code>
   */
  ByteString
      getTipsBytes();
}
