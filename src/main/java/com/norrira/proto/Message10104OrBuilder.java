/*
 * Read-only view of one message's fields, shared by the message and its builder: scalar code and
 * status, a string id, single nested user, round and pre-round messages, and two repeated lists of
 * users and words.
 */
package com.norrira.proto;

public interface Message10104OrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  int getCode();

  int getStatus();

  /**
   * getUuidBytes gives the same value as getUuid, as raw UTF-8 bytes.
   */
  java.lang.String getUuid();
  com.google.protobuf.ByteString
      getUuidBytes();

  boolean hasUser();
  TalkGuessUser getUser();
  TalkGuessUserOrBuilder getUserOrBuilder();

  /**
   * getUsers(index) accepts 0 to getUsersCount()-1; an index outside that range throws rather than
   * returning null.
   */
  java.util.List<TalkGuessUser> 
      getUsersList();
  TalkGuessUser getUsers(int index);
  int getUsersCount();
  java.util.List<? extends TalkGuessUserOrBuilder> 
      getUsersOrBuilderList();
  TalkGuessUserOrBuilder getUsersOrBuilder(
      int index);

  boolean hasRounduser();
  TalkGuessUser getRounduser();
  TalkGuessUserOrBuilder getRounduserOrBuilder();

  boolean hasRound();
  TalkGuessRound getRound();
  TalkGuessRoundOrBuilder getRoundOrBuilder();

  java.util.List<TalkGuessWord> 
      getWordsList();
  TalkGuessWord getWords(int index);
  int getWordsCount();
  java.util.List<? extends TalkGuessWordOrBuilder> 
      getWordsOrBuilderList();
  TalkGuessWordOrBuilder getWordsOrBuilder(
      int index);

  boolean hasPreRound();
  TalkGuessPreRound getPreRound();
  TalkGuessPreRoundOrBuilder getPreRoundOrBuilder();

  boolean hasShowUser();
  TalkGuessUser getShowUser();
  TalkGuessUserOrBuilder getShowUserOrBuilder();
}
