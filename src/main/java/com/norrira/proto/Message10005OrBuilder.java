package com.norrira.proto;

import com.google.protobuf.ByteString;

/**
 * Read-only view of Message10005, implemented by both the message and its builder, so code that
 * only reads can accept either. Strings and int32 fields have no presence. An unset msgid, text or
 * replymsgid reads as an empty string. An unset code, safetip, has_site, emog_id or replymsgtype
 * reads as 0, the same value the comments give to text reply, no safety tip, no link and no emoji.
 * So 0 cannot tell "not sent" from "sent as 0". Only the message fields answer hasX. Their getX on
 * an unset field returns the default instance, not null, so test hasUser, hasReplymsguser or
 * hasReplygiftmsgcontent before treating the content as real. The int32 codes are not
 * range-checked when parsed. A replymsgtype above 13 or an emog_id above 4 arrives unchanged, so
 * readers need a fallback case. Both repeated user lists may be empty, and an indexed getter past
 * the count throws IndexOutOfBoundsException. Fields are matched on the wire by number, not name:
 * a rename keeps old payloads readable, a renumber does not.
 */
public interface Message10005OrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.norrira.proto.Message10005)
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
   * 消息内容
   * </pre>
   *
   * <code>string text = 3;</code>
   * @return The text.
   */
  String getText();
  /**
   * <pre>
   * 消息内容
   * </pre>
   *
   * <code>string text = 3;</code>
   * @return The bytes for text.
   */
  ByteString
      getTextBytes();

  /**
   * <pre>
   * 可以@哪些人
   * </pre>
   *
   * <code>repeated .com.norrira.proto.UserModel aiteusermodels = 4;</code>
   */
  java.util.List<UserModel> 
      getAiteusermodelsList();
  /**
   * <pre>
   * 可以@哪些人
   * </pre>
   *
   * <code>repeated .com.norrira.proto.UserModel aiteusermodels = 4;</code>
   */
  UserModel getAiteusermodels(int index);
  /**
   * <pre>
   * 可以@哪些人
   * </pre>
   *
   * <code>repeated .com.norrira.proto.UserModel aiteusermodels = 4;</code>
   */
  int getAiteusermodelsCount();
  /**
   * <pre>
   * 可以@哪些人
   * </pre>
   *
   * <code>repeated .com.norrira.proto.UserModel aiteusermodels = 4;</code>
   */
  java.util.List<? extends UserModelOrBuilder> 
      getAiteusermodelsOrBuilderList();
  /**
   * <pre>
   * 可以@哪些人
   * </pre>
   *
   * <code>repeated .com.norrira.proto.UserModel aiteusermodels = 4;</code>
   */
  UserModelOrBuilder getAiteusermodelsOrBuilder(
      int index);

  /**
   * <pre>
   * 原消息体，用于回复
   * </pre>
   *
   * <code>string replymsgid = 5;</code>
   * @return The replymsgid.
   */
  String getReplymsgid();
  /**
   * <pre>
   * 原消息体，用于回复
   * </pre>
   *
   * <code>string replymsgid = 5;</code>
   * @return The bytes for replymsgid.
   */
  ByteString
      getReplymsgidBytes();

  /**
   * <pre>
   * 回复消息类型 0文字  1图片  2语音 3视频 4gif 5生日  6超级大表情 7礼物 8 链接 9贴纸消息  10相册 11室内  12房间转发 13红包
   * </pre>
   *
   * <code>int32 replymsgtype = 6;</code>
   * @return The replymsgtype.
   */
  int getReplymsgtype();

  /**
   * <pre>
   * 回复消息的发送人
   * </pre>
   *
   * <code>optional .com.norrira.proto.UserModel replymsguser = 7;</code>
   * @return Whether the replymsguser field is set.
   */
  boolean hasReplymsguser();
  /**
   * <pre>
   * 回复消息的发送人
   * </pre>
   *
   * <code>optional .com.norrira.proto.UserModel replymsguser = 7;</code>
   * @return The replymsguser.
   */
  UserModel getReplymsguser();
  /**
   * <pre>
   * 回复消息的发送人
   * </pre>
   *
   * <code>optional .com.norrira.proto.UserModel replymsguser = 7;</code>
   */
  UserModelOrBuilder getReplymsguserOrBuilder();

  /**
   * <pre>
   *   @的人信息
   * </pre>
   *
   * <code>repeated .com.norrira.proto.UserModel replymsgaiteusermodel = 8;</code>
   */
  java.util.List<UserModel> 
      getReplymsgaiteusermodelList();
  /**
   * <pre>
   *   @的人信息
   * </pre>
   *
   * <code>repeated .com.norrira.proto.UserModel replymsgaiteusermodel = 8;</code>
   */
  UserModel getReplymsgaiteusermodel(int index);
  /**
   * <pre>
   *   @的人信息
   * </pre>
   *
   * <code>repeated .com.norrira.proto.UserModel replymsgaiteusermodel = 8;</code>
   */
  int getReplymsgaiteusermodelCount();
  /**
   * <pre>
   *   @的人信息
   * </pre>
   *
   * <code>repeated .com.norrira.proto.UserModel replymsgaiteusermodel = 8;</code>
   */
  java.util.List<? extends UserModelOrBuilder> 
      getReplymsgaiteusermodelOrBuilderList();
  /**
   * <pre>
   *   @的人信息
   * </pre>
   *
   * <code>repeated .com.norrira.proto.UserModel replymsgaiteusermodel = 8;</code>
   */
  UserModelOrBuilder getReplymsgaiteusermodelOrBuilder(
      int index);

  /**
   * <pre>
   *原消息内容
   * </pre>
   *
   * <code>string replymsgcontent = 9;</code>
   * @return The replymsgcontent.
   */
  String getReplymsgcontent();
  /**
   * <pre>
   *原消息内容
   * </pre>
   *
   * <code>string replymsgcontent = 9;</code>
   * @return The bytes for replymsgcontent.
   */
  ByteString
      getReplymsgcontentBytes();

  /**
   * <pre>
   *   礼物字段可以为空
   * </pre>
   *
   * <code>optional .com.norrira.proto.ReplyGiftMsg replygiftmsgcontent = 10;</code>
   * @return Whether the replygiftmsgcontent field is set.
   */
  boolean hasReplygiftmsgcontent();
  /**
   * <pre>
   *   礼物字段可以为空
   * </pre>
   *
   * <code>optional .com.norrira.proto.ReplyGiftMsg replygiftmsgcontent = 10;</code>
   * @return The replygiftmsgcontent.
   */
  ReplyGiftMsg getReplygiftmsgcontent();
  /**
   * <pre>
   *   礼物字段可以为空
   * </pre>
   *
   * <code>optional .com.norrira.proto.ReplyGiftMsg replygiftmsgcontent = 10;</code>
   */
  ReplyGiftMsgOrBuilder getReplygiftmsgcontentOrBuilder();

  /**
   * <pre>
   * 通过code判断，不能发送/发言速度过快
   * </pre>
   *
   * <code>int32 code = 13;</code>
   * @return The code.
   */
  int getCode();

  /**
   * <pre>
   * 通过code判断，是否需要安全提示 1是  0否
   * </pre>
   *
   * <code>int32 safetip = 14;</code>
   * @return The safetip.
   */
  int getSafetip();

  /**
   * <pre>
   * 是否有网址 1-有，0-没有
   * </pre>
   *
   * <code>int32 has_site = 15;</code>
   * @return The hasSite.
   */
  int getHasSite();

  /**
   * <pre>
   * emog表情 0为默认不选，1大哭，2大笑，3大怒，4微笑
   * </pre>
   *
   * <code>int32 emog_id = 16;</code>
   * @return The emogId.
   */
  int getEmogId();
}
