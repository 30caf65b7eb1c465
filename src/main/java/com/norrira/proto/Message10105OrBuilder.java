/*
 * Read-only view of one message's fields, shared by the message and its builder, holding ids,
 * counters, a topic string, one optional tag and a separate repeated tag list.
 */
package com.norrira.proto;

public interface Message10105OrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * Scalars here have no has-check, so an unset value reads as 0.
   */
  long getUserid();

  java.lang.String getTopic();
  com.google.protobuf.ByteString
      getTopicBytes();

  java.util.List<RoomTopicTag> 
      getTagsList();
  RoomTopicTag getTags(int index);
  int getTagsCount();
  java.util.List<? extends RoomTopicTagOrBuilder> 
      getTagsOrBuilderList();
  RoomTopicTagOrBuilder getTagsOrBuilder(
      int index);

  int getLefttime();

  int getTimes();

  java.lang.String getMsgid();
  com.google.protobuf.ByteString
      getMsgidBytes();

  int getCode();

  long getSerial();

  boolean hasTag();
  RoomTopicTag getTag();
  RoomTopicTagOrBuilder getTagOrBuilder();

  int getOperate();
}
