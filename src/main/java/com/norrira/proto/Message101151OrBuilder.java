package com.norrira.proto;

/**
 * Read access shared by the message and its builder, so code can inspect either without building
 * first.
 */
public interface Message101151OrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.norrira.proto.Message101151)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>int32 code = 1;</code>
   */
  int getCode();

  /**
   * <code>int64 roomid = 2;</code>
   */
  long getRoomid();

  /**
   * <code>int64 roomidx = 3;</code>
   */
  long getRoomidx();

  /**
   * <code>MonsterUser hostUser = 4;</code>
   */
  boolean hasHostUser();
  /**
   * <code>MonsterUser hostUser = 4;</code>
   */
  MonsterUser getHostUser();
  /**
   * <code>MonsterUser hostUser = 4;</code>
   */
  MonsterUserOrBuilder getHostUserOrBuilder();
}
