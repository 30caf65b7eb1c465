/*
 * Read-only view of one message's fields, implemented both by the built message and by its builder
 * so callers can read either without building. Scalars come back directly, strings in both text
 * and raw-bytes form, nested messages with a has-check, and repeated fields through list, index
 * and count accessors.
 */
package com.norrira.proto;

public interface Message10102OrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  int getCode();

  java.lang.String getMsgid();
  com.google.protobuf.ByteString
      getMsgidBytes();

  /**
   * getUser returns the default instance when hasUser is false, so check hasUser to tell an absent
   * user from an empty one.
   */
  boolean hasUser();
  UserModel getUser();
  UserModelOrBuilder getUserOrBuilder();

  boolean hasTouser();
  UserModel getTouser();
  UserModelOrBuilder getTouserOrBuilder();

  int getBoxid();

  java.lang.String getBoxicon();
  com.google.protobuf.ByteString
      getBoxiconBytes();

  java.lang.String getBoxurl();
  com.google.protobuf.ByteString
      getBoxurlBytes();

  java.util.List<GiftBoxGiftInfo> 
      getGiftsList();
  GiftBoxGiftInfo getGifts(int index);
  int getGiftsCount();
  java.util.List<? extends GiftBoxGiftInfoOrBuilder> 
      getGiftsOrBuilderList();
  GiftBoxGiftInfoOrBuilder getGiftsOrBuilder(
      int index);

  long getBalance();

  boolean hasRoom();
  RoomView getRoom();
  RoomViewOrBuilder getRoomOrBuilder();

  boolean hasUserGiftScore();
  GiftScorerUserScore getUserGiftScore();
  GiftScorerUserScoreOrBuilder getUserGiftScoreOrBuilder();

  boolean hasPkscore();
  PKUserScore getPkscore();
  PKUserScoreOrBuilder getPkscoreOrBuilder();

  java.util.List<CustomGiftKVInfo> 
      getBoxKVInfosList();
  CustomGiftKVInfo getBoxKVInfos(int index);
  int getBoxKVInfosCount();
  java.util.List<? extends CustomGiftKVInfoOrBuilder> 
      getBoxKVInfosOrBuilderList();
  CustomGiftKVInfoOrBuilder getBoxKVInfosOrBuilder(
      int index);
}
