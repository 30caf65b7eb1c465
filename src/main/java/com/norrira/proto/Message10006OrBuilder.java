package com.norrira.proto;

import com.google.protobuf.ByteString;

/**
 * Read-only view of Message10006, shared by the message and its builder. Only user has presence.
 * An unset imageurl reads as empty, and unset picwidth, picheight, code or checked read as 0. A
 * width or height of 0 therefore cannot tell "missing" from "zero". A checked of 0 also equals the
 * normal-photo value, and values other than 0 and 1 pass parsing unchanged.
 */
public interface Message10006OrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.norrira.proto.Message10006)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <pre>
   * 发送方
   * </pre>
   *
   * <code>.com.norrira.proto.UserModel user = 1;</code>
   * @return Whether the user field is set.
   */
  boolean hasUser();
  /**
   * <pre>
   * 发送方
   * </pre>
   *
   * <code>.com.norrira.proto.UserModel user = 1;</code>
   * @return The user.
   */
  UserModel getUser();
  /**
   * <pre>
   * 发送方
   * </pre>
   *
   * <code>.com.norrira.proto.UserModel user = 1;</code>
   */
  UserModelOrBuilder getUserOrBuilder();

  /**
   * <pre>
   * 消息id
   * </pre>
   *
   * <code>string msgid = 2;</code>
   * @return The msgid.
   */
  String getMsgid();
  /**
   * <pre>
   * 消息id
   * </pre>
   *
   * <code>string msgid = 2;</code>
   * @return The bytes for msgid.
   */
  ByteString
      getMsgidBytes();

  /**
   * <pre>
   * 图片url
   * </pre>
   *
   * <code>string imageurl = 3;</code>
   * @return The imageurl.
   */
  String getImageurl();
  /**
   * <pre>
   * 图片url
   * </pre>
   *
   * <code>string imageurl = 3;</code>
   * @return The bytes for imageurl.
   */
  ByteString
      getImageurlBytes();

  /**
   * <pre>
   * 图片宽
   * </pre>
   *
   * <code>int32 picwidth = 4;</code>
   * @return The picwidth.
   */
  int getPicwidth();

  /**
   * <pre>
   * 图片高
   * </pre>
   *
   * <code>int32 picheight = 5;</code>
   * @return The picheight.
   */
  int getPicheight();

  /**
   * <pre>
   * 通过code判断，不能发送/发言速度过快
   * </pre>
   *
   * <code>int32 code = 7;</code>
   * @return The code.
   */
  int getCode();

  /**
   * <pre>
   * 是否标记敏感照片（ 0=正常 1=敏感照片 ）
   * </pre>
   *
   * <code>int32 checked = 8;</code>
   * @return The checked.
   */
  int getChecked();
}
